/*
 * Binds one row of the order history list, where an OrderListBean, a Convert and an Integer tab
 * status fill the order number, name, phone tail, state text, order time, rider name, money and
 * two toggle labels, and show or hide the goods block. Setters store a value, set its dirty bit
 * under the lock and request a rebind. executeBindings takes and clears the bits and recomputes
 * only the expressions whose inputs changed. The included goods binding is kept in step with this
 * one: it receives item and convert, is invalidated, asked for pending work and given the
 * lifecycle owner, and its bindings run at the end of each pass here.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 item, 0x2 convert, 0x4 status, 0x8 full refresh. The state text needs convert
 * and status (3 delivered, 4 cancelled), the phone tail needs item and convert, the rest item
 * only. The goods block shows while item.isChecked, and the included goods binding gets item and
 * convert.
 */
public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The goods block (slot 6) includes include_order_goods, whose binding takes slot 15.
        sIncludes.setIncludes(6,
            new String[] {"include_order_goods"},
            new int[] {15},
            new int[] {R.layout.include_order_goods});
        // Views with ids and no expressions take slots 11 to 14, after the bound views 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_address, 11);
        sViewsWithIds.put(R.id.goods_show_ll, 12);
        sViewsWithIds.put(R.id.event_list, 13);
        sViewsWithIds.put(R.id.event_show_ll, 14);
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @Nullable
    private final com.dorvavel.tadian.databinding.IncludeOrderGoodsBinding mboundView15;

    public ItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each of the 16 slots to the type the layout declares, so a
        // layout edit that changes a view's type or its place in the tables must be matched here
        // or inflation fails on the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bound views held by the base class, such as userPhone and riderPhone, have their tags
        // cleared below through those base fields rather than through a local copy.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.userPhone.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.riderPhone.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (com.dorvavel.tadian.databinding.IncludeOrderGoodsBinding) bindings[15];
        // Once contained, a rebind requested by the include is forwarded to this binding and done
        // in its pass.
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh must also reach the include, whose dirty bits are separate from
                // these, hence the extra invalidateAll.
                mDirtyFlags = 0x8L;
        }
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included goods binding also counts, because that work runs only when
        // this binding executes.
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 1 and 4 select item, convert and status, the same ids the setters pass to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.OrderListBean) variable);
        }
        else if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else if (4 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field first and then ORs its own bit under the lock. Several setters
     * called before the scheduled pass therefore merge into one pass that sees all their values.
     */
    public void setItem(@Nullable com.dorvavel.lib_network.bean.OrderListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so both bindings follow one lifecycle.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (local field count 0), so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step. A setter that races with this pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.OrderListBean item = mItem;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        java.lang.Integer status = mStatus;
        long itemDayOrderId = 0;
        java.lang.String dayOrderIdText = null;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        java.lang.String convertGetFourNumItemPhone = null;
        java.lang.String phoneText = null;
        int itemGoodsCount = 0;
        boolean itemIsChecked = false;
        java.lang.String goodsCountText = null;
        int itemIsCheckedViewVISIBLEViewGONE = 0;
        java.lang.String itemRealMoney = null;
        java.lang.String realMoneyText = null;
        int statusValue = 0;
        java.lang.String itemPlaceOrderTime = null;
        java.lang.String itemDeliveryRiderName = null;
        boolean itemIsEventChecked = false;
        java.lang.String itemIsEventCheckedText = null;
        java.lang.String convertOrderHistoryTypeStatus = null;

        // 0xf means any variable or a full refresh, and the three inner blocks each narrow to the
        // bits their reads depend on.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 is item or full refresh. With a null item the defaults still build text:
                // dayOrderId 0 gives "#0", and a null realMoney is appended as "null" after the
                // money prefix taken from mboundView10's resources. Example: dayOrderId 12,
                // goodsCount 3 and isChecked true give "#12" and "共3件商品  收起", and the goods block
                // becomes VISIBLE.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (item != null) {
                            // read item.dayOrderId
                            itemDayOrderId = item.getDayOrderId();
                            // read item.name
                            itemName = item.getName();
                            // read item.goodsCount
                            itemGoodsCount = item.getGoodsCount();
                            // read item.isChecked
                            itemIsChecked = item.isChecked();
                            // read item.realMoney
                            itemRealMoney = item.getRealMoney();
                            // read item.placeOrderTime
                            itemPlaceOrderTime = item.getPlaceOrderTime();
                            // read item.deliveryRiderName
                            itemDeliveryRiderName = item.getDeliveryRiderName();
                            // read item.isEventChecked
                            itemIsEventChecked = item.isEventChecked();
                        }


                        // read "#" + item.dayOrderId
                        dayOrderIdText = ("#") + (itemDayOrderId);
                        // read "共" + item.goodsCount + "件商品" + (item.isChecked ? "  收起" : "  展开")
                        goodsCountText = ("共") + (itemGoodsCount) + ("件商品") + ((itemIsChecked) ? ("  收起") : ("  展开"));
                        // read item.isChecked ? View.VISIBLE : View.GONE
                        itemIsCheckedViewVISIBLEViewGONE = ((itemIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (@string/money) + (item.realMoney)
                        realMoneyText = (mboundView10.getResources().getString(R.string.money)) + (itemRealMoney);
                        // read item.isEventChecked ? "收起" : "查看全部"
                        itemIsEventCheckedText = ((itemIsEventChecked) ? ("收起") : ("查看全部"));
                }
                // 0xb is item, convert or full refresh. A null convert leaves the tail null, so
                // phoneText becomes "尾号null". A null item still calls getFourNum, with null.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.phone
                            itemPhone = item.getPhone();
                        }
                        if (convert != null) {
                            // read convert.getFourNum(item.phone)
                            convertGetFourNumItemPhone = convert.getFourNum(itemPhone);
                        }
                        // read "尾号" + convert.getFourNum(item.phone)
                        phoneText = ("尾号") + (convertGetFourNumItemPhone);
                }
                // 0xe is convert, status or full refresh. item is not read here, so a new item
                // alone does not rewrite the state text.
                if ((dirtyFlags & 0xeL) != 0) {

                        // A null status counts as 0.
                        if (status != null) {
                            // read status
                            statusValue = status;
                        }
                        if (convert != null) {
                            // read convert.orderHistoryType(status)
                            convertOrderHistoryTypeStatus = convert.orderHistoryType(statusValue);
                        }
                }
        }
        // Each write block uses the same mask as the block that computed its values, so no view
        // receives a default left by a skipped computation.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayOrderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPlaceOrderTime);
            // GONE hides the goods block without keeping its space in the row.
            this.mboundView6.setVisibility(itemIsCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodsCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riderPhone, itemDeliveryRiderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemIsEventCheckedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, realMoneyText);
            // The include gets item only inside this 0x9 block, so a convert-only change does not
            // push the item again.
            this.mboundView15.setItem(item);
        }
        // Status changes reach only the state text in mboundView2.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertOrderHistoryTypeStatus);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, phoneText);
        }
        // 0xa is convert or full refresh, because the include needs convert but not status.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView15.setConvert(convert);
        }
        // Runs the include's pending bindings now, in this pass, so its views update together with
        // this row rather than in a later pass.
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): convert
        flag 2 (0x4L): status
        flag 3 (0x8L): null
    flag mapping end*/
}
