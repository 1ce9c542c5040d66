/*
 * Binds one new-order row, where an OrderListBean, a Convert and an Integer tab status fill the
 * order number, name, phone tail, distance, remarks, goods count, money and order state, and
 * decide which action buttons and blocks are visible. Setters store a value, set a dirty bit under
 * the lock and request a rebind. executeBindings takes and clears the bits, recomputes only the
 * expressions under the changed bits and writes only those views. The three included bindings
 * (rider, goods, abnormal) are invalidated, polled and given the lifecycle owner from here, are
 * fed item, status and convert, and their pending bindings run at the end of this pass.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 item, 0x2 convert, 0x4 status, 0x8 full refresh. The order state and the phone
 * tail need item and convert; the tab buttons, the accept countdown row and the abnormal block
 * follow status (deliver and finish also the delivery kind); the rest needs item only. The
 * included bindings get the variables they declare.
 */
public class ItemOrderNewBindingImpl extends ItemOrderNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root includes the rider block (binding in slot 24), the goods block (slot 9) the
        // goods list (slot 25), the abnormal block (slot 10) the abnormal actions (slot 26).
        sIncludes.setIncludes(0,
            new String[] {"include_order_rider"},
            new int[] {24},
            new int[] {R.layout.include_order_rider});
        sIncludes.setIncludes(9,
            new String[] {"include_order_goods"},
            new int[] {25},
            new int[] {R.layout.include_order_goods});
        sIncludes.setIncludes(10,
            new String[] {"include_order_abnormal"},
            new int[] {26},
            new int[] {R.layout.include_order_abnormal});
        // Views with ids and no expressions take slots 16 to 23, after the bound views 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_address, 16);
        sViewsWithIds.put(R.id.user_wait_time, 17);
        sViewsWithIds.put(R.id.user_wait_time_ll, 18);
        sViewsWithIds.put(R.id.user_count_time, 19);
        sViewsWithIds.put(R.id.business_count_time, 20);
        sViewsWithIds.put(R.id.goods_show_ll, 21);
        sViewsWithIds.put(R.id.cancel_wait_time, 22);
        sViewsWithIds.put(R.id.order_print, 23);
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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @Nullable
    private final com.dorvavel.tadian.databinding.IncludeOrderRiderBinding mboundView24;
    @Nullable
    private final com.dorvavel.tadian.databinding.IncludeOrderGoodsBinding mboundView25;
    @Nullable
    private final com.dorvavel.tadian.databinding.IncludeOrderAbnormalBinding mboundView26;

    public ItemOrderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 27 slots from root, with sIncludes placing the three includes and
        // sViewsWithIds the id-only views. A layout edit that adds or moves a view must keep these
        // tables and the casts below in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemOrderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the ItemOrderNewBinding constructor, not
        // slot order: slot 20 becomes businessCountTime and slot 4 becomes orderUserPhone.
        // Swapping two views of the same type here would not fail, but it would bind the wrong
        // widget.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (cn.iwgang.countdownview.CountdownView) bindings[20]
            , (cn.iwgang.countdownview.CountdownView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (cn.iwgang.countdownview.CountdownView) bindings[19]
            , (com.dorvavel.lib_common.widget.ChronometerView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Slot 0 is the row root. Clearing each tag frees the tag mapBindings used to find the
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Bound views the base class already holds (orderUserPhone, orderUserLocation and the four
        // tv buttons) have their tags cleared through those fields.
        this.orderUserPhone.setTag(null);
        this.orderUserLocation.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvOrderAccept.setTag(null);
        this.tvOrderCook.setTag(null);
        this.tvOrderDeliver.setTag(null);
        this.tvOrderFinish.setTag(null);
        this.mboundView24 = (com.dorvavel.tadian.databinding.IncludeOrderRiderBinding) bindings[24];
        // setContainedBinding makes each include forward its rebind requests to this binding, so
        // include work is done inside this binding's pass.
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.dorvavel.tadian.databinding.IncludeOrderGoodsBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.dorvavel.tadian.databinding.IncludeOrderAbnormalBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        // Lets a later bind or getBinding on root find this binding.
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and 0x8 lies inside every mask tested in
                // executeBindings. Each include is invalidated too, because its bits are separate
                // from these.
                mDirtyFlags = 0x8L;
        }
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes the row pending, since that work runs only through
        // this binding's executeBindings.
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 1 and 4 are those the setters pass to notifyPropertyChanged. Unknown ids return
        // false, and a value of the wrong type throws ClassCastException.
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
     * Each setter writes its field before setting the bit under the lock. The pass reads the
     * fields only after taking that lock, so it sees every value whose bit it clears.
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
    /**
     * null is stored as given and read as 0 only in executeBindings, while the rider and abnormal
     * includes receive the boxed value, null included.
     */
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
        // Each include gets the same owner, so all four bindings follow one lifecycle.
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (local field count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a setter that runs after this point sets a fresh bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every expression in this pass sees one
        // consistent set of values even if a setter runs meanwhile.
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
        java.lang.String itemDistance = null;
        java.lang.String distanceText = null;
        java.lang.String itemGoodsRemarks = null;
        int itemStatus = 0;
        int itemCancelType = 0;
        int itemDeliveryStatus = 0;
        java.lang.String convertOrderStateItemStatusItemCancelType = null;
        int statusInt0ViewVISIBLEViewGONE = 0;
        int statusInt1ViewVISIBLEViewGONE = 0;
        int statusInt5ViewVISIBLEViewGONE = 0;
        int deliverViewVISIBLEViewGONE = 0;
        int finishViewVISIBLEViewGONE = 0;

        // 0xf means any variable or a full refresh, and the inner blocks narrow to what each
        // expression reads.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 is item or full refresh. Example: dayOrderId 7, goodsCount 2, isChecked
                // false and distance "1.2" give "#7", "共2件商品  展开", a GONE goods block and "1.2km".
                // A null item gives "#0", and a null distance gives "nullkm".
                if ((dirtyFlags & 0x9L) != 0) {

                        // With a null item every value read here keeps its default of 0, false or
                        // null.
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
                            // read item.distance
                            itemDistance = item.getDistance();
                            // read item.goodsRemarks
                            itemGoodsRemarks = item.getGoodsRemarks();
                        }


                        // read "#" + item.dayOrderId
                        dayOrderIdText = ("#") + (itemDayOrderId);
                        // read "共" + item.goodsCount + "件商品" + (item.isChecked ? "  收起" : "  展开")
                        goodsCountText = ("共") + (itemGoodsCount) + ("件商品") + ((itemIsChecked) ? ("  收起") : ("  展开"));
                        // read item.isChecked ? View.VISIBLE : View.GONE
                        itemIsCheckedViewVISIBLEViewGONE = ((itemIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (@string/money) + (item.realMoney)
                        realMoneyText = (mboundView11.getResources().getString(R.string.money)) + (itemRealMoney);
                        // read item.distance + "km"
                        distanceText = (itemDistance) + ("km");
                }
                // 0xb is item, convert or full refresh, since both the phone tail and the order
                // state read item fields through convert. With a null item, getFourNum gets null
                // and orderState gets 0 and 0. With a null convert the state stays null and
                // phoneText becomes "尾号null".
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
                        // status and cancelType are read again under this mask because the 0x9
                        // block may not have run, and a convert-only change still needs them.
                        if (item != null) {
                            // read item.status
                            itemStatus = item.getStatus();
                            // read item.cancelType
                            itemCancelType = item.getCancelType();
                        }
                        // orderState gives the state of the order itself, e.g. 3 "配送中".
                        if (convert != null) {
                            // read convert.orderState(item.status, item.cancelType)
                            convertOrderStateItemStatusItemCancelType = convert.orderState(itemStatus, itemCancelType);
                        }
                }
                // 0xd is item, status or full refresh: convert is not needed, but item is, for
                // deliveryStatus. Example: status 2 with deliveryStatus 2 shows only the deliver
                // button. Status 2 with deliveryStatus 1 hides all four action buttons and both
                // status-driven blocks.
                if ((dirtyFlags & 0xdL) != 0) {

                        // A null status counts as 0.
                        if (status != null) {
                            // read status
                            statusValue = status;
                        }
                        // item.deliveryStatus is read here rather than in the 0x9 block, because a
                        // status-only change also needs it to pick the deliver and finish buttons.
                        if (item != null) {
                            // read item.deliveryStatus
                            itemDeliveryStatus = item.getDeliveryStatus();
                        }
                        // read ((status) == (0)) ? (View.VISIBLE) : (View.GONE)
                        statusInt0ViewVISIBLEViewGONE = (((statusValue) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ((status) == (1)) ? (View.VISIBLE) : (View.GONE)
                        statusInt1ViewVISIBLEViewGONE = (((statusValue) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ((status) == (5)) ? (View.VISIBLE) : (View.GONE)
                        statusInt5ViewVISIBLEViewGONE = (((statusValue) == (5)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // The store delivers itself (deliveryStatus 2): it confirms the delivery from
                        // the pick-up tab and the receipt from the delivering tab.
                        // read ((status) == (2)) && ((item.deliveryStatus) == (2)) ? (View.VISIBLE) : (View.GONE)
                        deliverViewVISIBLEViewGONE = ((((statusValue) == (2)) && ((itemDeliveryStatus) == (2))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ((status) == (3)) && ((item.deliveryStatus) == (2)) ? (View.VISIBLE) : (View.GONE)
                        finishViewVISIBLEViewGONE = ((((statusValue) == (3)) && ((itemDeliveryStatus) == (2))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each write block uses the same mask as the block that computed its values, so no view
        // receives a default left by a skipped computation.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayOrderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderUserLocation, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGoodsRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, goodsCountText);
            // GONE hides the goods block without keeping its space.
            this.mboundView9.setVisibility(itemIsCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, realMoneyText);
            // All three includes receive item here, only when item or a full refresh is pending.
            this.mboundView24.setItem(item);
            this.mboundView25.setItem(item);
            this.mboundView26.setItem(item);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // mboundView2 shows the state of the order itself from orderState, not the tab status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertOrderStateItemStatusItemCancelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderUserPhone, phoneText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView7 and the accept button share one visibility and are shown only for status
            // 0, while mboundView10 is shown only for status 5.
            this.mboundView7.setVisibility(statusInt0ViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(statusInt5ViewVISIBLEViewGONE);
            this.tvOrderAccept.setVisibility(statusInt0ViewVISIBLEViewGONE);
            this.tvOrderCook.setVisibility(statusInt1ViewVISIBLEViewGONE);
            this.tvOrderDeliver.setVisibility(deliverViewVISIBLEViewGONE);
            this.tvOrderFinish.setVisibility(finishViewVISIBLEViewGONE);
        }
        // 0xc is status or full refresh. Only the rider and abnormal includes take status; the
        // goods include does not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView24.setStatus(status);
            this.mboundView26.setStatus(status);
        }
        // 0xa is convert or full refresh, and every include takes convert.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView24.setConvert(convert);
            this.mboundView25.setConvert(convert);
            this.mboundView26.setConvert(convert);
        }
        // The includes' pending bindings run now, inside this pass, so their views update together
        // with this row instead of in a later pass.
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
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
