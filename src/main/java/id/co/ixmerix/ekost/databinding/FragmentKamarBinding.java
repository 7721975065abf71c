/*
 * Gives typed access to the views of the fragment_kamar layout: the kost search box, its
 * suggestion list and the paged room list. The layout has no binding expressions or variables. A
 * static inflate or bind creates the binding. The constructor asks mapBindings to collect the
 * views listed in sViewsWithIds into an array and copies each slot into a public field. The
 * dirty-flag and rebind methods join the library's rebind cycle but have nothing to write, so
 * after construction only the view references matter.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.ixmerix.ekost.R;

/**
 * Binding for fragment_kamar with no bound variables: the kost search box, its suggestion list and
 * the paged room list inside a NestedScrollView.
 */
public class FragmentKamarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these seven entries plus the root give the size 8 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_kost_search, 1);
        sViewsWithIds.put(R.id.ibtn_kost_search, 2);
        sViewsWithIds.put(R.id.nscrol_kamar, 3);
        sViewsWithIds.put(R.id.ll_kamar_konten, 4);
        sViewsWithIds.put(R.id.tv_kamar_total, 5);
        sViewsWithIds.put(R.id.rv_list_kamar, 6);
        sViewsWithIds.put(R.id.rv_list_kost, 7);
    }

    @NonNull
    public final EditText etKostSearch;
    @NonNull
    public final ImageButton ibtnKostSearch;
    @NonNull
    public final LinearLayout llKamarKonten;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single bit 0x1,
     * and executeBindings clears it to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final NestedScrollView nscrolKamar;
    @NonNull
    public final RecyclerView rvListKamar;
    @NonNull
    public final RecyclerView rvListKost;
    @NonNull
    public final TextView tvKamarTotal;

    public FragmentKamarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 must be the largest slot index in sViewsWithIds plus one, here 7 + 1. A new
        // slot needs a larger count to fit in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etKostSearch = (EditText) bindings[1];
        this.ibtnKostSearch = (ImageButton) bindings[2];
        this.llKamarKonten = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/fragment_kamar_0" tag that bind checked, so passing the same view to
        // bind again fails that check.
        this.mboundView0.setTag(null);
        this.nscrolKamar = (NestedScrollView) bindings[3];
        this.rvListKamar = (RecyclerView) bindings[6];
        this.rvListKost = (RecyclerView) bindings[7];
        this.tvKamarTotal = (TextView) bindings[5];
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind as pending, which keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and ignored, and true comes back
        // whatever is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all the work here. The layout has no
        // expressions, so no view is written, but hasPendingBindings turns false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentKamarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKamarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_kamar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentKamarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKamarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // container. Use the ViewGroup overload when a container is known.
        return bind(inflater.inflate(R.layout.fragment_kamar, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentKamarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKamarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated fragment_kamar root carries this tag. Any other view, or one
        // already bound, ends in a RuntimeException that shows the tag it had.
        if (!"layout/fragment_kamar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKamarBinding(bindingComponent, view);
    }
}
