package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.ActivityInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessTemplateFilterAttributes;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;

import java.util.Map;

/**
 * This class holds the query attributes for TaskInstance query objects.
 * The filter attributes are taken from the 
 * <code>TaskInstanceFilterAttributes</code> for task instances, the 
 * <code>ProcessTemplateFilterAttributes</code> for process templates, the 
 * <code>ProcessInstanceFilterAttributes</code> for process instances, the 
 * <code>ActivityInstanceFilterAttributes</code> for activity instances and the 
 * <code>TaskTemplateFilterAttributes</code> for task templates.<br>
 *
 * @see com.ibm.bpc.clientcore.BPCQueryAttributes
 * @see com.ibm.bpc.clientcore.BPCQueryFilterAttributes
 */
public class TaskInstanceQueryAttributes extends BPCQueryAttributes {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Inc. 2007, 2011.\n\n";

    /**
     * DISTINCT removes duplicate task rows that joins with the related filter tables can produce.
     * A hint column may be appended to this text at run time.
     */
    private static final String SELECT_CLAUSE = 
        "DISTINCT TASK.TKIID, TASK.ACTIVATED, TASK.APPLIC_DEFAULTS_ID, TASK.APPLIC_NAME, " + 
		"TASK.BUSINESS_RELEVANCE, TASK.COMPLETED, TASK.CONTAINMENT_CTX_ID, TASK.CTX_AUTHORIZATION, " + 
        "TASK.DUE, TASK.EXPIRES, TASK.FIRST_ACTIVATED, TASK.FOLLOW_ON_TKIID, TASK.HIERARCHY_POSITION, " +
		"TASK.IS_AD_HOC, TASK.IS_ESCALATED, TASK.IS_INLINE, TASK.IS_WAIT_FOR_SUB_TK, TASK.KIND, " + 
		"TASK.LAST_MODIFIED, TASK.LAST_STATE_CHANGE, TASK.NAME, TASK.NAME_SPACE, TASK.ORIGINATOR, TASK.OWNER, " +
		"TASK.PARENT_CONTEXT_ID, TASK.PRIORITY, TASK.RESUMES, TASK.STARTED, TASK.STARTER, TASK.STATE, " +
		"TASK.SUPPORT_AUTOCLAIM, TASK.SUPPORT_CLAIM_SUSP, TASK.SUPPORT_DELEGATION, TASK.SUPPORT_SUB_TASK, TASK.SUSPENDED, " + 
		"TASK.TKTID, TASK.TOP_TKIID, TASK.TYPE, TASK_TEMPL.VALID_FROM, " +
		"TASK_TEMPL.SNAPSHOT_ID , TASK_TEMPL.SNAPSHOT_NAME , TASK_TEMPL.TOP_LEVEL_TOOLKIT_ACRONYM , TASK_TEMPL.TOP_LEVEL_TOOLKIT_NAME, " + 
        "TASK_TEMPL.TRACK_NAME, TASK_TEMPL.PROCESS_APP_NAME, TASK_TEMPL.PROCESS_APP_ACRONYM , TASK_TEMPL.TOOLKIT_SNAPSHOT_ID , " +
        "TASK_TEMPL.TOOLKIT_SNAPSHOT_NAME , TASK_TEMPL.TOOLKIT_NAME, TASK_TEMPL.TOOLKIT_ACRONYM, TASK_TEMPL.IS_TIP";

    /**
     * Creates a instance of this class. Here all filter attributes
     * relevant for the queries are added.
     */    
    public TaskInstanceQueryAttributes() {
        // The arguments name the table "TASK" and its key column "TKIID", matching the first
        // column of the select clause.
        super(TaskInstanceFilterAttributes.TYPE,
              "TASK",
              "TKIID",
              true,
              true);
        
        // add the filter attributes
        // as there are process template, process instance, activity instance
        // and task template specific filters available, 
        // add them as related filters
        setFilterAttributes(new ProcessTemplateFilterAttributes());
        setFilterAttributes(new ProcessInstanceFilterAttributes());
        setFilterAttributes(new ActivityInstanceFilterAttributes());
        setFilterAttributes(new TaskTemplateFilterAttributes());
        // The task instance filters are added last, after the related process, activity and task
        // template filters.
        setFilterAttributes(new TaskInstanceFilterAttributes(true));
    } 

    /**
     * Get a new instance of the required query attributes type.
     * 
     * @return new instance of the query attributes
     */
    protected BPCQueryAttributes getNewInstance() {
        // Returns a fresh object with its own filter set, not a copy of this one's state.
        return new TaskInstanceQueryAttributes();
    }    
    
    /* (non-Javadoc)
     * @see com.ibm.bpc.clientcore.BPCQueryAttributes#getSelectClauseDefault()
     */
    protected String getSelectClauseDefault() { 
        // The hint is decided each time from the current filters, so changing filters after
        // creation changes the select clause.
        return updateSelectClauseWithQueryHint(SELECT_CLAUSE);
    }
    
    /**
     * this function returns the updated select clause. 
     * we only add the query hint if the filter attribute "piids" is set
     * or for userRole_Reason 7 (PA/RA) combined with process template,
     * process instance or activity instance filters. 
     * 
     * @param select the select clause
     * @return the select clause, extended by the query hint if needed
     * 
     */
    protected String updateSelectClauseWithQueryHint(String select) {
        /*
         * if this is a RA changed query
         * we add the JOIN ON query hint [UPIA]
         */
        if (!getUseQueryAll()
            && (getFilterAttribute(TaskInstanceFilterAttributes.TYPE,
                                   "piids") != null
            || (isReasonAdmin()
                && (getFilterAttributes(ProcessTemplateFilterAttributes.TYPE).getAttributes().size()>0
                || getFilterAttributes(ProcessInstanceFilterAttributes.TYPE).getAttributes().size()>0
                || getFilterAttributes(ActivityInstanceFilterAttributes.TYPE).getAttributes().size()>0)))) {
            // The leading comma makes this an extra select column placed after the last column of
            // the clause.
            String queryHint = ",PROCESS_INSTANCE.PIID [UPIA] ";
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "query hint for process administrator/reader work items: "+queryHint);
            }
            // Only added when query-all is off and either the "piids" filter is set, or reason 7
            // is combined with at least one process template, process instance or activity
            // instance filter.
            select = select + " " + queryHint;
        }
        return select;
    }
    
    /**
     * True when any of the role reasons equals 7. A reason string that is not an integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    private boolean isReasonAdmin() {
        boolean wiReasonAdmin = false;
        String[] wiReasons = (String[])getFilterAttribute(TaskInstanceFilterAttributes.TYPE,
                                                          BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_REASONS);
        if (wiReasons != null) {
            for (int i=0; i<wiReasons.length; i++) {
                // reason 7: process administrator/reader
                if (7 == Integer.parseInt(wiReasons[i])) {
                    wiReasonAdmin = true;
                    break;
                }
            }
        }
        return wiReasonAdmin;
    }  
    
    /**
     * Order-by columns use the same property-to-column map as the bean, so sort keys must be bean
     * property names.
     */
    protected Map<String,String> getOrderColumnsMap() {
    	return TaskInstanceBeanExt.propertyNameToDBMap;
    }
}
