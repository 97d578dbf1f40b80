/*
 * Holds a mixed list of TimeResultBean and DayResultBean items and passes creating and binding
 * each row to a registered delegate. registerDelegate gives each delegate the next integer key and
 * records the item class name it serves. getItemViewType maps an item's class name back to that
 * key, which RecyclerView passes to onCreateViewHolder and, through the holder, to
 * onBindViewHolder. Delegates must therefore be registered before items are displayed.
 */
package com.synera.supermarketpos.adapter.flatrate;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.supermarketpos.bean.flatrate.DayResultBean;
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;

import java.util.ArrayList;
import java.util.List;

public class FlatrateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<Object> items = new ArrayList<>();
    /**
     * delegates and delegateNames share keys: one key names a delegate and the item class it
     * handles.
     */
    protected SparseArrayCompat<DelegateAdapter<Object>> delegates = new SparseArrayCompat<>();
    protected SparseArray<String> delegateNames = new SparseArray<>();

    /**
     * 获取数据的类型，用于匹配事件代理
     */
    private Class getItemClass(Object item) {
        // Any item that is neither bean type throws, so only these two types may be added to the
        // list.
        if (item instanceof TimeResultBean) {
            return ((TimeResultBean) item).getClass();
        } else if (item instanceof DayResultBean) {
            return ((DayResultBean) item).getClass();
        } else {
            throw new RuntimeException("have no target class");
        }
    }


    /**
     * 添加数据
     */
    public void addItems(ArrayList<Object> addItems) {
        // The start index is the old size; for example, 3 existing items plus 2 added notifies an
        // insertion at 3 with count 2.
        items.addAll(addItems);
        notifyItemRangeInserted(items.size() - addItems.size(), addItems.size());
    }

    /**
     * 注册对应的事件代理
     */
    public void registerDelegate(DelegateAdapter delegateAdapter) {
        // Keys run 0, 1, 2 in registration order, so each key also equals its index in
        // delegateNames.
        int key = delegates.size();
        String delegateName;

        // Each delegate class is tied to one bean class name. Any other delegate is rejected.
        if (delegateAdapter instanceof TimeRechargeDelegateAdapter) {
            delegateName = TimeResultBean.class.getName();
        } else if (delegateAdapter instanceof DayRechargeDelegateAdapter) {
            delegateName = DayResultBean.class.getName();
        } else {
            throw new IllegalArgumentException(String.format("Please set the correct generic parameters on %s.", delegateAdapter.getClass().getName()));
        }

        delegates.put(key, delegateAdapter);
        delegateNames.put(key, delegateName);
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Registered delegates stay; only the data is emptied.
        items.clear();
        notifyDataSetChanged();
    }


    public Object getItem(int position) {
        return items.get(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public DelegateAdapter<Object> getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    /**
     * 根据数据，选择事件代理
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        Class itemKey = getItemClass(item);
        // The index of the matching name is returned as the view type. It equals the delegate's
        // key because keys are assigned consecutively from zero.
        return delegateNames.indexOfValue(itemKey.getName());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own view type, so binding reaches the same delegate that created the
        // holder.
        getDelegate(holder.getItemViewType()).bindViewHolder(holder, position, getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a key from registerDelegate, as produced by getItemViewType.
        return getDelegate(viewType).createViewHolder(parent, viewType);
    }

}
