/*
 * Lists city regions by their text in a recycler and reports a tapped region to the listener set
 * through setOnCityClickListener. Each row sets only the region's text and a click handler;
 * nothing here tracks or shows a selection.
 */
package com.synera.supermarketpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.db.greendao.CityRegion;

import java.util.List;
import java.util.Map;

public class PickAddressAdapter extends RecyclerView.Adapter<PickAddressAdapter.ViewHolder> {

    private Context context;
    private List<CityRegion> cities;
    private OnCityClickListener cityClickListener;

    /**
     * Keeps the given list by reference as the row source; a null list yields zero rows.
     */
    public PickAddressAdapter(Context context, List<CityRegion> cities, Map<Integer, CityRegion> mapText) {
        this.context = context;
        this.cities = cities;
    }

    @NonNull
    @Override
    public PickAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View newView = LayoutInflater.from(context).inflate(R.layout.item_pick_address, parent, false);
        return new PickAddressAdapter.ViewHolder(newView);
    }

    @Override
    public void onBindViewHolder(@NonNull PickAddressAdapter.ViewHolder holder, int position) {
        // The region is captured per bind, so a click reports the region this row showed when
        // bound, even if the list later changes.
        final CityRegion city = cities.get(position);
        holder.cityName.setText(city.getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if(cityClickListener != null) {
                    cityClickListener.onCitySelected(city);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list counts as empty.
        return cities == null ? 0 : cities.size();
    }

    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    /**
     * Called once per tap with the region bound to the tapped row.
     */
    public interface OnCityClickListener {
        void onCitySelected(CityRegion city);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cityName)
        TextView cityName;
        @BindView(R.id.selectImage)
        ImageView selectImage;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
