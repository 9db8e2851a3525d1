/*
 * Local EJB home for the ProcessNavigation bean. create and remove each get a per-call
 * EJSDeployedSupport, call preInvoke with their method index to obtain
 * EJSStatelessProcessNavigationHomeBean_0f2917d9, and delegate to it. They then finish with
 * postInvoke and putEJSDeployedSupport. create hands back the ProcessNavigationLocal wrapper built
 * by create_Local.
 */
package com.ibm.bpe.framework.navigation;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessProcessNavigationHome_0f2917d9 extends EJSLocalWrapper implements ProcessNavigationLocalHome {
    
    public ProcessNavigationLocal create()throws javax.ejb.CreateException {
        // This object links the catch blocks to postInvoke and is released in the innermost
        // finally on every path.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] callingParams = null;
        ProcessNavigationLocal result = null;
        try{
        // With no parameters the array is empty, but it is still non-null when the container asks
        // for arguments, unlike the null passed otherwise.
        if (container.doesJaccNeedsEJBArguments(this)){
            callingParams = new Object[]{};
        }
        // Index 0 must match the postInvoke call for create, just as 1 does for remove.
        EJSStatelessProcessNavigationHomeBean_0f2917d9 beanObj = (EJSStatelessProcessNavigationHomeBean_0f2917d9)container.preInvoke(this, 0, deployedSupport, callingParams);
        result = beanObj.create_Local();
        }catch(javax.ejb.CreateException ex) {
        // CreateException is marked checked and rethrown as is; other failures are recorded as
        // unchecked.
        deployedSupport.setCheckedException(ex);
        throw ex;
        }catch(java.rmi.RemoteException ex){
        deployedSupport.setUncheckedLocalException(ex);
        }catch(Throwable ex){
        deployedSupport.setUncheckedLocalException(ex);
        }finally{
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
        // primaryKey is passed straight to the home bean, and RemoveException is the only
        // exception rethrown as checked.
        EJSStatelessProcessNavigationHomeBean_0f2917d9 beanObj = (EJSStatelessProcessNavigationHomeBean_0f2917d9)container.preInvoke(this, 1, deployedSupport, callingParams);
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
        // postInvoke runs even after an exception; if it throws a RemoteException, that is
        // recorded and the support object is still returned.
        try { container.postInvoke(this, 1, deployedSupport); }
        catch(java.rmi.RemoteException ex){ deployedSupport.setUncheckedLocalException(ex); }
        finally{ container.putEJSDeployedSupport(deployedSupport); }
        }
        }
}
