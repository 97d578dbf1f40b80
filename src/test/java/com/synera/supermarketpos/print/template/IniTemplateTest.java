/*
 * Parses one template text with IniReader and renders it against an order map, checking comments,
 * headers, the items section and placeholder fallbacks at once.
 */
package com.synera.supermarketpos.print.template;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

/** Rules of the receipt template text (IniReader / IniTemplate). */
public class IniTemplateTest {

    @Test
    public void rowKeysWinOverOrderKeysAndMissingOrNullValuesAreBlank() {
        IniTemplate template = IniReader.getInstance().read(new StringReader(
                "top ${title}\n; comment\n[head]\n  [x] ${missing}|${nil}\n[items]\n${name}-${shop}\n[end]\n${unclosed"));
        HashMap<String, Object> order = new HashMap<>();
        order.put("title", "T");
        order.put("nil", null);
        order.put("name", "order-level");
        order.put("shop", "S");
        HashMap<String, Object> row = new HashMap<>();
        row.put("name", "A");
        order.put("items", new ArrayList<>(Arrays.asList(row, new HashMap<String, Object>())));

        // Traced: "; comment" and the unindented headers vanish, while the indented "[x]" stays as
        // text. Missing and null values give "". Row one yields "A-S", the empty row falls back to
        // the order's name, and "${unclosed" is left as it is.
        assertEquals("top T\n  [x] |\nA-S\norder-level-S\n${unclosed", template.render(order));
    }
}
