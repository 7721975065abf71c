package id.co.ixmerix.ekost.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Gives the file path of a picked or captured image; the media provider's Uris are looked up
 * through ImgRealPath.
 */
public class RealPathUtil {

    public static String getRealPath(Context context, Uri uri) {
        return ImgRealPath.getRealPathFromUri(context, uri);
    }
}
