package com.ibm.ws.bo.service;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes an indented text dump of DataObjects, Types and ChangeSummaries. Each nesting level adds
 * four spaces.
 */
public class SDOPrinter {

    /**
     * The stream which will be used when dumping text; defaults to System.out 
     * but a different stream can be passed in when the printer is constructed.
     */
    protected PrintStream out = null;

    /**
     * The enclosing types of the type currently being printed by printType.
     */
    private final List typePath = new ArrayList();


    /**
     * Create a new printer which writes to System.out
     */
    public SDOPrinter() {
        this.out = System.out;
    }

    /**
     * Create a new printer which writes to a specified output stream
     */
    public SDOPrinter(OutputStream outStream) {
        // An existing PrintStream is used as is. Any other stream is wrapped with auto-flush on.
        if (outStream instanceof PrintStream) {
            this.out = (PrintStream) outStream;
        } else {
            this.out = new PrintStream(outStream,true);
        }
    }


    /**
     * Print information about a DataObject but not the Type. 
     */
    public void dump(DataObject obj) {
        dump(obj, false);
    }

    /**
     * Print information about a DataObject, optionally including type info.
     */
    public void dump(DataObject obj, boolean withType) {
        out.print("DataObject: ");
        // A null object prints "DataObject: <null>" with no trailing newline.
        if (obj == null) {
            out.print("<null>");
            return;
        }

        out.println(obj.getClass().getName());

        if (withType) {
            out.println("Type: " + obj.getType().getName());
            printType(obj.getType(), 1);
        }

        out.println("Value: ");
        printDataObject(obj, 1);
        out.println();
    }

    /**
     * Print the structure represented by a Type. 
     */
    public void dump(Type type) {
        out.print("Type: "+type.getName());
        if (type.getInstanceClass() != null) {
            out.print(" ("+type.getInstanceClass().getName()+")");
        }
        out.println();
        printType(type, 1);
        out.println();
    }

    /**
     * Print the contents of a ChangeSummary, a List of changed DataObjects along with their
     * List of Settings.
     */
    public void dump(ChangeSummary changeSummary) {
        out.println("ChangeSummary");
        printChangeSummary(changeSummary, 1);
    }


    /**
     * Internal method - output the state of a single DataObject.
     * Note: it is assumed that each line is output using the println() method
     * so that we can tab over before printing the next line. 
     */
    protected void printDataObject(DataObject obj, int margin)  {
        Type type = obj.getType();

        List props = type.getProperties();
        for (int i = 0; i < props.size(); i++) {
            printProperty(obj, (Property)props.get(i), margin);
        }
    }


    /**
     * Internal method - output a single attribute or reference of a DataObject.
     * Note: it is assumed that each line is output using the println() method
     * so that we can tab over before printing the next line. 
     */
    protected void printProperty(DataObject obj, Property prop, int margin) {

        indent(margin);

        out.print( prop.getName() +" = ");

        // Unset properties print "<unset>", and their value is never read.
        if (!obj.isSet(prop)) {
            out.println("<unset>");
            return;
        }

        Object value = obj.get(prop);

        if (prop.isMany()) {
            List list = (List) value;
            // Many-valued properties print a header such as "String[3]", followed by one indented
            // line per element.
            out.println(prop.getType().getName()+"["+list.size()+"]");
            String baseName = prop.getName();
            for (int i = 0; i < list.size(); i++) {
                Object val = list.get(i);
                // Map entries print key and value on separate lines. Only the value is expanded as
                // contained, so a DataObject key shows just its type and identity code.
                if (val instanceof Map.Entry) {
                    Map.Entry map = (Map.Entry) val;
                    indent(margin+1);
                    out.print(baseName +"["+i+"].key = ");
                    printPropertyValue(map.getKey(), margin+1,false);
                    indent(margin+1);
                    out.print(baseName +"["+i+"].value = ");
                    printPropertyValue(map.getValue(), margin+1,true);
                } else {
                    indent(margin+1);
                    out.print(baseName +"["+i+"] = ");
                    printPropertyValue(val, margin+1,prop.isContainment());
                }
            }
        } else {
            printPropertyValue(value, margin, prop.isContainment());  // Not MANY
        }
    }

    private void printPropertyValue(Object value, int margin, boolean isContained) {
        if (value == null) {
            out.println("<null>");
            return;
        } else if (value instanceof List) {
            List list = (List) value;
            out.println("Object["+list.size()+"]");
            for (int j = 0; j < list.size(); j++) {
                Object subval = list.get(j);
                indent(margin+1);
                out.print("["+j+"] = ");
                printPropertyValue(subval,margin+1, isContained);
            }
        } else if (value instanceof ChangeSummary) {
            out.println("<ChangeSummary>");
            printChangeSummary((ChangeSummary)value, margin+1);
        } else if (value instanceof DataObject) {
            DataObject subObj = (DataObject) value;
            // DataObjects are labelled with their type name and identity code, so the same
            // instance shows the same label everywhere. Only contained objects are expanded, so
            // references are not followed.
            out.println( "<" + subObj.getType().getName() + "@"+identityCode(subObj)+">");
            if (isContained)
            printDataObject(subObj, margin+1);
        } else {
            out.println( value.toString() );
        }
    }


    /**
     *  Internal method - output the list of changed DataObjects for a ChangeSummary,
     *    including all their old values.
     */
    protected void printChangeSummary(ChangeSummary changeSummary, int margin)
    {
        List objs = changeSummary.getChangedDataObjects();
        indent(margin);

        out.println("changedDataObjects = DataObject["+objs.size()+"]");
        for (int i = 0; i < objs.size(); i++) {
            DataObject obj = (DataObject) objs.get(i);
            indent(margin+1);
            out.print("dataObject = <");
            out.println(obj.getType().getName()+"@"+identityCode(obj)+">");
            List oldSettings = changeSummary.getOldValues(obj);
            // Objects with no recorded old values print only their header line.
            if (oldSettings != null) {
                printOldValues(oldSettings, margin+2);
            }
        }

    }

    private void printOldValues(List oldSettings, int margin) {
        for (int i = 0; i < oldSettings.size(); i++) {
            ChangeSummary.Setting set = (ChangeSummary.Setting) oldSettings.get(i);
            indent(margin);
            out.print("oldValue."+i+": ");
            out.print(set.getProperty().getName());
            out.print(" = ");
            // An old value that was unset prints "<unset>" rather than a value.
            if (set.isSet()) {
                printPropertyValue(set.getValue(), margin+1,false);
            }
            else 
                out.println("<unset>");
        }
    }


    /**
     * Internal method - output the structure of a Type.
     */
    protected void printType(Type type, int margin) {
        List props = type.getProperties();
        for (int i = 0; i < props.size(); i++) {
            Property prop = (Property)props.get(i);

            List flags = new ArrayList();
            if (prop.isMany()) {
                flags.add("many");
            }

            indent(margin);
            // Only containment properties have their property types printed recursively. Other
            // properties show just the type name. A type that is already being printed further
            // up is not expanded again.
            if (prop.isContainment()) {
                out.print("Property: "+prop.getName());
                flags.add("containment");
                printFlags(flags);

                Type subtype = prop.getType();
                indent(margin+1);
                out.println("Type: "+subtype.getName());
                typePath.add(type);
                try {
                    if (!typePath.contains(subtype)) {
                        printType(subtype, margin+2);
                    }
                } finally {
                    typePath.remove(typePath.size() - 1);
                }
            } else {
                out.print("Property: "+prop.getName());
                printFlags(flags);
                indent(margin+1);
                out.println("Type: "+prop.getType().getName());
            }
        }
    }

    protected void printFlags(List flags) {
        // An empty flag list prints nothing and does not end the line. A non-empty list prints,
        // for example, " (many, containment)" and ends the line.
        if (flags.isEmpty()) return;

        out.print(" (");
        out.print(flags.get(0));
        for (int i = 1; i < flags.size(); i++) {
            out.print(", ");
            out.print(flags.get(i));
        }
        out.println(")");
    }

    /**
     * A margin of zero or less prints nothing.
     */
    protected void indent(int margin) {
        for (int i = 0; i < margin; i++) 
            out.print("    ");
    }

    /**
     * System.identityHashCode is used, so overridden hashCode methods do not affect the label.
     */
    private String identityCode(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
