/*
 * Shows a paged tamu list that can be filtered by a kost chosen from a search suggestion list.
 * Typing or the search button asks the presenter for kost suggestions once two or more characters
 * are involved, or, when cleared, reloads the unfiltered list from offset zero. Picking a
 * suggestion stores it and reloads tamu for that kost. Results arrive in onLoadTamuSucces, which
 * appends each page to one shared adapter and advances tamuOffset, and scrolling to the bottom
 * calls loadMore with whatever filter is current. kostSuggestResponse and kostName are the shared
 * filter state, and every load result detaches the text watcher so restoring the search text does
 * not start another query.
 */
package id.co.ixmerix.ekost.feature.tamu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpFragment;
import id.co.ixmerix.ekost.databinding.FragmentTamuBinding;
import id.co.ixmerix.ekost.feature.tamuadd.TamuAddActivity;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.model.tamu.TamuList;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

import java.util.List;

public class TamuFragment extends MvpFragment<TamuPresenter> implements TamuView, View.OnClickListener, TextWatcher, View.OnFocusChangeListener, NestedScrollView.OnScrollChangeListener{

    private String TAG = TamuFragment.class.getSimpleName();
    private FragmentTamuBinding binding;
    private RecyclerViewAdapter kostAdapater;
    private RecyclerViewAdapter tamuAdapter;

    /**
     * The chosen kost; null means the list is unfiltered, and loadMore and onLoadTamuSucces branch
     * on it.
     */
    private KostSuggestResponse kostSuggestResponse;
    private String kostName;

    private ProgressDialog progressDialog;
    private Constants constants = new Constants();

    private Gson gson = new Gson();

    /**
     * Offset of the next page to request: advanced by tamuLimit after each non-empty page and
     * reset to 0 whenever the filter changes, e.g. 20 after two full pages.
     */
    private Integer tamuOffset = 0;
    private Integer tamuLimit = 10;
    private boolean tamuLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tamu, container, false);
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first page is unfiltered, from offset 0 with limit 10.
        presenter.doLoadTamu(tamuOffset, tamuLimit);

        binding.fabAddTamu.setOnClickListener(this);
        // Load callbacks remove this watcher, and clicking the search field adds it back.
        binding.etKostSearch.addTextChangedListener(this);
        binding.etKostSearch.setOnClickListener(this);
        binding.ibtnKostSearch.setOnClickListener(this);

        binding.nscollTamu.setOnScrollChangeListener(this);
    }

    @Override
    protected TamuPresenter createPresenter() {
        return new TamuPresenter(this, getContext());
    }


    @Override
    public void onClick(View v) {
        if (v == binding.fabAddTamu) {
            Intent intent = new Intent(getContext(), TamuAddActivity.class);
            intent.putExtra("TAMUSTATUS", "TAMUADD");
            startActivity(intent);
        } else if (v == binding.etKostSearch) {
            Log.d(TAG, "onclick : etKostSearch");
            // Loads make the field non-focusable, so a click has to restore focusability, take
            // focus and show the keyboard before the watcher is attached again.
            binding.etKostSearch.setFocusable(true);
            binding.etKostSearch.setFocusableInTouchMode(true);
            binding.etKostSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etKostSearch, InputMethodManager.SHOW_IMPLICIT);
            binding.etKostSearch.removeTextChangedListener(this);
            binding.etKostSearch.addTextChangedListener(this);

        } else if (v == binding.ibtnKostSearch) {
            // An empty field clears the filter and restarts unfiltered paging at offset 0; one
            // character does nothing; two or more fetch suggestions.
            if (binding.etKostSearch.length() == 0) {
                binding.etKostSearch.removeTextChangedListener(this);
                binding.etKostSearch.setText("");
                if(tamuAdapter != null){
                    tamuAdapter.clearData();
                }
                if(kostSuggestResponse != null){
                    kostSuggestResponse = null;
                }
                binding.rvListKost.setVisibility(View.GONE);
                tamuOffset = 0;
                presenter.doLoadTamu(tamuOffset, tamuLimit);
            } else if (binding.etKostSearch.length() >= 2) {
                presenter.doLoadKost(binding.etKostSearch.getText().toString());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i(TAG, "TextWatch " + s);

        // An emptied field resets to the unfiltered list; two or more characters fetch
        // suggestions.
        if (s.length() == 0) {
            if(tamuAdapter != null){
                tamuAdapter.clearData();
            }
            if(kostSuggestResponse != null){
                kostSuggestResponse = null;
            }
            binding.rvListKost.setVisibility(View.GONE);
            tamuOffset = 0;
            presenter.doLoadTamu(tamuOffset, tamuLimit);
        } else if (s.length() >= 2) {

            presenter.doLoadKost(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onLoadKostTamuSuccess(List<KostSuggestResponse> kostsuggest) {
        if (binding.rvListKost.getVisibility() == View.GONE) {
            binding.rvListKost.setVisibility(View.VISIBLE);
        }

        // Each suggestion result gets a fresh adapter, replacing the previous suggestion list
        // entirely.
        kostAdapater = new RecyclerViewAdapter(R.layout.list_item_kost_search);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        binding.rvListKost.setLayoutManager(llm);
        binding.rvListKost.setAdapter(kostAdapater);
        kostAdapater.swapData(kostsuggest);

        // Choosing a suggestion hides the list, clears the tamu rows, resets paging and loads tamu
        // for that kost's id; the name is kept so onLoadTamuSucces can put it back in the search
        // field.
        kostAdapater.addItemClickListener((pos, item) -> {
            binding.rvListKost.setVisibility(View.GONE);
            kostSuggestResponse = (KostSuggestResponse) item;
            if(tamuAdapter != null){
                tamuAdapter.clearData();
            }
            tamuOffset = 0;
            presenter.doLoadTamu(Integer.valueOf(kostSuggestResponse.getId()), tamuOffset, tamuLimit);
            setKostName(kostSuggestResponse.getNameMainKost());
            setKostSuggestResponse(kostSuggestResponse);
        });
    }

    @Override
    public void onLoadKostTamuError(String errorMessage, String userMessage) {


    }

    @Override
    public void onLoadTamuSucces(List<TamuList> tamus) {
        tamuLoading = false;

        // Detached before setText so restoring the field does not reach onTextChanged and start
        // another load.
        binding.etKostSearch.removeTextChangedListener(this);

        if (kostSuggestResponse == null) {
            binding.etKostSearch.setText("");
        } else {
            binding.etKostSearch.setText(kostName);
        }

        binding.etKostSearch.clearFocus();
        binding.llTamuKonten.setVisibility(View.VISIBLE);
        binding.tvTamuTotal.setVisibility(View.VISIBLE);


        binding.rvListKost.setVisibility(View.GONE);

        // An empty page shows the empty message only while tamuOffset is at most 1, i.e. before
        // any page has loaded; an empty later page leaves the list as it is.
        if (tamus.size() == 0) {
            if(tamuOffset <= 1){
                //tamu kosong
                binding.tvTamuTotal.setText(getString(R.string.tamu_kosong));
                binding.rvListTamu.setVisibility(View.GONE);
            }
        } else {
            // E.g. with limit 10 the offset moves from 0 to 10 after the first non-empty page.
            tamuOffset = tamuOffset + tamuLimit;

            binding.tvTamuTotal.setVisibility(View.GONE);
            binding.rvListTamu.setVisibility(View.VISIBLE);
            // The first non-empty page creates the adapter; later pages, filtered or not, are
            // appended. Nested scrolling is switched off so the NestedScrollView does the
            // scrolling, which is what triggers loadMore.
            if (tamuAdapter == null) {
                binding.etKostSearch.setFocusable(false);
                tamuAdapter = new RecyclerViewAdapter(R.layout.list_item_tamu);
                binding.rvListTamu.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvListTamu.setAdapter(tamuAdapter);
                binding.rvListTamu.setNestedScrollingEnabled(false);
                tamuAdapter.swapData(tamus);
            } else if (tamuAdapter != null && kostSuggestResponse == null) {
                tamuAdapter.insertData(tamus);
            } else if (tamuAdapter != null && kostSuggestResponse != null) {
                tamuAdapter.insertData(tamus);

            }
            // A click opens the edit screen with the chosen tamu serialized as JSON under
            // TAMUDATA.
            tamuAdapter.addItemClickListener((pos, item) -> {
                TamuList tamuResponse = (TamuList) item;
                Intent intent = new Intent(getContext(), TamuAddActivity.class);
                intent.putExtra("TAMUSTATUS", "TAMUEDIT");
                intent.putExtra("TAMUDATA", gson.toJson(tamuResponse));
                startActivity(intent);

            });
        }
    }

    @Override
    public void onLoadTamuErrorServer(String errorMessage, String userMessage) {
        Log.e(TAG, "onLoadTamuError " + errorMessage);
        tamuLoading = false;

        binding.etKostSearch.removeTextChangedListener(this);

        // A server error leaves the list untouched; only the search field is locked and reset to
        // the chosen kost name.
        binding.etKostSearch.setFocusable(false);
        binding.etKostSearch.setFocusableInTouchMode(false);


        if (kostName != null) {
            if (!kostName.isEmpty() && !kostName.equals("")) {
                binding.etKostSearch.setText(kostName);
            }
        }
    }

    @Override
    public void onLoadTamuErrorClient(String errorMessage, String userMessage) {
        Log.e(TAG, "onLoadTamuError " + errorMessage + " " +userMessage);
        tamuLoading = false;
        Toast.makeText(getContext(), userMessage, Toast.LENGTH_SHORT).show();

        // A client error replaces the list with the error text in tvTamuTotal.
        binding.rvListTamu.setVisibility(View.GONE);
        binding.llTamuKonten.setVisibility(View.VISIBLE);
        binding.tvTamuTotal.setVisibility(View.VISIBLE);
        binding.tvTamuTotal.setText(userMessage);

        binding.etKostSearch.removeTextChangedListener(this);

        binding.etKostSearch.setFocusable(false);
        binding.etKostSearch.setFocusableInTouchMode(false);

        if (kostName != null) {
            if (!kostName.isEmpty() && !kostName.equals("")) {
                binding.etKostSearch.setText(kostName);
            }
        }

    }

    public void setKostName(String kostName) {
        this.kostName = kostName;

    }

    public void setKostSuggestResponse(KostSuggestResponse kostSuggestResponse) {
        this.kostSuggestResponse = kostSuggestResponse;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v == binding.nscollTamu) {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // Fires only while scrolling down once scrollY reaches content height minus
                // viewport height; e.g. with content 2000 and viewport 800 it fires at scrollY
                // 1200 or more.
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                        scrollY > oldScrollY) {
                    loadMore();
                }
            }
        }
    }

    private void loadMore(){

        // Continues from the current tamuOffset, unfiltered or for the chosen kost's id, once the
        // page asked for before has arrived.
        if(tamuLoading){
            return;
        }
        tamuLoading = true;
        if(kostSuggestResponse == null){
            presenter.doLoadTamu(tamuOffset, tamuLimit);
        }else{
            presenter.doLoadTamu(Integer.valueOf(kostSuggestResponse.getId()), tamuOffset, tamuLimit);
        }
    }
}
