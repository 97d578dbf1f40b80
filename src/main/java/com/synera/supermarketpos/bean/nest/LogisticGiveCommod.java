/*
 * Plain holder for one commodity reference, used as the give entry of LogisticCombinationData. It
 * stores ids for the commodity and its pack, a unit name with its integer factor, a display name,
 * an image string and the give quantity.
 */
package com.synera.supermarketpos.bean.nest;

public class LogisticGiveCommod {
    private long commod_id;
    private long pack_id;
    private String unit_name;
    /**
     * unit_factor and give are plain ints with no range check, so zero or negative values pass
     * through unchanged. commod_id and pack_id are separate longs, and nothing here ties them
     * together.
     */
    private int unit_factor;
    private String commod_name;
    private int give;
    private String image;

    public long getCommod_id() {
        return commod_id;
    }

    public String getCommod_name() {
        return commod_name;
    }

    public int getGive() {
        return give;
    }

    public String getImage() {
        return image;
    }

    public long getPack_id() {
        return pack_id;
    }

    public int getUnit_factor() {
        return unit_factor;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setCommod_id(long commod_id) {
        this.commod_id = commod_id;
    }

    public void setCommod_name(String commod_name) {
        this.commod_name = commod_name;
    }

    public void setGive(int give) {
        this.give = give;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPack_id(long pack_id) {
        this.pack_id = pack_id;
    }

    public void setUnit_factor(int unit_factor) {
        this.unit_factor = unit_factor;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
