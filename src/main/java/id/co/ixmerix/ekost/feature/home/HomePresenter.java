/*
 * Supplies the home screen's tab pages and works out whether any notification is still active.
 * Tabs are built locally as parallel fragment and title lists. Notifications are fetched with the
 * stored login token and reduced to a list with one entry per active notification before the view
 * is told.
 */
package id.co.ixmerix.ekost.feature.home;

import android.content.Context;
import android.support.v4.app.Fragment;

import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.feature.kalender.CalendarFragment;
import id.co.ixmerix.ekost.feature.kamar.KamarFragment;
import id.co.ixmerix.ekost.feature.pemesananlist.PemesananListFragment;
import id.co.ixmerix.ekost.feature.tamu.TamuFragment;
import id.co.ixmerix.ekost.model.login.LoginResponse;
import id.co.ixmerix.ekost.model.notif.NotifResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {

    private List<Fragment> fragmentList;
    private List<String> titleList, notifReads;
    private Constants constants = new Constants();
    private Context context;

    public HomePresenter(HomeView homeView, Context context) {
        this.context = context;
        attachView(homeView, "https://api.lodging.example/api/");
    }

    /**
     * Fresh fragments and titles are created on each call. Index i of titleList labels index i of
     * fragmentList, so a new tab must be added to both lists at the same position.
     */
    void doLoadTabHome() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        fragmentList.add(new KamarFragment());
        titleList.add("Kamar");
        fragmentList.add(new TamuFragment());
        titleList.add("Tamu");
        fragmentList.add(new PemesananListFragment());
        titleList.add("Pemesanan");
        fragmentList.add(new CalendarFragment());
        titleList.add("Kalender");
        view.onLoadTabSucces(fragmentList, titleList);
    }

    /**
     * The caller's SharedPref supplies the token, and a request failure goes straight to
     * onLoadNotifError.
     */
    void doLoadNotification(SharedPref sharedPref) {
        LoginResponse loginResponse = sharedPref.getIdUser();
        addSubscribe(apiStores.getNotif(loginResponse.getToken()), new NetworkCallback<List<NotifResponse>>() {
            @Override
            public void onSuccess(List<NotifResponse> model) {
                checkNotifRead(model);
            }

            @Override
            public void onFailure(String msg, int backendCode) {
                view.onLoadNotifError();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Only a status equal to "active" adds an entry, so for three notifications with one active
     * the view gets a one-element list. A non-empty response with none active yields an empty list
     * through onLoadNotifSuccess. An empty or null response calls onLoadNotifError instead. Either
     * way the indicator ends up hidden.
     */
    private void checkNotifRead(List<NotifResponse> model) {
        notifReads = new ArrayList<>();
        if (model != null) {
            if (model.size() > 0) {
                for (int i = 0; i < model.size(); i++) {
                    if (model.get(i).getNotificationStatus().equals("active")) {
                        notifReads.add("active");
                    }
                }
                view.onLoadNotifSuccess(notifReads);
            } else {
                view.onLoadNotifError();
            }
        } else {
            view.onLoadNotifError();
        }
    }
}
