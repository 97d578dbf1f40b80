/*
 * Lists a member's consumption records, one row per MemberConsumeData, showing each record's order
 * id, its price formatted as money and its creation time. A tapped record is handed to an optional
 * listener.
 */
package com.synera.supermarketpos.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.nest.MemberConsumeData;
import com.synera.supermarketpos.util.DateUtils;

import java.util.List;

public class MemberConsumeListAdapter extends RecyclerView.Adapter<MemberConsumeListAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list, read when rows are bound; a null list shows no rows.
     */
    private List<MemberConsumeData> consumeData;

    public MemberConsumeListAdapter(Context context, List<MemberConsumeData> consumeData) {
        this.context = context;
        this.consumeData = consumeData;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MemberConsumeData data = consumeData.get(position);
        holder.orderNumberText.setText(data.getOrder_id());
        // The price arrives as a string and is parsed to a float for the money_format resource, so
        // a null or non-numeric price makes Float.parseFloat throw during bind. The string is read
        // through the application instance, not through the adapter's context.
        holder.amountText.setText(App.getAppInstance().getString(R.string.money_format, Float.parseFloat(data.getPrice())));
        // The createby value goes through DateUtils.convertIsoFormat with the target pattern
        // yyyy-MM-dd HH:mm:ss, and the result is shown as the order time.
        String createTime = DateUtils.convertIsoFormat(data.getCreateby(), "yyyy-MM-dd HH:mm:ss");
        holder.orderTimeText.setText(createTime);
        // The captured final data lets the click report the record bound to this row, and
        // rebinding a recycled row replaces the listener with one for its new record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConsumeClicked(data);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_consume_list, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_number_text)
        TextView orderNumberText;
        @BindView(R.id.amount_text)
        TextView amountText;
        @BindView(R.id.order_time_text)
        TextView orderTimeText;
        @BindView(R.id.detail_text)
        TextView detailText;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnConsumeClickListener listener;

    public void setOnConsumeClickListener(OnConsumeClickListener listener) {
        this.listener = listener;
    }

    public interface OnConsumeClickListener {
        void onConsumeClicked(MemberConsumeData consumeData);
    }

    @Override
    public int getItemCount() {
        return consumeData == null ? 0 : consumeData.size();
    }
}
