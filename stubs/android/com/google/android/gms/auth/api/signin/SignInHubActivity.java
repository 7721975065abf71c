// Stand-in for Google Play services (com.google.android.gms): the Google sign-in screen. The user
// types the account's email and name; the screen hands them back as the sign-in service does.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText email = new EditText(this);
        email.setHint("Email");
        EditText name = new EditText(this);
        name.setHint("Nama");
        Button signIn = new Button(this);
        signIn.setText("Masuk");
        signIn.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(GoogleSignInResult.EXTRA_EMAIL, email.getText().toString())
                    .putExtra(GoogleSignInResult.EXTRA_DISPLAY_NAME, name.getText().toString()));
            finish();
        });
        layout.addView(email);
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);
    }
}
