package id.co.ixmerix.ekost.model.tamuadd;

/**
 * The reply of a new guest; the app reads none of its keys, only that it came.
 */
public class TamuAddResponse {
}
