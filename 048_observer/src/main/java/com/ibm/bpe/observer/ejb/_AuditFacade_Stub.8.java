package com.ibm.bpe.observer.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/** Stub for <code>AuditFacade</code>. */
@SuppressWarnings("all")
public class _AuditFacade_Stub extends Stub implements AuditFacade {

    /** Lazily resolved classes used for marshalling. */
    static Class class$javax$ejb$EJBObject;
    /**
     * These Class fields start null and are filled on first use by the expressions that read them,
     * so each class is looked up once and then reused.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;
    static Class class$com$ibm$bpe$observer$ejb$AuditFacade;
    static Class class$java$util$List;
    static Class class$java$lang$String;

    /**
     * {@inheritDoc}
     */
    public java.lang.String getQuery(int parm1) throws RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {

        // Util.isLocal decides the path. A remote target is marshalled over IIOP. A co-located one
        // is called directly on its servant, with copies made to keep pass-by-value behaviour.
        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getQuery", true);
                    // The Java int goes out as a 32-bit IDL long, so the full int range passes
                    // unchanged.
                    $out.write_long(parm1);
                    $in = (InputStream) _invoke($out);
                    // The reply is unmarshalled as a value type of the given class, so a null
                    // String can come back.
                    return (java.lang.String)$in.read_value(_AuditFacade_Stub.class$java$lang$String != null ? _AuditFacade_Stub.class$java$lang$String : (_AuditFacade_Stub.class$java$lang$String = _AuditFacade_Stub.class$("java.lang.String")));
                } catch (ApplicationException $ex) {        
                    // An ApplicationException carries a reply stream whose first item is the
                    // repository id of the thrown exception. The id must be read before the
                    // exception body.
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    {
                        // Only this repository id is unmarshalled into the declared exception
                        // type. The id string must match the one the server side writes.
                        if ( _id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0") ) {
                            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)$in.read_value(_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        } else {
                            // Any other repository id has no declared Java type here, so it
                            // surfaces as UnexpectedException carrying the id.
                            throw new UnexpectedException(_id);                            
                        }                                                
                    }
                } catch (RemarshalException $rm) {
                    // A RemarshalException means the request must be sent again. The whole call is
                    // repeated with the same argument, building a new request.
                    return getQuery(parm1);
                } finally {
                    // The reply is released on every exit, including exceptions. $in may still be
                    // null here when _invoke failed before any reply was read.
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                // CORBA system exceptions become RemoteException subclasses, so callers only see
                // RMI exception types.
                throw Util.mapSystemException($ex);
            }
        } else {
            // _servant_preinvoke asks for the local servant for this operation. The class passed
            // is the interface the servant is expected to implement.
            ServantObject $so = _servant_preinvoke("getQuery",_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if ($so == null) {
                // A null ServantObject means local dispatch is not available right now, so the
                // method is entered again to decide the path afresh.
                return getQuery(parm1);
            }
            try {

                // The String result is returned without a copy. Strings are immutable, so sharing
                // one cannot leak changes between caller and servant.
                return (java.lang.String) ((AuditFacade) $so.servant).getQuery(parm1);                                                        
            } catch (Throwable $ex) {
                // The thrown object is copied through the ORB so the caller never holds the
                // servant's own instance, as it would not remotely. Only the copy is inspected and
                // thrown.
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                // Declared application exceptions are rethrown as they are. Everything else goes
                // through Util.wrapException, which turns it into a RemoteException or an
                // unchecked error.
                if ($exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) $exCopy;                    
                
                throw Util.wrapException($exCopy);                
            } finally {
                // postinvoke must run after every successful preinvoke, on normal return and on
                // exception alike, so it sits in finally.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isIdentical(javax.ejb.EJBObject parm1) throws RemoteException {

        // local variables
        org.omg.CORBA.portable.InputStream in = null;
        // These use the plain portable stream types because isIdentical needs no value-type reads.
        org.omg.CORBA.portable.OutputStream out = null;

        if (!Util.isLocal(this)) {
            try {
                boolean $result = false;
                try {
                    out = _request("isIdentical",true);
                    // The argument is written as a remote object reference, not by value, so the
                    // server compares references.
                    Util.writeRemoteObject(out,parm1);
                    in = _invoke(out);
                    $result = in.read_boolean();
                    return $result;
                } catch (ApplicationException $ex) {
                    in = $ex.getInputStream();
                    String _id = in.read_string();
                    // isIdentical declares no application exception, so any repository id here
                    // ends as UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    return isIdentical(parm1);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } else {
            ServantObject $so = _servant_preinvoke("isIdentical",_AuditFacade_Stub.class$javax$ejb$EJBObject != null ? _AuditFacade_Stub.class$javax$ejb$EJBObject : (_AuditFacade_Stub.class$javax$ejb$EJBObject = _AuditFacade_Stub.class$("javax.ejb.EJBObject")));
            if ($so == null) {
                return isIdentical(parm1);
            }
            try {
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's object. This keeps the call-by-value rule of the remote path.
                javax.ejb.EJBObject arg0_1 = (javax.ejb.EJBObject)Util.copyObject(parm1,  _orb());
                return ((EJBObject)$so.servant).isIdentical(arg0_1);
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List listQueries(int parm1) throws RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {

        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("listQueries", true);
                    $out.write_long(parm1);
                    $in = (InputStream) _invoke($out);
                    // The List is unmarshalled as a value, so the caller gets its own list
                    // instance.
                    return (java.util.List)$in.read_value(_AuditFacade_Stub.class$java$util$List != null ? _AuditFacade_Stub.class$java$util$List : (_AuditFacade_Stub.class$java$util$List = _AuditFacade_Stub.class$("java.util.List")));
                } catch (ApplicationException $ex) {        
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    {
                        if ( _id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0") ) {
                            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)$in.read_value(_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        } else {
                            throw new UnexpectedException(_id);                            
                        }                                                
                    }
                } catch (RemarshalException $rm) {
                    return listQueries(parm1);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } else {
            ServantObject $so = _servant_preinvoke("listQueries",_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if ($so == null) {
                return listQueries(parm1);
            }
            try {

                // The returned List is copied through the ORB, unlike getQuery's String, because a
                // list is mutable and would otherwise be shared with the servant.
                return (java.util.List) Util.copyObject(((AuditFacade) $so.servant).listQueries(parm1),_orb());                                                        
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                if ($exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) $exCopy;                    
                
                throw Util.wrapException($exCopy);                
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void remove() throws RemoteException, RemoveException {

        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                    // The reply of a void operation has no body, so it is not read.
                    _invoke($out);
                    return;
                } catch (ApplicationException $ex) {        
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    {
                        // remove can throw RemoveException, so its repository id is checked
                        // instead of the AuditLogEJBException one.
                        if ( _id.equals("IDL:javax/ejb/RemoveEx:1.0") ) {
                            throw (javax.ejb.RemoveException)$in.read_value(_AuditFacade_Stub.class$javax$ejb$RemoveException != null ? _AuditFacade_Stub.class$javax$ejb$RemoveException : (_AuditFacade_Stub.class$javax$ejb$RemoveException = _AuditFacade_Stub.class$("javax.ejb.RemoveException")));
                        } else {
                            throw new UnexpectedException(_id);                            
                        }                                                
                    }
                } catch (RemarshalException $rm) {
                    // The call is repeated after a RemarshalException, and control then leaves
                    // through the finally block.
                    remove();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } else {
            // remove is defined on EJBObject, so that interface is passed as the expected servant
            // type.
            ServantObject $so = _servant_preinvoke("remove",_AuditFacade_Stub.class$javax$ejb$EJBObject != null ? _AuditFacade_Stub.class$javax$ejb$EJBObject : (_AuditFacade_Stub.class$javax$ejb$EJBObject = _AuditFacade_Stub.class$("javax.ejb.EJBObject")));
            if ($so == null) {
                // The repeated call completes the operation, so this path returns at once instead
                // of touching the null ServantObject.
                remove();
                return;
            }
            try {

                ((EJBObject)$so.servant).remove();                                                        
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                if ($exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) $exCopy;                    
                
                throw Util.wrapException($exCopy);                
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void updateQuery(int parm1, java.lang.String parm2) throws RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {

        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    // The cast to the CORBA_2_3 stream is needed because write_value with a class
                    // argument is only defined there.
                    OutputStream $out = (OutputStream)_request("updateQuery", true);
                    $out.write_long(parm1);
                    // The String is written as a value type with its class, matching how getQuery
                    // reads one back.
                    $out.write_value(parm2, _AuditFacade_Stub.class$java$lang$String != null ? _AuditFacade_Stub.class$java$lang$String : (_AuditFacade_Stub.class$java$lang$String = _AuditFacade_Stub.class$("java.lang.String")));
                    _invoke($out);
                    return;
                } catch (ApplicationException $ex) {        
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    {
                        if ( _id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0") ) {
                            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)$in.read_value(_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        } else {
                            throw new UnexpectedException(_id);                            
                        }                                                
                    }
                } catch (RemarshalException $rm) {
                    updateQuery(parm1, parm2);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } else {
            ServantObject $so = _servant_preinvoke("updateQuery",_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if ($so == null) {
                // As in remove, the repeat does the work and the method returns without using the
                // null servant.
                updateQuery(parm1, parm2);
                return;
            }
            try {

                ((AuditFacade) $so.servant).updateQuery(parm1, parm2);                                                        
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                if ($exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) $exCopy;                    
                
                throw Util.wrapException($exCopy);                
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /** Rethrows any throwable without it having to be declared. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure. Any throwable, checked or not, propagates
        // without a throws clause for its type, and the declared return type is never produced.
        throw (T) thrown;
    }
}
