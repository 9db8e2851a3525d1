/*
 * Holds the state of one run and converts it to and from an XML text, so the state reads back as
 * it was written. The text constructor parses that form with the DOM parser and fills the fields.
 * toString builds a DOM document from the fields and serializes it. The terminate methods end the
 * run and clear the statement number, and the error overload also records the code, message and
 * diagnostic.
 */
package com.ibm.wbimonitor.ice.program;

import com.ibm.wbimonitor.ice.AugmentedString;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The state of the run of an ICE program over one event, as a debug server and its client pass it
 * to each other: the program, the statement to run next (null when the run has ended), the event
 * (input), the run's variables (an XML document), the target instances of the enclosing fan-outs
 * (a stack, the innermost on top), whether the run has ended and, if it ended on an error, the
 * error's code, message and diagnostic. Its text (toString, and the constructor that reads it):
 *
 * <pre>
 * &lt;execution program="..." statement="1.1.2" terminated="false"&gt;
 *   &lt;input&gt;event text&lt;/input&gt;
 *   &lt;variables&gt;variables document text&lt;/variables&gt;
 *   &lt;targetKeys current="0"&gt;&lt;key&gt;...&lt;/key&gt;...&lt;/targetKeys&gt;...
 *   &lt;error code="..." message="..."&gt;diagnostic&lt;/error&gt;
 * &lt;/execution&gt;
 * </pre>
 */
public class Execution {

    private String programId;

    private StatementNumber statementNumber;

    private AugmentedString input;

    private String variables;

    /**
     * Final, and returned as is by getTargetKeyStack, so callers push and pop fan-out levels on
     * this very stack.
     */
    private final Stack<TargetKeys> targetKeyStack = new Stack<TargetKeys>();

    private boolean terminated;

    private String errorCode;

    private String errorMessage;

    private String diagnosticInfo;

    /**
     * An empty state: every field null, not terminated, no target keys.
     */
    public Execution() {
    }

    /** The execution of its text. */
    public Execution(String text) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Any text with a DOCTYPE declaration fails to parse and so ends as an
            // IllegalArgumentException.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
            Element root = factory.newDocumentBuilder()
                    .parse(new InputSource(new StringReader(text.trim()))).getDocumentElement();
            programId = attribute(root, "program"); //$NON-NLS-1$
            String statement = attribute(root, "statement"); //$NON-NLS-1$
            // A missing statement attribute reads as null, matching toString, which writes none
            // for a run that has ended.
            statementNumber = statement == null ? null : StatementNumber.valueOf(statement);
            // A missing attribute reads as an empty string and so as false; only true, in any
            // letter case, gives true.
            terminated = Boolean.parseBoolean(root.getAttribute("terminated")); //$NON-NLS-1$
            NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node n = children.item(i);
                // Skips the text and comments between the elements, such as indentation.
                if (!(n instanceof Element)) {
                    continue;
                }
                Element e = (Element) n;
                if ("input".equals(e.getNodeName())) { //$NON-NLS-1$
                    input = new AugmentedString(e.getTextContent(), attribute(e, "origin")); //$NON-NLS-1$
                } else if ("variables".equals(e.getNodeName())) { //$NON-NLS-1$
                    variables = e.getTextContent();
                } else if ("targetKeys".equals(e.getNodeName())) { //$NON-NLS-1$
                    List<String> keys = new ArrayList<String>();
                    // Finds key elements at any depth below targetKeys, in document order.
                    NodeList k = e.getElementsByTagName("key"); //$NON-NLS-1$
                    for (int j = 0; j < k.getLength(); j++) {
                        keys.add(k.item(j).getTextContent());
                    }
                    // Pushed in document order, while toString writes the stack from bottom to
                    // top, so the innermost level comes back on top. A missing or non-numeric
                    // current attribute throws NumberFormatException, which is caught below.
                    targetKeyStack.push(new TargetKeys(keys, Integer.parseInt(e.getAttribute("current")))); //$NON-NLS-1$
                } else if ("error".equals(e.getNodeName())) { //$NON-NLS-1$
                    errorCode = attribute(e, "code"); //$NON-NLS-1$
                    errorMessage = attribute(e, "message"); //$NON-NLS-1$
                    // Unknown elements are ignored. When input, variables or error repeats, the
                    // last one's values stay.
                    diagnosticInfo = e.getTextContent();
                }
            }
        } catch (Exception e) {
            // Any failure, whether from the parse, a number or StatementNumber.valueOf, is
            // reported together with the whole text.
            throw new IllegalArgumentException("Not an execution state: " + text, e); //$NON-NLS-1$
        }
    }

    private static String attribute(Element e, String name) {
        // Element.getAttribute answers an empty string for a missing attribute; this method
        // answers null instead, so absent and empty stay apart.
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    /** The statement to run next; null when the run has ended. */
    public StatementNumber getStatementNumber() {
        return statementNumber;
    }

    public void setStatementNumber(StatementNumber statementNumber) {
        this.statementNumber = statementNumber;
    }

    /** The event the program runs over. */
    public AugmentedString getInput() {
        return input;
    }

    public void setInput(AugmentedString input) {
        this.input = input;
    }

    /** The run's variables, an XML document's text. */
    public String getVariables() {
        return variables;
    }

    public void setVariables(String variables) {
        this.variables = variables;
    }

    /** The target instances of the enclosing fan-outs, the innermost on top. */
    public Stack<TargetKeys> getTargetKeyStack() {
        return targetKeyStack;
    }

    /** The key of the instance the statements run for now, or null. */
    public String getTargetKey() {
        // The current key of the innermost level; null when no fan-out encloses the statements.
        return targetKeyStack.isEmpty() ? null : targetKeyStack.peek().getCurrentKey();
    }

    public boolean hasTerminated() {
        return terminated;
    }

    /** Ends the run (the statement number is then null). */
    public void terminate() {
        terminated = true;
        // Cleared so that a terminated run is written without a statement attribute and reads back
        // with none.
        statementNumber = null;
    }

    /** Ends the run on an error. */
    public void terminate(String code, String message, String diagnostic) {
        // Called first, so an end on an error also clears the statement number.
        terminate();
        errorCode = code;
        errorMessage = message;
        diagnosticInfo = diagnostic;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getDiagnosticInfo() {
        return diagnosticInfo;
    }

    public String toString() {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("execution"); //$NON-NLS-1$
            doc.appendChild(root);
            if (programId != null) {
                root.setAttribute("program", programId); //$NON-NLS-1$
            }
            if (statementNumber != null) {
                root.setAttribute("statement", statementNumber.toString()); //$NON-NLS-1$
            }
            // Always written, unlike the optional parts.
            root.setAttribute("terminated", String.valueOf(terminated)); //$NON-NLS-1$
            if (input != null) {
                // Texts are set as text content, so the serializer escapes any markup. The
                // variables document thus travels as escaped text inside its element, and
                // getTextContent gives it back unchanged.
                Element e = child(root, "input", input.getTheString()); //$NON-NLS-1$
                if (input.getOrigin() != null) {
                    e.setAttribute("origin", input.getOrigin()); //$NON-NLS-1$
                }
            }
            if (variables != null) {
                child(root, "variables", variables); //$NON-NLS-1$
            }
            // A Stack iterates from bottom to top, so the outermost level is written first.
            for (TargetKeys keys : targetKeyStack) {
                Element e = child(root, "targetKeys", null); //$NON-NLS-1$
                e.setAttribute("current", String.valueOf(keys.getCurrentIndex())); //$NON-NLS-1$
                for (String key : keys.getKeys()) {
                    child(e, "key", key); //$NON-NLS-1$
                }
            }
            // Written only when a code or a message is set; a diagnostic on its own is not
            // written.
            if (errorCode != null || errorMessage != null) {
                Element e = child(root, "error", diagnosticInfo); //$NON-NLS-1$
                if (errorCode != null) {
                    e.setAttribute("code", errorCode); //$NON-NLS-1$
                }
                if (errorMessage != null) {
                    e.setAttribute("message", errorMessage); //$NON-NLS-1$
                }
            }
            StringWriter out = new StringWriter();
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // Without the XML declaration, the text begins at the execution element; no
            // indentation is added.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            // Wraps any failure in building or serializing the document.
            throw new IllegalStateException(e);
        }
    }

    private static Element child(Element parent, String name, String text) {
        Element e = parent.getOwnerDocument().createElement(name);
        // A null text leaves the element empty, and an empty element reads back as an empty text,
        // not null; a null key thus returns as an empty key.
        if (text != null) {
            e.setTextContent(text);
        }
        parent.appendChild(e);
        return e;
    }
}
