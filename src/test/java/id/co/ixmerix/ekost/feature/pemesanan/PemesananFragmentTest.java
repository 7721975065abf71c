/*
 * Fills the booking form. The test waits for the guest suggestions, picks one, chooses a price
 * type and both dates, and enters the amount. It then checks the extras of the intent that opens
 * the next screen. pickDate drives the real date dialog for a field.
 */
package id.co.ixmerix.ekost.feature.pemesanan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.pemesananadd.PemesananAddActivity;

public class PemesananFragmentTest extends AppTest {

    /** Picks the 5th of the month (0-based) of 2030 in the field's picker as the user does. */
    private static void pickDate(PemesananFragment activity, int field, int month) {
        activity.findViewById(field).performClick();
        // The field tap opens a DatePickerDialog, which becomes the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, month, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date listener fill the field before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completeFormOpensRoomChoiceWithItsValues() {
        signIn();
        PemesananFragment activity = Robolectric.buildActivity(PemesananFragment.class).setup().get();
        AutoCompleteTextView tamu = activity.findViewById(R.id.autotv_tamu);
        waitFor(() -> tamu.getAdapter() != null);

        tamu.setText("si");
        // "si" matches exactly one guest.
        waitFor(() -> tamu.getAdapter().getCount() == 1);
        // The suggestion list as the popup shows it (the popup itself needs a real window).
        ListView suggestions = new ListView(activity);
        suggestions.setAdapter(tamu.getAdapter());
        // The item click listener is called directly with a ListView over the same adapter,
        // choosing position 0.
        tamu.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        assertEquals("Siti Rahmawati - 081322223333", tamu.getText().toString());

        // One price type at a time: the last tapped counts.
        activity.findViewById(R.id.btn_pemesanan_harian).performClick();
        activity.findViewById(R.id.btn_pemesanan_bulanan).performClick();
        pickDate(activity, R.id.et_pemesanan_check_in, 0);
        pickDate(activity, R.id.et_pemesanan_check_out, 1);
        // Incomplete without the amount.
        activity.findViewById(R.id.fab_add_pemesanan).performClick();
        assertEquals("Form belum lengkap", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
        EditText biaya = activity.findViewById(R.id.et_pemesanan_biaya);
        biaya.setText("1500000");
        // The field shows thousands separators as the amount is typed, yet PESANTOTAL carries the
        // bare digits "1500000".
        assertEquals("1,500,000", biaya.getText().toString());
        activity.findViewById(R.id.fab_add_pemesanan).performClick();

        Intent intent = started(activity);
        assertEquals(PemesananAddActivity.class.getName(), intent.getComponent().getClassName());
        // PESANNAMA carries the chosen guest's id "2", not the name shown in the field.
        assertEquals("2", intent.getStringExtra("PESANNAMA"));
        assertEquals("Bulanan", intent.getStringExtra("PESANTYPEPRICE"));
        // Month 0 of the picker becomes "05/01/2030", that is day/month/year with a 1-based month.
        assertEquals("05/01/2030", intent.getStringExtra("PESANCHECKIN"));
        assertEquals("05/02/2030", intent.getStringExtra("PESANCHECKOUT"));
        // "Cash" is what the form sends for payment status, though the test never sets it.
        assertEquals("Cash", intent.getStringExtra("PESANSTATUSPAY"));
        assertEquals("1500000", intent.getStringExtra("PESANTOTAL"));
    }
}
