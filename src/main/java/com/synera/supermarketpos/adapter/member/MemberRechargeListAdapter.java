/*
 * Shows a read-only list of recharge records, one row per Recharge_record with time, pay type,
 * amount and bonus amount. The list passed in is kept as given, not copied, so getItemCount and
 * onBindViewHolder read the caller's list. Rows change only after the caller notifies the adapter.
 */
package com.synera.supermarketpos.adapter.member;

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
import com.synera.supermarketpos.db.greendao.Recharge_record;
import com.synera.supermarketpos.util.DateUtils;

import java.util.List;

public class MemberRechargeListAdapter extends RecyclerView.Adapter<MemberRechargeListAdapter.ViewHolder>{

    private Context context;
    private List<Recharge_record> records;

    public MemberRechargeListAdapter(Context context, List<Recharge_record> records){
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_recharge,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Recharge_record record = records.get(position);
        // The createby value is used as the time and reformatted by DateUtils.convertIsoFormat
        // into the given date-time pattern.
        String time = record.getCreateby();
        time = DateUtils.convertIsoFormat(time,"yyyy-MM-dd HH:mm:ss");
        Double money = record.getRecord();
        Double giveMoney = record.getGive_money();
        holder.tvChargeTime.setText(time);
        // Amounts are boxed Doubles: a null shows as empty text, otherwise String.valueOf gives
        // Java's default form, e.g. 50 shows as "50.0".
        if (money != null){
            holder.tvChargeMoney.setText(String.valueOf(money));
        } else {
            holder.tvChargeMoney.setText("");
        }
        if (giveMoney != null){
            holder.tvChargeGift.setText(String.valueOf(giveMoney));
        } else {
            holder.tvChargeGift.setText("");
        }
        holder.tvChargeType.setText(record.getPay_type_name());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return records == null ? 0 : records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_charge_time)
        TextView tvChargeTime;
        @BindView(R.id.tv_charge_money)
        TextView tvChargeMoney;
        @BindView(R.id.tv_charge_gift)
        TextView tvChargeGift;
        @BindView(R.id.tv_charge_handle)
        TextView tvChargeHandle;
        @BindView(R.id.tv_charge_type)
        TextView tvChargeType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
