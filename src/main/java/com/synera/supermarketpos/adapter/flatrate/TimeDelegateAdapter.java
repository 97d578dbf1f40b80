/*
 * Renders a member's times-based flat-rate entry as a card showing name, description and remaining
 * count, with a sign button enabled only while the count is above zero. A delegating list adapter
 * calls it to create and bind rows. Button taps go with the bound item to the inherited listener.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.flatrate.MemTimeBean;

public class TimeDelegateAdapter extends BaseDelegateAdapter<MemTimeBean> {
    public TimeDelegateAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the inherited context, and attachToRoot is false so RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_flatrate_time, parent, false);
        TimeDelegateAdapter.TimeCardViewHolder viewHolder = new TimeDelegateAdapter.TimeCardViewHolder(view);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, MemTimeBean item) {
        TimeDelegateAdapter.TimeCardViewHolder timeCardView = (TimeDelegateAdapter.TimeCardViewHolder) holder;

        // item.getTime() must be non-null, since name and description come from it.
        timeCardView.titleText.setText(item.getTime().getName());
        timeCardView.descriptionText.setText(item.getTime().getDescription());
        timeCardView.countText.setText(String.valueOf(item.getCount()));
        // A count of 0 or below disables signing; for example, 1 keeps it enabled and 0 disables
        // it. Both branches are needed because holders are recycled.
        if (item.getCount() <= 0) {
            timeCardView.signBtn.setEnabled(false);
        } else {
            timeCardView.signBtn.setEnabled(true);
        }
        // Each bind installs a new listener capturing the current item, so a reused holder reports
        // the right item.
        timeCardView.signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    static class TimeCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(R.id.description_text)
        TextView descriptionText;
        @BindView(R.id.sign_btn)
        TextView signBtn;
        @BindView(R.id.count_text)
        TextView countText;

        public TimeCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
