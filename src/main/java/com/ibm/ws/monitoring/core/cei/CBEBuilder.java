/*
 * Builds Common Base Events for one probe at one payload level. createCBE validates the names and
 * values, fills the situation and component identification from the probe (with fixed defaults for
 * missing fields), and sets the extension name. It then adds the EventNature and PayloadType
 * elements and appends every name/value pair through the type-dispatching append. The constructor
 * picks the business-object encoder context once from the monitor configuration. Subclasses call
 * complete on a built event before emitting it, which adds the session id and label. The host name
 * is resolved once per class load and shared by all events.
 */
package com.ibm.ws.monitoring.core.cei;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.PayloadLevel;
import com.ibm.ws.monitoring.core.Probe;
import com.ibm.ws.monitoring.core.Serializer;
import com.ibm.ws.monitoring.core.encoder.EncoderCtx;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.monitoring.Encoder;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.MonitoringConstants;
import com.ibm.wsspi.monitoring.encoding.BOEncoder;
import com.ibm.wsspi.monitoring.encoding.EncoderContext;

import commonj.sdo.DataObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventFactoryFactory;
import org.eclipse.hyades.logging.events.cbe.Situation;

@SuppressWarnings("unchecked")
class CBEBuilder implements Encoder,
                MessageConstants,
                MonitoringConstants {

    public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

    private static Logger TRACER = Logger.getLogger(CBEBuilder.class.getName());

    /**
     * Resolved once during class initialisation, so a later change of host name is not seen. It
     * falls back to "UNKNOWN" when the local host cannot be looked up.
     */
    private static String HOST_NAME = getHostname();

    private static synchronized String getHostname() {
        String s;
        try {
            s = InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            s = "UNKNOWN";
        }
        return s;
    }

    private final Probe probe;

    private final PayloadLevel payloadLevel;

    /**
     * Chosen once per builder from the configured BO encoding. The per-probe BOEncoder is taken
     * from it on demand in getBOEncoder.
     */
    private final EncoderContext encoder;

    public CBEBuilder(Probe probe, PayloadLevel payload) {
        this.probe = probe;
        this.payloadLevel = payload;
        // The probe must have a source, monitor and configuration here; a null anywhere in this
        // chain throws NullPointerException before the builder exists.
        this.encoder = EncoderCtx.INSTANCE.select(probe.getSource()
                        .getMonitor()
                        .getConfiguration()
                        .getBOEncoding());
    }

    /**
     * A probe property "ExtensionName" in the "CEI" group wins. Only when it is null does the
     * encoder context supply a name for the probe.
     */
    public String getExtensionName() {
        boolean debug = TRACER.isLoggable(Level.FINER);
        if (debug) {
            TRACER.entering(CBEBuilder.class.getName(), "getExtensionName()");
        }
        // A configured CEI extension name takes precedence over the encoder's default
        String answer = probe.getEventProperty("CEI",
                                               "ExtensionName");
        if (answer == null) {
            answer = this.encoder.getExtensionName(probe);
        }
        if (debug) {
            TRACER.exiting(CBEBuilder.class.getName(),
                           "getExtensionName() for: " + probe.getName() + " encoder: "
                                                       + this.encoder.getClass().getName()
                                                       + " returning:",
                           answer);
        }
        return answer;
    }

    public void setExtensionName(CommonBaseEvent event) {
        event.setExtensionName(getExtensionName());
    }

    /**
     * Adds every caller value through the array form of append.
     */
    public void populateCBEFull(CommonBaseEvent event, String[] names, Object[] params) {
        append(event, names, params);
    }

    public void append(CommonBaseEvent event, String name, Object value) {
        append(getBOEncoder(), event, name, value);
    }

    /**
     * Looping on names.length means params must have at least as many entries; surplus params are
     * ignored, and fewer throw ArrayIndexOutOfBoundsException. The BO encoder is fetched once for
     * the whole batch.
     */
    public void append(CommonBaseEvent event, String[] names, Object[] params) {
        BOEncoder encoder = getBOEncoder();
        for (int i = 0; i < names.length; i++) {
            append(encoder, event, names[i], params[i]);
        }
    }

    public Probe getProbe() {
        return probe;
    }

    public BOEncoder getBOEncoder() {
        return encoder.getBOEncoder(probe);

    }

    /**
     * Picks the CBE element type from the value's runtime class. Boxed arrays are unboxed element
     * by element into primitive arrays, so their elements must be non-null. Values matching no
     * listed type fall through to serialisation.
     */
    public void append(BOEncoder encoder, CommonBaseEvent event, String name, Object value) {
        if (TRACER.isLoggable(Level.FINEST)) {
            TRACER.logp(Level.FINEST,
                        CBEBuilder.class.getName(),
                        "append",
                        "Property: name={0} class={1} value={2}",
                        new Object[] {
                                      name,
                                      value == null ? null : value.getClass().getName(),
                                      String.valueOf(value)

                        });
        }
        // Only this branch replaces a null name with "No Name" and a null value with "No Data";
        // the other branches pass the name through unchanged.
        if (value == null || value instanceof String) {
            String str = (String) value;
            if (name == null)
                name = "No Name";
            if (str == null) {
                str = "No Data";
            }
            event.addExtendedDataElement(name, str);
        } else if (value instanceof DataObject) {
            // SDO data objects are encoded by the BO encoder at this builder's payload level
            // rather than stored directly.
            encoder.append(event, name, value, payloadLevel);
        } else if (value instanceof String[]) {
            event.addExtendedDataElement(name, (String[]) value);
        } else if (value instanceof Boolean) {
            event.addExtendedDataElementWithBooleanValue(name, ((Boolean) value).booleanValue());
        } else if (value instanceof Boolean[]) {
            boolean[] tmp = new boolean[((Boolean[]) value).length];
            Boolean[] val = (Boolean[]) value;
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = val[i].booleanValue();
            }
            event.addExtendedDataElementWithBooleanArrayValue(name, tmp);
        } else if (value instanceof Byte) {
            event.addExtendedDataElementWithByteValue(name, ((Byte) value).byteValue());
        } else if (value instanceof Byte[]) {
            byte[] tmp = new byte[((Byte[]) value).length];
            Byte[] val = (Byte[]) value;
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = val[i].byteValue();
            }
            event.addExtendedDataElementWithByteArrayValue(name, tmp);
        } else if (value instanceof Integer[]) {
            int[] tmp = new int[((Integer[]) value).length];
            Integer[] val = (Integer[]) value;
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = val[i].intValue();
            }
            event.addExtendedDataElementWithIntArrayValue(name, tmp);
        } else if (value instanceof Integer) {
            event.addExtendedDataElementWithIntValue(name, ((Integer) value).intValue());
        } else if (value instanceof Date) {
            // Dates are stored as epoch milliseconds from getTime, both singly and in arrays.
            event.addExtendedDataElementWithDateAsLongValue(name, ((Date) value).getTime());
        } else if (value instanceof Date[]) {
            long[] tmp = new long[((Date[]) value).length];
            Date[] dates = (Date[]) value;
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = dates[i].getTime();
            }
            event.addExtendedDataElementWithDatesAsLongValue(name, tmp);
        } else if (value instanceof Double) {
            event.addExtendedDataElementWithDoubleValue(name, ((Double) value).doubleValue());
        } else if (value instanceof Double[]) {
            double[] tmp = new double[((Double[]) value).length];
            Double[] val = (Double[]) value;
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = val[i].doubleValue();
            }
            event.addExtendedDataElementWithDoubleArrayValue(name, tmp);
        } else if (value instanceof Float) {
            event.addExtendedDataElementWithFloatValue(name, ((Float) value).floatValue());
        } else if (value instanceof Float[]) {
            float[] tmp = new float[((Float[]) value).length];
            Float[] val = (Float[]) value;
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = val[i].floatValue();
            }
            event.addExtendedDataElementWithFloatArrayValue(name, tmp);
        } else if (value instanceof Long) {
            event.addExtendedDataElementWithLongValue(name, ((Long) value).longValue());
        } else if (value instanceof Long[]) {
            long[] tmp = new long[((Long[]) value).length];
            Long[] val = (Long[]) value;
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = val[i].longValue();
            }
            event.addExtendedDataElementWithLongArrayValue(name, tmp);
        } else if (value instanceof Short) {
            event.addExtendedDataElementWithShortValue(name, ((Short) value).shortValue());
        } else if (value instanceof Short[]) {
            short[] tmp = new short[((Short[]) value).length];
            Short[] val = (Short[]) value;
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = val[i].shortValue();
            }
            event.addExtendedDataElementWithShortArrayValue(name, tmp);
        } else if (value instanceof Throwable) {
            // The stack trace is printed into memory as UTF-8, or in the platform default charset
            // if UTF8 is unavailable, and the bytes are stored as a hex element.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            try {
                ((Throwable) value).printStackTrace(new PrintStream(os, true, "UTF8"));
            } catch (UnsupportedEncodingException e) {
                ((Throwable) value).printStackTrace(new PrintStream(os));
            }
            event.addExtendedDataElementWithHexValue(name, os.toByteArray()).setName(name);
        } else {
            // Any other object is serialised at the payload level under the name with "_POJO"
            // appended; for example "order" becomes "order_POJO".
            event.addExtendedDataElementWithHexValue(name + "_POJO",
                                                     Serializer.serializeObject(value,
                                                                                payloadLevel))
                            .setName(name + "_POJO");
        }
    }

    public String getComponentType() {
        String componentType = probe.getComponentKindName();
        if (componentType == null) {
            // Default used when the probe has no component kind.
            componentType = "No Component Type";
        }
        return componentType;
    }

    public String getSituationCategory() {
        String sitCat = probe.getSituationCategory();
        if (sitCat == null) {
            // Probes without a situation category are reported as "ReportSituation".
            sitCat = "ReportSituation";
        }
        return sitCat;
    }

    public String getSituationReasoningScope() {
        String reasoningScope = probe.getSituationReasoningScope();
        if (reasoningScope == null) {
            // Default reasoning scope for the report situation.
            reasoningScope = "EXTERNAL";
        }
        return reasoningScope;
    }

    public String getSituationType() {
        String sitType = probe.getSituationType();
        if (sitType == null) {
            // Default situation type for the report situation.
            sitType = "STATUS";
        }

        return sitType;
    }

    public String getSubComponent() {
        return probe.getElementName();
    }

    public PayloadLevel getPayloadLevel() {
        return payloadLevel;
    }

    public String getEventNature() {
        return probe.getNature();
    }

    public String getEventLabel() {
        // A null label becomes an empty string; complete, in contrast, skips the label entirely
        // when it is null or empty.
        return probe.getLabel() == null ? "" : probe.getLabel();
    }

    public CommonBaseEvent createCBE(String[] names, Object[] data) {
        // On validation failure a message is built from entries starting at index 1, so index 0
        // never appears. For example, names {"a","b","c"} give " [b,c]"; a null array prints
        // "null". The warning is logged and IllegalArgumentException is thrown, so no event is
        // created.
        if (!Validator.validate(probe, names, data)) {
            StringBuffer sb = new StringBuffer(512);
            sb.append(" [");
            if (names != null) {
                for (int i = 1; i < names.length; i++) {
                    sb.append(names[i]);
                    if (i < names.length - 1) {
                        sb.append(',');
                    }
                }
            } else {
                sb.append(String.valueOf(null));
            }
            sb.append("] [");
            if (data != null) {
                for (int i = 1; i < data.length; i++) {
                    sb.append(data.getClass().getName()).append('{').append(data[i]).append('}');
                    if (i < data.length - 1) {
                        sb.append(',');
                    }
                }
            } else {
                sb.append(String.valueOf(null));
            }
            sb.append("]");
            String message = sb.toString();
            if (TRACER.isLoggable(Level.WARNING)) {
                TRACER.warning("Illegal arguments:" + message);
            }
            throw new IllegalArgumentException(message);
        }
        EventFactory eventFactory = EventFactoryFactory.createEventFactory();
        CommonBaseEvent event = eventFactory.createCommonBaseEvent();
        // The creation time is the wall clock at build time, not when the event is later sent.
        event.setCreationTimeAsLong(System.currentTimeMillis());
        Situation situation = eventFactory.createSituation();
        situation.setCategoryName(getSituationCategory());
        // The reasoning scope and situation type, with their defaults, form a report situation.
        situation.setReportSituation(getSituationReasoningScope(), getSituationType());
        event.setSituation(situation);
        ComponentIdentification componentId = eventFactory.createComponentIdentification();
        componentId.setApplication("");
        componentId.setSubComponent(getSubComponent());
        componentId.setComponentIdType("Component Kind QName");
        componentId.setComponentType(getComponentType());
        componentId.setComponent("WBI-SF#Platform 6.0");
        // Any failure while setting the location is recorded through FFDC and replaced with
        // "Unknown Hostname", so event creation continues.
        try {
            componentId.setLocation(HOST_NAME);
        } catch (Exception e) {
            FFDCFilter.processException(e, getClass().getName() + ".createCBE", "175");
            componentId.setLocation("Unknown Hostname");
        }
        componentId.setLocationType("Hostname");
        event.setSourceComponentId(componentId);
        // The extension name is set before any extended data is added.
        setExtensionName(event);
        // EventNature and PayloadType are added before the caller's values.
        event.addExtendedDataElement("EventNature", getEventNature());
        event.addExtendedDataElement("PayloadType", getPayloadLevel().stringValue());
        populateCBEFull(event, names, data);
        return event;
    }

    // Adds the session id and, if present, the probe label before the event is emitted
    void complete(CommonBaseEvent event) {
        event.addContextDataElementWithValue("string",
                                             "WBISESSION_ID",
                                             getWBISessionID());
        String label = probe.getLabel();
        // The label element is added only for a non-null, non-empty label.
        if (label != null && label.length() > 0) {
            event.addExtendedDataElement("EventLabel", label);
        }

    }

    /**
     * A NullPointerException while reaching the session id, for example when no session context is
     * present, yields "UNKNOWN" instead of failing the emit.
     */
    private static String getWBISessionID() {
        WBISessionManager sessionManager = WBISessionManager.getInstance();
        String wbiSessionID;
        try {
            wbiSessionID = sessionManager.getSessionContext().getSessionId();
        } catch (NullPointerException e) {
            wbiSessionID = "UNKNOWN";
        }
        return wbiSessionID;
    }

}
