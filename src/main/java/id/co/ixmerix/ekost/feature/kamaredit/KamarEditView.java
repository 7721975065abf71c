/*
 * Callbacks a presenter uses to report kamar editing results to its screen: start and end of
 * progress, server and client errors tagged with their source, a media upload together with the
 * uploaded file, add, update and delete outcomes, and finished price and facility processing.
 */
package id.co.ixmerix.ekost.feature.kamaredit;

import id.co.ixmerix.ekost.model.media.MediaResponse;
import id.co.ixmerix.ekost.model.ok.OkResponse;

import java.io.File;

public interface KamarEditView {

    void onFinish();
    void onProgress();

    void onLoadMediaError(String message, String from);
    void onLoadAddError(String message, String from);

    void onLoadAddErrorClient(String message, String from);
    void onLoadMediaErrorClient(String message, String from);

    void onMediaUploadSuccess(MediaResponse mediaResponse, File file);
    void onUpdateKamarSuccess(OkResponse okResponse);
    void onDeleteKamarSuccess(OkResponse okResponse);
    void onDeleteKamarFailed(String message, String detail);

    void onAddKamarSuccess(OkResponse okResponse);

    void onProcessPriceDone(String daily, String monthly, String yearly);
    void onProcessFacilitiesDone(String facilities);
}
