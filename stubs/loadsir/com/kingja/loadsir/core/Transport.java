// Stand-in for com.kingja.loadsir.core.Transport of LoadSir (not served here).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Changes a state page's view, e.g. sets the message of an error page.
 */
public interface Transport {
    void order(Context context, View view);
}
