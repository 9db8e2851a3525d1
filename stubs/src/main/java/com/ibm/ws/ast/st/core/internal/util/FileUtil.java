// Stand-in for the application server tools (com.ibm.ws.ast.st): file path helpers.
package com.ibm.ws.ast.st.core.internal.util;

import java.io.File;

public final class FileUtil {

	private FileUtil() {
	}

	/** The path ending in a separator ('/' when forwardSlash, else the platform's). */
	public static String ensureEndingPathSeparator(String path, boolean forwardSlash) {
		char separator = forwardSlash ? '/' : File.separatorChar;
		if (path == null || path.length() == 0) {
			return String.valueOf(separator);
		}
		char last = path.charAt(path.length() - 1);
		return last == '/' || last == '\\' ? path : path + separator;
	}
}
