package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Delegate that forwards calls to the task manager service, rebuilding it when its reference has gone stale.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {

	    /**
	     * Shared by every method and dereferenced without a null check, so it must hold a service
	     * reference before the first call. A null here ends as a NullPointerException, which none
	     * of the catch blocks in this class handle.
	     */
	    private HumanTaskManagerService _taskManager = null;

	 /**
	  * Every method in this class follows one pattern. It makes one call, and on a stale-reference
	  * failure it rebuilds once and calls again. The service's own checked exceptions pass
	  * straight through, and only transport-level failures become CommunicationException.
	  */
	 public void setBinaryCustomProperty(String identifier, BinaryCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                // If this first attempt succeeds, neither inner catch runs and
	                // recreateHumanTaskManager is never called.
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                // NoSuchObjectException is a subclass of RemoteException, so it has to be
	                // caught in this inner try. Left to the outer RemoteException handler, it
	                // would be wrapped at once and no retry would happen.
	                this.recreateHumanTaskManager();
	                // The retry reads _taskManager again, so it reaches whatever reference
	                // recreateHumanTaskManager left in the field. There is exactly one retry. If
	                // this call also fails with a stale reference, the exception leaves the inner
	                // try and the outer handler wraps it, so at most two calls reach the service.
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                // NoSuchObjectLocalException extends javax.ejb.EJBException and is the
	                // local-interface form of the case above. It is caught here, ahead of the
	                // outer EJBException handler, for the same reason.
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            // Any other RemoteException ends here, including a second NoSuchObjectException
	            // thrown by the retry, and is rethrown as CommunicationException carrying the
	            // original.
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            // Unchecked EJB failures, including a NoSuchObjectLocalException thrown by the
	            // retry, become the checked CommunicationException that callers must declare or
	            // handle.
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Same pattern, keyed by TKIID. Unlike the String form, its throws clause has no
	     * IdWrongTypeException.
	     */
	    public void setBinaryCustomProperty(TKIID identifier, BinaryCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Same pattern, keyed by ESIID. Like the TKIID form, it declares no IdWrongTypeException.
	     */
	    public void setBinaryCustomProperty(ESIID identifier, BinaryCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * After a rebuild, the same faultName and faultMessage objects are handed to the service a
	     * second time, unchanged.
	     */
	    public void setFaultMessage(String identifier, String faultName, ClientObjectWrapper faultMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setFaultMessage. The retry and wrapping behave exactly as in the String
	     * form.
	     */
	    public void setFaultMessage(TKIID identifier, String faultName, ClientObjectWrapper faultMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The list is passed as-is to both attempts. This delegate neither copies nor inspects it,
	     * so any validation of its contents happens in the service.
	     */
	    public void setInlineCustomProperties(String identifier, List customProperties) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setInlineCustomProperties. The same list instance is reused if a retry
	     * happens.
	     */
	    public void setInlineCustomProperties(TKIID identifier, List customProperties) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Sets a single property on the object named by the String id. On a stale reference it is
	     * retried once after a rebuild.
	     */
	    public void setInlineCustomProperty(String identifier, InlineCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setInlineCustomProperty. Its throws clause has no IdWrongTypeException.
	     */
	    public void setInlineCustomProperty(TKIID identifier, InlineCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The bulk form returns the service's List. After a rebuild, the caller gets only the
	     * retry's result, because the first call threw before returning anything. Its throws
	     * clause has no ObjectDoesNotExistException, NotAuthorizedException or
	     * ApplicationVetoException, unlike the single-id forms.
	     */
	    public List setInlineCustomProperty(String[] identifiers, InlineCustomProperty property) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                // The return sits inside the try, so the catch blocks run only when the call
	                // threw.
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID array form. It returns the List from whichever attempt completed, and the declared
	     * exceptions match the String array form except for IdWrongTypeException.
	     */
	    public List setInlineCustomProperty(TKIID[] identifiers, InlineCustomProperty property) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The input message object is reused unchanged for the retry. DataHandlingException is
	     * declared here and passes through without being wrapped.
	     */
	    public void setInputMessage(String identifier, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setInputMessage. Its wrapping and retry rules match the String form.
	     */
	    public void setInputMessage(TKIID identifier, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The output message is reused unchanged for the retry. Service-side state errors such as
	     * WrongStateException propagate as thrown.
	     */
	    public void setOutputMessage(String identifier, ClientObjectWrapper outputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setOutputMessage. Its throws clause has no IdWrongTypeException.
	     */
	    public void setOutputMessage(TKIID identifier, ClientObjectWrapper outputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Sets substitutes without naming a user. The overload that takes a userID also declares
	     * NotAuthorizedException, and this one does not.
	     */
	    public void setSubstitutes(List substituteUsers) throws ArchiveUnsupportedOperationException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setSubstitutes(substituteUsers);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setSubstitutes(substituteUsers);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setSubstitutes(substituteUsers);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Sets substitutes for the given userID. The same list is passed to both attempts.
	     */
	    public void setSubstitutes(String userID, List substituteUsers) throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setSubstitutes(userID, substituteUsers);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setSubstitutes(userID, substituteUsers);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setSubstitutes(userID, substituteUsers);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The boolean is passed through unchanged on both attempts.
	     */
	    public void setTaskRead(String identifier, boolean newValue) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setTaskRead. Its retry and wrapping rules match the String form.
	     */
	    public void setTaskRead(TKIID identifier, boolean newValue) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The parameter shares its type's name. In expressions inside this method, that name
	     * resolves to the parameter rather than the type.
	     */
	    public void setUserSubstitutionDetail(UserSubstitutionDetail UserSubstitutionDetail) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setUserSubstitutionDetail(UserSubstitutionDetail);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setUserSubstitutionDetail(UserSubstitutionDetail);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setUserSubstitutionDetail(UserSubstitutionDetail);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The userID and detail are reused unchanged for the retry. NotAuthorizedException and
	     * SubstitutionInvalidParametersException propagate as thrown.
	     */
	    public void setUserSubstitutionDetail(String userID, UserSubstitutionDetail UserSubstitutionDetail) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setUserSubstitutionDetail(userID, UserSubstitutionDetail);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setUserSubstitutionDetail(userID, UserSubstitutionDetail);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setUserSubstitutionDetail(userID, UserSubstitutionDetail);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * This method has the widest throws clause in the class. On a stale reference, the same
	     * input and replyHandler objects are passed again after the rebuild. Only RemoteException
	     * and EJBException are wrapped, and every declared service exception, from scheduling to
	     * SCA failures, reaches the caller unchanged.
	     */
	    public void startTask(String identifier, ClientObjectWrapper input, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.startTask(identifier, input, replyHandler);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.startTask(identifier, input, replyHandler);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.startTask(identifier, input, replyHandler);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	}
