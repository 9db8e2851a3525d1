package com.ibm.bpe.fdl2bpel.converter;

import java.util.ArrayList;

/// Lists of ".itel" files to convert 
///
public class ITelList {

	/// Constructor
	///
	public ITelList() {}

	/// Initialize list for a new FDL file
	///
	public static void init() {
		// Shared static list; init must run before add or get, and calling it again discards
		// earlier entries.
		list = new ArrayList();
		}

	/// Add a file name to list ("for later display")
	///
	public static void add(String fileName) {
		list.add(fileName);
		CEnv.trace("fileName: " + fileName); //$NON-NLS-1$
		}

	/// get list content
	///
	public static String[] get() {
		// Returns a new array built from the current entries.
		return (String[]) list.toArray(new String[list.size()]);
		}

	static ArrayList list = null;

	public static final String COPYRIGHT =
	       "\n\n(C) Copyright Example Vendor 2003, 2008.\n\n";
	}
