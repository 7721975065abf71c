/*
 * Holds one element of the guests_history array in KamarDetailResponse. Gson builds one instance
 * per array element and fills its five String fields by key, leaving null any key the element
 * lacks.
 */
package id.co.ixmerix.ekost.model.kamardetail;

import com.google.gson.annotations.SerializedName;

public class GuestsHistoryItem{

	@SerializedName("guest_location")
	private String guestLocation;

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
	 * Debug text listing all five fields under their JSON key names.
	 */
	@Override
 	public String toString(){
		return 
			"GuestsHistoryItem{" + 
			"guest_location = '" + guestLocation + '\'' + 
			",guest_image = '" + guestImage + '\'' + 
			",keterangan = '" + keterangan + '\'' + 
			",guest_name = '" + guestName + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
