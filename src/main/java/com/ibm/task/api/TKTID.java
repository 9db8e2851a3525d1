package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a task metadata. The equals() method of two TKTID instances are true, if and only if 
 * these TKTID instances identify the same task metadata.
 * 
 */
public interface TKTID extends OID
{

  /**
   * Contains the copyright statement for the component.
   */
  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright IBM Corporation 2005.\n\n";
}
