/*
 * Static request handlers that read and write custom properties and variables of process and
 * activity instances. Each method takes the same path: it looks up the instance through the Tom
 * held by the navigation context and throws a does-not-exist exception if the instance is missing.
 * It then checks authorization for an action code and lets BpelRequestChecker validate the
 * request. Only after that does it read or write through Tom or BpelVariableHandler. Methods that
 * address an activity by name resolve its template with
 * BpelCustomPropertyHandler.getUniqueActivity and reject templates that sit inside an event
 * handler or forEach. For activity properties, an instance value overrides the template value of
 * the same key.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.CustomProperty;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateAttrB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.CustomPropertyImpl;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Holds no fields; each method works only through the Tom and context reached from its pCtx
 * argument, so calls share nothing beyond what that context holds.
 */
final class BpelEngineCore {
  /**
   * Returns one custom property of the named activity in a process instance. The instance-level
   * value takes precedence, and the template value is the fallback when the instance has none or
   * its value is null. Null is returned only if neither level yields a value.
   */
  protected static String getCustomProperty (PIID piid, String activityName, String attributeName, 
                                             EngineNavigationContext pCtx) 
  throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,  
         EngineAmbiguousActivityException, EngineUnknownActivityException, EngineProcessDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    String value = null;
    Tom tom = pCtx.getTom();
    
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    
    // A deleted or unknown process instance ends the request here, before any template or
    // authorization work.
    if (pi == null) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Process instance of PIID " + piid + "is already deleted. Request is ignored.");
      throw new EngineProcessDoesNotExistException(new Object[] { piid });
    }
      
    // The name is resolved against the process template of this instance; only the resulting
    // template's ATID is used by the lookups below.
    ActivityTemplateB at = BpelCustomPropertyHandler.getUniqueActivity(pi.getProcessTemplate(tom), activityName, pCtx);
        
    // The instance lookup below passes null for the event-handler and forEach ids, so it can
    // address only an activity outside both. An activity inside either is reported as ambiguous
    // rather than looked up.
    if (at.getImplementsEHTID() != null || at.getEnclosingForEachATID() != null) 
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName + "' inside EH or forEach.");
      
      throw new EngineAmbiguousActivityException(new Object[] {activityName, pi.getProcessTemplate(tom).getName()});
    }
        
    // Authorization is checked against the template and process id before validRequest runs, so a
    // caller without rights gets the not-authorized exception even when the request would also be
    // invalid.
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, piid, at, 3011);
    if (!authorized) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Not authorized");
      
      throw BpelRequestChecker.createActivityNotAuthorizedException(at, 3011, null, pCtx);
    }
    
    BpelRequestChecker.validRequest(pCtx, pi, at, 3011);
    
    // The attribute key is attributeName; the two nulls select the activity instance that is not
    // inside an event handler or forEach.
    ActivityInstanceAttrB attr = tom.getActivityInstanceAttrB(piid,  at.getATID(), null, null, attributeName, false);
    
    if (attr != null) 
      value = attr.getAttrValue();
    
    // Example: the template defines priority=low and the instance has set priority=high, so high
    // is returned; if the instance never set it, low is returned.
    if (value == null) 
      value = tom.getActivityTemplateAttributeValue(at.getATID(), attributeName);
    
    if (TraceLog.isTracing)
      TraceLog.exit(value);
    
    return value;
  }
  /**
   * Returns the merged custom properties of the named activity as CustomPropertyImpl objects,
   * after the same existence, ambiguity, authorization and validity checks as the single-property
   * getter. Instance properties come first, followed by template properties whose keys the
   * instance does not already have.
   */
  protected static List getCustomProperties(PIID piid, String activityName, EngineNavigationContext pCtx) 
  throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,  
         EngineAmbiguousActivityException, EngineUnknownActivityException, EngineProcessDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    List values = new ArrayList();
    Tom tom = pCtx.getTom();
    
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    
    if (pi == null) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Process instance of PIID " + piid + "is already deleted. Request is ignored.");
      throw new EngineProcessDoesNotExistException(new Object[] { piid });
    }
      
    ActivityTemplateB at = BpelCustomPropertyHandler.getUniqueActivity(pi.getProcessTemplate(tom), activityName, pCtx);
        
    if (at.getImplementsEHTID() != null || at.getEnclosingForEachATID() != null) 
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName + "' inside EH or forEach.");
      
      throw new EngineAmbiguousActivityException(new Object[] {activityName, pi.getProcessTemplate(tom).getName()});
    }
        
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, piid, at, 3011);
    if (!authorized) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Not authorized");
      
      throw BpelRequestChecker.createActivityNotAuthorizedException(at, 3011, null, pCtx);
    }
    
    BpelRequestChecker.validRequest(pCtx, pi, at, 3011);
        
    List templateAttrs = tom.getActivityTemplateAttrsB(at.getPTID(),at.getATID());
    List instanceAttrs = tom.getActivityInstanceAttrsB(piid, at.getATID(), null, null, false);
    
    // Collects instance keys so that template entries overridden at instance level can be skipped;
    // contains is a linear scan, so the merge costs instance count times template count.
    ArrayList aiAttrNames = new ArrayList(instanceAttrs.size());
    
    for (int i=0; i<instanceAttrs.size(); i++) 
    {
      ActivityInstanceAttrB attr = (ActivityInstanceAttrB)instanceAttrs.get(i);
      values.add(new CustomPropertyImpl(attr.getAttrKey(),attr.getAttrValue()));
      aiAttrNames.add(attr.getAttrKey());
    }
    
    for (int i=0; i<templateAttrs.size(); i++) 
    {
      ActivityTemplateAttrB attr = (ActivityTemplateAttrB)templateAttrs.get(i);
      // Example: instance {a=1} and template {a=0, b=2} yield [a=1, b=2], because template a is
      // hidden by the instance key.
      if (!aiAttrNames.contains(attr.getAttrKey()))
        values.add(new CustomPropertyImpl(attr.getAttrKey(),attr.getAttrValue()));
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(values.size()));
    
    return values;
  }
  
  /**
   * Delegates to getCustomProperties, so it runs the same checks and throws the same exceptions.
   * Names come in the same order: instance keys first, then template-only keys.
   */
  protected static List getCustomPropertyNames(PIID piid, String activityName, EngineNavigationContext pCtx) 
  throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,  
         EngineAmbiguousActivityException, EngineUnknownActivityException, EngineProcessDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    List attributes = getCustomProperties(piid, activityName, pCtx);
    List names = new ArrayList(attributes.size());
    
    for (int i=0; i<attributes.size(); i++) 
    {
      CustomProperty property = (CustomProperty)attributes.get(i);
      names.add(property.getName());
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(names.size()));
    
    return names;
  }
  
  /**
   * Reads a process-instance custom property. There is no template fallback, so the result is null
   * when the instance has no value for the key.
   */
  protected static String getCustomProperty(PIID piid, String attributeName, EngineNavigationContext pCtx) 
  throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,  
         ObjectDoesNotExistException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    String value = null;
    Tom tom = pCtx.getTom();
    
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    
    if (pi == null) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Process instance of PIID " + piid + "is already deleted. Request is ignored.");
      throw new EngineProcessDoesNotExistException(new Object[] { piid });
    }
      
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, pi, 2005);
    if (!authorized) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Not authorized");
      
      throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(tom), 2005, pCtx.getContext().getPrincipal(), null);
    }
    
    // This method does not declare EngineWrongKindException, so a wrong-kind failure from
    // validRequest is traced and rethrown as UnexpectedFailureException with the original as its
    // cause.
    try {
		BpelRequestChecker.validRequest(pCtx, pi, 2005);
	} catch(EngineWrongKindException wke) {
		if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, wke);		
		if (TraceLog.isTracing)
            TraceLog.exit("Wrong Kind");
		
		throw new UnexpectedFailureException(null, wke);
    }
    
    // Only the process-instance attribute table is consulted; activity properties with the same
    // name are not seen here.
    value = tom.getProcessInstanceAttribute(piid, attributeName, false);
    
    if (TraceLog.isTracing)
      TraceLog.exit(value);
    
    return value;
  }


  /**
   * Sets a variable of a process instance. The caller supplies the event-handler and forEach
   * instance ids, which may be null, to select the scope. No activity template is passed, so the
   * scope is taken from these ids alone.
   */
  protected static void setVariable(PIID piid, EHIID ehiid, FEIID feiid, String variableName, Serializable variableValue, EngineNavigationContext pCtx) 
  throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
         EngineVariableDoesNotExistException, EngineWrongMessageTypeException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = pCtx.getTom();
    
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
      
    if (pi == null) 
      throw new EngineProcessDoesNotExistException(new Object[] { piid });
      
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, pi, 2018);
    if (!authorized) 
      throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(tom), 2018, pCtx.getContext().getPrincipal(), null);
    
    // Validation follows authorization, so a caller without rights never reaches the state checks.
    BpelRequestChecker.validRequest(pCtx, pi, 2018);
    
    // The actual write, including variable lookup and type checks, is done by
    // BpelVariableHandler.setVariableData.
    BpelVariableHandler.setVariableData(piid, ehiid, feiid, null, variableName, variableValue, true, pCtx);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  /**
   * Sets a variable as seen from an activity instance. The process id, event-handler id, enclosing
   * forEach id and template are all taken from the activity instance, so the variable is resolved
   * in that activity's scope rather than the caller's.
   */
  protected static void setVariable(AIID aiid, String variableName, Serializable variableValue, EngineNavigationContext pCtx)  
  throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
         EngineVariableDoesNotExistException, EngineWrongMessageTypeException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = pCtx.getTom();
    
    ActivityInstanceB ai = tom.getActivityInstanceB(aiid, false);
    
    if (ai == null) 
      throw new EngineActivityDoesNotExistException(new Object[] { aiid });
    
    // Authorization and validation are checked on the owning process instance with the same action
    // code as the process-level setter, not on the activity itself.
    ProcessInstanceB pi =  ai.getProcessInstanceB(tom, false);
      
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, pi, 2018);
    if (!authorized) 
    {      
      throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(tom), 2018, pCtx.getContext().getPrincipal(), null);
    }
    
    BpelRequestChecker.validRequest(pCtx, pi, 2018);
    
    BpelVariableHandler.setVariableData(ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), ai.getActivityTemplate(tom), variableName, variableValue, true, pCtx);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
	

  /**
   * Reads a variable as seen from an activity instance. Passing the activity instance to
   * getVariableData lets the variable be resolved in that activity's scope.
   */
  protected static Serializable getVariable(AIID aiid, String variableName, EngineNavigationContext pCtx)  
  throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
         EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = pCtx.getTom();
    
    ActivityInstanceB ai = tom.getActivityInstanceB(aiid, false);
    
    if (ai == null) 
      throw new EngineActivityDoesNotExistException(new Object[] { aiid });
    
    ProcessInstanceB pi =  ai.getProcessInstanceB(tom, false);
      
    // Reads use action code 2004 on the process instance, whereas the setters use 2018.
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, pi, 2004);
    if (!authorized) 
      throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(tom), 2004, pCtx.getContext().getPrincipal(), null);
    
    BpelRequestChecker.validRequest(pCtx, pi, 2004);
    
    Serializable data = BpelVariableHandler.getVariableData(ai.getPIID(), ai, variableName, tom, false, false); 
        
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return data;
  }
  
  /**
   * Reads a variable at process level. The activity argument to getVariableData is null, so no
   * activity scope narrows the lookup.
   */
  protected static Serializable getVariable(PIID piid, String variableName, EngineNavigationContext pCtx)  
  throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
         EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = pCtx.getTom();
    
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    
    if (pi == null) 
      throw new EngineProcessDoesNotExistException(new Object[] { piid });
      
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, pi, 2004);
    if (!authorized) 
      throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(tom), 2004, pCtx.getContext().getPrincipal(), null);
    
    BpelRequestChecker.validRequest(pCtx, pi, 2004);
    
    Serializable data = BpelVariableHandler.getVariableData(piid, null, variableName, tom, false, false);
        
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return data;
  }
  
  /**
   * Sets a custom property on one activity instance. Unlike the by-name setter, authorization and
   * validation are checked against the activity instance itself. The value is stored under the
   * instance's full ids, and the task is updated only when informTaskManager is true.
   */
  protected static void setCustomProperty(AIID aiid, String attributeName, String attributeValue, boolean informTaskManager, EngineNavigationContext pCtx) 
  throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,  
         EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = pCtx.getTom();

    ActivityInstanceB ai = tom.getActivityInstanceB(aiid, false);
    
    if (ai == null) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Activity instance of AIID " + aiid + "is already deleted. Request is ignored.");
      
      throw new EngineActivityDoesNotExistException(new Object[] { aiid });
    }
      
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, ai, 3006);
    if (!authorized) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Not authorized");
      
      throw BpelRequestChecker.createActivityNotAuthorizedException(ai, 3006, null, pCtx);
    }
    
    BpelRequestChecker.validRequest(pCtx, ai, 3006);
        
    // The event-handler and forEach ids of the instance are passed through, so instances inside an
    // event handler or forEach can be addressed here, which the by-name methods reject.
    tom.setActivityInstanceAttrB(ai.getPIID(), ai.getATID(), ai.getEHIID(), ai.getEnclosingFEIID(), aiid, attributeName, attributeValue);
        
    if (informTaskManager) 
      BpelCustomPropertyHandler.updateTaskProperty(ai, attributeName, attributeValue, pCtx);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }  
  
  /**
   * Sets a custom property on the activity named in a process instance, after the same resolution,
   * ambiguity and authorization checks as the by-name getter. The value is written even if the
   * activity has no instance yet.
   */
  protected static void setCustomProperty(PIID piid, String activityName, String attributeName, String attributeValue, EngineNavigationContext pCtx) 
  throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineProcessDoesNotExistException, 
         EngineAmbiguousActivityException, EngineUnknownActivityException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = pCtx.getTom();
    
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    
    if (pi == null) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Process instance of PIID " + piid + "is already deleted. Request is ignored.");
      
      throw new EngineProcessDoesNotExistException(new Object[] {piid});
    }
                  
    ActivityTemplateB at = BpelCustomPropertyHandler.getUniqueActivity(pi.getProcessTemplate(tom), activityName, pCtx);
        
    if (at.getImplementsEHTID() != null || at.getEnclosingForEachATID() != null) 
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName + "' inside EH or forEach.");
      
      throw new EngineAmbiguousActivityException(new Object[] {activityName, pi.getProcessTemplate(tom).getName()});
    }
  
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, piid, at, 3006);
    if (!authorized) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Not authorized");
      
      throw BpelRequestChecker.createActivityNotAuthorizedException(at, 3006, null, pCtx);
    }
    
    BpelRequestChecker.validRequest(pCtx, pi, at, 3006);
  
    // The lookup passes null for the event-handler and forEach ids, matching the restriction
    // enforced above.
    ActivityInstanceB ai = tom.getActivityInstanceB(piid, at.getATID(), null, null, false);
    
    // When no instance exists, the attribute is stored with a null AIID under the process id and
    // ATID. This is the same key the by-name getter reads, so the value is visible there before
    // the activity starts.
    tom.setActivityInstanceAttrB(piid, at.getATID(), null, null, ((ai != null) ? ai.getAIID() : null), attributeName, attributeValue);
            
    // Task properties are updated only when an instance exists and the template is one of the
    // three kinds tested, because only then is there an instance to pass to updateTaskProperty.
    if (ai != null) 
    {
      if (at.getKind() == 43 || at.getKind() == 36 || at.getKind() == 23) 
        BpelCustomPropertyHandler.updateTaskProperty(ai, attributeName, attributeValue, pCtx);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Sets a process-instance custom property, checked with action code 2006. It writes only the
   * process attribute and touches no activity or task data.
   */
  protected static void setCustomProperty(PIID piid, String attributeName, String attributeValue, EngineNavigationContext pCtx) 
  throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
         ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = pCtx.getTom();
    
    ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    
    if (pi == null) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Process instance of PIID " + piid + "is already deleted. Request is ignored.");
      
      throw new EngineProcessDoesNotExistException(new Object[] {piid});
    }
                  
    boolean authorized = BpelAuthorizationChecker.isAuthorized(pCtx, pi, 2006);
    if (!authorized) 
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Not authorized");
      
      throw BpelRequestChecker.createProcessNotAuthorizedException(pi.getProcessTemplate(tom), 2006, pCtx.getContext().getPrincipal(), null);
    }
    
    BpelRequestChecker.validRequest(pCtx, pi, 2006);
    
    tom.setProcessInstanceAttribute(piid, attributeName, attributeValue);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
