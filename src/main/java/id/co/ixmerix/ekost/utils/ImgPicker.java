package id.co.ixmerix.ekost.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked image and scales it down so that its longer side is at most 1000 px.
 */
public class ImgPicker {
    private static final int MAX_SIDE = 1000;

    /**
     * Returns null when the image cannot be read or decoded.
     */
    public static Bitmap getImageResize(Context context, Uri uri) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= MAX_SIDE) {
                return bitmap;
            }
            float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
