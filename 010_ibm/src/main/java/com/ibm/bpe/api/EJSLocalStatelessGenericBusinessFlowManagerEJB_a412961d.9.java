/*
 * Forwards twelve local-interface calls to a BusinessFlowManagerBean, each wrapped in the same
 * container protocol. Every method gets an EJSDeployedSupport from the inherited container and,
 * only if the container asks, packs its arguments into an Object array. It then calls preInvoke to
 * obtain the bean, calls the bean method with the same name and arguments, and in nested finally
 * blocks calls postInvoke and then returns the support object with putEJSDeployedSupport. Declared
 * checked exceptions are recorded on the support object and rethrown; any other failure is passed
 * to setUncheckedLocalException. The class declares no fields of its own, and each call uses its
 * own support object plus a number shared by its preInvoke and postInvoke calls.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated local wrapper for the business flow manager. The methods here look up stored
 * queries, work items, work lists and custom properties, each delegating to the bean
 * through the container's invocation hooks.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    // -------------------------------------
    // ---Methods for BusinessFlowManager---
    // -------------------------------------

    public StoredQueryData 
    getStoredQuery( String adminTaskName )
        throws ObjectDoesNotExistException, EngineParameterNullException, 
               UnexpectedFailureException, EJBException
    {
        // The support object is fetched before the try so the finally block can always post-invoke
        // and release it. If this call itself throws, the method ends before reaching preInvoke,
        // postInvoke or putEJSDeployedSupport.
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        // Starts as null so the return at the end is definitely assigned on every path. It stays
        // null whenever the bean call does not complete, for example when an unchecked failure is
        // recorded and setUncheckedLocalException returns normally.
        StoredQueryData ___result = null;

        try
        {
            // Arguments are copied into an array only when doesJaccNeedsEJBArguments says the
            // container wants them; otherwise preInvoke receives null. Element order matches
            // parameter order; here the array has the single element adminTaskName.
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                aobj[0] = adminTaskName;
            }

            // preInvoke returns the bean as Object, so it is cast, and a failed cast ends up in
            // the Throwable handler. The number 74 is also passed to postInvoke in the finally
            // block. Each method in this class uses its own number, 74 through 85 in declaration
            // order, and the two calls in one method must keep the same value.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,74,s,aobj);

            // The only call into bean logic; everything around it is container bookkeeping.
            ___result = ___ejb.getStoredQuery(adminTaskName);

        }
        catch (ObjectDoesNotExistException ex)
        {
            // Each declared checked exception is recorded on the support object and then rethrown
            // unchanged. The caller therefore sees the bean's own exception type, and the finally
            // block still runs postInvoke with that record already set.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch ( EJBException ex )
        {
            // EJBException, RemoteException and any other Throwable are handed to
            // setUncheckedLocalException, and this block does not rethrow them. If that call
            // returns normally, control falls through to the return, which yields null. These
            // handlers must stay after the specific checked ones, because Java rejects a catch
            // clause made unreachable by an earlier, broader one.
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            // RemoteException is a checked exception, so this clause compiles only because a call
            // in the try block, such as preInvoke, declares it.
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            // Catches runtime exceptions and errors from preInvoke, the cast or the bean, so none
            // of them leaves the method without first passing through the support object.
            s.setUncheckedLocalException(ex);
        } finally
        {
            // postInvoke runs on every path out of the try, including after a checked exception
            // has been rethrown. A RemoteException from postInvoke is recorded the same way as
            // other unchecked failures.
            try
            {
                container.postInvoke(this,74,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // The inner finally releases the support object even if postInvoke throws,
                // including exceptions other than RemoteException, which this inner try does not
                // catch.
                container.putEJSDeployedSupport(s);
            }

        }
        // Reached only when no exception has left the handlers. Returns the bean's result, or null
        // if the bean call never finished.
        return ___result;
    }
    /**
     * Same protocol as getStoredQuery, under number 75, forwarding an AIID. It declares five
     * checked exceptions, and each has its own record-and-rethrow handler below.
     */
    public WorkItemData[] 
    getAllWorkItems( AIID activityServiceInstanceId )
        throws EngineNotAuthorizedException, IdWrongFormatException, 
               ObjectDoesNotExistException, UnexpectedFailureException, 
               WorkItemManagerException, EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        WorkItemData[] ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                // The single argument fills the array only when the container asks for arguments.
                aobj[0] = activityServiceInstanceId;
            }

            // The number 75 must match the postInvoke call in this method's finally block.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,75,s,aobj);

            ___result = ___ejb.getAllWorkItems(activityServiceInstanceId);

        }
        catch (EngineNotAuthorizedException ex)
        {
            // The five checked handlers follow the order of the throws clause and differ only in
            // the exception type they catch.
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
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch ( EJBException ex )
        {
            // Anything outside the declared checked set, including unchecked exceptions from the
            // bean, is recorded here and not rethrown by this block.
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Post-invokes under the same number 75 used for preInvoke above.
                container.postInvoke(this,75,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        // Holds the bean's array as returned, or null when the bean call did not complete.
        return ___result;
    }
    /**
     * The PIID overload of getAllWorkItems. It has the same checked exceptions as the AIID
     * overload and uses number 76. Java chooses among the overloads from the static type of the
     * argument at the call site.
     */
    public WorkItemData[] 
    getAllWorkItems( PIID pId )
        throws EngineNotAuthorizedException, IdWrongFormatException, 
               ObjectDoesNotExistException, UnexpectedFailureException, 
               WorkItemManagerException, EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        WorkItemData[] ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                aobj[0] = pId;
            }

            // Number 76 pairs with the postInvoke call below.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,76,s,aobj);

            ___result = ___ejb.getAllWorkItems(pId);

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
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Same number 76 as the preInvoke call, so the two calls stay paired.
                container.postInvoke(this,76,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // Releases the support object whether or not postInvoke succeeded.
                container.putEJSDeployedSupport(s);
            }

        }
        return ___result;
    }
    /**
     * The String overload adds IdWrongTypeException to the checked set, so it has six rethrowing
     * handlers, and it uses number 77.
     */
    public WorkItemData[] 
    getAllWorkItems( String organizationEntityId )
        throws EngineNotAuthorizedException, IdWrongFormatException, 
               IdWrongTypeException, ObjectDoesNotExistException, 
               UnexpectedFailureException, WorkItemManagerException, EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        WorkItemData[] ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                // The string identifier is passed to the container as the only array element.
                aobj[0] = organizationEntityId;
            }

            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,77,s,aobj);

            ___result = ___ejb.getAllWorkItems(organizationEntityId);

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
            // The handler found only in this overload of getAllWorkItems; it records and rethrows
            // the same way as the others.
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
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Post-invokes under number 77, matching preInvoke above.
                container.postInvoke(this,77,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return ___result;
    }
    /**
     * Declares only three checked exceptions. Any other bean failure therefore reaches
     * setUncheckedLocalException instead of the caller as a typed exception. Uses number 78.
     */
    public WorkItemData[] 
    getWorkItems( AIID activityServiceInstanceId )
        throws IdWrongFormatException, UnexpectedFailureException, 
               WorkItemManagerException, EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        WorkItemData[] ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                aobj[0] = activityServiceInstanceId;
            }

            // Number 78 pairs with the postInvoke call in the finally block.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,78,s,aobj);

            ___result = ___ejb.getWorkItems(activityServiceInstanceId);

        }
        catch (IdWrongFormatException ex)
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
        catch ( EJBException ex )
        {
            // An ObjectDoesNotExistException or EngineNotAuthorizedException would not be rethrown
            // as such here, because neither is declared. Only runtime subclasses could leave the
            // bean undeclared, and they end up in the Throwable handler.
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this,78,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return ___result;
    }
    /**
     * The PIID overload of getWorkItems, with the same three checked exceptions as the AIID
     * overload and number 79.
     */
    public WorkItemData[] 
    getWorkItems( PIID pId )
        throws IdWrongFormatException, UnexpectedFailureException, 
               WorkItemManagerException, EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        WorkItemData[] ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                aobj[0] = pId;
            }

            // Number 79 must match the postInvoke call below.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,79,s,aobj);

            ___result = ___ejb.getWorkItems(pId);

        }
        catch (IdWrongFormatException ex)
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
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Same number 79 as preInvoke.
                container.postInvoke(this,79,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return ___result;
    }
    /**
     * The String overload of getWorkItems adds IdWrongTypeException and uses number 80. Its
     * checked handlers follow this method's throws clause, which lists the types in a different
     * order from getAllWorkItems(String).
     */
    public WorkItemData[] 
    getWorkItems( String organizationEntityId )
        throws IdWrongFormatException, IdWrongTypeException, 
               WorkItemManagerException, UnexpectedFailureException, 
               EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        WorkItemData[] ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                aobj[0] = organizationEntityId;
            }

            // Number 80 pairs with the postInvoke call below.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,80,s,aobj);

            ___result = ___ejb.getWorkItems(organizationEntityId);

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
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Post-invokes under number 80.
                container.postInvoke(this,80,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return ___result;
    }
    /**
     * Declares only UnexpectedFailureException as a checked exception, so that is the only type
     * rethrown; every other failure goes through setUncheckedLocalException. Uses number 81.
     */
    public WorkListData 
    getWorkList( String storedQueryName )
        throws UnexpectedFailureException, EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        WorkListData ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                aobj[0] = storedQueryName;
            }

            // Number 81 must match the postInvoke call in the finally block.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,81,s,aobj);

            ___result = ___ejb.getWorkList(storedQueryName);

        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this,81,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        // Returns the work list object from the bean, or null if the call did not complete.
        return ___result;
    }
    /**
     * Takes no arguments and declares no checked exceptions besides EJBException, so it has no
     * record-and-rethrow handlers. Uses number 82.
     */
    public int[] 
    getWorkListActions(  )
        throws EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        int[] ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // With no parameters the array is empty instead of null, so the null-versus-array
                // choice made by doesJaccNeedsEJBArguments still shows when there is nothing to
                // pass.
                aobj = new Object[0];
            }

            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,82,s,aobj);

            // Any exception from this bean call goes to one of the three unchecked handlers below.
            ___result = ___ejb.getWorkListActions();

        }
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Post-invokes under number 82, matching preInvoke.
                container.postInvoke(this,82,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        // The int array comes from the bean as returned; it is null only when the call did not
        // complete.
        return ___result;
    }
    /**
     * Two-argument overload taking an AIID and a property name. It declares seven checked
     * exceptions, the largest set in this class, and uses number 83.
     */
    public String 
    getCustomProperty( AIID activityServiceInstanceId, String customProperty )
        throws EngineNotAuthorizedException, EngineParameterNullException, 
               EngineWrongKindException, EngineWrongStateException, 
               IdWrongFormatException, ObjectDoesNotExistException, 
               UnexpectedFailureException, EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        String ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // With two parameters the array has two elements: index 0 is the
                // activityServiceInstanceId and index 1 is the customProperty, in parameter order.
                aobj = new Object[2];
                aobj[0] = activityServiceInstanceId;
                aobj[1] = customProperty;
            }

            // Number 83 pairs with the postInvoke call below.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,83,s,aobj);

            ___result = ___ejb.getCustomProperty(activityServiceInstanceId, customProperty);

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
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Same number 83 as preInvoke.
                container.postInvoke(this,83,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return ___result;
    }
    /**
     * The PIID overload of getCustomProperty. It declares EngineWrongStateException but not
     * EngineWrongKindException, so it has six checked handlers, and uses number 84.
     */
    public String 
    getCustomProperty( PIID pId, String customProperty )
        throws EngineNotAuthorizedException, EngineParameterNullException, 
               EngineWrongStateException, IdWrongFormatException, 
               ObjectDoesNotExistException, UnexpectedFailureException, 
               EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        String ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Index 0 is the pId and index 1 is the property name.
                aobj = new Object[2];
                aobj[0] = pId;
                aobj[1] = customProperty;
            }

            // Number 84 must match the postInvoke call in the finally block.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,84,s,aobj);

            ___result = ___ejb.getCustomProperty(pId, customProperty);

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
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Post-invokes under number 84.
                container.postInvoke(this,84,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        return ___result;
    }
    /**
     * The PTID overload of getCustomProperty. It declares EngineWrongKindException but not
     * EngineWrongStateException, the reverse of the PIID overload, and uses number 85.
     */
    public String 
    getCustomProperty( PTID pTID, String customProperty )
        throws EngineNotAuthorizedException, EngineParameterNullException, 
               EngineWrongKindException, IdWrongFormatException, 
               ObjectDoesNotExistException, UnexpectedFailureException, 
               EJBException
    {
        final EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        String ___result = null;

        try
        {
            Object aobj[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Index 0 is the pTID and index 1 is the property name.
                aobj = new Object[2];
                aobj[0] = pTID;
                aobj[1] = customProperty;
            }

            // Number 85, the last in the class, pairs with the postInvoke call below.
            BusinessFlowManagerBean ___ejb = (BusinessFlowManagerBean) 
                container.preInvoke(this,85,s,aobj);

            ___result = ___ejb.getCustomProperty(pTID, customProperty);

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
        catch ( EJBException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( RemoteException ex )
        {
            s.setUncheckedLocalException(ex);
        }
        catch ( Throwable ex )
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // Same number 85 as preInvoke; the nested finally below still releases the support
                // object if this call throws.
                container.postInvoke(this,85,s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }

        }
        // Returns the property value from the bean, or null if the bean call did not complete.
        return ___result;
    }

}
