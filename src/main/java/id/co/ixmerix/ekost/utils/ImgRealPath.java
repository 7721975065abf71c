/*
 * Looks up the file path stored in the MediaStore DATA column for a content Uri, reading only the
 * first row of the query result.
 */
package id.co.ixmerix.ekost.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ImgRealPath {

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Returns "" when the resolver gives no cursor or an empty one; the finally block
            // closes the cursor on every path, including when getColumnIndexOrThrow throws because
            // the column is absent.
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = 0;
            if (cursor != null) {
                column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            }
            if (cursor != null && !cursor.moveToFirst()) {
                return "";
            }
            if (cursor == null) {
                return "";
            }
            return cursor.getString(column_index);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
