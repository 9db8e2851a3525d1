// Stand-in for the monitor server's ICE runtime (a host: the server that runs compiled monitor models), as its debug service uses it: runs an ICE program over an event one statement at a time, on monitoring context instances kept in memory.
package com.ibm.wbimonitor.debug.server;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.program.Execution;
import com.ibm.wbimonitor.ice.program.StatementNumber;
import com.ibm.wbimonitor.ice.program.TargetKeys;
import com.ibm.wbimonitor.xml.ice.Assign;
import com.ibm.wbimonitor.xml.ice.Branch;
import com.ibm.wbimonitor.xml.ice.Emit;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.Ice;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.Terminate;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A run starts at the program's first statement. An onEvent whose root element is the event's and
 * whose filter holds runs its statements; a fanOut selects the instances of its target root element
 * its correlation predicate holds for ($target each instance) and runs its statements for each (on
 * none, one or several, as its options say: a new instance gets the next key, 1, 2, ...); an assign
 * sets the field (a child element) of the current instance; a branch whose condition holds skips
 * the given number of statements of its block; emit and terminate are recorded (terminate removes
 * the instance at the end of the run). Expressions are XPath 1.0 over $event (the event's root
 * element), $target (the current instance's) and $currentDateTime. A run over no event handler, or
 * past the program's last statement, ends.
 */
public class ICEInterpreter {

	private final Map<String, Document> instances = new LinkedHashMap<String, Document>();

	private final List<String> emitted = new ArrayList<String>();

	private final List<String> terminated = new ArrayList<String>();

	private int nextKey = 1;

	/** The instances, by key. */
	public Map<String, Document> getInstances() {
		return instances;
	}

	public List<String> getEmitted() {
		return emitted;
	}

	public void clearInstances() {
		instances.clear();
	}

	/** A run of the program over the event, at its first statement. */
	public Execution start(Ice program, String event) {
		Execution e = new Execution();
		e.setProgramId(program.getId());
		e.setInput(new AugmentedString(event));
		e.setVariables(variables());
		if (program.eContents().isEmpty()) {
			e.terminate();
		} else {
			e.setStatementNumber(new StatementNumber(1));
		}
		return e;
	}

	/** Runs the execution's statement; answers the execution at the next one. */
	public Execution step(Ice program, Execution e) {
		if (e.hasTerminated() || e.getStatementNumber() == null) {
			return e;
		}
		e.setVariables(variables());
		EObject statement = statement(program, e.getStatementNumber());
		try {
			Element event = parse(e.getInput().getTheString()).getDocumentElement();
			if (statement instanceof OnEvent) {
				OnEvent onEvent = (OnEvent) statement;
				boolean handles = localName(event).equals(onEvent.getRootElement())
						&& (onEvent.getFilter() == null || bool(onEvent.getFilter(), event, null));
				next(program, e, handles && !statement.eContents().isEmpty() ? e.getStatementNumber().firstChild() : null);
			} else if (statement instanceof FanOut) {
				fanOut(program, e, (FanOut) statement, event);
			} else if (statement instanceof Assign) {
				Assign assign = (Assign) statement;
				Document instance = instances.get(e.getTargetKey());
				String value = string(assign.getValue(), event, instance);
				set(instance, field(assign.getTarget()), value);
				next(program, e, null);
			} else if (statement instanceof Branch) {
				Branch branch = (Branch) statement;
				Document instance = e.getTargetKey() == null ? null : instances.get(e.getTargetKey());
				if (branch.getMacro() != null && branch.getMacro().length() > 0) {
					e.terminate("CWMRT0003E", "Macros are not run by this server", "branch " + e.getStatementNumber());
				} else if (bool(branch.getCondition(), event, instance)) {
					next(program, e, e.getStatementNumber().following(branch.getDistance()));
				} else {
					next(program, e, null);
				}
			} else if (statement instanceof Emit) {
				emitted.add(String.valueOf(((Emit) statement).getRootElement()));
				next(program, e, null);
			} else if (statement instanceof Terminate) {
				if (e.getTargetKey() != null) {
					terminated.add(e.getTargetKey());
				}
				next(program, e, null);
			} else {
				e.terminate("CWMRT0004E", "Unknown statement", String.valueOf(statement));
			}
		} catch (XPathExpressionException x) {
			e.terminate("CWMRT0002E", "An expression could not be evaluated: " + x.getMessage(), "statement " + e.getStatementNumber());
		} catch (Exception x) {
			e.terminate("CWMRT0005E", x.toString(), "statement " + e.getStatementNumber());
		}
		if (e.hasTerminated()) {
			for (String key : terminated) {
				instances.remove(key);
			}
			terminated.clear();
		}
		return e;
	}

	private void fanOut(Ice program, Execution e, FanOut fanOut, Element event) throws Exception {
		List<String> matches = new ArrayList<String>();
		for (Map.Entry<String, Document> instance : instances.entrySet()) {
			if (localName(instance.getValue().getDocumentElement()).equals(fanOut.getTargetRootElement())
					&& bool(fanOut.getCorrelationPredicate(), event, instance.getValue())) {
				matches.add(instance.getKey());
			}
		}
		String option;
		List<String> targets = new ArrayList<String>();
		if (matches.isEmpty()) {
			option = fanOut.getNoMatches().getLiteral();
			if ("createNewTarget".equals(option)) {
				String key = String.valueOf(nextKey++);
				Document instance = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				instance.appendChild(instance.createElement(fanOut.getTargetRootElement()));
				instances.put(key, instance);
				targets.add(key);
			}
		} else if (matches.size() == 1) {
			option = fanOut.getOneMatch().getLiteral();
			if ("deliverToTarget".equals(option)) {
				targets.addAll(matches);
			}
		} else {
			option = fanOut.getMultipleMatches().getLiteral();
			if ("deliverToAll".equals(option)) {
				targets.addAll(matches);
			} else if ("deliverToAny".equals(option)) {
				targets.add(matches.get(0));
			}
		}
		if ("treatAsError".equals(option)) {
			e.terminate("CWMRT0001E", matches.size() + " target instances of " + fanOut.getTargetRootElement() + " correlate",
					"correlation predicate: " + fanOut.getCorrelationPredicate());
		} else if (targets.isEmpty() || fanOut.eContents().isEmpty()) {
			next(program, e, null);
		} else {
			e.getTargetKeyStack().push(new TargetKeys(targets, 0));
			e.setStatementNumber(e.getStatementNumber().firstChild());
		}
	}

	/** Moves the execution to the given statement, or (null) to the one after the current one. */
	private void next(Ice program, Execution e, StatementNumber target) {
		StatementNumber n = target != null ? target : e.getStatementNumber().following(1);
		while (statement(program, n) == null) {
			StatementNumber parent = n.parent();
			if (parent == null) {
				e.terminate();
				return;
			}
			if (statement(program, parent) instanceof FanOut) {
				if (e.getTargetKeyStack().peek().next()) {
					e.setStatementNumber(parent.firstChild());
					return;
				}
				e.getTargetKeyStack().pop();
			}
			n = parent.following(1);
		}
		e.setStatementNumber(n);
	}

	/** The statement of the number: positions among the contents, from the program; null past a block's end. */
	public static EObject statement(Ice program, StatementNumber number) {
		EObject o = program;
		for (Integer pos : number.getAsArray()) {
			List<EObject> children = o.eContents();
			if (pos.intValue() < 1 || pos.intValue() > children.size()) {
				return null;
			}
			o = children.get(pos.intValue() - 1);
		}
		return o;
	}

	private static String field(String target) {
		return target.startsWith("$target/") ? target.substring("$target/".length()) : target;
	}

	private static void set(Document instance, String field, String value) {
		Element root = instance.getDocumentElement();
		NodeList children = root.getElementsByTagName(field);
		Element e;
		if (children.getLength() > 0) {
			e = (Element) children.item(0);
		} else {
			e = instance.createElement(field);
			root.appendChild(e);
		}
		e.setTextContent(value);
	}

	private boolean bool(String expression, Element event, Document instance) throws XPathExpressionException {
		return (Boolean) xpath(event, instance).evaluate(expression, event, XPathConstants.BOOLEAN);
	}

	private String string(String expression, Element event, Document instance) throws XPathExpressionException {
		return (String) xpath(event, instance).evaluate(expression, event, XPathConstants.STRING);
	}

	private static XPath xpath(final Element event, final Document instance) {
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setXPathVariableResolver((QName name) -> {
			switch (name.getLocalPart()) {
			case "event":
				return event;
			case "target":
				return instance == null ? null : instance.getDocumentElement();
			case "currentDateTime":
				return now();
			default:
				return null;
			}
		});
		return xpath;
	}

	private static String localName(Element e) {
		return e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
	}

	private static String now() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(new Date());
	}

	/** The run's variables: the server's current time. */
	private static String variables() {
		return "<variables><currentDateTime>" + now() + "</currentDateTime></variables>";
	}

	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim())));
	}

	static String text(Node node) {
		try {
			StringWriter out = new StringWriter();
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.transform(new DOMSource(node), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static List<String> list(String... values) {
		return new ArrayList<String>(Arrays.asList(values));
	}
}
