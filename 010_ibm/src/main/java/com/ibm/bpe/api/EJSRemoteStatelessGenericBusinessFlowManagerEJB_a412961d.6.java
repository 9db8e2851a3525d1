/*
 * Forwards remote client calls on the BusinessFlowManager interface to a BusinessFlowManagerBean
 * instance under container control. Every method follows the same sequence: take an
 * EJSDeployedSupport from getDeployedSupport, optionally pack the arguments for the container, get
 * the bean from container.preInvoke with a method index, call the bean method of the same name,
 * then run container.postInvoke with that same index and hand the EJSDeployedSupport back through
 * putDeployedSupport. Exceptions are sorted on the way out. Declared checked exceptions are
 * recorded with setCheckedException and rethrown unchanged, RemoteException and EJBException are
 * recorded with setUncheckedException, and any other Throwable is recorded and rethrown wrapped in
 * a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own and relies on the container field and deployed-support helpers
 * inherited from EJSWrapper, so all per-call state lives in the local EJSDeployedSupport of each
 * method.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSWrapper
  implements BusinessFlowManager
{
  /**
   * Uses method index 54 for both preInvoke and postInvoke, so the two container calls of one
   * invocation carry the same index. The PIID comes straight from the bean's initiate, called with
   * the same three arguments.
   */
  public PIID initiate(String pArg0, String pArg1, ClientObjectWrapper pArg2) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessCompensatedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Taken before the try so the finally block can hand it back on every path, including when
    // preInvoke itself throws.
    EJSDeployedSupport deployedSupport = getDeployedSupport();
    BusinessFlowManagerBean tempcastBean = null;
    // Stays null unless the container asks for the arguments, in which case preInvoke receives the
    // array built below.
    Object[] tempCtxArgs = (Object[])null;
    PIID tempVectorOfArgs7 = null;
    try
    {
      // The array has to exist before preInvoke, which receives it. It is built in parameter
      // order, so here it has length 3 with pArg0 at index 0, pArg1 at 1 and pArg2 at 2.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        tempCtxArgs = new Object[3];
        tempCtxArgs[0] = pArg0;
        tempCtxArgs[1] = pArg1;
        tempCtxArgs[2] = pArg2;
      }
      // preInvoke returns the bean instance to call. If the returned object were not a
      // BusinessFlowManagerBean, the cast would throw a ClassCastException, which the Throwable
      // handler would catch.
      tempcastBean = (BusinessFlowManagerBean)container.preInvoke(this, 54, deployedSupport, tempCtxArgs);
      
      // The result is assigned only when the bean call returns normally, so after any exception it
      // keeps its initial null.
      tempVectorOfArgs7 = tempcastBean.initiate(pArg0, pArg1, pArg2);
    }
    catch (CreateFailedException ex)
    {
      // The exception is recorded on deployedSupport before the rethrow, so postInvoke in the
      // finally block runs after it has been recorded. The same object is rethrown, not wrapped.
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineAdministratorCannotBeResolvedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineCannotRunSynchronousException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessCompensatedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (FaultReplyException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidObjectNameException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (MissingPartsException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ServiceNotUniqueException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      // Java rejects a catch clause whose type is already covered by an earlier clause. Any new
      // exception type added here that is a subtype of one already listed must go above that
      // entry.
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      // Unlike the checked handlers, this one records the exception as unchecked and does not
      // throw. Control moves to the finally block, and if postInvoke returns normally the method
      // returns the still-null result.
      deployedSupport.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      // EJBException extends RuntimeException, so this handler must come before the Throwable one
      // to be reached. It is treated like RemoteException above.
      deployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Catches everything not matched above, such as a RuntimeException or Error from preInvoke
      // or the bean. For example, a NullPointerException from the bean is recorded as unchecked,
      // then thrown as a RemoteException carrying this message and the NullPointerException as its
      // cause.
      deployedSupport.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      // The nested try makes putDeployedSupport run even when postInvoke throws. Without it, the
      // EJSDeployedSupport taken at the start would not be handed back on that path.
      try
      {
        // Runs on every path, after any catch handler has recorded its exception, with the same
        // index 54 that preInvoke received.
        container.postInvoke(this, 54, deployedSupport);
      }
      finally
      {
        putDeployedSupport(deployedSupport);
      }
    }
    // Reached only when no exception escaped. The value is the bean's PIID on success, or null
    // after the RemoteException or EJBException handler.
    return tempVectorOfArgs7;
  }
  
  /**
   * The same flow under index 55. Compared with the three-argument initiate, it takes an extra
   * String and declares IdWrongFormatException, IdWrongTypeException, NoMacroFlowException and
   * ObjectDoesNotExistException, each rethrown as caught.
   */
  public PIID initiate(String pArg0, String pArg1, String pArg2, ClientObjectWrapper pArg3)
    throws CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException, IdWrongTypeException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = getDeployedSupport();
    BusinessFlowManagerBean tempcastBean = null;
    Object[] tempCtxArgs = (Object[])null;
    PIID tempVectorOfArgs8 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Four slots, pArg0 to pArg3 in order, so the container sees every argument of this
        // overload.
        tempCtxArgs = new Object[4];
        tempCtxArgs[0] = pArg0;
        tempCtxArgs[1] = pArg1;
        tempCtxArgs[2] = pArg2;
        tempCtxArgs[3] = pArg3;
      }
      // Index 55 is repeated in postInvoke below, giving this overload an index of its own that
      // differs from the three-argument initiate's 54.
      tempcastBean = (BusinessFlowManagerBean)container.preInvoke(this, 55, deployedSupport, tempCtxArgs);
      
      // Chooses the bean's four-argument initiate by the static parameter types, and its PIID
      // becomes the return value only if no exception occurs.
      tempVectorOfArgs8 = tempcastBean.initiate(pArg0, pArg1, pArg2, pArg3);
    }
    catch (CreateFailedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidObjectNameException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (MissingPartsException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (NoMacroFlowException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      // Recorded without a throw here, as in the other methods, which leaves tempVectorOfArgs8
      // null for the return after the finally block.
      deployedSupport.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedException(ex);
      // Turns any exception not listed above into a RemoteException, keeping the original as its
      // cause.
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 55, deployedSupport);
      }
      finally
      {
        // Runs even if postInvoke at index 55 throws.
        putDeployedSupport(deployedSupport);
      }
    }
    return tempVectorOfArgs8;
  }
  
  /**
   * Overload at index 56 that takes VTID and ATID objects. It forwards them unchanged to the
   * bean's sendMessage and returns the PIID the bean produces.
   */
  public PIID sendMessage(VTID pArg0, ATID pArg1, ClientObjectWrapper pArg2)
    throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = getDeployedSupport();
    BusinessFlowManagerBean tempcastBean = null;
    Object[] tempCtxArgs = (Object[])null;
    PIID tempVectorOfArgs9 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Java copies object references into the array, so the container receives the same VTID,
        // ATID and ClientObjectWrapper objects that the bean gets.
        tempCtxArgs = new Object[3];
        tempCtxArgs[0] = pArg0;
        tempCtxArgs[1] = pArg1;
        tempCtxArgs[2] = pArg2;
      }
      tempcastBean = (BusinessFlowManagerBean)container.preInvoke(this, 56, deployedSupport, tempCtxArgs);
      
      // Overload resolution on the static types VTID and ATID selects the bean's matching
      // sendMessage, not the String variant.
      tempVectorOfArgs9 = tempcastBean.sendMessage(pArg0, pArg1, pArg2);
    }
    catch (CreateFailedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (FaultReplyException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (MissingPartsException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      // Recorded as unchecked without rethrowing, so tempVectorOfArgs9 remains null if postInvoke
      // returns normally.
      deployedSupport.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Index 56 again, matching preInvoke. This call still runs after a checked exception has
        // been recorded and rethrown.
        container.postInvoke(this, 56, deployedSupport);
      }
      finally
      {
        putDeployedSupport(deployedSupport);
      }
    }
    return tempVectorOfArgs9;
  }
  
  /**
   * Overload at index 57 that receives its first two arguments as Strings instead of VTID and
   * ATID. Compared with the index 56 variant, it also declares IdWrongTypeException.
   */
  public PIID sendMessage(String pArg0, String pArg1, ClientObjectWrapper pArg2)
    throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = getDeployedSupport();
    BusinessFlowManagerBean tempcastBean = null;
    Object[] tempCtxArgs = (Object[])null;
    PIID tempVectorOfArgs10 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        tempCtxArgs = new Object[3];
        tempCtxArgs[0] = pArg0;
        tempCtxArgs[1] = pArg1;
        tempCtxArgs[2] = pArg2;
      }
      // Index 57 differs from the VTID/ATID overload's 56, so each same-named sendMessage reaches
      // the container with its own index.
      tempcastBean = (BusinessFlowManagerBean)container.preInvoke(this, 57, deployedSupport, tempCtxArgs);
      
      // The String static types of pArg0 and pArg1 select the bean's String overload of
      // sendMessage.
      tempVectorOfArgs10 = tempcastBean.sendMessage(pArg0, pArg1, pArg2);
    }
    catch (CreateFailedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (FaultReplyException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (MissingPartsException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      // As in the other methods, the RemoteException is recorded but not rethrown here.
      deployedSupport.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 57, deployedSupport);
      }
      finally
      {
        putDeployedSupport(deployedSupport);
      }
    }
    return tempVectorOfArgs10;
  }
  
  /**
   * Overload at index 58 taking four Strings and a ClientObjectWrapper. Among the sendMessage
   * variants here, it is the only one that declares both IdAndCorrelationSetMismatchException and
   * EngineParameterNullException.
   */
  public PIID sendMessage(String pArg0, String pArg1, String pArg2, String pArg3, ClientObjectWrapper pArg4)
    throws CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelStoppedException, FaultReplyException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = getDeployedSupport();
    BusinessFlowManagerBean tempcastBean = null;
    Object[] tempCtxArgs = (Object[])null;
    PIID tempVectorOfArgs11 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Five slots in parameter order. For example, a call with Strings a, b, c, d and wrapper w
        // yields the array {a, b, c, d, w}.
        tempCtxArgs = new Object[5];
        tempCtxArgs[0] = pArg0;
        tempCtxArgs[1] = pArg1;
        tempCtxArgs[2] = pArg2;
        tempCtxArgs[3] = pArg3;
        tempCtxArgs[4] = pArg4;
      }
      // Index 58 is paired with the postInvoke call in the finally block below.
      tempcastBean = (BusinessFlowManagerBean)container.preInvoke(this, 58, deployedSupport, tempCtxArgs);
      
      tempVectorOfArgs11 = tempcastBean.sendMessage(pArg0, pArg1, pArg2, pArg3, pArg4);
    }
    catch (CreateFailedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (FaultReplyException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdAndCorrelationSetMismatchException ex)
    {
      // Rethrown unchanged, like every other declared checked exception, after being recorded on
      // deployedSupport.
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (MissingPartsException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedException(ex);
      // Wraps any exception not matched by the handlers above, so the original becomes the cause
      // of the thrown RemoteException.
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 58, deployedSupport);
      }
      finally
      {
        putDeployedSupport(deployedSupport);
      }
    }
    return tempVectorOfArgs11;
  }
  
  /**
   * Read call at index 59 returning ProcessInstanceData. It declares no ProcessException, so its
   * checked handlers end at UnexpectedFailureException before the unchecked cases.
   */
  public ProcessInstanceData getProcessInstance(PIID pArg0)
    throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = getDeployedSupport();
    BusinessFlowManagerBean tempcastBean = null;
    Object[] tempCtxArgs = (Object[])null;
    ProcessInstanceData tempVectorOfArgs12 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Single-element array holding the PIID, built only when the container needs the
        // arguments.
        tempCtxArgs = new Object[1];
        tempCtxArgs[0] = pArg0;
      }
      tempcastBean = (BusinessFlowManagerBean)container.preInvoke(this, 59, deployedSupport, tempCtxArgs);
      
      // Keeps the bean's ProcessInstanceData only if the call returns, and otherwise the field
      // stays null.
      tempVectorOfArgs12 = tempcastBean.getProcessInstance(pArg0);
    }
    catch (EngineNotAuthorizedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Index 59 matches preInvoke above, and the call runs whether the bean returned or threw.
        container.postInvoke(this, 59, deployedSupport);
      }
      finally
      {
        putDeployedSupport(deployedSupport);
      }
    }
    return tempVectorOfArgs12;
  }
  
  /**
   * Overload at index 60 that takes the identifier as a String. Compared with the PIID form, it
   * declares EngineParameterNullException and IdWrongTypeException instead of
   * IdWrongFormatException.
   */
  public ProcessInstanceData getProcessInstance(String pArg0)
    throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = getDeployedSupport();
    BusinessFlowManagerBean tempcastBean = null;
    Object[] tempCtxArgs = (Object[])null;
    ProcessInstanceData tempVectorOfArgs13 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        tempCtxArgs = new Object[1];
        tempCtxArgs[0] = pArg0;
      }
      tempcastBean = (BusinessFlowManagerBean)container.preInvoke(this, 60, deployedSupport, tempCtxArgs);
      
      // The static type String of pArg0 selects the bean's String overload of getProcessInstance.
      tempVectorOfArgs13 = tempcastBean.getProcessInstance(pArg0);
    }
    catch (EngineNotAuthorizedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 60, deployedSupport);
      }
      finally
      {
        putDeployedSupport(deployedSupport);
      }
    }
    // The bean's ProcessInstanceData, or null when a RemoteException or EJBException was only
    // recorded.
    return tempVectorOfArgs13;
  }
  
  /**
   * Method index 61. Passes VTID, ATID and ClientObjectWrapper unchanged to the bean and returns
   * its ProcessResponseWrapper. Among these methods, only it and the three-argument initiate
   * declare EngineCannotRunSynchronousException.
   */
  public ProcessResponseWrapper callWithUISettings(VTID pArg0, ATID pArg1, ClientObjectWrapper pArg2)
    throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = getDeployedSupport();
    BusinessFlowManagerBean tempcastBean = null;
    Object[] tempCtxArgs = (Object[])null;
    ProcessResponseWrapper tempVectorOfArgs14 = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        tempCtxArgs = new Object[3];
        tempCtxArgs[0] = pArg0;
        tempCtxArgs[1] = pArg1;
        tempCtxArgs[2] = pArg2;
      }
      tempcastBean = (BusinessFlowManagerBean)container.preInvoke(this, 61, deployedSupport, tempCtxArgs);
      
      // Stays null unless this call returns normally.
      tempVectorOfArgs14 = tempcastBean.callWithUISettings(pArg0, pArg1, pArg2);
    }
    catch (CreateFailedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineCannotRunSynchronousException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (FaultReplyException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (ProcessException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      deployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // postInvoke with index 61 runs whether the bean returned, threw a declared exception, or
        // threw something unchecked.
        container.postInvoke(this, 61, deployedSupport);
      }
      finally
      {
        // Hands the EJSDeployedSupport back even if postInvoke fails, matching the
        // getDeployedSupport call at the start of the method.
        putDeployedSupport(deployedSupport);
      }
    }
    // The bean's ProcessResponseWrapper, or null if a RemoteException or EJBException was only
    // recorded.
    return tempVectorOfArgs14;
  }
}
