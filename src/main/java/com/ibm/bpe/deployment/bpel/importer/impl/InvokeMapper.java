package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.STID;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomObjectBase;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.CustomActivityPlugin;
import com.ibm.bpe.plugins.ExtendedCustomActivityPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.plugins.TaskContext;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.wpc.Timeout;

import java.io.Serializable;
import java.util.List;

import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Fault;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

/**
 * This class contains mapping logic to transform a WTP BPEL Invoke object into
 * a BPC TOM database objects. See class comment of
 * com.ibm.bpe.deployment.bpel.importer.Importer for more details.
 *
 */
public class InvokeMapper extends AbstractMapperImpl
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n";

  /**
   * Constructor
   */
  public InvokeMapper(Tom tom, Importer importer, ProcessIDGenerator processIDGenerator)
  {
    super(tom, importer , processIDGenerator);
  }

  /**
   * Maps one WTP BPEL Invoke object 
   * to the necessary BPC TOM database objects, thereby 
   * filling the passed table of TOM database objects.
   *
   * @see AbstractMapper
   */
  public List<MappingObject> install(MappingObject toInstall) throws  ProcessDeploymentException
  {
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(toInstall);
      }

      ActivityTemplateB _assignTemplate;

      // The invoke is mapped to exactly one activity template, and which kind depends on the
      // extension elements found below: a JavaScript activity takes precedence over an unknown
      // extension, and both take precedence over a regular or delegated-task invoke.
      Assert.precondition(toInstall.getObject() instanceof Invoke,"'" + toInstall.getObject() + "' instanceof Invoke");

      Invoke _invoke = (Invoke) toInstall.getObject();
      Task _delegatedTask = null;
      AdminTask _adminTask = null;
      JavaScriptActivity _javaScriptActivity = null;
      Input _activityInputList = null;
      Output _activityOutputList = null;
      ExtensibilityElement _unknownExtension = null;


      // If the same extension type appears more than once, the last one in the list wins. Each
      // element is tested against the known types before the unknown-extension check, so a known
      // element is never treated as a custom activity.
      EList _extensibilityElements = _invoke.getEExtensibilityElements();
      //Search for JavaScript activity, admin task, delegated task, unknown extension and parameter lists in extensibilityElements of the Invoke activity 
      for (int i = 0; i < _extensibilityElements.size(); i++)
      {
        if (_extensibilityElements.get(i) instanceof JavaScriptActivity)
        {
          _javaScriptActivity = (JavaScriptActivity) _extensibilityElements.get(i);
        }
        else if (_extensibilityElements.get(i) instanceof com.ibm.wbit.bpelpp.AdminTask)
        {
          _adminTask = (com.ibm.wbit.bpelpp.AdminTask) _extensibilityElements.get(i);
        }
        else if (_extensibilityElements.get(i) instanceof Task)
        {
          _delegatedTask = (Task) _extensibilityElements.get(i);
        }
        else if (BPELPlusUtilities.isUnknownExtension((org.eclipse.wst.wsdl.ExtensibilityElement)_extensibilityElements.get(i)))
        {
          _unknownExtension = (ExtensibilityElement) _extensibilityElements.get(i);
        }
        else if (_extensibilityElements.get(i) instanceof com.ibm.wbit.bpelpp.Input)
        {
          _activityInputList = (com.ibm.wbit.bpelpp.Input) _extensibilityElements.get(i);
        }
        else if (_extensibilityElements.get(i) instanceof com.ibm.wbit.bpelpp.Output)
        {
          _activityOutputList = (com.ibm.wbit.bpelpp.Output) _extensibilityElements.get(i);
        }
      }

      // javaScriptActivity, generate an JavaSnippet Activity
      if (_javaScriptActivity != null)
      {
        _assignTemplate = tom.newActivityTemplateB(toInstall.getProcessTemplate());
        // Kind 42 marks a Java snippet activity. It gets no activity service template, so
        // handleActivityAttributes receives null for it.
        _assignTemplate.setKind(42);

        if (_adminTask != null)
        {
          TaskContext context = deployTask(_adminTask, toInstall);

          Assert.assertion(context != null, "context != null");
          TaskTemplate taskTemplate = context.getTaskTemplate();

          Assert.assertion(taskTemplate != null, "taskTemplate != null");

          // An admin task attached to an activity must deploy as task kind 106. Any other kind
          // fails the assertion, and the catch block below wraps that failure into a
          // ProcessDeploymentException.
          if (taskTemplate.getKind() == 106)
          {
            _assignTemplate.setATKTID(context.getTaskTemplate().getTKTID());
          }
          else
          {
            Assert.assertion(false, "Invalid task kind");
          }
        }
        handleActivityAttributes(toInstall, _assignTemplate, null);
        _assignTemplate.setScriptName(NamingConvention.getIdForJavaSnippet(_javaScriptActivity));

      }
      // unknownExtension, generate an CustomActivity 
      else if (_unknownExtension != null)
      {
        _assignTemplate = tom.newActivityTemplateB(toInstall.getProcessTemplate());
        // Kind 45 marks a custom activity. The plugin chosen by the extension element's namespace
        // and local name produces the serialized implementation stored on the template.
        _assignTemplate.setKind(45);

        if (_adminTask != null)
        {
          TaskContext context = deployTask(_adminTask, toInstall);

          Assert.assertion(context != null, "context != null");
          TaskTemplate taskTemplate = context.getTaskTemplate();

          Assert.assertion(taskTemplate != null, "taskTemplate != null");

          if (taskTemplate.getKind() == 106)
          {
            _assignTemplate.setATKTID(context.getTaskTemplate().getTKTID());
          }
          else
          {
            Assert.assertion(false, "Invalid task kind");
          }
        }
        handleActivityAttributes(toInstall, _assignTemplate, null);

        //currently we process unknownExtension only if it is an custom activity
        PluginFactory _pf = PluginFactory.newInstance();
        String namespaceUri = _unknownExtension.getElementType().getNamespaceURI();
        String localPart = _unknownExtension.getElementType().getLocalPart();
        CustomActivityPlugin _customActivityPlugin = (CustomActivityPlugin) _pf.newCustomActivityPlugin(namespaceUri, localPart);

        // deploy runs before the null assertion, so an extended plugin is registered with the
        // importer even when it returns no implementation and deployment then fails.
        Serializable customImplementation = _customActivityPlugin.deploy(_invoke);

        if(_customActivityPlugin instanceof ExtendedCustomActivityPlugin)
        {
          // collect deployed extendedCustomActivityPlugin
          importer.addCustomActivityPlugin(new QName(namespaceUri, localPart), (ExtendedCustomActivityPlugin)_customActivityPlugin);        
        }
      
        Assert.assertion(customImplementation != null, "customImplementation != null");

        _assignTemplate.setCustomImplementation(customImplementation);
        // The plugin class name is stored in the script name field, presumably so the
        // implementation can be matched to its plugin later.
        _assignTemplate.setScriptName(_customActivityPlugin.getClass().getName());
      }

      // otherwise, generate an Invoke Activity
      else
      {

        _assignTemplate = tom.newActivityTemplateB(toInstall.getProcessTemplate());
        // Only this branch records the template on the mapping object; the snippet and custom
        // activity branches leave it unset.
        toInstall.setTomObject(_assignTemplate);
        // Kind 43 is a delegated-task invoke and kind 21 a plain invoke.
        _assignTemplate.setKind(_delegatedTask != null ? 43 : 21);

        PartnerLink _partnerLink = _invoke.getPartnerLink();
        PortType _portType = _invoke.getPortType();
        Operation _operation = (Operation) _invoke.getOperation();

        // A delegated task may come without a port type, and in that case both the port type and
        // the operation stay as given. A plain invoke without one falls back to the partner role
        // of its partner link.
        if (_delegatedTask == null && _portType == null)
        {
          // in case of delegated task WPE does not set the port type and operation
          _portType = BPELUtilities.getPortTypeFromPartnerLinkPartnerRole(_partnerLink);
        }

        // The last argument 1 marks the forward service template; the undo service template below
        // uses 2. A delegated task is created without a partner link.
        ActivityServiceTemplateB _activityServiceTemplate = createActivityServiceTemplate(_assignTemplate, createServiceTemplate(toInstall.getProcessTemplate(), _invoke, _portType, _operation), (_delegatedTask != null) ? null : _partnerLink, _portType, _operation, 1);

        if (_delegatedTask != null)
        {

          TaskContext context = deployTask(_delegatedTask, toInstall);

          Assert.assertion(context != null, "context != null");
          TaskTemplate taskTemplate = context.getTaskTemplate();

          Assert.assertion(taskTemplate != null, "taskTemplate != null");

          // A delegated task must deploy as task kind 105, unlike admin tasks, which must be kind
          // 106.
          if (taskTemplate.getKind() == 105)
          {
            _activityServiceTemplate.setTKTID(context.getTaskTemplate().getTKTID());
          }
          else
          {
            Assert.assertion(false, "Invalid task kind");
          }
        }
        else if (_adminTask != null)
        {
          TaskContext context = deployTask(_adminTask, toInstall);

          Assert.assertion(context != null, "context != null");
          TaskTemplate taskTemplate = context.getTaskTemplate();

          Assert.assertion(taskTemplate != null, "taskTemplate != null");

          if (taskTemplate.getKind() == 106)
          {
            _assignTemplate.setATKTID(context.getTaskTemplate().getTKTID());
          }
          else
          {
            Assert.assertion(false, "Invalid task kind");
          }
        }

        Variable _invokeInputVariable = (Variable)_invoke.getInputVariable();
        // A standard input variable takes precedence over a BPELPlus input parameter list, and the
        // parameter list is used only when no variable is set. The same rule applies to the output
        // below.
        if (_invokeInputVariable != null)
        {
          // the input variable is defined in the standard invoke
          VariableTemplateB _inputVariableTemplate = toInstall.getVariableTemplate(_invokeInputVariable.getName());
          // The variable must already have been mapped into the mapping object's scope; a missing
          // template fails the assertion.
          Assert.assertion(_inputVariableTemplate != null, "inputVariableTemplate != null");
          _activityServiceTemplate.setInputCTID(_inputVariableTemplate.getCTID());
        }
        else if (_activityInputList != null)
        {
          // WPE BPELPlus invoke activity parameter list as input variable
          createInputDerivedVariable(toInstall, _assignTemplate, _activityInputList, _activityServiceTemplate, _operation);
        }

        Variable _invokeOutputVariable = (Variable) _invoke.getOutputVariable();
        if (_invokeOutputVariable != null)
        {
          // the output variable is defined in the standard invoke
          VariableTemplateB _outputVariableTemplate = toInstall.getVariableTemplate(_invokeOutputVariable.getName());
          Assert.assertion(_outputVariableTemplate != null, "outputVariableTemplate != null");
          _activityServiceTemplate.setOutputCTID(_outputVariableTemplate.getCTID());
        }
        else if (_activityOutputList != null)
        {

          // WPE BPELPlus invoke activity parameter list as output variable
          createOutputDerivedVariable(toInstall, _assignTemplate, _activityOutputList, _activityServiceTemplate, _operation);
        }

        // Create activity fault templates for 'throw from operation type' faults
        EList _operationFaultList = _operation.getEFaults();

        for (int i = 0; i < _operationFaultList.size(); i++)
        {
          Fault _operationFault = (Fault) _operationFaultList.get(i);

          createActivityFaultTemplate(toInstall.getProcessTemplate(),
            _assignTemplate,
            _portType,
            _operation,
            _operationFault);
        }

        // Handle the common activity attributes
        handleActivityAttributes(toInstall, _assignTemplate, _activityServiceTemplate);

        Undo _undoExtension;
        // handling of expiration and undo
        for (int i = 0; i < _extensibilityElements.size(); i++)
        {
          ExtensibilityElement _extensibilityElement = (ExtensibilityElement) _extensibilityElements.get(i);

          if (_extensibilityElement instanceof Expiration)
          {
            Expiration _expiration = (Expiration) _extensibilityElement;
            AlarmTemplateB _acm = tom.newAlarmTemplateB(_assignTemplate);

            if (_expiration.getForExpression() != null)
            {
              Expression _forExpression = _expiration.getForExpression();

              // An expression without its own language inherits the importer's default language.
              // An unrecognized language leaves the alarm template without a kind.
              String _expressionLanguage = (_forExpression.getExpressionLanguage() != null) ? _forExpression.getExpressionLanguage() : importer.getExpressionLanguage();

              if (isValidExpressionLanguageXPath(_expressionLanguage))
              {
                // For a "for" duration, kind 1 is an XPath duration and kind 4 a Java duration.
                // For an "until" deadline, kind 2 is XPath and kind 3 Java. Kind 5 is a timeout
                // with calendar data.
                _acm.setKind(1);
                _acm.setExpression((String) _forExpression.getBody());
                _acm.setExpressionMap((Serializable) importer.getPrefix2NamespaceMap(_forExpression, (String) _forExpression.getBody()));
              }
              else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(_expressionLanguage))
              {
                _acm.setKind(4);
                _acm.setExpressionName(NamingConvention.getIdForDuration(_forExpression));
              }
            }
            else if (_expiration.getUntilExpression() != null)
            {
              Expression _untilExpression = _expiration.getUntilExpression();

              String _expressionLanguage = (_untilExpression.getExpressionLanguage() != null) ? _untilExpression.getExpressionLanguage() : importer.getExpressionLanguage();

              if (isValidExpressionLanguageXPath(_expressionLanguage))
              {
                _acm.setKind(2);
                _acm.setExpression((String) _untilExpression.getBody());
                _acm.setExpressionMap((Serializable) importer.getPrefix2NamespaceMap(_untilExpression, (String) _untilExpression.getBody()));
              }
              else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(_expressionLanguage))
              {
                _acm.setKind(3);
                _acm.setExpressionName(NamingConvention.getIdForDeadline(_untilExpression));
              }
            }
            else if (_expiration.getTimeout() != null)
            {
              Timeout _timeout = _expiration.getTimeout();

              _acm.setKind(5);
              _acm.setDuration(_timeout.getDuration());
              _acm.setCalendar(_timeout.getCalendar());
              _acm.setCalendarJndiName(_timeout.getCalendarJNDIName());
            }
            else
            {
              Assert.assertion(false, "Invalid branch");
            }
          }
          else if (_delegatedTask == null
            && _extensibilityElement instanceof Undo
            && toInstall.getProcessTemplate().getExecutionMode() == 1)
          {
            _undoExtension = (Undo) _extensibilityElement;

            // take the transactional setting of the undo extension if it is set explicitly
            if (_undoExtension.isSetDoActionIsTransacted())
            {
              _assignTemplate.setIsTransactional(_undoExtension.isDoActionIsTransacted());
            }

            PartnerLink _undoPartnerLink = (PartnerLink) _undoExtension.getPartnerLink();
            PortType _undoPortType = (PortType) _undoExtension.getPortType();
            Operation _undoOperation = (Operation) _undoExtension.getOperation();

            if (_undoPortType == null)
            {
              // no port type set, derive it from the partner link of the undo, else of the invoke
              _undoPortType = BPELUtilities.getPortTypeFromPartnerLinkPartnerRole(_undoPartnerLink != null ? _undoPartnerLink : _partnerLink);
            }

            ActivityServiceTemplateB _undoActivityServiceTemplate = createActivityServiceTemplate(_assignTemplate, createServiceTemplate(toInstall.getProcessTemplate(), _invoke, _undoPortType, _undoOperation), _undoPartnerLink, _undoPortType, _undoOperation, 2);

            Variable _undoVariable = (Variable) _undoExtension.getInputVariable();
            if (_undoVariable != null)
            {
              // the undo input variable is defined in the standard undo
              VariableTemplateB _undoVariableTemplate = toInstall.getVariableTemplate(_undoVariable.getName());
              Assert.assertion(_undoVariableTemplate != null, "undoVariableTemplate != null");
              _undoActivityServiceTemplate.setInputCTID(_undoVariableTemplate.getCTID());
            }
            else
            {
              // The derived input variable is created once for the whole undo input, and only
              // when the undo input has parameters.
              if (_undoExtension.getInput() != null
                && _undoExtension.getInput().getParameter() != null)
              {
                // WPE BPELPlus invoke activity parameter list as input variable
                if (_undoExtension.getInput().getParameter().size() > 0)
                {
                  Assert.assertion((_undoExtension.getInput() instanceof com.ibm.wbit.bpelpp.Input), "undo.getInput() instanceof Input");
                  createInputDerivedVariable(toInstall, _assignTemplate, (com.ibm.wbit.bpelpp.Input) _undoExtension.getInput(), _undoActivityServiceTemplate, _undoOperation);
                }
              }
              else
              {
                // Without an input variable or parameters, the undo message type comes from the
                // undo operation's input message; the undo operation must therefore be set.
                DeployedSDOMessageType _deployedSdoMsgType = DeployedSDOMessageType.createFromMessage(_undoOperation.getEInput().getMessage());
                Assert.assertion(_deployedSdoMsgType != null, " undoMessageTemplate != null ");
                _undoActivityServiceTemplate.setUndoMsgTemplate(_deployedSdoMsgType);
              }
            }
          }

        }
      }
      // The invoke is registered for compensation only inside a scope and only when it has a name.
      // Registering it and then completing the compensate activities lets activities mapped
      // earlier, which refer to this invoke by name, be linked.
      if (toInstall.getScopeTemplateSTID() != null && _invoke.getName() != null)
      {
        // register invoke activities that are enclosed in a compensable scope
        importer.addInvokeActivity(getParentCompensationScopeSTID(toInstall),
          _assignTemplate.getATID(), _invoke.getName());
        // complete the start activities for the compensate activities
        // that are already in place
        importer.completeCompensateActivities(getParentCompensationScopeSTID(toInstall),
          _assignTemplate.getATID(), _invoke.getName());
      }

      if (toInstall.getAffiliation() == AffiliationEnum.PATH_FAULT)
      {
        // If the invoke is first or only activity of fault handler 
        // the implementationATID of the fault handler template has to be set:
        FaultHandlerTemplateB faultHandlerTemplate = toInstall.getFaultHandlerTemplate();
        if (faultHandlerTemplate != null)
        {
          // Only the first activity mapped into the fault handler becomes its implementation;
          // later ones leave the ATID as it is.
          if (faultHandlerTemplate.getImplementationATID() == null)
          {
            // the activity template associated with the current activity has to be set:
            faultHandlerTemplate.setImplementationATID(_assignTemplate.getATID());
          }
        }
      }
      
      if (toInstall.getAffiliation() == AffiliationEnum.PATH_COMPENSATION)
      {
        // If the invoke is first or only activity of handler activity 
        // the invoke activity templates have to be adjusted:
        ScopeTemplateB _enclosingScopeTemplate = toInstall.getCompensationHandlerScopeTemplate();

        if (_enclosingScopeTemplate != null)
        {
          if (_enclosingScopeTemplate.getCompHandlerATID() == null)
          {
            // the activity template associated with the current activity has to be set:
            _enclosingScopeTemplate.setCompHandlerATID(_assignTemplate.getATID());
          }
        }
      }
      
      // if it is an event handler path 
      EventHandlerTemplateB _eventHandler;
      // Every activity in an event handler path records the handler, but only the first one
      // becomes its implementation and is flagged as the end activity.
      if ((_eventHandler = toInstall.getEventHandlerTemplate()) != null)
      {
        _assignTemplate.setImplementsEHTID(_eventHandler.getEHTID());
        
        if (toInstall.isFirstActivityInEventHandler())
        {
          // is the first activity, needed for dependencies and to know the AT which will implement 
          _assignTemplate.setIsEventHandlerEndActivity(true);  
          // store implementation ATID in event handler
          _eventHandler.setImplATID(_assignTemplate.getATID());
        }
      }
      // No follow-up mapping objects are produced.
      return null;
    }
    catch (Exception th)
    {
      throw new ProcessDeploymentException(th);
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * Helper method to return the STID of the parent compensable scope of the activity represented by the passed MappingObject
   * @param mo the MappingObject representing the activity for which the parent scope STID is looked up 
   * @return STID of parent compensable scope or null if not existing
   */
  protected static STID getParentCompensationScopeSTID(MappingObject mo)
  {
    // The recursion returns null at the root when no enclosing scope is compensable. When the
    // parent is a Scope, its TOM object is expected to be a
    // ScopeTemplateB.
    if (mo != null)
    {
      MappingObject parent = mo.getParent();
      if (parent == null)
      {
        return null;
      }
      TomObjectBase tom = parent.getTomObject();
      if (parent.getObject() instanceof Scope && ((ScopeTemplateB) tom).getIsCompensable())
      {
        return ((ScopeTemplateB) tom).getSTID();
      }

      return getParentCompensationScopeSTID(parent);
    }
    return null;
  }
}
