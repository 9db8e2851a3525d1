package com.ibm.ws.monitoring.bootstrap;

import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.websphere.models.config.coreserver.CoreServerExtension;
import com.ibm.websphere.models.config.eventsservice.EventsService;
import com.ibm.ws.monitoring.core.sca.SCATrackerUtil;
import com.ibm.ws.monitoring.scatracker.PMIHandler;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;
import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.EventSourceFactoryFactory;
import com.ibm.wsspi.monitoring.scaobserver.Call;
import com.ibm.wsspi.monitoring.scaobserver.CallContext;
import com.ibm.wsspi.monitoring.scaobserver.ObserverFactory;
import com.ibm.wsspi.monitoring.scaobserver.Operation;
import com.ibm.wsspi.pmi.factory.StatsFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import java.lang.reflect.Method;
import java.util.List;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactoryFactory;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

/**
 * Starts the monitoring bootstrap component the way the server does (configuration from the
 * repository's server-core document, then initialize and start), and emits one event for a call
 * of an SCA component's operation; with the server's performance monitoring (PMI) on, the SCA
 * runtime's call tracker observes a call of the operation, and the example prints what it counted.
 * Usage: MonitoringExample [component [operation]]
 */
public class MonitoringExample {

    public static void main(String[] args) throws Exception {
        String component = args.length > 0 ? args[0] : "OrderService";
        String operation = args.length > 1 ? args[1] : "placeOrder";
        // Turned on before anything starts, so the tracker counts the call that trackCall makes.
        StatsFactory.setPMIEnabled(true);
        // The JNDI name the events service is given for its emitter factory. The returned list
        // collects the events the emitter sends, and it is printed below.
        List sent = start("com/ibm/events/configuration/emitter/Default");
        // ENTRY is the event's nature, and the event's extension name becomes WBI.SCA.ENTRY.
        emitCall(component, operation, "ENTRY");
        for (Object event : sent) {
            System.out.println(EventFormatter.toCanonicalXMLString((CommonBaseEvent) event, false));
        }
        PMIHandler stats = trackCall(component, operation);
        System.out.println("tracked call of " + component + "." + operation + ": good requests " + stats.goodRequest().getCount()
            + ", good reference requests " + stats.goodRefRequest().getCount() + ", response times " + stats.responseTime().getCount());
    }

    /** Does the server's part: the WPS core flag, the configuration repository, the component life cycle. */
    public static List start(String emitterFactoryJndiName) throws Exception {
        // Set before the bootstrap starts, as the server does.
        WPS.setCOREEnabled(true);
        // The server-core document the bootstrap reads its configuration from. It holds one
        // extension with an enabled events service that names the emitter factory.
        final Resource serverCore = new ResourceImpl(URI.createURI("server-core.xml"));
        CoreServerExtension extension = new CoreServerExtension();
        extension.getServices().add(new EventsService(true, emitterFactoryJndiName));
        serverCore.getContents().add(extension);
        final ConfigRoot root = new ConfigRoot() {
            public Resource getResource(int scope, String name) {
                // Only the server-scope server-core.xml is answered. Every other document lookup
                // gets null.
                return scope == SERVER && "server-core.xml".equals(name) ? serverCore : null;
            }
        };
        // Registered before initialize, so the bootstrap finds the repository in the service
        // registry.
        WsServiceRegistry.addService(new Repository() {
            public ConfigRoot getConfigRoot() { return root; }
            public String getRootURI() { return null; }
            public String getServerName() { return "server1"; }
        }, Repository.class);
        MonitoringBootstrap bootstrap = new MonitoringBootstrap();
        // The server's order: initialize, then start. The configuration comes from the repository,
        // not from the argument.
        bootstrap.initialize(null);
        bootstrap.start();
        return ECSEmitter.SENT;
    }

    /**
     * What the SCA runtime does around a call of the component's operation with each registered
     * observer: a call observer made by its factory is told of the call points of the reference and
     * of the target. Returns the statistics of the operation's event source.
     */
    public static PMIHandler trackCall(final String component, final String operation) throws Exception {
        // The component type is given as {namespace}local. The MethodInvocation source of the
        // operation holds the statistics this method returns.
        final EventSource source = EventSourceFactoryFactory.getFactory(
            "{http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0}Component", component).getEventSource("MethodInvocation", operation);
        Operation op = new Operation() {
            // The observers expect the metadata interface, so the source the factory returns must
            // implement it.
            public com.ibm.wsspi.monitoring.metadata.EventSource getEventSource() { return (com.ibm.wsspi.monitoring.metadata.EventSource) source; }
            public Class getType() { return Call.class; }
            public String getServiceName() { return component; }
            public String getOperationName() { return operation; }
            // No payload is sent, so the header and message sizes are 0.
            public int getHeaderSize() { return 0; }
            public int getMessageSize() { return 0; }
        };
        // The same argument array goes to every call point.
        Object[] args = { op };
        for (Class observer : SCATrackerUtil.getObservers()) {
            // Each observer class needs a public no-argument constructor and must be a
            // CallContext. Performing makeCall on it returns the context for one call.
            CallContext call = (CallContext) ((CallContext) observer.getConstructor().newInstance()).perform(ObserverFactory.makeCall, null);
            // The points in call order: before the reference, before the target, after the target,
            // then after the reference.
            for (Method point : new Method[] { Call.preRefInvoke, Call.preTargetInvoke, Call.postTargetInvoke, Call.postRefInvoke }) {
                call.perform(point, args);
            }
        }
        // Read after every observer has run all four points, so the counts cover the whole call.
        return (PMIHandler) source.getPmiHandler();
    }

    /** What the SCA runtime does at a call: the component's event point for the operation fires an event of the nature. */
    public static void emitCall(String component, String operation, String nature) {
        EventSourceContext context = EventSourceFactoryFactory.getFactory(
            "{http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0}Component", component);
        // The Operation source, not the MethodInvocation source that trackCall uses.
        EventSource source = context.getEventSource("Operation", operation);
        EventPoint point = source.getEventPoint(nature);
        CommonBaseEvent event = EventFactoryFactory.createEventFactory().createCommonBaseEvent();
        event.setCreationTimeAsLong(System.currentTimeMillis());
        // The nature goes into the name: for ENTRY the name is "WBI.SCA.ENTRY".
        event.setExtensionName("WBI.SCA." + nature);
        event.addExtendedDataElement("component", component);
        event.addExtendedDataElement("operation", operation);
        // Fired at the point for the nature. main then prints the events in the sent list.
        point.fire(event);
    }
}
