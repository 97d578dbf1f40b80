/*
 * Shows the coupons a customer can choose, marking those present in the selectedCoupons array as
 * checked and reporting row taps to an OnCouponSelectListener. Each row shows the name, the start
 * and end dates converted to yyyy-MM-dd, whether the coupon can be stacked, and an amount and
 * spending threshold laid out by coupon type. A tap does not change the selection here, so the
 * listener's owner must update selectedCoupons and refresh the list for the check mark to move.
 */
package com.synera.supermarketpos.adapter.sale;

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

public class SelectCouponAdapter extends RecyclerView.Adapter<SelectCouponAdapter.ViewHolder> {

    private Context context;
    private List<CouponData> coupons;
    /**
     * Keyed by coupon id; a coupon counts as selected whenever a non-null entry exists under its
     * id. Only read by this adapter.
     */
    private SparseArray<CouponData> selectedCoupons;
    private OnCouponSelectListener couponSelectListener;

    public SelectCouponAdapter(Context context, List<CouponData> coupons, SparseArray<CouponData> selectedCoupons) {
        this.context = context;
        this.coupons = coupons;
        this.selectedCoupons = selectedCoupons;
    }

    public void setOnCouponSelectListener(OnCouponSelectListener couponSelectListener) {
        this.couponSelectListener = couponSelectListener;
    }

    public interface  OnCouponSelectListener{
        void onCouponSelected(CouponData couponData);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_coupon, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CouponData coupon = coupons.get(position);
        holder.nameText.setText(coupon.getName());
        String startDate = DateUtils.convertIsoFormat(coupon.getStart_time(), "yyyy-MM-dd");
        String endDate = DateUtils.convertIsoFormat(coupon.getEnd_time(), "yyyy-MM-dd");
        holder.dateText.setText(String.format("有效期:%s至%s", startDate, endDate));
        holder.remarkText.setText(coupon.isIs_superposition() ? "此券可叠加使用" : "此券不可叠加使用");
        // The check state is set in both branches because holders are recycled and would otherwise
        // keep another coupon's mark.
        if (selectedCoupons.get(coupon.getId()) != null) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // Type 11 shows the offset price with a spending threshold, type 12 shows the discount
        // value with tv2 instead of tv1, and type 13 shows the offset price with no threshold. Any
        // other type changes none of these four views.
        switch (coupon.getType()) {
            case 11:
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.moneyText.setText(PriceFormatter.formatPrice(coupon.getOffset_price()));
                // A minimum spend of 0 or less falls to the no-threshold text.
                if (coupon.getMin_consume() > 0) {
                    holder.limitText.setText(String.format("满%s元可用", PriceFormatter.formatPrice(coupon.getMin_consume())));
                } else {
                    holder.limitText.setText("无限制门槛");
                }
                break;
            case 12:
                holder.tv1.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);
                // Before formatting, the discount is passed through NumberUtils.divide2 with 100
                // and 2.
                double moneyValue = NumberUtils.divide2(coupon.getDiscount(), 100, 2);
                holder.moneyText.setText(PriceFormatter.formatPrice(moneyValue));
                if (coupon.getMin_consume() > 0) {
                    holder.limitText.setText(String.format("满%s元可用", PriceFormatter.formatPrice(coupon.getMin_consume())));
                } else {
                    holder.limitText.setText("无限制门槛");

                }
                break;
            case 13:
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                // Unlike type 11, the minimum spend is never read for this type.
                holder.moneyText.setText(PriceFormatter.formatPrice(coupon.getOffset_price()));
                holder.limitText.setText("无限制门槛");
                break;
        }

        // The coupon is captured at bind time, so a tap reports the coupon currently shown in this
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponSelectListener != null) {
                    couponSelectListener.onCouponSelected(coupon);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    /**
     * Holds one coupon row's views; its fields are package-private so the binding class can set
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_coupon_money)
        TextView moneyText;
        @BindView(R.id.tv_coupon_limit)
        TextView limitText;
        @BindView(R.id.tv_coupon_name)
        TextView nameText;
        @BindView(R.id.tv_coupon_remark)
        TextView remarkText;
        @BindView(R.id.tv_coupon_date)
        TextView dateText;
        @BindView(R.id.tv_coupon_1)
        TextView tv1;
        @BindView(R.id.tv_coupon_2)
        TextView tv2;
        @BindView(R.id.cb_select)
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
