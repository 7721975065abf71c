/*
 * Maps between layout resource ids, the string tags stored on layout root views, and the binding
 * classes built over those views. getDataBinder takes a layout id, checks the root view's tag
 * against the one string accepted for that layout, and constructs the matching binding class
 * around the view. getLayoutId runs the reverse direction, from tag string back to layout id, and
 * convertBrIdToString turns a numeric property id into a name by indexing a fixed array. No
 * instance state is kept and the only shared data is that static array, so the methods can be
 * called in any order.
 */
package android.databinding;

import android.view.View;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.databinding.ActivityAbsensiBinding;
import id.co.ixmerix.ekost.databinding.ActivityAccountSettingBinding;
import id.co.ixmerix.ekost.databinding.ActivityHomeBinding;
import id.co.ixmerix.ekost.databinding.ActivityKalenderDetailBinding;
import id.co.ixmerix.ekost.databinding.ActivityKamarDetailBinding;
import id.co.ixmerix.ekost.databinding.ActivityKamarEditBinding;
import id.co.ixmerix.ekost.databinding.ActivityLoginBinding;
import id.co.ixmerix.ekost.databinding.ActivityNotifikasiBinding;
import id.co.ixmerix.ekost.databinding.ActivityNotifikasiDetailBinding;
import id.co.ixmerix.ekost.databinding.ActivityPemesananAddBinding;
import id.co.ixmerix.ekost.databinding.ActivityPemesananDetailBinding;
import id.co.ixmerix.ekost.databinding.ActivityRegisterBinding;
import id.co.ixmerix.ekost.databinding.ActivitySplashScreenBinding;
import id.co.ixmerix.ekost.databinding.ActivityTamuAddBinding;
import id.co.ixmerix.ekost.databinding.ActivityTamuUlasanBinding;
import id.co.ixmerix.ekost.databinding.AutocompleteItemTamuBinding;
import id.co.ixmerix.ekost.databinding.FragmentCalendarBinding;
import id.co.ixmerix.ekost.databinding.FragmentKamarBinding;
import id.co.ixmerix.ekost.databinding.FragmentPemesananBinding;
import id.co.ixmerix.ekost.databinding.FragmentPemesananListBinding;
import id.co.ixmerix.ekost.databinding.FragmentTamuBinding;
import id.co.ixmerix.ekost.databinding.ListItemChooseKamarBinding;
import id.co.ixmerix.ekost.databinding.ListItemKalenderKamarAvailableBinding;
import id.co.ixmerix.ekost.databinding.ListItemKalenderKamarOutoforderBinding;
import id.co.ixmerix.ekost.databinding.ListItemKamarBinding;
import id.co.ixmerix.ekost.databinding.ListItemKamarImageBinding;
import id.co.ixmerix.ekost.databinding.ListItemKamarPriceBinding;
import id.co.ixmerix.ekost.databinding.ListItemKamarTamuBinding;
import id.co.ixmerix.ekost.databinding.ListItemKamarUlsasanBinding;
import id.co.ixmerix.ekost.databinding.ListItemKostSearchBinding;
import id.co.ixmerix.ekost.databinding.ListItemNotifikasiBinding;
import id.co.ixmerix.ekost.databinding.ListItemPemesananBinding;
import id.co.ixmerix.ekost.databinding.ListItemStatusKamarBinding;
import id.co.ixmerix.ekost.databinding.ListItemTamuBinding;
import id.co.ixmerix.ekost.databinding.SpinnerItemPemesanBinding;

/**
 * Overrides the abstract lookups of DataBinderMapper with fixed switch tables. The class has no
 * instance fields, so every call depends only on its arguments and on the static key array in
 * InnerBrLookup.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Nothing to set up: the layout tables live in switch constants and the property names in a
   * static array.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Every case follows the same three steps: a null tag throws RuntimeException, the one exact tag
   * for that layout returns a new binding, and any other tag throws IllegalArgumentException. For
   * example, R.layout.activity_login with tag "layout/activity_login_0" returns a new
   * ActivityLoginBinding. The same id with tag "layout/activity_home_0" throws, even though that
   * tag is valid for a different layout. A layout id matching no case skips the switch and returns
   * null.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // The tag is read once before the switch, so every case checks the same value.
    final Object tag = view.getTag();
    // Each case either returns a binding or throws, so no case falls through to the next and no
    // break statements are needed.
    switch(layoutId) {
      case R.layout.spinner_item_pemesan:
        // This check must stay ahead of the equals test. A null tag would otherwise just fail
        // equals and be reported as an invalid tag, not as a missing one.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals because the tag is an arbitrary Object. A
        // non-String tag, or a String differing in any character including the "_0" suffix,
        // compares false and reaches the throw below instead of causing a cast or null error.
        if ("layout/spinner_item_pemesan_0".equals(tag)) {
          return new SpinnerItemPemesanBinding(bindingComponent, view);
        }
        // The received tag is concatenated through its toString, so the message shows whatever
        // object was actually stored as the tag.
        throw new IllegalArgumentException("The tag for spinner_item_pemesan is invalid. Received: " + tag);
      // Same pattern as the case above. Each layout accepts exactly one tag string, and that
      // string must match the one getLayoutId maps back to the same layout id.
      case R.layout.activity_absensi:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_absensi_0".equals(tag)) {
          return new ActivityAbsensiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_absensi is invalid. Received: " + tag);
      case R.layout.activity_account_setting:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ActivityAccountSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      case R.layout.activity_home:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      case R.layout.activity_kalender_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_kalender_detail_0".equals(tag)) {
          return new ActivityKalenderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kalender_detail is invalid. Received: " + tag);
      case R.layout.activity_kamar_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_kamar_detail_0".equals(tag)) {
          return new ActivityKamarDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kamar_detail is invalid. Received: " + tag);
      case R.layout.activity_kamar_edit:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_kamar_edit_0".equals(tag)) {
          return new ActivityKamarEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kamar_edit is invalid. Received: " + tag);
      case R.layout.activity_login:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case R.layout.activity_notifikasi:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notifikasi_0".equals(tag)) {
          return new ActivityNotifikasiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifikasi is invalid. Received: " + tag);
      case R.layout.activity_notifikasi_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notifikasi_detail_0".equals(tag)) {
          return new ActivityNotifikasiDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifikasi_detail is invalid. Received: " + tag);
      case R.layout.activity_pemesanan_add:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pemesanan_add_0".equals(tag)) {
          return new ActivityPemesananAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pemesanan_add is invalid. Received: " + tag);
      case R.layout.activity_pemesanan_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pemesanan_detail_0".equals(tag)) {
          return new ActivityPemesananDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pemesanan_detail is invalid. Received: " + tag);
      case R.layout.activity_register:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      case R.layout.activity_splash_screen:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      case R.layout.activity_tamu_add:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_tamu_add_0".equals(tag)) {
          return new ActivityTamuAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tamu_add is invalid. Received: " + tag);
      case R.layout.activity_tamu_ulasan:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_tamu_ulasan_0".equals(tag)) {
          return new ActivityTamuUlasanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tamu_ulasan is invalid. Received: " + tag);
      case R.layout.autocomplete_item_tamu:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/autocomplete_item_tamu_0".equals(tag)) {
          return new AutocompleteItemTamuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for autocomplete_item_tamu is invalid. Received: " + tag);
      case R.layout.fragment_calendar:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      case R.layout.fragment_kamar:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_kamar_0".equals(tag)) {
          return new FragmentKamarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kamar is invalid. Received: " + tag);
      case R.layout.fragment_pemesanan:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_pemesanan_0".equals(tag)) {
          return new FragmentPemesananBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pemesanan is invalid. Received: " + tag);
      case R.layout.fragment_pemesanan_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_pemesanan_list_0".equals(tag)) {
          return new FragmentPemesananListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pemesanan_list is invalid. Received: " + tag);
      case R.layout.fragment_tamu:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_tamu_0".equals(tag)) {
          return new FragmentTamuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tamu is invalid. Received: " + tag);
      case R.layout.list_item_choose_kamar:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_choose_kamar_0".equals(tag)) {
          return new ListItemChooseKamarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_choose_kamar is invalid. Received: " + tag);
      case R.layout.list_item_kalender_kamar_available:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_kalender_kamar_available_0".equals(tag)) {
          return new ListItemKalenderKamarAvailableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kalender_kamar_available is invalid. Received: " + tag);
      case R.layout.list_item_kalender_kamar_outoforder:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_kalender_kamar_outoforder_0".equals(tag)) {
          return new ListItemKalenderKamarOutoforderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kalender_kamar_outoforder is invalid. Received: " + tag);
      case R.layout.list_item_kamar:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_kamar_0".equals(tag)) {
          return new ListItemKamarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kamar is invalid. Received: " + tag);
      case R.layout.list_item_kamar_image:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_kamar_image_0".equals(tag)) {
          return new ListItemKamarImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kamar_image is invalid. Received: " + tag);
      case R.layout.list_item_kamar_price:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_kamar_price_0".equals(tag)) {
          return new ListItemKamarPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kamar_price is invalid. Received: " + tag);
      case R.layout.list_item_kamar_tamu:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_kamar_tamu_0".equals(tag)) {
          return new ListItemKamarTamuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kamar_tamu is invalid. Received: " + tag);
      // The tag literal spells the layout name exactly as the resource constant does. The same
      // spelling appears in getLayoutId, and both must change together if the layout is renamed.
      case R.layout.list_item_kamar_ulsasan:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_kamar_ulsasan_0".equals(tag)) {
          return new ListItemKamarUlsasanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kamar_ulsasan is invalid. Received: " + tag);
      case R.layout.list_item_kost_search:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_kost_search_0".equals(tag)) {
          return new ListItemKostSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kost_search is invalid. Received: " + tag);
      case R.layout.list_item_notifikasi:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_notifikasi_0".equals(tag)) {
          return new ListItemNotifikasiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notifikasi is invalid. Received: " + tag);
      case R.layout.list_item_pemesanan:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_pemesanan_0".equals(tag)) {
          return new ListItemPemesananBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pemesanan is invalid. Received: " + tag);
      case R.layout.list_item_status_kamar:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_status_kamar_0".equals(tag)) {
          return new ListItemStatusKamarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_status_kamar is invalid. Received: " + tag);
      case R.layout.list_item_tamu:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_tamu_0".equals(tag)) {
          return new ListItemTamuBinding(bindingComponent, view);
        }
        // Last mapped layout. To add a layout, add a case here and a matching case in getLayoutId
        // with the identical tag string, or the two directions disagree.
        throw new IllegalArgumentException("The tag for list_item_tamu is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the cases above. Null means this mapper has no
    // binding for that layout; it is not an error.
    return null;
  }

  /**
   * Returns null for every argument. No layout id maps to a binding built from several root views
   * through this mapper, whatever the views array holds.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: an exact tag string gives its layout id, and
   * anything else gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Required because a switch on a null String throws NullPointerException. With this guard a
    // missing tag yields 0 like an unknown one.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matching is exact and
    // case-sensitive. For example, "layout/fragment_tamu_0" returns R.layout.fragment_tamu, while
    // "layout/fragment_tamu_1" or "Layout/fragment_tamu_0" falls through to 0.
    switch(tag) {
      // Each case here mirrors one case in getDataBinder. The tag on the left and the id returned
      // must form the same pair that method accepts.
      case "layout/spinner_item_pemesan_0": {
        return R.layout.spinner_item_pemesan;
      }
      case "layout/activity_absensi_0": {
        return R.layout.activity_absensi;
      }
      case "layout/activity_account_setting_0": {
        return R.layout.activity_account_setting;
      }
      case "layout/activity_home_0": {
        return R.layout.activity_home;
      }
      case "layout/activity_kalender_detail_0": {
        return R.layout.activity_kalender_detail;
      }
      case "layout/activity_kamar_detail_0": {
        return R.layout.activity_kamar_detail;
      }
      case "layout/activity_kamar_edit_0": {
        return R.layout.activity_kamar_edit;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/activity_notifikasi_0": {
        return R.layout.activity_notifikasi;
      }
      case "layout/activity_notifikasi_detail_0": {
        return R.layout.activity_notifikasi_detail;
      }
      case "layout/activity_pemesanan_add_0": {
        return R.layout.activity_pemesanan_add;
      }
      case "layout/activity_pemesanan_detail_0": {
        return R.layout.activity_pemesanan_detail;
      }
      case "layout/activity_register_0": {
        return R.layout.activity_register;
      }
      case "layout/activity_splash_screen_0": {
        return R.layout.activity_splash_screen;
      }
      case "layout/activity_tamu_add_0": {
        return R.layout.activity_tamu_add;
      }
      case "layout/activity_tamu_ulasan_0": {
        return R.layout.activity_tamu_ulasan;
      }
      case "layout/autocomplete_item_tamu_0": {
        return R.layout.autocomplete_item_tamu;
      }
      case "layout/fragment_calendar_0": {
        return R.layout.fragment_calendar;
      }
      case "layout/fragment_kamar_0": {
        return R.layout.fragment_kamar;
      }
      case "layout/fragment_pemesanan_0": {
        return R.layout.fragment_pemesanan;
      }
      case "layout/fragment_pemesanan_list_0": {
        return R.layout.fragment_pemesanan_list;
      }
      case "layout/fragment_tamu_0": {
        return R.layout.fragment_tamu;
      }
      case "layout/list_item_choose_kamar_0": {
        return R.layout.list_item_choose_kamar;
      }
      case "layout/list_item_kalender_kamar_available_0": {
        return R.layout.list_item_kalender_kamar_available;
      }
      case "layout/list_item_kalender_kamar_outoforder_0": {
        return R.layout.list_item_kalender_kamar_outoforder;
      }
      case "layout/list_item_kamar_0": {
        return R.layout.list_item_kamar;
      }
      case "layout/list_item_kamar_image_0": {
        return R.layout.list_item_kamar_image;
      }
      case "layout/list_item_kamar_price_0": {
        return R.layout.list_item_kamar_price;
      }
      case "layout/list_item_kamar_tamu_0": {
        return R.layout.list_item_kamar_tamu;
      }
      // The tag uses the same spelling as the R.layout constant it returns and the literal checked
      // in getDataBinder.
      case "layout/list_item_kamar_ulsasan_0": {
        return R.layout.list_item_kamar_ulsasan;
      }
      case "layout/list_item_kost_search_0": {
        return R.layout.list_item_kost_search;
      }
      case "layout/list_item_notifikasi_0": {
        return R.layout.list_item_notifikasi;
      }
      case "layout/list_item_pemesanan_0": {
        return R.layout.list_item_pemesanan;
      }
      case "layout/list_item_status_kamar_0": {
        return R.layout.list_item_status_kamar;
      }
      // Last entry. Both switches cover the same set of layouts, so a tag accepted by
      // getDataBinder for some id always maps back to that id here.
      case "layout/list_item_tamu_0": {
        return R.layout.list_item_tamu;
      }
    }
    // 0 serves as "not found" for both null and unrecognised tags. Android never assigns 0 to a
    // real resource, so callers can tell it apart from any valid layout id.
    return 0;
  }

  /**
   * Treats id as a direct index into InnerBrLookup.sKeys. With the seven entries below, id 0 gives
   * "_all", id 2 gives "model", id 6 gives "tamudet", and id 7 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked, so an out-of-range id returns null instead of throwing
    // ArrayIndexOutOfBoundsException. The upper bound follows the array length and needs no change
    // when keys are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The array position is the id, so the order of sKeys alone decides which name each number
    // maps to.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A nested holder class, so the key array is built when the JVM first initialises this class.
   * That happens on the first access to sKeys from convertBrIdToString, not when the mapper itself
   * is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Index order is significant: entry i is the name for id i. Inserting or removing an entry
     * shifts every later id, so "_all" must stay at 0 and the rest keep their positions. Valid ids
     * are 0 through 6.
     */
    static String[] sKeys = new String[]{
      "_all",
      "kamardet",
      "model",
      "notif",
      "pesandetail",
      "profile",
      "tamudet"};
  }
}
