package com.ibm.wbiserver.xct.bpc;

/**
 * The process engine's access to the cross-component trace service.
 */
public class Svc
{
  /** The one trace service of the engine. */
  public static final Xct Xct = new Xct();
}
