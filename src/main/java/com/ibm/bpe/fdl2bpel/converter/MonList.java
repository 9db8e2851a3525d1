package com.ibm.bpe.fdl2bpel.converter;

import java.util.ArrayList;

/// List of file names
///
public class MonList {

	/// Constructor
	///
	public MonList() {}

	/// Initialize list for a new FDL file
	///
	public static void init() {
		// Shared static list; it must be initialised before add or get, and calling init again
		// starts a new empty list.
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
	       "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";
	}
