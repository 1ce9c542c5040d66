/*
 * Concrete binding for the finance income row that copies four values from the bound OrderDetail
 * into four TextViews inside a LinearLayout. A setter records a change by setting a bit in
 * mDirtyFlags and asking for a rebind. executeBindings later takes and clears those bits under a
 * lock, and pushes the item's values to the views when the item bit or the full-invalidate bit is
 * set. No observable fields are tracked, so edits inside an OrderDetail that is already bound
 * appear only after another setItem or invalidateAll.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFinanceIncomeDayBindingImpl extends ItemFinanceIncomeDayBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id; every
     * view below is reached through mapBindings by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFinanceIncomeDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array, with the LinearLayout in
        // slot 0 and the TextViews in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFinanceIncomeDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no Observable objects, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate the views during mapping, so each one is cleared
        // once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root with this binding so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first pass that fills every TextView even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, so assigning it instead of OR-ing loses
                // nothing, because executeBindings treats it the same as the item bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // variable id 3: item, 1: convert
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.OrderDetail) variable);
        }
        else if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.OrderDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR keeps any full-invalidate bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable maps to item, so property listeners hear of the
        // change before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one lock means a setter running on another
            // thread either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeCountMItemGetRealMoney = null;
        java.lang.String orderIdMItemGetOrderId = null;
        com.dorvavel.lib_network.bean.OrderDetail Item = mItem;
        java.lang.String orderTimeMItemGetPayTime = null;
        java.lang.String goodsCountJavaLangStringValueOfMItemGetGoodsCount = null;
        // These defaults apply when the item is null: the three string texts become null and the
        // goods count becomes 0, shown as "0".
        int goodsCountMItemGetGoodsCount = 0;

        // 0x5 is the item bit plus the full-invalidate bit, so either setItem or invalidateAll
        // refreshes all four texts; for example, a goodsCount of 12 reaches the last TextView as
        // "12".
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.orderId
                    orderIdMItemGetOrderId = Item.getOrderId();
                    // read item.realMoney
                    incomeCountMItemGetRealMoney = Item.getRealMoney();
                    // read item.payTime
                    orderTimeMItemGetPayTime = Item.getPayTime();
                    // read item.goodsCount
                    goodsCountMItemGetGoodsCount = Item.getGoodsCount();
                }


                // read String.valueOf(item.goodsCount)
                goodsCountJavaLangStringValueOfMItemGetGoodsCount = java.lang.String.valueOf(goodsCountMItemGetGoodsCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View order: real money goes to view 1, pay time to view 2, order id to view 3 and
            // goods count to view 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, incomeCountMItemGetRealMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderTimeMItemGetPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderIdMItemGetOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsCountJavaLangStringValueOfMItemGetGoodsCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
