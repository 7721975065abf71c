/*
 * Wraps the JSON key "Absensi", whose value must be an array of strings. The capital A must match
 * the JSON exactly, because Gson compares keys case-sensitively.
 */
package id.co.ixmerix.ekost.model.coba;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KategoriItem{

	@SerializedName("Absensi")
	private List<String> absensi;

	public void setAbsensi(List<String> absensi){
		this.absensi = absensi;
	}

	public List<String> getAbsensi(){
		return absensi;
	}

	@Override
 	public String toString(){
		return 
			"KategoriItem{" + 
			"absensi = '" + absensi + '\'' + 
			"}";
		}
}
