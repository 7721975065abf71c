/*
 * Hosts the main screen: a tabbed pager whose pages come from HomePresenter, a toolbar
 * notification button with an indicator, and a menu leading to account settings and
 * AbsensiActivity. On create and on resume, if getAbsenStatus is true and the location service
 * does not report itself active, it checks location permission and starts LocationHostService. The
 * presenter drives the rest through the HomeView callbacks: onCreate asks it for tabs and
 * notifications, and it answers with onLoadTabSucces and onLoadNotifSuccess or onLoadNotifError.
 */
package id.co.ixmerix.ekost.feature.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityHomeBinding;
import id.co.ixmerix.ekost.feature.absensi.AbsensiActivity;
import id.co.ixmerix.ekost.feature.accountsetting.AccountSettingActivity;
import id.co.ixmerix.ekost.feature.notifikasi.NotifikasiActivity;
import id.co.ixmerix.ekost.service.LocationHostService;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.TabLayoutAdapter;

import java.util.List;

public class HomeActivity extends MvpActivity<HomePresenter> implements HomeView {
    private ActivityHomeBinding binding;
    private Toolbar appBar;
    private TabLayoutAdapter tabLayoutAdapter;
    private SharedPref sharedPref;
    private ImageButton ibtnNotif;
    private View indNotif;
    private LocationHostService locationHostService = new LocationHostService();
    private String TAG = HomeActivity.class.getSimpleName();

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the presenter reports tabs, since onLoadTabSucces writes
        // into the binding's pager and tab layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        appBar = findViewById(R.id.toolbar_action_bar);
        setSupportActionBar(appBar);
        getSupportActionBar().setElevation(0);
        // The notification button and its indicator live inside the toolbar layout, so they are
        // looked up on appBar.
        ibtnNotif = appBar.findViewById(R.id.ibtn_noitification);
        indNotif = appBar.findViewById(R.id.ind_notification);
        sharedPref = new SharedPref(this);
        ibtnNotif.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), NotifikasiActivity.class));
        });
        sharedPref = new SharedPref(this);
        // Location tracking starts only when getAbsenStatus is true and a LocationHostService
        // instance reports not being active.
        if (sharedPref.getAbsenStatus() && !new LocationHostService().isActive()) {
            checkLocation();
        }
        presenter.doLoadTabHome();
        // The presenter's notification response decides the indicator's visibility, so indNotif
        // must already be found above.
        presenter.doLoadNotification(sharedPref);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onCreate check each time the screen comes back to the front, so tracking
        // restarts if the service is no longer active.
        if (sharedPref.getAbsenStatus()) {
            if (!new LocationHostService().isActive()) {
                checkLocation();
            } else {
                Log.d(TAG, "onResume: Location Service is " + new LocationHostService().isActive());
            }
        } else {
            Log.d(TAG, "onResume: employe is not present yet");
        }
    }

    private void checkLocation() {
        // Only fine location is checked, but coarse and fine are requested together under request
        // code 1. If fine location is already granted, the service starts at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startServiceLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Request code 1 matches the one used in checkLocation, and the service starts once that
        // request leaves fine location granted.
        if (requestCode == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startServiceLocation();
        }
    }

    private void startServiceLocation() {
        startService(new Intent(getApplicationContext(), LocationHostService.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each menu item opens its screen on top of this one; the item is then still passed to the
        // superclass, whose result is returned.
        if (id == R.id.action_setting_acc) {
            startActivity(new Intent(getApplicationContext(), AccountSettingActivity.class));
        } else if (id == R.id.action_menu_absensi) {
            startActivity(new Intent(getApplicationContext(), AbsensiActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadTabSucces(List<Fragment> fragmentList, List<String> titleList) {
        // A new adapter is built on every call from the presenter's lists, whose order fixes the
        // tab order.
        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabLayoutAdapter.addFragment(fragmentList, titleList);
        binding.vpShowHome.setAdapter(tabLayoutAdapter);
        // The pages load their lists once, when their view is made, so every page is kept alive.
        binding.vpShowHome.setOffscreenPageLimit(fragmentList.size() - 1);
        // setupWithViewPager links tabs and pages. The page-change listener and the tab-selected
        // listener below also keep the two in step in each direction.
        binding.tbShowHome.setupWithViewPager(binding.vpShowHome);
        binding.vpShowHome.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tbShowHome));
        binding.tbShowHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vpShowHome.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onLoadNotifSuccess(List<String> notifReads) {
        Log.i(TAG, "Notif Size : " + notifReads.size());
        if (notifReads != null) {
            if (notifReads.size() > 0) {
                indNotif.setVisibility(View.VISIBLE);
            } else {
                indNotif.setVisibility(View.GONE);
            }
        } else {
            indNotif.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadNotifError() {
        indNotif.setVisibility(View.GONE);
    }
}
