package id.co.ixmerix.ekost.base.ui;

import id.co.ixmerix.ekost.network.NetworkStore;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the view and the Retrofit service of a presenter. The system property ekost.baseUrl,
 * when set, points every presenter at that backend in place of the URL it names.
 */
public class BasePresenter<V> {
    public V view;
    protected NetworkStore apiStores;

    public void attachView(V view, String baseUrl) {
        this.view = view;
        apiStores = new Retrofit.Builder()
                .baseUrl(System.getProperty("ekost.baseUrl", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(NetworkStore.class);
    }

    public void addSubscribe(Observable observable, Subscriber subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
