/*
 * Runs an entry form. On creation it asks the presenter to load TamuList entries and then fills an
 * autocomplete field with them, so picking one records its id in idTamu. Seven price-period
 * buttons act as a single-choice group whose choice is kept in typePembayaran, and two date fields
 * open a picker that writes dd/MM/yyyy text. The floating button sends the field values to
 * PemesananPresenter.doCheckFormPemesanan, which replies with either an error toast or success. On
 * success the values are read again from the views and passed as extras to PemesananAddActivity.
 */
package id.co.ixmerix.ekost.feature.pemesanan;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.FragmentPemesananBinding;
import id.co.ixmerix.ekost.feature.pemesananadd.PemesananAddActivity;
import id.co.ixmerix.ekost.model.tamu.TamuList;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;
import id.co.ixmerix.ekost.utils.SeparatorThousandWatcher;
import id.co.ixmerix.ekost.utils.SpinnerItemAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PemesananFragment extends MvpActivity<PemesananPresenter> implements
        PemesananView,
        View.OnClickListener {

    /**
     * Binding for the layout set in onCreate. Every view reference goes through it, so it must be
     * assigned before any listener or presenter callback touches a view.
     */
    private FragmentPemesananBinding binding;
    private Constants constants = new Constants();

    private ArrayAdapter<CharSequence> statusAdapter;
    private ArrayAdapter<CharSequence> tamuSpinAdapter;
    private ArrayAdapter<CharSequence> pembayaranAdapter;

    private DatePickerDialog datePickerDialog;
    private SimpleDateFormat simpleDateFormat;

    private ProgressDialog progressDialog;

    private TamuList tamuList;
    private SpinnerItemAdapter pemesanSpinnerAdapter;

    private AutoCompleteTamuAdapter tamuAutoAdapter;

    /**
     * Set only by the autocomplete item listener, to the string form of the picked entry's id. It
     * stays null until a suggestion is picked, so the presenter reports the form as incomplete.
     * Editing the text later does not change it.
     */
    private String idTamu;
    /**
     * Holds the resource string of the price button tapped last. It is null until one is tapped,
     * which the presenter treats as incomplete.
     */
    private String typePembayaran;

    private String TAG = PemesananFragment.class.getSimpleName();

    /**
     * The binding is created before doGetTamu because the presenter's success callback configures
     * binding views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.fragment_pemesanan);
        getSupportActionBar().setTitle("Tambah Pemesanan");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts the guest load asynchronously, so the autocomplete field has no adapter until
        // onGetTamuSuccess arrives.
        presenter.doGetTamu();
        initPembayaranSpinner();
        initStatusSpinner();

        // Any commas in the amount are removed before it is validated or sent, so "1,500,000"
        // becomes "1500000".
        binding.etPemesananBiaya.addTextChangedListener(new SeparatorThousandWatcher(binding.etPemesananBiaya));
        // All of these clicks go to onClick, which tells them apart by view identity.
        binding.etPemesananCheckIn.setOnClickListener(this);
        binding.etPemesananCheckOut.setOnClickListener(this);
        binding.fabAddPemesanan.setOnClickListener(this);

        binding.btnPemesananHarian.setOnClickListener(this);
        binding.btnPemesananBulanan.setOnClickListener(this);
        binding.btnPemesananTahunan.setOnClickListener(this);
        binding.btnPemesanan2mingguan.setOnClickListener(this);
        binding.btnPemesananMingguan.setOnClickListener(this);

        binding.btnPemesanan3bulanan.setOnClickListener(this);
        binding.btnPemesanan6bulanan.setOnClickListener(this);
    }

    /**
     * Finishes the screen for every menu item, which covers the Up arrow enabled in onCreate.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected PemesananPresenter createPresenter() {
        // This activity serves as both the view callbacks and the Context the presenter uses for
        // SharedPref and string lookups.
        return new PemesananPresenter(this, this);
    }

    private void initStatusSpinner(){
    }

    private void initPembayaranSpinner(){
        // The selected item's text from the tool_pembayaran array is what gets validated and sent
        // as the pay-status extra.
        pembayaranAdapter = ArrayAdapter.createFromResource(this, R.array.tool_pembayaran, R.layout.spinner_kelamin);
        binding.spinPemesanBayar.setAdapter(pembayaranAdapter);
    }

    /**
     * Reached only when the loaded list is empty; it builds tamuSpinAdapter from the tool_tamu
     * array.
     */
    private void iniTamuSpinner(){
        tamuSpinAdapter = ArrayAdapter.createFromResource(this, R.array.tool_tamu, R.layout.spinner_kelamin);
    }

    /**
     * With an empty list the autocomplete field gets no adapter and no item listener. In that case
     * idTamu can never be set and every form check fails.
     */
    private void initSpinnerPemesan(List<TamuList> tamuList){
        if (tamuList.size()>0) {
            pemesanSpinnerAdapter = new SpinnerItemAdapter(R.layout.spinner_item_pemesan);
            pemesanSpinnerAdapter.insertData(tamuList);
            tamuAutoAdapter = new AutoCompleteTamuAdapter(this,
                    R.layout.autocomplete_item_tamu, tamuList);
            // Suggestions start after one typed character.
            binding.autotvTamu.setThreshold(1);
            binding.autotvTamu.setAdapter(tamuAutoAdapter);
            binding.autotvTamu.setOnItemClickListener((parent, view, position, id) -> {
                // The item is read from the adapter rather than by indexing the list, so the
                // position refers to the suggestions currently shown.
                TamuList selectedTamu = (TamuList) parent.getItemAtPosition(position);
                idTamu = String.valueOf(selectedTamu.getId());
                Log.i(TAG, "autoTamuID" + selectedTamu.getId());
                // Replaces the typed query with the name and the getWhatsapp value joined by " -
                // ". idTamu has already been set at this point.
                binding.autotvTamu.setText(selectedTamu.getName() + " - " + selectedTamu.getWhatsapp());
            });
        }else {
            iniTamuSpinner();
        }
    }

    /**
     * A single handler for every clickable view. Views are matched by identity against the binding
     * fields, and an unmatched view does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.etPemesananCheckIn) {
            getDateCheck(binding.etPemesananCheckIn);
        }else if (view == binding.etPemesananCheckOut){
            getDateCheck(binding.etPemesananCheckOut);
        }else if (view == binding.fabAddPemesanan){
            // The amount is sent with commas removed, and the spinner's selected text is sent as
            // the pay status.
            presenter.doCheckFormPemesanan(
                    idTamu,
                    typePembayaran,
                    binding.etPemesananCheckIn.getText().toString(),
                    binding.etPemesananCheckOut.getText().toString(),
                    binding.spinPemesanBayar.getSelectedItem().toString(),
                    binding.etPemesananBiaya.getText().toString().replaceAll(",", ""),
                    binding.etPemesananKeterangan.getText().toString()
            );
        }else if (view == binding.btnPemesananHarian){
            // Each price button marks itself selected and resets the other six, so exactly one
            // looks selected. The choice is then stored as its resource string; for example,
            // btnPemesananBulanan stores getString(R.string.kamar_price_bulanan).
            setSelectedPrice(binding.btnPemesananHarian);
            setUnseletedPrice(binding.btnPemesananMingguan);
            setUnseletedPrice(binding.btnPemesanan2mingguan);
            setUnseletedPrice(binding.btnPemesananBulanan);
            setUnseletedPrice(binding.btnPemesanan3bulanan);
            setUnseletedPrice(binding.btnPemesanan6bulanan);
            setUnseletedPrice(binding.btnPemesananTahunan);

            // The stored value is the resource text itself, and that text is what the presenter
            // and PemesananAddActivity receive.
            setTypePembayaran(getString(R.string.kamar_price_harian));
        }else if (view == binding.btnPemesananBulanan){
            setSelectedPrice(binding.btnPemesananBulanan);
            setUnseletedPrice(binding.btnPemesananHarian);
            setUnseletedPrice(binding.btnPemesananMingguan);
            setUnseletedPrice(binding.btnPemesanan2mingguan);
            setUnseletedPrice(binding.btnPemesanan3bulanan);
            setUnseletedPrice(binding.btnPemesanan6bulanan);
            setUnseletedPrice(binding.btnPemesananTahunan);

            setTypePembayaran(getString(R.string.kamar_price_bulanan));
        }else if (view == binding.btnPemesananTahunan){
            setSelectedPrice(binding.btnPemesananTahunan);
            setUnseletedPrice(binding.btnPemesananHarian);
            setUnseletedPrice(binding.btnPemesananMingguan);
            setUnseletedPrice(binding.btnPemesanan2mingguan);
            setUnseletedPrice(binding.btnPemesananBulanan);
            setUnseletedPrice(binding.btnPemesanan3bulanan);
            setUnseletedPrice(binding.btnPemesanan6bulanan);

            setTypePembayaran(getString(R.string.kamar_price_tahunan));
        }else if (view == binding.btnPemesananMingguan){
            setSelectedPrice(binding.btnPemesananMingguan);
            setUnseletedPrice(binding.btnPemesananHarian);
            setUnseletedPrice(binding.btnPemesanan2mingguan);
            setUnseletedPrice(binding.btnPemesananBulanan);
            setUnseletedPrice(binding.btnPemesanan3bulanan);
            setUnseletedPrice(binding.btnPemesanan6bulanan);
            setUnseletedPrice(binding.btnPemesananTahunan);

            setTypePembayaran(getString(R.string.kamar_price_minguan));
        }else if (view == binding.btnPemesanan2mingguan){
            setSelectedPrice(binding.btnPemesanan2mingguan);
            setUnseletedPrice(binding.btnPemesananHarian);
            setUnseletedPrice(binding.btnPemesananMingguan);
            setUnseletedPrice(binding.btnPemesananBulanan);
            setUnseletedPrice(binding.btnPemesanan3bulanan);
            setUnseletedPrice(binding.btnPemesanan6bulanan);
            setUnseletedPrice(binding.btnPemesananTahunan);

            setTypePembayaran(getString(R.string.kamar_price_2minguan));
        }else if (view == binding.btnPemesanan3bulanan){
            setSelectedPrice(binding.btnPemesanan3bulanan);
            setUnseletedPrice(binding.btnPemesananHarian);
            setUnseletedPrice(binding.btnPemesananMingguan);
            setUnseletedPrice(binding.btnPemesanan2mingguan);
            setUnseletedPrice(binding.btnPemesananBulanan);
            setUnseletedPrice(binding.btnPemesanan6bulanan);
            setUnseletedPrice(binding.btnPemesananTahunan);

            setTypePembayaran(getString(R.string.kamar_price_3bulanan));
        }else if (view == binding.btnPemesanan6bulanan){
            setSelectedPrice(binding.btnPemesanan6bulanan);
            setUnseletedPrice(binding.btnPemesananHarian);
            setUnseletedPrice(binding.btnPemesananMingguan);
            setUnseletedPrice(binding.btnPemesanan2mingguan);
            setUnseletedPrice(binding.btnPemesananBulanan);
            setUnseletedPrice(binding.btnPemesanan3bulanan);
            setUnseletedPrice(binding.btnPemesananTahunan);

            setTypePembayaran(getString(R.string.kamar_price_6bulanan));
        }
    }

    private void setTypePembayaran(String type) {
        typePembayaran = type;
    }

    /**
     * Selected look: btn_price_selected background with colorWhite1 text. setUnseletedPrice is its
     * counterpart, and the two must change together for the group to look single-choice.
     */
    private void setSelectedPrice(Button priceBtn) {
        priceBtn.setBackgroundResource(R.drawable.btn_price_selected);
        priceBtn.setTextColor(getResources().getColor(R.color.colorWhite1));
    }

    private void setUnseletedPrice(Button priceBtn) {
        priceBtn.setBackgroundResource(R.drawable.btn_price_unselected);
        priceBtn.setTextColor(getResources().getColor(R.color.colorGray1));
    }

    /**
     * Opens a picker preset to today and writes the chosen date into the given field.
     * DatePickerDialog and Calendar.set both use 0-based months, so day 5, monthOfYear 2 and year
     * Y give "05/03/Y".
     */
    private void getDateCheck(EditText checkDate){
        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(
                PemesananFragment.this,
                (view1, year, monthOfYear, dayOfMonth) -> {
                    // Only the date part of this fresh Calendar is formatted, so its time of day
                    // does not matter.
                    Calendar newDateCal = Calendar.getInstance();
                    newDateCal.set(year, monthOfYear, dayOfMonth);
                    checkDate.setText(simpleDateFormat.format(newDateCal.getTime()));
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    @Override
    public void onProgress() {
        // The dialog is kept in progressDialog so onFinish can dismiss it; this relies on
        // onProgress running first.
        progressDialog = LoadingDialog.showProgressDialog(this, "Loading ...");
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void onGetTamuSuccess(List<TamuList> tamuList) {

        initSpinnerPemesan(tamuList);
    }

    @Override
    public void onGetTamuError(String error) {
        // A failed load is only logged, and the field is left without suggestions.
        Log.e(TAG, "onGetTamu : " + error);
    }

    @Override
    public void onCheckFormPemesananError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckFormPemesananSuccess() {
        Log.i(TAG, "Pemesanan Add");
        Intent pemesananI = new Intent(getApplicationContext(), PemesananAddActivity.class);
        pemesananI.putExtra("PESANNAMA", idTamu);
        pemesananI.putExtra("PESANTYPEPRICE", typePembayaran);
        pemesananI.putExtra("PESANCHECKIN", binding.etPemesananCheckIn.getText().toString());
        pemesananI.putExtra("PESANCHECKOUT", binding.etPemesananCheckOut.getText().toString());
        pemesananI.putExtra("PESANSTATUSPAY", binding.spinPemesanBayar.getSelectedItem().toString());
        pemesananI.putExtra("PESANTOTAL", binding.etPemesananBiaya.getText().toString().replaceAll(",", ""));
        // The status extra is always the fixed text "Check in" and is not read from any view.
        pemesananI.putExtra("PESANSTATUS", "Check in");
        pemesananI.putExtra("PESANKETERANGAN", binding.etPemesananKeterangan.getText().toString());
        // The bank extra comes from etPemesananKeteranganPay, a field that the presenter never
        // receives.
        pemesananI.putExtra("PESANBANK", binding.etPemesananKeteranganPay.getText().toString());
        startActivity(pemesananI);
    }
}
