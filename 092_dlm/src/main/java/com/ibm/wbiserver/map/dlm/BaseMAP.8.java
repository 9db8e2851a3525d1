package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBINoCallingContextException;
import com.ibm.wbiserver.map.exceptions.WBIRelationshipInvocationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.change.ChangeDescription;

public abstract class BaseMAP extends BaseMapUtils  implements BaseMapConstants {

	private final static String CLASSNAME = BaseMAP.class.getName();

    // Input and output objects and attribute paths of the relationship being invoked
    protected DataObject[] relInBOs;
    protected String[] relInAttrNames;
    protected String relInBOVarName;
    protected DataObject[] relOutBOs;
    protected String[] relOutAttrNames;
    protected String relOutBOVarName;


     /**
     * Helper method to obtain the deleted children of a parent
     * from its change summary.
     *
     * @param parent parent of the deleted children
     * @param childrenAttrName name of the attribute that points to the deleted children
     * @return List of DataObjects representing the deleted children, or null if there are none
     */
    private List retrieveDeletedChildrenFromCS(DataObject parent, String childrenAttrName) 
    {
        String methodName = "retrieveDeletedChildrenFromCS(DataObject parent, String childrenAttrName)";
        if (logger.isLoggable(Level.FINER))  {
            logEntering(methodName, parent,childrenAttrName);
        }
        
        // Get the parent
        if (isXPathProperty(childrenAttrName))
        {
            // Passing false means missing intermediate objects are not created; a missing parent
            // yields null below.
            parent = getLowestLevelChild(parent,childrenAttrName,false);
            childrenAttrName = getProperty(childrenAttrName);
        }
        
        if (parent == null) {
            if (logger.isLoggable(Level.FINER))  {
                logExiting(methodName);
            }
            return null;
        }
        
        ChangeSummary cs = bosBODataObject.getChangeSummary(parent);
        if (cs==null)
        {
            if (logger.isLoggable(Level.FINER))  {
                logExiting(methodName);
            }
            return null;
        }
    
        // Find the list of attached objects
        List deletedChildren = new ArrayList();
        // The cast relies on the SDO change summary being backed by an EMF ChangeDescription,
        // whose objects-to-attach are the ones deleted since logging began.
        ChangeDescription cd = (ChangeDescription)cs;
        List list = cd.getObjectsToAttach();

        for (int k=0; k < list.size(); k++) {

            // Get  parent and containing feature and container	            
            DataObject curDO = (DataObject) list.get(k);
            // Old container and containment property identify where each deleted object used to
            // live, so only children of this parent under this attribute are kept.
            DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
            Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
            Property curProperty = null ;
                
            if (childrenAttrName.contains("xsd:any")){
                // For xsd:anyAttribute the open attributes of the first deleted object's old
                // container are returned at once, and the loop ends.
                if (childrenAttrName.equalsIgnoreCase("xsd:anyAttribute")) {
                    return getOpenAttributes(parentDO);
                }
                curProperty = getAnyProperty(parentDO);
            } else { 
            curProperty = parent.getType().getProperty(childrenAttrName);
            }
            // A deleted object whose old container is null, or a property lookup that finds
            // nothing, makes this comparison throw rather than skip the object.
            if (parentDO.equals(parent) &&
                oldProperty.getName().equals(curProperty.getName())){
                deletedChildren.add(curDO);
            }
        }
        // An empty result is reported as null, not as an empty list, so callers only need a null
        // check.
        if (deletedChildren.isEmpty()){
            if (logger.isLoggable(Level.FINER))  {
                logExiting(methodName);
            }
            return null;
        } 
        if (logger.isLoggable(Level.FINER))  {
            logExiting(methodName,deletedChildren);
        }
        return deletedChildren;
    }

    /**
     * 
     * Invoke a relationship
     * 
     * @param rel The name of the relationship that is being invked.
     * @param role The role name in the relationship that is being invoked.
     * @param ctx contains the calling context and the original input and output SDOs.
     * 
     * @throws WBINoCallingContextException - Thrown when no calling context 
     *     is specified.
     * @throws WBIInvalidAttrSubscriptSpecException - Thrown when invalid 
     *     subscript is specified.
     * @throws WBIInvalidAttrNameSpecException - Thrown when invalid 
     *     attribute name is specified.
     * @throws WBIInvalidAttrSubscriptSpecException - Thrown when invalid 
     *     subscript is specified.
     * @throws WBIDtpIncompatibleFormatException - Thrown when 
     *     incompatible data is specified.
     * @throws WBIRelationshipInvocationException - Thrown when 
     *     relationship invocation failed.
     */
    protected void invokeRelationship(String rel, String role, ExecutionContext ctx) throws
            WBINoCallingContextException,
            WBIInvalidAttrSubscriptSpecException,
            WBIInvalidAttrNameSpecException,
            WBIInvalidAttrSubscriptSpecException, 
            WBIDtpIncompatibleFormatException,
            WBIRelationshipInvocationException {
        String methodName = "invokeRelationship(String rel, String role, ExecutionContext ctx)";
        if (logger.isLoggable(Level.FINER))  {
            logEntering(methodName,rel,role,ctx);
        }
        
        // validate the calling context
        if (ctx == null) {
            String formattedMsg = MapUtil.getString("no.calling.context", new Object[0]);
            logger.logp(Level.SEVERE, CLASSNAME, "invokeRelationship", formattedMsg );
            throw new WBINoCallingContextException(formattedMsg);
        }
        // Marked before dispatch so every relationship shape below runs with persistence on.
        ctx.setPersistenceRequired(true);
         
        //invoke relationship
        if (relInBOs.length == 1 && relOutBOs.length == 1) { 
            invokeSimpleRelationship(rel, role, ctx);
        } else if (relInBOs.length > 1 && relOutBOs.length == 1) {
            invokeRelationshipToList(rel, role, ctx);
        } else if (relInBOs.length == 1 && relOutBOs.length > 1) {
            invokeRelationshipFromList(rel, role, ctx);
        }
        
        if (logger.isLoggable(Level.FINER))  {
            logExiting(methodName);
        }
        
    }

    /**
     * Method to invoke a one-to-one (simple) relationship.
     * 
     * Called from the invokeRelationship() method.
     *
     * @param rel
     * @param role
     * @param ctx
     * @throws WBINoCallingContextException
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidAttrNameSpecException
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIDtpIncompatibleFormatException
     * @throws WBIRelationshipInvocationException
     */
    protected void invokeSimpleRelationship(String rel, String role, ExecutionContext ctx) throws
			WBINoCallingContextException,
			WBIInvalidAttrSubscriptSpecException,
			WBIInvalidAttrNameSpecException,
			WBIInvalidAttrSubscriptSpecException,    
			WBIDtpIncompatibleFormatException,
			WBIRelationshipInvocationException {

		String methodName = "invokeSimpleRelationship(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);
		}

		// Get input and output business objects
		DataObject inputBO = getBO(relInBOs[0], relInAttrNames[0]);
		DataObject outputBO = getBO(relOutBOs[0], relOutAttrNames[0]);
		// A missing output child is created on the output parent so the relationship service
		// always receives an output object to populate.
		if (outputBO == null) {
			outputBO = this.createChildBOs(relOutBOs[0],relOutAttrNames[0], false, 0);
		}
		
        // Declare variables to represent input and output original objects 
        DataObject origInputBO = null;
        DataObject origOutputBO = null;
		        
		// Create the originalInputBO and the originalOutputBO for the response
		String callingContext = ctx.getCallingContext();
		// Original objects are only gathered for responses; in every other context both stay null.
		if (isResponse(callingContext)) {
		    // Get the input original object if present
			DataObject origInputParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(), relOutBOs[0]);
			if (origInputParent != null) {
				origInputBO = getBO(origInputParent, relOutAttrNames[0]);
			} 
			
			// Get the output original object if present
			DataObject origOutuptParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(), relInBOs[0]);
			if (origOutuptParent != null) {
		        origOutputBO = getBO(origOutuptParent, relInAttrNames[0]);
			}
		}

		// Delegate calling relationship API
		try {
			String msg = ("RELATIONSHIP \"{0}\" , ROLE \"{1}\" , CALLING CONTEXT  \"{2}\" , INPUT BO \"{3}\" , OUTPUT BO \"{4}\" , INPUT ORIGINAL BO \"{5}\" , OUTPUT ORIGINAL BO \"{6}\" ");
			
            String traceString = "Calling maintainIdentity in RelationShipService with params:";
			logTraceInfo(methodName, traceString, msg, rel, role, inputBO, outputBO, origInputBO, origOutputBO, callingContext);
			// The fixed third argument and the argument order must match the service signature;
			// note that correlateFromList takes the fixed argument before role.
			relService.correlate(rel,role,"x7Yq3w", inputBO, outputBO,origInputBO, origOutputBO, callingContext);
		} catch (Exception e) {
            // If we have an exception causing problem, do logging and throw WBIRelationshipInvocationException
			Object[] ffdcParams = { rel, role, inputBO, outputBO, origInputBO, origOutputBO, callingContext};
            // The probe id must stay distinct from those in the other invoke methods so FFDC
            // records can be told apart.
            FFDCFilter.processException(e, CLASSNAME + ".invokeRelationship", "2415", ffdcParams);
            logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
            // Every failure, checked or runtime, leaves as WBIRelationshipInvocationException with
            // the cause kept.
            throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}
	}

    /**
     * Method to invoke a relationship whose output side is a list of children.
     * 
     * Called from the invokeRelationship() method.
     *      
     * @param rel
     * @param role
     * @param ctx
     * @throws WBIRelationshipInvocationException
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidAttrNameSpecException
     */
	private void invokeRelationshipToList(String rel, String role, ExecutionContext ctx) throws 
    WBIRelationshipInvocationException,
    WBIInvalidAttrSubscriptSpecException,
    WBIInvalidAttrNameSpecException {
        String methodName = "invokeRelationshipToList";
        if (logger.isLoggable(Level.FINER))  {
			logEntering(methodName,rel,role,ctx);
        }

        // Get input business object and output business objects
        String pathToParent = getPathToParent(relInAttrNames);
        DataObject inBO = getBO(relInBOs[0], pathToParent); 
        List outChildren = getChildrenForRelInvocation(relOutBOs[0], relOutAttrNames[0]);
        
        // Declare variables to represent input and output original objects
        List inOrigChildren = null;
        DataObject outOrigBO = null;
        
		// Create the originalInputBO and the originalOutputBO for the response
		String callingContext = ctx.getCallingContext();
		if (isResponse(callingContext)) {
		    // Get the input original children if present
		    DataObject inOrigParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(), relOutBOs[0]);
		    if (inOrigParent != null) {
		        inOrigChildren = getChildrenForRelInvocation(inOrigParent, relOutAttrNames[0]);
		    }
		    // Get the output original object if present
			DataObject outOrigParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(), relInBOs[0]);
			if (outOrigParent != null) {
				outOrigBO = getBO(outOrigParent, pathToParent);
			} 
		}
		
		// Delegate call to RelationshipService
        try {
            relService.correlateToList(rel,role,"x7Yq3w", inBO, outChildren, inOrigChildren, outOrigBO,callingContext);    
        } catch (Exception e) {
            // If we have an exception causing problem, do logging and throw WBIRelationshipInvocationException
            Object[] ffdcParams = { rel, role, inBO, outChildren, inOrigChildren, outOrigBO,callingContext};
            FFDCFilter.processException(e, CLASSNAME + ".invokeRelationshipToList", "4596", ffdcParams);
            logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
            throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
        }
        if (logger.isLoggable(Level.FINER))  {
			logExiting(methodName);
        }
    }

	/**
	 * Method to invoke a relationship whose input side is a list of children.
	 * 
	 * Called from the invokeRelationship() method.
	 *  
	 * @param rel
	 * @param role
	 * @param ctx
	 * @throws WBIRelationshipInvocationException
	 * @throws WBIInvalidAttrSubscriptSpecException
	 * @throws WBIInvalidAttrNameSpecException
	 */
   
    private void invokeRelationshipFromList(String rel, String role, ExecutionContext ctx) throws 
    WBIRelationshipInvocationException, 
    WBIInvalidAttrSubscriptSpecException, 
    WBIInvalidAttrNameSpecException {
        String methodName = "invokeRelationshipFromList";
        if (logger.isLoggable(Level.FINER))  {
			logEntering(methodName,rel,role,ctx);
        }
        
        // Get input business object and output business objects
        List inChildren = getChildrenForRelInvocation(relInBOs[0], relInAttrNames[0]);
        // The output paths are reduced to the shallowest one, which is used as the parent object
        // receiving the list of input children.
        String pathToParent = getPathToParent(relOutAttrNames);
        DataObject outBO = getBO(relOutBOs[0], pathToParent);
		// The created child uses the first output attribute name, not the reduced parent path used
		// in the lookup just above.
		if (outBO == null) {
			outBO = this.createChildBOs(relOutBOs[0],relOutAttrNames[0], false, 0);
		}
		
        // Declare variables to represent input and output original objects
        DataObject inOrigBO = null;
        List outOrigChildren = null;
        
		// Create the originalInputBO and the originalOutputBO for the response
		String callingContext = ctx.getCallingContext();
		if (isResponse(callingContext)) {
		    // Get the output original children if present
			DataObject outOrigParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(), relInBOs[0]);
			if (outOrigParent != null) {
	            outOrigChildren = getChildrenForRelInvocation(outOrigParent, relInAttrNames[0]);
			}
		    // Get the input original object if present
			DataObject inOrigParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(), relOutBOs[0]);
			if (inOrigParent != null) {
				inOrigBO = getBO(inOrigParent, pathToParent);
			}
		}

        // Delegate call to RelationshipService
        try {
            relService.correlateFromList(rel,"x7Yq3w", role, inChildren, outBO,inOrigBO, outOrigChildren,callingContext);
        } catch (Exception e) {
            // If we have an exception causing problem, do logging and throw WBIRelationshipInvocationException
            Object[] ffdcParams = { rel, role, inChildren, outBO,inOrigBO, outOrigChildren,callingContext};
            FFDCFilter.processException(e, CLASSNAME + ".invokeRelationshipFromList", "4697", ffdcParams);
            logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
            throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
        }
        if (logger.isLoggable(Level.FINER))  {
			logExiting(methodName);
        }
    }


	/**
	 * Helper method to get the list of child business objects for a  given parent, for a relationship invocation.
	 * 
	 * @param parent
	 * @param pathToChildren
	 * @return List of DataObject
	 * @throws WBIRelationshipInvocationException 
	 */
	protected List getChildrenForRelInvocation(DataObject parent, String pathToChildren) throws WBIRelationshipInvocationException {
		// Delegate the call to the RelationshipService
		try {
			return relService.getListOfChildren(parent, pathToChildren);
		} catch (RelationshipUserException e) {
            // If we have an exception causing problem, do logging and throw WBIRelationshipInvocationException
			Object[] ffdcParams = { parent, pathToChildren};
            FFDCFilter.processException(e, CLASSNAME + ".getChildren", "4605", ffdcParams);
			logger.logp(Level.SEVERE, CLASSNAME, "getChildren(DataObject parent, String pathToChildren)", e.getLocalizedMessage());
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(),e);
		}
	}


     /**
     * Helper method to obtain the path to the parent
     * for invoking the list relationships.
     *
     * Returns the attribute name with the fewest '/' separators;
     * scanning stops at the first name that is deeper than the
     * shallowest one seen so far. Returns "" if an empty name is met.
     *
     * @param attrNames
     * @return String representing the path to the parent object
     */
    private String getPathToParent(String[] attrNames) {

        int index = 0;
        // Starting minimum; a name with more than 100 separators stops the scan before it is ever
        // recorded, so attrNames[0] is returned.
        int num = 100;
        outer:
        for (int i = 0; i < attrNames.length; i++) {
            int curNum = 0;
            String path = attrNames[i];
            if (isEmptyProperty(path)) {
                // An empty name means the parent is the root object itself, so the empty path wins
                // at once.
                return "";
            }

            char[] charPath = path.toCharArray();
            for (int j = 0; j < charPath.length; j++) {
                if (charPath[j] == '/') {
                    curNum++;
                    // Stops the whole scan at the first name deeper than the shallowest seen so
                    // far; any later, shallower names are never examined.
                    if (curNum > num) {
                        break outer;
                    }
                }
            }
            num = curNum;
            index = i;

        }
        // attrNames must not be empty: with no names this indexes element 0 and throws.
        return attrNames[index];
    }
    
    /**
     * Helper method to obtain original BO data object for a response
     * 
     * @param hashKeyName
     * @param origBOHashMap
     * @param parent
     * @return the original data object, or null if none is found
     */
    protected DataObject getOrigBOForResponse(String hashKeyName, HashMap origBOHashMap, DataObject parent) {
        String methodName = "getOrigBOForResponse";
        if (logger.isLoggable(Level.FINER))  {
			logEntering(methodName,hashKeyName,origBOHashMap,parent);
        }
        DataObject origDO = null;
        
        // With no map of originals, the result is null.
        if (origBOHashMap != null) {
    		// Get actual origDO from the execution context instance
        	origDO = (DataObject)origBOHashMap.get(hashKeyName);
			
            if (origDO == null ) {
                // Fall back to the first original object whose type is a supertype of the parent's type
                Iterator it = origBOHashMap.values().iterator();
                while(it.hasNext()) {
                   origDO = (DataObject)it.next();
                   Type origDOType = origDO.getType();
                   Type parentType = parent.getType();
                   if (isSuperType(origDOType, parentType)) {
                       break;
                   }
                   // Cleared so that when nothing matches, null is returned rather than the last
                   // value examined.
                   origDO = null;
                }
            	
            }
        }
        if (logger.isLoggable(Level.FINER))  {
			logExiting(methodName, origDO);
        }
        return origDO;
    }
    
    /**
     * Method to get the value of the attributeName within the given object.
     * 
     * @param object to get the value from
     * @param attributeName 
     * @return Object 
     */             
    protected Object getAttributeValue(Object object, 
    								String attributeName) {
        String methodName = "getAttributeValue(Object object,String attributeName)";
        if (logger.isLoggable(Level.FINER))  {
			logEntering(methodName);
        }
    	int subscript;
    
    	// Only a DataObject with a non-empty attribute name is navigated. Any other non-null
    	// object is returned as is, for example a String or Boolean read with "value()".
    	if (object instanceof DataObject && !isEmptyProperty(attributeName) ) {

            try {
    			DataObject inputObj = (DataObject)object;
    			// -1 means the name carries no subscript.
    			subscript = getSubscript(attributeName, inputObj);
    
    			// no subscript specified
   				if (subscript == -1) {					
   					// get the attribute name
   					Object obj = null;
   					// "value()" reads the first property of the object by index, compared
   					// case-insensitively.
   					if (attributeName.equalsIgnoreCase("value()")) {
   						obj = inputObj.get(0);
   					} else {
   						obj = inputObj.get(attributeName);
                    }
   					if (obj != null) {
                        if (logger.isLoggable(Level.FINER))  {
							logExiting(methodName,String.valueOf(obj));
				        }
   						return obj;
   					} else {
                        if (logger.isLoggable(Level.FINER))  {
							logExiting(methodName, "No Value");
				        }
   						// The string "No Value" is the sentinel for a missing value, so callers
   						// cannot tell it apart from a real value equal to that text.
   						return "No Value";
   					}
   				}

    			// subscript specified
   				if (subscript != -1)  {
   					String fieldName = getStrippedToken(attributeName, inputObj);
   
   					// check subscript does not exceed list size
   					DataObject thisObj = inputObj;
   					// The bound check compares the list size with the subscript using <, so a
   					// subscript equal to the size passes the check. The subscripted path itself is
   					// then resolved by the SDO get.
   					if ((thisObj.getList(fieldName)).size() < subscript) {	

                        if (logger.isLoggable(Level.FINER))  {
							logExiting(methodName,"No Value");
				        }
   						return "No Value";
   					}

   					// get the attribute name at the correct index
   					Object obj = null;
   					if(attributeName.equalsIgnoreCase("value()")) {
   						obj = inputObj.get(0);
   					} else { 
   						obj = inputObj.get(attributeName);
                    }

   					if (obj != null) {
                        if (logger.isLoggable(Level.FINER))  {
							logExiting(methodName,String.valueOf(obj));
				        }
   						return obj;
   					} else {
                        if (logger.isLoggable(Level.FINER))  {
							logExiting(methodName,"No Value");
				        }
   						return "No Value";
   					}
   				} else {
                    if (logger.isLoggable(Level.FINER))  {
						logExiting(methodName,"No Value");
			        }
   					return "No Value";
   				}
   			} catch (Exception e) {
                if (logger.isLoggable(Level.FINER))  {
					logExiting(methodName,"No Value");
		        }
					return "No Value";
    	 	}
        }
    	// maybe object is a String or Boolean field and 
    	// attributeName is "value()"
   
    	if (object != null)  {
            if (logger.isLoggable(Level.FINER))  {
				logExiting(methodName,String.valueOf(object));
            }
    		return object;
    	} else  {
            if (logger.isLoggable(Level.FINER))  {
				logExiting(methodName,"No Value");
            }
    		return "No Value";
    	}
    }
    
    /**
     * Returns the text after the last '/'; a name with no '/' is returned whole, since lastIndexOf
     * gives -1. Example: "a/b/c" gives "c".
     */
    String getLastPropertyName(String attrName) {
        String methodName = "getLastPropertyName(String attrName)";
        if (logger.isLoggable(Level.FINER))  {
			logEntering(methodName, attrName);
        }
        int lastIndex = attrName.lastIndexOf("/");
        String lastToken = attrName.substring(lastIndex+1,attrName.length());
        if (logger.isLoggable(Level.FINER))  {
			logExiting(methodName);
        }
        return lastToken;
    }

}
