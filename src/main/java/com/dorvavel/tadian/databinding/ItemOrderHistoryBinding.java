/*
 * Declares the abstract binding for the order history row layout, item_order_history. It exposes
 * TextViews for the address and two phone numbers, a RecyclerView for events and two LinearLayouts
 * as public fields. It also holds three bindable variables: the order, a converter and a nullable
 * integer status. A generated subclass fills these fields and implements the setters so that a
 * change triggers a rebind. The static inflate and bind overloads all resolve to this layout, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_network.bean.OrderListBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAddress;

  /**
   * A nested RecyclerView; this binding gives no adapter or items to it, so the code that inflates
   * the row must set those up.
   */
  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final LinearLayout eventShowLl;

  @NonNull
  public final LinearLayout goodsShowLl;

  @NonNull
  public final TextView riderPhone;

  @NonNull
  public final TextView userPhone;

  /**
   * Each variable changes only through its abstract setter, so the subclass can set a dirty bit;
   * the getters return the last value set.
   */
  @Bindable
  protected OrderListBean mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * Boxed Integer rather than int, so it can be null until setStatus is called.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * All the view references come from the subclass's mapped bindings array, in the order of these
   * parameters.
   */
  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allAddress, RecyclerView eventList, LinearLayout eventShowLl,
      LinearLayout goodsShowLl, TextView riderPhone, TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAddress = allAddress;
    this.eventList = eventList;
    this.eventShowLl = eventShowLl;
    this.goodsShowLl = goodsShowLl;
    this.riderPhone = riderPhone;
    this.userPhone = userPhone;
  }

  public abstract void setItem(@Nullable OrderListBean item);

  @Nullable
  public OrderListBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and stays detached, so the caller attaches it itself.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, null, false, component);
  }

  public static ItemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from
    // item_order_history.
    return (ItemOrderHistoryBinding)bind(component, view, R.layout.item_order_history);
  }
}
