/*
 * Plain data holder for one detail record that Gson fills from a JSON object, and that
 * NetworkStore.getTamuDetail returns from "infotamu/{id}". Each field is bound to a snake_case
 * JSON key through @SerializedName, so field names can change freely but the annotation values
 * must match the server's keys. The getters and setters only read and write the fields, and
 * toString renders them for logging.
 */
package id.co.ixmerix.ekost.model.tamudetail;

import com.google.gson.annotations.SerializedName;

public class TamuDetailResponse {

    /**
     * Gson leaves a field null when its key is missing from the response, so any getter here can
     * return null.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("address")
    private String address;

    @SerializedName("gender")
    private String gender;

    /**
     * The key "emergency_number" maps to the camelCase field; renaming the Java field alone does
     * not change what is read from JSON.
     */
    @SerializedName("emergency_number")
    private String emergencyNumber;

    /**
     * The birth value is kept as a raw String with no date parsing, so callers must handle
     * whatever format the server sends.
     */
    @SerializedName("user_birth")
    private String userBirth;

    @SerializedName("ktp")
    private String ktp;

    /**
     * The response carries this value under "wa", while doAddTamu in NetworkStore uploads it as
     * the part "whatsapp".
     */
    @SerializedName("wa")
    private String wa;

    @SerializedName("job")
    private String job;

    @SerializedName("email")
    private String email;

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setEmergencyNumber(String emergencyNumber) {
        this.emergencyNumber = emergencyNumber;
    }

    public String getEmergencyNumber() {
        return emergencyNumber;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public void setKtp(String ktp) {
        this.ktp = ktp;
    }

    public String getKtp() {
        return ktp;
    }

    public void setWa(String wa) {
        this.wa = wa;
    }

    public String getWa() {
        return wa;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJob() {
        return job;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names rather than the field names, and a null field prints as
        // 'null' inside the quotes.
        return 
                "TamuDetailResponse{" +
                        "image = '" + image + '\'' +
                        ",full_name = '" + fullName + '\'' +
                        ",address = '" + address + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",emergency_number = '" + emergencyNumber + '\'' +
                        ",user_birth = '" + userBirth + '\'' +
                        ",ktp = '" + ktp + '\'' +
                        ",wa = '" + wa + '\'' +
                        ",job = '" + job + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
