/*
 * Shows members as checkable rows. Each bind fills the texts, loads an avatar through Glide, and
 * checks the box when the member's id is in selectedIds. Both the member list and selectedIds are
 * held by reference and never changed here. For a tap to change a box, the caller's listener has
 * to update selectedIds and notify the adapter. Rows are inflated in onCreateViewHolder, and their
 * views are bound by the ViewHolder constructor.
 */
package com.synera.supermarketpos.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class SelectMemberAdapter extends RecyclerView.Adapter<SelectMemberAdapter.ViewHolder> {
    private Context context;
    private List<Member> members;
    /**
     * Ids of the members shown as checked. This must be non-null, because every bind calls
     * contains on it.
     */
    private List<Long> selectedIds;

    private OnSelectMemberClickListener clickListener;

    public SelectMemberAdapter(Context context, List<Member> members, List<Long> selectedIds) {
        this.context = context;
        this.members = members;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Member member = members.get(position);

        holder.memberNameText.setText(member.getName());

        holder.memberPhoneText.setText(member.getPhone_number());

        holder.memberPhoneText.setText(member.getPhone_number());

        holder.memberIntegralText.setText(NumberUtils.toPlainNumber(member.getIntegral()));

        holder.memberBalanceText.setText(NumberUtils.toPlainNumber(member.getMoney()));

        String pattern = "MM-dd";
        String bday = DateUtils.convertFormat(member.getBirthday(), "yyyy-MM-dd", pattern);

        // TextUtils.isEmpty is true for both null and an empty string. Either result from the date
        // conversion therefore shows the fixed placeholder text instead of a blank.
        if (TextUtils.isEmpty(bday)) {
            holder.memberBirthdayText.setText("未设置");
        } else {
            holder.memberBirthdayText.setText(bday);
        }

        holder.levelText.setText(member.getLevelName());

        List<MemberFace> memberFaces = member.getMember_face();
        // Only the first face entry is used. A null or empty face list falls through to the
        // default avatar.
        if (null != memberFaces && !memberFaces.isEmpty()) {
            MemberFace memberFace = memberFaces.get(0);
            // The image is requested at 200 dp square, converted to pixels, and center-cropped to
            // fill the circle. The default avatar is shown while it loads.
            Glide.with(context)
                    .load(memberFace.getFace_url())
                    .override(DensityUtils.dpToPx(200), DensityUtils.dpToPx(200))
                    .centerCrop()
                    .placeholder(R.mipmap.ic_default_avatar)
                    .into(holder.avatarImage);
        } else {
            // The default is loaded through Glide rather than set directly. This also replaces any
            // face request still pending on this recycled view, so an old face cannot land on the
            // wrong row.
            Glide.with(context)
                    .load(R.mipmap.ic_default_avatar)
                    .into(holder.avatarImage);
        }

        // Both branches set the box explicitly, because a recycled holder otherwise keeps the
        // checked state of the row it showed before.
        if (selectedIds.contains(member.getId())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // A tap only reports the member to the listener. The check box is not toggled here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onMemberClick(member);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_member, parent, false);
        return new ViewHolder(view);
    }

    public void setOnMemberClickListener(OnSelectMemberClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_member_avatar)
        CircleImageView avatarImage;

        @BindView(R.id.tv_member_name)
        TextView memberNameText;

        @BindView(R.id.tv_member_phone)
        TextView memberPhoneText;

        @BindView(R.id.tv_level)
        TextView levelText;

        @BindView(R.id.tv_member_integral)
        TextView memberIntegralText;

        @BindView(R.id.tv_member_balance)
        TextView memberBalanceText;

        @BindView(R.id.tv_member_birthday)
        TextView memberBirthdayText;

        @BindView(R.id.check_box)
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectMemberClickListener {
        void onMemberClick(Member m);
    }
}
