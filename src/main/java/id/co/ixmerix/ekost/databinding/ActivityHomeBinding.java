/*
 * Binds the activity_home layout and exposes its tab bar, its view pager and the icn_tool view as
 * fields. The layout has no variables or expressions, so the dirty flag only records that
 * invalidateAll asked for a rebind, and executeBindings just clears it. Instances come from
 * inflate, which creates the view and the binding together, or from bind, which wraps a view
 * already inflated from this layout.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import id.co.ixmerix.ekost.R;

public class ActivityHomeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @Nullable
  public final View icnTool;
  
  private long mDirtyFlags;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  @NonNull
  public final TabLayout tbShowHome;
  
  @NonNull
  public final ViewPager vpShowHome;
  
  static {
    sIncludes = null;
    // Slot 0 is the root LinearLayout, so the three id-only views take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icn_tool, 1);
    sViewsWithIds.put(R.id.tb_show_home, 2);
    sViewsWithIds.put(R.id.vp_show_home, 3);
  }
  
  public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    // Four slots in all; a null sIncludes means no included layouts are resolved.
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.icnTool = (View)bindings[1];
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.tbShowHome = (TabLayout)bindings[2];
    this.vpShowHome = (ViewPager)bindings[3];
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
    invalidateAll();
  }
  
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException for a view whose tag is not activity_home's layout tag, for
    // example a view inflated from another layout.
    if ("layout/activity_home_0".equals(view.getTag()))
      return new ActivityHomeBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach; bind then checks the root tag.
    return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
  }
  
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }
  
  /**
   * Only clears the dirty flag under the lock; there is nothing to write into the views.
   */
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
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
   * Accepts every id, returning true and ignoring the value, since the layout has no variables.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
