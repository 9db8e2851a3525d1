/*
 * Client-side RMI-IIOP stub that carries calls on the AuditFacade remote interface, plus the
 * EJBObject operations it inherits, through a CORBA ORB. Each method first asks Util.isLocal
 * whether the target lives in this ORB. If it does not, the method opens a request under the
 * operation's name, marshals the arguments, invokes it and unmarshals the reply. If it does, the
 * method gets the servant from _servant_preinvoke, calls it directly on copies made with
 * Util.copyObject, and releases it in a finally block. Declared user exceptions come back as their
 * own types, CORBA system exceptions become RMI exceptions, and a RemarshalException or a null
 * servant object makes the method call itself again. The only shared state is the static cache of
 * Class objects, filled lazily through class$.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _AuditFacade_Stub extends javax.rmi.CORBA.Stub implements com.ibm.bpe.observer.ejb.AuditFacade {
    /**
     * Repository IDs handed out by _ids, so the ORB can answer type questions about this stub from
     * its own list. The AuditFacade entry comes first and the inherited EJBObject entry second,
     * which puts the most-derived type at the front.
     */
    private final static java.lang.String[] _type_ids = {
        "RMI:com.ibm.bpe.observer.ejb.AuditFacade:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Lazily resolved classes used for marshalling
    static java.lang.Class class$javax$ejb$EJBHome;
    /**
     * Each field stays null until the first method that needs it resolves it through class$. Every
     * call site uses the form x != null ? x : (x = class$(name)), which both reads and fills the
     * cache. The fields are not volatile, so two threads may both resolve the class on first use.
     * Both then store the same Class object, so the repeated lookup changes nothing.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    /**
     * Needed only by remove(), to unmarshal a RemoveException value from an error reply.
     */
    static java.lang.Class class$javax$ejb$RemoveException;
    /**
     * Hint for read_abstract_interface in getHandle, because Handle travels as an abstract
     * interface rather than as a plain value.
     */
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean;
    /**
     * Read by every facade method that declares AuditLogEJBException, to unmarshal that exception
     * from an error reply.
     */
    static java.lang.Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;
    /**
     * Passed to _servant_preinvoke for facade operations, so a local servant is handed out only if
     * it implements AuditFacade. The inherited operations pass the EJBObject class instead.
     */
    static java.lang.Class class$com$ibm$bpe$observer$ejb$AuditFacade;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition;
    /**
     * Result hint for most query methods, which all return their rows as an ArrayList value.
     */
    static java.lang.Class class$java$util$ArrayList;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition;
    /**
     * Result hint for getAuditLogStatistics, the one operation here that takes no argument.
     */
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$HumanQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition;
    /**
     * Shared by getInstancesPerProcessAndState and getInstancesPerStateStatistics, which send the
     * same definition type under different operation names.
     */
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean;
    /**
     * listQueries reads its result with the List interface as the hint, not the concrete ArrayList
     * class the other list methods use.
     */
    static java.lang.Class class$java$util$List;
    /**
     * Hint for every String that is sent or received, such as the query name, query text,
     * parameters and the query read back by getQuery.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$QueryMarkBean;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$ResultSetBean;

    /**
     * Returns the static array itself rather than a copy, so the same array backs every stub
     * instance and must be treated as read-only.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name with Class.forName, which uses the loader of this stub class. A
     * ClassNotFoundException is turned into NoClassDefFoundError, an unchecked Error, so the
     * caching expressions at the call sites need no try block. For example,
     * class$("java.util.List") returns List.class, and the caller stores it in
     * class$java$util$List.
     */
    static java.lang.Class class$(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

/**
 * Sends the query name as a String value and gets back a QueryMarkBean. The whole body sits in a
 * catch-all that passes every throwable through rethrow$, which throws the same object again, so
 * callers still see the original exception types.
 */
public com.ibm.bpe.observer.model.beans.QueryMarkBean createQuery(java.lang.String name) throws java.rmi.RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
  try {
    // Util.isLocal asks the stub's delegate whether the servant lives in this ORB. False sends the
    // call over the wire; true takes the direct-call branch below.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The second argument true asks for a reply. The cast to the CORBA_2_3 stream type
                // is what makes write_value and read_value with a class hint available.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createQuery",true);
                // The name is marshalled as a value type. CORBA values allow a null marker, so a
                // null name is sent as null rather than failing here.
                out.write_value(name, (class$java$lang$String != null ? class$java$lang$String :  (class$java$lang$String = _AuditFacade_Stub.class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // _invoke blocks until the reply arrives. Instead of returning a stream it throws
                // ApplicationException for a user exception or RemarshalException for a resend
                // request, so this line runs only on a normal reply.
                com.ibm.bpe.observer.model.beans.QueryMarkBean __result = (com.ibm.bpe.observer.model.beans.QueryMarkBean)in.read_value((class$com$ibm$bpe$observer$model$beans$QueryMarkBean != null ? class$com$ibm$bpe$observer$model$beans$QueryMarkBean :  (class$com$ibm$bpe$observer$model$beans$QueryMarkBean = _AuditFacade_Stub.class$("com.ibm.bpe.observer.model.beans.QueryMarkBean"))));
                return __result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                // An error reply begins with the repository ID of the exception, which has to be
                // read before the exception value that follows it.
                java.lang.String _id = in.read_string();
                // Only the AuditLogEJBException ID is recognised. For example, a reply carrying
                // the ID of some other exception type falls through to the else branch and reaches
                // the caller as UnexpectedException, with that ID as its message.
                if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException :  (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Recursing repeats the whole call, including the isLocal test, so a resend that
                // follows a change in the target's location takes the right branch.
                return createQuery(name);
            } finally {
                // Runs on every exit and hands the reply stream back to the ORB. in is still null
                // if _request, write_value or _invoke failed before any reply stream was assigned.
                _releaseReply(in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // Converts a CORBA system exception, such as a communication failure, into the
            // matching RMI exception before it reaches the outer catch-all.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }
        else {
        org.omg.CORBA.portable.ServantObject so;
        // Asks the ORB for the local servant of operation createQuery, checked against the
        // AuditFacade type. A null result means no usable local servant can be handed out for this
        // call.
        so = _servant_preinvoke("createQuery",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade :  (class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
        
        // Recursing repeats the isLocal test, so if the object is no longer local the retry goes
        // the remote way.
        if (so == null)
            return createQuery(name);
        try {
            // The String is passed without a copy. Strings are immutable, so the servant cannot
            // change the caller's value through it.
            com.ibm.bpe.observer.model.beans.QueryMarkBean result = ((com.ibm.bpe.observer.ejb.AuditFacade)so.servant).createQuery(name);
               

            // Copying the result keeps by-value semantics: the caller gets its own QueryMarkBean,
            // just as a real remote call would produce, so later changes on either side are not
            // seen by the other.
            return (com.ibm.bpe.observer.model.beans.QueryMarkBean)javax.rmi.CORBA.Util.copyObject(result,_orb());
        } catch (java.lang.Throwable ex) {
            java.lang.Throwable exCopy;
            // The exception is copied for the same reason before it is thrown to the caller, so
            // the caller never holds the servant's own exception object.
            exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            // A copied AuditLogEJBException is thrown as declared. Any other throwable goes
            // through Util.wrapException, which returns the client-side form RMI expects, such as
            // a RemoteException.
            if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)exCopy;                
                // wrapException returns the exception rather than throwing it, which is why the
                // result is thrown explicitly here.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);        } finally {
            // Pairs with the successful _servant_preinvoke on every exit, including a thrown
            // exception, so the ORB can end the local dispatch. The null-servant path returns
            // before the try and never reaches it.
            _servant_postinvoke(so);
        }
    }
  } catch (java.lang.Throwable undeclared$) {
    // Checked exceptions leave through here without a throws clause being needed. T in rethrow$ is
    // inferred as a runtime exception type, and the cast inside it checks nothing at run time.
    throw rethrow$(undeclared$);
  }
}
/**
 * A void operation: the id goes out as a CORBA long and no reply value is read. in is therefore
 * assigned only inside the ApplicationException handler.
 */
public void deleteQuery(int queryMarkID) throws java.rmi.RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
  try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // No cast to the CORBA_2_3 stream is needed here, because only write_long is
                // called on it.
                org.omg.CORBA.portable.OutputStream out = _request("deleteQuery",true);
                // write_long writes 32 bits, matching a Java int. For example, queryMarkID 42 goes
                // out as a four-byte integer with no value-type header, unlike the String
                // arguments of other methods.
                out.write_long(queryMarkID);
                        // The returned reply stream is dropped; success is simply the absence of
                        // an exception.
                        _invoke(out);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String _id = in.read_string();
                if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException :  (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // The resend can throw anything the first attempt could, so the return
                        // that follows is reached only when the repeated call succeeds.
                        deleteQuery(queryMarkID);
                        return;
            } finally {
                // Releases only a stream taken from an ApplicationException; on a normal reply in
                // is still null, because the returned stream was never stored.
                _releaseReply(in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }
        else {
        org.omg.CORBA.portable.ServantObject so;
        // The check uses the AuditFacade type, just as createQuery does for its own operation.
        so = _servant_preinvoke("deleteQuery",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade :  (class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
        if (so == null) {
                // Unlike the value-returning methods, the retry and the return sit on separate
                // lines because there is no result to pass on.
                deleteQuery(queryMarkID);
                return;
        }
        // The int argument needs no copy, and there is no result to copy back, so the servant is
        // simply called.
        try {
                ((com.ibm.bpe.observer.ejb.AuditFacade)so.servant).deleteQuery(queryMarkID);
        } catch (java.lang.Throwable ex) {
            java.lang.Throwable exCopy;
            exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            // Exceptions are the only values that cross back in this branch, and they are copied
            // before they are tested and thrown.
            if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)exCopy;                
                throw javax.rmi.CORBA.Util.wrapException(exCopy);        } finally {
            _servant_postinvoke(so);
        }
    }
  } catch (java.lang.Throwable undeclared$) {
    throw rethrow$(undeclared$);
  }
}
/**
 * Sends the query mark id as a long and then the parameters String as a value, in that order,
 * which the server must read back in the same order. It returns the ResultSetBean read from the
 * reply.
 */
public com.ibm.bpe.observer.model.beans.ResultSetBean executeQueryId(int queryMarkID, java.lang.String parameters) throws java.rmi.RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
  try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQueryId",true);
                // The id is written first; putting the parameters first would shift every field
                // the server reads.
                out.write_long(queryMarkID);
                out.write_value(parameters, (class$java$lang$String != null ? class$java$lang$String :  (class$java$lang$String = _AuditFacade_Stub.class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The reply body is one ResultSetBean value. Anything nested inside it is
                // unmarshalled as part of that same value.
                com.ibm.bpe.observer.model.beans.ResultSetBean __result = (com.ibm.bpe.observer.model.beans.ResultSetBean)in.read_value((class$com$ibm$bpe$observer$model$beans$ResultSetBean != null ? class$com$ibm$bpe$observer$model$beans$ResultSetBean :  (class$com$ibm$bpe$observer$model$beans$ResultSetBean = _AuditFacade_Stub.class$("com.ibm.bpe.observer.model.beans.ResultSetBean"))));
                return __result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String _id = in.read_string();
                if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException :  (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The same two arguments are sent again unchanged on the resend.
                return executeQueryId(queryMarkID,parameters);
            } finally {
                _releaseReply(in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }
        else {
        org.omg.CORBA.portable.ServantObject so;
        // The local path runs the servant's own executeQueryId, checked against AuditFacade.
        so = _servant_preinvoke("executeQueryId",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade :  (class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
        
        if (so == null)
            return executeQueryId(queryMarkID,parameters);
        try {
            // Neither the int nor the String needs a copy, so both are passed as they are.
            com.ibm.bpe.observer.model.beans.ResultSetBean result = ((com.ibm.bpe.observer.ejb.AuditFacade)so.servant).executeQueryId(queryMarkID,parameters);
               

            // The result set is copied so that the caller and the servant never share one
            // ResultSetBean.
            return (com.ibm.bpe.observer.model.beans.ResultSetBean)javax.rmi.CORBA.Util.copyObject(result,_orb());
        } catch (java.lang.Throwable ex) {
            java.lang.Throwable exCopy;
            exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)exCopy;                
                throw javax.rmi.CORBA.Util.wrapException(exCopy);        } finally {
            _servant_postinvoke(so);
        }
    }
  } catch (java.lang.Throwable undeclared$) {
    throw rethrow$(undeclared$);
  }
}
    
    /**
     * Sends queryDefName and then queryText, both as String values, and returns a ResultSetBean.
     * This body has no outer catch-all, so declared and runtime exceptions leave the method
     * directly.
     */
    public ResultSetBean executeQueryText(String queryDefName, String queryText) throws RemoteException, AuditLogEJBException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Declared outside the inner try so the finally block can release whichever stream
                // was assigned, which may be none.
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request("executeQueryText",true);
                    // The first write resolves class$java$lang$String if needed, so the second
                    // write normally finds it already cached.
                    out.write_value(queryDefName, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    out.write_value(queryText, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    in = (InputStream)this._invoke(out);
                    // The result goes into a local variable before the return; the finally block
                    // still runs before control reaches the caller.
                    ResultSetBean $result = (ResultSetBean)in.read_value((class$com$ibm$bpe$observer$model$beans$ResultSetBean == null) ? (class$com$ibm$bpe$observer$model$beans$ResultSetBean = class$("com.ibm.bpe.observer.model.beans.ResultSetBean")) : class$com$ibm$bpe$observer$model$beans$ResultSetBean);
                    return $result;
                }
                catch(ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream();
                    // The repository ID string at the start of the error body picks which
                    // exception type to read next.
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        // The exception is itself read as a value and thrown as is, so its fields
                        // are those the server filled in.
                        throw ((AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null) ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException));
                    }
                    else
                    {
                        // Any reply ID other than the one above ends up here, including IDs of
                        // exceptions this method does not declare.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException $rm)
                {
                    // The ORB asked for the request to be sent again
                    ResultSetBean $result = this.executeQueryText(queryDefName, queryText);
                    return $result;
                }
                finally
                {
                    // Runs after the return, the throws and the retry alike, so no exit path keeps
                    // the reply stream.
                    this._releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                // A CORBA failure in _request, the writes or _invoke reaches this point and is
                // converted to an RMI exception.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // Entered only when isLocal reported the object as local; the type passed here is the
            // interface the servant must implement.
            ServantObject so = _servant_preinvoke("executeQueryText",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if (so == null)
            {
                // No local servant available, retry the call
                ResultSetBean $result = this.executeQueryText(queryDefName, queryText);
                return $result;
            }
            else
            {
                try
                {
                    // Both Strings are passed to the servant directly, since immutable values
                    // cannot be changed by it.
                    ResultSetBean $result = ((AuditFacade)so.servant).executeQueryText(queryDefName, queryText);
                    // The result is replaced by its copy before the return, so the caller never
                    // holds the servant's own result object.
                    $result = (ResultSetBean)Util.copyObject($result, _orb());
                    return $result;
                }
                catch(Throwable ex)
                {
                    // The copy happens before the instanceof test, so the test and the throw both
                    // act on the copied exception.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof AuditLogEJBException)
                    {
                        throw (AuditLogEJBException)ex2;
                    }
                    else
                    {
                        // Everything other than AuditLogEJBException, runtime exceptions and
                        // errors included, goes through wrapException.
                        throw Util.wrapException(ex2);
                    }
                }
                finally
                {
                    // Releases the servant obtained above on both the normal and the exceptional
                    // exit.
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    
    /**
     * Asks for the details of one activity instance, sending an
     * ActivityInstanceDetailsQueryDefinition value and getting back an ActivityInstanceBean. The
     * throws clause lists AuditLogEJBException first, which changes nothing.
     */
    public ActivityInstanceBean getActInstDetails(ActivityInstanceDetailsQueryDefinition queryDef) throws AuditLogEJBException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request("getActInstDetails",true);
                    // The definition object is marshalled field by field as a value type, so the
                    // server works on its own copy and never on the caller's object.
                    out.write_value(queryDef, (class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition == null) ? (class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition")) : class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition);
                    in = (InputStream)this._invoke(out);
                    // Unmarshalled with ActivityInstanceBean as the expected type; the cast yields
                    // the bean the server built.
                    ActivityInstanceBean $result = (ActivityInstanceBean)in.read_value((class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean == null) ? (class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean = class$("com.ibm.bpe.observer.model.beans.ActivityInstanceBean")) : class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean);
                    return $result;
                }
                catch(ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        // Thrown inside the ApplicationException handler, so it leaves the inner
                        // try, passes through the finally block and is not caught by the
                        // SystemException handler.
                        throw ((AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null) ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException));
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException $rm)
                {
                    // The ORB asked for the request to be sent again
                    ActivityInstanceBean $result = this.getActInstDetails(queryDef);
                    return $result;
                }
                finally
                {
                    // Release happens only after the exception value or the result has been fully
                    // read from the stream.
                    this._releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                // System exceptions raised inside the ApplicationException handler, for example
                // while reading the exception value, are also mapped here.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // The local path applies only while the ORB reports the object as local.
            ServantObject so = _servant_preinvoke("getActInstDetails",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if (so == null)
            {
                // No local servant available, retry the call
                ActivityInstanceBean $result = this.getActInstDetails(queryDef);
                return $result;
            }
            else
            {
                try
                {
                    // The query definition is copied before the servant call, so the servant works
                    // on its own object and nothing it changes in the definition reaches the
                    // caller. This matches the by-value behaviour of the remote path.
                    ActivityInstanceBean $result = ((AuditFacade)so.servant).getActInstDetails((com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition) Util.copyObject(queryDef, _orb()));
                    // The result is copied as well, so there are two copies per local call: the
                    // argument on the way in and the result on the way out.
                    $result = (ActivityInstanceBean)Util.copyObject($result, _orb());
                    return $result;
                }
                catch(Throwable ex)
                {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    // An AuditLogEJBException keeps its declared type; everything else is wrapped.
                    if (ex2 instanceof AuditLogEJBException)
                    {
                        throw (AuditLogEJBException)ex2;
                    }
                    else
                    {
                        throw Util.wrapException(ex2);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    
    /**
     * Returns the activities that match an ActivityQueryDefinition, as an ArrayList read from the
     * reply.
     */
    public ArrayList getActivities(ActivityQueryDefinition queryDef) throws RemoteException, AuditLogEJBException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request("getActivities",true);
                    // The query definition is sent with its own class as the value hint.
                    out.write_value(queryDef, (class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition == null) ? (class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityQueryDefinition")) : class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition);
                    in = (InputStream)this._invoke(out);
                    // read_value rebuilds the list and each of its elements from the value types
                    // named in the stream, with ArrayList as the expected outer type.
                    ArrayList $result = (ArrayList)in.read_value((class$java$util$ArrayList == null) ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                    return $result;
                }
                catch(ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        throw ((AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null) ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException));
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException $rm)
                {
                    // The ORB asked for the request to be sent again
                    ArrayList $result = this.getActivities(queryDef);
                    return $result;
                }
                finally
                {
                    this._releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("getActivities",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if (so == null)
            {
                // No local servant available, retry the call
                ArrayList $result = this.getActivities(queryDef);
                return $result;
            }
            else
            {
                try
                {
                    // The definition is copied and passed in a single expression, so the servant
                    // only ever sees the copy.
                    ArrayList $result = ((AuditFacade)so.servant).getActivities((com.ibm.bpe.observer.model.query.ActivityQueryDefinition) Util.copyObject(queryDef, _orb()));
                    // The copied list and its elements are separate from the servant's own list.
                    $result = (ArrayList)Util.copyObject($result, _orb());
                    return $result;
                }
                catch(Throwable ex)
                {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof AuditLogEJBException)
                    {
                        throw (AuditLogEJBException)ex2;
                    }
                    else
                    {
                        throw Util.wrapException(ex2);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

  
  /**
   * Lists the activities of one process instance, given a ProcessInstanceDetailsQueryDefinition,
   * and returns them as an ArrayList. The flow matches getActInstDetails, apart from the types.
   */
  public java.util.ArrayList
  getActivitiesPerProcInst(
      com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition definition)
      throws java.rmi.RemoteException, 
          com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        // Stays null until _invoke returns or an ApplicationException supplies an error stream.
        InputStream _in_ = null;
        try {
          OutputStream _out_ = (OutputStream) _request(
              "getActivitiesPerProcInst", true);
          // The same definition type is sent by getProcInstDetails; the two operations differ only
          // in name and result type.
          _out_.write_value(definition,
              (class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition
                  : (class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition"))));
          _in_ = (InputStream) _invoke(_out_);
          java.util.ArrayList _result = (java.util.ArrayList) _in_
              .read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList
                  : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_ = (InputStream) _ex.getInputStream();
          // The ID is read first because the exception value that follows can only be unmarshalled
          // once its type is known.
          String _id = _in_.read_string();
          if (_id
              .equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) _in_
                .read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException
                    : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
          }
          else {
            throw new java.rmi.UnexpectedException(_id);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // The resend returns the ArrayList of the repeated call, or throws what that call
          // throws.
          return getActivitiesPerProcInst(definition);
        }
        finally {
          _releaseReply(_in_);
        }
      }
      catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    }
    else {
      // The local branch asks for the servant under the same operation name the remote request
      // uses.
      org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
          "getActivitiesPerProcInst",
          (class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))));
      // A null servant object leads back through isLocal, which may now choose the remote path.
      if (_so_ == null) {
        return getActivitiesPerProcInst(definition);
      }
      try {
        // The copy is made inside the try, so even a failure while copying is handled by the catch
        // below and still reaches _servant_postinvoke.
        com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition definitionCopy = (com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition) javax.rmi.CORBA.Util
            .copyObject(definition, _orb());
        java.util.ArrayList _result = ((com.ibm.bpe.observer.ejb.AuditFacade) _so_.servant)
            .getActivitiesPerProcInst(definitionCopy);
        return (java.util.ArrayList) javax.rmi.CORBA.Util.copyObject(_result,
            _orb());
      }
      catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, _orb());
        // No else is needed, because the throw in the if leaves the catch block.
        if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
          throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) exCopy;
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally {
        // Runs after the servant call, whether it returned a result or threw.
        _servant_postinvoke(_so_);
      }
    }
  }

  
  /**
   * Sends an ActivityInstanceQueryDefinition and returns an ArrayList of statistics.
   * getInstancesPerActivityAndState sends the same definition type under its own operation name.
   */
  public java.util.ArrayList getActivitiesPerStateStatistics(
      com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition definition)
      throws com.ibm.bpe.observer.ejb.exception.AuditLogEJBException,
      java.rmi.RemoteException {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        InputStream _in_ = null;
        try {
          OutputStream _out_ = (OutputStream) _request(
              "getActivitiesPerStateStatistics", true);
          // The definition is sent as a value with its own class as the hint.
          _out_.write_value(definition,
              (class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition
                  : (class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition"))));
          _in_ = (InputStream) _invoke(_out_);
          // The reply holds one ArrayList value, read with ArrayList as the expected type.
          java.util.ArrayList _result = (java.util.ArrayList) _in_
              .read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList
                  : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_ = (InputStream) _ex.getInputStream();
          String _id = _in_.read_string();
          if (_id
              .equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) _in_
                .read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException
                    : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
          }
          else {
            throw new java.rmi.UnexpectedException(_id);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // A resend request simply repeats this method with the same definition.
          return getActivitiesPerStateStatistics(definition);
        }
        finally {
          _releaseReply(_in_);
        }
      }
      catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
          "getActivitiesPerStateStatistics",
          (class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))));
      if (_so_ == null) {
        // Retries when the ORB hands out no local servant.
        return getActivitiesPerStateStatistics(definition);
      }
      try {
        // The statistics query runs on a copy, so the caller's definition stays as it was.
        com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition definitionCopy = (com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition) javax.rmi.CORBA.Util
            .copyObject(definition, _orb());
        java.util.ArrayList _result = ((com.ibm.bpe.observer.ejb.AuditFacade) _so_.servant)
            .getActivitiesPerStateStatistics(definitionCopy);
        // The caller receives a separate copy of the list the servant built.
        return (java.util.ArrayList) javax.rmi.CORBA.Util.copyObject(_result,
            _orb());
      }
      catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
          throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) exCopy;
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(_so_);
      }
    }
  }

  
  /**
   * Sends an ActivityInstanceByPeriodStatisticsQueryDefinition and returns an ArrayList. That
   * definition class is named in full here because it is not among the imports.
   */
  public java.util.ArrayList getActivityInstancesByPeriodStatistics(
      com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition definition)
      throws com.ibm.bpe.observer.ejb.exception.AuditLogEJBException,
      java.rmi.RemoteException {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        InputStream _in_ = null;
        try {
          OutputStream _out_ = (OutputStream) _request(
              "getActivityInstancesByPeriodStatistics", true);
          // The class hint comes from the same lazily filled cache as the other types.
          _out_.write_value(definition,
              (class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition
                  : (class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition"))));
          _in_ = (InputStream) _invoke(_out_);
          java.util.ArrayList _result = (java.util.ArrayList) _in_
              .read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList
                  : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in_ = (InputStream) _ex.getInputStream();
          // The exception ID string decides between the declared exception and
          // UnexpectedException.
          String _id = _in_.read_string();
          if (_id
              .equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) _in_
                .read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException
                    : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
          }
          else {
            throw new java.rmi.UnexpectedException(_id);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // The retry re-marshals the same definition object.
          return getActivityInstancesByPeriodStatistics(definition);
        }
        finally {
          _releaseReply(_in_);
        }
      }
      catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
          "getActivityInstancesByPeriodStatistics",
          (class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))));
      if (_so_ == null) {
        // Retries through isLocal when no local servant object is available.
        return getActivityInstancesByPeriodStatistics(definition);
      }
      try {
        // Copied so the servant cannot change the caller's definition.
        com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition definitionCopy = (com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition) javax.rmi.CORBA.Util
            .copyObject(definition, _orb());
        java.util.ArrayList _result = ((com.ibm.bpe.observer.ejb.AuditFacade) _so_.servant)
            .getActivityInstancesByPeriodStatistics(definitionCopy);
        // The result copy is made before _servant_postinvoke runs in the finally block.
        return (java.util.ArrayList) javax.rmi.CORBA.Util.copyObject(_result,
            _orb());
      }
      catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
          throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) exCopy;
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally {
        _servant_postinvoke(_so_);
      }
    }
  }

  // -------------------------------------------------------
  // Implementation of interface:
  //    com.ibm.bpe.observer.ejb.AuditFacade
  // -------------------------------------------------------

  public com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean getAuditLogStatistics()
    throws java.rmi.RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException
  {
   // The catch-all at the end passes every throwable on unchanged, so callers see the same types
   // the inner blocks throw.
   try {
    // The local branch comes first here. It returns or throws from inside the if, so the code
    // after it runs only for a remote target.
    if (javax.rmi.CORBA.Util.isLocal(this)) {
       // local call
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAuditLogStatistics", class$com$ibm$bpe$observer$ejb$AuditFacade  != null ? class$com$ibm$bpe$observer$ejb$AuditFacade  : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
       // The retry re-enters this method and tests isLocal again.
       if (_so == null) 
           return this.getAuditLogStatistics();
       try {
           com.ibm.bpe.observer.ejb.AuditFacade _servant = (com.ibm.bpe.observer.ejb.AuditFacade)_so.servant;
           // The operation takes no arguments, so only the returned WelcomeStatisticsBean needs
           // copying.
           return (com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean)javax.rmi.CORBA.Util.copyObject(_servant.getAuditLogStatistics(), this._orb());
        } catch (java.lang.Throwable _exception) {
           // The exception is copied before its type is tested, as in the other methods.
           Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_exception, this._orb());

           if (_exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) {
             throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)_exCopy;
           }

           // Anything other than AuditLogEJBException is wrapped before it is thrown.
           throw javax.rmi.CORBA.Util.wrapException(_exCopy);
       } finally {
           _servant_postinvoke(_so);
       }
    }
    // not local call ...
    try {
       org.omg.CORBA_2_3.portable.InputStream _is = null;
       try {
          // Nothing is written to the request, because the operation has no parameters.
          org.omg.CORBA.portable.OutputStream _os = _request("getAuditLogStatistics", true);
          _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
          // The reply is a single WelcomeStatisticsBean value.
          return (com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean) _is.read_value(class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean != null ? class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean : (class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean = class$("com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean")));
       } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          // The ID at the start of the error reply names the exception type that follows.
          String _id = _is.read_string();
          if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)_is.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }

       } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // Repeats the request after the ORB asks for a resend.
          return getAuditLogStatistics();
       } finally {
          // The cast only matches the parameter type of _releaseReply; the same stream object is
          // released.
          this._releaseReply((org.omg.CORBA.portable.InputStream) _is);
       }
    } catch (org.omg.CORBA.SystemException ex) {
       // Converts CORBA failures of the remote path into RMI exceptions.
       throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
   } catch (java.lang.Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  /**
   * Implements EJBObject.getEJBHome. The operation name _get_EJBHome is the IDL attribute accessor
   * for the EJBHome property under the Java-to-IDL mapping, and the servant is checked against
   * EJBObject rather than AuditFacade.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
   try {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
       // local call
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
       // With no usable servant the method re-enters itself and tests isLocal again.
       if (_so == null) 
           return this.getEJBHome();
       try {
           javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
           // The home object is passed through copyObject like any other result, so the caller
           // does not share the servant's returned object.
           return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_servant.getEJBHome(), this._orb());
        } catch (java.lang.Throwable _exception) {
           Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_exception, this._orb());
           // getEJBHome declares no application exception, so every throwable from the servant is
           // wrapped.
           throw javax.rmi.CORBA.Util.wrapException(_exCopy);
       } finally {
           _servant_postinvoke(_so);
       }
    }
    // not local call ...
    try {
       // The plain CORBA stream type is enough here, because the result is read with read_Object
       // rather than read_value.
       org.omg.CORBA.portable.InputStream _is = null;
       try {
          org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
          _is = this._invoke(_os);
          // read_Object with the EJBHome class reads an object reference and builds a stub for
          // that interface, instead of copying a value.
          return (javax.ejb.EJBHome) _is.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
       } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          _is = _ax.getInputStream();
          String _id = _is.read_string();
          // No application exception is declared for this operation, so every error reply,
          // whatever its ID, becomes UnexpectedException.
          throw new java.rmi.UnexpectedException(_id);
       } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          return getEJBHome();
       } finally {
          this._releaseReply(_is);
       }
    } catch (org.omg.CORBA.SystemException ex) {
       throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
   } catch (java.lang.Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  /**
   * Fetches the events of one activity instance, sending an ActivityInstanceDetailsQueryDefinition
   * and returning an ArrayList. The local branch is tried first.
   */
  public java.util.ArrayList getEventsPerActInst(com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition actInstDetailsQueryDef)
    throws com.ibm.bpe.observer.ejb.exception.AuditLogEJBException, java.rmi.RemoteException
  {
   try {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
       // local call
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventsPerActInst", class$com$ibm$bpe$observer$ejb$AuditFacade  != null ? class$com$ibm$bpe$observer$ejb$AuditFacade  : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
       // Falls back to a fresh call, which re-tests isLocal, when no local servant object is
       // available.
       if (_so == null) 
           return this.getEventsPerActInst(actInstDetailsQueryDef);
       try {
           // The definition is copied before the servant reference is taken, so the servant only
           // ever sees the copy.
           com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition _act0 = (com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition)javax.rmi.CORBA.Util.copyObject(actInstDetailsQueryDef, this._orb());
           com.ibm.bpe.observer.ejb.AuditFacade _servant = (com.ibm.bpe.observer.ejb.AuditFacade)_so.servant;
           // The returned list is copied before it leaves, keeping by-value semantics.
           return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(_servant.getEventsPerActInst(_act0), this._orb());
        } catch (java.lang.Throwable _exception) {
           Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_exception, this._orb());

           // Only AuditLogEJBException keeps its declared type; everything else is wrapped.
           if (_exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) {
             throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)_exCopy;
           }

           throw javax.rmi.CORBA.Util.wrapException(_exCopy);
       } finally {
           _servant_postinvoke(_so);
       }
    }
    // not local call ...
    try {
       org.omg.CORBA_2_3.portable.InputStream _is = null;
       try {
          // The CORBA_2_3 cast is needed for write_value with a class hint.
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEventsPerActInst", true);
          // The original definition, not a copy, is marshalled; marshalling itself already
          // produces the server's copy.
          _os.write_value(actInstDetailsQueryDef, class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition : (class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition")));
          _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
          // The reply body is read as an ArrayList value.
          return (java.util.ArrayList) _is.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
       } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _is.read_string();
          if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0")) {
            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)_is.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }

       } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // The resend repeats the whole call with the same argument.
          return getEventsPerActInst(actInstDetailsQueryDef);
       } finally {
          // Releases the reply stream, if any, after the result or exception has been read.
          this._releaseReply((org.omg.CORBA.portable.InputStream) _is);
       }
    } catch (org.omg.CORBA.SystemException ex) {
       throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
   } catch (java.lang.Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

  /**
   * Implements EJBObject.getHandle under the IDL accessor name _get_handle. The local servant is
   * checked against EJBObject.
   */
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
   try {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
       // local call
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
       // Re-enters the method when the ORB supplies no local servant.
       if (_so == null) 
           return this.getHandle();
       try {
           javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
           // The handle is copied, so the caller's Handle is independent of the servant's.
           return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_servant.getHandle(), this._orb());
        } catch (java.lang.Throwable _exception) {
           Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_exception, this._orb());
           // No declared exception, so every servant failure is wrapped.
           throw javax.rmi.CORBA.Util.wrapException(_exCopy);
       } finally {
           _servant_postinvoke(_so);
       }
    }
    // not local call ...
    try {
       org.omg.CORBA_2_3.portable.InputStream _is = null;
       try {
          // The request carries no arguments.
          org.omg.CORBA.portable.OutputStream _os = _request("_get_handle", true);
          _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
          // Handle is an abstract interface, so the stream first says whether an object reference
          // or a value follows, and read_abstract_interface reads whichever form was sent.
          return (javax.ejb.Handle) _is.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
       } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
          String _id = _is.read_string();
          // Any user exception reply is unexpected for this operation.
          throw new java.rmi.UnexpectedException(_id);
       } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          return getHandle();
       } finally {
          // The cast only matches the parameter type of _releaseReply.
          this._releaseReply((org.omg.CORBA.portable.InputStream) _is);
       }
    } catch (org.omg.CORBA.SystemException ex) {
       throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
   } catch (java.lang.Throwable undeclared$) {
     throw rethrow$(undeclared$);
   }
  }

    /**
     * Implementation of the getHumans method. 
     * @param paramHumanQueryDefinition query properties
     * @return <code>ArrayList</code> with the query result
     * @throws AuditLogEJBException if the audit log bean reports an error
     */
    public ArrayList getHumans(HumanQueryDefinition paramHumanQueryDefinition)
        throws RemoteException, AuditLogEJBException
    {
      // The outer try is the catch-all whose handler passes every throwable through rethrow$.
      try
      {
        // Declared before the branch; only the remote path uses it.
        InputStream localInputStream = null;
        // The if has no else. Its body returns or throws on every path, so the code from
        // _servant_preinvoke onward runs only when the object is local.
        if(!Util.isLocal(this))
            try
            {
                // Opens the getHumans request with a reply expected.
                OutputStream localOutputStream = (OutputStream)_request("getHumans", true);
                // Written before the inner try, so a CORBA failure while marshalling the
                // definition skips that try and goes straight to the SystemException handler.
                localOutputStream.write_value(paramHumanQueryDefinition, class$com$ibm$bpe$observer$model$query$HumanQueryDefinition==null ? (class$com$ibm$bpe$observer$model$query$HumanQueryDefinition = class$("com.ibm.bpe.observer.model.query.HumanQueryDefinition")) : class$com$ibm$bpe$observer$model$query$HumanQueryDefinition);
                try
                {
                    // _invoke either returns the reply stream or throws one of the portable
                    // exceptions caught below.
                    localInputStream = (InputStream)_invoke(localOutputStream);
                    return (ArrayList)localInputStream.read_value(class$java$util$ArrayList==null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                }
                catch(ApplicationException localApplicationException)
                {
                    localInputStream = (InputStream)localApplicationException.getInputStream();
                    String str = localInputStream.read_string();
                    // The ID string selects the declared exception type; a matching ID throws here
                    // and never reaches the next line.
                    if(str.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                        throw (AuditLogEJBException)localInputStream.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException==null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
                    // Reached only when the ID did not match, so any other exception type becomes
                    // UnexpectedException.
                    throw new UnexpectedException(str);
                }
                catch(RemarshalException localRemarshalException)
                {
                    // Resends by calling the method again.
                    return getHumans(paramHumanQueryDefinition);
                }
                finally
                {
                    // Runs after the return, after either throw and after the resend.
                    _releaseReply(localInputStream);
                }
            }
            catch(SystemException localSystemException)
            {
                // Remote CORBA failures are converted here before the catch-all passes them on.
                throw Util.mapSystemException(localSystemException);
            }
        // Reached only for a local object, because the remote block above always leaves the
        // method.
        ServantObject localServantObject = _servant_preinvoke("getHumans", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")) : class$com$ibm$bpe$observer$ejb$AuditFacade);
        // A null servant object leads back through the whole method.
        if(localServantObject == null)
            return getHumans(paramHumanQueryDefinition);
        try 
        {
            // The definition is copied so the servant cannot change the caller's object.
            HumanQueryDefinition humanQueryDefinition = (HumanQueryDefinition)Util.copyObject(paramHumanQueryDefinition, _orb());
            ArrayList arrayList = ((AuditFacade)localServantObject.servant).getHumans(humanQueryDefinition);
            // The list is copied back, so the caller and the servant hold separate lists.
            return (ArrayList)Util.copyObject(arrayList, _orb());
        }
        catch(Throwable t)
        {
            // The copy is tested against the declared exception type before it is thrown.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof AuditLogEJBException)
                throw (AuditLogEJBException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            // Releases the servant once the direct call has ended.
            _servant_postinvoke(localServantObject);
        }
      }
      catch(Throwable undeclared$)
      {
          // Passes every throwable on, declared or not, as the same object.
          throw rethrow$(undeclared$);
      }
    }
    
    /**
     * Implementation of the getInstancesPerActivityAndState method. 
     * @param paramActivityInstanceQueryDefinition query properties
     * @return <code>ArrayList</code> with the query result
     * @throws AuditLogEJBException if the audit log bean reports an error
     */
    public ArrayList getInstancesPerActivityAndState(
    		ActivityInstanceQueryDefinition paramActivityInstanceQueryDefinition)
            throws RemoteException, AuditLogEJBException
	{
      // The outer try is the catch-all for rethrow$.
      try
      {
	    InputStream localInputStream = null;
	    // No else: the remote block returns or throws on every path, so the code after it runs
	    // only for a local object.
	    if(!Util.isLocal(this))
        try
        {
            OutputStream localOutputStream = (OutputStream)_request("getInstancesPerActivityAndState", true);
            // Marshalled before the inner try; a CORBA failure here goes to the SystemException
            // handler.
            localOutputStream.write_value(paramActivityInstanceQueryDefinition, class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition==null ? (class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition")) : class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition);
            try
            {
                // Sends the request and waits for the reply.
                localInputStream = (InputStream)_invoke(localOutputStream);
                return (ArrayList)localInputStream.read_value(class$java$util$ArrayList==null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
            }
            catch(ApplicationException localApplicationException)
            {
                localInputStream = (InputStream)localApplicationException.getInputStream();
                String str = localInputStream.read_string();
                // Only the declared exception ID is read back as an AuditLogEJBException.
                if(str.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (AuditLogEJBException)localInputStream.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException==null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
                // Any other ID becomes UnexpectedException.
                throw new UnexpectedException(str);
            }
            catch(RemarshalException localRemarshalException)
            {
                // Resends with the same definition.
                return getInstancesPerActivityAndState(paramActivityInstanceQueryDefinition);
            }
            finally
            {
                // Releases the reply or error stream, if one was assigned.
                _releaseReply(localInputStream);
            }
        }
        catch(SystemException localSystemException)
        {
            // Remote CORBA failures become RMI exceptions here.
            throw Util.mapSystemException(localSystemException);
        }
	    // Reached only on the local path.
	    ServantObject localServantObject = _servant_preinvoke("getInstancesPerActivityAndState", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")) : class$com$ibm$bpe$observer$ejb$AuditFacade);
        if(localServantObject == null)
            return getInstancesPerActivityAndState(paramActivityInstanceQueryDefinition);
        try 
        {
            // The servant receives a copy of the definition, not the caller's object.
            ActivityInstanceQueryDefinition activityInstanceQueryDefinition = (ActivityInstanceQueryDefinition)Util.copyObject(paramActivityInstanceQueryDefinition, _orb());
        	ArrayList arrayList = ((AuditFacade)localServantObject.servant).getInstancesPerActivityAndState(activityInstanceQueryDefinition);
            // The caller receives a copy of the servant's list.
            return (ArrayList)Util.copyObject(arrayList, _orb());
        }
        catch(Throwable t)
        {
            // The exception is copied before its type is tested.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof AuditLogEJBException)
                throw (AuditLogEJBException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            // Ends the local dispatch on every exit after a servant was obtained.
            _servant_postinvoke(localServantObject);
        }
      }
      catch(Throwable undeclared$)
      {
          // Passes every throwable on unchanged.
          throw rethrow$(undeclared$);
      }
    }
	
	/**
	 * Implementation of the getInstancesPerHumanAndState method. 
	 * @param paramHumanInstanceQueryDefinition query properties
	 * @return <code>ArrayList</code> with the query result
	 * @throws AuditLogEJBException if the audit log bean reports an error
	 */
	public ArrayList getInstancesPerHumanAndState(
			HumanInstanceQueryDefinition paramHumanInstanceQueryDefinition)
	        throws RemoteException, AuditLogEJBException
	{
      // The outer try is the catch-all for rethrow$.
      try
      {
	    InputStream localInputStream = null;
	    // The remote block has no else; it returns or throws on every path, so the local code
	    // below runs only for a co-located object.
	    if(!Util.isLocal(this))
        try
        {
            OutputStream localOutputStream = (OutputStream)_request("getInstancesPerHumanAndState", true);
            // A HumanInstanceQueryDefinition value is written before the inner try opens.
            localOutputStream.write_value(paramHumanInstanceQueryDefinition, class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition==null ? (class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition")) : class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition);
            try
            {
                // Blocks for the reply of getInstancesPerHumanAndState.
                localInputStream = (InputStream)_invoke(localOutputStream);
                return (ArrayList)localInputStream.read_value(class$java$util$ArrayList==null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
            }
            catch(ApplicationException localApplicationException)
            {
                localInputStream = (InputStream)localApplicationException.getInputStream();
                String str = localInputStream.read_string();
                // The ID check picks AuditLogEJBException; every other ID falls through to
                // UnexpectedException.
                if(str.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (AuditLogEJBException)localInputStream.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException==null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")) : class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
                throw new UnexpectedException(str);
            }
            catch(RemarshalException localRemarshalException)
            {
                // Resends with the same definition.
                return getInstancesPerHumanAndState(paramHumanInstanceQueryDefinition);
            }
            finally
            {
                // Releases the reply stream once it is no longer read.
                _releaseReply(localInputStream);
            }
        }
        catch(SystemException localSystemException)
        {
            // Converts remote CORBA failures into RMI exceptions.
            throw Util.mapSystemException(localSystemException);
        }
	    // Reached only when the object is local.
	    ServantObject localServantObject = _servant_preinvoke("getInstancesPerHumanAndState", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")) : class$com$ibm$bpe$observer$ejb$AuditFacade);
        if(localServantObject == null)
            return getInstancesPerHumanAndState(paramHumanInstanceQueryDefinition);
        try 
        {
        	// Copied so the servant cannot alter the caller's definition.
        	HumanInstanceQueryDefinition humanInstanceQueryDefinition = (HumanInstanceQueryDefinition)Util.copyObject(paramHumanInstanceQueryDefinition, _orb());
        	ArrayList arrayList = ((AuditFacade)localServantObject.servant).getInstancesPerHumanAndState(humanInstanceQueryDefinition);
            // The caller gets its own copy of the list.
            return (ArrayList)Util.copyObject(arrayList, _orb());
        }
        catch(Throwable t)
        {
            // The copied exception is the one tested and thrown.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof AuditLogEJBException)
                throw (AuditLogEJBException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            // Releases the servant on every exit from the direct call.
            _servant_postinvoke(localServantObject);
        }
      }
      catch(Throwable undeclared$)
      {
          // Passes every throwable on unchanged.
          throw rethrow$(undeclared$);
      }
	}

	/**
	 * Sends a ProcessInstanceQueryDefinition and returns an ArrayList. This body has no catch-all,
	 * so exceptions leave it directly.
	 */
	public java.util.ArrayList getInstancesPerProcessAndState(
			com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition piql)
			throws java.rmi.RemoteException,
			com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
		// Local branch first; it returns or throws inside the if, so the code after it runs only
		// for a remote object.
		if (Util.isLocal(this)) {
			ServantObject sobj = _servant_preinvoke("getInstancesPerProcessAndState", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))
					: class$com$ibm$bpe$observer$ejb$AuditFacade);
			// Retries through isLocal when no local servant object is given.
			if (sobj == null)
				return getInstancesPerProcessAndState(piql);
			try {
				// The definition is copied before the servant call.
				com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition piqlCopy = (com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition) Util
						.copyObject(piql, _orb());
				// The servant is called inside the copyObject expression, so its result is copied
				// before the method returns.
				java.util.ArrayList readiqlCopy = (java.util.ArrayList) Util
						.copyObject(((AuditFacade) sobj.servant)
								.getInstancesPerProcessAndState(piqlCopy),
								_orb());
				return readiqlCopy;
			} catch (Throwable aex) {
				// The exception is copied before its type is tested.
				Throwable aexCopy = (Throwable) Util.copyObject(aex, _orb());
				if (aexCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) aexCopy;
				throw Util.wrapException(aexCopy);
			} finally {
				// Releases the servant obtained by _servant_preinvoke.
				_servant_postinvoke(sobj);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getInstancesPerProcessAndState", true);
				// The definition is marshalled as a value with its own class as the hint.
				out.write_value(piql,
						class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition == null ? (class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition"))
								: class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// The reply body holds one ArrayList value.
				java.util.ArrayList readResult = (java.util.ArrayList) in
						.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList"))
								: class$java$util$ArrayList);
				return readResult;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				// The ID string picks which exception to rebuild.
				String id = in.read_string();
				if (id
						.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) in
							.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))
									: class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
				else
					throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// the ORB asked for the request to be sent again
				return getInstancesPerProcessAndState(piql);
			} finally {
				// Releases the reply stream after it has been read.
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			// Remote CORBA failures are mapped to RMI exceptions.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Sends the same ProcessInstanceQueryDefinition type as getInstancesPerProcessAndState; only
	 * the operation name differs, and the server chooses its query by that name. The result is an
	 * ArrayList.
	 */
	public java.util.ArrayList getInstancesPerStateStatistics(
			com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition piql)
			throws java.rmi.RemoteException,
			com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
		// Local branch first; it leaves the method on every path, so the remote code below runs
		// only when the object is not local.
		if (Util.isLocal(this)) {
			ServantObject sobj = _servant_preinvoke("getInstancesPerStateStatistics", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))
					: class$com$ibm$bpe$observer$ejb$AuditFacade);
			// Re-enters the method when no local servant can be used.
			if (sobj == null)
				return getInstancesPerStateStatistics(piql);
			try {
				// The servant works on a copy of the definition.
				com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition piqlCopy = (com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition) Util
						.copyObject(piql, _orb());
				// The result is copied inside the call expression before it is returned.
				java.util.ArrayList readiqlCopy = (java.util.ArrayList) Util
						.copyObject(
								((AuditFacade) sobj.servant)
										.getInstancesPerStateStatistics(piqlCopy),
								_orb());
				return readiqlCopy;
			} catch (Throwable aex) {
				// Only a copied AuditLogEJBException keeps its declared type.
				Throwable aexCopy = (Throwable) Util.copyObject(aex, _orb());
				if (aexCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) aexCopy;
				throw Util.wrapException(aexCopy);
			} finally {
				// Ends the local dispatch.
				_servant_postinvoke(sobj);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getInstancesPerStateStatistics", true);
				// Written with the ProcessInstanceQueryDefinition hint, the same as the sibling
				// method.
				out.write_value(piql,
						class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition == null ? (class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition"))
								: class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// Reads the ArrayList reply.
				java.util.ArrayList readResult = (java.util.ArrayList) in
						.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList"))
								: class$java$util$ArrayList);
				return readResult;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				// The ID at the start of the error body selects the exception type.
				String id = in.read_string();
				if (id
						.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) in
							.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))
									: class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
				else
					throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// the ORB asked for the request to be sent again
				return getInstancesPerStateStatistics(piql);
			} finally {
				// Releases the reply stream on every exit.
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			// Converts CORBA failures of the remote path.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Sends the int type as a CORBA long and returns the String value from the reply, which may be
	 * null.
	 */
	public String getParametersOfQuery(int type)
			throws java.rmi.RemoteException,
			com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
		// Local branch first; the code after the if runs only for a remote object.
		if (Util.isLocal(this)) {
			ServantObject sobj = _servant_preinvoke("getParametersOfQuery", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))
					: class$com$ibm$bpe$observer$ejb$AuditFacade);
			if (sobj == null)
				return getParametersOfQuery(type);
			try {
				// The returned String is handed back without a copy; being immutable, it cannot be
				// changed by either side.
				String readerResultCopy = ((AuditFacade) sobj.servant)
						.getParametersOfQuery(type);
				return readerResultCopy;
			} catch (Throwable aex) {
				// Exceptions, unlike the String result, are still copied before they are thrown.
				Throwable aexCopy = (Throwable) Util.copyObject(aex, _orb());
				if (aexCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) aexCopy;
				throw Util.wrapException(aexCopy);
			} finally {
				// Releases the servant.
				_servant_postinvoke(sobj);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request(
						"getParametersOfQuery", true);
				// type goes out as a 32-bit long, the only argument in the body.
				out.write_long(type);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// The result is read as a String value, so a null sent by the server comes back as
				// null.
				String readerResult = (String) in
						.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
								: class$java$lang$String);
				return readerResult;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				// The ID string decides the exception type.
				String id = in.read_string();
				if (id
						.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) in
							.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))
									: class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
				else
					throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// the ORB asked for the request to be sent again
				return getParametersOfQuery(type);
			} finally {
				// Releases the reply stream.
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			// Maps remote CORBA failures.
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Implements EJBObject.getPrimaryKey under the IDL accessor name _get_primaryKey. Since the
	 * key's type is only known as Object, it travels as a CORBA any.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			// The servant is checked against EJBObject, because this operation is inherited.
			ServantObject sobj = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
					: class$javax$ejb$EJBObject);
			// Re-enters the method when no local servant can be used.
			if (sobj == null)
				return getPrimaryKey();
			try {
				// The key is copied so the caller does not share the servant's key object.
				java.lang.Object readerResultCopy = Util.copyObject(
						((EJBObject) sobj.servant).getPrimaryKey(), _orb());
				return readerResultCopy;
			} catch (Throwable aex) {
				Throwable aexCopy = (Throwable) Util.copyObject(aex, _orb());
				// No declared exception, so everything is wrapped.
				throw Util.wrapException(aexCopy);
			} finally {
				_servant_postinvoke(sobj);
			}
		}
		try {
			// The plain stream type is enough, because Util.readAny takes a plain InputStream.
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request(
						"_get_primaryKey", true);
				in = _invoke(out);
				// Util.readAny reads the any from the reply and turns it into a Java object of
				// whatever type it carries.
				java.lang.Object readerResult = Util.readAny(in);
				return readerResult;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = in.read_string();
				// Every user exception reply is unexpected for this operation.
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// the ORB asked for the request to be sent again
				return getPrimaryKey();
			} finally {
				// Releases the reply stream.
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			// Maps remote CORBA failures.
			throw Util.mapSystemException(ex);
		}
	}

    /**
     * Sends a ProcessInstanceDetailsQueryDefinition and returns a ProcessInstanceBean. The outer
     * try is the catch-all for rethrow$.
     */
    public ProcessInstanceBean getProcInstDetails(ProcessInstanceDetailsQueryDefinition definition)
        throws RemoteException, AuditLogEJBException
    {
        try
        {
            // Local branch first; it returns or throws inside the if, so the remote code runs only
            // when the object is not local.
            if(Util.isLocal(this))
            {
                ServantObject servantObject = _servant_preinvoke("getProcInstDetails", class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
                // Retries through isLocal when no local servant can be used.
                if(servantObject == null)
                    return getProcInstDetails(definition);
                // Assigned in the try and returned after the finally, so _servant_postinvoke has
                // already run by the time the caller gets the bean.
                ProcessInstanceBean bean;
                try
                {
                    // The servant works on a copy of the definition.
                    ProcessInstanceDetailsQueryDefinition definitionCopy = (ProcessInstanceDetailsQueryDefinition)Util.copyObject(definition, _orb());
                    ProcessInstanceBean servantResult = ((AuditFacade)servantObject.servant).getProcInstDetails(definitionCopy);
                    // The caller receives a copy of the servant's bean.
                    bean = (ProcessInstanceBean)Util.copyObject(servantResult, _orb());
                }
                catch(Throwable throwable)
                {
                    // The copied exception is the one tested and thrown.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof AuditLogEJBException)
                        throw (AuditLogEJBException)copied;
                    throw Util.wrapException(copied);
                }
                finally
                {
                    // Releases the servant before the return below.
                    _servant_postinvoke(servantObject);
                }
                // Reached only when the try finished without throwing, so bean is always assigned
                // at this point.
                return bean;
            }
            try
            {
                InputStream in = null;
                try
                {
                    // Opens the getProcInstDetails request with a reply expected.
                    OutputStream out = (OutputStream)_request("getProcInstDetails", true);
                    // The definition is written as a value with its class as the hint.
                    out.write_value(definition, class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition : (class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition")));
                    in = (InputStream)_invoke(out);
                    // The reply holds one ProcessInstanceBean value.
                    ProcessInstanceBean received = (ProcessInstanceBean)in.read_value(class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean != null ? class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean : (class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean = class$("com.ibm.bpe.observer.model.beans.ProcessInstanceBean")));
                    ProcessInstanceBean result = received;
                    return result;
                }
                catch(RemarshalException remarshalException)
                {
                    // the ORB asked for the request to be sent again
                    ProcessInstanceBean retried = getProcInstDetails(definition);
                    // Returns the result of the repeated call. This catch comes before the
                    // ApplicationException one, but the order has no effect, since neither
                    // exception class extends the other.
                    return retried;
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    // The ID string picks the exception type.
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        AuditLogEJBException auditException = (AuditLogEJBException)in.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        // Thrown from the handler; it still passes through the finally block
                        // before leaving.
                        throw auditException;
                    } else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                finally
                {
                    // Releases the reply stream on every exit.
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                // Remote CORBA failures become RMI exceptions before the catch-all.
                throw Util.mapSystemException(systemException);
            }
        }
        catch(Throwable undeclared$)
        {
            // Passes every throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a ProcessInstanceByPeriodStatisticsQueryDefinition and returns an ArrayList of
     * per-period statistics. The structure matches getProcInstDetails.
     */
    public ArrayList getProcessInstancesByPeriodStatistics(ProcessInstanceByPeriodStatisticsQueryDefinition definition)
        throws AuditLogEJBException, RemoteException
    {
        try
        {
            // Local branch first; the remote code runs only when it is not taken.
            if(Util.isLocal(this))
            {
                ServantObject servantObject = _servant_preinvoke("getProcessInstancesByPeriodStatistics", class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
                // Re-enters the method when no local servant object is given.
                if(servantObject == null)
                    return getProcessInstancesByPeriodStatistics(definition);
                // Assigned in the try and returned after the finally, so the servant is released
                // before the caller sees the list.
                ArrayList list;
                try
                {
                    // The statistics query runs on a copy of the definition.
                    ProcessInstanceByPeriodStatisticsQueryDefinition definitionCopy = (ProcessInstanceByPeriodStatisticsQueryDefinition)Util.copyObject(definition, _orb());
                    ArrayList servantResult = ((AuditFacade)servantObject.servant).getProcessInstancesByPeriodStatistics(definitionCopy);
                    // The caller gets a separate copy of the list.
                    list = (ArrayList)Util.copyObject(servantResult, _orb());
                }
                catch(Throwable throwable)
                {
                    // The exception is copied before its type is tested.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof AuditLogEJBException)
                        throw (AuditLogEJBException)copied;
                    throw Util.wrapException(copied);
                }
                finally
                {
                    // Releases the servant before the return.
                    _servant_postinvoke(servantObject);
                }
                // Assigned whenever control gets here, because the catch always throws.
                return list;
            }
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("getProcessInstancesByPeriodStatistics", true);
                    // The definition is written as a value with its own class as the hint.
                    out.write_value(definition, class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition : (class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition")));
                    in = (InputStream)_invoke(out);
                    // The reply holds one ArrayList value.
                    ArrayList received = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    ArrayList result = received;
                    return result;
                }
                catch(RemarshalException remarshalException)
                {
                    // the ORB asked for the request to be sent again
                    ArrayList retried = getProcessInstancesByPeriodStatistics(definition);
                    // Returns what the repeated call returns.
                    return retried;
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    // The ID string decides the exception type.
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        AuditLogEJBException auditException = (AuditLogEJBException)in.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        throw auditException;
                    } else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                finally
                {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                // Maps remote CORBA failures.
                throw Util.mapSystemException(systemException);
            }
        }
        catch(Throwable undeclared$)
        {
            // Passes every throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a ProcessTemplateQueryDefinition and returns an ArrayList of installed processes. The
     * structure is the same as the two methods above.
     */
    public ArrayList getProcessesInstalled(ProcessTemplateQueryDefinition definition)
        throws RemoteException, AuditLogEJBException
    {
        try
        {
            // Local branch first.
            if(Util.isLocal(this))
            {
                ServantObject servantObject = _servant_preinvoke("getProcessesInstalled", class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade : (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade")));
                // Re-enters the method when no local servant can be used.
                if(servantObject == null)
                    return getProcessesInstalled(definition);
                // Returned after the finally, so _servant_postinvoke has already run.
                ArrayList list;
                try
                {
                    // The servant receives a copy of the template query.
                    ProcessTemplateQueryDefinition definitionCopy = (ProcessTemplateQueryDefinition)Util.copyObject(definition, _orb());
                    ArrayList servantResult = ((AuditFacade)servantObject.servant).getProcessesInstalled(definitionCopy);
                    // The result list is copied for the caller.
                    list = (ArrayList)Util.copyObject(servantResult, _orb());
                }
                catch(Throwable throwable)
                {
                    // The copied exception is the one tested and thrown.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof AuditLogEJBException)
                        throw (AuditLogEJBException)copied;
                    throw Util.wrapException(copied);
                }
                finally
                {
                    // Releases the servant.
                    _servant_postinvoke(servantObject);
                }
                // Always assigned at this point, since the catch block ends in a throw.
                return list;
            }
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("getProcessesInstalled", true);
                    // The template query is written as a value with its class as the hint.
                    out.write_value(definition, class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition != null ? class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition : (class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition")));
                    in = (InputStream)_invoke(out);
                    // Reads the ArrayList from the reply.
                    ArrayList received = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    ArrayList result = received;
                    return result;
                }
                catch(RemarshalException remarshalException)
                {
                    // the ORB asked for the request to be sent again
                    ArrayList retried = getProcessesInstalled(definition);
                    // Returns the result of the repeated call.
                    return retried;
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    // The ID string picks the exception type.
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    {
                        AuditLogEJBException auditException = (AuditLogEJBException)in.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        throw auditException;
                    } else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                finally
                {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                // Maps remote CORBA failures.
                throw Util.mapSystemException(systemException);
            }
        }
        catch(Throwable undeclared$)
        {
            // Passes every throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * {@inheritDoc}
     */
    public java.lang.String getQuery(int parm1) throws RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {

        // Sends parm1 as a long and reads a String value back. This body has no catch-all, so
        // exceptions leave it directly.
        if (!Util.isLocal(this)) {
            try {
                // Stays null on a normal reply, because the returned stream is read inline and
                // never stored here.
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getQuery", true);
                    // The int goes out as a 32-bit long.
                    $out.write_long(parm1);
                    $in = (InputStream) _invoke($out);
                    // Reads the String in the same expression as the _invoke result and returns it
                    // at once.
                    return (java.lang.String)$in.read_value(_AuditFacade_Stub.class$java$lang$String != null ? _AuditFacade_Stub.class$java$lang$String : (_AuditFacade_Stub.class$java$lang$String = _AuditFacade_Stub.class$("java.lang.String")));
                } catch (ApplicationException $ex) {        
                    $in = (InputStream) $ex.getInputStream();
                    // The following brace block only groups the ID test and has no effect on
                    // control flow.
                    String _id = $in.read_string();
                    {
                        // The ID check picks AuditLogEJBException; every other ID becomes
                        // UnexpectedException.
                        if ( _id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0") ) {
                            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)$in.read_value(_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        } else {
                            throw new UnexpectedException(_id);                            
                        }                                                
                    }
                } catch (RemarshalException $rm) {
                    // Resends with the same parm1.
                    return getQuery(parm1);
                } finally {
                    // Releases the error stream when one was assigned.
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                // Maps remote CORBA failures.
                throw Util.mapSystemException($ex);
            }
        } else {
            // The servant is checked against AuditFacade.
            ServantObject $so = _servant_preinvoke("getQuery",_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if ($so == null) {
                // Re-enters the method and tests isLocal again.
                return getQuery(parm1);
            }
            try {

                // The String result is returned directly, like getParametersOfQuery, because it is
                // immutable.
                return ((AuditFacade) $so.servant).getQuery(parm1);                                                        
            } catch (Throwable $ex) {
                // The exception is copied before its type is tested.
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                if ($exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) $exCopy;                    
                
                throw Util.wrapException($exCopy);                
            } finally {
                // Releases the servant.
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
        // Declared ahead of the branch so the finally in the remote path can release in.
        org.omg.CORBA.portable.OutputStream out = null;

        // Implements EJBObject.isIdentical by comparing this bean with parm1.
        if (!Util.isLocal(this)) {
            try {
                // Initialised only so the variable has a value; it is always overwritten before it
                // is returned.
                boolean $result = false;
                try {
                    out = _request("isIdentical",true);
                    // Util.writeRemoteObject writes parm1 as an object reference, not as a value,
                    // so the server compares references.
                    Util.writeRemoteObject(out,parm1);
                    in = _invoke(out);
                    // The reply is a single boolean.
                    $result = in.read_boolean();
                    return $result;
                } catch (ApplicationException $ex) {
                    in = $ex.getInputStream();
                    String _id = in.read_string();
                    // No exception is declared for this operation, so every error reply becomes
                    // UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // Resends with the same parm1.
                    return isIdentical(parm1);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch (SystemException $ex) {
                // Maps remote CORBA failures.
                throw Util.mapSystemException($ex);
            }
        } else {
            // The servant is checked against EJBObject, because the operation is inherited.
            ServantObject $so = _servant_preinvoke("isIdentical",_AuditFacade_Stub.class$javax$ejb$EJBObject != null ? _AuditFacade_Stub.class$javax$ejb$EJBObject : (_AuditFacade_Stub.class$javax$ejb$EJBObject = _AuditFacade_Stub.class$("javax.ejb.EJBObject")));
            if ($so == null) {
                // Re-enters the method when no local servant can be used.
                return isIdentical(parm1);
            }
            try {
                // parm1 is copied like any other argument before the servant compares it.
                javax.ejb.EJBObject arg0_1 = (javax.ejb.EJBObject)Util.copyObject(parm1,  _orb());
                // The boolean result needs no copy.
                return ((EJBObject)$so.servant).isIdentical(arg0_1);
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                // No declared exception, so every servant failure is wrapped.
                throw Util.wrapException($exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List listQueries(int parm1) throws RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {

        // Sends parm1 as a long and reads back a java.util.List value. The body has no catch-all.
        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("listQueries", true);
                    // The int goes out as a 32-bit long.
                    $out.write_long(parm1);
                    $in = (InputStream) _invoke($out);
                    // The List interface is the class hint, and the stream names the concrete list
                    // class.
                    return (java.util.List)$in.read_value(_AuditFacade_Stub.class$java$util$List != null ? _AuditFacade_Stub.class$java$util$List : (_AuditFacade_Stub.class$java$util$List = _AuditFacade_Stub.class$("java.util.List")));
                } catch (ApplicationException $ex) {        
                    $in = (InputStream) $ex.getInputStream();
                    // The ID string picks the exception type.
                    String _id = $in.read_string();
                    {
                        if ( _id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0") ) {
                            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)$in.read_value(_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        } else {
                            throw new UnexpectedException(_id);                            
                        }                                                
                    }
                } catch (RemarshalException $rm) {
                    // Resends with the same parm1.
                    return listQueries(parm1);
                } finally {
                    // Releases the error stream when one was assigned.
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                // Maps remote CORBA failures.
                throw Util.mapSystemException($ex);
            }
        } else {
            // The servant is checked against AuditFacade.
            ServantObject $so = _servant_preinvoke("listQueries",_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if ($so == null) {
                // Re-enters the method when no local servant can be used.
                return listQueries(parm1);
            }
            try {

                // The servant's list is copied before it is returned.
                return (java.util.List) Util.copyObject(((AuditFacade) $so.servant).listQueries(parm1),_orb());                                                        
            } catch (Throwable $ex) {
                // The exception is copied before its type is tested.
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                if ($exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) $exCopy;                    
                
                throw Util.wrapException($exCopy);                
            } finally {
                // Releases the servant.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void remove() throws RemoteException, RemoveException {

        // Implements EJBObject.remove. The only declared user exception is RemoveException, not
        // AuditLogEJBException.
        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    // The request carries no arguments.
                    org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                    // No result is read; success is the absence of an exception.
                    _invoke($out);
                    return;
                } catch (ApplicationException $ex) {        
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    {
                        // Only the RemoveException ID is rebuilt; for example, an
                        // AuditLogEJBException ID here becomes UnexpectedException.
                        if ( _id.equals("IDL:javax/ejb/RemoveEx:1.0") ) {
                            throw (javax.ejb.RemoveException)$in.read_value(_AuditFacade_Stub.class$javax$ejb$RemoveException != null ? _AuditFacade_Stub.class$javax$ejb$RemoveException : (_AuditFacade_Stub.class$javax$ejb$RemoveException = _AuditFacade_Stub.class$("javax.ejb.RemoveException")));
                        } else {
                            throw new UnexpectedException(_id);                            
                        }                                                
                    }
                } catch (RemarshalException $rm) {
                    // After the resend, control falls out of the catch and the method returns
                    // normally, since there is no value to pass on.
                    remove();
                } finally {
                    // Releases the error stream when one was assigned.
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                // Maps remote CORBA failures.
                throw Util.mapSystemException($ex);
            }
        } else {
            // The servant is checked against EJBObject, because remove is inherited.
            ServantObject $so = _servant_preinvoke("remove",_AuditFacade_Stub.class$javax$ejb$EJBObject != null ? _AuditFacade_Stub.class$javax$ejb$EJBObject : (_AuditFacade_Stub.class$javax$ejb$EJBObject = _AuditFacade_Stub.class$("javax.ejb.EJBObject")));
            if ($so == null) {
                // Re-enters the method when no local servant can be used.
                remove();
                return;
            }
            // There are no arguments and no result, so nothing needs copying.
            try {

                ((EJBObject)$so.servant).remove();                                                        
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                // A copied RemoveException keeps its declared type; everything else is wrapped.
                if ($exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) $exCopy;                    
                
                throw Util.wrapException($exCopy);                
            } finally {
                // Releases the servant.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void updateQuery(int parm1, java.lang.String parm2) throws RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {

        // Sends parm1 as a long and then parm2 as a String value, in that order, with no result.
        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    // The CORBA_2_3 cast is needed for write_value on the String.
                    OutputStream $out = (OutputStream)_request("updateQuery", true);
                    // The int is written first, matching the order the server reads.
                    $out.write_long(parm1);
                    // The String follows as a value, so a null parm2 travels as a null value.
                    $out.write_value(parm2, _AuditFacade_Stub.class$java$lang$String != null ? _AuditFacade_Stub.class$java$lang$String : (_AuditFacade_Stub.class$java$lang$String = _AuditFacade_Stub.class$("java.lang.String")));
                    // No result is read from the reply.
                    _invoke($out);
                    return;
                } catch (ApplicationException $ex) {        
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    {
                        // The ID check picks AuditLogEJBException; every other ID becomes
                        // UnexpectedException.
                        if ( _id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0") ) {
                            throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)$in.read_value(_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
                        } else {
                            throw new UnexpectedException(_id);                            
                        }                                                
                    }
                } catch (RemarshalException $rm) {
                    // After the resend, control leaves the catch and the method returns normally.
                    updateQuery(parm1, parm2);
                } finally {
                    // Releases the error stream when one was assigned.
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                // Maps remote CORBA failures.
                throw Util.mapSystemException($ex);
            }
        } else {
            // The servant is checked against AuditFacade.
            ServantObject $so = _servant_preinvoke("updateQuery",_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade != null ? _AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade : (_AuditFacade_Stub.class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
            if ($so == null) {
                // Retries through isLocal, then returns, since there is no result.
                updateQuery(parm1, parm2);
                return;
            }
            // The int and the String are passed to the servant without copies.
            try {

                ((AuditFacade) $so.servant).updateQuery(parm1, parm2);                                                        
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                // A copied AuditLogEJBException keeps its declared type; everything else is
                // wrapped.
                if ($exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) $exCopy;                    
                
                throw Util.wrapException($exCopy);                
            } finally {
                // Releases the servant.
                _servant_postinvoke($so);
            }
        }
    }

    /** Rethrows any throwable without it having to be declared. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as a runtime exception type. Because of erasure the cast
        // checks nothing at run time, so the original throwable itself is thrown. The method never
        // returns; its RuntimeException return type only lets callers write throw rethrow$(x).
        throw (T) thrown;
    }
}
