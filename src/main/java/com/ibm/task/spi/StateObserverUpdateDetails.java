package com.ibm.task.spi;

import java.io.Serializable;

/**
 * This interface represents a single update of a property of a task or escalation.
 * 
 */
public interface StateObserverUpdateDetails {
    
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
    
     // names of task server data properties
     public static final String TASK_PROPERTY_BUSINESSRELEVANCE = "businessRelevance";
     public static final String TASK_PROPERTY_CONTEXTAUTHORIZATION = "contextAuthorization";
     public static final String TASK_PROPERTY_DESCRIPTION = "description"; 
     public static final String TASK_PROPERTY_DISPLAYNAME = "displayName";
     public static final String TASK_PROPERTY_DURATIONUNTILDELETED = "durationUntilDeleted";
     public static final String TASK_PROPERTY_DELETIONTIME = "deletionTime";
     public static final String TASK_PROPERTY_DURATIONUNTILDUE = "durationUntilDue";
     public static final String TASK_PROPERTY_DUETIME = "dueTime";
     public static final String TASK_PROPERTY_DURATIONUNTILEXPIRES = "durationUntilExpires";
     public static final String TASK_PROPERTY_ESCALATED = "escalated";
     public static final String TASK_PROPERTY_EVENTHANDLERNAME = "eventHandlerName";
     public static final String TASK_PROPERTY_EXPIRATIONTIME = "expirationTime";
     /**
      * Task and escalation name properties share the value "name", so the property name alone does
      * not tell which object was updated.
      */
     public static final String TASK_PROPERTY_NAME = "name";
     public static final String TASK_PROPERTY_NAMESPACE = "namespace";
     public static final String TASK_PROPERTY_PARENTCONTEXTID = "parentContextID";
     public static final String TASK_PROPERTY_PRIORITY = "priority";
     public static final String TASK_PROPERTY_READ = "read";
     public static final String TASK_PROPERTY_SUPPORTSCLAIMSUSPENDED = "supportsClaimSuspended";
     public static final String TASK_PROPERTY_SUPPORTSDELEGATION = "supportsDelegation";
     public static final String TASK_PROPERTY_SUPPORTSFOLLOWONTASK = "supportsFollowOnTask";
     public static final String TASK_PROPERTY_SUPPORTSSUBTASK = "supportsSubTask";
     public static final String TASK_PROPERTY_TYPE = "type";
     public static final String TASK_PROPERTY_WORKBASKETNAME = "workBasketName";
     
     // names of escalation server data properties 
     public static final String ESCALATION_PROPERTY_DURATIONUNTILESCALATION = "durationUntilEscalation";
     public static final String ESCALATION_PROPERTY_DURATIONUNTILREPEATS = "durationUntilRepeats";
     public static final String ESCALATION_PROPERTY_ESCALATIONTIME = "escalationTime";
     /**
      * Same value as TASK_PROPERTY_NAME; the kind of object updated must be known from the event
      * being processed.
      */
     public static final String ESCALATION_PROPERTY_NAME = "name";
     
     /** @return the task, escalation server data property name. */  
     public String getPropertyName();
    
     /**  @return the old value as object */  
     public Serializable getPropertyValueBeforeUpdate();
     
     /**  @return the old value as String */  
     public String getPropertyValueBeforeUpdateAsString();
     
     /**  @return the new value as object */  
     public Serializable getPropertyValueAfterUpdate();
     
     /**  @return the new value as String */  
     public String getPropertyValueAfterUpdateAsString();
}
