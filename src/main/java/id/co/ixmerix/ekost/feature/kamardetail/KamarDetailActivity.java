/*
 * Shows one room's detail screen: the room id from the launching intent is loaded through the
 * presenter on every resume, and the presenter calls back into the view methods here to fill the
 * image pager, title, status badge and four sections (facilities as tags, guest history, reviews
 * and prices). The last successful response is kept both as an object, which gates the facilities
 * toggle, and as JSON, which is handed to the edit screen. Facilities, guests and reviews sit
 * behind collapsible headers. The arrow rotation and the container visibility together decide
 * whether a tap on a header opens or closes its section.
 */
package id.co.ixmerix.ekost.feature.kamardetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityKamarDetailBinding;
import id.co.ixmerix.ekost.feature.kamaredit.KamarEditActivity;
import id.co.ixmerix.ekost.feature.pemesanan.PemesananFragment;
import id.co.ixmerix.ekost.feature.tamuadd.TamuAddActivity;
import id.co.ixmerix.ekost.model.kamardetail.GuestsHistoryItem;
import id.co.ixmerix.ekost.model.kamardetail.KamarDetailResponse;
import id.co.ixmerix.ekost.model.kamardetail.PricesItem;
import id.co.ixmerix.ekost.model.kamardetail.ReviewsItem;
import id.co.ixmerix.ekost.model.kamarlist.KamarListResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

import java.util.List;

public class KamarDetailActivity extends MvpActivity<KamarDetailPresenter> implements View.OnClickListener, KamarDetailView {
    private final String TAG = KamarDetailActivity.class.getSimpleName();
    private Gson gson = new Gson();
    private Constants constants = new Constants();
    private boolean isShow = false;
    private int scrollRange = -1;
    private ActivityKamarDetailBinding binding;
    private KamarListResponse kamarListResponse;
    /**
     * Null until the first successful detail load; onClick checks it before reloading facilities.
     */
    private KamarDetailResponse kamarDetailResponse;
    private KostSuggestResponse kostSuggestResponse;
    private boolean isAnyData = false;
    /**
     * kamar is the room id string from the KAMARID extra; kamarData is the Gson JSON of the latest
     * detail response and stays null until a load succeeds.
     */
    private String kamar, kost, kamarData, kostName, kostAlamat;
    private ProgressDialog progressDialog;
    private ImageView[] dots;
    private int dotscount;
    private RecyclerViewAdapter fasilitasAdapter;
    private RecyclerViewAdapter tamuAdapter;
    private RecyclerViewAdapter ulasanAdapater;
    private RecyclerViewAdapter priceAdapter;
    private KamarImgPagerAdapter kamarImgPagerAdapter;
    private SharedPref sharedPref;

    @Override
    protected KamarDetailPresenter createPresenter() {
        // Passes this activity both as the view that receives callbacks and as the Context for
        // resources and storage.
        return new KamarDetailPresenter(this, this, TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kamar_detail);
        Intent intent = getIntent();
        // Must be a decimal integer string, because the presenter parses it with Integer.parseInt,
        // which throws on null or non-numeric text.
        kamar = intent.getStringExtra("KAMARID");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedPref = new SharedPref(this);
        // All six taps go through onClick below, which tells them apart by view identity.
        binding.llKamarShowFasilitas.setOnClickListener(this);
        binding.llKamarShowTamu.setOnClickListener(this);
        binding.llKamarShowUlasan.setOnClickListener(this);
        binding.fabAddPemesanan.setOnClickListener(this);
        binding.fabEditKamar.setOnClickListener(this);
        binding.fabAddTamu.setOnClickListener(this);
    }

    private void checkStatusKamar(String status) {
        // status must be non-null; only an exact match with the available string gets the rounded
        // badge, and any other text, including a case difference, gets the red one.
        if(status.equals(getString(R.string.kamar_available))){
            binding.tvKamarStatus.setText(status);
            binding.tvKamarStatus.setBackground(getResources().getDrawable(R.drawable.btn_rounded));
        } else {
            binding.tvKamarStatus.setText(status);
            binding.tvKamarStatus.setBackground(getResources().getDrawable(R.drawable.btn_status_red));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the screen each time it returns to the
        // foreground, for example from the edit screen; each call opens a progress dialog and, on
        // success, triggers the full fan-out in onLoadKamarDetailSuccess.
        presenter.doLoadKamarDetail(kamar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the screen, since no item id is checked.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llKamarShowFasilitas && kamarDetailResponse != null) {
            // A tap before a detail load has succeeded does nothing.
            presenter.doLoadKamarFasilitas(kamarDetailResponse.getFacilities());
            // Reloading facilities replaces the tags and then hides the section; showExpandMore
            // right after reopens it, so each tap leaves the section visible with the arrow at
            // 180.
            showExpandMore(binding.ivKamarExpandFasilitas, binding.llKamarExpandFasiltas);
        } else if (v == binding.llKamarShowTamu) {
            // The list inside is made visible before its container is toggled, so only the
            // container state decides what the user sees.
            binding.rvKamarExpandTamu.setVisibility(View.VISIBLE);
            showExpandMore(binding.ivKamarExpandTamu, binding.llKamarExpandTamu);
        } else if (v == binding.llKamarShowUlasan) {
            // Same pattern as the guest section, applied to the review list and its container.
            binding.rvKamarExpandUlasan.setVisibility(View.VISIBLE);
            showExpandMore(binding.ivKamarExpandUlasan, binding.llKamarExpandUlasan);
        }else if(v==binding.fabEditKamar && kamarData != null){
            Intent intent = new Intent(getApplicationContext(), KamarEditActivity.class);

            intent.putExtra("KAMARSTATUS", "KAMAREDIT");
            // Passes the whole room as the JSON produced in onLoadKamarDetailSuccess; before a load
            // has succeeded the tap does nothing.
            intent.putExtra("KAMARDATA",kamarData);
            startActivity(intent);
        } else if(v==binding.fabAddPemesanan){
            Intent intent = new Intent(getApplicationContext(), PemesananFragment.class);
            startActivity(intent);
        } else if(v==binding.fabAddTamu){
            Intent intent = new Intent(getApplicationContext(), TamuAddActivity.class);
            // Only the mode flag is passed; no room id goes with it.
            intent.putExtra("TAMUSTATUS", "TAMUADD");
            startActivity(intent);
        }
    }

    private void showExpandMoreTag(ImageView icon, TagView layoutexpand) {
        // Opens when the arrow is at rest (0) or the tag view is hidden as either INVISIBLE or
        // GONE; only an arrow at 180 over a visible tag view closes it.
        if (icon.getRotation() == 0 || layoutexpand.getVisibility() == View.INVISIBLE || layoutexpand.getVisibility() == View.GONE) {
            layoutexpand.setVisibility(View.VISIBLE);
            icon.setRotation(180);
        } else {
            layoutexpand.setVisibility(View.GONE);
            icon.setRotation(0);
        }
    }

    // Toggles the section and flips the arrow icon to match
    private void showExpandMore(ImageView icon, LinearLayout layoutexpand) {
        // The facilities container and the other two differ only in which hidden state reopens
        // them: INVISIBLE here, GONE below; in both branches an arrow at 0 always reopens.
        if (layoutexpand == binding.llKamarExpandFasiltas) {
            // Trace: with the arrow at 0 a tap sets VISIBLE and 180; with the arrow at 180, a
            // container left GONE by onLoadKamarFasilitasSuccess is not INVISIBLE, so it falls to
            // the else branch, stays GONE and the arrow resets to 0.
            if (layoutexpand.getVisibility() == View.INVISIBLE || icon.getRotation() == 0) {
                layoutexpand.setVisibility(View.VISIBLE);
                icon.setRotation(180);
            } else {
                layoutexpand.setVisibility(View.GONE);
                icon.setRotation(0);
            }
        } else {
            // Example: a visible list with the arrow at 180 is collapsed to GONE and the arrow is
            // reset to 0; the next tap reopens it because the container is GONE.
            if (layoutexpand.getVisibility() == View.GONE || icon.getRotation() == 0) {
                layoutexpand.setVisibility(View.VISIBLE);
                icon.setRotation(180);
            } else {
                layoutexpand.setVisibility(View.GONE);
                icon.setRotation(0);
            }
        }

    }


    @Override
    public void onLoadKamarDetailSuccess(KamarDetailResponse response) {
        // getImages() must be non-null here and in the pager adapter, which calls size() on it.
        Log.i(TAG,"kamarImage "+response.getImages().size());
        // A new adapter on each load replaces the previous pages; an empty image list still yields
        // one placeholder page.
        kamarImgPagerAdapter = new KamarImgPagerAdapter(this,response.getImages());
        binding.vpKamarImg.setAdapter(kamarImgPagerAdapter);

        getSupportActionBar().setTitle(response.getNameMainKost());
        binding.setKamardet(response);
        // Kept as JSON for the KAMARDATA extra that onClick sends to the edit screen.
        kamarData= gson.toJson(response);
        kamarDetailResponse = response;
        kostName = response.getNameMainKost();
        kostAlamat = response.getAlamatMainKost();
        binding.tvKamarNomor.setText(response.getNoKamarKost());
        checkStatusKamar(response.getStatus());
        // Any status other than the available string hides the show-room button; a reload with an
        // available status shows it again.
        if (!response.getStatus().equals(getString(R.string.kamar_available))){

            binding.fabKamarShow.setVisibility(View.GONE);
        } else {
            binding.fabKamarShow.setVisibility(View.VISIBLE);
        }
        Log.i(TAG, "guestSize " + (response.getFacilities() == null ? 0 : response.getFacilities().size()));
        // These four presenter calls run synchronously and each calls back into one of the section
        // methods below; a null list only sets that section's count to 0 or, for prices, logs an
        // error.
        presenter.doLoadKamarFasilitas(response.getFacilities());
        presenter.doLoadKamarTamu(response.getGuestsHistory());
        presenter.doLoadKamarUlasan(response.getReviews());
        presenter.doLoadKamarPrice(response.getPrices());
    }

    @Override
    public void onLoadKamarDetailErrorServer(String msg, String error) {
        // Non-403 failures show the generic connection message as a toast, while the raw message
        // only goes to the log.
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
        Log.e(TAG, "LoadError " + msg);
    }

    @Override
    public void onLoadKamarDetailErrorClient(String msg, String error) {
        // A 403 failure is logged only, with no toast.
        Log.e(TAG, "LoadError " + msg);
    }

    @Override
    public void onLoadKamarPriceSuccess(List<PricesItem> data) {
        // Prices are laid out three per row, and a fresh adapter and layout manager are created on
        // every load.
        priceAdapter = new RecyclerViewAdapter(R.layout.list_item_kamar_price);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.rvKamarPrice.setLayoutManager(manager);
        binding.rvKamarPrice.setAdapter(priceAdapter);
        priceAdapter.swapData(data);
    }

    @Override
    public void onLoadKamarPriceError(String msg, String count) {
        Log.e(TAG, "onLoadKamarPriceError " + msg + " " + count);
    }

    @Override
    public void onLoadKamarFasilitasSuccess(List<Tag> tags) {
        Log.i("Tag", String.valueOf(tags.size()));
        // The count label follows the tag list size; for example, five facility strings show 5
        // through the kamar_item_jumlah format.
        binding.tvKamarFasilitasJumlah.setText(getString(R.string.kamar_item_jumlah, String.valueOf(tags.size())));
        binding.tagKamarExpandFasilitas.addTags(tags);
        // Collapses the facilities container after every reload without touching the arrow, so the
        // arrow's current rotation then decides what the next header tap does.
        binding.llKamarExpandFasiltas.setVisibility(View.GONE);
    }

    @Override
    public void onLoadKamarFasilitasSuccess(String count) {
        // Reached only when the facilities list is null, with count 0.
        binding.tvKamarFasilitasJumlah.setText(getString(R.string.kamar_item_jumlah, count));
    }

    @Override
    public void onLoadKamarTamuSuccess(String count) {
        // The presenter calls this with the list size right after the list overload, or on its own
        // with 0 when the guest list is null.
        binding.tvKamarTamuJumlah.setText(getString(R.string.kamar_item_jumlah, count));
    }

    @Override
    public void onLoadKamarTamuSuccess(List<GuestsHistoryItem> data) {
        tamuAdapter = new RecyclerViewAdapter(R.layout.list_item_kamar_tamu);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvKamarExpandTamu.setAdapter(tamuAdapter);
        binding.rvKamarExpandTamu.setLayoutManager(manager);
        tamuAdapter.swapData(data);
    }

    @Override
    public void onLoadKamarUlasanSuccess(String count) {
        // Reached only for a null review list, because the list overload below sets its own count.
        binding.tvKamarUlasanJumlah.setText(getString(R.string.kamar_item_jumlah, count));
    }

    @Override
    public void onLoadKamarUlasanSuccess(List<ReviewsItem> list) {
        binding.tvKamarUlasanJumlah.setText(getString(R.string.kamar_item_jumlah, String.valueOf(list.size())));
        ulasanAdapater = new RecyclerViewAdapter(R.layout.list_item_kamar_ulsasan);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvKamarExpandUlasan.setLayoutManager(manager);
        binding.rvKamarExpandUlasan.setAdapter(ulasanAdapater);
        ulasanAdapater.swapData(list);
    }

    @Override
    public void onProgress() {

        // Each detail load opens a new dialog and keeps only the latest reference, which onFinish
        // dismisses.
        progressDialog = LoadingDialog.showProgressDialog(this, "Loading ...");
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }
}
