/*
 * Callbacks that PemesananPresenter uses to report loading progress, the loaded TamuList entries
 * or their error, and the form-check result.
 */
package id.co.ixmerix.ekost.feature.pemesanan;

import id.co.ixmerix.ekost.model.tamu.TamuList;

import java.util.List;

public interface PemesananView {

    void onProgress();

    void onFinish();

    void onGetTamuSuccess(List<TamuList> tamuLists);

    void onGetTamuError(String error);

    void onCheckFormPemesananError(String error);

    void onCheckFormPemesananSuccess();
}
