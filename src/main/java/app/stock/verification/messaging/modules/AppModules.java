/*
 * Builds the three container modules once, at class initialization, each filled by one of the
 * shared ModuleDefinitions instances; AndroidContextInit loads them in the order core, network,
 * data.
 */
package app.stock.verification.messaging.modules;

import com.app.stock.verification.messaging.KoinUtils;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module coreModule = KoinUtils.module(true, false, ModuleDefinitions.coreDefinitions);
    public static final Module dataModule = KoinUtils.module(false, false, ModuleDefinitions.dataDefinitions);
    public static final Module networkModule = KoinUtils.module(false, false, ModuleDefinitions.networkDefinitions);
}
