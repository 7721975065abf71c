/*
 * Tests the Kalender tab of Home. open selects the tab and polls the fragment manager until the
 * calendar fragment's view exists and its available-rooms card is visible. The test reads the card
 * texts for today and for a day three months on. It then changes room statuses directly in the
 * backend state before each new query, to check a single kost's counts and the full-kost card.
 */
package id.co.ixmerix.ekost.feature.kalender;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.home.HomeActivity;

public class CalendarFragmentTest extends AppTest {

    /** The Kalender tab's page of Home, once today's counts are shown. */
    public static View open(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tb_show_home)).getTabAt(3).select();
        // A one-element array lets the polling lambda hand the found page back out.
        View[] page = new View[1];
        waitFor(() -> {
            // The fragments are searched on every poll because the page may be created only after
            // the tab is selected.
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CalendarFragment) page[0] = fragment.getView();
            }
            // The available card turning visible marks the first counts as loaded.
            return page[0] != null && page[0].findViewById(R.id.cv_available).getVisibility() == View.VISIBLE;
        });
        return page[0];
    }

    @Test
    public void showsTodaysCountsThenAnotherDayThenAFullKost() {
        signIn();
        View page = open(Robolectric.buildActivity(HomeActivity.class).setup().get());
        Calendar month = Calendar.getInstance();
        // The title is checked as the full month name and year in the default locale.
        SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy");
        assertEquals(title.format(month.getTime()), texts(page.findViewById(R.id.tv_kalender_title)));
        assertEquals("13 Kamar Tersedia", texts(page.findViewById(R.id.cv_available)));
        // Today 13 rooms are free and 4 are not, 17 in all.
        assertEquals("4 Kamar Tidak Tersedia", texts(page.findViewById(R.id.cv_confirm)));
        // The full card stays hidden while any room is free.
        assertEquals(View.GONE, page.findViewById(R.id.cv_full).getVisibility());

        // Three months on, every booking of the seed is over: only the rooms' own status counts.
        CompactCalendarView calendar = page.findViewById(R.id.cv_kalender);
        // Each scrollRight moves the calendar one month, so three calls reach the month that
        // month.add below computes.
        for (int i = 0; i < 3; i++) calendar.scrollRight();
        month.add(Calendar.MONTH, 3);
        assertEquals(title.format(month.getTime()), texts(page.findViewById(R.id.tv_kalender_title)));
        long now = SystemClock.uptimeMillis();
        float x = calendar.getWidth() / 2f, y = calendar.getHeight() / 2f;
        // A down and an up at the centre make a tap on whichever day is drawn in the middle of the
        // grid.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // On the tapped day 15 rooms are free and 2 are not; the total stays 17.
        waitFor(() -> "15 Kamar Tersedia".equals(texts(page.findViewById(R.id.cv_available))));
        assertEquals("2 Kamar Tidak Tersedia", texts(page.findViewById(R.id.cv_confirm)));

        // Picking a kost shows its rooms on the day tapped, when its booked room is free again.
        BackendServer.state(server).getAsJsonArray("rooms").get(18).getAsJsonObject().addProperty("status", "Out of Order");
        // The search field is tapped and then given a name; the list of kosts must narrow to one
        // entry.
        page.findViewById(R.id.et_kost_search).performClick();
        ((EditText) page.findViewById(R.id.et_kost_search)).setText("Anggrek");
        RecyclerView kosts = page.findViewById(R.id.rv_list_kost);
        waitFor(() -> kosts.getVisibility() == View.VISIBLE && kosts.getAdapter().getItemCount() == 1);
        tap(kosts, 0);
        // The picked kost shows 1 free room and 1 unavailable room, two rooms in all.
        waitFor(() -> "1 Kamar Tersedia".equals(texts(page.findViewById(R.id.cv_available))));
        assertEquals("1 Kamar Tidak Tersedia", texts(page.findViewById(R.id.cv_confirm)));

        // With its other room out of order too, the kost is full that day.
        BackendServer.state(server).getAsJsonArray("rooms").get(17).getAsJsonObject().addProperty("status", "Out of Order");
        // The same point is tapped again with later times, so it counts as a new gesture and the
        // day is queried again.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now + 1000, now + 1000, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now + 1000, now + 1050, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> page.findViewById(R.id.cv_full).getVisibility() == View.VISIBLE);
        // When the kost is full, the full card replaces the available card.
        assertEquals(View.GONE, page.findViewById(R.id.cv_available).getVisibility());
        assertEquals("Kamar Penuh", texts(page.findViewById(R.id.cv_full)));
    }
}
