/*
 * Holds one guest and fills a circular photo view and two text views from it. setModel sets bit 1
 * of mDirtyFlags and invalidateAll sets bit 2, and each schedules a rebind. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, pushes the image, name and
 * WhatsApp values into the views. The constructor, reached from every inflate and bind path,
 * caches the views and requests the first full bind.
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
import id.co.ixmerix.ekost.model.tamu.TamuList;
import id.co.ixmerix.ekost.utils.CustomBinding;

/**
 * Binds a TamuList to a guest row showing a photo, the name and the WhatsApp number.
 */
public class ListItemTamuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * All bits are set at construction, and invalidateAll then narrows the value to 2; bit 2 means
     * a full refresh and bit 1 a new model.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TamuList mModel;

    public ListItemTamuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged views come back root first: index 1 is the CircleImageView, and 2 and 3 are
        // the name and number text views.
        Object[] bindings = ListItemTamuBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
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
            // Assigns 2 instead of ORing, but under mask 3 any non-zero value leads to the same
            // full rebind.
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
        // Any id other than model returns false, and a model value that is not a TamuList throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (BR.model == variableId) {
            this.setModel((TamuList) variable);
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

    public void setModel(@Nullable TamuList Model) {
        // Stored before the lock, since only the flag update is synchronized; the views change
        // later, in executeBindings.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public TamuList getModel() {
        return this.mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together means that a setModel during the view updates leaves a
            // new bit, which causes another pass.
            this.mDirtyFlags = 0L;
        }
        TamuList model = this.mModel;
        String model_image = null;
        String model_name = null;
        String model_whatsapp = null;
        // With a null model the three values stay null and are still passed on below, so the views
        // are not left holding the previous guest's values.
        if ((dirtyFlags & 3L) != 0L && model != null) {
            model_image = model.getImage();
            model_name = model.getName();
            model_whatsapp = model.getWhatsapp();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The image string, null included, goes to CustomBinding.setImgDefault, which decides
            // what the photo view shows.
            CustomBinding.setImgDefault(this.mboundView1, model_image);
            TextViewBindingAdapter.setText(this.mboundView2, model_name);
            TextViewBindingAdapter.setText(this.mboundView3, model_whatsapp);
        }
    }

    @NonNull
    public static ListItemTamuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemTamuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_tamu, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTamuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemTamuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent the result goes through bind, so it gets the same tag check.
        return bind(inflater.inflate(R.layout.list_item_tamu, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemTamuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemTamuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as the root of list_item_tamu is accepted; any other tag raises a
        // RuntimeException that quotes it.
        if (!"layout/list_item_tamu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemTamuBinding(bindingComponent, view);
    }

}
