package com.synera.supermarketpos.view.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * Number field for prices and quantities. What is typed or pasted must leave a plain non-negative
 * number with at most two decimals, e.g. "12.5" or "0.05"; "1.234", "05", ".5" and "1.2.3" are
 * refused. Deleting is always allowed, and values set by code through setText are kept as given,
 * so a weight such as 1.234 from the cart is not cut.
 */
public class PriceEdieText extends AppCompatEditText {

    private static final Pattern PRICE = Pattern.compile("(0|[1-9]\\d*)(\\.\\d{0,2})?");

    private boolean settingText;

    public PriceEdieText(Context context) {
        this(context, null);
    }

    public PriceEdieText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PriceEdieText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A number input type given by the layout is kept; any other becomes decimal.
        if ((getInputType() & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_NUMBER) {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (settingText || start == end) {
                    return null;
                }
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                return PRICE.matcher(result).matches() ? null : "";
            }
        }});
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        settingText = true;
        try {
            super.setText(text, type);
        } finally {
            settingText = false;
        }
    }
}
