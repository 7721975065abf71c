/*
 * Drives login: it checks the form, calls the backend login endpoint, stores the user and the
 * login flag in SharedPref when a token comes back, and builds the Intent to the home screen.
 * Google sign-in results go to a registration check, which either fills in the email field or
 * opens registration with the account's email and name. Every path that starts with
 * view.onProgress ends with view.onFinish, either directly or in the network callback's onFinish.
 */
package id.co.ixmerix.ekost.feature.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.register.RegisterActivity;
import id.co.ixmerix.ekost.model.login.LoginResponse;
import id.co.ixmerix.ekost.model.registercheck.RegisterCheckResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

public class LoginPresenter extends BasePresenter<LoginView> {

    private Context context;
    private SharedPref sharedPref;
    private String TAG;
    private Constants constants;
    /**
     * Result of the last doCheckEmail call; it is set to false when the check fails.
     */
    private boolean isRegistered;

    public LoginPresenter(LoginView view, Context context, String TAG) {
        this.context = context;
        this.TAG = TAG;
        constants = new Constants();
        sharedPref = new SharedPref(context);
        // The view and the backend base URL are passed to BasePresenter here, before any request
        // method is called.
        super.attachView(view, "https://apps.backend.example/api/");
    }

    void doLogin(String email, String password){
        view.onProgress();
        // An empty email or password skips the network call, so the progress dialog is closed here
        // because no callback's onFinish will run.
        if(email.equals("") || password.equals("") || email == null || password == null){
            view.onLoginNoComplete(String.valueOf(context.getText(R.string.form_not_complete)));
            view.onFinish();
        } else {
            addSubscribe(apiStores.doLogin(email, password), new NetworkCallback() {
                @Override
                public void onSuccess(Object value) {
                    LoginResponse loginResponse = (LoginResponse) value;
                    // A response without a token is treated as an account that is not yet active,
                    // not as a failure.
                    if(loginResponse.getToken() != null){
                        doLoginSuccess(loginResponse);
                    }else{
                        view.onLoginErrorNeedVerif();
                    }
                }

                @Override
                public void onFailure(String message, int code) {
                    // Maps the response code to user text: 400 means a wrong email or password,
                    // 522 an internal server error, and 0, 1 and 2 a timeout, no connection and no
                    // server reply. Any other code shows the raw message with the code, so 500
                    // gives text ending in [500].
                    if(code == 400){
                        view.onLoginError(message, "Email atau Kata Sandi Salah");
                    }else if (code == 522){
                        view.onLoginError(message, "Internal Server Error");
                    }else if(code == Constants.RTOERRORCODE){
                        view.onLoginError(message, "Gagal Masuk, Server Terlalu Lama Menanggapi");
                    }else if(code == Constants.NOINTERNETERRORCODE){
                        view.onLoginError(message, "Gagal Masuk, Tidak Ada Koneksi Internet");
                    }else if(code == Constants.SERVERDOWNCODE){
                        view.onLoginError(message, "Gagal Masuk, Server Tidak Menanggapi");
                    }else{
                        view.onLoginError(message, "Gagal Masuk, Kesalahan Tidak Di Ketahui " + message + " [" + code + "]");
                    }
                }

                @Override
                public void onFinish() {
                    // Runs after both success and failure, closing the dialog opened at the start
                    // of doLogin.
                    view.onFinish();
                }
            });
        }
    }

    private void doLoginSuccess(LoginResponse loginResponse){
        sharedPref = new SharedPref(context);
        // The saved id and the true login flag are what doLoginCheck reads on later resumes to
        // skip the form.
        sharedPref.saveIdUser(loginResponse);
        sharedPref.saveLoginUser(true);
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.onLoginSuccess(intent, String.valueOf(context.getText(R.string.login_success)));
    }

    void doHandleGooglePlus(GoogleSignInResult result){
        view.onProgress();
        // On success the progress dialog stays open until doCheckEmail's callback finishes; on
        // failure the status is logged and the dialog is closed here.
        if(result.isSuccess()){
            doCheckEmail(result.getSignInAccount().getEmail(), result.getSignInAccount().getDisplayName());
        } else {
            view.onLoadGoogleError(String.valueOf(result.getStatus()));
            view.onFinish();
        }
    }

    void doLoginCheck(){
        sharedPref = new SharedPref(context);
        // When the flag is false nothing happens and the login form stays.
        boolean login = sharedPref.getLoginUser();
        if(login){
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.onLoginSuccess(intent, String.valueOf(context.getText(R.string.login_success)));
        }
    }

    void doCheckEmail(String email, String name){
        addSubscribe(apiStores.doCheckRegister(email), new NetworkCallback() {
            @Override
            public void onSuccess(Object value) {
                RegisterCheckResponse reg = (RegisterCheckResponse) value;
                isRegistered = reg.isRegistered();
                Log.d(TAG, "From Server Cek " + isRegistered);
                // A registered email only fills in the login field, so the user still types the
                // password; an unregistered one opens RegisterActivity with the email and name as
                // extras.
                if(isRegistered){
                    view.onLoadLogin(email);
                }else{
                    Intent i = new Intent(context, RegisterActivity.class);
                    i.putExtra(constants.REGEMAIL, email);
                    i.putExtra(constants.REGNAME, name);
                    view.onLoadRegister(i);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                // The failure is not reported to the view; the only visible effect is that
                // onFinish closes the progress dialog.
                isRegistered = false;
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });
    }

    void doRevokeAccess(GoogleApiClient mGoogleApiClient, String TAG){
        // Nothing happens unless the client is already connected; the revoke itself is requested
        // from onConnected, and its completion is only logged.
        if(mGoogleApiClient.isConnected()){
            mGoogleApiClient.connect();
            mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    if(mGoogleApiClient.isConnected()){
                        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(
                                status -> Log.i(TAG, "Revoke True")
                        );
                    }
                }

                @Override
                public void onConnectionSuspended(int i) {
                    Log.d(TAG, "Google API Client Connection Suspended");
                }
            });
        }
    }
}
