/*
 * A small BPEL process is built from dynamic proxies: a flow holding a receive and an invoke
 * joined by one link. It is given to SVGPlugin through a GraphicalProcessModelCallback, and the
 * SVG and id mapping that come back are parsed with a namespace-aware DOM parser. The tests check
 * the images, the labels, the link path, which activity is drawn above the other and the mapping
 * from wpc:ids to OID texts. The Model invocation handler backs every proxy with a map of feature
 * names to values. Other tests cover the unique ids from DeploymentCallbackDecorator and the
 * mapping that MappingUtils builds and verifies.
 */
package com.ibm.bpe.svg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.plugins.GraphicalDataContainer;
import com.ibm.bpe.plugins.GraphicalProcessModelCallback;
import com.ibm.bpe.svg.correlation.CorrelationInfo;
import com.ibm.bpe.svg.correlation.MappingUtils;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpelpp.Id;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The deployment asks the SVG plug-in for the diagram of a process (receive, then invoke, in a flow with one link). */
class SVGPluginTest {

	private static final String SVG_NS = "http://www.w3.org/2000/svg";

	/** The deployment's drawing of the process Order: receive, then invoke, in a flow with one link. */
	static GraphicalDataContainer draw() throws Exception {
		// The wpc:ids RCV and INV are what the SVG ids (RCV_action, RCV_INV_link) and the mapping
		// refs are built from.
		Activity receive = activity(Receive.class, "Receive1", "RCV");
		Activity invoke = activity(Invoke.class, "Invoke1", "INV");
		Link link = model(Link.class, "name", "toInvoke");
		Source source = model(Source.class, "link", link, "activity", receive);
		Target target = model(Target.class, "link", link, "activity", invoke);
		// getSources and getTargets hand back the empty lists that Model creates and stores, so
		// these adds stay on the link.
		link.getSources().add(source);
		link.getTargets().add(target);
		set(receive, "sources", model(Sources.class, "children", list(source)));
		set(invoke, "targets", model(Targets.class, "children", list(target)));
		Flow flow = model(Flow.class, "name", "Flow1", "activities", list(receive, invoke),
				"links", model(Links.class, "children", list(link)));
		com.ibm.wbit.bpel.Process process = model(com.ibm.wbit.bpel.Process.class, "name", "Order", "activity", flow);

		SVGPlugin plugin = new SVGPlugin();
		// Through getOID, each artifact id in the mapping is the OID proxy's toString text, for
		// example _AI:RCV.
		plugin.setGraphicalProcessModelCallback(new GraphicalProcessModelCallback() {
			public org.eclipse.emf.ecore.EObject getProcess() { return process; }
			public OID[] getOID(String id) { return new OID[] { model(OID.class, "toString", "_AI:" + id) }; }
			public Map getOIDMap() { return null; }
			public byte[] getBPELModel() { return null; }
		});
		// Draws for the first source the plug-in declares.
		return plugin.getGraphicalProcessModel(plugin.getSources()[0]);
	}

	@Test
	void drawsTheActivitiesAndTheirLinkAndMapsTheirIds() throws Exception {
		GraphicalDataContainer container = draw();

		assertArrayEquals(new String[] { "image/svg+xml" }, container.getKinds());
		Document svg = parse(container.getGraphicalData("image/svg+xml"));
		assertEquals(SVG_NS, svg.getDocumentElement().getNamespaceURI());
		List<String> images = attributes(svg, "image", "xlink:href");
		assertTrue(images.contains("receive.gif") && images.contains("invoke.gif"), images.toString());
		List<String> texts = new ArrayList<>();
		NodeList t = svg.getElementsByTagNameNS(SVG_NS, "text");
		for (int i = 0; i < t.getLength(); i++)
			texts.add(t.item(i).getTextContent());
		assertTrue(texts.containsAll(Arrays.asList("Receive1", "Invoke1")), texts.toString());
		// The link path's id joins the wpc:ids of its source and target.
		assertTrue(attributes(svg, "path", "id").contains("RCV_INV_link"));
		// the link ranks the receive above the invoke
		assertTrue(y(svg, "RCV_action") < y(svg, "INV_action"));

		Document mapping = parse(container.getIdMapping("image/svg+xml"));
		// One construct per activity, in the order receive then invoke, each referring to its
		// element by its wpc:id.
		assertEquals(Arrays.asList("*[@wpc:id='RCV']", "*[@wpc:id='INV']"), attributes(mapping, "construct", "ref"));
		assertEquals(Arrays.asList("_AI:RCV", "_AI:INV"), attributes(mapping, "artifact", "id"));
	}

	/** Two activities sharing one wpc:id: a second invoke gets a generated id of its own, kept on later calls; other kinds keep the shared id. */
	@Test
	void aSecondInvokeWithTheSameIdGetsAGeneratedOne() {
		// No callback is given here, because getUniqueId is called directly.
		DeploymentCallbackDecorator decorator = new DeploymentCallbackDecorator(null);
		Activity first = activity(Invoke.class, "A", "X");
		Activity second = activity(Invoke.class, "B", "X");
		Activity receive = activity(Receive.class, "C", "X");
		assertEquals("X", decorator.getUniqueId(first));
		// Ids are handed out per activity object. The first invoke to ask keeps X, the second
		// invoke gets u0, and both keep their answers on repeated calls, while the receive keeps
		// X.
		assertEquals("u0", decorator.getUniqueId(second));
		assertEquals("u0", decorator.getUniqueId(second));
		assertEquals("X", decorator.getUniqueId(first));
		assertEquals("X", decorator.getUniqueId(receive));
	}

	/** A relation added with one oid text maps to that artifact. */
	@Test
	void aRelationWithOneOidTextMapsItsArtifact() throws Exception {
		CorrelationInfo info = new CorrelationInfo();
		info.addRelation("RCV", "_AI:RCV", "RCV");
		assertEquals(Arrays.asList("_AI:RCV"), attributes(parse(MappingUtils.createMapping(info)), "artifact", "id"));
	}

	/** A mapping the plug-in writes verifies; a truncated one does not, and the caller learns it. */
	@Test
	void aMalformedMappingDoesNotVerify() throws Exception {
		// Even an empty CorrelationInfo gives a whole document that verifies.
		byte[] mapping = MappingUtils.createMapping(new CorrelationInfo());
		assertTrue(MappingUtils.verifyDocument(new ByteArrayInputStream(mapping)));
		// Cutting off the last 5 bytes leaves the XML unfinished; verifyDocument answers false for
		// it rather than throwing.
		assertFalse(MappingUtils.verifyDocument(new ByteArrayInputStream(Arrays.copyOf(mapping, mapping.length - 5))));
	}

	/**
	 * Finds the rect with the given id and reads its y attribute as an int. It fails with an
	 * AssertionError if no rect has that id, and Integer.parseInt throws if y is not a whole
	 * number.
	 */
	private static int y(Document svg, String id) {
		NodeList rects = svg.getElementsByTagNameNS(SVG_NS, "rect");
		for (int i = 0; i < rects.getLength(); i++)
			if (id.equals(((Element) rects.item(i)).getAttribute("id")))
				return Integer.parseInt(((Element) rects.item(i)).getAttribute("y"));
		throw new AssertionError("no " + id);
	}

	private static List<String> attributes(Document doc, String localName, String attribute) {
		List<String> values = new ArrayList<>();
		// Matches on local name in any namespace, in document order; if an element lacks the
		// attribute, DOM gives an empty string.
		NodeList nodes = doc.getElementsByTagNameNS("*", localName);
		for (int i = 0; i < nodes.getLength(); i++)
			values.add(((Element) nodes.item(i)).getAttribute(attribute));
		return values;
	}

	private static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getElementsByTagNameNS would find nothing and
		// getNamespaceURI would return null.
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	/** An activity with its wpc:id extension. */
	private static <T extends Activity> T activity(Class<T> type, String name, String wpcId) {
		// The proxy implements both Id and ExtensibilityElement, so it can sit in
		// eExtensibilityElements and still answer getId with the wpc:id.
		Object id = Proxy.newProxyInstance(SVGPluginTest.class.getClassLoader(),
				new Class<?>[] { Id.class, ExtensibilityElement.class }, new Model(Id.class, new Object[] { "id", wpcId }));
		return model(type, "name", name, "eExtensibilityElements", list(id));
	}

	private static EList<Object> list(Object... elements) {
		// A mutable BasicEList, so the plug-in and the tests can add to it.
		return new BasicEList<>(Arrays.asList(elements));
	}

	/** A model object: features given as name/value pairs; unset lists are empty, other unset features null. */
	private static <T> T model(Class<T> type, Object... features) {
		return type.cast(Proxy.newProxyInstance(SVGPluginTest.class.getClassLoader(), new Class<?>[] { type }, new Model(type, features)));
	}

	/**
	 * Reaches the Model handler behind an existing proxy to add or replace a feature. This lets
	 * sources and targets be set once the link they refer to is complete. It throws
	 * ClassCastException for a proxy with another handler.
	 */
	private static void set(Object model, String feature, Object value) {
		((Model) Proxy.getInvocationHandler(model)).values.put(feature, value);
	}

	private static class Model implements InvocationHandler {
		final Map<String, Object> values = new HashMap<>();
		final Class<?> type;

		Model(Class<?> type, Object[] features) {
			this.type = type;
			// Features come in name/value pairs; an odd count throws
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < features.length; i += 2)
				values.put((String) features[i], features[i + 1]);
		}

		public Object invoke(Object proxy, Method m, Object[] args) {
			String name = m.getName();
			// Equality and hash are by identity, so two proxies with the same features stay
			// distinct, for example as keys of the decorator.
			if (name.equals("equals"))
				return proxy == args[0];
			if (name.equals("hashCode"))
				return System.identityHashCode(proxy);
			// The toString feature, if set, is returned as is (the OID proxies use this).
			// Otherwise the text is the interface name followed by the name feature: Receive with
			// Receive1 gives ReceiveReceive1, and a proxy with no name gives Receivenull.
			if (name.equals("toString"))
				return values.getOrDefault("toString", type.getSimpleName() + values.get("name"));
			if (name.equals("eClass")) {
				// A new EClass is made on every call; only its name, the interface's simple name,
				// is meant to be read.
				EClass eClass = EcoreFactory.eINSTANCE.createEClass();
				eClass.setName(type.getSimpleName());
				return eClass;
			}
			// A getter name becomes a feature name: getActivities gives activities and
			// isSuppressJoinFailure gives suppressJoinFailure, while a name without get or is only
			// has its first letter lowered.
			String feature = name.replaceFirst("^(get|is)", "");
			feature = Character.toLowerCase(feature.charAt(0)) + feature.substring(1);
			// An unset list is created and stored on the first get, so things added to the
			// returned list are kept.
			if (!values.containsKey(feature) && EList.class.isAssignableFrom(m.getReturnType()))
				values.put(feature, new BasicEList<Object>());
			// A primitive boolean return cannot take null, since unboxing it would throw, so an
			// unset boolean gives FALSE.
			return values.containsKey(feature) ? values.get(feature) : m.getReturnType() == boolean.class ? Boolean.FALSE : null;
		}
	}
}
