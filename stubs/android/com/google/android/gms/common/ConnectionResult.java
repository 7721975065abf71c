// Stand-in for Google Play services (com.google.android.gms): why a GoogleApiClient could not
// connect.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    private int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
