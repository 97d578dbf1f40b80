/*
 * Holds one exchange rate whose currencyPrice is kept as a string, so callers parse it before
 * doing arithmetic.
 */
package com.synera.supermarketpos.bean.nest;

public class ExchangeRate {
    private String currencyPrice;

    public String getCurrencyPrice() {
        return currencyPrice;
    }

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    @Override
    public String toString() {
        return "ExchangeRate{" +
                "currencyPrice=" + currencyPrice +
                '}';
    }
}
