/*
 * Holds one link between a fete id and a commod id, plus its own id, as plain Long values with
 * getters and setters.
 */
package com.synera.supermarketpos.db.greendao;

public class FeteCommod {

    private Long feteId;//活动id
    private Long commodId;//商品id
    private Long id;//主键

    public FeteCommod(Long id, Long feteId, Long commodId) {
        this.id = id;
        this.feteId = feteId;
        this.commodId = commodId;
    }

    public FeteCommod() {
    }

    public Long getCommodId() {
        return commodId;
    }

    public Long getFeteId() {
        return feteId;
    }

    public Long getId() {
        return id;
    }

    public void setCommodId(Long commodId) {
        this.commodId = commodId;
    }

    public void setFeteId(Long feteId) {
        this.feteId = feteId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Leaves id null for records whose id is set later. The three-argument constructor takes id
     * first.
     */
    public FeteCommod(Long feteId, Long commodId) {
        this.feteId = feteId;
        this.commodId = commodId;
    }

}
