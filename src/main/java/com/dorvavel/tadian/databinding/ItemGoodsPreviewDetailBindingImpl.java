/*
 * Binds a StoreGoodsListBean and a Convert onto a goods preview row. It fills the comment, the
 * name and the image, the current and old prices (each with a currency prefix) and a discount
 * text. The discount text and the old price share one visibility, which depends on whether a
 * discount rate is present. The setters record a dirty bit under the object lock and request a
 * rebind; executeBindings then takes and clears the bits, recomputes the values the changed inputs
 * affect and writes only those views. The constructor fills the superclass fields from the mapped
 * view array and calls invalidateAll so the first pass writes every view.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

public class ItemGoodsPreviewDetailBindingImpl extends ItemGoodsPreviewDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Indexes 7 to 12 hold views found by id. Index 0 is the root, and indexes 1 to 6 are the
        // views written by executeBindings, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.edit_cb, 7);
            sViewsWithIds.put(R.id.image_state, 8);
            sViewsWithIds.put(R.id.goods_comment_ll, 9);
            sViewsWithIds.put(R.id.goods_num, 10);
            sViewsWithIds.put(R.id.spec, 11);
            sViewsWithIds.put(R.id.add, 12);
    }

    public ItemGoodsPreviewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemGoodsPreviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false. Each cast must match the view type at that index in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.goodsComment.setTag(null);
        this.goodsDiscount.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.goodsOldPrice.setTag(null);
        this.goodsPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding. The 0x4 invalidate bit then lets the first
        // executeBindings pass satisfy both its 0x7 and 0x5 checks. This 0x4 value also replaces
        // the all-ones starting value of the dirty field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, which already forces a full refresh.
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
        // Ids 3 and 1 match the ids the setters notify. Other ids return false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.StoreGoodsListBean) variable);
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
    public void setItem(@Nullable com.dorvavel.lib_network.bean.StoreGoodsListBean Item) {
        // Bit 0x1 makes the next pass recompute the discount text and also rebind every
        // item-derived view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        // Bit 0x2 alone passes the 0x7 check but not the 0x5 check, so a convert change rewrites
        // only goodsDiscount's text.
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called after this point
            // marks new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.StoreGoodsListBean item = mItem;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        int discountVisibility = 0;
        java.lang.String itemDiscountMoney = null;
        java.lang.String itemComment = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemMoney = null;
        java.lang.String itemName = null;
        java.lang.String itemDiscountRate = null;
        boolean itemDiscountRateJavaLangObjectNull = false;
        java.lang.String convertDiscountItemDiscountRate = null;
        java.lang.String goodsDiscountText = null;
        java.lang.String goodsPriceText = null;
        java.lang.String goodsOldPriceText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The rate is read for any of the three bits, because both the discount text and
                // the visibility below need it.
                if (item != null) {
                    // read item.discountRate
                    itemDiscountRate = item.getDiscountRate();
                }

                if (convert != null) {
                    // read convert.discount(item.discountRate)
                    convertDiscountItemDiscountRate = convert.discount(itemDiscountRate);
                }

                // read convert.discount(item.discountRate) + goodsDiscount.getResources().getString(R.string.sale)
                goodsDiscountText = (convertDiscountItemDiscountRate) + (goodsDiscount.getResources().getString(com.dorvavel.tadian.R.string.sale));

            // A null rate, including the case where item is null, hides both goodsDiscount and
            // goodsOldPrice, and any non-null rate shows them. The 0x10 and 0x8 bits only record
            // which branch was taken and are not read again.
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.discountRate == null
                itemDiscountRateJavaLangObjectNull = (itemDiscountRate) == (null);

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDiscountRateJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                discountVisibility = ((itemDiscountRateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Item-only values are gathered under 0x5, so a convert change never reloads the image
            // or the texts below.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.discountMoney
                    itemDiscountMoney = item.getDiscountMoney();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.money
                    itemMoney = item.getMoney();
                    // read item.name
                    itemName = item.getName();
                }

                // The current price uses discountMoney and the old price uses money, with the same
                // money string resource in front of each.
                goodsPriceText = goodsPrice.getResources().getString(com.dorvavel.tadian.R.string.money) + itemDiscountMoney;
                goodsOldPriceText = goodsOldPrice.getResources().getString(com.dorvavel.tadian.R.string.money) + itemMoney;
            }
        }
        // One visibility value drives both goodsDiscount and goodsOldPrice, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsComment, itemComment);
            this.goodsDiscount.setVisibility(discountVisibility);
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.goodsImg, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, itemName);
            this.goodsOldPrice.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsOldPrice, goodsOldPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, goodsPriceText);
        }
        // The discount text is the only view that depends on convert, so it is also written on a
        // convert-only change.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsDiscount, goodsDiscountText);
        }
    }

    /**
     * Returns false because no observable fields are registered, so field changes never mark
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): convert
        flag 2 (0x4L): null
    flag mapping end*/
}
