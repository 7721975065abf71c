/*
 * Marks a notification as read on the server, using the user's stored token. The outcome is only
 * logged and never sent back to the view, so the detail screen shows the same thing whether the
 * request works or fails.
 */
package id.co.ixmerix.ekost.feature.notifikasidetail;

import android.util.Log;

import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

public class NotifikasiDetailPresenter extends BasePresenter<NotifikasiDetailView> {
    private String TAG = NotifikasiDetailPresenter.class.getSimpleName();
    private Constants constants = new Constants();

    public NotifikasiDetailPresenter(NotifikasiDetailView view) {
        super.attachView(view,"https://api.backend.example/api/");
    }

    void doReadNotif(String id,SharedPref sharedPref){
        // The id arrives as a string, made from the numeric notification id, and the token comes
        // from the SharedPref the activity passes in.
        addSubscribe(apiStores.readNotifikasi(id,sharedPref.getIdUser().getToken()),new NetworkCallback(){
            @Override
            public void onSuccess(Object value) {
                Log.d(TAG, "readNotif: sukses ");
            }

            @Override
            public void onFailure(String message, int code) {
                Log.d(TAG, "readNotif: error " + message + " " + code);
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "readNotif: finish");
            }
        });
    }
}
