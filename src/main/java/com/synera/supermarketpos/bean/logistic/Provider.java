package com.synera.supermarketpos.bean.logistic;

/**
 * The source of goods (货源) of a logistic commodity or cart. The app reads none of its fields.
 */
public class Provider {
}
