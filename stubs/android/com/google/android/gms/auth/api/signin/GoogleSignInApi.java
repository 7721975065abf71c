// Stand-in for Google Play services (com.google.android.gms): Google sign-in. The sign-in screen
// is the one answering the action SIGN_IN (SignInHubActivity); it returns the account in the
// extras named on GoogleSignInResult.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    public static final String SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    /**
     * Status code of a sign-in that gave no account, such as one the user cancelled.
     */
    private static final int SIGN_IN_CANCELLED = 12501;

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInResult.EXTRA_EMAIL);
        if (email == null) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email, data.getStringExtra(GoogleSignInResult.EXTRA_DISPLAY_NAME));
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    /**
     * No grant outlives the sign-in here, so revoking always succeeds.
     */
    public PendingResult<Status> revokeAccess(GoogleApiClient client) {
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }
}
