// Stand-in for the IDE base's model utilities (com.ibm.wbit.model.utils): their messages, with arguments.
package com.ibm.wbit.model.utils;

import java.text.MessageFormat;

public class ModelUtilMessages {

	public static String getString(String key) {
		if ("ERROR_INVALID_JAVA_IDENTIFIER_SUB".equals(key)) //$NON-NLS-1$
			return "{0} is not a valid Java identifier."; //$NON-NLS-1$
		return key;
	}

	public static String getString(String key, Object argument) {
		return MessageFormat.format(getString(key), new Object[] { argument });
	}
}
