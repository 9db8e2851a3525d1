package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.ws.bo.bomodel.impl.DynamicBusinessObjectImpl;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EDataTypeImpl;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

   private static final String CLASSNAME = BaseMAP.class.getName();

   /**
    * Tables of cached business objects, keyed by their parent
    * business object
    */
   HashMap cached_Parents = null;

   /**
    * Table of business objects being cached for the current
    * execution of this map
    */
   HashMap cached_BOs = null;

   /**
    * Source property used when a value is added to an xsd:any target.
    */
   Property sourceProperty = null;

   /**
    * Retrieves the business object from the cached_BOs hashmap
    *
    * @param parentDO
    * @param boPath
    *
    * @return
    */
   public DataObject getCachedBOs(DataObject parentDO, String boPath) {

      final String methodName = "getCachedBOs(DataObject parentDO, String boPath)";
      if (logger.isLoggable(Level.FINER)) {
         logEntering(methodName, parentDO, boPath);
      }

      // Check to see whether we've got some kind of cache
      cached_BOs = (HashMap)cached_Parents.get(parentDO);
      if (cached_BOs == null) {
         cached_BOs = new HashMap();
      }

      DataObject cachedBO = (DataObject) cached_BOs.get(boPath);

      if (logger.isLoggable(Level.FINER)) {
         logExiting(methodName);
      }

      return cachedBO;
   }

   /**
    * Retrieves the specified attribute from the parent DO, creating
    * missing business objects along the path first.
    *
    * @param parentDO
    * @param inputString
    * @return
    * @throws WBIMapFailureException
    * @throws WBIInvalidAttrSubscriptSpecException
    * @throws WBIInvalidAttrNameSpecException
    */
   protected final Object getOutputBOAttribute(DataObject parentDO, String inputString) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {

      // Create the BO if necessary
      if ((inputString != null) && (inputString.length() > 0)) {
         createMissingBOs(parentDO, inputString);
      }

      Object boAttr = null;
      String attrname = getProperty(inputString);
      String boPath = getBOPath(inputString);
      // With no business object path the attribute belongs to the parent itself. Otherwise the
      // cached child is preferred and then a retrieved one. If neither exists the result is null.
      if (boPath == null) {
         boAttr = getAttribute(parentDO, attrname, false);
      } else {
         // check cache
         DataObject curDO = getCachedBOs(parentDO, boPath);

         if (curDO != null) {
            boAttr = getAttribute(curDO, attrname, false);
         } else { // not cached
            // retrieve if necessary
            DataObject childBO = retrieveBO(parentDO, boPath);

            if (childBO != null) {
               boAttr = getAttribute(childBO, attrname, false);
            }
         }
      }

      return boAttr;

   }

   /**
    * @param attrName
    * @return String
    */
   private String getProperty(String attrName) {

      final String methodName = "getProperty(String attrName)";
      if (logger.isLoggable(Level.FINER)) {
         logEntering(methodName, attrName);
      }

      // Returns the last path segment: "a/b/c" gives "c", and a name without "/" is returned whole
      // because lastIndexOf gives -1. A null name throws.
      int lastIndex = attrName.lastIndexOf("/");
      String property = attrName.substring(lastIndex + 1, attrName.length());

      if (logger.isLoggable(Level.FINER)) {
         logExiting(methodName, property);
      }

      return property;
   }

   /**
    * Retrieve the lowest business object in the tree
    */
   private DataObject getLowestLevelChild(DataObject bo, String xpath, boolean isBOPath) {

      final String methodName = "getLowestLevelChild(DataObject bo, String xpath, boolean isBOPath)";
      if (logger.isLoggable(Level.FINER)) {
         logEntering(methodName, bo, xpath, isBOPath);
      }

      String boPath = xpath;
      Object obj = null;

      if (!isBOPath) {
         boPath = getBOPath(xpath);
      }

      Object childBO = null;
      // Lookup order: cache, then retrieval, then a direct get on the parent. For a list only the
      // first element is used, and an empty list throws.
      childBO = getCachedBOs(bo, boPath);
      if (childBO == null) {
         childBO = retrieveBO(bo, boPath);
      }

      obj = childBO;
      if (obj == null) {

         obj = bo.get(boPath);
         if (obj instanceof DataObject) {
            if (logger.isLoggable(Level.FINER)) {
               logExiting(methodName);
            }
            return (DataObject) obj;
         } else if (obj instanceof List) {
            List list = (List) obj;
            if (logger.isLoggable(Level.FINER)) {
               logExiting(methodName);
            }
            return (DataObject) list.get(0);
         }
      }

      if (obj instanceof DataObject) {
         if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
         }
         return (DataObject) obj;
      }

      if (logger.isLoggable(Level.FINER)) {
         logExiting(methodName, null);
      }
      return null;
   }

   /**
    * The setWithCreate() function is the central function used by the map to
    * set properties into the output business object.
    *
    * @param thisDO         The business object into which the target attribute should be set
    * @param attrName       The target attribute being set
    * @param value          The value of the attribute being set
    * @param inputType      The WID-specified datatype for the value being set
    * @param isSpecialValue Passed on to setPropertyValue
    *
    * @throws WBIInvalidAttrNameSpecException
    * @throws WBIInvalidAttrSubscriptSpecException
    * @throws WBIInvalidDatatypeException
    * @throws WBIMapFailureException
    * @throws WBIIncompatibleMappingException
    */
   protected final void setWithCreate(DataObject thisDO, String attrName, Object value, EDataType inputType, boolean isSpecialValue) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException, WBIMapFailureException, WBIIncompatibleMappingException {

      final String methodName = "setWithCreate(DataObject thisDO, String attrName, Object value, EDataType inputType, boolean isSpecialValue)";
      if (logger.isLoggable(Level.FINER)) {
         logEntering(methodName, thisDO, attrName, value, inputType, isSpecialValue);
      }

      // A value whose input type reports unset is not written at all; note that this return skips
      // the exit trace.
      if (inputType instanceof InternalEDataType) {
         // an unset value is not written
         if (((InternalEDataType) inputType).isUnset()) {
            return;
         }
      }

      DataObject parentDO = thisDO;
      int subscript = -1;

      String fieldName = attrName;

      String boPath = getBOPath(attrName);
      if (boPath != null) {
         // The field name is what follows the business object path and its separator; for "a/b/c"
         // with path "a/b" this cuts from index 4 and yields "c".
         fieldName = attrName.substring(boPath.length() + 1, attrName.length());
         // Intermediate business objects are created before the value is set. If none is returned,
         // the existing lowest object on the path is looked up instead, and the result is cached
         // under thisDO so later calls on the same path hit the cache.
         DataObject lowestDO = createChildBOs(thisDO, boPath, false);

         if (lowestDO == null) {
            parentDO = getLowestLevelChild(parentDO, boPath, true);
         } else {
            parentDO = lowestDO;
         }
         setCachedBOs(thisDO, boPath, parentDO);
      }

      // Get the Subscript
      subscript = getSubscript(fieldName, parentDO);

      // Strip Subscript from fieldName
      fieldName = getStrippedToken(fieldName, parentDO);

      Type thisType = parentDO.getType();
      Property thisProperty = null;

      // "value()" addresses the first declared property of the type, in any case, which is the
      // simple content of a simple-content complex type.
      if (fieldName.equalsIgnoreCase("value()")) {
         thisProperty = (Property) thisType.getProperties().get(0);
      } else if(fieldName.contains("xsd:any")){
    	  checkAndSetTargetAny(parentDO,value);
    	  return;
      } else {
         thisProperty = thisType.getProperty(fieldName);
      }
      if (thisProperty == null) {
         String[] params = new String[2];
         params[0] = fieldName;
         params[1] = getXSDTypeName(parentDO);
         String formattedMsg = com.ibm.wbiserver.map.util.MapUtil.getString("invalid.attribute.name", params);
         logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
         throw new WBIInvalidAttrNameSpecException(formattedMsg);
      }
      boolean isMultiCardinality = false;

      if (fieldName.equalsIgnoreCase("value()")) {
         isMultiCardinality = thisProperty.isMany();
      } else {

         // The named property is expected to be an EMF-backed EProperty so its structural feature
         // can report the cardinality.
         EProperty property = (EProperty) parentDO.getType().getProperty(fieldName);
         EStructuralFeature eFeature = property.getEStructuralFeature();
         isMultiCardinality = isMultiCardinality(eFeature);
      }
      // A data type wrapper given as value is unwrapped into its simple value.
      if (value instanceof DataObject) {
         DataObject anySimpTypeObj = (DataObject) value;
         if (boType.isDataTypeWrapper(anySimpTypeObj)) {
            checkIfDestinationIsConcreteComplextype(thisProperty, attrName);

            value = ((DataObject) anySimpTypeObj).get("value");
         }
      }

      // A business object without a declared input type needs a complex destination
      if ((inputType == null) && (value instanceof DynamicBusinessObjectImpl)) {
         checkIfDestinationIsSimple(parentDO, thisProperty, fieldName);
      }

      // A containment property of an SDO type (URI "commonj.sdo") is an any-type slot; the value
      // is stored directly or wrapped in a data type wrapper, and the subscript and cardinality
      // checks below are skipped.
      if (thisProperty.getType().getURI().equalsIgnoreCase("commonj.sdo") && (thisProperty.isContainment())) {
         SetAnyTypeTarget(parentDO, fieldName, inputType, value);
         return;
      }

      // A many-valued property with no subscript in the path takes a whole List as the array,
      // while a single value goes to index 0. An explicit subscript always selects the index, even
      // on a many-valued property.
      if (isMultiCardinality && (subscript == -1)) {
         if (value instanceof List) {
            setArrayPropertyValue(parentDO, fieldName, (List) value, inputType);
         } else {
            setPropertyValue(parentDO, fieldName, value, inputType, 0, isSpecialValue, thisProperty);
         }

      } else {
         setPropertyValue(parentDO, fieldName, value, inputType, subscript, isSpecialValue, thisProperty);
      }

      if (logger.isLoggable(Level.FINER)) {
         logExiting(methodName);
      }

   }

   private void checkAndSetTargetAny(DataObject parentDO, Object value) throws WBIMapFailureException {
	   final String methodName = "checkAndSetTargetAny(DataObject parentDO, Object value)";
	      if (logger.isLoggable(Level.FINER)) {
	         logEntering(methodName);
	      }
	      if (sourceProperty != null ){
		      Sequence destSeq = parentDO.getSequence();
		      destSeq.add(sourceProperty,value);
		      if (logger.isLoggable(Level.FINER)) {
		         logExiting(methodName);
		      }
		      return;
	      }
	      else{
	    	  throw new WBIMapFailureException("");
	      }
   }

   /**
    * Sets the any attribute to the target
    * document.
    *
    * @param parentDO
    * @param attrName
    * @param inputType
    * @param value
    */
   private void SetAnyTypeTarget(DataObject parentDO, String attrName, EDataType inputType, Object value) {

      final String methodName = "SetAnyTypeTarget(DataObject parentDO, String attrName, EDataType inputType, Object value)";
      if (logger.isLoggable(Level.FINER)) {
         logEntering(methodName, parentDO, attrName, inputType, value);
      }

      if (value instanceof DataObject) {
         parentDO.set(attrName, value);
         return;
      } else {
         // First check if inputtype is available or not.. if not look for instanceOf Data Object.

         DataObject wrapper = null;
         // Typed EMF data values and untyped non-DataObject values are both wrapped according to
         // inputType; any other non-null value is wrapped the same way. A null value with a
         // non-EDataTypeImpl type is not written.
         if ((inputType instanceof EDataTypeImpl) || ((inputType == null) && !(value instanceof DataObject))) {

            wrapper = getWrapperfromInputType(inputType, value);
            parentDO.set(attrName, wrapper);
            return;

         } else if (value != null) {

            wrapper = getWrapperfromInputType(inputType, value);
            parentDO.set(attrName, wrapper);
            return;

         }
         if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
         }
      }

   }

   /**
    * Gets a wrapper DataObject for the value, just to set it into
    * a parentDO attribute.
    *
    * @param inputType
    * @param value
    * @return the wrapper DO.
    */
   private DataObject getWrapperfromInputType(EDataType inputType, Object value) {

      final String methodName = "getWrapperfromInputType(EDataType inputType, Object value)";
      if (logger.isLoggable(Level.FINER)) {
         logEntering(methodName);
      }

      DataObject wrapper = null;
      Type objectType;
      // Without an input type the value is wrapped as xsd:string.
      if (inputType == null) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);
         return wrapper;
      }

      // The runtime class of the EDataType object itself is compared, not the instance class it
      // describes; an unmatched class falls back to xsd:string.
      Class type = inputType.getClass();
      if (type == java.lang.String.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == java.lang.Boolean.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "boolean");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == java.lang.Integer.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "int");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == java.lang.Float.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "float");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == java.lang.Double.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "double");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == java.lang.Character.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == java.lang.Byte.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "byte");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == java.lang.Long.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "long");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == java.lang.Short.class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "short");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (type == byte[].class) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "hexBinary");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (java.util.Date.class.isAssignableFrom(type)) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "datetime");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (java.math.BigInteger.class.isAssignableFrom(type)) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "integer");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else if (java.math.BigDecimal.class.isAssignableFrom(type)) {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "decimal");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);

      } else {
         objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
         wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);
      }

      if (logger.isLoggable(Level.FINER)) {
         logExiting(methodName);
      }

      return wrapper;
   }

   /**
    * Checks that the destination property is neither a simple type nor
    * an anySimpleType, and that its feature is not a plain data type
    * unless the property type is Object; throws otherwise.
    */
   private void checkIfDestinationIsSimple(DataObject parentDO, Property thisProperty, String fieldName) throws WBIIncompatibleMappingException {

      final String methodName = "checkIfDestinationIsSimple";
      if (logger.isLoggable(Level.FINER)) {
         logEntering(methodName);
      }

      // An SDO "Object" type is anyType when contained and anySimpleType otherwise. Non-contained
      // destinations of either kind reject a business object.
      boolean isAnySimpleTypeOrAnyType = thisProperty.getType().getURI().equalsIgnoreCase("commonj.sdo") && thisProperty.getType().getName().equals("Object");

      boolean isAnyType = isAnySimpleTypeOrAnyType && (thisProperty.isContainment());
      boolean isAnySimpleType = isAnySimpleTypeOrAnyType && !(thisProperty.isContainment());

      boolean isComplexType = !isAnySimpleTypeOrAnyType && (thisProperty.isContainment());
      boolean isSimpleType = !isAnySimpleTypeOrAnyType && !(thisProperty.isContainment());

      // a destination without containment cannot take the business object
      if ((isAnySimpleType || isSimpleType)) {

         String[] params = new String[1];
         params[0] = thisProperty.getName();
         String formattedMsg = com.ibm.wbiserver.map.util.MapUtil.getString("incompatible.source.mapping", params);
         logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
         throw new WBIIncompatibleMappingException(formattedMsg);

      } else {

         Object EType = null;

         // Names with "@" denote XML attributes, which are found through the extended metadata by
         // their stripped name instead of by direct feature lookup.
         if (fieldName.contains("@")) {
            String strippedfieldName = getAttTagStrippedField(fieldName);
            List attrList = ExtendedMetaData.INSTANCE.getAllAttributes(((EObject) parentDO).eClass());
            EStructuralFeature feature = getEFeatureFromAttrList(parentDO, attrList, strippedfieldName);
            EType = feature.getEType();
         } else {
            EType = ((EObject) parentDO).eClass().getEStructuralFeature(fieldName).getEType();
         }

         // A plain data type feature accepts a business object only when the property type is
         // named Object.
         if (EType instanceof EDataTypeImpl) {

            if (!thisProperty.getType().getName().equals("Object")) {

               String[] params = new String[1];
               params[0] = thisProperty.getName();
               String formattedMsg = com.ibm.wbiserver.map.util.MapUtil.getString("incompatible.source.mapping", params);
               logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
               throw new WBIIncompatibleMappingException(formattedMsg);

            }

         }

      }

      if (logger.isLoggable(Level.FINER)) {
         logExiting(methodName);
      }

   }

   /**
    * This method checks for Simple Content type input and element output case.
    *
    */
   private void checkIfDestinationIsConcreteComplextype(Property thisProperty, String attrName) throws WBIIncompatibleMappingException {

      final String methodName = "checkIfDestinationISContainment";
      // Only a contained property whose type is neither DataObject nor in the "commonj.sdo" URI
      // counts as a concrete complex type, and it rejects simple content.
      if (thisProperty.isContainment()) {
         if (!thisProperty.getType().getName().equalsIgnoreCase("DataObject")) {
            if (!thisProperty.getType().getURI().equalsIgnoreCase("commonj.sdo")) {
               System.out.println("Simple Content being moved to concrete Complex Type");
               String[] params = new String[1];
               params[0] = attrName;
               String formattedMsg = com.ibm.wbiserver.map.util.MapUtil.getString("incompatible.target.mapping", params);
               logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
               throw new WBIIncompatibleMappingException(formattedMsg);
            }
         }

      }
   }

   /**
    * This method wraps the createChildBOs() with the default howMany
    * of 0.
    *
    * @param thisDO
    * @param attrName
    * @param addChildToList
    * @return DataObject
    * @throws WBIMapFailureException
    */
   private final DataObject createChildBOs(DataObject thisDO, String attrName, boolean addChildToList) throws WBIMapFailureException {

      final String methodName = "createChildBOs(DataObject thisDO, String attrName, boolean addChildToList)";

      if (logger.isLoggable(Level.FINER)) {
         logEntering(methodName, thisDO, attrName, addChildToList);
      }

      DataObject BO;
      try {
         // The path errors of the four-argument overload are logged to FFDC and rethrown as map
         // failures, so callers see a single exception type.
         BO = createChildBOs(thisDO, attrName, addChildToList, 0);
      } catch (WBIInvalidAttrNameSpecException e1) {
         Object[] ffdcParams = {thisDO, attrName};
         FFDCFilter.processException(e1, "com.ibm.wbiserver.map.dlm.BaseMAP.createChildBOs", "1298", ffdcParams);
         String formattedMsg = e1.getMessage();
         logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
         throw new WBIMapFailureException(formattedMsg, e1);
      } catch (WBIInvalidAttrSubscriptSpecException e2) {
         Object[] ffdcParams = {thisDO, attrName};
         FFDCFilter.processException(e2, "com.ibm.wbiserver.map.dlm.BaseMAP.createChildBOs", "1304", ffdcParams);
         String formattedMsg = e2.getMessage();
         logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
         throw new WBIMapFailureException(formattedMsg, e2);
      }

      if (logger.isLoggable(Level.FINER)) {
         logExiting(methodName);
      }

      return BO;

   }
}
