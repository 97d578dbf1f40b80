/*
 * Bottom-sheet dialog for entering a purchase quantity and unit price for one warehouse item,
 * using an on-screen keypad instead of the system keyboard. newInstance stores the item as JSON in
 * the arguments along with its list position. onCreate decodes them, and onViewCreated fills the
 * header views and pre-fills both fields. Touching either field selects its text and points the
 * shared keypad at it. The keypad's confirm key calls confirmInput, which writes the parsed values
 * into the item, reports it to the update listener, posts an event and closes the dialog.
 */
package com.synera.supermarketpos.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.event.SelfPurchaseEvent;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.synera.supermarketpos.view.keyboard.PurchaseKeyBoard;
import org.greenrobot.eventbus.EventBus;

public class PurchaseCommodDialog extends BaseDialogFragment implements PurchaseKeyBoard.ConfirmListener {

    @BindView(R.id.image)
    RoundImageView image;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.barcodeText)
    TextView barcodeText;
    @BindView(R.id.unitText)
    TextView unitText;
    @BindView(R.id.numberEdit)
    PriceEdieText numberEdit;
    @BindView(R.id.priceEdit)
    PriceEdieText priceEdit;
    @BindView(R.id.keyboard)
    PurchaseKeyBoard keyboard;

    /**
     * Passed back unchanged to the update listener; -1 if the arguments lack it.
     */
    private int selectPosition;
    /**
     * Decoded from the JSON arguments in onCreate; confirmInput mutates this object and hands it
     * to the listener.
     */
    private WarehuseItem item;

    private ItemUpdateListener updateListener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Serializing to JSON keeps the item in the arguments bundle, which Android restores when the
     * fragment is recreated; the position travels alongside it.
     */
    public static PurchaseCommodDialog newInstance(int pos, WarehuseItem item) {
        PurchaseCommodDialog dialog = new PurchaseCommodDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("selectPosition", pos);
        bundle.putString("itemData", JsonUtils.toJson(item));
        dialog.setArguments(bundle);

        return dialog;
    }

    public void setUpdateListener(ItemUpdateListener itemUpdateListener) {
        this.updateListener = itemUpdateListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_purchase_commod;
    }

    @Override
    public void confirmInput() {
        String number = numberEdit.getText().toString().trim();
        String price = priceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            showToast("进货数不能为空");
            return;
        }

        if (TextUtils.isEmpty(price)) {
            showToast("进货价不能为空");
            return;
        }

        // The total is computed from the raw strings before parsing. The quantity then fills all
        // three count fields, and the price fills both cost and money.
        double total_price = NumberUtils.multiplyStrings(number, price);
        item.setCount(Integer.parseInt(number));
        item.setPick_up_count(Integer.parseInt(number));
        item.setGodown_count(Integer.parseInt(number));
        item.setCost(Double.parseDouble(price));
        item.setMoney(Double.parseDouble(price));
        item.setTotal_price(total_price);
        // The listener is optional; the event is posted and the dialog dismissed whether or not
        // one is set.
        if (updateListener != null) {
            updateListener.onItemUpdated(selectPosition, item);
        }
        //发送更新数据事件
        EventBus.getDefault().post(new SelfPurchaseEvent(1));
        dismiss();
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Arguments come from newInstance; without them, selectPosition keeps its default of 0 and
        // item stays null.
        if (getArguments() != null) {
            selectPosition = getArguments().getInt("selectPosition", -1);
            String itemStr = getArguments().getString("itemData");
            item = JsonUtils.fromJson(itemStr, WarehuseItem.class);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog's window exists by then: anchored to the bottom, full
        // width, content height.
        setWindowParams(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, true, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //显示图片
        Glide.with(getContext())
                .load(item.getImageUrl())
                .placeholder(R.mipmap.ic_default_commod)
                .into(image);

        //显示其他信息
        nameText.setText(item.getName());
        barcodeText.setText(item.getBar_code());
        unitText.setText(item.getSpec());

        // Suppresses the soft keyboard so input comes from the PurchaseKeyBoard.
        KeyboardUtils.disableSystemKeyboard(numberEdit);
        KeyboardUtils.disableSystemKeyboard(priceEdit);

        //设置默认进货数和进货价
        if (item.getCount() != -1) {
            // A count of -1 means unset, so the field is left blank and confirmInput will demand a
            // value.
            numberEdit.setText(String.valueOf(item.getCount()));
        }

        if (item.getCost() != -1) {
            // Cost is shown through PriceFormatter; -1 likewise leaves the field blank.
            priceEdit.setText(PriceFormatter.format(item.getCost()));
        }

        // The keypad starts out typing into the quantity field.
        keyboard.setTextView(numberEdit);
        numberEdit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On each touch the whole current text is selected, so "12.5" selects 0 to 4, and
                // the keypad is retargeted here. Returning false lets normal focus and cursor
                // handling continue.
                numberEdit.setSelectAllOnFocus(true);
                int len = numberEdit.getText().toString().length();
                Selection.setSelection(numberEdit.getEditableText(), 0, len);
                keyboard.setTextView(numberEdit);
                return false;
            }
        });

        priceEdit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Mirrors the quantity field: selects all the text and retargets the keypad to the
                // price field.
                priceEdit.setSelectAllOnFocus(true);
                int len = priceEdit.getText().toString().length();
                Selection.setSelection(priceEdit.getEditableText(), 0, len);
                keyboard.setTextView(priceEdit);
                return false;
            }
        });

        // The keypad's confirm key routes to confirmInput.
        keyboard.setConfirmListener(this);
    }

    /**
     * Receives the position given to newInstance together with the updated item.
     */
    public interface ItemUpdateListener {
        void onItemUpdated(int position, WarehuseItem item);
    }
}
