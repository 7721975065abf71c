package id.co.ixmerix.ekost.base.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Activity holding its presenter; the presenter is made by the subclass before its onCreate body
 * runs.
 */
public abstract class MvpActivity<P> extends AppCompatActivity {
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }
}
