/*
 * Binds one room row to a KamarListResponse: it shows the kost name, the room number label, the
 * update date, the guest and a status badge whose background depends on the status text. Callers
 * set the row with setModel, which marks the binding dirty and asks for a rebind. The data binding
 * runtime later runs executeBindings. That method reads the model once, derives every display
 * value, then writes them all to the views. mDirtyFlags is the shared state between setters and
 * the binding pass, and it is guarded by synchronizing on this.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import id.co.ixmerix.ekost.model.kamarlist.KamarListResponse;
import id.co.ixmerix.ekost.utils.CustomBinding;

public class ListItemKamarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 is the root row; slots 1 to 5 hold the name, room number, update date, guest and
     * status views, in the order that executeBindings writes them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation; executeBindings only acts
     * when one of these two bits is set. Starting at -1 marks everything pending until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private KamarListResponse mModel;

    public ListItemKamarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the six tagged views of the inflated layout into an array indexed by their
        // binding slot; no views are looked up by id here.
        Object[] bindings = ListItemKamarBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that inflation put on the bound views, leaving them unmarked once they
        // are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        // Schedules the first binding pass so that the views are filled even if setModel is never
        // called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after a setModel followed by invalidateAll the value is
            // 2, which still passes the mask of 3.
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
            this.setModel((KamarListResponse) variable);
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
     * Stores the model before setting the dirty bit, so a pass triggered by requestRebind sees the
     * new value; a null model is accepted and produces empty texts.
     */
    public void setModel(@Nullable KamarListResponse Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public KamarListResponse getModel() {
        return this.mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setModel call that arrives during the
            // pass sets a fresh bit and triggers another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KamarListResponse model = this.mModel;
        String model_status = null;
        String model_guest = null;
        String model_nameMainKost = null;
        String model_tglUpdate = null;
        String kamarNomorText = null;
        Drawable statusBackground = null;
        boolean guestIsNull = false;

        // Example: after setModel on a fresh row the flags are 2 | 1 = 3, so this branch runs;
        // after the pass has cleared them to 0, nothing is recomputed.
        if ((dirtyFlags & 3L) != 0L) {
            String model_noKamarKost = null;
            if (model != null) {
                model_status = model.getStatus();
                model_noKamarKost = model.getNoKamarKost();
                model_guest = model.getGuest();
                model_nameMainKost = model.getNameMainKost();
                model_tglUpdate = model.getTglUpdate();
            }

            boolean statusEqualToAvailable = false;
            if (model_status != null) {
                // Compares the status with a localized string resource; a null status, or any
                // other text, counts as not available.
                statusEqualToAvailable = model_status.equals(
                        this.mboundView5.getResources().getString(R.string.kamar_available));
            }
            if (statusEqualToAvailable) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            // For a room number "12" this gives "Kamar Nomor 12".
            kamarNomorText = "Kamar Nomor " + model_noKamarKost;

            guestIsNull = model_guest == null;
            if (guestIsNull) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }

            // An available status gets the btn_rounded drawable; anything else, including a null
            // model, gets btn_status_red.
            statusBackground = getDrawableFromResource(this.mboundView5,
                    statusEqualToAvailable ? R.drawable.btn_rounded : R.drawable.btn_status_red);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // show a dash when the room has no guest
            if (guestIsNull) {
                // With a null model, guestIsNull is true, so a detached row still shows "-".
                model_guest = "-";
            }
            TextViewBindingAdapter.setText(this.mboundView1, model_nameMainKost);
            TextViewBindingAdapter.setText(this.mboundView2, kamarNomorText);
            CustomBinding.setTglUpdate(this.mboundView3, model_tglUpdate);
            TextViewBindingAdapter.setText(this.mboundView4, model_guest);
            ViewBindingAdapter.setBackground(this.mboundView5, statusBackground);
            TextViewBindingAdapter.setText(this.mboundView5, model_status);
        }
    }

    @NonNull
    public static ListItemKamarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_kamar, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemKamarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind must verify the tag that the layout carries.
        return bind(inflater.inflate(R.layout.list_item_kamar, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemKamarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Inflating list_item_kamar through data binding gives the root this tag; any other view
        // is rejected with a RuntimeException.
        if (!"layout/list_item_kamar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemKamarBinding(bindingComponent, view);
    }

}
