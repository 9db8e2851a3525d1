package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.StaffMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.Serializable;
import java.util.List;
import javax.xml.namespace.QName;

/**
 * Static helpers for the engine: chain posted event instances, force complete or retry activities,
 * check authorization, and list the actions still available. Every method works through the Tom
 * from the caller or the navigation context.
 */
final class BpelEngineCore 
{

  /**
   * Appends newEvent to the chain of events posted to primaryEvent.
   * @param primaryEvent reference to the primary event instance.
   * @param newEvent event instance to append. It must not be chained yet.
   * @param tom reference to tom.
   */
  static void appendPostedEventInstance(EventInstanceB primaryEvent,
      EventInstanceB newEvent, Tom tom) 
  {
    // check if the chaining is ok
    Assert.invariant(((primaryEvent.getNextPostedEvent() == null) && (primaryEvent.getLastPostedEvent() == null)
            || (primaryEvent.getNextPostedEvent() != null) && (primaryEvent.getLastPostedEvent() != null)),
            "MultiplePostedEvents chaining invalid"); //$NON-NLS-1$

    // Given: newEvent has only one post!
    Assert.assertion((newEvent.getNextPostedEvent() == null)
            && (newEvent.getLastPostedEvent() == null),
            "new posted event invalid"); //$NON-NLS-1$
    // Given: primaryEvent is really the primary 
    Assert.assertion(primaryEvent.getIsPrimaryEventInstance(),
            "primaryEvent.getIsPrimaryEventInstance()"); //$NON-NLS-1$
    // Given: newEvent is not the primary
    Assert.assertion(!newEvent.getIsPrimaryEventInstance(),
            "!newEvent.getIsPrimaryEventInstance()"); //$NON-NLS-1$

    // An empty chain has both pointers null, as the invariant above guarantees. The first posted
    // event then becomes both the next and the last event.
    if (primaryEvent.getNextPostedEvent() == null) 
    {
      // chain the new one after primary
      primaryEvent.setNextPostedEvent(newEvent.getEIID());
      // Next and last are set together, so the rule that both are null or both are set holds after
      // this step.
      primaryEvent.setLastPostedEvent(newEvent.getEIID());
    } 
    else 
    {
      // find the last event
      EventInstanceB lastEvent = tom.getEventInstanceB(primaryEvent.getLastPostedEvent(),true);

      // append the new after the last one
      lastEvent.setNextPostedEvent(newEvent.getEIID());
      // The primary's last pointer always names the tail, so each append costs one lookup instead
      // of a walk through the chain.
      primaryEvent.setLastPostedEvent(newEvent.getEIID());
    }     
  }   

  
  /**
   * remove the primary event instance from the chained list; the next posted event
   * becomes the new primary event instance. List must not be empty.
   * @param primaryEvent reference to primary event instance 
   * @param tom reference to tom
   * @return the new primary event instance reference. At this point primary event instance is removed from database.
   */
  static EventInstanceB removeEventInstance(EventInstanceB primaryEvent, Tom tom) 
  {
    // Given: primaryEvent has further posted events
    Assert.assertion(((primaryEvent.getNextPostedEvent() != null) && (primaryEvent.getLastPostedEvent() != null)),
        "primaryEvent.getNextPostedEvent()!= null && primaryEvent.getLastPostedEvent()!= null");//$NON-NLS-1$
    // Given: primaryEvent is really the primary 
    Assert.assertion(primaryEvent.getIsPrimaryEventInstance(),
        "primaryEvent.getIsPrimaryEventInstance()"); //$NON-NLS-1$

    // there is a next posted event, so it is safe to access it 
    EventInstanceB newPrimary = tom.getEventInstanceB(primaryEvent.getNextPostedEvent(), true);
    // if the next event is the last one it ends the chain, otherwise
    // it takes over the last pointer of the primary event
    if (primaryEvent.getNextPostedEvent().equals(primaryEvent.getLastPostedEvent())) 
    {
      // this is the last event
      Assert.assertion(((newPrimary.getLastPostedEvent() == null) 
            && (newPrimary.getNextPostedEvent()==null)),
        "Last event in list must have getLastPostedEvent() and getNextPostedEvent()equal to null");//$NON-NLS-1$          
    }   
    else
    {
      // this is an intermediate event
      Assert.assertion(((newPrimary.getNextPostedEvent() !=null)),"Intermediate event must have next pointer");
      // Every event before the last carries the chain's last pointer, so the next event takes over
      // the old primary's last pointer. For example, with a chain primary, B, C, D, B becomes
      // primary with last pointing to D. Without this, later appends would have no tail to add to.
      newPrimary.setLastPostedEvent(primaryEvent.getLastPostedEvent());
    }

    // set new attributes at this point previous post already executed 
    //  this instance can be deleted now 
    newPrimary.setIsPrimaryEventInstance(true);
    // Post limits are only kept on the primary event instance, so they must move to the new
    // primary before the old one is deleted. If they were copied after the delete, the source row
    // would already be gone.
    newPrimary.setMaxNumberOfPosts(primaryEvent.getMaxNumberOfPosts());
    // One post has been consumed by the deleted primary, so the new primary carries the count
    // minus one. For example, a primary with postCount 3 hands over 2. The maximum is copied
    // unchanged, so the limit on posts stays the same across the whole chain.
    newPrimary.setPostCount(primaryEvent.getPostCount() - 1);
    // delete the old primary event instance   
    tom.deleteEventInstanceB(primaryEvent.getEIID());

    // The returned instance is the only primary left. The caller must use it instead of the
    // argument, whose row has been deleted.
    return newPrimary;
  }

  
  
  /**
   * force complete the activity instance identified by the passed AIID.
   * An output message or a fault name may be supplied.
   * 
   * @param aiid activity id
   * @param message output message or null if not available
   * @param faultQName fault name or null if not available
   * @param continueOnError continue on error flag passed to the engine message
   * @param engine navigation context 
   * @exception EngineWrongMessageTypeException - the output message cannot be read
   * @exception ObjectDoesNotExistException - the activity instance doesn't exist
   * @exception EngineWrongStateException - activity in wrong state 
   * @exception EngineNotAuthorizedException 
   * @exception EngineWrongKindException - activity kind is wrong 
   * @exception EngineInvalidNamespaceURIException - fault namespace unknown
   */
  public static void forceCompleteActivity(
    AIID aiid,
    ClientObjectWrapper message,
    QName faultQName,
    boolean continueOnError,
    EngineNavigationContext engine)
    throws 
      EngineWrongMessageTypeException, 
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException, 
      ObjectDoesNotExistException,
      EngineInvalidNamespaceURIException,
      InvalidLengthException 
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    
    ActivityInstanceB ai = tom.getActivityInstanceB(aiid, true);

  
    // A missing activity is reported as an exception, even though the trace says the request was
    // ignored.
    if (ai == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
      }
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }   
    
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: "
          + ai.getActivityTemplate(tom).getName());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity "
          + ai.traceString());
    }

    // Authorization is checked before the state check, so an unauthorized caller gets a
    // not-authorized error whatever state the activity is in.
    if (!BpelAuthorizationChecker.isAuthorized(engine, ai, 3017)) 
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(
          ai, 3017, null, engine);
    }

    String faultName = null;
    UTID faultNameUTID = null;
    Serializable output = null;
    StaffMessageInstanceB origMessage = null;

    ActivityTemplateB at = ai.getActivityTemplate(tom);
    // Is this activity in a valid state to be completed?
    BpelRequestChecker.validRequest(
        engine, ai, 3017);
      
    // get output message, if available
    if (message != null)
    {
    // The message must be readable and Serializable. Any failure, including a ClassCastException,
    // is logged through FFDC and reported as a wrong message type.
    try
      {
      output = (Serializable)message.getObject();
      }
    catch (Exception ex)
      {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message cannot be red.");
      }  
      ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
      FFDCFilter.processException(
            ex,
            "com.ibm.bpe.engine.BpelEngineCore.forceCompleteActivity",
            "1062",
            new Object[] { pi.getProcessTemplate(tom), pi, at, ai });
          
      throw new EngineWrongMessageTypeException(new Object[] {message.getClass().getName()},
              ex);      
      }
    }
      
  // no output message for script or custom activities
  if (message != null 
    && output != null 
    && faultQName == null
    && (at.getKind() == 42
      || at.getKind() == 45))
    {
    if (TraceLog.isTracing)
      {        
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
      "Output message passed for script or custom activity.");
  }
  
    throw BpelRequestChecker.createActivityWrongKindException(
    	ai, 3017, null, engine);
    }

	  // A fault name needs a URI template in the process instance's PTID. An unknown namespace is
	  // rejected before any state changes. When a fault is given, the output message is ignored
	  // below.
	  if (faultQName != null) 
	  {
	    // Lookup correct uri id
	    faultName = faultQName.getLocalPart();
	    String ns = faultQName.getNamespaceURI();
	
	    UriTemplateB ut =
	      tom.getUriTemplateB(ai.getProcessInstanceB(tom, false).getPTID(), ns);
	    if (ut == null) 
	    {
	      if (TraceLog.isTracing) 
	      {
	        TraceLog.trace(
	          TraceLogger.TYPE_DEBUG,
	          "Invalid namespace passed.");
	      }
	      Object[] parameters = { faultName };
	      throw new EngineInvalidNamespaceURIException(parameters);
	    }
	    faultNameUTID = ut.getUTID();	
  }
  
  // The process template comes from the activity template's PTID and is used only for the schema
  // version check.
  ProcessTemplateB pt = tom.getProcessTemplateB(at.getPTID());
  
  // Schema versions below 600 are not expected on this path. The assertion reports it, and
  // execution continues.
  if (pt.getSchemaVersion() < 600) { // i.e. V5.1

    Assert.assertion(false, "Invalid 5.1 branch");

  } 

    // get output message, if available
    if ((message!=null || origMessage != null) && faultName == null) 
    {
  
      // get outCTID
      List l = tom.getActivityServiceTemplatesB(ai.getATID(), 
          1, ai.getPTID());
      // Exactly one activity service template of type 1 is expected for the activity. Index 0 is
      // read on that basis.
      Assert.assertion(l.size() == 1, "activityServiceTemplates.size() == 1"); //$NON-NLS-1$                  
      ActivityServiceTemplateB ast = (ActivityServiceTemplateB)l.get(0);
  
      // Without an output CTID the message is not stored. It is still passed in the engine message
      // below.
      if (ast.getOutputCTID() == null) 
      {
        if (TraceLog.isTracing) 
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid parameter passed.");
        }   
      } 
      else 
      {
        // store the output message in the activity's output variable
        BpelVariableHandler.setVariableData(ai.getPIID(), ai.getEHIID(),
            ai.getEnclosingFEIID(), ai.getATID(), ast.getVTID(), 
            ast.getOutputCTID(), output, engine);
          
      }
    }

    // for 5.1 manual activities delete the owner work item and take over ownership
    ProcessTemplateB ptL = tom.getProcessTemplateB(ai.getPTID());
    // This is only reached for process templates with schema version below 600. Kind 43 activities
    // have their owner work item removed and ownership taken by the caller.
    if (ptL.getSchemaVersion() < 600) 
    {
      if (ai.getActivityTemplate(tom).getKind() == 43) 
      {
            BpelAssignmentHandler.deleteOwnerWorkItem51(
                engine, ai);
        ai.setOwner(engine.getContext().getPrincipal());
      }
    }
    
    BpelEngineMessage msg =
      new BpelActivityForceCompleteEngineMessage(
            ai.getPIID(),
            ai.getSIID(),
            ai.getAIID(),
            output,
            faultName,
            faultNameUTID,
            continueOnError);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "force complete activity with " + msg);
      }
    // All checks and variable updates come first, and the engine message runs last. A rejected
    // request therefore never reaches navigation.
    restoreEARContextAndExecuteEngineMessage(msg, ai.getProcessInstanceB(tom, false), engine);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
  }



	
  /**
   * force retry the activity instance identified by the passed AIID.
   * An input message may be supplied.
   * 
   * @param aiid
   * @param message
   * @param continueOnError
   * @param expirationBehavior
   * @param engine
   * @throws EngineWrongMessageTypeException
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   */
  public static void forceRetryActivity(
    AIID aiid,
    ClientObjectWrapper message,
    boolean continueOnError,
    int expirationBehavior,
    EngineNavigationContext engine) throws 
      EngineWrongMessageTypeException, 
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException, 
      ObjectDoesNotExistException {
        
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    ActivityInstanceB ai = tom.getActivityInstanceB(aiid, true);

    if (ai == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request ignored because activity already deleted");
      }
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }   
    
    if (TraceLog.isTracing) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity name: "
          + ai.getActivityTemplate(tom).getName());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complete activity "
          + ai.traceString());
    }

    if (!BpelAuthorizationChecker.isAuthorized(engine, ai, 3018)) 
    {
      throw BpelRequestChecker.createActivityNotAuthorizedException(
          ai, 3018, null, engine);
    }

    // Is this activity in a valid state to be retried ?
    BpelRequestChecker.validRequest(
        engine, ai, 3018);
        
    // get input message, if available
    Serializable input = null;
	// Kinds 42 and 45 reject an input message before it is read. Without a message, the retry goes
	// ahead with no input.
	if (message != null)
	{    
      // Check we are not in a script or custom activity
      ActivityTemplateB at = ai.getActivityTemplate(tom);
      if (at.getKind() == 42 ||
        at.getKind() == 45)
      {
        if (TraceLog.isTracing)
        {        
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Input message passed for script or custom activity.");
        }
  
        throw BpelRequestChecker.createActivityWrongKindException(
          ai, 3018, null, engine);
      }
        
      try
      {
        input = (Serializable)message.getObject();
      }
      catch (Exception ex)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input message cannot be red.");
        }  
        ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
        FFDCFilter.processException(
          ex,
          "com.ibm.bpe.engine.BpelEngineCore.forceRetryActivity",
          "1250",
          new Object[] { pi.getProcessTemplate(tom), pi, at, ai });
          
        throw new EngineWrongMessageTypeException(new Object[] {message.getClass().getName()},
          ex);      
      }
    
      // get inCTID  
      List l = tom.getActivityServiceTemplatesB(ai.getATID(), 
        1, ai.getPTID());
      Assert.assertion(l.size() == 1, "activityServiceTemplates.size() == 1"); //$NON-NLS-1$                  
      ActivityServiceTemplateB ast = (ActivityServiceTemplateB)l.get(0);
    
      // Without an input CTID the message is read but not stored. The retry message itself never
      // carries the input.
      if (ast.getInputCTID() == null) 
      {
        if (TraceLog.isTracing) 
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid parameter passed.");
        }   
      } 
      else 
      {
        // store the input message in the activity's input variable
        BpelVariableHandler.setVariableData(ai.getPIID(), ai.getEHIID(),
            ai.getEnclosingFEIID(), ai.getATID(), ast.getVTID(), 
            ast.getInputCTID(), input, engine);
      }
    }
    

    // Continue on error and the expiration behavior pass through unchecked.
    BpelEngineMessage msg =
      new BpelActivityForceRetryEngineMessage2(
            ai.getPIID(),
            ai.getSIID(),
            ai.getAIID(),
            continueOnError,
            expirationBehavior);

    restoreEARContextAndExecuteEngineMessage(msg, ai.getProcessInstanceB(tom, false), engine);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
  }  

    /**
     * Checks whether the current user is authorized for the specified process template.
     *
     * @param    processTemplateB Object for which authorization must be checked
     * @param    requestType the request the user is trying to perform
     * @param    engine EngineNavigationContext
     * @return true if the user is authorized
     */
    protected static boolean isAuthorizedForProcessTemplate(
        ProcessTemplateB processTemplateB,
        int requestType,
        EngineNavigationContext engine) 
    {
        if (TraceLog.isTracing) 
        {
            TraceLog.entry();
        }
        boolean authorized = false;
        // Any failure of the authorization check counts as not authorized. Callers cannot tell a
        // denial from an error.
        try 
        {
            authorized = BpelAuthorizationChecker.isAuthorized(engine, processTemplateB, requestType);
        } 
        catch (Exception ex) 
        {
            if (TraceLog.isTracing) 
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            authorized = false;
        }
        if (TraceLog.isTracing) 
        {
            TraceLog.exit(String.valueOf(authorized));
        }
        return authorized;
    }

    /**
     * Checks whether the current user is authorized for the specified process instance.
     *
     * @param    processInstanceB Object for which authorization must be checked
     * @param    requestType the request the user is trying to perform
     * @param    engine EngineNavigationContext
     * @return true if the user is authorized
     */
    protected static boolean isAuthorizedForProcessInstance(
        ProcessInstanceB processInstanceB,
        int requestType,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing) 
        {
            TraceLog.entry();
        }
        boolean authorized = false;
        // Request types 2015, 2016 and 2017 always return false here without asking the checker.
        // An exception also leaves the value false.
        try 
        {
          // these requests are never authorized here
          if ( requestType == 2015 
            || requestType == 2016 
            || requestType == 2017 
          )
          {
            authorized = false;
          }
          else
          {
            authorized = BpelAuthorizationChecker.isAuthorized(engine, processInstanceB, requestType);
          } 
        } 
        catch (Exception ex) 
        {
            if (TraceLog.isTracing) 
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
        }
        if (TraceLog.isTracing) 
        {
            TraceLog.exit(String.valueOf(authorized));
        }
        return authorized;
    }

    /**
     * Checks whether the current user is authorized for the specified activity instance.
     *
     * @param    activityInstanceB Object for which authorization must be checked
     * @param    requestType the request the user is trying to perform
     * @param    engine EngineNavigationContext
     * @return true if the user is authorized
     */
    protected static boolean isAuthorizedForActivityInstance(
        ActivityInstanceB activityInstanceB,
        int requestType,
        EngineNavigationContext engine) 
    {
        if (TraceLog.isTracing) 
        {
            TraceLog.entry();
        }
        boolean authorized = false;
        // Request types 3023, 3024 and 3025 always return false here. Any exception from the
        // checker also leaves the value false.
        try 
        {
          // these requests are never authorized here
          if ( requestType == 3023
            || requestType == 3024
            || requestType == 3025)
          {
            authorized = false;
          }
          else
          {
            authorized = BpelAuthorizationChecker.isAuthorized(engine, activityInstanceB, requestType);
          } 
        } 
        catch (Exception ex) 
        {
            if (TraceLog.isTracing) 
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
        }
        if (TraceLog.isTracing) 
        {
            TraceLog.exit(String.valueOf(authorized));
        }
        return authorized;
    }

    /**
     * Checks whether the current user is authorized for the specified activity service template.
     *
     * @param    vtid service template id
     * @param    atid activity template id
     * @param    requestType the request the user is trying to perform
     * @param    engine EngineNavigationContext
     * @return true if the user is authorized
     */
    protected static boolean isAuthorizedForActivityServiceTemplate(
        VTID vtid,
        ATID atid,
        int requestType,
        EngineNavigationContext engine) 
        throws ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) 
        {
            TraceLog.entry();
        }
        boolean authorized = false;
        Tom tom = engine.getTom();
        ActivityServiceTemplateB astb = tom.getActivityServiceTemplateB(atid, 
          vtid, 1);
        
        // A missing service template of type 1 is thrown as an error rather than returned as
        // false, keyed by the VTID.
        if (astb == null)
        {
          // Report error with key VTID
          throw new ObjectDoesNotExistException(new Object[] {vtid});
        }
        try 
        {
          authorized = BpelAuthorizationChecker.isAuthorized(engine, astb, null, requestType);
        } 
        catch (Exception ex) 
        {
          if (TraceLog.isTracing) 
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
          }
        }
        if (TraceLog.isTracing) 
        {
          TraceLog.exit(String.valueOf(authorized));
        }
        return authorized;  
    }

    /**
     * Checks whether the current user is authorized for the specified event handler template.
     *
     * @param    eventHandlerB Object for which authorization must be checked
     * @param    requestType the request the user is trying to perform
     * @param    engine EngineNavigationContext
     * @return true if the user is authorized
     */
    protected static boolean isAuthorizedForEventHandlerTemplate(
        EventHandlerTemplateB eventHandlerB,
        int requestType,
        EngineNavigationContext engine) 
    {
        if (TraceLog.isTracing) 
        {
            TraceLog.entry();
        }
        boolean authorized = false;
        // These are the same three request types that are excluded for activity instances.
        try 
        {
          // these requests are never authorized here
          if ( requestType == 3023
            || requestType == 3024
            || requestType == 3025)
          {
            authorized = false;
          }
          else
          {
            authorized = BpelAuthorizationChecker.isAuthorized(engine, eventHandlerB, null, requestType);
          } 
        } 
        catch (Exception ex) 
        {
          if (TraceLog.isTracing) 
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
          }
        }
        if (TraceLog.isTracing) 
        {
            TraceLog.exit(String.valueOf(authorized));
        }
        return authorized;  
    }

  /**
   * Retrieve a list of available actions on a process instance
   * @param pid The processID
   * @param engine navigation context
   * @return A list of available actions
   */
  protected static int[] getAvailableActions(PIID pid, EngineNavigationContext engine) 
       throws EngineAuthorizationPluginException, ObjectDoesNotExistException 
  {
    if (TraceLog.isTracing) 
    {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    ProcessInstanceB pi = tom.getProcessInstanceB(pid, false);
    if (pi == null) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "Cannot find process instance in getAvailable actions:" + pid); //$NON-NLS-1$
      }
      throw new EngineProcessDoesNotExistException(new Object[] { pid });
    }

    // get actions from authorization plugin
    int[] possibleActions = null;
    // Unlike the boolean checks, a failure of the plugin here is rethrown as a plugin exception.
    // An empty list would hide the error.
    try 
    {
      possibleActions = BpelAuthorizationChecker.getAllowedActions(engine, pi);
    } 
    catch (Exception ex) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      throw new EngineAuthorizationPluginException(new Object[0], ex);
    }

    // keep only the actions valid for the current state and process kind
    int[] availableActions = new int[possibleActions.length];
    int cnt = 0;
    // Plugin permissions are filtered by state and process kind, and the order of allowed actions
    // is kept. For example, allowed [a, b, c] with only b invalid gives [a, c].
    for (int i = 0; i < possibleActions.length; i++) 
    {
      if (BpelRequestChecker.isValidState(
        engine,
        pi,
        possibleActions[i])
        && BpelRequestChecker.isValidProcessKind(
          engine,
          pi,
          possibleActions[i])) 
      {
        availableActions[cnt] = possibleActions[i];
        cnt++;
      }
    }

    // construct the result
    int[] _ret = new int[cnt];
    // The scratch array is as long as all the allowed actions. Only the first cnt entries are
    // filled, so they are trimmed into a right-sized result. If none qualify, the result is an
    // empty array, not null.
    System.arraycopy(availableActions, 0, _ret, 0, cnt);

    if (TraceLog.isTracing) 
    {
      TraceLog.exit();
    }
    return _ret;
  }

  /**
   * Retrieve a list of available actions on an activity instance
   * @param aiid The activityID
   * @param engine navigation context
   * @return A list of available actions
   */
  protected static int[] getAvailableActions(AIID aiid, EngineNavigationContext engine) 
       throws EngineAuthorizationPluginException, ObjectDoesNotExistException 
  {   
    if (TraceLog.isTracing) 
    {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    ActivityInstanceB ai = tom.getActivityInstanceB(aiid, false);
    if (ai == null) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "Cannot find activity instance " + aiid); //$NON-NLS-1$
      }
      throw new EngineActivityDoesNotExistException(new Object[] { aiid });
    }

    // get actions from authorization plugin
    int[] possibleActions = null;
    try 
    {
      possibleActions = BpelAuthorizationChecker.getAllowedActions(engine, ai);
    } 
    catch (Exception ex) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      throw new EngineAuthorizationPluginException(new Object[0], ex);
    }

    // keep only the actions valid for the activity kind and current state
    int[] availableActions = new int[possibleActions.length];
    int cnt = 0;
    for (int i = 0; i < possibleActions.length; i++) 
    {
      // Kind is tested before state, and only actions that pass both are kept.
      if (BpelRequestChecker.isValidKind(engine, ai, possibleActions[i]) &&
        BpelRequestChecker.isValidState(engine, ai, possibleActions[i])) 
      {
        availableActions[cnt] = possibleActions[i];
        cnt++;
      }   
    }   
   
    // construct the result
    int[] _ret = new int[cnt];
    System.arraycopy(availableActions, 0, _ret, 0, cnt);

    if (TraceLog.isTracing) 
    {
      TraceLog.exit();   
    }
    return _ret;
  }
}
