package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceManager;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.sdo.EType;

public abstract class BaseMAP extends BaseMapUtils
	implements BaseMapConstants
{
 	
	private static final String VERSION_6_1 = "6.1.0";
	private static final String VERSION_UNKNOWN = "UNKNOWN";
	private static final String CLASSNAME = BaseMAP.class.getName();	
	protected String getBaseMapVersion () { return BASEMAPVERSION; } 
	protected String getCodeGenVersion () { return VERSION_UNKNOWN; } 
	
    /*
     * Version of base map.
     */
    private static final String BASEMAPVERSION = "6.1.0.0";
	
	protected DataObject submapInBOs[];
	protected java.lang.String submapInAttrNames[];
	protected java.lang.String submapInVarNames[];
	protected DataObject submapOutBOs[];
	protected java.lang.String submapOutAttrNames[];
	protected java.lang.String submapOutVarNames[];
	protected java.lang.String submapInBOVarNames[];
	protected java.lang.String submapOutBOVarNames[];
	
	protected static final String PARENT_BO_INPUT = "Parent_BO_Input";   
	protected static final String PARENT_BO_OUTPUT = "Parent_BO_Output";
	
	// Support for generated relationship access methods
	protected DataObject relInBOs[];
	protected java.lang.String relInAttrNames[];
	protected java.lang.String relInBOVarName;
	protected DataObject relOutBOs[];
	protected java.lang.String relOutAttrNames[];
	protected java.lang.String relOutBOVarName;

    HashMap cached_Parents = null;
    HashMap cached_BOs = null;
    /**
     * Property last resolved by getAttribute when it is asked to save the source property.
     */
    Property sourceProperty = null;

    /**
     * Placeholder EDataType that marks an unset, blank, ignored or null value.
     */
    private static class InternalEDataType implements EDataType {
        
        private static final int UNSET = 1;
        private static final int CX_BLANK = 2;
        private static final int CX_IGNORE = 4;
        private static final int CX_NULL = 8;
        
        private final int wrapperType;
        private final EDataType wrappedEDataType;
        
        static final InternalEDataType createUnset() {
            return new InternalEDataType(null, UNSET);
        }
        
        static final InternalEDataType createCxBlank(EDataType wrappedEDataType) {
            return new InternalEDataType(wrappedEDataType, CX_BLANK);
        }
        
        static final InternalEDataType createCxIgnore(EDataType wrappedEDataType) {
            return new InternalEDataType(wrappedEDataType, CX_IGNORE);
        }
        
        static final InternalEDataType createCxNull(EDataType wrappedEDataType) {
            return new InternalEDataType(wrappedEDataType, CX_NULL);
        }
        
        
        private InternalEDataType(EDataType wrappedEDataType, int wrapperType) {
            super();
            this.wrappedEDataType = wrappedEDataType;
            this.wrapperType = wrapperType;
        }
        
        

        boolean isUnset() {
            if (this.wrapperType == UNSET)
                return true;
            else
                return false;
        }
        
        boolean isCxBlank() {
            if (this.wrapperType == CX_BLANK)
                return true;
            else
                return false;
        }
        
        boolean isCxIgnore() {
            if (this.wrapperType == CX_IGNORE)
                return true;
            else
                return false;
        }
        
        boolean isCxNull() {
            if (this.wrapperType == CX_NULL)
                return true;
            else
                return false;
        }

        EDataType getWrappedEDataType() {
            return wrappedEDataType;
        }

        public void setSerializable(boolean serializable) {

        }

        public boolean isSerializable() {
            return false;
        }

        public void setInstanceClassName(String value) {

        }

        public String getInstanceClassName() {
            return null;
        }

        public void setInstanceClass(Class value) {

        }

        public Class getInstanceClass() {
            return null;
        }

        public Object getDefaultValue() {
            return null;
        }

        public EPackage getEPackage() {
            return null;
        }

        public boolean isInstance(Object object) {
            return false;
        }

        public int getClassifierID() {
            return 0;
        }

        public String getName() {
            return null;
        }

        public void setName(String value) {

        }

        public EList getEAnnotations() {
            return null;
        }

        public EAnnotation getEAnnotation(String source) {
            return null;
        }

        public EClass eClass() {
            return null;
        }

        public Resource eResource() {
            return null;
        }

        public EObject eContainer() {
            return null;
        }

        public EStructuralFeature eContainingFeature() {
            return null;
        }

        public EReference eContainmentFeature() {
            return null;
        }

        public EList eContents() {
            return null;
        }

        public TreeIterator eAllContents() {
            return null;
        }

        public boolean eIsProxy() {
            return false;
        }

        public EList eCrossReferences() {
            return null;
        }

        public Object eGet(EStructuralFeature feature) {
            return null;
        }

        public Object eGet(EStructuralFeature feature, boolean resolve) {
            return null;
        }

        public void eSet(EStructuralFeature feature, Object newValue) {

        }

        public boolean eIsSet(EStructuralFeature feature) {
            return false;
        }

        public void eUnset(EStructuralFeature feature) {

        }

        public EList eAdapters() {
            return null;
        }

        public boolean eDeliver() {
            return false;
        }

        public void eSetDeliver(boolean deliver) {

        }

        public void eNotify(Notification notification) {

        }


    } // InternalEDataType
    

    /**
     * Default constructor
     */
    public BaseMAP() {
	  super();
	  setLogger(CLASSNAME);
	  initSystemServices();
      // The caches are created fresh for each map instance, so cached parents and BOs are never
      // shared between instances.
      cached_Parents = new HashMap();
      cached_BOs = new HashMap();
    }
    
    public abstract void executeMethod(String archiveMethodName,
        HashMap inputMap, HashMap outputMap, final ExecutionContext ec)
        throws WBIMapFailureException;
    
    public abstract void executeMethod(String archiveMethodName,
        final DataObject businessObject, final DataObject argument)
        throws WBIMapFailureException   ;

	/**
	 * Creates the missing child business objects along the path specified.
	 */
	protected void createMissingBOs(DataObject thisDO, String attrName) throws WBIMapFailureException {
		String cLASSNAME = "createMissingBOs(DataObject bo, String attrName)";
		if (logger.isLoggable(Level.FINER))
		{
			logEntering(cLASSNAME, thisDO, attrName);
		}
		// A path with a "/" creates the parents through the 3-argument overload. A bare name uses
		// the 4-argument one, whose name and subscript errors are logged and rethrown as map
		// failures.
		String boPath = getBOPath(attrName);
		if (boPath != null) {
		    createChildBOs(thisDO, boPath, false); 
		} else if (attrName != null) {
			try {
				createChildBOs(thisDO, attrName, false, -1);
			} catch (WBIInvalidAttrNameSpecException ianse) {
				Object [] objs = new Object[] {thisDO, attrName};
				com.ibm.ws.ffdc.FFDCFilter.processException(ianse,
						"com.ibm.wbiserver.map.dlm.BaseMAP.createMissingBOs",
						"298", objs);
				String msg = ianse.getMessage();
				logger.logp(Level.SEVERE, CLASSNAME, cLASSNAME, msg);
				throw new WBIMapFailureException(msg, ianse);
			} catch (WBIInvalidAttrSubscriptSpecException iasse) {
				Object [] objs = new Object[] {thisDO, attrName};
				com.ibm.ws.ffdc.FFDCFilter.processException(iasse,
						"com.ibm.wbiserver.map.dlm.BaseMAP.createMissingBOs",
						"304", objs);
				String msg = iasse.getMessage();
				logger.logp(Level.SEVERE, CLASSNAME, cLASSNAME, msg);
				throw new WBIMapFailureException(msg, iasse);
			}
		}
		if (logger.isLoggable(Level.FINER))
		{
			logExiting(cLASSNAME);
		}
	}
	
	/**
	 * Gets the attribute value at the given path in the Business Object.
	 */
	protected final Object getBOAttribute(DataObject parentDO, String inputString) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		 String cLASSNAME = "getBOAttribute(DataObject parentDO, String inputString)";
			if (logger.isLoggable(Level.FINER))
			{
				logEntering(cLASSNAME, parentDO, inputString);
			}

		Object boAttr = null;
		String attrname = getProperty(inputString);
		String boPath = getBOPath(inputString);
		if (boPath == null) {
		  boAttr = getAttribute(parentDO, attrname, true);
		} else {
            DataObject curDO = getCachedBOs(parentDO, boPath);
            if (curDO != null) {
                boAttr = getAttribute(curDO, attrname, true);
            } else {
                DataObject childBO = retrieveBO(parentDO, boPath);
                if (childBO != null) {
                    boAttr = getAttribute(childBO, attrname, true);
                }
            }
		}
		return boAttr;
	}
	
	/**
	 * Returns the openAttributes that are populated in the instancePropertyList on the input data object.   Not the
	 * complete list of all open attributes defined in the type;  only the populated ones.
	 * @param parentDO
	 * @return List - containing open Attribute Property objects
	 */
	private static List getOpenAttributes(DataObject parentDO) {
	    List openAttrs = new ArrayList();
	    
	    BOXSDHelper boxsdHelper = (BOXSDHelper)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXSDHelper");
	    // Closed types can carry no open content, so an empty list is returned at once.
	    boolean isOpen = parentDO.getType().isOpen();
	    
	    if (!isOpen) {
	        return openAttrs;
	    }
	    
        int i = 0;
        int instancePropertyCount = parentDO.getInstanceProperties().size();
        int definedPropertyCount = parentDO.getType().getProperties().size();
	    // see if any "open" properties are set
        if (instancePropertyCount != definedPropertyCount)
        {	            	           	                    
            Property prop = null;
            // the instance properties are after the defined properties
            for (i = definedPropertyCount; i < instancePropertyCount; i++)
            {
                // check for an attribute type
                prop = (Property)parentDO.getInstanceProperties().get(i);
                if (boxsdHelper.isAttribute(prop)) {
                    openAttrs.add(prop);
                }
            }
        }
        
	    return openAttrs;
	}
	
	/**
	 * Returns the first populated open property of element type, or null if there is none.
	 */
	private static Property getAnyProperty(DataObject parentDO) {
	    boolean isOpen = parentDO.getType().isOpen();
	    
	    if (!isOpen) {
	        return null;
	    }
	    
        int i = 0;
        int instancePropertyCount = parentDO.getInstanceProperties().size();
        int definedPropertyCount = parentDO.getType().getProperties().size();
	    // see if any "open" properties are set
        if (instancePropertyCount != definedPropertyCount)
        {	            	           	                    
            Property prop = null;
            // the instance properties are after the defined properties
            BOXSDHelper boxsdHelper = (BOXSDHelper)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXSDHelper");
            // Only the first populated open element is returned, even when several are set.
            for (i = definedPropertyCount; i < instancePropertyCount; i++)
            {
                // check for an element type
                prop = (Property)parentDO.getInstanceProperties().get(i);
                if (boxsdHelper.isElement(prop)) {
                    return prop;
                }
            }
        }
        
        return null;
	}
    
    
	/**
	 * Gets the BusinessObject in the attribute of the parentDO.
	 * The attribute can hold a list of dataobjects, in which case the first one is returned,
	 * or a single dataobject.
	 * @param parentDO
	 * @param attrName
	 * @return
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIInvalidAttrSubscriptSpecException
	 */
	private final DataObject getBO(DataObject parentDO, String attrName)  throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
	    
	    DataObject castedObj = null;
        Object obj = getBOAttribute(parentDO, attrName);  
		// For a list attribute only element 0 is used; an empty list, or a first element that is
		// not a DataObject, yields null.
		if(obj instanceof List)  {
			List objList = (List)obj;
            if(!objList.isEmpty())  {
            	  Object o = objList.get(0);
            	  if(o instanceof DataObject) castedObj = (DataObject)o;
            }
        }
		else if(obj instanceof DataObject) {    
		      castedObj = (DataObject)obj; 
        }
        return castedObj;  
    }
	
	/**
	 * Resolves one path step, which may carry a subscript, on parentDO. Null means "not present";
	 * a list result may mix live and deleted children.
	 */
	private Object getAttribute(DataObject parentDO, String attrname, boolean saveSource) throws WBIInvalidAttrNameSpecException
	{
		String cLASSNAME = "getAttribute(DataObject parentDO, String attributeName)";
		if (logger.isLoggable(Level.FINER))
		{
			logEntering(cLASSNAME, parentDO, attrname);
		}
        // An empty property name addresses the parent object itself, so a path ending in "/"
        // resolves to the business object at that path.
        if (isEmptyProperty(attrname))
            return parentDO;
        // "value()" reads property index 0, compared without regard to case.
        if ("value()".equalsIgnoreCase(attrname)) {
			return parentDO.get(0);
		}
		Property prop = null;
	    String attr = null;
	    // "xsd:anyAttribute" returns the list of populated open attributes; any other name
	    // starting with "xsd:any" is treated as an element wildcard and yields the first populated
	    // open element, or null.
	    if (attrname.startsWith("xsd:any")) {
	        if (attrname.equalsIgnoreCase("xsd:anyAttribute")) {
                // return the populated open attributes
	            return getOpenAttributes(parentDO);
	    	}
            // assume it's an anyElement then if it's not an attribute
	        else {
		        prop = getAnyProperty(parentDO);
                
		        if (prop != null) {
	                // sourceProperty is overwritten only when saveSource is true, so it holds the
	                // property of the most recent saving lookup, not of the most recent call.
	                if (saveSource) {
	                    sourceProperty = prop;
	                }
		    	    return parentDO.get(prop);
		        }
		        else {
		            return null;
		        }
	        }
		}
	    else  {
	    	attr = getStrippedToken(attrname, parentDO);	    	
	    	prop = parentDO.getType().getProperty(attr);
	    	// An unknown name is logged and thrown, not returned as null, so a mistyped name fails
	    	// the map instead of silently reading nothing.
	    	if(prop == null) {
			  	String[] msgFill = {attr, getXSDTypeName(parentDO)};
			  	String msg = MapUtil.getString("invalid.attribute.name", msgFill);
			  	logger.logp(Level.SEVERE, CLASSNAME, cLASSNAME, msg);
			  	throw new WBIInvalidAttrNameSpecException(msg);
			}
            if (saveSource) {
                sourceProperty = prop;
            }
			
            // An unset property may still have children that were deleted and recorded in the
            // change summary, so those are returned before falling back to the property's own
            // (empty or default) value.
            if(!parentDO.isSet(prop)) {
                EClassifier elemType = ((EType) prop.getType()).getEClassifier();
                if (prop.isMany()) {
                    
                    int index = getSubscript(attrname, parentDO);
                    if (elemType instanceof EClass) {
                        List deletedChildren = retrieveDeletedChildrenFromCS(parentDO, attr);
                        if (deletedChildren != null && !deletedChildren.isEmpty()) {
                            // A subscript that reaches past the deleted children yields null
                            // rather than an exception; without a subscript the whole deleted list
                            // is returned.
                            if (index >= 0) {
                                if (index < deletedChildren.size()) {
                                    return deletedChildren.get(index);
                                }
                                else {
                                    return null;
                                }
                            }
                            return deletedChildren;
                        }
                    }
                    // empty list
                    if (index >= 0) {
                        return null;
                    }
                    return parentDO.getList(prop);
                }
                if (elemType instanceof EClass) {
                    return retrieveDeletedChildBOFromCS(parentDO, attr);
                }
                return parentDO.get(prop);
            }
            
            // Subscript -1 means none was given. For a set list, an index at or past its size
            // returns null instead of throwing.
            int index = getSubscript(attrname, parentDO);
            if (index != -1 && prop.isMany()) {
                List existing = parentDO.getList(prop);
                if (index < existing.size() ) {
                    return existing.get(index);
                }
                return null;
            } else if (prop.isMany() && ((EType) prop.getType()).getEClassifier() instanceof EClass) {
                List existing = parentDO.getList(prop);
                List deleted = retrieveDeletedChildrenFromCS(parentDO, attr);
                if (deleted != null) {
                    List allChildren = new ArrayList(existing.size() + deleted.size());
                    // When the list property is set and carries no subscript, the result is a new
                    // list: the live children first, then the children retrieved from the change
                    // summary as deleted. Callers that edit this list do not change the data
                    // object.
                    allChildren.addAll(existing);
                    allChildren.addAll(deleted);
                    return allChildren;
                }
                return existing;
            }
            else if(((EType) prop.getType()).getEClassifier() instanceof EClass) {
                return parentDO.get(prop);
            } else {
                return parentDO.get(prop);
            }
        }
	}
	
	
	/**
	 * verify and see if the value at the specified path is set
	 */
	private boolean isSet(DataObject parentDO, String path) throws WBIInvalidAttrNameSpecException	{
		String cLASSNAME = "isSet(DataObject parent, String path)";
		if (logger.isLoggable(Level.FINER))
		{
			logEntering(cLASSNAME, parentDO, path);
		}
		if (parentDO == null) {
			return false;
		}
		// A null or empty path means the parent itself, which counts as set once the parent is
		// non-null.
		if (path == null || path.length() == 0) {
			return true;
		}			
		String attrname = getProperty(path);
		String boPath = getBOPath(path);
		if (boPath == null){
			return isPropertySet(parentDO, attrname);
		} else {
            // The cache is checked before walking the path; a miss walks the path through
            // retrieveBO, which fills the cache on success.
            DataObject curDO = getCachedBOs(parentDO, boPath);
            if (curDO != null) {
                return isPropertySet(curDO, attrname);
            }
            else {
                DataObject childBO = retrieveBO(parentDO, boPath);
                if (childBO == null) {		    
                    return false;
                }
                else {
                    return isPropertySet(childBO, attrname);
                }
            }
		}
	}
	
	private boolean isPropertySet(DataObject parentDO, String attrName) throws WBIInvalidAttrNameSpecException	{
		String cLASSNAME = "isPropertySet(DataObject parent, String path)";
		if (logger.isLoggable(Level.FINER))
		{
			logEntering(cLASSNAME, parentDO, attrName);
		}
		// check whether the special 'catch all' value() element has been populated
        if ("value()".equalsIgnoreCase(attrName)) {
			return parentDO.isSet(0);
		}
        Property prop = null;
        String attr = null;
        
	    attr = getStrippedToken(attrName, parentDO);	    	
	    int index = getSubscript(attrName, parentDO);
        // Unlike getAttribute, this test uses contains rather than startsWith, so "xsd:any"
        // anywhere in the stripped token selects wildcard handling.
        boolean any = attr.contains("xsd:any");
         
        if (any) {
            if (attr.equalsIgnoreCase("xsd:anyAttribute")) {
                List openAttrs = getOpenAttributes(parentDO);
                return !(openAttrs.isEmpty());
            }
            else { //  xsd:anyElement
                prop = getAnyProperty(parentDO);
            }
        }
        else {
            prop = parentDO.getType().getProperty(attr);
        }
        // A wildcard element with no populated open element also reaches this branch and throws,
        // instead of returning false.
        if(prop == null) {
            String[] msgFill = { attr, getXSDTypeName(parentDO) };
            String msg = MapUtil.getString("invalid.attribute.name",
                    msgFill);
            logger.logp(Level.SEVERE, CLASSNAME, cLASSNAME, msg);
            throw new WBIInvalidAttrNameSpecException(msg);
        }
        // Once the property is set, a subscript on a list counts only if it is below the list
        // size. A subscript on a single-valued property is ignored.
        if (parentDO.isSet(prop)) {
            if (index >= 0) {
                if (prop.isMany()) {
                    if (index < parentDO.getList(prop).size()) {
                        return true;
                    }
                    return false;

                }
            }
            return true;
        }
        else {
            // An unset containment property still counts as set when the change summary holds a
            // deleted child, so paths to deleted objects can be tested.
            EClassifier elemType = ((EType) prop.getType()).getEClassifier();
            if (elemType instanceof EClass) {
                if (prop.isMany()) {
                    List deletedChildren = retrieveDeletedChildrenFromCS(parentDO, attr);
                    if (deletedChildren != null && !deletedChildren.isEmpty()) {
                        if (index < 0) {
                            return true;
                        }
                        if (index < deletedChildren.size()) {
                            return true;
                        }
                        return false;
                    }
                }
                else {
                    DataObject deletedChild = retrieveDeletedChildBOFromCS(parentDO, attr);
                    if (deletedChild != null) {
                        return true;
                    }
                }
            }
        }
        return false;
	}

	/**
	 * use the input BOPath passed and retrieve the child business object staring from the parent Business Object
	 */
	DataObject retrieveBO(DataObject parent, String boPath)
	{
		String cLASSNAME = "retrieveBO(DataObject parent, String boPath)";
		if (logger.isLoggable(Level.FINER))
		{
			logEntering(cLASSNAME, parent, boPath);
		}
		// retrieve the child BO level by level
		Object childBO = null;
		DataObject parentDO = parent;
		// The walk advances through "parent" while parentDO keeps the starting object, because the
		// cache key has to be the original root plus the whole path.
		String [] attrNameTokens = compiledXPATHSEP.split(boPath);
		for (int tokenIndex = 0, size = attrNameTokens.length; tokenIndex < size; tokenIndex++) {
		    String attrName = attrNameTokens[tokenIndex];
		    try {
		    	// A step that fails for any reason, including an out-of-range subscript, falls
		    	// back to the deleted child recorded in the change summary instead of aborting the
		    	// walk.
		    	int subscriptVal = getSubscript(attrName, parent);
		    	if (subscriptVal == -1) {
		    		childBO = parent.get(attrName);
		    	} else {
		    		attrName = getStrippedToken(attrName, parent);
		    		childBO = parent.getList(attrName).get(subscriptVal);
		    	}
			    if (childBO == null) {
					childBO = retrieveDeletedChildBOFromCS(parent, attrName);
			    }
		    } catch (Exception e) {
				childBO = retrieveDeletedChildBOFromCS(parent, attrName); 
		    }
		    // A step that yields a non-DataObject leaves "parent" unchanged, so the next step is
		    // read from the previous object. Only a non-null final result is cached.
		    if (childBO instanceof DataObject) {
		    	parent = (DataObject) childBO;
		    }
	    }
	    
	    if (childBO != null) {
		setCachedBOs(parentDO, boPath, (DataObject) childBO);
	        if (logger.isLoggable(Level.FINER)) {
				logExiting(cLASSNAME);
			}
		return (DataObject) childBO;
	    } else {
	        if (logger.isLoggable(Level.FINER)) {
				logExiting(cLASSNAME, null);
			}
	        return null;
	    } 
	} //retrieveBO
	
	private String getBOPath(String attrName) 
	{
		String cLASSNAME = "getBOPath(String attrName)";
		if (logger.isLoggable(Level.FINER))
		{
			logEntering(cLASSNAME, attrName);
		}
	    // Splits at the last "/". For example, "a/b/c" gives "a/b" and a bare name gives null.
	    // attrName must not be null.
	    int i = attrName.lastIndexOf("/");
	    if (i == -1) {
	        if (logger.isLoggable(Level.FINER)) {
				logExiting(cLASSNAME, null);
			}
	        return null;
	    }
	    String boPath = attrName.substring(0,i);
	    if (logger.isLoggable(Level.FINER)) {
			logExiting(cLASSNAME, boPath);
		}
	    return boPath;
	}
}
