/*
 * Shows a bottom dialog where a stock count is entered for one inventory item. newInstance stores
 * the item as JSON together with its list position, and onCreate rebuilds the item from them.
 * onViewCreated fills in the product views and wires up the keyboard. The keyboard writes typed
 * text into detailText and reports results through showStockResult into stockEdit. Confirm parses
 * stockEdit, sets the count on the rebuilt item, passes the position and item to the listener, and
 * closes the dialog.
 */
package com.synera.supermarketpos.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.keyboard.InventoryKeyBoard;

public class InventoryDialog extends BaseDialogFragment implements InventoryKeyBoard.StockInputListener, InventoryKeyBoard.StockConfirmListener {

    @BindView(R.id.image)
    RoundImageView image;
    @BindView(R.id.tv_commodity_gridplus)
    TextView nameText;
    @BindView(R.id.iv_commodity_barcode)
    TextView barcodeText;
    @BindView(R.id.stock_text)
    TextView stockText;
    @BindView(R.id.stock_edit)
    TextView stockEdit;
    @BindView(R.id.detail_text)
    TextView detailText;
    @BindView(R.id.keyboard)
    InventoryKeyBoard keyboard;
    private InventoryItem item;
    /**
     * Holds -1 when the arguments have no position. In that case the current count is not filled
     * in.
     */
    private int selectPosition;

    private StockUpdateListener stockUpdateListener;
    private DialogInterface.OnDismissListener dismissListener;

    public static InventoryDialog newInstance(int position, InventoryItem item) {
        InventoryDialog dialog = new InventoryDialog();
        Bundle args = new Bundle();
        args.putInt("selectPosition",position);
        // The item travels as a JSON string in the arguments and is rebuilt in onCreate. Callers
        // should use the item handed back in onStockUpdated.
        args.putString("itemData", JsonUtils.toJson(item));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_inventory ;
    }

    @Override
    public void releaseViews() {

    }

    public void setStockUpdateListener(StockUpdateListener listener) {
        this.stockUpdateListener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The outside listener runs after the base dismissal has been handled.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void confirmStock() {
        // Empty input shows a toast asking for the count and keeps the dialog open. Otherwise the
        // text must parse as a double, and the result replaces the item's inventory value.
        String stockStr = stockEdit.getText().toString().trim(); //盘点数
        if(TextUtils.isEmpty(stockStr)){
            showToast("请输入盘点数");
            return;
        }
        item.setInventory(Double.parseDouble(stockStr));
        if(stockUpdateListener != null){
            stockUpdateListener.onStockUpdated(selectPosition,item);
        }
        dismiss();
    }

    public interface StockUpdateListener {
        void onStockUpdated(int selectPosition,InventoryItem inventoryItem);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectPosition = getArguments().getInt("selectPosition", -1);
            item = JsonUtils.fromJson(getArguments().getString("itemData"),InventoryItem.class);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setWindowParams(Gravity.BOTTOM,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,0,true,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills both the result view and the input view with the current count, so editing starts
        // from that count.
        if(selectPosition != -1){
            //显示当前盘点数
            stockEdit.setText(PriceFormatter.format(item.getInventory()));
            detailText.setText(PriceFormatter.format(item.getInventory()));
        }
        // The keyboard types into detailText and calls back this dialog for results and for
        // confirmation.
        keyboard.setTextView(detailText);
        keyboard.setStockInputListener(this);
        keyboard.setStockConfirmListener(this);
        // A default product image is shown while the picture loads.
        Glide.with(getContext()).load(item.getCommod_image()).placeholder(R.mipmap.icon_default_goods_img).into(image);
        nameText.setText(item.getCommod_name());
        barcodeText.setText(item.getBarcode());
        // The system stock is shown with the item's spec string added straight after the number.
        stockText.setText(String.format("%s%s",PriceFormatter.format(item.getStock()),item.getSpec()));
    }

    @Override
    public void showStockResult(double stock) {
        stockEdit.setText(PriceFormatter.format(stock));
    }

}
