/*
 * Renders a member's day-based flat-rate entry as a card showing name, description and end date,
 * plus a sign button. The button is enabled only while the end time lies in the future. A
 * delegating list adapter calls createViewHolder for new rows and bindViewHolder for each item.
 * Taps on the button are passed with the bound item to the inherited listener.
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
import com.synera.supermarketpos.bean.flatrate.MemDayBean;
import com.synera.supermarketpos.util.DateUtils;

public class DayDelegateAdapter extends BaseDelegateAdapter<MemDayBean> {

    public DayDelegateAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        //导入布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_flatrate_day, parent, false);
        // ButterKnife.bind in the holder's constructor fills its fields, so the views are ready as
        // soon as the holder exists.
        DayCardViewHolder viewHolder = new DayCardViewHolder(view);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, MemDayBean item) {

        DayCardViewHolder dayCardViewHolder = (DayCardViewHolder) holder;

        // The end time is shown as a yyyy-MM-dd date. The same string is parsed separately into
        // milliseconds for the expiry check.
        String date = DateUtils.convertIsoFormat(item.getEndTime(), "yyyy-MM-dd");
        long endTimeStamp = DateUtils.parseToMillis(item.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
        // 判断是否已过期
        if (endTimeStamp > System.currentTimeMillis()) {
            dayCardViewHolder.timeText.setText(date);
            dayCardViewHolder.signBtn.setEnabled(true);
        } else {
            dayCardViewHolder.timeText.setText(date);
            dayCardViewHolder.signBtn.setEnabled(false);
        }
        // item.getDay() must be non-null, since name and description both come from it.
        dayCardViewHolder.titleText.setText(item.getDay().getName());
        dayCardViewHolder.descriptionText.setText(item.getDay().getDescription());
        // A new listener is attached on every bind and captures this item, so a recycled holder
        // always reports the item it currently shows.
        dayCardViewHolder.signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });

    }

    static class DayCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(R.id.description_text)
        TextView descriptionText;
        @BindView(R.id.sign_btn)
        TextView signBtn;
        @BindView(R.id.time_text)
        TextView timeText;

        public DayCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
