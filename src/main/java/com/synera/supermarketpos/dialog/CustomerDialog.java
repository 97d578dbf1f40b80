/*
 * Centered, content-sized dialog that offers a call to customer service. Cancel dismisses it; call
 * opens the phone dialer with a fixed number filled in and then dismisses.
 */
package com.synera.supermarketpos.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseDialogFragment;

public class CustomerDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_customer_service;
    }

    @Override
    public void onStart() {
        super.onStart();
        setWindowParams(Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, true, false);
    }

    @Override
    public void releaseViews() {

    }

    @OnClick({R.id.btn_cancel, R.id.btn_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_call:
                Uri data = Uri.parse("tel:13000000000");
                // ACTION_DIAL only opens the dialer with the number shown and the user still
                // places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(data);
                // Started from the hosting activity, so getActivity() must be non-null; this only
                // works while the dialog is attached.
                getActivity().startActivity(intent);

                dismiss();
                break;
        }
    }
}
