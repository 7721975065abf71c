/*
 * Callbacks the detail presenter uses: onProgress before each request, onFinish after it, and one
 * method for each result.
 */
package id.co.ixmerix.ekost.feature.pemesanandetail;

import id.co.ixmerix.ekost.model.pemesanandetail.PemesananDetailResponse;

public interface PemesananDetailView {

    void onLoadPemesananDetailSuccess(PemesananDetailResponse response);

    void onEditPemesananSuccess();

    void onEditPemesananFailed(String message, int statuscode);

    void onProgress();

    void onFinish();
}
