/*
 * Shows a list of CommodPack entries as cards in a RecyclerView, one card per pack. Each bind
 * copies the barcode, the unit name, four prices formatted by PriceFormatter, the unit factor, the
 * starting number and the delivery factor into text views. It also shows or hides the info block
 * according to the shared hideInfo flag. Delete and edit buttons pass the row's position and pack
 * to whichever listener is set when the click happens. The adapter never changes the list itself,
 * so the caller must update commodPacks and notify the adapter.
 */
package com.synera.supermarketpos.adapter.commod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.commod.CommodPack;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.List;

public class MultiCommodPackAdapter extends RecyclerView.Adapter<MultiCommodPackAdapter.ViewHolder> {
    private Context context;
    /**
     * Read for every row on bind; changing it through setHideInfo rebinds all rows, so cards
     * already on screen follow the new value.
     */
    private boolean hideInfo;
    /**
     * The caller's list is stored, not copied, so the caller's later changes show up after a
     * notify call; a null list yields no rows.
     */
    private List<CommodPack> commodPacks;

    public MultiCommodPackAdapter(Context context, boolean hideInfo, List<CommodPack> packs){
        this.context=context;
        this.commodPacks=packs;
        this.hideInfo=hideInfo;
    }

    public void setHideInfo(boolean hide){
        this.hideInfo=hide;
        // A full rebind is needed because each row reads hideInfo only inside onBindViewHolder.
        notifyDataSetChanged();
    }

    public void setEditListener(OnEditListener listener){
        this.editListener = listener;
    }

    /**
     * Both listeners are optional, and clicks with none set do nothing. They are read when a click
     * happens, so a listener set after binding still receives clicks.
     */
    private OnDeleteListener deleteListener;
    private OnEditListener editListener;


    public void setDeleteListener(OnDeleteListener listener){
        this.deleteListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_commod_specification,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position){
        // The click listeners below capture pos and pack, so a click reports the values from this
        // row's latest bind rather than looking them up again.
        final int pos = position;
        final CommodPack pack = commodPacks.get(position);
        // The title number is position plus 2: the first pack in the list (position 0) gets 2 and
        // the third (position 2) gets 4.
        holder.titleText.setText(String.format("包装%d",(position+2)));
        holder.barcodeEdit.setText(pack.getBarcode());
        // getUnit() must return a non-null value here, or binding this row throws.
        holder.unitEdit.setText(pack.getUnit().getName());
        holder.priceEdit.setText(PriceFormatter.format(pack.getSalePrice()));
        holder.costPriceEdit.setText(PriceFormatter.format(pack.getCostPrice()));
        holder.memberPriceEdit.setText(PriceFormatter.format(pack.getMemberPrice()));
        holder.marketPriceEdit.setText(PriceFormatter.format(pack.getMarketPrice()));
        // These three go through String.valueOf rather than PriceFormatter, so they appear in
        // their plain Java string form.
        holder.unitFactorEdit.setText(String.valueOf(pack.getUnitFactor()));
        holder.minPurshEdit.setText(String.valueOf(pack.getStartingNum()));
        holder.deliveryEdit.setText(String.valueOf(pack.getDeliveryFactor()));

        // GONE rather than INVISIBLE, so the hidden block takes no space and the card shrinks.
        holder.infoLayout.setVisibility(hideInfo ? View.GONE : View.VISIBLE);

        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(deleteListener != null){
                    deleteListener.onDelete(pos,pack);
                }
            }
        });
        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editListener != null){
                    editListener.onEdit(pos,pack);
                }
            }
        });
    }



    @Override
    public int getItemCount(){
        // A null list counts as empty instead of throwing.
        return commodPacks==null ? 0:commodPacks.size();
    }

    public interface OnDeleteListener{
        void onDelete(int position, CommodPack pack);
    }

    public interface OnEditListener{
        void onEdit(int position, CommodPack pack);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(R.id.delete_btn)
        LinearLayout deleteBtn;
        @BindView(R.id.barcode_edit)
        TextView barcodeEdit;
        @BindView(R.id.unit_edit)
        TextView unitEdit;
        @BindView(R.id.price_edit)
        TextView priceEdit;
        @BindView(R.id.cost_price_edit)
        TextView costPriceEdit;
        @BindView(R.id.member_price_edit)
        TextView memberPriceEdit;
        @BindView(R.id.market_price_edit)
        TextView marketPriceEdit;
        @BindView(R.id.unit_factor_edit)
        TextView unitFactorEdit;
        @BindView(R.id.min_pursh_edit)
        TextView minPurshEdit;
        @BindView(R.id.delivery_edit)
        TextView deliveryEdit;
        @BindView(R.id.info_layout)
        LinearLayout infoLayout;
        @BindView(R.id.edit_btn)
        LinearLayout editBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
