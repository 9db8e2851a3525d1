package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper that forwards HumanTaskManager calls to the bean through the container.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {
	/**
	 * @see com.ibm.task.api.HumanTaskManager#createOutputMessage (java.lang.String)
	 */
	public ClientObjectWrapper createOutputMessage(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		// The deployed-support object is taken before the try so that the finally block can hand
		// it back on every path, including when preInvoke itself throws.
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for the arguments, and preInvoke then receives null
		// instead of an array.
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			// The argument array is built only when the container reports that JACC authorization
			// needs the call's arguments, so other calls skip the allocation.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				// Slots follow the parameter order of the interface method. This method has one
				// parameter, so the array has length 1.
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// 32 is this method's index in the wrapper, and postInvoke below must get the same
			// number. Each method here has its own index, 32 through 42 in declaration order.
			// preInvoke returns the bean instance the call runs on.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 32, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.createOutputMessage(id);

		}catch (IdWrongFormatException ex)
		{
			// Each checked exception from the throws clause is recorded as checked and rethrown
			// unchanged, so the caller gets the same business exception. This catch list mirrors
			// the throws clause. An exception added to the interface without a catch here falls
			// through to the Throwable branch and reaches the caller wrapped.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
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
		catch (RemoteException ex) {
			// RemoteException and EJBException are caught ahead of Throwable, so they are recorded
			// as unchecked without being wrapped.
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Any other throwable, such as a runtime exception or an Error from the bean, is
			// recorded as unchecked. It is then wrapped in a RemoteException that keeps the
			// original as its cause, because the remote signature declares only the listed types.
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The nested try/finally returns the deployed-support object to the container even if
			// postInvoke throws.
			try
			{
				// Must use the same index, 32, that was passed to preInvoke.
				container.postInvoke(this, 32, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getFaultMessage (com.ibm.task.api.TKIID)
	 */
	public ClientObjectWrapper getFaultMessage(TKIID tkiid) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			// Same rule as the other methods: arguments are gathered only when JACC needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tkiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 33, which must match postInvoke below. This TKIID overload declares no
			// IdWrongTypeException, unlike the String overload at index 34.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 33, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getFaultMessage(tkiid);

		}catch (DataHandlingException ex)
		{
			// DataHandlingException is declared by the message getters but not by
			// createOutputMessage, so it has a catch only here and in the other message methods.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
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
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 33, as preInvoke.
				container.postInvoke(this, 33, ejsDeployedSupport);
			}
			finally
			{
				// Runs even if postInvoke throws, so the deployed-support object is always handed
				// back.
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getFaultMessage (java.lang.String)
	 */
	public ClientObjectWrapper getFaultMessage(String id) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 34, which must match postInvoke below. The String overload also declares
			// IdWrongTypeException, so it catches one more type than the TKIID form.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 34, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getFaultMessage(id);

		}catch (DataHandlingException ex)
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
			// Caught only in the String overloads, because only their throws clauses list it.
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
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 34, as preInvoke.
				container.postInvoke(this, 34, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getInputMessage (com.ibm.task.api.TKIID)
	 */
	public ClientObjectWrapper getInputMessage(TKIID tkiid) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tkiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 35, which must match postInvoke below.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 35, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getInputMessage(tkiid);

		}catch (DataHandlingException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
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
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 35, as preInvoke.
				container.postInvoke(this, 35, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getInputMessage (java.lang.String)
	 */
	public ClientObjectWrapper getInputMessage(String id) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 36, which must match postInvoke below. As a String overload, it also handles
			// IdWrongTypeException.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 36, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getInputMessage(id);

		}catch (DataHandlingException ex)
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
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 36, as preInvoke.
				container.postInvoke(this, 36, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getOutputMessage (com.ibm.task.api.TKIID)
	 */
	public ClientObjectWrapper getOutputMessage(TKIID tkiid) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tkiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 37, which must match postInvoke below.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 37, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getOutputMessage(tkiid);

		}catch (DataHandlingException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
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
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 37, as preInvoke.
				container.postInvoke(this, 37, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getOutputMessage (java.lang.String)
	 */
	public ClientObjectWrapper getOutputMessage(String id) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		ClientObjectWrapper _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 38, which must match postInvoke below. As a String overload, it also handles
			// IdWrongTypeException.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 38, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getOutputMessage(id);

		}catch (DataHandlingException ex)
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
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 38, as preInvoke.
				container.postInvoke(this, 38, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getUISettings (com.ibm.task.api.TKIID)
	 */
	public CustomClientSettings getUISettings(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		CustomClientSettings _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tkiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 39, which must match postInvoke below. The getUISettings overloads declare
			// neither DataHandlingException nor WrongStateException, so those have no catch here
			// and would reach the caller wrapped by the Throwable branch.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 39, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getUISettings(tkiid);

		}catch (IdWrongFormatException ex)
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
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 39, as preInvoke.
				container.postInvoke(this, 39, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getUISettings (com.ibm.task.api.TKTID)
	 */
	public CustomClientSettings getUISettings(TKTID tktid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		CustomClientSettings _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = tktid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 40, which must match postInvoke below. The TKTID overload has the same throws
			// clause as the TKIID one.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 40, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getUISettings(tktid);

		}catch (IdWrongFormatException ex)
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
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 40, as preInvoke.
				container.postInvoke(this, 40, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getUISettings (java.lang.String)
	 */
	public CustomClientSettings getUISettings(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		CustomClientSettings _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = id;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 41, which must match postInvoke below. Only this getUISettings overload also
			// handles IdWrongTypeException.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 41, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getUISettings(id);

		}catch (IdWrongFormatException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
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
		catch (WrongKindException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 41, as preInvoke.
				container.postInvoke(this, 41, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

	/**
	 * @see com.ibm.task.api.HumanTaskManager#getEscalation (com.ibm.task.api.ESIID)
	 */
	public Escalation getEscalation(ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
		Object[] _EJS_mArgs = null;
		Escalation _EJS_result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_mArgs = new Object[1];
				_EJS_mArgs[0] = esiid;

			}

			HumanTaskManagerBean _EJS_bean;
			// Index 42, the last in this wrapper, which must match postInvoke below. getEscalation
			// declares neither WrongKindException nor WrongStateException, so it has only four
			// checked catches.
			_EJS_bean = (HumanTaskManagerBean) container.preInvoke(
			this, 42, ejsDeployedSupport, _EJS_mArgs);
			_EJS_result = _EJS_bean.getEscalation(esiid);

		}catch (IdWrongFormatException ex)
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
		catch (UnexpectedFailureException ex)
		{
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Same index, 42, as preInvoke.
				container.postInvoke(this, 42, ejsDeployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return _EJS_result;
	}

}
