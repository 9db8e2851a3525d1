/*
 * Builds an order model at run time with EMF, fills one order body with an item for each
 * command-line argument, and drives a fan-out mediation through hand-made terminals and mediation
 * services. Data goes from the arguments into the message body, then into mediate(), and out to
 * the lambdas that print whatever the mediation fires.
 */
package com.ibm.ws.sibx.mediation.primitives.fan.sample;

import com.ibm.websphere.sibx.smobo.FanOutContextType;
import com.ibm.websphere.sibx.smobo.ServiceMessageObject;
import com.ibm.websphere.sibx.smobo.ServiceMessageObjectFactory;
import com.ibm.ws.sibx.mediation.primitives.fan.FanOutMediation;
import com.ibm.wsspi.sibx.mediation.InputTerminal;
import com.ibm.wsspi.sibx.mediation.MediationServices;
import com.ibm.wsspi.sibx.mediation.OutputTerminal;

import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Does the mediation flow's part for a fan-out primitive: wires its terminals to printers, sets
 * its properties (iterate over /body/items), calls init() and passes one message with an item per
 * argument. Each fired message is printed with its fan-out iteration and occurrence.
 * Usage: FanOutExample sku...
 */
public class FanOutExample {

	public static void main(String[] args) throws Exception {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("orders");
		p.setNsURI("urn:orders");
		// The factory must be set before EcoreUtil.create, which asks the class's package for it.
		// An EDataObjectFactoryImpl yields objects that can be cast to the SDO DataObject used
		// below.
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		EClass item = EcoreFactory.eINSTANCE.createEClass();
		item.setName("Item");
		EAttribute sku = EcoreFactory.eINSTANCE.createEAttribute();
		sku.setName("sku");
		sku.setEType(EcorePackage.Literals.ESTRING);
		item.getEStructuralFeatures().add(sku);
		EClass order = EcoreFactory.eINSTANCE.createEClass();
		order.setName("Order");
		EReference items = EcoreFactory.eINSTANCE.createEReference();
		items.setName("items");
		items.setEType(item);
		items.setContainment(true);
		// An upper bound of -1 makes items unbounded, so any number of arguments fits.
		items.setUpperBound(-1);
		order.getEStructuralFeatures().add(items);
		// Both classes must belong to the package before create is called, or no factory can be
		// found for them.
		p.getEClassifiers().add(item);
		p.getEClassifiers().add(order);

		DataObject body = (DataObject) EcoreUtil.create(order);
		// Each argument adds one contained Item, so with no arguments the items list stays empty.
		for (String s : args)
			body.createDataObject("items").setString("sku", s);
		ServiceMessageObject smo = ServiceMessageObjectFactory.eINSTANCE.createServiceMessageObject();
		smo.setContext(ServiceMessageObjectFactory.eINSTANCE.createContextType());
		smo.setBody(body);

		final OutputTerminal out = m -> {
			// Reads the fan-out context off the fired message. The occurrence is an Item data
			// object, so its sku is what gets printed.
			FanOutContextType foc = ((ServiceMessageObject) m).getContext().getPrimitiveContext().getFanOutContext();
			System.out.println("out: iteration " + foc.getIteration() + " occurrence " + foc.getOccurrence().getString("sku"));
		};
		final OutputTerminal none = m -> System.out.println("noOccurrences: no items in the order");
		// The input terminal only reports its name, and the same object is passed to mediate
		// below.
		final InputTerminal in = () -> FanOutMediation.INPUT_TERMINAL;
		FanOutMediation fanOut = new FanOutMediation();
		fanOut.setMediationServices(new MediationServices() {
			public String getMediationName() {
				return "FanOut1";
			}

			public InputTerminal getInputTerminal(String name) {
				return in;
			}

			public OutputTerminal getOutputTerminal(String name) {
				// Any name other than the no-occurrences terminal maps to the out printer.
				return FanOutMediation.NO_OCC_TERMINAL.equals(name) ? none : out;
			}
		});
		fanOut.setMode(FanOutMediation.MODE_ITERATE);
		fanOut.setIterateExpression("/body/items");
		// Mode and iterate expression are set before init() is called.
		fanOut.init();
		fanOut.mediate(in, smo);
	}
}
