/*
 * Shows the items in the sale cart as rows and lets the cashier change each item's quantity from
 * its row. Binding fills a row from a Commod and attaches a count listener. That listener raises
 * the quantity, lowers it, or removes the item from the ShoppingCart singleton when the quantity
 * would reach zero. It then refreshes the row and calls the OnCartChangeListener so the screen can
 * recompute totals. Rows are read from the list given to the constructor, while removal edits
 * ShoppingCart's list, so both must be the same list for positions to line up.
 */
package com.synera.supermarketpos.adapter.sale;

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
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.CountView;

import java.util.List;

public class SaleCartAdapter extends RecyclerView.Adapter<SaleCartAdapter.ViewHolder> {

    private Context context;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; a null list shows no rows.
     */
    private List<Commod> commods;
    private OnCartChangeListener cartChangeListener;

    public void setOnCartChangeListener(OnCartChangeListener cartChangeListener) {
        this.cartChangeListener = cartChangeListener;
    }

    /**
     * Called after every handled count change, once the row has been updated or removed; weighed
     * items and rows with no position never reach it.
     */
    public interface  OnCartChangeListener{
        void onCartChanged();
    }

    public SaleCartAdapter(Context context, List<Commod> commods){
        this.context = context;
        this.commods = commods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_cart,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Commod commod = commods.get(position);
        // Visibility is set in both branches because a recycled row may still show the marker from
        // another item; it shows only while the item has a selected fete id.
        if(commod.getSelectFeteId() == null){
            holder.feteView.setVisibility(View.GONE);
        } else {
            holder.feteView.setVisibility(View.VISIBLE);
        }
        holder.commodNameText.setText(commod.getName());
        // The main price shows the selected money through formatCurrency, and the second price
        // shows the total money through formatMoney.
        holder.priceText.setText(NumberUtils.formatCurrency(String.valueOf(commod.getSelectMoney())));
        holder.originalPriceText.setText(NumberUtils.formatMoney(commod.getTotalMoney()));
        holder.countView.setIsWeighModle(commod.getIs_weight());//称重状态
        holder.countView.setCount(commod.getSelectorNumber(), false);//设置数量
        // The listener is replaced on every bind because holders are recycled. It captures this
        // row's commod and reads the holder's current position when the count changes.
        holder.countView.setOnCountChangeListener(new CountView.OnCountChangeListener() {
            @Override
            public void onCountChange(double count, double increaseCount, boolean isIncrease) {
                // A weighed item keeps its count here, so a plus or minus press neither changes
                // the cart nor calls the listener.
                if (commod.getIs_weight()) {//称重商品不处理变化
                    return;
                }
                // The position is read at press time instead of being captured at bind, because
                // earlier removals shift rows. NO_POSITION means the row is being removed or is
                // not laid out yet, and the press is dropped.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isIncrease) {
                    commod.addToCart();
                    // The true payload still leads to a full rebind, since the payload form of
                    // onBindViewHolder is not overridden here.
                    notifyItemChanged(currentPosition,true);
                } else {
                    double countTemp = commod.getSelectorNumber() - 1;//计算减少后的数量
                    // For example, a count of 1 gives 0 and the row is removed, while a count of 3
                    // gives 2 and reduceCommod is called.
                    if (countTemp <= 0) {
                        // 如果即将减到0，先从购物车移除，再通知UI更新
                        ShoppingCart.getInstance().getCommods().remove(currentPosition);
                        // Later rows shift up by one after this, which is why the listeners read
                        // getAdapterPosition instead of the bound position.
                        notifyItemRemoved(currentPosition);
                    } else {
                        //如果购物车数量大于0，直接减少数量,通知UI更新
                        commod.reduceCommod();
                        notifyItemChanged(currentPosition,true);
                    }
                }
                // 通知购物车变化
                if (cartChangeListener != null) {
                    cartChangeListener.onCartChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return commods == null ? 0 : commods.size();
    }

    /**
     * Holder for one cart row; its fields stay package-private so the binding class can assign
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_fete)
        TextView feteView;
        @BindView(R.id.tv_commod_name)
        TextView commodNameText;
        @BindView(R.id.tv_price)
        TextView priceText;
        @BindView(R.id.tv_original_price)
        TextView originalPriceText;
        @BindView(R.id.cv_count)
        CountView countView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
