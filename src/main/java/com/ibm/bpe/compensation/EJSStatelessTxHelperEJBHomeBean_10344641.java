/*
 * Home object that creates TxHelper wrappers: create returns a remote TxHelper and create_Local a
 * LocalTxHelper, each obtained from the EJSHome superclass by passing null. Any exception sets a
 * flag, and the finally block then reports the failure through createFailure before the exception
 * leaves.
 */
package com.ibm.bpe.compensation;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessTxHelperEJBHomeBean_10344641 extends EJSHome
{

    //------------------------------------------------------------------------------
    // Method : EJSStatelessTxHelperEJBHomeBean_10344641
    //------------------------------------------------------------------------------
    public EJSStatelessTxHelperEJBHomeBean_10344641() throws java.rmi.RemoteException 
    {
    } // end EJSStatelessTxHelperEJBHomeBean_10344641

    //------------------------------------------------------------------------------
    // Method : create
    //------------------------------------------------------------------------------
    public TxHelper create() throws javax.ejb.CreateException,java.rmi.RemoteException 
    {
        BeanO beanO = null;
        String methodName = null;
        boolean createFailure = false;
        try
        {
            // The wrapper is cast to TxHelper; a wrapper of another type would raise a
            // ClassCastException, which the Throwable clause wraps in a CreateFailureException.
            return (TxHelper)super.createWrapper(null);
        }
        catch (javax.ejb.CreateException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            // Throwables other than the two declared types are wrapped in a CreateFailureException
            // built from the original, after the flag is set.
            createFailure = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // The flag is true only when one of the catch clauses ran, so a normal return skips
            // createFailure.
            if (createFailure)
            {
                super.createFailure(beanO);
            }
        }
    } // end create

    //------------------------------------------------------------------------------
    // Method : create_Local
    //------------------------------------------------------------------------------
    public LocalTxHelper create_Local() throws javax.ejb.CreateException,java.rmi.RemoteException 
    {
        BeanO beanO = null;
        String methodName = null;
        boolean createFailure = false;
        boolean ivAfterBegin = false;
        try
        {
            // Same flow as create, but through createWrapper_Local, with the result cast to
            // LocalTxHelper.
            return (LocalTxHelper)super.createWrapper_Local(null);
        }
        catch (javax.ejb.CreateException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            createFailure = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // As in create, createFailure runs only after one of the catch clauses has set the
            // flag.
            if (createFailure)
            {
                super.createFailure(beanO);
            }
        }
    } // end create_Local
}
