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
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Implements the engine-side callbacks for one activity instance, and also serves as the
 * ActivityContext for XPath evaluation in setVariableProperty. Each call goes through the Tom held
 * by the navigation context. Variables fetched for update or set are collected in
 * _updatedVariables, so the caller can later tell observers about them.
 */
public class EngineCallbackBImpl implements EngineCallbackB, ActivityContext {

  /**
   * Constructor.
   * 
   * @param activity
   *          the activity for which Engine services are requested
   * @param piid
   *          the PIID of the process instance
   * @param engine
   *          the engine navigation context
   */
  public EngineCallbackBImpl(ActivityInstanceB activity, PIID piid, EngineNavigationContext engine) {
    super();
    // The fields are stored as given, and none is checked here. Several methods throw
    // UnsupportedOperationException when _activity or _piid is null. Others assert non-null, or
    // simply dereference the field.
    _engine = engine;
    _activity = activity;
    _piid = piid;
  }// constructor

  /**
   * This method is used to check the status of an incoming link of the current activity.
   * 
   * @param linkName
   *          the name of the link
   * @return TRUE if link status OK
   * @throws StandardFaultException
   *           StandardFaultException.selectionFailure in case of any error
   */
  public boolean getLinkStatus(String linkName) throws StandardFaultException {

    // Test for computed value (0 = not set, 2 = on)
    try {
      // The link status is a tri-state value: 0 means not set, 2 means on, and any other value
      // counts as off. Asking for a link before its status has been computed fails the assertion
      // below.
      int triStateValue = _engine.getTom().getActivityLinkStatus(_activity, linkName);
      Assert.assertion(triStateValue != 0, "triStateValue != TriStateArray.NOTSET");
      return (triStateValue == 2);
    }
    catch (TomTemplateNotFoundException e) {
      // A link name unknown to the template is reported as a BPEL selectionFailure fault. The
      // template exception is not chained.
      throw StandardFaultException.create("selectionFailure", new Object[] { linkName }, null);
    }

  }// getLinkStatus

  /**
   * Test if a link is defined for this activity
   * 
   * @param linkName
   *          the link to be tested
   * @return true if link exists
   */
  public boolean isLinkDefined(String linkName) {
    if (TraceLog.isTracing)
      TraceLog.entry(linkName);

    Assert.precondition(linkName != null, "linkName != null");

    boolean isDefined = false;

    final Tom tom = _engine.getTom();

    // find link template for this activity
    ActivityTemplateB activityTemplate = _activity.getActivityTemplate(tom);
    // Only incoming links are searched, so an outgoing link of the same name counts as not
    // defined.
    List incomingLinks = activityTemplate.getIncomingLinkTemplatesBOrdered(tom);

    // test all defined links
    for (int i = 0, max = incomingLinks.size(); i < max; i++) {

      LinkTemplateB link = (LinkTemplateB) incomingLinks.get(i);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "current link name: " + link.getName()); //$NON-NLS-1$

      // The loop does not stop at the first match, so every link name is traced. A match stays
      // true for the rest of the loop.
      isDefined = isDefined || linkName.equals(link.getName());
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Return " + isDefined); //$NON-NLS-1$
    return isDefined;
  }// isLinkDefined

  /**
   * Test if a variable part is defined for this activity
   * 
   * @param variableName
   *          the variable name
   * @param partName
   *          the part name
   * @return true if variable part is defined
   */
  public boolean isVariablePartDefined(String variableName, String partName) {
    if (TraceLog.isTracing)
      TraceLog.entry(variableName + ", " + partName); //$NON-NLS-1$

    Assert.precondition(variableName != null, "variableName != null"); //$NON-NLS-1$
    boolean isDefined = false;

    final Tom tom = _engine.getTom();

    // find variable template for this activity
    VariableTemplateB variableTemplate = BpelVariableHandler.getVariableTemplateForActivity(_activity.getActivityTemplate(tom), variableName,
        tom);

    // test if variable has been found
    isDefined = (variableTemplate != null);

    // test if variable template references SDO for the input message
    // and if that SDO has a part for partName.
    if (variableTemplate != null && partName != null) {
      // variable template exists, now get MessageType
      DeployedSDOMessageType messageType = (DeployedSDOMessageType) variableTemplate.getMessageTemplate();
      // A single-part message matches only its one declared part name. For part type 3 the SDO
      // type is asked for a property of that name. Any other part type leaves isDefined false even
      // though the variable exists.
      if (messageType.isSinglePartMessage()) {
        isDefined = partName.equals(messageType.getPartName());
      } else if (messageType.getPartType() == 3) {
        Type variableType = (Type) messageType.getType();
        isDefined = (variableType.getProperty(partName) != null);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Return " + isDefined); //$NON-NLS-1$
    return isDefined;
  }// isVariablePartDefined

  /**
   * Reads the variable for a snippet prolog. The first flag is true and the second false, so
   * unlike getVariable(name, true) the name is not added to _updatedVariables.
   */
  public Serializable getVariableForSnippetProlog(String variablePartBName) throws StandardFaultException {
    Serializable variableData = null;
    try {
      variableData = BpelVariableHandler.getVariableData(_piid, _activity, variablePartBName, _engine.getTom(), true, false);
    }
    catch (EngineVariableDoesNotExistException e) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variablePartBName }, e); //$NON-NLS-1$
    }

    return variableData;
  }// getVariableForSnippetProlog

  public Serializable getVariableForSnippetPrologReadOnly(String variablePartBName) throws StandardFaultException {
    Serializable variableData = null;
    try {
      // Both flags are false, the same as getVariable(name, false).
      variableData = BpelVariableHandler.getVariableData(_piid, _activity, variablePartBName, _engine.getTom(), false, false);
    }
    catch (EngineVariableDoesNotExistException e) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variablePartBName }, e); //$NON-NLS-1$
    }

    return variableData;
  }// getVariableForSnippetPrologReadOnly

  public Serializable createMessage(String variablePartBName) throws StandardFaultException {
    Serializable variableData = null;
    try {
      // The false flag is passed to BpelVariableHandler.createMessage. A variable unknown to this
      // activity becomes a selectionFailure fault.
      variableData = BpelVariableHandler.createMessage(_activity, variablePartBName, false, _engine);
    }
    catch (EngineVariableDoesNotExistException e) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variablePartBName }, e); //$NON-NLS-1$
    }

    return variableData;
  }// createMessage

  /**
   * When forUpdate is true, the name is recorded before the read. It stays recorded even if the
   * read then throws.
   */
  public Serializable getVariable(String variablePartBName, boolean forUpdate) throws StandardFaultException {
    Serializable variableData = null;

    // store variable to later inform observers
    if (forUpdate)
      _updatedVariables.add(variablePartBName);

    try {
      // forUpdate is passed for both flags, so a read for update and a read-only access differ in
      // both of them.
      variableData = BpelVariableHandler.getVariableData(_piid, _activity, variablePartBName, _engine.getTom(), forUpdate, forUpdate);
    }
    catch (EngineVariableDoesNotExistException e) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variablePartBName }, e); //$NON-NLS-1$
    }

    return variableData;
  }// getVariable

  /**
   * The name is recorded before the write, so it stays in _updatedVariables even if the write
   * fails.
   */
  public void setVariable(String variablePartBName, Serializable value) throws StandardFaultException {
    // store variable to later inform observers
    _updatedVariables.add(variablePartBName);

    // store message
    try {
      // The write is scoped by the activity's event handler and for-each instance IDs.
      // INFORM_OBSERVER is false unless a subclass sets it.
      BpelVariableHandler.setVariableData(_piid, _activity.getEHIID(), _activity.getEnclosingFEIID(), _activity
          .getActivityTemplate(_engine.getTom()), variablePartBName, value, INFORM_OBSERVER, _engine);
    }
    catch (EngineVariableDoesNotExistException e) {
      throw StandardFaultException.create("selectionFailure", new Object[] { variablePartBName }, e); //$NON-NLS-1$
    }
    catch (EngineWrongMessageTypeException e) {
      // A value of the wrong message type becomes mismatchedAssignmentFailure, carrying the
      // variable and activity names.
      throw StandardFaultException.create("mismatchedAssignmentFailure", new Object[] { variablePartBName, _activity.getActivityTemplate( //$NON-NLS-1$
          _engine.getTom()).getName() }, e);
    }
  }// setVariable

  public boolean isMessageTyped(String variableName) throws RuntimeFaultException {
    try {
      return BpelVariableHandler.isMessageTyped(variableName, _activity, _engine);
    }
    catch (EngineVariableDoesNotExistException e) {
      // The engine exception's message key, variables and ID are passed into the runtime fault.
      // The cause itself is not chained.
      throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID());
    }
  }// isMessageTyped

  public void setServiceRefToPartnerLink(String partnerLinkName, DataObject serviceRef) throws RuntimeFaultException {

    EndpointReference endpointRef = null;
    // Unwrap the EndpointReference from the DataObject
    try {
      // The DataObject must wrap an endpoint reference. If it does not, the call fails before any
      // partner link is touched.
      endpointRef = BpelSDOMessageHandler.unwrapEndpointReference(serviceRef);
    }
    catch (EngineNoServiceRefTypeException e) {
      throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID());
    }

    // Get the ProcessInstanceB object.
    final ProcessInstanceB pi = _activity.getProcessInstanceB(_engine.getTom(), false);
    // Set the partner link.

    BpelPartnerLinkHandler.setPartnerLink(pi, partnerLinkName, endpointRef, _engine);
  }// setServiceRefToPartnerLink

  public DataObject getServiceRefFromPartnerLink(String partnerLinkName, int partnerLinkProperty) throws RuntimeFaultException {
    // Get the endpoint reference from the service.

    EndpointReference endpointRef = null;
    final Tom tom = _engine.getTom();
    ProcessInstanceB pi;

    // Access the partner link (-41 = partner role, -42 = my role).

    if (partnerLinkProperty == -41) {
      pi = _activity.getProcessInstanceB(tom, false);
      endpointRef = BpelPartnerLinkHandler.getPartnerLinkEndpointReference(pi, partnerLinkName, _engine);
    }
    else if (partnerLinkProperty == -42) {
      pi = _activity.getProcessInstanceB(tom, false);
      endpointRef = BpelPartnerLinkHandler.getMyReference(pi, partnerLinkName, _engine);
    }
    else {
      throw new RuntimeFaultException("Engine.CannotResolvePartnerLink", //$NON-NLS-1$
          new Object[] { partnerLinkName }, "CWWBE0062E", //$NON-NLS-1$
          new IllegalArgumentException());

    }

    // Wrap the endpoint reference into local DataObject
    DataObject wrappedEndpointRef = null;
    try {
      // The endpoint reference is wrapped back into a DataObject, the mirror of
      // setServiceRefToPartnerLink.
      wrappedEndpointRef = BpelSDOMessageHandler.wrapEndpointReference(endpointRef);
    }
    catch (ProcessException e) {
      throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID());
    }
    return wrappedEndpointRef;

  }// getServiceRefFromPartnerLink

  /**
   * This method returns an endpoint reference for the given process template as a DataObject. The process template is looked up by name or, if that
   * fails, by its PTID string.
   */
  public final DataObject getServiceRefForProcessTemplate(String processTemplateName, String targetNamespace, String PortTypeQName)
      throws StandardFaultException {

    // check null name
    if (processTemplateName == null) {
      // The fault's first parameter has the form "{namespace}portType". For example, namespace
      // "urn:a" and port type "P" give "{urn:a}P".
      throw StandardFaultException.create("endpointNotFound", //$NON-NLS-1$
          new Object[] { "{" + targetNamespace + "}" + PortTypeQName, processTemplateName }, //$NON-NLS-1$ //$NON-NLS-2$
          new EngineParameterNullException(new Object[] { "procesTemplateName", "getServiceRefForProcessTemplate()" }));
    }

    // The name is tried first. If that finds nothing, the same string is parsed as a PTID.
    ProcessTemplateB processTemplateB = _engine.getTom().getProcessTemplateB(processTemplateName);
    if (processTemplateB == null) {
      try {
        // A string that does not parse as an ID throws here. That is deliberately swallowed, and
        // the null check below then reports endpointNotFound.
        PTID ptid = (PTID) IdHelper.newOID(processTemplateName);
        processTemplateB = _engine.getTom().getProcessTemplateB(ptid);
      }
      catch (Exception e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "processTemplateName is no PIID."); //$NON-NLS-1$
      }

      if (processTemplateB == null) {
        throw StandardFaultException.create("endpointNotFound", new Object[] {"{" + targetNamespace + "}" + PortTypeQName, processTemplateName}, //$NON-NLS-1$ //$NON-NLS-2$
            new ObjectDoesNotExistException(new Object[] { processTemplateName }));
      }
    }

    DataObject serviceRefObject = null;

    // get endpoint reference
    try {
      EndpointReference epRef = (EndpointReference) BpelEngineCore.getEndpointReferenceForProcessTemplateImpl(processTemplateB,
          targetNamespace, PortTypeQName, "getServiceRefForProcessTemplateB", _engine);
      serviceRefObject = BpelSDOMessageHandler.wrapEndpointReference(epRef);
    }
    catch (EngineCannotResolveEndpointException e) {
      // Only the cause of the resolve exception is chained, not the wrapper itself.
      throw StandardFaultException.create("endpointNotFound", //$NON-NLS-1$
          new Object[] { "{" + targetNamespace + "}" + PortTypeQName, processTemplateName }, e.getCause()); //$NON-NLS-1$ //$NON-NLS-2$

    }
    catch (ProcessException e) {
      throw StandardFaultException.create("endpointNotFound", //$NON-NLS-1$
          new Object[] { "{" + targetNamespace + "}" + PortTypeQName, processTemplateName }, e); //$NON-NLS-1$ //$NON-NLS-2$

    }

    return serviceRefObject;
  }// getServiceRefForProcessTemplate

  public final ProcessInstanceRWData getProcessInstance() {
    // This only works for a callback bound to a process instance.
    if (_piid == null)
      throw new UnsupportedOperationException();

    // Get process instance for activity
    final ProcessInstanceB processI = _engine.getTom().getProcessInstanceB(_piid, false);
    // The false flag is passed to ProcessInstanceInternalImpl.
    final ProcessInstanceRWData ilm = new ProcessInstanceInternalImpl(processI, false);

    return ilm;
  }// getProcessInstance

  public final ActivityInstanceRWData getActivityInstance() {
    if (_activity == null)
      throw new UnsupportedOperationException();

    final Tom tom = _engine.getTom();
    ActivityTemplateB aTB = _activity.getActivityTemplate(tom);
    // The begin and end markers of complex activities are refused. Only simple activities can be
    // exposed.
    if (BpelActivityKind.isComplexKindBegin(aTB.getKind()) || BpelActivityKind.isComplexKindEnd(aTB.getKind()))
      throw new UnsupportedOperationException();

    ActivityInstanceInternalImpl internal = new ActivityInstanceInternalImpl(_activity, false);

    return internal;
  }// getActivityInstance

  public final ActivityInstanceRWData getActivityInstance(String activityName) throws StandardFaultException {
    if (TraceLog.isTracing)
      TraceLog.entry(activityName);

    if (_activity == null)
      throw new UnsupportedOperationException();

    ActivityInstanceB localActivity = null;

    Tom tom = _engine.getTom();

    // get activity template for activity name
    ActivityTemplateB activityT = null;
    try {
      ProcessTemplateB processT = tom.getProcessTemplateB(_activity.getPTID());
      // The activity is looked up by a name that must be unique within the process template.
      // Lookup errors become selectionFailure.
      activityT = BpelEngineCore.getUniqueActivityTemplate(processT, activityName, _engine);
    }
    catch (ProcessException e) {
      throw StandardFaultException.create("selectionFailure", new Object[] { activityName }, e); //$NON-NLS-1$
    }

    // check activity kind
    if (BpelActivityKind.isComplexKindBegin(activityT.getKind()) || BpelActivityKind.isComplexKindEnd(activityT.getKind())) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity of wrong kind"); //$NON-NLS-1$
      EngineWrongKindException e = new EngineWrongKindException(new Object[] {});
      throw StandardFaultException.create("selectionFailure", new Object[] { activityName }, e); //$NON-NLS-1$
    }

    // get Enclosing FEIID for for-each activity
    FEIID feiid = null;
    // The for-each and event handler instance IDs of the current activity are used only when the
    // target activity sits inside a for-each or implements an event handler. Otherwise they stay
    // null, which selects the plain instance.
    if (activityT.getEnclosingForEachATID() != null) {
      feiid = _activity.getEnclosingFEIID();
    }

    // get EHIID for eventhandler activity
    EHIID ehiid = null;
    if (activityT.getImplementsEHTID() != null) {
      ehiid = _activity.getEHIID();
    }

    // Migrated instances are looked up by display ID, because the template IDs may differ. When
    // several instances match, the first one is taken.
    if (tom.getProcessInstanceB(_piid, false).getIsMigrated()) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "access activity of migrated process."); //$NON-NLS-1$

      List activityInstanceB = tom.getActivityInstanceB(_activity.getPIID(), activityT.getDisplayIdExt(), ehiid, feiid, false);
      if (activityInstanceB.size() > 0)
        localActivity = (ActivityInstanceB) activityInstanceB.get(0);
    }
    else {
      localActivity = tom.getActivityInstanceB(_activity.getPIID(), activityT.getATID(), ehiid, feiid, false);
    }

    // Returns null, not a fault, when the named activity has no instance yet.
    ActivityInstanceInternalImpl internal = null;
    if (localActivity != null)
      internal = new ActivityInstanceInternalImpl(localActivity, false);

    if (TraceLog.isTracing)
      TraceLog.exit(internal);
    return internal;
  }// getActivityInstance

  /**
   * Raises the fault with the named variable's content as its data. The method never returns
   * normally.
   */
  public void raiseFault(QName faultQName, String faultVariable) throws RuntimeFaultException, StandardFaultException, ApplicationFaultException {
    Assert.precondition(_activity != null, "_activity!=null"); //$NON-NLS-1$
    Assert.precondition(faultVariable != null, "variableName!=null"); //$NON-NLS-1$

    // The variable is read before faultQName is checked, so a bad variable faults first. The read
    // is not for update, so the name is not recorded.
    Serializable faultData = getVariable(faultVariable, false);
    final Tom tom = _engine.getTom();
    VariableTemplateB faultVariableTemplate = BpelVariableHandler.getVariableTemplateForActivity(_activity.getActivityTemplate(tom), faultVariable,
        tom);
    // The template is dereferenced without a null check. getVariable above already faults if the
    // variable does not exist.
    Serializable faultVariableDefinition = faultVariableTemplate.getMessageTemplate();

    // extract faultName from qualifiedName
    String faultName = null;

    if (faultQName == null)
      throw new RuntimeFaultException("Engine.ParameterNull", new Object[] { "faultQName", "raiseFault" }, "CWWBE0053E"); //$NON-NLS-1$ //$NON-NLS-2$

    String nsURI = faultQName.getNamespaceURI();
    faultName = faultQName.getLocalPart();

    if (faultName == null)
      throw new RuntimeFaultException("Engine.ParameterNull", new Object[] { "faultQName.getLocalPart()", "raiseFault" }, "CWWBE0053E"); //$NON-NLS-1$ //$NON-NLS-2$

    UTID faultNamespaceUtid = null;
    // The namespace is converted to a UTID of this process template. A namespace not registered
    // with the template gives a null UTID, and the fault is still raised.
    if (nsURI != null) {
      UriTemplateB uriTempl = tom.getUriTemplateB(_activity.getActivityTemplate(tom).getPTID(), nsURI);
      faultNamespaceUtid = (uriTempl != null) ? uriTempl.getUTID() : null;
    }

    // check type of variable to throw fault
    if (faultVariableDefinition instanceof DeployedSDOMessageType) {
      DeployedSDOMessageType sdoDef = (DeployedSDOMessageType) faultVariableDefinition;
      throw new ApplicationFaultException2(new Object[] { faultName, _activity.getActivityTemplate(tom).getName() }, faultName, faultNamespaceUtid,
          faultData, sdoDef.getWSDLMessageNamespace(), sdoDef.getWSDLMessageLocalName(), sdoDef.getXSDElementNamespace(), sdoDef
              .getXSDElementLocalName(), sdoDef.getXSDTypeNamespace(), sdoDef.getXSDTypeLocalName());
    }
    else {
      throw new ApplicationFaultException(new Object[] { faultName, _activity.getActivityTemplate(tom).getName() }, faultName, faultNamespaceUtid,
          faultData);
    }
  }// raiseFault

  /**
   * This method raise a fault during execution of an activity. The fault is then propagated to the related enclosing scope and a fault handler may be
   * located to catch it. If none found, the process is terminated.
   * 
   * @param faultQName
   *          name of the fault
   * @throws RuntimeFaultException
   *           this exception indicates the occurance of an engine error during processing of this method.
   * @throws ApplicationFaultException
   *           this exception indicates the occurance of a well defined exception that is forwarded up to an enclosing fault handler (scope)
   */
  public void raiseFault(QName faultQName) throws RuntimeFaultException, ApplicationFaultException {
    // The cast picks the Serializable overload instead of the String overload, which would reject
    // a null variable name.
    raiseFault(faultQName, (Serializable) null);
  } // raiseFault

  /**
   * This method raise a fault during execution of an activity. The fault is then propagated to the related enclosing scope and a fault handler may be
   * located to catch it. If none found, the process is terminated.
   * 
   * @param faultQName
   *          name of the fault
   * @param faultData
   *          is a Serializable instance registered to the fault that is handled in a matching fault handler (catch or catchAll). If this parameter is
   *          null, no data is assumed.
   * @throws RuntimeFaultException
   *           this exception indicates the occurance of an engine error during processing of this method.
   * @throws ApplicationFaultException
   *           this exception indicates the occurance of a well defined exception that is forwarded up to an enclosing fault handler (scope)
   */
  public void raiseFault(QName faultQName, Serializable faultData) throws RuntimeFaultException, ApplicationFaultException {
    Assert.precondition(_activity != null, "_activity!=null"); //$NON-NLS-1$

    final Tom tom = _engine.getTom();

    // find process template
    tom.getProcessTemplateB(_activity.getActivityTemplate(tom).getPTID());

    // extract faultName from qualifiedName
    String faultName = null;

    if (faultQName == null)
      throw new RuntimeFaultException("Engine.ParameterNull", new Object[] { "faultQName", "raiseFault" }, "CWWBE0053E"); //$NON-NLS-1$ //$NON-NLS-2$

    String nsURI = faultQName.getNamespaceURI();
    faultName = faultQName.getLocalPart();

    if (faultName == null)
      throw new RuntimeFaultException("Engine.ParameterNull", new Object[] { "faultQName.getLocalPart()", "raiseFault" }, "CWWBE0053E"); //$NON-NLS-1$ //$NON-NLS-2$

    UTID faultNamespaceUtid = null;
    if (nsURI != null) {
      UriTemplateB uriTempl = tom.getUriTemplateB(_activity.getActivityTemplate(tom).getPTID(), nsURI);
      faultNamespaceUtid = (uriTempl != null) ? uriTempl.getUTID() : null;
    }

    // faultData may be null, which means the fault carries no data.
    throw new ApplicationFaultException(new Object[] { faultName, _activity.getActivityTemplate(tom).getName() }, faultName, faultNamespaceUtid,
        faultData);
  } // raiseFault

  public void raiseRuntimeFailureWithRollback(Exception applicationEx)
  // Exception to throw on failure
      throws RuntimeFaultException {
    // mark the current transaction for rollback only
    TransactionalContext transaction = _engine.getTransactionalContext();
    // Rollback is marked before the fault is thrown, so the transaction is not committed even if a
    // caller catches the fault.
    Assert.assertion(transaction != null, "transactionalContext != null");//$NON-NLS-1$
    transaction.setRollbackOnly();
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Marked transaction for rollback only!"); //$NON-NLS-1$

    // now throw the exception

    throw new RuntimeFaultException("Engine.ImplementationInvocation", new Object[] { _activity.getActivityTemplate(_engine.getTom()).getName() }, //$NON-NLS-1$
        "CWWBE0003E", applicationEx); //$NON-NLS-1$

  }// raiseRuntimeFailureWithRollback

  /**
   * Get a custom property of the current activity instance. Returns null if the property is not set.
   */
  public String getActivityCustomProperty(String propertyName) {
    Assert.assertion(_engine != null, "_engine!=null"); //$NON-NLS-1$
    Assert.assertion(_engine.getTom() != null, "_engine.getTom()!=null"); //$NON-NLS-1$
    Assert.assertion(_activity != null, "_activity!=null"); //$NON-NLS-1$

    String ret = null;
    final Tom tom = _engine.getTom();
    // The false flag is passed to getActivityInstanceAttrB. A missing attribute gives null.
    ActivityInstanceAttrB proa = tom.getActivityInstanceAttrB(_activity.getAIID(), propertyName, false);

    if (proa != null)
      ret = proa.getAttrValue();

    return ret;
  }// getActivityCustomProperty

  /**
   * Get a custom property from an activity instance.
   */
  public String getActivityCustomProperty(String propertyName, String activityName) throws StandardFaultException {
    Assert.assertion(_engine != null, "_engine != null"); //$NON-NLS-1$
    Assert.assertion(_engine.getTom() != null, "_engine.getTom() != null"); //$NON-NLS-1$

    // get process instance
    final ProcessInstanceB proi = _engine.getTom().getProcessInstanceB(_piid, false);

    // The handler resolves the named activity against the process instance and this activity.
    return BpelCustomPropertyHandler.getActivityCustomProperty(propertyName, activityName, proi, _activity, _engine);
  } // getActivityCustomProperty

  public String getProcessCustomProperty(String propertyName) {
    Assert.assertion(_engine != null, "_engine!=null"); //$NON-NLS-1$
    Assert.assertion(_engine.getTom() != null, "_engine.getTom()!=null"); //$NON-NLS-1$
    Assert.assertion(_piid != null, "_piid!=null"); //$NON-NLS-1$

    // get process instance
    final ProcessInstanceB proi = _engine.getTom().getProcessInstanceB(_piid, false);
    return BpelCustomPropertyHandler.getProcessCustomProperty(propertyName, proi, _engine);
  }// getProcessCustomProperty

  public void setActivityCustomProperty(String propertyName, String propertyValue) throws InvalidLengthException {

    Assert.assertion(_engine != null, "_engine!=null"); //$NON-NLS-1$
    Assert.assertion(_engine.getTom() != null, "_engine.getTom()!=null"); //$NON-NLS-1$
    Assert.assertion(_activity != null, "_activity!=null"); //$NON-NLS-1$

    // A null name is only traced, and nothing is stored. The trace call is made without checking
    // isTracing.
    if (propertyName != null) {

      // The attribute is keyed by the activity's full instance path. engineSaved and buname are
      // left null.
      _engine.getTom().setActivityInstanceAttrB(_activity.getPIID(), // piid
          _activity.getATID(), // atid
          _activity.getEHIID(), // ehiid
          _activity.getEnclosingFEIID(), // feiid
          _activity.getAIID(), // aiid
          propertyName, // attrName
          propertyValue, // attrValue
          null, null // engineSaved, buname
          );
    }
    else {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "no property name specified"); //$NON-NLS-1$
    }

  }// setActivityCustomProperty

  /**
   * This callback sets custom property (key,value pair) for an activity instance in this process. I. e. it is necessary to give the activity name to get a
   * handle (ActivityInstanceB) for an activity in the current process.
   * 
   * @param propertyName
   *          is the key of the custom property that is to be set
   * @param activityName
   *          is the name of an activity instance in the current process
   * @param propertyValue
   *          is the value associated to the propertyName
   */
  public void setActivityCustomProperty(String propertyName, String activityName, String propertyValue) throws StandardFaultException,
      InvalidLengthException {
    Assert.assertion(_engine != null, "_engine != null"); //$NON-NLS-1$
    Assert.assertion(_engine.getTom() != null, "_engine.getTom() != null"); //$NON-NLS-1$

    // get process instance
    final ProcessInstanceB proi = _engine.getTom().getProcessInstanceB(_piid, false);

    BpelCustomPropertyHandler.setActivityCustomProperty(propertyName, activityName, propertyValue, proi, _activity, _engine);
  } // setActivityCustomProperty

  public void setProcessCustomProperty(String propertyName, String propertyValue) throws InvalidLengthException {

    Assert.assertion(_engine != null, "_engine!=null"); //$NON-NLS-1$
    Assert.assertion(_engine.getTom() != null, "_engine.getTom()!=null"); //$NON-NLS-1$
    Assert.assertion(_piid != null, "_piid!=null"); //$NON-NLS-1$

    // A null name is silently ignored, the same as in setActivityCustomProperty.
    if (propertyName != null) {

      // get process instance
      final ProcessInstanceB proi = _engine.getTom().getProcessInstanceB(_piid, false);

      BpelCustomPropertyHandler.setProcessCustomProperty(propertyName, propertyValue, proi, _engine);
    }
    else {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "no property name specified"); //$NON-NLS-1$
    }

  }// setProcessCustomProperty

  /**
   * @see com.ibm.bpe.framework.EngineCallbackB#getVariableProperty(java.lang.String, javax.xml.namespace.QName)
   */
  public Serializable getVariableProperty(String variableName, QName property) throws StandardFaultException {
    if (TraceLog.isTracing)
      TraceLog.entry(variableName, property);

    Object varPropertyValue = null;

    final Tom tom = _engine.getTom();

    if (variableName == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, null);

    if (property == null || property.getLocalPart() == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { null }, null);

    // find variable template for activity
    ActivityTemplateB activityTemplate = _activity.getActivityTemplate(tom);
    VariableTemplateB variableTempl = BpelVariableHandler.getVariableTemplateForActivity(activityTemplate, variableName, tom);
    if (variableTempl == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, new EngineVariableDoesNotExistException(
          new Object[] { variableName }));

    // Property aliases can only be resolved for SDO message types. The assertion below cannot fail
    // once this check has passed.
    if (!(variableTempl.getMessageTemplate() instanceof DeployedSDOMessageType))
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, new UnsupportedOperationException("no sdo type."));

    Assert.assertion(variableTempl.getMessageTemplate() instanceof DeployedSDOMessageType, "variableTempl.getMessageTemplate() instanceof DeployedSDOMessageType"); //$NON-NLS-1$

    // get the correct property alias for the sdo and property given
    DeployedSDOMessageType sdoType = (DeployedSDOMessageType) variableTempl.getMessageTemplate();
    String sdoNamespace = sdoType.getWSDLMessageNamespace();
    // The message namespace must be registered in the process template. Otherwise the alias cannot
    // be keyed.
    UriTemplateB uriTempl = tom.getUriTemplateB(activityTemplate.getPTID(), sdoNamespace);
    if (uriTempl == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { sdoNamespace }, null);
    UTID sdoUTID = uriTempl.getUTID();
    String sdoLocalName = sdoType.getWSDLMessageLocalName();
    String propLocalName = property.getLocalPart();

    PropertyAliasTemplateB bpat = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "property namespace uri: " + property.getNamespaceURI() + " ,property local name: " //$NON-NLS-1$ //$NON-NLS-2$
          + property.getLocalPart() + " ,sdo UTID is: " + sdoUTID + " ,sdoLocalName is: " + sdoLocalName); //$NON-NLS-1$ //$NON-NLS-2$

    // A property with a namespace is resolved exactly. Without one, the alias is matched by local
    // name alone, and exactly one match is required. Both zero and several matches raise
    // EngineAmbiguousPropertyDefinitionException.
    if (property.getNamespaceURI() != null && !property.getNamespaceURI().equals("")) { //$NON-NLS-1$
      // using resolving exact Aliases for this property
      uriTempl = tom.getUriTemplateB(activityTemplate.getPTID(), property.getNamespaceURI());
      if (uriTempl == null)
        throw StandardFaultException.create("selectionFailure", new Object[] { property }, null);
      UTID propNamespace = uriTempl.getUTID();
      bpat = tom.getPropertyAliasTemplateB(activityTemplate.getPTID(), propNamespace, propLocalName, sdoUTID, sdoLocalName);
    }
    else {
      // using imprecise property local name for resolving
      List aliases = tom.getPropertyAliasTemplateB(activityTemplate.getPTID(), propLocalName, sdoUTID, sdoLocalName);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + aliases.size() + " property aliases."); //$NON-NLS-1$ //$NON-NLS-2$

      if (aliases.size() != 1)
        throw StandardFaultException.create("selectionFailure", new Object[] { propLocalName }, new EngineAmbiguousPropertyDefinitionException(
            new Object[] { propLocalName }));
      else
        bpat = (PropertyAliasTemplateB) aliases.get(0);
    }

    if (bpat == null) {
      throw StandardFaultException.create("selectionFailure", new Object[] { property }, null);
    }
    else {
      Object wsdlMessage = null;

      String queryPart = bpat.getPart();
      String queryPath = bpat.getQuery();

      try {

        // The variable is read neither for update nor recorded, so this read does not notify
        // observers.
        wsdlMessage = BpelVariableHandler.getVariableData(_piid, _activity, variableName, _engine.getTom(), false, false);

        if (wsdlMessage != null) {
          if (sdoType.isSinglePartMessage()) {
            // getVariablePart == getVariable
            if (queryPart.equals(sdoType.getPartName())) {

              try {
                varPropertyValue = BpelPropertyExtractor.extractPropertyValueFromMessage((DataObject) wsdlMessage, queryPart, queryPath, true);

              }
              catch (ProcessException e) {
                throw StandardFaultException.create("selectionFailure", new Object[] { queryPart + "." + queryPath }, e);
              }

            }// if
            else {
              throw StandardFaultException.create("selectionFailure", new Object[] { queryPart }, new MessagePartNotFoundException(
                  new Object[] { queryPart }));
            }
          }// if
          else {

            try {
              // For multi-part messages, an XPath that fails or a part query that fails is only
              // logged. The property is then returned as null instead of raising a fault.
              varPropertyValue = BpelPropertyExtractor.extractPropertyValueFromMessage((DataObject) wsdlMessage, queryPart, queryPath, false);
            }
            catch (DataXPathEvaluationFailedException e) {
              FFDCFilter.processException(e, "com.ibm.bpe.engine.EngineCallbackImpl.getVariableProperty", "1011", new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
                      _activity.getActivityTemplate(tom), _activity, variableName });
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "location path does not return a value: " + e); //$NON-NLS-1$
            }
            catch (MessagePartQueryFailedException e) {
              FFDCFilter.processException(e, "com.ibm.bpe.engine.EngineCallbackImpl.getVariableProperty", "1019", new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
                      _activity.getActivityTemplate(tom), _activity, variableName });
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "location path does not return a value: " + e); //$NON-NLS-1$
            }
            catch (ProcessException e) {
              throw StandardFaultException.create("selectionFailure", new Object[] { queryPart + "." + queryPath }, e);
            }

          }
        }

      }
      catch (EngineVariableDoesNotExistException e) {
        throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, e);
      }

    }// if-else (found propertyAliasTemplate?)

    if (TraceLog.isTracing)
      TraceLog.exit(varPropertyValue);

    // The extractor's result is cast to Serializable here.
    return (Serializable) varPropertyValue;
  }// getVariableProperty

  /**
   * Set a property of a variable.
   * 
   * @param variableName
   *          the name of the variable
   * @param property
   *          the qualified name of the variable property to set
   * @param propertyValueToSet
   *          the value to set the variable property to
   */
  public void setVariableProperty(String variableName, QName property, Serializable propertyValueToSet) throws StandardFaultException {
    final Tom tom = _engine.getTom();

    if (variableName == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, null);

    if (property == null || property.getLocalPart() == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { null }, null);

    // find variable template for activity
    ActivityTemplateB activityTemplate = _activity.getActivityTemplate(tom);
    VariableTemplateB variableTempl = BpelVariableHandler.getVariableTemplateForActivity(activityTemplate, variableName, tom);
    if (variableTempl == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, new EngineVariableDoesNotExistException(
          new Object[] { variableName }));

    if (!(variableTempl.getMessageTemplate() instanceof DeployedSDOMessageType))
      throw StandardFaultException.create("selectionFailure", new Object[] { variableName }, new UnsupportedOperationException("no sdo type."));

    // get the correct property alias for the sdo and property given
    DeployedSDOMessageType sdoType = (DeployedSDOMessageType) variableTempl.getMessageTemplate();
    String sdoNamespace = sdoType.getWSDLMessageNamespace();
    UriTemplateB uriTempl = tom.getUriTemplateB(activityTemplate.getPTID(), sdoNamespace);
    if (uriTempl == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { sdoNamespace }, null);
    UTID sdoUTID = uriTempl.getUTID();
    String sdoLocalName = sdoType.getWSDLMessageLocalName();
    String propLocalName = property.getLocalPart();

    PropertyAliasTemplateB bpat = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "property namespace uri: " + property.getNamespaceURI() + " ,property local name: " + //$NON-NLS-1$ //$NON-NLS-2$
          property.getLocalPart() + " ,sdo UTID is: " + sdoUTID + " ,sdoLocalName is: " + sdoLocalName); //$NON-NLS-1$ //$NON-NLS-2$

    if (property.getNamespaceURI() != null && !(property.getNamespaceURI().equals(""))) { //$NON-NLS-1$
      // using resolving exact Aliases for this property
      uriTempl = tom.getUriTemplateB(activityTemplate.getPTID(), property.getNamespaceURI());
      if (uriTempl == null)
        throw StandardFaultException.create("selectionFailure", new Object[] { property }, null);
      UTID propNamespace = uriTempl.getUTID();
      bpat = tom.getPropertyAliasTemplateB(activityTemplate.getPTID(), propNamespace, propLocalName, sdoUTID, sdoLocalName);
    }
    else {
      // using imprecise property local name for resolving
      List aliases = tom.getPropertyAliasTemplateB(activityTemplate.getPTID(), propLocalName, sdoUTID, sdoLocalName);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + aliases.size() + " property aliases."); //$NON-NLS-1$ //$NON-NLS-2$

      if (aliases.size() != 1)
        throw StandardFaultException.create("selectionFailure", new Object[] { propLocalName }, new EngineAmbiguousPropertyDefinitionException(
            new Object[] { propLocalName }));
      else
        bpat = (PropertyAliasTemplateB) aliases.get(0);
    }

    if (bpat == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { property }, null);

    String queryPart = bpat.getPart();
    String queryPath = bpat.getQuery();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "part: " + queryPart + " query: " + queryPath);

    try {
      Serializable part = null;
      Serializable variable = null;
      Serializable wrappedMessage = null;

      // Without a part, the query applies to the whole message. A missing message is initialized
      // so that the path can be written into it.
      if (queryPart == null) {
        variable = wrappedMessage = BpelVariableHandler.getVariableData(_piid, _activity.getEHIID(), _activity.getEnclosingFEIID(), null /* no aiid */,
            null /* no transactioncontext */, variableTempl.getCTID(), tom, true /* isInMain */);

        if (variable == null)
          variable = wrappedMessage = BpelVariableHandler.initializeMessage(variableTempl, _engine);

      }
      else {
        part = BpelVariableHandler.getVariablePart(_piid, _activity.getEHIID(), _activity.getEnclosingFEIID(), variableTempl.getCTID(), queryPart,
            _engine);

        // A missing part is created inside its container message. The container itself is created
        // first if it is also missing.
        if (part == null) {
          // variable part not found, so create a new part
          // retrieve the container of the searched part
          wrappedMessage = BpelVariableHandler.getVariableData(_piid, _activity.getEHIID(), _activity.getEnclosingFEIID(), null /* no aiid */,
              null /* no transactioncontext */, variableTempl.getCTID(), tom, true /* isInMain */);

          if (wrappedMessage == null) {
            // no message container found; create one
            wrappedMessage = BpelVariableHandler.initializeMessage(variableTempl, _engine);
          }// if

          part = BpelVariableHandler.initializeMessagePart(variableTempl, queryPart, wrappedMessage, _engine);
        }// if

        variable = part;
      }// if-else (query part is null?)

      // set the property value into the xpath expression
      if (queryPath != null) {
        // The evaluator is built with the process's BPEL, WPC and DO namespaces, and with this
        // object as its context. -4 is passed as its first argument. setValue changes the variable
        // or part in place.
        final XPathEvaluator evl = XPathEvaluator.create(-4, null, _engine.getBpelNamespace(_activity.getPTID()), _engine
                .getWPCNamespace(_activity.getPTID()), _engine.getDONamespace(_activity.getPTID()), this);

        evl.setValue(queryPath, // xpath expression
            variable, propertyValueToSet);
      }// if (location path != null)
      else {
        // set part object if query path == null
        variable = propertyValueToSet;
      }

      // The object is written back the same way it was read, as a whole message or as one part.
      // The final true flag is marked isInMain, both here and for the read.
      if (queryPart == null) {
        BpelVariableHandler.setVariableData(_piid, _activity.getEHIID(), _activity.getEnclosingFEIID(), null /* no aiid */,
            null /* no transactioncontext */, variableTempl.getCTID(), variable, true, // isInMain
            _engine);
      }
      else {
        BpelVariableHandler.setVariablePart(_piid, _activity.getEHIID(), _activity.getEnclosingFEIID(), variableTempl.getCTID(), queryPart, variable,
            true, // isInMain
            _engine);
      }
    }
    catch (EngineWrongMessageTypeException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw StandardFaultException.create("mismatchedAssignmentFailure", new Object[] { variableName, _activity.getActivityTemplate(tom).getName() }, e);
    }
    catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      ProcessInstanceB piInstance = _activity.getProcessInstanceB(tom, false);

      FFDCFilter.processException(e, "com.ibm.bpe.engine.EngineCallbackImpl.setVariableProperty", "784", new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
              piInstance.getProcessTemplate(tom), piInstance, _activity.getActivityTemplate(tom), _activity });

      throw StandardFaultException.create("selectionFailure", new Object[] { variableName, _activity.getActivityTemplate(tom).getName() }, e);
    }
  }// setVariableProperty

  /**
   * <code>EngineCallbackB.getCorrelationSetProperty()</code>
   * 
   * @see com.ibm.bpe.framework.EngineCallbackB#getCorrelationSetProperty(java.lang.String, javax.xml.namespace.QName)
   */
  public Serializable getCorrelationSetProperty(String correlationSetName, QName propertyName) throws StandardFaultException {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "correlation set: " + correlationSetName + " property: " + propertyName); //$NON-NLS-1$ //$NON-NLS-2$

    final Tom tom = _engine.getTom();
    ActivityTemplateB myTemplate = _activity.getActivityTemplate(tom);

    ProcessTemplateB procTmp = tom.getProcessTemplateB(myTemplate.getPTID());
    // Only the top-level scope's correlation sets are searched. Sets declared on inner scopes are
    // not found here.
    ScopeInstanceB scope = tom.getScopeInstanceBTopLevel(_activity.getPIID(), false);

    // requires schema version 600 or higher
    if (procTmp.getSchemaVersion() < 600) {
      throw new UnsupportedOperationException();
    }

    // iterate over available correlation sets
    List correlationSets = tom.getCorrelationSetTemplatesB(myTemplate.getPTID(), scope.getSTID());
    // look in all correlation sets
    for (int i = 0; i < correlationSets.size(); i++) {

      CorrelationSetTemplateB corset = (CorrelationSetTemplateB) correlationSets.get(i);

      if (corset.getName().equals(correlationSetName)) {

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "found correlation set"); //$NON-NLS-1$

        // need to load values for that current process
        CorrelationSetPropertiesB values = tom.getCorrelationSetPropertiesB(_activity.getPIID(), corset.getCOID(), scope.getSIID());

        // A set that has not been initialized has no values. The search then continues and ends in
        // selectionFailure.
        if (values != null) {

          CorrelationSet crs = (CorrelationSet) values.getData();
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Correlation set is: " + crs); //$NON-NLS-1$

          // check all property aliases
          for (Iterator propAlIter = crs.getPropertyAliases().iterator(); propAlIter.hasNext();) {

            PropertyAlias query = (PropertyAlias) propAlIter.next();
            // Only the property's local part is compared, so properties with the same name in
            // different namespaces cannot be told apart.
            if (query.getPropertyName().equals(propertyName.getLocalPart())) {

              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "found property"); //$NON-NLS-1$
              // The first matching alias wins.
              return (Serializable) query.getValue();
            }
          }// for (all aliases)
        }// if (correlations set values could be found)
      }// if (found correlation set?)
    }// for (all correlation sets)

    throw StandardFaultException.create("selectionFailure", new Object[] { propertyName }, null);
  }// getCorrelationSetProperty

  /** Get the current fault as exception object on the current activity.
   * @return the exception of the first enclosing scope in state 9, or null if there is none
   */
  public BpelException getCurrentFaultAsException() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    final Tom tom = _engine.getTom();

    // find enclosing fault handling scope
    BpelException exception = null;
    ScopeInstanceB activityScope = null;

    activityScope = tom.getScopeInstanceB(_activity.getSIID(), false);

    // get containing fault handling scope
    while (activityScope != null) {

      // State 9 marks the scope that holds the fault. The walk follows parent scopes until it
      // reaches the root, where the result is null.
      if (activityScope.getState() == 9) {

        break;

      }// if
      else {
        activityScope = (activityScope.getParentSIID() != null) ? tom.getScopeInstanceB(activityScope.getParentSIID(), false) : null;
      }// else

    }// while

    if (activityScope != null)
      exception = (BpelException) (activityScope.getBpelException());

    if (TraceLog.isTracing)
      TraceLog.exit(exception);
    return exception;
  }// getCurrentFaultAsException

  public String getProcessInstanceId() {
    return _piid.toString();
  }// getProcessInstanceId

  public void forceRollback() {

    // only force a rollback for non-persistent process instances
    if (!_piid.isPersistent()) {

      TransactionalContext transaction = _engine.getTransactionalContext();
      Assert.assertion(transaction != null, "transactionalContext != null");//$NON-NLS-1$
      transaction.setRollbackOnly();

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Marked transaction for rollback only!"); //$NON-NLS-1$

    }
  } // forceRollback

  public Serializable getVariablePart(String variablePartBName, String variablePartName) throws StandardFaultException {

    Serializable varPartObject = null;

    final Tom tom = _engine.getTom();

    // Both names are required. Missing values and unknown variables give selectionFailure with no
    // cause attached.
    if (variablePartBName == null || variablePartName == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { null }, null);

    // find variable template for activity
    ActivityTemplateB activityTemplate = _activity.getActivityTemplate(tom);
    VariableTemplateB variableTempl = BpelVariableHandler.getVariableTemplateForActivity(activityTemplate, variablePartBName, tom);
    if (variableTempl == null)
      throw StandardFaultException.create("selectionFailure", new Object[] { null }, null);

    // get Variable from appropriate ActivityContainer
    varPartObject = BpelVariableHandler.getVariablePart(_piid, _activity.getEHIID(), _activity.getEnclosingFEIID(), variableTempl.getCTID(),
        variablePartName, _engine);

    try {
      // just get a copy of the part
      varPartObject = BpelVariableHandler.copyMessage(varPartObject);
    }
    catch (DataHandlingException e) {
      FFDCFilter.processException(e, "com.ibm.bpe.engine.EngineCallbackImpl.getVariablePart", "1360", new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
              _activity.getActivityTemplate(tom), _activity, variablePartBName, variablePartName });
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }

    // done
    return varPartObject;
  }// getVariablePart

  // ////////////////////////////////////////////////////////////////////////////////////////////

  public CustomStmtInstanceB newCustomStmtInstanceB(PIID piid) {
    return _engine.getTom().newCustomStmtInstanceB(piid);
  }// newCustomStmtInstanceB

  public List getCustomStmtInstancesB(PIID piid, String statementName, String key1, String key2) {
    return _engine.getTom().getCustomStmtInstancesB(piid, statementName, key1, key2);
  }// getCustomStmtInstancesB

  /**
   * Description: Compares two sdo variables NOTE: - see BpelVariableHandler.
   * 
   * @see BpelVariableHandler#equals
   */
  public boolean equals(String variableName1, String variableName2) throws RuntimeFaultException {
    try {
      // Engine exceptions are converted to RuntimeFaultException, keeping the key, variables and
      // ID but not the cause.
      return BpelVariableHandler.equals(_activity, variableName1, variableName2, _engine);
    }
    catch (DataHandlingException e) {
      throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID());
    }
    catch (EngineVariableDoesNotExistException e) {
      throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID());
    }
  }// equals

  // ////////////////////////////////////////////////////////////////////////////////////////////

  public List getCustomStmtInstancesB(SVIID sviid, String statementName, String key1, String key2) {
    return _engine.getTom().getCustomStmtInstancesB(sviid, statementName, key1, key2);
  }// getCustomStmtInstancesB

  /**
   * Get the schema information for the variable from the process template.
   * 
   * @param variableName
   *          is the name of the variable
   * @return the schema in terms of SDO's used for that process.
   * @throws RuntimeFaultException
   *           if the variable does not exist in this activity
   */
  public Type getVariableType(String variableName) throws RuntimeFaultException {
    final Tom tom = _engine.getTom();

    ActivityTemplateB activityT = _activity.getActivityTemplate(tom);

    // Check the schema and throw an exception otherwise
    ProcessTemplateB pt = tom.getProcessTemplateB(activityT.getPTID());
    // SDO types are only available for schema version 600 or higher.
    if (pt.getSchemaVersion() < 600) {
      throw new UnsupportedOperationException();
    }

    // find variable template for this activity
    VariableTemplateB varT = BpelVariableHandler.getVariableTemplateForActivity(activityT, variableName, tom);

    if (varT == null)
      throw new RuntimeFaultException("Engine.VariableDoesNotExist", new Object[] { variableName }, "CWWBE0033E", new IllegalArgumentException()); //$NON-NLS-1$//$NON-NLS-2$

    Serializable msgTempl = varT.getMessageTemplate();
    // Variables are assumed to be SDO-typed here. Unlike the property methods, there is no fault
    // path.
    Assert.assertion(msgTempl instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType"); //$NON-NLS-1$

    DeployedSDOMessageType msgTempl2 = (DeployedSDOMessageType) msgTempl;
    return DeployedSDOMessageTypeHelper.getType(msgTempl2);
  }// getVariableType

  /**
   * Get all variable names that have been updated.
   * 
   * @return set of all updated variable names
   */
  protected HashSet getAllUpdatedVariableNames() {
    // The live set is returned, not a copy. resetUpdatedVariableList replaces it instead of
    // clearing it, so a set the caller already holds keeps its contents.
    return _updatedVariables;
  }// getAllUpdatedVariableNames

  /**
   * Reset list of updated variables.
   */
  protected void resetUpdatedVariableList() {
    _updatedVariables = new HashSet(10);
  }// resetUpdatedVariableList

  protected ActivityInstanceB _activity = null; // current activity
  // instance
  protected EngineNavigationContext _engine; // engine navigation context
  protected PIID _piid = null; // PIID of the process instance
  /**
   * Filled by getVariable for update and by setVariable. The same name is stored only once.
   */
  protected HashSet _updatedVariables = new HashSet(10); // set of names of variables
  // updated by snippet
  protected boolean INFORM_OBSERVER = false; // set to true if observer
  // manager should be informed
  // about updated variables

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2009.\n\n"; //$NON-NLS-1$
} //class
