package com.ibm.bpe.api;

/**
 * Defines operation modes of business process server
 * 
 */
public interface OperationMode
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
  
	/**
	 * Archive operation mode.
	 */
	public final static int ARCHIVE = 0;

	/**
	 * Runtime operation mode.
	 */
	public final static int RUNTIME = 1;
}
