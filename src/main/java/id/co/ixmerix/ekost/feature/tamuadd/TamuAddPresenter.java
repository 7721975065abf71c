/*
 * Drives the tamu add, edit, delete and detail actions: each one shows progress on the view, sends
 * a request through the inherited apiStores with the stored user token, and reports back through
 * TamuAddView callbacks. Add and edit turn the form fields and an image into multipart parts, and
 * neither starts without the image or with required fields empty. Each request's callback forwards
 * onFinish to the view to close what onProgress opened, and a failed local check calls onFinish
 * itself. Add, delete and detail failures share one error path, while edit failures use the
 * edit-specific callback.
 */
package id.co.ixmerix.ekost.feature.tamuadd;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.model.tamuadd.TamuAddResponse;
import id.co.ixmerix.ekost.model.tamudetail.TamuDetailResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.ImgCompress;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TamuAddPresenter extends BasePresenter<TamuAddView> {

    private String TAG = TamuAddPresenter.class.getSimpleName();
    private Constants constants = new Constants();
    /**
     * context resolves string resources for view messages; sharedPref supplies the logged-in
     * user's token for every request.
     */
    private Context context;
    private SharedPref sharedPref;


    /**
     * The view and apiStores used by every action are inherited from BasePresenter, and attachView
     * receives the view and the API base URL given here, so an action is valid only once this
     * constructor has run.
     */
    public TamuAddPresenter(TamuAddView view,Context context){
        sharedPref = new SharedPref(context);
        this.context= context;
        super.attachView(view,"https://apps.lodging.example/api/");
    }

   /**
    * Nothing is sent without an image: a null image only triggers onNoFoto, before any progress is
    * shown. The ktp is passed to the check but is never tested, so an empty ktp is still
    * submitted.
    */
   void doAddTamu(String name,
                    String kelamin,
                    String ktp,
                    String emergencyNumber,
                    String email,
                    String address,
                    Uri image,
                    String phone,
                    String birthDate,
                    String job){


       if(image!=null){
           // Progress is shown before the field check, so the incomplete-form branch below has to
           // call onFinish to close it again.
           view.onProgress();

           // All inputs must be non-null; the empty check calls isEmpty on each tested field, and
           // phone and job go straight into request bodies without any check.
           if(isNotEmpty(name,kelamin,ktp,emergencyNumber,email,address,birthDate)){


               RequestBody rname =
                       RequestBody.create(MultipartBody.FORM, name);
               RequestBody rkelamin =
                       RequestBody.create(MultipartBody.FORM, kelamin);
               RequestBody rktp =
                       RequestBody.create(MultipartBody.FORM, ktp);
               RequestBody remergencyNumber =
                       RequestBody.create(MultipartBody.FORM, emergencyNumber);
               RequestBody remail =
                       RequestBody.create(MultipartBody.FORM, email);
               RequestBody raddress =
                       RequestBody.create(MultipartBody.FORM, address);
               RequestBody rphone =
                       RequestBody.create(MultipartBody.FORM, phone);
               // The birth date is sent as the decimal string of getMilisDate's result, not as the
               // text the user typed.
               RequestBody rbirthDate =
                       RequestBody.create(MultipartBody.FORM, String.valueOf(getMilisDate(birthDate)));
               RequestBody rjob =
                       RequestBody.create(MultipartBody.FORM, job);

               // Only the file returned by ImgCompress.doCompressPic is uploaded, and its name
               // becomes the filename of the image part.
               File compress = new ImgCompress(image).doCompressPic();


               RequestBody requestImage =
                       RequestBody.create(
                               MediaType.parse("multipart/form-data"),
                               compress
                       );
               // The photo travels in the form field named image, the same field name doEditTamu
               // uses.
               MultipartBody.Part rimage =
                       MultipartBody.Part.createFormData("image",
                               compress.getName(),
                               requestImage);

               // The parts follow the order of the doAddTamu API call (phone, emergency number,
               // job, birth date, email, address, image), not this method's parameter order;
               // swapping two RequestBody arguments would still compile but send the wrong fields.
               addSubscribe(apiStores.doAddTamu(sharedPref.getIdUser().getToken(),rname,rkelamin,rktp,rphone, remergencyNumber, rjob, rbirthDate,remail,raddress,rimage), new NetworkCallback() {
                   @Override
                   public void onSuccess(Object o) {
                       // The cast expects the callback to deliver a TamuAddResponse for this call;
                       // any other type throws ClassCastException.
                       TamuAddResponse tamuAddResponse =(TamuAddResponse) o;
                       view.onAddTamuSuccess(tamuAddResponse);
                   }

                   @Override
                   public void onFailure(String message,int code) {
                       // Failures go through checkErrorAddTamu, the same path that delete and
                       // detail use.
                       checkErrorAddTamu(message,code);
                   }

                   @Override
                   public void onFinish() {
                       view.onFinish();
                   }
               });

           }else {
               // onFinish runs first to close the progress shown above; the view then gets the
               // connection-error string as the error and form_not_complete as the user message.
               view.onFinish();
               view.onAddTamuErrorClient(context.getString(R.string.error_connection),context.getString(R.string.form_not_complete));
           }
       }else{
           view.onNoFoto("Foto Belum Di Masukan, Coba Lagi");
       }
   }

    /**
     * The ktp parameter is accepted but not checked, so an empty ktp still passes.
     */
    private boolean isNotEmpty(String name,String kelamin, String ktp, String phone, String email, String address, String birthDate) {
        // doAddTamu fills the phone parameter with emergencyNumber. Only zero-length strings fail
        // here, because nothing is trimmed, so a value made only of spaces passes.
        return !name.isEmpty()
                && !kelamin.isEmpty()
                && !phone.isEmpty()
                && !email.isEmpty()
                && !address.isEmpty()
                && !birthDate.isEmpty();
    }

    /**
     * The variant used by edit, with no date field; ktp is likewise not checked.
     */
    private boolean isNotEmpty(String name,String kelamin, String ktp, String phone, String email, String address) {
        // doEditTamu passes the real phone in the phone slot, and as in the other variant a value
        // made only of spaces counts as filled.
        return !name.isEmpty()
                && !kelamin.isEmpty()
                && !phone.isEmpty()
                && !email.isEmpty()
                && !address.isEmpty();
    }

    /**
     * Shows progress, deletes the tamu with the given id and reports success through
     * onDeleteTamuSuccess; a failure reaches onAddTamuErrorClient through checkErrorAddTamu.
     */
    void doDeleteTamu(String id){
       view.onProgress();
        addSubscribe(apiStores.deleteTamu(sharedPref.getIdUser().getToken(),id), new NetworkCallback() {
            @Override
            public void onSuccess(Object o) {
                OkResponse okResponse = (OkResponse) o;
                view.onDeleteTamuSuccess(okResponse);
            }

            @Override
            public void onFailure(String message, int code) {
                checkErrorAddTamu(message,code);
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });
    }

    /**
     * Every failure, whatever its code, reaches onAddTamuErrorClient with the callback's message
     * first and the connection-error string as the user message.
     */
    private void checkErrorAddTamu(String message, int code) {

        if(code==404){
            view.onAddTamuErrorClient(message,context.getString(R.string.error_connection));
        }else{
            view.onAddTamuErrorClient(message,context.getString(R.string.error_connection));
        }
    }

    /**
     * Fetches one tamu by its numeric id, sent as a decimal string, and hands the
     * TamuDetailResponse to the view.
     */
    public void doGetDetailTamu(int idDetail) {

        view.onProgress();
        addSubscribe(apiStores.getTamuDetail(sharedPref.getIdUser().getToken(),String.valueOf(idDetail)), new NetworkCallback() {
            @Override
            public void onSuccess(Object o) {
                TamuDetailResponse tamuDetailResponse = (TamuDetailResponse) o;
                view.onGetTamuDetailSuccess(tamuDetailResponse);
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }

            @Override
            public void onFailure(String message, int code) {
                checkErrorAddTamu(message,code);
            }
        });

    }

    /**
     * Unlike doAddTamu, this takes a File that is already prepared and uploads it uncompressed,
     * checks no birth date, and passes idTamu as a plain argument rather than a form part.
     */
    public void doEditTamu(String name,String kelamin, String ktp, String phone, String email, String address,String idTamu,File image) {

        if(image!=null){
            view.onProgress();

            if(isNotEmpty(name,kelamin, ktp, phone, email, address)){

                if(image!=null){

                    RequestBody rname =
                            RequestBody.create(MultipartBody.FORM, name);
                    RequestBody rkelamin =
                            RequestBody.create(MultipartBody.FORM, kelamin);
                    RequestBody rktp =
                            RequestBody.create(MultipartBody.FORM, ktp);
                    RequestBody rphone =
                            RequestBody.create(MultipartBody.FORM, phone);
                    RequestBody remail =
                            RequestBody.create(MultipartBody.FORM, email);
                    RequestBody raddress =
                            RequestBody.create(MultipartBody.FORM, address);
                    RequestBody requestImage =
                            RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    image
                            );
                    MultipartBody.Part rimage =
                            MultipartBody.Part.createFormData("image",
                                    image.getName(),
                                    requestImage);

                    // Argument order follows the editTamu API call, with the image part last and
                    // idTamu just before it.
                    addSubscribe(apiStores.editTamu(sharedPref.getIdUser().getToken(), rname,rkelamin,rktp, rphone, remail,raddress,idTamu,rimage), new NetworkCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            Log.i(TAG,"Edit Success");
                            OkResponse okResponse = (OkResponse) o;
                            view.onEditTamuSuccess(okResponse);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            Log.e(TAG,"Edit Errpr : "+ message);
                            // Edit failures skip checkErrorAddTamu and go straight to the edit
                            // error callback.
                            view.onEditTamuErrorClient(message,context.getString(R.string.error_connection));
                        }

                        @Override
                        public void onFinish() {
                            view.onFinish();
                        }
                    });
                }else{
                    // This branch would call Integer.parseInt on idTamu, which throws on a
                    // non-numeric id.
                    addSubscribe(
                            apiStores.editTamu(sharedPref.getIdUser().getToken(),name,kelamin,ktp,phone,email,address, Integer.parseInt(idTamu)), new NetworkCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    Log.i(TAG,"Kelamin " + kelamin);
                                    Log.i(TAG,"Edit Success");
                                    OkResponse okResponse = (OkResponse) o;
                                    view.onEditTamuSuccess(okResponse);
                                }

                                @Override
                                public void onFailure(String message, int code) {
                                    Log.e(TAG,"Edit Errpr : "+ message);
                                }

                                @Override
                                public void onFinish() {
                                    view.onFinish();
                                }
                            });
                }

            }else{
                // Here the error is reported before onFinish, the reverse of the order in
                // doAddTamu's incomplete-form branch.
                view.onEditTamuErrorClient(context.getString(R.string.error_connection),context.getString(R.string.form_not_complete));
                view.onFinish();
            }
        }else{
            view.onNoFoto("Foto Belum Di Masukan, Coba Lagi");
        }
    }

    // Parses a dd/MM/yyyy date and returns it as Unix time in seconds
    private long getMilisDate(String inputDate){

        // SimpleDateFormat is lenient by default and uses the device time zone, so a day of 32
        // rolls into the next month and the result shifts with the zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Starts as the current time, which is what gets returned when parsing throws
        // ParseException.
        Date date = new Date();

        try {
           date=simpleDateFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        System.out.println(date);
        System.out.println(date.getTime());


        // Integer division drops the millisecond part, for example 1500000000123 ms becomes
        // 1500000000.
        return date.getTime()/1000;
    }



}
