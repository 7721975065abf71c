/*
 * Shows the user's profile through data binding and lets it be edited in place. A state string
 * switches between read-only and edit modes, and the same button first enters edit mode and then
 * submits the fields. A profile photo can be taken with the camera or picked from the gallery; the
 * result is turned into a file path and kept until submit. Logout goes through a confirmation
 * dialog. One Dialog field is reused for both the photo picker and the logout prompt, and onClick
 * tells their views apart by identity.
 */
package id.co.ixmerix.ekost.feature.accountsetting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityAccountSettingBinding;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.model.profile.ProfileResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.LoadingDialog;
import id.co.ixmerix.ekost.utils.ImgRealPath;

import java.util.List;

public class AccountSettingActivity extends MvpActivity<AccountSettingPresenter> implements AccountSettingView,
        View.OnClickListener {

    private final String TAG = AccountSettingActivity.class.getSimpleName();

    private Constants constants;
    private ActivityAccountSettingBinding binding;
    /**
     * Either "noedit" or "edit". Only changeUI switches it; back navigation, the edit button,
     * photo picking and the branch display all branch on it.
     */
    private String state = "noedit";

    private ProgressDialog progressDialog;
    /**
     * Holds whichever dialog was shown last, so the dismiss() in onClick acts on the dialog that
     * owns the clicked view.
     */
    private Dialog dialog;
    private TextView tvTitleDialog, tvTitleQuestion, tvYesAgree, tvNotAgree;

    private int CAMERA_REQUEST = 100;
    private int GALLERY_REQUEST = 200;
    private LinearLayout llPickCamera;
    private LinearLayout llPickGallery;
    private ContentValues cvImages;
    /**
     * A MediaStore uri created before the camera starts. The captured image is written there, and
     * onActivityResult reads it back from this field.
     */
    private Uri imagePath;
    private String mCurrentPhotoPath;
    private Bitmap bitmap;
    private Uri pathImage;
    /**
     * The photo sent with the next update; it stays null unless a camera or gallery pick succeeds.
     */
    private Uri uriFilePhoto;

    @Override
    protected AccountSettingPresenter createPresenter() {
        return new AccountSettingPresenter(this, this, TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_setting);
        constants = new Constants();

        binding.llSettingLogout.setOnClickListener(this);
        presenter.doLoadProfile();
        // The branch picker starts hidden, though onLoadCabangSuccess still fills it in edit mode.
        binding.multiCabang.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * In edit mode a fresh instance is started and this one is finished. The new one begins in
     * noedit and loads the profile again, so unsaved edits are dropped.
     */
    public void back_akun_setting(View view) {
        if (state.equals("noedit")) {
            finish();
        } else {
            startActivity(new Intent(getApplicationContext(), AccountSettingActivity.class));
            finish();
        }
    }

    /**
     * Entering edit mode makes the text fields and the photo button usable, shows the password
     * field and hides logout. Leaving it restores the read-only layout.
     */
    private void changeUI() {
        if (state.equals("noedit")) {
            binding.etSettingEmail.setFocusable(true);
            binding.etSettingEmail.setFocusableInTouchMode(true);
            binding.etSettingName.setFocusable(true);
            binding.etSettingName.setFocusableInTouchMode(true);
            binding.etSettingNo.setFocusable(true);
            binding.etSettingNo.setFocusableInTouchMode(true);
            binding.etSettingIdentitas.setFocusableInTouchMode(true);
            binding.etSettingIdentitas.setFocusable(true);

            binding.btnChangePic.setClickable(true);
            binding.btnChangePic.setEnabled(true);

            binding.tvSettingSandi.setVisibility(View.VISIBLE);
            binding.etSettingSandi.setVisibility(View.VISIBLE);
            binding.llSettingLogout.setVisibility(View.GONE);
            binding.btnSettingEdit.setText("SIMPAN");
            state = "edit";
        } else {
            binding.etSettingEmail.setFocusable(false);
            binding.etSettingName.setFocusable(false);
            binding.etSettingNo.setFocusable(false);
            binding.btnChangePic.setClickable(false);
            binding.btnChangePic.setEnabled(false);
            binding.etSettingIdentitas.setFocusableInTouchMode(false);
            binding.etSettingIdentitas.setFocusable(false);

            binding.tvSettingSandi.setVisibility(View.GONE);
            binding.etSettingSandi.setVisibility(View.GONE);
            binding.llSettingLogout.setVisibility(View.VISIBLE);
            binding.btnSettingEdit.setText(getString(R.string.setting_edit_profile));
            state = "noedit";
        }
    }

    /**
     * The first press only enters edit mode. The second sends the trimmed field values and
     * uriFilePhoto to the presenter without leaving edit mode; edit mode ends when
     * onRefreshProfile restarts the screen.
     */
    public void setting_edit(View view) {
        if (state.equals("noedit")) {
            changeUI();
        } else {
            presenter.doUpdateProfile(binding.etSettingName.getText().toString().trim(), binding.etSettingNo.getText().toString().trim(),
                    binding.etSettingSandi.getText().toString().trim(), binding.etSettingIdentitas.getText().toString().trim(),
                    uriFilePhoto);
        }
    }

    /**
     * The logout row is wired in onCreate and the other views when their dialog is built. Until
     * then their fields are null and never equal the clicked view.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.llSettingLogout) {
            showDialogAgree();
        } else {
            if (v == tvYesAgree) {
                dialog.dismiss();
                //event logout
                presenter.doLogout();
            } else if (v == tvNotAgree) {
                dialog.dismiss();
            } else if (v == llPickCamera) {
                dialog.dismiss();
                cameraIntent();
            } else if (v == llPickGallery) {
                dialog.dismiss();
                galleryIntent();
            }

        }
    }

    /**
     * Ignored in noedit, so a photo can only be chosen while editing.
     */
    public void change_photo(View view) {
        if (state.equals("edit")) {
            showDialogPickImg();
        }
    }

    private void showDialogPickImg() {
        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pick_picture);

        llPickCamera = dialog.findViewById(R.id.ll_pick_kamera);
        llPickGallery = dialog.findViewById(R.id.ll_pick_galeri);
        dialog.show();

        llPickGallery.setOnClickListener(this);
        llPickCamera.setOnClickListener(this);
    }

    private void showDialogAgree() {

        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_persetujuan);

        tvTitleDialog = dialog.findViewById(R.id.tv_dialog_title);
        tvTitleQuestion = dialog.findViewById(R.id.tv_dialog_question);
        tvNotAgree = dialog.findViewById(R.id.tv_dialog_lain_kali);
        tvYesAgree = dialog.findViewById(R.id.tv_dialog_ya);
        dialog.show();


        tvTitleDialog.setText(getText(R.string.logout_title));
        tvTitleQuestion.setText(getText(R.string.logout_question));


        tvNotAgree.setOnClickListener(this);
        tvYesAgree.setOnClickListener(this);
    }

    /**
     * An empty MediaStore entry is inserted first to get an output uri. With EXTRA_OUTPUT the
     * camera saves the full image there instead of returning it in the result Intent, so the
     * result handler uses imagePath, not data.
     */
    private void cameraIntent() {

        cvImages = new ContentValues();
        cvImages.put(MediaStore.Images.Media.TITLE, "eKost");
        cvImages.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
        imagePath = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cvImages);

        Log.i(TAG, "Camera " + imagePath);

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imagePath);
        startActivityForResult(cameraIntent, CAMERA_REQUEST);

    }

    private void galleryIntent() {
        Intent galeryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galeryIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(galeryIntent, "Select Picture"), GALLERY_REQUEST);
    }


    /**
     * Any other outcome, such as a cancelled pick, another request code or a missing uri, shows
     * the failure toast and leaves uriFilePhoto unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //RESULT CAMERA
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && imagePath != null) {

            Log.i(TAG, "Photo " + imagePath);

            Glide.with(this)
                    .load(imagePath)
                    .fitCenter()
                    .error(R.drawable.notfound)
                    .placeholder(R.drawable.notfound)
                    .dontAnimate()
                    .into(binding.civProfile);



            // The preview loads the content uri directly, while the presenter later gets the
            // resolved file path wrapped in a Uri.
            pathImage = Uri.parse(ImgRealPath.getRealPathFromUri(getApplicationContext(), imagePath));

            Log.i(TAG, "onActivityResult: Photo Uri " + pathImage);

            setUriPhoto(pathImage);
        } else if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            pathImage = data.getData();

            // pathImage now holds the resolved path, which is why the preview below loads
            // data.getData() again.
            pathImage = Uri.parse(ImgRealPath.getRealPathFromUri(getApplicationContext(), pathImage));

            Log.i(TAG, "onActivityResult: Photo Uri " + pathImage);

            Glide.with(this)
                    .load(data.getData())
                    .fitCenter()
                    .error(R.drawable.notfound)
                    .dontAnimate()
                    .into(binding.civProfile);

            setUriPhoto(pathImage);
        } else {
            if (requestCode == CAMERA_REQUEST && imagePath != null) {
                getContentResolver().delete(imagePath, null, null);
            }
            Toast.makeText(getApplicationContext(), "Gagal Ambil Foto, Silahkan Coba Lagi", Toast.LENGTH_SHORT).show();
        }
    }

    private void setUriPhoto(Uri pathImage) {
        uriFilePhoto = pathImage;
    }

    /**
     * Each call creates a new dialog and overwrites progressDialog. onFinish dismisses only the
     * latest one, and it needs onProgress to have run first, since the field starts out null.
     */
    @Override
    public void onProgress() {
        progressDialog = LoadingDialog.showProgressDialog(AccountSettingActivity.this, "Loading ...");

    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();

    }

    /**
     * The presenter supplies the Intent; finishing afterwards leaves one instance, back in noedit
     * mode.
     */
    @Override
    public void onRefreshProfile(Intent intent) {
        startActivity(intent);
        finish();

    }

    @Override
    public void onLoadProfileSuccess(ProfileResponse profileResponse) {
        Log.i(TAG, "photo : " + profileResponse.getImage());
        binding.setProfile(profileResponse);
    }

    @Override
    public void onLoadProfileError(String error, String message) {
        Log.e(TAG, "Load Error : " + error);

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Success goes to doRefreshProfile; the fields are not redrawn here.
     */
    @Override
    public void onUpdateProfileSuccess(OkResponse okResponse) {
        Toast.makeText(getApplicationContext(), String.valueOf(getText(R.string.profile_update_success)), Toast.LENGTH_SHORT).show();
        presenter.doRefreshProfile();
    }

    @Override
    public void onUpdateProfileError(String error, String message) {
        Log.e(TAG, "Update Error : " + error);

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * In noedit the names go into a text field. An empty selection gives a fixed text; otherwise
     * the entries of items at the selection's indexes are joined, each followed by ";". For
     * example, items [A, B, C] with selection [0, 2] gives "A;C;". In edit mode both branches load
     * items and selection into multiCabang the same way, and the item array is only logged.
     */
    @Override
    public void onLoadCabangSuccess(List<String> items, int[] selection, List<String> postIndexCabang) {
        Log.d(TAG, "postIndexCabang : " + selection.length);
        if (state.equals("noedit")) {
            if (selection.length == 0) {
                binding.etCabangName.setText("Tidak Ada Cabang");
            } else {
                String cabang = "";
                for (int i = 0; i < selection.length; i++) {
                    cabang = cabang + items.get(selection[i]) + ";";
                }

                binding.etCabangName.setText(cabang);
            }
        } else {
            if (selection.length == 0) {
                String[] item = {"Cabang"};
                Log.d(TAG, "onLoadCabangSuccess : TRUE");
                Log.d(TAG, "onLoadCabangSuccess : " + item[0]);
                binding.multiCabang.setItems(items);
                binding.multiCabang.setSelection(selection);
            } else {
                binding.multiCabang.setItems(items);
                binding.multiCabang.setSelection(selection);
            }
        }

    }

    @Override
    public void onCabangsLoaded(String cabangName) {
        binding.etCabangName.setText(cabangName);
    }
}
