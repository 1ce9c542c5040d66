/*
 * Maps this module's data-binding layouts to their binding classes and back. A resource layout id
 * passed to either getDataBinder overload is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag against the
 * one expected tag string and constructs the matching binding, or throws if the tag is missing or
 * different. getLayoutId runs the reverse path, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a small binding-variable id into its name
 * through InnerBrLookup. collectDependencies supplies three further mappers, and a null from
 * getDataBinder means this mapper has no entry for that layout.
 */
package com.dorvavel.tadian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.databinding.ActivityGroupOrderDetailBindingImpl;
import com.dorvavel.tadian.databinding.ActivityGroupVerificationDetailBindingImpl;
import com.dorvavel.tadian.databinding.ActivityMineAccountCertificationFailBindingImpl;
import com.dorvavel.tadian.databinding.ActivityMineAccountManagerBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreCreateGoodsBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreDeliverDadaBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreDeliverFengniaoBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreDeliverMeituanBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreDeliverSettingBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreFinanceAccountBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreFinanceBillBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreFinanceIncomeDayBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreFinanceIncomeDetailBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreNewOpenBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStorePreviewBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStorePrintBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreSettingBindingImpl;
import com.dorvavel.tadian.databinding.ActivityStoreTypeCreateBindingImpl;
import com.dorvavel.tadian.databinding.FragmentMineBindingImpl;
import com.dorvavel.tadian.databinding.FragmentStoreBindingImpl;
import com.dorvavel.tadian.databinding.FragmentStoreCloseBindingImpl;
import com.dorvavel.tadian.databinding.IncludeDeliverBusinessBindingImpl;
import com.dorvavel.tadian.databinding.IncludeDeliverOtherBindingImpl;
import com.dorvavel.tadian.databinding.IncludeOrderAbnormalBindingImpl;
import com.dorvavel.tadian.databinding.IncludeOrderGoodsBindingImpl;
import com.dorvavel.tadian.databinding.IncludeOrderRiderBindingImpl;
import com.dorvavel.tadian.databinding.ItemBankChooseBindingImpl;
import com.dorvavel.tadian.databinding.ItemCashoutRecordBindingImpl;
import com.dorvavel.tadian.databinding.ItemCashoutRecordTimeBindingImpl;
import com.dorvavel.tadian.databinding.ItemContractBindingImpl;
import com.dorvavel.tadian.databinding.ItemFinanceBalanceBindingImpl;
import com.dorvavel.tadian.databinding.ItemFinanceIncomeBindingImpl;
import com.dorvavel.tadian.databinding.ItemFinanceIncomeDayBindingImpl;
import com.dorvavel.tadian.databinding.ItemGoodSpecShowBindingImpl;
import com.dorvavel.tadian.databinding.ItemGoodsAttrSettingBindingImpl;
import com.dorvavel.tadian.databinding.ItemGoodsDetailBindingImpl;
import com.dorvavel.tadian.databinding.ItemGoodsPreviewDetailBindingImpl;
import com.dorvavel.tadian.databinding.ItemGoodsSpecBindingImpl;
import com.dorvavel.tadian.databinding.ItemGroupGoodsBindingImpl;
import com.dorvavel.tadian.databinding.ItemGroupOrderHistoryBindingImpl;
import com.dorvavel.tadian.databinding.ItemGroupOrderWaitBindingImpl;
import com.dorvavel.tadian.databinding.ItemMessageBindingImpl;
import com.dorvavel.tadian.databinding.ItemMessageNoticeBindingImpl;
import com.dorvavel.tadian.databinding.ItemMessageSystemBindingImpl;
import com.dorvavel.tadian.databinding.ItemOrderEventBindingImpl;
import com.dorvavel.tadian.databinding.ItemOrderGoodsBindingImpl;
import com.dorvavel.tadian.databinding.ItemOrderHistoryBindingImpl;
import com.dorvavel.tadian.databinding.ItemOrderNewBindingImpl;
import com.dorvavel.tadian.databinding.ItemPrintAttrBindingImpl;
import com.dorvavel.tadian.databinding.ItemShareImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables that are filled in static
 * initializers, so any number of instances share the same data and behave the same. The fifty
 * layouts appear in four places: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in
 * the single-view getDataBinder and InnerLayoutIdLookup. Adding, renaming or removing a layout
 * means touching all four, or lookups in one direction will silently disagree with the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 50, one per layout. They start at 1 because a
   * SparseIntArray returns 0 for a key it does not hold, and getDataBinder treats 0 as "not one of
   * ours". A constant of 0 could not be told apart from a missing layout, and duplicate values
   * would make two switch cases collide at compile time.
   */
  private static final int LAYOUT_ACTIVITYGROUPORDERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGROUPVERIFICATIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTCERTIFICATIONFAIL = 3;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTMANAGER = 4;

  private static final int LAYOUT_ACTIVITYSTORECREATEGOODS = 5;

  private static final int LAYOUT_ACTIVITYSTOREDELIVERDADA = 6;

  private static final int LAYOUT_ACTIVITYSTOREDELIVERFENGNIAO = 7;

  private static final int LAYOUT_ACTIVITYSTOREDELIVERMEITUAN = 8;

  private static final int LAYOUT_ACTIVITYSTOREDELIVERSETTING = 9;

  private static final int LAYOUT_ACTIVITYSTOREFINANCEACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYSTOREFINANCEBILL = 11;

  private static final int LAYOUT_ACTIVITYSTOREFINANCEINCOMEDAY = 12;

  private static final int LAYOUT_ACTIVITYSTOREFINANCEINCOMEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYSTORENEWOPEN = 14;

  private static final int LAYOUT_ACTIVITYSTOREPREVIEW = 15;

  private static final int LAYOUT_ACTIVITYSTOREPRINT = 16;

  private static final int LAYOUT_ACTIVITYSTORESETTING = 17;

  private static final int LAYOUT_ACTIVITYSTORETYPECREATE = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTSTORE = 20;

  private static final int LAYOUT_FRAGMENTSTORECLOSE = 21;

  private static final int LAYOUT_INCLUDEDELIVERBUSINESS = 22;

  private static final int LAYOUT_INCLUDEDELIVEROTHER = 23;

  private static final int LAYOUT_INCLUDEORDERABNORMAL = 24;

  private static final int LAYOUT_INCLUDEORDERGOODS = 25;

  private static final int LAYOUT_INCLUDEORDERRIDER = 26;

  private static final int LAYOUT_ITEMBANKCHOOSE = 27;

  private static final int LAYOUT_ITEMCASHOUTRECORD = 28;

  private static final int LAYOUT_ITEMCASHOUTRECORDTIME = 29;

  private static final int LAYOUT_ITEMCONTRACT = 30;

  private static final int LAYOUT_ITEMFINANCEBALANCE = 31;

  private static final int LAYOUT_ITEMFINANCEINCOME = 32;

  private static final int LAYOUT_ITEMFINANCEINCOMEDAY = 33;

  private static final int LAYOUT_ITEMGOODSPECSHOW = 34;

  private static final int LAYOUT_ITEMGOODSATTRSETTING = 35;

  private static final int LAYOUT_ITEMGOODSDETAIL = 36;

  private static final int LAYOUT_ITEMGOODSPREVIEWDETAIL = 37;

  private static final int LAYOUT_ITEMGOODSSPEC = 38;

  private static final int LAYOUT_ITEMGROUPGOODS = 39;

  private static final int LAYOUT_ITEMGROUPORDERHISTORY = 40;

  private static final int LAYOUT_ITEMGROUPORDERWAIT = 41;

  private static final int LAYOUT_ITEMMESSAGE = 42;

  private static final int LAYOUT_ITEMMESSAGENOTICE = 43;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 44;

  private static final int LAYOUT_ITEMORDEREVENT = 45;

  private static final int LAYOUT_ITEMORDERGOODS = 46;

  private static final int LAYOUT_ITEMORDERHISTORY = 47;

  private static final int LAYOUT_ITEMORDERNEW = 48;

  private static final int LAYOUT_ITEMPRINTATTR = 49;

  private static final int LAYOUT_ITEMSHAREIMG = 50;

  /**
   * Translates the platform's resource ids, which are large and sparse, into the dense local
   * numbers above so the switch can branch on small constants. The initial capacity of 50 matches
   * the number of entries put in below. Lookups for ids that were never put here yield 0 rather
   * than throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Each line pairs one R.layout id with the constant of the same layout. If a layout were left
    // out here, its switch case could never be reached, and getDataBinder would return null for it
    // even though a binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_order_detail, LAYOUT_ACTIVITYGROUPORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_verification_detail, LAYOUT_ACTIVITYGROUPVERIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account_certification_fail, LAYOUT_ACTIVITYMINEACCOUNTCERTIFICATIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account_manager, LAYOUT_ACTIVITYMINEACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_create_goods, LAYOUT_ACTIVITYSTORECREATEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_deliver_dada, LAYOUT_ACTIVITYSTOREDELIVERDADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_deliver_fengniao, LAYOUT_ACTIVITYSTOREDELIVERFENGNIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_deliver_meituan, LAYOUT_ACTIVITYSTOREDELIVERMEITUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_deliver_setting, LAYOUT_ACTIVITYSTOREDELIVERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_finance_account, LAYOUT_ACTIVITYSTOREFINANCEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_finance_bill, LAYOUT_ACTIVITYSTOREFINANCEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_finance_income_day, LAYOUT_ACTIVITYSTOREFINANCEINCOMEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_finance_income_detail, LAYOUT_ACTIVITYSTOREFINANCEINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_new_open, LAYOUT_ACTIVITYSTORENEWOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_preview, LAYOUT_ACTIVITYSTOREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_print, LAYOUT_ACTIVITYSTOREPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_setting, LAYOUT_ACTIVITYSTORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_type_create, LAYOUT_ACTIVITYSTORETYPECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_close, LAYOUT_FRAGMENTSTORECLOSE);
    // The include_deliver_business, include_deliver_other and include_order_goods entries are also
    // the only layouts handled by the View[] overload of getDataBinder. The other include layouts,
    // abnormal and rider, are handled like ordinary single-root layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_deliver_business, LAYOUT_INCLUDEDELIVERBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_deliver_other, LAYOUT_INCLUDEDELIVEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_abnormal, LAYOUT_INCLUDEORDERABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_goods, LAYOUT_INCLUDEORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_rider, LAYOUT_INCLUDEORDERRIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_choose, LAYOUT_ITEMBANKCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashout_record, LAYOUT_ITEMCASHOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashout_record_time, LAYOUT_ITEMCASHOUTRECORDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_balance, LAYOUT_ITEMFINANCEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_income, LAYOUT_ITEMFINANCEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_income_day, LAYOUT_ITEMFINANCEINCOMEDAY);
    // The key is item_good_spec_show, singular "good", while the constant is spelled
    // LAYOUT_ITEMGOODSPECSHOW. Both refer to the same layout, so a search by either spelling finds
    // only half of the usages.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_spec_show, LAYOUT_ITEMGOODSPECSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_attr_setting, LAYOUT_ITEMGOODSATTRSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_detail, LAYOUT_ITEMGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_preview_detail, LAYOUT_ITEMGOODSPREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_spec, LAYOUT_ITEMGOODSSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_goods, LAYOUT_ITEMGROUPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_order_history, LAYOUT_ITEMGROUPORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_order_wait, LAYOUT_ITEMGROUPORDERWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_notice, LAYOUT_ITEMMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_event, LAYOUT_ITEMORDEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods, LAYOUT_ITEMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_new, LAYOUT_ITEMORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_print_attr, LAYOUT_ITEMPRINTATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_img, LAYOUT_ITEMSHAREIMG);
  }

  /**
   * Builds the binding for a layout whose inflated content has a single root view. For example,
   * layoutId R.layout.item_message maps to local number 42, and the root's tag must then equal
   * "layout/item_message_0"; if it does, an ItemMessageBindingImpl is created around that view.
   * The component argument is passed through unchanged to every binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, the SparseIntArray returns 0, which skips the
    // whole block and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is strictly greater than zero: every registered constant is at least 1, so only
    // unknown layouts fail it.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from any child. It is the key that
      // proves the view really came from the layout named by layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout we know about but whose root carries no tag cannot be matched to a binding, so
        // this fails loudly instead of returning null. A null return would let a caller move on to
        // another mapper and hide the mismatch.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag against one literal and construct on
      // an exact match, otherwise throw. equals is called on the literal, so a non-String tag just
      // fails the comparison and reaches the throw instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGROUPORDERDETAIL: {
          // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
          // suffix. A tag that names the right layout in any other form is rejected.
          if("layout/activity_group_order_detail_0".equals(tag)) {
            return new ActivityGroupOrderDetailBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag that was actually found.
          // This makes it plain when a view inflated from one layout is handed to the binding of
          // another.
          throw new IllegalArgumentException("The tag for activity_group_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPVERIFICATIONDETAIL: {
          if("layout/activity_group_verification_detail_0".equals(tag)) {
            return new ActivityGroupVerificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_verification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTCERTIFICATIONFAIL: {
          if("layout/activity_mine_account_certification_fail_0".equals(tag)) {
            return new ActivityMineAccountCertificationFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account_certification_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTMANAGER: {
          if("layout/activity_mine_account_manager_0".equals(tag)) {
            return new ActivityMineAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORECREATEGOODS: {
          if("layout/activity_store_create_goods_0".equals(tag)) {
            return new ActivityStoreCreateGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_create_goods is invalid. Received: " + tag);
        }
        // Each of the three delivery activity layouts that follow has its own tag and binding
        // class, even though their names differ only in the last word. A tag from one of them is
        // rejected by the others' cases.
        case  LAYOUT_ACTIVITYSTOREDELIVERDADA: {
          if("layout/activity_store_deliver_dada_0".equals(tag)) {
            return new ActivityStoreDeliverDadaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_deliver_dada is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDELIVERFENGNIAO: {
          if("layout/activity_store_deliver_fengniao_0".equals(tag)) {
            return new ActivityStoreDeliverFengniaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_deliver_fengniao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDELIVERMEITUAN: {
          if("layout/activity_store_deliver_meituan_0".equals(tag)) {
            return new ActivityStoreDeliverMeituanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_deliver_meituan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDELIVERSETTING: {
          if("layout/activity_store_deliver_setting_0".equals(tag)) {
            return new ActivityStoreDeliverSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_deliver_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREFINANCEACCOUNT: {
          if("layout/activity_store_finance_account_0".equals(tag)) {
            return new ActivityStoreFinanceAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_finance_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREFINANCEBILL: {
          if("layout/activity_store_finance_bill_0".equals(tag)) {
            return new ActivityStoreFinanceBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_finance_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREFINANCEINCOMEDAY: {
          if("layout/activity_store_finance_income_day_0".equals(tag)) {
            return new ActivityStoreFinanceIncomeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_finance_income_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREFINANCEINCOMEDETAIL: {
          if("layout/activity_store_finance_income_detail_0".equals(tag)) {
            return new ActivityStoreFinanceIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_finance_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORENEWOPEN: {
          if("layout/activity_store_new_open_0".equals(tag)) {
            return new ActivityStoreNewOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_new_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPREVIEW: {
          if("layout/activity_store_preview_0".equals(tag)) {
            return new ActivityStorePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPRINT: {
          if("layout/activity_store_print_0".equals(tag)) {
            return new ActivityStorePrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESETTING: {
          if("layout/activity_store_setting_0".equals(tag)) {
            return new ActivityStoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORETYPECREATE: {
          if("layout/activity_store_type_create_0".equals(tag)) {
            return new ActivityStoreTypeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_type_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORECLOSE: {
          if("layout/fragment_store_close_0".equals(tag)) {
            return new FragmentStoreCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_close is invalid. Received: " + tag);
        }
        // include_deliver_business has a binding constructor that takes an array of root views.
        // Here the single root is wrapped as a one-element array so the same constructor serves
        // both overloads of getDataBinder.
        case  LAYOUT_INCLUDEDELIVERBUSINESS: {
          if("layout/include_deliver_business_0".equals(tag)) {
            return new IncludeDeliverBusinessBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_deliver_business is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDELIVEROTHER: {
          if("layout/include_deliver_other_0".equals(tag)) {
            // Same wrapping as for include_deliver_business. The View[] overload reaches this
            // binding class with the caller's whole array instead of one view.
            return new IncludeDeliverOtherBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_deliver_other is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERABNORMAL: {
          // Unlike the deliver and goods includes, this include layout is built from a single
          // view. The View[] overload therefore has no case for it and returns null for it.
          if("layout/include_order_abnormal_0".equals(tag)) {
            return new IncludeOrderAbnormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_abnormal is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERGOODS: {
          if("layout/include_order_goods_0".equals(tag)) {
            // Wrapped in a one-element array like the two deliver includes, so the binding sees a
            // root-view array of length 1 when it is created from a single view.
            return new IncludeOrderGoodsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERRIDER: {
          if("layout/include_order_rider_0".equals(tag)) {
            return new IncludeOrderRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKCHOOSE: {
          if("layout/item_bank_choose_0".equals(tag)) {
            return new ItemBankChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTRECORD: {
          if("layout/item_cashout_record_0".equals(tag)) {
            return new ItemCashoutRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashout_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTRECORDTIME: {
          if("layout/item_cashout_record_time_0".equals(tag)) {
            return new ItemCashoutRecordTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashout_record_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACT: {
          if("layout/item_contract_0".equals(tag)) {
            return new ItemContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINANCEBALANCE: {
          if("layout/item_finance_balance_0".equals(tag)) {
            return new ItemFinanceBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finance_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINANCEINCOME: {
          if("layout/item_finance_income_0".equals(tag)) {
            return new ItemFinanceIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finance_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINANCEINCOMEDAY: {
          if("layout/item_finance_income_day_0".equals(tag)) {
            return new ItemFinanceIncomeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finance_income_day is invalid. Received: " + tag);
        }
        // Tag and class follow the layout name item_good_spec_show, so the binding class is
        // ItemGoodSpecShowBindingImpl and not a "Goods" variant.
        case  LAYOUT_ITEMGOODSPECSHOW: {
          if("layout/item_good_spec_show_0".equals(tag)) {
            return new ItemGoodSpecShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_spec_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSATTRSETTING: {
          if("layout/item_goods_attr_setting_0".equals(tag)) {
            return new ItemGoodsAttrSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_attr_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAIL: {
          if("layout/item_goods_detail_0".equals(tag)) {
            return new ItemGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPREVIEWDETAIL: {
          if("layout/item_goods_preview_detail_0".equals(tag)) {
            return new ItemGoodsPreviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_preview_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSSPEC: {
          if("layout/item_goods_spec_0".equals(tag)) {
            return new ItemGoodsSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPGOODS: {
          if("layout/item_group_goods_0".equals(tag)) {
            return new ItemGroupGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPORDERHISTORY: {
          if("layout/item_group_order_history_0".equals(tag)) {
            return new ItemGroupOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPORDERWAIT: {
          if("layout/item_group_order_wait_0".equals(tag)) {
            return new ItemGroupOrderWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_order_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGENOTICE: {
          if("layout/item_message_notice_0".equals(tag)) {
            return new ItemMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESYSTEM: {
          if("layout/item_message_system_0".equals(tag)) {
            return new ItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEREVENT: {
          if("layout/item_order_event_0".equals(tag)) {
            return new ItemOrderEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERGOODS: {
          if("layout/item_order_goods_0".equals(tag)) {
            return new ItemOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHISTORY: {
          if("layout/item_order_history_0".equals(tag)) {
            return new ItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERNEW: {
          if("layout/item_order_new_0".equals(tag)) {
            return new ItemOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTATTR: {
          if("layout/item_print_attr_0".equals(tag)) {
            return new ItemPrintAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_print_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREIMG: {
          if("layout/item_share_img_0".equals(tag)) {
            return new ItemShareImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every registered layout
    // either returns a binding or throws inside its case, because each case ends in a throw. A
    // null here means this mapper does not own the layout.
    return null;
  }

  /**
   * Builds a binding for a layout whose content yields several root views. Only the three layouts
   * with array constructors are handled here. Every other layout, even a registered one, returns
   * null from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards against a null or empty array before views[0] is read. This returns null rather than
    // throwing, the same result as for an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation table as the single-view overload. An unregistered resource id
    // gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are passed on to
      // the binding without being examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first root has no tag is treated as
        // an error, not as "not ours".
        throw new RuntimeException("view must have a tag");
      }
      // For example, layoutId R.layout.include_order_goods maps to 25, and the first view's tag
      // "layout/include_order_goods_0" leads to IncludeOrderGoodsBindingImpl built over the full
      // array. Layout item_message maps to 42, which has no case here, so the switch ends without
      // a match.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEDELIVERBUSINESS: {
          if("layout/include_deliver_business_0".equals(tag)) {
            // The whole array is handed over, so the binding receives every root view and not only
            // the one whose tag was checked.
            return new IncludeDeliverBusinessBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_deliver_business is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDELIVEROTHER: {
          if("layout/include_deliver_other_0".equals(tag)) {
            return new IncludeDeliverOtherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_deliver_other is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERGOODS: {
          if("layout/include_order_goods_0".equals(tag)) {
            return new IncludeOrderGoodsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_order_goods is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for unregistered layouts and for registered layouts that have no case in this
    // switch, such as include_order_abnormal. A caller cannot tell the two apart from this return
    // value.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the resource layout id. For example,
   * "layout/fragment_store_0" returns R.layout.fragment_store. Any string not present in
   * InnerLayoutIdLookup, such as "fragment_store" without the prefix and suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag returns 0, the same "not found" value as an
    // unknown string.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what triggers initialization of InnerLayoutIdLookup, so its map is
    // filled only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. A missing key therefore gives 0 instead of
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, for example 2 yields "data" and 6 yields
   * "viewmodel". SparseArray.get returns null for an id outside 0 to 6, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers of three other modules so that layouts and variable ids they own can be
   * resolved alongside this module's. Each call builds a new list and new mapper instances, so
   * callers may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvavel.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class so that, by Java's class-initialization rules, the tag-to-id map
   * is built only when getLayoutId first reads sKeys, not when the outer class loads.
   * getDataBinder never touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 50 matches the entry count. With HashMap's default load factor this
     * leaves room for about 37 entries before a resize, so the map will grow once while being
     * filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must be exactly the tag literal tested in the corresponding getDataBinder case,
      // and each value the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP. Together they form
      // the inverse of those two tables. Keys are unique, so a duplicate put would overwrite the
      // earlier layout without warning.
      sKeys.put("layout/activity_group_order_detail_0", com.dorvavel.tadian.R.layout.activity_group_order_detail);
      sKeys.put("layout/activity_group_verification_detail_0", com.dorvavel.tadian.R.layout.activity_group_verification_detail);
      sKeys.put("layout/activity_mine_account_certification_fail_0", com.dorvavel.tadian.R.layout.activity_mine_account_certification_fail);
      sKeys.put("layout/activity_mine_account_manager_0", com.dorvavel.tadian.R.layout.activity_mine_account_manager);
      sKeys.put("layout/activity_store_create_goods_0", com.dorvavel.tadian.R.layout.activity_store_create_goods);
      sKeys.put("layout/activity_store_deliver_dada_0", com.dorvavel.tadian.R.layout.activity_store_deliver_dada);
      sKeys.put("layout/activity_store_deliver_fengniao_0", com.dorvavel.tadian.R.layout.activity_store_deliver_fengniao);
      sKeys.put("layout/activity_store_deliver_meituan_0", com.dorvavel.tadian.R.layout.activity_store_deliver_meituan);
      sKeys.put("layout/activity_store_deliver_setting_0", com.dorvavel.tadian.R.layout.activity_store_deliver_setting);
      sKeys.put("layout/activity_store_finance_account_0", com.dorvavel.tadian.R.layout.activity_store_finance_account);
      sKeys.put("layout/activity_store_finance_bill_0", com.dorvavel.tadian.R.layout.activity_store_finance_bill);
      sKeys.put("layout/activity_store_finance_income_day_0", com.dorvavel.tadian.R.layout.activity_store_finance_income_day);
      sKeys.put("layout/activity_store_finance_income_detail_0", com.dorvavel.tadian.R.layout.activity_store_finance_income_detail);
      sKeys.put("layout/activity_store_new_open_0", com.dorvavel.tadian.R.layout.activity_store_new_open);
      sKeys.put("layout/activity_store_preview_0", com.dorvavel.tadian.R.layout.activity_store_preview);
      sKeys.put("layout/activity_store_print_0", com.dorvavel.tadian.R.layout.activity_store_print);
      sKeys.put("layout/activity_store_setting_0", com.dorvavel.tadian.R.layout.activity_store_setting);
      sKeys.put("layout/activity_store_type_create_0", com.dorvavel.tadian.R.layout.activity_store_type_create);
      sKeys.put("layout/fragment_mine_0", com.dorvavel.tadian.R.layout.fragment_mine);
      sKeys.put("layout/fragment_store_0", com.dorvavel.tadian.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_close_0", com.dorvavel.tadian.R.layout.fragment_store_close);
      sKeys.put("layout/include_deliver_business_0", com.dorvavel.tadian.R.layout.include_deliver_business);
      sKeys.put("layout/include_deliver_other_0", com.dorvavel.tadian.R.layout.include_deliver_other);
      sKeys.put("layout/include_order_abnormal_0", com.dorvavel.tadian.R.layout.include_order_abnormal);
      sKeys.put("layout/include_order_goods_0", com.dorvavel.tadian.R.layout.include_order_goods);
      sKeys.put("layout/include_order_rider_0", com.dorvavel.tadian.R.layout.include_order_rider);
      sKeys.put("layout/item_bank_choose_0", com.dorvavel.tadian.R.layout.item_bank_choose);
      sKeys.put("layout/item_cashout_record_0", com.dorvavel.tadian.R.layout.item_cashout_record);
      sKeys.put("layout/item_cashout_record_time_0", com.dorvavel.tadian.R.layout.item_cashout_record_time);
      sKeys.put("layout/item_contract_0", com.dorvavel.tadian.R.layout.item_contract);
      sKeys.put("layout/item_finance_balance_0", com.dorvavel.tadian.R.layout.item_finance_balance);
      sKeys.put("layout/item_finance_income_0", com.dorvavel.tadian.R.layout.item_finance_income);
      sKeys.put("layout/item_finance_income_day_0", com.dorvavel.tadian.R.layout.item_finance_income_day);
      sKeys.put("layout/item_good_spec_show_0", com.dorvavel.tadian.R.layout.item_good_spec_show);
      sKeys.put("layout/item_goods_attr_setting_0", com.dorvavel.tadian.R.layout.item_goods_attr_setting);
      sKeys.put("layout/item_goods_detail_0", com.dorvavel.tadian.R.layout.item_goods_detail);
      sKeys.put("layout/item_goods_preview_detail_0", com.dorvavel.tadian.R.layout.item_goods_preview_detail);
      sKeys.put("layout/item_goods_spec_0", com.dorvavel.tadian.R.layout.item_goods_spec);
      sKeys.put("layout/item_group_goods_0", com.dorvavel.tadian.R.layout.item_group_goods);
      sKeys.put("layout/item_group_order_history_0", com.dorvavel.tadian.R.layout.item_group_order_history);
      sKeys.put("layout/item_group_order_wait_0", com.dorvavel.tadian.R.layout.item_group_order_wait);
      sKeys.put("layout/item_message_0", com.dorvavel.tadian.R.layout.item_message);
      sKeys.put("layout/item_message_notice_0", com.dorvavel.tadian.R.layout.item_message_notice);
      sKeys.put("layout/item_message_system_0", com.dorvavel.tadian.R.layout.item_message_system);
      sKeys.put("layout/item_order_event_0", com.dorvavel.tadian.R.layout.item_order_event);
      sKeys.put("layout/item_order_goods_0", com.dorvavel.tadian.R.layout.item_order_goods);
      sKeys.put("layout/item_order_history_0", com.dorvavel.tadian.R.layout.item_order_history);
      sKeys.put("layout/item_order_new_0", com.dorvavel.tadian.R.layout.item_order_new);
      sKeys.put("layout/item_print_attr_0", com.dorvavel.tadian.R.layout.item_print_attr);
      sKeys.put("layout/item_share_img_0", com.dorvavel.tadian.R.layout.item_share_img);
    }
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. It is initialized lazily on first
   * use, in the same way as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids, 0 through 6. They are stored in a SparseArray so that int
     * keys are not boxed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is reserved for the name "_all". Ids 1 to 6 follow in alphabetical order of their
      // names, so inserting a new name shifts the ids after it, and every place that uses those
      // ids must change with it.
      sKeys.put(0, "_all");
      sKeys.put(1, "convert");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "status");
      sKeys.put(5, "type");
      sKeys.put(6, "viewmodel");
    }
  }
}
