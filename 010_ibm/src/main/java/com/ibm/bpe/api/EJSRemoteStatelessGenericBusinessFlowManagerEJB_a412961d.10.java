package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote wrapper that forwards calls to the business flow manager bean.
 * Each forwarder packs its arguments, runs the container's pre-invoke and post-invoke
 * hooks around the call to the bean, and records any checked or unchecked exception.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
	/**
	 * Seven-parameter overload of callServiceWithReplyContext whose first two parameters are a
	 * VTID and an ATID, using the value 97 for both container hooks; the int sixth parameter is
	 * the only one that needs boxing before it goes into the argument array.
	 */
	public void callServiceWithReplyContext(
		com.ibm.bpe.api.VTID $ejb$parm_1,
		com.ibm.bpe.api.ATID $ejb$parm_2,
		java.lang.String $ejb$parm_3,
		ClientObjectWrapper $ejb$parm_4,
		com.ibm.bpe.api.ReplyContextWrapper $ejb$parm_5,
		int $ejb$parm_6,
		java.lang.String $ejb$parm_7)
	throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessCompensatedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
	{
		// Taken before the try so the finally block can always reach it; each support object
		// obtained here is handed back by putDeployedSupport at the end of this method, whichever
		// path the call takes.
		EJSDeployedSupport $ejb$s = getDeployedSupport();
		// Stays null unless the container asks for the arguments, in which case preInvoke receives
		// null rather than an array.
		Object [] $ejb$o = null;
		try {
			// The array is built only when the container reports that it needs the bean arguments,
			// so calls that don't need them skip seven stores and one allocation.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Seven slots, one per parameter in declaration order, so index 0 holds the VTID
				// and index 6 holds the last String.
				$ejb$o = new Object [7];
				$ejb$o[0] = $ejb$parm_1;
				$ejb$o[1] = $ejb$parm_2;
				$ejb$o[2] = $ejb$parm_3;
				$ejb$o[3] = $ejb$parm_4;
				$ejb$o[4] = $ejb$parm_5;
				// An Object array can't hold a primitive, so the int is boxed; for example a value
				// of 5 is stored as an Integer equal to 5 at index 5.
				$ejb$o[5] = new Integer($ejb$parm_6);
				$ejb$o[6] = $ejb$parm_7;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 97, $ejb$s, $ejb$o)).callServiceWithReplyContext($ejb$parm_1, $ejb$parm_2, $ejb$parm_3, $ejb$parm_4, $ejb$parm_5, $ejb$parm_6, $ejb$parm_7);
		}
		catch (CreateFailedException $ejb$ex) {
			// Recording the exception as checked before rethrowing lets postInvoke, which still
			// runs in the finally block, see that this call ended with a declared exception.
			$ejb$s.setCheckedException($ejb$ex);
			// Rethrown as the same object and type, so the remote caller can catch
			// CreateFailedException exactly as the bean raised it.
			throw $ejb$ex;
		}
		catch (EngineAdministratorCannotBeResolvedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotCreateWorkItemException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotInitializeVariableException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotOpenCompensationSphereException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotUnwrapReplyContextException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineNotAuthorizedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessCompensatedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessInstanceNameNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelDoesNotExistException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelStoppedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineWrongMessageTypeException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (FaultReplyException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (IdWrongFormatException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (InvalidLengthException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (MissingPartsException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessInstanceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (SendReplyErrorException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ServiceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (UnexpectedFailureException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessException $ejb$ex) {
			// ProcessException is caught after all the more specific types; if any of them extend
			// it, placing this block earlier would make their blocks unreachable and the class
			// would not compile.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (RemoteException $ejb$ex) {
			// Recorded as unchecked, but unlike the checked blocks nothing is thrown here, so
			// control goes straight on to the finally block.
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (EJBException $ejb$ex) {
			// Handled the same way as RemoteException: recorded as unchecked with no throw in this
			// block.
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (Throwable $ejb$ex) {
			// Catches everything the earlier blocks did not, including runtime exceptions, errors,
			// and a ClassCastException if preInvoke returned something other than a
			// BusinessFlowManagerBean.
			$ejb$s.setUncheckedException($ejb$ex);
			// Wraps the original as the cause so its type and stack stay reachable from the
			// RemoteException the caller receives.
			throw new RemoteException("bean method raised unchecked exception", $ejb$ex);
		}
		finally {
			try {
				// Runs on every path, including when preInvoke itself threw, and uses the same 97
				// that preInvoke received so both hooks refer to one method.
				container.postInvoke(this, 97, $ejb$s);
			}
			finally {
				// Nested in its own finally so the support object is given back even if postInvoke
				// throws.
				putDeployedSupport($ejb$s);
			}
		}
	}

	/**
	 * Same shape as the VTID/ATID overload but with three Strings as the first parameters, and it
	 * uses 98 for both hooks; its declared and caught exception types match that overload one for
	 * one.
	 */
	public void callServiceWithReplyContext(
		java.lang.String $ejb$parm_1,
		java.lang.String $ejb$parm_2,
		java.lang.String $ejb$parm_3,
		ClientObjectWrapper $ejb$parm_4,
		com.ibm.bpe.api.ReplyContextWrapper $ejb$parm_5,
		int $ejb$parm_6,
		java.lang.String $ejb$parm_7)
	throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessCompensatedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
	{
		// Obtained outside the try for the same reason as in the other methods: the finally block
		// must be able to return it.
		EJSDeployedSupport $ejb$s = getDeployedSupport();
		Object [] $ejb$o = null;
		try {
			// Arguments are boxed only when the container asks for them; otherwise preInvoke gets
			// a null array.
			if (container.doesJaccNeedsEJBArguments(this)) {
				$ejb$o = new Object [7];
				$ejb$o[0] = $ejb$parm_1;
				$ejb$o[1] = $ejb$parm_2;
				$ejb$o[2] = $ejb$parm_3;
				$ejb$o[3] = $ejb$parm_4;
				$ejb$o[4] = $ejb$parm_5;
				// Boxes the int sixth parameter at index 5, keeping the array in parameter order.
				$ejb$o[5] = new Integer($ejb$parm_6);
				$ejb$o[6] = $ejb$parm_7;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 98, $ejb$s, $ejb$o)).callServiceWithReplyContext($ejb$parm_1, $ejb$parm_2, $ejb$parm_3, $ejb$parm_4, $ejb$parm_5, $ejb$parm_6, $ejb$parm_7);
		}
		catch (CreateFailedException $ejb$ex) {
			// Every checked catch in this method follows the same two steps, record and then
			// rethrow; dropping the record step would leave postInvoke without the exception.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineAdministratorCannotBeResolvedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotCreateWorkItemException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotInitializeVariableException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotOpenCompensationSphereException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotUnwrapReplyContextException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineNotAuthorizedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessCompensatedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessInstanceNameNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelDoesNotExistException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelStoppedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineWrongMessageTypeException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (FaultReplyException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (IdWrongFormatException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (InvalidLengthException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (MissingPartsException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessInstanceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (SendReplyErrorException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ServiceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (UnexpectedFailureException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessException $ejb$ex) {
			// Last of the checked catches, after the specific subtypes, for the same compile-order
			// reason as in the first overload.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (RemoteException $ejb$ex) {
			// Recorded as unchecked with no throw in this block, so the method continues into the
			// finally block.
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (EJBException $ejb$ex) {
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (Throwable $ejb$ex) {
			// Anything not matched above ends here and reaches the caller only as a
			// RemoteException carrying it as the cause.
			$ejb$s.setUncheckedException($ejb$ex);
			throw new RemoteException("bean method raised unchecked exception", $ejb$ex);
		}
		finally {
			try {
				// Uses 98, matching the preInvoke call in this method; a mismatch would pair this
				// postInvoke with a different method's value.
				container.postInvoke(this, 98, $ejb$s);
			}
			finally {
				// Inner finally guarantees the support object is returned even when postInvoke
				// fails.
				putDeployedSupport($ejb$s);
			}
		}
	}

	/**
	 * Three-parameter callWithReplyContext with no int argument, so nothing needs boxing; it uses
	 * 99 for both hooks and, unlike the two callServiceWithReplyContext overloads, neither
	 * declares nor catches EngineProcessInstanceNameNotUniqueException or IdWrongFormatException.
	 */
	public void callWithReplyContext(
		java.lang.String $ejb$parm_1,
		ClientObjectWrapper $ejb$parm_2,
		com.ibm.bpe.api.ReplyContextWrapper $ejb$parm_3)
	throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessCompensatedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
	{
		EJSDeployedSupport $ejb$s = getDeployedSupport();
		Object [] $ejb$o = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots hold the three parameters as they are, since all are reference
				// types.
				$ejb$o = new Object [3];
				$ejb$o[0] = $ejb$parm_1;
				$ejb$o[1] = $ejb$parm_2;
				$ejb$o[2] = $ejb$parm_3;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 99, $ejb$s, $ejb$o)).callWithReplyContext($ejb$parm_1, $ejb$parm_2, $ejb$parm_3);
		}
		catch (CreateFailedException $ejb$ex) {
			// Recorded as checked and rethrown unchanged, as with every declared exception in this
			// method.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineAdministratorCannotBeResolvedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotCreateWorkItemException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotInitializeVariableException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotOpenCompensationSphereException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotUnwrapReplyContextException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineNotAuthorizedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessCompensatedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelDoesNotExistException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelStoppedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineWrongMessageTypeException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (FaultReplyException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (InvalidLengthException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (MissingPartsException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessInstanceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (SendReplyErrorException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ServiceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (UnexpectedFailureException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessException $ejb$ex) {
			// ProcessException stays after the more specific checked types so none of their blocks
			// becomes unreachable.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (RemoteException $ejb$ex) {
			// Recorded as unchecked without a throw here; the same holds for the EJBException
			// block that follows.
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (EJBException $ejb$ex) {
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (Throwable $ejb$ex) {
			// Catch-all for anything else, which is recorded and then wrapped so the caller sees a
			// RemoteException.
			$ejb$s.setUncheckedException($ejb$ex);
			throw new RemoteException("bean method raised unchecked exception", $ejb$ex);
		}
		finally {
			try {
				// Called with 99, the same value passed to preInvoke, and runs even if the bean
				// call or preInvoke threw.
				container.postInvoke(this, 99, $ejb$s);
			}
			finally {
				// The support object borrowed at the start is returned here regardless of how
				// postInvoke ends.
				putDeployedSupport($ejb$s);
			}
		}
	}

	/**
	 * Five-parameter callWithReplyContext that adds an int and a String to the three-parameter
	 * form, using 100 for both hooks; its exception list matches the three-parameter overload.
	 */
	public void callWithReplyContext(
		java.lang.String $ejb$parm_1,
		ClientObjectWrapper $ejb$parm_2,
		com.ibm.bpe.api.ReplyContextWrapper $ejb$parm_3,
		int $ejb$parm_4,
		java.lang.String $ejb$parm_5)
	throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessCompensatedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
	{
		EJSDeployedSupport $ejb$s = getDeployedSupport();
		Object [] $ejb$o = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Five slots in parameter order; the int fourth parameter lands at index 3.
				$ejb$o = new Object [5];
				$ejb$o[0] = $ejb$parm_1;
				$ejb$o[1] = $ejb$parm_2;
				$ejb$o[2] = $ejb$parm_3;
				// Boxing is needed because the array holds objects only; an int of 0 becomes an
				// Integer equal to 0.
				$ejb$o[3] = new Integer($ejb$parm_4);
				$ejb$o[4] = $ejb$parm_5;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 100, $ejb$s, $ejb$o)).callWithReplyContext($ejb$parm_1, $ejb$parm_2, $ejb$parm_3, $ejb$parm_4, $ejb$parm_5);
		}
		catch (CreateFailedException $ejb$ex) {
			// Each declared exception is marked as checked on the support object before being
			// rethrown as the same instance.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineAdministratorCannotBeResolvedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotCreateWorkItemException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotInitializeVariableException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotOpenCompensationSphereException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotUnwrapReplyContextException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineNotAuthorizedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessCompensatedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelDoesNotExistException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelStoppedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineWrongMessageTypeException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (FaultReplyException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (InvalidLengthException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (MissingPartsException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessInstanceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (SendReplyErrorException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ServiceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (UnexpectedFailureException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (RemoteException $ejb$ex) {
			// Recorded as unchecked; no throw follows in this block, so the method proceeds to the
			// finally block.
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (EJBException $ejb$ex) {
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (Throwable $ejb$ex) {
			// Any other throwable is recorded, then reaches the caller only as a RemoteException
			// with the original as its cause.
			$ejb$s.setUncheckedException($ejb$ex);
			throw new RemoteException("bean method raised unchecked exception", $ejb$ex);
		}
		finally {
			try {
				// Uses 100, matching this method's preInvoke call.
				container.postInvoke(this, 100, $ejb$s);
			}
			finally {
				// Inner finally ensures putDeployedSupport runs even if postInvoke throws, so the
				// support object never stays checked out.
				putDeployedSupport($ejb$s);
			}
		}
	}

	/**
	 * Four-parameter callWithReplyContext with two leading Strings and no int, using 101 for both
	 * hooks; it declares and catches EngineProcessInstanceNameNotUniqueException but not
	 * IdWrongFormatException.
	 */
	public void callWithReplyContext(
		java.lang.String $ejb$parm_1,
		java.lang.String $ejb$parm_2,
		ClientObjectWrapper $ejb$parm_3,
		com.ibm.bpe.api.ReplyContextWrapper $ejb$parm_4)
	throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotUnwrapReplyContextException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessCompensatedException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.SendReplyErrorException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
	{
		EJSDeployedSupport $ejb$s = getDeployedSupport();
		Object [] $ejb$o = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Four slots, filled in parameter order with no boxing since every parameter is a
				// reference.
				$ejb$o = new Object [4];
				$ejb$o[0] = $ejb$parm_1;
				$ejb$o[1] = $ejb$parm_2;
				$ejb$o[2] = $ejb$parm_3;
				$ejb$o[3] = $ejb$parm_4;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 101, $ejb$s, $ejb$o)).callWithReplyContext($ejb$parm_1, $ejb$parm_2, $ejb$parm_3, $ejb$parm_4);
		}
		catch (CreateFailedException $ejb$ex) {
			// Same record-then-rethrow step as every other checked catch, so the caller gets the
			// bean's own exception type.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineAdministratorCannotBeResolvedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotCreateWorkItemException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotInitializeVariableException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotOpenCompensationSphereException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineCannotUnwrapReplyContextException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineNotAuthorizedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessCompensatedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessInstanceNameNotUniqueException $ejb$ex) {
			// The one checked type this overload handles beyond the other two callWithReplyContext
			// forms.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelDoesNotExistException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineProcessModelStoppedException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (EngineWrongMessageTypeException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (FaultReplyException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (InvalidLengthException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (MissingPartsException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessInstanceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (SendReplyErrorException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ServiceNotUniqueException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (UnexpectedFailureException $ejb$ex) {
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (ProcessException $ejb$ex) {
			// Kept after the specific checked catches to preserve compile-time reachability if
			// they extend ProcessException.
			$ejb$s.setCheckedException($ejb$ex);
			throw $ejb$ex;
		}
		catch (RemoteException $ejb$ex) {
			// Recorded as unchecked with no throw in this block; the EJBException block below is
			// handled the same way.
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (EJBException $ejb$ex) {
			$ejb$s.setUncheckedException($ejb$ex);
		}
		catch (Throwable $ejb$ex) {
			// Records whatever else escaped and wraps it in a RemoteException carrying the
			// original as its cause.
			$ejb$s.setUncheckedException($ejb$ex);
			throw new RemoteException("bean method raised unchecked exception", $ejb$ex);
		}
		finally {
			try {
				// Called with 101 to match this method's preInvoke, on every path out of the try.
				container.postInvoke(this, 101, $ejb$s);
			}
			finally {
				// Returns the support object borrowed at the start of the method, even if
				// postInvoke throws.
				putDeployedSupport($ejb$s);
			}
		}
	}

}
