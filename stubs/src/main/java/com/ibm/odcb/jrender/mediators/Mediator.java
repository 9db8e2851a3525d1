// Stand-in for the server's widget runtime (mediators): writes server objects as the page's client data objects (script).
package com.ibm.odcb.jrender.mediators;

import com.ibm.odcb.jrender.mediators.gen.ecore.EClassMap;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;

public abstract class Mediator {
    protected final String eClassName, separator;

    protected Mediator(String eClassName, String separator) {
        this.eClassName = eClassName;
        this.separator = separator;
    }

    public abstract void Export(Writer out, PageContext context, Object s) throws ExportException;

    public abstract void Export(Writer out, PageContext context, Object s, String instanceObjectVar, boolean wrapperObject) throws ExportException;

    public abstract void ExportXMILoader(Writer out, PageContext context) throws ExportException;

    /** The signature (class and key) of a server object, with the model's prefix or without. */
    public abstract String getSignature(Object s, String prefix, boolean inclPrefix, int beautify);

    public static EClassMap getEClassMapForJavaComplexName(String javaComplexName) throws ExportException {
        return new EClassMap(javaComplexName);
    }

    /** The schema of the named mediator ("class`suffix"). */
    public static void ExportSchema(Writer out, PageContext context, String mediator, Object s) throws ExportException {
        MediatorFactory.mediator(mediator).Export(out, context, s);
    }

    /** The objects with the named mediator, their variables in one array variable that the caller pops. */
    public static void ExportData(Writer out, PageContext context, Object data, String mediator, boolean wrapperObject) throws ExportException {
        Mediator m = MediatorFactory.mediator(mediator);
        String var = context.PushArrayVar(mediator);
        try {
            out.write("var " + var + "=[];");
            if (data instanceof Collection) {
                int i = 0;
                for (Object o : (Collection) data) {
                    m.Export(out, context, o, var + "[" + (i++) + "]", wrapperObject);
                }
            }
        } catch (IOException e) {
            throw new ExportException(e.toString());
        }
    }
}
