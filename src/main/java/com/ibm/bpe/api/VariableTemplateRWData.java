/*
 * Variable template view that adds navigation to its owning process template.
 */
package com.ibm.bpe.api;

public interface VariableTemplateRWData
  extends VariableTemplateData
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  public ProcessTemplateRWData getProcessTemplate();

}
