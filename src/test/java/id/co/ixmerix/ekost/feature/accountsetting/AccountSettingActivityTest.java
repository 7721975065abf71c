/*
 * Tests the account settings screen against the backend. open builds the activity from an intent
 * and waits until the branch field is filled, which shows the profile answer has arrived. save
 * taps edit, types the new values, optionally picks a gallery photo, and taps edit again to send.
 * After each save the activity finishes and starts a fresh copy of itself; the test reopens that
 * intent with started and checks both the screen and the backend's user row. The first test ends
 * by logging out through the confirmation dialog.
 */
package id.co.ixmerix.ekost.feature.accountsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.databinding.ActivityAccountSettingBinding;
import id.co.ixmerix.ekost.feature.login.LoginActivity;
import id.co.ixmerix.ekost.storage.SharedPref;

public class AccountSettingActivityTest extends AppTest {
    private AccountSettingActivity activity;
    private ActivityAccountSettingBinding binding;

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(AccountSettingActivity.class, intent).setup().get();
        binding = ReflectionHelpers.getField(activity, "binding");
        // The branch field is filled last by the profile answer, so a non-empty field means the
        // screen is ready to read.
        waitFor(() -> binding.etCabangName.length() > 0);
    }

    private JsonObject staff() {
        // The first seeded user is the staff member that signIn uses.
        return BackendServer.state(server).getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Enters edit mode, types a name and phone, optionally picks a photo from the gallery, saves. */
    private void save(String name, String phone, boolean photo) throws Exception {
        // The first tap enters edit mode; the same button is tapped again at the end to save.
        binding.btnSettingEdit.performClick();
        binding.etSettingName.setText(name);
        binding.etSettingNo.setText(phone);
        if (photo) {
            binding.btnChangePic.performClick();
            // Chooses the gallery option in the picture dialog, which starts the gallery request
            // answered below.
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_pick_galeri).performClick();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "foto.jpg");
            // Creates a media row whose display name the backend's stored image name is later
            // checked against.
            Uri picked = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The media provider names the file; the picked picture is written there.
            try (Cursor cursor = activity.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                cursor.moveToFirst();
                // The DATA column holds the file path the provider assigned to the new row.
                File file = new File(cursor.getString(0));
                // The provider's folder may not exist yet, so it is created before writing.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // A 40 by 40 JPEG gives the picked entry real image bytes to upload.
                    Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            // Delivers the gallery result with the picked entry to the activity's own result
            // handler.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        }
        binding.btnSettingEdit.performClick();
    }

    @Test
    public void editsSavesWithAndWithoutPhotoThenLogsOut() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        assertEquals("staff@ekost.test", binding.etSettingEmail.getText().toString());
        assertEquals("Rina Wulandari", binding.etSettingName.getText().toString());
        assertEquals("081234567890", binding.etSettingNo.getText().toString());
        assertEquals("3273014509900001", binding.etSettingIdentitas.getText().toString());
        // Each branch name is followed by ", ", including the last one.
        assertEquals("Kost Melati, Kost Mawar Residence, ", binding.etCabangName.getText().toString());

        save("Rina W", "081200000001", false);
        // A successful save finishes the activity, and the test waits for that before checking the
        // toast.
        waitFor(() -> activity.isFinishing());
        assertEquals("Profil berhasil diperbarui", ShadowToast.getTextOfLatestToast());
        // The intent the finishing activity started opens the settings screen again with the saved
        // values.
        open(started(activity));
        assertEquals("Rina W", binding.etSettingName.getText().toString());
        assertEquals("081200000001", staff().get("phone").getAsString());
        // Saving without a photo keeps the image name that was stored before.
        assertEquals("rina.jpg", staff().get("image").getAsString());

        save("Rina Wulan", "081200000002", true);
        waitFor(() -> activity.isFinishing());
        // The new image name begins with the picked file's name and ends in .jpg.
        assertTrue(staff().get("image").getAsString().matches("foto.*\\.jpg"));
        assertEquals("Rina Wulan", staff().get("full_name").getAsString());

        open(started(activity));
        // The reopened screen's profile must carry the image name now on the backend.
        assertEquals(staff().get("image").getAsString(), binding.getProfile().getImage());
        binding.llSettingLogout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms logout in the dialog; the stored user id is then cleared and the login screen
        // started.
        dialog.findViewById(R.id.tv_dialog_ya).performClick();
        assertNull(new SharedPref(activity).getIdUser());
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void phoneOfAnotherUserIsRefused() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        // This phone number is expected to be taken by another seeded user, so the save is refused
        // with the toast below.
        save("Rina", "081377788899", false);
        waitFor(() -> "Data sudah dipakai akun lain".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the stored phone unchanged.
        assertEquals("081234567890", staff().get("phone").getAsString());
    }
}
