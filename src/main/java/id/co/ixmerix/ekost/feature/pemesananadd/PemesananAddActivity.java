/*
 * Runs the screen that adds a booking: guest, dates, price type and payment fields arrive as
 * intent extras, and the user picks a kost and then a room before sending everything to the
 * presenter. Text typed in etKostSearch, or the search button, calls doLoadKost, and the results
 * fill rvListKost. Tapping a kost calls doLoadKamarBaris for the carried dates, and the rooms
 * appear in a five-column grid. Tapping a rentable room stores it in kamarBilikResponse, together
 * with idKamar and roomprice. The FAB then calls doAddPemesanan, and success opens HomeActivity.
 * kamarBilikResponse is the shared selection state, and it is cleared on resume, on a kost change
 * and on a deleting edit.
 */
package id.co.ixmerix.ekost.feature.pemesananadd;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityPemesananAddBinding;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.model.kamarbilik.KamarBilikResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;
import id.co.ixmerix.ekost.utils.OrderKamarRecAdapter;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

import java.util.List;

/**
 * The activity is itself the click listener and the TextWatcher, so the same instance can be
 * removed from etKostSearch and added back to it.
 */
public class PemesananAddActivity extends MvpActivity<PemesananAddPresenter> implements PemesananAddView, View.OnClickListener, View.OnFocusChangeListener, TextWatcher {
    private ActivityPemesananAddBinding binding;
    private RecyclerViewAdapter kostRecAdapter;
    private OrderKamarRecAdapter kamarRecAdapter;
    private ProgressDialog progressDialog;
    private KostSuggestResponse kostSuggestResponse;
    private KamarBilikResponse kamarBilikResponse;
    private Constants constants = new Constants();
    private String TAG = PemesananAddActivity.class.getSimpleName();

    /**
     * These come unchanged from the intent and are passed as they are to doAddPemesanan; priceType
     * also filters the room query and labels the price unit.
     */
    private String idtamu, priceType, dateCheckin, dateCheckout, payType, totalPay, statusOrder, ketOrder, ketPay;
    /**
     * idKamar and roomprice are set when a room is tapped, and kostName is set when a kost is
     * tapped; all three stay set until the next pick.
     */
    private String durasi, idKamar, posTemp, kostName, roomprice;
    private String idPrice;

    @Override
    protected PemesananAddPresenter createPresenter() {
        return new PemesananAddPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tambah Pemesanan");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pemesanan_add);


        // getStringExtra returns null for a missing key, and a null here is forwarded to the
        // presenter as it is.
        idtamu = getIntent().getStringExtra("PESANNAMA");
        priceType = getIntent().getStringExtra("PESANTYPEPRICE");
        dateCheckin = getIntent().getStringExtra("PESANCHECKIN");
        dateCheckout = getIntent().getStringExtra("PESANCHECKOUT");
        payType = getIntent().getStringExtra("PESANSTATUSPAY");
        totalPay = getIntent().getStringExtra("PESANTOTAL");
        statusOrder = getIntent().getStringExtra("PESANSTATUS");
        ketOrder = getIntent().getStringExtra("PESANKETERANGAN");
        ketPay = getIntent().getStringExtra("PESANBANK");


        // Typing triggers searches through onTextChanged; a click on the field makes it editable
        // again after a kost has been chosen.
        binding.etKostSearch.addTextChangedListener(this);
        binding.etKostSearch.setOnClickListener(this);
        binding.fabAddPemesanan.setOnClickListener(this);
        binding.ibtnKostSearch.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This clears the room grid on return, so a room picked earlier is no longer shown, nor
        // kept as the selection, once the screen resumes.
        if (kamarRecAdapter != null) kamarRecAdapter.clearData();
        kamarBilikResponse = null;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the Up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadChooseKamarSuccess(List<KamarBilikResponse> kamarBilikResponseList) {
        // The watcher is detached and the field locked before setText, because otherwise writing
        // the kost name (two or more characters) would fire onTextChanged and start a new kost
        // search.
        binding.etKostSearch.removeTextChangedListener(PemesananAddActivity.this);
        binding.etKostSearch.setFocusable(false);
        binding.etKostSearch.setFocusableInTouchMode(false);
        binding.etKostSearch.setText(kostName);

        Log.d(TAG, String.valueOf(kamarBilikResponseList.size()));

        binding.llPemesananKonten.setVisibility(View.VISIBLE);
        binding.tvPemesananTotal.setVisibility(View.VISIBLE);
        binding.rvListKost.setVisibility(View.GONE);
        // An empty list shows the no-room message and hides the grid instead of building an
        // adapter.
        if (kamarBilikResponseList.size() == 0) {
            Log.d(TAG, "TamuTotal " + String.valueOf(binding.tvPemesananTotal.getVisibility()));
            binding.tvPemesananTotal.setText(getString(R.string.kamar_no_one));
            Log.d(TAG, "TamuTotal " + binding.tvPemesananTotal.getText());
            binding.rvPemesananKamar.setVisibility(View.GONE);
        } else {
            binding.tvPemesananTotal.setText(getString(R.string.kamar_item_jumlah, String.valueOf(kamarBilikResponseList.size())));
            binding.rvPemesananKamar.setVisibility(View.VISIBLE);
            // A new adapter replaces any earlier one on every load, so rooms from a previous kost
            // are not mixed in.
            kamarRecAdapter = new OrderKamarRecAdapter(R.layout.list_item_choose_kamar);
            GridLayoutManager glm = new GridLayoutManager(this, 5);
            binding.rvPemesananKamar.setLayoutManager(glm);
            binding.rvPemesananKamar.setAdapter(kamarRecAdapter);
            binding.rvPemesananKamar.setNestedScrollingEnabled(false);
            kamarRecAdapter.swapData(kamarBilikResponseList);

            // Rooms whose rentable value is "0" ignore taps; any other value makes that room the
            // selection and highlights it through changeStatus.
            kamarRecAdapter.addItemClickListener((position, item) -> {
                KamarBilikResponse response = (KamarBilikResponse) item;
                if (!response.getRentable().equals("0")) {
                    kamarBilikResponse = response;
                    kamarRecAdapter.changeStatus(position);

                    binding.llPesanHarga.setVisibility(View.VISIBLE);

                    idKamar = kamarBilikResponse.getIdKamarKost();
                    // hargaKamar is preferred; when it is null, hargaKamarDefault is both shown
                    // and stored as roomprice.
                    if (kamarBilikResponse.getHargaKamar() != null) {
                        binding.tvPesanHarga.setText(kamarBilikResponse.getHargaKamar());
                        setRoomPrice(kamarBilikResponse.getHargaKamar());
                    } else {
                        binding.tvPesanHarga.setText(kamarBilikResponse.getHargaKamarDefault());
                        setRoomPrice(kamarBilikResponse.getHargaKamarDefault());
                    }
                    // The unit label is "/" followed by the priceType extra.
                    binding.tvPesanSatuan.setText("/" + priceType);
                }
            });
        }
    }

    private void setRoomPrice(String hargaKamar) {
        roomprice = hargaKamar;
    }

    @Override
    public void onLoadKostPesanSuccess(List<KostSuggestResponse> kostSuggestResponseList) {
        // The list is shown again if a kost pick or an empty search had hidden it.
        if (binding.rvListKost.getVisibility() == View.GONE){
            binding.rvListKost.setVisibility(View.VISIBLE);
        }
        // Each result set gets a fresh adapter and click listener, which replace those from the
        // previous search.
        kostRecAdapter = new RecyclerViewAdapter(R.layout.list_item_kost_search);
        LinearLayoutManager llm = new LinearLayoutManager(PemesananAddActivity.this);
        binding.rvListKost.setLayoutManager(llm);
        binding.rvListKost.setAdapter(kostRecAdapter);
        kostRecAdapter.swapData(kostSuggestResponseList);

        // The list hides, and the room grid for this kost's id is requested with the intent's
        // price type and dates; the presenter shows a progress dialog for this request.
        kostRecAdapter.addItemClickListener((position, item) -> {
            binding.rvListKost.setVisibility(View.GONE);
            Log.d(TAG, "kostAdapterClick " + String.valueOf(binding.rvListKost.getVisibility()));
            kostSuggestResponse = (KostSuggestResponse) item;
            // A room chosen in the earlier kost is no longer the selection, nor its price shown.
            kamarBilikResponse = null;
            binding.llPesanHarga.setVisibility(View.GONE);
            presenter.doLoadKamarBaris(String.valueOf(kostSuggestResponse.getId()), priceType, dateCheckin, dateCheckout);

            setKostName(kostSuggestResponse.getNameMainKost());
            setKostSuggestResponse(kostSuggestResponse);
        });

    }

    /**
     * Called by the presenter when doAddPemesanan receives a null or empty room id.
     */
    @Override
    public void onIdKamarNotSelected() {
        Toast.makeText(this, getString(R.string.kamar_no_select), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddPemesananSuccess(OkResponse okResponse) {
        Toast.makeText(this, getString(R.string.pemesanan_add_success), Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    /**
     * The localized text chosen by the presenter is shown to the user, while the raw server
     * message only goes to the log.
     */
    @Override
    public void onAddPemesananError(String errorMsg, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        Log.i(TAG, "onAddPemesananError " + errorMsg);


    }

    /**
     * Kost-search errors reach this method but change nothing on the screen.
     */
    @Override

    public void onLoadKostPesanError(String msgError, String msg) {


    }

    private void setKostSuggestResponse(KostSuggestResponse kostSuggestResponse) {
        this.kostSuggestResponse = kostSuggestResponse;
    }

    private void setKostName(String name){

        this.kostName = name;

}

    /**
     * The dialog is kept so that onFinish can dismiss it; each call replaces the stored reference.
     */
    @Override
    public void onProgress() {
        progressDialog = LoadingDialog.showProgressDialog(this, "Loading ...");
    }

    /**
     * The presenter calls this when the room-load or add request finishes, which closes the dialog
     * opened by onProgress.
     */
    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        // This re-enables editing that onLoadChooseKamarSuccess turned off and opens the keyboard.
        if (v == binding.etKostSearch) {
            Log.d(TAG, "onclick : etKostSearch");
            binding.etKostSearch.setFocusable(true);
            binding.etKostSearch.setFocusableInTouchMode(true);
            binding.etKostSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etKostSearch, InputMethodManager.SHOW_IMPLICIT);

            // Removing before adding keeps exactly one registration of the watcher, because the
            // field already has it attached whenever no kost has been loaded.
            binding.etKostSearch.removeTextChangedListener(this);
            binding.etKostSearch.addTextChangedListener(this);

        } else if (v == binding.fabAddPemesanan) {
            // Sending needs both a selected room object and a non-empty idKamar; either failure
            // shows the same no-room warning.
            if (kamarBilikResponse != null) {
                if (idKamar == null || idKamar.equals("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.pemesanan_no_kamar_warning), Toast.LENGTH_SHORT).show();
                } else {
                    presenter.doAddPemesanan(idtamu, idKamar, dateCheckin, dateCheckout, payType, totalPay, statusOrder, ketOrder, ketPay, priceType, roomprice);
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.pemesanan_no_kamar_warning), Toast.LENGTH_SHORT).show();
            }
        } else if (v == binding.ibtnKostSearch) {
            // An empty field hides the list, a single character does nothing, and two or more
            // characters search with the full text.
            if (binding.etKostSearch.length() == 0){
                binding.rvListKost.setVisibility(View.GONE);
            } else {
                if (binding.etKostSearch.length() >= 2) presenter.doLoadKost(binding.etKostSearch.getText().toString());
            }

        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {


    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Log.i(TAG, "TextWatch " + charSequence);
        // i2 is the count of characters added in this change, not the length of the field. A
        // deletion therefore gives 0, which hides the list and clears the rooms and the chosen
        // room. Any other change that leaves two or more characters runs a search with the whole
        // text.
        if (i2 == 0) {
            binding.rvListKost.setVisibility(View.GONE);

            if (kamarRecAdapter != null) kamarRecAdapter.clearData();
            kamarBilikResponse = null;
        } else
            if (charSequence.length() >= 2){
                presenter.doLoadKost(charSequence.toString());
            }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
