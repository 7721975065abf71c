/*
 * Binds a GuestsHistoryItem into a guest history row: a circular image, the guest name and the
 * guest location. setModel stores the item, marks it dirty and requests a rebind; executeBindings
 * reads the three strings and applies them. The item is read only when the mask of 3 is set and it
 * is non-null, and the views are written whenever the mask is set. A null item therefore writes
 * null to all three views.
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

import de.hdodenhof.circleimageview.CircleImageView;

import id.co.ixmerix.ekost.BR;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.kamardetail.GuestsHistoryItem;
import id.co.ixmerix.ekost.utils.CustomBinding;

public class ListItemKamarTamuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view needs lookup by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;
    @Nullable
    private GuestsHistoryItem mModel;

    public ListItemKamarTamuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged slots: row 0, image 1, name 2 and location 3.
        Object[] bindings = ListItemKamarTamuBinding.mapBindings(bindingComponent, root, 4, sIncludes, ListItemKamarTamuBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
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
            // Full invalidation sets bit 2, which is enough on its own to pass the check in
            // executeBindings.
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
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (BR.model == variableId) {
            // The cast throws ClassCastException if the model variable receives an object of
            // another type.
            this.setModel((GuestsHistoryItem) variable);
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

    /**
     * Only the reference is kept, and no observer is registered on the item, so later changes
     * inside it need another setModel or invalidateAll to show.
     */
    public void setModel(@Nullable GuestsHistoryItem Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public GuestsHistoryItem getModel() {
        return this.mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GuestsHistoryItem guestsHistoryItem = this.mModel;
        String guestsHistoryItem_guestImage = null;
        String guestsHistoryItem_guestName = null;
        String guestsHistoryItem_guestLocation = null;
        // Both conditions are needed: a null item skips the getters but leaves the strings null
        // for the write step below.
        if ((dirtyFlags & 3L) != 0L && guestsHistoryItem != null) {
            guestsHistoryItem_guestLocation = guestsHistoryItem.getGuestLocation();
            guestsHistoryItem_guestName = guestsHistoryItem.getGuestName();
            guestsHistoryItem_guestImage = guestsHistoryItem.getGuestImage();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The image URL, which may be null, is passed to CustomBinding.setImgDefault, which
            // handles loading and any fallback picture.
            CustomBinding.setImgDefault(this.mboundView1, guestsHistoryItem_guestImage);
            TextViewBindingAdapter.setText(this.mboundView2, guestsHistoryItem_guestName);
            TextViewBindingAdapter.setText(this.mboundView3, guestsHistoryItem_guestLocation);
        }
    }

    @NonNull
    public static ListItemKamarTamuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarTamuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_kamar_tamu, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemKamarTamuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarTamuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.list_item_kamar_tamu, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemKamarTamuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarTamuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding inflation of list_item_kamar_tamu gives the root this tag; any other view
        // throws instead of binding to unknown slots.
        if (!"layout/list_item_kamar_tamu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemKamarTamuBinding(bindingComponent, view);
    }

}
