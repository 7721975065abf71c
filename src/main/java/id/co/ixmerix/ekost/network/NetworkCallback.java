/*
 * Adapts an RxJava 1 Subscriber to three abstract callbacks, so that a subscriber to a
 * NetworkStore Observable only implements onSuccess, onFailure and onFinish. Each emitted item
 * goes to onSuccess. An error is first sorted into an integer code and sent to onFailure. onFinish
 * runs once at the end of either path: after normal completion, or after onFailure, because Rx
 * delivers at most one of onCompleted or onError.
 */
package id.co.ixmerix.ekost.network;

import android.util.Log;

import id.co.ixmerix.ekost.utils.Constants;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class NetworkCallback<M> extends Subscriber<M> {
    private static final String TAG = NetworkCallback.class.getCanonicalName();

    public NetworkCallback() {
    }

    abstract public void onSuccess(M response);

    abstract public void onFailure(String message, int responseCode);

    abstract public void onFinish();

    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onNext(M response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable err) {
        err.printStackTrace();
        // For an HTTP error the server's status code, for example 401 or 500, is passed on
        // unchanged as responseCode.
        if (err instanceof HttpException) {
            HttpException httpException = (HttpException) err;
            int code = httpException.code();
            String message = httpException.getMessage();
            Log.i(TAG, "code : " + code);
            Log.i("OnError HTTP : ", message);
            onFailure(message, code);
        } else if (err instanceof UnknownHostException) {
            // Handle no internet connectivity exception.
            onFailure(err.getMessage(), Constants.NOINTERNETERRORCODE);

        } else if (err instanceof SocketTimeoutException) {
            // Handle connection time out exception.
            onFailure(err.getMessage(), Constants.RTOERRORCODE);

        } else if (err instanceof ConnectException) {
            // Handle connection exception.
            onFailure(err.getMessage(), Constants.SERVERDOWNCODE);

        } else {
            // Logging is skipped when the exception has no message, because Android's Log rejects
            // a null message.
            if (err.getMessage() != null)
                Log.e("onError", err.getMessage());
            // Zero marks an error that matches none of the cases above; the message passed on may
            // be null.
            onFailure(err.getMessage(), 0);

        }
        // Rx does not call onCompleted after onError, so this call is the only way onFinish runs
        // on the failure path.
        onFinish();
    }

}
