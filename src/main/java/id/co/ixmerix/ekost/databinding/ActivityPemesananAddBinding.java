/*
 * Binds the booking add screen layout to twelve typed view fields and holds no data variables, so
 * executeBindings only clears dirty state. The static id table gives each view id a slot in the
 * array that mapBindings fills, and the constructor casts each slot into its field. The bind
 * helpers check the root tag before building the binding, and the inflate helpers go through bind
 * or DataBindingUtil. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the binding's lock.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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

public class ActivityPemesananAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root view, so ids are numbered 1 to 12 and the constructor asks
        // mapBindings for 13 slots.
        sViewsWithIds.put(R.id.ll_pemesanan_konten, 1);
        sViewsWithIds.put(R.id.tv_pemesanan_total, 2);
        sViewsWithIds.put(R.id.rv_pemesanan_kamar, 3);
        sViewsWithIds.put(R.id.ll_pesan_harga, 4);
        sViewsWithIds.put(R.id.tv_pesan_harga, 5);
        sViewsWithIds.put(R.id.tv_pesan_satuan, 6);
        sViewsWithIds.put(R.id.ll_kamar_header, 7);
        sViewsWithIds.put(R.id.tv_kamar_title, 8);
        sViewsWithIds.put(R.id.et_kost_search, 9);
        sViewsWithIds.put(R.id.ibtn_kost_search, 10);
        sViewsWithIds.put(R.id.rv_list_kost, 11);
        sViewsWithIds.put(R.id.fab_add_pemesanan, 12);
    }

    @NonNull
    public final EditText etKostSearch;
    @NonNull
    public final FloatingActionButton fabAddPemesanan;
    @NonNull
    public final ImageButton ibtnKostSearch;
    @NonNull
    public final LinearLayout llKamarHeader;
    @NonNull
    public final LinearLayout llPemesananKonten;
    @NonNull
    public final LinearLayout llPesanHarga;
    /**
     * Starts at -1 so a new binding reports pending work until the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvListKost;
    @NonNull
    public final RecyclerView rvPemesananKamar;
    @NonNull
    public final TextView tvKamarTitle;
    @NonNull
    public final TextView tvPemesananTotal;
    @NonNull
    public final TextView tvPesanHarga;
    @NonNull
    public final TextView tvPesanSatuan;

    public ActivityPemesananAddBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // Each cast below must agree with its id's slot in the static table; for example
        // etKostSearch reads slot 9 because et_kost_search was put at 9.
        Object[] bindings = mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.etKostSearch = (EditText) bindings[9];
        this.fabAddPemesanan = (FloatingActionButton) bindings[12];
        this.ibtnKostSearch = (ImageButton) bindings[10];
        this.llKamarHeader = (LinearLayout) bindings[7];
        this.llPemesananKonten = (LinearLayout) bindings[1];
        this.llPesanHarga = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views are located through the id
        // table.
        this.mboundView0.setTag(null);
        this.rvListKost = (RecyclerView) bindings[11];
        this.rvPemesananKamar = (RecyclerView) bindings[3];
        this.tvKamarTitle = (TextView) bindings[8];
        this.tvPemesananTotal = (TextView) bindings[2];
        this.tvPesanHarga = (TextView) bindings[5];
        this.tvPesanSatuan = (TextView) bindings[6];
        // Links the root view to this binding so later lookups on that view return it.
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityPemesananAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPemesananAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and create the binding for
        // it.
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_pemesanan_add, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivityPemesananAddBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPemesananAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent or attachment, then relies on bind to check the root tag.
        return bind(layoutInflater.inflate(R.layout.activity_pemesanan_add, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityPemesananAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPemesananAddBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The inflater stamps this tag on the root of activity_pemesanan_add; a view with any
        // other tag, null included, raises a RuntimeException.
        if ("layout/activity_pemesanan_add_0".equals(view.getTag())) {
            return new ActivityPemesananAddBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track apart.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since no field here holds a variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The value read is unused; setting the flags to 0 is what ends the pending state
            // reported by hasPendingBindings.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
