package com.ibm.task.vmm;

import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.util.SDOUtils;
import com.ibm.ws.security.core.ContextManagerFactory;

import commonj.sdo.DataObject;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * VMM access.
 * 
 */
public class VMMAccess {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2010.\n\n"; //$NON-NLS-1$ 
    
    // stores the WIM Service
    private static Service _vmmService = null;

    /**
     * get the Virtual Member Manager Service
     * 
     * @return the VMM Service
     * @throws WIMException
     *             on failure
     */
    public static Service getService() throws WIMException {
        // initialize the service at the first time
        if (_vmmService == null) {
            // The provider is created only while the cached field is null; later calls reuse the
            // same instance for the whole class lifetime.
            _vmmService = initializeService();
        }
        return _vmmService;
    }

    /**
     * initialize the VMM Service
     * 
     * @return the VMM Service
     */
    private static synchronized Service initializeService() throws WIMException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // create the privileged action to initialize the service
        PrivilegedExceptionAction<LocalServiceProvider> action = new PrivilegedExceptionAction<LocalServiceProvider>() {
            // Any WIMException thrown by the constructor reaches the caller through the
            // PrivilegedActionException handler below.
            public LocalServiceProvider run() throws WIMException {
                return new LocalServiceProvider();
            }
        };

        Service service = null;
        try {
            // The provider is built under the system identity, so creating it does not depend on
            // the caller's security context.
            service = (Service) ContextManagerFactory.getInstance().runAsSystem(
                    action);
        } catch (PrivilegedActionException e) {
            // The action can only throw WIMException, so the wrapped cause is cast back to it and
            // rethrown to the caller unchanged.
            throw (WIMException) e.getCause();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(service);
        }

        return service;
    }

    /**
     * do a dataobject function within a LTC and a system context
     * 
     * @param action
     *            action to run
     * @return Dataobject from the action
     * @throws WIMException
     *             on failed action
     * @throws UnexpectedFailureException
     *             on unexpected failed action
     */
    private static DataObject internalDo(
            PrivilegedExceptionAction<DataObject> action)
            throws WIMException, UnexpectedFailureException {
        // pre cond
        if (action == null)
            Assert.precondition(false, "action is null"); // $NON-NLS-1$

        // trace
        if (TraceLog.isTracing) {
            // internalDo is the shared wrapper for get, getSchema and search: local transaction
            // context plus system identity.
            TraceLog.entry();
        }

        // init
        DataObject resultDO = null;
        // Stays false unless the action returns normally, so the finally block commits only on
        // success and otherwise completes the local transaction without commit.
        boolean commit = false;
        // The local transaction context is always completed in the finally block, even when the
        // action throws.
        try {
            // start the local transaction context
            TomFactory.getInstance().createLocalTom();

            try {
                // run the action as system user
                resultDO = (DataObject) ContextManagerFactory.getInstance()
                        .runAsSystem(action);

                // Set only after runAsSystem returns, so an exception from the action leaves it
                // false.
                commit = true;
            } catch (PrivilegedActionException e) {
                // getException returns the checked exception thrown by the action's run method.
                Exception cause = e.getException();
                // WIMException is rethrown as is, so callers can handle VMM errors directly.
                if (cause instanceof WIMException) {
                    throw (WIMException) cause;
                }
                // Any other checked cause, for example RemoteException, is wrapped so that
                // internalDo only declares WIMException and UnexpectedFailureException.
                throw new UnexpectedFailureException(new Object[] {}, cause);
            }
        } finally {
            // complete the localtranscontext
            TomFactory.getInstance().completeLocalTom(commit);
        }

        // trace
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return resultDO;
    }

    /**
     * calls the get function with the LocalService
     * 
     * @param getDO
     *            dataobject
     * @return result
     * @throws UnexpectedFailureException
     *             on failed get
     * @throws WIMException
     *             on failed get
     */
    public static DataObject doGet(final DataObject getDO)
            throws UnexpectedFailureException, WIMException {
        // This overload uses the lazily created LocalServiceProvider; the two-argument overload
        // takes a service the caller supplies.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // init the service
        Service vmmService = getService();

        // run get
        DataObject resultDO = doGet(vmmService, getDO);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return resultDO;
    }

    /**
     * calls the get function with the initialized service
     * 
     * @param getDO
     *            dataobject
     * @return result
     * @throws UnexpectedFailureException
     *             on failed get
     * @throws WIMException
     *             on failed get
     */
    public static DataObject doGet(final Service service, final DataObject getDO)
            throws UnexpectedFailureException, WIMException {
        // check input
        if (service == null || getDO == null) {
            // Both checks run, but only the one whose argument is null fails, so the message names
            // the missing argument.
            Assert.precondition(service != null, "service is null"); // $NON-NLS-1$
            Assert.precondition(getDO != null, "getDO is null"); // $NON-NLS-1$
        }
        if (TraceLog.isTracing) {
            // The data graph is serialized only while tracing is on, because building the string
            // is costly.
            TraceLog.entry(service, SDOUtils.getDataGraphAsString(getDO));
        }

        // create the privileged action to get the userdata
        PrivilegedExceptionAction<DataObject> action = new PrivilegedExceptionAction<DataObject>() {
            public DataObject run() throws WIMException, RemoteException {
                // Runs inside internalDo under the system identity, so the get does not depend on
                // the caller's permissions.
                return service.get(getDO);
            }
        };

        // init
        DataObject resultDO = null;
        try {
            resultDO = internalDo(action);
        } catch (WIMException e) {
            // The second string is the probe id that marks this call site in the FFDC record; the
            // action object is attached as extra data.
            FFDCFilter.processException(e, VMMAccess.class.getName()
                    + ".doGet", "211", VMMAccess.class, //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[] { action });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Executing VMM get failed!"); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // The same WIMException is rethrown after FFDC. UnexpectedFailureException from
            // internalDo skips this handler and is never FFDC-logged here.
            throw e;
        }

        // trace
        if (TraceLog.isTracing) {
            // The result graph is serialized only for trace output and is returned unchanged.
            TraceLog.exit(SDOUtils.getDataGraphAsString(resultDO));
        }
        return resultDO;
    }

    /**
     * calls the getSchema function with the LocalService
     * 
     * @param schemaDO
     *            dataobject
     * @return result
     * @throws UnexpectedFailureException
     *             on failed get
     * @throws WIMException
     *             on failed get
     */
    public static DataObject doGetSchema(final DataObject schemaDO)
            throws UnexpectedFailureException, WIMException {
        // check input
        if (schemaDO == null) {
            // Checked here before getService, so a null argument fails without first creating the
            // service.
            Assert.precondition(schemaDO != null, "schemaDO is null"); // $NON-NLS-1$
        }
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // init the service
        Service vmmService = getService();

        // run getSchema
        DataObject resultDO = doGetSchema(vmmService, schemaDO);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return resultDO;
    }

    /**
     * calls the getSchema function with the initialized service
     * 
     * @param schemaDO
     *            dataobject
     * @return result
     * @throws UnexpectedFailureException
     *             on failed get
     * @throws WIMException
     *             on failed get
     */
    public static DataObject doGetSchema(final Service service,
            final DataObject schemaDO) throws UnexpectedFailureException,
            WIMException {
        // check input
        if (service == null || schemaDO == null) {
            Assert.precondition(service != null, "service is null"); // $NON-NLS-1$
            Assert.precondition(schemaDO != null, "schemaDO is null"); // $NON-NLS-1$
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(service, SDOUtils.getDataGraphAsString(schemaDO));
        }

        // create the privileged action to get the schema
        PrivilegedExceptionAction<DataObject> action = new PrivilegedExceptionAction<DataObject>() {
            // Declares Exception, so any checked exception from getSchema other than WIMException
            // ends up wrapped in UnexpectedFailureException.
            public DataObject run() throws Exception {
                return service.getSchema(schemaDO);
            }
        };

        // init
        DataObject resultDO = null;
        try {
            resultDO = internalDo(action);
        } catch (WIMException e) {
            // The probe id identifies the getSchema call site in the FFDC record.
            FFDCFilter.processException(e, VMMAccess.class.getName()
                    + ".doGetSchema", "280", VMMAccess.class, //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[] { action });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Retrieving VMM Schema failed!"); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // The exception is rethrown after logging, so the caller still sees the original
            // failure.
            throw e;
        }

        // trace
        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(resultDO));
        }
        return resultDO;
    }

    /**
     * calls the search function with the LocalService
     * 
     * @param searchDO
     *            dataobject
     * @return result
     * @throws UnexpectedFailureException
     *             on failed search
     * @throws WIMException
     *             on failed search
     */
    public static DataObject doSearch(final DataObject searchDO)
            throws UnexpectedFailureException, WIMException {
        // check input
        if (searchDO == null) {
            // Checked before getService, so a null argument fails without first creating the
            // service.
            Assert.precondition(searchDO != null, "searchDO is null"); // $NON-NLS-1$
        }
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // init the service
        Service vmmService = getService();

        // run search
        DataObject resultDO = doSearch(vmmService, searchDO);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return resultDO;
    }

    /**
     * calls the search function with the initialized service
     * 
     * @param searchDO
     *            dataobject
     * @return result
     * @throws UnexpectedFailureException
     *             on failed search
     * @throws WIMException
     *             on failed search
     */
    public static DataObject doSearch(final Service service,
            final DataObject searchDO) throws UnexpectedFailureException,
            WIMException {
        // check input
        if (service == null || searchDO == null) {
            Assert.precondition(service != null, "service is null"); // $NON-NLS-1$
            Assert.precondition(searchDO != null, "searchDO is null"); // $NON-NLS-1$
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(service, SDOUtils.getDataGraphAsString(searchDO));
        }

        // create the privileged action to run the search
        PrivilegedExceptionAction<DataObject> action = new PrivilegedExceptionAction<DataObject>() {
            public DataObject run() throws WIMException, RemoteException {
                // Runs under the system identity inside a local transaction context, the same as
                // get and getSchema.
                return service.search(searchDO);
            }
        };

        // init
        DataObject resultDO = null;
        try {
            resultDO = internalDo(action);
        } catch (WIMException e) {
            // The probe id identifies the search call site in the FFDC record.
            FFDCFilter.processException(e, VMMAccess.class.getName()
                    + ".doSearch", "349", VMMAccess.class, //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[] { action });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Executing VMM search failed!"); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // The exception is rethrown after logging, so the caller still sees the original
            // failure.
            throw e;
        }

        // trace
        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(resultDO));
        }
        return resultDO;
    }
}
