/*
 * Forwards each business flow manager call to a bean instance that the container supplies,
 * surrounding it with the container's entry and exit handling. Every method follows the same path:
 * take a support object from the container, build an argument array only if the container asks for
 * one, call preInvoke to get the bean, call the matching bean method, then call postInvoke and
 * hand the support object back in nested finally blocks. Checked exceptions declared by the
 * interface are recorded on the support object with setCheckedException and rethrown unchanged.
 * Any other Throwable is recorded with setUncheckedException and rethrown wrapped in a
 * RemoteException. The only shared state is the inherited container field; each call gets its own
 * support object, so concurrent calls do not share per-call data here.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.TimeZone;

/**
 * Remote wrapper that forwards calls to the business flow manager bean, wrapping each call
 * in the container's pre- and post-invoke handling and passing exceptions on to the caller.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
    /**
     * Forwards a retry request, identified by a String id together with a client object wrapper
     * and a flag, to the bean. It returns nothing, and the declared checked exceptions reach the
     * caller unchanged.
     */
    public void forceRetry(String id, ClientObjectWrapper wrapper, boolean flag) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The support object is obtained before the try so that the finally block below always has
        // one to pass to postInvoke and return. If this call itself throws, no try is entered and
        // nothing is handed back.
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so in that case preInvoke receives
        // null and no array is allocated.
        Object[] methodParms = null;

        try
        {
            // Arguments are packed only when the container reports that its authorization check
            // needs them. Array order follows parameter order: id at 0, wrapper at 1, flag at 2.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                methodParms = new Object[3];
                methodParms[0] = id;
                methodParms[1] = wrapper;
                // The primitive flag is boxed because the array holds objects; for example, true
                // is stored as a Boolean holding true.
                methodParms[2] =  new Boolean(flag);
            }
            // preInvoke runs the container's entry handling for method number 191 and returns the
            // bean to call. If the returned object is not a BusinessFlowManagerBean, the resulting
            // ClassCastException falls to the Throwable branch and reaches the caller as a
            // RemoteException. The finally block still runs postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 191, support,methodParms);
            // Reached only after preInvoke returns normally, so the bean method never runs without
            // the container's entry handling.
            beanRef.forceRetry(id, wrapper, flag);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            // The exception is recorded on the support object before it is rethrown, because
            // postInvoke runs in the finally block after this and is given the same support
            // object.
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Catches whatever the branches above did not match, such as a RuntimeException or an
            // Error. It is recorded as unchecked and rethrown as a RemoteException carrying the
            // original as its cause, so the caller always receives a type that the method
            // declares.
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested try returns the support object to the container even if postInvoke
            // throws. An exception from postInvoke replaces any exception already propagating from
            // the catch blocks.
            try {
                container.postInvoke(this, 191, support);
            } finally {
                // Runs last, after postInvoke, because postInvoke is handed this same support
                // object and must finish with it first.
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Works like the three-argument forceRetry but takes an extra int option. It adds
     * InvalidParameterValueException to the declared exceptions, and that exception gets its own
     * record-and-rethrow branch below.
     */
    public void forceRetry(String id, ClientObjectWrapper wrapper, boolean flag, int option) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots hold id, wrapper, flag and option in parameter order, so the array
                // length always matches the argument count.
                methodParms = new Object[4];
                methodParms[0] = id;
                methodParms[1] = wrapper;
                methodParms[2] =  new Boolean(flag);
                // The option is boxed at index 3; for example, option 2 is stored as an Integer
                // holding 2.
                methodParms[3] =  new Integer(option);
            }
            // Uses method number 192, distinct from the 191 of the three-argument overload. The
            // same number is repeated in postInvoke below, so entry and exit handling name the
            // same method.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 192, support,methodParms);
            beanRef.forceRetry(id, wrapper, flag, option);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
            // Handled exactly like the other checked exceptions: recorded first so postInvoke sees
            // it, then rethrown as the same object.
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Repeats 192 from preInvoke. Changing one number without the other would pair the
                // exit handling with a different method number than the entry.
                container.postInvoke(this, 192, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Terminates a process identified by a typed PIID. Unlike the String overload, it declares
     * IdWrongFormatException but not IdWrongTypeException, and the catch branches mirror exactly
     * that throws clause.
     */
    public void forceTerminate(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array holds the PIID reference as given; no boxing is needed
                // because it is already an object, and a null piid is stored as null.
                methodParms = new Object[1];
                methodParms[0] = piid;
            }
            // Method number 193 identifies this overload to the container and is repeated in
            // postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 193, support,methodParms);
            // The bean receives the same piid reference that the caller passed in.
            beanRef.forceTerminate(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            // For example, if the bean throws an IllegalStateException, the caller sees a
            // RemoteException with the message below, whose cause is that IllegalStateException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Postinvoke uses the same number 193 as preInvoke, whatever path the try block
                // left by.
                container.postInvoke(this, 193, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * The PIID overload of forceTerminate with an int option. It adds
     * InvalidParameterValueException to the declared exceptions of the one-argument form.
     */
    public void forceTerminate(PIID piid, int option) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the piid at 0 and the boxed option at 1.
                methodParms = new Object[2];
                methodParms[0] = piid;
                // For example, option 1 is stored as an Integer holding 1 so it fits the Object
                // array.
                methodParms[1] =  new Integer(option);
            }
            // Method number 194 is passed here and again to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 194, support,methodParms);
            beanRef.forceTerminate(piid, option);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
            // Recorded and rethrown like the other declared exceptions; the option value itself is
            // not checked in this method, only forwarded.
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Same number 194 as the preInvoke above.
                container.postInvoke(this, 194, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Terminates by String id. It declares IdWrongTypeException where the PIID overload declares
     * IdWrongFormatException, and the catch list follows this throws clause.
     */
    public void forceTerminate(String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holds the id string unchanged; a null id is stored as null.
                methodParms = new Object[1];
                methodParms[0] = id;
            }
            // Method number 195 is used here and in the matching postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 195, support,methodParms);
            beanRef.forceTerminate(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // This branch exists only in the String overloads that declare IdWrongTypeException,
            // and it follows the same record-then-rethrow order.
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Matches 195 from preInvoke.
                container.postInvoke(this, 195, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * String id variant with an int option. Its checked exceptions are those of
     * forceTerminate(String) plus InvalidParameterValueException.
     */
    public void forceTerminate(String id, int option) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // id goes at index 0 and the boxed option at 1, in parameter order.
                methodParms = new Object[2];
                methodParms[0] = id;
                methodParms[1] =  new Integer(option);
            }
            // Method number 196 is passed here and again to postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 196, support,methodParms);
            beanRef.forceTerminate(id, option);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Same 196 as the preInvoke above, so entry and exit handling name the same
                // method.
                container.postInvoke(this, 196, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Passes four strings, an Integer and a TimeZone straight to the bean. It declares only three
     * checked exceptions, so only three specific branches precede the generic ones.
     */
    public void newWorkList(String first, String second, String third, String fourth, Integer number, TimeZone zone) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // All six parameters are already objects, so each is stored without boxing, in
                // parameter order from index 0 to 5. A null number or zone is stored as null.
                methodParms = new Object[6];
                methodParms[0] = first;
                methodParms[1] = second;
                methodParms[2] = third;
                methodParms[3] =  fourth;
                methodParms[4] =  number;
                methodParms[5] =  zone;
            }
            // Method number 197 is used here and in the matching postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 197, support,methodParms);
            // The arguments reach the bean in the same order they arrived, with no conversion or
            // checking in this method.
            beanRef.newWorkList(first, second, third, fourth, number, zone);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.InvalidLengthException ex) {
            // An InvalidLengthException from the bean is recorded for postInvoke and rethrown as
            // the same object.
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Same number 197 as preInvoke.
                container.postInvoke(this, 197, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Restarts a process identified by a PIID. Besides the usual checked exceptions, it declares
     * EngineProcessModelStoppedException and ProcessException, each with its own branch below.
     */
    public void restart(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holds the piid reference as passed.
                methodParms = new Object[1];
                methodParms[0] = piid;
            }
            // Method number 198 identifies this overload and is repeated in postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 198, support,methodParms);
            beanRef.restart(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            // Recorded and rethrown like the other declared exceptions, so the caller can tell
            // this case apart from a RemoteException.
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ProcessException ex) {
            // ProcessException is handled the same way, recorded and rethrown, and so never
            // reaches the generic Throwable branch.
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Uses 198 again, matching preInvoke.
                container.postInvoke(this, 198, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Restarts by String id. Unlike forceTerminate(String), it declares both
     * IdWrongFormatException and IdWrongTypeException, and each has a branch.
     */
    public void restart(String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The id string is the array's only element.
                methodParms = new Object[1];
                methodParms[0] = id;
            }
            // Method number 199 is passed here and again to postInvoke below.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 199, support,methodParms);
            beanRef.restart(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // Recorded then rethrown, like the IdWrongFormatException branch just above it.
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ProcessException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Same 199 as preInvoke.
                container.postInvoke(this, 199, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Resumes a process identified by a PIID. Its checked exceptions match forceTerminate(PIID),
     * so its catch list has the same six branches.
     */
    public void resume(PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holds the piid, stored without conversion.
                methodParms = new Object[1];
                methodParms[0] = piid;
            }
            // Method number 200 is used here and in the matching postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 200, support,methodParms);
            beanRef.resume(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            // As in the other methods, the original Throwable is kept as the cause of the
            // RemoteException, so the caller can still inspect it.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Repeats 200 from preInvoke.
                container.postInvoke(this, 200, support);
            } finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Resumes by String id. It declares both IdWrongFormatException and IdWrongTypeException, like
     * restart(String), but not the process-model exceptions.
     */
    public void resume(String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object[] methodParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The id is the only element, in parameter position 0.
                methodParms = new Object[1];
                methodParms[0] = id;
            }
            // Method number 201 identifies this overload and is passed again to postInvoke.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 201, support,methodParms);
            beanRef.resume(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            support.setCheckedException(ex);
            throw ex;
        
        } catch (java.rmi.RemoteException ex) {
            support.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            support.setUncheckedException(ex);
        } catch (Throwable ex) {
            support.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Uses 201 again so the exit handling matches the entry for this method.
                container.postInvoke(this, 201, support);
            } finally {
                // Returns the support object last, even if postInvoke threw.
                container.putEJSDeployedSupport(support);
            }
        }
    }

}
