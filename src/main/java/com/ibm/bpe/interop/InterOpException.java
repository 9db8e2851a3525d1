/*
 * Process exception for the interop layer whose message text is looked up by key, by default in
 * this package's own message catalog.
 */
package com.ibm.bpe.interop;

import com.ibm.bpe.api.ProcessException;

public class InterOpException extends ProcessException {

  /** Copyright notice */
  final public static String COPYRIGHT = "\n\n" //$NON-NLS-1$
      + "(C) Copyright IBM Corporation 2005, 2006." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

  /** Message catalog used by default */
  private static final String CATALOG = "com.ibm.bpe.interop.resources.workflowupesPIIMessages"; //$NON-NLS-1$

  private static final long serialVersionUID = 1L;

  /**
   * Resolves key and vars against the fixed CATALOG instead of a catalog chosen by the caller.
   */
  public InterOpException(String key, Object[] vars, String id, Throwable cause) {
    super(CATALOG, key, vars, id, cause);
  }

  public InterOpException(Throwable cause) {
    super(cause);
  }

  /**
   * Lets the caller name the message catalog to use for the key.
   */
  public InterOpException(String catalog, String key, Object[] vars, String id, Throwable cause) {
    super(catalog, key, vars, id, cause);
  }
}
