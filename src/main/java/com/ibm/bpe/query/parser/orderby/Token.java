package com.ibm.bpe.query.parser.orderby;

/**
 * A token of sort attributes: its kind (one of the constants of {@link QTOBParser}), its text as written
 * and where it starts and ends (1-based line and column). The tokens of the sort attributes are chained
 * through {@link #next}; the last one is the end of input.
 */
public class Token {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  public int kind;
  public int beginLine;
  public int beginColumn;
  public int endLine;
  /**
   * Inclusive: DESC beginning at column 6 ends at column 9. The end-of-input token ends one column
   * before it begins.
   */
  public int endColumn;
  public String image;
  public Token next;

  public String toString() {
    return image;
  }
}
