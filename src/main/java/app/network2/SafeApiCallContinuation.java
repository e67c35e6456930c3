/*
 * Carries the suspended state of AppModules.safeApiCall between resumptions. f stores the value it
 * is resumed with, sets the top bit of label, and calls safeApiCall again with this object.
 */
package app.network2;

import app.stock.verification.messaging.AppModules;

@j.r.j.a.e_2(
        c = "com.veldevo.apps.network.SafeAPICallsKt",
        f = "SafeAPICalls.kt",
        l = {25},
        m = "safeApiCall"
)
public final class SafeApiCallContinuation extends j.r.j.a.c {

    public Object result;

    public int label;

    public SafeApiCallContinuation(j.r.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object f(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppModules.safeApiCall(null, this);
    }
}
