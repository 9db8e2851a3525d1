/*
 * Local business wrapper for CScopeProviderBean. Each of its four methods forwards one call to the
 * bean instance that the container's preInvoke returns, and wraps that call with a per-call
 * EJSDeployedSupport and a finally block running postInvoke and putEJSDeployedSupport. The
 * container tells the methods apart by fixed indices: deRegisterCleanup 0,
 * invokeProcessSessionBean 1, reRegisterCleanup 2, sendMessageToJMS 3. Each method passes the same
 * index to preInvoke and postInvoke. Only invokeProcessSessionBean declares a checked exception;
 * the others send every caught failure to setUncheckedLocalException.
 */
package com.ibm.bpe.framework.navigation;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessCScopeProvider_19c383f5 extends EJSLocalWrapper implements CScopeProviderLocal {
    
    public void deRegisterCleanup(com.ibm.bpe.database.Tom tom) {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        try{
        // The argument array is built only when the container says its authorization check needs
        // the EJB arguments, so in the other case preInvoke gets null.
        if (container.doesJaccNeedsEJBArguments(this)){
            callingParams = new Object[]{tom};
        }
        // The cast relies on preInvoke returning this wrapper's bean instance; changing index 0
        // here without changing the postInvoke call would pair the call with the wrong method.
        CScopeProviderBean beanObj = (CScopeProviderBean)container.preInvoke(this, 0, deployedSupport, callingParams);
        beanObj.deRegisterCleanup(tom);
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
    
    public void invokeProcessSessionBean(java.lang.String first, java.lang.String second, java.lang.String third, boolean flag, com.ibm.bpe.engine.ProcessEngine engine, com.ibm.bpe.engine.BpelEngineMessage message)throws com.ibm.bpe.api.UnexpectedFailureException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        try{
        if (container.doesJaccNeedsEJBArguments(this)){
            // The boolean is boxed as Boolean.TRUE or Boolean.FALSE so it fits the Object array,
            // and the elements keep the parameter order.
            callingParams = new Object[]{first,second,third,flag ? Boolean.TRUE : Boolean.FALSE,engine,message};
        }
        CScopeProviderBean beanObj = (CScopeProviderBean)container.preInvoke(this, 1, deployedSupport, callingParams);
        beanObj.invokeProcessSessionBean(first,second,third,flag,engine,message);
        }catch(com.ibm.bpe.api.UnexpectedFailureException ex) {
        // UnexpectedFailureException is the only declared exception, so it is marked as checked
        // and rethrown to the caller as is.
        deployedSupport.setCheckedException(ex);
        throw ex;
        }catch(java.rmi.RemoteException ex){
        deployedSupport.setUncheckedLocalException(ex);
        }catch(Throwable ex){
        deployedSupport.setUncheckedLocalException(ex);
        }finally{
        // This finally runs on success and failure alike; a RemoteException from postInvoke is
        // recorded, not propagated, and the support object is handed back in every case.
        try { container.postInvoke(this, 1, deployedSupport); }
        catch(java.rmi.RemoteException ex){ deployedSupport.setUncheckedLocalException(ex); }
        finally{ container.putEJSDeployedSupport(deployedSupport); }
        }
        }
    
    public void reRegisterCleanup(com.ibm.bpe.database.Tom tom) {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        try{
        if (container.doesJaccNeedsEJBArguments(this)){
            callingParams = new Object[]{tom};
        }
        // Same sequence as deRegisterCleanup but with index 2; tom is passed through unchanged.
        CScopeProviderBean beanObj = (CScopeProviderBean)container.preInvoke(this, 2, deployedSupport, callingParams);
        beanObj.reRegisterCleanup(tom);
        }catch(java.rmi.RemoteException ex){
        deployedSupport.setUncheckedLocalException(ex);
        }catch(Throwable ex){
        deployedSupport.setUncheckedLocalException(ex);
        }finally{
        try { container.postInvoke(this, 2, deployedSupport); }
        catch(java.rmi.RemoteException ex){ deployedSupport.setUncheckedLocalException(ex); }
        finally{ container.putEJSDeployedSupport(deployedSupport); }
        }
    }
    
    public void sendMessageToJMS(com.ibm.bpe.engine.EngineMessage message) {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        try{
        if (container.doesJaccNeedsEJBArguments(this)){
            callingParams = new Object[]{message};
        }
        // Index 3 both here and in postInvoke; message goes to the bean unchanged.
        CScopeProviderBean beanObj = (CScopeProviderBean)container.preInvoke(this, 3, deployedSupport, callingParams);
        beanObj.sendMessageToJMS(message);
        }catch(java.rmi.RemoteException ex){
        deployedSupport.setUncheckedLocalException(ex);
        }catch(Throwable ex){
        deployedSupport.setUncheckedLocalException(ex);
        }finally{
        try { container.postInvoke(this, 3, deployedSupport); }
        catch(java.rmi.RemoteException ex){ deployedSupport.setUncheckedLocalException(ex); }
        finally{ container.putEJSDeployedSupport(deployedSupport); }
        }
    }
}
