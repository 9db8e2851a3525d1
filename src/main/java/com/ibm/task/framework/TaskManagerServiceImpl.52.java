package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomObjectBase;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallbackForBpelFlowManager;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.wsspi.al.ALContext;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;
import javax.xml.namespace.QName;

public class TaskManagerServiceImpl
{

	/**
	 * Always true, so every setContext and resetContext call acts on the thread context class
	 * loader.
	 */
	private boolean _appContext = new Boolean("true").booleanValue();

	/**
	 * This holds the context class loader saved by setContext. It is non-null only between
	 * setContext and resetContext, and the instance keeps just one saved loader, so nested
	 * setContext calls overwrite the earlier value.
	 */
	private ClassLoader _parentClassLoader = null;

	/**
	 * This undoes setContext. It does nothing unless a loader was saved, so calling it twice, or
	 * without a prior setContext, is harmless. The field is cleared afterwards so a later call
	 * cannot restore a stale loader.
	 */
	public void resetContext()
	{
		if (_appContext)
		{
			if (_parentClassLoader != null)
			{
				// In archive mode the application context is unset instead of restoring the class
				// loader. Both branches still clear the saved loader.
				if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
				{
					ALContext.unset();
				}

				else
				{
					// The privileged block lets the loader switch succeed even when the calling
					// code lacks the permission under a security manager.
					AccessController.doPrivileged(new PrivilegedAction()
					{
						public Object run()
						{
						    Thread.currentThread().setContextClassLoader(_parentClassLoader);
							return null;
						}
					});
				}
				_parentClassLoader = null;
			}
		}
	}

	/**
	 * This saves the current thread context class loader so resetContext can put it back. Every
	 * method that reaches this through prepareContext resets it in a finally block.
	 */
	public void setContext()
	{
		if (_appContext)
		{
			_parentClassLoader = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction()
			{
				public Object run()
				{
				    return Thread.currentThread().getContextClassLoader();
				}
			});
		}
	}
    
    private void writeLogAndTraceEntry(final TaskException xcpt)
    {
        final MessageLogger messageLogger = getMessageLogger();
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt );
        }
        
        // The class is compared exactly, so subclasses of UnexpectedFailureException count as
        // expected and only have their messages logged as info.
        if (!xcpt.getClass().equals(UnexpectedFailureException.class)) 
        // expected exception: log the messages of the exception chain only
        {
            final StringBuffer message = new StringBuffer();
            
            JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor()
            {
                public void visit(Throwable exception, boolean isRootCause)
                {
                    // Each exception in the chain contributes one line. A cause with no message
                    // appends the text "null".
                    message.append(exception.getMessage()).append("\n        ");
                }
            };

            JavaUtilities.walkExceptionHierarchy(visitor, xcpt);

            messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
        }
        else
        // unexpected: log the whole exception
        {
            messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
        }
    }
    
    private void writeLogAndTraceEntry(final ProcessException xcpt)
    {
        final MessageLogger messageLogger = getMessageLogger();
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt );
        }
        
        // The class is compared exactly, so subclasses of UnexpectedFailureException count as
        // expected and only have their messages logged as info.
        if (!xcpt.getClass().equals(com.ibm.bpe.api.UnexpectedFailureException.class)) 
        // expected exception: log the messages of the exception chain only
        {
            final StringBuffer message = new StringBuffer();
            
            JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor()
            {
                public void visit(Throwable exception, boolean isRootCause)
                {
                    message.append(exception.getMessage()).append("\n        ");
                }
            };

            JavaUtilities.walkExceptionHierarchy(visitor, xcpt);

            messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
        }
        else
        // unexpected: log the whole exception
        {
            messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
        }
        
    }
	
	/**
     * Prepare the call context and task manager core for usage.
     * 
     * @param name
     *            template name
     * @param namespace
     *            namespace
     * @param context
     *            CallContext
     * @return the CallContext
     * @throws TaskException
     */
    public CallContext prepareContext(String name, String namespace, CallContext context)
        throws TaskException
    {
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Name: " + name + " Namespace: " + namespace);
        }
        CallContext retVal = null;
        // If any argument is null, nothing is prepared, no class loader is saved and null is
        // returned without tracing an exit.
        if (name != null && namespace != null && context != null)
        {
            try
            {
                // create call context from context
                retVal = createCallContext(context);
                // The caller's class loader is saved only after the call context was created. Any
                // failure from here on still leaves a saved loader for the caller's resetContext.
                setContext();
                TaskManagerCore.prepareContext(name, namespace, retVal);

            } catch (TomFactoryException e)
            {
                // Database factory and SQL failures are rewrapped with only their cause. The Tom
                // exception itself is not kept in the chain.
                UnexpectedFailureException ex = new UnexpectedFailureException(null,e.getCause());
                writeLogAndTraceEntry(ex);
                throw ex;
            } catch (TomSQLException xcpt)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                }
                // Database factory and SQL failures are rewrapped with only their cause. The Tom
                // exception itself is not kept in the chain.
                UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt.getCause());
                writeLogAndTraceEntry(ex);
                throw ex;
            } catch (TaskException xcpt)
            {
                writeLogAndTraceEntry(xcpt);
                throw xcpt;
            } finally
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }
            }
        }

        return retVal;
    }

    /**
     * Prepare the call context and task manager core for usage.
     * 
     * @param tktid
     *            id of task template
     * @param context
     *            CallContext
     * @return the CallContext
     * @throws TaskException
     */
    public CallContext prepareContext(TKTID tktid, CallContext context)
        throws TaskException
    {
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry("TKTID: " + tktid);
        }
        CallContext retVal = null;
        // If either argument is null, nothing is prepared and null is returned.
        if (tktid != null && context != null)
        {
            try
            {
                // create call context from context
                retVal = createCallContext(context);
                setContext();
                TaskManagerCore.prepareContext(tktid, retVal);

            } catch (TomFactoryException e)
            {
                UnexpectedFailureException ex = new UnexpectedFailureException(null,e.getCause());
                writeLogAndTraceEntry(ex);
                throw ex;
            } catch (TomSQLException xcpt)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                }
                UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt.getCause());
                writeLogAndTraceEntry(ex);
                throw ex;
            } catch (TaskException xcpt)
            {
                writeLogAndTraceEntry(xcpt);
                throw xcpt;
            } finally
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }
            }
        }

        return retVal;
    }

    /**
     * Prepare the call context and task manager core for usage.
     * 
     * @param tkiid
     *            task id
     * @param action
     *            authorization action
     * @param context
     *            CallContext
     * @return the CallContext
     * @throws TaskException
     */
    public CallContext prepareContext(String tkiid, int action, CallContext context)
        throws TaskException
    {
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry("TKIID: " + tkiid + " Action: " + action);
        }
        CallContext retVal = null;
        // If either argument is null, nothing is prepared and null is returned.
        if (tkiid != null && context != null)
        {
            try
            {
                // create call context from context
                retVal = createCallContext(context);
                setContext();
                // The ID is parsed after setContext, so a malformed ID still leaves a saved
                // loader. The caller is responsible for restoring it.
                OID oid = IdHelper.newOID(tkiid);
            
                // The cast assumes the parsed ID is a task instance ID. Any other ID kind fails
                // here with a ClassCastException.
                TaskManagerCore.prepareContext((TKIID)oid, retVal, action);

            }
            catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
            { // an ID in the wrong format yields no context
                // A malformed ID is not reported here. The caller gets null and must handle that
                // case itself.
                retVal = null;
            } catch (TomFactoryException e)
            {
                UnexpectedFailureException ex = new UnexpectedFailureException(null,e.getCause());
                writeLogAndTraceEntry(ex);
                throw ex;
            } catch (TomSQLException xcpt)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                }
                UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt.getCause());
                writeLogAndTraceEntry(ex);
                throw ex;
            } catch (TaskException xcpt)
            {
                writeLogAndTraceEntry(xcpt);
                throw xcpt;
            } finally
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }
            }
        }

        return retVal;
    }

    /**
     * Gets the fault message definition for the given task instance.
     * 
     * @param tkiid
     *            task ID
     * @param context
     *            CallContext
     * @return fault message definition
     * @throws UnexpectedFailureException,
     *             TaskException
     */
    public DeployedSDOMessageType getFaultMessageDefinition(String tkiid, CallContext context)
            throws UnexpectedFailureException, TaskException
    {
        Assert.assertion(context != null, "Principal not set!");
        Assert.assertion(tkiid != null, "TKIID not passed");
        if (TraceLog.isTracing)
        {
            TraceLog.entry("TKIID: " + tkiid);
        }
        // The transaction is completed normally unless a runtime failure occurred. In that case
        // false is passed so the work is not committed as successful.
        boolean needsCompleteTx = true;
        DeployedSDOMessageType msgDefinition = null;
        try
        {
            // If prepareContext returns null for a malformed ID, the parse just below fails the
            // same way and the assertion reports it.
            CallContext subContext = prepareContext(tkiid, 3010, context);
            OID id = IdHelper.newOID(tkiid);
            // The authorization check above already cast the parsed ID to TKIID. A non-instance ID
            // therefore fails there before reaching this branch.
            if (id instanceof TKIID)
            {
                msgDefinition = CallbackForBpelFlowManager.getFaultMessageDefinition((TKIID) id, subContext);
            } else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + id.getClass().getName()
                                                           + ", expected: TKIID");
                }
                Assert.assertion(false, "Object ID is not a TKIID");
            }
        } catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            Assert.assertion(false, "Object ID has wrong format");
        } catch (RuntimeException xcpt)
        {
            needsCompleteTx = false;
            // The probe identifiers passed to FFDC differ per catch site so first-failure reports
            // can be told apart. They should stay unique.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getFaultMessageDefinition", "23619", new Object[] { tkiid });
            UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        } finally
        {
            // The order matters: the transaction is completed before the class loader is restored.
            // This runs on every exit path, including the rethrow above.
            completeTransaction(needsCompleteTx);
            resetContext();
            if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }
        }
        return msgDefinition;
    }

	/**
	 * Gets the message definition of the named fault for the given task instance.
	 * 
	 * @param tkiid
	 *            task ID
	 * @param faultName
	 *            name of the fault to be used to look up for the message definition
	 * @param context
	 *            CallContext
	 * @return fault message definition
	 * @throws UnexpectedFailureException,
	 *             TaskException
	 */
	public DeployedSDOMessageType getFaultMessageDefinition(String tkiid, String faultName, CallContext context)
	throws UnexpectedFailureException, TaskException
	{
		Assert.assertion(context != null, "Principal not set!");
		Assert.assertion(faultName != null, "fault name not set!");
		Assert.assertion(tkiid != null, "TKIID not passed");

		if (TraceLog.isTracing)
		{
			TraceLog.entry("TKIID: " + tkiid + " fault name: " + faultName);
		}

		boolean needsCompleteTx = true;
		DeployedSDOMessageType msgDefinition = null;

		try
		{
			// If prepareContext returns null for a malformed ID, the parse just below fails the
			// same way and the assertion reports it.
			CallContext subContext = prepareContext(tkiid, 3010, context);
			OID id = IdHelper.newOID(tkiid);
			if (id instanceof TKIID)
			{
				msgDefinition = CallbackForBpelFlowManager.getFaultMessageDefinition((TKIID) id, faultName, subContext);
			} else
			{
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + id.getClass().getName() + ", expected: TKIID");
				}
				Assert.assertion(false, "Object ID is not a TKIID");
			}
		} catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
		{
			Assert.assertion(false, "Object ID has wrong format");
		} catch (RuntimeException xcpt)
		{
			needsCompleteTx = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getFaultMessageDefinition", "33629", new Object[] { tkiid });
            UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
		} finally
		{
			completeTransaction(needsCompleteTx);
			resetContext();

			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}

		return msgDefinition;
	}

    /**
     * Gets the message definition of the named fault for the task template
     * with the given name and namespace.
     * 
     * @param name
     *            template name
     * @param namespace
     *            namespace
     * @param faultName
     *            name of the fault to be used to look up for the message definition
     * @param context
     *            CallContext
     * @return fault message definition
     * @throws UnexpectedFailureException
     */
    public DeployedSDOMessageType getFaultMessageDefinition(String name, String namespace, String faultName,
                                                            CallContext context)
        throws UnexpectedFailureException
    {
        Assert.assertion(context != null, "Principal not set!");
        Assert.assertion(name != null, "Process template name not passed");
        Assert.assertion(namespace != null, "Namespace not passed");
        Assert.assertion(faultName != null, "Fault name not passed");
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Process template name: " + name +
                           " namespace: " + namespace +
                           " fault name: " + faultName);
        }
        boolean needsCompleteTx = true;
        DeployedSDOMessageType msgDefinition = null;
        try 
        {
            // This overload declares only UnexpectedFailureException, so checked task failures
            // from preparation are wrapped below and do not propagate as they are.
            CallContext subContext = prepareContext(name, namespace, context);
            Tom tom = subContext.getTom();
            com.ibm.bpe.database.TaskTemplate tt =
                tom.getTaskTemplate(name, namespace);
            // An unknown template, an unknown fault name, or a definition that is not a deployed
            // SDO type all yield null rather than an error.
            if (tt != null)
            { 
                TTaskMessageDefinition msgDef =
                    tom.getTTaskFaultMessageDefinition(tt.getTKTID(), faultName);
                if ((msgDef != null) &&(msgDef.getMessageDefinition() !=null) && (msgDef.getMessageDefinition() instanceof DeployedSDOMessageType))
                {
                    msgDefinition = (DeployedSDOMessageType)msgDef.getMessageDefinition();
                } 
            } 
        }
        catch (TaskException xcpt)
        {
            // A failure during preparation marks the transaction as not successful, in the same
            // way as a runtime failure.
            needsCompleteTx = false;
            UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (RuntimeException xcpt)
        {
            needsCompleteTx = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getFaultMessageDefinition", "23687", new Object[] { name, namespace, faultName });
            UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        finally
        {
            completeTransaction(needsCompleteTx);
            resetContext();
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }

        return msgDefinition;

    }
   
    /**
     * Gets the input message definition for the given task instance or task template.
     * 
     * @param identifier
     *            object ID representing either a task template ID or a task instance ID
     * @param context
     *            CallContext
     * @return input message definition
     * @throws UnexpectedFailureException,
     *             TaskException
     */
    public DeployedSDOMessageType getInputMessageDefinition(String identifier, CallContext context)
            throws UnexpectedFailureException, TaskException
    {
        Assert.assertion(context != null, "Principal not set!");
        Assert.assertion(identifier != null, "identifier not passed");
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Object ID: " + identifier);
        }
        boolean needsCompleteTx = true;
        TKIID taskID = null; 
        try
        {
            // we first check the provided object id
            try
            {
                OID id = IdHelper.newOID(identifier);
                if (id instanceof TKIID)
                {
                    taskID = (TKIID)id;
                }
                else
                {
                    if (id instanceof TKTID)
                    {
                        CallContext subContext = prepareContext((TKTID)id, context);
                        Tom tom = subContext.getTom();
                        com.ibm.bpe.database.TaskTemplate tt =
                            tom.getTaskTemplate((TKTID)id);
                        if (tt != null)
                        {
                            // A template ID is resolved to its name and namespace and handed to
                            // the template overload, so template and instance lookups share one
                            // path. The finally block below still completes the transaction and
                            // resets the context on this early return.
                            return getInputMessageDefinition(tt.getName(), tt.getNamespace(), context);
                        }
                        return null;
                    }
                    else
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + id.getClass().getName() + ", expected: TKIID or TKTID");
                        }
                        Assert.assertion(false, "Object ID is not a TKIID or TKTID");
                    }
                }
            }
            catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
            {
                Assert.assertion(false, "Object ID has wrong format");
            }

            // The authorization check runs only once the identifier is known to be a task instance
            // ID. Template IDs returned early above, and any other ID kind or a malformed ID stops
            // at an assertion, so taskID is set from here on.
            CallContext subContext = prepareContext(identifier, 3009, context);
            DeployedSDOMessageType msgDefinition = null;
            // look up the message definition of the task instance, or of its template
            // if the task is not ad hoc
            Tom tom = subContext.getTom();
            // The lookup is made without the flag set. A missing instance yields a null result.
            TaskInstance ti = tom.getTaskInstance(taskID,false);
            if (ti != null)
            {
                List msgDefs = null;
                // Ad hoc tasks carry their own instance-level message definitions. Other tasks
                // take them from their template, looked up by the template ID stored on the
                // instance.
                if (ti.getIsAdHoc())
                    msgDefs = tom.getITaskMessageDefinitions(taskID, 1);
                else
                    msgDefs = tom.getTTaskMessageDefinitions(ti.getTKTID(), 1);
                // Only a result of exactly one definition is used. An empty list, or more than one
                // entry, leaves the result null rather than picking one.
                if ((msgDefs != null) && (msgDefs.size() == 1))
                {
                    TomObjectBase msgDef = (TomObjectBase) msgDefs.get(0);
                    if (msgDef instanceof TTaskMessageDefinition)
                    {
                        if ((((TTaskMessageDefinition) msgDef).getMessageDefinition() != null)
                            && (((TTaskMessageDefinition) msgDef).getMessageDefinition() instanceof DeployedSDOMessageType))
                        {
                            msgDefinition = (DeployedSDOMessageType) ((TTaskMessageDefinition) msgDef).getMessageDefinition();
                        }
                    }
                    else if (msgDef instanceof ITaskMessageDefinition)
                    {
                        if ((((ITaskMessageDefinition) msgDef).getMessageDefinition() != null)
                            && (((ITaskMessageDefinition) msgDef).getMessageDefinition() instanceof DeployedSDOMessageType))
                        {
                            msgDefinition = (DeployedSDOMessageType) ((ITaskMessageDefinition) msgDef).getMessageDefinition();
                        }
                    }
                }
            }

            return msgDefinition;
        }
        catch (RuntimeException xcpt)
        {
            needsCompleteTx = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getInputMessageDefinition", "23777", new Object[] { identifier });
            UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        finally
        {
            completeTransaction(needsCompleteTx);
            resetContext();
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    /**
     * Gets the QName of the input message type for the given task instance.
     * 
     * @param tkiid
     *            task ID
     * @param context
     *            CallContext
     * @return input message QName
     * @throws UnexpectedFailureException,
     *             TaskException
     */
    public QName getInputType(TKIID tkiid, CallContext context)
            throws UnexpectedFailureException, TaskException
    {
        Assert.assertion(context != null, "Principal not set!");
        Assert.assertion(tkiid != null, "TKIID not passed");
        if (TraceLog.isTracing)
        {
            TraceLog.entry("TKIID: " + tkiid);
        }
        // A TKIID is passed on in string form and goes through the same parsing path as a
        // caller-supplied identifier.
        return getMessageQName(getInputMessageDefinition(tkiid.toString(), context));
    }

    /**
     * Gets the output message definition for the given task instance or task template.
     * 
     * @param identifier
     *            object ID representing either a task template ID or a task instance ID
     * @param context
     *            CallContext
     * @return output message definition
     * @throws UnexpectedFailureException,
     *             TaskException
     */
    public DeployedSDOMessageType getOutputMessageDefinition(String identifier, CallContext context)
            throws UnexpectedFailureException, TaskException
    {
        Assert.assertion(context != null, "Principal not set!");
        Assert.assertion(identifier != null, "identifier not passed");
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Object ID: " + identifier);
        }
        boolean needsCompleteTx = true;
        TKIID taskID = null;
        try
        {
            // first check the object id
            try
            {
                OID id = IdHelper.newOID(identifier);
                if (id instanceof TKIID)
                {
                    taskID = (TKIID)id;
                }
                else
                {
                    if (id instanceof TKTID)
                    {
                        CallContext subContext = prepareContext((TKTID)id, context);
                        Tom tom = subContext.getTom();
                        com.ibm.bpe.database.TaskTemplate tt =
                            tom.getTaskTemplate((TKTID)id);
                        if (tt != null)
                        {
                            // A template ID is resolved to its name and namespace and handed to
                            // the template overload, so template and instance lookups share one
                            // path. The finally block below still completes the transaction and
                            // resets the context on this early return.
                            return getOutputMessageDefinition(tt.getName(), tt.getNamespace(), context);
                        }
                        return null;
                    }
                    else
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + id.getClass().getName() + ", expected: TKIID or TKTID");
                        }
                        Assert.assertion(false, "Object ID is not a TKIID or TKTID");
                    }
                }
            }
            catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
            {
                Assert.assertion(false, "Object ID has wrong format");
            }
       
            // The authorization check runs only once the identifier is known to be a task instance
            // ID. Template IDs returned early above, and any other ID kind or a malformed ID stops
            // at an assertion, so taskID is set from here on.
            CallContext subContext = prepareContext(identifier, 3008, context);
            DeployedSDOMessageType msgDefinition = null;
            // look up the message definition of the task instance, or of its template
            // if the task is not ad hoc
            Tom tom = subContext.getTom();
            TaskInstance ti = tom.getTaskInstance(taskID,false);
            if (ti != null)
            {
                List msgDefs = null;
                // Ad hoc tasks carry their own instance-level message definitions. Other tasks
                // take them from their template, looked up by the template ID stored on the
                // instance.
                if (ti.getIsAdHoc())
                    msgDefs = tom.getITaskMessageDefinitions(taskID, 2);
                else
                    msgDefs = tom.getTTaskMessageDefinitions(ti.getTKTID(), 2);
                
                // Only a result of exactly one definition is used. An empty list, or more than one
                // entry, leaves the result null rather than picking one.
                if ((msgDefs != null) && (msgDefs.size() == 1))
                {
                    TomObjectBase msgDef = (TomObjectBase) msgDefs.get(0);
                    if (msgDef instanceof TTaskMessageDefinition)
                    {
                       if ((((TTaskMessageDefinition) msgDef).getMessageDefinition() != null)
                    		   && (((TTaskMessageDefinition) msgDef).getMessageDefinition() instanceof DeployedSDOMessageType))
                       {
                            msgDefinition = (DeployedSDOMessageType) ((TTaskMessageDefinition) msgDef).getMessageDefinition();
                       }
                   }
                   else if (msgDef instanceof ITaskMessageDefinition)
                   {
                       if ((((ITaskMessageDefinition) msgDef).getMessageDefinition() != null)
                    	   && ((ITaskMessageDefinition) msgDef).getMessageDefinition() instanceof DeployedSDOMessageType)
                       {
                            msgDefinition = (DeployedSDOMessageType) ((ITaskMessageDefinition) msgDef).getMessageDefinition();
                       }
                   }
                }
            }
           
            return msgDefinition;
        }
        catch (RuntimeException xcpt)
        {
            needsCompleteTx = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getOutputMessageDefinition", "23867", new Object[] { identifier });
            UnexpectedFailureException ex = new UnexpectedFailureException(null,xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        finally
        {
            completeTransaction(needsCompleteTx);
            resetContext();
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    /**
     * Gets the QName of the output message type for the given task instance.
     * 
     * @param tkiid
     *            task ID
     * @param context
     *            CallContext
     * @return output message QName
     * @throws UnexpectedFailureException,
     *             TaskException
     */
    public QName getOutputType(TKIID tkiid, CallContext context)
            throws UnexpectedFailureException, TaskException
    {
        Assert.assertion(context != null, "Principal not set!");
        Assert.assertion(tkiid != null, "TKIID not passed");
        if (TraceLog.isTracing)
        {
            TraceLog.entry("TKIID: " + tkiid);
        }
        // A TKIID is passed on in string form and goes through the same parsing path as a
        // caller-supplied identifier.
        return getMessageQName(getOutputMessageDefinition(tkiid.toString(), context));
    }

    
    /**
     * Precedence is XSD element, then XSD type, then WSDL message. The first local name that is
     * present wins, and null is returned if none is set.
     */
    private QName getMessageQName(DeployedSDOMessageType dSDOmt)
    {
    	QName qName = null;
    	if (dSDOmt == null)
    		return qName;
    	if (dSDOmt.getXSDElementLocalName() != null) 
    	     qName = new QName(dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName());
    	else if (dSDOmt.getXSDTypeLocalName() != null)
    		 qName = new QName(dSDOmt.getXSDTypeNamespace(), dSDOmt.getXSDTypeLocalName());
         else if (dSDOmt.getWSDLMessageLocalName() != null)
             qName = new QName("wsdl:"+dSDOmt.getWSDLMessageNamespace(), dSDOmt.getWSDLMessageLocalName());
        return qName;
    }
    
    /**
     * Gets the input message definition for the given task template.
     * 
     * @param templateName
     *            name
     * @param namespace
     *            namespace
     * @param context
     *            CallContext
     * @return input message definition
     * @throws UnexpectedFailureException,
     *             TaskException
     */
    public DeployedSDOMessageType getInputMessageDefinition(String templateName, String namespace, CallContext context)
            throws UnexpectedFailureException, TaskException
    {
    	final String messageType = "input";
    	// This shares one lookup with the output overload and differs only in the message type
    	// string.
    	return getMessageDefinition(templateName, namespace, messageType, context);
    }
    
    /**
     * Gets the output message definition for the given task template.
     * 
     * @param templateName
     *            task template name
     * @param namespace
     *            namespace
     * @param context
     *            CallContext
     * @return output message definition
     * @throws UnexpectedFailureException,
     *             TaskException
     */
    public DeployedSDOMessageType getOutputMessageDefinition(String templateName, String namespace, CallContext context)
            throws UnexpectedFailureException, TaskException
    {
    	final String messageType = "output";
    	// This shares one lookup with the input overload and differs only in the message type
    	// string.
    	return getMessageDefinition(templateName, namespace, messageType, context);
    }
}
