/*
 * Fills a package row from the item and type variables. Each setter ORs its bit into mDirtyFlags
 * under the lock and requests a rebind. executeBindings takes and clears the flags, reads from
 * item only what the set bits need, derives the price, count and state texts, and writes them to
 * the views. type decides two things: 1 gives the audit state and a visible share button, while
 * any other value or null gives the taken-off reason and hides the button. Construction maps
 * eleven views and calls invalidateAll so the first pass binds everything, and edits inside item
 * appear only after a setter or invalidateAll runs.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 item, 0x2 type, 0x4 full refresh. The state text needs item and type, the share
 * button type only, every other view item only.
 */
public class ItemGroupGoodsBindingImpl extends ItemGroupGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // store_price_tv has an id but no expression, so it takes slot 10 after the bound views 0
        // to 9.
        sViewsWithIds = new SparseIntArray();
        // Slot 10 must match the cast in the private constructor that passes this view on as
        // storePriceTv.
        sViewsWithIds.put(R.id.store_price_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemGroupGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten views with expressions plus the one view that has only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGroupGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 5 and 10 become the public fields itemShare, storePrice and storePriceTv; the
        // other bound views stay private.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.storePrice.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.itemShare.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7, 0x5 and 0x6 tests, so the first pass sets every view.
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
        // Only ids 3 and 5 are accepted; a value of the wrong type throws a ClassCastException on
        // the cast.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.GroupGoodsListBean) variable);
        }
        else if (5 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.GroupGoodsListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes the image, name, title, both prices, both counts and the state
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 refreshes the state text and the share visibility; because 0x2 & 0x5 is 0,
            // the item views are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter that runs during this pass sets a new
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.GroupGoodsListBean item = mItem;
        java.lang.Integer type = mType;
        java.lang.String itemComboImgUrl = null;
        java.lang.String itemComboName = null;
        java.lang.String itemComboTitle = null;
        java.lang.String itemRetailPrice = null;
        java.lang.String itemStorePrice = null;
        int itemSoldNum = 0;
        int itemVerificationNum = 0;
        int itemNoVerificationNum = 0;
        java.lang.String itemAuditStateCn = null;
        java.lang.String itemSoldOutTypeCn = null;
        java.lang.String mboundView4AndroidStringMoneyItemRetailPrice = null;
        java.lang.String storePriceAndroidStringMoneyItemStorePrice = null;
        java.lang.String soldNumText = null;
        java.lang.String verificationNumText = null;
        int typeValue = 0;
        boolean typeInt1 = false;
        java.lang.String typeInt1ItemAuditStateCnItemSoldOutTypeCn = null;
        int typeInt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Item-only values, skipped when only type changed.
                if ((dirtyFlags & 0x5L) != 0) {

                        // Example: soldNum 12, verificationNum 3 and noVerificationNum 9 give the
                        // sold prefix then 12, and the verified prefix, 3, two spaces, the
                        // unverified prefix and 9. With no item, both prices become the money
                        // prefix followed by null and the counts show 0.
                        if (item != null) {
                            // read item.comboImgUrl
                            itemComboImgUrl = item.getComboImgUrl();
                            // read item.comboName
                            itemComboName = item.getComboName();
                            // read item.comboTitle
                            itemComboTitle = item.getComboTitle();
                            // read item.retailPrice
                            itemRetailPrice = item.getRetailPrice();
                            // read item.storePrice
                            itemStorePrice = item.getStorePrice();
                            // read item.soldNum
                            itemSoldNum = item.getSoldNum();
                            // read item.verificationNum
                            itemVerificationNum = item.getVerificationNum();
                            // read item.noVerificationNum
                            itemNoVerificationNum = item.getNoVerificationNum();
                        }


                        // read (@string/money) + (item.retailPrice)
                        mboundView4AndroidStringMoneyItemRetailPrice = (mboundView4.getResources().getString(R.string.money)) + (itemRetailPrice);
                        // read (@string/money) + (item.storePrice)
                        storePriceAndroidStringMoneyItemStorePrice = (storePrice.getResources().getString(R.string.money)) + (itemStorePrice);
                        // read "已售 " + item.soldNum
                        soldNumText = ("已售 ") + (itemSoldNum);
                        // read "已核销 " + item.verificationNum + "  未核销 " + item.noVerificationNum
                        verificationNumText = ("已核销 ") + (itemVerificationNum) + ("  未核销 ") + (itemNoVerificationNum);
                }
                // Unboxing guards a null type, which reads as 0.
                if (type != null) {
                    // read type
                    typeValue = type;
                }
                // read (type) == (1)
                typeInt1 = (typeValue) == (1);
                // Both the audit text and the taken-off text are read on every pass, since the
                // state text depends on item and type together; the choice between them is made
                // below.
                if (item != null) {
                    // read item.auditStateCn
                    itemAuditStateCn = item.getAuditStateCn();
                    // read item.soldOutTypeCn
                    itemSoldOutTypeCn = item.getSoldOutTypeCn();
                }
                // read ((type) == (1)) ? (item.auditStateCn) : (item.soldOutTypeCn)
                typeInt1ItemAuditStateCnItemSoldOutTypeCn = ((typeInt1) ? (itemAuditStateCn) : (itemSoldOutTypeCn));
                // Visibility depends on type alone, so it is computed only when 0x2 or the
                // full-refresh bit is set.
                if ((dirtyFlags & 0x6L) != 0) {

                        // read ((type) == (1)) ? (View.VISIBLE) : (View.GONE)
                        typeInt1ViewVISIBLEViewGONE = ((typeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Example: a change to type alone gives 0x2, and 0x2 & 0x5 is 0, so the image and these
        // texts keep their values.
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage receives the URL, which is null when there is no item.
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.mboundView1, itemComboImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemComboName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemComboTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringMoneyItemRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storePrice, storePriceAndroidStringMoneyItemStorePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, soldNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, verificationNumText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: type 1 shows auditStateCn; type 2, or a null type, shows soldOutTypeCn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, typeInt1ItemAuditStateCnItemSoldOutTypeCn);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so a hidden share button takes no space in the row.
            this.itemShare.setVisibility(typeInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
