/*
 * Provides the process engine's data-object operations (create, copy, compare, type lookup,
 * conversion and XML read/write) in two variants, one per business object mode. getInstance
 * returns the lazy variant when the mode string equals "BOLAZY" and the eager variant otherwise.
 * The abstract base runs its calls into located business object services inside
 * AccessController.doPrivileged blocks and adds entry/exit tracing; its helper getters look the
 * service up through ServiceManager on every call. Both subclasses override those getters to cache
 * the first result per instance. The subclasses differ in how they detect any-type and
 * simple-any-type objects, resolve enumeration literals and serialize: the eager one works on the
 * EMF model, the lazy one on XML schema metadata and a configurable set of serializer options.
 */
package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BOEquality;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOMode;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.spi.BOTypeSPI;
import com.ibm.ws.bo.spi.BOXMLSerializerSPI;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;
import com.ibm.wsspi.sdox.XSMetaData;
import com.ibm.xml.xml4j.api.s1.xs.StringList;
import com.ibm.xml.xml4j.api.s1.xs.XSSimpleTypeDefinition;
import com.ibm.xml.xml4j.api.s1.xs.XSTypeDefinition;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.sdo.EDataObjectAnyType;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

/**
 *
 * The <b>SDOServiceBPC</b> is a wrapper for APIs for the BPC profile which have inconsistent behaviors 
 * between the BOLAZY and the BOEAGER business object configuration.
 *
 */
public abstract class SDOServiceBPC implements SDOService
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright Example Vendor 2007, 2011.\n\n";

   /** Trace constant */
   public static final String BO_CONFIGURATION = "boConfiguration= ";

   /**
    * Shared by every instance of both subclasses; it stays null until the first getBOMode call
    * fills it with the located BOMode service.
    */
   protected static BOMode _boMode = null;

   /**
    * Obtain an instance of SDOService matching the BO Type configuration.
    * @return SDOService instance
    */
   public static SDOService getInstance()
   {
      // The mode comes from the BOTypeSPI singleton here, not from the BOMode service that
      // getBOMode consults, so the two paths read the mode through different objects.
      String boMode = getBOTypeSPI().getBOMode();
      if (TraceLog.isTracing)
         TraceLog.entry(BO_CONFIGURATION + boMode);
      
      SDOService sdos = null;
      // Only the exact string "BOLAZY" selects the lazy variant; null, a different case such as
      // "bolazy", or any other value yields the eager variant. Calling equals on the literal keeps
      // a null mode from throwing.
      if ("BOLAZY".equals(boMode))            
         sdos = new SDOXService();
      else
         sdos = new SDOEService();
      
      if (TraceLog.isTracing)
         TraceLog.exit(sdos);   
      return sdos;
   }
  
   /**
    * Obtain an instance of SDOService matching the given BO mode.
    * @param boMode the BO mode
    * @return SDOService instance
    */
   public static SDOService getInstance(String boMode)
   {
      // Same selection rule as the no-argument overload, but on the caller's mode string instead
      // of the configured one.
      if (TraceLog.isTracing)
         TraceLog.entry(BO_CONFIGURATION + boMode + 
                        "; boMode= " + boMode);
      
      SDOService sdos = null;
      if ("BOLAZY".equals(boMode))            
         sdos = new SDOXService();
      else
         sdos = new SDOEService();
      
      if (TraceLog.isTracing)
         TraceLog.exit(sdos);   
      return sdos;
   }
   
   /**
    * Static cache for the SPI singleton, shared by all instances and the static getInstance.
    */
   protected static BOTypeSPI _botypespi = null;
   public static BOTypeSPI getBOTypeSPI()
   {
      // The first call fetches BOTypeSPI.INSTANCE inside doPrivileged; later calls return the
      // cached reference without a privileged block.
      if (_botypespi == null)
      {
         _botypespi = AccessController.doPrivileged( new PrivilegedAction<BOTypeSPI>()
         {
            public BOTypeSPI run()
            {
               return BOTypeSPI.INSTANCE;
            }
         });
      }
      return _botypespi;
   }
      
   /**
    * Unwraps a mixed-content object that holds only text: the text value is returned, and every
    * other object, mixed or not, comes back unchanged as the DataObject itself.
    */
   public Object getAnyValue(DataObject dataObject)
   {
      if (TraceLog.isTracing)
         TraceLog.entry();
      
      Object result = dataObject;
      if (getBOXSDHelper().isMixed(dataObject.getType()))
      {
         // the mixed IS an any
         Sequence seq = dataObject.getSequence();
         // In an SDO sequence a null property marks a text entry, so one entry without a property
         // means the object carries nothing but text. A sequence holding an element and some text
         // has size 2 and falls through, returning the object.
         if ((seq != null) && (seq.size() == 1) && (seq.getProperty(0) == null)) 
         {
            result = seq.getValue(0);
         }
      }
   
      if (TraceLog.isTracing)
         TraceLog.exit();
      
      return result;
   }

   public Object getSimpleAnyTypeValue(DataObject dataObject)
   {
      // Precondition checked before the read: the argument must be a simple any type as the
      // concrete subclass defines it.
      Assert.assertion(isSimpleAnyType(dataObject), "isSimpleAnyType(dataObject)");

      // The wrapped content is stored under the property named "value".
      return dataObject.get("value");
   }

   /**
    * Objects from the EMF-based model have EType types; other type implementations give false.
    */
   public boolean isSDOE(Type type)
   {
      return type instanceof EType;
   }

   /**
    * {@inheritDoc}
    */
   public String getBOMode()
   {
      // The BOMode service is located once and kept in the shared static field; the mode string
      // itself is asked for again on every call.
      if (_boMode == null) {
         _boMode = getBOModeService();
      }
      String boMode = _boMode.getBOMode();
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "BOMode is: "+ boMode);
      }
      return boMode;
   }

   /**
    * Indicates if input <code>DataObject</code> is an EObject. 
    * BPC only system variables and input<br> variables may have such kind of type. 
    * @param dataObject
    * @return true if the <code>DataObject</code> is an EObject 
    */
   public abstract boolean isAnyType(DataObject dataObject);

   /**
    * Indicates if the DataObject type is an EObject. 
    * BPC only system variables and input<br> variables may have such kind of type. 
    * @param type
    * @return true if the DataObject type is an EObject 
    */
   public abstract boolean isAnyType(Type type);

   /**
    * Indicates if the DataObject type is a SimpleAnyType. 
    * BPC only system variables and input<br> variables may have such kind of type. 
    * @param dataObject
    * @return true if the DataObject type is a SimpleAnyType 
    */
   public abstract boolean isSimpleAnyType(DataObject dataObject);

   /**
    * Indicates if the BO of DataObject type contains an open type element, 
    * i.e. data type is defined but verification onto it is missed. 
    * BPC only system variables and input<br> variables may have such kind of type. 
    * @param dataObject
    * @return true if the BO of DataObject type contains an open type element
    */
   public boolean hasAny(DataObject dataObject)
   {
      if (TraceLog.isTracing)
         TraceLog.entry();
      
      boolean result = false;
   
      // Only open types can carry properties beyond those their type defines, so a closed type
      // returns false without inspecting instance properties.
      if (true == dataObject.getType().isOpen())
      {
         int instancePropertyCount = dataObject.getInstanceProperties().size();
         int definedPropertyCount = dataObject.getType().getProperties().size();
         
         if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance property count= "+instancePropertyCount+
                  "defined property count= "+definedPropertyCount);
         
         // Equal counts mean the instance carries no extra properties, so the scan is skipped.
         if (instancePropertyCount != definedPropertyCount)
         {
            // we have instance properties in the list >= defined property index which are elements: any
            for (int i = definedPropertyCount; i < instancePropertyCount; i++)
            {
               Property prop = (Property)dataObject.getInstanceProperties().get(i);
               if (getBOXSDHelper().isElement(prop))
               {
                  result = true;
                  break;
               }
            }
         }
      }
      
      if(TraceLog.isTracing)
         TraceLog.exit(Boolean.valueOf(result));
      return result;
   }

   /**
    * 
    * @param property
    * @return QName
    */
   public QName getPropertyQName(Property property)
   {
      // Delegates to the SPI singleton.
      return getBOTypeSPI().getPropertyQName(property);
   }  
   
   public abstract Object getEnumLiteralFromStringValue(Type type, Object value);
   
   /**
    * {@inheritDoc}
    */
   public DataObject create(final String namespace, final String name)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(namespace, name);
      
      DataObject dao = null;
      // Types from the XML Schema namespace are built-in simple types, so they get a data-type
      // wrapper with a null value instead of a factory-created object; every other namespace goes
      // to BOFactory.create.
      if ("http://www.w3.org/2001/XMLSchema".equals(namespace))
      {
         dao =
            AccessController.doPrivileged( new PrivilegedAction<DataObject>()
            {
               public DataObject run()
               {
                  // Resolves the built-in type by its local name, for example "string", before
                  // wrapping it.
                  Type dataType = getBOType().getType(namespace, name);
                  return getBOFactory().createDataTypeWrapper(dataType, null);
               }
            });
      }
      else
      {
         dao = 
            AccessController.doPrivileged( new PrivilegedAction<DataObject>()
            {
               public DataObject run()
               {
                  return getBOFactory().create(namespace, name);
               }
            });
      }
      
      if (TraceLog.isTracing)
         TraceLog.exit(dao);

      return dao;
   }

   /**
    * {@inheritDoc}
    */
   public DataObject createByType(final Type type)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(type != null ? type.getURI() + " " + type.getName() : "");
      
      // The trace entry tolerates a null type by logging an empty string; the factory call itself
      // receives the type as given.
      DataObject dao = AccessController.doPrivileged( new PrivilegedAction<DataObject>()
      {
         public DataObject run()
         {
            return getBOFactory().createByType(type);
         }
      });
      
      if (TraceLog.isTracing)
         TraceLog.exit(dao);
      
      return dao;
   }
   
   /**
    * {@inheritDoc}
    */
   public DataObject createByElement(final String namespace, final String name)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(namespace, name);
      
      DataObject dao = AccessController.doPrivileged( new PrivilegedAction<DataObject>()
            {
               public DataObject run()
               {
                  return getBOFactory().createByElement(namespace, name);
               }
            });
      
      if (TraceLog.isTracing)
         TraceLog.exit(dao);
   
      return dao;
   }
   
   /**
    * {@inheritDoc}
    */
   public DataObject copy(final DataObject source)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(source);
      
      DataObject dao = AccessController.doPrivileged( new PrivilegedAction<DataObject>()
            {
               public DataObject run()
               {
                  // non-WSDL types are copied by converting them to a WSDL type
                  if (source != null && !isWSDLType(source.getType()))
                  {
                     return convertToWSDLType(source, true);
                  }
                  else
                     return getBOCopy().copy(source);
               }
            });
      
      if (TraceLog.isTracing)
         TraceLog.exit(dao);
   
      return dao;
   }

   /**
    * {@inheritDoc}
    */
   public Type getType(final String namespace, final String name)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(namespace, name);
      
      Type t = AccessController.doPrivileged( new PrivilegedAction<Type>()
            {
               public Type run()
               {
                  return getBOType().getType(namespace, name);
               }
            });
      
      if (TraceLog.isTracing)
         TraceLog.exit(t);
      
      return t;
   }

   /**
    * {@inheritDoc}
    */
   public Type getTypeByElement(final String namespace, final String name)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(namespace, name);
      
      Type t = AccessController.doPrivileged( new PrivilegedAction<Type>()
            {
               public Type run()
               {
                  // The mode is read from the SPI on every call; in any mode other than "BOLAZY"
                  // the namespace is always treated as an element namespace.
                  String boMode = getBOTypeSPI().getBOMode();
                  if (      "BOLAZY".equals(boMode) && 
                            namespace != null &&
                            namespace.startsWith("wsdl.") )
                  {
                     // In BOLAZY mode a "wsdl." namespace prefix identifies a message type.
                     
                     String messageNamespace = namespace.substring(5);
                     
                     if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "getTypeByMessage( "+
                              messageNamespace+ ", " + name + ")");
                     
                     // Call message based API
                     return getBOType().getTypeByMessage(messageNamespace, name);
                  }

                  // Reached in eager mode, for a null namespace, or for any namespace without the
                  // "wsdl." prefix.
                  return getBOType().getTypeByElement(namespace, name);
               }
            });
      
      if (TraceLog.isTracing)
         TraceLog.exit(t);
      
      return t;
   }

   /**
    * {@inheritDoc}
    */
   abstract public void serialize(DataObject dataObj, OutputStream outStream) throws IOException;
   
   /**
    * {@inheritDoc}
    */
   abstract public void serialize(DataObject dataObj, String namespace, String localname, OutputStream outStream)
   throws IOException;
   
   /**
    * {@inheritDoc}
    */
   public DataObject deserialize(InputStream inStream) throws IOException
   {
      // Each shorter overload funnels into the four-argument form, defaulting to the public
      // serializer and no load options.
      return deserialize(inStream, false, null);
   }

   /**
    * {@inheritDoc}
    */
   public DataObject deserialize(final InputStream inStream, final Map loadOptions) throws IOException
   {
      return deserialize(inStream, false, loadOptions);
   }

   /**
    * {@inheritDoc}
    */
   public DataObject deserialize(final InputStream inStream, final boolean useSPI) throws IOException
   {
      return deserialize(inStream, useSPI, null);
   }

   /**
    * {@inheritDoc}
    */
   public DataObject deserialize(final InputStream inStream, final boolean useSPI, final Map loadOptions) throws IOException
   {
      DataObject retVal = null;
      
      try
      {
         retVal = AccessController.doPrivileged(new PrivilegedExceptionAction<DataObject>() {
            public DataObject run() throws IOException {
               BOXMLDocument boxd = null;       
               // Without the SPI flag, the public serializer is used, and the options-taking read
               // is chosen only for a non-null, non-empty map.
               if (useSPI == false)   
               {
                  BOXMLSerializer serializer = getBOXMLSerializer();
                  
                  if (loadOptions != null && loadOptions.size() > 0)
                  {
                     if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "XML serialization options: "+ loadOptions.toString());
                     
                     boxd = serializer.readXMLDocumentWithOptions(inStream, loadOptions);
                  }
                  else
                     boxd = serializer.readXMLDocument(inStream);
               } 
               else 
               {
                  BOXMLSerializerSPI serializer = getBOXMLSerializerSPI();
                  
                  // Set SPI (private API) XML deserialization options 
                  Map options = new HashMap();
                  
                  // The SPI path always sets the users-choice log level to FINEST before any
                  // caller options are added.
                  options.put(BOXMLSerializerSPI.READ_OPTION_USERS_CHOICE_LOG_LEVEL, 
                        Level.FINEST);
                  
                  if (loadOptions != null && loadOptions.size() > 0)
                  {
                     // Caller options are merged after the default, so a caller value for the log
                     // level key replaces FINEST.
                     options.putAll(loadOptions);
                  }
   
                  if (TraceLog.isTracing)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "XML serialization options: "+ options.toString());
                  
                  // call SPI XML deserialization API  
                  boxd = serializer.readXMLDocumentWithOptions(inStream, options);
               }
               // A null document gives a null result rather than an exception.
               return boxd!=null?boxd.getDataObject():null;
            }
         });
      }
      catch (PrivilegedActionException xcpt)
      {
         // The privileged action declares only IOException as its checked exception, and
         // doPrivileged wraps only checked exceptions, so the cast holds; runtime exceptions pass
         // through unwrapped.
         throw (IOException) xcpt.getException();
      }
      
      return retVal;
   }

   /**
    * {@inheritDoc}
    */
   public boolean isEqual(final DataObject dataObj1, final DataObject dataObj2)
   {
      boolean result =
         AccessController.doPrivileged( new PrivilegedAction<Boolean>()
            {
               public Boolean run()
               {
                  // The primitive result is boxed because PrivilegedAction must return an object,
                  // then unboxed outside.
                  return Boolean.valueOf(getBOEquality().isEqual(dataObj1, dataObj2));
               }
            }).booleanValue();
      
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "return " + new Boolean(result));
      
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public DataObject convertToWSDLType(final DataObject src, final boolean isCopyRequired)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(src, new Boolean(isCopyRequired));
      
      DataObject result = AccessController.doPrivileged(
            new PrivilegedAction<DataObject>() {
               public DataObject run() {
                  // The copy flag is passed straight through to WSDLTypeHelper, which decides
                  // whether a new object is built.
                  return WSDLTypeHelper.convertToWSDLType(src, isCopyRequired);
               }
            });
      
      if (TraceLog.isTracing)
         TraceLog.exit(result);

      return result;
   }

   /**
    * {@inheritDoc}
    */
   public DataObject convertToSCAType(final DataObject src, final boolean isCopyRequired)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(src, new Boolean(isCopyRequired));
      
      DataObject result = AccessController.doPrivileged(
            new PrivilegedAction<DataObject>() {
               public DataObject run() {
                  // Mirror of convertToWSDLType in the other direction, with the same copy flag
                  // handling.
                  return WSDLTypeHelper.convertToSCAType(src, isCopyRequired);
               }
            });
      
      if (TraceLog.isTracing)
         TraceLog.exit(result);

      return result;
   }

   /**
    * {@inheritDoc}
    */
   public boolean isWSDLType(final Type type)
   {
      final boolean result =
         AccessController.doPrivileged(
               new PrivilegedAction<Boolean>() {
                  public Boolean run() {
                     // Boxed for the privileged action and unboxed by the caller.
                     return Boolean.valueOf(WSDLTypeHelper.isWSDLType(type));
                  }
               }).booleanValue();

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "return " + new Boolean(result));

      return result;
   }
   
   /**
    * {@inheritDoc}
    */
   public Type getSCAType(final Type type)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(type);
      
      Type result = AccessController.doPrivileged( new PrivilegedAction<Type>()
            {
               public Type run()
               {
                  // Returns whatever SCA type WSDLTypeHelper maps the given type to.
                  return WSDLTypeHelper.getSCAType(type);
               }
            });
      
      if (TraceLog.isTracing)
         TraceLog.exit(result);
      
      return result;
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean isSCAType(final Type type)
   {
      final boolean result = 
         AccessController.doPrivileged( new PrivilegedAction<Boolean>()
            {
               public Boolean run()
               {
                  return Boolean.valueOf(WSDLTypeHelper.isSCAType(type));
               }
            }).booleanValue();
      
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "return " + new Boolean(result));
      
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public DataObject createWrapperForSimpleContent(final Object value)
   {
      if (TraceLog.isTracing)
         TraceLog.entry();
      
      // A null value yields null, with no wrapper and no type lookup.
      if (value == null) 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is null");
         
         if (TraceLog.isTracing)
            TraceLog.exit();
         
         return null;
      }

      // An object that is already a DataObject is returned unchanged, not wrapped a second time.
      if (value instanceof DataObject) 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is already a DataObject");
         
         if (TraceLog.isTracing)
            TraceLog.exit();
         
         return (DataObject) value;
      }
   
      DataObject result = null;

      final String xsdType;
      // Maps the Java class of the value to an XML Schema simple type name. For example an Integer
      // 5 maps to "int", a Character to "string", a byte array to "hexBinary", and any Date
      // subclass to "dateTime".
      if (value instanceof String)
         xsdType = "string";
      else if (value instanceof Short)
         xsdType = "short";
      else if (value instanceof Long)
         xsdType = "long";
      else if (value instanceof Integer)
         xsdType = "int";
      else if (value instanceof Float)
         xsdType = "float";
      else if (value instanceof Double)
         xsdType = "double";
      else if (value instanceof Date)
         xsdType = "dateTime";
      else if (value instanceof Character)
         xsdType = "string";
      else if (value instanceof byte[])
         xsdType = "hexBinary";
      else if (value instanceof Byte)
         xsdType = "byte";
      else if (value instanceof Boolean)
         xsdType = "boolean";
      else if (value instanceof BigInteger)
         xsdType = "integer";
      else if (value instanceof BigDecimal)
         xsdType = "decimal";
      else
      {
         // The final local must be assigned on every branch, so it is set to null here before the
         // assertion is raised for an unmapped class.
         xsdType = null;

         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "unknown instance class "
                  + value.getClass().getName());

         Assert.assertion(false, "invalid branch");
      }

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "create wrapper for type " + xsdType);

      // The chosen name is resolved in the XML Schema namespace, so "int" becomes the built-in int
      // type.
      final Type dataType =
         AccessController.doPrivileged( new PrivilegedAction<Type>()
            {
               public Type run()
               {
                  return getBOType().getType("http://www.w3.org/2001/XMLSchema", xsdType);
               }
            });

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, dataType.getURI() + dataType.getName()   );

      result =
      AccessController.doPrivileged( new PrivilegedAction<DataObject>()
      {
         public DataObject run()
         {
            // The wrapper is created for the resolved type and holds the original value.
            return getBOFactory().createDataTypeWrapper(dataType, value);
         }
      });

      if (TraceLog.isTracing)
         TraceLog.exit(result);      
   
      return result ;
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean isOpenContentSupported()
   {
      return true;
   }
   
   // Helper methods
   
   protected BOFactory getBOFactory() 
   { 
      // No caching here: each call asks ServiceManager for the service inside a privileged block,
      // and the subclasses add caching on top.
      return AccessController.doPrivileged(new PrivilegedAction<BOFactory>() {
         public BOFactory run() {
            return (BOFactory) ServiceManager.INSTANCE
                  .locateService("com/ibm/websphere/bo/BOFactory");
         }
      });
   }
   
   protected BOCopy getBOCopy()
   { 
      return AccessController.doPrivileged(new PrivilegedAction<BOCopy>() {
         public BOCopy run() {
            return (BOCopy) ServiceManager.INSTANCE
                  .locateService("com/ibm/websphere/bo/BOCopy");
         }
      });
   }
   
   protected BOType getBOType() 
   { 
      return AccessController.doPrivileged(new PrivilegedAction<BOType>() {
         public BOType run() {
            return (BOType) ServiceManager.INSTANCE
                  .locateService("com/ibm/websphere/bo/BOType");
         }
      });
   }
   
   protected BOXMLSerializer getBOXMLSerializer() 
   { 
      return AccessController.doPrivileged(new PrivilegedAction<BOXMLSerializer>() {
         public BOXMLSerializer run() {
            return (BOXMLSerializer) ServiceManager.INSTANCE
                  .locateService("com/ibm/websphere/bo/BOXMLSerializer");
         }
      });
   }
   
   /**
    * Get the serializer instance with SPI
    * @return serializer SPI
    */
   protected BOXMLSerializerSPI getBOXMLSerializerSPI()
   {
      // Unlike the other helpers, this returns the SPI singleton directly instead of a located
      // service.
      return AccessController.doPrivileged(new PrivilegedAction<BOXMLSerializerSPI>() {
         public BOXMLSerializerSPI run() {
            return BOXMLSerializerSPI.INSTANCE;
         }
      });
   }
   
   /**
    * Located anew on every call in the base class.
    */
   protected BOEquality getBOEquality() 
   { 
      return AccessController.doPrivileged(new PrivilegedAction<BOEquality>() {
         public BOEquality run() {
            return (BOEquality) ServiceManager.INSTANCE
                  .locateService("com/ibm/websphere/bo/BOEquality");
         }
      });
   }
   
   protected BOXSDHelper getBOXSDHelper() 
   { 
      return AccessController.doPrivileged(new PrivilegedAction<BOXSDHelper>() {
         public BOXSDHelper run() {
            return (BOXSDHelper) ServiceManager.INSTANCE
                  .locateService("com/ibm/websphere/bo/BOXSDHelper");
         }
      });
   }
   
   /**
    * Used only by getBOMode, which keeps the result in the shared static field.
    */
   protected BOMode getBOModeService() 
   { 
      return AccessController.doPrivileged(new PrivilegedAction<BOMode>() {
         public BOMode run() {
            return (BOMode)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOMode"); 
         }
      });
   }
   
   /**
    * SDOServiceBPC implementation for BOEAGER configuration
    *
    */
   static protected class SDOEService extends SDOServiceBPC
   {
      /**
       * Per-instance caches for the located services; each stays null until its getter first runs.
       */
      protected BOFactory   _bof = null;
      protected BOCopy      _boc = null;
      protected BOType      _bot = null;
      protected BOXMLSerializer  _bos = null;
      protected BOEquality  _boe = null;
      protected BOXSDHelper _boh = null;

      /**
       * Each cached getter traces the configured mode, then locates the service through the base
       * class once and reuses it on later calls of this instance.
       */
      protected BOFactory getBOFactory() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_bof == null)
            _bof = super.getBOFactory();
         return _bof;
      }
      
      protected BOCopy getBOCopy()
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_boc == null)
            _boc = super.getBOCopy();
         return _boc;
      }
      
      protected BOType getBOType() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_bot == null)
            _bot = super.getBOType();
         return _bot;
      }
     
      protected BOXMLSerializer getBOXMLSerializer() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_bos == null)
            _bos = super.getBOXMLSerializer();
         return _bos;
      }
      
      protected BOEquality getBOEquality() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_boe == null)
            _boe = super.getBOEquality();
         return _boe;
      }
      
      protected BOXSDHelper getBOXSDHelper() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_boh == null)
            _boh = super.getBOXSDHelper();
         return _boh;
      }
      
      /**
       * In this mode an any-type object is recognised by its implementation class.
       */
      public boolean isAnyType(DataObject dataObject)
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());
         // Only data objects implemented as the EMF any-type data object class count.
         return (dataObject instanceof EDataObjectAnyType);
      }

      public boolean isAnyType(Type type)
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());
         // Compares class names exactly, so only types whose instance class is EObject itself
         // match; a type whose instance class is a subclass of EObject gives false.
         String typeName = type.getInstanceClass().getName();
         return (typeName.equals(EObject.class.getName()));
      }
      
      public boolean isSimpleAnyType(DataObject dataObject)
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());
         // A simple any type is recognised by the object implementing the EMF SimpleAnyType
         // interface.
         return (dataObject instanceof SimpleAnyType);
      }
   
      public Object getEnumLiteralFromStringValue(Type type, Object value)
      {
         if (TraceLog.isTracing) 
            TraceLog.entry(type);
         
         Object result = null;
   
         // The cast requires the type to be an EType. A classifier that is not an EEnum is not an
         // enumeration, so the method returns null without raising an error.
         EClassifier ec = ((EType) type).getEClassifier();
         if (ec instanceof EEnum) 
         {
            if (value instanceof String) 
            {
               // Looks the literal up by its name in the enumeration.
               EEnumLiteral el = ((EEnum) ec).getEEnumLiteral((String) value);
               if (el == null) 
               {
                  if (TraceLog.isTracing)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, value.toString()
                           + " is not a valid enumeration value for "
                           + ec.getName());
                  // An unknown name is reported as a ProcessError wrapping a
                  // DataConversionException that carries the type name.
                  DataConversionException e = new DataConversionException(new Object[] {type.getName()});
                  throw new ProcessError(e);
               }
               // The result is the enumerator instance bound to the literal, not the string.
               result = el.getInstance();
            }
            else
            {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is not a String");
               // A non-string value for an enumeration type fails the same way as an unknown name.
               DataConversionException e = new DataConversionException(new Object[] {type.getName()});
               throw new ProcessError(e);
            }
         }
   
         if (TraceLog.isTracing)
            TraceLog.exit(result);
         return result;
      }

      /**
       * The root element takes its namespace and local name from the object's own type URI and
       * name.
       */
      public void serialize(final DataObject dataObj, OutputStream outStream) throws IOException
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());
         try {
            AccessController.doPrivileged(
               new PrivilegedExceptionAction(){
                  public Object run() throws IOException {
                     // The type is read inside the privileged action just before writing.
                     Type t = dataObj.getType();
                     getBOXMLSerializer().writeDataObject(dataObj, t.getURI(), t.getName(), outStream);
                     return null;
                  }
               });
         } catch (PrivilegedActionException xcpt) {
            // Only IOException can arrive wrapped, so the cause is rethrown as it was raised.
            throw (IOException)xcpt.getException();
         }

      }

      public void serialize(final DataObject dataObj, final String namespace, final String localname, OutputStream outStream)
      throws IOException
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());
         try {
            AccessController.doPrivileged(
               new PrivilegedExceptionAction(){
                  public Object run() throws IOException {
                     // Writes with the caller's element name through the public serializer, with
                     // no extra options.
                     getBOXMLSerializer().writeDataObject(dataObj, namespace, localname, outStream);
                     return null;
                  }
               });
         } catch (PrivilegedActionException xcpt) {
            throw (IOException)xcpt.getException();
         }
      }
   }

   /**
    * SDOServiceBPC implementation for BOLAZY configuration
    *
    */
   static protected class SDOXService extends SDOServiceBPC
   {
      /**
       * Per-instance caches for the located services in lazy mode; each stays null until its
       * getter first runs.
       */
      protected BOFactory   _bof = null;
      protected BOCopy      _boc = null;
      protected BOType      _bot = null;
      protected BOXMLSerializer  _bos = null;
      protected BOEquality  _boe = null;
      protected BOXSDHelper _boh = null;
      
      /**
       * Each cached getter traces the configured mode, then locates the service once through the
       * base class and reuses it afterwards.
       */
      protected BOFactory getBOFactory() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_bof == null)
            _bof = super.getBOFactory();
         return _bof;
      }
      
      protected BOCopy getBOCopy()
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_boc == null)
            _boc = super.getBOCopy();
         return _boc;
      }
      
      protected BOType getBOType() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_bot == null)
            _bot = super.getBOType();
         return _bot;
      }
      
      protected BOXMLSerializer getBOXMLSerializer() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_bos == null)
            _bos = super.getBOXMLSerializer();
         return _bos;
      }
      
      protected BOEquality getBOEquality() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_boe == null)
            _boe = super.getBOEquality();
         return _boe;
      }
      
      protected BOXSDHelper getBOXSDHelper() 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         if (_boh == null)
            _boh = super.getBOXSDHelper();
         return _boh;
      }
   
      public boolean isAnyType(DataObject dataObject)
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());
         // Decides from the object's type through the Type overload, so both overloads agree for
         // any object.
         return isAnyType(dataObject.getType());
      }
   
      public boolean isAnyType(Type type)
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         // Reads the XML schema definition behind the type; only the built-in anyType, matched by
         // both the XML Schema namespace and the name "anyType", gives true.
         XSTypeDefinition xsTypeDefinition = XSMetaData.getXSTypeDefinition(type);
         boolean isAnyType = "http://www.w3.org/2001/XMLSchema".equals(xsTypeDefinition.getNamespace()) &&
                          "anyType".equals(xsTypeDefinition.getName());
   
         return isAnyType;
      }
      
      public boolean isSimpleAnyType(final DataObject dataObject)
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());

         // The parameter is copied into a final local so the anonymous action can capture it.
         final DataObject dao = dataObject;
         Boolean isSimpleAnyType = AccessController.doPrivileged(
               new PrivilegedAction<Boolean>() {
                  public Boolean run() {
                     // In this mode an object counts as a simple any type when the BOType service
                     // reports it as a data-type wrapper.
                     return new Boolean(getBOType().isDataTypeWrapper(dao));
                  }
               });

         return isSimpleAnyType;
      }
   
      public Object getEnumLiteralFromStringValue(Type type, Object value)
      {
         if (TraceLog.isTracing)
            TraceLog.entry(type);
   
         Object result = null;
   
         // Enumeration values come from the schema facets of the type. A null or empty list means
         // the type is not an enumeration, so the method returns null without an error.
         StringList enumLiterals = getEnumLiterals(type);
         if (enumLiterals != null && !enumLiterals.isEmpty())
         {
            if (value instanceof String) 
            {
               // The string must be one of the lexical enumeration values before any conversion is
               // tried; anything else raises the ProcessError that carries the type name.
               if (!enumLiterals.contains((String)value))
               {
                  if (TraceLog.isTracing)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, value.toString()
                              + " is not a valid enumeration value for "
                              + enumLiterals);
   
                  DataConversionException e = new DataConversionException(new Object[] {type.getName()});
                  throw new ProcessError(e);
               }
   
               // Conversion happens only when the instance class implements Enumerator; for any
               // other class a valid value still returns null.
               Class clazz = type.getInstanceClass();
               if (Enumerator.class.isAssignableFrom(clazz)) 
               {
                  try 
                  {
                     // Calls the class's public static get(String) with a null receiver. Example:
                     // the value "RED" on such a class returns the enumerator constant that
                     // get("RED") yields.
                     Method method = clazz.getMethod("get", new Class[]{String.class});
                     if (method != null) 
                     {
                        result = method.invoke(null, new Object[]{value});
                     }
                  } 
                  catch (IllegalArgumentException e) 
                  {
                     // Each reflection failure is reported through FFDCFilter and then swallowed,
                     // so the method returns null instead of throwing.
                     FFDCFilter.processException(e, "getEnumLiteralFromStringValue", "1:154:1.1", this);
                  } 
                  catch (SecurityException e) 
                  {
                     FFDCFilter.processException(e, "getEnumLiteralFromStringValue", "1:156:1.1", this);
                  } 
                  catch (IllegalAccessException e) 
                  {
                     FFDCFilter.processException(e, "getEnumLiteralFromStringValue", "1:158:1.1", this);
                  } 
                  catch (InvocationTargetException e) 
                  {
                     FFDCFilter.processException(e, "getEnumLiteralFromStringValue", "1:160:1.1", this);
                  } 
                  catch (NoSuchMethodException e) 
                  {
                     FFDCFilter.processException(e, "getEnumLiteralFromStringValue", "1:162:1.1", this);
                  }
               }
            }
            else
            {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is not a String");
               DataConversionException e = new DataConversionException(new Object[] {type.getName()});
               throw new ProcessError(e);
            }
         }
         else
         {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, type + " is not an enumeration type");
         }
   
         if (TraceLog.isTracing)
            TraceLog.exit(result);
         return result;
      }
   
      public void serialize(DataObject dataObj, OutputStream outStream) throws IOException
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode());
         // The root element name comes from the object's type URI and name, then the four-argument
         // form does the writing.
         Type t = dataObj.getType();
         serialize(dataObj, t.getURI(), t.getName(), outStream);
      }

      public void serialize(final DataObject dataObj, final String namespace, final String localname, OutputStream outStream) 
      throws IOException
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION 
                  + getBOTypeSPI().getBOMode()
                  + "; namespace: " + namespace
                  + "; localname: " + localname);
         try {
            AccessController.doPrivileged(
               new PrivilegedExceptionAction(){
                  public Object run() throws IOException {
                     // Writes through the SPI serializer; the option set is chosen from the
                     // statically read configuration value.
                     BOXMLSerializer boSer = getBOXMLSerializerSPI();
                     BOXMLDocument xmlDocument = boSer.createXMLDocument(dataObj, namespace, localname);
                     // With no configured value, the document is written with the single
                     // fast-serialization option set to TRUE.
                     if (XML_DOCUMENT_CREATE_OPTIONS == null) {
                        Map options = new HashMap();
                        options.put("{http://ibm.com/xml/xci/serializer}fast-ser", Boolean.TRUE);
                        boSer.writeXMLDocumentWithOptions(xmlDocument, outStream, options);
                     } 
                     else if (XML_DOCUMENT_CREATE_OPTIONS.equals("none")) {
                        if (TraceLog.isTracing)
                           TraceLog.trace(TraceLogger.TYPE_DEBUG, "Disable XML document create options");
                        boSer.writeDataObject(dataObj, namespace, localname, outStream);
                     }
                     else {
                        Map options = new HashMap();
                        String option = null;
                        // Any other value is split on commas, and each name becomes an option set
                        // to TRUE. For example "a,b" gives {a=TRUE, b=TRUE}; StringTokenizer skips
                        // empty tokens, so "a,,b" gives the same map.
                        StringTokenizer st = new StringTokenizer(XML_DOCUMENT_CREATE_OPTIONS, ",");
                        while (st.hasMoreTokens()) {
                           option = st.nextToken();
                           if (TraceLog.isTracing)
                              TraceLog.trace(TraceLogger.TYPE_DEBUG, "XML document create option: " + option);
                           options.put(option, Boolean.TRUE);
                        }
                        boSer.writeXMLDocumentWithOptions(xmlDocument, outStream, options);
                     }
                     return null;
                  }
               });
         } catch (PrivilegedActionException xcpt) {
            // The action throws only IOException as its checked exception, so the unwrapped cause
            // is rethrown with its original type.
            throw (IOException)xcpt.getException();
         }
      }
   
      /**
       * Return enumeration values if input type representing enumeration type. 
       * @param t Type of object
       * @return The enumeration values as a {@link StringList}, or null if the type is not a simple type.
       */
      private StringList getEnumLiterals(Type t)
      {
         StringList result = null;
         // Only simple type definitions carry lexical enumeration values; a complex type or any
         // other definition leaves the result null.
         XSTypeDefinition  typeDefinition = XSMetaData.getXSTypeDefinition(t);
         if (typeDefinition instanceof XSSimpleTypeDefinition)
         {
            XSSimpleTypeDefinition simpleTypeDefinition = (XSSimpleTypeDefinition)typeDefinition;
            result = simpleTypeDefinition.getLexicalEnumeration();
         }
         return result;
      }
      
      /**
       * Read once when the class is initialised and shared by every lazy-mode instance, so a later
       * change to the environment setting is not seen by serialize.
       */
      private static String XML_DOCUMENT_CREATE_OPTIONS  = Environment.getXMLDocumentCreateOptions();
   }
}
