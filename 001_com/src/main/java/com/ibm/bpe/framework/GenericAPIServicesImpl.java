/*
 * Routes public API calls for one process template into the process engine, each inside the
 * application's component and security context. Every public bpc_* entry point wraps its work in a
 * runnable that is run by infrastructure service 1. When that service reports a failure, the entry
 * point records the exception type on the outside transactional context and rethrows the wrapped
 * checked exception, or a ProcessError. The static helpers build a MessageInfo and an
 * EngineContext, find or create the target process instance, and drive a pooled engine through
 * receiveEvent. They then forward or suspend the resulting internal messages and either flush the
 * persistence layer or force a rollback.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineMissingReceiveException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ClientSettingTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.engine.UndoActionInvoker;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.ilm.FoundInstance;
import com.ibm.bpe.ilm.InstanceLocator;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.wsspi.sca.container.ComponentMetaDataManager;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.TransactionRolledBackException;
import javax.xml.namespace.QName;

/**
 * The <code>GenericAPIServicesImpl</code> class implements the public API
 * (bpc_*) callback functions without any process specific processing.
 */
public class GenericAPIServicesImpl implements GenericAPIServices {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";

	/**
	 * Source of the template name, the valid-from string, the component lookup name, the
	 * application name and the PTID used by the overloads. It is assigned only in the constructor.
	 */
	private ProcessTemplateB processTemplate = null;

	/**
	 * May be null. It is only used to record the exception type when a runnable fails. The
	 * runnables themselves pass getTransactionalContext() to the engine, not this field.
	 */
	private TransactionalContext outsideTxCtx = null;

	public GenericAPIServicesImpl(ProcessTemplateB processTemplate,
			TransactionalContext txCtx) {
		this.processTemplate = processTemplate;
		this.outsideTxCtx = txCtx;
	}

	/**
	 * Any call reaches a false assertion. The null return is reached only if the assertion does
	 * not stop execution.
	 */
	@Override
	public String bpc_getCustomProperty(String name) {
		Assert.assertion(false, "Invalid code path!");
		return null;
	}

	/**
	 * Fills in the template name and the valid-from date (in XSD string form) from
	 * processTemplate, then delegates to the full overload.
	 */
	@Override
	public PIID bpc_invoke(QName portType, String operation, Serializable input,
			ReplyContextWrapper replyContext, int requestDeliveryCount,
			String serviceInvocationId) throws EngineCannotOpenCompensationSphereException,
			ProcessException, JMSException {
		return bpc_invoke(processTemplate.getName(),
				processTemplate.getValidFrom().toXsdString(), portType, operation,
				input, replyContext, requestDeliveryCount, serviceInvocationId);
	}

	/**
	 * Asynchronous entry point carrying a reply context. The template name and valid-from
	 * arguments appear only in the trace, because invokeEngine takes both from processTemplate.
	 */
	@Override
	@SuppressWarnings("unused")
	public PIID bpc_invoke(String templateNameSs, String validFromSs,
			QName portType, String operation, Serializable input,
			ReplyContextWrapper replyContext, int requestDeliveryCount,
			String serviceInvocationId) throws EngineCannotOpenCompensationSphereException,
			ProcessException, JMSException {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { templateNameSs, validFromSs, portType,
					operation, input, replyContext, requestDeliveryCount,
					serviceInvocationId };
			TraceLog.entry(tmp);
		}

		PIID piid = null;

		try {
	        // Runs the engine call inside the context of the component derived from the template's
	        // lookup name and application. A checked exception thrown by run() comes back wrapped
	        // in an InfrastructureRunnableException, which the catch below unwraps.
	        piid = InfrastructureServicesFactory.
            	getInstance().getInfrastructureService(1).
                runInAllContextsWithException(
                		AppManagementUtils.getSCAComponentFromNativeSBean60LookupName
                (processTemplate.getSBean60LookupName()), processTemplate
                    .getApplicationName(), input, operation,
                    		new InfrastructureRunnableWithException<PIID>(){
                                // The reply context wrapper, delivery count and invocation id are
                                // passed through unchanged. The transactional context comes from
                                // the runnable's own getTransactionalContext().
                                public PIID run() throws EngineCannotOpenCompensationSphereException,
                                ProcessException, JMSException {
                                    return invokeEngine(processTemplate, portType,
        								operation, input, replyContext,
        								requestDeliveryCount, serviceInvocationId,
        								getTransactionalContext());                        }
                    });
	        return piid;
        } catch (InfrastructureRunnableException e) {
        	FFDCFilter.processException(e,getClass().getName()
        			+ ".bpc_invoke()", "136", this);
            // The exception type is recorded only when a transactional context was supplied at
            // construction.
            if (outsideTxCtx != null) {
            	outsideTxCtx.setExceptionType(e.getExceptionType());
            }
            // Each checked type that this method declares is rethrown unchanged. Anything else,
            // such as a runtime exception from the engine, is wrapped in a ProcessError.
            Exception t = e.getException();
            if (t instanceof JMSException) {
                throw (JMSException)t;
            }
            else if (t instanceof EngineCannotOpenCompensationSphereException) {
                throw (EngineCannotOpenCompensationSphereException)t;
            }
            else if (t instanceof ProcessException) {
                throw (ProcessException)t;
            }
            else {
                // All other exceptions
            	throw new ProcessError(t);
            }
		} finally {
			// On failure piid is still null, so the trace exit records null.
			if (TraceLog.isTracing) {
				TraceLog.exit(piid);
			}
		}
	}

	/**
	 * Synchronous request-response variant. It uses the template's own name and valid-from, so no
	 * instance name or suspension prefix is present.
	 */
	@Override
	public ProcessResponseWrapper bpc_invoke(QName portType, String operation,
			Serializable input) throws ProcessException, JMSException {
		return bpc_invoke(processTemplate.getName(),
				processTemplate.getValidFrom().toXsdString(), portType, operation,
				input);
	}

	/**
	 * Here templateNameSs does reach the engine. invokeEngine splits it into template name,
	 * instance name and suspension flag through extractDataFromString.
	 */
	@Override
	@SuppressWarnings("unused")
	public ProcessResponseWrapper bpc_invoke(String templateNameSs,
			String validFromSs, QName portType, String operation,
			Serializable input) throws ProcessException, JMSException {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { templateNameSs, validFromSs, portType,
					operation, input };
			TraceLog.entry(tmp);
		}

		ProcessResponseWrapper process = null;

		try {
            // Same wrapping as the asynchronous overload. The runnable's result is the response
            // wrapper holding the output message and any reply client settings.
            process = InfrastructureServicesFactory.
            	getInstance().getInfrastructureService(1).
                runInAllContextsWithException(AppManagementUtils.getSCAComponentFromNativeSBean60LookupName
                    (processTemplate.getSBean60LookupName()),
                    processTemplate.getApplicationName(), input, operation,
                    new InfrastructureRunnableWithException<ProcessResponseWrapper>() {
                        public ProcessResponseWrapper run() throws ProcessException,
                                JMSException {
                            return invokeEngine(processTemplate, templateNameSs, validFromSs,
								portType, operation, input,
								getTransactionalContext());
                        }
                    });
            return process;
        } catch (InfrastructureRunnableException e) {
        	FFDCFilter.processException(e, getClass().getName()
        			+ ".bpc_invoke()", "183", this);
            if (outsideTxCtx != null) {
            	outsideTxCtx.setExceptionType(e.getExceptionType());
            }
            // EngineCannotOpenCompensationSphereException is not checked separately here, because
            // this overload does not declare it. Apart from JMSException and ProcessException,
            // everything becomes a ProcessError.
            Exception t = e.getException();
            if (t instanceof JMSException) {
                throw (JMSException)t;
            }
            else if (t instanceof ProcessException) {
                throw (ProcessException)t;
            }
            else {
            	// All other exceptions
            	throw new ProcessError(t);
            }
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(process);
			}
		}
	}

	/**
	 * Task-driven variant that fills the template name and valid-from from processTemplate.
	 */
	@Override
	public ProcessResponseWrapper bpc_invoke(final TKIID tkiid, final QName portType,
			final String operation, final Serializable input, final BpelEngine engine)
			throws EngineCannotOpenCompensationSphereException, ProcessException,
			JMSException {
		return bpc_invoke(processTemplate.getName(),
				processTemplate.getValidFrom().toXsdString(), tkiid, portType,
				operation, input, engine);
	}

	/**
	 * The task instance id is handed to the engine so that a newly created instance is linked to
	 * the task. The template name and valid-from arguments are only traced.
	 */
	@Override
	@SuppressWarnings("unused")
	public ProcessResponseWrapper bpc_invoke(String templateNameSs,
			String validFromSs, TKIID tkiid, QName portType, String operation,
			Serializable input, BpelEngine engine)
			throws EngineCannotOpenCompensationSphereException, ProcessException,
			JMSException {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { templateNameSs, validFromSs, tkiid,
					portType, operation, input, engine };
			TraceLog.entry(tmp);
		}

		ProcessResponseWrapper process = null;
		try {
            process = InfrastructureServicesFactory.
            	getInstance().getInfrastructureService(1).
                runInAllContextsWithException(AppManagementUtils.getSCAComponentFromNativeSBean60LookupName
                    (processTemplate.getSBean60LookupName()),
                    processTemplate.getApplicationName(), input, operation,
                    new InfrastructureRunnableWithException<ProcessResponseWrapper>() {
                        public ProcessResponseWrapper run()
                                throws EngineCannotOpenCompensationSphereException,
                                ProcessException, JMSException {
                            // The engine argument is passed on to invokeEngine, but that helper
                            // obtains its own engine from BpelEnginePool.
                            return invokeEngine(processTemplate, tkiid, portType,
        						operation, input, engine,
        						getTransactionalContext());
                        }
                    });
            return process;
        } catch (InfrastructureRunnableException e) {
        	FFDCFilter.processException(e, getClass().getName()
        			+ ".bpc_invoke()", "232", this);
            if (outsideTxCtx != null) {
            	outsideTxCtx.setExceptionType(e.getExceptionType());
            }
            Exception t = e.getException();
            if (t instanceof JMSException) {
                throw (JMSException)t;
            }
            else if (t instanceof EngineCannotOpenCompensationSphereException) {
                throw (EngineCannotOpenCompensationSphereException)t;
            }
            else if (t instanceof ProcessException) {
                throw (ProcessException)t;
            }
            else {
            	// All other exceptions
            	throw new ProcessError(t);
            }
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(process);
			}
		}
	}

	/**
	 * Macroflow entry point without a task. It delegates with the template's own name and
	 * valid-from.
	 */
	@Override
	public PIID bpc_invokeForMacroflow(QName portType, String operation,
			Serializable input) throws ProcessException,
			EngineCannotOpenCompensationSphereException, JMSException {
		return bpc_invokeForMacroflow(processTemplate.getName(),
				processTemplate.getValidFrom().toXsdString(), portType, operation,
				input);
	}

	/**
	 * Unlike the synchronous bpc_invoke, this returns only the PIID and never the output message.
	 * Fault replies are not thrown here, because invokeEngineSync passes false for
	 * throwFaultReply.
	 */
	@Override
	@SuppressWarnings("unused")
	public PIID bpc_invokeForMacroflow(final String templateNameSs,
			final String validFromSs, final QName portType, final String operation,
			final Serializable input) throws ProcessException,
			EngineCannotOpenCompensationSphereException, JMSException {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { templateNameSs, validFromSs, portType,
					operation, input };
			TraceLog.entry(tmp);
		}
		PIID returnValue = null;
		try {
	        returnValue = InfrastructureServicesFactory.getInstance().
	        	getInfrastructureService(1).
            runInAllContextsWithException(
            		AppManagementUtils.getSCAComponentFromNativeSBean60LookupName(
                    processTemplate.getSBean60LookupName()), 
                    processTemplate.getApplicationName(), input, operation, 
                    new InfrastructureRunnableWithException<PIID>(){
                        public PIID run() throws EngineCannotOpenCompensationSphereException,
                                ProcessException, JMSException {
                            // invokeEngineForMacroflow parses templateNameSs, so the caller can
                            // pass "suspensionRequired=true:template:instance" to request
                            // immediate suspension.
                            return invokeEngineForMacroflow(processTemplate, templateNameSs, validFromSs,
                                portType, operation, input,
                                getTransactionalContext());
                        }
                    });
	        return returnValue;
		} catch(InfrastructureRunnableException e) {
        	FFDCFilter.processException(e, getClass().getName()
        			+ ".bpc_invokeForMacroflow()", "283", this);
            if (outsideTxCtx != null) {
            	outsideTxCtx.setExceptionType(e.getExceptionType());
            }
            Exception t = e.getException();
            if (t instanceof JMSException) {
                throw (JMSException)t;
            }
            else if (t instanceof EngineCannotOpenCompensationSphereException) {
                throw (EngineCannotOpenCompensationSphereException)t;
            }
            else if (t instanceof ProcessException) {
                throw (ProcessException)t;
            }
            else {
            	// All other exceptions
            	throw new ProcessError(t);
            }
		} finally {
			if(TraceLog.isTracing) {
				TraceLog.exit(returnValue);
			}
		}
	}

	/**
	 * Task-driven macroflow entry point that fills the template name and valid-from from
	 * processTemplate.
	 */
	@Override
	public PIID bpc_invokeForMacroflow(final TKIID tkiid, final QName portType,
			final String operation, final Serializable input, final BpelEngine engine)
			throws EngineCannotOpenCompensationSphereException, ProcessException,
			JMSException {
		return bpc_invokeForMacroflow(processTemplate.getName(),
				processTemplate.getValidFrom().toXsdString(), tkiid, portType,
				operation, input, engine);
	}

	/**
	 * The template name and valid-from arguments are only traced. invokeForMacroflow builds its
	 * MessageInfo from processTemplate.
	 */
	@Override
	@SuppressWarnings("unused")
	public PIID bpc_invokeForMacroflow(final String templateNameSs,
			final String validFromSs, final TKIID tkiid, final QName portType,
			final String operation, final Serializable input, final BpelEngine engine)
			throws EngineCannotOpenCompensationSphereException, ProcessException,
			JMSException {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { templateNameSs, validFromSs, tkiid, portType,
					operation, input, engine };
			TraceLog.entry(tmp);
		}

		PIID piid = null;

		try {
            piid = InfrastructureServicesFactory.
            	getInstance().getInfrastructureService(1).
                runInAllContextsWithException(
    					AppManagementUtils.getSCAComponentFromNativeSBean60LookupName(
    							processTemplate.getSBean60LookupName()),
    					processTemplate.getApplicationName(), input, operation,
    					new InfrastructureRunnableWithException<PIID>(){
                            public PIID run() throws EngineCannotOpenCompensationSphereException,
                                    ProcessException, JMSException {
                                // suspendImmediately is fixed to false, so the internal messages
                                // produced by the event are always sent rather than persisted with
                                // a suspend.
                                return invokeForMacroflow(processTemplate, tkiid,
        								portType, operation, input, engine, false,
        								getTransactionalContext());
                            }
                }); 
            return piid;
        } catch (InfrastructureRunnableException e) {
        	FFDCFilter.processException(e, getClass().getName()
        			+ ".bpc_invokeForMacroflow()", "334", this);
            if (outsideTxCtx != null) {
            	outsideTxCtx.setExceptionType(e.getExceptionType());
            }
            Exception t = e.getException();
            if (t instanceof JMSException) {
                throw (JMSException)t;
            }
            else if (t instanceof EngineCannotOpenCompensationSphereException) {
                throw (EngineCannotOpenCompensationSphereException)t;
            }
            else if (t instanceof ProcessException) {
                throw (ProcessException)t;
            }
            else {
            	// All other exceptions
            	throw new ProcessError(t);
            }

		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(piid);
			}
		}
	}

	/**
	 * Compensation entry point that fills the template name and valid-from from processTemplate.
	 */
	@Override
	public InvocationResultB bpc_invokeUndoAction(final ATID atid,
			final Serializable input) throws ProcessException {
		return bpc_invokeUndoAction(processTemplate.getName(),
				processTemplate.getValidFrom().toXsdString(), atid, input);
	}

	@Override
	@SuppressWarnings("unused")
	public InvocationResultB bpc_invokeUndoAction(final String templateNameSs,
			final String validFromSs, final ATID atid, final Serializable input)
			throws ProcessException {

		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { templateNameSs, validFromSs, atid, input };
			TraceLog.entry(tmp);
		}

		InvocationResultB retVal = null;
		try {
	        // The operation argument is null because an undo action is addressed by its ATID, not
	        // by an operation. The input is still passed so the infrastructure can set up the
	        // context.
	        retVal = InfrastructureServicesFactory.
            	getInstance().getInfrastructureService(1).
                runInAllContextsWithException(
        				AppManagementUtils.getSCAComponentFromNativeSBean60LookupName(
        						processTemplate.getSBean60LookupName()),
					processTemplate.getApplicationName(), input,
					null, new InfrastructureRunnableWithException<InvocationResultB>() {
                        // The ATID and the input go straight to UndoActionInvoker. No MessageInfo
                        // or instance lookup is involved.
                        public InvocationResultB run() throws ProcessException {
                            return UndoActionInvoker
                                    .invokeUndoActionContextRestored(atid, input);
                        }});
	        return retVal;
		} catch (InfrastructureRunnableException e) {
        	FFDCFilter.processException(e, getClass().getName()
        			+ ".bpc_invokeUndoAction()", "384", this);
            if (outsideTxCtx != null) {
            	outsideTxCtx.setExceptionType(e.getExceptionType());
            }
            Exception t = e.getException();
            if (t instanceof ProcessException) {
                throw (ProcessException)t;
            }
            else {
                // All other exceptions
            	throw new ProcessError(t);
            }
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(retVal);
			}
		}
	}

	/**
	 * Delivers an internal engine message, using the template's name and valid-from.
	 */
	@Override
	public void bpc_onMessage(final EngineMessage message, final BpelEngine engine) {
		bpc_onMessage(processTemplate.getName(),
				processTemplate.getValidFrom().toXsdString(), message, engine);
	}

	@Override
	public void bpc_onMessage(final String templateName, final String validFrom,
			final EngineMessage message, final BpelEngine engine) {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { templateName, validFrom, message, engine };
			TraceLog.entry(tmp);
		}
		try {
	        // Neither an input nor an operation exists for an internal message, so both context
	        // arguments are null. The runnable's return value is ignored.
	        InfrastructureServicesFactory.
	        	getInstance().getInfrastructureService(1).
            	runInAllContextsWithException(AppManagementUtils.getSCAComponentFromNativeSBean60LookupName(processTemplate.getSBean60LookupName()), 
						processTemplate.getApplicationName(), null, null,
						new InfrastructureRunnableWithException<Object>() {
					public Object run() throws UnexpectedFailureException,
							JMSException {
						// The context is built inline rather than through createEngineContext. It
						// therefore gets no service context, a default delivery count and no
						// family process context.
						EngineContext context = new EngineContextImpl();
						InfrastructureServices infrastructureService = InfrastructureServicesFactory.
				        	getInstance().
				        	getInfrastructureService(1);
						context.setSystemAdministrator(infrastructureService.isSystemAdministrator());
						context.setSystemMonitor(infrastructureService.isSystemMonitor());
						context.setPrincipal(infrastructureService.getCallerPrincipal());
						context.setGroupsForPrincipal(BpelEngine.getHumanTaskManagerPluginForAPI().
								getGroupsForCurrentUser());
						context.setTransactionalContext(getTransactionalContext());

						// Unlike the other entry points, this uses the engine passed in by the
						// caller rather than a pooled one.
						EngineResult result = engine.onMessage(message, context);
						// Follow-up messages produced by the engine are queued through the
						// engine's own Tom before the runnable returns.
						NavigationMessageHandler.sendInternalMessages(result
								.getMessages(), engine.getTom());
						// An internal message is expected never to produce an engine-level
						// exception, and a non-null exception fails this assertion.
						Assert.assertion(result.getException() == null,
								"result.getException()==null");
						return null; 
					}
				});
		} catch (InfrastructureRunnableException e) {
            // All wrapped exceptions, checked or not, become a ProcessError, because this method
            // declares no checked exceptions. The FFDC record is written for the inner exception.
            Exception exception = e.getException();
            if (outsideTxCtx != null) {
            	outsideTxCtx.setExceptionType(e.getExceptionType());
            }
            FFDCFilter.processException(exception, GenericAPIServicesImpl.class.getName() + ".bpc_onMessage()", "450", this);
            throw new ProcessError(exception);
		} catch(UnexpectedFailureException e) {
			// An UnexpectedFailureException that reaches this level directly is also converted to
			// a ProcessError.
			FFDCFilter.processException(e, GenericAPIServicesImpl.class.getName() + ".bpc_onMessage()", "453", this);
			throw new ProcessError(e);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Invokes the engine asynchronously with parameters from method invocation.
	 * 
	 * @param portType is the name of the "wsdl:portType"
	 * @param operation is the name of the "wsdl:operation"
	 * @param input is the input message
	 * @param replyContext the ReplyContext to set.
	 * @param requestDeliveryCount the request delivery counter.
	 * @param serviceInvocationId the unique serviceInvocationId
	 * @return Returns the ProcessInstance id of the process instance that
	 * received the event.
	 *  
	 * @throws ProcessException
	 * @throws JMSException 
	 */
	private static PIID invokeEngine(ProcessTemplateB processTemplate,
			QName portType, String operation, Serializable input,
			ReplyContextWrapper replyContext, int requestDeliveryCount, 
			String serviceInvocationId, TransactionalContext transactionalContext)
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { processTemplate, portType, operation,
				input, replyContext, requestDeliveryCount, serviceInvocationId };
			TraceLog.entry(tmp);
		}
		PIID piid = null;
		try {
			// Asynchronous requests never carry an instance name or a suspension request. Both
			// come only from the template-name prefix that this path does not parse.
			MessageInfo messageInfo =
					new MessageInfo(processTemplate.getName(),
							processTemplate.getValidFrom().toXsdString(), null,
							portType.getNamespaceURI(), portType.getLocalPart(),
							operation, false,  input);
			 
			// The engine context is created with delivery count 0, while the real
			// requestDeliveryCount goes to invokeEngineAsync. exPIID is null, so no
			// endpoint-reference PIID check takes place.
			EngineResult result = invokeEngineAsync(
					messageInfo,
					createEngineContext(processTemplate, transactionalContext),
					replyContext.getObject(),
					serviceInvocationId,
					requestDeliveryCount,
					null, transactionalContext);
			// persistResults runs again even though invokeEngineAsync may already have persisted
			// through throwEngineResultExceptions.
			persistResults(result, transactionalContext);
			piid = result.getPiid();
			return piid;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(piid);
			}
		}
	}
	
	/**
	 * Invokes the engine synchronously with parameters from method invocation.
	 * 
	 * @param processTemplate The process template
	 * @param templateNameSs
	 * @param validFromSs
	 * @param portType
	 * @param operation
	 * @param input
	 * @param transactionalContext
	 * 
	 * @return Returns the ProcessInstance id of the process instance that
	 * received the event.
	 *  
	 * @throws ProcessException
	 * @throws JMSException 
	 */
	private static PIID invokeEngineForMacroflow(
			ProcessTemplateB processTemplate, String templateNameSs,
			String validFromSs, QName portType, String operation,
			Serializable input, TransactionalContext transactionalContext)
			throws EngineCannotOpenCompensationSphereException, ProcessException,
			JMSException {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { processTemplate, templateNameSs,
					validFromSs, portType, operation, input };
			TraceLog.entry(tmp);
		}

		PIID piid = null;

		try {
			// The parser's array is index 0 for the template name, index 1 for the instance name
			// (or null) and index 2 for the suspension prefix (or null).
			String retval[] = extractDataFromString(templateNameSs);

			templateNameSs = retval[0];
			String instanceName = retval[1];
			// The constant is on the left of equals, so a null retVal[2] simply yields false. Only
			// the exact prefix "suspensionRequired=true" turns suspension on.
			boolean suspensionRequired = "suspensionRequired=true".equals(retval[2]);

			if (TraceLog.isTracing) {
				TraceLog
						.trace(TraceLogger.TYPE_DEBUG, " Retrieved template name "
								+ templateNameSs + " instance name " + instanceName
								+ " suspension required: " + suspensionRequired);
				
			}

			MessageInfo messageInfo = new MessageInfo(templateNameSs, validFromSs,
					instanceName, portType.getNamespaceURI(), portType
							.getLocalPart(), operation, suspensionRequired, input);

			// Synchronous call without an endpoint-reference PIID. Fault replies stay inside the
			// result because invokeEngineSync does not throw them.
			EngineResult result = invokeEngineSync(messageInfo,
					createEngineContext(processTemplate, transactionalContext), null, transactionalContext);
			// Called after invokeEngineSync, which may already have flushed. A rollback-enforcing
			// result marks the transaction or throws at this point.
			persistResults(result, transactionalContext);
			piid = result.getPiid();
			return piid;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(piid);
			}
		}
	}

	/**
	 * Invokes the engine synchronously with parameters from method invocation
	 * and collects the client settings of the reply activity, if any.
	 * 
	 * @param processTemplate
	 * @param templateNameSs
	 * @param validFromSs
	 * @param portType
	 * @param operation
	 * @param input
	 * @param transactionalContext
	 * 
	 * @return returns the process response wrapper
	 * @throws ProcessException
	 * @throws JMSException 
	 */
	@SuppressWarnings("null")
	private static ProcessResponseWrapper invokeEngine(ProcessTemplateB processTemplate,
			String templateNameSs, String validFromSs, QName portType, String operation,
			Serializable input, TransactionalContext transactionalContext)
		throws ProcessException, JMSException {
		if (TraceLog.isTracing) {
			@SuppressWarnings( { "rawtypes" })
			Object tmp[] = new Object[] { processTemplate, templateNameSs, validFromSs,
					portType, operation, input };
			TraceLog.entry(tmp);
		}
		ProcessResponseWrapper processResponseWrapper = null;

		try {
			// Example: "suspensionRequired=true:Order:o1" yields template "Order", instance "o1"
			// and suspension true, while "Order" alone yields no instance and no suspension.
			String[] retval = extractDataFromString(templateNameSs);

			templateNameSs = retval[0];
			String instanceName = retval[1];
			boolean suspensionRequired = "suspensionRequired=true".equals(retval[2]);

			MessageInfo messageInfo = new MessageInfo(templateNameSs, validFromSs,
				instanceName, portType.getNamespaceURI(), portType.getLocalPart(),
				operation, suspensionRequired,  input);
			// invokeEngineSync already throws every non-fault exception from the result. A fault
			// reply survives it and is raised only by the later throwEngineResultExceptions call
			// with true.
			EngineResult result = invokeEngineSync(messageInfo,
					createEngineContext(processTemplate, transactionalContext), null, transactionalContext);

			CustomClientSettings ccs = null;
			// A reply ATID is present only when a reply activity answered. Its client settings are
			// read from Tom before the results are persisted.
			ATID replyAtid = result.getReplyAtid();
			if (replyAtid != null) {
				Tom tom = TomFactory.getInstance().getTom();
				List<ClientSettingTemplateB> clientSettings =
						tom.getClientSettingTemplatesB(replyAtid, processTemplate.getPTID());

				// Only the first matching settings entry is used. An empty list leaves ccs null.
				if (clientSettings.size() > 0) {
					//if there is more than one entry in the list - take the first
					ccs = (CustomClientSettings) clientSettings.get(0).getSettings();
				}
			}
			
			// Persisting comes before throwing, so a fault reply still leaves its instance state
			// flushed.
			persistResults(result, transactionalContext);
			
			// With throwFaultReply true, a FaultReplyException or FaultReplyException2 leaves here
			// as FaultReplyException, and no response wrapper is built.
			throwEngineResultExceptions(result, true, transactionalContext);
			// The raw output object is unwrapped. When the engine produced no output message, the
			// wrapper carries null together with any client settings.
			processResponseWrapper =
				new ProcessResponseWrapper(
						result.getOutputMessage() != null ? result.getOutputMessage().getObject() : null, ccs);
			return processResponseWrapper;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(processResponseWrapper);
			}
		}
	}
	
	/**
	 * @param processTemplate
	 * @param tkiid
	 * @param portType
	 * @param operation
	 * @param input
	 * @param engine
	 * @param suspendImmediately
	 * @param transactionalContext
	 * 
	 * @return Returns the ProcessInstance id of the process instance that
	 * received the event. 
	 * 
	 * @throws ProcessException 
	 * @throws JMSException 
	 * @throws EngineCannotOpenCompensationSphereException 
	 */
	@SuppressWarnings("unused")
	private static PIID invokeForMacroflow(ProcessTemplateB processTemplate,
			TKIID tkiid, final QName portType, final String operation,
			final Serializable input, final BpelEngine engine, final boolean suspendImmediately,
			final TransactionalContext transactionalContext)
		throws EngineCannotOpenCompensationSphereException, ProcessException,
			JMSException {
		if (TraceLog.isTracing) {
			Object tmp[] = new Object[] { processTemplate, tkiid, portType, operation,
					input, engine, suspendImmediately};
			TraceLog.entry(tmp);
		}

		// The message info is built from processTemplate, never from a parsed template-name
		// string. The suspension flag comes from the caller's suspendImmediately.
		MessageInfo messageInfo = new MessageInfo(processTemplate.getName(),
				processTemplate.getValidFrom().toXsdString(), null,
				portType.getNamespaceURI(), portType.getLocalPart(), operation,
				suspendImmediately, input);
		
		// The engine argument is not used. Each call drives the engine that BpelEnginePool hands
		// out.
		Tom tom = TomFactory.getInstance().getTom();
		// get engine
		BpelEngine threadBoundEngine = BpelEnginePool.getInstance().aquireReusableEngine();
		
		EngineContext ctx = createEngineContext(processTemplate, transactionalContext);
		// The task instance id is passed so that a newly started instance is tied to the task. No
		// endpoint-reference PIID is checked.
		FoundInstance foundInstance = createOrFindInstance(messageInfo, tkiid, ctx,
			tom, null, threadBoundEngine);
		
		// The task id is passed where the other paths pass the found instance's correlation ids.
		EngineResult result = threadBoundEngine.receiveEvent(foundInstance.getPIID(), tkiid,
				portType.getLocalPart(), operation, portType.getNamespaceURI(),
				input, ctx);
		
		ArrayList messages = result.getMessages();
		
		try {
			// With suspension, the messages are stored and the instance is suspended. Otherwise
			// they are sent for further navigation through Tom.
			if(suspendImmediately) {
				threadBoundEngine.persistMessagesAndSuspend(result.getPiid(), messages, ctx);
			}
			else
				NavigationMessageHandler.sendInternalMessages(messages, tom);
		}
		catch (JMSException e) {
			FFDCFilter.processException(e, GenericAPIServicesImpl.class
					.getName()
					+ ".invokeForMacroflow()", "588", GenericAPIServicesImpl.class);
			// Any JMS failure, including TransactionRolledBackException as a JMSException subtype,
			// marks the transaction rollback only and is rethrown.
			transactionalContext.setRollbackOnly();
			throw e;
		}
		// Fault replies are thrown to the caller here. On any thrown exception the trace exit
		// below is skipped, because it is not in a finally block.
		throwEngineResultExceptions(result, true, transactionalContext);

		PIID piid = result.getPiid();
		if (TraceLog.isTracing) {
			TraceLog.exit(piid);
		}
		return piid;
	}

	/**
	 * Invokes the engine for the given task and collects the client settings
	 * of the reply activity, if any.
	 *  
	 * @param processTemplate
	 * @param tkiid
	 * @param portType
	 * @param operation
	 * @param input
	 * @param engine
	 * @param transactionalContext
	 * 
	 * @return Return the process response wrapper.
	 * @throws ProcessException
	 * @throws EngineCannotOpenCompensationSphereException 
	 */
	private static ProcessResponseWrapper invokeEngine(ProcessTemplateB processTemplate,
			final TKIID tkiid, final QName portType, final String operation,
			final Serializable input, final BpelEngine engine,
			final TransactionalContext transactionalContext)
		throws EngineCannotOpenCompensationSphereException, ProcessException {
		if (TraceLog.isTracing) {
			Object tmp[] = new Object[] { processTemplate, tkiid, portType, operation,
					input, engine };
			TraceLog.entry(tmp);
		}
		// Like invokeForMacroflow, the MessageInfo comes from processTemplate with no instance
		// name and no suspension.
		MessageInfo messageInfo = new MessageInfo(processTemplate.getName(),
			processTemplate.getValidFrom().toXsdString(), null,
		portType.getNamespaceURI(), portType.getLocalPart(), operation, false, input);
		Tom tom = TomFactory.getInstance().getTom();
		// get engine
		BpelEngine threadBoundEngine = BpelEnginePool.getInstance().aquireReusableEngine();
		
		EngineContext ctx = createEngineContext(processTemplate, transactionalContext);
		// Creates the instance when none is located for the message, with the task id attached.
		FoundInstance foundInstance = createOrFindInstance(messageInfo, tkiid, ctx,
			tom, null, threadBoundEngine);
		// The result's internal messages are not sent or persisted in this method. Only
		// throwEngineResultExceptions below can persist the result.
		EngineResult result = threadBoundEngine.receiveEvent(foundInstance.getPIID(), tkiid,
				portType.getLocalPart(), operation, portType.getNamespaceURI(),
				input, ctx);
		
		// Exceptions are raised before the client settings are read, so on any failure no settings
		// lookup happens.
		throwEngineResultExceptions(result, true, transactionalContext);
		
		// Only the first settings entry for the reply activity and this template's PTID is used.
		// An empty list leaves ccs null.
		CustomClientSettings ccs = null;
		ATID replyAtid = result.getReplyAtid();
		if (replyAtid != null) {
			List<ClientSettingTemplateB> clientSettings =
					tom.getClientSettingTemplatesB(replyAtid, processTemplate.getPTID());
			if (clientSettings.size() > 0) {
				//if there is more then one entry in the list - take the first
				ccs = (CustomClientSettings)clientSettings.get(0).getSettings();
			}
		}
		
		// getObject unwraps the engine's output message. Without an output message the wrapper
		// holds only the client settings.
		ProcessResponseWrapper processResponseWrapper = 
				new ProcessResponseWrapper(result.getOutputMessage() != null ? result.getOutputMessage().getObject()
						: null, ccs);
		if (TraceLog.isTracing) {
			TraceLog.exit(processResponseWrapper);
		}
		return processResponseWrapper;
	}

	/**
	 * Flushes the results unless the engine enforces a rollback. In that case
	 * the transaction is marked rollback only, or, outside of a global
	 * transaction, a RuntimeException is thrown.
	 * 
	 * @param result the engine result
	 * @param transactionalContext the transactional context
	 */
	public static void persistResults(EngineResult result, TransactionalContext transactionalContext) {
		// The context opened below with the thread's context class loader is always closed in the
		// finally block, whether the method flushes, marks rollback or throws.
		if (TraceLog.isTracing) {
			TraceLog.entry(result);
		}
		try {
            // The class loader is read inside doPrivileged so that the lookup runs with this
            // code's own permissions.
            ComponentMetaDataManager.beginContext(AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
				public ClassLoader run()
				{
					return Thread.currentThread().getContextClassLoader();
				}
			}), false);
			boolean enforceRollback = false;
			// A null result counts as no rollback request and leads to a flush.
			if (result != null) {
				enforceRollback = result.getEnforceRollback();
			}
			if (enforceRollback) {
				// In a global transaction, marking rollback only is enough. The transactional
				// context is dereferenced only on this path, so it must not be null when a
				// rollback is enforced inside a global transaction.
				if (new DbTransactionHelperImpl().isInGlobalTransaction()) {
					transactionalContext.setRollbackOnly();
				}
				else {
					// Outside a global transaction there is nothing to mark, so a RuntimeException
					// is thrown to make the surrounding activity session roll back.
					throw new RuntimeException("Trigger activity session rollback.");
				}
			}
			else {
			    // Writes all pending changes of the current Tom to the database.
			    TomFactory.getInstance().getTom().flush();
			}
		}
		finally {
			ComponentMetaDataManager.endContext(null);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
   
	/**
	 * Shortcut for request paths that have no redelivery count and no family process context. It
	 * passes 0 and null.
	 */
	private static EngineContext createEngineContext(ProcessTemplateB processTemplate, 
			TransactionalContext transactionalContext)
			throws UnexpectedFailureException {
		return createEngineContext(processTemplate, 0, null, transactionalContext);
	}

	/**
	 * Creates a new engine context.
	 * 
	 * @param processTemplate The process template.
	 * @param requestDeliveryCount The request delivery count.
	 * @param familyProcessContext The family process context.
	 * @param transactionalContext Specifies the transaction context for this request
	 * @return Returns the engine context created.
	 * @throws UnexpectedFailureException 
	 */
	public static EngineContext createEngineContext(ProcessTemplateB processTemplate,
			int requestDeliveryCount, FamilyProcessContext familyProcessContext, TransactionalContext transactionalContext)
			throws UnexpectedFailureException {
		// Builds a fresh context on each call. Caller identity, role flags and groups are taken
		// from infrastructure service 1 and the human task manager plugin at the moment of the
		// call.
		if (TraceLog.isTracing) {
			Object[] params = new Object[]{processTemplate, requestDeliveryCount, familyProcessContext};
			TraceLog.entry(params);
		}
		EngineContext ctx = null;
		try {
			ctx = new EngineContextImpl();
			InfrastructureServices infrastructureService = InfrastructureServicesFactory.
	        	getInstance().
	        	getInfrastructureService(1);
			ctx.setSystemAdministrator(infrastructureService.isSystemAdministrator());
			ctx.setSystemMonitor(infrastructureService.isSystemMonitor());
			ctx.setPrincipal(infrastructureService.getCallerPrincipal());
			// The groups are resolved for the current user, so the context reflects the thread's
			// caller, not the process starter.
			ctx.setGroupsForPrincipal(BpelEngine.getHumanTaskManagerPluginForAPI().
					getGroupsForCurrentUser());
			ctx.setTransactionalContext(transactionalContext);
			// A new ProcessExecutionContext is created for each engine context, so no service
			// context is shared between requests.
			ProcessExecutionContext serviceContext = ProcessExecutionContext.newInstance();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"adding serviceContext to engineContext: " + serviceContext);
			}
			ctx.setServiceContext(serviceContext);

			// The delivery count and the family context are stored as given. A null family context
			// is allowed.
			ctx.setRequestDeliveryCount(requestDeliveryCount);
			ctx.setFamilyProcessContext(familyProcessContext);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created engine context " + ctx);
			}
			return ctx;
		}
		finally {
			if(TraceLog.isTracing) {
				TraceLog.exit(ctx);
			}
		}
	}

	/**
	 * Synchronous engine call. It locates or starts the instance, delivers the event, forwards or
	 * suspends the resulting messages, and checks the result. If exPIID is given, it must match
	 * the located or created PIID.
	 */
	public static EngineResult invokeEngineSync(MessageInfo messageInfo,
			EngineContext ctx, PIID exPIID, TransactionalContext transactionalContext)
			throws ProcessException, EngineCannotOpenCompensationSphereException,
			JMSException {
		if (TraceLog.isTracing) {
			TraceLog.entry(messageInfo, ctx);
		}
		EngineResult result = null;
		// The Tom is taken from TomFactory for the current thread. It is the same instance that
		// later flushes in persistResults.
		Tom tom = TomFactory.getInstance().getTom();
		// get engine
		BpelEngine threadBoundEngine = BpelEnginePool.getInstance().aquireReusableEngine();
		
		// No task id is passed here. A non-null exPIID that does not match the found PIID ends the
		// call with a ProcessError.
		FoundInstance foundInstance = createOrFindInstance(messageInfo, null, ctx,
			tom, exPIID, threadBoundEngine);
	
		// The correlation ids of the found instance go to the engine. For a newly created instance
		// the list is empty.
		result = threadBoundEngine.receiveEvent(foundInstance.getPIID(), foundInstance
				.getCOIDs(), messageInfo.getPortType(), messageInfo.getOperation(),
				messageInfo.getPortTypeNamespace(), messageInfo
						.getInputMessage(), ctx);

		ArrayList messages = result.getMessages();
		try {
			// Suspending stores the messages and suspends the instance instead of letting
			// navigation continue.
			if(messageInfo.getSuspendImmediately()) {
				threadBoundEngine.persistMessagesAndSuspend(result.getPiid(), messages, ctx);
			}
			else
				NavigationMessageHandler.sendInternalMessages(messages, tom);
		}
		catch (TransactionRolledBackException e) {
			// This catch must come before the JMSException catch, because
			// TransactionRolledBackException is a JMSException subtype. In this case the result is
			// still checked and returned after the rollback mark.
			FFDCFilter.processException(e, GenericAPIServicesImpl.class
					.getName()
					+ ".invokeEngineSync()", "740", GenericAPIServicesImpl.class);
			// only marked for rollback, not rethrown
			transactionalContext.setRollbackOnly();
		}
		catch (JMSException e) {
			// Any other JMS failure marks the transaction rollback only and ends the call.
			FFDCFilter.processException(e, GenericAPIServicesImpl.class
					.getName()
					+ ".invokeEngineSync()", "743", GenericAPIServicesImpl.class);
			transactionalContext.setRollbackOnly();
			throw e;
		}
		// throwFaultReply is false, so a fault reply stays in the returned result after being
		// persisted. Callers that need it raised check again with true.
		throwEngineResultExceptions(result, false, transactionalContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}

	
	/**
	 * @param messageInfo
	 * @param ctx
	 * @param replyContext
	 * @param serviceInvocationId
	 * @param requestDeliveryCount
	 * @param exPIID
	 * @param transactionalContext
	 *
	 * @return
	 * @throws ProcessException
	 * @throws EngineCannotOpenCompensationSphereException 
	 * @throws JMSException 
	 */
	public static EngineResult invokeEngineAsync(MessageInfo messageInfo,
			EngineContext ctx, 
			ReplyContext replyContext, String serviceInvocationId, int requestDeliveryCount, PIID exPIID,
			TransactionalContext transactionalContext) throws ProcessException,
			EngineCannotOpenCompensationSphereException, JMSException {
		// Same flow as invokeEngineSync, but the event is delivered with the reply context,
		// invocation id and delivery count so that the reply can be sent later.
		if (TraceLog.isTracing) {
			Object tmp[] = new Object[] { messageInfo, ctx, replyContext,
					serviceInvocationId, new Integer(requestDeliveryCount)};
			TraceLog.entry(tmp);
		}
		EngineResult result = null;

		Tom tom = TomFactory.getInstance().getTom();
		// get engine
		BpelEngine threadBoundEngine = BpelEnginePool.getInstance().aquireReusableEngine();
		
		FoundInstance foundInstance = createOrFindInstance(messageInfo, null, ctx,
			tom, exPIID, threadBoundEngine);
	
		// requestDeliveryCount goes to the engine call here, while the context built by the caller
		// may hold a different count.
		result = threadBoundEngine.receiveEventWithReplyContext(foundInstance.getPIID(),
			foundInstance.getCOIDs(), messageInfo.getPortType(), messageInfo
					.getOperation(), messageInfo.getPortTypeNamespace(),
			messageInfo.getInputMessage(), replyContext, requestDeliveryCount,
			serviceInvocationId, ctx);

		ArrayList messages = result.getMessages();
		try {
			// Handling is identical to the synchronous path: suspend with persisted messages, or
			// send the messages on through Tom.
			if (messageInfo.getSuspendImmediately()) {
				threadBoundEngine.persistMessagesAndSuspend(result.getPiid(),
					messages, ctx);
			} 
			else {
				NavigationMessageHandler.sendInternalMessages(messages, tom);
			}
		} catch (TransactionRolledBackException e) {
			// A rolled-back JMS transaction is recorded as rollback only and not rethrown, so the
			// result is still checked and returned.
			FFDCFilter.processException(e, GenericAPIServicesImpl.class
					.getName()
					+ ".invokeEngineAsync()", "781", GenericAPIServicesImpl.class);
			// only marked for rollback, not rethrown
			transactionalContext.setRollbackOnly();
		} catch (JMSException e) {
			FFDCFilter.processException(e, GenericAPIServicesImpl.class
					.getName()
					+ ".invokeEngineAsync()", "784", GenericAPIServicesImpl.class);
			transactionalContext.setRollbackOnly();
			throw e;
		}
		// Fault replies are never thrown from the asynchronous path. Any other engine exception is
		// thrown as a ProcessException.
		throwEngineResultExceptions(result, false, transactionalContext);

		if (TraceLog.isTracing)
			TraceLog.exit(result);
		return result;
	}
	
	/**
	 * Persists the result when it carries no exception or one of the fault, standard-fault or
	 * missing-receive kinds. It then throws according to the exception kind and throwFaultReply.
	 */
	private static void throwEngineResultExceptions(EngineResult result,
			boolean throwFaultReply, TransactionalContext transactionalContext)
			throws FaultReplyException, ProcessException {
		if (TraceLog.isTracing) {
			TraceLog.entry(result, Boolean.valueOf(throwFaultReply));
		}
		try {
			// Any exception kind other than the four listed leaves the result unpersisted before
			// it is thrown.
			Exception exception = result.getException();
			// must persist in case we throw fault reply exception
			if (exception == null || 
					exception instanceof FaultReplyException || 
					exception instanceof FaultReplyException2 || 
					exception instanceof StandardFaultException ||
					exception instanceof EngineMissingReceiveException) {
				persistResults(result, transactionalContext);
			}
		
			// StandardFaultException and EngineMissingReceiveException are persisted first and
			// then thrown through the ProcessException branch.
			if (exception != null) {
				if (exception instanceof FaultReplyException || 
						exception instanceof FaultReplyException2) {
					// With throwFaultReply false, a fault reply is only traced and the method
					// returns normally, so the caller sees the fault only through the result.
					if ( throwFaultReply == true) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"Found fault, exception is thrown: "
											+ throwFaultReply);
						}
						// FaultReplyException2 is thrown through the same cast to
						// FaultReplyException.
						throw (FaultReplyException) exception;
					} else {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"Found fault, exception is not thrown: "
											+ throwFaultReply);
						}
					}
				}
				else {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"Throw exception from engine result.");
					}
					// Every non-fault-reply exception is rethrown as a ProcessException.
					throw (ProcessException) exception;
				}
			}
		}
		finally {
			if(TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Find instance for message info, or create and start a new one.
	 * 
	 * @param messageInfo
	 * @param tkiid
	 * @param ctx
	 * @param tom
	 * @param exPiid
	 * @param engine
	 * @return Returns found instance.
	 * @throws ProcessException
	 */
	private static FoundInstance createOrFindInstance(MessageInfo messageInfo,
			TKIID tkiid, EngineContext ctx, Tom tom, PIID exPiid, BpelEngine engine)
			throws ProcessException {
		if (TraceLog.isTracing) {
			Object tmp[] = new Object[] { messageInfo, tkiid, ctx, tom };
			TraceLog.entry(tmp);
		}
		FoundInstance foundInstance = null;
		try {
			// Looks up an existing instance by template name, valid-from, port type, operation and
			// the input message. A null return means no instance matched.
			foundInstance = InstanceLocator.findInstance(messageInfo
					.getTemplateName(), messageInfo.getValidFrom(), messageInfo
					.getPortTypeQName(), messageInfo.getOperation(),
					messageInfo.getInputMessage(), tom);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Found instance: " + foundInstance);
			}

			PIID piid = null;

			if (foundInstance == null) {

				// No instance matched, so one is created and started with the instance name and
				// task id, and the new PIID is taken from the engine.
				piid = engine.createAndStartProcessInstance(messageInfo.getTemplateName(),
						messageInfo.getValidFrom(), messageInfo.getInstanceName(),
						new QName(messageInfo.getPortTypeNamespace(), messageInfo.getPortType()),
						messageInfo.getOperation(), tkiid, 
						messageInfo.getInputMessage(), ctx);
	
				// The PTID is read from the new instance's Tom record, which the engine has just
				// created.
				PTID ptid = tom.getProcessInstanceB(piid, false).getPTID();
		
				// A new instance has no correlation ids yet, so the COID list is empty.
				foundInstance = new FoundInstance(piid, ptid, Collections.EMPTY_LIST);
			}
			else {
				piid = foundInstance.getPIID();
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "PIID: " + piid);
			}
			// A null exPiid skips the check. Otherwise the located or created PIID must equal it;
			// for example, a request addressed to instance A that resolves to instance B fails
			// with the catalog message naming both PIIDs.
			if (exPiid != null && ! exPiid.equals(piid)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Endpoint Reference PIID " + exPiid + " and located PIID " + piid + " do not match !");
				}
				Catalog cat = new Catalog();
				String messageStr = cat.get("Engine.PIIDMissmatchForEPR",
						new String[] { exPiid.toString(), piid.toString() });
				ProcessError pe = new ProcessError(messageStr);
				throw pe;
			}
			
			return foundInstance;
		}
		finally {
			if(TraceLog.isTracing) {
				TraceLog.exit(foundInstance);
			}
		}
	}

	/**
	 * Splits an optional suspension prefix and an optional instance name off the template name. It
	 * returns a three-element array of template, instance and suspension prefix, where any element
	 * except the template may be null. The argument must not be null.
	 */
	public static String[] extractDataFromString(String templateNameSs) {
		// Splits the passed string into template name, instance name
		// and suspension property
		if (TraceLog.isTracing) {
			TraceLog.entry(templateNameSs);
		}
		String retVal[] = new String[3];
		// put template name and instance id into string array
		if (templateNameSs.indexOf(":") > -1) {
			String propertyOrTemplate = templateNameSs.substring(0, templateNameSs
					.indexOf(":")); // it could be a suspence or just the
			// template name

			if ("suspensionRequired=true".equals(propertyOrTemplate) || (propertyOrTemplate.length()==0)) {
				// The first segment is "suspensionRequired=true" or empty, so it is kept as the
				// property. For example, ":Order" gives {"Order", null, ""}, and
				// "suspensionRequired=true:Order:o1" gives {"Order", "o1",
				// "suspensionRequired=true"}.
				retVal[2] = propertyOrTemplate;
				// After the property is dropped, the rest is template name plus an optional
				// ":instance".
				templateNameSs = templateNameSs.substring(templateNameSs.indexOf(":")+1);
				propertyOrTemplate = templateNameSs;
				if (templateNameSs.indexOf(":") > -1) {
					// Everything after the second colon is the instance name, so
					// "suspensionRequired=true:T:a:b" yields instance "a:b".
					retVal[1] = templateNameSs.substring(templateNameSs.indexOf(":")+1);
					propertyOrTemplate = templateNameSs.substring(0, templateNameSs
						.indexOf(":"));
				}
				retVal[0] = propertyOrTemplate;
			}
			else {
				// Any other first segment is the template name and the rest is the instance name.
				// For example, "Order:o1" gives {"Order", "o1", null}. A prefix such as
				// "suspensionRequired=false" is also taken as a template name.
				retVal[0] = propertyOrTemplate;
				retVal[1] = templateNameSs.substring(templateNameSs.indexOf(":") + 1);
				retVal[2] = null;
			}
		} else
			retVal[0] = templateNameSs;

		// A trailing colon, as in "Order:", leaves an empty instance name, which is normalized to
		// null.
		if ((retVal[1] != null) && (retVal[1].length() == 0))
			retVal[1] = null;

		if (TraceLog.isTracing) {
			TraceLog.exit(retVal[0] + " " + retVal[1] + " " + retVal[2]);
		}
		return retVal;
	}

	// ================== public inner class ================================
	
	/**
	 * Inner class with properties needed to call engine.receiveEvent(...).
	 */
	public static class MessageInfo {

		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";
		
		/** The template name. */
		private String _templateName;

		/** The instance name. */
		private String _instanceName;

		/** The valid from date as a string. */
		private String _validFrom;

		/** The port type namespace. */
		private String _portTypeNamespace;

		/** The local port type name. */
		private String _portType;

		/** The name of the operation. */
		private String _operation;

		/** If this flag is true the process is suspended after the call. */
		private boolean _suspendImmediately;

		/** The input message. */
		private Serializable _inputMessage;

		/**
		 * Creates the message info.
		 */
		public MessageInfo(String templateName, String validFrom, String instanceName,
			String portTypeNamespace, String portType, String operation,
			boolean suspendImmediately, Serializable inputMessage) {

			// All fields are set only here, and the class has no setters, so a MessageInfo stays
			// fixed once built.
			_templateName = templateName;
			_validFrom = validFrom;
			_instanceName = instanceName;
			_portTypeNamespace = portTypeNamespace;
			_portType = portType;
			_operation = operation;
			_suspendImmediately = suspendImmediately;
			_inputMessage = inputMessage;

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using porttype {"
						+ _portTypeNamespace + "}" + _portType + ".");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using operation \""
						+ _operation + "\".");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "(templateName, validFrom) = ("
						+ _templateName + "," + _validFrom
						+ ") with instanceName '" + _instanceName + "'");
			}
		}

		/**
		 * Returns the port type qname.
		 * 
		 * @return Returns the port type qname.
		 */
		public QName getPortTypeQName() {
			// A new QName is built from the namespace and local name on every call.
			return new QName(_portTypeNamespace, _portType);
		}

		/**
		 * Returns the input message.
		 * 
		 * @return Returns the input message.
		 */
		public Serializable getInputMessage() {
			return _inputMessage;
		}

		/**
		 * Returns the operation name.
		 * 
		 * @return Returns the operation name.
		 */
		public String getOperation() {
			return _operation;
		}

		/**
		 * Returns the port type name.
		 * 
		 * @return Returns the port type name.
		 */
		public String getPortType() {
			return _portType;
		}

		/**
		 * Returns the port type namespace.
		 * 
		 * @return Returns the port type namespace.
		 */
		public String getPortTypeNamespace() {
			return _portTypeNamespace;
		}

		/**
		 * Returns the template name.
		 * 
		 * @return Returns the template name.
		 */
		public String getTemplateName() {
			return _templateName;
		}

		/**
		 * Returns the instance name. 
		 * 
		 * @return Returns the instance name. 
		 */
		public String getInstanceName() {
			return _instanceName;
		}

		/**
		 * Returns true if the process is to be suspended after the call.
		 * 
		 * @return Returns true if immediate suspension is wanted.
		 */
		public boolean getSuspendImmediately() {
			return _suspendImmediately;
		}

		/**
		 * Returns the valid from date as a xml schema string.
		 * 
		 * @return Returns the valid from date as a xml schema string.
		 */
		public String getValidFrom() {
			return _validFrom;
		}
	}

}
