/*
 * Collects file names in one static list, in the order they are added, and returns them as an
 * array.
 */
package com.ibm.bpe.fdl2bpel.converter;

import java.util.ArrayList;

public class ScdlList {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";

	public static void init() {
		list = new ArrayList();
	}

	public static void add(String fileName) {
		list.add(fileName);
		CEnv.trace("fileName: " + fileName);
	}

	public static String[] get() {
		return (String[]) list.toArray(new String[list.size()]);
	}

	/**
	 * Stays null until init runs, so calling add or get before init throws NullPointerException.
	 */
	static ArrayList list = null;
}
