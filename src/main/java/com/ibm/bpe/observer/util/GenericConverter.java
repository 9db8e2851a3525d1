/*
 * A JSF converter that handles a submitted string according to the row data of the nearest
 * enclosing UIData. An integer-typed filter expression and two named parameters are parsed by the
 * locale-aware integer converter, and the parsed object's toString replaces the raw text. All
 * other input passes through unchanged. getAsString simply uses toString.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.beans.Parameterisable;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

public class GenericConverter implements Converter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006.\n\n";

    /**
     * Each converter instance creates its own helper instances and reuses them for every call.
     */
    private NLSIntegerJSFConverter nlsIntegerJSFConverter = new NLSIntegerJSFConverter();

    private NLSFloatJSFConverter nlsFloatJSFConverter = new NLSFloatJSFConverter();

    public GenericConverter() {
        super();
    }

    /**
     * get as object.
     * 
     * @param context
     * @param component
     * @param value
     * @return object
     */
    public Object getAsObject(FacesContext context, UIComponent component, String value) {

        if (ObserverTrace.isTracing) {
            ObserverTrace.entry("String to convert: " + value);
        }

        Object result = null;

        // navigate up until UIData is found
        while (component != null && !(component instanceof UIData)) {
            component = component.getParent();
        }
        // Without a UIData ancestor the result stays null, so conversion only takes effect inside
        // a data table row.
        if (component != null)
            result = getAsTypedObject(context, ((UIData) component).getRowData(), value);

        if (ObserverTrace.isTracing) {
            ObserverTrace.exit(result);
        }

        return result;
    }

    /**
     * Converts the value according to the type of the given row data.
     * 
     * @param context
     * @param component
     * @param value
     * @return object
     */
    Object getAsTypedObject(FacesContext context, Object component, String value) {

        if (ObserverTrace.isTracing) {
            ObserverTrace.entry(
                "String: " + value + " Component class is: " + component.getClass().getName());
        }

        // The default result is the raw input, which is kept for any row type or name not matched
        // below.
        String result = value;

        if (component != null) {
            if (component instanceof SimpleFilterExpressionBean) {
                String typeName = ((SimpleFilterExpressionBean) component).getTypeName();
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(
                        TraceLogger.TYPE_DEBUG,
                        "SimpleFilterExpressionBean is of type: " + typeName);
                }
                // Only the type name "integer" is converted, and every other type name keeps the
                // string exactly as submitted.
                if ("integer".equals(typeName)) {
                    result =
                        nlsIntegerJSFConverter.getAsObject(context, null, value).toString();
                }
            } else if (component instanceof GenericParameterBean) {
                // The name is read through the Parameterisable interface, and only THRESHOLD and
                // PERIODLENGTH are treated as numeric.
                String paramName = ((Parameterisable) component).getName();
                if ("THRESHOLD".equals(paramName) //
                    || "PERIODLENGTH".equals(paramName)) {
                    result =
                        nlsIntegerJSFConverter.getAsObject(context, null, value).toString();
                }

            }
        }

        if (ObserverTrace.isTracing) {
            ObserverTrace.exit(result);
        }
        return result;
    }

    /**
     * get as string.
     * 
     * @param context
     * @param component
     * @param object
     * @return string, or null if the object is null
     */
    public String getAsString(FacesContext context, UIComponent component, Object object) {

        if (ObserverTrace.isTracing) {
            if (object != null) {
                ObserverTrace.entry(
                    "Object to convert is of type: "
                        + object.getClass().getName()
                        + " and has value: "
                        + object.toString());
            } else {
                ObserverTrace.entry("Object to convert is null");
            }
        }
        String result = null;
        // A null object maps to null, and no trace exit is written on this path.
        if (object != null)
            result = object.toString();

        return result;
    }
}
