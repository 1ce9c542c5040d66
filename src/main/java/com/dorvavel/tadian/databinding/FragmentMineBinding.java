/*
 * Abstract data-binding class for fragment_mine that exposes nine views with ids as final fields
 * (four RecyclerViews, two LinearLayouts and three TextViews) and holds two variables, a
 * MineViewModel named data and a Convert. The concrete subclass implements the two setters and
 * fills the header views, which have no fields here; the views with ids carry no expressions and
 * are left to the code that owns the binding. Instances come from the inflate overloads, which
 * pass this layout id to ViewDataBinding.inflateInternal, or from bind on a view that is already
 * the root of this layout.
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

import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.mine.MineViewModel;

/**
 * Binding for R.layout.fragment_mine, the "mine" tab: the store header (picture, name, phone and
 * VIP expiry from data.mineBean) above the four menu grids and the switch, VIP and log-out rows
 * that MineFragment wires up.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView alertVip;

  @NonNull
  public final RecyclerView financeList;

  @NonNull
  public final LinearLayout mineChange;

  @NonNull
  public final TextView mineExit;

  @NonNull
  public final LinearLayout mineVip;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final TextView workType;

  /**
   * A view model whose mineBean LiveData the subclass observes; setting another data object moves
   * that observer to the new LiveData on the next pass.
   */
  @Bindable
  protected MineViewModel mData;

  /**
   * Used only to format the expiry date; while it is null that text is set to null.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * _localFieldCount is the number of observable slots the base class keeps; the subclass passes
   * 1.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountList, TextView alertVip, RecyclerView financeList,
      LinearLayout mineChange, TextView mineExit, LinearLayout mineVip, RecyclerView otherList,
      RecyclerView storeList, TextView workType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.alertVip = alertVip;
    this.financeList = financeList;
    this.mineChange = mineChange;
    this.mineExit = mineExit;
    this.mineVip = mineVip;
    this.otherList = otherList;
    this.storeList = storeList;
    this.workType = workType;
  }

  public abstract void setData(@Nullable MineViewModel data);

  @Nullable
  public MineViewModel getData() {
    return mData;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller attaches or returns getRoot() itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
