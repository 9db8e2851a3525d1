/*
 * Tests the FanOut mediation primitive in iterate mode over the repeating items of an Order body.
 * Flow implements the mediation services so that its output terminals record each fired message as
 * a string in a list, and the tests assert on the order of those firings. message builds a service
 * message with a context and an Order that holds one Item per given sku. fanOut sets the mode, the
 * /body/items expression and the aggregation flag, then calls init.
 */
package com.ibm.ws.sibx.mediation.primitives.fan;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.websphere.sibx.smobo.FanOutContextType;
import com.ibm.websphere.sibx.smobo.ServiceMessageObject;
import com.ibm.websphere.sibx.smobo.ServiceMessageObjectFactory;
import com.ibm.wsspi.sibx.mediation.InputTerminal;
import com.ibm.wsspi.sibx.mediation.MediationConfigurationException;
import com.ibm.wsspi.sibx.mediation.MediationServices;
import com.ibm.wsspi.sibx.mediation.OutputTerminal;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class FanOutMediationTest {

	/** What the flow wires to the primitive: each terminal records what was fired (iteration and occurrence's sku). */
	static class Flow implements MediationServices {
		/**
		 * out records firings of every terminal other than the no-occurrences one; none records
		 * the firings of that one.
		 */
		final String name;
		final List<String> out = new ArrayList<String>();
		final List<String> none = new ArrayList<String>();

		Flow(String name) {
			this.name = name;
		}

		public String getMediationName() {
			return name;
		}

		public InputTerminal getInputTerminal(final String n) {
			// Input terminals only return the name they were asked for.
			return () -> n;
		}

		public OutputTerminal getOutputTerminal(String n) {
			// Every terminal name other than NO_OCC_TERMINAL records into out.
			if (n.equals(FanOutMediation.NO_OCC_TERMINAL))
				return m -> none.add("none");
			return m -> {
				FanOutContextType foc = ((ServiceMessageObject) m).getContext().getPrimitiveContext().getFanOutContext();
				// An entry is "whole" when the message has no fan-out context, and otherwise the
				// iteration and the occurrence's sku, for example "1:B" for the second item.
				out.add(foc == null ? "whole" : foc.getIteration() + ":" + foc.getOccurrence().getString("sku"));
			};
		}
	}

	static EClass order, item;
	static {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("orders");
		p.setNsURI("urn:orders");
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		item = EcoreFactory.eINSTANCE.createEClass();
		item.setName("Item");
		EAttribute sku = EcoreFactory.eINSTANCE.createEAttribute();
		sku.setName("sku");
		sku.setEType(EcorePackage.Literals.ESTRING);
		item.getEStructuralFeatures().add(sku);
		order = EcoreFactory.eINSTANCE.createEClass();
		order.setName("Order");
		EReference items = EcoreFactory.eINSTANCE.createEReference();
		items.setName("items");
		items.setEType(item);
		items.setContainment(true);
		// Containment with an upper bound of -1 makes items a many-valued list, which
		// body.createDataObject adds to and /body/items iterates over.
		items.setUpperBound(-1);
		order.getEStructuralFeatures().add(items);
		p.getEClassifiers().add(item);
		p.getEClassifiers().add(order);
	}

	static ServiceMessageObject message(String... skus) {
		DataObject body = (DataObject) EcoreUtil.create(order);
		for (String s : skus) {
			DataObject i = body.createDataObject("items");
			i.setString("sku", s);
		}
		ServiceMessageObject smo = ServiceMessageObjectFactory.eINSTANCE.createServiceMessageObject();
		smo.setContext(ServiceMessageObjectFactory.eINSTANCE.createContextType()); // the runtime makes each message with a context
		smo.setBody(body);
		return smo;
	}

	static FanOutMediation fanOut(Flow flow, boolean aggregation) throws Exception {
		FanOutMediation f = new FanOutMediation();
		f.setMode(FanOutMediation.MODE_ITERATE);
		f.setIterateExpression("/body/items");
		f.setInAggregation(aggregation);
		f.setMediationServices(flow);
		// init runs only after the mode, expression and services are set; configurationErrors
		// shows that init fails when the expression was never set.
		f.init();
		return f;
	}

	@Test
	void firesOncePerRepeatingElement() throws Exception {
		Flow flow = new Flow("fanOut1");
		fanOut(flow, false).mediate(flow.getInputTerminal("in"), message("A", "B", "C"));
		// Three items give three firings in item order, with iterations 0 to 2, and nothing on the
		// no-occurrences terminal.
		assertEquals(List.of("0:A", "1:B", "2:C"), flow.out);
		assertTrue(flow.none.isEmpty());
	}

	@Test
	void noOccurrencesTerminalForEmptyList() throws Exception {
		Flow flow = new Flow("fanOut2");
		// With no items, nothing is recorded in out and the no-occurrences terminal fires exactly
		// once.
		fanOut(flow, false).mediate(flow.getInputTerminal("in"), message());
		assertTrue(flow.out.isEmpty());
		assertEquals(List.of("none"), flow.none);
	}

	/** In an aggregation the engine calls again until the fan-out is complete: one occurrence per call. */
	@Test
	void aggregationFiresOneOccurrencePerCallUntilComplete() throws Exception {
		Flow flow = new Flow("fanOut3");
		FanOutMediation f = fanOut(flow, true);
		ServiceMessageObject m = message("A", "B");
		int calls = 0;
		// The loop stops after 10 calls, so a primitive that never completes fails the assertions
		// instead of hanging the test.
		do {
			f.mediate(flow.getInputTerminal("in"), m);
			calls++;
		} while (!f.isComplete() && calls < 10);
		assertEquals(List.of("0:A", "1:B"), flow.out);
		// Two items take three calls: one firing per occurrence, then a third call that fires
		// nothing and after which isComplete is true.
		assertEquals(3, calls);
		f.mediate(flow.getInputTerminal("in"), m); // FAN_OUT_COMPLETE -> STOPPED
		// One more call after completion is expected to leave the aggregation state STOPPED.
		assertEquals(AggregationState.STOPPED, f.getAggregationState().getState());
	}

	@Test
	void configurationErrors() {
		Flow flow = new Flow("fanOut4");
		FanOutMediation f = new FanOutMediation();
		f.setMode(FanOutMediation.MODE_ITERATE);
		f.setMediationServices(flow);
		// Without an iterate expression, init throws a configuration exception whose message
		// starts with that code.
		assertTrue(assertThrows(MediationConfigurationException.class, f::init).getMessage().startsWith("CWSXM3004"));
		// 7 is rejected as a mode by the setter itself.
		assertThrows(IllegalArgumentException.class, () -> f.setMode(7));
		// An expression with an unclosed bracket is rejected by the setter, before init runs.
		assertThrows(IllegalArgumentException.class, () -> f.setIterateExpression("/body/items["));
		// A new primitive with nothing configured fails init as well.
		assertThrows(MediationConfigurationException.class, new FanOutMediation()::init);
	}
}
