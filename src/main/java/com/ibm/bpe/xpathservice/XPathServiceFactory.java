package com.ibm.bpe.xpathservice;

/**
 * Creates XPath services and the node sets their extension functions return.
 */
public final class XPathServiceFactory {

  /**
   * Only static factory methods are used; no instance is created.
   */
  private XPathServiceFactory() {
  }

  /**
   * @return a new service of the given type. Both types evaluate through JXPath, which navigates
   *         business objects through the data object pointers (com.ibm.bpe.xpathbase), DOM nodes
   *         and beans.
   */
  public static XPathService getXPathService(XPathServiceType type) {
    // A null type falls back to JXPATH; both types build a JXPathService.
    return new JXPathService(type == null ? XPathServiceType.JXPATH : type);
  }

  /**
   * @return a new, empty node set that services of the given type accept as a node-set argument
   *         and result.
   */
  public static XPathNodeSet newXPathNodeSet(XPathServiceType type) {
    // The type is not read; every type gets a JXPathNodeSet.
    return new JXPathNodeSet();
  }
}
