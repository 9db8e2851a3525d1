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

/**
 * This class implements the validation visitor for syntax tree nodes resulting from
 * query table or attached view conditions.
 *
 */
public class ValidationVisitor implements QTParserVisitor {

  // Internal class members

  /** copyright string */
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008, 2010." + "\n\n";

  // Indicates whether a general validation message is displayed
  private static final boolean DISPLAY_GENERAL_MESSAGE = false;

  // This constant indicates whether $ messages (only for symbolic values) should be suppressed.
  private static final boolean SUPPRESS_DOLLAR_VALUES_IN_MESSAGE = true;
  
  // The condition to be validated
  private String _condition = null;

  // Result object with all messages (to be filled during validation)
  private ParseResult _result = null;

  // Name of the query table or attached view for the current condition
  private String _queryTableName = null;

  // Context in which the condition is used (query table vs. attached mapping)
  private ConditionContext _ctx = null;
  
  // Callback object for validation against shared database
  private ParserValidationCallback _pvc = null;

  // Name of the work item view
  private static final String WORK_ITEM = "WORK_ITEM";
  
  private static final String WI_PREFIX = "WI.";
  
  private static final String CURRENT_DATE_STRING = "CURRENT_DATE";

  // Internal field used _only_ for communication within visitor
  private String _currentLeftHandSide = null;
  private String _normalizedLeftHandSide = null;

  // Internal field used for caching the valid column names (internal _only_)
  // This field is also used for error messages.
  private String _currentDatabaseView = null;

  // Internal field used for caching the valid column names (internal _only_)
  private Set _validColumnNames = null;
  
  // Is "true" while travering through LHS nodes.
  private boolean _isLHS = true;

  // Is "true" while traversing as parameter node.
  private boolean _isParameter = false;

  // Is "true" while traversing as enumeration node.
  private boolean _isEnumeration = false;

  // Is "true" while traversing as null-operation.  
  private boolean _isNullOperation = false;

  // Stores the type of the RHS node.
  private ColumnType _rhsType = null;

  // Stores the token associated with the RHS node. 
  private Token _rhsToken = null;

  // Stores the token associated with the higher-level QTValue node. 
  private Token _qtValueToken = null;

  // Indicates whether the column is in the WORK_ITEM view
  private boolean _isWorkItemView = false;

  // Static field that contains the system parameter for a best locale match of an
  // attached view field.
  private static final String LOCALE_BEST_MATCH = "$LOCALE_BEST_MATCH";

  // Indicates whether $LOCALE_BEST_MATCH has been found in the condition.
  private boolean _isLocaleBestMatch = false;
  
  // The simple condition counts the number of expressions LHS operator RHS.
  private int _simpleConditionCounter  = 0;

  // The AND condition counts the number of expressions LHS operator RHS connected by 'AND'. 
  // The AND condition is a special case of the simple condition. 
  private int _andConditionCounter = 0;
  
  // The condition counts all expressions (simple and complex conditions).
  private int _conditionCounter = 0;
  
  // The binary operator counts the number of binary operations (like =, >, <,...). 
  private int _binaryOpCounter = 0;
  
  // The unary operator counts the number of unary operations (like 'IS NULL').
  private int _unaryOpCounter = 0;
  
  // The list operator counts the number of list operations (like 'IN').
  private int _listOpCounter = 0;

  // The binary operator that was found in a simple condition.
  private String _binaryOperator = null;
  
  // The constant for  property ('P_CONST')  that was found in a simple condition.
  private String _propConst = null;

  /**
   * Constructor 
   * 
   * @param condition a condition string like "attr = 'xxx'", should be non-truncated
   * @param result result of condition parsing, contains all result messages
   * @param queryTableName name of the query table for which the condition is defined
   * @param ctx context in which the condition is used
   * @param pvc class implementing callback for validation against database
   */
  public ValidationVisitor (String condition, ParseResult result, String queryTableName,
    ConditionContext ctx, ParserValidationCallback pvc) {
    super();
    _condition = condition;
    _result = result;
    _queryTableName = queryTableName;
    _ctx = ctx;
    _pvc = pvc;
  }

  /**
   * Visits data at the SimpleNode level by traversing its children.
   * 
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(SimpleNode node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) {
      traceLine("## found SimpleNode: " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTInput node, Object data) {
    // Each QTInput is one whole condition, so all per-condition counters and remembered
    // operator/constant are reset here; otherwise a second condition visited by the same instance
    // would inherit counts and could wrongly pass or fail the $LOCALE_BEST_MATCH check.
    _isLocaleBestMatch = false;
    // fields, that count the number of expressions in the condition
    _simpleConditionCounter  = 0;
    _andConditionCounter = 0;
    _conditionCounter = 0;
    _binaryOpCounter = 0;
    _unaryOpCounter = 0;
    _listOpCounter = 0;
    
    // fields, that store the last operator and constant
    _binaryOperator = null;
    _propConst = null;
    
    // Children are traversed first so that the counters, the last binary operator and the last
    // property constant are complete before the locale check reads them.
    Object o = node.childrenAccept(this, data);
    
    // The locale check runs once per condition, after traversal, because it judges the shape of
    // the whole condition and not a single expression.
    if (_isLocaleBestMatch) {
      validateLocaleBestMatch() ;
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTId node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (!_isLHS) {
      _rhsType = ColumnType.TYPE_ID;
      _rhsToken = node.getFirstToken().next;
    }
    if (TraceLog.isTracing) {
      traceLine("## check on ID: " + _rhsToken.image + ", isLHS=" + _isLHS + ", isParm=" + _isParameter);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTParam node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (!_isLHS) {
      _isParameter = true;
      _rhsToken = node.getFirstToken().next;
    }
    if (TraceLog.isTracing) {
      traceLine("## check on Parameter: " + _rhsToken.image + ", isLHS=" + _isLHS + ", isParm=" + _isParameter);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTNumber node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (!_isLHS) {
      _rhsType = ColumnType.TYPE_NUMBER;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) {
      traceLine("## check on Number: " + _rhsToken.image + ", isLHS=" + _isLHS + ", isParm=" + _isParameter);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTFloat node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (!_isLHS) {
      _rhsType = ColumnType.TYPE_DECIMAL;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) {
      traceLine("## check on Float: " + _rhsToken.image + ", isLHS=" + _isLHS + ", isParm=" + _isParameter);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTDelimitedString node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (!_isLHS) {
      _rhsType = ColumnType.TYPE_STRING;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) {
      traceLine("## check on DelimitedString: " + _rhsToken.image + ", isLHS=" + _isLHS + ", isParm=" + _isParameter);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTTimestamp node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (!_isLHS) {
      _rhsType = ColumnType.TYPE_TIMESTAMP;
      _rhsToken = node.getFirstToken().next;
    }
    if (TraceLog.isTracing) {
      traceLine("## check on Timestamp: " + _rhsToken.image + ", isLHS=" + _isLHS + ", isParm=" + _isParameter);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTLiteral node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) {
      traceLine("## found Literal: " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTBoolean node, Object data) {
    Object o = node.childrenAccept(this, data);
    if (!_isLHS) {
      _rhsType = ColumnType.TYPE_BOOLEAN;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) {
      traceLine("## check on Boolean: " + _rhsToken.image + ", isLHS=" + _isLHS + ", isParm=" + _isParameter);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTValue node, Object data) {
    // From here on, every literal, ID, parameter or constant visited belongs to the right hand
    // side; visit(QTView_prop) sets the flag back to true for the next expression.
    _isLHS = false;
    
    if (TraceLog.isTracing) {
      traceLine("## found QTValue START: " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    // QTValue can only appear to the right of a condition ("1" or "abc".
    // before traversing, initialize traversing node specific values
    _isParameter = false;
    _isEnumeration = false;
    _isNullOperation = false;
    _rhsType = null;
    _rhsToken = null;
    
    Object o = node.childrenAccept(this, data);
    
    // set the qtValue token from the last (previous)
    _qtValueToken = node.getFirstToken();

    // Validation needs both the column remembered by the preceding QTView_prop and the RHS details
    // just gathered, so it must stay after childrenAccept.
    validateRHS(); 
    
    if (TraceLog.isTracing) {
      traceLine("## found QTValue  END : " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTIdentifier node, Object data) {
    
    // check whether '$LOCALE_BEST_MATCH' locale is found
    String token = node.getFirstToken().image;
    if (LOCALE_BEST_MATCH.equals(token)) {
      _isLocaleBestMatch  = true;
    }
    
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) {
      traceLine("## found Identifier: " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTList node, Object data) {
    _listOpCounter++;
    
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) {
      traceLine("## found List: " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTBinary_op node, Object data) {
    _binaryOpCounter++;
    _binaryOperator = node.getFirstToken().image;
    
    Object o = node.childrenAccept(this, data);
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTUnary_op node, Object data) {
    _unaryOpCounter++;
    Object o = node.childrenAccept(this, data);
    // check whether this was a new LHS without a corresponding new RHS
    // and skip RHS validation in such a case
    if (!_isLHS) {
      _isNullOperation = true;
      _rhsToken = null;
    }
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTList_op node, Object data) {
    
    Object o = node.childrenAccept(this, data);
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTView_prop node, Object data) {
    // QTView_prop indicates that we are at the beginning of new condition (LHS)
    _isLHS = true;
    // store current column name for later RHS validation step

    Token currTok = node.getFirstToken();
    // Kept for validateRHS; validateLHS sets it to null when the column is invalid or mis-cased,
    // which makes validateRHS skip the value and so avoids a second message for the same column.
    _currentLeftHandSide = currTok.image;

    // Validate the LHS entry
    validateLHS(_currentLeftHandSide, node); 
    
    Object o = node.childrenAccept(this, data);
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTProp_const node, Object data) {
    Object o = node.childrenAccept(this, data);
    // Recorded on both sides; validateLocaleBestMatch compares the last recorded constant with
    // $LOCALE_BEST_MATCH.
    _propConst = node.getFirstToken().image;
    
    // QTProp indicates a constant (RHS) enumeration (e.g. PI_STATE = BUSY)
    if (!_isLHS) {
      _isEnumeration = true;
      _rhsToken = node.getFirstToken();
    }
    if (TraceLog.isTracing) {
      traceLine("## check on Prop const: " + _rhsToken.image + ", isLHS=" + _isLHS + ", isParm=" + _isParameter);
    }
    return o;
  }

  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTCondition node, Object data) {
    _conditionCounter++;
    
    Object o = node.childrenAccept(this, data);
    if (TraceLog.isTracing) {
      traceLine("## found Condition: " + node.getFirstToken().image + ", isLHS=" + _isLHS);
    }
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTAnd_condition node, Object data) {
    _andConditionCounter++;
    
    Object o = node.childrenAccept(this, data);
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTSimple_condition node, Object data) {
    _simpleConditionCounter++;
    
    Object o = node.childrenAccept(this, data);
    return o;
  }
  
  /**
   * Visits node at specified node level.
   *
   * @param node current node to be traversed
   * @param data validation object
   * @return visited object
   */
  public Object visit(QTOperation node, Object data) {
    Object o = node.childrenAccept(this, data);
    return o;
  }
  
  /**
   * Validates nontruncatedLeftHandSide. If nontruncatedLeftHandSide starts with "WI.",
   * the prefix is removed. The method adds warning or error messages if the left hand
   * side name is not correct.
   * 
   * <p>(1) Check whether the left hand side name is correct, existing and upper/lower case.
   * (2) Store the normalized left hand side name used for internal processing (i.e. possibly remove prefix "WI.").
   * (3) Store whether left hand side is a work item attribute.
   * (4) If the name is not correct or not existing then an error message and no warning message is generated.
   * (5) If the name is correct but in wrong case then a warning message and no error message is generated.
   * 
   * @param nontruncatedLeftHandSide Is the refrence to be checked. The values need not be truncated because
   *         the JavaCC parser is not checking for truncation.
   * @param node QTView_prop node for specifying the token position within condition.
   */
  private void validateLHS(String nontruncatedLeftHandSide, QTView_prop node) {
    Assert.assertion(nontruncatedLeftHandSide != null, "nontruncatedLeftHandSide != null");

    if (TraceLog.isTracing) {
      traceLine("===========================================");
      traceLine("Validating condition:");
      traceLine(_condition);
      traceLine("----+----1----+----2----+----3----+----4----+----5----+----6");
      traceLine("Validation type #1: check whether >>>" + nontruncatedLeftHandSide +
              "<<< at position " + node.getFirstToken().beginColumn +
              " is a valid column name");
    }

    // Reset the cached column names
    _validColumnNames = null;

    // Detect whether this is a work item attribute
    _isWorkItemView = false;
    _currentDatabaseView = _queryTableName;
    _normalizedLeftHandSide = nontruncatedLeftHandSide;
    
    // direct check of work item condition (for work item conditional associations)
    if (_ctx == ConditionContext.WORK_ITEM_CONDITION) {
      _isWorkItemView = true;
    }
    
    // in query table and query conditions, a lhs variable named "WI.xxx" is always a work item
    if ((_ctx == ConditionContext.QUERY_TABLE_CONDITION ||
      _ctx == ConditionContext.QUERY_CONDITION) &&
      nontruncatedLeftHandSide.toUpperCase().startsWith(WI_PREFIX) &&
      nontruncatedLeftHandSide.length() > WI_PREFIX.length()) {
      _isWorkItemView = true;
    }
    
    // Example: "WI.OWNER" in a query table condition becomes column "OWNER" of view WORK_ITEM; the
    // original spelling is still used in messages.
    if (_isWorkItemView) {
      _currentDatabaseView = WORK_ITEM;
      _normalizedLeftHandSide = nontruncatedLeftHandSide.substring(WI_PREFIX.length());
    }
    
    // Column names come from the callback for the view actually addressed, WORK_ITEM for work item
    // columns and the query table otherwise.
    _validColumnNames = _pvc.getColumnNames(_currentDatabaseView);

    // Null and empty are treated alike: no column can be validated, so one message names the view
    // and both current column and view are cleared, which also makes validateRHS skip the value.
    if (_validColumnNames == null || _validColumnNames != null && _validColumnNames.size() == 0) {
      addGeneralValidationMessage(_result, _condition, node.getFirstToken());
      String msgKey = _isWorkItemView ? "Query.Validation.EmptyListOfValidColumnNamesWI" :
                                        "Query.Validation.EmptyListOfValidColumnNames";
      if (TraceLog.isTracing) {
        traceLine("Adding message with key " + msgKey + " to result object.");
      }
      _result.addMessage(msgKey, new Object[] {
        _currentDatabaseView
      });
      // Clear this.currentLeftHandSide as it was recognized as invalid
      _currentLeftHandSide = null;
      _currentDatabaseView = null;
      return;
    }

    // Detect column name without correspondence in database
    if ( _validColumnNames != null && containsRespectCase(_validColumnNames, _normalizedLeftHandSide) ) {
      if (TraceLog.isTracing) {
        traceLine("Successfully validated '" + _normalizedLeftHandSide + "' as valid column name");
      }
    } else if ( _validColumnNames != null && containsIgnoreCase(_validColumnNames, _normalizedLeftHandSide) ) {
      if (TraceLog.isTracing) {
        traceLine("Case mismatch found for column name '" + _normalizedLeftHandSide + "'");
      }
      // This message is work item specific
      addGeneralValidationMessage(_result, _condition, node.getFirstToken());
      // The asserts hold because an exact match was already ruled out and a case-insensitive match
      // exists; the first matching set entry in iteration order is used as the suggestion.
      String correctCaseLeftHandSide = returnAsCorrectCase(_validColumnNames, _normalizedLeftHandSide);
      Assert.assertion(_normalizedLeftHandSide.equalsIgnoreCase(correctCaseLeftHandSide),
        "'" + _normalizedLeftHandSide + "' and '" + correctCaseLeftHandSide + "' must be equal but case");
      Assert.assertion(!_normalizedLeftHandSide.equals(correctCaseLeftHandSide),
        "'" + _normalizedLeftHandSide + "' and '" + correctCaseLeftHandSide + "' must have different case");
      String msgKey = _isWorkItemView ? "Query.Validation.ColumnNameCaseMismatchWI" :
                                        "Query.Validation.ColumnNameCaseMismatch";
      if (TraceLog.isTracing) {
        traceLine("Adding message with key " + msgKey + " to result object.");
      }
      // The suggestion carries the "WI." prefix again so it can be pasted back into the condition
      // as written; the view argument stays the normalized view name.
      String nontruncatedCorrectCaseLefthandSide =
        _isWorkItemView ? WI_PREFIX + correctCaseLeftHandSide : correctCaseLeftHandSide;
      _result.addMessage(msgKey, new Object[] {
        nontruncatedLeftHandSide, _currentDatabaseView, nontruncatedCorrectCaseLefthandSide
      });
      // Clear this.currentLeftHandSide as it was recognized as invalid
      // This prevents that a 2nd message for this column is generated.
      _currentLeftHandSide = null;
    } else {
      // For work item conditions the list of valid names is always shown with the "WI." prefix.
      if (_ctx == ConditionContext.WORK_ITEM_CONDITION) {
        addGeneralValidationMessage(_result, _condition, node.getFirstToken());
        String prefix = WI_PREFIX;
        String validLeftHandSides = concatenateStringSet(_validColumnNames, prefix);
        String msgKey = "Query.Validation.InvalidColumnNameWICondition"; 

        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] {
          nontruncatedLeftHandSide, validLeftHandSides
        });
        // Clear this.currentLeftHandSide as it was recognized as invalid
        // This prevents that a 2nd message for this column is generated.
        _currentLeftHandSide = null;
      } else {
        // This message is work item specific (2 flavors, and two corresponding keys)
        addGeneralValidationMessage(_result, _condition, node.getFirstToken());

        Set errorMsgValidColumNames = _validColumnNames;
        String errorMsgQueryTableName = _currentDatabaseView;
        String prefix = _isWorkItemView ? WI_PREFIX : ""; // two flavors of message, with and without prefix "WI."

        // Additional check whether WORK_ITEM is sometimes inserted incorrectly
        // It is still better to issue an the correct error message with 'correct' table name in the error message.
        if (_isWorkItemView && _queryTableName != null &&
            !_queryTableName.trim().equals("") &&
            !_queryTableName.equals(WORK_ITEM)) {
          // This extra lookup only improves the message, so any failure, including a null set, is
          // swallowed and the WORK_ITEM list is kept.
          try {
            Set tmpColumnNames = _pvc.getColumnNames(_queryTableName);
            
            if (tmpColumnNames.size() > 0) {
              // replace column names and table name at this late stage!!
              errorMsgValidColumNames = tmpColumnNames;
              prefix = "";
              errorMsgQueryTableName = _queryTableName;
            }
          } catch (Throwable t) {
            // suppress any exception in this additional validation call
            // and ignore if nothing was found...
          }
        }
        
        String validLeftHandSides = concatenateStringSet(errorMsgValidColumNames, prefix);
        String msgKey = _isWorkItemView ? "Query.Validation.InvalidColumnNameWI" :
                                          "Query.Validation.InvalidColumnName";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] {
          nontruncatedLeftHandSide, errorMsgQueryTableName, validLeftHandSides
        });
        // Clear this.currentLeftHandSide as it was recognized as invalid
        // This prevents that a 2nd message for this column is generated.
        _currentLeftHandSide = null;
      }
    }
  }

  /**
   * Validates _rhsToken. It uses the _currentLeftHandSide associated with
   * the _rhsToken for the validation.
   * Performs different validations, depending on whether _isParameter is true.
   * This method relies on the immediate dependency between a LHS token and the
   * following RHS token. Correct parsing is necessary for this type of validation.
   * <p>
   * (1) For unused column names with LHS found no error message is generated.
   * (2) For non-parameter column value check whether RHS is valid.
   * (3) For parameter column (_isParameter==true) value check the the correct case
   * of 'PARAM1', 'PARAM2', ...
   * (4) For valid type of RHS check & correct case of value (steps 2 or 3) no error message is generated.
   * (5) For invalid type of RHS (no step 3) an error message is generated.
   */
  private void validateRHS() {
    // Null here means validateLHS already reported the column, so the value is not checked and no
    // further message is produced.
    if (_currentLeftHandSide == null) {
      if (TraceLog.isTracing) {
        traceLine("### invalid column - skipping validation of value");
      }
      return;
    }
    if (TraceLog.isTracing) {
      traceLine("Validation type #2: check whether >>>" + _rhsToken.image + "<<< at position " +
                _rhsToken.beginColumn + " is valid for column >>>" + _currentLeftHandSide + "<<<");
      traceLine("_isEnumeration=" + _isEnumeration + ", _isParameter=" + _isParameter + ", _rhsType=" + _rhsType );
    }
    // Branch order matters: null operations first, then parameters, then enumeration constants,
    // and only plain literals reach the type check, which asserts a non-null RHS type.
    if (_isNullOperation) {
      // skip RHS validation when no RHS is expected ('IS NULL' or 'IS NOT NULL')
      return;
    
    } else if (_isParameter) {
      // Only the exact upper case "PARAM" prefix is accepted without a message; anything after it
      // is not checked.
      if (_qtValueToken.image.startsWith("PARAM")) {
        // nothing to check (correct parameter)
        return;
      }
      // Example: "param1" yields the suggestion "PARAM1"; substring(5) keeps everything after the
      // five prefix characters.
      if (_qtValueToken.image.toUpperCase().startsWith("PARAM")) { 
        addGeneralValidationMessage(_result, _condition, _qtValueToken);
        String msgKey = _isWorkItemView ? "Query.Validation.ColumnValueCaseMismatchWI" :
                                          "Query.Validation.ColumnValueCaseMismatch";
        String corrected = "PARAM" + _qtValueToken.image.substring(5);
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] {_qtValueToken.image, _normalizedLeftHandSide, _currentDatabaseView, corrected});
        return;
      }
      // other case: cannot detect parameter 
      return;
    } else if (_isEnumeration) { // enumeration validation
      
      // Reaching here requires a valid column from validateLHS, which returns early on a null or
      // empty column set.
      Assert.assertion(_validColumnNames != null, "_validColumnNames != null");
      Assert.assertion(_validColumnNames.size() > 0, "_validColumnNames.size() > 0");

      // Check whether enumeration is known for the specified column
      // If current column was not found then method should have returned before

      // Get enumeration names, including the system ($) values
      Set enumSet = _pvc.getEnumerationNames(_currentDatabaseView, _normalizedLeftHandSide);
      Set enumSetDollar = _pvc.getSystemEnumerationNames(_currentDatabaseView, _normalizedLeftHandSide);
      Set enumSetOrig = null;
      if (enumSet != null) {
        // The copy keeps the database enumeration names apart from the system ($) names merged in
        // below, because addAll changes enumSet; the copy decides which message and which value
        // list are reported.
        enumSetOrig = new HashSet(enumSet);
      }
      // Either source may be null; the merged set is null only if both are.
      if (enumSet == null) {
        enumSet = enumSetDollar;
      } else if (enumSetDollar != null) {
        enumSet.addAll(enumSetDollar);
      }
      
      // code for enumeration (with $-values) == null || size( ) == 0
      if (enumSet == null || (enumSet != null && enumSet.size() == 0)) {
        // This message is work item specific
        addGeneralValidationMessage(_result, _condition, _rhsToken);
        String msgKey = _isWorkItemView ? "Query.Validation.EmptyListOfValidValuesWI" :
                                          "Query.Validation.EmptyListOfValidValues";
        if (TraceLog.isTracing) {
          traceLine("Adding message with key " + msgKey + " to result object.");
        }
        _result.addMessage(msgKey, new Object[] {
          _normalizedLeftHandSide, _currentDatabaseView, _rhsToken.image});
        return;
      }
      // code for enumeration (with $-values) != null && size( ) > 0
      if (containsRespectCase(enumSet, _rhsToken.image)) {
        if (TraceLog.isTracing) { 
          traceLine("Successfully validated symbolic value: '" +
                    _normalizedLeftHandSide + "' = '" + _rhsToken.image + "'");
        }
        return;
      } else {
        if (containsIgnoreCase(enumSet, _rhsToken.image)) { 
          if (TraceLog.isTracing) {
            traceLine("Case mismatch found for symbolic value '" + _rhsToken.image + "'");
          }
          // This message is work item specific
          addGeneralValidationMessage(_result, _condition, _rhsToken);
          String correctCaseRightHandSide = returnAsCorrectCase(enumSet, _rhsToken.image);
          Assert.assertion(_rhsToken.image.equalsIgnoreCase(correctCaseRightHandSide),
            "'" + _rhsToken.image + "' and '" + correctCaseRightHandSide + "' must be equal but case");
          Assert.assertion(!_rhsToken.image.equals(correctCaseRightHandSide) ,
            "'" + _rhsToken.image + "' and '" + correctCaseRightHandSide + "' must have different case");
          String msgKey = _isWorkItemView ? "Query.Validation.ColumnValueCaseMismatchWI" :
                                            "Query.Validation.ColumnValueCaseMismatch";
          if (TraceLog.isTracing) {
            traceLine("Adding message with key " + msgKey + " to result object.");
          }
          _result.addMessage(msgKey, new Object[] {
            _rhsToken.image, _normalizedLeftHandSide, _currentDatabaseView, correctCaseRightHandSide
          });
          return;
        } else {
          // This message is work item specific
          if (enumSetOrig == null || (enumSetOrig != null && enumSetOrig.size() == 0) ) {
            // original enumeration was empty and the value was not found: report an empty list
            addGeneralValidationMessage(_result, _condition, _rhsToken);
            String msgKey = _isWorkItemView ? "Query.Validation.EmptyListOfValidValuesWI" :
                                              "Query.Validation.EmptyListOfValidValues";
            if (TraceLog.isTracing) {
              traceLine("Adding message with key " + msgKey + " to result object.");
            }
            _result.addMessage(msgKey, new Object[] {
              _normalizedLeftHandSide, _currentDatabaseView, _rhsToken.image});
            return;
          }
          // This switch can be used to prevent additional $-messages that were not found in database. 
          if (SUPPRESS_DOLLAR_VALUES_IN_MESSAGE) {
            enumSet = enumSetOrig;
          }
          
          addGeneralValidationMessage(_result, _condition, _rhsToken);
          String validRightHandSides = concatenateStringSet(enumSet, "");
          String msgKey = _isWorkItemView ? "Query.Validation.InvalidValueWI" :
                                            "Query.Validation.InvalidValue";
          if (TraceLog.isTracing) {
            traceLine("Adding message with key " + msgKey + " to result object.");
          }
          _result.addMessage(msgKey, new Object[] {
            _rhsToken.image, _normalizedLeftHandSide, _currentDatabaseView, validRightHandSides
          });
        }
      }
    } else { // constant value validation (parameter == false && enumeration == false)   
      // Check whether type of constant corresponds to type of associated column

      ColumnType lhsType = _pvc.getColumnType(_currentDatabaseView, 
        _normalizedLeftHandSide);
      
      Assert.assertion(_rhsType != null, "_rhsType != null");
      if (!isCompatible(lhsType, _rhsType)) {
        addGeneralValidationMessage(_result, _condition, _rhsToken);
        String msgKeySuffix = null;
        
        // Message keys follow the column type; a type not listed here gets the generic key.
        if (lhsType == ColumnType.TYPE_ID) {
          msgKeySuffix = "UnexpectedTypeExpectedID";
          
        } else if (lhsType == ColumnType.TYPE_STRING) {
          msgKeySuffix = "UnexpectedTypeExpectedString";
          
        } else if (lhsType == ColumnType.TYPE_NUMBER) {
          msgKeySuffix = "UnexpectedTypeExpectedInteger";
          
        } else if (lhsType ==  ColumnType.TYPE_TIMESTAMP) {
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
          // generic error message
          msgKeySuffix = "UnexpectedType";
        }
        if (TraceLog.isTracing) {
          traceLine("Adding message with key Query.Validation." + msgKeySuffix + " to result object.");
        }
        _result.addMessage("Query.Validation." + msgKeySuffix, new Object[] {
          _rhsToken.image, _normalizedLeftHandSide, _currentDatabaseView
        });
      } else {
        // A timestamp of the right type still has to pass a format and parse check, which adds its
        // own message when it fails; the return value is only traced.
        if (_rhsType == ColumnType.TYPE_TIMESTAMP) {
          // special case for type timestamp, detailed additional check required
          boolean isValidTS = isValidTimestamp(_rhsToken);
          if (TraceLog.isTracing) {
            traceLine("timestamp special validation. Result: isValidTS==" + isValidTS);
          }
        } else if (TraceLog.isTracing) {
          traceLine("Successfully validated constant of type " + _rhsType.toString() + ": '" +
                     _currentLeftHandSide + "' = '" + _rhsToken.image + "'");
        }

        // An ID of the right type is also parsed as an OID, and a failure adds the expected-ID
        // message.
        if (_rhsType == ColumnType.TYPE_ID) {
          // special case for type id, detailed additional check required
          boolean isValidTS = isValidId(_rhsToken);
          if (TraceLog.isTracing) {
            traceLine("timestamp special validation. Result: isValidTS==" + isValidTS);
          }
        } else if (TraceLog.isTracing) {
          traceLine("Successfully validated constant of type " + _rhsType.toString() + ": '" +
                     _currentLeftHandSide + "' = '" + _rhsToken.image + "'");
        }
      }
    }   
  }
  
  /**
   * Validates the occurrence of the mapping parameter '$LOCALE_BEST_MATCH' in the condition.
   * 
   * The parameter may only appear at attached view conditions.
   * If it is used then the constraints are:
   * (a) only simple conditions are allowed, no combined conditions (AND, OR, NOT)
   * (b) only simple conditions with '=' operator are allowed, no other operators
   * (c) no conditions are allowed if more than one simple condition is defined
   * (d) no implication on query table validation.
   */
  private void validateLocaleBestMatch() {
    
    // Allowed only in attached view conditions, and then only as one AND-free simple condition
    // with a single '=' and no unary or list operator; example: a condition with one "=" and the
    // constant $LOCALE_BEST_MATCH passes, while adding "AND" raises the counters out of line and
    // fails.
    if (ConditionContext.ATTACHED_VIEW_CONDITION == _ctx) {
      // check whether the condition is valid
      if ((_simpleConditionCounter != _conditionCounter) ||
          (_andConditionCounter != _simpleConditionCounter) ||
          (_binaryOpCounter > 1) ||
          (_unaryOpCounter > 0) ||
          (_listOpCounter > 0) ||
          (!"=".equals(_binaryOperator))) {
        _result.addMessage("Query.Validation.LocaleBestMatchInComplexCondition",
            new Object[] {_condition});
      } else {
        // valid simple case of the condition
        if (!LOCALE_BEST_MATCH.equals(_propConst)) {
          _result.addMessage("Query.Validation.LocaleBestMatchInComplexCondition",
              new Object[] {_condition});
        }
      }
    } else {
      // never allow $LOCALE_BEST_MATCH in query table conditions
      _result.addMessage("Query.Validation.SystemParameterNotAllowed",
          new Object[] {LOCALE_BEST_MATCH, _condition});
    }
    
  }
  
  /**
   * Shortcut method for validating whether the passed timestamp is valid.
   * 
   * @param tok token in which parameter will be passed (always the RHS token!).
   * @return whether this is a valid timestamp.
   */
  private boolean isValidTimestamp(Token tok) {
    boolean isValid = true;

    if (TraceLog.isTracing) { 
      traceLine("Checking whether '" + tok.image + "' is a valid timestamp ...");
    }
    
    // The token image still carries its single quotes; both ends are asserted and then cut off.
    String tsToken = tok.image.trim();
    Assert.assertion(tsToken.startsWith("'"), "tsToken starts with ' ");
    Assert.assertion(tsToken.endsWith("'"), "tsToken ends with ' ");
    
    // remove ' string delimiters
    String strippedTsToken = tsToken.substring(0, tsToken.length()-1).substring(1);

    // CURRENT_DATE is rejected with its own message and no format check.
    if (strippedTsToken.equalsIgnoreCase(CURRENT_DATE_STRING)) {
      addGeneralValidationMessage(_result, _condition, tok);
      String msgKey = "Query.Validation.SpecialValueNotSupported";
      if (TraceLog.isTracing) {
        traceLine("Adding message with key " + msgKey + " to result object.");
      }
      
      _result.addMessage(msgKey, new Object[] { tok.image, 
                _normalizedLeftHandSide, _currentDatabaseView,
                _rhsToken.image});

      return false;
    }
    
    // issue message if condition was not met!
    isValid = Pattern.matches("\\d\\d\\d\\d-\\d(\\d)?-\\d(\\d)?T\\d(\\d)?:\\d(\\d)?:\\d(\\d)?", strippedTsToken);
    if (isValid) {
      try {
        // additionally check that the timestamp can be parsed
        UTCDate u = new UTCDate(strippedTsToken);
        if (TraceLog.isTracing) {
          traceLine("normalized timestamp: " + u.toXsdString());
        }
      } catch (java.text.ParseException e) {
        isValid = false;
        if (TraceLog.isTracing) {
          traceLine("Additional check on valid timestamp failed, timestamp: '" +
                    strippedTsToken + "'");
        }
      }
    }

    // add message if it is invalid
    if (!isValid) {
      addGeneralValidationMessage(_result, _condition, tok);
      String msgKey = "Query.Validation.InvalidTSValue";
      if (TraceLog.isTracing) {
        traceLine("Adding message with key " + msgKey + " to result object.");
      }
      
      _result.addMessage(msgKey, new Object[] { tok.image, 
                _normalizedLeftHandSide, _currentDatabaseView,
                _rhsToken.image});
    }
    
    return isValid;
  }

  /**
   * Shortcut method for validating whether the passed OID value
   * is valid according to the internal API.
   * 
   * @param tok token in which parameter will be passed (always the RHS token!).
   * @return whether this is a valid OID.
   */
  private boolean isValidId(Token tok) {
    boolean isValid = true;

    if (TraceLog.isTracing) { 
      traceLine("Checking whether '" + tok.image + "' is a valid timestamp ...");
    }
    
    // As with timestamps, the quotes are asserted and removed before the string is handed to
    // QueryHelper.toOID.
    String idToken = tok.image.trim();
    Assert.assertion(idToken.startsWith("'"), "tsToken starts with ' ");
    Assert.assertion(idToken.endsWith("'"), "tsToken ends with ' ");
    
    // remove ' string delimiters
    String strippedTsToken = idToken.substring(0, idToken.length()-1).substring(1);

    // issue message if condition was not met!

    try {
      OID o = QueryHelper.toOID(strippedTsToken);
      
      if (TraceLog.isTracing) {
        traceLine("normalized OID: " + o.toString());
      }
    } catch (IdWrongFormatException e) {
      isValid = false;
      if (TraceLog.isTracing) {
        traceLine("Additional check on valid OID failed, id: '" +
                  strippedTsToken + "'");
      }
    }

    // add message if it is invalid
    if (!isValid) {
      addGeneralValidationMessage(_result, _condition, tok);
      String msgKey = "Query.Validation.UnexpectedTypeExpectedID";
      if (TraceLog.isTracing) {
        traceLine("Adding message with key " + msgKey + " to result object.");
      }
      
      _result.addMessage(msgKey, new Object[] { tok.image, 
                _normalizedLeftHandSide, _currentDatabaseView,
                _rhsToken.image});
    }
    
    return isValid;
  }

  /**
   * Traces the position of a validation error within the condition.
   *
   * @param result result object with all messages
   * @param condition current condition which is validated
   * @param token token at error position
   */
  private void addGeneralValidationMessage(ParseResult result, String condition, Token token) {
    // This only traces the error position; it adds nothing to the result, so every caller adds the
    // real message itself.
    Integer errorLine = new Integer(token.beginLine);
    Integer errorColumn = new Integer(token.beginColumn);
    if (TraceLog.isTracing) {
      traceLine("Error at line " + errorLine + " column " + errorColumn + " while validating query table condition '"
        + condition + "' for query table '" + _queryTableName + "'");
    }
  }
  
  // ------------------
  // --- Utilities ---
  // ------------------

  /**
   * Concatenate a set of strings into on single string of comma-separated values
   * with a certain prefix for each value.
   * @param mySet string set that will be appended at the end
   * @param addedPrefix prefix for each field
   * 
   * @return output string
   */
  private static String concatenateStringSet(Set mySet, String addedPrefix) {
    // Example: {"A", "B"} with prefix "WI." gives "WI.A, WI.B"; the order is the set's iteration
    // order and an empty set gives "".
    Iterator iter = mySet.iterator();
    StringBuffer resultStringSB = new StringBuffer("");
    String val;
    while (iter.hasNext()) {
      val = (String)iter.next();
      if (resultStringSB.length() > 0) {
        resultStringSB.append(", ");
      }
      resultStringSB.append(addedPrefix + val);
    }
    return resultStringSB.toString();
  }
  
  /**
   * Returns <code>true</code> if set Contains specified string.
   *
   * @param mySet set to check for String
   * @param myString the String whose presence within the set is to be tested
   * @return <code>true</code> if the set contains the String
   */
  private static boolean containsRespectCase(Set mySet, String myString) {
    // A linear scan over the values, each cast to String; the set must hold only strings.
    Iterator iter = mySet.iterator();
    while (iter.hasNext()) {
      String value = (String)iter.next();
      if (value.equals(myString)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns <code>true</code> if set Contains specified string, but without considering case.
   *
   * @param mySet set to check for String
   * @param myString the String whose presence within the set is to be tested
   * @return <code>true</code> if the set contains the String
   */
  private static boolean containsIgnoreCase(Set mySet, String myString) {
    Iterator iter = mySet.iterator();
    while (iter.hasNext()) {
      String value = (String)iter.next();
      if (value.equalsIgnoreCase(myString)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns first occurrence of specified string, but ignoring case.
   *
   * @param mySet set to check for String
   * @param myString the String whose presence within the set is to be tested
   * @return occurrence of the String if found or <code>null</code> in all other cases
   */
  private static String returnAsCorrectCase(Set mySet, String myString) {
    // Returns the first case-insensitive match in iteration order, so with several such entries
    // the result depends on the set's order.
    Iterator iter = mySet.iterator();
    while (iter.hasNext()) {
      String value = (String)iter.next();
      if (value.equalsIgnoreCase(myString)) {
        return value;
      }
    }
    return null;
  }

  /**
   * Returns true if the types are compatible.
   *
   * @param lhsType
   * @param rhsType
   * @return true for compatible types.
   */
  private static boolean isCompatible(ColumnType lhsType, ColumnType rhsType) {
    
    // simple case first
    if (lhsType == rhsType) {
      return true;
    }
    
    // integer and float values are considered compatible
    if (lhsType == ColumnType.TYPE_NUMBER && rhsType == ColumnType.TYPE_DECIMAL ||
        rhsType == ColumnType.TYPE_NUMBER && lhsType == ColumnType.TYPE_DECIMAL) {
      if (TraceLog.isTracing) {
        traceLine("Different types considered as compatible: lhs=" + lhsType + ", rhs=" + rhsType);
      }
      return true;
    }
    
    if (TraceLog.isTracing) {
      traceLine("Incompatible types found: lhs=" + lhsType + ", rhs=" + rhsType);
    }
    return false;
  }
  
  private static void traceLine(String traceString) {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, traceString);
  }
}
