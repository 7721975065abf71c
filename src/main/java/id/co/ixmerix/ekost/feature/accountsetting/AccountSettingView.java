/*
 * Callbacks the account settings presenter uses to deliver profile data, branch names and update
 * results to the screen. Error callbacks carry the server message plus localized text, and
 * onProgress and onFinish bracket an update.
 */
package id.co.ixmerix.ekost.feature.accountsetting;

import android.content.Intent;

import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.model.profile.ProfileResponse;

import java.util.List;

public interface AccountSettingView {
    void onLoadProfileSuccess(ProfileResponse profileResponse);

    void onLoadProfileError(String msg,String msg_error);

    void onCabangsLoaded(String cabangs);

    void onUpdateProfileSuccess(OkResponse okResponse);

    void onUpdateProfileError(String msg, String msgError);

    void onLoadCabangSuccess(List<String> cabangList, int cabangId[], List<String> cabangListID);

    void onProgress();

    void onFinish();

    void onRefreshProfile(Intent intent);
}
