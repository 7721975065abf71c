/*
 * Wraps the fragment_calendar layout: a RelativeLayout root holding a CompactCalendarView, three
 * CardViews that each contain a TextView, a search EditText with an ImageButton, two title
 * TextViews, two LinearLayouts and a RecyclerView. Every view is found by id into a 15-slot array
 * and exposed as a public final field. No data is bound, so setVariable keeps nothing and
 * executeBindings only clears the pending bit. Callers obtain an instance through inflate or bind
 * and then drive the views themselves.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ixmerix.ekost.R;

public class FragmentCalendarBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 1 to 14 in the order given; slot 0 is the root, which is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    static {
        sViewsWithIds.put(R.id.ll_kalendar_konten, 1);
        sViewsWithIds.put(R.id.tv_kalender_title, 2);
        sViewsWithIds.put(R.id.cv_kalender, 3);
        sViewsWithIds.put(R.id.cv_full, 4);
        sViewsWithIds.put(R.id.tv_full, 5);
        sViewsWithIds.put(R.id.cv_confirm, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.cv_available, 8);
        sViewsWithIds.put(R.id.tv_available, 9);
        sViewsWithIds.put(R.id.ll_kalendar_header, 10);
        sViewsWithIds.put(R.id.tv_kamar_title, 11);
        sViewsWithIds.put(R.id.et_kost_search, 12);
        sViewsWithIds.put(R.id.ibtn_kost_search, 13);
        sViewsWithIds.put(R.id.rv_list_kost, 14);
    }
    @NonNull
    public final android.support.v7.widget.CardView cvAvailable;
    @NonNull
    public final android.support.v7.widget.CardView cvConfirm;
    @NonNull
    public final android.support.v7.widget.CardView cvFull;
    @NonNull
    public final com.github.sundeepk.compactcalendarview.CompactCalendarView cvKalender;
    @NonNull
    public final android.widget.EditText etKostSearch;
    @NonNull
    public final android.widget.ImageButton ibtnKostSearch;
    @NonNull
    public final android.widget.LinearLayout llKalendarHeader;
    @NonNull
    public final android.widget.LinearLayout llKalendarKonten;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvListKost;
    @NonNull
    public final android.widget.TextView tvAvailable;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvFull;
    @NonNull
    public final android.widget.TextView tvKalenderTitle;
    @NonNull
    public final android.widget.TextView tvKamarTitle;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * The array size 15 covers slots 0 to 14. Each slot is cast to its field's class, so a view of
     * another type under the same id throws ClassCastException here.
     */
    public FragmentCalendarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cvAvailable = (android.support.v7.widget.CardView) bindings[8];
        this.cvConfirm = (android.support.v7.widget.CardView) bindings[6];
        this.cvFull = (android.support.v7.widget.CardView) bindings[4];
        // Slot 3 must be a CompactCalendarView from the compactcalendarview library.
        this.cvKalender = (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[3];
        this.etKostSearch = (android.widget.EditText) bindings[12];
        this.ibtnKostSearch = (android.widget.ImageButton) bindings[13];
        this.llKalendarHeader = (android.widget.LinearLayout) bindings[10];
        this.llKalendarKonten = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's lookup tag is cleared.
        this.mboundView0.setTag(null);
        this.rvListKost = (android.support.v7.widget.RecyclerView) bindings[14];
        this.tvAvailable = (android.widget.TextView) bindings[9];
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvFull = (android.widget.TextView) bindings[5];
        this.tvKalenderTitle = (android.widget.TextView) bindings[2];
        this.tvKamarTitle = (android.widget.TextView) bindings[11];
        // Stores this binding on the root view so the library can return it for that view.
        setRootTag(root);
        // Sets bit 0x1 so that a pass is pending.
        invalidateAll();
    }

    /**
     * Bit 0x1 serves only as a pending marker, since no view depends on it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags; the initial value of -1 also counts as
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so every id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the flags in one locked step; no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_calendar under root, attaching it only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then runs the tag check in bind.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_calendar, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException with the tag it found unless the view carries this layout's root
     * tag, so a view from another layout cannot be wrapped.
     */
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCalendarBinding(bindingComponent, view);
    }
}
