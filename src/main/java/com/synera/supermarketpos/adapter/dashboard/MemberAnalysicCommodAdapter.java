/*
 * Lists commodities for member analysis, each row showing an image, the commodity name and how
 * many times it was bought. Rows are inflated from item_member_analysis_commod and filled in
 * onBindViewHolder. The list is used as given and is never changed here, and rows have no click
 * handling.
 */
package com.synera.supermarketpos.adapter.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.analysis.MemberCommodAnalysisData;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class MemberAnalysicCommodAdapter extends RecyclerView.Adapter<MemberAnalysicCommodAdapter.ViewHolder> {

    private Context context;
    private List<MemberCommodAnalysisData> commodities;

    public MemberAnalysicCommodAdapter(Context context, List<MemberCommodAnalysisData> commodities) {
        this.context = context;
        this.commodities = commodities;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberCommodAnalysisData commodity = commodities.get(position);

        // A null or empty image address loads the default commodity image directly. Otherwise the
        // address is loaded, with that default image as the placeholder while it loads.
        if (TextUtils.isEmpty(commodity.getImg())) {
            Glide.with(context).load(R.mipmap.ic_default_commod)
                    .into(holder.commodImage);
        } else {
            Glide.with(context).load(commodity.getImg())
                    .placeholder(R.mipmap.ic_default_commod)
                    .into(holder.commodImage);
        }

        holder.commodNameText.setText(commodity.getName());
        // The count is followed by a suffix meaning "times", so a buy count of 3 shows as 3次.
        holder.buyCountText.setText(String.format("%s次", commodity.getBuy_count()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_analysis_commod, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and gives no rows.
        return commodities == null ? 0 : commodities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commod_image)
        RoundImageView commodImage;

        @BindView(R.id.commod_name_text)
        TextView commodNameText;

        @BindView(R.id.buy_count_text)
        TextView buyCountText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
