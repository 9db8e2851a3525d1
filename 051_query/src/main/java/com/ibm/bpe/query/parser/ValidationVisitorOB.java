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

/**
 * This class implements the ValidationVisitor for the order-by clause.
 * 
 */
public class ValidationVisitorOB implements QTOBParserVisitor {

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

   /** General message for query table condition found to be invalid */ 
   private static final boolean DISPLAY_GENERAL_MESSAGE = false;
   
   /** Order-by clause */
   private String _orderByClause = null;
   
   /** Result for validation purpose */
   private ParseResultOB _result = null;
   
   /** *Plain* query table name */
   private String _queryTableName = null;

   /** Condition context (whether WorkItem is allowed or not) */
   private ConditionContext _ctx = null;

   /** Parser validation callback */
   private ParserValidationCallback _pvc = null;

   /** For normalization of the left hand side */
   private static final String WORK_ITEM = "WORK_ITEM";
   private static final String WI_PREFIX = "WI."; 
   private static final String ENTITY_KEY_PREFIX = "E_K_"; 
   
   /** Normalized left hand side */
   private String _normalizedLeftHandSide = null;
   
   /** Current database view */
   private String _currentDatabaseView = null;

   /** Set of valid column names */
   private Set _validColumnNames = null;

   /** Is left or right hand side? */
   private boolean _isLHS = true;

   /** hold if property is work item property or not */
   private boolean _isWorkItemView = false;

   /**
    * Constructor.
    * 
    * @param orderByClause order by clause
    * @param result result object
    * @param queryTableName *plain* query table name
    * @param ctx condition context
    * @param pvc parser validation callback
    */
   public ValidationVisitorOB(String orderByClause, ParseResultOB result, String queryTableName, 
         ConditionContext ctx, ParserValidationCallback pvc) {
      _orderByClause = orderByClause;
      _result = result;
      _queryTableName = queryTableName;
      _ctx = ctx;
      _pvc = pvc;
   }

   /**
    * Visits the children of a simple node.
    * 
    * @see com.ibm.bpe.query.parser.orderby.QTOBParserVisitor#visit(com.ibm.bpe.query.parser.orderby.SimpleNode, java.lang.Object)
    */
   public Object visit(com.ibm.bpe.query.parser.orderby.SimpleNode node, Object data) {
      Object o = node.childrenAccept(this, data);
      if (TraceLog.isTracing) {
         traceLine("## found SimpleNode: " + node.getFirstToken().image + ", isLHS=" + _isLHS );
      }
      return o;
   }

   /**
    * Visits the children of the input node.
    * 
    * @see com.ibm.bpe.query.parser.orderby.QTOBParserVisitor#visit(com.ibm.bpe.query.parser.orderby.QTOBInput, java.lang.Object)
    */
   public Object visit(QTOBInput node, Object data) {
      Object o = node.childrenAccept(this, data);
      return o;
   }

   /**
    * Visits the children of an ordering node.
    * 
    * @see com.ibm.bpe.query.parser.orderby.QTOBParserVisitor#visit(com.ibm.bpe.query.parser.orderby.QTOBOrdering, java.lang.Object)
    */
   public Object visit(QTOBOrdering node, Object data) {
      Object o = node.childrenAccept(this, data);
      com.ibm.bpe.query.parser.orderby.Token t = node.getFirstToken();
      StringBuffer oStringB = new StringBuffer(t.image);
      while (t.next != null) {
         t = t.next;
         oStringB.append(" " + t.image);
      }
      if (TraceLog.isTracing) {
         traceLine("## found Ordering: '" + oStringB.toString() + "', isLHS=" + _isLHS );
      }
      return o;
   }

   /**
    * Visits the children of an identifier node.
    * 
    * @see com.ibm.bpe.query.parser.orderby.QTOBParserVisitor#visit(com.ibm.bpe.query.parser.orderby.QTOBIdentifier, java.lang.Object)
    */
   public Object visit(QTOBIdentifier node, Object data) {
      Object o = node.childrenAccept(this, data);
      if (TraceLog.isTracing) {
         traceLine("## found Identifier: " + node.getFirstToken().image + ", isLHS=" + _isLHS );
      }
      return o;
   }

   /**
    * Validates the view property as column name and visits its children.
    * 
    * @see com.ibm.bpe.query.parser.orderby.QTOBParserVisitor#visit(com.ibm.bpe.query.parser.orderby.QTOBView_prop, java.lang.Object)
    */
   public Object visit(QTOBView_prop node, Object data) {
      // Each view property is the sort column of one ordering, so the flag is reset here before
      // validation; the other visit methods only read it for tracing.
      _isLHS = true;
      String leftHandSide = node.getFirstToken().image;
      validateLHS(leftHandSide, node);
      Object o = node.childrenAccept(this, data);
      return o;
   }

   /**
    * Check whether the *UNQUALIFIED* left hand side is a valid column name in column list. 
    */
   private void validateLHS(String passedLeftHandSide, QTOBView_prop node){
      if (TraceLog.isTracing) {
         traceLine("===========================================");
         traceLine("Validating order-by clause:");
         traceLine(_orderByClause);
         traceLine("----+----1----+----2----+----3----+----4----+----5----+----6");
         traceLine("Validation type #1: check whether >>>" + passedLeftHandSide + "<<< at position "
                  + node.getFirstToken().beginColumn + " is a valid column name");
      }

      // Initialize all variables
      _validColumnNames = null;
      _isWorkItemView = false;
      _currentDatabaseView = _queryTableName;
      _normalizedLeftHandSide = passedLeftHandSide;

      /**
       * Check for the work item prefix
       */
      if (!passedLeftHandSide.toUpperCase().startsWith(WI_PREFIX) || passedLeftHandSide.length() <= WI_PREFIX.length()) {
         _currentDatabaseView = _queryTableName;
      }
      else {
         if (_ctx == ConditionContext.QUERY_TABLE_CONDITION || _ctx == ConditionContext.QUERY_CONDITION) {
            _currentDatabaseView = WORK_ITEM;
            _isWorkItemView = true;
            // Example: "WI.REASON" becomes "REASON" and is checked against the column names of
            // WORK_ITEM.
            _normalizedLeftHandSide = passedLeftHandSide.substring(WI_PREFIX.length());
         }
      }

      /**
       * Validate the column name
       */
      _validColumnNames = _pvc.getColumnNames(_currentDatabaseView);

      // A null or empty column list ends validation with a single message naming the view;
      // _currentDatabaseView is cleared afterwards so later reads see no current view.
      if (_validColumnNames == null || (_validColumnNames != null && _validColumnNames.size() == 0)) {
         /** No column names at all */
         addGeneralValidationMessage(_result, _orderByClause, node.getFirstToken());
         String msgKey = _isWorkItemView ? "Query.Validation.OrderBy.EmptyListOfValidColumnNamesWI"
                  : "Query.Validation.OrderBy.EmptyListOfValidColumnNames";
         if (TraceLog.isTracing) {
            traceLine("Adding message with key " + msgKey + " to result object.");
         }
         _result.addMessage(msgKey, new Object[] { _currentDatabaseView });
         _currentDatabaseView = null;
         return;
      }

      // An exact match is checked first, so the case-mismatch message below is only produced when
      // no column has exactly this spelling.
      if (_validColumnNames != null && containsRespectCase(_validColumnNames, _normalizedLeftHandSide)) {
         /** Valid left hand side */
         if (TraceLog.isTracing) {
            traceLine("Successfully validated '" + _normalizedLeftHandSide + "' as valid column name");
         }
         return;
      }
      
      if (_validColumnNames != null && containsIgnoreCase(_validColumnNames, _normalizedLeftHandSide)) {
         /** right left hand side but case mismatch */
         if (TraceLog.isTracing) {
            traceLine("Case mismatch found for column name '" + _normalizedLeftHandSide + "'");
         }
         addGeneralValidationMessage(_result, _orderByClause, node.getFirstToken());
         // Returns the first column in iteration order that matches ignoring case; with several
         // such columns the suggested spelling depends on the set's order.
         String correctCaseLeftHandSide = returnAsCorrectCase(_validColumnNames, _normalizedLeftHandSide);
         // Both assertions hold by construction: the ignore-case search above succeeded and the
         // exact search failed.
         Assert.assertion(_normalizedLeftHandSide.equalsIgnoreCase(correctCaseLeftHandSide), "'" + _normalizedLeftHandSide
                  + "' and '" + correctCaseLeftHandSide + "' must be equal but case");
         Assert.assertion(!_normalizedLeftHandSide.equals(correctCaseLeftHandSide), "'" + _normalizedLeftHandSide
                  + "' and '" + correctCaseLeftHandSide + "' must have different case");
         String msgKey;
         
         msgKey = _isWorkItemView ? ("Query.Validation.OrderBy.ColumnNameCaseMismatchWI")
                  : ("Query.Validation.OrderBy.ColumnNameCaseMismatch");
         if (TraceLog.isTracing) {
            traceLine("Adding message with key " + msgKey + " to result object.");
         }
         _result.addMessage(msgKey,
                  new Object[] { _normalizedLeftHandSide, _currentDatabaseView, correctCaseLeftHandSide });
         return;
      }

      /** all hope is gone -> invalid left hand side */
      addGeneralValidationMessage(_result, _orderByClause, node.getFirstToken());
      // Lists the valid columns in the message, leaving out any name starting with "E_K_".
      String validLeftHandSides =  concatenateStringSet(_validColumnNames);
      String msgKey;
      msgKey = _isWorkItemView ? ("Query.Validation.OrderBy.InvalidColumnNameWI")
               : ("Query.Validation.OrderBy.InvalidColumnName");
      if (TraceLog.isTracing) {
         traceLine("Adding message with key " + msgKey + " to result object.");
      }
      _result.addMessage(msgKey,
               new Object[] { _normalizedLeftHandSide, _currentDatabaseView, validLeftHandSides });
   }

   /**
    * Traces the position of a validation error.
    * 
    * @param result result object
    * @param condition condition being validated
    * @param token token at which the error was found
    */
   private void addGeneralValidationMessage(ParseResultOB result, String condition,
         com.ibm.bpe.query.parser.orderby.Token token) {
      // The position is only used for tracing; no message is added to the result here, so callers
      // add their own message key afterwards.
      Integer errorLine = new Integer(token.beginLine);
      Integer errorColumn = new Integer(token.beginColumn);
      if (TraceLog.isTracing) {
         traceLine("Error at line " + errorLine + " column " + errorColumn
                  + " while validating query table condition '" + condition + "' for query table '" + _queryTableName
                  + "'");
      }
   }

   /**
    * Joins non-null values with ", " in the set's iteration order, skipping those with the "E_K_"
    * prefix; an empty or fully skipped set yields "".
    */
   private static String concatenateStringSet(Set mySet) {
      Iterator iter = mySet.iterator();
      StringBuffer resultStringSB = new StringBuffer("");
      while (iter.hasNext()) {
         String val = (String) iter.next();
         if ((val != null) && !val.startsWith(ENTITY_KEY_PREFIX)) {
            if (resultStringSB.length() > 0) {
               resultStringSB.append(", ");
            }
            resultStringSB.append(val);
         }
      }
      return resultStringSB.toString();
   }

   /**
    * Expects every element to be a non-null String; a null element throws NullPointerException.
    */
   private static boolean containsRespectCase(Set mySet, String myString) {
      Iterator iter = mySet.iterator();
      while (iter.hasNext()) {
         String value = (String) iter.next();
         if (value.equals(myString)) {
            return true;
         }
      }
      return false;
   }

   private static boolean containsIgnoreCase(Set mySet, String myString) {
      Iterator iter = mySet.iterator();
      while (iter.hasNext()) {
         String value = (String) iter.next();
         if (value.equalsIgnoreCase(myString)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns null when nothing matches ignoring case; callers only use it after containsIgnoreCase
    * succeeded.
    */
   private static String returnAsCorrectCase(Set mySet, String myString) {
      Iterator iter = mySet.iterator();
      while (iter.hasNext()) {
         String value = (String) iter.next();
         if (value.equalsIgnoreCase(myString)) {
            return value;
         }
      }
      return null;
   }

   private static void traceLine(String traceString) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, traceString);
   }
}
