/*
 * Integer codes for activity instances, process templates, process instances, and one code meaning
 * all of them.
 */
package com.ibm.bpe.api;

public interface ObjectType {
	// Copyright of this type structure
	public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2008.\n\n";
	
	public final static int ACTIVITY_INSTANCE = 1;
	public final static int PROCESS_TEMPLATE  = 2;
	public final static int PROCESS_INSTANCE  = 3;
	public final static int ALL               = 99;
}
