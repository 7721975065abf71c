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

/**
 * Binding for activity_home holding the tool view, tab layout and pager, with no bound variables.
 */
public class ActivityHomeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Declared nullable because icn_tool may be absent from some layout variants.
   */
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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icn_tool, 1);
    sViewsWithIds.put(R.id.tb_show_home, 2);
    sViewsWithIds.put(R.id.vp_show_home, 3);
  }
  
  public ActivityHomeBinding(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    super(paramDataBindingComponent, paramView, 0);
    this.mDirtyFlags = -1L;
    // 4 slots is the root plus the three id'd views.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds);
    this.icnTool = (View)arrayOfObject[1];
    this.mboundView0 = (LinearLayout)arrayOfObject[0];
    this.mboundView0.setTag(null);
    this.tbShowHome = (TabLayout)arrayOfObject[2];
    this.vpShowHome = (ViewPager)arrayOfObject[3];
    setRootTag(paramView);
    invalidateAll();
  }
  
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View paramView) {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent) {
    // The layout tag check stops a view from a different layout from being cast into these fields.
    if ("layout/activity_home_0".equals(paramView.getTag()))
      return new ActivityHomeBinding(paramDataBindingComponent, paramView); 
    throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
  }
  
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable DataBindingComponent paramDataBindingComponent) {
    return bind(paramLayoutInflater.inflate(R.layout.activity_home, null, false), paramDataBindingComponent);
  }
  
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable DataBindingComponent paramDataBindingComponent) {
    return DataBindingUtil.<ActivityHomeBinding>inflate(paramLayoutInflater, R.layout.activity_home, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only clears the flags so hasPendingBindings reports false.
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
      // One dirty bit is enough because no variables exist.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Accepts every id and ignores the value, since the layout declares no variables.
    return true;
  }
}
