/*
 * Checked exception that carries only a message string; it wraps no cause, so callers must declare
 * or catch it.
 */
package com.ibm.bpe.bpmn2wfg.provider;

public class BPMNWFGException extends Exception {  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
  
  private static final long serialVersionUID = 4271606058423159010L;

  public BPMNWFGException(String message) {
		super(message);
	}
}
