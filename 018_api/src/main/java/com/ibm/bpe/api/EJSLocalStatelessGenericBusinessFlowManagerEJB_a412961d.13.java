/*
 * Forwards each LocalBusinessFlowManager call to the matching method on a BusinessFlowManagerBean
 * that the inherited container supplies. Every method runs the same sequence: fetch an
 * EJSDeployedSupport, build an argument array only if the container asks for one, call preInvoke
 * to get the bean, call the bean, record any exception on the support object, call postInvoke, and
 * finally hand the support object back. That order is required, because postInvoke reads what was
 * recorded on the support object and the object is not touched after it is handed back. The class
 * keeps no state of its own between calls; each call's state lives in locals.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.List;

import javax.ejb.EJBException;

/**
 * Uses the container field inherited from EJSLocalWrapper and declares no fields of its own, so
 * concurrent calls share nothing here except that container. Each business method forwards to the
 * method of the same name and arguments on BusinessFlowManagerBean and returns its List unchanged.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    /**
     * getCustomPropertyNames method
     * 
     */
    public java.util.List getCustomPropertyNames(PIID piid, String activityName) throws EngineAmbiguousActivityException,
                    EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException,
                    EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
                    EJBException

    {

        // s is fetched first and is handed back in the innermost finally, so every exit from the
        // method returns it through putEJSDeployedSupport. In between, it carries any exception
        // recorded by the catch clauses to postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // parms stays null unless the container asks for the arguments, so preInvoke receives null
        // in that case. _result stays null on any path where the bean call does not complete.
        Object[] parms = null;
        List _result = null;

        try
        {
            // The argument array is built only when doesJaccNeedsEJBArguments answers true, and
            // its slots follow the parameter order. For example, a call with piid P and activity
            // name "approve" passes {P, "approve"} to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = piid;
                parms[1] = activityName;
            }

            // preInvoke must run before the bean is used, since it returns the instance that is
            // cast to BusinessFlowManagerBean. If it throws, the bean is never called and the
            // catch clauses below handle the failure. The value 118 is passed again to postInvoke,
            // and the two calls must agree.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 118, s, parms);

            // The bean's list is stored as returned, with no copy, null check or filtering, so a
            // null or empty list reaches the caller unchanged.
            _result = beanRef.getCustomPropertyNames(piid, activityName);

        } catch (EngineAmbiguousActivityException ex)
        {
            // Each checked type in the throws clause is first recorded with setCheckedException
            // and then rethrown unchanged, so the caller sees the bean's own exception. The
            // finally block still runs postInvoke before the exception leaves the method.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            // EJBException is recorded with setUncheckedLocalException and not rethrown by this
            // clause. Whether the caller then sees an exception is left to that call and to
            // postInvoke; if neither throws, the method returns a null _result.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            // Java accepts a catch of the checked RemoteException only when some call in the try
            // block declares it, so this clause covers that declared path. It is recorded the same
            // way as EJBException.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            // Throwable must stay the last clause, because Java rejects any catch placed after one
            // for its superclass. Runtime exceptions and errors not matched above land here and
            // are recorded, not rethrown, by this method.
            s.setUncheckedLocalException(ex);
        } finally
        {
            // postInvoke runs on every path: after success, after a rethrown checked exception, or
            // after a recorded unchecked one. It sees whatever was set on s, and its own
            // RemoteException is recorded on s in the same way.
            try
            {
                container.postInvoke(this, 118, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // This call sits in an inner finally so that s is handed back even if postInvoke
                // throws something other than RemoteException. Nothing may use s after this point.
                container.putEJSDeployedSupport(s);
            }
        }
        // This line is reached only when no clause rethrew. _result is then the bean's list, or
        // null when the failure was recorded as unchecked and nothing else threw.
        return _result;
    }

    /**
     * getCustomPropertyNames method
     * 
     */
    public java.util.List getCustomPropertyNames(PTID ptid) throws EngineNotAuthorizedException, IdWrongFormatException,
                    ObjectDoesNotExistException, UnexpectedFailureException, EJBException

    {

        // Follows the same sequence as the overload above but takes a single PTID argument and
        // uses 119 for both container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            // When the container needs the arguments, parms is a one-slot array holding ptid, for
            // example {T}; otherwise it stays null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = ptid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 119, s, parms);

            _result = beanRef.getCustomPropertyNames(ptid);

        } catch (EngineNotAuthorizedException ex)
        {
            // Only the four checked types declared by this overload are caught and rethrown here.
            // Any other exception from the bean or container falls through to the unchecked
            // clauses below.
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // This call must use the same value, 119, as the preInvoke call above; changing
                // one without the other hands the container mismatched values.
                container.postInvoke(this, 119, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getCustomPropertyNames method
     * 
     */
    public java.util.List getCustomPropertyNames(String id) throws EngineNotAuthorizedException, IdWrongFormatException,
                    IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException

    {

        // The String-id overload adds IdWrongTypeException to its throws clause and handles it
        // with the same record-and-rethrow pattern. It uses 120 for the container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                // The id string is stored as given, with no parsing or trimming, so the container
                // sees exactly what the caller passed.
                parms[0] = id;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 120, s, parms);

            _result = beanRef.getCustomPropertyNames(id);

        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            // IdWrongTypeException gets its own clause because it is declared by this overload and
            // not by the PTID one; without this clause it would fall into the Throwable handler
            // and be recorded rather than rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            // A failure reaching this clause, including one thrown by preInvoke, leaves _result
            // null; the method then returns null unless setUncheckedLocalException or postInvoke
            // throws.
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 120, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getCustomPropertyNames method
     * 
     */
    public java.util.List getCustomPropertyNames(String id, String activityName) throws EngineAmbiguousActivityException,
                    EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException,
                    EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
                    UnexpectedFailureException, EJBException

    {

        // This is the widest overload, declaring ten checked types, each recorded and rethrown. It
        // uses 121 for both container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // For id "X" and activity name "A", the array is {"X", "A"}, in the same order the
                // two arguments are passed to the bean below.
                parms = new Object[2];
                parms[0] = id;
                parms[1] = activityName;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 121, s, parms);

            _result = beanRef.getCustomPropertyNames(id, activityName);

        } catch (EngineAmbiguousActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineUnknownActivityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            // Each clause is kept separate, not merged, so that every declared type is rethrown
            // with its own static type and still matches this method's throws clause.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // The value 121 here must match the preInvoke call of this overload.
                container.postInvoke(this, 121, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getFaultNames method
     * 
     */
    public java.util.List getFaultNames(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException,
                    EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException

    {

        // Takes an activity instance id and uses 122 for the container calls. Its checked types
        // include EngineWrongKindException and EngineWrongStateException, caught and rethrown like
        // the rest.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = aiid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 122, s, parms);

            // The list of fault names comes straight from the bean, in whatever order and with
            // whatever contents the bean returns.
            _result = beanRef.getFaultNames(aiid);

        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // The value 122 is paired with the preInvoke call above; s is still live here, and
                // it is handed back only in the inner finally.
                container.postInvoke(this, 122, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getFaultNames method
     * 
     */
    public java.util.List getFaultNames(String id) throws EngineNotAuthorizedException, EngineWrongKindException,
                    EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
                    UnexpectedFailureException, EJBException

    {

        // The String-id form of the fault-name lookup adds IdWrongTypeException and uses 123 for
        // the container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = id;
            }

            // If preInvoke throws a RemoteException, the bean method is never reached and the
            // failure is recorded by the RemoteException clause below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 123, s, parms);

            _result = beanRef.getFaultNames(id);

        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            // Anything not declared and not EJBException or RemoteException is recorded here, so
            // the caller does not get it from a throw in this clause.
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 123, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getInputVariableNames method
     * 
     */
    public java.util.List getInputVariableNames(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException,
                    IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException

    {

        // Input-variable lookup by activity instance id uses 124 and declares five checked types,
        // none of which is EngineWrongStateException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = aiid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 124, s, parms);

            // The argument reaches the bean exactly as received, even when parms was not built.
            _result = beanRef.getInputVariableNames(aiid);

        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // The value 124 must stay in step with the preInvoke call above.
                container.postInvoke(this, 124, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getInputVariableNames method
     * 
     */
    public java.util.List getInputVariableNames(String id) throws EngineNotAuthorizedException, EngineWrongKindException,
                    IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException

    {

        // The String-id form adds IdWrongTypeException and uses 125 for the container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = id;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 125, s, parms);

            _result = beanRef.getInputVariableNames(id);

        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            // As in the other String-id overloads, this clause keeps IdWrongTypeException on the
            // checked path instead of letting it reach the Throwable clause.
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 125, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getOutputVariableNames method
     * 
     */
    public java.util.List getOutputVariableNames(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException,
                    IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException

    {

        // Output-variable lookup by activity instance id uses 126 and follows the same pattern as
        // the input-variable lookup.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = aiid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 126, s, parms);

            _result = beanRef.getOutputVariableNames(aiid);

        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // The value 126 must match the preInvoke call of this method.
                container.postInvoke(this, 126, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getOutputVariableNames method
     * 
     */
    public java.util.List getOutputVariableNames(String id) throws EngineNotAuthorizedException, EngineWrongKindException,
                    IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException

    {

        // The String-id form of the output-variable lookup uses 127 and declares
        // IdWrongTypeException in addition.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = id;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 127, s, parms);

            _result = beanRef.getOutputVariableNames(id);

        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 127, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // s is handed back here even if postInvoke fails, so each call returns exactly the
                // one object it fetched.
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * getQueryProperties method
     * 
     */
    public java.util.List getQueryProperties(PTID ptid) throws EngineNotAuthorizedException, ObjectDoesNotExistException,
                    ProcessException, UnexpectedFailureException, EJBException

    {

        // The query-property lookup takes a PTID and uses 128. It is the only method here that
        // declares ProcessException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] parms = null;
        List _result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = ptid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 128, s, parms);

            // The bean's list is returned without any copy, so callers receive the same List
            // object the bean produced.
            _result = beanRef.getQueryProperties(ptid);

        } catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (ProcessException ex)
        {
            // This clause compiles after the UnexpectedFailureException one, so ProcessException
            // is not a subclass of any checked type caught above it. Java would reject this clause
            // as unreachable otherwise.
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // The value 128 pairs with the preInvoke call above; as in every method here,
                // postInvoke comes before s is handed back.
                container.postInvoke(this, 128, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // The method returns the bean's list, or null when an unchecked failure was recorded and
        // nothing rethrew.
        return _result;
    }

}
