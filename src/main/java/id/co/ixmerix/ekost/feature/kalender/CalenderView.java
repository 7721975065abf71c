/*
 * Callbacks through which the presenter hands back room status, kost suggestions, today's date,
 * request start and end, and a month title.
 */
package id.co.ixmerix.ekost.feature.kalender;

import id.co.ixmerix.ekost.model.kalender.KalenderResponse;
import id.co.ixmerix.ekost.model.kostsuggest.KostSuggestResponse;

import java.util.Date;
import java.util.List;

public interface CalenderView{    void onLoadStatusKamarSuccess(KalenderResponse kalenderResponse);    void onLoadKostSuccess(List<KostSuggestResponse> kostSuggestResponseList);    void onLoadDayNowSuccess(Date day);    void onProgress();    void onFinish();    void onGetMonthNext(String monthNext);}
