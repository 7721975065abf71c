/*
 * Retrofit service declaration for the app's REST API; Retrofit builds the implementation, and
 * each method returns an RxJava 1 Observable that emits the decoded response body once. Endpoints
 * that need authentication take the credential as an explicit "token" header argument on each call
 * rather than having it added globally. Several endpoints come in overload pairs: a form-encoded
 * variant with String fields and a multipart variant that adds an image part, or a plain variant
 * and one with extra path or query values. A NetworkCallback can be passed straight to subscribe,
 * since it is an rx Subscriber.
 */
package id.co.ixmerix.ekost.network;

import id.co.ixmerix.ekost.model.absen.AbsenResponse;
import id.co.ixmerix.ekost.model.cabang.CabangResponse;
import id.co.ixmerix.ekost.model.kalender.KalenderResponse;
import id.co.ixmerix.ekost.model.kamarbilik.KamarBilikResponse;
import id.co.ixmerix.ekost.model.kamardetail.KamarDetailResponse;
import id.co.ixmerix.ekost.model.kamarlist.KamarListResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.login.LoginResponse;
import id.co.ixmerix.ekost.model.media.MediaResponse;
import id.co.ixmerix.ekost.model.notif.NotifResponse;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.model.pemesanan.PemesananResponse;
import id.co.ixmerix.ekost.model.pemesanandetail.PemesananDetailResponse;
import id.co.ixmerix.ekost.model.profile.ProfileResponse;
import id.co.ixmerix.ekost.model.registercheck.RegisterCheckResponse;
import id.co.ixmerix.ekost.model.tamu.TamuList;
import id.co.ixmerix.ekost.model.tamuadd.TamuAddResponse;
import id.co.ixmerix.ekost.model.tamudetail.TamuDetailResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NetworkStore {
    /**
     * Credentials go as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<LoginResponse> doLogin(@Field("username") String username, @Field("password") String password);

    /**
     * cabang_ids travels as a single String, so any list of ids must be joined by the caller in
     * the format the server expects.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<LoginResponse> doRegister(@Field("email") String email, @Field("full_name") String full_name, @Field("phone") String phone, @Field("password") String password, @Field("cabang_ids") String cabang_ids);

    /**
     * One of the few calls with no token header; it can run before login.
     */
    @GET("allCabang")
    Observable<List<CabangResponse>> getCabang();

    /**
     * Mixes a path id with form fields in one POST; the result is a list, which may be empty.
     */
    @FormUrlEncoded
    @POST("kamarAvailability/{id}")
    Observable<List<KamarBilikResponse>> getKamarBilik(@Header("token") String token, @Path("id") String id, @Field("price_type") String price_type, @Field("checkin") String checkin, @Field("checkout") String checkout);

    @FormUrlEncoded
    @POST("cek_user")
    Observable<RegisterCheckResponse> doCheckRegister(@Field("email") String email);

    /**
     * Every value, including amounts and dates, is sent as a String, so the caller decides number
     * and date formatting.
     */
    @FormUrlEncoded
    @POST("addPemesanan")
    Observable<OkResponse> addPemesanan(@Header("token") String token, @Field("guest_id") String guest_id, @Field("room_id") String room_id, @Field("date_checkin") String date_checkin, @Field("date_checkout") String date_checkout, @Field("payment_type") String payment_type, @Field("payment_amount") String payment_amount, @Field("status") String status, @Field("description") String description, @Field("bank_name") String bank_name, @Field("durasi") String durasi, @Field("room_price") String room_price);

    @GET("profile")
    Observable<ProfileResponse> getProfile(@Header("token") String token);

    /**
     * Form-encoded profile update, used when no new image is sent.
     */
    @FormUrlEncoded
    @POST("profile")
    Observable<OkResponse> doUpdateProfile(@Header("token") String token, @Field("full_name") String full_name, @Field("phone") String phone, @Field("password") String password, @Field("identity_number") String identity_number);

    @Multipart
    @POST("profile")
    Observable<OkResponse> doUpdateProfile(@Header("token") String token, @Part("full_name") RequestBody full_name, @Part("phone") RequestBody phone, @Part("password") RequestBody password, @Part("identity_number") RequestBody identity_number, @Part MultipartBody.Part image);

    /**
     * jenis, latitude and longitude are all sent as Strings; the response type differs from the
     * plain OkResponse used by most writes.
     */
    @FormUrlEncoded
    @POST("absensi")
    Observable<AbsenResponse> doAbsen(@Header("token") String token, @Field("jenis") String jenis, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("polling_lokasi")
    Observable<OkResponse> addLocation(@Header("token") String token, @Field("id_absensi") String id_absensi, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /**
     * The Java parameter is called phone, but it is uploaded under the part name "whatsapp",
     * unlike editTamu, which uses "phone".
     */
    @Multipart
    @POST("tamu")
    Observable<TamuAddResponse> doAddTamu(@Header("token") String token, @Part("full_name") RequestBody full_name, @Part("gender") RequestBody gender, @Part("ktp") RequestBody ktp, @Part("whatsapp") RequestBody phone, @Part("emergency_number") RequestBody emergency_number, @Part("job") RequestBody job, @Part("user_birth") RequestBody user_birth, @Part("email") RequestBody email, @Part("address") RequestBody address, @Part MultipartBody.Part image);

    /**
     * time fills the URL path, while idKost goes in the query string; Retrofit omits a query
     * parameter whose value is null.
     */
    @GET("kalender/{time}")
    Observable<KalenderResponse> getKalender(@Header("token") String token, @Path("time") String time, @Query("idKost") String idKost);

    @GET("tamu")
    Observable<List<TamuList>> getTamuList(@Header("token") String token);

    /**
     * Same response type as the list call, but the id narrows it through the path; both return a
     * list.
     */
    @GET("tamu/{id}")
    Observable<List<TamuList>> getTamuList(@Header("token") String token, @Path("id") String id);

    /**
     * This form-encoded overload takes an int id, while the multipart overload below takes a
     * String; both fill the same {id} segment.
     */
    @FormUrlEncoded
    @POST("tamu/{id}")
    Observable<OkResponse> editTamu(@Header("token") String token, @Field("full_name") String full_name, @Field("gender") String gender, @Field("ktp") String ktp, @Field("phone") String phone, @Field("email") String email, @Field("address") String address, @Path("id") int id);

    /**
     * Use this variant to replace the image; as with the profile upload, the unnamed image part
     * must name itself.
     */
    @Multipart
    @POST("tamu/{id}")
    Observable<OkResponse> editTamu(@Header("token") String token, @Part("full_name") RequestBody full_name, @Part("gender") RequestBody gender, @Part("ktp") RequestBody ktp, @Part("phone") RequestBody phone, @Part("email") RequestBody email, @Part("address") RequestBody address, @Path("id") String id, @Part MultipartBody.Part image);

    /**
     * The search text is sent as query parameter q; parameter order does not matter to Retrofit,
     * so the header comes second here.
     */
    @GET("kost_suggest")
    Observable<List<KostSuggestResponse>> getKostSuggest(@Query("q") String key, @Header("token") String token);

    /**
     * Creates a record with every value as a form String; media_ids is one String, so several ids
     * must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("kamar")
    Observable<OkResponse> addKamar(@Header("token") String token, @Field("kost_id") String kost_id, @Field("kost_name") String kost_name, @Field("kost_address") String kost_address, @Field("room_number") String room_number, @Field("room_desc") String room_desc, @Field("status") String status, @Field("price_day") String price_day, @Field("price_month") String price_month, @Field("price_year") String price_year, @Field("facilities") String facilities, @Field("media_ids") String media_ids);

    /**
     * Same fields as addKamar plus the path id, so field changes usually need to be made in both.
     */
    @FormUrlEncoded
    @POST("kamar/{id}")
    Observable<OkResponse> editKamar(@Header("token") String token, @Path("id") String id, @Field("kost_id") String kost_id, @Field("kost_name") String kost_name, @Field("kost_address") String kost_address, @Field("room_number") String room_number, @Field("room_desc") String room_desc, @Field("status") String status, @Field("price_day") String price_day, @Field("price_month") String price_month, @Field("price_year") String price_year, @Field("facilities") String facilities, @Field("media_ids") String media_ids);

    /**
     * DELETE carries no body; the id goes only in the path.
     */
    @DELETE("tamu/{id}")
    Observable<OkResponse> deleteTamu(@Header("token") String token, @Path("id") String id);

    @DELETE("kamar/{id}")
    Observable<OkResponse> deleteKamar(@Header("token") String token, @Path("id") String id);

    @Multipart
    @POST("media")
    Observable<MediaResponse> addMedia(@Header("token") String token, @Part MultipartBody.Part image);

    @FormUrlEncoded
    @POST("ulasan")
    Observable<OkResponse> addUlasan(@Header("token") String token, @Field("id_guest") String id_guest, @Field("id_kamar") String id_kamar, @Field("review") String review);

    @GET("pesanan")
    Observable<List<PemesananResponse>> getPesanan(@Header("token") String token);

    /**
     * Passing a null idKost drops the query parameter, which makes the request identical to the
     * overload above.
     */
    @GET("pesanan")
    Observable<List<PemesananResponse>> getPesanan(@Header("token") String token, @Query("idKost") String idKost);

    /**
     * Unlike the list call, the detail call returns a single object.
     */
    @GET("pesanan/{id}")
    Observable<PemesananDetailResponse> getPesananDetail(@Header("token") String token, @Path("id") String id);

    @FormUrlEncoded
    @POST("pesanan/{id}")
    Observable<OkResponse> editPesanan(@Header("token") String token, @Path("id") String id, @Field("payment_method") String payment_method, @Field("payment_amount") String payment_amount, @Field("description") String description, @Field("status") String status, @Field("bank_name") String bank_name);

    /**
     * Detail comes from "infokamar" with an int id, while the list below is filtered through
     * "kamar/{id}".
     */
    @GET("infokamar/{id}")
    Observable<KamarDetailResponse> getKamarDetail(@Header("token") String token, @Path("id") int id);

    @GET("kamar")
    Observable<List<KamarListResponse>> getKamarList(@Header("token") String token);

    @GET("kamar/{id}")
    Observable<List<KamarListResponse>> getKamarList(@Header("token") String token, @Path("id") int id);

    @GET("infotamu/{id}")
    Observable<TamuDetailResponse> getTamuDetail(@Header("token") String token, @Path("id") String id);

    @GET("notifikasi")
    Observable<List<NotifResponse>> getNotif(@Header("token") String token);

    /**
     * Paged list: offset and limit are boxed Integers, so null leaves either one out of the query.
     */
    @GET("kamar")
    Observable<List<KamarListResponse>> getKamarListPage(@Header("token") String token, @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("kamar/{id}")
    Observable<List<KamarListResponse>> getKamarListPage(@Header("token") String token, @Path("id") int id, @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("tamu")
    Observable<List<TamuList>> getTamuListPage(@Header("token") String token, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * Paged form of the filtered list, combining the path id with offset and limit.
     */
    @GET("tamu/{id}")
    Observable<List<TamuList>> getTamuListPage(@Header("token") String token, @Path("id") String id, @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("pesanan")
    Observable<List<PemesananResponse>> getPesananPage(@Header("token") String token, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * idKost, offset and limit are all optional query values; any of them left null is dropped
     * from the URL.
     */
    @GET("pesanan")
    Observable<List<PemesananResponse>> getPesananPage(@Header("token") String token, @Query("idKost") String idKost, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * Marks one notification through the path id; unlike most methods, the token comes second,
     * which Retrofit accepts.
     */
    @POST("read_notifikasi/{id_notifikasi}")
    Observable<OkResponse> readNotifikasi(@Path("id_notifikasi") String id_notif, @Header("token") String token);
}
