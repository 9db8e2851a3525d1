/*
 * A client-side RMI-IIOP stub for the CompensationRepairHome interface that forwards create,
 * metadata, home-handle and two remove calls to the home object. Each method loops: when the
 * target lives in another ORB it marshals a request, invokes it and unmarshals either the result
 * or a declared exception. When the target is colocated, it calls the servant directly and copies
 * arguments, results and exceptions through the ORB. A remarshal request or a missing local
 * servant restarts the loop, so one call may be tried more than once. The lazily filled static
 * Class fields are shared by every method.
 */
package com.ibm.bpe.api;

public class _CompensationRepairHome_Stub extends javax.rmi.CORBA.Stub
        implements CompensationRepairHome {

    /**
     * Repository ids returned by _ids(), most-derived interface first and then its EJBHome base,
     * which the ORB uses to tell what this reference supports.
     */
    private static final String[] _type_ids =
            {"RMI:com.ibm.bpe.api.CompensationRepairHome:0000000000000000",
             "RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Each cached Class stays null until a method first needs it, then is filled by class$; the
     * unsynchronized check-then-assign can at worst look the class up twice.
     */
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$EJBHome;
    
    static java.lang.Class class$javax$ejb$EJBMetaData;
    static java.lang.Class class$javax$ejb$HomeHandle;
    
    static java.lang.Class class$com$ibm$bpe$api$CompensationRepair;
    static java.lang.Class class$javax$ejb$CreateException;
    static java.lang.Class class$com$ibm$bpe$api$CompensationRepairHome;

    public java.lang.String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name and turns ClassNotFoundException into the unchecked
     * NoClassDefFoundError, so the methods' throws clauses need not list it.
     */
    static java.lang.Class class$(java.lang.String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public com.ibm.bpe.api.CompensationRepair create()
            throws javax.ejb.CreateException,
            java.rmi.RemoteException {
        while (true) {
            // isLocal decides the path: false sends the call over the wire, true tries a direct
            // call on a servant in this process.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The operation name must match what the server-side dispatcher expects,
                        // and true asks for a reply, which create needs to return its result.
                        org.omg.CORBA.portable.OutputStream _out = _request("create", true);
                        // _invoke returns the reply stream on success; user exceptions arrive as
                        // ApplicationException and a request to resend as RemarshalException.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // read_Object with the CompensationRepair class yields a reference
                        // narrowed to that interface, so the cast holds.
                        com.ibm.bpe.api.CompensationRepair _result =
                                (com.ibm.bpe.api.CompensationRepair) _in.read_Object(
                                        class$com$ibm$bpe$api$CompensationRepair != null
                            ? class$com$ibm$bpe$api$CompensationRepair
                            : (class$com$ibm$bpe$api$CompensationRepair = class$("com.ibm.bpe.api.CompensationRepair")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        // The exception reply begins with the repository id, which must be read
                        // first to choose how to decode the rest.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        // CreateException is the only declared exception, decoded as a value; any
                        // other id, known or not, becomes an UnexpectedException carrying that id.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) 
                            throw (javax.ejb.CreateException) _in.read_value(
                                    class$javax$ejb$CreateException != null
                                ? class$javax$ejb$CreateException
                                : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                        // Retrying rebuilds the request from the start; the finally block below
                        // still releases the current reply before the next pass.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // Maps CORBA system exceptions to RMI exceptions, so callers see the
                    // RemoteException the interface declares.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    // Runs on every exit, whether return, throw or retry, so the reply stream is
                    // handed back to the ORB each time.
                    _releaseReply(_in);
                }
            } else {
                // The servant is requested as CompensationRepairHome because create is declared on
                // that interface and not on EJBHome.
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("create", 
                                class$com$ibm$bpe$api$CompensationRepairHome != null
                    ? class$com$ibm$bpe$api$CompensationRepairHome
                    : (class$com$ibm$bpe$api$CompensationRepairHome = class$("com.ibm.bpe.api.CompensationRepairHome")));
                // No local servant available: check again whether the call has to go remote.
                if (_so == null) 
                    continue;
                try {
                    com.ibm.bpe.api.CompensationRepair _result =
                            ((com.ibm.bpe.api.CompensationRepairHome) _so.servant).create();
                    // The result is copied through the ORB so the caller gets the same by-value
                    // view a remote call would give, without sharing state with the servant.
                    return (com.ibm.bpe.api.CompensationRepair) javax.rmi.CORBA.Util.copyObject(
                            _result, _orb());
                } catch (java.lang.Throwable _ex) {
                    // Exceptions are copied too; a declared CreateException is rethrown as is, and
                    // anything else goes through wrapException to fit the throws clause.
                    java.lang.Throwable _exCopy =
                            (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof javax.ejb.CreateException)
                        throw (javax.ejb.CreateException) _exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Every non-null preinvoke must be paired with postinvoke; the finally keeps
                    // the pairing even when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the home's metadata through the attribute-style operation name, which the server
     * maps to getEJBMetaData.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out =
                                _request("_get_EJBMetaData", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // EJBMetaData comes back as a serialized value, so read_value is used
                        // rather than read_Object.
                        javax.ejb.EJBMetaData _result =
                                (javax.ejb.EJBMetaData) _in.read_value(
                                        class$javax$ejb$EJBMetaData != null
                                    ? class$javax$ejb$EJBMetaData
                                    : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        // No application exception is declared here, so every id the server sends
                        // ends as UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The servant lookup uses EJBHome as the expected type because getEJBMetaData is
                // inherited from it.
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_get_EJBMetaData", 
                                class$javax$ejb$EJBHome != null
                    ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                if (_so == null) 
                    continue;
                try {
                    javax.ejb.EJBMetaData _result =
                            ((javax.ejb.EJBHome) _so.servant).getEJBMetaData();
                    return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(
                            _result, _orb());
                } catch (java.lang.Throwable _ex) {
                    // The copied Throwable goes straight to wrapException since no checked
                    // exception beyond RemoteException is declared.
                    throw javax.rmi.CORBA.Util.wrapException(
                            (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                                    _ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a handle that can later be used to find this home again, over the same
     * remote-or-local dispatch.
     */
    public javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out =
                                _request("_get_homeHandle", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // read_abstract_interface lets the handle arrive either as an object
                        // reference or as a value, whichever the server wrote.
                        javax.ejb.HomeHandle _result =
                                (javax.ejb.HomeHandle) _in.read_abstract_interface(
                                        class$javax$ejb$HomeHandle != null
                                    ? class$javax$ejb$HomeHandle
                                    : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_get_homeHandle", 
                                class$javax$ejb$EJBHome != null
                    ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                if (_so == null) 
                    continue;
                try {
                    javax.ejb.HomeHandle _result =
                            ((javax.ejb.EJBHome) _so.servant).getHomeHandle();
                    return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(
                            _result, _orb());
                } catch (java.lang.Throwable _ex) {
                    throw javax.rmi.CORBA.Util.wrapException(
                            (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                                    _ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes a bean by primary key; the operation name carries the parameter type so the server
     * can tell it from the Handle overload.
     */
    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out =
                                _request("remove__java_lang_Object", true);
                        // The key's type is not fixed by the signature, so it is written as a
                        // CORBA any that carries its own type information.
                        javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
                        // The void reply is not read, but the invoke is still needed so that
                        // server-side exceptions reach the caller.
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        // RemoveException is the only declared exception; other ids become
                        // UnexpectedException as in create.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
                            throw (javax.ejb.RemoveException) _in.read_value(
                                    class$javax$ejb$RemoveException != null
                                ? class$javax$ejb$RemoveException
                                : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The local servant is looked up as EJBHome, the interface that declares both
                // remove overloads.
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("remove__java_lang_Object", 
                                class$javax$ejb$EJBHome != null
                    ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                if (_so == null) 
                    continue;
                try {
                    // The key is copied before the servant sees it, so the servant cannot change
                    // the caller's object, matching remote by-value semantics.
                    java.lang.Object primaryKeyCopy =
                            javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                    ((javax.ejb.EJBHome) _so.servant).remove(primaryKeyCopy);
                    return;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy =
                            (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // A RemoveException copy is rethrown directly; any other Throwable is wrapped
                    // to fit the declared exceptions.
                    if (_exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) _exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes a bean named by its handle; the mangled operation name keeps this overload apart
     * from the primary-key one.
     */
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out =
                                _request("remove__javax_ejb_Handle", true);
                        // The handle is written as an abstract interface, the counterpart of how
                        // getHomeHandle reads its handle.
                        javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        // The same RemoveException check as the key overload; other ids end as
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
                            throw (javax.ejb.RemoveException) _in.read_value(
                                    class$javax$ejb$RemoveException != null
                                ? class$javax$ejb$RemoveException
                                : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                        // A remarshal request repeats the whole call, including writing the handle
                        // again.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // As in the key overload, the servant is requested as EJBHome, and a null result
                // sends control back to the isLocal check.
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("remove__javax_ejb_Handle", 
                                class$javax$ejb$EJBHome != null
                    ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                if (_so == null) 
                    continue;
                try {
                    // The handle is copied through the ORB before the direct call, so the servant
                    // works on its own instance.
                    javax.ejb.Handle handleCopy =
                            (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(
                                    handle, _orb());
                    ((javax.ejb.EJBHome) _so.servant).remove(handleCopy);
                    return;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy =
                            (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // Only a copied RemoveException passes through unchanged; everything else is
                    // converted by wrapException.
                    if (_exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) _exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Ends the local invocation started by preinvoke, whether the remove returned
                    // or threw.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
}
