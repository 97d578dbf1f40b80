package com.synera.supermarketpos.base;

/**
 * Base of the presenters. Screens call refresh() when they go away; the presenters drop their view
 * reference there.
 */
public interface ActionCallback {
    void refresh();
}
