package com.ibm.bpe.xpathservice;

/**
 * The kinds of XPath service the factory can create: JXPATH evaluates on the business objects
 * through JXPath and its data object pointers, XCI is asked for business objects in lazy mode.
 */
public enum XPathServiceType {
  /**
   * The factory builds a JXPathService for either constant.
   */
  JXPATH, XCI;
}
