// Stand-in for the application server's compiled style sheet (com.ibm.xml.xapi), on JAXP templates.
package com.ibm.xml.xapi;

import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;

public class XSLTExecutable {
    private final Templates templates;

    XSLTExecutable(Templates templates) { this.templates = templates; }

    public void execute(Source source, Result result) {
        execute(source, null, result);
    }

    public void execute(Source source, XDynamicContext context, Result result) {
        try {
            Transformer t = templates.newTransformer();
            if (context != null) {
                for (Map.Entry<QName, Object> e : context.bindings.entrySet()) {
                    t.setParameter(e.getKey().toString(), e.getValue());
                }
            }
            t.transform(source, result);
        } catch (TransformerException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
