/*
 * Gson-bound record of four JSON keys, all held as Strings. The date, status and id therefore
 * arrive unparsed, and any conversion is left to callers. Setters store values without checks, and
 * toString lists each field under its JSON key.
 */
package id.co.ixmerix.ekost.model.notif;

import com.google.gson.annotations.SerializedName;

public class NotifResponse{

	@SerializedName("notification_desc")
	private String notificationDesc;

	@SerializedName("notification_date")
	private String notificationDate;

	@SerializedName("notification_status")
	private String notificationStatus;

	/**
	 * Kept as a String, so ids must be compared with equals rather than ==, and an absent key
	 * leaves null.
	 */
	@SerializedName("notification_id")
	private String notificationId;

	public void setNotificationDesc(String notificationDesc){
		this.notificationDesc = notificationDesc;
	}

	public String getNotificationDesc(){
		return notificationDesc;
	}

	public void setNotificationDate(String notificationDate){
		this.notificationDate = notificationDate;
	}

	public String getNotificationDate(){
		return notificationDate;
	}

	public void setNotificationStatus(String notificationStatus){
		this.notificationStatus = notificationStatus;
	}

	public String getNotificationStatus(){
		return notificationStatus;
	}

	public void setNotificationId(String notificationId){
		this.notificationId = notificationId;
	}

	public String getNotificationId(){
		return notificationId;
	}

	@Override
 	public String toString(){
		// A record with only notification_id set prints the other three fields as 'null', for
		// example "notification_desc = 'null'".
		return 
			"NotifResponse{" + 
			"notification_desc = '" + notificationDesc + '\'' + 
			",notification_date = '" + notificationDate + '\'' + 
			",notification_status = '" + notificationStatus + '\'' + 
			",notification_id = '" + notificationId + '\'' + 
			"}";
		}
}
