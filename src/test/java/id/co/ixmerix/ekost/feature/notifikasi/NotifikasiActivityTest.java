/*
 * Checks the notification list: three rows, with the unread dot shown only on the newest. Opening
 * that row shows its date and text and marks it "deactive" in the backend, and the list reopened
 * from the detail's up button no longer shows the dot. A forced timeout shows the warning, a toast
 * and a working retry; an empty notification array shows the empty text. status reads a
 * notification's state straight from the backend's JSON.
 */
package id.co.ixmerix.ekost.feature.notifikasi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.net.SocketTimeoutException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.notifikasidetail.NotifikasiDetailActivity;

public class NotifikasiActivityTest extends AppTest {

    private static NotifikasiActivity open(Intent intent) {
        return Robolectric.buildActivity(NotifikasiActivity.class, intent).setup().get();
    }

    /** The unread dot of the list's first row, the newest notification. */
    private static View firstDot(NotifikasiActivity activity) {
        // The dot is the second child of row 0.
        return ((ViewGroup) ((RecyclerView) activity.findViewById(R.id.rv_notif)).getChildAt(0)).getChildAt(1);
    }

    private String status(String id) {
        for (JsonElement row : BackendServer.state(server).getAsJsonArray("notifications")) {
            if (id.equals(row.getAsJsonObject().get("id").getAsString())) {
                return row.getAsJsonObject().get("status").getAsString();
            }
        }
        // Returns null when no notification has that id.
        return null;
    }

    @Test
    public void opensActiveNotificationWhichShowsReadBackOnTheList() {
        signIn();
        // A null intent builds the list as a plain launch with no extras.
        NotifikasiActivity list = open(null);
        RecyclerView rows = list.findViewById(R.id.rv_notif);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(View.VISIBLE, firstDot(list).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) rows.getChildAt(1)).getChildAt(1).getVisibility());

        rows.getChildAt(0).performClick();
        NotifikasiDetailActivity detail = Robolectric.buildActivity(NotifikasiDetailActivity.class, started(list)).setup().get();
        ViewGroup texts = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        // The detail's texts sit two levels below the content view; the second and third children
        // are the date and the message.
        texts = (ViewGroup) texts.getChildAt(0);
        assertEquals("2026-01-10 07:00:00", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals("Masa sewa kamar 102 di Kost Melati segera berakhir.", ((TextView) texts.getChildAt(2)).getText().toString());
        // Opening notification 4, the newest, marks it "deactive" in the backend.
        waitFor(() -> "deactive".equals(status("4")));

        shadowOf(detail).clickMenuItem(android.R.id.home);
        // The list is rebuilt from the intent the detail's up button started, so it loads again
        // from the backend.
        NotifikasiActivity back = open(started(detail));
        waitFor(() -> ((RecyclerView) back.findViewById(R.id.rv_notif)).getChildCount() == 3);
        assertEquals(View.GONE, firstDot(back).getVisibility());
    }

    @Test
    public void showsTimeoutWarningWithRetryAndEmptyText() {
        signIn();
        // The request fails the way OkHttp reports its own read timeout.
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) ->
                (Observable.OnSubscribe<Object>) subscriber -> subscriber.onError(new SocketTimeoutException("timeout")));
        NotifikasiActivity activity;
        try {
            activity = open(null);
        } finally {
            RxJavaHooks.reset();
        }
        View warning = activity.findViewById(R.id.ll_notif_warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        // The toast carries the timeout message, while the warning view shows the try-again
        // string.
        assertEquals("Koneksi Melambat Silahkan Coba Lagi", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.error_try_again), ((TextView) activity.findViewById(R.id.tv_notif_warning)).getText().toString());

        // With the hooks reset, the retry reaches the server and fills the list.
        activity.findViewById(R.id.btn_notif_refresh).performClick();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_notif)).getChildCount() == 3);
        assertEquals(View.GONE, warning.getVisibility());

        // The notifications are replaced with an empty array, so a fresh list has no rows to show.
        BackendServer.state(server).add("notifications", new JsonArray());
        NotifikasiActivity empty = open(null);
        waitFor(() -> empty.findViewById(R.id.tv_notif_null).getVisibility() == View.VISIBLE);
    }
}
