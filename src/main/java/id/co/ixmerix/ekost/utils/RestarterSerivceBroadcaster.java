package id.co.ixmerix.ekost.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import id.co.ixmerix.ekost.service.LocationHostService;

/**
 * Starts LocationHostService again; the service sends this broadcast from onDestroy while an
 * attendance is stored.
 */
public class RestarterSerivceBroadcaster extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, LocationHostService.class);
        // From Android O a background app may only start a service that goes to the foreground,
        // which LocationHostService does in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}
