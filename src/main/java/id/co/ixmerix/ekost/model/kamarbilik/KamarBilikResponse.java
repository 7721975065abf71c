/*
 * Describes one rentable-room entry with its price, as Gson reads it from JSON. Every field is a
 * String, so the prices and the rentable flag reach callers as text. Callers must parse them
 * before doing arithmetic or boolean tests.
 */
package id.co.ixmerix.ekost.model.kamarbilik;

import com.google.gson.annotations.SerializedName;

public class KamarBilikResponse{

	@SerializedName("id_kamar_kost")
	private String idKamarKost;

	/**
	 * rentable is text, not boolean, so a JSON true arrives as "true" and must be tested by string
	 * comparison.
	 */
	@SerializedName("rentable")
	private String rentable;

	/**
	 * Both prices are strings such as "150000". Integer.parseInt on them throws on a blank value
	 * or on one with separators such as "150.000".
	 */
	@SerializedName("harga_kamar")
	private String hargaKamar;

	@SerializedName("harga_kamar_default")
	private String hargaKamarDefault;

	@SerializedName("jenis_harga_kamar")
	private String jenisHargaKamar;

	@SerializedName("no_kamar_kost")
	private String noKamarKost;

	public void setIdKamarKost(String idKamarKost){
		this.idKamarKost = idKamarKost;
	}

	public String getIdKamarKost(){
		return idKamarKost;
	}

	public void setRentable(String rentable){
		this.rentable = rentable;
	}

	public String getRentable(){
		return rentable;
	}

	public void setHargaKamar(String hargaKamar){
		this.hargaKamar = hargaKamar;
	}

	public String getHargaKamar(){
		return hargaKamar;
	}

	public void setHargaKamarDefault(String hargaKamarDefault){
		this.hargaKamarDefault = hargaKamarDefault;
	}

	public String getHargaKamarDefault(){
		return hargaKamarDefault;
	}

	public void setJenisHargaKamar(String jenisHargaKamar){
		this.jenisHargaKamar = jenisHargaKamar;
	}

	public String getJenisHargaKamar(){
		return jenisHargaKamar;
	}

	public void setNoKamarKost(String noKamarKost){
		this.noKamarKost = noKamarKost;
	}

	public String getNoKamarKost(){
		return noKamarKost;
	}

	@Override
 	public String toString(){
		return 
			"KamarBilikResponse{" + 
			"id_kamar_kost = '" + idKamarKost + '\'' + 
			",rentable = '" + rentable + '\'' + 
			",harga_kamar = '" + hargaKamar + '\'' + 
			",harga_kamar_default = '" + hargaKamarDefault + '\'' + 
			",jenis_harga_kamar = '" + jenisHargaKamar + '\'' + 
			",no_kamar_kost = '" + noKamarKost + '\'' + 
			"}";
		}
}
