// Stand-in for Google Play services location (com.google.android.gms.location): location updates
// come from the device's GPS provider through android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.api.GoogleApiClient;

public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> registered = new HashMap<>();

    /**
     * Each fix is handed to the listener on the calling thread's looper, at most once per the
     * request's interval; a new request for the same listener replaces its earlier one. Throws
     * SecurityException without location permission.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager locationManager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0,
                registered.computeIfAbsent(listener, gmsListener -> gmsListener::onLocationChanged));
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener locationListener = registered.remove(listener);
        if (locationListener != null) {
            ((LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }
}
