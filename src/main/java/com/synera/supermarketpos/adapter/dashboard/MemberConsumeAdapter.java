/*
 * Lists members with their consumption totals. Each row shows the member's name, phone number,
 * sales amount and avatar, and a tap passes that member to an optional listener.
 * onCreateViewHolder inflates item_member_consume and onBindViewHolder fills the row from the
 * MemberAnalysisData at that position. setOnMemberClickListener may be called before or after rows
 * are bound, because the listener is read at tap time.
 */
package com.synera.supermarketpos.adapter.dashboard;

import android.content.Context;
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
import com.synera.supermarketpos.bean.analysis.MemberAnalysisData;
import com.synera.supermarketpos.db.greendao.MemberFace;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class MemberConsumeAdapter extends RecyclerView.Adapter<MemberConsumeAdapter.ViewHolder> {

    private Context context;
    private List<MemberAnalysisData> members;
    private OnMemberClickListener listener;

    public interface OnMemberClickListener {
        void onMemberClick(MemberAnalysisData memberAnalysis);
    }

    public MemberConsumeAdapter(Context context, List<MemberAnalysisData> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final MemberAnalysisData member = members.get(i);
        holder.memberNameText.setText(member.getName());
        holder.phoneText.setText(member.getPhone_number());
        // The amount goes through PriceFormatter.formatPriceText and is prefixed with the yuan
        // sign and a space.
        holder.priceText.setText(String.format("¥ %s", PriceFormatter.formatPriceText(member.getMember_sales())));

        List<MemberFace> memberFaceList = member.getMember_face(); //设置会员头像
        // Only the first face in the list is shown. A null or empty list falls back to the default
        // avatar, which is also the placeholder while a face image loads.
        if (memberFaceList != null && !memberFaceList.isEmpty()) {
            MemberFace memberFace = memberFaceList.get(0);
            Glide.with(context).load(memberFace.getFace_url())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .into(holder.avatarImage);
        } else {
            Glide.with(context).load(R.mipmap.ic_default_avatar)
                    .into(holder.avatarImage);
        }

        // A new click listener is set on every bind so that a reused row reports the member it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMemberClick(member);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_consume, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return members == null ? 0 : members.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //头像
        @BindView(R.id.commod_image)
        RoundImageView avatarImage;

        //名字
        @BindView(R.id.member_name_text)
        TextView memberNameText;

        //电话
        @BindView(R.id.phone_text)
        TextView phoneText;

        //金额
        @BindView(R.id.price_text)
        TextView priceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
