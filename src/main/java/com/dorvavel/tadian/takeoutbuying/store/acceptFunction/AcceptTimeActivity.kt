/*
 * Lets the user set a store's opening-hours range and hands it back to the screen that opened it.
 * initData fills the start and end fields from the intent's openHourBegin and openHourEnd extras,
 * or from defaults when no begin time was passed. Tapping a field opens a TimePickerDialog bound
 * to that TextView. Submit returns both texts with RESULT_OK, and back finishes without setting a
 * result.
 */
package com.dorvavel.tadian.takeoutbuying.store.acceptFunction

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.dialog.TimePickerDialog
import com.dorvavel.lib_common.expand.BooleanExp
import com.dorvavel.lib_common.expand.Otherwise
import com.dorvavel.lib_common.expand.WithData
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.tadian.R

class AcceptTimeActivity : CommonActivity<BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_store_accept_time

    override fun initView() {
        super.initView()
        StatusBarUtil.transparencyBar(this as Activity)
    }

    override fun initData() {
        super.initData()
        val openHourBegin = intent.getStringExtra("openHourBegin")
        // Without a passed begin time both fields fall back to the whole day
        val beginExp: BooleanExp<String> =
            if (openHourBegin.isNullOrEmpty()) WithData("00:00") else Otherwise
        // Otherwise means a begin time was passed, so the extra is shown as is; WithData carries
        // the default.
        findViewById<TextView>(R.id.start_time).text =
            when (beginExp) {
                is Otherwise -> intent.getStringExtra("openHourBegin")
                is WithData -> beginExp.data
                else -> throw IllegalAccessException()
            }
        // The end field also tests openHourBegin: with a begin time, openHourEnd is shown as
        // passed; without one, the field shows 23:59 even if openHourEnd was set.
        val endExp: BooleanExp<String> =
            if (openHourBegin.isNullOrEmpty()) WithData("23:59") else Otherwise
        findViewById<TextView>(R.id.end_time).text =
            when (endExp) {
                is Otherwise -> intent.getStringExtra("openHourEnd")
                is WithData -> endExp.data
                else -> throw IllegalAccessException()
            }
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.start_time).setOnClickListener {
            // The dialog gets this TextView and a "start" tag, and submit later reads whatever
            // text the view holds.
            TimePickerDialog.getInceteance()
                .initTimePicker(this, findViewById<TextView>(R.id.start_time), "start")
        }
        findViewById<TextView>(R.id.end_time).setOnClickListener {
            TimePickerDialog.getInceteance()
                .initTimePicker(this, findViewById<TextView>(R.id.end_time), "end")
        }
        findViewById<TextView>(R.id.submit).setOnClickListener {
            val intent = Intent()
            // These keys match the ones initData reads, so a result can be passed back in
            // unchanged.
            intent.putExtra("openHourBegin", findViewById<TextView>(R.id.start_time).text)
            intent.putExtra("openHourEnd", findViewById<TextView>(R.id.end_time).text)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

}
