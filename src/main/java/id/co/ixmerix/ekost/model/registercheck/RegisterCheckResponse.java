/*
 * Gson fills a single flag from the registered key of the reply.
 */
package id.co.ixmerix.ekost.model.registercheck;

import com.google.gson.annotations.SerializedName;

/**
 * Whether an email already has an account.
 */
public class RegisterCheckResponse {

    /**
     * Being a primitive, this reads as false when the key is missing, the same as for an email
     * that has no account.
     */
    @SerializedName("registered")
    private boolean registered;

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isRegistered() {
        return registered;
    }

    @Override
    public String toString() {
        return
                "RegisterCheckResponse{" +
                        "registered = '" + registered + '\'' +
                        "}";
    }
}
