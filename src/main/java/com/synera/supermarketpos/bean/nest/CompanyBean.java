/*
 * Mutable company record that Gson can map to and from JSON. It holds an id, a name, an
 * online-member switch, a starting member number, a JWT string, a related user and a map of bound
 * shops. Through @SerializedName, the name is read from and written to the JSON key "name". The
 * other fields use their own names as keys.
 */
package com.synera.supermarketpos.bean.nest;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CompanyBean {
    private long id;
    /**
     * Maps the JSON key name onto companyName; without the annotation, Gson would look for a key
     * called companyName instead.
     */
    @SerializedName("name")
    private String companyName;
    private boolean openOnlineMember;   //是否开启在线会员
    private long beginMemberNumber;     //会员号起始号码
    private String jwt;                 //JWT对应返回数据
    /**
     * The field keeps the name related_user, which Gson uses as the key, while its accessors are
     * getRelatedUser and setRelatedUser.
     */
    private String related_user;        //关联用户
    /**
     * Loosely typed map whose values are plain Objects, so callers must cast them. When Gson fills
     * it, nested JSON objects arrive as maps and numbers arrive as Double.
     */
    private Map<String,Object> bindShop;    //绑定的门店

    public long getBeginMemberNumber() {
        return beginMemberNumber;
    }

    public Map<String, Object> getBindShop() {
        return bindShop;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getId() {
        return id;
    }

    public String getJwt() {
        return jwt;
    }

    public String getRelatedUser() {
        return related_user;
    }

    public boolean isOpenOnlineMember() {
        return openOnlineMember;
    }

    public void setBeginMemberNumber(long beginMemberNumber) {
        this.beginMemberNumber = beginMemberNumber;
    }

    public void setBindShop(Map<String, Object> bindShop) {
        this.bindShop = bindShop;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setOpenOnlineMember(boolean openOnlineMember) {
        this.openOnlineMember = openOnlineMember;
    }

    public void setRelatedUser(String related_user) {
        this.related_user = related_user;
    }

    /**
     * Prints all seven fields, including the full jwt string. String fields are quoted, so a null
     * jwt shows as jwt='null'.
     */
    @Override
    public String toString() {
        return "CompanyBean{" +
                "id=" + id +
                ", companyName='" + companyName + '\'' +
                ", openOnlineMember=" + openOnlineMember +
                ", beginMemberNumber=" + beginMemberNumber +
                ", jwt='" + jwt + '\'' +
                ", related_user='" + related_user + '\'' +
                ", bindShop=" + bindShop +
                '}';
    }
}
