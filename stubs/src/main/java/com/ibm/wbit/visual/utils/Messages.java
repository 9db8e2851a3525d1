// Stand-in for the IDE's visual editor utilities (com.ibm.wbit.visual.utils): their message texts (the key itself where it has none).
package com.ibm.wbit.visual.utils;

import java.util.HashMap;
import java.util.Map;

public class Messages {

	private static final Map<String, String> TEXTS = new HashMap<String, String>();

	static {
		TEXTS.put("XPathLoctionWrapperCommand.label", "Edit Location Path"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static String getString(String key) {
		String text = TEXTS.get(key);
		return text == null ? key : text;
	}
}
