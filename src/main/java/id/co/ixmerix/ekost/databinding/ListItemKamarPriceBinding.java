/*
 * Renders one PricesItem as a price card: the amount, the payment unit and a label, with colors
 * chosen by the item's status flag. setModel records the item and requests a rebind.
 * executeBindings then derives four colors and the price text in one step and applies them
 * together. Active prices get the primary card color with white text, and inactive ones get gray.
 * The inflate and bind factories validate the layout tag before creating the binding.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.co.ixmerix.ekost.BR;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.kamardetail.PricesItem;
import id.co.ixmerix.ekost.utils.CustomBinding;

public class ListItemKamarPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The card root and the label view are private; the price and unit views are public, so
     * adapters can also reach them directly.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvKamarPrice;
    @NonNull
    public final TextView tvKamarSatuan;
    private long mDirtyFlags = -1L;
    @Nullable
    private PricesItem mModel;

    public ListItemKamarPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in layout order: card 0, price 1, label 2, unit 3.
        Object[] bindings = ListItemKamarPriceBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvKamarPrice = (TextView) bindings[1];
        this.tvKamarPrice.setTag(null);
        this.tvKamarSatuan = (TextView) bindings[3];
        this.tvKamarSatuan.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidation bit; together with bit 1 from setModel it forms the
            // mask of 3 that executeBindings checks.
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
            // Variable id 2 must match the id used in notifyPropertyChanged(BR.model) in setModel.
            this.setModel((PricesItem) variable);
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

    public void setModel(@Nullable PricesItem Model) {
        // The model is assigned before the dirty bit is set and the rebind is requested, so the
        // pending pass reads this item; null is allowed.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public PricesItem getModel() {
        return this.mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PricesItem model = this.mModel;
        String modelJenisHargaKamar = null;
        String hargaKamarText = null;
        int cardBackgroundColor = 0;
        int priceTextColor = 0;
        int labelTextColor = 0;
        int satuanTextColor = 0;

        // Runs only when the model changed or the binding was invalidated; otherwise the views
        // keep their last values.
        if ((dirtyFlags & 3L) != 0L) {
            boolean modelStatus = false;
            // With a null model, the status stays false and the price stays 0, so the card is
            // drawn gray with the text "0".
            int modelHargaKamar = 0;
            if (model != null) {
                modelStatus = model.isStatus();
                modelJenisHargaKamar = model.getJenisHargaKamar();
                modelHargaKamar = model.getHargaKamar();
            }
            // Plain decimal text with no grouping: a price of 1500000 is shown as "1500000".
            hargaKamarText = String.valueOf(modelHargaKamar);
            if (modelStatus) {
                dirtyFlags |= 8L | 0x20L | 0x80L | 0x200L;
            } else {
                dirtyFlags |= 4L | 0x10L | 0x40L | 0x100L;
            }

            // active prices are drawn white on the primary color, inactive ones gray
            priceTextColor = modelStatus ? getColorFromResource(this.tvKamarPrice, R.color.colorWhite1)
                    : getColorFromResource(this.tvKamarPrice, R.color.colorGray1);
            // Each color is resolved against its own view's resources, so the lookup follows that
            // view's context and theme.
            cardBackgroundColor = getColorFromResource(this.mboundView0,
                    modelStatus ? R.color.colorPrimary : R.color.colorGray2);
            labelTextColor = modelStatus ? getColorFromResource(this.mboundView2, R.color.colorWhite1)
                    : getColorFromResource(this.mboundView2, R.color.colorGray1);
            satuanTextColor = modelStatus ? getColorFromResource(this.tvKamarSatuan, R.color.colorWhite1)
                    : getColorFromResource(this.tvKamarSatuan, R.color.colorGray1);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Colors and text are applied in one block from locals computed above, so a card never
            // mixes the old status color with the new text.
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
            this.mboundView2.setTextColor(labelTextColor);
            TextViewBindingAdapter.setText(this.tvKamarPrice, hargaKamarText);
            this.tvKamarPrice.setTextColor(priceTextColor);
            // The raw price type string goes to CustomBinding.setSatuanBayarKos, which decides the
            // unit text shown; the color is set afterwards.
            CustomBinding.setSatuanBayarKos(this.tvKamarSatuan, modelJenisHargaKamar);
            this.tvKamarSatuan.setTextColor(satuanTextColor);
        }
    }

    @NonNull
    public static ListItemKamarPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_kamar_price, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemKamarPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_kamar_price, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemKamarPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A RuntimeException is thrown unless the view was inflated from list_item_kamar_price,
        // which sets this tag.
        if (!"layout/list_item_kamar_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemKamarPriceBinding(bindingComponent, view);
    }

}
