/*
 * Offers four fixed birthday ranges as single-choice filter chips. The selection is held as the
 * option's text and matched to rows by string equality. A tap selects, switches or clears it,
 * redraws every row, and passes the tapped text to the listener. clearSelection empties the choice
 * without calling the listener.
 */
package com.synera.supermarketpos.adapter.member;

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

import com.synera.supermarketpos.R;

import java.util.ArrayList;
import java.util.List;

public class MemberBirthdayAdapter extends RecyclerView.Adapter<MemberBirthdayAdapter.ViewHolder> {

    private Context context;
    private List<String> birthdayOptions;
    /**
     * Text of the chosen option, with null or empty meaning none; a value that is not one of the
     * options highlights no row.
     */
    private String selectedBirthday;

    public MemberBirthdayAdapter(Context context, String selectedBirthday) {
        this.context = context;
        this.selectedBirthday = selectedBirthday;
        if (birthdayOptions == null) {
            birthdayOptions = new ArrayList<>();
        }
        birthdayOptions.clear();
        // These labels are the exact values handed to the listener and compared with
        // selectedBirthday, so changing their text changes what callers receive and what a
        // preselected value must match.
        birthdayOptions.add("近7天");
        birthdayOptions.add("近30天");
        birthdayOptions.add("近三个月");
        birthdayOptions.add("近半年");
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String birthday = birthdayOptions.get(position);
        holder.filterText.setText(birthday);
        // TextUtils.isEmpty treats both null and "" as no selection.
        if (TextUtils.isEmpty(selectedBirthday)) {
            holder.itemView.setSelected(false);
            holder.filterText.setSelected(false);
        } else {
            if (birthday.equals(selectedBirthday)) {
                holder.itemView.setSelected(true);
                holder.filterText.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
                holder.filterText.setSelected(false);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with "近7天" selected, tapping it again sets the selection to null, and
                // tapping "近30天" switches to that option; with nothing selected, any tap selects.
                // Each path rebinds all rows so that only one row stays highlighted.
                if (TextUtils.isEmpty(selectedBirthday)) {
                    selectedBirthday = birthday;
                    notifyDataSetChanged();
                } else {
                    if (birthday.equals(selectedBirthday)) {
                        selectedBirthday = null;
                    } else {
                        selectedBirthday = birthday;
                    }
                    notifyDataSetChanged();
                }

                // The listener is called after the state change and gets the tapped option even
                // when that tap just deselected it.
                if (listener != null) {
                    listener.onBirthdayClicked(birthday);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_filter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Resets to no selection and redraws every row, without calling the listener.
     */
    public void clearSelection() {
        this.selectedBirthday = null;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_text)
        TextView filterText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnBirthdayClickListener listener;

    public void setOnBirthdayClickListener(OnBirthdayClickListener listener) {
        this.listener = listener;
    }

    public interface OnBirthdayClickListener {
        void onBirthdayClicked(String birthday);
    }

    @Override
    public int getItemCount() {
        return birthdayOptions == null ? 0 : birthdayOptions.size();
    }
}
