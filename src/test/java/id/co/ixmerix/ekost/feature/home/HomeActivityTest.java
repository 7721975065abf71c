/*
 * Tests the home screen after sign-in. It checks the tab titles and order, the notification dot,
 * and the screens opened by the bell and the two menu items. It also covers that denying location
 * starts no tracking while an attendance is stored, and that the bookings tab still lists its rows
 * after leaving it and coming back.
 */
package id.co.ixmerix.ekost.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.absensi.AbsensiActivity;
import id.co.ixmerix.ekost.feature.accountsetting.AccountSettingActivity;
import id.co.ixmerix.ekost.feature.notifikasi.NotifikasiActivity;
import id.co.ixmerix.ekost.feature.pemesananlist.PemesananListFragmentTest;
import id.co.ixmerix.ekost.model.absen.AbsenResponse;
import id.co.ixmerix.ekost.storage.SharedPref;

public class HomeActivityTest extends AppTest {

    @Test
    public void showsTabsAndNotificationDotAndOpensBellAndMenu() {
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tb_show_home);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The tabs must appear in this order; CalendarFragmentTest selects the Kalender tab by its
        // index 3.
        assertEquals(Arrays.asList("Kamar", "Tamu", "Pemesanan", "Kalender"), titles);
        // The seeded staff member has one active notification among read ones.
        View dot = activity.findViewById(R.id.ind_notification);
        // The dot shows only after the notification answer arrives, so the test polls for it.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.ibtn_noitification).performClick();
        // started takes each intent off the queue, so each check sees only the screen opened by
        // the tap just before it.
        assertEquals(NotifikasiActivity.class.getName(), started(activity).getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_setting_acc);
        assertEquals(AccountSettingActivity.class.getName(), started(activity).getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_menu_absensi);
        assertEquals(AbsensiActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void deniedLocationStartsNoTracking() {
        signIn();
        // An attendance is saved before Home opens, so Home asks for location when it starts.
        new SharedPref(RuntimeEnvironment.getApplication()).saveAbsen(new AbsenResponse());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Denying that request must leave no service started.
        answerPermissions(home, false);
        assertNull(shadowOf(home.getApplication()).getNextStartedService());
    }

    @Test
    public void tabShownAgainStillListsItsBookings() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first visit waits until the bookings list is shown; selecting tab 0 and then coming
        // back checks the page that is shown again.
        PemesananListFragmentTest.bookingTab(home);
        ((TabLayout) home.findViewById(R.id.tb_show_home)).getTabAt(0).select();
        RecyclerView list = PemesananListFragmentTest.bookingTab(home).findViewById(R.id.rv_list_pemesanan);
        // The seeded backend holds four bookings for this list.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
