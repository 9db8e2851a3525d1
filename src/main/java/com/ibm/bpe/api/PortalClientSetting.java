package com.ibm.bpe.api;

/**
 * Adds nothing to ClientSetting; it serves only as a type marker.
 */
public interface PortalClientSetting extends ClientSetting{
	
	 public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

}
