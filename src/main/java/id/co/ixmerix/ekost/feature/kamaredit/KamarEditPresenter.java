/*
 * Runs the network work for the room form and turns room detail data into form text. Each network
 * method calls view.onProgress, sends an apiStores request with the stored user's token through
 * addSubscribe, and a NetworkCallback forwards success to a view method, maps failures through a
 * doCheck helper and calls view.onFinish. When a request is refused locally (missing file, empty
 * form) the method reports the error and calls onFinish itself, so the progress dialog opened
 * earlier is always closed. attachView in the constructor sets up apiStores before any request.
 */
package id.co.ixmerix.ekost.feature.kamaredit;

import android.content.Context;
import android.util.Log;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.kamardetail.PricesItem;
import id.co.ixmerix.ekost.model.media.MediaResponse;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class KamarEditPresenter extends BasePresenter<KamarEditView> {
    private String TAG = KamarEditPresenter.class.getSimpleName();

    private Context context;
    private Constants constants = new Constants();

    private SharedPref sharedPref;

    /**
     * The Context is kept for string resources and the SharedPref that supplies the login token.
     */
    public KamarEditPresenter(KamarEditView view, Context context) {
        sharedPref = new SharedPref(context);
        this.context = context;
        attachView(view, "https://api.kost.example/api/");
    }

    void doUploadMedia(File imgFile) {
        view.onProgress();
        // A missing file gets a client-side error and no request.
        if (imgFile.exists()) {
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
            // The multipart field is named "media" and keeps the compressed file's name.
            MultipartBody.Part img = MultipartBody.Part.createFormData("media", imgFile.getName(), reqFile);

            addSubscribe(apiStores.addMedia(sharedPref.getIdUser().getToken(), img), new NetworkCallback() {
                @Override
                public void onSuccess(Object model) {
                    MediaResponse mediaResponse = (MediaResponse) model;
                    // The uploaded file is passed back along with the response.
                    view.onMediaUploadSuccess(mediaResponse,imgFile);
                }

                @Override
                public void onFailure(String message, int responeCode) {
                    doCheckMdiaError(message, responeCode);
                }

                @Override
                public void onFinish() {
                    view.onFinish();
                }
            });

        } else {
            // No callback will run on this path, so onFinish is called here to close the dialog.
            view.onLoadMediaErrorClient(context.getString(R.string.media_not_exist), context.getString(R.string.media_not_exist));
            view.onFinish();
        }
    }

    private void doCheckMdiaError(String message, int responeCode) {
        // "timeout" maps to error_try_again, code 0 to kost_failed and 500 to error_connection;
        // any other code sends nothing to the view.
        if (message.equals("timeout")) {
            view.onLoadMediaErrorClient(message, context.getString(R.string.error_try_again));
        } else if (responeCode == 0) {
            view.onLoadMediaError(message, String.valueOf(context.getText(R.string.kost_failed)));
        } else if (responeCode == 500) {
            view.onLoadMediaError(message, String.valueOf(context.getText(R.string.error_connection)));
        }
    }

    void doAddKamar(String idMainKost, String mainKostName, String mainKostAlamat
            ,String kamarNo,String kamarStatus
            , String hargaHarian, String hargaBulan, String hargaTahun,
                    String fasilitasList,String mediaIdList) {

        Log.i(TAG,"Kost ID "+idMainKost);
        view.onProgress();

        // The six texts must be non-empty; status, facilities and media ids may be empty. Example:
        // an empty daily price gives form_not_complete and no request.
        if (isNotEmpty(mainKostName, mainKostAlamat,kamarNo, hargaHarian, hargaBulan, hargaTahun)) {
            // An empty string is passed for the parameter after kamarNo.
            addSubscribe(apiStores.addKamar(sharedPref.getIdUser().getToken()
                    ,idMainKost,mainKostName, mainKostAlamat, kamarNo,"",kamarStatus
                    , hargaHarian, hargaBulan, hargaTahun, fasilitasList,mediaIdList), new NetworkCallback() {
                @Override
                public void onSuccess(Object model) {
                    OkResponse okResponse = (OkResponse) model;
                    view.onAddKamarSuccess(okResponse);
                }

                @Override
                public void onFailure(String message, int responeCode) {
                    doCheckAddKamarError(message, responeCode);
                }

                @Override
                public void onFinish() {
                    view.onFinish();
                }
            });

        } else {
            // The first argument here is error_connection text, but the activity shows only the
            // second, form_not_complete.
            view.onLoadAddErrorClient(context.getString(R.string.error_connection), context.getString(R.string.form_not_complete));
            view.onFinish();
        }
    }

    private void doCheckAddKamarError(String message, int responeCode) {
        if (message.equals("timeout")) {
            // Unlike doCheckMdiaError, a 500 goes to the client-error callback; the activity shows
            // a toast either way.
            view.onLoadAddErrorClient(message, context.getString(R.string.error_try_again));
        } else if (responeCode == 0) {
            view.onLoadAddError(message, String.valueOf(context.getText(R.string.kost_failed)));
        } else if (responeCode == 500) {
            view.onLoadAddErrorClient(message, String.valueOf(context.getText(R.string.error_connection)));
        }
    }

    private boolean isNotEmpty(String namaP, String alamatP,String kamarNo, String harian, String bulanan, String tahunan) {
        // The activity trims its fields first, so a value of only spaces counts as empty.
        return !(namaP.isEmpty() || alamatP.isEmpty() || kamarNo.isEmpty()
                ||harian.isEmpty() || bulanan.isEmpty()
                || tahunan.isEmpty());
    }

    public void doProcessPrice(List<PricesItem> pricesItems){

        // Each price defaults to "0", and an item is placed by matching its type against the
        // localized kamar_price_* strings; later matches overwrite earlier ones and other types
        // are ignored. Example: harian 50000 and bulanan 1000000 give "50000", "1000000", "0".
        String daily ="0", monthly="0", yearly="0";

        for (int i=0; i<pricesItems.size();i++){
            if (pricesItems.get(i).getJenisHargaKamar().equals(context.getString(R.string.kamar_price_harian))){
                daily = String.valueOf(pricesItems.get(i).getHargaKamar());
            }else if (pricesItems.get(i).getJenisHargaKamar().equals(context.getString(R.string.kamar_price_bulanan))){
                monthly = String.valueOf(pricesItems.get(i).getHargaKamar());
            }else if (pricesItems.get(i).getJenisHargaKamar().equals(context.getString(R.string.kamar_price_tahunan))){
                yearly = String.valueOf(pricesItems.get(i).getHargaKamar());
            }
        }

        view.onProcessPriceDone(daily, monthly,yearly);
    }

    public void doProccessFacilities(List<String> facilities){
        // Joins with a trailing ";", e.g. ["AC", "WiFi"] gives "AC;WiFi;"; an empty list gives "".
        String fasilitas = "";
        for (int i=0; i<facilities.size();i++){
            fasilitas = fasilitas + facilities.get(i)+ ";";
        }
        view.onProcessFacilitiesDone(fasilitas);
    }

    public void doUpdateKamar(String idKamar,String idMainKost, String name, String alamat, String kamarNo,
                              String status, String daily, String monthly, String yearly, String facilities, String mediaId) {
        Log.i(TAG,"Kost ID "+idMainKost);

        view.onProgress();

        // Same required-field check as add; an update reuses the add error callbacks on the view.
        if (isNotEmpty(name, alamat, kamarNo, daily, monthly, yearly)) {
            addSubscribe(apiStores.editKamar(sharedPref.getIdUser().getToken()
                    ,idKamar,idMainKost, name, alamat, kamarNo,"",status
                    , daily, monthly, yearly, facilities,mediaId), new NetworkCallback() {
                @Override
                public void onSuccess(Object model) {
                    OkResponse okResponse = (OkResponse) model;
                    view.onUpdateKamarSuccess(okResponse);
                }

                @Override
                public void onFailure(String message, int responeCode) {
                    doCheckUpdateKamarError(message, responeCode);
                }

                @Override
                public void onFinish() {
                    view.onFinish();
                }
            });

        } else {
            view.onLoadAddErrorClient(context.getString(R.string.error_connection), context.getString(R.string.form_not_complete));
            view.onFinish();
        }
    }

    private void doCheckUpdateKamarError(String message, int responeCode) {
        // Same mapping as doCheckAddKamarError, so update failures show as add errors in the view.
        if (message.equals("timeout")) {
            view.onLoadAddErrorClient(message, context.getString(R.string.error_try_again));
        } else if (responeCode == 0) {
            view.onLoadAddError(message, String.valueOf(context.getText(R.string.kost_failed)));
        } else if (responeCode == 500) {
            view.onLoadAddErrorClient(message, String.valueOf(context.getText(R.string.error_connection)));
        }
    }

    /**
     * No local check before sending; any failure passes error_connection text, which the activity
     * replaces with its own message.
     */
    public void doDeleteKamar(int idKamar) {
        view.onProgress();
        addSubscribe(apiStores.deleteKamar(sharedPref.getIdUser().getToken(),String.valueOf(idKamar)), new NetworkCallback() {
            @Override
            public void onSuccess(Object model) {
                OkResponse response = (OkResponse) model;
                view.onDeleteKamarSuccess(response);
            }

            @Override
            public void onFailure(String message, int responeCode) {
                view.onDeleteKamarFailed(message,context.getString(R.string.error_connection));
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });

    }

}
