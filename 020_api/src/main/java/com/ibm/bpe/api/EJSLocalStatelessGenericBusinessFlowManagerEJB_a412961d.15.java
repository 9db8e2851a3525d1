/*
 * Each method takes an EJSDeployedSupport from the inherited container and, only when the
 * container asks for them, packs its parameters into an Object array. It then calls preInvoke to
 * get the bean instance, casts that to BusinessFlowManagerBean and forwards the same arguments to
 * the matching bean method. Checked exceptions named in the method's throws list are recorded on
 * the EJSDeployedSupport and rethrown unchanged, while every other Throwable goes to
 * setUncheckedLocalException. In finally, postInvoke runs with the same numeric id that preInvoke
 * received, and putEJSDeployedSupport returns the support object even if postInvoke fails. Calls
 * share no state beyond the inherited container, and each call works on its own
 * EJSDeployedSupport.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;

// Local wrapper that forwards manager queries, custom property lookups and message
// text requests to the business flow manager bean, handling the container invocation
// lifecycle and exception reporting around each call.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSLocalWrapper
        implements LocalBusinessFlowManager {

    /**
     * Forwards an entity count query to the bean with its four parameters unchanged and returns
     * the bean's int as is. When a checked exception occurs, it is recorded first and then the
     * same object reaches the caller.
     */
    @Override
    public int queryEntityCount(String queryName, FilterOptions filterOptions,
                                AuthorizationOptions authorizationOptions,
                                List arguments) throws EngineNotAuthorizedException,
                                                      EngineParameterNullException,
                                                      UserDoesNotExistException,
                                                      UserRegistryException,
                                                      ProcessException,
                                                      EJBException {
        // Obtained before the try so that the finally block can always give it back through
        // putEJSDeployedSupport. The catch blocks record exceptions on it, and they run before
        // postInvoke receives it in finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        // Stays null unless the container reports that it needs the call's arguments, so preInvoke
        // may receive null here.
        Object[] args = null;
        // Stays 0 only if the bean call never assigns it. A rethrown checked exception leaves the
        // method before the return, so this default is not returned in that case.
        int _EJS_s = 0;

        try {
            // The argument array is built only on demand, which avoids an allocation on calls
            // where the container does not ask for the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The slots follow the parameter order, so for this call index 0 holds queryName,
                // 1 filterOptions, 2 authorizationOptions and 3 arguments.
                args = new Object[4];
                args[0] = queryName;
                args[1] = filterOptions;
                args[2] = authorizationOptions;
                args[3] = arguments;
            }
            // preInvoke receives this wrapper, the id 125, the support object and the possibly
            // null array, and returns the bean instance. postInvoke in finally gets the same 125.
            ejbRef = container.preInvoke(this, 125, s, args);
            // If the returned object were not a BusinessFlowManagerBean, the resulting
            // ClassCastException is no EJBException, so it would fall through to the Throwable
            // handler below.
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // The bean's count flows straight into the return variable. This wrapper does no
            // further processing on the value.
            _EJS_s = beanRef.queryEntityCount(queryName, filterOptions, authorizationOptions,
                arguments);
        } //try

        catch (EngineNotAuthorizedException ex) {
            // Records the exception and then rethrows the same object, so the caller gets the
            // exact checked type from the throws clause. finally still runs before it propagates.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex) {
            // ProcessException is the last checked type this method declares, so after it only
            // unchecked and remote failures remain to be handled.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            // EJBException is declared, but this block does not rethrow it. It is handed to
            // setUncheckedLocalException instead of setCheckedException.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            // Java accepts this catch only because some call inside the try declares
            // RemoteException. The exception is treated like an unchecked local failure.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            // Catches whatever the earlier handlers missed, including Errors and runtime
            // exceptions other than EJBException, such as a failed cast.
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Runs on every path: normal completion, a checked exception being rethrown, or an
                // unchecked one that has been recorded. It always uses the same id as the
                // preInvoke above.
                container.postInvoke(this, 125, s);
            }
            catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded as an unchecked local failure
                // instead of propagating straight out of finally.
                s.setUncheckedLocalException(ex);
            }
            finally {
                // This sits in a nested finally so that the support object is returned even if
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        } //finally

        // Reached only when no checked exception was rethrown. Normally it carries the bean's
        // count.
        return _EJS_s;
    } //queryEntityCount

    /**
     * Mirrors queryEntityCount, with the same four parameters and the same five checked exception
     * types, but calls the bean's queryRowCount under id 126.
     */
    @Override
    public int queryRowCount(String queryName, FilterOptions filterOptions,
                             AuthorizationOptions authorizationOptions,
                             List arguments) throws EngineNotAuthorizedException,
                                                    EngineParameterNullException,
                                                    UserDoesNotExistException,
                                                    UserRegistryException,
                                                    ProcessException,
                                                    EJBException {
        // A fresh support object for each call. Nothing recorded during an earlier call on this
        // wrapper carries over.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        int _EJS_s = 0;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = queryName;
                args[1] = filterOptions;
                args[2] = authorizationOptions;
                args[3] = arguments;
            }
            // Uses id 126. This must stay in step with the postInvoke call in this method's
            // finally block.
            ejbRef = container.preInvoke(this, 126, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // Parameters go to the bean in the same order they arrived, matching the slots of the
            // argument array.
            _EJS_s = beanRef.queryRowCount(queryName, filterOptions, authorizationOptions,
                arguments);
        } //try

        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Closes the call for id 126 with the same support object, which now holds any
                // exception recorded above.
                container.postInvoke(this, 126, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //queryRowCount

    /**
     * Takes no parameters and declares only EJBException, so there are no checked exception
     * handlers. Every failure goes to setUncheckedLocalException.
     */
    @Override
    public int[] getWorkListActions() throws EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        // The explicit cast of null only fixes the type of the default. It stays null unless the
        // bean call completes.
        int[] _EJS_s = (int[]) null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array rather than null, so the container gets a non-null array whenever
                // it asks for arguments, even with no parameters.
                args = new Object[0];
            }
            // Id 127 is used both here and in postInvoke below.
            ejbRef = container.preInvoke(this, 127, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            _EJS_s = beanRef.getWorkListActions();
        } //try

        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Runs even when the bean call failed, so the invocation begun by preInvoke with
                // id 127 is always followed by postInvoke.
                container.postInvoke(this, 127, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //getWorkListActions

    /**
     * Reads a custom property through the AIID overload. Seven checked exception types are each
     * recorded and rethrown individually.
     */
    @Override
    public String getCustomProperty(AIID aiid,
                                    String cpName) throws EngineNotAuthorizedException,
                                                          EngineParameterNullException,
                                                          EngineWrongKindException,
                                                          EngineWrongStateException,
                                                          IdWrongFormatException,
                                                          ObjectDoesNotExistException,
                                                          UnexpectedFailureException,
                                                          EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        String _EJS_s = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: the AIID first and the property name second, in parameter order.
                args = new Object[2];
                args[0] = aiid;
                args[1] = cpName;
            }
            // Id 128 belongs to this AIID overload only. Each overload of getCustomProperty in
            // this class uses its own id.
            ejbRef = container.preInvoke(this, 128, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // Java chooses the bean's AIID overload from the static type of the first argument.
            _EJS_s = beanRef.getCustomProperty(aiid, cpName);
        } //try

        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            // EngineWrongKindException is caught here. The PIID two-argument overload below does
            // not declare it and has no such handler.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Ends the id 128 invocation, whatever the outcome of the bean call.
                container.postInvoke(this, 128, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //getCustomProperty

    /**
     * PIID variant. Its throws list has six checked types and, unlike the AIID variant, leaves out
     * EngineWrongKindException.
     */
    @Override
    public String getCustomProperty(PIID piid,
                                    String cpName) throws EngineNotAuthorizedException,
                                                          EngineParameterNullException,
                                                          EngineWrongStateException,
                                                          IdWrongFormatException,
                                                          ObjectDoesNotExistException,
                                                          UnexpectedFailureException,
                                                          EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        String _EJS_s = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Holds the PIID at index 0 and the property name at index 1, for the container's
                // use only.
                args = new Object[2];
                args[0] = piid;
                args[1] = cpName;
            }
            // Id 129.
            ejbRef = container.preInvoke(this, 129, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // The property value is returned as the bean produced it, and stays null if the call
            // did not complete.
            _EJS_s = beanRef.getCustomProperty(piid, cpName);
        } //try

        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Uses id 129 again, keeping preInvoke and postInvoke paired for this overload.
                container.postInvoke(this, 129, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //getCustomProperty

    /**
     * Adds qualifiedName as a third parameter. The set of checked types grows to nine, including
     * EngineAmbiguousActivityException and EngineUnknownActivityException, which the two-argument
     * PIID variant lacks.
     */
    @Override
    public String getCustomProperty(PIID piid, String cpName,
                                    String qualifiedName) throws EngineAmbiguousActivityException,
                                                                 EngineNotAuthorizedException,
                                                                 EngineParameterNullException,
                                                                 EngineUnknownActivityException,
                                                                 EngineWrongKindException,
                                                                 EngineWrongStateException,
                                                                 IdWrongFormatException,
                                                                 ObjectDoesNotExistException,
                                                                 UnexpectedFailureException,
                                                                 EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        String _EJS_s = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: piid, cpName, qualifiedName.
                args = new Object[3];
                args[0] = piid;
                args[1] = cpName;
                args[2] = qualifiedName;
            }
            // Id 130.
            ejbRef = container.preInvoke(this, 130, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // Forwards all three parameters to the bean's three-argument PIID overload.
            _EJS_s = beanRef.getCustomProperty(piid, cpName, qualifiedName);
        } //try

        catch (EngineAmbiguousActivityException ex) {
            // This handler comes first, but because Java rejects a catch of a subclass after its
            // superclass, the order of these clauses has no effect on which one matches.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Ends invocation 130. A recorded checked exception is still on its way out at
                // this point and propagates once the finally completes.
                container.postInvoke(this, 130, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //getCustomProperty

    /**
     * PTID variant with six checked types. It declares EngineWrongKindException but not
     * EngineWrongStateException.
     */
    @Override
    public String getCustomProperty(PTID ptid,
                                    String cpName) throws EngineNotAuthorizedException,
                                                          EngineParameterNullException,
                                                          EngineWrongKindException,
                                                          IdWrongFormatException,
                                                          ObjectDoesNotExistException,
                                                          UnexpectedFailureException,
                                                          EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        String _EJS_s = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: the PTID and then the property name.
                args = new Object[2];
                args[0] = ptid;
                args[1] = cpName;
            }
            // Id 131.
            ejbRef = container.preInvoke(this, 131, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // Resolves to the bean's PTID overload by the static parameter type.
            _EJS_s = beanRef.getCustomProperty(ptid, cpName);
        } //try

        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Closes invocation 131 with the same support object.
                container.postInvoke(this, 131, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //getCustomProperty

    /**
     * String-id variant with eight checked types. It is the only two-argument overload here that
     * also catches IdWrongTypeException.
     */
    @Override
    public String getCustomProperty(String Id, String cpName) throws EngineNotAuthorizedException,
                                                                     EngineParameterNullException,
                                                                     EngineWrongKindException,
                                                                     EngineWrongStateException,
                                                                     IdWrongFormatException,
                                                                     IdWrongTypeException,
                                                                     ObjectDoesNotExistException,
                                                                     UnexpectedFailureException,
                                                                     EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        String _EJS_s = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The raw Id string and cpName are placed in parameter order.
                args = new Object[2];
                args[0] = Id;
                args[1] = cpName;
            }
            // Id 132.
            ejbRef = container.preInvoke(this, 132, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // Passes the String Id unchanged, so the bean's String overload is the one invoked.
            _EJS_s = beanRef.getCustomProperty(Id, cpName);
        } //try

        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            // IdWrongTypeException is recorded and rethrown like the other declared checked types.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Pairs with the preInvoke that used id 132.
                container.postInvoke(this, 132, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //getCustomProperty

    /**
     * String-id variant with qualifiedName. It has the largest list of checked types in the class:
     * eleven, including InvalidLengthException.
     */
    @Override
    public String getCustomProperty(String Id, String cpName,
                                    String qualifiedName) throws EngineAmbiguousActivityException,
                                                                 EngineNotAuthorizedException,
                                                                 EngineParameterNullException,
                                                                 EngineUnknownActivityException,
                                                                 EngineWrongKindException,
                                                                 EngineWrongStateException,
                                                                 IdWrongFormatException,
                                                                 IdWrongTypeException,
                                                                 InvalidLengthException,
                                                                 ObjectDoesNotExistException,
                                                                 UnexpectedFailureException,
                                                                 EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        String _EJS_s = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots: Id, cpName, qualifiedName.
                args = new Object[3];
                args[0] = Id;
                args[1] = cpName;
                args[2] = qualifiedName;
            }
            // Id 133.
            ejbRef = container.preInvoke(this, 133, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // The three-argument String overload is selected by the argument types.
            _EJS_s = beanRef.getCustomProperty(Id, cpName, qualifiedName);
        } //try

        catch (EngineAmbiguousActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            // InvalidLengthException is declared only by this overload in this class, so no other
            // method has this handler.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Ends invocation 133.
                container.postInvoke(this, 133, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //getCustomProperty

    /**
     * Asks the bean for the message text for an error code in the given locale, filled in with
     * replaceables. Three checked types are declared.
     */
    @Override
    public String getMessageTextOfException(Locale locale, String errorCode,
                                            Object[] replaceables) throws EngineParameterNullException,
                                                                          ObjectDoesNotExistException,
                                                                          UnexpectedFailureException,
                                                                          EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        String _EJS_s = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // replaceables goes into the array as a single element at index 2. Its contents
                // are not spread into separate slots.
                args = new Object[3];
                args[0] = locale;
                args[1] = errorCode;
                args[2] = replaceables;
            }
            // Id 134.
            ejbRef = container.preInvoke(this, 134, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            // locale, errorCode and the replaceables array reach the bean unchanged.
            _EJS_s = beanRef.getMessageTextOfException(locale, errorCode, replaceables);
        } //try

        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Ends invocation 134, even when a checked exception is being rethrown.
                container.postInvoke(this, 134, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        return _EJS_s;
    } //getMessageTextOfException

    /**
     * Takes no parameters and declares two checked types, WorkItemManagerException and
     * UnexpectedFailureException, which are recorded and rethrown.
     */
    @Override
    public String[] getStoredQueryNames() throws WorkItemManagerException,
                                                 UnexpectedFailureException,
                                                 EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbRef = null;
        Object[] args = null;
        // Stays null unless getStoredQueryNames on the bean completes.
        String[] _EJS_s = (String[]) null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // As in getWorkListActions, the array is empty rather than null when the container
                // requests arguments.
                args = new Object[0];
            }
            // Id 135. This is the id shared by this method's preInvoke and postInvoke.
            ejbRef = container.preInvoke(this, 135, s, args);
            beanRef = ((BusinessFlowManagerBean) ejbRef);
            _EJS_s = beanRef.getStoredQueryNames();
        } //try

        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // Closes invocation 135 before the support object is returned to the container.
                container.postInvoke(this, 135, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        } //finally

        // Returns the bean's array of names, or null if the bean call did not complete and nothing
        // was rethrown.
        return _EJS_s;
    } //getStoredQueryNames
}
