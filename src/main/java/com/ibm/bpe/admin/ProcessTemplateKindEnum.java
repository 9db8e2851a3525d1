package com.ibm.bpe.admin;

/**
 * The kinds of process templates an administrative state change applies to: the BPEL process
 * templates only, or templates of every kind.
 */
public enum ProcessTemplateKindEnum
{
  /**
   * The declaration order gives ordinal(), so reordering or inserting constants changes those
   * values.
   */
  BPEL,
  ALL;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n";
}
