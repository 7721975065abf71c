/*
 * Presenter for the calendar detail screen that keeps the preferences and constants it is given
 * and attaches the view to BasePresenter with the API base address. It makes no requests of its
 * own.
 */
package id.co.ixmerix.ekost.feature.kalenderdetail;

import id.co.ixmerix.ekost.base.ui.BasePresenter;
import id.co.ixmerix.ekost.storage.SharedPref;
import id.co.ixmerix.ekost.utils.Constants;

public class KalenderDetailPresenter extends BasePresenter<KalenderDetailView>{

    private String TAG = KalenderDetailPresenter.class.getSimpleName();
    private SharedPref sharedPref;
    private Constants constants;

    public KalenderDetailPresenter(KalenderDetailView view, SharedPref sharedPref, Constants constants){
        this.constants = constants;
        this.sharedPref = sharedPref;
        super.attachView(view, "https://api.service.example/api/");
    }
}
