package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * Path helpers for maps: they resolve, create and validate nested Business Object attributes
 * addressed by separated xpath tokens with optional subscripts.
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants{
	/** The class name. */
    private static final String CLASSNAME = BaseMAP.class.getName();
	
	
	/**
	 * Gets the upper bound of the attribute addressed by the given xpath.
	 * 
	 * @param dataObject
	 * 			The root Business Object the xpath is resolved against.
	 * @param xpath
	 * 			The separated xpath string separating the levels in the hierarchical Business Object.
	 * @return
	 * 			The upper bound of the last attribute when it has no subscript, 1 for an empty xpath
	 * 			or a subscripted attribute, -1 if the attribute cannot be resolved.
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIInvalidAttrSubscriptSpecException
	 */
    int getChildBOUpperCount(DataObject dataObject, String xpath) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException {
    	String methodName = "getChildBOUpperCount(EClass parentDO, String xpath)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName, dataObject, xpath);  
		// an empty xpath addresses a single value
		if (xpath.length() == 0) return 1; 
		
		String fieldName = null;
		String fieldNameWithoutSubscript = null;
		EStructuralFeature feature = null;
			
		EClass dataObjectEClass = ((EObject)dataObject).eClass();
		String[] attrNameTokens = compiledXPATHSEP.split(xpath);

		int size = attrNameTokens.length;
		for (int tokenIndex = 0; tokenIndex < size; tokenIndex++){

			fieldName = attrNameTokens[tokenIndex];
			// Name of the field with any array subscript removed
			fieldNameWithoutSubscript = getStrippedToken(fieldName, dataObjectEClass);
			
			/* ===========================================================================================
			 * Attribute tag field name exists, get the EStructuralFeature
			 * ===========================================================================================
			 */
			if (fieldNameWithoutSubscript.contains("@")){
				// Attributes written with "@" live in the extended metadata attribute list, not
				// under their plain name, so they are looked up there.
				String strippedfieldName = getAttTagStrippedField(fieldNameWithoutSubscript);	// Remove attribute tag
				
				// This always uses the root object's EClass, not the EClass reached at the current
				// nesting level.
				List attrList = ExtendedMetaData.INSTANCE.getAllAttributes(((EObject)dataObject).eClass());	// Get the list of attributes in the EClass
				// Get the EStructuralFeature from the ExtendedMetaData
				feature = getEFeatureFromAttrList(dataObject, attrList, strippedfieldName);
			} else {
				feature = dataObjectEClass.getEStructuralFeature(fieldNameWithoutSubscript);
			}
			/* ===========================================================================================
			 * Move on to the type of the next nested level
			 * ===========================================================================================
			 */
			if (feature != null) {
				// The cast assumes that every token but the last names a class-typed feature; a
				// data-typed feature in the middle throws ClassCastException.
				dataObjectEClass = (EClass)feature.getEType();
				
			} else
				// Escape out the loop if feature is no longer found
				break;
		}
		
		/* ===========================================================================================
		 * If the feature was not found through the EClass, resolve it through the instance data instead
		 * ===========================================================================================
		 */
		if (feature == null){
			// Resetting both names makes the final check report -1 unless the instance walk finds
			// the last token.
			fieldName = null;	// reset the value
			fieldNameWithoutSubscript = null; 
		
			try{
				// Walk down the nested Business Objects to the parent of the last token
				DataObject currentBO = dataObject;
				// Walks only to the parent of the last token, because the last token is resolved
				// as a property of that parent.
				for (int i = 0; i < attrNameTokens.length - 1; i++){
					Object obj = getAttribute(currentBO, attrNameTokens[i], false);
					if (!(obj instanceof DataObject)) {
						// we are not at the right level of hierarchy BO to get the feature
						// so set it back to null.
						currentBO = null;
						// A non-DataObject value in the middle, null included, means the path
						// cannot go deeper at run time.
						break;
					}
					// Get the attribute name without array brackets for getProperty
					String propName = getStrippedToken(attrNameTokens[i], currentBO);
					Property property = currentBO.getType().getProperty(propName);
					if (property == null){
						// we are not at the right level of hierarchy BO to get the feature
						// set it back to be null, so we can exit out.
						currentBO = null;
						break;
					}	
					// move down one level in the Business Object
					currentBO = (DataObject)obj;
				}
				if (currentBO != null){
					// get the feature in the current DO level
					fieldName = attrNameTokens[attrNameTokens.length - 1];
					fieldNameWithoutSubscript = getStrippedToken(fieldName, currentBO);
					Property property = currentBO.getType().getProperty(fieldNameWithoutSubscript);
					if (property != null) 
						feature = ((EProperty)property).getEStructuralFeature();
				}
			} catch (Exception e){
				feature = null;
			}
		} 
			
		int upperBound = 1;
		if (feature != null && fieldName != null){
			// field name can still have tags like [], but the fieldNameWithoutSubscript has these tags removed
			if (fieldName.equals(fieldNameWithoutSubscript)) {
				// Only get the true upper bound when no subscript is given
				upperBound = getAttrUpperBound(feature);
			}
		} else
			upperBound = -1;	// attribute could not be resolved
        
        if (logger.isLoggable(Level.FINER)) logExiting(methodName, String.valueOf(upperBound));
        return upperBound;
    }
    
    /**
     * Allows the recursive creation of nested and multi-elements of a parent Business Object.
     * Does not take into account of dis-arranged array subscript orders
     * 
     * Returns a cached Business Object for the path directly when one exists.
     * @param thisDO
     * @param attrName - Name with array subscripts "[]"
     * @param addChildToList 
     * @param howMany
     * @return DataObject
     * 	     - The Business Object that was created/modified.
     * @throws WBIInvalidAttrNameSpecException
     * @throws WBIInvalidAttrSubscriptSpecException
     */
    DataObject createChildBOs(DataObject thisDO, String attrName, boolean addChildToList, int howMany)
    throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException { 
    	String methodName = "createChildBOs(DataObject thisDO, String attrName, boolean addChildToList, int howMany)";
		if (logger.isLoggable(Level.FINER)) 
			logEntering(methodName, thisDO, attrName, addChildToList, howMany);
        DataObject parentDO = thisDO;
        String boPath = attrName;
        
        //	Directly return an already cached Business Object for the path
        if (boPath != null) {
	        // A cached object for the full path wins over the whole creation walk, so howMany and
	        // addChildToList have no effect on a cache hit.
	        DataObject lowestBO = getCachedBOs(parentDO, boPath);
	        if (lowestBO != null) {
	        	if (logger.isLoggable(Level.FINER)) 
	        		logExiting(methodName);
	        	return lowestBO;
	        }
        }
        
        String[] attrNameTokens = compiledXPATHSEP.split(attrName);
        for (int tokenIndex = 0; tokenIndex < attrNameTokens.length; tokenIndex++){
            int subscript = getSubscript(attrNameTokens[tokenIndex], parentDO);
            String strippedFieldName = getStrippedToken(attrNameTokens[tokenIndex],
                    parentDO);
            // The xsd:any check comes before the property lookup, which would otherwise throw for
            // this token.
            if (strippedFieldName.contains("xsd:any")){
            	// If we read in the Node XPath which was meant for xsd:any,
            	// we return back the parentDO BO.
            	return parentDO;
            }
            Type thisType = parentDO.getType();
            Property thisProperty = thisType.getProperty(strippedFieldName);
            if (thisProperty == null) {
                throw new WBIInvalidAttrNameSpecException(new String[]{getXSDTypeName(parentDO), strippedFieldName});
            }
            // Stop the creation of any further BOs at a non-containment attribute.
            if (!thisProperty.isContainment()) {
            	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
            	return parentDO;
            }
            
            boolean multCardinality = thisProperty.isMany();

            // An unsubscripted many-valued token always ends the walk and returns, so later tokens
            // are never processed.
            if(subscript == -1 && multCardinality){					 
            	/* ################################################
                 * 	Case matrix for SUBSCRIPT == -1 && Multiplicity == true
				 * 
				 * 1)	Retrieved BO exists && addChildTo..List == true
				 * 					==> Create a new BO XML content
				 * 
				 * 2)	Retrieved BO exists && addChildTo..List == false
				 * 					==> Retrieve first attribute
				 * 
				 * 3)	Retrieved BO does not exists
				 * 					==> Create Multiple as specified
		        ################################################ */
            	List curObjectList = (List)parentDO.get(strippedFieldName);
            	if (curObjectList == null || curObjectList.isEmpty()){
            		// No Businesss Object exists in the array
            		if (howMany == 0) {
            			DataObject curObject = parentDO.createDataObject(strippedFieldName); 
                		return curObject;
            		} else {
	                	DataObject curObject = null;
                		// Create as many new BOs as requested and return the last one
                		for(int i = 0; i < howMany; i++) {
                			curObject = parentDO.createDataObject(strippedFieldName);
                		}
                		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	                	return curObject;
            		}
            	} else{	 // curObjectList exists
            		DataObject curObject = null;
					// With addChildToList, one element is appended even if the list already holds
					// howMany or more.
					if (addChildToList){ 
						curObject = parentDO.createDataObject(strippedFieldName);
					} else{
                    	curObject = (DataObject)curObjectList.get(0);
					} // end (addChildToList)
					int curObjectListSize = curObjectList.size(); 
					// Tops the list up to howMany elements, and the returned object becomes the
					// last one created. Example: size 1, howMany 3, no addChildToList gives two
					// new elements and returns the third.
					for (; curObjectListSize < howMany; curObjectListSize++) {
						curObject = parentDO.createDataObject(strippedFieldName);
					}
					if (logger.isLoggable(Level.FINER)) logExiting(methodName);
					return curObject;
            	}
			}
			if(!multCardinality && subscript == -1){
				// Scalar case
				// 1) The Business Object already exists
				// 2) The Business Object does not exists
				
				// Case where BO does exist
				DataObject curObject = parentDO.getDataObject(strippedFieldName);
				
				// Case for checking and returning deleted child Business Object
				if (curObject == null){
					// A child deleted earlier is reused if it can be found, rather than creating a
					// fresh duplicate.
					curObject = retrieveDeletedChildBOFromCS(parentDO, strippedFieldName); 
				}
             
                if(curObject == null){
                    // Case where BO does not exist
                	curObject = parentDO.createDataObject(strippedFieldName);
                }
                parentDO = curObject;
            }else{	// Array with subscript
            	List curObjectList = parentDO.getList(strippedFieldName);
				int size = curObjectList.size();
				// Only the next free index may be created, so "[n+1]" appends one element; gaps
				// are rejected. A subscript of -1 on a single-valued token reaches here too, so
				// list lookups at index -1 can fail.
				if(subscript == size) {
					parentDO.createDataObject(strippedFieldName);
				}else if(subscript > size) {
					String[] params = {Integer.toString(subscript),
                            attrName, getXSDTypeName(thisDO)};
					String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
					logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
                }
				// Retrieve the Business Objects
                parentDO = (DataObject)curObjectList.get(subscript);
            	}
			}
        // Returned when every token is a scalar or subscripted containment: the object for the
        // last token.
        return parentDO;
    }


	/**
	 * Gets the subscript specified in given attribute name. If the subscript is missing,
	 * then return -1.
	 * 
     * @param attrName name with "[subscript ]" included in the string.
     * @return subscript or -1 if no subscript is present in the list of attributes. 
     */
    int getSubscript(String attrName, DataObject dataObject) {
    	String methodName = "getSubscript(String attrName, DataObject dataObject)"; 
		if (logger.isLoggable(Level.FINER)) logEntering(methodName, dataObject, attrName);
		int subStart = attrName.indexOf("[");
		if (subStart != -1){
			// The closing bracket is searched only after the opening one; if it is missing,
			// indexOf gives -1 and substring throws.
			int subEnd = attrName.indexOf("]", subStart + 1);
			String subscriptStr = attrName.substring(subStart + 1, subEnd);
			int subscript = Integer.parseInt(subscriptStr);
			if (logger.isLoggable(Level.FINER)) logExiting(methodName);
			// Bracket subscripts are 1-based in the path and turned 0-based here, so "item[1]"
			// gives 0 and "item[3]" gives 2; "[0]" gives -1, which callers read as no subscript at
			// all.
			return subscript - 1;		// Array count starts from 0
		}
		// Without "[", a subscript may follow the last "."
		subStart = attrName.lastIndexOf(".");
		if (subStart == -1){
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	    	return -1;
		}
		
		// The whole name, dot included, is a property of the dataObject
		Property dataObjectProperty = dataObject.getType().getProperty(attrName);
		if (dataObjectProperty != null){
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	    	return -1;
		}		
		// There exists a "." but not in the properties, so the part after it is the subscript
		int subEnd = attrName.length();						
		String subscriptStr = attrName.substring(subStart + 1, subEnd);
		int subscript = Integer.parseInt(subscriptStr);
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
		// A dot subscript is returned as written, with no 1-based shift, so "item.2" gives 2 while
		// "item[2]" gives 1. Non-numeric text after the dot makes parseInt throw
		// NumberFormatException.
		return subscript;
    }
    
    
    /**
     * Strips the subscript off the given attribute name. Any string after the last "." character 
     * is stripped off. In case the entire attribute name is a valid property then we 
     * return the attribute name itself.
     * @param attrName name with "[subscript ]" included in the string.
     * @param dataObject the dataObject on which the attrName needs to be checked.
     * @return String with the stripped attribute if a "." exists.
     */
    String getStrippedToken(String attrName, DataObject dataObject) {
    	String methodName = "getStrippedToken(String attrName, DataObject dataObject)"; 
		if (logger.isLoggable(Level.FINER)) logEntering(methodName, dataObject, attrName);
		int subStart = attrName.indexOf("[");
		if (subStart != -1){
			String strippedToken = attrName.substring(0, subStart);
			if (logger.isLoggable(Level.FINER)) logExiting(methodName);
			return strippedToken;
		}

		// Without "[", a subscript may follow the last "."
		subStart = attrName.lastIndexOf(".");
		if (subStart == -1){
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	    	return attrName;
		}
		// The whole name, dot included, is a property of the dataObject
		Property dataObjectProperty = dataObject.getType().getProperty(attrName);
		if (dataObjectProperty != null){
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	    	return attrName;
		}		
		// There exists a "." but not in the properties, so strip the part after it
		String strippedToken = attrName.substring(0, subStart);
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
		return strippedToken;
    }
    
    /**
     * Strips the subscript off the given attribute name. Any string after the last "." character 
     * is stripped off. In case the entire attribute name is a valid feature then we 
     * return the attribute name itself.
     * @param attrName name with "[subscript ]" included in the string.
     * @param dataObjectEClass the EClass on which the attrName needs to be checked.
     * @return String with the stripped attribute if a "." exists.
     */
    String getStrippedToken(String attrName, EClass dataObjectEClass) {
    	// This method name string is shared with the DataObject overload, so FINER trace entries
    	// of the two overloads look alike.
    	String methodName = "getStrippedToken(String attrName, DataObject dataObject)"; 
		if (logger.isLoggable(Level.FINER)) logEntering(methodName, attrName);
		int subStart = attrName.indexOf("[");
		if (subStart != -1){
			String strippedToken = attrName.substring(0, subStart);
			if (logger.isLoggable(Level.FINER)) logExiting(methodName);
			return strippedToken;
		}

		// Without "[", a subscript may follow the last "."
		subStart = attrName.lastIndexOf(".");
		if (subStart == -1){
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	    	return attrName;
		}
		// The whole name, dot included, is a feature of the EClass
		EStructuralFeature feature = dataObjectEClass.getEStructuralFeature(attrName);
		if (feature != null){
	    	if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	    	return attrName;
		}		
		// There exists a "." but not in the features, so strip the part after it
		String strippedToken = attrName.substring(0, subStart);
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
		return strippedToken;
    }

	/**
	 * Validates that the given attribute path ends in a single String attribute, with subscripts
	 * given exactly for the multi-valued containment attributes on the way.
	 * 
	 * @param thisDO
	 * @param attrName
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIInvalidAttrSubscriptSpecException
	 * @throws WBIRuntimeValidationException
	 */
    protected final void validateJoinSplit(DataObject thisDO, String attrName) 
    	throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
    	String methodName = "validateJoinSplit(DataObject thisDO, String attrName)"; 
		if (logger.isLoggable(Level.FINER)) logEntering(methodName, thisDO, attrName);
		
        DataObject parentDO = thisDO;
        // Each step takes the property type as the next type, so that the next token resolves
        // against the child type.
        Type thisType = thisDO.getType();
        
        String[] attrNameTokens = compiledXPATHSEP.split(attrName);
        
        int size = attrNameTokens.length;
        for (int tokenIndex = 0; tokenIndex < size; tokenIndex++){
            String fieldName = attrNameTokens[tokenIndex];
            int subscript = getSubscript(fieldName, parentDO);
            fieldName = getStrippedToken(fieldName, parentDO);
            Property currentProperty = null;
			if (fieldName.equalsIgnoreCase("value()")) {
				// "value()" takes the first declared property, for types with a single
				// simple-content value.
				currentProperty = (Property) thisType.getProperties().get(0); // has only one property
			} else
				// Apply the current fieldName to relate to a property in the Business Object
				currentProperty = thisType.getProperty(fieldName);
            
            // An unknown field name leaves currentProperty null, and this line throws
            // NullPointerException, not a name-spec exception.
            thisType = currentProperty.getType();
            
            // A containment property cannot be the last token, since it cannot hold the joined value
            if (currentProperty.isContainment()) {
                // A containment property as the last token would hold an object, not the joined
                // String, so the path is rejected.
                if (tokenIndex == size - 1){
					String[] params = new String[1];
					params[0] = thisType.getInstanceClass().getName();
					String formattedMsg = MapUtil.getString("runtime.validation.error", params);
					logger.logp(Level.SEVERE,CLASSNAME, methodName, formattedMsg);
                	throw new WBIRuntimeValidationException(params);
                }
            	// A many-valued containment on the way must have a subscript, because the target
            	// element must be clear.
            	if (subscript == -1) {
            		if(currentProperty.isMany()) {
                    String[] params = {"null",fieldName,getXSDTypeName(parentDO)};
					String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
					logger.logp(Level.SEVERE,CLASSNAME, methodName, formattedMsg);
					throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
            		}
            	} else {	// (subscript != -1)
            		if(!currentProperty.isMany()) {
                          String[] params = {Integer.toString(subscript), attrName, getXSDTypeName(parentDO)};
					String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
					logger.logp(Level.SEVERE,CLASSNAME, methodName, formattedMsg);
                          throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
                          }
            	} // end checking for subscript
            } else {
            	// A non-containment property must be the last token
            	if (tokenIndex != size - 1){
            		String formattedMsg = MapUtil.getString("invalid.attribute.name", new Object[]{fieldName,getXSDTypeName(parentDO)});
            		logger.logp(Level.SEVERE,CLASSNAME, methodName, formattedMsg);
                  throw new WBIInvalidAttrNameSpecException(formattedMsg);
                  }
                if(currentProperty.isMany() && subscript == -1)// Is an array attribute
                {
					String[] params = new String[1];
					params[0] = thisType.getInstanceClass().getName();
					String formattedMsg = MapUtil.getString("runtime.validation.error", params);
					logger.logp(Level.SEVERE,CLASSNAME, methodName, formattedMsg);
                    throw new WBIRuntimeValidationException(params);
                }
                // The last attribute must be String-typed, because a join always produces a
                // String.
                if (!thisType.getInstanceClass().getName().equals("java.lang.String") ){
					String[] params = new String[1];
					params[0] = thisType.getInstanceClass().getName();
					String formattedMsg = MapUtil.getString("runtime.validation.error", params);
					logger.logp(Level.SEVERE,CLASSNAME, methodName, formattedMsg);
                  throw new WBIRuntimeValidationException(params);
                }
            }
        } // end for loop
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
    } // end validation method
    
    /**
     * Allow Multiple Source map to 1 target
     */
    protected final void setJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, 
					DataObject outDO, String outAttr, String prefix, String postfix)
        throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
        	  WBIInvalidDatatypeException, WBIMapFailureException, WBIIncompatibleMappingException {
    	String methodName = "setJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, DataObject outDO, String outAttr, String prefix, String postfix)"; 
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
		// When every source is unset, the target is left untouched rather than set to an empty
		// join.
		if (checkSourceUnset(inDOs, inAttrs)) return;
        
        // verify that the outAttr is string
        try{
            // Only runtime validation errors become datatype errors here; name and subscript
            // errors pass on unchanged.
            validateJoinSplit(outDO, outAttr);
        }catch (WBIRuntimeValidationException e){
        	   Object[] ffdcParams = {outDO, outAttr};
           FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.setJoinedValue",
          		 	"653", ffdcParams);
  		   String[] params = new String[5];
  		   params[0] = outAttr;
  		   params[1] = e.getParam();
  		   params[2] = getXSDTypeName(outDO);
  		   params[3] = "target";
  		   params[4] = "Join";
           String formattedMsg = MapUtil.getString("invalid.data.type.for.transform", params);
          logger.logp(Level.SEVERE,CLASSNAME, methodName, formattedMsg);
          throw new WBIInvalidDatatypeException(formattedMsg, e);
        }
        String joinedValue = (String)getJoinedValue(inDOs, inAttrs, inValues, delims, prefix, postfix);
        
        EDataType inputType = null;
        // A null input type is passed, since the joined value is already a String.
        setWithCreate(outDO, outAttr, joinedValue, inputType, false);
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
    }// end JOIN
   
	/**
	 * Checks whether all source attributes are unset.
	 * 
	 * Returns false as soon as a source DataObject is null or any source attribute is set,
	 * either on the source DataObject itself or on its deleted child Business Object.
	 * Returns true only when none of the source attributes has a value, so no setting is needed.
	 */
    private boolean checkSourceUnset(DataObject[] inDOs, String[] inAttrs){
        for (int i = 0; i < inDOs.length; i++){
        	// A null source makes the sources count as set, so the join goes ahead.
        	if (inDOs[i] == null) return false;  // NO MAP source objects exists, test FALSE
        	else {
        		// Path of the child BO holding the attribute, null if the attribute is on inDOs[i] itself
        		String boPath = getBOPath(inAttrs[i]);
                Object bo = null;
        		
                String fieldName = getStrippedToken(inAttrs[i], inDOs[i]);
                 
                if (boPath == null) { 

                	if (inAttrs[i].equalsIgnoreCase("value()")){
                		Type thisType = inDOs[i].getType();	// the inDOs is the inputDO
                		Property currentProperty = (Property) thisType.getProperties().get(0); // has only one property
                		if (inDOs[i].isSet(currentProperty)) {
                			return false;
                		}else{
                            // Check the deleted child Business Object as well
                			bo = retrieveDeletedChildBOFromCS(inDOs[i], fieldName);
                			if (bo != null){
                				DataObject obj = (DataObject) bo;
                				if (obj.isSet(currentProperty)){
                					return false;
                				}
                			}
                		}// end PropIsSet()
                	} else{
                        // Check for the given attribute in DATA BO is set.
                        if(inDOs[i].isSet(inAttrs[i])) {
                            return false;
                        } else{
                            // Check the deleted child Business Object as well
                			bo = retrieveDeletedChildBOFromCS(inDOs[i], fieldName);
                			if (bo != null){
                				DataObject obj = (DataObject) bo;
                				if (obj.isSet(inAttrs[i])){
                					return false;
                				}
                			}
                        }// end inDOs[i].isSet()
                	}
                } else {
                	// Retrieve the child BO and the attribute name within it
                	String attrname = getProperty(inAttrs[i]);
                	DataObject childBO = retrieveBO(inDOs[i], boPath);
                	// A missing child BO counts as unset for this source, and checking moves on to
                	// the next one.
                	if (childBO == null) continue;
                	
                	// Test if the attribute is set or unset
                	if (attrname.equalsIgnoreCase("value()")) {
                		Type thisType = childBO.getType();
                		Property currentProperty = (Property) thisType.getProperties().get(0); // has only one property
                		if (childBO.isSet(currentProperty)) {
                			return false;
                		}
                	} else if(childBO.isSet(attrname)) {
                		return false;
                	}
                } // END: if (boPath == null) else {..}
        	}
        } // end for loop
        
        // Also reached when inDOs is empty, so an empty source array skips the join.
        return true;	// no source attribute is set
    }// end checkSourceUnset()
}
