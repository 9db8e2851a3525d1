package com.ibm.bpe.engine;

/**
 * This is the interface for the bpe engine
 */
public interface BpelEngine 
{
	   /**
	    * Marker interface with no methods.
	    */
	   public static final String COPYRIGHT ="\n\n Copyright Example Vendor 2010.\n\n";    
	
}
