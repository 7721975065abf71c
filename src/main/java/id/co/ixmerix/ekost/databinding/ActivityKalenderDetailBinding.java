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

/**
 * Binding for activity_kalender_detail with a total TextView and a RecyclerView and no variables.
 */
public class ActivityKalenderDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags;
  
  @NonNull
  private final RelativeLayout mboundView0;
  
  @NonNull
  public final RecyclerView rvKalenderKamar;
  
  @NonNull
  public final TextView tvKalenderKamarTotal;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here decide which index of the mapBindings array each field is read from.
    sViewsWithIds.put(R.id.tv_kalender_kamar_total, 1);
    sViewsWithIds.put(R.id.rv_kalender_kamar, 2);
  }
  
  public ActivityKalenderDetailBinding(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    super(paramDataBindingComponent, paramView, 0);
    this.mDirtyFlags = -1L;
    // 3 slots is the root plus two id'd views; adding a view needs a bigger count and a new put
    // above.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout)arrayOfObject[0];
    this.mboundView0.setTag(null);
    this.rvKalenderKamar = (RecyclerView)arrayOfObject[2];
    this.tvKalenderKamarTotal = (TextView)arrayOfObject[1];
    setRootTag(paramView);
    invalidateAll();
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding bind(@NonNull View paramView) {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding bind(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent) {
    // The tag check runs first, so a wrong view fails before any cast in the constructor.
    if ("layout/activity_kalender_detail_0".equals(paramView.getTag()))
      return new ActivityKalenderDetailBinding(paramDataBindingComponent, paramView); 
    throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable DataBindingComponent paramDataBindingComponent) {
    // Passing a null parent means the root's layout params are ignored; use the ViewGroup overload
    // to keep them.
    return bind(paramLayoutInflater.inflate(R.layout.activity_kalender_detail, null, false), paramDataBindingComponent);
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityKalenderDetailBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable DataBindingComponent paramDataBindingComponent) {
    return DataBindingUtil.<ActivityKalenderDetailBinding>inflate(paramLayoutInflater, R.layout.activity_kalender_detail, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock to keep this in step with hasPendingBindings on other
      // threads.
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
      // Marks the binding dirty and asks for a rebind; with nothing bound, the rebind only clears
      // the flag.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Always reports the variable as handled, though nothing is stored.
    return true;
  }
}
