/*
 * Edits a store's order-taking settings: automatic or manual acceptance, which weekdays and hours
 * orders are taken, whether the order alarm is on and how many times it repeats, and pausing or
 * resuming order taking. Every edit is written into the mutable bean held by
 * viewModel.storeAcceptBean, and the observer on that LiveData fills all views whenever a bean is
 * posted. Weekday and hour choices come back through onActivityResult from AcceptWeekActivity and
 * AcceptTimeActivity, keyed by the view model's REQUEST_WEEK and REQUEST_TIME codes. Save checks
 * the hours, rebuilds weekDayList from the weekday label, sets storeId and calls submitAccept. The
 * pause button is shown only when today's weekday number is in weekDayList and atTheCurrentTime
 * accepts the opening hours; this rule is checked in three places.
 */
package com.dorvavel.tadian.takeoutbuying.store.acceptFunction

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_common.expand.StringExp
import com.dorvavel.lib_common.expand.otherwise
import com.dorvavel.lib_common.expand.yes
import com.dorvavel.lib_common.utils.DateConvertUtils
import com.dorvavel.lib_common.utils.IsCurrentTimeUtils.atTheCurrentTime
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_common.widget.OnOffView
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.convert.Convert.numToConvert
import com.dorvavel.tadian.dialog.BottomChooseDialog
import kotlinx.android.synthetic.main.activity_store_accept.*

//接单设置页
class StoreAcceptActivity : CommonActivity<AcceptViewModel>(), View.OnClickListener, OnOffView.CheckBoxCall {

    // Wires the title bar's save text, the option rows, the pause button and the alarm switch.
    // Every row click goes to onClick, and switch changes go to check.
    override fun initListener() {
        super.initListener()
        back(titleView)
        titleView.apply { rightText.text = "保存"; setRightTextVisible(true) }
        accept_auto.setOnClickListener(this)
        accept_manual.setOnClickListener(this)
        accept_week_ll.setOnClickListener(this)
        accept_time_ll.setOnClickListener(this)
        accept_alert_num_ll.setOnClickListener(this)
        accept_status.setOnClickListener(this)
        onOffView.setCheckBoxCall(this)
        titleView.setRightTextOnClickListener {
            // Save is blocked with a toast unless both hours are non-empty. Because the checks use
            // ?., a missing bean also counts as empty, so Save then does nothing else.
            if (viewModel.storeAcceptBean.value?.openHourBegin.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this, "请选择营业时间")
                return@setRightTextOnClickListener
            }
            if (viewModel.storeAcceptBean.value?.openHourEnd.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this, "请选择营业时间")
                return@setRightTextOnClickListener
            }
            // weekDayList is rebuilt from the label text, so the list sent matches what the user
            // sees. It is cleared first so entries filled by the observer are not added twice.
            viewModel.storeAcceptBean.value?.weekDayList?.clear()//清除老数据
            // "每天" stands for all seven weekday numbers, 1 to 7. Any other label is split on "、"
            // and each part goes through numToConvert, so a label with two names adds two entries.
            if (accept_week.text.toString() == "每天") {
                viewModel.storeAcceptBean.value?.weekDayList =
                    mutableListOf("1", "2", "3", "4", "5", "6", "7")
            } else {
                for (str in accept_week.text.split("、")) {
                    viewModel.storeAcceptBean.value?.weekDayList?.add(numToConvert(str))
                }
            }
            // storeId is taken from ShareSetting just before submitting, so the bean's own value
            // is never the one sent.
            viewModel.storeAcceptBean.value?.storeId = ShareSetting.storeId
            viewModel.submitAccept()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            accept_week_ll.id -> {
                val intent = Intent(this, AcceptWeekActivity::class.java)
                // The current label is passed so the weekday picker can open with the days already
                // chosen.
                intent.putExtra("week", accept_week.text.toString())
                startActivityForResult(intent, viewModel.REQUEST_WEEK)
            }
            accept_time_ll.id -> {
                val intent = Intent(this, AcceptTimeActivity::class.java)
                intent.putExtra("openHourBegin", viewModel.storeAcceptBean.value?.openHourBegin)
                intent.putExtra("openHourEnd", viewModel.storeAcceptBean.value?.openHourEnd)
                startActivityForResult(intent, viewModel.REQUEST_TIME)
            }
            accept_status.id -> {
                // The button's own text holds the pause state. "暂停接单" means orders are being
                // taken, so confirming sends status 2 (paused). Otherwise it sends 1 (taking
                // orders). These match how the observer reads operatingStatus.
                if (accept_status.text == "暂停接单") {
                    CommonDialog.Builder(this).setTitle("暂停接单")
                        .setCont("确认要暂停接单吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                viewModel.handoverOrderOperatingStatus(2)
                            }
                        }).show()
                } else {
                    CommonDialog.Builder(this).setTitle("恢复接单")
                        .setCont("确认要恢复接单吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                viewModel.handoverOrderOperatingStatus(1)
                            }
                        }).show()
                }
            }
            accept_auto.id -> {
                // The two checkboxes are kept exclusive by hand: takeType 0 means automatic and 1
                // means manual. Only the bean changes here, and it is sent on Save.
                accept_auto_cb.isChecked = true
                accept_manual_cb.isChecked = false
                viewModel.storeAcceptBean.value?.takeType = 0

            }
            accept_manual.id -> {
                accept_manual_cb.isChecked = true
                accept_auto_cb.isChecked = false
                viewModel.storeAcceptBean.value?.takeType = 1

            }
            accept_alert_num_ll.id -> {
                BottomChooseDialog(
                    this,
                    viewModel.alertNumBean,
                    object : BottomChooseDialog.BottomSureListener {
                        override fun yes(storeGoodsTypeBean: StoreGoodsTypeBean) {
                            // The chosen item's id must be a non-null numeric string, because it
                            // is stored as orderAlarmCount. Its name is only the text shown on
                            // screen.
                            viewModel.storeAcceptBean.value?.orderAlarmCount =
                                storeGoodsTypeBean.id!!.toInt()
                            accept_alert_num.text = storeGoodsTypeBean.name
                        }

                    }).show()
            }
        }
    }

    // Callback from OnOffView. When the switch is off, orderAlarmSwitch becomes 0 and the
    // alarm-count row is hidden. When it is on, the switch becomes 1 and the row is shown again.
    override fun check(isOff: Boolean) {
        isOff.yes {
            accept_alert.text = "（已关闭）"
            viewModel.storeAcceptBean.value?.orderAlarmSwitch = 0//0-不开启 1-开启
            accept_alert_show.visibility = View.GONE
        }.otherwise {
            accept_alert.text = "（已开启）"
            viewModel.storeAcceptBean.value?.orderAlarmSwitch = 1
            accept_alert_show.visibility = View.VISIBLE
        }
    }

    override fun createObserver() {
        super.createObserver()
        // An acceptCode value means the save succeeded, so the page closes after caching takeType.
        viewModel.acceptCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this@StoreAcceptActivity, "接单设置成功")
            // The takeType is cached for use outside this page when the bean has one.
            viewModel.storeAcceptBean.value?.takeType?.let { ShareSetting.takeType = it }//存一下takeType
            finish()
        })
        viewModel.operatingCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this@StoreAcceptActivity, "接单状态修改成功")
            // Flips the state using the button text, which has not changed since the confirm
            // dialog was shown. The text and operatingStatus are updated together, so the next tap
            // sends the opposite status.
            if (accept_status.text == "暂停接单") {
                viewModel.storeAcceptBean.value?.operatingStatus = 2
                accept_status.text = "恢复接单"
            } else {
                viewModel.storeAcceptBean.value?.operatingStatus = 1
                accept_status.text = "暂停接单"
            }
        })

        viewModel.storeAcceptBean.observe(this, Observer { storeAcceptBean ->
            if (ShareSetting.openState == 2) {
                accept_status.visibility = View.VISIBLE
            } else {
                accept_status.visibility = View.GONE
            }
            // Today's weekday number is turned into a string so it can be compared with the string
            // entries of weekDayList. For example, if today maps to "3" and the list holds "1" and
            // "3", and the hours include now, the pause button is shown.
            if (storeAcceptBean.weekDayList.contains(
                    DateConvertUtils.getWeekNum(DateConvertUtils.getCurrentTime_Today()).toString()
                ) && atTheCurrentTime(storeAcceptBean.openHourBegin, storeAcceptBean.openHourEnd)
            ) {
                accept_status.visibility = View.VISIBLE
            } else {
                accept_status.visibility = View.GONE
            }

            (storeAcceptBean.operatingStatus == 2).yes {
                accept_status.text = "恢复接单"
            }.otherwise {
                accept_status.text = "暂停接单"
            }
            // A null orderAlarmSwitch is shown as on, the same as 1. Only an explicit 0 shows the
            // alarm as off and hides the count row.
            if (storeAcceptBean.orderAlarmSwitch == null) {
                //默认为开启
                onOffView.setDefOff(true)
                accept_alert.text = "（已开启）"
                accept_alert_show.visibility = View.VISIBLE
            } else {
                when {
                    storeAcceptBean.orderAlarmSwitch == 0 -> {
                        onOffView.setDefOff(false)
                        accept_alert.text = "（已关闭）"
                        accept_alert_show.visibility = View.GONE
                    }
                    else -> {
                        onOffView.setDefOff(true)
                        accept_alert.text = "（已开启）"
                        accept_alert_show.visibility = View.VISIBLE
                    }
                }
            }
            // Only the checkbox for the matching takeType is ticked here; the other box keeps its
            // current state.
            if (storeAcceptBean.takeType != null) {
                (storeAcceptBean.takeType == 0).yes { accept_auto_cb.isChecked = true }//自动
                (storeAcceptBean.takeType == 1).yes { accept_manual_cb.isChecked = true }//手动
            }
            // A count of 0 is shown as "1次". Any other value is shown as is, so 3 becomes "3次".
            if (storeAcceptBean.orderAlarmCount == 0) {
                accept_alert_num.text = "1次"
            } else {
                accept_alert_num.text = "${storeAcceptBean.orderAlarmCount}次"
            }
            // weekDay is reset before being rebuilt, so each posted bean starts from an empty
            // label. StringExp.append adds each converted weekday in list order.
            viewModel.weekDay = ""
            storeAcceptBean.weekDayList.forEach {
                viewModel.weekDay = StringExp.append(numToConvert(it), viewModel.weekDay)
            }

            accept_week.text = viewModel.weekDay
            // A list with seven entries is shown as "每天" in place of the joined names. This
            // round-trips with Save, which turns "每天" back into 1 to 7.
            if (storeAcceptBean.weekDayList.size == 7) {
                accept_week.text = "每天"
            }
            // With no start hour the time label stays blank. Otherwise it reads begin-end, for
            // example "09:00-21:00".
            if (storeAcceptBean.openHourBegin.isNullOrEmpty()) {
                accept_time.text = ""
            } else {
                accept_time.text =
                    "${storeAcceptBean.openHourBegin}-${storeAcceptBean.openHourEnd}"
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_store_accept
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so backing out of a picker leaves the bean and labels
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                viewModel.REQUEST_WEEK -> {
                    // A missing extra becomes the text "null", because toString is called on the
                    // nullable result.
                    accept_week.text = data?.getStringExtra("week").toString()
                    viewModel.storeAcceptBean.value?.weekDayList?.clear()//清除老数据
                    if (accept_week.text.toString() == "每天") {
                        viewModel.storeAcceptBean.value?.weekDayList = mutableListOf("1", "2", "3", "4", "5", "6", "7")
                    } else {
                        for (str in accept_week.text.split("、")) {
                            viewModel.storeAcceptBean.value?.weekDayList?.add(
                                numToConvert(str)
                            )
                        }
                    }
                    // The !! throws if the bean or its weekDayList is null at this point. The
                    // visibility rule is the same one the observer applies.
                    if (viewModel.storeAcceptBean.value?.weekDayList?.contains(
                            DateConvertUtils.getWeekNum(
                                DateConvertUtils.getCurrentTime_Today()
                            ).toString()
                        )!! && atTheCurrentTime(viewModel.storeAcceptBean.value?.openHourBegin, viewModel.storeAcceptBean.value?.openHourEnd)
                    ) {
                        accept_status.visibility = View.VISIBLE
                    } else {
                        accept_status.visibility = View.GONE
                    }
                }
                viewModel.REQUEST_TIME -> {
                    // Both hours are stored in the bean right away, so a later Save sends them
                    // even if the bean is never posted again.
                    viewModel.storeAcceptBean.value?.openHourBegin = data?.getStringExtra("openHourBegin").toString()
                    viewModel.storeAcceptBean.value?.openHourEnd = data?.getStringExtra("openHourEnd").toString()
                    accept_time.text = "${viewModel.storeAcceptBean.value?.openHourBegin}-${viewModel.storeAcceptBean.value?.openHourEnd}"
                    // == true treats a null weekDayList as not including today, so the pause
                    // button is hidden.
                    if (atTheCurrentTime(viewModel.storeAcceptBean.value?.openHourBegin, viewModel.storeAcceptBean.value?.openHourEnd)
                        && viewModel.storeAcceptBean.value?.weekDayList?.contains(DateConvertUtils.getWeekNum(DateConvertUtils.getCurrentTime_Today()).toString()) == true
                    ) {
                        accept_status.visibility = View.VISIBLE
                    } else {
                        accept_status.visibility = View.GONE
                    }
                }
            }
        }
    }
}
