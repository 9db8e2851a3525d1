package com.ibm.bpe.util;

/**
 * An XPath operator contributed through the xpath-function extension point (see
 * XPathExtensionOperationLocator): its name, as the XPath language offers it, and its type, by which
 * the locator selects operations.
 */
public interface XPathExtensionOperation {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Company 2008.\n\n";

  /**
   * The name under which XPath expressions call the operation.
   */
  public String getName();

  /**
   * The locator compares this type when it selects operations.
   */
  public String getType();
}
