/*
 * Callbacks the register presenter drives: progress start and stop around each request, the
 * registration outcomes, the loaded branch list, and the branch ID string that starts the actual
 * registration.
 */
package id.co.ixmerix.ekost.feature.register;

import android.content.Intent;

import id.co.ixmerix.ekost.model.cabang.CabangResponse;

import java.util.List;

public interface RegisterView {

    void onProgress();

    void onFinish();

    void onRegisterSuccess(Intent intent, String message);

    void onRegisterError(String error, String msgError);

    void onRegisterErrorNeedVerif();

    void onLoadCabangSuccess(List<String> listCabang, List<CabangResponse> cabangs);

    void onGetCabangIdSuccess(String listCabangId);

}
