/*
 * Runs the shared steps of a business object map: it asks the relationship service to correlate
 * keys between input and output SDO business objects, and it writes values back into data objects
 * along slash-separated property paths. The three relationship invokers read the protected
 * relIn/relOut object, attribute-name and variable-name fields, which must be filled before a
 * call. Each invoker resolves its input and output objects and, only in a response calling
 * context, the original objects from the execution context. It then passes all of them, with the
 * calling context, to relService. Service failures are sent to FFDC, logged at SEVERE and rethrown
 * as WBIRelationshipInvocationException. On the store side, storeCustomResult finds the parent of
 * the path's last property, then replaces a list, stores at a list index or sets a plain property.
 */
package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBINoCallingContextException;
import com.ibm.wbiserver.map.exceptions.WBIRelationshipInvocationException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.change.ChangeDescription;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

    /**
     * Source class name given to every SEVERE record that logger.logp writes in this class.
     */
    private static final String CLASSNAME = BaseMAP.class.getName();

    /* List of business objects to be used for Relationship invocation */
    protected DataObject[] relInBOs;

    /* Array containing the attribute names corresponding to the business objects
    in relInBOs */
    protected String[] relInAttrNames;

    /* Map variable corresponding to the business object used for input to relationship invocation */
    protected String relInBOVarName;

    /* List of business objects to be used for Relationship invocation */
    protected DataObject[] relOutBOs;

    /* Array containing the attribute names corresponding to the business objects
       in relOutBOs */
    protected String[] relOutAttrNames;

    /* Map variable corresponding to the business object used for output to relationship invocation */
    protected String relOutBOVarName;


    /**
* Method invokeSimpleRelationship
     * @param relName
     * @param roleName
     * @param ctx
     * @throws WBINoCallingContextException
     * @throws WBIInvalidAttrNameSpecException
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIDtpIncompatibleFormatException
     * @throws WBIRelationshipInvocationException

     */
    protected void invokeSimpleRelationship(String relName, String roleName,
                                      ExecutionContext ctx)

            throws WBINoCallingContextException,
                   WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException,
                   WBIInvalidAttrSubscriptSpecException,WBIDtpIncompatibleFormatException,WBIRelationshipInvocationException
    {
               // Only index 0 of the four relIn/relOut arrays is read, so the arrays must hold at
               // least one entry each.
               String methodName = "invokeSimpleRelationship(String rel, String role, ExecutionContext ctx)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName,relName,roleName,ctx);
        }



        DataObject inputBO = getBO(relInBOs[0], relInAttrNames[0]);
        DataObject outputBO = getBO(relOutBOs[0], relOutAttrNames[0]);
        // If nothing exists yet at the output path, a child object is created there so that the
        // service has a target to fill.
        if(outputBO == null){
          outputBO = createChildBOs(relOutBOs[0], relOutAttrNames[0], false,0);
        }

        DataObject inputOrigBO = null;
        DataObject outputOrigBO = null;
        String cc = ctx.getCallingContext();
        // Original objects are looked up only when isResponse accepts the calling context; in any
        // other context both stay null and are passed as null.
        if (isResponse(cc)) {
            // The lookups cross over: the input original comes from the output variable name and
            // the in-originals map and is read at the output attribute path, while the output
            // original comes from the input side and the out-originals map.
            DataObject origBO =
                getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(), relOutBOs[0]);
            if(origBO != null){
              inputOrigBO = getBO(origBO, relOutAttrNames[0]);
            }
            origBO =
                getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(), relInBOs[0]);
            if(origBO != null){
              outputOrigBO = getBO(origBO, relInAttrNames[0]);
            }
        }

        try {
            logTraceInfo(methodName,
                         "Calling maintainIdentity in RelationShipService with params:",
                         "RELATIONSHIP \"{0}\" , ROLE \"{1}\" , CALLING CONTEXT  \"{2}\" , INPUT BO \"{3}\" , OUTPUT BO \"{4}\" , INPUT ORIGINAL BO \"{5}\" , OUTPUT ORIGINAL BO \"{6}\" ",
                         relName, roleName, inputBO, outputBO, inputOrigBO, outputOrigBO, cc);
     		// Correlates one input object with one output object; the arguments are the
     		// relationship and role names, a fixed string, the four objects and the calling
     		// context.
     		relService.correlate(relName,roleName,"x7Yq3w",inputBO,outputBO,inputOrigBO,outputOrigBO,cc);
        }
        catch (Exception e) {
          // Any Exception, including runtime ones, is recorded by FFDC with all the call
          // arguments, then logged and wrapped so callers see a single exception type.
          com.ibm.ws.ffdc.FFDCFilter.processException(
      				e, BaseMAP.class.getName() + ".invokeRelationship", "2415", new Object[]{relName,roleName,inputBO,outputBO,inputOrigBO,outputOrigBO,cc});
            logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
            throw new WBIRelationshipInvocationException(e.getLocalizedMessage(),e);
        }



    }

    /**
     * Correlates one input parent object with a list of output children, in the same manner as
     * invokeSimpleRelationship.
     */
    private void invokeRelationshipToList(String relName, String roleName,
                                      ExecutionContext ctx)
            throws WBIRelationshipInvocationException,
                   WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException
    {
        String methodName = "invokeRelationshipToList";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName,relName,roleName,ctx);
        }



        // the input business object is the parent reached by the attribute path
        // with the fewest levels
        String path = getPathToParent(relInAttrNames);
        // Unlike the simple case, the input path is chosen from all input attribute names by
        // getPathToParent, not just the first.
        DataObject inputBO = getBO(relInBOs[0], path);


        // The output side is the list of children below relOutBOs[0] at the first output path, as
        // returned by the relationship service.
        List outputBOs = getChildrenForRelInvocation(relOutBOs[0], relOutAttrNames[0]);

        List inputOrigBOs = null;
        DataObject outputOrigBO = null;

        String cc = ctx.getCallingContext();
        if (isResponse(cc)) {
            DataObject origBO =
                getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(), relOutBOs[0]);
            if(origBO != null){
                // In a response, the input originals are the children of the original output
                // object at the same child path, and the output original is read at the same
                // parent path used for the input.
                inputOrigBOs = getChildrenForRelInvocation(origBO, relOutAttrNames[0]);
            }
            origBO =
                getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(), relInBOs[0]);
            if(origBO != null){
                outputOrigBO = getBO(origBO, path);
            } 
        }



        try {
            // Passes the single input, the output list, the list of input originals and the single
            // output original.
            relService.correlateToList(relName,roleName,"x7Yq3w",inputBO,outputBOs,inputOrigBOs,outputOrigBO,cc);
        }
        catch (Exception e) {
	  com.ibm.ws.ffdc.FFDCFilter.processException(
      				e, BaseMAP.class.getName() + ".invokeRelationshipToList", "4596", new Object[]{relName,roleName,inputBO,outputBOs,inputOrigBOs,outputOrigBO,cc});
            logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
            throw new WBIRelationshipInvocationException(e.getLocalizedMessage(),e);
        }

        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
    }



    /**
     * Correlates a list of input children with one output object, mirroring
     * invokeRelationshipToList with the sides swapped.
     */
    private void invokeRelationshipFromList(String relName, String roleName, ExecutionContext ctx)
            throws WBIRelationshipInvocationException,
                   WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException
    {
        String methodName = "invokeRelationshipFromList";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName,relName,roleName,ctx);
        }



        List inputBOs = getChildrenForRelInvocation(relInBOs[0], relInAttrNames[0]);


        // The output object is resolved at the parent path chosen from all output attribute names.
        String path = getPathToParent(relOutAttrNames);
        DataObject outputBO = getBO(relOutBOs[0], path);
        
        // When the parent path yields nothing, the child is created at relOutAttrNames[0] rather
        // than at the chosen parent path.
        if(outputBO == null){
          outputBO = createChildBOs(relOutBOs[0], relOutAttrNames[0], false,0);
        }
        

        DataObject outputOrigBO =  null;
        List inputOrigBOs = null;
        String cc = ctx.getCallingContext();
        // In a response, the input originals are the children of the original input object found
        // through the out-originals map, and the output original comes through the in-originals
        // map.
        if (isResponse(cc)) {
            DataObject origBO =
                getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(), relInBOs[0]);
            if(origBO != null){
                inputOrigBOs = getChildrenForRelInvocation(origBO, relInAttrNames[0]);
            }
            origBO =
                getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(), relOutBOs[0]);
            if(origBO != null){
                outputOrigBO = getBO(origBO, path);
            }      
        }




        try {  	    
       	    // Here the fixed string comes before roleName, and outputOrigBO is passed before
       	    // inputOrigBOs.
       	    relService.correlateFromList(relName,"x7Yq3w",roleName,inputBOs,outputBO,outputOrigBO,inputOrigBOs,cc);
        }
        catch (Exception e) {
	 com.ibm.ws.ffdc.FFDCFilter.processException(
      				e, BaseMAP.class.getName() + ".invokeRelationshipFromList", "4697", new Object[]{relName,roleName,inputBOs,outputBO,outputOrigBO,inputOrigBOs,cc});
            logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
            throw new WBIRelationshipInvocationException(e.getLocalizedMessage(),e);
        }



        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
    }


    /**
     * Fetches the children below parent at the given path by delegating to the relationship
     * service.
     */
    protected  List getChildrenForRelInvocation(DataObject parent,
                                           String pathToChildren) throws WBIRelationshipInvocationException {
        try {
            return relService.getListOfChildren(parent,pathToChildren);
        }catch (RelationshipUserException e) {
    	  com.ibm.ws.ffdc.FFDCFilter.processException(
    				e, BaseMAP.class.getName() + ".getChildren", "4605", new Object[]{parent,pathToChildren});
            logger.logp(Level.SEVERE, CLASSNAME,
                        "getChildren(DataObject parent, String pathToChildren)",
                         e.getLocalizedMessage());
            throw new WBIRelationshipInvocationException(e.getLocalizedMessage(),e);
        }
    }
    

    /* Walks the names while each has no more "/" than the one before and
       returns the last of them; the first name with more "/" stops the walk */
    private String getPathToParent(String[] attrNames) {
        // Starting at 100 means the first name is accepted unless it has more than 100 slashes.
        // Example: for {"a/b", "c", "d/e"}, "a/b" gives count 1, "c" gives 0, and "d/e" has 1 > 0
        // and stops the walk, so "c" is returned.
        int count = 100;
        int curr = 0;
        for(int i= 0; i < attrNames.length; i++){
            String name = attrNames[i];
            // A name that isEmptyProperty flags ends the search at once with the empty path,
            // whatever names follow it.
            if(isEmptyProperty(name)){
                return "";
            }
            int newCo = 0;
            char[] chars = name.toCharArray();
            for(int ii= 0; ii < chars.length; ii++){
                char ch = chars[ii];
                if(ch == '/'){
                    newCo++;
                    // Counting stops early because the name is already rejected once it has more
                    // slashes than the previous one.
                    if(newCo > count){
                        break;
                    }
                }
            }
            if(newCo > count){
                break;
            }
            count = newCo;
            curr = i;
        }
        // With a zero-length array the loop never runs and this index throws
        // ArrayIndexOutOfBoundsException.
        return attrNames[curr];
    }



    /* Returns the original business object which corresponds to the business object
       that is to be used for response. It does so by using the map variable name which was used
       in the MAP for request for this business object. If the map variable is not found then
       it returns the first original business object whose type matches the type of the
       passed business object as a super type */
    protected DataObject getOrigBOForResponse(String wbiMapVarName, HashMap origBOs, DataObject passedBO) {
        String methodName = "getOrigBOForResponse";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName,wbiMapVarName,origBOs,passedBO);
        }


		DataObject returnBO = null;

        // A null map gives a null result without a lookup.
        if(origBOs != null){
        	returnBO = (DataObject)origBOs.get(wbiMapVarName);
        	if(returnBO == null){
        		// Fallback scan over the HashMap values. When several values qualify, the one
        		// returned depends on HashMap iteration order, not on insertion order.
        		Iterator it = origBOs.values().iterator();
        		while(it.hasNext()){
        			DataObject tmpBO = (DataObject)it.next();
        			// The test is isSuperType applied to the candidate's type and the passed
        			// object's type, in that argument order.
        			if(isSuperType(tmpBO.getType(),passedBO.getType())){
        				returnBO = tmpBO;
        				break;
        			}

        		}
        	}
        }


        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName,returnBO);
        }
        return returnBO;
    }


    /**
     * Reads a value by attribute name and returns the string "No Value" in place of null. A
     * non-DataObject argument that is not null is returned as it stands, whatever the name is.
     */
    protected Object getAttributeValue(Object object,
                                    String attributeName) {

    	String methodName =
            "getAttributeValue(Object object,String attributeName)";

    	if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName);

        }
        if (object instanceof DataObject && !isEmptyProperty(attributeName)) {
            try {
                DataObject thisObject = (DataObject) object;
                // A result of -1 selects the branch for a name with no subscript; any other value
                // is treated as a list index.
                int index = getSubscript(attributeName,thisObject);

                Object retValue = null;

                if(index == -1){
                    // The name "value()", in any letter case, reads the property at index 0
                    // instead of a named property.
                    retValue = (attributeName.equalsIgnoreCase("value()")) ? thisObject.get(0) : thisObject.get(attributeName);
                    if(retValue != null){
                        if (logger.isLoggable(Level.FINER)) {
                            logExiting(methodName,(String.valueOf(retValue)));
                        }
                        return retValue;
                    }else{
                        if (logger.isLoggable(Level.FINER)) {
                            logExiting(methodName,"No Value");
                        }
                        return ("No Value");
                    }
                }else if(index != -1){
                    //subscript specified at end of property name
                    List values = thisObject.getList(getStrippedToken(attributeName,
                                                                   thisObject));

                    // With a subscript, the list at the stripped name must have at least index
                    // elements. Example: "x[2]" over a list of size 1 returns "No Value".
                    if(values.size() >= index){
                        retValue = (attributeName.equalsIgnoreCase("value()")) ? thisObject.get(0) : thisObject.get(attributeName);
                        if(retValue != null){
                            if (logger.isLoggable(Level.FINER)) {
                                logExiting(methodName,(String.valueOf(retValue)));
                            }
                            return retValue;
                        }else{
                            if (logger.isLoggable(Level.FINER)) {
                                logExiting(methodName,"No Value");
                            }
                            return ("No Value");
                        }
                    }else{
                        if (logger.isLoggable(Level.FINER)) {
                            logExiting(methodName,"No Value");
                        }
                        return ("No Value");
                    }
                }else {
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName,"No Value");
                    }
                    return ("No Value");
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName,"No Value");
                }
                return ("No Value");
            }
        }else{
            if(object != null){
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName,(String.valueOf(object)));
                }
                return object;
            }else{
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName,"No Value");
                }
                return ("No Value");
            }
          }

    }

	/*
	 *Returns the last part of the property path excluding the /. Ex: for "a" it returns "a", for "a/b" it returns "b"
	 */
	String getLastPropertyName(String attrPath){
		String methodName = "getLastPropertyName(String attrName)";
      if (logger.isLoggable(Level.FINER)) {
          logEntering(methodName,attrPath);
      }



		// lastIndexOf gives -1 when there is no slash, so the substring starts at 0 and the whole
		// path is returned. For "a/b/c" the result is "c".
		String propertyName = attrPath.substring(attrPath.lastIndexOf("/")+1,
											attrPath.length());
		if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
		return propertyName;
	}

	/**
	 * Returns the business object that holds the last property of the path,
	 * for example for "a" the passed dataObject itself and for "a/b" the value of "a".
	 * @param dataObject
	 * @param attrPath
	 * @throws WBIRuntimeValidationException
	 */
	DataObject getLastParentDataObject(DataObject dataObject,
										   String attrPath) throws
		WBIRuntimeValidationException {

		String methodName = "getLastParentDataObject(DataObject dataObject, String attrName)";
      if (logger.isLoggable(Level.FINER)) {
          logEntering(methodName,dataObject,attrPath);
      }

		//for "a" -> return the dataObject itself
		int isLastLevel = attrPath.indexOf("/");
		
		
		if(isLastLevel == -1){
			if (logger.isLoggable(Level.FINER)) {
	            logExiting(methodName);
	        }
			return dataObject;
		}else{
			DataObject returnBo = dataObject;
			// Walks every token except the last. For "a/b/c", the walk moves from dataObject to
			// its "a" value, then to that object's "b" value, and returns that object when it
			// reaches "c".
			String[] targetProperties = compiledXPATHSEP.split(attrPath);
			int noOfTokens = targetProperties.length;
			for (int i = 0; i < noOfTokens; i++) {
				if (noOfTokens == 1 || i == noOfTokens - 1) {
					//last one reached
					if (logger.isLoggable(Level.FINER)) {
			            logExiting(methodName);
			        }
					return returnBo;
				} else {

					Object tmpValue = null;

					String token = targetProperties[i];
					try{

						tmpValue = returnBo.get(token);
						if (tmpValue instanceof DataObject) {
							returnBo = ((DataObject) tmpValue);
						}else if(tmpValue instanceof java.util.List){
							String message = MapUtil.getString("runtime.validation.error",
															   new String[]{"The property path has an intermediate list without index."});
							logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
							throw new WBIRuntimeValidationException(message);
						}else if(tmpValue == null){
              //the parent object could be under the deleted list of the change summary
                returnBo =  retrieveDeletedChildBOFromCS(returnBo, token);
                if(returnBo == null){
                  String message = MapUtil.getString("runtime.validation.error",
                                                     new String[]{"The property path has an intermediate object with value null."});
                  logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
                  throw new WBIRuntimeValidationException(message);
                }
							
						}
					}catch(IndexOutOfBoundsException e){
						com.ibm.ws.ffdc.FFDCFilter.processException(
								e, BaseMAP.class.getName() + ".getLastParentDataObject", "5676", new Object[]{returnBo,attrPath,token});
						WBIRuntimeValidationException wbi = new WBIRuntimeValidationException(e.getMessage());
						wbi.initCause(e);
						throw wbi;
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
		// Reached only when the split yields no tokens, so the loop never returns.
		return null;
	}
	
	/**
	 * Stores a value at the subscript written in attrName, in the list named by the stripped name.
	 * The subscript must not be -1.
	 */
	void storeElementInListAtIndex(DataObject dataObject,
															 String attrName,
															 Object value) throws WBIInvalidAttrSubscriptSpecException {
		String methodName = "storeElementInListAtIndex(DataObject dataObject, String attrName, Object value)";

		if (logger.isLoggable(Level.FINER)) {
				logEntering(methodName,dataObject,attrName,value);
		}
		
		int subscript = getSubscript(attrName,dataObject);
	
		List dobList = dataObject.getList(getStrippedToken(attrName,dataObject));
		int currentSize = dobList.size();
	
		// The size decides the action: below size the element is overwritten, at size it is
		// appended, beyond size it fails. Example: for a list of size 3, subscript 3 appends and
		// subscript 5 throws with "5" and "3" in the message.
		if(currentSize > subscript){
				dobList.set(subscript,value);
			if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
			}
				
				return;
		}else if (currentSize == subscript){
				dobList.add(subscript,value);//Append in case of add
			if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
			}
				
				return;
		}else if(subscript > currentSize){
			String message = MapUtil.getString("illegal.index.error",new String[]{new Integer(subscript).toString(),new Integer(currentSize).toString()});
			logger.logp(Level.SEVERE, CLASSNAME, methodName, message);
			throw new WBIInvalidAttrSubscriptSpecException(message);//No such index to set or overwrite.
		}
	}	
	
	/**
	 * Makes the list property attrName hold the elements of value, leaving it untouched when
	 * nothing differs so that no change-summary entries are produced.
	 */
	void storeResultList(DataObject dataObject,
											 String attrName, 
											 List value) {
		String methodName = "storeResultList(DataObject dataObject, String attrName, List value)";
		if (logger.isLoggable(Level.FINER)) {
				logEntering(methodName, dataObject, attrName, value);
		}
	
		List targetList = (List) dataObject.get(attrName);
		
		// The same List instance as the target needs no work, and clearing it first would also
		// empty value.
		if(targetList == value){
				//must not replace list
			if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
			}
				
				return;
		}else if(targetList.size() == value.size()){

				int i= 0;
				for(;i < targetList.size() && targetList.get(i) == value.get(i); i++);
				if(i== targetList.size()){
					//list content unchanged
			if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
			}
				
					return;
				}
		}
			
			//in any other case clear the list remove it from CS and add new entries
		targetList.clear();
		Object o = null;
		
		clearCSList(dataObject,attrName);
		
		for(int i = 0; i < value.size(); i++){
			o = value.get(i);
			
			// A DataObject that is already in targetList, meaning it appears again in value, is
			// added as a copy, so each position holds its own object.
			if(o instanceof DataObject){
				if(targetList.contains(o)){
					o = bosBOCopy.copy((DataObject)o);
					targetList.add(o);
				}else{
					targetList.add(o);
				}
			}else{
				// Null entries are skipped, so the stored list can be shorter than value.
				if (o != null) {
					targetList.add(o);
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
		}
	}

	/*
	 *Remove the changes on the value of a list attribute. 
	 */
	void clearCSList(DataObject dataObject, String attrName){
		String methodName = "clearCSList(DataObject dataObject, String attrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, dataObject, attrName);
		}

		// Without a change summary there is nothing to remove, and the method returns without
		// logging its exit.
		ChangeSummary changeSummary = bosBODataObject.getChangeSummary(dataObject);

        if (changeSummary == null)
            return;

		// The EMF ChangeDescription's objects to attach are read as the change entries for objects
		// that left their containers.
		List changes = ((ChangeDescription) changeSummary).getObjectsToAttach();
		DataObject oldContainer = null;
		Property containmentProperty = null;
		Property prop = null;
		DataObject newObject = null;
		int size = changes.size();
		
		// i bounds the loop to the starting entry count, and j is the read position. j stays put
		// after a removal, so the next entry is read at the same position; it advances only past
		// an entry that is kept.
		for (int i = 0, j=0; i < size; i++) {
			newObject = (DataObject) changes.get(j);
			//get old container
			oldContainer = bosBOChangeSummary.getOldContainer(newObject);
			containmentProperty = bosBOChangeSummary.getOldContainmentProperty(newObject);
			prop = dataObject.getType().getProperty(attrName);
			
			// Only entries whose old container is this object and whose old containment property
			// has the list property's name are removed.
			if (oldContainer.equals(dataObject) && containmentProperty.getName().equals(prop.getName())) {	
				bosBOChangeSummary.removeChanges(newObject);
			}
			else {
				j++;
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
    }
	/**
	 * Stores a value at the given property path of a business object.
	 * @param thisBO
	 * @param attrPath
	 * @param value
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIInvalidAttrSubscriptSpecException
	 * @throws WBIInvalidDatatypeException
	 * @throws WBIMapFailureException
	 */
  protected void storeCustomResult(DataObject thisBO, String attrPath, Object value) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException, WBIMapFailureException{
    // The value type and the path shape choose the store: an "xsd:any" name, an SDO-typed
    // containment property, a List, a subscripted name, or a plain property.
    String methodName = "storeCustomResult(DataObject thisDO, String attrName, Object value)";
      if (logger.isLoggable(Level.FINER)) {
          logEntering(methodName,thisBO,attrPath,value);
      }


    try{    

      DataObject lastParent = null;
      // A cached parent for the path's object part is tried first; the walk in
      // getLastParentDataObject runs only when there is none.
      String boPath = getBOPath(attrPath);
      if(boPath != null){
          lastParent = getCachedBOs(thisBO, boPath);
      }
      if(lastParent == null){
          lastParent = getLastParentDataObject(thisBO, attrPath);
      }

      String propertyName = getLastPropertyName(attrPath);
      Property property = lastParent.getType().getProperty(propertyName);

      // Any property name that contains "xsd:any" is stored through checkAndSetTargetAny, before
      // any check on the value's type.
      if (propertyName.contains("xsd:any")) {
          checkAndSetTargetAny(lastParent, value);
          return;
      }
      if(value instanceof DataObject) {
          DataObject bo = (DataObject)value;
          // A data-type wrapper object is unwrapped to its "value" property before the remaining
          // checks.
          if(boType.isDataTypeWrapper(bo))
              value = bo.get("value");
          // A containment property whose type URI is "commonj.sdo", in any letter case, is set
          // through SetAnyTypeTarget with the attribute's data type.
          if(property != null && property.getType().getURI().equalsIgnoreCase("commonj.sdo") && property.isContainment()){
              SetAnyTypeTarget(lastParent, propertyName, getAttrDataType(lastParent, propertyName),value);
              return;
          }
      }
      // A List value replaces the whole list property, even when the property name carries a
      // subscript.
      if(value instanceof List){
          storeResultList(lastParent,propertyName,(List)value);
          if (logger.isLoggable(Level.FINER)) {
              logExiting(methodName);
          }
          return;
      }

      int index = getSubscript(propertyName,lastParent);

      // With no subscript, setProperty stores the value; with a subscript, it is stored at that
      // list index.
      if(index == -1) {
        /* no index specified i.e. setting a complex or primitive node*/
        setProperty(lastParent, property,propertyName,value);
        
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
        
        return;
      } else if(index != -1) {
          //subscript specified at end of property name
          if (logger.isLoggable(Level.FINER)) {
              logExiting(methodName);
          }
          storeElementInListAtIndex(lastParent,propertyName,value);
          return;
      }

    } catch(WBIRuntimeValidationException rve){
			// Validation failures from resolving the parent are recorded by FFDC and rethrown as
			// WBIInvalidDatatypeException with the original as their cause.
			com.ibm.ws.ffdc.FFDCFilter.processException(
				rve, BaseMAP.class.getName() + ".storeCustomResult", "5894", new Object[]{thisBO,attrPath,value});
      WBIInvalidDatatypeException internalMapException = new WBIInvalidDatatypeException(rve.getLocalizedMessage());
      internalMapException.initCause(rve);
      throw internalMapException;
    }
        
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
        
        return;
    }

}
