/*
 * Local business object that sends nine operations to an InfrastructureServicesSupportBean
 * supplied by the inherited container: a role check, a rollback query, marking for rollback, and
 * six variants that run a runnable. Each method borrows an EJSDeployedSupport and calls preInvoke
 * with a fixed index; the indexes run from 0 to 8 in declaration order. It then calls the bean
 * method of the same name and records any exception on the support object. Finally it calls
 * postInvoke with that index and returns the support object in an inner finally. Only the three
 * WithException variants rethrow a caught exception, and only InfrastructureRunnableException;
 * every other failure is recorded and the method returns its default result.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessInfrastructureServicesSupportBea_24c71f3f extends EJSLocalWrapper implements InfrastructureServicesSupportLocal
{

    public EJSLocalStatelessInfrastructureServicesSupportBea_24c71f3f()
    {
    }

    /**
     * A false result can mean that the bean found the caller outside the role. It can also mean
     * that the call failed and the failure was only recorded, so false alone does not tell these
     * cases apart unless postInvoke throws.
     */
    public boolean isCallerInRole(String s)
    {
        boolean _result = false;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            // The role name is packed only when the container asks for arguments; otherwise
            // preInvoke receives null.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = s;
            }
            // Index 0 here matches the index passed to postInvoke below, and each method in this
            // class has its own index.
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 0, deployedSupport, args);
            _result = ejbRef.isCallerInRole(s);
        }
        catch(RemoteException ex)
        {
            // RemoteException is caught before Throwable, which the language requires for the
            // narrower type, but both end the same way: recorded on deployedSupport and not
            // rethrown.
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            deployedSupport.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, deployedSupport);
            }
            catch(RemoteException ex2)
            {
                deployedSupport.setUncheckedLocalException(ex2);
            }
            finally
            {
                // Runs whether or not postInvoke throws, so the support object is handed back in
                // every path.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _result;
    }

    /**
     * If the bean call fails and the failure is only recorded, the caller sees the default false.
     */
    public boolean isRollbackRequired()
    {
        boolean _result = false;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            // An empty array rather than null shows that arguments were requested and that this
            // method takes none.
            if(container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 1, s, args);
            _result = ejbRef.isRollbackRequired();
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException ex2)
            {
                s.setUncheckedLocalException(ex2);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Returns what the bean returns for the runnable, or null when the call failed and the failure
     * was only recorded.
     */
    public Object runInCScopeAsClassLoaderContexts(String s, int i, InfrastructureRunnable runnable)
    {
        Object _result = null;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = s;
                // The int is boxed because args holds objects. For i = 5 the array becomes {s,
                // Integer 5, runnable}.
                args[1] = new Integer(i);
                args[2] = runnable;
            }
            // Index 2, which postInvoke below also receives.
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 2, deployedSupport, args);
            _result = ejbRef.runInCScopeAsClassLoaderContexts(s, i, runnable);
        }
        catch(RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            deployedSupport.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, deployedSupport);
            }
            catch(RemoteException ex2)
            {
                deployedSupport.setUncheckedLocalException(ex2);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _result;
    }

    /**
     * Differs from the method above in two ways: it uses index 3, and an
     * InfrastructureRunnableException thrown by the bean is recorded with setCheckedException and
     * then rethrown.
     */
    public Object runInCScopeAsClassLoaderContextsWithException(String s, int i, InfrastructureRunnableWithException runnableWithException)
        throws InfrastructureRunnableException
    {
        Object _result = null;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = s;
                args[1] = new Integer(i);
                args[2] = runnableWithException;
            }
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 3, deployedSupport, args);
            _result = ejbRef.runInCScopeAsClassLoaderContextsWithException(s, i, runnableWithException);
        }
        catch(InfrastructureRunnableException ex)
        {
            deployedSupport.setCheckedException(ex);
            // The finally block runs postInvoke before this exception reaches the caller. If
            // postInvoke throws something other than RemoteException, that exception replaces this
            // one.
            throw ex;
        }
        catch(RemoteException ex1)
        {
            deployedSupport.setUncheckedLocalException(ex1);
        }
        catch(Throwable ex2)
        {
            // Every other failure, including a failed cast above, is recorded here and not
            // rethrown, so the method returns null.
            deployedSupport.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, deployedSupport);
            }
            catch(RemoteException ex3)
            {
                deployedSupport.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _result;
    }

    /**
     * Same bracket with index 4. It calls the Tx-named bean method instead of the As-named one
     * used at index 2.
     */
    public Object runInCScopeTxClassLoaderContexts(String s, int i, InfrastructureRunnable runnable)
    {
        Object _result = null;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = s;
                args[1] = new Integer(i);
                args[2] = runnable;
            }
            // Index 4 is used again in postInvoke below. Changing one of the two without the other
            // breaks their match.
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 4, deployedSupport, args);
            _result = ejbRef.runInCScopeTxClassLoaderContexts(s, i, runnable);
        }
        catch(RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            deployedSupport.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, deployedSupport);
            }
            catch(RemoteException ex2)
            {
                deployedSupport.setUncheckedLocalException(ex2);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _result;
    }

    /**
     * Index 5 pairs with runInCScopeTxClassLoaderContexts as index 3 pairs with index 2. The
     * bean's InfrastructureRunnableException is the only failure passed on to the caller.
     */
    public Object runInCScopeTxClassLoaderContextsWithException(String s, int i, InfrastructureRunnableWithException runnableWithException)
        throws InfrastructureRunnableException
    {
        Object _result = null;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = s;
                args[1] = new Integer(i);
                args[2] = runnableWithException;
            }
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 5, deployedSupport, args);
            _result = ejbRef.runInCScopeTxClassLoaderContextsWithException(s, i, runnableWithException);
        }
        catch(InfrastructureRunnableException ex)
        {
            deployedSupport.setCheckedException(ex);
            // Rethrown only after postInvoke and the return of deployedSupport have run in the
            // finally block.
            throw ex;
        }
        catch(RemoteException ex1)
        {
            deployedSupport.setUncheckedLocalException(ex1);
        }
        catch(Throwable ex2)
        {
            deployedSupport.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, deployedSupport);
            }
            catch(RemoteException ex3)
            {
                deployedSupport.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _result;
    }

    /**
     * Index 6. Like the other plain variants, it returns the bean's result or null after a
     * recorded failure.
     */
    public Object runInNewTxContext(String s, int i, InfrastructureRunnable runnable)
    {
        Object _result = null;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = s;
                args[1] = new Integer(i);
                args[2] = runnable;
            }
            // If the container needs no arguments, preInvoke gets null and the three values are
            // passed only to the bean.
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 6, deployedSupport, args);
            _result = ejbRef.runInNewTxContext(s, i, runnable);
        }
        catch(RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            deployedSupport.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, deployedSupport);
            }
            catch(RemoteException ex2)
            {
                deployedSupport.setUncheckedLocalException(ex2);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _result;
    }

    /**
     * Index 7, the rethrowing counterpart of runInNewTxContext, with the same three arguments
     * packed in the same order.
     */
    public Object runInNewTxContextWithException(String s, int i, InfrastructureRunnableWithException runnableWithException)
        throws InfrastructureRunnableException
    {
        Object _result = null;
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = s;
                args[1] = new Integer(i);
                args[2] = runnableWithException;
            }
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 7, deployedSupport, args);
            _result = ejbRef.runInNewTxContextWithException(s, i, runnableWithException);
        }
        catch(InfrastructureRunnableException ex)
        {
            deployedSupport.setCheckedException(ex);
            // The caller receives the bean's own InfrastructureRunnableException, and it is also
            // stored on deployedSupport for postInvoke.
            throw ex;
        }
        catch(RemoteException ex1)
        {
            deployedSupport.setUncheckedLocalException(ex1);
        }
        catch(Throwable ex2)
        {
            deployedSupport.setUncheckedLocalException(ex2);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, deployedSupport);
            }
            catch(RemoteException ex3)
            {
                deployedSupport.setUncheckedLocalException(ex3);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _result;
    }

    /**
     * Index 8, with no result. A failure in the bean call is recorded on s and not rethrown, so
     * unless postInvoke throws, the caller sees no sign here that the call failed.
     */
    public void setRollbackOnly()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            InfrastructureServicesSupportBean ejbRef = (InfrastructureServicesSupportBean)container.preInvoke(this, 8, s, args);
            ejbRef.setRollbackOnly();
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch(RemoteException ex2)
            {
                s.setUncheckedLocalException(ex2);
            }
            finally
            {
                // The support object is returned even if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
