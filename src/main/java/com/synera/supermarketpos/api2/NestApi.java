/*
 * Declares the Retrofit endpoints the cashier app uses against its shop backend. Each method
 * returns an RxJava3 Observable, and Retrofit's Rx adapter only issues the request when the
 * Observable is subscribed. The endpoints cover products, categories, units, members, coupons,
 * recharge and time or day packages, stock and warehouse orders, suppliers, face lookup, payments
 * and reports. Form-encoded methods send their @Field arguments as form pairs, while Map or
 * RequestBody @Body methods go through the Gson converter set up in NestClient. Methods tagged
 * with the Domain-Name:pay header are sent to the host registered under "pay" in NestClient, and
 * all others go to the base URL. NestClient.getInstance is the shown source of the implementation,
 * so every call passes through its AuthInterceptor.
 */
package com.synera.supermarketpos.api2;

import io.reactivex.rxjava3.core.Observable;

import com.synera.supermarketpos.bean.ClassifyData;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.LoginData;
import com.synera.supermarketpos.bean.WePayQuery;
import com.synera.supermarketpos.bean.analysis.MemberAnalysis;
import com.synera.supermarketpos.bean.analysis.MemberAnalysisData;
import com.synera.supermarketpos.bean.analysis.MemberAnalysisDeatil;
import com.synera.supermarketpos.bean.analysis.MemberCommodAnalysisData;
import com.synera.supermarketpos.bean.analysis.PayTypeAnalysis;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisData;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisDeatil;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.bean.coupon.CouponReceiveData;
import com.synera.supermarketpos.bean.coupon.CouponSummary;
import com.synera.supermarketpos.bean.flatrate.DayRechargeOrderBean;
import com.synera.supermarketpos.bean.flatrate.DayResultBean;
import com.synera.supermarketpos.bean.flatrate.MemDayBean;
import com.synera.supermarketpos.bean.flatrate.MemTimeBean;
import com.synera.supermarketpos.bean.flatrate.TimeChargeBean;
import com.synera.supermarketpos.bean.flatrate.TimeRechargeOrderBean;
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;
import com.synera.supermarketpos.bean.nest.AddFaceResult;
import com.synera.supermarketpos.bean.nest.BalanceRechargeResult;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.bean.nest.FileUploadTokenResult;
import com.synera.supermarketpos.bean.nest.MemberConsumeData;
import com.synera.supermarketpos.bean.nest.PayResult;
import com.synera.supermarketpos.bean.nest.RechargeResult;
import com.synera.supermarketpos.bean.nest.RefundResult;
import com.synera.supermarketpos.bean.nest.UserConfigData;
import com.synera.supermarketpos.bean.nest.WarehuseOrder;
import com.synera.supermarketpos.bean.recharge.RechargeData;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.Fete;
import com.synera.supermarketpos.db.greendao.Inventory;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.db.greendao.Recharge_record;
import com.synera.supermarketpos.db.greendao.Shelf;
import com.synera.supermarketpos.db.greendao.ShelfRegion;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.db.greendao.Unit;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Some backend paths are declared more than once with different parameter shapes, so callers pick
 * the matching method. Examples are /payment/pay (payWithCode form fields versus the payOrder JSON
 * body), /suppier/list (id, query map or no filter) and /chargeCombo/list (two result types).
 * Retrofit leaves out a query parameter whose boxed value is null, so a null Long filter is simply
 * not sent, while primitive int or long arguments are always sent. Every path starts with '/', so
 * Retrofit resolves it against the host root of the base URL rather than appending it to the base
 * URL's path.
 */
public interface NestApi {

    //获取商店用户所有的商品信息
    @GET("/commod/mobile/list")
    Observable<DataList<CommodData>> listCommods(@QueryMap Map<String, Object> condition);

    //获取所有品类
    @GET("/classify/getAll")
    Observable<DataList<ClassifyData>> listClassifies(@QueryMap Map<String, Object> condition);

    //获取收银品类列表
    @GET("/classify/getCashClassList")
    Observable<List<Commod_classify>> listCashClasses(@QueryMap Map<String, Object> map);

    //微信支付查询接口
    @GET("/payment/pay/check")
    @Headers("Domain-Name:pay")
    Observable<WePayQuery> queryWePayOrder(@Query("prepay_id") Long prepayId);

    //微信支付查询接口
    @GET("/payment/pay/check")
    @Headers("Domain-Name:pay")
    Observable<WePayQuery> queryPaymentByOrder(@Query("prepay_id") Long prepayId,
                                      @Query("order_id") String order_id);

    //获取用户配置
    @GET("/user/config")
    Observable<UserConfigData> getUserConfig();

    //创建品类
    @FormUrlEncoded
    @POST("/classify")
    Observable<Commod_classify> createClassify(@Field("name") String name,
                                      @Field("level") int level,
                                      @Field(value = "father_classify_id") Long parentId,
                                      @Field(value = "top_father_classify_id") Long topParentId,
                                      @Field(value = "sort_index") int sortIndex,
                                      @Field("is_minishop") boolean isAppShowClassify);

    //创建商品
    @POST("/commod")
    Observable<CommodData> createCommod(@Body Map<String, Object> body);

    //更新商品
    @PUT("/commod/{id}")
    Observable<CommodData> updateCommod(@Path("id") long id,
                               @Body Map<String, Object> body);

    //子账号登录
    @FormUrlEncoded
    @POST("/subAccount/mobileLogin")
    Observable<LoginData> loginSubAccount(@Field("shop_account") String shopAccount,
                                 @Field("sub_account_name") String nickName,
                                 @Field("password") String password);

    //创建单位
    @FormUrlEncoded
    @POST("/unit")
    Observable<Unit> createUnit(
            @Field("name") String name,
            @Field("is_weight") boolean isWeight);

    //获取单位列表
    @GET("/unit/list")
    Observable<DataList<Unit>> listUnits(@QueryMap Map<String, Object> condition);

    //付款码支付/预支付
    @FormUrlEncoded
    @POST("/payment/pay")
    @Headers("Domain-Name:pay")
    Observable<PayResult> payWithCode(@Field("code") String authCode,
                             @Field("orderNum") String orderNum,
                             @Field("amount") double money,
                             @Field("subject") String content,
                             @Field("type") String type,
                             @Field("shop_id") Long shop_id,
                             @Field("subaccount_id") Long subaccount_id,
                             @Field("member_id") Long member_id,
                             @Field("shop_guider_id") Long shop_guider_id);

    //现金支付
    @POST("/payment/pay/cash")
    @Headers("Domain-Name:pay")
    Observable<PayResult> payByCash(@Body Map<String, Object> body);

    //支付
    @POST("/payment/pay")
    @Headers("Domain-Name:pay")
    Observable<PayResult> payOrder(@Body Map<String, Object> body);

    //会员卡支付
    @POST("/payment/pay/memberCard")
    @Headers("Domain-Name:pay")
    Observable<PayResult> payByMemberCard(@Body Map<String, Object> body);

    //退款
    @POST("/payment/pay/newRefund")
    @Headers("Domain-Name:pay")
    Observable<RefundResult> refundPayment(@Body Map<String, Object> body);

    //获取优惠券列表
    @GET("/coupon/list")
    Observable<DataList<CouponData>> listCoupons(@QueryMap Map<String, Object> params);

    //客户端获取优惠券列表
    @GET("/coupon/clientCouponList")
    Observable<DataList<CouponData>> listClientCoupons(@QueryMap Map<String, Object> params);

    //创建优惠券
    @POST("/coupon/add")
    Observable<CouponData> addCoupon(@Body Map<String, Object> body);

    //创建会员
    @POST("/member/add")
    Observable<Member> addMember(@Body Map<String, Object> body);

    //获取会员信息
    @GET("/member/cashMemberInfo/{id}")
    Observable<Member> getMemberInfo(@Path("id") String id);

    //修改会员信息
    @PUT("/member/{memberId}")
    Observable<Member> updateMember(@Path("memberId") String id, @Body Map<String, Object> body);

    //会员余额充值
    @FormUrlEncoded
    @POST("/member/charge/{mem_id}")
    Observable<RechargeResult> chargeMember(@Path(value = "mem_id") String memberId,
                                   @Field("shop_id") Long shopId,
                                   @Field("money") double money,
                                   @Field("custom_give_money") double giveMoney,
                                   @Field("operator_id") Long operatorId,
                                   @Field("is_give_money") boolean is_give_money);

    //创建充值套餐
    @FormUrlEncoded
    @POST("/chargeCombo")
    Observable<RechargeData> createChargeCombo(@Field("money") double money,
                                      @Field("give_money") double giveMoney);

    //获取优惠券汇总列表
    @GET("/coupon/couponListSummary")
    Observable<DataList<CouponSummary>> listCouponSummaries(@QueryMap Map<String, Object> params);

    //获取可以领取此优惠券的用户列表
    @GET("/couponSend/getReceivePerson")
    Observable<DataList<CouponReceiveData>> listCouponReceivers(@QueryMap Map<String, Object> params);

    //优惠券推送
    @POST("/couponSend/couponPush")
    Observable<Object> pushCoupon(@Body Map<String, Object> body);

    //获取小程序品类列表
    @GET("/classify/userMiniList")
    Observable<List<ClassifyData>> listMiniClassifies(@QueryMap Map<String, Object> condition);
    // 获取会员优惠列表
    @GET("/memberDis/list")
    Observable<DataList<Level>> listMemberLevelsByUser(@Query("user_id") Long user_id);

    // 获取会员优惠列表
    @GET("/memberDis/list")
    Observable<DataList<Level>> listMemberLevels(@Query("user_id") long subAccountId,
                                        @Query("limit") int limit,
                                        @Query("offset") int offset);

    // 新增会员优惠
    @POST("/memberDis")
    Observable<Level> createMemberLevel(@Body Map<String, Object> conditions);

    // 编辑会员优惠
    @PUT("/memberDis/{id}")
    Observable<Level> updateMemberLevel(@Path(value = "id") long id, @Body Map<String, Object> conditions);



    //上传商品快照
    @POST("/snapShotCommod")
    Observable<Object> uploadSnapshotCommod(@Body Map<String, Object> body);

    //创建盘点单
    @POST("/inventoryOrder")
    @FormUrlEncoded
    Observable<Inventory> createInventoryOrder(@Field("shop_id") long shop_id,
                                      @Field("operator_id") int operator_id,
                                      @Field("commod_count") int commod_count,
                                      @Field("commod_list") String commod_list,
                                      @Field("difference_commod_count") int difference_commod_count,
                                      @Field("status") int status);

    //创建订单
    @POST("/order/post")
    Observable<Order> postOrder(@Body RequestBody requestBody);

    //创建入库单
    @POST("/godownOrder")
    Observable<WarehuseOrder> createWarehouseOrder(@Body Map<String, Object> condition);

    //获取盘点单列表
    @GET("/inventoryOrder/list")
    Observable<DataList<Inventory>> listInventoryOrders(@QueryMap Map<String, Object> condition);

    //获取入库单列表
    @GET("/godownOrder/list")
    Observable<DataList<WarehuseOrder>> listWarehouseOrders(@QueryMap Map<String, Object> condition);

    //创建供应商
    @POST("/suppier")
    Observable<Supplier> createSupplier(@Body Map<String, Object> body);

    //更新供应商
    @PUT("/suppier/{id}")
    Observable<Supplier> updateSupplier(@Path("id") long id,
                               @Body Map<String, Object> body);

    //获取供应商
    @GET("/suppier/list")
    Observable<DataList<Supplier>> listSuppliers(@Query("id") Long id);

    //获取供应商
    @GET("/suppier/list")
    Observable<DataList<Supplier>> listSuppliersByParams(@QueryMap Map<String, Object> condition);

    //获取供应商
    @GET("/suppier/list")
    Observable<DataList<Supplier>> listAllSuppliers();

    //确认入库
    @POST("/godownOrder/godown")
    @FormUrlEncoded
    Observable<Object> confirmGodown(@Field("godown_order_id") long godownId);

    //获取订单列表
    @GET("/order/chart/orderList")
    Observable<DataList<Order>> listOrders(@QueryMap Map<String, Object> condition);

    //获取Fete列表
    @GET("/fete/list")
    Observable<DataList<Fete>> listFetes(@Query("shop_id") Long shopId);

    //获取退货订单商品明细
    @GET("/order/returnOrderDetail")
    Observable<List<Commod>> getReturnOrderDetail(@Query("order_id") String orderId);

    //获取商品包装规格列表
    @GET("/commodPack/shop/list")
    Observable<DataList<CommodUnit>> listCommodUnits(@QueryMap Map<String, Object> condition);

    //获取供应商
    @GET("/provider/list")
    Observable<DataList<Supplier>> listProviders(@Query("id") Long id,
                                        @Query("type") int type,
                                        @Query("limit") int limit,
                                        @Query("offset") int offset);

    //获取会员充值记录
    @GET("/member/cashRechargeRecord")
    Observable<DataList<Recharge_record>> listRechargeRecords(@Query("member_id") Long memberId,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset,
                                                     @Query("status") int status);

    //获取充值套餐列表
    @GET("/chargeCombo/list")
    Observable<ArrayList<BalanceRechargeResult>> listValidChargeCombos(@Query("limit") int limit,
                                                              @Query("order") String order,
                                                              @Query("isValid") Boolean isValid,
                                                              @Query("user_id") int userId);

    //获取充值套餐列表
    @GET("/chargeCombo/list")
    Observable<List<RechargeData>> listChargeCombos(@Query("user_id") int userId,
                                           @Query("limit") int limit,
                                           @Query("offset") int offset);

    //获取文件上传token
    @GET("/public/file/upload/token")
    Observable<FileUploadTokenResult> getFileUploadToken(@Query("bucket") String bucket);

    //添加会员人脸
    @FormUrlEncoded
    @POST("/face/faceAdd")
    Observable<AddFaceResult> addFace(@Field("user_id") Integer user_id,
                             @Field("member_id") Long member_id,
                             @Field("face_url") String face_url);

    //人脸搜索会员
    @FormUrlEncoded
    @POST("/face/search")
    Observable<Member> searchFace(@Field("user_id") Integer user_id,
                         @Field("face_url") String face_url,
                         @Field("operator_id") Long operator_id);

    //获取会员消费记录
    @GET("/member/cashConsumeRecord")
    Observable<DataList<MemberConsumeData>> listMemberConsumeRecords(@Query("shop_id") Long shopId,
                                                            @Query("member_id") Long memberId,
                                                            @Query("limit") int limit,
                                                            @Query("offset") int offset,
                                                            @Query("commod_is_json_parse") boolean commod_is_json_parse);

    //计时会员充值
    @FormUrlEncoded
    @POST("/time/charge")
    Observable<TimeRechargeOrderBean> chargeByTime(@Field("money") double totalCash,
                                          @Field("shop_id") Long shopId,
                                          @Field("member_id") long memberId,
                                          @Field("operator_id") Long operatorId,
                                          @Field("time_id") Long timeId);

    //包天会员充值
    @FormUrlEncoded
    @POST("/day/charge")
    Observable<DayRechargeOrderBean> chargeByDay(@Field("money") double totalCash,
                                        @Field("shop_id") Long shopId,
                                        @Field("member_id") long memberId,
                                        @Field("operator_id") Long operatorId,
                                        @Field("day_id") Long dayId);

    //获取计时套餐列表
    @GET("/time/list")
    Observable<List<TimeResultBean>> listTimes(@Query("shop_id") Long shopId);

    //获取会员计时列表
    @GET("/membertime/list")
    Observable<DataList<MemTimeBean>> listMemberTimes(@Query("order") String order,
                                             @Query("member_id") Long memberId,
                                             @Query("time_id") Long timeId);

    //计时会员开始计费
    @FormUrlEncoded
    @POST("/time/consume")
    Observable<TimeChargeBean> consumeTime(@Field("member_time_id") long memberTimeId,
                                  @Field("sub_account_id") long subAccountId,
                                  @Field("shop_id") long shopId);

    //获取包天套餐列表
    @GET("/day/list")
    Observable<List<DayResultBean>> listDays(@Query("shop_id") Long shopId);

    //获取会员包天列表
    @GET("/memberday/list")
    Observable<DataList<MemDayBean>> listMemberDays(@Query("order") String order,
                                           @Query("member_id") Long memberId,
                                           @Query("day_id") Long dayId);

    //包天会员开始计费
    @FormUrlEncoded
    @POST("/day/consume")
    Observable<TimeChargeBean> consumeDay(@Field("member_day_id") long memberTimeId,
                                 @Field("sub_account_id") long subAccountId,
                                 @Field("shop_id") long shopId);

    //获取商店的货架区域
    @GET("/shelvesRegion/list")
    Observable<DataList<ShelfRegion>> listShelfRegions(@Query("shop_id") Long shopId);

    //获取货架货位
    @GET("/shelves/list")
    Observable<DataList<Shelf>> listShelves(@Query("shelves_region_id") Long regionId);

    //会员分析统计
    @GET("/mobileReport/memberAnalysisStatistics")
    Observable<MemberAnalysis> getMemberAnalysis(@Query("begin_time") long beginTime,
                                        @Query("end_time") long endTime,
                                        @Query("shop_id") Long shopId);

    //会员消费排行
    @GET("/mobileReport/memberConsumRank")
    Observable<DataList<MemberAnalysisData>> listMemberConsumeRank(@Query("begin_time") long beginTime,
                                                          @Query("end_time") long endTime,
                                                          @Query("shop_id") Long shopId,
                                                          @Query("limit") int limit,
                                                          @Query("offset") int offset);

    //销售轨迹
    @GET("/mobileReport/salesAnalysisList")
    Observable<List<SaleAnalysisData>> listSalesAnalysis(@Query("begin_time") long beginTime,
                                                @Query("end_time") long endTime,
                                                @Query("type") int type,
                                                @Query("shop_id") Long shopId);

    //会员明细统计
    @GET("/mobileReport/memberDetailStatistics")
    Observable<MemberAnalysisDeatil> getMemberDetail(@Query("member_id") long userId);

    //单品消费排行
    @GET("/mobileReport/memberConsumeCommodList")
    Observable<DataList<MemberCommodAnalysisData>> listMemberCommodAnalysis(@Query("member_id") long userId,
                                                                   @Query("limit") int limit,
                                                                   @Query("offset") int offset);

    //销售统计
    @GET("/mobileReport/salesAnalysisStatistics")
    Observable<SaleAnalysisDeatil> getSalesAnalysis(@Query("begin_time") long beginTime,
                                           @Query("end_time") long endTime,
                                           @Query("shop_id") Long shopId);

    //支付方式统计
    @GET("/mobileReport/salesPayTypeStatistics")
    Observable<List<PayTypeAnalysis>> listPayTypeAnalysis(@Query("begin_time") long beginTime,
                                                 @Query("end_time") long endTime,
                                                 @Query("shop_id") Long shopId);

    //获取用户的会员列表
    @GET("/member/cashMemberList")
    Observable<DataList<Member>> listMembers(@QueryMap Map<String, Object> condition);
}
