// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): the valid process name of a display name.
package com.ibm.wbit.bpel.ui.util;

public class BPELUtil {

	/** The name made of a display name: what an XML name cannot hold becomes '_', and a name that cannot start one gets '_' before it. */
	public static String generateValidName(String displayName) {
		StringBuffer name = new StringBuffer();
		for (int i = 0; i < displayName.length(); i++) {
			char c = displayName.charAt(i);
			name.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' ? c : '_');
		}
		if (name.length() > 0 && !(Character.isLetter(name.charAt(0)) || name.charAt(0) == '_'))
			name.insert(0, '_');
		return name.toString();
	}
}
