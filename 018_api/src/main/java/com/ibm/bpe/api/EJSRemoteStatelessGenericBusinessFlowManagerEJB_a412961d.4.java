/*
 * Forwards remote calls to a BusinessFlowManagerBean: creating a message, and fetching the fault,
 * input or output message by AIID, PIID or String identifier. Each of the ten methods runs the
 * same sequence. It borrows an EJSDeployedSupport from the inherited container field and builds an
 * argument array only when the container asks for one. It then calls preInvoke to get the bean,
 * calls the bean method and records any exception on the support object. In nested finally blocks
 * it calls postInvoke and returns the support object to the container. The support object is
 * per-call state shared by preInvoke, the catch handlers and postInvoke, so those calls must
 * happen in that order on the same instance.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Generated EJB remote wrapper. Each method runs the bean call inside the container's
// pre-invoke and post-invoke handling and maps the declared exceptions.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper
        implements BusinessFlowManager {

    /**
     * Passes identifier and messageTypeName unchanged to the bean's two-argument createMessage and
     * returns the ClientObjectWrapper the bean produces; the catch list matches this method's
     * throws clause one for one.
     */
    public ClientObjectWrapper createMessage(String identifier, String messageTypeName)
            throws EngineNotAuthorizedException, EngineWrongKindException,
                   IdWrongFormatException, IdWrongTypeException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   java.rmi.RemoteException, javax.ejb.EJBException {
        // ds is obtained before the try block so that every path through the try reaches the
        // finally that hands it back; if this call itself throws, nothing has been borrowed and no
        // cleanup runs.
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        // args stays null unless the container needs the call arguments, so the array is allocated
        // only when needed.
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            // The container decides whether its JACC authorization check needs the actual
            // arguments; when it does not, preInvoke receives null instead of an array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Elements follow the parameter order of the method, identifier first and
                // messageTypeName second.
                args = new Object[] {identifier, messageTypeName};
            }
            // preInvoke returns the bean instance to call, cast to BusinessFlowManagerBean; the
            // same int passed here is passed to postInvoke below, and no two methods in this class
            // share one.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 31, ds, args);
            // returnObject is assigned only when the bean method returns normally; an exception
            // leaves it at its initial null.
            returnObject = beanRef.createMessage(identifier, messageTypeName);
        } catch (EngineNotAuthorizedException ex) {
            // Declared checked exceptions are marked as checked on ds, so postInvoke sees the
            // outcome, and are then rethrown unchanged once the finally block has run.
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            // The Throwable catch takes anything not handled above, such as other runtime
            // exceptions or errors. It must come last because Java rejects a catch that follows
            // one for its supertype.
            ds.setUncheckedException(ex);
            // The original throwable becomes the cause of a RemoteException so the caller receives
            // a type the remote interface declares; for example a NullPointerException in the bean
            // surfaces as a RemoteException whose getCause() is that NullPointerException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke throws,
            // so ds is returned to the container on every path that obtained it.
            try {
                // postInvoke runs after the catch handlers, so any exception recorded on ds is
                // visible to it; it uses the same int as the matching preInvoke.
                container.postInvoke(this, 31, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        // Reached after the finally block completes without throwing; the value is whatever the
        // bean returned.
        return returnObject;
    }

    /**
     * Three-string overload that adds operationName between the identifier and the message type
     * name. Its throws clause has no EngineWrongKindException, so its catch list has no handler
     * for it, unlike the two-argument form.
     */
    public ClientObjectWrapper createMessage(String identifier, String operationName, String messageTypeName)
            throws EngineNotAuthorizedException, IdWrongFormatException,
                   IdWrongTypeException, ObjectDoesNotExistException,
                   UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Argument order matches the parameters: identifier, operationName,
                // messageTypeName.
                args = new Object[] {identifier, operationName, messageTypeName};
            }
            // Uses 32 for both preInvoke and postInvoke; changing one without the other would give
            // the two container calls different values for the same invocation.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 32, ds, args);
            // Calls the bean's three-argument createMessage; overload resolution picks it by the
            // three String arguments.
            returnObject = beanRef.createMessage(identifier, operationName, messageTypeName);
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 32, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        return returnObject;
    }

    /**
     * Fault message lookup by AIID. This overload declares DataHandlingException, which the PIID
     * overload does not, so it has seven checked catches.
     */
    public ClientObjectWrapper getFaultMessage(AIID aiid)
            throws DataHandlingException, EngineNotAuthorizedException,
                   EngineWrongKindException, EngineWrongStateException,
                   IdWrongFormatException, ObjectDoesNotExistException,
                   UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single-element array holds the AIID when the container asks for arguments.
                args = new Object[] {aiid};
            }
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 33, ds, args);
            // Delegates to the bean's AIID overload; the static type of aiid chooses it at compile
            // time.
            returnObject = beanRef.getFaultMessage(aiid);
        } catch (DataHandlingException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 33, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        return returnObject;
    }

    /**
     * Fault message lookup by PIID. Its throws clause omits DataHandlingException and
     * IdWrongTypeException, leaving six checked catches.
     */
    public ClientObjectWrapper getFaultMessage(PIID piid)
            throws EngineNotAuthorizedException, EngineWrongKindException,
                   EngineWrongStateException, IdWrongFormatException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {piid};
            }
            // Uses 34, matched by the postInvoke call in this method's finally block.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 34, ds, args);
            // Delegates to the bean's PIID overload.
            returnObject = beanRef.getFaultMessage(piid);
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 34, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        return returnObject;
    }

    /**
     * Fault message lookup by String identifier. It has the widest throws clause of the three
     * lookup forms, with DataHandlingException and IdWrongTypeException both present, so eight
     * checked exceptions are recorded and rethrown.
     */
    public ClientObjectWrapper getFaultMessage(String identifier)
            throws DataHandlingException, EngineNotAuthorizedException,
                   EngineWrongKindException, EngineWrongStateException,
                   IdWrongFormatException, IdWrongTypeException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The raw identifier string is what the container sees when it needs arguments.
                args = new Object[] {identifier};
            }
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 35, ds, args);
            // Because the argument is a String, the bean's String overload is chosen, not the AIID
            // or PIID one.
            returnObject = beanRef.getFaultMessage(identifier);
        } catch (DataHandlingException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // IdWrongTypeException appears only in the String-identifier and createMessage forms,
            // where the identifier's kind is not fixed by its Java type.
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 35, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        return returnObject;
    }

    /**
     * Input message lookup by AIID; its throws and catch lists are the same as those of
     * getFaultMessage(AIID), and only the bean method and the int passed to the container differ.
     */
    public ClientObjectWrapper getInputMessage(AIID aiid)
            throws DataHandlingException, EngineNotAuthorizedException,
                   EngineWrongKindException, EngineWrongStateException,
                   IdWrongFormatException, ObjectDoesNotExistException,
                   UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {aiid};
            }
            // Uses 36 for this method, passed again to postInvoke.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 36, ds, args);
            // Delegates to the bean's AIID overload of getInputMessage.
            returnObject = beanRef.getInputMessage(aiid);
        } catch (DataHandlingException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 36, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        return returnObject;
    }

    /**
     * Input message lookup by PIID; like the PIID fault lookup it declares neither
     * DataHandlingException nor IdWrongTypeException.
     */
    public ClientObjectWrapper getInputMessage(PIID piid)
            throws EngineNotAuthorizedException, EngineWrongKindException,
                   EngineWrongStateException, IdWrongFormatException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {piid};
            }
            // Uses 37, repeated in the postInvoke call of this method.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 37, ds, args);
            // Delegates to the bean's PIID overload of getInputMessage.
            returnObject = beanRef.getInputMessage(piid);
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 37, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        return returnObject;
    }

    /**
     * Input message lookup by String identifier, with the same eight checked exceptions as
     * getFaultMessage(String).
     */
    public ClientObjectWrapper getInputMessage(String identifier)
            throws DataHandlingException, EngineNotAuthorizedException,
                   EngineWrongKindException, EngineWrongStateException,
                   IdWrongFormatException, IdWrongTypeException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {identifier};
            }
            // Uses 38 for both container calls of this method.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 38, ds, args);
            // The String argument selects the bean's String overload.
            returnObject = beanRef.getInputMessage(identifier);
        } catch (DataHandlingException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 38, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        return returnObject;
    }

    /**
     * Output message lookup by AIID, following the same catch list as the other AIID lookups.
     */
    public ClientObjectWrapper getOutputMessage(AIID aiid)
            throws DataHandlingException, EngineNotAuthorizedException,
                   EngineWrongKindException, EngineWrongStateException,
                   IdWrongFormatException, ObjectDoesNotExistException,
                   UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {aiid};
            }
            // Uses 39, matched by postInvoke in the finally block below.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 39, ds, args);
            // Delegates to the bean's AIID overload of getOutputMessage.
            returnObject = beanRef.getOutputMessage(aiid);
        } catch (DataHandlingException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 39, ds);
            } finally {
                container.putEJSDeployedSupport(ds);
            }
        }
        return returnObject;
    }

    /**
     * Output message lookup by PIID, the last method here. It uses the six-exception list shared
     * with the other PIID lookups.
     */
    public ClientObjectWrapper getOutputMessage(PIID piid)
            throws EngineNotAuthorizedException, EngineWrongKindException,
                   EngineWrongStateException, IdWrongFormatException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   java.rmi.RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport ds = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ClientObjectWrapper returnObject = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {piid};
            }
            // Uses 40, the highest value in this class, passed again to postInvoke.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean)container.preInvoke(this, 40, ds, args);
            // Delegates to the bean's PIID overload of getOutputMessage.
            returnObject = beanRef.getOutputMessage(piid);
        } catch (EngineNotAuthorizedException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongKindException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (EngineWrongStateException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            ds.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ds.setUncheckedException(ex);
        } catch (javax.ejb.EJBException ex) {
            ds.setUncheckedException(ex);
        } catch (Throwable ex) {
            ds.setUncheckedException(ex);
            // Like the other methods, wraps an undeclared throwable in a RemoteException with the
            // original kept as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke must see the same ds that preInvoke filled, so it runs before the
                // support object goes back to the container.
                container.postInvoke(this, 40, ds);
            } finally {
                // Returning ds here ends this call's use of it; it must not be touched after this
                // point.
                container.putEJSDeployedSupport(ds);
            }
        }
        // Returns the bean's result once both container calls in the finally block have completed.
        return returnObject;
    }

}
