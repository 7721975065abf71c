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

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import id.co.ixmerix.ekost.AppTest;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.feature.notifikasidetail.NotifikasiDetailActivity;

public class NotifikasiActivityTest extends AppTest {

    private static NotifikasiActivity open(Intent intent) {
        return Robolectric.buildActivity(NotifikasiActivity.class, intent).setup().get();
    }

    /** The unread dot of the list's first row, the newest notification. */
    private static View firstDot(NotifikasiActivity activity) {
        return ((ViewGroup) ((RecyclerView) activity.findViewById(R.id.rv_notif)).getChildAt(0)).getChildAt(1);
    }

    private String status(String id) {
        for (JsonElement row : BackendServer.state(server).getAsJsonArray("notifications")) {
            if (id.equals(row.getAsJsonObject().get("id").getAsString())) {
                return row.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void opensActiveNotificationWhichShowsReadBackOnTheList() {
        signIn();
        NotifikasiActivity list = open(null);
        RecyclerView rows = list.findViewById(R.id.rv_notif);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(View.VISIBLE, firstDot(list).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) rows.getChildAt(1)).getChildAt(1).getVisibility());

        rows.getChildAt(0).performClick();
        NotifikasiDetailActivity detail = Robolectric.buildActivity(NotifikasiDetailActivity.class, started(list)).setup().get();
        ViewGroup texts = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        texts = (ViewGroup) texts.getChildAt(0);
        assertEquals("2026-01-10 07:00:00", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals("Masa sewa kamar 102 di Kost Melati segera berakhir.", ((TextView) texts.getChildAt(2)).getText().toString());
        waitFor(() -> "deactive".equals(status("4")));

        shadowOf(detail).clickMenuItem(android.R.id.home);
        NotifikasiActivity back = open(started(detail));
        waitFor(() -> ((RecyclerView) back.findViewById(R.id.rv_notif)).getChildCount() == 3);
        assertEquals(View.GONE, firstDot(back).getVisibility());
    }

    @Test
    public void showsEmptyTextAndTimeoutWarningWithRetry() throws Exception {
        signIn();
        BackendServer.state(server).add("notifications", new JsonArray());
        NotifikasiActivity empty = open(null);
        waitFor(() -> empty.findViewById(R.id.tv_notif_null).getVisibility() == View.VISIBLE);

        // A server that takes connections and never answers.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            silent.setSoTimeout(5000);
            System.setProperty("ekost.baseUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            NotifikasiActivity activity = open(null);
            View warning = activity.findViewById(R.id.ll_notif_warning);
            try (Socket first = silent.accept()) {
                // OkHttp gives up reading after 10 s, as long as waitFor's own cap.
                try {
                    waitFor(() -> warning.getVisibility() == View.VISIBLE);
                } catch (AssertionError slow) {
                    waitFor(() -> warning.getVisibility() == View.VISIBLE);
                }
            }
            assertEquals("Koneksi Melambat Silahkan Coba Lagi", ShadowToast.getTextOfLatestToast());
            assertEquals(activity.getString(R.string.error_try_again), ((TextView) activity.findViewById(R.id.tv_notif_warning)).getText().toString());

            // Retry asks again; a connection closed without an answer is a server error: empty text.
            activity.findViewById(R.id.btn_notif_refresh).performClick();
            silent.accept().close();
            silent.close();
            waitFor(() -> warning.getVisibility() == View.GONE && activity.findViewById(R.id.tv_notif_null).getVisibility() == View.VISIBLE);
        }
    }
}
