/*
 * Each public method wraps one call on BusinessFlowManagerBean in the same container sequence. It
 * borrows an EJSDeployedSupport from the inherited container field, optionally packs the arguments
 * into an array for JACC, and calls preInvoke to obtain the bean instance. It then delegates to
 * the bean, and in nested finally blocks calls postInvoke and hands the support object back.
 * Declared checked exceptions are recorded on the support object and rethrown unchanged, while
 * every other throwable is only recorded by the catch that receives it. Each method passes its own
 * integer constant, ten consecutive values from 84 to 93, to both preInvoke and postInvoke, so the
 * two calls in a method must stay paired.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.List;

/**
 * Local stateless wrapper for the business flow manager.
 * Forwards the query, stored query and work item lookup calls to the bean
 * through the container, handling arguments and exceptions around each call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSLocalWrapper
    implements LocalBusinessFlowManager {
    
    /**
     * Delegates the three-argument query to the bean. The twelve checked exceptions caught below
     * match this throws clause one for one. A checked exception the bean might add later without a
     * matching catch here would fall through to the Throwable branch and be recorded as unchecked
     * instead of reaching the caller.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String t0,
                                                java.lang.Integer t1,
                                                List t2)
        throws com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidStoredQueryParametersException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.QueryCannotJoinException,
               com.ibm.bpe.api.QueryInvalidOperandException,
               com.ibm.bpe.api.QueryInvalidTimestampException,
               com.ibm.bpe.api.QueryUndefinedParameterException,
               com.ibm.bpe.api.QueryUnknownColumnException,
               com.ibm.bpe.api.QueryUnknownOperatorException,
               com.ibm.bpe.api.QueryUnknownTableException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        // Starts as null and is only overwritten when the bean call returns normally, so any path
        // that reaches the return without that call completing yields null.
        com.ibm.bpe.api.QueryResultSet result = null;
        // The support object is borrowed per call and is never stored in a field. It must reach
        // putEJSDeployedSupport in the innermost finally on every path, and must not be touched
        // after that.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // A null array tells preInvoke that no arguments are being supplied. It stays null unless
        // the container asks for them just below.
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            // The argument array is only allocated when the container reports that JACC needs the
            // call's arguments, so calls made without that requirement skip the allocation and
            // copying.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length equals the parameter count, and slot i holds parameter ti. For
                // this method that gives three slots filled from t0, t1 and t2 in order.
                _jacc_arguments = new Object[3];
                _jacc_arguments[0] = t0;
                _jacc_arguments[1] = t1;
                _jacc_arguments[2] = t2;
            }
            
            // preInvoke receives this wrapper, the method's constant, the borrowed support object
            // and the optional argument array, and returns the bean instance to call. Because it
            // sits inside the try, a failure here or in the cast still runs the finally, so
            // postInvoke gets called with the same constant even when no bean call happened.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     84,
                                                                     s,
                                                                     _jacc_arguments);
            
            // Arguments are passed through unchanged and in the same order, and the bean's return
            // value is handed back as is.
            result = ivtheBean.query(t0,
                                     t1,
                                     t2);
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            // Each checked-exception branch records the exception on the support object before
            // rethrowing it, so the object later passed to postInvoke carries it. The caller still
            // receives the original exception instance.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unlike the checked branches, this one records the EJBException and does not rethrow
            // it itself. It has to follow the checked catches, but its place among the unchecked
            // branches is free as long as Throwable stays last.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException reaching this point, whether from preInvoke or elsewhere in the
            // try, is recorded as an unchecked local exception, the same way as EJBException.
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // Throwable has to come last, because Java rejects a catch clause whose type is
            // already covered by an earlier, broader one. This branch collects runtime exceptions
            // and Errors, including a ClassCastException from the cast above.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on every exit from the try: normal return, rethrown checked exception, or
                // recorded unchecked one. The constant must be the same one given to preInvoke for
                // this method.
                container.postInvoke(this,
                                     84,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke goes on the same support object, next to
                // whatever the try block may already have recorded.
                s.setUncheckedLocalException(ex);
            } finally {
                // Nested in its own finally so the support object is handed back even when
                // postInvoke throws something the inner catch does not handle.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached after a normal bean return, or after an unchecked branch recorded its exception
        // and control continued, in which case result is still null.
        return result;
    }
    
    /**
     * Five-argument query with two String parameters ahead of the two Integers and the list. Its
     * throws clause adds EngineNotAuthorizedException in front of the twelve exceptions of the
     * three-argument form, and it uses constant 85 throughout.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String t0,
                                                java.lang.String t1,
                                                java.lang.Integer t2,
                                                java.lang.Integer t3,
                                                List t4)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.InvalidStoredQueryParametersException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.QueryCannotJoinException,
               com.ibm.bpe.api.QueryInvalidOperandException,
               com.ibm.bpe.api.QueryInvalidTimestampException,
               com.ibm.bpe.api.QueryUndefinedParameterException,
               com.ibm.bpe.api.QueryUnknownColumnException,
               com.ibm.bpe.api.QueryUnknownOperatorException,
               com.ibm.bpe.api.QueryUnknownTableException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.QueryResultSet result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Five slots, in parameter order t0 to t4. The Integer and List arguments are
                // stored as references, not copied.
                _jacc_arguments = new Object[5];
                _jacc_arguments[0] = t0;
                _jacc_arguments[1] = t1;
                _jacc_arguments[2] = t2;
                _jacc_arguments[3] = t3;
                _jacc_arguments[4] = t4;
            }
            
            // Constant 85 identifies this overload to the container, both here and in postInvoke
            // below.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     85,
                                                                     s,
                                                                     _jacc_arguments);
            
            // The bean overload chosen here is decided at compile time by the static types of the
            // five parameters: String, String, Integer, Integer, List.
            result = ivtheBean.query(t0,
                                     t1,
                                     t2,
                                     t3,
                                     t4);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // EngineNotAuthorizedException is the one checked type this overload handles that the
            // three-argument query does not declare. It is recorded and rethrown like the others.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // As in the other methods, EJBException and the two broader branches after it only
            // record, so the caller's view of them depends on what the container does with the
            // support object.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Paired with the preInvoke call above through constant 85.
                container.postInvoke(this,
                                     85,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Returns the borrowed support object whether or not postInvoke completed.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null unless the bean's five-argument query returned normally.
        return result;
    }
    
    /**
     * Six-argument query ending in a TimeZone, using constant 86. Only WorkItemManagerException
     * and UnexpectedFailureException are declared as checked here. Any other checked exception
     * from the bean lands in the Throwable branch and is recorded rather than rethrown.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String t0,
                                                java.lang.String t1,
                                                java.lang.String t2,
                                                java.lang.Integer t3,
                                                java.lang.Integer t4,
                                                java.util.TimeZone t5)
        throws com.ibm.bpe.api.WorkItemManagerException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.QueryResultSet result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Six slots. The TimeZone goes into the last one, so the array mirrors the full
                // parameter list seen by preInvoke.
                _jacc_arguments = new Object[6];
                _jacc_arguments[0] = t0;
                _jacc_arguments[1] = t1;
                _jacc_arguments[2] = t2;
                _jacc_arguments[3] = t3;
                _jacc_arguments[4] = t4;
                _jacc_arguments[5] = t5;
            }
            
            // Constant 86 here and in postInvoke below ties both container calls to this overload.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     86,
                                                                     s,
                                                                     _jacc_arguments);
            
            // The three String parameters are passed in their declared order. Swapping any of them
            // would compile, since they share a type, but would change the meaning of the call.
            result = ivtheBean.query(t0,
                                     t1,
                                     t2,
                                     t3,
                                     t4,
                                     t5);
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            // This overload has only two checked catches, each recording the exception before
            // rethrowing it.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Called with 86 so it matches the preInvoke call of this overload.
                container.postInvoke(this,
                                     86,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's result, or null when an unchecked branch recorded a failure and control
        // continued here.
        return result;
    }
    
    /**
     * Five-argument query ending in a TimeZone, with a single Integer where the six-argument form
     * has two. It uses constant 87 and the same two checked exceptions as that form. It differs
     * from the other five-argument query only in parameter types, which is what lets both exist
     * side by side.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String t0,
                                                java.lang.String t1,
                                                java.lang.String t2,
                                                java.lang.Integer t3,
                                                java.util.TimeZone t4)
        throws com.ibm.bpe.api.WorkItemManagerException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.QueryResultSet result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Five slots, so the JACC view of this call has no entry for the Integer that the
                // six-argument overload takes.
                _jacc_arguments = new Object[5];
                _jacc_arguments[0] = t0;
                _jacc_arguments[1] = t1;
                _jacc_arguments[2] = t2;
                _jacc_arguments[3] = t3;
                _jacc_arguments[4] = t4;
            }
            
            // Constant 87 marks this overload for the container.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     87,
                                                                     s,
                                                                     _jacc_arguments);
            
            // Resolves to the bean's String, String, String, Integer, TimeZone overload.
            result = ivtheBean.query(t0,
                                     t1,
                                     t2,
                                     t3,
                                     t4);
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            // WorkItemManagerException is recorded and rethrown, the same as in the six-argument
            // query.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 87 to match preInvoke.
                container.postInvoke(this,
                                     87,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null unless the bean call returned normally.
        return result;
    }
    
    /**
     * Delegates to the bean's queryAll with the same parameter shape as the six-argument query. It
     * uses constant 88 and declares four checked exceptions: EngineNotAuthorizedException and
     * EngineParameterNullException on top of the two the query form declares.
     */
    public com.ibm.bpe.api.QueryResultSet queryAll(java.lang.String t0,
                                                   java.lang.String t1,
                                                   java.lang.String t2,
                                                   java.lang.Integer t3,
                                                   java.lang.Integer t4,
                                                   java.util.TimeZone t5)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.WorkItemManagerException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.QueryResultSet result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Six slots, in parameter order, with the TimeZone last.
                _jacc_arguments = new Object[6];
                _jacc_arguments[0] = t0;
                _jacc_arguments[1] = t1;
                _jacc_arguments[2] = t2;
                _jacc_arguments[3] = t3;
                _jacc_arguments[4] = t4;
                _jacc_arguments[5] = t5;
            }
            
            // Constant 88 pairs this preInvoke with the postInvoke below.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     88,
                                                                     s,
                                                                     _jacc_arguments);
            
            // Calls queryAll rather than query. The return type stays QueryResultSet.
            result = ivtheBean.queryAll(t0,
                                        t1,
                                        t2,
                                        t3,
                                        t4,
                                        t5);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Both engine-level checked exceptions, which the similar query overload does not
            // declare, are recorded and rethrown ahead of the work item ones.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 88 to match preInvoke.
                container.postInvoke(this,
                                     88,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null unless queryAll returned normally.
        return result;
    }
    
    /**
     * Looks up stored query data from an int and a String, using constant 89. This is the only
     * method here with a primitive parameter, and the only one declaring
     * InvalidParameterValueException.
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(int t0,
                                                          java.lang.String t1)
        throws com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.InvalidParameterValueException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.StoredQueryData result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[2];
                // Object[] cannot hold a primitive, so the int is boxed before it is placed in the
                // JACC array. The bean call below still receives the plain int.
                _jacc_arguments[0] = new Integer(t0);
                _jacc_arguments[1] = t1;
            }
            
            // Constant 89 identifies this overload to the container.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     89,
                                                                     s,
                                                                     _jacc_arguments);
            
            // The int is passed unboxed, which selects the bean's int, String overload instead of
            // the String, String one.
            result = ivtheBean.getStoredQuery(t0,
                                              t1);
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
            // InvalidParameterValueException is recorded and rethrown like the other checked
            // types. It comes from the bean call, since this wrapper does no validation of its
            // own.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 89 to match preInvoke.
                container.postInvoke(this,
                                     89,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null unless the bean returned stored query data normally.
        return result;
    }
    
    /**
     * Single-String lookup of stored query data, using constant 90, with three checked exceptions.
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String t0)
        throws com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.StoredQueryData result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the only parameter.
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = t0;
            }
            
            // Constant 90 pairs this call with the postInvoke below.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     90,
                                                                     s,
                                                                     _jacc_arguments);
            
            // Resolves to the bean's one-argument getStoredQuery.
            result = ivtheBean.getStoredQuery(t0);
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            // Each of the three checked types is recorded on the support object, then rethrown
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 90 to match preInvoke.
                container.postInvoke(this,
                                     90,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null unless the bean lookup returned normally.
        return result;
    }
    
    /**
     * Two-String lookup of stored query data, using constant 91. Compared with the one-argument
     * form, it adds EngineNotAuthorizedException to the checked list. It is told apart from the
     * int, String overload only by the type of its first parameter.
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String t0,
                                                          java.lang.String t1)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.StoredQueryData result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots holding both Strings, in order.
                _jacc_arguments = new Object[2];
                _jacc_arguments[0] = t0;
                _jacc_arguments[1] = t1;
            }
            
            // Constant 91 identifies this overload.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     91,
                                                                     s,
                                                                     _jacc_arguments);
            
            // Both Strings make this resolve to the bean's String, String overload, not the int
            // form.
            result = ivtheBean.getStoredQuery(t0,
                                              t1);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // EngineNotAuthorizedException is handled first here. The order among these checked
            // catches is free, since each names a distinct type.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 91 to match preInvoke.
                container.postInvoke(this,
                                     91,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null unless the bean call returned normally.
        return result;
    }
    
    /**
     * Fetches every work item for an AIID argument as an array, using constant 92. It declares six
     * checked exceptions, including UserRegistryException, which no earlier method here declares.
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.AIID t0)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UserRegistryException,
               com.ibm.bpe.api.WorkItemManagerException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.WorkItemData[] result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot holding the AIID reference, which is stored in the array without being
                // copied.
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = t0;
            }
            
            // Constant 92 pairs this call with the postInvoke below.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     92,
                                                                     s,
                                                                     _jacc_arguments);
            
            // The array returned by the bean is passed straight through, without copying or
            // filtering.
            result = ivtheBean.getAllWorkItems(t0);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UserRegistryException ex) {
            // UserRegistryException is recorded and rethrown in the same way as the other checked
            // types.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 92 to match preInvoke.
                container.postInvoke(this,
                                     92,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null when an unchecked branch recorded a failure; otherwise whatever array the bean
        // returned.
        return result;
    }
    
    /**
     * Same operation as the AIID overload, for a PIID argument, using constant 93 and the same six
     * checked exceptions. The two overloads are told apart at compile time only by the parameter's
     * static type.
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.PIID t0)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UserRegistryException,
               com.ibm.bpe.api.WorkItemManagerException,
               com.ibm.bpe.api.UnexpectedFailureException,
               javax.ejb.EJBException {
        BusinessFlowManagerBean ivtheBean;
        com.ibm.bpe.api.WorkItemData[] result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_arguments = (Object[])null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot holding the PIID reference.
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = t0;
            }
            
            // Constant 93, the last in this wrapper's sequence, identifies this overload.
            ivtheBean = (BusinessFlowManagerBean)container.preInvoke(this,
                                                                     93,
                                                                     s,
                                                                     _jacc_arguments);
            
            // Resolves to the bean's PIID overload of getAllWorkItems.
            result = ivtheBean.getAllWorkItems(t0);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UserRegistryException ex) {
            // UserRegistryException is handled as in the AIID overload.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses 93 to match preInvoke.
                container.postInvoke(this,
                                     93,
                                     s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Hands the support object back even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null unless the bean returned normally; otherwise the bean's array, unchanged.
        return result;
    }
    
}
