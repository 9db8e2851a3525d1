/*
 * Local home object that creates and removes InfrastructureServicesSupportLocal objects by passing
 * each call to a home bean of type EJSStatelessInfrastructureServicesSupportBeaHomeBean_24c71f3f,
 * which it gets from the inherited container. Both methods use the same bracket. They borrow an
 * EJSDeployedSupport, call preInvoke with the method's index, call the bean, and record any
 * exception on the support object. They then call postInvoke with the same index and hand the
 * support object back. create uses index 0 and remove uses index 1.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessInfrastructureServicesSupportBeaHome_24c71f3f extends EJSLocalWrapper implements InfrastructureServicesSupportLocalHome
{

    public EJSLocalStatelessInfrastructureServicesSupportBeaHome_24c71f3f()
    {
    }

    public InfrastructureServicesSupportLocal create()
        throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        InfrastructureServicesSupportLocal _result = null;
        try
        {
            // Arguments are packed only when the container asks for them, and otherwise preInvoke
            // gets null. A zero-length array marks a method that takes no arguments.
            if(container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // If preInvoke returns another type, the cast throws ClassCastException, which the
            // Throwable branch records rather than throws.
            EJSStatelessInfrastructureServicesSupportBeaHomeBean_24c71f3f ejbRef = (EJSStatelessInfrastructureServicesSupportBeaHomeBean_24c71f3f)container.preInvoke(this, 0, s, args);
            _result = ejbRef.create_Local();
        }
        catch(CreateException ex)
        {
            s.setCheckedException(ex);
            // The finally block runs postInvoke before this rethrown exception reaches the caller.
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            // This failure is recorded but not rethrown, so create returns null unless postInvoke
            // throws.
            s.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException ex2)
            {
                s.setUncheckedLocalException(ex2);
            }
            finally
            {
                // Runs even when postInvoke throws, so s is always returned.
                container.putEJSDeployedSupport(s);
            }
        }
        return _result;
    }

    public void remove(Object object)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // Wraps the object being removed so that preInvoke can see it.
                args[0] = object;
            }
            EJSStatelessInfrastructureServicesSupportBeaHomeBean_24c71f3f ejbRef = (EJSStatelessInfrastructureServicesSupportBeaHomeBean_24c71f3f)container.preInvoke(this, 1, s, args);
            ejbRef.remove(object);
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex1)
        {
            // An EJBException is recorded like any other unchecked failure; this method does not
            // rethrow it itself.
            s.setUncheckedLocalException(ex1);
        }
        catch(RemoteException ex2)
        {
            s.setUncheckedLocalException(ex2);
        }
        catch(Throwable ex3)
        {
            s.setUncheckedLocalException(ex3);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException ex4)
            {
                s.setUncheckedLocalException(ex4);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
