/*
 * Lists rooms page by page and lets the user narrow them to one kost picked from search
 * suggestions. The presenter answers paging calls through onLoadKamarSucces, which advances the
 * offset and appends rows. onProgress and onFinish toggle the loading flag that gates the scroll
 * listener's next-page requests. Typing or the search button asks for suggestions from two
 * characters on; picking one stores the kost, resets the offset and reloads, and an emptied box
 * drops the kost. kamarOffset, kostSuggestResponse and nameKostTemp are shared by these paths, so
 * each reload clears the adapter and sets the offset back to zero before requesting the first
 * page.
 */
package id.co.ixmerix.ekost.feature.kamar;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.Toast;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.mvp.MvpFragment;
import id.co.ixmerix.ekost.databinding.FragmentKamarBinding;
import id.co.ixmerix.ekost.feature.kamardetail.KamarDetailActivity;
import id.co.ixmerix.ekost.model.kamarlist.KamarListResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;
import id.co.ixmerix.ekost.utils.Constants;
import id.co.ixmerix.ekost.utils.RecyclerViewAdapter;

import java.util.List;

public class KamarFragment extends MvpFragment<KamarPresenter> implements KamarView, TextWatcher, View.OnFocusChangeListener, View.OnClickListener, NestedScrollView.OnScrollChangeListener {

    private Gson gson = new Gson();
    private String TAG = KamarFragment.class.getSimpleName();
    private FragmentKamarBinding binding;
    private RecyclerViewAdapter kamarAdapter, kostAdapater;
    private RecyclerView.LayoutManager layoutManagerKamar;
    /**
     * Name of the picked kost, written back into the search box after each room page while a kost
     * is picked.
     */
    private String nameKostTemp;
    private KostSuggestResponse kostSuggestResponse;
    private Constants constants;
    /**
     * True while a room page is being loaded, so scrolling at the bottom asks for the next page
     * only once.
     */
    private boolean loading = true;
    /**
     * Offset of the next room page to request: 0 at start and after each filter change, then
     * raised by kamarLimit on every successful load.
     */
    private Integer kamarOffset = 0;
    private Integer kamarLimit = 10;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kamar, container, false);
        return binding.getRoot();
    }

    @Override
    protected KamarPresenter createPresenter() {
        return new KamarPresenter(this, getContext(), TAG);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first page of all rooms, at offset 0 with a limit of 10.
        presenter.doLoadKamar(kamarOffset, kamarLimit);


        binding.etKostSearch.addTextChangedListener(this);
        binding.etKostSearch.setOnFocusChangeListener(this);
        binding.etKostSearch.setOnClickListener(this);
        binding.ibtnKostSearch.setOnClickListener(this);
        binding.nscrolKamar.setOnScrollChangeListener(this);
    }

    @Override
    public void onLoadKamarSucces(List<KamarListResponse> kamarList) {
        // The offset moves by the full limit whatever the page size, so with a limit of 10 the
        // pages start at 0, 10, 20 even when a page comes back short.
        kamarOffset += kamarLimit;

        binding.rvListKost.setVisibility(View.GONE);
        // The watcher is removed before setText, so writing the kost name or clearing the box does
        // not run onTextChanged, which would reload rooms or request suggestions. It is added back
        // only when the box is clicked.
        binding.etKostSearch.removeTextChangedListener(this);
        if (kostSuggestResponse == null){
            binding.etKostSearch.setText("");
        }else {
            binding.etKostSearch.setText((nameKostTemp));
        }
        binding.etKostSearch.clearFocus();

        if (binding.llKamarKonten.getVisibility() == View.GONE){
            binding.llKamarKonten.setVisibility(View.VISIBLE);
        }

        if (kostSuggestResponse == null){
            binding.tvKamarTotal.setVisibility(View.GONE);
        }else {
            binding.tvKamarTotal.setVisibility(View.GONE);
        }

        // The adapter is built on the first load that succeeds, filtered or not; later pages append.
        if (kamarAdapter == null){
            // The box loses focusability on the first load, and only the click handler makes it
            // focusable again.
            binding.etKostSearch.setFocusable(false);
            kamarAdapter = new RecyclerViewAdapter(R.layout.list_item_kamar);
            layoutManagerKamar = new LinearLayoutManager(getContext());
            binding.rvListKamar.setLayoutManager(layoutManagerKamar);
            binding.rvListKamar.setAdapter(kamarAdapter);
            binding.rvListKamar.setNestedScrollingEnabled(false);
            kamarAdapter.swapData(kamarList);
        }else if (kamarAdapter != null && kostSuggestResponse == null){
            kamarAdapter.insertData(kamarList);

        }else if (kamarAdapter != null && kostSuggestResponse != null){
            kamarAdapter.insertData(kamarList);



        }

        // Each row opens KamarDetailActivity with the room's id as the KAMARID extra.
        kamarAdapter.addItemClickListener((position, item) -> {


            KamarListResponse kamarListResponse = (KamarListResponse) item;
            String idKamar = kamarListResponse.getId();

            Intent toKamarDetail = new Intent(getContext(), KamarDetailActivity.class);
            toKamarDetail.putExtra("KAMARID", idKamar);
            startActivity(toKamarDetail);

        });
    }

    @Override
    public void onLoadKamarError(String message, String errmessage) {
        // errmessage is the text the presenter built for the user; message is the raw one, which
        // is only logged.
        Toast.makeText(getContext(), errmessage,Toast.LENGTH_SHORT).show();
        Log.e(TAG, "onLoadKamar : " + errmessage + " " + message);
    }

    @Override
    public void onLoadKostSuccess(List<KostSuggestResponse> kostList) {
        // The suggestion list is built when it is shown; a result that comes while it is shown
        // replaces its items.
        if (binding.rvListKost.getVisibility() == View.GONE){
            binding.rvListKost.setVisibility(View.VISIBLE);
            kostAdapater = new RecyclerViewAdapter(R.layout.list_item_kost_search);
            RecyclerView.LayoutManager kostLayoutManager = new LinearLayoutManager(getContext());
            binding.rvListKost.setLayoutManager(kostLayoutManager);
            binding.rvListKost.setAdapter(kostAdapater);
            kostAdapater.swapData(kostList);

            // Picking a suggestion hides the list, stores the kost, empties the rooms and requests
            // the first page for that kost's id. The name is stored so that onLoadKamarSucces can
            // put it back in the box.
            kostAdapater.addItemClickListener((position, item) -> {
                binding.rvListKost.setVisibility(View.GONE);
                kostSuggestResponse = (KostSuggestResponse) item;
                if (kamarAdapter != null){
                    kamarAdapter.clearData();
                }

                kamarOffset = 0;
                presenter.doLoadKamar(kostSuggestResponse.getId(), kamarOffset, kamarLimit);

                setKostName(kostSuggestResponse.getNameMainKost());
                setKostSuggestResponse(kostSuggestResponse);
            });

        }else {
            // Later results reuse the existing adapter and its click listener.
            kostAdapater.swapData(kostList);
        }
    }

    @Override
    public void onLoadKostError(String message, String errmessage) {
        // Kost errors are only logged and nothing is shown to the user.
        Log.e(TAG, "onLoadKostError : " + errmessage + " : " + message);

    }

    @Override
    public void onFinish() {
        loading = false;
    }

    @Override
    public void onProgress() {
        loading = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i(TAG, "TextWatch " + s);
        // Only an emptied box drops the kost and reloads every room.
        if (s.length() == 0){
            if (kamarAdapter != null){
                // The rooms are cleared before the request so the first page replaces the old rows
                // instead of following them.
                kamarAdapter.clearData();
            }
            if (kostSuggestResponse != null){
                kostSuggestResponse = null;
            }
            binding.rvListKost.setVisibility(View.GONE);
            kamarOffset = 0;
            presenter.doLoadKamar(kamarOffset, kamarLimit);

        }else {
            // Suggestions are requested once the box holds at least two characters.
            if (s.length() >= 2){
                presenter.doLoadKostSuggest(s.toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setKostName(String name){
        this.nameKostTemp = name;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onClick(View v) {
        // Clicking the box restores the focusability that the first load removed and opens the
        // soft keyboard. The watcher is removed before it is added so it is never registered
        // twice.
        if (v == binding.etKostSearch){
            Log.d(TAG, "onclick : etKostSearch");
            binding.etKostSearch.setFocusable(true);
            binding.etKostSearch.setFocusableInTouchMode(true);
            binding.etKostSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etKostSearch, InputMethodManager.SHOW_IMPLICIT);
            binding.etKostSearch.removeTextChangedListener(this);
            binding.etKostSearch.addTextChangedListener(this);


        }else if (v == binding.ibtnKostSearch){

            if (binding.etKostSearch.length() == 0){

                // The watcher is removed first so that setText("") does not run onTextChanged and
                // start a second reload beside the one below.
                binding.etKostSearch.removeTextChangedListener(this);
                binding.etKostSearch.setText("");
                if (kamarAdapter != null){
                    kamarAdapter.clearData();

                }

                if (kostSuggestResponse != null){
                    kostSuggestResponse = null;

                }

                binding.rvListKost.setVisibility(View.GONE);
                kamarOffset = 0;
                presenter.doLoadKamar(kamarOffset, kamarLimit);
            }else {
                // Like typing, the button asks from two characters.
                if (binding.etKostSearch.length() >= 2){
                    presenter.doLoadKostSuggest(binding.etKostSearch.getText().toString());
                }
            }


        }
    }

    public void setKostSuggestResponse (KostSuggestResponse kostSuggestResponse){
        this.kostSuggestResponse = kostSuggestResponse;


    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // load the next page when scrolling down to the bottom
        if (v == binding.nscrolKamar){
            // The last child holds the content, and diff is how far it can scroll. For example,
            // 2400 px of content in an 800 px view gives 1600, so a scrollY of 1600 or more means
            // the bottom.
            View view = v.getChildAt(v.getChildCount() - 1);

            if (view != null){
                int diff = (view.getMeasuredHeight() - v.getMeasuredHeight());

                if (scrollY >= diff){
                    // Only downward scrolls at the bottom load a page, and none while a page is
                    // loading.
                    if (scrollY > oldScrollY && !loading){
                        loadMore();
                    }
                }
            }
        }


    }

    private void loadMore(){
        // The next page continues whichever list is shown: all rooms, or the picked kost's rooms
        // by its id.
        if (kostSuggestResponse == null){
            presenter.doLoadKamar(kamarOffset, kamarLimit);
        }else {
            presenter.doLoadKamar(kostSuggestResponse.getId(), kamarOffset, kamarLimit);

        }
    }
}
