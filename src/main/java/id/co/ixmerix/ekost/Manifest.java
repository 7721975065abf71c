/*
 * Declares the app's C2D_MESSAGE permission name as a string constant.
 */
package id.co.ixmerix.ekost;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "id.co.ixmerix.ekost.permission.C2D_MESSAGE";
}
}
