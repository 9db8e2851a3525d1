/*
 * Contract for one simulated node firing: isValid checks enabling, and execute applies it.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition;

public interface Transition {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	public void execute();
	
	public boolean isValid();
	
}
