/*
 * CardView whose background is one of four fixed colors, picked from the last two characters of a
 * string passed to setBg. The constructor passes a randomly built string, so each instance starts
 * with a random pick until a caller sets its own id.
 */
package com.synera.supermarketpos.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.R;

import java.util.Random;

public class EmptyCircleView extends CardView {

    public EmptyCircleView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.cardViewStyle);
    }

    public EmptyCircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        randomBg();
    }



    /**
     * Returns 0 for empty text, a lone dot, or anything Integer.parseInt rejects; "-5" still
     * parses to -5.
     */
    private int formatInt(String num) {
        if (TextUtils.isEmpty(num)) {
            return 0;
        }
        if (".".equals(num)) {
            return 0;
        }
        int data = 0;
        try {
            data = Integer.parseInt(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 获取随机颜色
     */
    private String getRandColorCode() {
        // Builds an uppercase RRGGBB hex string and pads single digits: channel 10 becomes "A",
        // then "0A".
        String r, g, b;
        Random random = new Random();
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        return r + g + b;
    };

    /**
     * 设置背景颜色为100以内随机数
     */
    private void randomBg() {
        // The double runs from 10.0 up to below 100.0, and its text ends in fraction digits, which
        // setBg reads. Example: if the text ends in 47.3829, setBg gets 29 and picks #8EA5F6.
        String codeStr = "000000000" + (9 * Math.random() + 1) * 10;
        setBg(codeStr);
    }

    /**
     * 根据 二维码最后2位 著十位数，设置 4种背景颜色
     * 个位数结合在一起即可，不过具体颜色可自定设置
     */
    public void setBg(String card_id) {
        String color = "#F68E8E";
        if (TextUtils.isEmpty(card_id) || card_id.length() < 2) {
            setCardBackgroundColor(Color.parseColor(color));
            return;
        }
        // The buckets 25-49, 50-74 and 75-99 each get their own color; values below 25, negatives
        // and parse failures keep #F68E8E.
        int fToInt = formatInt(card_id.substring(card_id.length() - 2));
        if (fToInt < 0 || fToInt >= 25) {
            if (fToInt >= 25 && fToInt < 50) {
                color = "#8EA5F6";
            } else if (fToInt >= 50 && fToInt < 75) {
                color = "#8BD891";
            } else if (fToInt >= 75 && fToInt < 100) {
                color = "#F8BE83";
            }
        }
        setCardBackgroundColor(Color.parseColor(color));
    }
}
