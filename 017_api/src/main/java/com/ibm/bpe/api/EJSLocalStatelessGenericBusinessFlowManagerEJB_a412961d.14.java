/*
 * Forwards each LocalBusinessFlowManager call to a BusinessFlowManagerBean that the container
 * hands out, wrapping every call in the same bracket. A method takes an EJSDeployedSupport d from
 * the container, packs its arguments into an array if the container asks for them, gets the bean
 * from preInvoke, calls the bean method of the same name and keeps its List result. Checked
 * exceptions listed in the throws clause are recorded on d and rethrown as they are; any other
 * failure is recorded on d and is not rethrown by this class. postInvoke runs in a finally block
 * with the same method number that preInvoke got, and d is handed back to the container last. The
 * method numbers run from 128 to 138, one for each method in the order shown.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Generated local wrapper methods that look up custom property names, fault names,
 * input, output and variable names, and query properties. Each method runs the call
 * through the container's pre-invoke and post-invoke steps and records any
 * checked or unchecked exception on the deployed support object.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    /**
     * Returns the bean's custom property names for identifier, or null if an unchecked failure was
     * recorded and postInvoke did not throw. The five checked exceptions in the throws clause each
     * have a matching catch below. If the bean method gains a new checked exception without a
     * catch here, that exception falls into the Throwable branch and this method no longer
     * rethrows it.
     */
    public List getCustomPropertyNames(String identifier)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        // Fetched before the try, so if this call throws, preInvoke and postInvoke never run and
        // there is no d to give back.
        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        // Stays null unless the check below is true, in which case preInvoke receives the filled
        // array.
        Object[] methodArguments = null;
        // Assigned only when the bean call returns normally, so every failure path that reaches
        // the return yields null.
        List _EJS_result = null;
        try {

            // The argument array is built only when the container reports through this call that
            // it needs the arguments, so calls where it does not need them skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array length equals the parameter count: here one slot holding identifier.
                methodArguments = new Object[1];
                methodArguments[0] = identifier;
            }
            // preInvoke gets this wrapper, the method number 128, d and the optional arguments,
            // and returns the bean to call. The same 128 must be passed to postInvoke in the
            // finally block. If the cast fails, the ClassCastException lands in the Throwable
            // branch.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 128, d, methodArguments));

            // This is the only assignment of the result. If the bean throws, _EJS_result keeps its
            // null.
            _EJS_result = beanRef.getCustomPropertyNames(identifier);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Each declared checked exception is stored on d before the rethrow, so when
            // postInvoke runs in the finally block, d already holds the application exception. The
            // cast only widens the static type.
            d.setCheckedException((java.lang.Exception) ex);
            // The same object is rethrown, so the caller sees the exact checked type the bean
            // raised.
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            // Unlike the checked branches, this catch and the next two only record the exception
            // on d and do not rethrow. Control goes on to the finally block and then to the
            // return.
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            // A RemoteException from the try block is handled like any other unchecked failure: it
            // is recorded on d as a local exception.
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            // Catches everything the catches above miss, including runtime exceptions from
            // preInvoke or from the bean.
            d.setUncheckedLocalException(e3);
        } finally {
            // postInvoke sits in the finally block, so it pairs with every call that entered the
            // try, whether the bean returned, threw a checked exception or failed in another way.
            try {
                // Only a RemoteException from postInvoke is caught and recorded here. Any other
                // exception it throws goes to the caller after the inner finally has run.
                container.postInvoke(this, 128, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                // The inner finally hands d back even when postInvoke throws. Nothing in this
                // method uses d after this call.
                container.putEJSDeployedSupport(d);
            }
        }
        // Reached after success, and after an unchecked failure that did not make postInvoke
        // throw. In the second case the value is null.
        return _EJS_result;
    }

    /**
     * The two-argument form narrows the lookup to the activity named by activityName and uses
     * method number 129. Each of its ten checked exceptions is recorded on d and rethrown. Any
     * other failure is recorded on d, and the method then returns null.
     */
    public List getCustomPropertyNames(String identifier, String activityName)
                    throws com.ibm.bpe.api.EngineAmbiguousActivityException,
                    com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineParameterNullException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.EngineWrongStateException,
                    com.ibm.bpe.api.EngineUnknownActivityException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // The check is made on every call, so whether preInvoke sees the arguments can change
            // from one call to the next.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots in parameter order, so index 0 holds identifier and index 1 holds
                // activityName. A new parameter would need a larger array and a new slot here.
                methodArguments = new Object[2];
                methodArguments[0] = identifier;
                methodArguments[1] = activityName;
            }
            // 129 must match the number passed to postInvoke at the bottom of this method and must
            // differ from the numbers used by the other methods.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 129, d, methodArguments));

            // Both arguments are passed straight through, and the result is kept only if this call
            // returns normally.
            _EJS_result = beanRef.getCustomPropertyNames(identifier, activityName);
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            // All ten checked branches do the same two steps, so which branch catches a given
            // exception never changes the outcome.
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            // No rethrow here, so an EJBException from the bean leaves this method's result at
            // null. The caller sees a failure only if postInvoke throws.
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Runs even after one of the ten checked exceptions, before that exception leaves
                // the method.
                container.postInvoke(this, 129, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                // Hands d back after postInvoke on every path through the try.
                container.putEJSDeployedSupport(d);
            }
        }
        return _EJS_result;
    }

    /**
     * Takes the activity instance id as an AIID. Unlike the String overload below, it does not
     * declare IdWrongTypeException. It uses method number 130.
     */
    public List getFaultNames(com.ibm.bpe.api.AIID aiid_in)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.EngineWrongStateException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // The AIID object itself goes into the array, not its string form.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = aiid_in;
            }
            // 130 is used here and in postInvoke.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 130, d, methodArguments));

            // The bean's getFaultNames is chosen at compile time by the AIID parameter type.
            _EJS_result = beanRef.getFaultNames(aiid_in);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // Every declared checked exception is caught and rethrown after being recorded,
            // keeping its original type.
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            // Recorded only, with no rethrow, so the method falls through to return null.
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Paired with the preInvoke above through the shared number 130.
                container.postInvoke(this, 130, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                // Runs even if postInvoke throws, so d is always handed back once the try was
                // entered.
                container.putEJSDeployedSupport(d);
            }
        }
        // Null after any failure that is not rethrown; otherwise the bean's list as returned.
        return _EJS_result;
    }

    /**
     * String overload of getFaultNames, with method number 131. It declares IdWrongTypeException
     * as well as the exceptions of the AIID form.
     */
    public List getFaultNames(String aiid_in)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.EngineWrongStateException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // The id string goes into the array as given, and the String overload of the bean
            // method is the one called.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = aiid_in;
            }
            // 131 keeps this overload apart from the AIID form's 130 in both container calls.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 131, d, methodArguments));

            // Overload resolution on the String type calls the bean's String form.
            _EJS_result = beanRef.getFaultNames(aiid_in);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // Unique to the String overloads of these id lookups: the extra IdWrongTypeException
            // is recorded and rethrown like the others.
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            // Recorded without a rethrow, as in every method of this class.
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Same number as the preInvoke in this method.
                container.postInvoke(this, 131, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                // The inner finally hands d back whatever postInvoke does.
                container.putEJSDeployedSupport(d);
            }
        }
        // The bean's list, or null after an unchecked failure.
        return _EJS_result;
    }

    /**
     * Returns the input variable names for an AIID, using method number 132. Unlike getFaultNames,
     * it declares no EngineWrongStateException.
     */
    public List getInputVariableNames(com.ibm.bpe.api.AIID aiid_in)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // One slot holding aiid_in, built only when the container asks for it.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = aiid_in;
            }
            // 132 here and in postInvoke below.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 132, d, methodArguments));

            // The value stays null if the bean throws.
            _EJS_result = beanRef.getInputVariableNames(aiid_in);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            // The EJBException is recorded on d and not rethrown.
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Runs on every path out of the try, and before any rethrown checked exception
                // reaches the caller.
                container.postInvoke(this, 132, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        // Null when the bean call did not complete.
        return _EJS_result;
    }

    /**
     * String overload of getInputVariableNames, using method number 133. It adds
     * IdWrongTypeException to the AIID form's exceptions.
     */
    public List getInputVariableNames(String aiid_in)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // The array is filled with the raw id string only when the container asks for it.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = aiid_in;
            }
            // 133 is shared with the postInvoke call below.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 133, d, methodArguments));

            // The String overload of the bean method is called.
            _EJS_result = beanRef.getInputVariableNames(aiid_in);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Paired with preInvoke by the number 133.
                container.postInvoke(this, 133, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        // Null if any exception other than the six declared checked ones occurred.
        return _EJS_result;
    }

    /**
     * Returns the output variable names for an AIID, using method number 134. It declares the same
     * checked exceptions as the input-variable AIID form.
     */
    public List getOutputVariableNames(com.ibm.bpe.api.AIID aiid_in)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // Same argument handling as the other single-argument methods.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = aiid_in;
            }
            // 134 is passed here and again to postInvoke.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 134, d, methodArguments));

            // Only a normal return from the bean sets the result.
            _EJS_result = beanRef.getOutputVariableNames(aiid_in);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            // Recorded without a rethrow; the return then yields null.
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // A RemoteException thrown here is recorded on d rather than passed to the caller.
                container.postInvoke(this, 134, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        // Null after an unchecked failure.
        return _EJS_result;
    }

    /**
     * String overload of getOutputVariableNames, using method number 135, with
     * IdWrongTypeException added.
     */
    public List getOutputVariableNames(String aiid_in)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.IdWrongTypeException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // The array holds the id string when the container asks for the arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = aiid_in;
            }
            // 135 is used in both container calls of this method.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 135, d, methodArguments));

            // The String overload of the bean method is called.
            _EJS_result = beanRef.getOutputVariableNames(aiid_in);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // The extra checked exception of the String form is handled like the others: recorded,
            // then rethrown.
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Runs after every outcome of the try.
                container.postInvoke(this, 135, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        // Null after any failure that is not rethrown.
        return _EJS_result;
    }

    /**
     * Returns the query properties for a PTID, using method number 136. It declares
     * ProcessException, which the id lookups above do not, and it has no Id format or type
     * exceptions.
     */
    public List getQueryProperties(com.ibm.bpe.api.PTID ptid)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.ProcessException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // One slot holding ptid when the container asks for the arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = ptid;
            }
            // 136 here and in postInvoke.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 136, d, methodArguments));

            // The PTID overload of the bean method is called.
            _EJS_result = beanRef.getQueryProperties(ptid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            // ProcessException is caught last among the checked types. Like the others, it is
            // recorded and rethrown unchanged.
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            // Only recorded, so a runtime failure in the bean leaves the result null.
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Same number as preInvoke, and it runs even when ProcessException is on its way
                // out.
                container.postInvoke(this, 136, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        // Null unless the bean returned normally.
        return _EJS_result;
    }

    /**
     * String form of getQueryProperties, using method number 137. It adds
     * EngineParameterNullException to the checked exceptions of the PTID form.
     */
    public List getQueryProperties(String ptIdToString)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineParameterNullException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.ProcessException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // The array holds ptIdToString exactly as passed.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = ptIdToString;
            }
            // 137 must match the postInvoke call below.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 137, d, methodArguments));

            // The String overload of the bean method is called.
            _EJS_result = beanRef.getQueryProperties(ptIdToString);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            // This form declares EngineParameterNullException, so it is recorded on d and rethrown
            // like the other checked types.
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ProcessException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Runs with the same number 137 after every outcome.
                container.postInvoke(this, 137, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        // Null after an unchecked failure.
        return _EJS_result;
    }

    /**
     * Returns the variable names for an AIID, using method number 138, the highest in this class.
     * Its checked exceptions are the same as those of getFaultNames with an AIID.
     */
    public List getVariableNames(com.ibm.bpe.api.AIID aiid_in)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException,
                    com.ibm.bpe.api.EngineWrongKindException,
                    com.ibm.bpe.api.EngineWrongStateException,
                    com.ibm.bpe.api.IdWrongFormatException,
                    com.ibm.bpe.api.ObjectDoesNotExistException,
                    com.ibm.bpe.api.UnexpectedFailureException,
                    javax.ejb.EJBException
    {

        EJSDeployedSupport d =
                        container.getEJSDeployedSupport(this);
        Object[] methodArguments = null;
        List _EJS_result = null;
        try {

            // Same single-slot argument handling as the other AIID methods.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodArguments = new Object[1];
                methodArguments[0] = aiid_in;
            }
            // 138 here and in postInvoke below.
            BusinessFlowManagerBean beanRef =
                            ((BusinessFlowManagerBean) container.preInvoke(this, 138, d, methodArguments));

            // Assigned only if the bean call returns normally.
            _EJS_result = beanRef.getVariableNames(aiid_in);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            d.setCheckedException((java.lang.Exception) ex);
            throw ex;
        } catch (javax.ejb.EJBException e1) {
            // Recorded on d without a rethrow.
            d.setUncheckedLocalException(e1);
        } catch (java.rmi.RemoteException e2) {
            d.setUncheckedLocalException(e2);
        } catch (java.lang.Throwable e3) {
            d.setUncheckedLocalException(e3);
        } finally {
            try {
                // Paired with preInvoke through 138.
                container.postInvoke(this, 138, d);
            } catch (java.rmi.RemoteException e4) {
                d.setUncheckedLocalException(e4);
            } finally {
                // d goes back to the container even if postInvoke throws.
                container.putEJSDeployedSupport(d);
            }
        }
        // Null after any failure that is not rethrown; otherwise the bean's list.
        return _EJS_result;
    }
}
