/*
 * Top-level calendar reply, in which Gson reads JSON arrays into three lists of room items and
 * builds each element as the item class of its list. A key missing from the JSON leaves its list
 * null rather than empty, so callers must null-check before iterating.
 */
package id.co.ixmerix.ekost.model.kalender;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KalenderResponse{

	/**
	 * The key contains spaces, which no Java name can, so this annotation is the only way to bind
	 * it.
	 */
	@SerializedName("Out of order")
	private List<OutOfOrderItem> outOfOrder;

	@SerializedName("")
	private List<JsonMemberItem> jsonMember;

	@SerializedName("Available")
	private List<AvailableItem> available;

	public void setOutOfOrder(List<OutOfOrderItem> outOfOrder){
		this.outOfOrder = outOfOrder;
	}

	public List<OutOfOrderItem> getOutOfOrder(){
		return outOfOrder;
	}

	public void setJsonMember(List<JsonMemberItem> jsonMember){
		this.jsonMember = jsonMember;
	}

	public List<JsonMemberItem> getJsonMember(){
		return jsonMember;
	}

	public void setAvailable(List<AvailableItem> available){
		this.available = available;
	}

	public List<AvailableItem> getAvailable(){
		return available;
	}

	@Override
 	public String toString(){
		return 
			"KalenderResponse{" + 
			"out of order = '" + outOfOrder + '\'' + 
			", = '" + jsonMember + '\'' +
			",available = '" + available + '\'' + 
			"}";
		}
}
