/*
 * Sends a form-encoded POST with a token header through the Apache HTTP client and reads the whole
 * response body into one string, which is only written to the log. makeHttpRequest runs the
 * request and hands the response stream to convertInputStreamToString, which drains it and closes
 * it. The stream is held in a static field, so every instance shares it.
 */
package id.co.ixmerix.ekost.utils;

import android.util.Log;

import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class JSONParser {
    static InputStream mInputStream;
    static String json = "";
    static JSONObject mJSONObject;
    private String TAG = JsonParser.class.getSimpleName();

    public void makeHttpRequest(String url, String method,
                                List<NameValuePair> pairs, String token){
        try {
            // Any method other than "POST" makes the call do nothing. Encoding, protocol and I/O
            // failures are printed and swallowed, so the caller gets no sign that the request
            // failed.
            if(method.equals("POST")){
                DefaultHttpClient mHttpClient = new DefaultHttpClient();
                HttpPost post = new HttpPost(url);
                post.setEntity(new UrlEncodedFormEntity(pairs));
                post.setHeader("Content-Type", "application/x-www-form-urlencoded");
                post.setHeader("token", token);

                HttpResponse response = mHttpClient.execute(post);
                HttpEntity httpEntity = response.getEntity();
                mInputStream = httpEntity.getContent();
                if (mInputStream != null){
                    String result = convertInputStreamToString(mInputStream);
                    Log.i(TAG, "Berhasil "+ result);
                }else {
                    Log.e(TAG, "Gagak");
                }
                // Releases the client's connections once the body has been read.
                mHttpClient.getConnectionManager().shutdown();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins lines with no separator because readLine strips line endings, so a body of "a\nb"
     * becomes "ab". The reader uses the platform default charset.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line ="";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result += line;

        inputStream.close();
        return result;
    }
}
