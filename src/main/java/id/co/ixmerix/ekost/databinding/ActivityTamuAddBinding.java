/*
 * Wraps the activity_tamu_add layout: it holds typed references to the layout's views and copies
 * the fields of one TamuDetailResponse into nine of them. Construction maps the view tree into a
 * 21-slot array, assigns each slot to a field and schedules a first rebind. setTamudet stores a
 * new object and schedules another rebind. When executeBindings runs, it takes and clears the
 * dirty bits under the object's lock, calls each getter once and pushes the strings into the image
 * view and eight EditTexts. Views reached only by id, such as the spinner and the button, are
 * exposed but never written here.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ixmerix.ekost.BR;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.tamudetail.TamuDetailResponse;
import id.co.ixmerix.ekost.utils.CustomBinding;

public class ActivityTamuAddBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id-only view's resource id to its slot in the bindings array. Slots 10 to 20 are
     * filled this way, while slots 0 to 9 hold the root and the views that receive values in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    static {
        sViewsWithIds.put(R.id.btn_change_pic, 10);
        sViewsWithIds.put(R.id.tv_setting_name, 11);
        sViewsWithIds.put(R.id.tv_tamu_ktp, 12);
        sViewsWithIds.put(R.id.tv_tamu_kelamin, 13);
        sViewsWithIds.put(R.id.spinner_tamu_kelamin, 14);
        sViewsWithIds.put(R.id.tv_tamu_pekerjaan, 15);
        sViewsWithIds.put(R.id.tv_tamu_no, 16);
        sViewsWithIds.put(R.id.tv_tamu_no_darurat, 17);
        sViewsWithIds.put(R.id.tv_tamu_email, 18);
        sViewsWithIds.put(R.id.tv_tamu_sandi, 19);
        sViewsWithIds.put(R.id.fab_add_tamu, 20);
    }
    @NonNull
    public final android.widget.ImageButton btnChangePic;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civProfile;
    @NonNull
    public final android.widget.EditText etTamuAlamat;
    @NonNull
    public final android.widget.EditText etTamuEmail;
    @NonNull
    public final android.widget.EditText etTamuKtp;
    @NonNull
    public final android.widget.EditText etTamuName;
    @NonNull
    public final android.widget.EditText etTamuNo;
    @NonNull
    public final android.widget.EditText etTamuNoDarurat;
    @NonNull
    public final android.widget.EditText etTamuPekerjaan;
    @NonNull
    public final android.widget.EditText etTamuTanggalLahir;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fabAddTamu;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerTamuKelamin;
    @NonNull
    public final android.widget.TextView tvSettingName;
    @NonNull
    public final android.widget.TextView tvTamuEmail;
    @NonNull
    public final android.widget.TextView tvTamuKelamin;
    @NonNull
    public final android.widget.TextView tvTamuKtp;
    @NonNull
    public final android.widget.TextView tvTamuNo;
    @NonNull
    public final android.widget.TextView tvTamuNoDarurat;
    @NonNull
    public final android.widget.TextView tvTamuPekerjaan;
    @NonNull
    public final android.widget.TextView tvTamuSandi;
    /**
     * Holds the last object passed to setTamudet. It may be null, in which case every bound view
     * is given null.
     */
    @Nullable
    private TamuDetailResponse mTamudet;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit 0x1: tamudet changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Builds the view fields from an inflated root whose tag bind has already checked. Each of the
     * 21 slots is cast to the view class its field declares, so a view of another type in the
     * layout fails here with a ClassCastException.
     */
    public ActivityTamuAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 21 must exceed 20, the highest slot index used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnChangePic = (android.widget.ImageButton) bindings[10];
        this.civProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Clears the tag that marked this view for lookup; the same is done for each value-bound
        // view and for the root below.
        this.civProfile.setTag(null);
        this.etTamuAlamat = (android.widget.EditText) bindings[9];
        this.etTamuAlamat.setTag(null);
        this.etTamuEmail = (android.widget.EditText) bindings[8];
        this.etTamuEmail.setTag(null);
        this.etTamuKtp = (android.widget.EditText) bindings[3];
        this.etTamuKtp.setTag(null);
        this.etTamuName = (android.widget.EditText) bindings[2];
        this.etTamuName.setTag(null);
        this.etTamuNo = (android.widget.EditText) bindings[6];
        this.etTamuNo.setTag(null);
        this.etTamuNoDarurat = (android.widget.EditText) bindings[7];
        this.etTamuNoDarurat.setTag(null);
        this.etTamuPekerjaan = (android.widget.EditText) bindings[5];
        this.etTamuPekerjaan.setTag(null);
        this.etTamuTanggalLahir = (android.widget.EditText) bindings[4];
        this.etTamuTanggalLahir.setTag(null);
        this.fabAddTamu = (android.support.design.widget.FloatingActionButton) bindings[20];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerTamuKelamin = (android.support.v7.widget.AppCompatSpinner) bindings[14];
        this.tvSettingName = (android.widget.TextView) bindings[11];
        this.tvTamuEmail = (android.widget.TextView) bindings[18];
        this.tvTamuKelamin = (android.widget.TextView) bindings[13];
        this.tvTamuKtp = (android.widget.TextView) bindings[12];
        this.tvTamuNo = (android.widget.TextView) bindings[16];
        this.tvTamuNoDarurat = (android.widget.TextView) bindings[17];
        this.tvTamuPekerjaan = (android.widget.TextView) bindings[15];
        this.tvTamuSandi = (android.widget.TextView) bindings[19];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the views even if setTamudet is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2, the full-rebind bit, and asks for a rebind. The 0x3
     * mask in executeBindings treats this the same as a newly set object.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. This includes the all-ones value the field starts
     * with before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the one known id, BR.tamudet, to setTamudet; any other id returns false and changes
     * nothing. A value for that id that is not a TamuDetailResponse throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.tamudet == variableId) {
            setTamudet((TamuDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, then notifies listeners of BR.tamudet and requests a rebind.
     * The views change only when executeBindings runs, not during this call.
     */
    public void setTamudet(@Nullable TamuDetailResponse Tamudet) {
        this.mTamudet = Tamudet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tamudet);
        super.requestRebind();
    }

    @Nullable
    public TamuDetailResponse getTamudet() {
        return mTamudet;
    }

    /**
     * The constructor passes 0 to super, so no fields are observed and no change is ever reported.
     * Edits to the stored object's fields reach the views only after another setTamudet or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Reads and clears the dirty bits in one locked step. A setTamudet that races with this pass
     * then leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one object, even if setTamudet replaces it
        // meanwhile.
        TamuDetailResponse tamudet = mTamudet;
        java.lang.String tamudetWa = null;
        java.lang.String tamudetUserBirth = null;
        java.lang.String tamudetEmail = null;
        java.lang.String tamudetEmergencyNumber = null;
        java.lang.String tamudetImage = null;
        java.lang.String tamudetJob = null;
        java.lang.String tamudetKtp = null;
        java.lang.String tamudetAddress = null;
        java.lang.String tamudetFullName = null;

        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the getters run; when the flags are 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null object every local stays null, so the views below are given null
                // values.
                if (tamudet != null) {
                    // read tamudet.wa
                    tamudetWa = tamudet.getWa();
                    // read tamudet.userBirth
                    tamudetUserBirth = tamudet.getUserBirth();
                    // read tamudet.email
                    tamudetEmail = tamudet.getEmail();
                    // read tamudet.emergencyNumber
                    tamudetEmergencyNumber = tamudet.getEmergencyNumber();
                    // read tamudet.image
                    tamudetImage = tamudet.getImage();
                    // read tamudet.job
                    tamudetJob = tamudet.getJob();
                    // read tamudet.ktp
                    tamudetKtp = tamudet.getKtp();
                    // read tamudet.address
                    tamudetAddress = tamudet.getAddress();
                    // read tamudet.fullName
                    tamudetFullName = tamudet.getFullName();
                }
        }
        // Uses the same mask as above, so the views are written exactly when values were read. The
        // image goes through CustomBinding and the eight text fields through the standard text
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBinding.setImgDefault(this.civProfile, tamudetImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTamuAlamat, tamudetAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTamuEmail, tamudetEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTamuKtp, tamudetKtp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTamuName, tamudetFullName);
            // etTamuNo is filled from getWa().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTamuNo, tamudetWa);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTamuNoDarurat, tamudetEmergencyNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTamuPekerjaan, tamudetJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTamuTanggalLahir, tamudetUserBirth);
        }
    }

    /**
     * Inflates with the default component and hands off to the four-argument overload.
     */
    @NonNull
    public static ActivityTamuAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns this binding class for it.
     */
    @NonNull
    public static ActivityTamuAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tamu_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTamuAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag check
     * still runs.
     */
    @NonNull
    public static ActivityTamuAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tamu_add, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTamuAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag, throwing with the tag it found, so
     * a view from another layout cannot be wrapped.
     */
    @NonNull
    public static ActivityTamuAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_tamu_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTamuAddBinding(bindingComponent, view);
    }
}
