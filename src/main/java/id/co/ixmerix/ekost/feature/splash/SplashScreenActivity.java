/*
 * Startup screen that starts crash reporting, shows a build label, and after a short delay
 * requests location, camera and storage permissions before moving on to login. Every permission
 * callback except full grant starts a fresh request, so the screen only leaves once all five are
 * granted. onRequestPermissionsResult hands the system's answer to the helper, which is what makes
 * those callbacks fire.
 */
package id.co.ixmerix.ekost.feature.splash;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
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
        permissionHelper = new PermissionHelper(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {

                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
                // A partial grant, a denial and a system denial all loop back to a fresh request
                // for the whole set.
                onCheckingPermission();
            }

            @Override
            public void onPermissionDenied() {
                onCheckingPermission();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                onCheckingPermission();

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
