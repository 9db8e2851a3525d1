/*
 * Forwards each local business-flow-manager call to a BusinessFlowManagerBean that the container
 * supplies, wrapping every call in the same container bracket. Each method takes a support object
 * from the container and builds an argument array only if doesJaccNeedsEJBArguments asks for one.
 * It then calls preInvoke to get the bean, delegates with the unchanged arguments, and in finally
 * runs postInvoke and hands the support object back. Declared checked exceptions are recorded on
 * the support object and rethrown as they are. Any other throwable is recorded as an unchecked
 * local exception and is not rethrown by these methods. All methods share the inherited container
 * field, and each passes its own number, 144 through 151 in declaration order, to both preInvoke
 * and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Implements LocalBusinessFlowManager without adding fields of its own, so all per-call state
 * lives in locals and in the EJSDeployedSupport object taken from the inherited container for that
 * call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager {
    
    /**
     * Forwards the eight message arguments to the bean's sendMessage under container number 144;
     * it returns nothing, so the caller learns of problems only through the declared exceptions or
     * through whatever the container does with recorded unchecked ones.
     */
    public void sendMessage(java.lang.String messageId, java.lang.String correlationId,
                            java.lang.String sourceId, java.lang.String targetId,
                            com.ibm.bpe.api.ClientObjectWrapper message,
                            com.ibm.bpe.api.ReplyContextWrapper replyContext, int messageKind,
                            java.lang.String msgStore) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdAndCorrelationSetMismatchException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException,
                                                                                                                                                                     EJBException {
        // Taken before the try block so that every path through the finally below can use it and
        // return it; if this call itself throws, the try is never entered and nothing is handed
        // back.
        EJSDeployedSupport ivBeanSupportData = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, in which case preInvoke receives
        // null instead of an array.
        Object[]ivMethodParms = null;
        try {
            // The array is built only on request, so the common path allocates nothing beyond the
            // support object.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Eight slots, one per parameter, in declaration order, so index 0 is messageId
                // and index 7 is msgStore.
                ivMethodParms = new Object[8];
                ivMethodParms[0] = messageId;
                ivMethodParms[1] = correlationId;
                ivMethodParms[2] = sourceId;
                ivMethodParms[3] = targetId;
                ivMethodParms[4] = message;
                ivMethodParms[5] = replyContext;
                // An int cannot be stored in an Object array, so messageKind is boxed; a kind of 3
                // is stored as Integer 3.
                ivMethodParms[6] = new Integer(messageKind);
                ivMethodParms[7] = msgStore;
            }
            // preInvoke returns the bean instance that serves this call, cast to the concrete bean
            // class; if it throws, beanRef is never set, the bean method is not called, and
            // control goes to the matching catch and then the finally.
            final BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 144,
                                                                           ivBeanSupportData,
                                                                           ivMethodParms);
            // Plain delegation with the caller's arguments in the same order; there is no result
            // to pass back.
            beanRef.sendMessage(messageId, correlationId, sourceId, targetId, message, replyContext, messageKind, msgStore);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.MissingPartsException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ProcessException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (EJBException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (java.rmi.RemoteException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (Throwable nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } finally {
            // Runs after a normal return, after a checked exception has been rethrown, and after
            // an unchecked one has been recorded, so postInvoke is reached on every path once the
            // try has started.
            try {
                // Must use the same number, 144, that preInvoke received above, so the two calls
                // refer to the same method.
                container.postInvoke(this, 144, ivBeanSupportData);
            } catch (java.rmi.RemoteException nsex) {
                ivBeanSupportData.setUncheckedLocalException(nsex);
            } finally {
                // Pairs with getEJSDeployedSupport at the top; each call takes exactly one support
                // object and returns that same object here.
                container.putEJSDeployedSupport(ivBeanSupportData);
            }
        }
    }
    
    /**
     * Sets a named custom property on the object an AIID identifies, through the same bracket
     * under number 145; a call whose first argument has static type AIID resolves to this overload
     * at compile time.
     */
    public void setCustomProperty(com.ibm.bpe.api.AIID aId, java.lang.String name,
                                  java.lang.String content) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException,
                                                                                                                                                EJBException {
        EJSDeployedSupport ivBeanSupportData = container.getEJSDeployedSupport(this);
        Object[]ivMethodParms = null;
        try {
            // Three slots match the three parameters: the identifier, the property name and its
            // content.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivMethodParms = new Object[3];
                ivMethodParms[0] = aId;
                ivMethodParms[1] = name;
                ivMethodParms[2] = content;
            }
            // Number 145 here and in postInvoke below keeps this overload apart from the PIID and
            // String ones, which use 146 and 147.
            final BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 145,
                                                                           ivBeanSupportData,
                                                                           ivMethodParms);
            // Delegates to the bean overload with the same AIID parameter type, so overload choice
            // on the bean matches the one made here.
            beanRef.setCustomProperty(aId, name, content);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.InvalidLengthException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (EJBException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (java.rmi.RemoteException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (Throwable nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } finally {
            try {
                // Same number as preInvoke above, 145, so pre- and post-processing refer to the
                // same method.
                container.postInvoke(this, 145, ivBeanSupportData);
            } catch (java.rmi.RemoteException nsex) {
                ivBeanSupportData.setUncheckedLocalException(nsex);
            } finally {
                // Returns the support object on every path, including when postInvoke fails.
                container.putEJSDeployedSupport(ivBeanSupportData);
            }
        }
    }
    
    /**
     * The PIID overload of setCustomProperty, under number 146; it differs from the AIID version
     * only in the identifier type passed to preInvoke's arguments and to the bean.
     */
    public void setCustomProperty(com.ibm.bpe.api.PIID pId, java.lang.String name,
                                  java.lang.String content) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException,
                                                                                                                                                EJBException {
        EJSDeployedSupport ivBeanSupportData = container.getEJSDeployedSupport(this);
        Object[]ivMethodParms = null;
        try {
            // Argument packing follows the same rule: null unless the container needs the three
            // values, with pId at index 0.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivMethodParms = new Object[3];
                ivMethodParms[0] = pId;
                ivMethodParms[1] = name;
                ivMethodParms[2] = content;
            }
            // Number 146 must match the postInvoke call in the finally block of this method.
            final BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 146,
                                                                           ivBeanSupportData,
                                                                           ivMethodParms);
            // Chooses the bean's PIID overload because pId has static type PIID.
            beanRef.setCustomProperty(pId, name, content);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.InvalidLengthException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (EJBException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (java.rmi.RemoteException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (Throwable nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } finally {
            try {
                // Paired with preInvoke number 146 above.
                container.postInvoke(this, 146, ivBeanSupportData);
            } catch (java.rmi.RemoteException nsex) {
                ivBeanSupportData.setUncheckedLocalException(nsex);
            } finally {
                // Releases the support object taken at the start of this call.
                container.putEJSDeployedSupport(ivBeanSupportData);
            }
        }
    }
    
    /**
     * The String overload of setCustomProperty, under number 147; unlike the AIID and PIID
     * overloads it also declares IdWrongTypeException, which the bean's String overload may throw.
     */
    public void setCustomProperty(java.lang.String objectId, java.lang.String name,
                                  java.lang.String content) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException,
                                                                                                                                                                                  EJBException {
        EJSDeployedSupport ivBeanSupportData = container.getEJSDeployedSupport(this);
        Object[]ivMethodParms = null;
        try {
            // objectId, name and content are packed in parameter order only when the container
            // asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivMethodParms = new Object[3];
                ivMethodParms[0] = objectId;
                ivMethodParms[1] = name;
                ivMethodParms[2] = content;
            }
            // Number 147 is passed again to postInvoke below.
            final BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 147,
                                                                           ivBeanSupportData,
                                                                           ivMethodParms);
            // Delegates the raw identifier string unchanged to the bean.
            beanRef.setCustomProperty(objectId, name, content);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.InvalidLengthException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (EJBException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (java.rmi.RemoteException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (Throwable nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } finally {
            try {
                // Matches preInvoke number 147.
                container.postInvoke(this, 147, ivBeanSupportData);
            } catch (java.rmi.RemoteException nsex) {
                ivBeanSupportData.setUncheckedLocalException(nsex);
            } finally {
                // Returned on every path, after postInvoke whether it succeeded or failed.
                container.putEJSDeployedSupport(ivBeanSupportData);
            }
        }
    }
    
    /**
     * Hands a named fault message, wrapped in a ClientObjectWrapper, to the bean for the activity
     * an AIID identifies, under number 148; its checked list adds EngineWrongMessageTypeException
     * to the custom-property set and drops InvalidLengthException.
     */
    public void setFaultMessage(com.ibm.bpe.api.AIID aId, java.lang.String name,
                                com.ibm.bpe.api.ClientObjectWrapper obj) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException,
                                                                                                                                                                               EJBException {
        EJSDeployedSupport ivBeanSupportData = container.getEJSDeployedSupport(this);
        Object[]ivMethodParms = null;
        try {
            // Three slots: identifier, fault name and the wrapped message object, in parameter
            // order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivMethodParms = new Object[3];
                ivMethodParms[0] = aId;
                ivMethodParms[1] = name;
                ivMethodParms[2] = obj;
            }
            // Number 148 ties this preInvoke to the postInvoke in the finally block.
            final BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 148,
                                                                           ivBeanSupportData,
                                                                           ivMethodParms);
            // The wrapper is passed to the bean as received, with no unwrapping here.
            beanRef.setFaultMessage(aId, name, obj);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (EJBException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (java.rmi.RemoteException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (Throwable nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } finally {
            try {
                // Uses 148, the same number as preInvoke above.
                container.postInvoke(this, 148, ivBeanSupportData);
            } catch (java.rmi.RemoteException nsex) {
                ivBeanSupportData.setUncheckedLocalException(nsex);
            } finally {
                // Gives back the support object taken at the start of this call.
                container.putEJSDeployedSupport(ivBeanSupportData);
            }
        }
    }
    
    /**
     * The String-identifier form of setFaultMessage under number 149, which also declares
     * IdWrongTypeException alongside the AIID form's checked exceptions.
     */
    public void setFaultMessage(java.lang.String objectId, java.lang.String name,
                                com.ibm.bpe.api.ClientObjectWrapper obj) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException,
                                                                                                                                                                                                                    EJBException {
        EJSDeployedSupport ivBeanSupportData = container.getEJSDeployedSupport(this);
        Object[]ivMethodParms = null;
        try {
            // Builds the three-element argument array only on request.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivMethodParms = new Object[3];
                ivMethodParms[0] = objectId;
                ivMethodParms[1] = name;
                ivMethodParms[2] = obj;
            }
            // Number 149 must match postInvoke below.
            final BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 149,
                                                                           ivBeanSupportData,
                                                                           ivMethodParms);
            // Delegates to the bean's String overload with the wrapper unchanged.
            beanRef.setFaultMessage(objectId, name, obj);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (EJBException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (java.rmi.RemoteException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (Throwable nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } finally {
            try {
                // Paired with preInvoke number 149.
                container.postInvoke(this, 149, ivBeanSupportData);
            } catch (java.rmi.RemoteException nsex) {
                ivBeanSupportData.setUncheckedLocalException(nsex);
            } finally {
                // Released on every path, including when postInvoke throws.
                container.putEJSDeployedSupport(ivBeanSupportData);
            }
        }
    }
    
    /**
     * Passes an output message for the activity an AIID identifies to the bean under number 150;
     * it takes two arguments and declares the same checked exceptions as the AIID form of
     * setFaultMessage.
     */
    public void setOutputMessage(com.ibm.bpe.api.AIID aId,
                                 com.ibm.bpe.api.ClientObjectWrapper message) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException,
                                                                                                                                                     EJBException {
        EJSDeployedSupport ivBeanSupportData = container.getEJSDeployedSupport(this);
        Object[]ivMethodParms = null;
        try {
            // Two slots, aId then message, because this method has two parameters.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivMethodParms = new Object[2];
                ivMethodParms[0] = aId;
                ivMethodParms[1] = message;
            }
            // Number 150 is passed to postInvoke below as well.
            final BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 150,
                                                                           ivBeanSupportData,
                                                                           ivMethodParms);
            // Delegates with the identifier and wrapper in the same order.
            beanRef.setOutputMessage(aId, message);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (EJBException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (java.rmi.RemoteException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (Throwable nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } finally {
            try {
                // Same number, 150, as preInvoke above.
                container.postInvoke(this, 150, ivBeanSupportData);
            } catch (java.rmi.RemoteException nsex) {
                ivBeanSupportData.setUncheckedLocalException(nsex);
            } finally {
                // Returns the support object taken at the start of this call.
                container.putEJSDeployedSupport(ivBeanSupportData);
            }
        }
    }
    
    /**
     * String-identifier form of setOutputMessage under number 151, the last number in this class;
     * it adds IdWrongTypeException to the AIID form's checked list.
     */
    public void setOutputMessage(java.lang.String objectId,
                                 com.ibm.bpe.api.ClientObjectWrapper message) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException,
                                                                                                                                                                                          EJBException {
        EJSDeployedSupport ivBeanSupportData = container.getEJSDeployedSupport(this);
        Object[]ivMethodParms = null;
        try {
            // objectId goes at index 0 and message at index 1 when the container asks for
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivMethodParms = new Object[2];
                ivMethodParms[0] = objectId;
                ivMethodParms[1] = message;
            }
            // Number 151 pairs this preInvoke with the postInvoke below.
            final BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 151,
                                                                           ivBeanSupportData,
                                                                           ivMethodParms);
            // Delegates to the bean's String overload.
            beanRef.setOutputMessage(objectId, message);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineParameterNullException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongFormatException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.IdWrongTypeException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException ccex) {
            ivBeanSupportData.setCheckedException(ccex);
            throw ccex;
        } catch (EJBException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (java.rmi.RemoteException nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } catch (Throwable nsex) {
            ivBeanSupportData.setUncheckedLocalException(nsex);
        } finally {
            try {
                // Matches preInvoke number 151.
                container.postInvoke(this, 151, ivBeanSupportData);
            } catch (java.rmi.RemoteException nsex) {
                ivBeanSupportData.setUncheckedLocalException(nsex);
            } finally {
                // Returns the support object whether postInvoke succeeded, threw RemoteException,
                // or threw anything else.
                container.putEJSDeployedSupport(ivBeanSupportData);
            }
        }
    }
}
