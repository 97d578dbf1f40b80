/*
 * Shows one purchasable day-based flat-rate plan as a card with its name, description, first price
 * and a fixed day icon. A tap anywhere on the card is passed to the inherited listener. The list
 * adapter in this package routes DayResultBean items to this delegate through registerDelegate.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.flatrate.DayResultBean;

public class DayRechargeDelegateAdapter extends BaseDelegateAdapter<DayResultBean> {

    public DayRechargeDelegateAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        //导入布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_flatrate_card, parent, false);
        DayCardViewHolder viewHolder = new DayCardViewHolder(view);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, DayResultBean item) {

        DayCardViewHolder viewHolder = (DayCardViewHolder) holder;

        viewHolder.nameText.setText(item.getName());
        viewHolder.descriptionText.setText(item.getDescription());
        // Only the first price entry is shown, so the array needs at least one element; for
        // example, prices {9.9, 25.0} display "¥9.9".
        viewHolder.priceText.setText("¥" + item.getPrice()[0]);
        // The icon is a fixed resource, not taken from the item. Glide loads it into the recycled
        // ImageView, replacing any earlier image.
        Glide.with(context).load(R.mipmap.ic_flatrate_day).into(viewHolder.image);

        // The listener is set on the whole card, unlike the member delegates, which react only to
        // their sign button.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public static class DayCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.description_text)
        TextView descriptionText;
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.image)
        ImageView image;

        public DayCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
