/*
 * Renders both shipped receipt templates through TemplateManager with a two-item order. It then
 * replaces one by writing a file of the same name and clearing the cache. Finally it checks the
 * byte length PrinterHelper gives a logo bitmap.
 */
package com.synera.supermarketpos.print.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.util.AssetReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Receipt templates: the shipped order.ini / order_80.ini, replaced by the one the shop data sends; the logo's bytes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TemplateManagerTest {

    /**
     * Builds one items row holding only a product name, which is enough for the items section to
     * repeat.
     */
    private static HashMap<String, Object> item(String name) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("productName", name);
        return item;
    }

    @Test
    public void shippedTemplatesRenderEachItemAndAServerTemplateReplacesThemAfterClear() throws Exception {
        HashMap<String, Object> order = new HashMap<>();
        order.put("shopName", "Corner Shop");
        // The value begins with a newline, so the rendered text puts it on a line of its own.
        order.put("memberName", "\n会员:Li");
        order.put("items", new ArrayList<>(Arrays.asList(item("Milk"), item("Bread"))));

        TemplateManager manager = TemplateManager.getInstance();
        for (String file : new String[] {"order.ini", "order_80.ini"}) {
            IniTemplate template = manager.getTemplate(file);
            // A second lookup returns the cached instance rather than parsing again.
            assertSame(template, manager.getTemplate(file));
            String text = template.render(order);
            List<String> lines = Arrays.asList(text.split("\n"));
            assertTrue(file, lines.contains("-QRCode-") && lines.contains("-Logo-"));
            assertTrue(file, lines.contains("Corner Shop") && lines.contains("会员:Li"));
            assertTrue(file, text.indexOf("Milk") < text.indexOf("Bread"));
            // Every placeholder is filled and no section header reaches the output.
            assertTrue(file, !text.contains("${") && !text.contains("[items]"));
        }

        IniTemplate shipped = manager.getTemplate("order.ini");
        // The written file takes effect only after clearTemplate drops the cached copy, so the
        // next getTemplate must build a new instance from it.
        AssetReader.writeFile(RuntimeEnvironment.getApplication(), "order.ini", "[items]\n* ${productName}");
        manager.clearTemplate("order.ini");
        assertNotSame(shipped, manager.getTemplate("order.ini"));
        // There is one line per row, joined by "\n" with none at the end.
        assertEquals("* Milk\n* Bread", manager.getTemplate("order.ini").render(order));
    }

    @Test
    public void aWideShortLogoPrintsAsTwoBands() {
        // 576 dots wide, 30 high: two 24-dot bands of 5 + 576 * 3 + 1 bytes, with 6 bytes before and 2 after
        Bitmap logo = Bitmap.createBitmap(576, 30, Bitmap.Config.ARGB_8888);
        // The 30 rows round up to 2 bands: 6 + 2 × 1734 + 2 = 3476 bytes.
        assertEquals(6 + 2 * (5 + 576 * 3 + 1) + 2, PrinterHelper.bitmapToEscPos(logo).length);
    }
}
