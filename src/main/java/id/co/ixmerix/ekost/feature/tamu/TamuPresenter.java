/*
 * Loads a user's guest list page by page, optionally limited to one kost, and looks up kost
 * suggestions for a search query, handing results to a TamuView. Each request takes the session
 * token from SharedPref, goes through the inherited apiStores and addSubscribe, and reports back
 * through a NetworkCallback whose success, failure and finish hooks map onto view methods.
 * Failures become user-facing text from string resources, which is why the presenter keeps the
 * Context it was built with.
 */
package id.co.ixmerix.ekost.feature.tamu;

import android.content.Context;
import android.util.Log;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.dummy.Dummy;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.tamu.TamuList;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class TamuPresenter extends BasePresenter<TamuView> {

    /**
     * Used only to resolve the string resources shown with errors.
     */
    private Context context;
    private String TAG = TamuPresenter.class.getSimpleName();
    private SharedPref sharedPref;
    private Constants constants = new Constants();
    private List<Dummy> dummyList = new ArrayList<>();

    public TamuPresenter(TamuView view, Context context) {
        sharedPref = new SharedPref(context);
        this.context = context;
        // The view and apiStores used by every load method below are not declared here and come
        // from the base class through this call.
        super.attachView(view, "https://api.example/api/");
    }

    /**
     * Unfiltered paging; a two-argument call picks this overload, three arguments pick the
     * kost-filtered one. No progress indicator is shown and the view is not told when the request
     * ends.
     */
    void doLoadTamu(Integer offset, int limit) {
        // The token is read again on each call, so a token changed in SharedPref takes effect on
        // the next page load.
        addSubscribe(apiStores.getTamuListPage(sharedPref.getIdUser().getToken(), offset, limit),
                new NetworkCallback<List<TamuList>>() {
                    @Override
                    public void onSuccess(List<TamuList> list) {
                        Log.d(TAG, "Load Tamu Success");
                        view.onLoadTamuSucces(list);
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        // Both list overloads share the same failure mapping.
                        doCheckErrorTamu(message, errorCode);
                    }

                    @Override
                    public void onFinish() {
                        Log.d(TAG, "onFinish LoadTamu");
                    }
                });
    }

    /**
     * Kost-filtered variant. It shows progress first and pairs it with view.onFinish, so the view
     * can dismiss its indicator. The kost id is sent as a string here.
     */
    void doLoadTamu(Integer kostId,Integer offset, Integer limit) {
        view.onProgress();
        addSubscribe(apiStores.getTamuListPage(sharedPref.getIdUser().getToken(),String.valueOf(kostId),offset, limit),
                new NetworkCallback<List<TamuList>>() {
                    @Override
                    public void onSuccess(List<TamuList> list) {
                        view.onLoadTamuSucces(list);
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        doCheckErrorTamu(message,errorCode);
                    }

                    @Override
                    public void onFinish() {
                        view.onFinish();
                    }
                });
    }

    /**
     * The "timeout" text is checked before the code, so a timeout reported with code 404 still
     * gets the try-again message. A 404 with any other text means an empty guest list and is
     * reported as a client error; every other code, such as 500 or 0, goes to
     * onLoadTamuErrorServer with the connection message.
     */
    private void doCheckErrorTamu(String errorMessage, int errorCode) {
        if (errorMessage.equals("timeout")) {
            view.onLoadTamuErrorClient(errorMessage, context.getString(R.string.error_try_again));
        }else if (errorCode == 404){
            view.onLoadTamuErrorClient(errorMessage, String.valueOf(context.getText(R.string.tamu_kosong)));
        } else {
            view.onLoadTamuErrorServer(errorMessage, String.valueOf(context.getText(R.string.error_connection)));
        }
    }

    /**
     * Suggestion search for the kost filter; unlike the list loads, the token is the second
     * argument here, and no progress is shown.
     */
    void doLoadKost(String query) {
        addSubscribe(apiStores.getKostSuggest(query, sharedPref.getIdUser().getToken()),
                new NetworkCallback<List<KostSuggestResponse>>() {
                    @Override
                    public void onSuccess(List<KostSuggestResponse> kostSuggestResponses) {
                        view.onLoadKostTamuSuccess(kostSuggestResponses);
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        doCheckKostTamuError(message,errorCode);
                    }

                    @Override
                    public void onFinish() {
                        Log.d(TAG, "onFinish LoadKamar");
                    }
                });
    }

    /**
     * Only codes 405 and 0 reach the view, both with the same connection message; any other code
     * produces no view call.
     */
    private void doCheckKostTamuError(String errorMessage, int errorCode) {
        if (errorCode == 405) {
            view.onLoadKostTamuError(errorMessage, String.valueOf(context.getText(R.string.error_connection)));
        } else  if (errorCode == 0){
            view.onLoadKostTamuError(errorMessage, String.valueOf(context.getText(R.string.error_connection)));
        }
    }
}
