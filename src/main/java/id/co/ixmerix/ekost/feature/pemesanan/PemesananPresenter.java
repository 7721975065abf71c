/*
 * Backs the entry form by loading the TamuList entries for the stored user and checking the form
 * fields. Every outcome is reported through PemesananView callbacks. The view and API base are
 * attached once in the constructor, and doGetTamu raises onProgress before the request and passes
 * on the callback's onFinish.
 */
package id.co.ixmerix.ekost.feature.pemesanan;

import android.content.Context;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.tamu.TamuList;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.List;

public class PemesananPresenter extends BasePresenter<PemesananView> {

    private Context context;
    private SharedPref sharedPref;
    private Constants constants;
    private String TAG = PemesananPresenter.class.getSimpleName();

    public PemesananPresenter(PemesananView pemesananView, Context context) {
        this.context = context;
        this.sharedPref = new SharedPref(context);
        this.constants = new Constants();
        attachView(pemesananView, "https://lodging.example/rest/");
    }

    void doGetTamu(){
        view.onProgress();

        // The request is authorised with the token that SharedPref holds for the current user.
        addSubscribe(apiStores.getTamuList(sharedPref.getIdUser().getToken()),
                new NetworkCallback<List<TamuList>>() {
                    @Override
                    public void onSuccess(List<TamuList> model) {
                        view.onGetTamuSuccess(model);
                    }

                    @Override
                    public void onFailure(String message, int errorcode) {
                        view.onGetTamuError(message);
                    }

                    @Override
                    public void onFinish() {
                        view.onFinish();
                    }
                });
    }

    void doCheckFormPemesanan(
            String idTamu,
            String typePembayaran,
            String dTanggalCheck,
            String dTanggalCheckOut,
            String sStatusPay,
            String sBiaya,
            String sKeterangan){
        // Validation runs in two passes, first for any null and then for any empty string, and
        // both give the form_not_complete message. sKeterangan is never checked, so a blank note
        // still passes.
        if (idTamu == null ||
                typePembayaran == null ||
                dTanggalCheck == null ||
                dTanggalCheckOut == null ||
                sBiaya == null ||
                sStatusPay == null){
            view.onCheckFormPemesananError(context.getString(R.string.form_not_complete));
        }else if (idTamu.equals("") ||
                typePembayaran.equals("") ||
                dTanggalCheck.equals("") ||
                dTanggalCheckOut.equals("") ||
                sBiaya.equals("") ||
                sStatusPay.equals("")){
            view.onCheckFormPemesananError(context.getString(R.string.form_not_complete));
        }else {
            view.onCheckFormPemesananSuccess();
        }
    }
}
