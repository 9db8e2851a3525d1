/*
 * Holds the root node of a parsed condition, as QTParser.Input returns it, for visitors to walk.
 */
package com.ibm.bpe.query.parser;

/**
 * The parse tree of a condition.
 */
public class ParseTree {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final SimpleNode _root;

  public ParseTree(SimpleNode root) {
    _root = root;
  }

  public SimpleNode getRootNode() {
    return _root;
  }
}
