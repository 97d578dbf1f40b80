/*
 * Shows top-level product categories as an accordion: the selected row can expand a nested
 * ClassifyAdapter list of its children, and every other row stays collapsed. Selection is held in
 * selectedPosition, and open or closed state in each Commod_classify's collapsing flag. A row tap
 * updates both, reports the category to the OnCategorySelectListener with null children, and
 * rebinds all rows. A tap on a child row turns the parent's arrow and name red and passes the
 * child and its children through the same listener. Each row's badge shows the count stored under
 * that category's top-level id.
 */
package com.synera.supermarketpos.adapter.sale;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.db.greendao.Commod_classify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 分类适配器
 */

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Row holder. Each one owns its own child list and child adapter, which are reused across
     * rebinds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_classify)
        TextView classifyText;
        @BindView(R.id.text_number)
        TextView numberText;
        @BindView(R.id.layout_total)
        LinearLayout totalCountLayout;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.image_arrow)
        ImageView arrowImage;

        /**
         * 子分类
         */
        private List<Commod_classify> childItems = new ArrayList<>();
        /**
         * Created on the first bind of this holder and kept afterwards. It reads childItems by
         * reference.
         */
        private ClassifyAdapter childAdapter;
        /**
         * Text colours of the category name as inflated.
         */
        private ColorStateList defaultTextColors;

        /**
         * The text colours are captured right after binding, before any child tap turns the name
         * red, so unselected rows can be reset to them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTextColors = classifyText.getTextColors();
        }
    }

    /**
     * 上下文
     */
    private Context context;

    /**
     * Receives both top-level taps, with children null, and child taps, with the child's own
     * children.
     */
    private OnCategorySelectListener selectListener;
    /**
     * 一级分类
     */
    private List<Commod_classify> classifies;
    /**
     * 按顶级分类 id 统计的数量
     */
    private Map<Long, Integer> countMap;
    /**
     * 当前选中的一级分类项
     */
    private int selectedPosition = -1;

    /**
     * All three arguments are kept by reference. countMap must not be null, because every bind
     * queries it.
     */
    public CategoryAdapter(Context context,
                           List<Commod_classify> classifies,
                           Map<Long, Integer> countMap) {
        this.context = context;
        this.classifies = classifies;
        this.countMap = countMap;
    }

    /**
     * 展开或折叠view
     */
    private void applyCollapse(View recyclerView, boolean isCollapsing) {
        // Requires the view's parent layout to use LinearLayout.LayoutParams, since the cast
        // depends on it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Collapsing hides the list and sets its size to zero. Expanding restores wrap-content
        // height and full width before showing it. The setLayoutParams call at the end applies
        // either change.
        if (isCollapsing) {
            recyclerView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        } else {
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            recyclerView.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutParams(params);
    }

    /**
     * 切换分类展开或折叠
     */
    private void toggleCollapse(List<Commod_classify> list, int position) {
        // Trace for a tap on row p. If p is not the selected row, p is forced open (false)
        // whatever its flag; if it is selected, its flag is inverted. Every other row gets the
        // inverse of p's old flag. For example, if p is selected and true, p becomes false and all
        // other rows become false. The only caller passes classifies as list, so both names refer
        // to the same rows.
        boolean isCollapsing = list.get(position).isCollapsing();

        isCollapsing = !isCollapsing;
        if (position != selectedPosition) {
            classifies.get(position).setCollapsing(false);
        } else {
            list.get(position).setCollapsing(isCollapsing);
        }

        for (Commod_classify classify : list) {
            // Ids are compared with equals because getId returns an object. Any row sharing p's id
            // is skipped as well.
            if (classify.getId().equals(list.get(position).getId())) {
                continue;
            }
            classify.setCollapsing(isCollapsing);
        }
    }

    @Override
    public int getItemCount() {
        return classifies == null ? 0 : classifies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Commod_classify classify = classifies.get(position);
        holder.classifyText.setText(classify.getName());
        // The arrow is grey when collapsed and red when open. A child tap replaces it with the up
        // arrow until the next bind.
        holder.arrowImage.setImageResource(classify.isCollapsing() ? R.mipmap.arrow_down_grey : R.mipmap.arrow_down_red);

        // Only the selected row can be open, and its arrow shows only when it has children.
        // Unselected rows always collapse, hide the arrow and restore their original text colour,
        // which undoes the red set by a child tap.
        if (position == selectedPosition) {
            holder.itemView.setSelected(true);
            holder.classifyText.setSelected(true);

            applyCollapse(holder.recyclerView, classify.isCollapsing());
            if (classify.getChildren().isEmpty()) {
                holder.arrowImage.setVisibility(View.GONE);
            } else {
                holder.arrowImage.setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemView.setSelected(false);
            holder.classifyText.setSelected(false);
            holder.classifyText.setTextColor(holder.defaultTextColors);
            holder.arrowImage.setVisibility(View.GONE);
            applyCollapse(holder.recyclerView, true);
        }

        // The displayed count is capped: a count of 120 shows as 99+, and 7 shows as 7. If the map
        // has no key for the category, the badge is hidden.
        if (countMap.containsKey(classify.getTop_father_classify_id())) {
            int count = countMap.get(classify.getTop_father_classify_id());

            holder.numberText.setText(String.valueOf(count));
            if (count > 99) {
                holder.numberText.setText("99+");
            } else {
                holder.numberText.setText(String.valueOf(count));
            }
            holder.totalCountLayout.setVisibility(View.VISIBLE);
        } else {
            holder.numberText.setText("");
            holder.totalCountLayout.setVisibility(View.GONE);
        }

        // The holder's list is refilled in place because the child adapter keeps a reference to
        // it. Assigning a new list would leave the child adapter showing the old one.
        holder.childItems.clear();
        holder.childItems.addAll(classify.getChildren());

        // This setup runs once per holder; later binds only refresh the existing child adapter.
        // The child listener captures this holder.
        if (holder.childAdapter == null) {
            holder.childAdapter = new ClassifyAdapter(context, holder.childItems);
            holder.childAdapter.setSelectListener(new ClassifyAdapter.OnClassifySelectListener() {
                @Override
                public void onClassifySelected(Commod_classify selected, List<Commod_classify> children) {
                    holder.arrowImage.setImageResource(R.mipmap.arrow_up_red);
                    holder.classifyText.setTextColor(context.getResources().getColor(R.color.red_dark_us));
                    if (selectListener != null) {
                        selectListener.onCategorySelected(selected, children);
                    }
                }
            });
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setAdapter(holder.childAdapter);
        } else {
            holder.childAdapter.notifyDataSetChanged();
        }

        // Captures position and classify from this bind. applyCollapse gives immediate visual
        // feedback, then toggleCollapse updates the flags and the row becomes selected. Next the
        // listener gets the category with null children, and notifyDataSetChanged rebinds every
        // row from the new flags.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCollapsing = classify.isCollapsing();
                applyCollapse(holder.recyclerView, !isCollapsing);
                toggleCollapse(classifies, position);
                selectedPosition = position;
                if (selectListener != null) {
                    selectListener.onCategorySelected(classify, null);
                }

                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify, viewGroup, false);

        return new ViewHolder(view);
    }

    public void setSelectListener(OnCategorySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Selects a row from outside without touching any collapsing flag, and refreshes only the old
     * and new rows. An old value of -1 means nothing was selected, so only the new row is
     * refreshed.
     */
    public void setSelectedPosition(int pos) {
        int last = selectedPosition;
        selectedPosition = pos;

        if (last != -1) {
            notifyItemChanged(last);
        }

        notifyItemChanged(pos);
    }

    /**
     * commodClassifiesChildren is null for a top-level tap, and holds the child's own children for
     * a sub-category tap.
     */
    public interface OnCategorySelectListener {
        void onCategorySelected(Commod_classify classify, List<Commod_classify> commodClassifiesChildren);
    }

}
