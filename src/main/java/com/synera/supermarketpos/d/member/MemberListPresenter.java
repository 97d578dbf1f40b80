package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.base.ActionCallback;
import com.synera.supermarketpos.db.greendao.Level;

/**
 * Declares a filtered, paged member query; the filters come in as the picker's display labels, not
 * as raw values.
 */
public interface MemberListPresenter extends ActionCallback {
    void loadMembers(Level level, String birthday, String lastConsume, String consumeCount, int limit, int offset);
}
