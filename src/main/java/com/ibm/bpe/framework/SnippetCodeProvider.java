/*
 * Supplies snippet code as an array of byte arrays through getSnippetCode.
 */
package com.ibm.bpe.framework;

public interface SnippetCodeProvider {
	
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2005.\n\n";
	  

	public byte[][] getSnippetCode();
	
}
