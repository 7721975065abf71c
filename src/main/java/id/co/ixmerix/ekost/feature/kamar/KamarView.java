/*
 * Callbacks KamarPresenter uses to deliver room pages, kost suggestions and their errors, and to
 * mark the start and end of room loads. Each error callback passes the raw message first, then the
 * text meant for the user.
 */
package id.co.ixmerix.ekost.feature.kamar;

import id.co.ixmerix.ekost.model.kamarlist.KamarListResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;

import java.util.List;

public interface KamarView {

    void onLoadKamarSucces(List<KamarListResponse> kamarList);
    void onLoadKamarError(String message, String errmessage);
    void onLoadKostSuccess(List<KostSuggestResponse> kostList);
    void onLoadKostError(String message, String errmessage);
    void onFinish();
    void onProgress();
}
