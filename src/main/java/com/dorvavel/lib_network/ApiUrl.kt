/*
 * Declares the HTTP contract a merchant back end offers to this app: sign-in and account data,
 * order handling and rider delivery, store setup, goods, printers, delivery partners, finance,
 * messages and group-buying. Retrofit turns this interface into a working client when it is passed
 * to Retrofit.create. Each suspend method maps to one path, which is resolved against the client's
 * base URL. Its JSON reply is decoded into BaseResponse, which wraps a bean, a list, a plain
 * String, or a BaseListResponse for paged lists. Inputs go either as query parameters, most often
 * a nullable Long storeId, or as a RequestBody that the caller has already serialized.
 */
package com.dorvavel.lib_network

import com.dorvavel.lib_network.bean.BusinessGoodsTypeAndGoodsVOList
import com.dorvavel.lib_network.bean.CashoutRecordBean
import com.dorvavel.lib_network.bean.ContractListBean
import com.dorvavel.lib_network.bean.FinanceAccountBean
import com.dorvavel.lib_network.bean.FinanceBalanceBean
import com.dorvavel.lib_network.bean.FinanceBillBean
import com.dorvavel.lib_network.bean.FinanceHistoryBean
import com.dorvavel.lib_network.bean.FinanceHistoryDetailBean
import com.dorvavel.lib_network.bean.FinanceWithDrawBean
import com.dorvavel.lib_network.bean.GoodsListTotalBean
import com.dorvavel.lib_network.bean.GroupBuyingBean
import com.dorvavel.lib_network.bean.GroupGoodsListBean
import com.dorvavel.lib_network.bean.GroupOrderDetailBean
import com.dorvavel.lib_network.bean.GroupShareBean
import com.dorvavel.lib_network.bean.GroupStoreStateBean
import com.dorvavel.lib_network.bean.ImageBean
import com.dorvavel.lib_network.bean.LoginBean
import com.dorvavel.lib_network.bean.MessageBean
import com.dorvavel.lib_network.bean.MessageNoticeBean
import com.dorvavel.lib_network.bean.MessageSystemBean
import com.dorvavel.lib_network.bean.MineAccountAuthBean
import com.dorvavel.lib_network.bean.MineAccountBankBean
import com.dorvavel.lib_network.bean.MineAccountManagerBean
import com.dorvavel.lib_network.bean.MineBankBean
import com.dorvavel.lib_network.bean.MineBean
import com.dorvavel.lib_network.bean.MineCodeBean
import com.dorvavel.lib_network.bean.OrderListBean
import com.dorvavel.lib_network.bean.OrderRiderBean
import com.dorvavel.lib_network.bean.ServiceStateBean
import com.dorvavel.lib_network.bean.ShareBean
import com.dorvavel.lib_network.bean.StoreAcceptBean
import com.dorvavel.lib_network.bean.StoreAddGoodsBean
import com.dorvavel.lib_network.bean.StoreBean
import com.dorvavel.lib_network.bean.StoreBuildBean
import com.dorvavel.lib_network.bean.StoreDeliverDaDaBean
import com.dorvavel.lib_network.bean.StoreDeliverFengNiaoBean
import com.dorvavel.lib_network.bean.StoreDeliverMeiTuanBean
import com.dorvavel.lib_network.bean.StoreDeliverSettingBean
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.lib_network.bean.StoreOpenBean
import com.dorvavel.lib_network.bean.StorePreViewBean
import com.dorvavel.lib_network.bean.StorePrintSettingBean
import com.dorvavel.lib_network.bean.StoreSaleClassBean
import com.dorvavel.lib_network.bean.StoreSettingBean
import com.dorvavel.lib_network.bean.StoreStatusBean
import com.dorvavel.lib_network.bean.StoreTypeCountBean
import com.dorvavel.lib_network.bean.VerificationBean
import com.dorvavel.lib_network.bean.VersionBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiUrl {

    /**
     * 商家登录
     */
    @POST("user/v1/userLogin")
    suspend fun userLogin(@Body body: RequestBody): BaseResponse<LoginBean>


    /**
     * 商家登出
     */
    @GET("user/v1/userLogOut")
    suspend fun userLogOut(): BaseResponse<String>

    /**
     * 修改密码
     */
    @POST("user/v1/forgetPassword")
    suspend fun forgetPassword(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取验证码
     */
    @GET("user/v1/getVerificationCode")
    suspend fun getVerificationCode(@Query("account") account: String?, @Query("type") type: Int?): BaseResponse<String>

    /**
     * 验证密码验证码
     */
    @GET("user/v1/verifyPasswordCode")
    suspend fun verifyPasswordCode(@Query("phone") phone: String?, @Query("code") code: String?, @Query("source") source: String?): BaseResponse<String>

    /**
     * 主页
     */
    @GET("store/v1/index")
    suspend fun storeIndex(@Query("storeId") storeId: Long?): BaseResponse<StoreBean>

    /**
     * 验证手机验证码
     */
    @GET("user/v1/verifyPhoneCode")
    suspend fun verifyPhoneCode(@Query("phone") account: String?, @Query("code") code: String?): BaseResponse<String>

    /**
     * 获取订单待处理列表
     */
    @GET("order/v1/getOrderPendingList")
    suspend fun orderGetOrderPendingList(@Query("orderType") orderType: Int?,
                                         @Query("storeId") storeId: Long?,
                                         @Query("pageIndex") pageIndex: Int?,
                                         @Query("pageSize") pageSize: Int? = 10
    ): BaseResponse<BaseListResponse<OrderListBean>>

    /**
     * 获取订单历史列表
     */
    @GET("order/v1/getOrderHistoryList")
    suspend fun orderGetOrderHistoryList(@Query("orderStatus") orderType: Int?,
                                         @Query("storeId") storeId: Long?,
                                         @Query("createTime") createTime: String?,
                                         @Query("pageIndex") pageIndex: Int?,
                                         @Query("pageSize") pageSize: Int? = 10
    ): BaseResponse<BaseListResponse<OrderListBean>>

    /**
     * 订单接单
     */
    @POST("order/v1/orderReceiving")
    suspend fun orderReceiving(@Body body: RequestBody): BaseResponse<String>

    /**
     * 确认订单商品
     */
    @POST("order/v1/orderConfirmGoods")
    suspend fun orderConfirmGoods(@Body body: RequestBody): BaseResponse<String>

    /**
     * 确认订单商品配送
     */
    @POST("order/v1/orderConfirmGoodsDelivery")
    suspend fun orderConfirmGoodsDelivery(@Body body: RequestBody): BaseResponse<String>

    /**
     * 打印小票
     */
    @POST("order/v1/printReceipt")
    suspend fun printReceipt(@Body body: RequestBody): BaseResponse<String>

    /**
     * 自动接单
     */
    @POST("order/v1/autoTakeOrders")
    suspend fun orderAutoTakeOrders(@Body body: RequestBody): BaseResponse<String>

    /**
     * 切换门店接单营业状态
     */
    @POST("store/v1/handoverOrderOperatingStatus")
    suspend fun handoverOrderOperatingStatus(@Body body: RequestBody): BaseResponse<String>

    /**
     * 订单发货
     */
    @POST("order/v1/orderShipment")
    suspend fun orderShipment(@Body body: RequestBody): BaseResponse<String>

    /**
     * 确认取消骑手订单
     */
    @POST("abnormalOrder/v1/confirmCancelRiderOrder")
    suspend fun confirmCancelRiderOrder(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取订单骑手信息
     */
    @POST("order/v1/getOrderRiderInfo")
    suspend fun getOrderRiderInfo(@Body body: RequestBody): BaseResponse<OrderRiderBean>

    /**
     * 发起订单重呼
     */
    @POST("abnormalOrder/v1/afreshCallRider")
    suspend fun afreshCallRider(@Body body: RequestBody): BaseResponse<String>

    /**
     * 重呼界面商家取消订单记录
     */
    @GET("abnormalOrder/v1/receiveAndCancelOrder")
    suspend fun receiveAndCancelOrder(@Query("orderId") orderId: String?, @Query("storeId") storeId: Long?): BaseResponse<String>

    /**
     * 上传文件
     */
    @Multipart
    @POST("conctract/v1/upload")
    suspend fun upload(@Part file: MultipartBody.Part, @Query("tag") tag: String?): BaseResponse<ImageBean>

    /**
     * 发送合同验证码
     */
    @GET("conctract/v1/sendSignMobileCode")
    suspend fun sendSignMobileCode(@Query("phone") phone: String?): BaseResponse<String>

    /**
     * 合同签约
     */
    @POST("conctract/v1/doSign")
    suspend fun sendSignDoSign(@Body body: RequestBody): BaseResponse<String>

    /**
     * 查询合同列表
     */
    @GET("conctract/v1/getContractList")
    suspend fun getContractList(@Query("pageIndex") pageIndex: Int?, @Query("pageSize") pageSize: String? = "20"): BaseResponse<BaseListResponse<ContractListBean>>

    /**
     * 获取开店营业信息
     */
    @GET("store/v1/getOpenBusinessInfo")
    suspend fun storeGetOpenBusinessInfo(@Query("storeId") storeId: Long?): BaseResponse<StoreOpenBean>

    /**
     * 保存/修改门店基本信息
     */
    @POST("store/v1/saveSubmitInfo")
    suspend fun storeSaveSubmitInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 开启营业
     */
    @PUT("store/v1/saveOpenBusiness")
    suspend fun storeSaveOpenBusiness(@Query("storeId") storeId: Long?): BaseResponse<String>


    /**
     * 预览门店
     */
    @GET("store/v1/previewStore")
    suspend fun storePreviewStore(@Query("storeId") storeId: Long?): BaseResponse<StorePreViewBean>

    /**
     * 获取门店审核详情
     */
    @GET("store/v1/getAuditDetails")
    suspend fun storeGetAuditDetails(@Query("storeId") storeId: Long?): BaseResponse<StoreSettingBean>

    /**
     * 获取门店详细信息
     */
    @GET("store/v1/getStoreDetailedInfo")
    suspend fun getStoreDetailedInfo(@Query("storeId") storeId: Long?): BaseResponse<StoreStatusBean>

    /**
     * 修改基本信息更新
     */
    @POST("store/v1/updateSubmitInfo")
    suspend fun storeUpdateSubmitInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取接单设置
     */
    @GET("store/v1/getOrderReceivingSetInfo")
    suspend fun storeGetOrderReceivingSetInfo(@Query("storeId") storeId: Long?): BaseResponse<StoreAcceptBean>

    /**
     * 保存/修改接单设置
     */
    @POST("store/v1/saveOrderReceivingSetInfo")
    suspend fun storeSaveOrderReceivingSetInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 查询所有分类
     */
    @GET("store/v1/getCategoryList")
    suspend fun storeGetCategoryList(): BaseResponse<List<StoreSaleClassBean>>

    /**
     * 保存店招图片
     */
    @POST("store/v1/saveSignboardImg")
    suspend fun storeSaveSignboardImg(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取店招图片
     */
    @GET("store/v1/getSignboardImg")
    suspend fun storeSignboardImg(@Query("storeId") storeId: Long?): BaseResponse<StoreBuildBean>

    /**
     * 获取商家配送设置详情
     */
    @GET("store/v1/getDistributionSetInfo")
    suspend fun storeGetDistributionSetInfo(@Query("storeId") storeId: Long?, @Query("distributionType") distributionType: Int?): BaseResponse<StoreDeliverSettingBean>

    /**
     * 保存商家配送设置
     */
    @POST("store/v1/saveDistributionSetInfo")
    suspend fun storeSaveDistributionSetInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取各状态商品数量
     */
    @GET("goods/v1/getGoodsStatusNumByStoreId")
    suspend fun storeGetGoodsStatusNumByStoreId(@Query("storeId") storeId: Long?): BaseResponse<String>

    /**
     * 获取各状态商品数量
     */
    @GET("goods/v1/getGoodsStatusNumByStoreId")
    suspend fun getGoodsStatusNumByStoreId(@Query("storeId") storeId: Long?): BaseResponse<StoreTypeCountBean>

    /**
     * 获取门店所有商品信息
     */
    @POST("goods/v1/getStoreAllGoodsInfo")
    suspend fun storeGetStoreAllGoodsInfo(@Body body: RequestBody): BaseResponse<MutableList<StoreGoodsTypeBean>>

    /**
     * 根据门店id获取所有商品
     */
    @POST("goods/v1/getStoreAllGoodsByStoreId")
    suspend fun storeGetStoreAllGoodsByStoreId(@Body body: RequestBody): BaseResponse<List<StoreGoodsListBean>>

    /**
     * 根据门店id和条件查询商品
     */
    @POST("goods/v1/getStoreGoodsByStoreIdAndParam")
    suspend fun storeGetStoreGoodsByStoreIdAndParam(@Body body: RequestBody): BaseResponse<List<StoreGoodsListBean>>

    /**
     * 新增商品类型
     */
    @POST("goods/v1/addGoodsType")
    suspend fun storeAddGoodsType(@Body body: RequestBody): BaseResponse<String>

    /**
     * 新增商品
     */
    @POST("goods/v1/addGoods")
    suspend fun storeAddGoods(@Body body: RequestBody): BaseResponse<String>

    /**
     * 批量设置商品状态
     */
    @POST("goods/v1/setGoodsStatusBatch")
    suspend fun storeSetGoodsStatusBatch(@Body body: RequestBody): BaseResponse<String>

    /**
     * 商品排序
     */
    @POST("goods/v1/setGoodsSort")
    suspend fun setGoodsSort(@Body body: RequestBody): BaseResponse<String>

    /**
     * 设置商品状态
     */
    @POST("goods/v1/setGoodsStatus")
    suspend fun storeSetGoodsStatus(@Body body: RequestBody): BaseResponse<String>

    /**
     * 编辑商品类型
     */
    @POST("goods/v1/editGoodsType")
    suspend fun storeEditGoodsType(@Body body: RequestBody): BaseResponse<String>

    /**
     * 商品修改
     */
    @POST("goods/v1/editGoods")
    suspend fun storeEditGoods(@Body body: RequestBody): BaseResponse<String>

    /**
     * 设置商品折扣
     */
    @POST("goods/v1/setGoodsDiscount")
    suspend fun storeSetGoodsDiscount(@Body body: RequestBody): BaseResponse<String>

    /**
     * 商品类型排序
     */
    @POST("goods/v1/setGoodsTypeSort")
    suspend fun storeSetGoodsTypeSort(@Body body: RequestBody): BaseResponse<String>

    /**
     * 编辑商品所属类型
     */
    @POST("goods/v1/editGoodsOfGoodsType")
    suspend fun storeEditGoodsOfGoodsType(@Body body: RequestBody): BaseResponse<String>


    /**
     * 删除商品类型
     */
    @POST("goods/v1/delGoodsTypeById")
    suspend fun storeDelGoodsTypeById(@Body body: RequestBody): BaseResponse<String>

    /**
     * 删除商品
     */
    @POST("goods/v1/delGoodsByGoodsId")
    suspend fun storeDelGoodsByGoodsId(@Body body: RequestBody): BaseResponse<String>

    /**
     * 批量设置商品折扣
     */
    @POST("goods/v1/setGoodsDisBatch")
    suspend fun storeSetGoodsDisBatch(@Body body: RequestBody): BaseResponse<String>

    /**
     * 设置商品库存
     */
    @POST("goods/v1/setGoodsStock")
    suspend fun storeSetGoodsStock(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取商品详情信息
     */
    @GET("goods/v1/getGoodsInfo")
    suspend fun getGoodsInfo(@Query("storeId") storeId: Long?, @Query("goodsId") goodsId: String?): BaseResponse<StoreAddGoodsBean>

    /**
     * 获取打印机模板信息
     */
    @GET("store/v1/getPrinterTemplateInfo")
    suspend fun storeGetPrinterTemplateInfo(@Query("storeId") storeId: Long?): BaseResponse<List<StorePrintSettingBean>>

    /**
     * 保存打印机设置
     */
    @POST("store/v1/savePrinterSetDetails")
    suspend fun storeSavePrinterSetDetails(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取打印机设置详情
     */
    @GET("store/v1/getPrinterSetDetails")
    suspend fun storeGetPrinterSetDetails(@Query("storeId") storeId: Long?,@Query("printerId") printerId: String?): BaseResponse<StorePrintSettingBean>


    /**
     * 美团配送设置保存
     */
    @POST("store/v1/saveMeiTuanAuditInfo")
    suspend fun storeSaveMeiTuanAuditInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 美团配送设置查询
     */
    @GET("store/v1/getMeiTuanAuditInfo")
    suspend fun storeGetMeiTuanAuditInfo(@Query("storeId") storeId: Long?): BaseResponse<StoreDeliverMeiTuanBean>


    /**
     * 保存蜂鸟配送信息
     */
    @POST("store/v1/saveFengNiaoAuditInfo")
    suspend fun storeSaveFengNiaoAuditInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 历史营收查询，按日期区分
     */
    @GET("finance/v1/getHistoryRevenue")
    suspend fun getHistoryRevenue(@Query("date") date: String?): BaseResponse<FinanceHistoryBean>

    /**
     * 历史营收每日明细
     */
    @POST("finance/v1/getHistoryRevenueDailyDetails")
    suspend fun getHistoryRevenueDailyDetails(@Body body: RequestBody): BaseResponse<FinanceHistoryDetailBean>


    /**
     * 账户账单
     */
    @GET("finance/v1/getFinancialRecordCheck")
    suspend fun getFinancialRecordCheck(): BaseResponse<FinanceBillBean>

    /**
     * 获取商户资金流水
     */
    @POST("finance/v1/getStoreCapitalFlow")
    suspend fun getStoreCapitalFlow(@Body body: RequestBody): BaseResponse<List<FinanceBalanceBean>>

    /**
     * 获取账户信息
     */
    @GET("finance/v1/getAccountInfo")
    suspend fun getAccountInfo(): BaseResponse<FinanceAccountBean>

    /**
     * 查询所有商户提现记录
     */
    @POST("finance/v1/getStoreWithdrawRecord")
    suspend fun getStoreWithdrawRecord(@Body body: RequestBody): BaseResponse<BaseListResponse<CashoutRecordBean>>

    /**
     * 获取达达配送信息
     */
    @GET("store/v1/getDaDaAuditInfo")
    suspend fun storeGetDaDaAuditInfo(@Query("storeId") storeId: Long?): BaseResponse<StoreDeliverDaDaBean>

    /**
     * 保存更新达达信息
     */
    @POST("store/v1/saveDaDaAuditInfo")
    suspend fun storeSaveDaDaAuditInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 查询所有银行信息
     */
    @GET("user/v1/getAllBankInfo")
    suspend fun getAllBankInfo(): BaseResponse<List<MineBankBean>>

    /**
     * 获取个人业务主页信息
     */
    @GET("user/v1/getMyBusinessIndex")
    suspend fun getMyBusinessIndex(): BaseResponse<MineBean>

    /**
     * 更换手机号
     */
    @GET("user/v1/updatePhone")
    suspend fun updatePhone(@Query("newPhone") account: String?): BaseResponse<String>

    /**
     * 更新账号认证信息
     */
    @POST("user/v1/updateUserAccountAuthentic")
    suspend fun updateUserAccountAuthentic(@Body body: RequestBody): BaseResponse<MineAccountAuthBean>

    /**
     * 手动更新账号认证信息
     */
    @POST("user/v1/manualUpdateUserAccountAuthentic")
    suspend fun manualUpdateUserAccountAuthentic(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取用户账号信息
     */
    @GET("user/v1/getUserAccountInfo")
    suspend fun getUserAccountInfo(): BaseResponse<MineAccountManagerBean>

    /**
     * 获取账号认证信息
     */
    @GET("user/v1/getUserAccountAuthenticInfo")
    suspend fun getUserAccountAuthenticInfo(): BaseResponse<MineAccountAuthBean>

    /**
     * 验证新增或者修改的银行卡信息
     */
    @POST("user/v1/checkBankInfo")
    suspend fun checkBankInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 发送银行卡信息验证码
     */
    @POST("user/v1/sendBankInfoVeriCode")
    suspend fun sendBankInfoVeriCode(@Body body: RequestBody): BaseResponse<String>

    /**
     * 新增或者修改的银行卡信息
     */
    @POST("user/v1/addOrUpdateBankInfo")
    suspend fun addOrUpdateBankInfo(@Body body: RequestBody): BaseResponse<String>

    /**
     * 提现操作
     */
    @GET("finance/v1/applyFinancialWithdraw")
    suspend fun applyFinancialWithdraw(@Query("money") money: String?): BaseResponse<String>

    /**
     * 获取提现页面信息
     */
    @GET("finance/v1/getFinancialWithdrawIndex")
    suspend fun getFinancialWithdrawIndex(): BaseResponse<FinanceWithDrawBean>

    /**
     * 查询已有银行卡信息
     */
    @GET("user/v1/getUserBankInfo")
    suspend fun getUserBankInfo(): BaseResponse<MineAccountBankBean>

    /**
     * 根据卡号前缀查询银行信息
     */
    @GET("user/v1/getBankInfoByPrefix")
    suspend fun getBankInfoByPrefix(@Query("account") account: String?): BaseResponse<MineAccountBankBean>

    /**
     * 检查APP是否有新版本
     */
    @GET("user/v1/getLatestAppVersion")
    suspend fun getLatestAppVersion(): BaseResponse<VersionBean>

    /**
     * 获取用户商户码
     */
    @GET("user/v1/getBusinessCard")
    suspend fun getBusinessCard(@Query("sort") sort: Int?): BaseResponse<MineCodeBean>

    /**
     * 获取站内通知页面信息
     */
    @GET("message/v1/getMessagePage")
    suspend fun getMessagePage(@Query("storeId") storeId: Long?): BaseResponse<List<MessageBean>>

    /**
     * 获取商户通知信息
     */
    @GET("message/v1/getNoticeList")
    suspend fun getNoticeList(@Query("pageIndex") pageIndex: Int?,
                              @Query("pageSize") pageSize: Int? = 10,
                              @Query("storeId") storeId: Long?): BaseResponse<BaseListResponse<MessageNoticeBean>>

    /**
     * 获取商户系统消息信息
     */
    @GET("message/v1/getMessageInformList")
    suspend fun getMessageInformList(@Query("pageIndex") pageIndex: Int?,
                              @Query("pageSize") pageSize: Int? = 10,
                              @Query("storeId") storeId: Long?): BaseResponse<BaseListResponse<MessageSystemBean>>

    /**
     * 获取蜂鸟配送信息
     */
    @GET("store/v1/getFengNiaoAuditInfo")
    suspend fun storeGetFengNiaoAuditInfo(@Query("storeId") storeId: Long?): BaseResponse<StoreDeliverFengNiaoBean>

    /**
     * 确认核销消费
     */
    @GET("order/purchase/v1/confirmConsume")
    suspend fun confirmConsume(@Query("storeId") storeId: Long?,
                               @Query("code") code: String?): BaseResponse<String>

    /**
     * 拼团首页列表
     */
    @POST("goods/purchase/v1/getGoodsPurchaseList")
    suspend fun getGoodsPurchaseList(@Body body: RequestBody): BaseResponse<BaseListResponse<GroupGoodsListBean>>

    /**
     * 拼团商品数量统计
     */
    @POST("goods/purchase/v1/getGoodsTotalNum")
    suspend fun getGoodsTotalNum(@Body body: RequestBody): BaseResponse<GoodsListTotalBean>

    /**
     * 扫码后查询订单
     */
    @GET("order/purchase/v1/getOrderInfoByCode")
    suspend fun getOrderInfoByCode(@Query("storeId") storeId: Long?,
                                   @Query("code") code: String?,
                                   @Query("orderId") orderId: String?): BaseResponse<VerificationBean>


    /**
     * 获取团购订单详情
     */
    @GET("order/purchase/v1/getOrderDetails")
    suspend fun getOrderDetails(@Query("storeId") storeId: Long?,
                                @Query("orderId") orderId: String?,
                                @Query("verificationCode") verificationCode: String?): BaseResponse<GroupOrderDetailBean>

    /**
     * 搜索订单核销 ，搜索团购
     */
    @POST("order/purchase/v1/searchOrderList")
    suspend fun searchOrderList(@Body body: RequestBody): BaseResponse<BaseListResponse<GroupBuyingBean>>

    /**
     * 获取商品类型及商品
     */
    @POST("goods/v1/getGoodsTypeHasGoodsByStoreId")
    suspend fun getGoodsTypeHasGoodsByStoreId(@Body body: RequestBody): BaseResponse<BusinessGoodsTypeAndGoodsVOList>


    /**
     * 获取商品分享链接
     */
    @GET("goods/purchase/v1/getShareLink")
    suspend fun getShareLink(@Query("storeId") storeId: Long?,
                             @Query("goodsId") goodsId: Long?): BaseResponse<ShareBean>

    /**
     * 获取商品分享海报
     */
    @GET("goods/purchase/v1/getSharePoster")
    suspend fun getSharePoster(@Query("goodsId") goodsId: Long?): BaseResponse<String>

    /**
     * 获取商品分享文案
     */
    @GET("goods/purchase/v1/getShareText")
    suspend fun getShareText(@Query("goodsId") goodsId: Long?): BaseResponse<GroupShareBean>

    /**
     * Reads the group-buying check information for one store, with storeId as the only input. A
     * call like getStoreCheckInfo(null) still goes out, just without any storeId parameter. The
     * reply is decoded into GroupStoreStateBean inside BaseResponse. The other store/purchase
     * methods below share the same base path but return different shapes.
     */
    @GET("store/purchase/v1/getStoreCheckInfo")
    suspend fun getStoreCheckInfo(@Query("storeId") storeId: Long?): BaseResponse<GroupStoreStateBean>


    /**
     * Posts a service application under store/purchase. The RequestBody is sent exactly as the
     * caller built it, so the caller decides both the fields and the media type. The reply is read
     * only as a String. To see the store's services afterwards, a caller can query
     * getStoreService, which returns them as a list.
     */
    @POST("store/purchase/v1/serviceApply")
    suspend fun serviceApply(@Body body: RequestBody): BaseResponse<String>

    /**
     * Returns the store's services as a list of ServiceStateBean, kept in the order the server's
     * JSON array lists them. If the server sends an empty array, the result is an empty list, not
     * null. A null storeId sends the request without that parameter.
     */
    @GET("store/purchase/v1/getStoreService")
    suspend fun getStoreService(@Query("storeId") storeId: Long?): BaseResponse<List<ServiceStateBean>>

    /**
     * Changes a store service by sending storeId and businessType as query parameters on a GET, so
     * both values travel in the URL. For example, changeStoreService(42, 1) requests
     * store/purchase/v1/changeStoreService?storeId=42&businessType=1. A null for either argument
     * drops that parameter from the URL, and the reply is decoded as a String.
     */
    @GET("store/purchase/v1/changeStoreService")
    suspend fun changeStoreService(@Query("storeId") storeId: Long?,
                                   @Query("businessType") businessType: Int?): BaseResponse<String>
}
