/*
 * Callbacks the tamu screen implements so TamuAddPresenter can drive it: onProgress and onFinish
 * bracket each request, onNoFoto reports a missing image, and onAddTamuErrorClient also receives
 * delete, detail and add-validation failures.
 */
package id.co.ixmerix.ekost.feature.tamuadd;

import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.model.tamuadd.TamuAddResponse;
import id.co.ixmerix.ekost.model.tamudetail.TamuDetailResponse;

public interface TamuAddView {
    void onProgress();
    void onFinish();
    void onAddTamuSuccess(TamuAddResponse tamuAddResponse);
    void onAddTamuErrorClient(String errorMessage,String userMessage);
    void onAddTamuErrorServer(String errorMessage,String userMessage);
    void onNoFoto(String message);
    void onDeleteTamuSuccess(OkResponse okResponse);
    void onGetTamuDetailSuccess(TamuDetailResponse tamuDetailResponse);
    void onEditTamuSuccess(OkResponse okResponse);
    void onEditTamuErrorClient(String errorMessage, String userMessage);
}
