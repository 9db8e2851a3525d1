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
 * The <CODE>TaskInstanceQueryAttributes</CODE> class used to define the queryTable, command type and
 * filters for the HTM Query Service
 */
public class TaskInstanceQueryAttributes extends BPCQueryAttributes
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2010.\n\n";


    /*
     * Constructor to setup default query table attributes
     */
    public TaskInstanceQueryAttributes()
    {
        // Query table TASK keyed by TKIID; the filter type of task instances is the default type.
        super(TaskInstanceFilterAttributes.TYPE,
                "TASK",
                "TKIID",
                true, true);

        // add filter attributes
        // e.g. to allow the usage of identifiers in filter attributes that are not
        // part of queried container, we store the values under their type.
        setFilterAttributes(new ProcessTemplateFilterAttributes());
        // Filters of other container types are registered under their own type so identifiers from
        // those types can be used while querying tasks.
        setFilterAttributes(new ProcessInstanceFilterAttributes());
        setFilterAttributes(new ActivityInstanceFilterAttributes());
        setFilterAttributes(new TaskTemplateFilterAttributes());
        setFilterAttributes(new TaskInstanceFilterAttributes(true));
    }

    protected BPCQueryAttributes getNewInstance()
    {
        return new TaskInstanceQueryAttributes();
    }

    /*
     * Table contains too many columns. We need to select only explicit columns.
     */
    protected String getSelectClauseDefault()
    {
        // The default select clause always passes through the hint logic, so the UPIA hint can be
        // added even without an explicit select clause.
        return updateSelectClauseWithQueryHint(SELECT_CLAUSE);
    }

    /**
     * appends the query hint for process administrator work items (if required)
     *
     * @param select String
     * @return String
     */
    protected String updateSelectClauseWithQueryHint(String select)
    {
        // if piids are given as filter, we query for the process
        // reader/administrator roles and we append the corresponding UPIA query hints -
        if ((!this.getUseQueryAll())
            &&
            ((getFilterAttribute(TaskInstanceFilterAttributes.TYPE, "piids")) != null
             ||
             // check if we should use the UPIA query hint because the current user may be
             // a process administrator AND some process filter attributes have been set:
             (isReasonAdmin()
              &&
              (getFilterAttributes(ProcessTemplateFilterAttributes.TYPE).getAttributes().size() > 0
               ||
               getFilterAttributes(ProcessInstanceFilterAttributes.TYPE).getAttributes().size() > 0
               ||
               getFilterAttributes(ActivityInstanceFilterAttributes.TYPE).getAttributes().size() > 0))
            ))
        {
            // The leading comma makes the hint an extra column after the last one in
            // SELECT_CLAUSE.
            String queryHint = ",PROCESS_INSTANCE.PIID [UPIA] ";

            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "query hint for process administrator/reader work items: " + queryHint);
            }

            select += " " + queryHint;
        }

        return select;
    }

    /**
     * Each reason must be a decimal integer string; a non-numeric entry makes parseInt throw
     * NumberFormatException. Null or empty arrays yield false.
     */
    private boolean isReasonAdmin()
    {
        boolean wiReasonAdmin = false;
        String[] wiReasons =
                (String[])getFilterAttribute(TaskInstanceFilterAttributes.TYPE, BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_REASONS);

        if (wiReasons != null)
        {
            for (int i = 0; i < wiReasons.length; i++)
            {
                // 7 is the work item reason code checked for the administrator role
                if (7 == Integer.parseInt(wiReasons[i]))
                {
                    wiReasonAdmin = true;
                    break;
                }
            }
        }
        return wiReasonAdmin;
    }

    protected Map<String, String> getOrderColumnsMap()
    {
        return TaskInstanceBeanExt.propertyNameToDBMap;
    }


    /**
     * select clause, contains the explicit table columns to query
     */
    private static final String SELECT_CLAUSE =
            "DISTINCT TASK.TKIID, " +
            "TASK.ACTIVATED, " +
            "TASK.APPLIC_DEFAULTS_ID, " +
            "TASK.APPLIC_NAME, " +
            "TASK.BUSINESS_RELEVANCE, " +
            "TASK.COMPLETED, " +
            "TASK.CONTAINMENT_CTX_ID, " +
            "TASK.CTX_AUTHORIZATION, " +
            "TASK.DUE, " +
            "TASK.EXPIRES, " +
            "TASK.FIRST_ACTIVATED, " +
            "TASK.FOLLOW_ON_TKIID, " +
            "TASK.HIERARCHY_POSITION, " +
            "TASK.IS_AD_HOC, " +
            "TASK.IS_ESCALATED, " +
            "TASK.IS_INLINE, " +
            "TASK.IS_WAIT_FOR_SUB_TK, " +
            "TASK.KIND, " +
            "TASK.LAST_MODIFIED, " +
            "TASK.LAST_STATE_CHANGE, " +
            "TASK.NAME, " +
            "TASK.NAME_SPACE, " +
            "TASK.ORIGINATOR, " +
            "TASK.OWNER, " +
            "TASK.PARENT_CONTEXT_ID, " +
            "TASK.PRIORITY, " +
            "TASK.RESUMES, " +
            "TASK.STARTED, " +
            "TASK.STARTER, " +
            "TASK.STATE, " +
            "TASK.SUPPORT_AUTOCLAIM, " +
            "TASK.SUPPORT_CLAIM_SUSP, " +
            "TASK.SUPPORT_DELEGATION, " +
            "TASK.SUPPORT_SUB_TASK, " +
            "TASK.SUSPENDED, " +
            "TASK.TKTID, " +
            "TASK.TOP_TKIID, " +
            "TASK.TYPE"
            ;
}
