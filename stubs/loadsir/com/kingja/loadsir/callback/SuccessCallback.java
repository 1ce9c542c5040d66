// Stand-in for com.kingja.loadsir.callback.SuccessCallback of LoadSir (not served here).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The state in which the registered view itself shows.
 */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
