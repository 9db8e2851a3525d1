/*
 * Resolves who may work on a task or escalation and records the result as work items. Assignment
 * goes one of two ways: a staff-query template (QTID) is turned into a staff query instance
 * holding users, groups, a single group or everybody, and a people-resource reference template
 * (PRRTID) is resolved by the people resource service into users and groups. Both ways either
 * reuse the one existing work item for the object and reason, looked up under lock when a refresh
 * is asked for, or create a new one through the work item manager. The call context supplies the
 * Tom and the work item manager to every step, and the shared StaffQueryManager instance does the
 * staff query work. Other methods check whether one user is in an assignment, return resolved
 * staff results, add, transfer or remove single users on a work item according to its kind, count
 * cardinalities by template key, and start or check the asynchronous work item refresh.
 */
package com.ibm.task.people;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemDoesNotExistException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.PeopleResolutionResult;
import com.ibm.bpe.database.PeopleResourceRefTemplate;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.database.WorkItemManagerImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PQID;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.PeopleResolutionException;
import com.ibm.task.core.PeopleResourceResolutionException;
import com.ibm.task.core.StaffResolutionException;
import com.ibm.task.core.VariableHandler;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.staff.StaffQueryRefresh;
import com.ibm.task.util.StaffQueryUtils;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//---------------------------------------------------------------------------------------
/**
* Default implementation of the {@link PeopleAssignmentService}. This is the general
* SPI implementation to perform application activities for people assignment concepts like staff queries etc.
*/
public class PeopleAssignmentServiceImpl extends PeopleAssignmentService 
{
    //-----------------------------------------------------------------------------------
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2011.\n\n";

	//-----------------------------------------------------------------------------------
    
    @Override
    public WorkItem assignRole( final EscalationInstance parEscalation,
                                final OID parTemplateOID,
                                final int parAssignmentReason,
                                final boolean parRefresh,
                                final UTCDate parActivationTime,
                                final CallContext parCC )
    throws ObjectDoesNotExistException,
           PeopleResolutionException,
           WorkItemManagerException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parEscalation,
                                          parTemplateOID,
                                          Integer.toString(parAssignmentReason),
                                          Boolean.toString(parRefresh)});
        }
        WorkItem wi = null;
        // Dispatch on the runtime subtype of the template OID. A QTID is resolved through a staff
        // query that takes its context data from the escalation. Any other subtype reaches a
        // failing assertion and leaves wi as null.
        if( parTemplateOID instanceof QTID ) {
            wi = assignRoleStaffQueryTemplateBased( parEscalation,
                                                    (QTID)parTemplateOID, parAssignmentReason,
                                                    parRefresh, parActivationTime, parCC );
        }
        else if( parTemplateOID instanceof PRRTID ) {
            // TODO implement assignment via people resource refs PRRT
        	Assert.assertion( false , "roleOID '"+parTemplateOID+"' of unexpected type" );
        }
        else { 
        	Assert.assertion( false , "roleOID '"+parTemplateOID+"' of unexpected type" );
        }
        
        if( TraceLog.isTracing ) {
            TraceLog.exit( wi );
        }
        // When no QTID branch ran, wi is still null at this point, so callers of the escalation
        // variant can receive null.
        return wi;
    }
    
    //-----------------------------------------------------------------------------------

    @Override
    public WorkItem assignRole( TaskInstance parTask,
                                      OID parTemplateOID,
                                      int parAssignmentReason,
                                      boolean parRefresh,
                                      UTCDate parActivationTime,
                                      CallContext parCC )
    throws ObjectDoesNotExistException,
           PeopleResolutionException,
           WorkItemManagerException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parTask,
                                          parTemplateOID,
                                          Integer.toString(parAssignmentReason),
                                          Boolean.toString(parRefresh)});
        }
        WorkItem wi = null;
        // Unlike the escalation overload, the task overload builds a work item for both template
        // kinds: a QTID through the staff query path, and a PRRTID through people resource
        // resolution.
        if( parTemplateOID instanceof QTID ) {
            wi = assignRoleStaffQueryTemplateBased( parTask,
                                                    (QTID)parTemplateOID, parAssignmentReason,
                                                    parRefresh, parActivationTime, parCC );
        } else if( parTemplateOID instanceof PRRTID ) {
            // Resource-based assignment receives the whole task instance, not just its ID, because
            // the resource reference is resolved against the task and the task also supplies the
            // containment context.
            wi = assignRoleResourceBased( parTask,
                                          (PRRTID)parTemplateOID, parAssignmentReason,
                                          parRefresh, parActivationTime, parCC );
        } else {  
        	Assert.assertion( false , "roleOID '"+parTemplateOID+"' of unexpected type" );
        }
        if( TraceLog.isTracing ) {
            TraceLog.exit( wi );
        }
        return wi;
    }

    //-----------------------------------------------------------------------------------

    private WorkItem assignRoleStaffQueryTemplateBased( final EscalationInstance parEscalation,
                                                              final QTID parTemplateOID,
                                                              final int parAssignmentReason,
                                                              final boolean parRefresh,
                                                              final UTCDate parActivationTime,
                                                              final CallContext parCC )
    throws ObjectDoesNotExistException, StaffResolutionException, WorkItemManagerException 
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parEscalation, parTemplateOID,
                                          Integer.toString(parAssignmentReason),
                                          Boolean.toString(parRefresh),
                                          parActivationTime, parCC});
        }
        // The escalation's task supplies the containment context and the task half of the context
        // data. The work item itself is keyed on the escalation ID (ESIID), so it belongs to the
        // escalation while staying associated with the task's containment context.
        TaskInstance parToken = parEscalation.getTaskInstance( parCC.getTom(), false );
        final OID parObjectId = parEscalation.getESIID();
        final OID parAssocOId = CoreHelper.getContainmentCtxIdForTaskArtifacts( parToken, parCC );
        Map<String, ? extends Object> ctxMap = null;
        // resolveContextMap raises ObjectDoesNotExistException when it finds no template for the
        // QTID. That case is logged through FFDC and reported as a failed assertion, and ctxMap
        // stays null if execution continues past it.
        try {
            ctxMap = resolveContextMap( parTemplateOID, parToken, parEscalation, parCC );
        } catch (ObjectDoesNotExistException e) {
            FFDCFilter.processException( e, getClass().getName() + ".assignRoleStaffQueryTemplateBased", "160", this ); //$NON-NLS-1$
        	Assert.assertion( false , "The staff query template should always exist - deployed with the task" );                        	
        }
        // Once the object ID, associated ID and context map are known, the escalation and task
        // variants share the same create-or-reuse logic.
        WorkItem newWI = 
               internalAssignRoleStaffQueryTemplateBased( parObjectId, parAssocOId, ctxMap, parTemplateOID,
                                                          parAssignmentReason, parRefresh, parActivationTime, parCC );
        if( TraceLog.isTracing ) {
            TraceLog.exit( newWI );
        }      
        return newWI;
    }

    //-----------------------------------------------------------------------------------

    // this method is only used for non escalation work items
    private WorkItem assignRoleStaffQueryTemplateBased( TaskInstance parToken,
    		                                                  QTID parTemplateOID,
    		                                                  int parAssignmentReason,
    		                                                  boolean parRefresh,
    		                                                  UTCDate parActivationTime,
    		                                                  CallContext parCC )
    throws ObjectDoesNotExistException, StaffResolutionException, WorkItemManagerException 
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parToken,
                                          parTemplateOID,
                                          Integer.toString(parAssignmentReason),
                                          Boolean.toString(parRefresh),
                                          parActivationTime,
                                          parCC});
        }
        // For a plain task, the task ID (TKIID) is the work item's object ID. The task's
        // containment context is the associated object, just as in the escalation variant.
        final OID parObjectId = parToken.getTKIID();
   	    final OID parAssocOId = CoreHelper.getContainmentCtxIdForTaskArtifacts( parToken, parCC );

        Map<String, ? extends Object> ctxMap = null;
        try {
            // Passing a null escalation makes the context data come from the task alone.
            ctxMap = resolveContextMap( parTemplateOID, parToken, null, parCC );
        } catch (ObjectDoesNotExistException e) {
            FFDCFilter.processException( e, getClass().getName() + ".assignRoleStaffQueryTemplateBased", "133", this ); //$NON-NLS-1$
        	Assert.assertion( false , "The staff query template should always exist - deployed with the task" );                        	
        }

        WorkItem newWI = 
               internalAssignRoleStaffQueryTemplateBased( parObjectId, parAssocOId, ctxMap, parTemplateOID,
                                    		          	  parAssignmentReason, parRefresh, parActivationTime, parCC );
        if( TraceLog.isTracing ) {
            TraceLog.exit( newWI );
        }                
        return newWI;
    }

    //-----------------------------------------------------------------------------------

    private WorkItem internalAssignRoleStaffQueryTemplateBased( final OID parObjectId,
                                                                      final OID parAssocOId,
                                                                      final Map<String, ? extends Object> parContextValueMap,
                                                                      final QTID parTemplateOID,
                                                                      final int parAssignmentReason,
                                                                      final boolean parRefresh,
                                                                      final UTCDate parActivationTime,
                                                                      final CallContext parCC )
    throws ObjectDoesNotExistException, StaffResolutionException, WorkItemManagerException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parObjectId, parAssocOId,
                                          parTemplateOID,
                                          Integer.toString(parAssignmentReason),
                                          Boolean.toString(parRefresh),
                                          parActivationTime,
                                          parCC});
        }
        WorkItem newWI = null;
        try {
            // With refresh set, the existing work item for this object and reason is fetched with
            // a lock so it can be updated in place. If refresh is off or no item is found, newWI
            // stays null and a fresh work item is created. getWorkItem can throw a
            // RuntimeException while an update is in progress.
            if( parRefresh ) {
                newWI = getWorkItem( parObjectId, parAssignmentReason, true /* with lock */, parCC );
            }
            if( newWI != null ) {
                // A reused item must belong to the same object and the same containment context.
                // Reuse only changes the reason, the staff query instance and the members, not
                // these IDs.
                Assert.assertion( parObjectId.equals( newWI.getObjectId() ) , "parObjectId.equals(newWI.getObjectId()) '"+parObjectId+"'.equals('"+newWI.getObjectId()+"')");
                Assert.assertion( parAssocOId.equals( newWI.getAssociatedOid() ) ,
                		"parAssocOId.equals(newWI.getAssociatedOid()) '"+parAssocOId+"'.equals('"+newWI.getAssociatedOid()+"')");
                // Reuse recomputes the staff query instance from the template and the current
                // context values, then rewrites the members of the locked item.
                reuseWorkItem4SQT( newWI, parAssocOId, parAssignmentReason, parTemplateOID, parContextValueMap,
                                   parActivationTime, parCC.getTom() );   
            }
            else {
                newWI = createWorkItem4SQT( parObjectId, parAssocOId, parAssignmentReason, parTemplateOID,
                                            parContextValueMap, parActivationTime, parCC.getTom() );
            }
        } catch (ObjectDoesNotExistException e) {
            // Both handlers log through FFDC, add fine-level trace output and rethrow the same
            // exception object, so callers still see the original type. A StaffResolutionException
            // passes through without this logging.
            FFDCFilter.processException( e, getClass().getName() + ".internalAssignRoleStaffQueryTemplateBased", "189", this ); //$NON-NLS-1$
            if( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.LEVEL_FINE , "Exception: an object could not be found" ); //$NON-NLS-1$
                TraceLog.trace( TraceLogger.LEVEL_FINE, e );
            }
            throw e;
        } catch (WorkItemManagerException e) {
            FFDCFilter.processException( e, getClass().getName() + ".internalAssignRoleStaffQueryTemplateBased", "197", this ); //$NON-NLS-1$
            if( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.LEVEL_FINE , "An error occurred with work items" ); //$NON-NLS-1$
                TraceLog.trace( TraceLogger.LEVEL_FINE, e );
            }
            throw e;
        }

        if( TraceLog.isTracing ) {
            TraceLog.exit( newWI );
        }
        return newWI;
    }

    //-----------------------------------------------------------------------------------

    // this method is responsible of (re)assigning the resource-based user-work-items.
    // if parRefresh is set an existing user-work-item is re-used (optimization)
    private WorkItem assignRoleResourceBased( final TaskInstance parTaskInstance,
                                                    final PRRTID parPrrtOID,
                                                    final int parAssignmentReason,
                                                    final boolean parRefresh,
                                                    final UTCDate parTime,
                                                    final CallContext parCC )
    throws PeopleResourceResolutionException, WorkItemManagerException 
    {
        // The three preconditions are only evaluated when one of the arguments is null, so the
        // normal path costs a single combined check.
        if( parTaskInstance == null || parPrrtOID == null || parCC == null ) { // precondition
            Assert.precondition( ( parTaskInstance != null ) , "taskInstance is null" );
            Assert.precondition( ( parPrrtOID != null ) , "templateOID is null" );
            Assert.precondition( ( parCC != null ) , "callContext is null" );
        }
        if ( TraceLog.isTracing ) {
            TraceLog.entry( "perform role (" + parAssignmentReason + ") assignment, prrtid: " + parPrrtOID + ", tkiid: " + parTaskInstance.getTKIID() );
        }

        /*
         * Prepare attributes which are invariant, independent of the resolution of the people resource.
         */
        final OID assocOId = CoreHelper.getContainmentCtxIdForTaskArtifacts( parTaskInstance, parCC );
        // The associated ID and its object type do not depend on the resolution outcome, so they
        // are computed once, before the resolution runs.
        final int assocObjectType = WorkItemManagerImpl.getObjectTypeForOID( assocOId );

        /*
         * Run the people resource resolution.
         */
        final PeopleResourceServiceResult resolutionResult;
        try {
        	// Resolution failures are wrapped as PeopleResourceResolutionException with an empty
        	// message-variable array, keeping the original exception as the cause.
        	resolutionResult = PeopleResourceService.resolveResourceReference( parTaskInstance, parPrrtOID, parCC);
        } catch( UnexpectedFailureException e ) {
            throw new PeopleResourceResolutionException( new Object[0], e);
        }
        // The organizational entity is fetched through the Tom before its users and groups are
        // read, so the two lists below come from the loaded entity.
        resolutionResult.fetchOrganizationalEntityIfNeeded( parCC.getTom() );
    	List<String> users = resolutionResult.getOrganizationalEntity().getUsers();
    	List<String> groups = resolutionResult.getOrganizationalEntity().getGroups();

    	/*
    	 * Translate the results of the resource resolution into an user-work-item for persisting.
    	 */

        // at this point everything is resolved and the new work item can be created
        WorkItem workItem = null;
        // The existing item is looked up and locked only after the resource has been resolved. A
        // resolution failure therefore never reaches this lookup.
        if( parRefresh ) { // workItem existing and only update needed
            workItem = getWorkItem( parTaskInstance.getTKIID(), parAssignmentReason, true /* with lock */, parCC );
        }

        // Resource work items are keyed on the task ID. Its object type code is stored next to it,
        // just as the associated ID's type is.
        final OID objectId = parTaskInstance.getTKIID();
        final int objectIdType = WorkItemManagerImpl.getObjectTypeForOID(objectId);
        if( workItem != null ) { // only update of work item (optimization)
            Assert.assertion( ( objectId.equals( workItem.getObjectId() ) ) ,
                         "objectId.equals(workItem.getObjectId()) '"+objectId+"'.equals('"+workItem.getObjectId()+"')" );
        	Assert.assertion( ( assocOId.equals( workItem.getAssociatedOid() ) ) ,
        	     "parAssocOId.equals(workItemToReuse.getAssociatedOid()) '"+assocOId+"'.equals('"
        	    		                                                             +workItem.getAssociatedOid()+"')" );
        	// The reused item takes the new reason, the result QIID computed by the resolution,
        	// the users, the groups and the time. Its object and associated IDs, checked by the
        	// assertions above, stay unchanged.
        	workItem = parCC.getWIM().reuseAsPeopleResourceWorkItem( workItem, parAssignmentReason,
        	                                                         resolutionResult.getResultQIID(), // calc from result
        	                                                         users, groups, parTime );
        }
        else {
        	// A new resource work item records the object and associated IDs, each with its type
        	// code, along with the same resolution data the reuse branch passes.
        	workItem = parCC.getWIM().newPeopleResourceWorkItem( objectIdType, objectId,
        			          						      		 assocObjectType, assocOId,
        			          						 			 parAssignmentReason, resolutionResult.getResultQIID(), // calc from results
        			          						 			 users, groups, parTime );
        }

        if( TraceLog.isTracing ) {
            // traceString is only called when a work item exists, so this exit trace stays
            // null-safe.
            TraceLog.exit( (( workItem != null ) ? workItem.traceString() : null) );
        }
        return workItem;
    }

    //-----------------------------------------------------------------------------------
    // APIs on creation, reuse, refresh
    //-----------------------------------------------------------------------------------

    @Override
    public WorkItem createWorkItem4SQI( final OID parObjectId,
                                              final OID parAssocOId, // associated object ID
                                              final int parAssignmentReason,
                                              final QIID parQIID, // contains potential owners
                                              final UTCDate parActivationTime,
                                              final Tom parTOM )
    throws WorkItemManagerException, ObjectDoesNotExistException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parObjectId,
                                          parAssocOId,
                                          Integer.valueOf(parAssignmentReason),
                                          parQIID, parActivationTime} );
        }
        // Looks up the staff query instance for the QIID. If none exists, an
        // ObjectDoesNotExistException is thrown whose only message variable is the QIID as a
        // string, and no work item is created.
        StaffQueryInstance sqi = parTOM.getStaffQueryInstance( parQIID, false );
        if( sqi == null ) {
            throw new ObjectDoesNotExistException( new Object[]{String.valueOf(parQIID)} );
        }
        WorkItem wi = 
            internalCreateWorkItem4SQI( parObjectId, parAssocOId, parAssignmentReason,
                                        sqi, parActivationTime, parTOM );
        if( TraceLog.isTracing ) {
            TraceLog.exit( wi.traceString() );
        }
        return wi;
    }

    //-----------------------------------------------------------------------------------

    @Override
    public WorkItem createWorkItem4SQI( final OID parObjectId,
                                              final OID parAssocOId, // associated object ID
                                              final int parAssignmentReason,
                                              final StaffQueryInstance parSQI, // contains potential owners
                                              final UTCDate parActivationTime,
                                              final Tom parTOM )
    throws WorkItemManagerException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parObjectId,
                                          parAssocOId,
                                          Integer.valueOf(parAssignmentReason),
                                          parSQI, parActivationTime} );
        }
        // This overload skips the Tom lookup because the caller already holds the staff query
        // instance, so it cannot raise ObjectDoesNotExistException.
        WorkItem wi = 
            internalCreateWorkItem4SQI( parObjectId, parAssocOId, parAssignmentReason,
                                        parSQI, parActivationTime, parTOM );
        if( TraceLog.isTracing ) {
            TraceLog.exit( wi.traceString() );
        }
        return wi;
    }
    //-----------------------------------------------------------------------------------

    private WorkItem internalCreateWorkItem4SQI( final OID parObjectId,
                                                       final OID parAssocOId,
                                                       final int parAssignmentReason,
                                                       final StaffQueryInstance parSQI,
                                                       final UTCDate parActivationTime,
                                                       final Tom parTOM )
    throws WorkItemManagerException
    {
        // The instance is mapped to one of four member shapes, tested in this order. Everybody
        // sets the flag and leaves both lists null. A group name gives a one-element group list
        // and no users. Otherwise, unless the instance is flagged nobody, the stored users and
        // groups are read. For nobody, both lists stay null and the flag stays false. Example: an
        // instance with group name "G" yields groups ["G"] and users null, even if it also stores
        // members.
        List<String> users = null;
        List<String> groups = null;
        boolean isEverybody = false;

        QIID qiid = parSQI.getQIID();
        if( parSQI.getEverybody() ) {
            isEverybody = true;
        } 
        else if( parSQI.getGroupName() != null ) 
        {
            groups = new ArrayList<String>( 1 );
            groups.add( parSQI.getGroupName() );
        } 
        else if( !parSQI.getNobody() ) 
        {
            users = StaffQueryUtils.getUsersForSQI( parSQI, parTOM );
            groups = StaffQueryUtils.getGroupsForSQI( parSQI, parTOM );
        }
        // else qiid refers to nobody

        int objectIdType = WorkItemManagerImpl.getObjectTypeForOID(parObjectId);
        int assocObjectIdType = WorkItemManagerImpl.getObjectTypeForOID(parAssocOId);
        return parTOM.getWorkItemManager()
                .newStaffQueryWorkItem( objectIdType,
            					 		parObjectId,
            					 		assocObjectIdType, 
            					 		parAssocOId,
            					 		parAssignmentReason,
            					 		qiid, users, groups, isEverybody, parActivationTime );
    }

    //-----------------------------------------------------------------------------------

    private WorkItem internalReuseWorkItem4SQI( final WorkItem parWorkItem4Reuse,
                                                      final int parAssignmentReason,
                                                      final StaffQueryInstance parSQI,
                                                      final UTCDate parActivationTime,
                                                      final Tom parTOM )
    throws WorkItemManagerException
    {
        // Uses the same member mapping as internalCreateWorkItem4SQI, in the same order. The two
        // must stay in step, or a refreshed item would differ from a freshly created one.
        List<String> users = null;
        List<String> groups = null;
        boolean isEverybody = false;

        QIID qiid = parSQI.getQIID();
        if( parSQI.getEverybody() ) {
            isEverybody = true;
        }
        else if( parSQI.getGroupName() != null )
        {
            groups = new ArrayList<String>( 1 );
            groups.add( parSQI.getGroupName() );
        } 
        else if( !parSQI.getNobody() ) 
        {
            users = StaffQueryUtils.getUsersForSQI( parSQI, parTOM );
            groups = StaffQueryUtils.getGroupsForSQI( parSQI, parTOM );
        }
        // else qiid refers to nobody

        return parTOM.getWorkItemManager()
                .reuseAsStaffQueryWorkItem( parWorkItem4Reuse,
            								parAssignmentReason,
            								qiid,
                                            users, groups, isEverybody, parActivationTime );
    }

    //-----------------------------------------------------------------------------------

    @Override
    public WorkItem createWorkItem4SQT( final OID parObjectId,
                                              final OID parAssocObjectId,
                                              final int parAssignmentReason,
                                              final QTID parQTID,
                                              final Map<String, ? extends Object> parContextValues,
                                              final UTCDate parActivationTime,
                                              final Tom parTOM )
    throws StaffResolutionException, WorkItemManagerException, ObjectDoesNotExistException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parObjectId,
                                          parAssocObjectId,
                                          Integer.toString(parAssignmentReason),
                                          parQTID,
                                          parContextValues,
                                          parActivationTime} );
        }
        // The template must exist in the Tom. A missing QTID is reported as
        // ObjectDoesNotExistException carrying the QTID as a string.
        StaffQueryTemplate sqt = parTOM.getStaffQueryTemplate( parQTID );
        if( sqt == null ) {
            throw new ObjectDoesNotExistException( new Object[]{String.valueOf(parQTID)} );
        }
        WorkItem wi = 
            	internalCreateWorkItem4SQT( parObjectId, parAssocObjectId, parAssignmentReason,
                    						sqt, parContextValues, parActivationTime, parTOM );
        if( TraceLog.isTracing ) {
            TraceLog.exit( wi.traceString() );
        }
        return wi;
    }

    //-----------------------------------------------------------------------------------

    private WorkItem internalCreateWorkItem4SQT( final OID parObjectId,
                                                       final OID parAssocObjectId,
                                                       final int parAssignmentReason,
                                                       final StaffQueryTemplate parSQT,
                                                       final Map<String, ? extends Object> parContextVariables,
                                                       final UTCDate parActivationTime,
                                                       final Tom parTOM )
    throws StaffResolutionException, WorkItemManagerException
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        // The staff query manager supplies the staff query instance for this template, context
        // values, reason, object and associated object. The work item is then built from that
        // instance exactly as in the QIID-based creation.
        int objectIdType = WorkItemManagerImpl.getObjectTypeForOID( parObjectId );
        int assocObjectIdType = WorkItemManagerImpl.getObjectTypeForOID( parAssocObjectId );
        StaffQueryInstance sqi = StaffQueryManager.getInstance().getStaffQueryInstance( parSQT.getQTID(),
                                                                                        parContextVariables, null,
                                                                                        parAssignmentReason,
                                                                                        objectIdType, parObjectId,
                                                                                        assocObjectIdType, parAssocObjectId,
                                                                                        parTOM );
        WorkItem workItem =
        	internalCreateWorkItem4SQI( parObjectId, parAssocObjectId, parAssignmentReason,
    						            sqi, parActivationTime, parTOM );
        if ( TraceLog.isTracing ) {
            TraceLog.exit( workItem );
        }
        return workItem;
    }


    //-----------------------------------------------------------------------------------

    @Override
    public WorkItem reuseWorkItem4SQT( final WorkItem parWorkItem4Reuse,
                                             final OID parAssocObjectId,
                                             final int parAssignmentReason,
                                             final QTID parQTID,
                                             final Map<String, ? extends Object> parContextValues,
                                             final UTCDate parActivationTime,
                                             final Tom parTOM )
    throws StaffResolutionException, WorkItemManagerException, ObjectDoesNotExistException 
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parAssocObjectId,
                                          Integer.valueOf(parAssignmentReason),
                                          parQTID,
                                          parContextValues,
                                          parActivationTime} );
        }
        StaffQueryTemplate sqt = parTOM.getStaffQueryTemplate( parQTID );
        if( sqt == null ) {
            throw new ObjectDoesNotExistException( new Object[]{String.valueOf(parQTID)} );
        }
        WorkItem resultWI = 
            	internalReuseWorkItem4SQT( parWorkItem4Reuse, parAssocObjectId, parAssignmentReason,
            							   sqt, parContextValues, parActivationTime, parTOM );
        if( TraceLog.isTracing ) {
            TraceLog.exit( resultWI );
        }
        return resultWI;
    }
    
    //-----------------------------------------------------------------------------------

    private WorkItem internalReuseWorkItem4SQT( final WorkItem parWorkItem4Reuse,
                                                      final OID parAssocObjectId,
                                                      final int parAssignmentReason,
                                                      final StaffQueryTemplate parSQT,
                                                      final Map<String, ? extends Object> parContextVariables,
                                                      final UTCDate parActivationTime,
                                                      final Tom parTOM )
    throws StaffResolutionException, WorkItemManagerException
    {
        int assocObjectIdType = WorkItemManagerImpl.getObjectTypeForOID( parAssocObjectId );
		// The object ID is taken from the work item being reused, not from a parameter, so the new
		// staff query instance is keyed on the object the item already belongs to.
		OID objectId = parWorkItem4Reuse.getObjectId();
		int objectIdType = WorkItemManagerImpl.getObjectTypeForOID( objectId );
        StaffQueryInstance sqi = StaffQueryManager.getInstance().getStaffQueryInstance( parSQT.getQTID(),
                                                                                        parContextVariables, null,
                                                                                        parAssignmentReason,
                                                                                        objectIdType, objectId,
                                                                                        assocObjectIdType, parAssocObjectId,
                                                                                        parTOM );
        // Finishes through the shared SQI reuse path, which rewrites the members of the given work
        // item.
        return internalReuseWorkItem4SQI( parWorkItem4Reuse, parAssignmentReason,
                                          sqi, parActivationTime, parTOM ); 
    }

    //-----------------------------------------------------------------------------------

    @Override
    public Map<String, ? extends Object> resolveContextMap( QTID parQTID,
                                              TaskInstance parToken,
                                              EscalationInstance parExecution,
                                              CallContext parCC )
    throws WorkItemManagerException, ObjectDoesNotExistException
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] { parQTID, parToken, parExecution, parCC } );
        }
        // Reads the template through the call context's Tom. A missing template is the only case
        // that raises ObjectDoesNotExistException here, and the assignment paths above rely on
        // that.
        StaffQueryTemplate sqt = parCC.getTom().getStaffQueryTemplate( parQTID );
        if( sqt == null ) {
            throw new ObjectDoesNotExistException( new Object[]{String.valueOf(parQTID)} );
        }
        Map<String, ? extends Object> result = internalResolveContextMap( sqt, parToken, parExecution, parCC );
        if ( TraceLog.isTracing ) {
            TraceLog.exit( result );
        }
        return result;
    }
    
    //-----------------------------------------------------------------------------------

    private Map<String, ? extends Object> internalResolveContextMap( final StaffQueryTemplate parSQT,
    		                                                               final TaskInstance parToken,
    		                                                               final EscalationInstance parExecution,
                                                                             final CallContext parCC )
    throws WorkItemManagerException
    {
        // The template's query is cast to DeployedStaffQuery, whose context signature names the
        // context variables the query needs. VariableHandler collects a value for each name from
        // the task and, when one is given, the escalation.
        DeployedStaffQuery staffQuery = (DeployedStaffQuery)parSQT.getQuery();
        String[] contextSignature = staffQuery.getContextSignature();
        Map<String, ? extends Object> contextValueMap =
            VariableHandler.getContextData( parToken, parExecution, contextSignature, parCC );

        return contextValueMap;
    }
        
    //-----------------------------------------------------------------------------------
    // APIs on single queries (for one user, no materialization needed)
    //-----------------------------------------------------------------------------------

    
    @Override
    public boolean isUserInAssignment( final OID parTemplateOid, // may be QTID / PRRT
    		                                 final Object parContextValuesOrParameters, // contextValueMap / PeopleResourceParameterBindings
                                               final UserInformation parUserInformation,
                                               final OID parToken,
                                               final int parAssignmentReason, // query reason
                                               final CallContext parCC )
    throws WorkItemManagerException
    {
        // The type of the second argument must match the template. A QTID expects a Map of context
        // values and a PRRTID expects PeopleResourceParameterBindings; a mismatched pairing fails
        // with a ClassCastException at the cast.
        boolean isAuthorized = false;
   
        try {
            if( parTemplateOid instanceof QTID ) {
                // For a staff query, the check runs against the token's object ID and type code.
                // This answers for one user without materializing a work item.
                isAuthorized = StaffQueryManager.getInstance().isUserInStaff( (QTID)parTemplateOid, (Map)parContextValuesOrParameters,
                                                                              parUserInformation,
                                                                              parToken, WorkItemManagerImpl.getObjectTypeForOID(parToken),
                                                                              parAssignmentReason, parCC.getTom() );
            } 
            else if( parTemplateOid instanceof PRRTID ) {
            	isAuthorized = PeopleResourceService.isUserInResource( (PRRTID)parTemplateOid, (PeopleResourceParameterBindings)parContextValuesOrParameters,
            				                                          parUserInformation,
            				                                          parCC );
            }
            else {
            	Assert.assertion( false , "templateOid '"+parTemplateOid+"' of unexpected type" );
            }
        } catch (UnexpectedFailureException e) {
            // Failures from either service surface to callers as WorkItemManagerException wrapping
            // the original exception.
            throw new WorkItemManagerException( e );
        }
 
        // False is returned when neither branch authorized the user, including when the template
        // type was unexpected.
        return isAuthorized;
    }

    //-----------------------------------------------------------------------------------

    @Override
    public boolean isInSQT( QTID parQTID,
                                  Map<String, ? extends Object> parContextValues,
                                  OID parToken,
                                  int parAssignmentReason, // query reason
                                  UserInformation parEUN,
                                  Tom parTOM )
    throws WorkItemManagerException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parQTID, parContextValues, parEUN, parTOM} );
        }
        // Unlike isUserInAssignment, this method is QTID-only and takes the Tom directly instead
        // of a call context.
        int objectIdType = WorkItemManagerImpl.getObjectTypeForOID( parToken );
        boolean isInStaff =
            StaffQueryManager.getInstance().isUserInStaff( parQTID,
                                                           parContextValues,
                                                           parEUN,
                                                           parToken, objectIdType,
                                                           parAssignmentReason, parTOM );

        if( TraceLog.isTracing ) {
            TraceLog.exit( String.valueOf( isInStaff ) );
        }
        return isInStaff;
    }

    //-----------------------------------------------------------------------------------
    // APIs on staff resolution
    //-----------------------------------------------------------------------------------
    
    @Override
    public StaffResultSet getResultFromAssignment( final OID parTemplateOID,
                                                         final Object parContextValuesOrParameters,
                                                         final OID parToken,
                                                         final int parAssignmentReason,
                                                         final CallContext parCC )
    throws WorkItemManagerException
    {
        // For a QTID, the staff result is computed by the staff query manager from the context
        // map, the token and its object type.
        if( parTemplateOID instanceof QTID )
        {
        	int objectIdType = WorkItemManagerImpl.getObjectTypeForOID( parToken );
            return StaffQueryManager.getInstance().getUserInStaff((QTID)parTemplateOID, (Map)parContextValuesOrParameters,
                                                                  parToken, objectIdType,
                                                                  parAssignmentReason, parCC.getTom() );        
        }
        else if( parTemplateOID instanceof PRRTID )
        {
        	final PRRTID prrtid = (PRRTID)parTemplateOID;
	        Tom tom = parCC.getTom();
			// For a PRRTID, the template from the Tom yields the people resource ID (PRID). That
			// resource is then called directly with the given parameter bindings, and its result
			// is converted into a StaffResultSet.
			PeopleResourceRefTemplate tpl = tom.getPeopleResourceRefTemplate(prrtid);
	        final PRID prid = tpl.getPRID();

	        final PeopleResourceServiceResult resourceResult;
	        try {
	        	resourceResult = PeopleResourceService.callPeopleResource( prid, (PeopleResourceParameterBindings)parContextValuesOrParameters, parCC );
	        }
	        catch (UnexpectedFailureException e) {
                // The failure is wrapped as WorkItemManagerException, passing null as the first
                // argument and the original exception as the second.
                throw new WorkItemManagerException( null , e );
	        }
	    	return PeopleHelper.convertToStaffResultSet( resourceResult, parCC );
		}
        else
        {
            Assert.assertion( false , "assignmentTemplateOID '"+parTemplateOID+"' of unexpected type" );
        }

        // Reached only when the template was neither a QTID nor a PRRTID.
        return null;
    }

    //-----------------------------------------------------------------------------------

    @Override
    public StaffQueryResult getStaffQueryResult4SQT( final QTID parQTID,
                                                           final Map<String, ? extends Object> parContextValues,
                                                           final OID parToken,
                                                           final int parAssignmentReason,
                                                           final Tom parTOM )
    throws WorkItemManagerException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parQTID, parContextValues, parToken, Integer.valueOf(parAssignmentReason), parTOM} );
        }

        // A staff resolution failure is turned into WorkItemManagerException, keeping its message
        // and its cause.
        int objectIdType = WorkItemManagerImpl.getObjectTypeForOID( parToken );
        StaffQueryManager.StaffCallResult result;
        try {
            result = StaffQueryManager.getInstance().getStaffResult( parQTID, parToken, objectIdType,
                                                                     parAssignmentReason,
                                                                     parContextValues, null /* no template name */, parTOM );
        } 
        catch (StaffResolutionException e) {
            throw new WorkItemManagerException( e.getMessage() , e);
        }
        // The manager returns the SPI result type. It is checked to be the API StaffQueryResult
        // subtype before the cast, and an unexpected class is reported through the assertion.
        com.ibm.task.spi.StaffQueryResult sqResult = result.getStaffResult();

        if( !( sqResult instanceof StaffQueryResult ) ) {
            Assert.assertion( false , "Unexpected implementation class '"+sqResult.getClass().getName()+"'" );
            return null; // dead code
        }
        if( TraceLog.isTracing ) {
            TraceLog.exit( sqResult );
        }
        return (StaffQueryResult)sqResult; // type-safe cast
    }

    //-----------------------------------------------------------------------------------

    @Override
    public StaffQueryResult getStaffQueryResult4PRRT( PRRTID parPRRTID,
                                                            Map<String, ? extends Object> parContextValues,
                                                            OID parToken,
                                                            int parAssignmentReason,
                                                            Tom parTOM )
	throws WorkItemManagerException {
        if( TraceLog.isTracing ) {
            TraceLog.entry( new Object[] {parPRRTID, parContextValues, parToken, Integer.valueOf(parAssignmentReason), parTOM} );
        }
        // A call context is created without a Tom or work item manager, and then given the
        // caller's Tom. The resolution below has no task instance, so it works from the template
        // reference alone.
        final CallContextImpl context = (CallContextImpl)CallContextFactory.getInstance().createCallContextWithoutTomAndWIM();
        context.setTom(parTOM);
        final PeopleResourceServiceResult res;
        try {
            res = PeopleResourceService.resolveResourceReference( null, parPRRTID, context);
        } catch (UnexpectedFailureException e) {
            FFDCFilter.processException( e, getClass().getName() + ".getStaffQueryResult4PRRT()", "332" , this ); //$NON-NLS-1$
            throw new WorkItemManagerException( e.getMessage(), e );
        }
        // The raw resolution result is converted into the API StaffQueryResult through the same
        // temporary context.
        final StaffQueryResult sqResult = PeopleHelper.convertToStaffQueryResult( res, context );
        if( TraceLog.isTracing ) {
            TraceLog.exit( sqResult );
        }
        return sqResult;
	}

    //-----------------------------------------------------------------------------------
    // APIs for operations on staff query sharing contexts  
    //-----------------------------------------------------------------------------------

    @Override
    public String getSerializedStaffQuerySharingContext( int parReason, OID parObjectId,
                                                               Tom parTOM )
    throws WorkItemManagerException 
    {
        // Fetches the staff query sharing context for this reason and object, then returns it in
        // its serialized string form.
        StaffQuerySharingContext sc = StaffQueryManager.getInstance().getSharingContext( parReason, 
                                                                                         parObjectId,
                                                                                         parTOM );   
        return StaffQueryUtils.serializeContext( null, null, sc );   
    }

    //-----------------------------------------------------------------------------------
    // APIs for asynchronous work item refresh for staff queries  
    //-----------------------------------------------------------------------------------

    @Override
    public boolean isAsyncWorkItemUpdateRunning( final Tom parTOM )
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( parTOM );
        }
        // An asynchronous refresh counts as running while a saved task message of the refresh type
        // exists for the refresh's ACOID.
        ACOID acoid = StaffQueryRefresh.getHtmACOID( parTOM );
        // 17: saved task message type of the asynchronous work item refresh
        boolean result = parTOM.existsSavedTaskMessage( acoid, 17 );
        if( TraceLog.isTracing ) {
            TraceLog.exit( Boolean.valueOf( result ) );
        }
        return result;
    }
    
    //-----------------------------------------------------------------------------------
    // Helper methods  
    //-----------------------------------------------------------------------------------
    
    private WorkItem getWorkItem( final OID parObjectID,
                                        final int parAssignmentReason,
                                        final boolean parForUpdate,
                                        final CallContext parCC )
    {
        // The preconditions are only evaluated when an argument is null.
        if( parObjectID == null || parCC == null ) { // precondition
            Assert.precondition( ( parObjectID != null ) , "objectID is null" );
            Assert.precondition( ( parCC!= null ) , "CallContext is null" );
        }
        if( TraceLog.isTracing ) {            
            TraceLog.entry( parObjectID, WorkItem.getReasonAsString( parAssignmentReason ) );
        }
        List<WorkItem> fullWiList;
        // Asks the work item manager for the parent work items of this object and reason, locking
        // them when parForUpdate is set.
        fullWiList = parCC.getWIM().getParentWorkItems( WorkItemManagerImpl.getObjectTypeForOID( parObjectID ),
        		                                        parObjectID, parAssignmentReason, parForUpdate);
        if( fullWiList == null ) {
            Assert.assertion( false , "list of parent work items is null, should never happen" );      
        }
        // filter out work items which are in progress
        List<WorkItem> wiList = 
        	parCC.getWIM().removeInProgressWorkItemsIfNeeded( fullWiList );
        
        // check if there is an update coming in (ignore results in this case)
        if( wiList.size() != fullWiList.size() || parCC.getWIM().isAsyncWorkItemUpdateRunning() ) {
            // If any item was filtered out as in progress, or an asynchronous refresh is running,
            // the lookup stops rather than returning an item that is about to change. Example: one
            // item found and zero left after filtering gives sizes 1 and 0, so this exception is
            // thrown.
            throw new RuntimeException("WorkItem update in progress");
        }
        
        // At most one work item is expected per object and reason. More than one is reported
        // through the assertion, and the first item is still used.
        if( wiList.size() > 1 ) { // should never happen
            Assert.assertion( false , "There is more than 1 work item for reason '"+WorkItem.getReasonAsString( parAssignmentReason )+"' - should never happen" );
        }
        WorkItem workItem = null;
        // An empty list yields null, which tells callers to create a new work item instead of
        // reusing one.
        if( !wiList.isEmpty() ) {
            workItem = wiList.get( 0 ); // there can only be one work item for one reason
        }
        if( TraceLog.isTracing ) {
            if( workItem == null ) {
                TraceLog.exit();
            } else {
                TraceLog.exit( workItem.traceString() );
            }
        }
        return workItem;
    }
    
    //-----------------------------------------------------------------------------------
    // APIs on manual work items (User/Group or replacing a single user by another user)
    //-----------------------------------------------------------------------------------
    
    @Override
    public void addUserToWorkItem( WorkItem parWorkItem, String parEUN, Tom parTOM )
    throws WorkItemManagerException, InvalidLengthException, EverybodyWorkItemException
    {
        if( TraceLog.isTracing ) {
          TraceLog.entry( new Object[] {parWorkItem.traceString(), parEUN, parTOM} );
        }
        // Work items flagged for everybody cannot take individual users. The check comes before
        // the kind dispatch, so it applies to every kind.
        Assert.precondition( parEUN != null , "userId!=null" );
        if( parWorkItem.getEverybody() ) {
            throw new EverybodyWorkItemException( null );
        }
        // Dispatches on the work item kind: ad hoc items go to the work item manager, query items
        // (kind 0) to the staff query manager, and the resource kind (2) and unknown kinds reach
        // assertions.
        if( parWorkItem.getKind() == WorkItem.KIND_ADHOC ) { // ADHOC
            parTOM.getWorkItemManager().createAdHocWorkItem( parWorkItem, parEUN );
        }
        else if( parWorkItem.getKind() == 0 ) { // QUERY
            StaffQueryManager.getInstance().addUserToWorkItem( parWorkItem, parEUN, parTOM );
        }
        else if( parWorkItem.getKind() == 2 ) { // RESOURCE
        	Assert.assertion( false , "to be implemented" ); //TODO to be implemented
        }
        else {
        	Assert.assertion( false , "Unexpected work item kind '"+parWorkItem.getKind()+"'" );
        }
        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------

    @Override
    public void transferUserOrGroupForWorkItem( final WorkItem parWorkItem,
                                                      final String parFromUserOrGroupId,
                                                      final String parToUserOrGroupId,
                                                      final Tom parTOM )
    throws WorkItemManagerException, InvalidLengthException,
           EverybodyWorkItemException, ObjectDoesNotExistException
    {
        if( TraceLog.isTracing ) {
          TraceLog.entry( new Object[] {parWorkItem.traceString(),
                                        parFromUserOrGroupId,
                                        parToUserOrGroupId,
                                        parTOM} );
        }
        // Both IDs must be non-null, and everybody items are rejected before any change is made.
        Assert.precondition( ( parFromUserOrGroupId != null ) &&
                             ( parToUserOrGroupId != null ) , "(fromUserOrGroupId!=null) && (toUserOrGroupId!=null)" );
        if( parWorkItem.getEverybody() ) {
            throw new EverybodyWorkItemException( null );
        }
        // The internal WorkItemDoesNotExistException from either branch is rethrown as the API
        // exception of the same name, keeping its message variables and its cause.
        try {
            if( parWorkItem.getKind() == WorkItem.KIND_ADHOC ) { // ADHOC
                parTOM.getWorkItemManager().transferAdHocWorkItem( parWorkItem, parFromUserOrGroupId, parToUserOrGroupId );
            }
            else if( parWorkItem.getKind() == 0 ) { // QUERY
                StaffQueryManager.getInstance().transferUserOrGroupForWorkItem( parWorkItem, 
                                                                                parFromUserOrGroupId, 
                                                                                parToUserOrGroupId, 
                                                                                parTOM );
            }
            else if( parWorkItem.getKind() == 2 ) { // RESOURCE
            	Assert.assertion( false , "to be implemented" ); //TODO to be implemented
            }
            else {
            	Assert.assertion( false , "Unexpected work item kind '"+parWorkItem.getKind()+"'" );
            }
        } catch (WorkItemDoesNotExistException e) {
            throw new com.ibm.task.api.WorkItemDoesNotExistException( e.getMessageVariables(), e );
        }
        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------

    @Override
    public void deleteUserFromWorkItem( WorkItem parWorkItem, String parEUN, Tom parTOM )
    throws WorkItemManagerException, InvalidLengthException,
           EverybodyWorkItemException, ObjectDoesNotExistException
    {
        if( TraceLog.isTracing ) {
        	TraceLog.entry( new Object[] {parWorkItem.traceString(), parEUN, parTOM} );
        }
        // Same guards as addUserToWorkItem: a non-null user ID and no everybody flag on the work
        // item.
        Assert.precondition( parEUN != null , "userId!=null" );
        if( parWorkItem.getEverybody() ) {
            throw new EverybodyWorkItemException( null );
        }
        try 
        {
	        if( parWorkItem.getKind() == WorkItem.KIND_ADHOC ) { // ADHOC
	            parTOM.getWorkItemManager().deleteAdHocWorkItem( parWorkItem, parEUN );
	        }
	        else if( parWorkItem.getKind() == 0 ) { // QUERY
	            StaffQueryManager.getInstance().deleteUserFromWorkItem( parWorkItem, parEUN, parTOM );
	        }
	        else if( parWorkItem.getKind() == 2 ) { // RESOURCE
	        	Assert.assertion( false , "to be implemented" ); //TODO to be implemented
	        }
	        else {
	        	Assert.assertion( false , "Unexpected work item kind '"+parWorkItem.getKind()+"'" );
	        }
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            // The internal ObjectDoesNotExistException is rethrown as the API type with the same
            // message variables and cause.
            throw new ObjectDoesNotExistException( e.getMessageVariables(), e );
        }
        
        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

         
	//-----------------------------------------------------------------------------------
	// Cardinalities APIs
	//-----------------------------------------------------------------------------------
    
    @Override
    public OID getCardinalityKeyObject( final QIID parQIID,
                                              final int parKind,
                                              final Tom parTOM )
    {
		if( TraceLog.isTracing ) {
			TraceLog.entry( new Object[] {parQIID, Integer.toString(parKind), parTOM} );
		}
		
		// The key object groups instances so they can be counted by getCardinality. For query kind
		// (0), the key is the QTID of the staff query instance. For resource kind (2), it is the
		// related OID of the people resolution result, which is expected to be a PQID. A missing
		// instance or result yields null, and any other kind throws IllegalArgumentException.
		OID retVal;
		// ADHOC DOES NOT WORK WITH CARDINALITIES
		if( parKind == 0 ) { // QUERY
			StaffQueryInstance s = StaffQueryInstance.get( parTOM, parQIID, false );
			if( s == null ) {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "StaffQueryInstance not found : " + parQIID );
				}
				retVal = null;
			}
			else {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "StaffQueryInstance found : " + s.traceString() );
				}
				retVal = s.getQTID();
			}
		}
		else if(parKind == 2) { // RESOURCE
			
			// The resolution result is looked up by the QIID that the work item stores for its
			// users and groups.
			PeopleResolutionResult r = PeopleResolutionResult.getByQIID4UG(parTOM, parQIID );
			if( r == null ) {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "PeopleResolutionResult not found : " + parQIID );
				}
				retVal = null;
			}
			else {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "PeopleResolutionResult found : " + r.traceString() );
				}
				retVal = r.getRelatedOID();
				Assert.assertion( retVal instanceof PQID , "retVal instanceof PQID" );
			}
		} 
		else {
			throw new IllegalArgumentException( "Unknown kind '" + parKind + "' passed. QIID was '" + parQIID +"'" );
		}

		if( TraceLog.isTracing ) {
			TraceLog.exit( retVal );
		}
		return retVal;
	}
    
	//-----------------------------------------------------------------------------------

    @Override
    public long getCardinality( final OID parKeyObject,
                                      final Tom parTOM )
    {
		if( TraceLog.isTracing ) {
			TraceLog.entry( parKeyObject, parTOM );
		}
		
		// Counting is chosen by key type and matches the keys from getCardinalityKeyObject. A QTID
		// counts the staff query instances created from that template, and a PQID counts the
		// resolution results related to it. Example: a QTID with three instances gives 3.
		long retVal;
		if( parKeyObject instanceof QTID ) {
			retVal = StaffQueryInstance.getCountByQTID(parTOM, (QTID)parKeyObject);
		}
		else if ( parKeyObject instanceof PQID ) {
			retVal = PeopleResolutionResult.getCountByRelatedOID(parTOM, parKeyObject);
		}
		else {
			throw new IllegalArgumentException( "Wrong type of OID pased, it is '" + parKeyObject + "'" );
		}
		
		if( TraceLog.isTracing ) {
			TraceLog.exit( Long.valueOf( retVal ) );
		}
		return retVal;
	}
    
	//-----------------------------------------------------------------------------------
	// Implementation of the asynchronous work item refresh 
	//-----------------------------------------------------------------------------------
   
    @Override
    public void runAsyncWorkItemUpdate( final WorkItemManager.WorkItemUpdateWorker parWorker )
    throws SchedulingFailedException,
           UnexpectedFailureException
    {
        if( TraceLog.isTracing ) {
            TraceLog.entry( parWorker );
        }
        // Each refresh run gets its own new call context, and MessageController then starts the
        // given worker with it.
        CallContext ctx = CallContextFactory.getInstance().createCallContext();
        MessageController.startAsyncWorkItemUpdate( parWorker, ctx );
        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------
}
