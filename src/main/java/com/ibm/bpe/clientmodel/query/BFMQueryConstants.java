package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.EventActivityBean;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBean;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;

/**
 * Central storage place for BFM query types and entity types.
 */
public class BFMQueryConstants
{
   /** Copyright notice */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

   /** The BPE query type for activity instance queries */
   public final static String ACTIVITYINSTANCEQUERYTYPE = ActivityInstanceBean.class.getName();

   /** The BPE query type for process template queries */
   public final static String PROCESSTEMPLATEQUERYTYPE = ProcessTemplateBean.class.getName();

   /** The BPE query type for process instance queries */
   public final static String PROCESSINSTANCEQUERYTYPE = ProcessInstanceBean.class.getName();

   /** The BPE query type for event activity queries */
   public final static String EVENTACTIVITYQUERYTYPE = EventActivityBean.class.getName();
   
   /** The BPE query type for querying query properties of query table entities **/
   public final static String QUERYPROPERTYQUERYTYPE = QueryPropertyBean.class.getName();
   
    /** The query type for work items */
   public final static String WORKITEMQUERYTYPE = WorkItemBeanExt.class.getName();

   /** The Entity Type for activity instance queries */
   public final static String ACTIVITYINSTANCE_ENITITYTYPE = QueryUtils.getEntityType(
         ACTIVITYINSTANCEQUERYTYPE);
   
   /** The Entity Type for process template queries */
   public final static String PROCESSTEMPLATE_ENITITYTYPE = QueryUtils.getEntityType(
         PROCESSTEMPLATEQUERYTYPE);
   
   /** The Entity Type for process instance queries */
   public final static String PROCESSINSTANCE_ENITITYTYPE = QueryUtils.getEntityType(
         PROCESSINSTANCEQUERYTYPE);
   
   /** The BPE entity type for queryable property queries */
   public final static String QUERYPROPERTY_ENITITYTYPE = QueryUtils.getEntityType(
         QUERYPROPERTYQUERYTYPE);

   /** The Entity Type for work item queries */
   public final static String WORKITEM_ENITITYTYPE = QueryUtils.getEntityType(WORKITEMQUERYTYPE);
   
}
