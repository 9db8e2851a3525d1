/*
 * Exposes the remote home operations of the startup bean. Each method asks the container for an
 * EJSDeployedSupport and calls preInvoke with a fixed method index to get the
 * EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3 target, then delegates the call to it. It
 * then calls postInvoke with the same index and hands the support object back through
 * putEJSDeployedSupport. The indexes run 0 to 4 in declaration order, from create through
 * remove(Handle). Any exception recorded on the support object is visible to postInvoke.
 */
package com.ibm.websphere.startupservice;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatefulEventCollectorStartUpBeanHome_2435fcb3
                extends EJSWrapper
                        implements AppStartUpHome {

    /**
     * Does no setup of its own; every method below relies on the inherited container field.
     */
    public EJSRemoteStatefulEventCollectorStartUpBeanHome_2435fcb3()
                    throws RemoteException {
    }
    
    public AppStartUp create()
                    throws CreateException, RemoteException {
        // One support object serves each call: preInvoke fills it, the catch blocks mark it with
        // any exception, postInvoke reads it, and the innermost finally returns it to the
        // container.
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] args = null;  
        AppStartUp result = null;
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments, otherwise null goes to preInvoke; for this no-argument
            // method the array is empty in either case.
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {};}
            
            // Index 0 identifies create; preInvoke returns the home bean instance, and the proxy
            // it creates is returned only after postInvoke and the release of the support object.
            result = ((com.ibm.websphere.startupservice.EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3)container.preInvoke(this, 0, s, args)).create();}
        catch (javax.ejb.CreateException ex) {
            // A CreateException declared by the interface is recorded as checked and rethrown
            // unchanged to the client.
            s.setCheckedException(ex);
            throw ex;}
        catch (RemoteException rex) {
            s.setUncheckedException(rex);}
        catch (Throwable ex) {
            // Any other failure from the bean, such as a RuntimeException or an Error, is recorded
            // as unchecked and reaches the client as a RemoteException with the original as its
            // cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested try makes putEJSDeployedSupport run even when postInvoke itself throws.
            try {
                container.postInvoke(this, 0, s);}
            finally {
                container.putEJSDeployedSupport(s);
            } }
        return result;
    }
    
    public EJBMetaData getEJBMetaData()
                    throws RemoteException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] args = null;  
        EJBMetaData result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {};}
            
            // Index 1 follows the same path as create, but there is no checked exception to pass
            // through.
            result = ((com.ibm.websphere.startupservice.EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3)container.preInvoke(this, 1, s, args)).getEJBMetaData();}
        catch (RemoteException rex) {
            s.setUncheckedException(rex);}
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);}
            finally {
                container.putEJSDeployedSupport(s);
            } }
        return result;
    }
    
    public HomeHandle getHomeHandle()
                    throws RemoteException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] args = null;  
        HomeHandle result = null;
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {};}
            
            // Index 2 delegates getHomeHandle through the same preInvoke and postInvoke pair.
            result = ((com.ibm.websphere.startupservice.EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3)container.preInvoke(this, 2, s, args)).getHomeHandle();}
        catch (RemoteException rex) {
            s.setUncheckedException(rex);}
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);}
            finally {
                container.putEJSDeployedSupport(s);
            } }
        return result;
    }
    
    public void remove(Object primKey)
                    throws RemoteException, RemoveException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] args = null;  
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                // For the JACC check the primary key is the single argument, so authorization can
                // see it; the bean call receives primKey directly either way.
                args = new Object[] {primKey};}
            
            ((com.ibm.websphere.startupservice.EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3)container.preInvoke(this, 3, s, args)).remove(primKey);}
        catch (RemoteException rex) {
            s.setUncheckedException(rex);}
        catch (RemoveException ex) {
            // A RemoveException is recorded as checked and rethrown as it is, so the client sees
            // the bean's own failure.
            s.setCheckedException(ex);
            throw ex;}
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);}
        finally {
            try {
                container.postInvoke(this, 3, s);}
            finally {
                container.putEJSDeployedSupport(s);
            } }
    }
    public void remove(Handle handle)
                    throws RemoteException, RemoveException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] args = null;  
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                // Index 4 repeats the path of remove(Object), with the handle as the only JACC
                // argument.
                args = new Object[] {handle};}
            
            ((com.ibm.websphere.startupservice.EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3)container.preInvoke(this, 4, s, args)).remove(handle);}
        catch (RemoteException rex) {
            s.setUncheckedException(rex);}
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;}
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);}
        finally {
            try {
                container.postInvoke(this, 4, s);}
            finally {
                container.putEJSDeployedSupport(s);
            } }
    }
    
}

/* Implementation class name: EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3 */
