/*
 * Serializable view of one variable instance that exposes only getters: its value, its owning
 * process instance ID and its business-relevance flag.
 */
package com.ibm.bpe.api;

import java.io.Serializable;

public interface VariableInstanceData
  extends Serializable
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  public Serializable getData();

  public PIID getProcessInstanceID();

  public boolean isBusinessRelevant();

}
