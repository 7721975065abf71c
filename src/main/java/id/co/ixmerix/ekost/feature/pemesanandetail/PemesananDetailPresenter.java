/*
 * Runs the detail screen's two requests: loading one booking's detail and saving edits to it. Each
 * method first calls the view's onProgress, then subscribes an API call that carries the stored
 * user's token. The callback forwards the result to the view and ends with the view's onFinish. A
 * failed load is not reported to the view, while a failed edit passes its message and status code
 * on.
 */
package id.co.ixmerix.ekost.feature.pemesanandetail;

import android.content.Context;

import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.feature.pemesananlist.PemesananListPresenter;
import id.co.ixmerix.ekost.model.pemesanandetail.PemesananDetailResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

public class PemesananDetailPresenter extends BasePresenter<PemesananDetailView> {

    private Constants constants = new Constants();
    private SharedPref sharedPref;
    private String TAG = PemesananListPresenter.class.getSimpleName();

    /**
     * The view and base URL are handed to attachView in the constructor, before any do method uses
     * view or apiStores.
     */
    public PemesananDetailPresenter(PemesananDetailView view, Context context) {
        sharedPref = new SharedPref(context);
        super.attachView(view, "https://booking.example/api/");
    }

    public void doLoadPemesananDetail(int idPesan) {
        view.onProgress();

        // The id is sent as text. The callback is untyped, so the result object is cast to
        // PemesananDetailResponse.
        addSubscribe(apiStores.getPesananDetail(sharedPref.getIdUser().getToken(), String.valueOf(idPesan)), new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
                PemesananDetailResponse response = (PemesananDetailResponse) object;
                view.onLoadPemesananDetailSuccess(response);
            }

            // A failed load is not passed to the view.
            @Override
            public void onFailure(String msg, int statusCode) {
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });
    }

    public void doEditPemesanan(String jenisPembayaran, String biaya, String keterangan
            , String idPesanan, String statusPesanan, String keteranganPay) {
        view.onProgress();

        // The API takes token and booking id first, then the fields, which differs from this
        // method's parameter order.
        addSubscribe(apiStores.editPesanan(sharedPref.getIdUser().getToken(), idPesanan
                , jenisPembayaran, biaya, keterangan, statusPesanan, keteranganPay), new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
               view.onEditPemesananSuccess();
            }

            @Override
            public void onFailure(String msg, int statusCode) {
               view.onEditPemesananFailed(msg, statusCode);
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });
    }
}
