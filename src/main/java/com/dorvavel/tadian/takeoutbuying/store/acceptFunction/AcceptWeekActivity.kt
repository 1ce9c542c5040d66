/*
 * Lets the user pick days of the week and returns the choice to the caller. The caller passes the
 * current selection as a "week" string extra. initData splits it on "、" and checks the matching
 * boxes among seven. The submit listener rebuilds the string from the box states and sends it back
 * with RESULT_OK under the same key. All seven checked is sent as "每天", which initData reads as
 * every box checked, so the value round-trips.
 */
package com.dorvavel.tadian.takeoutbuying.store.acceptFunction

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.expand.StringExp
import com.dorvavel.lib_common.expand.yes
import com.dorvavel.tadian.R

class AcceptWeekActivity: CommonActivity<BaseViewModel>() {
    /**
     * Holds the day string, first as read from the extra and later as rebuilt on submit; the empty
     * default means a missing extra checks no box.
     */
    var weekDay = ""
    /**
     * Tokens of weekDay after splitting; only initData reads them.
     */
    var weeklist: List<String> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_store_accept_week
    }

    override fun initData() {
        super.initData()
        // When the extra is absent, weekDay keeps its empty default.
        intent.getStringExtra("week")?.let {
            weekDay = it
        }
        // Example: "一、三" splits to ["一", "三"] and checks week_one and week_three; an empty string
        // splits to one empty token, which matches no branch.
        weeklist = weekDay.split("、")
        // Tokens matching no branch are ignored, and a duplicate token just checks the same box
        // again.
        weeklist.forEach { it ->
            when(it){
                "每天" ->{
                    // The "每天" token checks all seven boxes, the inverse of what submit sends when
                    // all are checked.
                    val week_one = findViewById<CheckBox>(R.id.week_one)
                    week_one.isChecked = true
                    val week_two = findViewById<CheckBox>(R.id.week_two)
                    week_two.isChecked = true
                    val week_three = findViewById<CheckBox>(R.id.week_three)
                    week_three.isChecked = true
                    val week_four = findViewById<CheckBox>(R.id.week_four)
                    week_four.isChecked = true
                    val week_five = findViewById<CheckBox>(R.id.week_five)
                    week_five.isChecked = true
                    val week_six = findViewById<CheckBox>(R.id.week_six)
                    week_six.isChecked = true
                    val week_seven = findViewById<CheckBox>(R.id.week_seven)
                    week_seven.isChecked = true
                }
                "一" ->{
                    val week_one = findViewById<CheckBox>(R.id.week_one)
                    week_one.isChecked = true
                }
                "二" ->{
                    val week_two = findViewById<CheckBox>(R.id.week_two)
                    week_two.isChecked = true
                }
                "三" ->{
                    val week_three = findViewById<CheckBox>(R.id.week_three)
                    week_three.isChecked = true
                }
                "四" ->{
                    val week_four = findViewById<CheckBox>(R.id.week_four)
                    week_four.isChecked = true
                }
                "五" ->{
                    val week_five = findViewById<CheckBox>(R.id.week_five)
                    week_five.isChecked = true
                }
                "六" ->{
                    val week_six = findViewById<CheckBox>(R.id.week_six)
                    week_six.isChecked = true
                }
                "七" ->{
                    val week_seven = findViewById<CheckBox>(R.id.week_seven)
                    week_seven.isChecked = true
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Reset so the result reflects only the boxes checked at submit time, not the incoming
            // value.
            weekDay = ""
            // The first day passes "" instead of weekDay, so the string starts fresh. Each later
            // checked day is passed to StringExp.append with the string built so far, in order
            // from week_one to week_seven.
            findViewById<CheckBox>(R.id.week_one).isChecked.yes { weekDay = StringExp.append("一", "") }
            findViewById<CheckBox>(R.id.week_two).isChecked.yes { weekDay = StringExp.append("二", weekDay) }
            findViewById<CheckBox>(R.id.week_three).isChecked.yes { weekDay = StringExp.append("三", weekDay) }
            findViewById<CheckBox>(R.id.week_four).isChecked.yes { weekDay = StringExp.append("四", weekDay) }
            findViewById<CheckBox>(R.id.week_five).isChecked.yes { weekDay = StringExp.append("五", weekDay) }
            findViewById<CheckBox>(R.id.week_six).isChecked.yes { weekDay = StringExp.append("六", weekDay) }
            findViewById<CheckBox>(R.id.week_seven).isChecked.yes { weekDay = StringExp.append("七", weekDay) }
            // All seven days checked is reported as "every day"
            if (findViewById<CheckBox>(R.id.week_one).isChecked
                && findViewById<CheckBox>(R.id.week_two).isChecked
                && findViewById<CheckBox>(R.id.week_three).isChecked
                        && findViewById<CheckBox>(R.id.week_four).isChecked
                && findViewById<CheckBox>(R.id.week_five).isChecked
                        && findViewById<CheckBox>(R.id.week_six).isChecked
                && findViewById<CheckBox>(R.id.week_seven).isChecked){
                // This replaces whatever the appends above produced.
                weekDay = "每天"
            }
            val intent = Intent()
            // Uses the same "week" key that initData reads, so the caller can pass the result back
            // in unchanged.
            intent.putExtra("week",weekDay)
            setResult(Activity.RESULT_OK,intent)
            // Closes the screen right after setResult so the caller receives the result.
            finish()
        }
    }
}
