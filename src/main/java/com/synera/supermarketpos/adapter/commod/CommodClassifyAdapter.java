/*
 * Lists commodity categories by name and passes a tapped category to the listener set through
 * setOnCommodClassifyClickListener. Rows carry no selection state, so each bind only sets the name
 * and a fresh click handler.
 */
package com.synera.supermarketpos.adapter.commod;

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
import com.synera.supermarketpos.db.greendao.Commod_classify;

import java.util.List;

public class CommodClassifyAdapter extends RecyclerView.Adapter<CommodClassifyAdapter.ViewHolder> {

    private Context context;
    private List<Commod_classify> classifies;
    private OnCommodClassifyClickListener commodClassifyClickListener;

    public CommodClassifyAdapter(Context context, List<Commod_classify> classifies) {
        this.context = context;
        // Held by reference; a null list yields zero rows.
        this.classifies = classifies;
    }

    @NonNull
    @Override
    public CommodClassifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View newView = LayoutInflater.from(context).inflate(R.layout.item_commod_classify, parent, false);
        return new CommodClassifyAdapter.ViewHolder(newView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommodClassifyAdapter.ViewHolder holder, int position) {

        // The category is captured per bind, so a click reports what this row showed when bound,
        // not what the position holds later.
        final Commod_classify classify = classifies.get(position);
        holder.unitText.setText(classify.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if(commodClassifyClickListener != null) {
                    commodClassifyClickListener.onCommodClassifySelected(classify);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list counts as empty.
        return classifies == null ? 0 : classifies.size();
    }

    public void setOnCommodClassifyClickListener(OnCommodClassifyClickListener listener) {
        this.commodClassifyClickListener = listener;
    }

    /**
     * Called on every tap, including repeated taps on the same row.
     */
    public interface OnCommodClassifyClickListener {
        void onCommodClassifySelected(Commod_classify classify);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.unitText)
        TextView unitText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
