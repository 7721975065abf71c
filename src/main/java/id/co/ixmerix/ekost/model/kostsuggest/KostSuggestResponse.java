/*
 * Gson-bound record of three JSON keys, with plain setters and getters and a toString labelled by
 * key.
 */
package id.co.ixmerix.ekost.model.kostsuggest;

import com.google.gson.annotations.SerializedName;

public class KostSuggestResponse{

	@SerializedName("name_main_kost")
	private String nameMainKost;

	@SerializedName("alamat_main_kost")
	private String alamatMainKost;

	/**
	 * This is a primitive int, so a payload without this key leaves it at 0 rather than null.
	 * Callers cannot tell a missing id from an id of 0.
	 */
	@SerializedName("id")
	private int id;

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

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"KostSuggestResponse{" + 
			"name_main_kost = '" + nameMainKost + '\'' + 
			",alamat_main_kost = '" + alamatMainKost + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
