package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a task instance. The equals() method of two TKIID instances are true, if and only if 
 * these TKIID instances identify the same task instance.
 * 
 */
public interface TKIID extends OID
{
  /**
   * Contains the copyright statement for the component.
   */
  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright IBM Corporation 2004.\n\n";
}
