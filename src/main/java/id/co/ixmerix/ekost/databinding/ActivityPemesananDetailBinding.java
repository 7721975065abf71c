/*
 * Connects the booking-detail screen's layout to one PemesananDetailResponse model. setPesandetail
 * stores the model, marks it dirty and schedules a rebind, and executeBindings later copies the
 * model's strings into the views. When the status reads "Check out", executeBindings makes three
 * fields unfocusable and hides the edit button. The static inflate and bind methods end in the
 * constructor, which looks up the views once and queues the first full binding. The lock on this
 * guards mDirtyFlags, the only state that setters and the binding pass share.
 */
package id.co.ixmerix.ekost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.ixmerix.ekost.BR;
import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.pemesanandetail.PemesananDetailResponse;
import id.co.ixmerix.ekost.utils.CustomBinding;

/**
 * Views are public final fields resolved once in the constructor, so callers can reach them
 * directly without findViewById.
 */
public class ActivityPemesananDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 8 to 11 of the bindings array, for views the layout marks only by id
   * rather than by a binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_pemesanan_name, 8);
    sViewsWithIds.put(R.id.spin_pemesan_bayar, 9);
    sViewsWithIds.put(R.id.spin_pemesan_status, 10);
    sViewsWithIds.put(R.id.tv_setting_sandi, 11);
  }

  /**
   * Bit 0x1 means the model changed and bit 0x2 means everything must be rebound, so the mask 0x3
   * checks for either.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final Button btnPemesananType;

  @NonNull
  public final EditText etPemesananBiaya;

  @NonNull
  public final EditText etPemesananCheckIn;

  @NonNull
  public final EditText etPemesananCheckOut;

  @NonNull
  public final EditText etPemesananKeterangan;

  @NonNull
  public final EditText etPemesananKeteranganPay;

  @NonNull
  public final EditText etPemesananName;

  @NonNull
  public final FloatingActionButton fabEditPemesanan;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  public final AppCompatSpinner spinPemesanBayar;

  @NonNull
  public final AppCompatSpinner spinPemesanStatus;

  @NonNull
  public final TextView tvSettingSandi;

  /**
   * May stay null, and executeBindings then leaves every derived string null.
   */
  @Nullable
  private PemesananDetailResponse mPesandetail;

  public ActivityPemesananDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Twelve slots: slots 0 to 7 come from the layout's binding tags and slots 8 to 11 come from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.btnPemesananType = (Button) bindings[1];
    // Clears the binding tag so the view's tag is free again once it has been mapped.
    this.btnPemesananType.setTag(null);
    this.etPemesananBiaya = (EditText) bindings[4];
    this.etPemesananBiaya.setTag(null);
    this.etPemesananCheckIn = (EditText) bindings[2];
    this.etPemesananCheckIn.setTag(null);
    this.etPemesananCheckOut = (EditText) bindings[3];
    this.etPemesananCheckOut.setTag(null);
    this.etPemesananKeterangan = (EditText) bindings[6];
    this.etPemesananKeterangan.setTag(null);
    this.etPemesananKeteranganPay = (EditText) bindings[5];
    this.etPemesananKeteranganPay.setTag(null);
    // Id-only views carry no binding tag, so there is nothing to clear here or on the two spinners
    // and the text view.
    this.etPemesananName = (EditText) bindings[8];
    this.fabEditPemesanan = (FloatingActionButton) bindings[7];
    this.fabEditPemesanan.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.spinPemesanBayar = (AppCompatSpinner) bindings[9];
    this.spinPemesanStatus = (AppCompatSpinner) bindings[10];
    this.tvSettingSandi = (TextView) bindings[11];
    setRootTag(root);
    // Queues the first pass, so the views get filled even if setPesandetail is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits instead of OR-ing them in, because bit 0x2 alone already forces every
        // binding to refresh.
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
    // Any other variable id leaves the object untouched and returns false, so the caller knows it
    // was not consumed.
    if (BR.pesandetail == variableId) {
      setPesandetail((PemesananDetailResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The steps run in order: store the reference, set bit 0x1 under the lock, notify listeners of
   * pesandetail, then schedule executeBindings.
   */
  public void setPesandetail(@Nullable PemesananDetailResponse Pesandetail) {
    this.mPesandetail = Pesandetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pesandetail);
    super.requestRebind();
  }
  @Nullable
  public PemesananDetailResponse getPesandetail() {
    return mPesandetail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setter call made during this pass sets
    // fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pesandetailJumlahBayar = null;
    java.lang.String pesandetailTglCheckin = null;
    java.lang.String pesandetailTglCheckout = null;
    java.lang.String pesandetailKeterangan = null;
    java.lang.String pesandetailBankName = null;
    java.lang.String pesandetailStatus = null;
    java.lang.String pesandetailDurasi = null;
    java.lang.String pesandetailHarusDibayar = null;
    java.lang.String pesandetailHarusDibayarDurasi = null;
    boolean pesandetailStatusEqualsCheckOut = false;
    boolean notCheckedOut = false;
    int fabVisibility = 0;
    // Works on a local copy, so a concurrent setPesandetail cannot swap the model partway through
    // one pass.
    PemesananDetailResponse pesandetail = mPesandetail;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every getter is skipped and the strings stay null.
            if (pesandetail != null) {
                pesandetailJumlahBayar = pesandetail.getJumlahBayar();
                pesandetailTglCheckin = pesandetail.getTglCheckin();
                pesandetailKeterangan = pesandetail.getKeterangan();
                pesandetailDurasi = pesandetail.getDurasi();
                pesandetailHarusDibayar = pesandetail.getHarusDibayar();
                pesandetailStatus = pesandetail.getStatus();
                pesandetailBankName = pesandetail.getBankName();
                pesandetailTglCheckout = pesandetail.getTglCheckout();
            }
            // read pesandetail.status.equals("Check out")
            if (pesandetailStatus != null) {
                // The match is exact and case-sensitive: "check out" or "Check Out" counts as not
                // checked out.
                pesandetailStatusEqualsCheckOut = pesandetailStatus.equals("Check out");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pesandetailStatusEqualsCheckOut) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read (pesandetail.harusDibayar + " / ") + pesandetail.durasi
            pesandetailHarusDibayarDurasi = ((pesandetailHarusDibayar) + (" / ")) + (pesandetailDurasi);
            // checked-out bookings can no longer be edited
            notCheckedOut = !pesandetailStatusEqualsCheckOut;
            // For example, a status of "Check out" gives GONE, while any other status, or a null
            // one, gives VISIBLE.
            fabVisibility = pesandetailStatusEqualsCheckOut ? View.GONE : View.VISIBLE;
    }

      if ((dirtyFlags & 0x3L) != 0) {
          TextViewBindingAdapter.setText(this.btnPemesananType, pesandetailHarusDibayarDurasi);
          // An unfocusable EditText cannot take keyboard input, so the fee and both notes become
          // read-only; the text is still set below.
          this.etPemesananBiaya.setFocusable(notCheckedOut);
          TextViewBindingAdapter.setText(this.etPemesananBiaya, pesandetailJumlahBayar);
          // The check-in and check-out dates go through CustomBinding.setDdmmyyyy instead of being
          // set as plain text.
          CustomBinding.setDdmmyyyy(this.etPemesananCheckIn, pesandetailTglCheckin);
          CustomBinding.setDdmmyyyy(this.etPemesananCheckOut, pesandetailTglCheckout);
          this.etPemesananKeterangan.setFocusable(notCheckedOut);
          TextViewBindingAdapter.setText(this.etPemesananKeterangan, pesandetailKeterangan);
          this.etPemesananKeteranganPay.setFocusable(notCheckedOut);
          TextViewBindingAdapter.setText(this.etPemesananKeteranganPay, pesandetailBankName);
          this.fabEditPemesanan.setVisibility(fabVisibility);
      }
  }
  @NonNull
  public static ActivityPemesananDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPemesananDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPemesananDetailBinding>inflate(inflater, R.layout.activity_pemesanan_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPemesananDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPemesananDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so bind below still finds the root tag and builds the binding from
    // it.
    return bind(inflater.inflate(R.layout.activity_pemesanan_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPemesananDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPemesananDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this exact tag, so any other view fails here before any fields are cast.
    if (!"layout/activity_pemesanan_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPemesananDetailBinding(bindingComponent, view);
  }
}
