/*
 * Holds one record read from JSON by Gson, which fills each private field from the JSON key named
 * in its SerializedName annotation. The Java field names can change freely, but the annotation
 * strings must match the keys in the payload. Every field is a String, so an absent or null key
 * leaves the field null. The setters and getters pass values through unchanged, and toString
 * prints all eight fields.
 */
package id.co.ixmerix.ekost.model.kamarlist;

import com.google.gson.annotations.SerializedName;

public class KamarListResponse{

	@SerializedName("tgl_update")
	private String tglUpdate;

	@SerializedName("name_main_kost")
	private String nameMainKost;

	@SerializedName("image")
	private String image;

	@SerializedName("deskripsi_kamar_kost")
	private String deskripsiKamarKost;

	@SerializedName("guest")
	private String guest;

	@SerializedName("id")
	private String id;

	@SerializedName("no_kamar_kost")
	private String noKamarKost;

	@SerializedName("status")
	private String status;

	public void setTglUpdate(String tglUpdate){
		this.tglUpdate = tglUpdate;
	}

	public String getTglUpdate(){
		return tglUpdate;
	}

	public void setNameMainKost(String nameMainKost){
		this.nameMainKost = nameMainKost;
	}

	public String getNameMainKost(){
		return nameMainKost;
	}

	public void setImage(String image){
		this.image = image;
	}

	/**
	 * Returns the String field under the declared type Object, so a caller that needs String
	 * methods must cast the result.
	 */
	public Object getImage(){
		return image;
	}

	public void setDeskripsiKamarKost(String deskripsiKamarKost){
		this.deskripsiKamarKost = deskripsiKamarKost;
	}

	public String getDeskripsiKamarKost(){
		return deskripsiKamarKost;
	}

	public void setGuest(String guest){
		this.guest = guest;
	}

	public String getGuest(){
		return guest;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setNoKamarKost(String noKamarKost){
		this.noKamarKost = noKamarKost;
	}

	public String getNoKamarKost(){
		return noKamarKost;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Each value is wrapped in single quotes and labelled with its JSON key, so a null field
		// prints as 'null'.
		return 
			"KamarListResponse{" + 
			"tgl_update = '" + tglUpdate + '\'' + 
			",name_main_kost = '" + nameMainKost + '\'' + 
			",image = '" + image + '\'' +
			",deskripsi_kamar_kost = '" + deskripsiKamarKost + '\'' + 
			",guest = '" + guest + '\'' + 
			",id = '" + id + '\'' + 
			",no_kamar_kost = '" + noKamarKost + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
