/*
 * Exposes HumanTaskManager operations to remote callers by forwarding each call to a
 * HumanTaskManagerBean that the container supplies. Every method follows the same sequence. It
 * borrows an EJSDeployedSupport object from the container and packs the arguments into an array
 * only if doesJaccNeedsEJBArguments asks for them. It then calls preInvoke with a method number to
 * get the bean, calls the matching bean method, and in finally calls postInvoke with that same
 * number before handing the support object back. Declared task exceptions are recorded on the
 * support object as checked and rethrown unchanged, while every other failure is recorded as
 * unchecked. The inherited container is the only state the methods share.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.task.framework.HumanTaskManagerBean;

// Remote wrapper methods that forward task and message operations to the bean, handling
// pre- and post-invocation and exception reporting.
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends com.ibm.ejs.container.EJSWrapper implements HumanTaskManager
{
    //---------------------------------------------------------------------
    // Implementation of interface : HumanTaskManager
    //---------------------------------------------------------------------

    public com.ibm.task.api.ClientObjectWrapper claim(String id) throws  ApplicationVetoException,  CannotCreateWorkItemException,  IdWrongFormatException,  IdWrongTypeException,  NotAuthorizedException,  ObjectDoesNotExistException,  WrongKindException,  WrongStateException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        // Borrows the per-call support object that preInvoke, every catch block and postInvoke all
        // work on. The innermost finally hands it back through putEJSDeployedSupport, so it is
        // returned whether the call ends normally or by a throw.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	// Stays null unless the container asks for arguments, in which case preInvoke is passed null
	// rather than an array.
	Object[] args = null;
        // Receives the bean's return value. If preInvoke or the bean call throws, it is never
        // assigned and keeps its initial null.
        com.ibm.task.api.ClientObjectWrapper ___result = null;
        try
        {

	    // The array is built only when this check returns true. Its length and slot order follow
	    // the parameter list, which for claim is a single slot holding id.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[1];
	    args[0] = id;
	    }

            // preInvoke is given number 22 and returns the bean instance, which is cast to
            // HumanTaskManagerBean and called with the same id. The same 22 is passed to
            // postInvoke below. If preInvoke itself throws, claim is never called on the bean, and
            // the exception goes through the same catch blocks as one raised by the bean.
            ___result = ((HumanTaskManagerBean) container.preInvoke(this, 22, s, args)).claim(id);

        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            // Each declared task exception is first recorded on s as checked and then rethrown as
            // the same object, so the support object carries it into postInvoke while the caller
            // still sees the original type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is recorded as unchecked, through setUncheckedException rather than
            // setCheckedException, even though the method declares it. This block has no throw of
            // its own.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException gets the same unchecked recording as RemoteException and likewise has
            // no throw written here.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Catches anything the clauses above did not, such as a RuntimeException or an Error
            // raised inside the bean. It is recorded on s before being wrapped.
            s.setUncheckedException(ex);
            // Wraps the failure in a declared remote type and keeps the original as its cause, so
            // the caller can still reach the underlying Throwable.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every exit path, normal or exceptional, and receives the same
            // method number that preInvoke was given.
            try
            {
                container.postInvoke(this, 22, s);
            }
            finally
            {
                // Nested in its own finally, so the support object goes back to the container even
                // when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }

        }

        // Reached after the finally block completes, and returns the bean's wrapper unchanged to
        // the remote caller.
        return ___result;
    }

    /**
     * Forwards to the bean's createAndCallTask under method number 23. This method has the longest
     * throws clause in the class, and every type listed before RemoteException gets its own
     * record-and-rethrow block.
     */
    public com.ibm.task.api.ClientObjectWrapper createAndCallTask(String tempId, String targetNamespace, com.ibm.task.api.ClientObjectWrapper input) throws  AdministratorCannotBeResolvedException,  ApplicationVetoException,  CannotCreateWorkItemException,  FaultReplyException,  InvalidApplicationStateException,  InvalidLengthException,  NotAuthorizedException,  ObjectDoesNotExistException,  ParameterNullException,  SCAServiceAccessFailureException,  SCAServiceResultErrorException,  WrongKindException,  WrongMessageTypeException,  WrongStateException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        // A separate support object from the one used in claim. It is borrowed here and returned
        // in the finally block of this method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    // Fills three slots in parameter order when the container asks for arguments: tempId at 0,
	    // targetNamespace at 1 and input at 2. The input wrapper is stored as the reference that
	    // was passed in.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[3];
	    args[0] = tempId;
	    args[1] = targetNamespace;
	    args[2] = input;
	    }

            // preInvoke gets 23 along with the argument array or null. The three parameters are
            // then passed to the bean in the same order they were received.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 23, s, args)).createAndCallTask(tempId, targetNamespace, input);

        }
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex)
        {
            // Fifteen task exception types are declared, from
            // AdministratorCannotBeResolvedException through UnexpectedFailureException, and each
            // catch block here does the same two steps. A new type added to the throws clause
            // needs its own block, or it falls into the Throwable catch and reaches the caller
            // wrapped in a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceAccessFailureException ex)
        {
            // The two service-related exceptions are handled exactly like the task exceptions:
            // recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // A failure not covered by the fifteen checked catches or the two unchecked ones ends
            // up here and is turned into a RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Passes 23 again, matching the number given to preInvoke in this method.
                container.postInvoke(this, 23, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        // Holds null if the bean call did not complete.
        return __r;
    }

    /**
     * Overload keyed by a TKIID. It uses method number 24, while the String overload below uses
     * 25, so the container sees the two as different methods.
     */
    public com.ibm.task.api.ClientObjectWrapper createFaultMessage(com.ibm.task.api.TKIID id, String faultName) throws  IdWrongFormatException,  InvalidQNameException,  NotAuthorizedException,  ObjectDoesNotExistException,  ParameterNullException,  WrongKindException,  WrongStateException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    // Two slots are filled when arguments are needed: the TKIID id at 0 and faultName at 1.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[2];
	    args[0] = id;
	    args[1] = faultName;
	    }

            // Calls the TKIID overload on the bean because the static type of id is TKIID.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 24, s, args)).createFaultMessage(id, faultName);

        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            // Unlike the String overload, this one declares and catches no IdWrongTypeException.
            // Its catch list covers the eight types in its own throws clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidQNameException ex)
        {
            // InvalidQNameException appears only in the two createFaultMessage overloads and is
            // recorded and rethrown like the others.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Turns any remaining failure into a RemoteException with the original kept as its
            // cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The same number 24 as in the preInvoke call above.
                container.postInvoke(this, 24, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return __r;
    }

    /**
     * String-keyed overload under number 25. Its throws clause adds IdWrongTypeException to the
     * list declared by the TKIID version.
     */
    public com.ibm.task.api.ClientObjectWrapper createFaultMessage(String itemId, String faultName) throws  IdWrongFormatException,  IdWrongTypeException,  InvalidQNameException,  NotAuthorizedException,  ObjectDoesNotExistException,  ParameterNullException,  WrongKindException,  WrongStateException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    // For example, a call with itemId "a" and faultName "b" builds the array {"a", "b"} only
	    // when the container asks for arguments, and passes null otherwise.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[2];
	    args[0] = itemId;
	    args[1] = faultName;
	    }

            // The String overload of the bean method is chosen because itemId is statically a
            // String.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 25, s, args)).createFaultMessage(itemId, faultName);

        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            // IdWrongTypeException is caught here but not in the TKIID variant, which does not
            // declare it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidQNameException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Closes the call that was opened with preInvoke number 25.
                container.postInvoke(this, 25, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return __r;
    }

    /**
     * First of three createInputMessage overloads, using numbers 26, 27 and 28 for the TKIID,
     * TKTID and String forms.
     */
    public com.ibm.task.api.ClientObjectWrapper createInputMessage(com.ibm.task.api.TKIID id) throws  IdWrongFormatException,  NotAuthorizedException,  ObjectDoesNotExistException,  WrongKindException,  WrongStateException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    // Uses a single slot holding the TKIID, in the same layout as claim.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[1];
	    args[0] = id;
	    }

            // preInvoke number 26 selects this overload. The matching postInvoke below uses 26 as
            // well.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 26, s, args)).createInputMessage(id);

        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Closes the call that was opened with preInvoke number 26.
                container.postInvoke(this, 26, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return __r;
    }

    /**
     * Takes a TKTID instead of a TKIID and uses number 27. It catches the same six task exceptions
     * as the TKIID form.
     */
    public com.ibm.task.api.ClientObjectWrapper createInputMessage(com.ibm.task.api.TKTID id) throws  IdWrongFormatException,  NotAuthorizedException,  ObjectDoesNotExistException,  WrongKindException,  WrongStateException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[1];
	    args[0] = id;
	    }

            // Calls the TKTID overload on the bean, and the wrapper it returns becomes the result.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 27, s, args)).createInputMessage(id);

        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The same 27 as the preInvoke call in this method.
                container.postInvoke(this, 27, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return __r;
    }

    /**
     * String form under number 28. It is the only createInputMessage overload that catches
     * IdWrongTypeException.
     */
    public com.ibm.task.api.ClientObjectWrapper createInputMessage(String itemId) throws  IdWrongFormatException,  IdWrongTypeException,  NotAuthorizedException,  ObjectDoesNotExistException,  WrongKindException,  WrongStateException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[1];
	    args[0] = itemId;
	    }

            // Passes itemId through to the bean's String overload without modification.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 28, s, args)).createInputMessage(itemId);

        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Closes the call that was opened with preInvoke number 28.
                container.postInvoke(this, 28, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return __r;
    }

    /**
     * TKIID overload under number 29. Its throws clause has no WrongKindException or
     * WrongStateException, so those types would reach the Throwable catch and arrive wrapped in a
     * RemoteException.
     */
    public com.ibm.task.api.ClientObjectWrapper createMessage(com.ibm.task.api.TKIID tkiid, String partName) throws  IdWrongFormatException,  NotAuthorizedException,  ObjectDoesNotExistException,  ParameterNullException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    // Two slots are filled when arguments are needed: tkiid at 0 and partName at 1.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[2];
	    args[0] = tkiid;
	    args[1] = partName;
	    }

            // Forwards tkiid and partName in that order to the bean's createMessage.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 29, s, args)).createMessage(tkiid, partName);

        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            // ParameterNullException is recorded and rethrown like the other declared types.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The same 29 as the preInvoke call above.
                container.postInvoke(this, 29, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return __r;
    }

    /**
     * String overload under number 30. It adds IdWrongTypeException to the catches of the TKIID
     * form and leaves out WrongKindException and WrongStateException.
     */
    public com.ibm.task.api.ClientObjectWrapper createMessage(String itemId, String partName) throws  IdWrongFormatException,  IdWrongTypeException,  NotAuthorizedException,  ObjectDoesNotExistException,  ParameterNullException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[2];
	    args[0] = itemId;
	    args[1] = partName;
	    }

            // Passes the String overload's arguments straight through to the bean.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 30, s, args)).createMessage(itemId, partName);

        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Closes the call that was opened with preInvoke number 30.
                container.postInvoke(this, 30, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return __r;
    }

    /**
     * Uses number 31, the last in the 22 to 31 range shared by the ten wrappers in this class. It
     * has only a TKIID form.
     */
    public com.ibm.task.api.ClientObjectWrapper createOutputMessage(com.ibm.task.api.TKIID id) throws  IdWrongFormatException,  NotAuthorizedException,  ObjectDoesNotExistException,  WrongKindException,  WrongStateException,  UnexpectedFailureException,  java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper __r = null;
        try
        {

	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	    args = new Object[1];
	    args[0] = id;
	    }

            // Calls the bean's createOutputMessage with the same id and keeps the wrapper it
            // returns.
            __r = ((HumanTaskManagerBean) container.preInvoke(this, 31, s, args)).createOutputMessage(id);

        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Matches the number 31 that was given to preInvoke.
                container.postInvoke(this, 31, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        // Returns the bean's result after postInvoke has run and the support object has been
        // handed back.
        return __r;
    }

}
