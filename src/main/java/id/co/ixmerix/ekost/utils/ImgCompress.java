/*
 * Shrinks an image file in place: it decodes the file, scales it down by four or by two depending
 * on its larger side, and rewrites the same path as a JPEG at quality 70. It returns a File for
 * that path whether or not anything was written.
 */
package id.co.ixmerix.ekost.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgCompress {
    private Uri uriFile;
    private int devider = 4;
    private Bitmap mBitmap;
    public ImgCompress(Uri uriFile){
        this.uriFile = uriFile;
    }

    public ImgCompress(Uri uriFile,int devider){
        this.uriFile = uriFile;
        this.devider = devider;
    }

    public File doCompressPic() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds =  false;
        // RGB_565 uses two bytes per pixel and drops alpha, which halves decode memory compared
        // with the default ARGB_8888.
        o.inPreferredConfig = Bitmap.Config.RGB_565;
        o.inDither = true;
        mBitmap = BitmapFactory.decodeFile(uriFile.getPath(), o);
        int srcWidth = o.outWidth;
        int srcHeight = o.outHeight;

        // The thresholds are strict: 3000x2000 becomes 750x500, 1500x800 becomes 750x400, and
        // 1000x1000 is kept as it is.
        if (srcHeight > 2000 || srcWidth > 2000){
            mBitmap = Bitmap.createScaledBitmap(mBitmap, srcWidth / 4, srcHeight / 4, true);
        }else if (srcHeight > 1000 || srcWidth > 1000){
            mBitmap = Bitmap.createScaledBitmap(mBitmap, srcWidth / 2 , srcHeight / 2, true);
        }


        // A failed decode leaves the bitmap null, and then the file is left untouched.
        if(mBitmap != null){
            String localTemp = null;
            try {
                localTemp = uriFile.getPath();
                Log.i("PathCompress",localTemp);
                FileOutputStream out = new FileOutputStream(localTemp);
                mBitmap.compress(Bitmap.CompressFormat.JPEG,70, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new File(Uri.parse(localTemp).getPath());
        }
        return new File(uriFile.getPath());
    }
}
