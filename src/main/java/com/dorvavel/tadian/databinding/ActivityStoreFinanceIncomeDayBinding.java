/*
 * Holds typed references to the views of the daily income detail layout, plus the bindable Convert
 * and FinanceHistoryViewModel variables. The static inflate methods inflate
 * R.layout.activity_store_finance_income_day, and bind wraps a view already inflated from it; both
 * give back the concrete binding chosen by the data binding runtime. The abstract setters are
 * implemented there and fill the income text views from the view model's detail data.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields pair each value text, such as incomeMoney, with its label text, such as
 * incomeMoneyTv. Each is final and assigned once in the constructor.
 */
public abstract class ActivityStoreFinanceIncomeDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView incomeDate;

  @NonNull
  public final TextView incomeDeliver;

  @NonNull
  public final TextView incomeDeliverTv;

  @NonNull
  public final TextView incomeDraw;

  @NonNull
  public final TextView incomeDrawTv;

  @NonNull
  public final TextView incomeFlow;

  @NonNull
  public final TextView incomeFlowTv;

  @NonNull
  public final TextView incomeMoney;

  @NonNull
  public final TextView incomeMoneyTv;

  @NonNull
  public final TextView incomeOrderNum;

  @NonNull
  public final TextView incomeOrderNumTv;

  @NonNull
  public final RecyclerView incomeRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleView titleView;

  /**
   * Only setConvert writes this field, so it is null until the variable is set.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * Written only by setViewmodel; getViewmodel returns null before then.
   */
  @Bindable
  protected FinanceHistoryViewModel mViewmodel;

  protected ActivityStoreFinanceIncomeDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView incomeDate, TextView incomeDeliver, TextView incomeDeliverTv,
      TextView incomeDraw, TextView incomeDrawTv, TextView incomeFlow, TextView incomeFlowTv,
      TextView incomeMoney, TextView incomeMoneyTv, TextView incomeOrderNum,
      TextView incomeOrderNumTv, RecyclerView incomeRecycler, SmartRefreshLayout smartRefresh,
      TextView time, TitleView titleView) {
    // The local field count sizes the runtime's table of observed fields; the concrete binding
    // observes one LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeDate = incomeDate;
    this.incomeDeliver = incomeDeliver;
    this.incomeDeliverTv = incomeDeliverTv;
    this.incomeDraw = incomeDraw;
    this.incomeDrawTv = incomeDrawTv;
    this.incomeFlow = incomeFlow;
    this.incomeFlowTv = incomeFlowTv;
    this.incomeMoney = incomeMoney;
    this.incomeMoneyTv = incomeMoneyTv;
    this.incomeOrderNum = incomeOrderNum;
    this.incomeOrderNumTv = incomeOrderNumTv;
    this.incomeRecycler = incomeRecycler;
    this.smartRefresh = smartRefresh;
    this.time = time;
    this.titleView = titleView;
  }

  /**
   * The implementation marks the converter dirty and requests a rebind instead of writing views
   * directly.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * The implementation marks the view model dirty and requests a rebind, which also moves the
   * LiveData observer to the new view model.
   */
  public abstract void setViewmodel(@Nullable FinanceHistoryViewModel viewmodel);

  @Nullable
  public FinanceHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStoreFinanceIncomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinanceIncomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityStoreFinanceIncomeDayBinding>inflateInternal(inflater, R.layout.activity_store_finance_income_day, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreFinanceIncomeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinanceIncomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached, with no layout params from a
    // container.
    return ViewDataBinding.<ActivityStoreFinanceIncomeDayBinding>inflateInternal(inflater, R.layout.activity_store_finance_income_day, null, false, component);
  }

  public static ActivityStoreFinanceIncomeDayBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreFinanceIncomeDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime select the matching binding class for the view.
    return (ActivityStoreFinanceIncomeDayBinding)bind(component, view, R.layout.activity_store_finance_income_day);
  }
}
