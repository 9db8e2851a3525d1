package com.ibm.bpe.api;

/**
 * This interface describes the read-write operations for a {@code BranchTemplateData} DO.
 * {@code BranchTemplateData} is a definition object DO for the structure of a
 * branch of a {@code BranchGroupTemplateData}.
 * {@code BranchTemplateData} is used to define the activation decision and 
 * further configuration of a branch of a {@code BranchGroupTemplateData}.
 * 
 * @see com.ibm.bpe.api.BranchTemplateData
 */
public interface BranchTemplateRWData extends BranchTemplateData
{
  public static final String COPYRIGHT 
    = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; 

}
