/*
 * Wraps the splash screen layout: a root RelativeLayout and a bottom TextView, both resolved once
 * in the constructor. No variables or expressions are bound, so a rebind only clears the dirty
 * flag. The static inflate and bind methods check the root tag before the constructor runs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.ixmerix.ekost.R;

public class ActivitySplashScreenBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The bottom text view sits at slot 1, found by id, and the root fills slot 0.
    sViewsWithIds.put(R.id.tv_bottom_splash, 1);
  }

  /**
   * Starts as -1 so the flag reads as pending before the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  public final TextView tvBottomSplash;

  public ActivitySplashScreenBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots, one for the root and one for the bottom text view.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears only the root's binding tag; the text view is matched by id and has no binding tag.
    this.mboundView0.setTag(null);
    this.tvBottomSplash = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts any id and ignores the value, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flag is all this pass does, and hasPendingBindings then returns false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySplashScreenBinding>inflate(inflater, R.layout.activity_splash_screen, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_splash_screen, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Fails fast with a RuntimeException when the view's root tag is not the splash screen
    // layout's tag.
    if (!"layout/activity_splash_screen_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySplashScreenBinding(bindingComponent, view);
  }
}
