/*
 * Lists the members who received a coupon; each row shows an avatar, the client name and a phone
 * number from a CouponReceiveData item. onCreateViewHolder inflates the row and ButterKnife binds
 * its views. onBindViewHolder loads the avatar through Glide and sets both texts. The item list is
 * kept by reference and read on every bind and every count.
 */
package com.synera.supermarketpos.adapter.coupon;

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
import com.synera.supermarketpos.bean.coupon.CouponReceiveData;
import com.synera.supermarketpos.util.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CouponReceiveAdapter extends RecyclerView.Adapter<CouponReceiveAdapter.ViewHolder>{

    private Context context;
    private List<CouponReceiveData> items;

    public CouponReceiveAdapter(Context context, List<CouponReceiveData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponReceiveData item = items.get(position);
        // TextUtils.isEmpty treats both a null and an empty head_url as missing, so those rows
        // load the bundled default head icon instead of a URL.
        if (TextUtils.isEmpty(item.getHead_url())){
            Glide.with(context).load(R.mipmap.icon_default_head).into(holder.avatarImage);
        }else {
            // A remote avatar is decoded at 200dp square, converted to pixels by DensityUtils, and
            // center-cropped. The default icon shows while it loads. Loading into the same
            // recycled view replaces any earlier Glide request for that view.
            Glide.with(context).load(item.getHead_url())
                    .override(DensityUtils.dp2px(200),DensityUtils.dp2px(200))
                    .centerCrop()
                    .placeholder(R.mipmap.icon_default_head)
                    .into(holder.avatarImage);
        }
        holder.memberNameText.setText(item.getClient_name());
        holder.phoneText.setText(item.getPhone());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_coupon_receive,
                parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.avatar_image)
        CircleImageView avatarImage;
        @BindView(R.id.member_name_text)
        TextView memberNameText;
        @BindView(R.id.phone_text)
        TextView phoneText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
