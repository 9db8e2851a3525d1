package com.ibm.bpe.engine;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineAmbiguousPropertyDefinitionException;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineNoServiceRefTypeException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MessagePartNotFoundException;
import com.ibm.bpe.api.MessagePartQueryFailedException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityInstanceInternalImpl;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetPropertiesB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.CustomStmtInstanceB;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessInstanceInternalImpl;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.PropertyAliasTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomTemplateNotFoundException;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EngineCallbackB;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.ilm.CorrelationSet;
import com.ibm.bpe.ilm.PropertyAlias;
import com.ibm.bpe.message.BpelPropertyExtractor;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.plugins.ActivityContext;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathEvaluator;
import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * <p>
 * The interface <code>EngineCallbackB</code> implements the callback API for
 * BPEL. These methods will be passed through the callback interface to the
 * ActivityInstance for getting linkStatus, event-attachments, faults and
 * getters and setters for variables.
 * </p>
 * 
 */

public class EngineCallbackBImpl implements EngineCallbackB, ActivityContext {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2003, 2010.\n\n";

  /** The engine */
  protected EngineNavigationContext _engine = null;

  /** The current activity instance */
  protected ActivityInstanceB _activity = null;
  
  /** The piid of the current process instance */
  protected PIID _piid = null;
  
  /** The names of all updated variables. */
  protected HashSet _updatedVariables = new HashSet(10);
  
  /** This flag indicates that a value is changed/added into the map.
   *  The observer needs to be informed about this change.
   */
  protected boolean INFORM_OBSERVER = false;

  /**
   * <p>
   * Constructs a <CODE>EngineCallbackImpl</CODE> object.
   * </p>
   * 
   * @param ai the activity instance
   * @param piid the process instance id
   * @param engine the navigation context
   */

  public EngineCallbackBImpl(ActivityInstanceB ai, PIID piid, EngineNavigationContext engine) {

    _engine = engine;
    _activity = ai;
    _piid = piid;

  }

  /**
   * <p>
   * Returns the current status of the link.
   * </p>
   * 
   * @param linkName
   *          the name of the link
   * @return true if the status of this link is positive, false otherwise.
   */

  public boolean getLinkStatus(String linkName) throws StandardFaultException {

    boolean result = true;

    try {
      // tri-state value: 0 = not set, 2 = true
      int triStateValue = _engine.getTom().getActivityLinkStatus(_activity, linkName);
      Assert.assertion(triStateValue != 0, "triStateValue != TriStateArray.NOTSET");
      result = (triStateValue == 2) ? true : false;
    } catch (TomTemplateNotFoundException ex) {
      // An unknown link name is reported as a BPEL selectionFailure, not as a template lookup
      // error.
      throw StandardFaultException.create("selectionFailure", new Object[] { linkName }, null);
    }

    return result;
  }

  /**
   * Checks if a link is specified on a activity template.
   */
  public boolean isLinkDefined(String linkName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(linkName);
    }

    Assert.precondition(linkName != null, "linkName != null");

    boolean result = false;

    Tom tom = _engine.getTom();

    // include target links
    List list = _activity.getActivityTemplate(tom).getIncomingLinkTemplatesBOrdered(tom);

    int n = list.size();
    boolean found = false;

    for (int i = 0; i < n; i++) {
      LinkTemplateB linkTemp = (LinkTemplateB) list.get(i);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "current link name: " + linkTemp.getName());
      }
      // The loop keeps going after a match and ORs each result, so one match anywhere gives true.
      found = linkName.equals(linkTemp.getName());
      result = result || found;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Return " + result);
    }

    return result;
  }

  /**
   * Checks if a variable exists and has "part" as the part specified on the variable. If the variable is element
   * variable part is not evaluated.
   */
  public boolean isVariablePartDefined(String variableName, String part) {

    if (TraceLog.isTracing) {
      TraceLog.entry(variableName + ", " + part);
    }

    Assert.precondition(variableName != null, "variableName != null");

    boolean result = false;

    Tom tom = _engine.getTom();
    VariableTemplateB variableTemp = BpelVariableHandler.getVariableTemplateForActivity(_activity.getActivityTemplate(tom),
                                                                                        variableName, tom);
    result = (variableTemp != null);

    // The cast assumes every variable with a part carries a DeployedSDOMessageType template; any
    // other template type raises ClassCastException here.
    if (result && (part != null)) {
      DeployedSDOMessageType deplMessage = (DeployedSDOMessageType) variableTemp.getMessageTemplate();
      // Single-part messages match on the declared part name. Part type 3 checks for a property of
      // the SDO type. Any other multi-part message leaves result true without checking the part.
      if (deplMessage.isSinglePartMessage()) {
        // compare spec defined part name with part passed in
        result = part.equals(deplMessage.getPartName());
      } else if (deplMessage.getPartType() == 3) {
        // is type property defined
        Type t = (Type) deplMessage.getType();
        Property p = t.getProperty(part);
        result = (p != null);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Return " + result);
    }
    return result;

  }

  /**
   * Returns the variable for variableName or null if the variableName do not exist. If the value of the given variable
   * is changed, setVariable has to be called.
   */
  public Serializable getVariableForSnippetProlog(String variableName) throws StandardFaultException {

    Serializable variableData = null;

    try {
      variableData = BpelVariableHandler.getVariableData(_piid, _activity, variableName, _engine.getTom(), true, false);
    } catch (EngineVariableDoesNotExistException ex) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, ex);
    }

    return variableData;

  }

  /**
   * Returns the variable for variableName or null if the variableName do not exist.
   */
  public Serializable getVariableForSnippetPrologReadOnly(String variableName) throws StandardFaultException {

    Serializable variableData = null;

    try {
      variableData = BpelVariableHandler.getVariableData(_piid, _activity, variableName, _engine.getTom(), false, false);
    } catch (EngineVariableDoesNotExistException ex) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, ex);
    }

    return variableData;

  }

  /**
   * Creates and returns a new instance of a message type for the variable with variableName or null if the variable do
   * not exist. The state of the variable (activity.state) is used for determining if the variable (params for output
   * message) are undefined or not. If the value of the given variable is changed, setVariable has to be called.
   */
  public Serializable createMessage(String variableName) throws StandardFaultException {

    Serializable variableData = null;

    try {
      variableData = BpelVariableHandler.createMessage(_activity, variableName, false, _engine);
    } catch (EngineVariableDoesNotExistException ex) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, ex);
    }

    return variableData;

  }

  /**
   * <p>
   * Returns the variable for variableName. The method creates the object, if it has not yet been created. If the value
   * of the given variable is changed, setVariable has to be called.
   * </p>
   * 
   * @param variableName
   *          the name of the variable to be delivered
   * @param isUpdate
   *          true if the data is to be changed
   * @return the datahandler for this variable or null if it doesn't exist
   */
  public Serializable getVariable(String variableName, boolean isUpdate) throws StandardFaultException {

    if (isUpdate) {
      _updatedVariables.add(variableName);
    }

    Serializable variableData = null;

    try {
      variableData = BpelVariableHandler.getVariableData(_piid, _activity, variableName, _engine.getTom(), isUpdate, isUpdate);
    } catch (EngineVariableDoesNotExistException ex) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, ex);
    }

    return variableData;
  }

  /**
   * Checks if the variable exist. If the variableClass or the activity, which is connected with this variable, matches
   * setVariable is successfull and returns. Or else an exception is thrown.
   */
  public void setVariable(String variableName, Serializable variableInstance) throws StandardFaultException {

    _updatedVariables.add(variableName);
    try {
      // INFORM_OBSERVER is never set in this class, so it stays false unless a subclass or caller
      // changes it.
      BpelVariableHandler.setVariableData(_piid, _activity.getEHIID(), _activity.getEnclosingFEIID(),
                                          _activity.getActivityTemplate(_engine.getTom()), variableName, variableInstance, this.INFORM_OBSERVER, _engine);
    } catch (EngineVariableDoesNotExistException ex) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, ex);
    } catch (EngineWrongMessageTypeException ex) {
      throw StandardFaultException.create("mismatchedAssignmentFailure", new Object[] { variableName,
                                                                                       _activity.getActivityTemplate(_engine.getTom()).getName() }, ex);
    }

  }

  /**
   * Returns if variable is sdo typed or not.
   */
  public boolean isMessageTyped(String variableName) throws RuntimeFaultException {

    boolean result = false;
    try {
      result = BpelVariableHandler.isMessageTyped(variableName, _activity, _engine);
    } catch (EngineVariableDoesNotExistException e) {
      throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID());
    }
    return result;

  }

   /**
   * {@inheritDoc}
   */
  public void setServiceRefToPartnerLink(String partnerLinkName, DataObject value) throws RuntimeFaultException {

    EndpointReference epr = null;
    try {
      epr = BpelSDOMessageHandler.unwrapEndpointReference(value);
    } catch (EngineNoServiceRefTypeException ex) {
      throw new RuntimeFaultException(ex.getMessageKey(), ex.getMessageVariables(), ex.getMessageID());
    }

    BpelPartnerLinkHandler.setPartnerLink(_activity.getProcessInstanceB(_engine.getTom(), false), partnerLinkName, epr, _engine);
  }


  /**
   * {@inheritDoc}
   */
  public DataObject getServiceRefFromPartnerLink(String partnerLinkName, int partnerLinkRole) throws RuntimeFaultException {
    EndpointReference epr = null;
    DataObject serviceRef = null;
    // -41: partner link endpoint reference, -42: my reference
    if (partnerLinkRole == -41) {
      epr = BpelPartnerLinkHandler.getPartnerLinkEndpointReference(_activity.getProcessInstanceB(_engine.getTom(), false), partnerLinkName, _engine);
    }
    else if (partnerLinkRole == -42) {
      epr = BpelPartnerLinkHandler.getMyReference(_activity.getProcessInstanceB(_engine.getTom(), false), partnerLinkName, _engine);
    }
    else {
      throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
          new Object[] { partnerLinkName },
          "CWWBE0062E",
          new IllegalArgumentException());

    }

    try {
      serviceRef = BpelSDOMessageHandler.wrapEndpointReference(epr);
    } catch (ProcessException ex) {
      throw new RuntimeFaultException(ex.getMessageKey(), ex.getMessageVariables(), ex.getMessageID());
    }
    return serviceRef;
  }

  /**
   * {@inheritDoc}
   */
  public final DataObject getServiceRefForProcessTemplate(String templateName,
                                                          String namespace,
                                                          String portType) throws StandardFaultException {
    if (templateName == null) {
      throw StandardFaultException.create("endpointNotFound", new Object[] {"{"+namespace+"}"+portType,templateName},
                                          new EngineParameterNullException(new Object[] {"procesTemplateName", "getServiceRefForProcessTemplate()"}));
    }
    
    // The argument is tried first as a template name. If no template has that name, it is tried as
    // a template id, and a failed conversion is swallowed.
    ProcessTemplateB procTempl = _engine.getTom().getProcessTemplateB(templateName);

    if (procTempl == null) {
      try {
        PTID ptid = (PTID)IdHelper.newOID(templateName);
        procTempl = _engine.getTom().getProcessTemplateB(ptid);
      } catch (Exception ignoreIt) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "processTemplateName is no PIID.");
        }
      }
      if (procTempl == null) {
        throw StandardFaultException.create("endpointNotFound", new Object[] {"{"+namespace+"}"+portType,templateName},
                                            new ObjectDoesNotExistException(new Object[] {templateName}));
      }
    }
    DataObject serviceRef = null;
    try {
      EndpointReference epr = (EndpointReference) BpelEngineCore.getEndpointReferenceForProcessTemplateImpl(procTempl, namespace, portType, "getServiceRefForProcessTemplateB", _engine);
      serviceRef = BpelSDOMessageHandler.wrapEndpointReference(epr);
    } catch (EngineCannotResolveEndpointException ex) {
      // The cause is passed on, not the wrapper, so the fault carries the underlying resolution
      // error.
      throw StandardFaultException.create("endpointNotFound", new Object[] {"{"+namespace+"}"+portType,templateName},ex.getCause());
    }   
    catch (ProcessException pex) {
      throw StandardFaultException.create("endpointNotFound", new Object[] {"{"+namespace+"}"+portType,templateName},pex);
    }

    return serviceRef;
  }

  
  
  //*******************************************************************************************
  //
  // The methods of the ActivityContext interface
  //
  //*******************************************************************************************

  /** {@inheritDoc}*/
  public final ProcessInstanceRWData getProcessInstance() {
    
    if (_piid == null) {
      throw new UnsupportedOperationException();
    }

    Tom tom = _engine.getTom();
    ProcessInstanceB processB = tom.getProcessInstanceB(_piid,false);
    ProcessInstanceRWData process = new ProcessInstanceInternalImpl(processB,false);
    
    return process;

  }

  
  /** {@inheritDoc}*/
  public final ActivityInstanceRWData getActivityInstance() {
    
    if (_activity == null) {
      throw new UnsupportedOperationException();
    }
    
    Tom tom = _engine.getTom();
    ActivityTemplateB activityTemplateB = _activity.getActivityTemplate(tom);
    
    //internal and end activities cannot be retrieved
    if (BpelActivityKind.isComplexKindBegin(activityTemplateB.getKind())
        || BpelActivityKind.isComplexKindEnd(activityTemplateB.getKind())) {
      throw new UnsupportedOperationException();
    }
    

    ActivityInstanceRWData dataAI = new ActivityInstanceInternalImpl(_activity,false);
    
    return dataAI;
  }


  /** {@inheritDoc}*/
  public final ActivityInstanceRWData getActivityInstance(String activityName)
                                                          throws StandardFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry(activityName);
    }
    
    if (_activity == null) {
      throw new UnsupportedOperationException();
    }
    
    Tom tom = _engine.getTom();
    
    //search for the activity instance to query from the current scope
    ActivityInstanceB activityInstance = null;

    ActivityInstanceRWData dataAI = null;
    
    ActivityTemplateB activityTemplateB = null;
    
    try {
      activityTemplateB = BpelEngineCore.getUniqueActivityTemplate(tom.getProcessTemplateB(_activity.getPTID()), activityName,_engine);
    } catch (ProcessException bpeEx) {
      throw StandardFaultException.create("selectionFailure", new Object[] {activityName}, bpeEx);
    }
      
    // internal and end activities cannot be retrieved
    if (BpelActivityKind.isComplexKindBegin(activityTemplateB.getKind())
        || BpelActivityKind.isComplexKindEnd(activityTemplateB.getKind())) {
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity of wrong kind");
      }
      
      Exception ex = new EngineWrongKindException(new Object[] {});
      
      // assemble message
      throw StandardFaultException.create("selectionFailure", new Object[] { activityName }, ex);
      
    }
    
    // Event-handler and for-each ids are used only when the target activity sits inside such a
    // construct, taken from the current activity's context. This assumes both share the same
    // enclosing instance.
    FEIID enclosingFEIID = null;
    if (activityTemplateB.getEnclosingForEachATID() != null) {
      enclosingFEIID = _activity.getEnclosingFEIID();
    }
    EHIID enablingEHIID = null;
    if (activityTemplateB.getImplementsEHTID() != null) {
      enablingEHIID = _activity.getEHIID();
    }
    
    // check if the process instance is migrated
    ProcessInstanceB processInstance = tom.getProcessInstanceB(_piid, false);
    // For a migrated instance the lookup uses the display id, which stays stable across migration,
    // and picks the first match; otherwise it uses the template id.
    if (processInstance.getIsMigrated()) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "access activity of migrated process.");
      }
      List activities = tom.getActivityInstanceB(_activity.getPIID(), activityTemplateB.getDisplayIdExt(), enablingEHIID, enclosingFEIID, false);
      if (activities.size() > 0) {
        activityInstance = (ActivityInstanceB)activities.get(0);
      }
    }
    else {
      // get instance of activity:
      activityInstance = tom.getActivityInstanceB(_activity.getPIID(), activityTemplateB.getATID(), enablingEHIID, enclosingFEIID,false);
    }
    if (activityInstance != null) {
      dataAI = new ActivityInstanceInternalImpl(activityInstance, false);
    }
    
    
    if (TraceLog.isTracing) {
      TraceLog.exit(dataAI);
    }
    
    return dataAI;
  }
  
  // ----- additional methods of EngineCallbackB interface -----
  
  /**
   * This method is used to raise a fault where the fault data is in an SDO. This
   * method should only used for self-defined faults. Otherwise the method
   * {@link #raiseFault(QName, Serializable)} has to be used.
   * 
   * @param faultQName QName of fault
   * @param sdoVariableName name of an SDOMessageTyped variable in which the fault data is provided
   */
  
  public void raiseFault(QName faultQName, String sdoVariableName)
                                                                  throws RuntimeFaultException,
                                                                  StandardFaultException,
                                                                  ApplicationFaultException {
    
    Assert.precondition(_activity != null, "_activity!=null");
    Assert.precondition(sdoVariableName != null, "variableName!=null");
    
    Serializable data = this.getVariable(sdoVariableName, false);
    
    Tom tom = _engine.getTom();
    VariableTemplateB vt = BpelVariableHandler.getVariableTemplateForActivity(_activity.getActivityTemplate(tom),
                                                                              sdoVariableName, tom);
    Serializable message = vt.getMessageTemplate();
    
    if (faultQName == null) {
      throw new RuntimeFaultException("Engine.ParameterNull",
          new Object[] { "faultQName", "raiseFault" },
          "CWWBE0053E");
    }
    
    String uri = faultQName.getNamespaceURI();
    String faultName = faultQName.getLocalPart();
    
    if (faultName == null) {
      throw new RuntimeFaultException("Engine.ParameterNull",
          new Object[] { "faultQName.getLocalPart()", "raiseFault" },
          "CWWBE0053E");
    }
    
    UTID uTID = null;
    
    // A namespace that is not registered for the process template leaves uTID null; the fault is
    // still raised.
    if(uri != null){
      UriTemplateB ut = tom.getUriTemplateB(_activity.getActivityTemplate(tom).getPTID(),uri);
      uTID = ut!=null?ut.getUTID():null;
    }
    
    // An SDO-typed variable raises ApplicationFaultException2, which also carries the WSDL and XSD
    // names of the message; any other template raises the plain exception.
    if (message instanceof DeployedSDOMessageType) {
      DeployedSDOMessageType deplSDOMsgType = (DeployedSDOMessageType)message;
      
      ApplicationFaultException2 appEx2 = new ApplicationFaultException2(
                                                                        new Object[] {
                                                                                      faultName,
                                                                                      _activity.getActivityTemplate(tom).getName() }, // errMsg
                                                                        faultName,  // faultName
                                                                        uTID,       // uTID                                                                
                                                                        data,       // data
                                                                        deplSDOMsgType.getWSDLMessageNamespace(),     // wsdlMessageNamespace
                                                                        deplSDOMsgType.getWSDLMessageLocalName(),     // wsdlMessageLocalName
                                                                        deplSDOMsgType.getXSDElementNamespace(),      // xsdElementNamespace
                                                                        deplSDOMsgType.getXSDElementLocalName(),      // xsdElementLocalName
                                                                        deplSDOMsgType.getXSDTypeNamespace(),         // xsdTypeNamespace
                                                                        deplSDOMsgType.getXSDTypeLocalName());        // xsdTypeLocalName
      throw appEx2;
    }
    else {
      ApplicationFaultException appEx1 = new ApplicationFaultException(
                                                                        new Object[] {
                                                                                      faultName,
                                                                                      _activity.getActivityTemplate(tom).getName() }, 
                                                                        faultName,
                                                                        uTID,       // uTID   
                                                                        data);      // data
      throw appEx1;
    }
  }


  /**
   * Raise a fault into the parent scope. This method is only to be used for raising predefined
   * and self-defined faults. If a self-defined fault is raised, the category (qname) has to be registered.
   * 
   * @param faultQName Qname of the fault 
   */
  public void raiseFault(QName faultQName) throws RuntimeFaultException, ApplicationFaultException {
    // Declared as a Serializable variable so the call binds to the Serializable overload and not
    // the String one.
    Serializable data = null;
    raiseFault(faultQName, data);
  }
  

  /**
   * <p>
   * This method is used to raise a fault.
   * </p>
   * 
   * @param faultQName QName of fault
   * @param faultMessage the variable containing the fault details
   */
  public void raiseFault(QName faultQName, Serializable faultMessage) throws RuntimeFaultException, ApplicationFaultException {

    Assert.precondition(_activity != null, "_activity!=null");

    String uri = null;
    String faultName = null;
    UTID uTID = null;
    UriTemplateB ut = null;
    
    Tom tom = _engine.getTom();
    // The returned template is not used; only the lookup happens here.
    tom.getProcessTemplateB(_activity.getActivityTemplate(tom).getPTID());
      
    if (faultQName == null) {
      throw new RuntimeFaultException("Engine.ParameterNull",
          new Object[] { "faultQName", "raiseFault" },
          "CWWBE0053E");
    }
    uri = faultQName.getNamespaceURI();
    faultName = faultQName.getLocalPart();
    
    if (faultName == null) {
      throw new RuntimeFaultException("Engine.ParameterNull",
                                      new Object[] { "faultQName.getLocalPart()", "raiseFault" },
                                      "CWWBE0053E");
    }
      
    if(uri != null){
      ut = tom.getUriTemplateB(_activity.getActivityTemplate(tom).getPTID(),uri);
      uTID = ut!=null?ut.getUTID():null;
    }
    
    if (faultMessage == null) {      
      throw new ApplicationFaultException(
                                          new Object[] {
                                                        faultName,
                                                        _activity.getActivityTemplate(tom).getName() }, // errMsg
                                          faultName,
                                          uTID,       // uTID
                                          null);
    }
    else {
      throw new ApplicationFaultException(
                                          new Object[] {
                                                        faultName,
                                                        _activity.getActivityTemplate(tom).getName() }, // errMsg
                                          faultName,
                                          uTID,       // uTID
                                          faultMessage);
    }
 

  }  
  

  /**
   * The transaction is marked rollback-only before the fault is thrown, so the rollback holds even
   * if the caller catches the fault.
   */
  public void raiseRuntimeFailureWithRollback(Exception ex) throws RuntimeFaultException {

    TransactionalContext transCtx = _engine.getTransactionalContext();
    Assert.assertion(transCtx != null, "transactionalContext != null");
    transCtx.setRollbackOnly();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Marked transaction for rollback only!");
    }

    String implementationClass = _activity.getActivityTemplate(_engine.getTom()).getName();
    throw new RuntimeFaultException("Engine.ImplementationInvocation",
                                    new Object[] { implementationClass },
                                    "CWWBE0003E",
                                    ex);
  }
  

  /**
   * Get a custom property from the activity the callback is bound to.
   * Always fetch the property from the database.
   */
  public String getActivityCustomProperty(String propertyName) {
    Assert.assertion(_engine != null, "_engine!=null");
    Assert.assertion(_engine.getTom() != null, "_engine.getTom()!=null");
    Assert.assertion(_activity != null, "_activity!=null");

    Tom tom = _engine.getTom();
    String propertyValue = null;

    ActivityInstanceAttrB aia = tom.getActivityInstanceAttrB(_activity.getAIID(), propertyName, false);
    if (aia != null) {
      propertyValue = aia.getAttrValue();
    }

    return propertyValue;
  }

  
  /**
   * {@inheritDoc}
   */
  public String getActivityCustomProperty(String activityID, String propertyName) throws StandardFaultException {

    Assert.assertion(_engine != null, "_engine != null");
    Assert.assertion(_engine.getTom() != null, "_engine.getTom() != null");
    
    Tom tom = _engine.getTom();
    ProcessInstanceB processInstance = tom.getProcessInstanceB(_piid, false);
    
    return BpelCustomPropertyHandler.getActivityCustomProperty(activityID, propertyName, processInstance, _activity, _engine);
    
  }

  
  /**
   * Get a custom property from the process the callback is bound to.
   * Always fetch the property from the database.
   */
  public String getProcessCustomProperty(String propertyName) {
    Assert.assertion(_engine != null, "_engine!=null");
    Assert.assertion(_engine.getTom() != null, "_engine.getTom()!=null");
    Assert.assertion(_piid != null, "_piid!=null");

    Tom tom = _engine.getTom();
    ProcessInstanceB processInstance = tom.getProcessInstanceB(_piid, false);
    
    return BpelCustomPropertyHandler.getProcessCustomProperty(propertyName, processInstance, _engine);
  }


  /**
   * <p>
   * Set a custom property for the activity the callback is bound to.
   * </p>
   * 
   * @param propertyName name of the property.
   * @param propertyValue value of the property.
   * @throws InvalidLengthException is thrown if provided property name or value do not fit into the database columns.
   */
  public void setActivityCustomProperty(String propertyName, String propertyValue) throws InvalidLengthException {
    Assert.assertion(_engine != null, "_engine!=null");
    Assert.assertion(_engine.getTom() != null, "_engine.getTom()!=null");
    Assert.assertion(_activity != null, "_activity!=null");

    // A null name is only traced, with no check of TraceLog.isTracing; nothing is stored.
    if (propertyName != null) {
      Tom tom = _engine.getTom();

      tom.setActivityInstanceAttrB(_activity.getPIID(), _activity.getATID(), _activity.getEHIID(), _activity
          .getEnclosingFEIID(), _activity.getAIID(), propertyName, propertyValue, null, null);
    } else {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "no property name specified");
    }
  }


  /**
   * Set a custom property for a specific activity.
   * 
   * @param activityID String
   * @param propertyName String
   * @param propertyValue String
   * @throws StandardFaultException f activity cannot be selected
   * @throws InvalidLengthException if property name or value do not fit into the table columns
   */
  public void setActivityCustomProperty(String activityID, String propertyName, String propertyValue) throws StandardFaultException, InvalidLengthException {
    
    Assert.assertion(_engine != null, "_engine != null");
    Assert.assertion(_engine.getTom() != null, "_engine.getTom() != null");
    
    Tom tom = _engine.getTom();
    ProcessInstanceB processInstance = tom.getProcessInstanceB(_piid, false);
    
    BpelCustomPropertyHandler.setActivityCustomProperty(activityID, propertyName, propertyValue, processInstance, _activity, _engine);
    
  }

   
  /**
   * Set a custom property for the process the callback is bound to.
   * 
   * @param propertyName name of the property.
   * @param propertyValue value of the property.
   * @throws InvalidLengthException is thrown if provided property name or value do not fit into the database columns
   */
  public void setProcessCustomProperty(String propertyName, String propertyValue) throws InvalidLengthException {
    Assert.assertion(_engine != null, "_engine!=null");
    Assert.assertion(_engine.getTom() != null, "_engine.getTom()!=null");
    Assert.assertion(_piid != null, "_piid!=null");

    if (propertyName != null) {
      Tom tom = _engine.getTom();
      ProcessInstanceB processInstance = tom.getProcessInstanceB(_piid, false);

      BpelCustomPropertyHandler.setProcessCustomProperty(propertyName, propertyValue, processInstance, _engine);
    } else {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "no property name specified");
    }

  }
   
  
  /**
   * Returns the value of a BPEL property (as specified in WSBPEL 2.0 minus inter-variable properties) specified on an SDO-typed 
   * variable.
   * <p>
   * if no variable is declared for a provided variable the method throws a selectionFailure.
   * if the variable has no sdo-type
   * nothing is returned in case the location as well
   * a selectionFailure is thrown if there are more than one different values for the same property
   * 
   * @param variableName
   * @param propertyName
   * @return
   * @throws StandardFaultException
   */
  public Serializable getVariableProperty(String variableName, QName propertyName) throws StandardFaultException {
    if (TraceLog.isTracing) TraceLog.entry(variableName, propertyName);
    Tom tom = _engine.getTom();
    
    if ((variableName == null))
        throw StandardFaultException.create("selectionFailure",new Object[] {variableName},null);
    
    
    if ((propertyName == null) || (propertyName.getLocalPart() == null))
      throw StandardFaultException.create("selectionFailure",new Object[] {null},null);
    
   // get curreny Activity template
    ActivityTemplateB actTempl = _activity.getActivityTemplate(tom);
    
    // check if variable exists
    VariableTemplateB variableTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName, tom);
    if (variableTempl == null)
      throw StandardFaultException.create("selectionFailure",new Object[] {variableName},
          new EngineVariableDoesNotExistException(new Object[]{variableName}));
      
    // check if variable is based on SDO type
    if (!(variableTempl.getMessageTemplate() instanceof DeployedSDOMessageType)) {
      throw StandardFaultException.create("selectionFailure",new Object[] {variableName},
          new UnsupportedOperationException("no sdo type."));
    }
    Assert.assertion(variableTempl.getMessageTemplate() instanceof DeployedSDOMessageType ,
        "variableTempl.getMessageTemplate() instanceof DeployedSDOMessageType");

    // extract SDO-specific information from message template
    DeployedSDOMessageType sdoMessageType = (DeployedSDOMessageType) variableTempl.getMessageTemplate();
    String sdoUri = sdoMessageType.getWSDLMessageNamespace();
    UriTemplateB sdoUriTemplate = tom.getUriTemplateB(actTempl.getPTID(), sdoUri);
    // The message namespace has to be registered as a uri template of this process template,
    // otherwise no property alias can be looked up for it.
    if (sdoUriTemplate == null) {
      throw StandardFaultException.create("selectionFailure", new Object[] { sdoUri }, null);
    }
    
    // get uri template for uri of message element in wsdl message
    UTID sdoUTID = sdoUriTemplate.getUTID();
    String sdoLocalName = sdoMessageType.getWSDLMessageLocalName();  
    String propertyLocalName = propertyName.getLocalPart();
      
    // get property aliase of PTID and sdoUTID, sdoLocalName and properties localname
    PropertyAliasTemplateB propertyAlias = null;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "property namespace uri: " + propertyName.getNamespaceURI() +
        " ,property local name: " + propertyName.getLocalPart() + " ,sdo UTID is: " + sdoUTID +
        " ,sdoLocalName is: " + sdoLocalName);
    // A namespace URI that is null or empty selects the search by local name only, which fails
    // unless exactly one alias matches.
    if ((propertyName.getNamespaceURI() != null)
        && (!propertyName.getNamespaceURI().equals(""))) {
      UriTemplateB propertyUriTemplate = tom.getUriTemplateB(actTempl.getPTID(),
                                                             propertyName.getNamespaceURI());
      if (propertyUriTemplate == null) {
        throw StandardFaultException.create("selectionFailure", new Object[] { propertyName }, null);
      }
      UTID propertyUTID = propertyUriTemplate.getUTID();

      propertyAlias = tom.getPropertyAliasTemplateB(actTempl.getPTID(), propertyUTID, propertyLocalName,
                                                    sdoUTID, sdoLocalName);
    } else {
      List propertyAliases = tom.getPropertyAliasTemplateB(actTempl.getPTID(), propertyLocalName, sdoUTID, sdoLocalName);
      // check list
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"found " + propertyAliases.size() + " property aliases.");
      // Both zero matches and several matches throw here, so get(0) below is only reached with
      // exactly one element.
      if (propertyAliases.size() != 1) {
        throw StandardFaultException.create("selectionFailure",new Object[]{propertyLocalName},
            new EngineAmbiguousPropertyDefinitionException(new Object[]{propertyLocalName}));

      }
      propertyAlias = (PropertyAliasTemplateB) propertyAliases.get(0);
    }
    
    if (propertyAlias == null)
      throw StandardFaultException.create("selectionFailure",new Object[] { propertyName },null);
    
    // now we got the property alias - extract type, part and query
    Serializable variable = null;
    try {
        variable = BpelVariableHandler.getVariableData(_piid, _activity,variableName, _engine.getTom(),false, false);
      } catch (EngineVariableDoesNotExistException ex) {
        // this error should not occur
        throw StandardFaultException.create("selectionFailure",new Object[] {variableName},ex);
      }
    
    // extract proporty value
    Serializable propertyValue = null;
    // An unset variable gives null here, and the method then returns null without any extraction.
    if (variable != null) {
        // For a single-part message the alias part must equal the message's only part name, or
        // selectionFailure is thrown before any extraction.
        if (sdoMessageType.isSinglePartMessage()) {
          // check if part name is OK
          String propertyPart = propertyAlias.getPart();
          if (!propertyPart.equals(sdoMessageType.getPartName())) {
            throw StandardFaultException.create("selectionFailure",
                                                new Object[] { propertyAlias.getPart() },
                                                new MessagePartNotFoundException( new Object[]{propertyAlias.getPart()}));
          }
          try {
            propertyValue = BpelPropertyExtractor.extractPropertyValueFromMessage((DataObject) variable,
                                                                                  propertyAlias.getPart(),
                                                                                  propertyAlias.getQuery(),
                                                                                  true);
          } catch (ProcessException pex) {
            throw StandardFaultException.create("selectionFailure",
                                                new Object[] { propertyAlias.getPart() + "." + propertyAlias.getQuery() },
                                                pex);
          }
        } else /* multi part message */{

          // For a multi-part message, a location path that yields no value is logged and not
          // thrown, so the method returns null. Other process exceptions still become
          // selectionFailure.
          try {
            propertyValue = BpelPropertyExtractor.extractPropertyValueFromMessage((DataObject) variable,
                                                                             propertyAlias.getPart(),
                                                                             propertyAlias.getQuery(),
                                                                             false);
          } catch (DataXPathEvaluationFailedException e) {
            FFDCFilter.processException(e, "com.ibm.bpe.engine.EngineCallbackImpl.getVariableProperty", "1011", new Object[] { _activity.getActivityTemplate(tom), _activity, variableName });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "location path does not return a value: " + e);
            }
          } catch (MessagePartQueryFailedException e) {
            FFDCFilter.processException(e, "com.ibm.bpe.engine.EngineCallbackImpl.getVariableProperty", "1019", new Object[] { _activity.getActivityTemplate(tom), _activity, variableName });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "location path does not return a value: " + e);
            }
          } catch (ProcessException pex) {
            throw StandardFaultException.create("selectionFailure",
                                                new Object[] { propertyAlias.getPart() + "." + propertyAlias.getQuery()},
                                                pex);
          }
        }
      }
    if (TraceLog.isTracing) TraceLog.exit(propertyValue);
    return propertyValue;
  }

  /**
   * Sets the value of a BPEL property on a variable
   * @param variableName
   * @param propertyName
   * @throws StandardFaultException
   */
  public void setVariableProperty(String variableName, QName propertyName, Serializable propertyValue) 
    throws StandardFaultException {
      Tom tom = _engine.getTom();
      
      if ((variableName == null))
          throw StandardFaultException.create("selectionFailure",new Object[] {variableName},null);
      
      
      if ((propertyName == null) || (propertyName.getLocalPart() == null))
        throw StandardFaultException.create("selectionFailure",new Object[] {null},null);
      
     // get curreny Activity template
      ActivityTemplateB actTempl = _activity.getActivityTemplate(tom);
      
      // check if variable exists
      VariableTemplateB variableTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName, tom);
      if (variableTempl == null)
        throw StandardFaultException.create("selectionFailure",new Object[] {variableName},
            new EngineVariableDoesNotExistException(new Object[]{variableName}));
        
      // check if variable is based on SDO type
      if (!(variableTempl.getMessageTemplate() instanceof DeployedSDOMessageType)) {
        throw StandardFaultException.create("selectionFailure",new Object[] {variableName},
            new UnsupportedOperationException("no sdo type."));
      }

      // extract SDO-specific information from message template
      DeployedSDOMessageType sdoMessageType = (DeployedSDOMessageType) variableTempl.getMessageTemplate();
      String sdoUri = sdoMessageType.getWSDLMessageNamespace();
      UriTemplateB sdoUriTemplate = tom.getUriTemplateB(actTempl.getPTID(), sdoUri);
      if (sdoUriTemplate == null) {
        throw StandardFaultException.create("selectionFailure", new Object[] { sdoUri }, null);
      }
      
      // get uri template for uri of message element in wsdl message
      UTID sdoUTID = sdoUriTemplate.getUTID();
      String sdoLocalName = sdoMessageType.getWSDLMessageLocalName();  
      String propertyLocalName = propertyName.getLocalPart();
        
      // get property aliase of PTID and sdoUTID, sdoLocalName and properties localname
      PropertyAliasTemplateB propertyAlias = null;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "property namespace uri: " + propertyName.getNamespaceURI() +
          " ,property local name: " + propertyName.getLocalPart() + " ,sdo UTID is: " + sdoUTID +
          " ,sdoLocalName is: " + sdoLocalName);
      // A property name with a namespace resolves to a single alias through that namespace's uri
      // template. Without a namespace, all aliases with the local name are searched and exactly
      // one must match, so both zero and several matches give selectionFailure.
      if ((propertyName.getNamespaceURI() != null)
          && (!propertyName.getNamespaceURI().equals(""))) {
        UriTemplateB propertyUriTemplate = tom.getUriTemplateB(actTempl.getPTID(),
                                                               propertyName.getNamespaceURI());
        if (propertyUriTemplate == null) {
          throw StandardFaultException.create("selectionFailure", new Object[] { propertyName }, null);
        }
        UTID propertyUTID = propertyUriTemplate.getUTID();

        propertyAlias = tom.getPropertyAliasTemplateB(actTempl.getPTID(), propertyUTID, propertyLocalName,
                                                      sdoUTID, sdoLocalName);
      } else {
        List propertyAliases = tom.getPropertyAliasTemplateB(actTempl.getPTID(), propertyLocalName, sdoUTID, sdoLocalName);
        // check list
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"found " + propertyAliases.size() + " property aliases.");
        if (propertyAliases.size() != 1) {
          throw StandardFaultException.create("selectionFailure",new Object[]{propertyLocalName},
              new EngineAmbiguousPropertyDefinitionException(new Object[]{propertyLocalName}));

        }
        propertyAlias = (PropertyAliasTemplateB) propertyAliases.get(0);
      }
      
      if (propertyAlias == null)
        throw StandardFaultException.create("selectionFailure",new Object[] { propertyName },null);
      
      //extract query and part
      String part = propertyAlias.getPart();
      String query = propertyAlias.getQuery();
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "part: " + part + " query: " + query);

      try {
        Serializable data = null;
        // A null part on the property alias means the query works on the whole message, so the
        // whole message is read and written back; otherwise only the named part is read and
        // written back.
        if (part == null) {
          // whole message
          data = BpelVariableHandler.getVariableData(_piid,
                                                     _activity.getEHIID(),
                                                     _activity.getEnclosingFEIID(),
                                                     null,
                                                     null,
                                                     variableTempl.getCTID(),
                                                     tom,
                                                     true);
          // A variable that has never been written reads as null, so a fresh message is built
          // first and the query below has a structure to set the value into.
          if (data == null) {
            // initialize variable
            data = BpelVariableHandler.initializeMessage(variableTempl, _engine);
          }
        } else {
          // message part
          data = BpelVariableHandler.getVariablePart(_piid,
                                                     _activity.getEHIID(),
                                                     _activity.getEnclosingFEIID(),
                                                     variableTempl.getCTID(),
                                                     part,
                                                     _engine);
          // When the part is missing, the enclosing message is loaded or created before the part
          // is initialized, because the part is built inside that message.
          if (data == null) {
            Serializable message = BpelVariableHandler.getVariableData(_piid,
                                                                       _activity.getEHIID(),
                                                                       _activity.getEnclosingFEIID(),
                                                                       null,
                                                                       null,
                                                                       variableTempl.getCTID(),
                                                                       tom,
                                                                       true);

            if (message == null) {
              // initialize variable
              message = BpelVariableHandler.initializeMessage(variableTempl, _engine);
            }
            data = BpelVariableHandler.initializeMessagePart(variableTempl, part, message, _engine);
          }
        }
        // so data is either the message data or a part of the message

        if (query != null) {

          // *** SET QUERY ***
          XPathEvaluator wbeXP = XPathEvaluator.create(    
                                                        -4,
                                                        null,
                                                        null,
                                                        _engine.getBpelNamespace(_activity.getPTID()),
                                                        _engine.getWPCNamespace(_activity.getPTID()),
                                                        _engine.getDONamespace(_activity.getPTID()),
                                                        this);

          wbeXP.setValue(query, data, propertyValue);

        } 
        else {
          // call set variable data
          data = propertyValue;

        }

        // *** UPDATE VARIABLE DATA ***
        
        if (part == null) {
          BpelVariableHandler.setVariableData(_piid,
                                              _activity.getEHIID(),
                                              _activity.getEnclosingFEIID(),
                                              null,
                                              null,
                                              variableTempl.getCTID(),
                                              data,
                                              true,
                                              _engine);
        } else {
          BpelVariableHandler.setVariablePart(_piid,
                                              _activity.getEHIID(),
                                              _activity.getEnclosingFEIID(),
                                              variableTempl.getCTID(),
                                              part,
                                              data,
                                              true,
                                              _engine);
        }

      } catch (EngineWrongMessageTypeException mismatch) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,mismatch);
        }
        throw StandardFaultException.create("mismatchedAssignmentFailure",new Object[] { variableName, _activity.getActivityTemplate(tom).getName() },mismatch);
      } catch (Exception ex) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,ex);
        }
        ProcessInstanceB pi = _activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException(ex, "com.ibm.bpe.engine.EngineCallbackImpl.setVariableProperty", "784", new Object[] { pi.getProcessTemplate(tom), pi, _activity.getActivityTemplate(tom), _activity });
        throw StandardFaultException.create("selectionFailure",new Object[] {variableName, _activity.getActivityTemplate(tom).getName()},ex);
      }
  
    }
 

 
  public Serializable getCorrelationSetProperty(String correlationSetName, QName propertyName) 
     throws StandardFaultException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "correlation set: " + correlationSetName + " property: " + propertyName);
    }

    Tom tom = _engine.getTom();
    ActivityTemplateB activity = _activity.getActivityTemplate(tom);
    ProcessTemplateB ptb = tom.getProcessTemplateB(activity.getPTID());
    ScopeInstanceB si = tom.getScopeInstanceBTopLevel(_activity.getPIID(), false);
    // Correlation-set access needs a process template with schema version 600 or later.
    if (ptb.getSchemaVersion() < 600) {
      throw new UnsupportedOperationException();
    }
    // Only correlation sets of the top-level scope instance are searched, so sets declared in
    // inner scopes are not found.
    List correlationSets = tom.getCorrelationSetTemplatesB(activity.getPTID(), si.getSTID());
    CorrelationSetTemplateB cst = null;
    for (int i = 0; i < correlationSets.size(); i++) {
      cst = (CorrelationSetTemplateB) correlationSets.get(i);
      if (cst.getName().equals(correlationSetName)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "found correlation set");
        }
        CorrelationSetPropertiesB corrProps = tom.getCorrelationSetPropertiesB(_activity.getPIID(), cst.getCOID(), si.getSIID());
        if (corrProps != null) {
          // convert the correlation id into a correlation object
          CorrelationSet cs = (CorrelationSet) corrProps.getData();
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Correlation set is: " + cs);
          }
          List porpertyAliases = cs.getPropertyAliases();
          Iterator iter = porpertyAliases.iterator();
          while (iter.hasNext()) {
            PropertyAlias pa = (PropertyAlias) iter.next();
            // Only local names are compared; the namespace of propertyName is ignored, and the
            // first alias with that name wins.
            if (pa.getPropertyName().equals(propertyName.getLocalPart())) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "found property");
              }
              return (Serializable) pa.getValue();
            }
          }
        }
      }
    }
    // Reached when the set, its stored instance data or the property is missing; all three give
    // the same selectionFailure.
    throw StandardFaultException.create("selectionFailure",new Object[] {propertyName},null);
  }


  /**
   * Walks from the activity's own scope up through parent scopes and returns the exception stored
   * on the first scope in state 9; returns null when no scope up to the top level is in that
   * state.
   */
  public BpelException getCurrentFaultAsException() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = _engine.getTom();
    BpelException exception = null;
    ScopeInstanceB si = tom.getScopeInstanceB(_activity.getSIID(), false);
    // walk up the scope hierarchy until a scope in state 9 is found
    while (si != null) {
      // The nearest enclosing scope in state 9 wins, so a fault held by an inner scope hides one
      // held by an outer scope.
      if (si.getState() == 9) {
        break;
      }
      // A null parent id marks the top-level scope, which ends the walk with si set to null.
      if (si.getParentSIID() != null) {
        si = tom.getScopeInstanceB(si.getParentSIID(), false);
      } else {
        si = null;
      }
    }
    if (si != null) {
      exception = (BpelException) si.getBpelException();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(exception);
    }
    return exception;
  }


  public String getProcessInstanceId() {
    return _piid.toString();
  }


  /**
   * Forces a rollback of the surrounding transaction if the process instance is initiated in the current transaction.
   */
  public void forceRollback() {
    // The rollback is marked only while the process instance id is not persistent; for a
    // persistent instance this method does nothing.
    if (!_piid.isPersistent()) {
      TransactionalContext transCtx = _engine.getTransactionalContext();
      Assert.assertion(transCtx != null, "transactionalContext != null");
      transCtx.setRollbackOnly();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Marked transaction for rollback only!");
      }
    }
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.framework.EngineCallbackB#getVariablePart(java.lang.String, java.lang.String)
   */
  public Serializable getVariablePart(String variableName, String partName) throws StandardFaultException {

    // Null names and an unknown variable both give selectionFailure with a null message argument.
    if (variableName == null || partName == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { null }, null);

    Tom tom = _engine.getTom();
    VariableTemplateB variableTemplate = BpelVariableHandler.getVariableTemplateForActivity(_activity.getActivityTemplate(tom),
                                                                                            variableName, tom);

    if (variableTemplate == null) {
      throw StandardFaultException.create("selectionFailure", new Object[] { null }, null);
    }

    Serializable part = BpelVariableHandler.getVariablePart(_piid,
                                                            _activity.getEHIID(),
                                                            _activity.getEnclosingFEIID(),
                                                            variableTemplate.getCTID(),
                                                            partName,
                                                            _engine);

    // When the copy fails, the part read from the variable is returned instead of a copy.
    Serializable partCopy = part;
    
    try {
      partCopy = BpelVariableHandler.copyMessage(part);
    } catch (DataHandlingException ex) {
      FFDCFilter.processException(ex, "com.ibm.bpe.engine.EngineCallbackImpl.getVariablePart", "1360", new Object[] { _activity.getActivityTemplate(tom), _activity, variableName, partName });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
    }

    return partCopy;
  }

 
  /**
   * Returns a new custom statement instance for a process instance.
   * @param piid process instance id
   * @return custom statement instance object
   */
  public CustomStmtInstanceB newCustomStmtInstanceB(PIID piid) {
    Tom tom = _engine.getTom();
    return tom.newCustomStmtInstanceB(piid);
  }

  
  /**
   * Returns custom statements related to the process.
   * @param piid process identifier
   * @param namespace namespace of the custom statement
   * @param localname local name of the custom statement
   * @param purpose purpose of the custom statement
   * @return custom statements
   */
  public List getCustomStmtInstancesB(PIID piid, String namespace, String localname, String purpose) {
    Tom tom = _engine.getTom();
    return tom.getCustomStmtInstancesB(piid, namespace, localname, purpose);
  }
  
  /**
   * Returns custom statements related to the given identifier.
   * @param sviid identifier
   * @param namespace namespace of the custom statement
   * @param localname local name of the custom statement
   * @param purpose purpose of the custom statement
   * @return custom statements
   */
  public List getCustomStmtInstancesB(SVIID sviid, String namespace, String localname, String purpose) {
      Tom tom = _engine.getTom();
      return tom.getCustomStmtInstancesB(sviid, namespace, localname, purpose);
  }

  
  /** 
   * {@inheritDoc}
   */
  public boolean equals(String variableName1, String variableName2) throws RuntimeFaultException {
    
    boolean result = false;
    try {
    result = BpelVariableHandler.equals(_activity, variableName1, variableName2, _engine);
    } catch (DataHandlingException dex) {
      throw new RuntimeFaultException(dex.getMessageKey(), dex.getMessageVariables(), dex.getMessageID());
    } catch (EngineVariableDoesNotExistException vex) {
      throw new RuntimeFaultException(vex.getMessageKey(), vex.getMessageVariables(), vex.getMessageID());
    }
    
    return result;
    
  }


  /**
   * Returns the sdo type for the given variable name.
   */
  public Type getVariableType(String variableName) throws RuntimeFaultException {
    
    Type variableType = null;
    
    Tom tom = _engine.getTom();
    ActivityTemplateB activityTempl =  _activity.getActivityTemplate(tom);
    ProcessTemplateB ptb = tom.getProcessTemplateB(activityTempl.getPTID());
    // Same schema-version gate as getCorrelationSetProperty: templates below 600 are rejected.
    if (ptb.getSchemaVersion() < 600) {
      throw new UnsupportedOperationException();
    }
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(activityTempl, variableName, tom);
    if (varTempl == null) {
      throw new RuntimeFaultException("Engine.VariableDoesNotExist", 
          new Object[] { variableName }, 
        "CWWBE0033E",
        new IllegalArgumentException());
    } else {
      Serializable messageTemplate = varTempl.getMessageTemplate();
      Assert.assertion(messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");
      variableType = DeployedSDOMessageTypeHelper.getType((DeployedSDOMessageType)messageTemplate);
    }
    
    return variableType;
  }


  /**
   * This method returns the list of all updated variables during the invocation of the current activity.
   * @return List of variable names (Strings)
   */
  protected HashSet getAllUpdatedVariableNames() {
    // Returns the live set, not a copy, so changes made by the caller show up here.
    return _updatedVariables;
  }
  
  /**
   * This method resets the list of updated variables.
   */
  protected void resetUpdatedVariableList() {
    // Swaps in a new set instead of clearing the old one, so a set handed out earlier keeps its
    // contents.
    _updatedVariables = new HashSet(10);
  }
  
  /** {@inheritDoc} */
  public int getEarVersion() {
    PTID ptid = null;
    Tom tom = _engine.getTom();
    // The template id comes from the activity when there is one, otherwise from the process
    // instance.
    if (_activity != null) {
      ptid = _activity.getPTID();
    } else {
      ProcessInstanceB pi = tom.getProcessInstanceB(_piid, false);
      Assert.assertion(pi != null, "process != null");
      ptid = pi.getPTID();
    }
    Assert.assertion(ptid != null, "ptid != null");
    ProcessTemplateB pt = tom.getProcessTemplateB(ptid);
    return pt.getEarVersion();
  }
}
