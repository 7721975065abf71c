/*
 * Data binding adapters, found by their attribute names in layouts, that load images with Glide
 * and reformat date and payment-period strings into text views. The image adapters build a URL
 * from a configurable prefix and show the notfound drawable while loading, on error and for a null
 * path. The date adapters parse one fixed input pattern in the default locale and fall back to the
 * text "null" when parsing fails.
 */
package id.co.ixmerix.ekost.utils;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import id.co.ixmerix.ekost.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CustomBinding {
    @BindingAdapter("imgCircle")
    public static void setImgDefault(CircleImageView imageView, String url) {
        String img;
        if (url == null){
            // A null url becomes the notfound resource id as text. Because the placeholder and
            // error drawables are also notfound, the view shows that drawable whether or not Glide
            // can load this value.
            img = String.valueOf(R.drawable.notfound);
        } else{
            // The prefix comes from the ekost.imageUrl system property or Constants.URL_IMAGE256
            // and is joined with no separator, so a url of "a.jpg" loads the prefix followed
            // directly by a.jpg.
            img = System.getProperty("ekost.imageUrl", Constants.URL_IMAGE256) + url;
        }

        Glide.with(imageView.getContext()).load(img).fitCenter()
                .dontAnimate()
                .placeholder(R.drawable.notfound)
                .error(R.drawable.notfound)
                .into(imageView);
    }

    @BindingAdapter("imgBox")
    public static void setImgBox(ImageView imageView, String url) {
        String img;
        if (url == null){
            img = String.valueOf(R.drawable.notfound);
        } else{
            img = System.getProperty("ekost.imageUrl", Constants.URL_IMAGE256) + url;
        }
        Glide.with(imageView.getContext()).load(img).fitCenter()
                .placeholder(R.drawable.notfound)
                .error(R.drawable.notfound)
                .dontAnimate()
                .into(imageView);
    }

    @BindingAdapter("ddmmmmyyyy")
    public static void setDdmmmmyyyy(TextView textView, String date) {
        String strCurrentDate;
        if(date != null){
            // Month names come from the default locale, since neither format is given one. The
            // input must begin with the full date-and-time pattern.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy");
            try {
                strCurrentDate = outputFormat.format(inputFormat.parse(String.valueOf(date)));
            } catch (ParseException e) {
                e.printStackTrace();
                // String.valueOf on a null String gives "null", so a value that fails to parse
                // shows that word instead of an empty view.
                strCurrentDate = null;
            }
            textView.setText(String.valueOf(strCurrentDate));
        } else {
            textView.setText("Kamar Kosong");
        }
    }

    @BindingAdapter("tglUpdate")
    public static void setTglUpdate(TextView textView, String date) {
        String strCurrentDate;
        if(date != null){
            // DateFormat.parse ignores any text after a match, so a value that also carries a time
            // of day still parses here, and only its date part is used.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy");
            try {
                strCurrentDate = outputFormat.format(inputFormat.parse(String.valueOf(date)));
            } catch (ParseException e) {
                e.printStackTrace();
                strCurrentDate = null;
            }
            textView.setText(String.valueOf(strCurrentDate));
        } else {
            textView.setText("Kamar Kosong");
        }
    }

    @BindingAdapter("ddmmyyyy")
    public static void setDdmmyyyy(TextView textView, String date) {
        String strCurrentDate;
        if(date != null){
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The output is all numeric, with a two-digit day and month.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
            try {
                strCurrentDate = outputFormat.format(inputFormat.parse(String.valueOf(date)));
            } catch (ParseException e) {
                e.printStackTrace();
                strCurrentDate = null;
            }
            textView.setText(String.valueOf(strCurrentDate));
        } else {
            textView.setText("Kamar Kosong");
        }
    }

    @BindingAdapter("eeeddmmmyyyy")
    public static void setEeeddmmmyyyy(TextView textView, String date) {
        String strCurrentDate;
        // There is no null check here: a null date becomes the string "null", fails to parse, and
        // the view shows "null".
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, dd MMM yyyy");
        try {
            strCurrentDate = outputFormat.format(inputFormat.parse(String.valueOf(date)));
        } catch (ParseException e) {
            e.printStackTrace();
            strCurrentDate = null;
        }
        textView.setText(String.valueOf(strCurrentDate));
    }

    @BindingAdapter("satuanBayarKos")
    public static void setSatuanBayarKos(TextView textView, String satuan){

        // Only these two casings of each period match. Any other value, including an empty one,
        // shows "thn", and a null satuan throws NullPointerException at the first equals.
        if(satuan.equals("Harian") || satuan.equals("harian") ){
            textView.setText("hr");
        }else if(satuan.equals("Mingguan") || satuan.equals("mingguan") ){
            textView.setText("mng");
        }else if(satuan.equals("2 Mingguan") || satuan.equals("2 mingguan") ){
            textView.setText("2 mng");
        }else if(satuan.equals("Bulanan") || satuan.equals("bulanan") ){
            textView.setText("bln");
        }else if(satuan.equals("3 Bulanan") || satuan.equals("3 bulanan") ){
            textView.setText("3 bln");
        }else if(satuan.equals("6 Bulanan") || satuan.equals("6 bulanan") ){
            textView.setText("6 bln");
        }else {
            textView.setText("thn");
        }

    }
}
