/*
 * Defines how activity instances are queried. The constructor names the activity entity type, the
 * ACTIVITY table and the AIID key column. It then registers five filter objects: process template,
 * process instance, activity instance, task template and task instance. The select clause is a
 * fixed DISTINCT list of activity, process template and process instance columns. A "[UPIA] " hint
 * is added to it only when getUseQueryAll is false.
 */
package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.query.TaskInstanceFilterAttributes;
import com.ibm.task.clientmodel.query.TaskTemplateFilterAttributes;

import java.util.Map;

/**
 * <p>Query definition implementation for activity instances.</p>
 */
public class ActivityInstanceQueryAttributes extends BPCQueryAttributes
{
	/** Standard copyright */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n"; //$NON-NLS-1$
	
	// default projection for SELECT statement
	private static final String SELECT_CLAUSE = new String(
	"DISTINCT " +
	"ACTIVITY.AIID, " +
	"ACTIVITY.ACTIVATED, " +
	"ACTIVITY.COMPLETED, " +
	"ACTIVITY.DESCRIPTION, " +
	"ACTIVITY.EXPIRES, " +
	"ACTIVITY.INVOKED_INST_ID, " +
	"ACTIVITY.INVOKED_INST_TYPE, " +
	"ACTIVITY.KIND, " +
	"ACTIVITY.OWNER, " +
	"ACTIVITY.SKIP_REQUESTED, " +
	"ACTIVITY.STARTED, " +
	"ACTIVITY.STATE, " +
	"ACTIVITY.SUB_STATE, " +
	"ACTIVITY.STOP_REASON, " +
	"ACTIVITY.TEMPLATE_DESCR, " +
	"ACTIVITY.TEMPLATE_NAME, " +
	"PROCESS_TEMPLATE.NAME, " +
	"PROCESS_TEMPLATE.DISPLAY_NAME, " +
	"PROCESS_INSTANCE.NAME");
    
    /**
     * Constructs default instance of this class defining default table and id column names.
     */
    public ActivityInstanceQueryAttributes()
	{
		super(ActivityInstanceFilterAttributes.TYPE, ActivityInstanceFilterAttributes.TABLE_NAME, ActivityInstanceFilterAttributes.ID_COLUMN_NAME, true, true);
		// add supported filter objects
		setFilterAttributes(new ProcessTemplateFilterAttributes());
		setFilterAttributes(new ProcessInstanceFilterAttributes());
		// Passing true makes user role based attributes valid on the activity filter, and that
		// filter's getNewInstance keeps the setting.
		setFilterAttributes(new ActivityInstanceFilterAttributes(true));
		setFilterAttributes(new TaskTemplateFilterAttributes());
		setFilterAttributes(new TaskInstanceFilterAttributes());
	}
	
    @Override
    protected BPCQueryAttributes getNewInstance()
	{
		// Returns a fresh default instance, so it starts with only what the constructor registers.
		return new ActivityInstanceQueryAttributes();
	}
	
	@Override
	protected String getSelectClauseDefault()
    {
        String select = SELECT_CLAUSE;
        
        // append query hint optimized for process administrator/reader work items
        if (!getUseQueryAll())
        {
            String queryHint = "[UPIA] ";
            
            if (BPCClientTrace.isTracing)
            {
	            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "query hint for process administrator/reader work items: " + queryHint);
            }
            
            select += " " + queryHint;
        }

        // When getUseQueryAll is true, the projection comes back unchanged, still ending in
        // PROCESS_INSTANCE.NAME.
        return select;
    }
    
    @Override
    protected Map<String,String> getOrderColumnsMap()
    {
        // Sort properties map to DB columns through the same map ActivityInstanceQuery uses to
        // find the ID column.
        return ActivityInstanceBeanExt.propertyNameToDBMap;
    }
}
