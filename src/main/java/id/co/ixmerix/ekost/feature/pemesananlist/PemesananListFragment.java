/*
 * Lists bookings one page at a time, with a search box that narrows the list to a single kost. The
 * first unfiltered page loads when the view is created. Scrolling to the bottom calls loadMore,
 * which uses an offset that grows by limit after each non-empty page; a loading flag, set by
 * onProgress and cleared by onFinish, keeps requests from overlapping. Typing two or more
 * characters asks the presenter for kost suggestions. Picking one clears the list, resets the
 * offset and reloads filtered by that kost's id, while emptying the box reloads the unfiltered
 * list. Tapping a booking opens the detail activity with that booking as JSON.
 */
package id.co.ixmerix.ekost.feature.pemesananlist;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpFragment;
import id.co.ixmerix.ekost.databinding.FragmentPemesananListBinding;
import id.co.ixmerix.ekost.feature.pemesanan.PemesananFragment;
import id.co.ixmerix.ekost.feature.pemesanandetail.PemesananDetailActivity;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.pemesanan.PemesananResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

import java.util.List;

public class PemesananListFragment extends MvpFragment<PemesananListPresenter> implements
        PemesananListView, View.OnClickListener, TextWatcher, View.OnFocusChangeListener, NestedScrollView.OnScrollChangeListener {

    private FragmentPemesananListBinding binding;
    /**
     * The booking adapter is built once and then reused; the suggestion adapter is rebuilt for
     * every suggestion result.
     */
    private RecyclerViewAdapter pemesananListAdapter, kostListAdapater;
    private ProgressDialog progressDialog;
    /**
     * Kost picked from the suggestions. When it is not null, every page request is filtered by its
     * id.
     */
    private KostSuggestResponse kostSuggestResponse;
    private String TAG = PemesananListFragment.class.getSimpleName();
    private Constants constants = new Constants();
    private Gson gson = new Gson();
    /**
     * Text written back into the search box after each page load while a kost is picked.
     */
    private String kostName;
    /**
     * Offset of the next page. It is 0 or a multiple of limit: after two non-empty pages it is 20.
     */
    private Integer offset = 0;
    private Integer limit = 10;
    /**
     * True while a booking page is being loaded, so scrolling at the bottom asks for the next page
     * only once.
     */
    private boolean loading = false;

    @Override
    protected PemesananListPresenter createPresenter() {
        return new PemesananListPresenter(this, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pemesanan_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // First page, unfiltered, starting at offset 0.
        presenter.doLoadPemesanan(offset, limit);

        binding.fabAddPemesanan.setOnClickListener(this);
        // The watcher is removed on each successful page load and added again when the box is
        // tapped.
        binding.etKostSearch.addTextChangedListener(this);
        binding.etKostSearch.setOnClickListener(this);
        binding.ibtnKostSearch.setOnClickListener(this);
        binding.nscollPesan.setOnScrollChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onProgress() {
        loading = true;
    }

    @Override
    public void onFinish() {
        loading = false;
    }

    @Override
    public void onLoadKostSuccess(List<KostSuggestResponse> kostSuggestResponses) {
        // A new adapter and layout manager are attached for every suggestion result, replacing the
        // earlier list.
        if (binding.rvListKost.getVisibility() == View.GONE){
            binding.rvListKost.setVisibility(View.VISIBLE);
        }

        kostListAdapater = new RecyclerViewAdapter(R.layout.list_item_kost_search);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvListKost.setLayoutManager(layoutManager);
        binding.rvListKost.setAdapter(kostListAdapater);
        kostListAdapater.swapData(kostSuggestResponses);
        // Picking a suggestion hides the list, records the kost and its name, empties the
        // bookings, and reloads from offset 0 filtered by the kost id.
        kostListAdapater.addItemClickListener((position, item) -> {
            binding.rvListKost.setVisibility(View.GONE);
            KostSuggestResponse kostSuggest = (KostSuggestResponse) item;
            kostSuggestResponse = kostSuggest;
            setKostName(kostSuggest.getNameMainKost());
            setKostSuggestResponse(kostSuggest);

            if (pemesananListAdapter != null){
                pemesananListAdapter.clearData();
            }
            offset = 0;
            presenter.doLoadPemesanan(String.valueOf(kostSuggest.getId()), offset, limit);
        });
    }

    @Override
    public void onLoadKostError(String message, String defaultMsg) {
    }

    @Override
    public void onLoadPemesananSuccess(List<PemesananResponse> pemesananResponses) {
        binding.llPemesananKonten.setVisibility(View.VISIBLE);
        binding.tvPemesananTotal.setVisibility(View.VISIBLE);
        binding.rvListKost.setVisibility(View.GONE);

        // Detached before setText, so writing the kost name or empty text does not run
        // onTextChanged, which would search again or reset the list.
        binding.etKostSearch.removeTextChangedListener(this);

        if (kostSuggestResponse == null){
            binding.etKostSearch.setText("");
        } else {
            binding.etKostSearch.setText(kostName);
        }

        // An empty page shows the "no bookings" message only at offset 0 or 1; since offset is 0
        // or a multiple of limit, that means the first page. An empty later page leaves the list
        // as it is.
        if (pemesananResponses.size() == 0){
            if (offset <= 1){
                binding.tvPemesananTotal.setText(getString(R.string.pemesanan_belum_ada));
                binding.rvListPemesanan.setVisibility(View.GONE);
            }
        } else {
            // The offset moves on by limit, not by the number of rows returned: a page of 3 rows
            // still moves it from 0 to 10.
            offset += limit;

            binding.tvPemesananTotal.setVisibility(View.GONE);
            binding.rvListPemesanan.setVisibility(View.VISIBLE);

            // The adapter is created by the first non-empty page, unfiltered or filtered by a kost.
            if (pemesananListAdapter == null) {
                // Making the box non-focusable sends taps to onClick, which restores focus, opens
                // the keyboard and adds the watcher again.
                binding.etKostSearch.setFocusable(false);
                pemesananListAdapter = new RecyclerViewAdapter(R.layout.list_item_pemesanan);
                binding.rvListPemesanan.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvListPemesanan.setAdapter(pemesananListAdapter);
                binding.rvListPemesanan.setNestedScrollingEnabled(false);
                pemesananListAdapter.swapData(pemesananResponses);
            } else if (pemesananListAdapter != null && kostSuggestResponse == null) {
                pemesananListAdapter.insertData(pemesananResponses);
            } else if (pemesananListAdapter != null && kostSuggestResponse != null) {
                pemesananListAdapter.insertData(pemesananResponses);
            }
            // The click listener is set again after every non-empty page. PESANSTATUS must be
            // PESANEDIT for the detail screen to decode the booking and load it.
            pemesananListAdapter.addItemClickListener(((position, item) -> {
                PemesananResponse pemesananResponse = (PemesananResponse) item;

                String pesanResponse = gson.toJson(pemesananResponse);

                Intent intent = new Intent(getContext(), PemesananDetailActivity.class);
                intent.putExtra("PESANSTATUS", "PESANEDIT");
                intent.putExtra("PESANDATA", pesanResponse);
                startActivity(intent);
            }));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // Search autocomplete listener
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i(TAG, "TextWatch " + s);
        // Empty text drops the kost filter and reloads the first unfiltered page. A single
        // character does nothing, and two or more fetch suggestions.
        if (s.length() == 0){
            if (pemesananListAdapter != null){
                pemesananListAdapter.clearData();
            }
            if (kostSuggestResponse != null){
                kostSuggestResponse = null;
            }

            binding.rvListKost.setVisibility(View.GONE);
            offset = 0;
            presenter.doLoadPemesanan(offset, limit);
        } else if (s.length() >= 2){
            presenter.doLoadKost(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onClick(View v) {
        if (v == binding.fabAddPemesanan) {
            Intent intent = new Intent(getContext(), PemesananFragment.class);
            startActivity(intent);
        } else if (v == binding.etKostSearch) {
            Log.d(TAG, "onclick : etKostSearch");

            binding.etKostSearch.setFocusable(true);
            binding.etKostSearch.setFocusableInTouchMode(true);
            binding.etKostSearch.requestFocus();

            InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imgr.showSoftInput(binding.etKostSearch, InputMethodManager.SHOW_IMPLICIT);

            // Adds the watcher again after onLoadPemesananSuccess removed it, once however often
            // the field is tapped.
            binding.etKostSearch.removeTextChangedListener(this);
            binding.etKostSearch.addTextChangedListener(this);
        } else if (v == binding.ibtnKostSearch){
            // An empty box on the search button does the same reset as clearing the text. The
            // watcher is removed first so that setText("") does not run that reset a second time.
            if (binding.etKostSearch.length() == 0){
                binding.etKostSearch.removeTextChangedListener(this);
                binding.etKostSearch.setText("");
                if (pemesananListAdapter != null){
                    pemesananListAdapter.clearData();
                }
                if (kostSuggestResponse != null){
                    kostSuggestResponse = null;
                }

                binding.rvListKost.setVisibility(View.GONE);
                offset = 0;
                presenter.doLoadPemesanan(offset, limit);
            } else if (binding.etKostSearch.length() >= 2){
                // The offset is kept: the list is only cleared and reloaded from offset 0 once a
                // suggestion is picked.
                presenter.doLoadKost(binding.etKostSearch.getText().toString());
            }
        }
    }

    public void setKostName(String kostName){
        this.kostName = kostName;
    }

    public void setKostSuggestResponse(KostSuggestResponse kostSuggest){
        kostSuggestResponse = kostSuggest;
    }

    // Loads the next page when scrolled down to the bottom
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The last child is the scroll content, whose height is compared with the viewport.
        View view = v.getChildAt(v.getChildCount() - 1);

        if (v == binding.nscollPesan){
            if (view != null) {
                int diff = (view.getMeasuredHeight() - v.getMeasuredHeight());
                // Fires only while scrolling down at the bottom, and not while a page is loading.
                // Example: content 2000, viewport 800, so a page is loaded at scrollY 1200 or more.
                if (scrollY >= diff && scrollY > oldScrollY && !loading) {
                    loadMore();
                }
            }
        }
    }

    /**
     * The next page keeps the current kost filter, if there is one.
     */
    private void loadMore() {
        if (kostSuggestResponse == null){
            presenter.doLoadPemesanan(offset, limit);
        } else {
            presenter.doLoadPemesanan(String.valueOf(kostSuggestResponse.getId()), offset, limit);
        }
    }
}
