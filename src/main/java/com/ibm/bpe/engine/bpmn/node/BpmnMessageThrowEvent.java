/*
 * Sends the outgoing message of an intermediate throwing message event in a BPMN process. invoke
 * checks that the activity template is a message throw event and resolves the single service
 * template bound to the activity. It then reads the activity's input message and either sends it
 * one-way through the invocation handler or, for a two-way service, looks up a pending request
 * instance. Retried calls with a stored navigation fault, input data association failures and
 * missing pending requests are passed to BpmnFaultHandler.implementationFailed, and invoke returns
 * without sending anything.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineDataAssociationFailureException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.DebugIF;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.Service;

import java.io.Serializable;
import java.util.List;

public class BpmnMessageThrowEvent extends BpmnNode {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Created once per node object from a fresh factory instance; invoke reaches it only through
     * getInvocationHandler.
     */
    private InvocationHandlerInterface invocationHandler = InvocationHandlerFactory.newInstance().newInvocationHandler();

    /**
     * Invokes an intermediate, throwing message event, sending the outgoing message.
     * 
     * @param activity enclosed activity to be invoked.
     * @param engine engine specific navigation context
     * 
     **/
    @Override
    public void invoke(ActivityInstanceB activity, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        Assert.precondition(activity != null, "activity != null");
        // The kind check reads the template through the Tom from the navigation context, and the
        // template is read again on the next line for later use.
        Assert.precondition(activity.getActivityTemplate(engine.getTom()).getKind() == ActivityTemplateB.KIND_MESSAGE_THROW_EVENT,
                              "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_MESSAGE_THROW_EVENT");

        ActivityTemplateB activityTemplate = activity.getActivityTemplate(engine.getTom());
        Assert.assertion(activityTemplate != null, "activityTemplate != null");
        // Now lets determine the service that has to be invoked for the enclosed activity
        ActivityServiceTemplateB activityService = getActivityServiceTemplate(activity,
                                                                              engine,
                                                                              activityTemplate);
        // The activity service template only references the service template, so the Tom resolves
        // it, and its two-way flag, operation name and port type drive the rest of invoke.
        ServiceTemplateB service = activityService.getServiceTemplateB(engine.getTom());
        Assert.assertion(service != null, "service != null");

        // A retry count above zero means this call repeats an earlier failed message invocation.
        // If the fault handler holds a navigation exception for the activity, the activity is
        // failed with it and no message is sent.
        if (engine.getMessageRetryCount() > 0) {
            // message invocation comes from a previous failure -
            // check if potential input variable is broken
            BpelException bpelFault = BpmnFaultHandler.getInstance().getNavigationException(activity,
                                                                                            engine);
            if (bpelFault != null) {
                BpmnFaultHandler.getInstance().implementationFailed(activity,
                                                                    bpelFault,
                                                                    engine);
                if (TraceLog.isTracing) {
                    TraceLog.exit();
                }
                return;
            }
        }

        Tom tom = engine.getTom();
        Serializable inputMessage = null;
        try {
            // An input mapping failure is logged, wrapped in a RuntimeFaultException and reported
            // as an implementation failure, so a broken input variable stops the event before any
            // service is called.
            inputMessage = BpmnVariableHandler.getInstance().getActivityInput(activity,
                                                                              engine);
        } catch (EngineDataAssociationFailureException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            BpmnFaultHandler.getInstance().implementationFailed(activity,
                                                                new RuntimeFaultException(e),
                                                                engine);
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            return;
        }

        // The two-way flag of the service template decides whether this event replies to an
        // earlier request or simply fires a one-way message.
        if (service.getIsTwoWay()) {
            // If a message throw event is in a two way conversation, it must reply to some request that took place
            // before. Hence, we can access the request instance here.
            RequestInstanceB req = tom.getRequestInstanceB(activity.getPIID(),
                                                           service.getVTID(),
                                                           true);

            if (req == null) {
                // The invalidReply fault carries the activity name, port type name and operation
                // name so the failure identifies which reply had nothing to answer.
                StandardFaultException fault = StandardFaultException.create("invalidReply",
                                                                             new Object[] {
                  activity.getActivityTemplate(tom).getName(), service.getPortTypeName(),
                    service.getOperationName()
                },
                                                                             null);
                // The node state is set with the fault before implementationFailed is called, and
                // the debug event is sent in between only when debugging is active.
                BpmnNodeState.getInstance().setNodeState(activity,
                                                         6,
                                                         fault,
                                                         engine);
                if (DebugIF.isDebugging) {
                    engine.getDebugIF().sendActivityEvent(activity,
                                                          16,
                                                          engine);
                }

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "No pending Request: " + fault);
                }

                BpmnFaultHandler.getInstance().implementationFailed(activity,
                                                                    fault,
                                                                    engine);
                if (TraceLog.isTracing) {
                    TraceLog.exit();
                }
                return;
            } else {
                Assert.assertion(false,
                                  "TWO-WAY INTERMEDIATE THROW MESSAGE EVENT NOT IMPLEMENTED!");
            }

        } else {
            // one way invocation

            Service scaService = (Service) engine.getService(activityService.getPartnerLinkName());
            // The SCA service is looked up by the partner link name of the activity service
            // template and called with the operation name and the input message read above; the
            // fixed argument 30 and the null last argument are passed as they stand.
            InvocationResultB invocationResult = getInvocationHandler().invoke(scaService,
                                                                               service.getOperationName(),
                                                                               30,
                                                                               inputMessage,
                                                                               null);

            // A one-way call must come back with a result whose state is ONEWAY; any other outcome
            // fails these assertions instead of being handled as a reply.
            Assert.assertion(invocationResult != null, "invocationResult != null");
            Assert.assertion(invocationResult.state() == InvocationResultB.ONEWAY,
                              "invocationResult.state() == InvocationResultB.ONEWAY");

        }
        // Reached only after the one-way send or the two-way assertion; each early return above
        // writes its own trace exit.
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Gives invoke access to the handler held in the field rather than asking the factory again on
     * every call.
     */
    private InvocationHandlerInterface getInvocationHandler() {
        return invocationHandler;
    }

    /**
     * This method determines the service that has to be invoked for the given activity; exactly one service template
     * is expected.
     * 
     * @return service template of related service that must be invoked for the given activity
     */
    private ActivityServiceTemplateB getActivityServiceTemplate(ActivityInstanceB activity,
                                                                EngineNavigationContext engine,
                                                                ActivityTemplateB activityTemplate) {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID(), activityTemplate.getATID());
        }
        // Queries the Tom by the activity's ATID, the constant 1 and the process template ID of
        // the activity template, so the lookup is limited to the activity's own process template.
        List<ActivityServiceTemplateB> activityServiceTemplates = engine.getTom().getActivityServiceTemplatesB(activity.getATID(),
                                                                                                               1,
                                                                                                               activityTemplate.getPTID());

        // Exactly one match is required. An empty list fails here before get(0) is reached, and
        // two or more matches fail as well rather than one being picked silently.
        Assert.assertion(activityServiceTemplates.size() == 1,
                          "activityServiceTemplates.size() == 1");

        ActivityServiceTemplateB activityService = activityServiceTemplates.get(0);
        if (TraceLog.isTracing) {
            TraceLog.exit(activityService);
        }
        return activityService;

    }

}
