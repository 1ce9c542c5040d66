/*
 * Edits the filter for an order list. initData fills the name, order-number and four time fields
 * from intent extras, and it hides the verification-time row when type is 1. Tapping a time field
 * opens the shared TimePickerDialog with that field as its target. Confirm copies all six field
 * texts into a map and stores it in GroupOrderScreenManager under type, and reset clears that
 * type's stored filter. Both then finish without setting an activity result, so the values reach
 * other code only through the manager's LiveData.
 */
package com.dorvavel.tadian.groupbuying.order

import android.view.View

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.dialog.TimePickerDialog
import com.dorvavel.tadian.R
import kotlinx.android.synthetic.main.activity_group_order_screen.*

class GroupOrderScreenActivity : CommonActivity<BaseViewModel>(), View.OnClickListener {

    // Selects which stored filter in GroupOrderScreenManager is read and written, and whether the
    // verification row is shown.
    var type: Int = 1  //type 1待核销  2核销历史
    var comboName: String? = null
    var orderId: String? = null
    var startPayTime: String? = null
    var endPayTime: String? = null
    var startUseTime: String? = null
    var endUseTime: String? = null

    override fun getLayoutId(): Int = R.layout.activity_group_order_screen

    override fun initListener() {
        super.initListener()
        back(titleView)
        pay_start.setOnClickListener(this)
        pay_end.setOnClickListener(this)
        verification_start.setOnClickListener(this)
        verification_end.setOnClickListener(this)
        verification_reset.setOnClickListener(this)
        verification_sure.setOnClickListener(this)

    }


    override fun initData() {
        super.initData()
        // Falls back to 1 when the extra is absent, which hides the verification row below.
        type = intent.getIntExtra("type", 1)
        comboName = intent.getStringExtra("comboName")
        orderId = intent.getStringExtra("orderId")
        startPayTime = intent.getStringExtra("startPayTime")
        endPayTime = intent.getStringExtra("endPayTime")
        startUseTime = intent.getStringExtra("startUseTime")
        endUseTime = intent.getStringExtra("endUseTime")
        // Extras that were not passed come back null, which leaves the matching field empty.
        order_name.setText(comboName)
        order_num.setText(orderId)
        pay_start.text = startPayTime
        pay_end.text = endPayTime
        verification_start.text = startUseTime
        verification_end.text = endUseTime

        //根据需要 显示隐藏核销
        if (type == 1) {
            // The hidden verification fields are still read on confirm, so their prefilled values
            // are saved with the rest of the map.
            verification_ll.visibility = View.GONE
        } else {
            verification_ll.visibility = View.VISIBLE
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each time field passes itself to the picker as its target view.
            R.id.pay_start -> TimePickerDialog.getInceteance()
                .initDataPicker(this, pay_start)

            R.id.pay_end -> TimePickerDialog.getInceteance().initDataPicker(
                this, pay_end
            )

            R.id.verification_start -> TimePickerDialog.getInceteance()
                .initDataPicker(this, verification_start)

            R.id.verification_end -> TimePickerDialog.getInceteance().initDataPicker(
                this, verification_end
            )

            R.id.verification_reset -> {
                //重置
                GroupOrderScreenManager.instance.clearScreenMap(type)
                finish()
            }

            R.id.verification_sure -> {
                // Keys match the extra names read in initData, and empty fields are stored as
                // empty strings rather than left out.
                val screenMap: MutableMap<String, String> = mutableMapOf()
                screenMap["comboName"] = order_name.text.toString()
                screenMap["orderId"] = order_num.text.toString()
                screenMap["startPayTime"] = pay_start.text.toString()
                screenMap["endPayTime"] = pay_end.text.toString()
                screenMap["startUseTime"] = verification_start.text.toString()
                screenMap["endUseTime"] = verification_end.text.toString()
                // Any type other than 1 or 2 saves nothing, because setScreenMap ignores other
                // states.
                GroupOrderScreenManager.instance.setScreenMap(type, screenMap)
                finish()
            }
        }
    }


}
