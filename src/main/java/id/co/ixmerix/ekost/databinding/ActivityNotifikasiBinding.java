/*
 * Binds the notification screen layout to typed view fields and holds no data variables, so its
 * binding pass only clears dirty state. The static id table gives each view id a slot in the array
 * that mapBindings fills, and the constructor casts those slots into fields. Every static bind and
 * inflate helper ends in that constructor after the root tag check. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the binding's own lock.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.ixmerix.ekost.R;

public class ActivityNotifikasiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root view; these five ids plus the root give
        // the array size of 6 used in the constructor.
        sViewsWithIds.put(R.id.rv_notif, 1);
        sViewsWithIds.put(R.id.tv_notif_null, 2);
        sViewsWithIds.put(R.id.ll_notif_warning, 3);
        sViewsWithIds.put(R.id.tv_notif_warning, 4);
        sViewsWithIds.put(R.id.btn_notif_refresh, 5);
    }

    @NonNull
    public final Button btnNotifRefresh;
    @NonNull
    public final LinearLayout llNotifWarning;
    /**
     * Starts nonzero so a new binding counts as pending; the constructor's invalidateAll then sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvNotif;
    @NonNull
    public final TextView tvNotifNull;
    @NonNull
    public final TextView tvNotifWarning;

    public ActivityNotifikasiBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // Each cast below must match the slot given to its id in the static table; moving a slot
        // there without changing its cast here would throw a ClassCastException.
        Object[] bindings = mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.btnNotifRefresh = (Button) bindings[5];
        this.llNotifWarning = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used on the root; setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.rvNotif = (RecyclerView) bindings[1];
        this.tvNotifNull = (TextView) bindings[2];
        this.tvNotifWarning = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityNotifikasiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifikasiBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The data binding inflater puts this tag on the root of activity_notifikasi; any other
        // view, for example one with a null tag, fails with "view tag isn't correct on view:null".
        if ("layout/activity_notifikasi_0".equals(view.getTag())) {
            return new ActivityNotifikasiBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityNotifikasiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifikasiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_notifikasi, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityNotifikasiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifikasiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_notifikasi, viewGroup, attachToRoot, dataBindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    /**
     * Returns true for every variable id and keeps nothing, since no field here holds a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The value read is unused; resetting the flags to 0 is what makes hasPendingBindings
            // return false after a rebind.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
