package com.ibm.task.spi;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.api.TaskMessageServerData;
import com.ibm.task.api.TaskServerData;

import java.util.List;
import java.util.Map;

/**
 * This interface represents the context data that will be passed
 * to a StateObserverPlugin implementation class.
 * 
 */
public interface StateObserverContext {
    
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";
    
    /**
     * This method returns the update details in detail objects implementing the
     * interface StateObserverUpdateDetails. 
     * 
     * @return List containing inner objects of type com.ibm.task.spi.StateObserverUpdateDetails
     */
    public List getUpdateDetails();  

    /** @return the custom property name.
     */  
    public String getCustomPropertyName();
    
    /** @return the custom property value.
     */
    public String getCustomPropertyValue();
    
    /** @return whether the custom property is an inline custom property
     */  
    public boolean isInlineCustomProperty();
    
    /** @return the application data for the given task and event.
     */
    public Map getApplicationData(TaskServerData task, StateObserverEvent event);

   /**
    * @return a human readable description of this state observer context.
    * @param forTask the task, for which this context has been created
    */
    public String getDescription(TaskServerData forTask);
    
    /** @return the given message as a string.
     */
    public String getMessageAsString(TaskMessageServerData message);
    
    
    /** @return the new user ids, that have been changed.
	 */
    public String[] getNewUserIds();
        
    /** @return the new user name, that has been changed.
	 */
    public String getNewUserName();

    /** @return the old user name, that has been changed.
	 */
    public String getOldUserName();

    /** @return the work item assignment reason.
    */
	public int getWIAssigmentReason();
    
    /** @return the principal.
	 */
    public String getPrincipal();
               
    /** 
	 * @return the process template id of the container, in which this task
	 *           is stored. 
	 */
    public PTID getPTIDForTask(TaskServerData task);  
    
    /**
     * This method returns the parent parallel routing task. If the task for which this context has
     * been created has a parallel routing parent, then this will be returned.
     * If the task has no parallel routing parent, then
     * the direct parent task will be retrieved.
     * If there is no parent, then the task itself is returned.
     *
     * @return TaskServerData the parent parallel routing task, if exists. If not,
     * the direct parent task of task will be returned.
     * If task has no parent parallel routing parent and no parent task, then the task itself will be returned! 
     * 
     * @param task the task for which the parent task has to resolved.
     */
    public TaskServerData getParentParallelRoutingTask(TaskServerData task);
    
    /**
     * @return the oid of the parent of the escalation, or null if not relevant.
     */
    public OID getEcsParentId();

    /**
     * @return the system identifier or null
     */
    public String getSystemIdentifier();
           

}
