/*
 * Declares the abstract binding for the order event row layout, item_order_event. It exposes its
 * icon, status text, time text and one more view as public fields, and holds two bindable
 * variables, an order event and a converter. A generated subclass fills the view fields and
 * implements the setters so that each change triggers a rebind. Every static inflate and bind
 * overload resolves to the same layout resource; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.OrderEventBaseVO;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

public abstract class ItemOrderEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderIc;

  @NonNull
  public final TextView orderStatusStr;

  @NonNull
  public final TextView time;

  @NonNull
  public final View view;

  /**
   * Written only through the abstract setItem, so the subclass can mark its dirty bit before a
   * rebind; getItem just returns it.
   */
  @Bindable
  protected OrderEventBaseVO mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * The view references come from the subclass, which pulls them out of the array that mapBindings
   * builds; _localFieldCount is how many observable fields the binding watches.
   */
  protected ItemOrderEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderIc, TextView orderStatusStr, TextView time, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderIc = orderIc;
    this.orderStatusStr = orderStatusStr;
    this.time = time;
    this.view = view;
  }

  public abstract void setItem(@Nullable OrderEventBaseVO item);

  @Nullable
  public OrderEventBaseVO getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemOrderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderEventBinding>inflateInternal(inflater, R.layout.item_order_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated row is not attached to a parent, and
    // LayoutInflater creates no parent layout params for its root element.
    return ViewDataBinding.<ItemOrderEventBinding>inflateInternal(inflater, R.layout.item_order_event, null, false, component);
  }

  public static ItemOrderEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one; the cast relies on the view
    // having been inflated from item_order_event.
    return (ItemOrderEventBinding)bind(component, view, R.layout.item_order_event);
  }
}
