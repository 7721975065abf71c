/*
 * Screen that creates a new guest or shows an existing one, chosen by the TAMUSTATUS extra. In add
 * mode the form is editable, the birth date comes from a date picker and the photo from the camera
 * or the gallery; the save button sends the fields and the photo's file-path Uri to
 * TamuAddPresenter.doAddTamu, and success opens an agreement dialog. In view mode a TamuList
 * arrives as JSON, the fields are locked and the presenter loads details that data binding
 * displays. One OnClickListener serves the form, the photo dialog and the agreement dialog,
 * telling sources apart by view identity.
 */
package id.co.ixmerix.ekost.feature.tamuadd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityTamuAddBinding;
import id.co.ixmerix.ekost.feature.pemesanan.PemesananFragment;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.model.tamu.TamuList;
import id.co.ixmerix.ekost.model.tamuadd.TamuAddResponse;
import id.co.ixmerix.ekost.model.tamudetail.TamuDetailResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.ImgPicker;
import id.co.ixmerix.ekost.utils.ImgRealPath;
import id.co.ixmerix.ekost.utils.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TamuAddActivity extends MvpActivity<TamuAddPresenter>
        implements TamuAddView, View.OnClickListener {

    private ActivityTamuAddBinding binding;
    private SimpleDateFormat simpleDateFormat;
    private TamuList tamuList;
    private Constants constants = new Constants();
    private String TAG = TamuAddActivity.class.getSimpleName();
    private DatePickerDialog datePickerDialog;
    private Dialog dialogAgree, dialogPickPic;
    private TextView tvNotAgree, tvYesAgree, tvTitleDialog, tvTitleQuestion;
    private ProgressDialog progressDialog;
    /**
     * String form of the guest id, set only in view mode and passed to doEditTamu.
     */
    private String idTamu;
    /**
     * Value of the TAMUSTATUS extra: "TAMUADD" selects add mode, any other value view mode.
     * isStatusAdd calls equals on it, so the extra must be present.
     */
    private String tamustatus;
    private LinearLayout llPickCamera, llPickGallery;
    private Bitmap bitmap;
    private ContentValues cvImages;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    private int CAMERA_REQUEST = 100, GALLERY_REQUEST = 200;
    /**
     * File-path Uri of the picked photo, sent with doAddTamu; it stays null until a camera or
     * gallery result succeeds.
     */
    private Uri uriFilePhoto;
    private Uri pathImage;

    @Override
    protected TamuAddPresenter createPresenter() {
        // The activity serves as both the presenter's view and its Context.
        return new TamuAddPresenter(this, this);
    }

    private File imgFile;
    private ArrayAdapter<CharSequence> kelaminAdapter;
    /**
     * MediaStore Uri the camera writes into; kept in a field because onActivityResult reads the
     * photo from here rather than from the returned intent.
     */
    private Uri imagePath;
    private String mCurrentPhotoPath;
    private Gson gson = new Gson();

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tamu_add);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        tamustatus = intent.getStringExtra("TAMUSTATUS");
        dialogAgree = new Dialog(TamuAddActivity.this, R.style.Theme_Dialog);
        // The no-title feature must be requested before setContentView, so it is requested once,
        // here, for the dialog that showDialogAgree fills after each saved guest.
        dialogAgree.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding.fabAddTamu.setOnClickListener(this);
        // The adapter must exist in both modes, since onGetTamuDetailSuccess looks up the gender
        // position in it.
        initSpinner();
        if (isStatusAdd(tamustatus)) {
            getSupportActionBar().setTitle("Tambah Tamu");
            binding.spinnerTamuKelamin.setAdapter(kelaminAdapter);
            // Only add mode gets this listener, so in view mode tapping the birth date opens no
            // picker.
            binding.etTamuTanggalLahir.setOnClickListener(this);
        } else {
            // Existing guest: show the data read-only and load its details
            getSupportActionBar().setTitle("Edit Tamu");
            // TAMUDATA holds a TamuList serialized as JSON; its id drives both idTamu and the
            // detail request.
            tamuList = gson.fromJson(getIntent()
                    .getStringExtra("TAMUDATA"), TamuList.class);
            Log.i(TAG, "TAMU ID " + tamuList.getId());
            // Hiding the save and change-picture buttons and making each field non-focusable
            // leaves the form read-only.
            binding.fabAddTamu.setVisibility(View.GONE);
            binding.btnChangePic.setVisibility(View.GONE);
            binding.etTamuName.setFocusable(false);
            binding.etTamuName.setFocusableInTouchMode(false);
            binding.etTamuKtp.setFocusable(false);
            binding.etTamuKtp.setFocusableInTouchMode(false);
            binding.etTamuTanggalLahir.setClickable(false);
            binding.etTamuTanggalLahir.setFocusable(false);
            binding.etTamuTanggalLahir.setFocusableInTouchMode(false);
            binding.etTamuPekerjaan.setFocusable(false);
            binding.etTamuPekerjaan.setFocusableInTouchMode(false);
            binding.etTamuNo.setFocusable(false);
            binding.etTamuNo.setFocusableInTouchMode(false);
            binding.etTamuNoDarurat.setFocusable(false);
            binding.etTamuNoDarurat.setFocusableInTouchMode(false);
            binding.etTamuEmail.setFocusable(false);
            binding.etTamuEmail.setFocusableInTouchMode(false);
            binding.etTamuAlamat.setFocusable(false);
            binding.etTamuAlamat.setFocusableInTouchMode(false);
            idTamu = String.valueOf(tamuList.getId());
            // The reply arrives in onGetTamuDetailSuccess, which fills the form through data
            // binding.
            presenter.doGetDetailTamu(tamuList.getId());
        }
    }

    private void initSpinner() {
        kelaminAdapter = ArrayAdapter.createFromResource(this, R.array.jenis_kelamin, R.layout.spinner_kelamin);
        binding.spinnerTamuKelamin.setAdapter(kelaminAdapter);
    }

    /**
     * The picker opens on today's date. DatePickerDialog and Calendar.set both count months from
     * zero, so the month passes through unchanged; picking 5 March 1990 writes "05/03/1990".
     * Locale.US keeps the digits Western whatever the device language.
     */
    private void getDateCheck(EditText etTamuTanggalLahir) {
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar currentDate = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(TamuAddActivity.this, (view, year,
                                                                       month, dayOfMonth) -> {

            Calendar newDate = Calendar.getInstance();
            newDate.set(year, month, dayOfMonth);
            etTamuTanggalLahir.setText(simpleDateFormat.format(newDate.getTime()));

        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The same listener serves the form, the photo dialog and the agreement dialog, so views
        // are compared by identity.
        if (v == binding.fabAddTamu) {
            if (isStatusAdd(tamustatus)) {
                // The birth date is the picker's dd/MM/yyyy text, and uriFilePhoto is null if no
                // photo was picked.
                presenter.doAddTamu(
                        binding.etTamuName.getText().toString().trim(),
                        binding.spinnerTamuKelamin.getSelectedItem().toString(),
                        binding.etTamuKtp.getText().toString().trim(),
                        binding.etTamuNoDarurat.getText().toString().trim(),
                        binding.etTamuEmail.getText().toString().trim(),
                        binding.etTamuAlamat.getText().toString().trim(),
                        uriFilePhoto, binding.etTamuNo.getText().toString(),
                        binding.etTamuTanggalLahir.getText().toString()
                        , binding.etTamuPekerjaan.getText().toString());
            } else {
                presenter.doEditTamu(
                        binding.etTamuName.getText().toString().trim(),
                        binding.spinnerTamuKelamin.getSelectedItem().toString().trim(),
                        binding.etTamuKtp.getText().toString().trim(),
                        binding.etTamuNo.getText().toString().trim(),
                        binding.etTamuEmail.getText().toString().trim(),
                        binding.etTamuAlamat.getText().toString().trim(),
                        idTamu,
                        imgFile);
            }
        } else if (v == tvNotAgree) {
            // Declining only closes the dialog and leaves the screen open.
            dialogAgree.dismiss();
        } else if (v == tvYesAgree) {
            startActivity(new Intent(getApplicationContext(), PemesananFragment.class));
        } else if (v == llPickCamera) {
            cameraIntent();
        } else if (v == llPickGallery) {
            galleryIntent();
        } else if (v == binding.etTamuTanggalLahir) {
            getDateCheck(binding.etTamuTanggalLahir);
        }
    }

    private boolean isStatusAdd(String status) {
        return status.equals("TAMUADD");
    }

    /**
     * Opens the camera-or-gallery choice.
     */
    public void change_photo(View view) {
        showDialogPickImg();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 0 reopens the photo dialog only when the first two requested permissions
        // were both granted.
        if (requestCode == 0) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                showDialogPickImg();
            }
        }
    }

    private void showDialogPickImg() {

        // A new dialog is built on each call, so the listener fields always point at the views of
        // the dialog now shown.
        dialogPickPic = new Dialog(TamuAddActivity.this, R.style.Theme_Dialog);
        dialogPickPic.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPickPic.setContentView(R.layout.dialog_pick_picture);
        llPickCamera = dialogPickPic.findViewById(R.id.ll_pick_kamera);
        llPickGallery = dialogPickPic.findViewById(R.id.ll_pick_galeri);
        dialogPickPic.show();

        llPickGallery.setOnClickListener(this);
        llPickCamera.setOnClickListener(this);
    }

    private void cameraIntent() {
        // Create a MediaStore entry for the camera app to write the photo into
        cvImages = new ContentValues();
        cvImages.put(MediaStore.Images.Media.TITLE, "eKost");
        cvImages.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
        // The returned content Uri is also what onActivityResult loads into the preview.
        imagePath = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cvImages);
        Log.i(TAG, "Camera " + imagePath);
        // With EXTRA_OUTPUT the camera saves the image to imagePath, which is why imagePath must
        // be set before this intent starts.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imagePath);
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    private void galleryIntent() {
        // ACTION_PICK over external images, offered through a chooser so the user can pick the
        // app.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The camera branch also requires imagePath, because the photo is read from it and not
        // from data.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK && imagePath != null) {

            Log.i(TAG, "Photo " + imagePath);

            // The preview loads the content Uri before it is turned into a file path.
            Glide.with(TamuAddActivity.this).load(imagePath)
                    .fitCenter()
                    .error(R.drawable.notfound)
                    .placeholder(R.drawable.notfound)
                    .dontAnimate()
                    .into(binding.civProfile);

            // The content Uri is resolved to a file path and wrapped as a Uri, and that path is
            // what goes with doAddTamu.
            pathImage = Uri.parse(ImgRealPath.getRealPathFromUri(getApplicationContext(), imagePath));
            Log.i(TAG, "Photo " + pathImage);
            setUriPhoto(pathImage);

        } else if (requestCode == GALLERY_REQUEST && resultCode == Activity.RESULT_OK && data != null &&
                data.getData() != null) {

            // data.getData() is read again below for the preview, because pathImage is replaced by
            // the file path.
            pathImage = data.getData();
            bitmap = ImgPicker.getImageResize(getApplicationContext(), pathImage);
            pathImage = Uri.parse(ImgRealPath.getRealPathFromUri(getApplicationContext(), pathImage));

            Log.i(TAG, String.valueOf(pathImage));

            Glide.with(TamuAddActivity.this).load(data.getData())
                    .fitCenter()
                    .error(R.drawable.notfound)
                    .dontAnimate()
                    .into(binding.civProfile);

            setUriPhoto(pathImage);

        } else {
            // Any other result, including a cancelled camera or gallery, ends here with a retry
            // message.
            Toast.makeText(getApplicationContext(), "Gagal Ambil Foto, Silahkan Coba Lagi",
                    Toast.LENGTH_SHORT).show();
            Log.e(TAG, "IMG  " + resultCode + " " + imagePath);
        }
    }

    private void setUriPhoto(Uri uriFilePhoto) {
        this.uriFilePhoto = uriFilePhoto;
    }

    /**
     * This reuses the single dialogAgree built in onCreate.
     */
    private void showDialogAgree() {
        // The layout is set and its views looked up again on each call, so the listeners are
        // attached to the views now shown.
        dialogAgree.setContentView(R.layout.dialog_persetujuan);
        tvTitleDialog = dialogAgree.findViewById(R.id.tv_dialog_title);
        tvTitleQuestion = dialogAgree.findViewById(R.id.tv_dialog_question);
        tvNotAgree = dialogAgree.findViewById(R.id.tv_dialog_lain_kali);
        tvYesAgree = dialogAgree.findViewById(R.id.tv_dialog_ya);
        dialogAgree.show();
        tvNotAgree.setOnClickListener(this);
        tvYesAgree.setOnClickListener(this);
    }

    @Override
    public void onProgress() {
        // onFinish dismisses this same dialog, so it needs onProgress to have run first.
        progressDialog = LoadingDialog.showProgressDialog(TamuAddActivity.this, "Loading ...");
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }


    @Override
    public void onAddTamuSuccess(TamuAddResponse
                                         tamuAddResponse) {
        // A saved guest does not close the screen; the agreement dialog decides what happens next.
        showDialogAgree();
    }

    @Override
    public void onGetTamuDetailSuccess(TamuDetailResponse tamuDetailResponse) {
        // The detail object is bound to the layout, which fills the locked form fields.
        binding.setTamudet(tamuDetailResponse);
        Log.i(TAG, "POSISTION " + kelaminAdapter.getPosition(tamuDetailResponse.getGender()));
        Log.i(TAG, "KELAMIN " + tamuDetailResponse.getGender());
        // getPosition returns -1 when the gender text is not in the spinner's array; the spinner
        // then keeps its first entry.
        int spinnerPos = kelaminAdapter.getPosition(tamuDetailResponse.getGender());
        if (spinnerPos != -1) {
            binding.spinnerTamuKelamin.setSelection(spinnerPos);
        }
    }

    @Override
    public void onEditTamuSuccess(OkResponse okResponse) {
        // The screen closes right after the success message.
        Toast.makeText(this, getString(R.string.tamu_edit_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onEditTamuErrorClient(String errorMessage, String userMessage) {
        Log.e(TAG, "onAddTamu " + errorMessage + " " + userMessage);
        Toast.makeText(this, userMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoFoto(String fotoNull) {
        // Shows the message text the presenter supplies.
        Toast.makeText(getApplicationContext(), fotoNull, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteTamuSuccess(OkResponse okResponse) {
        Toast.makeText(getApplicationContext(), getString(R.string.tamu_delete_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onAddTamuErrorClient(String errorMessage, String userMessage) {
        Log.e(TAG, "onAddTamu " + errorMessage + " " + userMessage);
        Toast.makeText(this, userMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddTamuErrorServer(String errorMessage, String userMessage) {
        // Server errors are shown the same way as client errors, as a short toast with the user
        // message.
        Log.e(TAG, "onAddTamu " + errorMessage + " " + userMessage);
        Toast.makeText(this, userMessage, Toast.LENGTH_SHORT).show();
    }
}
