/*
 * Binds the activity_account_setting layout to a ProfileResponse and exposes its buttons, fields
 * and spinner as fields. setProfile stores the profile, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads the stored profile and copies its image, email, identity number,
 * full name and phone into the tagged views. Both the profile bit and the invalidateAll bit
 * trigger that copy, and a null profile writes null into every bound view. Other views, such as
 * etSettingSandi and multiCabang, are only exposed and are not written by the binding.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import id.co.ixmerix.ekost.BR;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.profile.ProfileResponse;
import id.co.ixmerix.ekost.utils.CustomBinding;
import id.co.ixmerix.ekost.utils.MultiSelectionSpinner;

public class ActivityAccountSettingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  public final ImageButton btnChangePic;
  
  @NonNull
  public final Button btnSettingEdit;
  
  @NonNull
  public final CircleImageView civProfile;
  
  @NonNull
  public final EditText etCabangName;
  
  @NonNull
  public final EditText etSettingEmail;
  
  @NonNull
  public final EditText etSettingIdentitas;
  
  @NonNull
  public final EditText etSettingName;
  
  @NonNull
  public final EditText etSettingNo;
  
  @NonNull
  public final EditText etSettingSandi;
  
  @NonNull
  public final ImageButton ibtnAkunSettingBack;
  
  @NonNull
  public final LinearLayout llSettingLogout;
  
  /**
   * Pending-change bits, guarded by this: 0x1 means the profile changed, and 0x2 means a full
   * invalidate.
   */
  private long mDirtyFlags;
  
  /**
   * The last profile passed to setProfile. It is read only inside executeBindings, so the views
   * show the value current at rebind time, not at set time.
   */
  @Nullable
  private ProfileResponse mProfile;
  
  @NonNull
  private final RelativeLayout mboundView0;
  
  @NonNull
  public final MultiSelectionSpinner multiCabang;
  
  @NonNull
  public final TextView tvSettingEmail;
  
  @NonNull
  public final TextView tvSettingName;
  
  @NonNull
  public final TextView tvSettingNo;
  
  @NonNull
  public final TextView tvSettingSandi;
  
  static {
    // Slots 1 to 5 belong to the views with bound expressions, so the id-only views here start at
    // 6 and run to 16.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_change_pic, 6);
    sViewsWithIds.put(R.id.ibtn_akun_setting_back, 7);
    sViewsWithIds.put(R.id.tv_setting_email, 8);
    sViewsWithIds.put(R.id.tv_setting_name, 9);
    sViewsWithIds.put(R.id.et_cabang_name, 10);
    sViewsWithIds.put(R.id.multi_cabang, 11);
    sViewsWithIds.put(R.id.tv_setting_no, 12);
    sViewsWithIds.put(R.id.tv_setting_sandi, 13);
    sViewsWithIds.put(R.id.et_setting_sandi, 14);
    sViewsWithIds.put(R.id.btn_setting_edit, 15);
    sViewsWithIds.put(R.id.ll_setting_logout, 16);
  }
  
  public ActivityAccountSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    // 17 slots: the root at 0, five bound views at 1 to 5, and eleven id-only views at 6 to 16.
    Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.btnChangePic = (ImageButton)bindings[6];
    this.btnSettingEdit = (Button)bindings[15];
    this.civProfile = (CircleImageView)bindings[1];
    // Each bound view has its tag cleared once it is found; the unbound views keep theirs.
    this.civProfile.setTag(null);
    this.etCabangName = (EditText)bindings[10];
    this.etSettingEmail = (EditText)bindings[2];
    this.etSettingEmail.setTag(null);
    this.etSettingIdentitas = (EditText)bindings[4];
    this.etSettingIdentitas.setTag(null);
    this.etSettingName = (EditText)bindings[3];
    this.etSettingName.setTag(null);
    this.etSettingNo = (EditText)bindings[5];
    this.etSettingNo.setTag(null);
    this.etSettingSandi = (EditText)bindings[14];
    this.ibtnAkunSettingBack = (ImageButton)bindings[7];
    this.llSettingLogout = (LinearLayout)bindings[16];
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.multiCabang = (MultiSelectionSpinner)bindings[11];
    this.tvSettingEmail = (TextView)bindings[8];
    this.tvSettingName = (TextView)bindings[9];
    this.tvSettingNo = (TextView)bindings[12];
    this.tvSettingSandi = (TextView)bindings[13];
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2, so the first executeBindings runs the profile
    // branch even if setProfile is never called.
    invalidateAll();
  }
  
  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's tag is accepted; anything else throws a RuntimeException
    // naming the tag it found.
    if ("layout/activity_account_setting_0".equals(view.getTag()))
      return new ActivityAccountSettingBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_account_setting, null, false), bindingComponent);
  }
  
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAccountSettingBinding>inflate(inflater, R.layout.activity_account_setting, root, attachToRoot, bindingComponent);
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ProfileResponse profile = this.mProfile;
    // Masks both bits. For example, flags of 0x1 after setProfile or 0x2 after invalidateAll each
    // give a non-zero result, while 0 skips all view updates.
    long profileDirty = dirtyFlags & 0x3L;
    String image = null;
    String email;
    String identityNumber;
    String fullName;
    String phone;
    // A null profile falls to the else branch, so every text and the image become null rather than
    // keeping their old values.
    if (profileDirty != 0L && profile != null) {
      phone = profile.getPhone();
      email = profile.getEmail();
      image = profile.getImage();
      identityNumber = profile.getIdentityNumber();
      fullName = profile.getFullName();
    } else {
      email = null;
      fullName = null;
      phone = null;
      identityNumber = null;
    } 
    if (profileDirty != 0L) {
      // The image string goes to CustomBinding.setImgDefault, which receives null when no profile
      // is set.
      CustomBinding.setImgDefault(this.civProfile, image);
      TextViewBindingAdapter.setText(this.etSettingEmail, email);
      TextViewBindingAdapter.setText(this.etSettingIdentitas, identityNumber);
      TextViewBindingAdapter.setText(this.etSettingName, fullName);
      TextViewBindingAdapter.setText(this.etSettingNo, phone);
    } 
  }
  
  @Nullable
  public ProfileResponse getProfile() {
    return this.mProfile;
  }
  
  /**
   * True from a setProfile or invalidateAll until the next executeBindings clears the bits.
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
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  /**
   * Super was given 0 observable fields, so there is no field change to react to.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Stores the profile first, then sets bit 0x1 under the lock, notifies listeners of BR.profile
   * and schedules a rebind; the views change only when executeBindings runs.
   */
  public void setProfile(@Nullable ProfileResponse profile) {
    this.mProfile = profile;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.profile);
    super.requestRebind();
  }
  
  /**
   * Only BR.profile is handled. Its value is cast to ProfileResponse, so a value of another type
   * throws ClassCastException. Any other id returns false and leaves the binding untouched.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.profile == variableId) {
      setProfile((ProfileResponse)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
}
