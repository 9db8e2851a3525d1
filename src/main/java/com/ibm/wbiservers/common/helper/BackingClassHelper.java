package com.ibm.wbiservers.common.helper;

/**
 * The Java class that backs an artifact of a module (the code generated for a rule file, ...): named after the
 * artifact's file, in the package of the folders that hold it.
 */
public class BackingClassHelper {

	/**
	 * The simple name of the class of the artifact at the project-relative path: its file's name without the
	 * extension, as a Java identifier.
	 */
	public static String generateSimpleBackingClassName(String path) {
		// lastIndexOf gives -1 for a path without folders, so the whole path is the file name.
		String name = path.substring(path.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		// Only the last dot is dropped. For example, "rules/my-rule.brg" gives my_rule, "a.b.brg"
		// gives a_b, and "1x.brg" gives _1x.
		return identifier(dot < 0 ? name : name.substring(0, dot));
	}

	/** The package of the class of the artifact at the project-relative path: its folders, each a Java identifier. */
	public static String generateBackingClassPackageName(String path) {
		StringBuffer result = new StringBuffer();
		String[] segments = path.split("/"); //$NON-NLS-1$
		for (int i = 0; i < segments.length - 1; i++) {
			// Empty segments from leading or doubled slashes are skipped, and the file segment is
			// left out. For example, "com/acme rules/x.brg" gives com.acme_rules.
			if (segments[i].length() > 0) {
				if (result.length() > 0) {
					result.append('.');
				}
				result.append(identifier(segments[i]));
			}
		}
		return result.toString();
	}

	private static String identifier(String text) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			result.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		// A leading character that can only continue an identifier, such as a digit, gets an
		// underscore before it.
		if (result.length() > 0 && !Character.isJavaIdentifierStart(result.charAt(0))) {
			result.insert(0, '_');
		}
		return result.toString();
	}
}
