package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientSetting;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UnknownProcessAppException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;

public class TaskManagerServiceImpl {

    private DeployedSDOMessageType getMessageDefinition(String templateName, String namespace, String messageType, CallContext context)
            throws UnexpectedFailureException, TaskException {
        Assert.assertion(context != null , "Principal not set!");
        Assert.assertion(templateName != null, "TaskTemplate name not passed");
        Assert.assertion(namespace != null, "TaskTemplate namespace not passed");
        if (TraceLog.isTracing) {
            TraceLog.entry("TaskTemplate name: " + templateName + " namespace: " + namespace + " messageType: " + messageType);
        }
        boolean commit = true;
        DeployedSDOMessageType result = null;
        int type = 0;
        // Any messageType other than "input" (1) or "output" (2) leaves type 0. A null messageType
        // throws NullPointerException here, before the try block, so no transaction is completed
        // for it.
        if (messageType.equals("input")) {
            type = 1;
        }
        if (messageType.equals("output")) {
            type = 2;
        }
        try {  
            CallContext contextImpl = prepareContext(templateName, namespace, context);
            Tom tom = contextImpl.getTom();
            com.ibm.bpe.database.TaskTemplate taskTemplate = tom.getTaskTemplate(templateName, namespace); 
            // A missing template gives null rather than an exception; the finally block still
            // commits.
            if (taskTemplate == null) return null;
            List msgDefs = tom.getTTaskMessageDefinitions(taskTemplate.getTKTID(), type);
            // Both no definition and more than one definition give null; exactly one is required.
            if (msgDefs == null || msgDefs.size() != 1) return null;
            TTaskMessageDefinition msgDef = (TTaskMessageDefinition) msgDefs.get(0);
            // A definition of any other type is treated as absent.
            if (msgDef.getMessageDefinition() == null || !(msgDef.getMessageDefinition() instanceof DeployedSDOMessageType)) return null;
            Object def = msgDef.getMessageDefinition();
            result = (DeployedSDOMessageType) def; 
        } catch (RuntimeException xcpt) {
            commit = false;
            
            FFDCFilter.processException(xcpt, 
                    "com.ibm.task.framework.TaskManagerServiceImpl.getMessageDefinition", 
                    "23922",
                    new Object[]{ templateName, namespace});
            
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);   
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            // Runs on every exit, including the early returns above; commit is false only after a
            // runtime failure.
            completeTransaction(commit);
            resetContext();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        return result;
    }

    /**
     * Parses the identifier and dispatches on the kind of ID. Only task instance and task template
     * IDs are accepted; any other well-formed ID throws IdWrongTypeException.
     */
    public byte[] getResource(String identifier, String clientType, String propertyName,
            CallContext context) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { identifier, clientType, propertyName });
        }

        try {
            TKIID tkiid = null;
            TKTID tktid = null;
            OID oid = IdHelper.newOID(identifier);
            if (oid instanceof TKIID) {
                tkiid = (TKIID) oid;
                return getResource(tkiid, clientType, propertyName, context);
            }
            if (oid instanceof TKTID) {
                tktid = (TKTID) oid;
                return getResource(tktid, clientType, propertyName, context);
            }
            throw new IdWrongTypeException(new Object[] { identifier });
        } catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            // The parse failure from the bpe layer is rethrown as the task API's
            // IdWrongFormatException, carrying the raw identifier.
            throw new IdWrongFormatException(new Object[] { identifier });
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Returns the bytes of the class path resource named by property propertyName in the client
     * setting clientType of the instance's template. Returns null if there is no such client
     * setting, no application name, or no readable content.
     */
    public byte[] getResource(final TKIID tkiid, final String clientType, final String propertyName, CallContext context) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { tkiid, clientType, propertyName });
        }
        
        boolean commit = true;
        byte[] bytes = null;
        try {

            CallContext contextImpl = createCallContext(context);
            Tom tom = contextImpl.getTom();
            // Runs inside the try so that the finally block calls resetContext on every path.
            setContext();

            TaskInstance taskInstance = tom.getTaskInstance(tkiid, false);
            com.ibm.bpe.database.TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
            final String applicationName = taskTemplate.getApplicationName();
            // Assumes the template's UI settings are CustomClientSettings; any other type fails
            // with ClassCastException, which is reported as UnexpectedFailureException.
            CustomClientSettings customClientSetting = (CustomClientSettings) taskTemplate.getUiSettings();

            ClientSetting clientSetting = customClientSetting.getClientSetting(clientType); 

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found client setting '" + clientType + "': " + (clientSetting != null? clientSetting.toString(): "null"));
            }
            if (clientSetting != null) {
                String propertyValue = clientSetting.getCustomSetting(propertyName);
                // a value starting with "/" loses everything up to and including its second "/"
                final String resourceName = ((propertyValue != null)&&propertyValue.startsWith("/")) ? propertyValue.substring(propertyValue.indexOf("/", 1) + 1) : propertyValue;
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Value of property '" + propertyName + "' = '" + resourceName + "'");
                }
                
                if (applicationName != null) {
                    ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);

                    // The resource is read through the context class loader, so the application
                    // class loader must be set on the thread first; when applicationName is null
                    // nothing is read and the method returns null.
                    bytes = (byte[]) (byte[]) AccessController.doPrivileged(new PrivilegedAction() {
                        public Object run() {
                            // This local shadows the outer bytes; only the returned value reaches
                            // the caller.
                            byte[] bytes = null;
                            ClassLoader cl = Thread.currentThread().getContextClassLoader();
                            InputStream inStream = cl.getResourceAsStream(resourceName);
                            if (inStream != null) {
                                try {
                                    byte[] buffer = new byte[1024];
                                    int read;
                                    // Each pass copies the whole result into a new array one chunk
                                    // longer, so a resource of n bytes costs about n*n/2048 byte
                                    // copies. Example: 3000 bytes are read as chunks of 1024, 1024
                                    // and 952, giving arrays of 1024, 2048 and 3000 bytes.
                                    while ((read = inStream.read(buffer)) != -1) {
                                        byte[] newBytes;
                                        if (bytes != null) {
                                            newBytes = new byte[bytes.length + read];
                                        } else {
                                            newBytes = new byte[read];
                                        }
                                        if (bytes != null) {
                                            System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
                                        }
                                        // A chunk always lands right after the bytes already
                                        // gathered, at offset 0 for the first chunk.
                                        System.arraycopy(buffer, 0, newBytes, (bytes != null ? bytes.length : 0), read);
                                        bytes = newBytes;
                                    }
                                } catch (IOException xcpt) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                                    }
                                    FFDCFilter.processException(
                                        xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getResource", "24116",
                                        new Object[] { clientType, propertyName });

                                } finally {
                                    try {
                                        if (inStream != null) {
                                            inStream.close();
                                        }
                                    } catch (IOException xcpt) {
                                        if (TraceLog.isTracing) {
                                            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                                        }
                                        FFDCFilter.processException(
                                            xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getResource", "24136",
                                            new Object[] { clientType, propertyName });
                                    }
                                }
                            } else if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resource '" + resourceName + "' not found!");
                            }
                            // An empty resource yields null rather than a zero-length array, the
                            // same as a resource that is not found.
                            return bytes;
                        }
                    });
                }
            }
            if (TraceLog.isTracing) {
                // The bytes are decoded with the platform default charset only to build the trace
                // text.
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resouce: " + (bytes != null? new String(bytes): "null"));
            }

            return bytes;

        } catch (TomFactoryException xcpt) {
            commit = false;

            // Only the cause is kept, not the TomFactoryException itself.
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(
                xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getResource", "24175",
                new Object[] { tkiid, clientType, propertyName });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    } // getResource

    /**
     * Same lookup as the instance variant, starting from the template ID directly.
     */
    public byte[] getResource(final TKTID tktid, final String clientType, final String propertyName, CallContext context) throws UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { tktid, clientType, propertyName });
        }
        
        boolean commit = true;
        byte[] bytes = null;
        try {

            CallContext contextImpl = createCallContext(context);
            Tom tom = contextImpl.getTom();
            setContext();

            com.ibm.bpe.database.TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);
            final String applicationName = taskTemplate.getApplicationName();
            CustomClientSettings customClientSetting = (CustomClientSettings) taskTemplate.getUiSettings();

            ClientSetting clientSetting = customClientSetting.getClientSetting(clientType); 

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found client setting '" + clientType + "': " + (clientSetting != null? clientSetting.toString(): "null"));
            }
            if (clientSetting != null) {
                String propertyValue = clientSetting.getCustomSetting(propertyName);
                // a value starting with "/" loses everything up to and including its second "/"
                final String resourceName = ((propertyValue != null)&&propertyValue.startsWith("/")) ? propertyValue.substring(propertyValue.indexOf("/", 1) + 1) : propertyValue;
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Value of property '" + propertyName + "' = '" + resourceName + "'");
                }
                
                if (applicationName != null) {
                    ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);

                    // The resource is read through the context class loader, so the application
                    // class loader must be set on the thread first; when applicationName is null
                    // nothing is read and the method returns null.
                    bytes = (byte[]) (byte[]) AccessController.doPrivileged(new PrivilegedAction() {
                        public Object run() {
                            byte[] bytes = null;
                            ClassLoader cl = Thread.currentThread().getContextClassLoader();
                            InputStream inStream = cl.getResourceAsStream(resourceName);
                            if (inStream != null) {
                                try {
                                    byte[] buffer = new byte[1024];
                                    int read;
                                    // Each pass grows the result by exactly the bytes just read,
                                    // copying what came before; the same growth as the instance
                                    // variant.
                                    while ((read = inStream.read(buffer)) != -1) {
                                        byte[] newBytes;
                                        if (bytes != null) {
                                            newBytes = new byte[bytes.length + read];
                                        } else {
                                            newBytes = new byte[read];
                                        }
                                        if (bytes != null) {
                                            System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
                                        }
                                        System.arraycopy(buffer, 0, newBytes, (bytes != null ? bytes.length : 0), read);
                                        bytes = newBytes;
                                    }
                                } catch (IOException xcpt) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                                    }
                                    FFDCFilter.processException(
                                        xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getResource", "24302",
                                        new Object[] { clientType, propertyName });
                                } finally {
                                    try {
                                        if (inStream != null) {
                                            inStream.close();
                                        }
                                    } catch (IOException xcpt) {
                                        if (TraceLog.isTracing) {
                                            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                                        }
                                        FFDCFilter.processException(
                                            xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getResource", "24322",
                                            new Object[] { clientType, propertyName });
                                    }
                                }
                            } else if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resource '" + resourceName + "' not found!");
                            }
                            // An empty resource yields null, the same as a resource that is not
                            // found.
                            return bytes;
                        }
                    });
                }
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resouce: " + (bytes != null? new String(bytes): "null"));
            }

            return bytes;

        } catch (TomFactoryException xcpt) {
            commit = false;

            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(
                xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getResource", "24361",
                new Object[] { tktid, clientType, propertyName });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    } // getResource


    /**
     * Only task instance IDs are accepted; any other kind throws IdWrongTypeException.
     */
    public int[] getRolesForUser(String tkiid, CallContext context)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
    {
        Assert.assertion(tkiid != null, "tkiid not set!");
        Assert.assertion(context != null, "Context not set!");
        Assert.assertion(context.getPrincipal() != null, "Principal not set");
        try {
            TKIID tkiidObj = null;
            int[] userRoles = null;
            OID oid = IdHelper.newOID(tkiid);
            if (oid instanceof TKIID) {
                tkiidObj = (TKIID) oid;
                userRoles = getRolesForUser(tkiidObj, context);
            }
            else
            {
                throw new IdWrongTypeException(new Object[]{tkiid});
            }
            
            return userRoles;
        } catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;    
        } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[]{tkiid});    
        }
    }

    /**
     * A null tkiid throws IdWrongFormatException inside the try, so the transaction is still
     * completed, without commit, and the context reset.
     */
    public int[] getRolesForUser(TKIID tkiid, CallContext context)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
        Assert.assertion(context != null, "Context not set!");
        Assert.assertion(context.getPrincipal() != null, "Principal not set");
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }
        boolean commit = true;
        int[] result = null;;
        boolean isBusinessException = false;
        // Read before the call context is created, because handleNavigationException later uses
        // it.
        boolean isRollbackSet = determineRollbackFlag(context);
        CallContextImpl contextImpl = createCallContext(context);
        // The method name is set to "getTask" and the FFDC probe below uses getTask as well; this
        // label is what appears in diagnostics.
        contextImpl.setMethodName("getTask");
        try {
            setContext();
            if (tkiid == null) {
                throw new IdWrongFormatException(new Object[] { "TKIID" });
            }

            result = TaskManagerCore.getRolesForUser(tkiid, contextImpl.getPrincipal(), contextImpl);

        } catch (UserRegistryException xcpt) {
            commit = false;

            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (WrongKindException xcpt) {
            commit = false;

            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (WrongStateException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (WorkItemManagerException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;

            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(
                xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getTask", "14688",
                new Object[] { tkiid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            // isBusinessException is never set to true here, so this always receives false for it.
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }   	
        return result; 
    }

    /**
     * Returns the first acronym that the Tom knows for the given process app.
     * @param processAppName The process app name [must not be null]
     * @param tom The Tom to query [must not be null]
     * @return The acronym [not null]
     */
    private static String getProcessAppAcronym(final String processAppName, final Tom tom)
        throws UnknownProcessAppException {
        Assert.assertion(processAppName != null, "processAppName is null !");
        Assert.assertion(tom != null, "tom is null !");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(processAppName);
        }

        final List<String> processAppAcronyms = tom.getProcessAppAcronyms(processAppName);
        // An empty list means the process app is unknown. Only the first acronym is used when
        // there are several.
        if (processAppAcronyms.size() == 0) {
            throw new UnknownProcessAppException(new Object[]{processAppName});
        } else {
            final String processAppAcronym = processAppAcronyms.get(0);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit(processAppAcronym);
            }

            return processAppAcronyms.get(0);
        }
    }
}
