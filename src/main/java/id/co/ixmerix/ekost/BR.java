package id.co.ixmerix.ekost;

/**
 * Binding variable ids; each binding's setVariable compares against these constants.
 */
public class BR {
  public static final int _all = 0;

  public static final int kamardet = 1;

  public static final int model = 2;

  public static final int notif = 3;

  public static final int pesandetail = 4;

  public static final int profile = 5;

  public static final int tamudet = 6;
}
