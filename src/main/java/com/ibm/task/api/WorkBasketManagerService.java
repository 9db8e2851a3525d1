package com.ibm.task.api;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * This interface on server side provides various possibilities to deal with work baskets. This includes
 * creation, retrieval, and update of work baskets as well as retrieval of work items assigned to work 
 * baskets. Furthermore, work baskets can be removed as distribution targets and tasks can be distributed 
 * to distribution target work baskets.
 * <p>
 * This interface includes the following groups of methods:
 * <ul>
 * <li>Methods to check task service and user capabilities on work baskets.
 * <li>Methods to create, retrieve, and update work baskets.
 * <li>Methods to distribute tasks to work baskets and remove them as distribution targets.
 * </ul>
 */
public interface WorkBasketManagerService
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010.\n\n";

   /**
    * Create a new work basket, as described in a {@link WorkBasketDefinition}.
    *
    * @param workBasketDefinition A {@link WorkBasketDefinition} object that describes the work basket to create. On return the 'id' of this definition will
    * contain the WBID of the created work basket.
    *
    * @return The WBID of the new work basket.
    *
    * @throws ArchiveUnsupportedOperationException If the caller attempts to alter a work basket that is contained in an archived business process that does not support update operations.
    * @throws CannotCreateWorkItemException If the task service cannot create a work item due to some error condition.
    * @throws InvalidAssignmentReasonException If the input work basket assignment reason does not match 'OptionalHuman', 'OptionalOther', 'ResponsibleHuman', or 'ResponsibleOther'.
    * @throws InvalidLengthException If the input description is longer than the maximum allowed text size.
    * @throws InvalidPropertyValueException If the input escalation time is not positive.
    * @throws NotAuthorizedException If the caller is not authorized to create the work basket.
    * @throws ParameterNullException If a required parameter is a null reference.
    * @throws WorkBasketAlreadyExistsException If a work basket with the given name is already existing.
    * @throws WorkBasketNotEnabledException If work baskets are not enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WBID createWorkBasket(WorkBasketDefinition workBasketDefinition)
      throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException,
      InvalidPropertyValueException, NotAuthorizedException, ParameterNullException, WorkBasketAlreadyExistsException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException,
      EJBException;

   /**
    * Delete an existing work basket.
    *
    * <p>
    *
    * In order to delete a work basket, the following requirements must be fulfilled:
    *
    * <ul>
    * <li> the caller must be an authorized user
    * <li> the work basket may not be deleted as long as there are still work items assigned to it
    * <li> a work basket that is defined as a distribution target cannot be deleted
    * </ul>
    *
    * @param workBasketId The work basket identifier.
    *
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If the given work basket id is not a id for work basket.
    * @throws IsDistributionTargetException If the work basket to be deleted is defined as, or assigned to a distribution target.
    * @throws NotAuthorizedException If the caller is not authorized to delete the work basket.
    * @throws ObjectDoesNotExistException If no work basket with the given given id exists.
    * @throws WorkBasketNotEmptyException If the work basket is also assigned to some work items.
    * @throws WorkBasketNotEnabledException If work baskets are not enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public void deleteWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, IsDistributionTargetException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEmptyException, WorkBasketNotEnabledException,
      UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Delete an existing work basket.
    *
    * <p>
    *
    * In order to delete a work basket, the following requirements must be fulfilled:
    *
    * <ul>
    * <li> the caller must be an authorized user
    * <li> the work basket may not be deleted as long as there are still work items assigned to it
    * <li> a work basket that is defined as a distribution target cannot be deleted
    * </ul>
    *
    * @param workBasketId The work basket identifier.
    *
    * @throws IdWrongFormatException If the address part of the given UUID id does not contain the pattern "wbid:uuid".
    * @throws IsDistributionTargetException If the work basket to be deleted is defined as, or assigned to a distribution target.
    * @throws NotAuthorizedException If the caller is not authorized to delete the work basket.
    * @throws ObjectDoesNotExistException If no work basket with the given given id exists.
    * @throws WorkBasketNotEmptyException If the work basket is also assigned to some work items.
    * @throws WorkBasketNotEnabledException If work baskets are not enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public void deleteWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, IsDistributionTargetException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEmptyException, WorkBasketNotEnabledException, UnexpectedFailureException,
      RemoteException, EJBException;

   /**
    * Distribute a series of task from several domains to a work basket.
    *
    * <p>
    *
    * The following prerequisites must be fulfilled for a successful distribution:
    *
    * <ul>
    * <li> all tasks <code>taskID</code> must exist.
    * <li> all tasks in <code>taskIds</code> must be in state READY.
    * <li> the work basket <code>workBasketId</code> must exist
    * <li> the work basket <code>workBasketId</code> must be a distribution target
    * </ul>
    *
    * In case of a failure, the method raises an exception. Otherwise the three following cases can occur:
    *
    * <ul>
    * <li> All requested tasks can successfully be distributed, so that all references <code>taskID</code> returned by 'distributeTasksToWorkBasket()' can
    * be safely ignored. </li>
    *
    * <li> Some but not all tasks can successfully be distributed, so that the task references <code>taskID</code> returned by 'distributeTasksToWorkBasket()'
    * specify tasks in state READY that should be informed (e.g. by e-mail) about a failure and asked to influence the remote partitions in order
    * to circumvent the previous failure. </li>
    *
    * <li> No tasks can be successfully distributed, so that the method actually raises an exception (instead of returning an empty list). </li>
    * </ul>
    *
    * The caller of this method needs to query
    * <code>getAvailableActionFlagsForTask</code> on <code>WorkItemManagerService</code> in order to determine whether the
    * returned can be distributed and take the subsequent appropriate actions.
    *
    * <p>
    *
    * This method must have task distributor capabilities in order for distribution to be successful.
    *
    * @param taskIds A string array that specifies the tasks to be distributed.
    * @param workBasketId The work basket identifier references the work basket to which the tasks will be distributed.
    *
    * @return A string list that specifies the distributed tasks; the references store within the 'taskID' part a value 'null'.
    *
    * @throws ArchiveUnsupportedOperationException If at least one task is contained in an archived business process that does not support update operations.
    * @throws IdWrongFormatException If at least one of the given task identifiers is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If at least one of the given task identifiers is not a id for task, or the given work basket id is not a id for work basket.
    * @throws WorkBasketDoesNotExistException If a work basket with the given id does not exist in the system.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public List distributeTasksToWorkBasket(String[] taskIds, String workBasketId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, WorkBasketDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException,
      EJBException;

   /**
    * Distribute a series of task from several domains (PIIDs) to a work basket.
    *
    * <p>
    *
    * The following prerequisites must be fulfilled for a successful distribution:
    *
    * <ul>
    * <li> all tasks <code>taskID</code> must exist.
    * <li> all tasks in <code>taskIds</code> must be in state READY.
    * <li> the work basket <code>workBasketId</code> must exist
    * <li> the work basket <code>workBasketId</code> must be a distribution target
    * </ul>
    *
    * In case of a failure, the method raises an exception. Otherwise the three following cases can occur:
    *
    * <ul>
    * <li> All requested tasks can successfully be distributed, so that all references <code>taskID</code> returned by 'distributeTasksToWorkBasket()' can
    * be safely ignored. </li>
    *
    * <li> Some but not all tasks can successfully be distributed, so that the task references <code>taskID</code> returned by 'distributeTasksToWorkBasket()'
    * specify tasks in state READY that should be informed (e.g. by e-mail) about a failure and asked to influence the remote partitions in order
    * to circumvent the previous failure. </li>
    *
    * <li> No tasks can be successfully distributed, so that the method actually raises an exception (instead of returning an empty list). </li>
    * </ul>
    *
    * The caller of this method needs to query
    * <code>getAvailableActionFlagsForTask</code> on <code>WorkItemManagerService</code> in order to determine whether the
    * returned can be distributed and take the subsequent appropriate actions.
    *
    * <p>
    *
    * This method must have task distributor capabilities in order for distribution to be successful.
    *
    * @param taskIds A TKIID array that specifies the tasks to be distributed.
    * @param workBasketId The work basket identifier references the work basket to which the tasks will be distributed.
    *
    * @return The references store as 'null' within the 'taskID' part.
    *
    * @throws ArchiveUnsupportedOperationException If at least one task is contained in an archived business process that does not support update operations.
    * @throws IdWrongFormatException If at least one of the given task or work basket identifiers is not a valid string representation of a UUID.
    * @throws WorkBasketDoesNotExistException If a work basket with the given id does not exist in the system.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public List distributeTasksToWorkBasket(TKIID[] taskIds, WBID workBasketId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, WorkBasketDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Get all work basket items for a specific work basket. All work items that match the following criteria will be returned:
    *
    * <ul>
    * <li> work basket items assigned to a specific work basket
    * <li> work basket items requiring human task to act upon (i.e. task assigned to a work basket that is also user task, thus
    * excluding system task and creation task work items)
    * </ul>
    *
    * <p>
    *
    * Be aware that a maximum limit may be defined for the returned work items. For details, see method {@link WorkItemViewConfiguration#getMaxWorkItemsPerQuery()}.
    *
    * <p>
    *
    * If the caller has no suitable capability on the specified work basket, then the method will return an empty list.
    *
    * @param workBasketId The work basket identifier for which work basket items are to be retrieved.
    *
    * @return A work item array which satisfies the given selection criteria. If no such work items are found, the array will have size zero.
    *
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If the given work basket id is not a id for work basket.
    * @throws NotAuthorizedException If the caller is not authorized to get all work items for the specified work basket.
    * @throws ObjectDoesNotExistException If no work basket with the given id exists.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws WorkItemManagerException If there is an infrastructure problem, e.g. the database connection fails.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WorkItem[] getAllWorkItemsForWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, WorkBasketNotEnabledException, UnexpectedFailureException,
      RemoteException, EJBException;

   /**
    * Get all work basket items for a specific work basket. All work items that match the following criteria will be returned:
    *
    * <ul>
    * <li> work basket items assigned to a specific work basket
    * <li> work basket items requiring human task to act upon (i.e. task assigned to a work basket that is also user task, thus
    * excluding system task and creation task work items)
    * </ul>
    *
    * <p>
    *
    * Be aware that a maximum limit may be defined for the returned work items. For details, see method {@link WorkItemViewConfiguration#getMaxWorkItemsPerQuery()}.
    *
    * <p>
    *
    * If the caller has no suitable capability on the specified work basket, then the method will return an empty list.
    *
    * @param workBasketId The work basket identifier for which work basket items are to be retrieved.
    *
    * @return A work item array which satisfies the given selection criteria. If no such work items are found, the array will have size zero.
    *
    * @throws IdWrongFormatException If the address part of the given UUID id does not contain the pattern "wbid:uuid".
    * @throws NotAuthorizedException If the caller is not authorized to get all work items for the specified work basket.
    * @throws ObjectDoesNotExistException If no work basket with the given id exists.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws WorkItemManagerException If there is an infrastructure problem, e.g. the database connection fails.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WorkItem[] getAllWorkItemsForWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Returns a bit array for the actions the caller can perform on the referenced work baskets.
    *
    * <p>
    *
    * (Example: <code>flags[i][j] = true/false == can/cannot perform action flag_i on work basket
    * with base id flag_j</code>.
    *
    * <p>
    *
    * Valid action flags are defined by class {@link WorkBasketActionFlag}.
    *
    * <p>
    *
    * If the caller does not have a particular capability on a work basket, this manifests itself in false entries for various actions.
    * If no work basket on the workBasketIDs array exists, the method throws a suitable exception. If a work basket can be found with
    * matching base id, but with some different partition id part, no exception is thrown. Instead, the method behaves as of no
    * such work basket existed and returns an empty array.
    *
    * @param workBasketIds An array specifying the WBIDs of the work baskets the caller wants to query for available
    * actions. For each workBasketID, the referenced work basket must exist.
    *
    * @return A bit array specifying the actions the caller can perform on the referenced work baskets. The first subscript corresponds to the work basket,
    * the second to the action flag accordingly.
    *
    * @throws IdWrongFormatException If at least one of the given work basket ids given in the parameter workBasketIDs is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If at least one of the given work basket ids given in the parameter workBasketIDs is not a id for work basket.
    * @throws ObjectDoesNotExistException If any referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public boolean[][] getAvailableActionFlagsForWorkBaskets(String[] workBasketIds)
      throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Returns a bit array for the actions the caller can perform on the referenced work baskets.
    *
    * <p>
    *
    * (Example: <code>flags[i][j] = true/false == can/cannot perform action flag_i on work basket
    * with base id flag_j</code>.
    *
    * <p>
    *
    * Valid action flags are defined by class {@link WorkBasketActionFlag}.
    *
    * <p>
    *
    * If the caller does not have a particular capability on a work basket, this manifests itself in false entries for various actions.
    * If no work basket on the workBasketIDs array exists, the method throws a suitable exception. If a work basket can be found with
    * matching base id, but with some different partition id part, no exception is thrown. Instead, the method behaves as of no
    * such work basket existed and returns an empty array.
    *
    * @param workBasketIds An array specifying the WBIDs of the work baskets the caller wants to query for available
    * actions. For each workBasketID, the referenced work basket must exist.
    *
    * @return A bit array specifying the actions the caller can perform on the referenced work baskets. The first subscript corresponds to the work basket,
    * the second to the action flag accordingly.
    *
    * @throws IdWrongFormatException If at least one of the given work basket ids given in the parameter workBasketIDs is not a valid string representation of a UUID.
    * @throws ObjectDoesNotExistException If any referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public boolean[][] getAvailableActionFlagsForWorkBaskets(WBID[] workBasketIds)
      throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Returns the actions the caller can perform on the referenced work basket.
    *
    * <p>
    *
    * Valid actions are defined by class {@link WorkBasketActionFlag}.
    *
    * <p>
    *
    * If the caller does not have a particular capability on a work basket,
    * then the particular action will be skipped. If the referenced work basket does not exist and this part of the ID is not null,
    * the method throws a suitable exception.
    *
    * @param workBasketId The work basket identifier of a work basket for which actions available to the caller are to be retrieved. The
    * referenced work basket must exist.
    *
    * @return An integer array with the IDs of the actions that can be performed on the referenced work basket.
    *
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If the given work basket id is not a id for work basket.
    * @throws ObjectDoesNotExistException If the referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public int[] getAvailableActionsForWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Returns the actions the caller can perform on the referenced work basket.
    *
    * <p>
    *
    * Valid actions are defined by class {@link WorkBasketActionFlag}.
    *
    * <p>
    *
    * If the caller does not have a particular capability on a work basket,
    * then the particular action will be skipped. If the referenced work basket does not exist and this part of the ID is not null,
    * the method throws a suitable exception.
    *
    * @param workBasketId The work basket identifier of a work basket for which actions available to the caller are to be retrieved. The
    * referenced work basket must exist.
    *
    * @return An integer array with the IDs of the actions that can be performed on the referenced work basket.
    *
    * @throws IdWrongFormatException If the address part of the given UUID id does not contain the pattern "wbid:uuid".
    * @throws ObjectDoesNotExistException If the referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public int[] getAvailableActionsForWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Get the list of work basket references that are defined as distribution targets for a specified work basket.
    *
    * <p>
    *
    * If the specified work basket does not exist, the method raises an exception.   
    *
    * <p>
    * 
    * If the specified work basket has no distribution targets, the method returns an empty list.
    *
    * <p>
    *
    * This method must have task distributor capabilities in order for retrieval to be successful.
    *
    * @param workBasketId A work basket identifier with which the distribution-enabled work baskets should be queried.
    *
    * @return A work basket reference list with references to the distribution targets for the specified work basket.
    *
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If the given work basket id is not a id for work basket.
    * @throws NotAuthorizedException If the caller is not authorized to perform this operation.
    * @throws ObjectDoesNotExistException If the referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public List getDistributionTargets(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Get the list of work basket references that are defined as distribution targets for a specified work basket.
    *
    * <p>
    *
    * If the specified work basket does not exist, the method raises an exception.   
    *
    * <p>
    * 
    * If the specified work basket has no distribution targets, the method returns an empty list.
    *
    * <p>
    *
    * This method must have task distributor capabilities in order for retrieval to be successful.
    *
    * @param workBasketId A work basket identifier with which the distribution-enabled work baskets should be queried.
    *
    * @return A work basket reference list with references to the distribution targets for the specified work basket.
    *
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws NotAuthorizedException If the caller is not authorized to perform this operation.
    * @throws ObjectDoesNotExistException If the referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public List getDistributionTargets(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Get the work basket with the given work basket identifier.
    *
    * @param workBasketId The work basket identifier of the work basket of which information needs to be retrieved.
    * @return The addressed work basket.
    *
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If the given work basket id is not a id for work basket.
    * @throws NotAuthorizedException If the caller is not authorized to perform this operation.
    * @throws ObjectDoesNotExistException If the referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WorkBasket getWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Get the work basket with the given work basket identifier.
    *
    * @param workBasketId The work basket identifier of the work basket of which information needs to be retrieved.
    * @return The addressed work basket.
    *
    * @throws IdWrongFormatException If the address part of the given UUID id does not contain the pattern "wbid:uuid".
    * @throws NotAuthorizedException If the caller is not authorized to perform this operation.
    * @throws ObjectDoesNotExistException If the referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WorkBasket getWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Get a work basket definition, with properties describing the requested work basket.
    *
    * <p>
    *
    * If the referenced work basket does not exist, the method raises an exception.   
    *
    * @param workBasketId The work basket identifier of a work basket which should be reported.
    *
    * @return A work basket definition describing the requested work basket.
    *
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If the given work basket id is not a id for work basket.
    * @throws NotAuthorizedException If the caller is not authorized to perform this operation.
    * @throws ObjectDoesNotExistException If no work basket with the given id exists.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WorkBasketDefinition getWorkBasketDefinition(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Get a work basket definition, with properties describing the requested work basket.
    *
    * <p>
    *
    * If the referenced work basket does not exist, the method raises an exception.   
    *
    * @param workBasketId The work basket identifier of a work basket which should be reported.
    *
    * @return A work basket definition describing the requested work basket.
    *
    * @throws IdWrongFormatException If the address part of the given UUID id does not contain the pattern "wbid:uuid".
    * @throws NotAuthorizedException If the caller is not authorized to perform this operation.
    * @throws ObjectDoesNotExistException If no work basket with the given id exists.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WorkBasketDefinition getWorkBasketDefinition(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Get all work basket items for a specific work basket. All work items that match the following criteria will be returned:
    *
    * <ul>
    * <li> work basket items assigned to a specific work basket
    * <li> work basket items requiring human task to act upon (i.e. task assigned to a work basket that is also user task, thus
    * excluding system task and creation task work items)
    * <li> only work basket items not assigned to a user, not having status completed and not having a state failed
    * </ul>
    *
    * <p>
    * Be aware that a maximum limit may be defined for the returned work items. For details, see method {@link WorkItemViewConfiguration#getMaxWorkItemsPerQuery()}.
    * 
    * <p>
    * If the caller has no suitable capability on the specified work basket, then the method will return an empty list. 
    *   
    *
    * @param workBasketId The work basket reference name (wbid) for which work basket items are to be retrieved.
    * @return A work item array which satisfies the given selection criteria. If no such work items are found, the array will have length zero.
    *
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If the given work basket id is not a id for work basket.
    * @throws NotAuthorizedException If the caller is not authorized to perform this operation.
    * @throws ObjectDoesNotExistException If the referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws WorkItemManagerException If there is an infrastructure problem, e.g. the database connection fails.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WorkItem[] getWorkItemsForWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException,
      EJBException;

   /**
    * Get all work basket items for a specific work basket. All work items that match the following criteria will be returned:
    *
    * <ul>
    * <li> work basket items assigned to a specific work basket
    * <li> work basket items requiring human task to act upon (i.e. task assigned to a work basket that is also user task, thus
    * excluding system task and creation task work items)
    * <li> only work basket items not assigned to a user, not having status completed and not having a state failed
    * </ul>
    *
    * <p>
    * Be aware that a maximum limit may be defined for the returned work items. For details, see method {@link WorkItemViewConfiguration#getMaxWorkItemsPerQuery()}.
    * 
    * <p>
    * If the caller has no suitable capability on the specified work basket, then the method will return an empty list. 
    *   
    *
    * @param workBasketId The work basket reference name (wbid) for which work basket items are to be retrieved.
    * @return A work item array which satisfies the given selection criteria. If no such work items are found, the array will have length zero.
    *
    * @throws IdWrongFormatException If the address part of the given UUID id does not contain the pattern "wbid:uuid".
    * @throws NotAuthorizedException If the caller is not authorized to perform this operation.
    * @throws ObjectDoesNotExistException If the referenced work basket does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws WorkItemManagerException If there is an infrastructure problem, e.g. the database connection fails.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public WorkItem[] getWorkItemsForWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Return whether the current caller is a work basket system administrator.
    * @return true, if the current caller is a work basket system administrator, false otherwise.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public boolean isWorkBasketSystemAdministrator() 
   	throws RemoteException, EJBException;

   /**
    * Remove a work basket from the list of distribution targets.
    *
    * <p>
    *
    * If the work basket <code>workBasketId</code> does not exist as a distribution target, the method raises an exception.
    *
    * <p>
    *
    * This method must have task distributor capabilities in order for removal to be successful.
    *
    * @param workBasketId The work basket reference name specifies the work basket that should no longer be used a distribution target.
    *
    * @return A work basket reference list with references to the remaining distribution targets.
    *
    * @throws ArchiveUnsupportedOperationException If the work basket is contained in an archived business process that does not support update operations.
    * @throws IdWrongFormatException If the given work basket id is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If the given work basket id is not a id for work basket.
    * @throws ObjectDoesNotExistException If a work basket with the given id does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public List removeAsDistributionTarget(String workBasketId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Remove a work basket from the list of distribution targets.
    *
    * <p>
    *
    * If the work basket <code>workBasketId</code> does not exist as a distribution target, the method raises an exception.
    *
    * <p>
    *
    * This method must have task distributor capabilities in order for removal to be successful.
    *
    * @param workBasketId The work basket reference name specifies the work basket that should no longer be used a distribution target.
    *
    * @return A work basket reference list with references to the remaining distribution targets.
    *
    * @throws ArchiveUnsupportedOperationException If the work basket is contained in an archived business process that does not support update operations.
    * @throws IdWrongFormatException If the address part of the given UUID id does not contain the pattern "wbid:uuid".
    * @throws ObjectDoesNotExistException If a work basket with the given id does not exist.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public List removeAsDistributionTarget(WBID workBasketId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Move a series of tasks from one work basket to another, without distribution.
    *
    * <p>
    *
    * The following prerequisites must be fulfilled for a successful transfer:
    *
    * <ul>
    * <li> all tasks <code>taskID</code> must exist.
    * <li> the work basket <code>workBasketId</code> must exist.
    * </ul>
    *
    * In case of a failure, the method raises an exception. Otherwise the three
    * following cases can occur:
    *
    * <ul>
    * <li> All requested tasks can successfully be transferred, so that all
    * references <code>taskID</code> returned by 'transferTasksToWorkBasket()'
    * can be safely ignored.</li>
    *
    * <li> Some but not all tasks can successfully be transferred, so that the
    * task references <code>taskID</code> returned by 'transferTasksToWorkBasket()'
    * specify tasks in state READY that should be informed (e.g. by e-mail)
    * about a failure and asked to influence the remote partitions in order
    * to circumvent the previous failure.
    * </li>
    *
    * <li> No tasks can be successfully transferred, so that the method actually
    * raises an exception (instead of returning an empty list). </li>
    * </ul>
    *
    * The caller of this method must be authorized for tasks to be transferred on both the source and target work baskets.
    *
    * @param taskIds A string array that specifies the tasks to be transferred.
    * @param workBasketId The work basket identifier references the work basket to which the tasks will be transferred.
    * @param sort Sort before performing transfer operation.
    *
    * @return A string list that specifies the work baskets that are transferred; the references store within the 'taskID' part a value 'null'.
    *
    * @throws ArchiveUnsupportedOperationException If at least one task is contained in an archived business process that does not support update operations.
    * @throws IdWrongFormatException If at least one of the given work basket or task identifiers is not a valid string representation of a UUID.
    * @throws IdWrongTypeException If at least one of the given work basket or task identifiers is not a id for work basket or task.
    * @throws WorkBasketDoesNotExistException If a work basket with the given id does not exist.
    * @throws WorkBasketNotAuthorizedException If the caller is not authorized to transfer tasks to at least one of the work baskets.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public List transferTasksToWorkBasket(String[] taskIds, String workBasketId, boolean sort)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException;

   /**
    * Move a series of tasks from one work basket to another, without distribution.
    *
    * <p>
    *
    * The following prerequisites must be fulfilled for a successful transfer:
    *
    * <ul>
    * <li> all tasks <code>taskID</code> must exist.
    * <li> the work basket <code>workBasketId</code> must exist.
    * </ul>
    *
    * In case of a failure, the method raises an exception. Otherwise the three
    * following cases can occur:
    *
    * <ul>
    * <li> All requested tasks can successfully be transferred, so that all
    * references <code>taskID</code> returned by 'transferTasksToWorkBasket()'
    * can be safely ignored.</li>
    *
    * <li> Some but not all tasks can successfully be transferred, so that the
    * task references <code>taskID</code> returned by 'transferTasksToWorkBasket()'
    * specify tasks in state READY that should be informed (e.g. by e-mail)
    * about a failure and asked to influence the remote partitions in order
    * to circumvent the previous failure.
    * </li>
    *
    * <li> No tasks can be successfully transferred, so that the method actually
    * raises an exception (instead of returning an empty list). </li>
    * </ul>
    *
    * The caller of this method must be authorized for tasks to be transferred on both the source and target work baskets.
    *
    * @param taskIds A TKIID array that specifies the tasks to be transferred.
    * @param workBasketId The WBID work basket reference id references the work basket to which the tasks will be transferred.
    * @param sort Sort before performing transfer operation.
    *
    * @return A string list that specifies the work baskets that are transferred; the references store within the 'taskID' part a value 'null'.
    *
    * @throws ArchiveUnsupportedOperationException If at least one task is contained in an archived business process that does not support update operations.
    * @throws IdWrongFormatException If at least one of the given work basket or task identifiers is not a valid string representation of a UUID.
    * @throws WorkBasketDoesNotExistException If a work basket with the given id does not exist.
    * @throws WorkBasketNotAuthorizedException If the caller is not authorized to transfer tasks to at least one of the work baskets.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public List transferTasksToWorkBasket(TKIID[] taskIds, WBID workBasketId, boolean sort)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException,
      EJBException;

   /**
    * Update a work basket, as described in a {@link WorkBasketDefinition}.
    *
    * <p>
    *
    * A work basket that is currently assigned to distribution targets cannot be modified so that it also becomes a distribution target.
    *
    * <p>
    *
    * In order to change work basket contents, the following requirements must be fulfilled:
    *
    * <ul>
    * <li> the caller must be an authorized system administrator
    * <li> a work basket that is currently defined as a distribution target <b>AND</b> not empty cannot be modified so
    * that it becomes a distribution target again, but the client must either empty the work basket or remove it
    * previously as distribution target.
    * </ul>
    *
    * @param workBasketDefinition A {@link WorkBasketDefinition} object that describes the work basket to update.
    *
    * @throws ArchiveUnsupportedOperationException If the caller attempts to alter a work basket that is contained in an archived business process that does not support update operations.
    * @throws CannotCreateWorkItemException If the task service cannot create a work item due to some error condition.
    * @throws InvalidAssignmentReasonException If the input work basket assignment reason does not match 'OptionalHuman', 'OptionalOther', 'ResponsibleHuman', or 'ResponsibleOther'.
    * @throws InvalidLengthException If the input description is longer than the maximum allowed text size.
    * @throws InvalidPropertyValueException If the input escalation time is not positive.
    * @throws NotAuthorizedException If the caller is not authorized to update the work basket.
    * @throws ObjectDoesNotExistException If no work basket with the given id exists.
    * @throws ParameterNullException If a required parameter is a null reference.
    * @throws WorkBasketNotEnabledException If this service is only functional if work baskets are enabled.
    * @throws WorkItemManagerException If there is an infrastructure problem, e.g. the database connection fails.
    * @throws UnexpectedFailureException If an unexpected failure occurs.
    * @throws RemoteException A runtime exception for network communication problems.
    * @throws EJBException A runtime exception thrown by the EJB container.
    */
   public void updateWorkBasket(WorkBasketDefinition workBasketDefinition)
      throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException,
      ObjectDoesNotExistException, ParameterNullException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException;
}
