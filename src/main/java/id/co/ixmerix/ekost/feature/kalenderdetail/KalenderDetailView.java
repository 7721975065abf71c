/*
 * Callbacks that mark the start and end of a loading state on the calendar detail screen.
 */
package id.co.ixmerix.ekost.feature.kalenderdetail;

public interface KalenderDetailView {
    void onProgress();
    void onFinish();
}
