package com.ibm.bpe.query.parser.orderby;

/**
 * Sort attributes that do not follow the grammar: the token found where another was expected (the
 * expected ones are given by their images), or, for a lexical error, no expected tokens and the
 * position of the character that starts no token.
 */
public class ParseException extends Exception {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private static final long serialVersionUID = 1L;

  /** The token that does not fit; for a lexical error, a token holding the offending text. */
  public final Token currentToken;

  /** The images of the tokens that would fit there; null for a lexical error. */
  public final String[] expected;

  public ParseException(String message, Token currentToken, String[] expected) {
    super(message);
    this.currentToken = currentToken;
    this.expected = expected;
  }

  /**
   * Lexical errors come from the tokenizer, which runs in the parser's constructor, so they are
   * thrown before any parse tree is built.
   */
  public boolean isLexicalError() {
    return expected == null;
  }
}
