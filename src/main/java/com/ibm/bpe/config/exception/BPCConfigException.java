package com.ibm.bpe.config.exception;

import com.ibm.bpe.api.ProcessException;

/**
 * Base for the configuration exceptions in this package; every message is looked up in the
 * bpcConfigPIIMessages bundle.
 */
public class BPCConfigException extends ProcessException {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2009.\n\n";
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructor 
   * @param exception Throwable
   */
  public BPCConfigException(final Throwable exception)
  {
    super(exception);
  }

  /**
   * Constructor for BPC config messages
   * @param sMessageId String
   * @param oParams Object[]
   * @param sMessageIdEnglish String
   * @param exception Throwable
   */
  public BPCConfigException(final String sMessageId,
                             final Object[] oParams,
                             final String sMessageIdEnglish,
                             final Throwable exception)
  {
    // Fixes the bundle name so subclasses pass only the key, parameters and message id such as
    // "CWWBZ0002E".
    super("com.ibm.bpe.config.resources.bpcConfigPIIMessages", sMessageId, oParams, sMessageIdEnglish, exception);
  }
}
