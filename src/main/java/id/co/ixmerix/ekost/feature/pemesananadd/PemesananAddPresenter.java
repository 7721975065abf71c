/*
 * Drives the booking screen's requests: each public method sends an apiStores call through
 * addSubscribe and routes the NetworkCallback result to the PemesananAddView methods. Every
 * request carries the token of the user stored in SharedPref. Check-in and checkout strings are
 * converted to epoch seconds before they are sent. The room load and the booking add bracket their
 * requests with onProgress and onFinish, while the kost search runs without a dialog.
 */
package id.co.ixmerix.ekost.feature.pemesananadd;

import android.content.Context;
import android.util.Log;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.kamarbilik.KamarBilikResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PemesananAddPresenter extends BasePresenter<PemesananAddView> {
    private SharedPref sharedPref;
    private String TAG = PemesananAddActivity.class.getSimpleName();
    private Context context;
    private Constants constants;

    /**
     * The context is kept for SharedPref and for resolving error strings; attachView supplies the
     * view and apiStores used by every request.
     */
    public PemesananAddPresenter(PemesananAddView view, Context context) {
        this.context = context;
        sharedPref = new SharedPref(context);
        constants = new Constants();
        super.attachView(view, "https://booking.example/api/");
    }

    public void doLoadKost(String name) {
        // No progress dialog is shown for suggestions, and onFinish only logs, because the
        // activity can fire this on every keystroke.
        addSubscribe(apiStores.getKostSuggest(name, sharedPref.getIdUser().getToken()), new NetworkCallback<List<KostSuggestResponse>>() {
            @Override
            public void onSuccess(List<KostSuggestResponse> kostSuggestResponseList) {
                view.onLoadKostPesanSuccess(kostSuggestResponseList);
            }

            @Override
            public void onFailure(String msg, int type) {
                doCheckKostPesanError(msg, type);
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish LoadKamar");
            }
        });
    }

    /**
     * Only status 405 and status 0 reach the view, both with the connection error text; any other
     * status produces no callback.
     */
    private void doCheckKostPesanError(String error, int status) {
        switch (status) {
            case 405:
                view.onLoadKostPesanError(error, String.valueOf(context.getText(R.string.error_connection)));
                break;
            case 0:
                view.onLoadKostPesanError(error, String.valueOf(context.getText(R.string.error_connection)));
                break;
        }
    }

    public void doLoadKamarBaris(String mainKostId, String priceType, String checkinDate, String checkoutDate) {
        // The dialog opens before the request and is closed by onFinish in the callback.
        view.onProgress();

        // Both dates go through getMilisDate, so the server receives seconds as decimal strings.
        String checkinmilis = String.valueOf(getMilisDate(checkinDate));
        String checkoutmilis = String.valueOf(getMilisDate(checkoutDate));

        addSubscribe(apiStores.getKamarBilik(sharedPref.getIdUser().getToken(), mainKostId, priceType, checkinmilis, checkoutmilis), new NetworkCallback<List<KamarBilikResponse>>() {
            @Override
            public void onSuccess(List<KamarBilikResponse> kamarBilikResponseList) {

                view.onLoadChooseKamarSuccess(kamarBilikResponseList);
            }

            // A failed room load calls no view method of its own.
            @Override
            public void onFailure(String msg, int type) {
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });

    }

    public void doAddPemesanan(String tamuId, String idKamar, String checkinDate, String checkoutDate, String statusPay,
                               String total, String status, String keterangan, String idBank, String priceType, String roomPrice) {
        Log.i(TAG, "addPemesanan");

        // A null or empty room id stops the request here and reports onIdKamarNotSelected, without
        // contacting the server.
        if (idKamar == null || idKamar.isEmpty()){
            view.onIdKamarNotSelected();
        } else {
            long checkin = getMilisDate(checkinDate);
            long checkout = getMilisDate(checkoutDate);
            addSubscribe(apiStores.addPemesanan(sharedPref.getIdUser().getToken(), tamuId, idKamar, String.valueOf(checkin), String.valueOf(checkout),
                    statusPay, total, status, keterangan, idBank, priceType, roomPrice), new NetworkCallback() {
                @Override
                public void onSuccess(Object o) {
                    OkResponse okResponse = (OkResponse) o;
                    view.onAddPemesananSuccess(okResponse);
                }

                @Override
                public void onFailure(String msg, int code) {

                    checkAddPemesananError(msg, code);
                }

                @Override
                public void onFinish() {
                    view.onFinish();
                }
            });
        }


    }

    /**
     * A "timeout" message wins whatever the code is; otherwise 400 maps to the no-room warning and
     * any other code maps to the generic failure text.
     */
    private void checkAddPemesananError(String msg, int code) {
        if (msg.equals("timeout")) {
            view.onAddPemesananError(msg, context.getString(R.string.error_try_again));
        } else if (code == 400) {
            view.onAddPemesananError(msg, context.getString(R.string.pemesanan_no_kamar_warning));
        } else {
            view.onAddPemesananError(msg, context.getString(R.string.pemesanan_add_failed));
        }
    }

    /**
     * Returns the later value minus the earlier one, which is negative if the arguments are
     * swapped.
     */
    private long getDateDiff(long dateEarlier, long dateLater) {
        long duration = dateLater - dateEarlier;

        Log.i(TAG, "Duration " + duration);

        return duration;
    }

    /**
     * Parses with the default locale and time zone and returns whole seconds; for example, a
     * getTime() of 86,400,500 ms returns 86400, because the division truncates.
     */
    private long getMilisDate(String inputDate) {

        DateFormat formatter = new SimpleDateFormat("dd/MM/yyy");
        Date date = null;
        try {
            date = formatter.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long output = date.getTime() / 1000L;
        // The log shows the value in milliseconds, not the seconds that are returned.
        Log.i(TAG,"milisCheckIn " + date.getTime());
        return output;
    }

}
