package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKTID;
import com.ibm.task.clientmodel.bean.EscalationBeanExt;
import com.ibm.task.clientmodel.util.LocalisedDescEntry;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A query to retrieve escalations from the server.
 */
public class EscalationQuery extends HTMQuery
{

  /** @ibm-not-published */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  /**
   * This constant specifies the type of the bean class. It is used 
   * to assign the returned collection of a query to the correct
   * utility classes. The query checks together with the instance of the
   * AbstractQuery subclass if the return list is valid.
   * For each distinct bean there must be a different TYPE. 
   */
  public static final String TYPE = 
  	HTMQueryConstants.ESCALATIONSQUERYTYPE;	

  /**
   * Creates a new Query for escalations.
   * The type of the query is set to the corresponding TYPE and the
   * query attributes are set to EscalationQueryAttributes. 
   */
  public EscalationQuery() 
  {
      super(new EscalationQueryAttributes());
  	  setType(TYPE);
  }

  /**
   * @return a string with detailed information about this query: 
   */
  @Override
  public String traceQueryString()
  {
    StringBuffer buffer = new StringBuffer(super.traceQueryString());
    if (getQueryAttributes().getQueryTableName() == null)
    {
      buffer.append("\nSelectEscalationDesc clause: ").append(getSelectEscalationDesc());
      buffer.append("\nSelectEscalationTemplateDesc clause: ").append(getSelectClauseEscalationTemplateDesc());
      buffer.append("\nSelectTaskDesc clause: ").append(getSelectTaskInstanceDesc());
      buffer.append("\nSelectTaskTemplateDesc clause: ").append(getSelectClauseTaskTemplateDesc());
    }
    return buffer.toString();
  }

  /**
   * Returns a list of HTMEntities that match with the current query.
   *  
   * @return a list of HTMEntities that match with the current query.
   */
  @Override
  protected List executeHTMResultSetQuery() throws ClientException
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();

    // The flags are cleared before createBean runs for each row, since createBean sets them again
    // through the cache checks.
    resetQueryForTaskTemplateDesc();
    resetQueryForEscTemplateDesc();
    
    QueryResultSet result = null;
    String select = getSelectClause();
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "add escalation and task display name and description to query!");
    
    /* add the escalation default descriptions */
    select += ", " + getSelectEscalationDesc();
      
    /* add the task default descriptions */
    select += ", " + getSelectTaskInstanceDesc();
    
    String where = getWhereClause();
    
    /* query everything */
    result = executeGenericHTMQuery(select, 
                                   where, 
                                   getOrderClause(),
                                   getThreshold());
    
    /* transform result to escalation beans */        
    List resultList = transformToBeans(new QueryResultSetWrapper(result));
    
    // The description maps are read from the same result set before it is dropped; the follow-up
    // queries reuse only the where clause.
    Map escalationDescByOid = getEscalationDescValues(result);
    
    /*
     *  now save escalations results in hashmap with connected
     * description values */  
    Map taskInstanceDescByOid = getTaskInstanceDescValues(result);
    
    /* prepare old result */
    result = null;
    
    /* check for description query result only if we have a locale */
    if (getLocale() != null)
    {
      /* execute query for escalation template and task template description */
      QueryResultSet resultEscalationTemplateDesc = null;
      // Either template map may stay null, and addDescValues treats a null map as no template
      // description.
      QueryResultSet resultTaskTemplateDesc = null;
      /* now save escalation template description results in 
       * hashmap with connected template ID */    
      Map escalationTemplateDescByOid = null;

      // This flag is set only when createBean found an escalation template whose description is
      // not cached yet, so a fully cached result skips the extra query.
      if (getQueryForEscTemplateDesc())
      {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Additional escalation template description query!");
        
        resultEscalationTemplateDesc = executeEscalationTemplateDescQuery(where);
        if (resultEscalationTemplateDesc != null)
        {
          escalationTemplateDescByOid = getEscalationTemplateDescValues(resultEscalationTemplateDesc);
        }
        else
        {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Escalation template description query returned null!");
        }
      }
      else
      {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No additional escalation template description query needed!");
      }
            
      /* now save task template description results in 
       * hashmap with connected template ID */    
      Map taskTemplateDescByOid = null;
      if (getQueryForTaskTemplateDesc())
      {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Additional task template description query!");
        
        resultTaskTemplateDesc = executeTaskTemplateDescQuery(where);
        if (resultTaskTemplateDesc != null)
        {
          taskTemplateDescByOid = getTaskTemplateDescValues(resultTaskTemplateDesc);
        }
        else
        {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Task template description query returned null!");
        }
      }
      else
      {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No additional task template description query needed!");
      }
      
      /* add descriptions values to beans */
      resultList = addDescValues(resultList,
                                 escalationDescByOid, 
                                 escalationTemplateDescByOid, 
                                 taskInstanceDescByOid,
                                 taskTemplateDescByOid);
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("returning " + resultList.size() + " instances");

    return resultList;
  }  

  /**
   * Adds the localized descriptions to the given escalation beans.
   * 
   * @param beans  the beans to enrich with localized descriptions
   * @param escalationDescByOid  the escalation descriptions set on the objects to extract the prefetch descriptions from
   * @param taskInstanceDescByOid  the task instance descriptions  to extract the prefetch descriptions from
   * @param escalationTemplateDescByOid  the escalation template descriptions  to extract the prefetch descriptions
   *        from
   * @param taskTemplateDescByOid  the task template descriptions  to extract the prefetch descriptions from
   * 
   * @return the given list of beans.
   */
  private List addDescValues(List beans, Map escalationDescByOid, Map escalationTemplateDescByOid, 
                             Map taskInstanceDescByOid, Map taskTemplateDescByOid)
  {
    if (beans != null)
    {  
      Object bean = null;
      LocalisedDescEntry escalationDesc = null;
      LocalisedDescEntry escalationTemplateDesc = null;
      LocalisedDescEntry taskInstanceDesc = null;
      LocalisedDescEntry taskTemplateDesc = null;

      String oid = null;
      for (Iterator it = beans.iterator() ; it.hasNext() ; )
      {
        bean = it.next();
        // The instance ID string is the key in all four maps; a bean with no entry gets null and
        // falls back to whatever the resolver does with null.
        oid = ((EscalationBeanExt)bean).getID().toString();

        /*
         * now lets check if desc values for this oid exist in hashmap
         * either for escalation or for template
         */
        escalationDesc = (LocalisedDescEntry)escalationDescByOid.get(oid);
        // Reset on every pass so a value from the previous bean is never carried over when the map
        // is null.
        escalationTemplateDesc = null;
        if (escalationTemplateDescByOid != null)
        {
          escalationTemplateDesc = (LocalisedDescEntry)escalationTemplateDescByOid.get(oid);
        }
        taskInstanceDesc = (LocalisedDescEntry)taskInstanceDescByOid.get(oid);
        taskTemplateDesc = null;
        if (taskTemplateDescByOid != null)
        {
          taskTemplateDesc = (LocalisedDescEntry)taskTemplateDescByOid.get(oid);
        }
        /* for escalations update description values */
        bean = addDescValuesToBean((EscalationBeanExt)bean, 
                                   escalationDesc, 
                                   escalationTemplateDesc, 
                                   taskInstanceDesc,
                                   taskTemplateDesc);
      }
    }

    return beans;
  }  

  /**
   * This method adds the description values to the bean and checks for possible
   * datacache updates.
   * 
   * @param esc - the escalation bean
   * @param escalationDesc - the prefetched escalation desc
   * @param escalationTemplateDesc - the prefetched escalation template desc. or null
   * @param taskInstanceDesc - the prefetched task desc
   * @param taskTemplateDesc - the prefetched task template desc. or null
   * 
   * @return the updated escalation bean
   */
  private EscalationBeanExt addDescValuesToBean(EscalationBeanExt esc, 
                                             LocalisedDescEntry escalationDesc, 
                                             LocalisedDescEntry escalationTemplateDesc, 
                                             LocalisedDescEntry taskInstanceDesc,
                                             LocalisedDescEntry taskTemplateDesc)
  {
    Locale locale = getLocale();
    /* template - if there was a result we had to put it into the cache
     * if there was no result we have to get one from already cached values
     */
    ESTID tmpEsctid = esc.getEscalationTemplateID();
    if (tmpEsctid != null)
    {
      String estid = tmpEsctid.toString();
      if (escalationTemplateDesc != null)
      {
        addEscTemplateDescriptionToCache(estid, escalationTemplateDesc);
      }
      else
      {
        escalationTemplateDesc = getEscTemplateDescriptionFromCache(estid);
      } 
    }
        
    /* template - if there was a result we had to put it into the cache
     * if there was no result we have to get one from already cached values
     */
    TKTID tmpTktid = esc.getTaskTemplateID();
    if (tmpTktid != null)
    {
      String tktid = tmpTktid.toString();
      // A fresh description is written to the cache so later queries can skip the template query;
      // otherwise the cached value is used.
      if (taskTemplateDesc != null)
      {
        addTaskTemplateDescriptionToCache(tktid, taskTemplateDesc);
      }
      else
      {
        taskTemplateDesc = getTaskTemplateDescriptionFromCache(tktid);
      } 
    } 
    
    /* Get the resolved display name and description */
    String displayName = 
      LocalisedDescEntry.getResolvedInstanceDisplayName(escalationDesc, escalationTemplateDesc);
    String description = 
      LocalisedDescEntry.getResolvedInstanceDescription(escalationDesc, escalationTemplateDesc);
    String taskDisplayName = 
      LocalisedDescEntry.getResolvedInstanceDisplayName(taskInstanceDesc, taskTemplateDesc);

    // locale.toString() assumes a locale; this method is only reached from the branch that checks
    // getLocale() is not null.
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting localized values for "+ esc.getID()+ " for locale "+ locale.toString()+ " -> displayName: "
          + displayName + ", description: " + description+ ", taskDisplayName: "+ taskDisplayName);

    /* Set the localized display name and description */
    esc.setLocalisedDisplayName(displayName, locale);
    esc.setLocalisedDescription(description, locale);
    esc.setLocalisedTaskDisplayName(taskDisplayName, locale);

 
    return esc; 
  }

  /**
   * Creates the Escalation bean based on the given ResultSet.
   * 
   * @param resultSet resultset containing an escalation entity
   */
  @Override
  protected Object createBean(QueryResultSetWrapper resultSet)
  {
    EscalationBeanExt newBean = new EscalationBeanExt(resultSet.getHTMQueryResultSet(), getConnection(), getLocale());
    
    /* check the description cache if a task template id is set */
    TKTID tktid = null;
    // These cache checks set the flags read in executeHTMResultSetQuery, so beans must be created
    // before the template queries run.
    if ((tktid = newBean.getTaskTemplateID())!= null)
    {
      checkDescCacheForTaskTemplate(tktid.toString());
    }
    /* check the description cache if an escalation template id is set */
    ESTID estid = null;
    if ((estid = newBean.getEscalationTemplateID())!= null)
    {
      checkDescCacheForEscTemplate(estid.toString());
    }
    
    return newBean;
  }   

  /**
   * Creates the Escalation bean based on the given entity.
   * 
   * @param entity entity containing a escalation
   */
  @Override
  protected Object createBean(EntityWrapper entity)
  {
  	ESIID id = null;

  	// The key column name comes from the bean's property map, so renaming the "ID" entry there
  	// breaks this lookup.
  	id = (ESIID) getHTMQueryTableKeyAttribute(entity, EscalationBeanExt.propertyNameToDBMap.get("ID"));

    return new EscalationBeanExt(entity.getHTMEntity(), id, getConnection(), getLocale());
  }

  /**
   * @return returns the escalation instance ID of the specified bean.
   */
  @Override
  protected OID getID(Object bean)
  {
    return (OID) ((EscalationBeanExt) bean).getID();
  }
}
