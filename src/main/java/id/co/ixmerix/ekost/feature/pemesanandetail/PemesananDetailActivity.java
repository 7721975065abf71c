/*
 * Shows one booking and lets its payment type, cost, notes and status be edited. The booking
 * arrives as JSON in the intent and is decoded. The presenter is then asked for the booking's
 * detail, which fills the form and selects the two spinners. The edit button sends the current
 * values through the presenter. After a successful save, a checkout status opens a dialog that can
 * move on to the review screen carrying the detail as JSON; any other status closes the screen.
 * The presenter brackets each request with onProgress and onFinish, which show and dismiss a
 * loading dialog.
 */
package id.co.ixmerix.ekost.feature.pemesanandetail;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityPemesananDetailBinding;
import id.co.ixmerix.ekost.feature.pemesananadd.PemesananAddActivity;
import id.co.ixmerix.ekost.feature.tamuulasan.TamuUlasanActivity;
import id.co.ixmerix.ekost.model.pemesanan.PemesananResponse;
import id.co.ixmerix.ekost.model.pemesanandetail.PemesananDetailResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;

public class PemesananDetailActivity extends MvpActivity<PemesananDetailPresenter>
        implements PemesananDetailView, View.OnClickListener {

    private ActivityPemesananDetailBinding binding;
    private ProgressDialog progressDialog;
    private ArrayAdapter<CharSequence> statusPembayaranSpinAdapter, statusPesanSpinAdapter;
    private String TAG = PemesananAddActivity.class.getSimpleName();
    private Constants constants = new Constants();
    /**
     * Booking decoded from the PESANDATA extra. Its id is used to load and to save, and its
     * display name fills the name field and is passed to the review screen.
     */
    private PemesananResponse pemesananResponse;
    private String pemesananStatus, pemesenan;
    private Gson gson = new Gson();
    /**
     * Detail returned by the server, kept so the "yes" button in the dialog can pass it on as
     * JSON; it stays null until a load succeeds.
     */
    private PemesananDetailResponse pemesananDetailResponse;
    private Dialog dialogAgree;
    private TextView tvTitleDialog, tvTitleQuestion, tvNotAgree, tvYesAgree;

    @Override
    protected PemesananDetailPresenter createPresenter() {
        return new PemesananDetailPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pemesanan_detail);

        Intent intent = getIntent();
        pemesananStatus = intent.getStringExtra("PESANSTATUS");

        // Only the PESANEDIT path decodes the booking and starts the load. The spinners are given
        // their adapters before the request, so onLoadPemesananDetailSuccess can look up positions
        // in them.
        if (pemesananStatus.equals("PESANEDIT")){
            pemesenan = intent.getStringExtra("PESANDATA");

            initSpinner();

            pemesananResponse = gson.fromJson(pemesenan, PemesananResponse.class);
            presenter.doLoadPemesananDetail(pemesananResponse.getIdPesananKost());

            getSupportActionBar().setTitle("Edit Pemesanan");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // For a booking already checked out, both spinners are disabled. The edit button is made
        // visible and given its click listener only in the other branch.
        if (pemesananResponse.getStatus().equals(getString(R.string.kamar_status_checkout))){
            binding.spinPemesanBayar.setEnabled(false);
            binding.spinPemesanStatus.setEnabled(false);
        } else {
            binding.fabEditPemesanan.setVisibility(View.VISIBLE);
            binding.fabEditPemesanan.setOnClickListener(this);
        }

        // Created once here and filled in later by showDialogAgree, after an edit that sets the
        // status to checkout. The no-title feature must be requested before setContentView, or
        // the dialog window rejects it, so it is requested here once.
        dialogAgree = new Dialog(this, R.style.Theme_Dialog);
        dialogAgree.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void initSpinner() {
        statusPembayaranSpinAdapter = ArrayAdapter.createFromResource(this,
                R.array.tool_pembayaran, R.layout.spinner_kelamin);
        binding.spinPemesanBayar.setAdapter(statusPembayaranSpinAdapter);

        statusPesanSpinAdapter = ArrayAdapter.createFromResource(this,
                R.array.status_pemesanan, R.layout.spinner_kelamin);
        binding.spinPemesanStatus.setAdapter(statusPesanSpinAdapter);
    }

    // Function back button toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress() {
        // Each call replaces the stored dialog, so onFinish dismisses the most recent one.
        progressDialog = LoadingDialog.showProgressDialog(this, "Loading ...");
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void onLoadPemesananDetailSuccess(PemesananDetailResponse response) {
        binding.setPesandetail(response);
        binding.etPemesananName.setText(pemesananResponse.getUserDisplayName());
        this.pemesananDetailResponse = response;

        // getPosition returns -1 when the server's text is not one of the array entries; the
        // spinner then keeps its current selection.
        int pembayaranSelectedPosition = statusPembayaranSpinAdapter.getPosition(response.getJenisPembayaran());
        int pesananSelectedPosition = statusPesanSpinAdapter.getPosition(response.getStatus());

        if (pembayaranSelectedPosition != -1){
            binding.spinPemesanBayar.setSelection(pembayaranSelectedPosition);
        }
        if (pesananSelectedPosition != -1){
            binding.spinPemesanStatus.setSelection(pesananSelectedPosition);
        }
    }

    @Override
    public void onEditPemesananSuccess() {
        Toast.makeText(getApplicationContext(), getString(R.string.pemesanan_update_success), Toast.LENGTH_SHORT).show();
        // The check uses the status chosen in the spinner, not the one loaded from the server, so
        // the dialog follows the value just saved.
        if (binding.spinPemesanStatus.getSelectedItem().toString().equals(getString(R.string.kamar_status_checkout))){
            showDialogAgree();
        } else {
            finish();
        }
    }

    @Override
    public void onEditPemesananFailed(String message, int statusCode) {
        Toast.makeText(getApplicationContext(), getString(R.string.pemesanan_add_failed), Toast.LENGTH_SHORT).show();
        Log.d(TAG, "onEditPemesananFailed: code " + statusCode);
        Log.d(TAG, "onEditPemesananFailed: message " + message);
    }

    private void showDialogAgree() {
        // The layout is set and its views are looked up again each time the dialog is shown.
        dialogAgree.setContentView(R.layout.dialog_persetujuan);

        tvTitleDialog = dialogAgree.findViewById(R.id.tv_dialog_title);
        tvTitleQuestion = dialogAgree.findViewById(R.id.tv_dialog_question);
        tvNotAgree = dialogAgree.findViewById(R.id.tv_dialog_lain_kali);
        tvYesAgree = dialogAgree.findViewById(R.id.tv_dialog_ya);

        tvTitleDialog.setText(getString(R.string.dialog_title_ulasan));
        tvTitleQuestion.setText(getString(R.string.dialog_body_ulasan));

        dialogAgree.show();
        // Both dialog buttons report to this activity's onClick, which tells them apart by
        // identity.
        tvNotAgree.setOnClickListener(this);
        tvYesAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.fabEditPemesanan){
            // Arguments follow the presenter's parameter order: payment type, cost, note, booking
            // id as text, status, payment note. The first three are trimmed; status and payment
            // note are sent as shown.
            presenter.doEditPemesanan(binding.spinPemesanBayar.getSelectedItem().toString().trim(),
                    binding.etPemesananBiaya.getText().toString().trim(),
                    binding.etPemesananKeterangan.getText().toString().trim(),
                    String.valueOf(pemesananResponse.getIdPesananKost()),
                    binding.spinPemesanStatus.getSelectedItem().toString(),
                    binding.etPemesananKeteranganPay.getText().toString());
        } else if (v == tvYesAgree) {
            // The review screen gets the detail as JSON under PESANDETAILDATA and the guest name
            // under PESANNAMA; this screen then finishes.
            String pesanDetailResponse = gson.toJson(pemesananDetailResponse);

            Intent intent = new Intent(getApplicationContext(), TamuUlasanActivity.class);
            intent.putExtra("PESANDETAILDATA", pesanDetailResponse);
            intent.putExtra("PESANNAMA", pemesananResponse.getUserDisplayName());
            startActivity(intent);
            finish();
        } else if (v == tvNotAgree){
            finish();
        }
    }
}
