/*
 * Holds one out-of-order room item and writes its kost name, room number and status into the three
 * text views of an inflated row. setModel stores the item and sets bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. Each of them asks the framework to rebind. executeBindings then takes
 * and clears the flags under the lock and, if either bit is set, pushes the item's values into the
 * views. Every inflate and bind path ends in the constructor, which caches the views and requests
 * the first full bind.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.ixmerix.ekost.BR;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.kalender.OutOfOrderItem;

/**
 * Binds an OutOfOrderItem to a calendar detail row of an out-of-order room: kost name, room
 * number and status.
 */
public class ListItemKalenderKamarOutoforderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set, so the row counts as pending until the constructor's
     * invalidateAll replaces the value with 2; bit 1 means a new model and bit 2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OutOfOrderItem mModel;

    public ListItemKalenderKamarOutoforderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gets the four tagged views of the layout, root first, at indexes 0 to 3, matching the
        // casts below.
        Object[] bindings = ListItemKalenderKamarOutoforderBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; nothing is lost, because
            // under mask 3 either bit leads to the same full rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model variable is handled; any other id returns false and leaves the binding as
        // it was, and a value that is not an OutOfOrderItem makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (BR.model == variableId) {
            this.setModel((OutOfOrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setModel(@Nullable OutOfOrderItem Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public OutOfOrderItem getModel() {
        return this.mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setModel that arrives while the
            // views are being written sets a fresh bit and causes another pass.
            this.mDirtyFlags = 0L;
        }
        OutOfOrderItem model = this.mModel;
        String model_nameMainKost = null;
        String model_noKamarKost = null;
        String model_nowStatus = null;
        // Mask 3 covers both bits: after setModel the flags are 1 or 3, after invalidateAll 2, and
        // each gives a non-zero result; a null model leaves all three strings null.
        if ((dirtyFlags & 3L) != 0L && model != null) {
            model_nameMainKost = model.getNameMainKost();
            model_noKamarKost = model.getNoKamarKost();
            model_nowStatus = model.getNowStatus();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, model_nameMainKost);
            // String concatenation turns a null room number into "null": a room 12 shows "Kamar
            // Nomor 12", and a null model shows "Kamar Nomor null".
            TextViewBindingAdapter.setText(this.mboundView2, "Kamar Nomor " + model_noKamarKost);
            TextViewBindingAdapter.setText(this.mboundView3, model_nowStatus);
        }
    }

    @NonNull
    public static ListItemKalenderKamarOutoforderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKalenderKamarOutoforderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_kalender_kamar_outoforder, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemKalenderKamarOutoforderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKalenderKamarOutoforderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check runs on this path
        // too.
        return bind(inflater.inflate(R.layout.list_item_kalender_kamar_outoforder, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemKalenderKamarOutoforderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKalenderKamarOutoforderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout carries a different root tag and is refused here with a
        // RuntimeException that quotes the actual tag.
        if (!"layout/list_item_kalender_kamar_outoforder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemKalenderKamarOutoforderBinding(bindingComponent, view);
    }

}
