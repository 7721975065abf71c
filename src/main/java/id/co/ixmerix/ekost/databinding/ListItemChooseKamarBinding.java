/*
 * Draws one room cell of the booking room grid from a KamarBilikResponse. The model comes in
 * through setModel or setVariable, which set dirty bit 1 and ask for a rebind. executeBindings
 * later reads the room number and rentable value and writes the text, background and text colour
 * of the single TextView. The constructor's invalidateAll sets bit 2 instead, so a cell is drawn
 * once even before any model arrives. The mask 3 tests both bits, so either reason leads to the
 * same full redraw.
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
import id.co.ixmerix.ekost.model.kamarbilik.KamarBilikResponse;

/**
 * Binds a KamarBilikResponse to a room cell of the booking room grid: the room number, marked by
 * its rentable value as free ("1"), taken ("0") or chosen ("Choose").
 */
public class ListItemChooseKamarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. Both views are found through the tags that binding
     * expressions give them, which is why the constructor asks for 2 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 means the model changed and bit 2 means redraw everything. executeBindings acts when
     * either is set, testing them together with the mask 3.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private KamarBilikResponse mModel;

    public ListItemChooseKamarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ListItemChooseKamarBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, separate from setModel's bit 1, though executeBindings treats both
            // alike.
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
            // Any other object passed under this id fails the cast with ClassCastException.
            this.setModel((KamarBilikResponse) variable);
        } else {
            // Unknown ids give false, so the caller can tell that this layout has no such
            // variable.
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
     * Stores the model, sets bit 1 and schedules a rebind instead of writing the view at once.
     * Call executePendingBindings when the new room must show immediately, such as in a list
     * adapter's bind step. A null model is allowed and draws an empty, plain cell.
     */
    public void setModel(@Nullable KamarBilikResponse Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public KamarBilikResponse getModel() {
        return this.mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KamarBilikResponse model = this.mModel;
        String model_noKamarKost = null;
        Drawable rentableBackground = null;
        int rentableTextColor = 0;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so this block runs even with
        // no model set. Both the number and the rentable value then stay null.
        if ((dirtyFlags & 3L) != 0L) {
            String model_rentable = null;
            if (model != null) {
                model_noKamarKost = model.getNoKamarKost();
                model_rentable = model.getRentable();
            }
            // Calling equals on the literal lets a null rentable pass without an exception. Any
            // value other than exactly "Choose" or "0", such as "1" or null, gets the plain look.
            boolean rentableEqualToChoose = "Choose".equals(model_rentable);
            boolean rentableEqualTo0 = "0".equals(model_rentable);
            // chosen rooms look like a selected price button, taken rooms are red, free ones plain
            rentableBackground = getDrawableFromResource(this.mboundView1, rentableEqualToChoose
                    ? R.drawable.btn_price_selected
                    : rentableEqualTo0 ? R.drawable.btn_status_red : R.drawable.btn_price_unselected);
            // White text goes on the selected or red background and gray text on the plain one.
            // For example, rentable "0" gives btn_status_red with colorWhite1.
            rentableTextColor = getColorFromResource(this.mboundView1,
                    rentableEqualToChoose || rentableEqualTo0 ? R.color.colorWhite1 : R.color.colorGray1);
        }
        // The view is written only after all three values are known. A null model therefore blanks
        // the number rather than keeping an earlier room's text when a cell is reused.
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, rentableBackground);
            TextViewBindingAdapter.setText(this.mboundView1, model_noKamarKost);
            this.mboundView1.setTextColor(rentableTextColor);
        }
    }

    @NonNull
    public static ListItemChooseKamarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemChooseKamarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_choose_kamar, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemChooseKamarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemChooseKamarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.list_item_choose_kamar, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemChooseKamarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemChooseKamarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated list_item_choose_kamar root has this tag. Any other view throws
        // a RuntimeException that shows the tag it carried.
        if (!"layout/list_item_choose_kamar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemChooseKamarBinding(bindingComponent, view);
    }

}
