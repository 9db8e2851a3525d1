package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

// Generated local wrapper class. Each business method forwards the call to the bean
// through the container, records any checked or unchecked exception, and runs post-invoke
// and cleanup in its finally block.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    /**
     * Forwards suspend(PIID, int) to the bean under container method number 312.
     */
    public void suspend(PIID piid, int suspendAction) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // s is obtained at entry and handed back through putEJSDeployedSupport in the innermost
        // finally, so every path out of the method returns it once.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        // beanRef stays null if preInvoke throws, and the bean method is then never reached.
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
        try
        {
            // The argument array is built only when the container reports that it needs the call
            // arguments. Otherwise preInvoke receives null. When built, the slots follow the
            // parameter order of the method.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = piid;
                // The int is boxed because args holds objects only.
                args[1] = new Integer(suspendAction);
            }
            // The number 312 identifies this method to the container, and postInvoke below repeats
            // it. Each business method in this class has its own value, from 312 for the first
            // suspend overload to 319 for transferWorkItem. args is null unless the check above
            // filled it.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 312, s, args);
            beanRef.suspend(piid, suspendAction);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            // Each checked exception declared by the interface is recorded on s as checked, then
            // rethrown unchanged, so the caller receives the exact type the bean threw. Every
            // checked clause in this class follows this pattern, and each method lists one clause
            // per declared exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Unchecked failures are recorded on s and are not rethrown in this block. The finally
            // below still calls postInvoke, with s holding the recorded exception.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any other throwable, including errors, is recorded as an unchecked local exception.
            // This clause must stay last, because a catch of Throwable placed above the narrower
            // clauses makes them unreachable and the class no longer compiles.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs on every path out of the try, including after a checked
                // exception was recorded and rethrown. It must use the same number as the
                // preInvoke call above (312 here), or the container pairs the two calls under
                // different methods.
                container.postInvoke(this, 312, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on s the same way as one from the
                // bean call. The inner finally then returns s regardless.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // putEJSDeployedSupport sits in an inner finally so that s goes back to the
                // container even when postInvoke throws. Placing it after postInvoke in the outer
                // finally would skip it on that path.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Forwards the PIID overload that takes query name, source path and a String action, under
     * number 313. Unlike the int overload, this one also declares EngineCalendarNotFoundException
     * and EngineParameterNullException, but not InvalidParameterValueException.
     */
    public void suspend(PIID piid, String queryName, String sourcePath, String suspendAction) throws ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in declared order. suspendAction is already a String here, so no
                // boxing is needed.
                args = new Object[4];
                args[0] = piid;
                args[1] = queryName;
                args[2] = sourcePath;
                args[3] = suspendAction;
            }
            // Number 313 must match the postInvoke call in this method's finally.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 313, s, args);
            beanRef.suspend(piid, queryName, sourcePath, suspendAction);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCalendarNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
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
                container.postInvoke(this, 313, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Same inner-finally placement as in the first method, so s is returned even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Forwards the PIID overload taking a Calendar, under number 314.
     */
    public void suspend(PIID piid, java.util.Calendar queryDate) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = piid;
                // The Calendar is stored as passed. It may be null at this point, because the
                // wrapper does not check it.
                args[1] = queryDate;
            }
            // Number 314 must match the postInvoke call below.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 314, s, args);
            beanRef.suspend(piid, queryDate);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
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
                container.postInvoke(this, 314, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s is returned here even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Forwards the single-argument String overload, under number 315. The String overloads also
     * declare IdWrongTypeException, which the PIID overloads do not.
     */
    public void suspend(String UOWid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the id string as given.
                args = new Object[1];
                args[0] = UOWid;
            }
            // Number 315 must match the postInvoke call below.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 315, s, args);
            beanRef.suspend(UOWid);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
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
                container.postInvoke(this, 315, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s is returned here even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Forwards the String id overload with an int action, under number 316.
     */
    public void suspend(String UOWid, int suspendAction) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = UOWid;
                // The int action is boxed for the object array.
                args[1] = new Integer(suspendAction);
            }
            // Number 316 must match the postInvoke call below.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 316, s, args);
            beanRef.suspend(UOWid, suspendAction);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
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
                container.postInvoke(this, 316, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s is returned here even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Forwards the String id overload with query name, source path and String action, under number
     * 317.
     */
    public void suspend(String UOWid, String queryName, String sourcePath, String suspendAction) throws ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = UOWid;
                args[1] = queryName;
                args[2] = sourcePath;
                args[3] = suspendAction;
            }
            // Number 317 must match the postInvoke call below.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 317, s, args);
            beanRef.suspend(UOWid, queryName, sourcePath, suspendAction);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCalendarNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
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
                container.postInvoke(this, 317, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s is returned here even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Forwards the String id overload with a Calendar, under number 318.
     */
    public void suspend(String UOWid, java.util.Calendar suspensionTime) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = UOWid;
                args[1] = suspensionTime;
            }
            // Number 318 must match the postInvoke call below.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 318, s, args);
            beanRef.suspend(UOWid, suspensionTime);
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineSchedulerNotFoundException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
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
                container.postInvoke(this, 318, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s is returned here even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Forwards transferWorkItem to the bean under number 319. It declares the longest exception
     * list in this class, and each entry has its own clause below.
     */
    public void transferWorkItem(AIID aiid, int type, String user, String transferUser) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = aiid;
                // The int type is boxed, while user and transferUser are stored as passed. The
                // slot order must follow the parameter order.
                args[1] = new Integer(type);
                args[2] = user;
                args[3] = transferUser;
            }
            // Number 319 must match the postInvoke call below.
            beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 319, s, args);
            beanRef.transferWorkItem(aiid, type, user, transferUser);
        }
        catch (com.ibm.bpe.api.ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineEverybodyWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.HumanTaskManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemDoesNotExistException ex)
        {
            // If WorkItemDoesNotExistException extends ObjectDoesNotExistException, this clause
            // must stay above the next one. Otherwise it becomes unreachable and the class fails
            // to compile.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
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
                container.postInvoke(this, 319, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s is returned here even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
