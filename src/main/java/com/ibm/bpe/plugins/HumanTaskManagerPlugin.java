package com.ibm.bpe.plugins;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParallelRoutingTaskException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.GroupWorkItemException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UserDoesNotExistException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.util.List;

import javax.security.auth.Subject;
import javax.xml.namespace.QName;

/**
 * Contract through which the process engine delegates human task work to a plugin: claiming and
 * completing tasks, reading and writing task messages, creating admin, inline and child tasks, and
 * managing work items and staff roles. Every operation that acts on engine state takes a
 * HumanTaskManagerPluginContextIF, so the plugin acts for the caller's principal inside the
 * caller's transaction. Activity-level calls are keyed by AIID and task-level calls by TKIID.
 */
public interface HumanTaskManagerPlugin {

    /**
     * @param aiid
     * @throws EngineWrongStateException
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongKindException
     * @throws EngineCannotCreateWorkItemException
     * @throws ApplicationVetoException
     */
    public java.io.Serializable claimTask(AIID aiid, HumanTaskManagerPluginContextIF context) 
        throws
            EngineCannotCreateWorkItemException,
            EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException,
            ObjectDoesNotExistException,
            ApplicationVetoException;

    /**
     * @param aiid
     * @param ignoreState
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws ApplicationVetoException
     */
    public void cancelClaimTask(AIID aiid, boolean ignoreState, HumanTaskManagerPluginContextIF context) 
        throws
            EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException,
            UnexpectedFailureException,
            ObjectDoesNotExistException,
            ApplicationVetoException;
        
    /**
     * @param aiid
     * @return input message
     * @throws ObjectDoesNotExistException
     * @throws EngineWrongKindException
     */
    public java.io.Serializable getInputMessage(AIID aiid, HumanTaskManagerPluginContextIF context)
    throws ObjectDoesNotExistException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           EngineWrongKindException,
           DataHandlingException,
           UnexpectedFailureException;
    
    /**
     * Takes the task instance directly rather than an activity instance, and declares no checked
     * exceptions, so a missing task cannot be reported through the signature.
     */
    public DeployedSDOMessageType getFaultMessageDefinition(TKIID tkiid, HumanTaskManagerPluginContextIF context);

    /**
     * @param aiid
     * @return output message
     * @throws ObjectDoesNotExistException
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws DataHandlingException
     */
    public java.io.Serializable getOutputMessage(AIID aiid, HumanTaskManagerPluginContextIF context) 
        throws 
            ObjectDoesNotExistException, 
            EngineNotAuthorizedException,
            EngineWrongStateException, 
            EngineWrongKindException, 
            DataHandlingException,
            UnexpectedFailureException;

    /**
     * @param aiid
     * @return fault message
     * @throws ObjectDoesNotExistException
     * @throws EngineWrongKindException
     * @throws EngineWrongStateException
     * @throws DataHandlingException
     */
    public java.io.Serializable getFaultMessage(AIID aiid, HumanTaskManagerPluginContextIF context)
        throws
           ObjectDoesNotExistException,
           EngineWrongStateException,
           EngineWrongKindException,
           DataHandlingException,
           EngineNotAuthorizedException,
           UnexpectedFailureException;

    /**
     * Returns the fault names of the task behind the given activity instance.
     * @param aiid
     */
    public List getFaultNames(AIID aiid, HumanTaskManagerPluginContextIF context)
        throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            ObjectDoesNotExistException,
            UnexpectedFailureException;

    /**
     * @param tkiid
     * @param input
     * @throws ObjectDoesNotExistException
     * @throws EngineWrongMessageTypeException
     */
    public void setInputMessage(TKIID tkiid, Serializable input, HumanTaskManagerPluginContextIF context)
        throws 
            ObjectDoesNotExistException, 
            EngineWrongMessageTypeException;

    /**
     * @param aiid
     * @param output
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongKindException
     * @throws ObjectDoesNotExistException
     * @throws EngineWrongStateException
     * @throws ApplicationVetoException
     */
    public void setOutputMessage(AIID aiid, java.io.Serializable output, HumanTaskManagerPluginContextIF context)
        throws
            EngineNotAuthorizedException,
            EngineWrongKindException, 
            EngineWrongMessageTypeException,
            EngineWrongStateException, 
            ObjectDoesNotExistException,
            ApplicationVetoException;

    /**
     * @param aiid
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws ObjectDoesNotExistException
     * @throws ApplicationVetoException
     */
    public void completeTask(AIID aiid, ATID name, HumanTaskManagerPluginContextIF context)
        throws      
            EngineNotAuthorizedException, 
            EngineWrongStateException, 
            EngineWrongKindException, 
            ObjectDoesNotExistException,
            ApplicationVetoException;

    /**
     * @param aiid
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws ObjectDoesNotExistException
     * @throws ApplicationVetoException
     */
    public void completeTask(AIID aiid, java.io.Serializable message, QName messageType, HumanTaskManagerPluginContextIF context)
        throws
            EngineWrongMessageTypeException,
            EngineNotAuthorizedException, 
            EngineWrongStateException, 
            EngineWrongKindException, 
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            ApplicationVetoException;

    /**
     * @param aiid
     * @throws EngineWrongMessageTypeException
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws ObjectDoesNotExistException
     * @throws ApplicationVetoException
     */
    public void completeTask(AIID aiid, ATID name, java.io.Serializable message, HumanTaskManagerPluginContextIF context)
        throws
            EngineWrongMessageTypeException,
            EngineNotAuthorizedException, 
            EngineWrongStateException, 
            EngineWrongKindException, 
            ObjectDoesNotExistException,
            ApplicationVetoException;
    
    
    /**
     * Create a task that does not have a corresponding activity in the process.
     * @param tktid
     * @param processDefId
     * @param processInstanceId
     * @param context
     * @return
     * @throws ObjectDoesNotExistException
     * @throws EngineAdministratorCannotBeResolvedException
     * @throws EngineCannotCreateWorkItemException
     * @throws UnexpectedFailureException
     * @throws InvalidLengthException
     */
    public TKIID createAndStartAdminTask(TKTID tktid, SIID processDefId, PIID processInstanceId, HumanTaskManagerPluginContextIF context)
        throws 
            ObjectDoesNotExistException, 
            EngineAdministratorCannotBeResolvedException, 
            EngineCannotCreateWorkItemException,
            UnexpectedFailureException,
            InvalidLengthException;
    
    /**
     * Differs from the overload that takes a process definition id by also declaring
     * EngineWrongKindException. Callers switching between the two must handle that extra
     * exception.
     */
    public TKIID createAndStartAdminTask(TKTID tktid, PIID processInstanceId, HumanTaskManagerPluginContextIF context)
        throws 
            ObjectDoesNotExistException, 
            EngineAdministratorCannotBeResolvedException, 
            EngineWrongKindException,
            EngineCannotCreateWorkItemException,
            UnexpectedFailureException,
            InvalidLengthException;

    /**
     * inTMList is typed as a list of OID values and is passed on with the activity, as it is to
     * startTask and createActivityWorkItems. An empty list is accepted by the signature.
     */
    public TKIID createAndStartAdminTask(TKTID tktid, AIID aiid, PIID processInstanceId, List<OID> inTMList, 
            HumanTaskManagerPluginContextIF context)
        throws 
            ObjectDoesNotExistException, 
            EngineAdministratorCannotBeResolvedException, 
            EngineCannotCreateWorkItemException,
            UnexpectedFailureException,
            InvalidLengthException;

    /**
     * Looks up the template by name and namespace rather than by TKTID and names the owner
     * explicitly. Unlike the TKTID overloads, it does not declare
     * EngineAdministratorCannotBeResolvedException.
     */
    public TKIID createAndStartAdminTask(String templateName, String templateNamespace, String owner, AIID aiid,
            PIID processInstanceId, List<OID> inTMList, HumanTaskManagerPluginContextIF context)
        throws 
            EngineCannotCreateWorkItemException,
            InvalidLengthException,
            ObjectDoesNotExistException, 
            UnexpectedFailureException;

    /**
     * Same name-based lookup as the overload above, but without an activity instance or an
     * inTMList.
     */
    public TKIID createAndStartAdminTask(String templateName, String templateNamespace, String owner,
            PIID processInstanceId, HumanTaskManagerPluginContextIF context)
        throws 
            EngineCannotCreateWorkItemException,
            InvalidLengthException,
            ObjectDoesNotExistException, 
            UnexpectedFailureException;

    /**
     * Creates a task bound to an activity and supplies its input message at creation.
     * EngineWrongMessageTypeException is declared because the input is checked against the
     * template's message type.
     */
    public TKIID createTask(TKTID tktid, PIID processInstanceId, AIID aciid, Serializable input, HumanTaskManagerPluginContextIF context)
        throws 
            ObjectDoesNotExistException, 
            EngineAdministratorCannotBeResolvedException, 
            EngineCannotCreateWorkItemException,
            EngineWrongMessageTypeException,
            UnexpectedFailureException,
            InvalidLengthException;

    /**
     * createOTask creates a task from the given template in the context of a process instance.
     * @param tktid
     * @param processInstanceId
     * @param enterpriseProcessInstanceId
     * @param context
     */
    public TKIID createOTask(TKTID tktid, PIID processInstanceId, EIID enterpriseProcessInstanceId, HumanTaskManagerPluginContextIF context)
        throws 
            ObjectDoesNotExistException, 
            UnexpectedFailureException;

    
    /**
     * createFaultMessage will create an empty fault message for the given activity service activity instance id. 
     * It will set the appropriate fault name. If no fault name is provided as an argument, the fault name will
     * default to the first fault name in the task.
     *  
     * @param aiid
     * @param faultName
     * @return empty fault message object
     * @throws ObjectDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     */
    public Serializable createFaultMessage(AIID aiid, QName faultName, HumanTaskManagerPluginContextIF context)
        throws
            ObjectDoesNotExistException,
            EngineWrongStateException,
            EngineWrongKindException;
    
    /**
     * setFaultMessage
     * @param aiid
     * @param faultMessage
     * @param faultName
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongKindException
     * @throws ObjectDoesNotExistException
     * @throws EngineWrongStateException
     * @throws ApplicationVetoException
     */
    public void setFaultMessage(AIID aiid, java.io.Serializable faultMessage, QName faultName, HumanTaskManagerPluginContextIF context)
        throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongMessageTypeException,
            EngineWrongStateException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            ApplicationVetoException;

    /**
     * @param user
     * @throws UserDoesNotExistException
     */
    public WorkItemData[] getWorkItems(AIID aiid, String user, HumanTaskManagerPluginContextIF context) 
        throws 
            UserDoesNotExistException,
            UserRegistryException,
            WorkItemManagerException;

    /**
     * @param user
     * @throws UserDoesNotExistException
     */
    public WorkItemData[] getWorkItems(PIID instId, String user, HumanTaskManagerPluginContextIF context) 
        throws 
            UserDoesNotExistException,
            UserRegistryException,
            WorkItemManagerException;
    
    /**
     * Takes no context and no id, so the returned timestamp is the same for all tasks served by
     * this plugin.
     */
    public com.ibm.bpe.api.UTCDate getStaffExpirationTimestamp();
    
    /**
     * Despite its name, the parameter holds a task instance id (TKIID), not a template id.
     */
    public void restartATask(TKIID tktid, HumanTaskManagerPluginContextIF context) 
        throws 
            ObjectDoesNotExistException, 
            UnexpectedFailureException;
    
    /**
     * rebase
     * 
     * @param aiid - activity instance id of the activity that is to be rebased
     * @param previousSiid - stop ID of the version to be rebased
     * @param newSiid - stop Id of the new version
     */
    public void rebase(TKIID tkiid, TKTID aiid, String previousSiid, String newSiid, PTID processId, HumanTaskManagerPluginContextIF context);
    
    /**
     * rebaseTxCache
     * 
     * @param aiid - actvitiy instance of the activity for which the transactional cache is to be cleared
     */
    public void rebaseTxCache(TKIID aiid, HumanTaskManagerPluginContextIF context);
    
    /**
     * rebaseWorkItems
     * 
     * @param srcAiid - source task instance, the work items of which are to be rebased
     * @param targetTktid - target task template where the work items are to be rebased to
     */
    public void rebaseActivityWorkItems(TKTID srcTktid, TKTID targetTktid, AIID srcAiid, HumanTaskManagerPluginContextIF context);

    /**
     * rebaseWorkItems
     * 
     * @param srcPIID - source process instance, the work items of which are to be rebased
     * @param targetTktid - target task template where the work items are to be rebased to
     */
    public void rebaseProcessWorkItems(TKTID srcTktid, TKTID targetTktid, PIID srcPIID, HumanTaskManagerPluginContextIF context);
        
    /** getUsersInRole
     * @param aiid
     * @param role
     * @return StaffResultSet
     */
    public StaffResultSet getUsersInRole(AIID aiid, int role, HumanTaskManagerPluginContextIF context) 
        throws 
            ObjectDoesNotExistException;

    /** getUsersInRole
     * @param instId
     * @param role
     * @return StaffResultSet
     */
    public StaffResultSet getUsersInRole(PIID instId, int role, HumanTaskManagerPluginContextIF context) 
        throws 
            ObjectDoesNotExistException;

    /** getUsersInRole
     * @param procId
     * @param role
     * @return StaffResultSet
     */
    public StaffResultSet getUsersInRole(PTID procId, int role, HumanTaskManagerPluginContextIF context) 
        throws 
            ObjectDoesNotExistException,
            WorkItemManagerException;

    /** 
     * isUserInRoles
     * 
     * @param aiid
     * @param user
     * @param rolesIdArray
     * @return boolean
     * @throws UserRegistryException
     */
    public boolean isUserInRoles(AIID aiid, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context) 
        throws 
            UserDoesNotExistException, 
            UserRegistryException,
            WorkItemManagerException,
            ObjectDoesNotExistException;

    /** 
     * isUserInRoles
     * 
     * @param aiid
     * @param user
     * @param rolesIdArray
     * @return boolean
     * @throws UserRegistryException
     */
    public boolean isUserInRoles(PIID aiid, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context)
        throws 
            UserDoesNotExistException, 
            UserRegistryException,
            WorkItemManagerException,
            ObjectDoesNotExistException;

    /** 
     * isUserInRoles
     * 
     * @param aiid
     * @param user
     * @param rolesIdArray
     * @return boolean
     * @throws UserRegistryException
     */
    public boolean isUserInRoles(EIID aiid, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context)
        throws 
            UserDoesNotExistException, 
            UserRegistryException,
            WorkItemManagerException;

    /** 
     * isUserInRoles
     * 
     * @param inTMList
     * @param user
     * @param rolesIdArray
     * @return boolean
     * @throws UserRegistryException
     */
    public boolean isUserInRoles(List inTMList, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context)
        throws 
            UserDoesNotExistException, 
            UserRegistryException,
            WorkItemManagerException,
            ObjectDoesNotExistException;
    
    /**
     * Checks role membership against a task template rather than a running instance, so it can be
     * asked before any instance exists.
     */
    public boolean isUserInRoles(TKTID tktid, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context)
        throws 
            UserDoesNotExistException, 
            UserRegistryException,
            WorkItemManagerException,
            ObjectDoesNotExistException;
    
    /**
     * Resolves groups for an arbitrary named user, so it can fail with
     * EngineNotAuthorizedException. getGroupsForCurrentUser needs no user name and declares no
     * exceptions.
     */
    public String[] getGroupsForUser(String user, HumanTaskManagerPluginContextIF context)
        throws 
            UserDoesNotExistException, 
            UserRegistryException,
            EngineNotAuthorizedException;
    
    
    /**
     * startTask should be called when you want to produce mutiple Tasks
     * on one activity
     */
    public void startTask(TKIID tktid, List<OID> inTMList, Serializable inputMessage, HumanTaskManagerPluginContextIF context)
    throws 
        ObjectDoesNotExistException, 
        EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException,
        EngineWrongMessageTypeException,
        UnexpectedFailureException,
        InvalidLengthException,
        EngineParallelRoutingTaskException;

    /**
     * terminateOTask called to terminate a Otask without any output message
     * @param taskInstanceId task instance id
     */ 
    public void terminateOTask(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context)
        throws 
            ObjectDoesNotExistException, 
            EngineWrongStateException, 
            EngineWrongKindException;

    /**
     * terminateTask called to terminate a task with an output message
     * @param tktid task instance id
     */ 
    public void terminateTask( TKIID tktid, Serializable msgObj, QName msgType, HumanTaskManagerPluginContextIF context )
    throws 
        EngineWrongKindException,
        EngineWrongMessageTypeException,
        EngineWrongStateException, 
        ObjectDoesNotExistException,
        UnexpectedFailureException;

    /**
     * @param tktid
     */
    public void terminateTask(TKIID tktid, HumanTaskManagerPluginContextIF context) 
        throws ObjectDoesNotExistException, 
        EngineWrongStateException, 
        EngineWrongKindException;

    /**
     * @param taskInstanceId
     */
    public void aTaskCompleted(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) 
        throws EngineWrongStateException,
               ObjectDoesNotExistException;

    
    /**
     * the oTask has started
     * collect the input and setup for task Routing properties destroyed
     */    
    public void startOTask(TKIID tktid, Serializable msgObj, PIID processInstanceId, EIID enterpriseProcessInstanceId, HumanTaskManagerPluginContextIF context) 
        throws EngineWrongKindException, 
            EngineWrongStateException, 
            ObjectDoesNotExistException, 
            UnexpectedFailureException, 
            InvalidLengthException, 
            EngineCannotCreateWorkItemException,
            EngineWrongMessageTypeException,
            EngineAdministratorCannotBeResolvedException;

    /**
     * The oTaskCompleted was called with no output
     * Return the message on the taskInstanceId on the dictionary
     * @param taskInstanceId
     * @param context
     * @throws ObjectDoesNotExistException
     */
    public void oTaskCompleted(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) 
    throws ObjectDoesNotExistException;

    /**
     * The oTaskCompleted was called with an output message
     * Return the message on the taskInstanceId on the dictionary
     * @param taskInstanceId
     * @param msgObj
     * @param msgType May be null if not set, will be looked up based on taskInstanceId in this case.
     * @param context
     * @throws ObjectDoesNotExistException
     */
    public void oTaskCompleted(TKIID taskInstanceId, Serializable msgObj, QName msgType, HumanTaskManagerPluginContextIF context) 
    throws ObjectDoesNotExistException;

    /**
     * The oTaskCompleted was called with an output message but without a message type
     * @param taskInstanceId
     * @param msgObj
     * @param context
     * @throws ObjectDoesNotExistException
     */
    public void oTaskCompleted(TKIID taskInstanceId, Serializable msgObj, HumanTaskManagerPluginContextIF context) 
    throws ObjectDoesNotExistException;

    /**
     * terminateChildTask
     * @param taskInstanceId
     * @param context
     * @throws ObjectDoesNotExistException
     * @throws EngineWrongKindException
     * @throws UnexpectedFailureException
     */
    public void terminateChildTask(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) 
    throws 
        ObjectDoesNotExistException,
        EngineWrongKindException,
        UnexpectedFailureException;

    /**
     * deleteChildTask
     * @param taskInstanceId
     * @param context
     * @throws ObjectDoesNotExistException
     * @throws EngineWrongKindException
     * @throws UnexpectedFailureException
     */
    public void deleteChildTask(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) 
    throws 
        ObjectDoesNotExistException,
        EngineWrongStateException, 
        EngineWrongKindException,
        UnexpectedFailureException;

    /**
     * setCustomProperty
     * @param taskInstanceId
     * @param name
     * @param value
     * @param context
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    public void setCustomProperty( TKIID taskInstanceId, 
                                   String name, 
                                   String value, 
                                   HumanTaskManagerPluginContextIF context )
    throws 
        ObjectDoesNotExistException, 
        UnexpectedFailureException,
        InvalidLengthException;
    
    /**
     * setBinaryCustomProperty
     * @param taskInstanceId
     * @param namespace
     * @param name
     * @param value
     * @param context
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    public void setBinaryCustomProperty( TKIID taskInstanceId, 
                                         String namespace, 
                                         String name, 
                                         String encoding,
                                         byte[] value, 
                                         HumanTaskManagerPluginContextIF context )
    throws 
        ObjectDoesNotExistException, 
        UnexpectedFailureException,
        InvalidLengthException;
    
    /**
     * setOTaskContext
     * @param taskInstanceId
     * @param processInstanceId
     * @param eiid
     * @param context
     * @throws ObjectDoesNotExistException
     * @throws EngineCannotCreateWorkItemException
     * @throws EngineAdministratorCannotBeResolvedException
     * @throws UnexpectedFailureException
     */
     public void setOTaskContext( TKIID taskInstanceId, 
                                  PIID processInstanceId, 
                                  EIID eiid, 
                                  HumanTaskManagerPluginContextIF context )
     throws 
         ObjectDoesNotExistException,
         EngineCannotCreateWorkItemException,
         EngineAdministratorCannotBeResolvedException,
         UnexpectedFailureException;

     /**
      * isGroupWorkItemsEnabled
      * @return
      */
     public boolean isGroupWorkItemsEnabled();


    /**
     * createProceesStarterWorkItem creates a single wor item for starting the process.
     * 
     * @param processInstanceId 
     **/
    public void createProcessStarterWorkItem(PIID processInstanceId, HumanTaskManagerPluginContextIF context)
        throws UnexpectedFailureException;

    /**
     * createProcessWorkItems
     * @param processInstance
     * @throws EngineCannotCreateWorkItemException
     */
    public void createProcessWorkItems( PIID processInstance,
                                        HumanTaskManagerPluginContextIF context ) 
        throws EngineCannotCreateWorkItemException;
    
    /**
     * the following method is used for creating work items to start business processes
     * 
     * @param aciid activity class id which is the map class id of the activity
     */
    public void createProcessWorkItems( TKTID aciid, 
                                        PIID processInstanceId, 
                                        HumanTaskManagerPluginContextIF context )
        throws 
            EngineCannotCreateWorkItemException, 
            ObjectDoesNotExistException, 
            EngineAdministratorCannotBeResolvedException;

    /**
     * this method is used to create the work items for an activity object
     * e.g. on a joined-waiting task
     * 
     * @param aiid
     */
    public void createActivityWorkItems
        ( AIID aiid, 
          PIID processInstanceId, 
          List<OID> inTMList,
          HumanTaskManagerPluginContextIF context )
    throws 
        EngineCannotCreateWorkItemException;

    /**
     * createActivityWorkItems
     * @param aciid
     * @param aiid
     * @throws EngineCannotCreateWorkItemException
     * @throws ObjectDoesNotExistException
     */
    public void createActivityWorkItems
        ( TKTID aciid, 
        AIID aiid, 
        PIID processInstanceId, 
        List<OID> inTMList,
        HumanTaskManagerPluginContextIF context )
    throws 
        EngineCannotCreateWorkItemException, ObjectDoesNotExistException;

    /** 
     * createWorkItem
     * @param instOrObjectId
     * @throws com.ibm.bpe.api.EngineEverybodyWorkItemException
     * @throws com.ibm.bpe.api.EngineNotAuthorizedException
     */
    public void createWorkItem( PIID instOrObjectId, 
                                int groupId, 
                                String ownerId,
                                HumanTaskManagerPluginContextIF context )
    throws 
         com.ibm.bpe.api.EngineEverybodyWorkItemException,
         com.ibm.bpe.api.EngineNotAuthorizedException,
         ObjectDoesNotExistException,
         InvalidLengthException,
         WorkItemManagerException,
         HumanTaskManagerException,
         GroupWorkItemException,
         ApplicationVetoException;


    /** 
     * createWorkItem
     * @param instOrObjectId
     * @throws com.ibm.bpe.api.EngineEverybodyWorkItemException
     * @throws com.ibm.bpe.api.EngineNotAuthorizedException
     */
    public void createWorkItem( AIID instOrObjectId, 
                                int groupId, 
                                String ownerId,
                                HumanTaskManagerPluginContextIF context )
    throws 
         com.ibm.bpe.api.EngineEverybodyWorkItemException,
         com.ibm.bpe.api.EngineNotAuthorizedException,
         ObjectDoesNotExistException,
         InvalidLengthException,
         WorkItemManagerException,
         HumanTaskManagerException,
         GroupWorkItemException,
         ApplicationVetoException;

    
    /**
     * transferWorkItem
     * @param aiid activity instance id
     * @param workItemType REMOVE: WORKITEM_ADMINISTRATOR, WORKITEM_VIEWER, WORKITEM_OWNER
     * @param fromUser
     * @param toUser
     * @throws com.ibm.bpe.api.EngineEverybodyWorkItemException
     * @throws com.ibm.bpe.api.EngineNotAuthorizedException
     * @throws ApplicationVetoException
     */
    public void transferWorkItem(AIID aiid,
                                 int workItemType,
                                 String fromUser,
                                 String toUser,
                                 HumanTaskManagerPluginContextIF context )
    throws 
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        ObjectDoesNotExistException,
        InvalidLengthException,
        WorkItemManagerException,
        HumanTaskManagerException,
        ApplicationVetoException;    
    
    
    /**
     * transferWorkItem
     * @param instId
     * @param workItemType REMOVE: WORKITEM_ADMINISTRATOR, WORKITEM_VIEWER, WORKITEM_OWNER
     * @param fromUser
     * @param toUser
     * @throws com.ibm.bpe.api.EngineEverybodyWorkItemException
     * @throws com.ibm.bpe.api.EngineNotAuthorizedException
     */
    public void transferWorkItem(PIID instId,
                                 int workItemType,
                                 String fromUser,
                                 String toUser,
                                 HumanTaskManagerPluginContextIF context )
    throws 
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        ObjectDoesNotExistException,
        WorkItemManagerException,
        InvalidLengthException,
        HumanTaskManagerException,
        ApplicationVetoException;
    
    
    /**
     * 
     * @param piid
     * @param fromUser
     * @param toUser
     * @param context
     * @throws EngineEverybodyWorkItemException
     * @throws EngineNotAuthorizedException
     * @throws InvalidLengthException
     * @throws ObjectDoesNotExistException
     * @throws WorkItemManagerException
     * @throws HumanTaskManagerException
     */
    public void transferProcessStarterWorkItem(PIID piid,
                                 String fromUser,
                                 String toUser,
                                 HumanTaskManagerPluginContextIF context )
    throws 
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        InvalidLengthException,
        ObjectDoesNotExistException,
        WorkItemManagerException,
        HumanTaskManagerException;

    
    
    /**
     * transferWorkItem
     * @param aiid activity instance id
     * @param workItemType REMOVE: WORKITEM_ADMINISTRATOR, WORKITEM_VIEWER, WORKITEM_OWNER
     * @param fromGroup
     * @param toGroup
     * @throws com.ibm.bpe.api.EngineEverybodyWorkItemException
     * @throws com.ibm.bpe.api.EngineNotAuthorizedException
     * @throws ApplicationVetoException
     */
    public void transferGroupWorkItem(AIID aiid,
                                      int workItemType,
                                      String fromGroup,
                                      String toGroup,
                                      HumanTaskManagerPluginContextIF context )
    throws 
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        ObjectDoesNotExistException,
        InvalidLengthException,
        WorkItemManagerException,
        ApplicationVetoException, HumanTaskManagerException;    
    
    
    /**
     * transferWorkItem
     * @param instId
     * @param workItemType REMOVE: WORKITEM_ADMINISTRATOR, WORKITEM_VIEWER, WORKITEM_OWNER
     * @param fromGroup
     * @param toGroup
     * @throws com.ibm.bpe.api.EngineEverybodyWorkItemException
     * @throws com.ibm.bpe.api.EngineNotAuthorizedException
     */
    public void transferGroupWorkItem(PIID instId,
                                      int workItemType,
                                      String fromGroup,
                                      String toGroup,
                                      HumanTaskManagerPluginContextIF context )
    throws 
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        ObjectDoesNotExistException,
        WorkItemManagerException,
        ApplicationVetoException,
        HumanTaskManagerException,
        InvalidLengthException;
    

    /**
     * deleteWorkItem
     * @param aiid activity instance id
     * @param workItemType REMOVE: WORKITEM_ADMINISTRATOR, WORKITEM_VIEWER, WORKITEM_OWNER
     * @param user
     * @throws com.ibm.bpe.api.EngineEverybodyWorkItemException
     * @throws com.ibm.bpe.api.EngineNotAuthorizedException
     * @throws ApplicationVetoException
     */
    public void deleteWorkItem(AIID aiid,
                               int workItemType,
                               String user,
                               HumanTaskManagerPluginContextIF context )
    throws 
        EngineEverybodyWorkItemException, 
        EngineLastAdminWorkItemException, 
        EngineNotAuthorizedException,
        GroupWorkItemException,
        ObjectDoesNotExistException,
        InvalidLengthException,
        WorkItemManagerException,
        HumanTaskManagerException,
        ApplicationVetoException;

    
    /**
     * deleteWorkItem
     * @param instId
     * @param workItemType REMOVE: WORKITEM_ADMINISTRATOR, WORKITEM_VIEWER, WORKITEM_OWNER
     * @param user
     * @throws com.ibm.bpe.api.EngineEverybodyWorkItemException
     * @throws com.ibm.bpe.api.EngineNotAuthorizedException
     */
    public void deleteWorkItem(PIID instId,
                               int workItemType,
                               String user,
                               HumanTaskManagerPluginContextIF context )
    throws 
        EngineEverybodyWorkItemException, 
        EngineNotAuthorizedException,
        ObjectDoesNotExistException,
        WorkItemManagerException,
        GroupWorkItemException,
        InvalidLengthException, EngineLastAdminWorkItemException, HumanTaskManagerException, ApplicationVetoException;


    /**
     * deleteTask
     */
    public void deleteTask(TKIID aTaskInstanceId,
                           HumanTaskManagerPluginContextIF context )
    throws 
        ObjectDoesNotExistException, 
        EngineWrongStateException, 
        EngineWrongKindException,
        UnexpectedFailureException;
    
    
    /**
     * Removes only the stored input message of the task; the task instance itself is left in
     * place.
     */
    public void deleteInputMessage(TKIID aTaskInstanceId,
                                   HumanTaskManagerPluginContextIF context )
    throws 
        ObjectDoesNotExistException;

    /**
     * @param aiid activity instance
     */
    public void deleteActivityWorkitems( AIID aiid,
                                         HumanTaskManagerPluginContextIF context );

    /**
     * getEndedInlineTaskForProcessInstance
     * @param processInstanceId
     * @return
     */
    public List<TaskInstance> getEndedInlineTaskForProcessInstance
        ( PIID processInstanceId,
          HumanTaskManagerPluginContextIF context );
    
    /**
     * getActiveInlineTaskForProcessInstance
     * @param processInstanceId
     * @return
     */
    public List<TaskInstance> getActiveInlineTaskForProcessInstance
        ( PIID processInstanceId,
          HumanTaskManagerPluginContextIF context );

    
    /**
     * existsActivityWorkItem
     * @param aiid
     * @return
     */
     public boolean existsActivityWorkItem(AIID aiid,
                                           HumanTaskManagerPluginContextIF context );
    
     /**
      * Resolves the description text in the scope of one task instance and returns the resolved
      * result. It fails if the task instance does not exist.
      */
     public String resolveDescription( TKIID taskInstanceId, 
                                       String description, 
                                       HumanTaskManagerPluginContextIF context )
     throws ObjectDoesNotExistException;

     /**
      * Declares no exceptions, so a failed lookup must be expressed through the boolean result.
      */
     public boolean isInvocationTaskStartedByHTM( TKIID taskInstanceId,
                                                 HumanTaskManagerPluginContextIF context );

     /**
      * Changes the expiration time of an existing task instance, which must exist.
      */
     public void setExpirationTime( TKIID aTaskInstanceId, 
                                    UTCDate expirationTime, 
                                    HumanTaskManagerPluginContextIF context )
         throws 
             ObjectDoesNotExistException, 
             UnexpectedFailureException;

     /**
      * The TKIID and TKTID overloads both declare EngineWrongKindException, so a task or template
      * of an unsuitable kind is rejected rather than given default settings.
      */
     public CustomClientSettings getClientSettings( TKIID tkiid, 
                                                    HumanTaskManagerPluginContextIF context )
         throws 
             EngineWrongKindException, 
             ObjectDoesNotExistException;

     /**
      * Template-level variant of getClientSettings; it needs no running instance.
      */
     public CustomClientSettings getClientSettings( TKTID tktid, 
                                                    HumanTaskManagerPluginContextIF context )
         throws 
             EngineWrongKindException,
             ObjectDoesNotExistException;

     /**
      * Takes no context, so the Subject is rebuilt from the thread's current security state rather
      * than from the engine context.
      */
     public Subject refreshCurrentSubject();
     
     /**
      * Unlike getGroupsForUser, this takes no user name and declares no exceptions.
      */
     public String[] getGroupsForCurrentUser();
     
    public static final String COPYRIGHT = "\n\n Copyright Sample Vendor Ltd 2004, 2010.\n\n";

}
