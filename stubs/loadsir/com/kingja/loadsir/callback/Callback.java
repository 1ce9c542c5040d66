// Stand-in for com.kingja.loadsir.callback.Callback of LoadSir (not served here).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One state page (loading, error, empty...) shown over a registered view: the layout of
 * onCreateView(), inflated on first use; a tap on it asks the OnReloadListener to reload.
 */
public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /**
     * A fresh page of this kind for one registered view (the instances given to LoadSir are only
     * prototypes).
     */
    public Callback copy(Context context, OnReloadListener onReloadListener) {
        try {
            Callback callback = getClass().getDeclaredConstructor().newInstance();
            callback.context = context;
            callback.onReloadListener = onReloadListener;
            return callback;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a no-argument constructor", e);
        }
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
        }
        return rootView;
    }

    protected abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
