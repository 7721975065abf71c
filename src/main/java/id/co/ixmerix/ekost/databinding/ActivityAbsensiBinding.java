/*
 * Binds the activity_absensi layout and exposes its two buttons and two text views as fields, so
 * callers reach them without lookups. A binding comes either from inflating the layout or from
 * wrapping a root that was already inflated and carries this layout's tag. The layout declares no
 * variables, so the dirty-flag cycle tracks only the invalidate bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without updating any view.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.ixmerix.ekost.R;

public class ActivityAbsensiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnAbsenKeluar;
    @NonNull
    public final Button btnAbsenMasuk;
    /**
     * Pending-change bits, guarded by this; the only value used is 1, set by invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView tvAbsenStatus;
    @NonNull
    public final TextView tvTamuTitle;
    
    /**
     * Maps each id-only view to its slot in the array mapBindings returns; slot 0 is the root
     * ScrollView, so these start at 1 and the constructor reads them back by the same numbers.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActivityAbsensiBinding.sViewsWithIds.put(R.id.tv_tamu_title, 1);
        ActivityAbsensiBinding.sViewsWithIds.put(R.id.btn_absen_masuk, 2);
        ActivityAbsensiBinding.sViewsWithIds.put(R.id.btn_absen_keluar, 3);
        ActivityAbsensiBinding.sViewsWithIds.put(R.id.tv_absen_status, 4);
    }
    
    public ActivityAbsensiBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Five slots: the root plus the four ids above. No included layouts are passed, and super
        // was given 0 observable fields, so onFieldChange never has anything to react to.
        final Object[] bindings = mapBindings(dataBindingComponent, view, 5, ActivityAbsensiBinding.sIncludes, ActivityAbsensiBinding.sViewsWithIds);
        this.btnAbsenKeluar = (Button)bindings[3];
        this.btnAbsenMasuk = (Button)bindings[2];
        this.mboundView0 = (ScrollView)bindings[0];
        // Removes the layout tag from the root once bind has checked it.
        this.mboundView0.setTag(null);
        this.tvAbsenStatus = (TextView)bindings[4];
        this.tvTamuTitle = (TextView)bindings[1];
        this.setRootTag(view);
        // Replaces the initial all-ones flags with 1 and schedules the first rebind.
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityAbsensiBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAbsensiBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A view not inflated from activity_absensi is recognised by the layout tag on its root
        // and rejected with a RuntimeException.
        if (!"layout/activity_absensi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAbsensiBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static ActivityAbsensiBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAbsensiBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(layoutInflater.inflate(R.layout.activity_absensi, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityAbsensiBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAbsensiBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates into viewGroup and returns the binding it creates for this
        // layout.
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_absensi, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    /**
     * Nothing in the layout is bound to data; this only takes and resets the dirty bits under the
     * lock, so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * No variables exist; any id is reported as set, and the value is dropped.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
