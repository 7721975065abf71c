/*
 * Runs as a foreground service that takes fused location updates through a GoogleApiClient and
 * posts each fix more accurate than 100 m to the server. onStartCommand starts tracking once per
 * instance. startTracking builds and connects a client, onConnected registers a high-accuracy
 * request at INTERVAL, and onLocationChanged either hands the fix to PostLocation or rebuilds the
 * client when the fix is too coarse. PostLocation reads the attendance record and user token from
 * SharedPref on a background thread. onDestroy removes updates and, while the attendance flag is
 * set, sends a broadcast to RestarterSerivceBroadcaster.
 */
package id.co.ixmerix.ekost.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.JSONParser;
import id.co.ixmerix.ekost.utils.RestarterSerivceBroadcaster;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LocationHostService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    private static final String TAG = LocationHostService.class.getSimpleName();
    /**
     * Set in onCreate and cleared in onDestroy; isActive only reports it, and nothing in this
     * class branches on it.
     */
    private boolean isRunning = false;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Latest accepted fix as decimal strings, written by setLocation just before posting.
     */
    private String lat;
    private String lng;
    private SharedPref sharedPref;
    private JSONParser mJSONParser = new JSONParser();
    /**
     * Makes onStartCommand start tracking only once per service instance; only onDestroy clears
     * it.
     */
    private boolean currentlyProcessingLocation = false;
    /**
     * Milliseconds used as both the normal and the fastest update interval, so 1800000 ms is 30
     * minutes. setInterval changes it, but a request that is already registered keeps its old
     * value until the next onConnected builds a new one.
     */
    private int INTERVAL = 1800000;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPref = new SharedPref(LocationHostService.this);
        isRunning = true;
        // The check is strictly greater than O, so API 26 itself takes the else path with a bare
        // Notification under id 1, while later releases get a channel-backed notification under id
        // 2.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else
            startForeground(1, new Notification());

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startMyOwnForeground() {
        String NOTIFICATION_CHANNEL_ID = "example.permanence";
        String channelName = "Background Service";
        // IMPORTANCE_NONE together with PRIORITY_MIN keeps the ongoing notification as quiet as
        // the platform allows; creating a channel with the same id again on each onCreate leaves
        // the existing channel in place.
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true)
                .setContentTitle("App is running")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        startForeground(2, notification);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d(TAG, "onStartCommand: " + "before" + " " + currentlyProcessingLocation);
        // startTracking runs only when the flag was false, so later start commands to the same
        // instance leave tracking as it is. A new instance created after a sticky restart starts
        // tracking fresh.
        if (!currentlyProcessingLocation) {
            currentlyProcessingLocation = true;
            Log.d(TAG, "onStartCommand: " + "after" + " " + currentlyProcessingLocation);
            startTracking();
        }
        return START_STICKY;
    }

    public Boolean isActive() {
        Log.d(TAG, "isActive: " + isRunning);
        return isRunning;
    }

    /**
     * Builds a new GoogleApiClient on every call, including each retry from onConnected and
     * onLocationChanged, and connects it; results arrive in onConnected or onConnectionFailed. A
     * connected earlier client first gives up its updates and disconnects.
     */
    private void startTracking() {
        Log.d(TAG, "startTracking" + isRunning);
        // This must happen before the field is overwritten, because once the old client is
        // replaced it can no longer be reached to remove this listener.
        stopTracking();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        if (!googleApiClient.isConnected() || !googleApiClient.isConnecting()) {
            googleApiClient.connect();
        } else googleApiClient.connect();
    }

    private void stopTracking() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "Service onBind");
        return null;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        currentlyProcessingLocation = false;
        stopTracking();
        // The broadcast goes out only while the attendance flag saved by SharedPref.saveAbsen is
        // set; unSaveAbsen or logoutUser clears that flag, and after that no broadcast is sent.
        if (sharedPref.getAbsenStatus()) {
            Intent broadcastIntent = new Intent("id.co.ixmerix.ekost.utils.RestarterSerivceBroadcaster");
            broadcastIntent.setClass(this, RestarterSerivceBroadcaster.class);
            this.sendBroadcast(broadcastIntent);
        }
        Log.d(TAG, "onDestroy: " + isRunning);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(TAG, "onConnected");
        if (googleApiClient.isConnected()) {
            // A fresh request reads INTERVAL at connect time, so each reconnection through
            // startTracking picks up the latest interval.
            locationRequest = new LocationRequest();
            locationRequest.setInterval(INTERVAL);
            locationRequest.setFastestInterval(INTERVAL);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            } catch (SecurityException se) {
                Log.e(TAG, "Go into settings and find Gps Tracker app and enable Location. " + se.getMessage());
            }
        } else {
            startTracking();
        }
    }


    @Override
    public void onConnectionSuspended(int i) {
        Log.e(TAG, "GoogleApiClient connection has been suspend" + "ed." + i);

    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed " + connectionResult.getErrorCode());
        // Other error codes are only logged and no reconnect is attempted, so tracking stays off
        // for the rest of this instance.
        if (connectionResult.getErrorCode() == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            Toast.makeText(this, "Update Google Play Service Anda Di Play Store", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // getAccuracy is a radius in meters: a 35.0 m fix is posted, while a 150.0 m fix
            // rebuilds the client through startTracking, and onConnected then registers a new
            // request.
            if (location.getAccuracy() < 100) {
                Log.i(TAG, "position: " + location.getLatitude() + ", " + location.getLongitude() + " accuracy: " + location.getAccuracy());
                Log.i(TAG, "AKurasi Tepat");
                setLocation(location);
            } else {
                Log.i(TAG, "position: " + location.getLatitude() + ", " + location.getLongitude() + " accuracy: " + location.getAccuracy());
                Log.i(TAG, "Interval : " + INTERVAL);
                Log.i(TAG, "AKurasi Ambyar");
                startTracking();
            }
        }
    }

    private void setLocation(Location location) {
        lat = String.valueOf(location.getLatitude());
        lng = String.valueOf(location.getLongitude());
        new PostLocation().execute(lat, lng);
    }

    /**
     * Runs the upload off the main thread. The returned "true" or "false" only reports whether a
     * post was attempted, and onPostExecute does nothing with it.
     */
    public class PostLocation extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            SharedPref sharedPref = new SharedPref(getApplicationContext());
            // getAbsen returns null when nothing is saved, because Gson turns the empty default
            // string into null. Without a record, or without its extra, no request is sent.
            if (sharedPref.getAbsen() != null) {
                if (sharedPref.getAbsen().getExtra() != null) {
                    String token = sharedPref.getIdUser().getToken();
                    String idAbsen = String.valueOf(sharedPref.getAbsen().getExtra().getIdAbsensi());
                    List<NameValuePair> nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(new BasicNameValuePair("id_absensi", idAbsen));
                    nameValuePairs.add(new BasicNameValuePair("latitude", params[0]));
                    nameValuePairs.add(new BasicNameValuePair("longitude", params[1]));
                    Log.i("location", params[0] + params[1]);
                    // The endpoint is polling_lokasi under the base URL from the ekost.baseUrl
                    // system property, or a built-in default when it is unset. params[0] and
                    // params[1] are latitude and longitude, as passed by setLocation.
                    mJSONParser.makeHttpRequest(System.getProperty("ekost.baseUrl", "https://host.lodging.example/api/") + "polling_lokasi", "POST", nameValuePairs, token);
                    return "true";
                } else return "false";
            } else return "false";

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    public void setInterval(int interval) {
        INTERVAL = interval;
    }


}
