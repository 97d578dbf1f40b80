/*
 * Lists Commod_classify entries by name and draws one selected row in the blue text colour while
 * the others use the dark colour. A tap reports only the row position to the listener. The adapter
 * never moves the selection on its own, so the caller must call setSelectedPosition to move the
 * highlight.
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

public class SelectClassifyAdapter extends RecyclerView.Adapter<SelectClassifyAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored by reference; a null list shows no rows.
     */
    private List<Commod_classify> classifies;
    private OnClassifySelectedListener listener;

    public SelectClassifyAdapter(Context context, List<Commod_classify> classifies){
        this.context = context;
        this.classifies = classifies;
    }

    /**
     * -1 matches no row, so until setSelectedPosition is called every row is drawn in the dark
     * colour.
     */
    private int selectedPosition = -1;

    public void setListener(OnClassifySelectedListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_left,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position){
        final Commod_classify classify = classifies.get(position);
        holder.classifyName.setText(classify.getName());
        // The colour is set in both branches because a recycled holder still has the colour of the
        // row it showed before.
        if(position == selectedPosition){
            holder.classifyName.setTextColor(context.getResources().getColor(R.color.colorTextBlue));
        } else {
            holder.classifyName.setTextColor(context.getResources().getColor(R.color.colorTextDark));
        }

        // The position sent to the listener is the one captured at this bind, and taps with no
        // listener set are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // Every row is rebound so that both the old and the new selected rows get their colours
        // updated.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount(){
        return classifies==null ? 0 : classifies.size();
    }

    public interface OnClassifySelectedListener{
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.classify_name)
        TextView classifyName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
