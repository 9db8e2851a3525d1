// Stand-in for the event infrastructure's Common Base Event extended data element.
package org.eclipse.hyades.logging.events.cbe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtendedDataElement implements Serializable {
    private String name;
    private String type;
    private final List values = new ArrayList();
    private final List children = new ArrayList();

    public ExtendedDataElement(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public List getValues() { return values; }
    public List getChildren() { return children; }
    /** The values as one string (blank-separated), null when there is none. */
    public String getValuesAsString() { return values.isEmpty() ? null : String.join(" ", values); }

    /** 0 is the "noValue" type: the element only groups its children. */
    public void setTypeAsInt(int t) { type = t == 0 ? "noValue" : String.valueOf(t); }

    public void setValuesAsString(String value) {
        values.clear();
        values.add(value);
    }

    public ExtendedDataElement addChild(String childName, String value) {
        ExtendedDataElement child = new ExtendedDataElement(childName, "string");
        child.values.add(value);
        children.add(child);
        return child;
    }

    public ExtendedDataElement addChildWithHexValueAsByteArray(String childName, byte[] value) {
        ExtendedDataElement child = new ExtendedDataElement(childName, "hexBinary");
        child.values.add(CommonBaseEvent.hex(value));
        children.add(child);
        return child;
    }
}
