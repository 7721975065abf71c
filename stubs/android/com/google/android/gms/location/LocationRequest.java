// Stand-in for Google Play services location (com.google.android.gms.location): how often and how
// exactly fixes are wanted.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private long interval;

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** Fixes come at the interval anyway, so the fastest interval changes nothing here. */
    public LocationRequest setFastestInterval(long fastestInterval) {
        return this;
    }

    /** The fixes are the GPS provider's, so the priority changes nothing here. */
    public LocationRequest setPriority(int priority) {
        return this;
    }
}
