/*
 * Drives registration against the remote API: it loads the branch list for the view, joins the
 * selected branches' IDs into one string, validates and submits the form, then maps the response
 * to one of the view's outcomes. Each request is preceded by view.onProgress and ends in
 * view.onFinish through the callback's onFinish, so the progress display is always paired. A
 * response carrying a token is treated as an active account and stored as logged in; one without a
 * token means the account still awaits verification.
 */
package id.co.ixmerix.ekost.feature.register;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.model.cabang.CabangResponse;
import id.co.ixmerix.ekost.model.login.LoginResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    private Context context;
    private Constants constants;
    private SharedPref sharedPref;

    private String TAG;

    public RegisterPresenter(RegisterView view, Context context, String TAG) {
        this.context = context;
        this.TAG = TAG;
        constants = new Constants();

        sharedPref = new SharedPref(context);

        // Attaches the view and API base here, because every do* method uses view and apiStores
        // right away.
        super.attachView(view, "https://app-host.example/api/");
    }


    void doRegister(String email, String name, String phone, String password, String listCabang) {
        view.onProgress();
        // The invalid-form branch calls onFinish itself, since no network callback will close the
        // progress display.
        if (doRegisterCheck(email, name, phone, password)) {
            addSubscribe(apiStores.doRegister(email, name, phone, password, listCabang), new NetworkCallback() {
                @Override
                public void onSuccess(Object model) {

                    LoginResponse loginResponse = (LoginResponse) model;
                    // A null token means the account was created but is not yet active, which
                    // sends the user back to login.
                    if (loginResponse.getToken() != null) {
                        doRegisterSucces(loginResponse);
                    } else {
                        view.onRegisterErrorNeedVerif();
                    }

                }

                @Override
                public void onFailure(String message, int code) {
                    doCheckRegisterError(message, code);
                }

                @Override
                public void onFinish() {
                    view.onFinish();
                }
            });
        } else {
            view.onRegisterError(String.valueOf(context.getText(R.string.form_not_complete)), String.valueOf(context.getText(R.string.form_not_complete)));
            view.onFinish();
        }
    }

    private void doRegisterSucces(LoginResponse loginResponse) {
        sharedPref = new SharedPref(context);
        // The user ID is stored and the logged-in flag set before the home screen is started.
        sharedPref.saveIdUser(loginResponse);
        sharedPref.saveLoginUser(true);

        final Intent intent = new Intent(context, HomeActivity.class);
        // These flags start the home screen from the stored context and clear activities above it
        // in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        view.onRegisterSuccess(intent, String.valueOf(context.getText(R.string.register_success)));
    }

    private void doCheckRegisterError(String message, int code) {
        // 400 shows the form-not-correct message, 403 the already-registered message, and any
        // other code the connection-error message; the raw server message goes only to the log
        // parameter.
        if (code == 400) {
            view.onRegisterError(message, String.valueOf(context.getText(R.string.form_not_correct)));
        } else if (code == 403) {
            view.onRegisterError(message, String.valueOf(context.getText(R.string.register_has)));
        } else {
            view.onRegisterError(message, String.valueOf(context.getText(R.string.error_connection)));
        }

    }

    boolean doRegisterCheck(String email, String nama, String phone, String password) {
        // Checks only emptiness: a value the activity trimmed down to "" fails, while any other
        // text passes; all four arguments must be non-null.
        return !email.equals("") && !nama.equals("") && !phone.equals("") && !password.equals("");
    }

    public void doLoadCabang() {

        view.onProgress();

        addSubscribe(apiStores.getCabang(), new NetworkCallback<List<CabangResponse>>() {
            @Override
            public void onSuccess(List<CabangResponse> model) {
                // Names are collected in response order so position i in the display list matches
                // model.get(i).
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < model.size(); i++) {
                    stringList.add(model.get(i).getNameMainKost());
                }
                view.onLoadCabangSuccess(stringList, model);

            }

            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });



    }

    public void doGetCabangId(List<Integer> indexMulitiCabang, List<CabangResponse> cabangResponses) {
        String listIdCabang = "";

        for (int i = 0; i < cabangResponses.size(); i++) {
            for (int j = 0; j < indexMulitiCabang.size(); j++) {
                if (i == (indexMulitiCabang.get(j))) {
                    // IDs are appended in list order, not selection order, each followed by ";";
                    // e.g. positions [2, 0] over IDs a, b, c give "a;c;". With nothing selected
                    // the string stays empty and registration still goes ahead.
                    listIdCabang = listIdCabang + cabangResponses.get(i).getId() + ";";
                    Log.i(TAG, "Nama Cabang : " + cabangResponses.get(i).getNameMainKost());
                    Log.i(TAG, "ID Cabang : " + cabangResponses.get(i).getId());


                }
            }
        }

        Log.i(TAG, "IDCabang :  " + listIdCabang);

        view.onGetCabangIdSuccess(listIdCabang);


    }
}
