/*
 * Renders flat-rate time recharge offers as cards. createViewHolder inflates the card layout and
 * binds its views. bindViewHolder fills in the name, description, first price and a fixed icon. A
 * click on the card hands the offer to the listener held by the base class.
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
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;

public class TimeRechargeDelegateAdapter extends BaseDelegateAdapter<TimeResultBean> {
    public TimeRechargeDelegateAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flatrate_card, parent, false);
        return new TimeCardViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, TimeResultBean result) {
        TimeCardViewHolder cardHolder = (TimeCardViewHolder) holder;
        cardHolder.nameText.setText(result.getName());
        cardHolder.descriptionText.setText(result.getDescription());
        // Only the first entry of the price array is shown, with a yen sign in front; an empty
        // array makes this line throw.
        cardHolder.priceText.setText("¥" + result.getPrice()[0]);

        Glide.with(context).load(R.mipmap.ic_flatrate_time).into(cardHolder.image);
        // The click handler is replaced on every bind, so a recycled row always reports its
        // current offer. The listener is read at click time, so one set after binding still takes
        // effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(result);
                }
            }
        });
    }

    static class TimeCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.description_text)
        TextView descriptionText;
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.image)
        ImageView image;

        public TimeCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
