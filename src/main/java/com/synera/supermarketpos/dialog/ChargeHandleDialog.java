/*
 * Dialog that shows the recharge hint layout as a full-width panel at the bottom of the screen,
 * sized to its content. The close and confirm buttons both only dismiss it, and the close button's
 * touch area is widened once the view exists.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.util.DensityUtils;

public class ChargeHandleDialog extends BaseDialogFragment {
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recharge_hint;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart so the params are applied again each time the dialog becomes visible:
        // width matches the parent and height wraps the content.
        setWindowParams(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, false, false);
    }

    @Override
    public void releaseViews() {

    }

    @OnClick({R.id.close_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close and confirm fall through to the same dismiss; confirm has no other action.
            case R.id.close_btn:
            case R.id.confirm_btn:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes 100dp, converted to pixels, to expandTouchArea for the close button; closeBtn
        // must already be bound at this point.
        expandTouchArea(closeBtn, DensityUtils.dpToPx(100));
    }
    
}
