/*
 * Login screen that passes email/password input and Google sign-in results to LoginPresenter, then
 * shows whatever the presenter reports back through LoginView. On every resume the presenter
 * checks the stored login flag and may go straight to the home screen. Google sign-in comes back
 * as an activity result, which is handed to the presenter before access is revoked. The presenter
 * pairs onProgress with onFinish, and onFinish dismisses the dialog that onProgress opened.
 */
package id.co.ixmerix.ekost.feature.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityLoginBinding;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;

public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, View.OnTouchListener {

    /**
     * Request code for the sign-in intent started in register_plus; onActivityResult uses it to
     * recognise that intent's result.
     */
    private static final int RC_SIGN_IN = 7;
    private GoogleApiClient mGoogleApiClient;
    private ActivityLoginBinding binding;
    private ProgressDialog progressDialog;
    private Constants constants;
    private static final String TAG = "LoginActivity";

    @Override
    protected LoginPresenter createPresenter() {
        // The activity is passed as both the view and the Context the presenter uses for strings,
        // preferences and intents.
        return new LoginPresenter(this, this, TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        constants = new Constants();
        binding.etLoginShowpassword.setOnTouchListener(this);
        initGoogleSignIn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on create, so coming back to this screen after a
        // saved login forwards to the home screen.
        presenter.doLoginCheck();
    }

    private void initGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // connection failures to onConnectionFailed below.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * Takes a View so it can serve as a click handler; it opens the Google sign-in screen, whose
     * result arrives in onActivityResult with RC_SIGN_IN.
     */
    public void register_plus(View view){
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == RC_SIGN_IN){
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // The result is handed over before access is revoked, and the presenter reads the
            // account's email and name from it; doRevokeAccess acts only if the client is already
            // connected.
            presenter.doHandleGooglePlus(result);
            presenter.doRevokeAccess(mGoogleApiClient, TAG);
        }
    }

    /**
     * Both fields are trimmed, so input made only of spaces reaches the presenter as empty and is
     * rejected as an incomplete form.
     */
    public void masuk(View view){
        presenter.doLogin(
                binding.etLoginEmail.getText().toString().trim(),
                binding.etLoginKatasandi.getText().toString().trim()
        );
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(getApplicationContext(), getText(R.string.error_try_again).toString(), Toast.LENGTH_SHORT).show();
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
    public void onLoadLogin(String email) {
        binding.etLoginEmail.setText(email);
    }

    @Override
    public void onLoadRegister(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onLoadGoogleError(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void onLoginNoComplete(String message) {
        Log.e(TAG, message);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginError(String errType, String message) {
        // errType carries the raw failure message for the log, while message is the user-facing
        // text the presenter picked from the response code.
        Log.e(TAG, errType);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginSuccess(Intent intent, String status) {
        Log.d(TAG, status);
        startActivity(intent);
        // Finishing removes the login screen, so back navigation does not return to it.
        finish();
    }

    @Override
    public void onLoadUserError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginErrorNeedVerif() {
        Toast.makeText(getApplicationContext(), "Akun Anda Belum Aktif, Silahkan Tunggu", Toast.LENGTH_LONG).show();
    }

    /**
     * The password shows in plain text only while the toggle is held: ACTION_DOWN switches to
     * plain text, and ACTION_UP brings the password mask back. Always returns true, so every touch
     * on the attached element is consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(v == binding.etLoginShowpassword) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // show password
                    binding.etLoginKatasandi.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case MotionEvent.ACTION_UP:
                    // hide password
                    binding.etLoginKatasandi.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    break;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
