/*
 * Lets the user pick a two-level goods category, with a main list and a sub list for the selected
 * main entry. The view model's storeSaleClassBean LiveData feeds the main adapter, and its
 * observer preselects the first main entry and shows that entry's sub list. Tapping a main row
 * only changes the pending category* fields and swaps the sub list. Tapping a sub row copies those
 * pending values into the mainCategory* fields along with the sub choice. The title bar's right
 * text returns the mainCategory* values as result extras with RESULT_OK, but only once a sub name
 * is set.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter.StoreGoodsTypeAdapter
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter.StoreGoodsTypeDetailAdapter
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreSettingModel

class StoreTypeChooseActivity : CommonActivity<StoreSettingModel>(), OnItemClickListener {
    private lateinit var storeGoodsTypeAdapter: StoreGoodsTypeAdapter
    private lateinit var storeGoodsTypeDetailAdapter: StoreGoodsTypeDetailAdapter

    /**
     * The mainCategory* fields hold the choice that is returned to the caller, and they change
     * only when a sub row is tapped.
     */
    private var mainCategoryMainId: Long? = 0
    private var mainCategoryMainName: String? = ""
    private var mainCategorySubId: Long? = 0
    private var mainCategorySubName: String? = ""
    private var mainCategoryMainRemarks: String? = ""
    private var mainCategorySubRemarks: String? = ""

    /**
     * These fields hold the main category currently shown, and a sub-row tap copies them into the
     * mainCategory* fields.
     */
    var categoryMainId: Long? = 0
    var categoryMainName: String? = ""
    var categoryMainRemarks: String? = ""

    override fun initView() {
        super.initView()
        // Starts with whatever list the view model already holds, which may be null, and the
        // observer replaces it with setList.
        storeGoodsTypeAdapter = StoreGoodsTypeAdapter(viewModel.storeSaleClassBean.value?.toMutableList())
        findViewById<RecyclerView>(R.id.type_list).apply {
            layoutManager = LinearLayoutManager(this@StoreTypeChooseActivity)
            adapter = storeGoodsTypeAdapter
        }

        // The sub list starts empty until a main category is selected.
        storeGoodsTypeDetailAdapter = StoreGoodsTypeDetailAdapter(null)
        findViewById<RecyclerView>(R.id.type_list_child).apply {
            layoutManager = LinearLayoutManager(this@StoreTypeChooseActivity)
            adapter = storeGoodsTypeDetailAdapter
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getStoreGoodsType()
        viewModel.getStoreGoodsType()
    }

    override fun createObserver() {
        super.createObserver()
        // On each emission the first main entry is checked, becomes the pending main category, and
        // its sub list is shown.
        viewModel.storeSaleClassBean.observe(this) {
            if (it.isNotEmpty()) {
                it[0].isChecked = true
            }
            storeGoodsTypeAdapter.setList(it)

            if (it.isNotEmpty()) {
                storeGoodsTypeDetailAdapter.setList(storeGoodsTypeAdapter.data[0].assistSaleClass)
                categoryMainId = storeGoodsTypeAdapter.data[0].mainSaleClassId
                categoryMainName = storeGoodsTypeAdapter.data[0].mainSaleClassName
                categoryMainRemarks = storeGoodsTypeAdapter.data[0].remarks
                viewModel.assistSaleClassBean = storeGoodsTypeAdapter.data[0].assistSaleClass
            }

            // Clearing the sub id and name after each emission makes the confirm check fail until
            // the user taps a sub row again.
            mainCategorySubId = 0
            mainCategorySubName = ""

        }

    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TitleView>(R.id.titleView).apply { rightText.text = "确定"; setRightTextVisible(true) }
        storeGoodsTypeAdapter.setOnItemClickListener(this)
        storeGoodsTypeDetailAdapter.setOnItemClickListener(this)

        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener {
            // The check is on the sub name only. For example, after a reload sets it to "",
            // confirm shows a toast and the screen stays open.
            if (mainCategorySubName.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this, "请选择完整品类")
                return@setRightTextOnClickListener
            }

            // The caller reads these extra keys, and the ids are put as Long? values.
            val intent = Intent().apply {
                putExtra("mainCategoryMainId", mainCategoryMainId)
                putExtra("mainCategoryMainName", mainCategoryMainName)
                putExtra("mainCategorySubId", mainCategorySubId)
                putExtra("mainCategorySubName", mainCategorySubName)
                putExtra("mainCategorySubRemarks", mainCategorySubRemarks)
                putExtra("mainCategoryMainRemarks", mainCategoryMainRemarks)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_store_type_choose

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == storeGoodsTypeAdapter) {

            // Only the tapped position is marked checked and every other main row is cleared.
            viewModel.storeSaleClassBean.value?.forEachIndexed { index, storeSaleClassBean ->
                if (index == position) {
                    storeSaleClassBean.isChecked = true
                    categoryMainId = storeSaleClassBean.mainSaleClassId
                    categoryMainName = storeSaleClassBean.mainSaleClassName
                    categoryMainRemarks = storeSaleClassBean.remarks

                    // Keeping the shown sub list on the view model lets the sub-row branch index
                    // into the same list the detail adapter displays.
                    viewModel.assistSaleClassBean = storeSaleClassBean.assistSaleClass
                    // A sub row is checked only when its id equals the stored mainCategorySubId.
                    // For example, if that id is 5, only the row whose assistSaleClassId is 5
                    // shows as checked.
                    viewModel.assistSaleClassBean.forEach {
                        val contain = it.assistSaleClassId == mainCategorySubId
                        it.isChecked = contain
                    }
                } else {
                    storeSaleClassBean.isChecked = false
                }
            }
            storeGoodsTypeAdapter.notifyDataSetChanged()
            storeGoodsTypeDetailAdapter.setList(viewModel.assistSaleClassBean)

        } else if (adapter == storeGoodsTypeDetailAdapter) {
            // The position maps into viewModel.assistSaleClassBean, which is the list last passed
            // to the detail adapter.
            viewModel.assistSaleClassBean.forEachIndexed { index, assistSaleClassBean ->

                if (index == position) {
                    assistSaleClassBean.isChecked = true
                    // Picking a sub category commits the currently shown main category too
                    mainCategoryMainId = categoryMainId
                    mainCategoryMainName = categoryMainName
                    mainCategoryMainRemarks = categoryMainRemarks

                    mainCategorySubId = assistSaleClassBean.assistSaleClassId
                    mainCategorySubName = assistSaleClassBean.assistSaleClassName
                    mainCategorySubRemarks = assistSaleClassBean.remarks
                } else {
                    assistSaleClassBean.isChecked = false
                }
            }
            // A full refresh is used because the checked flags change on several rows at once.
            storeGoodsTypeDetailAdapter.notifyDataSetChanged()
        }
    }
}
