/*
 * Holds the result of adding a member's face data: a record id, member id, user id and two token
 * strings. It has only getters, so each field keeps its Java default unless set reflectively.
 */
package com.synera.supermarketpos.bean.nest;

/**
 * 添加会员人脸数据结果
 */
public class AddFaceResult {
    private long id;                //面部数据id
    private long member_id;         //会员id
    private int user_id;
    private String facetoken;
    private String faceset_token;

    public String getFaceset_token() {
        return faceset_token;
    }

    public String getFacetoken() {
        return facetoken;
    }

    public long getId() {
        return id;
    }

    public long getMember_id() {
        return member_id;
    }

    public int getUser_id() {
        return user_id;
    }
}
