/*
 * Activity contract for a whole process; it declares no members of its own.
 */
package com.ibm.bpe.bpmn2wfg.provider;

public interface IBPMNProcess extends IBPMNActivity {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
}
