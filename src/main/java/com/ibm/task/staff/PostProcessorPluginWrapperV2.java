package com.ibm.task.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.EscalationInstance;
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
 * Wraps a post processor plugin that implements "StaffQueryResultPostProcessorPlugin2".
 */
public class PostProcessorPluginWrapperV2 implements PostProcessorPluginWrapper {
	private static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

    /**
     * Internal name of the plugin
     */
    private String _pluginName;
    
    /**
     * Reference to the wrapped Post Processor plugin
     */
    private StaffQueryResultPostProcessorPlugin2 _plugin;
	
	/** 
	 * Constructor
	 */
	public PostProcessorPluginWrapperV2(String pluginName, StaffQueryResultPostProcessorPlugin2 plugin) {
		_pluginName = pluginName;
		_plugin = plugin;
	}
	public String getInterfaceName() {
		return "StaffQueryResultPostProcessorPlugin2";
	}

	public String getPluginName() {
		return _pluginName;
	}
	 
    /**
     * Returns the sharing context (template or instance oid)
     * of a task or task template or escalation or escalation template or ACO.
     */
	public StaffQuerySharingContext getSharingContext(int assignmentReason, OID oid, Tom tom) {
        if (TraceLog.isTracing)
            TraceLog.entry(Integer.valueOf(assignmentReason), oid);

        StaffQuerySharingContext sharingContext = null;
        
        // Dispatch is by concrete id type; an oid of any other type falls through all branches and
        // the method returns null.
        if (oid instanceof TKIID) {
            sharingContext = getSharingContext(assignmentReason, ((TKIID)oid), tom);
        } else if (oid instanceof TKTID) {
        	sharingContext = getSharingContext(assignmentReason, ((TKTID)oid), tom);
        } else if (oid instanceof ESIID) {
        	sharingContext = getSharingContext(assignmentReason, ((ESIID)oid), tom);
        } else if (oid instanceof ESTID) {
        	sharingContext = getSharingContext(assignmentReason, ((ESTID)oid), tom);
        } else if (oid instanceof ACOID) {
        	sharingContext = getSharingContext(assignmentReason, ((ACOID)oid), tom);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(sharingContext);
        
		return sharingContext;
	}

    
    /**
     * Returns the sharing context of a task instance.
     */
    private StaffQuerySharingContext getSharingContext(int assignmentReason, TKIID tkiid, Tom tom) {
        StaffQuerySharingContext sharingContext = null;

        // The task instance must exist in the given Tom; a missing row or a row without template
        // id fails the postcondition instead of producing a context.
        TaskInstance dbTaskInstance = tom.getTaskInstance(tkiid, false);
        Assert.postcondition(dbTaskInstance != null, "dbTaskInstance is null");
        
        TKTID tktid = dbTaskInstance.getTKTID();
        Assert.postcondition(tktid != null, "tktid is null");
        
        // ask the plugin whether its results depend on the instance or only on the template
        PostProcessingContext pppContext = new PostProcessingContextImpl(
                assignmentReason, tktid, tom);
        // The plugin decides the sharing granularity: when its result does not depend on the
        // instance, all instances of the same template share one context keyed by the template id,
        // so one post-processed result can serve them all.
        boolean isInstanceSpecific = _plugin.isInstanceSpecific(pppContext);
        if (!isInstanceSpecific) { 
            sharingContext = new StaffQuerySharingContext(assignmentReason, tktid);

        } else {
            // Instance-specific plugins get a context keyed by the task instance itself, so
            // results are never shared across instances of the template.
            sharingContext = new StaffQuerySharingContext(assignmentReason, tkiid);
        }
        return sharingContext;
    }

    
    /**
     * Returns the sharing context of a task template.
     */
    private StaffQuerySharingContext getSharingContext(int assignmentReason, TKTID tktid, Tom tom) {
        StaffQuerySharingContext sharingContext = null;
        // Template-level ids are always shared per template; the plugin is not consulted.
        sharingContext = new StaffQuerySharingContext(assignmentReason, tktid);
        return sharingContext;
    }


    /**
     * Returns the sharing context of an escalation instance.
     */
    private StaffQuerySharingContext getSharingContext(int assignmentReason, ESIID esiid, Tom tom) {
        StaffQuerySharingContext sharingContext = null;

        // Unlike the task path, the escalation instance is not asserted non-null here, so a
        // missing row surfaces as a NullPointerException on the next line.
        EscalationInstance dbEscalationInstance = tom.getEscalationInstance(esiid, false);
        ESTID estid = dbEscalationInstance.getESTID();
        Assert.postcondition(estid != null, "estid is null");
        
        // ask the plugin whether its results depend on the instance or only on the template
        PostProcessingContext pppContext = new PostProcessingContextImpl(
                assignmentReason, estid, tom);
        boolean isInstanceSpecific = _plugin.isInstanceSpecific(pppContext);
        if (!isInstanceSpecific) { 
            sharingContext = new StaffQuerySharingContext(assignmentReason, estid);

        } else {
            sharingContext = new StaffQuerySharingContext(assignmentReason, esiid);
        }
        return sharingContext;
    }
    
    
    /**
     * Returns the sharing context of an escalation template.
     */
    private StaffQuerySharingContext getSharingContext(int assignmentReason, ESTID estid, Tom tom) {
        StaffQuerySharingContext sharingContext = null;
        sharingContext = new StaffQuerySharingContext(assignmentReason, estid);
        return sharingContext;
    }


    /**
     * Returns the sharing context of an ACO.
     */
    private StaffQuerySharingContext getSharingContext(int assignmentReason, ACOID acoid, Tom tom) {
        StaffQuerySharingContext sharingContext = null;   
        // ACO contexts are always keyed by the ACO id; the plugin is not consulted.
        sharingContext = new StaffQuerySharingContext(assignmentReason, acoid);
        return sharingContext;
    }

    
    /**
     * Interface to the Post Processor Plugin. 
     * Uses the parameters - a non-null <code>StaffQueryResult originalStaffQueryResult</code>
     * and a non-null sharing context - to construct a 
     * <code>PostProcessingContextImpl</code>-object, and pipes the result together with the
     * people query context into the post-processing plugin interface.
     * 
     * @param originalStaffQueryResult
     * @param sharingContext
     * @param peopleQueryContext
     * @param tom
     * @return StaffQueryResult
     */
    public StaffQueryResult postProcessAssignment(StaffQueryResult originalStaffQueryResult,
            StaffQuerySharingContext sharingContext, Map peopleQueryContext,
            Tom tom) {
        Assert.precondition(originalStaffQueryResult != null, "originalStaffQueryResult is null");
        Assert.precondition(sharingContext != null, "sharing context is null");
       
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{originalStaffQueryResult, sharingContext, peopleQueryContext});

        StaffQueryResult result = originalStaffQueryResult;
        
        // create post processing context on the given oid type & tom
        OID oid = sharingContext.getOID();
        int role = sharingContext.getAssignmentReason();
        PostProcessingContext pppContext = null;
        if (oid instanceof TKIID) {
            pppContext = new PostProcessingContextImpl(role, ((TKIID)oid), tom);
        } else if (oid instanceof TKTID) {
            pppContext = new PostProcessingContextImpl(role, ((TKTID)oid), tom);
        } else if (oid instanceof ESIID) {
            pppContext = new PostProcessingContextImpl(role, ((ESIID)oid), tom);
        } else if (oid instanceof ESTID) {
            pppContext = new PostProcessingContextImpl(role, ((ESTID)oid), tom);
        } else if (oid instanceof ACOID) {
            pppContext = new PostProcessingContextImpl(role, ((ACOID)oid), tom);
        } else {
            // An unknown oid type trips the assertion; if assertions do not throw, pppContext
            // stays null and the original result is returned unchanged.
            Assert.assertion(false, "Unsupposrted oid type in sharing context: " + oid);
        }
        if (pppContext != null) {
         result = getStaffQueryResult(originalStaffQueryResult, peopleQueryContext, pppContext);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit("StaffQueryResult = " + result);
        return result;
    }
    
    
    /**
     * Interface to the Post Processor Plugin upon refresh. 
     * Works like the method above, but additionally takes the staff query template,
     * which is used to establish the context when no sharing context is given.
     */
    public StaffQueryResult postProcessAssignmentUponRefresh(
            StaffQueryResult originalStaffQueryResult, 
            StaffQueryTemplate staffQueryTemplate, 
            StaffQuerySharingContext sharingContext,
            Map peopleQueryContext, 
            Tom tom) {
        Assert.precondition(originalStaffQueryResult != null, "originalStaffQueryResult is null");
        Assert.precondition(staffQueryTemplate != null, "staffQueryTemplate is null");
        Assert.precondition(tom != null, "tom is null");
       
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{originalStaffQueryResult, 
                    staffQueryTemplate.getAssociatedOid(), staffQueryTemplate.getQTID(), 
                    peopleQueryContext, sharingContext});

        StaffQueryResult result = originalStaffQueryResult;
            
        PostProcessingContext pppContext = null;
        
        // scenario context
        if ((sharingContext != null) && (sharingContext.isApplicableForPostProcessing())) {
            // The int is boxed and then unboxed again; the value is the assignment reason
            // unchanged.
            int assignmentReason = Integer.valueOf(sharingContext.getAssignmentReason());
            OID oid = sharingContext.getOID();

            if (oid instanceof TKIID) {
                pppContext = new PostProcessingContextImpl(assignmentReason, ((TKIID)oid), tom);
            } else if (oid instanceof TKTID) {
                pppContext = new PostProcessingContextImpl(assignmentReason, ((TKTID)oid), tom);
            } else if (oid instanceof ESIID) {
                pppContext = new PostProcessingContextImpl(assignmentReason, ((ESIID)oid), tom);
            } else if (oid instanceof ESTID) {
                pppContext = new PostProcessingContextImpl(assignmentReason, ((ESTID)oid), tom);
            } else if (oid instanceof ACOID) {
                pppContext = new PostProcessingContextImpl(assignmentReason, ((ACOID)oid), tom);
            } else {
                // On refresh an unsupported oid type is only traced, not asserted, and the
                // original result is returned without post-processing.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Refresh covers pqContext.oid types: TKTID, ESTID, ACOID. " +
                            "Received sharing.oid is: " + oid);
            }
            
            if (pppContext != null) {
             result = getStaffQueryResult(originalStaffQueryResult, peopleQueryContext, pppContext);
            }
        } else if ((sharingContext == null) || (sharingContext.isApplicableForPostProcessing())) {
            // no sharing context: use staffQueryTemplate to establish context
            PostProcessingContextImpl pppci = new PostProcessingContextImpl(staffQueryTemplate);
            // Without a sharing context the staff query template must carry enough information to
            // build the context; otherwise no post-processing happens.
            if (pppci.couldBePopulatedForSharedSQI()) {
                result = getStaffQueryResult(originalStaffQueryResult, peopleQueryContext, pppci);
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit("StaffQueryResult = " + result);
        
        return result;
    }


    /**
     * Get the StaffQueryResult in the case that one of the two postProcessAssignment methods
     * indeed should perform post processing.
     */
    private StaffQueryResult getStaffQueryResult(StaffQueryResult originalStaffQueryResult,
            Map peopleQueryContext, PostProcessingContext pppContext) {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{originalStaffQueryResult, peopleQueryContext, pppContext});

        // take the people query specification and the removed users out of the context;
        // the remaining entries are passed as people query variables
        Map peopleQuerySpec = (Map)peopleQueryContext.get("HTM_VERB");
        // peopleQueryContext must be non-null and mutable; it is changed in place, so the caller's
        // map loses the removed-users entry.
        String[] removedUsers = (String[])peopleQueryContext.get("HTM_REMOVED_USERS");
        // The removed users are taken out before the map is handed on, so the plugin sees them
        // only as the separate array, not as a query variable. The verb entry stays in the map and
        // is therefore passed both as the specification and among the variables.
        peopleQueryContext.remove("HTM_REMOVED_USERS");
        Map peopleQueryVariables = peopleQueryContext;
        
        // Whatever the plugin returns, including null, becomes the assignment result; it is not
        // checked here.
        StaffQueryResult result = 
            _plugin.processStaffQueryResult(originalStaffQueryResult,
                peopleQuerySpec, peopleQueryVariables,
                removedUsers, pppContext);

        if (TraceLog.isTracing)
            TraceLog.exit("StaffQueryResult = " + result);
        
        return result;
    }
	
}
