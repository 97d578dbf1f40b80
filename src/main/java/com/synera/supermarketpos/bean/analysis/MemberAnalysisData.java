/*
 * Describes one member row for analysis: identity and contact text, a sales figure and a list of
 * MemberFace records, all exposed through plain accessors with no validation.
 */
package com.synera.supermarketpos.bean.analysis;

import com.synera.supermarketpos.db.greendao.MemberFace;

import java.util.List;

public class MemberAnalysisData {

    private String birthday;
    private String card_number;
    /**
     * Boxed Long, so the id can be null when it was never set, unlike a primitive long that would
     * default to 0.
     */
    private Long id;
    private String name;
    private String phone_number;
    private String member_sales;
    /**
     * The list reference is stored and returned as is; changes made through the getter's result
     * show up in this object.
     */
    private List<MemberFace> member_face;

    public String getBirthday() {
        return birthday;
    }

    public String getCard_number() {
        return card_number;
    }

    public Long getId() {
        return id;
    }

    public List<MemberFace> getMember_face() {
        return member_face;
    }

    public String getMember_sales() {
        return member_sales;
    }

    public String getName() {
        return name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMember_face(List<MemberFace> member_face) {
        this.member_face = member_face;
    }

    public void setMember_sales(String member_sales) {
        this.member_sales = member_sales;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
