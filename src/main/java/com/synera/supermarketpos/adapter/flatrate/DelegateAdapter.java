/*
 * Contract for one row type: first create a holder for a view type, then bind one data item to it.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface DelegateAdapter<D> {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent,int viewType);
    void bindViewHolder(RecyclerView.ViewHolder holder,int index,D data);
}
