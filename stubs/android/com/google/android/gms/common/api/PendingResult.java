// Stand-in for Google Play services (com.google.android.gms): the calls here finish at once, so
// the result is known when this is made and goes to the callback as soon as it is set.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
