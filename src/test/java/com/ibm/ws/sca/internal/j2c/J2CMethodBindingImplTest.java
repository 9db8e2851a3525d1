/*
 * Drives a subclass of J2CMethodBindingImpl through invoke, using a proxy CCI connection in place
 * of a real adapter. The subclass supplies TextRecord input and output bindings and names Selector
 * as its fault selector. The fault list maps declared fault names to NotFoundBinding. The proxy
 * interaction upper-cases the input text, or throws a FaultException named by the text after a
 * leading "!". The tests check the returned data object and how declared and undeclared faults
 * surface. They also check that every call closes its interaction, and what happens with a null
 * connection or a null interaction spec.
 */
package com.ibm.ws.sca.internal.j2c;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.ServiceUnavailableException;
import com.ibm.wsspi.sca.scdl.eisbase.FaultBindingMapType;

import commonj.connector.runtime.DataBinding;
import commonj.connector.runtime.FaultDataBinding;
import commonj.connector.runtime.FaultException;
import commonj.connector.runtime.FaultSelector;
import commonj.sdo.DataObject;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/** A generated-style method binding called as the EIS import calls it, over a CCI connection of a small adapter. */
class J2CMethodBindingImplTest {
	/**
	 * One EClass Msg with a single string attribute text. Its package uses EDataObjectFactoryImpl,
	 * so EcoreUtil.create yields objects that msg can cast to the SDO DataObject.
	 */
	static final EClass MSG;
	static {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setNsURI("urn:eis");
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		MSG = EcoreFactory.eINSTANCE.createEClass();
		MSG.setName("Msg");
		EAttribute text = EcoreFactory.eINSTANCE.createEAttribute();
		text.setName("text");
		text.setEType(EcorePackage.Literals.ESTRING);
		MSG.getEStructuralFeatures().add(text);
		p.getEClassifiers().add(MSG);
	}

	/**
	 * Builds a fresh Msg on every call, so no two records or faults share a data object.
	 */
	static DataObject msg(String text) {
		DataObject d = (DataObject) EcoreUtil.create(MSG);
		d.setString("text", text);
		return d;
	}

	/** The adapter's record: text, bound to a data object. */
	public static class TextRecord implements DataBinding, Record {
		/**
		 * Filled by setDataObject on the input record and by the interaction on the output record,
		 * and null until then; getDataObject copies it into a new Msg.
		 */
		String text;

		public DataObject getDataObject() {
			return msg(text);
		}

		public void setDataObject(DataObject d) {
			text = d.getString("text");
		}

		public String getRecordName() {
			return "Text";
		}

		public void setRecordName(String n) {
		}

		public String getRecordShortDescription() {
			return "";
		}

		public void setRecordShortDescription(String d) {
		}

		/**
		 * Returns the same instance, so a clone shares its text with the original.
		 */
		public Object clone() {
			return this;
		}
	}

	public static class Selector implements FaultSelector {
		public boolean isFault(Object[] data) {
			// Only data[0] is examined, and the fault name is its message, so input "!NotFound"
			// yields the fault name "NotFound".
			return data[0] instanceof FaultException;
		}

		public String generateFaultName(Object[] data) {
			return ((Exception) data[0]).getMessage();
		}
	}

	public static class NotFoundBinding implements FaultDataBinding {
		/**
		 * Kept from setFaultData; getDataObject reads data[0], so calling it before setFaultData
		 * throws a NullPointerException.
		 */
		Object[] data;

		public void setFaultData(Object[] faultData) {
			data = faultData;
		}

		public DataObject getDataObject() {
			return msg("fault: " + ((Exception) data[0]).getMessage());
		}
	}

	static class EchoBinding extends J2CMethodBindingImpl {
		/**
		 * One input record; List.of makes the list immutable.
		 */
		public List createInputDataBindings() {
			return List.of(new TextRecord());
		}

		public DataBinding createOutputDataBinding() {
			return new TextRecord();
		}

		/**
		 * The selector is given as a class name, not an instance.
		 */
		public String createFaultSelectorType() {
			return Selector.class.getName();
		}

		public String getImportName() {
			return "EchoImport";
		}
	}

	/**
	 * Static, so every interaction from every adapter() call adds to the same count; a test that
	 * counts must reset it first.
	 */
	static int closed;

	/** A connection whose interaction upper-cases the input record, or fails with a fault named by the text. */
	static Connection adapter() {
		// Any method other than execute returns null; close is counted before that check, so it
		// returns null too.
		Interaction i = (Interaction) Proxy.newProxyInstance(loader(), new Class[] { Interaction.class }, (p, m, a) -> {
			if (m.getName().equals("close"))
				closed++;
			if (!m.getName().equals("execute"))
				return null;
			// The arguments follow execute(InteractionSpec, Record, Record): a[1] is the input and
			// a[2] the output; "!Other" throws a FaultException with message "Other".
			TextRecord in = (TextRecord) a[1];
			if (in.text.startsWith("!"))
				throw new FaultException(in.text.substring(1));
			((TextRecord) a[2]).text = in.text.toUpperCase();
			return true;
		});
		// The connection answers only createInteraction, always with the same interaction i; every
		// other method returns null.
		return (Connection) Proxy.newProxyInstance(loader(), new Class[] { Connection.class }, (p, m, a) -> m.getName().equals("createInteraction") ? i : null);
	}

	static ClassLoader loader() {
		return J2CMethodBindingImplTest.class.getClassLoader();
	}

	/**
	 * An empty spec; these tests only need it to be non-null.
	 */
	static final InteractionSpec SPEC = new InteractionSpec() {
	};

	/**
	 * Declares a fault by name whose data is built by NotFoundBinding; the reference name is null.
	 */
	static FaultBindingMapType fault(String name) {
		return new FaultBindingMapType() {
			public String getFault() {
				return name;
			}

			public String getFaultBindingType() {
				return NotFoundBinding.class.getName();
			}

			public Object getFaultReferenceName() {
				return null;
			}
		};
	}

	@Test
	void invokesTheAdapterThroughTheDataBindings() {
		DataObject out = (DataObject) new EchoBinding().invoke(adapter(), msg("hello"), null, SPEC);
		assertEquals("HELLO", out.getString("text"));
	}

	@Test
	void adapterFaultBecomesBusinessExceptionWithFaultData() {
		EchoBinding b = new EchoBinding();
		b.setFaultList(List.of(fault("NotFound")));
		// "!NotFound" matches the declared fault, so the business exception carries
		// NotFoundBinding's data, "fault: NotFound".
		ServiceBusinessException e = assertThrows(ServiceBusinessException.class, () -> b.invoke(adapter(), msg("!NotFound"), null, SPEC));
		assertEquals("fault: NotFound", ((DataObject) e.getData()).getString("text"));
		// "Other" is not in the fault list, so the call surfaces as a ServiceRuntimeException
		// whose message names the fault.
		ServiceRuntimeException undeclared = assertThrows(ServiceRuntimeException.class, () -> b.invoke(adapter(), msg("!Other"), null, SPEC));
		assertTrue(undeclared.getMessage().contains("Other"));
	}

	@Test
	void eachCallClosesItsInteraction() {
		closed = 0;
		new EchoBinding().invoke(adapter(), msg("hello"), null, SPEC);
		assertThrows(ServiceRuntimeException.class, () -> new EchoBinding().invoke(adapter(), msg("!Other"), null, SPEC));
		// One successful call and one failed call give two closes, so close runs on both paths.
		assertEquals(2, closed);
	}

	@Test
	void missingConnectionOrSpec() {
		// A null connection is reported as unavailable, while a null spec gives a plain runtime
		// exception.
		assertThrows(ServiceUnavailableException.class, () -> new EchoBinding().invoke(null, msg("x"), null, SPEC));
		assertThrows(ServiceRuntimeException.class, () -> new EchoBinding().invoke(adapter(), msg("x"), null, null));
	}
}
