/*
 * Gson-bound record of fourteen JSON keys; Gson fills each field from the key in its
 * SerializedName annotation, and the accessors pass values through without checks. idPesananKost
 * and idKamarKost are primitive ints and read 0 when their key is absent. The other twelve fields
 * are Strings that stay null when their key is absent. Every String field, including jumlahBayar
 * and harusDibayar, reaches callers as raw text, so any numeric use must parse it first.
 */
package id.co.ixmerix.ekost.model.pemesanandetail;

import com.google.gson.annotations.SerializedName;

public class PemesananDetailResponse{

	@SerializedName("keterangan")
	private String keterangan;

	@SerializedName("host_id")
	private String hostId;

	@SerializedName("id_pesanan_kost")
	private int idPesananKost;

	@SerializedName("jenis_pembayaran")
	private String jenisPembayaran;

	@SerializedName("tgl_update")
	private String tglUpdate;

	/**
	 * This is a primitive int like idPesananKost, so a missing key gives 0. A JSON value that Gson
	 * cannot read as an int makes the whole parse throw.
	 */
	@SerializedName("id_kamar_kost")
	private int idKamarKost;

	@SerializedName("tgl_checkout")
	private String tglCheckout;

	/**
	 * userId and hostId are Strings while the two ids above are ints, so comparing them with
	 * numeric ids elsewhere needs a conversion.
	 */
	@SerializedName("user_id")
	private String userId;

	@SerializedName("bank_name")
	private String bankName;

	@SerializedName("durasi")
	private String durasi;

	@SerializedName("jumlah_bayar")
	private String jumlahBayar;

	@SerializedName("tgl_checkin")
	private String tglCheckin;

	@SerializedName("status")
	private String status;

	/**
	 * Unlike the other fields, its accessors come before the rest and its key is left out of
	 * toString, so logging a record never shows this value.
	 */
	@SerializedName("harus_dibayar")
	private String harusDibayar;

	public String getHarusDibayar() {
		return harusDibayar;
	}

	public void setHarusDibayar(String harusDibayar) {
		this.harusDibayar = harusDibayar;
	}

	public void setKeterangan(String keterangan){
		this.keterangan = keterangan;
	}

	public String getKeterangan(){
		return keterangan;
	}

	public void setHostId(String hostId){
		this.hostId = hostId;
	}

	public String getHostId(){
		return hostId;
	}

	public void setIdPesananKost(int idPesananKost){
		this.idPesananKost = idPesananKost;
	}

	public int getIdPesananKost(){
		return idPesananKost;
	}

	public void setJenisPembayaran(String jenisPembayaran){
		this.jenisPembayaran = jenisPembayaran;
	}

	public String getJenisPembayaran(){
		return jenisPembayaran;
	}

	public void setTglUpdate(String tglUpdate){
		this.tglUpdate = tglUpdate;
	}

	public String getTglUpdate(){
		return tglUpdate;
	}

	public void setIdKamarKost(int idKamarKost){
		this.idKamarKost = idKamarKost;
	}

	public int getIdKamarKost(){
		return idKamarKost;
	}

	public void setTglCheckout(String tglCheckout){
		this.tglCheckout = tglCheckout;
	}

	public String getTglCheckout(){
		return tglCheckout;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getBankName(){
		return bankName;
	}

	public void setDurasi(String durasi){
		this.durasi = durasi;
	}

	public String getDurasi(){
		return durasi;
	}

	public void setJumlahBayar(String jumlahBayar){
		this.jumlahBayar = jumlahBayar;
	}

	public String getJumlahBayar(){
		return jumlahBayar;
	}

	public void setTglCheckin(String tglCheckin){
		this.tglCheckin = tglCheckin;
	}

	public String getTglCheckin(){
		return tglCheckin;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Thirteen fields print here, each quoted and labelled with its JSON key. With idKamarKost
		// 7 and status null, the text contains ",id_kamar_kost = '7'" and ",status = 'null'".
		return 
			"PemesananDetailResponse{" + 
			"keterangan = '" + keterangan + '\'' + 
			",host_id = '" + hostId + '\'' + 
			",id_pesanan_kost = '" + idPesananKost + '\'' + 
			",jenis_pembayaran = '" + jenisPembayaran + '\'' + 
			",tgl_update = '" + tglUpdate + '\'' + 
			",id_kamar_kost = '" + idKamarKost + '\'' + 
			",tgl_checkout = '" + tglCheckout + '\'' + 
			",user_id = '" + userId + '\'' + 
			",bank_name = '" + bankName + '\'' + 
			",durasi = '" + durasi + '\'' + 
			",jumlah_bayar = '" + jumlahBayar + '\'' + 
			",tgl_checkin = '" + tglCheckin + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
