package com.ibm.ws.monitoring.bootstrap;

import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.websphere.models.config.coreserver.CoreServerExtension;
import com.ibm.websphere.models.config.eventsservice.EventsService;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;
import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.EventSourceFactoryFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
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
 * of an SCA component's operation.
 * Usage: MonitoringExample [component [operation]]
 */
public class MonitoringExample {

    public static void main(String[] args) throws Exception {
        String component = args.length > 0 ? args[0] : "OrderService";
        String operation = args.length > 1 ? args[1] : "placeOrder";
        List sent = start("com/ibm/events/configuration/emitter/Default");
        emitCall(component, operation, "ENTRY");
        for (Object event : sent) {
            System.out.println(EventFormatter.toCanonicalXMLString((CommonBaseEvent) event, false));
        }
    }

    /** Does the server's part: the WPS core flag, the configuration repository, the component life cycle. */
    public static List start(String emitterFactoryJndiName) throws Exception {
        WPS.setCOREEnabled(true);
        final Resource serverCore = new ResourceImpl(URI.createURI("server-core.xml"));
        CoreServerExtension extension = new CoreServerExtension();
        extension.getServices().add(new EventsService(true, emitterFactoryJndiName));
        serverCore.getContents().add(extension);
        final ConfigRoot root = new ConfigRoot() {
            public Resource getResource(int scope, String name) {
                return scope == SERVER && "server-core.xml".equals(name) ? serverCore : null;
            }
        };
        WsServiceRegistry.addService(new Repository() {
            public ConfigRoot getConfigRoot() { return root; }
            public String getRootURI() { return null; }
            public String getServerName() { return "server1"; }
        }, Repository.class);
        MonitoringBootstrap bootstrap = new MonitoringBootstrap();
        bootstrap.initialize(null);
        bootstrap.start();
        return ECSEmitter.SENT;
    }

    /** What the SCA runtime does at a call: the component's event point for the operation fires an event of the nature. */
    public static void emitCall(String component, String operation, String nature) {
        EventSourceContext context = EventSourceFactoryFactory.getFactory(
            "{http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0}Component", component);
        EventSource source = context.getEventSource("Operation", operation);
        EventPoint point = source.getEventPoint(nature);
        CommonBaseEvent event = EventFactoryFactory.createEventFactory().createCommonBaseEvent();
        event.setCreationTimeAsLong(System.currentTimeMillis());
        event.setExtensionName("WBI.SCA." + nature);
        event.addExtendedDataElement("component", component);
        event.addExtendedDataElement("operation", operation);
        point.fire(event);
    }
}
