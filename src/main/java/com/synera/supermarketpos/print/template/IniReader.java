package com.synera.supermarketpos.print.template;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a receipt template in INI form:
 * <pre>
 * ; a comment
 * [header]
 * ${center}${shopName}
 * [items]
 * ${productName}${price}${num}${gTotal}
 * [footer]
 * -QRCode-
 * </pre>
 * A line "[name]" starts a section, a line starting with ';' is a comment, and every other line
 * is a text line of the current section (lines before the first header form an unnamed section).
 * IniTemplate.render fills the ${key} placeholders.
 */
public class IniReader {
    private static final IniReader INSTANCE = new IniReader();

    private IniReader() {
    }

    public static IniReader getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when the reader fails, so the caller can try again later. The reader is not
     * closed.
     */
    public IniTemplate read(Reader reader) {
        List<IniTemplate.Section> sections = new ArrayList<>();
        IniTemplate.Section section = new IniTemplate.Section("");
        sections.add(section);
        try {
            BufferedReader in = new BufferedReader(reader);
            String line;
            while ((line = in.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.startsWith(";")) {
                    continue;
                }
                if (trimmed.length() > 1 && trimmed.startsWith("[") && trimmed.endsWith("]")) {
                    section = new IniTemplate.Section(trimmed.substring(1, trimmed.length() - 1).trim());
                    sections.add(section);
                } else {
                    section.lines.add(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return new IniTemplate(sections);
    }
}
