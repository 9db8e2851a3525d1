// Stand-in for the messaging bus client API: com.ibm.websphere.sib.SIDataGraphFactory (the data graph of a message body in a given format).
package com.ibm.websphere.sib;

import com.ibm.websphere.sib.exception.SIDataGraphException;
import com.ibm.websphere.sib.exception.SIDataGraphSchemaNotFoundException;
import com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class SIDataGraphFactory {
	private static final SIDataGraphFactory INSTANCE = new SIDataGraphFactory();

	/** The "JMS:bytes" body: a root whose "data" object holds the bytes in "value". */
	private static final EClass BYTES_ROOT;
	private static final EClass BYTES_DATA;
	static {
		EcoreFactory f = EcoreFactory.eINSTANCE;
		EPackage p = f.createEPackage();
		p.setName("bytes");
		p.setNsURI("urn:sib:JMS:bytes");
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		BYTES_DATA = f.createEClass();
		BYTES_DATA.setName("Data");
		EAttribute value = f.createEAttribute();
		value.setName("value");
		value.setEType(EcorePackage.Literals.EBYTE_ARRAY);
		BYTES_DATA.getEStructuralFeatures().add(value);
		BYTES_ROOT = f.createEClass();
		BYTES_ROOT.setName("Root");
		EReference data = f.createEReference();
		data.setName("data");
		data.setEType(BYTES_DATA);
		data.setContainment(true);
		BYTES_ROOT.getEStructuralFeatures().add(data);
		p.getEClassifiers().add(BYTES_DATA);
		p.getEClassifiers().add(BYTES_ROOT);
	}

	public static SIDataGraphFactory getInstance() {
		return INSTANCE;
	}

	/** A new, empty data graph of the format; only "JMS:bytes" is known here. */
	public DataGraph createDataGraph(String format)
			throws SIDataGraphException, SIMessageDomainNotSupportedException, SIDataGraphSchemaNotFoundException {
		if (format == null || !format.startsWith("JMS:"))
			throw new SIMessageDomainNotSupportedException("Message domain not supported: " + format);
		if (!format.equals("JMS:bytes"))
			throw new SIDataGraphSchemaNotFoundException("No schema for format " + format);
		DataObject root = (DataObject) EcoreUtil.create(BYTES_ROOT);
		root.setDataObject("data", (DataObject) EcoreUtil.create(BYTES_DATA));
		return new Graph(root);
	}

	static final class Graph implements DataGraph {
		private final DataObject root;

		Graph(DataObject root) {
			this.root = root;
		}

		public DataObject getRootObject() {
			return root;
		}

		/**
		 * SDO data graphs record edits in a change summary; this one keeps none and gives null.
		 */
		public ChangeSummary getChangeSummary() {
			return null;
		}

		/**
		 * SDO looks a type up by URI and name here; this stub always throws instead.
		 */
		public Type getType(String uri, String typeName) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Both createRootObject forms throw here, whereas SDO creates the graph's root object of
		 * that type.
		 */
		public DataObject createRootObject(String namespaceURI, String typeName) {
			throw new UnsupportedOperationException();
		}

		public DataObject createRootObject(Type type) {
			throw new UnsupportedOperationException();
		}
	}
}
