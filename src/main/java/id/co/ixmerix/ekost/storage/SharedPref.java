/*
 * Stores the logged-in user and the current attendance record as Gson JSON, plus login and
 * attendance flags, in one private preferences file, and opens HomeActivity or LoginActivity based
 * on that state. Getters read with an empty-string default, which Gson turns into null, so callers
 * get null when nothing was saved. saveAbsen and unSaveAbsen set and clear the record together
 * with its flag.
 */
package id.co.ixmerix.ekost.storage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import id.co.ixmerix.ekost.feature.home.HomeActivity;
import id.co.ixmerix.ekost.feature.login.LoginActivity;
import id.co.ixmerix.ekost.model.absen.AbsenResponse;
import id.co.ixmerix.ekost.model.login.LoginResponse;

public class SharedPref {

    private final String SPAPP = "id.co.ixmerix.ekost";
    private final String SPIDUSER = "SPIDUSER";
    private final String SPLOGINUSER = "SPLOGINUSER";
    private final String SPABSEN = "SPABSEN";
    private final String SPABSENSTATUS = "SPABSENSTATUS";
    private final String SPLOCATIONSTATUS = "SPLOCATIONSTATUS";
    private SharedPreferences sp;
    private SharedPreferences.Editor spe;

    private Gson gson;
    private Context context;

    public SharedPref(Context context){
        gson = new Gson();
        this.context = context;
        sp = context.getSharedPreferences(SPAPP, Context.MODE_PRIVATE);
        // There is one editor per instance. Each save commits synchronously, while unSaveAbsen
        // uses apply, which writes in the background.
        spe = sp.edit();
    }

    public void setLocationStatus() {

    }

    // simpan pre userlogin
    public void saveIdUser(LoginResponse user){
        String id;
        id = gson.toJson(user);
        spe.putString(SPIDUSER, id);
        spe.commit();
    }

    public LoginResponse getIdUser(){
        String userLogin = sp.getString(SPIDUSER,"");
        return gson.fromJson(userLogin,LoginResponse.class);
    }

    public void saveLoginUser(Boolean login){
        spe.putBoolean(SPLOGINUSER,login);
        spe.commit();
    }

    public Boolean getLoginUser(){
        return sp.getBoolean(SPLOGINUSER,false);
    }

    public void checkLogin(){
        if (getLoginUser()){
            Intent intent = new Intent(context,HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the flag added just before, so the intent carries only
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void logoutUser(Context context1){
        // clear removes every key in the file, including the attendance record and its flag, so
        // LocationHostService no longer sends its broadcast on destroy after logout.
        spe.clear();
        spe.commit();
        Intent intent = new Intent(context1,LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    //Absen Save
    public void saveAbsen(AbsenResponse absenResponse){
        String abs;
        abs = gson.toJson(absenResponse);
        spe.putString(SPABSEN,abs);
        // The flag is written together with the record, so getAbsenStatus turns true only once a
        // record has been stored.
        spe.putBoolean(SPABSENSTATUS,true);
        spe.commit();
    }
    
    public AbsenResponse getAbsen(){
        String absen = sp.getString(SPABSEN,"");
        return gson.fromJson(absen,AbsenResponse.class);
    }

    public void unSaveAbsen(Context context1){
        spe.remove(SPABSEN);
        spe.remove(SPABSENSTATUS);
        spe.apply();
    }

    public Boolean getAbsenStatus(){
       return sp.getBoolean(SPABSENSTATUS,false);
    }
}
