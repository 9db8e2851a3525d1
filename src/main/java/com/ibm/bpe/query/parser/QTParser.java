/*
 * The constructor splits the whole condition into a linked chain of tokens ending in EOF, so a
 * lexical error is thrown before any parsing starts. Input then parses by recursive descent, one
 * method per grammar rule, deciding on the current token and, after NOT, on the token that follows
 * it. Each rule opens its node on a stack before consuming its tokens and closes it afterwards.
 * Closing records the node's first and last tokens and adds it as the last child of the node below
 * it. A syntax error carries the current token and the images of the tokens that would fit there.
 */
package com.ibm.bpe.query.parser;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parses a query-table condition into a tree of the QT* nodes. The grammar:
 *
 * <pre>
 * Input            := Condition &lt;EOF&gt;
 * Condition        := And_condition ( OR And_condition )*
 * And_condition    := Simple_condition ( AND Simple_condition )*
 * Simple_condition := [ NOT ] ( "(" Condition ")" | Operation )
 * Operation        := View_prop ( Binary_op Value | Unary_op | List_op List )
 * View_prop        := Identifier                      (a column; WI.COLUMN for the work item's)
 * Binary_op        := "=" | "&lt;&gt;" | "&lt;" | "&gt;" | "&lt;=" | "&gt;=" | [ NOT ] LIKE
 * Unary_op         := IS [ NOT ] NULL
 * List_op          := [ NOT ] IN
 * List             := "(" Value ( "," Value )* ")"
 * Value            := Param | Id | Timestamp | Literal | Prop_const
 * Param            := PARAM( Identifier-token ")"
 * Id               := ID( String-token ")"
 * Timestamp        := TS( String-token ")"
 * Literal          := Number | Float | DelimitedString | Boolean
 * Boolean          := TRUE | FALSE
 * Prop_const       := Identifier                      (a constant of the column, $USER, $LOCALE, ...)
 * </pre>
 *
 * Keywords are not case sensitive; identifiers keep their case. A string is written in single
 * quotes, a quote inside it doubled. The tokens of ID(, TS( and PARAM( include their opening
 * parenthesis, so that the token after the node's first token is its argument.
 */
public class QTParser implements QTParserTreeConstants {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /* token kinds */
  public static final int EOF = 0;
  public static final int IDENTIFIER = 1;
  public static final int INTEGER = 2;
  public static final int FLOAT = 3;
  public static final int STRING = 4;
  public static final int LPAREN = 5;
  public static final int RPAREN = 6;
  public static final int COMMA = 7;
  public static final int COMPARISON = 8;
  public static final int AND = 9;
  public static final int OR = 10;
  public static final int NOT = 11;
  public static final int IS = 12;
  public static final int NULL = 13;
  public static final int IN = 14;
  public static final int LIKE = 15;
  public static final int TRUE = 16;
  public static final int FALSE = 17;
  public static final int ID_FUNCTION = 18;
  public static final int TS_FUNCTION = 19;
  public static final int PARAM_FUNCTION = 20;

  /**
   * Both maps are keyed by the upper-cased word, which makes keywords and function names case
   * insensitive; a dotted word is never looked up.
   */
  private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();
  private static final Map<String, Integer> FUNCTIONS = new HashMap<String, Integer>();
  static {
    KEYWORDS.put("AND", AND);
    KEYWORDS.put("OR", OR);
    KEYWORDS.put("NOT", NOT);
    KEYWORDS.put("IS", IS);
    KEYWORDS.put("NULL", NULL);
    KEYWORDS.put("IN", IN);
    KEYWORDS.put("LIKE", LIKE);
    KEYWORDS.put("TRUE", TRUE);
    KEYWORDS.put("FALSE", FALSE);
    FUNCTIONS.put("ID", ID_FUNCTION);
    FUNCTIONS.put("TS", TS_FUNCTION);
    FUNCTIONS.put("PARAM", PARAM_FUNCTION);
  }

  /**
   * These images become ParseException.expected when a value or an operator is missing, and Parser
   * lists them in its message.
   */
  private static final String[] VALUES = { "PARAM(", "ID(", "TS(", "<INTEGER>", "<FLOAT>", "<STRING>", "TRUE", "FALSE", "<IDENTIFIER>" };
  private static final String[] OPERATORS = { "=", "<>", "<", ">", "<=", ">=", "LIKE", "NOT", "IS", "IN" };

  /** The next token, not yet consumed. */
  private Token token;
  /** The token consumed last. */
  private Token previous;
  /** The nodes open on the way down; the top one is the parent of the next node closed. */
  private final ArrayDeque<SimpleNode> nodes = new ArrayDeque<SimpleNode>();

  /**
   * A ParseException thrown here is always lexical (no expected tokens), because tokenizing is
   * finished before any grammar rule runs.
   */
  public QTParser(String condition) throws ParseException {
    token = tokenize(condition);
  }

  /** Parses the whole condition and returns the root of its tree. */
  public QTInput Input() throws ParseException {
    // The root is opened while the stack is empty, so close finds no parent for it.
    QTInput n = open(new QTInput(this, JJTINPUT));
    Condition();
    // Only EOF may follow a complete condition; OR and AND are listed because either could have
    // continued it. For example, "A = 1 B" fails here at B.
    expect(EOF, "OR", "AND", "<EOF>");
    close(n);
    return n;
  }

  private void Condition() throws ParseException {
    SimpleNode n = open(new QTCondition(this, JJTCONDITION));
    And_condition();
    // Each OR adds one more QTAnd_condition child; without any OR there is still one QTCondition
    // node with a single child, so every tree has the condition, and-condition and
    // simple-condition levels.
    while (token.kind == OR) {
      consume();
      And_condition();
    }
    close(n);
  }

  private void And_condition() throws ParseException {
    SimpleNode n = open(new QTAnd_condition(this, JJTAND_CONDITION));
    Simple_condition();
    while (token.kind == AND) {
      consume();
      Simple_condition();
    }
    close(n);
  }

  private void Simple_condition() throws ParseException {
    SimpleNode n = open(new QTSimple_condition(this, JJTSIMPLE_CONDITION));
    // NOT gets no node of its own; visitors see it only as the first token of the
    // QTSimple_condition node.
    if (token.kind == NOT) {
      consume();
    }
    if (token.kind == LPAREN) {
      consume();
      Condition();
      // OR and AND are expected too, because the inner condition could have continued.
      expect(RPAREN, ")", "OR", "AND");
    } else if (token.kind == IDENTIFIER) {
      Operation();
    } else {
      throw error("(", "NOT", "<IDENTIFIER>");
    }
    close(n);
  }

  private void Operation() throws ParseException {
    SimpleNode n = open(new QTOperation(this, JJTOPERATION));
    View_prop();
    // After NOT, the following token tells "NOT LIKE" from "NOT IN"; token.next is never null
    // here, since NOT is not EOF and only the EOF token ends the chain.
    if (token.kind == COMPARISON || token.kind == LIKE || (token.kind == NOT && token.next.kind == LIKE)) {
      Binary_op();
      Value();
    } else if (token.kind == IS) {
      Unary_op();
    } else if (token.kind == IN || (token.kind == NOT && token.next.kind == IN)) {
      List_op();
      List();
    } else {
      throw error(OPERATORS);
    }
    close(n);
  }

  private void View_prop() throws ParseException {
    SimpleNode n = open(new QTView_prop(this, JJTVIEW_PROP));
    Identifier();
    close(n);
  }

  private void Identifier() throws ParseException {
    SimpleNode n = open(new QTIdentifier(this, JJTIDENTIFIER));
    expect(IDENTIFIER, "<IDENTIFIER>");
    close(n);
  }

  private void Binary_op() throws ParseException {
    SimpleNode n = open(new QTBinary_op(this, JJTBINARY_OP));
    if (token.kind == NOT) {
      consume();
    }
    // The operator itself is consumed without a check, because Operation calls this only on a
    // comparison, on LIKE, or on NOT followed by LIKE; the node spans one or two tokens.
    consume();
    close(n);
  }

  private void Unary_op() throws ParseException {
    SimpleNode n = open(new QTUnary_op(this, JJTUNARY_OP));
    // IS is consumed unchecked, because Operation calls this only on IS; "A IS 5" then fails with
    // NULL and NOT expected.
    consume();
    if (token.kind == NOT) {
      consume();
    }
    expect(NULL, "NULL", "NOT");
    close(n);
  }

  private void List_op() throws ParseException {
    SimpleNode n = open(new QTList_op(this, JJTLIST_OP));
    if (token.kind == NOT) {
      consume();
    }
    // IN is consumed unchecked, because Operation has seen it, either now or after NOT.
    consume();
    close(n);
  }

  private void List() throws ParseException {
    SimpleNode n = open(new QTList(this, JJTLIST));
    expect(LPAREN, "(");
    // An empty list "()" fails here, since Value accepts no ")".
    Value();
    while (token.kind == COMMA) {
      consume();
      Value();
    }
    // A comma is listed as expected because another value could have followed.
    expect(RPAREN, ",", ")");
    close(n);
  }

  private void Value() throws ParseException {
    SimpleNode n = open(new QTValue(this, JJTVALUE));
    switch (token.kind) {
      case PARAM_FUNCTION:
        // Each function node becomes the only child of the QTValue node.
        function(new QTParam(this, JJTPARAM), IDENTIFIER, "<IDENTIFIER>");
        break;
      case ID_FUNCTION:
        function(new QTId(this, JJTID), STRING, "<STRING>");
        break;
      case TS_FUNCTION:
        function(new QTTimestamp(this, JJTTIMESTAMP), STRING, "<STRING>");
        break;
      case INTEGER:
      case FLOAT:
      case STRING:
      case TRUE:
      case FALSE:
        Literal();
        break;
      case IDENTIFIER:
        // A bare identifier in value position is wrapped as QTProp_const over QTIdentifier; in "A
        // = B", A is a QTView_prop and B a QTProp_const, both with an identifier child.
        SimpleNode c = open(new QTProp_const(this, JJTPROP_CONST));
        Identifier();
        close(c);
        break;
      default:
        throw error(VALUES);
    }
    close(n);
  }

  /** PARAM(name), ID('id') or TS('timestamp'): the function token, its argument and ")". */
  private void function(SimpleNode n, int argument, String argumentImage) throws ParseException {
    open(n);
    // The function token already includes "(", so the tokens are the function token, its argument
    // and ")". For "PARAM(x)" these are "PARAM(", "x" and ")", all spanned by the QTParam node,
    // whose second token is the argument.
    consume();
    expect(argument, argumentImage);
    expect(RPAREN, ")");
    close(n);
  }

  private void Literal() throws ParseException {
    SimpleNode n = open(new QTLiteral(this, JJTLITERAL));
    SimpleNode l;
    if (token.kind == INTEGER) {
      l = new QTNumber(this, JJTNUMBER);
    } else if (token.kind == FLOAT) {
      l = new QTFloat(this, JJTFLOAT);
    } else if (token.kind == STRING) {
      l = new QTDelimitedString(this, JJTDELIMITEDSTRING);
    } else {
      // Value calls Literal only for an integer, a float, a string, TRUE or FALSE, so this branch
      // sees only TRUE or FALSE.
      l = new QTBoolean(this, JJTBOOLEAN);
    }
    open(l);
    consume();
    close(l);
    close(n);
  }

  // ------------------------------------------------------------------- tree building

  private <T extends SimpleNode> T open(T node) {
    // The first token is the current, not yet consumed one, so a node must be opened before its
    // first token is consumed.
    node.setFirstToken(token);
    nodes.push(node);
    return node;
  }

  private void close(SimpleNode node) {
    // The top of the stack is taken to be this node, so every open must be closed in strict
    // nesting order. Its last token is the one consumed last, and since a parent closes after its
    // children, children are added in parse order.
    nodes.pop();
    node.setLastToken(previous);
    SimpleNode parent = nodes.peek();
    if (parent != null) {
      node.jjtSetParent(parent);
      parent.jjtAddChild(node, parent.jjtGetNumChildren());
    }
  }

  private Token consume() {
    // The consumed token is kept so that close can record it as a node's last token.
    previous = token;
    token = token.next;
    return previous;
  }

  private Token expect(int kind, String... expected) throws ParseException {
    // The expected images are only reported in the error; matching uses the token kind.
    if (token.kind != kind) {
      throw error(expected);
    }
    return consume();
  }

  private ParseException error(String... expected) {
    // Parser builds its user message from the token and the expected images, not from this text,
    // which it only traces.
    return new ParseException("Encountered \"" + token.image + "\" at line " + token.beginLine + ", column "
        + token.beginColumn + "; expected one of " + java.util.Arrays.asList(expected), token, expected);
  }

  // ------------------------------------------------------------------- tokens

  /** Splits the condition into its tokens; returns the first, the chain ends with an EOF token. */
  static Token tokenize(String s) throws ParseException {
    Token first = null;
    Token last = null;
    int i = 0;
    // Position of s.charAt(i), both counting from 1; it is advanced over every character,
    // whitespace included.
    int[] pos = { 1, 1 }; // line, column of s.charAt(i)
    final int n = s.length();
    while (true) {
      while (i < n && Character.isWhitespace(s.charAt(i))) {
        advance(pos, s.charAt(i++));
      }
      Token t = new Token();
      t.beginLine = pos[0];
      t.beginColumn = pos[1];
      int start = i;
      // The EOF token starts just after the last character and has an empty image.
      if (i >= n) {
        t.kind = EOF;
        t.image = "";
      } else {
        char c = s.charAt(i);
        if (isIdentifierStart(c)) {
          i = word(s, i);
          boolean qualified = false;
          // A dot joins the next part only if an identifier can start right after it, so
          // "WI.STATE" is one IDENTIFIER token, while "A." ends the word before the dot.
          while (i + 1 < n && s.charAt(i) == '.' && isIdentifierStart(s.charAt(i + 1))) {
            qualified = true;
            i = word(s, i + 1);
          }
          t.kind = IDENTIFIER;
          String upper = s.substring(start, i).toUpperCase(Locale.ENGLISH);
          // A qualified word such as "WI.AND" stays an identifier even if a part of it is a
          // keyword.
          if (!qualified && KEYWORDS.containsKey(upper)) {
            t.kind = KEYWORDS.get(upper);
          } else if (!qualified && FUNCTIONS.containsKey(upper)) {
            int j = i;
            while (j < n && Character.isWhitespace(s.charAt(j))) {
              j++;
            }
            // A function name becomes a function token only if "(" follows, whitespace allowed,
            // and the token then runs through that "("; "TS ('x')" gives the image "TS (". Without
            // "(", "ID" stays a plain identifier.
            if (j < n && s.charAt(j) == '(') {
              t.kind = FUNCTIONS.get(upper);
              i = j + 1;
            }
          }
        } else if (isNumberStart(s, i) || ((c == '-' || c == '+') && isNumberStart(s, i + 1))) {
          t.kind = INTEGER;
          // Steps over the first character, which is a digit, a point or a sign.
          i++;
          while (i < n && Character.isDigit(s.charAt(i))) {
            i++;
          }
          // For ".5" the digits after the point were already read, so i stays; otherwise the point
          // is skipped and the fraction read. So "12.5", ".5", "-.5" and "1." are each one FLOAT.
          if (c == '.' || (i < n && s.charAt(i) == '.')) {
            t.kind = FLOAT;
            i = (c == '.') ? i : i + 1;
            while (i < n && Character.isDigit(s.charAt(i))) {
              i++;
            }
          }
          // An exponent counts only if digits follow the e, a sign allowed in between: "2E-3" is
          // one FLOAT, while "1e" gives INTEGER "1" and then the identifier "e".
          if (i + 1 < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < n && (s.charAt(j) == '+' || s.charAt(j) == '-')) {
              j++;
            }
            if (j < n && Character.isDigit(s.charAt(j))) {
              t.kind = FLOAT;
              i = j;
              while (i < n && Character.isDigit(s.charAt(i))) {
                i++;
              }
            }
          }
        } else if (c == '\'') {
          // The image keeps both quotes, and a doubled quote stays doubled: 'it''s' is one token
          // of seven characters. A string with no closing quote is a lexical error at its opening
          // quote.
          t.kind = STRING;
          i++;
          while (true) {
            if (i >= n) {
              throw lexicalError(s, start, t);
            }
            if (s.charAt(i) == '\'') {
              if (i + 1 < n && s.charAt(i + 1) == '\'') {
                i += 2;
                continue;
              }
              i++;
              break;
            }
            i++;
          }
        } else if (c == '(') {
          t.kind = LPAREN;
          i++;
        } else if (c == ')') {
          t.kind = RPAREN;
          i++;
        } else if (c == ',') {
          t.kind = COMMA;
          i++;
        } else if (c == '=' || c == '<' || c == '>') {
          t.kind = COMPARISON;
          i++;
          // Only "<=", "<>" and ">=" take two characters; "=<" is two tokens, "=" and "<".
          if (i < n && ((c == '<' && (s.charAt(i) == '=' || s.charAt(i) == '>')) || (c == '>' && s.charAt(i) == '='))) {
            i++;
          }
        } else {
          // Any other character, such as '!' or '"', starts no token.
          throw lexicalError(s, start, t);
        }
        t.image = s.substring(start, i);
      }
      // The position moves over the token's characters only after its begin was recorded; a
      // newline inside a string advances the line.
      for (int k = start; k < i; k++) {
        advance(pos, s.charAt(k));
      }
      t.endLine = pos[0];
      // The end column is that of the token's last character: "AB" starting at column 1 ends at
      // column 2. For EOF it is one less than its begin column.
      t.endColumn = Math.max(pos[1] - 1, 0);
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

  private static ParseException lexicalError(String s, int start, Token t) {
    // The image is only the first character that starts no token; the message shows the rest of
    // the text from there.
    t.image = s.substring(start, Math.min(start + 1, s.length()));
    return new ParseException("Lexical error at line " + t.beginLine + ", column " + t.beginColumn + ": "
        + s.substring(start), t, null);
  }

  private static void advance(int[] pos, char c) {
    // A carriage return counts as an ordinary column; only a line feed starts a new line.
    if (c == '\n') {
      pos[0]++;
      pos[1] = 1;
    } else {
      pos[1]++;
    }
  }

  /** A digit, or a point followed by a digit. */
  private static boolean isNumberStart(String s, int i) {
    // A point alone, or a point followed by a letter, does not start a number.
    return i < s.length() && (Character.isDigit(s.charAt(i))
        || (s.charAt(i) == '.' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1))));
  }

  private static boolean isIdentifierStart(char c) {
    // Digits may follow the first character (see word), so "$USER" and "_A1" are each one word.
    return Character.isLetter(c) || c == '_' || c == '$';
  }

  private static int word(String s, int i) {
    while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_' || s.charAt(i) == '$')) {
      i++;
    }
    return i;
  }
}
