/*
 * Fills a list row from a KostSuggestResponse: the root LinearLayout holds two TextViews, the
 * first showing nameMainKost and the second alamatMainKost. Callers get an instance through
 * inflate or bind, which reject a root without this layout's tag; the constructor maps the three
 * tagged views and invalidates everything. Setting the model marks dirty bit 0x1 and requests a
 * rebind. The later executeBindings pass reads both getters once and writes the texts, with
 * mDirtyFlags as the only state shared between setter and pass.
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
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;

public class ListItemKostSearchBinding extends ViewDataBinding  {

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
    // variables
    @Nullable
    private KostSuggestResponse mModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty bits guarded by synchronizing on this binding: 0x1 for a new model, 0x2 for
     * invalidateAll. The initial -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ListItemKostSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        super(bindingComponent, root, 0);
        // Returns three views indexed by the number in their binding tags: [0] root, [1]
        // nameMainKost text, [2] alamatMainKost text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later find it
        // from the row.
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
        if (BR.model == variableId) {
            setModel((KostSuggestResponse) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable KostSuggestResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any callback registered on this binding that its model property changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public KostSuggestResponse getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock: bits set by a later setModel survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KostSuggestResponse model = mModel;
        java.lang.String modelAlamatMainKost = null;
        java.lang.String modelNameMainKost = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips both getters, so the two texts are set to null and appear
                // empty.
                if (model != null) {
                    // read model.alamatMainKost
                    modelAlamatMainKost = model.getAlamatMainKost();
                    // read model.nameMainKost
                    modelNameMainKost = model.getNameMainKost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written on every pass, whichever of the two bits caused it.
            TextViewBindingAdapter.setText(this.mboundView1, modelNameMainKost);
            TextViewBindingAdapter.setText(this.mboundView2, modelAlamatMainKost);
        }
    }

    @NonNull
    public static ListItemKostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemKostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemKostSearchBinding>inflate(inflater, R.layout.list_item_kost_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemKostSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemKostSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_kost_search, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemKostSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemKostSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/list_item_kost_search_0 is accepted; any other tag,
        // null included, throws a RuntimeException that quotes it.
        if (!"layout/list_item_kost_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemKostSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
