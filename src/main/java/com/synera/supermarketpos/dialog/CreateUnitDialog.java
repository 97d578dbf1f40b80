/*
 * Bottom dialog where the user types a unit name. Confirm trims the text, rejects an empty result
 * with a toast and keeps the dialog open, and otherwise hands the name to the optional callback
 * and closes; close just dismisses.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.view.edittext.ClearEditText;

/**
 * 用于新建商品单位
 */
public class CreateUnitDialog extends BaseDialogFragment {
    @BindView(R.id.unit_edit)
    ClearEditText unitEdit;
    @BindView(R.id.close_btn)
    ImageView closeBtn;

    /**
     * Set by the caller; if it is left null, a valid name still closes the dialog but the name is
     * not reported anywhere.
     */
    private OnUnitCreatedListener callback;

    public void setCallback(OnUnitCreatedListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_unit;
    }

    @Override
    public void onStart() {
        super.onStart();
        setWindowParams(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, false, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes 80dp, converted to pixels, to expandTouchArea for the close button.
        expandTouchArea(closeBtn, DensityUtils.dpToPx(80));
    }

    @Override
    public void releaseViews() {

    }

    @OnClick({R.id.close_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
            case R.id.confirm_btn:
                // Trimming first makes blank input count as empty: three spaces become an empty
                // string and are rejected, while "  box " is passed on as "box".
                String unitName = unitEdit.getText().toString().trim();

                if (TextUtils.isEmpty(unitName)) {
                    showToast("请输入单位名称");
                    // Returns without dismissing so the user can correct the input.
                    return;
                }

                if (callback != null) {
                    callback.onUnitCreated(unitName);
                }

                dismiss();
                break;
        }
    }

    public interface OnUnitCreatedListener {
        void onUnitCreated(String unitName);
    }
}
