package com.ibm.bpc.clientcore;

import java.util.Locale;

/**
 * Context Object for the command execution.
 * A class that implements this interface should be passed to command when
 * {@link Command#setContext(Object)} is called. 
 * 
 */
public interface CommandContext {
  /**
   * The locale is meant to be used for messages that the command produces.
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";//$NON-NLS-1$

  /**
   * Returns Locale for the Context.
   */
  public Locale getLocale();
}
