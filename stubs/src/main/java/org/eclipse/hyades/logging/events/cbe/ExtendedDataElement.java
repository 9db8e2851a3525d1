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

    public ExtendedDataElement() {
    }

    public ExtendedDataElement(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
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

    private void values(Object array) {
        values.clear();
        values.addAll(CommonBaseEvent.list(array));
    }

    /**
     * Unlike Hyades, whose typed value setters also set the element's type, these setters only
     * replace the values and leave the type as it was.
     */
    public void setValuesAsBoolean(boolean v) { values(new boolean[] { v }); }
    public void setValuesAsBooleanArray(boolean[] v) { values(v); }
    public void setValuesAsByte(byte v) { values(new byte[] { v }); }
    public void setValuesAsByteArray(byte[] v) { values(v); }
    public void setValuesAsShort(short v) { values(new short[] { v }); }
    public void setValuesAsShortArray(short[] v) { values(v); }
    public void setValuesAsInt(int v) { values(new int[] { v }); }
    public void setValuesAsIntArray(int[] v) { values(v); }
    public void setValuesAsLong(long v) { values(new long[] { v }); }
    public void setValuesAsLongArray(long[] v) { values(v); }
    public void setValuesAsFloat(float v) { values(new float[] { v }); }
    public void setValuesAsFloatArray(float[] v) { values(v); }
    public void setValuesAsDouble(double v) { values(new double[] { v }); }
    public void setValuesAsDoubleArray(double[] v) { values(v); }
    /** A date as its XML dateTime text. */
    public void setValuesAsDate(String v) { values(new String[] { v }); }
    public void setValuesAsDateArray(String[] v) { values(v); }
    public void setValuesAsStringArray(String[] v) { values(v); }
    /** A hexBinary value, as its hex text. */
    public void setHexValue(String v) { values(new String[] { v }); }

    public void addChild(ExtendedDataElement child) { children.add(child); }

    public ExtendedDataElement addChild(String childName, String value) {
        ExtendedDataElement child = new ExtendedDataElement(childName, "string");
        child.values.add(value);
        children.add(child);
        return child;
    }

    /**
     * The hex text goes into the values list here, where Hyades keeps hexBinary data in the
     * element's separate hexValue attribute.
     */
    public ExtendedDataElement addChildWithHexValueAsByteArray(String childName, byte[] value) {
        ExtendedDataElement child = new ExtendedDataElement(childName, "hexBinary");
        child.values.add(CommonBaseEvent.hex(value));
        children.add(child);
        return child;
    }
}
