/*
 * Provides SDO DataObject operations by delegating to business object services: creating, copying,
 * looking up types, reading and writing XML, comparing, converting between WSDL and SCA types, and
 * wrapping simple values. Each delegated call runs inside AccessController.doPrivileged.
 * getInstance picks one of two nested implementations from the BO version string: SDOXService when
 * it equals "SDOX", and SDOEService for any other value, including null. The base class locates a
 * service afresh on every getter call, while both nested classes override those getters to keep
 * the first result in instance fields, so every shared method silently uses the cached service.
 * The two nested classes differ in how they recognise anyType and simple-value wrappers, how they
 * resolve enumeration literals, and whether they write XML through the public serializer or
 * through the SPI.
 */
package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BOEquality;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wsspi.bo.BOSPI;
import com.ibm.wsspi.bo.BOXMLSerializerSPI;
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
 * Shared methods reach the services only through the protected getters. A subclass override of a
 * getter therefore changes the service source for every inherited operation, and both nested
 * classes use this to add caching.
 */
public abstract class SDOServiceBPC implements SDOService
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  // select the appropriate implementation depending on the BOConfiguration
  public static SDOService getInstance()
  {
    // Reads the runtime-wide BO version through the cached BOSPI. The equals call is made on the
    // literal, so a null version does not throw and falls to SDOEService.
    String boConfiguration = getBOSPI().getBOVersion();
    
    if (TraceLog.isTracing)
      TraceLog.entry(BO_CONFIGURATION + boConfiguration);

    // A new object is built on every call, so separate calls do not share the service caches held
    // by the nested classes.
    SDOService retValue = null;
    if ("SDOX".equals(boConfiguration))
      retValue = new SDOXService();
    else
      retValue = new SDOEService();

    if (TraceLog.isTracing)
      TraceLog.exit(retValue);

    return retValue;
  }

  /**
   * Makes the same choice as getInstance() but from a caller-supplied version string instead of
   * the runtime default. Any value other than "SDOX", null included, yields SDOEService.
   */
  public static SDOService getInstance(String boVersion)
  {
    if ( TraceLog.isTracing)
       TraceLog.entry( BO_CONFIGURATION + boVersion + "; boVersion= " + boVersion );
    
    SDOService retValue = null;
    if ("SDOX".equals(boVersion))
    {
      retValue = new SDOXService();
    }
    else
    {
      retValue = new SDOEService();
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit( retValue );
    
    return retValue;
  }
  
  /**
   * Prefix for trace text, used here and by every nested override that logs the active version.
   */
  public static final String BO_CONFIGURATION = "boConfiguration= ";

  /**
   * Static, so both implementations and all their instances read the same BOSPI. It stays null
   * until getBOSPI first runs.
   */
  protected static BOSPI _bospi = null;
  
  /**
   * Fetches BOSPI.INSTANCE inside a privileged block on first use and returns the stored reference
   * afterwards. getInstance, isSDOE, getPropertyQName, getTypeByElement and the trace lines of the
   * nested classes all go through here.
   */
  public static BOSPI getBOSPI() {
    if (_bospi == null) {
      _bospi = (BOSPI) AccessController.doPrivileged(
          new PrivilegedAction<BOSPI>() {
            public BOSPI run() {
              return BOSPI.INSTANCE;
            }
          }
      );
    }
    return _bospi;
  }
  
  /**
   * Looks up the BOFactory service; sub-classes may cache the result.
   * @return BOFactory service
   */
  protected BOFactory getBOFactory() {
    // Performs a fresh locateService lookup by service name on every call. The nested classes
    // reach this through super only while their own field is still null.
    return (BOFactory) AccessController.doPrivileged(
        new PrivilegedAction<BOFactory>() {
          public BOFactory run() {
            return (BOFactory) ServiceManager.INSTANCE.locateService(
                                                         "com/ibm/websphere/bo/BOFactory");
          }
        }
      );
  }
  
  /**
   * Looks up the BOCopy service; sub-classes may cache the result.
   * @return BOCopy service
   */
  protected BOCopy getBOCopy() {
    // The result is used by copy for WSDL-typed or null sources.
    return (BOCopy) AccessController.doPrivileged(
        new PrivilegedAction<BOCopy>() {
          public BOCopy run() {
            return (BOCopy) ServiceManager.INSTANCE.locateService(
                                                      "com/ibm/websphere/bo/BOCopy");
          }
        }
      );
  }
  
  /**
   * Looks up the BOType service; sub-classes may cache the result.
   * @return BOType service
   */
  protected BOType getBOType() {
    // Used by create, getType, getTypeByElement, createWrapperForSimpleContent and the SDOX
    // simple-wrapper check.
    return (BOType) AccessController.doPrivileged(
        new PrivilegedAction<BOType>() {
          public BOType run() {
            return (BOType) ServiceManager.INSTANCE.locateService(
                                                      "com/ibm/websphere/bo/BOType");
          }
        }
      );
  }
  
  /**
   * Looks up the BOXMLSerializer service; sub-classes may cache the result.
   * @return BOXMLSerializer service
   */
  protected BOXMLSerializer getBOXMLSerializer() {
    // Used by deserialize when useSPI is false, and by the SDOE serialize methods.
    return (BOXMLSerializer) AccessController.doPrivileged(
        new PrivilegedAction<BOXMLSerializer>() {
          public BOXMLSerializer run() {
            return (BOXMLSerializer) ServiceManager.INSTANCE.locateService(
                "com/ibm/websphere/bo/BOXMLSerializer");
          }
        }
      );
  }
  
  /**
   * Returns the BOXMLSerializerSPI instance.
   * @return BOXMLSerializerSPI
   */
  protected BOXMLSerializerSPI getBOXMLSerializerSPI() {
    // Unlike the other getters, this returns a static INSTANCE rather than a located service.
    // Neither nested class overrides it, so deserialize with useSPI set and both SDOX serialize
    // methods obtain it this way on every call.
    return (BOXMLSerializerSPI) AccessController.doPrivileged(
        new PrivilegedAction<BOXMLSerializerSPI>() {
          public BOXMLSerializerSPI run() {
            return (BOXMLSerializerSPI) BOXMLSerializerSPI.INSTANCE;
          }
        }
      );
  }
  
  /**
   * Looks up the BOEquality service; sub-classes may cache the result.
   * @return BOEquality
   */
  protected BOEquality getBOEquality() {
    // Only isEqual depends on this service.
    return (BOEquality) AccessController.doPrivileged(
        new PrivilegedAction<BOEquality>() {
          public BOEquality run() {
            return (BOEquality) ServiceManager.INSTANCE.locateService(
                "com/ibm/websphere/bo/BOEquality");
          }
        }
      );
  }
  
  /**
   * Looks up the BOXSDHelper service; sub-classes may cache the result.
   * @return BOXSDHelper service
   */
  protected BOXSDHelper getBOXSDHelper() {
    // Supplies the isMixed check in getAnyValue and the isElement check in hasAny.
    return (BOXSDHelper) AccessController.doPrivileged(
        new PrivilegedAction<BOXSDHelper>() {
          public BOXSDHelper run() {
            return (BOXSDHelper) ServiceManager.INSTANCE.locateService(
                                                            "com/ibm/websphere/bo/BOXSDHelper");
          }
        }
      );
  }

 /**
  * Checks if a DataObject uses the anyType in the schema (in open content).
  * There is no distinction between EMF22 and SDOX but when rendering, SDOX
  * uses the anyType type but EMF22 uses the EDataObjectAnyType.
  * @param dataObj DataObject
  */
  public abstract boolean isAnyType(DataObject dataObj);

 /**
  * Checks if a Type is the "anyType" type.
  * For SDOE the instance class is EObject, for SDOX the type is the anyType
  * of the XML Schema namespace.
  * @param type Type
  */
  public abstract boolean isAnyType( Type type );

  /**
   * Checks if a DataObject is a wrapper for a simple value.
   * @param dataObj DataObject
   */
  public abstract boolean isSimpleAnyType(DataObject dataObj);

  /**
   * Returns the single text value of a mixed DataObject if its sequence holds
   * exactly one unnamed entry; otherwise the DataObject itself is returned.
   */
  public Object getAnyValue(DataObject dataObj)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // Starts as the DataObject itself, so non-mixed types and mixed ones with any other sequence
    // shape come back unchanged.
    Object retValue = dataObj;
    
    // The sequence is inspected only for mixed-content types, where plain text appears in the
    // sequence as an entry without a property.
    if (getBOXSDHelper().isMixed(dataObj.getType())) {
      Sequence seq = dataObj.getSequence();
      // For example, a mixed object holding only the text "abc" has a sequence of size 1 whose
      // entry 0 has a null property, so "abc" is returned. Text plus one child element gives size
      // 2, and the DataObject itself is returned.
      if ( seq != null && seq.size()==1 && seq.getProperty(0) == null)
        retValue = seq.getValue(0);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();

    return retValue; 
  }

  /**
   * Returns the Object from the the value property of a SimpleAnyType. Only if the 
   * DataObject is a SimpleAnyType, it has a value property. Else this value property
   * does not exist.
   */
  public Object getSimpleAnyTypeValue(DataObject dataObj)
  {
    // The assertion enforces the precondition that the caller has checked isSimpleAnyType, since
    // only those wrappers define a "value" property.
    Assert.assertion( isSimpleAnyType(dataObj), "isSimpleAnyType(dataObject)" );

    return dataObj.get("value");
  }

  /**
   * Checks if the given type belongs to the SDOE BO configuration.
   * @param dataType Type to be checked.
   * @return <code>true</code> if the BO version of dataType is SDOE, 
   *         <code>false</code> otherwise.
   */
  public boolean isSDOE( Type dataType )
  {
    // Asks for the version of this particular type, which can differ from the runtime-wide version
    // used by getInstance(). A null or any non-"SDOE" version gives false.
    String version = getBOSPI().getBOVersion( dataType );
    return "SDOE".equals(version);
  }

  /**
   * Checks if the open content of a DataObject contains an element property.
   * @param dataObj DataObject
   */
  public boolean hasAny(DataObject dataObj)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    boolean retValue = false;

    // Only open types can carry instance properties beyond those their type defines. For a closed
    // type the result stays false.
    if (dataObj.getType().isOpen()) {
      // The loop below assumes instance properties list the type's defined properties first,
      // followed by the open-content ones added to this object.
      final int instancePropertyCount = dataObj.getInstanceProperties().size();
      final int definedPropertyCount = dataObj.getType().getProperties().size();
      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "instance property count= " +
                        instancePropertyCount + "defined property count= " +
                        definedPropertyCount);
      // Example: with 3 defined and 5 instance properties, indexes 3 and 4 are checked. The first
      // one that BOXSDHelper reports as an element ends the loop with true, and open-content
      // attributes do not count.
      if (instancePropertyCount != definedPropertyCount) {
        for (int i = definedPropertyCount; i < instancePropertyCount; i++) {
          Property property = (Property) dataObj.getInstanceProperties().get(i);
          if (getBOXSDHelper().isElement(property)) {
            retValue = true;
            break;
          }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit( new Boolean(retValue) );

    return retValue;
  }

  /**
   * Returns the fully qualified QName of a given Property.
   * @param property The property which QName should be returned
   * @return the QName of the property
   */
  public QName getPropertyQName(Property property)
  {
    // Delegates to BOSPI, which resolves the namespace and local name of the property.
    return getBOSPI().getPropertyQName(property);
  }

  /**
   * Returns the enumeration literal matching a string value of an enumeration type.
   * @param dataType The enumeration type
   * @param strVal The string value of the literal
   * @return the enumeration literal, or null if dataType is no enumeration type
   */
  public abstract Object getEnumLiteralFromStringValue( Type dataType, Object strVal );

  /**
   * Creates the DataObject, using the BOFactory.
   * Supports primitive types in the namespace "http://www.w3.org/2001/XMLSchema".
   * @param namespace Namespace of the Type of the DataObject
   * @param name Name of the Type of the DataObject
   */
  public DataObject create(final String namespace, final String name)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(namespace, name);

    DataObject retValue = null;

    // primitive XML Schema types are created as data type wrappers
    if ("http://www.w3.org/2001/XMLSchema".equals(namespace)) {
      // For a built-in schema type such as "int", the Type is looked up and a data-type wrapper is
      // created with a null value, giving a wrapper that holds no value yet.
      retValue = (DataObject) AccessController.doPrivileged(
          new PrivilegedAction<DataObject>() {
            public DataObject run() {
              Type type = getBOType().getType(namespace, name);
              return getBOFactory().createDataTypeWrapper(type, null);
            }
          }
      );
    }
    else {
      // Any other namespace, null included, goes straight to the factory's create by namespace and
      // type name.
      retValue = (DataObject) AccessController.doPrivileged(
          new PrivilegedAction<DataObject>() {
            public DataObject run() {
              return getBOFactory().create(namespace, name);
            }
          }
      );
    }

    if (TraceLog.isTracing)
      TraceLog.exit(retValue);

    return retValue;
  }

  /**
   * Creates the DataObject, using the BOFactory and the specified Type.
   * @param type Type of the DataObject
   */
  public DataObject createByType(final Type type) {

    // The null check only shapes the trace text. A null type is still handed to the factory.
    if (TraceLog.isTracing)
      TraceLog.entry(((type != null) ? (type.getURI() + " " + type.getName()) : ""));

    DataObject retValue = (DataObject) AccessController.doPrivileged(
        new PrivilegedAction<DataObject>() {
          public DataObject run() {
            return getBOFactory().createByType(type);
          }
        }
    );

    if (TraceLog.isTracing)
      TraceLog.exit(retValue);

    return retValue;
  }

  /**
   * Creates the DataObject, using the BOFactory.
   * @param namespace Namespace of the Element Declaration
   * @param name Name of the Element Declaration
   */
  public DataObject createByElement(final String namespace, final String name)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(namespace, name);

    // Unlike create, which takes a type name, this resolves an element declaration's namespace and
    // local name, so the DataObject takes the element's declared type.
    DataObject retValue = (DataObject) AccessController.doPrivileged(
        new PrivilegedAction<DataObject>() {
          public DataObject run() {
            return getBOFactory().createByElement(namespace, name);
          }
        }
    );

    if (TraceLog.isTracing)
      TraceLog.exit(retValue);

    return retValue;
  }

  /**
   * Copies a DataObject, using the BOCopy service.
   * A source that is not of a WSDL type is converted to a WSDL type copy instead.
   * @param source DataObject to be copied
   */
  public DataObject copy(final DataObject source) {

    if (TraceLog.isTracing)
      TraceLog.entry(source);

    DataObject retValue = (DataObject) AccessController.doPrivileged(
        new PrivilegedAction<DataObject>() {
          public DataObject run() {
            // A non-null source whose type is not a WSDL type is converted with the copy flag set,
            // so the result has the WSDL-form type rather than being a same-type clone. A null
            // source or a WSDL-typed source is passed to BOCopy.copy.
            if (source != null && !isWSDLType(source.getType())) {
              return convertToWSDLType(source, true);
            } else {
              return getBOCopy().copy(source);
            }
          }
        }
    );

    if (TraceLog.isTracing)
      TraceLog.exit(retValue);

    return retValue;
  }

  /**
   * Returns a Type using the BOType service.
   * @param namespace Namespace of the Type
   * @param name Name of the Type
   */
  public Type getType(final String namespace, final String name) {

    if (TraceLog.isTracing)
      TraceLog.entry(namespace, name);

    // Looks a type up by type namespace and name. Element declarations go through getTypeByElement
    // instead.
    Type retValue = (Type) AccessController.doPrivileged(
        new PrivilegedAction<Type>() {
          public Type run() {
            return getBOType().getType(namespace, name);
          }
        }
    );

    if (TraceLog.isTracing)
      TraceLog.exit(retValue);

    return retValue; 
  }

  /**
   * Returns a Type using the BOType service. For SDOX, a namespace starting with
   * "wsdl." is resolved as a message type.
   * @param namespace Namespace of the Element Declaration
   * @param name Name of the Element Declaration
   */
  public Type getTypeByElement(final String namespace, 
                               final String name )
  {
    if (TraceLog.isTracing)
      TraceLog.entry( namespace, name );

    Type retValue = (Type) AccessController.doPrivileged(
        new PrivilegedAction<Type>() {
          public Type run() {
            // The message-type route is taken only when the runtime-wide version is SDOX and the
            // namespace carries the prefix. Under SDOE, or for a namespace without the prefix or a
            // null one, the plain element lookup runs.
            if ( "SDOX".equals(getBOSPI().getBOVersion() ) &&
                 namespace != null &&
                 namespace.startsWith( WSDL_NAMESPACE_PREFIX ) ) 
            {
              // Example: the namespace "wsdl.OrderMsg" with the name "part1" loses its
              // five-character prefix and leads to getTypeByMessage("OrderMsg", "part1").
              String messageName = namespace.substring( 
                                      WSDL_NAMESPACE_PREFIX.length() );
              if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                "getTypeByMessage( " + messageName + ", " + name + ")" );
              return getBOType().getTypeByMessage(messageName, name);
            }
            return getBOType().getTypeByElement(namespace, name);
          }
        }
    );

    if (TraceLog.isTracing)
      TraceLog.exit(retValue);

    return retValue; 
  }

  /**
   * Serialize a DataObject to XML
   * @param dataObj DataObject which will be serialized to XML
   * @param outStream OutputStream which receives the result of the serialization
   */
  public abstract void serialize(final DataObject dataObj, final OutputStream outStream)
             throws IOException;

  /**
   * Serialize a DataObject to XML
   * @param dataObj DataObject which will be serialized to XML
   * @param rootNamespace .Namespace- tag which will be added to the root element
   * @param rootName .Name- tag which will be added to the root element
   * @param outStream OutputStream which receives the result of the serialization
   */
  public abstract void serialize(final DataObject dataObj,
                        final String rootNamespace,
                        final String rootName,
                        final OutputStream outStream)
    throws IOException;

  /**
   * Reads through the public serializer path; the two-argument form explains both routes.
   */
  public DataObject deserialize(InputStream inStream) 
    throws IOException 
  {
    return deserialize(inStream, false);
  }

  /**
   * Deserialize a InputStream to a DataObject
   * @param inStream InputStream with the xml document which will be desrialized to a DataObject
   * @return the DataObject from the xml document
   * @exception IOException Throws, if the InputStream couldn't correctly deserialized to a DataObject. 
   */
  public DataObject deserialize(
    final InputStream inStream, 
    final boolean useSPI) 
  throws IOException 
  {
    DataObject dataObj = null;
    try {
      dataObj = (DataObject) AccessController.doPrivileged( 
          new PrivilegedExceptionAction<DataObject>() {
            public DataObject run() throws IOException {
              BOXMLDocument root = null;
              // When useSPI is false, the located BOXMLSerializer reads the stream. When it is
              // true, the SPI reads it with an options map.
              if (!useSPI) {
                BOXMLSerializer serializer = getBOXMLSerializer();
                root = serializer.readXMLDocument(inStream);
              }
              else {
                BOXMLSerializerSPI spi = getBOXMLSerializerSPI();
                // The only option set is the SPI read option for the users-choice log level, given
                // Level.FINEST.
                final Map<String, Object> options = new HashMap<String, Object>();
                options.put(BOXMLSerializerSPI.READ_OPTION_USERS_CHOICE_LOG_LEVEL, 
                            Level.FINEST);
                root = spi.readXMLDocumentWithOptions(inStream, options);
              }
              // A null document yields a null DataObject rather than an exception.
              return ((root != null) ? root.getDataObject() : null);
            }
          }
      );
    }
    catch (PrivilegedActionException e) {
      // run declares only IOException, so the wrapped checked exception is always an IOException.
      // It is unwrapped so callers see the serializer's own exception.
      throw (IOException)e.getException();
    }
    return dataObj;
  }

  /**
  * Compares if two data objects have the same definition. Data objects are equal when "types are the same, if corresponding 
  * elements, including elements within nested objects, have the same values.
  */   
  public boolean isEqual(final DataObject dataObj1, final DataObject dataObj2)
  {
    boolean isEqual = false;
    // The boolean from BOEquality is boxed to pass through doPrivileged and unboxed here. Because
    // isEqual starts false, a null result counts as not equal.
    Boolean retValue = (Boolean)AccessController.doPrivileged( 
        new PrivilegedAction<Boolean>() {
          public Boolean run() {
            return getBOEquality().isEqual(dataObj1, dataObj2) ? Boolean.TRUE : Boolean.FALSE; 
          }
        }
    );
    if ( retValue != null )
      isEqual = retValue.booleanValue();
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "return " + isEqual );
    return isEqual;
  }
  
  public DataObject convertToWSDLType(final DataObject src, final boolean isCopyRequired)
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( src, new Boolean(isCopyRequired) );
    // The copy flag is passed through unchanged to WSDLTypeHelper. copy() always calls this with
    // true.
    DataObject retValue = 
      (DataObject) AccessController.doPrivileged( 
          new PrivilegedAction<DataObject>() {
            public DataObject run() {
              return WSDLTypeHelper.convertToWSDLType(src, isCopyRequired); 
            }
          }
      );
    if ( TraceLog.isTracing )
      TraceLog.exit( retValue );
    return retValue;
  }
  
  public DataObject convertToSCAType(final DataObject src, final boolean isCopyRequired)
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( src, new Boolean(isCopyRequired) );
    // Counterpart of convertToWSDLType, going through WSDLTypeHelper.convertToSCAType with the
    // same copy flag.
    DataObject retValue = 
      (DataObject) AccessController.doPrivileged( 
          new PrivilegedAction<DataObject>() {
            public DataObject run() {
              return WSDLTypeHelper.convertToSCAType(src, isCopyRequired); 
            }
          }
      );
    if ( TraceLog.isTracing )
      TraceLog.exit( retValue );
    return retValue;
  }

  public boolean isWSDLType(final Type type)
  {
    // copy relies on this to choose between conversion and a plain BOCopy copy.
    Boolean retValue = 
      (Boolean) AccessController.doPrivileged( 
          new PrivilegedAction<Boolean>() {
            public Boolean run() {
              return WSDLTypeHelper.isWSDLType(type) ? Boolean.TRUE : Boolean.FALSE; 
            }
          }
      );
    boolean isWSDLType = retValue.booleanValue();
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "return " + isWSDLType );
    return isWSDLType;
  }

  public Type getSCAType(final Type type)
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( type );
    // Returns whatever WSDLTypeHelper maps the given type to, with entry and exit traced.
    Type retValue =
      (Type) AccessController.doPrivileged( 
          new PrivilegedAction<Type>() {
            public Type run() {
              return WSDLTypeHelper.getSCAType(type);
            }
          }
      );
    if ( TraceLog.isTracing )
      TraceLog.exit( retValue );
    return retValue;
  }

  public boolean isSCAType(final Type type)
  {
    // Boxed for doPrivileged and unboxed below, like isWSDLType.
    Boolean retValue = 
      (Boolean) AccessController.doPrivileged( 
          new PrivilegedAction<Boolean>() {
            public Boolean run() {
              return WSDLTypeHelper.isSCAType(type) ? Boolean.TRUE : Boolean.FALSE; 
            }
          }
      );
    boolean isSCAType = retValue.booleanValue();
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "return " + isSCAType );
    return isSCAType;
  }  
  
  /**
   * getTypeByElement treats a namespace with this prefix as carrying a message name under SDOX.
   * Its length of 5 is what gets stripped.
   */
  private static final String WSDL_NAMESPACE_PREFIX = "wsdl.";
  
  /**
   * Turns a plain Java value into a data-type wrapper of the matching XML Schema built-in type. A
   * DataObject passes through unchanged, and null yields null.
   */
  public DataObject createWrapperForSimpleContent(final Object value)
  {

    if (TraceLog.isTracing)
      TraceLog.entry();

    DataObject retValue = null;
    // A null value returns null without any lookup.
    if (value == null) {
      // null value cannot be handled
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is null");
    } else if (value instanceof DataObject) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is already a DataObject");
      retValue = (DataObject) value;
    } else {
      // Maps the Java class of the value to a built-in schema type name. Both String and Character
      // map to "string", byte[] to "hexBinary", and Date to "dateTime". Example: an Integer 42
      // selects "int", and a wrapper of the schema type int holding 42 is created.
      String xsdTypeName = null;
      if (value instanceof String)
        xsdTypeName = "string";
      else if (value instanceof Short)
        xsdTypeName = "short";
      else if (value instanceof Long)
        xsdTypeName = "long";
      else if (value instanceof Integer)
        xsdTypeName = "int";
      else if (value instanceof Float)
        xsdTypeName = "float";
      else if (value instanceof Double)
        xsdTypeName = "double";
      else if (value instanceof Date)
        xsdTypeName = "dateTime";
      else if (value instanceof Character)
        xsdTypeName = "string";
      else if (value instanceof byte[])
        xsdTypeName = "hexBinary";
      else if (value instanceof Byte) {
        xsdTypeName = "byte";
      } else if (value instanceof Boolean) {
        xsdTypeName = "boolean";
      } else if (value instanceof BigInteger) {
        xsdTypeName = "integer";
      } else if (value instanceof BigDecimal) {
        xsdTypeName = "decimal";
      } else {
        if (TraceLog.isTracing)
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              "unknown instance class " + value.getClass().getName());
        // Any class not listed above reaches this assertion.
        Assert.assertion(false, "invalid branch");
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "create wrapper for type "
            + xsdTypeName);
      // Copied into a final local so the anonymous action below can read it.
      final String dataTypeName = xsdTypeName;
      // Resolves the chosen name within the XML Schema namespace, the same namespace create()
      // treats as primitive.
      Type dataType = (Type) AccessController.doPrivileged(
          new PrivilegedAction<Type>() {
            public Type run() {
              return getBOType().getType("http://www.w3.org/2001/XMLSchema",
                                         dataTypeName);
            }
          }
      );

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, dataType.getURI() + dataType.getName());

      // The factory builds the wrapper around the caller's value under the type just found.
      retValue = AccessController.doPrivileged(
              new PrivilegedAction<DataObject>() {
                public DataObject run() {
                  return getBOFactory().createDataTypeWrapper(dataType, value);
                }
              }
      );
    }
    if (TraceLog.isTracing)
      TraceLog.exit(retValue);

    return retValue;
  }

  /**
   * Both nested implementations inherit this value unchanged.
   */
  public boolean isOpenContentSupported() {
    return true;
  }

  // *****************************************************************************
  // The services are only fetched once and stored in instance variables.
  protected static class SDOEService extends SDOServiceBPC
  {
    // only fetched once - no need for synchronization as multiple threads
    // could only cause multiple initialization and that is no problem
    protected BOFactory _bof = null;
    /**
     * Each field matches one getter override below and stays null until that getter first runs.
     */
    protected BOCopy _boc = null;
    protected BOType _bot = null;
    protected BOXMLSerializer _bos = null;
    protected BOEquality _boe = null;
    protected BOXSDHelper _boh = null;
    
    /**
     * Each override here traces the active version, fills its field from the base-class lookup on
     * first use, and returns the stored service afterwards. If a lookup returns null, the field
     * stays null and the next call looks up again.
     */
    protected BOFactory getBOFactory()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_bof == null)
        _bof = super.getBOFactory();
        
      return _bof;
    }
    
    protected BOCopy getBOCopy()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_boc == null)
        _boc = super.getBOCopy();
        
      return _boc;
    }
    
    protected BOType getBOType()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_bot == null)
        _bot = super.getBOType();
      
      return _bot;
    }
    
    protected BOXMLSerializer getBOXMLSerializer()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_bos == null)
        _bos = super.getBOXMLSerializer();
        
      return _bos;
    }
    
    protected BOEquality getBOEquality()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_boe == null)
        _boe = super.getBOEquality();

      return _boe;
    }
    
    /**
     * The cached helper serves the mixed-content and element checks in getAnyValue and hasAny.
     */
    protected BOXSDHelper getBOXSDHelper()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_boh == null)
        _boh = super.getBOXSDHelper();

      return _boh;
    }
    
    public boolean isAnyType(DataObject dataObj)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      // In this configuration an anyType instance is an EDataObjectAnyType object, so the Java
      // class alone decides, and the object's Type is not consulted.
      return dataObj instanceof EDataObjectAnyType;
    }
    
    public boolean isAnyType( Type type )
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      // Compares class names rather than Class objects, so an EObject loaded by another class
      // loader still matches. Only exactly EObject counts, not its subtypes.
      return type.getInstanceClass().getName().equals(EObject.class.getName());
    }
    
    public boolean isSimpleAnyType(DataObject dataObj)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      // Here simple-value wrappers are SimpleAnyType instances. This is what the assertion in
      // getSimpleAnyTypeValue checks through this method.
      return dataObj instanceof SimpleAnyType;
    }
    
    public Object getEnumLiteralFromStringValue( Type dataType, Object strVal )
    {
      if ( TraceLog.isTracing )
        TraceLog.entry( dataType );
      Object retValue = null;
      
      // The cast requires dataType to be an EMF-backed EType, and its classifier decides whether
      // the type is an enumeration.
      EClassifier eDataType = ((EType)dataType).getEClassifier();

      // For a non-enum classifier the method returns null without looking at strVal.
      if (eDataType instanceof EEnum)
      {
        // For an enum type, both a non-String value and an unknown literal raise a ProcessError
        // wrapping a DataConversionException that carries the type name.
        if (!(strVal instanceof String)) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is not a String");
          DataConversionException e = new DataConversionException(
                                            new Object[] {dataType.getName()});
          throw new ProcessError(e);
          
        }
        
        // getEEnumLiteral(String) matches by literal name. Example: for an enum with RED and
        // GREEN, "GREEN" yields that literal, while "BLUE" gives null and leads to the error
        // below.
        EEnumLiteral enumVal = ((EEnum) eDataType).getEEnumLiteral((String) strVal);
        
        if (enumVal == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        strVal.toString() + " is not a valid enumeration value for " +
                        eDataType.getName());
          }
            DataConversionException e = new DataConversionException(
                                              new Object[] {dataType.getName()});
            throw new ProcessError(e);
            
        } else {
          // Returns the Enumerator instance of the literal, the Java-side value, not the
          // EEnumLiteral metadata object.
          retValue = enumVal.getInstance();
        }
      }

      if ( TraceLog.isTracing )
        TraceLog.exit( retValue );
      return retValue;
    }

    public void serialize(final DataObject dataObj, final OutputStream outStream)
                                       throws IOException
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      try {
        AccessController.doPrivileged(
            new PrivilegedExceptionAction() {
              public Object run() throws IOException {
                // The root element is named after the DataObject's own type URI and name.
                Type t = dataObj.getType();
                getBOXMLSerializer().writeDataObject(
                        dataObj, 
                        t.getURI(),
                        t.getName(),
                        outStream);
                return null;
              }
            }
        );
      }
      catch (PrivilegedActionException e) {
        // The only checked exception run can throw is IOException, so the cast unwraps it for the
        // caller.
        throw (IOException)e.getException();
      }
    }
    
    public void serialize(final DataObject dataObj, 
                          final String rootNamespace, final String rootName,
                          final OutputStream outStream)
                throws IOException
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      try {
        // The caller supplies the root element namespace and name instead of taking them from the
        // type.
        AccessController.doPrivileged(
            new PrivilegedExceptionAction() {
              public Object run() throws IOException {
                getBOXMLSerializer().writeDataObject(
                      dataObj, 
                      rootNamespace,
                      rootName,
                      outStream);
                return null;
              }
            }
        );
      }
      catch (PrivilegedActionException e) {
        throw (IOException)e.getException();
      }
    }
  }
  
  // *****************************************************************************
  protected static class SDOXService extends SDOServiceBPC
  {
    // only fetched once - no need for synchronization as multiple threads
    // could only cause multiple initialization and that is no problem
    protected BOFactory _bof = null;
    /**
     * Like the SDOE fields, each one is filled lazily by its getter below.
     */
    protected BOCopy _boc = null;
    protected BOType _bot = null;
    protected BOXMLSerializer _bos = null;
    protected BOEquality _boe = null;
    protected BOXSDHelper _boh = null;
    
    /**
     * The getter overrides repeat the SDOE pattern: trace the version, cache the first base-class
     * lookup, and retry on the next call while it is null.
     */
    protected BOFactory getBOFactory()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_bof == null)
        _bof = super.getBOFactory();
        
      return _bof;
    }
    
    protected BOCopy getBOCopy()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_boc == null)
        _boc = super.getBOCopy();
        
      return _boc;
    }
    
    protected BOType getBOType()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_bot == null)
        _bot = super.getBOType();
      
      return _bot;
    }
    
    protected BOXMLSerializer getBOXMLSerializer()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_bos == null)
        _bos = super.getBOXMLSerializer();
        
      return _bos;
    }

    protected BOEquality getBOEquality()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_boe == null)
        _boe = super.getBOEquality();

      return _boe;
    }
    
    protected BOXSDHelper getBOXSDHelper()
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      if (_boh == null)
        _boh = super.getBOXSDHelper();

      return _boh;
    }
    
    public boolean isAnyType(DataObject dataObj)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      // Defers to the Type check, unlike SDOEService, which tests the object's Java class.
      return isAnyType(dataObj.getType());
    }
    
    public boolean isAnyType( Type type )
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());

      // Reads the XML Schema type definition behind the SDO type. Only the built-in anyType of the
      // XML Schema namespace matches, so types derived from it do not.
      XSTypeDefinition xsTypeDef = XSMetaData.getXSTypeDefinition(type);
      return "http://www.w3.org/2001/XMLSchema".equals(xsTypeDef.getNamespace()) &&
             "anyType".equals(xsTypeDef.getName());
    }
    
    public boolean isSimpleAnyType(final DataObject dao)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      Boolean retB = (Boolean)AccessController.doPrivileged( 
            new PrivilegedAction<Boolean>() {
                public Boolean run() {
                  // Simple-value wrappers are identified by asking BOType rather than by Java
                  // class.
                  return new Boolean(getBOType().isDataTypeWrapper(dao)); 
                }
            }
      );
      return retB.booleanValue();
    }
    
    public Object getEnumLiteralFromStringValue( Type dataType, Object strVal )
    {
      if ( TraceLog.isTracing )
        TraceLog.entry( dataType );

      Object retValue = null;

      // The enumeration facets come from the schema's lexical enumeration. A null or empty list
      // means the type is not an enumeration, and null is returned.
      StringList enumeration = getEnumLiterals(dataType);
      if (enumeration == null || enumeration.isEmpty()) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, dataType + " is not an enumeration type");
      } else {
        // An enumeration type accepts only String input. Anything else raises ProcessError with
        // the type name.
        if (!(strVal instanceof String)) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is not a String");
          DataConversionException e = new DataConversionException(
                                            new Object[] {dataType.getName()});
          throw new ProcessError(e);
        }
        // Validates against the lexical values. Example: with facets "A" and "B", "B" passes and
        // "C" raises ProcessError.
        if (!enumeration.contains((String) strVal)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        strVal.toString() + " is not a valid enumeration value for " +
                        enumeration);
          }
          DataConversionException e = new DataConversionException(
                                            new Object[] {dataType.getName()});
          throw new ProcessError(e);
        }

        // The Java value comes from a reflective call to get(String) on the instance class, made
        // only when that class implements Enumerator. Otherwise a validated string still yields
        // null.
        Class instanceClass = dataType.getInstanceClass();
        if (Enumerator.class.isAssignableFrom(instanceClass)) {
          try {
            // getMethod finds public methods, inherited ones included. The call below passes a
            // null receiver, so it treats get as static.
            Method method = instanceClass.getMethod("get",
                                                    new Class[] { String.class });
            if (method != null) {
              retValue = 
                method.invoke(null, new Object[] { strVal });
            }
          } catch (IllegalArgumentException e) {
            // Each reflection failure is reported to FFDC and swallowed, so the method returns
            // null instead of throwing.
            FFDCFilter.processException(e, "getEnumLiteralFromStringValue",
                                        "1:154:1.1", this);
          } catch (SecurityException e) {
            FFDCFilter.processException(e, "getEnumLiteralFromStringValue",
                                        "1:156:1.1", this);
          } catch (IllegalAccessException e) {
            FFDCFilter.processException(e, "getEnumLiteralFromStringValue",
                                        "1:158:1.1", this);
          } catch (InvocationTargetException e) {
            FFDCFilter.processException(e, "getEnumLiteralFromStringValue",
                                        "1:160:1.1", this);
          } catch (NoSuchMethodException e) {
            FFDCFilter.processException(e, "getEnumLiteralFromStringValue",
                                        "1:162:1.1", this);
          }
        }
      }

      if ( TraceLog.isTracing )
        TraceLog.exit( retValue );
      
      return retValue;
    }

    public void serialize(final DataObject dataObj, final OutputStream outStream)
                            throws IOException
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      try {
        AccessController.doPrivileged(
            new PrivilegedExceptionAction() {
              public Object run() throws IOException {
                Type t = dataObj.getType();
                // Writes through the SPI. A document is first built with the type's URI and name
                // as the root, then written with an options map.
                BOXMLSerializerSPI  bos = (BOXMLSerializerSPI)getBOXMLSerializerSPI();
                BOXMLDocument doc = bos.createXMLDocument(dataObj, t.getURI(), t.getName());
                Map options = new HashMap();
                // The options map holds only the fast-ser key set to TRUE. The three-argument
                // overload builds the same map.
                options.put( "{http://ibm.com/xml/xci/serializer}fast-ser", Boolean.TRUE );
                bos.writeXMLDocumentWithOptions(doc, outStream, options);
                return null;
              }
            }
        );
      }
      catch (PrivilegedActionException e) {
        // Unwraps the IOException from the privileged action, as the SDOE serializers do.
        throw (IOException)e.getException();
      }
    }
    
    public void serialize(final DataObject dataObj, 
                          final String rootNamespace, final String rootName, 
                          final OutputStream outStream)
                   throws IOException
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, BO_CONFIGURATION + getBOSPI().getBOVersion());
      
      try {
        AccessController.doPrivileged(
            new PrivilegedExceptionAction() {
              public Object run() throws IOException {
                BOXMLSerializerSPI bos = (BOXMLSerializerSPI)getBOXMLSerializerSPI();
                // Takes the same SPI route, but with the caller's root namespace and name.
                BOXMLDocument doc = bos.createXMLDocument(dataObj, rootNamespace, rootName);
                Map options = new HashMap();
                options.put( "{http://ibm.com/xml/xci/serializer}fast-ser", Boolean.TRUE );
                bos.writeXMLDocumentWithOptions(doc, outStream, options);
                return null;
              }
            }
        );
      }
      catch (PrivilegedActionException e) {
        throw (IOException)e.getException();
      }
    }

    /**
     * Only simple type definitions carry lexical enumerations. A complex type, or no definition at
     * all, makes instanceof false and gives null.
     */
    private StringList getEnumLiterals(Type dataType) {
      StringList enumeration = null;
      XSTypeDefinition xsType = XSMetaData.getXSTypeDefinition(dataType);

      if (xsType instanceof XSSimpleTypeDefinition)
        enumeration = ((XSSimpleTypeDefinition) xsType).getLexicalEnumeration();

      return enumeration;
    }
  }
}
