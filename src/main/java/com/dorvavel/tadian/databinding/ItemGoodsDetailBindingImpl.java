/*
 * Binds a StoreGoodsListBean and a Convert onto the views of a goods row. It sets the name, the
 * image and the old price with a currency prefix, writes a discount text, and shows or hides the
 * discount, old price, sellout, up and down views by goods status and discount type. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The constructor maps the layout's views into an array, passes them to the superclass
 * and calls invalidateAll so the first pass binds everything.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

public class ItemGoodsDetailBindingImpl extends ItemGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at indexes 8
        // to 18 of the bindings array. Index 0 is the root, and indexes 1 to 7 hold the views that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.edit_cb, 8);
            sViewsWithIds.put(R.id.goods_img_ll, 9);
            sViewsWithIds.put(R.id.image_state, 10);
            sViewsWithIds.put(R.id.dragger, 11);
            sViewsWithIds.put(R.id.goods_num, 12);
            sViewsWithIds.put(R.id.goods_price, 13);
            sViewsWithIds.put(R.id.btn_ll, 14);
            sViewsWithIds.put(R.id.goods_sell, 15);
            sViewsWithIds.put(R.id.goods_stock, 16);
            sViewsWithIds.put(R.id.goods_cancel, 17);
            sViewsWithIds.put(R.id.goods_change, 18);
    }

    public ItemGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18 used below,
        // so adding a mapped view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The arguments must
        // follow the superclass constructor's parameter order, and each is cast to the view type
        // the layout holds at that index.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The layout tags that let mapBindings find these views are cleared once the views have
        // been captured.
        this.goodsDiscount.setTag(null);
        this.goodsDown.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.goodsOldPrice.setTag(null);
        this.goodsSellout.setTag(null);
        this.goodsUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a lookup of the binding from that
        // view returns this object.
        setRootTag(root);
        // The dirty field starts with every bit set, but this call replaces that with 0x4. Bit 0x4
        // passes both the 0x7 and 0x5 checks in executeBindings, so the first pass fills every
        // bound view even before an item or convert is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending item or convert bits, because 0x4
                // alone already causes a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the invalidate-all bit, counts as an unbound change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 are the ids the setters pass to notifyPropertyChanged. A value of the wrong
        // type fails the cast with ClassCastException, and an unknown id returns false without
        // changing any state.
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
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // item. A null item is allowed: executeBindings then uses 0 for status and discount type
        // and null for the strings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        // Bit 0x2 passes the 0x7 check but not the 0x5 check, so a convert change refreshes only
        // the discount text. The visibilities and the other texts stay as they were.
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing the field under the lock means a setter called during this
        // pass marks a fresh bit and gets another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.StoreGoodsListBean item = mItem;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        int itemGoodsStatus = 0;
        int itemDiscountType = 0;
        boolean itemGoodsStatusInt2 = false;
        boolean itemGoodsStatusInt1 = false;
        boolean itemGoodsStatusInt3 = false;
        boolean itemDiscountTypeInt3 = false;
        boolean itemDiscountTypeInt1 = false;
        boolean goodsDownShown = false;
        java.lang.String itemImgUrl = null;
        java.lang.String itemMoney = null;
        java.lang.String itemName = null;
        java.lang.String itemDiscountRate = null;
        java.lang.String convertDiscountItemDiscountRate = null;
        java.lang.String goodsOldPriceText = null;
        java.lang.String goodsDiscountText = null;
        int goodsUpVisibility = 0;
        int goodsSelloutVisibility = 0;
        int goodsDownVisibility = 0;
        int goodsOldPriceVisibility = 0;
        int goodsDiscountVisibility = 0;

        // Bit 0x7 means the item, the convert or a full invalidation changed. Bit 0x5 means the
        // item or a full invalidation changed, and that covers everything the item-only values
        // depend on.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.goodsStatus
                    itemGoodsStatus = item.getGoodsStatus();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.money
                    itemMoney = item.getMoney();
                    // read item.discountType
                    itemDiscountType = item.getDiscountType();
                    // read item.name
                    itemName = item.getName();
                }

                // Status 2 shows goodsUp, and status 1 shows goodsSellout as well as goodsDown.
                // Status 3 shows only goodsDown, and any other status hides all three.
                itemGoodsStatusInt2 = (itemGoodsStatus) == (2);
                itemGoodsStatusInt1 = (itemGoodsStatus) == (1);
                // The money string resource is put in front of the item's money text.
                goodsOldPriceText = goodsOldPrice.getResources().getString(com.dorvavel.tadian.R.string.money) + itemMoney;
                itemDiscountTypeInt3 = (itemDiscountType) == (3);
                itemDiscountTypeInt1 = (itemDiscountType) == (1);

                // These branches set only local bits above 0x4, which record the side each
                // condition took. The only one read later is 0x20 (status not 1), which decides
                // whether status 3 must be tested.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemGoodsStatusInt2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemGoodsStatusInt1) {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDiscountTypeInt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDiscountTypeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Discount type 3 hides both goodsOldPrice and goodsDiscount, and type 1 shows
                // both. Any other type shows the old price and hides the discount.
                goodsUpVisibility = ((itemGoodsStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                goodsSelloutVisibility = ((itemGoodsStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                goodsOldPriceVisibility = ((itemDiscountTypeInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                goodsDiscountVisibility = ((itemDiscountTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The discount rate is read outside the 0x5 block, so a convert-only change still
                // formats the current item's rate.
                if (item != null) {
                    // read item.discountRate
                    itemDiscountRate = item.getDiscountRate();
                }

                // convert.discount is called even when item is null, in which case it gets a null
                // rate.
                if (convert != null) {
                    // read convert.discount(item.discountRate)
                    convertDiscountItemDiscountRate = convert.discount(itemDiscountRate);
                }

                // read convert.discount(item.discountRate) + goodsDiscount.getResources().getString(R.string.sale)
                goodsDiscountText = (convertDiscountItemDiscountRate) + (goodsDiscount.getResources().getString(com.dorvavel.tadian.R.string.sale));
        }
        // only evaluated when the goods status is not 1
        if ((dirtyFlags & 0x20L) != 0) {
                itemGoodsStatusInt3 = (itemGoodsStatus) == (3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Worked example: status 1 gives true at once. Status 3 reaches the 0x20 branch,
                // sets itemGoodsStatusInt3 and also gives true. Status 2 or 0 gives false, so
                // goodsDown becomes GONE.
                goodsDownShown = ((itemGoodsStatusInt1) ? (true) : (itemGoodsStatusInt3));
                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsDownShown) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                goodsDownVisibility = ((goodsDownShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All item-derived views are written together, and only when the item bit or the
        // full-invalidation bit is set. loadImage receives null when there is no item.
        if ((dirtyFlags & 0x5L) != 0) {
            this.goodsDiscount.setVisibility(goodsDiscountVisibility);
            this.goodsDown.setVisibility(goodsDownVisibility);
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.goodsImg, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, itemName);
            this.goodsOldPrice.setVisibility(goodsOldPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsOldPrice, goodsOldPriceText);
            this.goodsSellout.setVisibility(goodsSelloutVisibility);
            this.goodsUp.setVisibility(goodsUpVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The discount text depends on both item and convert, so it is the one view that is
            // also rewritten on a convert-only change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsDiscount, goodsDiscountText);
        }
    }

    /**
     * Returns false because no observable fields are registered, so a field change never marks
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
