/*
 * Builds and shows a spinner progress dialog with the given message; the user cannot cancel it, so
 * the caller must dismiss the returned dialog.
 */
package id.co.ixmerix.ekost.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {

    public static ProgressDialog showProgressDialog(Context mContext, String message) {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

}
