/*
 * Acts as the client-side RMI-IIOP proxy for the BusinessFlowManagerInstallServiceHome remote
 * interface. It turns each home method into either a CORBA request to a remote object or a direct
 * call on a servant in the same process. Every public method runs the same loop. If Util.isLocal
 * reports a remote target, it marshals arguments with _request, sends them with _invoke,
 * unmarshals the reply and releases it. Otherwise it gets the servant through _servant_preinvoke
 * and copies arguments, results and exceptions with Util.copyObject, so callers keep pass-by-value
 * behaviour; a RemarshalException or a null servant restarts the loop, and Class objects needed
 * for unmarshalling are resolved by name once and kept in static fields shared by all instances.
 */
package com.ibm.bpe.api;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Inherits the request, invoke, servant and ORB helpers used below from javax.rmi.CORBA.Stub; the
 * implemented interface fixes which remote operations this stub carries.
 */
public class _BusinessFlowManagerInstallServiceHome_Stub extends Stub implements BusinessFlowManagerInstallServiceHome
{
    
    /**
     * Repository ids reported through _ids, with the most-derived interface first and EJBHome
     * second; the ORB compares them when checking whether a reference supports a type.
     */
    private static final String[] _type_ids = 
        {
            "RMI:com.ibm.bpe.api.BusinessFlowManagerInstallServiceHome:0000000000000000", 
            "RMI:javax.ejb.EJBHome:0000000000000000"
        };

    /**
     * Hands back the static array itself, so every instance reports the same ids.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    // Classes resolved by name on first use
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class installServiceClass;
    static Class createExceptionClass;
    static Class installServiceHomeClass;

    /**
     * Asks the home for a new BusinessFlowManagerInstallService. A CreateException raised by the
     * server is rebuilt from its marshalled state and rethrown. Any other application exception
     * becomes an UnexpectedException carrying its repository id.
     */
    public com.ibm.bpe.api.BusinessFlowManagerInstallService create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {                
        
                       
        // Loops only so that a remarshal request or an unavailable local servant can restart the
        // call; every other path returns or throws on its first pass.
        while(true) {
            // Util.isLocal is checked on every pass, so a retry can switch between the remote and
            // the co-located path.
            if(!Util.isLocal(this)) {            
                InputStream           _in = null;
                OutputStream          _out = null;
    
                try {        
                    // The operation name plus a true response flag makes this a two-way request
                    // whose reply must be read.
                    _out = _request("create", true);                
        
                    // _invoke sends the request and returns the reply stream; a declared exception
                    // from the server arrives as an ApplicationException instead.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    
                    Class targetClass;
                    
                    // The first call resolves the class by name and caches it in the static field;
                    // later calls reuse the cached Class.
                    if (installServiceClass != null) {
                        targetClass = installServiceClass;
                    }
                    else {    
                        targetClass = classForName("com.ibm.bpe.api.BusinessFlowManagerInstallService");
                        installServiceClass = targetClass;
                    }
                    
                    // read_Object is given the expected interface class, so the ORB builds a stub
                    // of that type for the returned reference.
                    java.lang.Object _result = _in.read_Object(targetClass);
                                       
                    return (com.ibm.bpe.api.BusinessFlowManagerInstallService)_result;
                                        
                }
                catch(ApplicationException _ex) {
                    // The exception body starts with a repository id string, and that id selects
                    // how the rest of the body is read.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    
                    String sexId = _in.read_string();        
        
                    // Only the CreateException id is mapped back to a checked exception; its state
                    // follows as a valuetype, read with read_value.
                    if (sexId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class targetClass;
                    
                        if (createExceptionClass != null) {
                            targetClass = createExceptionClass;
                        }
                        else {
                            targetClass = classForName("javax.ejb.CreateException");
                            createExceptionClass = targetClass;
                        }            
                
                        java.lang.Object _result = _in.read_value(targetClass);
                                           
                        throw ((javax.ejb.CreateException)_result);
                    } 
                    else {    
                        // Any other id names an exception this method does not declare, so it
                        // surfaces as UnexpectedException with the id as its message.
                        throw new UnexpectedException(sexId);            
                    }
                }
                catch (SystemException ex) {
                    // Util.mapSystemException converts the CORBA system exception into the
                    // matching java.rmi exception, which is then thrown.
                    throw Util.mapSystemException(ex);
                }
                catch(RemarshalException _ex) {     
                    // The request is rebuilt and sent again from the top of the loop.
                    continue;
                }
                finally {
                    // Runs on every exit, including continue; _in is still null if no reply was
                    // obtained, and it is released either way.
                    _releaseReply(_in);
                }
            } 
            else {
                // Local path: the expected type passed here is the interface that declares create,
                // so the servant can be checked against it.
                ServantObject so = _servant_preinvoke("create", BusinessFlowManagerInstallServiceHome.class);
    
                // A null ServantObject means the servant cannot be used locally right now, so the
                // loop tries again and may take the remote path.
                if(so == null) {
                    continue;
                }
                try {
                    // The result is copied through the ORB so the caller never shares an object
                    // with the servant, matching remote semantics.
                    return (com.ibm.bpe.api.BusinessFlowManagerInstallService )Util.copyObject(((com.ibm.bpe.api.BusinessFlowManagerInstallServiceHome)so.servant).create(), _orb());
               }
                catch(Throwable ex) {
                     // The thrown exception is copied too. A CreateException is rethrown
                     // unchanged, while anything else passes through Util.wrapException, which
                     // decides the form the caller sees.
                     Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                     if(exCopy instanceof javax.ejb.CreateException) {
                         throw (javax.ejb.CreateException)exCopy;
                     }          
                     throw Util.wrapException(exCopy);
                }
                finally {
                    // Pairs with the successful _servant_preinvoke above to release the servant on
                    // every exit.
                    _servant_postinvoke(so);
                }
             }
        } 
    }

    /**
     * Sent as the operation _get_EJBMetaData, the IDL attribute-getter form. The reply is a value
     * type, so read_value is used rather than read_Object.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {                
        
                       
        while(true) {
            if(!Util.isLocal(this)) {            
                InputStream           _in = null;
                OutputStream          _out = null;
    
                try {        
                    _out = _request("_get_EJBMetaData", true);                
        
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    
                    Class targetClass;
                    
                    if (ejbMetaDataClass != null) {
                        targetClass = ejbMetaDataClass;
                    }
                    else {    
                        targetClass = classForName("javax.ejb.EJBMetaData");
                        ejbMetaDataClass = targetClass;
                    }
                    
                    java.lang.Object _result = _in.read_value(targetClass);
                                       
                    return (javax.ejb.EJBMetaData)_result;
                                        
                }
                catch(ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    
                    String sexId = _in.read_string();        
        
                    // This method declares no application exceptions, so any id that arrives here
                    // is reported as unexpected.
                    throw new UnexpectedException(sexId);            
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                catch(RemarshalException _ex) {     
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } 
            else {
                // getEJBMetaData is declared on EJBHome, so that interface is the expected servant
                // type.
                ServantObject so = _servant_preinvoke("_get_EJBMetaData", EJBHome.class);
    
                if(so == null) {
                    continue;
                }
                try {
                    return (javax.ejb.EJBMetaData )Util.copyObject(((javax.ejb.EJBHome)so.servant).getEJBMetaData(), _orb());
               }
                catch(Throwable ex) {
                     Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                     throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
             }
        } 
    }

    /**
     * Sent as _get_homeHandle. HomeHandle is an abstract interface, so the reply may carry either
     * a reference or a value, and read_abstract_interface handles both forms.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {                
        
                       
        while(true) {
            if(!Util.isLocal(this)) {            
                InputStream           _in = null;
                OutputStream          _out = null;
    
                try {        
                    _out = _request("_get_homeHandle", true);                
        
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    
                    Class targetClass;
                    
                    if (homeHandleClass != null) {
                        targetClass = homeHandleClass;
                    }
                    else {    
                        targetClass = classForName("javax.ejb.HomeHandle");
                        homeHandleClass = targetClass;
                    }
                    
                    java.lang.Object _result = _in.read_abstract_interface(targetClass);
                                       
                    return (javax.ejb.HomeHandle)_result;
                                        
                }
                catch(ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    
                    String sexId = _in.read_string();        
        
                    throw new UnexpectedException(sexId);            
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                catch(RemarshalException _ex) {     
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } 
            else {
                // As with the other EJBHome methods, EJBHome is the expected servant type.
                ServantObject so = _servant_preinvoke("_get_homeHandle", EJBHome.class);
    
                if(so == null) {
                    continue;
                }
                try {
                    return (javax.ejb.HomeHandle )Util.copyObject(((javax.ejb.EJBHome)so.servant).getHomeHandle(), _orb());
               }
                catch(Throwable ex) {
                     Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                     throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
             }
        } 
    }

    /**
     * Removes a bean by primary key. On the wire the two remove overloads are told apart by the
     * mangled names remove__java_lang_Object and remove__javax_ejb_Handle.
     */
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {                
        
                       
        while(true) {
            if(!Util.isLocal(this)) {            
                InputStream           _in = null;
                OutputStream          _out = null;
    
                try {        
                    // Must match the server's mangled name for this overload exactly, or the call
                    // reaches the wrong operation.
                    _out = _request("remove__java_lang_Object", true);                
        
                    // The key's runtime type is not fixed, so it is written as a CORBA any, which
                    // carries its own type code.
                    Util.writeAny(_out, primaryKey);
    
                    // There is no return value, so the reply stream is never read and _in stays
                    // null unless an exception arrives.
                    _invoke(_out);
    
                                        
                }
                catch(ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    
                    String sexId = _in.read_string();        
        
                    // Only RemoveException is declared by this method, so only its id is mapped
                    // back to a checked exception.
                    if (sexId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class targetClass;
                    
                        if (removeExceptionClass != null) {
                            targetClass = removeExceptionClass;
                        }
                        else {
                            targetClass = classForName("javax.ejb.RemoveException");
                            removeExceptionClass = targetClass;
                        }            
                
                        java.lang.Object _result = _in.read_value(targetClass);
                                           
                        throw ((javax.ejb.RemoveException)_result);
                    } 
                    else {    
                        throw new UnexpectedException(sexId);            
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                catch(RemarshalException _ex) {     
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
                // Reached only after a normal reply, because the exception branches throw and the
                // remarshal branch continues before this point.
                return;
            } 
            else {
                ServantObject so = _servant_preinvoke("remove__java_lang_Object", EJBHome.class);
    
                if(so == null) {
                    continue;
                }
                try {
                    // The key is copied before the call so the servant never works on the caller's
                    // own object.
                    java.lang.Object in[] = new java.lang.Object[1];
                    in[0] = (java.lang.Object) Util.copyObject(primaryKey, _orb());
                  
                    ((javax.ejb.EJBHome)so.servant).remove(in[0]);
               }
                catch(Throwable ex) {
                     Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                     // A copied RemoveException keeps its checked type for the caller; all other
                     // throwables are wrapped.
                     if(exCopy instanceof javax.ejb.RemoveException) {
                         throw (javax.ejb.RemoveException)exCopy;
                     }          
                     throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
                // Reached only when the servant call completed without throwing.
                return;
             }
        } 
    }

    /**
     * Removes a bean identified by its Handle instead of its primary key. It follows the same
     * remote and local paths as the primary-key overload.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {                
        
                       
        while(true) {
            if(!Util.isLocal(this)) {            
                InputStream           _in = null;
                OutputStream          _out = null;
    
                try {        
                    _out = _request("remove__javax_ejb_Handle", true);                
        
                    // The Handle is written as an abstract object, so the ORB may send it either
                    // as a reference or as a value.
                    Util.writeAbstractObject(_out, handle);
    
                    _invoke(_out);
    
                                        
                }
                catch(ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    
                    String sexId = _in.read_string();        
        
                    // Same mapping as the other remove: only the RemoveException id yields a
                    // checked exception.
                    if (sexId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class targetClass;
                    
                        if (removeExceptionClass != null) {
                            targetClass = removeExceptionClass;
                        }
                        else {
                            targetClass = classForName("javax.ejb.RemoveException");
                            removeExceptionClass = targetClass;
                        }            
                
                        java.lang.Object _result = _in.read_value(targetClass);
                                           
                        throw ((javax.ejb.RemoveException)_result);
                    } 
                    else {    
                        throw new UnexpectedException(sexId);            
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                catch(RemarshalException _ex) {     
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
                return;
            } 
            else {
                ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", EJBHome.class);
    
                if(so == null) {
                    continue;
                }
                try {
                    javax.ejb.Handle in[] = new javax.ejb.Handle[1];
                    // The handle is copied before the servant sees it, so the servant cannot
                    // change the caller's handle.
                    in[0] = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                  
                    ((javax.ejb.EJBHome)so.servant).remove(in[0]);
               }
                catch(Throwable ex) {
                     Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                     if(exCopy instanceof javax.ejb.RemoveException) {
                         throw (javax.ejb.RemoveException)exCopy;
                     }          
                     throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
                return;
             }
        } 
    }
    
    /**
     * Looks up a class with Class.forName and turns a missing class into NoClassDefFoundError, an
     * unchecked error carrying the original message. The callers above therefore need no
     * checked-exception handling for the lookup.
     */
    private static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
