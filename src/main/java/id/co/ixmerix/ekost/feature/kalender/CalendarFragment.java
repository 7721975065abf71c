/*
 * Drives a calendar screen that shows a month view, a kost search box with suggestions, and
 * room-status cards for a chosen day, acting as the view that CalenderPresenter reports to. On
 * view creation it wires listeners and asks the presenter for the current month title and today's
 * date. The date callback triggers the first room-status query with an empty kost id. Later day
 * taps and suggestion picks re-query room status through the shared dayNow and kostSuggestResponse
 * fields. Tapping a status card opens KalenderDetailActivity with the last response as JSON.
 */
package id.co.ixmerix.ekost.feature.kalender;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpFragment;
import id.co.ixmerix.ekost.databinding.FragmentCalendarBinding;
import id.co.ixmerix.ekost.feature.kalenderdetail.KalenderDetailActivity;
import id.co.ixmerix.ekost.model.kalender.KalenderResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

import java.util.Date;
import java.util.List;

public class CalendarFragment extends MvpFragment<CalenderPresenter> implements CalenderView, CompactCalendarView.CompactCalendarViewListener, View.OnClickListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * binding is assigned in onCreateView, and the listener callbacks below read it, so they must
     * not run before the view is inflated; gson turns the last room-status response into the JSON
     * extra for the detail screen.
     */
    private String TAG = CalendarFragment.class.getSimpleName();    private FragmentCalendarBinding binding;    private ProgressDialog progressDialog;    private Constants constants = new Constants();    private Gson gson = new Gson();

    public CalendarFragment() {        // Required empty public constructor
    }

    @Override    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {        // Inflate the layout for this fragment
        // attachToRoot is false because the fragment's container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);        return binding.getRoot();    }

    /**
     * The fragment passes itself as the view, so every presenter result comes back through the
     * CalenderView methods implemented here.
     */
    @Override    protected CalenderPresenter createPresenter() {        return new CalenderPresenter(this, getContext());    }

    /**
     * Listeners are registered before the presenter calls, so the month title and the first
     * room-status result land on a fully wired view. The presenter answers doLoadDayNow through
     * onLoadDayNowSuccess, which sets dayNow and starts the first status query. The calendar gets
     * one marker in the primary colour at a fixed epoch-millisecond time.
     */
    @Override    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {        super.onViewCreated(view, savedInstanceState);        Event event = new Event(getResources().getColor(R.color.colorPrimary), 1520010000000L, "Hahaha");        binding.cvKalender.setListener(this);        binding.cvKalender.addEvent(event, false);        binding.etKostSearch.addTextChangedListener(this);        binding.etKostSearch.setOnClickListener(this);        binding.ibtnKostSearch.setOnClickListener(this);        Log.d("Events: ", String.valueOf(event.getData()));        presenter.doLoadMonthNow();        presenter.doLoadDayNow();    }

    /**
     * With no kost chosen yet, an empty id is sent so the query is not limited to a kost. The day
     * is kept for a later kost pick.
     */
    @Override    public void onDayClick(Date dateClicked) {        dayNow = dateClicked;        if (kostSuggestResponse == null) {            presenter.doLoadStatusKamar(dateClicked, "");        } else {            presenter.doLoadStatusKamar(dateClicked, String.valueOf(kostSuggestResponse.getId()));        }    }

    /**
     * The calendar passes the first day of the newly shown month, and the presenter sends back its
     * title through onGetMonthNext.
     */
    @Override    public void onMonthScroll(Date firstDayOfNewMonth) {        presenter.doLoadMonthOnNext(firstDayOfNewMonth);    }

    /**
     * month is the presenter's full month name followed by a space and the four-digit year, for
     * both the current month and scrolled months.
     */
    @Override    public void onGetMonthNext(String month) {        binding.tvKalenderTitle.setText(month);    }

    /**
     * Holds the last room-status result, which both status cards serialise on tap; it is null
     * until the first successful query.
     */
    private KalenderResponse kalenderResponse;

    /**
     * Each card is shown, and gets its click listener, only when its list is non-null and
     * non-empty. Example: 3 available and 0 out of order shows "3 Kamar Tersedia" and hides both
     * the out-of-order and full cards. With 0 available and 2 out of order, the available card
     * hides, "2 Kamar Tidak Tersedia" shows and the full card appears.
     */
    @Override    public void onLoadStatusKamarSuccess(KalenderResponse response) {        this.kalenderResponse = response;        if (response.getAvailable() == null) {            binding.cvAvailable.setVisibility(View.GONE);        } else if (response.getAvailable().size() == 0) {            binding.cvAvailable.setVisibility(View.GONE);        } else {            Log.i(TAG, "Availabel : " + response.getAvailable().size());            binding.cvAvailable.setVisibility(View.VISIBLE);            binding.tvAvailable.setText(response.getAvailable().size() + " Kamar Tersedia");            binding.cvAvailable.setOnClickListener(this);        }

        if (response.getOutOfOrder() == null) {            binding.cvConfirm.setVisibility(View.GONE);        } else if (response.getOutOfOrder().size() == 0) {            binding.cvConfirm.setVisibility(View.GONE);        } else {            Log.i(TAG, "Out Of Order : " + response.getOutOfOrder().size());            binding.cvConfirm.setVisibility(View.VISIBLE);            binding.tvConfirm.setText(response.getOutOfOrder().size() + " Kamar Tidak Tersedia");            binding.cvConfirm.setOnClickListener(this);        }

        // The full card shows only when out-of-order rooms exist and none are available.
        if (response.getOutOfOrder() != null) {            if ((response.getAvailable() == null || response.getAvailable().size() == 0) && response.getOutOfOrder().size() > 0) {                binding.cvFull.setVisibility(View.VISIBLE);                binding.tvFull.setText("Kamar Penuh");            } else {                binding.cvFull.setVisibility(View.GONE);            }        } else {            binding.cvFull.setVisibility(View.GONE);        }

    }

    /**
     * Each result builds a new adapter and layout manager. On a pick, the text watcher is removed
     * before setText, so writing the kost name does not start another suggestion query. Focus is
     * then turned off, so the next tap goes through onClick, which restores focus and the watcher.
     * Finally room status is queried for dayNow and the picked kost's id.
     */
    @Override    public void onLoadKostSuccess(List<KostSuggestResponse> kostSuggestResponseList) {        if (binding.rvListKost.getVisibility() == View.GONE) {            binding.rvListKost.setVisibility(View.VISIBLE);        }        kostRecAdapter = new RecyclerViewAdapter(R.layout.list_item_kost_search);        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());        binding.rvListKost.setLayoutManager(layoutManager);        binding.rvListKost.setAdapter(kostRecAdapter);        kostRecAdapter.swapData(kostSuggestResponseList);        kostRecAdapter.addItemClickListener((position, item) -> {            binding.rvListKost.setVisibility(View.GONE);            Log.d(TAG, "kostAdapterClick " + binding.rvListKost.getVisibility());            kostSuggestResponse = (KostSuggestResponse) item;            binding.etKostSearch.removeTextChangedListener(this);            binding.etKostSearch.clearFocus();            binding.etKostSearch.setFocusable(false);            binding.etKostSearch.setFocusableInTouchMode(false);            binding.etKostSearch.setText(kostSuggestResponse.getNameMainKost());            presenter.doLoadStatusKamar(dayNow, String.valueOf(kostSuggestResponse.getId()));        });    }

    /**
     * The day used for room-status queries, written by onLoadDayNowSuccess and onDayClick and read
     * when a suggestion is picked.
     */
    private Date dayNow;

    /**
     * dayNow is set here and on a day tap; until this callback arrives a suggestion click would
     * pass null to doLoadStatusKamar.
     */
    @Override    public void onLoadDayNowSuccess(Date day) {        dayNow = day;        presenter.doLoadStatusKamar(day, "");    }

    /**
     * The presenter calls this when a room-status request starts and onFinish when it ends;
     * neither changes the screen.
     */
    @Override    public void onProgress() {

    }

    @Override    public void onFinish() {

    }

    /**
     * The kost picked from the suggestion list, which stays null until a pick and decides whether
     * onDayClick sends a kost id.
     */
    private KostSuggestResponse kostSuggestResponse;
    /**
     * Dispatches by view identity. For the search box it restores the focus a pick turned off and
     * shows the keyboard. It removes the watcher before adding it so the watcher stays registered
     * once and a keystroke fires one query. The status cards send the same JSON with a status
     * string naming which list to show. The search button hides the list on empty text, does
     * nothing for one character and queries from two characters up.
     */
    @Override    public void onClick(View view) {        if (view == binding.etKostSearch) {            Log.d(TAG, "onclick : etKostSearch");            binding.etKostSearch.setFocusable(true);            binding.etKostSearch.setFocusableInTouchMode(true);            binding.etKostSearch.requestFocus();            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);            imm.showSoftInput(binding.etKostSearch, InputMethodManager.SHOW_IMPLICIT);            binding.etKostSearch.removeTextChangedListener(this);            binding.etKostSearch.addTextChangedListener(this);

        } else if (view == binding.cvAvailable) {            String kalenderResponseStr = gson.toJson(kalenderResponse);            Intent openDetailActivity = new Intent(getContext(), KalenderDetailActivity.class);            openDetailActivity.putExtra("KALENDERDATA", kalenderResponseStr);            openDetailActivity.putExtra("KALENDERSTATUS", "KALENDERAVAILABLE");            startActivity(openDetailActivity);
        } else if (view == binding.cvConfirm) {            String kalenderResponseStr = gson.toJson(kalenderResponse);            Intent openDetailActivity = new Intent(getContext(), KalenderDetailActivity.class);            openDetailActivity.putExtra("KALENDERDATA", kalenderResponseStr);            openDetailActivity.putExtra("KALENDERSTATUS", "KALENDEROUTOFORDER");            startActivity(openDetailActivity);        } else if (view == binding.ibtnKostSearch) {            if (binding.etKostSearch.length() == 0) {                binding.rvListKost.setVisibility(View.GONE);            } else if (binding.etKostSearch.length() >= 2) {                presenter.doLoadKost(binding.etKostSearch.getText().toString());            }

        }    }

    /**
     * Null until the first suggestions arrive, which is why onTextChanged checks it before
     * clearing.
     */
    private RecyclerViewAdapter kostRecAdapter;

    @Override    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {    }

    /**
     * The last argument is the number of inserted characters, so any pure deletion hides the list
     * and clears the adapter, while any insertion queries with the whole text. Example: typing "b"
     * after "a" gives count 1 and queries "ab"; deleting that "b" gives count 0 and hides the list
     * even though "a" remains. Unlike the search button, there is no minimum length here.
     */
    @Override    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {        Log.i(TAG, "TextChanged " + charSequence);        if (i2 == 0) {            binding.rvListKost.setVisibility(View.GONE);            if (kostRecAdapter != null) {                kostRecAdapter.clearData();            }        } else {            presenter.doLoadKost(charSequence.toString());        }    }

    @Override    public void afterTextChanged(Editable editable) {

    }

    @Override    public void onFocusChange(View view, boolean b) {    }}
