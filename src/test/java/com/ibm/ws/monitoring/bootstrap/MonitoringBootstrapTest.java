/*
 * Checks the monitoring bootstrap and the SCA tracker. MonitoringExample.start brings the
 * bootstrap up with an emitter factory JNDI name and returns a list that receives the events sent,
 * and a call reported through it must add one CommonBaseEvent. Other tests cover a configuration
 * that cannot be read, the core augment turned off, an observer class that is refused, and the PMI
 * counts of a deferred response's result retrieval. The WPS core flag and the PMI flag are static,
 * so the tests that change one put it back in finally.
 */
package com.ibm.ws.monitoring.bootstrap;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbiserver.util.WPS;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.monitoring.core.sca.SCATrackerUtil;
import com.ibm.ws.monitoring.scatracker.PMIHandler;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.monitoring.EventSource;
import com.ibm.wsspi.monitoring.EventSourceFactoryFactory;
import com.ibm.wsspi.monitoring.scaobserver.CallContext;
import com.ibm.wsspi.monitoring.scaobserver.DeferredResponse;
import com.ibm.wsspi.monitoring.scaobserver.ObserverFactory;
import com.ibm.wsspi.monitoring.scaobserver.Operation;
import com.ibm.wsspi.pmi.factory.StatsFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.junit.jupiter.api.Test;

class MonitoringBootstrapTest {

    @Test
    void startedBootstrapEmitsTheEventOfACall() throws Exception {
        List sent = MonitoringExample.start("jndi/emitterFactory");
        assertTrue(EventsServiceConfig.singleton().isEnabled());
        assertEquals("jndi/emitterFactory", EventsServiceConfig.singleton().getEventInfrastructureEmitterFactoryJNDIName());
        // Once the bootstrap has started, the tracker's own ObserverFactory class is among the
        // registered observers.
        assertTrue(Arrays.asList(SCATrackerUtil.getObservers()).contains(com.ibm.ws.monitoring.scatracker.ObserverFactory.class));

        // The list is counted before the call, so the call's event is the one at index before,
        // whatever the list already held.
        int before = sent.size();
        MonitoringExample.emitCall("Billing", "charge", "ENTRY");
        assertEquals(before + 1, sent.size());
        CommonBaseEvent event = (CommonBaseEvent) sent.get(before);
        // The operation name is carried as the first value of the "operation" extended data
        // element.
        assertEquals("charge", ((ExtendedDataElement) event.getExtendedDataElements("operation").get(0)).getValues().get(0));
        assertEquals("UNKNOWN", event.getContextDataElements().get("WBISESSION_ID"));
    }

    @Test
    void aConfigurationThatCannotBeReadTurnsEventsOff() throws Exception {
        MonitoringExample.start("jndi/emitterFactory");
        // A null Repository service is registered, so the restarted bootstrap has no configuration
        // to read and must switch events off.
        WsServiceRegistry.addService(null, Repository.class);
        new MonitoringBootstrap().start();
        assertFalse(EventsServiceConfig.singleton().isEnabled());
    }

    @Test
    void withoutTheCoreAugmentTheComponentIsDisabled() {
        // The flag is switched back on in finally, because it is static and the other tests start
        // the bootstrap with it on.
        WPS.setCOREEnabled(false);
        try {
            assertThrows(ComponentDisabledException.class, () -> new MonitoringBootstrap().initialize(null));
        } finally {
            WPS.setCOREEnabled(true);
        }
    }

    @Test
    void anObserverClassMustImplementTheObserverFactory() {
        // String does not implement the tracker's ObserverFactory, so addObserver leaves it out of
        // the observers.
        SCATrackerUtil.addObserver(String.class);
        assertFalse(Arrays.asList(SCATrackerUtil.getObservers()).contains(String.class));
    }

    @Test
    void aResultFetchedByOneRetrieveReportsItsResponseAndWaitTimes() throws Exception {
        StatsFactory.setPMIEnabled(true);
        try {
            MonitoringExample.start("jndi/emitterFactory");
            EventSource source = EventSourceFactoryFactory.getFactory(
                "{http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0}Component", "Billing").getEventSource("MethodInvocation", "settle");
            // Every method of the Operation proxy returns the event source for Billing's settle,
            // whatever is asked of it.
            Object[] args = { Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Operation.class }, (p, m, a) -> source) };
            CallContext response = (CallContext) new com.ibm.ws.monitoring.scatracker.ObserverFactory().perform(ObserverFactory.makeDeferredResponse, null);
            // One pre and one post result retrieve make a single retrieval, so each of the two
            // timers below counts 1.
            response.perform(DeferredResponse.preResultRetrieve, args);
            response.perform(DeferredResponse.postResultRetrieve, args);
            PMIHandler stats = (PMIHandler) source.getPmiHandler();
            assertEquals(1, stats.retrieveResultResponseTime().getCount());
            assertEquals(1, stats.retrieveResultWaitTime().getCount());
        } finally {
            StatsFactory.setPMIEnabled(false);
        }
    }
}
