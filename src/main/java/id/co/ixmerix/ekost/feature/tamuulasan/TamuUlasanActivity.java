/*
 * Collects ulasan text for a room and submits it through TamuUlasanPresenter. The
 * PemesananDetailResponse arrives as JSON in the launching intent and supplies the user id and
 * room id, while the passed name only prefills a field. The floating button sends the trimmed
 * text, the presenter brackets the request with onProgress and onFinish, and success returns to
 * HomeActivity.
 */
package id.co.ixmerix.ekost.feature.tamuulasan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityTamuUlasanBinding;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.model.pemesanandetail.PemesananDetailResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;

public class TamuUlasanActivity extends MvpActivity<TamuUlasanPresenter> implements TamuUlasanView, View.OnClickListener {

    private ActivityTamuUlasanBinding binding;
    private String TAG = TamuUlasanActivity.class.getSimpleName();
    private Constants constants = new Constants();
    /**
     * Filled in onCreate from the intent; onClick reads its user id and room id, so the launching
     * intent must carry PESANDETAILDATA.
     */
    private PemesananDetailResponse pemesananDetailResponse;
    private Gson gson = new Gson();
    private ProgressDialog progressDialog;
    private String pemesanName;

    @Override
    protected TamuUlasanPresenter createPresenter() {
        // The activity serves both as the view and as the Context the presenter uses for
        // SharedPref and strings.
        return new TamuUlasanPresenter(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tamu_ulasan);

        getSupportActionBar().setTitle("Berikan Ulasan");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // PESANDETAILDATA holds the PemesananDetailResponse as JSON; PESANNAMA only fills the name
        // field and is never sent with the ulasan.
        pemesananDetailResponse = gson.fromJson(getIntent().getStringExtra("PESANDETAILDATA"),PemesananDetailResponse.class);
        pemesanName = getIntent().getStringExtra("PESANNAMA");

        binding.etUlasanName.setText(pemesanName);
        binding.fabUlasanAdd.setOnClickListener(this);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled in onCreate, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgress() {
        progressDialog = LoadingDialog.showProgressDialog(TamuUlasanActivity.this,"Loading ...");
    }

    @Override
    public void onFinish() {
        // Expects onProgress to have created the dialog; the presenter shows progress before every
        // request whose callback reaches here.
        progressDialog.dismiss();
    }

    @Override
    public void onFormNotComplete() {
        // Shown when the presenter finds the text empty; no request is sent in that case.
        Toast.makeText(getApplicationContext(),getString(R.string.form_not_complete),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddUlasanSuccess() {
        Toast.makeText(getApplicationContext(),getString(R.string.ulasan_add_success),Toast.LENGTH_SHORT).show();
        // Opens HomeActivity and finishes this screen so that going back does not return to the
        // submitted form.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
        finish();
    }

    @Override
    public void onAddUlasanFailed(String message, int code) {
        if(String.valueOf(code)!=null){
            Log.d(TAG,"onAddUlasanFailed Code "+code);
        }

        // The raw message and code only go to the log; the user sees a fixed failure text.
        Log.d(TAG,"onAddUlasanFailed message "+message);
        Toast.makeText(getApplicationContext(),getString(R.string.ulasan_add_failed),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {

        // The room id is sent as a decimal string and the text is trimmed, so text made only of
        // spaces becomes empty and the presenter rejects it.
        if(view==binding.fabUlasanAdd){
            presenter.doAddUlasan(pemesananDetailResponse.getUserId(),
                    String.valueOf(pemesananDetailResponse.getIdKamarKost()),
                    binding.etUlasanIsi.getText().toString().trim()
                    );
        }

    }
}
