package com.ibm.bpe.database;

/**
 * Declares no methods, so implementing it only marks a class as usable as a TemplateCache key.
 */
public interface TemplateKey
{
  /**
   *
   ***************************************************************************************************************
   * This is the copyright statement for this module.
   **************************************************************************************************************
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
}
