/*
 * Gives typed access to the views of the booking form fragment_pemesanan: the guest field, seven
 * price-period buttons, the check-in and check-out dates, the payment spinner, cost and note
 * fields, and the save button. The layout has no binding expressions or variables. The static
 * inflate and bind methods check the root tag and build the binding. The constructor uses
 * mapBindings to gather the views into an array indexed as in sViewsWithIds and casts each slot
 * into its public field. The rebind methods only track one pending flag, because nothing in the
 * layout is bound to data.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.ixmerix.ekost.R;

/**
 * Binding for the booking form fragment_pemesanan (shown by the PemesananFragment activity) with
 * no bound variables: guest field, seven price-type buttons, dates, payment and notes.
 */
public class FragmentPemesananBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a fixed slot, 1 to 15, with slot 0 kept for the root. That makes 16 slots in
     * the constructor. The price buttons take slots 2 to 8 in period order, from daily to yearly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.autotv_tamu, 1);
        sViewsWithIds.put(R.id.btn_pemesanan_harian, 2);
        sViewsWithIds.put(R.id.btn_pemesanan_mingguan, 3);
        sViewsWithIds.put(R.id.btn_pemesanan_2mingguan, 4);
        sViewsWithIds.put(R.id.btn_pemesanan_bulanan, 5);
        sViewsWithIds.put(R.id.btn_pemesanan_3bulanan, 6);
        sViewsWithIds.put(R.id.btn_pemesanan_6bulanan, 7);
        sViewsWithIds.put(R.id.btn_pemesanan_tahunan, 8);
        sViewsWithIds.put(R.id.et_pemesanan_check_in, 9);
        sViewsWithIds.put(R.id.et_pemesanan_check_out, 10);
        sViewsWithIds.put(R.id.spin_pemesan_bayar, 11);
        sViewsWithIds.put(R.id.et_pemesanan_biaya, 12);
        sViewsWithIds.put(R.id.et_pemesanan_keterangan_pay, 13);
        sViewsWithIds.put(R.id.et_pemesanan_keterangan, 14);
        sViewsWithIds.put(R.id.fab_add_pemesanan, 15);
    }

    @NonNull
    public final AutoCompleteTextView autotvTamu;
    @NonNull
    public final Button btnPemesanan2mingguan;
    @NonNull
    public final Button btnPemesanan3bulanan;
    @NonNull
    public final Button btnPemesanan6bulanan;
    @NonNull
    public final Button btnPemesananBulanan;
    @NonNull
    public final Button btnPemesananHarian;
    @NonNull
    public final Button btnPemesananMingguan;
    @NonNull
    public final Button btnPemesananTahunan;
    @NonNull
    public final EditText etPemesananBiaya;
    @NonNull
    public final EditText etPemesananCheckIn;
    @NonNull
    public final EditText etPemesananCheckOut;
    @NonNull
    public final EditText etPemesananKeterangan;
    @NonNull
    public final EditText etPemesananKeteranganPay;
    @NonNull
    public final FloatingActionButton fabAddPemesanan;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x1, and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatSpinner spinPemesanBayar;

    public FragmentPemesananBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 16 is the root plus the fifteen mapped views. A view id added to sViewsWithIds
        // needs this number raised to keep its slot inside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.autotvTamu = (AutoCompleteTextView) bindings[1];
        // The fields are declared in name order while the slots follow layout order, so each cast
        // must use the slot given in sViewsWithIds. A view of another type in that slot throws
        // ClassCastException here.
        this.btnPemesanan2mingguan = (Button) bindings[4];
        this.btnPemesanan3bulanan = (Button) bindings[6];
        this.btnPemesanan6bulanan = (Button) bindings[7];
        this.btnPemesananBulanan = (Button) bindings[5];
        this.btnPemesananHarian = (Button) bindings[2];
        this.btnPemesananMingguan = (Button) bindings[3];
        this.btnPemesananTahunan = (Button) bindings[8];
        this.etPemesananBiaya = (EditText) bindings[12];
        this.etPemesananCheckIn = (EditText) bindings[9];
        this.etPemesananCheckOut = (EditText) bindings[10];
        this.etPemesananKeterangan = (EditText) bindings[14];
        this.etPemesananKeteranganPay = (EditText) bindings[13];
        this.fabAddPemesanan = (FloatingActionButton) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the "layout/fragment_pemesanan_0" tag that bind looked for. A second bind on this
        // same view therefore fails the tag check.
        this.mboundView0.setTag(null);
        this.spinPemesanBayar = (AppCompatSpinner) bindings[11];
        // Attaches this binding to the root view so the library can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit. hasPendingBindings reports true until executeBindings
            // clears it.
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
        // No variables exist in this layout. Every id is swallowed and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole effect. There are no expressions, so no
        // view is touched, and hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPemesananBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPemesananBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into the given parent and builds the
        // binding from the layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pemesanan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPemesananBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPemesananBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so XML layout params on the root stay unresolved. The result
        // goes through the same tag check as any other bind.
        return bind(inflater.inflate(R.layout.fragment_pemesanan, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPemesananBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPemesananBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not a freshly inflated fragment_pemesanan root has a different tag or
        // none, and ends in a RuntimeException that shows that tag.
        if (!"layout/fragment_pemesanan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPemesananBinding(bindingComponent, view);
    }
}
