/*
 * Callbacks TamuUlasanPresenter calls to show progress and the ulasan outcome.
 */
package id.co.ixmerix.ekost.feature.tamuulasan;

public interface TamuUlasanView {
    void onProgress();
    void onFinish();
    void onFormNotComplete();
    void onAddUlasanSuccess();
    void onAddUlasanFailed(String message, int code);
}
