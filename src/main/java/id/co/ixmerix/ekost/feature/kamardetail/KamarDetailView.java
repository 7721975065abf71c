/*
 * Callbacks the presenter uses to drive the room detail screen. onProgress and onFinish bracket
 * each detail load, and one of the three detail callbacks reports its outcome. Each section then
 * has a list overload for its data and a String overload that sets only its count label.
 */
package id.co.ixmerix.ekost.feature.kamardetail;

import com.cunoraz.tagview.Tag;

import id.co.ixmerix.ekost.model.kamardetail.GuestsHistoryItem;
import id.co.ixmerix.ekost.model.kamardetail.KamarDetailResponse;
import id.co.ixmerix.ekost.model.kamardetail.PricesItem;
import id.co.ixmerix.ekost.model.kamardetail.ReviewsItem;

import java.util.List;

public interface KamarDetailView {

    void onLoadKamarDetailSuccess(KamarDetailResponse kamarDetailResponse);

    void onLoadKamarDetailErrorServer(String msg, String error);

    void onLoadKamarDetailErrorClient(String msg, String error);

    void onLoadKamarPriceSuccess(List<PricesItem> data);

    void onLoadKamarPriceError(String msg, String count);

    void onLoadKamarFasilitasSuccess(List<Tag> tags);

    void onLoadKamarFasilitasSuccess(String count);

    void onLoadKamarTamuSuccess(String count);

    void onLoadKamarTamuSuccess(List<GuestsHistoryItem> data);

    void onLoadKamarUlasanSuccess(String count);

    void onLoadKamarUlasanSuccess(List<ReviewsItem> data);

    void onProgress();

    void onFinish();
}
