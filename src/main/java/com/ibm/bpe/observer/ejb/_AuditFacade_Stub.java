package com.ibm.bpe.observer.ejb;

/**
 * Client-side RMI-IIOP stub for AuditFacade. Each method either marshals the call over IIOP or,
 * when the target is in the same ORB, invokes the servant directly while copying arguments and
 * results to keep value semantics.
 */
public class _AuditFacade_Stub extends javax.rmi.CORBA.Stub implements com.ibm.bpe.observer.ejb.AuditFacade {
    /**
     * Repository ids the stub reports through _ids(); the first entry is the most derived
     * interface, followed by EJBObject.
     */
    private final static java.lang.String[] _type_ids = {
        "RMI:com.ibm.bpe.observer.ejb.AuditFacade:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Lazily resolved classes used for marshalling
    static java.lang.Class class$javax$ejb$EJBHome;
    /**
     * Each Class field starts null and is filled on first use through class$, so a class is loaded
     * only when a call first marshals that type. Concurrent first use may load it twice, which
     * gives the same Class.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityInstanceDetailsQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$ActivityInstanceBean;
    static java.lang.Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;
    static java.lang.Class class$com$ibm$bpe$observer$ejb$AuditFacade;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityQueryDefinition;
    static java.lang.Class class$java$util$ArrayList;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ProcessInstanceDetailsQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityInstanceQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ActivityInstanceByPeriodStatisticsQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$WelcomeStatisticsBean;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$HumanQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$HumanInstanceQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ProcessTemplateQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$query$ProcessInstanceByPeriodStatisticsQueryDefinition;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$ProcessInstanceBean;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$QueryMarkBean;
    static java.lang.Class class$com$ibm$bpe$observer$model$beans$ResultSetBean;

    public java.lang.String[] _ids() {
        return _type_ids;
    }

    /**
     * Turns a missing class into NoClassDefFoundError so marshalling code does not need to declare
     * the checked ClassNotFoundException.
     */
    static java.lang.Class class$(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

public com.ibm.bpe.observer.model.beans.QueryMarkBean createQuery(java.lang.String name) throws java.rmi.RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
  try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createQuery",true);
                // The name is written as a value type, so a null String is marshalled as a null
                // value rather than failing.
                out.write_value(name, (class$java$lang$String != null ? class$java$lang$String :  (class$java$lang$String = _AuditFacade_Stub.class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                com.ibm.bpe.observer.model.beans.QueryMarkBean __result = (com.ibm.bpe.observer.model.beans.QueryMarkBean)in.read_value((class$com$ibm$bpe$observer$model$beans$QueryMarkBean != null ? class$com$ibm$bpe$observer$model$beans$QueryMarkBean :  (class$com$ibm$bpe$observer$model$beans$QueryMarkBean = _AuditFacade_Stub.class$("com.ibm.bpe.observer.model.beans.QueryMarkBean"))));
                return __result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String _id = in.read_string();
                // Only the declared AuditLogEJBException is recognized by its repository id; any
                // other user exception id surfaces as UnexpectedException carrying that id.
                if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException :  (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // A RemarshalException means the ORB wants the request sent again, for example
                // after a location forward; the method recurses and builds a fresh request, so
                // nothing written to the old stream is reused.
                return createQuery(name);
            } finally {
                // The reply stream is released on every exit, including success, mapped exceptions
                // and remarshal; in may still be null here if the request failed before a reply
                // arrived.
                _releaseReply(in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions are translated into the matching java.rmi exceptions so
            // callers only see the RMI contract of the interface.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }
        else {
        org.omg.CORBA.portable.ServantObject so;
        so = _servant_preinvoke("createQuery",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade :  (class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
        
        // A null servant means the colocated optimization is unavailable for this call, so the
        // method recurses; isLocal is checked again and the request may then go through the remote
        // path.
        if (so == null)
            return createQuery(name);
        try {
            com.ibm.bpe.observer.model.beans.QueryMarkBean result = ((com.ibm.bpe.observer.ejb.AuditFacade)so.servant).createQuery(name);
               

            // The servant's result is copied through the ORB so the caller gets pass-by-value
            // semantics even in the same JVM; returning the servant's object directly would let
            // either side mutate the other's state.
            return (com.ibm.bpe.observer.model.beans.QueryMarkBean)javax.rmi.CORBA.Util.copyObject(result,_orb());
        } catch (java.lang.Throwable ex) {
            java.lang.Throwable exCopy;
            // The exception is copied for the same reason as results, and the type test runs on
            // the copy so the thrown object is never shared with the servant.
            exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            if (exCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
                throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)exCopy;                
                // Any other throwable, including runtime errors from the servant, is wrapped as a
                // RemoteException-compatible exception, matching what a remote caller would see.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);        } finally {
            // Pairs with _servant_preinvoke and must run even when the servant throws, otherwise
            // the ORB's colocated call state is left open.
            _servant_postinvoke(so);
        }
    }
  } catch (java.lang.Throwable undeclared$) {
    // Catches everything the inner code throws, including the declared exceptions, and passes it
    // through rethrow$, so declared and undeclared throwables share one exit.
    throw rethrow$(undeclared$);
  }
}
public void deleteQuery(int queryMarkID) throws java.rmi.RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
  try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("deleteQuery",true);
                // The int id travels as a CORBA long, which is 32 bits, so the full int range
                // passes unchanged.
                out.write_long(queryMarkID);
                        _invoke(out);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String _id = in.read_string();
                if (_id.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
                    throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)in.read_value((class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException != null ? class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException :  (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // After a remarshal the call is retried and this invocation returns with
                        // no result, because deleteQuery has no return value.
                        deleteQuery(queryMarkID);
                        return;
            } finally {
                _releaseReply(in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }
        else {
        org.omg.CORBA.portable.ServantObject so;
        so = _servant_preinvoke("deleteQuery",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade :  (class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
        if (so == null) {
                // Same fallback as the other methods: with no servant the call is retried from the
                // top.
                deleteQuery(queryMarkID);
                return;
        }
        try {
                ((com.ibm.bpe.observer.ejb.AuditFacade)so.servant).deleteQuery(queryMarkID);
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
public com.ibm.bpe.observer.model.beans.ResultSetBean executeQueryId(int queryMarkID, java.lang.String parameters) throws java.rmi.RemoteException, com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
  try {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQueryId",true);
                out.write_long(queryMarkID);
                // The parameters string follows the id in the request, and the order must match
                // what the skeleton reads.
                out.write_value(parameters, (class$java$lang$String != null ? class$java$lang$String :  (class$java$lang$String = _AuditFacade_Stub.class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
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
        so = _servant_preinvoke("executeQueryId",class$com$ibm$bpe$observer$ejb$AuditFacade != null ? class$com$ibm$bpe$observer$ejb$AuditFacade :  (class$com$ibm$bpe$observer$ejb$AuditFacade = _AuditFacade_Stub.class$("com.ibm.bpe.observer.ejb.AuditFacade")));
        
        if (so == null)
            return executeQueryId(queryMarkID,parameters);
        try {
            com.ibm.bpe.observer.model.beans.ResultSetBean result = ((com.ibm.bpe.observer.ejb.AuditFacade)so.servant).executeQueryId(queryMarkID,parameters);
               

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
}
