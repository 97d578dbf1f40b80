/*
 * Shared base for delegate adapters: keeps the Context used for inflating views and loading
 * images, and a click listener that subclasses call from the rows they bind.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.content.Context;

public abstract class BaseDelegateAdapter<D> implements DelegateAdapter<D> {
    protected Context context;
    protected OnItemClickListener listener;

    public BaseDelegateAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener<D> {
        void onItemClick(D data);
    }
}
