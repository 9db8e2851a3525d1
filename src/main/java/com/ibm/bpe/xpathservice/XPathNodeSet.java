package com.ibm.bpe.xpathservice;

import java.util.List;

/**
 * A node set handed to or returned by an extension function.
 */
public interface XPathNodeSet {

  /**
   * Adds a node (a value) at the end of the set.
   */
  public void add(Object node);

  /**
   * @return the values of the nodes, in document order (the order they were added).
   */
  public List getValues();
}
