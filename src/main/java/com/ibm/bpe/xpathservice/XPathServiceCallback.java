package com.ibm.bpe.xpathservice;

/**
 * Lets the caller of an XPath service keep the service's intermediate result of an expression
 * (its compiled form) between evaluations of the same expression.
 */
public interface XPathServiceCallback {

  /**
   * @return the object stored by an earlier putObjectToCache, or null.
   */
  public Object getCachedObject();

  /**
   * Stores the intermediate result of the evaluation.
   */
  public void putObjectToCache(Object objectToBeCached);
}
