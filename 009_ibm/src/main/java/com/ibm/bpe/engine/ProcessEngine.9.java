package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InlineCustomProperty;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Public entry point of the engine for reading and writing variable values and custom properties.
 * Every method follows one pattern: check arguments, call enginePrecondition, bind the caller's
 * context to this engine, delegate to EngineCore with this engine as the navigation context, then
 * reset the context and call enginePostcondition in a finally block. EngineCore receives this
 * object rather than the context, so the context must be bound for the whole delegated call and
 * unbound on every exit path, normal or exceptional.
 */
public final class ProcessEngine
    implements EngineNavigationContext, TomStateChangeCallback, BpelEngine {

  /**
   * Retrieves the initial (i.e. at the start of execution) value of a Variable
   * from a Variable instance.
   *
   * @see com.ibm.bpe.api.ObjectDoesNotExistException
   * @see com.ibm.bpe.api.EngineNotAuthorizedException
   * @see com.ibm.bpe.api.EngineVariableDoesNotExistException
   * @see com.ibm.bpe.api.EngineWrongKindException
   * @see com.ibm.bpe.api.EngineInitializingScopeNotReachedException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param variableName Type: <code>String</code>, maps to a unique variable
   * instance for a certain containment context
   * @param context Type: <code>EngineContext</code>, Context with reference to
   * the calling Principal
   * @return Type: <code>ClientObjectWrapper</code>, The initial value of the
   * specified Variable
   *
   * @throws EngineProcessIsMigratedException 
   * @throws ObjectDoesNotExistException if there is no Activity for the supplied aiid
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineVariableDoesNotExistException if the supplied variableName
   *         can not be mapped to a visible variable
   * @throws EngineWrongKindException if the selected element is not of kind Variable
   * @throws EngineInitializingScopeNotReachedException
   */
  public ClientObjectWrapper getInitialVariableValue(AIID aiid, String variableName, EngineContext context)
      throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
      EngineWrongStateException, EngineVariableDoesNotExistException, EngineProcessIsMigratedException,
      EngineInitializingScopeNotReachedException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"AIID: " + aiid, ", variableName:" + variableName});
    } 

    // The preconditions are checked before enginePrecondition and setContext, so a rejected
    // argument never leaves a context bound to the engine.
    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(variableName != null, "variableName != null");
    Assert.precondition(context != null, "context != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(aiid + " " + variableName);
    } 

    enginePrecondition();
    // From here until resetContext the caller's context is bound to this engine. EngineCore reads
    // the principal through the engine, which is passed as the third argument.
    setContext(context);
    Serializable retObject = null;
    // The try starts directly after setContext, so any exception from EngineCore still reaches the
    // finally block and unbinds the caller.
    try {
      retObject = EngineCore.getInitialVariableValue(aiid, variableName, this);
    } finally {
      // resetContext runs before enginePostcondition, so the postcondition check always sees the
      // engine without a caller bound, on success and on failure alike.
      resetContext();
      enginePostcondition();
    }

    // Exit tracing sits after the finally block, so it is written only when EngineCore returns
    // normally. A thrown exception leaves an entry record with no matching exit.
    if (TraceLog.isTracing) {
      TraceLog.exit(retObject);
    } 
    // The result is always wrapped, even when EngineCore returns null, so callers get a
    // ClientObjectWrapper and never a null reference.
    return new ClientObjectWrapper(retObject);
  }
  
  /**
   * Retrieves the value of a Custom Property for the specified ProcessTemplate.
   *
   * @param ptid Type: <code>PTID</code>, ProcessTemplate ID of the
   *        ProcessTemplate to which the Custom Property is attached
   * @param attributeName Type: <code>String</code>, Name of the Custom
   *        Property to retrieve
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The value of the Custom Property.
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   *
   * @throws RemoteException when comm error occurs
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws UnexpectedFailureException 
   */
  public String getCustomProperty(final PTID ptid, final String attributeName, final EngineContext context)
      throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongKindException, 
      ObjectDoesNotExistException, UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PTID: " + ptid, ", attributeName:" + attributeName});
    } 
    Assert.precondition(ptid != null, "ptid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context != null, "context!=null");
    // The principal is read only after context has been checked against null. Reordering these two
    // checks would turn a failed assertion into a NullPointerException.
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);

    String retValue = null;
    try {
      // attributeName is not asserted non-null here, so a null name is passed on to EngineCore as
      // it is.
      retValue =
          EngineCore.getCustomProperty(ptid, attributeName, this);
    } finally {
      // Unbinds the caller even when the template does not exist or authorization fails inside
      // EngineCore.
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(retValue);
    } 
    return retValue;
  }
  
  /**
   * Retrieves the Custom Property for the specified ActivityInstance.
   *
   * @see com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException,
   *      com.ibm.bpe.api.EngineWrongStateException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param attributeName Type: <code>String</code>, Name of the Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>String</code>, The value of the Custom Property.
   *
   * @throws RemoteException
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException 
   */
  
  public String getCustomProperty(final AIID aiid, final String attributeName, 
      final EngineContext context) throws RemoteException, EJBException, 
      EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
      ObjectDoesNotExistException, UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"AIID: " + aiid, ", attributeName:" + attributeName});
    } 
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    // Depends on the preceding context check, because getPrincipal is called on the context
    // itself.
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    String retValue = null;
    try {
      // Lookup is by activity instance ID, so no activity name resolution takes place, and the
      // ambiguous- or unknown-activity exceptions of the PIID overload cannot arise.
      retValue = EngineCore.getCustomProperty(aiid, attributeName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(retValue);
    } 
    return retValue;
  }
  
  /**
   * Returns the value of a custom property of an Activity in a
   * ProcessInstance.
   *
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance that contains the Activity
   * @param activityName Type: <code>String</code>, The name of the Activity
   *        whose Custom Property should be retrieved
   * @param attributeName Type: <code>String</code>, The name of the
   *        Custom Property which should be returned
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The value of the Custom Property.
   * @see EngineNavigationContext
   *
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name exists
   *         in the ProcessInstance
   * @throws EngineUnknownActivityException if there is no Activity in the ProcessInstance with the
   *         specified name
   * @throws EngineProcessDoesNotExistException 
   */
  public String getCustomProperty(final PIID piid, final String activityName,
      final String attributeName, final EngineContext context)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,EngineWrongStateException, EngineAmbiguousActivityException,
      EngineUnknownActivityException, EngineProcessDoesNotExistException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", activityName: " + activityName,
        ", attributeName:" + attributeName});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    Assert.precondition(attributeName != null, "attributeName!=null");
    Assert.precondition(context != null, "context!=null");
    // All four arguments, and also the principal, must be non-null before the engine is entered.
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    String retProperty = null;
    try {
      // Retrieve the property
      retProperty = EngineCore.getCustomProperty(piid, activityName,
          attributeName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(retProperty);
    } 
    return retProperty;
  }

  /**
   * Retrieves a list with the (inline) custom properties for the specified
   * Activity.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance that contains the Activity
   * @param activityName Type: <code>String</code>, Name of the wanted Activity
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>List</code>, The list with the
   *         Custom Properties.
   *
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name
   *         exists in the ProcessInstance
   * @throws EngineUnknownActivityException if the specified Activity does not exist in the
   *         ProcessInstance
   * @throws EngineProcessDoesNotExistException 
   */
  public List getCustomProperties(final PIID piid, final String activityName,
      final EngineContext context)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineAmbiguousActivityException,
      EngineUnknownActivityException, EngineProcessDoesNotExistException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", activityName: " + activityName});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    // The principal must be present before the engine is entered. A caller with no principal is
    // rejected here rather than inside EngineCore.
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    List propList = null;
    try {
      // Retrieve the properties
      propList = EngineCore
          .getCustomProperties(piid, activityName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      // Only the exit is traced, not the list contents.
      TraceLog.exit();
    } 
    return propList;
  }

  /**
   * Retrieves the names of all the custom properties of the given activity
   **/

  public List getCustomPropertyNames(PIID piid, String activityName, EngineContext context)
      throws 
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineAmbiguousActivityException,
      EngineUnknownActivityException, EngineProcessDoesNotExistException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", activityName: " + activityName});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    List propNames = null;
    try {
      // Returns only the property names, resolved by activity name in the given process instance.
      propNames = EngineCore
          .getCustomPropertyNames(piid, activityName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
    return propNames;
  }

  /**
   * Retrieves the value of a Custom Property for a ProcessInstance.
   *
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance that the Custom Property should be taken from
   * @param attributeName Type: <code>String</code>, Name of the Custom
   *        Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>String</code>, The value of the Custom Property.
   *
   * @throws RemoteException
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException 
   */
  public String getCustomProperty(final PIID piid, final String attributeName,
      final EngineContext context)
      throws RemoteException, EJBException,
      EngineNotAuthorizedException, EngineWrongStateException,
      ObjectDoesNotExistException, UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", attributeName: " + attributeName});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    
    String retValue = null;
    try {
      // Process-level lookup: attributeName is not asserted here and goes to EngineCore unchanged.
      retValue = EngineCore.getCustomProperty(piid,
          attributeName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(retValue);
    } 
    return retValue;
  }

  /**
   * Set a new value to a Custom Property of an ActivityInstance.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   *        that will set its Custom Property
   * @param attributeName Type: <code>String</code>, Name of the Custom Property
   *        of the Activity
   * @param newValue Type: <code>String</code>, New value of the Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws RemoteException
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setCustomProperty(final AIID aiid,
      final String attributeName, final String newValue,
      final EngineContext context)
      throws RemoteException, EJBException, 
      EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
      ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"AIID: " + aiid, ", attributeName: " + attributeName,
        ", newValue: " + newValue});
    } 
    // newValue is not asserted non-null, so a null value reaches EngineCore as given.
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    // The Tom is taken after setContext, so the lookup runs with the caller's context already
    // bound.
    Tom tom = getTom();
    // The activity instance is looked up only to learn its owning process instance, so the event
    // progress count of that process can be increased before the write. If no instance is found,
    // the count is left alone and the missing activity is reported by EngineCore.setCustomProperty
    // instead.
    ActivityInstanceB fai = tom.getActivityInstanceB(aiid,false);
    // Only the owning process of an existing activity has its progress count increased. The count
    // is raised before the write is attempted, so a write that later fails still leaves the count
    // raised.
    if(fai != null)
      increaseEventProgressCount(fai.getPIID());
    
    try {
      // The two boolean flags are passed through unchanged to EngineCore. Their meaning is defined
      // there and is not interpreted here.
      EngineCore.setCustomProperty(aiid, attributeName, newValue, true, true, this);
    } finally {
      // The context is unbound even if the increase in the progress count succeeded and the write
      // then failed.
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
  }

  /**
   * Set a new value to a Custom Property of an Activity in a specific
   * ProcessInstance.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param piid Type: <code>PIID</code>,  ProcessInstance ID of the
   *        ProcessInstance in which the Custom Property is set
   * @param activityName Type: <code>String</code>, Name of the Activity
   *        that will set its Custom Property
   * @param attributeName Type: <code>String</code>, Name of the Custom
   *        Property of the Activity
   * @param newValue Type: <code>String</code>, New value of the Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws EngineProcessDoesNotExistException if the process instance selected by the supplied piid
   *         does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the selected ProcessInstance is ended
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name exists in the
   *         ProcessInstance
   * @throws EngineUnknownActivityException if an Activity with the supplied name does not exist
   *         in the ProcessInstance
   * @throws ObjectDoesNotExistException if the ProcessInstance does not exist (this could also happen
   *         if it has been Completed in the meantime)
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setCustomProperty(final PIID piid, final String activityName,
     final String attributeName, final String newValue,
     final EngineContext context)
      throws EngineNotAuthorizedException, 
      EngineWrongKindException,
      EngineWrongStateException,
      EngineProcessDoesNotExistException,
      EngineAmbiguousActivityException,
      EngineUnknownActivityException, 
      ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, 
    		                          ", activityName: " + activityName,
                                    ", attributeName: " + attributeName,
                                    ", newValue: " + newValue});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    // Both names are required for the activity-by-name variant.
    Assert.precondition(attributeName != null, "attributeName!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    // Writes increase the event progress count of the process instance before delegating. Read
    // methods in this class never do this. The count is raised outside the try block, ahead of the
    // call that may throw.
    increaseEventProgressCount(piid);
    try {
      // The activity is resolved by name inside EngineCore, so the progress count of piid is
      // raised even when the name later proves unknown or ambiguous.
      EngineCore.setCustomProperty(piid, activityName, attributeName, newValue, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
  }
  
  /**
   * Set a new value to a Custom Property with the spec. name of a
   * ProcessInstance.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance that will set its Custom Property
   * @param attributeName Type: <code>String</code>, Name of the Custom Property
   *        of the Process
   * @param newValue Type: <code>String</code>, New value of the Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws RemoteException
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setCustomProperty(final PIID piid,
      final String attributeName, final String newValue,
      final EngineContext context)
      throws RemoteException, EJBException, EngineNotAuthorizedException,
      EngineWrongStateException, EngineWrongKindException,
      ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", attributeName: " + attributeName,
        ", newValue: " + newValue});
    } 
    Assert.precondition(piid != null, "piid!=null");
    // attributeName is not asserted non-null for the process-level write.
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    // Same as for the activity-level write: the progress count of the process instance is raised
    // before the property is set.
    increaseEventProgressCount(piid);
    try {
      EngineCore.setCustomProperty(piid, attributeName, newValue, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
  }

  /**
   * Retrieves the BinaryCustomProperty associated with an ActivityInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param propertyName Type: <code>String</code>, Name of the
   *        BinaryCustomProperty
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>BinaryCustomProperty</code>, The value of the
   *         BinaryCustomProperty.
   *
   * @throws EngineActivityDoesNotExistException if the supplied aiid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineParameterNullException if the BinaryCustomProperty specified by the argument properyName
   *         has not been set for the Activity
   * @throws InvalidLengthException 
   */
   public BinaryCustomProperty getBinaryCustomProperty(
          AIID aiid,
          String propertyName,
          EngineContext context)
          throws EngineActivityDoesNotExistException, 
                 EngineNotAuthorizedException, 
                 EngineWrongKindException, 
                 EngineWrongStateException,
                 EngineParameterNullException, InvalidLengthException {


     if (TraceLog.isTracing) {
       // Only the ID is traced on entry, not the property name.
       TraceLog.entry(aiid);
     } 
     Assert.precondition(aiid != null, "aiid!=null");
     Assert.precondition(propertyName != null, "propertyName!=null");
     Assert.precondition(context != null, "context!=null");
     enginePrecondition();
     setContext(context);
     BinaryCustomProperty retProperty = null;
     try {
       // The documentation states that EngineParameterNullException is raised when the named
       // binary property has not been set for the activity.
       retProperty = EngineCore.getBinaryCustomProperty(aiid, propertyName, this);
     } finally {
       resetContext();
       enginePostcondition();
     }

     if (TraceLog.isTracing) {
       // The returned property object is traced as returned, which may include a null value.
       TraceLog.exit(retProperty);
     } 
     return retProperty;
   }


  /**
   * Retrieves the BinaryCustomProperty associated with a ProcessInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance
   * @param propertyName Type: <code>String</code>, Name of the
   *        BinaryCustomProperty of the Process
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>BinaryCustomProperty</code>, The value of the
   *         BinaryCustomProperty.
   *
   * @throws EngineProcessDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineParameterNullException if the BinaryCustomProperty specified by the argument properyName
   *         has not been set for the ProcessInstance
   * @throws InvalidLengthException 
   */
  public BinaryCustomProperty getBinaryCustomProperty(
          PIID piid,
          String propertyName,
          EngineContext context)
          throws EngineProcessDoesNotExistException, 
                 EngineNotAuthorizedException, 
                 EngineWrongStateException, 
                 EngineWrongKindException, 
                 EngineParameterNullException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(propertyName != null, "propertyName!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    BinaryCustomProperty retProperty = null;
    try {
      // Process-level binary lookup. The property name has already been asserted non-null above.
      retProperty = EngineCore.getBinaryCustomProperty(piid, propertyName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(retProperty);
    } 
    return retProperty;
  }

  
  /**
   * Retrieves the BinaryCustomProperty associated with an Activity.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance
   * @param activityName Type: <code>String</code>, name of the wanted activity
   * @param propertyName Type: <code>String</code>, Name of the
   *        BinaryCustomProperty of the Activity
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>BinaryCustomProperty</code>, The value of the
   *         BinaryCustomProperty.
   *
   * @throws EngineProcessDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name exists in the
   *         ProcessInstance
   * @throws EngineUnknownActivityException if an Activity with the supplied name does not exist
   *         in the ProcessInstance
   * @throws EngineParameterNullException if the BinaryCustomProperty specified by the argument properyName
   *         has not been set for the ProcessInstance
   * @throws InvalidLengthException 
   */
  public BinaryCustomProperty getBinaryCustomProperty(
          PIID piid,
          String activityName,
          String propertyName,
          EngineContext context)
          throws EngineProcessDoesNotExistException,
                 EngineAmbiguousActivityException,
                 EngineUnknownActivityException,
                 EngineNotAuthorizedException,
                 EngineWrongKindException, 
                 EngineWrongStateException,
                 EngineParameterNullException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid + "  " + activityName);
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    Assert.precondition(propertyName != null, "propertyName!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    BinaryCustomProperty retProperty = null;
    try {
      // Resolves the activity by name, and then its binary property, in one EngineCore call.
      retProperty = EngineCore.getBinaryCustomProperty(piid,
          activityName, propertyName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(retProperty);
    } 
    return retProperty;
  }

 
  /**
   * Retrieves the names of all the BinaryCustomProperty's set for an
   * ActivityInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The names of the BinaryCustomProperty's.
   *
   * @throws EngineActivityDoesNotExistException if the supplied aiid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   */
  public List getBinaryCustomPropertyNames(
      final AIID aiid, 
      final EngineContext context) 
      throws EngineActivityDoesNotExistException, 
             EngineNotAuthorizedException, 
             EngineWrongStateException, 
             EngineWrongKindException {

    if (TraceLog.isTracing) {
      TraceLog.entry(aiid);
    } 
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    List ret = null;
    try {
      // Names are listed for one activity instance, addressed directly by its ID.
      ret = EngineCore.getBinaryCustomPropertyNames(aiid, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    } 
    return ret;
  }


  /**
   * Retrieves the names of all the BinaryCustomProperty's set for a
   * ProcessInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance to which the Custom Property is attached
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The names of the BinaryCustomProperty's.
   *
   * @throws EngineProcessDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   */
  public List getBinaryCustomPropertyNames(
      final PIID piid, 
      final EngineContext context) 
      throws EngineProcessDoesNotExistException, 
      EngineNotAuthorizedException, 
      EngineWrongStateException, 
      EngineWrongKindException {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    List ret = null;
    try {
      // Lists names at process level only, not the names of its activities.
      ret = EngineCore.getBinaryCustomPropertyNames(piid, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    } 
    return ret;
  }

  
  /**
   * Retrieves the names of all the BinaryCustomProperty's set for an Activity.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance to which the Custom Property is attached
   * @param activityName Type: <code>String</code>, name of the wanted activity
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The names of the BinaryCustomProperty's.
   *
   * @throws EngineProcessDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name
   *         exists in the ProcessInstance
   * @throws EngineUnknownActivityException if the specified Activity does not exist in the
   *         ProcessInstance
   */
  public List getBinaryCustomPropertyNames(
      final PIID piid, 
      final String activityName,
      final EngineContext context) 
      throws EngineProcessDoesNotExistException, 
             EngineAmbiguousActivityException,
             EngineUnknownActivityException,
             EngineNotAuthorizedException, 
             EngineWrongKindException,
             EngineWrongStateException {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid + "  " + activityName);
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    List ret = null;
    try {
      // The activity name is resolved within the process instance. Ambiguous or unknown names
      // raise the declared exceptions.
      ret = EngineCore.getBinaryCustomPropertyNames(piid,
          activityName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    } 
    return ret;
  }

  
  /**
   * Set a new value for a BinaryCustomProperty of an ActivityInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param binCustomProperty Type: <code>BinaryCustomProperty</code>, The new value
   *        of the BinaryCustomProperty
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws ObjectDoesNotExistException if the supplied aiid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineParameterNullException 
   * @throws IOException if stream IO fails
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setBinaryCustomProperty(
      final AIID aiid,
      final BinaryCustomProperty binCustomProperty,
      final EngineContext context)
      throws ObjectDoesNotExistException, EngineNotAuthorizedException, 
                 EngineWrongKindException,
                 EngineWrongStateException,
                 EngineParameterNullException, 
                 InvalidLengthException,
                 IOException,
                 UnexpectedFailureException{
         
      if (TraceLog.isTracing) {
         TraceLog.entry(aiid);
      } 
      Assert.precondition(aiid != null, "aiid!=null");
      // A null property object is rejected before any engine state is touched.
      Assert.precondition(binCustomProperty != null, "property!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // The Tom is obtained after setContext, so the lookup runs with the caller's context bound.
      Tom tom = getTom();
      // Same lookup as in setCustomProperty(AIID, ...): the activity instance is needed only for
      // its PIID. A null result skips the progress count, and EngineCore is still called, where
      // the missing activity is reported.
      ActivityInstanceB fai = tom.getActivityInstanceB(aiid,false);
      // Raised before the binary property is written, so the count moves even if the write fails
      // inside the try block.
      if(fai != null)
        increaseEventProgressCount(fai.getPIID());

      try {
        // The documentation states that stream IO failures during the write surface as
        // IOException. The finally block still unbinds the context.
        EngineCore.setBinaryCustomProperty(aiid, binCustomProperty, this);
      }
      finally{
        resetContext();
        enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
  }
   

  /**
   * Set a new value for a BinaryCustomProperty of a ProcessInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance
   * @param binCustomProperty Type: <code>BinaryCustomProperty</code>, The new value
   *        of the BinaryCustomProperty
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws ObjectDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the ProcessInstance
   *         can not be found among any of the currently running ProcessInstances
   * @throws EngineParameterNullException 
   * @throws IOException if stream IO fails
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setBinaryCustomProperty(
      final PIID piid,
      final BinaryCustomProperty binCustomProperty,
      final EngineContext context)
      throws ObjectDoesNotExistException, EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineParameterNullException,
      InvalidLengthException,
      IOException, UnexpectedFailureException {
         
      if (TraceLog.isTracing) {
         // The property object is traced through string concatenation, so its toString is called
         // only while tracing is on.
         TraceLog.entry(piid + "  " + binCustomProperty);
      } 
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(binCustomProperty != null, "property!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // Binary property writes at process level raise the progress count of the target process
      // before the write, like the string writes.
      increaseEventProgressCount(piid);
      try {
        EngineCore.setBinaryCustomProperty(piid, binCustomProperty, this);
      }
      finally {
        resetContext();
        enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
  }
    
  
  /**
   * Set a new value for a BinaryCustomProperty of an Activity in a
   * ProcessInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance
   * @param activityName String name of the Activity
   * @param binCustomProperty Type: <code>BinaryCustomProperty</code>, The new value
   *        of the BinaryCustomProperty
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws ObjectDoesNotExistException if the supplied settings do not exist (anymore).
   *             This could happen, if the ProcessInstance has been
   *             completed, while the caller to this method slept.
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineParameterNullException 
   * @throws IOException if stream IO fails
   * @throws UnexpectedFailureException 
   * @throws EngineUnknownActivityException 
   * @throws EngineAmbiguousActivityException 
   * @throws InvalidLengthException 
   */
  public void setBinaryCustomProperty(
      final PIID piid,
      final String activityName,
      final BinaryCustomProperty binCustomProperty,
      final EngineContext context)
      throws ObjectDoesNotExistException,  
             EngineAmbiguousActivityException,
             EngineUnknownActivityException,
             EngineNotAuthorizedException,
             EngineWrongKindException,
             EngineWrongStateException,
             EngineParameterNullException,
             InvalidLengthException,
             IOException, UnexpectedFailureException {
         
    if (TraceLog.isTracing) {
         TraceLog.entry(piid + "  " + activityName + " " + binCustomProperty);
    } 
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(activityName != null, "activityName!=null");
      Assert.precondition(binCustomProperty != null, "property!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // The process is addressed directly by piid here, so no activity lookup is needed to find
      // which progress count to raise.
      increaseEventProgressCount(piid);
      
      try {
         // The activity is resolved by name. The progress count of piid has already been raised,
         // whatever the outcome of that resolution.
         EngineCore.setBinaryCustomProperty(piid, activityName,
               binCustomProperty, this);
      } finally {
         resetContext();
         enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
  }

  
  // ****** CustomProperty methods *****
  
  /**
   * Set a new (inline) Custom Property of a ProcessInstance.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param piid Type: <code>PIID</code>,  ProcessInstance ID of the
   *        ProcessInstance in which the Custom Property is set
   * @param customProperty Type: <code>InlineCustomProperty</code>, The new Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws EngineProcessDoesNotExistException if the ProcessInstance selected by the supplied piid
   *         does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the selected ProcessInstance is ended
   * @throws InvalidLengthException if the name/value does not fit, meaning that the name/value exceeds the maximum length
   * @throws InvalidParameterValueException if the name of the Custom Property contains invalid characters
   */
   
   public void setInlineCustomProperty(
      final PIID piid, 
      final InlineCustomProperty customProperty,
      final EngineContext context) 
        throws EngineProcessDoesNotExistException, 
               EngineNotAuthorizedException, 
               EngineWrongStateException,
               InvalidLengthException, 
               InvalidParameterValueException {

      if (TraceLog.isTracing) {
         TraceLog.entry(piid);
      } 
      Assert.precondition(piid != null, "piid!=null");
      // A null inline property is rejected before the progress count is touched.
      Assert.precondition(customProperty != null, "inlineCustomProperty!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // Inline property writes count as process progress as well, and the count is raised before
      // EngineCore validates name and value length.
      increaseEventProgressCount(piid);

      try {
         // Length and character checks on the property name and value are left to EngineCore, as
         // the declared exceptions indicate.
         EngineCore.setInlineCustomProperty(piid, customProperty, this);
      } finally {
         resetContext();
         enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
   }


   /**
    * Set Custom Properties for a ProcessInstance.
    *
    * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
    *      com.ibm.bpe.api.EngineNotAuthorizedException,
    *      com.ibm.bpe.api.EngineWrongKindException
    * @param piid Type: <code>PIID</code>,  ProcessInstance ID of the
    *        ProcessInstance in which the Custom Properties are set
    * @param properties Type: <code>List</code>, A List of new Custom Properties
    * @param context Type: <code>EngineContext</code>, Context of the caller
    *
    * @throws EngineProcessDoesNotExistException if the ProcessInstance selected by the supplied piid
    *         does not exist
    * @throws EngineNotAuthorizedException if the caller does not have the
    *         required authorization
    * @throws EngineWrongStateException if the selected ProcessInstance is ended
    * @throws InvalidLengthException if the name/value does not fit, meaning that the name/value exceeds the maximum length
    * @throws InvalidParameterValueException if the name of the Custom Property contains invalid characters
    */
   public void setInlineCustomProperty(final PIID piid, 
                                       final List<InlineCustomProperty> properties,
                                       final EngineContext context) 
                                       throws EngineProcessDoesNotExistException, 
                                              EngineNotAuthorizedException, 
                                              EngineWrongStateException,
                                              InvalidLengthException, 
                                              InvalidParameterValueException {

      if (TraceLog.isTracing) {
         TraceLog.entry(piid);
      } 
      
      // Only piid and context are asserted, and the properties list itself is not.
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // The list variant raises the progress count once per call, not once per property in the
      // list.
      increaseEventProgressCount(piid);

      try {
         // The list is handed to EngineCore as given. Only piid and context are checked by
         // preconditions here.
         EngineCore.setInlineCustomProperty(piid, properties, this);
      } finally {
         // The context is unbound even if one property in the list fails validation.
         resetContext();
         enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
   }
}
