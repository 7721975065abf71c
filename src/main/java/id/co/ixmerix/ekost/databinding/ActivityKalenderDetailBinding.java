/*
 * Binds the activity_kalender_detail layout and exposes its RecyclerView and its total text view
 * as fields. The binding holds no variables, so it never writes to these views itself. A binding
 * is created through bind, which checks the root's layout tag, or through inflate, which builds
 * the view first. The dirty flag only tracks invalidateAll.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.ixmerix.ekost.R;

public class ActivityKalenderDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Holds 0 when idle and 1 after invalidateAll until executeBindings runs; guarded by this.
   */
  private long mDirtyFlags;
  
  @NonNull
  private final RelativeLayout mboundView0;
  
  @NonNull
  public final RecyclerView rvKalenderKamar;
  
  @NonNull
  public final TextView tvKalenderKamarTotal;
  
  static {
    sIncludes = null;
    // The total text view takes slot 1 and the list takes slot 2; slot 0 is the root
    // RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_kalender_kamar_total, 1);
    sViewsWithIds.put(R.id.rv_kalender_kamar, 2);
  }
  
  public ActivityKalenderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    // Three slots, matching the root plus the two id-only views.
    Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout)bindings[0];
    // The root's layout tag is cleared once it has been checked and mapped.
    this.mboundView0.setTag(null);
    this.rvKalenderKamar = (RecyclerView)bindings[2];
    this.tvKalenderKamarTotal = (TextView)bindings[1];
    setRootTag(root);
    invalidateAll();
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A wrong or missing tag throws a RuntimeException; a null tag gives the message "view tag
    // isn't correct on view:null".
    if ("layout/activity_kalender_detail_0".equals(view.getTag()))
      return new ActivityKalenderDetailBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_kalender_detail, null, false), bindingComponent);
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates into root and hands back this binding type.
    return DataBindingUtil.<ActivityKalenderDetailBinding>inflate(inflater, R.layout.activity_kalender_detail, root, attachToRoot, bindingComponent);
  }
  
  /**
   * Clears the flag under the same lock that invalidateAll uses; no view is updated.
   */
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  /**
   * True only between invalidateAll and the next executeBindings.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Returns true for any id and stores nothing, since there are no variables to set.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
