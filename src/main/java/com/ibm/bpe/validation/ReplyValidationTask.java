/*
 * Runs the reply-activity checks for one process and records every finding through the shared
 * problem factory. validateBPEL builds a task holding the factory and the kind value, and validate
 * picks which layers run for each reply the factory lists. The extension layers wrap the pure
 * layers, and the pure layers wrap the basic checks. Syntactic checks cover missing references.
 * Semantic checks resolve the partner link, port type, operation, fault, variable and
 * correlations, and the extension layer adds checks on the parameters of an Input element. Nothing
 * is returned; all results go out as createProblem calls.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.CorrelationSetProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.Parameter;

import java.util.HashSet;

import javax.wsdl.Fault;
import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;

/**
 * This class implements a validation task for the BPEL reply activity, which is responsible for validating the
 * activity against pure BPEL and the BPEL4BPM extensions.
 */
public final class ReplyValidationTask
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Widgets 2004, 2006.\n\n";

  /**
   * Supplies the list of reply activities and collects each reported problem, plus the correlation
   * sets a reply uses.
   */
  private BPELValidationProblemFactory _vpFactory;

  /**
   * Selects the checks: 0 runs extension syntactic and semantic checks, 1 runs only extension
   * semantic checks, and 2 runs pure syntactic and semantic checks; any other value validates
   * nothing.
   */
  private int               _kind;

  /**
   * Only validateBPEL creates instances, one per call, so the fields are fixed for a whole run.
   */
  private ReplyValidationTask(BPELValidationProblemFactory vpFactory, int kind)
  {
    _vpFactory = vpFactory;
    _kind = kind;
  }

  /**
   * Validate all reply activities within one bpel process.
   * @param vpFactory A class that stores all information relevant for the validation
   * @param kind Specifies the BPEL dialect and whether syntactic checks are performed, too.
   */
  public static void validateBPEL(BPELValidationProblemFactory vpFactory,
                                  int kind)
  {
    // The finally block pairs the trace exit with the entry even when a check throws.
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(new Integer(kind));
      }
      ReplyValidationTask task = new ReplyValidationTask(vpFactory,
                                                         kind);
      task.validate();
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  private void validate()
  {
    // The reply list is fetched again from the factory on each iteration, and each element is cast
    // to Reply, so the list must hold only Reply objects.
    if (_kind == 0)
    {
      for (int i = 0; i < _vpFactory.getAllReplyActivities().size(); ++i)
      {
        Reply reply = (Reply) _vpFactory.getAllReplyActivities().get(i);
        validateExecutableBPELExtensionsSyntactical(reply);
        // Passing true makes the variable mandatory unless the reply carries an Input element; the
        // semantic method decides which applies.
        validateExecutableBPELExtensionsSemantical(reply, true);
      }
    } else
    {
      if (_kind == 1)
      {
        for (int i = 0; i < _vpFactory.getAllReplyActivities().size(); ++i)
        {
          Reply reply = (Reply) _vpFactory.getAllReplyActivities().get(i);
          validateExecutableBPELExtensionsSemantical(reply, true);
        }
      } else
      {
        if (_kind == 2)
        {
          for (int i = 0; i < _vpFactory.getAllReplyActivities().size(); ++i)
          {
            Reply reply = (Reply) _vpFactory.getAllReplyActivities().get(i);
            // Pure BPEL has no Input extension, so the pure semantic call with true always
            // requires a variable.
            validateExecutableBPELPureSyntactical(reply);
            validateExecutableBPELPureSemantical(reply, true);
          }
        }
      }	
    }
  }

  /**
   * The basic partner link and operation checks run first. Then each parameter of every Input
   * extensibility element is checked for a variable. The reported position is 1-based: a missing
   * variable on the third parameter is reported as "3".
   */
  private void validateExecutableBPELExtensionsSyntactical(Reply reply)
  {
    validateExecutableBPELPureSyntactical(reply);
    // BPEL4BPM input parameters extension
    EList extensibilityElements = reply.getEExtensibilityElements();
    for (int x = 0; x < extensibilityElements.size(); x++)
    {
      if (extensibilityElements.get(x) instanceof Input)
      {
        Input input = (Input) extensibilityElements.get(x);
        if (input.getParameter() != null)
        {
          for (int i = 0; i < input.getParameter().size(); i++)
          {
            Parameter parameter = (Parameter) input.getParameter().get(i);
            if (parameter.getVariable() == null)
            {
              // Empty strings replace null names so the message arguments and the reference name
              // are never null.
              String aName = "";
              if (reply.getName() != null)
              {
                aName = reply.getName();
              }
              _vpFactory.createProblem("Validation.BPEL2ParameterVariableNotSet", 
                                       new Object[] { aName,
                                                     Integer.toString(i + 1),
                                                     parameter.getName() != null ? parameter.getName() : "" }, 
                                        parameter, "variable", aName);
            }
          }
        }
      }
    }
  }

  /**
   * The flag controls two things: whether the basic check demands a variable, and whether the
   * Input rules run. In this class it is always true, so the variable is demanded exactly when no
   * Input element exists.
   */
  private void validateExecutableBPELExtensionsSemantical(Reply reply,
                                                          boolean checExistenceOfVariable)
  {
    // input tag or combination of operation/fault name or variable handling
    Input input = BPELValidationUtils.getInput(reply);
    // With an Input present, the parameters carry the reply data, so the basic check is told to
    // skip the missing-variable test.
    if (checExistenceOfVariable && input == null)
    {
      validateExecutableBPELPureSemantical(reply, true);
    } else
    {
      validateExecutableBPELPureSemantical(reply, false);
    }
    Variable variable = reply.getVariable();
    Message message = null;
    // Setting both a variable and an Input is reported as a conflict, and then the parameters are
    // not checked at all.
    if (checExistenceOfVariable && input != null)
    {
      if (variable != null)
      {
        _vpFactory.createProblem("Validation.BPEL2ReplyVariableAndInput", new Object[] { reply.getName() != null ? reply.getName() : "",
                                                                                        variable.getName() != null ? variable.getName() : "" },
                                 reply, "variable", reply.getName() != null ? reply.getName() : "");
      } else
      {
        if (input.getParameter() != null)
        {
          Operation operation = reply.getOperation();
          // Without a fault name, the parameters are checked against the operation's output
          // message, but only if that message exists and is defined; otherwise nothing is reported
          // here, because the basic checks already cover those cases.
          if (reply.getFaultName() == null && operation != null)
          {
            if (operation.getEOutput() != null && operation.getEOutput().getMessage() != null && !operation.getEOutput().getMessage().isUndefined())
            {
              message = operation.getEOutput().getMessage();
              BPELValidationUtils.checkParameterList(input.getParameter(), _vpFactory, reply, message, 1);
            }
          } else if (reply.getFaultName() != null) {
            if (operation != null)
            {
              if (operation.getEnclosingDefinition() != null)
              {
                // The fault name's namespace must equal the target namespace of the operation's
                // defining document, or both must be null. On a mismatch the parameters are
                // silently left unchecked.
                if ((operation.getEnclosingDefinition().getTargetNamespace() != null && operation.getEnclosingDefinition().getTargetNamespace().equals(reply.getFaultName().getNamespaceURI())) || 
                    (operation.getEnclosingDefinition().getTargetNamespace() == null && reply.getFaultName().getNamespaceURI() == null))
                {
                  // The fault is looked up by local part only, because the namespace was already
                  // matched above.
                  Fault fault = operation.getFault(reply.getFaultName().getLocalPart());
                  if (fault != null)
                  {
                    if (fault.getMessage() != null && !fault.getMessage().isUndefined())
                    {
                      message = fault.getMessage();
                      BPELValidationUtils.checkParameterList(input.getParameter(), _vpFactory, reply, message, true, 1);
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

  /**
   * This thin delegation lets the extension and pure paths share the same basic syntactic checks.
   */
  private void validateExecutableBPELPureSyntactical(Reply reply)
  {
    validateBPELBasicSyntactical(reply);
  }

  /**
   * The flag passes through unchanged, so the caller decides whether the variable is mandatory.
   */
  private void validateExecutableBPELPureSemantical(Reply reply,
                                                    boolean checkVariable)
  {
    validateBPELBasicSemantical(reply, checkVariable);
  }

  /**
   * The two checks are independent, so a reply lacking both a partner link and an operation gets
   * two problems.
   */
  private void validateBPELBasicSyntactical(Reply reply)
  {
    // partnerLink
    if (reply.getPartnerLink() == null)
    {
      _vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotSet", 
                               new Object[] { reply.getName() != null ? reply.getName() : "" },
                               reply, "partnerLink", reply.getName() != null ? reply.getName() : "");
    }
    // operation
    if (reply.getOperation() == null)
    {
      _vpFactory.createProblem("Validation.BPEL2ActivityOperationNotSet", 
                               new Object[] { reply.getName() != null ? reply.getName() : "" },
                               reply, "operation", reply.getName() != null ? reply.getName() : "");
    }
  }

  /**
   * The checks cascade: partner link, then port type, then operation with either its output or the
   * named fault, then the variable, then correlations. A proxy at any level is reported as not
   * found, and the checks that depend on it are skipped. The variable and correlation checks run
   * regardless of the earlier outcomes.
   */
  private void validateBPELBasicSemantical(Reply reply,
                                           boolean checkVariable)
  {
    String refName = reply.getName() != null ? reply.getName() : "";
    PartnerLink partnerLink = reply.getPartnerLink();
    PortType portType = reply.getPortType();
    Operation operation = reply.getOperation();
    Variable variable = reply.getVariable();

    if (partnerLink instanceof PartnerLinkProxy)
    {
      _vpFactory.createProblem("Validation.BPEL2PartnerLinkNotFound", new Object[] { partnerLink.getName() != null ? partnerLink.getName() : "",
                                                                                    refName }, reply,
                                                                                    "partnerLink", refName);
    } else
    {
      if (partnerLink != null)
      {
        // myRole
        if (partnerLink.getMyRole() == null)
        {
          _vpFactory.createProblem("Validation.BPEL2PartnerLinkWithoutMyRole", new Object[] { partnerLink.getName() != null ? partnerLink.getName() : "", refName }, reply,
                                   "partnerLink", refName);
        }
        // portType
        if (portType instanceof PortTypeProxy)
        {
          String pLinkTypename = "";
          if (portType.getQName() != null && portType.getQName().getLocalPart() != null)
          {
            pLinkTypename = portType.getQName().getLocalPart();
          }
          
          _vpFactory.createProblem("Validation.BPEL2PortTypeNotFound", new Object[] { pLinkTypename, refName }, reply,
                                   "portType", refName);
        } else
        {
          // The reply's port type is compared by QName with the port type of myRole, but only when
          // the role is resolved and its port type reference yields a PortType object.
          if (portType != null && partnerLink.getMyRole() != null)
          {
            if (!(partnerLink.getMyRole() instanceof RoleProxy))
            {
              if (partnerLink.getMyRole().getPortType() != null && partnerLink.getMyRole().getPortType().getName() != null)
              {
                if (partnerLink.getMyRole().getPortType().getName() instanceof PortType)
                {
                  PortType role_portType = (PortType) partnerLink.getMyRole().getPortType().getName();
                  if (!portType.getQName().equals(role_portType.getQName()))
                  {
                    String pLinkTypename = "";
                    if (partnerLink.getPartnerLinkType().getName() != null)
                    {
                      pLinkTypename = partnerLink.getPartnerLinkType().getName();
                    }
                    _vpFactory.createProblem("Validation.BPEL2PortTypeNotEqual", new Object[] { refName, 
                                                                                               partnerLink.getMyRole().getName() != null ? partnerLink.getMyRole().getName() : "",
                                                                                               partnerLink.getName() != null ? partnerLink.getName() : "",
                                                                                               pLinkTypename }, reply, "portType", refName);
                  }
                }
              }
            }
          }
        }
        // A null port type still reaches the operation checks; only a proxy port type blocks them.
        if (!(portType instanceof PortTypeProxy))
        {
          // operation
          if (operation instanceof OperationProxy)
          {
            _vpFactory.createProblem("Validation.BPEL2OperationNotFound", new Object[] { operation.getName() != null ? operation.getName() : "",
                                                                                       refName }, reply, "operation",
                                     refName);
          } else
          {
            if (operation != null)
            {
              QName faultName = reply.getFaultName();
              // Without a fault name, the reply sends the operation's output. The output must
              // exist, must name a message, and that message must be defined.
              if (faultName == null)
              {
                if (operation.getEOutput() == null)
                {
                  _vpFactory.createProblem("Validation.BPEL2NoOutputAtOperation", new Object[] { operation.getName() != null ? operation.getName() : "", 
                                                                                              refName }, reply, "operation", refName);
                } else
                {
                  if (operation.getEOutput().getMessage() == null)
                  {
                    _vpFactory.createProblem("Validation.BPEL2NotSetOperationOutputMessage", new Object[] { operation.getName() != null ? operation.getName() : "", 
                                                                                                         refName }, reply, "operation", refName);
                  } else
                  {
                    if (operation.getEOutput().getMessage().isUndefined())
                    {
                      // An undefined message without a QName counts as not set. One with a QName
                      // is reported as undefined, using its local part, or an empty string when
                      // that is null.
                      if (operation.getEOutput().getMessage().getQName() == null)
                      {
                        _vpFactory.createProblem("Validation.BPEL2NotSetOperationOutputMessage", new Object[] { operation.getName() != null ? operation.getName() : "", 
                                                                                                             refName }, reply, "operation", refName);
                      } else
                      {
                        String msgQName = "";
                        if (operation.getEOutput().getMessage().getQName().getLocalPart() != null)
                        {
                          msgQName = operation.getEOutput().getMessage().getQName().getLocalPart();
                        }
                        _vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", new Object[] { msgQName,
                                                                                                          operation.getName() != null ? operation.getName() : "", 
                                                                                                          refName }, reply, "operation", refName);
                      }
                    } else
                    {
                      // message type of variable and of operation output match?
                      if (variable != null)
                      {
                        // The message types are compared only when the variable is resolved, is a
                        // BPELVariable, and has a non-proxy message type, so unresolved or
                        // non-message variables never produce a mismatch here. This problem names
                        // no feature, unlike the others.
                        if (!variable.eIsProxy())
                        {
                          if (variable instanceof BPELVariable)
                          {
                            if (((BPELVariable) variable).getMessageType() != null)
                            {
                              if (!(((BPELVariable) variable).getMessageType() instanceof MessageProxy))
                              {
                                if (!((BPELVariable) variable).getMessageType().getQName().equals(operation.getEOutput().getMessage().getQName()))
                                {
                                  _vpFactory.createProblem("Validation.BPEL2OutputMessageTypeNotEqual", new Object[] { variable.getName() != null ? variable.getName() : "",
                                                                                                                      operation.getName() != null ? operation.getName() : "",
                                                                                                                      refName }, reply, null, refName);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              } else
              {
                // The fault name's namespace must equal the port type's namespace, or the fault is
                // reported as not found without any lookup.
                if (portType != null && portType.getQName() != null
                    && !portType.getQName().getNamespaceURI().equals(faultName.getNamespaceURI()))
                {
                  _vpFactory.createProblem("Validation.BPEL2FaultNameNotFound", new Object[] { faultName.getLocalPart() != null ? faultName.getLocalPart() : "", 
                                                                                              operation.getName() != null ? operation.getName() : "", 
                                                                                              refName }, reply, "faultName", refName);
                } else
                {
                  // The lookup uses only the local part. A missing fault is reported with the same
                  // key as the namespace mismatch above.
                  Fault fault = operation.getFault(faultName.getLocalPart());
                  if (fault == null)
                  {
                    _vpFactory.createProblem("Validation.BPEL2FaultNameNotFound", new Object[] { faultName.getLocalPart() != null ? faultName.getLocalPart() : "", 
                                                                                                operation.getName() != null ? operation.getName() : "", 
                                                                                                refName }, reply, "faultName", refName);
                  } else
                  {
                    if (fault.getMessage() == null)
                    {
                      _vpFactory.createProblem("Validation.BPEL2NotSetOperationFaultMessage", new Object[] { operation.getName() != null ? operation.getName() : "", 
                                                                                                            refName }, reply, "operation", refName);
                    } else
                    {
                      // This mirrors the output-message handling: a fault message without a QName
                      // counts as not set, and one with a QName counts as undefined.
                      if (fault.getMessage().isUndefined())
                      {
                        if (fault.getMessage().getQName() == null)
                        {
                          _vpFactory.createProblem("Validation.BPEL2NotSetOperationFaultMessage", new Object[] { operation.getName() != null ? operation.getName() : "", 
                                                                                                                 refName }, reply, "operation", refName);
                        } else
                        {
                          String msgQName = "";
                          if (fault.getMessage().getQName().getLocalPart() != null)
                          {
                            msgQName = fault.getMessage().getQName().getLocalPart();
                          }
                          _vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", new Object[] { msgQName, 
                                                                                                             operation.getName() != null ? operation.getName() : "", 
                                                                                                             refName }, reply, "operation", refName);
                        }
                      } else
                      {
                        // message type of variable and of operation fault match?
                        if (variable != null)
                        {
                          // Same guarded QName comparison as for the output, but against the
                          // fault's message and reported with the fault's name.
                          if (!variable.eIsProxy())
                          {
                            if (variable instanceof BPELVariable)
                            {
                              if (((BPELVariable) variable).getMessageType() != null)
                              {
                                if (!(((BPELVariable) variable).getMessageType() instanceof MessageProxy))
                                {
                                  if (!((BPELVariable) variable).getMessageType().getQName().equals(fault.getMessage().getQName()))
                                  {
                                    _vpFactory.createProblem("Validation.BPEL2FaultMessageTypeNotEqual", new Object[] { variable.getName() != null ? variable.getName() : "", 
                                                                                                                        fault.getName() != null ? fault.getName() : "", 
                                                                                                                        operation.getName() != null ? operation.getName() : "", 
                                                                                                                        refName }, reply, "operation", refName);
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
      }
    }

    // variable
    if (checkVariable)
    {
      // Only reached when the caller requires a variable. The variable is then checked for being
      // missing, for being an unresolved proxy, or for being typed by an XSD type or element
      // instead of a message type.
      if (variable == null)
      {
        _vpFactory.createProblem("Validation.BPEL2VariableMissing", new Object[] { refName }, reply, "variable", refName);
      } else
      {
        if (variable instanceof BPELVariableProxy)
        {
          _vpFactory.createProblem("Validation.BPEL2VariableNotFound", new Object[] { variable.getName() != null ? variable.getName() : "", 
                                                                                    refName }, reply, "variable", refName);
        } else
        {
          if (variable instanceof BPELVariable)
          {
            BPELVariable bpelVar = (BPELVariable) variable;
            if (bpelVar.getMessageType() == null)
            {
              // A BPELVariable with no message type, no type and no element is not reported here.
              if ((bpelVar.getType() != null) || (bpelVar.getXSDElement() != null))
              {
                // only messageType based variables are allowed
                _vpFactory.createProblem("Validation.BPEL2MessageTypedVariableMustBeUsed", new Object[] { reply.getName() != null ? reply.getName() : "",
                                                                                                         variable.getName() != null ? variable.getName() : "" },
                                          reply, "variable", reply.getName() != null ? reply.getName() : "");
              }
            }
          }
        }
      }
    }

    // correlations
    Correlations correlations = reply.getCorrelations();
    // The used sets are registered with the factory before checking, whatever problems follow.
    if (correlations != null && correlations.getChildren() != null)
    {
      _vpFactory.fillUsedCorrelationSets(correlations.getChildren());

      // store reference variable type for correlation set validation
      Message message = null;
      // The message for the property alias checks comes from the variable's message type when it
      // is resolved and defined. Otherwise it falls back to the operation's output message. If
      // neither applies, the message stays null and the alias checks are skipped.
      if (reply.getVariable() != null)
      {
        if (!reply.getVariable().eIsProxy())
        {
          if (reply.getVariable() instanceof BPELVariable)
          {
            message = ((BPELVariable) reply.getVariable()).getMessageType();
            if (message != null)
            {
              if (message.isUndefined())
              {
                message = null;
              }
            }
          }
        }
      }
      if (message == null)
      {
        if (reply.getOperation() != null)
        {
          if (reply.getOperation().getEOutput() != null)
          {
            message = reply.getOperation().getEOutput().getMessage();
            if (message != null)
            {
              if (message.isUndefined())
              {
                message = null;
              }
            }
          }
        }
      }

      // This set detects repeats within this reply only. For correlations naming sets A, B, A, the
      // third is reported as already used and gets no alias check.
      HashSet usedCorrelationSets = new HashSet();
      for (int x = 0; x < correlations.getChildren().size(); x++)
      {
        Correlation correlation = (Correlation) correlations.getChildren().get(x);
        CorrelationSet cSet = correlation.getSet();
        // A proxy set is reported as not found; a null set is passed over without a problem.
        if (cSet instanceof CorrelationSetProxy)
        {
          _vpFactory.createProblem("Validation.BPEL2CorrelationSetNotFound", new Object[] { cSet.getName() != null ? cSet.getName() : "", 
                                                                                          refName }, correlation, "set", refName);
        } else
        {
          if (cSet != null)
          {
            if (usedCorrelationSets.contains(cSet))
            {
              _vpFactory.createProblem("Validation.BPEL2CorrelationSetAlreadyUsed", new Object[] { cSet.getName() != null ? cSet.getName() : "", 
                                                                                                  refName }, correlation, "set", refName);
            } else
            {
              usedCorrelationSets.add(cSet);
              if (message != null)
              {
                CorrelationSetValidationTask.checkPropertyAliases(_vpFactory, message, correlation, cSet, reply);
              }
            }
          }
        }
      }
    }
  }
}
