/*
 * Receives remote IIOP requests for an audit-log query facade and forwards each one to a local
 * target object, acting as the server-side RMI-IIOP Tie for it. The ORB calls _invoke with an
 * operation name and an input stream. _invoke picks a private handler by the name's hash and an
 * exact name match. That handler reads the arguments in call order, calls the same-named method on
 * target, and writes either the result or a declared exception into a reply stream obtained from
 * the ResponseHandler. setTarget must supply the target before requests arrive; orb(ORB) registers
 * the tie with an ORB, deactivate disconnects it, and _set_delegate keeps the cached orb field in
 * step.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Extends ObjectImpl so the ORB can hold it as a CORBA object with a delegate, and implements Tie
 * so the RMI-IIOP runtime can attach it to a Remote target and route incoming calls through
 * _invoke.
 */
public class _EJSRemoteStatelessAuditFacade_f6836870_Tie extends ObjectImpl implements Tie {
    /**
     * Object that every business call is forwarded to; it stays null until setTarget runs. The
     * EJBObject-level handlers (home, handle, primary key, isIdentical, remove) also cast it to
     * EJSWrapper, so the object given must satisfy both types.
     */
    private EJSRemoteStatelessAuditFacade_f6836870 target = null;

    /**
     * Written only by _set_delegate, which sets it when a delegate is installed and clears it when
     * the delegate is removed; deactivate treats null here as "not connected" and then does
     * nothing.
     */
    private ORB orb = null;

    /**
     * Repository ids that _ids reports for this object: the remote interface comes first, then
     * EJBObject and two container interfaces. These are the types the ORB can report this object
     * as supporting.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.bpe.observer.ejb.AuditFacade:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Class objects used as the declared type in value reads and writes are resolved lazily: each
     * field stays null until the first handler that needs it calls loadClass and stores the
     * result, and later handlers reuse it. The fields are static, so every tie instance shares one
     * cache.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class activityInstanceDetailsQueryDefinitionClass;
    static Class auditLogEJBExceptionClass;
    static Class activityInstanceBeanClass;
    static Class activityQueryDefinitionClass;
    static Class arrayListClass;
    static Class processInstanceDetailsQueryDefinitionClass;
    static Class activityInstanceQueryDefinitionClass;
    static Class activityInstanceByPeriodStatisticsQueryDefinitionClass;
    static Class welcomeStatisticsBeanClass;
    static Class humanQueryDefinitionClass;
    static Class humanInstanceQueryDefinitionClass;
    static Class processInstanceQueryDefinitionClass;
    static Class processTemplateQueryDefinitionClass;
    static Class processInstanceByPeriodStatisticsQueryDefinitionClass;
    static Class processInstanceBeanClass;
    /**
     * Used only by listQueries, as the declared type of its reply value.
     */
    static Class listClass;
    /**
     * Shared by every string argument and string result. Strings travel as value types, so null
     * can be passed in either direction.
     */
    static Class stringClass;
    static Class queryMarkBeanClass;
    static Class resultSetBeanClass;

    /**
     * Serves the EJBObject home attribute and reads no arguments. The container wrapper supplies
     * the home, and writeRemoteObject marshals it as an object reference, so the client receives a
     * stub rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, result);
        return (OutputStream) out;
    }

    /**
     * Writes the handle through writeAbstractObject, which marshals it as an object reference or
     * as a value depending on its run-time type.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler rh) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        Util.writeAbstractObject(out, result);
        return (OutputStream) out;
    }

    /**
     * The primary key has no fixed static type, so writeAny writes its type description along with
     * its value.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        Util.writeAny(out, result);
        return (OutputStream) out;
    }

    /**
     * Gives the ObjectImpl machinery the list of interfaces this object claims to support; the
     * shared static array is returned directly.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Entry point the ORB calls for every request on this object. The switch on
     * operation.hashCode() narrows the name to one candidate, and the equals check confirms it
     * because two names can share a hash. The cases have no break. If a hash matches but the name
     * does not, control falls into the following cases, whose equals checks also fail because
     * their hashes differ, and finally reaches BAD_OPERATION. For example, "getHumans" hits its
     * own label, passes equals, and the reply stream built by getHumans is returned.
     */
    public OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream in, ResponseHandler rh) throws SystemException {
        try {
            // The CORBA 2.3 stream type supplies read_value(Class), which the handlers use for
            // value-type arguments. Any stream that is not a CORBA 2.3 stream fails this cast, and
            // the catch below reports the failure as UnknownException.
            InputStream _in = (InputStream) in;
            switch (operation.hashCode()) {
            case -1978465514:
                if (operation.equals("getActivitiesPerProcInst")) {
                    return getActivitiesPerProcInst(_in, rh);
                }
            case -1739825260:
                if (operation.equals("getInstancesPerProcessAndState")) {
                    return getInstancesPerProcessAndState(_in, rh);
                }
            case -1550521068:
                if (operation.equals("_get_EJBHome")) {
                    return _get_EJBHome(_in, rh);
                }
            case -1134725667:
                if (operation.equals("deleteQuery")) {
                    return deleteQuery(_in, rh);
                }
            case -1011244123:
                if (operation.equals("_get_primaryKey")) {
                    return _get_primaryKey(_in, rh);
                }
            case -934610812:
                if (operation.equals("remove")) {
                    return remove(_in, rh);
                }
            case -897962005:
                if (operation.equals("getSimpleStatistics")) {
                    return getSimpleStatistics(_in, rh);
                }
            case -818459886:
                if (operation.equals("getInstancesPerHumanAndState")) {
                    return getInstancesPerHumanAndState(_in, rh);
                }
            case -731157711:
                if (operation.equals("getParametersOfQuery")) {
                    return getParametersOfQuery(_in, rh);
                }
            case -586349185:
                if (operation.equals("updateQuery")) {
                    return updateQuery(_in, rh);
                }
            case -551753184:
                if (operation.equals("executeQueryText")) {
                    return executeQueryText(_in, rh);
                }
            case -506477268:
                if (operation.equals("createQuery")) {
                    return createQuery(_in, rh);
                }
            case -501132594:
                if (operation.equals("executeQueryId")) {
                    return executeQueryId(_in, rh);
                }
            case -184463490:
                if (operation.equals("getInstancesPerActivityAndState")) {
                    return getInstancesPerActivityAndState(_in, rh);
                }
            case 89362784:
                if (operation.equals("getProcessInstancesByPeriodStatistics")) {
                    return getProcessInstancesByPeriodStatistics(_in, rh);
                }
            case 121908656:
                if (operation.equals("getProcInstDetails")) {
                    return getProcInstDetails(_in, rh);
                }
            case 182463380:
                if (operation.equals("getActivityInstancesByPeriodStatistics")) {
                    return getActivityInstancesByPeriodStatistics(_in, rh);
                }
            case 375977504:
                if (operation.equals("getActInstDetails")) {
                    return getActInstDetails(_in, rh);
                }
            case 489875420:
                if (operation.equals("getHumans")) {
                    return getHumans(_in, rh);
                }
            case 807953311:
                if (operation.equals("getInstancesPerStateStatistics")) {
                    return getInstancesPerStateStatistics(_in, rh);
                }
            case 930932371:
                if (operation.equals("getProcessesInstalled")) {
                    return getProcessesInstalled(_in, rh);
                }
            case 967143656:
                if (operation.equals("listQueries")) {
                    return listQueries(_in, rh);
                }
            case 987577698:
                if (operation.equals("getAuditLogStatistics")) {
                    return getAuditLogStatistics(_in, rh);
                }
            case 1068756874:
                if (operation.equals("getEventsPerActInst")) {
                    return getEventsPerActInst(_in, rh);
                }
            case 1264756395:
                if (operation.equals("isIdentical")) {
                    return isIdentical(_in, rh);
                }
            case 1750856675:
                if (operation.equals("getActivities")) {
                    return getActivities(_in, rh);
                }
            case 1944413392:
                if (operation.equals("_get_handle")) {
                    return _get_handle(_in, rh);
                }
            case 1963769618:
                if (operation.equals("getQuery")) {
                    return getQuery(_in, rh);
                }
            case 2050635514:
                if (operation.equals("getActivitiesPerStateStatistics")) {
                    return getActivitiesPerStateStatistics(_in, rh);
                }
            }
            // Reached when no label matches the hash, or when a label matched but no name did.
            // BAD_OPERATION is a SystemException, so the first catch passes it on unchanged.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions raised by the ORB or by a handler go back to the caller as they
            // are.
            throw ex;
        } catch (Throwable ex) {
            // Wraps anything else that escaped a handler, such as a runtime exception from the
            // target or a failed cast or class lookup. Declared business exceptions never reach
            // this point, because each handler has already turned them into an exception reply.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps the orb field matched to the delegate. When a delegate is set, the ORB it belongs to
     * is cached. When the delegate is cleared, orb becomes null, so a later deactivate does
     * nothing.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves a class by name for the static Class cache. A missing class is rethrown as
     * NoClassDefFoundError, an Error rather than a checked exception, so the handlers need no
     * throws clause for it and _invoke reports it as UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads the query definition text as a string value, which may be null, and passes it to the
     * target. The returned QueryMarkBean is written back as a value; if the target throws
     * AuditLogEJBException, an exception reply is sent instead.
     */
    private OutputStream createQuery(InputStream in, ResponseHandler rh) throws Throwable {
        String qdef = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
        QueryMarkBean result = null;
        try {
            result = target.createQuery(qdef);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            // Cast to the CORBA 2.3 output stream because write_value(Serializable, Class), needed
            // to marshal the exception as a value, exists only there.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (queryMarkBeanClass != null) ? queryMarkBeanClass : (queryMarkBeanClass = loadClass("com.ibm.bpe.observer.model.beans.QueryMarkBean")));
        return (OutputStream) out;
    }

    /**
     * Disconnects this tie from its ORB and clears the delegate, which also resets orb to null
     * through _set_delegate. A second call therefore finds orb null and does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Reads the query id as an IDL long, which maps to a 32-bit Java int. The target returns
     * nothing, so success produces a normal reply with no body written to it.
     */
    private OutputStream deleteQuery(InputStream in, ResponseHandler rh) throws Throwable {
        int qID = in.read_long();
        try {
            target.deleteQuery(qID);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        return (OutputStream) out;
    }

    /**
     * Reads the arguments in the order the client wrote them: first the int id, then the parameter
     * string. Swapping the reads would interpret the string's bytes as the id. Both reads finish
     * before the target is called, so the request stream has been consumed whether or not the call
     * succeeds.
     */
    private OutputStream executeQueryId(InputStream in, ResponseHandler rh) throws Throwable {
        int qid = in.read_long();
        String params = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
        ResultSetBean result = null;
        try {
            result = target.executeQueryId(qid, params);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        // ResultSetBean is written with its declared class, so the receiver can unmarshal it as
        // that value type. A null result is encoded as a null value.
        out.write_value(result, (resultSetBeanClass != null) ? resultSetBeanClass : (resultSetBeanClass = loadClass("com.ibm.bpe.observer.model.beans.ResultSetBean")));
        return (OutputStream) out;
    }

    /**
     * Same shape as executeQueryId, except the query is given as text instead of by id. Both
     * strings are read as values in call order and may be null when they reach the target.
     */
    private OutputStream executeQueryText(InputStream in, ResponseHandler rh) throws Throwable {
        String qdef = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
        String params = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
        ResultSetBean result = null;
        try {
            result = target.executeQueryText(qdef, params);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (resultSetBeanClass != null) ? resultSetBeanClass : (resultSetBeanClass = loadClass("com.ibm.bpe.observer.model.beans.ResultSetBean")));
        return (OutputStream) out;
    }

    /**
     * Reads an activity-instance details definition and returns a single ActivityInstanceBean.
     * getEventsPerActInst reads the same definition type, so both handlers share one cached Class
     * field.
     */
    private OutputStream getActInstDetails(InputStream in, ResponseHandler rh) throws Throwable {
        ActivityInstanceDetailsQueryDefinition qaids = (ActivityInstanceDetailsQueryDefinition) in
                .read_value((activityInstanceDetailsQueryDefinitionClass != null) ? activityInstanceDetailsQueryDefinitionClass : (activityInstanceDetailsQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition")));
        ActivityInstanceBean result = null;
        try {
            result = target.getActInstDetails(qaids);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (activityInstanceBeanClass != null) ? activityInstanceBeanClass : (activityInstanceBeanClass = loadClass("com.ibm.bpe.observer.model.beans.ActivityInstanceBean")));
        return (OutputStream) out;
    }

    /**
     * Writes list results as an ArrayList value with its elements marshalled inside it. Every
     * element the target places in the list must therefore be serializable, or writing the reply
     * fails and _invoke reports UnknownException.
     */
    private OutputStream getActivities(InputStream in, ResponseHandler rh) throws Throwable {
        ActivityQueryDefinition qadef = (ActivityQueryDefinition) in.read_value((activityQueryDefinitionClass != null) ? activityQueryDefinitionClass : (activityQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ActivityQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getActivities(qadef);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Takes the same process-instance details definition as getProcInstDetails but returns the
     * target's list of activities instead of one process bean.
     */
    private OutputStream getActivitiesPerProcInst(InputStream in, ResponseHandler rh) throws Throwable {
        ProcessInstanceDetailsQueryDefinition qpids = (ProcessInstanceDetailsQueryDefinition) in
                .read_value((processInstanceDetailsQueryDefinitionClass != null) ? processInstanceDetailsQueryDefinitionClass : (processInstanceDetailsQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getActivitiesPerProcInst(qpids);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads an ActivityInstanceQueryDefinition, the same argument type as
     * getInstancesPerActivityAndState, and writes back whatever ArrayList the target produces.
     */
    private OutputStream getActivitiesPerStateStatistics(InputStream in, ResponseHandler rh) throws Throwable {
        ActivityInstanceQueryDefinition qadef = (ActivityInstanceQueryDefinition) in
                .read_value((activityInstanceQueryDefinitionClass != null) ? activityInstanceQueryDefinitionClass : (activityInstanceQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getActivitiesPerStateStatistics(qadef);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads a by-period statistics definition for activity instances and returns the target's
     * list. An AuditLogEJBException from the target becomes an exception reply, as in the other
     * business handlers.
     */
    private OutputStream getActivityInstancesByPeriodStatistics(InputStream in, ResponseHandler rh) throws Throwable {
        ActivityInstanceByPeriodStatisticsQueryDefinition qpstats = (ActivityInstanceByPeriodStatisticsQueryDefinition) in
                .read_value((activityInstanceByPeriodStatisticsQueryDefinitionClass != null) ? activityInstanceByPeriodStatisticsQueryDefinitionClass : (activityInstanceByPeriodStatisticsQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getActivityInstancesByPeriodStatistics(qpstats);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Takes no arguments, so nothing is read from the input stream before the target is called.
     * The resulting WelcomeStatisticsBean, possibly null, goes back as a value.
     */
    private OutputStream getAuditLogStatistics(InputStream in, ResponseHandler rh) throws Throwable {
        WelcomeStatisticsBean result = null;
        try {
            result = target.getAuditLogStatistics();
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (welcomeStatisticsBeanClass != null) ? welcomeStatisticsBeanClass : (welcomeStatisticsBeanClass = loadClass("com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean")));
        return (OutputStream) out;
    }

    /**
     * Reads the same activity-instance details definition as getActInstDetails but returns a list
     * from the target rather than one bean.
     */
    private OutputStream getEventsPerActInst(InputStream in, ResponseHandler rh) throws Throwable {
        ActivityInstanceDetailsQueryDefinition qpidse = (ActivityInstanceDetailsQueryDefinition) in
                .read_value((activityInstanceDetailsQueryDefinitionClass != null) ? activityInstanceDetailsQueryDefinitionClass : (activityInstanceDetailsQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getEventsPerActInst(qpidse);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads a HumanQueryDefinition value and forwards it unchanged. The list result follows the
     * ArrayList reply rule used by every list-returning handler here.
     */
    private OutputStream getHumans(InputStream in, ResponseHandler rh) throws Throwable {
        HumanQueryDefinition qhdef = (HumanQueryDefinition) in.read_value((humanQueryDefinitionClass != null) ? humanQueryDefinitionClass : (humanQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.HumanQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getHumans(qhdef);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads the shared ActivityInstanceQueryDefinition and returns the target's ArrayList. If the
     * target fails with AuditLogEJBException, no normal reply is created.
     */
    private OutputStream getInstancesPerActivityAndState(InputStream in, ResponseHandler rh) throws Throwable {
        ActivityInstanceQueryDefinition qaids = (ActivityInstanceQueryDefinition) in
                .read_value((activityInstanceQueryDefinitionClass != null) ? activityInstanceQueryDefinitionClass : (activityInstanceQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getInstancesPerActivityAndState(qaids);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads a HumanInstanceQueryDefinition, the only handler that uses that type, and writes the
     * target's list back as an ArrayList value.
     */
    private OutputStream getInstancesPerHumanAndState(InputStream in, ResponseHandler rh) throws Throwable {
        HumanInstanceQueryDefinition qhumids = (HumanInstanceQueryDefinition) in
                .read_value((humanInstanceQueryDefinitionClass != null) ? humanInstanceQueryDefinitionClass : (humanInstanceQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getInstancesPerHumanAndState(qhumids);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads a ProcessInstanceQueryDefinition; getInstancesPerStateStatistics reads the same type
     * and shares its cached Class field.
     */
    private OutputStream getInstancesPerProcessAndState(InputStream in, ResponseHandler rh) throws Throwable {
        ProcessInstanceQueryDefinition qpids = (ProcessInstanceQueryDefinition) in
                .read_value((processInstanceQueryDefinitionClass != null) ? processInstanceQueryDefinitionClass : (processInstanceQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getInstancesPerProcessAndState(qpids);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Same argument type and reply format as getInstancesPerProcessAndState; only the target
     * method differs.
     */
    private OutputStream getInstancesPerStateStatistics(InputStream in, ResponseHandler rh) throws Throwable {
        ProcessInstanceQueryDefinition qdef = (ProcessInstanceQueryDefinition) in
                .read_value((processInstanceQueryDefinitionClass != null) ? processInstanceQueryDefinitionClass : (processInstanceQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getInstancesPerStateStatistics(qdef);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads the 32-bit query id and returns the target's string as a value, so a null string from
     * the target reaches the client as null.
     */
    private OutputStream getParametersOfQuery(InputStream in, ResponseHandler rh) throws Throwable {
        int qid = in.read_long();
        String result = null;
        try {
            result = target.getParametersOfQuery(qid);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
        return (OutputStream) out;
    }

    /**
     * Reads a process-instance details definition and returns a single ProcessInstanceBean written
     * as a value.
     */
    private OutputStream getProcInstDetails(InputStream in, ResponseHandler rh) throws Throwable {
        ProcessInstanceDetailsQueryDefinition qpids = (ProcessInstanceDetailsQueryDefinition) in
                .read_value((processInstanceDetailsQueryDefinitionClass != null) ? processInstanceDetailsQueryDefinitionClass : (processInstanceDetailsQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition")));
        ProcessInstanceBean result = null;
        try {
            result = target.getProcInstDetails(qpids);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (processInstanceBeanClass != null) ? processInstanceBeanClass : (processInstanceBeanClass = loadClass("com.ibm.bpe.observer.model.beans.ProcessInstanceBean")));
        return (OutputStream) out;
    }

    /**
     * Reads a by-period statistics definition for process instances and returns the target's list
     * as an ArrayList value.
     */
    private OutputStream getProcessInstancesByPeriodStatistics(InputStream in, ResponseHandler rh) throws Throwable {
        ProcessInstanceByPeriodStatisticsQueryDefinition qpstats = (ProcessInstanceByPeriodStatisticsQueryDefinition) in
                .read_value((processInstanceByPeriodStatisticsQueryDefinitionClass != null) ? processInstanceByPeriodStatisticsQueryDefinitionClass : (processInstanceByPeriodStatisticsQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getProcessInstancesByPeriodStatistics(qpstats);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads a ProcessTemplateQueryDefinition, which only this handler uses, and returns the
     * target's list.
     */
    private OutputStream getProcessesInstalled(InputStream in, ResponseHandler rh) throws Throwable {
        ProcessTemplateQueryDefinition qpdef = (ProcessTemplateQueryDefinition) in
                .read_value((processTemplateQueryDefinitionClass != null) ? processTemplateQueryDefinitionClass : (processTemplateQueryDefinitionClass = loadClass("com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition")));
        ArrayList result = null;
        try {
            result = target.getProcessesInstalled(qpdef);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
        return (OutputStream) out;
    }

    /**
     * Reads the 32-bit id and returns the target's string result as a value, which may be null.
     */
    private OutputStream getQuery(InputStream in, ResponseHandler rh) throws Throwable {
        int qID = in.read_long();
        String result = null;
        try {
            result = target.getQuery(qID);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
        return (OutputStream) out;
    }

    /**
     * Takes no arguments and returns the same bean type as getAuditLogStatistics, sharing its
     * cached Class field.
     */
    private OutputStream getSimpleStatistics(InputStream in, ResponseHandler rh) throws Throwable {
        WelcomeStatisticsBean result = null;
        try {
            result = target.getSimpleStatistics();
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, (welcomeStatisticsBeanClass != null) ? welcomeStatisticsBeanClass : (welcomeStatisticsBeanClass = loadClass("com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean")));
        return (OutputStream) out;
    }

    /**
     * Returns the object set by setTarget, or null if none has been set.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Reads the other EJB object as an object reference narrowed to EJBObject, then asks the
     * container wrapper whether it is identical to this one. No business exception is declared, so
     * any failure takes the generic path in _invoke. The answer is written as a primitive boolean,
     * not as a value.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler rh) throws Throwable {
        EJBObject arg1 = (EJBObject) in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(arg1);
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        out.write_boolean(result);
        return (OutputStream) out;
    }

    /**
     * The filter is read as a 32-bit int and passed to the target without any range check.
     */
    private OutputStream listQueries(InputStream in, ResponseHandler rh) throws Throwable {
        int filter = in.read_long();
        List result = null;
        try {
            result = target.listQueries(filter);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        // write_value takes a Serializable, so the List returned by the target is cast. The target
        // must return a serializable list; otherwise the cast throws ClassCastException before any
        // reply is written, and _invoke reports UnknownException. A null result passes the cast
        // and is written as a null value.
        out.write_value((Serializable) result, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
        return (OutputStream) out;
    }

    /**
     * Returns the ORB through the delegate rather than the cached field. ObjectImpl raises
     * BAD_OPERATION from _orb when no delegate is set.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this tie with the given ORB. The orb field is not assigned here; it changes only
     * if connecting installs a delegate through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Forwards removal to the container wrapper. A RemoveException is sent back as an exception
     * reply under the RemoveException repository id, and success produces a normal reply with no
     * body.
     */
    private OutputStream remove(InputStream in, ResponseHandler rh) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException _ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream) out;
        }
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        return (OutputStream) out;
    }

    /**
     * Must run before any request is dispatched. The cast accepts only the facade wrapper class,
     * so any other Remote throws ClassCastException here rather than failing later during a call.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessAuditFacade_f6836870) target;
    }

    /**
     * The tie serves as its own CORBA object, so the RMI-IIOP runtime gets this instance back.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Reads the id and then the definition text, in the order the client wrote them, before
     * calling the target. The target returns nothing, so success sends a reply with no body.
     */
    private OutputStream updateQuery(InputStream in, ResponseHandler rh) throws Throwable {
        int qID = in.read_long();
        String qdef = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
        try {
            target.updateQuery(qID, qdef);
        } catch (AuditLogEJBException _ex) {
            String _id = "IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, (auditLogEJBExceptionClass != null) ? auditLogEJBExceptionClass : (auditLogEJBExceptionClass = loadClass("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException")));
            return (OutputStream) out;
        }
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        return (OutputStream) out;
    }
}
