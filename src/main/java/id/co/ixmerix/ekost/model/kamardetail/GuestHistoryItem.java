/*
 * Holds one guest-history entry read by Gson from JSON, with five String keys that match
 * GuestsHistoryItem's. KamarDetailResponse types its guests_history list with GuestsHistoryItem,
 * so instances of this class are not filled by that field.
 */
package id.co.ixmerix.ekost.model.kamardetail;

import com.google.gson.annotations.SerializedName;

public class GuestHistoryItem{

	@SerializedName("guest_location")
	private String guestLocation;

	/**
	 * guest_image is stored exactly as sent; nothing here resolves it to a full path or checks it.
	 */
	@SerializedName("guest_image")
	private String guestImage;

	@SerializedName("keterangan")
	private String keterangan;

	@SerializedName("guest_name")
	private String guestName;

	@SerializedName("status")
	private String status;

	public void setGuestLocation(String guestLocation){
		this.guestLocation = guestLocation;
	}

	public String getGuestLocation(){
		return guestLocation;
	}

	public void setGuestImage(String guestImage){
		this.guestImage = guestImage;
	}

	public String getGuestImage(){
		return guestImage;
	}

	public void setKeterangan(String keterangan){
		this.keterangan = keterangan;
	}

	public String getKeterangan(){
		return keterangan;
	}

	public void setGuestName(String guestName){
		this.guestName = guestName;
	}

	public String getGuestName(){
		return guestName;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Prints each field beside its JSON key in single quotes. Values are not escaped, so the
	 * output is for reading only.
	 */
	@Override
 	public String toString(){
		return 
			"GuestHistoryItem{" + 
			"guest_location = '" + guestLocation + '\'' + 
			",guest_image = '" + guestImage + '\'' + 
			",keterangan = '" + keterangan + '\'' + 
			",guest_name = '" + guestName + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
