/*
 * Navigates an EMF-based BPEL process model for the validation code. It walks up containment links
 * from an activity to find the enclosing process, or the nearest scope that declares a named
 * variable. It also reads message types and activity names, and finds the data management activity
 * attached to an invoke as an extensibility element. That element is either already typed or a raw
 * DOM element; a raw element is copied into a new document, serialized to UTF-8 bytes and parsed
 * back through the EMF facade of a fresh validation factory. Logging uses the inherited logger,
 * except in the static conversion, which creates its own.
 */
package com.ibm.bpe.customactivities.dma.contextimpl;

import com.ibm.bpe.customactivities.dma.BPELFacade;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.DMAValidationFactory;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.ValidationException;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.Variables;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;

import javax.wsdl.Message;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibleElement;
import org.eclipse.wst.wsdl.UnknownExtensibilityElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *  BPEL facade working on the WBI 6.0 / EMF2 BPEL model
 */
public class BPELFacadeImplWBI60EMF2 extends BPELFacade {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

	/**
	 * Class name passed to the logger's entering and exiting calls so trace records identify this
	 * class.
	 */
	private static final String CLASSNAME = BPELFacadeImplWBI60EMF2.class.getName();

	public BPELFacadeImplWBI60EMF2(DMAValidationFactory factory) {
		super(factory);
	}

	@Override
	public Object getBPELProcess(Object eObject) {
		// Climbs eContainer links to the first Process ancestor; passing a process itself returns
		// it unchanged.
		EObject eobj = (EObject) eObject;
		while (!(eobj instanceof com.ibm.wbit.bpel.Process)) {
			eobj = eobj.eContainer();
		}
		com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) eobj;
		return process;
	}

	@Override
	public Object getBPELVariable(Object process, Object invoke, String variableName) {

		logger.entering(CLASSNAME, "getBPELVariable(Object, Object, String)");

		// Starts at the invoke itself and walks outward, so the innermost declaration wins: a
		// variable "order" declared in both an enclosing scope and the process resolves to the
		// scope's. Returns null once the top container is passed without a match; the process
		// argument is not consulted.
		for (EObject eo = (EObject) invoke; eo != null; eo = eo.eContainer()) {
			logger.log(Level.FINEST, "Traversing EObject: {0}", eo);
			Variables vars = null;
			if (eo instanceof Scope) {
				vars = ((Scope) eo).getVariables();
			}
			else if (eo instanceof com.ibm.wbit.bpel.Process) {
				vars = ((com.ibm.wbit.bpel.Process) eo).getVariables();
			}
			if (vars != null) {
				for (Iterator it = vars.getChildren().iterator(); it.hasNext();) {
					Variable v = (Variable) it.next();
					logger.log(Level.FINEST, "Checking variable {0}", v);
					// The match is exact and case-sensitive, and the first match in declaration
					// order is returned.
					if (v.getName().equals(variableName)) {
						logger.exiting(CLASSNAME, "getBPELVariable(Object, Object, String)");
						return v;
					}
				}
			}
		}

		logger.exiting(CLASSNAME, "getBPELVariable(Object, Object, String)");
		return null;
	}

	@Override
	public Message getMessageType(Object bpelVariable) {
		BPELVariable var = (BPELVariable) bpelVariable;
		return var.getMessageType();
	}

	/**
	 * Returns the first element that is an instance of clazz, subclasses included, or null when
	 * none match or the collection is empty.
	 */
	private Object getObjectOfClass(Collection collection, Class clazz) {
		for (Iterator it = collection.iterator(); it.hasNext();) {
			Object extension = it.next();
			if (clazz.isInstance(extension)) {
				return extension;
			}
		}
		return null;

	}
	/**
	 * Checks the WSDL extensibility list first and falls back to the EMF list, so a match in the
	 * first list hides any match in the second.
	 */
	public Object getExtension(Object extensibleElement, Class clazz) {
		ExtensibleElement ee = (ExtensibleElement) extensibleElement;
		Object result = getObjectOfClass(ee.getExtensibilityElements(), clazz);
		if (result != null) {
			return result;
		}
		return getObjectOfClass(ee.getEExtensibilityElements(), clazz);
	}

	@Override
	public String getActivityName(Object activity) {
		Activity act = (Activity) activity;
		return act.getName();
	}

	@Override
	public TAbstractDataManagementActivity getDMAAsExtensibilityElement(Object invoke) throws ValidationException {
		TAbstractDataManagementActivity result;
		logger.entering(CLASSNAME, "getDMAAsExtensibilityElement");

		ExtensibleElement extensibleElement = (ExtensibleElement) invoke;

		// Only the EMF extensibility list is scanned here, unlike getExtension; the first element
		// that converts to a DMA is returned and later ones are ignored.
		for (Iterator it = extensibleElement.getEExtensibilityElements().iterator(); it.hasNext();) {
			ExtensibilityElement extensibilityElement = (ExtensibilityElement) it.next();
			logger.log(Level.FINEST, "Checking extensibility element: {0}", extensibilityElement);
			result = null;
			try {
				result = convertExtensiblityElement(extensibilityElement);
			}
			catch (IOException e) {
				throw new DMARuntimeException(e);
			}
			catch (ParserConfigurationException e) {
				throw new DMARuntimeException(e);
			}

			if (result != null) {
				logger.log(Level.FINEST, "DMA found");
				logger.exiting(CLASSNAME, "getDMAAsExtensibilityElement");
				return result;
			}
		}
		logger.log(Level.FINEST, "No DMA found");
		logger.exiting(CLASSNAME, "getDMAAsExtensibilityElement");
		return null;
	}

	/**
	 * Converts one extensibility element to a DMA model object, returning null when it is neither
	 * a raw element with the DMA qualified name nor an already typed DMA.
	 */
	public static TAbstractDataManagementActivity convertExtensiblityElement(ExtensibilityElement extensibilityElement)
			throws IOException, ParserConfigurationException, ValidationException {
		Logger logger = DMAValidationFactoryImpl.createValidationFactory().createLogger();
		logger.entering(CLASSNAME, "convertExtensiblityElement");

		TAbstractDataManagementActivity result = null;

		if (extensibilityElement instanceof UnknownExtensibilityElement) {
			UnknownExtensibilityElement unknownElement = (UnknownExtensibilityElement) extensibilityElement;
			QName type = unknownElement.getElementType();
			logger.log(Level.FINEST, "QName of UnknownExtensiblityElement: {0}", type);

			// Both namespace and local name must match; an element named dataManagementActivity in
			// another namespace is treated as not a DMA.
			if (type.getNamespaceURI().equals("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma")
					&& type.getLocalPart().equals("dataManagementActivity")) {
				logger.log(Level.FINEST, "UnknownExtensibiltyElement is a DMA");

				Element domElement = unknownElement.getElement();

				// copy the DOM element into a fresh document before serializing it
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				// importNode with deep set copies the whole subtree into the new document, which
				// appendChild needs because a node must belong to the document it is appended to.
				Element newEl = (Element) doc.importNode(domElement, true);
				doc.appendChild(newEl);

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// Output format is XML in UTF-8 with indentation turned on.
				XMLSerializer serializer = new XMLSerializer(baos, new OutputFormat("xml", "UTF-8", true));
				// Declares the element's own prefix explicitly, because the copy may have relied
				// on a declaration held by an ancestor in the source document; prefix dma, for
				// example, yields xmlns:dma set to the element type's namespace. It is set before
				// serializing so it appears in the bytes.
				newEl.setAttribute("xmlns:" + newEl.getPrefix(), type.getNamespaceURI());
				serializer.asDOMSerializer().serialize(doc);
				final byte[] xmlBytes = baos.toByteArray();
				baos.close();

				/**
				 * the UTF-8 string is only built when toString is called
				 */
				logger.log(Level.FINEST, "Copied DMA as XML: ", new Object() {
					@Override
					public String toString() {
						try {
							return new String(xmlBytes, "UTF-8");
						}
						catch (UnsupportedEncodingException e) {
							throw new DMARuntimeException(e);
						}
					}
				});

				// The same bytes are parsed by the EMF facade against the DMA namespace, and the
				// resulting document root holds the typed activity.
				DocumentRoot dr = (DocumentRoot) DMAValidationFactoryImpl.createValidationFactory().createEMFFacade()
						.deserializeEMFObject("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma", xmlBytes);
				result = dr.getDataManagementActivity();

			}
			else {
				logger.log(Level.FINEST, "UnknownExtensibilityElement is not a DMA");
			}
		}
		else if (extensibilityElement instanceof TAbstractDataManagementActivity) {
			// Already typed elements are returned as they are, without copying.
			result = (TAbstractDataManagementActivity) extensibilityElement;
		}
		else {
			logger.log(Level.FINEST, "ExtensibilityElement is not an UnknownExtensiblityElement");
		}

		logger.exiting(CLASSNAME, "convertExtensiblityElement");
		return result;
	}

}
