/*
 * Callbacks that PemesananAddPresenter invokes on the booking screen for search results, room
 * lists, add outcomes and progress.
 */
package id.co.ixmerix.ekost.feature.pemesananadd;

import id.co.ixmerix.ekost.model.kamarbilik.KamarBilikResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.ok.OkResponse;

import java.util.List;

public interface PemesananAddView {
    void onLoadChooseKamarSuccess(List<KamarBilikResponse> kamarBilikResponseList);

    void onIdKamarNotSelected();

    void onAddPemesananSuccess(OkResponse okResponse);

    /**
     * The first argument is the raw server message, and the second is the localized text to show.
     */
    void onAddPemesananError(String msg, String error);

    void onLoadKostPesanError(String msgError, String msg);

    void onLoadKostPesanSuccess(List<KostSuggestResponse> kostSuggestResponseList);


    /**
     * onProgress and onFinish are called as a pair around the room-load and booking requests.
     */
    void onProgress();

    void onFinish();
}
