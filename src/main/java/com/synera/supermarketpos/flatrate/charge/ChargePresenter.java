/*
 * Contract for the flat-rate card screen's presenter: check in, deduct a use, and load or reload a
 * card's records.
 */
package com.synera.supermarketpos.flatrate.charge;

import com.synera.supermarketpos.base.ActionCallback;

public interface ChargePresenter extends ActionCallback {

    void signIn(long cardNum);

    void loadRecords(long cardNum);

    void refresh(long cardNum);

    void deduct(long cardNum);

}
