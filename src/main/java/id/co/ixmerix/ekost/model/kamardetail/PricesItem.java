/*
 * One price option of a room, built by Gson from an element of the prices array in
 * KamarDetailResponse. Unlike in KamarBilikResponse, the price here is an int, so callers can
 * compare or sum it directly.
 */
package id.co.ixmerix.ekost.model.kamardetail;

import com.google.gson.annotations.SerializedName;

public class PricesItem{

	@SerializedName("id_harga_kamar_kost")
	private int idHargaKamarKost;

	/**
	 * An int caps the price at 2147483647, and a larger JSON number makes the whole parse fail
	 * instead of wrapping.
	 */
	@SerializedName("harga_kamar")
	private int hargaKamar;

	@SerializedName("jenis_harga_kamar")
	private String jenisHargaKamar;

	@SerializedName("status")
	private boolean status;

	public void setIdHargaKamarKost(int idHargaKamarKost){
		this.idHargaKamarKost = idHargaKamarKost;
	}

	public int getIdHargaKamarKost(){
		return idHargaKamarKost;
	}

	public void setHargaKamar(int hargaKamar){
		this.hargaKamar = hargaKamar;
	}

	public int getHargaKamar(){
		return hargaKamar;
	}

	public void setJenisHargaKamar(String jenisHargaKamar){
		this.jenisHargaKamar = jenisHargaKamar;
	}

	public String getJenisHargaKamar(){
		return jenisHargaKamar;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	/**
	 * Gson fills status through the field, not through this getter. An absent key leaves it false.
	 */
	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"PricesItem{" + 
			"id_harga_kamar_kost = '" + idHargaKamarKost + '\'' + 
			",harga_kamar = '" + hargaKamar + '\'' + 
			",jenis_harga_kamar = '" + jenisHargaKamar + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
