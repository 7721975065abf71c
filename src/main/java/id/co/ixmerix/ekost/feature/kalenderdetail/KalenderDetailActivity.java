/*
 * Shows the rooms from one calendar result in a single list, either the available ones or the
 * out-of-order ones. The caller passes the result as JSON and a status string in the intent.
 * onCreate parses the JSON with Gson, picks the list by status and fills the shared RecyclerView,
 * and each row opens KamarDetailActivity with that room's id. The presenter it creates only stores
 * preferences and constants, and the progress callbacks show and dismiss a loading dialog.
 */
package id.co.ixmerix.ekost.feature.kalenderdetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityKalenderDetailBinding;
import id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivity;
import id.co.ixmerix.ekost.model.kalender.AvailableItem;
import id.co.ixmerix.ekost.model.kalender.KalenderResponse;
import id.co.ixmerix.ekost.model.kalender.OutOfOrderItem;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

public class KalenderDetailActivity extends MvpActivity<KalenderDetailPresenter> implements KalenderDetailView {

    private String TAG = KalenderDetailActivity.class.getSimpleName();
    private RecyclerViewAdapter kalenderKamarRecAdapter, kamarRecAdapter;
    private LinearLayoutManager kalenderKamarLayoutManager;
    private ActivityKalenderDetailBinding binding;
    private String kalenderStatus;
    private KalenderResponse kalenderResponse;
    private ProgressDialog progressDialog;
    private SharedPref sharedPref;
    private Constants constants = new Constants();
    private Gson gson = new Gson();

    @Override
    protected KalenderDetailPresenter createPresenter() {
        // The preferences field is filled here so the activity and its presenter hold the same
        // SharedPref instance.
        sharedPref = new SharedPref(this);
        return new KalenderDetailPresenter(this, sharedPref, constants);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kalender_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both extras are read without defaults. The status is compared with equals below, so it
        // has to be present, and KALENDERDATA must be JSON in KalenderResponse's shape.
        kalenderStatus = getIntent().getStringExtra("KALENDERSTATUS");
        kalenderResponse = gson.fromJson(getIntent().getStringExtra("KALENDERDATA"), KalenderResponse.class);

        // A status other than these two values sets no adapter on the list and leaves the total
        // text unchanged.
        if(kalenderStatus.equals("KALENDERAVAILABLE")){
            // The total is formatted from the size of the chosen list, so five available rooms put
            // "5" into the kamar_item_jumlah string.
            binding.tvKalenderKamarTotal.setText(getString(R.string.kamar_item_jumlah, String.valueOf(kalenderResponse.getAvailable().size())));
            getSupportActionBar().setTitle("Available");
            kalenderKamarRecAdapter = new RecyclerViewAdapter(R.layout.list_item_kalender_kamar_available);
            kalenderKamarLayoutManager = new LinearLayoutManager(this);
            binding.rvKalenderKamar.setLayoutManager(kalenderKamarLayoutManager);
            binding.rvKalenderKamar.setAdapter(kalenderKamarRecAdapter);
            kalenderKamarRecAdapter.swapData(kalenderResponse.getAvailable());
            // Nested scrolling is turned off for the available list only; the out-of-order branch
            // leaves it at its default.
            binding.rvKalenderKamar.setNestedScrollingEnabled(false);

            // Rows here are AvailableItem, matching getAvailable(), and the room id is sent to the
            // detail screen as the KAMARID extra.
            kalenderKamarRecAdapter.addItemClickListener((position, item) -> {
                AvailableItem availableItem = (AvailableItem) item;
                String idKamar = availableItem.getIdKamarKost();

                Intent toKamarDetail = new Intent(getApplicationContext(), KamarDetailActivity.class);
                toKamarDetail.putExtra("KAMARID", idKamar);
                startActivity(toKamarDetail);
            });
        }else if(kalenderStatus.equals("KALENDEROUTOFORDER")){
            binding.tvKalenderKamarTotal.setText(getString(R.string.kamar_item_jumlah, String.valueOf(kalenderResponse.getOutOfOrder().size())));
            getSupportActionBar().setTitle("Out of Order");
            kalenderKamarRecAdapter = new RecyclerViewAdapter(R.layout.list_item_kalender_kamar_outoforder);
            kalenderKamarLayoutManager = new LinearLayoutManager(this);
            binding.rvKalenderKamar.setLayoutManager(kalenderKamarLayoutManager);
            binding.rvKalenderKamar.setAdapter(kalenderKamarRecAdapter);
            kalenderKamarRecAdapter.swapData(kalenderResponse.getOutOfOrder());

            // Items here are OutOfOrderItem; the cast must match getOutOfOrder().
            kalenderKamarRecAdapter.addItemClickListener((position, item) -> {
                OutOfOrderItem outOfOrderItem = (OutOfOrderItem) item;
                String idKamar = outOfOrderItem.getIdKamarKost();

                Intent toKamarDetail = new Intent(getApplicationContext(), KamarDetailActivity.class);
                toKamarDetail.putExtra("KAMARID", idKamar);
                startActivity(toKamarDetail);
            });

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, the Up arrow included, finishes the activity, and the item is
        // still passed on to the superclass.
        finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress() {
        // The dialog is kept in a field so onFinish dismisses the same one, which means onProgress
        // has to run before onFinish.
        progressDialog = LoadingDialog.showProgressDialog(this, "Loading ...");
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }
}
