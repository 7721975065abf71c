/*
 * Holds the registration screen's views from one layout: a root layout, five text fields, a back
 * button and a MultiSelectionSpinner, each exposed as a final field. It binds no variables, so its
 * binding pass only clears the dirty flag. The static inflate and bind methods create the layout,
 * or accept one already created, and then check the root tag before the constructor runs.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.utils.MultiSelectionSpinner;

/**
 * Gives direct field access to the register form's views, so callers can read the inputs without
 * any id lookups.
 */
public class ActivityRegisterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Every child used here is found by id in slots 1 to 7, and slot 0 holds the root.
    sViewsWithIds.put(R.id.ibtn_register_back, 1);
    sViewsWithIds.put(R.id.et_reg_email, 2);
    sViewsWithIds.put(R.id.et_reg_nama, 3);
    sViewsWithIds.put(R.id.multi_cabang, 4);
    sViewsWithIds.put(R.id.et_reg_identitas, 5);
    sViewsWithIds.put(R.id.et_reg_phone, 6);
    sViewsWithIds.put(R.id.et_reg_password, 7);
  }

  /**
   * Only bit 0x1 is used, and it marks that a full rebind is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final EditText etRegEmail;

  @NonNull
  public final EditText etRegIdentitas;

  @NonNull
  public final EditText etRegNama;

  @NonNull
  public final EditText etRegPassword;

  @NonNull
  public final EditText etRegPhone;

  @NonNull
  public final ImageButton ibtnRegisterBack;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  public final MultiSelectionSpinner multiCabang;

  public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Eight slots: the root plus the seven ids listed above.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.etRegEmail = (EditText) bindings[2];
    this.etRegIdentitas = (EditText) bindings[5];
    this.etRegNama = (EditText) bindings[3];
    this.etRegPassword = (EditText) bindings[7];
    this.etRegPhone = (EditText) bindings[6];
    this.ibtnRegisterBack = (ImageButton) bindings[1];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Only the root's binding tag is cleared, because the id-only children carry none.
    this.mboundView0.setTag(null);
    this.multiCabang = (MultiSelectionSpinner) bindings[4];
    setRootTag(root);
    // Queues a pass that only clears the pending flag, since no values are bound.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because no observable fields are tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flag under the lock is this pass's only effect, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attach false returns the layout root itself, which bind then checks.
    return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects views that were not inflated from the register layout, and reports the tag it found
    // in the exception message.
    if (!"layout/activity_register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityRegisterBinding(bindingComponent, view);
  }
}
