/*
 * Rewraps the view's text by measuring it one character at a time and inserting "\n" wherever the
 * next character would overflow the width inside the padding. onDraw runs autoSplitText on every
 * draw and writes the rewrapped text back with setText before the normal drawing. Text that is
 * blank after trimming is neither split nor drawn. onTextChanged and the line-count setters only
 * record state in fields.
 */
package com.synera.supermarketpos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 根据TextView的宽度自动插入换行符进行换行。
 */
public class AutoNewLineTextView extends AppCompatTextView {
    /**
     * Last value passed to setLines or setMaxLines.
     */
    private int mMaxLines;
    /**
     * True after a text change that altered the length and left no "\n" in the new text; see
     * onTextChanged.
     */
    private boolean mChecked = false;
    public static final String LINE_SEPARATOR_UNIX = "\n";

    public AutoNewLineTextView(Context context) {
        super(context);
    }

    public AutoNewLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoNewLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据View的宽度，重新添加换行符\n，逐个字符累加测量的宽度，如果超过宽度则插入\n
     *
     * @return 改变后的字符串
     */
    private String autoSplitText(TextView textview) {
        final String oldText = textview.getText().toString();
        final Paint textPaint = textview.getPaint();
        // Width available for glyphs. Before layout this is zero or less, and the loop below then
        // puts one character on each line.
        final float viewWidth = textview.getWidth() - textview.getPaddingLeft() - textview.getPaddingRight();
        // 移除所有回车，做整体处理
        final String[] oldTextLineArray = oldText.replaceAll("\r", "").split(LINE_SEPARATOR_UNIX);
        StringBuilder newTextBuilder = new StringBuilder();
        // 切割每一个Line
        for(String oldLine : oldTextLineArray) {
            // Lines that fit as a whole are copied unchanged, without measuring each character.
            if (textPaint.measureText(oldLine) <= viewWidth) {
                newTextBuilder.append(oldLine);
            } else {
                final int len = oldLine.length();
                float measureWidth = 0f;
                char currentChar;
                // 每一行 移动单个字符进行测量
                for(int i = 0; i != len; i++) {
                    currentChar = oldLine.charAt(i);
                    final float charWidth = textPaint.measureText(String.valueOf(currentChar));
                    measureWidth += charWidth;
                    // The second test lets a character wider than the whole line still sit alone
                    // on a line, which keeps the i-- retry below from looping forever. Example:
                    // with width 100 and each char 30 wide, "ABCDE" measures 30, 60, 90, then 120
                    // overflows; a break is added and D is measured again from 0, giving
                    // "ABC\nDE".
                    if (measureWidth <= viewWidth || measureWidth == charWidth) {
                        newTextBuilder.append(currentChar);
                    } else {
                        // 填充一个换行符
                        newTextBuilder.append(LINE_SEPARATOR_UNIX);
                        // 重置超量测量后的开始宽度
                        measureWidth = 0f;
                        // 超量测量的字符指针回退，即光标向前移动一个字符的距离，用于下一个循环从这个字符开始测量
                        i--;
                    }
                } // for char
            } // else
            // Every source line gets a closing \n here. The one after the last line is removed
            // below unless the original text ended with one.
            newTextBuilder.append(LINE_SEPARATOR_UNIX);
        } // for line
        // 删除末尾多余的\n
        if (!oldText.endsWith(LINE_SEPARATOR_UNIX)) {
            newTextBuilder.deleteCharAt(newTextBuilder.length() - 1);
        }
        return newTextBuilder.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!TextUtils.isEmpty(getText().toString().trim())) {
            // setText inside onDraw replaces the stored text with the wrapped version, so getText
            // afterwards returns it with the inserted breaks.
            setText(autoSplitText(this));
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        //长度将会变化,且没有换行符
        mChecked = (text != null && lengthBefore != lengthAfter && !text.toString().contains(LINE_SEPARATOR_UNIX));
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        mMaxLines = lines;
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        mMaxLines = maxLines;
    }

}
