/*
 * Gives typed access to the views of fragment_pemesanan_list: the kost search box, its suggestion
 * list, the paged booking list inside a NestedScrollView, its total label and the add-booking
 * button. The layout has no binding expressions or variables. The inflate and bind factories
 * verify the root tag and call the constructor, which uses mapBindings to fill an array by the
 * slots in sViewsWithIds and copies each slot into a public field. The rebind methods keep one
 * pending flag but write no view.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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
 * Binding for fragment_pemesanan_list with no bound variables: the kost search box, its suggestion
 * list, the paged booking list inside a NestedScrollView and the add-booking button.
 */
public class FragmentPemesananListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and these eight ids take slots 1 to 8, so the constructor asks for 9
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_kost_search, 1);
        sViewsWithIds.put(R.id.ibtn_kost_search, 2);
        sViewsWithIds.put(R.id.nscoll_pesan, 3);
        sViewsWithIds.put(R.id.ll_pemesanan_konten, 4);
        sViewsWithIds.put(R.id.tv_pemesanan_total, 5);
        sViewsWithIds.put(R.id.rv_list_pemesanan, 6);
        sViewsWithIds.put(R.id.rv_list_kost, 7);
        sViewsWithIds.put(R.id.fab_add_pemesanan, 8);
    }

    @NonNull
    public final EditText etKostSearch;
    @NonNull
    public final FloatingActionButton fabAddPemesanan;
    @NonNull
    public final ImageButton ibtnKostSearch;
    @NonNull
    public final LinearLayout llPemesananKonten;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set at first. invalidateAll in the constructor turns it into 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView nscollPesan;
    @NonNull
    public final RecyclerView rvListKost;
    @NonNull
    public final RecyclerView rvListPemesanan;
    @NonNull
    public final TextView tvPemesananTotal;

    public FragmentPemesananListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 is the highest slot, 8 for the add button, plus one. A new mapped view needs
        // a larger count.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etKostSearch = (EditText) bindings[1];
        this.fabAddPemesanan = (FloatingActionButton) bindings[8];
        this.ibtnKostSearch = (ImageButton) bindings[2];
        this.llPemesananKonten = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the "layout/fragment_pemesanan_list_0" tag that bind tested. A later bind on
        // this view fails that test.
        this.mboundView0.setTag(null);
        this.nscollPesan = (NestedScrollView) bindings[3];
        this.rvListKost = (RecyclerView) bindings[7];
        this.rvListPemesanan = (RecyclerView) bindings[6];
        this.tvPemesananTotal = (TextView) bindings[5];
        // Stores this binding on the root view so the library can look it up from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit is enough since the layout has nothing to rebind. It stays set until
            // executeBindings.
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
        // No variables are declared, so every id is accepted, ignored and answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no change reaches a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag under the lock and writes nothing, since the layout has no
        // expressions.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPemesananListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPemesananListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into the given parent, attaching only when attachToRoot
        // is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pemesanan_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPemesananListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPemesananListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not matched to any container
        // before binding.
        return bind(inflater.inflate(R.layout.fragment_pemesanan_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPemesananListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPemesananListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated fragment_pemesanan_list root carries this tag. Anything else, or
        // a view bound once already, throws a RuntimeException that shows its tag.
        if (!"layout/fragment_pemesanan_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPemesananListBinding(bindingComponent, view);
    }
}
