package com.ibm.bpe.api;

import com.ibm.task.api.TKIID;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 * Remote EJB interface of the business flow manager. It exposes the API
 * for working with business process templates, process instances and
 * activity instances.
 */
public interface BusinessFlowManager extends EJBObject, BusinessFlowManagerService
{

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2006, 2009.\n\n"
;

    /**
     * Returns the process templates that match the given selection criteria.
     *
     * @param criteria the selection criteria required to identify the process templates.
     * @param locale the timestamp values are returned in this locale.
     * @param maxRows the number of rows to be returned.
     * @param timeZone the timestamp values are returned in this timeZone.
     * @return the matching process templates.
     */

    public ProcessTemplateData[] queryProcessTemplates(String criteria, 
        String locale, Integer maxRows, 
        java.util.TimeZone timeZone)
        throws IdWrongFormatException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Executes the query specified by the given query expression.
     *
     * @param maxRows the number of rows to be returned.
     * @param timeZone the timestamp values are returned in this timeZone.
     * @return a ResultSet with the query result.
     */

    public QueryResultSet query(String criteria, 
        String locale, String countLocale,
        Integer maxRows, 
        java.util.TimeZone timeZone)
        throws WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Executes the query specified by the given query expression, starting
     * at the given row index.
     *
     * @param maxRows the number of rows to be returned.
     * @param timeZone the timestamp values are returned in this timeZone.
     * @return a ResultSet with the query result.
     */
    public QueryResultSet query(String criteria, 
        String locale, String countLocale, Integer startIndex, Integer maxRows, 
        java.util.TimeZone timeZone)
        throws WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Executes the query specified by the given clauses without restricting
     * the result to the objects the caller is authorized for.
     *
     * @param selectClause the columns that are reported.
     * @param criteria the optional where clause that defines the rows that are reported.
     * @param orderBy the order by clause.
     * @param maxRows max rows to be returned.
     * @param timeZone the time zone relevant for displaying the date values.
     * @return a QueryResultSet containing the data queried
     */
    public QueryResultSet queryAll(String selectClause, String criteria, String orderBy,
        Integer startIndex, Integer maxRows, java.util.TimeZone timeZone)
        throws EngineNotAuthorizedException, EngineParameterNullException,
        WorkItemManagerException, UnexpectedFailureException, RemoteException,
        EJBException;

    /**
     * Makes the caller the owner of the given process instance.
     * @param piid - the process to be updated
     */
    public void claimProcessOwnership(String piid) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongStateException, 
            HumanTaskManagerException, IdWrongFormatException, 
            IdWrongTypeException, ObjectDoesNotExistException,
            WorkItemManagerException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Makes the caller the owner of the given process instance.
     * @param piid - the process to be updated
     */
    public void claimProcessOwnership(PIID piid) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongStateException, 
            HumanTaskManagerException, IdWrongFormatException, 
            ObjectDoesNotExistException,
            WorkItemManagerException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Returns a ClientObjectWrapper for the named operation, with the target given as an untyped
     * String id. It and the AIID form are the two-argument createMessage overloads that declare
     * EngineWrongKindException, and it is the only two-argument one declaring
     * IdWrongTypeException. A bare null as the first argument does not compile, because the
     * String, PTID, PIID, AIID and EHTID overloads all accept it; cast null to the intended type
     * to pick one.
     */
    public ClientObjectWrapper createMessage(String id, String  operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Template-level form: the PTID parameter fixes the kind of id at compile time, and the throws
     * clause shrinks to authorization, format, existence, archive and unexpected failures, with
     * neither EngineWrongKindException nor IdWrongTypeException to handle.
     */
    public ClientObjectWrapper createMessage(PTID ptid, String  operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Instance-level form keyed by a PIID; its throws clause matches the PTID form exactly, so one
     * handler can serve both. The wrapper it returns has the type that sendMessage, initiate and
     * call accept as their message argument.
     */
    public ClientObjectWrapper createMessage(PIID piid, String  operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Activity-instance form; unlike the PIID and PTID forms it keeps EngineWrongKindException
     * next to the existence and format exceptions, so callers moving from a process-level id to an
     * AIID need one more catch.
     */
    public ClientObjectWrapper createMessage(AIID aiid, String  operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Event handler template form; EHTID is also the parameter type of getVariableNames(EHTID), so
     * the same id value can be passed to both calls. Its exception list is identical to the PTID
     * form's.
     */
    public ClientObjectWrapper createMessage(EHTID ehtid, String  operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Three-String form that gives the activity by name inside a process instance instead of
     * passing an activity id. All three parameters are Strings, so the compiler cannot detect a
     * swapped piid and activityName; a call with two Strings binds to createMessage(String,
     * String) instead. It declares IdWrongTypeException but not EngineWrongKindException.
     */
    public ClientObjectWrapper createMessage(String piid, String activityName, String operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Template-pair form taking a VTID together with an ATID, the same pair of types that call,
     * initiate, sendMessage, callWithUISettings, getClientUISettings and
     * getActivityServiceTemplate accept. No IdWrongTypeException is declared here.
     */
    public ClientObjectWrapper createMessage(VTID vtid, ATID atid, String operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            IdWrongFormatException,  ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Correlation-aware variant of createMessage(String, String). Compared with that method the
     * throws clause adds EngineParameterNullException, EngineVariableDoesNotExistException and
     * EngineWrongStateException, so a caller switching from the plain form has to extend its
     * handlers by exactly those three.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(
        String taskBpeUid, String operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form of the correlation-aware message factory; its throws clause is the String form's
     * without IdWrongTypeException, the same difference seen between the two claimProcessOwnership
     * overloads.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(
        AIID aiid, String operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            EngineParameterNullException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Four-String form naming the process instance, activity, operation and correlation set; it is
     * the only createMessageWithCorrelationSets overload with an explicit correlationSetName, and
     * it shares EngineProcessDoesNotExistException with the VTID form alone. With four Strings in
     * a row, the compiler cannot detect a misordered argument list.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(
        String piid, String activityName, String operationName, String correlationSetName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            EngineParameterNullException, EngineProcessDoesNotExistException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Template-pair form that additionally takes a PIID; it is the only
     * createMessageWithCorrelationSets overload taking three typed ids, and it declares no
     * IdWrongTypeException.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(
        VTID vtid, ATID atid, PIID piid, String operationName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            EngineParameterNullException, EngineProcessDoesNotExistException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException,  ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Takes start and final counter values as primitive ints, which can never be null, and
     * maxCompletedBranches as a boxed Integer, which by the language may be passed as null; the
     * treatment of null is left to the implementation. EngineInvalidMaxCompletedBranchesException
     * is declared, and because the id is a String, IdWrongTypeException as well.
     */
    public void forceForEachCounterValues(String piid,
        int startCounterValue, int finalCounterValue, 
        Integer maxCompletedBranches)
        throws ArchiveUnsupportedOperationException, EngineInvalidMaxCompletedBranchesException,
            EngineNotAuthorizedException, 
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form of forceForEachCounterValues with the same three counter arguments; its throws
     * clause is the String form's without IdWrongTypeException.
     */
    public void forceForEachCounterValues(AIID aiid, int startCounterValue, int finalCounterValue, 
        Integer maxCompletedBranches)
        throws ArchiveUnsupportedOperationException, EngineInvalidMaxCompletedBranchesException, EngineNotAuthorizedException, 
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, ObjectDoesNotExistException, 
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Forces a join condition to the boolean given in matching. The throws clause lists
     * EngineWrongKindException and EngineWrongStateException beside the id exceptions, so callers
     * need handlers for kind and state errors as well as for a bad or missing id.
     */
    public void forceJoinCondition(String piid, boolean matching)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form of forceJoinCondition with the same boolean argument; its throws clause is the
     * String form's without IdWrongTypeException.
     */
    public void forceJoinCondition(AIID aiid, boolean matching)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, ObjectDoesNotExistException, 
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Counterpart of forceJoinCondition for loop conditions, with an identical parameter shape and
     * an identical throws clause, so the handling code written for one can be reused unchanged for
     * the other.
     */
    public void forceLoopCondition(String piid, boolean matching)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form of forceLoopCondition; its throws clause matches forceJoinCondition(AIID, boolean)
     * exactly.
     */
    public void forceLoopCondition(AIID aiid, boolean matching)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, ObjectDoesNotExistException, 
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Takes the target activity names as a String array. The overload is picked by the second
     * argument: a String[] selects this form, an int selects forceNavigate(String, int). This form
     * declares EngineParameterNullException and InvalidParameterValueException but, unlike the int
     * form, not EngineWrongKindException.
     */
    public void forceNavigate(String piid, String[] targetActivityNames)
        throws ArchiveUnsupportedOperationException, InvalidParameterValueException, EngineNotAuthorizedException, 
            EngineParameterNullException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form with target names. A null second argument binds here without ambiguity, since null
     * cannot be converted to the int of forceNavigate(AIID, int); its throws clause is the String
     * form's minus IdWrongTypeException.
     */
    public void forceNavigate(AIID aiid, String[] targetActivityNames)
        throws ArchiveUnsupportedOperationException, InvalidParameterValueException, EngineNotAuthorizedException, 
            EngineParameterNullException, EngineWrongStateException, 
            IdWrongFormatException, ObjectDoesNotExistException, 
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Count-based form: maxCompletedForEachLoops is a primitive int, so no null can reach it and
     * this form declares no EngineParameterNullException, while it adds EngineWrongKindException
     * and keeps InvalidParameterValueException.
     */
    public void forceNavigate(String piid, int maxCompletedForEachLoops)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, 
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form of the count-based forceNavigate; its throws clause equals the String form's
     * without IdWrongTypeException.
     */
    public void forceNavigate(AIID aiid, int maxCompletedForEachLoops)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            InvalidParameterValueException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Looks up an activity instance by name inside the given process instance rather than by
     * activity instance id. This name-based form declares ActivityNameNotUniqueException, which
     * the single-id forms getActivityInstance(String) and getActivityInstance(AIID) do not; a call
     * with one String binds to the single-id form, a call with two binds here.
     */
    public ActivityInstanceData getActivityInstance(String piid, String activityName)
        throws ActivityNameNotUniqueException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID form of the name-based lookup. Its throws clause is identical to the String form's,
     * IdWrongTypeException included, so switching from a String piid to a PIID here does not let
     * the caller drop any handler.
     */
    public ActivityInstanceData getActivityInstance(PIID piid, String activityName)
        throws ActivityNameNotUniqueException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Single-id lookup with a String activity instance id. With one argument the String is the
     * activity instance id; with a second, activity-name argument the first String is the process
     * instance id of the name-based form.
     */
    public ActivityInstanceData getActivityInstance(String activityInstanceId)
        throws EngineNotAuthorizedException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
        InvalidLengthException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * AIID form; besides dropping IdWrongTypeException it declares neither
     * EngineWrongKindException nor EngineWrongStateException, giving it the narrowest throws
     * clause of the getActivityInstance family.
     */
    public ActivityInstanceData getActivityInstance(AIID activityInstanceId)
        throws EngineNotAuthorizedException,
        IdWrongFormatException, 
        InvalidLengthException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Returns a TKIID, the id type imported from the task API package, for the given String id;
     * this overload pair is the one use of that import in the interface. IdWrongTypeException is
     * declared because the id is untyped.
     */
    public TKIID getParticipatingTaskID(String bpdAIID)
        throws EngineNotAuthorizedException,
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form returning the same TKIID type; its throws clause is the String form's without
     * IdWrongTypeException.
     */
    public TKIID getParticipatingTaskID(AIID aiid)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,  
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Batch query taking an array of String ids and returning a two-dimensional boolean array, so
     * many objects are covered by one remote round trip. A bare null argument does not compile,
     * since the String[], PIID[] and AIID[] overloads all accept it; the String[] form alone of
     * the three declares IdWrongTypeException.
     */
    public boolean[][] getAvailableActionFlags(String[] activityInstanceIds) 
        throws IdWrongFormatException, IdWrongTypeException, EngineNotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * PIID[] form of the batch flag query; its throws clause equals the AIID[] form's, so both
     * typed arrays can share one handler.
     */
    public boolean[][] getAvailableActionFlags(PIID[] processInstanceIds) 
        throws EngineNotAuthorizedException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID[] form. The exceptions are declared for the call as a whole, and by Java semantics a
     * thrown exception leaves no return value, so a failure yields no partial boolean array for
     * the elements that would have succeeded.
     */
    public boolean[][] getAvailableActionFlags(AIID[] activityInstanceIds) 
        throws EngineNotAuthorizedException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Reads one binary custom property by name from the object named by a String id. A two-String
     * call binds here, taking an id and a property name, while getBinaryCustomProperty(String,
     * String, String) takes a process id, an activity name and a property name, so the argument
     * count decides the meaning of the second String.
     */
    public BinaryCustomProperty getBinaryCustomProperty(String bpCntrInstId, String name) 
        throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID form; compared with the String form it drops EngineWrongKindException as well as
     * IdWrongTypeException, whereas the AIID form keeps EngineWrongKindException.
     */
    public BinaryCustomProperty getBinaryCustomProperty(PIID piid, String name) 
        throws EngineNotAuthorizedException, EngineParameterNullException,
        IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * AIID form; it keeps EngineWrongKindException, which the PIID form does not declare. Each
     * form returns the BinaryCustomProperty type that setBinaryCustomProperty accepts.
     */
    public BinaryCustomProperty getBinaryCustomProperty(AIID aiid, String name) 
        throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Name-based form that gives the activity by name inside a process instance; it declares
     * EngineAmbiguousActivityException and EngineUnknownActivityException, which the id-based
     * getBinaryCustomProperty forms do not.
     */
    public BinaryCustomProperty getBinaryCustomProperty(String piid, String activityName, String name) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID counterpart of the name-based read; its throws clause is the String form's without
     * IdWrongTypeException.
     */
    public BinaryCustomProperty getBinaryCustomProperty(PIID piid, String activityName, String name) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Returns the binary custom property names of the given object as a raw java.util.List, so the
     * compiler checks no element type and the caller casts each element. The String form declares
     * EngineWrongKindException and IdWrongTypeException.
     */
    public java.util.List getBinaryCustomPropertyNames(String bpCntrInstId) 
    throws EngineNotAuthorizedException, EngineWrongKindException,
        IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID form; it drops EngineWrongKindException and IdWrongTypeException, the same pattern as
     * getBinaryCustomProperty(PIID, String).
     */
    public java.util.List getBinaryCustomPropertyNames(PIID piid) 
    throws EngineNotAuthorizedException,
        IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * AIID form; it keeps EngineWrongKindException, mirroring getBinaryCustomProperty(AIID,
     * String).
     */
    public java.util.List getBinaryCustomPropertyNames(AIID aiid) 
    throws EngineNotAuthorizedException, EngineWrongKindException,
        IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Name-based listing for an activity inside a process instance; with the extra activityName
     * argument the throws clause adds EngineParameterNullException,
     * EngineAmbiguousActivityException and EngineUnknownActivityException to the one-argument
     * String form's list.
     */
    public java.util.List getBinaryCustomPropertyNames(String piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID form of the name-based listing; same exceptions as the String form without
     * IdWrongTypeException.
     */
    public java.util.List getBinaryCustomPropertyNames(PIID piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Returns the branch templates for the given String id as a BranchTemplateData array;
     * EngineWrongKindException is declared alongside the id format, id type and existence
     * exceptions.
     */
    public com.ibm.bpe.api.BranchTemplateData[] getBranches(String piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, 
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * AIID form of getBranches; its throws clause is the String form's without
     * IdWrongTypeException.
     */
    public com.ibm.bpe.api.BranchTemplateData[] getBranches(AIID aiid)
        throws EngineNotAuthorizedException, EngineWrongKindException, 
        IdWrongFormatException, ObjectDoesNotExistException, 
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Returns the process template identified by ptid.
     * @param ptid defines the process template.
     * @return the ProcessTemplateData structure on success.
     */

    public com.ibm.bpe.api.ProcessTemplateData getProcessTemplate(PTID ptid)
        throws EngineNotAuthorizedException, IdWrongFormatException, 
        InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Returns the process template identified by id.
     * @param id defines the process template.
     * @return the ProcessTemplateData structure on success.
     */

    public com.ibm.bpe.api.ProcessTemplateData getProcessTemplate(String id)
        throws EngineNotAuthorizedException, EngineParameterNullException,
        IdWrongTypeException, InvalidLengthException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Returns graphics data as a raw byte array for the object named by a String id. Neither this
     * form nor the PTID form declares IdWrongFormatException; this form instead declares
     * EngineParameterNullException and IdWrongTypeException, together with ProcessException.
     */
    public byte[] getGraphics(String id)
        throws EngineNotAuthorizedException,
            EngineParameterNullException, IdWrongTypeException, 
            ObjectDoesNotExistException, ProcessException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PTID form; the typed parameter leaves only authorization, existence, ProcessException and
     * unexpected failures in the throws clause.
     */
    public byte[] getGraphics(PTID ptId)
        throws EngineNotAuthorizedException,
            ObjectDoesNotExistException, ProcessException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Companion to getGraphics(String) that also returns a byte array; its throws clause matches
     * getGraphics(String) exactly, so code fetching both can wrap them in one set of handlers.
     */
    public byte[] getMappingToGraphics(String id)
        throws EngineNotAuthorizedException, EngineParameterNullException,
        IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PTID form; its throws clause is the same as getGraphics(PTID)'s.
     */
    public byte[] getMappingToGraphics(PTID ptId)
        throws EngineNotAuthorizedException,
            ObjectDoesNotExistException, ProcessException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Returns jump target names for the String id named proceInstanceId as a raw List. It declares
     * EngineAmbiguousActivityException and EngineUnknownActivityException although it takes no
     * activity name, plus IdWrongTypeException for the untyped id.
     */
    public java.util.List getJumpTargetNames(String proceInstanceId) 
        throws EngineNotAuthorizedException,
            EngineAmbiguousActivityException, EngineUnknownActivityException, 
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form; it keeps EngineAmbiguousActivityException and EngineUnknownActivityException from
     * the String form, so callers must handle them here too, and drops only IdWrongTypeException.
     */
    public java.util.List getJumpTargetNames(AIID activityInstanceId) 
        throws EngineNotAuthorizedException,
            EngineAmbiguousActivityException, EngineUnknownActivityException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Returns query properties for a String id as a raw List; neither IdWrongFormatException nor
     * IdWrongTypeException is declared, only EngineParameterNullException, authorization,
     * existence, ProcessException and unexpected failures.
     */
    public java.util.List getQueryProperties(String id)
        throws EngineNotAuthorizedException,
            EngineParameterNullException,
            ObjectDoesNotExistException,
            ProcessException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * PTID form of getQueryProperties; it differs from the String form only by dropping
     * EngineParameterNullException.
     */
    public java.util.List getQueryProperties(PTID ptId)
        throws EngineNotAuthorizedException,
            ObjectDoesNotExistException,
            ProcessException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Returns the process instance identified by id.
     * @param id defines the process instance.
     * @return the ProcessInstanceData structure on success.
     */

    public ProcessInstanceData getProcessInstance(String id)
        throws EngineNotAuthorizedException, EngineParameterNullException,
        IdWrongTypeException, InvalidLengthException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Returns the process instance identified by piid.
     * @param piid defines the process instance.
     * @return the ProcessInstanceData structure on success.
     */

    public ProcessInstanceData getProcessInstance(PIID piid)
        throws EngineNotAuthorizedException,
        IdWrongFormatException, InvalidLengthException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Returns the input message of the object named by a String activity instance id. This form
     * and the AIID form declare DataHandlingException while getInputMessage(PIID) does not, so
     * handlers written for the process-level form need one more catch when reused for activities.
     */
    public ClientObjectWrapper getInputMessage(String activityInstanceId)
        throws DataHandlingException,
            EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Process-level form: it is the getInputMessage overload without DataHandlingException, yet it
     * still declares EngineWrongKindException and EngineWrongStateException.
     */
    public ClientObjectWrapper getInputMessage(PIID processInstanceId)
        throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form; its throws clause equals the String form's minus IdWrongTypeException,
     * DataHandlingException included.
     */
    public ClientObjectWrapper getInputMessage(AIID activityInstanceId)
        throws DataHandlingException,
            EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * Lists input variable names of an activity given by name inside a process instance, as a raw
     * List. Two String arguments select this form; a single String argument selects
     * getInputVariableNames(String aiid) instead.
     */
    public java.util.List getInputVariableNames(String piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * PIID form of the name-based listing; same exceptions without IdWrongTypeException.
     */
    public java.util.List getInputVariableNames(PIID piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * One-argument form keyed by a String aiid; it drops the activity-resolution exceptions and
     * EngineParameterNullException that the two-argument forms declare.
     */
    public java.util.List getInputVariableNames(String aiid) 
    throws 
        EngineNotAuthorizedException, EngineWrongKindException,
        IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * @param activityInstanceId
     * @return the List of the names of the input variables for the specified activity instance
     */
    public java.util.List getInputVariableNames(AIID activityInstanceId) 
        throws EngineNotAuthorizedException,
        EngineWrongKindException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Returns the outgoing links of the specified activity instance.
     * @param activityInstanceId defines the activity instance.
     * @return the outgoing links on success.
     */
    
    public LinkTemplateData[] getOutgoingLinks(String activityInstanceId)
        throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * @param aiid
     * @return the outgoing LinkTemplateData objects of activity aiid
     */
    
    public LinkTemplateData[] getOutgoingLinks(AIID aiid)
        throws EngineNotAuthorizedException, IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * Returns the output message for a String activity instance id; the DataHandlingException
     * pattern of getInputMessage holds here as well, declared on this and the AIID form but not on
     * the PIID form.
     */
    public ClientObjectWrapper getOutputMessage(String activityInstanceId)
        throws DataHandlingException,
            EngineNotAuthorizedException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * Process-level form without DataHandlingException; its throws clause matches
     * getInputMessage(PIID) exactly.
     */
    public ClientObjectWrapper getOutputMessage(PIID processInstanceId)
        throws EngineNotAuthorizedException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * AIID form; same exceptions as the String form without IdWrongTypeException.
     */
    public ClientObjectWrapper getOutputMessage(AIID aiid)
        throws DataHandlingException,
            EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Writes an output message for the object named by a String id, taking the same
     * ClientObjectWrapper type that getOutputMessage returns. It declares
     * ArchiveUnsupportedOperationException and EngineWrongMessageTypeException, neither of which
     * the getOutputMessage overloads declare, and it does not declare DataHandlingException.
     */
    public void setOutputMessage(String id, ClientObjectWrapper message)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException,
        EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException,
        IdWrongTypeException,  ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;
            
    /**
     * AIID form of setOutputMessage; its throws clause is the String form's without
     * IdWrongTypeException.
     */
    public void setOutputMessage(AIID id, ClientObjectWrapper message)
            throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException,
        EngineWrongMessageTypeException, EngineWrongStateException,
        IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;
            
    /**
     * Lists output variable names of an activity given by name inside a process instance; its
     * overload shape and throws clause mirror getInputVariableNames(String, String).
     */
    public java.util.List getOutputVariableNames(String piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * PIID form of the output-variable listing; it mirrors getInputVariableNames(PIID, String) in
     * parameters and exceptions.
     */
    public java.util.List getOutputVariableNames(PIID piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * One-String form keyed by aiid; it mirrors getInputVariableNames(String) in arity and in its
     * declared exceptions.
     */
    public java.util.List getOutputVariableNames(String aiid) 
        throws EngineNotAuthorizedException, EngineWrongKindException,
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * @param activityInstanceId
     * @return the List of the names of the output variables for the specified activity instance
     */            
    public java.util.List getOutputVariableNames(AIID activityInstanceId) 
        throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * Lists variable names of an activity given by name inside a process instance as a raw List;
     * unlike the one-argument getVariableNames forms it declares no EngineWrongStateException.
     */
    public java.util.List getVariableNames(String piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * PIID form; same exceptions as the String two-argument form minus IdWrongTypeException.
     */
    public java.util.List getVariableNames(PIID piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * One-argument form on a String piid; it declares EngineWrongStateException, which the
     * two-argument name-based forms do not, and drops their activity-resolution exceptions.
     */
    public java.util.List getVariableNames(String piid) 
    throws EngineNotAuthorizedException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * AIID form of the one-argument listing; it keeps EngineWrongKindException and
     * EngineWrongStateException.
     */
    public java.util.List getVariableNames(AIID aiid) 
        throws EngineNotAuthorizedException,
        EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * Returns the names of the variables of the given event handler template.
     */
    public java.util.List getVariableNames(EHTID ehtId) 
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * Returns fault names for a String piid as a raw List; it declares EngineWrongKindException
     * and EngineWrongStateException besides the id exceptions.
     */
    public java.util.List getFaultNames(String piid) 
        throws EngineNotAuthorizedException, EngineWrongKindException, 
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * AIID form of getFaultNames; its throws clause is identical to getVariableNames(AIID)'s.
     */
    public java.util.List getFaultNames(AIID aiid) 
        throws EngineNotAuthorizedException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * Returns a fault message for a String id; as with the input and output message getters, this
     * form and the AIID form declare DataHandlingException and the PIID form does not.
     */
    public ClientObjectWrapper getFaultMessage(String activityInstanceId)
        throws DataHandlingException,
            EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * PIID form without DataHandlingException; its throws clause equals getOutputMessage(PIID)'s.
     */
    public ClientObjectWrapper getFaultMessage(PIID processInstanceId)
        throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * AIID form; the String form's exceptions minus IdWrongTypeException.
     */
    public ClientObjectWrapper getFaultMessage(AIID activityInstanceId)
        throws DataHandlingException,
            EngineNotAuthorizedException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * Sets a fault message, taking a faultName in addition to the message, where setOutputMessage
     * takes only the message. Two Strings precede the wrapper, so an activity id and a fault name
     * passed in the wrong order still compile.
     */
    public void setFaultMessage(String activityInstanceId, String faultName, ClientObjectWrapper message) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineWrongKindException,
        EngineWrongMessageTypeException, EngineWrongStateException, 
        IdWrongFormatException, IdWrongTypeException,  
        ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * AIID form of setFaultMessage; only the id argument is typed, while the fault name stays a
     * String, so its position still goes unchecked by the compiler.
     */
    public void setFaultMessage(AIID activityInstanceId, String faultName, ClientObjectWrapper message) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineWrongKindException,
        EngineWrongMessageTypeException, EngineWrongStateException, 
        IdWrongFormatException,  ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Returns the initial value of the given variable.
     * 
     * @return ClientObjectWrapper - the wrapped initial value.
     */
    public ClientObjectWrapper getInitialVariableValue(String id, String activityName, String variableName) 
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, 
            EngineInitializingScopeNotReachedException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineUnknownActivityException,
            EngineVariableNotVisibleException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PIID form of the three-argument initial value read; it keeps EngineWrongKindException and
     * EngineWrongStateException, and declares ArchiveUnsupportedOperationException as the String
     * form does.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID id, String activityName, String variableName) 
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, 
            EngineInitializingScopeNotReachedException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineUnknownActivityException,
            EngineVariableNotVisibleException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Two-argument form: the variable is read without an activity name, and in place of the
     * visibility and scope exceptions of the three-argument forms it declares
     * EngineVariableDoesNotExistException. A call with two Strings binds here, three Strings bind
     * to the activity-name form.
     */
    public ClientObjectWrapper getInitialVariableValue(String id, String variableName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PIID two-argument form; it drops EngineWrongKindException and EngineWrongStateException,
     * which the String and AIID two-argument forms keep.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID id, String variableName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineVariableDoesNotExistException,
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID two-argument form; its throws clause equals the String two-argument form's minus
     * IdWrongTypeException.
     */
    public ClientObjectWrapper getInitialVariableValue(AIID id, String variableName) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Reads the named variable with the activity given by name. It declares
     * EngineVariableDoesNotExistException, EngineVariableNotVisibleException and
     * EngineInitializingScopeNotReachedException, so each of these cases has its own type to
     * catch.
     */
    public ClientObjectWrapper getVariable(String activityInstId,
        String activityName,
        String variableName)
        throws EngineAmbiguousActivityException, 
            EngineInitializingScopeNotReachedException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineUnknownActivityException, 
            EngineVariableDoesNotExistException, EngineVariableNotVisibleException, 
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PIID form of the three-argument read; same exceptions minus IdWrongTypeException.
     * setVariable(PIID, String, String, ClientObjectWrapper) takes the same addressing and adds
     * only the archive and message-type exceptions.
     */
    public ClientObjectWrapper getVariable(PIID processInstId,
        String activityName,
        String variableName)
        throws EngineAmbiguousActivityException, 
            EngineInitializingScopeNotReachedException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineUnknownActivityException,
            EngineVariableDoesNotExistException, EngineVariableNotVisibleException,
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Two-argument read on a String topScopeInstId; without an activity name it declares neither
     * the activity-resolution exceptions nor EngineVariableNotVisibleException nor
     * EngineInitializingScopeNotReachedException.
     */
    public ClientObjectWrapper getVariable(String topScopeInstId,
            String variableName)
            throws EngineNotAuthorizedException,
            EngineParameterNullException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException; 
            
    /**
     * PIID two-argument read with the narrowest throws clause of the getVariable family: no kind
     * or state exception is declared.
     */
    public ClientObjectWrapper getVariable(PIID topScopeInstId,
        String variableName)
            throws EngineNotAuthorizedException,
            EngineParameterNullException, EngineVariableDoesNotExistException,
            IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException; 

    /**
     * AIID two-argument read; it keeps EngineWrongKindException and EngineWrongStateException,
     * unlike the PIID form.
     */
    public ClientObjectWrapper getVariable(AIID activityInstanceId,
            String variableName)
            throws EngineNotAuthorizedException,
            EngineParameterNullException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException; 
    
    /**
     * Writes a variable addressed like getVariable(String, String, String). Its throws clause is
     * exactly that method's plus ArchiveUnsupportedOperationException and
     * EngineWrongMessageTypeException, so code that reads, edits and writes back a variable needs
     * just those two extra handlers.
     */
    public void setVariable(
        String           activityInstId,
        String           activityName,
        String           variableName,
        ClientObjectWrapper    value
    )
    throws ArchiveUnsupportedOperationException,   EngineAmbiguousActivityException,
        EngineInitializingScopeNotReachedException,  EngineNotAuthorizedException,
        EngineParameterNullException,  EngineUnknownActivityException,
        EngineVariableDoesNotExistException,  EngineVariableNotVisibleException,
        EngineWrongKindException,  EngineWrongMessageTypeException,
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException ;

    /**
     * PIID form of the four-argument write; same exceptions as the String form minus
     * IdWrongTypeException.
     */
    public void setVariable(
        PIID processInstId,
        String activityName,
        String variableName,
        ClientObjectWrapper value)
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
            EngineInitializingScopeNotReachedException,  EngineNotAuthorizedException,
            EngineParameterNullException,  EngineUnknownActivityException,
            EngineVariableDoesNotExistException,  EngineVariableNotVisibleException,
            EngineWrongKindException,  EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
    
    /**
     * Three-argument write on a String topScopeInstId. Compared with the four-argument form it
     * drops the activity-resolution, scope and visibility exceptions and keeps
     * EngineVariableDoesNotExistException.
     */
    public void setVariable(
        String           topScopeInstId,
        String           variableName,
        ClientObjectWrapper    value
    )        
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineParameterNullException,  EngineVariableDoesNotExistException,
            EngineWrongKindException,  EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PIID three-argument write; unlike getVariable(PIID, String), it declares
     * EngineWrongKindException and EngineWrongStateException, so the write path needs handlers the
     * read path does not.
     */
    public void setVariable(
        PIID processInstId,
        String           variableName,
        ClientObjectWrapper    value)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineParameterNullException,  EngineVariableDoesNotExistException,
            EngineWrongKindException,  EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID three-argument write; its throws clause equals the PIID form's exactly.
     */
    public void setVariable(
        AIID activityInstId,
        String           variableName,
        ClientObjectWrapper    value)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineParameterNullException,  EngineVariableDoesNotExistException,
            EngineWrongKindException,  EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Returns a String text for a Locale, a message id and an array of inserts. The inserts are
     * arguments of a remote call and are marshalled, so each must be serializable for the call to
     * succeed. No id exceptions are declared.
     */
    public String getMessageTextOfException(java.util.Locale locale
        , String messageId
        , Object[] messageInserts)
        throws EngineParameterNullException,
            ObjectDoesNotExistException, 
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Returns the correlation set instances of the object named by procId as a raw List; this
     * one-argument form takes no set name and declares no EngineParameterNullException.
     */
    public java.util.List getCorrelationSetInstances(String procId)
            throws EngineNotAuthorizedException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;
    /**
     * PIID form; its throws clause is reduced to authorization, format, existence and unexpected
     * failures.
     */
    public java.util.List getCorrelationSetInstances(PIID procId)
            throws EngineNotAuthorizedException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;
    /**
     * Two-argument form taking a correlationSetName; it adds EngineParameterNullException and
     * EngineVariableDoesNotExistException, and also declares kind and state exceptions that the
     * one-argument forms do not.
     */
    public java.util.List getCorrelationSetInstances(String id,
            String correlationSetName)
            throws EngineNotAuthorizedException, EngineParameterNullException,
            EngineVariableDoesNotExistException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
    
    /**
     * AIID form with a set name; same exceptions as the String two-argument form minus
     * IdWrongTypeException.
     */
    public java.util.List getCorrelationSetInstances(AIID aiid,
        String correlationSetName)
        throws EngineNotAuthorizedException,
            EngineParameterNullException, EngineVariableDoesNotExistException,
            EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Reads one custom property value as a String for a String id. Two Strings bind here as id and
     * property name; three Strings select getCustomProperty(String, String, String), where the
     * middle argument is an activity name.
     */
    public String getCustomProperty(String taskBpeUid, String name) 
        throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PTID form; it declares EngineWrongKindException but not EngineWrongStateException, the
     * reverse of the PIID form.
     */
    public String getCustomProperty(PTID processTemplateUid, String name) 
        throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, 
        IdWrongFormatException,  ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * PIID form; it declares EngineWrongStateException but not EngineWrongKindException, the
     * reverse of the PTID form.
     */
    public String getCustomProperty(PIID processInstId, String name) 
        throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongStateException, IdWrongFormatException,  
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * AIID form; it declares both EngineWrongKindException and EngineWrongStateException.
     */
    public String getCustomProperty(AIID aid, String name) 
        throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, EngineWrongStateException,
        IdWrongFormatException, 
        ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Name-based form on a String taskId with an activity name; it is the getCustomProperty
     * overload that declares InvalidLengthException.
     */
    public String getCustomProperty(String taskId, String activityName, String name) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException, 
        InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID name-based form; the exceptions of the String form minus IdWrongTypeException and
     * InvalidLengthException.
     */
    public String getCustomProperty(PIID processInstId, String activityName, String name) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineUnknownActivityException,
        EngineWrongKindException,  EngineWrongStateException,
        IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Returns the custom properties of the object named by a String id as a raw List, while
     * getCustomPropertyNames returns names; both lists are unchecked, so element casts happen in
     * the caller.
     */
    public List getCustomProperties(String taskBpeUid) 
        throws EngineNotAuthorizedException,
        EngineWrongKindException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PTID form with the smallest throws clause of the family: authorization, format, existence
     * and unexpected failures only.
     */
    public List getCustomProperties(PTID processTemplateUid) 
        throws EngineNotAuthorizedException,
        IdWrongFormatException, ObjectDoesNotExistException, 
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * PIID form; it keeps EngineWrongKindException and EngineWrongStateException.
     */
    public List getCustomProperties(PIID processInstId) 
        throws EngineNotAuthorizedException,
        EngineWrongKindException, EngineWrongStateException,
        IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * AIID form; its throws clause equals the PIID form's.
     */
    public List getCustomProperties(AIID aid) 
        throws EngineNotAuthorizedException,
        EngineWrongKindException, EngineWrongStateException,
        IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID plus activity name form; it adds EngineParameterNullException and the
     * activity-resolution exceptions to the PIID form's list.
     */
    public List getCustomProperties(PIID processInstId, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, 
        EngineParameterNullException, EngineWrongKindException,
        EngineWrongStateException, EngineUnknownActivityException,
        IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * String plus activity name form; same list as the PIID variant plus IdWrongTypeException. A
     * call with one String binds to getCustomProperties(String), a call with two binds here.
     */
    public List getCustomProperties(String processInstId, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException, 
        EngineParameterNullException, EngineWrongKindException,
        EngineWrongStateException, EngineUnknownActivityException,
        IdWrongFormatException, IdWrongTypeException,  
        ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Returns the custom property names for a String id; unlike getCustomProperties(String) it
     * declares neither EngineWrongKindException nor EngineWrongStateException.
     */
    public List getCustomPropertyNames(String taskBpeUid) 
        throws EngineNotAuthorizedException, 
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, 
            UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PTID form of the name listing; its throws clause equals getCustomProperties(PTID)'s.
     */
    public List getCustomPropertyNames(PTID processTemplateUid) 
        throws EngineNotAuthorizedException,  
        IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID form; unlike getCustomProperties(PIID) it declares no kind or state exception.
     */
    public List getCustomPropertyNames(PIID processInstId) 
        throws EngineNotAuthorizedException, 
        IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * AIID form with the same throws clause as the PIID form.
     */
    public java.util.List getCustomPropertyNames(AIID aiid) 
        throws EngineNotAuthorizedException,
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * String plus activity name form; here kind and state exceptions appear together with the
     * activity-resolution ones, in contrast to the one-argument name listings.
     */
    public java.util.List getCustomPropertyNames(String piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineWrongKindException, EngineWrongStateException,
        EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID plus activity name form; same list as the String variant minus IdWrongTypeException.
     */
    public java.util.List getCustomPropertyNames(PIID piid, String activityName) 
        throws EngineAmbiguousActivityException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineWrongKindException, EngineWrongStateException,
        EngineUnknownActivityException, IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Stores a binary custom property on the object named by bpCntrInstId. Unlike
     * setCustomProperty, which takes name and value as separate Strings, it takes one
     * BinaryCustomProperty, the type getBinaryCustomProperty returns; InvalidLengthException is
     * declared.
     */
    public void setBinaryCustomProperty(String bpCntrInstId, BinaryCustomProperty property) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
            
    /**
     * PIID form; it drops EngineWrongKindException along with IdWrongTypeException.
     */
    public void setBinaryCustomProperty(PIID piid, BinaryCustomProperty 
            property) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
        IdWrongFormatException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException, 
        RemoteException, EJBException;
            
    /**
     * AIID form; it keeps EngineWrongKindException.
     */
    public void setBinaryCustomProperty(AIID aiid, BinaryCustomProperty property) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, IdWrongFormatException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException, 
        RemoteException, EJBException;
            
    /**
     * Name-based form on a String piid and activity name; it adds EngineAmbiguousActivityException
     * and EngineUnknownActivityException to the String id form's list.
     */
    public void setBinaryCustomProperty(String piid, String activityName, BinaryCustomProperty property)
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        IdWrongFormatException,
        IdWrongTypeException,  InvalidLengthException,  
        ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
    /**
     * PIID name-based form; same list as the String variant minus IdWrongTypeException.
     */
    public void setBinaryCustomProperty(PIID piid, String activityName, BinaryCustomProperty 
            property) 
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineUnknownActivityException,
        EngineWrongKindException, IdWrongFormatException,  InvalidLengthException,
                ObjectDoesNotExistException, UnexpectedFailureException, 
            RemoteException, EJBException;

    /**
     * Sets a String custom property on the object named by taskBpeUid. Three Strings bind here and
     * four bind to setCustomProperty(String, String, String, String), whose second argument is an
     * activity name: with (id, "a", "b") a is the name and b the value, while adding a fourth
     * argument shifts a into the activity name.
     */
    public void setCustomProperty(String taskBpeUid,
            String name, String value) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
            /**
             * PIID form; it drops IdWrongTypeException and keeps the kind, state and length
             * exceptions.
             */
            public void setCustomProperty(PIID piid,
            String name, String value) 
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException,  InvalidLengthException,
        ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
            /**
             * AIID form with the same throws clause as the PIID form.
             */
            public void setCustomProperty(AIID activityInstId,
                    String name, String value) 
                throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
                EngineWrongKindException,
                EngineWrongStateException, IdWrongFormatException,  InvalidLengthException,
                ObjectDoesNotExistException, UnexpectedFailureException,
                    RemoteException, EJBException;
            
           /**
            * Four-String form: process id, activity name, property name and value. It declares
            * EngineAmbiguousActivityException and EngineUnknownActivityException, which the
            * three-String form does not.
            */
           public void setCustomProperty(String piid, String activityName,
            String name, String value) 
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, 
        EngineWrongStateException,
        IdWrongFormatException,
        IdWrongTypeException,  InvalidLengthException,  
        ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;
            
           /**
            * PIID name-based form; same exceptions as the four-String form minus
            * IdWrongTypeException.
            */
           public void setCustomProperty(PIID piid, String activityName,
                    String name, String value) 
            throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineUnknownActivityException,
            EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException,  InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException,
                RemoteException, EJBException;
            
    /**
     * Claims an activity instance named by a String id and returns a ClientObjectWrapper; the
     * three-argument claim returns ActivityInstanceData instead, so the overload chosen also fixes
     * the result type. ApplicationVetoException, EngineCannotCreateWorkItemException and
     * WorkItemManagerException are declared.
     */
    public ClientObjectWrapper claim(String activityInstId)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineCannotCreateWorkItemException,
        EngineNotAuthorizedException,  EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
        WorkItemManagerException, 
        RemoteException, EJBException;

    /**
     * AIID form of the one-argument claim; same exceptions minus IdWrongTypeException.
     */
    public ClientObjectWrapper claim(AIID activityInstId)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineCannotCreateWorkItemException,
        EngineNotAuthorizedException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException,
        InvalidLengthException, ObjectDoesNotExistException, 
        UnexpectedFailureException,
        WorkItemManagerException, RemoteException, EJBException;

    /**
     * Claims the given activity.
     *
     * @param activityInstId the activity instance to be claimed.
     * @param messageName name of the message.
     * @param timeZone the time zone relevant for displaying the date values.
     * @return information about the claimed activity.
     */
    public ActivityInstanceData claim(String activityInstId,
        String messageName,
        java.util.TimeZone timeZone)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineCannotCreateWorkItemException,
        EngineNotAuthorizedException, UnexpectedFailureException,
        WorkItemManagerException, RemoteException, EJBException;

    /**
     * Cancels a claim on an activity instance named by a String id; like claim, it declares
     * ApplicationVetoException and WorkItemManagerException.
     */
    public void cancelClaim(String activityInstId)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException, 
        EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        WorkItemManagerException, RemoteException, EJBException;

    /**
     * AIID form; same exceptions minus IdWrongTypeException.
     */
    public void cancelClaim(AIID activityInstId)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException, 
        EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, ObjectDoesNotExistException, 
        UnexpectedFailureException, WorkItemManagerException, 
        RemoteException, EJBException;

    /**
     * Two-argument form with keepExecutionTime; the boolean selects this overload, and the throws
     * clause equals cancelClaim(String)'s, so passing the flag needs no new handlers.
     */
    public void cancelClaim(String taskId, boolean keepExecutionTime)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException, 
        EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        WorkItemManagerException, RemoteException, EJBException;

    /**
     * AIID form with keepExecutionTime; its throws clause equals cancelClaim(AIID)'s.
     */
    public void cancelClaim(AIID taskId, boolean keepExecutionTime)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException, 
        EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, ObjectDoesNotExistException, 
        UnexpectedFailureException, WorkItemManagerException, 
        RemoteException, EJBException;

    /**
     * Cancels a skip request, taking activityInstId and macroFlowId as two Strings; the parameter
     * shape mirrors skip(String, String), but this form additionally declares
     * EngineActivityDoesNotExistException.
     */
    public void cancelSkipRequest(String activityInstId, String macroFlowId)
        throws ArchiveUnsupportedOperationException, EngineActivityDoesNotExistException,
        EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * PIID form whose parameter is named activityInstId; it pairs with skip(PIID, String) and
     * differs from the String form only by dropping IdWrongTypeException.
     */
    public void cancelSkipRequest(PIID activityInstId, String macroFlowId)
        throws ArchiveUnsupportedOperationException, EngineActivityDoesNotExistException,
        EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * One-argument form on a String taskId; without macroFlowId it declares none of the
     * activity-resolution or null-parameter exceptions, keeping
     * EngineProcessWrongBuildVersionException.
     */
    public void cancelSkipRequest(String taskId)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * AIID one-argument form; its throws clause equals skip(AIID)'s exactly.
     */
    public void cancelSkipRequest(AIID activityInstId)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException,
        EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Completes an activity instance named by a String id without passing an output message; the
     * message-taking overloads add EngineParameterNullException and
     * EngineWrongMessageTypeException, which this form does not declare.
     */
    public void complete(String activityInstId)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException, 
            EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * AIID form of the message-less complete; same exceptions minus IdWrongTypeException.
     */
    public void complete(AIID activityInstId)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException, 
            EngineWrongKindException, EngineWrongStateException, 
            IdWrongFormatException, ObjectDoesNotExistException, 
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Completes with an output message given as a ClientObjectWrapper; the message brings
     * EngineParameterNullException and EngineWrongMessageTypeException into the throws clause.
     */
    public void complete(AIID activityInstId, ClientObjectWrapper message)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException,
            EngineWrongMessageTypeException, EngineWrongStateException, 
            IdWrongFormatException, ObjectDoesNotExistException, 
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * String form of complete with a message; same list as the AIID form plus
     * IdWrongTypeException. complete("id", null) compiles and binds here, because this is the one
     * two-argument overload with a String first parameter.
     */
    public void complete(String activityInstId, ClientObjectWrapper message)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException,
            EngineWrongMessageTypeException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException, 
            RemoteException, EJBException;

    /**
     * Three-argument form with messageName; adding the name leaves the throws clause of
     * complete(AIID, ClientObjectWrapper) unchanged.
     */
    public void complete(AIID activityInstId, ClientObjectWrapper message, String messageName)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException,
            EngineWrongMessageTypeException, EngineWrongStateException, 
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * String form with messageName; its throws clause equals complete(String,
     * ClientObjectWrapper)'s.
     */
    public void complete(String activityInstId, ClientObjectWrapper message, String messageName)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
            EngineWrongMessageTypeException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Completes the given activity and claims its successor.
     *
     * @param activityInstId the activity instance to be completed.
     * @param message the output message.
     * @return the result of the completion and the claim of the successor.
     */

    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(
        String activityInstId, 
        ClientObjectWrapper message)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException,
            EngineWrongMessageTypeException, EngineWrongStateException, 
            IdWrongFormatException, IdWrongTypeException, 
            ObjectDoesNotExistException, DataHandlingException, 
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * AIID form returning CompleteAndClaimSuccessorResult; beyond complete(AIID,
     * ClientObjectWrapper) it declares DataHandlingException, so the combined call has one more
     * failure type than the plain completion.
     */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(
        AIID activityInstId, 
        ClientObjectWrapper message)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineWrongKindException,
            EngineWrongMessageTypeException, EngineWrongStateException, 
            IdWrongFormatException, ObjectDoesNotExistException, 
            DataHandlingException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Completes an activity and jumps to targetActivityName, both given as Strings; this
     * two-String form passes no message, while completeAndJump(String, ClientObjectWrapper,
     * String) adds one and declares EngineWrongMessageTypeException.
     */
    public void completeAndJump(String taskBpeUid, String targetActivityName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineAmbiguousActivityException, EngineNotAuthorizedException, 
        EngineParameterNullException, EngineProcessWrongBuildVersionException, 
        EngineUnknownActivityException, EngineUnsupportedJumpException, 
        EngineWrongKindException, EngineWrongStateException, 
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * AIID form whose parameter is named taskBpeUid; same exceptions as the String form minus
     * IdWrongTypeException.
     */
    public void completeAndJump(AIID taskBpeUid, String targetActivityName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, 
        EngineAmbiguousActivityException, EngineNotAuthorizedException, 
        EngineParameterNullException, EngineProcessWrongBuildVersionException, 
        EngineUnknownActivityException, EngineUnsupportedJumpException,
        EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Message-carrying form: the wrapper sits between the id and the target name, so
     * completeAndJump(id, msg, target) and completeAndJump(id, target) differ both in arity and in
     * the position of the target name.
     */
    public void completeAndJump(String taskBpeUid, 
        ClientObjectWrapper message,
        String targetActivityName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException,
        EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * AIID message-carrying form; its throws clause equals the String form's minus
     * IdWrongTypeException.
     */
    public void completeAndJump(AIID taskBpeUid, 
        ClientObjectWrapper message,
        String targetActivityName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException,
        EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException,
        EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Invokes the named service with the message and returns the reply as a ClientObjectWrapper,
     * so the caller blocks until the remote call returns; EngineCannotRunSynchronousException,
     * FaultReplyException and ServiceNotUniqueException are declared.
     */
    public ClientObjectWrapper call(
        String           serviceName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException,
        EngineNotAuthorizedException, EngineProcessModelDoesNotExistException,
        EngineProcessModelStoppedException,  EngineWrongMessageTypeException,
        FaultReplyException, InvalidLengthException, ProcessException,
        ServiceNotUniqueException, UnexpectedFailureException, 
        RemoteException, EJBException ;

    /**
     * Starts the process and invokes the given operation synchronously.
     *
     * @param serviceName the name of the service to be invoked.
     * @param operationName operation to be executed.
     * @param message the input message.
     * @return the output message of the call.
     */
    public ClientObjectWrapper call(
        String  serviceName, 
        String  operationName,
        ClientObjectWrapper message)
            throws CreateFailedException, 
            EngineCannotRunSynchronousException, EngineNotAuthorizedException, 
            EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
            FaultReplyException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, ProcessException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Template-pair form of call; it declares IdWrongTypeException although neither VTID nor ATID
     * is a String, and omits ServiceNotUniqueException.
     */
    public ClientObjectWrapper call(
        VTID vtid, 
        ATID atid,
        ClientObjectWrapper message)
        throws CreateFailedException, EngineCannotRunSynchronousException,
        EngineNotAuthorizedException,
        EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException,
        IdWrongFormatException, IdWrongTypeException,  ObjectDoesNotExistException,
        ProcessException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Five-argument call naming service, port, operation and target namespace as four consecutive
     * Strings, so nothing checks their order at compile time. Its throws clause is call(String,
     * ClientObjectWrapper)'s plus EngineParameterNullException.
     */
    public ClientObjectWrapper call(
        String           serviceName,
        String           portName,
        String           operationName,
        String           targetNamespace,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException,
        EngineNotAuthorizedException, EngineParameterNullException,
        EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException,
        FaultReplyException, InvalidLengthException, ProcessException,
        ServiceNotUniqueException,  UnexpectedFailureException,
        RemoteException, EJBException ;

    /**
     * Returns void, unlike call, which returns the reply, and takes a ReplyContextWrapper as a
     * third argument. It declares EngineCannotUnwrapReplyContextException and
     * SendReplyErrorException but not EngineCannotRunSynchronousException.
     */
    public void callWithReplyContext(
        String           serviceName,
        ClientObjectWrapper    message,
        ReplyContextWrapper    replyContextWrapper
    )
        throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException,
            EngineNotAuthorizedException, EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,  EngineWrongMessageTypeException, 
            FaultReplyException, InvalidLengthException,  MissingPartsException, 
            ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, 
            ServiceNotUniqueException, UnexpectedFailureException,
            RemoteException, EJBException ;

    /**
     * Adds an operationName between service name and message; compared with the form without it,
     * the throws clause adds EngineProcessInstanceNameNotUniqueException.
     */
    public void callWithReplyContext(
        String           serviceName,
        String           operationName,
        ClientObjectWrapper    message,
        ReplyContextWrapper    replyContextWrapper
    )
        throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException,
            EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,  EngineWrongMessageTypeException, 
            FaultReplyException, InvalidLengthException,  MissingPartsException, 
            ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, 
            ServiceNotUniqueException, UnexpectedFailureException,
            RemoteException, EJBException ;

    /**
     * Starts a process asynchronously and passes the reply information in the
     * given reply context.
     *
     * @param serviceName the name of the service to be invoked.
     * @param message the input message.
     * @param replyContextWrapper the reply context.
     * @param timeToCompleteTimeout the time to complete.
     * @param compensationHandlerName the name of the compensation handler.
     */
    public void callWithReplyContext(
        String           serviceName,
        ClientObjectWrapper    message,
        ReplyContextWrapper    replyContextWrapper,
        int             timeToCompleteTimeout,
        String           compensationHandlerName)
        throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException,
        EngineNotAuthorizedException, EngineProcessModelDoesNotExistException,
        EngineProcessModelStoppedException,  EngineWrongMessageTypeException, 
        FaultReplyException, InvalidLengthException,  MissingPartsException, 
        ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, 
        ServiceNotUniqueException, UnexpectedFailureException,
        RemoteException, EJBException ;

    /**
     * Six-argument form with operationName, an int timeToCompleteTimeout and a
     * compensationHandlerName; the int is primitive, so null cannot be passed for it. Its throws
     * clause equals that of the form with operationName alone.
     */
    public void callWithReplyContext(
        String           serviceName,
        String           operationName,
        ClientObjectWrapper    message,
        ReplyContextWrapper    replyContextWrapper,
        int             timeToCompleteTimeout,
        String           compensationHandlerName
    )
        throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException,
            EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,  EngineWrongMessageTypeException, 
            FaultReplyException, InvalidLengthException,  MissingPartsException, 
            ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, 
            ServiceNotUniqueException, UnexpectedFailureException,
            RemoteException, EJBException ;

    /**
     * Reply-context start that names service, process and instance as three Strings before the
     * message; it adds IdWrongFormatException to the list of callWithReplyContext with
     * operationName and timeout, and a misplaced String argument is not caught by the compiler.
     */
    public void callServiceWithReplyContext(
        String           serviceName,
        String           processName,
        String           processInstName,
        ClientObjectWrapper    message,
        ReplyContextWrapper    replyContextWrapper,
        int             timeToComplete,
        String           compensationHandlerName)
        throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException,
            EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,  EngineWrongMessageTypeException, 
            FaultReplyException, IdWrongFormatException, InvalidLengthException,  MissingPartsException, 
            ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, 
            ServiceNotUniqueException, UnexpectedFailureException,
            RemoteException, EJBException ;

    /**
     * Template-pair form of callServiceWithReplyContext; its throws clause is identical to the
     * String form's, ServiceNotUniqueException included.
     */
    public void callServiceWithReplyContext(
        VTID        procTemplateId,
        ATID        activityId,
        String      processInstName,
        ClientObjectWrapper message,
        ReplyContextWrapper replyContextWrapper,
        int         timeToCompleteTimeout,
        String      compensationHandlerName)
        throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException,
            EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,  EngineWrongMessageTypeException, 
            FaultReplyException, IdWrongFormatException, InvalidLengthException,  MissingPartsException, 
            ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, 
            ServiceNotUniqueException, UnexpectedFailureException,
            RemoteException, EJBException ;

    /**
     * Synchronous call returning a ProcessResponseWrapper rather than the bare ClientObjectWrapper
     * that call returns; its throws clause is a subset of call(String, ClientObjectWrapper)'s.
     */
    public ProcessResponseWrapper callWithUISettings(
        String           serviceName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException,
        EngineCannotRunSynchronousException,
        EngineNotAuthorizedException, EngineProcessModelDoesNotExistException,
        EngineProcessModelStoppedException,  FaultReplyException,
        ProcessException,
        ServiceNotUniqueException,
        UnexpectedFailureException, RemoteException, EJBException ;

    /**
     * Form with operationName; it adds IdWrongFormatException, IdWrongTypeException and
     * ObjectDoesNotExistException to the two-argument form's list.
     */
    public ProcessResponseWrapper callWithUISettings(
        String   serviceName, 
        String   operationName, 
        ClientObjectWrapper message)
            throws   CreateFailedException, EngineCannotRunSynchronousException,
            EngineNotAuthorizedException, EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,  FaultReplyException,
            IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, 
            ProcessException, ServiceNotUniqueException, UnexpectedFailureException, 
            RemoteException, EJBException;

    /**
     * Template-pair form; it drops ServiceNotUniqueException and IdWrongTypeException compared
     * with the operationName form.
     */
    public ProcessResponseWrapper callWithUISettings(
        VTID templateId, 
        ATID activityTemplateId, 
        ClientObjectWrapper message)
        throws CreateFailedException, EngineCannotRunSynchronousException,
        EngineNotAuthorizedException,
        EngineProcessModelDoesNotExistException,
        EngineProcessModelStoppedException, FaultReplyException,
        IdWrongFormatException,  ObjectDoesNotExistException,
        ProcessException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Initializes a correlation set from a CorrelationSetInstanceData object, whereas
     * uninitializeCorrelationSet takes only a set name.
     * EngineCorrelationSetAlreadyInitializedException and InvalidPropertyAliasTypeException are
     * declared.
     */
    public void initializeCorrelationSet(String taskBpeuid, 
            com.ibm.bpe.api.CorrelationSetInstanceData correlationSet)
            throws ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException,
            EngineCorrelationSetDoesNotExistException,  EngineNotAuthorizedException,
            EngineParameterNullException,  EngineWrongStateException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException, InvalidPropertyAliasTypeException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PIID form; same exceptions as the String form minus IdWrongTypeException.
     */
    public void initializeCorrelationSet(PIID piid, 
        com.ibm.bpe.api.CorrelationSetInstanceData correlationSet)
        throws ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException,
            EngineCorrelationSetDoesNotExistException,  EngineNotAuthorizedException,
            EngineParameterNullException,  EngineWrongStateException,
            IdWrongFormatException, InvalidLengthException, 
            InvalidPropertyAliasTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Starts a process instance for the named process with the given message and returns its PIID,
     * which can be passed directly to PIID overloads such as getProcessInstance, suspend, resume,
     * forceTerminate and delete.
     */
    public PIID initiate(
        String           processName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException,
        EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException,
        EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException,
        EngineCannotRunSynchronousException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessModelDoesNotExistException,
        EngineProcessModelStoppedException, EngineWrongMessageTypeException,
        FaultReplyException, InvalidLengthException, InvalidObjectNameException,
        MissingPartsException, ProcessException,
        ProcessInstanceNotUniqueException, 
        ServiceNotUniqueException, UnexpectedFailureException,
        RemoteException, EJBException;

    /**
     * Adds an instance name, which brings EngineProcessInstanceNameNotUniqueException into the
     * throws clause. Three arguments bind here; a fourth String before the message selects the
     * overload whose third argument is a start activity name.
     */
    public PIID initiate(
        String           processName,
        String            instanceName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException,
        EngineNotAuthorizedException, EngineParameterNullException,
        EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
        EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException,
        InvalidLengthException, InvalidObjectNameException, MissingPartsException,
        ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Creates a process instance and starts it at the given activity.
     *
     * @param processName the name of the process
     * @param instanceName the name of the process instance
     * @param startActivityName the name of the start activity
     * @param message the input message
     * @return the id of the new process instance
     */
    public com.ibm.bpe.api.PIID initiate(
        String           processName,
        String            instanceName,
        String            startActivityName,
        ClientObjectWrapper    message)
        throws   CreateFailedException, EngineNotAuthorizedException,
                 EngineParameterNullException, EngineProcessInstanceNameNotUniqueException,
                 EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
                 IdWrongFormatException, IdWrongTypeException, InvalidObjectNameException,
                 MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException,
                 ProcessException, ProcessInstanceNotUniqueException,
                 UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Template-pair form of the start-activity initiate; it returns a PIID like the String form
     * and declares the same exceptions minus IdWrongTypeException.
     */
    public com.ibm.bpe.api.PIID initiate(
        VTID              procTemplateId,
        ATID              activityTemplateId,
        String            instanceName,
        ClientObjectWrapper    message)
        throws   CreateFailedException, EngineNotAuthorizedException,
                 EngineParameterNullException, EngineProcessInstanceNameNotUniqueException,
                 EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
                 IdWrongFormatException, InvalidObjectNameException,
                 MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException,
                 ProcessException, ProcessInstanceNotUniqueException,
                 UnexpectedFailureException, RemoteException, EJBException;

     /**
     * Creates a process instance and claims its first activity.
     *
     * @param processName the name of the process
     * @param instanceName the name of the process instance
     * @param message the input message
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(
        String           processName,
        String            instanceName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException,
        EngineNotAuthorizedException,
        EngineParameterNullException, EngineProcessInstanceNameNotUniqueException,
        EngineProcessModelDoesNotExistException,
        EngineProcessModelStoppedException,  EngineWrongMessageTypeException, 
        FaultReplyException, InvalidLengthException, InvalidObjectNameException,
        NoMacroFlowException, ObjectDoesNotExistException, ProcessException,
        ProcessInstanceNotUniqueException,
        ServiceNotUniqueException, UnexpectedFailureException,
        RemoteException, EJBException ;

    /**
     * Creates a process instance and claims its first activity.
     *
     * @param processName the name of the process
     * @param instanceName the name of the process instance
     * @param activityName the name of the activity
     * @param defaultAdministratorName the name of the default administrator
     * @param defaultAdministratorGroupName the name of the default administrator group
     * @param message the input message
     */
    
    public InitiateAndClaimFirstResult initiateAndClaimFirst(
        String           processName,
        String            instanceName,
        String            activityName,
        String            defaultAdministratorName,
        String            defaultAdministratorGroupName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException,
        EngineProcessModelStoppedException, EngineWrongMessageTypeException,
        FaultReplyException, InvalidLengthException, InvalidObjectNameException,
        NoMacroFlowException, ObjectDoesNotExistException, ProcessException,
        ProcessInstanceNotUniqueException,
        UnexpectedFailureException,
        RemoteException, EJBException ;

    /**
     * Form with activityName and defaultAdministratorName but no group name. The String-only
     * initiateAndClaimFirst overloads differ by how many Strings precede the message: two give
     * processName and instanceName, three add activityName, four add defaultAdministratorName,
     * five add defaultAdministratorGroupName; a call with "p", "i", "a", "admin" and a message
     * binds here.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(
        String           processName,
        String            instanceName,
        String            activityName,
        String            defaultAdministratorName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessInstanceNameNotUniqueException,
        EngineProcessModelDoesNotExistException,  EngineProcessModelStoppedException,
        EngineWrongMessageTypeException, FaultReplyException,
        IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, InvalidObjectNameException, NoMacroFlowException,
        ObjectDoesNotExistException, ProcessInstanceNotUniqueException,
        UnexpectedFailureException, ProcessException,
        RemoteException, EJBException;

    /**
     * Takes processName together with a VTID and ATID pair and an instance name; it is the one
     * initiateAndClaimFirst overload mixing a process name with template ids.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(
        String           processName,
        VTID vtId,
        ATID atId,
        String            instanceName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessInstanceNameNotUniqueException,
        EngineProcessModelDoesNotExistException,  EngineProcessModelStoppedException,
        EngineWrongMessageTypeException, FaultReplyException,
        IdWrongFormatException, 
        InvalidLengthException, InvalidObjectNameException, NoMacroFlowException,
        ObjectDoesNotExistException, ProcessInstanceNotUniqueException,
        UnexpectedFailureException, ProcessException,
        RemoteException, EJBException ;

    /**
     * Three-String form with activityName; unlike the forms that also take an administrator name,
     * it declares no EngineParameterNullException.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(
        String           processName,
        String            instanceName,
        String            activityName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineProcessInstanceNameNotUniqueException,
        EngineProcessModelDoesNotExistException,  EngineProcessModelStoppedException,
        EngineWrongMessageTypeException, FaultReplyException,
        IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, InvalidObjectNameException, NoMacroFlowException,
        ObjectDoesNotExistException, ProcessInstanceNotUniqueException,
        UnexpectedFailureException, ProcessException,
        RemoteException, EJBException;

    /**
     * Template-pair form without a process name; same exceptions as initiateAndClaimFirst(String,
     * VTID, ATID, String, ClientObjectWrapper) minus EngineParameterNullException.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(
        VTID vtId,
        ATID atId,
        String            instanceName,
        ClientObjectWrapper    message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineProcessInstanceNameNotUniqueException,
        EngineProcessModelDoesNotExistException,  EngineProcessModelStoppedException,
        EngineWrongMessageTypeException, FaultReplyException,
        IdWrongFormatException, 
        InvalidLengthException, InvalidObjectNameException, NoMacroFlowException,
        ObjectDoesNotExistException, ProcessInstanceNotUniqueException,
        UnexpectedFailureException, ProcessException,
        RemoteException, EJBException;
 
    /**
     * Initiate a process and suspend immediately.
     *  
     * @param processName - the name of the process to be called
     * @param processInstName - the name of the instance of the passed process
     * @param message - the message of the process
     *  
     * @return the <code>PIID</code> of the newly created process instance
     */
    public PIID initiateAndSuspend(
        java.lang.String processName,
        java.lang.String  processInstName, 
        ClientObjectWrapper message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineProcessInstanceNameNotUniqueException,
        EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
        EngineProcessWrongBuildVersionException,
        EngineWrongMessageTypeException, FaultReplyException,
        InvalidLengthException, InvalidObjectNameException,
        NoMacroFlowException, ObjectDoesNotExistException,
        ProcessException, ProcessInstanceNotUniqueException,
        ServiceNotUniqueException, UnexpectedFailureException,
        RemoteException, EJBException ;

    /**
     * Initiate a process and suspend immediately.
     * 
     * @param processName - the name of the process to be called
     * @param processInstName - the name of the instance of the passed process
     * @param activityName - the name of the activity
     * @param defaultAdministratorName - the default administrator
     * @param defaultAdministratorGroupName - the default administrator group
     * @param message - the message of the process
     * 
     * @return the <code>PIID</code> of the newly created process instance
     */

    public PIID initiateAndSuspend(
        String processName,
        String processInstName, 
        String activityName,
        String defaultAdministratorName,
        String defaultAdministratorGroupName,
        ClientObjectWrapper message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessInstanceNameNotUniqueException,
        EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException,
        EngineWrongMessageTypeException, FaultReplyException,
        InvalidLengthException, InvalidObjectNameException,
        NoMacroFlowException, ObjectDoesNotExistException, ProcessException,
        ProcessInstanceNotUniqueException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Initiate a process and suspend immediately.
     *
     * @param processName - the name of the process to be called
     * @param processInstName - the name of the instance of the passed process
     * @param defaultAdministratorName - the default administrator
     * @param message - the message of the process
     *
     * @return the <code>PIID</code> of the newly created process instance
     */
    public PIID initiateAndSuspend(
        java.lang.String processName,
        java.lang.String processInstName, 
        java.lang.String defaultAdministratorName,
        ClientObjectWrapper message
    )
    throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException,
        EngineWrongMessageTypeException, FaultReplyException,
        IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, InvalidObjectNameException,
        NoMacroFlowException,
        ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException,
        UnexpectedFailureException,
        RemoteException, EJBException ;

    /**
     * Initiate a process and suspend immediately.
     *
     * @param procTemplateId - the process template
     * @param activityTemplateId - the activity template
     * @param processInstName - the name of the instance of the passed process
     * @param message - the message of the process
     *
     * @return the <code>PIID</code> of the newly created process instance
     */
    public com.ibm.bpe.api.PIID initiateAndSuspend(
        VTID procTemplateId,
        ATID activityTemplateId,
        String processInstName, 
        ClientObjectWrapper message
    )
        throws   CreateFailedException, EngineAdministratorCannotBeResolvedException,
        EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException,
        EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessInstanceNameNotUniqueException,
        EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException,
        EngineWrongMessageTypeException, FaultReplyException,
        IdWrongFormatException,
             InvalidLengthException, InvalidObjectNameException,
             NoMacroFlowException, ObjectDoesNotExistException, ProcessException,
             ProcessInstanceNotUniqueException,
             UnexpectedFailureException, RemoteException, EJBException ;

    /**
     * Forces the process instance to terminate.
     * 
     * @param id - the process to be terminated.
     */
    public void forceTerminate(java.lang.String id)
        throws ArchiveUnsupportedOperationException,   EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,  RemoteException, EJBException;

    /**
     * PIID form of forceTerminate. The String form declares IdWrongTypeException but not
     * IdWrongFormatException, and this form the reverse, so switching between them changes which
     * id exception must be caught.
     */
    public void forceTerminate(PIID piid)
        throws ArchiveUnsupportedOperationException,   EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,  RemoteException, EJBException;

    /**
     * Forces the process instance to terminate, using the given options.
     *
     * @param id - the process to be terminated.
     * @param options - the terminate options.
     */
    public void forceTerminate(java.lang.String id, int options)
        throws ArchiveUnsupportedOperationException,   EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongTypeException,
            InvalidParameterValueException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,  RemoteException, EJBException;

    /**
     * PIID form with an int options argument; it adds InvalidParameterValueException to the
     * one-argument PIID form's list. options is primitive, so a value is always passed; its
     * accepted values are not fixed by this interface.
     */
    public void forceTerminate(PIID piid, int options)
        throws ArchiveUnsupportedOperationException,   EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            InvalidParameterValueException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,  RemoteException, EJBException;

    /**
     * Deletes the given process instance.
     * 
     * @param piid - the process to be deleted.
     */

    public void delete(String piid)
        throws   EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
        UnexpectedFailureException,  RemoteException, EJBException;

    /**
     * Deletes the given process instance.
     * 
     * @param piid - the process to be deleted.
     */
    public void delete(PIID piid)
        throws   EngineNotAuthorizedException,
            EngineWrongKindException, 
            EngineWrongStateException, 
            IdWrongFormatException,
            ObjectDoesNotExistException,
        UnexpectedFailureException,  RemoteException, EJBException;

    /**
     * Jumps from the activity named by a String id to targetActivityName. It declares
     * EngineActivityMultipleJumpRequestsException, which completeAndJump and skipAndJump do not,
     * alongside EngineUnsupportedJumpException.
     */
    public void jump(
        String id, 
        String  targetActivityName)
        throws ArchiveUnsupportedOperationException,   EngineActivityMultipleJumpRequestsException,
            EngineAmbiguousActivityException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException,
            EngineUnsupportedJumpException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException ;

    /**
     * AIID form of jump; same exceptions minus IdWrongTypeException.
     */
    public void jump(
            AIID id, 
        String  targetActivityName)
        throws ArchiveUnsupportedOperationException,   EngineActivityMultipleJumpRequestsException,
            EngineAmbiguousActivityException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException,
            EngineUnsupportedJumpException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException ;

    /**
     * Migrates a process instance and returns its ProcessInstanceData; this form names the target
     * by process name, while migrate(PIID, PTID) names it by template id, so the two overloads
     * identify the target differently, not only with different id types.
     */
    public com.ibm.bpe.api.ProcessInstanceData migrate(String processInstId, String toProcessName)
        throws ArchiveUnsupportedOperationException,   ApplicationNotStartedException,
            EngineInvalidMigrationTargetException,
            EngineProcessCannotBeMigratedException,
            EngineNotAuthorizedException,
            EngineProcessModelStoppedException,
            EngineProcessTemplateDoesNotExistException,
            EngineProcessWrongBuildVersionException,
            EngineScopeInitializationFailureException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException ;

    /**
     * Typed form taking the instance as a PIID and the target as a PTID; same exceptions as the
     * String form minus IdWrongTypeException.
     */
    public com.ibm.bpe.api.ProcessInstanceData migrate(PIID processInstId, PTID toProcessId)
        throws ArchiveUnsupportedOperationException,   ApplicationNotStartedException,
            EngineInvalidMigrationTargetException,
            EngineProcessCannotBeMigratedException,
            EngineNotAuthorizedException,
            EngineProcessModelStoppedException,
            EngineProcessTemplateDoesNotExistException,
            EngineProcessWrongBuildVersionException,
            EngineScopeInitializationFailureException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException ;

    /**
     * Reschedules a timer of an activity instance from a TimerSpecification; calendar, duration,
     * expiration and scheduler problems each have their own declared exception, such as
     * EngineCalendarNotFoundException and EngineNoExpirationDefinedException.
     */
    public void rescheduleTimer(
            String activityInstanceId,
            com.ibm.bpe.api.TimerSpecification timerSpecification)
        throws ArchiveUnsupportedOperationException,   EngineAmbiguousOnAlarmBranchException,
            EngineCalendarNotFoundException,
            EngineInvalidDurationException,
            EngineNoExpirationDefinedException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineSchedulerException,
            EngineSchedulerNotFoundException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException ;

    /**
     * AIID form of rescheduleTimer; same exceptions minus IdWrongTypeException.
     */
    public void rescheduleTimer(com.ibm.bpe.api.AIID activityInstanceId,
            com.ibm.bpe.api.TimerSpecification timerSpecification)
        throws ArchiveUnsupportedOperationException,   EngineAmbiguousOnAlarmBranchException,
            EngineCalendarNotFoundException,
            EngineInvalidDurationException,
            EngineNoExpirationDefinedException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineSchedulerException,
            EngineSchedulerNotFoundException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException ;

    /**
     * Restarts a process instance given by PIID. Unlike resume and suspend, restart declares no
     * ArchiveUnsupportedOperationException, but it does declare ProcessException and
     * EngineProcessModelStoppedException.
     */
    public void restart(PIID piid)
        throws EngineNotAuthorizedException,
            EngineProcessModelStoppedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            ProcessException,
            RemoteException,
            EJBException;

    /**
     * String form of restart; it declares both IdWrongFormatException and IdWrongTypeException,
     * whereas forceTerminate(String) declares the latter alone.
     */
    public void restart(String piid)
        throws EngineNotAuthorizedException,
            EngineProcessModelStoppedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            ProcessException,
            RemoteException,
            EJBException;

    /**
     * Resumes the execution of a suspended process instance.
     * 
     * @param piid - the process to be resumed.
     */

    public void resume(PIID piid)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Resumes the execution of a suspended process instance.
     * 
     * @param piid - the process to be resumed.
     */
    public void resume(String piid)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Suspends a process instance.
     *
     * @param id - the process to be suspended.
     */

    public void suspend(String id)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Suspends a process instance.
     *
     * @param piid - the process to be suspended.
     */
    public void suspend(PIID piid)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException, EJBException;
 /**
     * Suspends a process instance for the given duration.
     *
     * @param id - the process to be suspended.
     * @param duration - the suspend duration
     */

    public void suspend(String id, int duration)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineSchedulerException,
            EngineSchedulerNotFoundException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidParameterValueException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Suspends a process instance for the given duration.
     * 
     * @param piid - the id of the process to be suspended.
     * @param duration - the suspend duration
     */
    public void suspend(PIID piid, int duration)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineSchedulerException,
            EngineSchedulerNotFoundException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            InvalidParameterValueException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;    
    
    /**
     * Suspends a process instance until the given date.
     * @param piid the process to be suspended.
     * @param suspendUntil - the date until when the process is suspended.
     */

    public void suspend(String piid, java.util.Calendar suspendUntil)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineSchedulerException,
            EngineSchedulerNotFoundException,
            EngineWrongKindException,
            EngineWrongStateException,
        IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Suspends a process instance until the given date.
     * 
     * @param  piid  - the process to be suspended.
     * @param  suspendUntil - the date until when the process is suspended.
     */

    public void suspend(PIID piid, Calendar suspendUntil)
        throws ArchiveUnsupportedOperationException,
        EngineNotAuthorizedException, 
        EngineParameterNullException,
        EngineSchedulerException,
        EngineSchedulerNotFoundException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException, EJBException;
 
        /**
        * Suspends a process instance using the given calendar and scheduler.
        */
        void suspend(String piid, String calendarName, String schedulerName, String evenName)
            throws ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException,
                   EngineParameterNullException, EngineSchedulerException,
                   EngineSchedulerNotFoundException, EngineWrongKindException,
                   EngineWrongStateException, IdWrongFormatException,
                   IdWrongTypeException, ObjectDoesNotExistException,
                   UnexpectedFailureException, RemoteException, EJBException;

        /**
        * Suspends a process instance using the given calendar and scheduler.
        */
        void suspend(PIID piid, String calendarName, String schedulerName, String evenName)
            throws ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException,
                   EngineParameterNullException, EngineSchedulerException,
                   EngineSchedulerNotFoundException, EngineWrongKindException,
                   EngineWrongStateException, IdWrongFormatException,  
                   ObjectDoesNotExistException, UnexpectedFailureException, 
                   RemoteException, EJBException;
        
    /**
     * Creates a work item of the given type for the given user.
     */

    public void createWorkItem(String activityInstId, 
        int workItemType, 
        String userName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException, 
            EngineEverybodyWorkItemException,
            EngineNotAuthorizedException,
            EngineParameterNullException, 
            EngineProcessReaderWorkItemException, 
            EngineWrongKindException,
            EngineWrongStateException, 
            GroupWorkItemException, 
            HumanTaskManagerException,
            IdWrongFormatException, 
            IdWrongTypeException, 
            InvalidLengthException,
            UserDoesNotExistException, 
            ObjectDoesNotExistException, 
            UnexpectedFailureException,
            WorkItemManagerException,
            RemoteException, EJBException;

    /**
     * Creates a work item of the given type for the given user.
     */

    public void createWorkItem(PIID piid,
        int workItemType, 
        String userName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessReaderWorkItemException,
        EngineWrongKindException,
        EngineWrongStateException,
        GroupWorkItemException, 
        HumanTaskManagerException, 
        IdWrongFormatException,
        InvalidLengthException, 
        UserDoesNotExistException, 
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        WorkItemManagerException,
        RemoteException, EJBException ;

    /**
     * AIID form of createWorkItem; workItemType is a primitive int whose accepted values this
     * interface does not list. GroupWorkItemException, EngineEverybodyWorkItemException and
     * UserDoesNotExistException are declared.
     */
    public void createWorkItem(AIID aiid,
        int workItemType, 
        String userName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        EngineParameterNullException, 
        EngineProcessReaderWorkItemException,
        EngineWrongKindException,
        EngineWrongStateException, 
        GroupWorkItemException, 
        HumanTaskManagerException, 
        IdWrongFormatException,
        InvalidLengthException, 
        UserDoesNotExistException, 
        ObjectDoesNotExistException,
            UnexpectedFailureException,
            WorkItemManagerException,
            RemoteException, EJBException ;

    /**
     * Deletes the work item of the given type for the given user.
     */
    public void deleteWorkItem(String                activityInstId,
        int                    workItemType,
        String                userName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineLastAdminWorkItemException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineEverybodyWorkItemException,
        EngineProcessReaderWorkItemException,
        EngineWrongKindException,
        EngineWrongStateException,
        GroupWorkItemException, 
        HumanTaskManagerException, IdWrongFormatException,
        IdWrongTypeException, InvalidLengthException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        WorkItemManagerException, RemoteException, EJBException ;


    /**
     * Deletes the work item of the given type for the given user.
     */
    public void deleteWorkItem(PIID piid,
        int                    workItemType,
        String                userName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineEverybodyWorkItemException,
        EngineLastAdminWorkItemException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessReaderWorkItemException,
        EngineWrongKindException,
        EngineWrongStateException,
        GroupWorkItemException, 
        HumanTaskManagerException,
        IdWrongFormatException,
        InvalidLengthException, 
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        WorkItemManagerException,
        RemoteException, EJBException ;

    /**
     * AIID form of deleteWorkItem. Unlike createWorkItem it declares
     * EngineLastAdminWorkItemException and does not declare UserDoesNotExistException, so the two
     * operations need different handlers.
     */
    public void deleteWorkItem(AIID aiid,
        int                    workItemType,
        String                userName)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineEverybodyWorkItemException,
        EngineLastAdminWorkItemException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessReaderWorkItemException,
        EngineWrongKindException,
        EngineWrongStateException,
        GroupWorkItemException, 
        HumanTaskManagerException,
        IdWrongFormatException,
        InvalidLengthException, 
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        WorkItemManagerException,
        RemoteException, EJBException ;

    /**
     * Transfers the work item of the given type from one user to another.
     */
    public void transferWorkItem(String                activityInstId,
        int                    workItemType,
        String                userName,
        String                userNameTo)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessReaderWorkItemException,
        EngineWrongKindException,
        EngineWrongStateException,
        HumanTaskManagerException,
        IdWrongFormatException, 
        IdWrongTypeException,
        InvalidLengthException,
        UserDoesNotExistException, 
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
            UnexpectedFailureException,
            WorkItemManagerException,
            RemoteException,
            EJBException;

    /**
     * PIID form of transferWorkItem; userName and userNameTo are adjacent Strings, so swapping
     * them compiles and reverses the transfer. It declares WorkItemDoesNotExistException and
     * UserDoesNotExistException but not GroupWorkItemException.
     */
    public void transferWorkItem(PIID piid,
        int                    workItemType,
        String                userName,
        String                userNameTo)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessReaderWorkItemException,
        EngineWrongKindException,
        EngineWrongStateException,
        HumanTaskManagerException, IdWrongFormatException,
        InvalidLengthException,
        UserDoesNotExistException, 
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
            UnexpectedFailureException,
            WorkItemManagerException,
            RemoteException,
            EJBException;

    /**
     * AIID form; its throws clause equals the PIID form's exactly.
     */
    public void transferWorkItem(AIID aiid,
        int                    workItemType,
        String                userName,
        String                userNameTo)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
        EngineEverybodyWorkItemException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessReaderWorkItemException,
        EngineWrongKindException,
        EngineWrongStateException,
        HumanTaskManagerException, IdWrongFormatException,
        InvalidLengthException,
        UserDoesNotExistException, 
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
            UnexpectedFailureException,
            WorkItemManagerException,
            RemoteException,
            EJBException;

    /**
    * Persists a work list query.
    * It can be executed using the
    * {@link #executeWorkList(String) executeWorkList} method.
    * 
    * @param listName name of the work list
    * @param selectClause the select clause
    * @param whereClause the where clause
    * @param orderByClause the order by clause
    * @param maxRow number of rows to be returned
    * @param timeZone the timestamp values are returned in this timeZone.
    */
    public void newWorkList(String listName,
        String selectClause,
        String whereClause,
        String orderByClause,
        Integer  maxRow,
        java.util.TimeZone timeZone)
        throws EngineNotAuthorizedException, 
            InvalidLengthException, 
            UnexpectedFailureException, 
            RemoteException,
            EJBException;

    /**
    * Returns the names of the work lists.
    */
    public String[] getWorkListNames()
        throws WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
    * Deletes the given work list.
    *
    * @param listName name of the work list to delete
    */
    public void deleteWorkList(String listName)
        throws EngineNotAuthorizedException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
    * Returns the given work list.
    *
    * @param  listName name of the work list to be retrieved
    *
    * @return information about the given work list.
    */
    public WorkListData getWorkList( String listName)
        throws RemoteException,
            EJBException,
            UnexpectedFailureException;

    /**
    * Executes the given work list.
    *
    * @param  listName name of the work list to be executed
    */
    public com.ibm.bpe.api.QueryResultSet executeWorkList(String listName)
        throws IdWrongFormatException,
            ObjectDoesNotExistException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
    * Persists a stored query.
    * 
    * @param name - name of the stored query
    * @param description - description of the stored query
    * @param selectClause - the select clause
    * @param whereClause - the where clause
    * @param maxRows - the number of rows to be returned.
    * @param timeZone the timestamp values are returned in this timeZone.
    */
    public void createStoredQuery(String name,
        String description,
        String selectClause,
        String whereClause,
        Integer maxRows,
        java.util.TimeZone timeZone)
        throws EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidLengthException,
            StoredQueryNameNotUniqueException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
    * Persists a stored query for the given owner.
    * 
    * @param name - name of the stored query
    * @param description - description of the stored query
    * @param selectClause - the select clause
    * @param whereClause - the where clause
    * @param maxRows - the number of rows to be returned.
    * @param timeZone the timestamp values are returned in this timeZone.
    * @param parameters - the parameters of the stored query
    * @param ownerName - name of the owner
    */
    public void createStoredQuery(String name,
        String description,
        String selectClause,
        String whereClause,
        Integer maxRows,
        java.util.TimeZone timeZone,
        java.util.List parameters,
        String ownerName)
        throws EngineParameterNullException,
            InvalidLengthException,
            InvalidParameterException,
            StoredQueryNameNotUniqueException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
    * Persists a stored query for the given owner.
    * 
    * @param name - name of the stored query
    * @param description - description of the stored query
    * @param selectClause - the select clause
    * @param whereClause - the where clause
    * @param orderByClause - the order by clause
    * @param maxRows - the number of rows to be returned.
    * @param timeZone the timestamp values are returned in this timeZone.
    * @param parameters - the parameters of the stored query
    * @param ownerName - name of the owner
    */
    public void createStoredQuery(String name,
        String description,
        String selectClause,
        String whereClause,
        String orderByClause,
        Integer maxRows,
        java.util.TimeZone timeZone,
        java.util.List parameters,
        String ownerName)
        throws EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidLengthException,
            InvalidParameterException,
            StoredQueryNameNotUniqueException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /** 
     * Deletes a stored query.
     * 
     * @param name name of the stored query.
     */
    public void deleteStoredQuery(String name)
        throws EngineNotAuthorizedException,
        EngineParameterNullException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /** 
     * Deletes a stored query of the given owner.
     * 
     * @param name name of the stored query.
     * @param ownerName name of the owner of the stored query.
     */
    public void deleteStoredQuery(String name, String ownerName)
        throws EngineNotAuthorizedException,
        EngineParameterNullException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /** 
     * Returns a stored query.
     * 
     * @param name name of the stored query.
     */
    public StoredQueryData getStoredQuery(String name)
        throws EngineParameterNullException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /** 
     * Returns a stored query of the given owner.
     *
     * @param name name of the stored query.
     * @param ownerName name of the owner.
     */
    public StoredQueryData getStoredQuery(String name, String ownerName)
        throws EngineNotAuthorizedException,
        EngineParameterNullException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /** 
     * Returns a stored query of the given type.
     * 
     * @param type type of the stored query.
     * @param name name of the stored query.
     */
     public StoredQueryData getStoredQuery(int type, String name)
        throws EngineParameterNullException,
        InvalidParameterValueException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * Returns stored query names as a String array. The overloads take no argument, an ownerName
     * String or an int type; getStoredQueryNames(null) binds to the ownerName form, because null
     * cannot be converted to int.
     */
    public String[] getStoredQueryNames()
        throws WorkItemManagerException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /** 
     * Returns the names of the stored queries of the given owner.
     * 
     * @param ownerName name of the owner.
     */
    public String[] getStoredQueryNames(String ownerName)
        throws EngineNotAuthorizedException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /** 
     * Returns the names of the stored queries of the given type.
     * 
     * @param type type of the stored queries
     */
    public String[] getStoredQueryNames(int type)
        throws InvalidParameterValueException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * Returns, as a StaffResultSet, the users for the object named by a String id and the given
     * int assignmentReason; InvalidAssignmentReasonException is declared.
     */
    public com.ibm.bpe.api.StaffResultSet getUsersInRole(String id, 
        int assignmentReason)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidAssignmentReasonException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * PIID form; same exceptions minus IdWrongTypeException.
     */
    public com.ibm.bpe.api.StaffResultSet getUsersInRole(com.ibm.bpe.api.PIID piid, int assignmentReason) 
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            InvalidAssignmentReasonException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form with a throws clause identical to the PIID form's.
     */
    public com.ibm.bpe.api.StaffResultSet getUsersInRole(com.ibm.bpe.api.AIID aiid, int assignmentReason) 
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            InvalidAssignmentReasonException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;


    /**
     * Runs a stored query by id with a row limit. The three-argument query(String, Integer,
     * Integer) reads its second argument as startIndex, so query(id, 10) passes 10 as maxRows,
     * while query(id, 0, 10) passes 0 as startIndex and 10 as maxRows.
     */
    public com.ibm.bpe.api.QueryResultSet query(
        String storedQueryId,
        java.lang.Integer maxRows
        )
        throws EngineParameterNullException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Stored query with maxRows and a raw List of parameters; it declares
     * InvalidStoredQueryParametersException, which the parameterless forms do not. query(id, 5,
     * null) does not compile, because null fits both this List and the Integer maxRows of
     * query(String, Integer, Integer); cast it.
     */
    public com.ibm.bpe.api.QueryResultSet query(
        String storedQueryId,
        java.lang.Integer maxRows,
        java.util.List parameters
        )
        throws EngineParameterNullException,
            IdWrongFormatException,
            InvalidStoredQueryParametersException,
            ObjectDoesNotExistException,
            QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
    * Similar to 
    * {@link #query(String, java.lang.Integer) query},
    * with an additional row start index parameter.
    */
    public com.ibm.bpe.api.QueryResultSet query(
        String storedQueryId,
        java.lang.Integer startIndex,
        java.lang.Integer maxRows
        )
        throws EngineParameterNullException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Four-argument stored query with startIndex, maxRows and parameters; its throws clause equals
     * query(String, Integer, List)'s.
     */
    public com.ibm.bpe.api.QueryResultSet query(
        String storedQueryId,
        java.lang.Integer startIndex,
        java.lang.Integer maxRows,
        java.util.List parameters
        )
        throws EngineParameterNullException,
            IdWrongFormatException,
            InvalidStoredQueryParametersException,
            ObjectDoesNotExistException,
            QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
    * Executes a stored query of the given owner.
    *
    * @param ownerName the owner name of the query to be run.
    * @param name the name of the query to be run.
    * @param parameters the parameters of the query.
    */
    public QueryResultSet query(String 	ownerName,
        String	name,
        java.lang.Integer	startIndex,
        java.lang.Integer 	maxRows,
        java.util.List parameters)
        throws 	EngineNotAuthorizedException,
            EngineParameterNullException,
            IdWrongFormatException,
            InvalidStoredQueryParametersException,
            ObjectDoesNotExistException,
            QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
    * Executes a stored query of the given type.
    *
    * @param type the type of the query.
    * @param name the name of the query to be run.
    * @param parameters the parameters of the query.
    */
    public QueryResultSet query( int	type,
        String	name,
        java.lang.Integer	startIndex,
        java.lang.Integer 	maxRows,
        java.util.List parameters)
        throws 	EngineParameterNullException,
            IdWrongFormatException,
            InvalidParameterValueException,
            InvalidStoredQueryParametersException,
            ObjectDoesNotExistException,
            QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;
    /**
    * Returns the work items of the given object.
    */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(String id)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UserRegistryException,
            WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Returns the work items of an activity instance as a WorkItemData array;
     * UserRegistryException and WorkItemManagerException are declared, and the list matches
     * getAllWorkItems(AIID) exactly.
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.AIID aiid)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UserRegistryException,
            WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * PIID form; same exceptions as the AIID form.
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.PIID piid)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UserRegistryException,
            WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Retries an activity instance named by a String id with a primitive boolean priorState. This
     * message-less form still declares EngineWrongMessageTypeException, whereas forceRetry(String,
     * boolean, int) does not.
     */
    public void forceRetry(String activityInstanceId, boolean priorState)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongMessageTypeException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form; same exceptions minus IdWrongTypeException.
     */
    public void forceRetry(AIID activityInstanceId, boolean priorState)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
        EngineWrongKindException,
        EngineWrongMessageTypeException,
        EngineWrongStateException,
        IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Adds an int count; this form declares InvalidParameterValueException and drops
     * EngineWrongMessageTypeException. forceRetry(id, true, 3) binds here, while forceRetry(id,
     * true) binds to the two-argument form.
     */
    public void forceRetry(String activityInstanceId, boolean priorState, int count)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form with count; same exceptions minus IdWrongTypeException.
     */
    public void forceRetry(AIID activityInstanceId, boolean priorState, int count)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException, InvalidParameterValueException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Retries with an inputMessage placed before the boolean; this form declares
     * EngineMessageAndCorrelationSetMismatchException, which the message-less forms do not.
     */
    public void forceRetry(String                activityInstanceId,
        ClientObjectWrapper    inputMessage,
        boolean                priorState )
        throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongMessageTypeException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form with an inputMessage; same exceptions minus IdWrongTypeException.
     */
    public void forceRetry(AIID                activityInstanceId,
        ClientObjectWrapper    inputMessage,
        boolean                priorState )
        throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException,
        EngineNotAuthorizedException,
        EngineWrongKindException,
        EngineWrongMessageTypeException,
        EngineWrongStateException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * Message plus count form; its throws clause is the message form's plus
     * InvalidParameterValueException, the exception the count forms declare.
     */
    public void forceRetry(String                activityInstanceId,
        ClientObjectWrapper    inputMessage,
        boolean                priorState,
        int                    count)
        throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongMessageTypeException,
            EngineWrongStateException,
            IdWrongFormatException,
        IdWrongTypeException,
        InvalidParameterValueException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID message plus count form; same exceptions minus IdWrongTypeException.
     */
    public void forceRetry(AIID                activityInstanceId,
        ClientObjectWrapper    inputMessage,
        boolean                priorState,
        int                    count)
        throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException,
        EngineNotAuthorizedException,
        EngineWrongKindException,
        EngineWrongMessageTypeException,
        EngineWrongStateException,
        IdWrongFormatException,
        InvalidParameterValueException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * Force-completes an activity instance named by a String id; it declares
     * InvalidLengthException, which no forceRetry overload declares.
     */
    public void forceComplete(String activityInstanceId,
        boolean priorState )
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;
            
    /**
     * AIID form; same exceptions minus IdWrongTypeException.
     */
    public void forceComplete(AIID activityInstanceId,
        boolean priorState )
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException, InvalidLengthException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;
            
    /**
     * Form taking an outputMessage, where forceRetry takes an inputMessage; the message adds
     * EngineWrongMessageTypeException and EngineMessageAndCorrelationSetMismatchException to the
     * message-less list.
     */
    public void forceComplete(String                activityInstanceId,
        ClientObjectWrapper    outputMessage,
        boolean                priorState )
        throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException,
            EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongMessageTypeException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form with outputMessage; same exceptions minus IdWrongTypeException.
     */
    public void forceComplete(AIID                activityInstanceId,
        ClientObjectWrapper    outputMessage,
        boolean                priorState )
        throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException,
        EngineNotAuthorizedException,
        EngineWrongKindException,
        EngineWrongMessageTypeException,
        EngineWrongStateException,
        IdWrongFormatException, InvalidLengthException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * Adds an activityName between the message and the boolean; this form and its AIID counterpart
     * are the forceComplete overloads declaring EngineParameterNullException.
     */
    public void forceComplete(String                activityInstanceId,
        ClientObjectWrapper    outputMessage,
        String                activityName,
        boolean                priorState )
        throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException,
            EngineNotAuthorizedException,
        EngineParameterNullException,
            EngineWrongKindException,
            EngineWrongMessageTypeException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form with activityName; same exceptions minus IdWrongTypeException.
     */
    public void forceComplete(AIID                activityInstanceId,
        ClientObjectWrapper    outputMessage,
        String                activityName,
        boolean                priorState )
        throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineWrongKindException,
        EngineWrongMessageTypeException,
        EngineWrongStateException,
        IdWrongFormatException, InvalidLengthException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;
        
    /**
     * Force-completes with an outputMessage and jumps to targetActivityName; this method and its
     * AIID form are the only methods in the interface declaring
     * EngineInvalidNamespaceURIException.
     */
    public void forceCompleteAndJump(String                activityInstanceId,
        ClientObjectWrapper    outputMessage,
        String                targetActivityName)
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
            EngineInvalidNamespaceURIException,
            EngineMessageAndCorrelationSetMismatchException,
            EngineNotAuthorizedException,
            EngineParameterNullException, 
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException,
            EngineUnsupportedJumpException,
            EngineWrongKindException,
            EngineWrongMessageTypeException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form; same exceptions as the String form minus IdWrongTypeException.
     */
    public void forceCompleteAndJump(AIID                activityInstanceId,
        ClientObjectWrapper    outputMessage,
        String                targetActivityName)
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
        EngineInvalidNamespaceURIException,
            EngineMessageAndCorrelationSetMismatchException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException,
            EngineUnsupportedJumpException,
            EngineWrongKindException,
            EngineWrongMessageTypeException,
            EngineWrongStateException,
            IdWrongFormatException, InvalidLengthException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
	 * Returns the activities of the given process instance.
	 * @param piid process instance identifier
	 * @param timeZone the timestamp values are returned in this
	 *            timeZone.
	 */
	public QueryResultSet getAllActivities(String piid, TimeZone timeZone)
			throws EngineNotAuthorizedException, IdWrongFormatException,
			IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, WorkItemManagerException,
			RemoteException, EJBException;

	/**
	 * Returns the activities of the given process instance.
	 * @param piid process instance identifier
	 * @param timeZone the timestamp values are returned in this
	 *            timeZone.
	 */
	public QueryResultSet getAllActivities(PIID piid, TimeZone timeZone)
			throws EngineNotAuthorizedException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			WorkItemManagerException, RemoteException, EJBException;

	/**
	 * Returns the names of the basic activities of the given process instance.
	 * 
	 * @param id process instance identifier
	 */
	public List getAllBasicActivityNames(String id)
			throws IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			RemoteException, EJBException;

	/**
	 * Returns the names of the basic activities of the given process instance.
	 * 
	 * @param piid process instance identifier
	 */
	public List getAllBasicActivityNames(PIID piid)
			throws IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Returns query properties for a String id and an Integer masOption as a raw List; unlike
     * getQueryProperties it declares no id, authorization or existence exception, only
     * WorkItemManagerException and UnexpectedFailureException besides the remote ones. masOption
     * is boxed, so null can be passed.
     */
    public java.util.List getAllQueryProperties(String id, Integer masOption)throws
        WorkItemManagerException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * Lists variable names for an activity given by name inside a process instance; the String
     * form declares IdWrongTypeException and the activity-resolution exceptions.
     */
    public java.util.List getAllVariableNames(String piid, String activityName)
        throws EngineAmbiguousActivityException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineUnknownActivityException,
        EngineWrongKindException,
        IdWrongFormatException,
        IdWrongTypeException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * PIID form whose second parameter is named activityInstanceName; it still fills the same
     * second-String slot as the String form, whose throws clause it shares minus
     * IdWrongTypeException.
     */
    public java.util.List getAllVariableNames(PIID  piid, String activityInstanceName)
        throws EngineAmbiguousActivityException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineUnknownActivityException,
            EngineWrongKindException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * One-argument String form; it drops EngineParameterNullException and the activity-resolution
     * exceptions.
     */
    public java.util.List getAllVariableNames(String piid)
        throws EngineNotAuthorizedException,
        EngineWrongKindException,
        IdWrongFormatException,
        IdWrongTypeException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * PIID one-argument form; it declares no EngineWrongKindException, unlike the String and AIID
     * one-argument forms.
     */
    public java.util.List getAllVariableNames(PIID piid)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form with a parameter named iid; it keeps EngineWrongKindException.
     */
    public java.util.List getAllVariableNames(AIID iid)
        throws EngineNotAuthorizedException,
            EngineWrongKindException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

	/**
     * Returns all work items of the given object.
     * 
     * @param id the object identifier.
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(String id)
        throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException,
            UnexpectedFailureException, RemoteException, EJBException;
 
	/**
     * Returns all work items of a process instance.
     * 
     * @param piid the process instance.
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(PIID piid)
        throws EngineNotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException,
            UnexpectedFailureException, RemoteException, EJBException;

	/**
     * Returns all work items of an activity instance.
     * 
     * @param aiid the activity instance.
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(AIID aiid)
        throws EngineNotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Returns custom property information for an int type, a name_key and an Integer masOption;
     * InvalidParameterValueException is declared and no id exception is.
     */
    public java.util.List getCustomPropertyInfo(int type, String name_key, Integer masOption)
        throws InvalidParameterValueException,
            WorkItemManagerException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Returns an int array, takes no arguments and declares no engine exception, only
     * RemoteException and EJBException; the meaning of the values is not defined by this
     * interface.
     */
    public int[] getWorkListActions()
        throws RemoteException,
        EJBException;

    /**
     * Returns ActivityServiceTemplateData entries for a String template id, the same element type
     * that getActivityServiceTemplate returns singly.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(String procTemplateId)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * PTID form; it declares no id format or id type exception at all.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(com.ibm.bpe.api.PTID ptid) 
        throws EngineNotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Returns ActivityServiceTemplateData entries for a String piid; where getStartActivities
     * takes a template id, this takes an instance id.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(String piid)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * PIID form; same exceptions minus IdWrongTypeException.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(com.ibm.bpe.api.PIID piid)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Sends a message for the named operation to the object named by a String id and returns a
     * PIID. The PIID-returning sendMessage overloads declare CreateFailedException,
     * EngineProcessModelStoppedException and FaultReplyException, which the void ones do not.
     */
    public com.ibm.bpe.api.PIID sendMessage(
        String id, 
        String  operationName,
        ClientObjectWrapper message)
        throws CreateFailedException, EngineNotAuthorizedException,
            EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException,
            IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException,
            ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Template-pair form returning a PIID; it declares the same exceptions as the String form
     * minus IdWrongTypeException.
     */
    public com.ibm.bpe.api.PIID sendMessage(
        VTID vtId,
        ATID aId,
        ClientObjectWrapper message)
        throws CreateFailedException, EngineNotAuthorizedException,
             EngineProcessModelStoppedException,  FaultReplyException,
             IdWrongFormatException,  MissingPartsException,
             ObjectDoesNotExistException,
             ProcessException, ProcessInstanceNotUniqueException,
             UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Sends a message through a correlation set instance named by a String, with operationName and
     * targetPropertyName as further Strings; it returns void and declares
     * IdAndCorrelationSetMismatchException. Three Strings and a message bind here, four Strings
     * and a message select the PIID-returning processName form.
     */
    public void sendMessage(String correlationSetInstanceBpeuid,
            String operationName,
            String targetPropertyName,
            com.ibm.bpe.api.ClientObjectWrapper message)
            throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException,
            IdWrongFormatException, IdWrongTypeException, MissingPartsException, 
            ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException,
            UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Form taking a PIID with a VTID and ATID pair; it returns void and declares
     * IdAndCorrelationSetMismatchException, like the correlation-set String form.
     */
    public void sendMessage(com.ibm.bpe.api.PIID piid ,
        com.ibm.bpe.api.VTID vtId,
        com.ibm.bpe.api.ATID aId,
        com.ibm.bpe.api.ClientObjectWrapper message)
        throws EngineNotAuthorizedException,
        IdAndCorrelationSetMismatchException,  IdWrongFormatException, 
        MissingPartsException,
             ObjectDoesNotExistException,
             ProcessException, ProcessInstanceNotUniqueException,
             UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Five-argument form naming processName, operationName, the correlation set instance and
     * targetPropertyName before the message; it returns a PIID and, like the other PIID-returning
     * forms, declares CreateFailedException.
     */
    public com.ibm.bpe.api.PIID sendMessage(
        String                 processName,
        String                 operationName,
        String                 correlationSetInstanceBpeuid,
        String                 targetPropertyName,
        com.ibm.bpe.api.ClientObjectWrapper message)
        throws CreateFailedException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessModelStoppedException,
            FaultReplyException,
            IdAndCorrelationSetMismatchException,
            IdWrongFormatException,
            MissingPartsException,
            ObjectDoesNotExistException,
            ProcessException,
            ProcessInstanceNotUniqueException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

	/**
     * Sends the given message to an existing process instance, passing the
     * given reply context.
     */
    public void sendMessage(
        String           processName,
        String           operationName,
        String           correlationSetInstanceBpeuid,
        String           targetPropertyName,
        ClientObjectWrapper    message,
        ReplyContextWrapper    replyContextWrapper)
        throws EngineNotAuthorizedException, EngineParameterNullException,
            IdAndCorrelationSetMismatchException, IdWrongFormatException,
            MissingPartsException, ObjectDoesNotExistException, ProcessException,
            ProcessInstanceNotUniqueException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Sends the given message to an existing process instance, passing the
     * given reply context, time to complete and compensation handler name.
     */
    public void sendMessage(
        String           processName,
        String           operationName,
        String           correlationSetInstanceBpeuid,
        String           targetPropertyName,
        ClientObjectWrapper    message,
        ReplyContextWrapper    replyContextWrapper,
        int             timeToCompleteTimeout,
        String           compensationHandlerName )
        throws EngineNotAuthorizedException, EngineParameterNullException,
            IdAndCorrelationSetMismatchException, IdWrongFormatException,
            MissingPartsException, ObjectDoesNotExistException, ProcessException,
            ProcessInstanceNotUniqueException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Skips the activity given by activityInstanceId with a macroFlowId, both Strings;
     * cancelSkipRequest(String, String) takes the same shape but also declares
     * EngineActivityDoesNotExistException.
     */
    public void skip(String                activityInstanceId,
        String                macroFlowId )
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessWrongBuildVersionException,
        EngineUnknownActivityException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * PIID form whose parameter is named activityInstanceId; same exceptions as the String form
     * minus IdWrongTypeException.
     */
    public void skip(PIID  activityInstanceId,
        String                macroFlowId )
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * One-argument String form; without macroFlowId it drops EngineParameterNullException and the
     * activity-resolution exceptions.
     */
    public void skip(String                activityInstanceId)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
        EngineProcessWrongBuildVersionException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID one-argument form; its throws clause equals cancelSkipRequest(AIID)'s exactly.
     */
    public void skip(AIID  activityInstanceId)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
        EngineProcessWrongBuildVersionException,
        EngineWrongKindException,
        EngineWrongStateException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException,
        EJBException;

    /**
     * Skips an activity and jumps to targetActivityName; it declares
     * EngineUnsupportedJumpException but not EngineActivityMultipleJumpRequestsException, which
     * jump declares.
     */
    public void skipAndJump(String                activityInstanceId,
        String                targetActivityName )
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessWrongBuildVersionException,
            EngineUnknownActivityException,
        EngineUnsupportedJumpException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * AIID form; same exceptions minus IdWrongTypeException.
     */
    public void skipAndJump(AIID                activityInstanceId,
        String                targetActivityName )
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
        EngineNotAuthorizedException,
        EngineParameterNullException,
        EngineProcessWrongBuildVersionException,
        EngineUnknownActivityException,
        EngineUnsupportedJumpException,
            EngineWrongKindException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Returns one ActivityServiceTemplateData for two String ids, pPtId and activityId; the typed
     * form takes the VTID and ATID pair instead.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(
        String pPtId,
        String activityId )
        throws EngineNotAuthorizedException, 
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Typed form with VTID and ATID; same exceptions minus IdWrongTypeException.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(
        com.ibm.bpe.api.VTID pPtId,
        com.ibm.bpe.api.ATID activityId)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;
    
    /**
     * @return true if the current user is a business process administrator
     */
    public boolean isBusinessProcessAdministrator() 
            throws RemoteException, EJBException;
    
    
    /**
     * @return true if the current user is a business process monitor
     */
    public boolean isBusinessProcessMonitor() 
            throws RemoteException, EJBException;
        
    /**
     * Returns CustomClientSettings for the object named by a String id; of the getClientUISettings
     * overloads, this and the AIID form declare ServiceNotUniqueException.
     * getClientUISettings(null) does not compile, because the String, PTID, PIID and AIID
     * overloads all accept it.
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(
        String id )
        throws EngineNotAuthorizedException, EngineWrongKindException, 
            IdWrongFormatException, IdWrongTypeException,  
            ObjectDoesNotExistException,
            UnexpectedFailureException, 
            ServiceNotUniqueException,
            RemoteException, EJBException;
    
    /**
     * PTID form; no ServiceNotUniqueException and no IdWrongTypeException.
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(
        PTID processTemplateBpeuid )
        throws EngineNotAuthorizedException, EngineWrongKindException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PIID form; its throws clause equals the PTID form's.
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(
        PIID    processInstanceBpeuid )
        throws EngineNotAuthorizedException, EngineWrongKindException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;


    /**
     * AIID form; it keeps ServiceNotUniqueException from the String form.
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(
        AIID activityInstBpeuid )
        throws EngineNotAuthorizedException, EngineWrongKindException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, ServiceNotUniqueException,
            UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Two-String form taking template and activity template ids; it declares no
     * ServiceNotUniqueException.
     */
    public CustomClientSettings getClientUISettings(
        String processTemplateId,
        String activityTemplateId)
        throws EngineNotAuthorizedException, EngineWrongKindException, 
        IdWrongFormatException, IdWrongTypeException, 
        ObjectDoesNotExistException, UnexpectedFailureException,
        RemoteException, EJBException;
    
    /**
     * VTID and ATID form; same exceptions as the two-String form minus IdWrongTypeException.
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(
        com.ibm.bpe.api.VTID processTemplateBpeuid,
        com.ibm.bpe.api.ATID activityId)
        throws EngineNotAuthorizedException, EngineWrongKindException, 
        IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException,
        RemoteException, EJBException;
    
    /**
     * Returns input-side CustomClientSettings for a String activity id; its throws clause equals
     * getOutputClientUISettings(String)'s.
     */
    public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(
        String activityInstBpeuid )
        throws EngineNotAuthorizedException, EngineWrongKindException, 
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PIID form of the input settings; same exceptions as getOutputClientUISettings(PIID).
     */
    public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(PIID  processInstBpeuid)
        throws EngineNotAuthorizedException, EngineWrongKindException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Output-side counterpart of getInputClientUISettings(String) with an identical parameter
     * shape and throws clause.
     */
    public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(
        String activityInstBpeuid )
        throws EngineNotAuthorizedException, EngineWrongKindException, 
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * PIID form of the output settings; it differs from the String form only by omitting
     * IdWrongTypeException.
     */
    public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(PIID  processInstBpeuid)
        throws EngineNotAuthorizedException, EngineWrongKindException, 
            IdWrongFormatException, 
            ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Returns the active event handlers as an EventHandlerTemplateData array for a String process
     * instance id.
     */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(String processInstanceId)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * PIID form; same exceptions minus IdWrongTypeException.
     */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(PIID     processInstanceId)
        throws EngineNotAuthorizedException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Takes the correlation set name as a String rather than the CorrelationSetInstanceData object
     * that initializeCorrelationSet takes, and declares no InvalidLengthException.
     */
    public void uninitializeCorrelationSet(String processInstanceId,
        String correlationSetName)
        throws ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineWrongStateException,
            IdWrongFormatException,
            IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * PIID form; same exceptions minus IdWrongTypeException.
     */
    public void uninitializeCorrelationSet(PIID                processInstanceId,
        String                 correlationSetName)
        throws ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineWrongStateException,
            IdWrongFormatException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException,
            EJBException;

    /**
     * Returns query table metadata as a raw List for the given MetaDataOptions; ProcessException
     * is the only declared exception besides the remote ones.
     */
    public List findQueryTableMetaData(MetaDataOptions metaDataOptions) 
            throws ProcessException, RemoteException, EJBException;
    
    /**
     * Returns metadata for one table by name and Locale; it declares EngineParameterNullException
     * in addition to ProcessException.
     */
    public QueryTableMetaData getQueryTableMetaData(String tableName, Locale locale) 
            throws EngineParameterNullException, ProcessException, RemoteException, EJBException;
    
    /**
     * Queries entities of the named table with filter and authorization options plus a raw options
     * List, returning an EntityResultSet. queryEntityCount takes the same parameters and declares
     * the same exceptions, so one set of arguments can feed both calls.
     */
    public EntityResultSet queryEntities(
            String tableName, 
            FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions,
            List options) 
            throws 
            EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidParameterException,
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException, RemoteException, EJBException;
    
    /**
     * Count counterpart of queryEntities; because the result is an int, it cannot express a count
     * above Integer.MAX_VALUE.
     */
    public int queryEntityCount(
            String tableName,
            FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions,
            List options) 
            throws 
            EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidParameterException,
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException, RemoteException, EJBException;

    /**
     * Queries rows of the entity named by entityId with filter and authorization options,
     * returning a RowResultSet; queryRowCount takes the same parameters and declares the same
     * exceptions.
     */
    public RowResultSet queryRows(
            String entityId, 
            FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, 
            List options) 
            throws 
            EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidParameterException,
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException, RemoteException, EJBException;
    
    
    /**
     * Row-count counterpart of queryRows, returning an int for the same four arguments, so the
     * same arguments can be reused for a count before or after fetching rows.
     */
    public int queryRowCount(String entityId,
            FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions,
            List options) 
            throws 
            EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidParameterException,
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException, RemoteException, EJBException;
}
