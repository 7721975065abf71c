package id.co.ixmerix.ekost.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of login and register, kept by SharedPref as the stored user; a null token means the
 * account is not yet active.
 */
public class LoginResponse {

    @SerializedName("token")
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return
                "LoginResponse{" +
                        "token = '" + token + '\'' +
                        "}";
    }
}
