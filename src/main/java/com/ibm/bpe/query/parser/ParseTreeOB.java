/*
 * Holds the root node of parsed sort attributes; that node is the orderby parser's SimpleNode, not
 * the condition parser's class of the same name.
 */
package com.ibm.bpe.query.parser;

import com.ibm.bpe.query.parser.orderby.SimpleNode;

/**
 * The parse tree of sort attributes.
 */
public class ParseTreeOB {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final SimpleNode _root;

  public ParseTreeOB(SimpleNode root) {
    _root = root;
  }

  public SimpleNode getRootNode() {
    return _root;
  }
}
