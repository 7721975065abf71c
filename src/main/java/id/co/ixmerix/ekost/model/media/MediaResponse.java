/*
 * Gson-bound pair of an int and a message string from a JSON reply, with pass-through accessors
 * and a toString.
 */
package id.co.ixmerix.ekost.model.media;

import com.google.gson.annotations.SerializedName;

public class MediaResponse{

	/**
	 * As an int, this reads 0 when the key is absent.
	 */
	@SerializedName("media_id")
	private int mediaId;

	@SerializedName("message")
	private String message;

	public void setMediaId(int mediaId){
		this.mediaId = mediaId;
	}

	public int getMediaId(){
		return mediaId;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	@Override
 	public String toString(){
		return 
			"MediaResponse{" + 
			"media_id = '" + mediaId + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
