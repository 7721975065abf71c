// Stand-in for androidx viewbinding's ViewBinding interface (com.android.databinding:viewbinding),
// which no registry serves; ViewDataBinding 9.5.0 implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
