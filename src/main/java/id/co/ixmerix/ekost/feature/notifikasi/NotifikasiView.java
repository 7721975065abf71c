/*
 * Callbacks the notification presenter uses to drive the list screen: loading start and end, a
 * loaded list, and separate client and server failures.
 */
package id.co.ixmerix.ekost.feature.notifikasi;

import id.co.ixmerix.ekost.model.notif.NotifResponse;

import java.util.List;

public interface NotifikasiView {
    public void onProgress();
    public void onFinish();
    public void onLoadNotifSucces(List<NotifResponse> notifResponses);
    public void onLoadNotifErrorClient(String message);
    public void onLoadNotifErrorServer(String message,int code);
}
