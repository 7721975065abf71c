/*
 * Runs the attendance screen: two buttons send the device's last known location to the presenter
 * as either a "masuk" or a "keluar" entry. Presenter callbacks then swap which button is active,
 * update the status text and start or stop LocationHostService. The state lives in SharedPref,
 * which the presenter writes after each server reply and this activity reads to decide whether to
 * act on a callback. On creation the presenter checks the stored entry once and calls back
 * synchronously, so everything those callbacks use must already exist.
 */
package id.co.ixmerix.ekost.feature.absensi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityAbsensiBinding;
import id.co.ixmerix.ekost.service.LocationHostService;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

public class AbsensiActivity extends MvpActivity<AbsensiPresenter> implements AbsensiView, View.OnClickListener {
    private String TAG = AbsensiActivity.class.getSimpleName();
    private ActivityAbsensiBinding binding;
    private Constants constants = new Constants();
    private SharedPref sharedPref;
    private ProgressDialog progressDialog;
    private FusedLocationProviderClient fusedLocationProviderClient;

    @Override
    protected AbsensiPresenter createPresenter() {
        return new AbsensiPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_absensi);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.absensi_menu_title));
        sharedPref = new SharedPref(this);

        //location
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Setting a listener makes a button clickable, so the listeners come before the state.
        binding.btnAbsenKeluar.setOnClickListener(this);
        binding.btnAbsenMasuk.setOnClickListener(this);

        // This must come after the binding, sharedPref and location client are set, because
        // doCheckAbsen can call straight back into onAbsenMasukSuccess, onBelumAbsenSuccess or
        // onAbsenKeluar, and those use all three.
        presenter.doCheckAbsen(sharedPref);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the cached last location instead of requesting a fresh fix. If that location is null,
     * or absenMenu is neither "masuk" nor "keluar", nothing is sent and no message is shown. The
     * listeners are bound to this activity, so they are dropped once it stops.
     */
    @SuppressLint("MissingPermission")
    private void sendLocationAbsen(String absenMenu) {
        fusedLocationProviderClient.getLastLocation()
                .addOnFailureListener(this, e -> {
                    Toast.makeText(this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                })
                .addOnSuccessListener(this, location -> {
                    if (location != null && absenMenu.equals("masuk")) {
                        //send absen masuk
                        presenter.doAbsenMasuk(absenMenu, location.getLatitude(), location.getLongitude());
                    } else if (location != null && absenMenu.equals("keluar")) {
                        //send absen keluar
                        presenter.doAbsenKeluar(absenMenu, location.getLatitude(), location.getLongitude());
                    }
                });
    }

    @Override
    public void onAbsenMasukSuccess() {
        Toast.makeText(this, getString(R.string.absensi_masuk_success), Toast.LENGTH_SHORT).show();

        // Acts only when the stored entry is flagged active and has extra data; the masuk
        // timestamp from that extra is put into the status text.
        if (sharedPref.getAbsenStatus() && sharedPref.getAbsen().getExtra() != null) {
            String absenMasuk = sharedPref.getAbsen().getExtra().getAbsenMasuk();
            Log.i(TAG, "masuk : " + absenMasuk);
            changeStatusButtonAbsen(binding.btnAbsenMasuk, binding.btnAbsenKeluar);
            binding.tvAbsenStatus.setText("Anda Telah Masuk Pada " + absenMasuk);
            binding.tvAbsenStatus.setVisibility(View.VISIBLE);

            // The location service is started from here, once a masuk reply has been saved.
            checkLocation();

        }

    }

    /**
     * Checks only the fine permission but requests coarse and fine together under request code 1,
     * which onRequestPermissionsResult matches.
     */
    private void checkLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            //start service location
            startServiceLocation();

        }

    }

    /**
     * For request code 1, startService is called once fine location is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startServiceLocation();
                }
                break;
            default:
                break;
        }
    }

    private void startServiceLocation() {
        startService(new Intent(getApplicationContext(), LocationHostService.class));

    }

    /**
     * Acts only once the presenter has cleared the stored entry: masuk becomes active again,
     * keluar is greyed out, the status text is hidden and the location service is stopped.
     */
    @Override
    public void onAbsenKeluarSuccess() {
        Toast.makeText(this, getString(R.string.absensi_keluar_success), Toast.LENGTH_SHORT).show();

        if (!sharedPref.getAbsenStatus()) {
            binding.btnAbsenKeluar.setClickable(false);
            binding.btnAbsenMasuk.setClickable(true);
            binding.tvAbsenStatus.setVisibility(View.GONE);
            changeStatusButtonAbsen(binding.btnAbsenKeluar, binding.btnAbsenMasuk);
            stopService(new Intent(getApplicationContext(), LocationHostService.class));

        }

    }

    /**
     * Same reset as onAbsenKeluarSuccess, used when no active entry was stored at launch;
     * stopService does nothing if the service was never started.
     */
    @Override
    public void onBelumAbsenSuccess() {
        if (!sharedPref.getAbsenStatus()) {
            binding.btnAbsenKeluar.setClickable(false);
            binding.btnAbsenMasuk.setClickable(true);
            binding.tvAbsenStatus.setVisibility(View.GONE);
            changeStatusButtonAbsen(binding.btnAbsenKeluar, binding.btnAbsenMasuk);
            stopService(new Intent(getApplicationContext(), LocationHostService.class));

        }

    }


    /**
     * doCheckAbsen calls this when the stored masuk is from an earlier day. A keluar is then
     * posted at once with the last known location, with no button press.
     */
    @Override
    public void onAbsenKeluar() {
        sendLocationAbsen("keluar");
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onFinish() {
    }

    /**
     * Only message is displayed; error receives the presenter's raw display message and is
     * not used here.
     */
    @Override
    public void onNetworkError(String error, String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Greys out and disables one, then highlights and enables two. For example, after a masuk the
     * call is (btnAbsenMasuk, btnAbsenKeluar).
     */
    private void changeStatusButtonAbsen(Button one, Button two) {
        Log.d(TAG, "changeStatusButton Exe");
        one.setBackgroundColor(getResources().getColor(R.color.colorGray1));
        one.setClickable(false);
        two.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        two.setClickable(true);

    }

    /**
     * Buttons are told apart by identity against the binding's views, and both paths go through
     * the location lookup before anything reaches the server.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.btnAbsenMasuk) {
            sendLocationAbsen("masuk");

        } else if (view == binding.btnAbsenKeluar) {
            //send absen keluar to server
            sendLocationAbsen("keluar");
        }
    }
}
