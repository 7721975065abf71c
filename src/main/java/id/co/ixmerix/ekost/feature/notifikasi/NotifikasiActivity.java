/*
 * Shows the signed-in user's notifications in a list and opens a detail screen when one is tapped.
 * Each time the screen comes to the front, the presenter fetches the list. Around the request, the
 * presenter calls onProgress and onFinish to show and hide a loading dialog. It then calls one of
 * three result methods, and each sets which of three parts of the layout is visible: the list, the
 * empty text, or the warning panel with its refresh button.
 */
package id.co.ixmerix.ekost.feature.notifikasi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityNotifikasiBinding;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.notifikasidetail.NotifikasiDetailActivity;
import id.co.ixmerix.ekost.model.notif.NotifResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

import java.util.List;

public class NotifikasiActivity extends MvpActivity<NotifikasiPresenter> implements NotifikasiView, View.OnClickListener {

   private ActivityNotifikasiBinding binding;
   private RecyclerViewAdapter notifRecAdapter;
   private RecyclerView.LayoutManager layoutNotifManager;

   private ProgressDialog progressDialog;
   private Constants constants = new Constants();
   private String TAG = NotifikasiActivity.class.getSimpleName();
   private Gson gson = new Gson();

    @Override
    protected NotifikasiPresenter createPresenter() {
        // This activity is passed twice, as the view that gets callbacks and as the Context the
        // presenter uses to read stored user data.
        return new NotifikasiPresenter(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifikasi);

        //getActionbar
        getSupportActionBar().setTitle("Notifikasi");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list on every return, such as coming
        // back from the detail screen or pressing refresh.
        presenter.doLoadNotif();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //navigate up to HomeActivity
        startActivity(new Intent(getApplicationContext(),HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress() {
        // The old dialog is dismissed first, so that calling onProgress twice does not leave an
        // earlier dialog on screen that nothing will close.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = LoadingDialog.showProgressDialog(this,"Loading ...");
    }

    @Override
    public void onFinish() {
        // This relies on onProgress having run first, as doLoadNotif does before each request.
        progressDialog.dismiss();
    }

    @Override
    public void onLoadNotifSucces(List<NotifResponse> notifResponses) {
        // An empty list shows only the empty text.
        if (notifResponses.size() != 0) {
            binding.tvNotifNull.setVisibility(View.GONE);
            binding.llNotifWarning.setVisibility(View.GONE);
            binding.rvNotif.setVisibility(View.VISIBLE);

            // Each successful load builds a new adapter and layout manager, replacing the old
            // ones, rather than updating data in place.
            notifRecAdapter = new RecyclerViewAdapter(R.layout.list_item_notifikasi);
            layoutNotifManager = new LinearLayoutManager(this);

            binding.rvNotif.setAdapter(notifRecAdapter);
            binding.rvNotif.setLayoutManager(layoutNotifManager);

            notifRecAdapter.swapData(notifResponses);
            notifRecAdapter.addItemClickListener((position, item) -> {
                NotifResponse notifResponse = (NotifResponse) item;
                // The tapped item goes to the detail screen as a JSON string, which that screen
                // reads from the "NOTIFDATA" extra and turns back into a NotifResponse with Gson.
                String objectNotif = gson.toJson(notifResponse);
                Intent intent = new Intent(getApplicationContext(), NotifikasiDetailActivity.class);
                intent.putExtra("NOTIFDATA", objectNotif);
                startActivity(intent);
            });
        } else {
            binding.tvNotifNull.setVisibility(View.VISIBLE);
            binding.llNotifWarning.setVisibility(View.GONE);
            binding.rvNotif.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadNotifErrorClient(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // A client error, such as a slow connection, hides the list and empty text and shows the
        // warning panel, whose refresh button reports to onClick.
        binding.tvNotifNull.setVisibility(View.GONE);
        binding.rvNotif.setVisibility(View.GONE);
        binding.llNotifWarning.setVisibility(View.VISIBLE);
        binding.tvNotifWarning.setText(getString(R.string.error_try_again));
        binding.btnNotifRefresh.setOnClickListener(NotifikasiActivity.this);
    }

    @Override
    public void onLoadNotifErrorServer(String message, int code) {
        // A server error shows the same empty text as an empty list, with no warning panel or
        // retry button.
        binding.tvNotifNull.setVisibility(View.VISIBLE);
        binding.rvNotif.setVisibility(View.GONE);
        binding.llNotifWarning.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnNotifRefresh) {
            // Refresh runs onResume again, which starts a new load and shows a new loading dialog.
            onResume();
        }
    }
}
