/*
 * Renders one row per Member: name, phone, level name, integral and balance as plain numbers,
 * birthday as month-day, and an avatar loaded with Glide from the member's first face record or a
 * default image. Tapping a row hands that Member to an optional listener.
 */
package com.synera.supermarketpos.adapter.member;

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
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.MemberFace;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.NumberUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list, read directly by bind and by the item count; null counts as zero rows.
     */
    private List<Member> members;

    public MemberListAdapter(Context context, List<Member> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Member member = members.get(position);
        holder.memberNameText.setText(member.getName());
        holder.memberPhoneText.setText(member.getPhone_number());
        holder.memberPhoneText.setText(member.getPhone_number());
        // Integral and money are unboxed through doubleValue, so a member with a null integral or
        // null money makes bind throw. NumberUtils.toPlainNumber formats each double for display.
        holder.memberIntegralText.setText(NumberUtils.toPlainNumber(member.getIntegral().doubleValue()));
        holder.memberBalanceText.setText(NumberUtils.toPlainNumber(member.getMoney().doubleValue()));
        // The birthday is converted from the yyyy-MM-dd pattern to MM-dd, for example 1990-05-17
        // to 05-17. When convertFormat returns null or an empty string, the fixed 未设置 label is
        // shown instead.
        String birthday = DateUtils.convertFormat(member.getBirthday(), "yyyy-MM-dd", "MM-dd");
        if (TextUtils.isEmpty(birthday)) {
            holder.memberBirthdayText.setText("未设置");
        } else {
            holder.memberBirthdayText.setText(birthday);
        }
        holder.levelText.setText(member.getLevelName());
        List<MemberFace> member_face = member.getMember_face();
        // Only the first face record is used. Its URL is loaded at a 200dp square converted to
        // pixels, center-cropped, with the default avatar shown while it loads.
        if (member_face != null && !member_face.isEmpty()) {
            MemberFace face = member_face.get(0);
            Glide.with(context).load(face.getFace_url())
                    .override(DensityUtils.dpToPx(200), DensityUtils.dpToPx(200))
                    .centerCrop()
                    .placeholder(R.mipmap.ic_default_avatar)
                    .into(holder.avatarImage);
        } else {
            // The default image is also loaded through Glide, not set directly, so any face
            // request still pending on this recycled view is replaced.
            Glide.with(context).load(R.mipmap.ic_default_avatar).into(holder.avatarImage);
        }
        // Each bind sets a fresh listener that captures this row's member, so a recycled row
        // reports the member it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemberClicked(member);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_list, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_image)
        CircleImageView avatarImage;
        @BindView(R.id.member_name_text)
        TextView memberNameText;
        @BindView(R.id.member_phone_text)
        TextView memberPhoneText;
        @BindView(R.id.level_text)
        TextView levelText;
        @BindView(R.id.member_integral_text)
        TextView memberIntegralText;
        @BindView(R.id.member_balance_text)
        TextView memberBalanceText;
        @BindView(R.id.member_birthday_text)
        TextView memberBirthdayText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnMemberClickListener listener;

    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    public interface OnMemberClickListener {
        void onMemberClicked(Member member);
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }
}
