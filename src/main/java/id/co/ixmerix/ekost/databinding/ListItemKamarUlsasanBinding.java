/*
 * Shows one ReviewsItem in a list row: a LinearLayout root with two TextViews, the first given the
 * user display name and the second the ulasan value. The static inflate and bind methods check the
 * root's layout tag and build the binding. Its constructor finds the views by their binding tags
 * and schedules a first pass. setModel and invalidateAll only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the object's lock and copies
 * both strings into the views.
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
import id.co.ixmerix.ekost.model.kamardetail.ReviewsItem;

public class ListItemKamarUlsasanBinding extends ViewDataBinding  {

    /**
     * Both stay null: there are no included layouts and no views found by id, so mapBindings
     * locates views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ReviewsItem mModel;

    /**
     * The model is never observed, so a change inside it does not redraw the row; only setModel
     * and invalidateAll start a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ListItemKamarUlsasanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, which loses nothing because
                // executeBindings treats both bits alike through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ReviewsItem) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The old value is not compared: every call, even with the same object or null, sets bit 0x1
     * and schedules another pass.
     */
    public void setModel(@Nullable ReviewsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public ReviewsItem getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setModel arriving mid-pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewsItem model = mModel;
        java.lang.String modelUlasan = null;
        java.lang.String modelUserDisplayName = null;

        // For example the constructor leaves 0x2, and 0x2 & 0x3 = 2, so the first pass runs even
        // if no model was set; a null model then leaves both views with empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.ulasan
                    modelUlasan = model.getUlasan();
                    // read model.userDisplayName
                    modelUserDisplayName = model.getUserDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelUserDisplayName);
            TextViewBindingAdapter.setText(this.mboundView2, modelUlasan);
        }
    }

    @NonNull
    public static ListItemKamarUlsasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemKamarUlsasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemKamarUlsasanBinding>inflate(inflater, R.layout.list_item_kamar_ulsasan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemKamarUlsasanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemKamarUlsasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_kamar_ulsasan, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemKamarUlsasanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemKamarUlsasanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/list_item_kamar_ulsasan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemKamarUlsasanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
