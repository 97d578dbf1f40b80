/*
 * Lets the user pick gallery images folder by folder, or take a photo, and hands the chosen paths
 * to the listener in the SelectOptions given to show or start. Those options are held in a static
 * field until the new screen's initView reads them, and are cleared again in releaseResources. The
 * gallery is read on an IO thread into one "all images" group followed by one group per parent
 * folder. Taps on the grid toggle entries in selectedPaths, limited by maxCount, and a tap on the
 * camera cell opens the camera. Done or a finished photo passes the selection to deliver, which
 * closes the screen.
 */
package com.synera.supermarketpos.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.image.adapter.ImageAdapter;
import com.synera.supermarketpos.image.adapter.ImageFolderAdapter;
import com.synera.supermarketpos.image.model.ImageGroup;
import com.synera.supermarketpos.image.model.ImageItem;
import com.synera.supermarketpos.view.NavigationBar;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Picks images from the device's gallery (MediaStore), folder by folder, or takes one with the
 * camera. The options, with the listener that gets the result, are handed over by show/start;
 * done gives the listener the whole selection (the preselected paths included) and closes.
 */
public class SelectImageActivity extends BaseActivity implements ImageAdapter.ItemClickListener,
        FolderPopup.FolderPopupListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes told apart in onPermissionsGranted, which reloads the gallery after storage
     * and reopens the camera after camera permission.
     */
    private static final int REQUEST_STORAGE = 4;
    private static final int REQUEST_CAMERA = 5;

    // A listener cannot travel in an Intent, so the options wait here for the screen they open.
    private static SelectOptions pendingOptions;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.previewBtn)
    AppCompatButton previewBtn;
    @BindView(R.id.doneBtn)
    AppCompatButton doneBtn;
    @BindView(R.id.photoSelectBtn)
    AppCompatButton photoSelectBtn;
    @BindView(R.id.selectFolderIcon)
    AppCompatImageView mSelectFolderIcon;
    @BindView(R.id.navigation)
    NavigationBar navigationBar;

    private SelectOptions options;
    /**
     * The single source of the selection: grid check marks, button states, the preview and the
     * delivered list are all taken from it.
     */
    private final List<String> selectedPaths = new ArrayList<>();
    private List<ImageGroup> folders = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private FolderPopup folderPopup;
    private File cameraFile;
    private ActivityResultLauncher<Uri> cameraLauncher;

    public static void show(Context context, SelectOptions options) {
        pendingOptions = options;
        context.startActivity(new Intent(context, SelectImageActivity.class));
    }

    public static void start(Activity activity, SelectOptions options) {
        show(activity, options);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_image;
    }

    @Override
    protected void initView() {
        // Without pending options the screen still opens, using the Builder's defaults.
        options = pendingOptions != null ? pendingOptions : new SelectOptions.Builder().build();
        if (options.getSelectedPaths() != null) {
            selectedPaths.addAll(options.getSelectedPaths());
        }
        // The camera launcher is registered here, during onCreate, because an activity result
        // launcher has to be registered before the screen is started.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            // The length check drops an empty file that the camera app may leave behind even when
            // it reports success.
            if (Boolean.TRUE.equals(taken) && cameraFile != null && cameraFile.length() > 0) {
                // A photo just taken is picked at once and the picker closes with it.
                selectedPaths.add(cameraFile.getAbsolutePath());
                deliver();
            }
        });
        // Four images per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        updateButtons();
    }

    @Override
    protected void initData() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadImages();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.image_storage_rationale),
                    REQUEST_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // Until storage permission is granted the grid is empty apart from a camera cell when
            // options ask for one; a later grant fills it through onPermissionsGranted.
            showImages(new ArrayList<>());
        }
    }

    /** Reads the gallery off the main thread and groups it by folder, "all images" first. */
    private void loadImages() {
        Observable.fromCallable(this::queryFolders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(groups -> {
                    folders = groups;
                    // Index 0 always exists, because queryFolders adds the "all images" group even
                    // when nothing is found.
                    showFolder(groups.get(0));
                }, error -> showToast(R.string.image_load_failed));
    }

    private List<ImageGroup> queryFolders() {
        ImageGroup all = new ImageGroup();
        all.setCode("");
        all.setTitle(getString(R.string.image_all_folder));
        Map<String, ImageGroup> byFolder = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
        // Only rows larger than 0 bytes are read, newest first, so each group lists its images
        // newest first and the LinkedHashMap orders folders by their newest image.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.SIZE + ">?", new String[]{"0"}, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a file path are skipped and appear in no group.
                if (path == null) continue;
                ImageItem item = new ImageItem();
                item.setPath(path);
                item.setName(cursor.getString(1) != null ? cursor.getString(1) : path);
                item.setTime(cursor.getLong(2));
                item.setMimeType(cursor.getString(3));
                item.setSize(cursor.getInt(4));
                // Paths selected before the screen opened come up already checked.
                item.setChecked(selectedPaths.contains(path));
                all.getItems().add(item);
                File dir = new File(path).getParentFile();
                // Images are grouped by the absolute path of their parent folder; an image with no
                // parent goes into a group titled "/".
                String code = dir != null ? dir.getAbsolutePath() : "/";
                ImageGroup group = byFolder.get(code);
                if (group == null) {
                    group = new ImageGroup();
                    group.setCode(code);
                    group.setTitle(dir != null ? dir.getName() : "/");
                    // Set once, from the first image met, so each folder group keeps the path of
                    // its newest image.
                    group.setPath(path);
                    byFolder.put(code, group);
                }
                group.getItems().add(item);
            }
        }
        if (!all.getItems().isEmpty()) {
            all.setPath(all.getItems().get(0).getCode());
        }
        List<ImageGroup> groups = new ArrayList<>();
        groups.add(all);
        groups.addAll(byFolder.values());
        return groups;
    }

    private void showFolder(ImageGroup folder) {
        photoSelectBtn.setText(folder.getTitle());
        showImages(folder.getItems());
    }

    private void showImages(List<ImageItem> items) {
        // A new adapter for each folder; the check marks are kept on the shared ImageItem objects,
        // so a switch of folder keeps them.
        imageAdapter = new ImageAdapter(this, items);
        imageAdapter.setHasCamera(options.isShowCamera());
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onItemClick(int position, long id) {
        ImageItem item = imageAdapter.getImage(position);
        // Unchecking is tested first, so it still works when the limit has been reached.
        if (item != null && item.isChecked()) {
            item.setChecked(false);
            selectedPaths.remove(item.getCode());
        } else if (selectedPaths.size() >= options.getMaxCount()) {
            showToast(getString(R.string.image_max_count, options.getMaxCount()));
            return;
        } else if (item == null) {
            openCamera();
            return;
        } else {
            item.setChecked(true);
            selectedPaths.add(item.getCode());
        }
        imageAdapter.refreshItem(position);
        updateButtons();
    }

    private void updateButtons() {
        previewBtn.setEnabled(!selectedPaths.isEmpty());
        doneBtn.setEnabled(!selectedPaths.isEmpty());
        // Shows count against limit, e.g. 3 of 9.
        doneBtn.setText(getString(R.string.image_done_count, selectedPaths.size(), options.getMaxCount()));
    }

    private void openCamera() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this, getString(R.string.image_camera_rationale),
                    REQUEST_CAMERA, Manifest.permission.CAMERA);
            return;
        }
        // Photos go to a camera folder under the external cache, or under the internal cache when
        // no external one is available; the file name is made unique with the current time in
        // milliseconds.
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "camera");
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The file is passed as a content URI through the app's FileProvider, whose authority is
        // the package name plus ".fileprovider".
        cameraLauncher.launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
    }

    @OnClick({R.id.previewBtn, R.id.doneBtn, R.id.photoSelectBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previewBtn:
                // The preview opens on the first selected image.
                Intent intent = new Intent(this, ImageGalleryActivity.class);
                intent.putExtra("images", selectedPaths.toArray(new String[0]));
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.doneBtn:
                deliver();
                break;
            case R.id.photoSelectBtn:
                // The popup is built on the first tap and the same one is reused afterwards.
                if (folderPopup == null) {
                    ImageFolderAdapter folderAdapter = new ImageFolderAdapter(this);
                    folderAdapter.setFolders(folders);
                    folderPopup = new FolderPopup(this, this);
                    folderPopup.setAdapter(folderAdapter);
                }
                folderPopup.showAsDropDown(photoSelectBtn);
                break;
        }
    }

    private void deliver() {
        if (options.getListener() != null) {
            // The listener gets a copy of the list, so it does not share the list this screen
            // keeps; with no listener the screen just closes.
            options.getListener().onImagesSelected(new ArrayList<>(selectedPaths));
        }
        finish();
    }

    @Override
    public void onShow() {
        // The folder arrow points the other way while the popup is open; onDismiss turns it back.
        mSelectFolderIcon.setRotation(180);
    }

    @Override
    public void onFolderSelected(FolderPopup folderPopup, ImageGroup folder) {
        showFolder(folder);
        folderPopup.dismiss();
    }

    @Override
    public void onDismiss() {
        mSelectFolderIcon.setRotation(0);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_STORAGE) {
            loadImages();
        } else if (requestCode == REQUEST_CAMERA) {
            openCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A refusal only repeats the rationale text for the permission that was asked for.
        showToast(requestCode == REQUEST_CAMERA ? R.string.image_camera_rationale : R.string.image_storage_rationale);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        if (folderPopup != null) {
            folderPopup.dismiss();
        }
        // Clears the options only if they are still the ones this screen read, so options left by
        // a later show call are not lost when this screen is destroyed.
        if (pendingOptions == options) {
            pendingOptions = null;
        }
    }
}
