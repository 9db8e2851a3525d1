/*
 * Forwards local calls for process templates, work lists, activity lists and several query forms
 * to a BusinessFlowManagerBean, wrapping each call in the same container protocol. Each method
 * takes an EJSDeployedSupport from the container, packs its arguments into an array only when JACC
 * asks for them, gets the bean from preInvoke, and calls the bean method with the same name and
 * parameters. Once the try block is entered, postInvoke runs and the support object is handed back
 * on every path. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged; any other failure is recorded as unchecked and is not rethrown from its own catch
 * block.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Local wrapper of the business flow manager. Each method forwards the call to the bean
 * through the container's pre-invoke and post-invoke steps.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    /**
     * Returns the array the bean produces for the query string, locale, start index and time zone.
     * It returns null when an unchecked failure was recorded and the finally steps threw nothing.
     * Each of the eleven checked exceptions in the throws clause has its own catch below. If the
     * bean starts to throw a new checked exception and no catch is added for it, the Throwable
     * catch takes it and records it as unchecked.
     */
    public com.ibm.bpe.api.ProcessTemplateData[] queryProcessTemplates(String queryString, String locale, Integer startIndex, java.util.TimeZone timeZone) throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
    {
        // The support object is taken before the try, so if this call fails nothing else in the
        // method runs. Once it has been taken, the nested finally below returns it to the
        // container on every path.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_A = null;
        // Starts as null and changes only if the bean call returns normally, so a recorded
        // unchecked failure leads to a null return unless an exception leaves the finally block.
        com.ibm.bpe.api.ProcessTemplateData[] _EJS_result = null;
        try
        {
            // If JACC needs the EJB arguments, build the arguments array to pass to it.
            // If not, don't waste our time...
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array length and slot order follow the parameter list, four entries here.
                // When JACC does not need the arguments, the array stays null and preInvoke
                // receives null.
                _EJS_A = new Object[4];
                _EJS_A[0] = queryString;
                _EJS_A[1] = locale;
                _EJS_A[2] = startIndex;
                _EJS_A[3] = timeZone;
            }
            // The same integer, 76, is passed to postInvoke below, and each method in this class
            // uses its own value in both calls. A method copied from this one must have both calls
            // changed together. If the object returned here is not a BusinessFlowManagerBean, the
            // ClassCastException falls through to the Throwable catch.
            BusinessFlowManagerBean _EJS_Bean = (BusinessFlowManagerBean)container.preInvoke(this, 76, _EJS_s, _EJS_A);
            // The result is stored only when the bean returns normally; any throw skips the
            // assignment and leaves the result null.
            _EJS_result = _EJS_Bean.queryProcessTemplates(queryString, locale, startIndex, timeZone);
        }
        catch (IdWrongFormatException ex)
        {
            // The exception is noted on the support object first, so postInvoke, which gets that
            // same object, runs with the failure already recorded. The caller then receives the
            // original exception unchanged.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryCannotJoinException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is unchecked, so it has to come before the Throwable catch to get its
            // own handler. Like the two catches after it, this one records the failure and throws
            // nothing itself, so control moves on to the finally block.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is checked, so this catch compiles only because a call in the try
            // block declares it. It is recorded as an unchecked local exception instead of being
            // passed on as a remote one.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Takes runtime exceptions from the bean, errors, and a failed cast of the preInvoke
            // result. Java tests catches in order, so this one must stay last or the more specific
            // catches above would never be reached.
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            // The inner try stops a RemoteException from postInvoke from escaping. Its finally
            // hands the support object back even if postInvoke throws something else, and that
            // exception then reaches the caller.
            try
            {
                container.postInvoke(this, 76, _EJS_s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on the support object just before
                // the next finally returns that object to the container.
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Gives back the support object taken at the start of the method; nothing in the
                // method uses it after this call.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Reached when the bean returned normally, or when an unchecked failure was recorded and
        // no exception left the finally block. In the second case the value is null.
        return _EJS_result;
    }

    /**
     * Passes a single query string to the bean's executeWorkList under the same protocol. It
     * declares nine checked exceptions, which are those of queryProcessTemplates without
     * InvalidLengthException and QueryCannotJoinException.
     */
    public com.ibm.bpe.api.QueryResultSet executeWorkList(String queryString) throws IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_A = null;
        com.ibm.bpe.api.QueryResultSet _EJS_result = null;
        try
        {
            // If JACC needs the EJB arguments, build the arguments array to pass to it.
            // If not, don't waste our time...
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-slot array that holds only the query string.
                _EJS_A = new Object[1];
                _EJS_A[0] = queryString;
            }
            // This method uses 77, both here and in the postInvoke call below.
            BusinessFlowManagerBean _EJS_Bean = (BusinessFlowManagerBean)container.preInvoke(this, 77, _EJS_s, _EJS_A);
            _EJS_result = _EJS_Bean.executeWorkList(queryString);
        }
        catch (IdWrongFormatException ex)
        {
            // As in every checked-exception catch here, the exception is recorded and then the
            // same object is rethrown.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Recorded without a rethrow, so the method goes on to the finally block and returns
            // null unless postInvoke throws.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs after a normal return and after every catch, and receives the support
                // object with any failure already recorded.
                container.postInvoke(this, 77, _EJS_s);
            }
            catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands the support object back even when postInvoke throws something other than
                // RemoteException.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Holds the bean's QueryResultSet, or null if the bean call did not return normally.
        return _EJS_result;
    }

    /**
     * The overload chosen when the first argument has the static type PIID. It declares five
     * checked exceptions, among them EngineNotAuthorizedException and WorkItemManagerException,
     * which none of the query methods declare.
     */
    public QueryResultSet getAllActivities(PIID piid, TimeZone timeZone) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_A = null;
        QueryResultSet _EJS_result = null;
        try
        {
            // If JACC needs the EJB arguments, build the arguments array to pass to it.
            // If not, don't waste our time...
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, with the process instance id first and the time zone second, in
                // parameter order.
                _EJS_A = new Object[2];
                _EJS_A[0] = piid;
                _EJS_A[1] = timeZone;
            }
            // This method uses 78 in both preInvoke and postInvoke.
            BusinessFlowManagerBean _EJS_Bean = (BusinessFlowManagerBean)container.preInvoke(this, 78, _EJS_s, _EJS_A);
            _EJS_result = _EJS_Bean.getAllActivities(piid, timeZone);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Recorded and rethrown like the other checked exceptions. This catch keeps
            // EngineNotAuthorizedException from being turned into an unchecked failure by the
            // Throwable catch.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // The failure is only recorded; any exception the caller sees has to come out of the
            // finally steps.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Called after the bean call or after any catch, with the same 78 used in
                // preInvoke.
                container.postInvoke(this, 78, _EJS_s);
            }
            catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bean returned a result.
        return _EJS_result;
    }

    /**
     * The overload chosen when the first argument's static type is String. It declares
     * IdWrongTypeException on top of the PIID overload's five exceptions, and gives it its own
     * catch.
     */
    public QueryResultSet getAllActivities(String actionMgrID, TimeZone timeZone) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_A = null;
        QueryResultSet _EJS_result = null;
        try
        {
            // If JACC needs the EJB arguments, build the arguments array to pass to it.
            // If not, don't waste our time...
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots holding the string id and the time zone, passed as they are and
                // possibly null.
                _EJS_A = new Object[2];
                _EJS_A[0] = actionMgrID;
                _EJS_A[1] = timeZone;
            }
            // This method uses 79 in both preInvoke and postInvoke.
            BusinessFlowManagerBean _EJS_Bean = (BusinessFlowManagerBean)container.preInvoke(this, 79, _EJS_s, _EJS_A);
            _EJS_result = _EJS_Bean.getAllActivities(actionMgrID, timeZone);
        }
        catch (EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // The one catch this overload has that the PIID overload lacks; it keeps
            // IdWrongTypeException checked for the caller.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Recorded without a rethrow, like the RemoteException and Throwable catches that
            // follow.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with the preInvoke call above through the shared value 79.
                container.postInvoke(this, 79, _EJS_s);
            }
            catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bean returned a result.
        return _EJS_result;
    }

    /**
     * The widest query form, taking a query type, start index, row limit and parameter list. It
     * declares thirteen checked exceptions, and it is the only method here with
     * InvalidParameterValueException.
     */
    public QueryResultSet query(int queryType, String queryString, Integer startIndex, Integer maxRows, List parameterList) throws EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_A = null;
        QueryResultSet _EJS_result = null;
        try
        {
            // If JACC needs the EJB arguments, build the arguments array to pass to it.
            // If not, don't waste our time...
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_A = new Object[5];
                // Slot 0 must hold an Object, so the primitive queryType is boxed; for example, 3
                // becomes an Integer holding 3. The Integer arguments go in unchanged and may be
                // null.
                _EJS_A[0] = new Integer(queryType);
                _EJS_A[1] = queryString;
                _EJS_A[2] = startIndex;
                _EJS_A[3] = maxRows;
                // The array slot gets the same List reference that is passed to the bean, not a
                // copy.
                _EJS_A[4] = parameterList;
            }
            // This method uses 80 in both preInvoke and postInvoke.
            BusinessFlowManagerBean _EJS_Bean = (BusinessFlowManagerBean)container.preInvoke(this, 80, _EJS_s, _EJS_A);
            // The primitive queryType is passed straight to the bean; the boxed copy exists only
            // in the JACC argument array.
            _EJS_result = _EJS_Bean.query(queryType, queryString, startIndex, maxRows, parameterList);
        }
        catch (EngineParameterNullException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterValueException ex)
        {
            // Recorded and rethrown so that InvalidParameterValueException reaches the caller
            // unchanged.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidStoredQueryParametersException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryCannotJoinException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // An EJBException from the bean lands here and is recorded, not rethrown, from this
            // block.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with the preInvoke call through the shared value 80.
                container.postInvoke(this, 80, _EJS_s);
            }
            catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bean returned a result.
        return _EJS_result;
    }

    /**
     * The shortest query form, with a query string and row limit only. It declares eleven checked
     * exceptions, the same set as the three-argument query form.
     */
    public QueryResultSet query(String queryString, Integer maxRows) throws EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_A = null;
        QueryResultSet _EJS_result = null;
        try
        {
            // If JACC needs the EJB arguments, build the arguments array to pass to it.
            // If not, don't waste our time...
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, in parameter order, with the query string first and maxRows second.
                _EJS_A = new Object[2];
                _EJS_A[0] = queryString;
                _EJS_A[1] = maxRows;
            }
            // This method uses 81 in both preInvoke and postInvoke.
            BusinessFlowManagerBean _EJS_Bean = (BusinessFlowManagerBean)container.preInvoke(this, 81, _EJS_s, _EJS_A);
            _EJS_result = _EJS_Bean.query(queryString, maxRows);
        }
        catch (EngineParameterNullException ex)
        {
            // EngineParameterNullException is recorded and rethrown like the other checked
            // exceptions.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryCannotJoinException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Recorded without a rethrow, so a null result is returned unless postInvoke throws.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke through the shared value 81.
                container.postInvoke(this, 81, _EJS_s);
            }
            catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bean returned a result.
        return _EJS_result;
    }

    /**
     * Adds a start index to the two-argument form and declares the same eleven checked exceptions.
     */
    public QueryResultSet query(String queryString, Integer startIndex, Integer maxRows) throws EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_A = null;
        QueryResultSet _EJS_result = null;
        try
        {
            // If JACC needs the EJB arguments, build the arguments array to pass to it.
            // If not, don't waste our time...
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots holding the query string, start index and row limit, in parameter
                // order.
                _EJS_A = new Object[3];
                _EJS_A[0] = queryString;
                _EJS_A[1] = startIndex;
                _EJS_A[2] = maxRows;
            }
            // This method uses 82 in both preInvoke and postInvoke.
            BusinessFlowManagerBean _EJS_Bean = (BusinessFlowManagerBean)container.preInvoke(this, 82, _EJS_s, _EJS_A);
            _EJS_result = _EJS_Bean.query(queryString, startIndex, maxRows);
        }
        catch (EngineParameterNullException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryCannotJoinException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Recorded without a rethrow; control passes to the finally block.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke through the shared value 82.
                container.postInvoke(this, 82, _EJS_s);
            }
            catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bean returned a result.
        return _EJS_result;
    }

    /**
     * Adds a parameter list to the three-argument form and declares twelve checked exceptions,
     * including InvalidStoredQueryParametersException.
     */
    public QueryResultSet query(String queryString, Integer startIndex, Integer maxRows, List parameterList) throws EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_A = null;
        QueryResultSet _EJS_result = null;
        try
        {
            // If JACC needs the EJB arguments, build the arguments array to pass to it.
            // If not, don't waste our time...
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in parameter order. The list goes in as the same reference that is
                // passed to the bean.
                _EJS_A = new Object[4];
                _EJS_A[0] = queryString;
                _EJS_A[1] = startIndex;
                _EJS_A[2] = maxRows;
                _EJS_A[3] = parameterList;
            }
            // This method uses 83 in both preInvoke and postInvoke.
            BusinessFlowManagerBean _EJS_Bean = (BusinessFlowManagerBean)container.preInvoke(this, 83, _EJS_s, _EJS_A);
            _EJS_result = _EJS_Bean.query(queryString, startIndex, maxRows, parameterList);
        }
        catch (EngineParameterNullException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidStoredQueryParametersException ex)
        {
            // The catch this method adds over the three-argument form. It records
            // InvalidStoredQueryParametersException and rethrows it.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryCannotJoinException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Recorded without a rethrow, so a null result is returned unless postInvoke throws.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke through the shared value 83.
                container.postInvoke(this, 83, _EJS_s);
            }
            catch (java.rmi.RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null unless the bean returned a result.
        return _EJS_result;
    }

}
