/*
 * Shows products on the sale screen. Each row is built from a CommodInfo that pairs a Commod with
 * its unit list, and plus and minus presses are reported to an OnCommodClickListener. Quantities
 * are not kept on the items: a row's total is summed from the shared unitCounts map keyed by unit
 * id, so the caller updates that map and rebinds to show new totals. Products with one unit get an
 * inline CountView, while products with several units hide it and show a unit button whose press
 * is also reported through onCommodAdded.
 */
package com.synera.supermarketpos.adapter.sale;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.bean.CommodInfo;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.CountView;
import com.synera.supermarketpos.view.RoundImageView;

import java.util.List;

public class SaleCommodAdapter extends RecyclerView.Adapter<SaleCommodAdapter.ViewHolder> {

    private Context context;
    private List<CommodInfo> commodInfos;
    /**
     * Maps a CommodUnit id to that unit's quantity in the sale; units missing from the map count
     * as 0. This adapter only reads it.
     */
    private LongSparseArray<Double> unitCounts;
    /**
     * Stays null until set, in which case presses on the stepper and unit button are ignored.
     */
    private OnCommodClickListener commodClickListener;

    public SaleCommodAdapter(Context context, List<CommodInfo> commodInfos, LongSparseArray<Double> unitCount) {
        this.context = context;
        this.commodInfos = commodInfos;
        this.unitCounts = unitCount;
    }

    public void setOnCommodClickListener(OnCommodClickListener commodClickListener) {
        this.commodClickListener = commodClickListener;
    }

    public interface OnCommodClickListener {
        void onCommodAdded(Commod commod, List<CommodUnit> commodUnitList);

        void onCommodReduced(Commod commod, List<CommodUnit> commodUnitList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_commod, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both values are final so the listeners below report this row's product and units even
        // after the holder is rebound.
        final Commod commod = this.commodInfos.get(position).getCommod();
        final List<CommodUnit> commodUnitList = this.commodInfos.get(position).getCommodUnitList();
        String img = commod.getImg();
        holder.commodNameText.setText(commod.getName());
        // Shows the raw money value after the ¥ sign, with no formatting helper applied.
        holder.priceText.setText(String.format("¥%s", commod.getMoney()));
        // Only http or https image paths are loaded by Glide as URLs; any other path gets a
        // bundled image.
        if (URLUtil.isNetworkUrl(img)) {
            Glide.with(context).load(FileUtils.formatImageUrl(img)).centerCrop().into(holder.commodImage);
        } else {
            // A product whose bar code equals this fixed code gets the test image; every other
            // product gets the default image.
            boolean isTestCommod = commod.getBar_code().equals("0000001");
            Glide.with(context).load(isTestCommod ? R.mipmap.ic_test_commod : R.mipmap.ic_default_commod).fitCenter().into(holder.commodImage);
        }
        // Example: for units with ids 5 and 6, where the map holds 2.0 for id 5 and nothing for id
        // 6, the total is 2.0.
        double totalCount = 0;
        for (CommodUnit commodUnit : commodUnitList) {
            totalCount += unitCounts.get(commodUnit.getId(), 0.0);
        }
        holder.countView.setCount(totalCount);
        // Weigh mode is on for weighed products and for every product with more than one unit.
        holder.countView.setIsWeighModle(commod.getIs_weight() || commodUnitList.size() > 1);
        holder.numberText.setText(NumberUtils.toPlainNumber(totalCount));
        // Multi-unit rows swap the stepper for the unit button and show the total count line only
        // once the total is above 0, so a total of 0 hides it.
        if (commodUnitList.size() > 1) {
            holder.countView.setVisibility(View.GONE);
            holder.unitBtn.setVisibility(View.VISIBLE);
            holder.totalCountLayout.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            holder.unitBtn.setVisibility(View.GONE);
            holder.totalCountLayout.setVisibility(View.GONE);
        }
        // The button is visible only on multi-unit rows, and its press goes to onCommodAdded, the
        // same callback as a plus press.
        holder.unitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commodClickListener != null) {
                    commodClickListener.onCommodAdded(commod, commodUnitList);
                }
            }
        });
        // No count is changed here; the caller must update unitCounts and refresh the row for a
        // new total to show.
        holder.countView.setOnCountChangeListener(new CountView.OnCountChangeListener() {
            @Override
            public void onCountChange(double count, double increaseCount, boolean isIncrease) {
                if (isIncrease) {
                    if (commodClickListener != null) {
                        commodClickListener.onCommodAdded(commod, commodUnitList);
                    }
                } else {
                    if (commodClickListener != null) {
                        commodClickListener.onCommodReduced(commod, commodUnitList);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.commodInfos == null ? 0 : this.commodInfos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        RoundImageView commodImage;

        @BindView(R.id.tv_commod_name)
        TextView commodNameText;

        @BindView(R.id.tv_price)
        TextView priceText;

        @BindView(R.id.tv_total_count)
        TextView numberText;

        @BindView(R.id.tv_unit_btn)
        TextView unitBtn;

        @BindView(R.id.ll_total_count)
        LinearLayout totalCountLayout;

        @BindView(R.id.cv_count)
        CountView countView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
