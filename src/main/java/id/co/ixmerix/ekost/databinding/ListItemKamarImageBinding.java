/*
 * Wraps the room image item layout so that callers can reach its image view and its remove area
 * directly through public fields. The layout declares no variables, so setVariable stores nothing
 * and executeBindings only clears the dirty flags. The inflate and bind factories work like those
 * of the other item bindings, checking the layout tag before constructing.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import id.co.ixmerix.ekost.R;

public class ListItemKamarImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the view ids img and layoutRemove to binding slots 1 and 2. This lets mapBindings
        // find these views by id, because they carry no binding expression tag.
        sViewsWithIds = new SparseIntArray();
        ListItemKamarImageBinding.sViewsWithIds.put(R.id.img, 1);
        ListItemKamarImageBinding.sViewsWithIds.put(R.id.layoutRemove, 2);
    }

    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layoutRemove;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemKamarImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, img 1 and layoutRemove 2; only the root's tag is cleared, because
        // the other two were found by id.
        Object[] bindings = ListItemKamarImageBinding.mapBindings(bindingComponent, root, 3, sIncludes, ListItemKamarImageBinding.sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.layoutRemove = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it only drives hasPendingBindings until the next pass resets
            // it.
            this.mDirtyFlags = 1L;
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
        // Stores nothing and reports success for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is taken, but no view is written; the pass only resets the pending
            // state to 0.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListItemKamarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_kamar_image, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemKamarImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation is followed by bind, which throws unless the root carries the
        // list_item_kamar_image tag.
        return bind(inflater.inflate(R.layout.list_item_kamar_image, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemKamarImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKamarImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from list_item_kamar_image through data binding carries this tag.
        if (!"layout/list_item_kamar_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemKamarImageBinding(bindingComponent, view);
    }

}
