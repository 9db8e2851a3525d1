package com.ibm.task.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.spi.ppp.PostProcessingContext;
import com.ibm.task.spi.ppp.StaffQueryResultPostProcessorPlugin2;
import com.ibm.task.util.TraceLog;

import java.util.Map;

/**
 * 
 * This class wraps a StaffQueryResultPostProcessorPlugin2.
 * 
 */
public class PostProcessorPluginWrapperV2 implements PostProcessorPluginWrapper
{
    
    // miscellaneous
    private static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
     
    // the name of the plug-in
    private String _pluginName; 
    
    // the actual plug-in
    private StaffQueryResultPostProcessorPlugin2 _plugin;
    
    /**
     * Framework constructor of this wrapper.
     * 
     * @param pluginName
     *            the name of the post-processor
     * @param plugin
     *            the wrapped post-processor plug-in
     */
    public PostProcessorPluginWrapperV2(String pluginName, StaffQueryResultPostProcessorPlugin2 plugin)
    {
        _pluginName = pluginName;
        _plugin = plugin;
    }
    
    /**
     * @return the interface the wrapper is implementing
     */
    public String getInterfaceName()
    {
        // Reports which plug-in interface this wrapper adapts, so callers can tell wrapper
        // versions apart.
        return "StaffQueryResultPostProcessorPlugin2";
    }
    
    /**
     * Returns the name of the plug-in.
     * 
     * @return the name of the plug-in
     */
    public String getPluginName()
    {
        return _pluginName;
    }

    /**
     * Builds the sharing context for a StaffQuery. Depending on the OID and on whether the plug-in
     * is instance specific this may be one of TKTID, TKIID, ESTID, ESIID, or ACOID.
     * 
     * @param assignmentReason
     *            the assignment reason
     * @param oid
     *            the oid of the associated object. May be a TKIID, TKTID, ESIID, ESTID, or ACOID.
     * @param tom
     *            used for database queries.
     * 
     * @return a sharing context with the above information, or null for other oid types
     */
    public StaffQuerySharingContext getSharingContext(int assignmentReason, OID oid, Tom tom)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(Integer.valueOf(assignmentReason), oid);
        }
        
        // Stays null for any other OID type, so callers must accept a null sharing context.
        StaffQuerySharingContext result = null;
        if (oid instanceof TKIID)
        {
            result = getSharingContext(assignmentReason, (TKIID) oid, tom);
        }
        else if (oid instanceof TKTID)
        {
            result = getSharingContext(assignmentReason, (TKTID) oid, tom);
        }
        else if (oid instanceof ESIID)
        {
            result = getSharingContext(assignmentReason, (ESIID) oid, tom);
        }
        else if (oid instanceof ESTID)
        {
            result = getSharingContext(assignmentReason, (ESTID) oid, tom);
        }
        else if (oid instanceof ACOID)
        {
            result = getSharingContext(assignmentReason, (ACOID) oid, tom);
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Creates and returns the assignment sharing context for task instances.
     * 
     * @param reason
     *            the assignment reason
     * @param tiid
     *            for this task instance we want to create the sharing context
     * @param tom
     *            the tom to access the process related data if needed.
     * @return the sharing context
     */
    private StaffQuerySharingContext getSharingContext(int reason, TKIID tiid, Tom tom)
    {
        StaffQuerySharingContext sharingContext = null;
        // The task instance is read only to reach its template ID; a missing instance or template
        // ID fails the postcondition rather than returning null.
        TaskInstance dbTaskInstance = tom.getTaskInstance(tiid, false);
        Assert.postcondition(dbTaskInstance != null, "dbTaskInstance is null");

        TKTID tktid = dbTaskInstance.getTKTID();
        Assert.postcondition(tktid != null, "tktid is null");
        
        // The context is built from the template ID, not the instance ID, so the plug-in's answer
        // depends only on the template and the assignment reason.
        PostProcessingContextImpl ppContext = new PostProcessingContextImpl(reason, tktid, tom);
        // The plug-in decides the sharing scope from a template-level context: when it is not
        // instance specific, results are shared by every instance of the template, so the template
        // ID is the key; otherwise each task instance gets its own key.
        if (!_plugin.isInstanceSpecific(ppContext))
        {
            sharingContext = new StaffQuerySharingContext(reason, tktid);
        }
        else
        {
            sharingContext = new StaffQuerySharingContext(reason, tiid);
        }
        return sharingContext;
    }
    
    /**
     * Creates and returns the assignment sharing context for task templates.
     * 
     * @param reason
     *            the assignment reason
     * @param tktid
     *            for this task template we want to create the sharing context
     * @param tom
     *            the tom to access the process related data if needed.
     * @return the sharing context
     */
    private StaffQuerySharingContext getSharingContext(int reason, TKTID tktid, Tom tom)
    {
        // Template and activity OIDs need no plug-in decision: the context is always keyed by the
        // given ID itself.
        StaffQuerySharingContext sharingContext = null;
        
        // Post processor needs assignment reason during execution
        sharingContext = new StaffQuerySharingContext(reason, tktid);
        return sharingContext;
    }
    
    /**
     * Creates and returns the assignment sharing context for escalation instances.
     * 
     * @param reason
     *            the assignment reason
     * @param esiid
     *            for this escalation instance we want to create the sharing context
     * @param tom
     *            the tom to access the process related data if needed.
     * @return the sharing context
     */
    private StaffQuerySharingContext getSharingContext(int reason, ESIID esiid, Tom tom)
    {
        StaffQuerySharingContext sharingContext = null;
        // The escalation instance is read only to reach its template ID, which keys the shared
        // result when the plug-in is not instance specific.
        ESTID estid = tom.getEscalationInstance(esiid, false).getESTID();
        Assert.postcondition(estid != null, "estid is null");
        
        PostProcessingContextImpl ppContext = new PostProcessingContextImpl(reason, estid, tom);
        // Same scope rule as for task instances: template ID for shared results, escalation
        // instance ID for per-instance results.
        if (!_plugin.isInstanceSpecific(ppContext))
        {
            sharingContext = new StaffQuerySharingContext(reason, estid);
        }
        else
        {
            sharingContext = new StaffQuerySharingContext(reason, esiid);
        }
        return sharingContext;
    }

    /**
     * Creates and returns the assignment sharing context for escalation templates.
     * 
     * @param reason
     *            the assignment reason
     * @param estid
     *            for this escalation template we want to create the sharing context
     * @param tom
     *            the tom to access the process related data if needed.
     * @return the sharing context
     */
    private StaffQuerySharingContext getSharingContext(int reason, ESTID estid, Tom tom)
    {
        StaffQuerySharingContext sharingContext = null;
        
        // Post processor needs assignment reason during execution
        sharingContext = new StaffQuerySharingContext(reason, estid);
        return sharingContext;
    }

    /**
     * Creates and returns the assignment sharing context for activity instances.
     * 
     * @param reason
     *            the assignment reason
     * @param acoid
     *            for this activity we want to create the sharing context
     * @param tom
     *            the tom to access the process related data if needed.
     * @return the sharing context
     */
    private StaffQuerySharingContext getSharingContext(int reason, ACOID acoid, Tom tom)
    {
        StaffQuerySharingContext sharingContext = null;
        // Post processor needs assignment reason during execution
        sharingContext = new StaffQuerySharingContext(reason, acoid);
        return sharingContext;
    }

    /**
     * Allows Post-processing custom logic incorporation after each staff query execution.
     * Returns the modified or unchanged result.
     * 
     * @param originalStaffQueryResult
     *            the original result of the staff query
     * @param sharingContext
     *            the sharing context for staff query results that must have been obtained from a
     *            previous call of getSharingContext() associated with a staff query template
     * @param qaTables
     *            the qaTables that had been newly created for the execution of the callee
     * @param tom
     *            Makes it possible to conveniently access other database tables too.
     * 
     * @return the processed staffQueryResult
     */
    public StaffQueryResult postProcessAssignment(StaffQueryResult originalStaffQueryResult, StaffQuerySharingContext sharingContext,
            Map qaTables, Tom tom)
    {
        Assert.precondition(originalStaffQueryResult != null, "originalStaffQueryResult is null");
        Assert.precondition(sharingContext != null, "sharing context is null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] { originalStaffQueryResult, sharingContext, qaTables });
        }

        StaffQueryResult result = originalStaffQueryResult;
        OID oid = sharingContext.getOID();
        int reason = sharingContext.getAssignmentReason();
        
        PostProcessingContextImpl pqContext = null;
        // The OID stored in the sharing context selects which post-processing context the plug-in
        // receives; it must be one of the five types produced by getSharingContext.
        if (oid instanceof TKIID)
        {
            pqContext = new PostProcessingContextImpl(reason, (TKIID) oid, tom);
        }
        else if (oid instanceof TKTID)
        {
            pqContext = new PostProcessingContextImpl(reason, (TKTID) oid, tom);
        }
        else if (oid instanceof ESIID)
        {
            pqContext = new PostProcessingContextImpl(reason, (ESIID) oid, tom);
        }
        else if (oid instanceof ESTID)
        {
            pqContext = new PostProcessingContextImpl(reason, (ESTID) oid, tom);
        }
        else if (oid instanceof ACOID)
        {
            pqContext = new PostProcessingContextImpl(reason, (ACOID) oid, tom);
        }
        else
        {
            // Any other OID type is treated as a broken invariant; if assertions do not throw,
            // pqContext stays null and the original result is returned unchanged.
            Assert.assertion(false, "Unsupposrted oid type in sharing context: " + oid);
        }
        
        // Skipping the plug-in here keeps the unprocessed query result as the answer.
        if (pqContext != null)
        {
            result = getStaffQueryResult(originalStaffQueryResult, qaTables, pqContext);
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit("StaffQueryResult = " + result);
        }
        
        return result;
    }
    
    /**
     * Allows Post-processing custom logic incorporation after each staff query execution that was
     * triggered by a SQI.refresh(). Returns the modified or unchanged result. Post-Processing of
     * staff query results triggered by a SQI.refresh() does not require a call of
     * getSharingContext() in addition.
     * 
     * @param refreshResult
     *            the original result of the staff query
     * @param ctemplate
     *            the staff query template for the staff query instance which is refreshed
     * @param sharingContext
     *            the sharing context for staff query results that is set for the refreshed staff
     *            query instance; may be null.
     * @param qatables
     *            the qaTables that had been newly created for the execution of the callee
     * @param tom
     *            Makes it possible to conveniently access other databases tables too.
     * 
     * @return the processed staffQueryResult
     */
    public StaffQueryResult postProcessAssignmentUponRefresh(StaffQueryResult refreshResult,
            StaffQueryTemplate ctemplate, StaffQuerySharingContext sharingContext, Map qatables, Tom tom)
    {
        Assert.precondition(refreshResult != null, "originalStaffQueryResult is null");
        Assert.precondition(ctemplate != null, "staffQueryTemplate is null");
        Assert.precondition(tom != null, "tom is null");
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] { refreshResult, ctemplate.getAssociatedOid(), ctemplate.getQTID(), qatables, sharingContext });
        }
        
        StaffQueryResult result = refreshResult;
        
        // Default for sharing-context is OID.
        // No need to create new sharing context.
        if (sharingContext != null && sharingContext.isApplicableForPostProcessing())
        {
            PostProcessingContextImpl pqContext = null;
            // The reason is passed to the plug-in as a plain int taken from the sharing context.
            int reason = new Integer(sharingContext.getAssignmentReason()).intValue();
            OID oid = sharingContext.getOID();
            if (oid instanceof TKIID)
            {
                pqContext = new PostProcessingContextImpl(reason, (TKIID) oid, tom);
            }
            else if (oid instanceof TKTID)
            {
                pqContext = new PostProcessingContextImpl(reason, (TKTID) oid, tom);
            }
            else if (oid instanceof ESIID)
            {
                pqContext = new PostProcessingContextImpl(reason, (ESIID) oid, tom);
            }
            else if (oid instanceof ESTID)
            {
                pqContext = new PostProcessingContextImpl(reason, (ESTID) oid, tom);
            }
            else if (oid instanceof ACOID)
            {
                pqContext = new PostProcessingContextImpl(reason, (ACOID) oid, tom);
            }
            else
            {
                // Unrecognised OID types are only traced; the refresh result is then returned
                // unprocessed.
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                        "Refresh covers pqContext.oid types: TKTID, ESTID, ACOID. Received sharing.oid is: " + oid);
                }
            }
            
            if (pqContext != null)
            {
                result = getStaffQueryResult(refreshResult, qatables, pqContext);
            }
        }
        // PostProcessingContext will be constructed based on SQT context only, if possible (for some scopes).
        // It will be tried for to construct PostProcessingContex for shared SQI.
        else if (sharingContext == null || sharingContext.isApplicableForPostProcessing())
        {
            // Without a sharing OID the context can only be derived from the query template.
            PostProcessingContextImpl pqContext = new PostProcessingContextImpl(ctemplate);
            // Post-processing runs only if the template holds enough data to populate the context;
            // otherwise the refresh result is kept as is.
            if (pqContext.couldBePopulatedForSharedSQI())
            {
                result = getStaffQueryResult(refreshResult, qatables, pqContext);
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit("StaffQueryResult = " + result);
        }
        
        return result;
    }
    
    /**
     * Executes plugin core implementation and cleans internal temporary data.
     * 
     * @param originalStaffQueryResult
     *            original staff query result
     * @param qaTables
     *            additional data
     * @param pqContext
     *            post-processing context
     * 
     * @return staff query result of plugin core implementation
     */
    private StaffQueryResult getStaffQueryResult(StaffQueryResult originalStaffQueryResult, Map qaTables, PostProcessingContext pqContext)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] { originalStaffQueryResult, qaTables, pqContext });
        }
        
        StaffQueryResult result = originalStaffQueryResult;
        
        // The verb table is read from the same map the caller passes in; a null qaTables map fails
        // here.
        Map verb = (Map) qaTables.get("HTM_VERB");
        String[] removedUsers = (String[]) ((qaTables)).get("HTM_REMOVED_USERS");
        // The removed-users entry is taken out of the caller's map before the plug-in sees
        // qaTables, so it reaches the plug-in only as its own argument; a second call with the
        // same map gets null removed users.
        qaTables.remove("HTM_REMOVED_USERS");

        // The plug-in's return value replaces the result, including when it returns the original
        // unchanged.
        result = _plugin.processStaffQueryResult(result, verb, qaTables, removedUsers, pqContext);

        if (TraceLog.isTracing)
        {
            TraceLog.exit("StaffQueryResult = " + result);
        }
        
        return result;
    }

}
