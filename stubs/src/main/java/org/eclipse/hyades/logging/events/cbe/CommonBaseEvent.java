// Stand-in for the event infrastructure's Common Base Event: holds what the emitters put in it.
package org.eclipse.hyades.logging.events.cbe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class CommonBaseEvent implements Serializable {
    private long creationTime;
    private String globalInstanceId;
    private long sequenceNumber;
    private String extensionName;
    private Situation situation;
    private ComponentIdentification sourceComponentId;
    private final List extendedDataElements = new ArrayList();
    private final Map contextDataElements = new LinkedHashMap();
    private final List associatedEvents = new ArrayList();
    private String creationTimeText;
    private String version;
    private String localInstanceId;
    private String msg;
    private long elapsedTime;
    private short priority;
    private short repeatCount;
    private short severity;
    private ComponentIdentification reporterComponentId;

    public void setCreationTimeAsLong(long t) {
        creationTime = t;
        creationTimeText = javax.xml.bind.DatatypeConverter.printDateTime(calendar(t));
    }
    /** The creation time as XML dateTime text, or null while it is not set. */
    public String getCreationTime() { return creationTimeText; }
    public void setCreationTime(String t) {
        creationTimeText = t;
        creationTime = javax.xml.bind.DatatypeConverter.parseDateTime(t).getTimeInMillis();
    }
    public String getVersion() { return version; }
    public void setVersion(String v) { version = v; }
    public void setLocalInstanceId(String id) { localInstanceId = id; }
    public void setMsg(String m) { msg = m; }
    public void setElapsedTime(long t) { elapsedTime = t; }
    public void setPriority(short p) { priority = p; }
    public void setRepeatCount(short c) { repeatCount = c; }
    public void setSeverity(short s) { severity = s; }
    public ComponentIdentification getReporterComponentId() { return reporterComponentId; }
    public void setReporterComponentId(ComponentIdentification c) { reporterComponentId = c; }
    public List getAssociatedEvents() { return associatedEvents; }
    /**
     * The elements are kept in a map keyed by name, so a second element with the same name
     * replaces the first. In the event infrastructure they form a list that keeps both.
     */
    public void addContextDataElement(ContextDataElement e) { contextDataElements.put(e.getName(), e.getContextValue()); }
    public void addExtendedDataElement(ExtendedDataElement e) { extendedDataElements.add(e); }
    /** Fills in what an event must have and lacks (its creation time: now); an event without its source component or situation cannot be completed. */
    public void complete() throws CompletionException {
        if (creationTimeText == null) setCreationTimeAsLong(System.currentTimeMillis());
        if (sourceComponentId == null || situation == null)
            throw new CompletionException("the event has no " + (sourceComponentId == null ? "source component" : "situation"));
    }

    private static java.util.Calendar calendar(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(t);
        return c;
    }
    public long getCreationTimeAsLong() { return creationTime; }
    public void setExtensionName(String s) { extensionName = s; }
    public String getExtensionName() { return extensionName; }
    public void setSituation(Situation s) { situation = s; }
    public Situation getSituation() { return situation; }
    public void setSourceComponentId(ComponentIdentification c) { sourceComponentId = c; }
    public ComponentIdentification getSourceComponentId() { return sourceComponentId; }
    public List getExtendedDataElements() { return extendedDataElements; }
    /**
     * This returns a map of name to value, whereas the event infrastructure returns a list of
     * ContextDataElement objects.
     */
    public Map getContextDataElements() { return contextDataElements; }
    public String getGlobalInstanceId() { return globalInstanceId; }
    public void setGlobalInstanceId(String id) { globalInstanceId = id; }
    public long getSequenceNumber() { return sequenceNumber; }
    public void setSequenceNumber(long n) { sequenceNumber = n; }

    /** The context data elements of that name (at most one here). */
    public EList getContextDataElements(String name) {
        EList result = new BasicEList();
        if (contextDataElements.containsKey(name)) result.add(new ContextDataElement(name, (String) contextDataElements.get(name)));
        return result;
    }

    public EList getExtendedDataElements(String name) {
        EList result = new BasicEList();
        for (Object o : extendedDataElements) {
            if (((ExtendedDataElement) o).getName().equals(name)) result.add(o);
        }
        return result;
    }

    /**
     * The type argument is ignored and only name and value are kept; the event infrastructure
     * stores the type on the element it adds.
     */
    public void addContextDataElementWithValue(String type, String name, String value) {
        contextDataElements.put(name, value);
    }

    private ExtendedDataElement add(String name, String type, List values) {
        ExtendedDataElement e = new ExtendedDataElement(name, type);
        e.getValues().addAll(values);
        extendedDataElements.add(e);
        return e;
    }

    static List list(Object array) {
        List l = new ArrayList();
        for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++) l.add(String.valueOf(java.lang.reflect.Array.get(array, i)));
        return l;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x & 0xff));
        return sb.toString();
    }

    public ExtendedDataElement addExtendedDataElement(String name) { return add(name, "noValue", new ArrayList()); }
    public ExtendedDataElement addExtendedDataElement(String name, String value) { return add(name, "string", list(new String[] { value })); }
    public ExtendedDataElement addExtendedDataElement(String name, String[] values) { return add(name, "stringArray", list(values)); }
    public ExtendedDataElement addExtendedDataElementWithBooleanValue(String n, boolean v) { return add(n, "boolean", list(new boolean[] { v })); }
    public ExtendedDataElement addExtendedDataElementWithBooleanArrayValue(String n, boolean[] v) { return add(n, "booleanArray", list(v)); }
    public ExtendedDataElement addExtendedDataElementWithByteValue(String n, byte v) { return add(n, "byte", list(new byte[] { v })); }
    public ExtendedDataElement addExtendedDataElementWithByteArrayValue(String n, byte[] v) { return add(n, "byteArray", list(v)); }
    public ExtendedDataElement addExtendedDataElementWithIntValue(String n, int v) { return add(n, "int", list(new int[] { v })); }
    public ExtendedDataElement addExtendedDataElementWithIntArrayValue(String n, int[] v) { return add(n, "intArray", list(v)); }
    public ExtendedDataElement addExtendedDataElementWithLongValue(String n, long v) { return add(n, "long", list(new long[] { v })); }
    public ExtendedDataElement addExtendedDataElementWithLongArrayValue(String n, long[] v) { return add(n, "longArray", list(v)); }
    public ExtendedDataElement addExtendedDataElementWithShortValue(String n, short v) { return add(n, "short", list(new short[] { v })); }
    public ExtendedDataElement addExtendedDataElementWithShortArrayValue(String n, short[] v) { return add(n, "shortArray", list(v)); }
    public ExtendedDataElement addExtendedDataElementWithFloatValue(String n, float v) { return add(n, "float", list(new float[] { v })); }
    public ExtendedDataElement addExtendedDataElementWithFloatArrayValue(String n, float[] v) { return add(n, "floatArray", list(v)); }
    public ExtendedDataElement addExtendedDataElementWithDoubleValue(String n, double v) { return add(n, "double", list(new double[] { v })); }
    public ExtendedDataElement addExtendedDataElementWithDoubleArrayValue(String n, double[] v) { return add(n, "doubleArray", list(v)); }
    public ExtendedDataElement addExtendedDataElementWithDateAsLongValue(String n, long v) { return add(n, "dateTime", list(new long[] { v })); }
    public ExtendedDataElement addExtendedDataElementWithDatesAsLongValue(String n, long[] v) { return add(n, "dateTimeArray", list(v)); }
    public ExtendedDataElement addExtendedDataElementWithHexValue(String n, byte[] v) { return add(n, "hexBinary", list(new String[] { hex(v) })); }
}
