package com.ibm.bpe.fdl2bpel.converter;

import java.util.ArrayList;

/// List of file names
///
public class FileNameList {

	/// Constructor
	///
	public FileNameList() {}

	/// Initialize list for a new FDL file
	///
	public static void init() {
		// The list is shared static state; it must be initialised before add or get, which
		// otherwise throw NullPointerException.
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
		// Returns a new array, so callers can change it without affecting the list.
		return (String[]) list.toArray(new String[list.size()]);
		}

	static ArrayList list = null;

	public static final String COPYRIGHT =
	       "\n\n(C) Copyright Example Vendor 2006, 2008.\n\n";
	}
