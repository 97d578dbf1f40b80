package com.synera.supermarketpos.bean.analysis;

/**
 * A commodity a member bought, with how many times.
 */
public class MemberCommodAnalysisData {
    private String img;
    private String name;
    private Integer buy_count;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public Integer getBuy_count() {
        return buy_count;
    }
}
