package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.MessageComponent;
import com.ibm.bpe.message.sdo.SDOImplHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p/>
 * Helper class for the SDO based message tree
 */
public class MessageNodeUtils {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  /** reference to the Service Data Objects API Helper instance */
  static BOXSDHelper boHelper = null;

  /** handle to BOType service */
  static BOType boType = null;
  
  static {
    // Both services are located once in the static initializer. If a lookup fails, every helper
    // that uses it fails too.
    boHelper = (BOXSDHelper) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXSDHelper");
    boType = (BOType)(new ServiceManager()).locateService("com/ibm/websphere/bo/BOType");
  }

  /**
	 * fill out array with empty elements, if falsly populated
	 * 
	 * @param sdoHelper
	 *            implementation helper of the data object
	 * @param list
	 *            the current elements of the property
	 * @param dataObject
	 *            the parent data object
	 * @param property
	 *            the property to fill
	 * @param curXPath
	 *            xpath of the property
	 * @return the list of elements, including the added ones
	 */
	public static List addManadatoryItems(SDOImplHelper sdoHelper, List list, DataObject dataObject, Property property, String curXPath) {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(curXPath);
    }
    int nAdded = 0;
    // A negative lower bound is treated as 0. The upper bound is queried, but its result is not
    // used.
    int lower = sdoHelper.getLowerBound(boHelper, property);
	sdoHelper.getUpperBound(boHelper, property);

	lower = lower < 0 ? 0 : lower;

    // Elements are padded only up to the lower bound. For example, lower 3 with 1 element appends
    // 2 empty elements.
    if (lower > list.size()) {
      if (SDOUtils.isExtensible(property)) {
        nAdded = lower - list.size();
        Object o = SDOUtils.appendEmptyElement(sdoHelper, dataObject, property, nAdded, curXPath);
        // appendEmptyElement may return the whole list or a single element. A single element
        // becomes the entire new list.
        if (o instanceof java.util.List) {
        	list = (List)o;
        } else {
        	list = new ArrayList();
        	list.add(o);
        }
      }
      else {
        if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Property " + curXPath + " is not extensible -- cannot add any elements");
		}      
      }
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit("" + nAdded);
    }
    return list;
  }

  /**
   * Utility method to create a top level message item
   *
   * @return MessageItem
   */
  public static MessageItem createMessageItem(Object obj, boolean simplified, boolean readOnly) {
    
	  // A wrapped DataObject is unwrapped. Any other wrapped content keeps the wrapper object
	  // itself as the item value.
	  if (obj instanceof MessageWrapper) {
          
          Object innerObj= ((MessageWrapper)obj).getMessage();
          if (innerObj instanceof DataObject) {
              obj = innerObj;
          } else {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Boxed Primitive encountered");
                }
          }
          
	  }
      
	  if (obj != null) {

		  SDOImplHelper sdoHelper = null;

		  if (obj instanceof DataObject) {
			  
        	DataObject d = (DataObject) obj;

			// Do not create message item if DataObject is empty
			if (!d.getType().isOpen() && 
				d.getType().getProperties() != null && 
				d.getType().getProperties().size() == 0) {
				return null;
			}

			sdoHelper = getSDOImplHelper(d);
		  }

		  List l = new ArrayList();
		  l.add(obj);
		  // The root item has no parent and sits at index 0 of a one-element list. For a
		  // non-DataObject value the helper stays null.
		  MessageItem m = new MessageItem(sdoHelper, null, l, 0);
		  m.setSimplified(simplified);
		  m.setReadOnly(readOnly);
		  return m;
	  }
	  return null;
  }

  /**
   * <p/>
   * Calculate the client id for the validation dialog
   * <p/>
   * The client identifier is used to update the correct part of the view (f.e.
   * jsp page) after validation
   *
   * @param viewId       - the base client id
   * @param identifier   - component identifier
   * @return clientId used for dialog
   */
  public static String getValidationClientId(final String viewId,
                                             final String identifier) {
    MessageIdTokenizer tokenizer = new MessageIdTokenizer(identifier);

    // first token represents the top level element
    tokenizer.nextOriginalToken();

    String topLevelElement = null;
    if (tokenizer.hasMoreTokens()) {
      topLevelElement = tokenizer.nextOriginalToken(); // get the top level property (f.e.:  I[0])
      int i = topLevelElement.indexOf("[");
      if (i != -1) {
        topLevelElement = topLevelElement.substring(0, i); // strip the array index
      }
    }

    if (topLevelElement != null) {
      // Example: viewId "v" and part "I[0]" give "v:P.I". Without a part the result is "v:T".
      return viewId + ':' + "P." + topLevelElement;
    } else {
      return viewId + ':' + "T";
    }
  }

  /**
   * <p/>
   * Return the MessageItem or MessageProperty which represents the message model object with the given identifier
   *
   * @param root       - the root node of the message tree
   * @param identifier - identifier used for get the message object
   * @param simplified - flag indicating if the elements should be simplified (boolean, int, etc)
   * @param readOnly   - flag indicating if the commands can be executed in simplified mode
   */
  public static MessageNode getMessageNode(final DataObject root,
                                           final String identifier,
                                           final boolean simplified,
                                           final boolean readOnly) {
    if (identifier == null) {
      return null;
    }

    MessageIdTokenizer tokenizer = new MessageIdTokenizer(identifier);
    if (!tokenizer.hasMoreTokens()) {
      return null;
    }
    // The first token is the type marker. "P" asks for the final token to resolve to a property;
    // anything else resolves to an item.
    String type = tokenizer.nextToken(); // strip the type indicator T/P
    boolean needProperty = false;

    if ("P".equals(type)) {
      needProperty = true;
    }

    // create the root messageItem
    MessageItem messageItem = createMessageItem(root, simplified, readOnly);
    MessageProperty messageProperty = null;

    if (messageItem != null) {
      // Every token except the last must resolve to an item. Navigation stops early as soon as a
      // lookup returns null.
      while (messageItem != null && tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) {  // more tokens means message Item
          messageItem = getNextMessageItem(messageItem, token);
        } else {  //last element may have to be returned as property
          if (needProperty) {
            messageProperty = getNextMessageProperty(messageItem, token);
          } else {
            messageItem = getNextMessageItem(messageItem, token);
          }
        }
      }
      if (messageItem == null) {
        return null;
      }
      // For "P" ids, a missing property is returned as null even when the item path was resolved.
      if (needProperty) {
        return messageProperty;
      } else {
        return messageItem;
      }
    } // end if
    return null;
  }

  /**
   * Lookup the MessageItem for the current token
   *
   * @param messageItem  - parent node in the message tree
   * @param token        - the identifier value
   * @return the appropriate MessageItem
   */
  private static MessageItem getNextMessageItem(final MessageItem messageItem,
                                                final String token) {

	int index = 0;
    String tokenString = token;

    int i = token.indexOf("[");
    if (i != -1) {
      // The index is read from after "[" up to the final character, so a token must end in "]". A
      // non-numeric index throws NumberFormatException.
      String number = token.substring(i + 1, token.length() - 1);
      tokenString = token.substring(0, i); // strip the array index
      index = Integer.parseInt(number);
    }

    // In a sequenced item, properties with the same name repeat, so the index counts matching
    // properties. Otherwise the index walks the item siblings under the single matching property.
    if (messageItem.getSequence() != null) {
      MessageProperty messageProperty = (MessageProperty) messageItem.getFirstChild();
      int counter = 0;
      while (messageProperty != null) {
        String nodeToken = messageProperty.getProperty().getName();
        if (tokenString.equals(nodeToken)) {
          if (counter++ == index) {
            return (MessageItem) messageProperty.getFirstChild();
          }
        }
        messageProperty = (MessageProperty) messageProperty.getNextSibling();
      }
    } else {
      MessageProperty messageProperty = (MessageProperty) messageItem.getFirstChild();
      while (messageProperty != null) {
        String nodeToken = messageProperty.getProperty().getName();
        if (tokenString.equals(nodeToken)) {
          Assert.assertion(messageProperty != null, "Property must not be null");
          MessageItem item = (MessageItem) messageProperty.getFirstChild();
          for (int j = 0; j < index && item != null; j++) {
            item = (MessageItem) item.getNextSibling();
          }
          return item;
        }
        messageProperty = (MessageProperty) messageProperty.getNextSibling();
      }
    }
    return null;
  }

  /**
   * Lookup the MessageProperty for the current token
   *
   * @param messageItem  - parent node in the message tree
   * @param token        - identifier value
   * @return The appropriate message property
   */
  private static MessageProperty getNextMessageProperty(final MessageItem messageItem,
                                                        final String token) {
	String tokenString = token;
	
    boolean isAttribute = false;
    
    // A leading "@" restricts the match to attribute properties. Attribute tokens always use the
    // name-only search, even in sequenced items.
    if (tokenString != null && tokenString.startsWith("@")) {
      isAttribute = true;
      tokenString = tokenString.substring(1);
    }
    
    if (messageItem.getSequence() != null && !isAttribute) {
    
      int index = 0;
      int i = token.indexOf("[");
      if (i != -1) {
        String number = token.substring(i + 1, token.length() - 1);
        tokenString = token.substring(0, i); // strip the array index
        index = Integer.parseInt(number);
      }

      int counter = 0;
      MessageProperty messageProperty = (MessageProperty) messageItem.getFirstChild();
      while (messageProperty != null) {
        String nodeToken = messageProperty.getProperty().getName();
        if (tokenString.equals(nodeToken)) {
          if (counter++ == index) {
            return messageProperty;
          }
        }
        messageProperty = (MessageProperty) messageProperty.getNextSibling();
      }
      
    } else {
      MessageProperty messageProperty = (MessageProperty) messageItem.getFirstChild();
      while (messageProperty != null) {
        String nodeToken = messageProperty.getProperty().getName();
        if (tokenString.equals(nodeToken)) {
          // Without "@", the first property with a matching name wins, whether or not it is an
          // attribute.
          if (!isAttribute || messageProperty.isAttribute()) {
            return messageProperty;
          }
        }
        messageProperty = (MessageProperty) messageProperty.getNextSibling();
      }
    }
    
    return null;
  }

  /**
   * Create command for the appropriate message Node
   *
   * @param component       message component (model)
   * @param messageNode     The message node (model)
   * @param clientId        JSF client Id
   * @param componentId     component identifier
   * @param readOnly        flag indicating if the data can be modified
   * @return messageContext for the given token (messageItem or messageProperty)
   */
  public static MessageContext createContext(final MessageComponent component,
                                             final MessageNode messageNode,
                                             final String clientId,
                                             final String componentId,
                                             final boolean readOnly) {
    MessageContext ctx;
    // Any node that is not a MessageProperty is cast to MessageItem, so other MessageNode types
    // fail here.
    if (messageNode instanceof MessageProperty) {
      ctx = new MessagePropertyContext(component, (MessageProperty)messageNode, readOnly, componentId);
    } else {
      ctx = new MessageItemContext(component, (MessageItem)messageNode, readOnly, componentId);
    }
    return ctx;
  }

  /**
   * Remove Properties which might appear in the JSF Model twice.
   * For example, a Property with name "foo" and a EList<EFeatureMapEntry> 
   * where "foo" is the name of a property in the sequence.
   * 
   * The EFeatureMapEntry property will be kept since showing the Property "foo"
   * has no further meaning.
   * 
   *
   * @param dataObject  Parent DataObject of the properties
   * 
   * @param properties List of properties which are a member of dataObject
   * 
   * @return filtered list of properties
   */
  public static List removeDublicateProperties(DataObject dataObject, List properties) {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
      
    if (dataObject == null) {
        return properties;
    }
    
    List filteredProperties = new ArrayList();
    
    Set propertyNamesInSequence = new HashSet();
    
    int s = properties.size();

    for (int i = 0; i < s; i++) {

      Property property = (Property) properties.get(i);
      
      Type propertyType = property.getType();

      // First pass: collect the names of every property that appears inside any feature-map
      // sequence.
      if ("EFeatureMapEntry".equals(propertyType.getName())) {
          
          Sequence value = dataObject.getSequence(property);
          
          int propSize = value.size();
          
          for (int j = 0; j< propSize; j++) {
              
              Property propertyInSequence = value.getProperty(j);
              
              if (propertyNamesInSequence != null && propertyInSequence != null) {
                  
                  propertyNamesInSequence.add(propertyInSequence.getName());
                  
              }
              
          }
      }
      
    }
    
    // Second pass: the feature-map properties are kept, and plain properties that the sequence
    // already shows are dropped. If no names were collected, the original list is returned
    // unchanged.
    if (propertyNamesInSequence.size() > 0) {

        for (int i = 0; i < s; i++) {

            Property property = (Property) properties.get(i);

            Type propertyType = property.getType();

            if ("EFeatureMapEntry".equals(propertyType.getName())) {

                filteredProperties.add(property);

            } else if (! propertyNamesInSequence.contains(property.getName())) {

                filteredProperties.add(property);

            } else {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring property "+property.getName() + 
                            " which is also contained in sequence");
                }
            }
        }
    } else 
        filteredProperties = properties;
    
    if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    
    return filteredProperties;
}

  /**
   * Remove properties which have no valid display name, as well as
   * EFeatureMapEntry properties. As an example is a Property with name "show"
   * with a display name "::show"
   *
   * @param dataObject  Parent DataObject of the properties
   * 
   * @param properties List of properties which are a member of dataObject
   * 
   * @return filtered list of properties
   */
  public static List removeUnkownProperties(DataObject dataObject, List properties) {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
      
    if (dataObject == null) {
        return properties;
    }
    
    SDOImplHelper sdoHelper = getSDOImplHelper(dataObject); 
    
    List result = new ArrayList();
    
    
    int s = properties.size();

    for (int i = 0; i < s; i++) {
    	
      Property property = (Property) properties.get(i);
      
      
      String propertyName = property.getName();
      
      Type propertyType = property.getType();
      if ("EFeatureMapEntry".equals(propertyType.getName())) {
    	  if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring property \"" + propertyName);
		  continue;
      }

      String displayName = sdoHelper.getDeclaredName(boHelper, property);
      
      // only show properties with a valid display name
      if (! "value".equals(property.getName())) {
		  // A display name is invalid when it is null, empty, or starts with ":", as in "::show".
		  if (displayName == null || displayName.startsWith(":") || "".equals(displayName)) {
			  if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring property \"" + propertyName + "\" + having display name + \"" + displayName);
			  continue;
		  }
      }
		  
      result.add(property);

    }
    
    if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    
    return result;
  }

  /**
   * Remove data object properties which are of type any, mixed, anyAttributes and are not set
   *
   * @param dataObject  Parent DataObject of the properties
   * @param properties  List of properties which are a member of dataObject
   * @return filtered list of properties
   */
  public static List removeUnSetProperties(final DataObject dataObject,
                                           final List properties) {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
      
    if (dataObject == null) {
        return properties;
    }
            
    final List result = new ArrayList();
    
      //search for mixed, any and anyAttribute

      Property anyProperty = null, mixedProperty= null, anyAttributeProperty = null;
      
      for (int i = 0; i < properties.size(); i++) {
          Property p = (Property)properties.get(i);
          String name = p.getName();
          
          if ("any".equals(name))
              anyProperty = p;
          else if ("mixed".equals(name))
              mixedProperty = p;
          else if ("anyAttribute".equals(name))
              anyAttributeProperty = p;
      }
      
      // The any/mixed/anyAttribute rule applies only when all three are present. Exactly one of
      // them is returned, in the order any, then mixed, then anyAttribute, even when none is set.
      if (anyProperty != null && mixedProperty != null && anyAttributeProperty != null) {
          
          if (dataObject.isSet(anyProperty)) {
              
              if (BPCClientTrace.isTracing) {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Keep property any - remove other properties");
              }
              result.add(anyProperty);
              
          } else if (dataObject.isSet(mixedProperty)) {
              result.add(mixedProperty);
              if (BPCClientTrace.isTracing) {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Keep property mixed - remove other properties");
              }
          } else {
              result.add(anyAttributeProperty);
              if (BPCClientTrace.isTracing) {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Keep property anyAttribute - remove other properties");
              }
          }
          
          if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
            
          return result;
      }
    
  	  
      // Otherwise, only the properties that are set on the data object are kept.
      int s = properties.size();
      for (int i = 0; i < s; i++) {
          Property property = (Property) properties.get(i);
          if (dataObject.isSet(property)) {
              result.add(property);
          } else {
              if (BPCClientTrace.isTracing) {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring property " + property.getName() + " which is not set");
              } 
          }
      }
    
    if (BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
    
    return result;
  }

  /**
   * Calculate the message id for an  xpath expression
   */
  public static String calculateMessageId(final String xpathExpression) {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(xpathExpression); }
    StringTokenizer tokenizer = new StringTokenizer(xpathExpression, "/");
    StringBuffer id = new StringBuffer(); // xpath based on message ids
    boolean firstElement = true;
    while (tokenizer.hasMoreTokens()) {
      String token = tokenizer.nextToken();

      /** Duplicate existing "." in the id, so later each "." should be interpreted as, separator
       * between different components of the node  */
      String tokenId = token.replaceAll("\\.", "..");

      if (firstElement) {
        firstElement = false;
      } else {
        id.append(".");
      }
      int i = tokenId.indexOf("[");
      int j = tokenId.indexOf("]");

      // XPath indices start at 1 and message ids start at 0. For example, "/x/item[2]" becomes
      // "x.item[1]".
      if (i != -1 && j != -1 && i < j) {
        String number = tokenId.substring(i + 1, j);

        id.append(tokenId.substring(0, i)).append("[");
        // index of Message Id is zero based instead of 1 in xpath
        id.append(Integer.parseInt(number) - 1).append("]");
      } else {
        id.append(tokenId);
      }
    } // end while
    String str = id.toString();
    if (BPCClientTrace.isTracing) { BPCClientTrace.exit(str); }
    return str;
  }

  /**
   * Return the property for the given type and name
   *
   * @param parent the parent datatype
   * @param propertyName property name
   * @return Represented property or null if not available
   */
  public static Property getProperty(final Type parent, final String propertyName) {
	
	String propName = propertyName;
  	boolean isAttribute = false;

    if (propName != null && propName.startsWith("@")) {
      isAttribute = true;
      propName = propName.substring(1);
    }
      
  	Property result = null;

    List properties = parent.getProperties();
    Iterator iter = properties.iterator();
    while (iter.hasNext()) {
      Property property = (Property) iter.next();
      if (propName.equals(property.getName())) {
        if (!isAttribute || isAttribute(property)) {
          result = property;
          break;
        }
      }
    }
    return result;
  }
    
  /**
	 * Check if the given property represents an attribute
	 * 
	 * @param property
	 *            Property the property to check
	 * @return boolean is the property an attribute
	 */
  public static boolean isAttribute(Property property) {
	  return boHelper.isAttribute(property);
  }  
  
  /**
   * <p>
   * Check if the given data object is a data type wrapper
   * 
   * @param inner
   *            the data object to check
   * @return boolean is wrapper type?
   */
  public static boolean isWrapperType(DataObject inner) {	  
	return boType.isDataTypeWrapper(inner);
  }
  
  /**
	 * <p>
	 * Check if the given type is a sequenced, not open type which represents a one
	 * dimensional array/list, i.e. it has a single many-valued property. f.e.
	 * 
	 * <p>
	 * xs:any minOccurs="0" maxOccurs="unbonuded" namespace="##target"
	 * processContents="lax Foo" > <xs:complexType> <xs:sequence> <xs:element
	 * name="i" type="xs:int" minOccurs="0" maxOccurs="unbounded" /> </xs:sequence>
	 * </xs:complexType> </xs:any>
	 * 
	 * @param t
	 *            type
	 * @return boolean is array type
	 */
  public static boolean isArrayType(Type t) {
    if (t.isSequenced() && !t.isOpen()) {
      List properties = t.getProperties();
	  // try to resolve type of XSD "array"
	  if (properties != null && properties.size() == 1) {
		Property singleProperty = (Property) properties.get(0);
        if (singleProperty.isMany()) {
          return true;
		}
	  }  
	}
    return false;
  }  

  /**
   * <p>Get the declared name of the given property.</p>
   *
   * @return String
   */
  public static String getDeclaredName(SDOImplHelper sdoHelper, final Property property) {
	return sdoHelper.getDeclaredName(boHelper, property);
  }

  /**
   * <p>Tells you the type of underlying implementation of your current
   * Service Data Object.</p>
   *
   * @return SDOImplHelper
   */
  public static SDOImplHelper getSDOImplHelper(DataObject parent) {
	return  SDOImplHelper.newInstance(parent);
  }
  
  /**
   * <p> The xpath expression may conatin "*" (namespace wildcard). 
   * To avoid problems of the used property map we convert it to canonical form by
   * replacing "*" with the property name
   */
  public static String createCanonicalXPath(String xPath) {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(xPath); }

    String patternString = "\\*\\[local-name\\(\\)='([^']+)' and namespace-uri\\(\\)='([^']+)'\\]";
    Pattern pattern;
    Matcher m;

    pattern = Pattern.compile(patternString);
    m = pattern.matcher(xPath);
    // Each wildcard step "*[local-name()='n' and namespace-uri()='u']" is replaced by the bare
    // name n, and the namespace is dropped.
    String tempXPath = m.replaceAll("$1");
    
    StringTokenizer tokenizer = new StringTokenizer(tempXPath, "/");
    // In BOLAZY mode, the first step is skipped.
    if ("BOLAZY".equals(BOTypeSPI.INSTANCE.getBOMode())) {
      if (tokenizer.hasMoreTokens()) {
        tokenizer.nextToken();
      }
    }    
    StringBuffer buf = new StringBuffer();
    while (tokenizer.hasMoreTokens()) {      
      buf.append("/"); // include heading /
      String token = tokenizer.nextToken();
      // add [1] in case it does not exist in the token
      if (token.indexOf("[") == -1) {
        buf.append(token).append("[1]"); 
      } else {
        buf.append(token);
      }    
    }
    String value = buf.toString();
    if (value != null && !(value.startsWith("/"))) { // guarantee heading /
      value = "/" + value;
    }
    if (BPCClientTrace.isTracing) { BPCClientTrace.exit(value); }
    return value;
  }
}
