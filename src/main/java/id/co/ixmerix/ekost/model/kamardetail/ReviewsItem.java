/*
 * One review of a room, built by Gson from an element of the reviews array in KamarDetailResponse.
 * The text, date, avatar and display name stay Strings, while the two ids are int.
 */
package id.co.ixmerix.ekost.model.kamardetail;

import com.google.gson.annotations.SerializedName;

public class ReviewsItem{

	@SerializedName("ulasan")
	private String ulasan;

	/**
	 * The date stays a raw String with no format checked, so any date parsing and its errors fall
	 * to the code that reads it.
	 */
	@SerializedName("tgl_update")
	private String tglUpdate;

	@SerializedName("user_avatar")
	private String userAvatar;

	/**
	 * user_id and id_ulasan_kost are int, so an absent or null key reads as 0. A value above
	 * 2147483647 makes the parse fail.
	 */
	@SerializedName("user_id")
	private int userId;

	@SerializedName("id_ulasan_kost")
	private int idUlasanKost;

	@SerializedName("user_display_name")
	private String userDisplayName;

	public void setUlasan(String ulasan){
		this.ulasan = ulasan;
	}

	public String getUlasan(){
		return ulasan;
	}

	public void setTglUpdate(String tglUpdate){
		this.tglUpdate = tglUpdate;
	}

	public String getTglUpdate(){
		return tglUpdate;
	}

	public void setUserAvatar(String userAvatar){
		this.userAvatar = userAvatar;
	}

	public String getUserAvatar(){
		return userAvatar;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setIdUlasanKost(int idUlasanKost){
		this.idUlasanKost = idUlasanKost;
	}

	public int getIdUlasanKost(){
		return idUlasanKost;
	}

	public void setUserDisplayName(String userDisplayName){
		this.userDisplayName = userDisplayName;
	}

	public String getUserDisplayName(){
		return userDisplayName;
	}

	/**
	 * Joins all six fields with their JSON keys for logging; a null avatar or name prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"ReviewsItem{" + 
			"ulasan = '" + ulasan + '\'' + 
			",tgl_update = '" + tglUpdate + '\'' + 
			",user_avatar = '" + userAvatar + '\'' + 
			",user_id = '" + userId + '\'' + 
			",id_ulasan_kost = '" + idUlasanKost + '\'' + 
			",user_display_name = '" + userDisplayName + '\'' + 
			"}";
		}
}
