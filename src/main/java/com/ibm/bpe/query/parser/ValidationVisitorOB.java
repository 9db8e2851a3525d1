/*
 * Walks an order-by parse tree and checks that each property reference names a column of the
 * target view, recording problems as keyed messages on the ParseResultOB. Every visit method lets
 * the node's children accept the visitor; the view-property handler first validates its own token.
 * Validation asks the ParserValidationCallback for the view's column names and classifies the name
 * as an exact match, a case-only mismatch or unknown. Per-property state sits in instance fields
 * rewritten by each validateLHS call.
 */
package com.ibm.bpe.query.parser;

import com.ibm.bpe.query.parser.orderby.QTOBIdentifier;
import com.ibm.bpe.query.parser.orderby.QTOBInput;
import com.ibm.bpe.query.parser.orderby.QTOBOrdering;
import com.ibm.bpe.query.parser.orderby.QTOBParserVisitor;
import com.ibm.bpe.query.parser.orderby.QTOBView_prop;
import com.ibm.bpe.query.spi.ConditionContext;
import com.ibm.bpe.query.spi.ParserValidationCallback;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Iterator;
import java.util.Set;

public class ValidationVisitorOB implements QTOBParserVisitor {

  public final static String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Sample Vendor 2008, 2010.\n" +
    "\n";

  /**
   * Inputs fixed by the constructor: clause text for tracing, the result collecting messages, the
   * default view, the condition context and the column-name source.
   */
  private String _orderByClause = null;
  private ParseResultOB _result = null;
  private String _queryTableName = null;
  private ConditionContext _ctx = null;
  private ParserValidationCallback _pvc = null;


  /**
   * WI. is matched case-insensitively and redirects a name to the WORK_ITEM view; columns starting
   * with E_K_ are left out of suggestion lists.
   */
  private static final String WORK_ITEM = "WORK_ITEM";
  private static final String WI_PREFIX = "WI.";
  private static final String ENTITY_KEY_PREFIX = "E_K_";

  private String _normalizedLeftHandSide = null;
  private String _currentDatabaseView = null;
  private Set<String> _validColumnNames = null;
  private boolean _isLHS = true;
  private boolean _isWorkItemView = false;


  /**
   * Only stores its arguments; nothing is validated until a parse tree accepts this visitor.
   */
  public ValidationVisitorOB(String orderByClause, ParseResultOB result, String queryTableName, ConditionContext ctx, ParserValidationCallback pvc) {
    _orderByClause = orderByClause;
    _result = result;
    _queryTableName = queryTableName;
    _ctx = ctx;
    _pvc = pvc;
  }



  public Object visit(com.ibm.bpe.query.parser.orderby.SimpleNode node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) {
      traceLine("## found SimpleNode: " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    return o;
  }


  public Object visit(QTOBInput node, Object data) {
    return node.childrenAccept(this, data);
  }


  /**
   * Children are validated before the ordering text is assembled, and that text is used only in
   * the trace.
   */
  public Object visit(QTOBOrdering node, Object data) {
    Object o = node.childrenAccept(this, data);

    com.ibm.bpe.query.parser.orderby.Token t = node.getFirstToken();
    StringBuffer oStringB = new StringBuffer(t.image);

    // Follows next links from the node's first token until the chain ends, joining images with
    // single spaces, e.g. 'priority' then 'DESC' gives 'priority DESC'.
    while (t.next != null) {
      t = t.next;
      oStringB.append(" " + t.image);
    }

    if (TraceLog.isTracing) {
      traceLine("## found Ordering: '" + oStringB.toString() + "', isLHS=" + _isLHS);
    }
    return o;
  }


  public Object visit(QTOBIdentifier node, Object data) {
    Object o = node.childrenAccept(this, data);

    if (TraceLog.isTracing) {
      traceLine("## found Identifier: " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    return o;
  }


  /**
   * Validates this property's own first token before descending into its children.
   */
  public Object visit(QTOBView_prop node, Object data) {
    _isLHS = true;

    validateLHS(node.getFirstToken().image, node);

    // -- We also still need to visit the children.
    //
    return node.childrenAccept(this, data);
  }


  /**
   * Checks one property name and adds at most one message key: none on an exact match, otherwise
   * an empty-list, case-mismatch or invalid-name key, each with a WI variant when the WORK_ITEM
   * view was chosen.
   */
  private void validateLHS(String passedLeftHandSide, QTOBView_prop node) {

    if (TraceLog.isTracing) {
      traceLine("===========================================");
      traceLine("Validating order-by clause:");
      traceLine(_orderByClause);
      traceLine("----+----1----+----2----+----3----+----4----+----5----+----6");
      traceLine("Validation type #1: check whether >>>" + passedLeftHandSide + "<<< at position "
          + node.getFirstToken().beginColumn + " is a valid column name");
    }

    // Cleared so the view flag and column set of the previous property cannot leak into this one.
    _validColumnNames = null;
    _isWorkItemView = false;

    // -- Validation #1
    // -- We must check whether the left-hand side is a valid column name.
    // -- In a query table condition or a query condition, the left-hand side may carry the prefix "WI.",
    // -- in which case the remaining name must be a column name of the WORK_ITEM view.
    //
    _currentDatabaseView = _queryTableName;

    _normalizedLeftHandSide = passedLeftHandSide;

    // Example: in a QUERY_CONDITION, 'wi.Priority' starts with WI. once upper-cased and is longer
    // than three characters, so the view becomes WORK_ITEM and 'Priority' is checked; a bare 'WI.'
    // or any other context keeps the whole name against the query table.
    if (_normalizedLeftHandSide.toUpperCase().startsWith(WI_PREFIX) && _normalizedLeftHandSide.length() > WI_PREFIX.length()
      && (_ctx == ConditionContext.QUERY_TABLE_CONDITION || _ctx == ConditionContext.QUERY_CONDITION) ) {

      _currentDatabaseView = WORK_ITEM;
      _isWorkItemView = true;
      _normalizedLeftHandSide = passedLeftHandSide.substring(WI_PREFIX.length());
    }
    else {
      _currentDatabaseView = _queryTableName;
    }

    _validColumnNames = _pvc.getColumnNames(_currentDatabaseView);
    // Null and empty are treated alike: no name can be valid, so the message names the view and
    // the view field is then cleared.
    if (_validColumnNames == null || (_validColumnNames != null && _validColumnNames.size() == 0)) {
      addGeneralValidationMessage(_result, _orderByClause, node.getFirstToken());

      String msgKey = null;
      if (_isWorkItemView) {
        msgKey = "Query.Validation.OrderBy.EmptyListOfValidColumnNamesWI";
      }
      else {
        msgKey = "Query.Validation.OrderBy.EmptyListOfValidColumnNames";
      }

      if (TraceLog.isTracing) {
        traceLine("Adding message with key "+msgKey+" to result object.");
      }

      _result.addMessage(msgKey,
        new Object[] {_currentDatabaseView});

      _currentDatabaseView = null;
    }
    else if (_validColumnNames != null && containsRespectCase(_validColumnNames, _normalizedLeftHandSide)) {
      // -- success: continue silently
      if (TraceLog.isTracing) {
        traceLine("Successfully validated '" + _normalizedLeftHandSide + "' as valid column name");
      }
    }
    else if (_validColumnNames != null && containsIgnoreCase(_validColumnNames, _normalizedLeftHandSide)) {
      // -- case mismatch
      if (TraceLog.isTracing) {
        traceLine("Case mismatch found for column name '" + _normalizedLeftHandSide + "'");
      }

      // Reached only when the exact check failed, so the name differs from a valid column in case
      // alone, e.g. 'Priority' against 'PRIORITY'.
      addGeneralValidationMessage(_result, _orderByClause, node.getFirstToken());

      // Non-null here because containsIgnoreCase just matched; the two assertions restate that the
      // names are equal ignoring case yet not identical.
      String correctCaseLeftHandSide = returnAsCorrectCase(_validColumnNames, _normalizedLeftHandSide);

      Assert.assertion(_normalizedLeftHandSide.equalsIgnoreCase(correctCaseLeftHandSide), "'" + _normalizedLeftHandSide + "'" + " and " +
          "'" + correctCaseLeftHandSide + "'" + " must be equal but case");

      Assert.assertion(!_normalizedLeftHandSide.equals(correctCaseLeftHandSide), "'" + _normalizedLeftHandSide + "'" + " and " +
          "'" + correctCaseLeftHandSide + "'" + " must have different case");

      String msgKey = null;
      if (_isWorkItemView) {
        msgKey = "Query.Validation.OrderBy.ColumnNameCaseMismatchWI";
      }
      else {
        msgKey = "Query.Validation.OrderBy.ColumnNameCaseMismatch";
      }

      if (TraceLog.isTracing) {
        traceLine("Adding message with key "+msgKey+" to result object.");
      }

      _result.addMessage(msgKey,
        new Object[] {_normalizedLeftHandSide, _currentDatabaseView, correctCaseLeftHandSide});
    }
    else {
      addGeneralValidationMessage(_result, _orderByClause, node.getFirstToken());

      // Unknown name: the message lists every valid column except E_K_ ones as a hint.
      String validLeftHandSides = concatenateStringSet(_validColumnNames);

      String msgKey = null;
      if (_isWorkItemView) {
        msgKey = "Query.Validation.OrderBy.InvalidColumnNameWI";
      }
      else {
        msgKey = "Query.Validation.OrderBy.InvalidColumnName";
      }

      if (TraceLog.isTracing) {
        traceLine("Adding message with key "+msgKey+" to result object.");
      }

      _result.addMessage(msgKey,
        new Object[] {_normalizedLeftHandSide, _currentDatabaseView, validLeftHandSides});
    }
  }


  /**
   * Only traces the token's start line and column with the clause and query table; the specific
   * message key is added by the caller.
   */
  private void addGeneralValidationMessage(ParseResultOB result, String condition, com.ibm.bpe.query.parser.orderby.Token token) {
    Integer errorLine   = new Integer(token.beginLine);
    Integer errorColumn = new Integer(token.beginColumn);

    if (TraceLog.isTracing) {
      traceLine("Error at line "+errorLine+" column "+errorColumn+" while validating query table condition " +
          "'" + condition + "' for query table '" + _queryTableName + "'");
    }
  }


  /**
   * @param mySet a set of column names.
   * @return a comma separated list of the included column names,
   * excluding E_K_ columns
   */
  private static String concatenateStringSet(Set<java.lang.String> mySet) {
    Iterator<String> iter = mySet.iterator();

    StringBuffer resultStringSB = new StringBuffer("");

    while (iter.hasNext()) {
      String val = iter.next();
      if (val != null && !val.startsWith(ENTITY_KEY_PREFIX)) {
        // Separator goes only before the second and later kept names, e.g. {A, E_K_1, B} gives 'A,
        // B' in the set's iteration order; null entries are skipped.
        if (resultStringSB.length() > 0) {
          resultStringSB.append(", ");
        }
        resultStringSB.append(val);
      }
    }

    return resultStringSB.toString();
  }

  /**
   * Exact, case-sensitive linear scan; each element must be non-null because equals is called on
   * it.
   */
  private static boolean containsRespectCase(Set<java.lang.String> mySet, String myString) {
    Iterator<String> iter = mySet.iterator();

    while (iter.hasNext()) {
      String value = iter.next();

      if (value.equals(myString)) {
        return true;
      }
    }

    return false;
  }


  private static boolean containsIgnoreCase(Set<java.lang.String> mySet, String myString) {
    Iterator<String> iter = mySet.iterator();

    while (iter.hasNext()) {
      String value = iter.next();

      if (value.equalsIgnoreCase(myString)) {
        return true;
      }
    }

    return false;
  }


  /**
   * Returns the first element equal to myString ignoring case, spelled as the set has it, or null
   * if none; with several case variants the iteration order decides.
   */
  private static String returnAsCorrectCase(Set<String> mySet, String myString) {
    Iterator<String> iter = mySet.iterator();

    while (iter.hasNext()) {
      String value = iter.next();

      if (value.equalsIgnoreCase(myString)) {
        return value;
      }
    }

    return null;
  }


  /**
   * Write a line of text to the trace log.
   * @param traceString the text to write
   */
  private static void traceLine(String traceString) {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, traceString);
  }
}
