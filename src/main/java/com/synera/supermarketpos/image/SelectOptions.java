/*
 * Holds image-picker settings: whether a camera entry is shown, how many images may be chosen,
 * which paths start out selected, and the callback for the result. Instances are created only
 * through Builder, which starts with 6 as the maximum, the camera shown and an empty path list.
 * build copies the builder's values across.
 */
package com.synera.supermarketpos.image;

import java.util.ArrayList;
import java.util.List;

public final class SelectOptions {

    //是否显示拍摄
    private boolean showCamera;
    //最大选择多少张
    private int maxCount;
    //默认选择
    private List<String> selectedPaths;

    //选择回调
    private ImagesSelectedListener listener;


    /**
     * Private, so Builder.build is the only way to get an instance.
     */
    private SelectOptions(){

    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public ImagesSelectedListener getListener() {
        return listener;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public static class Builder {
        //是否显示拍摄
        private boolean showCamera;
        //最大选择多少张
        private int maxCount;
        private ImagesSelectedListener listener;
        private List<String> selectedPaths;

        public Builder() {
            this.maxCount=6;
            this.showCamera=true;
            selectedPaths=new ArrayList<>();
        }

        /**
         * The options receive the builder's own list object rather than a copy, so paths added to
         * this builder afterwards also appear in options already built.
         */
        public SelectOptions build() {
            SelectOptions options = new SelectOptions();
            options.showCamera=this.showCamera;
            options.listener=listener;
            options.maxCount=this.maxCount;
            options.selectedPaths=this.selectedPaths;
            return options;
        }

        public Builder setListener(ImagesSelectedListener listener){
            this.listener = listener;
            return this;
        }
        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }
        /**
         * Zero or a negative value throws, so a built maxCount is always at least 1.
         */
        public Builder setMaxCount(int maxCount) {
            if (maxCount<=0) {
                throw  new IllegalArgumentException("maxCount mast be greater than 0 ");
            }
            this.maxCount = maxCount;
            return this;
        }
        public Builder addSelectedPaths(List<String> paths) {
            // A null or empty argument leaves the list unchanged. Otherwise the paths are appended
            // as given, duplicates included.
            if (paths==null || paths.size()==0) return this;

            if (this.selectedPaths==null) {
                this.selectedPaths=new ArrayList<>();
            }
            this.selectedPaths.addAll(paths);
            return this;
        }
    }



    public interface ImagesSelectedListener {
        void onImagesSelected(List<String> imagePaths);
    }
}
