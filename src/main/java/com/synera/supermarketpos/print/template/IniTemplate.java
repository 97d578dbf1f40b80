package com.synera.supermarketpos.print.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed receipt template (see IniReader). render writes the sections in file order. A section
 * whose name is a key holding a list of maps is written once per map, and its placeholders are
 * looked up in that map first, then in the whole map. A missing or null value is written as "".
 */
public class IniTemplate {
    private final List<Section> sections;

    IniTemplate(List<Section> sections) {
        this.sections = sections;
    }

    public String render(HashMap<String, Object> params) {
        List<String> out = new ArrayList<>();
        for (Section section : sections) {
            Object value = params.get(section.name);
            if (value instanceof List) {
                for (Object row : (List<?>) value) {
                    for (String line : section.lines) {
                        out.add(fill(line, row instanceof Map ? (Map<?, ?>) row : null, params));
                    }
                }
            } else {
                for (String line : section.lines) {
                    out.add(fill(line, null, params));
                }
            }
        }
        return String.join("\n", out);
    }

    // Replaces each ${key}; an unclosed "${" is kept as text.
    private static String fill(String line, Map<?, ?> row, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int start;
        while ((start = line.indexOf("${", from)) >= 0) {
            int end = line.indexOf('}', start + 2);
            if (end < 0) {
                break;
            }
            sb.append(line, from, start);
            String key = line.substring(start + 2, end);
            Object value = row != null && row.containsKey(key) ? row.get(key) : params.get(key);
            sb.append(value == null ? "" : String.valueOf(value));
            from = end + 1;
        }
        sb.append(line.substring(from));
        return sb.toString();
    }

    static class Section {
        final String name;
        final List<String> lines = new ArrayList<>();

        Section(String name) {
            this.name = name;
        }
    }
}
