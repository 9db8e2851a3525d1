package com.ibm.wbiservers.brules.core.codegen;

import javax.lang.model.SourceVersion;

/**
 * Java names of rule logic's parts (a rule's label as the name of its method).
 */
public class Util {

	/** Whether the text is a Java identifier (not a keyword or literal). */
	public static boolean isValidJavaIdentifier(String name) {
		// isName also accepts dotted qualified names such as "a.b", so a dot is rejected here.
		return name != null && SourceVersion.isName(name) && name.indexOf('.') < 0;
	}

	/**
	 * The text as a Java identifier: each character that cannot stand in one becomes '_', a leading one that cannot
	 * start one is prefixed with '_', as is a keyword.
	 */
	public static String getValidJavaIdentifier(String name) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; name != null && i < name.length(); i++) {
			char c = name.charAt(i);
			result.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		// Null or empty input gives "_"; "9lives" becomes "_9lives" and the keyword "class"
		// becomes "_class".
		if (result.length() == 0 || !Character.isJavaIdentifierStart(result.charAt(0)) || !isValidJavaIdentifier(result.toString())) {
			result.insert(0, '_');
		}
		return result.toString();
	}
}
