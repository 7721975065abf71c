/*
 * Callbacks the list presenter uses: suggestion results or errors, booking pages, and
 * onProgress/onFinish around each booking page request.
 */
package id.co.ixmerix.ekost.feature.pemesananlist;

import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.pemesanan.PemesananResponse;

import java.util.List;

public interface PemesananListView {

    void onLoadKostSuccess(List<KostSuggestResponse> kostSuggestResponses);

    /**
     * defaultMsg carries the connection error text chosen by the presenter.
     */
    void onLoadKostError(String message, String defaultMsg);

    void onLoadPemesananSuccess(List<PemesananResponse> pemesananResponses);

    void onProgress();
    void onFinish();
}
