/*
 * Shows shop coupons in a RecyclerView, one item_shop_coupon row per CouponData.
 * onCreateViewHolder inflates the row and the holder binds its views. onBindViewHolder then fills
 * in the name, validity dates, stacking note, face value and spending threshold, and ticks the
 * checkbox when the coupon's id is in the selection map passed in. A tap on a row hands that
 * coupon to the listener set through setOnCouponClickListener, if there is one.
 */
package com.synera.supermarketpos.adapter.coupon;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.List;

public class ShopCouponAdapter extends RecyclerView.Adapter<ShopCouponAdapter.ViewHolder> {

    private Context context;
    private List<CouponData> coupons;
    private OnCouponClickListener listener;
    private boolean showCheckBox = false;
    /**
     * Selected coupons are keyed by coupon id. The adapter keeps the caller's reference and only
     * reads it, so changes the caller makes show up on the next bind.
     */
    private SparseArray<CouponData> selectedCoupons;

    public interface OnCouponClickListener {
        void onCouponClick(CouponData couponData);
    }

    public ShopCouponAdapter(Context context, List<CouponData> coupons, boolean showCheckBox, SparseArray<CouponData> selectedCoupons) {
        this.context = context;
        this.coupons = coupons;
        this.showCheckBox = showCheckBox;
        this.selectedCoupons = selectedCoupons;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CouponData couponData = coupons.get(position);
        holder.nameText.setText(couponData.getName());
        String startStr = DateUtils.convertIsoFormat(couponData.getStart_time(), "yyyy-MM-dd");
        String endStr = DateUtils.convertIsoFormat(couponData.getEnd_time(), "yyyy-MM-dd");
        // Both dates are reduced to yyyy-MM-dd before going into the validity text, which reads as
        // valid from the start date to the end date.
        holder.dateText.setText(String.format("有效期:%s至%s",startStr, endStr));

        holder.remarkText.setText(couponData.isIs_superposition()  ? "此券可叠加使用" : "此券不可叠加使用");

        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The checkbox is set in both branches because holders are reused; setting it only when
        // selected would leave a recycled row ticked for a coupon that is not selected.
        if (selectedCoupons.get(couponData.getId()) != null) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        double money;
        // Types other than 11, 12 and 13 match no case, so tv1, tv2, moneyText and limitText are
        // not set for them here.
        switch (couponData.getType()) {
            case 11:
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                money = couponData.getOffset_price();
                holder.moneyText.setText(PriceFormatter.formatPrice(money));
                // A minimum spend above zero is shown as the amount that must be spent before the
                // coupon can be used; zero or less shows the no-threshold text.
                if (couponData.getMin_consume() > 0) {
                    holder.limitText.setText(String.format("满%s元可用", PriceFormatter.formatPrice(couponData.getMin_consume())));
                } else {
                    holder.limitText.setText("无限制门槛");
                }
                break;
            case 12:
                holder.tv1.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);
                // The value shown here is not the raw discount but the result of
                // NumberUtils.divide2 on the discount and 100.0, with 2 as the last argument. This
                // case shows tv2 in place of tv1.
                money = NumberUtils.divide2(couponData.getDiscount(), 100.0, 2);
                holder.moneyText.setText(PriceFormatter.formatPrice(money));
                if (couponData.getMin_consume() > 0) {
                    holder.limitText.setText(String.format("满%s元可用", PriceFormatter.formatPrice(couponData.getMin_consume())));
                } else {
                    holder.limitText.setText("无限制门槛");
                }
                break;
            case 13:
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.moneyText.setText(PriceFormatter.formatPrice(couponData.getOffset_price()));
                // Type 13 does not read min_consume and always shows the no-threshold text.
                holder.limitText.setText("无限制门槛");
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, not at bind time, so a listener set
                // after rows are bound still receives clicks.
                if (listener != null) {
                    listener.onCouponClick(couponData);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_coupon, parent, false);
        return new ViewHolder(view);
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position in it.
        return coupons == null ? 0 : coupons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.money_text)
        TextView moneyText;

        @BindView(R.id.limit_text)
        TextView limitText;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.remark_text)
        TextView remarkText;
        @BindView(R.id.date_text)
        TextView dateText;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;

        @BindView(R.id.checkbox)
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
