/*
 * Feeds a RecyclerView with one row per Member from a list the caller supplies, and reports row
 * taps through an optional listener. Each row shows the member's name, phone, integral, money,
 * birthday and level name. onCreateViewHolder inflates the row layout, and the ViewHolder
 * constructor binds its views. onBindViewHolder then writes a member's data into a holder, which
 * may be a recycled one. The list is kept by reference, so changes to it show only after the
 * caller notifies the adapter.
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
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.NumberUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchMemberAdapter extends RecyclerView.Adapter<SearchMemberAdapter.ViewHolder> {
    private Context context;
    /**
     * Null is allowed here and makes the list empty through getItemCount.
     */
    private List<Member> members;

    private OnMemberClickListener clickListener;

    public SearchMemberAdapter(Context context, List<Member> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Member member = members.get(position);

        holder.memberNameText.setText(member.getName());

        holder.memberPhoneText.setText(member.getPhone_number());

        holder.memberIntegralText.setText(NumberUtils.toPlainNumber(member.getIntegral()));

        holder.memberBalanceText.setText(NumberUtils.toPlainNumber(member.getMoney()));

        String pattern = "MM-dd";
        // The stored birthday is read with the yyyy-MM-dd pattern and rewritten with MM-dd, which
        // leaves out the year. The result is shown exactly as returned, with no fallback text.
        String bday = DateUtils.convertFormat(member.getBirthday(), "yyyy-MM-dd", pattern);

        holder.memberBirthdayText.setText(bday);

        holder.levelText.setText(member.getLevelName());


        // A new listener is attached on every bind and captures this row's member, so a recycled
        // view reports the member it now shows. clickListener is read at tap time, so a listener
        // set after binding still applies.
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_member, parent, false);
        return new ViewHolder(view);
    }

    public void setOnMemberClickListener(OnMemberClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position.
        return members == null ? 0 : members.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_member_avatar)
        CircleImageView avatarImage;

        @BindView(R.id.tv_member_name)
        TextView memberNameText;

        @BindView(R.id.btn_select_member)
        TextView selectMemberBtn;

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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMemberClickListener {
        void onMemberClick(Member m);
    }
}
