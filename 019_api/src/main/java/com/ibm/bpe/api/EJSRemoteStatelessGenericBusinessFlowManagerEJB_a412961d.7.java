/*
 * Passes each client call through the EJB container to a BusinessFlowManagerBean and hands back
 * the bean's result. Every method follows the same order: borrow an EJSDeployedSupport s from the
 * container, pack the arguments into an array only when the container asks for them, and call
 * preInvoke with a per-method number to get the bean. It then runs the bean method, calls
 * postInvoke with that same number, and gives s back. Declared checked exceptions are recorded on
 * s and rethrown unchanged; any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException. The container field is the only shared state these methods use; s, __args and
 * result are local to each call.
 */
package com.ibm.bpe.api;

/**
 * No bean reference is stored in this class; every method gets the bean anew as the return value
 * of preInvoke and casts it to BusinessFlowManagerBean before calling the same-named method on it.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
                extends com.ibm.ejs.container.EJSWrapper
                implements com.ibm.bpe.api.BusinessFlowManager
{

    /**
     * Three-argument initiate, run under container method number 60. The same number must reach
     * both preInvoke and postInvoke, and no other method shown reuses it, so renumbering one call
     * without the other would pair this method's pre- and post-invocation work with a different
     * method.
     */
    public com.ibm.bpe.api.PIID initiate(java.lang.String __arg1, java.lang.String __arg2, com.ibm.bpe.api.ClientObjectWrapper __arg3)
	    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, MissingPartsException, ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException,
	    java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Get a deployed support object.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	// Stays null unless the bean call returns normally; the value returned at the end is whatever
	// the bean produced, with no change made here.
	com.ibm.bpe.api.PIID result = null;
	// Left null when the container does not need the arguments, and preInvoke then receives null
	// instead of an array.
	java.lang.Object[] __args = null;

	try
	{
	    // The array is built only on request, so calls that need no argument check skip the
	    // allocation. With three parameters the array has length 3 and holds __arg1, __arg2 and
	    // __arg3 at indexes 0, 1 and 2, matching the parameter order.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		__args = new java.lang.Object[3];
		__args[0] = __arg1;
		__args[1] = __arg2;
		__args[2] = __arg3;
	    }

	    // Invoke the bean method.
	    result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 60, s, __args)).initiate(__arg1, __arg2, __arg3);
	}
	catch (com.ibm.bpe.api.CreateFailedException e)
	{
	    // Each checked exception named in the throws clause is first recorded on s as a checked
	    // exception, then rethrown as the same object, so the client receives the declared type it
	    // expects.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
	{
	    // Authorization failure reported by the bean is passed through like every other declared
	    // checked type, not wrapped.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.FaultReplyException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (InvalidLengthException e)
	{
	    // InvalidLengthException and MissingPartsException are referenced without a package, so
	    // they resolve to types visible from com.ibm.bpe.api.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.InvalidObjectNameException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (MissingPartsException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ServiceNotUniqueException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e)
	{
	    // UnexpectedFailureException is still a declared checked type here, so it is recorded as
	    // checked and rethrown, not converted into a RemoteException.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (ProcessException e)
	{
	    // ProcessException is caught after the specific types. Java rejects a catch of a subtype
	    // placed after a catch of its supertype, so any new checked type that extends
	    // ProcessException must be added above this block.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex)
	{
	    // Reached by runtime exceptions, errors, and any checked type not caught above. The
	    // Throwable is recorded as unchecked on s, then wrapped with the original kept as the
	    // cause, so the client sees only types its remote interface declares.
	    s.setUncheckedException(ex);
	    // java.rmi.RemoteException must be thrown for unchecked exceptions.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    // postInvoke runs whether the bean call returned or threw, because this block is in the
	    // outer finally.
	    try
	    {
		// Must repeat number 60 from the preInvoke call above.
		container.postInvoke(this, 60, s);
	    }
	    finally
	    {
		// Placed in an inner finally so s is handed back to the container even when postInvoke
		// itself throws.
		container.putEJSDeployedSupport(s);
	    }
	}

	// Reached only when no exception left the try or finally blocks.
	return result;
    }

    /**
     * Four-argument initiate, run under method number 61. Its catch list mirrors its own throws
     * clause: it adds the id, macro-flow and object-lookup failures and lacks the engine work-item
     * and variable failures of the three-argument version.
     */
    public com.ibm.bpe.api.PIID initiate(java.lang.String __arg1, java.lang.String __arg2, java.lang.String __arg3, com.ibm.bpe.api.ClientObjectWrapper __arg4)
	    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidObjectNameException, MissingPartsException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Get a deployed support object.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.ibm.bpe.api.PIID result = null;
	java.lang.Object[] __args = null;

	try
	{
	    // Same on-request packing as above, sized to this overload's four parameters.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		// Four slots, one per parameter: for example, the ClientObjectWrapper goes to index 3.
		__args = new java.lang.Object[4];
		__args[0] = __arg1;
		__args[1] = __arg2;
		__args[2] = __arg3;
		__args[3] = __arg4;
	    }

	    // Invoke the bean method.
	    result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 61, s, __args)).initiate(__arg1, __arg2, __arg3, __arg4);
	}
	catch (com.ibm.bpe.api.CreateFailedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException e)
	{
	    // IdWrongFormatException and IdWrongTypeException are both caught, matching this
	    // overload's throws clause.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongTypeException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.InvalidObjectNameException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (MissingPartsException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.NoMacroFlowException e)
	{
	    // NoMacroFlowException is checked only in this overload among the methods shown.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (ProcessException e)
	{
	    // Kept last among the checked catches for the same subtype-ordering rule as in the
	    // three-argument initiate.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex)
	{
	    // Unchecked failures from the four-argument initiate are wrapped the same way as
	    // elsewhere, with the cause preserved.
	    s.setUncheckedException(ex);
	    // java.rmi.RemoteException must be thrown for unchecked exceptions.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Uses 61, paired with the preInvoke call in this method.
		container.postInvoke(this, 61, s);
	    }
	    finally
	    {
		// Returns s to the container even if postInvoke fails.
		container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

    /**
     * sendMessage keyed by VTID and ATID objects, run under method number 62. It returns the PIID
     * the bean gives back, and its checked types include FaultReplyException alongside the lookup
     * and authorization failures.
     */
    public com.ibm.bpe.api.PIID sendMessage(com.ibm.bpe.api.VTID __arg1, com.ibm.bpe.api.ATID __arg2, com.ibm.bpe.api.ClientObjectWrapper __arg3)
	    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Get a deployed support object.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.ibm.bpe.api.PIID result = null;
	java.lang.Object[] __args = null;

	try
	{
	    // Three arguments are packed only when the container asks for them.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		__args = new java.lang.Object[3];
		__args[0] = __arg1;
		__args[1] = __arg2;
		__args[2] = __arg3;
	    }

	    // Invoke the bean method.
	    result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 62, s, __args)).sendMessage(__arg1, __arg2, __arg3);
	}
	catch (com.ibm.bpe.api.CreateFailedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.FaultReplyException e)
	{
	    // FaultReplyException is recorded as checked and rethrown, so the client receives it as
	    // that type, not as a RemoteException.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (MissingPartsException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
	{
	    // Lookup failures from the bean reach the client as ObjectDoesNotExistException.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (ProcessException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex)
	{
	    // Any Throwable not caught above leaves this method only as a RemoteException.
	    s.setUncheckedException(ex);
	    // java.rmi.RemoteException must be thrown for unchecked exceptions.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Uses 62, paired with the preInvoke call in this method.
		container.postInvoke(this, 62, s);
	    }
	    finally
	    {
		container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

    /**
     * String-keyed sendMessage, run under method number 63. It differs from the VTID/ATID overload
     * only in also catching IdWrongTypeException, which its throws clause adds.
     */
    public com.ibm.bpe.api.PIID sendMessage(java.lang.String __arg1, java.lang.String __arg2, com.ibm.bpe.api.ClientObjectWrapper __arg3)
	    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Get a deployed support object.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.ibm.bpe.api.PIID result = null;
	java.lang.Object[] __args = null;

	try
	{
	    // The array, when built, keeps the three String and wrapper arguments in parameter order.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		__args = new java.lang.Object[3];
		__args[0] = __arg1;
		__args[1] = __arg2;
		__args[2] = __arg3;
	    }

	    // Invoke the bean method.
	    result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 63, s, __args)).sendMessage(__arg1, __arg2, __arg3);
	}
	catch (com.ibm.bpe.api.CreateFailedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.FaultReplyException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongTypeException e)
	{
	    // Present in this overload's catch list because its throws clause includes
	    // IdWrongTypeException.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (MissingPartsException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (ProcessException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex)
	{
	    // Runtime failures from the String-keyed sendMessage are wrapped here, with the cause
	    // kept.
	    s.setUncheckedException(ex);
	    // java.rmi.RemoteException must be thrown for unchecked exceptions.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Uses 63, paired with the preInvoke call in this method.
		container.postInvoke(this, 63, s);
	    }
	    finally
	    {
		container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

    /**
     * Five-argument sendMessage, run under method number 64. Its catch list adds
     * IdAndCorrelationSetMismatchException and EngineParameterNullException, both named in its
     * throws clause.
     */
    public com.ibm.bpe.api.PIID sendMessage(java.lang.String __arg1, java.lang.String __arg2, java.lang.String __arg3, java.lang.String __arg4, com.ibm.bpe.api.ClientObjectWrapper __arg5)
	    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdAndCorrelationSetMismatchException, com.ibm.bpe.api.IdWrongFormatException, MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Get a deployed support object.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.ibm.bpe.api.PIID result = null;
	java.lang.Object[] __args = null;

	try
	{
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		// Five slots, indexes 0 to 4, filled in parameter order.
		__args = new java.lang.Object[5];
		__args[0] = __arg1;
		__args[1] = __arg2;
		__args[2] = __arg3;
		__args[3] = __arg4;
		__args[4] = __arg5;
	    }

	    // Invoke the bean method.
	    result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 64, s, __args)).sendMessage(__arg1, __arg2, __arg3, __arg4, __arg5);
	}
	catch (com.ibm.bpe.api.CreateFailedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.FaultReplyException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException e)
	{
	    // Only this overload among the methods shown catches IdAndCorrelationSetMismatchException.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (MissingPartsException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (ProcessException e)
	{
	    s.setCheckedException(e);
	    // Subtype-ordering rule as above: ProcessException stays after the specific checked types.
	    throw e;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex)
	{
	    s.setUncheckedException(ex);
	    // java.rmi.RemoteException must be thrown for unchecked exceptions.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Uses 64, paired with the preInvoke call in this method.
		container.postInvoke(this, 64, s);
	    }
	    finally
	    {
		container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

    /**
     * PIID-keyed getProcessInstance, run under method number 65, returning the bean's
     * ProcessInstanceData. Its throws clause has no ProcessException, so there is no catch for it
     * and its checked catches end with UnexpectedFailureException.
     */
    public com.ibm.bpe.api.ProcessInstanceData getProcessInstance(com.ibm.bpe.api.PIID __arg1)
	    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Get a deployed support object.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.ibm.bpe.api.ProcessInstanceData result = null;
	java.lang.Object[] __args = null;

	try
	{
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		// One slot, holding the PIID.
		__args = new java.lang.Object[1];
		__args[0] = __arg1;
	    }

	    // Invoke the bean method.
	    result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 65, s, __args)).getProcessInstance(__arg1);
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (InvalidLengthException e)
	{
	    // InvalidLengthException is passed through unchanged here as well.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex)
	{
	    // With no ProcessException catch in this method, any Throwable not caught above is wrapped
	    // here.
	    s.setUncheckedException(ex);
	    // java.rmi.RemoteException must be thrown for unchecked exceptions.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Uses 65, paired with the preInvoke call in this method.
		container.postInvoke(this, 65, s);
	    }
	    finally
	    {
		container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

    /**
     * String-keyed getProcessInstance, run under method number 66. Compared with the PIID
     * overload, it catches EngineParameterNullException and IdWrongTypeException instead of
     * IdWrongFormatException.
     */
    public com.ibm.bpe.api.ProcessInstanceData getProcessInstance(java.lang.String __arg1)
	    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Get a deployed support object.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.ibm.bpe.api.ProcessInstanceData result = null;
	java.lang.Object[] __args = null;

	try
	{
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		__args = new java.lang.Object[1];
		// The String id is the only entry in the array.
		__args[0] = __arg1;
	    }

	    // Invoke the bean method.
	    result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 66, s, __args)).getProcessInstance(__arg1);
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineParameterNullException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongTypeException e)
	{
	    // Listed here because this overload's throws clause includes IdWrongTypeException.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (InvalidLengthException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex)
	{
	    s.setUncheckedException(ex);
	    // java.rmi.RemoteException must be thrown for unchecked exceptions.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Uses 66, paired with the preInvoke call in this method.
		container.postInvoke(this, 66, s);
	    }
	    finally
	    {
		container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

    /**
     * callWithUISettings, run under method number 67. It returns the bean's
     * ProcessResponseWrapper, and its checked types include EngineCannotRunSynchronousException
     * and EngineProcessModelDoesNotExistException.
     */
    public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(com.ibm.bpe.api.VTID __arg1, com.ibm.bpe.api.ATID __arg2, com.ibm.bpe.api.ClientObjectWrapper __arg3)
	    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, ProcessException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
	// Get a deployed support object.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.ibm.bpe.api.ProcessResponseWrapper result = null;
	java.lang.Object[] __args = null;

	try
	{
	    // Three arguments are packed only when the container asks for them.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		__args = new java.lang.Object[3];
		__args[0] = __arg1;
		__args[1] = __arg2;
		__args[2] = __arg3;
	    }

	    // Invoke the bean method.
	    result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 67, s, __args)).callWithUISettings(__arg1, __arg2, __arg3);
	}
	catch (com.ibm.bpe.api.CreateFailedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e)
	{
	    // EngineCannotRunSynchronousException is recorded as checked and rethrown unchanged.
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.EngineProcessModelStoppedException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.FaultReplyException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.IdWrongFormatException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e)
	{
	    s.setCheckedException(e);
	    throw e;
	}
	catch (ProcessException e)
	{
	    s.setCheckedException(e);
	    // ProcessException closes the checked catches here, after its possible subtypes.
	    throw e;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (javax.ejb.EJBException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex)
	{
	    s.setUncheckedException(ex);
	    // java.rmi.RemoteException must be thrown for unchecked exceptions.
	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
		// Uses 67, paired with the preInvoke call in this method.
		container.postInvoke(this, 67, s);
	    }
	    finally
	    {
		// As in every method, s goes back to the container after postInvoke, even when postInvoke
		// throws.
		container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

}
