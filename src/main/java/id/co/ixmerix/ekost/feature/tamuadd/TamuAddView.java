package id.co.ixmerix.ekost.feature.tamuadd;

import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.model.tamuadd.TamuAddResponse;
import id.co.ixmerix.ekost.model.tamudetail.TamuDetailResponse;

/**
 * Callbacks from TamuAddPresenter to its screen; each onProgress is followed by a matching
 * onFinish.
 */
public interface TamuAddView {
    void onProgress();
    void onFinish();
    void onAddTamuSuccess(TamuAddResponse tamuAddResponse);
    /**
     * The second argument holds a string resource, not a numeric status code.
     */
    void onAddTamuErrorClient(String message,String kode);
    void onAddTamuErrorServer(String message,String kode);
    void onNoFoto(String s);
    void onDeleteTamuSuccess(OkResponse okResponse);
    void onGetTamuDetailSuccess(TamuDetailResponse tamuDetailResponse);
    void onEditTamuSuccess(OkResponse okResponse);
    void onEditTamuErrorClient(String s, String detail);
}
