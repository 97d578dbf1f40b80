/*
 * Shows a drop-down list of image folders and reports what happens to it through
 * FolderPopupListener. The constructor inflates the content view and sets up its RecyclerView, and
 * setAdapter then attaches an ImageFolderAdapter and registers this popup as its row-click
 * listener. A row click resolves the folder through that adapter and passes it on together with
 * the popup. Attach and detach of the content view become onShow and onDismiss, and showAsDropDown
 * stretches the height down to the bottom of the display.
 */
package com.synera.supermarketpos.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.image.adapter.ImageFolderAdapter;
import com.synera.supermarketpos.image.model.ImageGroup;

/**
 * 文件夹列表弹窗
 */

public class FolderPopup extends PopupWindow implements View.OnAttachStateChangeListener, ImageFolderAdapter.FolderClickListener {
   private RecyclerView recyclerView;//文件夹列表
    private ImageFolderAdapter adapter;
    /**
     * May be null, so every callback call is guarded.
     */
    private FolderPopupListener listener;

    @SuppressLint("InflateParams")
    public FolderPopup(Context context, FolderPopupListener listener) {
        // Inflated without a parent, at full width; the height wraps the content unless
        // showAsDropDown replaces it.
        super(LayoutInflater.from(context).inflate(R.layout.widget_popup_folder, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.listener = listener;

        // With a background, outside touch enabled and focus, a touch outside the popup dismisses
        // it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        View contentView=getContentView();
        // A click that lands on the content view itself, rather than on a list row, dismisses the
        // popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Attach and detach are reported instead of show and dismiss calls, so the listener hears
        // about every show and every dismissal, however it was triggered.
        contentView.addOnAttachStateChangeListener(this);

        recyclerView = contentView.findViewById(R.id.recyclerFolder);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Must be called before any row is clicked, because onItemClick reads this adapter.
     */
    public void setAdapter(ImageFolderAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 选中文件夹
     *
     * @param position
     */
    @Override
    public void onItemClick(int position, long id) {
        // The popup is not dismissed here; the listener receives the popup and can dismiss it
        // itself.
        if (listener != null) {
            listener.onFolderSelected(this, adapter.getFolder(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if(listener!=null)
            listener.onShow();

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if(listener!=null)
            listener.onDismiss();

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the height runs from the anchor's visible bottom to the display's
        // bottom edge, so an anchor bottom of 200 on a 1920-pixel display gives 1720.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public interface FolderPopupListener {

        void onShow();

        void onFolderSelected(FolderPopup folderPopup, ImageGroup folder);

        void onDismiss();
    }


}
