/*
 * Shows one notification, which the list screen passes in as JSON, through data binding. When the
 * notification's status is "active", it asks the presenter to mark it as read on the server. Up
 * navigation returns to the list screen, which reloads when it comes to the front.
 */
package id.co.ixmerix.ekost.feature.notifikasidetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityNotifikasiDetailBinding;
import id.co.ixmerix.ekost.feature.notifikasi.NotifikasiActivity;
import id.co.ixmerix.ekost.model.notif.NotifResponse;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

public class NotifikasiDetailActivity extends MvpActivity<NotifikasiDetailPresenter> implements NotifikasiDetailView {
    private SharedPref sharedPref;
    private ActivityNotifikasiDetailBinding binding;
    private NotifResponse notifResponse;

    private String TAG = NotifikasiDetailActivity.class.getSimpleName();
    private Constants constants = new Constants();
    private Gson gson = new Gson();
    @Override
    protected NotifikasiDetailPresenter createPresenter() {
        return new NotifikasiDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifikasi_detail);

        //action bar
        getSupportActionBar().setTitle("Detail Notifikasi");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sharedPref = new SharedPref(this);

        // The extra must hold the JSON written by the list screen. If it is missing, the null
        // result fails at the status check below.
        notifResponse = gson.fromJson(getIntent().getStringExtra("NOTIFDATA"),NotifResponse.class);
        binding.setNotif(notifResponse);

        Log.i(TAG, "Status : " + notifResponse.getNotificationStatus());
        // Only an "active" notification is sent as read, so opening it again after it is read
        // makes no further request.
        if(notifResponse.getNotificationStatus().equals("active")){
            presenter.doReadNotif(String.valueOf(notifResponse.getNotificationId()),sharedPref);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Navigation up returns to the list screen, clearing what is above it, or starts one, and
        // finishes this one. The list's onResume then reloads, reflecting the read state.
        startActivity(new Intent(getApplicationContext(),NotifikasiActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        return super.onOptionsItemSelected(item);
    }
}
