/*
 * Binds an order's charges and tableware count to the goods layout: it fills several money texts
 * and hides delivery-fee rows according to deliveryStatus. The constructor receives an array of
 * root views, maps bindings across all of them and tags each one, with roots[0] serving as the
 * binding's root. Setters OR a dirty bit under the lock and request a rebind, and executeBindings
 * clears those bits and refreshes the outputs whose inputs changed. Bit 0x1 is the item, 0x2 the
 * converter and 0x4 a full invalidation. So the tableware text depends on 0x7 and every other
 * output on 0x5.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

public class IncludeOrderGoodsBindingImpl extends IncludeOrderGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id alone. Its slot 10 comes after the ten bound views at
        // indexes 0 to 9.
        sViewsWithIds.put(R.id.order_goods, 10);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public IncludeOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // mapBindings searches every root, not just the first, and fills all eleven slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private IncludeOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // goodsLl is taken from slot 0 and order_goods from slot 10.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.goodsLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags each root with this binding, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and 0x5 checks, so the next pass refreshes
                // every output.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.OrderListBean) variable);
        }
        else if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvavel.lib_network.bean.OrderListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes both checks, so every text and visibility is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 checks, so a new converter refreshes just the tableware
            // text in mboundView1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under one lock means a change made during the pass sets
        // a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.OrderListBean item = mItem;
        java.lang.String convertTablewareNumStateItemTablewareNum = null;
        int itemDeliveryStatusInt1ViewGONEViewVISIBLE = 0;
        java.lang.String valueOfItemRealDeliveryMoney = null;
        java.lang.String valueOfItemPackingMoney = null;
        int itemDeliveryStatus = 0;
        java.lang.String valueOfItemSubtotalMoney = null;
        int tablewareNum = 0;
        java.lang.String realDeliveryMoney = null;
        java.lang.String baseDeliveryMoney = null;
        boolean itemDeliveryStatusInt2 = false;
        boolean itemDeliveryStatusInt1 = false;
        java.lang.String deliveryDiscounts = null;
        java.lang.String subtotalMoney = null;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        int itemDeliveryStatusInt2ViewGONEViewVISIBLE = 0;
        java.lang.String packingMoney = null;

        // Example: after setItem alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the money
        // texts and visibilities refresh, and the tableware text is recomputed as well.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null item, deliveryStatus stays 0 and every money string stays null.
                    if(item != null) {
                        // read item.deliveryStatus
                        itemDeliveryStatus = item.getDeliveryStatus();
                        // read item.realDeliveryMoney
                        realDeliveryMoney = item.getRealDeliveryMoney();
                        // read item.packingMoney
                        packingMoney = item.getPackingMoney();
                        // read item.baseDeliveryMoney
                        baseDeliveryMoney = item.getBaseDeliveryMoney();
                        // read item.deliveryDiscounts
                        deliveryDiscounts = item.getDeliveryDiscounts();
                        // read item.subtotalMoney
                        subtotalMoney = item.getSubtotalMoney();
                    }


                    // read (item.deliveryStatus) == (1)
                    itemDeliveryStatusInt1 = itemDeliveryStatus == 1;
                    // read (item.deliveryStatus) == (2)
                    itemDeliveryStatusInt2 = itemDeliveryStatus == 2;
                    // read String.valueOf(item.realDeliveryMoney)
                    valueOfItemRealDeliveryMoney = String.valueOf(realDeliveryMoney);
                    // read String.valueOf(item.packingMoney)
                    valueOfItemPackingMoney = String.valueOf(packingMoney);
                    // read String.valueOf(item.subtotalMoney)
                    valueOfItemSubtotalMoney = String.valueOf(subtotalMoney);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDeliveryStatusInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDeliveryStatusInt2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ((item.deliveryStatus) == (1)) ? (View.GONE) : (View.VISIBLE)
                    itemDeliveryStatusInt1ViewGONEViewVISIBLE = ((itemDeliveryStatusInt1) ? ((int)0x8) : ((int)0x0));
                    // read ((item.deliveryStatus) == (2)) ? (View.GONE) : (View.VISIBLE)
                    itemDeliveryStatusInt2ViewGONEViewVISIBLE = ((itemDeliveryStatusInt2) ? ((int)0x8) : ((int)0x0));
                }
            // tablewareNum is read on any change, including a converter-only change, because the
            // converter call needs it. A null item passes 0.
            if(item != null) {
                // read item.tablewareNum
                tablewareNum = item.getTablewareNum();
            }
            // A null converter leaves the tableware text null, so mboundView1 shows no text.
            if (convert != null) {
                // read convert.tablewareNumState(item.tablewareNum)
                convertTablewareNumStateItemTablewareNum = convert.tablewareNumState(tablewareNum);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, convertTablewareNumStateItemTablewareNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Packing, subtotal and real delivery money go through String.valueOf, which turns
            // null into the text null. Base delivery money and discounts are passed to mboundView7
            // and mboundView9 unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueOfItemPackingMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueOfItemSubtotalMoney);
            // Example: deliveryStatus 1 hides mboundView4 and keeps 6 and 8 visible.
            // deliveryStatus 2 hides 6 and 8 and shows 4. Any other value, including 0 from a null
            // item, shows all three.
            this.mboundView4.setVisibility(itemDeliveryStatusInt1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, valueOfItemRealDeliveryMoney);
            this.mboundView6.setVisibility(itemDeliveryStatusInt2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, baseDeliveryMoney);
            this.mboundView8.setVisibility(itemDeliveryStatusInt2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, deliveryDiscounts);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4. It is read
     * and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
