/*
 * Binds one PemesananResponse to a row of six TextViews under a LinearLayout. They show
 * nameMainKost joined with noKamarKost, the user display name, tglCheckin, tglCheckout, durasi,
 * and the status on a background chosen from the status. The inflate and bind factories check the
 * root tag; the constructor maps the seven tagged views and invalidates all. setModel sets dirty
 * bit 0x1 and requests a rebind. executeBindings later reads all seven model strings, derives the
 * joined name and background, and writes every view in one step.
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
import id.co.ixmerix.ekost.model.pemesanan.PemesananResponse;
import id.co.ixmerix.ekost.utils.CustomBinding;

public class ListItemPemesananBinding extends ViewDataBinding  {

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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private PemesananResponse mModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setters store bit 0x1 (model) and 0x2 (invalidate all); the initial -1 makes
     * hasPendingBindings true from construction until the first pass.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ListItemPemesananBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        super(bindingComponent, root, 0);
        // Seven slots indexed by binding tag: 0 root, 1 joined name, 2 user name, 3 tglCheckin, 4
        // tglCheckout, 5 durasi, 6 status.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is accepted; other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((PemesananResponse) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the model without comparing it to the old one, so even an identical or null value
     * triggers a full pass over all six texts.
     */
    public void setModel(@Nullable PemesananResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public PemesananResponse getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a setModel that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PemesananResponse model = mModel;
        int modelStatusBoundView6FromResourceBoundView6= 0;
        Drawable modelStatusBoundView6FromResourceBoundView6GetDrawableBoundView6BoundView6 = null;
        java.lang.String modelNameMainKost = null;
        boolean modelStatusBoundView6boolean0 = false;
        java.lang.String modelDurasi = null;
        java.lang.String modelStatus = null;
        java.lang.String modelUserDisplayName = null;
        java.lang.String modelTglCheckout = null;
        java.lang.String stringModelNamemainKost = null;
        java.lang.String modelTglCheckin = null;
        java.lang.String stringModelNamemainKostModelNoKamarKost = null;
        java.lang.String modelNoKamarKost = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all seven strings null; the status then falls to the
                // btn_status_red background and the joined name reads null - null.
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.durasi
                    modelDurasi = model.getDurasi();
                    // read model.tglCheckout
                    modelTglCheckout = model.getTglCheckout();
                    // read model.tglCheckin
                    modelTglCheckin = model.getTglCheckin();
                    // read model.noKamarKost
                    modelNoKamarKost = model.getNoKamarKost();
                    // read model.userDisplayName
                    modelUserDisplayName = model.getUserDisplayName();
                    // read model.nameMainKost
                    modelNameMainKost = model.getNameMainKost();
                }


                if (modelStatus != null) {
                    // read model.status.equals(@string/kamar_status_checkin)
                    modelStatusBoundView6boolean0 = modelStatus.equals(this.mboundView6.getResources().getString(R.string.kamar_status_checkin));
                }
                // read model.nameMainKost + " - "
                stringModelNamemainKost = (modelNameMainKost) + (" - ");
            // Bits 0x8 and 0x4 mark which branch was taken and are set only in the local copy of
            // the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStatusBoundView6boolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: a status equal to the kamar_status_checkin string picks btn_rounded;
                // anything else, such as another status word, picks btn_status_red.
                if (modelStatusBoundView6boolean0) {
                        // read @drawable/btn_rounded
                        modelStatusBoundView6FromResourceBoundView6= R.drawable.btn_rounded;
                } else {
                        // read @drawable/btn_status_red
                        modelStatusBoundView6FromResourceBoundView6= R.drawable.btn_status_red;
                }
                // read model.nameMainKost + " - " + model.noKamarKost
                stringModelNamemainKostModelNoKamarKost = (stringModelNamemainKost) + (modelNoKamarKost);


                // read the drawable chosen above
                modelStatusBoundView6FromResourceBoundView6GetDrawableBoundView6BoundView6 = getDrawableFromResource(mboundView6, modelStatusBoundView6FromResourceBoundView6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringModelNamemainKostModelNoKamarKost);
            TextViewBindingAdapter.setText(this.mboundView2, modelUserDisplayName);
            // Both dates go through CustomBinding.setDdmmmmyyyy rather than setText, so their
            // displayed form is decided there.
            CustomBinding.setDdmmmmyyyy(this.mboundView3, modelTglCheckin);
            CustomBinding.setDdmmmmyyyy(this.mboundView4, modelTglCheckout);
            TextViewBindingAdapter.setText(this.mboundView5, modelDurasi);
            // The background changes together with the status text, so the label's background and
            // its wording always come from the same status value.
            ViewBindingAdapter.setBackground(this.mboundView6, modelStatusBoundView6FromResourceBoundView6GetDrawableBoundView6BoundView6);
            TextViewBindingAdapter.setText(this.mboundView6, modelStatus);
        }
    }

    @NonNull
    public static ListItemPemesananBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemPemesananBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemPemesananBinding>inflate(inflater, R.layout.list_item_pemesanan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPemesananBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, then reuses bind, so the tag check also guards
        // this path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemPemesananBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_pemesanan, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemPemesananBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemPemesananBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged exactly layout/list_item_pemesanan_0, null included, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/list_item_pemesanan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemPemesananBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.status.equals(@string/kamar_status_checkin) ? @drawable/btn_rounded : @drawable/btn_status_red
        flag 3 (0x8L): model.status.equals(@string/kamar_status_checkin) ? @drawable/btn_rounded : @drawable/btn_status_red
    flag mapping end*/
}
