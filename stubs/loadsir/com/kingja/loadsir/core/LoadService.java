// Stand-in for com.kingja.loadsir.core.LoadService of LoadSir (not served here).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of one registered view: its container shows the view (SuccessCallback) or one state
 * page over it, the view staying in place but invisible.
 */
public class LoadService<T> {
    private final Context context;
    private final FrameLayout loadLayout;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> currentCallback;

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks,
            Class<? extends Callback> defaultCallback) {
        context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, layoutParams);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.callbacks.put(SuccessCallback.class, new SuccessCallback(target, context, onReloadListener));
        for (Callback callback : callbacks) {
            this.callbacks.put(callback.getClass(), callback.copy(context, onReloadListener));
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * Shows the page of this kind over the view (or the view itself for SuccessCallback).
     */
    public void showCallback(Class<? extends Callback> callback) {
        Callback page = getCallback(callback);
        if (callback == currentCallback) {
            return;
        }
        if (loadLayout.getChildCount() > 1) {
            loadLayout.removeViewAt(1);
        }
        View target = callbacks.get(SuccessCallback.class).getRootView();
        if (callback == SuccessCallback.class) {
            target.setVisibility(View.VISIBLE);
        } else {
            target.setVisibility(View.INVISIBLE);
            loadLayout.addView(page.getRootView());
        }
        currentCallback = callback;
    }

    /**
     * Lets the transport change the view of the page of this kind (shown now or later).
     */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(context, getCallback(callback).getRootView());
        return this;
    }

    private Callback getCallback(Class<? extends Callback> callback) {
        Callback page = callbacks.get(callback);
        if (page == null) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.",
                    callback.getSimpleName()));
        }
        return page;
    }
}
