package id.co.ixmerix.ekost.base.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment holding its presenter; the presenter is made once the fragment has a Context and before
 * the subclass's onViewCreated body runs.
 */
public abstract class MvpFragment<P> extends Fragment {
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onViewCreated(view, savedInstanceState);
    }
}
