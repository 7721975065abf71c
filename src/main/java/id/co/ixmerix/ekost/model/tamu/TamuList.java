/*
 * Gson fills these four fields from the keys of one guest object. ListItemTamuBinding reads the
 * name, WhatsApp number and image, and SpinnerItemPemesanBinding reads the name and WhatsApp
 * number.
 */
package id.co.ixmerix.ekost.model.tamu;

import com.google.gson.annotations.SerializedName;

/**
 * One guest of a list: Gson maps the JSON keys onto these fields.
 */
public class TamuList{

	/**
	 * A primitive int, so a missing id key leaves the value at 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("whatsapp")
	private String whatsapp;

	@SerializedName("image")
	private String image;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setWhatsapp(String whatsapp){
		this.whatsapp = whatsapp;
	}

	public String getWhatsapp(){
		return whatsapp;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	@Override
	public String toString(){
		return
				"TamuList{" +
						"id = '" + id + '\'' +
						",name = '" + name + '\'' +
						",whatsapp = '" + whatsapp + '\'' +
						",image = '" + image + '\'' +
						"}";
	}
}
