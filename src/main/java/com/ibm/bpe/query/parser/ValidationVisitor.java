/*
 * Walks a parsed query-condition tree and records problems as keyed messages in a ParseResult.
 * Each visit method descends into its children through childrenAccept. A QTView_prop node starts a
 * comparison and has its column name checked against names supplied by the
 * ParserValidationCallback. Leaf nodes under the following QTValue record the value's token and
 * kind in shared fields, which validateRHS then checks against that column's enumeration values or
 * type. Because this per-comparison state lives in fields, a column must be visited before its
 * value, and QTInput resets the counters that a trailing $LOCALE_BEST_MATCH check reads once the
 * whole tree has been walked.
 */
package com.ibm.bpe.query.parser;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.spi.ConditionContext;
import com.ibm.bpe.query.spi.ParserValidationCallback;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.QueryHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

public class ValidationVisitor implements QTParserVisitor {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

  // Debugging stuff
  private static final boolean DISPLAY_GENERAL_MESSAGE = false;
  private static final boolean SUPPRESS_DOLLAR_VALUES_IN_MESSAGE = true;

  // External data
  private String _condition = null;
  /**
   * Receives every message key and argument array produced by validation; callers read the outcome
   * from here.
   */
  private ParseResult _result = null;
  /**
   * View whose columns are checked by default; work-item references switch the checks to WORK_ITEM
   * instead.
   */
  private String _queryTableName = null;
  /**
   * Decides whether the WI. prefix is honoured, which message keys are used, and whether
   * $LOCALE_BEST_MATCH is allowed at all.
   */
  private ConditionContext _ctx = null;
  /**
   * Source of column names, column types, and user and system enumeration names for a view.
   */
  private ParserValidationCallback _pvc = null;

  // Internal data
  private static final String WORK_ITEM = "WORK_ITEM";
  /**
   * Matched case-insensitively in query and query-table contexts, so "wi.STATE" selects column
   * "STATE" of WORK_ITEM.
   */
  private static final String WI_PREFIX = "WI.";
  private static final String CURRENT_DATE_STRING = "CURRENT_DATE";
  /**
   * Set to null whenever the column name fails validation, which makes validateRHS skip the value
   * that follows.
   */
  private String _currentLeftHandSide = null;
  /**
   * Column name with any WI. prefix removed; this is the form passed to the callback and shown in
   * value messages.
   */
  private String _normalizedLeftHandSide = null;
  /**
   * View the current column belongs to; it is null after an empty column list was reported.
   */
  private String _currentDatabaseView = null;
  private Set<String> _validColumnNames = null;
  /**
   * True from a QTView_prop until the next QTValue; leaf visitors record value data only while
   * this is false.
   */
  private boolean _isLHS = true;
  /**
   * These three flags choose which branch of validateRHS runs and are cleared at the start of
   * every QTValue.
   */
  private boolean _isParameter = false;
  private boolean _isEnumeration = false;
  private boolean _isNullOperation = false;
  private ColumnType _rhsType = null;
  /**
   * Token whose image is checked and reported for the current value; it is null after a unary
   * operation.
   */
  private Token _rhsToken = null;
  /**
   * First token of the current QTValue, used for parameter checks and for tracing when _rhsToken
   * is null.
   */
  private Token _qtValueToken = null;
  private boolean _isWorkItemView = false;
  private static final String LOCALE_BEST_MATCH = "$LOCALE_BEST_MATCH";
  /**
   * Set when any identifier equals $LOCALE_BEST_MATCH exactly; it triggers validateLocaleBestMatch
   * after the walk.
   */
  private boolean _isLocaleBestMatch = false;
  /**
   * These counters are totalled over the whole input and let validateLocaleBestMatch tell a flat
   * condition from a compound one.
   */
  private int _simpleConditionCounter = 0;
  private int _andConditionCounter = 0;
  private int _conditionCounter = 0;
  private int _binaryOpCounter = 0;
  private int _unaryOpCounter = 0;
  private int _listOpCounter = 0;
  /**
   * Overwritten at each binary operator and prop const, so each holds the last one visited in the
   * tree.
   */
  private String _binaryOperator = null;
  private String _propConst = null;

  /**
   * Only stores its inputs; validation runs when the tree's root accepts this visitor.
   */
  public ValidationVisitor(String condition, ParseResult result, String queryTableName, ConditionContext ctx, ParserValidationCallback pvc) {
    _condition = condition;
    _result = result;
    _queryTableName = queryTableName;
    _ctx = ctx;
    _pvc = pvc;
  }

  /**
   * Visits the children first, then traces; a plain node adds no validation state of its own.
   */
  public Object visit(SimpleNode node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) traceLine("## found SimpleNode: " + node.getFirstToken().image + ", isLHS=" + this._isLHS);
    return o;
  }

  /**
   * Clears the locale flag, counters and last-operator fields before walking, so the totals
   * describe only this tree.
   */
  public Object visit(QTInput node, Object data) {
    _isLocaleBestMatch = false;
    _simpleConditionCounter = 0;
    _andConditionCounter = 0;
    _conditionCounter = 0;
    _binaryOpCounter = 0;
    _unaryOpCounter = 0;
    _listOpCounter = 0;
    _binaryOperator = null;
    _propConst = null;
    
    Object o = node.childrenAccept(this, data);

    // Runs after the whole walk because the flatness check needs the final counts.
    if (_isLocaleBestMatch) {
      validateLocaleBestMatch();
    }

    return o;
  }

  public Object visit(QTId node, Object data) {
    Object o = node.childrenAccept(this, data);
    // Only a value on the right side is recorded; the ID text is taken from the token after the
    // node's first token.
    if (! _isLHS) {
      _rhsType = ColumnType.TYPE_ID;
      _rhsToken = node.getFirstToken().next;
    }

    if (TraceLog.isTracing) traceLine("## check on ID: " + _rhsToken.image + ", isLHS=" + this._isLHS + ", isParm=" + this._isParameter);
    return o;
  }

  public Object visit(QTParam node, Object data) {
    Object o = node.childrenAccept(this, data);
    // Marks a parameter but leaves _rhsType null, which is why validateRHS tests _isParameter
    // before reaching the type branch.
    if (! _isLHS) {
      _isParameter = true;
      _rhsToken = node.getFirstToken().next;
    }
    if (TraceLog.isTracing) traceLine("## check on Parameter: " + _rhsToken.image + ", isLHS=" + this._isLHS + ", isParm=" + this._isParameter);
    return o;
  }

  public Object visit(QTNumber node, Object data) {
    Object o = node.childrenAccept(this, data);
    // Integer literal; isCompatible also accepts it for decimal columns.
    if (! _isLHS) {
      _rhsType = ColumnType.TYPE_NUMBER;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) traceLine("## check on Number: " + _rhsToken.image + ", isLHS=" + this._isLHS + ", isParm=" + this._isParameter);
    return o;
  }

  public Object visit(QTFloat node, Object data) {
    Object o = node.childrenAccept(this, data);
    // Decimal literal; isCompatible also accepts it for integer columns.
    if (! _isLHS) {
      _rhsType = ColumnType.TYPE_DECIMAL;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) traceLine("## check on Float: " + _rhsToken.image + ", isLHS=" + this._isLHS + ", isParm=" + this._isParameter);
    return o;
  }

  public Object visit(QTDelimitedString node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (! _isLHS) {
      _rhsType = ColumnType.TYPE_STRING;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) traceLine("## check on DelimitedString: " + _rhsToken.image + ", isLHS=" + this._isLHS + ", isParm=" + this._isParameter);
    return o;
  }

  public Object visit(QTTimestamp node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (! _isLHS) {
      // Timestamp value text comes from the token after the node's first token; isValidTimestamp
      // expects it to be quoted.
      _rhsType = ColumnType.TYPE_TIMESTAMP;
      _rhsToken = node.getFirstToken().next;
    }
    if (TraceLog.isTracing) traceLine("## check on Timestamp: " + _rhsToken.image + ", isLHS=" + this._isLHS + ", isParm=" + this._isParameter);
    return o;
  }

  public Object visit(QTLiteral node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) traceLine("## found Literal: " + node.getFirstToken().image + ", isLHS=" + this._isLHS);
    return o;
  }

  public Object visit(QTBoolean node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (! _isLHS) {
      _rhsType = ColumnType.TYPE_BOOLEAN;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) traceLine("## check on Boolean: " + _rhsToken.image + ", isLHS=" + this._isLHS + ", isParm=" + this._isParameter);
    return o;
  }

  public Object visit(QTValue node, Object data) {
    // Switches to right-side mode, then clears the previous value's flags before the children run,
    // so an earlier comparison cannot leak into this one.
    _isLHS = false;

    if (TraceLog.isTracing) traceLine("## found QTValue START: " + node.getFirstToken().image + ", isLHS=" + this._isLHS);

    _isParameter = false;
    _isEnumeration = false;
    _isNullOperation = false;
    _rhsType = null;
    _rhsToken = null;
    Object o = node.childrenAccept(this, data);

    // Recorded after the children so validateRHS can fall back to it for parameters and tracing.
    _qtValueToken = node.getFirstToken();
    
    validateRHS();
    if (TraceLog.isTracing) traceLine("## found QTValue  END : " + node.getFirstToken().image + ", isLHS=" + this._isLHS);
    return o;
  }

  public Object visit(QTIdentifier node, Object data) {
    String token = node.getFirstToken().image;
    // Exact-case comparison; a differently cased spelling does not set the flag.
    if (LOCALE_BEST_MATCH.equals(token)) {
      _isLocaleBestMatch = true;
    }
    Object o = node.childrenAccept(this, data);

    if (TraceLog.isTracing) traceLine("## found Identifier: " + node.getFirstToken().image + ", isLHS=" + this._isLHS);
    return o;
  }

  public Object visit(QTList node, Object data) {
    // Any list operation makes a $LOCALE_BEST_MATCH condition count as not flat.
    _listOpCounter++;
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) traceLine("## found List: " + node.getFirstToken().image + ", isLHS=" + this._isLHS);
    return o;
  }

  public Object visit(QTBinary_op node, Object data) {
    _binaryOpCounter++;
    // Keeps the operator text; with a single binary operator this is the one
    // validateLocaleBestMatch compares with "=".
    _binaryOperator = node.getFirstToken().image;
    return node.childrenAccept(this, data);
  }

  public Object visit(QTUnary_op node, Object data) {
    _unaryOpCounter++;
    Object o = node.childrenAccept(this, data);
    // On the right side a unary operation takes no value, so the value check is switched off and
    // the token dropped.
    if (! _isLHS) {
      _isNullOperation = true;
      _rhsToken = null;
    }
    return o;
  }

  public Object visit(QTList_op node, Object data) {
    return node.childrenAccept(this, data);
  }

  public Object visit(QTView_prop node, Object data) {
    // Starts a new comparison: back to left-side mode, and the column is validated before any
    // children or value are visited.
    _isLHS = true;
    _currentLeftHandSide = node.getFirstToken().image;
    validateLHS(_currentLeftHandSide, node);
    return node.childrenAccept(this, data);
  }

  public Object visit(QTProp_const node, Object data) {
    Object o = node.childrenAccept(this, data);

    // is an enumeration value
    _propConst = node.getFirstToken().image;

    // Only a right-side prop const is treated as an enumeration value to check against the
    // column's enumeration names.
    if (! _isLHS) {
      _isEnumeration = true;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) traceLine("## check on Prop const: " + _rhsToken.image + ", isLHS=" + this._isLHS + ", isParm=" + this._isParameter);
    return o;
  }

  public Object visit(QTCondition node, Object data) {
    _conditionCounter++;
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) traceLine("## found Condition: " + node.getFirstToken().image + ", isLHS=" + this._isLHS);
    return o;
  }

  public Object visit(QTAnd_condition node, Object data) {
    _andConditionCounter++;
    return node.childrenAccept(this, data);
  }

  public Object visit(QTSimple_condition node, Object data) {
    _simpleConditionCounter++;
    return node.childrenAccept(this, data);
  }

  public Object visit(QTOperation node, Object data) {
    return node.childrenAccept(this, data);
  }

  /**
   * Resolves the view and the column name, then checks the name against the callback's set. An
   * exact match is valid. A match ignoring case reports a case mismatch with the correct spelling.
   * Any other name reports an invalid name together with the list of valid names. A null or empty
   * set reports an empty list. Every failing branch sets _currentLeftHandSide to null, so the
   * value that follows is not validated.
   */
  private void validateLHS(String nontruncatedLeftHandSide, QTView_prop node) {
    Assert.assertion(nontruncatedLeftHandSide != null, "nontruncatedLeftHandSide != null");
    if (TraceLog.isTracing) {
      traceLine("===========================================");
      traceLine("Validating condition:");
      traceLine(_condition);
      traceLine("----+----1----+----2----+----3----+----4----+----5----+----6");
      traceLine("Validation type #1: check whether >>>" + nontruncatedLeftHandSide + "<<< at position " + node.getFirstToken().beginColumn + " is a valid column name");
    }
    // Reset per column so values from a previous comparison are never reused.
    _validColumnNames = null;
    _isWorkItemView = false;
    _currentDatabaseView = _queryTableName;
    _normalizedLeftHandSide = nontruncatedLeftHandSide;

    // In work-item condition context every column belongs to WORK_ITEM, with or without a prefix.
    if (ConditionContext.WORK_ITEM_CONDITION == _ctx) {
      _isWorkItemView = true;
    }
    // The prefix counts only when something follows it, so a bare "WI." stays as the column name
    // for the query table.
    if ((ConditionContext.QUERY_TABLE_CONDITION == _ctx || ConditionContext.QUERY_CONDITION == _ctx) && nontruncatedLeftHandSide.toUpperCase().startsWith(WI_PREFIX) && nontruncatedLeftHandSide.length() > WI_PREFIX.length()) {
      _isWorkItemView = true;
    }

    if (_isWorkItemView) {
      // The first WI_PREFIX.length() characters are dropped without checking them, so in
      // WORK_ITEM_CONDITION context the left side is expected to start with the prefix.
      _currentDatabaseView = WORK_ITEM;
      // cut off prefix WI.
      _normalizedLeftHandSide = nontruncatedLeftHandSide.substring(WI_PREFIX.length());
    }

    _validColumnNames = _pvc.getColumnNames(_currentDatabaseView);

    // Reached only when the callback returned a non-empty set; otherwise the empty-list branch at
    // the end runs.
    if (_validColumnNames != null && (_validColumnNames == null || _validColumnNames.size() != 0)) {
      if (_validColumnNames != null && containsRespectCase(_validColumnNames, _normalizedLeftHandSide)) {
        if (TraceLog.isTracing) {
          traceLine("Successfully validated '" + _normalizedLeftHandSide + "' as valid column name");
        }
        // Valid
      } else if (_validColumnNames != null && containsIgnoreCase(_validColumnNames, _normalizedLeftHandSide)) {
        if (TraceLog.isTracing) {
          traceLine("Case mismatch found for column name '" + _normalizedLeftHandSide + "'");
        }
        addGeneralValidationMessage(_result, _condition, node.getFirstToken());
        // The ignore-case scan guarantees a match that differs from the input only in case, since
        // the exact match failed; the assertions check both facts.
        String correctCaseLeftHandSide = returnAsCorrectCase(_validColumnNames, _normalizedLeftHandSide);
        Assert.assertion(_normalizedLeftHandSide.equalsIgnoreCase(correctCaseLeftHandSide), "'" + _normalizedLeftHandSide + "' and '" + correctCaseLeftHandSide + "' must be equal but case");
        Assert.assertion(!_normalizedLeftHandSide.equals(correctCaseLeftHandSide), "'" + _normalizedLeftHandSide + "' and '" + correctCaseLeftHandSide + "' must have different case");
        String msgKey = _isWorkItemView ? "Query.Validation.ColumnNameCaseMismatchWI" : "Query.Validation.ColumnNameCaseMismatch";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        // The suggestion puts the prefix back, e.g. "wi.state" with column "STATE" is reported
        // with the correction "WI.STATE".
        String nontruncatedCorrectCaseLefthandSide = _isWorkItemView ? WI_PREFIX + correctCaseLeftHandSide : correctCaseLeftHandSide;
        _result.addMessage(msgKey, new Object[] { nontruncatedLeftHandSide, _currentDatabaseView, nontruncatedCorrectCaseLefthandSide });
        _currentLeftHandSide = null;
      } else if (ConditionContext.WORK_ITEM_CONDITION == _ctx) {
        addGeneralValidationMessage(_result, _condition, node.getFirstToken());
        String prefix = WI_PREFIX;
        String validLeftHandSides = concatenateStringSet(_validColumnNames, prefix);
        String msgKey = "Query.Validation.InvalidColumnNameWICondition";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] { nontruncatedLeftHandSide, validLeftHandSides });
        _currentLeftHandSide = null;
      } else {
        addGeneralValidationMessage(_result, _condition, node.getFirstToken());
        String errorMsgQueryTableName = _currentDatabaseView;
        Set<String> errorMsgValidColumNames = _validColumnNames;
        String prefix = "";
        if (_isWorkItemView) {
          prefix = WI_PREFIX;
        }
        // For an unknown work-item column in a query that also has its own table, the table's
        // column names are listed without a prefix if it has any. A Throwable from this lookup
        // keeps the WORK_ITEM list.
        if (_isWorkItemView && _queryTableName != null && !_queryTableName.trim().equals("") && !_queryTableName.equals(WORK_ITEM)) {
          try {
            Set<String> tmpColumnNames = _pvc.getColumnNames(_queryTableName);
            if (tmpColumnNames.size() > 0) {
              errorMsgValidColumNames = tmpColumnNames;
              prefix = "";
              errorMsgQueryTableName = _queryTableName;
            }
          } catch (Throwable e) {
          }
        }
        String validLeftHandSides = concatenateStringSet(errorMsgValidColumNames, prefix);
        String msgKey = _isWorkItemView ? "Query.Validation.InvalidColumnNameWI" : "Query.Validation.InvalidColumnName";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] { nontruncatedLeftHandSide, errorMsgQueryTableName, validLeftHandSides });
        _currentLeftHandSide = null;
      }
    } else {
      // Clears the view as well, so later messages for this comparison carry no view name.
      addGeneralValidationMessage(_result, _condition, node.getFirstToken());
      String msgKey = _isWorkItemView ? "Query.Validation.EmptyListOfValidColumnNamesWI" : "Query.Validation.EmptyListOfValidColumnNames";
      if (TraceLog.isTracing) {
        traceLine("Adding message with key " + msgKey + " to result object.");
      }
      _result.addMessage(msgKey, new Object[] { _currentDatabaseView });
      _currentLeftHandSide = null;
      _currentDatabaseView = null;
    }
  }

  /**
   * Checks the value recorded for the current column in one of three ways: parameter spelling,
   * enumeration membership, or type compatibility. Null operations and values that follow an
   * invalid column are skipped.
   */
  private void validateRHS() {
    if (_currentLeftHandSide == null) {
      if (TraceLog.isTracing) {
        traceLine("### invalid column - skipping validation of value");
      }
      return;
    } else {
    	if(TraceLog.isTracing) {
    		traceLine("Validation type #2: check whether >>>" + (_rhsToken != null ? _rhsToken.image : _qtValueToken.image) + "<<< at position " + (_rhsToken != null ? _rhsToken.beginColumn : _qtValueToken.beginColumn) + " is valid for column >>>" + _currentLeftHandSide + "<<<"); 
    	}
    }
    if(TraceLog.isTracing) {
    	traceLine("_isEnumeration="+_isEnumeration+", _isParameter="+_isParameter+", _rhsType="+_rhsType);
    }
    if (_isNullOperation) {
      // we do not further validate the right-hand side
    } else if (_isParameter) {
      // A parameter must start with upper-case "PARAM"; e.g. "param3" is reported with the
      // correction "PARAM3", built by replacing its first five characters. Text that does not
      // start with PARAM ignoring case gets no message here.
      if (_qtValueToken.image.startsWith("PARAM")) {
        // correctly cased parameter, nothing to report
      } else if (_qtValueToken.image.toUpperCase().startsWith("PARAM")) {
        addGeneralValidationMessage(_result, _condition, _qtValueToken);
        String msgKey = _isWorkItemView ? "Query.Validation.ColumnValueCaseMismatchWI" : "Query.Validation.ColumnValueCaseMismatch";
        String corrected = "PARAM" + _qtValueToken.image.substring(5);
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] { _qtValueToken.image, _normalizedLeftHandSide, _currentDatabaseView, corrected });
      }
    } else if (_isEnumeration) {
      Assert.assertion(_validColumnNames != null, "_validColumnNames != null");
      Assert.assertion(_validColumnNames.size() > 0, "_validColumnNames.size() > 0");

      // System enumeration names are merged into the set returned by getEnumerationNames; the copy
      // in enumSetOrig is taken first so messages can list the user names alone.
      Set<String> enumSet = _pvc.getEnumerationNames(_currentDatabaseView, _normalizedLeftHandSide);
      Set<String> enumSetDollar = _pvc.getSystemEnumerationNames(_currentDatabaseView, _normalizedLeftHandSide);
      Set<String> enumSetOrig = null;

      if (enumSet != null) {
        enumSetOrig = new HashSet<String>(enumSet);
      }

      if (enumSet == null) {
        enumSet = enumSetDollar;
      } else {
        if (enumSetDollar != null) {
          enumSet.addAll(enumSetDollar);
        }
      }

      // No names of either kind: any value is reported as having no valid values.
      if (enumSet == null || (enumSet != null && enumSet.size() == 0)) {
        addGeneralValidationMessage(_result, _condition, _rhsToken);
        String msgKey = _isWorkItemView ? "Query.Validation.EmptyListOfValidValuesWI" : "Query.Validation.EmptyListOfValidValues";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] { _normalizedLeftHandSide, _currentDatabaseView, _rhsToken.image });
      } else if (containsRespectCase(enumSet, _rhsToken.image)) {
        if (TraceLog.isTracing) {
          traceLine("Successfully validated symbolic value: '" + _normalizedLeftHandSide + "' = '" + _rhsToken.image + "'");
        }
        // Valid
      } else if (containsIgnoreCase(enumSet, _rhsToken.image)) {
        if (TraceLog.isTracing) {
          traceLine("Case mismatch found for symbolic value '" + _rhsToken.image + "'");
        }
        addGeneralValidationMessage(_result, _condition, _rhsToken);
        String correctCaseRightHandSide = returnAsCorrectCase(enumSet, _rhsToken.image);
        Assert.assertion(_rhsToken.image.equalsIgnoreCase(correctCaseRightHandSide), "'" + _rhsToken.image + "' and '" + correctCaseRightHandSide + "' must be equal but case");
        Assert.assertion(!_rhsToken.image.equals(correctCaseRightHandSide), "'" + _rhsToken.image + "' and '" + correctCaseRightHandSide + "' must have different case");
        String msgKey = _isWorkItemView ? "Query.Validation.ColumnValueCaseMismatchWI" : "Query.Validation.ColumnValueCaseMismatch";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] { _rhsToken.image, _normalizedLeftHandSide, _currentDatabaseView, correctCaseRightHandSide });
      } else if (enumSetOrig == null || (enumSetOrig != null && enumSetOrig.size() == 0)) {
        addGeneralValidationMessage(_result, _condition, _rhsToken);
        String msgKey = _isWorkItemView ? "Query.Validation.EmptyListOfValidValuesWI" : "Query.Validation.EmptyListOfValidValues";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] { _normalizedLeftHandSide, _currentDatabaseView, _rhsToken.image });
      } else {
        addGeneralValidationMessage(_result, _condition, _rhsToken);
        // Only user enumeration names are listed as valid values; system names are left out.
        String validRightHandSides = concatenateStringSet(enumSetOrig, "");
        String msgKey = _isWorkItemView ? "Query.Validation.InvalidValueWI" : "Query.Validation.InvalidValue";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] { _rhsToken.image, _normalizedLeftHandSide, _currentDatabaseView, validRightHandSides });
      }
    } else {
      // Type path: compares the column's type with the literal's kind, e.g. an integer column
      // compared with a quoted string yields Query.Validation.UnexpectedTypeExpectedInteger.
      ColumnType lhsType = _pvc.getColumnType(_currentDatabaseView, _normalizedLeftHandSide);

      Assert.assertion(_rhsType != null, "_rhsType != null");

      if (! isCompatible(lhsType, _rhsType)) {
        String msgKeySuffix = null;
        addGeneralValidationMessage(_result, _condition, _rhsToken);
        if (lhsType == ColumnType.TYPE_ID) {
          msgKeySuffix = "UnexpectedTypeExpectedID";
        } else if (lhsType == ColumnType.TYPE_STRING) {
          msgKeySuffix = "UnexpectedTypeExpectedString";
        } else if (lhsType == ColumnType.TYPE_NUMBER) {
          msgKeySuffix = "UnexpectedTypeExpectedInteger";
        } else if (lhsType == ColumnType.TYPE_TIMESTAMP) {
          msgKeySuffix = "UnexpectedTypeExpectedTimestamp";
        } else if (lhsType == ColumnType.TYPE_BINARY) {
          msgKeySuffix = "UnexpectedTypeExpectedBinary";
        } else if (lhsType == ColumnType.TYPE_DECIMAL) {
          msgKeySuffix = "UnexpectedTypeExpectedFloat";
        } else if (lhsType == ColumnType.TYPE_BOOLEAN) {
          msgKeySuffix = "UnexpectedTypeExpectedBoolean";
        } else if (lhsType == ColumnType.TYPE_DATA) {
          msgKeySuffix = "UnexpectedTypeExpectedData";
        } else {
          msgKeySuffix = "UnexpectedType";
        }
        if (TraceLog.isTracing) {
          traceLine("Adding message with key Query.Validation." + msgKeySuffix + " to result object.");
        }
        _result.addMessage("Query.Validation." + msgKeySuffix, new Object[] { _rhsToken.image, _normalizedLeftHandSide, _currentDatabaseView });
      } else {
        // Compatible timestamp and ID values also get a content check; each check adds its own
        // message when it fails, and its return value is only traced.
        if(_rhsType == ColumnType.TYPE_TIMESTAMP) {
           boolean isValidTS = isValidTimestamp(_rhsToken);
           if(TraceLog.isTracing) traceLine("timestamp special validation. Result: isValidTS=="+isValidTS);
        } else {
            if(TraceLog.isTracing) traceLine("Successfully validated constant of type " + _rhsType.toString() + ": '" + _currentLeftHandSide + "' = '" + _rhsToken.image + "'");
        }
        if(_rhsType == ColumnType.TYPE_ID) {
          boolean isValidTS = isValidId(_rhsToken);
          if(TraceLog.isTracing) traceLine("timestamp special validation. Result: isValidTS=="+isValidTS);
       } else {
           if(TraceLog.isTracing) traceLine("Successfully validated constant of type " + _rhsType.toString() + ": '" + _currentLeftHandSide + "' = '" + _rhsToken.image + "'");
       }
      }
    }
  }
  
  /**
   * $LOCALE_BEST_MATCH is accepted only in attached-view context. There the condition must be
   * flat: the three condition counts must be equal, there may be at most one binary operator and
   * it must be "=", there may be no unary or list operations, and the last prop const must be
   * $LOCALE_BEST_MATCH. Any other context reports the system parameter as not allowed.
   */
  private void validateLocaleBestMatch() {
    if (ConditionContext.ATTACHED_VIEW_CONDITION == _ctx) {
      // special check: condition must be flat
      if ( (_simpleConditionCounter != _conditionCounter)
          || (_andConditionCounter != _simpleConditionCounter)
          || (_binaryOpCounter > 1) || (_unaryOpCounter > 0) || (_listOpCounter > 0)
          || (!"=".equals(_binaryOperator))) {
        _result.addMessage("Query.Validation.LocaleBestMatchInComplexCondition", new Object[] {_condition});
        
      } else if (!LOCALE_BEST_MATCH.equals(_propConst)) {
        _result.addMessage("Query.Validation.LocaleBestMatchInComplexCondition", new Object[] {_condition});
        
      }
          
    } else {
      _result.addMessage("Query.Validation.SystemParameterNotAllowed", new Object[] {LOCALE_BEST_MATCH, _condition});
    }
    
  }


  /**
   * Expects a single-quoted value, which is asserted. 'CURRENT_DATE' in any case gets its own
   * message. Otherwise the text must match year-month-dayThour:minute:second, with four year
   * digits and one or two digits for each other part, and no fraction or zone. Text that fits the
   * pattern is then parsed by UTCDate, and a ParseException also counts as invalid.
   */
  private boolean isValidTimestamp(Token tok) {
    boolean isValid = true;
    if (TraceLog.isTracing) traceLine("Checking whether '"+tok.image+"' is a valid timestamp ...");
    String tsToken = tok.image.trim();
    Assert.assertion(tsToken.startsWith("'"), "tsToken starts with ' ");
    Assert.assertion(tsToken.endsWith("'"), "tsToken ends with ' ");
    // Removes the last and then the first character, i.e. the surrounding quotes.
    String strippedTsToken = tsToken.substring(0, tsToken.length()-1).substring(1);  //remove leading and ending quotes
    
    if (strippedTsToken.equalsIgnoreCase(CURRENT_DATE_STRING)) {
      // special non supported syntax
      addGeneralValidationMessage(_result, _condition, tok);
      String msgKey = "Query.Validation.SpecialValueNotSupported";
      if(TraceLog.isTracing) traceLine("Adding message with key "+msgKey+" to result object.");
      _result.addMessage(msgKey, new Object[] { tok.image, _normalizedLeftHandSide, _currentDatabaseView, _rhsToken.image});
      return false;
    }
    
    // quick check
    isValid = Pattern.matches("\\d\\d\\d\\d-\\d(\\d)?-\\d(\\d)?T\\d(\\d)?:\\d(\\d)?:\\d(\\d)?", strippedTsToken);
    // more detailed check
    if (isValid) {
      try {
        UTCDate u = new UTCDate(strippedTsToken);
        if(TraceLog.isTracing)traceLine("normalized timestamp: " + u.toXsdString());
      } catch (java.text.ParseException e) {
        // invalid timestamp value
        isValid = false;
        if(TraceLog.isTracing)traceLine("Additional check on valid timestamp failed, timestamp: '"+strippedTsToken+"'");
      }
    }
    
    if (! isValid) {
      addGeneralValidationMessage(_result, _condition, tok);
      String msgKey = "Query.Validation.InvalidTSValue";
      if(TraceLog.isTracing) traceLine("Adding message with key "+msgKey+" to result object.");
      _result.addMessage(msgKey, new Object[] { tok.image, _normalizedLeftHandSide, _currentDatabaseView, _rhsToken.image});
    }

    return isValid; 
  }
  
  /**
   * Strips the quotes asserted to surround the value and lets QueryHelper.toOID parse the rest; an
   * IdWrongFormatException is reported with the expected-ID message key.
   */
  private boolean isValidId(Token tok) {
    boolean isValid = true;
    if (TraceLog.isTracing) traceLine("Checking whether '"+tok.image+"' is a valid timestamp ...");
    String idToken = tok.image.trim();
    Assert.assertion(idToken.startsWith("'"), "tsToken starts with ' ");
    Assert.assertion(idToken.endsWith("'"), "tsToken ends with ' ");
    String strippedTsToken = idToken.substring(0, idToken.length()-1).substring(1);  //remove leading and ending quotes
    
    try {
      OID o = QueryHelper.toOID(strippedTsToken);
      if(TraceLog.isTracing)traceLine("normalized OID: " + o.toString());
    } catch (IdWrongFormatException e) {
      // invalid id value
      isValid = false;
      if(TraceLog.isTracing)traceLine("Additional check on valid OID failed, id: '"+strippedTsToken+"'");
    }
    
    if (! isValid) {
      addGeneralValidationMessage(_result, _condition, tok);
      String msgKey = "Query.Validation.UnexpectedTypeExpectedID";
      if(TraceLog.isTracing) traceLine("Adding message with key "+msgKey+" to result object.");
      _result.addMessage(msgKey, new Object[] { tok.image, _normalizedLeftHandSide, _currentDatabaseView, _rhsToken.image});
    }

    return isValid; 
  }
 

  /**
   * Only traces the line and column of the offending token; the actual message is added by each
   * caller afterwards.
   */
  private void addGeneralValidationMessage(ParseResult result, String condition, Token token) {
    Integer errorLine = new Integer(token.beginLine);
    Integer errorColumn = new Integer(token.beginColumn);
    if(TraceLog.isTracing) traceLine("Error at line " + errorLine + " column " + errorColumn + " while validating query table condition '" + condition + "' for query table '" + _queryTableName + "'");
  }

  // --------------------------------- Helper ----------------------------------

  private static String concatenateStringSet(Set<String> mySet, String addedPrefix) {
    // Joins the entries with ", " and puts the prefix before each one, in the set's iteration
    // order; e.g. {A, B} with "WI." gives "WI.A, WI.B", and an empty set gives "".
    Iterator<String> iter = mySet.iterator();
    StringBuffer resultStringSB = new StringBuffer("");
    while (iter.hasNext()) {
      String val = iter.next();
      if (resultStringSB.length() > 0) {
        resultStringSB.append(", ");
      }
      resultStringSB.append(addedPrefix + val);
    }
    return resultStringSB.toString();
  }

  private static boolean containsRespectCase(Set<String> mySet, String myString) {
    Iterator<String> iter = mySet.iterator();
    while (iter.hasNext()) {
      String value = iter.next();
      if (value.equals(myString)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A linear scan is needed because Set lookup is case-sensitive.
   */
  private static boolean containsIgnoreCase(Set<String> mySet, String myString) {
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
   * Returns the first ignore-case match in iteration order, or null when there is none; callers
   * invoke it only after containsIgnoreCase returned true.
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
   * Equal types always match; the only mixed pair accepted is integer with decimal, in either
   * order.
   */
  private static boolean isCompatible(ColumnType lhsType, ColumnType rhsType) {
    if (lhsType == rhsType) {
      return true;
    } else if ( (lhsType == ColumnType.TYPE_NUMBER && rhsType == ColumnType.TYPE_DECIMAL) || (rhsType == ColumnType.TYPE_NUMBER && lhsType == ColumnType.TYPE_DECIMAL)) {
      if(TraceLog.isTracing)traceLine("Different types considered as compatible: lhs="+lhsType+", rhs="+rhsType);
      return true;
    } else {
      if(TraceLog.isTracing)traceLine("Incompatible types found: lhs="+lhsType+", rhs="+rhsType);
      return false;
    }
  }
  
  /**
   * Callers guard calls with TraceLog.isTracing so that trace strings are built only while
   * tracing.
   */
  private static void traceLine(String traceString) {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, traceString);
  }

}
