/*
 * Tests the guest form in add mode and in read-only view mode. Setup signs in, writes a 1200 by
 * 900 PNG to the cache directory and registers MediaProvider under the MediaStore authority, so
 * the form's photo handling reads that file through content queries. pickPhoto taps the photo
 * button and a row of the chooser dialog, then returns a result to the activity for the intent it
 * started. fill types every text field except gender and birth date. The tests check what the
 * backend stores for a new guest, the warnings about a missing photo or field, a server refusal,
 * and a guest loaded from the server.
 */
package id.co.ixmerix.ekost.feature.tamuadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.databinding.ActivityTamuAddBinding;
import id.co.ixmerix.ekost.feature.pemesanan.PemesananFragment;
import id.co.ixmerix.ekost.model.tamu.TamuList;

public class TamuAddActivityTest extends AppTest {
    /**
     * The field is static because Robolectric creates the provider itself, which reaches the file
     * through the class; setUpDevice sets it again before each test.
     */
    private static File photo;

    /** The device's media provider: every image it holds is stored in the photo file. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the URI or selection, query answers one row whose DATA column holds the
            // photo's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo.getPath()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 7);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the type image/png.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUpDevice() throws Exception {
        signIn();
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tamu.png");
        // The new BufferedImage's pixels are all zero, so the PNG is a plain black 1200 by 900
        // image.
        ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "png", photo);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    private TamuAddActivity openAdd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TamuAddActivity.class).putExtra("TAMUSTATUS", "TAMUADD");
        return Robolectric.buildActivity(TamuAddActivity.class, intent).setup().get();
    }

    /** Taps the photo button, then the given row of the picker, and answers the started picker. */
    private void pickPhoto(Activity activity, int row, int resultCode, Intent result) {
        activity.findViewById(R.id.btn_change_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        // receiveResult needs the very intent the activity started, taken from started(activity),
        // together with the given code and data.
        shadowOf(activity).receiveResult(started(activity), resultCode, result);
    }

    private ActivityTamuAddBinding fill(Activity activity, String name, String ktp) {
        // findBinding walks up from the save button to the layout's root binding.
        ActivityTamuAddBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.fab_add_tamu));
        form.etTamuName.setText(name);
        form.etTamuKtp.setText(ktp);
        form.etTamuPekerjaan.setText("Guru");
        form.etTamuNo.setText("081355556666");
        form.etTamuNoDarurat.setText("081355557777");
        form.etTamuEmail.setText("rina@mail.test");
        form.etTamuAlamat.setText("Jl. Braga No. 1, Bandung");
        return form;
    }

    @Test
    public void addsGuestWithGalleryPhotoAndOffersBooking() throws Exception {
        TamuAddActivity activity = openAdd();
        ActivityTamuAddBinding form = fill(activity, "Rina Marlina", "3273015003000005");
        // Position 1 of the gender spinner is stored as "Perempuan".
        form.spinnerTamuKelamin.setSelection(1);
        form.etTamuTanggalLahir.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 2 shows as 03 in the field and in the stored birth
        // date.
        picker.updateDate(2000, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the tasks posted by the confirm button, so the field holds the picked date
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05/03/2000", form.etTamuTanggalLahir.getText().toString());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow resolver returns the photo file's bytes for the picked URI.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        pickPhoto(activity, R.id.ll_pick_galeri, Activity.RESULT_OK, new Intent().setData(picked));
        activity.findViewById(R.id.fab_add_tamu).performClick();

        // The booking offer's "ya" button appearing marks the save as done.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ya) != null);
        // Index 4 is the fifth guest, added after the four already stored, which is why its id is
        // 5.
        JsonObject guest = BackendServer.state(server).getAsJsonArray("guests").get(4).getAsJsonObject();
        // Only the file name of the uploaded photo, tamu.png, is stored as image.
        assertEquals("{\"id\":5,\"host\":1,\"full_name\":\"Rina Marlina\",\"gender\":\"Perempuan\",\"ktp\":\"3273015003000005\","
                + "\"whatsapp\":\"081355556666\",\"emergency_number\":\"081355557777\",\"job\":\"Guru\",\"user_birth\":\"2000-03-05 00:00:00\","
                + "\"email\":\"rina@mail.test\",\"address\":\"Jl. Braga No. 1, Bandung\",\"image\":\"tamu.png\"}", guest.toString());

        // "Lain kali", then one more guest: the offer comes again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_lain_kali).performClick();
        form.etTamuName.setText("Dewi Lestari");
        form.fabAddTamu.performClick();
        // isShowing is checked as well, since the latest dialog could still be the offer just
        // dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ya) != null);
        // Two saves from the same form leave six guests.
        assertEquals(6, BackendServer.state(server).getAsJsonArray("guests").size());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ya).performClick();
        assertEquals(PemesananFragment.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void refusesWithoutPhotoOrFieldsAndReportsServerRefusal() {
        TamuAddActivity activity = openAdd();
        ActivityTamuAddBinding form = fill(activity, "Rina Marlina", "");
        View save = form.fabAddTamu;
        save.performClick();
        // The missing photo is reported before any field check, and with no wait.
        assertEquals("Foto Belum Di Masukan, Coba Lagi", ShadowToast.getTextOfLatestToast());

        pickPhoto(activity, R.id.ll_pick_kamera, Activity.RESULT_CANCELED, null);
        assertEquals("Gagal Ambil Foto, Silahkan Coba Lagi", ShadowToast.getTextOfLatestToast());
        // A cancelled camera result warns; an OK result with no data intent passes the photo
        // check, since the next save reaches the field check.
        pickPhoto(activity, R.id.ll_pick_kamera, Activity.RESULT_OK, null);

        // No birth date yet: the form is incomplete.
        save.performClick();
        // The birth date is the only field fill leaves empty, so the form is incomplete.
        assertEquals(activity.getString(R.string.form_not_complete), ShadowToast.getTextOfLatestToast());

        // The KTP number is left to the server, which refuses the guest.
        form.etTamuTanggalLahir.setText("05/03/2000");
        // The empty KTP passes the form's own checks, and the server's refusal shows as
        // error_connection.
        save.performClick();
        waitFor(() -> activity.getString(R.string.error_connection).equals(ShadowToast.getTextOfLatestToast()));
        // The count stays at the four guests stored before.
        assertEquals(4, BackendServer.state(server).getAsJsonArray("guests").size());
    }

    @Test
    public void showsGuestReadOnly() {
        // Only the id and name are set; the other fields shown below come from the server for id
        // 2.
        TamuList tapped = new TamuList();
        tapped.setId(2);
        tapped.setName("Siti Rahmawati");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TamuAddActivity.class)
                .putExtra("TAMUSTATUS", "TAMUEDIT").putExtra("TAMUDATA", new Gson().toJson(tapped));
        TamuAddActivity activity = Robolectric.buildActivity(TamuAddActivity.class, intent).setup().get();
        ActivityTamuAddBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.fab_add_tamu));
        // Fields are read once the name fills in, joined with "|" so one assertion covers all
        // nine.
        waitFor(() -> form.etTamuName.getText().length() > 0);
        assertEquals("Siti Rahmawati|3273014402970002|1997-02-04 00:00:00|Perempuan|Karyawan Swasta|081322223333|081322224444|siti@mail.test|Jl. Riau No. 21, Bandung",
                String.join("|", form.etTamuName.getText(), form.etTamuKtp.getText(), form.etTamuTanggalLahir.getText(),
                        form.spinnerTamuKelamin.getSelectedItem().toString(), form.etTamuPekerjaan.getText(), form.etTamuNo.getText(),
                        form.etTamuNoDarurat.getText(), form.etTamuEmail.getText(), form.etTamuAlamat.getText()));
        // In view mode the save and photo buttons are hidden and the name field cannot take focus.
        assertEquals(View.GONE, form.fabAddTamu.getVisibility());
        assertEquals(View.GONE, form.btnChangePic.getVisibility());
        assertFalse(form.etTamuName.isFocusable());
    }
}
