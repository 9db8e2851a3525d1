package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Remote wrapper for BusinessFlowManager. Every method follows the same pattern: it brackets one
 * call to BusinessFlowManagerBean between container.preInvoke and container.postInvoke, using a
 * fixed method index. That index must be identical in both calls within a method and distinct
 * across methods (174 through 184 here). A changed or duplicated index makes the container apply
 * another method's settings to the call.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getCustomProperties(java.lang.String, java.lang.String)
	 */
	@Override
	public List getCustomProperties(String pName, String pValue)
			throws EngineAmbiguousActivityException,
			EngineNotAuthorizedException, EngineParameterNullException,
			EngineWrongKindException, EngineWrongStateException,
			EngineUnknownActivityException, IdWrongFormatException,
			IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		// This per-call support object carries state from preInvoke through the exception handlers
		// to postInvoke. The nested finally at the end of the method always hands it back to the
		// container, on every exit path.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			// The argument array is built only when the container reports that JACC needs the EJB
			// arguments. Otherwise null goes to preInvoke. Element order must match the parameter
			// order of the bean method.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots, one for pName and one for pValue, in parameter order.
				_EJS_ajo = new java.lang.Object [2];
				_EJS_ajo[0] = pName;
				_EJS_ajo[1] = pValue;
			}
			// The bean instance exists only after preInvoke succeeds. If preInvoke throws, the
			// bean call is skipped, but the handlers below still record the exception and the
			// finally block still runs postInvoke.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 174, _EJS_s, _EJS_ajo);

			// The returned List is passed through unchanged.
			_EJS_result = _EJS_b.getCustomProperties(pName, pValue);
		}
		catch (com.ibm.bpe.api.EngineAmbiguousActivityException _EJS_ex) {
			// Declared application exceptions are recorded as checked on the support object before
			// being rethrown unchanged. The caller receives the exact exception type it declared.
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineUnknownActivityException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			// Any other Throwable, such as a runtime exception or an Error, is recorded as
			// unchecked and then rethrown as a RemoteException with the original as its cause. The
			// caller sees only the RemoteException type.
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			// postInvoke is wrapped in its own try so that putEJSDeployedSupport still runs when
			// postInvoke itself throws. Without it, the support object would not be returned to
			// the container.
			try {
				// postInvoke must use the same index as preInvoke above (174). It runs after any
				// exception has been recorded on the support object, so the container sees how the
				// call ended.
				container.postInvoke(this, 174, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getCustomPropertyInfo(int, java.lang.String, java.lang.Integer)
	 */
	@Override
	public List getCustomPropertyInfo(int pOrigin, String pName, Integer pWorkType) throws InvalidParameterValueException, WorkItemManagerException,
			UnexpectedFailureException, RemoteException, EJBException {
		// Same bracket as getCustomProperties, with method index 175.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			// Three slots, in parameter order: pOrigin, pName, pWorkType.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_ajo = new java.lang.Object [3];
				// The array holds only Objects, so the primitive pOrigin is boxed here, for
				// example 3 becomes Integer 3. pWorkType is already an Integer and may be null, so
				// it is stored as given.
				_EJS_ajo[0] = new Integer(pOrigin);
				_EJS_ajo[1] = pName;
				_EJS_ajo[2] = pWorkType;
			}
			// Index 175 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 175, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getCustomPropertyInfo(pOrigin, pName, pWorkType);
		}
		catch (com.ibm.bpe.api.InvalidParameterValueException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.WorkItemManagerException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 175.
				container.postInvoke(this, 175, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getCustomPropertyNames(com.ibm.bpe.api.AIID)
	 */
	@Override
	public List getCustomPropertyNames(AIID pAIID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		// Overload keyed by AIID, method index 176.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_ajo = new java.lang.Object [1];
				_EJS_ajo[0] = pAIID;
			}
			// Index 176 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 176, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getCustomPropertyNames(pAIID);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 176.
				container.postInvoke(this, 176, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getCustomPropertyNames(com.ibm.bpe.api.PIID)
	 */
	@Override
	public List getCustomPropertyNames(PIID pPIID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		// Overload keyed by PIID, method index 177. Overloads are told apart only by their index,
		// never by their name.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_ajo = new java.lang.Object [1];
				_EJS_ajo[0] = pPIID;
			}
			// Index 177 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 177, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getCustomPropertyNames(pPIID);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 177.
				container.postInvoke(this, 177, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getCustomPropertyNames(com.ibm.bpe.api.PIID, java.lang.String)
	 */
	@Override
	public List getCustomPropertyNames(PIID pPIID, String pActivityTemplateId)
			throws EngineAmbiguousActivityException,
			EngineNotAuthorizedException, EngineParameterNullException,
			EngineWrongKindException, EngineWrongStateException,
			EngineUnknownActivityException, IdWrongFormatException,
			ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		// Overload keyed by PIID plus an activity template id, method index 178.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots, in order: pPIID, pActivityTemplateId.
				_EJS_ajo = new java.lang.Object [2];
				_EJS_ajo[0] = pPIID;
				_EJS_ajo[1] = pActivityTemplateId;
			}
			// Index 178 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 178, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getCustomPropertyNames(pPIID, pActivityTemplateId);
		}
		catch (com.ibm.bpe.api.EngineAmbiguousActivityException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineUnknownActivityException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 178.
				container.postInvoke(this, 178, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getCustomPropertyNames(com.ibm.bpe.api.PTID)
	 */
	@Override
	public List getCustomPropertyNames(PTID pPTID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		// Overload keyed by PTID, method index 179.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_ajo = new java.lang.Object [1];
				_EJS_ajo[0] = pPTID;
			}
			// Index 179 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 179, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getCustomPropertyNames(pPTID);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 179.
				container.postInvoke(this, 179, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getCustomPropertyNames(java.lang.String)
	 */
	@Override
	public List getCustomPropertyNames(String pProcessTemplateName) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		// Overload keyed by a process template name, method index 180. It has the same shape as
		// the AIID and PIID overloads, but it also declares IdWrongTypeException.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_ajo = new java.lang.Object [1];
				_EJS_ajo[0] = pProcessTemplateName;
			}
			// Index 180 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 180, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getCustomPropertyNames(pProcessTemplateName);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 180.
				container.postInvoke(this, 180, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getCustomPropertyNames(java.lang.String, java.lang.String)
	 */
	@Override
	public List getCustomPropertyNames(String pProcessTemplateName, String pActivityTemplateName) throws EngineAmbiguousActivityException,
			EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException,
			IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		// Overload keyed by process template name and activity template name, method index 181.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots, in order: pProcessTemplateName, pActivityTemplateName.
				_EJS_ajo = new java.lang.Object [2];
				_EJS_ajo[0] = pProcessTemplateName;
				_EJS_ajo[1] = pActivityTemplateName;
			}
			// Index 181 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 181, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getCustomPropertyNames(pProcessTemplateName, pActivityTemplateName);
		}
		catch (com.ibm.bpe.api.EngineAmbiguousActivityException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineUnknownActivityException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 181.
				container.postInvoke(this, 181, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getFaultNames(com.ibm.bpe.api.AIID)
	 */
	@Override
	public List getFaultNames(AIID pAIID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		// Fault names for an AIID, method index 182.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_ajo = new java.lang.Object [1];
				_EJS_ajo[0] = pAIID;
			}
			// Index 182 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 182, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getFaultNames(pAIID);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 182.
				container.postInvoke(this, 182, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getFaultNames(java.lang.String)
	 */
	@Override
	public List getFaultNames(String pActivityTemplateName) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		// Fault names for an activity template name, method index 183.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_ajo = new java.lang.Object [1];
				_EJS_ajo[0] = pActivityTemplateName;
			}
			// Index 183 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 183, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getFaultNames(pActivityTemplateName);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 183.
				container.postInvoke(this, 183, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.api.BusinessFlowManager#getInputVariableNames(com.ibm.bpe.api.AIID)
	 */
	@Override
	public List getInputVariableNames(AIID pAIID) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		// Input variable names for an AIID, method index 184.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		java.lang.Object[] _EJS_ajo = null;
		java.util.List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_ajo = new java.lang.Object [1];
				_EJS_ajo[0] = pAIID;
			}
			// Index 184 must match the postInvoke call below.
			BusinessFlowManagerBean _EJS_b = (BusinessFlowManagerBean)container.preInvoke(this, 184, _EJS_s, _EJS_ajo);

			_EJS_result = _EJS_b.getInputVariableNames(pAIID);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
			_EJS_s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		}
		catch (RemoteException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (EJBException _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
		}
		catch (Throwable _EJS_ex) {
			_EJS_s.setUncheckedException(_EJS_ex);
			throw new RemoteException("bean method raised unchecked exception", _EJS_ex);
		}
		finally {
			try {
				// Same index as preInvoke, 184.
				container.postInvoke(this, 184, _EJS_s);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}

		return _EJS_result;
	}

}
