/*
 * Turns attendance actions into calls to apiStores.doAbsen, authenticated with the token from
 * SharedPref, and reports the result through AbsensiView. A masuk reply is saved into SharedPref,
 * while a keluar clears the stored entry whatever the server answers. The view is notified only
 * after the stored status is read again. doCheckAbsen sets the screen's starting state by
 * comparing the calendar day of the stored masuk time with today.
 */
package id.co.ixmerix.ekost.feature.absensi;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.absen.AbsenResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AbsensiPresenter extends BasePresenter<AbsensiView> {
    private static final String TAG = "AbsensiPresenter";
    private Context context;
    private SharedPref sharedPref;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private Constants constants = new Constants();

    /**
     * The view is attached here, and every do* method calls view right away, so they rely on this.
     */
    public AbsensiPresenter(AbsensiView view, Context context) {
        this.context = context;
        this.sharedPref = new SharedPref(this.context);
        super.attachView(view, "https://apps.kost.example/api/");
    }

    /**
     * Coordinates are sent as decimal strings, e.g. a latitude of -6.2 becomes "-6.2". The reply
     * goes to onSetAbsen, and any failure is turned into a message by onCheckFailure.
     */
    public void doAbsenMasuk(String menuAbsen, double lat, double lng) {
        view.onProgress();

        addSubscribe(apiStores.doAbsen(sharedPref.getIdUser().getToken(), menuAbsen, String.valueOf(lat), String.valueOf(lng)),
                new NetworkCallback<AbsenResponse>() {
                    @Override
                    public void onSuccess(AbsenResponse model) {
                        onSetAbsen(model);
                    }

                    @Override
                    public void onFailure(String displayMessage, int errorCode) {
                        onCheckFailure(displayMessage, errorCode);
                    }

                    @Override
                    public void onFinish() {
                        view.onFinish();
                    }
                });


    }

    /**
     * Codes 522, 0, 1 and 2 each get a fixed text. Any other code, e.g. 404, gets a generic text
     * followed by displayMessage and "[404]". displayMessage is passed as the first argument,
     * which AbsensiView names error.
     */
    private void onCheckFailure(String displayMessage, int errorCode) {
        if (errorCode == 522) {
            //error server 522
            view.onNetworkError(displayMessage, "Gagal, Internal Server Error");
        } else if (errorCode == Constants.RTOERRORCODE) {
            //error timeout
            view.onNetworkError(displayMessage, "Gagal, Server Server Terlalu Lama Menanggapi");
        } else if (errorCode == Constants.NOINTERNETERRORCODE) {
            //error network
            view.onNetworkError(displayMessage, "Gagal, Tidak Ada Koneksi Internet");
        } else if (errorCode == Constants.SERVERDOWNCODE) {
            //server timeout
            view.onNetworkError(displayMessage, "Gagal Masuk, Server Tidak Menanggapi");
        } else {
            view.onNetworkError(displayMessage, "Gagal, Kesalahan Tidak Diketahui " + displayMessage + " [" + errorCode + "]");
        }
    }

    /**
     * The reply is saved before the check, so getAbsenStatus reflects it. If the saved reply is
     * not flagged active, the view gets nothing beyond onFinish.
     */
    private void onSetAbsen(AbsenResponse absenResponse) {
        sharedPref.saveAbsen(absenResponse);
        if (sharedPref.getAbsenStatus()) {
            view.onAbsenMasukSuccess();
        }
    }


    /**
     * Same request as doAbsenMasuk, but success and failure both lead to onUnsetAbsen, so the
     * local entry is cleared even when the call fails.
     */
    public void doAbsenKeluar(String menuAbsen, double lat, double lng) {
        view.onProgress();
        addSubscribe(apiStores.doAbsen(sharedPref.getIdUser().getToken(), menuAbsen, String.valueOf(lat), String.valueOf(lng)),
                new NetworkCallback<AbsenResponse>() {
                    @Override
                    public void onSuccess(AbsenResponse model) {
                        onUnsetAbsen();
                    }

                    @Override
                    public void onFailure(String displayMessage, int errorCode) {
                        onUnsetAbsen();
                    }

                    @Override
                    public void onFinish() {
                        view.onFinish();
                    }
                });
    }

    private void onUnsetAbsen() {
        sharedPref.unSaveAbsen(context);
        if (!sharedPref.getAbsenStatus()) {
            view.onAbsenKeluarSuccess();
        }
    }

    /**
     * Uses the SharedPref passed in, not the field. Say the stored masuk is stamped 08:15 and it
     * is now 17:40 on the same day: both reduce to that day's midnight and match, so
     * onAbsenMasukSuccess redraws the active state. A masuk from any earlier day makes the view
     * post a keluar.
     */
    public void doCheckAbsen(SharedPref sharedPref) {
        if (sharedPref.getAbsenStatus()) {
            String absenMasuk = sharedPref.getAbsen().getExtra().getAbsenMasuk();
            long tanggalSkrg = getDateToday();
            System.out.println(tanggalSkrg);
            long tanggalAbsensi = getMilisDate(absenMasuk);
            System.out.println(tanggalAbsensi);
            if (tanggalSkrg == tanggalAbsensi) {
                view.onAbsenMasukSuccess();
            } else {
                view.onAbsenKeluar();
            }
        } else {
            view.onBelumAbsenSuccess();
        }
    }

    /**
     * Formatting to ddMMyyyy and parsing back drops the time of day, giving today's local midnight
     * in milliseconds, which can be compared with getMilisDate.
     */
    private long getDateToday() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
        String date = dateFormat.format(now);
        Date newDate = null;
        try {
            newDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate.getTime();
    }

    /**
     * Expects strDate as yyyy-MM-dd HH:mm:ss and reduces it through ddMMyyyy to local midnight of
     * that day, so only the calendar day counts.
     */
    private long getMilisDate(String strDate) {
        SimpleDateFormat sourceformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat destformat = new SimpleDateFormat("ddMMyyyy");
        Date newDate = null;
        try {
            String date = destformat.format(sourceformat.parse(strDate));
            newDate = destformat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate.getTime();
    }
}
