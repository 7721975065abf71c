/*
 * Carries the profile reply that Gson fills by key: five string fields, plus a list of
 * CabangListItem entries read from cabang_list. Fields whose key is absent from the JSON stay
 * null, the list included, so the list must be checked before it is iterated.
 */
package id.co.ixmerix.ekost.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user's profile with the branches the user works in.
 */
public class ProfileResponse {

    /**
     * The JSON keys are snake case and are mapped onto camel-case fields, for example full_name to
     * fullName and identity_number to identityNumber.
     */
    @SerializedName("full_name")
    private String fullName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("identity_number")
    private String identityNumber;

    @SerializedName("image")
    private String image;

    @SerializedName("cabang_list")
    private List<CabangListItem> cabangList;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setCabangList(List<CabangListItem> cabangList) {
        this.cabangList = cabangList;
    }

    /**
     * Returns the list instance that Gson created, not a copy, and returns null when cabang_list
     * was missing.
     */
    public List<CabangListItem> getCabangList() {
        return cabangList;
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key name rather than with the field name.
        return
                "ProfileResponse{" +
                        "full_name = '" + fullName + '\'' +
                        ",email = '" + email + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",identity_number = '" + identityNumber + '\'' +
                        ",image = '" + image + '\'' +
                        ",cabang_list = '" + cabangList + '\'' +
                        "}";
    }
}
