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
 * Query for task instances.
 * The query attributes are held in a <code>TaskInstanceQueryAttributes</code> object.
 * If a locale is set, the localised display names and descriptions of the task instances
 * and their task templates are added to the resulting beans.
 */
public class TaskInstanceQuery extends HTMQuery {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Inc. 2006, 2010.\n\n";
	
    /**
     * stable query type of a <code>TaskInstanceExt</code> query
     */
    public static final String TYPE = HTMQueryConstants.TASKINSTANCEQUERYTYPE;
    
    /**
     * Creates TaskInstanceQuery instance
     */
    public TaskInstanceQuery() {
    	super(new TaskInstanceQueryAttributes());
        setType(TYPE);
    }
    
    /**
	 * String describing this query object for trace purpose
     * @return string describing this query object for trace purpose
     * 
     */
    public String traceQueryString() {
    	StringBuffer sb = new StringBuffer(super.traceQueryString());
    	// trace query specific parameter
    	if (getQueryAttributes().getQueryTableName() == null) // default
    	{
    		sb.append("\nSelectTaskDesc clause: ").append(getSelectTaskInstanceDesc());
            sb.append("\nSelectTaskTemplateDesc clause: ").append(getSelectClauseTaskTemplateDesc());			    		
    	}
    	return sb.toString(); 
    }
    
    //***** Methods handling the query
    
    /* (non-Javadoc)
     * @see com.ibm.task.clientmodel.query.HTMQuery#executeHTMResultSetQuery()
     */
    protected List executeHTMResultSetQuery() throws ClientException {
    	if (BPCClientTrace.isTracing) {
    		BPCClientTrace.entry();
    	}
        // in case the query was executed before with failure -> reset query for additional task template desc
        resetQueryForTaskTemplateDesc();
       
        // get the TaskInstanceExt properties (from TASK table)
        QueryResultSet result = null;
        
        // select from the map storing the column names 
        // (the TaskInstanceBeanExt holds all java bean name -> column name mappings)
        String select = getSelectClause();
        // select task instance display name and description
        if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "add task display name and description to query!");
		}
        select += ", " + getSelectTaskInstanceDesc();               
         
        // use the default where part
        String where = getWhereClause();     
        
        // execute query and translate result
        result = executeGenericHTMQuery(select, where, getOrderClause(), getThreshold());
        
        // The beans are built before the description map is read from the same result set; both
        // use the one result object, so this order is kept.
        List resultList = transformToBeans(new QueryResultSetWrapper(result));
        
        // get the task instance descriptions
        Map taskInstanceDescByOid = getTaskInstanceDescValues(result);        
        // The result set is no longer needed once both the beans and the description map have been
        // built from it, so the reference is dropped early.
        result = null;
        
        // if a locale is set, get additional descriptions
        if (getLocale() != null) {
            // the additional query results
            QueryResultSet resultTaskTemplateDesc = null;
            
            // the final condensed task template description query results
            Map taskTemplateDescByOid = null;
            
            // check for additional query
            if (getQueryForTaskTemplateDesc()) // execute query for task template descriptions            
            {
            	if (BPCClientTrace.isTracing) {
            		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Additional task template description query!");
            	}
            	// The same where clause as the main query is reused, so the template descriptions
            	// cover the same set of task instances.
            	resultTaskTemplateDesc = executeTaskTemplateDescQuery(where);
            	// transform query result to internal format
            	if (resultTaskTemplateDesc != null) {
            		// If this query returns null, the template map stays null and each bean falls
            		// back to the description cache by template ID.
            		taskTemplateDescByOid = getTaskTemplateDescValues(resultTaskTemplateDesc);
            	}
            	else 
            	{    
                    // trace additional query failure
            		if (BPCClientTrace.isTracing) {
            			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Task template description query returned null!");
            		}
            	}
            }            
            else // no additional execution needed 
            {    
                // trace missing additional query
            	if (BPCClientTrace.isTracing) {
            		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No additional task template description query needed!");
            	}            
            }
                       
        	// add display names and description to the bean objects
        	resultList = addDescValues(resultList, 
                                       taskInstanceDescByOid, 
                                       taskTemplateDescByOid);        
        }  
        
        if (BPCClientTrace.isTracing) {
    		BPCClientTrace.exit("returning "+resultList.size()+" instances");
    	}
        return resultList;             
    }
    
    /**
     * Beans are updated in place and the same list is returned; a null list is returned unchanged.
     * Each element must be a TaskInstanceBeanPropertyExt or the cast fails.
     */
    private List addDescValues(List beans, 
            Map taskInstanceDescByOid, 
            Map taskTemplateDescByOid)
    {
    	// add descriptions (and possible display names) to the task instance properties
    	if (beans != null) {
    		Iterator it = beans.iterator();
    		while (it.hasNext()) {
    			TaskInstanceBeanPropertyExt bean = 
    				(TaskInstanceBeanPropertyExt)it.next();
    			
    			// create key for the maps
	        	String oid = bean.getID().toString();
	        	// get the task instance and task template description            	
	        	LocalisedDescEntry taskInstanceDesc = (LocalisedDescEntry)taskInstanceDescByOid.get(oid);
	        	// The template map is null when no extra query ran or it returned null; a missing
	        	// entry is handled by the cache lookup in addDescValuesToBean.
	        	LocalisedDescEntry taskTemplateDesc = null;
	        	if (taskTemplateDescByOid != null) {
	        		taskTemplateDesc = (LocalisedDescEntry)taskTemplateDescByOid.get(oid);
	        	}
	        		        	
	        	bean = addDescValuesToBean(bean, taskInstanceDesc, taskTemplateDesc);
    		}
    	}
    	        
        return beans;
    }
    
    /**
     * add localised descriptions and display names to a bean
     * @param bean the task instance bean to update
     * @param taskInstanceDesc the task instance description entry, may be null
     * @param taskTemplateDesc the task template description entry, may be null
     * @return bean with localised descriptions and display names
     */
    private TaskInstanceBeanPropertyExt addDescValuesToBean(TaskInstanceBeanPropertyExt bean,
                                  LocalisedDescEntry taskInstanceDesc,
                                  LocalisedDescEntry taskTemplateDesc) {
        // Start as empty strings so that a bean with no template description still gets an empty
        // task template display name rather than null.
        String displayName = "";
        String description = "";
        
        // Only called when a locale is set, so locale.toString() in the trace below cannot throw
        // on a null locale.
        Locale locale = getLocale();
        
        String tkiid = bean.getID().toString();
        TKTID tmpTktid = bean.getTaskTemplateID();
        
        // A task without a template ID is ad hoc; it neither feeds nor reads the template
        // description cache, and only its own instance description is used.
        if (tmpTktid != null) {
            String tktid = tmpTktid.toString();
         	// cache taskTemplateDescriptions  
			if (taskTemplateDesc != null) {
			    // add the displayName and description to the cache
			    addTaskTemplateDescriptionToCache(tktid, taskTemplateDesc);
			}
			else // use the LocalisedDescriptionEntry from the cache (may be null if it is no longer in the cache)
			{
			    // Fills the gap when the extra query did not return this template, for example
			    // when it was skipped; the cache may also return null.
			    taskTemplateDesc = getTaskTemplateDescriptionFromCache(tktid);
			}        	                 
        } 
        else { // ADHOC Task
        	if (BPCClientTrace.isTracing) {
        		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                                 bean.getID() + " is ADHOC Task(no TKTID)!");
        	}
        }    	
            
        // Both entries may be null; the resolution between instance and template values is left to
        // LocalisedDescEntry.
        displayName = LocalisedDescEntry.getResolvedInstanceDisplayName(taskInstanceDesc, taskTemplateDesc);
        description = LocalisedDescEntry.getResolvedInstanceDescription(taskInstanceDesc, taskTemplateDesc);
        
        String taskTemplateDisplayName = "";
        if (taskTemplateDesc != null) {
        	taskTemplateDisplayName = taskTemplateDesc.getResolvedDisplayName();
        }
        if (BPCClientTrace.isTracing) {
        	BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting localized values for " + 
        			tkiid + 
        			" for locale " + 
        			locale.toString() + 
        			" -> displayName: " + 
        			displayName + 
        			", description: " + 
        			description + 
        			", taskTemplateDisplayName: " + 
        			taskTemplateDisplayName);
        }
        // All three values are stored under the current locale, so one bean can hold values for
        // several locales.
        bean.setLocalisedDisplayName(displayName, locale);
        bean.setLocalisedDescription(description, locale);
        bean.setLocalisedTaskTemplateDisplayName(taskTemplateDisplayName, locale);
        return bean;              
    }
    
    //***** Methods from BPCQuery    
	protected Object createBean(QueryResultSetWrapper resultSet) {
		// Creating a bean also checks the description cache for its template, which can decide
		// whether the extra template description query is needed.
		TaskInstanceBeanPropertyExt newBean = new TaskInstanceBeanPropertyExt(resultSet.getHTMQueryResultSet(),
                                                                    getConnection(), getLocale());        
        
        // check desc cache for the task template description
        TKTID tktid = null;        
        if ((tktid = newBean.getTaskTemplateID()) != null) {
        	checkDescCacheForTaskTemplate(tktid.toString());
        }            
        // return result
        return newBean;
	}
	
	/**
	 * Entity-based beans are keyed by the column mapped to the "ID" property; the cast assumes
	 * that column holds a TKIID.
	 */
	protected Object createBean(EntityWrapper entity) {
		// get the task instance ID
        TKIID id = (TKIID)getHTMQueryTableKeyAttribute(entity, TaskInstanceBeanExt.propertyNameToDBMap.get("ID"));        
        // return result
        return new TaskInstanceBeanPropertyExt(entity.getHTMEntity(), id, getConnection(), getLocale());
	}
	
	protected OID getID(Object bean) {
		return ((TaskInstanceBeanPropertyExt)bean).getID(); 		
	}	

	protected void updateCustomProperties(Object bean, Map customPropertyValues) {
		((TaskInstanceBeanPropertyExt)bean).addCustomProperties(customPropertyValues);		
	}
	
	protected void updateQueryProperties(Object bean, Map queryPropertyValues) {
		((TaskInstanceBeanPropertyExt)bean).addQueryProperties(queryPropertyValues);		
	}
}
