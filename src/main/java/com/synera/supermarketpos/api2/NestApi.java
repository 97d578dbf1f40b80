package com.synera.supermarketpos.api2;

import b.a.a.b.i;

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

import d.i0;

import f.b0.a_2;
import f.b0.c_2;
import f.b0.e_2;
import f.b0.f_2;
import f.b0.k;
import f.b0.n;
import f.b0.o;
import f.b0.r;
import f.b0.s;
import f.b0.t;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each method maps to one server endpoint. The path strings and the keys inside the annotations
 * are the names sent on the wire, so renaming a Java parameter changes nothing, but editing a path
 * or key string changes the request. Keys mix snake_case and camelCase (orderNum, isValid,
 * prepay_id) and must stay exactly as written.
 */
public interface NestApi {

    //获取商店用户所有的商品信息
    @f_2("/commod/mobile/list")
    i<DataList<CommodData>> listCommods(@t Map<String, Object> condition);

    //获取所有品类
    @f_2("/classify/getAll")
    i<DataList<ClassifyData>> listClassifies(@t Map<String, Object> condition);

    //获取收银品类列表
    @f_2("/classify/getCashClassList")
    i<List<Commod_classify>> listCashClasses(@t Map<String, Object> map);

    //微信支付查询接口
    @f_2("/payment/pay/check")
    @k("Domain-Name:pay")
    i<WePayQuery> queryWePayOrder(@s("prepay_id") Long prepayId);

    //微信支付查询接口
    @f_2("/payment/pay/check")
    @k("Domain-Name:pay")
    i<WePayQuery> queryPaymentByOrder(@s("prepay_id") Long prepayId,
                                      @s("order_id") String order_id);

    //获取用户配置
    @f_2("/user/config")
    i<UserConfigData> getUserConfig();

    //创建品类
    @e_2
    @n("/classify")
    i<Commod_classify> createClassify(@c_2("name") String name,
                                      @c_2("level") int level,
                                      @c_2(value = "father_classify_id") Long parentId,
                                      @c_2(value = "top_father_classify_id") Long topParentId,
                                      @c_2(value = "sort_index") int sortIndex,
                                      @c_2("is_minishop") boolean isAppShowClassify);

    //创建商品
    @n("/commod")
    i<CommodData> createCommod(@a_2 Map<String, Object> body);

    //更新商品
    @o("/commod/{id}")
    i<CommodData> updateCommod(@r("id") long id,
                               @a_2 Map<String, Object> body);

    //子账号登录
    @e_2
    @n("/subAccount/mobileLogin")
    i<LoginData> loginSubAccount(@c_2("shop_account") String shopAccount,
                                 @c_2("sub_account_name") String nickName,
                                 @c_2("password") String password);

    //创建单位
    @e_2
    @n("/unit")
    i<Unit> createUnit(
            @c_2("name") String name,
            @c_2("is_weight") boolean isWeight);

    //获取单位列表
    @f_2("/unit/list")
    i<DataList<Unit>> listUnits(@t Map<String, Object> condition);

    //付款码支付/预支付
    @e_2
    @n("/payment/pay")
    @k("Domain-Name:pay")
    i<PayResult> payWithCode(@c_2("code") String authCode,
                             @c_2("orderNum") String orderNum,
                             @c_2("amount") double money,
                             @c_2("subject") String content,
                             @c_2("type") String type,
                             @c_2("shop_id") Long shop_id,
                             @c_2("subaccount_id") Long subaccount_id,
                             @c_2("member_id") Long member_id,
                             @c_2("shop_guider_id") Long shop_guider_id);

    //现金支付
    @n("/payment/pay/cash")
    @k("Domain-Name:pay")
    i<PayResult> payByCash(@a_2 Map<String, Object> body);

    //支付
    @n("/payment/pay")
    @k("Domain-Name:pay")
    i<PayResult> payOrder(@a_2 Map<String, Object> body);

    //会员卡支付
    @n("/payment/pay/memberCard")
    @k("Domain-Name:pay")
    i<PayResult> payByMemberCard(@a_2 Map<String, Object> body);

    //退款
    @n("/payment/pay/newRefund")
    @k("Domain-Name:pay")
    i<RefundResult> refundPayment(@a_2 Map<String, Object> body);

    //获取优惠券列表
    @f_2("/coupon/list")
    i<DataList<CouponData>> listCoupons(@t Map<String, Object> params);

    //客户端获取优惠券列表
    @f_2("/coupon/clientCouponList")
    i<DataList<CouponData>> listClientCoupons(@t Map<String, Object> params);

    //创建优惠券
    @n("/coupon/add")
    i<CouponData> addCoupon(@a_2 Map<String, Object> body);

    //创建会员
    @n("/member/add")
    i<Member> addMember(@a_2 Map<String, Object> body);

    //获取会员信息
    @f_2("/member/cashMemberInfo/{id}")
    i<Member> getMemberInfo(@r("id") String id);

    //修改会员信息
    @o("/member/{memberId}")
    i<Member> updateMember(@r("memberId") String id, @a_2 Map<String, Object> body);

    //会员余额充值
    @e_2
    @n("/member/charge/{mem_id}")
    i<RechargeResult> chargeMember(@r(value = "mem_id") String memberId,
                                   @c_2("shop_id") Long shopId,
                                   @c_2("money") double money,
                                   @c_2("custom_give_money") double giveMoney,
                                   @c_2("operator_id") Long operatorId,
                                   @c_2("is_give_money") boolean is_give_money);

    //创建充值套餐
    @e_2
    @n("/chargeCombo")
    i<RechargeData> createChargeCombo(@c_2("money") double money,
                                      @c_2("give_money") double giveMoney);

    //获取优惠券汇总列表
    @f_2("/coupon/couponListSummary")
    i<DataList<CouponSummary>> listCouponSummaries(@t Map<String, Object> params);

    //获取可以领取此优惠券的用户列表
    @f_2("/couponSend/getReceivePerson")
    i<DataList<CouponReceiveData>> listCouponReceivers(@t Map<String, Object> params);

    //优惠券推送
    @n("/couponSend/couponPush")
    i<Object> pushCoupon(@a_2 Map<String, Object> body);

    //获取小程序品类列表
    @f_2("/classify/userMiniList")
    i<List<ClassifyData>> listMiniClassifies(@t Map<String, Object> condition);
    // 获取会员优惠列表
    @f_2("/memberDis/list")
    i<DataList<Level>> listMemberLevelsByUser(@s("user_id") Long user_id);

    // 获取会员优惠列表
    @f_2("/memberDis/list")
    i<DataList<Level>> listMemberLevels(@s("user_id") long subAccountId,
                                        @s("limit") int limit,
                                        @s("offset") int offset);

    // 新增会员优惠
    @n("/memberDis")
    i<Level> createMemberLevel(@a_2 Map<String, Object> conditions);

    // 编辑会员优惠
    @o("/memberDis/{id}")
    i<Level> updateMemberLevel(@r(value = "id") long id, @a_2 Map<String, Object> conditions);



    //上传商品快照
    @n("/snapShotCommod")
    i<Object> uploadSnapshotCommod(@a_2 Map<String, Object> body);

    //创建盘点单
    @n("/inventoryOrder")
    @e_2
    i<Inventory> createInventoryOrder(@c_2("shop_id") long shop_id,
                                      @c_2("operator_id") int operator_id,
                                      @c_2("commod_count") int commod_count,
                                      @c_2("commod_list") String commod_list,
                                      @c_2("difference_commod_count") int difference_commod_count,
                                      @c_2("status") int status);

    //创建订单
    @n("/order/post")
    i<Order> postOrder(@a_2 i0 requestBody);

    //创建入库单
    @n("/godownOrder")
    i<WarehuseOrder> createWarehouseOrder(@a_2 Map<String, Object> condition);

    //获取盘点单列表
    @f_2("/inventoryOrder/list")
    i<DataList<Inventory>> listInventoryOrders(@t Map<String, Object> condition);

    //获取入库单列表
    @f_2("/godownOrder/list")
    i<DataList<WarehuseOrder>> listWarehouseOrders(@t Map<String, Object> condition);

    //创建供应商
    @n("/suppier")
    i<Supplier> createSupplier(@a_2 Map<String, Object> body);

    //更新供应商
    @o("/suppier/{id}")
    i<Supplier> updateSupplier(@r("id") long id,
                               @a_2 Map<String, Object> body);

    //获取供应商
    @f_2("/suppier/list")
    i<DataList<Supplier>> listSuppliers(@s("id") Long id);

    //获取供应商
    @f_2("/suppier/list")
    i<DataList<Supplier>> listSuppliersByParams(@t Map<String, Object> condition);

    //获取供应商
    @f_2("/suppier/list")
    i<DataList<Supplier>> listAllSuppliers();

    //确认入库
    @n("/godownOrder/godown")
    @e_2
    i<Object> confirmGodown(@c_2("godown_order_id") long godownId);

    //获取订单列表
    @f_2("/order/chart/orderList")
    i<DataList<Order>> listOrders(@t Map<String, Object> condition);

    //获取Fete列表
    @f_2("/fete/list")
    i<DataList<Fete>> listFetes(@s("shop_id") Long shopId);

    //获取退货订单商品明细
    @f_2("/order/returnOrderDetail")
    i<List<Commod>> getReturnOrderDetail(@s("order_id") String orderId);

    //获取商品包装规格列表
    @f_2("/commodPack/shop/list")
    i<DataList<CommodUnit>> listCommodUnits(@t Map<String, Object> condition);

    //获取供应商
    @f_2("/provider/list")
    i<DataList<Supplier>> listProviders(@s("id") Long id,
                                        @s("type") int type,
                                        @s("limit") int limit,
                                        @s("offset") int offset);

    //获取会员充值记录
    @f_2("/member/cashRechargeRecord")
    i<DataList<Recharge_record>> listRechargeRecords(@s("member_id") Long memberId,
                                                     @s("limit") int limit,
                                                     @s("offset") int offset,
                                                     @s("status") int status);

    //获取充值套餐列表
    @f_2("/chargeCombo/list")
    i<ArrayList<BalanceRechargeResult>> listValidChargeCombos(@s("limit") int limit,
                                                              @s("order") String order,
                                                              @s("isValid") Boolean isValid,
                                                              @s("user_id") int userId);

    //获取充值套餐列表
    @f_2("/chargeCombo/list")
    i<List<RechargeData>> listChargeCombos(@s("user_id") int userId,
                                           @s("limit") int limit,
                                           @s("offset") int offset);

    //获取文件上传token
    @f_2("/public/file/upload/token")
    i<FileUploadTokenResult> getFileUploadToken(@s("bucket") String bucket);

    //添加会员人脸
    @e_2
    @n("/face/faceAdd")
    i<AddFaceResult> addFace(@c_2("user_id") Integer user_id,
                             @c_2("member_id") Long member_id,
                             @c_2("face_url") String face_url);

    //人脸搜索会员
    @e_2
    @n("/face/search")
    i<Member> searchFace(@c_2("user_id") Integer user_id,
                         @c_2("face_url") String face_url,
                         @c_2("operator_id") Long operator_id);

    //获取会员消费记录
    @f_2("/member/cashConsumeRecord")
    i<DataList<MemberConsumeData>> listMemberConsumeRecords(@s("shop_id") Long shopId,
                                                            @s("member_id") Long memberId,
                                                            @s("limit") int limit,
                                                            @s("offset") int offset,
                                                            @s("commod_is_json_parse") boolean commod_is_json_parse);

    //计时会员充值
    @e_2
    @n("/time/charge")
    i<TimeRechargeOrderBean> chargeByTime(@c_2("money") double totalCash,
                                          @c_2("shop_id") Long shopId,
                                          @c_2("member_id") long memberId,
                                          @c_2("operator_id") Long operatorId,
                                          @c_2("time_id") Long timeId);

    //包天会员充值
    @e_2
    @n("/day/charge")
    i<DayRechargeOrderBean> chargeByDay(@c_2("money") double totalCash,
                                        @c_2("shop_id") Long shopId,
                                        @c_2("member_id") long memberId,
                                        @c_2("operator_id") Long operatorId,
                                        @c_2("day_id") Long dayId);

    //获取计时套餐列表
    @f_2("/time/list")
    i<List<TimeResultBean>> listTimes(@s("shop_id") Long shopId);

    //获取会员计时列表
    @f_2("/membertime/list")
    i<DataList<MemTimeBean>> listMemberTimes(@s("order") String order,
                                             @s("member_id") Long memberId,
                                             @s("time_id") Long timeId);

    //计时会员开始计费
    @e_2
    @n("/time/consume")
    i<TimeChargeBean> consumeTime(@c_2("member_time_id") long memberTimeId,
                                  @c_2("sub_account_id") long subAccountId,
                                  @c_2("shop_id") long shopId);

    //获取包天套餐列表
    @f_2("/day/list")
    i<List<DayResultBean>> listDays(@s("shop_id") Long shopId);

    //获取会员包天列表
    @f_2("/memberday/list")
    i<DataList<MemDayBean>> listMemberDays(@s("order") String order,
                                           @s("member_id") Long memberId,
                                           @s("day_id") Long dayId);

    //包天会员开始计费
    @e_2
    @n("/day/consume")
    i<TimeChargeBean> consumeDay(@c_2("member_day_id") long memberTimeId,
                                 @c_2("sub_account_id") long subAccountId,
                                 @c_2("shop_id") long shopId);

    //获取商店的货架区域
    @f_2("/shelvesRegion/list")
    i<DataList<ShelfRegion>> listShelfRegions(@s("shop_id") Long shopId);

    //获取货架货位
    @f_2("/shelves/list")
    i<DataList<Shelf>> listShelves(@s("shelves_region_id") Long regionId);

    //会员分析统计
    @f_2("/mobileReport/memberAnalysisStatistics")
    i<MemberAnalysis> getMemberAnalysis(@s("begin_time") long beginTime,
                                        @s("end_time") long endTime,
                                        @s("shop_id") Long shopId);

    //会员消费排行
    @f_2("/mobileReport/memberConsumRank")
    i<DataList<MemberAnalysisData>> listMemberConsumeRank(@s("begin_time") long beginTime,
                                                          @s("end_time") long endTime,
                                                          @s("shop_id") Long shopId,
                                                          @s("limit") int limit,
                                                          @s("offset") int offset);

    //销售轨迹
    @f_2("/mobileReport/salesAnalysisList")
    i<List<SaleAnalysisData>> listSalesAnalysis(@s("begin_time") long beginTime,
                                                @s("end_time") long endTime,
                                                @s("type") int type,
                                                @s("shop_id") Long shopId);

    //会员明细统计
    @f_2("/mobileReport/memberDetailStatistics")
    i<MemberAnalysisDeatil> getMemberDetail(@s("member_id") long userId);

    //单品消费排行
    @f_2("/mobileReport/memberConsumeCommodList")
    i<DataList<MemberCommodAnalysisData>> listMemberCommodAnalysis(@s("member_id") long userId,
                                                                   @s("limit") int limit,
                                                                   @s("offset") int offset);

    //销售统计
    @f_2("/mobileReport/salesAnalysisStatistics")
    i<SaleAnalysisDeatil> getSalesAnalysis(@s("begin_time") long beginTime,
                                           @s("end_time") long endTime,
                                           @s("shop_id") Long shopId);

    //支付方式统计
    @f_2("/mobileReport/salesPayTypeStatistics")
    i<List<PayTypeAnalysis>> listPayTypeAnalysis(@s("begin_time") long beginTime,
                                                 @s("end_time") long endTime,
                                                 @s("shop_id") Long shopId);

    //获取用户的会员列表
    @f_2("/member/cashMemberList")
    i<DataList<Member>> listMembers(@t Map<String, Object> condition);
}
