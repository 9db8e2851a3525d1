/*
 * Forwards each call on the local business flow manager interface to a BusinessFlowManagerBean
 * instance supplied by the inherited container, always in the same order of steps. It obtains an
 * EJSDeployedSupport object, packs the arguments into an array only when the container asks for
 * them, then calls preInvoke to get the bean, calls the bean method, and sorts any exception into
 * checked or unchecked. It always calls postInvoke and then putEJSDeployedSupport in nested
 * finally blocks. The eight overloads differ only in their arguments, the size of the argument
 * array, the method id and the declared exceptions they catch.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Local wrapper for the business flow manager bean. Each method passes the call through
 * the container's pre-invoke and post-invoke steps to the bean.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Completes through the bean using an AIID and an input message, with 202 as the method id for
     * both preInvoke and postInvoke. It returns nothing, so a caller learns of failure only
     * through an exception.
     */
    public void complete(AIID activityServiceTemplateID, com.ibm.bpe.api.ClientObjectWrapper inputMsg) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        // The support object is fetched before the try, so the finally blocks can always reach it.
        // On every path that passes this line, it is handed back through putEJSDeployedSupport
        // exactly once.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for arguments, in which case preInvoke receives
        // null and no array is allocated.
        Object[] originalArgsHolder = null;

        try {

            // When doesJaccNeedsEJBArguments returns true, the arguments are copied in parameter
            // order: index 0 holds the ID and index 1 holds the message. A null argument is simply
            // stored as null.
            if (container.doesJaccNeedsEJBArguments(this)) {
               originalArgsHolder = new Object[2];

               originalArgsHolder[0] = activityServiceTemplateID;
               originalArgsHolder[1] = inputMsg;
            }

            // preInvoke takes the method id, the support object and the optional argument array,
            // and returns the instance to call. If preInvoke throws, the bean is never reached,
            // but the finally block still runs postInvoke with the same id.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                   202,
                                   s, originalArgsHolder);
            beanRef.complete(activityServiceTemplateID, inputMsg);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on success and failure alike, with the same id given to preInvoke. A
            // RemoteException from it goes to setUncheckedLocalException, just like one raised
            // during the call.
            try {
                container.postInvoke(this, 202, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally returns s to the container even when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Adds requestedPlanName to the AIID form and forwards all three values to the bean's
     * three-argument complete, using method id 203.
     */
    public void complete(AIID activityServiceTemplateID, com.ibm.bpe.api.ClientObjectWrapper inputMsg, String requestedPlanName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] originalArgsHolder = null;

        try {

            // For example, complete(id, msg, "p1") with arguments requested builds the array [id,
            // msg, "p1"] of length 3 and passes it to preInvoke with 203.
            if (container.doesJaccNeedsEJBArguments(this)) {
               originalArgsHolder = new Object[3];

               originalArgsHolder[0] = activityServiceTemplateID;
               originalArgsHolder[1] = inputMsg;
               originalArgsHolder[2] = requestedPlanName;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                   203,
                                   s, originalArgsHolder);
            // The bean receives the caller's own argument references, not the array, so the array
            // serves only preInvoke.
            beanRef.complete(activityServiceTemplateID, inputMsg, requestedPlanName);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            // As in each method here, an EJBException is not rethrown by this block itself, so the
            // outcome depends on how s and postInvoke handle it.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // This id must stay equal to the 203 passed to preInvoke above; each method in
                // this class pairs its two container calls with one shared id.
                container.postInvoke(this, 203, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Identifies the template by a String uid instead of an AIID and takes no message, using
     * method id 204. Its declared exceptions drop EngineParameterNullException and
     * EngineWrongMessageTypeException and add IdWrongTypeException, so its catch list has eight
     * checked blocks.
     */
    public void complete(String activityServiceTemplateUid) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] originalArgsHolder = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
               // With a single argument, the array has one element, holding the uid.
               originalArgsHolder = new Object[1];
               originalArgsHolder[0] = activityServiceTemplateUid;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                   204,
                                   s, originalArgsHolder);
            // Forwards to the bean's one-argument String complete.
            beanRef.complete(activityServiceTemplateUid);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException is caught only in the overloads that take a String uid, because
            // none of the AIID forms declare it.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The id 204 matches the one given to preInvoke, so the container can pair the two
                // calls.
                container.postInvoke(this, 204, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-uid form with an input message, using method id 205. It declares ten application
     * exceptions: every one from the AIID two-argument form plus IdWrongTypeException.
     */
    public void complete(String activityServiceTemplateUid, com.ibm.bpe.api.ClientObjectWrapper inputMsg) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] originalArgsHolder = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
               // The array keeps parameter order, with the uid at index 0 and inputMsg at index 1,
               // even though the first value is a String rather than an AIID.
               originalArgsHolder = new Object[2];

               originalArgsHolder[0] = activityServiceTemplateUid;
               originalArgsHolder[1] = inputMsg;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                   205,
                                   s, originalArgsHolder);
            // The bean's String-and-message complete is called only after preInvoke returns
            // without throwing.
            beanRef.complete(activityServiceTemplateUid, inputMsg);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Id 205 here must stay in step with the value passed to preInvoke.
                container.postInvoke(this, 205, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Returning s happens last, after postInvoke has used it, and the order must not
                // be swapped.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-uid form with both an input message and requestedPlanName, using method id 206. It
     * catches the same ten declared exceptions as the two-argument String form.
     */
    public void complete(String activityServiceTemplateUid, com.ibm.bpe.api.ClientObjectWrapper inputMsg, String requestedPlanName) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] originalArgsHolder = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
               // For example, complete("u1", msg, "p1") with arguments requested yields the array
               // ["u1", msg, "p1"], passed to preInvoke with 206.
               originalArgsHolder = new Object[3];

               originalArgsHolder[0] = activityServiceTemplateUid;
               originalArgsHolder[1] = inputMsg;
               originalArgsHolder[2] = requestedPlanName;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                   206,
                                   s, originalArgsHolder);
            // A failure here takes the checked or unchecked path below before postInvoke runs.
            beanRef.complete(activityServiceTemplateUid, inputMsg, requestedPlanName);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Id 206 is shared by preInvoke and postInvoke for this overload alone; no other
                // method in the class uses it.
                container.postInvoke(this, 206, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards an AIID, a message and the activitiesToJumpTo string to the bean's completeAndJump,
     * using method id 207. Beyond the exceptions of the AIID complete forms, it also catches
     * EngineAmbiguousActivityException, EngineProcessWrongBuildVersionException,
     * EngineUnknownActivityException and EngineUnsupportedJumpException, thirteen declared types
     * in all.
     */
    public void completeAndJump(AIID activityToCompleteID, com.ibm.bpe.api.ClientObjectWrapper inputMsg, String activitiesToJumpTo) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineUnsupportedJumpException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] originalArgsHolder = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
               // The jump target string goes to index 2, after the ID and the message, matching
               // the parameter order.
               originalArgsHolder = new Object[3];

               originalArgsHolder[0] = activityToCompleteID;
               originalArgsHolder[1] = inputMsg;
               originalArgsHolder[2] = activitiesToJumpTo;
            }

            // The wrapping around the bean call is the same as for complete; only the id and the
            // target bean method differ.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                   207,
                                   s, originalArgsHolder);
            beanRef.completeAndJump(activityToCompleteID, inputMsg, activitiesToJumpTo);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Id 207 pairs this postInvoke with the preInvoke of completeAndJump with an AIID
                // and a message.
                container.postInvoke(this, 207, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * AIID form of completeAndJump without an input message, using method id 208. Because there is
     * no message, it neither declares nor catches EngineWrongMessageTypeException, leaving twelve
     * checked blocks.
     */
    public void completeAndJump(AIID activityToCompleteID, String activitiesToJumpTo) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineUnsupportedJumpException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] originalArgsHolder = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
               // Only two arguments are stored, so activitiesToJumpTo sits at index 1 here rather
               // than at index 2 as in the overloads that take a message.
               originalArgsHolder = new Object[2];

               originalArgsHolder[0] = activityToCompleteID;
               originalArgsHolder[1] = activitiesToJumpTo;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                   208,
                                   s, originalArgsHolder);
            // Forwards to the bean's two-argument completeAndJump.
            beanRef.completeAndJump(activityToCompleteID, activitiesToJumpTo);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Id 208 must match the preInvoke call above, as in each method.
                container.postInvoke(this, 208, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Runs even if postInvoke fails, so s goes back to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-uid form of completeAndJump with a message and jump targets, using method id 209. It
     * declares the widest set in the class: all thirteen exceptions of the AIID form plus
     * IdWrongTypeException, making fourteen checked catch blocks.
     */
    public void completeAndJump(String activityToCompleteUid, com.ibm.bpe.api.ClientObjectWrapper inputMsg, String activitiesToJumpTo) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineUnsupportedJumpException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] originalArgsHolder = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
               // For example, completeAndJump("u1", msg, "A") with arguments requested builds
               // ["u1", msg, "A"] of length 3 for preInvoke with 209.
               originalArgsHolder = new Object[3];

               originalArgsHolder[0] = activityToCompleteUid;
               originalArgsHolder[1] = inputMsg;
               originalArgsHolder[2] = activitiesToJumpTo;
            }

            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this,
                                   209,
                                   s, originalArgsHolder);
            // As elsewhere, the bean runs only if preInvoke returned normally. Otherwise control
            // goes straight to the catch blocks and then to postInvoke.
            beanRef.completeAndJump(activityToCompleteUid, inputMsg, activitiesToJumpTo);
        } catch (com.ibm.bpe.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
            // IdWrongTypeException appears here because this overload takes a String uid, matching
            // the other String forms.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Throwable is last so that no failure, checked or not, escapes without first reaching
            // setUncheckedLocalException or setCheckedException.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Id 209 here is paired with the 209 passed to preInvoke above.
                container.postInvoke(this, 209, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The final step of this method hands s back to the container after postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
