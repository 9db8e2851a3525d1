/*
 * Runs a Human Task instance query, turns each result row into a TaskInstanceBeanPropertyExt and,
 * when a locale is set, attaches localized display names and descriptions to the beans.
 * executeHTMResultSetQuery appends the instance description columns to the select clause, builds
 * beans through createBean, and reads the description values from the same result set. Template
 * descriptions come from an optional second query that reuses the where clause, or else from a
 * cache keyed by template ID that addDescValuesToBean both fills and reads. The remaining
 * overrides let the inherited query code read IDs and attach custom and query properties to beans
 * of this type.
 */
package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanPropertyExt;
import com.ibm.task.clientmodel.util.LocalisedDescEntry;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The <CODE>TaskInstanceQuery</CODE> class implements a query for Human Tasks for an OD.
 */
public class TaskInstanceQuery extends HTMQuery
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2010.\n\n";

    /**
     * Query type key registered by the constructor through setType.
     */
    public final static String TYPE = HTMQueryConstants.TASKINSTANCEQUERYTYPE;

    /*
     * Create an HTM TaskInstance Query
     */
    public TaskInstanceQuery()
    {
        // Supplies the TASK table, the TKIID key column and the filter sets that the inherited
        // query code works from.
        super(new TaskInstanceQueryAttributes());
        setType(TYPE);
    }

    @Override
    public String traceQueryString()
    {
        StringBuffer buffer = new StringBuffer(super.traceQueryString());
        // With a query table name set, the trace holds only the inherited text.
        if(getQueryAttributes().getQueryTableName() == null)
        {
            buffer.append("\nSelectTaskDesc clause: " + getSelectTaskInstanceDesc());
            buffer.append("\nSelectTaskTemplateDesc clause: " + getSelectClauseTaskTemplateDesc());
        }
        return buffer.toString();
    }

    /**
     * Execute a query according to query parameters Result set will contain OID of the Human
     * Task Instances.
     *
     * @return List Human Task Container Objects that match the query parameters.
     * @throws ClientException
     */
    @Override
    protected List executeHTMResultSetQuery() throws ClientException
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry();
        }

        // Resets the template-description flag before any bean is built, because the flag is read
        // only after transformToBeans has run createBean for every row, so a value left from an
        // earlier run must not carry over.
        resetQueryForTaskTemplateDesc();

        QueryResultSet result = null;

        String select = getSelectClause();

        List resultList = null; // result list containing task instances
        Map taskInstanceDescByOid = null;
        Map taskTemplateDescByOid = null;

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "add task display name and description to query!");
        }
        select += ", " + getSelectTaskInstanceDesc();

        // The where clause is kept so the template description query can run against the same
        // rows.
        String where = getWhereClause();

        result = executeGenericHTMQuery(select, where, getOrderClause(), getThreshold());
        // Each row becomes a bean through createBean(QueryResultSetWrapper), which also checks the
        // description cache for that bean's template.
        resultList = transformToBeans(new QueryResultSetWrapper(result));

        // The instance description columns were appended to the select, so they are read from this
        // same result set and later looked up by the string form of each bean ID.
        taskInstanceDescByOid = getTaskInstanceDescValues(result);

        // Drops the result set reference once the beans and the description map have both been
        // read from it.
        result = null;

        // Without a locale the beans are returned with no localized values, and neither the second
        // query nor the cache is used.
        if (getLocale() != null)
        {
            QueryResultSet resultTaskTemplateDesc = null;
            taskTemplateDescByOid = null;

            // The second query runs only when the flag is set; otherwise template descriptions
            // come from the cache in addDescValuesToBean.
            if (this.getQueryForTaskTemplateDesc())
            {
                if (BPCClientTrace.isTracing)
                {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Additional task template description query!");
                }

                resultTaskTemplateDesc = executeTaskTemplateDescQuery(where);
                if (resultTaskTemplateDesc != null)
                {
                    taskTemplateDescByOid = getTaskTemplateDescValues(resultTaskTemplateDesc);
                }
                else
                {
                    if (BPCClientTrace.isTracing)
                    {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Task template description query returned null!");
                    }
                }
            }
            else
            {
                if (BPCClientTrace.isTracing)
                {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No additional task template description query needed!");
                }
            }

            // For example, a bean whose ID string is X gets its instance entry from the first map,
            // and its template entry from the second map when that query returned a result, or
            // else from the cache.
            resultList = addDescValues(resultList, taskInstanceDescByOid, taskTemplateDescByOid);
        }

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit("returning " + resultList.size() + " instances");
        }

        return resultList;
    }

    /**
     * Updates each bean in place and returns the same list; a null list is returned as is. The
     * template map may be null, in which case every template entry starts as null.
     */
    private List addDescValues(List beans, Map taskInstanceDescByOid, Map taskTemplateDescByOid)
    {
        TaskInstanceBeanPropertyExt bean;
        LocalisedDescEntry taskInstanceDesc;
        LocalisedDescEntry taskTemplateDesc;
        String oid;

        if (beans != null)
        {
            for (Iterator it = beans.iterator(); it.hasNext();)
            {
                bean = ((TaskInstanceBeanPropertyExt)it.next());

                oid = bean.getID().toString();

                taskInstanceDesc = (LocalisedDescEntry)taskInstanceDescByOid.get(oid);

                taskTemplateDesc = null;
                if (taskTemplateDescByOid != null)
                {
                    taskTemplateDesc = (LocalisedDescEntry)taskTemplateDescByOid.get(oid);
                }

                bean = addDescValuesToBean(bean, taskInstanceDesc, taskTemplateDesc);
            }
        }

        return beans;
    }

    /**
     * Sets the display name, description and template display name for the query locale. A
     * template entry taken from the query result refreshes the cache for that template ID, and a
     * missing one is read from the cache. Ad hoc tasks have no template ID, so only the instance
     * entry feeds the resolution.
     */
    private TaskInstanceBeanPropertyExt addDescValuesToBean(TaskInstanceBeanPropertyExt bean,
                                                            LocalisedDescEntry taskInstanceDesc,
                                                            LocalisedDescEntry taskTemplateDesc)
    {
        String displayName = null;
        String taskTemplateDisplayName = null;
        String description = null;

        Locale locale = getLocale();
        TKTID tmpTktid;
        String tkiid;
        String tktid;

        // add Localized Values
        tkiid = bean.getID().toString();

        tmpTktid = bean.getTaskTemplateID();
        if (tmpTktid != null)
        {
            tktid = tmpTktid.toString();

            if (taskTemplateDesc != null)
            {
                addTaskTemplateDescriptionToCache(tktid, taskTemplateDesc);
            }
            else
            {
                // no task template description in the query result,
                // so it is taken from the cache object
                taskTemplateDesc = getTaskTemplateDescriptionFromCache(tktid);
            }
        }
        else
        {
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, bean.getID() + " is ADHOC Task(no TKTID)!");
            }
        }

        // Both entries go to LocalisedDescEntry, which resolves each value from the instance entry
        // and the template entry together; either entry may be null.
        displayName = LocalisedDescEntry.getResolvedInstanceDisplayName(taskInstanceDesc, taskTemplateDesc);
        description = LocalisedDescEntry.getResolvedInstanceDescription(taskInstanceDesc, taskTemplateDesc);

        // With no template entry, the template display name is set to an empty string rather than
        // null.
        taskTemplateDisplayName = "";
        if (taskTemplateDesc != null)
        {
            taskTemplateDisplayName = taskTemplateDesc.getResolvedDisplayName();
        }

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting localized values for " + tkiid + " for locale " + locale.toString() + " -> displayName: " + displayName + ", description: " + description + ", taskTemplateDisplayName: " + taskTemplateDisplayName);
        }

        bean.setLocalisedDisplayName(displayName, locale);
        bean.setLocalisedDescription(description, locale);
        bean.setLocalisedTaskTemplateDisplayName(taskTemplateDisplayName, locale);

        return bean;
    }

    /**
     * Builds a bean from the current row. For beans with a template ID, the description cache is
     * checked for that template, which happens during transformToBeans and so before the flag is
     * read.
     */
    protected Object createBean(QueryResultSetWrapper resultSet) {
        TaskInstanceBeanPropertyExt newBean = new TaskInstanceBeanPropertyExt(resultSet.getHTMQueryResultSet(), getConnection(), getLocale());
        TKTID tktid = null;

        if((tktid = newBean.getTaskTemplateID()) != null)
            checkDescCacheForTaskTemplate(tktid.toString());

        return newBean;
    }

    protected Object createBean(EntityWrapper entity) {
        // The key value is looked up through the column mapped to the bean property ID, then
        // passed together with the entity to the bean.
        TKIID id = (TKIID) getHTMQueryTableKeyAttribute(entity, TaskInstanceBeanExt.propertyNameToDBMap.get("ID"));
        return new TaskInstanceBeanPropertyExt(entity.getHTMEntity(), id, getConnection(), getLocale());
    }

    /**
     * The cast is unchecked: these methods expect beans built by createBean.
     */
    protected OID getID(Object bean) {
        return ((TaskInstanceBeanPropertyExt) bean).getID();
    }

    protected void updateCustomProperties(Object bean, Map customPropertyValues) {
        ((TaskInstanceBeanPropertyExt) bean).addCustomProperties(customPropertyValues);
    }

    protected void updateQueryProperties(Object bean, Map queryPropertyValues) {
        ((TaskInstanceBeanPropertyExt) bean).addQueryProperties(queryPropertyValues);
    }
}
