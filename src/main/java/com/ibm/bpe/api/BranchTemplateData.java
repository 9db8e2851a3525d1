package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * This interface describes the read operations for a {@code BranchTemplateData} DO.
 * {@code BranchTemplateData} is a definition object DO for the structure of a
 * branch of a {@code BranchGroupTemplateData}.
 * {@code BranchTemplateData} is used to define the activation decision and 
 * further configuration of a branch of a {@code BranchGroupTemplateData}.
 */
public interface BranchTemplateData extends Serializable
{
  public static final String COPYRIGHT 
    = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; 

  /** 
   * 
   * Get the condition of the branch template.
   * 
   * @return the condition of the branch template or null, if not set.
   */
  public String getCondition();

}
