/*
 * Callbacks the guest presenters drive: list and kost-suggestion results, progress start and
 * finish, and errors split into client and server kinds, each carrying the raw message and a
 * user-facing one.
 */
package id.co.ixmerix.ekost.feature.tamu;

import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.tamu.TamuList;

import java.util.List;

public interface TamuView {
    void onLoadTamuSucces(List<TamuList> tamuList);

    void onLoadKostTamuSuccess(List<KostSuggestResponse> kostSuggestResponse);

    void onLoadKostTamuError(String errorMessage, String userMessage);

    void onFinish();

    void onProgress();

    void onLoadTamuErrorClient(String errorMessage, String userMessage);

    void onLoadTamuErrorServer(String errorMessage, String userMessage);
}
