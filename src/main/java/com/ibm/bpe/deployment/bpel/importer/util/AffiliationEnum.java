package com.ibm.bpe.deployment.bpel.importer.util;

/**
 * The path of the process an activity belongs to: the standard (normal) path, a fault handler
 * or a compensation handler. The activity templates store it as 1, 2 and 3.
 */
public enum AffiliationEnum
{
  /** The activity is on the normal path of the process. */
  PATH_STANDARD,
  /** The activity is part of a fault handler. */
  PATH_FAULT,
  /** The activity is part of a compensation handler. */
  PATH_COMPENSATION;

  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2010.\n\n";
}
