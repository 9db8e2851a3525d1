package com.ibm.wbit.java.core.util;

/**
 * Keys used for extension data.
 */
public interface JavaCoreConstants {	
	//keys for extensions
	public static final String PORTTYPE_NAME = "PORTTYPE_NAME";

}
