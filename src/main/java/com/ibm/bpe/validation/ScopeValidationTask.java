/*
 * Validates every scope of a BPEL process model and reports each rule violation as a keyed problem
 * through the validation problem factory. validateBPEL builds an instance holding the factory and
 * a kind, and validate walks the factory's scope list, choosing which scope-level passes run and
 * then checking each scope's catches, onEvents and onAlarms through validateHandlers. The
 * extension-level methods first delegate to the ExecutableBPELPure wrappers, which forward to the
 * BPELBasic methods, and then add rules for extension elements such as Timeout, FaultType, Task,
 * OnMessageParameters, Compensable and QueryProperties. Besides reporting problems, the basic
 * onEvent check records implemented operations, used two-way operations and used correlation sets
 * in the factory. Scope onEvent operations are also compared with those of enclosing onEvents,
 * scopes, forEach loops and the process by walking the containment tree upward in
 * checkScopeContainer.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.ExtensionActivity;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpel.proxy.CorrelationSetProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.proxy.XSDTypeDefinitionProxy;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.Compensable;
import com.ibm.wbit.bpelpp.FaultType;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.bpelpp.QueryProperties;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Timeout;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.exception.InterfaceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Instances can only be made by validateBPEL because the constructor is private; each instance
 * serves a single run, and any results it produces live in the factory, not in this class.
 */
public final class ScopeValidationTask {

  // copyright
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n";

  /**
   * Private member variable for the validation problem factory.
   */
  private BPELValidationProblemFactory _vpFactory = null;

  /**
   * Private member variable for the kind of the validation.
   */
  private int _kind;

  /**
   * Private constructor.
   * 
   * @param vpFactory
   *          the validation problem factory
   * @param kind
   *          the kind of the validation (0, 1 or 2)
   */
  private ScopeValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
    // Both values stay fixed for the instance's lifetime; the kind stored here selects the
    // branches in validate and validateHandlers, and any value other than 0, 1 or 2 makes validate
    // do nothing at all.
    this._vpFactory = vpFactory;
    this._kind = kind;
  }

  /**
   * This method is used to validate Scopes for executable BPEL processes.
   * 
   * @param vpFactory
   *          the validation problem factory
   * @param kind
   *          the kind of the validation (0, 1 or 2)
   */
  public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind) {
    // The try/finally pairs the trace entry with an exit record, so the exit is logged even when
    // one of the checks throws a runtime exception.
    try {
      if (TraceLog.isTracing) {
        // The kind is boxed only so the tracer can record it; the isTracing guard skips both the
        // boxing and the call when tracing is off.
        TraceLog.entry(new Integer(kind));
      }
      // A fresh instance per call binds the factory and kind together for the private methods,
      // which read them from fields instead of taking them as parameters.
      ScopeValidationTask task = new ScopeValidationTask(vpFactory, kind);
      // start methods for validation of BPEL scope
      task.validate();
    } finally {
      // tracing
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * This method is used to validate Scope for executable BPEL processes.
   */
  private void validate() {
    // kind 0: extensions with syntax checks, kind 1: extension semantics only, kind 2: pure BPEL
    if (this._kind == 0) {
      // The scope list is fetched from the factory on every pass of the loop rather than cached.
      // For kind 0 each scope gets the extension syntax pass, which runs the plain syntax pass
      // first, then the extension semantic pass, which runs the plain semantic pass first, and
      // finally the per-handler checks.
      for (int i = 0; i < this._vpFactory.getAllScopeActivities().size(); i++) {
        Scope scope = (Scope) this._vpFactory.getAllScopeActivities().get(i);
        validateExecutableBPELExtensionsSyntactical(scope);
        validateExecutableBPELExtensionsSemantical(scope);
        validateHandlers(scope, this._kind);
      }
    } else if (this._kind == 1) {
      // Kind 1 runs no syntax checks, so missing activities, partner links or operations are not
      // reported for these scopes; only the extension semantic pass and the handler checks run.
      for (int i = 0; i < this._vpFactory.getAllScopeActivities().size(); i++) {
        Scope scope = (Scope) this._vpFactory.getAllScopeActivities().get(i);
        validateExecutableBPELExtensionsSemantical(scope);
        validateHandlers(scope, this._kind);
      }
    } else if (this._kind == 2) {
      // Kind 2 calls the plain wrappers directly and never looks at extension elements such as
      // Timeout, FaultType, Task or OnMessageParameters.
      for (int i = 0; i < this._vpFactory.getAllScopeActivities().size(); i++) {
        Scope scope = (Scope) this._vpFactory.getAllScopeActivities().get(i);
        validateExecutableBPELPureSyntactical(scope);
        validateExecutableBPELPureSemantical(scope);
        validateHandlers(scope, this._kind);
      }
    }// if
  }

  /**
   * Iterates over the handlers of the scope.
   * 
   * @param scope
   *          the scope
   * @param kind
   *          the kind of the validation
   */
  private void validateHandlers(Scope scope, int kind) {
    // FaultHandler
    FaultHandler faultHandler = scope.getFaultHandlers();
    // Catches are numbered from 1 within their fault handler, and that number appears in each
    // problem message. Kinds 0 and 1 share the extension catch check, which falls back to the
    // plain catch check when the catch carries no FaultType; the catchAll is not examined here.
    if ((faultHandler != null) && (faultHandler.getCatch() != null) && (faultHandler.getCatch().size() > 0)) {
      EList catchList = faultHandler.getCatch();
      for (int i = 0; i < catchList.size(); i++) {
        Catch catchElement = (Catch) catchList.get(i);
        if (kind == 0) {
          validateExecutableBPELExtensionsCatchSemantical(scope, catchElement, i + 1);
        } else if (kind == 1) {
          validateExecutableBPELExtensionsCatchSemantical(scope, catchElement, i + 1);
        } else if (kind == 2) {
          validateExecutableBPELPureCatchSemantical(scope, catchElement, i + 1);
        }
      }
    }

    // EventHandler
    EventHandler eventHandlers = scope.getEventHandlers();
    // onEvents and onAlarms are numbered separately, each from 1, so the first onEvent and the
    // first onAlarm of a handler both appear as number 1 in messages.
    if (eventHandlers != null) {
      // handling onEvent events of eventHandler
      if ((eventHandlers.getEvents() != null) && (eventHandlers.getEvents().size() > 0)) {
        EList onEventList = eventHandlers.getEvents();
        for (int i = 0; i < onEventList.size(); i++) {
          OnEvent onEvent = (OnEvent) onEventList.get(i);
          if (kind == 0) {
            // For kind 0 the syntax check runs before the semantic one. checkVariable is true in
            // every call from this method, so the onEvent variable and message type are required
            // unless the onEvent carries OnMessageParameters.
            validateExecutableBPELExtensionsOnEventSyntactical(scope, onEvent, i + 1);
            validateExecutableBPELExtensionsOnEventSemantical(scope, onEvent, i + 1, true);
          } else if (kind == 1) {
            validateExecutableBPELExtensionsOnEventSemantical(scope, onEvent, i + 1, true);
          } else if (kind == 2) {
            // This syntax call ends in an empty method, so for kind 2 only the semantic onEvent
            // check can report anything.
            validateExecutableBPELPureOnEventSyntactical();
            validateExecutableBPELPureOnEventSemantical(scope, onEvent, i + 1, true);
          }
        }
      }

      // handling onAlarm events of eventHandler
      if ((eventHandlers.getAlarm() != null) && (eventHandlers.getAlarm().size() > 0)) {
        EList onAlarmList = eventHandlers.getAlarm();
        for (int i = 0; i < onAlarmList.size(); i++) {
          OnAlarm onAlarm = (OnAlarm) onAlarmList.get(i);
          // Kinds 0 and 1 share the extension onAlarm check, which also accepts a Timeout
          // extension and the Java and built-in expression languages; kind 2 uses the plain check,
          // which accepts only XPath 1.0.
          if ((kind == 0) || (kind == 1)) {
            validateExecutableBPELExtensionsOnAlarmSemantical(scope, onAlarm, i + 1);
          }// if
          else if (kind == 2) {
            validateExecutableBPELPureOnAlarmSemantical(scope, onAlarm, i + 1, true);
          }// else if
        }
      }
    }
  }

  /**
   * This method is used to validate the scope for executable BPEL extensions for wrong syntax.
   * 
   * @param scope
   *          the scope
   */
  private void validateExecutableBPELExtensionsSyntactical(Scope scope) {
    // The plain syntax pass runs first, so with kind 0 a scope gets its empty-activity and
    // missing-reference problems before the Timeout checks below.
    validateExecutableBPELPureSyntactical(scope);
    // Only the onAlarms of the scope's own event handler are examined; without an event handler or
    // an alarm list the Timeout checks are skipped.
    if ((scope.getEventHandlers() != null) && (scope.getEventHandlers().getAlarm() != null)) {
      EList onAlarmList = scope.getEventHandlers().getAlarm();
      // onAlarmList handling
      for (int i = 0; i < onAlarmList.size(); i++) {
        OnAlarm onAlarm = (OnAlarm) onAlarmList.get(i);
        // Timeout - from extension
        EList onAlarmExtensibilityElements = onAlarm.getEExtensibilityElements();
        // Only the first Timeout extension element of an onAlarm is checked; the break ends the
        // search after it, whether or not its duration was set.
        for (int x = 0; x < onAlarmExtensibilityElements.size(); x++) {
          if (onAlarmExtensibilityElements.get(x) instanceof Timeout) {
            Timeout timeout = (Timeout) onAlarmExtensibilityElements.get(x);
            if (timeout.getDuration() == null) {
              this._vpFactory.createProblem("Validation.BPEL2ScopeOnAlarmTimeoutDurationNotSet", new Object[]{
                  scope.getName() != null ? scope.getName() : "", Integer.toString(i + 1)}, timeout, "duration",
                  scope.getName() != null ? scope.getName() : "");
            }// if
            break;
          }// if
        }
        // the expression language of the process is used if none is set for this activity
        if (onAlarm.getRepeatEvery() != null) {
          // When repeatEvery names no expression language, the process-wide language applies, so a
          // built-in repeatEvery can come from the process setting rather than from the expression
          // itself.
          String expressionLanguage = onAlarm.getRepeatEvery().getExpressionLanguage();
          if (expressionLanguage == null) {
            expressionLanguage = this._vpFactory.getProcess().getExpressionLanguage();
          }
          // if onAlarm has a built-in expressionLanguage the timeout has to be checked here too
          if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"
              .equals(expressionLanguage)) {
            // With the built-in language the body of repeatEvery may itself be a Timeout object,
            // and one without a duration is reported exactly like the extension-element form
            // above; a body of any other type is left to the semantic onAlarm check.
            Object o = onAlarm.getRepeatEvery().getBody();
            if (o instanceof Timeout) {
              Timeout timeout = (Timeout) o;
              if (timeout.getDuration() == null) {
                this._vpFactory.createProblem("Validation.BPEL2ScopeOnAlarmTimeoutDurationNotSet", new Object[]{
                    scope.getName() != null ? scope.getName() : "", Integer.toString(i + 1)}, timeout, "duration",
                    scope.getName() != null ? scope.getName() : "");
              }// if
            }// if
          }// if
        }// if
      }// for
    }// if
  }

  /**
   * This method is used to validate the scope onEvent extensions for executable BPEL processes
   * for wrong syntax.
   * 
   * @param scope
   *          the scope
   * @param onEvent
   *          the onEvent element for which the validation has to be performed
   * @param number
   *          the number of the onEvent in its container
   */
  private void validateExecutableBPELExtensionsOnEventSyntactical(Scope scope, OnEvent onEvent, int number) {
    // The called method is empty, so every problem from this method comes from the
    // OnMessageParameters and Task elements examined below.
    validateExecutableBPELPureOnEventSyntactical();
    EList extensibilityElements = onEvent.getEExtensibilityElements();
    for (int x = 0; x < extensibilityElements.size(); x++) {
      // Each OnMessageParameters element is scanned, not only the first, and every parameter
      // without a variable is reported with the onEvent number and the 1-based parameter number;
      // for example, the third parameter of onEvent 2 is reported with 2 and 3.
      if (extensibilityElements.get(x) instanceof OnMessageParameters) {
        OnMessageParameters output = (OnMessageParameters) extensibilityElements.get(x);
        if (output.getParameter() != null) {
          for (int i = 0; i < output.getParameter().size(); i++) {
            OnMessageParameter parameter = (OnMessageParameter) output.getParameter().get(i);
            if (parameter.getVariable() == null) {
              // variable of the parameter is not set
              String scopeName = scope.getName() != null ? scope.getName() : "";
              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventParameterVariableNotSet", new Object[]{
                  scopeName, Integer.toString(number), Integer.toString(i + 1),
                  parameter.getName() != null ? parameter.getName() : ""}, parameter, "variable", scopeName);
            }// if
          }// for
        }// if
      } else if (extensibilityElements.get(x) instanceof Task) {
        // A Task whose name reference is null is reported here; whether a set reference resolves
        // to an actual task is decided later in the semantic onEvent check.
        Task task = (Task) extensibilityElements.get(x);
        if (task.getName() == null) {
          // name of the task is not set
          String scopeName = scope.getName() != null ? scope.getName() : "";
          this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventTaskNameNotSet", new Object[]{scopeName,
              Integer.toString(number)}, task, "name", scopeName);
        }// if
      }// else if
    }// for
  }

  /**
   * This method is used to validate the scope extensions for executable BPEL processes.
   * 
   * @param scope
   *          the scope
   */
  private void validateExecutableBPELExtensionsSemantical(Scope scope) {
    // The plain semantic checks run first: nesting of isolated scopes, variable typing and name
    // uniqueness, and empty fault and event handlers.
    validateExecutableBPELPureSemantical(scope);
    EList extensibilityElements = scope.getEExtensibilityElements();
    Iterator extElementsIterator = extensibilityElements.iterator();
    // Scope
    while (extElementsIterator.hasNext()) {
      ExtensibilityElement extElement = (ExtensibilityElement) extElementsIterator.next();
      // A scope whose Compensable flag is false must not carry a compensation handler; a flag of
      // true, or a scope without a compensation handler, produces no problem.
      if (extElement instanceof Compensable) {
        Compensable compensable = (Compensable) extElement;
        if (!compensable.getCompensable() && (scope.getCompensationHandler() != null)) {
          this._vpFactory.createProblem("Validation.BPEL2ScopeNotCompensableWithCH",
              new Object[]{scope.getName() != null ? scope.getName() : ""}, scope, null, scope.getName() != null ? scope
                  .getName() : "");
        }// if
      }// if
    }// while
    // handling properties specific on event handler level
    EventHandler eventHandler = scope.getEventHandlers();
    if ((eventHandler != null) && (eventHandler.getEvents() != null) && (eventHandler.getEvents().size() > 0)) {
      // The set finds repeated operations among this scope's onEvents, while the list keeps one
      // entry per onEvent, null for an unset or unresolved operation, so list index n always
      // matches onEvent n in the container walk. For onEvents using opA, an unresolved proxy and
      // opA, the list is [opA, null, opA] and only onEvent 3 is reported as already implemented.
      HashSet implementedOperations4Process = new HashSet();
      ArrayList operationsList = new ArrayList();
      // The container walk runs only when at least one onEvent has a resolved operation, since
      // otherwise there is nothing to compare with enclosing handlers.
      boolean finalCheck4Process = false;
      // go through onEvents of eventHandler
      for (int onEventNumber = 0; onEventNumber < eventHandler.getEvents().size(); onEventNumber++) {
        OnEvent onEvent = (OnEvent) eventHandler.getEvents().get(onEventNumber);
        Operation operation = onEvent.getOperation();
        // Proxy operations are unresolved references; they are neither counted as duplicates nor
        // compared upward, and the plain onEvent check reports them as not found.
        if ((operation != null) && !(operation instanceof OperationProxy)) {
          if (implementedOperations4Process.contains(operation)) {
            String portTypeName = "";
            // The port type name in the message comes from the PortType that contains the
            // operation; if the operation has no such container or the QName has no local part, an
            // empty string is passed.
            if ((operation.eContainer() != null) && (operation.eContainer() instanceof PortType)) {
              PortType portType = (PortType) operation.eContainer();
              if ((portType.getQName() != null) && (portType.getQName().getLocalPart() != null)) {
                portTypeName = portType.getQName().getLocalPart();
              }// if
            }// if
            this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventOperationAlreadyImplemented", new Object[]{
                Integer.toString(onEventNumber + 1), operation.getName() != null ? operation.getName() : "",
                portTypeName, scope.getName() != null ? scope.getName() : ""}, onEvent, "operation",
                scope.getName() != null ? scope.getName() : "");
          } else {
            implementedOperations4Process.add(operation);
          }// else
          operationsList.add(operation);
          finalCheck4Process = true;
        } else {
          operationsList.add(null);
        }
      }// for
      if (finalCheck4Process) {
        // The walk starts at the scope's container rather than at the scope, so the scope's
        // onEvents are never compared with themselves.
        checkScopeContainer(scope.eContainer(), scope, operationsList);
      }
    }
    // QueryProperties
    Variables variables = scope.getVariables();
    // QueryProperties are rejected on every BPELVariable declared in the scope; each
    // QueryProperties element found raises its own problem, so a variable carrying two of them
    // gets two problems.
    if (variables != null) {
      for (int numberOfVariable = 0; numberOfVariable < variables.getChildren().size(); numberOfVariable++) {
        Variable variable = (Variable) variables.getChildren().get(numberOfVariable);
        if (variable instanceof BPELVariable) {
          BPELVariable bpelVariable = (BPELVariable) variable;
          // Variable
          EList extensibilityElements1 = bpelVariable.getEExtensibilityElements();
          Iterator extElementsIterator1 = extensibilityElements1.iterator();
          while (extElementsIterator1.hasNext()) {
            ExtensibilityElement extElement = (ExtensibilityElement) extElementsIterator1.next();
            if (extElement instanceof QueryProperties) {
              this._vpFactory.createProblem("Validation.BPEL2ScopeVariableQueryPropertiesNotAllowed", new Object[]{
                  scope.getName() != null ? scope.getName() : "", bpelVariable.getName() != null ? bpelVariable
                      .getName() : ""}, bpelVariable, null,
                  bpelVariable.getName() != null ? bpelVariable.getName() : "");
            }// if
          }// while
        }// if
      }// for
    }// if
  }

  /**
   * This method is used to validate the scope catch-element extensions for executable BPEL
   * processes.
   * 
   * @param scope
   *          the scope
   * @param catchElement
   *          the catch element for which the validation has to be performed
   * @param number
   *          the number of the catch in its container
   */
  private void validateExecutableBPELExtensionsCatchSemantical(Scope scope, Catch catchElement, int number) {
    // The catch's first FaultType extension element decides the path. The type name shown in
    // messages is the QName of an unresolved proxy type or the simple name of a resolved type, and
    // stays empty when neither is available.
    FaultType faultType = null;
    XSDTypeDefinition type = null;
    String faultTypeName = "";
    Catch catchActivity = catchElement;
    for (int i = 0; i < catchActivity.getEExtensibilityElements().size(); i++) {
      if (catchActivity.getEExtensibilityElements().get(i) instanceof FaultType) {
        faultType = (FaultType) catchActivity.getEExtensibilityElements().get(i);
        type = faultType.getFaultType();
        if (type != null) {
          if ((type instanceof XSDTypeDefinitionProxy) && (type.getQName() != null)) {
            faultTypeName = type.getQName();
          } else if (type.getName() != null) {
            faultTypeName = type.getName();
          }// else if
        }// if
        break;
      }// if
    }
    // Without a FaultType the catch is treated as plain BPEL and none of the fault-type rules
    // below apply.
    if (faultType == null) {
      // FaultType not set so check for BPEL Pure
      validateExecutableBPELPureCatchSemantical(scope, catchElement, number);
    } else {
      // From here on a FaultType element is present. The rules are tested in order and only the
      // first one that matches reports a problem, so a catch that sets both a message type and a
      // fault type is not also checked for a missing fault variable.
      String scopeName = scope.getName() != null ? scope.getName() : "";
      Variable faultVariable = catchElement.getFaultVariable();
      Message faultMessageType = catchElement.getFaultMessageType();
      String faultMessageTypeName = "";
      if ((faultMessageType != null) && (faultMessageType.getQName() != null) &&
          (faultMessageType.getQName().getLocalPart() != null)) {
        faultMessageTypeName = faultMessageType.getQName().getLocalPart();
      }// if
      if ((catchElement.getFaultName() == null) && (faultVariable == null) && (faultMessageType == null) &&
          (faultType == null)) {
        this._vpFactory.createProblem("Validation.BPEL2EmptyCatchFoundAtActivity",
            new Object[]{scopeName, Integer.toString(number)}, catchElement, null, scopeName);
      } else if ((faultVariable != null) && (faultMessageType == null) && (faultType == null)) {
        this._vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeNotSet", new Object[]{scopeName,
            Integer.toString(number), faultVariable.getName() != null ? faultVariable.getName() : ""}, catchElement,
            null, scopeName);
      } else if ((faultType != null) && (faultMessageType != null)) {
        this._vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType", new Object[]{
            scopeName, Integer.toString(number), faultMessageTypeName, faultTypeName}, catchElement, null, scopeName);
      } else if ((faultVariable == null) && (faultMessageType != null)) {
        this._vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSet", new Object[]{scopeName,
            Integer.toString(number), faultMessageTypeName}, catchElement, "faultVariable", scopeName);
      } else if ((faultVariable == null) && (faultType != null)) {
        this._vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSetFT", new Object[]{scopeName,
            Integer.toString(number), faultTypeName}, catchElement, "faultVariable", scopeName);
      } else if (faultMessageType instanceof MessageProxy) {
        if (faultMessageType.getQName() != null) {
          this._vpFactory.createProblem("Validation.BPEL2MessageTypeNotFoundActivity", new Object[]{
              faultMessageTypeName, scopeName, Integer.toString(number),
              faultVariable.getName() != null ? faultVariable.getName() : ""}, catchElement, "faultMessageType",
              scopeName);
        }// if
      } else if (faultType.getFaultType() instanceof XSDTypeDefinitionProxy) {
        // Reached only when a fault variable and a fault type are set without a message type; an
        // unresolved fault type proxy is then reported against the faultType attribute.
        this._vpFactory.createProblem("Validation.BPEL2TypeNotFoundActivity", new Object[]{faultTypeName, scopeName,
            Integer.toString(number), faultVariable.getName() != null ? faultVariable.getName() : ""}, catchElement,
            "faultType", scopeName);
      }// else if
    }
  }

  /**
   * This method is used to validate the scope onEvent extensions for executable BPEL processes.
   * 
   * @param scope
   *          the scope
   * @param onEvent
   *          the onEvent element for which the validation has to be performed
   * @param number
   *          the number of the onEvent in its container
   * @param checkVariable
   *          indicator of the kind of the validation
   */
  private void validateExecutableBPELExtensionsOnEventSemantical(Scope scope, OnEvent onEvent, int number,
      boolean checkVariable) {
    // The first OnMessageParameters element, if any, decides whether the onEvent receives its data
    // through parameters rather than through a single variable.
    String scopeName = scope.getName() != null ? scope.getName() : "";
    OnMessageParameters output = null;
    // searching for onMessageParameters
    EList extensibilityElements = onEvent.getEExtensibilityElements();
    for (int x = 0; x < extensibilityElements.size(); x++) {
      if (extensibilityElements.get(x) instanceof OnMessageParameters) {
        output = (OnMessageParameters) extensibilityElements.get(x);
        break;
      }// if
    }
    // the variable is only checked by the pure validation if no onMessageParameters are used
    if ((checkVariable) && (output == null)) {
      // With parameters present, or when the caller disables the variable check, the plain check
      // runs with checkVariable false and so does not demand an onEvent variable or message type.
      validateExecutableBPELPureOnEventSemantical(scope, onEvent, number, true);
    } else {
      validateExecutableBPELPureOnEventSemantical(scope, onEvent, number, false);
    }
    // validation for onMessageParameters
    if ((checkVariable) && (output != null)) {
      // Parameters and an onEvent variable exclude each other; if a variable is set, only that
      // conflict is reported and the parameter mapping is not examined.
      Variable variable = onEvent.getVariable();
      if (variable != null) {
        this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventVariableAndOutput", new Object[]{scopeName,
            Integer.toString(number), variable.getName() != null ? variable.getName() : ""}, onEvent, "variable",
            scopeName);
      } else if (output.getParameter() != null) {
        Operation operation = onEvent.getOperation();
        // Mapping is only attempted for an operation with a defined input message; an unset or
        // undefined message is reported by the plain onEvent check instead.
        if ((operation != null) && (operation.getEInput() != null) && (operation.getEInput().getMessage() != null) &&
            !operation.getEInput().getMessage().isUndefined()) {
          // getting the message of the operation
          javax.wsdl.Message message = operation.getEInput().getMessage();
          // this HashSet will contain all used variables for checking cross usage
          HashSet usedVariables = new HashSet();
          // now we have to check if all parts of the message are mapped and if the
          // variables can be used
          ArrayList result = BPELValidationUtils.getExpectedParameterMap(message, operation);
          // The helper returns a two-element list: element 0 is a Boolean telling whether a
          // wrapper element is used, which switches the messages from parts to elements, and
          // element 1 maps each expected name to its XSD type or element declaration. A null
          // result means this message cannot be received through parameters.
          if (result != null) {
            boolean isWrapperUsed = ((Boolean) result.get(0)).booleanValue();
            // The map is consumed as parameters match, so after the loop it holds only names no
            // parameter covered. For expected names a, b and c and parameters a, b and x, x is
            // reported as not mapped, a and b are removed, and c is later reported as unmapped.
            HashMap resultMap = (HashMap) result.get(1);
            // parts of message should be mapped with parameters
            for (int i = 0; i < output.getParameter().size(); i++) {
              OnMessageParameter parameter = (OnMessageParameter) output.getParameter().get(i);
              Object mappingObject = null;
              // A parameter without a name is not matched and leaves mappingObject null, which
              // skips every assignability test below while its variable is still checked.
              if (parameter.getName() != null) {
                mappingObject = resultMap.get(parameter.getName());
                if (mappingObject == null) {
                  // there is a parameter which is not part of the message
                  this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventParamNotMapped", new Object[]{
                      parameter.getName(), scopeName, Integer.toString(number), Integer.toString(i + 1)}, parameter,
                      null, scopeName);
                } else {
                  // Because the matched name is removed, a second parameter with the same name
                  // finds no entry and is reported as not part of the message.
                  resultMap.remove(parameter.getName());
                }
              }
              // now check if a variable is assigned to this OnMessageParameter
              if ((parameter.getVariable() != null) && (parameter.getVariable() instanceof BPELVariable)) {
                BPELVariable bpelVariable = (BPELVariable) parameter.getVariable();
                // Variables are tracked by name: the first parameter using a name is accepted and
                // each later one is reported, so a name shared by three parameters gives two
                // problems.
                if (usedVariables.contains(bpelVariable.getName())) {
                  // variable used multiple times
                  this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventVariableCannotBeUsedMultiple", new Object[]{
                      bpelVariable.getName() != null ? bpelVariable.getName() : "", scopeName,
                      Integer.toString(number), Integer.toString(i + 1)}, parameter, "variable", scopeName);
                } else {
                  usedVariables.add(bpelVariable.getName());
                }
                // A variable with an element is checked first: declaring both element and type is
                // reported, an element not contained in a schema is reported as not found, and
                // only a contained element goes on to the assignability test.
                if (bpelVariable.getXSDElement() != null) {
                  if (bpelVariable.getType() != null) {
                    // type and element is not allowed together
                    String typeName = "";
                    String elementName = "";
                    if (bpelVariable.getType().getName() != null) {
                      typeName = bpelVariable.getType().getName();
                    }// if
                    if (bpelVariable.getXSDElement().getName() != null) {
                      elementName = bpelVariable.getXSDElement().getName();
                    }// if
                    this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventVarTypeMultipleDef", new Object[]{
                        bpelVariable.getName() != null ? bpelVariable.getName() : "", scopeName,
                        Integer.toString(number), Integer.toString(i + 1), typeName, elementName}, parameter, null,
                        scopeName);
                  } else {
                    if (bpelVariable.getXSDElement().getContainer() == null) {
                      // element is not connected with a xsdSchema
                      String elementName = "";
                      if (bpelVariable.getXSDElement().getName() != null) {
                        elementName = bpelVariable.getXSDElement().getName();
                      }// if
                      this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventXSDElDeclNotFound", new Object[]{
                          elementName, scopeName, Integer.toString(number), Integer.toString(i + 1),
                          bpelVariable.getName() != null ? bpelVariable.getName() : ""}, parameter, "element",
                          scopeName);
                    } else {
                      // The expected type or element must itself be contained in a schema before
                      // it is compared; one without a container is reported, and an unmatched
                      // parameter with a null mappingObject falls through both branches without a
                      // problem.
                      if (mappingObject instanceof XSDTypeDefinition) {
                        if (((XSDTypeDefinition) mappingObject).getContainer() == null) {
                          // typeDefinition is not connected with a xsdSchema
                          String typeName = "";
                          if (((XSDTypeDefinition) mappingObject).getName() != null) {
                            typeName = ((XSDTypeDefinition) mappingObject).getName();
                          }// if
                          this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventXSDTypeDefMONotFound",
                              new Object[]{typeName, scopeName, Integer.toString(number), Integer.toString(i + 1), parameter.getName()},
                              parameter, null, scopeName);
                        } else {
                          // AssignValidationTask decides whether a value of the expected type fits
                          // the variable's element; the problem key depends on isWrapperUsed,
                          // naming a wrapper element or a message part.
                          AssignResult assignResult = AssignValidationTask.isAssignable(
                              (XSDTypeDefinition) mappingObject, bpelVariable.getXSDElement());
                          if (!assignResult.getIsAssignable()) {
                            String variableName = bpelVariable.getName() != null ? bpelVariable.getName() : "";
                            if (isWrapperUsed) {
                              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventElementNotAssignable",
                                  new Object[]{parameter.getName(), variableName, scopeName,
                                      Integer.toString(number), Integer.toString(i + 1)}, parameter,
                                  null, scopeName);
                            } else {
                              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartNotAssignable",
                                  new Object[]{parameter.getName(), variableName, scopeName,
                                      Integer.toString(number), Integer.toString(i + 1)}, parameter,
                                  null, scopeName);
                            }// if
                          }// if
                        }// else if
                      } else if (mappingObject instanceof XSDElementDeclaration) {
                        if (((XSDElementDeclaration) mappingObject).getContainer() == null) {
                          // elementDeclaration is not connected with a xsdSchema
                          String elementName = "";
                          if (((XSDElementDeclaration) mappingObject).getName() != null) {
                            elementName = ((XSDElementDeclaration) mappingObject).getName();
                          }// if
                          this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventXSDElDeclMONotFound",
                              new Object[]{elementName, scopeName, Integer.toString(number), Integer.toString(i + 1), parameter.getName()},
                              parameter, null, scopeName);
                        } else {
                          AssignResult assignResult = AssignValidationTask.isAssignable(
                              (XSDElementDeclaration) mappingObject, bpelVariable.getXSDElement());
                          if (!assignResult.getIsAssignable()) {
                            String variableName = bpelVariable.getName() != null ? bpelVariable.getName() : "";
                            if (isWrapperUsed) {
                              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventElementNotAssignable",
                                  new Object[]{parameter.getName(), variableName, scopeName,
                                      Integer.toString(number), Integer.toString(i + 1)}, parameter,
                                  null, scopeName);
                            } else {
                              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartNotAssignable",
                                  new Object[]{parameter.getName(), variableName, scopeName,
                                      Integer.toString(number), Integer.toString(i + 1)}, parameter,
                                  null, scopeName);
                            }// if
                          }// if
                        }// else
                      }// else if
                    }// else
                  }// else
                } else {
                  // A variable without an element must have a type contained in a schema, and the
                  // same mapping checks follow with the type as target; a variable with neither
                  // element nor type is reported as missing its type.
                  if (bpelVariable.getType() != null) {
                    if (bpelVariable.getType().getContainer() == null) {
                      // typeDefinition is not connected with a xsdSchema
                      String typeName = "";
                      if (bpelVariable.getType().getName() != null) {
                        typeName = bpelVariable.getType().getName();
                      }// if
                      this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventXSDTypeDefNotFound", new Object[]{
                          typeName, scopeName, Integer.toString(number), Integer.toString(i + 1),
                          bpelVariable.getName() != null ? bpelVariable.getName() : ""}, parameter, "type", scopeName);
                    } else {
                      if (mappingObject instanceof XSDTypeDefinition) {
                        if (((XSDTypeDefinition) mappingObject).getContainer() == null) {
                          // typeDefinition is not connected with a xsdSchema
                          String typeName = "";
                          if (((XSDTypeDefinition) mappingObject).getName() != null) {
                            typeName = ((XSDTypeDefinition) mappingObject).getName();
                          }// if
                          this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventXSDTypeDefMONotFound",
                              new Object[]{typeName, scopeName, Integer.toString(number), Integer.toString(i + 1), parameter.getName()},
                              parameter, null, scopeName);
                        } else {
                          AssignResult assignResult = AssignValidationTask.isAssignable(
                              (XSDTypeDefinition) mappingObject, bpelVariable.getType());
                          if (!assignResult.getIsAssignable()) {
                            String variableName = bpelVariable.getName() != null ? bpelVariable.getName() : "";
                            if (isWrapperUsed) {
                              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventElementNotAssignable",
                                  new Object[]{parameter.getName(), variableName, scopeName,
                                      Integer.toString(number), Integer.toString(i + 1)}, parameter,
                                  null, scopeName);
                            } else {
                              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartNotAssignable",
                                  new Object[]{parameter.getName(), variableName, scopeName,
                                      Integer.toString(number), Integer.toString(i + 1)}, parameter,
                                  null, scopeName);
                            }// if
                          }// if
                        }// else if
                      } else if (mappingObject instanceof XSDElementDeclaration) {
                        if (((XSDElementDeclaration) mappingObject).getContainer() == null) {
                          // elementDeclaration is not connected with a xsdSchema
                          String elementName = "";
                          if (((XSDElementDeclaration) mappingObject).getName() != null) {
                            elementName = ((XSDElementDeclaration) mappingObject).getName();
                          }// if
                          this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventXSDElDeclMONotFound",
                              new Object[]{elementName, scopeName, Integer.toString(number), Integer.toString(i + 1), parameter.getName()},
                              parameter, null, scopeName);
                        } else {
                          AssignResult assignResult = AssignValidationTask.isAssignable(
                              (XSDElementDeclaration) mappingObject, bpelVariable.getType());
                          if (!assignResult.getIsAssignable()) {
                            String variableName = bpelVariable.getName() != null ? bpelVariable.getName() : "";
                            if (isWrapperUsed) {
                              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventElementNotAssignable",
                                  new Object[]{parameter.getName(), variableName, scopeName,
                                      Integer.toString(number), Integer.toString(i + 1)}, parameter,
                                  null, scopeName);
                            } else {
                              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartNotAssignable",
                                  new Object[]{parameter.getName(), variableName, scopeName,
                                      Integer.toString(number), Integer.toString(i + 1)}, parameter,
                                  null, scopeName);
                            }// if
                          }// if
                        }// else
                      }// else if
                    }// else
                  } else {
                    this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventVarTypeMissing", new Object[]{
                        bpelVariable.getName() != null ? bpelVariable.getName() : "", scopeName,
                        Integer.toString(number), Integer.toString(i + 1)}, parameter, "variable", scopeName);
                  }// else
                }// else
              }// if
            }// for
            // not all parts are mapped with parameters
            if (!resultMap.isEmpty()) {
              Iterator it = resultMap.keySet().iterator();
              if (isWrapperUsed) {
                while (it.hasNext()) {
                  String elementName = (String) it.next();
                  this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventElementNotMapped", new Object[]{
                      elementName, scopeName, Integer.toString(number)}, onEvent, null, scopeName);
                }// while
              } else {
                while (it.hasNext()) {
                  String partName = (String) it.next();
                  this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartNotMapped", new Object[]{
                      partName, scopeName, Integer.toString(number)}, onEvent, null, scopeName);
                }// while
              }// if
            }// if
          } else {
            // no parameter mapping possible for the message of this operation
            String messageName = "";
            // The message name is the local part of the message's QName, or empty when there is
            // none.
            if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
              messageName = message.getQName().getLocalPart();
            }// if
            this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventParamExtCantBeUsed", new Object[]{messageName,
                scopeName, Integer.toString(number)}, onEvent, null, scopeName);
          }// else
        }// if
      }// else if
    }// if
    // validation of the task extension of the onEvent
    for (int x = 0; x < extensibilityElements.size(); x++) {
      // Only the first Task extension is examined, because the break after this block ends the
      // loop whether or not the task reference was set.
      if (extensibilityElements.get(x) instanceof Task) {
        Task task = (Task) extensibilityElements.get(x);
        if (task.getName() != null) {
          // An unresolved TTaskProxy means the referenced task could not be found; a resolved
          // TTask must be of the OTASK kind, and its interface is then compared with the onEvent's
          // port type and operation.
          if (task.getName() instanceof TTaskProxy) {
            String taskName = "";
            if (((TTaskProxy) task.getName()).getName() != null) {
              taskName = ((TTaskProxy) task.getName()).getName();
            }// if
            // task not found
            this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventTaskNotFound", new Object[]{taskName,
                scopeName, Integer.toString(number)}, task, "name", scopeName);
          } else if (task.getName() instanceof TTask) {
            TTask tTask = (TTask) task.getName();
            // A task of another kind is reported, but its interface is still compared below, so
            // one task can give both problems.
            if (tTask.getKind() != TTaskKinds.OTASK_LITERAL) {
              // task is not a O-Task
              String taskName = tTask.getName() != null ? tTask.getName() : "";
              this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventTaskNotAnOTask", new Object[]{taskName,
                  scopeName, Integer.toString(number)}, task, "name", scopeName);
            }// if
            // start checking if portType of OTask is equal with onEvent Operations
            // portType
            if (tTask.getInterface() != null) {
              // An InterfaceException while reading the task's port type or operation is treated
              // as an absent value, so the comparison is skipped rather than reported.
              javax.wsdl.PortType taskPortType = null;
              try {
                taskPortType = tTask.getInterface().getPortType();
              } catch (InterfaceException e) {
                taskPortType = null;
              }
              if ((taskPortType != null) && (taskPortType.getQName() != null)) {
                PortType onEventPortType = null;
                // The onEvent's port type comes from its own portType attribute when that is
                // resolved; when the attribute is unset it falls back to the port type of the
                // partner link's myRole, and an unresolved portType proxy leaves it null so no
                // comparison happens.
                if (onEvent.getPortType() != null) {
                  if (!(onEvent.getPortType() instanceof PortTypeProxy)) {
                    onEventPortType = onEvent.getPortType();
                  } // else - not a source for error handling
                } else {
                  Role myRole = null;
                  try {
                    // An IllegalArgumentException from getMyRole is handled as having no role,
                    // which leaves the onEvent's port type unknown and skips the comparison.
                    myRole = BPELValidationUtils.getMyRole(onEvent.getPartnerLink());
                  } catch (IllegalArgumentException e) {
                    myRole = null;
                  }
                  if ((myRole != null) && (myRole.getPortType() != null) && (myRole.getPortType().getName() != null)) {
                    if (myRole.getPortType().getName() instanceof PortType) {
                      onEventPortType = (PortType) myRole.getPortType().getName();
                    }// if
                  }// if
                }// else
                if ((onEventPortType != null) && (onEventPortType.getQName() != null)) {
                  // Port types are compared by QName, and only when they match are the operations
                  // compared, by name alone, so a port type mismatch is never also reported as an
                  // operation mismatch.
                  if (!taskPortType.getQName().equals(onEventPortType.getQName())) {
                    // portTypes are not identical
                    String taskName = tTask.getName() != null ? tTask.getName() : "";
                    this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventAndTaskPortTypeNotEqual", new Object[]{
                        Integer.toString(number), taskName, scopeName}, onEvent, null, scopeName);
                  } else {
                    // checking also if operation of OTask is equal to the onEvent operation
                    javax.wsdl.Operation taskOperation = null;
                    try {
                      taskOperation = tTask.getInterface().getOperation();
                    } catch (InterfaceException e) {
                      taskOperation = null;
                    }
                    if ((taskOperation != null) && (taskOperation.getName() != null) &&
                        (onEvent.getOperation() != null)) {
                      // An unresolved onEvent operation is not compared here; the plain onEvent
                      // check reports it as not found.
                      if (!(onEvent.getOperation() instanceof OperationProxy)) {
                        if (!taskOperation.getName().equals(onEvent.getOperation().getName())) {
                          // operations are not identical
                          String taskName = tTask.getName() != null ? tTask.getName() : "";
                          this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventAndTaskOperationNotEqual",
                              new Object[]{Integer.toString(number), taskName, scopeName}, onEvent, null, scopeName);
                        }// if
                      } // else - not a source for error handling
                    }// if
                  }// else
                }// if
              }// if
            }// if
          }// else if
        }// if
        break;
      }// if
    } // for
  }

  /**
   * This method is used to validate the scope onAlarm extensions for executable BPEL
   * processes.
   * 
   * @param scope
   *          the scope
   * @param onAlarm
   *          the onAlarm element for which the validation has to be performed
   * @param number
   *          the number of the onAlarm in its container
   */
  private void validateExecutableBPELExtensionsOnAlarmSemantical(Scope scope, OnAlarm onAlarm, int number) {
    // Only the first Timeout extension counts; the method then checks the for, until and Timeout
    // settings, and afterwards repeatEvery on its own.
    String scopeName = (scope.getName() != null) ? scope.getName() : "";
    Timeout timeout = null;
    // searching for Timeout
    EList eList = onAlarm.getEExtensibilityElements();
    for (int i = 0; i < eList.size(); i++) {
      if (eList.get(i) instanceof Timeout) {
        timeout = (Timeout) eList.get(i);
        break;
      }
    }
    // An alarm with none of for, until, repeatEvery or Timeout is empty; a Timeout alone is a
    // valid setting.
    if ((onAlarm.getFor() == null) && (onAlarm.getUntil() == null) && (onAlarm.getRepeatEvery() == null) &&
        (timeout == null)) {
      // empty onAlarmActivity
      this._vpFactory.createProblem("Validation.BPEL2EmptyOnAlarmExtActivity", new Object[]{scopeName,
          Integer.toString(number)}, onAlarm, null, scopeName);
    } else if (((onAlarm.getFor() != null) && (timeout != null)) ||
        ((onAlarm.getUntil() != null) && (timeout != null))) {
      // A Timeout combined with for or until is reported once, whichever of the two is set. An
      // alarm with both for and until but no Timeout matches none of these branches, so this
      // method reports nothing for that combination.
      this._vpFactory.createProblem("Validation.BPEL2OnAlarmExtActivityTimeoutAndForUntil",
          new Object[]{Integer.toString(number)}, onAlarm, null, scopeName);
    } else if ((onAlarm.getFor() != null) && (onAlarm.getUntil() == null) && (timeout == null)) {
      // for and until accept XPath 1.0 or the Java expression language. An explicitly named other
      // language is reported; an unset language inherits the process language, and inheriting the
      // built-in language is reported, since in this method built-in expressions are accepted only
      // for repeatEvery.
      String expressionLanguage = onAlarm.getFor().getExpressionLanguage();
      boolean isExpressionLanguageXPath = false;
      if (expressionLanguage == null) {
        expressionLanguage = this._vpFactory.getProcess().getExpressionLanguage();
        if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"
            .equals(expressionLanguage)) {
          this._vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", new Object[]{
              expressionLanguage,
              "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
              scopeName, Integer.toString(number)}, onAlarm.getFor(), "expressionLanguage", scopeName);
        }
        // take the expression language of the process
        isExpressionLanguageXPath = this._vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) {
        isExpressionLanguageXPath = true;
      } else if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
          .equals(expressionLanguage)) {
        // expressionLanguage is not supported
        this._vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", new Object[]{expressionLanguage,
            "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
            scopeName, Integer.toString(number)}, onAlarm.getFor(), "expressionLanguage", scopeName);
      }
      // Only XPath expressions are passed to the XPath validator; Java expressions get no further
      // check here.
      if (isExpressionLanguageXPath) {
        this._vpFactory.getXPathValidation().checkScopeOnAlarmExpression(onAlarm.getFor(), scopeName,
            Integer.toString(number));
      }
    } else if ((onAlarm.getUntil() != null) && (onAlarm.getFor() == null) && (timeout == null)) {
      // The until expression follows the same language rules as the for expression above.
      String expressionLanguage = onAlarm.getUntil().getExpressionLanguage();
      boolean isExpressionLanguageXPath = false;
      if (expressionLanguage == null) {
        expressionLanguage = this._vpFactory.getProcess().getExpressionLanguage();
        if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"
            .equals(expressionLanguage)) {
          this._vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", new Object[]{
              expressionLanguage,
              "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
              scopeName, Integer.toString(number)}, onAlarm.getUntil(), "expressionLanguage", scopeName);
        }
        // take the expression language of the process
        isExpressionLanguageXPath = this._vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) {
        isExpressionLanguageXPath = true;
      } else if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
          .equals(expressionLanguage)) {
        // expressionLanguage is not supported
        this._vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", new Object[]{expressionLanguage,
            "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
            scopeName, Integer.toString(number)}, onAlarm.getUntil(), "expressionLanguage", scopeName);
      }
      if (isExpressionLanguageXPath) {
        this._vpFactory.getXPathValidation().checkScopeOnAlarmExpression(onAlarm.getUntil(), scopeName,
            Integer.toString(number));
      }
    }
    // repeatEvery is checked independently of the branches above, so an alarm with for and
    // repeatEvery gets both checks; it additionally accepts the built-in language, and an unset
    // language is inherited without any problem.
    if (onAlarm.getRepeatEvery() != null) {
      String expressionLanguage = onAlarm.getRepeatEvery().getExpressionLanguage();
      boolean isExpressionLanguageXPath = false;
      if (expressionLanguage == null) {
        // take the expression language of the process
        expressionLanguage = this._vpFactory.getProcess().getExpressionLanguage();
        isExpressionLanguageXPath = this._vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) {
        isExpressionLanguageXPath = true;
      } else if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
          .equals(expressionLanguage) &&
          !"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"
              .equals(expressionLanguage)) {
        // expressionLanguage is not supported
        this._vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", new Object[]{expressionLanguage,
            "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/",
            scopeName, Integer.toString(number)}, onAlarm.getRepeatEvery(), "expressionLanguage", scopeName);
      }
      // built-in check
      if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"
          .equals(expressionLanguage)) {
        // Since an unset language was replaced by the process language, this built-in rule also
        // applies to inherited built-in repeatEvery expressions: the body must be a Timeout
        // object, and anything else is reported as invalid.
        Object o = onAlarm.getRepeatEvery().getBody();
        // the only accepted built-in expression is a timeout
        if (!(o instanceof Timeout)) {
          this._vpFactory.createProblem("Validation.BPEL2ScopeOnAlarmInvalidExpression", new Object[]{scopeName,
              Integer.toString(number),
              "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"},
              onAlarm.getRepeatEvery(), null, scopeName);
        }
      }
      if (isExpressionLanguageXPath) {
        this._vpFactory.getXPathValidation().checkScopeOnAlarmExpression(onAlarm.getRepeatEvery(), scopeName,
            Integer.toString(number));
      }
    }
  }

  /**
   * This method is used to validate the scope for BPEL pure.
   * 
   * @param scope
   *          the scope
   */
  private void validateExecutableBPELPureSyntactical(Scope scope) {
    // At scope level the pure and basic rules are the same; each ExecutableBPELPure wrapper simply
    // forwards to its BPELBasic counterpart.
    validateBPELBasicSyntactical(scope);
  }

  /**
   * This method is used to validate the onEvent for BPEL pure.
   */
  private void validateExecutableBPELPureOnEventSyntactical() {
    validateBPELBasicOnEventSyntactical();
  }

  /**
   * This method is used to validate the scope for BPEL pure.
   * 
   * @param scope
   *          the scope
   */
  private void validateExecutableBPELPureSemantical(Scope scope) {
    validateBPELBasicSemantical(scope);
  }

  /**
   * This method is used to validate the scope catch element for BPEL pure.
   * 
   * @param scope
   *          the scope
   * @param catch1
   *          the catch element for which the validation has to be done
   * @param number
   *          the number of the current catch in its container
   */
  private void validateExecutableBPELPureCatchSemantical(Scope scope, Catch catch1, int number) {
    validateBPELBasicCatchSemantical(scope, catch1, number);
  }

  /**
   * This method is used to validate the scope onEvent for BPEL pure.
   * 
   * @param scope
   *          the scope
   * @param onEvent
   *          the onEvent element for which the validation has to be done
   * @param number
   *          the number of the current onEvent in its container
   * @param checkVariable
   *          indicator for the validation kind
   */
  private void validateExecutableBPELPureOnEventSemantical(Scope scope, OnEvent onEvent, int number,
      boolean checkVariable) {
    // checkVariable passes through unchanged; the extension onEvent check sets it to false when
    // OnMessageParameters take the place of the variable.
    validateBPELBasicOnEventSemantical(scope, onEvent, number, checkVariable);
  }

  /**
   * This method is used to validate the scope onAlarm for BPEL pure.
   * 
   * @param scope
   *          scope
   * @param onAlarm
   *          the onAlarm element for which the validation has to be performed
   * @param number
   *          the number of the onAlarm in its container
   * @param checkExpressionLanguage
   *          indicator for the validation kind
   */
  private void validateExecutableBPELPureOnAlarmSemantical(Scope scope, OnAlarm onAlarm, int number,
      boolean checkExpressionLanguage) {
    // Every caller of this wrapper passes true, so the basic onAlarm check always inspects
    // expression languages on this path.
    validateBPELBasicOnAlarmSemantical(scope, onAlarm, number, checkExpressionLanguage);
  }

  /**
   * This method is used to validate the scope for basic BPEL processes.
   * 
   * @param scope
   *          the scope
   */
  private void validateBPELBasicSyntactical(Scope scope) {
    // Every catch and the catchAll must contain an activity; catches are numbered from 1 in the
    // message, while the single catchAll carries only the scope name.
    if (scope.getFaultHandlers() != null) {
      if (scope.getFaultHandlers().getCatch() != null) {
        EList catchList = scope.getFaultHandlers().getCatch();
        for (int i = 0; i < catchList.size(); i++) {
          Catch catchElement = (Catch) catchList.get(i);
          if (catchElement.getActivity() == null) {
            // Catch has no attached activity
            this._vpFactory.createProblem("Validation.BPEL2EmptyActivityCatch", new Object[]{
                scope.getName() != null ? scope.getName() : "", Integer.toString(i + 1)}, catchElement, null,
                scope.getName() != null ? scope.getName() : "");
          }// if
        }// for
      }// if
      if ((scope.getFaultHandlers().getCatchAll() != null) && (scope.getFaultHandlers().getCatchAll().getActivity() == null)) {
        this._vpFactory.createProblem("Validation.BPEL2EmptyActivityCatchAll", new Object[]{scope.getName() != null ? scope
            .getName() : ""}, scope.getFaultHandlers().getCatchAll(), null, scope.getName() != null ? scope.getName()
            : "");
      } // if
    }// if
    // A compensation handler without an activity is reported against the handler itself, not
    // against the scope.
    if ((scope.getCompensationHandler() != null) && (scope.getCompensationHandler().getActivity() == null)) {
      this._vpFactory.createProblem("Validation.BPEL2EmptyActivityCompensationHandler", new Object[]{scope.getName() != null ? scope
          .getName() : ""}, scope.getCompensationHandler(), null, scope.getName() != null ? scope.getName() : "");
    } // if
    if (scope.getEventHandlers() != null) {
      if (scope.getEventHandlers().getEvents() != null) {
        EList onEventList = scope.getEventHandlers().getEvents();
        // onEventList handling
        for (int i = 0; i < onEventList.size(); i++) {
          OnEvent onEvent = (OnEvent) onEventList.get(i);
          // The three onEvent checks are independent, so an onEvent lacking partner link,
          // operation and activity gets three problems.
          if (onEvent.getPartnerLink() == null) {
            // partnerLink is not set correct
            this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartnerLinkNotSet", new Object[]{
                scope.getName() != null ? scope.getName() : "", Integer.toString(i + 1)}, onEvent, "partnerLink",
                scope.getName() != null ? scope.getName() : "");
          }// if
          if (onEvent.getOperation() == null) {
            // operation is not set correct
            this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventOperationNotSet", new Object[]{
                scope.getName() != null ? scope.getName() : "", Integer.toString(i + 1)}, onEvent, "operation",
                scope.getName() != null ? scope.getName() : "");
          }// if
          if (onEvent.getActivity() == null) {
            // activity is missing, empty OnEvent for the scope
            this._vpFactory.createProblem("Validation.BPEL2EmptyScopeOnEvent", new Object[]{
                scope.getName() != null ? scope.getName() : "", Integer.toString(i + 1)}, onEvent, null,
                scope.getName() != null ? scope.getName() : "");
          }// if
        }// for
      } // if - onEvent in Scope
      // Here onAlarms only need an activity; their timing settings are left to the semantic
      // onAlarm checks.
      if (scope.getEventHandlers().getAlarm() != null) {
        EList onAlarmList = scope.getEventHandlers().getAlarm();
        // onAlarmList handling
        for (int i = 0; i < onAlarmList.size(); i++) {
          OnAlarm onAlarm = (OnAlarm) onAlarmList.get(i);
          if (onAlarm.getActivity() == null) {
            // activity is missing, empty OnAlarm for the scope
            this._vpFactory.createProblem("Validation.BPEL2EmptyScopeOnAlarm", new Object[]{
                scope.getName() != null ? scope.getName() : "", Integer.toString(i + 1)}, onAlarm, null,
                scope.getName() != null ? scope.getName() : "");
          }// if
        }// for
      }// if - onAlarm in Scope
    }// if - eventhandler in Scope
    // The scope's own main activity is required as well, and this check runs even when the
    // handlers above already reported problems.
    if (scope.getActivity() == null) {
      // activity not set correct, empty scope
      this._vpFactory.createProblem("Validation.BPEL2EmptyScope", new Object[]{scope.getName() != null ? scope
          .getName() : ""}, scope, null, scope.getName() != null ? scope.getName() : "");
    }// if
  }

  /**
   * This method is used to validate the onEvent for BPEL basic.
   */
  private void validateBPELBasicOnEventSyntactical() {
    // nothing to validate here
  }

  /**
   * This method is used to validate the scope for BPEL basic.
   * 
   * @param scope
   *          the scope
   */
  private void validateBPELBasicSemantical(Scope scope) {
    String scopeName = (scope.getName() != null) ? scope.getName() : "";
    // isolated scope specific
    if (scope.getIsolated()) {
      String scopeName2;
      // For an isolated scope, the nearest isolated ancestor is searched, an empty string meaning
      // none was found. If that ancestor has no name the search returns null, which does not equal
      // the empty string, so the problem is still reported with an empty name.
      scopeName2 = checkParentForSerializableScopes(scope);
      if (!"".equals(scopeName2)) {
        this._vpFactory.createProblem("Validation.BPEL2NestedSerializableScope", new Object[]{scopeName,
            scopeName2 != null ? scopeName2 : ""}, scope, null, scopeName);
      }// if
    }// if
    // variables specific
    Variables variables = scope.getVariables();
    // allVariables holds the names seen so far, and duplicateVariables collects each later
    // variable that reuses one, so the problems are raised after the loop and never on the first
    // declaration. For names a, b, a, a, the second and third a get one problem each.
    HashSet allVariables = new HashSet();
    ArrayList duplicateVariables = new ArrayList();
    if (variables != null) {
      for (int y = 0; y < variables.getChildren().size(); y++) {
        Variable variable = (Variable) variables.getChildren().get(y);
        String variableName = (variable.getName() != null) ? variable.getName() : "";
        // Children that are not BPELVariable instances are skipped entirely, including the name
        // uniqueness check.
        if (variable instanceof BPELVariable) {
          Message message = ((BPELVariable) variable).getMessageType();
          XSDTypeDefinition xsdTypeDefinition = ((BPELVariable) variable).getType();
          XSDElementDeclaration xsdElementDeclaration = ((BPELVariable) variable).getXSDElement();
          // At most one of message type, type and element may be set: two or more are reported
          // with "-" for each unset kind, none at all is reported as missing, and with exactly one
          // set only that one is checked for resolution.
          if (((message != null) && (xsdTypeDefinition != null)) || ((message != null) && (xsdElementDeclaration != null)) ||
              ((xsdTypeDefinition != null) && (xsdElementDeclaration != null))) {
            // messageType, type and element for a variable is not allowed
            String messageName = (message != null) ? ((message.getQName() != null) && (message.getQName()
                .getLocalPart() != null)) ? message.getQName().getLocalPart() : "" : ("-");
            String typeName = (xsdTypeDefinition != null) ? (xsdTypeDefinition.getName() != null) ? xsdTypeDefinition
                .getName() : "" : ("-");
            String elementName = (xsdElementDeclaration != null) ? (xsdElementDeclaration.getName() != null) ? xsdElementDeclaration
                .getName() : "" : ("-");
            this._vpFactory.createProblem("Validation.BPEL2VariableTypeMultipleDefinedScope", new Object[]{
                variableName, scopeName, messageName, typeName, elementName}, variable, null, variableName);
          } else if ((message == null) && (xsdTypeDefinition == null) && (xsdElementDeclaration == null)) {
            // for a variable messageType, type or element has to be set
            this._vpFactory.createProblem("Validation.BPEL2VariableTypeMissingScope", new Object[]{variableName,
                scopeName}, variable, null, variableName);
          } else if (message != null) {
            // A message type counts as unresolved when it is a MessageProxy with a QName; XSD
            // types and elements count as unresolved when they have no containing schema.
            if (message instanceof MessageProxy) {
              if (message.getQName() != null) {
                // message is not found
                String messageName = ((message.getQName().getLocalPart() != null) ? message.getQName()
                    .getLocalPart() : "");
                this._vpFactory.createProblem("Validation.BPEL2MessageTypeNotFoundScope", new Object[]{messageName,
                    scopeName, variableName}, variable, "messageType", variableName);
              }// if
            }// if
          } else if (xsdTypeDefinition != null) {
            if (xsdTypeDefinition.getContainer() == null) {
              // type not found
              String typeName = (xsdTypeDefinition.getName() != null ? xsdTypeDefinition.getName() : "");
              this._vpFactory.createProblem("Validation.BPEL2XSDTypeDefinitionNotFoundScope", new Object[]{typeName,
                  scopeName, variableName}, variable, "type", variableName);
            }// if
          } else if (xsdElementDeclaration != null) {
            if (xsdElementDeclaration.getContainer() == null) {
              // element not found and is not connected with a XSDSchema
              String elementName = (xsdElementDeclaration.getName() != null ? xsdElementDeclaration.getName() : "");
              this._vpFactory.createProblem("Validation.BPEL2XSDElementDeclarationNotFoundScope", new Object[]{
                  elementName, scopeName, variableName}, variable, "element", variableName);
            }// if
          }// else if
          // unique variable name
          if (!variableName.equals("")) {
            // Unnamed variables were mapped to the empty string and are left out of the uniqueness
            // check.
            if (allVariables.contains(variableName)) {
              // variable name is not unique
              duplicateVariables.add(variable);
            } else {
              allVariables.add(variableName);
            }// else
          }// if
        }// if
      }// for
      // now the problems for the not unique variables will be set
      if (!duplicateVariables.isEmpty()) {
        Iterator n = duplicateVariables.iterator();
        while (n.hasNext()) {
          Variable variable = (Variable) n.next();
          this._vpFactory.createProblem("Validation.BPEL2VariableDefinedMultipleScope", new Object[]{
              variable.getName() != null ? variable.getName() : "", scopeName}, variable, null,
              variable.getName() != null ? variable.getName() : "");
        }// while
      }// if
    }// if
    // The empty fault handler and empty event handler checks run for every scope, whether or not
    // it declares variables.
    checkFaultHandlers(scope);
    checkEventHandler(scope);
  }

  /**
   * This method is used to validate the scope catch element for BPEL basic.
   * 
   * @param scope
   *          the scope
   * @param catch1
   *          the catch element for which the validation has to be done
   * @param number
   *          the number of the current catch in its container
   */
  private void validateBPELBasicCatchSemantical(Scope scope, Catch catch1, int number) {
    String scopeName = (scope.getName() != null) ? scope.getName() : "";
    Variable faultVariable = catch1.getFaultVariable();
    Message faultMessageType = catch1.getFaultMessageType();
    // A catch with only a fault name is valid; it is empty when it has no fault name, variable or
    // message type. A variable needs a message type, a message type needs a variable, and when
    // both are set the message type must be resolved.
    if ((catch1.getFaultName() == null) && (faultVariable == null) && (faultMessageType == null)) {
      this._vpFactory.createProblem("Validation.BPEL2EmptyCatchFoundAtActivity", new Object[]{scopeName,
          Integer.toString(number)}, catch1, null, scopeName);
    } else if ((faultVariable != null) && (faultMessageType == null)) {
      this._vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeNotSet", new Object[]{scopeName,
          Integer.toString(number), (faultVariable.getName() != null ? faultVariable.getName() : "")}, catch1,
          "faultMessageType", scopeName);
    } else if ((faultVariable == null) && (faultMessageType != null)) {
      // A message type without a QName gives no problem here, so only named message types are
      // reported as missing their variable.
      if (faultMessageType.getQName() != null) {
        this._vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSet", new Object[]{scopeName,
            Integer.toString(number),
            (faultMessageType.getQName().getLocalPart() != null ? faultMessageType.getQName().getLocalPart() : "")},
            catch1, "faultVariable", scopeName);
      }// if
    } else if (faultMessageType instanceof MessageProxy) {
      if (faultMessageType.getQName() != null) {
        this._vpFactory.createProblem("Validation.BPEL2MessageTypeNotFoundActivity", new Object[]{
            (faultMessageType.getQName().getLocalPart() != null ? faultMessageType.getQName().getLocalPart() : ""),
            scopeName, Integer.toString(number), (faultVariable.getName() != null ? faultVariable.getName() : "")},
            catch1, "faultMessageType", scopeName);
      }// if
    }// else if
  }

  /**
   * This method is used to validate the scope onEvent for BPEL basic.
   * 
   * @param scope
   *          the scope
   * @param onEvent
   *          the onEvent element for which the validation has to be done
   * @param number
   *          the number of the current onEvent in its container
   * @param checkVariable
   *          indicator for the validation kind
   */
  private void validateBPELBasicOnEventSemantical(Scope scope, OnEvent onEvent, int number, boolean checkVariable) {
    String scopeName = (scope.getName() != null) ? scope.getName() : "";

    // The onEvent's references are read once into locals for the checks below; the correlation
    // part reads the variable and operation again from the onEvent.
    PartnerLink partnerLink = onEvent.getPartnerLink();
    PortType portType = onEvent.getPortType();
    Operation operation = onEvent.getOperation();
    Variable variable = onEvent.getVariable();
    Message messageType = onEvent.getMessageType();

    // checking for partnerLink
    if (partnerLink instanceof PartnerLinkProxy) {
      this._vpFactory.createProblem("Validation.BPEL2OnEventPartnerLinkNotFoundScope", new Object[]{
          partnerLink.getName() != null ? partnerLink.getName() : "", scopeName, Integer.toString(number)}, onEvent,
          "partnerLink", scopeName);
    } else if (partnerLink != null) {
      // A partner link without myRole is reported, but the port type and operation checks still
      // continue.
      if (partnerLink.getMyRole() == null) {
        // myRole is missing
        this._vpFactory.createProblem("Validation.BPEL2OnEventPartnerLinkWithoutMyRoleScope", new Object[]{
            partnerLink.getName() != null ? partnerLink.getName() : "", scopeName, Integer.toString(number)}, onEvent,
            "partnerLink", scopeName);
      }// if
      // checking for portType
      if (portType instanceof PortTypeProxy) {
        // portType is not found
        String qname = "";
        if (portType.getQName() != null) {
          if (portType.getQName().getLocalPart() != null) {
            qname = portType.getQName().getLocalPart();
          }
        }
        this._vpFactory.createProblem("Validation.BPEL2OnEventPortTypeNotFoundScope", new Object[]{qname, scopeName,
            Integer.toString(number)}, onEvent, "portType", scopeName);
      } else if (portType != null) {
        // An explicit portType must equal, by QName, the port type of the partner link's resolved
        // myRole; an unresolved role, or a role port type that is not a resolved PortType, skips
        // the comparison.
        if (partnerLink.getMyRole() != null) {
          if (!(partnerLink.getMyRole() instanceof RoleProxy)) {
            if ((partnerLink.getMyRole().getPortType() != null) &&
                (partnerLink.getMyRole().getPortType().getName() != null)) {
              if (partnerLink.getMyRole().getPortType().getName() instanceof PortType) {
                PortType rolePortType = (PortType) partnerLink.getMyRole().getPortType().getName();
                if (!portType.getQName().equals(rolePortType.getQName())) {
                  String partnerLinkTypeName = "";
                  if (partnerLink.getPartnerLinkType().getName() != null) {
                    partnerLinkTypeName = partnerLink.getPartnerLinkType().getName();
                  }
                  this._vpFactory.createProblem("Validation.BPEL2OnEventPortTypeNotEqualScope", new Object[]{
                      Integer.toString(number), (partnerLink.getMyRole().getName() != null ? partnerLink.getMyRole()
                          .getName() : ""), scopeName,
                      (partnerLink.getName() != null ? partnerLink.getName() : ""), partnerLinkTypeName}, onEvent,
                      "portType", scopeName);
                }// if
              }// if
            }// if
          }// if
        }// if
      }// else if
      // Operation checks are skipped when the portType is unresolved, while an unset portType
      // still allows them.
      if (!(portType instanceof PortTypeProxy)) {
        // checking for operation
        if (operation instanceof OperationProxy) {
          // operation is not found
          this._vpFactory.createProblem("Validation.BPEL2OnEventOperationNotFoundScope", new Object[]{
              operation.getName() != null ? operation.getName() : "", scopeName, Integer.toString(number)}, onEvent,
              "operation", scopeName);
        } else if (operation != null) {
          // Each resolved operation is registered with the factory as implemented before its input
          // is checked, so it counts even when its input has problems.
          this._vpFactory.addImplementedOperation(operation);
          // Input problems are tested from coarsest to finest: no input, no message, undefined
          // message with or without a QName; only for a defined message is the variable's message
          // type compared.
          if (operation.getEInput() == null) {
            // operation has no input
            this._vpFactory.createProblem("Validation.BPEL2OnEventNoInputAtOperationScope", new Object[]{
                operation.getName() != null ? operation.getName() : "", scopeName, Integer.toString(number)}, onEvent,
                "operation", scopeName);
          } else if (operation.getEInput().getMessage() == null) {
            // operation has no input message
            this._vpFactory.createProblem("Validation.BPEL2OnEventNotSetOperationInputMessageScope", new Object[]{
                operation.getName() != null ? operation.getName() : "", scopeName, Integer.toString(number)}, onEvent,
                "operation", scopeName);
          } else if (operation.getEInput().getMessage().isUndefined()) {
            // input message is undefined
            if (operation.getEInput().getMessage().getQName() == null) {
              this._vpFactory.createProblem("Validation.BPEL2OnEventNotSetOperationInputMessageScope", new Object[]{
                  operation.getName() != null ? operation.getName() : "", scopeName, Integer.toString(number)},
                  onEvent, "operation", scopeName);
            } else {
              String messageName = "";
              if (operation.getEInput().getMessage().getQName().getLocalPart() != null) {
                messageName = operation.getEInput().getMessage().getQName().getLocalPart();
              }
              this._vpFactory.createProblem("Validation.BPEL2OnEventUndefinedOperationMessageScope", new Object[]{
                  messageName, operation.getName() != null ? operation.getName() : "", scopeName,
                  Integer.toString(number)}, onEvent, "operation", scopeName);
            }
          } else if ((variable != null) && !variable.eIsProxy()) {
            // The variable must be a resolved BPELVariable with a resolved message type, whose
            // QName must equal the QName of the operation's input message.
            if (variable instanceof BPELVariable) {
              if (((BPELVariable) variable).getMessageType() != null) {
                if (!(((BPELVariable) variable).getMessageType() instanceof MessageProxy)) {
                  // message type of onEvents operation and variable are not equal
                  if (!((BPELVariable) variable).getMessageType().getQName().equals(
                      operation.getEInput().getMessage().getQName())) {
                    this._vpFactory.createProblem("Validation.BPEL2OnEventInputMessageTypeNotEqualScope", new Object[]{
                        variable.getName() != null ? variable.getName() : "",
                        operation.getName() != null ? operation.getName() : "", scopeName, Integer.toString(number)},
                        onEvent, null, scopeName);
                  }// if
                } // else
              }// if
            }// if
          }// else if
          // An operation with an output is recorded as a used two-way operation together with the
          // scope, the onEvent and its number, whether or not the input checks above reported
          // problems.
          if (operation.getEOutput() != null) {
            this._vpFactory.addUsedTwoWayOperation(operation, scope, onEvent, number);
          }// if
        }// else if
      }// if
    }// else if
    // checking variable and messageType if necessary
    if (checkVariable) {
      // With checkVariable true, variable and message type are both required and each missing one
      // is reported separately; a message type proxy with a QName is reported as not found.
      if (variable == null) {
        this._vpFactory.createProblem("Validation.BPEL2OnEventVariableMissingScope", new Object[]{scopeName,
            Integer.toString(number)}, onEvent, "variable", scopeName);
      }// if
      if (messageType == null) {
        this._vpFactory.createProblem("Validation.BPEL2OnEventMessageTypeMissingScope", new Object[]{scopeName,
            Integer.toString(number)}, onEvent, "messageType", scopeName);
      } else if (messageType instanceof MessageProxy) {
        if (messageType.getQName() != null) {
          this._vpFactory.createProblem("Validation.BPEL2OnEventMessageTypeNotFoundScope", new Object[]{
              (messageType.getQName().getLocalPart() != null ? messageType.getQName().getLocalPart() : ""), scopeName,
              Integer.toString(number)}, onEvent, "messageType", scopeName);
        }// if
      }// else if
    }// if
    // checking correlationSets
    Correlations correlations = onEvent.getCorrelations();
    // An onEvent without a correlations element is reported; when one is present, all of its
    // correlations are first handed to the factory's record of used sets, before any of them is
    // checked here.
    if (correlations == null) {
      this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventCorrelationSetNotSet", new Object[]{
          Integer.toString(number), scopeName}, onEvent, null, scopeName);
    } else if (correlations.getChildren() != null) {
      this._vpFactory.fillUsedCorrelationSets(correlations.getChildren());
      javax.wsdl.Message message = null;
      // checking for duplicated CorrelationSets attached to a Correlation
      HashSet usedCorrelationSets = new HashSet();
      // The message for property alias checks is the variable's message type when that is defined,
      // otherwise the operation's input message; undefined messages count as absent, and with no
      // message the property alias checks are skipped.
      if ((onEvent.getVariable() != null) && !onEvent.getVariable().eIsProxy()) {
        if (onEvent.getVariable() instanceof BPELVariable) {
          message = ((BPELVariable) onEvent.getVariable()).getMessageType();
          if ((message != null) && message.isUndefined()) {
            message = null;
          }
        }// if
      }// if
      if (message == null) {
        if ((onEvent.getOperation() != null) && (onEvent.getOperation().getEInput() != null)) {
          message = onEvent.getOperation().getEInput().getMessage();
          if ((message != null) && message.isUndefined()) {
            message = null;
          }
        }// if
      }// if
      for (int x = 0; x < correlations.getChildren().size(); x++) {
        Correlation correlation = (Correlation) correlations.getChildren().get(x);
        CorrelationSet cSet = correlation.getSet();
        // Each correlation set may appear once per onEvent: the first use is kept and checked
        // against its property aliases, and each repeat is reported. Unresolved sets are reported
        // and never added, so a repeated unresolved set is reported as not found each time.
        if (cSet instanceof CorrelationSetProxy) {
          // correlationSet is not found
          this._vpFactory.createProblem("Validation.BPEL2OnEventCorrelationSetNotFoundScope", new Object[]{
              cSet.getName() != null ? cSet.getName() : "", scopeName, Integer.toString(number)}, correlation, "set",
              scopeName);
        } else if (cSet != null) {
          if (usedCorrelationSets.contains(cSet)) {
            // correlationSet is already used in this onEvent
            this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventCorrelationSetAlreadyUsed", new Object[]{
                cSet.getName() != null ? cSet.getName() : "", scopeName, Integer.toString(number)}, correlation, "set",
                scopeName);
          } else {
            usedCorrelationSets.add(cSet);
            // property-alias specific checks belonging to CorSet
            if (message != null) {
              CorrelationSetValidationTask.checkPropertyAliases(this._vpFactory, message, correlation, cSet, scope,
                  onEvent, number);
            }// if
          }
        } // else
      } // for
    }// else if
  }

  /**
   * This method is used to validate the scope onAlarm for BPEL basic.
   * 
   * @param scope
   *          the scope
   * @param onAlarm
   *          the onAlarm element for which the validation has to be performed
   * @param number
   *          the number of the onAlarm in its container
   * @param checkExpressionLanguage
   *          indicator for the validation kind
   */
  private void validateBPELBasicOnAlarmSemantical(Scope scope, OnAlarm onAlarm, int number,
      boolean checkExpressionLanguage) {
    String scopeName = (scope.getName() != null) ? scope.getName() : "";
    // An alarm with none of for, until and repeatEvery is empty. for and until are each checked
    // only when the other is unset, so an alarm with both gets no expression check for them here.
    if ((onAlarm.getFor() == null) && (onAlarm.getUntil() == null) && (onAlarm.getRepeatEvery() == null)) {
      // empty onAlarmActivity
      this._vpFactory.createProblem("Validation.BPEL2EmptyOnAlarmActivity", new Object[]{scopeName,
          Integer.toString(number)}, onAlarm, null, scopeName);
    } else if ((onAlarm.getFor() != null) && (onAlarm.getUntil() == null) && (checkExpressionLanguage)) {
      boolean isExpressionLanguageXPath = false;
      // An unset language is never reported; whether the expression is XPath-checked then depends
      // only on the factory's flag for the process language.
      if (onAlarm.getFor().getExpressionLanguage() == null) {
        // take the expression language of the process
        isExpressionLanguageXPath = this._vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(onAlarm.getFor().getExpressionLanguage())) {
        isExpressionLanguageXPath = true;
      } else {
        // expressionLanguage is not supported
        this._vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", new Object[]{
            onAlarm.getFor().getExpressionLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116", scopeName,
            Integer.toString(number)}, onAlarm.getFor(), "expressionLanguage", scopeName);
      }
      if (isExpressionLanguageXPath) {
        this._vpFactory.getXPathValidation().checkScopeOnAlarmExpression(onAlarm.getFor(), scopeName,
            Integer.toString(number));
      }
    } else if ((onAlarm.getUntil() != null) && (onAlarm.getFor() == null) && (checkExpressionLanguage)) {
      boolean isExpressionLanguageXPath = false;
      if (onAlarm.getUntil().getExpressionLanguage() == null) {
        // take the expression language of the process
        isExpressionLanguageXPath = this._vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(onAlarm.getUntil().getExpressionLanguage())) {
        isExpressionLanguageXPath = true;
      } else {
        // expressionLanguage is not supported
        this._vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", new Object[]{
            onAlarm.getUntil().getExpressionLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116", scopeName,
            Integer.toString(number)}, onAlarm.getUntil(), "expressionLanguage", scopeName);
      }
      if (isExpressionLanguageXPath) {
        this._vpFactory.getXPathValidation().checkScopeOnAlarmExpression(onAlarm.getUntil(), scopeName,
            Integer.toString(number));
      }
    }

    // repeatEvery follows the same language rule as for and until and is checked whichever of them
    // is set.
    if ((onAlarm.getRepeatEvery() != null) && (checkExpressionLanguage)) {
      boolean isExpressionLanguageXPath = false;
      if (onAlarm.getRepeatEvery().getExpressionLanguage() == null) {
        // take the expression language of the process
        isExpressionLanguageXPath = this._vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(onAlarm.getRepeatEvery().getExpressionLanguage())) {
        isExpressionLanguageXPath = true;
      } else {
        // expressionLanguage is not supported
        this._vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", new Object[]{
            onAlarm.getRepeatEvery().getExpressionLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116",
            scopeName, Integer.toString(number)}, onAlarm.getRepeatEvery(), "expressionLanguage", scopeName);
      }
      if (isExpressionLanguageXPath) {
        this._vpFactory.getXPathValidation().checkScopeOnAlarmExpression(onAlarm.getRepeatEvery(), scopeName,
            Integer.toString(number));
      }
    }
  }

  /**
   * This method is used for checking the fault handlers for invalid constructions.
   * 
   * @param scope
   *          the scope
   */
  private void checkFaultHandlers(Scope scope) {
    FaultHandler faultHandler = scope.getFaultHandlers();
    if (faultHandler != null) {
      // A fault handler counts as empty only when it has neither a catch nor a catchAll.
      String scopeName = scope.getName() != null ? scope.getName() : "";
      // Fault handler without catches
      if ((faultHandler.getCatch().size() == 0) && (faultHandler.getCatchAll() == null)) {
        this._vpFactory.createProblem("Validation.BPEL2EmptyFaultHandlerInActivity", new Object[]{scopeName},
            faultHandler, null, scopeName);
      }
    }
  }

  /**
   * This method is used for checking the event handler for invalid constructions.
   * 
   * @param scope
   *          the scope
   */
  private void checkEventHandler(Scope scope) {
    EventHandler eventHandlers = scope.getEventHandlers();
    // An event handler is empty when both its onEvent and onAlarm lists are missing or empty; one
    // entry in either list is enough.
    if (eventHandlers != null) {
      // Event handler without onEvents and onAlarms
      if (((eventHandlers.getEvents() == null) || (eventHandlers.getEvents().size() == 0)) &&
          ((eventHandlers.getAlarm() == null) || (eventHandlers.getAlarm().size() == 0))) {
        this._vpFactory.createProblem("Validation.BPEL2EmptyEventHandlerInScope",
            new Object[]{scope.getName() != null ? scope.getName() : ""}, eventHandlers, null,
            scope.getName() != null ? scope.getName() : "");
      }
    }
  }

  /**
   * This method is used to check parents for serializable scope container.
   * 
   * @param activity
   *          the activity
   * @return nearest scope which is a serializable scope
   */
  private String checkParentForSerializableScopes(Activity activity) {
    // The search climbs the containment tree and returns the name of the first isolated scope
    // above the activity, or an empty string once it reaches a container none of the branches
    // handle, such as the process.
    String result = "";
    EObject parent = activity.eContainer();
    // Flow, sequence, while, forEach and extension activities only contain other activities, so
    // the climb continues from them without checking isolation.
    if ((parent instanceof ExtensionActivity) || (parent instanceof Flow) || (parent instanceof ForEach) || (parent instanceof Sequence) ||
        (parent instanceof While)) {
      result = checkParentForSerializableScopes((Activity) parent);
    } else if ((parent instanceof Catch) || (parent instanceof CatchAll)) {
      // A Catch or CatchAll sits inside a fault handler, so its container's container is the
      // owner; an owning scope ends the search when isolated, otherwise the climb continues from
      // it, and any other owner ends it with an empty result.
      if (parent.eContainer().eContainer() instanceof Scope) {
        Scope tempScope = (Scope) parent.eContainer().eContainer();
        if (tempScope.getIsolated()) {
          result = tempScope.getName();
        } else {
          result = checkParentForSerializableScopes((Activity) parent.eContainer().eContainer());
        }
      }
    } else if ((parent instanceof OnMessage) || (parent instanceof Case) || (parent instanceof Otherwise)) {
      // An onMessage, case or otherwise belongs directly to its enclosing activity, where the
      // climb continues.
      result = checkParentForSerializableScopes((Activity) parent.eContainer());
    } else if (parent instanceof OnAlarm) {
      // An onAlarm inside a pick continues the climb from the pick; one inside an event handler is
      // handled like a catch, through the scope that owns the handler.
      if (parent.eContainer() instanceof Pick) {
        result = checkParentForSerializableScopes((Activity) parent.eContainer());
      } else if (parent.eContainer().eContainer() instanceof Scope) {
        if (((Scope) parent.eContainer().eContainer()).getIsolated()) {
          result = ((Scope) parent.eContainer().eContainer()).getName();
        } else {
          result = checkParentForSerializableScopes((Activity) parent.eContainer().eContainer());
        }
      }
    } else if (parent instanceof OnEvent) {
      if (parent.eContainer().eContainer() instanceof Scope) {
        if (((Scope) parent.eContainer().eContainer()).getIsolated()) {
          result = ((Scope) parent.eContainer().eContainer()).getName();
        } else {
          result = checkParentForSerializableScopes((Activity) parent.eContainer().eContainer());
        }
      }
    } else if (parent instanceof Scope) {
      // A directly enclosing scope decides the result when isolated; otherwise the climb goes on
      // from it.
      if (((Scope) parent).getIsolated()) {
        result = ((Scope) parent).getName();
      } else {
        result = checkParentForSerializableScopes((Activity) parent);
      }
    }
    return result;
  }

  /**
   * This method is used for checking the containers of a scope with onEvents.
   * 
   * @param currentObject
   *          the current object
   * @param scope
   *          the scope
   * @param operationsList
   *          the operations of the onEvents of the scope
   */
  private void checkScopeContainer(EObject currentObject, Scope scope, ArrayList operationsList) {
    // The walk ends at the process: each resolved process onEvent operation is compared with this
    // scope's onEvent operations, and the first equal pair is reported once, against the scope's
    // onEvent at the same index, before returning.
    if (currentObject instanceof com.ibm.wbit.bpel.Process) {
      com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) currentObject;
      if ((process.getEventHandlers() != null) && (process.getEventHandlers().getEvents() != null)) {
        for (int processOnEventNumber = 0; processOnEventNumber < process.getEventHandlers().getEvents().size(); processOnEventNumber++) {
          OnEvent processOnEvent = (OnEvent) process.getEventHandlers().getEvents().get(processOnEventNumber);
          Operation processOnEventOperation = processOnEvent.getOperation();
          if ((processOnEventOperation != null) && !(processOnEventOperation instanceof OperationProxy)) {
            for (int thisScopeOnEventNumber = 0; thisScopeOnEventNumber < operationsList.size(); thisScopeOnEventNumber++) {
              Operation thisScopeOnEventOperation = (Operation) operationsList.get(thisScopeOnEventNumber);
              if (BPELValidationUtils.areOperationsEqual(processOnEventOperation, thisScopeOnEventOperation)) {
                // found conflicting operations, we can stop everything here, we found an
                // error
                String scopeName = scope.getName() != null ? scope.getName() : "";
                OnEvent thisScopeOnEvent = null;
                // The list index matches the onEvent index because null placeholders were kept; if
                // the index is out of range, null is passed as the element instead.
                if (thisScopeOnEventNumber < scope.getEventHandlers().getEvents().size()) {
                  thisScopeOnEvent = (OnEvent) scope.getEventHandlers().getEvents().get(thisScopeOnEventNumber);
                }
                this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventConflictingReceiveProcessOnEvent",
                    new Object[]{Integer.toString(processOnEventNumber + 1), scopeName,
                        Integer.toString(thisScopeOnEventNumber + 1)}, thisScopeOnEvent, "operation", scopeName);
                return;
              }// if
            }// for
          }// if
        }// for
      }// if
      // The walk stops at the process and climbs no further, whether or not a conflict was found.
      return;
    } else if (currentObject instanceof ForEach) {
      // scope with onEvents contained in a parallel forEach is not allowed
      ForEach forEach = (ForEach) currentObject;
      // The parallel flag is a nullable object, and only an explicit true raises the problem; the
      // walk still continues past the forEach, so outer conflicts can also be reported.
      if ((forEach.getParallel() != null) && forEach.getParallel()) {
        String scopeName = (scope.getName() != null) ? scope.getName() : "";
        String forEachName = (forEach.getName() != null) ? forEach.getName() : "";
        this._vpFactory.createProblem("Validation.BPEL2ScopeWithEventHandlersContainedInParallelForEach", new Object[]{
            scopeName, forEachName}, scope, null, scopeName);
      }// if
    } else if (currentObject instanceof CompensationHandler) {
      // For a compensation handler the walk moves to its owner, and the call at the end then
      // continues from the owner's container, so the owner's own onEvents are not compared.
      currentObject = currentObject.eContainer();
    } else if ((currentObject instanceof Catch) || (currentObject instanceof CatchAll)) {
      // A catch's container's container is the fault handler's owner; if that is the process the
      // walk stops without comparing process onEvents, otherwise the final call continues from the
      // owner's container.
      if (currentObject.eContainer().eContainer() instanceof com.ibm.wbit.bpel.Process) {
        // nothing more to check, we reached the process as container
        return;
      } else {
        currentObject = currentObject.eContainer().eContainer();
      }
    } else if (currentObject instanceof OnEvent) {
      // Scope.OnEvent <- OnEvent of an outer event handler
      OnEvent outerOnEvent = (OnEvent) currentObject;
      Operation outerOnEventOperation = outerOnEvent.getOperation();
      // For a scope nested inside an outer onEvent, every inner operation that differs from the
      // outer one raises a problem when the outer operation is one-way, so several differing inner
      // operations give several problems. The walk then climbs through the outer event handler to
      // its owner.
      if ((outerOnEventOperation != null) && !(outerOnEventOperation instanceof OperationProxy)) {
        for (int innerScopeOnEventNumber = 0; innerScopeOnEventNumber < operationsList.size(); innerScopeOnEventNumber++) {
          Operation innerScopeOnEventOperation = (Operation) operationsList.get(innerScopeOnEventNumber);
          if (!BPELValidationUtils.areOperationsEqual(outerOnEventOperation, innerScopeOnEventOperation)) {
            if (BPELValidationUtils.isOneWayOperation(outerOnEventOperation)) {
              String innerScopeName = (scope.getName() != null) ? scope.getName() : "";
              // The outer onEvent's 1-based position is found by identity in its event handler's
              // list, so the second entry is shown as 2; it stays 0 if the onEvent is not found.
              int finalNumberOfOuterOnEvent = 0;
              EventHandler outerEventHandler = (EventHandler) currentObject.eContainer();
              for (int outerOnEventNumber = 0; outerOnEventNumber < outerEventHandler.getEvents().size(); outerOnEventNumber++) {
                if (outerOnEvent == outerEventHandler.getEvents().get(outerOnEventNumber)) {
                  finalNumberOfOuterOnEvent = outerOnEventNumber + 1;
                }// if
              }// for
              // The problem key and arguments depend on whether the outer event handler belongs to
              // the process or to a scope; for any other owner nothing is reported.
              if (outerEventHandler.eContainer() instanceof com.ibm.wbit.bpel.Process) {
                this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventContainedInOneWayProcessOnEvent", new Object[]{
                    innerScopeName, Integer.toString(finalNumberOfOuterOnEvent)}, scope, null, innerScopeName);
              } else if (outerEventHandler.eContainer() instanceof Scope) {
                Scope outerScope = (Scope) outerEventHandler.eContainer();
                String outerScopeName = (outerScope.getName() != null) ? outerScope.getName() : "";
                this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventContainedInOneWayScopeOnEvent", new Object[]{
                    innerScopeName, Integer.toString(finalNumberOfOuterOnEvent), outerScopeName}, scope, null,
                    innerScopeName);
              }// else if
            }// if
          }// if
        }// for
      }// if
    } else if (currentObject instanceof Scope) {
      // Scope.OnEvent <- Scope.OnEvent
      Scope outerScope = (Scope) currentObject;
      // For an enclosing scope, its onEvent operations are compared with this scope's, and the
      // first equal pair is reported; stopLoop then leaves both loops, so each enclosing scope
      // gives at most one such problem before the walk continues upward.
      if ((outerScope.getEventHandlers() != null) && (outerScope.getEventHandlers().getEvents() != null)) {
        boolean stopLoop = false;
        for (int outerScopeOnEventNumber = 0; outerScopeOnEventNumber < outerScope.getEventHandlers().getEvents()
            .size(); outerScopeOnEventNumber++) {
          OnEvent outerScopeOnEvent = (OnEvent) outerScope.getEventHandlers().getEvents().get(outerScopeOnEventNumber);
          Operation outerScopeOnEventOperation = outerScopeOnEvent.getOperation();
          if ((outerScopeOnEventOperation != null) && !(outerScopeOnEventOperation instanceof OperationProxy)) {
            for (int innerScopeOnEventNumber = 0; innerScopeOnEventNumber < operationsList.size(); innerScopeOnEventNumber++) {
              Operation innerScopeOnEventOperation = (Operation) operationsList.get(innerScopeOnEventNumber);
              if (BPELValidationUtils.areOperationsEqual(outerScopeOnEventOperation, innerScopeOnEventOperation)) {
                // found conflicting operations, we can stop everything here, we found an
                // error
                String innerScopeName = (scope.getName() != null) ? scope.getName() : "";
                String outerScopeName = (outerScope.getName() != null) ? outerScope.getName() : "";
                OnEvent innerScopeOnEvent = null;
                if (innerScopeOnEventNumber < scope.getEventHandlers().getEvents().size()) {
                  innerScopeOnEvent = (OnEvent) scope.getEventHandlers().getEvents().get(innerScopeOnEventNumber);
                }
                this._vpFactory.createProblem("Validation.BPEL2ScopeOnEventConflictingReceiveScopeOnEvent", new Object[]{
                    Integer.toString(outerScopeOnEventNumber + 1), outerScopeName, innerScopeName,
                    Integer.toString(innerScopeOnEventNumber + 1)}, innerScopeOnEvent, "operation", innerScopeName);
                stopLoop = true;
                break;
              }// if
            }// for
          }// if
          if (stopLoop) {
            break;
          }
        }// for
      }// if
    }// if
    // Every branch that does not return climbs one level further, starting from wherever that
    // branch left currentObject.
    checkScopeContainer(currentObject.eContainer(), scope, operationsList);
  }
}
