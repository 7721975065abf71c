/*
 * Wraps the autocomplete_item_tamu layout, a LinearLayout root holding one TextView exposed as
 * tvNameAndPhone. Nothing is bound: setVariable stores nothing and executeBindings only resets the
 * dirty bits, so callers set the text themselves through the field.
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

public class AutocompleteItemTamuBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The one id-only view, tv_name_and_phone, takes slot 1; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    static {
        sViewsWithIds.put(R.id.tv_name_and_phone, 1);
    }
    @NonNull
    public final android.widget.TextView tvNameAndPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns two slots. The root must be a LinearLayout and slot 1 a TextView, or the
     * casts throw ClassCastException.
     */
    public AutocompleteItemTamuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameAndPhone = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Schedules a pass whose only effect is clearing the pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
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
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so no id ever reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the flags in one locked step and touches no view.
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
    public static AutocompleteItemTamuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, attaching as requested; the three-argument form above supplies
     * the default component.
     */
    @NonNull
    public static AutocompleteItemTamuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.autocomplete_item_tamu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AutocompleteItemTamuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then runs the tag check in bind.
     */
    @NonNull
    public static AutocompleteItemTamuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.autocomplete_item_tamu, null, false), bindingComponent);
    }

    @NonNull
    public static AutocompleteItemTamuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException naming the tag it found unless the view carries this layout's root
     * tag.
     */
    @NonNull
    public static AutocompleteItemTamuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/autocomplete_item_tamu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutocompleteItemTamuBinding(bindingComponent, view);
    }
}
