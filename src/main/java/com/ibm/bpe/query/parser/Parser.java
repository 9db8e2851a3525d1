package com.ibm.bpe.query.parser;

import com.ibm.bpe.query.api.Message;
import com.ibm.bpe.query.parser.orderby.QTOBParser;
import com.ibm.bpe.query.spi.ConditionContext;
import com.ibm.bpe.query.spi.ParserValidationCallback;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Entry to the query-table parsers: parses a condition or sort attributes and validates them
 * against the query tables through a callback. A text that does not parse gives no tree and the
 * parser's message: for a syntax error the position (the line too for a text of several lines),
 * the element found and the expected ones.
 */
public class Parser {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private static final String EOF_IMAGE = "<EOF>";

  /** Parses the condition without validating it. */
  public static ParseResult parse(String condition) {
    ParseResult result = new ParseResult();
    try {
      result.setParseTree(new ParseTree(new QTParser(condition).Input()));
    } catch (ParseException xcpt) {
      // Only the trace keeps the exception text; the message keeps just the key and parameters.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getMessage());
      if (xcpt.isLexicalError()) {
        // A lexical error reports no position, only the whole condition.
        result.addMessage("Query.Parser.LexicalError", new Object[] { condition });
      } else {
        String[] keys = { "Query.Parser.ParsingErrorInSingleLineConditionExpect",
                          "Query.Parser.ParsingErrorInMultiLineConditionExpect" };
        // The EOF token's image is empty, so "<EOF>" is shown in its place.
        Object[] parameters = syntaxError(condition, xcpt.currentToken.beginLine, xcpt.currentToken.beginColumn,
            xcpt.currentToken.kind == QTParser.EOF ? EOF_IMAGE : xcpt.currentToken.image, xcpt.expected, keys);
        result.addMessage((String) parameters[0], (Object[]) parameters[1]);
      }
    }
    return result;
  }

  /**
   * Parses the condition and validates its attributes and values against the named query table
   * (and the work item's, as the context allows).
   */
  public static ParseResult parseAndValidate(String condition, String queryTableName, ConditionContext ctx,
                                             ParserValidationCallback pvc) {
    ParseResult result = parse(condition);
    // Validation runs only on a tree; a condition that does not parse keeps just the parser's
    // message.
    if (result.getParseTree() != null) {
      result.getParseTree().getRootNode().jjtAccept(new ValidationVisitor(condition, result, queryTableName, ctx, pvc), null);
    }
    return result;
  }

  /** Parses the sort attributes and validates their attributes against the named query table. */
  public static ParseResultOB parseAndValidateOB(String sortAttributes, String queryTableName, ConditionContext ctx,
                                                 ParserValidationCallback pvc) {
    ParseResultOB result = new ParseResultOB();
    try {
      result.setParseTree(new ParseTreeOB(new QTOBParser(sortAttributes).Input()));
    } catch (com.ibm.bpe.query.parser.orderby.ParseException xcpt) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getMessage());
      if (xcpt.isLexicalError()) {
        result.addMessage("Query.Parser.OrderBy.LexicalError", new Object[] { sortAttributes });
      } else {
        String[] keys = { "Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpect",
                          "Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpect" };
        Object[] parameters = syntaxError(sortAttributes, xcpt.currentToken.beginLine, xcpt.currentToken.beginColumn,
            xcpt.currentToken.kind == QTOBParser.EOF ? EOF_IMAGE : xcpt.currentToken.image, xcpt.expected, keys);
        result.addMessage((String) parameters[0], (Object[]) parameters[1]);
      }
      // Returns here so the validation below never runs without a tree.
      return result;
    }
    result.getParseTree().getRootNode().jjtAccept(new ValidationVisitorOB(sortAttributes, result, queryTableName, ctx, pvc), null);
    return result;
  }

  /** The key (single or multi line, one or a list of expected elements) and parameters of a syntax error. */
  private static Object[] syntaxError(String text, int line, int column, String unexpected, String[] expected, String[] keys) {
    // A text is multi-line if it holds a newline. Only then is the line reported, and the text
    // itself is left out of the parameters.
    boolean multiLine = text.indexOf('\n') >= 0;
    // Example: the condition "A = " on one line fails at EOF. It gives keys[0] plus "List" and the
    // parameters 5, "A = ", "<EOF>" and the nine value images joined by ", ".
    String key = (multiLine ? keys[1] : keys[0]) + (expected.length == 1 ? "Element" : "List");
    StringBuffer expectedText = new StringBuffer();
    for (int i = 0; i < expected.length; i++) {
      expectedText.append(i > 0 ? ", " : "").append(expected[i]);
    }
    Object[] parameters = multiLine
        ? new Object[] { Integer.valueOf(line), Integer.valueOf(column), unexpected, expectedText.toString() }
        : new Object[] { Integer.valueOf(column), text, unexpected, expectedText.toString() };
    return new Object[] { key, parameters };
  }

  /**
   * Returns true if any message has the given severity; an empty list has none.
   */
  static boolean hasSeverity(List<Message> messages, char severity) {
    for (Message message : messages) {
      if (message.getSeverity() == severity) {
        return true;
      }
    }
    return false;
  }
}
