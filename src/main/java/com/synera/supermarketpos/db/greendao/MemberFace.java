package com.synera.supermarketpos.db.greendao;

import java.io.Serializable;

/**
 * A face photo registered for a member (Member.member_face). Serializable because a Member is
 * passed on as a Serializable extra.
 */
public class MemberFace implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long id;
    private Long member_id;
    private String face_url;

    public String getFace_url() {
        return face_url;
    }
}
