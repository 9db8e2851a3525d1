/*
 * Forwards remote calls for five reply-context operations to a BusinessFlowManagerBean instance
 * that the EJB container supplies, and wraps each call in the container's invocation steps. Every
 * method follows the same sequence. It takes an EJSDeployedSupport object from the inherited
 * container and packs the arguments into an Object array if authorization needs them. It then
 * calls preInvoke with a method id to get the bean, delegates the call, and finally calls
 * postInvoke with the same id before handing the support object back. The support object is the
 * state shared across that sequence: the catch blocks record on it whether a failure was a
 * declared checked exception or an unchecked one, before it is passed to postInvoke. Declared
 * checked exceptions are rethrown unchanged, and any other Throwable reaches the caller as a
 * java.rmi.RemoteException with the original as its cause.
 */
package com.ibm.bpe.api;

/**
 * Implements BusinessFlowManager by delegation only: it declares no fields of its own and uses the
 * inherited container for every step. Each method uses its own method id, 131 through 135, in a
 * matched preInvoke and postInvoke pair. Any edit to a method must keep both calls in that method
 * on the same id.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends com.ibm.ejs.container.EJSWrapper
    implements BusinessFlowManager {

    /**
     * Runs callServiceWithReplyContext on the bean under method id 131 and passes all seven
     * arguments through in declaration order. It is the only method here whose declared and caught
     * exceptions include IdWrongFormatException, and it also handles
     * EngineProcessInstanceNameNotUniqueException. It returns nothing, so success simply means
     * reaching the finally block without an exception.
     */
    public void callServiceWithReplyContext(java.lang.String businessObject,
                                            java.lang.String operationName,
                                            java.lang.String messageObject,
                                            com.ibm.bpe.api.ClientObjectWrapper replyContext,
                                            com.ibm.bpe.api.ReplyContextWrapper processTemplateName,
                                            int operationVersionId,
                                            java.lang.String parameter_version)
                                             throws CreateFailedException,
                                                    EngineAdministratorCannotBeResolvedException,
                                                    EngineCannotCreateWorkItemException,
                                                    EngineCannotInitializeVariableException,
                                                    EngineCannotOpenCompensationSphereException,
                                                    EngineCannotUnwrapReplyContextException,
                                                    EngineNotAuthorizedException,
                                                    EngineProcessInstanceNameNotUniqueException,
                                                    EngineProcessModelDoesNotExistException,
                                                    EngineProcessModelStoppedException,
                                                    EngineWrongMessageTypeException,
                                                    FaultReplyException,
                                                    IdWrongFormatException,
                                                    InvalidLengthException,
                                                    MissingPartsException,
                                                    ProcessException,
                                                    ProcessInstanceNotUniqueException,
                                                    SendReplyErrorException,
                                                    ServiceNotUniqueException,
                                                    UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Fetched before the try, so the finally block that hands s back only runs once a support
        // object has been obtained; if this call throws, nothing else in the method runs.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Left null when the container does not need the arguments, and preInvoke then receives
        // null instead of an array.
        Object[] parameters = null; 
        // preInvoke returns the bean instance for id 131, which is cast to BusinessFlowManagerBean
        // and called with the original arguments. The JACC check, the cast and the call all sit
        // under the catch clauses below, so a ClassCastException from an unexpected instance would
        // land in the Throwable branch.
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments; otherwise no array is allocated and nothing is boxed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Seven slots, one per parameter, filled in the same order as the method
                // signature.
                parameters = new Object[7]; 
                parameters[0] = businessObject;
                parameters[1] = operationName;
                parameters[2] = messageObject;
                parameters[3]  = replyContext;
                parameters[4]  = processTemplateName;
                // The int must be boxed to fit an Object array; for operationVersionId 2, slot 5
                // holds Integer 2.
                parameters[5] = new Integer(operationVersionId);
                parameters[6] = parameter_version;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 131, s, parameters)).callServiceWithReplyContext(businessObject, operationName, messageObject, replyContext, processTemplateName, operationVersionId, parameter_version);
        }
        catch (CreateFailedException ex) {
            // Records the exception on s as checked, then rethrows the same instance. The caller
            // receives the exact declared type, and s carries the outcome into postInvoke.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex) {
            // ProcessException is caught after all the more specific types. Java rejects a catch
            // of a subclass placed after its superclass, so if any type above extends
            // ProcessException, moving this clause higher would stop compilation.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // A RemoteException from the delegate is recorded as unchecked. This clause has no
            // throw of its own, and control continues into the finally block.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            // EJBException is matched before the Throwable clause, so it is recorded as unchecked
            // without being wrapped in a new RemoteException.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Any other Throwable, such as a NullPointerException or an Error from the bean, is
            // recorded as unchecked and then wrapped. The caller sees a RemoteException with the
            // fixed message and the original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
        finally {
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself
            // throws, so s is handed back on every path. An exception from postInvoke still
            // propagates after that.
            try {
                // Uses the same id 131 that was given to preInvoke; each method here keeps its
                // pair of ids identical.
                container.postInvoke(this, 131, s);
            }
            finally {
                // Hands s back to the container as the final step, after postInvoke is done with
                // it; nothing in this method touches s afterwards.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Three-argument overload under id 132. Compared with callServiceWithReplyContext, its throws
     * list drops IdWrongFormatException and EngineProcessInstanceNameNotUniqueException, so
     * neither has a catch clause here.
     */
    public void callWithReplyContext(java.lang.String businessObject,
                                     com.ibm.bpe.api.ClientObjectWrapper replyContext,
                                     com.ibm.bpe.api.ReplyContextWrapper processTemplateName)
                                      throws CreateFailedException,
                                             EngineAdministratorCannotBeResolvedException,
                                             EngineCannotCreateWorkItemException,
                                             EngineCannotInitializeVariableException,
                                             EngineCannotOpenCompensationSphereException,
                                             EngineCannotUnwrapReplyContextException,
                                             EngineNotAuthorizedException,
                                             EngineProcessModelDoesNotExistException,
                                             EngineProcessModelStoppedException,
                                             EngineWrongMessageTypeException,
                                             FaultReplyException,
                                             InvalidLengthException,
                                             MissingPartsException,
                                             ProcessException,
                                             ProcessInstanceNotUniqueException,
                                             SendReplyErrorException,
                                             ServiceNotUniqueException,
                                             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parameters = null; 
        // Apart from id 132 and the shorter argument list, this try body matches
        // callServiceWithReplyContext: preInvoke yields the bean and the call is delegated
        // unchanged.
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in signature order; index 2 holds processTemplateName, which is
                // declared as a ReplyContextWrapper.
                parameters = new Object[3]; 
                parameters[0] = businessObject;
                parameters[1] = replyContext;
                parameters[2]  = processTemplateName;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 132, s, parameters)).callWithReplyContext(businessObject, replyContext, processTemplateName);
        }
        catch (CreateFailedException ex) {
            // The checked clauses in this method match its throws list exactly, and each one
            // records the exception on s before rethrowing it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded as unchecked with no rethrow in this clause, the same as in the other
            // methods; postInvoke for id 132 follows.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Undeclared failures leave this method only as RemoteException, which the signature
            // declares. The finally block below still closes the id 132 invocation before the
            // exception reaches the caller.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
        finally {
            try {
                // Pairs with the id 132 passed to preInvoke above.
                container.postInvoke(this, 132, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Five-argument overload under id 133. It extends the three-argument overload with
     * operationVersionId and parameter_version and declares exactly the same exceptions as that
     * overload.
     */
    public void callWithReplyContext(java.lang.String businessObject,
                                     com.ibm.bpe.api.ClientObjectWrapper replyContext,
                                     com.ibm.bpe.api.ReplyContextWrapper processTemplateName,
                                     int operationVersionId,
                                     java.lang.String parameter_version)
                                      throws CreateFailedException,
                                             EngineAdministratorCannotBeResolvedException,
                                             EngineCannotCreateWorkItemException,
                                             EngineCannotInitializeVariableException,
                                             EngineCannotOpenCompensationSphereException,
                                             EngineCannotUnwrapReplyContextException,
                                             EngineNotAuthorizedException,
                                             EngineProcessModelDoesNotExistException,
                                             EngineProcessModelStoppedException,
                                             EngineWrongMessageTypeException,
                                             FaultReplyException,
                                             InvalidLengthException,
                                             MissingPartsException,
                                             ProcessException,
                                             ProcessInstanceNotUniqueException,
                                             SendReplyErrorException,
                                             ServiceNotUniqueException,
                                             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parameters = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Five slots: the three shared arguments first, then the boxed version id at index
                // 3 and parameter_version at index 4. A call with operationVersionId 7 and
                // parameter_version "v" gives an array that ends with Integer 7 and "v".
                parameters = new Object[5]; 
                parameters[0] = businessObject;
                parameters[1] = replyContext;
                parameters[2]  = processTemplateName;
                parameters[3] = new Integer(operationVersionId);
                parameters[4] = parameter_version;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 133, s, parameters)).callWithReplyContext(businessObject, replyContext, processTemplateName, operationVersionId, parameter_version);
        }
        catch (CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex) {
            // Last of the checked clauses. Anything not listed above falls through to the
            // RemoteException, EJBException or Throwable clauses.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // A bean failure outside the declared list, for example an IllegalStateException,
            // reaches the caller as a RemoteException whose getCause() returns it.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
        finally {
            try {
                // Id 133 here, pairing with the preInvoke call in this method.
                container.postInvoke(this, 133, s);
            }
            finally {
                // Runs even if postInvoke throws, so the support object taken at the start of this
                // method is always handed back.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Four-argument overload under id 134 that takes processTemplateName and processInstanceName
     * as strings. Unlike the two overloads before it, it declares and catches
     * EngineProcessInstanceNameNotUniqueException.
     */
    public void callWithReplyContext(java.lang.String processTemplateName,
                                     java.lang.String processInstanceName,
                                     com.ibm.bpe.api.ClientObjectWrapper businessObject,
                                     com.ibm.bpe.api.ReplyContextWrapper replyContext)
                                      throws CreateFailedException,
                                             EngineAdministratorCannotBeResolvedException,
                                             EngineCannotCreateWorkItemException,
                                             EngineCannotInitializeVariableException,
                                             EngineCannotOpenCompensationSphereException,
                                             EngineCannotUnwrapReplyContextException,
                                             EngineNotAuthorizedException,
                                             EngineProcessInstanceNameNotUniqueException,
                                             EngineProcessModelDoesNotExistException,
                                             EngineProcessModelStoppedException,
                                             EngineWrongMessageTypeException,
                                             FaultReplyException,
                                             InvalidLengthException,
                                             MissingPartsException,
                                             ProcessException,
                                             ProcessInstanceNotUniqueException,
                                             SendReplyErrorException,
                                             ServiceNotUniqueException,
                                             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parameters = null; 
        // preInvoke for id 134 returns the bean, and the four arguments pass through unchanged;
        // nothing in this method checks them for null.
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in signature order: both names first, then businessObject and
                // replyContext.
                parameters = new Object[4]; 
                parameters[0] = processTemplateName;
                parameters[1] = processInstanceName;
                parameters[2]  = businessObject;
                parameters[3]  = replyContext;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 134, s, parameters)).callWithReplyContext(processTemplateName, processInstanceName, businessObject, replyContext);
        }
        catch (CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessInstanceNameNotUniqueException ex) {
            // This clause is absent from the three-argument overload; here it records the
            // name-uniqueness failure as checked and then rethrows it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
        finally {
            try {
                // Id 134 again, matching the preInvoke call in this method.
                container.postInvoke(this, 134, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Six-argument overload under id 135. It is the four-argument form plus operationVersionId and
     * parameter_version, and it has the same exception set as that form.
     */
    public void callWithReplyContext(java.lang.String processTemplateName,
                                     java.lang.String processInstanceName,
                                     com.ibm.bpe.api.ClientObjectWrapper businessObject,
                                     com.ibm.bpe.api.ReplyContextWrapper replyContext,
                                     int operationVersionId,
                                     java.lang.String parameter_version)
                                      throws CreateFailedException,
                                             EngineAdministratorCannotBeResolvedException,
                                             EngineCannotCreateWorkItemException,
                                             EngineCannotInitializeVariableException,
                                             EngineCannotOpenCompensationSphereException,
                                             EngineCannotUnwrapReplyContextException,
                                             EngineNotAuthorizedException,
                                             EngineProcessInstanceNameNotUniqueException,
                                             EngineProcessModelDoesNotExistException,
                                             EngineProcessModelStoppedException,
                                             EngineWrongMessageTypeException,
                                             FaultReplyException,
                                             InvalidLengthException,
                                             MissingPartsException,
                                             ProcessException,
                                             ProcessInstanceNotUniqueException,
                                             SendReplyErrorException,
                                             ServiceNotUniqueException,
                                             UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parameters = null; 
        // Only the id 135 and the two extra arguments set this try body apart from the
        // four-argument overload.
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Six slots. With operationVersionId 0 the array still holds Integer 0 at index 4,
                // and parameter_version sits at index 5 even when it is null.
                parameters = new Object[6]; 
                parameters[0] = processTemplateName;
                parameters[1] = processInstanceName;
                parameters[2]  = businessObject;
                parameters[3]  = replyContext;
                parameters[4] = new Integer(operationVersionId);
                parameters[5] = parameter_version;
            }
            ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 135, s, parameters)).callWithReplyContext(processTemplateName, processInstanceName, businessObject, replyContext, operationVersionId, parameter_version );
        }
        catch (CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded as unchecked on s; the finally block then runs postInvoke for id 135.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // All five methods share this message text, so the cause is what carries the original
            // Throwable.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
        finally {
            try {
                // Closes the invocation under id 135, the highest id used in this class.
                container.postInvoke(this, 135, s);
            }
            finally {
                // The final step of every path through this method once s has been obtained.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
}
