/*
 * Fetches room lists and kost suggestions for the room screen and turns failures into messages.
 * Each room load calls view.onProgress, reads the token from the stored login and subscribes an
 * API call through addSubscribe. It routes success to onLoadKamarSucces, failure through
 * doCheckKamarError and completion to view.onFinish. The three doLoadKamar overloads differ only
 * in the request: an unpaged list, a page of all rooms, or a page of one kost's rooms. Suggestion
 * loads follow the same path without the progress and finish callbacks.
 */
package id.co.ixmerix.ekost.feature.kamar;

import android.content.Context;
import android.util.Log;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.dummy.Dummy;
import id.co.ixmerix.ekost.model.kamarlist.KamarListResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.login.LoginResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class KamarPresenter extends BasePresenter<KamarView> {

    private SharedPref sharedPref;
    private Context context;
    private String TAG;

    private List<Dummy> dummyList = new ArrayList<>();
    private Constants constants = new Constants();

    public KamarPresenter(KamarView view, Context context, String TAG) {
        // The preferences are built from the given context, and every request reads its login
        // token from them, so a stored login is expected before any load.
        this.sharedPref = new SharedPref(context);
        this.context = context;
        this.TAG = TAG;
        super.attachView(view, "https://api.service.example/api/");
    }

    void doLoadKamar(){
        // onProgress runs before the subscription, so the fragment's loading flag is set while the
        // request is outstanding.
        view.onProgress();
        LoginResponse user = sharedPref.getIdUser();

        String token = user.getToken();

        addSubscribe(apiStores.getKamarList(token),
                new NetworkCallback<List<KamarListResponse>>() {
                    @Override
                    public void onSuccess(List<KamarListResponse> kamarList) {
                        view.onLoadKamarSucces(kamarList);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        doCheckKamarError(message, code);
                    }

                    // view.onFinish clears the fragment's loading flag, which the scroll listener
                    // checks before asking for another page.
                    @Override
                    public void onFinish() {
                        view.onFinish();
                    }
                });

    }
    void doLoadKamar(Integer offset, Integer limit){
        view.onProgress();
        LoginResponse user = sharedPref.getIdUser();

        String token = user.getToken();

        addSubscribe(apiStores.getKamarListPage(token, offset, limit),
                new NetworkCallback<List<KamarListResponse>>() {
                    @Override
                    public void onSuccess(List<KamarListResponse> kamarList) {
                        view.onLoadKamarSucces(kamarList);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        doCheckKamarError(message, code);
                    }

                    @Override
                    public void onFinish() {
                        view.onFinish();
                    }
                });

    }
    /**
     * The picked kost's id goes before offset and limit in this overload's page request.
     */
    void doLoadKamar(int kostId, Integer offset, Integer limit) {
        view.onProgress();
        LoginResponse user = sharedPref.getIdUser();
        String token = user.getToken();

        addSubscribe(apiStores.getKamarListPage(token, kostId, offset, limit),
                new NetworkCallback<List<KamarListResponse>>() {
                    @Override
                    public void onSuccess(List<KamarListResponse> kamarList) {
                        view.onLoadKamarSucces(kamarList);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        doCheckKamarError(message, code);
                    }

                    @Override
                    public void onFinish() {
                        view.onFinish();
                    }
                });
    }

    /**
     * Maps a failure code to the text shown to the user. Code 522 and the three Constants codes
     * get fixed texts, and any other code gets a text that ends with the message and the code,
     * e.g. a message "x" with code 404 ends in "x [404]".
     */
    private void doCheckKamarError(String message, int code) {
        if (code == 522){
            // Arguments go into the view's (message, errmessage) order, so the view logs the raw
            // message and shows the text below.
            view.onLoadKamarError(message, "Gagal, Internal Server Error");
        }else if (code == Constants.RTOERRORCODE){
            view.onLoadKamarError(message, "Gagal, Server Server Terlalu Lama Menanggapi");
        }else if (code == Constants.NOINTERNETERRORCODE){
            view.onLoadKamarError(message, "Gagal, Tidak Ada Koneksi Internet");
        }else if (code == Constants.SERVERDOWNCODE){
            view.onLoadKamarError(message, "Gagal Masuk, Server Tidak Menanggapi");
        }else {
            view.onLoadKamarError(message, "Gagal, Kesalahan Tidak Diketahui " + message + " " + "[" + code + "]");
        }
    }

    /**
     * This method has no onProgress call and its onFinish is empty, so a suggestion request never
     * changes the view's loading state.
     */
    void doLoadKostSuggest(String keyword) {
        LoginResponse user = sharedPref.getIdUser();
        String token = user.getToken();

        addSubscribe(apiStores.getKostSuggest(keyword, token),
                new NetworkCallback<List<KostSuggestResponse>>() {
                    @Override
                    public void onSuccess(List<KostSuggestResponse> kostList) {
                        view.onLoadKostSuccess(kostList);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        Log.e(TAG, "Code Error " + code);
                        Log.e(TAG, "Message Error " + message);

                        doCheckKostError(message, code);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Only code 0 and code 500 reach the view. The "timeout" message is checked before code 500,
     * so a timeout sent with code 500 produces nothing, and other codes are only logged by the
     * caller.
     */
    private void doCheckKostError(String message, int code) {
        if (code == 0){
            // getText returns a CharSequence, which String.valueOf turns into the String the view
            // expects.
            view.onLoadKostError(message, String.valueOf(context.getText(R.string.kost_failed)));
        }else if (message.equals("timeout")){

        }else if (code == 500){
            view.onLoadKostError(message, String.valueOf(context.getText(R.string.error_connection)));
        }
    }
}
