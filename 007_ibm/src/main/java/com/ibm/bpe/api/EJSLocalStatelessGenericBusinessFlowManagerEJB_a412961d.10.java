package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper: each business method gets a support object from the container, calls preInvoke to
 * obtain the bean instance, delegates to BusinessFlowManagerBean, and always ends with postInvoke
 * and the return of the support object. Each method passes its own fixed number to both preInvoke
 * and postInvoke, and the two must stay equal within a method.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
extends EJSLocalWrapper implements LocalBusinessFlowManager
{
  /**
   * Five-argument form. Unlike the six-argument overload, its throws clause includes
   * IdWrongFormatException and IdWrongTypeException, and each is caught and recorded like the
   * other checked types.
   */
  public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, com.ibm.bpe.api.ClientObjectWrapper arg4)
    throws ArchiveUnsupportedOperationException, CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException {
    // Obtained before the try, so if this call fails, neither postInvoke nor putEJSDeployedSupport
    // runs for it.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    InitiateAndClaimFirstResult result = null;

    try {
      // The argument array is built only when the container asks for it; otherwise preInvoke
      // receives null. Slot order must follow parameter order, e.g. arg3 goes to index 3.
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[5];
        parms[0] = arg0;
        parms[1] = arg1;
        parms[2] = arg2;
        parms[3] = arg3;
        parms[4] = arg4;

      }
      // preInvoke returns the instance to call, and the cast ties this wrapper to
      // BusinessFlowManagerBean. The number 82 must equal the one passed to postInvoke below.
      result =
        ((BusinessFlowManagerBean) container.preInvoke(this, 82, s, parms)).initiateAndClaimFirst(arg0, arg1, arg2, arg3, arg4);
    }
    catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      // A declared exception is recorded on the support object before it is rethrown unchanged, so
      // the record is in place when postInvoke runs in the finally block.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.CreateFailedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.FaultReplyException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.NoMacroFlowException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessException ex) {
      // ProcessException comes after the specific types. Java rejects a catch for a subclass
      // placed after its superclass, so any listed type that extends it must stay above this one.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      // Failures outside the throws clause are handed to the support object and not rethrown here.
      // If nothing throws later, the method returns with result still null.
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      // RemoteException is checked but absent from the throws clause, so it cannot be rethrown as
      // is. It is recorded the same way as unchecked failures.
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      // The catch-all stays last; it also takes Errors.
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        // Runs on every path, including after a checked exception has been rethrown. The number
        // must match the one given to preInvoke above.
        container.postInvoke(this, 82, s);
      }
      catch (java.rmi.RemoteException ex) {
        // A RemoteException from postInvoke is recorded while the support object is still held,
        // before it goes back to the container.
        s.setUncheckedLocalException(ex);
      }
      finally {
        // This sits in an inner finally, so the support object is returned even when postInvoke
        // throws something other than RemoteException. Nothing here uses it afterwards.
        container.putEJSDeployedSupport(s);
      }
    }
    // Null when an unchecked failure was recorded and nothing was thrown.
    return result;
  }

  /**
   * Six-argument form. Its throws clause and catch list omit IdWrongFormatException and
   * IdWrongTypeException, and it uses 83 for both preInvoke and postInvoke.
   */
  public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, com.ibm.bpe.api.ClientObjectWrapper arg5)
    throws ArchiveUnsupportedOperationException, CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    InitiateAndClaimFirstResult result = null;

    try {
      // Six slots, filled with arg0 to arg5 in order.
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[6];
        parms[0] = arg0;
        parms[1] = arg1;
        parms[2] = arg2;
        parms[3] = arg3;
        parms[4] = arg4;
        parms[5] = arg5;

      }
      result =
        ((BusinessFlowManagerBean) container.preInvoke(this, 83, s, parms)).initiateAndClaimFirst(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.CreateFailedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.FaultReplyException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.NoMacroFlowException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        // Must stay equal to the 83 passed to preInvoke.
        container.postInvoke(this, 83, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Lookup by AIID, using 84 for preInvoke and postInvoke. Unlike the String overload, it does not
   * declare IdWrongTypeException.
   */
  public com.ibm.bpe.api.LinkTemplateData[] getOutgoingLinks(com.ibm.bpe.api.AIID arg0)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    LinkTemplateData[] result = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = arg0;

      }
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 84, s, parms)).getOutgoingLinks(arg0);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 84, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * String overload of getOutgoingLinks, using 85. It also declares IdWrongTypeException and
   * records it like its other checked exceptions.
   */
  public com.ibm.bpe.api.LinkTemplateData[] getOutgoingLinks(java.lang.String arg0)
    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    LinkTemplateData[] result = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = arg0;

      }
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 85, s, parms)).getOutgoingLinks(arg0);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      // Only the String form can end here; the AIID overload has no such catch.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 85, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Initiate by VTID, ATID and a String, using 86. MissingPartsException is among its declared
   * exceptions, which the initiateAndClaimFirst methods do not declare.
   */
  public com.ibm.bpe.api.PIID initiate(com.ibm.bpe.api.VTID arg0, com.ibm.bpe.api.ATID arg1, java.lang.String arg2, com.ibm.bpe.api.ClientObjectWrapper arg3)
    throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    com.ibm.bpe.api.PIID result = null;

    try {
      // Four slots, filled with arg0 to arg3 in order; null is passed when the container does not
      // need them.
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[4];
        parms[0] = arg0;
        parms[1] = arg1;
        parms[2] = arg2;
        parms[3] = arg3;

      }
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 86, s, parms)).initiate(arg0, arg1, arg2, arg3);
    }
    catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.CreateFailedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.MissingPartsException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.NoMacroFlowException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 86, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Initiate by a String and a ClientObjectWrapper, using 87. Its throws clause adds
   * EngineCannotRunSynchronousException and ServiceNotUniqueException, which no other method here
   * declares.
   */
  public com.ibm.bpe.api.PIID initiate(java.lang.String arg0, com.ibm.bpe.api.ClientObjectWrapper arg1)
    throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    com.ibm.bpe.api.PIID result = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
        parms[0] = arg0;
        parms[1] = arg1;

      }
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 87, s, parms)).initiate(arg0, arg1);
    }
    catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.CreateFailedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.FaultReplyException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidObjectNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.MissingPartsException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ProcessException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        // Must stay equal to the 87 passed to preInvoke.
        container.postInvoke(this, 87, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

}
