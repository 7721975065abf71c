/*
 * Fetches the notification list for the signed-in user and turns each outcome into a call on the
 * view. On every load, the view first gets onProgress, then either the list or one of two error
 * callbacks, and then onFinish through the network callback.
 */
package id.co.ixmerix.ekost.feature.notifikasi;

import android.content.Context;

import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.notif.NotifResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.List;

public class NotifikasiPresenter extends BasePresenter<NotifikasiView> {
    private SharedPref sharedPref;
    private Constants constants = new Constants();

    public NotifikasiPresenter(NotifikasiView view,Context context) {
        // The stored user data opened here supplies the token for each request.
        this.sharedPref = new SharedPref(context);
        //attach view
        super.attachView(view,"https://api.backend.example/api/");
    }

    void doLoadNotif(){
        view.onProgress();
        // The token is read again on every load, so a token saved after this presenter was made is
        // still used.
        addSubscribe(apiStores.getNotif(sharedPref.getIdUser().getToken()),new NetworkCallback<List<NotifResponse>>(){
            @Override
            public void onSuccess(List<NotifResponse> value) {
                view.onLoadNotifSucces(value);
            }

            @Override
            public void onFailure(String message, int code) {
                // Only the exact message "timeout" counts as a client error, which shows a retry
                // prompt. Every other failure, whatever its code, goes to the server-error path.
                if("timeout".equals(message)){
                    view.onLoadNotifErrorClient("Koneksi Melambat Silahkan Coba Lagi");
                }else{
                    view.onLoadNotifErrorServer(message,code);
                }
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });
    }
}
