package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper for the business flow manager. Every method follows the same pattern: obtain a
 * per-call support object, call preInvoke with a fixed method index, delegate to the bean, record
 * any exception, then run postInvoke and return the support object. Keep that pattern identical
 * when adding a method.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    /**
     * Delegates initiateAndSuspend to the bean under method index 93. The same index must be
     * passed to both preInvoke and postInvoke, or the container will pair this call with the wrong
     * method's settings.
     */
    public PIID initiateAndSuspend(String string, String string1, String string2, String string3, String string4, ClientObjectWrapper clientObjectWrapper) throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, EJBException {
        // The support object is taken before the try block so that the finally block can always
        // hand it back, whichever path the call takes.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so the array is only built when
        // it is needed.
        Object[] objectArray = (Object[]) null;
        PIID pIID = null;
        try {
            // The argument array is built only when the container reports that it needs the call
            // arguments. The slots must follow the parameter order, because index 0 is the first
            // parameter and so on.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[6];
                objectArray[0] = string;
                objectArray[1] = string1;
                objectArray[2] = string2;
                objectArray[3] = string3;
                objectArray[4] = string4;
                objectArray[5] = clientObjectWrapper;
            }
            // preInvoke returns the bean instance, and the call is made on that returned object.
            // The cast assumes the container supplies a BusinessFlowManagerBean for this wrapper.
            pIID = ((BusinessFlowManagerBean) container.preInvoke(this, 93, ejsDeployedSupport, objectArray)).initiateAndSuspend(string, string1, string2, string3, string4, clientObjectWrapper);
        } catch (ArchiveUnsupportedOperationException archiveUnsupportedOperationException) {
            // A declared checked exception is recorded on the support object as checked before it
            // is rethrown unchanged. postInvoke can then handle it as an application exception
            // rather than a system failure.
            ejsDeployedSupport.setCheckedException(archiveUnsupportedOperationException);
            throw archiveUnsupportedOperationException;
        } catch (CreateFailedException createFailedException) {
            ejsDeployedSupport.setCheckedException(createFailedException);
            throw createFailedException;
        } catch (EngineAdministratorCannotBeResolvedException engineAdministratorCannotBeResolvedException) {
            ejsDeployedSupport.setCheckedException(engineAdministratorCannotBeResolvedException);
            throw engineAdministratorCannotBeResolvedException;
        } catch (EngineCannotCreateWorkItemException engineCannotCreateWorkItemException) {
            ejsDeployedSupport.setCheckedException(engineCannotCreateWorkItemException);
            throw engineCannotCreateWorkItemException;
        } catch (EngineCannotInitializeVariableException engineCannotInitializeVariableException) {
            ejsDeployedSupport.setCheckedException(engineCannotInitializeVariableException);
            throw engineCannotInitializeVariableException;
        } catch (EngineCannotOpenCompensationSphereException engineCannotOpenCompensationSphereException) {
            ejsDeployedSupport.setCheckedException(engineCannotOpenCompensationSphereException);
            throw engineCannotOpenCompensationSphereException;
        } catch (EngineNotAuthorizedException engineNotAuthorizedException) {
            ejsDeployedSupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        } catch (EngineParameterNullException engineParameterNullException) {
            ejsDeployedSupport.setCheckedException(engineParameterNullException);
            throw engineParameterNullException;
        } catch (EngineProcessInstanceNameNotUniqueException engineProcessInstanceNameNotUniqueException) {
            ejsDeployedSupport.setCheckedException(engineProcessInstanceNameNotUniqueException);
            throw engineProcessInstanceNameNotUniqueException;
        } catch (EngineProcessModelDoesNotExistException engineProcessModelDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(engineProcessModelDoesNotExistException);
            throw engineProcessModelDoesNotExistException;
        } catch (EngineProcessModelStoppedException engineProcessModelStoppedException) {
            ejsDeployedSupport.setCheckedException(engineProcessModelStoppedException);
            throw engineProcessModelStoppedException;
        } catch (EngineProcessWrongBuildVersionException engineProcessWrongBuildVersionException) {
            ejsDeployedSupport.setCheckedException(engineProcessWrongBuildVersionException);
            throw engineProcessWrongBuildVersionException;
        } catch (EngineWrongMessageTypeException engineWrongMessageTypeException) {
            ejsDeployedSupport.setCheckedException(engineWrongMessageTypeException);
            throw engineWrongMessageTypeException;
        } catch (FaultReplyException faultReplyException) {
            ejsDeployedSupport.setCheckedException(faultReplyException);
            throw faultReplyException;
        } catch (InvalidLengthException invalidLengthException) {
            ejsDeployedSupport.setCheckedException(invalidLengthException);
            throw invalidLengthException;
        } catch (InvalidObjectNameException invalidObjectNameException) {
            ejsDeployedSupport.setCheckedException(invalidObjectNameException);
            throw invalidObjectNameException;
        } catch (NoMacroFlowException noMacroFlowException) {
            ejsDeployedSupport.setCheckedException(noMacroFlowException);
            throw noMacroFlowException;
        } catch (ObjectDoesNotExistException objectDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(objectDoesNotExistException);
            throw objectDoesNotExistException;
        } catch (ProcessInstanceNotUniqueException processInstanceNotUniqueException) {
            ejsDeployedSupport.setCheckedException(processInstanceNotUniqueException);
            throw processInstanceNotUniqueException;
        } catch (UnexpectedFailureException unexpectedFailureException) {
            ejsDeployedSupport.setCheckedException(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (ProcessException processException) {
            ejsDeployedSupport.setCheckedException(processException);
            throw processException;
        } catch (RemoteException remoteException) {
            ejsDeployedSupport.setUncheckedException(remoteException);
        } catch (EJBException eJBException) {
            ejsDeployedSupport.setUncheckedException(eJBException);
        } catch (Throwable throwable) {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // The nested finally returns the support object to the container even when postInvoke
            // itself throws.
            try {
                container.postInvoke(this, 93, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return pIID;
    }

    /**
     * Delegates sendMessage with typed identifiers under method index 94. Both preInvoke and
     * postInvoke use that index.
     */
    public PIID sendMessage(VTID vTID, ATID aTID, ClientObjectWrapper clientObjectWrapper) throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        PIID pIID = null;
        try {
            // Three slots, filled in parameter order: vTID, aTID, then the wrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[3];
                objectArray[0] = vTID;
                objectArray[1] = aTID;
                objectArray[2] = clientObjectWrapper;
            }
            pIID = ((BusinessFlowManagerBean) container.preInvoke(this, 94, ejsDeployedSupport, objectArray)).sendMessage(vTID, aTID, clientObjectWrapper);
        } catch (ArchiveUnsupportedOperationException archiveUnsupportedOperationException) {
            ejsDeployedSupport.setCheckedException(archiveUnsupportedOperationException);
            throw archiveUnsupportedOperationException;
        } catch (CreateFailedException createFailedException) {
            ejsDeployedSupport.setCheckedException(createFailedException);
            throw createFailedException;
        } catch (EngineNotAuthorizedException engineNotAuthorizedException) {
            ejsDeployedSupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        } catch (EngineProcessModelStoppedException engineProcessModelStoppedException) {
            ejsDeployedSupport.setCheckedException(engineProcessModelStoppedException);
            throw engineProcessModelStoppedException;
        } catch (FaultReplyException faultReplyException) {
            ejsDeployedSupport.setCheckedException(faultReplyException);
            throw faultReplyException;
        } catch (IdWrongFormatException idWrongFormatException) {
            ejsDeployedSupport.setCheckedException(idWrongFormatException);
            throw idWrongFormatException;
        } catch (MissingPartsException missingPartsException) {
            ejsDeployedSupport.setCheckedException(missingPartsException);
            throw missingPartsException;
        } catch (ObjectDoesNotExistException objectDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(objectDoesNotExistException);
            throw objectDoesNotExistException;
        } catch (ProcessInstanceNotUniqueException processInstanceNotUniqueException) {
            ejsDeployedSupport.setCheckedException(processInstanceNotUniqueException);
            throw processInstanceNotUniqueException;
        } catch (UnexpectedFailureException unexpectedFailureException) {
            ejsDeployedSupport.setCheckedException(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (ProcessException processException) {
            ejsDeployedSupport.setCheckedException(processException);
            throw processException;
        } catch (RemoteException remoteException) {
            ejsDeployedSupport.setUncheckedException(remoteException);
        } catch (EJBException eJBException) {
            ejsDeployedSupport.setUncheckedException(eJBException);
        } catch (Throwable throwable) {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // postInvoke runs on every exit path, and the support object is released even if
            // postInvoke fails.
            try {
                container.postInvoke(this, 94, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return pIID;
    }

    /**
     * Delegates the sendMessage overload that takes two strings under method index 95. Unlike the
     * typed overload, it also declares IdWrongTypeException, and that exception is passed through
     * as checked.
     */
    public PIID sendMessage(String string, String string1, ClientObjectWrapper clientObjectWrapper) throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        PIID pIID = null;
        try {
            // The array holds the two strings and the wrapper, in parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[3];
                objectArray[0] = string;
                objectArray[1] = string1;
                objectArray[2] = clientObjectWrapper;
            }
            pIID = ((BusinessFlowManagerBean) container.preInvoke(this, 95, ejsDeployedSupport, objectArray)).sendMessage(string, string1, clientObjectWrapper);
        } catch (ArchiveUnsupportedOperationException archiveUnsupportedOperationException) {
            ejsDeployedSupport.setCheckedException(archiveUnsupportedOperationException);
            throw archiveUnsupportedOperationException;
        } catch (CreateFailedException createFailedException) {
            ejsDeployedSupport.setCheckedException(createFailedException);
            throw createFailedException;
        } catch (EngineNotAuthorizedException engineNotAuthorizedException) {
            ejsDeployedSupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        } catch (EngineProcessModelStoppedException engineProcessModelStoppedException) {
            ejsDeployedSupport.setCheckedException(engineProcessModelStoppedException);
            throw engineProcessModelStoppedException;
        } catch (FaultReplyException faultReplyException) {
            ejsDeployedSupport.setCheckedException(faultReplyException);
            throw faultReplyException;
        } catch (IdWrongFormatException idWrongFormatException) {
            ejsDeployedSupport.setCheckedException(idWrongFormatException);
            throw idWrongFormatException;
        } catch (IdWrongTypeException idWrongTypeException) {
            ejsDeployedSupport.setCheckedException(idWrongTypeException);
            throw idWrongTypeException;
        } catch (MissingPartsException missingPartsException) {
            ejsDeployedSupport.setCheckedException(missingPartsException);
            throw missingPartsException;
        } catch (ObjectDoesNotExistException objectDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(objectDoesNotExistException);
            throw objectDoesNotExistException;
        } catch (ProcessInstanceNotUniqueException processInstanceNotUniqueException) {
            ejsDeployedSupport.setCheckedException(processInstanceNotUniqueException);
            throw processInstanceNotUniqueException;
        } catch (UnexpectedFailureException unexpectedFailureException) {
            ejsDeployedSupport.setCheckedException(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (ProcessException processException) {
            ejsDeployedSupport.setCheckedException(processException);
            throw processException;
        } catch (RemoteException remoteException) {
            ejsDeployedSupport.setUncheckedException(remoteException);
        } catch (EJBException eJBException) {
            ejsDeployedSupport.setUncheckedException(eJBException);
        } catch (Throwable throwable) {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // The index passed here must match the 95 used in preInvoke.
            try {
                container.postInvoke(this, 95, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return pIID;
    }

    /**
     * Delegates the sendMessage overload that takes four strings under method index 96. It
     * declares IdAndCorrelationSetMismatchException and EngineParameterNullException, and both are
     * passed through as checked.
     */
    public PIID sendMessage(String string, String string1, String string2, String string3, ClientObjectWrapper clientObjectWrapper) throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelStoppedException, FaultReplyException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        PIID pIID = null;
        try {
            // Five slots, in parameter order: the four strings, then the wrapper.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[5];
                objectArray[0] = string;
                objectArray[1] = string1;
                objectArray[2] = string2;
                objectArray[3] = string3;
                objectArray[4] = clientObjectWrapper;
            }
            pIID = ((BusinessFlowManagerBean) container.preInvoke(this, 96, ejsDeployedSupport, objectArray)).sendMessage(string, string1, string2, string3, clientObjectWrapper);
        } catch (ArchiveUnsupportedOperationException archiveUnsupportedOperationException) {
            ejsDeployedSupport.setCheckedException(archiveUnsupportedOperationException);
            throw archiveUnsupportedOperationException;
        } catch (CreateFailedException createFailedException) {
            ejsDeployedSupport.setCheckedException(createFailedException);
            throw createFailedException;
        } catch (EngineNotAuthorizedException engineNotAuthorizedException) {
            ejsDeployedSupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        } catch (EngineParameterNullException engineParameterNullException) {
            ejsDeployedSupport.setCheckedException(engineParameterNullException);
            throw engineParameterNullException;
        } catch (EngineProcessModelStoppedException engineProcessModelStoppedException) {
            ejsDeployedSupport.setCheckedException(engineProcessModelStoppedException);
            throw engineProcessModelStoppedException;
        } catch (FaultReplyException faultReplyException) {
            ejsDeployedSupport.setCheckedException(faultReplyException);
            throw faultReplyException;
        } catch (IdAndCorrelationSetMismatchException idAndCorrelationSetMismatchException) {
            ejsDeployedSupport.setCheckedException(idAndCorrelationSetMismatchException);
            throw idAndCorrelationSetMismatchException;
        } catch (IdWrongFormatException idWrongFormatException) {
            ejsDeployedSupport.setCheckedException(idWrongFormatException);
            throw idWrongFormatException;
        } catch (MissingPartsException missingPartsException) {
            ejsDeployedSupport.setCheckedException(missingPartsException);
            throw missingPartsException;
        } catch (ObjectDoesNotExistException objectDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(objectDoesNotExistException);
            throw objectDoesNotExistException;
        } catch (ProcessInstanceNotUniqueException processInstanceNotUniqueException) {
            ejsDeployedSupport.setCheckedException(processInstanceNotUniqueException);
            throw processInstanceNotUniqueException;
        } catch (UnexpectedFailureException unexpectedFailureException) {
            ejsDeployedSupport.setCheckedException(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (ProcessException processException) {
            ejsDeployedSupport.setCheckedException(processException);
            throw processException;
        } catch (RemoteException remoteException) {
            ejsDeployedSupport.setUncheckedException(remoteException);
        } catch (EJBException eJBException) {
            ejsDeployedSupport.setUncheckedException(eJBException);
        } catch (Throwable throwable) {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // The index passed here must match the 96 used in preInvoke.
            try {
                container.postInvoke(this, 96, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return pIID;
    }

    /**
     * Read-only lookup by PIID under method index 97. It declares no ProcessException, so only the
     * five listed checked exceptions are recorded as checked.
     */
    public ProcessInstanceData getProcessInstance(PIID pIID) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        ProcessInstanceData processInstanceData = null;
        try {
            // A one-slot array that holds the PIID.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[1];
                objectArray[0] = pIID;
            }
            processInstanceData = ((BusinessFlowManagerBean) container.preInvoke(this, 97, ejsDeployedSupport, objectArray)).getProcessInstance(pIID);
        } catch (EngineNotAuthorizedException engineNotAuthorizedException) {
            ejsDeployedSupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        } catch (IdWrongFormatException idWrongFormatException) {
            ejsDeployedSupport.setCheckedException(idWrongFormatException);
            throw idWrongFormatException;
        } catch (InvalidLengthException invalidLengthException) {
            ejsDeployedSupport.setCheckedException(invalidLengthException);
            throw invalidLengthException;
        } catch (ObjectDoesNotExistException objectDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(objectDoesNotExistException);
            throw objectDoesNotExistException;
        } catch (UnexpectedFailureException unexpectedFailureException) {
            ejsDeployedSupport.setCheckedException(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RemoteException remoteException) {
            ejsDeployedSupport.setUncheckedException(remoteException);
        } catch (EJBException eJBException) {
            ejsDeployedSupport.setUncheckedException(eJBException);
        } catch (Throwable throwable) {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // The index passed here must match the 97 used in preInvoke.
            try {
                container.postInvoke(this, 97, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return processInstanceData;
    }

    /**
     * String-keyed overload of the lookup under method index 98. It adds
     * EngineParameterNullException and IdWrongTypeException to the checked exceptions that are
     * passed through.
     */
    public ProcessInstanceData getProcessInstance(String string) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        ProcessInstanceData processInstanceData = null;
        try {
            // A one-slot array that holds the identifier string.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[1];
                objectArray[0] = string;
            }
            processInstanceData = ((BusinessFlowManagerBean) container.preInvoke(this, 98, ejsDeployedSupport, objectArray)).getProcessInstance(string);
        } catch (EngineNotAuthorizedException engineNotAuthorizedException) {
            ejsDeployedSupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        } catch (EngineParameterNullException engineParameterNullException) {
            ejsDeployedSupport.setCheckedException(engineParameterNullException);
            throw engineParameterNullException;
        } catch (IdWrongTypeException idWrongTypeException) {
            ejsDeployedSupport.setCheckedException(idWrongTypeException);
            throw idWrongTypeException;
        } catch (InvalidLengthException invalidLengthException) {
            ejsDeployedSupport.setCheckedException(invalidLengthException);
            throw invalidLengthException;
        } catch (ObjectDoesNotExistException objectDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(objectDoesNotExistException);
            throw objectDoesNotExistException;
        } catch (UnexpectedFailureException unexpectedFailureException) {
            ejsDeployedSupport.setCheckedException(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RemoteException remoteException) {
            ejsDeployedSupport.setUncheckedException(remoteException);
        } catch (EJBException eJBException) {
            ejsDeployedSupport.setUncheckedException(eJBException);
        } catch (Throwable throwable) {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // The index passed here must match the 98 used in preInvoke.
            try {
                container.postInvoke(this, 98, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return processInstanceData;
    }

    /**
     * Delegates migrate of the instance PIID to the template PTID under method index 99. Each
     * declared migration exception is recorded as checked and rethrown unchanged.
     */
    public ProcessInstanceData migrate(PIID pIID, PTID pTID) throws ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineInvalidMigrationTargetException, EngineProcessCannotBeMigratedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, EngineScopeInitializationFailureException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] objectArray = (Object[]) null;
        ProcessInstanceData processInstanceData = null;
        try {
            // Two slots, in parameter order: the PIID, then the PTID.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objectArray = new Object[2];
                objectArray[0] = pIID;
                objectArray[1] = pTID;
            }
            processInstanceData = ((BusinessFlowManagerBean) container.preInvoke(this, 99, ejsDeployedSupport, objectArray)).migrate(pIID, pTID);
        } catch (ApplicationNotStartedException applicationNotStartedException) {
            ejsDeployedSupport.setCheckedException(applicationNotStartedException);
            throw applicationNotStartedException;
        } catch (ArchiveUnsupportedOperationException archiveUnsupportedOperationException) {
            ejsDeployedSupport.setCheckedException(archiveUnsupportedOperationException);
            throw archiveUnsupportedOperationException;
        } catch (EngineInvalidMigrationTargetException engineInvalidMigrationTargetException) {
            ejsDeployedSupport.setCheckedException(engineInvalidMigrationTargetException);
            throw engineInvalidMigrationTargetException;
        } catch (EngineProcessCannotBeMigratedException engineProcessCannotBeMigratedException) {
            ejsDeployedSupport.setCheckedException(engineProcessCannotBeMigratedException);
            throw engineProcessCannotBeMigratedException;
        } catch (EngineNotAuthorizedException engineNotAuthorizedException) {
            ejsDeployedSupport.setCheckedException(engineNotAuthorizedException);
            throw engineNotAuthorizedException;
        } catch (EngineProcessModelStoppedException engineProcessModelStoppedException) {
            ejsDeployedSupport.setCheckedException(engineProcessModelStoppedException);
            throw engineProcessModelStoppedException;
        } catch (EngineProcessTemplateDoesNotExistException engineProcessTemplateDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(engineProcessTemplateDoesNotExistException);
            throw engineProcessTemplateDoesNotExistException;
        } catch (EngineProcessWrongBuildVersionException engineProcessWrongBuildVersionException) {
            ejsDeployedSupport.setCheckedException(engineProcessWrongBuildVersionException);
            throw engineProcessWrongBuildVersionException;
        } catch (EngineScopeInitializationFailureException engineScopeInitializationFailureException) {
            ejsDeployedSupport.setCheckedException(engineScopeInitializationFailureException);
            throw engineScopeInitializationFailureException;
        } catch (EngineWrongStateException engineWrongStateException) {
            ejsDeployedSupport.setCheckedException(engineWrongStateException);
            throw engineWrongStateException;
        } catch (IdWrongFormatException idWrongFormatException) {
            ejsDeployedSupport.setCheckedException(idWrongFormatException);
            throw idWrongFormatException;
        } catch (ObjectDoesNotExistException objectDoesNotExistException) {
            ejsDeployedSupport.setCheckedException(objectDoesNotExistException);
            throw objectDoesNotExistException;
        } catch (UnexpectedFailureException unexpectedFailureException) {
            ejsDeployedSupport.setCheckedException(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RemoteException remoteException) {
            ejsDeployedSupport.setUncheckedException(remoteException);
        } catch (EJBException eJBException) {
            ejsDeployedSupport.setUncheckedException(eJBException);
        } catch (Throwable throwable) {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // The index passed here must match the 99 used in preInvoke, and the support object is
            // released even if postInvoke throws.
            try {
                container.postInvoke(this, 99, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return processInstanceData;
    }
}
