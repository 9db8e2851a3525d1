/*
 * Adapts the BusinessFlowManager remote interface onto a BusinessFlowManagerBean obtained from the
 * EJB container, wrapping each bean call in the container's invocation protocol. Every public
 * business method follows the same sequence: borrow an EJSDeployedSupport, build an argument array
 * only when the container's JACC check asks for one, call preInvoke with a fixed method index to
 * get the bean, delegate, and record any exception on the support object. postInvoke then runs
 * with the same index, and the support object is handed back in a nested finally. Declared checked
 * exceptions are recorded and rethrown unchanged. RemoteException and EJBException are recorded
 * only, and any other Throwable is recorded and rethrown wrapped in a RemoteException. The shared
 * state is the inherited container field plus the per-call support object, which no method keeps
 * after it returns.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

// Generated EJB wrapper that forwards the business flow manager's remote calls to the bean
// through the container, handling deployed support and checked and unchecked exceptions for each call.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper
                implements BusinessFlowManager
{
    /**
     * The constructor does no work; the inherited container field it relies on is not assigned
     * anywhere here. It declares RemoteException so its signature matches what a remote object's
     * constructor may throw.
     */
    public EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d()  throws java.rmi.RemoteException                              
    {
      
    } // ejb Constructor        

    /**
     * Asks the container for the EJSDeployedSupport that carries one call's state, including the
     * exception recorded by the catch blocks. Every business method calls this first and must hand
     * the result back through putDeployedSupport.
     */
    public EJSDeployedSupport getDeployedSupport() 
    {
        return container.getEJSDeployedSupport(this);
    }

    /**
     * Returns a support object obtained from getDeployedSupport to the container. Each business
     * method calls it in an inner finally, so it runs once per call whether the bean call, the
     * catch blocks or postInvoke ended normally or by throwing.
     */
    public void putDeployedSupport(EJSDeployedSupport s)
    {
        container.putEJSDeployedSupport(s);
    }   
    /**
     * Method index 0 in this wrapper; the same literal must be passed to both preInvoke and
     * postInvoke, and it must differ from the indices 1 to 11 used by the other methods. With no
     * parameters, the only variable parts of the pattern are the index and the delegated call.
     */
    public boolean isBusinessProcessAdministrator( ) throws RemoteException, EJBException           
    {
        // The support object is taken before the try so that the catch blocks and both finally
        // levels can use it even when preInvoke itself throws.
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        // The default result of false is what the method returns when the bean call does not
        // complete and no exception leaves this method. One example is a RemoteException recorded
        // by the first catch block, followed by a postInvoke that returns normally.
        boolean home$result = false;
        try
        {
            // The container reports whether its JACC authorization step wants the call's
            // arguments. When it does not, o stays null and preInvoke receives null instead of an
            // array.
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
                o = new Object[0];
            // preInvoke receives this wrapper, the method index, the support object and the
            // optional arguments, and returns the bean the call is delegated to. The cast fixes
            // the bean type for every method in this class.
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 0, s, o);
            home$result = ejb.isBusinessProcessAdministrator( );
        }
        catch (RemoteException ex)
        {
                // A RemoteException is recorded on s as unchecked and is not rethrown in this
                // block. Any further reaction is left to container.postInvoke, which receives the
                // same s in the finally below.
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                // EJBException is a RuntimeException, so this catch must come before the Throwable
                // catch to receive it. It is handled like the RemoteException above: recorded on
                // s, not rethrown here.
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            // Any other Throwable, such as a different RuntimeException or an Error, is recorded
            // first so that postInvoke sees it. It is then wrapped in a RemoteException with the
            // original as its cause.
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // postInvoke runs on every exit path from the try block and uses the same index,
                // 0, that preInvoke got for this method.
                container.postInvoke(this, 0, s);
            } 
            finally
            {
                
                 // This nested finally returns s even if postInvoke throws. Without it, a failing
                 // postInvoke would skip returning the support object to the container.
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        // This return is reached only when no exception left the try, catch and finally blocks. It
        // yields either the bean's answer or the default false.
        return home$result;
    } // isBusinessProcessAdministrator
    /**
     * Method index 1 follows the same sequence as method index 0 and differs only in the delegated
     * call. A maintainer changing one index must keep preInvoke and postInvoke in agreement.
     */
    public boolean isBusinessProcessMonitor( ) throws RemoteException, EJBException           
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        boolean home$result = false;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            // For a method with no parameters, the JACC argument array has length zero rather than
            // being left null. This lets the container tell that arguments were requested and that
            // there are none.
            if (needs)
                o = new Object[0];
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 1, s, o);
            // Whatever the bean returns becomes the result. It stays false if the bean throws,
            // because the assignment never happens.
            home$result = ejb.isBusinessProcessMonitor( );
        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 1 here matches the preInvoke call above. A mismatch would pair this
                // call's pre- and post-processing with different methods.
                container.postInvoke(this, 1, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        return home$result;
    } // isBusinessProcessMonitor
    /**
     * Method index 2 is the AIID-array overload. Its declared checked exceptions get their own
     * catch blocks before RemoteException, and each block records the exception as checked on s
     * and rethrows it unchanged to the caller.
     */
    public boolean[][] getAvailableActionFlags( AIID[] activityInstanceId )           
            throws IdWrongFormatException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException                   
                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        boolean[][] home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                // The one-element array holds the caller's whole AIID array as a single argument,
                // not its individual elements. For example, two ids give o of length 1 whose
                // element is an array of length 2.
                o = new Object[1];
                o[0] = activityInstanceId;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 2, s, o);
            home$result = ejb.getAvailableActionFlags( activityInstanceId );
        }
        catch (IdWrongFormatException ex)
        {
                // A declared application exception is marked on s with setCheckedException, as
                // opposed to the unchecked path below. It is then rethrown as the same object, so
                // the caller sees its exact type.
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            // Undeclared failures reach the remote caller only as a RemoteException with this
            // fixed message, with the original kept as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        // The result is null if the bean did not return, since the default is only replaced after
        // a successful call.
        return home$result;
    } // getAvailableActionFlags
    /**
     * Method index 3 is the PIID-array overload. It declares the same four checked exceptions as
     * index 2, so its catch list and order match that method.
     */
    public boolean[][] getAvailableActionFlags( PIID[] processInstanceId )           
            throws IdWrongFormatException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException                   
                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        boolean[][] home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                o = new Object[1];
                // As in the AIID overload, the whole PIID array is passed as the single argument
                // slot.
                o[0] = processInstanceId;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 3, s, o);
            home$result = ejb.getAvailableActionFlags( processInstanceId );
        }
        catch (IdWrongFormatException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 3 here must stay equal to the preInvoke index of this overload.
                container.postInvoke(this, 3, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        return home$result;
    } // getAvailableActionFlags
    /**
     * Method index 4 takes the ids as plain strings. It has one extra catch for
     * IdWrongTypeException, which the typed-id overloads above do not declare.
     */
    public boolean[][] getAvailableActionFlags( java.lang.String[] objectId )           
            throws IdWrongFormatException, IdWrongTypeException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,                   
                   RemoteException                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        boolean[][] home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                o = new Object[1];
                // The String array reference is stored as-is in slot 0 for the JACC check.
                o[0] = objectId;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 4, s, o);
            home$result = ejb.getAvailableActionFlags( objectId );
        }
        catch (IdWrongFormatException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongTypeException ex)
        {
                // Like the other checked catches, this one rethrows after recording. The order
                // among these sibling catch blocks matters only if one of the exception types
                // extends another, which is not visible here.
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 4 here pairs with the preInvoke call of this overload.
                container.postInvoke(this, 4, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        return home$result;
    } // getAvailableActionFlags
    /**
     * Method index 5 delegates claim with three arguments and four declared checked exceptions.
     * The client time zone is forwarded unchanged to the bean.
     */
    public ActivityInstanceData claim( String activityName, String activityTemplateId, TimeZone clientTimeZone )           
            throws EngineCannotCreateWorkItemException, EngineNotAuthorizedException, UnexpectedFailureException, WorkItemManagerException, RemoteException                   
                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        com.ibm.bpe.api.ActivityInstanceData home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                // The array slots follow the parameter order of claim: name, template id, then
                // time zone. Slot 2 therefore holds the TimeZone object.
                o = new Object[3];
                o[0] = activityName;
                o[1] = activityTemplateId;
                o[2] = clientTimeZone;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 5, s, o);
            home$result = ejb.claim( activityName, activityTemplateId, clientTimeZone );
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
                // Each of the four checked exceptions of claim, starting with this one, is
                // recorded and rethrown unchanged.
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (WorkItemManagerException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 5 here matches this method's preInvoke call.
                container.postInvoke(this, 5, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        // The returned ActivityInstanceData is whatever the bean produced, or null when the bean
        // did not complete.
        return home$result;
    } // claim
    /**
     * Method index 6 is the getActivityInstance overload keyed by a single AIID. Its five declared
     * checked exceptions each pass through the record-and-rethrow pattern.
     */
    public ActivityInstanceData getActivityInstance( com.ibm.bpe.api.AIID activityInstanceId )           
            throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,                   
                   RemoteException                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        com.ibm.bpe.api.ActivityInstanceData home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                o = new Object[1];
                // The single AIID is boxed into a one-slot array only when the JACC check asks for
                // arguments.
                o[0] = activityInstanceId;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 6, s, o);
            home$result = ejb.getActivityInstance( activityInstanceId );
        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongFormatException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (InvalidLengthException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 6 here pairs with the preInvoke call above.
                container.postInvoke(this, 6, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        return home$result;
    } // getActivityInstance
    /**
     * Method index 7 looks up an activity by process instance id and activity name. It declares
     * ten checked exceptions, each handled by its own catch block in declaration order.
     */
    public ActivityInstanceData getActivityInstance( com.ibm.bpe.api.PIID processInstanceId, java.lang.String activityName )           
            throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException,                   
                   IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException                   
                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        com.ibm.bpe.api.ActivityInstanceData home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                // Slot 0 is the PIID and slot 1 is the name, matching the parameter order.
                o = new Object[2];
                o[0] = processInstanceId;
                o[1] = activityName;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 7, s, o);
            home$result = ejb.getActivityInstance( processInstanceId, activityName );
        }
        catch (ActivityNameNotUniqueException ex)
        {
                // Ten near-identical catch blocks follow; a new declared exception needs its own
                // block here, or it would reach the Throwable catch and be wrapped in a
                // RemoteException.
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineParameterNullException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineWrongKindException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineWrongStateException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongFormatException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongTypeException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (InvalidLengthException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            // A runtime failure from this lookup is recorded as unchecked and wrapped. The caller
            // then cannot catch it as any of the ten declared types.
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 7 here pairs with the preInvoke call of this overload.
                container.postInvoke(this, 7, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        return home$result;
    } // getActivityInstance
    /**
     * Method index 8 is the string-id form of the single-id lookup. It declares wrong-kind,
     * wrong-state and wrong-type exceptions in addition to those of the AIID overload.
     */
    public ActivityInstanceData getActivityInstance( java.lang.String activityInstanceId )           
            throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,                   
                   InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        com.ibm.bpe.api.ActivityInstanceData home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                o = new Object[1];
                // The id string is placed in slot 0 exactly as received.
                o[0] = activityInstanceId;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 8, s, o);
            home$result = ejb.getActivityInstance( activityInstanceId );
        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineWrongKindException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineWrongStateException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongFormatException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongTypeException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (InvalidLengthException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 8 here pairs with the preInvoke call above.
                container.postInvoke(this, 8, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        return home$result;
    } // getActivityInstance
    /**
     * Method index 9 is the string-typed counterpart of index 7. Its catch list is identical, only
     * the parameter types differ.
     */
    public ActivityInstanceData getActivityInstance( java.lang.String processInstanceId, java.lang.String activityName )           
            throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException,                   
                   IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException                   
                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        com.ibm.bpe.api.ActivityInstanceData home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                // Slot 0 holds the process instance id string and slot 1 the activity name.
                o = new Object[2];
                o[0] = processInstanceId;
                o[1] = activityName;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 9, s, o);
            home$result = ejb.getActivityInstance( processInstanceId, activityName );
        }
        catch (ActivityNameNotUniqueException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineParameterNullException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineWrongKindException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (EngineWrongStateException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongFormatException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongTypeException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (InvalidLengthException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 9 here pairs with this overload's preInvoke call.
                container.postInvoke(this, 9, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        return home$result;
    } // getActivityInstance
    /**
     * Method index 10 fetches service template data from a VTID and an ATID.
     */
    public ActivityServiceTemplateData getActivityServiceTemplate( VTID vtid, ATID atid )           
            throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException                   
                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        com.ibm.bpe.api.ActivityServiceTemplateData home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                // The two ids go into two slots in parameter order: VTID first, then ATID.
                o = new Object[2];
                o[0] = vtid;
                o[1] = atid;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 10, s, o);
            home$result = ejb.getActivityServiceTemplate( vtid, atid );
        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongFormatException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 10 here pairs with the preInvoke call above.
                container.postInvoke(this, 10, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        return home$result;
    } // getActivityServiceTemplate
    /**
     * Method index 11 is the string-typed form of index 10, with IdWrongTypeException added to its
     * catch list. It is the highest index in this wrapper, so a new method would need a fresh
     * index used consistently in both container calls.
     */
    public ActivityServiceTemplateData getActivityServiceTemplate( java.lang.String vtid, java.lang.String atid )           
            throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException                   
                   , EJBException            
    {
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
        Object[] o = null;
        com.ibm.bpe.api.ActivityServiceTemplateData home$result = null;
        try
        {
            boolean needs = container.doesJaccNeedsEJBArguments(this);
            if (needs)
            {
                // Slot order mirrors the typed overload: vtid in slot 0, atid in slot 1.
                o = new Object[2];
                o[0] = vtid;
                o[1] = atid;
            }
            ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 11, s, o);
            home$result = ejb.getActivityServiceTemplate( vtid, atid );
        }
        catch (EngineNotAuthorizedException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongFormatException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (IdWrongTypeException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (ObjectDoesNotExistException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (UnexpectedFailureException ex)
        {
                s.setCheckedException(ex);
                throw ex;

        }
        catch (RemoteException ex)
        {
                s.setUncheckedException(ex);

        } //RemoteException
        catch (EJBException ex2)
        {
                s.setUncheckedException(ex2);

        } //EJBException
        catch (Throwable ex2)
        {
            s.setUncheckedException(ex2);
            throw new RemoteException("bean method raised unchecked exception", ex2);
        }//Throwable
        finally
        {
            try
            {
                // The index 11 here pairs with the preInvoke call of this method.
                container.postInvoke(this, 11, s);
            } 
            finally
            {
                
                 putDeployedSupport(s);
            } //finally2
        } //finally1
	
        // The result is the bean's template data, or null if the call did not complete and no
        // exception left the method.
        return home$result;
    } // getActivityServiceTemplate
}
