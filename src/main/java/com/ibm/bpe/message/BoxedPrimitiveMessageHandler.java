/*
 * Handles messages that are plain Java values (boxed numbers, Boolean, String, byte[], Date,
 * BigDecimal, BigInteger and List) rather than SDO DataObjects. initializeMessage resolves a
 * DeployedSDOMessageType template to its SDO Type, and createInstance builds a default value for
 * it. isInstanceOf checks a value against the template's XSD type through the XSDJavaConverter
 * class-name mapping. copyMessage deep-copies a value, handing DataObjects to SDOMessageHandler,
 * while extractPropertyValueFromMessage evaluates an XPath against a non-DataObject message. All
 * methods are static and keep no state between calls.
 */
package com.ibm.bpe.message;

import com.ibm.bpe.api.MessagePartQueryFailedException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.bpe.xpatheval.BasicXPathEvaluator;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Final and made only of static methods, so it is used as a utility and not extended.
 */
public final class BoxedPrimitiveMessageHandler
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";

  /**
   * Create a message of the corresponding type of the template.
   * 
   * @param messageTemplate
   *          the template.
   * @return the message.
   */
  public static Serializable initializeMessage(Serializable messageTemplate)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // The template must be a DeployedSDOMessageType, because its SDO Type is looked up through
    // DeployedSDOMessageTypeHelper.
    Assert.precondition(messageTemplate instanceof DeployedSDOMessageType,
        "messageTemplate instanceof DeployedSDOMessageType");

    // Yields null when the type is not a data type or its instance class has no branch in
    // createInstance.
    Serializable result = createInstance(DeployedSDOMessageTypeHelper
        .getType((DeployedSDOMessageType) messageTemplate));

    if (TraceLog.isTracing)
      TraceLog.exit();

    return result;
  }

  public static boolean isInstanceOf(Serializable template, Serializable instance)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(template instanceof DeployedSDOMessageType,
        "template instanceof DeployedSDOMessageType");

    DeployedSDOMessageType templateMessageType = (DeployedSDOMessageType) template;
    boolean retValue = false;

    // A null instance is accepted for any template type.
    if (instance == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance == null");

      retValue = true;
    }
    else
    {
      try
      {
        // list
        if (templateMessageType.isListType())
        {
          // A list template accepts any List; the element types are not checked.
          retValue = List.class.isInstance(instance);

          if (!retValue)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Should be List but is: "
                  + instance.getClass().getName());
            }
          }
        }
        // union
        else if (templateMessageType.isUnionType())
        {
          // union types accept any value
          retValue = true;
        }

        // simple
        else
        {
          // The template's XSD QName is mapped to a Java class name under the SDO11_8B rules. For
          // example, if the mapping gives "java.lang.Integer", an Integer instance passes but a
          // Long fails, since only exact type tests follow.
          QName xsdType = new QName(templateMessageType.getXSDTypeNamespace(),
              templateMessageType.getXSDTypeLocalName());
          String className = XSDJavaConverter.getSimpleJavaType4XSDType(xsdType,
              XSDJavaConverter.SDO11_8B);

          if ("byte[]".equals(className))
          {
            retValue = instance instanceof byte[];
          }
          else if ("java.lang.String".equals(className))
          {
            retValue = instance instanceof java.lang.String;
          }
          else if ("java.lang.Short".equals(className))
          {
            retValue = instance instanceof java.lang.Short;
          }
          else if ("java.math.BigDecimal".equals(className))
          {
            retValue = instance instanceof java.math.BigDecimal;
          }
          else if ("java.math.BigInteger".equals(className))
          {
            retValue = instance instanceof java.math.BigInteger;
          }
          else if ("java.lang.Boolean".equals(className))
          {
            retValue = instance instanceof java.lang.Boolean;
          }
          else if ("java.lang.Byte".equals(className))
          {
            retValue = instance instanceof java.lang.Byte;
          }
          else if ("java.util.Date".equals(className))
          {
            retValue = instance instanceof java.util.Date;
          }
          else if ("java.lang.Double".equals(className))
          {
            retValue = instance instanceof java.lang.Double;
          }
          else if ("java.lang.Float".equals(className))
          {
            retValue = instance instanceof java.lang.Float;
          }
          else if ("java.lang.Integer".equals(className))
          {
            retValue = instance instanceof java.lang.Integer;
          }
          else if ("java.lang.Long".equals(className))
          {
            retValue = instance instanceof java.lang.Long;
          }
          else
          {
            // Any other name is loaded by reflection; a ClassNotFoundException goes to the catch
            // below. "byte[]" needs its own branch above because Class.forName cannot load that
            // spelling.
            retValue = Class.forName(className).isInstance(instance);
          }

          if (!retValue)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type URI: "
                  + templateMessageType.getXSDTypeNamespace() + " template type name: "
                  + templateMessageType.getXSDTypeLocalName() + " template class: " + className
                  + " instance class: " + instance.getClass().getName());
            }
          }

          // This block runs only for tracing and swallows every Throwable, so it cannot change the
          // returned result.
          if (TraceLog.isTracing)
          {
            // compare mandatory/conversion behaviour for SDO11/8B
            try
            {
              Type templateType = DeployedSDOMessageTypeHelper.getType(templateMessageType);
              if (!className.equals(templateType.getInstanceClass()))
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "XSDJavaConverter converts to: "
                    + className + " BOType converts to: " + templateType.getInstanceClass());
              }
            }
            catch (Throwable throwable)
            {
              // Ignore these exceptions. Function of this code is only part of the trace!
            }
          }
        }
      }
      catch (Exception exception)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }

        // The exception is reported to FFDC before the assertion; if execution continues, retValue
        // keeps whatever value it held when the exception was thrown.
        FFDCFilter.processException(exception,
            "com.ibm.bpe.engine.BoxedPrimitiveMessageHandler.isInstanceOf", "121",
            new Object[] { templateMessageType });

        // shall never be reached
        Assert.assertion(false, "invalid branch");
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(retValue));

    return retValue;
  }

  public static Serializable copyMessage(Serializable message)
  {
    // A null message produces a null copy.
    Serializable result = null;

    if (message == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "message == null");
    }

    else if (message instanceof BigDecimal)
    {
      // The copy is rebuilt from the toString form, which keeps the scale, so 1.50 stays 1.50
      // rather than becoming 1.5.
      result = new BigDecimal(((BigDecimal) message).toString());
    }

    else if (message instanceof BigInteger)
    {
      result = new BigInteger(((BigInteger) message).toString());
    }

    else if (message instanceof Boolean)
    {
      // A new wrapper object is created, so the copy never shares identity with the original.
      result = new Boolean(((Boolean) message).booleanValue());
    }

    else if (message instanceof Byte)
    {
      result = new Byte(((Byte) message).byteValue());
    }

    else if (message instanceof byte[])
    {
      // Cloning a primitive array gives a fully independent copy.
      result = ((byte[]) message).clone();
    }

    else if (message instanceof Date)
    {
      // Date is mutable, so the clone keeps changes to the copy from affecting the original.
      result = (Date) ((Date) message).clone();
    }

    else if (message instanceof Double)
    {
      result = new Double(((Double) message).doubleValue());
    }

    else if (message instanceof Float)
    {
      result = new Float(((Float) message).floatValue());
    }

    else if (message instanceof Integer)
    {
      result = new Integer(((Integer) message).intValue());
    }

    else if (message instanceof Long)
    {
      result = new Long(((Long) message).longValue());
    }

    else if (message instanceof Short)
    {
      result = new Short(((Short) message).shortValue());
    }

    else if (message instanceof String)
    {
      result = new String((String) message);
    }

    else if (message instanceof List)
    {
      // Lists are copied into a new ArrayList; each element is copied with copyMessage, and an
      // element that cannot be copied is kept as it is.
      ArrayList listCopy = new ArrayList(((List) message).size());
      // Nested lists are copied recursively. For example, [1, null] becomes a new ArrayList
      // holding a fresh Integer 1 and null, because a null element copies to null and the original
      // null is kept.
      for (Object element : (List) message)
      {
        Object elementCopy =
          (element instanceof Serializable) ? copyMessage((Serializable) element) : null;
        listCopy.add((elementCopy != null) ? elementCopy : element);
      }
      result = listCopy;
    }

    else if (message instanceof DataObject)
    {
      // DataObjects are copied by the SDO handler, not here.
      result = SDOMessageHandler.copyMessage(message);
    }
    else
    {
      // Any other Serializable is deep-copied by a serialize/deserialize round trip. On a
      // ProcessException the failure goes to FFDC, and result stays null if the assertion returns.
      if (TraceLog.isTracing)
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG, "Unsupported class: " + message.getClass().getName());
      try
      {
        ExtendedSerializerDeserializer ser = new ExtendedSerializerDeserializer();
        byte[] bytes = ser.serialize(message);
        result = ser.deserialize(bytes);
      }
      catch (ProcessException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        FFDCFilter.processException(e,
            "com.ibm.bpe.engine.BoxedPrimitiveMessageHandler.copyMessage", "258", new Object[]
            { message });
        Assert.assertion(false, "invalid branch");
      }
    }

    return result;
  }

  /**
   * Checks and returns true if the message is a boxed primitive type.
   * 
   * @param message
   *          the message to check.
   * @return true if the message is a boxed primitive type, otherwise false.
   */
  public static boolean isBoxedPrimitiveType(Serializable message)
  {
    // List and null also count as boxed primitive here, while a DataObject does not.
    boolean isPrimitive = (message instanceof BigDecimal) || (message instanceof BigInteger)
        || (message instanceof Boolean) || (message instanceof Byte) || (message instanceof byte[])
        || (message instanceof Date) || (message instanceof Double) || (message instanceof Float)
        || (message instanceof Integer) || (message instanceof Long) || (message instanceof Short)
        || (message instanceof String) || (message instanceof List) || (message == null);

    return isPrimitive;
  }

  //
  // primitive type section
  //

  /**
   * Generate an instance of the desired type.
   * 
   * @param type
   *          the BOs type definition.
   * @return the instance.
   */
  protected static Serializable createInstance(Type type)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "create instance of {" + type.getURI() + "}"
          + type.getName());

    Serializable instance = null;

    try
    {
      // A non-data (complex) type gets no instance, so the method returns null.
      if (!type.isDataType())
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "may be any type");

      }
      else
      {
        // Both wrapper and primitive class names are matched, because an SDO type's instance class
        // may be primitive: int.class.getName() returns "int". BigDecimal, BigInteger, Date and
        // String match only by wrapper name.
        if (type.getInstanceClass().getName().equals("java.math.BigDecimal"))
        {
          instance = new BigDecimal(0);
        }

        else if (type.getInstanceClass().getName().equals("java.math.BigInteger"))
        {
          instance = new BigInteger("0");
        }

        else if (type.getInstanceClass().getName().equals("java.lang.Boolean")
            || type.getInstanceClass().getName().equals("boolean"))
        {
          instance = new Boolean(false);
        }

        else if (type.getInstanceClass().getName().equals("java.lang.Byte")
            || type.getInstanceClass().getName().equals("byte"))
        {
          instance = new Byte((byte) 0);
        }

        else if (type.getInstanceClass() == byte[].class)
        {
          instance = new byte[0];
        }

        else if (type.getInstanceClass().getName().equals("java.util.Date"))
        {
          // Unlike the zero-valued numeric defaults, a Date defaults to the current time.
          instance = new Date();
        }

        else if (type.getInstanceClass().getName().equals("java.lang.Double")
            || type.getInstanceClass().getName().equals("double"))
        {
          instance = new Double(0.0);
        }

        else if (type.getInstanceClass().getName().equals("java.lang.Float")
            || type.getInstanceClass().getName().equals("float"))
        {
          instance = new Float(0.0f);
        }

        else if (type.getInstanceClass().getName().equals("java.lang.Integer")
            || type.getInstanceClass().getName().equals("int"))
        {
          instance = new Integer(0);
        }

        else if (type.getInstanceClass().getName().equals("java.lang.Long")
            || type.getInstanceClass().getName().equals("long"))
        {
          instance = new Long(0);
        }

        else if (type.getInstanceClass().getName().equals("java.lang.Short")
            || type.getInstanceClass().getName().equals("short"))
        {
          instance = new Short((short) 0);
        }

        else if (type.getInstanceClass().getName().equals("java.lang.String"))
        {
          instance = new String();
        }

        else if (type.getInstanceClass().getName().equals("java.util.List"))
        {
          // a list of any type
          instance = new ArrayList(1);
        }
        else
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "unsupported class: "
                + type.getInstanceClass().getName());

          // An unrecognised instance class yields null, just like a non-data type.
          instance = null;
        }
      }
    }

    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      // shall never be reached
      Assert.assertion(false, "invalid branch");
    }

    return instance;
  }

  /**
   * Returns a string representation of a boxed primitive message.
   * 
   * @param message
   *          the message.
   * @return a platform dependent string representation of the message.
   */
  public static String messageToTraceString(Serializable message)
  {
    StringBuffer buf = new StringBuffer();
    // The separator is read on each call, instead of reusing BPCMessageHandler.NL.
    String nl = System.getProperty("line.separator");

    buf.append(nl + "-------------------------------");

    // A null message gets a value line only, with no type line.
    if (message == null)
    {
      buf.append(nl + "  value = <null>");
    }
    else
    {
      buf.append(nl + "  type  = " + message.getClass().getName());
      buf.append(nl + "  value = " + message);
    }

    buf.append(nl + "-------------------------------");

    return buf.toString();
  }

  /**
   * Extracts a value from a message (i.e. a Serializable) by evaluating an XPath expression.
   * 
   * @param message
   *          the Serializable message.
   * @param partName
   *          name of the message part.
   * @param xPath
   *          the XPath expression.
   * @return the value.
   * @throws MessagePartQueryFailedException
   *           if there was a problem to evaluate the XPath expression. If the expression could be
   *           successfully evaluated, but didn't return a value, no exception is thrown!
   */
  public static Serializable extractPropertyValueFromMessage(Serializable message, String partName,
      String xPath) throws MessagePartQueryFailedException, DataXPathEvaluationFailedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(message + "  " + xPath);
    }

    // DataObjects are not handled here
    Assert.precondition(!(message instanceof DataObject),
        "!(message instanceof commonj.sdo.DataObject)");

    Serializable result = null;

    // A null message returns null whatever the xPath is.
    if (message == null)
    {
      // no exception for a null message
      result = null;
    }
    else
    {
      // Check if we have to return the whole message
      if (xPath == null || "".equals(xPath))
      {
        result = message;
      }
      else
      {
        try
        {
          // evaluate the XPath expression on the message
          BasicXPathEvaluator bxe = BasicXPathEvaluator.create();
          // The cast sits inside the try block, so a non-Serializable result fails through the
          // same catch as an evaluation error.
          result = (Serializable) bxe.evaluate(xPath, message);
        }
        catch (Exception anyException)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
          }

          // generate the correct exception and forward the exception
          if (partName != null)
          {
            throw new MessagePartQueryFailedException(new Object[] { xPath, partName },
                anyException);
          }
          else
          {
            throw new DataXPathEvaluationFailedException(new Object[] { xPath }, anyException);
          }
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }

    return result;
  }

}
