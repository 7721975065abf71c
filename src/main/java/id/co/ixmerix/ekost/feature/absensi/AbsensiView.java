/*
 * Callbacks through which AbsensiPresenter drives the attendance screen's buttons, messages and
 * progress.
 */
package id.co.ixmerix.ekost.feature.absensi;

public interface AbsensiView {

    void onAbsenMasukSuccess();

    void onAbsenKeluarSuccess();

    void onBelumAbsenSuccess();

    void onAbsenKeluar();
    
    void onProgress();

    void onFinish();

    void onNetworkError(String error, String message);


}
