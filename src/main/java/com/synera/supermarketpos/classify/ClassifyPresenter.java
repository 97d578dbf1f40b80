/*
 * Declares the paged classify load, filtered by level and an optional parent id.
 */
package com.synera.supermarketpos.classify;

import com.synera.supermarketpos.base.ActionCallback;

public interface ClassifyPresenter extends ActionCallback {
    void loadClassify(int level, Long fatherClassifyId, int limit, int offset);
}
