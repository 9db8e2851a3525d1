package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UserDoesNotExistException;
import com.ibm.bpe.api.WorkItemDoesNotExistException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that delegates process and work item operations to the process service. <br>
 * Every delegating method records a caught exception or error and passes it to the rollback handling
 * before it is rethrown. <br>
 */
public class BusinessFlowManagerBean implements SessionBean, LocalBusinessFlowManagerService {

    /**
     * The SessionContext
     */
    private SessionContext mySessionCtx = null;

    /**
     * The EngineContext of this class
     */
    private EngineContext _context = new EngineContextImpl();

    /**
     * The ProcessService of this class
     */
    BusinessProcessServiceImpl _processService = null;

    /**
     * @see LocalBusinessFlowManagerService#restart(String)
     */
    public void restart(String identifier) throws EngineNotAuthorizedException,
            EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,
            ProcessException, RemoteException, EJBException {
        // The local holds the throwable caught below so the finally block can tell failure from
        // success. It stays null when the service call returns normally, so enforceRollbackIfError
        // receives null on that path.
        Throwable t = null;
        try {
            // setContext runs inside the try, so an Error raised while setting the context is also
            // recorded before the rollback handling runs.
            setContext(mySessionCtx);
            // _context is the one EngineContextImpl created with this bean instance. Every
            // delegating method passes that same object to the process service.
            _processService.restart(identifier, _context);
        } catch (EngineNotAuthorizedException e) {
            // The assignment must come before the throw. After the throw only the finally block
            // runs, and it reads t.
            t = e;
            // Rethrowing the same object keeps its type and stack trace for the caller. The
            // finally block runs before it leaves the method.
            throw e;
        } catch (EngineProcessModelStoppedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (ProcessException e) {
            // A catch clause for a subclass must come before the clause for its superclass, or the
            // compiler rejects the later one as unreachable. Keep that order when adding or moving
            // clauses.
            t = e;
            throw e;
        } catch (Error e) {
            // Errors are recorded along with the declared checked exceptions. A RuntimeException
            // that no clause here names is not caught, so t is still null for it when the finally
            // block runs.
            t = e;
            throw e;
        } finally {
            // This runs on every path: after a normal return with t null, or with the recorded
            // throwable before it propagates. If this call throws, its exception replaces the one
            // being rethrown.
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#resume(PIID)
     */
    public void resume(PIID procInstiid) throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException {
        // Same record, rethrow and rollback pattern as restart, for a process instance given by
        // PIID.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The PIID overload does not declare IdWrongTypeException, so it has no clause for it.
            // The String overload does.
            _processService.resume(procInstiid, _context);
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            // enforceRollbackIfError gets the recorded throwable or null, as in restart.
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#resume(String)
     */
    public void resume(String procInstid) throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException {
        // String form of resume. It also catches IdWrongTypeException, which the PIID form does
        // not declare.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The identifier goes to the process service unchanged. Any format or type problem
            // comes back as IdWrongFormatException or IdWrongTypeException and is recorded below.
            _processService.resume(procInstid, _context);
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#suspend(PIID)
     */
    public void suspend(PIID procInstiid) throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException {
        // Same pattern as resume(PIID). Only the service method differs.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            _processService.suspend(procInstiid, _context);
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            // A failed suspend reaches the rollback handling here before the exception reaches the
            // caller.
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#suspend(String)
     */
    public void suspend(String procInstid) throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException {
        // String form of suspend, with the same clause list as resume(String).
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            _processService.suspend(procInstid, _context);
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#createWorkItem(String, int, String)
     */
    public void createWorkItem(String identifier, int priority, String userid)
            throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // createWorkItem has the longest list of recorded types. Each declared checked exception
        // needs its own clause, or it would leave t null and skip the rollback handling.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // priority and userid go to the service unchanged. This bean does no range or null
            // check on them.
            _processService.createWorkItem(identifier, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            // A null parameter reported by the service is recorded like any other failure.
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (UserDoesNotExistException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            // If one of the listed types extends another, the subclass clause must stay above the
            // superclass clause.
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            // The rollback handling runs after a veto or a manager failure as well as after engine
            // errors.
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#createWorkItem(PIID, int, String)
     */
    public void createWorkItem(PIID procInstiid, int priority, String userid)
            throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException,
            UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // PIID form of createWorkItem. It has no IdWrongTypeException clause, matching its throws
        // list.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The process instance id is passed as given. The work item is created by the process
            // service, not here.
            _processService.createWorkItem(procInstiid, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (UserDoesNotExistException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#createWorkItem(AIID, int, String)
     */
    public void createWorkItem(AIID activityInstiid, int priority, String userid)
            throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException,
            UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // AIID form of createWorkItem. It uses the same clause set as the PIID form.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The activity instance id is passed as given, together with the shared engine
            // context.
            _processService.createWorkItem(activityInstiid, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (UserDoesNotExistException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#deleteWorkItem(String, int, String)
     */
    public void deleteWorkItem(String identifier, int priority, String userid)
            throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // deleteWorkItem also records EngineLastAdminWorkItemException, which the create and
        // transfer methods do not declare.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The priority argument is passed through to the service for deletion as well.
            _processService.deleteWorkItem(identifier, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineLastAdminWorkItemException e) {
            // Refusing to delete the last admin work item counts as a failure and reaches the
            // rollback handling.
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#deleteWorkItem(PIID, int, String)
     */
    public void deleteWorkItem(PIID procInstiid, int priority, String userid)
            throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // PIID form of deleteWorkItem, with no IdWrongTypeException clause.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            _processService.deleteWorkItem(procInstiid, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineLastAdminWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#deleteWorkItem(AIID, int, String)
     */
    public void deleteWorkItem(AIID activityInstiid, int priority, String userid)
            throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // AIID form of deleteWorkItem, with the same clause set as the PIID form.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The same shared _context is passed here as in every other method of this bean.
            _processService.deleteWorkItem(activityInstiid, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineLastAdminWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#transferWorkItem(String, int, String, String)
     */
    public void transferWorkItem(String identifier, int priority, String fromUserid, String toUserid)
            throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException {
        // transferWorkItem records WorkItemDoesNotExistException and UserDoesNotExistException in
        // addition to the create set.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // fromUserid and toUserid both go to the service unchanged. Either one missing
            // surfaces as UserDoesNotExistException.
            _processService.transferWorkItem(identifier, priority, fromUserid, toUserid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (UserDoesNotExistException e) {
            t = e;
            throw e;
        } catch (WorkItemDoesNotExistException e) {
            // This clause sits above ObjectDoesNotExistException. If it extends that type, it has
            // to stay there to compile.
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            // Whichever clause caught the failure, the same throwable reaches the rollback
            // handling and then the caller.
            enforceRollbackIfError(t);
        }
    }

}
