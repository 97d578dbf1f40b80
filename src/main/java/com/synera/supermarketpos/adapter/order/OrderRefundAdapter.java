/*
 * Shows the items of an order in a refund list and lets the cashier choose how many of each to
 * refund. Each row reads its Commod and looks up the current choice in the shared selectedPacks
 * map, keyed by the item's select-pack id; the stored pair holds the chosen count and the item.
 * The add, reduce and refund-all buttons write to that map, ask RecyclerView to rebind the row,
 * then call the RefundChangeListener so the owner can recompute totals from the same map. The map
 * belongs to the caller and is changed in place.
 */
package com.synera.supermarketpos.adapter.order;

import android.content.Context;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class OrderRefundAdapter extends RecyclerView.Adapter<OrderRefundAdapter.ViewHolder> {

    private List<Commod> commodList;
    /**
     * Chosen refund quantities keyed by select-pack id. A missing key means nothing is chosen for
     * that item, and entries are removed rather than set to zero.
     */
    private LongSparseArray<Pair<Double, Commod>> selectedPacks;
    /**
     * Multiplier applied to each item's selected money before it is shown; the default of 1 leaves
     * prices as they are, and the constructor always overwrites it.
     */
    private double discountRate = 1d;

    private Context context;

    public OrderRefundAdapter(Context context, List<Commod> commodList, LongSparseArray<Pair<Double, Commod>> selectedPacks, double discountRate) {
        this.context = context;
        this.commodList = commodList;
        this.selectedPacks = selectedPacks;
        this.discountRate = discountRate;
    }

    @NonNull
    @Override
    public OrderRefundAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_refund, parent, false);
        return new OrderRefundAdapter.ViewHolder(view);
    }

    private RefundChangeListener listener;

    public void setListener(RefundChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final Commod commod = commodList.get(position);
        final boolean weighted = commod.getIs_weight();
        final double selectorNumber = commod.getSelectorNumber();
        // The count is read fresh on every bind, and the click handlers below capture it. Each
        // button therefore works from the value shown when the row was last bound. Calling
        // notifyItemChanged after every change rebinds the row, so the next click sees the new
        // count.
        Pair<Double, Commod> selectedPair = selectedPacks.get(commod.getSelectPackId(), null);
        final double selectedCount = selectedPair != null ? selectedPair.first : 0;

        holder.commodNameText.setText(commod.getName());

        // The shown price is the item's selected money times discountRate, formatted through the
        // money_format string.
        double price = NumberUtils.multiply2(commod.getSelectMoney(), discountRate);
        holder.priceText.setText(String.valueOf(price));
        holder.priceText.setText(context.getString(R.string.money_format, price));
        // Shows the refundable quantity, selectorNumber, after a fixed prefix, followed by the
        // item description.
        String name = "可退x" + PriceFormatter.format(selectorNumber) + commod.getDescription();
        holder.numberText.setText(name);
        holder.countText.setText(PriceFormatter.format(selectedCount));

        String img = commod.getImg();
        // Only network URLs are loaded, through FileUtils.getImageUrl; any other value, including
        // null, falls back to a bundled image.
        if (URLUtil.isNetworkUrl(img)) {
            Glide.with(context).load(FileUtils.getImageUrl(img)).centerCrop().into(holder.commodImage);
        } else {
            // Items with the placeholder barcode get their own default image
            boolean blank = commod.getBar_code().equals("0000001");
            Glide.with(context).load(blank ? R.mipmap.ic_test_commod : R.mipmap.ic_default_commod).fitCenter().into(holder.commodImage);
        }

        holder.addCommodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding stops at selectorNumber. A normal item goes up by one: with 3 refundable
                // and 2 chosen, one click makes 3 and later clicks change nothing. A weighed item
                // jumps straight to its full amount. The listener is still called when nothing
                // changed.
                if (selectedCount < selectorNumber) {
                    // Weighed goods can only be refunded as a whole
                    double result = weighted ? selectorNumber : selectedCount + 1;
                    Pair<Double, Commod> pair = Pair.create(result, commod);
                    // append adds the entry for this key, or replaces it if one exists.
                    selectedPacks.append(commod.getSelectPackId(), pair);
                    notifyItemChanged(position, true);
                }
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });
        holder.reduceCommodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reducing when nothing is chosen does nothing and does not notify the listener.
                // Weighed items, and counts that reach zero, are removed from the map: with 1
                // chosen, a click deletes the entry rather than storing 0.
                if (selectedCount <= 0) return;
                if (weighted) {
                    selectedPacks.remove(commod.getSelectPackId());
                } else {
                    if (selectedCount - 1 <= 0) {
                        selectedPacks.remove(commod.getSelectPackId());
                    } else {
                        Pair<Double, Commod> pair = Pair.create(selectedCount - 1, commod);
                        selectedPacks.append(commod.getSelectPackId(), pair);
                    }
                }
                notifyItemChanged(position, true);
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });
        holder.btnAllRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refund-all sets the count straight to selectorNumber, replacing any earlier
                // choice, and always notifies.
                Pair<Double, Commod> pair = Pair.create(selectorNumber, commod);
                selectedPacks.append(commod.getSelectPackId(), pair);
                notifyItemChanged(position, true);
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return commodList == null ? 0 : commodList.size();
    }

    /**
     * Called after each button press so the owner can recompute refund totals from selectedPacks.
     */
    public interface RefundChangeListener {
        void onChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commod_image)
        RoundImageView commodImage;
        @BindView(R.id.commod_name_text)
        TextView commodNameText;
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.number_text)
        TextView numberText;
        @BindView(R.id.reduce_commod_btn)
        ImageView reduceCommodBtn;
        @BindView(R.id.count_text)
        TextView countText;
        @BindView(R.id.add_commod_btn)
        ImageView addCommodBtn;
        @BindView(R.id.btn_all_refund)
        TextView btnAllRefund;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
