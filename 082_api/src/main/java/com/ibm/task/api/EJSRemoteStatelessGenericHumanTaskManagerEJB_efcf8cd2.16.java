package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Generated EJB wrapper. It forwards stored query creation, work item creation and
// deletion calls to the bean, handling the pre-invoke, post-invoke and exception
// reporting around each call.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
  extends EJSWrapper
  implements HumanTaskManager
{
  /**
   * Forwards to the bean's createStoredQuery under method index 153. Each checked exception in the
   * throws clause is recorded on s and then rethrown to the caller unchanged.
   */
  public void createStoredQuery(java.lang.String name, java.lang.String description, java.lang.String language, java.lang.String queryText,
                                Integer maxRows, java.util.TimeZone timeZone, java.util.List parameters, java.lang.String owner)
    throws InvalidLengthException, InvalidParameterException,
    ParameterNullException, StoredQueryNameNotUniqueException,
    UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {

    // s is obtained before the try block, so the finally block only ever returns an object that
    // was actually handed out. Every path through this method gives it back.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // This stays null unless the container asks for the call arguments, and in that case preInvoke
    // receives null.
    Object[] args = null;

    try {
      // The argument array is built only when JACC authorization needs the call arguments. It
      // copies references in the method's parameter order, so slot i holds parameter i.
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[8];
        args[0] = name;
        args[1] = description;
        args[2] = language;
        args[3] = queryText;
        args[4] = maxRows;
        args[5] = timeZone;
        args[6] = parameters;
        args[7] = owner;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 153, s, args)).createStoredQuery
      (name, description, language, queryText, maxRows, timeZone, parameters, owner);
    } catch (InvalidLengthException ex) {
      // The exception is recorded as checked before it is rethrown, so postInvoke sees it as an
      // application exception. The caller gets the same exception object.
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidParameterException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (StoredQueryNameNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Anything not caught above is recorded as unchecked and reaches the caller as a
      // RemoteException with the original as its cause. This includes RuntimeException and Error
      // thrown by preInvoke or the bean.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      // postInvoke runs on every path: normal return, rethrow of a checked exception, or wrapping
      // of an unchecked one.
      try {
        // This uses the same method index as the preInvoke call in this method. The two numbers
        // must be changed together.
        container.postInvoke(this, 153, s);
      } finally {
        // The inner finally returns s to the container even when postInvoke itself throws.
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Overload that also takes a tag, using method index 154. Unlike the eight-argument form, it
   * also declares NotAuthorizedException.
   */
  public void createStoredQuery(java.lang.String name, java.lang.String
                                description, java.lang.String language, java.lang.String queryText, java.lang.String tag,
                                Integer maxRows, java.util.TimeZone timeZone, java.util.List parameters,
                                java.lang.String owner) throws InvalidLengthException,
    InvalidParameterException, NotAuthorizedException, ParameterNullException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Nine slots, one per parameter.
        args = new Object[9];
        args[0] = name;
        args[1] = description;
        args[2] = language;
        args[3] = queryText;
        // tag takes slot 4, so maxRows, timeZone, parameters and owner each sit one slot later
        // than in the eight-argument overload.
        args[4] = tag;
        args[5] = maxRows;
        args[6] = timeZone;
        args[7] = parameters;
        args[8] = owner;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 154, s, args)).createStoredQuery
      (name, description, language, queryText, tag, maxRows, timeZone, parameters, owner);
    } catch (InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidParameterException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (StoredQueryNameNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 154 must match the preInvoke call above.
        container.postInvoke(this, 154, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards createWorkItem for an ESIID under method index 155. The exception handling follows
   * the same pattern as createStoredQuery.
   */
  public void createWorkItem(ESIID iid, int state, java.lang.String
                             uniqueWorkItemIdentification) throws ApplicationVetoException,
    EverybodyWorkItemException,
    GroupWorkItemException, IdWrongFormatException,
    InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
    UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
    TaskDelegationNotSupportedException,
    WorkItemManagerException, WrongKindException,
    WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = iid;
        // The int state is boxed into an Integer because the argument array holds only objects.
        args[1] = new Integer(state);
        args[2] = uniqueWorkItemIdentification;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 155, s, args)).createWorkItem
      (iid, state, uniqueWorkItemIdentification);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (GroupWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 155 must match the preInvoke call above.
        container.postInvoke(this, 155, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * TKIID overload under method index 156. It is identical to the ESIID form apart from the id
   * type and the index.
   */
  public void createWorkItem(TKIID iid, int state, java.lang.String
                             uniqueWorkItemIdentification) throws ApplicationVetoException,
    EverybodyWorkItemException,
    GroupWorkItemException, IdWrongFormatException,
    InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
    UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
    TaskDelegationNotSupportedException,
    WorkItemManagerException, WrongKindException,
    WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = iid;
        // The state is boxed for the object array, as in the other createWorkItem overloads.
        args[1] = new Integer(state);
        args[2] = uniqueWorkItemIdentification;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 156, s, args)).createWorkItem
      (iid, state, uniqueWorkItemIdentification);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (GroupWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 156 must match the preInvoke call above.
        container.postInvoke(this, 156, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Overload that names the task by a string, under method index 157. Unlike the id-typed
   * overloads, it also declares IdWrongTypeException.
   */
  public void createWorkItem(java.lang.String taskName, int state, java.lang.String
                             uniqueWorkItemIdentification) throws ApplicationVetoException,
    EverybodyWorkItemException,
    GroupWorkItemException, IdWrongFormatException,
    IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
    NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
    ParameterNullException, TaskDelegationNotSupportedException,
    WorkItemManagerException, WrongKindException,
    WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = taskName;
        // Slot 0 holds the task name here rather than an id object.
        args[1] = new Integer(state);
        args[2] = uniqueWorkItemIdentification;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 157, s, args)).createWorkItem
      (taskName, state, uniqueWorkItemIdentification);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (GroupWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 157 must match the preInvoke call above.
        container.postInvoke(this, 157, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Deletes a task by TKIID under method index 158.
   */
  public void delete(TKIID taskId) throws ApplicationVetoException,
    IdWrongFormatException, IsNotTopLevelTaskException, NotAuthorizedException,
    WrongKindException, WrongStateException, UnexpectedFailureException,
    java.rmi.RemoteException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // A single slot holds the task id.
        args = new Object[1];
        args[0] = taskId;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 158, s, args)).delete(taskId);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IsNotTopLevelTaskException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 158 must match the preInvoke call above.
        container.postInvoke(this, 158, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Deletes a template by TKTID under method index 159. The deleteInstances flag is passed through
   * to the bean unchanged.
   */
  public void delete(TKTID templateId, boolean deleteInstances) throws ApplicationVetoException,
    ChildTaskInstanceActiveException, IdWrongFormatException, IsNotAdHocException,
    NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException,
    WrongKindException, WrongStateException, UnexpectedFailureException,
    java.rmi.RemoteException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[2];
        args[0] = templateId;
        // The boolean flag is boxed into a Boolean for the object argument array.
        args[1] = new Boolean(deleteInstances);
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 159, s, args)).delete(templateId, deleteInstances);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ChildTaskInstanceActiveException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IsNotAdHocException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RunningInstancesException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 159 must match the preInvoke call above.
        container.postInvoke(this, 159, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Deletes a task named by string id under method index 160. Beyond the TKIID overload, it also
   * declares ChildTaskInstanceActiveException and IdWrongTypeException.
   */
  public void delete(java.lang.String taskId) throws ApplicationVetoException,
    ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException,
    IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException,
    WrongStateException, UnexpectedFailureException, java.rmi.RemoteException,
    javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        // Slot 0 holds the string id as passed, with no conversion.
        args[0] = taskId;
      }

      ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 160, s, args)).delete(taskId);
    } catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ChildTaskInstanceActiveException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IsNotTopLevelTaskException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        // The index 160 must match the preInvoke call above.
        container.postInvoke(this, 160, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

}
