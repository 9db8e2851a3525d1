/*
 * Local EJB home for the CScopeProvider bean. Each of its two methods runs as one container call:
 * it gets a per-call EJSDeployedSupport, calls preInvoke with a method index to obtain the home
 * bean, and delegates to it. It then calls postInvoke and putEJSDeployedSupport in a finally
 * block. create returns what EJSStatelessCScopeProviderHomeBean_19c383f5.create_Local builds, and
 * remove hands the key to the home bean's remove.
 */
package com.ibm.bpe.framework.navigation;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessCScopeProviderHome_19c383f5 extends EJSLocalWrapper implements CScopeProviderLocalHome {
    
    public CScopeProviderLocal create()throws javax.ejb.CreateException {
        // The support object carries this call's exception state from the catch blocks into
        // postInvoke, and the innermost finally returns it to the container on every path.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        CScopeProviderLocal result = null;
        try{
        // Arguments are packed only when the container reports that its authorization check needs
        // them, so preInvoke otherwise receives null; create takes no parameters, so the array is
        // empty.
        if (container.doesJaccNeedsEJBArguments(this)){
            callingParams = new Object[]{};
        }
        // Index 0 names create to the container and must equal the index passed to postInvoke
        // below; remove uses 1.
        EJSStatelessCScopeProviderHomeBean_19c383f5 beanObj = (EJSStatelessCScopeProviderHomeBean_19c383f5)container.preInvoke(this, 0, deployedSupport, callingParams);
        result = beanObj.create_Local();
        }catch(javax.ejb.CreateException ex) {
        // The declared CreateException is recorded as checked and rethrown unchanged, while
        // RemoteException and any other Throwable go to setUncheckedLocalException instead.
        deployedSupport.setCheckedException(ex);
        throw ex;
        }catch(java.rmi.RemoteException ex){
        deployedSupport.setUncheckedLocalException(ex);
        }catch(Throwable ex){
        deployedSupport.setUncheckedLocalException(ex);
        }finally{
        // postInvoke runs after failures too, so the container can close the call; a
        // RemoteException it raises is recorded like one from the bean.
        try { container.postInvoke(this, 0, deployedSupport); }
        catch(java.rmi.RemoteException ex){ deployedSupport.setUncheckedLocalException(ex); }
        finally{ container.putEJSDeployedSupport(deployedSupport); }
        }
        return result;
        }
    
    public void remove(java.lang.Object primaryKey)throws javax.ejb.RemoveException, javax.ejb.EJBException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        try{
        if (container.doesJaccNeedsEJBArguments(this)){
            callingParams = new Object[]{primaryKey};
        }
        EJSStatelessCScopeProviderHomeBean_19c383f5 beanObj = (EJSStatelessCScopeProviderHomeBean_19c383f5)container.preInvoke(this, 1, deployedSupport, callingParams);
        beanObj.remove(primaryKey);
        }catch(javax.ejb.RemoveException ex) {
        deployedSupport.setCheckedException(ex);
        throw ex;
        }catch(javax.ejb.EJBException ex) {
        deployedSupport.setUncheckedLocalException(ex);
        }catch(java.rmi.RemoteException ex){
        deployedSupport.setUncheckedLocalException(ex);
        }catch(Throwable ex){
        deployedSupport.setUncheckedLocalException(ex);
        }finally{
        try { container.postInvoke(this, 1, deployedSupport); }
        catch(java.rmi.RemoteException ex){ deployedSupport.setUncheckedLocalException(ex); }
        finally{ container.putEJSDeployedSupport(deployedSupport); }
        }
        }
}
