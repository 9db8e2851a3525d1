/*
 * Exposes the local business flow manager interface by passing each call to a
 * BusinessFlowManagerBean instance that the inherited container supplies. Every method follows the
 * same sequence. It borrows an EJSDeployedSupport from the container. It builds an argument array
 * only when the container asks for one. It calls preInvoke and invokes the bean method on the
 * object that preInvoke returns. Checked exceptions are recorded and rethrown, and unchecked
 * throwables are recorded only. postInvoke then runs in a finally block, and the support object is
 * handed back last. The methods share no state besides the container field, and each method passes
 * one fixed number to both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Generated local stateless wrapper for the business flow manager. These methods forward
 * the client UI settings, entity query and event handler lookups, and the process
 * initiation calls, to the business flow manager bean through the container's
 * invocation lifecycle, using the container inherited from the wrapper base.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
                implements LocalBusinessFlowManager {

    /*
     * getInputClientUISettings(String)
     */
    public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException {
        // The support object is taken before the try block, so the finally block below can always
        // return it. If this call itself throws, nothing has been borrowed and the method exits
        // before any cleanup.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // The array stays null unless the container asks for arguments, and in that case null is
        // what preInvoke receives.
        Object _EJS_p[] = (Object []) null;
        // The result starts as null so that the return statement compiles on every path. It is
        // replaced only when the bean call completes normally.
        com.ibm.bpe.api.CustomClientSettings _EJS_result = null;
        try {
            // Create the parms array, if needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
               // The array length matches the method's single parameter, and each slot holds the
               // argument at the same position in the signature.
               _EJS_p = new Object[1];
               _EJS_p[0] = id;
            }
            // Invoke the bean method through the container.
            _EJS_result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                            container.preInvoke(this, 68, __s, _EJS_p)).getInputClientUISettings(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
            // Each declared checked exception is first recorded on the support object, so that
            // postInvoke can see it, and is then rethrown unchanged. This way the caller receives
            // the exact type this method declares.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            // Unlike the checked branches, this catch does not rethrow. What reaches the caller is
            // left to the support object and the postInvoke call that follows.
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            // Java allows this catch only because a call in the try block declares
            // RemoteException, and the container's preInvoke is the call here that sits outside
            // the business interface.
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            // Throwable is caught last because any catch placed after it would be unreachable and
            // would not compile. It also covers a failure of the cast to BusinessFlowManagerBean.
            __s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // Because postInvoke sits in finally, it runs after a normal return, after a
                // rethrown checked exception and after a recorded unchecked one. It receives the
                // same number, 68, that preInvoke received.
                container.postInvoke(this, 68, __s);
            } catch (RemoteException _EJS_ex) {
                // A RemoteException from postInvoke is recorded in the same way as one from the
                // main call, instead of escaping directly.
                __s.setUncheckedLocalException(_EJS_ex);
            } finally {
                // The nested finally returns the support object even when postInvoke throws
                // something other than RemoteException. Without it, that object would never be
                // handed back.
                container.putEJSDeployedSupport(__s);
            }
        }
        // This line is reached only after the finally blocks complete. If an unchecked catch ran,
        // _EJS_result still holds its initial null.
        return _EJS_result;
    }

    /*
     * getOutputClientUISettings(PIID)
     */
    public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException {
        // This overload takes a PIID object rather than a String id, and otherwise follows the
        // same call sequence.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object _EJS_p[] = (Object []) null;
        com.ibm.bpe.api.CustomClientSettings _EJS_result = null;
        try {
            // Create the parms array, if needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
               // The PIID goes into the only slot, so the container sees exactly the argument the
               // bean receives.
               _EJS_p = new Object[1];
               _EJS_p[0] = piid;
            }
            // Invoke the bean method through the container.
            _EJS_result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                            container.preInvoke(this, 69, __s, _EJS_p)).getOutputClientUISettings(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
            // The PIID overload declares no IdWrongTypeException, so its catch list is one shorter
            // than the String overload's list.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The value 69 matches the one given to preInvoke for this method, and the two
                // calls must stay paired when either is edited.
                container.postInvoke(this, 69, __s);
            } catch (RemoteException _EJS_ex) {
                __s.setUncheckedLocalException(_EJS_ex);
            } finally {
                // The support object is returned here on every path, whether the method returns a
                // result or throws.
                container.putEJSDeployedSupport(__s);
            }
        }
        // Returns the settings object produced by the bean, or null if the bean produced none or
        // an unchecked path completed.
        return _EJS_result;
    }

    /*
     * getOutputClientUISettings(String)
     */
    public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException {
        // This String-id overload adds IdWrongTypeException to the exceptions it declares,
        // compared with the PIID version above.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object _EJS_p[] = (Object []) null;
        com.ibm.bpe.api.CustomClientSettings _EJS_result = null;
        try {
            // Create the parms array, if needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
               _EJS_p = new Object[1];
               // The raw id string is placed in the array exactly as passed, before the bean has
               // parsed or checked it.
               _EJS_p[0] = id;
            }
            // Invoke the bean method through the container.
            _EJS_result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                            container.preInvoke(this, 70, __s, _EJS_p)).getOutputClientUISettings(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineWrongKindException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
            // This catch exists only in the String overloads. A textual id can name an object of
            // the wrong kind, and that case is reported to the caller as IdWrongTypeException.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The value 70 pairs this postInvoke with the preInvoke above, keeping it distinct
                // from the PIID overload's 69.
                container.postInvoke(this, 70, __s);
            } catch (RemoteException _EJS_ex) {
                __s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        // Returns the bean's result unchanged; this method does not inspect or wrap it.
        return _EJS_result;
    }

    /*
     * queryEntities(String, FilterOptions, AuthorizationOptions, List)
     */
    public com.ibm.bpe.api.EntityResultSet queryEntities(String entityType, com.ibm.bpe.api.FilterOptions filterOptions, com.ibm.bpe.api.AuthorizationOptions authorizationOptions, List parameters) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.UserRegistryException, com.ibm.bpe.api.ProcessException, EJBException {
        // The query method takes four inputs, and all four go to the bean in the order they are
        // declared.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object _EJS_p[] = (Object []) null;
        com.ibm.bpe.api.EntityResultSet _EJS_result = null;
        try {
            // Create the parms array, if needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
               // Four slots, in signature order: index 0 is entityType, 1 is filterOptions, 2 is
               // authorizationOptions and 3 is the parameters List, which is passed as the same
               // reference.
               _EJS_p = new Object[4];
               _EJS_p[0] = entityType;
               _EJS_p[1] = filterOptions;
               _EJS_p[2] = authorizationOptions;
               _EJS_p[3] = parameters;
            }
            // Invoke the bean method through the container.
            _EJS_result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                            container.preInvoke(this, 71, __s, _EJS_p)).queryEntities(entityType, filterOptions, authorizationOptions, parameters);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UserDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UserRegistryException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ProcessException _EJS_ex) {
            // Java rejects a catch for a subtype that comes after its supertype, so
            // ProcessException has to stay after any of the exceptions above that extend it.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // postInvoke runs with 71 even when the query failed with a checked exception,
                // because the rethrow happens before finally executes.
                container.postInvoke(this, 71, __s);
            } catch (RemoteException _EJS_ex) {
                __s.setUncheckedLocalException(_EJS_ex);
            } finally {
                // Handing the support object back in the inner finally keeps it from being lost if
                // postInvoke fails.
                container.putEJSDeployedSupport(__s);
            }
        }
        // The EntityResultSet comes straight from the bean. It is null only if the bean returned
        // null or an unchecked catch ran.
        return _EJS_result;
    }

    /*
     * getActiveEventHandlers(PIID)
     */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException {
        // This lookup by PIID returns an array, and it follows the same sequence of borrowing
        // support, calling preInvoke, invoking the bean and calling postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object _EJS_p[] = (Object []) null;
        com.ibm.bpe.api.EventHandlerTemplateData[] _EJS_result = null;
        try {
            // Create the parms array, if needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
               // One slot holds the PIID, matching the method's single parameter.
               _EJS_p = new Object[1];
               _EJS_p[0] = piid;
            }
            // Invoke the bean method through the container.
            _EJS_result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                            container.preInvoke(this, 72, __s, _EJS_p)).getActiveEventHandlers(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
            // Four checked exceptions are declared here, and each one is recorded before it is
            // rethrown so that postInvoke sees the failure.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The value 72 is shared with the preInvoke call for this method and nowhere else
                // in the class.
                container.postInvoke(this, 72, __s);
            } catch (RemoteException _EJS_ex) {
                __s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        // The returned array is the bean's own result, and the null initialisation on the result
        // line means it can also be null here.
        return _EJS_result;
    }

    /*
     * getActiveEventHandlers(String)
     */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, EJBException {
        // This String variant of the event handler lookup declares IdWrongTypeException in
        // addition to the PIID variant's exceptions.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object _EJS_p[] = (Object []) null;
        com.ibm.bpe.api.EventHandlerTemplateData[] _EJS_result = null;
        try {
            // Create the parms array, if needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
               // When the container asks for arguments, the unparsed id string is all that it
               // receives.
               _EJS_p = new Object[1];
               _EJS_p[0] = id;
            }
            // Invoke the bean method through the container.
            _EJS_result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                            container.preInvoke(this, 73, __s, _EJS_p)).getActiveEventHandlers(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongTypeException _EJS_ex) {
            // This catch is the only one in this method that the PIID variant lacks, and it
            // matches the extra exception in the throws clause.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The value 73 keeps this call paired with its own preInvoke, separate from the
                // PIID variant's 72.
                container.postInvoke(this, 73, __s);
            } catch (RemoteException _EJS_ex) {
                __s.setUncheckedLocalException(_EJS_ex);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        // The result reaches the caller only after postInvoke and the hand-back of the support
        // object have both finished.
        return _EJS_result;
    }

    /*
     * initiateAndClaimFirst(String, VTID, ATID, String, ClientObjectWrapper)
     */
    public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(String name, com.ibm.bpe.api.VTID vtid, com.ibm.bpe.api.ATID atid, String instanceName, com.ibm.bpe.api.ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, EJBException {
        // The five-argument start call passes the name, the two typed ids, the instance name and
        // the input wrapper to the bean in the same order.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object _EJS_p[] = (Object []) null;
        com.ibm.bpe.api.InitiateAndClaimFirstResult _EJS_result = null;
        try {
            // Create the parms array, if needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
               // Index 0 is the name, 1 the VTID, 2 the ATID, 3 the instanceName and 4 the input
               // wrapper. For example, _EJS_p[4] is the same ClientObjectWrapper object the bean
               // receives.
               _EJS_p = new Object[5];
               _EJS_p[0] = name;
               _EJS_p[1] = vtid;
               _EJS_p[2] = atid;
               _EJS_p[3] = instanceName;
               _EJS_p[4] = input;
            }
            // Invoke the bean method through the container.
            _EJS_result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                            container.preInvoke(this, 74, __s, _EJS_p)).initiateAndClaimFirst(name, vtid, atid, instanceName, input);
        } catch (com.ibm.bpe.api.CreateFailedException _EJS_ex) {
            // The long catch chain mirrors the throws clause one entry at a time. Each catch
            // records the exception and rethrows it, so adding a declared exception means adding a
            // matching catch before Throwable.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.FaultReplyException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.IdWrongFormatException _EJS_ex) {
            // This overload declares IdWrongFormatException because it accepts VTID and ATID
            // values. The three-argument overload below does not declare it.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.InvalidLengthException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ProcessException _EJS_ex) {
            // ProcessException is the last checked catch, so any exception above that extends it
            // is still caught by its own clause first.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            // An EJBException raised by the bean is recorded here rather than rethrown, the same
            // treatment that RemoteException and Throwable receive below it.
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The value 74 is passed both here and to preInvoke, so both calls refer to the
                // same method slot.
                container.postInvoke(this, 74, __s);
            } catch (RemoteException _EJS_ex) {
                __s.setUncheckedLocalException(_EJS_ex);
            } finally {
                // This runs after every other cleanup step, so the support object is returned last
                // on every path.
                container.putEJSDeployedSupport(__s);
            }
        }
        // The InitiateAndClaimFirstResult is returned as the bean produced it, or null if an
        // unchecked catch ran.
        return _EJS_result;
    }

    /*
     * initiateAndClaimFirst(String, String, ClientObjectWrapper)
     */
    public com.ibm.bpe.api.InitiateAndClaimFirstResult initiateAndClaimFirst(String name, String instanceName, com.ibm.bpe.api.ClientObjectWrapper input) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, EJBException {
        // The three-argument start call has no VTID or ATID, and it declares
        // ServiceNotUniqueException in place of IdWrongFormatException.
        com.ibm.ejs.container.EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object _EJS_p[] = (Object []) null;
        com.ibm.bpe.api.InitiateAndClaimFirstResult _EJS_result = null;
        try {
            // Create the parms array, if needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
               // Three slots, holding name, instanceName and input in that order, match the
               // shorter signature.
               _EJS_p = new Object[3];
               _EJS_p[0] = name;
               _EJS_p[1] = instanceName;
               _EJS_p[2] = input;
            }
            // Invoke the bean method through the container.
            _EJS_result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)
                            container.preInvoke(this, 75, __s, _EJS_p)).initiateAndClaimFirst(name, instanceName, input);
        } catch (com.ibm.bpe.api.CreateFailedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineCannotInitializeVariableException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineParameterNullException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineProcessModelStoppedException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.EngineWrongMessageTypeException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.FaultReplyException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.InvalidLengthException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.InvalidObjectNameException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.NoMacroFlowException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException _EJS_ex) {
            // This catch appears only in this overload. It follows the throws clause, which names
            // ServiceNotUniqueException, and it must stay ahead of the Throwable catch to be
            // reachable.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException _EJS_ex) {
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.ibm.bpe.api.ProcessException _EJS_ex) {
            // Placing ProcessException after ServiceNotUniqueException and the other specific
            // types lets each of those types keep its own catch.
            __s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (EJBException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (RemoteException _EJS_ex) {
            __s.setUncheckedLocalException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            // As in every method here, the Throwable catch records the failure and leaves what
            // happens next to the support object and postInvoke.
            __s.setUncheckedLocalException(_EJS_ex);
        } finally {
            try {
                // The value 75 pairs this postInvoke with its preInvoke. It differs from the 74
                // used by the five-argument overload.
                container.postInvoke(this, 75, __s);
            } catch (RemoteException _EJS_ex) {
                __s.setUncheckedLocalException(_EJS_ex);
            } finally {
                // The support object is returned even if postInvoke fails with a throwable other
                // than RemoteException.
                container.putEJSDeployedSupport(__s);
            }
        }
        // Returns the bean's result once cleanup is complete; if an unchecked catch ran, the
        // initial null is returned.
        return _EJS_result;
    }

}
