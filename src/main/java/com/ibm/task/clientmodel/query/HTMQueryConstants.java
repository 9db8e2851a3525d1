package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.task.clientmodel.bean.EscalationBean;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.bean.TaskTemplateBean;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;

/**
 * Contains all string constants which are used by HTM for the BPC framework
 * for type identification.
 */

public class HTMQueryConstants
{

   /** Class Identifier. */
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Corporation 2006, 2009.\n\n";

   /**
    * Type for TaskTemplateQueries. This type can be used for follow up actions
    * to restrict the action to TaskTemplateQueries.
    */
   public static final String TASKTEMPLATEQUERYTYPE = TaskTemplateBean.class.getName();

   /**
    * Type for TaskInstanceQueries. This type can be used for follow up actions
    * to restrict the action to TaskInstanceQueries.
    */
   public static final String TASKINSTANCEQUERYTYPE = TaskInstanceBean.class.getName();

   /**
    * Type for EscalationQueries. This type can be used for follow up actions
    * to restrict the action to EscalationQueries.
    */
   public static final String ESCALATIONSQUERYTYPE = EscalationBean.class.getName();

   /**
    * Type for WorkItemQueries. This type can be used for follow up actions
    * to restrict the action to WorkItemQueries.
    */
   public static final String WORKITEMQUERYTYPE = WorkItemBeanExt.class.getName();
   
   
   /**
    * Entity type for TaskTemplateQueries. This type can be used for generic queries.
    */
   public static final String TASKTEMPLATE_ENITITYTYPE = 
      QueryUtils.getEntityType(TASKTEMPLATEQUERYTYPE);

   /**
    * Entity type for TaskInstanceQueries. This type can be used for generic queries.
    */
   public static final String TASKINSTANCE_ENITITYTYPE = 
      QueryUtils.getEntityType(TASKINSTANCEQUERYTYPE);

   /**
    * Entity type for EscalationQueries. This type can be used for generic queries.
    */
   public static final String ESCALATION_ENITITYTYPE = 
      QueryUtils.getEntityType(ESCALATIONSQUERYTYPE);

   /**
    * Entity type for WorkItemQueries. This type can be used for generic queries.
    */
   public static final String WORKITEM_ENITITYTYPE = 
      QueryUtils.getEntityType(WORKITEMQUERYTYPE);
}
