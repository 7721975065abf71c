package id.co.ixmerix.ekost.model.ok;

import com.google.gson.annotations.SerializedName;

/**
 * The plain reply of a write; the server sends "OK" as the message on success.
 */
public class OkResponse {

    @SerializedName("message")
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return
                "OkResponse{" +
                        "message = '" + message + '\'' +
                        "}";
    }
}
