package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper for HumanTaskManager. Every method follows the same sequence: fetch per-call
 * support, optionally collect the arguments, preInvoke, delegate to HumanTaskManagerBean, record
 * any exception, then postInvoke and release the support. Each method keeps its own id, used in
 * both the preInvoke and postInvoke calls.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper
  implements HumanTaskManager
{
  /**
   * Delegates terminate for a single process instance id; id 206.
   */
  public void terminate(String processInstanceId)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    // d is fetched before the try, so if this call throws, neither postInvoke nor
    // putEJSDeployedSupport runs for it. Once it returns, d belongs to this invocation until it is
    // handed back in the inner finally.
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try {
      // Arguments go into the array only when the container asks for them for JACC. Otherwise
      // preInvoke receives null, so nothing downstream of preInvoke may assume the array is
      // present.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        // The array length and slot order follow the method's own parameter list.
        parameters = new Object[1];
        parameters[0] = processInstanceId;
      }

      // preInvoke supplies the bean instance for this call. The id 206 is unique to this method
      // among the wrapper methods shown, which use 206 through 212, and it is repeated in the
      // postInvoke call.
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 206, d, parameters);

      beanRef.terminate(processInstanceId);
    }
    catch (ApplicationVetoException ex) {
      // Each declared checked exception is recorded with setCheckedException before it is
      // rethrown, so postInvoke sees how the call ended. The caller receives the same exception
      // instance, not a wrapper. Adding an exception to the method's throws clause needs a
      // matching catch here, placed above the Throwable catch.
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Anything not caught above, including runtime exceptions and errors from preInvoke or from
      // the bean, is recorded as unchecked. It then reaches the caller as a RemoteException with
      // the original as its cause. This catch must stay last, because Java rejects a catch for a
      // subtype placed after a catch for Throwable.
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        // This must carry the same id that was passed to preInvoke in this method. It runs whether
        // the bean call returned, threw, or preInvoke itself failed before any bean was obtained.
        this.container.postInvoke(this, 206, d);
      }
      finally {
        // The nested finally hands d back to the container even when postInvoke throws. Every
        // getEJSDeployedSupport at the top of a wrapper method is paired with exactly one
        // putEJSDeployedSupport here.
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * Overload of transferWorkItem taking an ESIID work item id; id 207. Its catch list mirrors the
   * throws clause, which omits IdWrongTypeException.
   */
  public void transferWorkItem(ESIID workItemId, int activityInstanceId, String processAppAcronym, String userId)
    throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[4];
        parameters[0] = workItemId;
        // The int is boxed because the array holds only objects. For example, an
        // activityInstanceId of 5 becomes Integer 5 at index 1, between workItemId and
        // processAppAcronym.
        parameters[1] = new Integer(activityInstanceId);
        parameters[2] = processAppAcronym;
        parameters[3] = userId;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 207, d, parameters);

      beanRef.transferWorkItem(workItemId, activityInstanceId, processAppAcronym, userId);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 207, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * Overload of transferWorkItem taking a TKIID work item id; id 208. The body matches the ESIID
   * overload except for the parameter type and the id.
   */
  public void transferWorkItem(TKIID workItemId, int activityInstanceId, String processAppAcronym, String userId)
    throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[4];
        parameters[0] = workItemId;
        parameters[1] = new Integer(activityInstanceId);
        parameters[2] = processAppAcronym;
        parameters[3] = userId;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 208, d, parameters);

      beanRef.transferWorkItem(workItemId, activityInstanceId, processAppAcronym, userId);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 208, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * Overload taking the work item id as a String, with the int named trigger; id 209. Unlike the
   * typed-id overloads, this one also declares and catches IdWrongTypeException.
   */
  public void transferWorkItem(String workItemId, int trigger, String processAppAcronym, String userId)
    throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[4];
        parameters[0] = workItemId;
        // trigger is boxed into index 1, matching the position of the int in the typed-id
        // overloads.
        parameters[1] = new Integer(trigger);
        parameters[2] = processAppAcronym;
        parameters[3] = userId;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 209, d, parameters);

      beanRef.transferWorkItem(workItemId, trigger, processAppAcronym, userId);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (EverybodyWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidAssignmentReasonException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDelegationNotSupportedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WorkItemManagerException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 209, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * update with a TKIID activity id and five arguments; id 210. Besides the task API exceptions,
   * it declares and forwards TaskDeploymentException and TELValidationException.
   */
  public void update(TKIID activityId, TaskModel taskModel, String comment, String payloadAnnotation, ClientObjectWrapper payload)
    throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[5];
        parameters[0] = activityId;
        parameters[1] = taskModel;
        parameters[2] = comment;
        parameters[3] = payloadAnnotation;
        parameters[4] = payload;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 210, d, parameters);

      beanRef.update(activityId, taskModel, comment, payloadAnnotation, payload);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (CannotCreateWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongMessageTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDeploymentException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TELValidationException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 210, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * update for a whole Task object; id 211. This is the only update overload that declares
   * PropertyVetoException, and it has a single-element argument array.
   */
  public void update(Task task)
    throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try {
      // A single slot holds the Task when JACC needs the arguments.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[1];
        parameters[0] = task;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 211, d, parameters);

      beanRef.update(task);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (PropertyVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 211, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }

  /**
   * update with a String activity id; id 212. Its exceptions and argument layout match the TKIID
   * overload, so changes to one usually need the same change in the other.
   */
  public void update(String activityId, TaskModel taskModel, String comment, String payloadAnnotation, ClientObjectWrapper payload)
    throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, RemoteException, EJBException
  {
    EJSDeployedSupport d = this.container.getEJSDeployedSupport(this);
    Object[] parameters = (Object[])null;

    HumanTaskManagerBean beanRef = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parameters = new Object[5];
        parameters[0] = activityId;
        parameters[1] = taskModel;
        parameters[2] = comment;
        parameters[3] = payloadAnnotation;
        parameters[4] = payload;
      }
      beanRef = (HumanTaskManagerBean)this.container.preInvoke(this, 212, d, parameters);

      beanRef.update(activityId, taskModel, comment, payloadAnnotation, payload);
    }
    catch (ApplicationVetoException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (CannotCreateWorkItemException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (NotAuthorizedException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (ParameterNullException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongKindException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongMessageTypeException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (WrongStateException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TaskDeploymentException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (TELValidationException ex) {
      d.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      d.setUncheckedException(ex);
    } catch (EJBException ex) {
      d.setUncheckedException(ex);
    } catch (Throwable ex) {
      d.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 212, d);
      }
      finally {
        this.container.putEJSDeployedSupport(d);
      }
    }
  }
}
