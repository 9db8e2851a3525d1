/*
 * Client-side proxy that lets a caller run a remote migration bean's operations over RMI-IIOP,
 * covering both the bean's own migrateInstances call and the standard EJBObject operations. Each
 * remote operation runs the same loop. When the ORB reports the target is in this process, the
 * loop takes the servant from _servant_preinvoke and calls it directly, copying arguments, results
 * and exceptions with Util.copyObject so that values behave as if passed by value. It then hands
 * the servant back with _servant_postinvoke. Otherwise it marshals a request, invokes it and
 * unmarshals the reply, turning CORBA user and system exceptions into Java exceptions and retrying
 * on RemarshalException. The static Class fields are shared caches, filled on first use by
 * loadClass and passed to the streams as the expected types.
 */
package com.ibm.bpe.framework.migration;

import com.ibm.bpe.api.ProcessException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implements the business interface so that callers holding an InstanceMigrationInterface
 * reference reach the remote bean through this proxy without knowing the transport.
 */
public class _InstanceMigrationInterface_Stub extends Stub
    implements InstanceMigrationInterface
{

    /**
     * Repository ids of every interface this object supports, most-derived first, so the ORB can
     * match the business interface before the EJBObject base.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.bpe.framework.migration.InstanceMigrationInterface:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself rather than a copy, and the ORB reads it when
     * deciding which interfaces this reference supports.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Resolves a class by name for the lazily filled Class caches; every caller passes a platform
     * or API class name expected to be on the classpath.
     */
    static Class loadClass(String client)
    {
        try
        {
            return Class.forName(client);
        }
        catch(ClassNotFoundException _ex)
        {
            // Rethrown as an Error so the many call sites need no checked-exception handling; a
            // missing class surfaces as NoClassDefFoundError carrying the original message.
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    public _InstanceMigrationInterface_Stub()
    {
    }

    /**
     * Fetches the home object of the remote bean, using the same local-or-remote loop as every
     * other operation here.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        do
        {
            // Util.isLocal asks the ORB whether the servant shares this process, which decides
            // between a direct call and a marshalled request on each pass.
            if(Util.isLocal(this))
            {
                // The operation name and the EJBObject class tell the ORB which servant type is
                // expected; a null result means no local servant could be handed out for this
                // pass.
                ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                {
                    try
                    {
                        // The home is copied through the ORB so the caller gets the same kind of
                        // reference it would get from a remote call, not the servant's own
                        // instance.
                        EJBHome ejbhome1 = (EJBHome)Util.copyObject(((EJBObject)servantobject.servant).getEJBHome(), _orb());
                        return ejbhome1;
                    }
                    catch(Throwable throwable)
                    {
                        // The thrown object is copied as well, and because this method declares
                        // only RemoteException, wrapException turns whatever was thrown into a
                        // RemoteException.
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        // Runs on success and on failure, so every successful preinvoke is matched
                        // by exactly one postinvoke.
                        _servant_postinvoke(servantobject);
                    }
                }
                // no local servant available; retry
                continue;
            }
            InputStream inputstream = null;
            try
            {
                // The true flag asks for a reply, which _invoke then waits for and returns as the
                // input stream.
                OutputStream outputstream1 = _request("_get_EJBHome", true);
                inputstream = (InputStream)_invoke(outputstream1);
                // Reading with the EJBHome class lets the stream return a reference typed for that
                // interface rather than a plain CORBA object.
                EJBHome ejbhome = (EJBHome)inputstream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                return ejbhome;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    // A CORBA user exception begins with its repository id string, which is read
                    // first to tell which exception follows; getEJBHome declares none, so any id
                    // becomes UnexpectedException.
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    // A system failure while reading the exception body is mapped to a
                    // RemoteException like any other system exception.
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward, so the loop starts over and rechecks isLocal.
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                // Releasing the reply is needed even when inputstream is still null, because the
                // request failed before a reply arrived, so the ORB can free the connection state.
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Returns a serializable handle to the bean, using the same loop as getEJBHome.
     */
    public Handle getHandle()
        throws RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                {
                    try
                    {
                        Handle handle1 = (Handle)Util.copyObject(((EJBObject)servantobject.servant).getHandle(), _orb());
                        return handle1;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
                // no local servant available; retry
                continue;
            }
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                OutputStream outputstream1 = _request("_get_handle", true);
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream1);
                // Handle is read as an abstract interface because the reply may carry it either as
                // an object reference or as a value, and the stream decides which from the
                // encoding.
                Handle handle = (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                return handle;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception1)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Returns the bean's primary key, whose static type is just Object.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                {
                    try
                    {
                        Object obj1 = Util.copyObject(((EJBObject)servantobject.servant).getPrimaryKey(), _orb());
                        return obj1;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
                // no local servant available; retry
                continue;
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_primaryKey", true);
                inputstream = (InputStream)_invoke(outputstream);
                // Since the key can be any type, it is read as a CORBA any, which carries its own
                // type description in the reply.
                Object obj = Util.readAny(inputstream);
                return obj;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Asks the bean whether the given EJBObject refers to the same bean.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                {
                    try
                    {
                        // The argument is copied before the servant sees it, so the local call
                        // compares the same kind of reference a remote call would receive.
                        EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, _orb());
                        boolean flag1 = ((EJBObject)servantobject.servant).isIdentical(ejbobject1);
                        return flag1;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
                // no local servant available; retry
                continue;
            }
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream1 = _request("isIdentical", true);
                // The argument goes on the wire as an object reference, not a serialized value, so
                // the server compares references.
                javax.rmi.CORBA.Util.writeRemoteObject(outputstream1, ejbobject);
                inputstream = (InputStream)_invoke(outputstream1);
                boolean flag = inputstream.read_boolean();
                return flag;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Removes the bean; RemoveException is the one declared user exception the loop passes through
     * unwrapped.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                {
                    try
                    {
                        ((EJBObject)servantobject.servant).remove();
                        return;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        // After copying, a RemoveException is rethrown as itself because the
                        // method declares it; every other throwable is wrapped into a
                        // RemoteException.
                        if(throwable1 instanceof RemoveException)
                            throw (RemoveException)throwable1;
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
                // no local servant available; retry
                continue;
            }
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("remove", true);
                // No return value is read, but _invoke still returns only after the reply or an
                // exception arrives, so a server-side failure is still seen here.
                _invoke(outputstream);
                return;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // Only this repository id is decoded into a RemoveException from the value
                    // that follows it; any other id becomes UnexpectedException carrying the id
                    // text.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(s);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Sends the three strings, the int and the list to the bean's migration operation and returns
     * its result, with ProcessException as the declared application exception.
     */
    public InstanceMigrationResult migrateInstances(String s, String s1, String s2, int i, List list)
        throws RemoteException, ProcessException
    {
        do
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("migrateInstances", instanceMigrationInterfaceClass != null ? instanceMigrationInterfaceClass : (instanceMigrationInterfaceClass = loadClass("com.ibm.bpe.framework.migration.InstanceMigrationInterface")));
                if(servantobject != null)
                {
                    try
                    {
                        // The four object arguments are copied in one call so that objects shared
                        // between them keep being shared in the copies; the int needs no copy.
                        Object aobj[] = Util.copyObjects(new Object[] {
                            s, s1, s2, list
                        }, _orb());
                        String s4 = (String)aobj[0];
                        String s5 = (String)aobj[1];
                        String s6 = (String)aobj[2];
                        List list1 = (List)aobj[3];
                        InstanceMigrationResult instancemigrationresult1 = ((InstanceMigrationInterface)servantobject.servant).migrateInstances(s4, s5, s6, i, list1);
                        // The result is copied too, so later changes by the servant cannot reach
                        // the caller's object and the caller cannot change the servant's.
                        instancemigrationresult1 = (InstanceMigrationResult)Util.copyObject(instancemigrationresult1, _orb());
                        return instancemigrationresult1;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        // A ProcessException crosses unchanged because it is declared; anything
                        // else becomes a RemoteException, as on the remote path.
                        if(throwable1 instanceof ProcessException)
                            throw (ProcessException)throwable1;
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
                // no local servant available; retry
                continue;
            }
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                // The cast to the 2.3 stream is needed for write_value, which marshals the strings
                // and list as value types, null included.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("migrateInstances", true);
                outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                outputstream.write_value(s2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // A CORBA long is 32 bits, so write_long carries the full Java int range
                // unchanged.
                outputstream.write_long(i);
                // The List is cast to Serializable because write_value takes a Serializable, so a
                // list whose class is not serializable fails with ClassCastException before
                // anything is sent.
                outputstream.write_value((Serializable)list, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                // The reply body is a single value of the result type, read with the cached class
                // as the expected type.
                InstanceMigrationResult instancemigrationresult = (InstanceMigrationResult)inputstream.read_value(instanceMigrationResultClass != null ? instanceMigrationResultClass : (instanceMigrationResultClass = loadClass("com.ibm.bpe.framework.migration.InstanceMigrationResult")));
                return instancemigrationresult;
            }
            catch(ApplicationException applicationexception)
            {
                try
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s3 = inputstream.read_string();
                    // Only this repository id is turned into the ProcessException read from the
                    // stream; any other user exception id becomes UnexpectedException.
                    if(s3.equals("IDL:com/ibm/bpe/api/ProcessEx:1.0"))
                        throw (ProcessException)inputstream.read_value(processExceptionClass != null ? processExceptionClass : (processExceptionClass = loadClass("com.ibm.bpe.api.ProcessException")));
                    throw new UnexpectedException(s3);
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } while(true);
    }

    /**
     * Class caches shared by all instances; each stays null until the first call that needs it,
     * and reads always use the check-then-load pattern, so a null field only costs one extra
     * lookup.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringClass;
    static Class listClass;
    static Class instanceMigrationResultClass;
    static Class processExceptionClass;
    static Class instanceMigrationInterfaceClass;
}
