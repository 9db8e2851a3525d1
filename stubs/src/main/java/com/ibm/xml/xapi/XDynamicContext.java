// Stand-in for the application server's XML API dynamic context (com.ibm.xml.xapi): style sheet parameters.
package com.ibm.xml.xapi;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class XDynamicContext {
    final Map<QName, Object> bindings = new LinkedHashMap<QName, Object>();

    public void bind(QName name, Object value) { bindings.put(name, value); }
}
