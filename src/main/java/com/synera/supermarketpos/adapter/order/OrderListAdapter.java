/*
 * Shows orders as rows of order id, amount and creation time, with a marker view made visible only
 * for orders in one status. Creation times are rewritten through DateUtils.convertIsoFormat into
 * the dateFormat pattern the caller passes in. A tap on a row hands that row's Order to an
 * optional listener.
 */
package com.synera.supermarketpos.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.util.DateUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    private Context context;
    private List<Order> orders;
    /**
     * Target pattern for every row's time, fixed for the adapter's lifetime.
     */
    private String dateFormat;

    public OrderListAdapter(Context context, List<Order> orders, String dateFormat) {
        this.context = context;
        this.orders = orders;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Order order = orders.get(position);

        holder.orderNumberText.setText(order.getOrder_id());
        // The price shows as its magnitude through Math.abs and is formatted by the money_format
        // resource.
        holder.priceText.setText(context.getString(R.string.money_format, Math.abs(order.getPrice())));
        holder.timeText.setText(DateUtils.convertIsoFormat(order.getCreateby(), dateFormat));

        // Visibility is set in both branches, because a recycled holder keeps whatever the
        // previous row left. Only status 3 shows the view, and GONE also frees the view's space.
        if (order.getStatus() == 3) {
            holder.refundText.setVisibility(View.VISIBLE);
        } else {
            holder.refundText.setVisibility(View.GONE);
        }

        // The listener is attached on each bind with this row's order captured. clickListener is
        // read when the row is tapped, so it may be set after rows are shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOrderClick(order);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    private OnOrderClickListener clickListener;

    public void setOnOrderClickListener(OnOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_number)
        TextView orderNumberText;

        @BindView(R.id.price)
        TextView priceText;

        @BindView(R.id.time)
        TextView timeText;

        @BindView(R.id.refund)
        TextView refundText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOrderClickListener {
        void onOrderClick(Order o);
    }
}
