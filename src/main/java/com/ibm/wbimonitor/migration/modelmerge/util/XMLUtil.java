/*
 * Writes JDOM documents as indented UTF-8 XML, parses a stream into its root element, and reads
 * typed values from the text of a named child element. All typed readers go through
 * `readStringProperty`. Each type has two forms. The form with a default value catches any failure
 * (missing child, bad or out-of-range text) and returns the default. The strict form throws
 * `XMLException` only when the child is missing, and lets the parse exception through.
 */
package com.ibm.wbimonitor.migration.modelmerge.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * This is a utility class for providing common XML operations.
 * 
 */
public class XMLUtil
{
    public final static String COPYRIGHT = 
        "Licensed Material - Property of Northwind Systems 5724-D40,5724-M24 (c) Copyright Northwind Systems " +
        "1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";
    
    /**
     * Closes the caller's stream after writing, so the stream cannot be used afterwards. An
     * `IOException` is printed and not passed to the caller.
     */
    public static void createXMLDocument(Document doc, OutputStream out)
    {
        try {
            XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat().setIndent("  ").setEncoding("UTF-8"));
            outputter.output(doc, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if parsing fails for any reason. The error is only printed, so callers must
     * check for null.
     */
    public static Element readRootElement(InputStream in) {
        SAXBuilder builder = null;
        Document doc = null;
        Element root = null;
        try {
            try {
                // Probes for the Crimson reader class. If it cannot be loaded, the catch falls
                // back to the JAXP default `SAXBuilder`.
                Class.forName("org.apache.crimson.parser.XMLReaderImpl");
                builder = new SAXBuilder("org.apache.crimson.parser.XMLReaderImpl");
            } catch (Exception e) {
                builder = new SAXBuilder();
            }
            // external entities are never fetched
            builder.setEntityResolver(new EntityResolver() {
                // Every external entity, DTDs included, resolves to empty content, so a document
                // that references one still parses.
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            doc = builder.build(in);
            root = doc.getRootElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }
    
    /**
     * Only a null check; any non-null object counts as found.
     */
    public static boolean isFound(Object tstObj)
    {
        if (tstObj == null)
            return false;
        
        return true;
    }

    /**
     * A missing child or any text other than a case-insensitive "true" gives false. "TRUE" gives
     * true; "yes" and " true" (not trimmed) give false.
     */
    public static boolean readBoolean(Element e, String propName) {
        String boolStr = readStringProperty(e, propName);
        return "true".equalsIgnoreCase(boolStr);
    }
    
    /**
     * The text "200" is outside the byte range -128..127, so `Byte.parseByte` throws and the
     * default is returned. A missing child passes null to the parser, which also throws and
     * returns the default.
     */
    public static byte readByte(Element e, String propName, byte defVal) {
        try {
            String byteStr = readStringProperty(e, propName);
            byte intVal = Byte.parseByte(byteStr);
            return intVal;
        }
        catch (Exception ex) {
        }
        return defVal;		
    }
    
    /**
     * The message is the property name and the element name, such as "count, item". Text that is
     * present but invalid throws an unchecked `NumberFormatException` instead.
     */
    public static byte readByte(Element e, String propName) throws XMLException {		
        String byteStr = readStringProperty(e, propName);
        if (byteStr == null) {
            throw new XMLException(propName + ", " + e.getName());
        }
        byte intVal = Byte.parseByte(byteStr);
        return intVal;		
    }

    public static short readShort(Element e, String propName, short defVal) {
        try {
            String shortStr = readStringProperty(e, propName);
            short intVal = Short.parseShort(shortStr);
            return intVal;
        }
        catch (Exception ex) {
        }
        return defVal;		
    }
    
    public static short readShort(Element e, String propName) 
        throws XMLException {		
        String shortStr = readStringProperty(e, propName);
        if (shortStr == null) {
            throw new XMLException(propName + ", " + e.getName());
        }
        short intVal = Short.parseShort(shortStr);
        return intVal;		
    }
    
    /**
     * `Integer.parseInt` does not trim, so " 12" falls back to the default.
     */
    public static int readInt(Element e, String propName, int defVal) {
        try {
            String intStr = readStringProperty(e, propName);
            int intVal = Integer.parseInt(intStr);
            return intVal;
        }
        catch (Exception ex) {
        }
        return defVal;		
    }
    
    public static int readInt(Element e, String propName) 
        throws XMLException {		
        String intStr = readStringProperty(e, propName);
        if (intStr == null) {
            throw new XMLException(propName + ", " + e.getName());
        }
        int intVal = Integer.parseInt(intStr);
        return intVal;		
    }
    
    public static long readLong(Element e, String propName, long defVal) {
        try {
            String intStr = readStringProperty(e, propName);
            long intVal = Long.parseLong(intStr);
            return intVal;
        }
        catch (Exception ex) {
        }
        return defVal;		
    }

    public static long readLong(Element e, String propName) 
        throws XMLException {		
        String intStr = readStringProperty(e, propName);
        if (intStr == null) {
            throw new XMLException(propName + ", " + e.getName());
        }
        long intVal = Long.parseLong(intStr);
        return intVal;		
    }
    
    /**
     * `Float.parseFloat` trims surrounding whitespace, so " 1.5 " parses here, unlike the integer
     * readers.
     */
    public static float readFloat(Element e, String propName, float defVal) {
        try {
            String floatStr = readStringProperty(e, propName);
            float intVal = Float.parseFloat(floatStr);
            return intVal;
        }
        catch (Exception ex) {
        }
        return defVal;		
    }
    
    public static float readFloat(Element e, String propName)
        throws XMLException {		
        String floatStr = readStringProperty(e, propName);
        if (floatStr == null) {
            throw new XMLException(propName + ", " + e.getName());
        }
        float intVal = Float.parseFloat(floatStr);
        return intVal;		
    }
    
    public static double readDouble(Element e, String propName, double defVal) {
        try {
            String doubleStr = readStringProperty(e, propName);
            double intVal = Double.parseDouble(doubleStr);
            return intVal;
        }
        catch (Exception ex) {
        }
        return defVal;		
    }
    
    public static double readDouble(Element e, String propName)
        throws XMLException {		
        String doubleStr = readStringProperty(e, propName);
        if (doubleStr == null) {
            throw new XMLException(propName + ", " + e.getName());
        }
        double dVal = Double.parseDouble(doubleStr);
        return dVal;		
    }


    /**
     * Reads the first child with this name in no namespace and returns its text as-is. It returns
     * null only when no such child exists. An empty child gives "", so the strict readers then
     * throw a parse exception, not `XMLException`.
     */
    public static String readStringProperty(Element e, String propertyName) {
        String result = null;
        Element tempElement = e.getChild(propertyName);
        if (tempElement != null) {
            result = tempElement.getText();
        }
        return result;
    }
}
