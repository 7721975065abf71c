/*
 * Shows one NotifResponse on the notification detail screen by copying its id, date and
 * description into three text views. setNotif, directly or through setVariable, stores the object,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings later
 * takes and clears the flags under the lock and writes the three strings when either bit is set.
 * With no id table, mapBindings finds the views by their binding tags alone.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.ixmerix.ekost.BR;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.notif.NotifResponse;

public class ActivityNotifikasiDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a changed notif and bit 2 a full invalidation; -1 keeps the binding pending
     * until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NotifResponse mNotif;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityNotifikasiDetailBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // Four slots: the root at 0 and the three text views at 1 to 3, matching the fields below.
        Object[] bindings = mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each view's tag is cleared once mapBindings has used it to place the view in its slot.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityNotifikasiDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifikasiDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_notifikasi_detail, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivityNotifikasiDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifikasiDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_notifikasi_detail, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityNotifikasiDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifikasiDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Any view whose tag differs, a null tag included, gets a RuntimeException rather than a
        // binding.
        if ("layout/activity_notifikasi_detail_0".equals(view.getTag())) {
            return new ActivityNotifikasiDetailBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // Other ids return false so the caller learns this binding has no such variable; a
        // BR.notif value that is not a NotifResponse fails at the cast.
        if (BR.notif != variableId) {
            return false;
        }
        setNotif((NotifResponse) variable);
        return true;
    }

    public void setNotif(@Nullable NotifResponse notifResponse) {
        // The field is set before the rebind request below, so executeBindings reads the new
        // object.
        this.mNotif = notifResponse;
        synchronized (this) {
            // ORed in so a pending invalidateAll bit 2 is kept rather than overwritten.
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners on this binding about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.notif);
        super.requestRebind();
    }

    @Nullable
    public NotifResponse getNotif() {
        return this.mNotif;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String notificationDate;
        String notificationDesc;
        // Only the id needs this start value; the date and description are assigned on both
        // branches below.
        String notificationId = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the three texts all come from the same object.
        NotifResponse notifResponse = this.mNotif;
        // Example: after setNotif the flags are 1, and 1 & 3 is 1, so the getters run; after
        // invalidateAll alone the flags are 2, and 2 & 3 is 2, so they run too.
        if ((dirtyFlags & 3) != 0 && notifResponse != null) {
            notificationDesc = notifResponse.getNotificationDesc();
            notificationDate = notifResponse.getNotificationDate();
            notificationId = notifResponse.getNotificationId();
        } else {
            // Reached when notif is null or no bit is set; with a null notif and a dirty bit, all
            // three views receive null text below.
            notificationDesc = null;
            notificationDate = null;
        }
        // With flags at 0 no setText call is made, so an unchanged binding leaves the views as
        // they are.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, notificationId);
            TextViewBindingAdapter.setText(this.mboundView2, notificationDate);
            TextViewBindingAdapter.setText(this.mboundView3, notificationDesc);
        }
    }
}
