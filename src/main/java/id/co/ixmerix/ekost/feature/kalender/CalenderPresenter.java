/*
 * Turns the calendar screen's requests into API calls and formatted dates, and returns results
 * through CalenderView callbacks. The constructor reads the stored user through SharedPref and
 * binds the view, and every network request sends that user's token. Room-status requests bracket
 * the call with onProgress and onFinish. Suggestion requests only report success, and the date
 * helpers answer synchronously on the calling thread.
 */
package id.co.ixmerix.ekost.feature.kalender;

import android.content.Context;

import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.kalender.KalenderResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalenderPresenter extends BasePresenter<CalenderView> {

    private SharedPref pref;
    private String TAG = CalenderPresenter.class.getSimpleName();
    private Context context;    private Constants constants = new Constants();

    public CalenderPresenter(CalenderView view, Context context) {
        this.context = context;
        // pref must be set before any request, because each call reads the token from
        // pref.getIdUser().
        this.pref = new SharedPref(context);

        // Binds this presenter to the given view and a base address for the API calls made below.
        super.attachView(view, "https://apps.boarding.example/api/");
    }

    void doLoadStatusKamar(Date date, String kostId) {
        view.onProgress();

        // The date goes out as whole epoch seconds, so 1,700,000,000,000 ms becomes "1700000000".
        // An empty kostId asks for all kosts, and a null one would be sent as the text "null".
        addSubscribe(apiStores.getKalender(pref.getIdUser().getToken(), String.valueOf((date.getTime() / 1000L)), String.valueOf(kostId)), new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                // The callback is raw, so the response arrives as Object and is cast to the
                // expected type.
                KalenderResponse kalenderResponse = (KalenderResponse) response;
                view.onLoadStatusKamarSuccess(kalenderResponse);
            }

            @Override
            public void onFailure(String message, int errorCode) {

            }

            @Override
            public void onFinish() {
                // Forwarded so the view can close whatever onProgress opened, since this callback
                // runs on both success and failure.
                view.onFinish();
            }

        });
    }

    void doLoadMonthOnNext(Date date) {
        Calendar newDate = Calendar.getInstance();
        newDate.setTime(date);
        // Month name and year come from the default locale and time zone, joined with one space.
        SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MMMM", Locale.getDefault());
        SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy", Locale.getDefault());
        String monthNowYear = dateFormatMonth.format(newDate.getTime()) + " " + dateFormatYear.format(newDate.getTime());
        view.onGetMonthNext(monthNowYear);
    }

    void doLoadMonthNow() {
        Calendar newDate = Calendar.getInstance();
        // Setting the calendar to its own current time changes nothing, so the title is for now.
        Date date = newDate.getTime();
        newDate.setTime(date);
        SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MMMM", Locale.getDefault());
        SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy", Locale.getDefault());
        String monthNowYear = dateFormatMonth.format(newDate.getTime()) + " " + dateFormatYear.format(newDate.getTime());
        view.onGetMonthNext(monthNowYear);
    }

    /**
     * The query text is passed as typed, and unlike the status request, no onProgress or onFinish
     * reaches the view.
     */
    public void doLoadKost(String query) {        addSubscribe(apiStores.getKostSuggest(query, pref.getIdUser().getToken()), new NetworkCallback<List<KostSuggestResponse>>() {            @Override            public void onSuccess(List<KostSuggestResponse> response) {                view.onLoadKostSuccess(response);            }            @Override            public void onFailure(String message, int errorCode) {            }            @Override            public void onFinish() {            }        });    }

    /**
     * Formatting to dd/MM/yyyy and parsing back drops the time, giving today at midnight in the
     * default time zone. If parsing fails, date stays null and null is still passed to
     * onLoadDayNowSuccess.
     */
    public void doLoadDayNow() {        Date date_now = new Date();        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");        new SimpleDateFormat("dd MMMM yyyy");        String date_today = dateFormat.format(date_now);        Date date = null;        try {            date = dateFormat.parse(date_today);            date.getTime();        } catch(ParseException e) {            e.printStackTrace();        }        view.onLoadDayNowSuccess(date);    }}
