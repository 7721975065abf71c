/*
 * Makes the network requests for the booking list: kost name suggestions, and pages of bookings
 * either unfiltered or filtered by kost id. Every request carries the stored user's token and
 * passes its result to the view. Only the booking page requests are wrapped in onProgress and
 * onFinish, which the fragment uses as its loading flag; suggestion requests leave that flag
 * alone. Failed booking loads are not reported. Failed suggestion requests go through
 * doCheckKostError, which passes only some status codes on.
 */
package id.co.ixmerix.ekost.feature.pemesananlist;

import android.content.Context;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.pemesanan.PemesananResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.List;

public class PemesananListPresenter extends BasePresenter<PemesananListView> {

    private Constants constants = new Constants();
    private SharedPref sharedPref;
    /**
     * Kept so doCheckKostError can read the connection error text.
     */
    private Context context;
    private String TAG = PemesananListPresenter.class.getSimpleName();

    public PemesananListPresenter(PemesananListView view, Context context) {
        this.context = context;
        sharedPref = new SharedPref(context);
        super.attachView(view, "https://booking.example/api/");
    }

    void doLoadKost(String name) {
        // No onProgress here, so a suggestion search neither waits for nor blocks loading of the
        // next page.
        addSubscribe(apiStores.getKostSuggest(name, sharedPref.getIdUser().getToken()), new NetworkCallback<List<KostSuggestResponse>>() {
            @Override
            public void onSuccess(List<KostSuggestResponse> kostSuggestResponses) {
                view.onLoadKostSuccess(kostSuggestResponses);
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                PemesananListPresenter.this.doCheckKostError(msg, statusCode);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Only status 405 and status 0 reach the view, both with the connection error text as the
     * default message; any other code is dropped.
     */
    private void doCheckKostError(String message, int statusCode) {
        if (statusCode == 405) {
            view.onLoadKostError(message, String.valueOf(context.getText(R.string.error_connection)));

        } else if (statusCode == 0) {
            view.onLoadKostError(message, String.valueOf(context.getText(R.string.error_connection)));
        }
    }

    /**
     * Unfiltered page. Both overloads use the same view callbacks, so the view relies on its own
     * kost state to know which list a page belongs to.
     */
    void doLoadPemesanan(Integer offset, Integer limit) {
        view.onProgress();

        addSubscribe(apiStores.getPesananPage(sharedPref.getIdUser().getToken(), offset, limit), new NetworkCallback<List<PemesananResponse>>() {
            @Override
            public void onSuccess(List<PemesananResponse> pemesananResponses) {
                view.onLoadPemesananSuccess(pemesananResponses);
            }

            // A failed page load is not passed to the view.
            @Override
            public void onFailure(String msg, int statusCode) {
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });
    }

    /**
     * Same as the unfiltered overload, with the kost id sent as text between the token and the
     * paging values.
     */
    void doLoadPemesanan(String kost_id, Integer offset, Integer limit) {
        view.onProgress();

        addSubscribe(apiStores.getPesananPage(sharedPref.getIdUser().getToken(), kost_id, offset, limit), new NetworkCallback<List<PemesananResponse>>() {
            @Override
            public void onSuccess(List<PemesananResponse> pemesananResponses) {
                view.onLoadPemesananSuccess(pemesananResponses);
            }

            @Override
            public void onFailure(String msg, int statusCode) {
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });
    }
}
