/*
 * Forwards remote calls on HumanTaskManager to a HumanTaskManagerBean obtained from the EJB
 * container, covering the two stopTaskTemplate overloads and eight suspend overloads. Every method
 * follows the same sequence: borrow an EJSDeployedSupport from the container, build an argument
 * array only if the container asks for one, call preInvoke to obtain the bean, and delegate. It
 * then calls postInvoke and hands the EJSDeployedSupport back, using nested finally blocks. The
 * per-call EJSDeployedSupport is the state shared between these steps, and it records any checked
 * or unchecked exception before the method exits. Each method passes its own fixed integer to both
 * preInvoke and postInvoke, and within a method the two values always match.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own, so all per-call state lives in local variables and in the
 * container field. Every method here is a delegating wrapper with the same shape, differing only
 * in the method id, the argument types and the list of checked exceptions it catches.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
                extends EJSWrapper
                implements HumanTaskManager
{

    /**
     * Stops the template identified by a TKTID. Each task-api checked exception in the throws
     * clause has its own catch below, which records the exception and rethrows it.
     */
    public void stopTaskTemplate(TKTID wPTemplate) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        // Obtained before the try so that the outer finally can always return it through
        // putEJSDeployedSupport, whichever path the call takes.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // When no arguments are requested, this stays null and null is what preInvoke receives.
        Object[] args = null;
        // Stays null if preInvoke throws; in that case the delegate call is never reached, but
        // postInvoke and the return of s still run.
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            // The array is allocated only when the container asks for the arguments, so the common
            // path builds nothing.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[]{ wPTemplate };
            }
          
            // 197 identifies this method to the container, and postInvoke below receives the same
            // value. If the returned object were not a HumanTaskManagerBean, the cast would throw
            // ClassCastException, which the Throwable handler records and rewraps as
            // RemoteException.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 197, s,args);

            // Runs the bean's stopTaskTemplate with the caller's TKTID. Nothing is returned, so
            // success is signalled only by the absence of an exception.
            beanRef.stopTaskTemplate(wPTemplate);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            // Storing the exception on s, which postInvoke later receives, marks the call as
            // failed with a checked exception. The same instance is then rethrown, not a wrapper.
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.WrongKindException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.WrongStateException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (RemoteException ex7)
        {
            s.setUncheckedException(ex7);
        }
        catch (EJBException ex8)
        {
            s.setUncheckedException(ex8);
        }
        catch (java.lang.Throwable ex9)
        {
            // Reaches only throwables not caught above, such as Error or a RuntimeException other
            // than EJBException. The throwable is recorded as unchecked, and the caller then gets
            // a RemoteException carrying it as the cause.
            s.setUncheckedException(ex9);
            throw new RemoteException("bean method raised unchecked exception",
                    ex9);
        }
        finally
        {
            // This try is nested so that putEJSDeployedSupport still runs when postInvoke itself
            // throws. An exception from postInvoke replaces whatever exception was already
            // propagating.
            try
            { 
                // Runs on success and on every exception path, including the case where preInvoke
                // failed before beanRef was assigned.
                container.postInvoke(this, 197, s);
            }
            finally
            {                
                // Returns s to the container; after this line the method no longer touches it.
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * Stops a template named by a String. Unlike the TKTID overload, it also declares
     * IdWrongTypeException and has a handler for it between IdWrongFormatException and
     * NotAuthorizedException.
     */
    public void stopTaskTemplate(String taskTemplateName) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The name is placed into the array as given, null included; this wrapper does not
                // inspect it.
                args = new Object[]{ taskTemplateName };
            }
          
            // 198 pairs this preInvoke with the postInvoke in this method's finally block.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 198, s,args);

            // Any lookup or format check on the name is left to the bean, and whatever it throws
            // passes through the handlers below.
            beanRef.stopTaskTemplate(taskTemplateName);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex2)
        {
            // This handler exists only in the String-keyed overloads, because only they list
            // IdWrongTypeException in their throws clause.
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.WrongKindException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.WrongStateException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex7)
        {
            s.setCheckedException(ex7);
            throw ex7;
        }
        catch (RemoteException ex8)
        {
            s.setUncheckedException(ex8);
        }
        catch (EJBException ex9)
        {
            s.setUncheckedException(ex9);
        }
        catch (java.lang.Throwable ex10)
        {
            // Same wrapping as in the TKTID overload: for example, a NullPointerException from the
            // bean leaves this method as a RemoteException whose cause is that
            // NullPointerException.
            s.setUncheckedException(ex10);
            throw new RemoteException("bean method raised unchecked exception",
                    ex10);
        }
        finally
        {
            try
            { 
                // Must stay 198 to match the preInvoke above.
                container.postInvoke(this, 198, s);
            }
            finally
            {                
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * Suspends the instance named by a TKIID, with no duration or comment. The ids 199 to 206 go
     * to the suspend overloads in the order they are declared in this class.
     */
    public void suspend(TKIID id) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding the TKIID reference.
                args = new Object[]{ id };
            }
          
            // 199 belongs to the single-argument TKIID suspend and is repeated in postInvoke.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 199, s,args);

            // Delegates to the bean method with the same signature; the wrapper adds no state
            // change of its own.
            beanRef.suspend(id);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.WrongKindException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.WrongStateException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (RemoteException ex7)
        {
            s.setUncheckedException(ex7);
        }
        catch (EJBException ex8)
        {
            s.setUncheckedException(ex8);
        }
        catch (java.lang.Throwable ex9)
        {
            // Anything unexpected, such as an Error raised inside the bean, is marked unchecked on
            // s before being rewrapped.
            s.setUncheckedException(ex9);
            throw new RemoteException("bean method raised unchecked exception",
                    ex9);
        }
        finally
        {
            try
            { 
                container.postInvoke(this, 199, s);
            }
            finally
            {                
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * Adds a day count. This wrapper does not check days itself, so an InvalidParameterException
     * thrown by the bean is what gets recorded and rethrown.
     */
    public void suspend(TKIID id, int days) throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // days is boxed because args is an Object[]. For example, id T with days 3 gives
                // slot 0 = T and slot 1 = Integer 3, the same order the bean call uses.
                args = new Object[]{ id,new Integer(days) };
            }
          
            // 200 identifies the TKIID plus int overload.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 200, s,args);

            beanRef.suspend(id,days);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.InvalidParameterException ex2)
        {
            // This handler appears only in the two overloads that take days, because only they
            // declare InvalidParameterException.
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.WrongKindException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.WrongStateException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex7)
        {
            s.setCheckedException(ex7);
            throw ex7;
        }
        catch (RemoteException ex8)
        {
            s.setUncheckedException(ex8);
        }
        catch (EJBException ex9)
        {
            s.setUncheckedException(ex9);
        }
        catch (java.lang.Throwable ex10)
        {
            s.setUncheckedException(ex10);
            throw new RemoteException("bean method raised unchecked exception",
                    ex10);
        }
        finally
        {
            try
            { 
                // Same id as the preInvoke above, so the container can pair the two calls.
                container.postInvoke(this, 200, s);
            }
            finally
            {                
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * Adds a comment string. ParameterNullException is declared here, so if the bean throws it,
     * the caller receives it as that checked type and not as RemoteException.
     */
    public void suspend(TKIID id, String comment) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // id goes first and comment second, the same order as in the bean call.
                args = new Object[]{ id,comment };
            }
          
            // 201 identifies the TKIID plus comment overload.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 201, s,args);

            beanRef.suspend(id,comment);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ParameterNullException ex4)
        {
            // Recorded as checked and rethrown, like the other task-api exceptions, before the
            // unchecked handlers are reached.
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.WrongKindException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.WrongStateException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex7)
        {
            s.setCheckedException(ex7);
            throw ex7;
        }
        catch (RemoteException ex8)
        {
            s.setUncheckedException(ex8);
        }
        catch (EJBException ex9)
        {
            s.setUncheckedException(ex9);
        }
        catch (java.lang.Throwable ex10)
        {
            s.setUncheckedException(ex10);
            throw new RemoteException("bean method raised unchecked exception",
                    ex10);
        }
        finally
        {
            try
            { 
                container.postInvoke(this, 201, s);
            }
            finally
            {                
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * Adds an end time. until is forwarded by reference, so the args array and the bean both hold
     * the very same Calendar object.
     */
    public void suspend(TKIID id, java.util.Calendar until) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The slot stores the Calendar reference itself, not a snapshot of its time value.
                args = new Object[]{ id,until };
            }
          
            // 202 identifies the TKIID plus Calendar overload.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 202, s,args);

            beanRef.suspend(id,until);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ParameterNullException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.WrongKindException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.WrongStateException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex7)
        {
            s.setCheckedException(ex7);
            throw ex7;
        }
        catch (RemoteException ex8)
        {
            s.setUncheckedException(ex8);
        }
        catch (EJBException ex9)
        {
            s.setUncheckedException(ex9);
        }
        catch (java.lang.Throwable ex10)
        {
            // Same rewrapping as in the other overloads; the throwable stays reachable through
            // getCause on the RemoteException.
            s.setUncheckedException(ex10);
            throw new RemoteException("bean method raised unchecked exception",
                    ex10);
        }
        finally
        {
            try
            { 
                container.postInvoke(this, 202, s);
            }
            finally
            {                
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * String-keyed counterpart of suspend(TKIID). The wrapper does not parse the id; if the bean
     * throws IdWrongFormatException or IdWrongTypeException, each is recorded as checked and
     * rethrown.
     */
    public void suspend(String id) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The raw string is passed on as received, so a null id reaches preInvoke and the
                // bean unchanged.
                args = new Object[]{ id };
            }
          
            // 203 identifies the String-id suspend with no extra argument.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 203, s,args);

            beanRef.suspend(id);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex2)
        {
            // Listed after IdWrongFormatException. The order makes no difference to which handler
            // runs, unless one of these types turns out to be a subtype of another.
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.WrongKindException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.WrongStateException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex7)
        {
            s.setCheckedException(ex7);
            throw ex7;
        }
        catch (RemoteException ex8)
        {
            s.setUncheckedException(ex8);
        }
        catch (EJBException ex9)
        {
            s.setUncheckedException(ex9);
        }
        catch (java.lang.Throwable ex10)
        {
            s.setUncheckedException(ex10);
            throw new RemoteException("bean method raised unchecked exception",
                    ex10);
        }
        finally
        {
            try
            { 
                container.postInvoke(this, 203, s);
            }
            finally
            {                
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * Combines a String id with a day count, so it declares both IdWrongTypeException and
     * InvalidParameterException.
     */
    public void suspend(String id, int days) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Same boxing as the TKIID form: id "x" with days 0 gives slot 0 = "x" and slot 1
                // = Integer 0.
                args = new Object[]{ id,new Integer(days) };
            }
          
            // 204 identifies the String plus int overload.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 204, s,args);

            beanRef.suspend(id,days);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.InvalidParameterException ex3)
        {
            // InvalidParameterException sits between IdWrongTypeException and
            // NotAuthorizedException in this overload's handler list.
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.WrongKindException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.WrongStateException ex7)
        {
            s.setCheckedException(ex7);
            throw ex7;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex8)
        {
            s.setCheckedException(ex8);
            throw ex8;
        }
        catch (RemoteException ex9)
        {
            s.setUncheckedException(ex9);
        }
        catch (EJBException ex10)
        {
            s.setUncheckedException(ex10);
        }
        catch (java.lang.Throwable ex11)
        {
            s.setUncheckedException(ex11);
            throw new RemoteException("bean method raised unchecked exception",
                    ex11);
        }
        finally
        {
            try
            { 
                // 204 again, matching the preInvoke above.
                container.postInvoke(this, 204, s);
            }
            finally
            {                
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * Suspends by String id with a comment. The two String parameters are told apart only by their
     * position.
     */
    public void suspend(String id, String comment) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Both slots hold Strings: id first, comment second, in the order of the bean
                // call.
                args = new Object[]{ id,comment };
            }
          
            // 205 identifies the String plus comment overload.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 205, s,args);

            beanRef.suspend(id,comment);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.ParameterNullException ex5)
        {
            // ParameterNullException is caught here and is not left to fall through to the
            // Throwable handler, so the caller sees the declared type.
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.WrongKindException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.WrongStateException ex7)
        {
            s.setCheckedException(ex7);
            throw ex7;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex8)
        {
            s.setCheckedException(ex8);
            throw ex8;
        }
        catch (RemoteException ex9)
        {
            s.setUncheckedException(ex9);
        }
        catch (EJBException ex10)
        {
            s.setUncheckedException(ex10);
        }
        catch (java.lang.Throwable ex11)
        {
            s.setUncheckedException(ex11);
            throw new RemoteException("bean method raised unchecked exception",
                    ex11);
        }
        finally
        {
            try
            { 
                container.postInvoke(this, 205, s);
            }
            finally
            {                
                container.putEJSDeployedSupport(s);
            }
        }   
    }

    /**
     * The last overload: a String id plus a Calendar deadline. It declares the largest set of
     * task-api exceptions, shared with the String plus comment form.
     */
    public void suspend(String id, java.util.Calendar until) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] args = null;
        HumanTaskManagerBean beanRef = null;
        
        try
        {   
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Stores the same Calendar instance that the bean receives on the following call.
                args = new Object[]{ id,until };
            }
          
            // 206 identifies the String plus Calendar overload, the highest id used in this class.
            beanRef = (HumanTaskManagerBean) container.preInvoke(this, 206, s,args);

            beanRef.suspend(id,until);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex0)
        {
            s.setCheckedException(ex0);
            throw ex0;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex1)
        {
            s.setCheckedException(ex1);
            throw ex1;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex3)
        {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex4)
        {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (com.ibm.task.api.ParameterNullException ex5)
        {
            s.setCheckedException(ex5);
            throw ex5;
        }
        catch (com.ibm.task.api.WrongKindException ex6)
        {
            s.setCheckedException(ex6);
            throw ex6;
        }
        catch (com.ibm.task.api.WrongStateException ex7)
        {
            s.setCheckedException(ex7);
            throw ex7;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex8)
        {
            s.setCheckedException(ex8);
            throw ex8;
        }
        catch (RemoteException ex9)
        {
            s.setUncheckedException(ex9);
        }
        catch (EJBException ex10)
        {
            s.setUncheckedException(ex10);
        }
        catch (java.lang.Throwable ex11)
        {
            // Records the throwable as unchecked first, so that postInvoke sees it on s even
            // though the caller receives a RemoteException.
            s.setUncheckedException(ex11);
            throw new RemoteException("bean method raised unchecked exception",
                    ex11);
        }
        finally
        {
            try
            { 
                // 206 again; changing either occurrence alone would pair this call with another
                // method's id.
                container.postInvoke(this, 206, s);
            }
            finally
            {                
                // Runs last in every path, after postInvoke has returned or thrown.
                container.putEJSDeployedSupport(s);
            }
        }   
    }

}
