/*
 * Binds the activity_kamar_detail layout's views to fields and keeps two of its TextViews in step
 * with a KamarDetailResponse. In the constructor, mapBindings and a static id-to-slot table fill a
 * fixed-size array, and each view field is cast from its slot. setKamardet stores the object and
 * sets one dirty bit, and invalidateAll sets another. When the base class later runs
 * executeBindings, it takes and clears those bits under the object lock and writes the
 * getNameMainKost and getAlamatMainKost values into tvKamarKost and tvKamarAlamat. The static
 * inflate and bind methods create instances, and bind rejects any root view whose tag does not
 * name this layout.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cunoraz.tagview.TagView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.co.ixmerix.ekost.BR;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.kamardetail.KamarDetailResponse;

public class ActivityKamarDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_kamar_status, 3);
        sViewsWithIds.put(R.id.tv_kamar_nomor, 4);
        sViewsWithIds.put(R.id.rv_kamar_price, 5);
        sViewsWithIds.put(R.id.ll_kamar_show_fasilitas, 6);
        sViewsWithIds.put(R.id.tv_kamar_fasilitas_jumlah, 7);
        sViewsWithIds.put(R.id.iv_kamar_expand_fasilitas, 8);
        sViewsWithIds.put(R.id.ll_kamar_expand_fasiltas, 9);
        sViewsWithIds.put(R.id.tag_kamar_expand_fasilitas, 10);
        sViewsWithIds.put(R.id.ll_kamar_show_tamu, 11);
        sViewsWithIds.put(R.id.tv_kamar_tamu_jumlah, 12);
        sViewsWithIds.put(R.id.iv_kamar_expand_tamu, 13);
        sViewsWithIds.put(R.id.ll_kamar_expand_tamu, 14);
        sViewsWithIds.put(R.id.rv_kamar_expand_tamu, 15);
        sViewsWithIds.put(R.id.ll_kamar_show_ulasan, 16);
        sViewsWithIds.put(R.id.tv_kamar_ulasan_jumlah, 17);
        sViewsWithIds.put(R.id.iv_kamar_expand_ulasan, 18);
        sViewsWithIds.put(R.id.ll_kamar_expand_ulasan, 19);
        sViewsWithIds.put(R.id.rv_kamar_expand_ulasan, 20);
        sViewsWithIds.put(R.id.fab_kamar_show, 21);
        sViewsWithIds.put(R.id.fab_add_pemesanan, 22);
        sViewsWithIds.put(R.id.fab_add_tamu, 23);
        sViewsWithIds.put(R.id.fab_edit_kamar, 24);
        sViewsWithIds.put(R.id.vp_kamar_img, 25);
    }

    @NonNull
    public final FloatingActionButton fabAddPemesanan;
    @NonNull
    public final FloatingActionButton fabAddTamu;
    @NonNull
    public final FloatingActionButton fabEditKamar;
    @NonNull
    public final FloatingActionMenu fabKamarShow;
    @NonNull
    public final ImageView ivKamarExpandFasilitas;
    @NonNull
    public final ImageView ivKamarExpandTamu;
    @NonNull
    public final ImageView ivKamarExpandUlasan;
    @NonNull
    public final LinearLayout llKamarExpandFasiltas;
    @NonNull
    public final LinearLayout llKamarExpandTamu;
    @NonNull
    public final LinearLayout llKamarExpandUlasan;
    @NonNull
    public final LinearLayout llKamarShowFasilitas;
    @NonNull
    public final LinearLayout llKamarShowTamu;
    @NonNull
    public final LinearLayout llKamarShowUlasan;
    @NonNull
    public final RecyclerView rvKamarExpandTamu;
    @NonNull
    public final RecyclerView rvKamarExpandUlasan;
    @NonNull
    public final RecyclerView rvKamarPrice;
    @NonNull
    public final TagView tagKamarExpandFasilitas;
    @NonNull
    public final TextView tvKamarAlamat;
    @NonNull
    public final TextView tvKamarFasilitasJumlah;
    @NonNull
    public final TextView tvKamarKost;
    @NonNull
    public final TextView tvKamarNomor;
    @NonNull
    public final TextView tvKamarStatus;
    @NonNull
    public final TextView tvKamarTamuJumlah;
    @NonNull
    public final TextView tvKamarUlasanJumlah;
    @NonNull
    public final ViewPager vpKamarImg;
    /**
     * Root view from slot 0; the cast fails with ClassCastException if the layout's root is not a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Last value passed to setKamardet; it may be null, and then executeBindings writes null to
     * both TextViews.
     */
    @Nullable
    private KamarDetailResponse mKamardet;
    /**
     * Bit 0x1 marks a kamardet change and 0x2 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings reports true even before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityKamarDetailBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // The 26 must cover the highest slot, 25. If a view is added to sViewsWithIds without
        // raising this count, the array index goes out of range.
        final Object[] bindings = mapBindings(
                bindingComponent,
                root,
                26,
                sIncludes,
                sViewsWithIds);
        this.fabAddPemesanan = (FloatingActionButton) bindings[22];
        this.fabAddTamu = (FloatingActionButton) bindings[23];
        this.fabEditKamar = (FloatingActionButton) bindings[24];
        this.fabKamarShow = (FloatingActionMenu) bindings[21];
        this.ivKamarExpandFasilitas = (ImageView) bindings[8];
        this.ivKamarExpandTamu = (ImageView) bindings[13];
        this.ivKamarExpandUlasan = (ImageView) bindings[18];
        this.llKamarExpandFasiltas = (LinearLayout) bindings[9];
        this.llKamarExpandTamu = (LinearLayout) bindings[14];
        this.llKamarExpandUlasan = (LinearLayout) bindings[19];
        this.llKamarShowFasilitas = (LinearLayout) bindings[6];
        this.llKamarShowTamu = (LinearLayout) bindings[11];
        this.llKamarShowUlasan = (LinearLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and the two bound TextViews carried tags used during mapping; the constructor
        // clears them once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rvKamarExpandTamu = (RecyclerView) bindings[15];
        this.rvKamarExpandUlasan = (RecyclerView) bindings[20];
        this.rvKamarPrice = (RecyclerView) bindings[5];
        this.tagKamarExpandFasilitas = (TagView) bindings[10];
        this.tvKamarAlamat = (TextView) bindings[2];
        this.tvKamarAlamat.setTag(null);
        this.tvKamarFasilitasJumlah = (TextView) bindings[7];
        this.tvKamarKost = (TextView) bindings[1];
        this.tvKamarKost.setTag(null);
        this.tvKamarNomor = (TextView) bindings[4];
        this.tvKamarStatus = (TextView) bindings[3];
        this.tvKamarTamuJumlah = (TextView) bindings[12];
        this.tvKamarUlasanJumlah = (TextView) bindings[17];
        this.vpKamarImg = (ViewPager) bindings[25];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that every field executeBindings touches is already assigned; it schedules
        // the first bind rather than writing text immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than OR-ing into them; since executeBindings
            // tests the mask 0x3, this still forces both TextViews to be rewritten from the
            // current kamardet.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or from any setKamardet or invalidateAll call, until
        // executeBindings clears the flags.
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
        // Only BR.kamardet is accepted, and any other id returns false without changing state. A
        // non-null object of another type fails the cast with ClassCastException.
        if (BR.kamardet == variableId) {
            setKamardet((KamarDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKamardet(@Nullable KamarDetailResponse kamardet) {
        // The reference is stored first, then bit 0x1 is set under the lock and a rebind is
        // requested. The new text appears only when executeBindings runs, not during this call.
        this.mKamardet = kamardet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(BR.kamardet) is what lets two-way or dependent bindings observe
        // that the kamardet variable changed.
        notifyPropertyChanged(BR.kamardet);
        super.requestRebind();
    }

    @Nullable
    public KamarDetailResponse getKamardet() {
        return mKamardet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String alamatMainKost = null;
        String nameMainKost = null;
        // Copying and resetting together under the lock means a setKamardet that arrives during
        // execution sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both getters use the same object even if setKamardet
        // replaces it meanwhile.
        KamarDetailResponse kamardet = mKamardet;

        // Either bit triggers the update. After setKamardet alone the flags are 0x1, and 0x1 & 0x3
        // = 1, which is non-zero; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null kamardet both strings stay null and are passed on as null.
                if (kamardet != null) {
                    alamatMainKost = kamardet.getAlamatMainKost();
                    nameMainKost = kamardet.getNameMainKost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvKamarAlamat, alamatMainKost);
            TextViewBindingAdapter.setText(this.tvKamarKost, nameMainKost);
        }
    }

    @NonNull
    public static ActivityKamarDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent; DataBindingUtil.inflate then creates the
        // binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKamarDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.activity_kamar_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityKamarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the overload it calls inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKamarDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and attachToRoot false, so the returned root is
        // not attached to any parent.
        return bind(inflater.inflate(R.layout.activity_kamar_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityKamarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKamarDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's variant 0 tag, for example the root of
        // another layout, with a RuntimeException that shows the tag found.
        if (!"layout/activity_kamar_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKamarDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): kamardet
        flag 1 (0x2L): null
    flag mapping end*/
}
