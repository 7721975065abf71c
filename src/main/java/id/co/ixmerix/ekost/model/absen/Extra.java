/*
 * Holds one attendance record as Gson reads it from JSON. Gson fills the private fields by
 * reflection and matches each field to the string in its @SerializedName, not to the field name. A
 * field can therefore be renamed freely, but changing an annotation string leaves that JSON key
 * unread and the field at its default value.
 */
package id.co.ixmerix.ekost.model.absen;

import com.google.gson.annotations.SerializedName;

public class Extra{

	@SerializedName("absen_masuk")
	private String absenMasuk;

	@SerializedName("tgl_update")
	private String tglUpdate;

	/**
	 * The two numeric ids are int, so a missing or null key leaves 0, which a caller cannot tell
	 * from a real id of 0. id_main_kost is a String, so it stays null instead.
	 */
	@SerializedName("id_absensi")
	private int idAbsensi;

	@SerializedName("id_user")
	private int idUser;

	@SerializedName("absen_keluar")
	private String absenKeluar;

	@SerializedName("id_main_kost")
	private String idMainKost;

	public void setAbsenMasuk(String absenMasuk){
		this.absenMasuk = absenMasuk;
	}

	public String getAbsenMasuk(){
		return absenMasuk;
	}

	public void setTglUpdate(String tglUpdate){
		this.tglUpdate = tglUpdate;
	}

	public String getTglUpdate(){
		return tglUpdate;
	}

	public void setIdAbsensi(int idAbsensi){
		this.idAbsensi = idAbsensi;
	}

	public int getIdAbsensi(){
		return idAbsensi;
	}

	public void setIdUser(int idUser){
		this.idUser = idUser;
	}

	public int getIdUser(){
		return idUser;
	}

	public void setAbsenKeluar(String absenKeluar){
		this.absenKeluar = absenKeluar;
	}

	public String getAbsenKeluar(){
		return absenKeluar;
	}

	public void setIdMainKost(String idMainKost){
		this.idMainKost = idMainKost;
	}

	public String getIdMainKost(){
		return idMainKost;
	}

	@Override
 	public String toString(){
		return 
			"Extra{" + 
			"absen_masuk = '" + absenMasuk + '\'' + 
			",tgl_update = '" + tglUpdate + '\'' + 
			",id_absensi = '" + idAbsensi + '\'' + 
			",id_user = '" + idUser + '\'' + 
			",absen_keluar = '" + absenKeluar + '\'' + 
			",id_main_kost = '" + idMainKost + '\'' + 
			"}";
		}
}
