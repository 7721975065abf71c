/*
 * Loads the signed-in user's profile and submits profile edits for the account settings screen.
 * Every request uses the token from the login stored in SharedPref. A load passes the profile to
 * the view and then a single string built from its branch names. Failures are mapped from the
 * backend status code to a localized message. An update sends either a multipart request with a
 * compressed image or plain fields, and runs between the view's progress and finish callbacks;
 * refresh and logout hand off to the view and to SharedPref.
 */
package id.co.ixmerix.ekost.feature.accountsetting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.login.LoginResponse;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.model.profile.CabangListItem;
import id.co.ixmerix.ekost.model.profile.ProfileResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.ImgCompress;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountSettingPresenter extends BasePresenter<AccountSettingView> {
    /**
     * Log tag supplied by the caller rather than derived from this class.
     */
    private String TAG;
    private Context context;
    private SharedPref sharedPref;
    private Constants constants;

    /**
     * The view is attached with the API base URL before any request method can run; view and
     * apiStores used below are inherited from BasePresenter.
     */
    public AccountSettingPresenter(AccountSettingView accountSettingView, Context context, String TAG) {
        this.context = context;
        this.TAG = TAG;
        constants = new Constants();
        sharedPref = new SharedPref(context);
        attachView(accountSettingView, "https://api.lodging.example/api/");
    }

    void doLoadProfile() {
        // The stored login supplies the token sent with the profile request.
        LoginResponse response = sharedPref.getIdUser();
        addSubscribe(apiStores.getProfile(response.getToken()), new NetworkCallback() {
            @Override
            public void onSuccess(Object model) {
                ProfileResponse profileResponse = (ProfileResponse) model;
                AccountSettingPresenter.this.view.onLoadProfileSuccess(profileResponse);
                // Branch names are built only after the view has the profile, so onCabangsLoaded
                // always follows onLoadProfileSuccess.
                doLoadProfileCabang(profileResponse.getCabangList());
            }

            @Override
            public void onFailure(String msg, int backendCode) {
                doLoadProfileError(msg, backendCode);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Joins branch names in list order, appending each name followed by a comma and a space. An
     * empty list yields an empty string, which is still passed to the view.
     */
    private void doLoadProfileCabang(List<CabangListItem> cabangList) {
        String cabangs = "";
        for (int i = 0; i < cabangList.size(); i++) {
            Log.i(TAG, "cabanglist : " + cabangList.get(i).getNameMainKost() );
            if (cabangs.isEmpty()) {
                cabangs = cabangList.get(i).getNameMainKost() + ", ";
            } else {
                cabangs += cabangList.get(i).getNameMainKost() + ", ";
            }
        }
        view.onCabangsLoaded(cabangs);
    }

    /**
     * A 403 from the backend gets the profile_failed text, and every other code gets the generic
     * connection error text; the raw message is passed along with either.
     */
    private void doLoadProfileError(String message, int backendCode) {
        if (backendCode == HttpURLConnection.HTTP_FORBIDDEN) {
            view.onLoadProfileError(message, String.valueOf(context.getText(R.string.profile_failed)));
        } else {
            view.onLoadProfileError(message, String.valueOf(context.getText(R.string.error_connection)));
        }
    }

    /**
     * Progress is signalled before any request, and each branch's onFinish calls view.onFinish, so
     * the view can pair the two. A null uri sends only the text fields; otherwise a multipart
     * request adds the image.
     */
    void doUpdateProfile(String name, String phone, String password, String identityNumber, Uri uri) {
        LoginResponse response = sharedPref.getIdUser();
        view.onProgress();
        if (uri != null) {
            RequestBody nameFormData = RequestBody.create(MultipartBody.FORM, name);
            RequestBody phoneFormData = RequestBody.create(MultipartBody.FORM, phone);
            RequestBody  passwordFormData= RequestBody.create(MultipartBody.FORM, password);
            RequestBody identityNumberFormData = RequestBody.create(MultipartBody.FORM, identityNumber);
            // The picture at uri is first compressed to a File, and that file's name becomes the
            // filename of the "image" part.
            File file = new ImgCompress(uri).doCompressPic();
            RequestBody reqfile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), reqfile);
            addSubscribe(apiStores.doUpdateProfile(response.getToken(),nameFormData,phoneFormData,passwordFormData,identityNumberFormData,image), new NetworkCallback() {
                @Override
                public void onSuccess(Object model) {
                    OkResponse okResponse = (OkResponse) model;
                    // Only a message exactly equal to "OK" counts as success. Any other message,
                    // even on a successful response, is shown as an update failure with the
                    // server's message attached.
                    if (okResponse.getMessage().equals("OK")) {
                        Log.d(TAG, "Message" + okResponse.getMessage());
                        view.onUpdateProfileSuccess(okResponse);
                    } else {
                        Log.d(TAG, "Message" + okResponse.getMessage());
                        view.onUpdateProfileError(okResponse.getMessage(), String.valueOf(context.getText(R.string.profile_update_failed)));
                    }
                }

                @Override
                public void onFailure(String msg, int backendCode) {
                    doUpdateProfileError(msg, backendCode);
                }

                @Override
                public void onFinish() {
                    view.onFinish();
                }
            });
        } else {
            // Without an image the same fields go as plain values, and the response is judged by
            // the same "OK" rule.
            addSubscribe(apiStores.doUpdateProfile(response.getToken(), name, phone, password, identityNumber), new NetworkCallback() {
                @Override
                public void onSuccess(Object model) {
                    OkResponse okResponse = (OkResponse) model;
                    if (okResponse.getMessage().equals("OK")) {
                        Log.d(TAG, "Message" + okResponse.getMessage());
                        view.onUpdateProfileSuccess(okResponse);
                    } else {
                        Log.d(TAG, "Message" + okResponse.getMessage());
                        view.onUpdateProfileError(okResponse.getMessage(), String.valueOf(context.getText(R.string.profile_update_failed)));
                    }
                }

                @Override
                public void onFailure(String msg, int backendCode) {
                    doUpdateProfileError(msg, backendCode);
                }

                @Override
                public void onFinish() {
                    view.onFinish();
                }
            });
        }
    }

    /**
     * Maps the backend status to user-facing text: 400 gets profile_update_exist, 403 gets
     * profile_update_failed, and every other code gets the connection error.
     */
    private void doUpdateProfileError(String message, int backendCode) {
        if (backendCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            view.onUpdateProfileError(message, String.valueOf(context.getText(R.string.profile_update_exist)));
        } else if (backendCode == HttpURLConnection.HTTP_FORBIDDEN) {
            view.onUpdateProfileError(message, String.valueOf(context.getText(R.string.profile_update_failed)));
        } else {
            view.onUpdateProfileError(message, String.valueOf(context.getText(R.string.error_connection)));
        }
    }

    /**
     * Builds an intent back to the account settings activity and leaves it to the view to act on
     * it.
     */
    void doRefreshProfile() {
        Intent intent = new Intent(context, AccountSettingActivity.class);
        view.onRefreshProfile(intent);
    }

    /**
     * Clearing the session is delegated entirely to SharedPref, using the presenter's context.
     */
    void doLogout() {
        sharedPref.logoutUser(context);
    }
}
