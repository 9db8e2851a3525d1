// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils): reads the generator mark of generated Java code: "//@generated:<generator id>" starts the generator's model, after the generated Java.
package com.ibm.wbit.visual.utils;

public class Utils {

	private static final String GENERATED = "//@generated:"; //$NON-NLS-1$

	private static final String GENERATED_END = "//@generated:end"; //$NON-NLS-1$

	/** The id of the generator that wrote the code, or null for code not generated. */
	public static String getGeneratorId(String code) {
		if (code == null) {
			return null;
		}
		String[] lines = code.split("\r?\n"); //$NON-NLS-1$
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].startsWith(GENERATED) && !lines[i].startsWith(GENERATED_END)) {
				return lines[i].substring(GENERATED.length()).trim();
			}
		}
		return null;
	}

	/** The generated Java of the code: what comes before the generator's mark (all of it when there is none). */
	public static String getGeneratedCode(String code) {
		if (code == null) {
			return null;
		}
		int start = 0;
		while (start < code.length()) {
			int end = code.indexOf('\n', start);
			String line = code.substring(start, end < 0 ? code.length() : end);
			if (line.startsWith(GENERATED) && !line.startsWith(GENERATED_END)) {
				return code.substring(0, start);
			}
			start = end < 0 ? code.length() : end + 1;
		}
		return code;
	}
}
