/*
 * Carries the full detail of one room as Gson reads it from a single JSON object. It holds scalar
 * fields for the room and its building, plus nested arrays that Gson turns into lists of
 * ReviewsItem, GuestsHistoryItem and PricesItem, one object per element. Nothing is computed here.
 * The setters store and the getters return the same list objects, so a caller that changes a
 * returned list changes this response.
 */
package id.co.ixmerix.ekost.model.kamardetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KamarDetailResponse{

	@SerializedName("name_main_kost")
	private String nameMainKost;

	@SerializedName("images")
	private List<String> images;

	/**
	 * The two ids are int, unlike the String ids in KamarBilikResponse and the calendar items. A
	 * JSON "12" or 12 both become 12, but a missing key leaves 0.
	 */
	@SerializedName("id_kamar_kost")
	private int idKamarKost;

	/**
	 * Each nested list is null when its key is absent, while an empty JSON array gives an empty
	 * list.
	 */
	@SerializedName("reviews")
	private List<ReviewsItem> reviews;

	@SerializedName("guests_history")
	private List<GuestsHistoryItem> guestsHistory;

	@SerializedName("alamat_main_kost")
	private String alamatMainKost;

	/**
	 * images and facilities hold plain strings, so each array element must be a JSON string or a
	 * value Gson can write as one.
	 */
	@SerializedName("facilities")
	private List<String> facilities;

	@SerializedName("prices")
	private List<PricesItem> prices;

	@SerializedName("foto_main_kost")
	private String fotoMainKost;

	@SerializedName("id_main_kost")
	private int idMainKost;

	@SerializedName("no_kamar_kost")
	private String noKamarKost;

	/**
	 * The room status stays raw text with no check on its value.
	 */
	@SerializedName("status")
	private String status;

	public void setNameMainKost(String nameMainKost){
		this.nameMainKost = nameMainKost;
	}

	public String getNameMainKost(){
		return nameMainKost;
	}

	public void setImages(List<String> images){
		this.images = images;
	}

	public List<String> getImages(){
		return images;
	}

	public void setIdKamarKost(int idKamarKost){
		this.idKamarKost = idKamarKost;
	}

	public int getIdKamarKost(){
		return idKamarKost;
	}

	public void setReviews(List<ReviewsItem> reviews){
		this.reviews = reviews;
	}

	public List<ReviewsItem> getReviews(){
		return reviews;
	}

	public void setGuestsHistory(List<GuestsHistoryItem> guestsHistory){
		this.guestsHistory = guestsHistory;
	}

	public List<GuestsHistoryItem> getGuestsHistory(){
		return guestsHistory;
	}

	public void setAlamatMainKost(String alamatMainKost){
		this.alamatMainKost = alamatMainKost;
	}

	public String getAlamatMainKost(){
		return alamatMainKost;
	}

	public void setFacilities(List<String> facilities){
		this.facilities = facilities;
	}

	public List<String> getFacilities(){
		return facilities;
	}

	public void setPrices(List<PricesItem> prices){
		this.prices = prices;
	}

	public List<PricesItem> getPrices(){
		return prices;
	}

	public void setFotoMainKost(String fotoMainKost){
		this.fotoMainKost = fotoMainKost;
	}

	public String getFotoMainKost(){
		return fotoMainKost;
	}

	public void setIdMainKost(int idMainKost){
		this.idMainKost = idMainKost;
	}

	public int getIdMainKost(){
		return idMainKost;
	}

	public void setNoKamarKost(String noKamarKost){
		this.noKamarKost = noKamarKost;
	}

	public String getNoKamarKost(){
		return noKamarKost;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Nested lists print through List.toString, which calls each item's own toString, so one call
	 * shows every review, guest and price.
	 */
	@Override
 	public String toString(){
		return 
			"KamarDetailResponse{" + 
			"name_main_kost = '" + nameMainKost + '\'' + 
			",images = '" + images + '\'' + 
			",id_kamar_kost = '" + idKamarKost + '\'' + 
			",reviews = '" + reviews + '\'' + 
			",guests_history = '" + guestsHistory + '\'' + 
			",alamat_main_kost = '" + alamatMainKost + '\'' + 
			",facilities = '" + facilities + '\'' + 
			",prices = '" + prices + '\'' + 
			",foto_main_kost = '" + fotoMainKost + '\'' + 
			",id_main_kost = '" + idMainKost + '\'' + 
			",no_kamar_kost = '" + noKamarKost + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
