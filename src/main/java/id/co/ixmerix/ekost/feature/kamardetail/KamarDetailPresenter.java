/*
 * Loads one room's detail with the stored user token and turns each part of the response into view
 * callbacks. doLoadKamarDetail brackets the request with onProgress and onFinish and routes
 * failures by HTTP code. The activity then passes the response's facility, guest, review and price
 * lists back through the doLoad methods, which handle null lists and style the facility tags.
 */
package id.co.ixmerix.ekost.feature.kamardetail;

import android.content.Context;
import android.util.Log;

import com.cunoraz.tagview.Tag;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.model.dummy.Dummy;
import id.co.ixmerix.ekost.model.kamardetail.GuestsHistoryItem;
import id.co.ixmerix.ekost.model.kamardetail.KamarDetailResponse;
import id.co.ixmerix.ekost.model.kamardetail.PricesItem;
import id.co.ixmerix.ekost.model.kamardetail.ReviewsItem;
import id.co.ixmerix.ekost.model.login.LoginResponse;
import id.co.ixmerix.ekost.network.NetworkCallback;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class KamarDetailPresenter extends BasePresenter<KamarDetailView> {

    private String TAG = KamarDetailPresenter.class.getSimpleName();
    private Context context;
    private SharedPref sharedPref;
    private List<Dummy> dummyList;
    private List<Dummy> dummyList2;
    private Constants constants;

    public KamarDetailPresenter(KamarDetailView view, Context context, String tag) {
        this.context = context;
        constants = new Constants();
        sharedPref = new SharedPref(context);
        dummyList = new ArrayList<>();

        dummyList2 = new ArrayList<>();
        // Hands the view and the API base address to attachView before any load runs; view and
        // apiStores used below are inherited from the base class.
        attachView(view, "https://apps.roomhub.example/api/");
    }

    void doLoadKamarDetail(String kamarId) {
        view.onProgress();
        // The stored login supplies the token that is sent with the request.
        LoginResponse userData = sharedPref.getIdUser();

        // kamarId is parsed here, so a null or non-numeric id throws before any request is made.
        addSubscribe(apiStores.getKamarDetail(userData.getToken(), Integer.parseInt(kamarId)), new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                KamarDetailResponse kamar = (KamarDetailResponse) data;
                Log.i(TAG, "onObject Guest :" + (kamar.getGuestsHistory() == null ? 0 : kamar.getGuestsHistory().size()));
                view.onLoadKamarDetailSuccess(kamar);
            }

            @Override
            public void onFailure(String msg, int code) {
                doCheckKamarDetailError(msg, code);
            }

            @Override
            public void onFinish() {
                view.onFinish();
            }
        });

    }

    private void doCheckKamarDetailError(String msg, int code) {
        // Only a 403 goes to the client-error callback; every other code, such as 404 or 500, goes
        // to the server-error one, and both receive the same connection-error text.
        if (code == 403) {
            view.onLoadKamarDetailErrorClient(msg, String.valueOf(context.getText(R.string.error_connection)));
        } else {
            view.onLoadKamarDetailErrorServer(msg, String.valueOf(context.getText(R.string.error_connection)));
        }
    }



    void doLoadKamarPrice(List<PricesItem> priceList) {
        if (priceList != null) {
            view.onLoadKamarPriceSuccess(priceList);
        } else {
            // A null price list is reported as an error with count 0, while an empty list still
            // takes the success path.
            view.onLoadKamarPriceError(String.valueOf(context.getText(R.string.error_connection)), "0");
        }
    }

    void doLoadKamarFasilitas(List<String> tags) {
        List<Tag> fasilitas = new ArrayList<>();
        if (tags == null) {
            view.onLoadKamarFasilitasSuccess("0");
        } else {
            // Builds one square-cornered tag per facility string, in order, with a gray fill and
            // darker gray text; an empty list yields no tags and a count of 0 in the view.
            for (int i = 0; i < tags.size(); i++) {
                Tag t = new Tag(tags.get(i));
                t.radius = 0;
                t.layoutColor = context.getResources().getColor(R.color.colorGray2);
                t.tagTextColor = context.getResources().getColor(R.color.colorGray1);
                fasilitas.add(t);
            }
            view.onLoadKamarFasilitasSuccess(fasilitas);
        }
    }

    void doLoadKamarTamu(List<GuestsHistoryItem> tamu) {
        Log.i(TAG, "Size Guest " + (tamu == null ? 0 : tamu.size()));
        if (tamu == null) {
            view.onLoadKamarTamuSuccess("0");
        } else {
            // The list goes first and its size second, so the adapter is set before the count
            // label updates.
            view.onLoadKamarTamuSuccess(tamu);
            view.onLoadKamarTamuSuccess(String.valueOf(tamu.size()));
        }
    }

    void doLoadKamarUlasan(List<ReviewsItem> ulasan) {
        if (ulasan == null) {
            view.onLoadKamarUlasanSuccess("0");
        } else {
            // There is no separate count call here, because the view's list overload derives the
            // count from the list size.
            view.onLoadKamarUlasanSuccess(ulasan);
        }
    }
}
