/*
 * Opens the room detail with a KAMARID extra, as the room list does. The tests check the header,
 * status, counts, facility tags, price rows, the guest section, the targets of the three floating
 * buttons, and that the room photo arrives through Glide. An unknown id must show the connection
 * error and leave the facility toggle and the edit button inert. open and text are static helpers
 * that the other screen tests reuse.
 */
package id.co.ixmerix.ekost.feature.kamardetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.kamaredit.KamarEditActivity;
import id.co.ixmerix.ekost.feature.pemesanan.PemesananFragment;
import id.co.ixmerix.ekost.feature.tamuadd.TamuAddActivity;

public class KamarDetailActivityTest extends AppTest {

    /** The detail as the room list opens it. */
    public static KamarDetailActivity open(String id) {
        // The id travels as a string extra, the same form the list puts in KAMARID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KamarDetailActivity.class).putExtra("KAMARID", id);
        return Robolectric.buildActivity(KamarDetailActivity.class, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        // The view is cast to TextView, so the id must name a TextView or a subclass of it, or a
        // ClassCastException follows.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRoomSectionsAndOffersFabMenu() {
        signIn();
        KamarDetailActivity detail = open("1");
        waitFor(() -> "101".equals(text(detail, R.id.tv_kamar_nomor)));
        // The kost name and address are reached as the first two children of the room number's
        // grandparent, so this depends on that nesting in the layout.
        ViewGroup head = (ViewGroup) detail.findViewById(R.id.tv_kamar_nomor).getParent().getParent();
        assertEquals("Kost Melati", ((TextView) head.getChildAt(0)).getText().toString());
        assertEquals("Jl. Melati No. 12, Bandung", ((TextView) head.getChildAt(1)).getText().toString());
        assertEquals("Available", text(detail, R.id.tv_kamar_status));
        assertEquals("Total: 4", text(detail, R.id.tv_kamar_fasilitas_jumlah));
        ViewGroup tags = detail.findViewById(R.id.tag_kamar_expand_fasilitas);
        assertEquals(4, tags.getChildCount());
        // Reloading the facilities shows the same four labels.
        detail.findViewById(R.id.ll_kamar_show_fasilitas).performClick();
        detail.findViewById(R.id.ll_kamar_show_fasilitas).performClick();
        // Still 4 rather than 8 after the two taps, so the labels are not added again on each
        // reload.
        assertEquals(4, tags.getChildCount());
        assertEquals("Total: 1", text(detail, R.id.tv_kamar_tamu_jumlah));
        assertEquals("Total: 1", text(detail, R.id.tv_kamar_ulasan_jumlah));
        // Room 1 has four price rows.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.rv_kamar_price)).getAdapter().getItemCount());

        detail.findViewById(R.id.ll_kamar_show_tamu).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_kamar_expand_tamu).getVisibility());
        RecyclerView guests = detail.findViewById(R.id.rv_kamar_expand_tamu);
        // Rows get view holders only after a layout pass, so the test waits for position 0 before
        // reading it.
        waitFor(() -> guests.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Ahmad Fauzi Jl. Dago No. 10, Bandung", texts(guests.findViewHolderForAdapterPosition(0).itemView));

        detail.findViewById(R.id.fab_edit_kamar).performClick();
        Intent edit = started(detail);
        assertEquals(KamarEditActivity.class.getName(), edit.getComponent().getClassName());
        // KAMARSTATUS "KAMAREDIT" opens the form in edit mode; KamarEditActivityTest uses
        // "KAMARADD" for a new room.
        assertEquals("KAMAREDIT", edit.getStringExtra("KAMARSTATUS"));
        detail.findViewById(R.id.fab_add_pemesanan).performClick();
        assertEquals(PemesananFragment.class.getName(), started(detail).getComponent().getClassName());
        detail.findViewById(R.id.fab_add_tamu).performClick();
        assertEquals(TamuAddActivity.class.getName(), started(detail).getComponent().getClassName());
    }

    @Test
    public void showsRoomPhotoFromImageServer() {
        signIn();
        ViewPager photos = open("1").findViewById(R.id.vp_kamar_img);
        // Passes only once the pager holds one page and its image view has a GlideBitmapDrawable,
        // meaning the image was fetched and decoded.
        waitFor(() -> photos.getChildCount() == 1
                && ((ImageView) photos.findViewById(R.id.iv_pager_img_kamar)).getDrawable() instanceof GlideBitmapDrawable);
    }

    @Test
    public void unknownRoomShowsConnectionError() {
        signIn();
        KamarDetailActivity detail = open("99");
        // Id 99 is not in the backend; the test waits for any toast first, then compares it with
        // the error string.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(detail.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        // With no room loaded, a tap on the facilities header or on edit does nothing.
        detail.findViewById(R.id.ll_kamar_show_fasilitas).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.ll_kamar_expand_fasiltas).getVisibility());
        detail.findViewById(R.id.fab_edit_kamar).performClick();
        // A null intent means the edit tap launched nothing.
        assertNull(started(detail));
    }
}
