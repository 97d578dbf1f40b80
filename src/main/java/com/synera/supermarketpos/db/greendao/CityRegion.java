/*
 * Holds one row of tb_CityRegion as plain fields with getters and setters; CityRegionDao fills it
 * through the all-fields constructor or the setters.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * One region of the address picker (level 1 province down to 4), one row of tb_CityRegion;
 * children point at their parent through parentCode.
 */
public class CityRegion {

    /**
     * Every field is a boxed type so that an SQL NULL read by CityRegionDao stays null, including
     * the Integer level.
     */
    private Long id;
    private String code;
    private String text;
    private String parentCode;
    private Integer level;

    public CityRegion() {
    }

    public CityRegion(Long id, String code, String text, String parentCode, Integer level) {
        this.id = id;
        this.code = code;
        this.text = text;
        this.parentCode = parentCode;
        this.level = level;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
