// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp.util): a dotted version number such as 7.0.0, compared part by part.
package com.ibm.wbit.bpelpp.util;

import java.util.regex.Pattern;

public class VersionInfo implements Comparable<VersionInfo> {

	/** A version of one to four numeric parts separated by dots. */
	public static final Pattern PATTERN = Pattern.compile("\\d+(\\.\\d+){0,3}");

	private final int[] parts = new int[4];

	public VersionInfo(String version) {
		String[] p = version.split("\\.");
		for (int i = 0; i < p.length && i < parts.length; i++) {
			parts[i] = Integer.parseInt(p[i]);
		}
	}

	public int compareTo(VersionInfo other) {
		for (int i = 0; i < parts.length; i++) {
			if (parts[i] != other.parts[i]) {
				return parts[i] < other.parts[i] ? -1 : 1;
			}
		}
		return 0;
	}
}
