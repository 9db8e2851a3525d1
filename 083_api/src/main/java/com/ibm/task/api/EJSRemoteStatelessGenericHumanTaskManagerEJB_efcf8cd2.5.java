/*
 * Forwards each call on the human task manager interface to a HumanTaskManagerBean that the
 * container supplies, with container bookkeeping around every bean call. Each method follows the
 * same sequence. It borrows an EJSDeployedSupport from the container, packs the arguments into an
 * array when the container reports that JACC needs them, and calls preInvoke with a fixed method
 * id to get the bean. It then invokes the matching bean method, and in finally calls postInvoke
 * with the same id and hands the support object back. Declared checked exceptions are recorded on
 * the support object and rethrown unchanged. Any other Throwable is recorded and rethrown wrapped
 * in a RemoteException.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/**
 * Generated remote wrapper for the human task manager bean. Each method passes the call
 * through the container to the task manager bean.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager {
    
    /**
     * Looks up an escalation by its string id and uses method id 43 for both preInvoke and
     * postInvoke. For example, when JACC needs arguments, a call with "E1" passes args = {"E1"} to
     * preInvoke and then returns whatever the bean's getEscalation returns for "E1".
     */
    public com.ibm.task.api.Escalation getEscalation(java.lang.String escalationId) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The support object s carries per-call state between preInvoke, the exception setters and
        // postInvoke. It is obtained before the try block so that the finally block can hand it
        // back on every exit path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, and in that case null is what
        // preInvoke receives.
        Object[] args = null;
        // Initialised to null so it has a value at the return after finally. It keeps null if the
        // bean call does not complete normally and the method still reaches the return.
        com.ibm.task.api.Escalation ret = null;
        try {
            // The argument array is built only when the container says JACC needs the EJB
            // arguments, so calls without that requirement skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // Slots follow the Java parameter order, one slot per parameter; here there is a
                // single slot for the id string.
                args[0] = escalationId;
            }
            // preInvoke returns the bean instance to call, and the cast relies on the container
            // handing back a HumanTaskManagerBean for this wrapper. The bean method runs only
            // after preInvoke returns, so a failure inside preInvoke goes straight to the catch
            // blocks with ret still null.
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 43, s, args)).getEscalation(escalationId);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Each declared application exception is marked as checked on s before it is rethrown,
            // so postInvoke sees how the call ended. The caller receives the same exception object
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // RemoteException and EJBException are recorded on s as unchecked, and postInvoke then
            // runs in finally.
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other Throwable from preInvoke or the bean, including runtime exceptions and
            // errors, is recorded as unchecked first.
            s.setUncheckedException(ex);
            // The original is kept as the cause, and the caller receives a RemoteException, a type
            // this method declares.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke receives the same method id and the same s that preInvoke received, so it
            // closes out this call on every exit from the try block.
            try {
                container.postInvoke(this, 43, s);
            } finally {
                // The nested finally returns s to the container even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds the bean's result when the bean call returned normally.
        return ret;
    }
    
    /**
     * Fetches an escalation template by a typed ESTID and uses method id 44. Unlike the String
     * overload, it does not declare or catch IdWrongTypeException, so it has one fewer checked
     * branch.
     */
    public com.ibm.task.api.EscalationTemplate getEscalationTemplate(com.ibm.task.api.ESTID templateId) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.EscalationTemplate ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The ESTID object itself is placed in the array; it is not converted to a string.
                args[0] = templateId;
            }
            // The overload is resolved at compile time, so this calls the bean's ESTID version of
            // getEscalationTemplate.
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 44, s, args)).getEscalationTemplate(templateId);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 44, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }
    
    /**
     * String overload of the template lookup, using method id 45. Because the id arrives as plain
     * text, it adds IdWrongTypeException to the checked exceptions recorded and rethrown.
     */
    public com.ibm.task.api.EscalationTemplate getEscalationTemplate(java.lang.String templateId) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.EscalationTemplate ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = templateId;
            }
            // Calls the bean's String version of getEscalationTemplate with the same argument that
            // was placed in args.
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 45, s, args)).getEscalationTemplate(templateId);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 45, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }
    
    /**
     * Returns the configuration object from the bean using method id 46. The method declares no
     * application exceptions, so only the RemoteException, EJBException and Throwable branches
     * apply.
     */
    public com.ibm.task.api.HtmConfiguration getHtmConfiguration() throws java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.HtmConfiguration ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, a zero-length array is passed rather than null whenever JACC
                // asks for arguments.
                args = new Object[0];
            }
            // Any failure here other than RemoteException or EJBException reaches the Throwable
            // branch and is wrapped.
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 46, s, args)).getHtmConfiguration();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Because no checked exceptions are declared, every bean exception that is not a
            // RemoteException or EJBException ends up wrapped in a RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 46, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }
    
    /**
     * Runs a stored query with an explicit kind, using method id 47 and five arguments. It
     * declares the most checked exceptions of any method here, thirteen in all, and each has its
     * own catch that records and rethrows it.
     */
    public com.ibm.task.api.QueryResultSet query(int kind, java.lang.String storedQueryName, java.lang.Integer skipTuples, java.lang.Integer threshold, java.util.List parameters) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.InvalidStoredQueryParametersException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.QueryCannotJoinException, com.ibm.task.api.QueryInvalidOperandException, com.ibm.task.api.QueryInvalidTimestampException, com.ibm.task.api.QueryUndefinedParameterException, com.ibm.task.api.QueryUnknownColumnException, com.ibm.task.api.QueryUnknownOperatorException, com.ibm.task.api.QueryUnknownTableException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[5];
                // The primitive kind is boxed because the array holds objects. For kind 2 the
                // array becomes {Integer 2, storedQueryName, skipTuples, threshold, parameters}.
                args[0] = new Integer(kind);
                args[1] = storedQueryName;
                // skipTuples and threshold are Integer objects, so a null is stored and forwarded
                // to the bean as is; this method makes no null check.
                args[2] = skipTuples;
                args[3] = threshold;
                args[4] = parameters;
            }
            // The arguments go to the bean in declaration order, with the primitive kind passed
            // directly and not taken from args.
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 47, s, args)).query(kind, storedQueryName, skipTuples, threshold, parameters);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Uses method id 47, the same id preInvoke received for this query overload.
                container.postInvoke(this, 47, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }
    
    /**
     * Stored query with only a name and a skip count, using method id 48. With no parameter list,
     * it does not declare InvalidStoredQueryParametersException.
     */
    public com.ibm.task.api.QueryResultSet query(java.lang.String storedQueryName, java.lang.Integer skipTuples) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.QueryCannotJoinException, com.ibm.task.api.QueryInvalidOperandException, com.ibm.task.api.QueryInvalidTimestampException, com.ibm.task.api.QueryUndefinedParameterException, com.ibm.task.api.QueryUnknownColumnException, com.ibm.task.api.QueryUnknownOperatorException, com.ibm.task.api.QueryUnknownTableException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = storedQueryName;
                // Two slots: the query name at index 0 and the skip count at index 1.
                args[1] = skipTuples;
            }
            // The two-argument bean query is chosen by its signature; no default threshold or
            // parameters are supplied here.
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 48, s, args)).query(storedQueryName, skipTuples);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 48, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }
    
    /**
     * Adds a threshold to the name and skip count and uses method id 49. Its checked exception
     * list is the same as the two-argument overload.
     */
    public com.ibm.task.api.QueryResultSet query(java.lang.String storedQueryName, java.lang.Integer skipTuples, java.lang.Integer threshold) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.QueryCannotJoinException, com.ibm.task.api.QueryInvalidOperandException, com.ibm.task.api.QueryInvalidTimestampException, com.ibm.task.api.QueryUndefinedParameterException, com.ibm.task.api.QueryUnknownColumnException, com.ibm.task.api.QueryUnknownOperatorException, com.ibm.task.api.QueryUnknownTableException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = storedQueryName;
                args[1] = skipTuples;
                // Index 2 holds the threshold in this overload.
                args[2] = threshold;
            }
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 49, s, args)).query(storedQueryName, skipTuples, threshold);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 49, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }
    
    /**
     * Full stored query with threshold and parameter list, using method id 50. Because parameters
     * are supplied, InvalidStoredQueryParametersException is recorded and rethrown here.
     */
    public com.ibm.task.api.QueryResultSet query(java.lang.String storedQueryName, java.lang.Integer skipTuples, java.lang.Integer threshold, java.util.List parameters) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidStoredQueryParametersException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.QueryCannotJoinException, com.ibm.task.api.QueryInvalidOperandException, com.ibm.task.api.QueryInvalidTimestampException, com.ibm.task.api.QueryUndefinedParameterException, com.ibm.task.api.QueryUnknownColumnException, com.ibm.task.api.QueryUnknownOperatorException, com.ibm.task.api.QueryUnknownTableException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = storedQueryName;
                args[1] = skipTuples;
                args[2] = threshold;
                // The list reference is stored in the array as given.
                args[3] = parameters;
            }
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 50, s, args)).query(storedQueryName, skipTuples, threshold, parameters);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 50, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }
    
    /**
     * Stored query with a parameter list but no threshold, using method id 51. Its checked
     * exception list is the same as the four-argument overload.
     */
    public com.ibm.task.api.QueryResultSet query(java.lang.String storedQueryName, java.lang.Integer skipTuples, java.util.List parameters) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidStoredQueryParametersException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.QueryCannotJoinException, com.ibm.task.api.QueryInvalidOperandException, com.ibm.task.api.QueryInvalidTimestampException, com.ibm.task.api.QueryUndefinedParameterException, com.ibm.task.api.QueryUnknownColumnException, com.ibm.task.api.QueryUnknownOperatorException, com.ibm.task.api.QueryUnknownTableException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = storedQueryName;
                args[1] = skipTuples;
                // Slots follow this method's parameter order, so index 2 holds the parameter list.
                // In the overload with method id 49, the same index holds the threshold.
                args[2] = parameters;
            }
            ret = ((HumanTaskManagerBean) container.preInvoke(this, 51, s, args)).query(storedQueryName, skipTuples, parameters);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes the call with method id 51, matching the preInvoke above.
                container.postInvoke(this, 51, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's result set after the support object has been handed back.
        return ret;
    }
}
