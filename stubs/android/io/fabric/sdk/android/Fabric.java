// Stand-in for the Fabric SDK (io.fabric.sdk.android): there is no crash reporting service here,
// so starting the kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
