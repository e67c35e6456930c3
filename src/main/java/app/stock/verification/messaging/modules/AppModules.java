package app.stock.verification.messaging.modules;

import com.app.stock.verification.messaging.KoinUtils;

public final class AppModules {
    public static final m.b.c.j.a coreModule = KoinUtils.module(true, false, ModuleDefinitions.coreDefinitions, 2);
    public static final m.b.c.j.a dataModule = KoinUtils.module(false, false, ModuleDefinitions.dataDefinitions, 3);
    public static final m.b.c.j.a networkModule = KoinUtils.module(false, false, ModuleDefinitions.networkDefinitions, 3);
}
