package com.ibm.bpe.query.parser.orderby;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Locale;

/**
 * Parses sort attributes into a tree of the QTOB* nodes. The grammar:
 *
 * <pre>
 * Input     := Ordering ( "," Ordering )* &lt;EOF&gt;
 * Ordering  := View_prop [ ASC | DESC ]
 * View_prop := Identifier          (a column; WI.COLUMN for the work item's)
 * </pre>
 *
 * ASC and DESC are not case sensitive; identifiers keep their case.
 */
public class QTOBParser implements QTOBParserTreeConstants {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /* token kinds */
  public static final int EOF = 0;
  public static final int IDENTIFIER = 1;
  public static final int COMMA = 2;
  public static final int ASC = 3;
  public static final int DESC = 4;

  /** The next token, not yet consumed. */
  private Token token;
  /** The token consumed last. */
  private Token previous;
  /** The nodes open on the way down; the top one is the parent of the next node closed. */
  private final ArrayDeque<SimpleNode> nodes = new ArrayDeque<SimpleNode>();

  public QTOBParser(String sortAttributes) throws ParseException {
    token = tokenize(sortAttributes);
  }

  /** Parses all sort attributes and returns the root of their tree. */
  public QTOBInput Input() throws ParseException {
    QTOBInput n = open(new QTOBInput(this, JJTINPUT));
    Ordering();
    while (token.kind == COMMA) {
      consume();
      Ordering();
    }
    // Ordering has already refused anything but ASC, DESC, a comma or the end. Only a token
    // following ASC or DESC can fail here, as in "a ASC b".
    expect(EOF, ",", "<EOF>");
    close(n);
    return n;
  }

  /**
   * Builds Ordering, View_prop and Identifier, each nested in the one before. ASC or DESC gets no
   * node of its own and shows only as the Ordering's last token.
   */
  private void Ordering() throws ParseException {
    SimpleNode n = open(new QTOBOrdering(this, JJTORDERING));
    SimpleNode v = open(new QTOBView_prop(this, JJTVIEW_PROP));
    SimpleNode i = open(new QTOBIdentifier(this, JJTIDENTIFIER));
    expect(IDENTIFIER, "<IDENTIFIER>");
    // Closed innermost first, because close pops the top of the stack and attaches the node to the
    // one below it.
    close(i);
    close(v);
    if (token.kind == ASC || token.kind == DESC) {
      consume();
    } else if (token.kind != COMMA && token.kind != EOF) {
      throw error("ASC", "DESC", ",", "<EOF>");
    }
    close(n);
  }

  private <T extends SimpleNode> T open(T node) {
    node.setFirstToken(token);
    nodes.push(node);
    return node;
  }

  /**
   * Must be called on the node opened last and still open. Its last token is the one consumed
   * last, and the root, with nothing below it, gets no parent.
   */
  private void close(SimpleNode node) {
    nodes.pop();
    node.setLastToken(previous);
    SimpleNode parent = nodes.peek();
    if (parent != null) {
      node.jjtSetParent(parent);
      parent.jjtAddChild(node, parent.jjtGetNumChildren());
    }
  }

  private void consume() {
    previous = token;
    token = token.next;
  }

  private void expect(int kind, String... expected) throws ParseException {
    if (token.kind != kind) {
      throw error(expected);
    }
    consume();
  }

  private ParseException error(String... expected) {
    return new ParseException("Encountered \"" + token.image + "\" at line " + token.beginLine + ", column "
        + token.beginColumn + "; expected one of " + Arrays.asList(expected), token, expected);
  }

  /** Splits the sort attributes into their tokens; returns the first, the chain ends with an EOF token. */
  static Token tokenize(String s) throws ParseException {
    Token first = null;
    Token last = null;
    int line = 1;
    int column = 1;
    int i = 0;
    final int n = s.length();
    while (true) {
      while (i < n && Character.isWhitespace(s.charAt(i))) {
        if (s.charAt(i++) == '\n') {
          line++;
          column = 1;
        } else {
          column++;
        }
      }
      Token t = new Token();
      t.beginLine = line;
      t.beginColumn = column;
      int start = i;
      if (i >= n) {
        t.kind = EOF;
        t.image = "";
      } else if (s.charAt(i) == ',') {
        t.kind = COMMA;
        i++;
      } else if (isIdentifierStart(s.charAt(i))) {
        i = word(s, i);
        boolean qualified = false;
        // A dot joins the next word only if a letter, underscore or dollar follows it. So WI.DESC
        // is one identifier, while "a." stops at the dot, which then fails as a lexical error.
        while (i + 1 < n && s.charAt(i) == '.' && isIdentifierStart(s.charAt(i + 1))) {
          qualified = true;
          i = word(s, i + 1);
        }
        String upper = s.substring(start, i).toUpperCase(Locale.ENGLISH);
        t.kind = qualified ? IDENTIFIER : "ASC".equals(upper) ? ASC : "DESC".equals(upper) ? DESC : IDENTIFIER;
      } else {
        t.image = s.substring(i, i + 1);
        throw new ParseException("Lexical error at line " + line + ", column " + column + ": " + s.substring(i), t, null);
      }
      if (t.image == null) {
        t.image = s.substring(start, i);
      }
      column += i - start;
      t.endLine = line;
      t.endColumn = Math.max(column - 1, 0);
      if (first == null) {
        first = t;
      } else {
        last.next = t;
      }
      last = t;
      if (t.kind == EOF) {
        return first;
      }
    }
  }

  private static boolean isIdentifierStart(char c) {
    return Character.isLetter(c) || c == '_' || c == '$';
  }

  private static int word(String s, int i) {
    while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_' || s.charAt(i) == '$')) {
      i++;
    }
    return i;
  }
}
