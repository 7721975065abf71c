/*
 * Holds direct references to the views of the activity_kamar_edit layout and binds no data
 * variables. The constructor fills a 19-slot array through mapBindings and the static id table,
 * then casts each slot to its field, so callers read and write the EditTexts, spinner and button
 * directly. The dirty flags only track invalidation: invalidateAll sets bit 0x1 and
 * executeBindings clears it without updating any view. Instances come from the static inflate and
 * bind methods, and bind throws unless the root view's tag names this layout.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.ixmerix.ekost.R;

public class ActivityKamarEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_editkost_name, 1);
        sViewsWithIds.put(R.id.et_editkost_name, 2);
        sViewsWithIds.put(R.id.tv_editkost_location, 3);
        sViewsWithIds.put(R.id.et_editkost_location, 4);
        sViewsWithIds.put(R.id.tv_tamu_ktp, 5);
        sViewsWithIds.put(R.id.et_kamar_no, 6);
        sViewsWithIds.put(R.id.tv_editkost_status, 7);
        sViewsWithIds.put(R.id.spinner_editkost_status, 8);
        sViewsWithIds.put(R.id.et_editkost_harian, 9);
        sViewsWithIds.put(R.id.et_editkost_mingguan, 10);
        sViewsWithIds.put(R.id.et_editkost_2mingguan, 11);
        sViewsWithIds.put(R.id.et_editkost_bulanan, 12);
        sViewsWithIds.put(R.id.et_editkost_3bulanan, 13);
        sViewsWithIds.put(R.id.et_editkost_6bulanan, 14);
        sViewsWithIds.put(R.id.et_editkost_tahunan, 15);
        sViewsWithIds.put(R.id.tv_setting_sandi, 16);
        sViewsWithIds.put(R.id.et_editkost_fasilitas, 17);
        sViewsWithIds.put(R.id.fab_edit_kamar, 18);
    }

    @NonNull
    public final EditText etEditkost2mingguan;
    @NonNull
    public final EditText etEditkost3bulanan;
    @NonNull
    public final EditText etEditkost6bulanan;
    @NonNull
    public final EditText etEditkostBulanan;
    @NonNull
    public final EditText etEditkostFasilitas;
    @NonNull
    public final EditText etEditkostHarian;
    @NonNull
    public final EditText etEditkostLocation;
    @NonNull
    public final EditText etEditkostMingguan;
    @NonNull
    public final EditText etEditkostName;
    @NonNull
    public final EditText etEditkostTahunan;
    @NonNull
    public final EditText etKamarNo;
    /**
     * This is the support design library's FloatingActionButton, a different class from the clans
     * FloatingActionButton used in ActivityKamarDetailBinding.
     */
    @NonNull
    public final FloatingActionButton fabEditKamar;
    @NonNull
    public final AppCompatSpinner spinnerEditkostStatus;
    @NonNull
    public final TextView tvEditkostLocation;
    @NonNull
    public final TextView tvEditkostName;
    @NonNull
    public final TextView tvEditkostStatus;
    @NonNull
    public final TextView tvSettingSandi;
    @NonNull
    public final TextView tvTamuKtp;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityKamarEditBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 0 means no observed local fields, matching the onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0);
        // The 19 is one more than the highest slot, 18. A view added to sViewsWithIds at slot 19
        // without raising this count would fall outside the array.
        final Object[] bindings = mapBindings(
                bindingComponent,
                root,
                19,
                sIncludes,
                sViewsWithIds);
        this.etEditkost2mingguan = (EditText) bindings[11];
        this.etEditkost3bulanan = (EditText) bindings[13];
        this.etEditkost6bulanan = (EditText) bindings[14];
        this.etEditkostBulanan = (EditText) bindings[12];
        this.etEditkostFasilitas = (EditText) bindings[17];
        this.etEditkostHarian = (EditText) bindings[9];
        this.etEditkostLocation = (EditText) bindings[4];
        this.etEditkostMingguan = (EditText) bindings[10];
        this.etEditkostName = (EditText) bindings[2];
        this.etEditkostTahunan = (EditText) bindings[15];
        this.etKamarNo = (EditText) bindings[6];
        this.fabEditKamar = (FloatingActionButton) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag was used for mapping and is cleared now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.spinnerEditkostStatus = (AppCompatSpinner) bindings[8];
        this.tvEditkostLocation = (TextView) bindings[3];
        this.tvEditkostName = (TextView) bindings[1];
        this.tvEditkostStatus = (TextView) bindings[7];
        this.tvSettingSandi = (TextView) bindings[16];
        this.tvTamuKtp = (TextView) bindings[5];
        setRootTag(root);
        // Schedules an initial pass; with no bound expressions it changes no views, it only clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is defined, and it marks a full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only between an invalidation and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock. No view is written here, so the only effect is
        // that hasPendingBindings returns false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityKamarEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKamarEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.activity_kamar_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityKamarEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the overload it calls inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKamarEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_kamar_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityKamarEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKamarEditBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's variant 0 tag is rejected with a RuntimeException
        // showing the tag found.
        if (!"layout/activity_kamar_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKamarEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
