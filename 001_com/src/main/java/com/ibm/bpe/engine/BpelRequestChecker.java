package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineActivityExpiringException;
import com.ibm.bpe.api.EngineActivityNotAuthorizedException;
import com.ibm.bpe.api.EngineActivityWrongKindException;
import com.ibm.bpe.api.EngineActivityWrongStateException;
import com.ibm.bpe.api.EngineActivityWrongStopReasonException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongKindException;
import com.ibm.bpe.api.EngineProcessWrongStateException;
import com.ibm.bpe.api.EngineRequestPendingException;
import com.ibm.bpe.api.EngineServiceNotAuthorizedException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for BpelEngineCore. Incorporates code for performing validation checks
 * during API calls.
 */
final class BpelRequestChecker {
  public final static String COPYRIGHT =
                   "\n\n Copyright IBM Corporation 2003, 2010.\n\n";  

  /**
   * Checks if a given process template is valid for the process functions,
   * i.e. the process template is not stopped.
   *
   * @param      processTemplate        the process template to check
   * @exception  EngineProcessModelStoppedException  the exception thrown by process model is stopped
   */
  protected static void validRequest(ProcessTemplateB processTemplate)
    throws EngineProcessModelStoppedException
  {
    Assert.precondition(processTemplate != null, "process template is null.");

    if(TraceLog.isTracing)
      TraceLog.entry(processTemplate.getName());

    // verify that the process model is not stopped
    if (processTemplate.getState() == 2) {
      Object[] exceptionArgs = { processTemplate.getName() };
      throw new EngineProcessModelStoppedException(exceptionArgs);
    }

    if(TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Checks if a given process template is valid for the given request.
   *
   * @param      processTemplate        the process template to check
   * @param      requestCode            the request code of the request function
   * @return     returns true if the specified request is valid
   */
  protected static boolean isValidRequest(ProcessTemplateB processTemplate,
                                          int requestCode) {
    // The template state is compared with the literal 2, the same value validRequest treats as a
    // stopped model; any other state passes, and the request code only narrows the result further.
    boolean result = processTemplate.getState() != 2;
    // Only 4001 and 4002 add a template flag check; every other request code is decided by the
    // state alone.
    if (requestCode == 4001)
        result = result && processTemplate.getCanCall();
    else if (requestCode == 4002)
        result = result && processTemplate.getCanInitiate();

    return result;
  }

  /**
   * Checks if the process template of a given service is valid for the given request.
   *
   * @param      context                the navigation context
   * @param      service                the activity service template to check
   * @param      requestCode            the request code of the request function
   * @return     returns true if the specified request is valid
   */
  protected static boolean isValidRequest(EngineNavigationContext context, ActivityServiceTemplateB service,
                                          int requestCode) {
    // The process template is looked up by the service's PTID, so a service whose template is gone
    // would fail here on the null result.
    ProcessTemplateB procTemplateB = context.getTom().getProcessTemplateB(service.getPTID());

    boolean result = procTemplateB.getState() != 2;
    // Only 7004 requires a two-way service; for all other codes the template state alone decides.
    if (requestCode == 7004)
    {
      ServiceTemplateB servDB = service.getServiceTemplateB(context.getTom());
      Assert.assertion(servDB != null, "service != null");
      result = result && servDB.getIsTwoWay();
    }

    return result;
  }

  /**
   * Checks if a given process instance is valid for the process functions.
   *
   * @param      context             the navigation context
   * @param      process             the process instance to check
   * @param      requestCode         the request code of the request functions
   */
  protected static void validRequest(EngineNavigationContext context, ProcessInstanceB process, int requestCode)
    throws EngineWrongStateException, EngineWrongKindException {
    Assert.precondition(process != null, "process is null.");

    if(TraceLog.isTracing)
      TraceLog.entry(process.getProcessTemplate(context.getTom()).getName());

    // State is checked before kind, so a request that fails both reports the wrong-state
    // exception.
    if (!isValidState(context, process, requestCode)) {
      throw createProcessWrongStateException(process, requestCode, null, context);
    }

    // check if the process is the requested kind: top level or sub process
    if (!isValidProcessKind(context, process, requestCode)) {
      throw new EngineProcessWrongKindException(
         new Object[] { getAPIFunctionName(requestCode),
                        process.getProcessTemplate(context.getTom()).getName() });
    }

    if(TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Checks if a given activity instance for application activities is valid concerning the
   * used requestCode.
   *
   * @param      context             the navigation context
   * @param      activity            the activity instance to check
   * @param      requestCode         the request code of the request function
   */
  protected static void validRequest(EngineNavigationContext context, ActivityInstanceB activity, int requestCode)
    throws EngineWrongKindException, EngineWrongStateException
  {
    Assert.precondition(activity != null, "activity instance is null.");

    if(TraceLog.isTracing)
      TraceLog.entry(activity.getActivityTemplate(context.getTom()).getName());

    // Kind is checked before state, so an activity of the wrong kind never reaches the stop-reason
    // and sub-state checks.
    if (!isValidKind(context, activity, requestCode)) {
      // For 3044 the applicability check is rerun with throwing enabled, so a timer that cannot be
      // rescheduled surfaces as its own ambiguity or no-expiration exception instead of the
      // generic wrong-kind one.
      if ( requestCode == 3044 )
        isRescheduleTimerApplicable(activity, true, context);
      throw createActivityWrongKindException(activity, requestCode, null, context);
    }

    // The process is loaded up front because both the stop-reason message and the final
    // process-state check need its template name or state.
    ProcessInstanceB process = activity.getProcessInstanceB(context.getTom(), false);
    if (!isValidState(context, activity, requestCode)) {
      // A failed stop-reason check takes priority over sub-state reasons, because isValidState
      // also returns false when only the stop reason is wrong.
      if (!isValidStopReason(context, activity, requestCode)) {
        Object[] exceptionArgs = { ExceptionParameterHelper.getNLSStringForActivityStopReason(activity.getStopReason()), 
          activity.getActivityTemplate(context.getTom()).getName(), 
          process.getProcessTemplate(context.getTom()).getName(), 
          ExceptionParameterHelper.getAPIFunctionName(requestCode) };

        throw new EngineActivityWrongStopReasonException(exceptionArgs , null);
      }
      // a sub-state may indicate an expiring activity or a pending request
     switch ( activity.getSubState()) {
      case 1: {
          throw new EngineActivityExpiringException(new Object[] {getAPIFunctionName(requestCode), activity.getActivityTemplate(context.getTom()).getName()});
        }
      case 2: 
      case 3: 
      case 4:
      case 5: {
          PendingRequestData pendingRequestData = (PendingRequestData) activity.getPendingRequestData();
          // Sub-states 2 to 5 are expected to always carry pending request data; the action it
          // holds names the blocking request in the message.
          Assert.assertion(pendingRequestData!=null, "pendingRequestData!=null");
          throw new EngineRequestPendingException(new Object[]
                    {getAPIFunctionName(requestCode),
                     activity.getActivityTemplate(context.getTom()).getName(),
                     getAPIFunctionName(pendingRequestData.getActivityInstanceAction())});
        }
      }
     throw createActivityWrongStateException(activity, requestCode, null, context);      
    }
    
    // Even an activity in a valid state is rejected when its process is not in a state that allows
    // activity actions.
    if (!isValidProcessStateForActivityInstanceAction(context, process, requestCode)) {
       throw createProcessWrongStateException(process, requestCode, null, context);
    }

    if(TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
    * This method contains validation checks on application activities before
    * an activity instance is created.
    *
    * @param     context             the navigation context
    * @param     process             the processInstance
    * @param     activity            the activity template
    * @param     aiActionClass       the requested activity instance action
    */
  protected static void validRequest(EngineNavigationContext context,
    ProcessInstanceB process, ActivityTemplateB activity, int aiActionClass)
    throws EngineWrongKindException, EngineWrongStateException {
    // Unlike the instance variant, no activity instance exists yet, so only kind and process state
    // can be checked; there is no sub-state or stop reason.
    Assert.precondition(activity != null, "activity template is null.");

    if(TraceLog.isTracing)
      TraceLog.entry(activity.getName());

    if (!isValidKind(context, activity, aiActionClass)) {
      throw createActivityWrongKindException(activity, aiActionClass,
          null, context);
    }
      
    if (!isValidProcessStateForActivityInstanceAction(context, process, aiActionClass)) {
      throw createProcessWrongStateException(process, aiActionClass, null, context);
    }

    if(TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Checks if the given process instance is in a valid state for the process functions.
   *
   * @param      context        the navigation context
   * @param      process        the process instance to check
   * @param      requestCode    the request code of the request function
   */
  protected static boolean isValidState(EngineNavigationContext context, 
                           ProcessInstanceB process, int requestCode) {
    // Starts false so a code reaching the default branch yields false if assertions do not stop
    // execution.
    boolean result = false;

    int state = process.getState();

    // Each request code maps to the set of process states in which it is allowed; an unknown code
    // hits the assertion in the default branch.
    switch (requestCode) {
   
      case 2000:
      case 2031:
      case 2032: {
        result = state == 2 || state == 9 || state == 11;
        break;
      }
      // requests allowed in all states
      case 2001:
      case 2002:
      case 2003:
      case 2004:
      case 2005:
      case 2006:
      case 2008:
      case 2009:
      case 2011:
      case 2012:
      case 2013:
      case 2019:
      case 2025:
      case 2026:
      case 2027:
      case 2028:
      case 2029:
      case 2030:
      case 2034: {
        result = true;
        break;
      }
      case 2007: {
        result = state == 3 || state == 5 || state == 6 || state == 7;
        break;
      }
      case 2010:
      case 2015:
      case 2016:
      case 2017:
      case 2018: {
        result = state == 2 || state == 8 || state == 9 || state == 11;
        break;
      }
      case 2020: {
        // the allowed states depend on the schema version of the process template
        ProcessTemplateB procTmpl = process.getProcessTemplate(context.getTom());
        // Schema versions 3 and 4 allow state 9 as well; older templates allow state 11 only when
        // the previous state was not 9, and then depend on a non-null previous state.
        boolean isSchema3State = procTmpl.getSchemaVersion() == 3 ||
                                 procTmpl.getSchemaVersion() == 4;
        if (isSchema3State)
            result = state == 2 || state == 9 || state == 11;
        else
            result = state == 2 ||
                     (state == 11 && process.getPreviousState().intValue() != 9);
            
        break;
      }
      case 2021: {
        result = state == 2 || state == 9;
        break;
      }
      case 2022: {
        result = state == 11;
        break;
      }
      case 2024: {
        // A template with extended auto-delete set to 1 never allows 2024, whatever the process
        // state.
        if (process.getProcessTemplate(context.getTom()).getExtendedAutoDelete() == 1) {
          result = false;
          break;
        }
        result = state == 3 || state == 5 || state == 6 || state == 7;
        break;
      }
      case 2033: {
        result = state == 2 || state == 11;
        // For 2033 the state check is only the first step; the request is valid only if another
        // template with the same name has a later valid-from time.
        if( result )
        	{
	        	result = false;    		
	        	// a more recent template with the same name must exist.
	    		ProcessTemplateB procTmpl = process.getProcessTemplate(context.getTom());
	            List procs = context.getTom().getProcessTemplatesB(procTmpl.getName());
	            for (int i=0; i < procs.size(); i++)
	            {
	            	ProcessTemplateB p = (ProcessTemplateB)procs.get(i);
	            	// Strictly after, so the template itself, or one with the same valid-from
	            	// time, never qualifies.
	            	if (p.getValidFrom().after( procTmpl.getValidFrom() ))
	            	{
	            		result = true;
	            		break;
	            	}
	            }
        	}        	
        break;
      }
      default: {
        Assert.assertion(false, "InvalidBranchError");
      }
    }
    return result;
  }


  /**
   * Validates, if a given process instance is of correct kind.
   * @param context navigation context
   * @param process requested process instance
   * @param aiActionClass instance action class for which this method is called
   * @return true, if this instance is of the correct kind, false otherwise
   */
  protected static boolean isValidProcessKind(EngineNavigationContext context, ProcessInstanceB process,
                                            int aiActionClass) {
    // Request codes not listed in the switch accept any process kind.
    boolean result=true;

    int compensationLevel = 0;
    Tom tom = context.getTom();
    switch (aiActionClass) {
      case 2000:
      case 2007:
        // A subprocess is also accepted when its top-level process instance no longer exists.
        result = process.getPIID().equals(process.getTopLevelPIID()) ||
                 tom.getProcessInstanceB(process.getTopLevelPIID(), false)==null; //top level process gone?
        break;
      case 2020:
        // For 2020 the template must have compensation sphere 2 or 3 and the instance must be
        // top-level.
        result = (process.getProcessTemplate(tom).getCompensationSphere()==2 ||
                  process.getProcessTemplate(tom).getCompensationSphere()==3) &&
                 process.getPIID().equals(process.getTopLevelPIID());
        break;
      case 2021:
      case 2022:
      case 2024:
          result = process.getPIID().equals(process.getTopLevelPIID());
          break;
    }

    return result;
  }

  /**
   * Checks if a given activity instance is valid.
   *
   * @param      context             the navigation context
   * @param      activity            the activity instance to check
   * @param      requestCode         the request code of the request function
   */
  protected static boolean isValidState(
      EngineNavigationContext context,
      ActivityInstanceB activity,
      int requestCode) {
    if( TraceLog.isTracing )
      TraceLog.entry(new Integer(activity.getState()), new Integer(requestCode));

    //check state transition
    boolean result =
      BpelActivityState.state(activity.getState()).isValidState(requestCode, activity.getActivityTemplate(context.getTom()));
    
    if (Environment.isRuntimeVersionLessThan(7, 0, 0, 0)) {
      // For these codes in activity state 3 the result depends only on whether a sub-process
      // instance exists, even if the state table said otherwise.
      if ((requestCode == 3018 
         || requestCode == 3017
         || requestCode == 3038)
        && activity.getState() == 3) {
        // only valid if no sub process instance exists for the activity
        result = context.getTom().getSubProcessInstanceB(activity, false) == null;
      }
    } else {
      if ((requestCode == 3018 
          || requestCode == 3017
          || requestCode == 3038
          || requestCode == 3044
          || requestCode == 3034
          || requestCode == 3036)
         && activity.getState() == 3) {
        // not valid while a sub-state is set or a skip is requested
        int substate = activity.getSubState();
        // Sub-states 1 to 5 mark an expiring activity or a pending request, in which these
        // requests must wait.
        if (substate == 1 ||
            substate == 5 ||
            substate == 4 ||
            substate == 3 ||
            substate == 2 ||
            activity.getSkipRequested()) {
          result = false;
        }
      }
    }
    
    // Stop reasons are checked last, so validRequest cannot tell a stop-reason failure from a
    // state failure without calling isValidStopReason again.
    result = result && isValidStopReason(context, activity, requestCode);
    
    if( TraceLog.isTracing )
      TraceLog.exit(new Boolean(result));

    return result;
  }

  /**
   * Checks if a given activity instance is stopped with valid stop reason.
   *
   * @param      context             the navigation context
   * @param      activity            the activity instance to check
   * @param      requestCode         the request code of the request function
   */
  protected static boolean isValidStopReason(
      EngineNavigationContext context,
      ActivityInstanceB activity,
      int requestCode
  )
  {
      if( TraceLog.isTracing )
      TraceLog.entry(
        new Integer(activity.getStopReason()),
        new Integer(requestCode));

    boolean result = true;
    
    // stop reasons are only checked for schema version 612 or later
    if(context.getTom().getProcessTemplateB(activity.getPTID()).getSchemaVersion() >= 612 && activity.getState() == 13 ) { 
      int stopReason = activity.getStopReason();
      ActivityTemplateB actTmpl = activity.getActivityTemplate(context.getTom());
      // Request codes not listed here are allowed for any stop reason.
      switch ( requestCode ) {
        case 3017:
        case 3038:
          result = stopReason != 2;
          break;
        case 3018:
          result = !(stopReason == 4 ||
                     (actTmpl.getKind() == 23 && (stopReason == 3 || stopReason == 5)));
          break;
        case 3034:
        case 3036:
          result = stopReason != 4;
          break;
        case 3043:
          result = stopReason == 4 ||
                   (stopReason == 3 && actTmpl.getKind() == 32);
          break;
        case 3047:
          result = stopReason == 2;
          break;
        case 3048:
          result = stopReason == 3 &&
                   (actTmpl.getKind() == 34 || actTmpl.getKind() == 52);
          break;
        case 3049:
          result = stopReason == 3 &&
                   (actTmpl.getKind() == 47 || actTmpl.getKind() == 49);
          break;
      }  
    }
    
    if( TraceLog.isTracing )
      TraceLog.exit(new Boolean(result));

    return result;
  }

  
  /**
   * Checks if a given activity instance request is valid with respect to
   * the state of the relating process.
   *
   * @param      context
   * @param      process             the {@code ProcessInstanceB} to check
   * @param      requestCode         the request code of the
   *                                 {@code ActivityInstanceB} request function
   */
  protected static boolean isValidProcessStateForActivityInstanceAction(
    EngineNavigationContext context, ProcessInstanceB process, int requestCode)
  {
    boolean result = true;

    // these requests are allowed in any process state
    if (requestCode == 3022 ||
        requestCode == 3012 ||
        requestCode == 3021 ||
        requestCode == 3011 ||
        requestCode == 3006 ||
        requestCode == 3026 ||
        requestCode == 3010 ||
        requestCode == 3009 ||
        requestCode == 3008 ||
        requestCode == 3032 ||
        requestCode == 3031 ||
        requestCode == 3039 ||
        requestCode == 3033 ||
        requestCode == 3028 ||
        requestCode == 3040 ||
        requestCode == 3051 ||
        requestCode == 3014 )

      return result;

    // "regular processing".
    result = (process.getState() == 9 ||
              process.getState() == 2 ||
              process.getState() == 11 ||
              process.getState() == 8);

    // 3046 overrides the general rule and is valid only when the process is in state 11.
    if ( requestCode == 3046 ) {
      result = process.getState() == 11;
    }

    return result;
  }

  /**
   * Checks if a given activity instance is of correct kind.
   *
   * @param context       navigation context
   * @param activity      the activity instance to check
   * @param requestCode   request code denoting the API call context of which the check
   *                      is performed
   */
  protected static boolean isValidKind(EngineNavigationContext context, ActivityInstanceB activity, int requestCode) {
    boolean result =  BpelActivityKind.kind(activity.getActivityTemplate(context.getTom()).getKind()).
                         isValidKind(requestCode, activity.getActivityTemplate(context.getTom()), context);
    // For 3044 the kind check alone is not enough; the timer must also be reschedulable.
    if (result && requestCode == 3044) {
    	try
    	{
	        // Called without throwing, but any exception is still caught so a failure counts as
	        // "not this kind" rather than escaping from a boolean check.
	        result = result && isRescheduleTimerApplicable(activity, false, context);
    	}
    	catch(Exception ex)
    	{
    		result = false;
    	}
    }
    
    return result;
  }

  /**
   * Checks if a given activity template is of correct kind.
   *
   * @param context           navigation context
   * @param activityTemplate  the activity template to check
   * @param requestCode       request code denoting the API call context of which the check
   *                          is performed
   */
  protected static boolean isValidKind(EngineNavigationContext context, ActivityTemplateB activityTemplate, int requestCode) {
    return BpelActivityKind.kind(activityTemplate.getKind()).
      isValidKind(requestCode, activityTemplate, context);
  }

  /**
   * Validate if selected dest activity template is a valid jump target for the activity
   * instance.
   * @param context EngineNavigationContext
   * @param actInst activity instance
   * @param jumpTargetAlias alias of the jump target; the alias is only valid if it is unique.
   * @return A valid target {@code ATID} is returned if it is a valid jump target.
   * @exception  EngineAmbiguousActivityException if the activity alias is not unique
   * @exception  EngineUnknownActivityException if the activity alias cannot be resolved to an activity.
   * @exception  EngineUnsupportedJumpException for invalid jump target.
   *
   */
  protected static ATID validJump(EngineNavigationContext context,
    ActivityInstanceB actInst, String jumpTargetAlias)
    throws EngineAmbiguousActivityException,
           EngineUnknownActivityException,
           EngineUnsupportedJumpException {
    if(TraceLog.isTracing)
      TraceLog.entry(jumpTargetAlias);

    Tom tom = context.getTom();

    //get activity instance's template
    ActivityTemplateB actInstTmpl = actInst.getActivityTemplate(tom);
    ProcessTemplateB processTemplateB = tom.getProcessTemplateB(actInstTmpl.getPTID());

    //get target template for the jump target alias
    ActivityTemplateB jumpTargetAct = BpelEngineCore.getUniqueActivityTemplate(
                 processTemplateB, jumpTargetAlias, context);
    // Resolving the alias throws the ambiguous or unknown exception before any structure check
    // runs.
    ATID jumpTargetAID = jumpTargetAct.getATID();

    // The target must share the parent with the source, or the source is the single
    // activity in its scope, or the target shares the parent with the first activity
    // of the source's scope. In addition, it must be one of the jump targets of the source.

    ArrayList valideJumpTargetAliases;
    // A single activity in its scope may jump to targets outside its own parent, so it skips the
    // same-parent test.
    boolean isActInSingleActScope = BpelEngineCore.isSingleActivityInScope(actInstTmpl, tom);

    ActivityTemplateB firstOfActInstScope = actInstTmpl.getParentScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom);
    // The first activity of the source's scope stands in for the scope, so a target sharing its
    // parent is also reachable; each null guard fails the test rather than throwing.
    boolean areActInSameSerialPalette =
       firstOfActInstScope != null &&
       firstOfActInstScope.getParentATID() != null &&
       firstOfActInstScope.getParentATID().equals(jumpTargetAct.getParentATID());
    if ((actInstTmpl.getParentATID() != null && actInstTmpl.getParentATID().equals(jumpTargetAct.getParentATID())) ||
        isActInSingleActScope || areActInSameSerialPalette) {

      valideJumpTargetAliases = BpelEngineCore.getJumpTargets(context, actInstTmpl, tom);
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "retrieved number of jump targets " + valideJumpTargetAliases.size() );
      // The target must be listed among the source's jump targets under the same alias string; the
      // structural test alone is not enough.
      if (valideJumpTargetAliases.contains(jumpTargetAlias) ) {
        if(TraceLog.isTracing)
          TraceLog.exit(jumpTargetAID);
        return jumpTargetAID;
      }

      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "the activity "  + jumpTargetAlias +" is not a valid jump target");

      throw new EngineUnsupportedJumpException(new Object[] {
                  actInstTmpl.getName(), jumpTargetAlias });
    } /* if activity templates are not in same structured activity*/
    else {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "source and target activity are not in same structured activity");
        if(TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "source: " + actInstTmpl.traceString() );
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "target: " + jumpTargetAct.traceString());
        }
        throw new EngineUnsupportedJumpException(new Object[] {
                      actInstTmpl.getName(), jumpTargetAlias });
    }
  }

  /**
   * Checks if the timer of an activity instance can be rescheduled.
   * @param actInst activity instance
   * @param throwIfNotApplicable if true, an exception is thrown when the check fails
   * @param context EngineNavigationContext
   * @return true if the timer can be rescheduled
   * @exception EngineAmbiguousOnAlarmBranchException if the on event activity has not exactly one
   *                alarm template and no XTID is set.
   * @exception EngineNoExpirationDefinedException if the block activity has no alarm template.
    */
  protected static boolean isRescheduleTimerApplicable(ActivityInstanceB actInst, boolean throwIfNotApplicable,
                                               EngineNavigationContext context)
    throws EngineAmbiguousOnAlarmBranchException,
           EngineNoExpirationDefinedException
  {
    Tom tom = context.getTom();
    boolean isApplicable = false;
    ActivityTemplateB actTemplate = actInst.getActivityTemplate(tom);
    // Kind 36 needs exactly one alarm template, unless the instance already names one by XTID.
    if( actTemplate.getKind()==36 ) {
      // must not be ambiguous
      isApplicable = (actTemplate.getAlarmTemplatesB(tom).size()==1) ||
                    (actInst.getXTID() != null);
      if( !isApplicable && throwIfNotApplicable ) {
        throw new EngineAmbiguousOnAlarmBranchException( new Object[] {actTemplate.getName()} );
      }
    }
    else if( actTemplate.getKind()==21 ||
               actTemplate.getKind()==43 ) {
      // Kinds 21 and 43 need at least one alarm template; having more than one is not ambiguous
      // here.
      isApplicable = (actTemplate.getAlarmTemplatesB(tom).size()>=1);
      if(!isApplicable && throwIfNotApplicable)  {
        throw new EngineNoExpirationDefinedException( new Object[] {actTemplate.getName()} );
      }
    }
    else if (actTemplate.getKind() == 27) {
        isApplicable = true;
    }
    return isApplicable;
  }

  /**
   *  Method to tailor the EngineActivityWrongStateException.
   *
   *  @param   throwable: activity: the activity instance leading to the exception
   *  @param   throwable: requestCode: the api request the user tried
   *  @param   throwable: cause: original exception to be wrapped
   *  @param   context the navigation context
   */
  protected static EngineActivityWrongStateException createActivityWrongStateException(ActivityInstanceB activity,
                                                                       int requestCode, Throwable cause,
                                                                       EngineNavigationContext context) {
    Assert.precondition(activity != null, "activity != null");
    Tom tom = context.getTom();
    ProcessTemplateB processTemplateB = tom.getProcessTemplateB(activity.getPTID());

    Object[] exceptionArgs = { getNLSStringForActivityState(activity.getState()),
                                             activity.getActivityTemplate(tom).getName(),
                                             processTemplateB.getName(),
                                             getAPIFunctionName(requestCode) };
    return new EngineActivityWrongStateException(exceptionArgs, cause);
  }

  /**
   * Method to tailor the EngineProcessWrongStateException.
   *
   * @param   throwable: process: the process instance leading to the exception
   * @param   throwable: requestCode: the api request the user tried
   * @param   throwable: cause: original exception to be wrapped
   */
  protected static EngineProcessWrongStateException createProcessWrongStateException(ProcessInstanceB process,
                                                                         int requestCode, Throwable cause,
                                                                         EngineNavigationContext context) {
    Assert.precondition(process != null, "process != null");
    // Unlike the activity variants, the message uses the process instance name, so no template
    // lookup is needed.
    Object[] exceptionArgs = { getNLSStringForProcessState(process.getState()),
                                           process.getName(),
                                           getAPIFunctionName(requestCode) };
    return new EngineProcessWrongStateException(exceptionArgs, cause);
  }
  
  /**
    *  Method to tailor the EngineActivityWrongKindException.
    *
    * @param   throwable: activity: the activity instance leading to the exception
    * @param   throwable: requestCode: the api request the user tried
    * @param   throwable: cause: original exception to be wrapped
    * @param context the navigation context
    */
   protected static EngineActivityWrongKindException createActivityWrongKindException(ActivityInstanceB activity,
                                                                         int requestCode, Throwable cause,
                                                                         EngineNavigationContext context) {
     Assert.precondition(activity != null, "activity != null");
     return createActivityWrongKindException(activity.getActivityTemplate(context.getTom()), requestCode, cause, context);
   }

  /**
    *  Method to tailor the EngineActivityWrongKindException.
    *
    * @param   throwable: activity: the activity template leading to the exception
    * @param   throwable: requestCode: the api request the user tried
    * @param   throwable: cause: original exception to be wrapped
    * @param   context the navigation context
    */
   protected static EngineActivityWrongKindException createActivityWrongKindException(ActivityTemplateB activity,
                                                             int requestCode, Throwable cause,  EngineNavigationContext context) {
     Assert.precondition(activity != null, "activityTemplate != null");
     
     ProcessTemplateB processTemplateB = context.getTom().getProcessTemplateB(activity.getPTID());

     Object[] exceptionArgs = { getNLSStringForActivityKind(activity.getKind()),
                                              activity.getName(),
                                              processTemplateB.getName(),
                                              getAPIFunctionName(requestCode) };

     return new EngineActivityWrongKindException(exceptionArgs, cause);
   }

   /**
    *  Method to tailor the EngineProcessNotAuthorizedException.
    *
    *  @param   throwable: processTemplate: the process template leading to the exception
    *  @param   throwable: requestCode: the api request the user tried
    *  @param   throwable: principal: the user making the request
    *  @param   throwable: cause: original exception to be wrapped
    */
   protected static EngineProcessNotAuthorizedException createProcessNotAuthorizedException(ProcessTemplateB processTemplate,
                                                                              int requestCode,
                                                                              String principal,
                                                                              Throwable cause) {
     Object[] exceptionArgs = { principal,
                                            getAPIFunctionName(requestCode),
                                            processTemplate.getName()};
     return new EngineProcessNotAuthorizedException(exceptionArgs, cause);
   }
   
   /**
    *  Method to tailor the EngineActivityNotAuthorizedException.
    *
    *  @param   throwable: activity: the activity instance leading to the exception
    *  @param   throwable: requestCode: the api request the user tried
    *  @param   throwable: cause: original exception to be wrapped
    *  @param   context the navigation context
    */
   protected static EngineActivityNotAuthorizedException createActivityNotAuthorizedException(ActivityInstanceB activity,
                                 int requestCode,
                                 Throwable cause,
                                 EngineNavigationContext context) {
     Assert.precondition(activity != null, "activity != null");
     return  createActivityNotAuthorizedException(activity.getActivityTemplate(context.getTom()), requestCode, cause, context);
   }

   /**
   *  Method to tailor the EngineActivityNotAuthorizedException.
   *
   *  @param   throwable: activity: the activity template leading to the exception
   *  @param   throwable: requestCode: the api request the user tried
   *  @param   throwable: cause: original exception to be wrapped
   *  @param   context the navigation context
   */
  protected static EngineActivityNotAuthorizedException createActivityNotAuthorizedException(ActivityTemplateB activity,
      int requestCode,
      Throwable cause,
      EngineNavigationContext context) {
   Assert.precondition(activity != null, "activityTemplate != null");
   
   ProcessTemplateB processTemplateB = context.getTom().getProcessTemplateB(activity.getPTID());

   // The principal comes from the current request context, whereas the process variant receives it
   // as a parameter.
   Object[] exceptionArgs = { context.getContext().getPrincipal(),
                                            getAPIFunctionName(requestCode),
                                            activity.getName(),
                                            processTemplateB.getName() };

   return new EngineActivityNotAuthorizedException(exceptionArgs, cause);
  }

  /**
   *  Method to tailor the EngineServiceNotAuthorizedException.
   *
   *  @param   throwable: serviceTemplate: the service template leading to the exception
   *  @param   throwable: requestCode: the api request the user tried
   *  @param   throwable: cause: original exception to be wrapped
   *  @param   context the navigation context
   */
  protected static EngineServiceNotAuthorizedException createServiceNotAuthorizedException(ServiceTemplateB serviceTemplate,
      int requestCode,
      Throwable cause,
      EngineNavigationContext context) {
    Assert.precondition(serviceTemplate != null, "service != null");
    
    ProcessTemplateB processTemplateB = context.getTom().getProcessTemplateB(serviceTemplate.getPTID());

    Object[] exceptionArgs = { context.getContext().getPrincipal(),
                               getAPIFunctionName(requestCode),
                               serviceTemplate.getPortTypeName()+":"+serviceTemplate.getOperationName(),
                               processTemplateB.getName() };

    return new EngineServiceNotAuthorizedException(exceptionArgs, cause);
  }
  
   /**
    * Method to get a NLS string for activity state through bundle string
    * @param state Activity instance state.
    * @return NLS String for the Activity state.
    */
   protected static String getNLSStringForActivityState(int state) {
     return ExceptionParameterHelper.getNLSStringForActivityState(state);
   }

   /**
    * Method to get a NLS string for activity kind through bundle string
    * @param kind Activity Kind code.
    * @return NLS String for the Activity Kind.
    */
   protected static String getNLSStringForActivityKind(int kind) {
     return ExceptionParameterHelper.getNLSStringForActivityKind(kind);
   }

   /**
    * Method to get a NLS string for a process state through bundle string
    * @param state Process state code.
    * @return NLS String for the process state.
    */
   protected static String getNLSStringForProcessState(int state) {
     return ExceptionParameterHelper.getNLSStringForProcessState(state); 
   }
   
    /**
    * @param requestCode request code
    * @return External name of the API requested by the request code.
    */
    public static String getAPIFunctionName(int requestCode) {
     return ExceptionParameterHelper.getAPIFunctionName(requestCode);
   }

} // end of class: BpelRequestChecker
