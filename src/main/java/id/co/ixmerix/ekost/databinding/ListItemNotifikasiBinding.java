/*
 * Renders one NotifResponse in a notification row: the description text, a plain View whose
 * visibility depends on the status, and the date. Instances come from the inflate and bind
 * factories, which check the layout tag before the constructor maps the four tagged views and
 * invalidates all. setModel marks dirty bit 0x1 and requests a rebind. executeBindings then reads
 * the three model strings, compares the status against the notif_unread string resource and writes
 * text, visibility and date in one step. mDirtyFlags, guarded by the object's lock, is the only
 * state passed from setters to that pass.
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
import id.co.ixmerix.ekost.model.notif.NotifResponse;
import id.co.ixmerix.ekost.utils.CustomBinding;

public class ListItemNotifikasiBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Declared as a plain View: the row only changes its visibility, never its text.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private NotifResponse mModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setters store bit 0x1 (model) and 0x2 (invalidate all) here; the initial -1 keeps a pass
     * pending from the start.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ListItemNotifikasiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        super(bindingComponent, root, 0);
        // Four slots, indexed by each view's binding tag number: 0 root, 1 description, 2 the
        // status view, 3 date.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing; a pending 0x1 bit lost this way changes nothing,
                // since the pass checks both bits with one mask.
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
            setModel((NotifResponse) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable NotifResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public NotifResponse getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one lock, so a setModel during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotifResponse model = mModel;
        int modelNotificationStatusBoundViewVISIBLEBoundViewGONE = 0;
        boolean modelNotificationStatusBoundView2 = false;
        java.lang.String modelNotificationStatus = null;
        java.lang.String modelNotificationDate = null;
        java.lang.String modelNotificationDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, which ends in View.GONE for the
                // status view.
                if (model != null) {
                    // read model.notificationStatus
                    modelNotificationStatus = model.getNotificationStatus();
                    // read model.notificationDate
                    modelNotificationDate = model.getNotificationDate();
                    // read model.notificationDesc
                    modelNotificationDesc = model.getNotificationDesc();
                }


                if (modelNotificationStatus != null) {
                    // read model.notificationStatus.equals(@string/notif_unread)
                    modelNotificationStatusBoundView2 = modelNotificationStatus.equals(this.mboundView2.getResources().getString(R.string.notif_unread));
                }
            // Bits 0x8 and 0x4 record which branch was taken; they are set only on the local copy,
            // not on mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNotificationStatusBoundView2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.notificationStatus.equals(@string/notif_unread) ? View.VISIBLE : View.GONE
                modelNotificationStatusBoundViewVISIBLEBoundViewGONE = ((modelNotificationStatusBoundView2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelNotificationDesc);
            // GONE removes the view from layout rather than just hiding it, so the row's other
            // children shift when the status changes.
            this.mboundView2.setVisibility(modelNotificationStatusBoundViewVISIBLEBoundViewGONE);
            // The date string goes through CustomBinding.setEeeddmmmyyyy instead of setText, so
            // whatever reaches the view is decided there.
            CustomBinding.setEeeddmmmyyyy(this.mboundView3, modelNotificationDate);
        }
    }

    @NonNull
    public static ListItemNotifikasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNotifikasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemNotifikasiBinding>inflate(inflater, R.layout.list_item_notifikasi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemNotifikasiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNotifikasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_notifikasi, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemNotifikasiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNotifikasiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly layout/list_item_notifikasi_0, or is null, makes bind
        // throw a RuntimeException that shows the tag.
        if (!"layout/list_item_notifikasi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemNotifikasiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.notificationStatus.equals(@string/notif_unread) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.notificationStatus.equals(@string/notif_unread) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
