/*
 * Drives a form that either adds a room to a kost or edits an existing room, picked by the
 * "KAMARSTATUS" intent extra ("KAMARADD" or "KAMAREDIT"). In add mode the kost comes from
 * Gson-parsed "KOSTDATA"; in edit mode "KAMARDATA" is parsed and the presenter fills the price and
 * facility fields through synchronous callbacks. Photos from the camera (request 200) or the
 * gallery (request 300) are compressed and uploaded by the presenter, and each returned media id
 * is appended to imageIdList. Pressing the FAB reads the form and sends it, with those ids, to
 * doAddKamar or doUpdateKamar, so photos must finish uploading before submit for their ids to be
 * included.
 */
package id.co.ixmerix.ekost.feature.kamaredit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpActivity;
import id.co.ixmerix.ekost.databinding.ActivityKamarEditBinding;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.model.kamardetail.KamarDetailResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.media.MediaResponse;
import id.co.ixmerix.ekost.model.ok.OkResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.ImgCompress;
import id.co.ixmerix.ekost.utils.LoadingDialog;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KamarEditActivity extends MvpActivity<KamarEditPresenter> implements KamarEditView, View.OnClickListener {
    //view Binding
    private ActivityKamarEditBinding binding;

    /**
     * Built in initSpinner from R.array.kamar_status; setEditForm uses its getPosition, so
     * initSpinner must run before setEditForm.
     */
    private ArrayAdapter<CharSequence> kamarStatusAdapter;
    private RecyclerViewAdapter imageKamarAdapter;
    private RecyclerView.LayoutManager imageLayoutManager;

    /**
     * Recreated on each showDialogPickImg; onClick compares the clicked view to these exact
     * references, so the rows must come from the dialog currently shown.
     */
    private Dialog dialogPickPic;
    private LinearLayout llPickCamera, llPickGallery;

    /**
     * Absolute path of the temp file made by getOutputMediaFile; the camera branch of
     * onActivityResult reads it back because the camera writes to that file instead of returning
     * image data.
     */
    private String mCurrentPhotoPath;
    private Uri uriFilePhoto;
    /**
     * Latest compressed file handed to presenter.doUploadMedia.
     */
    private File imgFile;

    /**
     * Mode string from the intent; onCreate and onClick run the add path only for "KAMARADD" and
     * the edit path only for "KAMAREDIT".
     */
    private String kamarNav;

    private List<String> imgList = new ArrayList<>();
    private List<String> imgListTemp;

    private String TAG = KamarEditActivity.class.getSimpleName();

    /**
     * Only one of these two is filled, matching kamarNav; onClick reads the one for the current
     * mode.
     */
    private KostSuggestResponse kostSuggestResponse;
    private KamarDetailResponse kamarDetailResponse;

    private ProgressDialog progressDialog;

    private Constants constants = new Constants();
    private Gson gson = new Gson();

    private String fasilitasList;
    private List<String> mediaIdList = new ArrayList<>();

    /**
     * Sent as the media id list on add and update; it starts as "" and onMediaUploadSuccess
     * appends each uploaded photo's id, e.g. "4;5;".
     */
    private String imageIdList = "";

    @Override
    protected KamarEditPresenter createPresenter() {
        // The activity is passed as both the view and the Context used for string resources and
        // SharedPref.
        return new KamarEditPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initSpinner or any field access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kamar_edit);

        // The up arrow ends in onOptionsItemSelected, which finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imgListTemp = new ArrayList<>();

        //data from another Activity
        Intent intent = getIntent();
        kamarNav = intent.getStringExtra("KAMARSTATUS");

        //initView
        initSpinner();

        //Check What action is this ? add or edit
        if (kamarNav.equals("KAMARADD")) {
            // Add mode: the kost's name and address fill the action bar and the name and location
            // fields, and its id is sent on submit.
            kostSuggestResponse = gson.fromJson(getIntent().getStringExtra("KOSTDATA"), KostSuggestResponse.class);
            setTopBar(kostSuggestResponse.getNameMainKost(), kostSuggestResponse.getAlamatMainKost());
        } else if (kamarNav.equals("KAMAREDIT")) {
            kamarDetailResponse = gson.fromJson(getIntent().getStringExtra("KAMARDATA"), KamarDetailResponse.class);
            // The action bar and the name and location fields are filled only when the room data
            // carries a kost name.
            if (kamarDetailResponse.getNameMainKost() != null)
                setTopBar(kamarDetailResponse.getNameMainKost(), kamarDetailResponse.getAlamatMainKost());
            // Fills room number, status and, through the presenter, the price and facility texts
            // before the fields below are locked.
            setEditForm(kamarDetailResponse);

            // In edit mode facilities, every price field and the room number are made unfocusable
            // in both normal and touch mode, so they cannot be typed into; their text is still
            // read and sent on submit. Name, location and status stay editable.
            binding.etEditkostFasilitas.setFocusable(false);
            binding.etEditkostFasilitas.setFocusableInTouchMode(false);

            binding.etEditkostHarian.setFocusableInTouchMode(false);
            binding.etEditkostHarian.setFocusable(false);

            binding.etEditkost2mingguan.setFocusable(false);
            binding.etEditkost2mingguan.setFocusableInTouchMode(false);

            binding.etEditkostMingguan.setFocusable(false);
            binding.etEditkostMingguan.setFocusableInTouchMode(false);

            binding.etEditkostBulanan.setFocusable(false);
            binding.etEditkostBulanan.setFocusableInTouchMode(false);

            binding.etEditkost3bulanan.setFocusable(false);
            binding.etEditkost3bulanan.setFocusableInTouchMode(false);

            binding.etEditkost6bulanan.setFocusable(false);
            binding.etEditkost6bulanan.setFocusableInTouchMode(false);

            binding.etEditkostTahunan.setFocusable(false);
            binding.etEditkostTahunan.setFocusableInTouchMode(false);

            binding.etKamarNo.setFocusable(false);
            binding.etKamarNo.setFocusableInTouchMode(false);
        }

        //set onclick
        binding.fabEditKamar.setOnClickListener(this);
    }

    private void setEditForm(KamarDetailResponse kamarDetailResponse) {
        binding.etKamarNo.setText(kamarDetailResponse.getNoKamarKost());
        // getPosition returns -1 when the stored status text is not one of the array entries; the
        // spinner then keeps its default first item.
        int spinnerPostion = kamarStatusAdapter.getPosition(kamarDetailResponse.getStatus());
        if (spinnerPostion != -1) {
            binding.spinnerEditkostStatus.setSelection(spinnerPostion);
        }
        // Both presenter calls run synchronously and call straight back into onProcessPriceDone
        // and onProcessFacilitiesDone.
        presenter.doProcessPrice(kamarDetailResponse.getPrices());
        presenter.doProccessFacilities(kamarDetailResponse.getFacilities());
    }

    private void setTopBar(String hostName, String hostAlamat) {
        getSupportActionBar().setTitle(hostName);
        getSupportActionBar().setSubtitle(hostAlamat);

        // The same values go into the form fields, whose text is what onClick submits.
        binding.etEditkostName.setText(hostName);
        binding.etEditkostLocation.setText(hostAlamat);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes for any menu item, not only the home arrow.
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void initSpinner() {
        kamarStatusAdapter = ArrayAdapter.createFromResource(this, R.array.kamar_status
                , R.layout.spinner_kelamin);

        binding.spinnerEditkostStatus.setAdapter(kamarStatusAdapter);
    }

    //==============Pick Image Action
    private void checkPermission() {
        Log.d("Btn Camera", "Clicked");
        // Both branches request CAMERA and WRITE_EXTERNAL_STORAGE under request code 0, so the
        // picker dialog opens only from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(KamarEditActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    KamarEditActivity.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

        } else {
            ActivityCompat.requestPermissions(
                    KamarEditActivity.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            Log.i("Ask Permission", "Granted");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Index 0 is CAMERA and index 1 is WRITE_EXTERNAL_STORAGE, following the order of the
        // requested array; the dialog opens only if both are granted.
        if (requestCode == 0) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showDialogPickImg();
            }
        }
    }

    private void showDialogPickImg() {
        dialogPickPic = new Dialog(this, R.style.Theme_Dialog);
        dialogPickPic.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPickPic.setContentView(R.layout.dialog_pick_picture);
        llPickCamera = dialogPickPic.findViewById(R.id.ll_pick_kamera);
        llPickGallery = dialogPickPic.findViewById(R.id.ll_pick_galeri);
        dialogPickPic.show();

        //onClick
        llPickGallery.setOnClickListener(this);
        llPickCamera.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == llPickCamera) {
            cameraIntent();
            // The dialog is closed after the intent is launched; the result returns through
            // onActivityResult.
            dialogPickPic.dismiss();
        } else if (v == llPickGallery) {
            galleryIntent();
            dialogPickPic.dismiss();
        } else if (v == binding.fabEditKamar) {
            // In edit mode this holds the presenter's joined text, e.g. "AC;WiFi;", and is sent
            // unchanged.
            fasilitasList = binding.etEditkostFasilitas.getText().toString().trim();
            if (kamarNav.equals("KAMARADD")) {
                // Only the daily, monthly and yearly prices are sent; the weekly, two-weekly,
                // three-month and six-month fields are not read. imageIdList holds the ids of
                // every photo uploaded so far, e.g. "4;5;".
                presenter.doAddKamar(String.valueOf(kostSuggestResponse.getId())
                        , binding.etEditkostName.getText().toString().trim()
                        , binding.etEditkostLocation.getText().toString().trim()
                        , binding.etKamarNo.getText().toString().trim()
                        , binding.spinnerEditkostStatus.getSelectedItem().toString()
                        , binding.etEditkostHarian.getText().toString().trim()
                        , binding.etEditkostBulanan.getText().toString().trim()
                        , binding.etEditkostTahunan.getText().toString().trim()
                        , fasilitasList
                        , imageIdList);
            } else if (kamarNav.equals("KAMAREDIT")){
                // The update carries the room id and the kost id from the parsed room data, plus
                // the same form values as add.
                presenter.doUpdateKamar(String.valueOf(kamarDetailResponse.getIdKamarKost())
                        ,String.valueOf(kamarDetailResponse.getIdMainKost())
                        , binding.etEditkostName.getText().toString().trim()
                        , binding.etEditkostLocation.getText().toString().trim()
                        , binding.etKamarNo.getText().toString().trim()
                        , binding.spinnerEditkostStatus.getSelectedItem().toString()
                        , binding.etEditkostHarian.getText().toString().trim()
                        , binding.etEditkostBulanan.getText().toString().trim()
                        , binding.etEditkostTahunan.getText().toString().trim()
                        , fasilitasList
                        , imageIdList);
            }
        }
    }

    private void cameraIntent() {
        //Intent For Camera
        Intent intentImgCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //Check Api version and get Uri File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uriFilePhoto = FileProvider.getUriForFile(KamarEditActivity.this,
                    getApplicationContext().getPackageName() + ".provider", getOutputMediaFile());
        } else {
            uriFilePhoto = Uri.fromFile(getOutputMediaFile());
        }

        //send Intent to Camera
        Log.i("uri Photo", "" + uriFilePhoto);
        // With EXTRA_OUTPUT the camera saves the full image to that Uri and returns no data, which
        // is why the result handler relies on mCurrentPhotoPath.
        intentImgCapture.putExtra(MediaStore.EXTRA_OUTPUT, uriFilePhoto);
        Log.i("intent Photo", " " + intentImgCapture);
        startActivityForResult(intentImgCapture, 200);
    }

    private void galleryIntent() {
        Log.d("GalleryIntent", "Clicked");
        //pick an image from external storage
        Intent intentGallery = new Intent(Intent.ACTION_PICK);
        intentGallery.setDataAndType(Uri.parse(Environment.getExternalStorageDirectory().getPath()),
                "image/*");
        startActivityForResult(Intent.createChooser(intentGallery, "Pilih Foto"), 300);
    }

    //==============create the output file for the camera
    private File getOutputMediaFile() {
        // Create an image file name
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        // Photos go to a public eKost/PHOTOKAMAR folder under the shared Pictures directory.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "eKost/PHOTOKAMAR");

        // mkdirs also returns false when the folder already exists, so "False" alone does not mean
        // the folder is missing.
        if (storageDir.mkdirs() == true) {
            Log.i("mkDirs", "True");
        } else {
            Log.i("mkDirs", "False");
        }

        File imageFile = null;
        try {
            // createTempFile adds random digits between prefix and ".jpg", so two shots within the
            // same second still get separate files.
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (imageFile != null) {
            mCurrentPhotoPath = imageFile.getAbsolutePath();
            Log.i("mCurrentPaht", imageFile.getPath());
            Log.i("mCurrentPaht", imageFile.getAbsolutePath());
        }
        // cameraIntent calls this inside its getUriForFile or fromFile argument, so this raw-path
        // Uri is replaced right after return by the Uri given to the camera.
        uriFilePhoto = Uri.parse(mCurrentPhotoPath);
        Log.i("mCurrentPhotoPath", String.valueOf(uriFilePhoto));
        return imageFile;
    }

    @Override
    protected void onActivityResult(int reqaustCode, int resultCode, Intent data) {
        if (reqaustCode == 200) {
            if (resultCode == RESULT_OK) {
                // Set by getOutputMediaFile; when it is null no photo file was created and a toast
                // is shown.
                if (mCurrentPhotoPath != null) {
                    Log.i(TAG, "Locate IMG " + mCurrentPhotoPath);
                    final Uri uriFilePhoto = Uri.parse(mCurrentPhotoPath);
                    setUriPhoto(uriFilePhoto);
                    Log.i(TAG, "Uri IMG " + uriFilePhoto);

                    // The Uri was parsed from a bare path with no scheme, so its string form is
                    // that path again and File can read the size.
                    Long photoSize = new File(String.valueOf(uriFilePhoto)).length();
                    Log.i("Photo Not Compress", String.valueOf(photoSize));

                    // The File returned by doCompressPic, not the original photo, is what gets
                    // uploaded.
                    ImgCompress imgCompres = new ImgCompress(uriFilePhoto);
                    imgFile = imgCompres.doCompressPic();
                    Long compressedSize = imgFile.length();
                    Log.i("Photo Compress", String.valueOf(compressedSize));

                    // Upload runs asynchronously; the media id arrives later in
                    // onMediaUploadSuccess.
                    presenter.doUploadMedia(imgFile);

                } else {
                    Toast.makeText(this, getString(R.string.media_not_taken), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (reqaustCode == 300) {
            if (resultCode == RESULT_OK) {
                // The gallery returns a content Uri in the result intent.
                final Uri uriFromGallery = data.getData();
                String imgPath = null;
                // The MediaStore DATA column turns a gallery content Uri into a file path; without
                // one the photo is not taken.
                String[] projFile = new String[]{MediaStore.Images.Media.DATA};
                // The MediaStore DATA column turns the content Uri into a file path; without one
                // the photo is not taken.
                Cursor cursor = getContentResolver().query(uriFromGallery, projFile, null, null, null);
                if (cursor != null) {
                    // Only the first row is read; the query is for a single picked item.
                    cursor.moveToFirst();
                    imgPath = cursor.getString(cursor.getColumnIndex(projFile[0]));
                    cursor.close();
                }
                if (imgPath == null) {
                    Toast.makeText(this, getString(R.string.media_not_taken), Toast.LENGTH_SHORT).show();
                    return;
                }

                Long photoSize = new File(imgPath).length();
                Log.i("Gallery Not Compress", String.valueOf(photoSize));

                // The path is wrapped as a Uri so ImgCompress receives the same form as in the
                // camera branch.
                final Uri finalGalleryUri = Uri.parse(imgPath);
                ImgCompress imgCompres = new ImgCompress(finalGalleryUri);
                imgFile = imgCompres.doCompressPic();
                Log.i("Intent Gallery Result", " " + imgFile.getAbsolutePath());

                Log.i("Intent Gallery Result ", " " + imgFile.getAbsolutePath());

                Long compressedSize = imgFile.length();
                Log.i("Intent Gallery Compress", " " + compressedSize);

                presenter.doUploadMedia(imgFile);

                setUriPhoto(finalGalleryUri);
            }
        }
    }

    public void setUriPhoto(Uri uriFilePhoto) {
        this.uriFilePhoto = uriFilePhoto;
    }

    @Override
    public void onProgress() {
        // Every presenter operation calls onProgress first; a new dialog replaces the field each
        // time, and onFinish closes whichever was stored last.
        progressDialog = LoadingDialog.showProgressDialog(this, "Loading ...");
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void onMediaUploadSuccess(MediaResponse mediaResponse, File imgFile) {
        // The returned id is formatted as "id;" to match the semicolon-separated lists.
        String listMediaId = mediaResponse.getMediaId() + ";";
        imageIdList = imageIdList + listMediaId;

        Log.d(TAG, "imgList : " + imgList.size());
    }


    @SuppressLint("LongLogTag")
    @Override
    public void onLoadMediaError(String msgError, String error) {
        // Server-side upload errors are only logged; the user sees no message.
        Log.e(TAG, "Media Error " + msgError + " " + error);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onLoadMediaErrorClient(String msgErrorClient, String error) {
        // Shows the second argument, the user-facing text chosen by the presenter, such as
        // error_try_again or media_not_exist.
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
        Log.e(TAG, "MediaError " + error);
    }


    @Override
    public void onAddKamarSuccess(OkResponse okResponse) {
        // Finishing returns to the screen that started this one.
        Toast.makeText(getApplicationContext(), getString(R.string.kamar_add_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onLoadAddError(String msgError, String error) {
        // Both add and update failures from the presenter land in these two handlers.
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadAddErrorClient(String msgError, String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProcessPriceDone(String daily, String monthly, String yearly) {
        // Values not found among the room's prices arrive as "0".
        binding.etEditkostHarian.setText(daily);
        binding.etEditkostBulanan.setText(monthly);
        binding.etEditkostTahunan.setText(yearly);
    }

    @Override
    public void onProcessFacilitiesDone(String  facilities) {
        binding.etEditkostFasilitas.setText(facilities);
    }

    @Override
    public void onUpdateKamarSuccess(OkResponse response) {
        Toast.makeText(this, getString(R.string.kamar_update_success),Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onDeleteKamarSuccess(OkResponse response) {
        Toast.makeText(this, getString(R.string.kamar_delete_success), Toast.LENGTH_SHORT).show();
        // After a delete the screen opens HomeActivity instead of just returning, then finishes.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
        finish();
    }

    @Override
    public void onDeleteKamarFailed(String messageError, String error) {
        // The presenter's message is ignored; a fixed kamar_delete_failed text is shown.
        Toast.makeText(this, getString(R.string.kamar_delete_failed), Toast.LENGTH_SHORT).show();
    }
}
