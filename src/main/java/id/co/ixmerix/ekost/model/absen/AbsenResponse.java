package id.co.ixmerix.ekost.model.absen;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of an attendance post; SharedPref keeps it while the attendance is open.
 */
public class AbsenResponse {

    @SerializedName("extra")
    private Extra extra;

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public Extra getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return
                "AbsenResponse{" +
                        "extra = '" + extra + '\'' +
                        "}";
    }
}
