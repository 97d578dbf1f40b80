/*
 * Shows a set of image URLs, passed in the launching intent, as swipeable full-screen pages with a
 * "current/total" counter and a back button in the navigation bar. The intent's position picks the
 * first page. An inner pager adapter inflates one preview view per page and loads its image with
 * Glide. Every page change goes through onPageSelected, which stores the index and refreshes the
 * counter. Each page's border callback turns pager interception on or off, and tapping any image
 * closes the screen.
 */
package com.synera.supermarketpos.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.view.ImagePreviewView;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.PreviewerViewPager;

public class ImageGalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.image_pager)
    PreviewerViewPager mImagePager;
    @BindView(R.id.index_text)
    AppCompatTextView mIndexText;
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;

    /**
     * Index of the page on screen, starting at 0; onPageSelected rewrites it on every page change.
     */
    private int currentPosition;

    private String[] imageUrls;


    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
    }

    @Override
    protected void initData() {

        // Defaults to 0 when the intent has no position; an out-of-range value is also reset to 0
        // (position 5 with 3 images opens page 0).
        currentPosition = getIntent().getIntExtra("position", 0);
        imageUrls = getIntent().getStringArrayExtra("images");
        int length = imageUrls.length;
        if (currentPosition < 0 || currentPosition >= length) {
            currentPosition = 0;
        }
        // With one image the "1/1" counter tells nothing, so it is hidden.
        if (length == 1) {
            mIndexText.setVisibility(View.GONE);
        }


        mImagePager.addOnPageChangeListener(this);
        mImagePager.setAdapter(new ImagePagerAdapter());
        mImagePager.setCurrentItem(currentPosition);

        // Called directly so the counter is filled in even when setCurrentItem fires no
        // page-change callback, as when the target page is 0 and already current.
        onPageSelected(currentPosition);

        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View v) {

            }
        });

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        currentPosition = index;
        // Shows a 1-based index over the total; page index 2 of 5 images reads "3/5".
        mIndexText.setText(String.format("%s/%s", index + 1, imageUrls.length));

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_gallery;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }


    private class ImagePagerAdapter extends PagerAdapter implements ImagePreviewView.OnReachBorderListener {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object here is the page view that instantiateItem returned.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        /**
         * Created lazily and shared by every page, so all image taps close the activity through
         * one listener instance.
         */
        private View.OnClickListener finishListener;

        private View.OnClickListener getFinishListener() {
            if (finishListener == null) {
                finishListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                };
            }

            return finishListener;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, so the method can return
            // the exact page view as the page's key object.
            View view = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.item_image_pager_layout, container, false);

            ImagePreviewView imageView = view.findViewById(R.id.preview_image);
            imageView.setOnReachBorderListener(this);
            imageView.setOnClickListener(getFinishListener());

            // Glide is tied to the application instance, not to this activity.
            Glide.with(App.getAppInstance()).load(imageUrls[position]).into(imageView);
            container.addView(view);

            return view;
        }

        /**
         * The adapter listens to every page's preview view and passes its border flag straight to
         * the pager's setInterceptable.
         */
        @Override
        public void onReachBorder(boolean isReachBorder) {
            mImagePager.setInterceptable(isReachBorder);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

    }
}
