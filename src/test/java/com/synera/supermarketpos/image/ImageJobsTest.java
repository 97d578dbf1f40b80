package com.synera.supermarketpos.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.synera.supermarketpos.activity.commod.CommodAddActivity;
import com.synera.supermarketpos.activity.commod.CommodListActivity;
import com.synera.supermarketpos.testsupport.AppHost;
import com.synera.supermarketpos.testsupport.FakeGallery;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

/** Job 54: pick images from the device's gallery for a product, by folder, preview them, or take one with the camera. */
@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void installGallery() throws IOException {
        // seven photos in DCIM/Camera, three in Pictures/Screenshots
        String[] photos = new String[10];
        for (int i = 0; i < 10; i++) {
            photos[i] = (i < 7 ? "DCIM/Camera/IMG_" : "Pictures/Screenshots/SHOT_") + i + ".png";
        }
        FakeGallery.install(host.app(), photos);
    }

    /** Logs in, opens Feature › products › add and taps the add-image tile. */
    private CommodAddActivity openPickerFromProductAdd() {
        host.logIn();
        host.click("nav_feature");
        host.click("commodity_list_view");
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof CommodListActivity);
        host.click("add_btn");
        assertTrue(host.top() instanceof CommodAddActivity);
        CommodAddActivity add = (CommodAddActivity) host.top();
        host.click("photo");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof SelectImageActivity);
        return add;
    }

    private RecyclerView grid() {
        return (RecyclerView) host.find("recyclerView", 0);
    }

    private void tapTile(int position) {
        host.click(grid().findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void pickTwoPhotosPreviewThemAndHandThemToTheProduct() {
        openPickerFromProductAdd();
        // the camera tile first, then the ten photos, newest first
        assertEquals(11, grid().getAdapter().getItemCount());
        assertEquals("完成(0/9)", host.text("doneBtn"));
        assertTrue(!host.find("doneBtn", 0).isEnabled());

        tapTile(1);
        tapTile(2);
        assertEquals("完成(2/9)", host.text("doneBtn"));

        host.click("previewBtn");
        assertTrue(host.top() instanceof ImageGalleryActivity);
        assertEquals("1/2", host.text("index_text"));
        host.back();

        assertTrue(host.top() instanceof SelectImageActivity);
        host.click("doneBtn");
        assertTrue(host.top() instanceof CommodAddActivity);
        // two photos and the add tile
        assertEquals(3, ((RecyclerView) host.find("photo_rv", 0)).getAdapter().getItemCount());
    }

    @Test
    public void foldersFilterThePhotosAndThePickStopsAtTheLimit() {
        openPickerFromProductAdd();
        host.click("photoSelectBtn");
        assertEquals("(10)", host.text("imageSize"));
        host.click(host.findText("Screenshots"));
        assertEquals("Screenshots", host.text("photoSelectBtn"));
        assertEquals(4, grid().getAdapter().getItemCount());

        // a tap on a picked photo takes it back
        tapTile(1);
        tapTile(1);
        assertEquals("完成(0/9)", host.text("doneBtn"));

        host.click("photoSelectBtn");
        host.click(host.findText("全部图片"));
        for (int i = 1; i <= 9; i++) tapTile(i);
        assertEquals("完成(9/9)", host.text("doneBtn"));
        tapTile(10);
        assertEquals("最多只能选择9张图片", host.toast());
        assertEquals("完成(9/9)", host.text("doneBtn"));
    }

    @Test
    public void aPhotoTakenWithTheCameraGoesStraightToTheProduct() {
        openPickerFromProductAdd();
        // the camera tile: the camera is allowed, the camera app writes the photo to the file it is handed
        tapTile(0);

        assertTrue(host.top() instanceof CommodAddActivity);
        assertEquals(2, ((RecyclerView) host.find("photo_rv", 0)).getAdapter().getItemCount());
    }
}
