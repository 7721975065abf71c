/*
 * Gson-bound record of three JSON keys, with pass-through accessors and a toString labelled by
 * key.
 */
package id.co.ixmerix.ekost.model.profile;

import com.google.gson.annotations.SerializedName;

public class CabangListItem{

	@SerializedName("name_main_kost")
	private String nameMainKost;

	@SerializedName("alamat_main_kost")
	private String alamatMainKost;

	/**
	 * This is a boxed Integer, so a missing or null key leaves it null, and unboxing getId into an
	 * int then throws NullPointerException. toString prints that case as id = 'null'.
	 */
	@SerializedName("id")
	private Integer id;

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

	public void setId(Integer id){
		this.id = id;
	}

	public Integer getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"CabangListItem{" + 
			"name_main_kost = '" + nameMainKost + '\'' + 
			",alamat_main_kost = '" + alamatMainKost + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
