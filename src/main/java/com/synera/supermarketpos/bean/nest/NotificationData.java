/*
 * Plain bean with exactly one getter and one setter per field and no logic. It holds title,
 * content, an image list, a type code, read state and read time, and several owner ids.
 */
package com.synera.supermarketpos.bean.nest;

import java.util.List;

/**
 * 消息推送数据结构
 */

public class NotificationData {
    /**
     * Named read-state codes. A never-set int field reads 0, which equals UNREAD, so a new
     * instance counts as unread until read_status is set.
     */
    public static final int UNREAD = 0;
    public static final int HAVE_READ = 1;

    private String content;
    private String createby;
    private int id;
    /**
     * imgs stays null unless set. The setter stores the caller's list itself rather than a copy.
     */
    private List<String> imgs;
    private int message_id;
    private int type;
    private int user_id;
    private int operator_id;
    /**
     * deleted is an int flag, not a boolean, and this class names none of its values.
     */
    private int deleted;
    private String title;
    private int read_status;
    /**
     * shop_id is a long while user_id, operator_id and message_id are ints. Only shop_id can hold
     * ids above 2147483647, the int maximum.
     */
    private long shop_id;
    private String updateby;
    /**
     * read_time is raw text. Nothing here parses it or ties it to read_status.
     */
    private String read_time;

    public String getContent() {
        return content;
    }

    public String getCreateby() {
        return createby;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getMessage_id() {
        return message_id;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public int getRead_status() {
        return read_status;
    }

    public String getRead_time() {
        return read_time;
    }

    public long getShop_id() {
        return shop_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
