package com.ibm.bpe.flavor;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;

/**
 * Call On-Demand customizations into bpc here
 *
 */
public interface DatabaseAuditSOPDataProvider {
   
   /**
    * Each check takes the observer event plus the data needed to find the owning application,
    * because enablement is decided per application.
    */
   static final String COPYRIGHT =
   "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

   /**
    * Is event enabled for activity via its ActivityInstance data
    *
    * @param event
    * @param activityInstance
    * @param activityType
    * @return eventEnabled
    */
   public boolean isEventEnabledForActivity(StateObserverEvent event,
                                            ActivityInstanceRWData activityInstance,
                                            String activityType);

   /**
    * Is event enabled for activity via its ActivityTemplate data combined with the ProcessInstance data.
    *
    * @param event
    * @param activityTemplate
    * @param processInstance
    * @param activityType
    * @return eventEnabled
    */
   public boolean isEventEnabledForActivity(StateObserverEvent event,
                                            ActivityTemplateRWData activityTemplate,
                                            ProcessInstanceRWData processInstance,
                                            String activityType);

   /**
    * Is event enabled for process via the ProcessInstance data.
    *
    * @param event
    * @param processInstance
    * @return eventEnabled
    */
   public boolean isEventEnabledForProcess(StateObserverEvent event,
                                           ProcessInstanceRWData processInstance);

   /**
    * Is event enabled for scope via the ScopeInstance data.
    *
    * @param event
    * @param scopeInstance
    * @return eventEnabled
    */
   public boolean isEventEnabledForScope(StateObserverEvent event,
                                         ScopeInstanceRWData scopeInstance);

   /**
    * Is event enabled for variable via the VariableInstance data.
    *
    * @param event
    * @param variableInstance
    * @return eventEnabled
    */
   public boolean isEventEnabledForVariable(StateObserverEvent event,
                                            VariableInstanceRWData variableInstance);

   /**
    * Is event enabled for link via the LinkTemplate data combined with the ProcessInstance data.
    *
    * @param event
    * @param linkTemplate
    * @param processInstance
    * @return eventEnabled
    */
   public boolean isEventEnabledForLink(StateObserverEvent event,
                                        LinkTemplateRWData linkTemplate,
                                        ProcessInstanceRWData processInstance);
}
