/*
 * Plain mutable holder of fifteen nullable fields, filled either all at once through the full
 * constructor or one by one through setters, and read back through matching getters. It has no
 * validation, defaults, or persistence mapping of its own.
 */
package com.synera.supermarketpos.db.greendao;

public class Recharge_record {
	/**
	 * The id is a String, unlike the Long key used by PurchaseOrder.
	 */
	private String id;
	private Integer status;
	private String createby;
	private String updateby;
	private String order_id;
	private Long shop_id;
	private Integer user_id;
	private Long member_id;
	/**
	 * record and give_money are boxed and may be null, and unboxing a null Double for arithmetic
	 * throws NullPointerException.
	 */
	private Double record;
	private Double give_money;
	/**
	 * pay_type and pay_type_name are set independently, and nothing here keeps them consistent
	 * with each other.
	 */
	private Integer pay_type;
	private Long manage_id;
	private Long operator_id;
	private String pay_type_name;
	private String operator_name;
	
	/**
	 * Arguments are positional, so swapping two of the same type, such as createby and updateby,
	 * or manage_id and operator_id, still compiles and stores them under the wrong names.
	 */
	public Recharge_record(String id, Integer status, String createby,
			String updateby, String order_id, Long shop_id, Integer user_id,
			Long member_id, Double record, Double give_money,
			Integer pay_type, Long manage_id, Long operator_id,
			String pay_type_name, String operator_name) {
		super();
		this.id = id;
		this.status = status;
		this.createby = createby;
		this.updateby = updateby;
		this.order_id = order_id;
		this.shop_id = shop_id;
		this.user_id = user_id;
		this.member_id = member_id;
		this.record = record;
		this.give_money = give_money;
		this.pay_type = pay_type;
		this.manage_id = manage_id;
		this.operator_id = operator_id;
		this.pay_type_name = pay_type_name;
		this.operator_name = operator_name;
	}
	
	/**
	 * Leaves every field null until the setters are called.
	 */
	public Recharge_record() {}
	
	public String getCreateby() {
		return createby;
	}
	public Double getGive_money() {
		return give_money;
	}
	public String getId() {
		return id;
	}
	public Long getManage_id() {
		return manage_id;
	}
	public Long getMember_id() {
		return member_id;
	}
	public Long getOperator_id() {
		return operator_id;
	}
	public String getOperator_name() {
		return operator_name;
	}
	public String getOrder_id() {
		return order_id;
	}
	public Integer getPay_type() {
		return pay_type;
	}
	public String getPay_type_name() {
		return pay_type_name;
	}
	public Double getRecord() {
		return record;
	}
	public Long getShop_id() {
		return shop_id;
	}
	public Integer getStatus() {
		return status;
	}
	public String getUpdateby() {
		return updateby;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setCreateby(String createby) {
		this.createby = createby;
	}
	public void setGive_money(Double give_money) {
		this.give_money = give_money;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setManage_id(Long manage_id) {
		this.manage_id = manage_id;
	}
	public void setMember_id(Long member_id) {
		this.member_id = member_id;
	}
	public void setOperator_id(Long operator_id) {
		this.operator_id = operator_id;
	}
	public void setOperator_name(String operator_name) {
		this.operator_name = operator_name;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setPay_type(Integer pay_type) {
		this.pay_type = pay_type;
	}
	public void setPay_type_name(String pay_type_name) {
		this.pay_type_name = pay_type_name;
	}
	public void setRecord(Double record) {
		this.record = record;
	}
	public void setShop_id(Long shop_id) {
		this.shop_id = shop_id;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setUpdateby(String updateby) {
		this.updateby = updateby;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	
	
}
