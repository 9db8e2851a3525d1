/*
 * Local home object tied to EJSStatelessInfrastructureServicesSupportBeaHomeBean_70e9f9d4. Its
 * create hands out InfrastructureServicesSupportLocal objects and its remove discards them, both
 * by calling that bean between the inherited container's preInvoke and postInvoke. The index is 0
 * for create and 1 for remove, and each method passes the same index to both container calls.
 * Exceptions are stored on a borrowed EJSDeployedSupport. The inner finally then gives that object
 * back to the container.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessInfrastructureServicesSupportBeaHome_70e9f9d4 extends EJSLocalWrapper implements InfrastructureServicesSupportLocalHome
{

    public EJSLocalStatelessInfrastructureServicesSupportBeaHome_70e9f9d4()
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
            // If the container does not need the arguments, args stays null. Otherwise create,
            // which has no parameters, sends an empty array.
            if(container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // A wrong bean type fails the cast here, and the Throwable branch below catches that
            // and records it.
            EJSStatelessInfrastructureServicesSupportBeaHomeBean_70e9f9d4 ejbRef = (EJSStatelessInfrastructureServicesSupportBeaHomeBean_70e9f9d4)container.preInvoke(this, 0, s, args);
            _result = ejbRef.create_Local();
        }
        catch(CreateException ex)
        {
            s.setCheckedException(ex);
            // The checked CreateException is the only one rethrown, and it leaves only after
            // postInvoke has run.
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            // This failure is recorded and not rethrown, so unless postInvoke throws, _result
            // stays null.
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
                // Returns s in every path out of postInvoke.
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
                // The one element is the object passed to remove.
                args[0] = object;
            }
            EJSStatelessInfrastructureServicesSupportBeaHomeBean_70e9f9d4 ejbRef = (EJSStatelessInfrastructureServicesSupportBeaHomeBean_70e9f9d4)container.preInvoke(this, 1, s, args);
            ejbRef.remove(object);
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex1)
        {
            // EJBException is declared, but here it is only recorded on s and not thrown on.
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
