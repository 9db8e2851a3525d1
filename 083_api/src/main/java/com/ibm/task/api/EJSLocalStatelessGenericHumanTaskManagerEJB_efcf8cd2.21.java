/*
 * Forwards ten local calls, two that stop a task template and eight that suspend a task, to a
 * HumanTaskManagerBean that the container hands out. Every method follows the same protocol. It
 * borrows an EJSDeployedSupport, packs its arguments into an array only if the container's JACC
 * check asks for them, and calls preInvoke with a number of its own to get the bean. It then
 * delegates, records any exception on the support object, and finally calls postInvoke and returns
 * the support object with putEJSDeployedSupport. Per-call state lives only in the local support
 * object, and the container field is not declared in this class.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.util.Calendar;

/*
 * Local wrappers that stop task templates and suspend tasks, passing each call
 * through the container to the bean.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends EJSLocalWrapper
    implements LocalHumanTaskManager
{
 
    /**
     * Local wrapper for stopping a human task template.
     */
    @Override
    public void stopTaskTemplate(final TKTID templateId)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // Borrowed before the try, so if this call itself throws, neither postInvoke nor
        // putEJSDeployedSupport runs, because no finally block has been entered yet. From here on,
        // the object carries the call's state from preInvoke, through exception recording, to
        // postInvoke.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this); 
        
        // Stays null unless the JACC check below asks for arguments, and in that case preInvoke
        // simply receives null.
        Object[] securityArguments = null;

        try
        {
            // The array is built only when this returns true, so calls whose authorization does
            // not look at arguments skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, because the method has one parameter; templateId goes in exactly as
                // received, null included, since this wrapper does no checking.
                securityArguments = new Object[1];
                securityArguments[0] = templateId;
            }
            
            // preInvoke takes the number 197, the support object and the argument array, and
            // returns the bean instance. If it returns an object of another type, the cast throws
            // ClassCastException, which falls to the Throwable catch. Any failure here skips the
            // bean call, but postInvoke in the finally still runs.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 197, ejsSupport, securityArguments);
            
            // The bean does the actual work; the wrapper changes neither the argument nor the void
            // result.
            ivBean.stopTaskTemplate(templateId);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            // Each declared checked exception gets the same two steps: setCheckedException records
            // it on the support object for postInvoke, and then the very same instance is
            // rethrown.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException, RemoteException and every other Throwable go to
            // setUncheckedLocalException rather than being rethrown here. These catches must stay
            // after the checked ones, because Java rejects a catch clause placed after a broader
            // one that covers the same type.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every way out of the try, normal or exceptional, and must use the same
                // number, 197, that was given to preInvoke above.
                container.postInvoke(this, 197, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the try
                // block. Any other exception from postInvoke propagates, but only after the inner
                // finally has run.
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Placed in the innermost finally so the support object borrowed at the start goes
                // back even when postInvoke throws.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for stopping a human task template.
     */
    @Override
    public void stopTaskTemplate(final String templateDescName)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // Same protocol as the TKTID overload, under the number 198. Its declared exceptions add
        // IdWrongTypeException, which gets its own catch below.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

        // Only need arguments if need them for JACC check.
        Object[] securityArguments = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding the name string as given; a null or empty string is packed
                // unchanged.
                securityArguments = new Object[1];
                securityArguments[0] = templateDescName;
            }
            
            // 198 pairs this preInvoke with the postInvoke in the finally block, so the two values
            // must change together.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 198, ejsSupport, securityArguments);
            
            // Java picks the bean's String overload here because templateDescName is declared
            // String.
            ivBean.stopTaskTemplate(templateDescName);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            // IdWrongTypeException is the extra checked type in this overload's throws list. Like
            // the others, it is recorded and then rethrown as the same object.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures from preInvoke, the cast or the bean are handed to
            // setUncheckedLocalException in this catch and the two after it.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same number as the preInvoke call in this method, 198, and it runs whether or
                // not the try block failed.
                container.postInvoke(this, 198, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object even if postInvoke threw something other than
                // RemoteException.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for suspending a task by ID.
     */
    @Override
    public void suspend(final TKIID tkiId)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // The suspend overloads use the numbers 199 to 206 in declaration order, one per method,
        // and each method passes its number to both preInvoke and postInvoke.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this); 
        
        Object[] securityArguments = null;

        try
        {
            // When false, securityArguments stays null and preInvoke gets no argument values.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                securityArguments = new Object[1];
                // The TKIID is stored as the caller's reference; the wrapper does not check or
                // convert it.
                securityArguments[0] = tkiId;
            }
            
            // Any exception from preInvoke lands in the catches below, and ivBean is never used.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 199, ejsSupport, securityArguments);
            
            // Reached only if preInvoke returned normally and the cast succeeded.
            ivBean.suspend(tkiId);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is caught before Throwable so that its own catch, not the general one,
            // takes it; both paths end in the same setUncheckedLocalException call.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 199 here matches the preInvoke call in this method.
                container.postInvoke(this, 199, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Inner finally: the support object is returned whatever postInvoke did.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for suspending a task by ID for a given duration.
     */
    @Override
    public void suspend(final TKIID tkiId, final int timeoutMilliseconds)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidParameterException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // This overload takes the timeout as an int and lists InvalidParameterException among its
        // checked exceptions, unlike the String and Calendar variants. Its number is 200.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

        Object[] securityArguments = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, in parameter order: the task id first, then the timeout.
                securityArguments = new Object[2];
                securityArguments[0] = tkiId;
                // The int is boxed because the array holds objects. For example, suspend(id,
                // 30000) with JACC needing arguments gives securityArguments = {id, Integer
                // 30000}. Zero or negative values pass through, since no range check happens in
                // this wrapper.
                securityArguments[1] = new Integer(timeoutMilliseconds);
            }
            
            // Only the boxed copy goes to preInvoke; the bean call below still receives the
            // primitive.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 200, ejsSupport, securityArguments);
            
            // Java chooses the bean's (TKIID, int) overload from the static parameter types.
            ivBean.suspend(tkiId, timeoutMilliseconds);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.InvalidParameterException ex)
        {
            // InvalidParameterException appears only in the int-timeout overloads. It is recorded
            // and rethrown like the other checked types.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // A bean failure that is not one of the declared checked exceptions ends here or in
            // the two catches that follow.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 200 pairs with the preInvoke call above.
                container.postInvoke(this, 200, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even when postInvoke threw, so the support object is never held past this
                // call.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for suspending a task by ID for a duration given as a string.
     */
    @Override
    public void suspend(final TKIID tkiId, final String timeoutMilliseconds)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // The timeout arrives as a String. This overload declares ParameterNullException instead
        // of InvalidParameterException, and its number is 201.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

        Object[] securityArguments = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                securityArguments = new Object[2];
                securityArguments[0] = tkiId;
                // The String goes into the array unparsed. Any parsing or null handling happens in
                // the bean, not here.
                securityArguments[1] = timeoutMilliseconds;
            }

            // 201 is the value postInvoke must receive in the finally block.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 201, ejsSupport, securityArguments);
            
            // Because timeoutMilliseconds is declared String, this binds to the bean's (TKIID,
            // String) overload and not the int one.
            ivBean.suspend(tkiId, timeoutMilliseconds);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            // ParameterNullException is declared by the String and Calendar overloads. It follows
            // the same record-then-rethrow path.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked exceptions are recorded with setUncheckedLocalException, not
            // setCheckedException.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses 201, matching preInvoke.
                container.postInvoke(this, 201, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Puts back the support object obtained at the start of this method.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for suspending a task by ID until the given time.
     */
    @Override
    public void suspend(final TKIID tkiId, final Calendar calendar)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // Suspends until a Calendar time, under the number 202, and declares
        // ParameterNullException like the String-timeout variant.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

        Object[] securityArguments = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                securityArguments = new Object[2];
                securityArguments[0] = tkiId;
                // The array stores the same Calendar reference the caller passed, and the bean
                // call below receives that reference too.
                securityArguments[1] = calendar;
            }

            // The argument array is ready, or still null, before preInvoke is called, because
            // preInvoke receives it.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 202, ejsSupport, securityArguments);
            
            // Binds to the bean's (TKIID, Calendar) overload.
            ivBean.suspend(tkiId, calendar);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            // ParameterNullException is recorded and rethrown to the caller unchanged.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Also covers a ClassCastException from the bean cast, which reaches the Throwable
            // catch.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same number, 202, as the preInvoke in this method.
                container.postInvoke(this, 202, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Always the last step of the call.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for suspending a task given by a string identifier.
     */
    @Override
    public void suspend(final String taskName)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // The String-id suspend family starts here, numbered 203 to 206. Each member adds
        // IdWrongTypeException to the checked exceptions of its TKIID counterpart.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

        Object[] securityArguments = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                securityArguments = new Object[1];
                // One slot holding the task string as given.
                securityArguments[0] = taskName;
            }
            
            // 203 ties this preInvoke to the postInvoke below.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 203, ejsSupport, securityArguments);
            
            // Binds to the bean's single-String suspend overload.
            ivBean.suspend(taskName);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            // IdWrongTypeException appears in every String-id overload and is handled like the
            // other checked types.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException, RemoteException and other Throwables are recorded as unchecked; only
            // the types in the throws list take the setCheckedException path.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 203, matching preInvoke.
                container.postInvoke(this, 203, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object even if postInvoke failed.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for suspending a task given by a string identifier for a given duration.
     */
    @Override
    public void suspend(final String taskName, final int timeoutMilliseconds)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.InvalidParameterException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // String id plus int timeout, number 204. It declares both IdWrongTypeException and
        // InvalidParameterException.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

        Object[] securityArguments = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                securityArguments = new Object[2];
                securityArguments[0] = taskName;
                // Boxed for the Object array. For example, suspend("t", 0) with JACC needing
                // arguments gives {"t", Integer 0}.
                securityArguments[1] = new Integer(timeoutMilliseconds);
            }
            
            // 204 must also be passed to postInvoke.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 204, ejsSupport, securityArguments);
            
            // The bean receives the primitive int, not the boxed value from the array.
            ivBean.suspend(taskName, timeoutMilliseconds);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.InvalidParameterException ex)
        {
            // InvalidParameterException is caught in the order it appears in the throws list.
            // Since it is handled like its neighbours, the order among the checked catches does
            // not change the outcome.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Any failure outside the declared checked types, from preInvoke, the cast or the
            // bean, is recorded as unchecked here or in the next two catches.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same 204 as preInvoke.
                container.postInvoke(this, 204, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Releases the borrowed support object.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for suspending a task given by a string identifier for a
     * duration given as a string.
     */
    @Override
    public void suspend(final String taskName, final String timeoutMilliseconds)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // String id with a String timeout, number 205. It declares IdWrongTypeException and
        // ParameterNullException.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

        Object[] securityArguments = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                securityArguments = new Object[2];
                securityArguments[0] = taskName;
                // Both values are Strings and go into the array without conversion.
                securityArguments[1] = timeoutMilliseconds;
            }
            
            // 205 pairs with the postInvoke in the finally block.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 205, ejsSupport, securityArguments);
            
            // Both arguments are declared String, so the bean's (String, String) overload is
            // chosen.
            ivBean.suspend(taskName, timeoutMilliseconds);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            // ParameterNullException follows the same record-then-rethrow path as the other
            // checked exceptions.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Recorded as unchecked, with no rethrow in this catch or the two after it.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // 205, as given to preInvoke.
                container.postInvoke(this, 205, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returned on every path out of the method, including when postInvoke throws.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
    
    /**
     * Local wrapper for suspending a task given by a string identifier until
     * the given time.
     */
    @Override
    public void suspend(final String taskName, final Calendar calendar)
            throws com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
        
        // String id with a Calendar deadline, number 206, the last in this class. Its throws list
        // matches the (String, String) overload.
        final EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);

        Object[] securityArguments = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                securityArguments = new Object[2];
                securityArguments[0] = taskName;
                // The Calendar reference is stored as passed, and a null one is stored as null.
                securityArguments[1] = calendar;
            }

            // 206 must match the postInvoke call below.
            final HumanTaskManagerBean ivBean =
                (HumanTaskManagerBean) container.preInvoke(this, 206, ejsSupport, securityArguments);
            
            // Binds to the bean's (String, Calendar) overload.
            ivBean.suspend(taskName, calendar);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            // ParameterNullException is recorded on the support object, then rethrown.
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            ejsSupport.setCheckedException(ex);
            // throw CheckedException up to the caller
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures end in setUncheckedLocalException, as in every other method here.
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Same number, 206, as preInvoke.
                container.postInvoke(this, 206, ejsSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Innermost finally, so the support object goes back even if postInvoke throws.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
    }
}
