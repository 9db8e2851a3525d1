// Stand-in for the SCA runtime's service manager: it serves the business-object services over EMF data objects.
package com.ibm.websphere.sca;

import com.ibm.websphere.sca.addressing.EndpointReference;

import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOEventSummary;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOInstanceValidator;
import java.util.List;
import java.util.Locale;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.Diagnostician;
import com.ibm.websphere.bo.BOXSDHelper;
import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.ws.bo.bomodel.util.BOUtil;
import com.ibm.ws.bo.spi.BOXMLSerializerSPI;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.ElementHandlerImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.sdo.impl.ETypeImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class ServiceManager {
	public static final ServiceManager INSTANCE = new ServiceManager();

	private static final Map services = new HashMap();

	static {
		BOServices bo = new BOServices();
		services.put("com/ibm/websphere/bo/BOFactory", bo);
		services.put("com/ibm/websphere/bo/BOType", bo);
		services.put("com/ibm/websphere/bo/BOCopy", bo);
		services.put("com/ibm/websphere/bo/BODataObject", bo);
		services.put("com/ibm/websphere/bo/BOXSDHelper", bo);
		services.put("com/ibm/websphere/bo/BOEquality", bo);
		services.put("com/ibm/websphere/bo/BOXMLSerializer", new BOXMLSerializerService());
		services.put("com/ibm/websphere/bo/BOInstanceValidator", new BOInstanceValidatorService());
		// the server's business-object mode setting (-Dcom.ibm.websphere.bo.BOMode), eager unless set
		services.put("com/ibm/websphere/bo/BOMode", (com.ibm.websphere.bo.BOMode) () -> System.getProperty("com.ibm.websphere.bo.BOMode", "BOEAGER"));
	}

	/** A view of the services registered in this VM. */
	public ServiceManager() {
	}

	/**
	 * The service of the current component's reference of that name (the component its wire targets in the module the
	 * runtime runs, or null), else the service registered under the name, or null.
	 */
	public Object locateService(String name) {
		com.ibm.wsspi.sca.scdl.Component component = com.ibm.wsspi.sca.container.Container.INSTANCE.getComponent();
		com.ibm.wsspi.sca.scdl.Reference reference = component == null ? null : component.getReference_(name);
		if (reference != null && component.getAggregate() instanceof com.ibm.ws.sca.internal.container.RuntimeModule)
			return ((com.ibm.ws.sca.internal.container.RuntimeModule) component.getAggregate()).locateService(reference);
		return services.get(name);
	}

	/**
	 * The service the reference name stands for, bound to the endpoint: calls go to the service registered under the
	 * endpoint's address (as a wired component's export registers itself); the reference name is kept for the message.
	 */
	public Service getService(final String referenceName, final EndpointReference endpoint) {
		return new EndpointService(referenceName, endpoint);
	}

	/** Serializable, as the runtime's services are: a reply context that the engine stores with an instance keeps one. */
	private static class EndpointService implements Service, java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private final String referenceName;
		private final EndpointReference endpoint;

		EndpointService(String referenceName, EndpointReference endpoint) {
			this.referenceName = referenceName;
			this.endpoint = endpoint;
		}

		public Object invoke(String operationName, Object input) {
			Object target = endpoint == null ? null : services.get(endpoint.getAddress());
			if (!(target instanceof Service))
				throw new ServiceUnavailableException("no service at " + (endpoint == null ? null : endpoint.getAddress()) + " for reference " + referenceName);
			return ((Service) target).invoke(operationName, input);
		}

		/** The preferred style of the reference's interface that has the operation; any (2) where none says. */
		public int getPreferredInteractionStyle(com.ibm.websphere.sca.scdl.OperationType operationType) {
			com.ibm.websphere.sca.scdl.Reference reference = getReference();
			if (reference instanceof com.ibm.wsspi.sca.scdl.Port && operationType != null) {
				for (Object o : ((com.ibm.wsspi.sca.scdl.Port) reference).getInterfaces()) {
					com.ibm.wsspi.sca.scdl.Interface i = (com.ibm.wsspi.sca.scdl.Interface) o;
					if (i.getInterfaceType() != null && i.getInterfaceType().getOperationType(operationType.getName()) != null && i.getPreferredInteractionStyle() != null)
						return i.getPreferredInteractionStyle().getValue();
				}
			}
			return com.ibm.wsspi.sca.scdl.InteractionStyle.ANY;
		}

		public EndpointReference getEndpointReference() {
			return endpoint;
		}

		public com.ibm.websphere.sca.scdl.Reference getReference() {
			com.ibm.wsspi.sca.scdl.Component component = com.ibm.wsspi.sca.container.Container.INSTANCE.getComponent();
			return component == null ? null : component.getReference(referenceName);
		}
	}

	// the endpoint reference the current thread's call came in through
	private static final ThreadLocal<EndpointReference> currentEndpoint = new ThreadLocal<EndpointReference>();

	/** The reference parameters of the endpoint reference the current call came in through, or null. */
	public commonj.sdo.Sequence getEndpointReferenceParameters() {
		EndpointReference endpoint = currentEndpoint.get();
		return endpoint == null ? null : endpoint.getReferenceParameters();
	}

	/** Set by the runtime around a call that came in through an endpoint reference (null after it). */
	public void setCurrentEndpointReference(EndpointReference endpoint) {
		currentEndpoint.set(endpoint);
	}

	/** The service registered under the reference's name. */
	public Object locateService(com.ibm.websphere.sca.scdl.Reference reference) {
		return locateService(reference.getName());
	}

	/**
	 * An endpoint reference to the interface of the component the current thread runs: its address is the component's
	 * name (the name its service is registered under), its port type the interface's.
	 */
	public EndpointReference createEndpointReference(com.ibm.websphere.sca.scdl.InterfaceType interfaceType) {
		EndpointReference epr = com.ibm.websphere.sca.addressing.EndpointReferenceFactory.INSTANCE.createEndpointReference();
		com.ibm.wsspi.sca.scdl.Component component = com.ibm.wsspi.sca.container.Container.INSTANCE.getComponent();
		if (component != null)
			epr.setAddress(component.getName());
		if (interfaceType != null)
			epr.setPortType(new javax.xml.namespace.QName(interfaceType.getURI(), interfaceType.getName()));
		return epr;
	}

	/** Registers a service under a name, as the runtime does at start. */
	public void registerService(String name, Object service) {
		services.put(name, service);
	}

	private static class BOServices implements BOFactory, BOType, BOCopy, BODataObject, BOXSDHelper, com.ibm.websphere.bo.BOEquality {
		private static final String WRAPPER_NS = "http://www.ibm.com/xmlns/prod/websphere/bo/wrapper";

		private final EPackage wrappers = EcoreFactory.eINSTANCE.createEPackage();

		BOServices() {
			wrappers.setName("wrapper");
			wrappers.setNsPrefix("wrapper"); // the prefix of a wrapper type written as an element's xsi:type
			wrappers.setNsURI(WRAPPER_NS);
			wrappers.setEFactoryInstance(new EDataObjectFactoryImpl() {
				public EObject create(EClass eClass) {
					return new org.eclipse.emf.ecore.sdo.impl.EDataObjectAnyTypeImpl(eClass);
				}
			});
		}

		public Type getType(String uri, String typeName) {
			EPackage p = EPackage.Registry.INSTANCE.getEPackage(uri);
			// the schema's built-in types are EMF's XML types
			if (p == null && (XMLTypePackage.eNS_URI.equals(uri) || ExtendedMetaData.XML_SCHEMA_URI.equals(uri)))
				p = XMLTypePackage.eINSTANCE;
			if (p == null)
				return null;
			EClassifier c = ExtendedMetaData.INSTANCE.getType(p, typeName);
			return ETypeImpl.of(c != null ? c : p.getEClassifier(typeName));
		}

		public DataObject create(String uri, String typeName) {
			Type type = getType(uri, typeName);
			return type == null ? null : createByType(type);
		}

		/** The type of the global element, as the schema registered with EMF declares it. */
		public Type getTypeByElement(String uri, String elementName) {
			EPackage p = EPackage.Registry.INSTANCE.getEPackage(uri);
			EStructuralFeature element = p == null ? null : ExtendedMetaData.INSTANCE.getElement(uri, elementName);
			return element == null ? null : ETypeImpl.of(element.getEType());
		}

		/** A message's type is registered under the message's namespace and name. */
		public Type getTypeByMessage(String uri, String messageName) {
			return getType(uri, messageName);
		}

		public DataObject createByElement(String uri, String elementName) {
			Type type = getTypeByElement(uri, elementName);
			return type == null ? null : createByType(type);
		}

		public boolean isMixed(Type type) {
			EClassifier c = ((EType) type).getEClassifier();
			return c instanceof EClass && ExtendedMetaData.INSTANCE.getContentKind((EClass) c) == ExtendedMetaData.MIXED_CONTENT;
		}

		public DataObject createByType(Type type) {
			return (DataObject) EcoreUtil.create((EClass) ((EType) type).getEClassifier());
		}

		/** A data object of a wrapper type holding the simple value in its "value" property; it fits where any type goes. */
		public synchronized DataObject createDataTypeWrapper(Type type, Object value) {
			EClassifier valueType = ((EType) type).getEClassifier();
			String name = valueType.getName() + "Wrapper";
			EClass wrapper = (EClass) wrappers.getEClassifier(name);
			if (wrapper == null) {
				wrapper = EcoreFactory.eINSTANCE.createEClass();
				wrapper.setName(name);
				wrapper.getESuperTypes().add(org.eclipse.emf.ecore.sdo.SDOPackage.eINSTANCE.getEDataObjectAnyType());
				org.eclipse.emf.ecore.EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
				a.setName("value");
				a.setEType(valueType);
				wrapper.getEStructuralFeatures().add(a);
				wrappers.getEClassifiers().add(wrapper);
			}
			DataObject result = (DataObject) EcoreUtil.create(wrapper);
			result.set("value", value);
			return result;
		}

		public boolean isDataTypeWrapper(Object object) {
			return object instanceof EObject && ((EObject) object).eClass().getEPackage() == wrappers;
		}

		public DataObject copy(DataObject dataObject) {
			return (DataObject) EcoreUtil.copy((EObject) dataObject);
		}

		/** Two data objects are equal when they are of one type with equal values (their contents compared in turn). */
		public boolean isEqual(DataObject dataObject1, DataObject dataObject2) {
			return EcoreUtil.equals((EObject) dataObject1, (EObject) dataObject2);
		}

		/** The root of the containment tree when it is a business graph (a type named ...BG), else null. */
		public DataObject getBusinessGraph(DataObject dataObject) {
			DataObject root = dataObject.getRootObject();
			return root.getType().getName().endsWith("BG") ? root : null;
		}

		/** The business object a business graph carries: its first contained data object. */
		public DataObject getRootBusinessObject(DataObject dataObject) {
			for (Object o : ((EObject) dataObject).eContents())
				if (o instanceof DataObject)
					return (DataObject) o;
			return null;
		}

		public ChangeSummary getChangeSummary(DataObject dataObject) {
			return dataObject.getChangeSummary();
		}

		/** Plain data objects carry no event summary. */
		public BOEventSummary getEventSummary(DataObject dataObject) {
			// Always null in this stub, even for an object inside a business graph, whereas the
			// runtime's service returns the event summary that the business graph carries.
			return null;
		}

		public Property getGlobalProperty(String uri, String name, boolean isElement) {
			EStructuralFeature f = isElement ? ExtendedMetaData.INSTANCE.getElement(uri, name) : ExtendedMetaData.INSTANCE.getAttribute(uri, name);
			return f == null ? null : new org.eclipse.emf.ecore.sdo.impl.EPropertyImpl(f);
		}
		public boolean isAttribute(Property property) {
			EStructuralFeature f = ((EProperty) property).getEStructuralFeature();
			return ExtendedMetaData.INSTANCE.getFeatureKind(f) == ExtendedMetaData.ATTRIBUTE_FEATURE;
		}

		public boolean isElement(Property property) {
			EStructuralFeature f = ((EProperty) property).getEStructuralFeature();
			int kind = ExtendedMetaData.INSTANCE.getFeatureKind(f);
			return kind == ExtendedMetaData.ELEMENT_FEATURE || kind == ExtendedMetaData.UNSPECIFIED_FEATURE;
		}
	}

	/**
	 * The XML serializer: a data object is written under the given root element and read back through an XML resource
	 * whose helper is the business-object runtime's XML helper (prefixes, QName values, feature lookup).
	 */
	private static class BOXMLSerializerService implements BOXMLSerializerSPI {
		private static XMLResource createResource() {
			XMLResource resource = new XMLResourceImpl(URI.createURI("bo.xml")) {
				protected XMLHelper createXMLHelper() {
					return BOUtil.createXMLHelper(this);
				}
			};
			return resource;
		}

		private static Map options(Map given) {
			Map options = new HashMap();
			options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
			if (given != null)
				options.putAll(given);
			return options;
		}

		public void writeDataObject(DataObject dataObject, String rootElementURI, String rootElementName, OutputStream out) throws IOException {
			writeXMLDocumentWithOptions(createXMLDocument(dataObject, rootElementURI, rootElementName), out, null);
		}

		public BOXMLDocument createXMLDocument(DataObject dataObject, String rootElementURI, String rootElementName) {
			return new Document(dataObject, rootElementURI, rootElementName);
		}

		public BOXMLDocument readXMLDocument(InputStream in) throws IOException {
			return readXMLDocumentWithOptions(in, null);
		}

		public BOXMLDocument readXMLDocumentWithOptions(InputStream in, Map options) throws IOException {
			XMLResource resource = createResource();
			Map o = options(options);
			o.put(XMLResource.OPTION_SUPPRESS_DOCUMENT_ROOT, Boolean.TRUE);
			// a root element that no schema declares (a data object written under its type's name) is read as its xsi:type
			o.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
			resource.load(in, o);
			if (resource.getContents().isEmpty())
				throw new IOException("no data object in the document");
			EObject root = resource.getContents().get(0);
			// the data object is handed out on its own, not in the loading resource
			resource.getContents().remove(root);
			return new Document((DataObject) root, null, null);
		}

		/**
		 * The root element is the global element of that name when a registered schema declares it, else one made on demand;
		 * without a name, the data object's type names it.
		 */
		public void writeXMLDocumentWithOptions(BOXMLDocument document, OutputStream out, Map options) throws IOException {
			Document given = (Document) document;
			final Document doc = given.name != null ? given
					: new Document(given.dataObject, given.dataObject.getType().getURI(), given.dataObject.getType().getName());
			XMLResource resource = createResource();
			Map o = options(options);
			o.put(XMLResource.OPTION_ROOT_OBJECTS, Collections.singletonList(doc.getDataObject()));
			o.put(XMLResource.OPTION_ELEMENT_HANDLER, new ElementHandlerImpl(false) {
				public EStructuralFeature getRoot(ExtendedMetaData extendedMetaData, EClassifier eClassifier) {
					EStructuralFeature element = extendedMetaData.getElement(doc.uri, doc.name);
					return element != null ? element : extendedMetaData.demandFeature(doc.uri, doc.name, true);
				}
			});
			resource.save(out, o);
		}

		public void writeXMLDocument(BOXMLDocument document, OutputStream out) throws IOException {
			writeXMLDocumentWithOptions(document, out, null);
		}

		private static class Document implements BOXMLDocument {
			final DataObject dataObject;
			final String uri;
			final String name;

			Document(DataObject dataObject, String uri, String name) {
				this.dataObject = dataObject;
				this.uri = uri;
				this.name = name;
			}

			public DataObject getDataObject() {
				return dataObject;
			}

			/** XML resources write UTF-8 unless told otherwise. */
			public String getEncoding() {
				// Always UTF-8 in this stub, whatever the input was read with, whereas the
				// runtime's document reports the encoding that was read from the input or set on
				// it.
				return "UTF-8";
			}
		}
	}

	/** Validates with EMF's diagnostician; each finding becomes a diagnostic data object: "property" (its XPath, "/" for the root) and "message". */
	private static class BOInstanceValidatorService implements BOInstanceValidator {
		private final EClass diagnosticType;

		BOInstanceValidatorService() {
			EPackage p = EcoreFactory.eINSTANCE.createEPackage();
			p.setName("validation");
			p.setNsURI("http://www.ibm.com/xmlns/prod/websphere/bo/validation");
			p.setEFactoryInstance(new EDataObjectFactoryImpl());
			diagnosticType = EcoreFactory.eINSTANCE.createEClass();
			diagnosticType.setName("Diagnostic");
			for (String name : new String[] { "property", "message" }) {
				EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
				a.setName(name);
				a.setEType(EcorePackage.eINSTANCE.getEString());
				diagnosticType.getEStructuralFeatures().add(a);
			}
			p.getEClassifiers().add(diagnosticType);
		}

		public boolean validate(DataObject dataObject, List diagnostics, Locale locale) {
			EObject root = (EObject) dataObject;
			Diagnostic result = Diagnostician.INSTANCE.validate(root);
			for (Diagnostic finding : result.getChildren()) {
				List<?> data = finding.getData();
				String path = "/";
				if (!data.isEmpty() && data.get(0) instanceof EObject) {
					path = path((EObject) data.get(0), root);
					if (data.size() > 1 && data.get(1) instanceof EStructuralFeature)
						path += (path.endsWith("/") ? "" : "/") + ((EStructuralFeature) data.get(1)).getName();
				}
				DataObject d = (DataObject) EcoreUtil.create(diagnosticType);
				d.setString("property", path);
				d.setString("message", finding.getMessage());
				diagnostics.add(d);
			}
			return result.getSeverity() < Diagnostic.ERROR;
		}

		private static String path(EObject object, EObject root) {
			if (object == root || object.eContainer() == null)
				return "/";
			EStructuralFeature f = object.eContainingFeature();
			String step = f.getName();
			if (f.isMany())
				step += "[" + (((List<?>) object.eContainer().eGet(f)).indexOf(object) + 1) + "]";
			String parent = path(object.eContainer(), root);
			return parent + (parent.endsWith("/") ? "" : "/") + step;
		}
	}
}
