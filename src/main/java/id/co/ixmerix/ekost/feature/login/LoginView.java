/*
 * Callbacks through which LoginPresenter drives the login screen: progress, navigation intents,
 * filling in the email after a Google check, and errors, where onLoginError pairs log text with
 * user text.
 */
package id.co.ixmerix.ekost.feature.login;

import android.content.Intent;

public interface LoginView {

    void onFinish();

    void onProgress();

    void onLoadUserError(String message);
    void onLoadRegister(Intent intent);
    void onLoadLogin(String email);

    void onLoadGoogleError(String message);

    void onLoginErrorNeedVerif();
    void onLoginNoComplete(String message);
    void onLoginError(String errorlog, String message);
    void onLoginSuccess(Intent intent, String status);

}
