/*
 * Lists coupons in a RecyclerView, showing each CouponData as a card with name, validity dates, a
 * stacking note, an amount, a spending threshold and a delete icon. onCreateViewHolder inflates
 * the row and ButterKnife fills the holder's views. onBindViewHolder then fills those views from
 * the coupon at that position. The adapter never removes anything itself: a tap on the icon only
 * reaches the OnDeleteListener set through setOnDeleteListener, so removing the item and
 * refreshing the list are up to that listener.
 */
package com.synera.supermarketpos.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class CouponIssuanceAdapter extends RecyclerView.Adapter<CouponIssuanceAdapter.ViewHolder> {

    private Context context;
    private List<CouponData> coupons;
    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    private OnDeleteListener listener;

    public CouponIssuanceAdapter(Context context, List<CouponData> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CouponData coupon = coupons.get(position);
        holder.nameText.setText(coupon.getName());

        String stratTime = DateUtils.convertIsoFormat(coupon.getStart_time(), "yyyy-MM-dd");
        String endTime = DateUtils.convertIsoFormat(coupon.getEnd_time(), "yyyy-MM-dd");
        // Both dates go through DateUtils.convertIsoFormat with the pattern yyyy-MM-dd and are
        // shown as "valid from start to end".
        holder.dateText.setText(String.format("有效期:%s至%s", stratTime, endTime));
        // The remark line says whether this coupon may be combined with others, based on
        // is_superposition.
        String isSuperposition = coupon.isIs_superposition() ?"此券可叠加使用":"此券不可叠加使用";
        holder.remarkText.setText(isSuperposition);

        // The type code decides what the amount shows. Types 11 and 13 show offset_price with tv1
        // visible. Type 12 shows discount passed to NumberUtils.divide2 with 100 and 2, with tv2
        // visible. A type that matches no case leaves moneyText, limitText, tv1 and tv2 as a
        // recycled holder last had them.
        switch (coupon.getType()){
            case 11:
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.moneyText.setText(PriceFormatter.format(coupon.getOffset_price()));
                // A positive min_consume, such as 50, fills the "spend %s yuan to use" text with
                // PriceFormatter's rendering of 50. Zero or a negative value shows the
                // no-threshold text.
                if (coupon.getMin_consume() > 0){
                    holder.limitText.setText(
                            String.format("满%s元可用",PriceFormatter.format(coupon.getMin_consume())));
                }else {
                    holder.limitText.setText("无限制门槛");
                }
                break;
            case 13:
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.moneyText.setText(PriceFormatter.format(coupon.getOffset_price()));
                // Type 13 ignores min_consume and always shows the no-threshold text.
                holder.limitText.setText("无限制门槛");
                break;
            case 12:
                holder.tv1.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);
                double money = NumberUtils.divide2(coupon.getDiscount(),100,2);
                holder.moneyText.setText(PriceFormatter.format(money));
                if (coupon.getMin_consume() > 0){
                    holder.limitText.setText(
                            String.format("满%s元可用",PriceFormatter.format(coupon.getMin_consume())));
                }else {
                    holder.limitText.setText("无限制门槛");
                }
                break;
        }

        // A new click listener is set on each bind so that it captures the coupon at the current
        // position. The listener field is read at click time, so a listener registered after
        // binding still receives taps.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onDelete(coupon);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_coupon_issuance,parent,false);
        return new ViewHolder(view);
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.delete_btn)
        ImageView deleteBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    public interface OnDeleteListener{
        void onDelete(CouponData bean);
    }
}
