/*
 * Static string check with no Android dependency; a string of only whitespace counts as not empty.
 */
package com.garvolio.garvolioFM_300000958.util;

public class DMUtil {

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
