/*
 * Validates every Invoke activity collected by the validation problem factory and reports each
 * finding through the factory's createProblem call. Each call passes a message key, its arguments,
 * the model object to mark, the attribute name (or null) and the activity name. The static entry
 * point builds one instance that holds the factory and a level number, and validate then picks a
 * path. Level 0 runs syntactic checks, extended semantic checks and catch checks; level 1 drops
 * the syntactic pass; level 2 uses only the plain BPEL checks. The extended checks first delegate
 * to the plain ones, then add rules for the Input, Output, Undo, Expiration and AdminTask
 * extension elements, fault-typed catches and undo parameter mappings.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.impl.OperationImpl;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationPattern;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.CorrelationSetProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.proxy.XSDTypeDefinitionProxy;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.FaultType;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.wpc.Input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.wsdl.Message;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Handles the validation of all Invoke-Activities in BPEL on all levels
 *
 */
public final class InvokeValidationTask {
  /** the definition of the Copyright constant */
  public static final String COPYRIGHT = "\n\n"
          + "(C) Copyright Acme Software 2004, 2006.\n\n";

  /** the BPEL Validation Problem Factory */
  private BPELValidationProblemFactory _vpFactory;
  
  /** the number of the currently validated level */
  private int _kind;

  // -------------------------------------------------------------
  // Private constructor
  // -------------------------------------------------------------

  /**
   * Private constructor for static method used for validation.
   *
   * @param vpFactory the BPEL Validation Problem Factory object
   * @param kind the number of the currently validated level
   */
  private InvokeValidationTask( BPELValidationProblemFactory vpFactory, int kind ) {
    // Both values are set once here and never reassigned, so each method reads the same factory
    // and level for the whole run started by validateBPEL.
    _vpFactory = vpFactory;
    _kind = kind;
  }

  /**
   * Handles the validation of all Invoke-Activities in BPEL on all levels.
   *
   * @param vpFactory the BPEL Validation Problem Factory object
   * @param kind the number of the currently validated level
   */
  public static void validateBPEL( BPELValidationProblemFactory vpFactory, int kind ) {
    // The try/finally pairs the trace entry with a trace exit even when a check throws, such as a
    // ClassCastException from an unexpected list element.
    try {
      if (TraceLog.isTracing) {
        // The level is boxed into an Integer so the trace entry can record it as an object
        // argument.
        TraceLog.entry(new Integer(kind));
      }

      // create new Validation Task to validate BPEL on all levels
      InvokeValidationTask task = new InvokeValidationTask(vpFactory, kind);

      // perform validation on all levels
      task.validate();

    } finally {
      // Runs on normal return and on exceptions alike, so entry and exit trace records always
      // balance.
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  // -------------------------------------------------------------
  // Private methods
  // -------------------------------------------------------------

  /**
   * Handles the validation of all Invoke-Activities in BPEL on all levels.
   */
  private void validate() {
    // Only levels 0, 1 and 2 are handled; any other value falls through every branch, so no Invoke
    // is checked and no problem is created.
    if (_kind == 0) {
      
      // Validation for Executable BPEL Extended
      
      for (int i = 0; i < _vpFactory.getAllInvokeActivities().size(); i++) {
        // The list is fetched from the factory on every pass and each element is cast to Invoke,
        // so the factory must supply only Invoke objects in a stable order while this loop runs.
        Invoke invoke = (Invoke) _vpFactory.getAllInvokeActivities().get(i);

        // do syntactical validation of the Invoke activity
        validateExecutableBPELExtensionsSyntactical(invoke);

        // do semantical validation of the Invoke activity
        validateExecutableBPELExtensionsSemantical(invoke, true, true);
                    
        // do semantical validation of the fault handler
        validateHandlers(invoke, _kind);
      }
    } else if (_kind == 1) {
      
      // Validation for Business Server
    	
      for (int i = 0; i < _vpFactory.getAllInvokeActivities().size(); i++) {
        // Level 1 runs no syntactic pass, so a missing partnerLink or operation attribute, or a
        // catch, catchAll or compensation handler without an activity, is not reported at this
        // level; the semantic and catch checks still run.
        Invoke invoke = (Invoke) _vpFactory.getAllInvokeActivities().get(i);

        // do semantical validation of the Invoke activity
        validateExecutableBPELExtensionsSemantical(invoke, true, true);
                    
        // do semantical validation of the fault handler
        validateHandlers(invoke, _kind);
      }
    } else if (_kind == 2) {
      
      // Validation for Executable BPEL only
    	
      for (int i = 0; i < _vpFactory.getAllInvokeActivities().size(); i++) {
        // Level 2 calls only the pure variants, so Undo, Expiration, AdminTask, Input and Output
        // extension elements and FaultType catches are never inspected here.
        Invoke invoke = (Invoke) _vpFactory.getAllInvokeActivities().get(i);

        // do syntactical validation of the Invoke activity
        validateExecutableBPELPureSyntactical(invoke);

        // do semantical validation of the Invoke activity
        validateExecutableBPELPureSemantical(invoke, true, true);
                    
        // do semantical validation of the fault handler
        validateHandlers(invoke, _kind);
      }
    }
  }

  /**
   * Handles the validation of all Catch elements of the parameter activity in BPEL on all levels.
   *
   * @param invoke the BPEL Invoke being validating
   * @param kind the number of the currently validated level
   */
  private void validateHandlers(Invoke invoke, int kind) {
    // do semantical validation of the fault handler
    if (invoke.getFaultHandler() != null
                && invoke.getFaultHandler().getCatch() != null
                && invoke.getFaultHandler().getCatch().size() > 0) {
      // The guard above skips Invokes with no fault handler or with an empty catch list; the index
      // passed on is one-based, so the first catch is reported as number 1.
      EList catchList = invoke.getFaultHandler().getCatch();
      Catch catchElement = null;
                  
      // do semantical validation of the catch blocks
      for (int i = 0; i < catchList.size(); i++) {
        catchElement = (Catch) catchList.get(i);
        // Levels 0 and 1 share the extended catch check, which itself falls back to the basic
        // check when the catch carries no FaultType extension element.
        if (kind == 0) {
          validateExecutableBPELExtensionsCatchSemantical(invoke, 
            catchElement, i + 1);
        } else if (kind == 1) {
          validateExecutableBPELExtensionsCatchSemantical(invoke, 
            catchElement, i + 1);
        } else if (kind == 2) {
          // Level 2 applies only the basic rules on fault variable and fault message type.
          validateExecutableBPELPureCatchSemantical(invoke, 
            catchElement, i + 1);
        }
      }
    }
  }

    /**
     * Handles the syntactical validation of the Invoke-Activity
     * on the Executable BPEL Extended level.
     *
     * @param invoke the Invoke element being validated
     */
  private void validateExecutableBPELExtensionsSyntactical(Invoke invoke) {
    // perform here Executable BPEL syntactical tests:
    validateExecutableBPELPureSyntactical(invoke);

    // perform here Executable BPEL Extended syntactical tests:
    EList extensibilityElements = invoke.getEExtensibilityElements();
    // Each extensibility element is tested against one type after another; only the first matching
    // branch runs for an element, and elements of other types are ignored by this syntactic pass.
    for (int x = 0; x < extensibilityElements.size(); x++) {
      if (extensibilityElements.get(x) instanceof Expiration) {
        Expiration expiration = (Expiration) extensibilityElements.get(x);
        // A duration is required only when a timeout is present; an expiration with no timeout
        // passes this check and is judged by the semantic pass instead.
        if (expiration.getTimeout() != null) {
          if (expiration.getTimeout().getDuration() == null) {
            // A null activity name becomes an empty string so the message arguments and the last
            // createProblem argument never carry null; the same fallback is used for every name
            // below.
            String invokeName = invoke.getName() != null ? invoke.getName() : "";
            _vpFactory.createProblem("Validation.BPEL2ExpirationTimeoutDurationNotSet", new Object[]{invokeName}, expiration.getTimeout(), "duration", invokeName);
          }
        }
      } else if (extensibilityElements.get(x) instanceof Undo) {
        Undo undo = (Undo) extensibilityElements.get(x);
        // Missing partner link and missing operation are separate checks, so an Undo lacking both
        // yields two problems.
        if (undo.getPartnerLink() == null) {
          String invokeName = invoke.getName() != null ? invoke.getName() : "";
          _vpFactory.createProblem("Validation.BPEL2InvokeUndoPartnerLinkNotSet", new Object[]{invokeName}, undo, "partnerLink", invokeName);
        }
        if (undo.getOperation() == null) {
          String invokeName = invoke.getName() != null ? invoke.getName() : "";
          _vpFactory.createProblem("Validation.BPEL2InvokeUndoOperationNotSet", new Object[]{invokeName}, undo, "portType", invokeName);
        }
        // Parameters of the Undo's own Input are checked for a bound variable here; whether their
        // names match the undo operation's message is checked in the semantic pass.
        Input input = undo.getInput();
        
        if (input != null) {
          if (input.getParameter() != null) {
            // The parameter position is reported one-based; for example the third entry without a
            // variable is reported as "3" together with its name, or an empty string if it has
            // none.
            for (int i = 0; i < input.getParameter().size(); i++) {
              Parameter parameter = (Parameter) input.getParameter().get(i);
              if (parameter.getVariable() == null) {
                String invokeName = invoke.getName() != null ? invoke.getName() : "";
                _vpFactory.createProblem("Validation.BPEL2UndoParameterVariableNotSet", new Object[]{invokeName, Integer.toString(i + 1), parameter.getName() != null ? parameter.getName() : ""}, parameter, "variable", invokeName);
              }
            }
          }
        }
      } else if (extensibilityElements.get(x) instanceof Input) {
        // Input and Output elements share the same message key, so the problem text does not say
        // which direction the unbound parameter belongs to.
        Input input = (Input) extensibilityElements.get(x);
        if (input.getParameter() != null) {
          for (int i = 0; i < input.getParameter().size(); i++) {
            Parameter parameter = (Parameter) input.getParameter().get(i);
            if (parameter.getVariable() == null) {
              String invokeName = invoke.getName() != null ? invoke.getName() : "";
              _vpFactory.createProblem("Validation.BPEL2ParameterVariableNotSet", new Object[]{invokeName, Integer.toString(i + 1), parameter.getName() != null ? parameter.getName() : ""}, parameter, "variable", invokeName);
            }
          }
        }
      } else if (extensibilityElements.get(x) instanceof Output) {
        // Mirrors the Input branch for the parameters that receive results.
        Output output = (Output) extensibilityElements.get(x);
        if (output.getParameter() != null) {
          for (int i = 0; i < output.getParameter().size(); i++) {
            Parameter parameter = (Parameter) output.getParameter().get(i);
            if (parameter.getVariable() == null) {
              String invokeName = invoke.getName() != null ? invoke.getName() : "";
              _vpFactory.createProblem("Validation.BPEL2ParameterVariableNotSet", new Object[]{invokeName, Integer.toString(i + 1), parameter.getName() != null ? parameter.getName() : ""}, parameter, "variable", invokeName);
            }
          }
        }
      } else if (extensibilityElements.get(x) instanceof AdminTask) {
        AdminTask adminTask = (AdminTask) extensibilityElements.get(x);
        // Only the presence of the admin task reference is checked here; whether it resolves and
        // is of the right kind is checked in the semantic pass.
        if (adminTask.getName() == null) {
          String invokeName = invoke.getName() != null ? invoke.getName() : "";
          _vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNameNotSet", new Object[]{invokeName}, adminTask, "name", invokeName);
        }
      }
    }
    
  }

  /**
   * Handles the semantical validation of the Invoke-Activity
   * on the Executable BPEL Extended level.
   *
   * @param invoke the Invoke element being validated
   * @param checkInputVariable true if InputVariable should be validated, false otherwise.
   * @param checkOutputVariable true if OutputVariable should be validated, false otherwise.
   */
  private void validateExecutableBPELExtensionsSemantical(Invoke invoke, boolean checkInputVariable, boolean checkOutputVariable) {

    // Local copies let the pure pass run with adjusted flags while the blocks below still test the
    // caller's original flags.
    boolean pCheckInputVariable = checkInputVariable;
    boolean pCheckOutputVariable = checkOutputVariable;
    
    // do not validate input/output variable for Invoke if Invoke activity contains
    // Input / Output extension elements instead

    Input input = BPELValidationUtils.getInput(invoke);
    Output output = BPELValidationUtils.getOutput(invoke);
    // An Input element replaces the input variable, so the pure pass must not demand one; for
    // example with checkInputVariable true and an Input present, no InputVariableMissing problem
    // is raised, yet the block below still runs and reports a variable that is set as well.
    if (checkInputVariable && input != null) {
      pCheckInputVariable = false;
    }
    // Same rule for the Output element: the pure pass then skips both the missing-variable and the
    // must-not-be-set checks for the output variable.
    if (checkOutputVariable && output != null) {
      pCheckOutputVariable = false;
    }

    // perform here Executable BPEL semantical tests:
    validateExecutableBPELPureSemantical(invoke, pCheckInputVariable, pCheckOutputVariable);

    String invokeName = invoke.getName() != null ? invoke.getName() : "";
    
    // These are read after the pure pass and are compared against the extension elements found
    // above.
    Variable inputVariable = invoke.getInputVariable();
    Variable outputVariable = invoke.getOutputVariable();
    
    if (checkInputVariable) {
      if (input != null) {
        if (inputVariable != null) {
          // Setting both a variable and an Input element is reported as a conflict, and the
          // parameter mapping is then not checked.
          _vpFactory.createProblem("Validation.BPEL2InvokeVariableAndInput", new Object[]{invokeName, inputVariable.getName() != null ? inputVariable.getName() : ""}, invoke, null, invokeName);
        } else {
            if (input.getParameter() != null) {
              // The mapping is checked only when the operation resolves to one with a defined
              // input message; an unresolved or undefined message was already reported by the pure
              // pass.
              Operation operation = invoke.getOperation();
              if (operation != null) {
                if (operation.getEInput() != null) {
                  if (operation.getEInput().getMessage() != null) {
                    if (!operation.getEInput().getMessage().isUndefined()) {
                      // The parameters are matched against the operation's input message; the
                      // final argument is 1 here and 0 for the output side below, selecting the
                      // direction inside the helper.
                      BPELValidationUtils.checkParameterList(input.getParameter(), 
                                                             _vpFactory, 
                                                             invoke, 
                                                             operation.getEInput().getMessage(), 1);
                    }
                  }
                }
              }
            }
        }
      }
    }

    if (checkOutputVariable) {
      if (output != null) {
        // The operation is read before the conflict test because both the one-way check and the
        // mapping check below depend on it.
        Operation operation = invoke.getOperation();
        if (outputVariable != null) {
          _vpFactory.createProblem("Validation.BPEL2InvokeVariableAndOutput", new Object[]{invokeName, outputVariable.getName() != null ? outputVariable.getName() : ""}, invoke, null, invokeName);
        }
        // Only a resolved operation object is trusted to tell whether it has an output; a proxy or
        // other implementation skips the rest, so an unresolved operation never produces a one-way
        // error.
        if (operation instanceof OperationImpl && !(operation instanceof OperationProxy)) {
          if (operation.getEOutput() == null) {
            // An Output element on a one-way operation is reported because there is no response to
            // map.
            _vpFactory.createProblem("Validation.BPEL2OutputElementMustNotBeSet", new Object[]{invokeName, operation.getName() != null ? operation.getName() : ""}, invoke, null, invokeName);
          } else {
            if (output.getParameter() != null) {
              if (operation.getEOutput().getMessage() != null) {
                if (!operation.getEOutput().getMessage().isUndefined()) {
                  // Output parameters are matched against the operation's defined output message,
                  // with direction flag 0.
                  BPELValidationUtils.checkParameterList(output.getParameter(), 
                                                         _vpFactory, 
                                                         invoke, 
                                                         operation.getEOutput().getMessage(), 0);
                }
              }
            }
          }
        }
      }
    }

    // Second pass over the same extensibility elements, this time for rules that depend on
    // resolved references and on the rest of the process.
    EList extensibilityElements = invoke.getEExtensibilityElements();
    for (int x = 0; x < extensibilityElements.size(); x++) {
      if (extensibilityElements.get(x) instanceof Expiration) {
        // An expiration is only accepted when the helper finds a matching timeout fault handler on
        // this Invoke; otherwise the activity itself is marked.
        if (!BPELValidationUtils.hasTimeoutFaultHandler(invoke)) {
          _vpFactory.createProblem("Validation.BPEL2ActivityWithExpiration", new Object[]{invokeName}, invoke, null, invokeName);
        }
        Expiration expiration = (Expiration) extensibilityElements.get(x);
        // The for, until and timeout forms are tested as exclusive cases: all three absent is
        // reported as empty, a lone for or a lone until expression gets its language checked, and
        // any other mix gets no further check in this method.
        if (expiration.getForExpression() == null
                    && expiration.getUntilExpression() == null
                    && expiration.getTimeout() == null) {
          _vpFactory.createProblem("Validation.BPEL2ActivityEmptyExpiration", new Object[]{invokeName}, expiration, null, invokeName);
        } else if (expiration.getForExpression() != null
                    && expiration.getUntilExpression() == null
                    && expiration.getTimeout() == null) {
          // The language comes from the expression itself; when it is null the process-wide
          // language applies instead.
          String expressionLanguage = expiration.getForExpression().getExpressionLanguage();
          boolean isExpressionLanguageXPath = false; 
          if (expressionLanguage == null) {
            // Process.expressionLanguage has to be used
            expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
            // An inherited built-in expression language cannot express an expiration, so it is
            // reported; the flag below is still taken from the factory, which decides whether
            // XPath validation runs.
            if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)) {
              // The second argument holds both accepted language URIs joined by a quote, comma and
              // quote sequence, so the message text can list them side by side.
              _vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", new Object[]{expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", invokeName}, expiration.getForExpression(), "expressionLanguage", invokeName);
            }  
            // check if xpath
            isExpressionLanguageXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
          } else {
            // An explicit XPath 1.0 URI enables XPath validation, the Java URI disables it, and
            // any other explicit URI is reported while the flag stays false.
            if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) { 
              isExpressionLanguageXPath = true;
            } else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
              isExpressionLanguageXPath = false;
            } else {
              _vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", new Object[]{expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", invokeName}, expiration.getForExpression(), "expressionLanguage", invokeName);
            } 
          }
          if (isExpressionLanguageXPath) {
            // Only XPath expressions are parsed and checked here; Java expirations pass through
            // without a content check in this method.
            _vpFactory.getXPathValidation().checkActivityExpirationExpression(expiration.getForExpression(), invokeName);
          }
        } else if (expiration.getForExpression() == null
                    && expiration.getUntilExpression() != null
                    && expiration.getTimeout() == null) {
          // Same resolution and reporting as the for branch, applied to the until expression and
          // marking it instead.
          String expressionLanguage = expiration.getUntilExpression().getExpressionLanguage();
          boolean isExpressionLanguageXPath = false; 
          if (expressionLanguage == null) {
            // Process.expressionLanguage has to be used
            expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
            if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)) {
              _vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", new Object[]{expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", invokeName}, expiration.getUntilExpression(), "expressionLanguage", invokeName);
            }  
            // check if xpath
            isExpressionLanguageXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
          } else {
            if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) { 
              isExpressionLanguageXPath = true;
            } else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
              isExpressionLanguageXPath = false;
            } else {
              _vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", new Object[]{expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", invokeName}, expiration.getUntilExpression(), "expressionLanguage", invokeName);
            } 
          }
          if (isExpressionLanguageXPath) {
            _vpFactory.getXPathValidation().checkActivityExpirationExpression(expiration.getUntilExpression(), invokeName);
          }
        }
      } else if (extensibilityElements.get(x) instanceof Undo) {
        // An Invoke may not have both a compensation handler and an Undo element, except in a
        // microflow, where the combination is accepted without a problem.
        if (invoke.getCompensationHandler() != null) {
          if (!_vpFactory.getIsMicroflow()) {
            _vpFactory.createProblem("Validation.BPEL2InvokeWithCHAndUndo", new Object[]{invokeName}, invoke, null, invokeName);
          }
        }
        Undo undo = (Undo) extensibilityElements.get(x);
        // The references are held as EObject so eIsProxy can tell an unresolved reference from a
        // resolved one before any model-specific getter is used.
        EObject undoPartnerLink =  (EObject) undo.getPartnerLink();
        EObject undoPortType = (EObject) undo.getPortType();
        EObject undoOperation = (EObject) undo.getOperation();
        // Stays null unless the undo operation resolves; the parameter mapping check further down
        // runs only when it was set.
        Operation uOperation = null;
        EObject undoInputVariable = (EObject) undo.getInputVariable();
        Input undoInputExtension = undo.getInput();

        
        // Port type and operation checks are nested under the partner link, so an Undo without a
        // partner link gets none of them, only the syntactic missing-attribute problem.
        if (undoPartnerLink != null) {
          if (undoPartnerLink.eIsProxy()) {
            String partnerLinkName = ((PartnerLink) undoPartnerLink).getName();
            partnerLinkName = partnerLinkName != null ? partnerLinkName : "";
            _vpFactory.createProblem("Validation.BPEL2UndoPartnerLinkNotFound", new Object[]{partnerLinkName, invokeName}, undo, "partnerLink", invokeName);
          
          } else {
            // A resolved partner link without a partner role cannot be invoked, so it is reported
            // as unusable for undo.
            if (((PartnerLink) undoPartnerLink).getPartnerRole() == null) {
              _vpFactory.createProblem("Validation.BPEL2UndoPartnerLinkWithoutPartnerRole", new Object[]{((PartnerLink) undoPartnerLink).getName() != null ? ((PartnerLink) undoPartnerLink).getName() : "", invokeName}, undo, "partnerLink", invokeName);
            }
          }
          
          if (undoPortType != null) {
            if (undoPortType.eIsProxy()) {
              // Only the local part of the port type's QName is shown; it stays empty when the
              // QName or its local part is null.
              String qname = "";
              if (((PortType) undoPortType).getQName() != null) {
                qname = ((PortType) undoPortType).getQName().getLocalPart();
              }
              qname = qname != null ? qname : "";
              _vpFactory.createProblem("Validation.BPEL2UndoPortTypeNotFound", new Object[]{qname, invokeName}, undo, "portType", invokeName);
              
            } else {
              // The undo port type must equal the port type of the partner role; the comparison
              // happens only when the role resolves and the role's port type reference holds a
              // PortType object.
              if (((PartnerLink) undoPartnerLink).getPartnerRole() != null) {
                if (!(((PartnerLink) undoPartnerLink).getPartnerRole() instanceof RoleProxy)) {
                  if (((PartnerLink) undoPartnerLink).getPartnerRole().getPortType() != null 
                    && ((PartnerLink) undoPartnerLink).getPartnerRole().getPortType().getName() != null) {
                    if (((PartnerLink) undoPartnerLink).getPartnerRole().getPortType().getName() instanceof PortType) {
                      
                      PortType rolePortType = (PortType) ((PartnerLink) undoPartnerLink).getPartnerRole().getPortType().getName();
                      // QNames are compared with equals, so a port type with the same local name
                      // in another namespace is still reported as not equal.
                      if (!((PortType) undoPortType).getQName().equals(rolePortType.getQName())) {
                        
                        String partnerLinkTypeName = "";
                        if (((PartnerLink) undoPartnerLink).getPartnerLinkType().getName() != null) {
                          partnerLinkTypeName = ((PartnerLink) undoPartnerLink).getPartnerLinkType().getName();
                        }
                        _vpFactory.createProblem("Validation.BPEL2UndoPortTypeNotEqual", new Object[]{invokeName, ((PartnerLink) undoPartnerLink).getPartnerRole().getName() != null ? ((PartnerLink) undoPartnerLink).getPartnerRole().getName() : "", ((PartnerLink) undoPartnerLink).getName() != null ? ((PartnerLink) undoPartnerLink).getName() : "", partnerLinkTypeName}, undo, "portType", invokeName);
                        
                      }
                    }
                  }
                }
              }
            }
          }
          
          // Operation checks are skipped when the port type is unresolved, so one broken reference
          // does not cascade into an operation-not-found problem as well.
          if (undoPortType == null || !undoPortType.eIsProxy()) {
            if (undoOperation != null) {
              if (undoOperation.eIsProxy()) {
                String operationName = ((Operation) undoOperation).getName();
                operationName = operationName != null ? operationName : "";
                _vpFactory.createProblem("Validation.BPEL2UndoOperationNotFound", new Object[]{operationName, invokeName}, undo, "operation", invokeName);
              } else {
                uOperation = (Operation) undoOperation;
                // The undo operation must have an input so the undo call has something to send.
                if (uOperation.getEInput() == null) {
                  _vpFactory.createProblem("Validation.BPEL2UndoNoInputAtOperation", new Object[]{uOperation.getName() != null ? uOperation.getName() : "", invokeName}, undo, "operation", invokeName);
                } else {
                  if (uOperation.getEInput().getMessage() == null) {
                    _vpFactory.createProblem("Validation.BPEL2UndoNotSetOperationMessage", new Object[]{uOperation.getName() != null ? uOperation.getName() : "", invokeName}, undo, "operation", invokeName);
                  } else {
                    if (uOperation.getEInput().getMessage().isUndefined()) {
                      // An undefined message with no QName gives the same not-set problem as a
                      // missing message; with a QName its local part is named instead.
                      if (uOperation.getEInput().getMessage().getQName() == null) {
                        _vpFactory.createProblem("Validation.BPEL2UndoNotSetOperationMessage", new Object[]{uOperation.getName() != null ? uOperation.getName() : "", invokeName}, undo, "operation", invokeName);
                      } else {
                        String messageName = "";
                        if (uOperation.getEInput().getMessage().getQName().getLocalPart() != null) {
                          messageName = uOperation.getEInput().getMessage().getQName().getLocalPart();
                        }
                        _vpFactory.createProblem("Validation.BPEL2UndoUndefinedOperationMessage", new Object[]{messageName, uOperation.getName() != null ? uOperation.getName() : "", invokeName}, undo, "operation", invokeName);
                      }
                    } else { // check types
                      // Types are compared only when the undo input variable resolves, is a BPEL
                      // variable and has a resolved message type; its QName must then equal the
                      // QName of the operation's input message.
                      if (undoInputVariable != null) {
                        if (!undoInputVariable.eIsProxy()) {
                          if (undoInputVariable instanceof BPELVariable) {
                            BPELVariable uInputVariable = ((BPELVariable) undoInputVariable);
                            if (uInputVariable.getMessageType() != null) {
                              if (!(uInputVariable.getMessageType() instanceof MessageProxy)) {
                                 if (!uInputVariable.getMessageType().getQName().equals(uOperation.getEInput().getMessage().getQName())) {
                                  _vpFactory.createProblem("Validation.BPEL2UndoInputMessageTypeNotEqual", new Object[]{ uInputVariable.getName() != null ? uInputVariable.getName() : "", uOperation.getName() != null ? uOperation.getName() : "", invokeName}, undo, "inputVariable", invokeName);
                                 }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              
            }
          }
        }
        
        //check for undo input variable
        if (undoInputVariable == null && inputVariable == null && input != null && undoInputExtension == null) {
          _vpFactory.createProblem("Validation.BPEL2InvWiParamUndoWiOuVar", new Object[]{invokeName}, invoke, null, invokeName);
        } 

        // The undo input variable is tested in order: conflict with the Undo's Input element
        // first, then an unresolved reference, then its kind; only the first applicable problem is
        // reported.
        if (undoInputVariable != null) {
          if (undoInputExtension != null) {
            String variableName = ((Variable) undoInputVariable).getName();
            variableName = variableName != null ? variableName : "";
            _vpFactory.createProblem("Validation.BPEL2InvokeUndoVariableAndInput", new Object[]{invokeName, variableName}, undo, "inputVariable", invokeName);
          } else if (undoInputVariable.eIsProxy()) {
            String variableName = ((Variable) undoInputVariable).getName();
            variableName = variableName != null ? variableName : "";
            _vpFactory.createProblem("Validation.BPEL2UndoVariableNotFound", new Object[]{variableName, invokeName}, undo, "inputVariable", invokeName);
          } else {
            if (undoInputVariable instanceof BPELVariable) {
              BPELVariable bpelVariable = (BPELVariable) undoInputVariable;
              // A variable typed by an XSD type or element but without a message type is rejected,
              // since the undo operation is called with a whole message.
              if (bpelVariable.getMessageType() == null && (bpelVariable.getType() != null || bpelVariable.getXSDElement() != null)) {
                _vpFactory.createProblem("Validation.BPEL2UndoMessageTypedVariableMustBeUsed", new Object[]{invokeName, bpelVariable.getName() != null ? bpelVariable.getName() : ""}, invoke, "inputVariable", invokeName);
              }
            }
          }
        } else 
          // undoInputVariable is null
        if (undoInputExtension != null) {
          // check the mapping between parameters of undo and operation
          if (undoInputExtension.getParameter() != null) {
            // The mapping needs a resolved undo operation with a defined input message; otherwise
            // the operation problems reported above stand and no parameter is checked.
            if (uOperation != null) {
              if (uOperation.getEInput() != null) {
                if (uOperation.getEInput().getMessage() != null) {
                  if (!uOperation.getEInput().getMessage().isUndefined()) {
                    Message message = uOperation.getEInput().getMessage();
                    HashSet usedVariables = new HashSet();
                    // The helper's result is read as a two-element list: element 0 is a Boolean
                    // telling whether a wrapper element is used, and element 1 is a HashMap from
                    // expected element or part names to their XSD type definition or element
                    // declaration.
                    ArrayList result = BPELValidationUtils.getExpectedParameterMap(message, uOperation);
                    // A null result means the message cannot be mapped to parameters, and the else
                    // branch below reports that the parameter extension cannot be used with it.
                    if (result != null) {
                      boolean isWrapperUsed = ((Boolean) result.get(0)).booleanValue();
                      HashMap resultMap = (HashMap) result.get(1);
                      for (int i = 0; i < undoInputExtension.getParameter().size(); i++) {
                        Parameter parameter = (Parameter) undoInputExtension.getParameter().get(i);
                        Object mappingObject = null; 
                        // Each matched name is removed from the map, so a duplicated name is
                        // reported as not mapped; for example parameters a, a against expected {a,
                        // b} give one NotMapped for the second a and, after the loop, one unmapped
                        // entry for b.
                        if (parameter.getName() != null) {
                          mappingObject = resultMap.get(parameter.getName());
                          if (mappingObject == null) {
                            _vpFactory.createProblem("Validation.BPEL2UndoParamNotMapped", new Object[]{parameter.getName(), invokeName, Integer.toString(i + 1)}, parameter, null, invokeName);
                          } else {
                            //perform this line for checking of multiple usage of parameter
                            resultMap.remove(parameter.getName());    
                          }
                        }
                        // Variable checks run even when the name did not map, but the type checks
                        // below then find a null mapping object and skip.
                        if (parameter.getVariable() != null) {
                          if (parameter.getVariable() instanceof BPELVariable) {
                            BPELVariable variable = (BPELVariable) parameter.getVariable();
                            // A proxy variable is unresolved and is reported as not found; no
                            // further checks run for this parameter.
                            if (variable instanceof BPELVariableProxy) {
                              //Variable not found
                              _vpFactory.createProblem("Validation.BPEL2UndoInputElVariableNotFound", new Object[]{variable.getName() != null ? variable.getName() : "", invokeName, Integer.toString(i + 1)}, parameter, "variable", invokeName);
                            } else  {
                              // Here the opposite rule to the undo input variable applies: a
                              // purely message-typed variable cannot feed a single parameter.
                              if (variable.getMessageType() != null && variable.getXSDElement() == null && variable.getType() == null) {
                                _vpFactory.createProblem("Validation.BPEL2UndoMessageTypedVariableMustNotBeUsed", new Object[]{invokeName, Integer.toString(i + 1), variable.getName() != null ? variable.getName() : ""}, parameter, "variable", invokeName);
                              } else {
                                //check for multiple usage of variable
                                if (usedVariables.contains((Object) variable)) {
                                  _vpFactory.createProblem("Validation.BPEL2UndoVariableCannotBeUsedMultiple", new Object[]{variable.getName() != null ? variable.getName() : "", invokeName, Integer.toString(i + 1)}, parameter, "variable", invokeName);
                                } else {
                                  usedVariables.add((Object) variable);
                                }
                                
                                // check assignability for simple or complex types
                                if (variable.getXSDElement() != null && variable.getMessageType() == null && variable.getType() == null) {
                                  if (variable.getXSDElement().getContainer() != null) {
                                    if (mappingObject instanceof XSDTypeDefinition) {
                                      // Reports and returns false when the expected type has no
                                      // container, so no assignability check is attempted on an
                                      // undefined type.
                                      boolean isMappingObjectDefined = isMappingObjectDefined((XSDTypeDefinition) mappingObject, invokeName, Integer.toString(i + 1), parameter);
                                      if (isMappingObjectDefined) {
                                        // check if type of mappingObject can be assigned to type of variable
                                        AssignResult assignResult = AssignValidationTask.isAssignable(variable.getXSDElement(), (XSDTypeDefinition) mappingObject);
                                        // Problems are raised only when the assign check reports
                                        // the types as not assignable.
                                        reportVarToParamAssignmentErrors(assignResult, variable, parameter, invokeName, Integer.toString(i + 1));
                                      }
                                    } else if (mappingObject instanceof XSDElementDeclaration) {
                                      boolean isMappingObjectDefined = isMappingObjectDefined((XSDElementDeclaration) mappingObject, invokeName, Integer.toString(i + 1), parameter);
                                      if (isMappingObjectDefined) {
                                        // check if type of mappingObject can be assigned to type of variable
                                        AssignResult assignResult = AssignValidationTask.isAssignable(variable.getXSDElement(), (XSDElementDeclaration) mappingObject);
                                        reportVarToParamAssignmentErrors(assignResult, variable, parameter, invokeName, Integer.toString(i + 1));
                                      } 
                                    }
                                  }
                                } else {
                                  // Same sequence for variables typed by an XSD type rather than
                                  // an element; variables with more than one kind of typing set
                                  // match neither branch and skip the type check.
                                  if (variable.getType() != null && variable.getXSDElement() == null && variable.getMessageType() == null) {
                                    if (variable.getType().getContainer() != null) {
                                      if (mappingObject instanceof XSDTypeDefinition) {
                                        boolean isMappingObjectDefined = isMappingObjectDefined((XSDTypeDefinition) mappingObject, invokeName, Integer.toString(i + 1), parameter);
                                        if (isMappingObjectDefined) {
                                          // check if type of mappingObject can be assigned to xsd type of variable
                                          AssignResult assignResult = AssignValidationTask.isAssignable(variable.getType(), (XSDTypeDefinition) mappingObject);
                                          reportVarToParamAssignmentErrors(assignResult, variable, parameter, invokeName, Integer.toString(i + 1));
                                        }
                                      } else if (mappingObject instanceof XSDElementDeclaration) {
                                        boolean isMappingObjectDefined = isMappingObjectDefined((XSDElementDeclaration) mappingObject, invokeName, Integer.toString(i + 1), parameter);
                                        if (isMappingObjectDefined) {
                                          // check if type of mappingObject can be assigned to xsd type of variable
                                          AssignResult assignResult = AssignValidationTask.isAssignable(variable.getType(), (XSDElementDeclaration) mappingObject);
                                          reportVarToParamAssignmentErrors(assignResult, variable, parameter, invokeName, Integer.toString(i + 1));
                                        }
                                      }
                                    } 
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                      // Names left in the map were never used by any parameter; the wrapper flag
                      // chooses whether they are reported as unmapped wrapper elements or unmapped
                      // message parts.
                      if (!resultMap.isEmpty()) {
                        // HashMap iteration order is unspecified, so the order of these problems
                        // can differ between runs.
                        Iterator it = resultMap.keySet().iterator();
                        String elementOrPartName;
                        if (isWrapperUsed) {
                          // not mapped elements from wrapper
                          while (it.hasNext()) {
                            elementOrPartName = (String) it.next();
                            _vpFactory.createProblem("Validation.BPEL2UndoElementNotMapped", new Object[]{elementOrPartName, invokeName}, undo, null, invokeName);
                          }
                        } else {
                          // not mapped parts
                          while (it.hasNext()) {
                            elementOrPartName = (String) it.next();
                            _vpFactory.createProblem("Validation.BPEL2UndoPartNotMapped", new Object[]{elementOrPartName, invokeName}, undo, null, invokeName);
                          }
                        }
                      }
                    } else {
                      // Only the local part of the message QName is shown, falling back to an
                      // empty string when either is null.
                      String messageName = "";
                      if (message.getQName() != null && message.getQName().getLocalPart() != null) {
                        messageName = message.getQName().getLocalPart();
                      }
                      _vpFactory.createProblem("Validation.BPEL2UndoParamExtCantBeUsed", new Object[]{messageName, invokeName}, undo, null, invokeName);
                    }
                  }
                }
              }
            }
          }
        }
        
        //check the expiration extensibility element at undo
        if (undo.getExpiration() != null) {
          // An Undo carrying its own Expiration element is always reported, whatever that
          // expiration contains.
          _vpFactory.createProblem("Validation.BPEL2ExpirationNotAllowedUndo", new Object[]{invokeName}, undo, null, invokeName);
        }
        
      } else if (extensibilityElements.get(x) instanceof AdminTask) {
        AdminTask adminTask = (AdminTask) extensibilityElements.get(x);
        if (adminTask.getName() != null) {
          // Tested before the TTask branch, so a TTaskProxy is reported as not found and never
          // reaches the kind check.
          if (adminTask.getName() instanceof TTaskProxy) {
            String taskName = "";
            if (((TTaskProxy) adminTask.getName()).getName() != null) {
              taskName = ((TTaskProxy) adminTask.getName()).getName();
            }
            _vpFactory.createProblem("Validation.BPEL2TaskNotFound", new Object[]{taskName, invokeName}, adminTask, "name", invokeName);
          } else if (adminTask.getName() instanceof TTask) {
            TTask tTask = (TTask) adminTask.getName();
            // Only a task of the admin task kind may be referenced; any other kind is reported
            // with the task's name.
            if (tTask.getKind() != TTaskKinds.ATASK_LITERAL) {
              String taskName = tTask.getName() != null ? tTask.getName() : ""; 
              _vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNotAnATask", new Object[]{taskName, invokeName}, adminTask, "name", invokeName);
            }
          }
        }
      }
    } // for
  }

    /**
     * Handles the semantical validation of the parameter Catch element
     * manly for WPC level.
     *
     * @param invoke the BPEL Invoke being validating
     * @param catchElement the BPEL Catch element being validated
     * @param number the number of the catch
     */
  private void validateExecutableBPELExtensionsCatchSemantical(Invoke invoke, 
                                                               Catch catchElement, 
                                                               int number) {
    // Stays null when the catch has no FaultType element, and that null selects the basic checks
    // below.
    FaultType faultType = null;
    XSDTypeDefinition type = null;
    String faultTypeName = "";

    // find fault type
    for (int i = 0; i < catchElement.getEExtensibilityElements().size(); i++) {
      if (catchElement.getEExtensibilityElements().get(i) instanceof FaultType) {
        faultType = (FaultType) catchElement.getEExtensibilityElements().get(i);
        type = faultType.getFaultType();
        if (type != null) {
          // For an unresolved type proxy the QName string is shown, since its plain name may be
          // missing; a resolved type shows its name.
          if (type instanceof XSDTypeDefinitionProxy && type.getQName() != null) {
            faultTypeName = type.getQName();
          } else {
            if (type.getName() != null) {
              faultTypeName = type.getName();
            }
          }
        }
        break;
      }
    }
    
    // Catches without a FaultType get exactly the plain BPEL checks, so levels 0 and 1 behave like
    // level 2 for them.
    if (faultType == null) {
      // no fault-type - call method for pure Executable BPEL level
      validateExecutableBPELPureCatchSemantical(invoke, catchElement, number);
    } else {
      // do WPC tests for fault type
      String invokeName = invoke.getName() != null ? invoke.getName() : "";
      Variable faultVariable = catchElement.getFaultVariable();
      com.ibm.etools.wsdl.Message faultMessageType = catchElement.getFaultMessageType();
      String faultMessageTypeName = "";
      if (faultMessageType != null) {
        if (faultMessageType.getQName() != null) {
          if (faultMessageType.getQName().getLocalPart() != null) {
            faultMessageTypeName = faultMessageType.getQName().getLocalPart();
          }
        }
      }
      // The chain is ordered and reports at most one problem per catch; for example a catch with
      // both a FaultType and a fault message type gets only the conflict problem, even if its
      // variable is missing too.
      if (catchElement.getFaultName() == null &&  faultVariable == null && faultMessageType == null &&  faultType == null) {
        _vpFactory.createProblem("Validation.BPEL2EmptyCatchFoundAtActivity", new Object[]{invokeName, Integer.toString(number)}, catchElement, null, invokeName);
      } else if (faultVariable != null && faultMessageType == null && faultType == null) {
        _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeNotSet", new Object[]{invokeName, Integer.toString(number), faultVariable.getName() != null ? faultVariable.getName() : ""}, catchElement, null, invokeName);
      } else if (faultType != null && faultMessageType != null) {
        _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType", new Object[]{invokeName, Integer.toString(number), faultMessageTypeName, faultTypeName}, catchElement, null, invokeName);
      } else if (faultVariable == null && faultMessageType != null) {
        // A fault message type needs a variable to receive the fault; the next branch states the
        // same rule for a fault type.
        _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSet", new Object[]{invokeName, Integer.toString(number), faultMessageTypeName}, catchElement, "faultVariable", invokeName);
      } else if (faultVariable == null &&  faultType != null) {
        _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSetFT", new Object[]{invokeName, Integer.toString(number), faultTypeName}, catchElement, "faultVariable", invokeName);
      } else if (faultMessageType instanceof MessageProxy) {
        if (faultMessageType.getQName() != null) {
          _vpFactory.createProblem("Validation.BPEL2MessageTypeNotFoundActivity", new Object[]{faultMessageTypeName, invokeName, Integer.toString(number), faultVariable.getName() != null ? faultVariable.getName() : ""}, catchElement, "faultMessageType", invokeName);
        }
      } else if (faultType.getFaultType() instanceof XSDTypeDefinitionProxy) {
        _vpFactory.createProblem("Validation.BPEL2TypeNotFoundActivity", new Object[]{faultTypeName, invokeName, Integer.toString(number), faultVariable.getName() != null ? faultVariable.getName() : ""}, catchElement, "faultType", invokeName);
      } 
    } 
  }

  /**
   * Handles syntactical validation of the Invoke activity
   * on the Executable BPEL level.
   *
   * @param invoke the Invoke element being validated
   */
  private void validateExecutableBPELPureSyntactical(Invoke invoke) {
    // The plain level adds no syntactic rules beyond the basic ones.
    validateBPELBasicSyntactical(invoke);
  }

  /**
   * Handles semantical validation of the Invoke activity
   * on the Executable BPEL level.
   *
   * @param invoke the Invoke element being validated
   * @param checkInputVariable true if InputVariable should be validated, false otherwise.
   * @param checkOutputVariable true if OutputVariable should be validated, false otherwise.
   */
  private void validateExecutableBPELPureSemantical(Invoke invoke, boolean checkInputVariable,
          boolean checkOutputVariable) {
    // perform here Executable BPEL semantical tests:
    validateBPELBasicSemantical(invoke, checkInputVariable, checkOutputVariable);
  }

  /**
   * Handles the semantical validation of the parameter Catch element
   * for the Executable BPEL level.
   *
   * @param invoke the BPEL Invoke being validating
   * @param catchElement the BPEL Catch element being validated
   * @param number the number of the catch
   */
  private void validateExecutableBPELPureCatchSemantical(Invoke invoke, Catch catchElement, 
                                                         int number) {
    // The plain level adds no catch rules beyond the basic ones.
    validateBPELBasicCatchSemantical(invoke, catchElement, number);
  }

  /** 
   * Performs basic BPEL syntactical validation of the parameter Invoke.
   * 
   * @param invoke the BPEL Invoke being validated
   */ 
  private void validateBPELBasicSyntactical(Invoke invoke) {

    // check if required attribute 'partnerLink' is set
    if (invoke.getPartnerLink() == null) {
      // Partner link and operation are required attributes and are reported independently, so an
      // Invoke lacking both yields two problems.
      _vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotSet", new Object[]{invoke.getName() != null ? invoke.getName() : ""}, invoke, "partnerLink", invoke.getName() != null ? invoke.getName() : "");
    }

    // check if required attribute 'operation' is set
    if (invoke.getOperation() == null) {
      _vpFactory.createProblem("Validation.BPEL2ActivityOperationNotSet", new Object[]{invoke.getName() != null ? invoke.getName() : ""}, invoke, "operation", invoke.getName() != null ? invoke.getName() : "");
    }

    // Each catch must hold an activity; the reported position is one-based, so the first empty
    // catch is number 1.
    if (invoke.getFaultHandler() != null) {
      // check if all Catches contain Activity
      if (invoke.getFaultHandler().getCatch() != null) {
        EList catchList = invoke.getFaultHandler().getCatch();
        for (int i = 0; i < catchList.size(); i++) {
          Catch catchElement = (Catch) catchList.get(i);
          if (catchElement.getActivity() == null) {
            _vpFactory.createProblem("Validation.BPEL2EmptyActivityCatch", new Object[]{invoke.getName() != null ? invoke.getName() : "", Integer.toString(i+1)}, catchElement, null, invoke.getName() != null ? invoke.getName() : "");
          }
        }
      }

      // check if all CatchAll contain Activity
      if (invoke.getFaultHandler().getCatchAll() != null
                  && invoke.getFaultHandler().getCatchAll().getActivity() == null) {
        // A catchAll without an activity is reported on the catchAll element itself.
        _vpFactory.createProblem("Validation.BPEL2EmptyActivityCatchAll", new Object[]{invoke.getName() != null ? invoke.getName() : ""}, invoke.getFaultHandler().getCatchAll(), null, invoke.getName() != null ? invoke.getName() : "");
      }
    }

    // check  if CompensationHandler contains Activity
    if (invoke.getCompensationHandler() != null 
                && invoke.getCompensationHandler().getActivity() == null) {
      // A compensation handler without an activity is reported on the handler rather than on the
      // Invoke.
      _vpFactory.createProblem("Validation.BPEL2EmptyActivityCompensationHandler", new Object[]{invoke.getName() != null ? invoke.getName() : ""}, invoke.getCompensationHandler(), null, invoke.getName() != null ? invoke.getName() : "");
    }
  }

  /**
   * Handles the basic BPEL semantical validation of the parameter Invoke.
   *
   * @param invoke the BPEL Invoke being validating
   * @param checkInputVariable true if InputVariable should be validated, false otherwise.
   * @param checkOutputVariable true if OutputVariable should be validated, false otherwise.
   */
  private void validateBPELBasicSemantical(Invoke invoke, boolean checkInputVariable,
          boolean checkOutputVariable) {
    // All references are read once up front; the checks below test them with instanceof, so a
    // proxy counts as unresolved.
    String invokeName = invoke.getName() != null ? invoke.getName() : "";
    PartnerLink partnerLink = invoke.getPartnerLink();
    PortType portType = invoke.getPortType();
    Operation operation = invoke.getOperation();
    Variable inputVariable = invoke.getInputVariable();
    Variable outputVariable = invoke.getOutputVariable();
    Correlations correlations = invoke.getCorrelations();

    // An unresolved partner link stops every port type and operation check for this Invoke; only
    // the variable and correlation checks further down still run.
    if (partnerLink instanceof PartnerLinkProxy) {
      _vpFactory.createProblem("Validation.BPEL2PartnerLinkNotFound", new Object[]{partnerLink.getName() != null ? partnerLink.getName() : "", invokeName}, invoke, "partnerLink", invokeName);
    } else {
      if (partnerLink != null) {
        // Reported, and the port type comparison below is skipped because it needs the partner
        // role.
        if (partnerLink.getPartnerRole() == null) {
          _vpFactory.createProblem("Validation.BPEL2InvokePartnerLinkWithoutPartnerRole", new Object[]{partnerLink.getName() != null ? partnerLink.getName() : "", invokeName}, invoke, "partnerLink", invokeName);
        }
        
        // An unresolved port type is reported by its local name, or an empty string when that is
        // missing.
        if (portType instanceof PortTypeProxy) {
          String qname = "";
          if (portType.getQName() != null) {
            if (portType.getQName().getLocalPart() != null) {
              qname = portType.getQName().getLocalPart();
            }
          }
          _vpFactory.createProblem("Validation.BPEL2PortTypeNotFound", new Object[]{qname, invokeName}, invoke, "portType", invokeName);
        } else {
          if (portType != null) {
            // The Invoke's port type must equal the partner role's port type, compared by QName;
            // the check runs only when the role resolves and its port type reference holds a
            // PortType.
            if (partnerLink.getPartnerRole() != null) {
              if (!(partnerLink.getPartnerRole() instanceof RoleProxy)) {
                if (partnerLink.getPartnerRole().getPortType() != null 
                  && partnerLink.getPartnerRole().getPortType().getName() != null) {
                  if (partnerLink.getPartnerRole().getPortType().getName() instanceof PortType) {

                    PortType rolePortType = (PortType) partnerLink.getPartnerRole().getPortType()
                            .getName();
                    if (!portType.getQName().equals(rolePortType.getQName())) {
                      // The partner link type name falls back to an empty string when missing so
                      // the message arguments stay non-null.
                      String partnerLinkTypeName = "";
                      if (partnerLink.getPartnerLinkType().getName() != null) {
                        partnerLinkTypeName = partnerLink.getPartnerLinkType().getName();
                      }
                      _vpFactory.createProblem("Validation.BPEL2PortTypeNotEqual", new Object[]{invokeName, partnerLink.getPartnerRole().getName() != null ? partnerLink.getPartnerRole().getName() : "", partnerLink.getName() != null ? partnerLink.getName() : "", partnerLinkTypeName}, invoke, "portType", invokeName);
                    }
                  }
                }
              }
            }
          }
        }

        // Operation checks are skipped when the port type is unresolved, so a broken port type
        // does not also produce an operation-not-found problem.
        if (!(portType instanceof PortTypeProxy)) {
          if (operation instanceof OperationProxy) {
            _vpFactory.createProblem("Validation.BPEL2OperationNotFound", new Object[]{operation.getName() != null ? operation.getName() : "", invokeName}, invoke, "operation", invokeName);
          } else {
            if (operation != null) {
              // Every invoked operation needs an input message; a missing input, a missing message
              // and an undefined message each produce their own key.
              if (operation.getEInput() == null) {
                _vpFactory.createProblem("Validation.BPEL2NoInputAtOperation", new Object[]{operation.getName() != null ? operation.getName() : "", invokeName}, invoke, "operation", invokeName);
              } else {
                if (operation.getEInput().getMessage() == null) {
                  _vpFactory.createProblem("Validation.BPEL2NotSetOperationInputMessage", new Object[]{operation.getName() != null ? operation.getName() : "", invokeName}, invoke, "operation", invokeName);
                } else {
                  if (operation.getEInput().getMessage().isUndefined()) {
                    // An undefined message without a QName is treated as not set; with a QName,
                    // its local part is named as undefined.
                    if (operation.getEInput().getMessage().getQName() == null) {
                      _vpFactory.createProblem("Validation.BPEL2NotSetOperationInputMessage", new Object[]{operation.getName() != null ? operation.getName() : "", invokeName}, invoke, "operation", invokeName);
                    } else {
                      String messageName = "";
                      if (operation.getEInput().getMessage().getQName().getLocalPart() != null) {
                        messageName = operation.getEInput().getMessage().getQName().getLocalPart();
                      }
                      _vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", new Object[]{messageName, operation.getName() != null ? operation.getName() : "", invokeName}, invoke, "operation", invokeName);
                    }
                  } else { // check types
                    // The input variable's message type must equal the operation's input message
                    // by QName; the check runs only for a resolved BPEL variable with a resolved
                    // message type.
                    if (inputVariable != null) {
                      if (!inputVariable.eIsProxy()) {
                        if (inputVariable instanceof BPELVariable) {
                          if (((BPELVariable) inputVariable).getMessageType() != null) {
                            if (!(((BPELVariable) inputVariable).getMessageType() instanceof MessageProxy)) {
                               if (!((BPELVariable) inputVariable).getMessageType().getQName()
                                        .equals(operation.getEInput().getMessage().getQName())) {
                                _vpFactory.createProblem("Validation.BPEL2InputMessageTypeNotEqual", new Object[]{inputVariable.getName() != null ? inputVariable.getName() : "", operation.getName() != null ? operation.getName() : "", invokeName}, invoke, null, invokeName);
                               }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }

              // A missing output is not an error here, since one-way operations are allowed; the
              // output variable rules below handle that case.
              if (operation.getEOutput() != null) {
                if (operation.getEOutput().getMessage() == null) {
                  _vpFactory.createProblem("Validation.BPEL2NotSetOperationOutputMessage", new Object[]{operation.getName() != null ? operation.getName() : "", invokeName}, invoke, "operation", invokeName);
                } else {
                  if (operation.getEOutput().getMessage().isUndefined()) {
                    if (operation.getEOutput().getMessage().getQName() == null) {
                      _vpFactory.createProblem("Validation.BPEL2NotSetOperationOutputMessage", new Object[]{operation.getName() != null ? operation.getName() : "", invokeName}, invoke, "operation", invokeName);
                    } else {
                      String messageName = "";
                      if (operation.getEOutput().getMessage().getQName().getLocalPart() != null) {
                        messageName = operation.getEOutput().getMessage().getQName().getLocalPart();
                      }
                      // The same key as for the input side is used, so the message names the
                      // message but not its direction.
                      _vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", new Object[]{messageName, operation.getName() != null ? operation.getName() : "", invokeName}, invoke, "operation", invokeName);
                    }
                  } else { // check types
                    // Output variable type check, mirroring the input side against the operation's
                    // output message.
                    if (outputVariable != null) {
                      if (!outputVariable.eIsProxy()) {
                        if (outputVariable instanceof BPELVariable) {
                          if (((BPELVariable) outputVariable).getMessageType() != null) {
                            if (!(((BPELVariable) outputVariable).getMessageType() instanceof MessageProxy)) {
                               if (!((BPELVariable) outputVariable).getMessageType().getQName()
                                        .equals(operation.getEOutput().getMessage().getQName())) {
                                _vpFactory.createProblem("Validation.BPEL2OutputMessageTypeNotEqual", new Object[]{outputVariable.getName() != null ? outputVariable.getName() : "", operation.getName() != null ? operation.getName() : "", invokeName}, invoke, null, invokeName);
                               }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // With the flag set, the Invoke must name an input variable; the extended pass clears the flag
    // when an Input element is used instead.
    if (checkInputVariable) {
      if (inputVariable == null) {
        _vpFactory.createProblem("Validation.BPEL2InputVariableMissing", new Object[]{invokeName}, invoke, "inputVariable", invokeName);
      } else {
        // A proxy variable is unresolved and is reported as not found rather than checked for
        // type.
        if (inputVariable instanceof BPELVariableProxy) {
          _vpFactory.createProblem("Validation.BPEL2VariableNotFound", new Object[]{inputVariable.getName() != null ? inputVariable.getName() : "", invokeName}, invoke, "inputVariable", invokeName);
        } else {
          if (inputVariable instanceof BPELVariable) {
            BPELVariable bpelVariable = (BPELVariable) inputVariable;
            // A variable typed only by an XSD type or element is rejected, because an Invoke sends
            // a whole message.
            if (bpelVariable.getMessageType() == null && (bpelVariable.getType() != null 
              || bpelVariable.getXSDElement() != null)) {
              _vpFactory.createProblem("Validation.BPEL2MessageTypedVariableMustBeUsed", 
                                     new Object[]{invokeName, inputVariable.getName()
                                     != null ? inputVariable.getName() : ""}, invoke, "inputVariable", invokeName);
            }
          }
        }
      }
    }

    if (checkOutputVariable) {
      // For a resolved operation, the output variable is required exactly when the operation has
      // an output; for example a request-response operation without an outputVariable is reported
      // as missing, and a one-way operation with one is reported as must-not-be-set.
      if (operation instanceof OperationImpl && !(operation instanceof OperationProxy)) {
        if (operation.getEOutput() != null) {
          if (outputVariable == null) {
            _vpFactory.createProblem("Validation.BPEL2OutputVariableMissing", new Object[]{invokeName}, invoke, "outputVariable", invokeName);
          }
        } else {
          if (outputVariable != null) {
            _vpFactory.createProblem("Validation.BPEL2OutputVariableMustNotBeSet", new Object[]{outputVariable.getName() != null ? outputVariable.getName() : "", invokeName, operation.getName() != null ? operation.getName() : ""}, invoke, "outputVariable", invokeName);
          }
        }
      }
      // These checks run even when the operation is unresolved, since they depend only on the
      // variable itself.
      if (outputVariable instanceof BPELVariableProxy) {
        _vpFactory.createProblem("Validation.BPEL2VariableNotFound", new Object[]{outputVariable.getName() != null ? outputVariable.getName() : "", invokeName}, invoke, "outputVariable", invokeName);
      } else {
        if (outputVariable instanceof BPELVariable) {
          BPELVariable bpelVariable = (BPELVariable) outputVariable;
          if (bpelVariable.getMessageType() == null && (bpelVariable.getType() != null 
          || bpelVariable.getXSDElement() != null)) {
            _vpFactory.createProblem("Validation.BPEL2MessageTypedVariableMustBeUsed", new Object[]{invokeName, outputVariable.getName() != null ? outputVariable.getName() : ""}, invoke, "outputVariable", invokeName);
          }
        }
      }
    }

    // correlations:
    // test if there are no more than single CorrelationSet of all Correlation activities
    if (correlations != null) {
      // The correlations are registered with the factory before validation, including unresolved
      // and duplicated sets.
      if (correlations.getChildren() != null) {
        
        // register the used correlation sets at the factory
        _vpFactory.fillUsedCorrelationSets(correlations.getChildren());

        // Each message is taken from the variable's message type first and from the operation
        // otherwise; an undefined message counts as absent, and an absent message skips the
        // related property alias checks.
        Message inputMessage = null;
        Message outputMessage = null;
        HashSet usedCorrelationSets = new HashSet();
        
        if (invoke.getInputVariable() != null) {
          if (!invoke.getInputVariable().eIsProxy()) {
            if (invoke.getInputVariable() instanceof BPELVariable) {
              inputMessage = invoke.getInputVariable().getMessageType();
              if (inputMessage != null) {
                if (inputMessage.isUndefined()) {
                    inputMessage = null;
                }
              }
            }
          }
        }
        // Falls back to the operation's input message, for example when the Invoke passes data
        // through an Input element and has no input variable.
        if (inputMessage == null && invoke.getOperation() != null) {
          if (invoke.getOperation().getEInput() != null) {
            inputMessage = invoke.getOperation().getEInput().getMessage();
            if (inputMessage != null) {
              if (inputMessage.isUndefined()) {
                inputMessage = null;
              }
            }
          }
        }
        

        if (invoke.getOutputVariable() != null) {
          if (!invoke.getOutputVariable().eIsProxy()) {
            if (invoke.getOutputVariable() instanceof BPELVariable) {
              outputMessage = invoke.getOutputVariable().getMessageType();
              if (outputMessage != null) {
                if (outputMessage.isUndefined()) {
                  outputMessage = null;
                }
              }
            }
          }
        }
        // Same fallback for the response side, used when no usable output variable message exists.
        if (outputMessage == null && invoke.getOperation() != null) {
          if (invoke.getOperation().getEOutput() != null) {
            outputMessage = invoke.getOperation().getEOutput().getMessage();
            if (outputMessage != null) {
              if (outputMessage.isUndefined()) {
                outputMessage = null;
              }
            }
          }
        }
        

        
        // For each correlation: an unresolved set is reported, a set already used on this Invoke
        // is reported once per repeat, and a new set has its property aliases checked against the
        // messages for its pattern.
        for (int x = 0; x < correlations.getChildren().size(); x++) {
          Correlation correlation = (Correlation) correlations.getChildren().get(x);
          CorrelationSet cSet = correlation.getSet();
          if (cSet instanceof CorrelationSetProxy) {
            _vpFactory.createProblem("Validation.BPEL2CorrelationSetNotFound", new Object[]{cSet.getName() != null ? cSet.getName() : "", invokeName}, correlation, "set", invokeName);
          } else {
            if (cSet != null) {
              // The set only tracks this Invoke's correlations, so the same set on different
              // activities is not flagged here.
              if (usedCorrelationSets.contains((Object) cSet)) {
                _vpFactory.createProblem("Validation.BPEL2CorrelationSetAlreadyUsed", new Object[]{cSet.getName() != null ? cSet.getName() : "", invokeName}, correlation, "set", invokeName);
              } else {
                usedCorrelationSets.add((Object) cSet);
                
                // Patterns IN and OUTIN check aliases against the response message, and OUT and
                // OUTIN against the request message; for example an OUTIN correlation with both
                // messages known is checked twice, once per message.
                if ((correlation.getPattern().equals(CorrelationPattern.IN_LITERAL) ||
                        correlation.getPattern().equals(CorrelationPattern.OUTIN_LITERAL)) &&
                        outputMessage != null) {
                          
                  CorrelationSetValidationTask.checkPropertyAliases(_vpFactory, outputMessage,
                                                                    correlation, cSet, invoke);
                }
                if ((correlation.getPattern().equals(CorrelationPattern.OUT_LITERAL) ||
                  correlation.getPattern().equals(CorrelationPattern.OUTIN_LITERAL)) &&
                  inputMessage != null) {
                  
                  CorrelationSetValidationTask.checkPropertyAliases(_vpFactory, inputMessage,
                                                                    correlation, cSet, invoke);
                }

              }
            }
          }
        }
      }
    }
  }

  /** 
   * Performs basic BPEL semantical validation
   * of the parameter Catch.
   * 
   * @param invoke the BPEL Invoke being validated
   * @param catchElement the BPEL Catch being validated
   * @param number the number of the catch
   */ 
  private void validateBPELBasicCatchSemantical(Invoke invoke, Catch catchElement, int number) {
    // The basic catch rules look only at fault name, variable and message type; a catch with just
    // a fault name passes.
    String invokeName = invoke.getName() != null ? invoke.getName() : "";

    Variable faultVariable = catchElement.getFaultVariable();
    com.ibm.etools.wsdl.Message faultMessageType = catchElement.getFaultMessageType();

    // Ordered chain with at most one problem per catch; a catch with no fault name, variable or
    // message type is reported as empty.
    if (catchElement.getFaultName() == null && faultVariable == null && faultMessageType == null) {
      _vpFactory.createProblem("Validation.BPEL2EmptyCatchFoundAtActivity", new Object[]{invokeName, Integer.toString(number)}, catchElement, null, invokeName);
    } else if (faultVariable != null && faultMessageType == null) {
      _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeNotSet", new Object[]{invokeName, Integer.toString(number), faultVariable.getName() != null ? faultVariable.getName() : ""}, catchElement, "faultMessageType", invokeName);
    } else if (faultVariable == null &&  faultMessageType != null) {
      // A message type without a variable is reported only when the message has a QName; with a
      // null QName no problem is raised here.
      if (faultMessageType.getQName() != null) {
        String messageName = "";
        if (faultMessageType.getQName().getLocalPart() != null) {
          messageName = faultMessageType.getQName().getLocalPart();
        }
      _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSet", new Object[]{invokeName, Integer.toString(number), messageName}, catchElement, "faultVariable", invokeName);
      }
    } else if (faultMessageType instanceof MessageProxy) {
      if (faultMessageType.getQName() != null) {
        String messageName = "";
        if (faultMessageType.getQName().getLocalPart() != null) {
          messageName = faultMessageType.getQName().getLocalPart();
        }
        _vpFactory.createProblem("Validation.BPEL2MessageTypeNotFoundActivity", new Object[]{messageName, invokeName, Integer.toString(number), faultVariable.getName() != null ? faultVariable.getName() : ""}, catchElement, "faultMessageType", invokeName);
      }
    }
  }
  
  /**
   * Helps to validate an undo extension element.
   * This method returns true, if mappingObject is defined by container element,
   * otherwise it returns false and an error message is posted into vpFactory.
   *
   * @param mappingObject XSDTypeDefinition object 
   * @param invokeName the name of the invoke activity, which is being validated
   * @param numberOfParameter the number of the parameter in input extension
   * @param parameter the parameter object, used to indicate problem 
   * @return true if XSDTypeDefinition object is defined by container element,
   * otherwise false
   */
  private boolean isMappingObjectDefined(XSDTypeDefinition mappingObject, String invokeName, String numberOfParameter, Parameter parameter) {
    // A type with no container is treated as undefined; the problem names the type, the activity,
    // the one-based parameter number and the parameter's name.
    boolean result = true;
    if (mappingObject.getContainer() == null) {
      result = false;
      String typeName = "";
      if (mappingObject.getName() != null) {
        typeName = mappingObject.getName();
      }
      _vpFactory.createProblem("Validation.BPEL2UndoXSDTypeDefMONotFound", new Object[]{typeName, invokeName, numberOfParameter, parameter.getName()}, parameter, null, invokeName);
    }
    return result;
  }
  
  /**
   * Helps to validate an undo extension element.
   * This method returns true, if mappingObject is defined by container element,
   * otherwise it returns false and an error message is posted into vpFactory.
   *
   * @param mappingObject XSDElementDeclaration object 
   * @param invokeName the name of the invoke activity, which is being validated
   * @param numberOfParameter the number of the parameter in input extension
   * @param parameter the parameter object, used to indicate problem  
   * @return true if XSDElementDeclaration object is defined by container element,
   * otherwise false
   */
  private boolean isMappingObjectDefined(XSDElementDeclaration mappingObject, String invokeName, String numberOfParameter, Parameter parameter) {
    // Same rule as the type overload, for element declarations and with its own message key.
    boolean result = true;
    if (mappingObject.getContainer() == null) {
      result = false;
      String elementName = "";
      if (mappingObject.getName() != null) {
        elementName = mappingObject.getName();
      }
      _vpFactory.createProblem("Validation.BPEL2UndoXSDElDeclMONotFound", new Object[]{elementName, invokeName, numberOfParameter, parameter.getName()}, parameter, null, invokeName);
    }
    return result;
  }
  
  /**
   * Helps to validate an undo extension element.
   * To be called, if assignResult are negative, the error message is posted into vpFactory.
   *
   * @param assignResult the result of an assign validation
   * @param variable the variable used in undo extension
   * @param parameter the parameter of undo extension
   * @param invokeName the name of the invoke activity, which is being validated
   * @param numberOfParameter the number of the parameter in input extension
   */
  private void reportVarToParamAssignmentErrors(AssignResult assignResult, BPELVariable variable, Parameter parameter, String invokeName, String numberOfParameter) {
    // Only a negative assign result produces a problem; the message lists variable, parameter,
    // activity and one-based parameter number.
    if (!assignResult.getIsAssignable()) {
      String variableName = variable.getName() != null ? variable.getName() : "";
      _vpFactory.createProblem("Validation.BPEL2UndoElementNotAssignable", new Object[]{variableName, parameter.getName(), invokeName, numberOfParameter}, parameter, null, invokeName);
    }
  }

}
