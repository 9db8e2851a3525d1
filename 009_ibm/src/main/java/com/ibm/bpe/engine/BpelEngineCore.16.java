package com.ibm.bpe.engine;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotResolveReplacementStringException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineErrorInDescriptionResolutionException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.migration.MigrationHandler;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Static helper methods for the process engine.
 */
final class BpelEngineCore
{
  
  /**
   * Initializes a correlation set.
   * @param processInstance the process instance owning the correlation set instance
   * @param correlationSetInstance correlation set instance data
   * @param engine internal navigation context
   * @throws EngineCorrelationSetAlreadyInitializedException
   * @throws EngineCorrelationSetDoesNotExistException
   * @throws InvalidLengthException
   * @throws UnexpectedFailureException
   */
  protected static void initializeCorrelationSet(ProcessInstanceB processInstance, CorrelationSetInstanceData correlationSetInstance, EngineNavigationContext engine)
    throws
      EngineCorrelationSetAlreadyInitializedException,
      EngineCorrelationSetDoesNotExistException,
      InvalidLengthException,
      UnexpectedFailureException,
      EngineProcessDoesNotExistException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException,
      InvalidPropertyAliasTypeException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + processInstance.getPIID());
      
    Tom tom = engine.getTom();
    
    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2031);
    // The same code 2031 is used for the authorization check, the exception and the request
    // validation; all three must change together.
    if (!isAuthorized)
      throw BpelRequestChecker.createProcessNotAuthorizedException
        (processInstance.getProcessTemplate(tom),
        2031,
        engine.getContext().getPrincipal(),
        null);
    BpelRequestChecker.validRequest(engine, processInstance, 2031);
    
    // do the job
    CorrelationSetHandler.initializeCorrelationSet(processInstance.getPIID(), correlationSetInstance, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Uninitializes a correlation set.
   * @param processInstance the process instance owning the correlation set instance
   * @param correlationSetName template name of the correlation set
   * @param engine internal navigation context
   * @throws EngineCorrelationSetDoesNotExistException
   */
  protected static void uninitializeCorrelationSet(ProcessInstanceB processInstance, String correlationSetName, EngineNavigationContext engine)
    throws
      EngineCorrelationSetDoesNotExistException,
      EngineProcessDoesNotExistException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + processInstance.getPIID());
    Tom tom = engine.getTom();

    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2032);
    // Authorization, exception and validation all share code 2032.
    if (!isAuthorized)
      throw BpelRequestChecker.createProcessNotAuthorizedException
        (processInstance.getProcessTemplate(tom),
        2032,
        engine.getContext().getPrincipal(),
        null);
    BpelRequestChecker.validRequest(engine, processInstance, 2032);
    
    // do the job
    CorrelationSetHandler.uninitializeCorrelationSet(processInstance.getPIID(), correlationSetName, engine);
        
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  /**
   * Populates correlation set instance data from the given message.
   * @param processInstance the process owning the correlation set instance data
   * @param vtid template ID passed on to the correlation set handler
   * @param atid ID of the activity template
   * @param messageTypeName name of the message type
   * @param message the message
   * @param engine internal navigation context 
   */
  protected static void populateCorrelationSetInstanceData(ProcessInstanceB processInstance, VTID vtid, ATID atid, String messageTypeName, Serializable message, EngineNavigationContext engine)
    throws
      EngineProcessDoesNotExistException,
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException,
      EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {"PIID: " + processInstance.getPIID(), "VTID: " + vtid, "ATID: " + atid, "messageTypeName: " + messageTypeName});
    
    Tom tom = engine.getTom();

    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2030);
    // Authorization, exception and validation all share code 2030.
    if (!isAuthorized)
      throw BpelRequestChecker.createProcessNotAuthorizedException
        (processInstance.getProcessTemplate(tom),
        2030,
        engine.getContext().getPrincipal(),
        null);
    BpelRequestChecker.validRequest(engine, processInstance, 2030);
    
    // work
    CorrelationSetHandler.populateCorrelationSetInstanceData(processInstance.getPIID(), vtid, atid, messageTypeName, message, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Populates correlation set instance data at an activity from the given message.
   * @param activity the activity instance
   * @param messageTypeName name of the message type
   * @param message the message
   * @param engine internal navigation context 
   * @throws EngineProcessIsMigratedException if the activity does not belong to the current template of its process
   */
  protected static void populateCorrelationSetInstanceData(ActivityInstanceB activity, String messageTypeName, Serializable message, EngineNavigationContext engine)
    throws
      EngineActivityDoesNotExistException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineProcessIsMigratedException,
      EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + activity.getAIID() + ", messageTypeName: " + messageTypeName);
    
    Tom tom = engine.getTom();
    
    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activity, 3050);
    if (!isAuthorized)
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3050, null, engine);

    BpelRequestChecker.validRequest(engine, activity, 3050);

    // migration context    
    ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(), false);
    if (!activity.getPTID().equals(process.getPTID()))
      throw new EngineProcessIsMigratedException(new Object[] {ExceptionParameterHelper.getAPIFunctionName(3050), activity.getActivityTemplate(tom).getName()});
   
    // work
    CorrelationSetHandler.populateCorrelationSetInstanceData(activity.getAIID(), messageTypeName, message, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * Initializing correlation set instance data for event handlers.
   * @param processInstance the process instance
   * @param ehtid ID of the event handler template
   * @param engine internal navigation context
   * @return the populated input message
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   */
  protected static Serializable initializeCorrelationSetInstanceData(ProcessInstanceB processInstance, EHTID ehtid, EngineNavigationContext engine)
    throws
      EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {"PIID: " + processInstance.getPIID(), "EHTID: " + ehtid});
    
    Tom tom = engine.getTom();
    
    // authorization
    boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, processInstance, 2030);
    // This uses the same code 2030 as populating correlation set data, so both operations need the
    // same permission.
    if (!isAuthorized)
      throw BpelRequestChecker.createProcessNotAuthorizedException
        (processInstance.getProcessTemplate(tom),
        2030,
        engine.getContext().getPrincipal(),
        null);
    BpelRequestChecker.validRequest(engine, processInstance, 2030);
    
    // do the job
    EventHandlerTemplateB ehTemplate = tom.getEventHandlerTemplateB(ehtid, processInstance.getPTID()); 
    Serializable message = CorrelationSetHandler.populateOTaskInputMessage(processInstance.getPIID(), ehTemplate, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return message;
  }
  
  
  /**
   * Migrates a process. 
   * The process is migrated to the given process template. There must be a migration plan from the 
   * process template of the process to the destination process template.
   * @param process the process to be migrated
   * @param ptid id of the process template to migrate to
   * @param engine internal navigation context
   * @throws EngineProcessTemplateDoesNotExistException
   * @throws EngineInvalidMigrationTargetException
   * @throws EngineProcessCannotBeMigratedException
   * @throws EngineScopeInitializationFailureException
   * @throws EngineDuplicateCorrelationSetValueException
   */
  protected static void migrate(ProcessInstanceB process, PTID ptid, EngineNavigationContext engine) 
        throws  ObjectDoesNotExistException,
                EngineProcessWrongBuildVersionException,
                EngineProcessTemplateDoesNotExistException,
                EngineNotAuthorizedException,
                EngineWrongStateException,
                EngineInvalidMigrationTargetException,
                EngineProcessCannotBeMigratedException,
                EngineScopeInitializationFailureException,
                EngineDuplicateCorrelationSetValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + process.getPIID() + " PTID: " + ptid);

    Tom tom = engine.getTom();

    // processes with a schema version below 700 cannot be migrated
    ProcessTemplateB sourceTemplate = process.getProcessTemplate(tom);
    // The source template is checked before any request validation. An old process is therefore
    // rejected with the build version exception even when it is also in the wrong state.
    if (sourceTemplate.getSchemaVersion() < 700)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migrate process not supported for 6.x processes.");
      throw new EngineProcessWrongBuildVersionException(new Object[] {BpelRequestChecker.getAPIFunctionName(2033), sourceTemplate.getName(), "7.0.0.0"});
    }
    
    // check if a migration is allowed in the current process state
    try
    {
      // Of the wrong-state outcomes, only states 2 and 11 are let through. Any other wrong state
      // is rethrown unchanged.
      BpelRequestChecker.validRequest(engine, process, 2033);
    }
    catch (EngineWrongKindException e)
    {
      // not expected here
      Assert.assertion(false, "invalid branch");
    }
    catch (EngineWrongStateException e)
    {
      // migration is still allowed in process states 2 and 11
      if (process.getState() != 2 &&
          process.getState() != 11)
        throw e;
    }
      
    // check ptid
    ProcessTemplateB targetTemplate = tom.getProcessTemplateB(ptid);
    // The target template is checked for existence and schema version before authorization. For an
    // unauthorized caller, these two errors take precedence over the authorization error.
    if (targetTemplate == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process template for ptid: " + ptid + "is already deleted.");
      throw new EngineProcessTemplateDoesNotExistException(new Object[] {ptid});
    }
    if (targetTemplate.getSchemaVersion() < 700)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migrate process not supported for 6.x processes.");
      throw new EngineProcessWrongBuildVersionException(new Object[] {BpelRequestChecker.getAPIFunctionName(2033), targetTemplate.getName(), "7.0.0.0"});      
    }

    // check authorization
    if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2033))
      throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2033, engine.getContext().getPrincipal(), null);
    
    // check if a migration plan exists
    MigrationPlanTemplate migrationPlan = tom.getMigrationPlanTemplate(sourceTemplate.getPTID(), targetTemplate.getPTID());
    // throw exception
    if (migrationPlan == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "A migration plan does not exist");
      // The message carries name and valid-from of both templates, since templates of different
      // versions can share a name.
      throw new EngineInvalidMigrationTargetException(new Object[] {targetTemplate.getName(), targetTemplate.getValidFrom(), sourceTemplate.getName(), sourceTemplate.getValidFrom()});
    }

    // migrate process
    MigrationHandler.migrate(process, migrationPlan, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Test whether an activity is alone in its enclosing scope (eg in an
   * implicit scope).
   * If the activity template is on the most outside of the process template  
   * the function returns true. 
   * @param sourceActivityTemplate
   * @return true or false
   */
  protected static boolean isSingleActivityInScope(ActivityTemplateB sourceActivityTemplate, Tom tom)
  {
    Assert.precondition(sourceActivityTemplate != null, "source activity template != null");
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(sourceActivityTemplate.getATID() + " " + sourceActivityTemplate.getName()); 
    }

    boolean result = true;
    STID stid = sourceActivityTemplate.getParentSTID();
    
    // check if activity is on the most outside of the process - if yes, do not look for 
    // siblings
    if (stid != null)
    {
      ScopeTemplateB st = tom.getScopeTemplateB(stid);

      // An implicit scope holds exactly this activity, so the sibling search is skipped.
      if (st.getIsImplicit())
      {
        // scope of activity is an implicit scope, activity is in its own scope
        if (TraceLog.isTracing)
        {
          TraceLog.exit("implicit scope "+ new Boolean(result));
        }
        return true;
      }
    }

    // scope in not implicit so check for sibling elements
    ProcessTemplateB pt = tom.getProcessTemplateB(sourceActivityTemplate.getPTID());

    // Only the first two matches matter; the loop stops at the second.
    int number = 0;
    
    List activityTemplates = pt.getActivityTemplatesB( tom );
    
    for (Iterator iter = activityTemplates.iterator(); iter.hasNext(); )
    {
      ActivityTemplateB at = (ActivityTemplateB) iter.next();
      
      // The activity itself is counted, so a second match means it has a sibling. When stid is
      // null, the non-null check means nothing is counted, so an outermost activity yields true,
      // as documented.
      if (at.getParentSTID() != null && at.getParentSTID() == stid)
      {
        number++;
        if (number > 1)
        {
          result = false;// more than one sibling
          break;
        }// if
      }// if
    }// for

    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Boolean(result));
    }
    
    return result;
  }// isSingleActivityInScope



  /**
   * Get unique activity template for activity name
   * @param processTemplate process template
   * @param activityName name of activity 
   * @param engine navigation context for access to tom
   * @return activity template object
   * @throws EngineAmbiguousActivityException if multiple activities in the process template have the same name
   * @throws EngineUnknownActivityException if there is no activity in the process template
   */
  protected static ActivityTemplateB getUniqueActivityTemplate(ProcessTemplateB processTemplate, String activityName, EngineNavigationContext engine) throws EngineAmbiguousActivityException, EngineUnknownActivityException
  {
    ActivityTemplateB activityTemplate = null;
  
    Tom tom = engine.getTom();
  
    // if targetActivityName is not unique abort since target activity name cannot be resolved
    List activityTemplates = tom.getActivityTemplatesB(processTemplate.getPTID(), activityName);
  
    if (activityTemplates.size() == 0)
    {
      throw new EngineUnknownActivityException(new Object []{activityName, processTemplate.getName()});                                    
    }
    else if (activityTemplates.size() == 1)
    {
      // unambiguous selection
      activityTemplate = (ActivityTemplateB)activityTemplates.get(0);
    }
    else if (activityTemplates.size() == 2)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Two activities with name " + ((ActivityTemplateB)activityTemplates.get(0)).getName());
      
      // of a pair with a kind 40 activity, pick the other one (kind 21 or 43)
      ActivityTemplateB activityTemplate1 = (ActivityTemplateB)activityTemplates.get(0);
      ActivityTemplateB activityTemplate2 = (ActivityTemplateB)activityTemplates.get(1);
      
      // Only two ordered pairs are resolved: (21 or 43, then 40) picks the first template, and
      // (40, then 21) picks the second. Any other pair, and any result of three or more, leaves
      // activityTemplate null and throws the ambiguity exception below.
      if ((activityTemplate1.getKind() == 21 || activityTemplate1.getKind() == 43) && 
         activityTemplate2.getKind() == 40)
        activityTemplate = activityTemplate1;
      else if (activityTemplate1.getKind() == 40 && activityTemplate2.getKind() == 21)
        activityTemplate = activityTemplate2;
    } 
    
    if (activityTemplate == null)
    {
      // non unique selection not permitted
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + activityTemplates.size() + " activities with name " + activityName);
      throw new EngineAmbiguousActivityException(new Object []{activityName, processTemplate.getName()} );
    }
    
    return activityTemplate;
  }


  /**
   * Decides whether an activity template may run in the given scope state. Kind 41 matches states
   * 2, 13 and 9 whatever its affiliation, and never state 4. Every other kind needs affiliation 1
   * in states 2 or 13, affiliation 2 in state 9, and affiliation 3 in state 4. Every other scope
   * state yields false.
   */
  protected static boolean checkAffiliationAndScopeState(ActivityTemplateB activityTemplate, ScopeInstanceB scope)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, activityTemplate.traceString() + " " + scope.traceString());
    
    return 
      (   
        // activities of kind 41 match scope states 2, 13 and 9
        (activityTemplate.getKind() == 41 && 
          (scope.getState() == 2 || scope.getState() == 13 || scope.getState() == 9)) 
        ||  
        (
          // affiliation must match scope state (all other activities)
          (   (scope.getState() == 2 && activityTemplate.getAffiliation() == 1) ||
              (scope.getState() == 13 && activityTemplate.getAffiliation() == 1) ||
              (scope.getState() == 9 && activityTemplate.getAffiliation() == 2) ||
              (scope.getState() == 4 && activityTemplate.getAffiliation() == 3)
          ) && 
          !(activityTemplate.getKind() == 41)
        )
      );
  }
  
  /**
   * Executes an engine message. Templates with a schema version below 600 use the v5.1 execution.
   * @param message the engine message to execute
   * @param process the process to which this message belongs
   * @param engine the navigation context to the process engine 
   */
  protected static void restoreEARContextAndExecuteEngineMessage(BpelEngineMessage message, ProcessInstanceB process, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    // The casts to ProcessEngine below rely on this assertion.
    Assert.assertion(engine instanceof ProcessEngine, "engine instanceof ProcessEngine");
    
    Tom tom = engine.getTom();
    
    ProcessTemplateB procTempl = tom.getProcessTemplateB(process.getPTID());
    // Templates below schema version 600 take the v5.1 path, which also needs the process
    // instance. Newer templates execute the message alone.
    if (procTempl.getSchemaVersion() < 600)
    {
      // v5.1 execution
      EngineMessageExecutor executor = new EngineMessageExecutor((ProcessEngine)engine);
      executor.executeV51(message, process);
    }
    else
    {
      EngineMessageExecutor executor = new EngineMessageExecutor((ProcessEngine)engine);
      executor.execute(message);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  
  protected static String resolveDescription(String description, 
      PIID piid, 
      ActivityInstanceB activity, 
      Serializable currentVariable, 
      Serializable currentMessageType, 
      EngineNavigationContext engine) 
  {
    // This variant always logs resolution failures.
    return resolveDescription(description, piid, activity, currentVariable, currentMessageType, true, engine);
  }
  
  
  /**
   * creates a resolved description in the given process and activity context;
   * expressions between '%' characters are resolved, a leading wf:variable part is cut away
   * from the expressions
   * 
   * @param description
   * @param piid ID of the process instance
   * @param activity activity instance or null
   * @param currentVariable current variable of the activity instance or null
   * @param currentMessageType current message type instance (or null)
   * @param logMessage flag if exceptions occurred during resolving should be logged
   * @param engine navigation context for access to tom  
   * @return if the creation was possible the resolved description or else the description
   */
  protected static String resolveDescription(String description, 
      PIID piid, 
      ActivityInstanceB activity, 
      Serializable currentVariable, 
      Serializable currentMessageType, 
      boolean logMessage,
      EngineNavigationContext engine) 
  {
    // A current variable is only accepted together with its message type. Both may be null.
    Assert.precondition(currentMessageType != null || currentVariable == null, "!(currentMessageType == null && currentVariable != null)");
    
    String resolvedDescription = description;
    // StringTokenizer is built with returnDelims true, so every '%' arrives as its own token. Two
    // adjacent '%' toggle openedBracket twice and add nothing to the output.
    if (description != null && description.indexOf("%") != -1)
    {
      Tom tom = engine.getTom();
      
      try
      {
        // simple search and replace: an expression that cannot be resolved
        // is kept together with its '%' delimiters
        StringBuffer sb = new StringBuffer();
        StringTokenizer st = new StringTokenizer(description, "%", true);
        boolean openedBracket = false;
        boolean endedWithBackSlash = false;
        
        while (st.hasMoreTokens())
        {
          String currentToken = st.nextToken();
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current Token is '" + currentToken + "'  begin '%' found? " + openedBracket);
          
          if (currentToken.equals("%"))
          {
            if (endedWithBackSlash)
            {
              endedWithBackSlash = false;
              sb.append("%");
              continue;
            }
            else
            {
              openedBracket = !openedBracket;
              continue;
            }
          }
          
          if (openedBracket)
          {
            // resolve the expression
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to resolve expression: " + currentToken);
            
            String resolvedExpression = currentToken;
            
            // strip the wf:variable prefix
            if (currentToken.startsWith("wf:variable"))
            {
              // The cut removes "wf:variable" plus the one separator character that follows it.
              // For example, "wf:variable:x" becomes "x". The logging check below sees this
              // stripped token, not the original one.
              currentToken = currentToken.substring("wf:variable".length() + 1);

              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Replacement string starts with 'wf:variable:', new expression is " + currentToken);
            }
                        
            try
            {
              Serializable expr = BpelVariableHandler.resolveXPath(currentToken, currentVariable, currentMessageType, piid, activity, tom);
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Expression " + currentToken + " to " + expr);
              
              // The exception thrown here is caught by the inner catch below. A data object result
              // therefore ends up like any other unresolved expression: it is kept with its '%'
              // delimiters and logged as the rules below allow.
              if (expr instanceof DataObject)
              {
                // data objects cannot be used as replacement
                ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
                throw new EngineCannotResolveReplacementStringException(new Object[] {currentToken, process.getProcessTemplate(tom).getName()}, null);
              }
              else if (expr != null)
                resolvedExpression = expr.toString();
              
              sb.append(resolvedExpression);
            }
            catch (Exception e)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              
              // exceptions of wf: or htm: expressions are not logged
              if (!(currentToken.startsWith("htm:") || currentToken.startsWith("wf:")))
              {
                if (logMessage)
                {
                  // log exception saying that the description cannot be resolved
                  ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
                  
                  FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.resolveDescription", "2715", new Object[]{process.getProcessTemplate(tom), process, description});
                  
                  ProcessException pe = new EngineErrorInDescriptionResolutionException(new Object[]{description}, e);
                  engine.logExceptionText(pe);
                }
              }
              
              // An expression left open at the end of the description is also closed here. If "a
              // %x" cannot be resolved, it becomes "a %x%".
              sb.append("%");
              sb.append(currentToken);
              sb.append("%");
            }
          }
          else
          {
            sb.append(currentToken);
            // A literal part ending in a backslash makes the next '%' a plain character instead of
            // a delimiter. The backslash itself stays in the output, so "50\%" yields "50\%". This
            // flag is set only by literal text, never by expression text.
            endedWithBackSlash = currentToken.endsWith("\\");
          }
        }// while (st.hasMoreTokens())
        
        // Until this assignment resolvedDescription still holds the input. If any exception
        // escapes to the outer catch, the original description is returned unresolved and
        // untruncated.
        resolvedDescription = sb.toString();
                
        // The cap is measured in UTF-8 bytes, not characters. It applies only to descriptions that
        // went through resolution. Input without '%' is returned unchanged whatever its length.
        if (StringUtilities.getLengthUTF8(resolvedDescription) > 254) 
        {
          resolvedDescription = StringUtilities.truncateUTF8(resolvedDescription, 254);
        }
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved description is: " + resolvedDescription);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        
        if (logMessage)
        {
          // log exception saying that the description cannot be resolved
          ProcessException pe = new EngineErrorInDescriptionResolutionException(new Object[]{description}, e);
          
          engine.logExceptionText(pe);
        }
      }
    }
    
    return resolvedDescription;
  }
}/* end class */
/* eof */
