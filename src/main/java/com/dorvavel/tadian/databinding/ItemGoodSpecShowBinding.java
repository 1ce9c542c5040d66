/*
 * Binds one SpecBean to the item_good_spec_show layout. The bindable item field is exposed through
 * getItem, and its setter is left to a subclass that also schedules a rebind. Static inflate and
 * bind overloads create or attach the binding, and the shorter overloads fill in the default
 * binding component.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.SpecBean;
import com.dorvavel.tadian.R;

public abstract class ItemGoodSpecShowBinding extends ViewDataBinding {
  /**
   * Spec currently shown; null until setItem is called.
   */
  @Bindable
  protected SpecBean mItem;

  protected ItemGoodSpecShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable SpecBean item);

  @Nullable
  public SpecBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoodSpecShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_good_spec_show, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodSpecShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<ItemGoodSpecShowBinding>inflateInternal(inflater, R.layout.item_good_spec_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodSpecShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_good_spec_show, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodSpecShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ItemGoodSpecShowBinding>inflateInternal(inflater, R.layout.item_good_spec_show, null, false, component);
  }

  public static ItemGoodSpecShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGoodSpecShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for views
    // inflated from this layout.
    return (ItemGoodSpecShowBinding)bind(component, view, R.layout.item_good_spec_show);
  }
}
