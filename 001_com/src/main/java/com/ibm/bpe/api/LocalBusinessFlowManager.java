/*
 * Declares, with no method bodies, the local EJB business interface that clients in the same JVM
 * use to reach the engine. It extends EJBLocalObject, so it also carries the standard local-object
 * methods and clients reach it through a local home. It also inherits whatever
 * LocalBusinessFlowManagerService declares. Results come back as engine data types such as
 * ProcessInstanceData, QueryResultSet and ClientObjectWrapper, or as raw List values, arrays or
 * primitives, and message payloads go in as ClientObjectWrapper and ReplyContextWrapper arguments.
 * Most operations come as overload families that address one target either by a String or by a
 * typed identifier (PIID, AIID, PTID, EHTID, or a VTID followed by ATID), and Java picks among
 * them at compile time from the static argument types. Every method lists EJBException, which is
 * unchecked, so listing it documents container failures without forcing callers to catch it.
 */
package com.ibm.bpe.api;

import com.ibm.task.api.TKIID;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * <p><b>Description:</b> The local business flow manager interface defines all methods
 * that manage business processes and macro flows.
 * It is the local EJB view, for use by applications that run in the same
 * server as the engine.
 */
public interface LocalBusinessFlowManager extends EJBLocalObject, LocalBusinessFlowManagerService {

	/**
	 * Compile-time String constant holding a notice text that starts with two line breaks and ends
	 * with one. Interface fields are implicitly public, static and final, so the modifiers written
	 * here change nothing. Because the value is a constant expression, classes that read it get
	 * the text inlined when they are compiled and keep that copy until they are compiled again.
	 */
	public final static String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor Inc. 2006, 2009.\n" +
    "\n";
        /**
         * Returns a typed array, so unlike the raw List results elsewhere the element type is
         * checked at compile time. maxRows is a boxed Integer: a call passing 25 autoboxes it, and
         * a call passing null also compiles, and this interface gives null no meaning of its own.
         * Its throws clause names each Query* parse failure separately.
         */
        public ProcessTemplateData[] queryProcessTemplates(String expressionKey, String arguments, Integer maxRows,
            TimeZone timeZone)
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
                   EJBException;
        /**
         * Has five parameters, like query(String, String, Integer, Integer, List) further down, so
         * query("x", "w", null, null, null) matches both and the compiler rejects it as ambiguous;
         * casting the third argument to String selects this form. Besides
         * UnexpectedFailureException it names only WorkItemManagerException, not the individual
         * Query* types the stored-query forms list.
         */
        public QueryResultSet query(String expression, String whereClause, String orderByClause,
            Integer maxRows, TimeZone targetTimeZone)
            throws WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The extra Integer index sits between maxRows and the time zone, so query(e, w, o, 20,
         * 40, tz) autoboxes to maxRows 20 and index 40. Swapping the two ints still compiles
         * because both slots have the same type. No other query overload has six parameters, so
         * this one is never confused with them.
         */
        public QueryResultSet query(String expression, String whereClause, String orderByClause,
            Integer maxRows, Integer index, TimeZone targetTimeZone)
            throws WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Same parameter shape as the five-argument query above plus a boxed flags value, but
         * under its own name, so there is no overload clash. Moving a call from query to queryAll
         * adds EngineNotAuthorizedException and EngineParameterNullException to the declared
         * failures.
         */
        public QueryResultSet queryAll(String expression, String whereClause, String orderByClause,
            Integer maximumRows, Integer flags, TimeZone targetTimeZone)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * A bare null cannot be passed: claimProcessOwnership(null) matches both this String form
         * and the PIID form and fails to compile, so a cast such as (String) null is needed. This
         * form declares IdWrongTypeException on top of what the PIID form lists.
         */
        public void claimProcessOwnership(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongStateException,
                   HumanTaskManagerException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Declares the same failures as the String overload except IdWrongTypeException. The
         * compiler chooses between the two from the argument's static type, so a PIID held in a
         * variable of a wider type needs a cast to reach this method.
         */
        public void claimProcessOwnership(PIID processInstanceID)
            throws EngineNotAuthorizedException,
                   EngineWrongStateException,
                   HumanTaskManagerException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * First of five two-argument createMessage forms whose first parameter is a String, PTID,
         * PIID, AIID or EHTID, so createMessage(null, name) is ambiguous and must be cast. Only
         * this form and the AIID form declare EngineWrongKindException.
         */
        public ClientObjectWrapper createMessage(String administratorID, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Together with the PIID and EHTID forms this has the shortest throws clause of the
         * family: not authorized, wrong format, object not found and unexpected failure.
         */
        public ClientObjectWrapper createMessage(PTID processID, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Identical throws clause to the PTID form. Only the static type of the first argument
         * tells the two apart, and that choice is fixed at compile time, not by the runtime class
         * of the object passed.
         */
        public ClientObjectWrapper createMessage(PIID pID, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Adds EngineWrongKindException relative to the PTID, PIID and EHTID forms, matching the
         * String form. A caller moving from a String to an AIID keeps that handler and no longer
         * sees IdWrongTypeException.
         */
        public ClientObjectWrapper createMessage(AIID activityID, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The only createMessage form taking an EHTID; its declared failures equal those of the
         * PTID and PIID forms.
         */
        public ClientObjectWrapper createMessage(EHTID ehtid, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Three String parameters in a row, so the compiler cannot catch swapped arguments:
         * putting the interface name second and the operation name third compiles and binds each
         * to the other slot. createMessageWithCorrelationSets(String, String, String, String)
         * orders interfaceBinaryName before operationNameText, the reverse of this method.
         */
        public ClientObjectWrapper createMessage(String administratorID, String operationNameText, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Throughout this interface a VTID is followed directly by an ATID, as here.
         * createMessage(null, null, name) is ambiguous between this form and the three-String form
         * and needs casts.
         */
        public ClientObjectWrapper createMessage(VTID serviceTemplId, ATID activityTemplId, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Declares several failures that createMessage(String, String) does not:
         * EngineParameterNullException, EngineVariableDoesNotExistException and
         * EngineWrongStateException. Replacing a createMessage call with this one therefore widens
         * the set of handlers a caller needs.
         */
        public ClientObjectWrapper createMessageWithCorrelationSets(String administratorID, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID counterpart of the method above with IdWrongTypeException dropped. The two differ
         * only in the static type of the first argument, so a null first argument needs a cast.
         */
        public ClientObjectWrapper createMessageWithCorrelationSets(AIID activityID, String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Four String parameters in the order administratorID, interfaceBinaryName,
         * operationNameText, processTemplateNameText, and nothing in the types guards that order.
         * This form adds EngineProcessDoesNotExistException, which the two-argument forms do not
         * declare.
         */
        public ClientObjectWrapper createMessageWithCorrelationSets(String administratorID, String interfaceBinaryName,
            String operationNameText, String processTemplateNameText)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessDoesNotExistException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The PIID comes third, after the VTID and ATID pair, and the interface name comes last.
         * Apart from IdWrongTypeException the declared failures match the four-String form
         * exactly.
         */
        public ClientObjectWrapper createMessageWithCorrelationSets(VTID serviceTemplId, ATID activityTemplId, PIID processID,
            String interfaceBinaryName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessDoesNotExistException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * counterValue and successfulCount are primitives and cannot be null, while startValue is
         * a boxed Integer that can. forceForEachCounterValues(id, 3, 2, null) compiles, and
         * forceForEachCounterValues(id, 3, 2, 1) autoboxes the final 1. Only this family declares
         * EngineInvalidMaxCompletedBranchesException.
         */
        public void forceForEachCounterValues(String administratorID, int counterValue, int successfulCount, Integer startValue)
            throws EngineInvalidMaxCompletedBranchesException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Same value parameters and failures as the String form except IdWrongTypeException. The
         * two ints share a type, so swapping counterValue and successfulCount compiles unnoticed.
         */
        public void forceForEachCounterValues(AIID activityID, int counterValue, int successfulCount, Integer startValue)
            throws EngineInvalidMaxCompletedBranchesException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * flag is a primitive boolean, so there is no null or unset state to pass. The String form
         * adds IdWrongTypeException to the AIID form's list.
         */
        public void forceJoinCondition(String administratorID, boolean flag)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of forceJoinCondition; its failures are those of the String form without
         * IdWrongTypeException, and forceJoinCondition(null, true) is ambiguous between the two.
         */
        public void forceJoinCondition(AIID activityID, boolean flag)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Shaped exactly like forceJoinCondition(String, boolean) and declaring the same failures,
         * so only the method name, not any type, separates the two calls.
         */
        public void forceLoopCondition(String administratorID, boolean flag)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of forceLoopCondition; like forceJoinCondition(AIID, boolean) it declares no
         * IdWrongTypeException.
         */
        public void forceLoopCondition(AIID activityID, boolean flag)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * forceNavigate(id, null) binds here rather than to the int overload, because null cannot
         * convert to int; an empty array is a different value from null. Only the String[] forms
         * of this family declare EngineParameterNullException, and only the int forms declare
         * EngineWrongKindException.
         */
        public void forceNavigate(String administratorID, String[] names)
            throws InvalidParameterValueException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID and String[] form. With an AIID first argument, a null second argument still
         * resolves here because the int form cannot accept null.
         */
        public void forceNavigate(AIID activityID, String[] names)
            throws InvalidParameterValueException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * An int literal such as 7, or a char such as 'a', which widens to int, selects this form,
         * while any String[] argument selects the array form. InvalidParameterValueException is
         * declared by all four forceNavigate overloads.
         */
        public void forceNavigate(String administratorID, int linkTemplID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID and int form; compared with the String and int form it drops only
         * IdWrongTypeException.
         */
        public void forceNavigate(AIID activityID, int linkTemplID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * getActivityInstance(null) is ambiguous with the AIID form and must be cast. This String
         * form declares EngineWrongKindException and EngineWrongStateException, which the AIID
         * form does not, so code moving from an AIID to a String argument needs those handlers
         * too.
         */
        public ActivityInstanceData getActivityInstance(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Shortest throws clause of the getActivityInstance family. InvalidLengthException appears
         * in each of its four overloads.
         */
        public ActivityInstanceData getActivityInstance(AIID aIID)
            throws EngineNotAuthorizedException,
        		   IdWrongFormatException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two String parameters, so any call with two String arguments lands here, and the
         * one-argument String form differs in arity and is unaffected.
         * ActivityNameNotUniqueException is declared only by this and the PIID two-argument form.
         */
        public ActivityInstanceData getActivityInstance(String activityCompensationID, String targetActivityName)
            throws ActivityNameNotUniqueException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Its throws clause is identical to the two-String form's, IdWrongTypeException included,
         * so moving between a String and a PIID first argument needs no change in handlers.
         */
        public ActivityInstanceData getActivityInstance(PIID pID, String targetActivityName)
            throws ActivityNameNotUniqueException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a TKIID, a type imported from another package rather than defined in this one.
         * getParticipatingTaskID(null) is ambiguous with the AIID form.
         */
        public TKIID getParticipatingTaskID(String administratorID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; declares the same failures as the String form minus IdWrongTypeException.
         */
        public TKIID getParticipatingTaskID(AIID activityID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes an array of IDs and returns a two-level boolean array. The three overloads differ
         * only in array element type, so getAvailableActionFlags(null) is ambiguous, and because
         * String[] is not assignable to PIID[] or AIID[] the array must already have the intended
         * element type.
         */
        public boolean[][] getAvailableActionFlags(String[] administratorIDs)
            throws IdWrongFormatException,
                   IdWrongTypeException,
                   EngineNotAuthorizedException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID[] form; unlike the String[] form it declares no IdWrongTypeException. The interface
         * itself does not state how the outer array of the result lines up with the IDs passed.
         */
        public boolean[][] getAvailableActionFlags(PIID[] instanceIDs)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID[] form with the same failure list as the PIID[] form; as far as the types go, an
         * empty array is a valid argument.
         */
        public boolean[][] getAvailableActionFlags(AIID[] activityIDs)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * getBinaryCustomProperty(id, name) resolves here, while inserting an activity template
         * name as a middle String moves the call to the three-argument overload, so an extra
         * argument changes the target without any compile error. Returns the same
         * BinaryCustomProperty type that setBinaryCustomProperty accepts.
         */
        public BinaryCustomProperty getBinaryCustomProperty(String administratorID, String binaryCustomPropertyName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; unlike the String and AIID forms it declares no EngineWrongKindException.
         */
        public BinaryCustomProperty getBinaryCustomProperty(PIID pID, String binaryCustomPropertyName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; keeps EngineWrongKindException from the String form and drops
         * IdWrongTypeException.
         */
        public BinaryCustomProperty getBinaryCustomProperty(AIID activityID, String binaryCustomPropertyName)
            throws EngineNotAuthorizedException,
        		   EngineParameterNullException,
        		   EngineWrongKindException,
        		   IdWrongFormatException,
        		   ObjectDoesNotExistException,
        		   UnexpectedFailureException,
        		   EJBException;
        /**
         * The middle String is the activity template name, so getBinaryCustomProperty(id, "A",
         * "p") asks for property p under template A. The activity-name forms add
         * EngineAmbiguousActivityException and EngineUnknownActivityException.
         */
        public BinaryCustomProperty getBinaryCustomProperty(String administratorID, String activityTemplateName, String binaryCustomPropertyName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID counterpart of the three-argument form; the same failures apart from
         * IdWrongTypeException.
         */
        public BinaryCustomProperty getBinaryCustomProperty(PIID pID, String activityTemplateName, String binaryCustomPropertyName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a raw List, so elements come back as Object and need casts. Assigning the result
         * to List<String> compiles only with an unchecked warning, and a cast to the wrong type
         * fails at run time with ClassCastException.
         */
        public List getBinaryCustomPropertyNames(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form of getBinaryCustomPropertyNames, with the shortest failure list of the family.
         */
        public List getBinaryCustomPropertyNames(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; adds EngineWrongKindException to what the PIID form declares.
         */
        public List getBinaryCustomPropertyNames(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two-String form in which the second argument is an activity template name. The
         * activity-lookup failures EngineAmbiguousActivityException and
         * EngineUnknownActivityException are declared here but not by the one-argument forms.
         */
        public List getBinaryCustomPropertyNames(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form; declares the same failures as the two-String form except
         * IdWrongTypeException.
         */
        public List getBinaryCustomPropertyNames(PIID pID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a BranchTemplateData array rather than a List; the String form adds
         * IdWrongTypeException to the AIID form's failures.
         */
        public BranchTemplateData[] getBranches(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of getBranches; getBranches(null) without a cast is ambiguous between this and
         * the String form.
         */
        public BranchTemplateData[] getBranches(AIID activityID)
            throws EngineNotAuthorizedException,
           		   EngineWrongKindException,
		           IdWrongFormatException,
				   ObjectDoesNotExistException,
				   UnexpectedFailureException,
				   EJBException;
        /**
         * PTID form: it declares IdWrongFormatException, whereas the String form below declares
         * IdWrongTypeException and EngineParameterNullException instead, so the two overloads need
         * different handlers.
         */
        public ProcessTemplateData getProcessTemplate(PTID processID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * String form of getProcessTemplate; its throws clause has no IdWrongFormatException,
         * unlike most String-identifier forms in this interface.
         */
        public ProcessTemplateData getProcessTemplate(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns raw bytes as a byte[]. This String form lists EngineParameterNullException and
         * IdWrongTypeException, and both getGraphics forms declare ProcessException.
         */
        public byte[] getGraphics(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PTID form of getGraphics. It declares no IdWrongFormatException, and its failure list
         * matches getMappingToGraphics(PTID) exactly.
         */
        public byte[] getGraphics(PTID processID)
            throws EngineNotAuthorizedException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Same parameter and failure list as getGraphics(String). The two differ only by name, so
         * the compiler will not catch a call to one in place of the other.
         */
        public byte[] getMappingToGraphics(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PTID form, declaring the same failures as getGraphics(PTID).
         */
        public byte[] getMappingToGraphics(PTID processID)
            throws EngineNotAuthorizedException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Declares EngineAmbiguousActivityException and EngineUnknownActivityException although it
         * takes no activity name; the result is a raw List whose elements need casts.
         */
        public List getJumpTargetNames(String administratorID)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of getJumpTargetNames; the same failures as the String form without
         * IdWrongTypeException.
         */
        public List getJumpTargetNames(AIID activityID)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes the identifier as a String named internalProcessTemplateID and declares neither
         * IdWrongFormatException nor IdWrongTypeException. The PTID overload below is chosen
         * whenever the argument's static type is PTID.
         */
        public List getQueryProperties(String internalProcessTemplateID)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PTID form; compared with the String form it drops EngineParameterNullException.
         */
        public List getQueryProperties(PTID processID)
            throws EngineNotAuthorizedException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * String form of getProcessInstance. Like getProcessTemplate(String) it lists
         * IdWrongTypeException and EngineParameterNullException but no IdWrongFormatException.
         */
        public ProcessInstanceData getProcessInstance(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
	               UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; declares IdWrongFormatException and no EngineParameterNullException, the
         * reverse of the String form on those two types.
         */
        public ProcessInstanceData getProcessInstance(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * getInputMessage(null) is ambiguous across the String, PIID and AIID forms.
         * DataHandlingException is declared by this and the AIID form only.
         */
        public ClientObjectWrapper getInputMessage(String administratorID)
            throws DataHandlingException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
        		   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; of the three getInputMessage overloads it is the only one without
         * DataHandlingException.
         */
        public ClientObjectWrapper getInputMessage(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; keeps DataHandlingException and drops IdWrongTypeException relative to the
         * String form.
         */
        public ClientObjectWrapper getInputMessage(AIID activityID)
            throws DataHandlingException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two-String form in which the second String is an activity template name, which brings in
         * EngineAmbiguousActivityException and EngineUnknownActivityException.
         * getInputVariableNames(id) with one argument goes to the one-argument forms instead.
         */
        public List getInputVariableNames(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form, with the same failures as the two-String form minus
         * IdWrongTypeException.
         */
        public List getInputVariableNames(PIID pID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
				   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * One-argument String form; unlike the template-name forms it declares no activity-lookup
         * or null-parameter failures.
         */
        public List getInputVariableNames(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form, declaring the shortest failure list of getInputVariableNames.
         */
        public List getInputVariableNames(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a LinkTemplateData array; the String form adds IdWrongTypeException to the AIID
         * form's list.
         */
        public LinkTemplateData[] getOutgoingLinks(String administratorID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
		           ObjectDoesNotExistException,
	               UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of getOutgoingLinks; getOutgoingLinks(null) needs a cast to choose between
         * this and the String form.
         */
        public LinkTemplateData[] getOutgoingLinks(AIID activityID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Parallels getInputMessage(String) with an identical throws clause, DataHandlingException
         * included.
         */
        public ClientObjectWrapper getOutputMessage(String administratorID)
            throws DataHandlingException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; like getInputMessage(PIID) it declares no DataHandlingException.
         */
        public ClientObjectWrapper getOutputMessage(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; identical failure list to getInputMessage(AIID).
         */
        public ClientObjectWrapper getOutputMessage(AIID activityID)
            throws DataHandlingException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes the same ClientObjectWrapper type that getOutputMessage returns, so a value read
         * there is type-compatible here. Whether its content fits is decided at run time, and
         * EngineWrongMessageTypeException is among the declared failures.
         */
        public void setOutputMessage(String administratorID, ClientObjectWrapper obj)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of setOutputMessage; same failures as the String form without
         * IdWrongTypeException.
         */
        public void setOutputMessage(AIID activityID, ClientObjectWrapper obj)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Template-name form of getOutputVariableNames; its failures match
         * getInputVariableNames(String, String) exactly.
         */
        public List getOutputVariableNames(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form; its failures match getInputVariableNames(PIID, String).
         */
        public List getOutputVariableNames(PIID pID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * One-argument String form. It declares no activity-lookup failures, and
         * getOutputVariableNames(null) is ambiguous with the AIID form.
         */
        public List getOutputVariableNames(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; same failures as the String form without IdWrongTypeException.
         */
        public List getOutputVariableNames(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Template-name form of getVariableNames. Together with the PIID variant it is one of two
         * overloads whose second argument is a template name, while the other overloads take a
         * single argument.
         */
        public List getVariableNames(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
            	   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form; declares the same failures as the two-String form minus
         * IdWrongTypeException.
         */
        public List getVariableNames(PIID pID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Unlike the template-name forms, the one-argument String and AIID forms declare
         * EngineWrongStateException.
         */
        public List getVariableNames(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; keeps EngineWrongStateException and EngineWrongKindException from the String
         * form.
         */
        public List getVariableNames(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The only getVariableNames form taking an EHTID. It declares neither
         * EngineWrongKindException nor EngineWrongStateException, and getVariableNames(null) is
         * ambiguous across the three one-argument forms.
         */
        public List getVariableNames(EHTID ehtID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a raw List of names; the String form declares IdWrongTypeException in addition
         * to the AIID form's list.
         */
        public List getFaultNames(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of getFaultNames; getFaultNames(null) needs a cast.
         */
        public List getFaultNames(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Shaped like getInputMessage(String) and declaring the same failures,
         * DataHandlingException included.
         */
        public ClientObjectWrapper getFaultMessage(String administratorID)
            throws DataHandlingException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; like the other PIID message getters it declares no DataHandlingException.
         */
        public ClientObjectWrapper getFaultMessage(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; same failures as getOutputMessage(AIID).
         */
        public ClientObjectWrapper getFaultMessage(AIID activityID)
            throws DataHandlingException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two String parameters, administratorID then faultName, so their order is not
         * type-checked, and the wrapper comes last. The declared failures match
         * setOutputMessage(String, ClientObjectWrapper).
         */
        public void setFaultMessage(String administratorID, String faultName, ClientObjectWrapper obj)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of setFaultMessage; same failures as setOutputMessage(AIID,
         * ClientObjectWrapper).
         */
        public void setFaultMessage(AIID activityID, String faultName, ClientObjectWrapper obj)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Three String arguments: identifier, activity template name, then variable name. Compared
         * with the two-String form it declares EngineInitializingScopeNotReachedException and
         * EngineVariableNotVisibleException but not EngineVariableDoesNotExistException, so the
         * handlers change with arity. For example getInitialVariableValue(id, "v") reaches the
         * two-argument form, while getInitialVariableValue(id, "A", "v") reaches this one.
         */
        public ClientObjectWrapper getInitialVariableValue(String administratorID, String activityTemplateName, String variableName)
            throws EngineAmbiguousActivityException,
                   EngineInitializingScopeNotReachedException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineVariableNotVisibleException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID, template name and variable name; failures as in the three-String form minus
         * IdWrongTypeException.
         */
        public ClientObjectWrapper getInitialVariableValue(PIID pID, String activityTemplateName, String variableName)
            throws EngineAmbiguousActivityException,
                   EngineInitializingScopeNotReachedException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineVariableNotVisibleException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two-String form in which the second String is the variable name. It declares
         * EngineVariableDoesNotExistException, which the three-argument forms do not.
         */
        public ClientObjectWrapper getInitialVariableValue(String administratorID, String variableName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and variable-name form; it declares neither EngineWrongKindException nor
         * EngineWrongStateException, unlike the String and AIID two-argument forms.
         */
        public ClientObjectWrapper getInitialVariableValue(PIID pID, String variableName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
          		   IdWrongFormatException,
        		   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID and variable-name form; the same failures as the two-String form except
         * IdWrongTypeException.
         */
        public ClientObjectWrapper getInitialVariableValue(AIID activityID, String variableName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Three-String form of getVariable. Unlike getInitialVariableValue with the same shape, it
         * declares EngineVariableDoesNotExistException along with the scope and visibility
         * failures.
         */
        public ClientObjectWrapper getVariable(String administratorID, String activityTemplateName, String variableName)
            throws EngineAmbiguousActivityException,
                   EngineInitializingScopeNotReachedException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineVariableDoesNotExistException,
                   EngineVariableNotVisibleException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID counterpart of the three-argument getVariable, dropping only IdWrongTypeException.
         */
        public ClientObjectWrapper getVariable(PIID pID, String activityTemplateName, String variableName)
            throws EngineAmbiguousActivityException,
                   EngineInitializingScopeNotReachedException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineVariableDoesNotExistException,
                   EngineVariableNotVisibleException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two-String getVariable, identifier then variable name. Adding a middle template-name
         * String would move the call to the three-argument form, where the second argument means
         * something else.
         */
        public ClientObjectWrapper getVariable(String administratorID, String variableName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and variable-name form; like getInitialVariableValue(PIID, String) it declares no
         * wrong-kind or wrong-state failure.
         */
        public ClientObjectWrapper getVariable(PIID pID, String variableName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID and variable-name form; keeps EngineWrongKindException and
         * EngineWrongStateException from the String form.
         */
        public ClientObjectWrapper getVariable(AIID activityID, String variableName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Four arguments: identifier, activity template name, variable name, then the wrapper; the
         * three Strings share a type, so their order is not checked. Its throws clause is that of
         * getVariable(String, String, String) plus EngineWrongMessageTypeException.
         */
        public void setVariable(String administratorID, String activityTemplateName, String variableName, ClientObjectWrapper obj)
            throws EngineAmbiguousActivityException,
                   EngineInitializingScopeNotReachedException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineVariableDoesNotExistException,
                   EngineVariableNotVisibleException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form with template name; identical to the four-argument String form except that it
         * lacks IdWrongTypeException.
         */
        public void setVariable(PIID pID, String activityTemplateName, String variableName, ClientObjectWrapper obj)
            throws EngineAmbiguousActivityException,
                   EngineInitializingScopeNotReachedException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineVariableDoesNotExistException,
                   EngineVariableNotVisibleException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Three-argument form without a template name: setVariable(id, "v", w) binds here, whereas
         * setVariable(id, "A", "v", w) reaches the template-name form and reads "A" as a template.
         */
        public void setVariable(String administratorID, String variableName, ClientObjectWrapper obj)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and variable-name setter; unlike getVariable(PIID, String) it declares
         * EngineWrongKindException and EngineWrongStateException.
         */
        public void setVariable(PIID pID, String variableName, ClientObjectWrapper obj)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID and variable-name setter with exactly the same failures as the PIID setter.
         */
        public void setVariable(AIID activityID, String variableName, ClientObjectWrapper obj)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * inserts is a plain Object[] rather than varargs, so callers build the array themselves,
         * as in new Object[] {"x", 3} with 3 autoboxed to Integer. It takes no process identifier,
         * and its throws clause has no identifier-format failure.
         */
        public String getMessageTextOfException(java.util.Locale locale, String messageKey, Object[] inserts)
            throws EngineParameterNullException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * One-argument String form of getCorrelationSetInstances; getCorrelationSetInstances(null)
         * is ambiguous with the PIID form.
         */
        public List getCorrelationSetInstances(String administratorID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; declares the same failures as the String form minus IdWrongTypeException.
         */
        public List getCorrelationSetInstances(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two-String form, identifier then variable name. Compared with the one-argument form it
         * adds EngineParameterNullException, EngineVariableDoesNotExistException,
         * EngineWrongKindException and EngineWrongStateException.
         */
        public List getCorrelationSetInstances(String administratorID, String variableName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The typed two-argument form takes an AIID, not a PIID, so a PIID plus a variable name
         * matches no overload and does not compile.
         */
        public List getCorrelationSetInstances(AIID activityID, String variableName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineVariableDoesNotExistException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a single String value. getCustomProperty(id, name) with a String first argument
         * binds here, and getCustomProperty(null, name) is ambiguous across the String, PTID, PIID
         * and AIID forms.
         */
        public String getCustomProperty(String administratorID, String name)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PTID form; declares EngineWrongKindException but no EngineWrongStateException.
         */
        public String getCustomProperty(PTID processTemplId, String name)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form, the reverse of the PTID form: it declares EngineWrongStateException but no
         * EngineWrongKindException.
         */
        public String getCustomProperty(PIID pID, String name)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; declares both EngineWrongKindException and EngineWrongStateException, as the
         * String form does.
         */
        public String getCustomProperty(AIID activityID, String name)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Three-String form: identifier, activity template name, property name.
         * getCustomProperty(id, "A", "p") lands here while getCustomProperty(id, "p") lands on the
         * two-String form. It is the only getCustomProperty overload that declares
         * InvalidLengthException.
         */
        public String getCustomProperty(String administratorID, String activityTemplateName, String name)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form; compared with the three-String form it drops
         * IdWrongTypeException and InvalidLengthException.
         */
        public String getCustomProperty(PIID pID, String activityTemplateName, String name)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a raw List; the String form lists EngineWrongKindException and
         * EngineWrongStateException along with IdWrongTypeException.
         */
        public List getCustomProperties(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PTID form of getCustomProperties, declaring only not-authorized, format, not-found and
         * unexpected failures.
         */
        public List getCustomProperties(PTID processTemplID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; unlike getCustomPropertyNames(PIID) it declares EngineWrongKindException and
         * EngineWrongStateException.
         */
        public List getCustomProperties(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form with the same failures as the PIID form.
         */
        public List getCustomProperties(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form; adds the activity-lookup failures and
         * EngineParameterNullException to those of the one-argument PIID form.
         */
        public List getCustomProperties(PIID pID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two-String form of getCustomProperties, identifier then activity template name; the same
         * failures as the PIID template-name form plus IdWrongTypeException.
         */
        public List getCustomProperties(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Names-only counterpart of getCustomProperties(String); it declares neither
         * EngineWrongKindException nor EngineWrongStateException.
         */
        public List getCustomPropertyNames(String administratorID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PTID form of getCustomPropertyNames, with the same short failure list as the PIID and
         * AIID forms.
         */
        public List getCustomPropertyNames(PTID processTemplateId)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; getCustomPropertyNames(null) is ambiguous across the four one-argument forms.
         */
        public List getCustomPropertyNames(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; identical failure list to the PTID and PIID forms.
         */
        public List getCustomPropertyNames(AIID activityID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two-String form with an activity template name; it brings in wrong-kind, wrong-state and
         * activity-lookup failures that the one-argument forms do not declare.
         */
        public List getCustomPropertyNames(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form; same failures as the two-String form without
         * IdWrongTypeException.
         */
        public List getCustomPropertyNames(PIID pID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   EngineUnknownActivityException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Accepts the BinaryCustomProperty type that getBinaryCustomProperty returns.
         * InvalidLengthException is declared by every setBinaryCustomProperty overload and by no
         * getBinaryCustomProperty overload.
         */
        public void setBinaryCustomProperty(String administratorID, BinaryCustomProperty binaryProperty)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; like getBinaryCustomProperty(PIID, String) it declares no
         * EngineWrongKindException.
         */
        public void setBinaryCustomProperty(PIID pID, BinaryCustomProperty binaryProperty)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   IdWrongFormatException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; keeps EngineWrongKindException from the String form.
         */
        public void setBinaryCustomProperty(AIID activityID, BinaryCustomProperty binaryProperty)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Template-name form: the middle String selects an activity template, which adds
         * EngineAmbiguousActivityException and EngineUnknownActivityException. A null middle
         * argument still resolves here, since arity alone separates this from the two-argument
         * form.
         */
        public void setBinaryCustomProperty(String administratorID, String activityTemplateName,
            BinaryCustomProperty binaryProperty)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form, dropping only IdWrongTypeException from the String
         * template-name form.
         */
        public void setBinaryCustomProperty(PIID pID, String activityTemplateName,
            BinaryCustomProperty binaryProperty)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Three Strings: identifier, property name, value. setCustomProperty(id, "color", "red")
         * binds name to color and value to red; all three share a type, so swapping name and value
         * compiles unnoticed.
         */
        public void setCustomProperty(String administratorID, String name, String value)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; declares EngineWrongKindException and EngineWrongStateException like the
         * String form, unlike getCustomProperty(PIID, String), which declares only the latter.
         */
        public void setCustomProperty(PIID pID, String name, String value)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form with exactly the same failures as the PIID form.
         */
        public void setCustomProperty(AIID activityID, String name, String value)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Four Strings: identifier, activity template name, property name, value. A fourth
         * argument shifts every meaning: setCustomProperty(id, "A", "color", "red") treats A as
         * the template name, whereas the three-argument call setCustomProperty(id, "A", "color")
         * would take A as the property name.
         */
        public void setCustomProperty(String administratorID, String activityTemplateName,
            String name, String value)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form, with the four-String form's failures except
         * IdWrongTypeException.
         */
        public void setCustomProperty(PIID pID, String activityTemplateName,
            String name, String value)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a ClientObjectWrapper. The String form declares IdWrongTypeException on top of
         * the AIID form's list, and both declare WorkItemManagerException and
         * EngineCannotCreateWorkItemException.
         */
        public ClientObjectWrapper claim(String administratorID)
            throws ApplicationVetoException,
                   EngineCannotCreateWorkItemException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * AIID form of the one-argument claim; claim(null) is ambiguous between this and the
         * String form.
         */
        public ClientObjectWrapper claim(AIID activityID)
            throws ApplicationVetoException,
                   EngineCannotCreateWorkItemException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * Arity changes the result type: claim(a, b, tz) returns ActivityInstanceData, while the
         * one-argument forms return ClientObjectWrapper. This form declares neither
         * IdWrongFormatException nor ObjectDoesNotExistException.
         */
        public ActivityInstanceData claim(String administratorID, String name, TimeZone timeZone)
            throws ApplicationVetoException,
                   EngineCannotCreateWorkItemException,
                   EngineNotAuthorizedException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * String form of cancelClaim. cancelClaim(id) and cancelClaim(id, false) are separate
         * overloads, because Java parameters have no default values.
         */
        public void cancelClaim(String administratorID)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * AIID form; same failures as the String form minus IdWrongTypeException.
         */
        public void cancelClaim(AIID activityID)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * Takes the primitive deleteWorkItemFlag. Its declared failures are identical to
         * cancelClaim(String), so adding the flag changes no handlers.
         */
        public void cancelClaim(String administratorID, boolean deleteWorkItemFlag)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * AIID form with the flag; identical failures to cancelClaim(AIID).
         */
        public void cancelClaim(AIID activityID, boolean deleteWorkItemFlag)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * Two-String form, identifier then activity template name. This and the PIID template-name
         * form are the only declarers of EngineActivityDoesNotExistException in this interface.
         */
        public void cancelSkipRequest(String administratorID, String activityTemplateName)
            throws EngineActivityDoesNotExistException,
                   EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessWrongBuildVersionException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
		           ObjectDoesNotExistException,
	               UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form; the same failures as the two-String form minus
         * IdWrongTypeException.
         */
        public void cancelSkipRequest(PIID pID, String activityTemplateName)
            throws EngineActivityDoesNotExistException,
                   EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessWrongBuildVersionException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
		           ObjectDoesNotExistException,
	               UnexpectedFailureException,
                   EJBException;
        /**
         * One-argument String form; unlike the template-name forms it declares no null-parameter
         * or activity-lookup failure.
         */
        public void cancelSkipRequest(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineProcessWrongBuildVersionException,
                   EngineWrongKindException,
                   EngineWrongStateException,
           		   IdWrongFormatException,
				   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; cancelSkipRequest(null) is ambiguous with the String form.
         */
        public void cancelSkipRequest(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineProcessWrongBuildVersionException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * One-argument complete; the String form adds IdWrongTypeException to the AIID form's
         * failures.
         */
        public void complete(String administratorID)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of the one-argument complete; complete(null) needs a cast to choose between
         * this and the String form.
         */
        public void complete(AIID activityID)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The first parameter has static type AIID, so complete(aiid, msg) binds to this form and
         * complete(someString, msg) to the String form below, while complete(null, msg) is
         * ambiguous. The message argument adds EngineParameterNullException and
         * EngineWrongMessageTypeException to the declared failures.
         */
        public void complete(AIID administratorID, ClientObjectWrapper message)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * String first argument with a message; identical failures to the AIID form plus
         * IdWrongTypeException.
         */
        public void complete(String activityID, ClientObjectWrapper message)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Adds a pickPath String after the message; complete(aiid, msg, path) resolves here by
         * arity, and the failures match the two-argument AIID form.
         */
        public void complete(AIID activityID, ClientObjectWrapper message, String pickPath)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * String, message and pickPath; the same failures as complete(String,
         * ClientObjectWrapper).
         */
        public void complete(String activityID, ClientObjectWrapper message, String pickPath)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a CompleteAndClaimSuccessorResult instead of void and, unlike complete(String,
         * ClientObjectWrapper), declares DataHandlingException.
         */
        public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(String activityID, ClientObjectWrapper message)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   DataHandlingException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; completeAndClaimSuccessor(null, msg) is ambiguous with the String form.
         */
        public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(AIID activityID, ClientObjectWrapper message)
            throws ApplicationVetoException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   DataHandlingException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two Strings, identifier then target activity name, so swapping them compiles.
         * completeAndJump(id, null) with a String id still resolves here, because the other
         * two-argument form needs an AIID first.
         */
        public void completeAndJump(String administratorID, String activityName)
            throws ApplicationVetoException,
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
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form with a target activity name; same failures as the String form minus
         * IdWrongTypeException.
         */
        public void completeAndJump(AIID activityID, String activityName)
            throws ApplicationVetoException,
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
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Inserts the message between identifier and activity name; this form adds
         * EngineWrongMessageTypeException to the two-argument completeAndJump failures.
         */
        public void completeAndJump(String administratorID, ClientObjectWrapper message, String activityName)
            throws ApplicationVetoException,
                   EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessWrongBuildVersionException,
                   EngineUnknownActivityException,
                   EngineUnsupportedJumpException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID, message and activity name; same failures as the three-argument String form without
         * IdWrongTypeException.
         */
        public void completeAndJump(AIID activityID, ClientObjectWrapper message, String activityName)
            throws ApplicationVetoException,
                   EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessWrongBuildVersionException,
                   EngineUnknownActivityException,
                   EngineUnsupportedJumpException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a ClientObjectWrapper and has a long throws clause that includes
         * FaultReplyException and EngineCannotRunSynchronousException. It declares no
         * IdWrongFormatException, unlike the three-argument call forms.
         */
        public ClientObjectWrapper call(String administratorID, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   ProcessException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two Strings before the message, a process template name and an operation name.
         * call(null, null, msg) is ambiguous with the VTID and ATID form.
         */
        public ClientObjectWrapper call(String processTemplateName, String operationNameText, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   FaultReplyException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * VTID and ATID form; its throws clause is identical to the String-name form's,
         * IdWrongTypeException included.
         */
        public ClientObjectWrapper call(VTID serviceTemplId, ATID activityTemplId, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   FaultReplyException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Five parameters: four Strings in the order administratorID, operationNameText,
         * activityTemplateName, processTemplateName, then the message, and the compiler cannot
         * detect a reordering among them. Its failures are those of call(String,
         * ClientObjectWrapper) plus EngineParameterNullException.
         */
        public ClientObjectWrapper call(String administratorID, String operationNameText,
            String activityTemplateName, String processTemplateName, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   ProcessException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns void and takes a ReplyContextWrapper as its last argument. Compared with
         * call(String, ClientObjectWrapper) it drops EngineCannotRunSynchronousException and adds
         * EngineCannotUnwrapReplyContextException, MissingPartsException,
         * ProcessInstanceNotUniqueException and SendReplyErrorException.
         */
        public void callWithReplyContext(String administratorID, ClientObjectWrapper message,
            ReplyContextWrapper contextWrapped)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotUnwrapReplyContextException,
                   EngineNotAuthorizedException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   MissingPartsException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   SendReplyErrorException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Template-name form, activity template name then process template name, both Strings. It
         * declares EngineProcessInstanceNameNotUniqueException, which the identifier forms of
         * callWithReplyContext do not.
         */
        public void callWithReplyContext(String activityTemplateName, String processTemplateName,
            ClientObjectWrapper message, ReplyContextWrapper contextWrapped)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotUnwrapReplyContextException,
                   EngineNotAuthorizedException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   MissingPartsException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   SendReplyErrorException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Appends a primitive int timeout and a replyCorrelation String, and its failures match
         * the three-argument identifier form exactly. The int cannot be null, so every call must
         * supply a timeout value.
         */
        public void callWithReplyContext(String administratorID, ClientObjectWrapper message,
            ReplyContextWrapper contextWrapped, int timeout, String replyCorrelation)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotUnwrapReplyContextException,
                   EngineNotAuthorizedException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   MissingPartsException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   SendReplyErrorException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Six-argument template-name form with timeout and replyCorrelation last; identical
         * failures to the four-argument template-name form.
         */
        public void callWithReplyContext(String activityTemplateName, String processTemplateName,
            ClientObjectWrapper message, ReplyContextWrapper contextWrapped, int timeout,
            String replyCorrelation)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotUnwrapReplyContextException,
                   EngineNotAuthorizedException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   MissingPartsException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   SendReplyErrorException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Places replyCorrelation third, right after the two template names, whereas
         * callWithReplyContext puts it last, and moves the operation name to the very end. With
         * four String positions the compiler cannot flag a mix-up. It declares
         * IdWrongFormatException, which no callWithReplyContext overload does.
         */
        public void callServiceWithReplyContext(String activityTemplateName, String processTemplateName,
            String replyCorrelation, ClientObjectWrapper message, ReplyContextWrapper contextWrapped,
            int timeout, String operationNameText)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotUnwrapReplyContextException,
                   EngineNotAuthorizedException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   MissingPartsException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   SendReplyErrorException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * VTID and ATID replace the two template names; the remaining parameters and the failure
         * list match the String form.
         */
        public void callServiceWithReplyContext(VTID serviceTemplId, ATID activityTemplId,
            String replyCorrelation, ClientObjectWrapper message, ReplyContextWrapper contextWrapped,
            int timeout, String operationNameText)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotUnwrapReplyContextException,
                   EngineNotAuthorizedException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   MissingPartsException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   SendReplyErrorException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a ProcessResponseWrapper. Compared with call(String, ClientObjectWrapper) it
         * declares far fewer failures, without the work-item, variable or compensation-sphere
         * ones.
         */
        public ProcessResponseWrapper callWithUISettings(String administratorID, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   FaultReplyException,
                   ProcessException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Template-name and operation form; unlike call(String, String, ClientObjectWrapper) it
         * also declares ServiceNotUniqueException.
         */
        public ProcessResponseWrapper callWithUISettings(String processTemplateName, String operationNameText, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   FaultReplyException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * VTID and ATID form; it drops IdWrongTypeException and ServiceNotUniqueException relative
         * to the template-name form.
         */
        public ProcessResponseWrapper callWithUISettings(VTID serviceTemplId, ATID activityTemplId, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   FaultReplyException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes a CorrelationSetInstanceData value. This and the PIID form are the only declarers
         * of InvalidPropertyAliasTypeException and
         * EngineCorrelationSetAlreadyInitializedException.
         */
        public void initializeCorrelationSet(String administratorID,
            CorrelationSetInstanceData correlationSetInstance)
            throws EngineCorrelationSetAlreadyInitializedException,
                   EngineCorrelationSetDoesNotExistException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   InvalidPropertyAliasTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; same failures as the String form minus IdWrongTypeException.
         */
        public void initializeCorrelationSet(PIID pID, CorrelationSetInstanceData correlationSetInstance)
            throws EngineCorrelationSetAlreadyInitializedException,
                   EngineCorrelationSetDoesNotExistException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   InvalidPropertyAliasTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a PIID; initiate(id, msg) with two arguments binds here. It declares
         * EngineCannotRunSynchronousException, which the four-argument initiate forms do not.
         */
        public PIID initiate(String administratorID, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   MissingPartsException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Template name and operation name, both Strings, before the message; it adds
         * EngineProcessInstanceNameNotUniqueException to the two-argument form's failures.
         */
        public PIID initiate(String templateName, String operationNameText, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineCannotRunSynchronousException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   MissingPartsException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Four arguments: process template name, operation name, activity template name, message.
         * initiate(null, null, "op", msg) is ambiguous with the VTID and ATID form. It declares
         * NoMacroFlowException, which the shorter initiate forms do not.
         */
        public PIID initiate(String processTemplateName, String operationNameText,
            String activityTemplateName, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidObjectNameException,
                   MissingPartsException,
                   NoMacroFlowException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * VTID and ATID form; identical failures to the four-String form except
         * IdWrongTypeException.
         */
        public PIID initiate(VTID serviceTemplId, ATID activityTemplId, String operationNameText, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   IdWrongFormatException,
                   InvalidObjectNameException,
                   MissingPartsException,
                   NoMacroFlowException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns an InitiateAndClaimFirstResult; this three-argument form declares
         * ServiceNotUniqueException and EngineParameterNullException along with
         * NoMacroFlowException.
         */
        public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String operationNameText, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
                   ObjectDoesNotExistException,
                   ProcessInstanceNotUniqueException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * Six parameters, five of them Strings, ending with replyCorrelation just before the
         * message; arity alone separates it from the five-argument forms. It declares neither
         * IdWrongFormatException nor IdWrongTypeException.
         */
        public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String operationNameText,
            String activityTemplateName, String processTemplateName, String replyCorrelation, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
                   ObjectDoesNotExistException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * Five parameters: template name, operation name, activity template name, process template
         * name, message. initiateAndClaimFirst("t", null, null, "op", msg) is ambiguous with the
         * VTID and ATID five-argument form, because null fits both the String and the VTID
         * positions.
         */
        public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String operationNameText,
            String activityTemplateName, String processTemplateName, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
                   ObjectDoesNotExistException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * The leading String is a process instance name, followed by VTID and ATID; a call whose
         * second argument has static type VTID resolves here instead of the all-String
         * five-argument form.
         */
        public InitiateAndClaimFirstResult initiateAndClaimFirst(String processInstanceName, VTID serviceTemplId,
            ATID activityTemplId, String operationNameText, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
                   ObjectDoesNotExistException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * Four-argument form: template name, operation name, activity template name, message.
         * Unlike the three-argument form it declares no EngineParameterNullException.
         */
        public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String operationNameText,
            String activityTemplateName, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
                   ObjectDoesNotExistException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * VTID and ATID form with operation name and message; same failures as the four-String
         * form except IdWrongTypeException.
         */
        public InitiateAndClaimFirstResult initiateAndClaimFirst(VTID serviceTemplId, ATID activityTemplId,
            String operationNameText, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
                   ObjectDoesNotExistException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * Returns a PIID. Every initiateAndSuspend overload declares
         * EngineProcessWrongBuildVersionException, which no initiateAndClaimFirst overload does.
         */
        public PIID initiateAndSuspend(String templateName, String operationNameText,
            ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
        		   EngineProcessWrongBuildVersionException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
				   ObjectDoesNotExistException,
                   ProcessInstanceNotUniqueException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * Six parameters with replyCorrelation fifth; five Strings in a row means a reordering
         * among them still compiles. It declares neither IdWrongFormatException nor
         * IdWrongTypeException.
         */
        public PIID initiateAndSuspend(String templateName, String operationNameText,
            String activityTemplateName, String processTemplateName, String replyCorrelation,
            ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineProcessWrongBuildVersionException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
				   ObjectDoesNotExistException,
		           ProcessInstanceNotUniqueException,
		           UnexpectedFailureException,
		           ProcessException,
                   EJBException;
        /**
         * Four-argument String form; it declares both IdWrongFormatException and
         * IdWrongTypeException, while the six-argument form declares neither.
         */
        public PIID initiateAndSuspend(String templateName, String operationNameText,
            String activityTemplateName, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
                   EngineProcessWrongBuildVersionException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
				   ObjectDoesNotExistException,
		           ProcessInstanceNotUniqueException,
		           UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * VTID and ATID form; initiateAndSuspend(null, null, "op", msg) is ambiguous with the
         * four-String form.
         */
        public PIID initiateAndSuspend(VTID serviceTemplId, ATID activityTemplId, String operationNameText,
            ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineAdministratorCannotBeResolvedException,
                   EngineCannotCreateWorkItemException,
                   EngineCannotInitializeVariableException,
                   EngineCannotOpenCompensationSphereException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessInstanceNameNotUniqueException,
                   EngineProcessModelDoesNotExistException,
                   EngineProcessModelStoppedException,
        		   EngineProcessWrongBuildVersionException,
                   EngineWrongMessageTypeException,
                   FaultReplyException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   InvalidObjectNameException,
                   NoMacroFlowException,
				   ObjectDoesNotExistException,
	               ProcessInstanceNotUniqueException,
	               UnexpectedFailureException,
	               ProcessException,
                   EJBException;
        /**
         * String form of forceTerminate; it declares IdWrongTypeException but not
         * IdWrongFormatException, while the PIID form declares the reverse.
         */
        public void forceTerminate(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; forceTerminate(null) needs a cast to choose between this and the String form.
         */
        public void forceTerminate(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Adds a primitive int linkTemplID, which brings InvalidParameterValueException into the
         * declared failures; forceTerminate(id, 3) resolves here.
         */
        public void forceTerminate(String administratorID, int linkTemplID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongTypeException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and int form, declaring IdWrongFormatException where the String and int form
         * declares IdWrongTypeException.
         */
        public void forceTerminate(PIID pID, int linkTemplID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidParameterValueException,
	               ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * String form of delete; it declares both IdWrongFormatException and IdWrongTypeException,
         * unlike forceTerminate(String).
         */
        public void delete(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form of delete; the same failures as the String form without IdWrongTypeException.
         */
        public void delete(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
			       IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two Strings, identifier then target activity name. Only the two jump overloads declare
         * EngineActivityMultipleJumpRequestsException.
         */
        public void jump(String administratorID, String activityName)
            throws EngineActivityMultipleJumpRequestsException,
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
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of jump; jump(null, name) is ambiguous with the String form.
         */
        public void jump(AIID activityID, String activityName)
            throws EngineActivityMultipleJumpRequestsException,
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
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Both parameters are Strings here, but the typed overload takes a PIID and a PTID, so
         * mixing a String identifier with a PTID target matches neither and does not compile.
         * Returns ProcessInstanceData, and ApplicationNotStartedException is declared only by the
         * migrate overloads.
         */
        public ProcessInstanceData migrate(String administratorID, String pRTName)
            throws ApplicationNotStartedException,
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
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Typed form, a PIID for the instance and a PTID for the target; its failures match the
         * String form except IdWrongTypeException.
         */
        public ProcessInstanceData migrate(PIID pID, PTID pRTID)
            throws ApplicationNotStartedException,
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
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes a TimerSpecification. The duration, expiration and on-alarm-branch failures are
         * declared only by the two rescheduleTimer overloads, and this String form adds
         * IdWrongTypeException.
         */
        public void rescheduleTimer(String administratorID, TimerSpecification timerSpecification)
            throws EngineAmbiguousOnAlarmBranchException,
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
                   EJBException;
        /**
         * AIID form; same failures as the String form without IdWrongTypeException.
         */
        public void rescheduleTimer(AIID activityID, TimerSpecification timerSpecification)
            throws EngineAmbiguousOnAlarmBranchException,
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
                   EJBException;
        /**
         * PIID form of restart; it declares ProcessException and
         * EngineProcessModelStoppedException, which resume and suspend do not.
         */
        public void restart(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineProcessModelStoppedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * String form; adds IdWrongTypeException to the PIID form's failures, and restart(null) is
         * ambiguous between the two.
         */
        public void restart(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineProcessModelStoppedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
       	           IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   ProcessException,
                   EJBException;
        /**
         * PIID form of resume; its throws clause matches suspend(PIID) exactly.
         */
        public void resume(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * String form of resume; identical failures to suspend(String).
         */
        public void resume(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
		           IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * One-argument suspend; the String and PIID forms differ only by IdWrongTypeException.
         */
        public void suspend(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form of the one-argument suspend; suspend(null) is ambiguous with the String form.
         */
        public void suspend(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * A primitive int second argument selects this form: suspend(id, 30) binds here, never to
         * the Calendar form. It declares the scheduler failures that the one-argument suspend
         * lacks, plus InvalidParameterValueException.
         */
        public void suspend(String administratorID, int linkTemplID)
            throws EngineNotAuthorizedException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and int form; same failures as the String and int form minus IdWrongTypeException.
         */
        public void suspend(PIID pID, int linkTemplID)
            throws EngineNotAuthorizedException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
                   InvalidParameterValueException,
	               ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Calendar second argument: suspend(id, null) resolves here, because null cannot convert
         * to int. EngineParameterNullException is declared for this form but not for the int form.
         */
        public void suspend(String administratorID, Calendar expirationTime)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and Calendar form, with the same failures as the String and Calendar form except
         * IdWrongTypeException.
         */
        public void suspend(PIID pID, Calendar expirationTime)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Four Strings: identifier, activity template name, guard label text, state text, and any
         * order of them compiles. Among the suspend overloads only this and the PIID four-argument
         * form declare EngineCalendarNotFoundException.
         */
        public void suspend(String administratorID, String activityTemplateName,
            String guardLabelText, String stateText)
            throws EngineCalendarNotFoundException,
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
                   EJBException;
        /**
         * PIID form of the four-argument suspend; same failures as the four-String form without
         * IdWrongTypeException.
         */
        public void suspend(PIID pID, String activityTemplateName, String guardLabelText, String stateText)
            throws EngineCalendarNotFoundException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineSchedulerException,
                   EngineSchedulerNotFoundException,
                   EngineWrongKindException,
                   EngineWrongStateException,
		           IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The work-item type is a primitive int, so the compiler accepts any value, such as -1,
         * and this interface defines no constants for it. UserDoesNotExistException is declared,
         * and the String form adds IdWrongTypeException.
         */
        public void createWorkItem(String administratorID, int type, String userID)
            throws ApplicationVetoException,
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
                   EJBException;
        /**
         * PIID form of createWorkItem; same failures as the String form minus
         * IdWrongTypeException.
         */
        public void createWorkItem(PIID pID, int type, String userID)
            throws ApplicationVetoException,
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
                   EJBException;
        /**
         * AIID form; createWorkItem(null, 1, user) is ambiguous across the String, PIID and AIID
         * forms.
         */
        public void createWorkItem(AIID activityID, int type, String userID)
            throws ApplicationVetoException,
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
                   EJBException;
        /**
         * Declares EngineLastAdminWorkItemException, found only in the deleteWorkItem overloads,
         * and, compared with createWorkItem, has no UserDoesNotExistException.
         */
        public void deleteWorkItem(String administratorID, int type, String userID)
            throws ApplicationVetoException,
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
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * PIID form of deleteWorkItem; the same failures as the String form without
         * IdWrongTypeException.
         */
        public void deleteWorkItem(PIID pID, int type, String userID)
            throws ApplicationVetoException,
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
                   EJBException;
        /**
         * AIID form; identical failures to the PIID form.
         */
        public void deleteWorkItem(AIID activityID, int type, String userID)
            throws ApplicationVetoException,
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
                   EJBException;
        /**
         * sourceUserID and destinationUserID are both Strings after the int type, so
         * transferWorkItem(id, 1, "a", "b") binds a as source and b as destination, and swapping
         * them compiles unnoticed. WorkItemDoesNotExistException is declared only by the
         * transferWorkItem overloads.
         */
        public void transferWorkItem(String administratorID, int type, String sourceUserID, String destinationUserID)
            throws ApplicationVetoException,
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
                   EJBException;
        /**
         * PIID form of transferWorkItem; the two user IDs keep the source-then-destination order.
         */
        public void transferWorkItem(PIID pID, int type, String sourceUserID, String destinationUserID)
            throws ApplicationVetoException,
                   EngineEverybodyWorkItemException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessReaderWorkItemException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   HumanTaskManagerException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   UserDoesNotExistException,
                   WorkItemDoesNotExistException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * AIID form; transferWorkItem(null, 1, a, b) is ambiguous across the three first-argument
         * types.
         */
        public void transferWorkItem(AIID activityID, int type, String sourceUserID, String destinationUserID)
            throws ApplicationVetoException,
                   EngineEverybodyWorkItemException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessReaderWorkItemException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   HumanTaskManagerException,
                   IdWrongFormatException,
                   InvalidLengthException,
                   UserDoesNotExistException,
                   WorkItemDoesNotExistException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * Four Strings in a row (workListName, description, expressionKey, arguments), then a
         * boxed maximumRows and a TimeZone; the order of the Strings is not type-checked.
         */
        public void newWorkList(String workListName, String description, String expressionKey,
            String arguments, Integer maximumRows, TimeZone timeZone)
            throws EngineNotAuthorizedException,
                   InvalidLengthException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes no arguments and returns a String array; its throws clause names
         * WorkItemManagerException.
         */
        public String[] getWorkListNames()
            throws WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes a single work-list name and declares EngineNotAuthorizedException but no not-found
         * failure.
         */
        public void deleteWorkList(String workListName)
            throws EngineNotAuthorizedException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Declares only UnexpectedFailureException besides EJBException, fewer than the other
         * work-list methods that take a name.
         */
        public WorkListData getWorkList(String workListName)
            throws UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a QueryResultSet and declares the Query* failures of the stored-query forms
         * except QueryCannotJoinException.
         */
        public QueryResultSet executeWorkList(String workListName)
            throws IdWrongFormatException,
                   ObjectDoesNotExistException,
                   QueryInvalidOperandException,
                   QueryInvalidTimestampException,
                   QueryUndefinedParameterException,
                   QueryUnknownColumnException,
                   QueryUnknownOperatorException,
                   QueryUnknownTableException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Six parameters: four Strings (expressionKey, description, arguments, value), a boxed
         * maximumRows and a TimeZone. The String order differs from newWorkList, which starts with
         * the name and puts expressionKey third.
         */
        public void createStoredQuery(String expressionKey, String description, String arguments,
            String value, Integer maximumRows, TimeZone timeZone)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   InvalidLengthException,
                   StoredQueryNameNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Eight parameters, adding a raw List of participation roles and a userId. Unlike the
         * six-argument form it declares no EngineNotAuthorizedException but adds
         * InvalidParameterException.
         */
        public void createStoredQuery(String expressionKey, String description,
            String arguments, String value, Integer maximumRows,
            TimeZone timeZone, List participationRoles, String userId)
            throws EngineParameterNullException,
                   InvalidLengthException,
                   InvalidParameterException,
                   StoredQueryNameNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Nine parameters: creationProcess is inserted as a fifth String before maximumRows,
         * giving five consecutive Strings. This form declares both EngineNotAuthorizedException
         * and InvalidParameterException.
         */
        public void createStoredQuery(String expressionKey, String description,
            String arguments, String value, String creationProcess,
            Integer maximumRows, TimeZone timeZone, List participationRoles,
            String userId)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   InvalidLengthException,
                   InvalidParameterException,
                   StoredQueryNameNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes a single expressionKey; deleteStoredQuery(key) and deleteStoredQuery(key, user)
         * have identical throws clauses.
         */
        public void deleteStoredQuery(String expressionKey)
            throws EngineNotAuthorizedException,
     		       EngineParameterNullException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Adds a userId String; the failures match the one-argument form exactly.
         */
        public void deleteStoredQuery(String expressionKey, String userId)
            throws EngineNotAuthorizedException,
     		       EngineParameterNullException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * One String argument; getStoredQuery(key) declares no EngineNotAuthorizedException,
         * unlike the userId form.
         */
        public StoredQueryData getStoredQuery(String expressionKey)
            throws EngineParameterNullException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two Strings, expressionKey then userId, and their order is not type-checked.
         */
        public StoredQueryData getStoredQuery(String expressionKey, String userId)
            throws EngineNotAuthorizedException,
          		   EngineParameterNullException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * A leading int attributes selects this form: getStoredQuery(0, key) binds here, while
         * getStoredQuery(key, "0") binds to the userId form. It declares
         * InvalidParameterValueException.
         */
        public StoredQueryData getStoredQuery(int attributes, String expressionKey)
            throws EngineParameterNullException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes no arguments and returns a String array, with WorkItemManagerException declared.
         */
        public String[] getStoredQueryNames()
            throws WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * userId form; getStoredQueryNames(null) resolves here, since null cannot convert to the
         * int of the other one-argument overload.
         */
        public String[] getStoredQueryNames(String userId)
            throws EngineNotAuthorizedException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Primitive int actions; a char such as 'x' widens to int and would also select this form.
         * Declares InvalidParameterValueException.
         */
        public String[] getStoredQueryNames(int actions)
            throws InvalidParameterValueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a StaffResultSet. The int participationType accepts any value at compile time,
         * and InvalidAssignmentReasonException is declared only by the getUsersInRole overloads.
         */
        public StaffResultSet getUsersInRole(String processTemplateName, int participationType)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidAssignmentReasonException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; getUsersInRole(null, 2) is ambiguous between the String, PIID and AIID forms.
         */
        public StaffResultSet getUsersInRole(PIID pID, int participationType)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   InvalidAssignmentReasonException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form, with the same failures as the PIID form.
         */
        public StaffResultSet getUsersInRole(AIID activityID, int participationType)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   InvalidAssignmentReasonException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two arguments, expressionKey and a boxed Integer named timeZone, not a TimeZone object.
         * query(key, 0) autoboxes 0 and binds here, as no other query overload has two parameters.
         */
        public QueryResultSet query(String expressionKey, Integer timeZone)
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
                   EJBException;
        /**
         * Adds a raw List of additional criteria; query(key, null, null) is ambiguous between this
         * and the Integer position form. InvalidStoredQueryParametersException is declared only by
         * the query overloads that take a List.
         */
        public QueryResultSet query(String expressionKey, Integer timeZone, List additionalCriteria)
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
                   EJBException;
        /**
         * Integer position as the third argument: query(key, 0, 5) boxes both ints and resolves
         * here, since an int cannot become a List.
         */
        public QueryResultSet query(String expressionKey, Integer timeZone, Integer position)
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
                   EJBException;
        /**
         * Four arguments combining position and criteria; no other query overload has four
         * parameters, so null arguments here cause no ambiguity.
         */
        public QueryResultSet query(String expressionKey, Integer timeZone, Integer position,
            List additionalCriteria)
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
                   EJBException;
        /**
         * Five arguments starting with two Strings, expressionKey then userId. It shares arity
         * with query(String, String, String, Integer, TimeZone), so a literal null third argument
         * needs a cast. Only this query overload declares EngineNotAuthorizedException.
         */
        public QueryResultSet query(String expressionKey, String userId, Integer timeZone, Integer position,
            List additionalCriteria)
            throws EngineNotAuthorizedException,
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
                   EJBException;
        /**
         * Leading primitive int attributes: because a String cannot convert to int, query("k",
         * ...) never reaches this form, and query(3, "k", tz, pos, crit) always does. Declares
         * InvalidParameterValueException.
         */
        public QueryResultSet query(int attributes, String expressionKey, Integer timeZone, Integer position,
            List additionalCriteria)
            throws EngineParameterNullException,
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
                   EJBException;
        /**
         * Returns a WorkItemData array. UserRegistryException is declared by every getWorkItems
         * and getAllWorkItems overload.
         */
        public WorkItemData[] getWorkItems(String administratorID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UserRegistryException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of getWorkItems; same failures as the String form minus IdWrongTypeException.
         */
        public WorkItemData[] getWorkItems(AIID activityID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UserRegistryException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form, with a throws clause identical to the AIID form's.
         */
        public WorkItemData[] getWorkItems(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UserRegistryException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Primitive boolean variableType second, so forceRetry(id, true) binds here. Declares
         * EngineWrongMessageTypeException, which the position forms without a wrapper do not.
         */
        public void forceRetry(String administratorID, boolean variableType)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; forceRetry(null, true) is ambiguous with the String form.
         */
        public void forceRetry(AIID activityID, boolean variableType)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Adds a primitive int position; compared with forceRetry(String, boolean) the declared
         * failures gain InvalidParameterValueException and lose EngineWrongMessageTypeException.
         */
        public void forceRetry(String administratorID, boolean variableType, int position)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID, boolean and position form; same failures as the String form without
         * IdWrongTypeException.
         */
        public void forceRetry(AIID activityID, boolean variableType, int position)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The wrapper comes before the boolean: forceRetry(id, wrapper, true). It declares
         * EngineMessageAndCorrelationSetMismatchException, which the forms without a wrapper do
         * not.
         */
        public void forceRetry(String administratorID, ClientObjectWrapper obj, boolean variableType)
            throws EngineMessageAndCorrelationSetMismatchException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form with wrapper and boolean; forceRetry(null, w, true) needs a cast.
         */
        public void forceRetry(AIID activityID, ClientObjectWrapper obj, boolean variableType)
            throws EngineMessageAndCorrelationSetMismatchException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Wrapper, boolean and int position. Unlike the position forms without a wrapper, it keeps
         * EngineWrongMessageTypeException and adds the correlation-set mismatch failure.
         */
        public void forceRetry(String administratorID, ClientObjectWrapper obj, boolean variableType, int position)
            throws EngineMessageAndCorrelationSetMismatchException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of the four-argument forceRetry, dropping IdWrongTypeException.
         */
        public void forceRetry(AIID activityID, ClientObjectWrapper obj, boolean variableType, int position)
            throws EngineMessageAndCorrelationSetMismatchException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Boolean-only forceComplete; unlike forceRetry(String, boolean) it declares
         * InvalidLengthException and no EngineWrongMessageTypeException.
         */
        public void forceComplete(String administratorID, boolean variableType)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of the boolean-only forceComplete; same failures minus IdWrongTypeException.
         */
        public void forceComplete(AIID activityID, boolean variableType)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Wrapper then boolean, as in forceRetry; adds the message-type and correlation-set
         * mismatch failures to the boolean-only form.
         */
        public void forceComplete(String administratorID, ClientObjectWrapper obj, boolean variableType)
            throws EngineMessageAndCorrelationSetMismatchException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID, wrapper and boolean; same failures as the String form minus IdWrongTypeException.
         */
        public void forceComplete(AIID activityID, ClientObjectWrapper obj, boolean variableType)
            throws EngineMessageAndCorrelationSetMismatchException,
                   EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * A pickPath String sits between the wrapper and the boolean, whereas complete puts
         * pickPath last. EngineParameterNullException is declared only by the pickPath forms of
         * forceComplete.
         */
        public void forceComplete(String administratorID, ClientObjectWrapper obj, String pickPath, boolean variableType)
            throws EngineMessageAndCorrelationSetMismatchException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form with pickPath; the argument positions match the String form.
         */
        public void forceComplete(AIID activityID, ClientObjectWrapper obj, String pickPath, boolean variableType)
            throws EngineMessageAndCorrelationSetMismatchException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Same parameter shape as completeAndJump(String, ClientObjectWrapper, String).
         * EngineInvalidNamespaceURIException is declared only by the two forceCompleteAndJump
         * overloads.
         */
        public void forceCompleteAndJump(String administratorID, ClientObjectWrapper obj, String activityName)
            throws EngineAmbiguousActivityException,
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
                   IdWrongFormatException,
                   IdWrongTypeException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of forceCompleteAndJump; same failures minus IdWrongTypeException.
         */
        public void forceCompleteAndJump(AIID activityID, ClientObjectWrapper obj, String activityName)
            throws EngineAmbiguousActivityException,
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
                   IdWrongFormatException,
                   InvalidLengthException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a QueryResultSet and takes a TimeZone object; WorkItemManagerException is
         * declared.
         */
        public QueryResultSet getAllActivities(String administratorID, TimeZone timeZone)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * PIID form of getAllActivities; getAllActivities(null, tz) is ambiguous with the String
         * form.
         */
        public QueryResultSet getAllActivities(PIID pID, TimeZone timeZone)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   WorkItemManagerException,
                   EJBException;
        /**
         * Declares no EngineNotAuthorizedException, unlike most readers in this interface; the
         * result is a raw List.
         */
        public List getAllBasicActivityNames(String administratorID)
            throws IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; like the String form it declares no authorization failure.
         */
        public List getAllBasicActivityNames(PIID pID)
            throws IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes the time zone as a boxed Integer named timeZone, as the stored-query forms do,
         * rather than a TimeZone object; it declares no identifier or authorization failure.
         */
        public List getAllQueryProperties(String processTemplateName, Integer timeZone)
            throws WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Template-name form of getAllVariableNames; identical in shape and failures to
         * getInputVariableNames(String, String), so only the name separates them.
         */
        public List getAllVariableNames(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form; same failures as getInputVariableNames(PIID, String).
         */
        public List getAllVariableNames(PIID pID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * One-argument String form; declares EngineWrongKindException, which the PIID form does
         * not.
         */
        public List getAllVariableNames(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form, with the shortest failure list of getAllVariableNames.
         */
        public List getAllVariableNames(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; keeps EngineWrongKindException from the String form.
         */
        public List getAllVariableNames(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Same parameter and failure list as getWorkItems(String), so only the method name
         * separates the two calls.
         */
        public WorkItemData[] getAllWorkItems(String administratorID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UserRegistryException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; failures identical to getWorkItems(PIID).
         */
        public WorkItemData[] getAllWorkItems(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UserRegistryException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; failures identical to getWorkItems(AIID).
         */
        public WorkItemData[] getAllWorkItems(AIID activityID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UserRegistryException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Primitive int flags first, then a filter String and a boxed maxRows, so
         * getCustomPropertyInfo(0, null, null) compiles and this interface gives the nulls no
         * meaning of its own. Declares InvalidParameterValueException.
         */
        public List getCustomPropertyInfo(int flags, String filter, Integer maxRows)
            throws InvalidParameterValueException,
                   WorkItemManagerException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes no arguments, returns an int array and declares only EJBException, so callers need
         * no handler at all.
         */
        public int[] getWorkListActions()
            throws EJBException;
        /**
         * String form of getStartActivities; it declares IdWrongFormatException and
         * IdWrongTypeException, while the PTID form declares neither.
         */
        public ActivityServiceTemplateData[] getStartActivities(String internalProcessTemplateID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PTID form; declares neither an identifier-format nor an identifier-type failure.
         */
        public ActivityServiceTemplateData[] getStartActivities(PTID processID)
            throws EngineNotAuthorizedException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * String form of getWaitingActivities; it declares IdWrongTypeException on top of the PIID
         * form's failures, and its element type matches getStartActivities.
         */
        public ActivityServiceTemplateData[] getWaitingActivities(String administratorID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; getWaitingActivities(null) is ambiguous with the String form.
         */
        public ActivityServiceTemplateData[] getWaitingActivities(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns a PIID; sendMessage(null, null, msg) is ambiguous with the VTID and ATID form.
         */
        public PIID sendMessage(String templateName, String operationNameText, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineNotAuthorizedException,
                   EngineProcessModelStoppedException,
                   FaultReplyException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   MissingPartsException,
				   ObjectDoesNotExistException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * VTID and ATID form returning a PIID; it declares no IdWrongTypeException, unlike the
         * String-name form.
         */
        public PIID sendMessage(VTID serviceTemplId, ATID activityTemplId, ClientObjectWrapper message)
            throws CreateFailedException,
                   EngineNotAuthorizedException,
                   EngineProcessModelStoppedException,
                   FaultReplyException,
                   IdWrongFormatException,
                   MissingPartsException,
				   ObjectDoesNotExistException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * A four-argument call with three Strings returns void, while the five-argument String
         * form below returns a PIID, so adding processTemplateName changes what the call yields.
         * IdAndCorrelationSetMismatchException is declared by this and the later sendMessage forms
         * but not by the two three-argument ones.
         */
        public void sendMessage(String processTemplateName, String operationNameText,
            String activityTemplateName, ClientObjectWrapper message)
            throws EngineNotAuthorizedException,
                   IdAndCorrelationSetMismatchException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   MissingPartsException,
				   ObjectDoesNotExistException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * The PIID leads, then VTID and ATID, then the message; unlike the four-String form it
         * declares no IdWrongTypeException.
         */
        public void sendMessage(PIID pID, VTID serviceTemplId, ATID activityTemplId, ClientObjectWrapper message)
            throws EngineNotAuthorizedException,
                   IdAndCorrelationSetMismatchException,
                   IdWrongFormatException,
                   MissingPartsException,
				   ObjectDoesNotExistException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Five parameters, four Strings (template name, operation name, activity template name,
         * process template name), returning a PIID. It declares CreateFailedException and
         * FaultReplyException, which the void four-argument forms do not.
         */
        public PIID sendMessage(String templateName, String operationNameText,
            String activityTemplateName, String processTemplateName,
            ClientObjectWrapper message)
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
                   EJBException;
        /**
         * Adds a ReplyContextWrapper after the message and returns void; relative to the
         * five-argument form it drops CreateFailedException, EngineProcessModelStoppedException
         * and FaultReplyException.
         */
        public void sendMessage(String templateName, String operationNameText,
            String activityTemplateName, String processTemplateName, ClientObjectWrapper message,
            ReplyContextWrapper contextWrapped)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   IdAndCorrelationSetMismatchException,
                   IdWrongFormatException,
                   MissingPartsException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Eight parameters: processTemplateName moves to the end, after replyCorrelation, the
         * wrapper, the reply context and an int timeout. Its failures match the six-argument form
         * exactly.
         */
        public void sendMessage(String templateName, String operationNameText,
            String activityTemplateName, String replyCorrelation, ClientObjectWrapper message,
            ReplyContextWrapper context, int timeout, String processTemplateName)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   IdAndCorrelationSetMismatchException,
                   IdWrongFormatException,
                   MissingPartsException,
                   ObjectDoesNotExistException,
                   ProcessException,
                   ProcessInstanceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two Strings, identifier then activity template name. skip(id, "A") and skipAndJump(id,
         * "A") have the same parameter shape, so only the method name tells them apart.
         */
        public void skip(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessWrongBuildVersionException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID and template-name form of skip; same failures as the two-String form minus
         * IdWrongTypeException.
         */
        public void skip(PIID pID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineProcessWrongBuildVersionException,
                   EngineUnknownActivityException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * One-argument String form; no activity-lookup or null-parameter failure is declared here.
         */
        public void skip(String administratorID)
            throws EngineNotAuthorizedException,
                   EngineProcessWrongBuildVersionException,
                   EngineWrongKindException,
                   EngineWrongStateException,
		           IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form of the one-argument skip; skip(null) is ambiguous with the String form.
         */
        public void skip(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineProcessWrongBuildVersionException,
                   EngineWrongKindException,
                   EngineWrongStateException,
        		   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Declares EngineUnsupportedJumpException on top of the failures of skip(String, String).
         */
        public void skipAndJump(String administratorID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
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
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID and template-name form; same failures as the two-String form minus
         * IdWrongTypeException.
         */
        public void skipAndJump(AIID activityID, String activityTemplateName)
            throws EngineAmbiguousActivityException,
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
                   EJBException;
        /**
         * Two Strings, process template name then operation name; returns a single
         * ActivityServiceTemplateData, unlike the array-returning getStartActivities.
         */
        public ActivityServiceTemplateData getActivityServiceTemplate(String processTemplateName,
            String operationNameText)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * VTID and ATID form; unlike the name form it declares no IdWrongTypeException.
         */
        public ActivityServiceTemplateData getActivityServiceTemplate(VTID serviceTemplId, ATID activityTemplId)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes no arguments and returns a primitive boolean; only EJBException is declared, and
         * it is unchecked, so callers need no handler.
         */
        public boolean isBusinessProcessAdministrator()
            throws EJBException;
        /**
         * Same signature shape as isBusinessProcessAdministrator, so the compiler cannot catch a
         * call to one in place of the other.
         */
        public boolean isBusinessProcessMonitor()
            throws EJBException;
        /**
         * String form taking a process template name. getClientUISettings(null) is ambiguous among
         * the four one-argument forms, and this form declares ServiceNotUniqueException.
         */
        public CustomClientSettings getClientUISettings(String processTemplateName)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
                   ObjectDoesNotExistException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PTID form; it declares no ServiceNotUniqueException.
         */
        public CustomClientSettings getClientUISettings(PTID processTemplateID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; the same failures as the PTID form.
         */
        public CustomClientSettings getClientUISettings(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
			       ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * AIID form; like the String form it declares ServiceNotUniqueException.
         */
        public CustomClientSettings getClientUISettings(AIID activityID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   ServiceNotUniqueException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Two Strings, template name then operation name; this two-argument form declares no
         * ServiceNotUniqueException.
         */
        public CustomClientSettings getClientUISettings(String processTemplateName,
            String operationNameText)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * VTID and ATID form; getClientUISettings(null, null) is ambiguous with the two-String
         * form.
         */
        public CustomClientSettings getClientUISettings(VTID serviceTemplId, ATID activityTemplId)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
	               UnexpectedFailureException,
                   EJBException;
        /**
         * getInputClientUISettings has only String and PIID overloads, so a PTID or AIID argument
         * does not compile here.
         */
        public CustomClientSettings getInputClientUISettings(String processTemplateName)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; same failures as the String form without IdWrongTypeException.
         */
        public CustomClientSettings getInputClientUISettings(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Mirrors getInputClientUISettings(String) in shape and failures.
         */
        public CustomClientSettings getOutputClientUISettings(String processTemplateName)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
                   IdWrongTypeException,
			       ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; mirrors getInputClientUISettings(PIID).
         */
        public CustomClientSettings getOutputClientUISettings(PIID pID)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Returns an EventHandlerTemplateData array; the String form adds IdWrongTypeException to
         * the PIID form's list.
         */
        public EventHandlerTemplateData[] getActiveEventHandlers(String administratorID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
                   IdWrongTypeException,
		           ObjectDoesNotExistException,
	               UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; getActiveEventHandlers(null) needs a cast.
         */
        public EventHandlerTemplateData[] getActiveEventHandlers(PIID pID)
            throws EngineNotAuthorizedException,
                   IdWrongFormatException,
			       ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes a variable name String rather than the CorrelationSetInstanceData accepted by
         * initializeCorrelationSet. It declares EngineCorrelationSetDoesNotExistException but not
         * EngineCorrelationSetAlreadyInitializedException.
         */
        public void uninitializeCorrelationSet(String administratorID, String variableName)
            throws EngineCorrelationSetDoesNotExistException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   IdWrongTypeException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * PIID form; same failures as the String form minus IdWrongTypeException.
         */
        public void uninitializeCorrelationSet(PIID pID, String variableName)
            throws EngineCorrelationSetDoesNotExistException,
                   EngineNotAuthorizedException,
                   EngineParameterNullException,
                   EngineWrongStateException,
                   IdWrongFormatException,
				   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   EJBException;
        /**
         * Takes a MetaDataOptions value, declares only ProcessException besides EJBException, and
         * returns a raw List.
         */
        public List findQueryTableMetaData(MetaDataOptions metaDataOptions)
            throws ProcessException,
                   EJBException;
        /**
         * Takes qMName and a Locale; EngineParameterNullException is declared alongside
         * ProcessException.
         */
        public QueryTableMetaData getQueryTableMetaData(String qMName, Locale locale)
            throws EngineParameterNullException,
                   ProcessException,
                   EJBException;
        /**
         * queryEntities, queryEntityCount, queryRows and queryRowCount share one parameter list
         * and one throws clause and differ only in result type. The count forms can therefore be
         * called with exactly the same arguments as the result-set forms.
         */
        public EntityResultSet queryEntities(String qMName, FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, List arguments)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   InvalidParameterException,
                   UserDoesNotExistException,
                   UserRegistryException,
                   ProcessException,
                   EJBException;
        /**
         * Returns a primitive int, so there is no null result; it takes the same arguments as
         * queryEntities.
         */
        public int queryEntityCount(String qMName, FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, List arguments)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   InvalidParameterException,
                   UserDoesNotExistException,
                   UserRegistryException,
                   ProcessException,
                   EJBException;
        /**
         * Returns a RowResultSet; its arguments and failures match queryEntities.
         */
        public RowResultSet queryRows(String qMName, FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, List arguments)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   InvalidParameterException,
                   UserDoesNotExistException,
                   UserRegistryException,
                   ProcessException,
                   EJBException;
        /**
         * Row-count companion of queryRows, with the same parameters and failures and a primitive
         * int result.
         */
        public int queryRowCount(String qMName, FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, List arguments)
            throws EngineNotAuthorizedException,
                   EngineParameterNullException,
                   InvalidParameterException,
                   UserDoesNotExistException,
                   UserRegistryException,
                   ProcessException,
                   EJBException;
}
