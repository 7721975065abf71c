/*
 * Callbacks HomePresenter uses to hand the home screen its tabs and notification state.
 */
package id.co.ixmerix.ekost.feature.home;

import android.support.v4.app.Fragment;

import java.util.List;

public interface HomeView {
    void onLoadTabSucces(List<Fragment> fragmentList, List<String> titleList);
    void onLoadNotifSuccess(List<String> notifReads);
    void onLoadNotifError();
}
