/*
 * Creates a new goods category or edits an existing one, depending on the "way" extra. initData
 * prepares the view model's goodsAddTypeBean: an edited bean from the "data" extra, or a blank
 * one, both stamped with the current store id. The layout is bound to the view model, so input
 * fields work on that bean. Save passes way to addAndEditType, and an emission of editTypeCode
 * closes the screen with result -1.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.databinding.ActivityStoreTypeCreateBinding
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsTypeViewModel

/***
 *商品分类创建
 */
class StoreTypeCreateActivity: BaseBindingActivity<GoodsTypeViewModel,ActivityStoreTypeCreateBinding>() {
    /**
     * The "add" default is overwritten in initData by the intent extra, which may be null.
     */
    var way:String?="add"
    override fun initView() {
        super.initView()
        mBinding.viewmodel=viewModel
    }

    override fun createObserver() {
        super.createObserver()
        // Any emission counts as success; its value is not read before the toast, the result and
        // finish.
        viewModel.editTypeCode.observe(this, object: Observer<String> {
            override fun onChanged(t: String?) {
                ToastUtil.showShortToastCenter(this@StoreTypeCreateActivity,"分类保存成功")
                setResult(-1)
                finish()
            }

        })
    }

    override fun initData() {
        super.initData()
        way = intent.getStringExtra("way")
        // When way is neither "edit" nor "add", goodsAddTypeBean is left as the view model already
        // had it.
        when(way){
            "edit"->{
                // The cast expects the caller to put a serializable StoreGoodsTypeBean under
                // "data"; a missing extra fails this non-null cast.
                viewModel.goodsAddTypeBean  = intent.getSerializableExtra("data") as StoreGoodsTypeBean
                viewModel.goodsAddTypeBean.storeId = ShareSetting.storeId
            }
            "add"->{
                viewModel.goodsAddTypeBean = StoreGoodsTypeBean("",0,"",null,"",0,false,ShareSetting.storeId,null,null)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.addAndEditType(way)
            }

        })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_store_type_create
    }


}
