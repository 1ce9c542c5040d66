/*
 * Implements the order goods row binding: it maps four TextViews into slots and, on each bind,
 * builds three texts from the goods item. The two prices get a string resource as prefix, and the
 * quantity gets another resource prefix. setItem sets a dirty bit and requests a rebind.
 * executeBindings takes the mask and, if any bit is set, rewrites all three texts at once.
 */
package com.dorvavel.tadian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

public class ItemOrderGoodsBindingImpl extends ItemOrderGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // goods_name is the only view mapped by id, at slot 4; slots 1 to 3 are bound TextViews
        // found through their tags, and the goods name gets no text from this binding.
        sViewsWithIds.put(R.id.goods_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three tagged TextViews and the goods name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags were only there for mapBindings to find these views, so they are cleared once
        // found.
        this.orderOldMoney.setTag(null);
        this.orderRealMoney.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Runs a full bind at once, so the row has texts before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it lies inside the 0x3 mask, so a later bind
                // rewrites every text.
                mDirtyFlags = 0x2L;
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
        // 3 is the generated id of the item variable; any other id is not a variable of this
        // layout.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.OrderGoodsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.OrderGoodsVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the mask, so no
            // update made between binds is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the mask under the lock lets setters called during this
            // bind schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.OrderGoodsVo item = mItem;
        java.lang.String goodsNumblah = null;
        java.lang.String baseMoneyandroidStringMoney = null;
        java.lang.String goodsNum = null;
        java.lang.String realMoneyandroidStringMoney = null;
        int goodsNumInt0 = 0;
        java.lang.String realMoney = null;
        java.lang.String baseMoney = null;

        // A single mask covers both bits, because all three texts depend only on the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the quantity at 0 and both money strings null; string
                // concatenation then turns the null into the text null after the prefix.
                if (item != null) {
                    // read item.goodsNum
                    goodsNumInt0 = item.getGoodsNum();
                    // read item.baseMoney
                    baseMoney = item.getBaseMoney();
                    // read item.realMoney
                    realMoney = item.getRealMoney();
                }


                // read item.goodsNum + ''
                goodsNum = (goodsNumInt0) + ("");
                // read (@string/money) + (item.baseMoney)
                baseMoneyandroidStringMoney = (orderOldMoney.getResources().getString(R.string.money)) + (baseMoney);
                // read (@string/money) + (item.realMoney)
                realMoneyandroidStringMoney = (orderRealMoney.getResources().getString(R.string.money)) + (realMoney);


                // read (@string/x) + (item.goodsNum + '')
                goodsNumblah = (textView8.getResources().getString(R.string.x)) + (goodsNum);
        }
        // The mask here is the same as above, so the three setText calls run whenever the texts
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderOldMoney, baseMoneyandroidStringMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRealMoney, realMoneyandroidStringMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, goodsNumblah);
        }
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
