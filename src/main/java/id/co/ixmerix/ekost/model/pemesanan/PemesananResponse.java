/*
 * Gson-bound record of nine JSON keys describing one entry. Gson fills the fields straight from
 * the keys named in the SerializedName annotations, and the accessors and toString only pass the
 * values through. Eight fields are Strings and stay null when their key is missing; idPesananKost
 * is the only primitive int.
 */
package id.co.ixmerix.ekost.model.pemesanan;

import com.google.gson.annotations.SerializedName;

public class PemesananResponse{

	@SerializedName("tgl_update")
	private String tglUpdate;

	@SerializedName("name_main_kost")
	private String nameMainKost;

	@SerializedName("tgl_checkout")
	private String tglCheckout;

	/**
	 * Stored as a String like the tgl fields, so nothing here parses it as a number or checks it
	 * against the check-in and check-out values.
	 */
	@SerializedName("durasi")
	private String durasi;

	@SerializedName("tgl_checkin")
	private String tglCheckin;

	@SerializedName("user_display_name")
	private String userDisplayName;

	@SerializedName("no_kamar_kost")
	private String noKamarKost;

	/**
	 * This is a primitive int, so a missing key reads as 0. A value that Gson cannot read as an
	 * int makes the whole parse fail instead of leaving this field alone.
	 */
	@SerializedName("id_pesanan_kost")
	private int idPesananKost;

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

	public void setTglCheckout(String tglCheckout){
		this.tglCheckout = tglCheckout;
	}

	public String getTglCheckout(){
		return tglCheckout;
	}

	public void setDurasi(String durasi){
		this.durasi = durasi;
	}

	public String getDurasi(){
		return durasi;
	}

	public void setTglCheckin(String tglCheckin){
		this.tglCheckin = tglCheckin;
	}

	public String getTglCheckin(){
		return tglCheckin;
	}

	public void setUserDisplayName(String userDisplayName){
		this.userDisplayName = userDisplayName;
	}

	public String getUserDisplayName(){
		return userDisplayName;
	}

	public void setNoKamarKost(String noKamarKost){
		this.noKamarKost = noKamarKost;
	}

	public String getNoKamarKost(){
		return noKamarKost;
	}

	public void setIdPesananKost(int idPesananKost){
		this.idPesananKost = idPesananKost;
	}

	public int getIdPesananKost(){
		return idPesananKost;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// The int id is quoted like the strings, so an id of 42 prints as ",id_pesanan_kost =
		// '42'".
		return 
			"PemesananResponse{" + 
			"tgl_update = '" + tglUpdate + '\'' + 
			",name_main_kost = '" + nameMainKost + '\'' + 
			",tgl_checkout = '" + tglCheckout + '\'' + 
			",durasi = '" + durasi + '\'' + 
			",tgl_checkin = '" + tglCheckin + '\'' + 
			",user_display_name = '" + userDisplayName + '\'' + 
			",no_kamar_kost = '" + noKamarKost + '\'' + 
			",id_pesanan_kost = '" + idPesananKost + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
