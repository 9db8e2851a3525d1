/*
 * Forwards local calls for creating and deleting work items, deleting process objects and deleting
 * stored queries to a BusinessFlowManagerBean that the inherited container supplies, and wraps
 * every call in the same bracket. Each method borrows an EJSDeployedSupport record and, only on
 * the container's request, packs its arguments into an Object array. It then calls preInvoke to
 * obtain the bean, delegates, and in a finally block calls postInvoke before handing the record
 * back with putEJSDeployedSupport. Declared checked exceptions are recorded on the record and
 * rethrown unchanged. EJBException, RemoteException and any other Throwable go to
 * setUncheckedLocalException and are not rethrown by the catch itself.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own, and every method dereferences the container inherited from
 * EJSLocalWrapper. Methods share nothing else: per-call data lives in a local EJSDeployedSupport,
 * and the integer each method passes to preInvoke is repeated unchanged in its postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Delegates createWorkItem for an AIID target and passes the int and String through unchanged.
     * It uses 152 in both the preInvoke and postInvoke calls, and keeping the two values equal is
     * a rule every method here follows.
     */
    public void createWorkItem(AIID arg0,
                               int arg1,
                               String arg2)
                    throws ApplicationVetoException, 
                    EngineEverybodyWorkItemException, 
                    EngineNotAuthorizedException, 
                    EngineParameterNullException, 
                    EngineProcessReaderWorkItemException, 
                    EngineWrongKindException, 
                    EngineWrongStateException, 
                    GroupWorkItemException, 
                    HumanTaskManagerException, 
                    IdWrongFormatException, 
                    InvalidLengthException, 
                    UserDoesNotExistException, 
                    ObjectDoesNotExistException, 
                    UnexpectedFailureException, 
                    WorkItemManagerException,
                    EJBException 
    {
        // Obtained before the try so the finally block can always return it through
        // putEJSDeployedSupport; every exception path below records onto this same object.
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        // Stays null if preInvoke throws, but it is read only on the line after preInvoke
        // succeeds, so no catch or finally block touches it.
        BusinessFlowManagerBean beanRef = null;
        // Left null unless the container asks for the arguments, so preInvoke then receives null
        // rather than an empty array.
        Object ejbArguments[] = null;

        try
        {
            // The array is built only when the container returns true here, so an ordinary call
            // skips the allocation and the boxing.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbArguments = new Object[3];
                ejbArguments[0] = arg0;
                // The primitive int must be boxed to sit in an Object array; for example, arg1 = 5
                // is stored as Integer 5 at index 1, keeping the parameter's position.
                ejbArguments[1] = new Integer( arg1);
                ejbArguments[2] = arg2;
            }

            // preInvoke receives this wrapper, the number 152, the support record and the possibly
            // null argument array, and returns the object to delegate to. If it throws, the bean
            // method never runs, but the finally block still calls postInvoke.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 152, s, ejbArguments);
            // The bean method returns void, so after this line the wrapper's only remaining work
            // is routing exceptions and closing the bracket.
            beanRef.createWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex) {
            // Checked exceptions from the throws clause are recorded on the support record and
            // rethrown as the same object, so the caller sees exactly what the bean threw. Java
            // rejects a catch already covered by an earlier one, so a new checked exception must
            // be placed before any of its supertypes in this list.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex) {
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
        catch (EngineProcessReaderWorkItemException ex) {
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
        catch (GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex) {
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
        catch (UserDoesNotExistException ex) {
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
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // An EJBException is not rethrown by this block. It goes to
            // setUncheckedLocalException, and what the caller then sees depends on that call and
            // on postInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            // This catch compiles only because something in the try block declares
            // RemoteException. It cannot be rethrown directly because the interface method does
            // not declare it, so it is recorded as unchecked.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything left, including runtime exceptions, errors and a failed cast of
            // preInvoke's result. It must stay last, or the narrower catches above become
            // unreachable and the class no longer compiles.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // Runs whether the call succeeded, threw a checked exception or failed inside
            // preInvoke, so every call that entered the try block reaches postInvoke.
            try
            {
                // Passes the same 152 as the preInvoke above, along with the support record that
                // may now hold a checked or unchecked exception.
                container.postInvoke(this, 152, s);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on the same support record the
                // call already used. The catch compiles only because postInvoke declares
                // RemoteException.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Nested in its own finally so the record goes back to the container even if
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Same bracket as the AIID overload but for a PIID target, using 153 in both container calls.
     * The checked exceptions caught below match its throws clause one for one.
     */
    public void createWorkItem(PIID arg0,
                               int arg1,
                               String arg2)
                    throws ApplicationVetoException, 
                    EngineEverybodyWorkItemException, 
                    EngineNotAuthorizedException, 
                    EngineParameterNullException, 
                    EngineProcessReaderWorkItemException, 
                    EngineWrongKindException, 
                    EngineWrongStateException, 
                    GroupWorkItemException, 
                    HumanTaskManagerException, 
                    IdWrongFormatException, 
                    InvalidLengthException, 
                    UserDoesNotExistException, 
                    ObjectDoesNotExistException, 
                    UnexpectedFailureException, 
                    WorkItemManagerException,
                    EJBException
    {
        // Borrowed outside the try, as in every method here, so the finally block always has a
        // record to return.
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbArguments[] = null;

        try
        {
            // Arguments are packed only on request, with the int boxed at index 1 exactly as in
            // the AIID overload.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbArguments = new Object[3];
                ejbArguments[0] = arg0;
                ejbArguments[1] = new Integer( arg1);
                ejbArguments[2] = arg2;
            }

            // The cast requires preInvoke to return a BusinessFlowManagerBean; any other type
            // raises ClassCastException, which lands in the Throwable catch below and is recorded
            // as unchecked.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 153, s, ejbArguments);
            beanRef.createWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex) {
            // Recorded and rethrown so the checked exception reaches the caller with its own type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex) {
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
        catch (EngineProcessReaderWorkItemException ex) {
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
        catch (GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex) {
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
        catch (UserDoesNotExistException ex) {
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
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // As in the other methods, the catch body does not rethrow the EJBException.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must carry the same 153 as the preInvoke above.
                container.postInvoke(this, 153, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the record even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The String-identified overload, using 154. Unlike the AIID and PIID versions, its throws
     * clause adds IdWrongTypeException, and that exception has its own catch below so it is
     * recorded as checked and rethrown rather than reaching the Throwable catch.
     */
    public void createWorkItem(String arg0,
                               int arg1,
                               String arg2)
                    throws ApplicationVetoException, 
                    EngineEverybodyWorkItemException, 
                    EngineNotAuthorizedException, 
                    EngineParameterNullException, 
                    EngineProcessReaderWorkItemException, 
                    EngineWrongKindException, 
                    EngineWrongStateException, 
                    GroupWorkItemException, 
                    HumanTaskManagerException, 
                    IdWrongFormatException, 
                    IdWrongTypeException,
                    InvalidLengthException, 
                    UserDoesNotExistException, 
                    ObjectDoesNotExistException, 
                    UnexpectedFailureException, 
                    WorkItemManagerException,
                    EJBException 
    {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbArguments[] = null;

        try
        {
            // The String id is stored as is at index 0; only the int needs boxing.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbArguments = new Object[3];
                ejbArguments[0] = arg0;
                ejbArguments[1] = new Integer( arg1);
                ejbArguments[2] = arg2;
            }

            // Uses 154, which is distinct from the two createWorkItem overloads above.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 154, s, ejbArguments);
            beanRef.createWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex) {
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
        catch (EngineProcessReaderWorkItemException ex) {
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
        catch (GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) {
            // Handles the exception that only the String overloads declare. Its position after
            // IdWrongFormatException compiles only because it is not a subtype of any exception
            // caught earlier.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex) {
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
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Anything not declared in the throws clause ends here, including runtime exceptions
            // thrown by the bean.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same 154 as the preInvoke above.
                container.postInvoke(this, 154, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support record on every path that reached the try block.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Single-argument delegation for a PIID, using 155. The argument array has length 1 and needs
     * no boxing.
     */
    public void delete(PIID arg0)
                throws EngineNotAuthorizedException, 
                EngineWrongKindException, 
                EngineWrongStateException, 
                IdWrongFormatException, 
                ObjectDoesNotExistException, 
                UnexpectedFailureException,
                EJBException 
    {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbArguments[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Sized to the one parameter; preInvoke sees the PIID at index 0.
                ejbArguments = new Object[1];
                ejbArguments[0] = arg0;
            }

            // A failure here skips the bean call, yet postInvoke with 155 still runs in the
            // finally block.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 155, s, ejbArguments);
            beanRef.delete(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
            // Each of the six declared checked exceptions is recorded, then rethrown unchanged.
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
        catch (EJBException ex)
        {
            // Recorded as unchecked and not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same 155 as the preInvoke above.
                container.postInvoke(this, 155, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Gives the record back to the container last, after postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String overload of delete, using 156. Like createWorkItem(String), it adds
     * IdWrongTypeException to both its throws clause and its catches.
     */
    public void delete(String arg0)
                throws EngineNotAuthorizedException, 
                EngineWrongKindException, 
                EngineWrongStateException, 
                IdWrongFormatException, 
                IdWrongTypeException,
                ObjectDoesNotExistException, 
                UnexpectedFailureException,
                EJBException 
    {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbArguments[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbArguments = new Object[1];
                ejbArguments[0] = arg0;
            }

            // Uses 156; the argument array, if built, holds only the String.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 156, s, ejbArguments);
            beanRef.delete(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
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
            // Keeps IdWrongTypeException on the checked path so the caller receives it as thrown.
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
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same 156 as the preInvoke above.
                container.postInvoke(this, 156, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a stored query by one String, using 157. It has the shortest checked list here, so
     * only three exception types are rethrown and everything else goes to
     * setUncheckedLocalException.
     */
    public void deleteStoredQuery(String arg0)
                throws EngineNotAuthorizedException, 
                EngineParameterNullException, 
                UnexpectedFailureException,
                EJBException 
    {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbArguments[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Length 1, holding the single String argument.
                ejbArguments = new Object[1];
                ejbArguments[0] = arg0;
            }

            // Uses 157 in both this call and the postInvoke below.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 157, s, ejbArguments);
            beanRef.deleteStoredQuery(arg0);
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any exception outside the three declared ones, including one from preInvoke, ends up
            // here.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same 157 as the preInvoke above.
                container.postInvoke(this, 157, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Two-String overload of deleteStoredQuery, using 158. Both arguments enter the array in
     * parameter order at indexes 0 and 1.
     */
    public void deleteStoredQuery(String arg0,
                                  String arg1)
                    throws EngineNotAuthorizedException, 
                    EngineParameterNullException, 
                    UnexpectedFailureException,
                    EJBException 
    {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbArguments[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Length 2 to match the two String parameters; neither needs boxing.
                ejbArguments = new Object[2];
                ejbArguments[0] = arg0;
                ejbArguments[1] = arg1;
            }

            // Uses 158, and the bean receives both strings in the order they arrived.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 158, s, ejbArguments);
            beanRef.deleteStoredQuery(arg0, arg1);
        }
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded as unchecked like any other undeclared failure.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same 158 as the preInvoke above.
                container.postInvoke(this, 158, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Mirrors createWorkItem(AIID) but uses 159. Its throws clause adds
     * EngineLastAdminWorkItemException and drops UserDoesNotExistException, and the catches below
     * follow the same difference.
     */
    public void deleteWorkItem(AIID arg0,
                               int arg1,
                               String arg2)
                    throws ApplicationVetoException, 
                    EngineEverybodyWorkItemException, 
                    EngineLastAdminWorkItemException, 
                    EngineNotAuthorizedException, 
                    EngineParameterNullException, 
                    EngineProcessReaderWorkItemException, 
                    EngineWrongKindException, 
                    EngineWrongStateException, 
                    GroupWorkItemException, 
                    HumanTaskManagerException, 
                    IdWrongFormatException, 
                    InvalidLengthException, 
                    ObjectDoesNotExistException, 
                    UnexpectedFailureException, 
                    WorkItemManagerException,
                    EJBException 
    {
        EJSDeployedSupport s = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
        BusinessFlowManagerBean beanRef = null;
        Object ejbArguments[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order, with the int boxed at index 1.
                ejbArguments = new Object[3];
                ejbArguments[0] = arg0;
                ejbArguments[1] = new Integer( arg1);
                ejbArguments[2] = arg2;
            }

            // Uses 159, the last number in this sequence of methods.
            beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 159, s, ejbArguments);
            beanRef.deleteWorkItem(arg0, arg1, arg2);
        }
        catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineEverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineLastAdminWorkItemException ex) {
            // Catch for the exception found only in deleteWorkItem's throws clause; it is recorded
            // and rethrown like the others.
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
        catch (EngineProcessReaderWorkItemException ex) {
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
        catch (GroupWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (HumanTaskManagerException ex) {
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
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Undeclared failures from preInvoke or the bean are recorded as unchecked.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same 159 as the preInvoke above.
                container.postInvoke(this, 159, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Always returns the record, completing the bracket that opened with
                // getEJSDeployedSupport.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
