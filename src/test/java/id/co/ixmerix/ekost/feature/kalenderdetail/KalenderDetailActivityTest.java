/*
 * Drives the calendar page inside the home screen for two summary cards. For each card it taps the
 * card and builds the detail activity from the intent that tap started. It then checks the total,
 * the action bar title and the first row, taps that row, and checks that the room detail intent
 * carries the room id. The cards rows and the ids entries are parallel arrays, so entry i of one
 * belongs to entry i of the other.
 */
package id.co.ixmerix.ekost.feature.kalenderdetail;

import static id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.kalender.CalendarFragmentTest;
import id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivity;

public class KalenderDetailActivityTest extends AppTest {

    @Test
    public void listsAvailableAndOutOfOrderRoomsAndOpensOne() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = CalendarFragmentTest.open(home);
        // Each row holds the total, the title, the first row's text and the KAMARID expected after
        // tapping that row. For example, the second card expects total 4, title "Out of Order" and
        // room id "1".
        String[][] cards = {{"13", "Available", "Kost Melati Kamar Nomor 103 Available", "3"},
                {"4", "Out of Order", "Kost Melati Kamar Nomor 101 Check in", "1"}};
        int[] ids = {R.id.cv_available, R.id.cv_confirm};
        for (int i = 0; i < 2; i++) {
            page.findViewById(ids[i]).performClick();
            // The detail is built from the intent the card tap left on home, so the card's extras
            // decide what it shows.
            KalenderDetailActivity detail = Robolectric.buildActivity(KalenderDetailActivity.class, started(home)).setup().get();
            assertEquals("Total: " + cards[i][0], text(detail, R.id.tv_kalender_kamar_total));
            assertEquals(cards[i][1], detail.getSupportActionBar().getTitle());
            RecyclerView rooms = detail.findViewById(R.id.rv_kalender_kamar);
            assertEquals(cards[i][2], row(rooms, 0));
            tap(rooms, 0);
            // The room tap is read back from the detail activity, because the detail activity is
            // the one that starts the room screen.
            Intent room = started(detail);
            assertEquals(KamarDetailActivity.class.getName(), room.getComponent().getClassName());
            assertEquals(cards[i][3], room.getStringExtra("KAMARID"));
        }
    }
}
