/*
 * Validates every pick activity that the problem factory supplies, at one of three levels chosen
 * by the kind: extension rules with syntax and semantics, extension semantics only, or pure BPEL
 * syntax and semantics. The static validateBPEL builds a short-lived instance holding the factory
 * and kind, and validate walks each pick and then its onMessage and onAlarm branches in list
 * order, numbering branches from one. Most extension-level methods call the matching pure-level
 * method first and then add their own rules, while the extension onAlarm semantic check replaces
 * the pure one. Pure-level methods delegate to basic ones. Findings go to the factory through
 * createProblem, and some checks also register operations, process starters, two-way operations
 * and correlation sets in the factory for checks that span activities.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.CorrelationSetProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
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

import javax.wsdl.Message;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * 
 * This is the BPEL2.0 specific validation task for the pick activity.
 *
 */
public final class PickValidationTask
{

  /**
   * Source of the pick activities, the process and the XPath helper, and the sink for every
   * problem. Beyond problems, the semantic checks also register implemented operations, two-way
   * operations, process starters and used correlation sets in it, so running the checks changes
   * the factory's state.
   */
  private BPELValidationProblemFactory _vpFactory;
  
  /**
   * Validation level, read only by validate: 0, 1 and 2 select the three check sets, and any other
   * value runs no checks at all.
   */
  private int _kind;

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2004, 2006.\n\n";

  /**
   * Private, so instances come only from validateBPEL, one per run; the instance keeps no state
   * between picks beyond the factory and the kind.
   */
  private PickValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
    _vpFactory = vpFactory;
    _kind = kind;
  }

  /**
   * Main method of the BPEL-specific pick validation task. Determines whether 
   * the BPEL for the specified level must satisfy the specified requirements 
   * and generates problemsIDs if neccessary.
   *
   * @param vpFactory BPELValidationProblemFactory instance
   * @param kind specifies the BPEL level to use for validation
   */
  public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind) {
    // The finally block pairs the trace exit with the trace entry, so the trace stays balanced
    // even when a check throws.
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Integer(kind));
      }
      
      PickValidationTask task = new PickValidationTask(vpFactory, kind);
      task.validate();
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Actual validation entry point.
   */
  private void validate() {
    // In every kind branch the pick list is re-read from the factory on each iteration, and branch
    // numbers passed on are 1-based, so the third onMessage of a pick is reported with the number
    // 3.
    if (_kind == 0) {
      // Validate Pick
      for (int i=0 ; i<_vpFactory.getAllPickActivities().size() ; i++) {
        // Each element is cast to Pick, so the factory's pick list must hold only pick activities
        // or the cast fails.
        Pick pick = (Pick) _vpFactory.getAllPickActivities().get(i);

        // Syntactical and semantical validation
        validateExecutableBPELExtensionsSyntacticalPick (pick);
        validateExecutableBPELExtensionsSemanticalPick (pick);

        // A null or empty onMessage list skips the branch checks; a pick with no onMessage at all
        // is reported by the syntactic pick check, which kinds 0 and 2 run.
        EList onMessageList = pick.getMessages();
        if (onMessageList != null && onMessageList.size() > 0) {
          for (int x=0 ; x<onMessageList.size() ; x++) {
            OnMessage onMessage = (OnMessage) onMessageList.get(x);

            // Syntax is checked before semantics for each branch, and checkVariable is true, so
            // the onMessage must name a variable unless an output extension takes its place.
            validateExecutableBPELExtensionsSyntacticalOnMessage (pick, onMessage, x+1);
            validateExecutableBPELExtensionsSemanticalOnMessage (pick, onMessage, x+1, true);
          }
        }

        EList onAlarmList = pick.getAlarm();
        if (onAlarmList != null && onAlarmList.size() > 0) {
          for (int x=0 ; x<onAlarmList.size() ; x++) {
            OnAlarm onAlarm = (OnAlarm) onAlarmList.get(x);

            // The extension alarm checks accept a timeout extension as an alternative to for and
            // until, which the pure alarm checks would not.
            validateExecutableBPELExtensionsSyntacticalOnAlarm (pick, onAlarm, x+1);
            validateExecutableBPELExtensionsSemanticalOnAlarm (pick, onAlarm, x+1);
          }
        }
      }
    }

    else if (_kind == 1) {
      // Validate Pick
      for (int i=0 ; i<_vpFactory.getAllPickActivities().size() ; i++) {
        // Kind 1 runs no syntactic checks, so a missing partner link, operation or activity is not
        // reported as a syntax problem in this branch.
        Pick pick = (Pick) _vpFactory.getAllPickActivities().get(i);

        // Semantical validation
        validateExecutableBPELExtensionsSemanticalPick (pick);

        EList onMessageList = pick.getMessages();
        if (onMessageList != null && onMessageList.size() > 0) {
          for (int x=0 ; x<onMessageList.size() ; x++) {
            OnMessage onMessage = (OnMessage) onMessageList.get(x);
            // The same checkVariable rule as kind 0 applies: a variable is demanded only when no
            // output extension is present.
            validateExecutableBPELExtensionsSemanticalOnMessage (pick, onMessage, x+1, true);
          }
        }

        EList onAlarmList = pick.getAlarm();
        if (onAlarmList != null && onAlarmList.size() > 0) {
          for (int x=0 ; x<onAlarmList.size() ; x++) {
            OnAlarm onAlarm = (OnAlarm) onAlarmList.get(x);

            validateExecutableBPELExtensionsSemanticalOnAlarm (pick, onAlarm, x+1);
          }
        }
      }
    }

    else if (_kind == 2) {
      // Validate Pick
      for (int i=0 ; i<_vpFactory.getAllPickActivities().size() ; i++) {
        // Kind 2 applies only the pure BPEL checks, so extension elements such as outputs, tasks
        // and timeouts are never examined, and an onMessage without a variable is reported even if
        // it carries an output.
        Pick pick = (Pick) _vpFactory.getAllPickActivities().get(i);

        // Syntactical validation
        validateExecutableBPELPureSyntacticalPick (pick);

        // Semantical validation
        validateExecutableBPELPureSemanticalPick (pick);

        EList onMessageList = pick.getMessages();
        if (onMessageList != null && onMessageList.size() > 0) {
          for (int x=0 ; x<onMessageList.size() ; x++) {
            OnMessage onMessage = (OnMessage) onMessageList.get(x);

            validateExecutableBPELPureSyntacticalOnMessage (pick, onMessage, x+1);
            validateExecutableBPELPureSemanticalOnMessage (pick, onMessage, x+1, true);
          }
        }

        EList onAlarmList = pick.getAlarm();
        if (onAlarmList != null && onAlarmList.size() > 0) {
          for (int x=0 ; x<onAlarmList.size() ; x++) {
            OnAlarm onAlarm = (OnAlarm) onAlarmList.get(x);

            validateExecutableBPELPureSyntacticalOnAlarm (pick, onAlarm, x+1);
            // The pure alarm check accepts only for or until with an XPath expression, so an alarm
            // relying on a timeout or a Java expression is reported at this level.
            validateExecutableBPELPureSemanticalOnAlarm (pick, onAlarm, x+1);
          }
        }
      }
    }
    
  }

  /**
   * Syntactical validation for process server requirements
   */
  private void validateExecutableBPELExtensionsSyntacticalPick(Pick pick) {
    // No extension-specific syntax rule exists for the pick itself, so this is exactly the pure
    // check.
    validateExecutableBPELPureSyntacticalPick(pick);
  }
  
  /**
   * Syntactical validation for process server requirements
   */
  private void validateExecutableBPELExtensionsSyntacticalOnMessage(Pick pick, OnMessage onMessage, int onMessageNumber)
  {
    // The pure syntax checks run first; then each Output and Task element among the onMessage's
    // extensibility elements is inspected.
    validateExecutableBPELPureSyntacticalOnMessage(pick, onMessage, onMessageNumber);

    EList extensibilityElements = onMessage.getEExtensibilityElements();

    for (int x = 0; x < extensibilityElements.size(); x++)
    {
      if (extensibilityElements.get(x) instanceof com.ibm.wbit.bpelpp.Output)
      {
        com.ibm.wbit.bpelpp.Output output = (com.ibm.wbit.bpelpp.Output) extensibilityElements.get(x);

        if (output.getParameter() != null)
        {
          // Every Output element in the list is scanned, not just the first, and parameter numbers
          // are 1-based, so the second parameter with no variable is reported as 2 together with
          // its name or an empty string.
          for (int i = 0; i < output.getParameter().size(); i++)
          {
            com.ibm.wbit.bpelpp.Parameter parameter = (com.ibm.wbit.bpelpp.Parameter) output.getParameter().get(i);

            if (parameter.getVariable() == null)
            {
              String pickName = pick.getName() != null ? pick.getName() : "";
              String param[] = { pickName, Integer.toString(onMessageNumber), Integer.toString(i + 1),
                  parameter.getName() != null ? parameter.getName() : "" };
              // createProblem receives a message key, the message parameters, the model object
              // concerned, a feature name such as variable or operation (or null), and the pick
              // name.
              _vpFactory.createProblem(
                  "Validation.BPEL2PickParameterVariableNotSet", param, parameter,
                  "variable", pickName);
            }
          }
        }
      }
      else if (extensibilityElements.get(x) instanceof com.ibm.wbit.bpelpp.Task)
      {
        com.ibm.wbit.bpelpp.Task task = (com.ibm.wbit.bpelpp.Task) extensibilityElements.get(x);
        // Only a Task whose name reference is absent is reported here; a reference that fails to
        // resolve is left to the semantic onMessage check.
        if (task.getName() == null)
        {
          String pickName = pick.getName() != null ? pick.getName() : "";
          String param[] = { pickName, Integer.toString(onMessageNumber) };
          _vpFactory.createProblem("Validation.BPEL2PickTaskNameNotSet",
              param, task, "name", pickName);
        }
      }
    }
  }
  
  /**
   * Syntactical validation for process server requirements
   */
  private void validateExecutableBPELExtensionsSyntacticalOnAlarm(Pick pick, OnAlarm onAlarm, int onAlarmNumber)
  {
    // Pure syntax checks, which only require an activity in the alarm, run before the timeout
    // rule.
    validateExecutableBPELPureSyntacticalOnAlarm(pick, onAlarm, onAlarmNumber);

    EList onAlarmExtensibilityElements = onAlarm.getEExtensibilityElements();

    for (int x = 0; x < onAlarmExtensibilityElements.size(); x++)
    {
      if (onAlarmExtensibilityElements.get(x) instanceof com.ibm.wbit.bpelpp.Timeout)
      {
        com.ibm.wbit.bpelpp.Timeout timeout = (com.ibm.wbit.bpelpp.Timeout) onAlarmExtensibilityElements.get(x);

        // Check duration
        if (timeout.getDuration() == null)
        {
          String pickName = pick.getName() != null ? pick.getName() : "";
          String param[] = { pickName, Integer.toString(onAlarmNumber) };
          _vpFactory.createProblem("Validation.BPEL2PickOnAlarmTimeoutDurationNotSet", param, timeout, "duration", pickName);
        }
        // Only the first Timeout extension is examined; the break ends the scan whether or not its
        // duration was set, so a second Timeout is never checked.
        break;
      }
    }
  }
  
  /**
   * Semantical validation for process server requirements
   */
  private void validateExecutableBPELExtensionsSemanticalPick(Pick pick) {
    // Pure pick rules run first, which also counts a starting pick as a process starter; the
    // extension rules then look for operations implemented twice within the pick and for conflicts
    // with enclosing containers.
    validateExecutableBPELPureSemanticalPick(pick);
    
    EList onMessageList = pick.getMessages();
    // operationsList holds one entry per onMessage in list order, null where the operation is
    // missing or unresolved, so index i always matches onMessage i when checkPickContainer maps a
    // conflict back to its onMessage.
    ArrayList operationsList = new ArrayList();
    boolean checkPickContainer = false;

    {
      if (onMessageList != null && onMessageList.size() > 0) {
        HashSet implementedOperations = new HashSet();
        
        for (int x=0 ; x<onMessageList.size() ; x++) {
          OnMessage onMessage = (OnMessage) onMessageList.get(x);
          
          Operation operation = onMessage.getOperation();
          // Missing and unresolved operations take no part in the duplicate test, and
          // checkPickContainer runs only if at least one onMessage has a resolved operation.
          if (operation != null && !(operation instanceof OperationProxy)) {
            // Example: if onMessages 1 and 3 reference the same operation, the first is stored and
            // onMessage 3 is reported with number 3; a fourth reference to it would be reported
            // again with number 4.
            if (implementedOperations.contains(operation)) {
              PortType portType = null;
              String portTypeName = "";
              // The port type name comes from the operation's container and stays empty when that
              // container is not a port type or has no qualified name or local part.
              if (operation.eContainer() != null && operation.eContainer() instanceof PortType) {
                portType = (PortType) operation.eContainer();
                if (portType.getQName() != null) {
                  if (portType.getQName().getLocalPart() != null) {
                    portTypeName = portType.getQName().getLocalPart();
                  }
                }
              }
              String param[] = {Integer.toString(x+1), 
                  operation.getName() != null ? operation.getName() : "", 
                  portTypeName,
                  pick.getName() != null ? pick.getName() : ""};
              _vpFactory.createProblem( "Validation.BPEL2PickOperationAlreadyImplemented", param, onMessage, "operation", 
                  pick.getName() != null ? pick.getName() : "");
            }
            else {
              implementedOperations.add(operation);
            }
            operationsList.add(operation);
            checkPickContainer = true;
          }
          else {
            operationsList.add(null);
          }
          
        }
      }
      
      if (checkPickContainer) {
        // The walk starts at the pick's direct container and climbs toward the process, one level
        // per recursive call.
        EObject eObject = pick.eContainer();
        checkPickContainer(eObject, pick, operationsList);
      }
   }
  }

  /**
   * Semantical validation for process server requirements
   */
  private void validateExecutableBPELExtensionsSemanticalOnMessage(Pick pick,
      OnMessage onMessage, int onMessageNumber, boolean checkVariable) {
    String pickName = pick.getName() != null ? pick.getName() : "";

    // The output extension, or null, decides both whether the pure check must demand a variable
    // and whether parameter mapping is checked below.
    Output output = BPELValidationUtils.getOutput(onMessage);

    {
      // The pure check demands a variable only when checkVariable is true and no output extension
      // exists; with an output, or with checkVariable false, it runs with false because the output
      // parameters take the variable's place.
      if (checkVariable && output == null) {
        validateExecutableBPELPureSemanticalOnMessage(pick, onMessage, onMessageNumber, true);
      }
      else {
        validateExecutableBPELPureSemanticalOnMessage(pick, onMessage, onMessageNumber, false);
      }
  
      // Checks the variable:
      Variable variable = onMessage.getVariable();
      // Parameter mapping is checked only when checkVariable is set and an output exists; naming a
      // variable as well is reported on its own and stops the mapping checks.
      if (checkVariable && output != null) {
          if (variable != null) {
            // Combination of variable and output not possible
            String[] param = { pickName, Integer.toString(onMessageNumber), variable.getName() != null ? variable.getName() : "" };
            _vpFactory.createProblem(
                "Validation.BPEL2PickVariableAndOutput", param, onMessage, "variable",
                pickName);
          } 
          else 
          {
            if (output.getParameter() != null) {
              Operation operation = onMessage.getOperation();
              // Mapping needs a resolved operation with a set, defined input message; otherwise
              // the message problems are left to the pure check and no parameter is mapped.
              if (operation != null && operation.getEInput() != null && operation.getEInput().getMessage() != null && !operation.getEInput().getMessage().isUndefined()) {
                Message message = operation.getEInput().getMessage();
                // usedVariables collects variables already bound by earlier parameters of this
                // onMessage, so binding the same variable a second time is reported at the later
                // parameter.
                HashSet usedVariables = new HashSet();

                // The utility returns a two-element list: a Boolean telling whether a wrapper
                // element is used, and a map from expected element or part names to their XSD type
                // definition or element declaration; null means the message cannot be mapped to
                // parameters.
                ArrayList result = BPELValidationUtils.getExpectedParameterMap(message, operation);

                if (result != null) {
                  boolean isWrapperUsed = ((Boolean)result.get(0)).booleanValue();
                  HashMap resultMap = (HashMap)(result.get(1));

                  for (int i=0 ; i<output.getParameter().size() ; i++) {
                    Parameter parameter = (Parameter)output.getParameter().get(i);
  
                    // Stays null for a parameter without a name or with an unknown name; then both
                    // instanceof tests below fail and the assignability check is skipped for that
                    // parameter.
                    Object mappingObject = null;
                    
                    // Checks parameter if parameter object, not parameter element
                    if (parameter.getName() != null) {
                      // Matched names are removed from the map, so what remains afterwards is
                      // exactly the unmapped names. Example: expected a and b, parameters a, c, a:
                      // a matches and is removed, c is reported as not mapped, the second a is
                      // reported because a is gone, and b is reported after the loop.
                      mappingObject = resultMap.get(parameter.getName());
                      
                      if (mappingObject == null) {
                        // not found
                        String[] param2 = { parameter.getName(), pickName, Integer.toString(onMessageNumber), Integer.toString(i+1) };
                        _vpFactory.createProblem( "Validation.BPEL2PickParamNotMapped", param2, parameter, null, pickName);                        
                      }
                      else {
                        // found
                        resultMap.remove(parameter.getName());
                      }
                    }
    
                    BPELVariable bpelVariable = null;
                    
                    // Output variable
                    if (parameter.getVariable() != null && parameter.getVariable() instanceof BPELVariable) {
                      // Only parameters whose variable is a BPELVariable are checked; a parameter
                      // with no variable passes here and is left to the syntactic check.
                      bpelVariable = (BPELVariable)parameter.getVariable();
                      // An unresolved variable is reported by name and gets no further checks.
                      if (bpelVariable instanceof BPELVariableProxy) {
                        String[] param2 = { (bpelVariable.getName() != null ? bpelVariable.getName() : ""), pickName, Integer.toString(onMessageNumber), Integer.toString(i+1)};
                        _vpFactory.createProblem("Validation.BPEL2PickOutputElVariableNotFound", param2, parameter, "variable", pickName);                        
                      }
                      else if (bpelVariable.getMessageType() != null && bpelVariable.getXSDElement() == null && bpelVariable.getType() == null) {
                        // A variable typed only by a WSDL message is rejected as a parameter
                        // target; one that also has an element or type falls through to the next
                        // branch.
                        String[] param2 = { pickName, Integer.toString(onMessageNumber), Integer.toString(i+1),
                                                         (bpelVariable.getName() != null ? bpelVariable.getName() : "")};
                        _vpFactory.createProblem( "Validation.BPEL2PickMessageTypedVariableMustNotBeUsed", param2, parameter, "variable", pickName);                        
                      }
                      else {
                        // The duplicate test sits in this else branch, so only resolved variables
                        // that are not purely message typed are counted.
                        if (usedVariables.contains(bpelVariable)) {
                          String[] param2 = { (bpelVariable.getName() != null ? bpelVariable.getName() : ""), pickName, Integer.toString(onMessageNumber), 
                                                           Integer.toString(i+1)};
                          _vpFactory.createProblem(
                              "Validation.BPEL2PickVariableCannotBeUsedMultiple", param2, parameter,
                              "variable", pickName);
                        }
                        else {
                          usedVariables.add(bpelVariable);
                        }
  
                        // Checks whether the mapped parameter can be assigned to the variable
                        if ((bpelVariable.getXSDElement() != null && bpelVariable.getMessageType() == null && bpelVariable.getType() == null) && 
                            bpelVariable.getXSDElement().getContainer() != null) {
                          // This branch covers a variable typed solely by an element declaration
                          // that has a container; the mapped object, type or element, is first
                          // checked for resolution and then tested for assignability to that
                          // element.
                          if (mappingObject instanceof XSDTypeDefinition) {
                            boolean isMappingObjectDefined = isMappingObjectDefined((XSDTypeDefinition)mappingObject, pickName, Integer.toString(onMessageNumber), Integer.toString(i+1), parameter);
                            if (isMappingObjectDefined) {
                              AssignResult assignResult = AssignValidationTask.isAssignable((XSDTypeDefinition)mappingObject, bpelVariable.getXSDElement());
                              reportParamToVarAssignmentErrors (assignResult, bpelVariable, parameter, pickName, Integer.toString(onMessageNumber), Integer.toString(i+1));
                            }
                          }
                          else if (mappingObject instanceof XSDElementDeclaration) {
                            boolean isMappingObjectDefined = isMappingObjectDefined((XSDElementDeclaration)mappingObject, pickName, Integer.toString(onMessageNumber), Integer.toString(i+1), parameter);
                            if (isMappingObjectDefined) {
                              AssignResult assignResult = AssignValidationTask.isAssignable((XSDElementDeclaration)mappingObject, bpelVariable.getXSDElement());
                              reportParamToVarAssignmentErrors (assignResult, bpelVariable, parameter, pickName, Integer.toString(onMessageNumber), Integer.toString(i+1));
                            }
                          }
                        }
                        else if (bpelVariable.getType() != null && bpelVariable.getXSDElement() == null && bpelVariable.getMessageType() == null && bpelVariable.getType().getContainer() != null) {
                          // This branch covers a variable typed solely by a type definition that
                          // has a container; variables with mixed typing or an unresolved element
                          // or type skip assignability entirely.
                          if (mappingObject instanceof XSDTypeDefinition) {
                            boolean isMappingObjectDefined = isMappingObjectDefined((XSDTypeDefinition)mappingObject, pickName, Integer.toString(onMessageNumber), Integer.toString(i+1), parameter);
                            if (isMappingObjectDefined) {
                              AssignResult assignResult = AssignValidationTask.isAssignable((XSDTypeDefinition)mappingObject, bpelVariable.getType());
                              reportParamToVarAssignmentErrors (assignResult, bpelVariable, parameter, pickName, Integer.toString(onMessageNumber), Integer.toString(i+1));
                            }
                          }
                          else if (mappingObject instanceof XSDElementDeclaration) {
                            boolean isMappingObjectDefined = isMappingObjectDefined((XSDElementDeclaration)mappingObject, pickName, Integer.toString(onMessageNumber), Integer.toString(i+1), parameter);
                            if (isMappingObjectDefined) {
                              AssignResult assignResult = AssignValidationTask.isAssignable((XSDElementDeclaration)mappingObject, bpelVariable.getType());
                              reportParamToVarAssignmentErrors (assignResult, bpelVariable, parameter, pickName, Integer.toString(onMessageNumber), Integer.toString(i+1));
                            }
                            
                          }
                        }
                      }
                    }
                  }
                  
                  // Report all expected elements or parts that are not mapped
                  if (!resultMap.isEmpty()) {
                    // Leftover names are the expected entries that no parameter named.
                    Iterator it = resultMap.keySet().iterator();
                    
                    // The wrapper flag from the utility decides whether leftovers are reported as
                    // wrapper elements or as message parts, one problem per leftover name.
                    if (isWrapperUsed) {
                      while (it.hasNext()) {
                        String elementName = (String)it.next();
                        String [] param2 = { elementName, pickName, Integer.toString(onMessageNumber) };
                        _vpFactory.createProblem( "Validation.BPEL2PickElementNotMapped", param2, onMessage, null, pickName);                        
                      }
                    }
                    else {
                      while (it.hasNext()) {
                        String partName = (String)it.next();
                        String [] param2 = { partName, pickName, Integer.toString(onMessageNumber) };
                        _vpFactory.createProblem( "Validation.BPEL2PickPartNotMapped", param2, onMessage, null, pickName);                        
                      }
                    }
                  }
                } 
                else {
                  // A null utility result means parameters cannot be used for this message; the
                  // message's local name, or an empty string, identifies it in the problem.
                  String messageName = "";
                  if (message.getQName() != null) {
                    if (message.getQName().getLocalPart() != null) {
                      messageName = message.getQName().getLocalPart();
                    }
                  }
                  String [] param2 = { messageName, pickName, Integer.toString(onMessageNumber) };
                  _vpFactory.createProblem( "Validation.BPEL2PickParamExtCantBeUsed", param2, onMessage, null, pickName);                        
                }
              }
            }
          }
      }
  
      // Task checks run whatever checkVariable is, and the break after the first Task element
      // means any later Task elements are ignored.
      EList extensibilityElements = onMessage.getEExtensibilityElements();
  
      for (int x=0 ; x<extensibilityElements.size() ; x++) {
        if (extensibilityElements.get(x) instanceof com.ibm.wbit.bpelpp.Task) {
          // Task extension is used:
          com.ibm.wbit.bpelpp.Task task = (com.ibm.wbit.bpelpp.Task)extensibilityElements.get(x);
        
          if (task.getName() != null) {
            // A proxy reference means the task could not be resolved; it is reported by the name
            // the proxy holds, or an empty string.
            if (task.getName() instanceof TTaskProxy) {
              // Task object not resolvable:
              String taskName = "";
              if (((TTaskProxy)task.getName()).getName() != null) {
                taskName = ((TTaskProxy)task.getName()).getName();
              }
              
              String[] param = {taskName, pickName, Integer.toString(onMessageNumber)};
              _vpFactory.createProblem("Validation.BPEL2PickOnMessageTaskNotFound", param, task, "name", pickName);
            }
            else if (task.getName() instanceof TTask) {
              TTask tTask = (TTask)task.getName();
              // The referenced task must be of the kind OTASK_LITERAL; any other kind is reported,
              // and the interface comparison below still runs.
              if (tTask.getKind() != TTaskKinds.OTASK_LITERAL) {
                // Task is not an oTask:
                String taskName = (tTask.getName() != null ? tTask.getName() : "");
                String[] param = {taskName, pickName, Integer.toString(onMessageNumber)};
                _vpFactory.createProblem("Validation.BPEL2PickOnMessageTaskNotAnOTask", param, task, "name", pickName);
              }
              
              // Checks if onMessage and task interface match:
              if (tTask.getInterface() != null) {
                javax.wsdl.PortType taskPortType = null;
                // Failure to read the task's interface port type is treated as unknown, which
                // skips the comparison rather than reporting a problem.
                try {
                  taskPortType = tTask.getInterface().getPortType();
                }
                catch (InterfaceException ex) {
                  taskPortType = null;
                }
                if (taskPortType != null && taskPortType.getQName() != null) {
                  PortType onMessagePortType = null;
                  // The onMessage's own port type is used when set and resolved; when set but
                  // unresolved no comparison is made; when unset, the port type of the partner
                  // link's myRole is used instead.
                  if (onMessage.getPortType() != null) {
                    if (!(onMessage.getPortType() instanceof PortTypeProxy)) {
                      onMessagePortType = onMessage.getPortType();
                    }
                  }
                  else {
                    Role myRole = null;
                    try {
                      // An IllegalArgumentException from getMyRole is treated as no role, which
                      // leaves the port type unknown and skips the comparison.
                      myRole = BPELValidationUtils.getMyRole(onMessage.getPartnerLink());
                    } catch (IllegalArgumentException ex) {
                      myRole = null;
                    }
                    if (myRole != null && myRole.getPortType() != null && myRole.getPortType().getName() != null && myRole.getPortType().getName() instanceof PortType ) {
                      onMessagePortType = (PortType)myRole.getPortType().getName();
                    }
                  }
                  if (onMessagePortType != null && onMessagePortType.getQName() != null) {
                    // Port types are compared by qualified name, and the operation names are
                    // compared only when the port types match, so a port type mismatch yields one
                    // problem, not two.
                    if (!taskPortType.getQName().equals(onMessagePortType.getQName())) {
                      String taskName = (tTask.getName() != null ? tTask.getName() : "");
                      String[] param = {Integer.toString(onMessageNumber), taskName, pickName};
                      _vpFactory.createProblem("Validation.BPEL2PickOnMessageAndTaskPortTypeNotEqual", param, onMessage, null, pickName);
                    }
                    else {
                      // Failure to read the task's operation is likewise treated as unknown and
                      // skips the operation comparison.
                      javax.wsdl.Operation taskOperation = null;
                      try {
                        taskOperation = tTask.getInterface().getOperation();
                      }
                      catch (InterfaceException ex) {
                        taskOperation = null;
                      }
                      if (taskOperation != null && taskOperation.getName() != null) {
                        // The operation names are compared only when the onMessage's operation is
                        // set and resolved.
                        if (onMessage.getOperation() != null && !(onMessage.getOperation() instanceof OperationProxy)) {
                          if (!taskOperation.getName().equals(onMessage.getOperation().getName())) {
                            String taskName = (tTask.getName() != null ? tTask.getName() : "");
                            String[] param = {Integer.toString(onMessageNumber), taskName, pickName};
                            _vpFactory.createProblem("Validation.BPEL2PickOnMessageAndTaskOperationNotEqual", param, onMessage, null, pickName);
                          }
                        }
                      }
                    }
                    
                  }
                }
              }
            }
          }
          
          break;
        }
      }
    }

  }
  
  /**
   * Semantical validation for process server requirements
   */
  private void validateExecutableBPELExtensionsSemanticalOnAlarm(Pick pick, OnAlarm onAlarm, int onAlarmNumber) {
    String pickName = (pick.getName() != null ? pick.getName() : "");
    // Only the first Timeout extension of the alarm is used, found by the scan below.
    Timeout timeout = null;
    
    // get timeout
    EList eList = onAlarm.getEExtensibilityElements();
    for (int i=0; i < eList.size(); i++) {
      if (eList.get(i) instanceof Timeout) {
        timeout = (Timeout)eList.get(i);
        break;
      }
    }
    
    // No for, no until and no timeout yields an empty-alarm problem; the next branch rejects a
    // timeout combined with either for or until.
    if (onAlarm.getFor() == null && onAlarm.getUntil() == null && timeout == null) {
      // one of them must be set
      String[] param = {pickName, Integer.toString(onAlarmNumber)};
      _vpFactory.createProblem("Validation.BPEL2PickEmptyOnAlarmExt", param, onAlarm, null, pickName);
    }
    else if (onAlarm.getFor() != null && timeout != null || onAlarm.getUntil() != null && timeout != null) {
      // for or until and timeout are mutual exclusive
      String[] param = {pickName, Integer.toString(onAlarmNumber)};
      _vpFactory.createProblem("Validation.BPEL2PickOnAlarmExtTimeoutAndForUntil", param, onAlarm, null, pickName);
    }
    else if (onAlarm.getFor() != null && onAlarm.getUntil() == null && timeout == null){
      // An unset expression language falls back to the process language, which is reported only
      // when it is the built-in language, and the XPath decision then comes from the factory; an
      // explicit language must be the XPath or the Java language, and anything else is reported.
      String expressionLanguage = onAlarm.getFor().getExpressionLanguage();
      boolean isExpressionLanguageXPath = false;
      if (expressionLanguage == null) {
        expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
        if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)) {
          String[] param = { expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", 
                        pickName, Integer.toString(onAlarmNumber)};
          _vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", param, onAlarm.getFor(), "expressionLanguage", pickName);                        
        }
        isExpressionLanguageXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else {
        if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) {
          isExpressionLanguageXPath = true;
        } else if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
          String[] param = { expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", 
                          pickName, Integer.toString(onAlarmNumber)};
          _vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", param, onAlarm.getFor(), "expressionLanguage", pickName);
        }
      }

      // Only XPath expressions are analysed further; a Java expression is accepted here without
      // analysis.
      if (isExpressionLanguageXPath) {
        _vpFactory.getXPathValidation().checkPickOnAlarmExpression(onAlarm.getFor(), pickName, Integer.toString(onAlarmNumber));
      }
    }
    else if (onAlarm.getUntil() != null && onAlarm.getFor() == null && timeout == null){
      // Same language resolution as for the for expression, applied to the until expression and
      // reported against it.
      String expressionLanguage = onAlarm.getUntil().getExpressionLanguage();
      boolean isExpressionLanguageXPath = false;
      if (expressionLanguage == null) {
        expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
        if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)) {
          String[] param = { expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", 
                        pickName, Integer.toString(onAlarmNumber)};
          _vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", param, onAlarm.getUntil(), "expressionLanguage", pickName);                        
        }
        isExpressionLanguageXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else {
        if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) {
          isExpressionLanguageXPath = true;
        } else if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
          String[] param = { expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", 
                          pickName, Integer.toString(onAlarmNumber)};
          _vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", param, onAlarm.getUntil(), "expressionLanguage", pickName);
        }
      }

      if (isExpressionLanguageXPath) {
        _vpFactory.getXPathValidation().checkPickOnAlarmExpression(onAlarm.getUntil(), pickName, Integer.toString(onAlarmNumber));
      }
    }
    
    // repeatEvery is not supported for pick alarms
    if (onAlarm.getRepeatEvery() != null) {
      // This test runs whichever branch above applied, so a repeatEvery is reported even alongside
      // other problems of the same alarm.
      String[] param = {pickName, Integer.toString(onAlarmNumber)};
      _vpFactory.createProblem( "Validation.BPEL2PickOnAlarmWithRepeatEvery", param, onAlarm, null, pickName);
    }

  }

  /**
   * Both, the BPEL 2.0 and Process Server specific version of pure syntactical validation
   */
  private void validateExecutableBPELPureSyntacticalPick(Pick pick) {
    // Pure syntactic validation of a pick is exactly the basic check; the other pure-level methods
    // below delegate in the same way.
    validateBPELBasicSyntacticalPick(pick);
  }

  /**
   * Both, the BPEL 2.0 and Process Server specific version of pure syntactical validation
   */
  private void validateExecutableBPELPureSyntacticalOnMessage(Pick pick, OnMessage onMessage, int onMessageNumber) {
    validateBPELBasicSyntacticalOnMessage(pick, onMessage, onMessageNumber);
  }

  /**
   * Both, the BPEL 2.0 and Process Server specific version of pure syntactical validation
   */
  private void validateExecutableBPELPureSyntacticalOnAlarm(Pick pick, OnAlarm onAlarm, int onAlarmNumber) {
    validateBPELBasicSyntacticalOnAlarm(pick, onAlarm, onAlarmNumber);
  }

  /**
   * Both, the BPEL 2.0 and Process Server specific version of pure semantical validation
   */
  private void validateExecutableBPELPureSemanticalPick(Pick pick) {
    validateBPELBasicSemanticalPick(pick);
  }

  /**
   * Both, the BPEL 2.0 and Process Server specific version of pure semantical validation
   */
  private void validateExecutableBPELPureSemanticalOnMessage(Pick pick, OnMessage onMessage, 
                                                               int onMessageNumber, boolean checkVariable) {
    // checkVariable is passed through unchanged, so the basic check demands a variable only when
    // its caller does.
    validateBPELBasicSemanticalOnMessage(pick, onMessage, onMessageNumber, checkVariable);
  }

  /**
   * Both, the BPEL 2.0 and Process Server specific version of pure semantical validation
   */
  private void validateExecutableBPELPureSemanticalOnAlarm(Pick pick, OnAlarm onAlarm, int onAlarmNumber) {
    validateBPELBasicSemanticalOnAlarm(pick, onAlarm, onAlarmNumber);
  }

  /**
   * BPEL 2.0 basic syntactical validation
   */
  private void validateBPELBasicSyntacticalPick(Pick pick) {
    // Checks whether the pick has at least one onMessage
    if (pick.getMessages() == null || pick.getMessages().size() == 0) {
        // Reported once per pick that has no onMessage; an unnamed pick is passed as an empty
        // string in both the parameters and the pick name.
        _vpFactory.createProblem("Validation.BPEL2PickWithoutOnMessage",
          new Object[] { pick.getName() != null ? pick.getName() : "" }, pick, null, 
          pick.getName() != null ? pick.getName() : "");
    }
  }

  /**
   * BPEL 2.0 basic syntactical validation
   */
  private void validateBPELBasicSyntacticalOnMessage(Pick pick, OnMessage onMessage, int onMessageNumber) {
    // Checks partner link
    if (onMessage.getPartnerLink() == null) {
      // The three checks are independent, so an onMessage missing its partner link, operation and
      // activity gets three separate problems.
      String[] param = { pick.getName() != null ? pick.getName() : "", Integer.toString(onMessageNumber) };
      _vpFactory.createProblem("Validation.BPEL2OnMessagePartnerLinkNotSet", param, onMessage, "partnerLink", pick
          .getName()
          != null ? pick.getName() : "");
    }

    // Checks operation
    if (onMessage.getOperation() == null) {
      String[] param = { pick.getName() != null ? pick.getName() : "", Integer.toString(onMessageNumber) };
      _vpFactory.createProblem("Validation.BPEL2OnMessageOperationNotSet", param, onMessage, "operation", pick
          .getName()
          != null ? pick.getName() : "");
    }

    if (onMessage.getActivity() == null) {
      String[] param = { pick.getName() != null ? pick.getName() : "", Integer.toString(onMessageNumber) };
      _vpFactory.createProblem( "Validation.BPEL2EmptyOnMessage", param, onMessage, null, pick.getName()
          != null ? pick.getName() : "");
    }
  }

  /**
   * BPEL 2.0 basic syntactical validation
   */
  private void validateBPELBasicSyntacticalOnAlarm(Pick pick, OnAlarm onAlarm, int onAlarmNumber) {
    // Only the presence of an activity is checked syntactically; the alarm's timing fields are
    // left to the semantic checks.
    if (onAlarm.getActivity() == null) {
      String[] param = { pick.getName()!= null ? pick.getName() : "", Integer.toString(onAlarmNumber) };
      _vpFactory.createProblem( "Validation.BPEL2EmptyOnAlarm", param, onAlarm, null, pick.getName()
          != null ? pick.getName() : "");
    }
  }

  /**
   * BPEL 2.0 basic semantical validation
   */
  private void validateBPELBasicSemanticalPick(Pick pick) {
    // Every starting pick is counted as a process starter in the factory, whether or not it has
    // alarms; alarms on a starting pick are then reported as one problem for the pick.
    EList onAlarms = pick.getAlarm();

    // Checks if createInstance pick contains alarm elements:
    if (pick.getCreateInstance()) {
      _vpFactory.increaseNumberOfProcessStarters();
      
      if (onAlarms != null && onAlarms.size() > 0) {
        String[] param = { pick.getName() != null ? pick.getName() : "" };
        _vpFactory.createProblem( "Validation.BPEL2PickWithCIhasAlarms", param, pick, null, pick.getName() != null ? pick.getName() : "");
      }
    }
  }

  /**
   * BPEL 2.0 basic semantical validation
   */
  private void validateBPELBasicSemanticalOnMessage(Pick pick, OnMessage onMessage, 
                                                      int onMessageNumber, boolean checkVariable) {
                                                        
    // The onMessage's references are read once; later checks test each for null or proxy before
    // using it.
    String pickName = (pick.getName() != null ? pick.getName() : "");
    PartnerLink partnerLink = onMessage.getPartnerLink();
    PortType portType = onMessage.getPortType();
    Operation operation = onMessage.getOperation();
    Variable variable = onMessage.getVariable();

    // Check partner link
    if (partnerLink instanceof PartnerLinkProxy) {

      // Partner link not found:
      String[] param = { partnerLink.getName() != null ? partnerLink.getName() : 
                               "", pickName, Integer.toString(onMessageNumber) };
      // An unresolved partner link is reported, and all port type and operation checks are then
      // skipped because they sit in the else branch.
      _vpFactory.createProblem( "Validation.BPEL2PickPartnerLinkNotFound", param, onMessage, "partnerLink", pickName);
    }
    else if (partnerLink != null){
      // Partner link found
      Role myRole = null;
      // A missing myRole is reported against the pick, but checking goes on; the port type
      // comparison below needs a resolved myRole.
      if (partnerLink.getMyRole() == null) {
        // Myrole not found
        String[] param = { partnerLink.getName() != null ? partnerLink.getName() : 
                                 "", pickName, Integer.toString(onMessageNumber) };
        _vpFactory.createProblem( "Validation.BPEL2PickPartnerLinkWithoutMyRole", param, pick, 
                  "partnerLink", pickName);
      }

      // Check port types
      if (portType instanceof PortTypeProxy)
      {
        // porttype not found
        String qname = "";
        // The unresolved port type is named by its local part, or an empty string when it has
        // none.
        if (portType.getQName() != null) {
          if (portType.getQName().getLocalPart() != null) {
            qname = portType.getQName().getLocalPart();
          }
        } 
        String param[] = { qname, pickName,
            Integer.toString(onMessageNumber)};
        _vpFactory.createProblem("Validation.BPEL2PickPortTypeNotFound", param, onMessage,
            "portType", pickName);
      }
      else if (portType != null && partnerLink.getMyRole() != null && !(partnerLink.getMyRole() instanceof RoleProxy))
      {
        // These are the porttypes to be compared:
        if (partnerLink.getMyRole().getPortType() != null) {
          if (partnerLink.getMyRole().getPortType().getName() != null) {
            if (partnerLink.getMyRole().getPortType().getName() instanceof PortType) {
              // The explicit port type must equal, by qualified name, the port type that the
              // partner link's resolved myRole refers to.
              myRole = partnerLink.getMyRole();
              
              PortType rolePortType = (PortType) myRole.getPortType().getName();
              
              // Alias identical rule will not be validated in this section.

              if (!portType.getQName().equals(rolePortType.getQName())) {
                // porttype not equal
                
                String partnerLinkTypeName = "";
                // The partner link type name, or an empty string, is included so the problem
                // identifies where the role's port type came from.
                if (partnerLink.getPartnerLinkType().getName() != null) {
                  partnerLinkTypeName = partnerLink.getPartnerLinkType().getName();
                }

                String param[] = { pickName, 
                                   myRole.getName() != null ? myRole.getName() :
                                   "", Integer.toString(onMessageNumber),
                                   partnerLink.getName() != null ?
                                       partnerLink.getName() : "" ,
                                   partnerLinkTypeName                            
                };
                _vpFactory.createProblem( "Validation.BPEL2PickPortTypeNotEqual",
                    param, onMessage, "portType", pickName);
              }
            }
          }
        }
      }


      // Operation checks are skipped when the port type is unresolved, but they still run when the
      // port type is unset.
      if (!(portType instanceof PortTypeProxy))
      {

        if (operation instanceof OperationProxy)
        {
          String param[] = {operation.getName() != null ? operation.getName() : "",
              pickName, Integer.toString(onMessageNumber)};
          _vpFactory.createProblem( "Validation.BPEL2PickOperationNotFound", param, 
              onMessage, "operation", pickName);
        } else if (operation != null)
        {
          // Every resolved operation is registered with the factory before its input is checked,
          // so even an operation with a faulty input counts as implemented.
          _vpFactory.addImplementedOperation(operation);
          // The input checks form a cascade: missing input, then missing message, then an
          // undefined message, reported by name when it has a qualified name; only a fully defined
          // message reaches the variable comparison.
          if (operation.getEInput() == null)
          {
            String param[] = {operation.getName() != null ? operation.getName() : "",
                pickName, Integer.toString(onMessageNumber)};
            _vpFactory.createProblem( "Validation.BPEL2PickNoInputAtOperation",
                param, onMessage, "operation", pickName);
          } else if (operation.getEInput().getMessage() == null)
          {
            String param[] = {operation.getName() != null ? operation.getName() : 
                "", pickName, Integer.toString(onMessageNumber)};
            _vpFactory.createProblem( "Validation.BPEL2PickNotSetOperationInputMessage", param, onMessage, 
                "operation", pickName);
          } else if (operation.getEInput().getMessage().isUndefined())
          {
            if (operation.getEInput().getMessage().getQName() == null)
            {
              String param[] = { operation.getName() != null ? operation.getName() :
                  "", pickName, Integer.toString(onMessageNumber)};
              _vpFactory.createProblem( "Validation.BPEL2PickNotSetOperationInputMessage", param, onMessage,
                  "operation", pickName);
            } else
            {
              String messageName = "";
              if (operation.getEInput().getMessage().getQName().getLocalPart() != null) {
                messageName = operation.getEInput().getMessage().getQName().getLocalPart();
              }
              String param[] = { messageName,
                  operation.getName() != null ? operation.getName() :
                      "", pickName, Integer.toString(onMessageNumber)};
              _vpFactory.createProblem( "Validation.BPEL2PickUndefinedOperationMessage", param, onMessage, 
                  "operation", pickName);
            }

          } else
          {
            // Compares the user set message type to the one from the operation
            if (variable != null) {
              // The variable's message type is compared only when the variable and its message
              // type both resolve; differing qualified names are reported against the onMessage.
              if (!variable.eIsProxy()) {
                if (variable instanceof BPELVariable) {
                  if (((BPELVariable)variable).getMessageType() != null) {
                    if (!(((BPELVariable)variable).getMessageType() instanceof MessageProxy)) {
                      if (!((BPELVariable)variable).getMessageType().getQName().equals(
                            operation.getEInput().getMessage().getQName())) {
                        String param[] = {variable.getName() != null ? variable.getName() : "",
                            operation.getName() != null ? operation.getName() : 
                                "", pickName, Integer.toString(onMessageNumber)};
                        _vpFactory.createProblem( "Validation.BPEL2PickInputMessageTypeNotEqual", param, onMessage,
                            null, pickName);
                      }
                    }
                  }
                }
              }
            }
          }
            
          // Fill two way operation hashtable:
          if (operation.getEOutput() != null) {
            // An operation with an output is recorded as a used two-way operation, together with
            // the pick, the onMessage and its number, regardless of any input problem found above.
            _vpFactory.addUsedTwoWayOperation(operation, pick, onMessage, onMessageNumber);
          }
        }
      }
    }

    // Check variable
    if (checkVariable) {
      // When checkVariable is false, as for an onMessage whose output extension replaces the
      // variable, none of these variable checks run.
      if (variable == null) {
        String param[] = { pickName, Integer.toString(onMessageNumber) };
        _vpFactory.createProblem("Validation.BPEL2PickVariableMissing", param, onMessage, 
            "variable", pickName);
      } else {
        if (variable instanceof BPELVariableProxy) {
          String[] param = { variable.getName() != null ? variable.getName() : "",
                                                       pickName, Integer.toString(onMessageNumber) };
          _vpFactory.createProblem( "Validation.BPEL2PickVariableNotFound", param, onMessage, "variable", pickName);
        }
        else if (variable instanceof BPELVariable) {          
          BPELVariable bpelVariable = (BPELVariable)variable;
          // A variable with no message type but with an XSD type or element is rejected; one with
          // none of the three passes this check.
          if (bpelVariable.getMessageType() == null && (bpelVariable.getType() != null || bpelVariable.getXSDElement() != null)) {
            // only message typed variables are allowed
            String[] param = { pick.getName() != null ? pick.getName() : "" , Integer.toString(onMessageNumber),
                                            variable.getName() != null ? variable.getName() : ""};
            _vpFactory.createProblem("Validation.BPEL2MessageTypedVariableMustBeUsedPick", param, pick, "variable", pick.getName() != null ? pick.getName() : "");
          }          
        }
      }
    }

    //Checks if the correlations exist:
    Correlations correlations = onMessage.getCorrelations();
    if (correlations != null && correlations.getChildren() != null) {
      // All correlation sets named by the onMessage are handed to the factory before each is
      // checked individually.
      _vpFactory.fillUsedCorrelationSets(correlations.getChildren());
      Message msg = null;
      HashSet usedCorrelationSets = new HashSet();

      // The message used for property alias checks comes from the variable's message type when it
      // resolves and is defined, otherwise from the operation's input message; an undefined
      // message counts as none.
      if (onMessage.getVariable() != null && !onMessage.getVariable().eIsProxy() && onMessage.getVariable() instanceof BPELVariable) {
         msg = ((BPELVariable)onMessage.getVariable()).getMessageType();
         if (msg != null && msg.isUndefined()) {
           msg = null;
         }
      }
      if (msg == null && onMessage.getOperation() != null && onMessage.getOperation().getEInput() != null) {
        msg = onMessage.getOperation().getEInput().getMessage();
        if (msg != null && msg.isUndefined()) {
          msg = null;
        }
      }
      for (int x=0 ; x<correlations.getChildren().size() ; x++) {
        Correlation correlation = (Correlation)correlations.getChildren().get(x);
        
        // Check the correlationset
        CorrelationSet cSet = correlation.getSet();
        // An unresolved correlation set is reported by name and gets no alias check.
        if (cSet instanceof CorrelationSetProxy) {
          String param[] = { cSet.getName() != null ? cSet.getName() : "",
                pickName, Integer.toString(onMessageNumber)};
          _vpFactory.createProblem("Validation.BPEL2PickCorrelationSetNotFound", param, 
              correlation, "set", pickName);
        }
        else if (cSet != null) {
          // A set named twice within one onMessage is reported at its second use, and its property
          // aliases are not checked again.
          if (usedCorrelationSets.contains(cSet)) {
            // CorrelationSet is used more than once within the current onMessage.
            String param[] = { cSet.getName() != null ? cSet.getName() : "",
                  pickName, Integer.toString(onMessageNumber)};
            _vpFactory.createProblem("Validation.BPEL2PickCorrelationSetAlreadyUsed", param, 
                correlation, "set", pickName);
          }
          else {
            usedCorrelationSets.add(cSet);
          
            // Check the property alias elements from the correlationset:
            if (msg != null) {
              // Property aliases are checked only when a defined message is known, since they are
              // matched against that message.
              CorrelationSetValidationTask.checkPropertyAliases(_vpFactory, msg, correlation, cSet, pick, onMessage, onMessageNumber);
            }
          }
        }
      }
    }
    


  }

  /**
   * BPEL 2.0 basic semantical validation
   */
  private void validateBPELBasicSemanticalOnAlarm(Pick pick, OnAlarm onAlarm, int onAlarmNumber) {
    String pickName = (pick.getName() != null ? pick.getName() : "");
    
    // Unlike the extension check, no timeout is accepted here, so an alarm with neither for nor
    // until is always reported.
    if (onAlarm.getFor() == null && onAlarm.getUntil() == null) {
      // one of them must be set
      String[] param = {pickName, Integer.toString(onAlarmNumber)};
      _vpFactory.createProblem("Validation.BPEL2PickEmptyOnAlarm", param, onAlarm, null, pickName);
    }
    else if (onAlarm.getFor() != null && onAlarm.getUntil() == null){
      boolean isExpressionLanguageXPath = false;
      // An unset expression language defers the XPath decision to the process language through the
      // factory; an explicit language other than XPath is reported, so a Java expression is
      // rejected at this level.
      if (onAlarm.getFor().getExpressionLanguage() == null) {
        isExpressionLanguageXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else {
        if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(onAlarm.getFor().getExpressionLanguage())) {
          isExpressionLanguageXPath = true;
        } else {
          String[] param = { onAlarm.getFor().getExpressionLanguage(), 
                          "http://www.w3.org/TR/1999/REC-xpath-19991116", 
                          pickName, Integer.toString(onAlarmNumber)};
          _vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", param, onAlarm.getFor(), "expressionLanguage", pickName);                        
        }
      }

      if (isExpressionLanguageXPath) {
        _vpFactory.getXPathValidation().checkPickOnAlarmExpression(onAlarm.getFor(), pickName, Integer.toString(onAlarmNumber));
      }
    }
    else if (onAlarm.getUntil() != null && onAlarm.getFor() == null){
      boolean isExpressionLanguageXPath = false;
      // Same rule as for the for expression, applied to until and reported against the until
      // expression.
      if (onAlarm.getUntil().getExpressionLanguage() == null) {
        isExpressionLanguageXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
      } else {
        if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(onAlarm.getUntil().getExpressionLanguage())) {
          isExpressionLanguageXPath = true;
        } else {
          String[] param = { onAlarm.getUntil().getExpressionLanguage(), 
                          "http://www.w3.org/TR/1999/REC-xpath-19991116", 
                          pickName, Integer.toString(onAlarmNumber)};
          _vpFactory.createProblem("Validation.BPEL2WrongExprLangOnAlarmActivity", param, onAlarm.getUntil(), "expressionLanguage", pickName);
        }
      }

      if (isExpressionLanguageXPath) {
        _vpFactory.getXPathValidation().checkPickOnAlarmExpression(onAlarm.getUntil(), pickName, Integer.toString(onAlarmNumber));
      }
    }
    
    // repeatEvery is not supported for pick alarms
    if (onAlarm.getRepeatEvery() != null) {
      // repeatEvery is rejected whatever the state of for and until.
      String[] param = {pickName, Integer.toString(onAlarmNumber)};
      _vpFactory.createProblem( "Validation.BPEL2PickOnAlarmWithRepeatEvery", param, onAlarm, null, pickName);
    }

  }
  
  /**
   * Reports a problem if the mapped type definition is not resolvable.
   */
  private boolean isMappingObjectDefined(XSDTypeDefinition mappingObject, String pickName, String onMessageNumber, String numberOfParameter, Parameter parameter)
  {
    boolean result = true;
    
    // A type definition without a container is taken as unresolved: the problem names the type and
    // the parameter, and false tells the caller to skip the assignability test.
    if (mappingObject.getContainer() == null) 
    {
      result = false;
      String typeName = "";
      if (mappingObject.getName() != null) {
        typeName = mappingObject.getName();
      }
      // Unknown type definition
      String[] param = { typeName, pickName, onMessageNumber, numberOfParameter, parameter.getName() };
      _vpFactory.createProblem("Validation.BPEL2PickXSDTypeDefMONotFound", param, parameter, null, pickName);      
    }
    
    return result;
  }

  /**
   * Reports a problem if the mapped element declaration is not resolvable.
   */
  private boolean isMappingObjectDefined(XSDElementDeclaration mappingObject, String pickName, String onMessageNumber, String numberOfParameter, Parameter parameter)
  {
    boolean result = true;
    
    // An element declaration without a container is taken as unresolved, reported with its name,
    // and false tells the caller to skip the assignability test.
    if (mappingObject.getContainer() == null) 
    {
      result = false;
      String elementName = "";
      if (mappingObject.getName() != null) {
        elementName = mappingObject.getName();
      }
      // Unknown element declaration
      String[] param = { elementName, pickName, onMessageNumber, numberOfParameter, parameter.getName() };
      _vpFactory.createProblem("Validation.BPEL2PickXSDElDeclMONotFound", param, parameter, null, pickName);      
    }
    
    return result;
  }

  /**
   * Reports a problem if the parameter cannot be assigned to the variable.
   */
  private void reportParamToVarAssignmentErrors (AssignResult assignResult, BPELVariable variable, Parameter parameter, String pickName, String onMessageNumber, String numberOfParameter)
  {
    // Only a negative result from AssignValidationTask.isAssignable produces a problem; the
    // variable name falls back to an empty string.
    if (assignResult.getIsAssignable() == false) {
      String variableName = variable.getName() != null ? variable.getName() : "";
      _vpFactory.createProblem("Validation.BPEL2PickElementNotAssignable", new Object[] { parameter.getName(), variableName, pickName, onMessageNumber, numberOfParameter }, 
                               parameter, null, pickName);

    }
  }

  /**
   * This method checks recursively the container of the specified pick activity. Whenever it finds a 
   * onEvent activity, in the specified container, the method compares the operations of all onMessage
   * and onEvent activities. If both operations are referencing the same wsdl operation, a problem ID
   * will be created. The method is called by validateExecutableBPELExtensionsSemanticalPick.
   *
   * @param currentObject current containment position
   * @param pick pick activity which informations are used for PI creation
   * @param operationList all operations from the onMessage elements.
   */  
  private void checkPickContainer (EObject currentObject, Pick pick, ArrayList operationList) {
    // The walk handles one container per call and then recurses on that container's parent;
    // reaching the process ends it after the process event handlers are compared with the pick's
    // operations.
    OnEvent onEvent;
    Operation onEventOperation;
    Operation onMessageOperation;
    String scopeName = "";
    int onEventNumber = 0;
    int onMessageNumber = 0;
    
    // Switch currentObject:
    if (currentObject instanceof com.ibm.wbit.bpel.Process) {
      com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process)currentObject;
      if (process.getEventHandlers() != null) {
        if (process.getEventHandlers().getEvents() != null) {
          // Each process-level onEvent with a resolved operation is compared with every onMessage
          // operation; the first match reports a conflict on that onMessage, with both numbers
          // counted from one, and ends the whole walk.
          for (onEventNumber=0 ; onEventNumber<process.getEventHandlers().getEvents().size() ; onEventNumber++) {
            // Get current onEvent and it operation:
            onEvent = (OnEvent)process.getEventHandlers().getEvents().get(onEventNumber);
            onEventOperation = onEvent.getOperation();
            if (onEventOperation == null || onEventOperation instanceof OperationProxy) {
              // Operation null or proxy, nothing to do.
              continue;
            }
            
            // Compare operation of current onEvent and all previous onMessage elements:
            for (onMessageNumber=0 ; onMessageNumber<operationList.size() ; onMessageNumber++) {
              // Entries are null where the onMessage's operation was missing or unresolved, and
              // the index maps straight back to the onMessage in the pick.
              onMessageOperation = (Operation)operationList.get(onMessageNumber);
              if (BPELValidationUtils.areOperationsEqual(onEventOperation, onMessageOperation)) {
                String pickName = (pick.getName() != null ? pick.getName() : "");
                OnMessage onMessageActivity = null;
                if (onMessageNumber < pick.getMessages().size()) {
                  onMessageActivity = (OnMessage)pick.getMessages().get(onMessageNumber);
                }
                
                String param[] = { Integer.toString(onEventNumber+1), pickName, Integer.toString(onMessageNumber+1) };
                _vpFactory.createProblem("Validation.BPEL2PickConflictingReceiveProcessOnEvent", param, onMessageActivity, "operation", pickName);
                
                // Pick is not valid, further validation not neccessary.
                return;
              }
            }
          }
        }
      }
      
      // Process reached, further validation not neccessary.
      return;
    }
    else if (currentObject instanceof ForEach && pick.getCreateInstance() == false) {
      // A non-starting pick inside a forEach whose parallel flag is true is reported; a null flag
      // counts as not parallel, and the walk continues upward either way.
      ForEach forEach = (ForEach)currentObject;
      if (forEach.getParallel() != null) {
        if (forEach.getParallel() == true) {
          // pick must not be contained within parallel forEach
          String pickName = (pick.getName() != null ? pick.getName() : "");
          String forEachName = (forEach.getName() != null ? forEach.getName() : "");
          String param[] = { pickName, forEachName };
          _vpFactory.createProblem("Validation.BPEL2PickContainedInParallelForEach", param, pick, null, pickName);
        }
      }
    }
    else if (currentObject instanceof CompensationHandler) {
      // Skip the owner of the compensation handler
      currentObject = currentObject.eContainer();
    }
    else if (currentObject instanceof Catch || currentObject instanceof CatchAll) {
      // Skip the fault handler and its owner
      if (currentObject.eContainer().eContainer() instanceof com.ibm.wbit.bpel.Process) {
        // Further validation not neccessary.
        return;
      }
      // currentObject becomes the owner of the catch's container, and the recursive call below
      // moves past that owner, so the owner's own event handlers are not compared; a catch
      // directly under the process's handler ends the walk.
      currentObject = currentObject.eContainer().eContainer();
    }
    else if (currentObject instanceof OnEvent && pick.getCreateInstance() == false) {
      // Get current onEvent and it operation:
      OnEvent onEvent2 = (OnEvent)currentObject;
      // For a non-starting pick inside an onEvent with a resolved operation, each onMessage
      // operation that differs from it is checked, and if the onEvent's operation is one-way a
      // problem is reported per such onMessage; two differing onMessages give two problems.
      Operation onEventOperation2 = onEvent2.getOperation();
      if (onEventOperation2 != null && !(onEventOperation2 instanceof OperationProxy)) {
      
        // Compare operation of current onEvent and all previous onMessage elements:
        for (onMessageNumber=0 ; onMessageNumber<operationList.size() ; onMessageNumber++) {
          onMessageOperation = (Operation)operationList.get(onMessageNumber);
          if (BPELValidationUtils.areOperationsEqual(onEventOperation2, onMessageOperation) == false) {
            String pickName = (pick.getName() != null ? pick.getName() : "");
            
            if (BPELValidationUtils.isOneWayOperation(onEventOperation2)) {              
              // The onEvent's position is found by identity in its handler's event list and
              // counted from one; it stays 0 if not found.
              onEventNumber = 0;
              EventHandler eventHandler = (EventHandler)currentObject.eContainer();
              for (int x=0 ; x<eventHandler.getEvents().size() ; x++) {
                if (onEvent2 == eventHandler.getEvents().get(x)) {
                  onEventNumber = x+1;
                }
              }
              
              // A process-level handler and a scope-level handler use different message keys, the
              // scope one also naming the scope.
              if (eventHandler.eContainer() instanceof com.ibm.wbit.bpel.Process) {
                String[] param = { pickName, Integer.toString(onEventNumber) };
                _vpFactory.createProblem("Validation.BPEL2PickContainedInOneWayProcessOnEvent", param, pick, null, pickName);
              }
              else if (eventHandler.eContainer() instanceof Scope) {
                Scope scope = (Scope)eventHandler.eContainer();
                scopeName = (scope.getName() != null ? scope.getName() : "");
                String[] param = { pickName, Integer.toString(onEventNumber), scopeName };
                _vpFactory.createProblem("Validation.BPEL2PickContainedInOneWayScopeOnEvent", param, pick, null, pickName);
              }
            }
          }
        }
      }
    }
    else if (currentObject instanceof Scope) {
      Scope scope = (Scope)currentObject;
      if (scope.getEventHandlers() != null) {
        if (scope.getEventHandlers().getEvents() != null) {
          // Within a scope, the first conflicting pair is reported once and stopLoop ends both
          // loops, but unlike the process case the walk continues to the outer containers.
          boolean stopLoop = false;
          
          for (onEventNumber=0 ; onEventNumber<scope.getEventHandlers().getEvents().size() ; onEventNumber++) {
            // Get current onEvent and it operation:
            onEvent = (OnEvent)scope.getEventHandlers().getEvents().get(onEventNumber);
            onEventOperation = onEvent.getOperation();
            if (onEventOperation == null || onEventOperation instanceof OperationProxy) {
              // Operation null or proxy, nothing to do.
              continue;
            }
            
            // Compare operation of current onEvent and all previous onMessage elements:
            for (onMessageNumber=0 ; onMessageNumber<operationList.size() ; onMessageNumber++) {
              onMessageOperation = (Operation)operationList.get(onMessageNumber);
              if (BPELValidationUtils.areOperationsEqual(onEventOperation, onMessageOperation)) {
                String pickName = (pick.getName() != null ? pick.getName() : "");
                scopeName = (scope.getName() != null ? scope.getName() : "");
                OnMessage onMessageActivity = null;
                if (onMessageNumber < pick.getMessages().size()) {
                  onMessageActivity = (OnMessage)pick.getMessages().get(onMessageNumber);
                }
                
                String param[] = { Integer.toString(onEventNumber+1), scopeName, pickName, Integer.toString(onMessageNumber+1) };
                _vpFactory.createProblem("Validation.BPEL2PickConflictingReceiveScopeOnEvent", param, onMessageActivity, "operation", pickName);
                stopLoop = true;
                break;
              }
            }
            
            // pick is not valid, validation fails
            if (stopLoop) {
              break;
            }
          }
        }
      }
    }
    
    // Continue with the next container
    checkPickContainer(currentObject.eContainer(), pick, operationList);
  }
  
}
