// Stand-in for the permission helper library (com.master.permissionhelper): asks for the
// permissions through ActivityCompat and sorts the answer into the callback's four cases.
package com.master.permissionhelper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private Activity activity;
    private String[] permissions;
    private int requestCode;
    private PermissionCallback permissionCallback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Calls back at once when every permission is held already; otherwise the answer arrives
     * through onRequestPermissionsResult.
     */
    public void request(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        permissionCallback.onPermissionGranted();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        List<String> granted = new ArrayList<>();
        boolean showRationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                showRationale = true;
            }
        }
        // An empty answer means the request was cancelled, which counts as nothing granted.
        if (grantResults.length > 0 && granted.size() == grantResults.length) {
            permissionCallback.onPermissionGranted();
        } else if (!granted.isEmpty()) {
            permissionCallback.onIndividualPermissionGranted(granted.toArray(new String[0]));
        } else if (showRationale) {
            permissionCallback.onPermissionDenied();
        } else {
            permissionCallback.onPermissionDeniedBySystem();
        }
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onIndividualPermissionGranted(String[] grantedPermission);

        void onPermissionDenied();

        void onPermissionDeniedBySystem();
    }
}
