package com.ibm.bpe.framework;

import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import javax.ejb.SessionContext;

/**
 * The framework implementation for the Business Flow Manager.
 * It sets the transactional context and delegates the calls
 * to the process service.
 */

public class BusinessFlowManagerBean implements javax.ejb.SessionBean, com.ibm.bpe.api.LocalBusinessFlowManagerService {

    /**
     * This is null at construction. Every business method reads it and hands it to setContext
     * before delegating, so whatever it holds at call time is what reaches the engine.
     */
    private SessionContext mySessionCtx = null;
    /**
     * There is one engine context per bean instance, created with the bean. Every business method
     * passes this same object to its delegate instead of building a new one.
     */
    private EngineContext _context = new EngineContextImpl();
    /**
     * This is package-private and null at construction. Every business method dereferences it
     * without a check, so it must be assigned before the first call. Otherwise that call ends in a
     * NullPointerException, which no catch clause records.
     */
    BusinessProcessServiceImpl _processService = null;

    /**
     * A method mapped EJB.transferWorkItem(PIID,int,String,String).
     *
     */
    public void transferWorkItem(com.ibm.bpe.api.PIID piid, int kind, String fromUser, String toUser) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // This stays null unless one of the catch clauses below runs. It is the only way the
        // finally block learns what went wrong, so any new clause must assign it before
        // rethrowing. The same pattern repeats in every business method of this class.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            // The catch list below mirrors the checked exceptions this delegate declares. A clause
            // for a type the delegate cannot throw does not compile. A type that both the delegate
            // and this method declare, but that has no clause, would still propagate, with
            // rollbackException left null. The setContext call above sits inside the try, so an
            // Error it raises is recorded just like one from the delegate.
            _processService.transferWorkItem(piid, kind, fromUser, toUser, _context);
        } catch (com.ibm.bpe.api.ApplicationVetoException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.EngineParameterNullException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.EngineWrongKindException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.EngineWrongStateException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.HumanTaskManagerException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.IdWrongFormatException e9) {
            rollbackException = e9;
            throw e9;
        } catch (com.ibm.bpe.api.InvalidLengthException e10) {
            rollbackException = e10;
            throw e10;
        } catch (com.ibm.bpe.api.UserDoesNotExistException e11) {
            rollbackException = e11;
            throw e11;
        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException e12) {
            rollbackException = e12;
            throw e12;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e13) {
            rollbackException = e13;
            throw e13;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e14) {
            rollbackException = e14;
            throw e14;
        } catch (com.ibm.bpe.api.WorkItemManagerException e15) {
            rollbackException = e15;
            throw e15;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            // This finally block hands rollbackException to enforceRollbackIfError on every exit.
            // After a normal return it is null. After a listed checked exception or an Error it is
            // the caught object. After any RuntimeException, including EJBException, it is still
            // null, because no clause here catches those. The call runs while the rethrown
            // exception is already propagating. Anything it throws itself replaces the exception
            // in flight, so the caller would never see the original.
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.transferWorkItem(AIID,int,String,String).
     *
     */
    public void transferWorkItem(com.ibm.bpe.api.AIID aiid, int kind, String fromUser, String toUser) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The flow is the same as the overload above; only the identifier type handed to the
        // delegate differs. Java picks the overload from the static type of the first argument, so
        // a bare null there is ambiguous and does not compile without a cast.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.transferWorkItem(aiid, kind, fromUser, toUser, _context);
        } catch (com.ibm.bpe.api.ApplicationVetoException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.EngineParameterNullException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.EngineWrongKindException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.EngineWrongStateException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.HumanTaskManagerException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.IdWrongFormatException e9) {
            rollbackException = e9;
            throw e9;
        } catch (com.ibm.bpe.api.InvalidLengthException e10) {
            rollbackException = e10;
            throw e10;
        } catch (com.ibm.bpe.api.UserDoesNotExistException e11) {
            rollbackException = e11;
            throw e11;
        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException e12) {
            rollbackException = e12;
            throw e12;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e13) {
            rollbackException = e13;
            throw e13;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e14) {
            rollbackException = e14;
            throw e14;
        } catch (com.ibm.bpe.api.WorkItemManagerException e15) {
            rollbackException = e15;
            throw e15;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.newWorkList(String,String,String,String,Integer,TimeZone).
     *
     */
    public void newWorkList(java.lang.String name, java.lang.String owner, java.lang.String description, java.lang.String filter, java.lang.Integer accessMode, java.util.TimeZone tz) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // No argument is checked here. A null in accessMode, tz or any of the strings reaches the
        // delegate as given. Unlike the int accessMode of the stored-query lookups, this
        // accessMode is an Integer and may be null.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.newWorkList(name, owner, description, filter, accessMode, tz, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.InvalidLengthException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e3) {
            rollbackException = e3;
            throw e3;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getWorkListNames().
     *
     */
    public java.lang.String[] getWorkListNames() throws com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            // The return sits inside the try, so the finally block still runs after the value is
            // computed. On this path rollbackException is null.
            return _processService.getWorkListNames(_context);
        } catch (com.ibm.bpe.api.WorkItemManagerException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.deleteWorkList(String).
     *
     */
    public void deleteWorkList(java.lang.String name) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.deleteWorkList(name, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getWorkList(String).
     *
     */
    public com.ibm.bpe.api.WorkListData getWorkList(java.lang.String name) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Only UnexpectedFailureException and Error are recorded here, the shortest catch list in
        // this class. Any other failure from the delegate passes through with rollbackException
        // null.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getWorkList(name, _context);
        } catch (com.ibm.bpe.api.UnexpectedFailureException e1) {
            rollbackException = e1;
            throw e1;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.executeWorkList(String).
     *
     */
    public com.ibm.bpe.api.QueryResultSet executeWorkList(java.lang.String name) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            // The returned result set passes straight through the finally block. Only the listed
            // query exceptions and Error are handed to enforceRollbackIfError.
            return _processService.executeWorkList(name, _context);
        } catch (com.ibm.bpe.api.IdWrongFormatException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.QueryInvalidOperandException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.QueryInvalidTimestampException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.QueryUndefinedParameterException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.QueryUnknownColumnException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.QueryUnknownOperatorException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.QueryUnknownTableException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e9) {
            rollbackException = e9;
            throw e9;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.createStoredQuery(String,String,String,String,Integer,TimeZone).
     *
     */
    public void createStoredQuery(java.lang.String qname, java.lang.String dbName, java.lang.String description, java.lang.String query, java.lang.Integer rowCount, java.util.TimeZone tz) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.StoredQueryNameNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.createStoredQuery(qname, dbName, description, query, rowCount, tz, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.InvalidLengthException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e5) {
            rollbackException = e5;
            throw e5;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.createStoredQuery(String,String,String,String,Integer,TimeZone,List,String).
     *
     */
    public void createStoredQuery(java.lang.String qname, java.lang.String dbName, java.lang.String description, java.lang.String query, java.lang.Integer rowCount, java.util.TimeZone tz, java.util.List parameters, java.lang.String kind) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidParameterException, com.ibm.bpe.api.StoredQueryNameNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // This overload declares no EngineNotAuthorizedException and so has no clause for it. If
        // the delegate's signature declared that type, this method would not compile until both
        // the throws clause and a catch clause were added.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.createStoredQuery(qname, dbName, description, query, rowCount, tz, 
                parameters, kind, _context);
        } catch (com.ibm.bpe.api.EngineParameterNullException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.InvalidLengthException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.InvalidParameterException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e5) {
            rollbackException = e5;
            throw e5;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.createStoredQuery(String,String,String,String,String,Integer,TimeZone,List,String).
     *
     */
    public void createStoredQuery(java.lang.String qname, java.lang.String dbName, java.lang.String description, java.lang.String query, java.lang.String resultTable, java.lang.Integer rowCount, java.util.TimeZone tz, java.util.List parameters, java.lang.String kind) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidParameterException, com.ibm.bpe.api.StoredQueryNameNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // resultTable is the only addition over the eight-argument form and sits fifth, between
        // query and rowCount. qname, dbName, description, query and resultTable are all String, so
        // a misordered argument compiles and reaches the delegate unnoticed.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.createStoredQuery(qname, dbName, description, query, resultTable, 
                    rowCount, tz, parameters, kind, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.InvalidLengthException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.InvalidParameterException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e6) {
            rollbackException = e6;
            throw e6;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.deleteStoredQuery(String).
     *
     */
    public void deleteStoredQuery(java.lang.String qname) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.deleteStoredQuery(qname, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e3) {
            rollbackException = e3;
            throw e3;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.deleteStoredQuery(String,String).
     *
     */
    public void deleteStoredQuery(java.lang.String qname, java.lang.String qowner) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // qname and qowner are both String, so swapping them compiles and is passed on as given.
        // The one-argument overload above takes no owner at all.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.deleteStoredQuery(qname, qowner, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e3) {
            rollbackException = e3;
            throw e3;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQuery(String).
     *
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String qname) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQuery(qname, _context);
        } catch (com.ibm.bpe.api.EngineParameterNullException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e3) {
            rollbackException = e3;
            throw e3;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQuery(String,String).
     *
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String qname, java.lang.String qowner) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // This overload adds EngineNotAuthorizedException over the one-argument lookup above. That
        // is the only difference in its catch list apart from the owner parameter.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQuery(qname, qowner, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e4) {
            rollbackException = e4;
            throw e4;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQuery(int,String).
     *
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(int accessMode, java.lang.String qowner) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // accessMode is a primitive int here, so it can never be null. No range check happens in
        // this bean; any value goes to the delegate as given, and only an
        // InvalidParameterValueException coming back is recorded.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQuery(accessMode, qowner, _context);
        } catch (com.ibm.bpe.api.EngineParameterNullException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.InvalidParameterValueException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e4) {
            rollbackException = e4;
            throw e4;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQueryNames().
     *
     */
    public java.lang.String[] getStoredQueryNames() throws com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQueryNames(_context);
        } catch (com.ibm.bpe.api.WorkItemManagerException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQueryNames(String).
     *
     */
    public java.lang.String[] getStoredQueryNames(java.lang.String qowner) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQueryNames(qowner, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQueryNames(int).
     *
     */
    public java.lang.String[] getStoredQueryNames(int accessMode) throws com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // With the int and String overloads side by side, a literal null argument resolves to the
        // String overload, since int cannot hold null.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQueryNames(accessMode, _context);
        } catch (com.ibm.bpe.api.InvalidParameterValueException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.query(String,Integer).
     *
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String query, java.lang.Integer maxRows) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // maxRows is an Integer passed as given, so null reaches the delegate unchanged. The query
        // string is not inspected here.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.query(query, maxRows, _context);
        } catch (com.ibm.bpe.api.IdWrongFormatException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.EngineParameterNullException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.QueryInvalidOperandException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.QueryInvalidTimestampException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.QueryUndefinedParameterException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.QueryUnknownColumnException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.QueryUnknownOperatorException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.QueryUnknownTableException e9) {
            rollbackException = e9;
            throw e9;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e10) {
            rollbackException = e10;
            throw e10;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.query(String,Integer,List).
     *
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String query, java.lang.Integer maxRows, java.util.List parameters) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidStoredQueryParametersException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The parameters list is handed over as the same reference; this bean neither copies nor
        // inspects it. InvalidStoredQueryParametersException is the only clause this overload adds
        // over the two-argument query.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.query(query, maxRows, parameters, _context);
        } catch (com.ibm.bpe.api.IdWrongFormatException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.InvalidStoredQueryParametersException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.EngineParameterNullException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.QueryInvalidOperandException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.QueryInvalidTimestampException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.QueryUndefinedParameterException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.QueryUnknownColumnException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.QueryUnknownOperatorException e9) {
            rollbackException = e9;
            throw e9;
        } catch (com.ibm.bpe.api.QueryUnknownTableException e10) {
            rollbackException = e10;
            throw e10;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e11) {
            rollbackException = e11;
            throw e11;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

}
