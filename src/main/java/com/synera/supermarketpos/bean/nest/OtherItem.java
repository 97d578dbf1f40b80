package com.synera.supermarketpos.bean.nest;

/**
 * An extra entry of a warehouse or express order (other_list). The app reads none of its fields.
 */
public class OtherItem {
}
