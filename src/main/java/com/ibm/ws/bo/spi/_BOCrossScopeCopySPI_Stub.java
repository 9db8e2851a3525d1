/*
 * Implements the BOCrossScopeCopySPI interface as a CORBA client stub, so that callers can copy
 * SDO DataObjects through a remote or colocated servant. Each of the three methods first asks
 * Util.isLocal which path to take. On the remote path it writes the arguments to a request,
 * invokes it, reads back a DataObject and maps any failure to IOException or RemoteException. On
 * the local path it gets the servant and passes it copies of the arguments, then copies the result
 * so that no objects are shared. All methods share static Class fields that fill lazily through
 * classForName.
 */
package com.ibm.ws.bo.spi;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _BOCrossScopeCopySPI_Stub
        extends Stub
        implements com.ibm.ws.bo.spi.BOCrossScopeCopySPI, java.rmi.Remote {

    /**
     * The only repository ID this stub reports through _ids(). The ORB matches it against the
     * target object's type, so it must stay equal to the ID the server side uses for this
     * interface.
     */
    private static final String _type_ids [] = {
            "RMI:com.ibm.ws.bo.spi.BOCrossScopeCopySPI:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Class cache shared by all three methods, null until first use. Each use site assigns it
     * through a ternary on first need. There is no locking, so two threads racing here at worst
     * repeat the Class.forName lookup.
     */
    static Class dataObjectClass = null;
    static Class classLoaderClass = null;
    static Class stringClass = null;
    static Class ioExceptionClass = null;
    static Class boCrossScopeCopySPIClass = null;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so that the inline
     * ternaries inside the marshalling calls need no try block. Only the exception's message is
     * carried over.
     */
    static Class classForName(String className)
    {
        try{
            return Class.forName(className);
        }
        catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public DataObject copy(DataObject arg1, ClassLoader arg2, ClassLoader arg3)
            throws java.io.IOException {
        // When the servant lives in this ORB, the call skips marshalling and takes the else
        // branch.
        if (!Util.isLocal(this)) {
            // The loop exists only so that a RemarshalException can resend the request. Every
            // other way out of its body is a return or a throw.
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation name spells out the parameter types, so the server can
                        // tell this three-argument copy apart from the five-argument overload. The
                        // true flag asks for a reply.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("copy__commonj_sdo_DataObject__java_lang_ClassLoader__java_lang_ClassLoader", true);
                        // Arguments go out as valuetypes in the order arg1, arg2, arg3, and the
                        // server reads them back in that same order. Reordering these writes would
                        // mismatch the server's reads.
                        _out.write_value(arg1, dataObjectClass != null ? dataObjectClass : (dataObjectClass = classForName("commonj.sdo.DataObject")));
                        _out.write_value((java.io.Serializable) arg2, classLoaderClass != null ? classLoaderClass : (classLoaderClass = classForName("java.lang.ClassLoader")));
                        _out.write_value((java.io.Serializable) arg3, classLoaderClass != null ? classLoaderClass : (classLoaderClass = classForName("java.lang.ClassLoader")));
                        // _invoke sends the request and waits; the stream it returns is positioned
                        // at the marshalled DataObject result.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                        return (DataObject) _in.read_value(dataObjectClass != null ? dataObjectClass : (dataObjectClass = classForName("commonj.sdo.DataObject")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // An ApplicationException means the server raised a declared exception.
                        // Its stream starts with the exception's repository ID string.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = _in.read_string();
                        // IOException is the only declared exception, so only this exact ID is
                        // read back as a value and rethrown. Any other ID becomes an
                        // UnexpectedException carrying that ID.
                        if (_id.equals("IDL:java/io/IOEx:1.0"))
                            throw (java.io.IOException)_in.read_value(ioExceptionClass != null ? ioExceptionClass : (ioExceptionClass = classForName("java.io.IOException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // The ORB asked for the request to be sent again, so the loop builds a
                        // fresh request from the same arguments.
                        continue;
                    } finally {
                        // Runs on every exit, including the normal return. _in is still null if
                        // the failure came before _invoke returned.
                        this._releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions leave this method as the RemoteException that
                    // Util.mapSystemException builds.
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            // _servant_preinvoke returns null when the servant cannot be used locally for this
            // operation; the check below handles that case.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copy__commonj_sdo_DataObject__java_lang_ClassLoader__java_lang_ClassLoader", boCrossScopeCopySPIClass != null ? boCrossScopeCopySPIClass : (boCrossScopeCopySPIClass = classForName("com.ibm.ws.bo.spi.BOCrossScopeCopySPI")));
            // no local servant available: dispatch again
            if (_so == null)
                return copy(arg1, arg2, arg3);
            try {
                // The arguments are copied together in one call so the servant gets pass-by-value
                // semantics, as a remote call would. Changes the servant makes to these objects do
                // not reach the caller's objects.
                Object[] _args = Util.copyObjects(new Object[] { arg1 , arg2 , arg3 }, this._orb());
                DataObject _arg1 = (DataObject) _args[0];
                ClassLoader _arg2 = (ClassLoader) _args[1];
                ClassLoader _arg3 = (ClassLoader) _args[2];
                DataObject _result = ((com.ibm.ws.bo.spi.BOCrossScopeCopySPI)_so.servant).copy(_arg1, _arg2, _arg3);
                // The result is copied too, so the caller never holds the servant's own
                // DataObject.
                return (DataObject)Util.copyObject(_result, this._orb());
            } catch (java.lang.Throwable ex) {
                // The thrown exception is copied before it crosses back. A copied IOException is
                // rethrown as declared; anything else leaves as the exception Util.wrapException
                // returns.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof IOException)
                    throw (IOException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with _servant_preinvoke and runs even when the servant threw.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Follows the same remote and local paths as the three-argument copy. It differs only in its
     * operation name and in marshalling two extra String arguments after the class loaders.
     */
    public DataObject copy(DataObject arg1, ClassLoader arg2, ClassLoader arg3, String arg4, String arg5)
            throws java.io.IOException {
        if (!Util.isLocal(this)) {
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // CORBA_WStringValue in the name marks the two String parameters, which
                        // keeps this operation distinct from the three-argument copy.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("copy__commonj_sdo_DataObject__java_lang_ClassLoader__java_lang_ClassLoader__CORBA_WStringValue__CORBA_WStringValue", true);
                        _out.write_value(arg1, dataObjectClass != null ? dataObjectClass : (dataObjectClass = classForName("commonj.sdo.DataObject")));
                        _out.write_value((java.io.Serializable) arg2, classLoaderClass != null ? classLoaderClass : (classLoaderClass = classForName("java.lang.ClassLoader")));
                        _out.write_value((java.io.Serializable) arg3, classLoaderClass != null ? classLoaderClass : (classLoaderClass = classForName("java.lang.ClassLoader")));
                        // The Strings go out as valuetypes after the three earlier arguments; the
                        // server must read all five in this order.
                        _out.write_value(arg4, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        _out.write_value(arg5, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                        return (DataObject) _in.read_value(dataObjectClass != null ? dataObjectClass : (dataObjectClass = classForName("commonj.sdo.DataObject")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/io/IOEx:1.0"))
                            throw (java.io.IOException)_in.read_value(ioExceptionClass != null ? ioExceptionClass : (ioExceptionClass = classForName("java.io.IOException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copy__commonj_sdo_DataObject__java_lang_ClassLoader__java_lang_ClassLoader__CORBA_WStringValue__CORBA_WStringValue", boCrossScopeCopySPIClass != null ? boCrossScopeCopySPIClass : (boCrossScopeCopySPIClass = classForName("com.ibm.ws.bo.spi.BOCrossScopeCopySPI")));
            // no local servant available: dispatch again
            if (_so == null)
                return copy(arg1, arg2, arg3, arg4, arg5);
            try {
                // All five arguments, Strings included, pass through the same grouped copy before
                // the servant sees them.
                Object[] _args = Util.copyObjects(new Object[] { arg1 , arg2 , arg3 ,arg4,arg5 }, this._orb());
                DataObject _arg1 = (DataObject) _args[0];
                ClassLoader _arg2 = (ClassLoader) _args[1];
                ClassLoader _arg3 = (ClassLoader) _args[2];
                String _arg4 = (String) _args[3];
                String _arg5 = (String) _args[4];                                
                DataObject _result = ((com.ibm.ws.bo.spi.BOCrossScopeCopySPI)_so.servant).copy(_arg1, _arg2, _arg3, _arg4, _arg5);
                return (DataObject)Util.copyObject(_result, this._orb());
            } catch (java.lang.Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof IOException)
                    throw (IOException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Uses the same request, reply and colocated-copy steps as the five-argument copy, with the
     * same argument order.
     */
    public DataObject copyToMode(DataObject arg1, ClassLoader arg2, ClassLoader arg3, String arg4, String arg5)
            throws java.io.IOException {
        if (!Util.isLocal(this)) {
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation is named plainly as "copyToMode", without type suffixes.
                        // The server must dispatch on exactly this string.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("copyToMode", true);
                        _out.write_value(arg1, dataObjectClass != null ? dataObjectClass : (dataObjectClass = classForName("commonj.sdo.DataObject")));
                        _out.write_value((java.io.Serializable) arg2, classLoaderClass != null ? classLoaderClass : (classLoaderClass = classForName("java.lang.ClassLoader")));
                        _out.write_value((java.io.Serializable) arg3, classLoaderClass != null ? classLoaderClass : (classLoaderClass = classForName("java.lang.ClassLoader")));
                        _out.write_value(arg4, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        _out.write_value(arg5, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                        return (DataObject) _in.read_value(dataObjectClass != null ? dataObjectClass : (dataObjectClass = classForName("commonj.sdo.DataObject")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:java/io/IOEx:1.0"))
                            throw (java.io.IOException)_in.read_value(ioExceptionClass != null ? ioExceptionClass : (ioExceptionClass = classForName("java.io.IOException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } else {
            // The local lookup uses the same plain operation name as the remote request above.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copyToMode", boCrossScopeCopySPIClass != null ? boCrossScopeCopySPIClass : (boCrossScopeCopySPIClass = classForName("com.ibm.ws.bo.spi.BOCrossScopeCopySPI")));
            // no local servant available: dispatch again
            if (_so == null)
                return copyToMode(arg1, arg2, arg3, arg4, arg5);
            try {
                Object[] _args = Util.copyObjects(new Object[] { arg1 , arg2 , arg3 ,arg4,arg5 }, this._orb());
                DataObject _arg1 = (DataObject) _args[0];
                ClassLoader _arg2 = (ClassLoader) _args[1];
                ClassLoader _arg3 = (ClassLoader) _args[2];
                String _arg4 = (String) _args[3];
                String _arg5 = (String) _args[4];                
                // The servant's copyToMode receives only the copies made just above, never the
                // caller's own objects.
                DataObject _result = ((com.ibm.ws.bo.spi.BOCrossScopeCopySPI)_so.servant).copyToMode(_arg1, _arg2, _arg3, _arg4, _arg5);
                return (DataObject)Util.copyObject(_result, this._orb());
            } catch (java.lang.Throwable ex) {
                // Exception handling matches the copy methods: a copied IOException is rethrown as
                // is, and every other Throwable is wrapped.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof IOException)
                    throw (IOException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }
} // class _BOCrossScopeCopySPI_Stub
