/*
 * Exposes the audit DB bean's local home to in-process callers. Each method gets one
 * EJSDeployedSupport object from the container and brackets a call to the home bean with preInvoke
 * and postInvoke. It passes the same method index to both calls: 0 for create and 1 for remove.
 * The bean object that preInvoke hands back does the real work, and failures are recorded on the
 * support object. The support object goes back to the container in a finally block.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessAuditDBHome_77def1e9 extends EJSLocalWrapper implements AuditDBLocalHome
{

    //----------------------------------------------------------------------
    // Start of Create method implementations
    //----------------------------------------------------------------------
    public AuditDBLocal create()
        throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;
        AuditDBLocal ret = null;
        
        try
        {
            // The argument array is built only when the container asks for it for JACC
            // authorization, and otherwise null is passed. So create builds an empty array, and
            // remove builds a one-element array holding the key.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            ret = ((EJSStatelessAuditDBHomeBean_77def1e9) container.preInvoke(this, 0, s, args)).create_Local();
        }
        catch (CreateException ex)
        {
            // Do not log ex here, this is a normal application
            // exception.

            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // Remote and unchecked failures are recorded on s as local exceptions and not rethrown
            // here, so ret stays null unless postInvoke throws.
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
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The nested finally puts the support object back even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    //----------------------------------------------------------------------
    // End of Create method implementations
    //----------------------------------------------------------------------

    public void remove(java.lang.Object primaryKey)
        throws RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            ((EJSStatelessAuditDBHomeBean_77def1e9) container.preInvoke(this, 1, s, args)).remove(primaryKey);
        }
        catch (RemoveException ex)
        {
            // Do not log ex here, this is a normal application
            // exception.

            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // EJBException is handled like any other unchecked failure and recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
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
                container.postInvoke(this, 1, s);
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
}
