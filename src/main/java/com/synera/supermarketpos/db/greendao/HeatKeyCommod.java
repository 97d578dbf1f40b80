package com.synera.supermarketpos.db.greendao;

/**
 * A commodity put on a hot key of the sale screen, one row of tb_HeatKeyCommod.
 */
public class HeatKeyCommod {

    private Long id;
    private Long commod_id;

    public HeatKeyCommod() {
    }

    public HeatKeyCommod(Long id, Long commod_id) {
        this.id = id;
        this.commod_id = commod_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCommod_id() {
        return commod_id;
    }

    public void setCommod_id(Long commod_id) {
        this.commod_id = commod_id;
    }
}
