/*
 * Presents one DOM node as a debug variable tied to a monitor model element. Its name is the node
 * name and its value is a MonitorValue built once over the same node and element. Event parts
 * report ELEM or ATTR as their type; other elements report their "type" attribute. The variable is
 * read-only, and hasValueChanged compares its element with the session's most recently targeted
 * element.
 */
package com.ibm.wbimonitor.xml.editor.debug.model;

import com.ibm.wbimonitor.xml.editor.debug.DebugSession;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.model.mm.EventPartType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MonitorVariable extends DebugElement implements IVariable {

    public static final String COPYRIGHT = "Copyright Example Company 2008."; //$NON-NLS-1$

    private Node fNode;

    private NamedElementType fMonitorObject;

    private IValue fValue;

    public MonitorVariable(IDebugTarget target, Node n, NamedElementType monitorObject) {
        super(target);
        fNode = n;
        fMonitorObject = monitorObject;
        // The value is created once and the same instance is returned on every getValue call.
        fValue = new MonitorValue(this, fNode, fMonitorObject);
    }

    public NamedElementType getMonitorObject() {
        return fMonitorObject;
    }

    public String getName() throws DebugException {
        return fNode.getNodeName();
    }

    public String getReferenceTypeName() throws DebugException {
        String type = ""; //$NON-NLS-1$
        // For event parts other node kinds, such as text nodes, fall through to the generic branch
        // and end up with an empty type.
        if (fMonitorObject instanceof EventPartType) {
            if (fNode instanceof Element) {
                return "ELEM"; //$NON-NLS-1$
            }
            else if (fNode instanceof Attr) {
                return "ATTR"; //$NON-NLS-1$
            }
        }

        if (fNode instanceof Element) {
            // DOM getAttribute returns an empty string when the attribute is absent, so the type
            // is never null.
            type = ((Element) fNode).getAttribute("type"); //$NON-NLS-1$
        }
        return type;
    }

    public IValue getValue() throws DebugException {
        return fValue;
    }

    /**
     * This is true only when both elements have equal fully qualified ids. It is false when the
     * element or session is null or the session has no last element. The target must be a
     * MonitorModelDebugTarget for the cast to succeed.
     */
    public boolean hasValueChanged() throws DebugException {
        if ((fMonitorObject != null) && (fMonitorObject instanceof NamedElementType)) {
            DebugSession ds = ((MonitorModelDebugTarget) getDebugTarget()).getDebugSession();
            if (ds != null) {
                NamedElementType lastUpdatedElem = ds.getLastTargetMonitorModelElement();
                if (lastUpdatedElem != null) {
                    return DebugUtils.getFullyQualifiedId(lastUpdatedElem).equals(DebugUtils.getFullyQualifiedId(fMonitorObject));
                }
            }
        }
        return false;
    }

    public String getModelIdentifier() {
        return "com.ibm.wbimonitor.xml.editor.debug"; //$NON-NLS-1$
    }

    public void setValue(String expression) throws DebugException {
        // setting values not supported
    }

    public void setValue(IValue value) throws DebugException {
        // setting values not supported
    }

    /**
     * Values are read-only: the setValue methods do nothing and both verifyValue methods reject
     * every input.
     */
    public boolean supportsValueModification() {
        return false;
    }

    public boolean verifyValue(String expression) throws DebugException {
        return false;
    }

    public boolean verifyValue(IValue value) throws DebugException {
        return false;
    }
}
