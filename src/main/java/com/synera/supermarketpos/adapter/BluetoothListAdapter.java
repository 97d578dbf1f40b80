/*
 * Shows printer devices as list rows and highlights the row whose address matches the printer
 * currently connected through the shared BluetoothManager, but only when the platform also reports
 * that device as bonded. Each bind reads the connected printer and the platform device again, so a
 * highlight follows the manager's state whenever rows are rebound. Tapping a row shows its bar,
 * hides its Bluetooth icon and passes the row's device to the listener set through
 * setOnDeviceClickListener. The device list is held by reference and read on every bind and count.
 */
package com.synera.supermarketpos.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.device.PrinterDevice;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;

import java.util.List;

public class BluetoothListAdapter extends RecyclerView.Adapter<BluetoothListAdapter.ViewHolder> {

    private Context context;
    /**
     * Row source; a null list gives zero rows, so binding is never asked for.
     */
    private List<PrinterDevice> devices;
    private OnDeviceClickListener deviceClickListener;

    public BluetoothListAdapter(Context context, List<PrinterDevice> devices) {
        this.context = context;
        this.devices = devices;
    }

    @NonNull
    @Override
    public BluetoothListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View newView = LayoutInflater.from(context).inflate(R.layout.item_bluetooth,parent,false);
        return new ViewHolder(newView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Both lookups come from the manager singleton: the printer it holds as connected, and the
        // platform device for this row's address, which getRemoteDevice rejects with an exception
        // if the address is malformed.
        final PrinterDevice device = devices.get(position);
        PrinterDevice connectedDevice = BluetoothManager.getInstance().getConnectedPrinter();
        BluetoothDevice bluetoothDevice = BluetoothManager.getInstance().getAdapter().getRemoteDevice(device.getAddress());
        // 已连接且已配对的设备高亮显示
        if(connectedDevice != null && bluetoothDevice != null && connectedDevice.getAddress().equals(device.getAddress())
                && bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            holder.ivBlueTooth.setVisibility(View.VISIBLE);
            holder.bltName.setTextColor(Color.parseColor("#F89651"));
        } else {
            holder.bltName.setTextColor(Color.parseColor("#373e4b"));
            holder.ivBlueTooth.setVisibility(View.GONE);
        }
        // The bar is hidden on every bind, so a recycled row never keeps the bar that a tap showed
        // for another device.
        holder.itemBtlBar.setVisibility(View.GONE);
        holder.bltName.setText(device.getName());
        // The click changes only this holder's views; the next bind recomputes the icon and colour
        // from the manager state above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemBtlBar.setVisibility(View.VISIBLE);
                holder.ivBlueTooth.setVisibility(View.GONE);
                if(deviceClickListener != null) {
                    deviceClickListener.onDeviceSelected(device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list counts as empty.
        return devices == null ? 0 : devices.size();
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.deviceClickListener = listener;
    }

    /**
     * Called on every tap, including repeated taps on the same row; the device is the one captured
     * at bind time.
     */
    public interface OnDeviceClickListener {
        void onDeviceSelected(PrinterDevice device);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivBlueTooth)
        ImageView ivBlueTooth;
        @BindView(R.id.bltName)
        TextView bltName;
        @BindView(R.id.itemBtlBar)
        LinearLayout itemBtlBar;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
