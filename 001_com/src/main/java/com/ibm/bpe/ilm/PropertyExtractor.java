package com.ibm.bpe.ilm;

import com.ibm.bpe.api.InvalidMessagePartTypeException;
import com.ibm.bpe.api.InvalidMessageTypeException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.MessagePartNotFoundException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.message.BpelPropertyExtractor;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PropertyExtractor
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2003, 2009.\n\n"; //$NON-NLS-1$

    /**
     * Extract the property values that are contained in the passed message.
     * The extracted property values are placed in the properties.
     * <br>
     * @param cs defines the correlationset which have to be extracted
     * @param msg Object contains the message
     * @param messageType the MessageType of the passed message
     *
     * @return <code>String</code> containing the correlation set name
     * and the extracted property values
     *
     * @exception MessagePartNotFoundException
     *            if the message does not contain the part a property alias refers to
     * @exception InvalidMessagePartTypeException
     * @exception InvalidPropertyAliasTypeException
     * @exception ProcessException
     */
    static protected String extractPropertyValues(
        CorrelationSet cs, Serializable msg, DeployedSDOMessageType messageType)
        throws ProcessException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(cs.toTraceString() + " Message = " + BpelVariableHandler.messageToTraceString(msg));//$NON-NLS-N$
        }

        // Every alias of the set is processed in list order; the first alias that fails throws,
        // and the values already set on earlier aliases stay set.
        List props = cs.getPropertyAliases();
        for (Iterator it = props.iterator(); it.hasNext();)
        {
            PropertyAlias pa = (PropertyAlias) it.next();

            String partname = pa.getPartName();

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "PropertyAlias found with partname = " + partname + ", query = " + pa.getQuery());//$NON-NLS-N$
            }

			Object extractValue = null;

            // if the messagtype of the deployed Parameterlist has jus one part and
            // this part is a primitive type then the part is the message body itself
            // and not a root of a parameter list with one part
            if (messageType.isSinglePartMessage())
            {
                // With one part, an alias naming any other part can never resolve, so it ends in
                // MessagePartNotFoundException.
                if (messageType.getPartName().equals(partname))
                {
                    // primitive Types as root of the Parameterlist
                    if (messageType.isPrimitiveType())
                    {
                        if (BpelVariableHandler.isInstanceOf(messageType, msg))
                        {
                            // The whole message is the property value; no query is applied to a
                            // primitive part.
                            extractValue = msg;
                        }
                        else
                        {
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                    "Found primitive type message " + msg +//$NON-NLS-N$
                                    ", required type is " + messageType.getXSDTypeLocalName() +//$NON-NLS-N$
                                    ", actual type is " + msg.getClass().getName());//$NON-NLS-N$
                            }

                            if (TraceLog.isTracing)
                            {
                                TraceLog.exit();
                            }
                            throw new InvalidMessagePartTypeException(new Object[] { partname,
                                messageType.getXSDTypeLocalName() });
                        }
                    }
                    else if (msg instanceof DataObject)
                    {
                        // The final flag is true here and false for multi-part messages, so the
                        // extractor is told whether the DataObject is the single part itself.
                        extractValue =
                            BpelPropertyExtractor.extractPropertyValueFromMessage((DataObject) msg, pa
                                .getPartName(), pa.getQuery(), true);
                    }
                    else
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.exit();
                        }
                        throw new InvalidMessageTypeException(new Object[] { "DataObject",
                            msg.getClass().getName(),
                            msg 
                        });
                    }
                }
                else
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "PropertyAlias needs Part " + partname + ", but message contains part " +//$NON-NLS-N$
                                messageType.getPartName());
                    }

                    if (TraceLog.isTracing)
                    {
                        TraceLog.exit();
                    }
                    throw new MessagePartNotFoundException(new Object[] { partname 
                    });
                }
            }
            else
            {
                if (msg instanceof DataObject)
                {
                    extractValue =
                        BpelPropertyExtractor.extractPropertyValueFromMessage((DataObject) msg, pa.getPartName(),
                            pa.getQuery(), false);
                }
                else
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.exit();
                    }
                    throw new InvalidMessageTypeException(new Object[] { "DataObject",
                        msg.getClass().getName(),
                        msg
                    });
                }
            }

            Class javaClass = null;
            // Only XSD SimpleType is allowed.
            try
            {
                // The alias's declared Java type must be loadable by name; a primitive name such
                // as "int" cannot be found this way and reaches the assertion.
                javaClass = Class.forName(pa.getJavaType());
            }
            catch (ClassNotFoundException e)
            {
                Assert.assertion(false, "JavaType of PropertyAlias must be XSD SimpleType");
            }

            // Perform a check on whether the extracted value and the specified
            // java type conform with each other,
            // otherwise generate an appropriate exception.
            checkPropertyValueType(extractValue, javaClass, pa, msg);

            pa.setValue(extractValue);

        }
        
        // The key is built from all aliases after each one holds its newly extracted value.
        String ret = createCorrelationSetStringContents(cs.getName(), props);

        if (TraceLog.isTracing)
        {
            TraceLog.exit("extracted Value " + ret);//$NON-NLS-1$
        }
        return ret;

    }

    /**
     * Create a short hashvalue of the passed <code>String</code>
     * <br>
     * @param CorrelationSetStringContents the String to be hashed
     * <br>
     * @return a <code>byte[]</code> MD5 hashvalue
     *
     */
    static protected byte[] getHashValue(String CorrelationSetStringContents)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(CorrelationSetStringContents);
        }
        MessageDigest dig = null;
        try
        {
            dig = MessageDigest.getInstance("MD5");//$NON-NLS-1$
        }
        catch (NoSuchAlgorithmException e)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught exception " + e);//$NON-NLS-N$
            }
            Assert.assertion(false, "Unexpected error - MessageDigest must support MD5");
        }

        // getBytes uses the platform default charset, so a non-ASCII key can hash differently on
        // platforms with different defaults.
        dig.update(CorrelationSetStringContents.getBytes());

        byte[] hashvalue = dig.digest();
        // The reset does not affect the returned array, which digest has already produced.
        dig.reset();
        if (TraceLog.isTracing)
        {
            TraceLog.exit(JavaUtilities.dumpByteArray(hashvalue));
        }
        return hashvalue;
    }

    /**
     * Creates a <code>String</code> containing the CorrelationSet name and all of
     * the property values.
     * <br>
     * @param csName the CorrelationSet name
     * @param pas the <code>List</code> containing the PropertyAliases
     */
    static protected String createCorrelationSetStringContents(String csName, List<PropertyAlias> pas)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(csName);
        }

        // The sort reorders the caller's list in place, so the output does not depend on the order
        // aliases were declared in.
        Collections.sort(pas);

        StringBuffer sb = new StringBuffer();
        sb.append("CS-");
        sb.append(csName);//$NON-NLS-N$
        sb.append("-Val=");
        for (Iterator it = pas.iterator(); it.hasNext();)
        {
            PropertyAlias pa = (PropertyAlias) it.next();
            // Every value must be non-null here or toString throws. Because "\\/" is a regex
            // replacement string, the escaping backslash is dropped and each "/" is written back
            // as plain "/".
            sb.append(pa.getValue().toString().replaceAll("/", "\\/"));//$NON-NLS-N$
            // Each value ends with "_/"; for example set "A" with values 7 and "x" gives
            // "CS-A-Val=7__/x_/".
            sb.append("_/");//$NON-NLS-N$
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(sb.toString());
        }
        return sb.toString();
    }

    /**
     * Checks wether the extracted value and the specified Java type match.
     * 
     * @param value
     * @param javaType
     * @param pa
     * @throws InvalidPropertyAliasTypeException
     */
    static private void checkPropertyValueType(
        Object value,
        Class javaType,
        PropertyAlias pa,
        Serializable msg)
        throws InvalidPropertyAliasTypeException
    {
        // perform normalization from literal to object type, 
        // otherwise Class attributes will fail
        Class normalizedJavaType = qualifyJavaType(javaType);
        if (value == null || !value.getClass().equals(normalizedJavaType))
        {
            Object[] args =
                new Object[] {
                    pa.getQuery(),
                    pa.getPartName(),
                    pa.getJavaType(),
                    value == null ? null : value.getClass().getName()};
            throw new InvalidPropertyAliasTypeException(args);
        }
    }

    /**
     * Qualifies a Java type, i.e. maps literal to object Java types.
     * 
     * @param javaType
     * @return Class
     */
    private static Class qualifyJavaType(Class javaType)
    {
        if (javaType.equals(Long.TYPE))
        {
            javaType = Long.class;
        }
        else if (javaType.equals(Short.TYPE))
        {
            javaType = Short.class;
        }
        else if (javaType.equals(Integer.TYPE))
        {
            javaType = Integer.class;
        }
        else if (javaType.equals(Float.TYPE))
        {
            javaType = Float.class;
        }
        else if (javaType.equals(Double.TYPE))
        {
            javaType = Double.class;
        }
        else if (javaType.equals(Character.TYPE))
        {
            javaType = Character.class;
        }
        else if (javaType.equals(Byte.TYPE))
        {
            javaType = Byte.class;
        }
        else if (javaType.equals(Boolean.TYPE))
        {
            javaType = Boolean.class;
        }
        return javaType;
    }
}
