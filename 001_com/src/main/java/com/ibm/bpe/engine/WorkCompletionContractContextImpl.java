package com.ibm.bpe.engine;

import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CustomExtTemplateB;
import com.ibm.bpe.database.CustomStmtInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessInstanceInternalImpl;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.plugins.WorkCompletionContractContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.Type;

import java.io.Serializable;
import java.util.List;

/**
 * Context implementation for information requests of the work completion contract 
 * plugins.
 */
public class WorkCompletionContractContextImpl 
     implements WorkCompletionContractContext {

  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2004, 2009." +
      "\n\n";

  /////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////// Member Variables ////
  /////////////////////////////////////////////////////////////////////////////
  
  /**
   * The process instance under which the plugin is called.
   */
  protected ProcessInstanceB _process;
  
  /**
   * The activity template that triggered the plugin.
   */
  protected ActivityTemplateB _startActivityTemplate;
  
  /**
   * The engine navigation context.
   */
  private EngineNavigationContext _engine;
  
  /////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////// Constructors ////
  /////////////////////////////////////////////////////////////////////////////
  
  /**
   * Constructor for instances of this class.
   * 
   * @param process The process instance under which the plugin is called.
   * @param startActivityTemplate The activity template that triggered the plugin.
   * @param engine The engine navigation context.
   */
  WorkCompletionContractContextImpl(ProcessInstanceB process,
                                    ActivityTemplateB startActivityTemplate,
                                    EngineNavigationContext engine) {
    // All three references are required, because every accessor below dereferences them without
    // checking.
    Assert.assertion(process != null, "process != null"); //$NON-NLS-1$
    Assert.assertion(startActivityTemplate != null, "startActivityTemplate != null"); //$NON-NLS-1$
    Assert.assertion(engine != null, "engine != null"); //$NON-NLS-1$
    _process = process;
    _startActivityTemplate = startActivityTemplate;
    _engine = engine;
  }
  
  /////////////////////////////////////////////////////////////////////////////
  ////////////////////////////////////////// Implement Interface Functions ////
  /////////////////////////////////////////////////////////////////////////////
  
  /**
   * Returns a unique identification of the active process instance in which 
   * the activity was set to state running.
   */
  public String getProcessInstanceId() {
    return _process.getPIID().toString();
  }
  
  /**
   * Returns the data of the process instance under which the plugin is called.
   */  
  public ProcessInstanceData getProcessInstance() {
    // The process data is wrapped in a new ProcessInstanceInternalImpl on every call, with the
    // flag false.
    return new ProcessInstanceInternalImpl(_process, false);
  }
  
  /**
   * Returns the value of the process instance variable given by variableName.
   * 
   * @param variableName
   *          The name of the process instance variable for which the data should be returned.
   * @param isSystemVariable
   *          The indicator whether the variable with identifier variableName is
   *          a system variable.
   * @return The data that is an instance of the variable type.
   * @throws StandardFaultException
   */
  public Serializable getVariable(String variableName, boolean isSystemVariable)
    throws StandardFaultException {
    // A null name gets the same selectionFailure fault as an unknown variable, so callers see one
    // error for both cases.
    if (variableName == null) {
      throw StandardFaultException.create("selectionFailure",
                                          new Object[] { variableName },
                                          new EngineVariableDoesNotExistException(new Object[] { variableName }));
    }      
    
    Tom tom = _engine.getTom();
    ScopedVariableInstanceB scopedVarInst = null;
    // The variable is resolved from the scope of the start activity, with no activity instance or
    // scope instance given.
    try {
      scopedVarInst = 
        BpelVariableHandler.getScopedVariableInstanceB(_process.getPIID(),
                                                       null,
                                                       null,
                                                       _startActivityTemplate,
                                                       variableName,
                                                       isSystemVariable,
                                                       tom);
      // A null lookup result and an EngineVariableDoesNotExistException both end as
      // selectionFailure. Only the exception case keeps the original cause.
      if (scopedVarInst == null) {
        throw StandardFaultException.create("selectionFailure",
                                            new Object[] { variableName },
                                            new EngineVariableDoesNotExistException(new Object[] { variableName }));
      }
    } 
    catch (EngineVariableDoesNotExistException e) {
      throw StandardFaultException.create("selectionFailure",
                                          new Object[] { variableName },
                                          e);
    }
    
    return scopedVarInst.getData();
  }

  /**
   * Sets the value of the process instance variable given by variableName.
   * The transmitted message object must be an instance of the variable type,
   * otherwise an exception is thrown.
   * 
   * @param variableName
   *          The name of the process instance variable for which the data
   *          object is to be set.
   * @param message
   *          The object with which the variable is to be set.
   * @throws StandardFaultException
   */   
  public void setVariable(String variableName, Serializable message)
    throws StandardFaultException {
    // A null name fails before anything is written.
    if (variableName == null) {
      throw StandardFaultException.create("selectionFailure",
                                          new Object[] { variableName },
                                          new EngineVariableDoesNotExistException(new Object[] { variableName }));
    }      
    
    // The true flag is passed through to the variable handler as given. It rejects data of the
    // wrong type with EngineWrongMessageTypeException.
    try {
      BpelVariableHandler.setVariableData(_process.getPIID(),
                                          null,
                                          null,
                                          _startActivityTemplate,
                                          variableName,
                                          message,
                                          true,
                                          _engine);
    }
    catch (EngineVariableDoesNotExistException e) {
      // The cause is dropped here. Only the variable name reaches the fault.
      throw StandardFaultException.create("selectionFailure",
                                          new Object[] { variableName },
                                          null);
    } 
    catch (EngineWrongMessageTypeException e) {
      // The process template is loaded only on this error path, so that its name can appear in the
      // mismatchedAssignmentFailure fault.
      ProcessTemplateB processTemplate = _process.getProcessTemplate(_engine.getTom());
      throw StandardFaultException.create("mismatchedAssignmentFailure",
                                          new Object[] { variableName, processTemplate.getName() },
                                          null);
    }
  }

  
  /**
   * Retrieves a BPEL Activity Custom Property.
   * 
   * @return String with the value of the custom property
   * @param activityName String with the name of the activity
   * @param customPropertyName String with the name of the custom property
   * @exception StandardFaultException if no activity name is given
   */
  public String getActivityCustomProperty(String activityName,
                                          String customPropertyName)
    throws StandardFaultException {

    // Only the activity name is checked. A null property name is passed on to the handler
    // unchanged.
    if (activityName == null) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "no activity name specified"); //$NON-NLS-1$
      // The fault parameter is the activity name, which is always null on this path.
      Object[] objParams = { activityName };
      throw StandardFaultException.create("selectionFailure",
                  objParams,
                  new EngineParameterNullException(new Object[] { "activityName", "getActivityCustomProperty" })); //$NON-NLS-1$
    }
    return BpelCustomPropertyHandler.getActivityCustomProperty(activityName,
                                                               customPropertyName,
                                                               _process,
                                                               null,
                                                               _engine);
  }

  
  /**
   * Retrieves a BPEL Process Custom Property.
   * 
   * @return String with the value of the custom property
   * @param customPropertyName String with the name of the custom property
   */
  public String getProcessCustomProperty(String customPropertyName)
  {
    return BpelCustomPropertyHandler.getProcessCustomProperty(customPropertyName,
                                                              _process,
                                                              _engine);
  }
  
  /**
   * Sets a BPEL Activity Custom Property for the given BPEL activity in the
   * given BPEL process instance.
   * 
   * @param activityName The name of the activity; must not be null.
   * @param customPropertyName The name of the custom property; must not be null.
   * @param customPropertyValue The value of the custom property.
   */
  public void setActivityCustomProperty(String activityName, 
                                        String customPropertyName, 
                                        String customPropertyValue)
    throws StandardFaultException,
    InvalidLengthException {

    // Both names must be present. The value may be null and is passed through as given.
    if (activityName == null) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "no activity name specified"); //$NON-NLS-1$
      Object[] objParams = { activityName };
      throw StandardFaultException.create("selectionFailure",
                  objParams,
                  new EngineParameterNullException(new Object[] { "activityName", "setActivityCustomProperty" })); //$NON-NLS-1$
    }
    
    if (customPropertyName == null) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "no property name specified"); //$NON-NLS-1$
      // The fault carries the activity name. The null property is identified only through the
      // inner EngineParameterNullException.
      Object[] objParams = { activityName };
      throw StandardFaultException.create("selectionFailure",
                  objParams,
                  new EngineParameterNullException(new Object[] { "propertyName", "setActivityCustomProperty" })); //$NON-NLS-1$
    }
    
    // set the custom property for the activity instance in the given process instance
    BpelCustomPropertyHandler.setActivityCustomProperty(activityName,
                                                        customPropertyName,
                                                        customPropertyValue,
                                                        _process,
                                                        null,
                                                        _engine);
  }

  
  /**
   * Sets a BPEL Process Custom Property for the given BPEL process instance.
   * Nothing is set if no property name is given.
   * 
   * @param customPropertyName The name of the custom property.
   * @param customPropertyValue The value of the custom property.
   */
  public void setProcessCustomProperty(String customPropertyName,
                                       String customPropertyValue)
    throws InvalidLengthException {

    // A null name is ignored without a fault, unlike setActivityCustomProperty, which throws.
    if (customPropertyName != null) {
      BpelCustomPropertyHandler.setProcessCustomProperty(customPropertyName,
                                                         customPropertyValue,
                                                         _process,
                                                         _engine);
    }
    else {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "no property name specified"); //$NON-NLS-1$
    }
  }
  
  /**
   * It gets the variable type of the given <code>variableName</code>.
   * @throws RuntimeFaultException if the variable does not exist.
   */  
  public Type getVariableType(String variableName)
      throws RuntimeFaultException {

    VariableTemplateB varTemplate = null;
    Tom tom = _engine.getTom();
    // The variable is resolved from the start activity's template and its parent scope, so only
    // variables visible there are found.
    VariableStackTemplateB varStackTemplate =
      tom.getVariableStackTemplateB(_startActivityTemplate.getPTID(),
                                    _startActivityTemplate.getParentSTID(),
                                    null, null, variableName);
    if (varStackTemplate != null) {
      varTemplate =
        tom.getVariableTemplateB(varStackTemplate.getCTID());
    }
    // Both a missing stack entry and a missing variable template end in the same
    // RuntimeFaultException.
    if (varTemplate == null) {
      throw new RuntimeFaultException("Engine.VariableDoesNotExist", new Object[] {variableName}, null, new IllegalArgumentException()); //$NON-NLS-1$
    }
    Serializable messageTemplate =
      varTemplate.getMessageTemplate();
    // Only SDO message types are supported. Any other message template fails the assertion before
    // the cast.
    Assert.assertion(messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType"); //$NON-NLS-1$
    return
      DeployedSDOMessageTypeHelper.getType((DeployedSDOMessageType) messageTemplate);
  }
  
  /**
   * The methods below pass straight through to the engine's Tom with no checks.
   */
  public CustomExtTemplateB newCustomExtTemplateB(PTID ptid) {
    return _engine.getTom().newCustomExtTemplateB(ptid);
  }
  
  public CustomExtTemplateB getCustomExtTemplatesB(PTID ptid, String extNamespaceURI, String extNameLocalPart) {
    return _engine.getTom().getCustomExtTemplateB(ptid, extNamespaceURI, extNameLocalPart);
  }

  public CustomStmtInstanceB newCustomStmtInstanceB(PIID piid) {
    return _engine.getTom().newCustomStmtInstanceB(piid);
  }
    
  public List getCustomStmtInstancesB(PIID piid, String extNamespaceURI, String extNameLocalPart, String contId) {
    return _engine.getTom().getCustomStmtInstancesB(piid, extNamespaceURI, extNameLocalPart, contId);
  }
  
  public List getCustomStmtInstancesB(SVIID sviid, String extNamespaceURI, String extNameLocalPart, String contId) {
    return _engine.getTom().getCustomStmtInstancesB(sviid, extNamespaceURI, extNameLocalPart, contId);
  }    
}
