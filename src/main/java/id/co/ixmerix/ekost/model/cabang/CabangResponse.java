/*
 * Holds one branch entry read by Gson from JSON, with three String fields matched by key. Any key
 * the JSON lacks leaves its field null.
 */
package id.co.ixmerix.ekost.model.cabang;

import com.google.gson.annotations.SerializedName;

public class CabangResponse{

	@SerializedName("name_main_kost")
	private String nameMainKost;

	@SerializedName("alamat_main_kost")
	private String alamatMainKost;

	/**
	 * id is a String, so Gson accepts it whether the JSON sends text or a number. For example, 7
	 * is stored as "7".
	 */
	@SerializedName("id")
	private String id;

	public void setNameMainKost(String nameMainKost){
		this.nameMainKost = nameMainKost;
	}

	public String getNameMainKost(){
		return nameMainKost;
	}

	public void setAlamatMainKost(String alamatMainKost){
		this.alamatMainKost = alamatMainKost;
	}

	public String getAlamatMainKost(){
		return alamatMainKost;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	@Override
	public String toString(){
		return
				"CabangResponse{" +
						"name_main_kost = '" + nameMainKost + '\'' +
						",alamat_main_kost = '" + alamatMainKost + '\'' +
						",id = '" + id + '\'' +
						"}";
	}
}
