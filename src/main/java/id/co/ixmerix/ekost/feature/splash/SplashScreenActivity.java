/*
 * Startup screen that starts crash reporting, shows a build label, and after a short delay
 * requests location, camera and storage permissions before moving on to login. A partial grant or
 * a denial starts a fresh request, and one the system would deny at once closes the screen, so it
 * only moves on once all five are granted. onRequestPermissionsResult hands the system's answer to
 * the helper, which is what makes those callbacks fire.
 */
package id.co.ixmerix.ekost.feature.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.master.permissionhelper.PermissionHelper;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.databinding.ActivitySplashScreenBinding;
import id.co.ixmerix.ekost.feature.login.LoginActivity;

import io.fabric.sdk.android.Fabric;

public class SplashScreenActivity extends AppCompatActivity {


    private ActivitySplashScreenBinding binding;

    private String TAG = SplashScreenActivity.class.getSimpleName();

    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        // The label is formatted from the version_splash resource with a build type and a version
        // number.
        binding.tvBottomSplash.setText(getString(R.string.version_splash, "release", "1.3.3"));



        // The Thread object serves only as a Runnable: the Handler runs its run method on the main
        // thread after 1500 ms, and no new thread is started.
        new Handler().postDelayed(new Thread() {
            public void run() {
                onCheckingPermission();
            }
        }, 1500);

    }

    private void onCheckingPermission() {
        // Request code 100 is what the helper later matches in onRequestPermissionsResult.
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        permissionHelper = new PermissionHelper(this, permissions, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {

                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
                // A partial grant, like a denial below, loops back to a fresh request for the
                // whole set, unless the system would deny one of the rest at once.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(SplashScreenActivity.this, permission) != PackageManager.PERMISSION_GRANTED
                            && !ActivityCompat.shouldShowRequestPermissionRationale(SplashScreenActivity.this, permission)) {
                        finish();
                        return;
                    }
                }
                onCheckingPermission();
            }

            @Override
            public void onPermissionDenied() {
                onCheckingPermission();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                // The system would deny a fresh request at once, so the screen closes instead.
                finish();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper stays null until the delayed check first runs, so a result arriving
        // earlier is not forwarded.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
