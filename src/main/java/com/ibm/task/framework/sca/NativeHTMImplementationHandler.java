/*
 * Turns SCA messages for a native human task component into task work: inbound asynchronous
 * requests create and start a task instance, and responses from services the task invoked are
 * passed on to the task callback handler. handleInboundCalls first finds the task template for the
 * current container component. It then runs invokeToDoTaskAsync inside the contexts of that
 * template's application. invokeToDoTaskAsync builds a call context, reads any parent process IDs
 * through getFamilyContext, starts the task and flushes it. Failures are reported through FFDC and
 * rethrown as ServiceRuntimeException, and task or naming failures also mark the transaction
 * rollback-only.
 */
package com.ibm.task.framework.sca;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.engine.FamilyProcessContextHelper;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.WorkAreaFamilyProcessContextFactory;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnable;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.framework.sca.AbstractBPCImplementationHandler;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.OTaskCallbackHandler;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.core.TaskParentProcessContextException;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;

import java.io.Serializable;
import java.text.ParseException;

import javax.naming.NamingException;

public class NativeHTMImplementationHandler extends AbstractBPCImplementationHandler
{
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009." + "\n\n";

	@Override
	public boolean isAsync_templateBased(Message msg)
	{
		// Returns true for every message without looking at it, so this handler is treated as
		// asynchronous and template-based in all cases.
		return true;
	}

	@Override
	protected void handleAsyncResponse(Message msg,
			AsyncInteractionHeader interaction,
			FaultExtensionHeader responseFaultHeader,
			OperationType operationType, Object body, Exception failure,
			Ticket ticket)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[]
			{ msg, interaction, responseFaultHeader, operationType, body,
					failure, ticket });
		}

		try
		{
			if (TraceLog.isTracing)
			{
				// The correlation ID is built only for the trace text and takes no part in the
				// response handling.
				CorrelationId correlId = new InvocationCorrelationId(ticket);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "got response "
						+ correlId);
			}

			// Combines the body, the failure and the fault header, as interpreted for the
			// operation type, into one invocation result, so a normal reply and a fault reach the
			// callback through the same path.
			InvocationResultB outputMessage = _invocationHandler
					.createInvocationResult(body, failure, responseFaultHeader,
							operationType);

			// The ticket ties this response to the outgoing request the task made, so the callback
			// handler can find the waiting task instance.
			OTaskCallbackHandler.onStartServiceResponse(ticket, outputMessage);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	}

	protected Message handleInboundCalls(final Message message)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(message);
		}

		Message result = null;

		try
		{
			try
			{
				InteractionHeader interaction = (InteractionHeader) message
						.getHeader(InteractionHeader.HEADER_NAME);

				InteractionType interactionType = interaction
						.getInteractionType();

				// A result-type interaction is handed back unchanged and starts no task.
				if (interactionType.isResultInteractionType())
				{
					// nothing to do
					result = message;
				}
				else
				{
					AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message
							.getHeader(AsyncInteractionHeader.HEADER_NAME);

					// The absence of an asynchronous interaction header is what marks a call as
					// synchronous.
					boolean interactionStyleIsSynchronous = asyncInteraction == null;

					if (interactionStyleIsSynchronous)
					{
						// Synchronous calls are reported through an assertion, and no task is
						// created on this branch.
						Assert.assertion(false, "Unsupported interaction style: synchronous");
					}

					else
					{
						// Looked up before entering the application's contexts, because the lookup
						// runs in its own infrastructure context.
						TaskTemplate taskTemplate = getTaskTemplateForThisComponent();

						// a reply handler is only needed if the operation is not one-way

						SCACallbackReplyHandler replyHandler = null;
						// One-way operations get no reply handler, so null is passed on to
						// createAndStartTask and no reply is sent.
						if (!isOneWayInvoke(interaction.getOperationType()))
						{
							replyHandler = new SCACallbackReplyHandler(
									message);

						}

						// A final copy is needed because replyHandler is reassigned above and so
						// cannot be captured by the anonymous runnable.
						final SCACallbackReplyHandler finalReplyHandler = replyHandler;
						

						InfrastructureServices ifSvc = InfrastructureServicesFactory.
							getInstance().getInfrastructureService(2);

						
						// Task creation runs with the component scope, transaction and class
						// loader of the template's application. A checked exception from the
						// runnable surfaces as InfrastructureRunnableException and is unwrapped
						// below.
						ifSvc.runInCScopeTxClassLoaderContextsWithException(taskTemplate.getApplicationName(), 
								new InfrastructureRunnableWithException<Object>() {

							public Object run() throws UnexpectedFailureException
							{
								invokeToDoTaskAsync(taskTemplate, message, 
										finalReplyHandler, getTransactionalContext());
								return null;
							}
						});
						
						if (TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"clearing callbackproxy");
						}

						// The callback proxy is cleared only after the task has been started,
						// since any reply now goes through the reply handler.
						asyncInteraction.setCallbackProxy(null);

						// The caller gets an empty response straight away as an acknowledgement,
						// and the real reply follows later through the reply handler.
						result = createEmptyResponse(message);
					}
				}
			} catch (UnexpectedFailureException ufe)
			{
				FFDCFilter.processException(ufe, getClass().getName()
						+ ".handleInboundCalls()", "151");
				throw new ServiceRuntimeException(ufe);
			} catch (InfrastructureRunnableException ire)
			{
				// Unwraps the runnable's own exception so that FFDC and the
				// ServiceRuntimeException carry the real cause rather than the wrapper.
				Exception xcpt = ire.getException();
				FFDCFilter.processException(xcpt, getClass().getName()
						+ ".handleInboundCalls()", "156");
				throw new ServiceRuntimeException(xcpt);
			}
		} finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit(result);
			}
		}

		return result;

	}

	private void invokeToDoTaskAsync(final TaskTemplate taskTemplate,
			final Message message,
			SCACallbackReplyHandler replyHandler1, TransactionalContext txContext)
			throws UnexpectedFailureException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[]
			{ taskTemplate, message, replyHandler1, txContext });
		}

		try
		{
			InfrastructureServices ifSvc = InfrastructureServicesFactory
					.getInstance().getInfrastructureService(2);

			// The call context carries the transaction and the caller's administrator flag,
			// monitor flag and principal into task creation.
			CallContextImpl ctxImpl = (CallContextImpl) CallContextFactory
					.getInstance().createCallContext();
			ctxImpl.setTransactionalContext(txContext);
			ctxImpl.setSystemAdministrator(ifSvc.isSystemAdministrator());
			ctxImpl.setSystemMonitor(ifSvc.isSystemMonitor());
			ctxImpl.setUserInformation(ifSvc.getCallerPrincipal());

			// The message body becomes the task's input message and is cast to Serializable.
			Serializable inputMessage = (Serializable) message.getBody();

			PIID containmentContextID = null;
			AIID parentContextID = null;

			FamilyProcessContext fpc = null;
			try
			{
				// When there is no family context, both parent IDs stay null and the task is
				// created as a standalone task rather than as a child of a process.
				fpc = getFamilyContext(message);
				if (fpc != null)
				{
					containmentContextID = fpc.getParentPIID();
					parentContextID = fpc.getParentAIID();

					if (TraceLog.isTracing)
					{
						TraceLog
								.trace(TraceLogger.TYPE_DEBUG,
										"containmentContextID="
												+ containmentContextID
												+ " and parentContextID="
												+ parentContextID);
					}
				}
			} catch (TaskParentProcessContextException tpcef)
			{
				// Logged here together with the partly read context, then rethrown for the outer
				// handlers.
				FFDCFilter.processException(tpcef, getClass().getName()
						+ ".invokeToDoTaskAsync()", "180", fpc);
				throw tpcef;
			}

			// Name, namespace and valid-from date together select the exact template version to
			// instantiate.
			TKIID taskInstanceID = TaskManagerCore.createAndStartTask(
					taskTemplate.getName(), taskTemplate.getNamespace(),
					taskTemplate.getValidFrom(), containmentContextID,
					parentContextID, inputMessage, replyHandler1, ctxImpl);

			// Flushes the persistence layer so that the new task is written within the current
			// transaction before the method returns.
			ctxImpl.getTom().flush();

			if (TraceLog.isTracing)
			{
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"created task: "
										+ (taskInstanceID == null ? "<null>"
												: taskInstanceID.toString()));
			}

		} catch (TaskException te)
		{
			FFDCFilter.processException(te, getClass().getName()
					+ ".invokeToDoTaskAsync()", "210", new Object[]
			{ message, replyHandler1, txContext });
			// Marks the transaction rollback-only so that a partly created task is not committed,
			// then wraps the cause for handleInboundCalls.
			txContext.setRollbackOnly();
			throw new UnexpectedFailureException(null, te);
		} catch (NamingException ne)
		{
			FFDCFilter.processException(ne, getClass().getName()
					+ ".invokeToDoTaskAsync()", "214", new Object[]
			{ message, replyHandler1, txContext });
			txContext.setRollbackOnly();
			throw new UnexpectedFailureException(null, ne);
		} finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	}

	private FamilyProcessContext getFamilyContext(final Message message)
			throws TaskParentProcessContextException, NamingException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(message);
		}
		FamilyProcessContext familyContext = null;
		try
		{
			try
			{
				final FamilyProcessContextHeader familyContextHeader = (FamilyProcessContextHeader) message
						.getHeader(FamilyProcessContextHeader.HEADER_NAME);

				// A family context carried in the SCA header takes precedence, and the work area
				// reached through the initial context is the fallback.
				if (familyContextHeader != null)
				{
					familyContext = FamilyProcessContextHelper
							.createFromSCAHeader(familyContextHeader);
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"detected FamilyContext: " + familyContext);
					}
				} else
				{
					familyContext = new WorkAreaFamilyProcessContextFactory()
							.getFamilyProcessContext(getInitialContext());
				}

				if (familyContext == null && TraceLog.isTracing)
				{
					TraceLog
							.trace(
									TraceLogger.TYPE_DEBUG,
									"no FamilyContext detected  -->  assuming non-child task call");
				}

				// A null return is a normal outcome and means the call is treated as a non-child
				// task.
				return familyContext;
			} 
			catch (IdWrongFormatException iwe)
			{
				if (TraceLog.isTracing)
					TraceLog
							.trace(
									TraceLogger.LEVEL_FINE,
									"Creating the FamilyProcessContext from the SCA header threw an exception.",
									iwe);
				FFDCFilter.processException(iwe, getClass().getName()
						+ ".getFamilyContext()", "246", new Object[]
				{ message });
				// Each of the three context-reading failures below is converted into the same
				// TaskParentProcessContextException with empty parameters, so callers handle a
				// single type.
				throw new TaskParentProcessContextException(new Object[0], iwe);

			} catch (ParseException pe)
			{
				if (TraceLog.isTracing)
					TraceLog
							.trace(
									TraceLogger.LEVEL_FINE,
									"Creating the FamilyProcessContext from the SCA header threw an exception.",
									pe);
				FFDCFilter.processException(pe, getClass().getName()
						+ ".getFamilyContext()", "250", new Object[]
				{ message });
				throw new TaskParentProcessContextException(new Object[0], pe);
			} catch (EngineParentProcessContextException epe)
			{
				if (TraceLog.isTracing)
					TraceLog
							.trace(
									TraceLogger.LEVEL_FINE,
									"Getting the FamilyProcessContext from the work area threw an exception.",
									epe);
				FFDCFilter.processException(epe, getClass().getName()
						+ ".getFamilyContext()", "254", new Object[]
				{ message });
				throw new TaskParentProcessContextException(new Object[0], epe);
			}
		}

		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit(familyContext);
			}
		}
	}

	private TaskTemplate getTaskTemplateForThisComponent()
			throws UnexpectedFailureException
	{
		Container container = Container.INSTANCE;
		final Component thisComponent = container.getComponent();
		final Module thisModule = container.getModule();

		// The lookup name is derived from the current module and component names and serves as the
		// key for the component's task template.
		String sBeanLookupName = AppManagementUtils
				.buildNativeSBean60LookupName(thisModule.getName(), thisComponent
						.getName());

		InfrastructureServices infraServices = InfrastructureServicesFactory
				.getInstance().getInfrastructureService(1);

		// Passing null as the application name runs the lookup without tying it to a specific
		// application.
		TaskTemplate taskTemplate = infraServices
				.runInCScopeTxClassLoaderContexts(
						null,
						new InfrastructureRunnable<TaskTemplate>()
						{
							public TaskTemplate run()
							{
								Tom t = TomFactory.getInstance()
										.getTom();
								// Reads the template through the persistence layer obtained inside
								// the runnable, so the read happens within the contexts set up by
								// runInCScopeTxClassLoaderContexts.
								return t
										.getTaskTemplate(sBeanLookupName);
							}
						});

		return taskTemplate;
	}
}
