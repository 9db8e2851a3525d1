package com.ibm.bpe.message;

import com.ibm.bpe.api.MessagePartQueryFailedException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.bpe.xpathbase.BasicXPathEvaluator;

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
 * Message handler for boxed primitive message representation.
 *
 * The emphasis is on boxed primitive java types like String, Integer.
 *
 * Boxed primitive types are wrappers of primitive types of the programming languages.
 *
 * "instanceof" can be used to test if a given java object is a valid representation of a boxed primitive, according to
 * the xml schema simple types definition.
 *
 * All methods are 'static' !
 *
 */
public final class BoxedPrimitiveMessageHandler
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * Creates an uninitialized message instance matching the specified deployed message type.
   *
   * @param messageTemplate   Message template.
   * @return Uninitialized message instance.
   */
  public static Serializable initializeMessage(Serializable messageTemplate)
  {
    Serializable message = null;

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Only a DeployedSDOMessageType carries the SDO Type that createInstance needs; any other
    // template fails the precondition.
    Assert.precondition(
      (messageTemplate instanceof DeployedSDOMessageType),
      "messageTemplate instanceof DeployedSDOMessageType");

    Type type = DeployedSDOMessageTypeHelper.getType((DeployedSDOMessageType) messageTemplate);
    message = createInstance(type);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return message;
  }

  /**
   * Tests if the instance is valid representation of the template.
   *
   * @param template Test point.
   * @param instance Test point.
   * @return Boolean value, true if instance is valid for template; otherwise false.
   */
  public static boolean isInstanceOf(Serializable template, Serializable instance)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.precondition(
      (template instanceof DeployedSDOMessageType),
      "template instanceof DeployedSDOMessageType");
    DeployedSDOMessageType deployedTemplateMsgType = (DeployedSDOMessageType) template;

    boolean result = false;

    // null is always an instance of a message template
    if (instance == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance == null");
      }
      result = true;
    }
    else
    {
      try
      {
        if (deployedTemplateMsgType.isListType())
        {
          // A list template accepts any java.util.List, whatever its element types are.
          result =
            Class.forName("java.util.List").isInstance(instance);
          if (!result && TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Should be List but is: " +
              instance.getClass().getName());
          }
        }
        else if (deployedTemplateMsgType.isUnionType())
        {
          // workaround
          result = true;
        }
        else
        {
          // The XSD type name is mapped to a Java class name under SDO 1.1 rules, and
          // Class.forName then tests the instance against that class.
          String clazzName =
            XSDJavaConverter.getSimpleJavaType4XSDType(
              new QName(
                deployedTemplateMsgType.getXSDTypeNamespace(),
                deployedTemplateMsgType.getXSDTypeLocalName()),
              XSDJavaConverter.SDO11_8B);

          // "byte[]" is not a name Class.forName can load, so byte arrays are checked with
          // instanceof instead.
          if ("byte[]".equals(clazzName))
          {
            // handle byte[] special
            result = (instance instanceof byte[]);
          }
          else
          {
            result = Class.forName(clazzName).isInstance(instance);
          }

          if (!result && TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type URI: " +
              deployedTemplateMsgType.getXSDTypeNamespace() +
              " template type name: " + deployedTemplateMsgType.getXSDTypeLocalName()
              + " template class: " + clazzName + " instance class: " +
              instance.getClass().getName());
          }

          // This block only compares the converter's class name with the class of the business
          // object type for tracing; any failure in it is ignored so the result stays the same.
          if (TraceLog.isTracing)
          {
            try
            {
              Type type =
                DeployedSDOMessageTypeHelper.getType(deployedTemplateMsgType);

              if (!clazzName.equals(type.getInstanceClass()))
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "XSDJavaConverter converts to: " + clazzName +
                  " BOType converts to: " + type.getInstanceClass());
              }
            } catch (Throwable t) {/* ignore */} // eat if no BO available.
          }
        }
      }
      catch (Exception e)
      {
        // this should not happen if test for null got through
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        // A failed class lookup lands here and the assertion below fails; result keeps its value
        // false.
        FFDCFilter.processException(
          e,
          "com.ibm.bpe.engine.BoxedPrimitiveMessageHandler.isInstanceOf",
          "121",
          new Object[] {deployedTemplateMsgType});
        Assert.assertion(false, "invalid branch");
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Boolean(result));
    }
    return result;
  }

  /**
   * Performs a deep clone of the message.
   *
   * @param message Orginal message instance.
   * @return New message instance with clones data.
   */
  public static Serializable copyMessage(Serializable message)
  {
    Serializable copy = null;

    // null is always a valid boxed primitive class
    if (message == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "message == null");
      }
      copy = null;
    } // BigDecimal
    else if (message instanceof BigDecimal)
    {
      // Copying through toString keeps the scale, so 1.50 stays 1.50 and does not become 1.5.
      copy = new BigDecimal(((BigDecimal) message).toString());
    } // BigInteger
    else if (message instanceof BigInteger)
    {
      copy = new BigInteger(((BigInteger) message).toString());
    } // Boolean
    else if (message instanceof Boolean)
    {
      copy = new Boolean(((Boolean) message).booleanValue());
    } // Byte
    else if (message instanceof Byte)
    {
      copy = new Byte(((Byte) message).byteValue());
    } // byte[]
    else if (message instanceof byte[])
    {
      byte[] byteArray = (byte[]) message;
      // The clone is a new array with the same bytes, so changes to the copy do not reach the
      // original.
      copy = (Serializable) byteArray.clone();
    } // Date 
    else if (message instanceof Date)
    {
      copy = (Serializable) ((Date) message).clone();
    } // Double
    else if (message instanceof Double)
    {
      copy = new Double(((Double) message).doubleValue());
    } // Float
    else if (message instanceof Float)
    {
      copy = new Float(((Float) message).floatValue());
    } // Integer
    else if (message instanceof Integer)
    {
      copy = new Integer(((Integer) message).intValue());
    } // Long
    else if (message instanceof Long)
    {
      copy = new Long(((Long) message).longValue());
    } // Short
    else if (message instanceof Short)
    {
      copy = new Short(((Short) message).shortValue());
    } // String (deep clone doesn't work - they are immutible! )
    else if (message instanceof String)
    {
      copy = new String((String) message);
    } // List
    else if (message instanceof List)
    {
      // Lists are copied into a new ArrayList; each element is copied with copyMessage, and an
      // element that cannot be copied is kept as it is.
      ArrayList listCopy = new ArrayList(((List) message).size());
      for (Object element : (List) message)
      {
        Object elementCopy =
          (element instanceof Serializable) ? copyMessage((Serializable) element) : null;
        listCopy.add((elementCopy != null) ? elementCopy : element);
      }
      copy = listCopy;
    } // SDO
    else if (message instanceof DataObject)
    {
      copy = SDOMessageHandler.copyMessage(message);
    } // Unknown
    else
    {
      // An unsupported class gives back null, so a caller cannot tell this apart from a null
      // message.
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unsupported class: " +
          message.getClass().getName());
      }
    }

    return copy;
  }

  /**
   * Tests if the object is one of the valid data entry types.
   *
   * @param value Test point.
   * @return Boolean value, true if the object is a valid data entry.
   */
  public static boolean isBoxedPrimitiveType(Serializable value)
  {
    // null counts as a valid boxed primitive. DataObject is not in this list, although copyMessage
    // accepts it.
    boolean result =
    (// BigDecimal
    (value instanceof BigDecimal)
      || // BigInteger
      (value instanceof BigInteger)
      || // Boolean
      (value instanceof Boolean)
      || // Byte
      (value instanceof Byte)
      || // byte[]
      (value instanceof byte[])
      || // Date 
      (value instanceof Date)
      || // Double
      (value instanceof Double)
      || // Float
      (value instanceof Float)
      || // Integer
      (value instanceof Integer)
      || // Long
      (value instanceof Long)
      || // Short
      (value instanceof Short)
      || // String
      (value instanceof String)
      || // List
      (value instanceof List)
      || // null
      (value == null));

    return result;
  }

  /**
   * Initializes a message object.
   *
   * @param type Type of object to be initialized.
   * @return Initialized object.
   */
  protected static Serializable createInstance(Type type)
  {
    Serializable message = null;

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "create instance of {" + type.getURI() + "}" + type.getName());
    }

    try
    {
      // BigDecimal, BigInteger, Boolean, Byte, byte[], Date, Double, Float, Integer, Long, Short, String, List
      if (!type.isDataType())
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "may be any type");
        }
        // may be any type 
        // or unsupported type

      } // BigDecimal
      else if (type.getInstanceClass().getName().equals("java.math.BigDecimal"))
      {
        // Each data type gets a zero or empty default. Date is the exception: it gets the current
        // time, so two calls give different values.
        message = new BigDecimal(0);
      } // BigInteger
      else if (type.getInstanceClass().getName().equals("java.math.BigInteger"))
      {
        message = new BigInteger("0");
      } // Boolean
      else if (
        type.getInstanceClass().getName().equals("java.lang.Boolean") ||
        type.getInstanceClass().getName().equals("boolean"))
      {
        message = new Boolean(false);
      } // Byte
      else if (
        type.getInstanceClass().getName().equals("java.lang.Byte") ||
        type.getInstanceClass().getName().equals("byte"))
      {
        message = new Byte((byte) 0);
      } // byte[]
      else if (type.getInstanceClass().getName().equals("byte[]"))
      {
        message = new byte[] {};
      } // Date
      else if (type.getInstanceClass().getName().equals("java.util.Date"))
      {
        message = new Date();
      } // Double
      else if (
        type.getInstanceClass().getName().equals("java.lang.Double") ||
        type.getInstanceClass().getName().equals("double"))
      {
        message = new Double(0);
      } // Float
      else if (
        type.getInstanceClass().getName().equals("java.lang.Float") ||
        type.getInstanceClass().getName().equals("float"))
      {
        message = new Float(0);
      } // Integer
      else if (
        type.getInstanceClass().getName().equals("java.lang.Integer") ||
        type.getInstanceClass().getName().equals("int"))
      {
        message = new Integer(0);
      } // Long
      else if (
        type.getInstanceClass().getName().equals("java.lang.Long") ||
        type.getInstanceClass().getName().equals("long"))
      {
        message = new Long(0);
      } // Short
      else if (
        type.getInstanceClass().getName().equals("java.lang.Short") ||
        type.getInstanceClass().getName().equals("short"))
      {
        message = new Short((short) 0);
      } // String
      else if (type.getInstanceClass().getName().equals("java.lang.String"))
      {
        message = new String();
      } // List
      else if (type.getInstanceClass().getName().equals("java.util.List"))
      {
        // An empty ArrayList with a starting capacity of 1.
        message = new ArrayList(1);
      }
      // Unknown
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "unsupported class: " + type.getInstanceClass().getName());
        }
        message = null;
      }
    }
    catch (Exception e)
    {
      // this should not happen
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      // Any exception here, such as a null instance class, fails the assertion; message stays null
      // when assertions do not throw.
      Assert.assertion(false, "invalid branch");
    }

    return message;
  }

  /**
   * Returns a string-representation of this objects class and value, for tracing.
   *
   * @param message The message instance.
   * @return  String representation of the message.
   */
  public static String messageToTraceString(Serializable message)
  {
    // Each line is started with the platform line separator, so the result starts with a line
    // break.
    StringBuffer trace = new StringBuffer();
    String lineSep = System.getProperty("line.separator");

    trace.append(
      lineSep + "-------------------------------");
    if (message == null)
    {
      trace.append(lineSep + "  value = <null>");
    }
    else
    {
      trace.append(
        lineSep + "  type  = " + message.getClass().getName());

      trace.append(lineSep + "  value = " + message);
    }
    trace.append(
      lineSep + "-------------------------------");

    return trace.toString();
  }

  //----------------------------------------------------------------------
  /**
   * extractPropertyValueFromMessage - extracts the property value from message.
   *
   * @param   Object         message   -  Message; may be any of the legal
   *                                      datatypes including null.
   * @param   String         partName  - property name.
   * @param   String         query     - query expression.
   * @return  Serializable   value     - property value which is a legal jtype or null.
   * @exception  MessagePartQueryFailedException - query failed.
   * @exception  DataXPathEvaluationFailedException - Data Xpath failed.
   */
  public static Serializable extractPropertyValueFromMessage(
    Serializable message,
    String partName,
    String query)
    throws MessagePartQueryFailedException,
      DataXPathEvaluationFailedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(message + "  " + query);
    }

    // first, some precondition checking
    Assert.precondition(
      (message instanceof DataObject) == false,
      "!(message instanceof commonj.sdo.DataObject)");

    Serializable value = null;

    // get the proper value from the xpath    
    if (message == null)
    {
      value = null;
    }
    // check if query is specified
    else if ((query != null) && (!"".equals(query)))
    {
      // extract the specified value via xpath
      try
      {
        value =
          (Serializable) BasicXPathEvaluator.create().evaluate(
            query,
            message);
      }
      catch (Exception e)
      {
        // XPath evaluation failed => throw exception
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        // A known part name gives a part-specific exception; with no part name the generic XPath
        // failure is thrown.
        if (partName != null)
        {
          throw new MessagePartQueryFailedException(
            new Object[] { query, partName },
            e);
        }
        else
        {
          throw new DataXPathEvaluationFailedException(
            new Object[] { query },
            e);
        }
      }
    }
    else
    {
      //query is null or "" => assign the complete message as the value
      value = message;
    }

    // trace exit
    if (TraceLog.isTracing)
    {
      TraceLog.exit(value);
    }

    return value;
  }

}
