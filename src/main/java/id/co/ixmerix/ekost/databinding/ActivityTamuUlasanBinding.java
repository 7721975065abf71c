/*
 * Wraps the activity_tamu_ulasan layout and exposes its two EditTexts, its floating action button
 * and one TextView as typed fields. It binds no data: no variable is stored and executeBindings
 * only clears the dirty bits. Callers obtain an instance through inflate or bind and then work
 * with the views directly.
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

public class ActivityTamuUlasanBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each resource id to its slot. Slots 1 to 4 are filled by id, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    static {
        sViewsWithIds.put(R.id.et_ulasan_name, 1);
        sViewsWithIds.put(R.id.tv_setting_sandi, 2);
        sViewsWithIds.put(R.id.et_ulasan_isi, 3);
        sViewsWithIds.put(R.id.fab_ulasan_add, 4);
    }
    @NonNull
    public final android.widget.EditText etUlasanIsi;
    @NonNull
    public final android.widget.EditText etUlasanName;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fabUlasanAdd;
    @NonNull
    public final android.widget.TextView tvSettingSandi;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * Maps the tree into five slots, 0 to 4, and casts each one to its field's type; a view of
     * another type throws ClassCastException. Only the root tag is cleared here.
     */
    public ActivityTamuUlasanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etUlasanIsi = (android.widget.EditText) bindings[3];
        this.etUlasanName = (android.widget.EditText) bindings[1];
        this.fabUlasanAdd = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingSandi = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks a pending pass, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x1 serves only as a pending marker; no view depends on it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets the flags to 0.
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
     * Ignores both arguments, stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so every id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock so hasPendingBindings turns false; no view is written.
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
    public static ActivityTamuUlasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTamuUlasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tamu_ulasan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTamuUlasanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then validates the result through bind.
     */
    @NonNull
    public static ActivityTamuUlasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tamu_ulasan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTamuUlasanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as this layout's root and otherwise throws RuntimeException with
     * the tag it found.
     */
    @NonNull
    public static ActivityTamuUlasanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_tamu_ulasan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTamuUlasanBinding(bindingComponent, view);
    }
}
