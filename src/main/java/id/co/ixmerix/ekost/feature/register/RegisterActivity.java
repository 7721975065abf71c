/*
 * Registration screen that fills in email and name from the launching intent, loads the branch
 * list into a multi-select widget, and on submit turns the chosen positions into a branch ID
 * string before registering. Control runs activity → presenter → view callbacks: doLoadCabang
 * fills cabangResponses through onLoadCabangSuccess, register_now passes the selected positions
 * and that list to doGetCabangId, and its result reaches doRegister through onGetCabangIdSuccess.
 * The success, error and pending-verification callbacks decide which screen the user ends up on.
 */
package id.co.ixmerix.ekost.feature.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityRegisterBinding;
import id.co.ixmerix.ekost.feature.login.LoginActivity;
import id.co.ixmerix.ekost.model.cabang.CabangResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends MvpActivity<RegisterPresenter> implements RegisterView {


    private ActivityRegisterBinding binding;
    private ProgressDialog progressDialog;

    private String gEmail;
    private String gName;
    private Constants constants;

    private String TAG = RegisterActivity.class.getSimpleName();

    /**
     * Starts empty so a submit before the branch list arrives yields no branch IDs instead of
     * failing on a null list; onLoadCabangSuccess replaces it whole.
     */
    private List<CabangResponse> cabangResponses = new ArrayList<>();

    @Override
    protected RegisterPresenter createPresenter() {
        // This activity serves both as the view and as the Context, and the log tag is shared with
        // the presenter.
        return new RegisterPresenter(this, this, TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        constants = new Constants();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        // getStringExtra returns null when the launching intent carries no such extra.
        gEmail = getIntent().getStringExtra("REGEMAIL");
        gName = getIntent().getStringExtra("REGNAME");

        binding.etRegEmail.setText(gEmail);
        binding.etRegNama.setText(gName);


        // Loads the branches at once so the widget's positions line up with cabangResponses before
        // any submit.
        presenter.doLoadCabang();

    }

    public void back_register(View view) {
        finish();
    }

    /**
     * Selected positions only have meaning against cabangResponses, so this relies on
     * onLoadCabangSuccess having run; the actual registration happens later in
     * onGetCabangIdSuccess.
     */
    public void register_now(View view) {
        List<Integer> indexMultiCabang = binding.multiCabang.getSelectedIndicies();
        for (int j = 0; j < indexMultiCabang.size(); j++) {
            Log.i(TAG, "indexMultiCabang : " + indexMultiCabang.get(j));
        }
        presenter.doGetCabangId(indexMultiCabang, cabangResponses);
    }


    @Override
    public void onProgress() {
        progressDialog = LoadingDialog.showProgressDialog(this, "Loading ...");
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void onRegisterSuccess(Intent intent, String message) {
        Log.i(TAG, message);
        startActivity(intent);
        // Finishing keeps the back button from returning to the filled form.
        finish();
    }

    @Override
    public void onRegisterError(String error, String msgError) {
        Log.e(TAG, error);
        Toast.makeText(getApplicationContext(), msgError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRegisterErrorNeedVerif() {
        Toast.makeText(getApplicationContext(), "Akun Anda Telah Terdaftar Namun Belum Aktif, Silahkan Tunggu..", Toast.LENGTH_LONG).show();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }


    @Override
    public void onLoadCabangSuccess(List<String> listCabang, List<CabangResponse> cabangs) {

        binding.multiCabang.setItems(listCabang);
        // Same order as listCabang, so position i in the widget maps to cabangs.get(i).
        cabangResponses = cabangs;

    }

    @Override
    public void onGetCabangIdSuccess(String listCabangId) {

        // Fields are trimmed here, so doRegisterCheck rejects input that is only whitespace.
        presenter.doRegister(binding.etRegEmail.getText().toString().trim(),
                binding.etRegNama.getText().toString().trim(),
                binding.etRegPhone.getText().toString().trim(),
                binding.etRegPassword.getText().toString().trim(),
                listCabangId);

    }


}
