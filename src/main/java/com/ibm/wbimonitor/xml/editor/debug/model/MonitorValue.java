package com.ibm.wbimonitor.xml.editor.debug.model;

import com.ibm.wbimonitor.xml.editor.debug.DebugClientException;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.editor.util.Duration;
import com.ibm.wbimonitor.xml.model.mm.EventPartType;
import com.ibm.wbimonitor.xml.model.mm.InboundEventType;
import com.ibm.wbimonitor.xml.model.mm.MmFactory;
import com.ibm.wbimonitor.xml.model.mm.MonitoringContextType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.mm.StopwatchType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Value shown for one DOM node of the session's variables document. How it is rendered and
 * expanded depends on the kind of monitor model object it belongs to.
 */
public class MonitorValue extends DebugElement implements IValue {
    private static final String CURRENT_DATE_TIME = "currentDateTime"; //$NON-NLS-1$

    private static final String ZERO_DURATION = "P0DT0H0M0S"; //$NON-NLS-1$

    public static final String COPYRIGHT = "Copyright Example Company 2008."; //$NON-NLS-1$

    private IVariable fParentVariable;
    private Node fNode;
    private NamedElementType fMonitorObject;

    public MonitorValue(IVariable parentVariable, Node n, NamedElementType monitorObject) {
        super(parentVariable.getDebugTarget());
        fParentVariable = parentVariable;
        fNode = n;
        fMonitorObject = monitorObject;
    }

    public String getReferenceTypeName() throws DebugException {
        String type = ""; //$NON-NLS-1$
        if (fNode instanceof Element) {
            type = ((Element) fNode).getAttribute("type"); //$NON-NLS-1$
        }
        return type;
    }

    public String getValueString() throws DebugException {
        String value = fNode.getNodeValue();

        // Elements have no node value, so the text of a child is used instead. If several text
        // children exist, the last one wins. Event parts keep null because they are expanded as
        // children.
        if (value == null && fNode.hasChildNodes() && !(fMonitorObject instanceof EventPartType)) {
            NodeList cnodes = fNode.getChildNodes();
            for (int i = 0; i < cnodes.getLength(); i++) {
                if (cnodes.item(i).getNodeType() == Node.TEXT_NODE)
                    value = cnodes.item(i).getNodeValue();
            }
        }

        // if this is a stopwatch's attribute, display the elapsed time as a string like "1 day 1 hour"
        if (fMonitorObject instanceof StopwatchType) {
            if (fNode instanceof Element) {
                try {
                    // get the current server time; the element is matched by its local name only, not its namespace.
                    String currentDateTime = getCurrentTimeUsedInServer();
                    // if we do not have the current server time, it's no good to calculate the elapsed time.  Just return the raw value
                    if (currentDateTime == null || currentDateTime.trim().length() == 0) {
                        Logger.log(4,
                                "Could not calculate stopwatch value because failed to get the server currentDateTime"); //$NON-NLS-1$
                        return value;
                    }
                    // check attributes. remember we can't search using namespace, so have to default it to 0.
                    String attrValue = ((Element) fNode).getAttribute("_timeAccumulated"); //$NON-NLS-1$
                    // An absent or blank accumulated time counts as zero duration, so the elapsed
                    // time covers only the current run.
                    String accumulated = ((attrValue != null) && (attrValue.trim().length() != 0)) ? attrValue : ZERO_DURATION;

                    String lastStarted = ((Element) fNode).getAttribute("_timeLastStarted"); //$NON-NLS-1$
                    // getAttribute returns an empty string, not null, for a missing attribute, so
                    // the test is for "".
                    if ("".equals(lastStarted)) { //$NON-NLS-1$
                        // if the _timeLastStarted value is missing, use the value of _lastStartOrStop instead.
                        lastStarted = ((Element) fNode).getAttribute("_lastStartOrStop"); //$NON-NLS-1$
                    }
                    String currentThreads = ((Element) fNode).getAttribute("_currentThreads"); //$NON-NLS-1$

                    String elapsedTime = DebugUtils.calculateElapsedTimeStopwatch(currentDateTime, lastStarted, accumulated, currentThreads);

                    // we get a XML duration like P101DT15H42M5S
                    Duration elapsedDuration = new Duration();
                    // Turns an XML duration such as P1DT1H0M0S into display text like "1 day 1
                    // hour".
                    if (elapsedDuration.createDuration(elapsedTime)) {
                        // translate the xml duration to a format display in the panel
                        value = elapsedDuration.toDisplayString();
                    }
                    else {
                        // if we could not translate, just display the raw XML format.
                        Logger.log(2,
                                "Could not parse the elapsed time duration for display. Using the raw value: " + elapsedTime); //$NON-NLS-1$
                        value = elapsedTime;
                    }

                } catch (DebugClientException e) {
                    // On either failure the text value found above is shown unchanged.
                    Logger.log(4,
                            "Could not calculate stopwatch value because failed to get the server currentDateTime", e); //$NON-NLS-1$
                } catch (DatatypeConfigurationException e) {
                    Logger.log(4, "Could not calculate stopwatch value", e); //$NON-NLS-1$
                }
            }
        }

        return value;
    }

    public IVariable[] getVariables() throws DebugException {
        // Only inbound events and event parts can be expanded. The children of an inbound event
        // are treated as event parts, so their rows show ELEM/ATTR types and further expand.
        if ((fMonitorObject instanceof InboundEventType) || (fMonitorObject instanceof EventPartType)) {
            NamedElementType monitorObj = fMonitorObject;
            if (fMonitorObject instanceof InboundEventType) {
                monitorObj = MmFactory.eINSTANCE.createEventPartType();
            }
            // Return all attributes and child nodes of the object represented by this variable
            if (fNode instanceof Element) {
                List<IVariable> variables = new ArrayList<IVariable>();

                // Return all of this object's attributes
                for (int i = 0; i < fNode.getAttributes().getLength(); i++) {
                    variables.add(new MonitorVariable(fParentVariable.getDebugTarget(), fNode.getAttributes().item(i), monitorObj));
                }
                // Return all of this object's child nodes
                for (int i = 0; i < fNode.getChildNodes().getLength(); i++) {
                    // This test is always true, so every child node is listed, including
                    // whitespace text nodes.
                    if (fNode.getChildNodes().item(i) instanceof Node) {
                        variables.add(new MonitorVariable(fParentVariable.getDebugTarget(), fNode.getChildNodes().item(i), monitorObj));
                    }
                }
                return variables.toArray(new IVariable[0]);
            }
        }

        return new IVariable[0];
    }

    public boolean hasVariables() throws DebugException {
        // Monitoring Contexts always have variables; inbound events and event parts
        // only when their element has attributes or child nodes
        if (fMonitorObject instanceof MonitoringContextType) {
            // Monitoring Contexts report children even though getVariables returns none for them.
            return true;
        }
        else if ((fMonitorObject instanceof InboundEventType) || (fMonitorObject instanceof EventPartType)) {
            if (fNode instanceof Element) {
                if (fNode.hasAttributes() || fNode.hasChildNodes()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAllocated() throws DebugException {
        return true;
    }

    public String getModelIdentifier() {
        return "com.ibm.wbimonitor.xml.editor.debug"; //$NON-NLS-1$
    }

    // read the current server time from the session's variables document and return it as string
    private String getCurrentTimeUsedInServer() throws DebugClientException {
        // get the current result xml dom object
        Document vardoc = ((MonitorModelDebugTarget) this.getDebugTarget()).getDebugSession().getVariablesDocument();
        // Assumes the first child of the document is the root element; the time is taken from its
        // first direct child named currentDateTime, with or without a namespace prefix.
        if (vardoc != null) {
            // retrieve all the message nodes
            NodeList nlist = vardoc.getFirstChild().getChildNodes();
            // search matching element
            for (int i = 0; i < nlist.getLength(); i++) {
                if ((nlist.item(i).getNodeName().equals(CURRENT_DATE_TIME)) || (nlist.item(i).getNodeName().endsWith(":" + CURRENT_DATE_TIME))) { //$NON-NLS-1$
                    return nlist.item(i).getTextContent().trim();
                }
            }
        }
        return null;
    }
}
