// Stand-in for Google Play services (com.google.android.gms): a client that connects at once and
// tells its connection callbacks on the main looper. Connecting cannot fail here, so failure
// listeners are never called.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    private Context context;
    private List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private boolean connected;

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        if (!connected) {
            connected = true;
            for (ConnectionCallbacks callbacks : connectionCallbacks) {
                postConnected(callbacks);
            }
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Always false in this stub; in Play services it is true while a connection attempt is
     * pending.
     */
    public boolean isConnecting() {
        return false;
    }

    /**
     * A callback registered on a connected client hears onConnected straight away.
     */
    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
        if (connected) {
            postConnected(callbacks);
        }
    }

    private void postConnected(ConnectionCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onConnected(null));
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    public static final class Builder {
        private GoogleApiClient client;
        private boolean autoManage;

        public Builder(Context context) {
            client = new GoogleApiClient(context);
        }

        /**
         * The client is connected as soon as it is built.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            // The activity and listener are ignored: unlike Play services, no disconnect follows
            // the activity's stop.
            autoManage = true;
            return this;
        }

        public Builder addApi(Api<?> api) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            client.connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public GoogleApiClient build() {
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }
}
