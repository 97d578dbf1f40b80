/*
 * Holds a user's purchase settings: whether purchasing needs stock, two pay-after flags, a related
 * user id, and a nested RelatedUserBean with its own copies of the pay-after flags. Both classes
 * are Serializable, and no code here reconciles the outer flags with the nested ones.
 */
package com.synera.supermarketpos.bean.nest;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field breaks reading of earlier serialized forms.
 */
public class UserConfigData implements Serializable {

    /**
     * This field is not transient, so the nested bean must also be Serializable, or writing a
     * non-null value throws NotSerializableException.
     */
    private RelatedUserBean relatedUser;
    private int id;
    /**
     * An int id kept separately from relatedUser; setting one leaves the other unchanged.
     */
    private int related_user;
    private boolean is_purchase_need_stock;
    private boolean purchase_payafter_direct;
    private boolean purchase_payafter_join;

    public RelatedUserBean getRelatedUser() {
        return relatedUser;
    }

    public int getId() {
        return id;
    }

    public int getRelated_user() {
        return related_user;
    }

    public boolean isIs_purchase_need_stock() {
        return is_purchase_need_stock;
    }

    public boolean isPurchase_payafter_direct() {
        return purchase_payafter_direct;
    }

    public boolean isPurchase_payafter_join() {
        return purchase_payafter_join;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_purchase_need_stock(boolean is_purchase_need_stock) {
        this.is_purchase_need_stock = is_purchase_need_stock;
    }

    public void setPurchase_payafter_direct(boolean purchase_payafter_direct) {
        this.purchase_payafter_direct = purchase_payafter_direct;
    }

    public void setPurchase_payafter_join(boolean purchase_payafter_join) {
        this.purchase_payafter_join = purchase_payafter_join;
    }

    public void setRelatedUser(RelatedUserBean relatedUser) {
        this.relatedUser = relatedUser;
    }

    public void setRelated_user(int related_user) {
        this.related_user = related_user;
    }

    /**
     * A static nested type with its own id and related_user, independent of the outer ones.
     */
    public static class RelatedUserBean implements Serializable {

        private int id;
        private boolean purchase_payafter_direct;
        private boolean purchase_payafter_join;
        private int related_user;

        public int getId() {
            return id;
        }

        public int getRelated_user() {
            return related_user;
        }

        public boolean isPurchase_payafter_direct() {
            return purchase_payafter_direct;
        }

        public boolean isPurchase_payafter_join() {
            return purchase_payafter_join;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPurchase_payafter_direct(boolean purchase_payafter_direct) {
            this.purchase_payafter_direct = purchase_payafter_direct;
        }

        public void setPurchase_payafter_join(boolean purchase_payafter_join) {
            this.purchase_payafter_join = purchase_payafter_join;
        }

        public void setRelated_user(int related_user) {
            this.related_user = related_user;
        }
    }
}
