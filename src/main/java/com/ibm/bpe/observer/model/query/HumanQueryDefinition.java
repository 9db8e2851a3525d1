/*
 * Declares no query properties of its own; all its settings come from AbstractQueryDefinition.
 */
package com.ibm.bpe.observer.model.query;

public class HumanQueryDefinition extends AbstractQueryDefinition {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
  private static final long serialVersionUID = 1L;    
}
