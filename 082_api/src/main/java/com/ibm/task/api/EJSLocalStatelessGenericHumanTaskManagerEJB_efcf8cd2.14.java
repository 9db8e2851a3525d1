package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/**
 * Local wrapper for LocalHumanTaskManager. Every method brackets one call on HumanTaskManagerBean
 * with the container's preInvoke and postInvoke, using a support object taken from
 * getEJSDeployedSupport and returned afterwards.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends
		EJSLocalWrapper implements LocalHumanTaskManager {
	/**
	 * Forwards cancelClaim with a string identifier under method number 138.
	 */
	public void cancelClaim(String identifier)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		// Taken before the try so that the finally block can always hand it back with
		// putEJSDeployedSupport. Each call takes exactly one support object and returns exactly
		// one.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		// preInvoke receives the method number, the support object and the argument array, and
		// returns the bean the call is forwarded to. objArray is still null at that point unless
		// the container asked for the arguments.
		try {
			// The arguments are copied into an array only when the container reports that its JACC
			// check needs them. Otherwise no array is built and preInvoke receives null.
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				// One slot per parameter, filled in declaration order.
				objArray = new Object[1];
				objArray[0] = identifier;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 138, s, objArray))
					.cancelClaim(identifier);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			// Each declared checked exception is recorded on the support object and then rethrown
			// unchanged, so the caller sees the same type the bean threw. A checked exception
			// added to the bean method needs its own catch like this one. Without it, the
			// exception falls through to the Throwable catch and goes to
			// setUncheckedLocalException instead of being rethrown.
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			// EJBException, RemoteException and any other Throwable are not rethrown here. They
			// are passed to setUncheckedLocalException, and the finally block still runs
			// postInvoke.
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			// Must stay the last catch, because Java rejects a catch for a subclass placed after a
			// catch for its superclass.
			s.setUncheckedLocalException(e);
		} finally {
			// The inner try lets putEJSDeployedSupport run even when postInvoke throws. So the
			// support object taken at the top is handed back on every path, including after a
			// checked exception has already been rethrown from the outer try.
			try {
				// Uses the same number as the preInvoke call for this method. Each method in this
				// class has its own number, and the preInvoke and postInvoke calls inside one
				// method must carry the same one.
				container.postInvoke(this, 138, s);
			} catch (java.rmi.RemoteException e) {
				// A RemoteException from postInvoke is handled the same way as one from the call
				// itself, so the finally block below still runs.
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Same pattern as the one-argument cancelClaim, under method number 139, with a two-slot
	 * argument array.
	 */
	public void cancelClaim(String identifier, boolean followonTasksAllowed)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[2];
				objArray[0] = identifier;
				// A boolean cannot be stored in an Object array directly, so it is boxed as a
				// Boolean in the second slot.
				objArray[1] = new Boolean(followonTasksAllowed);
			}
			((HumanTaskManagerBean) container.preInvoke(this, 139, s, objArray))
					.cancelClaim(identifier, followonTasksAllowed);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 139, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a TKIID under method number 140. The argument array, when built,
	 * holds only the ID.
	 */
	public void complete(com.ibm.task.api.TKIID ID)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[1];
				objArray[0] = ID;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 140, s, objArray))
					.complete(ID);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 140, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a TKIID and a ClientObjectWrapper under method number 141. This
	 * overload also passes ParameterNullException and WrongMessageTypeException through as checked
	 * exceptions.
	 */
	public void complete(com.ibm.task.api.TKIID ID,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[2];
				objArray[0] = ID;
				objArray[1] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 141, s, objArray))
					.complete(ID, data);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ParameterNullException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 141, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a TKIID, a message ID and data under method number 142.
	 * InvalidQNameException is passed through here in addition to the two-argument set.
	 */
	public void complete(com.ibm.task.api.TKIID ID, java.lang.String messageID,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.InvalidQNameException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[3];
				objArray[0] = ID;
				objArray[1] = messageID;
				objArray[2] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 142, s, objArray))
					.complete(ID, messageID, data);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.InvalidQNameException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ParameterNullException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 142, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a string identifier under method number 143. The string form also
	 * declares IdWrongTypeException, which the TKIID form does not.
	 */
	public void complete(String identifier)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[1];
				objArray[0] = identifier;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 143, s, objArray))
					.complete(identifier);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 143, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a string identifier and data under method number 144. The array order
	 * is identifier, then data.
	 */
	public void complete(String identifier,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[2];
				objArray[0] = identifier;
				objArray[1] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 144, s, objArray))
					.complete(identifier, data);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ParameterNullException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 144, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a string identifier, message ID and data under method number 145. The
	 * array order is identifier, messageID, data, matching the parameter list.
	 */
	public void complete(String identifier, java.lang.String messageID,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.InvalidQNameException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[3];
				objArray[0] = identifier;
				objArray[1] = messageID;
				objArray[2] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 145, s, objArray))
					.complete(identifier, messageID, data);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.InvalidQNameException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ParameterNullException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 145, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards completeWithFollowOnTask under method number 146. The array order is ID,
	 * followonID, data. Its catch list is the longest in this class, and each entry must match a
	 * checked exception declared in the throws clause.
	 */
	public void completeWithFollowOnTask(com.ibm.task.api.TKIID ID,
			com.ibm.task.api.TKIID followonID,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.AdministratorCannotBeResolvedException,
			com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.CannotCreateWorkItemException,
			com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
			com.ibm.task.api.FollowOnTasksNotSupportedException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.InvalidLengthException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
			com.ibm.task.api.SCAServiceAccessFailureException,
			com.ibm.task.api.SCAServiceResultErrorException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[3];
				objArray[0] = ID;
				objArray[1] = followonID;
				objArray[2] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 146, s, objArray))
					.completeWithFollowOnTask(ID, followonID, data);

		} catch (com.ibm.task.api.AdministratorCannotBeResolvedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.CannotCreateWorkItemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.FollowOnTasksNotSupportedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.InvalidLengthException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.SCAServiceAccessFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.SCAServiceResultErrorException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 146, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
