/*
 * Compound view for a payment photo slot that inflates a hint (an optional icon plus text) and an
 * image, both set up from XML attributes. The hint shows until setUrl hides it and loads the given
 * URL into the image with Glide, center-cropped.
 */
package com.synera.supermarketpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;

public class PayPhotoView extends LinearLayout {

    private String mHintText = null;
    /**
     * -1 means no hint image attribute was given; the constructor then hides the hint icon.
     */
    private int mHintImage = -1;
    ImageView hintImage;
    TextView hintText;
    LinearLayout hintLayout;
    ImageView image;

    public PayPhotoView(Context _context) {
        this(_context, null);
    }

    public PayPhotoView(Context _context, @Nullable AttributeSet attrs) {
        this(_context, attrs, 0);
    }

    public PayPhotoView(Context _context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(_context, attrs, defStyleAttr);
        // attrs is null when built through the one-argument constructor; the lookups then fall
        // back to their defaults, so the text is null and the image id is -1.
        TypedArray typedArray = _context.obtainStyledAttributes(attrs, R.styleable.PayPhotoView);
        // index 0: hint text, index 1: hint image resource
        mHintText = typedArray.getString(R.styleable.PayPhotoView_photoHint);
        mHintImage = typedArray.getResourceId(R.styleable.PayPhotoView_photoHintImage, -1);
        typedArray.recycle();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Attaching to this view makes the inflated children searchable by the findViewById calls
        // below.
        LayoutInflater.from(_context).inflate(R.layout.view_pay_photo, this, true);
        hintImage = findViewById(R.id.image_hint);
        hintText = findViewById(R.id.text_hint);
        hintLayout = findViewById(R.id.layout_hint);
        image = findViewById(R.id.image);
        if (mHintImage != -1) {
            hintImage.setImageResource(mHintImage);
            hintImage.setVisibility(VISIBLE);
        } else {
            hintImage.setVisibility(GONE);
        }
        hintText.setText(mHintText);
    }

    public void setUrl(String url) {
        hintLayout.setVisibility(GONE);
        if (image!=null) {
            // Loads through the application context, so the request is not bound to a screen's
            // lifecycle.
            Glide.with(App.getAppInstance()).load(url).centerCrop().into(image);
            image.setVisibility(VISIBLE);
        }
    }
}
