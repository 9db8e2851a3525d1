/*
 * Exposes business flow operations to remote callers by handing each call to a
 * BusinessFlowManagerBean obtained from the container, and it wraps every call in the container's
 * invocation protocol. All ten methods take the same path. Each takes an EJSDeployedSupport and
 * builds an argument array only when the container says its authorization check needs the
 * arguments. It then calls preInvoke with a method id to get the bean, delegates with the
 * unchanged parameters, and in a finally calls postInvoke with the same id before handing the
 * EJSDeployedSupport back. Declared checked exceptions are recorded and rethrown as they are,
 * while a throwable reaching the last catch is recorded as unchecked and rethrown wrapped in a
 * RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own: container, getDeployedSupport and putDeployedSupport all come
 * from EJSWrapper, so the only per-call state is the local EJSDeployedSupport. Each method passes
 * one numeric id to both preInvoke and postInvoke, and the ids here run from 102 to 111, one per
 * method with overloads counted separately, so a copied method must get its own id and use it in
 * both places.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

	/**
	 * Id 102, six parameters. It declares the longest exception list in the class, and each of its
	 * twenty checked exception types gets its own handler below.
	 */
	public void callWithReplyContext(String servicePort, String operation, ClientObjectWrapper msg,
			ReplyContextWrapper ctx, int timerDelay, String aliasName)
			throws CreateFailedException, EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException, EngineProcessCompensatedException,
			EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException,
			InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException,
			SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException,
			EJBException {
		// Taken before the try so the finally always has it to return; if getDeployedSupport
		// itself throws, the try is never entered and neither postInvoke nor putDeployedSupport
		// runs.
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		// Left null when the container does not ask for arguments, and preInvoke then receives
		// null instead of an array.
		Object[] object = null;
		try {
			// The array holds the parameters in declaration order, index i being the i-th
			// parameter, so any change to the signature needs the same change in this block.
			if (container.doesJaccNeedsEJBArguments(this)) {
				object = new Object[6];
				object[0] = servicePort;
				object[1] = operation;
				object[2] = msg;
				object[3] = ctx;
				// An int cannot sit in an Object[], so only this copy is boxed; the bean still
				// receives the primitive timerDelay, for example 30 stays an int in the delegated
				// call.
				object[4] = new Integer(timerDelay);
				object[5] = aliasName;
			}
			// preInvoke returns Object, hence the cast. If preInvoke throws, the catches below
			// handle it like a bean failure and the finally still runs postInvoke with the same id
			// 102.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 102, deployedSupport,
					object);
			// Delegation uses the original parameters, not the array, so the array only serves the
			// container's check.
			bean.callWithReplyContext(servicePort, operation, msg, ctx, timerDelay, aliasName);
		} catch (CreateFailedException cfe) {
			deployedSupport.setCheckedException(cfe);
			throw cfe;
		} catch (EngineAdministratorCannotBeResolvedException eacbre) {
			deployedSupport.setCheckedException(eacbre);
			throw eacbre;
		} catch (EngineCannotCreateWorkItemException ecctie) {
			deployedSupport.setCheckedException(ecctie);
			throw ecctie;
		} catch (EngineCannotInitializeVariableException ecive) {
			deployedSupport.setCheckedException(ecive);
			throw ecive;
		} catch (EngineCannotOpenCompensationSphereException ecocse) {
			deployedSupport.setCheckedException(ecocse);
			throw ecocse;
		} catch (EngineCannotUnwrapReplyContextException ecure) {
			deployedSupport.setCheckedException(ecure);
			throw ecure;
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineProcessCompensatedException epce) {
			deployedSupport.setCheckedException(epce);
			throw epce;
		} catch (EngineProcessInstanceNameNotUniqueException epInstNUE) {
			deployedSupport.setCheckedException(epInstNUE);
			throw epInstNUE;
		} catch (EngineProcessModelDoesNotExistException epmdnee) {
			deployedSupport.setCheckedException(epmdnee);
			throw epmdnee;
		} catch (EngineProcessModelStoppedException ee) {
			deployedSupport.setCheckedException(ee);
			throw ee;
		} catch (EngineWrongMessageTypeException ewmt) {
			deployedSupport.setCheckedException(ewmt);
			throw ewmt;
		} catch (FaultReplyException fre) {
			deployedSupport.setCheckedException(fre);
			throw fre;
		} catch (InvalidLengthException ile) {
			deployedSupport.setCheckedException(ile);
			throw ile;
		} catch (MissingPartsException mpe) {
			deployedSupport.setCheckedException(mpe);
			throw mpe;
		} catch (ProcessInstanceNotUniqueException pine) {
			deployedSupport.setCheckedException(pine);
			throw pine;
		} catch (SendReplyErrorException sree) {
			deployedSupport.setCheckedException(sree);
			throw sree;
		} catch (ServiceNotUniqueException snue) {
			deployedSupport.setCheckedException(snue);
			throw snue;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (ProcessException pe) {
			deployedSupport.setCheckedException(pe);
			throw pe;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// The nested try makes putDeployedSupport run even when postInvoke throws. Under Java
			// finally rules, an exception from postInvoke replaces whatever was already
			// propagating from the try.
			try {
				container.postInvoke(this, 102, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 103, one argument taking the AIID form. It has seven checked handlers, and unlike the
	 * String overload it has no IdWrongTypeException.
	 */
	public void cancelClaim(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
			WorkItemManagerException, RemoteException, EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// A one-element array; for example, a call with some AIID x yields {x} for the
				// container's check.
				object = new Object[1];
				object[0] = aiid;
			}
			// The id must match the 103 passed to postInvoke in this method's finally.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 103, deployedSupport,
					object);
			bean.cancelClaim(aiid);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineWrongKindException ewke) {
			deployedSupport.setCheckedException(ewke);
			throw ewke;
		} catch (EngineWrongStateException ewse) {
			deployedSupport.setCheckedException(ewse);
			throw ewse;
		} catch (IdWrongFormatException iwfe) {
			deployedSupport.setCheckedException(iwfe);
			throw iwfe;
		} catch (ObjectDoesNotExistException odnee) {
			deployedSupport.setCheckedException(odnee);
			throw odnee;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (WorkItemManagerException wfme) {
			deployedSupport.setCheckedException(wfme);
			throw wfme;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 103, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 104, the String overload of cancelClaim. Java chooses between the overloads by the
	 * argument's static type, so cancelClaim(null) with an untyped null does not compile, because
	 * it is ambiguous between AIID and String.
	 */
	public void cancelClaim(String aiid) throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				object = new Object[1];
				object[0] = aiid;
			}
			// The id must match the 104 in the postInvoke call below.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 104, deployedSupport,
					object);
			// Because aiid is statically a String here, the bean's String overload is the one
			// called.
			bean.cancelClaim(aiid);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineWrongKindException ewke) {
			deployedSupport.setCheckedException(ewke);
			throw ewke;
		} catch (EngineWrongStateException ewse) {
			deployedSupport.setCheckedException(ewse);
			throw ewse;
		} catch (IdWrongFormatException iwfe) {
			deployedSupport.setCheckedException(iwfe);
			throw iwfe;
		} catch (IdWrongTypeException iwte) {
			deployedSupport.setCheckedException(iwte);
			throw iwte;
		} catch (ObjectDoesNotExistException odnee) {
			deployedSupport.setCheckedException(odnee);
			throw odnee;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (WorkItemManagerException wfme) {
			deployedSupport.setCheckedException(wfme);
			throw wfme;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 104, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 105, the smallest complete variant: one AIID argument and six checked exception handlers.
	 */
	public void complete(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
			RemoteException, EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				object = new Object[1];
				object[0] = aiid;
			}
			// The id must match the 105 in the postInvoke call below.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 105, deployedSupport,
					object);
			bean.complete(aiid);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineWrongKindException ewke) {
			deployedSupport.setCheckedException(ewke);
			throw ewke;
		} catch (EngineWrongStateException ewse) {
			deployedSupport.setCheckedException(ewse);
			throw ewse;
		} catch (IdWrongFormatException iwfe) {
			deployedSupport.setCheckedException(iwfe);
			throw iwfe;
		} catch (ObjectDoesNotExistException odnee) {
			deployedSupport.setCheckedException(odnee);
			throw odnee;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 105, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 106. Adding the output parameter also adds EngineParameterNullException and
	 * EngineWrongMessageTypeException to the declared and caught types, for eight checked handlers
	 * in all.
	 */
	public void complete(AIID aiid, ClientObjectWrapper output) throws EngineNotAuthorizedException,
			EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException,
			EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
			RemoteException, EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots: index 0 holds aiid and index 1 holds output, matching the parameter
				// order.
				object = new Object[2];
				object[0] = aiid;
				object[1] = output;
			}
			// The id must match the 106 in the postInvoke call below.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 106, deployedSupport,
					object);
			bean.complete(aiid, output);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineParameterNullException epne) {
			deployedSupport.setCheckedException(epne);
			throw epne;
		} catch (EngineWrongKindException ewke) {
			deployedSupport.setCheckedException(ewke);
			throw ewke;
		} catch (EngineWrongMessageTypeException ewmt) {
			deployedSupport.setCheckedException(ewmt);
			throw ewmt;
		} catch (EngineWrongStateException ewse) {
			deployedSupport.setCheckedException(ewse);
			throw ewse;
		} catch (IdWrongFormatException iwfe) {
			deployedSupport.setCheckedException(iwfe);
			throw iwfe;
		} catch (ObjectDoesNotExistException odnee) {
			deployedSupport.setCheckedException(odnee);
			throw odnee;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 106, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 107, the AIID form with both output and user. Its exception handlers are the same eight
	 * as the two-argument AIID form.
	 */
	public void complete(AIID aiid, ClientObjectWrapper output, String user)
			throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
			EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// For a call with arguments a, o and u, the array becomes {a, o, u} of length 3.
				object = new Object[3];
				object[0] = aiid;
				object[1] = output;
				object[2] = user;
			}
			// The id must match the 107 in the postInvoke call below.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 107, deployedSupport,
					object);
			bean.complete(aiid, output, user);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineParameterNullException epne) {
			deployedSupport.setCheckedException(epne);
			throw epne;
		} catch (EngineWrongKindException ewke) {
			deployedSupport.setCheckedException(ewke);
			throw ewke;
		} catch (EngineWrongMessageTypeException ewmt) {
			deployedSupport.setCheckedException(ewmt);
			throw ewmt;
		} catch (EngineWrongStateException ewse) {
			deployedSupport.setCheckedException(ewse);
			throw ewse;
		} catch (IdWrongFormatException iwfe) {
			deployedSupport.setCheckedException(iwfe);
			throw iwfe;
		} catch (ObjectDoesNotExistException odnee) {
			deployedSupport.setCheckedException(odnee);
			throw odnee;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 107, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 108, the String counterpart of complete(AIID). It has seven checked handlers, counting
	 * IdWrongTypeException.
	 */
	public void complete(String aiid) throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				object = new Object[1];
				object[0] = aiid;
			}
			// The id must match the 108 in the postInvoke call below.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 108, deployedSupport,
					object);
			bean.complete(aiid);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineWrongKindException ewke) {
			deployedSupport.setCheckedException(ewke);
			throw ewke;
		} catch (EngineWrongStateException ewse) {
			deployedSupport.setCheckedException(ewse);
			throw ewse;
		} catch (IdWrongFormatException iwfe) {
			deployedSupport.setCheckedException(iwfe);
			throw iwfe;
		} catch (IdWrongTypeException iwte) {
			deployedSupport.setCheckedException(iwte);
			throw iwte;
		} catch (ObjectDoesNotExistException odnee) {
			deployedSupport.setCheckedException(odnee);
			throw odnee;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 108, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 109, the String form with output. At nine checked handlers it is one above the matching
	 * AIID form, the extra being IdWrongTypeException.
	 */
	public void complete(String aiid, ClientObjectWrapper output) throws EngineNotAuthorizedException,
			EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException,
			EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Index 0 holds the String id and index 1 the output wrapper, in the same layout
				// as the AIID variant.
				object = new Object[2];
				object[0] = aiid;
				object[1] = output;
			}
			// The id must match the 109 in the postInvoke call below.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 109, deployedSupport,
					object);
			bean.complete(aiid, output);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineParameterNullException epne) {
			deployedSupport.setCheckedException(epne);
			throw epne;
		} catch (EngineWrongKindException ewke) {
			deployedSupport.setCheckedException(ewke);
			throw ewke;
		} catch (EngineWrongMessageTypeException ewmt) {
			deployedSupport.setCheckedException(ewmt);
			throw ewmt;
		} catch (EngineWrongStateException ewse) {
			deployedSupport.setCheckedException(ewse);
			throw ewse;
		} catch (IdWrongFormatException iwfe) {
			deployedSupport.setCheckedException(iwfe);
			throw iwfe;
		} catch (IdWrongTypeException iwte) {
			deployedSupport.setCheckedException(iwte);
			throw iwte;
		} catch (ObjectDoesNotExistException odnee) {
			deployedSupport.setCheckedException(odnee);
			throw odnee;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 109, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 110, the String form with output and user, with the same nine checked handlers as the
	 * two-argument String form.
	 */
	public void complete(String aiid, ClientObjectWrapper output, String user)
			throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
			EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots in parameter order: aiid, output, user.
				object = new Object[3];
				object[0] = aiid;
				object[1] = output;
				object[2] = user;
			}
			// The id must match the 110 in the postInvoke call below.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 110, deployedSupport,
					object);
			bean.complete(aiid, output, user);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineParameterNullException epne) {
			deployedSupport.setCheckedException(epne);
			throw epne;
		} catch (EngineWrongKindException ewke) {
			deployedSupport.setCheckedException(ewke);
			throw ewke;
		} catch (EngineWrongMessageTypeException ewmt) {
			deployedSupport.setCheckedException(ewmt);
			throw ewmt;
		} catch (EngineWrongStateException ewse) {
			deployedSupport.setCheckedException(ewse);
			throw ewse;
		} catch (IdWrongFormatException iwfe) {
			deployedSupport.setCheckedException(iwfe);
			throw iwfe;
		} catch (IdWrongTypeException iwte) {
			deployedSupport.setCheckedException(iwte);
			throw iwte;
		} catch (ObjectDoesNotExistException odnee) {
			deployedSupport.setCheckedException(odnee);
			throw odnee;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 110, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}

	/**
	 * Id 111, the last id in this class, and the only method that takes a boxed Integer and a
	 * TimeZone. It has five checked handlers, including StoredQueryNameNotUniqueException, which
	 * no other method here declares.
	 */
	public void createStoredQuery(String name, String description, String query, String orderBy, Integer integer,
			TimeZone timezone) throws EngineNotAuthorizedException, EngineParameterNullException,
			InvalidLengthException, StoredQueryNameNotUniqueException, UnexpectedFailureException, RemoteException,
			EJBException {
		EJSDeployedSupport deployedSupport = getDeployedSupport();
		Object[] object = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Six slots in parameter order. The Integer goes in as it is, with no boxing step,
				// because it is already an object and may be null.
				object = new Object[6];
				object[0] = name;
				object[1] = description;
				object[2] = query;
				object[3] = orderBy;
				object[4] = integer;
				object[5] = timezone;
			}
			// The id must match the 111 in the postInvoke call below.
			BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 111, deployedSupport,
					object);
			// All six parameters go to the bean unchanged, with the same Integer reference and the
			// same TimeZone.
			bean.createStoredQuery(name, description, query, orderBy, integer, timezone);
		} catch (EngineNotAuthorizedException ena) {
			deployedSupport.setCheckedException(ena);
			throw ena;
		} catch (EngineParameterNullException epne) {
			deployedSupport.setCheckedException(epne);
			throw epne;
		} catch (InvalidLengthException ile) {
			deployedSupport.setCheckedException(ile);
			throw ile;
		} catch (StoredQueryNameNotUniqueException sqnne) {
			deployedSupport.setCheckedException(sqnne);
			throw sqnne;
		} catch (UnexpectedFailureException ufe) {
			deployedSupport.setCheckedException(ufe);
			throw ufe;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			// As in every method here, a runtime failure from the bean reaches the caller as this
			// RemoteException, with the original as its cause.
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// postInvoke uses the same id 111 as preInvoke, and the inner finally hands the
			// EJSDeployedSupport back even if postInvoke fails.
			try {
				container.postInvoke(this, 111, deployedSupport);
			} finally {
				putDeployedSupport(deployedSupport);
			}

		}
	}
}
