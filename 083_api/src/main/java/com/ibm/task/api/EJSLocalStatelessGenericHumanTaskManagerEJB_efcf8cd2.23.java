/*
 * Local EJB wrapper that forwards five task operations, two transferWorkItem and three update
 * overloads, to a HumanTaskManagerBean obtained from the container. Each method follows the same
 * sequence: borrow an EJSDeployedSupport, optionally package the arguments for JACC, call
 * container.preInvoke to get the bean, delegate the call, then run postInvoke and return the
 * support object in nested finally blocks. Declared checked exceptions are recorded on the support
 * object and rethrown. EJBException, RemoteException and any other Throwable are handed to
 * setUncheckedLocalException instead. The per-invocation support object is the only state the
 * container and wrapper share during a call.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Holds no fields of its own; every call goes through the inherited container reference, and each
 * overload passes its own constant to preInvoke and postInvoke (216 to 220 in declaration order).
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
  extends EJSLocalWrapper
  implements LocalHumanTaskManager
{
  /**
   * Overload that identifies the work item by a TKIID object; the returned value is void, so the
   * caller sees either normal completion or an exception.
   */
  public void transferWorkItem(TKIID paramTKIID, int paramInt, String paramString1, String paramString2)
    throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    // Obtained before the try block so that the finally clauses can always hand the same object to
    // postInvoke and putEJSDeployedSupport; if this call itself throws, neither of them runs.
    EJSDeployedSupport ejsDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parmObjects = (Object[])null;
    try
    {
      // The argument array is built only when the container says JACC authorization needs the EJB
      // arguments; otherwise null is passed to preInvoke and no array is allocated.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        parmObjects = new Object[4];
        parmObjects[0] = paramTKIID;
        // The int parameter is boxed because the array holds Objects; the slot order 0 to 3
        // matches the parameter order of the method.
        parmObjects[1] = new Integer(paramInt);
        parmObjects[2] = paramString1;
        parmObjects[3] = paramString2;
      }
      // preInvoke receives the support object and the optional arguments and returns the bean
      // instance to call; the cast assumes the container hands back a HumanTaskManagerBean.
      HumanTaskManagerBean objref = 
        (HumanTaskManagerBean)this.container.preInvoke(this, 216, 
        ejsDeployedSupport, parmObjects);
      
      // The only line that does real work; every argument is passed through unchanged.
      objref.transferWorkItem(paramTKIID, paramInt, paramString1, paramString2);
    }
    catch (ApplicationVetoException ex)
    {
      // Each declared checked exception is first registered with the support object so that
      // postInvoke can see it, then rethrown to the caller with its original type.
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EverybodyWorkItemException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UserDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (TaskDelegationNotSupportedException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongKindException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongStateException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      // Unlike the checked exceptions, these three unchecked cases are not rethrown in this
      // method; what reaches the caller depends on how the container handles
      // setUncheckedLocalException.
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Catch-all for anything not listed above, including failures raised by preInvoke itself,
      // such as an authorization or bean-acquisition error.
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Runs on every path out of the try, including after a rethrown checked exception, so the
        // container always closes the invocation it opened; it must receive the same constant and
        // support object given to preInvoke.
        this.container.postInvoke(this, 
          216, ejsDeployedSupport);
      }
      catch (RemoteException ex)
      {
        // A RemoteException from postInvoke is recorded on the support object rather than
        // propagated, since the method itself does not declare RemoteException.
        ejsDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        // Placed in an inner finally so the support object is returned to the container even when
        // postInvoke throws something other than RemoteException.
        this.container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
  
  /**
   * Same operation as the TKIID overload, but the work item id arrives as a String; that is why
   * this overload also declares and catches IdWrongTypeException.
   */
  public void transferWorkItem(String paramString1, int paramInt, String paramString2, String paramString3)
    throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport ejsDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parmObjects = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        parmObjects = new Object[4];
        parmObjects[0] = paramString1;
        // The int is boxed into slot 1, as in the TKIID overload; slot 0 now holds the String id.
        parmObjects[1] = new Integer(paramInt);
        parmObjects[2] = paramString2;
        parmObjects[3] = paramString3;
      }
      // Uses 217, a different constant from the TKIID overload, so the container can tell the two
      // overloads apart.
      HumanTaskManagerBean objref = 
        (HumanTaskManagerBean)this.container.preInvoke(this, 217, 
        ejsDeployedSupport, parmObjects);
      
      objref.transferWorkItem(paramString1, paramInt, paramString2, paramString3);
    }
    catch (ApplicationVetoException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EverybodyWorkItemException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      // IdWrongTypeException is caught here but not in the TKIID overload, matching the throws
      // clauses of the two methods.
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UserDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (TaskDelegationNotSupportedException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongKindException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongStateException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      // As in the other methods, EJBException is recorded as an unchecked local exception rather
      // than rethrown directly.
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Paired with preInvoke(…, 217, …); both calls use the same constant and support object.
        this.container.postInvoke(this, 
          217, ejsDeployedSupport);
      }
      catch (RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        // Returns the borrowed support object; after this line it must not be used again in this
        // call.
        this.container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
  
  /**
   * Five-argument update keyed by TKIID; the argument array has one slot per parameter, in
   * declaration order.
   */
  public void update(TKIID paramTKIID, TaskModel paramTaskModel, String paramString1, String paramString2, ClientObjectWrapper paramClientObjectWrapper)
    throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException
  {
    EJSDeployedSupport ejsDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parmObjects = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Five slots, one per parameter; no boxing is needed because none of the parameters is
        // primitive.
        parmObjects = new Object[5];
        parmObjects[0] = paramTKIID;
        parmObjects[1] = paramTaskModel;
        parmObjects[2] = paramString1;
        parmObjects[3] = paramString2;
        parmObjects[4] = paramClientObjectWrapper;
      }
      // Constant 218 identifies this overload to preInvoke and postInvoke.
      HumanTaskManagerBean objref = 
        (HumanTaskManagerBean)this.container.preInvoke(this, 218, 
        ejsDeployedSupport, parmObjects);
      
      // The TaskModel and ClientObjectWrapper objects are passed to the bean as received.
      objref.update(paramTKIID, paramTaskModel, paramString1, paramString2, paramClientObjectWrapper);
    }
    catch (ApplicationVetoException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (CannotCreateWorkItemException ex)
    {
      // CannotCreateWorkItemException and WrongMessageTypeException are declared only by the two
      // five-argument update overloads.
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongKindException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongMessageTypeException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongStateException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (TaskDeploymentException ex)
    {
      // TaskDeploymentException and TELValidationException come from the plugins package imported
      // above and are handled like the other declared checked exceptions: recorded, then rethrown.
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (TELValidationException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Any other failure, including a ClassCastException from the bean cast, ends up here and is
      // recorded as an unchecked local exception.
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 
          218, ejsDeployedSupport);
      }
      catch (RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
  
  /**
   * Single-argument update taking the whole Task object; it declares fewer exceptions than the
   * model-based overloads and is the only method here that declares PropertyVetoException.
   */
  public void update(Task paramTask)
    throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport ejsDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parmObjects = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // A one-element array, still built only when JACC needs arguments.
        parmObjects = new Object[1];
        parmObjects[0] = paramTask;
      }
      HumanTaskManagerBean objref = 
        (HumanTaskManagerBean)this.container.preInvoke(this, 219, 
        ejsDeployedSupport, parmObjects);
      
      objref.update(paramTask);
    }
    catch (ApplicationVetoException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (PropertyVetoException ex)
    {
      // PropertyVetoException is specific to this overload and is recorded and rethrown like the
      // other checked exceptions.
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongKindException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongStateException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Constant 219 must match the value used in this method's preInvoke call.
        this.container.postInvoke(this, 
          219, ejsDeployedSupport);
      }
      catch (RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
  
  /**
   * String-keyed counterpart of the TKIID five-argument update; its parameter and exception lists
   * are the same apart from the id type.
   */
  public void update(String paramString1, TaskModel paramTaskModel, String paramString2, String paramString3, ClientObjectWrapper paramClientObjectWrapper)
    throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException
  {
    EJSDeployedSupport ejsDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parmObjects = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        parmObjects = new Object[5];
        // Slot 0 holds the String id; slots 1 to 4 mirror the TKIID overload.
        parmObjects[0] = paramString1;
        parmObjects[1] = paramTaskModel;
        parmObjects[2] = paramString2;
        parmObjects[3] = paramString3;
        parmObjects[4] = paramClientObjectWrapper;
      }
      // Constant 220, the last of the sequence used by this class.
      HumanTaskManagerBean objref = 
        (HumanTaskManagerBean)this.container.preInvoke(this, 220, 
        ejsDeployedSupport, parmObjects);
      
      objref.update(paramString1, paramTaskModel, paramString2, paramString3, paramClientObjectWrapper);
    }
    catch (ApplicationVetoException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (CannotCreateWorkItemException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongKindException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongMessageTypeException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (WrongStateException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (TaskDeploymentException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (TELValidationException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // As elsewhere, this catch-all does not rethrow; control continues into the finally block.
      ejsDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Closes the invocation opened with 220 whether the bean call succeeded, threw a checked
        // exception or failed unexpectedly.
        this.container.postInvoke(this, 
          220, ejsDeployedSupport);
      }
      catch (RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        // Last step of every call: the support object goes back to the container regardless of how
        // postInvoke ended.
        this.container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
}
