/*
 * Describes one room in the list KalenderResponse keeps in jsonMember, with the same five String
 * keys as AvailableItem and OutOfOrderItem. The three classes are separate, so a key added to one
 * is not read into the others.
 */
package id.co.ixmerix.ekost.model.kalender;

import com.google.gson.annotations.SerializedName;

public class JsonMemberItem{

	@SerializedName("name_main_kost")
	private String nameMainKost;

	@SerializedName("id_kamar_kost")
	private String idKamarKost;

	@SerializedName("id_main_kost")
	private String idMainKost;

	@SerializedName("no_kamar_kost")
	private String noKamarKost;

	/**
	 * now_status is stored exactly as the server sends it; no value is rejected or mapped.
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
	 * Builds a log string in the same layout as the two sibling item classes, with null fields
	 * shown as null.
	 */
	@Override
 	public String toString(){
		return 
			"JsonMemberItem{" + 
			"name_main_kost = '" + nameMainKost + '\'' + 
			",id_kamar_kost = '" + idKamarKost + '\'' + 
			",id_main_kost = '" + idMainKost + '\'' + 
			",no_kamar_kost = '" + noKamarKost + '\'' + 
			",now_status = '" + nowStatus + '\'' + 
			"}";
		}
}
