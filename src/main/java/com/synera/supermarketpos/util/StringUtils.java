package com.synera.supermarketpos.util;

import android.content.Context;

import com.synera.supermarketpos.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String related tools.
 */
public class StringUtils {

	/**
	 * Returns the first group matched by the first pattern, falling back to the second pattern.
	 *
	 * @param s
	 *            String to search
	 * @return The first matched group, or an empty string if nothing matches
	 */
	public static String extractGroup(String s) {
		String group = "";
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(s);
		if (m.find()) {
			if (m.group(1) == null) {
				group = "";
			} else {
				group = m.group(1);
			}
		} else {
			p = Pattern.compile("");
			m = p.matcher(s);
			if (m.find() && m.group(1) != null) {
				group = m.group(1);
			}
		}
		return group;
	}

	public static String getAppString(int resId) {
		return getContextString(App.getAppInstance(), resId);
	}

	/**
	 * get string by context and resId, falling back to the application context
	 */
	public static String getContextString(Context context, int resId) {
		if (context == null) {
			return App.getAppInstance().getString(resId);
		} else {
			return context.getString(resId);
		}
	}

	/**
	 * Length of the string after removing every match of the pattern, or -1 for null.
	 */
	public static int strippedLength(String s) {
		if (s == null) {
			return -1;
		} else {
			String regEx = "";

			Pattern p = Pattern.compile(regEx);

			Matcher m = p.matcher(s);

			s = m.replaceAll("");

			return s.length();
		}
	}
}
