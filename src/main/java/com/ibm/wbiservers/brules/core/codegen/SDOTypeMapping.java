package com.ibm.wbiservers.brules.core.codegen;

public class SDOTypeMapping {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

}
