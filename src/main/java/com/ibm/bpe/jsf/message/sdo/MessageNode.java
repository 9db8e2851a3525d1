package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.message.sdo.SDOImplHelper;

/**
  * This class represents a node in the message tree
  */
public interface MessageNode {

  static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * @return the parent MessageItem. The root node has no parent, so methods
   *         returns null.
   */
  public MessageNode getParent();

  /**
   * @return the next sibling of this node. Root nodes have no siblings. If the
   *         node is the last one of the sibling nodes it returns null.
   */
  public MessageNode getNextSibling();

  /**
   * @return the first child of this node. Leaf nodes have no children, so method
   *         returns null.
   */
  public MessageNode getFirstChild();

  /**
   * @return the number of node under the parent
   */
  public int getNumberBrotherAndSister();

  /**
   * @return the jsf component identifier
   */
  public String getIdentifier();

  /**
   * @return the xpath to this node (separators are "/")
   */
  public String getXPath();

  /**
   * @return true if the node is a leaf
   */
  public boolean isLeaf();

  /**
   * @return true if insert is possible, otherwise false
   */
  public boolean isInsertPossible();

  /**
   * @return true if append is possible, otherwise false
   */
  public boolean isAppendPossible();

  /**
   * @return return false if remove is not possible
   */
  public boolean isRemovePossible();

  /**
   * @return true if node should be displayed as a input element in a dialog
   */
  public boolean isSimplified();

  /**
   * @return true if the node is read-only
   */
  public boolean isReadOnly();

  /**
   * @return true if the node represents a boolean value, false otherwise
   */
  public boolean isBooleanField();

  /**
   * @return SDOImplHelper Implementation Helper for the model object of this node
   */
  public SDOImplHelper getSDOImplHelper();
}
