/*
 * Holds shared string key constants: the process instance ID key and keys for a process template's
 * name and valid-from value.
 */
package com.ibm.bpe.invocation;

public class Identifiers
{
  static final public String COPYRIGHT = "\n" + "\n" + "(C) Copyright IBM Corporation 2005, 2006.\n" + "\n";


  /**
   * Key for the process instance ID
   */
  public static final String PIID = "piid";
  
  public static final String PT_NAME = "processTemplateName";
  
  public static final String PT_VALIDFROM = "processTemplateValidFrom";
}
