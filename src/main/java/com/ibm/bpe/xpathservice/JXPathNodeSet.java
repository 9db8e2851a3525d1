package com.ibm.bpe.xpathservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.jxpath.NodeSet;
import org.apache.commons.jxpath.ri.QName;
import org.apache.commons.jxpath.ri.model.NodePointer;

/**
 * A node set of values; it is also a JXPath node set, so an extension function that returns it
 * gives a node-set to the expression (e.g. for count()).
 */
class JXPathNodeSet implements XPathNodeSet, NodeSet {

  private final List<Object> _values = new ArrayList<Object>();

  JXPathNodeSet() {
  }

  JXPathNodeSet(List values) {
    // The values are copied, so later changes to the given list do not show here.
    _values.addAll(values);
  }

  public void add(Object node) {
    _values.add(node);
  }

  public List getValues() {
    // This is a read-only view; add still changes what it shows.
    return Collections.unmodifiableList(_values);
  }

  public List getNodes() {
    return getValues();
  }

  public List getPointers() {
    List<Object> pointers = new ArrayList<Object>(_values.size());
    for (Object value : _values) {
      // Each call builds new pointers, all named "node", in the default locale.
      pointers.add(NodePointer.newNodePointer(new QName(null, "node"), value, Locale.getDefault()));
    }
    return pointers;
  }

  public String toString() {
    return "XPathNodeSet" + _values;
  }
}
