package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Represents a variable template of a process template. This interface is read-only.
 */
public interface VariableTemplateData
  extends Serializable
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Returns the id.
   * @return id.
   */
  public CTID getID();

  /**
   * Returns the name.
   * @return name.
   */
  public String getName();

}
