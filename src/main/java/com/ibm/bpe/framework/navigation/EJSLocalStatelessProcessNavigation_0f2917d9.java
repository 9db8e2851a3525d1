/*
 * Local wrapper for ProcessNavigationBean. It forwards processNextMessage (index 0) and
 * recoverAgedMessages (index 1) to the instance preInvoke returns, inside a container call
 * bracketed by a per-call EJSDeployedSupport. Neither method declares a checked exception, so any
 * failure caught from the bean, including RemoteException, goes to setUncheckedLocalException
 * before postInvoke runs.
 */
package com.ibm.bpe.framework.navigation;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessProcessNavigation_0f2917d9 extends EJSLocalWrapper implements ProcessNavigationLocal {
    
    public void processNextMessage(com.ibm.bpe.framework.navigation.EngineMessageWrapper wrapper) {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        try{
        // wrapper is put in the argument array only when the container's authorization check asks
        // for EJB arguments.
        if (container.doesJaccNeedsEJBArguments(this)){
            callingParams = new Object[]{wrapper};
        }
        ProcessNavigationBean beanObj = (ProcessNavigationBean)container.preInvoke(this, 0, deployedSupport, callingParams);
        beanObj.processNextMessage(wrapper);
        }catch(java.rmi.RemoteException ex){
        deployedSupport.setUncheckedLocalException(ex);
        }catch(Throwable ex){
        deployedSupport.setUncheckedLocalException(ex);
        }finally{
        try { container.postInvoke(this, 0, deployedSupport); }
        catch(java.rmi.RemoteException ex){ deployedSupport.setUncheckedLocalException(ex); }
        finally{ container.putEJSDeployedSupport(deployedSupport); }
        }
    }
    
    public void recoverAgedMessages() {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        try{
        if (container.doesJaccNeedsEJBArguments(this)){
            // The array is empty because the method takes no parameters, yet it is non-null,
            // unlike the null used when arguments are not requested.
            callingParams = new Object[]{};
        }
        ProcessNavigationBean beanObj = (ProcessNavigationBean)container.preInvoke(this, 1, deployedSupport, callingParams);
        beanObj.recoverAgedMessages();
        }catch(java.rmi.RemoteException ex){
        deployedSupport.setUncheckedLocalException(ex);
        }catch(Throwable ex){
        deployedSupport.setUncheckedLocalException(ex);
        }finally{
        // The same index 1 closes the call even after a failure, and the nested finally always
        // gives the support object back.
        try { container.postInvoke(this, 1, deployedSupport); }
        catch(java.rmi.RemoteException ex){ deployedSupport.setUncheckedLocalException(ex); }
        finally{ container.putEJSDeployedSupport(deployedSupport); }
        }
    }
}
