/*
 * Checks the ulasan text and posts it through apiStores with the stored user token, the tamu id
 * and the room id. Progress appears only after the text passes, and the outcome goes to
 * TamuUlasanView.
 */
package id.co.ixmerix.ekost.feature.tamuulasan;

import android.content.Context;

import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

public class TamuUlasanPresenter extends BasePresenter<TamuUlasanView> {

    private String TAG = TamuUlasanPresenter.class.getSimpleName();
    private Constants constants  = new Constants();
    private SharedPref sharedPref;
    private Context context;

    public TamuUlasanPresenter(TamuUlasanView view,Context context){
        this.context = context;
        sharedPref = new SharedPref(context);
        super.attachView(view,"https://apps.lodging.example/api/");
    }

    void doAddUlasan(String idTamu, String idKamar, String isi){

       // Empty text skips both progress and the request, so onFinish is never called without an
       // earlier onProgress.
       if(checkUlasan(isi)){
           view.onProgress();
           addSubscribe(apiStores.addUlasan(sharedPref.getIdUser().getToken(),idTamu,idKamar,isi), new NetworkCallback() {
               @Override
               public void onSuccess(Object o) {
                    view.onAddUlasanSuccess();
               }

               @Override
               public void onFailure(String message, int code) {
                   view.onAddUlasanFailed(message,code);
               }

               @Override
               public void onFinish() {
                   view.onFinish();
               }
           });
       }else {
           view.onFormNotComplete();
       }

    }

    /**
     * Only the empty string fails; since the activity trims its input first, text made only of
     * spaces fails too.
     */
    private boolean checkUlasan(String isi){
        return !isi.equals("")
                && isi!=null;
    }

}
