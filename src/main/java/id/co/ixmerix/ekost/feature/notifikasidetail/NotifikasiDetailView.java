/*
 * Empty view contract for the notification detail screen, whose presenter makes no calls on it.
 */
package id.co.ixmerix.ekost.feature.notifikasidetail;

public interface NotifikasiDetailView {
}
