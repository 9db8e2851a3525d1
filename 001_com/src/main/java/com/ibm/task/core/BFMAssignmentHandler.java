/*
 * Creates and links the work items that give staff administrator (reason 7) or reader (reason 3)
 * rights on process instances, activities, task instances and events, doing all storage through
 * the WorkItemManager taken from the CallContext. The createInitial* entry points stamp one
 * UTCDate and call an admin creator before a reader creator. Those creators choose between a staff
 * query template named by the TaskTemplate, the calling principal, a reader item with no users, or
 * nothing, depending on whether a QTID is set and whether default assignments apply. The
 * createAssocWIs overloads copy every admin and reader item of a parent object onto a child
 * object, skipping those already linked, and createWorkItem either transfers a user into the first
 * matching item or creates one. getObjectIdType turns an OID subclass into the numeric type passed
 * to the manager wherever that type isn't written as a literal, and caught failures are rethrown
 * as CannotCreateWorkItemException.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Object id types used for work items: 1 = activity, 2 = process template,
 * 3 = process instance, 4 = event instance, 5 = task instance,
 * 6 = task template, 7 = escalation instance, 8 = escalation template.
 * Assignment reasons: 7 = administrator, 3 = reader.
 */
public abstract class BFMAssignmentHandler
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Activity-scope setup driven by a task template. Both work items share one timestamp. The
     * admin item exists only if the template names an admin query. The reader item comes from the
     * reader query or, when none is set and default assignments apply, is created with no users.
     * Either creator may return null; the results are discarded here, so a caller can't tell which
     * items were made.
     */
    protected static void createInitialActivityWIs(TaskTemplate piTaskTemplate, AIID aiid, PIID piid, CallContext pCallContext) 
        throws CannotCreateWorkItemException, AdministratorCannotBeResolvedException
    {
        // The entry trace reads the template's id and name, so these getters run only while
        // tracing is on.
        if(TraceLog.isTracing)
            TraceLog.entry(new Object[]{piTaskTemplate.getTKTID(), piTaskTemplate.getName(), aiid, piid, pCallContext});
        
        // These preconditions cover every argument dereferenced further down. The Tom must be
        // present because assignAdministrator loads the staff query template through it.
        Assert.precondition(piTaskTemplate != null, "taskTemplate != null");
        Assert.precondition(aiid != null, "AIID != null");
        Assert.precondition(piid != null, "PIID != null");
        Assert.precondition(pCallContext != null, "Call context != null");
        Assert.precondition(pCallContext.getTom() != null, "Tom != null");
        
        // One UTCDate is created here and handed to both creators, so the admin and reader items
        // record the same creation time instead of two slightly different ones.
        UTCDate curDateAndTime = new UTCDate();
        
        // Admin comes first. If it throws CannotCreateWorkItemException, the reader step never
        // runs and the exception reaches the caller unchanged.
        createAdminWorkitem(piTaskTemplate, aiid, piid, curDateAndTime, pCallContext);

        // Runs only after the admin step returned, whether or not that step produced an item.
        createReaderWorkitem(piTaskTemplate, aiid, piid, curDateAndTime, pCallContext);

        if(TraceLog.isTracing)
            TraceLog.exit();    	
    }
    
    /**
     * Without a template there is no query to read and no default-assignment check. The activity
     * gets one reader work item with an empty user list, associated with aiid under piid. No admin
     * item is made.
     */
    protected static void createInitialActivityWIs(AIID aiid, PIID piid, CallContext callContext) 
        throws CannotCreateWorkItemException, AdministratorCannotBeResolvedException
    {
        if(TraceLog.isTracing)
            TraceLog.entry(new Object[]{aiid, piid, callContext});
        
        Assert.precondition(aiid != null, "AIID != null");
        Assert.precondition(piid != null, "PIID != null");
        Assert.precondition(callContext != null, "Call context != null");
        // The Tom is checked although this path only uses the WorkItemManager.
        Assert.precondition(callContext.getTom() != null, "Tom != null");
        
        UTCDate curDateAndTime = new UTCDate();
        
        // Goes straight to the user-less reader creator rather than through createReaderWorkitem,
        // since there is no template whose reader QTID could be consulted.
        assignReaderWithoutUsers(aiid, piid, curDateAndTime, callContext);

        if(TraceLog.isTracing)
            TraceLog.exit();    	
    }

    /**
     * Process-scope counterpart of the template overload. The admin item comes from the admin
     * query, or from the principal when no query is set and defaults apply. The reader item comes
     * from the reader query, or is created empty under the same default rule. Unlike activity
     * scope, a missing admin query can still yield an admin item here.
     */
    protected static void createInitialProcessWIs(TaskTemplate piTaskTemplate, PIID piid, CallContext pCallContext) 
        throws CannotCreateWorkItemException
    {
        if(TraceLog.isTracing)
            TraceLog.entry(new Object[]{piTaskTemplate, piid, pCallContext});

        Assert.precondition(piTaskTemplate != null, "TKTID != null");
        Assert.precondition(piid != null, "PIID != null");
        Assert.precondition(pCallContext != null, "Call context != null");
        Assert.precondition(pCallContext.getTom() != null, "Tom != null");
        
        // The shared timestamp keeps the admin and reader items of the process aligned in time.
        UTCDate curDateAndTime = new UTCDate();
        
        // Admin before reader; a failure here leaves the process without a reader item because the
        // exception propagates at once.
        createAdminWorkitem(piTaskTemplate, piid, curDateAndTime, pCallContext);

        createReaderWorkitem(piTaskTemplate, piid, curDateAndTime, pCallContext);

        if(TraceLog.isTracing)
            TraceLog.exit();    	
    }

    /**
     * Without a template both defaults apply unconditionally. The calling principal becomes
     * process administrator and a reader item with no users is created, with no work-basket check
     * in between.
     */
    protected static void createInitialProcessWIs(PIID piid, CallContext pCallContext)
            throws CannotCreateWorkItemException
        {
            if(TraceLog.isTracing)
                TraceLog.entry(new Object[]{piid, pCallContext});

            Assert.precondition(piid != null, "PIID != null");
            Assert.precondition(pCallContext != null, "Call context != null");
            Assert.precondition(pCallContext.getTom() != null, "Tom != null");
            
            // One timestamp for both items, as in the other entry points.
            UTCDate curDateAndTime = new UTCDate();
            
            // Delegates to the template-less admin creator, which makes the principal the
            // administrator.
            createAdminWorkitem(piid, curDateAndTime, pCallContext);

            // Creates the reader item with an empty user list, associated with the process itself.
            createReaderWorkitem(piid, curDateAndTime, pCallContext);

            if(TraceLog.isTracing)
                TraceLog.exit();        
        }

	/**
     * Links both admin and reader work items of the specified process instance 
     * to the activity 'aiid' if the work items are not yet associated with 
     * this activity.
     * 
     * @param piid process instance whose work items are linked
     * @param aiid activity the work items get associated with
     * @param callContext the current call context
     */
	public static void createAssocWIs(PIID piid, AIID aiid, CallContext callContext)
	{
	    // The trace lists the activity before the process, the reverse of the parameter order.
	    if(TraceLog.isTracing)
            TraceLog.entry(new Object[]{aiid, piid, callContext});

        Assert.precondition(aiid != null, "AIID != null");
        Assert.precondition(piid != null, "PIID != null");
        Assert.precondition(callContext != null, "Call context != null");
        
        // The Tom is fetched only to assert its presence; all reads and writes below go through
        // the WorkItemManager.
        Tom tom = callContext.getTom();
        Assert.precondition(tom != null, "tom is null");
        
        // The manager from the call context both lists the process's items and creates the
        // associations.
        WorkItemManager wim = callContext.getWIM();
        Assert.precondition(wim != null, "wim is null");
        
        // admin work items
        List<?> adminWIs = wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(piid), 
                                            piid, 7, false);
        // The admin list came from getWorkItems with getObjectIdType(piid), which yields 3, and
        // reason 7. An empty list means this loop never runs and the activity gets no admin
        // association, without any error.
        Iterator<?> adminWIIterator = adminWIs.iterator();
        // primaryWI is reused by both loops and only ever holds the item currently being linked.
        WorkItem primaryWI = null;
        
        while (adminWIIterator.hasNext()) 
        {
            // The raw list holds WorkItem objects; the cast relies on the manager returning only
            // that type.
            primaryWI = (WorkItem) adminWIIterator.next();
            
            // The lookup by primary WIID, target activity and reason 7 keeps a repeated call from
            // adding a second association for the same pair, as long as it returns the association
            // created earlier.
            if(wim.getAssociatedWorkItemUncommitted(primaryWI.getWIID(), 
            										aiid, 
            										7) == null)
            {
			    // The association records the primary item, the activity and its type, 1 for an
			    // AIID, plus reason 7, so the activity carries the same administrators as the
			    // process item.
			    wim.newAssociatedWorkItem(primaryWI,
                                          aiid, 
                                          BFMAssignmentHandler.getObjectIdType(aiid),
                                          7);
		    }                          
		}
		
		// reader work items
		List<?> readerWIs = wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(piid), 
			                                 piid, 3, false);
		// The same pass for reason 3: each reader item of the process gets an association with the
		// activity unless one already exists.
		Iterator<?> readerWIIterator = readerWIs.iterator();
		
		while (readerWIIterator.hasNext()) 
		{
            primaryWI = (WorkItem) readerWIIterator.next();
            
            // Reason 3 is part of the lookup key, so associations made by the admin loop above
            // never satisfy this check.
            if(wim.getAssociatedWorkItemUncommitted(primaryWI.getWIID(), 
            										aiid, 
            										3) == null)
            {
			    // Reader association with the activity, type 1 and reason 3.
			    wim.newAssociatedWorkItem(primaryWI,
                                          aiid, 
                                          BFMAssignmentHandler.getObjectIdType(aiid),
                                          3);
		    }                              
		}
		
		if(TraceLog.isTracing)
		    TraceLog.exit();
    }

	/**
	 * Links the process's admin and reader items to a task instance. getObjectIdType(tkiid) yields
	 * 5, and the same skip-if-present rule as in the activity overload applies, so the task gets
	 * the staff of the process rather than of an activity.
	 */
	public static void createAssocWIs(PIID piid, TKIID tkiid, 
        CallContext callContext)
	{
	    if(TraceLog.isTracing)
            TraceLog.entry(new Object[]{tkiid, piid, callContext});
        
        Assert.precondition(tkiid != null, "TKIID is null");
        Assert.precondition(piid != null, "PIID is null");
        Assert.precondition(callContext != null, "callContext is null");

        // As in the other overloads, the Tom is only checked for presence.
        Tom tom = callContext.getTom();
        Assert.precondition(tom != null, "tom is null");
        
        WorkItemManager wim = callContext.getWIM();
        Assert.precondition(wim != null, "wim is null");
	    
        // Source items are those of the process, type 3, with reason 7.
        List<?> adminWIs =  wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(piid), 
											 piid, 7, false);
		Iterator<?> adminWIIterator = adminWIs.iterator();
		WorkItem primaryWI = null;
		
		while (adminWIIterator.hasNext())
		{
		    // Each admin item of the process is handled on its own; an item that already has a
		    // link to this task is left as it is.
		    primaryWI = (WorkItem) adminWIIterator.next();
			
			// Checks for an existing admin association between this primary item and the task
			// before creating one.
			if(wim.getAssociatedWorkItemUncommitted(primaryWI.getWIID(), tkiid, 7) == null)
			{
				// The new link targets the task instance with type 5 and reason 7.
				wim.newAssociatedWorkItem(primaryWI, 
                                          tkiid, 
                                          BFMAssignmentHandler.getObjectIdType(tkiid),
                                          7);
			}
		}
		
		// The reader pass repeats the admin pass with reason 3.
		List<?> readerWIs = wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(piid), 
											 piid, 3, false);
		Iterator<?> readerWIIterator = readerWIs.iterator();
		
		while (readerWIIterator.hasNext()) 
		{
            primaryWI = (WorkItem) readerWIIterator.next();
			
			// exists associated work item?
			if(wim.getAssociatedWorkItemUncommitted(primaryWI.getWIID(), tkiid, 3) == null)
			{
				// Reader association with the task instance, type 5 and reason 3.
				wim.newAssociatedWorkItem(primaryWI, 
                                          tkiid, 
                                          BFMAssignmentHandler.getObjectIdType(tkiid),
                                          3);
			}
		}
		
		if(TraceLog.isTracing)
		    TraceLog.exit();  
    }

	/**
	 * Same linking, but the source items are those of an activity, type 1, not of a process, so
	 * the task instance gets the staff of its enclosing activity. If the activity has no admin or
	 * reader items, for example because the activity-scope admin creator returned null for lack of
	 * an admin query, nothing is linked for that reason.
	 */
	public static void createAssocWIs(AIID aiid, TKIID tkiid, 
        CallContext callContext)
	{
	    if(TraceLog.isTracing)
            TraceLog.entry(new Object[]{tkiid, aiid, callContext});
        
        Assert.precondition(tkiid != null, "TKIID is null");
        Assert.precondition(aiid != null, "AIID is null");
        Assert.precondition(callContext != null, "callContext is null");

        Tom tom = callContext.getTom();
        Assert.precondition(tom != null, "tom is null");
        
        WorkItemManager wim = callContext.getWIM();
        Assert.precondition(wim != null, "wim is null");
	    
        // Source admin items are looked up by the activity, type 1, and reason 7.
        List<?> adminWIs =  wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(aiid), 
                                            aiid, 7, false);
        Iterator<?> adminWIIterator = adminWIs.iterator();
        WorkItem primaryWI = null;
        
        while (adminWIIterator.hasNext())
        {
            primaryWI = (WorkItem) adminWIIterator.next();
            
            // An existing admin association between this activity item and the task is left as it
            // is and no duplicate is made.
            if(wim.getAssociatedWorkItemUncommitted(primaryWI.getWIID(), tkiid, 7) == null)
            {
                // The link targets the task instance, type 5, with reason 7.
                wim.newAssociatedWorkItem(primaryWI, 
                                          tkiid, 
                                          BFMAssignmentHandler.getObjectIdType(tkiid),
                                          7);
            }
        }
        
        // The reader pass reads the activity's reason 3 items.
        List<?> readerWIs = wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(aiid), 
                                             aiid, 3, false);
        Iterator<?> readerWIIterator = readerWIs.iterator();
        
        while (readerWIIterator.hasNext()) 
        {
            primaryWI = (WorkItem) readerWIIterator.next();
            
            // exists associated work item?
            if(wim.getAssociatedWorkItemUncommitted(primaryWI.getWIID(), tkiid, 3) == null)
            {
                // Reader association of the activity item with the task instance.
                wim.newAssociatedWorkItem(primaryWI, 
                                          tkiid, 
                                          BFMAssignmentHandler.getObjectIdType(tkiid),
                                          3);
            }
        }
        
        if(TraceLog.isTracing)
            TraceLog.exit();  
    }

	/**
	 * Links the process's admin and reader items to an event instance; getObjectIdType(eiid)
	 * yields 4. Items already linked to the event for the same reason are skipped.
	 */
	public static void createAssocWIs(PIID piid, EIID eiid,
            CallContext callContext)
        {
            if(TraceLog.isTracing)
                TraceLog.entry(new Object[]{eiid, piid, callContext});

            Assert.precondition(eiid != null, "EIID != null");
            Assert.precondition(piid != null, "PIID != null");
            Assert.precondition(callContext != null, "Call context != null");

            // The Tom check mirrors the other overloads; the Tom isn't used afterwards.
            Tom tom = callContext.getTom();
            Assert.precondition(tom != null, "tom is null");
            
            WorkItemManager wim = callContext.getWIM();
            Assert.precondition(wim != null, "wim is null");
            
            // admin work items
            List<?> adminWIs = wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(piid), 
                                                piid, 7, false);
            // Iterates the process's reason 7 items; an empty list makes the admin pass a no-op.
            Iterator<?> adminWIIterator = adminWIs.iterator();
            WorkItem primaryWI = null;
            
            while (adminWIIterator.hasNext()) 
            {
                primaryWI = (WorkItem) adminWIIterator.next();
                
                // Reason 7 and the event id form the lookup key for an existing link.
                if(wim.getAssociatedWorkItemUncommitted(primaryWI.getWIID(), 
                										eiid, 
                										7) == null)
                {
                    // Event association with type 4 and reason 7.
                    wim.newAssociatedWorkItem(primaryWI,
                                              eiid, 
                                              BFMAssignmentHandler.getObjectIdType(eiid),
                                              7);
                }                              
            }
            
            // reader work items
            List<?> readerWIs = wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(piid), 
                                                 piid, 3, false);
            // Reader items of the process, reason 3, are linked the same way.
            Iterator<?> readerWIIterator = readerWIs.iterator();
            
            while (readerWIIterator.hasNext()) 
            {
                primaryWI = (WorkItem) readerWIIterator.next();
                
                // Only a missing reader link to this event leads to a new one.
                if(wim.getAssociatedWorkItemUncommitted(primaryWI.getWIID(), 
                                                		eiid, 
                                                		3) == null)
                {
                    // Event association with type 4 and reason 3.
                    wim.newAssociatedWorkItem(primaryWI,
                                              eiid, 
                                              BFMAssignmentHandler.getObjectIdType(eiid),
                                              3);
                }                              
            }
            
            if(TraceLog.isTracing)
                TraceLog.exit();
        }

    // Creates an admin work item with the principal as administrator
    protected static WorkItem createAdminWorkitem(PIID piid, 
        					UTCDate parDateAndTime, 
        					CallContext parCallContext)
        throws CannotCreateWorkItemException
    {
        if(TraceLog.isTracing)
            TraceLog.entry(piid);
        // No template and no default-assignment check: the principal becomes administrator of the
        // process on each call.
        WorkItem newWI = assignPrincipalAsAdministrator(piid, parDateAndTime, parCallContext);
        if(TraceLog.isTracing)
            TraceLog.exit(newWI);
        return newWI;
    }

    /**
     * Process scope only:
     * Creates admin work item for the given piid.<br>
     * If the admin QTID in the task template is set
     * then the staff resolved by this query become administrators.<br>
     * Otherwise the principal becomes the administrator, provided that
     * default assignments apply.
     * 
     * @param taskTemplate task template definition with properties of the 
     *                     task definition.
     * @param piid the process instance
     *  
     * @throws CannotCreateWorkItemException Raised if creation of the work 
     *                                       item fails in WIM.
    */
    protected static WorkItem createAdminWorkitem(TaskTemplate taskTemplate, 
        					PIID piid, 
        					UTCDate parDateAndTime, 
        					CallContext parCallContext)
        throws CannotCreateWorkItemException
    {
        if(TraceLog.isTracing)
            TraceLog.entry(taskTemplate, piid);

        // null stays the result when no admin query is set and default assignments don't apply;
        // createInitialProcessWIs discards the value.
        WorkItem newWI = null;        
        // The admin QTID decides the path: set means query-based staff, unset means the principal
        // fallback under the default rule.
        QTID adminQTID = taskTemplate.getAdminQTID();  
        
        if(adminQTID == null)
        {
            // Example: no admin QTID, work baskets enabled, template refers to a work basket, so
            // shouldCreateDefaultAssignments is false and null is returned with no admin item.
            if (BFMAssignmentHandler.shouldCreateDefaultAssignments(taskTemplate, parCallContext))
            {
                newWI = assignPrincipalAsAdministrator(piid, parDateAndTime, parCallContext);
            }
        }
        else
        {	
            // A set admin query wins over the principal fallback; the principal isn't added in
            // this branch.
            newWI = assignAdministrator(piid, adminQTID, parDateAndTime, parCallContext);
        }                

        if(TraceLog.isTracing)
            TraceLog.exit(newWI);
        // The returned item is whatever the chosen assign method produced, or null from the
        // skipped default branch.
        return newWI;
    }

    /**
     * Activity scope only:
     * Creates admin work item for the given aiid.<br>
     * If the admin QTID in the task template is set
     * then the staff resolved by this query become administrators.<br>
     * Otherwise no work item created.
     * 
     * @param taskTemplate task template definition with properties of the 
     *                     task definition.
     * @param aiid the activity instance
     * @param piid the process instance containing the activity
     *  
     * @throws CannotCreateWorkItemException Raised if creation of the work 
     *                                       item fails in WIM.
     * 
     * @return Returns null - if admin qtid is not set.
     * 		   Otherwise the created admin work item.
     */
	protected static WorkItem createAdminWorkitem(TaskTemplate taskTemplate, 
        								 AIID aiid, PIID piid,
                                         UTCDate parDateAndTime, CallContext parCallContext) 
	    throws CannotCreateWorkItemException
	{
	    if(TraceLog.isTracing)
	        TraceLog.entry(new Object[]{taskTemplate, aiid, piid});
	    
		WorkItem newWI = null;
		// Activity scope has no principal fallback. Without an admin QTID the result is null
		// whatever the work-basket settings are.
		QTID adminQTID = taskTemplate.getAdminQTID();
		
		if(adminQTID != null)
	    {       
            // Query-based admin item associated with the activity and with the process as primary.
            newWI = assignAdministrator(aiid, piid, adminQTID, parDateAndTime, parCallContext);	    	
	    }		      
	    
        if(TraceLog.isTracing)
            TraceLog.exit(newWI);
	    return newWI;
	}
    
	/**
     * @param piid
     * @param qtid defines the QueryTemplateStaff to be used to assign staff to
	 *        this work item.
     * @throws CannotCreateWorkItemException
	 */
    private static WorkItem assignAdministrator(PIID piid,
                                                QTID qtid,
                                                UTCDate dateAndTime,
                                                CallContext callContext) throws CannotCreateWorkItemException
    {
        // Checked as assertions; qtid gets no check of its own, but the template lookup below
        // depends on it.
        Assert.assertion(piid != null, "piid is null ");
        Assert.assertion(dateAndTime != null, "dateAndTime is null ");

        if(TraceLog.isTracing)
            TraceLog.entry(piid, qtid);
        
        // Stays null only if newWorkItem returns null; each failure path throws instead.
        WorkItem resultWI = null;

        // The Tom is needed here to load the staff query template by its QTID.
        Tom tom = callContext.getTom();
        Assert.precondition(tom != null, "tom is null");
        
        WorkItemManager wim = callContext.getWIM();                
        Assert.precondition(wim != null, "wim != null");
        
        // Loads the stored query template whose definition decides who becomes administrator.
        StaffQueryTemplate sqt = tom.getStaffQueryTemplate(qtid);      

        // The cast requires the stored query to be a DeployedStaffQuery; any other class ends in a
        // ClassCastException, which isn't caught here.
        DeployedStaffQuery dsq = (DeployedStaffQuery)sqt.getQuery();
        // The context signature lists the keys the query needs; only these are resolved from the
        // process's context data.
        String[] contextKeys = dsq.getContextSignature();
        Map<?, ?> contextValueMap = null;

        // get context value map
        try 
        {
        	// process scope ==> use piid
        	contextValueMap = VariableHandler.getProcessContextData(piid, contextKeys, callContext);
        }
        catch (WorkItemManagerException wimexcp) 
        {
            // A failure to resolve context values is only traced and wrapped, not passed to FFDC
            // like the creation failures below.
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to resolve the replacement vars: " + contextKeys + " for piid: " + piid + " " + wimexcp);
            
            // The message argument is null and the original exception becomes the cause, so the
            // detail is in the cause chain.
            throw new CannotCreateWorkItemException(null, wimexcp);
        }


		try 
		{   
		    // Association and primary OID are both the process, type 3, so this item is its own
		    // primary. No precomputed StaffQueryResult is passed; the manager gets the QTID and
		    // the resolved context values instead.
		    resultWI = wim.newWorkItem(3, // assocType: process instance
		                                           piid, // assocOID,
											       3, // primaryOIDType: process instance
											       piid, // primaryOID, 
											       7, // administrator
											       qtid,
											       (StaffQueryResult) null,
											       contextValueMap, 
											       dateAndTime);
		}
        catch (InvalidLengthException ile) 
        {
            // FFDC gets every input, including the resolved context map, so the values in use at
            // failure are recorded before the wrap.
            FFDCFilter.processException( ile, BFMAssignmentHandler.class.getName() + ".assignAdministrator", "599", BFMAssignmentHandler.class, new Object[] { piid, qtid, contextValueMap, dateAndTime, callContext  } );
            if(TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not create admin work item for oid: "+piid + " " + ile);
                TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
            }
            
            // Raised when a value exceeds its supported length in the manager.
            throw new CannotCreateWorkItemException(null, ile);
        }        
        catch (com.ibm.bpe.api.WorkItemManagerException wimexcp) 
        {
            // This catch names com.ibm.bpe.api.WorkItemManagerException in full, while the
            // context-data catch above uses the imported com.ibm.task.api type, so the two catches
            // handle different exception classes.
            FFDCFilter.processException( wimexcp, BFMAssignmentHandler.class.getName() + ".assignAdministrator", "607", BFMAssignmentHandler.class, new Object[] { piid, qtid, contextValueMap, dateAndTime, callContext });
            if(TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to create admin work item for oid: "+piid + " using QTID: " + qtid + " " + wimexcp);
                TraceLog.trace(TraceLogger.LEVEL_FINE, wimexcp);
            }
            
            // Wrapped the same way as the length failure, so callers see only
            // CannotCreateWorkItemException.
            throw new CannotCreateWorkItemException(null, wimexcp);
        }
        
        return resultWI;
    }	

	/**
     * @param aiid ... Activity instance id or embedded subprocess instance id
     * @param piid defines the process instance id in which the activity with 
     *             the activity instance 'aiid' is contained.
     * @param qtid defines the QueryTemplateStaff to be used to assign staff to
	 *        this work item.
	 */
	private static WorkItem assignAdministrator(AIID aiid, 
        						PIID piid,
                                QTID qtid,
                                UTCDate dateAndTime,
                                CallContext callContext) throws CannotCreateWorkItemException
	{
	    // Activity-scope variant: the same query-based flow, but the context data and the
	    // association come from the activity while the process is the primary object.
	    Assert.assertion(aiid != null, "aiid is null ");
	    Assert.assertion(piid != null, "piid is null ");
	    Assert.assertion(dateAndTime != null, "dateAndTime is null ");

        if(TraceLog.isTracing)
            TraceLog.entry(aiid, qtid);
        
        WorkItem resultWI = null;

        Tom tom = callContext.getTom();
        Assert.precondition(tom != null, "tom != null");
        
        WorkItemManager wim = callContext.getWIM();                
        Assert.precondition(wim != null, "wim != null");
        
        // Same template lookup as the process variant; qtid must name an existing staff query
        // template.
        StaffQueryTemplate sqt = tom.getStaffQueryTemplate(qtid);    
        
        // Again requires a DeployedStaffQuery; other query classes fail the cast.
        DeployedStaffQuery dsq = (DeployedStaffQuery)sqt.getQuery();
        String[] contextKeys = dsq.getContextSignature();
        Map<String, Object> contextValueMap = null;

        // get context value map
        try 
        {
            // Context values are read from the activity for the query's signature keys, so the
            // query sees data visible at the activity rather than at process level.
            contextValueMap = VariableHandler.getActivityContextData(aiid, contextKeys, callContext);
        }
        catch (WorkItemManagerException wimexcp) 
        {
            // Traced and wrapped without FFDC, matching the process variant.
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to resolve the replacement vars: " + contextKeys + " for piid: " + piid + " " + wimexcp);
            
            throw new CannotCreateWorkItemException(null, wimexcp);
        }


        try 
        {   
            // Association is the activity, type 1, and primary is the enclosing process, type 3;
            // the item is reason 7 with the query's staff.
            resultWI = wim.newWorkItem(1,                           // assocType: activity
                                       aiid,                        // assocOID,
                                       3,                           // primaryOIDType: process instance
                                       piid,                        // primaryOID,
                                       7,                           // administrator
                                       qtid,
                                       (StaffQueryResult) null,
                                       contextValueMap, 
                                       dateAndTime);
        }
        catch (InvalidLengthException ile) 
        {
            // FFDC records the activity, process, query and context values for the length failure.
            FFDCFilter.processException( ile, BFMAssignmentHandler.class.getName() + ".assignAdministrator", "675", BFMAssignmentHandler.class, new Object[] { aiid, piid, qtid, contextValueMap, dateAndTime, callContext } );
            if(TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not create admin work item for oid: "+aiid + " " + ile );
                TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
            }
            
            throw new CannotCreateWorkItemException(null, ile);
        }        
        catch (com.ibm.bpe.api.WorkItemManagerException wimexcp) 
        {
            // A failure in the manager itself is recorded the same way and then wrapped.
            FFDCFilter.processException( wimexcp, BFMAssignmentHandler.class.getName() + ".assignAdministrator", "682", BFMAssignmentHandler.class, new Object[] { aiid, piid, qtid, contextValueMap, dateAndTime, callContext } );
            if(TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to create admin work item for oid: "+aiid + " using QTID: " + qtid + " " + wimexcp);
                TraceLog.trace(TraceLogger.LEVEL_FINE, wimexcp);
            }
            
            throw new CannotCreateWorkItemException(null, wimexcp);
        }

        return resultWI;
	}

	/**
     * Process scope only:
     * Creates a reader work item for the given piid.<br>
     * Users are neither specified nor the principal!
     * 
     * @param piid
     * @throws CannotCreateWorkItemException Raised if creation of the work 
     *                                       item fails in WIM.
	 */
    protected static WorkItem createReaderWorkitem(PIID piid, 
    					UTCDate parDateAndTime, 
    					CallContext parCallContext)
            throws CannotCreateWorkItemException
    {
        if(TraceLog.isTracing)
            TraceLog.entry(piid);
        
        // No template check: each call creates a reader item with no users for the process.
        WorkItem newWI = assignReaderWithoutUsers(piid, parDateAndTime, parCallContext);
            
        if(TraceLog.isTracing)
            TraceLog.exit(newWI);

        return newWI;
    }

    /**
     * Process scope only:
     * Creates a reader work item for the given piid.<br>
     * If the reader QTID in the task template is set
     * then the staff resolved by this query become readers.<br>
     * Otherwise a reader work item without users is created, provided that
     * default assignments apply.
     * 
     * @param taskTemplate 
     * @param piid
     * @throws CannotCreateWorkItemException Raised if creation of the work 
     *                                       item fails in WIM.
	 */
    protected static WorkItem createReaderWorkitem(TaskTemplate taskTemplate, 
        					PIID piid, 
        					UTCDate parDateAndTime,
        					CallContext parCallContext)
            throws CannotCreateWorkItemException
    {
        if(TraceLog.isTracing)
            TraceLog.entry(taskTemplate);

        // Remains null when no reader query is set and default assignments don't apply.
        WorkItem newWI = null;

        // Reader QTID set means query-based readers; unset means an empty reader item under the
        // default rule.
        QTID readerQTID = taskTemplate.getReaderQTID();
        
        if(readerQTID == null) 
        {
            // check whether default assignments apply
            if(BFMAssignmentHandler.shouldCreateDefaultAssignments(taskTemplate, parCallContext))
            {
                // Example: work baskets disabled, so defaults apply and an empty reader item is
                // created for the process.
                newWI = assignReaderWithoutUsers(piid, parDateAndTime, parCallContext);
            }                
        }
        else
        {            
            // The reader query takes precedence; no empty fallback item is made alongside it.
            newWI = assignReader(piid, readerQTID, parDateAndTime, parCallContext);
        }

        if(TraceLog.isTracing)
            TraceLog.exit(newWI);

        return newWI;
    }

    /**
     * Activity scope only:
     * Creates a reader work item for the given aiid.<br>
     * If the reader QTID in the task template is set
     * then the staff resolved by this query become readers.<br>
     * Otherwise a reader work item without users is created, provided that
     * default assignments apply.
     * 
     * @param taskTemplate 
     * @param aiid
     * @param piid
     * @throws CannotCreateWorkItemException Raised if creation of the work 
     *                                       item fails in WIM.
	 */
    protected static WorkItem createReaderWorkitem(TaskTemplate taskTemplate, 
        					 AIID aiid, PIID piid,
                             UTCDate parDateAndTime,
                             CallContext parCallContext)
            throws CannotCreateWorkItemException
    {
        if(TraceLog.isTracing)
            TraceLog.entry(new Object[]{taskTemplate, aiid, piid});
        
        // Remains null when neither a reader query nor the default rule yields an item.
        WorkItem newWI = null;
        
        // Reader assignment at activity scope follows the same decision as at process scope,
        // unlike the admin case, which has no fallback.
        QTID readerQTID = taskTemplate.getReaderQTID();
        
        if(readerQTID == null) 
        {
            // check whether default assignments apply
            if(BFMAssignmentHandler.shouldCreateDefaultAssignments(taskTemplate, parCallContext))
            {            
                // Slight difference to the process scope: 
                // aiid is used as association oid
            	newWI = assignReaderWithoutUsers(aiid, piid, parDateAndTime, parCallContext);
            }                
        }
        else
        {            
            // Query-based reader item associated with the activity, with the process as primary.
            newWI = assignReader(aiid, piid, readerQTID, parDateAndTime, parCallContext);
        }

        if(TraceLog.isTracing)
            TraceLog.exit(newWI);

        return newWI;
    }

    /**
     * Creates an admin work item for the given piid with the principal 
     * as administrator.
     * 
     * @param piid
     * @throws CannotCreateWorkItemException Raised if a parameter value exceeds 
     *                                       the maximum supported length.
	 */
    private static WorkItem assignPrincipalAsAdministrator(PIID piid, 
    					   UTCDate parDateAndTime, 
    					   CallContext parCallContext)
        throws CannotCreateWorkItemException
    {
        // Asserted rather than checked as preconditions; a null call context fails later at
        // getWIM.
        Assert.assertion(piid != null, "piid is null ");
        Assert.assertion(parDateAndTime != null, "dateAndTime is null ");
        
        if(TraceLog.isTracing)
            TraceLog.entry(TraceLogger.LEVEL_FINEST, 
                            "principal (earlier: originator) becomes administrator");
        
        WorkItem resultWI = null;
        
	    // The diagnosis message is written only when the environment enables staff diagnosis
	    // messages; it doesn't affect the result.
	    if (CommonHTMEnvironment.showStaffDiagnosisMsg())
	    {
			CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,
					"Core.OriginatorBecomesAdministrator",
					new Object[]{piid},
					null);
	    }
        
        // Only the manager is needed; no query template is read on this path.
        WorkItemManager wim = parCallContext.getWIM();                
        Assert.precondition(wim != null, "wim != null");
	              
        try 
        {
            // The user list holds exactly the principal of the call context, with reason 7 and the
            // process as both association and primary. InvalidLengthException is the only checked
            // exception handled here.
            resultWI = wim.newWorkItem(3, // process instance
                                       piid, 
									   3, // process instance
									   piid, 
									   7, // administrator
									   new String[]{parCallContext.getPrincipal()}, 
									   parDateAndTime);
        }
        catch (InvalidLengthException ile) 
        {
            // The FFDC probe gets the process id, the timestamp and the context.
            FFDCFilter.processException( ile, "BFMAssignmentHandler.assignPrincipalAsAdministrator", "832", BFMAssignmentHandler.class, new Object[] { piid, parDateAndTime, parCallContext});
            if(TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not create WorkItem");
                TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
            }

            // The length failure is wrapped with a null message and the original as cause.
            throw new CannotCreateWorkItemException(null, ile);
        }
                
        if(TraceLog.isTracing)
            TraceLog.exit(resultWI);
        return resultWI;
    }
    
    /**
     * Creates an admin work item for the given aiid with the principal 
     * as administrator.
     * 
     * @param aiid
     * @param piid
     * @throws CannotCreateWorkItemException Raised if a parameter value exceeds 
     *                                       the maximum supported length.
	 */
    private static WorkItem assignPrincipalAsAdministrator(AIID aiid, 
        							PIID piid,  
        							UTCDate parDateAndTime, CallContext parCallContext)
    	throws CannotCreateWorkItemException
    {
        // Activity counterpart of the principal-as-administrator method: the principal alone
        // becomes administrator of the activity under its process.
        Assert.assertion(aiid != null, "aiid is null ");
        Assert.assertion(piid != null, "piid is null ");
        Assert.assertion(parDateAndTime != null, "dateAndTime is null ");
	    
	    if (TraceLog.isTracing)
            TraceLog.entry(TraceLogger.LEVEL_FINEST, 
                           "principal (earlier: originator) becomes administrator");
        
        WorkItem resultWI = null;
        
	    // The diagnosis message carries both the activity and the process id.
	    if (CommonHTMEnvironment.showStaffDiagnosisMsg())
	    {
			CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO,
					"Core.OriginatorBecomesAdministrator",
					new Object[]{aiid, piid},
					null);
	    }
        
        WorkItemManager wim = parCallContext.getWIM();                
        Assert.precondition(wim != null, "wim != null");
	              
        try 
        {
            // Association is the activity, type 1, with the process, type 3, as primary; the only
            // member is the principal.
            resultWI = wim.newWorkItem(1, // activity
                                       aiid, 
									   3, // process instance
									   piid,
									   7, // administrator
									   new String[]{parCallContext.getPrincipal()}, 
									   parDateAndTime);
        }
        catch (InvalidLengthException ile) 
        {
            // FFDC records the activity, process, timestamp and context before the wrap.
            FFDCFilter.processException( ile, "BFMAssignmentHandler.assignPrincipalAsAdministrator", "887", BFMAssignmentHandler.class, new Object[] { aiid, piid, parDateAndTime, parCallContext});
            if(TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not create WorkItem");
                TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
            }

            throw new CannotCreateWorkItemException(null, ile);
        }
                
        if(TraceLog.isTracing)
            TraceLog.exit(resultWI);
        return resultWI;
    }
    
    /**
     * Creates a reader work item for the given piid.<br>
     * No users are assigned.
     * 
     * @param piid
     * @throws CannotCreateWorkItemException Raised if a parameter value exceeds 
     *                                       the maximum supported length.
	 */
    private static WorkItem assignReaderWithoutUsers(PIID piid, 
        								 UTCDate parDateAndTime,
        								 CallContext parCallContext)
            throws CannotCreateWorkItemException
    {
        Assert.assertion(piid != null, "aiid is null ");
        Assert.assertion(parDateAndTime != null, "dateAndTime is null ");
	    
	    if (TraceLog.isTracing)
            TraceLog.entry(TraceLogger.LEVEL_FINEST, 
                           "create Reader WI without users for oid: " + piid);
        
        // The result is the item created by the manager, returned as is.
        WorkItem resultWI = null;
        
        WorkItemManager wim = parCallContext.getWIM();                
        Assert.precondition(wim != null, "wim != null");
	              
        try 
        {   
            // An empty String array creates a reason 3 item with no members. Such an item gives
            // createWorkItem an existing reader item to transfer a user into and createAssocWIs a
            // reader item to link.
            resultWI = wim.newWorkItem(3, // process instance
                                       piid, 
									   3, // process instance
									   piid, 
									   3, // reader
									   new String[0], 
									   parDateAndTime);
        }
        catch (InvalidLengthException ile) 
        {
            // Only a length failure is caught; it is recorded and wrapped like the others.
            FFDCFilter.processException( ile, "BFMAssignmentHandler.assignReaderWithoutUsers", "928", BFMAssignmentHandler.class, new Object[] { piid, piid, parCallContext });
            if(TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not create WorkItem");
                TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
            }

            throw new CannotCreateWorkItemException(null, ile);
        }
            
        if(TraceLog.isTracing)
	        TraceLog.exit(resultWI);

        return resultWI;
    }
    
    /**
     * Creates a reader work item for the given aiid.<br>
     * No users are assigned.
     * 
     * @param aiid
     * @param piid
     * @throws CannotCreateWorkItemException Raised if a parameter value exceeds 
     *                                       the maximum supported length.
	 */
    private static WorkItem assignReaderWithoutUsers(AIID aiid, 
        							 PIID piid, 
        							 UTCDate dateAndTime, CallContext callContext) 
            throws CannotCreateWorkItemException
    {
        Assert.assertion(aiid != null, "aiid is null ");
        Assert.assertion(piid != null, "piid is null ");
        Assert.assertion(dateAndTime != null, "dateAndTime is null ");
	    
	    if (TraceLog.isTracing)
            TraceLog.entry(TraceLogger.LEVEL_FINEST, 
                           "create Reader WI without users for oid: " + aiid);
        
        // Holds the user-less reader item once the manager has created it.
        WorkItem resultWI = null;
        
        WorkItemManager wim = callContext.getWIM();                
        Assert.precondition(wim != null, "wim != null");
	              
        try 
        {    
            // Activity variant: association is the activity, type 1, primary the process, type 3,
            // with no users.
            resultWI = wim.newWorkItem(1, // activity
                                       aiid, 
                                       3, // process instance
                                       piid, 
									   3, // reader
									   new String[0], 
									   dateAndTime);
        }
        catch (InvalidLengthException ile) 
        {
            // FFDC records the activity, process, timestamp and context.
            FFDCFilter.processException( ile, "BFMAssignmentHandler.assignReaderWithoutUsers", "985", BFMAssignmentHandler.class, new Object[] { aiid, piid, dateAndTime, callContext });
            if(TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not create WorkItem");
                TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
            }

            throw new CannotCreateWorkItemException(null, ile);
        }
            
        if(TraceLog.isTracing)
	        TraceLog.exit(resultWI);

        return resultWI;
    }
    
    /**
     * @param piid
     * @param qtid
     * @throws CannotCreateWorkItemException
     */
    private static WorkItem assignReader(PIID piid, QTID qtid, 
                                         UTCDate dateAndTime,
                                         CallContext callContext) throws CannotCreateWorkItemException
    {
	    Assert.assertion(piid != null, "piid is null ");
        Assert.assertion(dateAndTime != null, "dateAndTime is null ");
	    
        if (TraceLog.isTracing)
            TraceLog.entry(TraceLogger.LEVEL_FINEST, 
                           "create Reader WI without users for oid: " + piid);
        
        WorkItem resultWI = null;

        // The manager alone creates the item; no Tom or template lookup happens on this path.
        WorkItemManager wim = callContext.getWIM();                
        Assert.precondition(wim != null, "wim != null");

        // No context data is resolved for reader queries here; the map handed to the manager is
        // null, whereas assignAdministrator builds it from the query's context signature.
        Map<?, ?> contextValueMap = null;
		
		try 
		{   
	    	// Process as both association and primary, reason 3, with the QTID and no precomputed
	    	// StaffQueryResult.
	    	resultWI = wim.newWorkItem(3, // process instance
	    	                           piid,
            						   3, // process instance
									   piid,
									   3, // reader
									   qtid,
									   (StaffQueryResult) null,
									   contextValueMap,	
									   dateAndTime);
		}
        catch (InvalidLengthException ile) 
        {
            // FFDC records the inputs, including the null context map.
            FFDCFilter.processException( ile, BFMAssignmentHandler.class.getName() + ".assignReader", "1041", BFMAssignmentHandler.class, new Object[] { piid, qtid, dateAndTime, contextValueMap, callContext });
            if(TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not create reader work item for oid: "+piid + " " + ile);
                TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
            }
            
            throw new CannotCreateWorkItemException(null, ile);
        }        
        catch (com.ibm.bpe.api.WorkItemManagerException wimexcp) 
        {
            // Manager failures are recorded and wrapped in the same way as the length failure.
            FFDCFilter.processException( wimexcp, BFMAssignmentHandler.class.getName() + ".assignReader", "1049", BFMAssignmentHandler.class, new Object[] { piid, qtid, dateAndTime, contextValueMap, callContext });
            if(TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to create admin work item for oid: "+piid + " using QTID: " + qtid + " " + wimexcp);
                TraceLog.trace(TraceLogger.LEVEL_FINE, wimexcp);
            }
            
            throw new CannotCreateWorkItemException(null, wimexcp);
        }
        
        return resultWI;
    }    
    
    /**
     * @param aiid ... used for association of the work item.
     * @param piid defines the process instance id in which the activity with 
     *             the activity instance 'aiid' is contained.
     * @param qtid
     * @throws CannotCreateWorkItemException
     */
    private static WorkItem assignReader(AIID aiid, PIID piid, QTID qtid, 
        							 UTCDate dateAndTime,
        							 CallContext callContext) 
    	throws CannotCreateWorkItemException
        {
    	    Assert.assertion(aiid != null, "aiid is null ");
    	    Assert.assertion(piid != null, "piid is null ");
    	    Assert.assertion(dateAndTime != null, "dateAndTime is null ");
    	    
            if (TraceLog.isTracing)
                TraceLog.entry(TraceLogger.LEVEL_FINEST, 
                               "create Reader WI without users for oid: " + aiid);
            
            WorkItem resultWI = null;
            
            // Same manager-only flow as the process variant.
            WorkItemManager wim = callContext.getWIM();                
            Assert.precondition(wim != null, "wim != null");

            // Left null here too, so the query receives no context values from the activity.
            Map<?, ?> contextValueMap = null;
    		
    		try 
    		{   
    	    	// Association is the activity, type 1, primary the process, type 3, with reason 3
    	    	// and the reader QTID.
    	    	resultWI = wim.newWorkItem(1, // activity
    	    									aiid,
                                            3, // process instance
    										piid,
    										3, // reader
    										qtid,
    										(StaffQueryResult) null,
    										contextValueMap,	
    										dateAndTime);
    		}
            catch (InvalidLengthException ile) 
            {
                // FFDC gets the activity, process, query, timestamp, map and context.
                FFDCFilter.processException( ile, BFMAssignmentHandler.class.getName() + ".assignReader", "1106", BFMAssignmentHandler.class, new Object[] { aiid, piid, qtid, dateAndTime, contextValueMap, callContext });
                if(TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not create reader work item for oid: "+aiid + " " + ile);
                    TraceLog.trace(TraceLogger.LEVEL_FINE, ile);
                }
                
                throw new CannotCreateWorkItemException(null, ile);
            }        
            catch (com.ibm.bpe.api.WorkItemManagerException wimexcp) 
            {
                // The manager failure is recorded and then wrapped for the caller.
                FFDCFilter.processException( wimexcp, BFMAssignmentHandler.class.getName() + ".assignReader", "1113", BFMAssignmentHandler.class, new Object[] { aiid, piid, qtid, dateAndTime, contextValueMap, callContext });
                if(TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to create admin work item for oid: "+aiid + " using QTID: " + qtid + " " + wimexcp);
                    TraceLog.trace(TraceLogger.LEVEL_FINE, wimexcp);
                }
                
                throw new CannotCreateWorkItemException(null, wimexcp);
            }
            
            return resultWI;
        }  

    /**
     * Assigns a user to an activity work item for the given assignment reason.
     * If a work item for this activity and reason already exists, the user is
     * transferred to it; otherwise a new work item is created for the user.
     * 
     * @return the existing work item the user was transferred to, or the 
     *         newly created work item
     */
    protected static WorkItem createWorkItem(AIID aiid, 
                                             PIID piid, 
                                             int assocObjectType,
                                             int assignmentReason, 
                                             String userID, 
                                             CallContext context) throws CannotCreateWorkItemException
    {
        // These preconditions make a null id, user or context fail before any manager call.
        Assert.precondition(aiid != null, "aiid is null");
        Assert.precondition(piid != null, "piid is null");
        Assert.precondition(userID != null, "userID is null");
        Assert.precondition(context != null, "context is null");
        
        if(TraceLog.isTracing) 
            TraceLog.entry(new Object[]{aiid, piid, Integer.valueOf(assocObjectType), 
                                        WorkItem.getReasonAsString(assignmentReason), userID});            
        
        WorkItemManager wim = context.getWIM();
        // The timestamp is used only when a new item has to be created.
        UTCDate curDateAndTime = new UTCDate();

        WorkItem result = null;
        List<?> tmpWIList = null;
        
        try
        {
            // Existing items are found by the activity, type 1, and the given reason, regardless
            // of which users they hold.
            tmpWIList = wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(aiid), 
                                         aiid, assignmentReason, false);

            // A null or empty list leads to creation; any non-empty list leads to a transfer into
            // its first element.
            if (tmpWIList != null && tmpWIList.size()>0)
            {
                if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                                   "The work item already exists ==> 'transfer' the user to " +
                                   "this WI.");
                
                // Example: the activity has two reason 3 items, so the user goes into the first
                // one returned and the second is left unchanged.
                result = (WorkItem)tmpWIList.get(0);
                
                // transferWorkItem gets the existing item's WIID, null as second argument and the
                // user as third; the method returns that existing item rather than a new one.
                wim.transferWorkItem(result.getWIID(), null, userID);
            }
            else                                             
            {
                if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create the work item for user '"+userID+"'.");
                    
                // The new item is associated with the activity, type 1, with the process, type 3,
                // as primary, and lists only this user.
                result = wim.newWorkItem(BFMAssignmentHandler.getObjectIdType(aiid),
                                         aiid,
                                         BFMAssignmentHandler.getObjectIdType(piid),
                                         piid,
                                         assignmentReason,    
                                         new String[] {userID},
					                     curDateAndTime);
            }
        }
        catch (InvalidLengthException parInvalidLengthExcpt) 
        {
            // All three failures are handled alike: FFDC with the inputs, a trace, then a wrap
            // into CannotCreateWorkItemException.
            FFDCFilter.processException( parInvalidLengthExcpt, BFMAssignmentHandler.class.getName() + ".createWorkItem", "1197", BFMAssignmentHandler.class, new Object[] { aiid, piid, Integer.valueOf(assocObjectType), WorkItem.getReasonAsString(assignmentReason), userID, context });

            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidLengthExcpt);
            throw new CannotCreateWorkItemException(null, parInvalidLengthExcpt);
        }
        catch (com.ibm.bpe.api.WorkItemManagerException parWIMExcpt)
        {
            FFDCFilter.processException( parWIMExcpt, BFMAssignmentHandler.class.getName() + ".createWorkItem", "1206", BFMAssignmentHandler.class, new Object[] { aiid, piid, Integer.valueOf(assocObjectType), WorkItem.getReasonAsString(assignmentReason), userID, context });

            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, parWIMExcpt);
            throw new CannotCreateWorkItemException(null, parWIMExcpt);
        }
        catch (ObjectDoesNotExistException parObjectDoesNotExistExcpt)
        {
            // The try block spans the lookup, the transfer and the creation, so this exception may
            // come from any of them.
            FFDCFilter.processException( parObjectDoesNotExistExcpt, BFMAssignmentHandler.class.getName() + ".createWorkItem", "1216", BFMAssignmentHandler.class, new Object[] { aiid, piid, Integer.valueOf(assocObjectType), WorkItem.getReasonAsString(assignmentReason), userID, context });

            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, parObjectDoesNotExistExcpt);
            throw new CannotCreateWorkItemException(null, parObjectDoesNotExistExcpt);
        }
    
        if(TraceLog.isTracing)
            TraceLog.exit(result);
        return result;
    }             
    
    /**
     * Copy of above - used for process scope.
     * @return the existing work item the user was transferred to, or the 
     *         newly created work item
     */
    protected static WorkItem createWorkItem(PIID piid, 
                                             int assignmentReason, 
                                             String userID, 
                                             CallContext context) 
        throws CannotCreateWorkItemException
    {
        Assert.precondition(piid != null, "piid is null");
        Assert.precondition(userID != null, "userID is null");
        Assert.precondition(context != null, "context is null");
        
        if(TraceLog.isTracing) 
            TraceLog.entry(new Object[]{piid, 
                                        WorkItem.getReasonAsString(assignmentReason), userID});            
        
        // The manager does the lookup, the transfer and the creation.
        WorkItemManager wim = context.getWIM();
        // Used only when no item for this reason exists yet.
        UTCDate curDateAndTime = new UTCDate();

        WorkItem result = null;
        List<?> tmpWIList = null;
        
        try
        {
            // Existing items are looked up by the process, type 3, and the reason.
            tmpWIList = wim.getWorkItems(BFMAssignmentHandler.getObjectIdType(piid), 
                                         piid, assignmentReason, false);

            if (tmpWIList != null && tmpWIList.size()>0)
            {
                if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                                   "The work item already exists ==> 'transfer' the user to " +
                                   "this WI.");
                
                // The first item returned receives the user; any further items are left unchanged.
                result = (WorkItem)tmpWIList.get(0);
                
                // The user joins the existing item instead of a second item being created for the
                // same reason.
                wim.transferWorkItem(result.getWIID(), null, userID);
            }
            else                                             
            {
                if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create the work item for user '"+userID+"'.");
                    
                // At process scope association and primary are both the process, types 3 and 3.
                result = wim.newWorkItem(BFMAssignmentHandler.getObjectIdType(piid),
                                         piid,
                                         BFMAssignmentHandler.getObjectIdType(piid),
                                         piid,
                                         assignmentReason,    
                                         new String[] {userID},
					                     curDateAndTime);
            }
        }
        catch (InvalidLengthException parInvalidLengthExcpt) 
        {
            // Failures are recorded with the process, reason, user and context, then wrapped.
            FFDCFilter.processException( parInvalidLengthExcpt, BFMAssignmentHandler.class.getName() + ".createWorkItem", "1298", BFMAssignmentHandler.class, new Object[] { piid, WorkItem.getReasonAsString(assignmentReason), userID, context });

            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidLengthExcpt);
            throw new CannotCreateWorkItemException(null, parInvalidLengthExcpt);
        }
        catch (com.ibm.bpe.api.WorkItemManagerException parWIMExcpt)
        {
            FFDCFilter.processException( parWIMExcpt, BFMAssignmentHandler.class.getName() + ".createWorkItem", "1307", BFMAssignmentHandler.class, new Object[] { piid, WorkItem.getReasonAsString(assignmentReason), userID, context });

            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, parWIMExcpt);
            throw new CannotCreateWorkItemException(null, parWIMExcpt);
        }
        catch (ObjectDoesNotExistException parObjectDoesNotExistExcpt)
        {
            FFDCFilter.processException( parObjectDoesNotExistExcpt, BFMAssignmentHandler.class.getName() + ".createWorkItem", "1317", BFMAssignmentHandler.class, new Object[] { piid, WorkItem.getReasonAsString(assignmentReason), userID, context });

            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, parObjectDoesNotExistExcpt);
            throw new CannotCreateWorkItemException(null, parObjectDoesNotExistExcpt);
        }
    
        if(TraceLog.isTracing)
            TraceLog.exit(result);
        return result;
    }  

    /**
     * Maps an object id to the object id type used for work items.
     */
    private static int getObjectIdType(OID parOId)
    {
        // 0 is what gets returned if the assertion for an unknown type doesn't stop execution.
        int retObjectType = 0;
        
        // The checks run in order and the first match wins. Example: a TKIID fails the PIID and
        // AIID tests and yields 5; an EIID yields 4; an ESTID yields 8.
        if (parOId instanceof PIID) 
        {	
            retObjectType = 3;
        }
        else
            if (parOId instanceof AIID) 
            {	
                retObjectType = 1;
            }
            else
                if (parOId instanceof TKIID) 
                {	
                    retObjectType = 5;
                }
                else
                    if (parOId instanceof ESIID) 
                    {	
                    	retObjectType = 7;
                    }    
                    else
                        if (parOId instanceof EIID) 
                        {	
                        	retObjectType = 4;
                        }                    
                        else
                            if (parOId instanceof PTID) 
                            {	
                            	retObjectType = 2;
                            }        
                            else
                                if (parOId instanceof TKTID) 
                                {	
                                	retObjectType = 6;
                                }    
                                else
                                	if (parOId instanceof ESTID) 
                                	{	
                                		retObjectType = 8;
                                	}                    
                                	else
                                	{
                                		// Reached by any other OID subclass; the message names the
                                		// actual class to identify the caller's input.
                                		Assert.assertion(false,
                                				         "assocOID must be one of [PIID|TKIID|ESIID|EIID|PTID|TKTID|ESTID], " +
                                				          "but it is a " + parOId.getClass().getName());
                                	}
        
        // Callers pass this value straight on to the manager as association or primary type.
        return retObjectType;
    }
    
    /**
     * Default assignments are done unless work baskets are enabled and 
     * the task template refers to a work basket.
     * @return TRUE if default assignments should be done
     */
    private static boolean shouldCreateDefaultAssignments(TaskTemplate taskTemplate, CallContext ctx)
    {
        // Decides the "provided that default assignments apply" condition of the template-based
        // creators. Example: work baskets disabled gives true; enabled with a template basket that
        // WorkBasketHelper treats as non-work-basket gives true; enabled with a real work basket
        // gives false.
        if ( CommonHTMEnvironment.isWorkBasketEnabled() )
        {
            // Only this branch reads the template's work basket, so the template must be non-null
            // when work baskets are enabled.
            if (WorkBasketHelper.isNonWorkBasket(taskTemplate.getWorkBasket()))
            {
                return true;
            }
            else
            {
                // A template that refers to a work basket gets no principal administrator and no
                // empty reader item.
                return false;
            }
        }
        else
        {
            // With work baskets disabled the template's basket setting is never consulted.
            return true;
        }
    }
    
}
