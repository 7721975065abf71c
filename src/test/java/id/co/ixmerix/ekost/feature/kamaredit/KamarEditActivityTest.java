/*
 * Drives the room form in both modes. In edit mode, opened from the detail's edit button for room
 * 8, it checks the filled fields and saves a status change that the detail then shows. In add
 * mode, started from a kost given as JSON, it saves a new room that appears as the 18th row of the
 * home list. A third test shows that an empty required field sends no request. In the edit test
 * the detail controller is paused and stopped while the form runs, then restarted, so the change
 * must show up when the detail returns.
 */
package id.co.ixmerix.ekost.feature.kamaredit;

import static id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.kamar.KamarFragmentTest;
import id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivity;
import id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivityTest;

public class KamarEditActivityTest extends AppTest {

    /** The add screen, started with a kost as JSON. */
    private KamarEditActivity add() {
        // Add mode gets its kost as a JSON string in KOSTDATA; the address field is filled from
        // it, as the next test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KamarEditActivity.class).putExtra("KAMARSTATUS", "KAMARADD")
                .putExtra("KOSTDATA", "{\"id\":2,\"name_main_kost\":\"Kost Mawar Residence\",\"alamat_main_kost\":\"Jl. Mawar No. 7, Bandung\"}");
        return Robolectric.buildActivity(KamarEditActivity.class, intent).setup().get();
    }

    @Test
    public void editFilledFromRoomIsSeenOnNextDetail() {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KamarDetailActivity.class).putExtra("KAMARID", "8");
        ActivityController<KamarDetailActivity> detail = Robolectric.buildActivity(KamarDetailActivity.class, open).setup();
        waitFor(() -> "201".equals(text(detail.get(), R.id.tv_kamar_nomor)));
        detail.get().findViewById(R.id.fab_edit_kamar).performClick();
        Intent intent = started(detail.get());
        // Pausing and stopping puts the detail in the background behind the form; its restart must
        // fetch the room again for the new status to appear.
        detail.pause().stop();

        KamarEditActivity form = Robolectric.buildActivity(KamarEditActivity.class, intent).setup().get();
        assertEquals("Kost Melati", text(form, R.id.et_editkost_name));
        assertEquals("201", text(form, R.id.et_kamar_no));
        // The daily, monthly and yearly prices are joined with spaces so one assertion compares
        // all three.
        assertEquals("120000 1200000 13000000", text(form, R.id.et_editkost_harian) + " "
                + text(form, R.id.et_editkost_bulanan) + " " + text(form, R.id.et_editkost_tahunan));
        // The facilities appear as one string, each name followed by ";".
        assertEquals("Kipas Angin;WiFi;Kasur;Meja Belajar;", text(form, R.id.et_editkost_fasilitas));
        ((Spinner) form.findViewById(R.id.spinner_editkost_status)).setSelection(2);
        form.findViewById(R.id.fab_edit_kamar).performClick();
        // The form finishes only after the save request has answered.
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.kamar_update_success), ShadowToast.getTextOfLatestToast());

        detail.restart().start().resume();
        waitFor(() -> "Out of Order".equals(text(detail.get(), R.id.tv_kamar_status)));
        assertEquals("Total: 4", text(detail.get(), R.id.tv_kamar_fasilitas_jumlah));
    }

    @Test
    public void addedRoomIsSeenInList() {
        signIn();
        KamarEditActivity form = add();
        assertEquals("Jl. Mawar No. 7, Bandung", text(form, R.id.et_editkost_location));
        int[] fields = {R.id.et_kamar_no, R.id.et_editkost_harian, R.id.et_editkost_bulanan, R.id.et_editkost_tahunan, R.id.et_editkost_fasilitas};
        String[] values = {"A4", "90000", "1700000", "18000000", "AC;Kasur;"};
        // Room number, three prices and facilities are filled in order; "AC;Kasur;" later gives a
        // facility total of 2.
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(values[i]);
        form.findViewById(R.id.fab_edit_kamar).performClick();
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.kamar_add_success), ShadowToast.getTextOfLatestToast());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rooms = home.findViewById(R.id.rv_list_kamar);
        waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 10);
        ((NestedScrollView) home.findViewById(R.id.nscrol_kamar)).scrollTo(0, 100000);
        // 18 is the 17 rooms reached by paging in KamarFragmentTest plus the new one, which sits
        // last at position 17.
        waitFor(() -> rooms.getAdapter().getItemCount() == 18);
        KamarFragmentTest.assertStartsWith("Kost Mawar Residence Kamar Nomor A4", row(rooms, 17));
        tap(rooms, 17);
        // The new room's id is whatever the backend gave it, so the detail is opened with the
        // KAMARID the list tap put out.
        KamarDetailActivity detail = KamarDetailActivityTest.open(started(home).getStringExtra("KAMARID"));
        waitFor(() -> "A4".equals(text(detail, R.id.tv_kamar_nomor)));
        assertEquals("Total: 2", text(detail, R.id.tv_kamar_fasilitas_jumlah));
    }

    @Test
    public void requiredFieldEmptySendsNothing() {
        signIn();
        KamarEditActivity form = add();
        form.findViewById(R.id.fab_edit_kamar).performClick();
        // A request would keep the progress dialog up until its answer.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> true);
        assertFalse(form.isFinishing());
        // The backend still holds its 19 rooms, so no add request reached it.
        assertEquals(19, BackendServer.state(server).getAsJsonArray("rooms").size());
    }
}
