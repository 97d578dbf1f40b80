package com.synera.supermarketpos.bean;

/**
 * One setting of the shop data: name is the file it is stored as (e.g. "order.ini") and content
 * its text.
 */
public class SettingConfigBean {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
