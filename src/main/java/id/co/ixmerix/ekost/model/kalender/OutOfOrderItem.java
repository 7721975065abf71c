/*
 * Describes one room listed under the "Out of order" key of KalenderResponse, with the same five
 * String keys as the other calendar item classes. Gson makes one instance per array element and
 * leaves null any key the element lacks.
 */
package id.co.ixmerix.ekost.model.kalender;

import com.google.gson.annotations.SerializedName;

public class OutOfOrderItem{

	@SerializedName("name_main_kost")
	private String nameMainKost;

	@SerializedName("id_kamar_kost")
	private String idKamarKost;

	@SerializedName("id_main_kost")
	private String idMainKost;

	@SerializedName("no_kamar_kost")
	private String noKamarKost;

	/**
	 * now_status is free text; this class does not compare it with the bucket the item came from.
	 */
	@SerializedName("now_status")
	private String nowStatus;

	public void setNameMainKost(String nameMainKost){
		this.nameMainKost = nameMainKost;
	}

	public String getNameMainKost(){
		return nameMainKost;
	}

	public void setIdKamarKost(String idKamarKost){
		this.idKamarKost = idKamarKost;
	}

	public String getIdKamarKost(){
		return idKamarKost;
	}

	public void setIdMainKost(String idMainKost){
		this.idMainKost = idMainKost;
	}

	public String getIdMainKost(){
		return idMainKost;
	}

	public void setNoKamarKost(String noKamarKost){
		this.noKamarKost = noKamarKost;
	}

	public String getNoKamarKost(){
		return noKamarKost;
	}

	public void setNowStatus(String nowStatus){
		this.nowStatus = nowStatus;
	}

	public String getNowStatus(){
		return nowStatus;
	}

	/**
	 * Renders every field with its JSON key for debugging; values are quoted but not escaped.
	 */
	@Override
 	public String toString(){
		return 
			"OutOfOrderItem{" + 
			"name_main_kost = '" + nameMainKost + '\'' + 
			",id_kamar_kost = '" + idKamarKost + '\'' + 
			",id_main_kost = '" + idMainKost + '\'' + 
			",no_kamar_kost = '" + noKamarKost + '\'' + 
			",now_status = '" + nowStatus + '\'' + 
			"}";
		}
}
