package com.ibm.task.people;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.PeopleQuery;
import com.ibm.bpe.database.PeopleResolutionResult;
import com.ibm.bpe.database.PeopleResource;
import com.ibm.bpe.database.PeopleResourceRefInstance;
import com.ibm.bpe.database.PeopleResourceRefTemplate;
import com.ibm.bpe.database.RetrievedGroup;
import com.ibm.bpe.database.RetrievedUser;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.api.PQID;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRID;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.PeopleQueryDoesNotExistException;
import com.ibm.task.api.PeopleResolutionResultDoesNotExistException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleQueryException;
import com.ibm.task.daemon.PeopleResolutionRefreshDaemon;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.pq.PeopleQueryProperties;
import com.ibm.task.pq.PeopleQueryService;
import com.ibm.task.pq.PeopleQueryServiceResult;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service for resolving people resource references, people resources and 
 * people queries.
 */
public class PeopleResourceService
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Works 2010.\n\n";

  /**
   * Resolve the specified {@link PeopleResourceRefTemplate} to 
   * a {@link PeopleResourceServiceResult}, given the specified 
   * task instance for the resolution of parameters (if applicable).
   * 
   * @param taskInstanceOrNull the task instance which defines the context
   *                           for parameter resolution. If this argument is 
   *                           <code>null</code>, no parameter values are
   *                           resolved and no people resource reference
   *                           instance is created.
   *                             
   * @param prrtid the OID of the {@link PeopleResourceRefTemplate} which
   *               is resolved 
   *                    
   * @param callContext {@link CallContext} including special parameters like for
   *                    example the {@link Tom} which should be used for the call 
   *                    
   * @return the {@link PeopleResourceServiceResult} instance.
   * 
   * @throws UnexpectedFailureException if the resolution of the resource references
   *                                    fails in an unexpected way.
   */
  public static PeopleResourceServiceResult resolveResourceReference( final TaskInstance taskInstanceOrNull,
                                                                      final PRRTID prrtid,
                                                                      final CallContext callContext ) 
    throws UnexpectedFailureException
  {
    // The asserts run only after a cheap null test, so the normal path pays for a single
    // comparison.
    if (prrtid == null || callContext == null)
    {
      Assert.precondition(prrtid != null, "templateOID is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstanceOrNull!=null ? taskInstanceOrNull.getTKIID() : "<null>", prrtid );
    }
    
    final Tom tom = callContext.getTom();
    PeopleResourceRefTemplate peopleResourceRefTemplate = null;
    try
    {
      // read the people resource reference template
      peopleResourceRefTemplate = PeopleHelper.getPeopleResourceRefTemplateByID(prrtid, tom);
    }
    catch (ObjectDoesNotExistException ex)
    {
      FFDCFilter.processException(ex, PeopleResourceService.class.getName() + ".resolveResourceReference", 
          "161", PeopleResourceService.class, new Object[] { prrtid });
      throw new UnexpectedFailureException(new Object[] {}, ex);
    }
    
    // read the parameter bindings from the people reference template.
    // this will be needed for the execution context parameter mapping.
    final PeopleResourceParameterBindings<?> prrTemplateParamBindings = (PeopleResourceParameterBindings<?>)peopleResourceRefTemplate.getParameterBindings();
    
    // determine the parameter values by mapping them from the
    // task input parameters or leave it <null> if there is no task instance
    PeopleResourceParameterBindings<Serializable> prrInstanceParamBindings = null;
    // Without a task instance no parameter values exist, so the people resource is called with
    // null bindings.
    if (taskInstanceOrNull != null)
      prrInstanceParamBindings = PeopleHelper.buildPeopleResourceRefInstanceParameterBindings( taskInstanceOrNull, prrTemplateParamBindings, callContext );

    // get the people resource OID
    final PRID prrid = peopleResourceRefTemplate.getPRID();

    // call the people resource    
    PeopleResourceServiceResult peopleResourceServiceResult = callPeopleResource(prrid, prrInstanceParamBindings, callContext );
    
    // if there is a task instance, persist the effective parameter
    // context for later people resolution refreshes 
    if (taskInstanceOrNull != null)
    {
      // create the people resource reference instance
      final PeopleResourceRefInstance peopleResourceRefInstance = tom.newPeopleResourceRefInstance(peopleResourceRefTemplate.isPersistent());
      // The reference instance is created only after the people resource call succeeds, keyed by
      // the task instance, so a later refresh can replay the same parameters.
      peopleResourceRefInstance.setInstanceOID(taskInstanceOrNull.getTKIID());
      peopleResourceRefInstance.setContainmentContextID(taskInstanceOrNull.getContainmentContextID()); 

      // set the template OID.
      peopleResourceRefInstance.setPRRTID(peopleResourceRefTemplate.getPRRTID());
      
      // set the effective parameter values
      peopleResourceRefInstance.setParameterValues(prrInstanceParamBindings);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(peopleResourceServiceResult);
    }
    return peopleResourceServiceResult;    
  }

  /**
   * Resolve the specified {@link PeopleResource} to a {@link PeopleResourceServiceResult}.
   * 
   * @param prid the OID of the {@link PeopleResource} which is resolved
   * @param prrInstanceParameters contains the parameters for the person resource, may be null
   * @param callContext {@link CallContext} including special parameters like for
   *                    example the {@link Tom} which should be used for the call 
   * @return the people resolution identifier 
   * 
   * @throws UnexpectedFailureException in case of an unexpected failure
   */
  public static PeopleResourceServiceResult callPeopleResource( final PRID prid,
      final PeopleResourceParameterBindings<Serializable> prrInstanceParameters,
      final CallContext callContext ) throws UnexpectedFailureException
  {
    // callContext is not checked here, yet it is dereferenced just below.
    if (prid == null)
    {
      Assert.precondition(prid != null, "prid is null");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(prid, prrInstanceParameters);
    }
    PeopleResourceServiceResult peopleResourceServiceResult = null;
    
    final Tom tom = callContext.getTom();
    PeopleResource peopleResource = null;
    try
    {
      // fetch the people resource 
      boolean forUpdate = false;
      peopleResource = PeopleHelper.getPeopleResourceByID(prid, forUpdate, tom);
    }
    catch (ObjectDoesNotExistException ex)
    {
      FFDCFilter.processException(ex, PeopleResourceService.class.getName() + ".callPeopleResource", 
                                  "161", PeopleResourceService.class, new Object[] { prid });
      throw new UnexpectedFailureException(new Object[] {}, ex);
    }
    
    // call the specific binding type processing
    switch (peopleResource.getBindingType())
    {
      // both binding types are bound to a people query
      case 1 : 
      // Binding types 1 and 2 are handled identically; any other type reaches the assertion and
      // leaves the result null.
      case 2 :
      {
        // get the people resource's parameter bindings to map
        // the parameters from the task instance to the people query
        @SuppressWarnings("unchecked")
        final PeopleResourceParameterBindings<String> resourceToQueryParameterBindings = (PeopleResourceParameterBindings<String>)peopleResource.getBindingDetails();
        
        // evaluate the people query parameter values from the
        // people resource inputs
        final PeopleResourceParameterBindings<Serializable> peopleQueryParameterValues = PeopleHelper.mapPeopleResourceToQueryParameters( prrInstanceParameters,
                                                                                                                                          resourceToQueryParameterBindings );
        // get the query OID
        final PQID pqid = (PQID)peopleResource.getBindingOID();

        try
        {
          // A missing query is wrapped as an unexpected failure, because the resource itself
          // exists and references it.
          peopleResourceServiceResult = PeopleResourceService.callPeopleQuery(pqid, peopleQueryParameterValues, callContext);
        }
        catch(PeopleQueryDoesNotExistException ex)
        {
          FFDCFilter.processException(ex, PeopleResourceService.class.getName() + ".callPeopleResource", 
                                      "175", PeopleResourceService.class, new Object[] { peopleResource, pqid });
          throw new UnexpectedFailureException(new Object[] {}, ex);
        }
        break;                
      }
      default:
        // If assertions do not throw, the method continues and returns null.
        Assert.assertion(false, "PeopleResource binding type "
                                + peopleResource.getBindingTypeAsString()
                                + " has not been implemented.");
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(peopleResourceServiceResult);
    }
    return peopleResourceServiceResult;
  }

  /**
   * Resolve the specified {@link PeopleQuery} to
   * a {@link PeopleResourceServiceResult}. 
   * 
   * @param pqid the OID of the {@link PeopleQuery} to resolve.
   * @param parameterValues the multi-values of the people query parameters
   *                        which are provided by the task input container.
   * @param callContext {@link CallContext} including special parameters like for
   *                    example the {@link Tom} which should be used for the call.                                             
   * @return the people resolution identifier representing the results. 
   * 
   * @throws PeopleQueryDoesNotExistException in case of a reference to a not
   *                                          existing people query.
   * 
   * @throws UnexpectedFailureException in case of an unexpected failure
   */
  public static PeopleResourceServiceResult callPeopleQuery( final PQID pqid,
      final PeopleResourceParameterBindings<Serializable> parameterValues, 
      final CallContext callContext )
      throws PeopleQueryDoesNotExistException, UnexpectedFailureException
  {
    if (pqid == null || callContext == null)
    {
      Assert.precondition(pqid != null, "pqid is null");
      Assert.precondition(callContext != null, "callContext Values is null");
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pqid);
    }

    PeopleResourceServiceResult peopleResourceServiceResult = null;
    
    // check if there is already a people resolution result
    // which can be reused.
    // no modification history applies to a people query,
    // so <null> is passed.
    final PeopleResourceModificationHistory modificationHistory = null;
    // An existing result for the same query and parameters is reused, so the query service is
    // called only on a cache miss.
    PeopleResolutionResult peopleResolutionResult = PeopleQueryResultCache.findPeopleResolutionResultForReuse( 
        pqid, parameterValues, modificationHistory, callContext );
    // if a suitable cache entry does exist, create
    // the people resource result based on that entry
    if (peopleResolutionResult != null)
    {
      // A reused result carries only its QIID, so its organizational entity stays unfetched until
      // it is needed.
      peopleResourceServiceResult = new PeopleResourceServiceResult( peopleResolutionResult.getQIID4UG() );
    }
    else //no suitable cache entry exists
    {
      // read the people query.
      final PeopleQuery peopleQuery = PeopleHelper.getPeopleQueryByID(pqid, false, callContext.getTom());

      //call the people query service
      final PeopleQueryServiceResult peopleQueryServiceResult = internalCallPeopleQuery( peopleQuery, 
                                                                                         parameterValues, 
                                                                                         callContext );
      if (peopleQueryServiceResult == null)
      {
        throw new UnexpectedFailureException(new Object[] {});
      }
      
      // get the people resource context containing a map of all input
      // data used as input for the people query.
      final PeopleResourceContext context = PeopleHelper.buildPeopleResourceContext(parameterValues, modificationHistory);
      
      // build the hash code out of the context data
      final int hashCode = PeopleHelper.buildPeopleQueryResultHashCode(context);

      final Tom tom = callContext.getTom();
      
      // fill the parameters and the context data 
      // into a new people resolution result object
      peopleResolutionResult =  tom.newPeopleResolutionResult(peopleQuery.isPersistent()) ;
      peopleResolutionResult.setRelatedOID(peopleQuery.getPQID());
      // related type: people query
      peopleResolutionResult.setRelatedType(1);
      peopleResolutionResult.setExpirationTime(peopleQueryServiceResult.getExpires());
      peopleResolutionResult.setContextHashCode(hashCode);

      peopleResolutionResult.setContextData(context);
      // A new QIID links this result to the retrieved user and group rows written below.
      final QIID qiid4ug = IdHelper.newQIID(); 
      peopleResolutionResult.setQIID4UG(qiid4ug);

      // fill the users and groups of the query result.
      // note: ensures proper case conversion according to the WAS configuration.
      final OrganizationalEntity oe = peopleQueryServiceResult.getOrganizationalEntity();

      // Case conversion happens before storing, so the stored rows match the configured case for
      // user lookups.
      final List<String> caseConvertedUsers = CaseConversionUtils.convertUsersIfNeeded(oe.getUsers());
      for(String user : caseConvertedUsers)
      {
        try
        {
          final RetrievedUser ru = tom.newRetrievedUser(qiid4ug, user);
          ru.setKind(2);
        }
        catch(InvalidLengthException ile)
        {
          // An overlong user or group name makes the whole resolution fail, rather than being
          // skipped.
          throw new UnexpectedFailureException(null, ile);
        }
      }
      
      final List<String> caseConvertedGroups = CaseConversionUtils.convertGroupsIfNeeded(oe.getGroups());
      for(String group : caseConvertedGroups)
      {
        try
        {
          final RetrievedGroup rg = tom.newRetrievedGroup(qiid4ug, group);
          rg.setKind(2);
        }
        catch(InvalidLengthException ile)
        {
          throw new UnexpectedFailureException(null, ile);
        }
      }
    
      // tell people resolution refresh daemon to schedule the expiration 
      // of the people resolution result      
      try
      {
        // The daemon is told about the new expiry time so that this entry gets refreshed when it
        // expires.
        PeopleResolutionRefreshDaemon.getInstance().rescheduleIfNeeded(peopleResolutionResult.getExpirationTime(), callContext);
      }
      catch (SchedulingFailedException ex)
      {
        throw new UnexpectedFailureException(new Object[] {}, ex);
      }
      // The freshly resolved entity is passed along, so this result starts out fetched and needs
      // no database read.
      peopleResourceServiceResult = new PeopleResourceServiceResult(peopleResolutionResult.getQIID4UG(), peopleQueryServiceResult.getOrganizationalEntity());
    }  
    if (TraceLog.isTracing)
    {
      TraceLog.exit(peopleResourceServiceResult);
    }
    
    return peopleResourceServiceResult;    
  }

  /**
   * Refresh the people resolution with the supplied ID by calling its
   * related object again, and update the time when it should be 
   * refreshed again.
   * 
   * @param prrid the PRRID of the people query result for which the refresh of
   *              the results should be done.
   *              
   * @param callContext {@link CallContext} including special parameters like for
   *                    example the {@link Tom} which should be used for the call.                                             
   *                    
   * @throws PeopleResolutionResultDoesNotExistException if a people resolution result
   *                                                     for the specified PRRID does not exist.
   * @throws UnexpectedFailureException if anything goes wrong.
   */
  public static void refreshPeopleResolution(final PRRID prrid, final CallContext callContext) 
    throws PeopleResolutionResultDoesNotExistException, UnexpectedFailureException 
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(prrid);
    }

    // fetch the people resolution result together with it's related object from the data base.
    final PeopleResolutionResult peopleResolutionResult = PeopleHelper.getPeopleResolutionResultByID(prrid, true, callContext.getTom());
    
    // now, refresh according to the type of related object.
    switch(peopleResolutionResult.getRelatedType())
    {
      // related type: people query
      case 1 : 
      {
        final PQID pqid = (PQID)peopleResolutionResult.getRelatedOID();
        // The refresh runs the query with no parameters, so the stored context parameters are not
        // reapplied.
        final PeopleResourceParameterBindings<Serializable> parameterValues = null;
        try
        {
          // The refreshed query result is discarded; only the expiration time below is updated.
          refreshPeopleQuery(pqid, parameterValues, callContext);
        }
        catch(PeopleQueryDoesNotExistException ex)
        {
          FFDCFilter.processException(ex, PeopleResourceService.class.getName() + ".refreshPeopleResolution", 
                                      "319", PeopleResourceService.class, new Object[] { peopleResolutionResult });
          throw new UnexpectedFailureException(new Object[] {}, ex);
        }
        break;                
      }
      default : 
        Assert.assertion(false, "Unexpected people resolution type "+peopleResolutionResult.getRelatedTypeAsString());
    }

    // done with the refresh of the results, extend the cache entries time intervall
    // indicating when the entry should be refreshed again.
    peopleResolutionResult.setExpirationTime( new UTCDate(System.currentTimeMillis() + 24*60*60*1000) );
  }

  /**
   * Refresh the people resolution for the specified people query, by
   * actually calling it again based on the specified task parameters
   * (if applicable).
   * 
   * @param pqid the PQID of the people query which should be refreshed
   *             
   * @param parameterValues the multi-values of the people query parameters
   *                        which are provided by the task input container.
   *                        
   * @param callContext {@link CallContext} including special parameters like for
   *                    example the {@link Tom} which should be used for the call.                                             
   * 
   * @throws PeopleQueryDoesNotExistException
   * @throws UnexpectedFailureException
   */
  public static void refreshPeopleQuery( final PQID pqid, 
                                         final PeopleResourceParameterBindings<Serializable> parameterValues, 
                                         final CallContext callContext) throws PeopleQueryDoesNotExistException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pqid);
    }
    
    // read the people query.
    PeopleQuery peopleQuery = null;
    try
    {
      peopleQuery = PeopleHelper.getPeopleQueryByID( pqid, false, callContext.getTom() );
    }
    catch (ObjectDoesNotExistException e)
    {
      throw new PeopleQueryDoesNotExistException(new Object[] { pqid });
    }    
    internalCallPeopleQuery(peopleQuery, parameterValues, callContext);
  }

  /**
   * Execute a people query using the underlying people query service
   * for resolution.
   * 
   * @param peopleQueryExecutor the people query which is resolved using the people query service.
   * @param paramterBindings the parameters for the people query.
   * @param callContext {@link CallContext} including special parameters like for
   *                    example the {@link Tom} which should be used for the call.                                             
   *                    
   * @return The people query service result, or <code>null</code> if the
   *         people query service failed.
   *
   * @throws UnexpectedFailureException
   */
  private static PeopleQueryServiceResult internalCallPeopleQuery( final PeopleQuery peopleQueryExecutor, 
                                                                   final PeopleResourceParameterBindings<Serializable> paramterBindings,
                                                                   final CallContext callContext ) throws UnexpectedFailureException
  {
    // determine the parameter values
    // (the service is responsible for the parameter mismatch logic
    // and the default application and checking !)
    Map<String,Serializable> queryParameterValues = null;
    // With null bindings, an empty map is passed, so the query service applies its own defaults.
    if (paramterBindings == null)
      queryParameterValues = new HashMap<String,Serializable>(0);
    else
      queryParameterValues = paramterBindings.asMap(); 

    final PeopleQueryProperties queryProperties = new PeopleQueryProperties();    
    
    PeopleQueryServiceResult peopleQueryServiceResult = null;
    try
    {
      // resolve the people query
      peopleQueryServiceResult = PeopleQueryService.resolvePeopleQuery( peopleQueryExecutor.getQueryDefinition(), 
                                                                        queryParameterValues, 
                                                                        queryProperties, 
                                                                        callContext );
      
    }
    catch (PeopleQueryException im)
    {
      // the exception is ignored, the result stays null
    }
    return peopleQueryServiceResult;
  }

  /**
   * Check if the specified user is contained in the people resource.
   * 
   * @param prrtid number identifying the people resource reference
   *               template of the people resource which should 
   *               be checked
   *                
   * @param prrInstanceParameters the parameters for the person resource, may be null
   *                              
   * @param userInfo a {@link UserInformation} object containing the user
   * 
   * @param context {@link CallContext} including special parameters like for
   *                example the {@link Tom} which should be used for the call 
   *                    
   * @return <code>true</code> iff the user is in the effective resource.
   * 
   * @throws UnexpectedFailureException
   */
  public static boolean isUserInResource(PRRTID prrtid,
      PeopleResourceParameterBindings<Serializable> prrInstanceParameters,
      UserInformation userInfo,
      CallContext context) throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { prrtid, prrInstanceParameters, userInfo,
          context });
    }
    final Tom tom = context.getTom();
    // The template is read without a null check, so an unknown prrtid fails on dereference.
    final PeopleResourceRefTemplate prrt = tom.getPeopleResourceRefTemplate(prrtid);
    final PeopleResourceServiceResult resourceResult = PeopleResourceService.callPeopleResource(
        prrt.getPRID(), prrInstanceParameters, context);
    // This may lazily load the users and groups through the given Tom.
    final boolean result = resourceResult.isUserInResult(userInfo, context.getTom());
    
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(result));
    }
    return result;
  }

  /**
   * Traces the request to add a user to a work item; the work item
   * itself is not changed.
   * @param workItem
   * @param userId
   * @param tom
   * @throws WorkItemManagerException
   */
  public static void addUserToWorkItem( WorkItem workItem, String userId, Tom tom ) throws WorkItemManagerException {
    // Only traces the call; neither the work item nor the user changes.
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { workItem.traceString(), userId, tom });
    }
      
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
