package com.ibm.bpe.validation;

import com.ibm.bpe.util.Assert;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Assign;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpelpp.QueryProperty;

import org.apache.commons.jxpath.ri.Parser;
import org.apache.commons.jxpath.ri.compiler.TreeCompiler;

/**
 * Checks the syntax of the XPath text found in BPEL queries, expressions and conditions by parsing
 * it with JXPath, and reports each failure through the problem factory. Nothing is evaluated; only
 * the parse result matters.
 */
public class BPELValidationXPathValidation {

  /**
   * copyright
   */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2006.\n\n";

  
  /**
   * BPELValidationProblemFactory.
   */
  private BPELValidationProblemFactory _vpFactory;
  
  
 /**
  * TreeCompiler used only to parse (compile) the XPath expressions;
  * nothing is evaluated with it.
  */
  private TreeCompiler _treeCompiler = new TreeCompiler();
  

  /**
   * Constructor
   * @param vpFactory
   */
  public BPELValidationXPathValidation(BPELValidationProblemFactory vpFactory) {
    
    super();

    // Every check reports through the factory, so a null factory would only fail later, on the
    // first invalid expression.
    Assert.precondition(vpFactory != null,
        "vpFactory is null");

    this._vpFactory = vpFactory;

  }
  

  /**
   * checkAssignFromQuery
   * @param fromQuery - the fromQuery
   * @param assign - the assign
   * @param copyNumber - the copyNumber
   * @return TRUE if the query was valid else FALSE
   */
  public boolean checkAssignFromQuery(Query fromQuery, Assign assign, String copyNumber) {
    
    boolean result = true;
    
    // An unnamed assign is reported with an empty name, so the message arguments and the problem
    // context are never null.
    String assignName = assign.getName()!=null ? assign.getName() : "";
    
    String queryString = fromQuery.getValue();
    
    // in case of null-valued query
    if (queryString == null) {
      queryString = "";
    } else {
      // Leading and trailing whitespace, such as line breaks around the body in the source, is
      // removed so it cannot affect the parse.
      queryString = queryString.trim();
    }
    
    // Any exception from the parser becomes a problem. Its localized message is the first message
    // argument, and nothing propagates to the caller.
    try {
      // parse (test) the query
      Parser.parseExpression(queryString, _treeCompiler);
    } catch (Exception e) {
      result = false;
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2AssignFromQuerySyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), assignName, copyNumber },
          fromQuery, null, assignName);   
    }
    return result;
  }
  
  /**
   * checkAssignToQuery
   * @param toQuery - the toQuery
   * @param assign - the assign
   * @param copyNumber - the copyNumber
   * @return TRUE if the query was valid else FALSE
   */
  public boolean checkAssignToQuery(Query toQuery, Assign assign, String copyNumber) {
    
    boolean result = true;
    
    String assignName = assign.getName()!=null ? assign.getName() : "";
    
    String queryString = toQuery.getValue();
    
    // in case of null-valued query
    if (queryString == null) {
      queryString = "";
    } else {
      queryString = queryString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(queryString, _treeCompiler);
    } catch (Exception e) {
      result = false;
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2AssignToQuerySyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), assignName, copyNumber },
          toQuery, null, assignName);   
    }
    return result;
  }

  /**
   * checkAssignFromPropertyAliasQuery
   * @param fromPropertyAliasQuery - the fromPropertyAliasQuery
   * @param assign - the assign
   * @param copyNumber - the copyNumber
   * @param propertyName - the property name
   * @param messageTypeName - the message type name
   * @param fromElement - the from element
   * @return TRUE if the query was valid else FALSE
   */
  public boolean checkAssignFromPropertyAliasQuery(com.ibm.wbit.bpel.services.messageproperties.Query fromPropertyAliasQuery, Assign assign, String copyNumber, String propertyName, String messageTypeName, From fromElement) {
    
    boolean result = true;
    
    String assignName = assign.getName()!=null ? assign.getName() : "";
    
    String queryString = fromPropertyAliasQuery.getValue();
    
    // The parse is skipped here, so only one problem is created for a null query.
    if (queryString == null) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2AssignFromPropertyAliasQueryEmpty",
          new Object[] { assignName, copyNumber, propertyName, messageTypeName },
          fromElement, null, assignName);   
    } else {
      queryString = queryString.trim();
      try {
        // parse (test) the query
        Parser.parseExpression(queryString, _treeCompiler);
      } catch (Exception e) {
        // Only a parse failure sets the result to false.
        result = false;
        // create the problem
        this._vpFactory.createProblem(
            "Validation.BPEL2AssignFromPropertyAliasQuerySyntInvalidXPath",
            new Object[] { e.getLocalizedMessage(), assignName, copyNumber, propertyName, messageTypeName },
            fromElement, null, assignName);   
      }
    }
    return result;
  }

  /**
   * checkAssignToPropertyAliasQuery
   * @param toPropertyAliasQuery - the toPropertyAliasQuery
   * @param assign - the assign
   * @param copyNumber - the copyNumber
   * @param propertyName - the property name
   * @param messageTypeName - the message type name
   * @param toElement - the to element
   * @return TRUE if the query was valid else FALSE
   */
  public boolean checkAssignToPropertyAliasQuery(com.ibm.wbit.bpel.services.messageproperties.Query toPropertyAliasQuery, Assign assign, String copyNumber, String propertyName, String messageTypeName, To toElement) {
    
    boolean result = true;
    
    String assignName = assign.getName()!=null ? assign.getName() : "";
    
    String queryString = toPropertyAliasQuery.getValue();
    
    if (queryString == null) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2AssignToPropertyAliasQueryEmpty",
          new Object[] { assignName, copyNumber, propertyName, messageTypeName },
          toElement, null, assignName);   
    } else {
      queryString = queryString.trim();
      try {
        // parse (test) the query
        Parser.parseExpression(queryString, _treeCompiler);
      } catch (Exception e) {
        // Only a parse failure sets the result to false.
        result = false;
        // create the problem
        this._vpFactory.createProblem(
            "Validation.BPEL2AssignToPropertyAliasQuerySyntInvalidXPath",
            new Object[] { e.getLocalizedMessage(), assignName, copyNumber, propertyName, messageTypeName },
            toElement, null, assignName);   
      }
    }
    return result;
  }

  /**
   * checkAssignFromExpression
   * @param fromExpression - the fromExpression
   * @param assign - the assign
   * @param copyNumber - the copyNumber
   * @return TRUE if the query was valid else FALSE
   */
  public boolean checkAssignFromExpression(Expression fromExpression, Assign assign, String copyNumber) {
    
    boolean result = true;
    
    String assignName = assign.getName()!=null ? assign.getName() : "";
    
    String expressionString = (String)fromExpression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      result = false;
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2AssignFromExprSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), assignName, copyNumber },
          fromExpression, null, assignName);   
    }
    return result;
  }
  
  /**
   * checkProcessQueryPropExtPropAliasQuery
   * @param propertyAliasQuery - the query
   * @param variableName - the variable name
   * @param numberOfQueryProperty - the number of the invalid query property
   * @param propertyName - the property name
   * @param messageTypeName - the message type name
   * @param queryProperty - the appropriate queryProperty element object
   */
  public void checkProcessQueryPropExtPropAliasQuery(com.ibm.wbit.bpel.services.messageproperties.Query propertyAliasQuery, String variableName, String numberOfQueryProperty, String propertyName, String messageTypeName, QueryProperty queryProperty) {

    String queryString = propertyAliasQuery.getValue();
    
    if (queryString == null) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ProcessRefVQPropertyAliasQueryEmpty",
          new Object[] { variableName, numberOfQueryProperty, propertyName, messageTypeName },
          queryProperty, "property", variableName);   
    } else {
      // Whitespace is trimmed only for a non-null query, right before parsing.
      queryString = queryString.trim();
      try {
        // parse (test) the query
        Parser.parseExpression(queryString, _treeCompiler);
      } catch (Exception e) {
        // create the problem
        this._vpFactory.createProblem(
            "Validation.BPEL2ProcessRefVQPropertyAliasQuerySyntInvalidXPath",
            new Object[] { e.getLocalizedMessage(), variableName, numberOfQueryProperty, propertyName, messageTypeName },
            queryProperty, "property", variableName);   
      }
    }
  }


  /**
   * checkProcessQueryPropInlPropAliasQuery
   * @param inlinePropertyAliasQuery - the query
   * @param variableName - the variable name
   * @param numberOfQueryProperty - the number of the appropriate queryProperty
   * @param inlinePropertyName
   * @return TRUE if the query was valid else FALSE
   */
  public boolean checkProcessQueryPropInlPropAliasQuery(Query inlinePropertyAliasQuery, String variableName, String numberOfQueryProperty, String inlinePropertyName) {
    
    boolean isValid = true;
    
    String queryString = inlinePropertyAliasQuery.getValue();
    
    // in case of null-valued query
    if (queryString == null) {
      queryString = "";
    } else {
      queryString = queryString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(queryString, _treeCompiler);
    } catch (Exception e) {
      isValid = false;
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ProcessInlineVQPropertyQuerySyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), variableName, numberOfQueryProperty, inlinePropertyName },
          inlinePropertyAliasQuery, null, variableName);   
    }
    return isValid;
  }


  /**
   * checkProcessOnAlarmExpression
   * @param expression - the expression
   * @param numberOfOnAlarmElement - the onAlarm element (for/until) -value
   */
  public void checkProcessOnAlarmExpression(Expression expression, String numberOfOnAlarmElement) {
    
    String expressionString = (String)expression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ProcessOnAlarmSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), numberOfOnAlarmElement },
          expression, null, this._vpFactory.getProcessName());   
    }  
  }
  

  /**
   * checkTransitionConditionExpression
   * @param condition - the transition condition
   * @param activityName
   * @param numberOfSourceElement
   * @param linkName
   */
  public void checkTransitionConditionExpression(Condition condition, String activityName, String numberOfSourceElement, String linkName) {
    
    String conditionString = (String)condition.getBody();
    
    // in case of null-valued expression
    if (conditionString == null) {
      conditionString = "";
    } else {
      conditionString = conditionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(conditionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ActivityTranCondExprSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), activityName, numberOfSourceElement, linkName },
          condition, null, activityName);   
    } 
  }

  /**
   * checkJoinConditionExpression
   * @param condition - the join condition
   * @param activityName
   */
  public void checkJoinConditionExpression(Condition condition, String activityName) {
    
    String conditionString = (String)condition.getBody();
    
    // in case of null-valued expression
    if (conditionString == null) {
      conditionString = "";
    } else {
      conditionString = conditionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(conditionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ActivityJoinCondExprSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), activityName },
          condition, null, activityName);   
    }  
  }

  /**
   * checkStartCounterValueExpression
   * @param startCounterValueExpression - the expression
   * @param forEachName - the forEach name
   */
  public void checkStartCounterValueExpression(Expression startCounterValueExpression, String forEachName) {
    
    String expressionString = (String)startCounterValueExpression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ForEachSCVExprSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), forEachName },
          startCounterValueExpression, null, forEachName);   
    }  
  }


  /**
   * checkFinalCounterValueExpression
   * @param finalCounterValueExpression - the expression
   * @param forEachName - the forEach name
   */
  public void checkFinalCounterValueExpression(Expression finalCounterValueExpression, String forEachName) {
    
    String expressionString = (String)finalCounterValueExpression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ForEachFCVExprSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), forEachName },
          finalCounterValueExpression, null, forEachName);   
    }  
  }


  /**
   * checkCompletionConditionExpression
   * @param completionConditionExpression - the expression
   * @param forEachName - the forEach name
   */
  public void checkCompletionConditionExpression(Expression completionConditionExpression, String forEachName) {
    
    String expressionString = (String)completionConditionExpression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ForEachCCExprSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), forEachName },
          completionConditionExpression, null, forEachName);   
    }  
  }


  /**
   * checkPickOnAlarmExpression
   * @param expression - the expression
   * @param pickName - the pick name
   * @param numberOfOnAlarmElement - the onAlarm element (for/until) -value
   */
  public void checkPickOnAlarmExpression(Expression expression, String pickName, String numberOfOnAlarmElement) {
    
    String expressionString = (String)expression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2PickOnAlarmSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), pickName, numberOfOnAlarmElement },
          expression, null, pickName);   
    }  
  }

  /**
   * checkScopeOnAlarmExpression
   * @param expression - the expression
   * @param scopeName - the scope name
   * @param numberOfOnAlarmElement - the onAlarm element (for/until) -value
   */
  public void checkScopeOnAlarmExpression(Expression expression, String scopeName, String numberOfOnAlarmElement) {
    
    String expressionString = (String)expression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ScopeOnAlarmSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), scopeName, numberOfOnAlarmElement },
          expression, null, scopeName);   
    }  
  }


  /**
   * checkSwitchCaseConditionExpression.
   * @param condition
   * @param switchName
   * @param numberOfCaseElement
   */
  public void checkSwitchCaseConditionExpression(Condition condition, String switchName, String numberOfCaseElement) {

    String conditionString = (String)condition.getBody();
    
    // in case of null-valued query
    if (conditionString == null) {
      conditionString = "";
    } else {
      conditionString = conditionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(conditionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2SwitchCaseCondExprSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), switchName, numberOfCaseElement },
          condition, null, switchName);   
    }  
  }


  /**
   * checkWaitExpression.
   * @param expression
   * @param waitName
   */
  public void checkWaitExpression(Expression expression, String waitName) {

    String expressionString = (String)expression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2WaitSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), waitName },
          expression, null, waitName);   
    }  
  }

  /**
   * checkWhileConditionExpression.
   * @param condition
   * @param whileName
   */
  public void checkWhileConditionExpression(Condition condition, String whileName) {

    String conditionString = (String)condition.getBody();
    
    // in case of null-valued expression
    if (conditionString == null) {
      conditionString = "";
    } else {
      conditionString = conditionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(conditionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2WhileCondExprSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), whileName },
          condition, null, whileName);   
    }  
  }

  /**
   * checkCSPropertyAliasQuery
   * @param csPropertyAliasQuery - the csPropertyAliasQuery
   * @param cSetName - the correlation set name
   * @param propertyName - the property name
   * @param messageName - the message name
   * @param correlation - the correlation
   * @param onMessage - the onMessage
   * @param activityName - the activity name
   * @param activity - the Activity
   * @param number - the number of onMessage
   * @param onEvent - onEvent
   */
  public void checkCSPropertyAliasQuery(com.ibm.wbit.bpel.services.messageproperties.Query csPropertyAliasQuery, String cSetName, String propertyName, String messageName, Correlation correlation, OnMessage onMessage, String activityName, Activity activity, int number, OnEvent onEvent) {

    String queryString = csPropertyAliasQuery.getValue();
    
    // A null query is reported as empty and is not parsed. The same branch order is repeated in
    // the parse-failure case below.
    if (queryString == null) {
      // create the problem
      if (onMessage != null) {
        this._vpFactory.createProblem(
            "Validation.BPEL2PickPropertyAliasQueryEmpty",
            new Object[] { activityName, Integer.toString(number), cSetName, propertyName, messageName },
            correlation, "set", activityName);   
      } else if (onEvent != null) {
        // A null activity marks a process-level onEvent, so the process name replaces the activity
        // name in both the message and the context.
        if (activity == null) {
          this._vpFactory.createProblem(
              "Validation.BPEL2ProcessOnEventPropertyAliasQueryEmpty",
              new Object[] { Integer.toString(number), cSetName, propertyName, messageName },
              correlation, "set", this._vpFactory.getProcessName());   
        } else {
          this._vpFactory.createProblem(
              "Validation.BPEL2ScopeOnEventPropertyAliasQueryEmpty",
              new Object[] { activityName, Integer.toString(number), cSetName, propertyName, messageName },
              correlation, "set", activityName);   
        }
      } else {
        // This message has one argument fewer, the number, than the pick and onEvent forms.
        this._vpFactory.createProblem(
            "Validation.BPEL2ActivityPropertyAliasQueryEmpty",
            new Object[] { activityName, cSetName, propertyName, messageName },
            correlation, "set", activityName);
      }
    } else {
      // Problems in every branch are attached to the "set" feature of the correlation.
      queryString = queryString.trim();
      try {
        // parse (test) the query
        Parser.parseExpression(queryString, _treeCompiler);
      } catch (Exception e) {
        // create the problem
        if (onMessage != null) {
          this._vpFactory.createProblem(
              "Validation.BPEL2PickPropertyAliasQuerySyntInvalidXPath",
              new Object[] { e.getLocalizedMessage(), activityName, Integer.toString(number), cSetName, propertyName, messageName },
              correlation, "set", activityName);   
        } else if (onEvent != null) {
          // Same process-level versus scope choice as in the empty-query branch above.
          if (activity == null) {
            this._vpFactory.createProblem(
                "Validation.BPEL2ProcessOnEventPropertyAliasQuerySyntInvalidXPath",
                new Object[] { e.getLocalizedMessage(), Integer.toString(number), cSetName, propertyName, messageName },
                correlation, "set", this._vpFactory.getProcessName());   
          } else {
            this._vpFactory.createProblem(
                "Validation.BPEL2ScopeOnEventPropertyAliasQuerySyntInvalidXPath",
                new Object[] { e.getLocalizedMessage(), activityName, Integer.toString(number), cSetName, propertyName, messageName },
                correlation, "set", activityName);   
          }
        } else {
          this._vpFactory.createProblem(
              "Validation.BPEL2ActivityPropertyAliasQuerySyntInvalidXPath",
              new Object[] { e.getLocalizedMessage(), activityName, cSetName, propertyName, messageName },
              correlation, "set", activityName);   
        }
      }
    }
  }

  /**
   * checkActivityExpirationExpression.
   * @param expression
   * @param activityName
   */
  public void checkActivityExpirationExpression(Expression expression, String activityName) {

    String expressionString = (String)expression.getBody();
    
    // in case of null-valued query
    if (expressionString == null) {
      expressionString = "";
    } else {
      expressionString = expressionString.trim();
    }
    
    try {
      // parse (test) the query
      Parser.parseExpression(expressionString, _treeCompiler);
    } catch (Exception e) {
      // create the problem
      this._vpFactory.createProblem(
          "Validation.BPEL2ActivityExpirationSyntInvalidXPath",
          new Object[] { e.getLocalizedMessage(), activityName },
          expression, null, activityName);   
    }  
  }

  
}
