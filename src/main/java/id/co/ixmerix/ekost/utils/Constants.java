/*
 * Static constants shared across the app: numeric server error codes, user-facing message texts,
 * the server and image base URLs, and string keys and status values grouped by feature.
 */
package id.co.ixmerix.ekost.utils;

public class Constants {
    // Server
    public static final int NOINTERNETERRORCODE = 1;
    public static final int RTOERRORCODE = 0;
    public static final int SERVERDOWNCODE = 2;
    public static final String KONEKSIERROR =  "Koneksi Melambat Silahkan Coba Lagi";
    public static final String LOADING =  "Loading ...";
    /**
     * LocationHostService repeats this value as its own literal fallback for the ekost.baseUrl
     * property instead of reading this field, so a change here has to be made there too.
     */
    public static final String BASE_URL = "https://host.lodging.example/api/";
    /**
     * CustomBinding appends relative image paths straight onto this prefix, with no separator,
     * whenever the ekost.imageUrl property is unset.
     */
    public static final String URL_IMAGE256 = "https://host.lodging.example/img/load/120/120/crop/";

    // Calendar
    public static final String PESANSTATUSDEF =  "Check in";
    public static final String KALENDERDATA =  "KALENDERDATA";
    public static final String KALENDERSTATUS =  "KALENDERSTATUS";
    public static final String KALENDEROUTOFORDER =  "KALENDEROUTOFORDER";
    public static final String KALENDERAVAILABEL =  "KALENDERAVAILABLE";
    public static final String PESANNAMA =  "PESANNAMA";
    public static final String PESANCHECKIN =  "PESANCHECKIN";
    public static final String PESANKETERANGAN =  "PESANKETERANGAN";
    public static final String PESANCHECKOUT =  "PESANCHECKOUT";
    public static final String PESANSTATUS =  "PESANSTATUS";
    public static final String PESANSTATUSPAY =  "PESANSTATUSPAY";
    public static final String PESANTOTAL =  "PESANTOTAL";
    public static final String PESANBANK =  "PESANBANK";
    public static final String PESANDATA =  "PESANDATA";
    public static final String PESANTYPEPRICE =  "PESANTYPEPRICE";
    public static final String PESANDETAILDATA =  "PESANDETAILDATA";
    public static final String PESANEDIT =  "PESANEDIT";
    public static final String TAMUEDIT =  "TAMUEDIT";
    public static final String TAMUSTATUS =  "TAMUSTATUS";


    // Kamar
    public static final String ABSENMASUK =  "masuk";
    public static final String ABSENKELUAR =  "keluar";
    public static final String KAMARSTATUS =  "KAMARSTATUS";
    public static final String KAMAREDIT =  "KAMAREDIT";
    public static final String KAMARADD =  "KAMARADD";
    public static final String KAMARDATA =  "KAMARDATA";
    public static final String KAMARID =  "KAMARID";

    // Tamu
    public static final String TAMUADD =  "TAMUADD";
    public static final String TAMUDATA =  "TAMUDATA";

    //Profile
    public static final String REGNAME =  "REGNAME";
    public static final String REGEMAIL =  "REGEMAIL";

    //Notification
    public static final String NOTIFDATA =  "NOTIFDATA";
    /**
     * A read notification maps to "deactive" and an unread one to "active".
     */
    public static final String NOTIFREAD =  "deactive";
    public static final String NOTIFNOTREAD =  "active";
    public static final String KOSTDATA =  "KOSTDATA";
    public static final String TIMEOUT =  "timeout";



    /**
     * All members are static, so no instance is needed to reach them.
     */
    public Constants(){}
}
