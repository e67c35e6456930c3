/*
 * Loads TransfersModules.modules through AppModules.loadModules each time it is invoked and
 * returns Unit; RequestsFragment wraps the shared INSTANCE in a lazy, so each fragment instance
 * runs it at most once.
 */
package com.veldevo.app.stock.verification.transfers.presentation.requests;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.module.data.session.TransfersModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionProvider extends Lambda<Unit> implements Function0<Unit> {
    public static final SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        super(0);
    }

    public Unit invoke() {
        AppModules.loadModules(TransfersModules.modules);
        return Unit.INSTANCE;
    }
}
