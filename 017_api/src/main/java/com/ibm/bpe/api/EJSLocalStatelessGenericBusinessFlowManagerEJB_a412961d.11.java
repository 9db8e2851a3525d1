/*
 * Forwards each LocalBusinessFlowManager call made on this wrapper to a container-supplied
 * business flow manager bean instance, with the container's preInvoke and postInvoke around it.
 * Every method follows the same path. It borrows an EJSDeployedSupport record and packs its
 * parameters into an array only when the container asks for them for JACC. It then gets the bean
 * from preInvoke under a fixed method index and delegates to it. Finally it calls postInvoke with
 * that same index and hands the record back. Declared checked exceptions are recorded on the
 * record and rethrown, while other throwables are only recorded, which leaves postInvoke to act on
 * them.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.api.TKIID;

/**
 * Implements the local interface purely by delegation; no bean reference is kept between calls,
 * because each method gets its instance anew from preInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSLocalWrapper
    implements LocalBusinessFlowManager
{

    // 94
    public WorkItemData[] getAllWorkItems(String id)
        throws EngineNotAuthorizedException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UserRegistryException,
               WorkItemManagerException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Per-call record shared by preInvoke, the catch blocks and postInvoke; it is taken before
        // the try so the finally block can always return it through putEJSDeployedSupport, even
        // when preInvoke fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        // Stays null unless the container reports that JACC authorization needs the call's
        // parameters, so the array is built only when it will be read.
        Object[] args = null; 
        // This is the value returned when the bean call does not complete normally and no
        // exception leaves the method.
        WorkItemData[] result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            // When arguments are required they go in declaration order, here just the single id
            // string.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            // Index 94 names this method to the container and matches the index given to
            // postInvoke below; if preInvoke throws, beanRef stays null, the delegate line is
            // skipped and control goes to the catch blocks.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 94, s, args);
            // The bean's result is passed back unchanged, whether it is a filled array, an empty
            // one or null.
            result = beanRef.getAllWorkItems(id);
        }
        catch (EngineNotAuthorizedException ex) { 
            // Each declared checked exception is recorded as checked on s and then rethrown
            // unchanged; the rethrow leaves the method only after the finally block has run
            // postInvoke and returned s.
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
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) { 
            // Unchecked failures are recorded on s but not rethrown here; if postInvoke then
            // returns normally, execution falls through and returns result, which is still null.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            // Java allows this catch only because a call inside the try, such as preInvoke,
            // declares RemoteException; it goes to the same unchecked record as an EJBException.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            // The catch-all comes after the specific handlers, so any other runtime exception or
            // error from preInvoke or the bean is recorded on s instead of propagating from this
            // block.
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                // Runs on every path, including after a checked rethrow, with the same index 94,
                // so the invocation opened by preInvoke is the one closed.
                container.postInvoke(this, 94, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                // A RemoteException from postInvoke itself is recorded on s rather than rethrown.
                s.setUncheckedLocalException(ex);
            }
            finally { 
                // The nested finally returns s to the container even if postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        } 

        // Reached only when no exception was rethrown; holds the bean's result, or null after a
        // recorded unchecked failure.
        return result;

    } // getAllWorkItems

    // 95
    public WorkItemData[] getWorkItems(AIID aiid)
        throws EngineNotAuthorizedException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UserRegistryException,
               WorkItemManagerException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Same sequence as getAllWorkItems, for the AIID overload under index 95, which differs
        // from the PIID and String overloads so each has its own index.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        WorkItemData[] result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The AIID object itself is the one argument offered, not a string form of it.
                args[0] = aiid;
            }
            // Index 95 pairs with the postInvoke call in this method's finally block.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 95, s, args);
            result = beanRef.getWorkItems(aiid);
        }
        catch (EngineNotAuthorizedException ex) { 
            // Unlike the String overloads, this method neither declares nor catches
            // IdWrongTypeException; six checked types are rethrown.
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
        catch (UserRegistryException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) { 
            // As in getAllWorkItems, result stays null on this path if postInvoke returns
            // normally.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                container.postInvoke(this, 95, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getWorkItems

    // 96
    public WorkItemData[] getWorkItems(PIID piid)
        throws EngineNotAuthorizedException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UserRegistryException,
               WorkItemManagerException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Identical flow to the AIID overload, keyed by index 96 and a PIID argument, with the
        // same six checked handlers.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        WorkItemData[] result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The PIID is the only element passed for the authorization check.
                args[0] = piid;
            }
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 96, s, args);
            result = beanRef.getWorkItems(piid);
        }
        catch (EngineNotAuthorizedException ex) { 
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
        catch (UserRegistryException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                // Closes the index-96 invocation; a RemoteException raised here is recorded, not
                // surfaced.
                container.postInvoke(this, 96, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getWorkItems

    // 97
    public WorkItemData[] getWorkItems(String id)
        throws EngineNotAuthorizedException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UserRegistryException,
               WorkItemManagerException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // String-id overload under index 97; adding IdWrongTypeException gives seven checked
        // handlers, the same set as getAllWorkItems.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        WorkItemData[] result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 97, s, args);
            // The bean's String overload is chosen at compile time from the parameter type.
            result = beanRef.getWorkItems(id);
        }
        catch (EngineNotAuthorizedException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex) { 
            // Recorded and rethrown like the other checked types; the AIID and PIID overloads have
            // no such handler.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                container.postInvoke(this, 97, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getWorkItems

    // 98
    public WorkListData getWorkList(String name)
        throws UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Only UnexpectedFailureException is recorded and rethrown here; an EJBException or any
        // other throwable ends up in the unchecked handlers.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        WorkListData result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The list name is the single argument offered to the authorization check.
                args[0] = name;
            }
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 98, s, args);
            // Returns one WorkListData rather than an array, passing on null if the bean returns
            // null.
            result = beanRef.getWorkList(name);
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                container.postInvoke(this, 98, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getWorkList

    // 99
    public TKIID getParticipatingTaskID(AIID aiid)
        throws EngineNotAuthorizedException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Returns the bean's TKIID for the given AIID under index 99, with four checked exceptions
        // rethrown.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        TKIID result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = aiid;
            }
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 99, s, args);
            // The result type comes from the task API package, the one non-container import.
            result = beanRef.getParticipatingTaskID(aiid);
        }
        catch (EngineNotAuthorizedException ex) { 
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
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                container.postInvoke(this, 99, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getParticipatingTaskID

    // 100
    public TKIID getParticipatingTaskID(String id)
        throws EngineNotAuthorizedException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // String variant under index 100; it adds IdWrongTypeException to the AIID variant's four
        // checked handlers, making five.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        TKIID result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            // The 100 here and the 100 given to postInvoke below belong together and change
            // together if this method is renumbered.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 100, s, args);
            result = beanRef.getParticipatingTaskID(id);
        }
        catch (EngineNotAuthorizedException ex) { 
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
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                container.postInvoke(this, 100, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getParticipatingTaskID

    // 101
    public int[] getWorkListActions()
        throws javax.ejb.EJBException
    {
        // Takes no parameters and declares only EJBException, so there are no checked handlers and
        // every failure from preInvoke or the bean goes to the unchecked record.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        // The bean's int array is returned as given, or null after a recorded unchecked failure.
        int[] result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // When arguments are required, a zero-length array is passed instead of null,
                // matching the count of zero parameters; otherwise args stays null.
                args = new Object[0];
            }
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 101, s, args);
            result = beanRef.getWorkListActions();
        }
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                container.postInvoke(this, 101, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getWorkListActions

    // 102
    public String getCustomProperty(AIID aiid, String propertyName)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Index 102, with seven checked handlers, including EngineWrongKindException, which the
        // two-argument PIID overload lacks.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        String result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Both arguments are stored in declaration order, with aiid at 0 and propertyName
                // at 1.
                args = new Object[2];
                args[0] = aiid;
                args[1] = propertyName;
            }
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 102, s, args);
            // Both arguments reach the bean as received; this wrapper makes no null check, so an
            // EngineParameterNullException can come only from preInvoke or the bean.
            result = beanRef.getCustomProperty(aiid, propertyName);
        }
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
        catch (ObjectDoesNotExistException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex) { 
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                container.postInvoke(this, 102, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getCustomProperty

    // 103
    public String getCustomProperty(PIID piid, String propertyName)
        throws EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Index 103, the same shape as the AIID overload but with six checked handlers, as
        // EngineWrongKindException is absent.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        String result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = piid;
                args[1] = propertyName;
            }
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 103, s, args);
            // The bean's PIID-and-String method is chosen, not the three-argument form that uses
            // index 104.
            result = beanRef.getCustomProperty(piid, propertyName);
        }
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
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                container.postInvoke(this, 103, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        return result;

    } // getCustomProperty

    // 104
    public String getCustomProperty(PIID piid, String activityName, String propertyName)
        throws EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineUnknownActivityException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               javax.ejb.EJBException
    {
        // Index 104 and the largest rethrown set here: nine checked exceptions, made by adding
        // EngineAmbiguousActivityException and EngineUnknownActivityException to the AIID
        // overload's seven.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null; 
        Object[] args = null; 
        String result = null;

        // get a ref to the bean's instance we're associated with
        try { 
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three arguments in declaration order, with piid at 0, activityName at 1 and
                // propertyName at 2, the same order as the bean call below.
                args = new Object[3];
                args[0] = piid;
                args[1] = activityName;
                args[2] = propertyName;
            }
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 104, s, args);
            result = beanRef.getCustomProperty(piid, activityName, propertyName);
        }
        catch (EngineAmbiguousActivityException ex) { 
            // Each of the nine checked types is recorded and then rethrown; Throwable must stay
            // the last handler, since Java rejects a catch that follows a handler for one of its
            // supertypes.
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
        catch (javax.ejb.EJBException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) { 
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) { 
            s.setUncheckedLocalException(ex);
        }
        finally { 
            try { 
                // Runs whether the call returned, rethrew a checked exception or recorded an
                // unchecked one.
                container.postInvoke(this, 104, s); 
            }
            catch (java.rmi.RemoteException ex) { 
                s.setUncheckedLocalException(ex);
            }
            finally { 
                container.putEJSDeployedSupport(s);
            }
        } 

        // Either the property value from the bean or null, as in the other methods.
        return result;

    } // getCustomProperty
}
