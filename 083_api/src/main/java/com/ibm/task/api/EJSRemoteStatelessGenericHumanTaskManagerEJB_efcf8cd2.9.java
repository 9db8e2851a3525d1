/*
 * Forwards each remote HumanTaskManager call to a HumanTaskManagerBean that the EJB container
 * hands out, and brackets every call with the container's preInvoke and postInvoke. Each method
 * runs the same steps in the same order: borrow an EJSDeployedSupport, pack the arguments for JACC
 * if the container asks for them, call preInvoke with the method's number, invoke the bean method
 * on the returned object, then in a finally call postInvoke with that number and give the support
 * object back. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged. RemoteException and EJBException are recorded but not rethrown in their catch blocks.
 * Any other throwable is recorded and rethrown wrapped in a RemoteException. The support object is
 * the only per-call state; the methods share nothing but the inherited container field.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Implements HumanTaskManager by delegation alone: it declares no fields and reads the container
 * field it inherits from EJSWrapper. Each of the eleven methods uses its own number, running from
 * 77 to 87. Within one method, preInvoke and postInvoke always receive that same number.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends EJSWrapper
    implements HumanTaskManager
{

    //-----------------------------------------------------------------------------
    // method: getTaskTemplate
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.TaskTemplate getTaskTemplate(com.ibm.task.api.TKTID tktID)
        throws java.rmi.RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.TaskTemplate _EJS_result = null;

        // Declare variables for method parameters
        com.ibm.task.api.TKTID _EJS_P0 = tktID;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments. Otherwise methodParams stays null, and null is what
            // preInvoke receives.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array has one slot per method parameter, here one, filled in declared
                // parameter order. The slot holds the same reference that is later passed to the
                // bean, not a copy.
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // preInvoke with number 77 returns the object that serves this call, which must be a
            // HumanTaskManagerBean. A failed cast would throw ClassCastException, which lands in
            // the Throwable catch and reaches the caller as a RemoteException. The TKTID overload
            // of the bean method is picked from the static type of _EJS_P0.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 77, s,
                                        methodParams))).getTaskTemplate(_EJS_P0);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            // A declared checked exception is noted on s as checked and rethrown as the same
            // object, so the remote caller sees the bean's own exception type and message rather
            // than a wrapper.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is caught ahead of Throwable, so it is never wrapped a second time.
            // It is recorded on s as unchecked and not rethrown in this block, so control moves on
            // into the finally block, where postInvoke receives s.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is a RuntimeException, so without this clause it would fall to the
            // Throwable catch and arrive wrapped in a RemoteException. Here it is only recorded on
            // s as unchecked.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Everything else lands here, including runtime exceptions and errors from preInvoke,
            // the cast or the bean. It is recorded on s before the new exception is built, so
            // postInvoke sees the original throwable rather than the wrapper.
            s.setUncheckedException(ex);
            // The wrapper keeps the original as its cause, so the remote interface's throws clause
            // is met without losing the stack trace.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                // Runs on every exit path, normal or exceptional, with number 77 to match
                // preInvoke and with s carrying whichever exception, if any, was recorded above.
                container.postInvoke(this, 77, s);
            }

            // Finally block clean-up
            finally
            {
                // The nested finally hands s back to the container even when postInvoke throws, so
                // the s taken before the try is returned exactly once. It is taken outside the
                // try, so if getEJSDeployedSupport itself fails, nothing is handed back.
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        // Reached after a normal bean return, or after a RemoteException or EJBException was
        // recorded and postInvoke returned normally; in that second case _EJS_result still holds
        // its initial null.
        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getTaskTemplate
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.TaskTemplate getTaskTemplate(java.lang.String seTKTID)
        throws java.rmi.RemoteException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.TaskTemplate _EJS_result = null;

        // Declare variables for method parameters
        java.lang.String _EJS_P0 = seTKTID;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            // The String id goes into the array exactly as the caller gave it; this wrapper
            // neither parses nor checks it, so every id check is left to the bean.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 78 keeps this String overload apart from the TKTID one, which uses 77, even
            // though both reach a bean method named getTaskTemplate. The bean overload is chosen
            // from the String static type of _EJS_P0.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 78, s,
                                        methodParams))).getTaskTemplate(_EJS_P0);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Of the single-argument methods here, only the three that take a String id catch
            // IdWrongTypeException. Like every other declared exception, it is recorded on s as
            // checked and rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // This block only records the exception; the finally block still calls postInvoke with
            // 78 and then returns s to the container.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                // Uses 78, the number given to preInvoke in this method. Using 77 here would pair
                // this call with the TKTID overload's number instead.
                container.postInvoke(this, 78, s);
            }

            // Finally block clean-up
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        // Holds the template the bean returned, or null if an unchecked exception was only
        // recorded above and postInvoke returned normally.
        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: queryTaskTemplates
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.TaskTemplate[] queryTaskTemplates(java.lang.String criterion, java.lang.String queryTable, java.lang.Integer queryCols, java.util.TimeZone timeZone)
        throws java.rmi.RemoteException, IdWrongFormatException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.TaskTemplate[] _EJS_result = null;

        // Declare variables for method parameters
        java.lang.String _EJS_P0 = criterion;
        // The four parameters are copied in declared order, and that same order fills methodParams
        // and the argument list of the bean call.
        java.lang.String _EJS_P1 = queryTable;
        java.lang.Integer _EJS_P2 = queryCols;
        java.util.TimeZone _EJS_P3 = timeZone;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in declared order. For example, a call with criterion c, table t,
                // columns 3 and a given time zone z yields {c, t, 3, z}. No argument is checked or
                // converted, and a null argument is stored as null.
                methodParams = new Object[4];
                methodParams[0] = _EJS_P0;
                methodParams[1] = _EJS_P1;
                methodParams[2] = _EJS_P2;
                methodParams[3] = _EJS_P3;
            }

            // Number 79. All four arguments go unchanged to the bean's queryTaskTemplates, and
            // whatever array reference the bean returns is handed back to the caller as is.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 79, s,
                                        methodParams))).queryTaskTemplates(_EJS_P0, _EJS_P1, _EJS_P2, _EJS_P3);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            // Nine checked exceptions are each named in their own clause, recorded and rethrown.
            // Any other checked exception the bean might raise, unless it extends RemoteException,
            // would skip these clauses and arrive wrapped by the Throwable catch.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryCannotJoinException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recording without rethrow means a RemoteException here ends with _EJS_result still
            // null, unless postInvoke throws.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The message text is the same in every method, so the original throwable, kept as the
            // cause, is the only clue to what failed.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                // Same number as preInvoke above, 79, with s carrying any query exception recorded
                // as checked or unchecked.
                container.postInvoke(this, 79, s);
            }

            // Finally block clean-up
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        // The array reference returned by the bean is passed back without copying or filtering.
        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getAllWorkItems
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.WorkItem[] getAllWorkItems(com.ibm.task.api.ESIID seESIID)
        throws java.rmi.RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.WorkItem[] _EJS_result = null;

        // Declare variables for method parameters
        com.ibm.task.api.ESIID _EJS_P0 = seESIID;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            // As in the other single-argument methods, one slot holds the ESIID reference when
            // JACC asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 80 selects the ESIID overload of getAllWorkItems; the TKIID overload uses 81
            // and the String overload 82.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 80, s,
                                        methodParams))).getAllWorkItems(_EJS_P0);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            // WorkItemManagerException is caught only in the six work-item methods, the
            // getAllWorkItems and getWorkItems overloads, and is handled like any other declared
            // exception: recorded as checked, then rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Catch order matters: the specific clauses above come first, so only exceptions none
            // of them match reach this wrapping step.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                container.postInvoke(this, 80, s);
            }

            // Finally block clean-up
            finally
            {
                // Returning s here, inside the nested finally, stops a failing postInvoke from
                // keeping the support object away from the container.
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getAllWorkItems
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.WorkItem[] getAllWorkItems(com.ibm.task.api.TKIID tkiID)
        throws java.rmi.RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.WorkItem[] _EJS_result = null;

        // Declare variables for method parameters
        com.ibm.task.api.TKIID _EJS_P0 = tkiID;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for the TKIID, placed in the array by reference and in parameter
                // position 0.
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 81. The bean's TKIID overload is picked at compile time from the declared
            // type of _EJS_P0, not from the runtime class of the argument.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 81, s,
                                        methodParams))).getAllWorkItems(_EJS_P0);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked; with no rethrow here, the outcome depends on postInvoke,
            // which is handed s in the finally block.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                // Paired with the 81 given to preInvoke. Each overload keeps its own number, so
                // all three getAllWorkItems methods can be told apart.
                container.postInvoke(this, 81, s);
            }

            // Finally block clean-up
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getAllWorkItems
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.WorkItem[] getAllWorkItems(java.lang.String seId)
        throws java.rmi.RemoteException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.WorkItem[] _EJS_result = null;

        // Declare variables for method parameters
        java.lang.String _EJS_P0 = seId;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 82 for the String overload. The raw String reaches the bean unchanged, so an
            // id in a wrong format or of a wrong kind is reported by the bean through the
            // exceptions caught below.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 82, s,
                                        methodParams))).getAllWorkItems(_EJS_P0);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // This String overload, like the other two, adds IdWrongTypeException to the
            // exceptions shared with its ESIID and TKIID siblings.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The same wrapping as every other method: the cause is preserved and the message is
            // fixed.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                container.postInvoke(this, 82, s);
            }

            // Finally block clean-up
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getWorkItems
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.WorkItem[] getWorkItems(com.ibm.task.api.ESIID seESIID)
        throws java.rmi.RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.WorkItem[] _EJS_result = null;

        // Declare variables for method parameters
        com.ibm.task.api.ESIID _EJS_P0 = seESIID;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 83 for getWorkItems with an ESIID; the exceptions caught below are the same
            // set as those of getAllWorkItems with an ESIID.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 83, s,
                                        methodParams))).getWorkItems(_EJS_P0);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            // Recorded as checked before the rethrow, so s holds it when postInvoke runs in the
            // finally block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                // Runs with 83 after either a normal return or any caught exception, including the
                // rethrown checked ones, because finally runs even when a catch block throws.
                container.postInvoke(this, 83, s);
            }

            // Finally block clean-up
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getWorkItems
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.WorkItem[] getWorkItems(com.ibm.task.api.TKIID tkiID)
        throws java.rmi.RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.WorkItem[] _EJS_result = null;

        // Declare variables for method parameters
        com.ibm.task.api.TKIID _EJS_P0 = tkiID;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 84. The TKIID is passed by reference, the same object placed in methodParams
            // when JACC asked for arguments.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 84, s,
                                        methodParams))).getWorkItems(_EJS_P0);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Errors and runtime exceptions from the bean, other than EJBException, arrive here
            // and are converted into the RemoteException that the remote signature declares.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                container.postInvoke(this, 84, s);
            }

            // Finally block clean-up
            finally
            {
                // Handing s back is the last step on every path, after postInvoke has finished or
                // failed.
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getWorkItems
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */

    public com.ibm.task.api.WorkItem[] getWorkItems(java.lang.String seId)
        throws java.rmi.RemoteException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {

        // Declare variables for holding return value
        com.ibm.task.api.WorkItem[] _EJS_result = null;

        // Declare variables for method parameters
        java.lang.String _EJS_P0 = seId;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 85, the last of the work-item methods. The String id goes to the bean's
            // getWorkItems(String) overload untouched.
            _EJS_result = ((HumanTaskManagerBean) ((HumanTaskManagerBean)
                    container.preInvoke(this, 85, s,
                                        methodParams))).getWorkItems(_EJS_P0);
        }

        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Only the String-id overloads name this exception; the ESIID and TKIID overloads of
            // getWorkItems do not catch it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                container.postInvoke(this, 85, s);
            }

            // Finally block clean-up
            finally
            {
                // Returned even if postInvoke throws; a throw from postInvoke then replaces any
                // exception already propagating from the catch blocks.
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        // The work-item array, or null when an unchecked exception was recorded and postInvoke
        // returned normally.
        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getAvailableActions
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */
    public int[] getAvailableActions(ESIID seESIID)
        throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Declare variables for holding return value
        int[] _EJS_result = null;

        // Declare variables for method parameters
        com.ibm.task.api.ESIID _EJS_P0 = seESIID;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            // The same optional JACC packing as elsewhere, applied to the ESIID before preInvoke
            // sees it.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 86. The bean returns an int array, passed back as is; this wrapper gives its
            // values no meaning.
            _EJS_result = ((HumanTaskManagerBean) (HumanTaskManagerBean) container.preInvoke(this, 86, s, methodParams)).getAvailableActions(_EJS_P0);
        }
        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // RemoteException here is the imported java.rmi.RemoteException, the same class the
            // earlier methods name in full, so it is handled identically.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wraps anything not matched above, such as a ClassCastException from the cast on the
            // object preInvoke returns.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                container.postInvoke(this, 86, s);
            }

            // Finally block clean-up
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        // The int array from the bean, or null if an unchecked exception was only recorded.
        return _EJS_result;
    }

    //-----------------------------------------------------------------------------
    // method: getAvailableActions
    //-----------------------------------------------------------------------------
    /**
     * @see com.ibm.task.api.HumanTaskManager
     */
    public int[] getAvailableActions(ESTID seESTID)
        throws RemoteException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Declare variables for holding return value
        int[] _EJS_result = null;

        // Declare variables for method parameters
        com.ibm.task.api.ESTID _EJS_P0 = seESTID;


        // Declare variables for deployed support
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Method arguments handed to preInvoke when JACC needs them
        Object[] methodParams = null;

        // Begin try-catch-finally block for method invocation
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParams = new Object[1];
                methodParams[0] = _EJS_P0;
            }

            // Number 87, the highest in this class, selects the ESTID overload of
            // getAvailableActions; the ESIID overload uses 86.
            _EJS_result = ((HumanTaskManagerBean) (HumanTaskManagerBean) container.preInvoke(this, 87, s, methodParams)).getAvailableActions(_EJS_P0);
        }
        // End of try block starts catch blocks
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Recording on s comes first, so the container learns of the original failure before
            // the wrapper is thrown.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }

        // Begin finally block
        finally
        {
            // Call postinvoke
            try
            {
                container.postInvoke(this, 87, s);
            }

            // Finally block clean-up
            finally
            {
                // The final handback of s in this class, following the same nested-finally pattern
                // as every method above.
                container.putEJSDeployedSupport(s);
            }

        } // finally block

        // Returned unchanged from the bean, as in the ESIID overload.
        return _EJS_result;
    }

}
