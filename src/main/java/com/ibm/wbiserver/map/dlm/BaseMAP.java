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
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.ws.bo.bomodel.impl.DynamicBusinessObjectImpl;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.Sequence;
import commonj.sdo.Type;
import org.eclipse.emf.ecore.impl.EDataTypeImpl;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Iterator;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import com.ibm.websphere.bo.BOEventSummary;
import commonj.sdo.ChangeSummary;
import java.util.Vector;
import org.eclipse.emf.ecore.change.ChangeDescription;
import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.exceptions.WBINoCallingContextException;
import com.ibm.wbiserver.map.exceptions.WBIRelationshipInvocationException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.change.ListChange;
import org.eclipse.emf.ecore.change.impl.EObjectToChangesMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EChangeSummarySettingImpl;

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
    private static class InternalEDataType extends EDataTypeImpl implements EDataType {
        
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
		    // read from the previous object. Only a DataObject final result is cached.
		    if (childBO instanceof DataObject) {
		    	parent = (DataObject) childBO;
		    }
	    }
	    
	    if (childBO instanceof DataObject) {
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

            value = anySimpTypeObj.get("value");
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

      // The instance class that the data type describes is compared (primitives as their wrapper
      // classes); an unmatched class falls back to xsd:string.
      Class type = inputType.getInstanceClass() == null ? String.class : EcoreUtil.wrapperClassFor(inputType.getInstanceClass());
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
				if (tokenIndex < size - 1)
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
                throw new WBIInvalidAttrNameSpecException(new String[]{strippedFieldName, getXSDTypeName(parentDO)});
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


    /*******************************************************************************************************************
     * Join the given values into one string, separated by the given delimiters and surrounded by the optional
     * prefix and postfix. Null values are skipped; no delimiter follows the last value.
     * 
     * @param inDOs
     *            - the input data objects
     * @param inAttrs
     *            - the input attribute names
     * @param inValues
     *            - the values to join
     * @param delims
     *            - the delimiter to append after each value
     * @param prefix
     *            - text put in front of the joined value
     * @param postfix
     *            - text put after the joined value
     * @return - the joined value
     * @throws WBIInvalidDatatypeException
     */
    protected final Object getJoinedValue(DataObject[] inDOs,
                                          String[] inAttrs,
                                          Object[] inValues,
                                          String[] delims,
                                          String prefix,
                                          String postfix)
        throws WBIInvalidDatatypeException
    {
        String methodName =
            "getJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, String prefix, String postfix)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName);
        }

        StringBuffer joinedValue = new StringBuffer();

        if (!isEmptyProperty(prefix))
            joinedValue.append(prefix);

        // The inDOs and inAttrs arguments are not read here; only inValues and delims shape the
        // result. With an empty inValues the result is just the prefix followed by the postfix.
        for (int i = 0; i < inValues.length; i++)
        {
            Object value = inValues[i];

            if (value != null)
            {
                joinedValue.append(value);
            }

            // The delimiter at index i belongs after value i, so delims must be at least as long
            // as inValues minus one; no delimiter follows the last value even if one is given for
            // it. Example: values {"a", null, "c"} with delims {"-", "-", "-"} give "a--c",
            // because a null value is skipped but its delimiter is still appended.
            if (!isEmptyProperty(delims[i]) && i < inValues.length - 1)
            {
                joinedValue.append(delims[i]);
            }
        }

        if (!isEmptyProperty(postfix))
            joinedValue.append(postfix);

        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName, joinedValue.toString());
        }

        return joinedValue.toString();
    }
    
    /*******************************************************************************************************************
     * Get the EDataType of an attribute of a data object.
     * 
     * @param thisDO
     *            - parent data object
     * @param attrName
     *            - the XPath formatted attribute name
     * @return - the attribute's EDataType, the unset type if the attribute is not set, or null for a complex type.
     */
    public EDataType getAttrDataType(DataObject thisDO, String attrName) 
    throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException
    {
        String methodName = "getAttrDataType(DataObject thisDO, String attrName)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, thisDO, attrName);
        }

        // An unset attribute is reported with a marker type instead of null, so callers can tell
        // "not set" apart from "complex type", which returns null.
        if ( !isSet(thisDO, attrName))
        {
            return InternalEDataType.createUnset();
        }

        String fieldName = attrName;
        DataObject parentDO = thisDO;

        String boPath = getBOPath(attrName);
        if (boPath != null)
        {
            // Example: for "a/b/c", if getBOPath returns "a/b", the field name becomes "c" and the
            // parent becomes the child object at "a/b".
            fieldName = attrName.substring(boPath.length() + 1, attrName.length());
            parentDO = getLowestLevelChild(parentDO, boPath, true);
        }        
        fieldName = getStrippedToken(fieldName, parentDO);
  
        EDataType eType = null;
        Object featureType = null;

        // Wildcard (xsd:any) content has no named feature, so the type is taken from the object's
        // any property. If there is none, featureType stays null and the method returns null, the
        // same as for a complex type.
        if (fieldName.contains("xsd:any"))
        {
            Property prop = getAnyProperty(parentDO);
            if (prop != null)
            {
                featureType = ((EProperty)prop).getEStructuralFeature().getEType();

            }
                   
        }
        else if ( fieldName.equalsIgnoreCase("value()"))
        {
            // "value()" addresses the simple content of the object, which is stored as its first
            // structural feature.
            featureType =
                ((EObject)parentDO).eClass().getEStructuralFeature(0).getEType();
        }
        else if (fieldName.contains("@"))
        {
            String strippedfieldName = getAttTagStrippedField(fieldName);
            List attrList = ExtendedMetaData.INSTANCE.getAllAttributes(((EObject)parentDO).eClass());
            
            // If no attribute matches, feature is null and the next line throws a
            // NullPointerException.
            EStructuralFeature feature = getEFeatureFromAttrList(parentDO, attrList, strippedfieldName);
            featureType = feature.getEType();
        }
        else
        {
            featureType =
                ((EObject)parentDO).eClass().getEStructuralFeature(fieldName).getEType();
                                   
        }
                      
        if ((featureType instanceof EClass))
        {
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, null);
            }
            return null;
        }
        else
        {
            eType = (EDataType)featureType;
        }

        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
        return eType;
    }

    private EStructuralFeature getEFeatureFromAttrList(DataObject parentDO, List attrList, String fieldName) {
        EStructuralFeature feature = null;
        for (int i = 0; i < attrList.size(); i++ ) 
        {
            feature = (EStructuralFeature)attrList.get(i);
            String name = ExtendedMetaData.INSTANCE.getName(feature);
            // The match is made on the extended-metadata (XML) name.
            if ( name.equals(fieldName)) 
            {                        
                return feature;
            }
        }
        return null;
    }

    private String getAttTagStrippedField(String fieldName) {
        int subStart = fieldName.indexOf("@");
        String strippedToken = null;
        if (subStart != -1)
        {
            strippedToken = fieldName.substring(subStart + 1, fieldName.length());
        }
        return strippedToken;
    }
    /*******************************************************************************************************************
     * Low-level method for setting the value of a single XSD: property in a BO.
     * 
     * @param thisDO
     *            - a parent BO
     * @param attrName
     *            - the XPath formatted qualifying name of the XSD element.
     * @param value
     *            - The new Object value to set
     * @param inputType
     *            - The EDataType of the input Object Xpath getXXX methods.
     * @param subscript
     *            - Indicate which to process an indexed element (xsd:sequence), -1 if not indexed.
     * @param isSpecialValue
     *            - true if the value is a special (ignore, blank or null) value
     * @param thisProperty
     *            - the property to set
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidDatatypeException
     */
    private void setPropertyValue(DataObject thisDO,
                                  String attrName,
                                  Object value,
                                  EDataType inputType,
                                  int subscript,
                                  boolean isSpecialValue,
                                  Property thisProperty)
        throws WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException
    {
        String methodName = 
            "setPropertyValue(DataObject thisDO, String attrName, Object value, EDataType inputType, int subscript, boolean isSpecialValue, Property thisProperty)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, thisDO, attrName, value, inputType, subscript, isSpecialValue, thisProperty);
        }

        EStructuralFeature outEFeature = ((EProperty)thisProperty).getEStructuralFeature();
        
        Object featureType = outEFeature.getEType();
        
        EDataType outEType = null;
        
        // A complex-typed target takes the data-object copy path, so no type conversion or
        // upper-bound check is done here.
        if (featureType instanceof EClass)
        {
            copyDataObjecttoTarget(thisProperty, value, subscript, thisDO, attrName);
            return;
        }
        else
        {
            outEType = (EDataType)featureType;
        }

        // A data type whose instance class is List reports -1 (unbounded), so subscripts for
        // list-valued simple types are never rejected by the bound check below.
        int upperBound = getAttrUpperBound(outEFeature);

        try
        {
            if ( value == null )
            {
                // A null value is written directly, even for an indexed target; the subscript and
                // the special-value flag are ignored in that case.
                thisDO.set(thisProperty, value);
                if ( logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }
            
            // Only the first element of a list value is used; an empty list throws
            // IndexOutOfBoundsException, which is turned into a subscript error below.
            if ( value instanceof List )
            {
                value = ((List)value).get(0);
            }

            // Subscripts are zero-based, so subscript 2 needs an upper bound of at least 3.
            if (subscript > -1 && upperBound != -1 && upperBound < subscript + 1)
            {
                String[] params = new String[3];
                params[0] = Integer.toString(subscript);
                params[1] = attrName;
                params[2] = getXSDTypeName(thisDO);
                String formattedMsg = MapUtil.getString("invalid.attribute.subscript",params);                
                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
            }

            if (isSpecialValue)
            {
                setSpecialValue(outEType, thisDO, attrName, value, subscript);
                if ( logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            Object convertedValue = null;
            // A conversion is skipped only when the source and target have the same classifier ID.
            // A null inputType always goes through conversion.
            if (inputType != null && inputType.getClassifierID() == outEType.getClassifierID())
            {
                convertedValue = value;
            }
            else
            {
                convertedValue = convertPropertyValue(inputType, outEType, value);
            }

            // A null result from the conversion means there is no supported conversion between the
            // two types, and it is reported as a data-type error.
            if (convertedValue == null)
            {
                String[] params = new String[5];
                params[0] = attrName;
                params[1] = value.getClass().getName();
                if (thisDO != null)
                {
                    params[2] = getXSDTypeName(thisDO);
                }
                else
                {
                    params[2] = "";
                }
                params[3] = "Target";
                params[4] = "move";
                String formattedMsg = MapUtil.getString("invalid.data.type.for.transform",params);                
                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                throw new WBIInvalidDatatypeException(formattedMsg);
            }

            if (subscript != -1)
            {
                if (thisDO.getList(attrName) == null) 
                {
                    List list = new ArrayList();
                    thisDO.setList(attrName, list);
                }
                int size = thisDO.getList(attrName).size();
                // The new element is inserted at the subscript, and existing elements shift up
                // instead of being replaced. A subscript equal to the current size appends; a
                // larger one is rejected.
                if (size < subscript)
                {
                    String[] params = new String[3];
                    params[0] = Integer.toString(subscript);
                    params[1] = attrName;
                    params[2] = getXSDTypeName(thisDO);
                    String formattedMsg = MapUtil.getString("invalid.attribute.subscript",params); 
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
                }
                thisDO.getList(attrName).add(subscript, convertedValue);
            }
            else
            {
                if ( attrName.equalsIgnoreCase("value()") )
                {
                    thisDO.set(0, convertedValue);
                }
                else
                {                               
                    thisDO.set(thisProperty, convertedValue);                
                }
            }
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        }
        catch (IndexOutOfBoundsException ibe)
        {
            Object[] ffdcParams = { thisDO, attrName, Integer.toString(subscript) };
            FFDCFilter.processException(ibe,
                                        "com.ibm.wbiserver.map.dlm.BaseMAP.setPropertyValue",
                                        "934",
                                        ffdcParams);

            String[] params = new String[3];
            params[0] = Integer.toString(subscript);
            params[1] = attrName;
            params[2] = getXSDTypeName(thisDO);
            String formattedMsg = MapUtil.getString("invalid.attribute.subscript",params); 
            throw new WBIInvalidAttrSubscriptSpecException(formattedMsg, ibe);
        }
    }

    /*******************************************************************************************************************
     * Copy a data object (or a list of data objects) into a complex-typed property of the target data object.
     * 
     * @param thisProperty
     *            - the target property
     * @param value
     *            - the data object or list of data objects to copy
     * @param subscript
     *            - the index to set in a many-valued property, -1 if not indexed
     * @param thisDO
     *            - the target data object
     * @param attrName
     *            - the target attribute name
     * @throws WBIInvalidAttrSubscriptSpecException
     */
    private void copyDataObjecttoTarget(Property thisProperty, Object value, int subscript, DataObject thisDO, String attrName)
        throws WBIInvalidAttrSubscriptSpecException
    {
        String methodName = "copyDataObjecttoTarget(Property thisProperty, Object value, int subscript, DataObject thisDO)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, thisDO, attrName, value);
        }

        DataObject inBO = null;
        
        EStructuralFeature outEFeature = ((EProperty)thisProperty).getEStructuralFeature();
        
        if ( value instanceof List )
        {
            // A whole list copied into a many-valued property with no subscript is appended
            // element by element, and elements past the upper bound are silently dropped. Example:
            // with a bound of 3, one existing element and an input of four, only two copies are
            // added.
            if ( thisProperty.isMany() && subscript == -1 )
            {
                Iterator inIt = ((List)value).iterator();
                List outList = thisDO.getList(thisProperty);
                
                int max = outEFeature.getUpperBound();
                int outSize =  outList.size();
                while ( inIt.hasNext() && (max == -1 || outSize < max))
                {
                    DataObject in = (DataObject)inIt.next();
                    outList.add(bosBOCopy.copy(in));
                    outSize++;
                }
                
                if ( logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }
            else
            {
                inBO = (DataObject)((List)value).get(0);
            }
        }
        else
        {
            inBO = (DataObject)value;
        }

        if (thisProperty.isMany())
        {
            List curList = thisDO.getList(thisProperty);
            int numOfExisting = curList.size();            
            int max = outEFeature.getUpperBound();
            if (subscript >= 0)
            {
                // With a subscript, an existing element is replaced; an index equal to the current
                // size appends, provided there is room under the bound. Anything further out is an
                // error.
                if (numOfExisting > subscript)
                {
                    curList.set(subscript, bosBOCopy.copy(inBO));
                }                
                else if (numOfExisting == subscript && (max == -1 || numOfExisting < max)) 
                {
                    curList.add(bosBOCopy.copy(inBO));
                }
                else
                {
                    String[] params = { Integer.toString(subscript), attrName, getXSDTypeName(thisDO) };
                    String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
                }
            }
            else if (max == -1 || numOfExisting < max)
            {
                DataObject copyDO = bosBOCopy.copy(inBO);
                // With no subscript, a many-valued property is set through the single-value set.
                // When the bound is already reached, nothing is written and no error is raised.
                thisDO.set(attrName, copyDO);
            }
        }
        else
        {
            DataObject copyDO = bosBOCopy.copy(inBO);
            thisDO.set(attrName, copyDO);
        }

        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
    }
    
    /**
     * Returns -1 for a list-typed simple value, so it is treated as unbounded whatever bound the
     * feature declares.
     */
    private int getAttrUpperBound(EStructuralFeature eFeature)
    {
        int upperBound = -1;
        Object baseEType = eFeature.getEType();
        
        if ((baseEType instanceof EClass))
        {
            upperBound = eFeature.getUpperBound();
        }
        else
        {
            EDataType eType = (EDataType)eFeature.getEType();
            if (!(eType.getInstanceClass() == List.class))
            {
                upperBound = eFeature.getUpperBound();
            }
        }
        return upperBound;
    }
    
    /**
     * A feature counts as multi-valued when it is list-typed or its upper bound is above 1 or
     * unbounded (-1).
     */
    private boolean isMultiCardinality(EStructuralFeature eFeature)
    {
        Object baseEType = eFeature.getEType();
        if ((baseEType instanceof EClass))
        {
            if (eFeature.getUpperBound() > 1 || eFeature.getUpperBound() == -1)
                return true;
        }
        else
        {
            EDataType eType = (EDataType)eFeature.getEType();
            if (eType.getInstanceClass() == List.class )
                return true;
            else if (eFeature.getUpperBound() > 1 || eFeature.getUpperBound() == -1)
                return true;
        }
        return false;
    }
    
    /*******************************************************************************************************************
     * Apply a special value (ignore, blank or null) to an attribute: an ignore value unsets the attribute, a blank or
     * null value sets it to null; for an indexed attribute the element at the subscript is removed instead.
     * 
     * @param outEType
     *            - EDataType of the target attribute
     * @param thisDO
     *            - the target data object
     * @param attrName
     *            - the target attribute name
     * @param value
     *            - the special value
     * @param subscript
     *            - the index of the element, -1 if not indexed
     */
    private void setSpecialValue(	EDataType outEType,
    								DataObject thisDO,
                                 	String attrName,
                                 	Object value,
                                 	int subscript)
    {
        String methodName = "setSpecialValue(EDataType outEType, DataObject thisDO, String attrName, Object value, int subscript)";
        
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, outEType, thisDO, attrName, value, subscript);
        }
        
        // The caller must pass a String special value; any other type throws ClassCastException. A
        // value that is none of ignore, blank or null leaves the target unchanged.
        String convertedValue = (String)value;
        
        if (isIgnore(convertedValue))
        {
            if (subscript == -1)
            {
                thisDO.unset(attrName);
            }
            else
            {
                // For an indexed attribute, both ignore and blank or null remove the element, so
                // later elements shift down by one.
                thisDO.getList(attrName).remove(subscript);
            }
            
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        }
        
        if ( isBlank(convertedValue) || isNull(convertedValue) )
        {
            if (subscript == -1)
            {
                thisDO.set(attrName,null);
            } 
            else
            {
                thisDO.getList(attrName).remove(subscript);
            }
                        
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        }
    }

    /*******************************************************************************************************************
     * Translate the Object value from the specified inputType to the specified EDataType of the mapping target.
     * 
     * @param inputType
     *            - EDataType of the source clause.
     * @param outputType
     *            - EDataType of the target clause.
     * @param value
     *            - the source value.
     * @throws WBIInvalidDatatypeException
     * 
     * @see EDataType
     */
    private Object convertPropertyValue(EDataType inputType, EDataType outputType, Object value)
        throws WBIInvalidDatatypeException
    {
        String methodName = "convertPropertyValue(EDataType inputType, EDataType outEType, Object value)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, inputType, outputType, value);
        }

        Object convertedValue = null;
        // Dates are checked first, in either direction, so a Date source never reaches the numeric
        // or byte paths.
        if (Date.class.isAssignableFrom(outputType.getInstanceClass()) || value instanceof Date)
        {
            convertedValue = getValueFromDate(value, inputType, outputType);
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, String.valueOf(convertedValue));
            }

            return convertedValue;
        }

        // When getNumericalValue finds no matching target type it returns null, and the value
        // falls through to the generic conversion.
        if (inputType != null && value instanceof Number)
        {
            Object numericalValue = getNumericalValue(value, outputType);
            if (numericalValue != null)
            {
                convertedValue = numericalValue;
                if ( logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName, String.valueOf(convertedValue));
                }
                return convertedValue;
            }
        }

        if (inputType != null && value instanceof byte[])
        {
            Object bytesValue = getValueFromBytes(value, outputType);
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, String.valueOf(bytesValue));
            }
            return bytesValue;
        }

        convertedValue = genericConvert(inputType, outputType, value);
        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName, String.valueOf(convertedValue));
        }
        return convertedValue;
    }

    Object getNumericalValue(Object value, EDataType outputType)
    {
        String methodName = "getNumericalValue(Object value,EDataType outputType)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, value, outputType);
        }

        Object numericalValue = null;

        if (outputType.getInstanceClass() == byte.class)
        {
            // The primitive conversions narrow the way Java does, without a range check. Example:
            // 300 becomes byte 44, and 3.9 becomes int 3.
            numericalValue = new Byte(((Number)value).byteValue());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == int.class)
        {
            numericalValue = new Integer(((Number)value).intValue());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == double.class)
        {
            // Double, float and BigDecimal targets are parsed from the number's string form.
            // Example: BigDecimal gets exactly "0.1" from a Double 0.1 instead of its binary
            // expansion.
            numericalValue = new Double(((Number)value).toString());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == float.class)
        {
            numericalValue = new Float(((Number)value).toString());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == long.class)
        {
            numericalValue = new Long(((Number)value).longValue());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == short.class)
        {
            numericalValue = new Short(((Number)value).shortValue());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == BigDecimal.class)
        {
            numericalValue = new BigDecimal(((Number)value).toString());
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == BigInteger.class)
        {
            // The value is read from its decimal string, so no digits are lost; fractions are
            // truncated. Example: 3.7 becomes 3.
            numericalValue = new BigDecimal(((Number)value).toString()).toBigInteger();
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }

        if (value instanceof BigInteger && outputType.getInstanceClass() == byte[].class)
        {
            // The result is the two's-complement big-endian form; this branch is only reached
            // because no earlier numeric target matched.
            byte[] btyesvalue = ((BigInteger)value).toByteArray();
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, btyesvalue);
            }
            return btyesvalue;
        }
        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName, numericalValue);
        }
        return numericalValue;
    }

    private Object getValueFromBytes(Object value, EDataType outputType)
    {
        String methodName = "getValueFromBytes(Object value,EDataType outputType)";
        if ( logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, value, outputType);
        }

        if (outputType.getInstanceClass() == byte[].class)
        {
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, value);
            }
            return value;
        }
        if (outputType.getInstanceClass() == BigInteger.class)
        {
            // The bytes are read as a two's-complement big-endian number. Example: {0x01, 0x00}
            // gives 256, and {(byte)0xFF} gives -1.
            BigInteger bigInt = new BigInteger((byte[])value);
            if ( logger.isLoggable(Level.FINER))
            {
                logExiting(methodName, bigInt);
            }
            return bigInt;
        }
        if ( logger.isLoggable(Level.FINER))
        {
            logExiting(methodName, null);
        }
        // Targets other than byte[] and BigInteger give null, which setPropertyValue reports as a
        // data-type error.
        return null;
    } 

	/**
	 * Converts a value from the input type to the output type through its string form.
	 * List values are passed through unchanged when the output type is a list.
	 */

	private Object genericConvert(EDataType inputType, EDataType outputType, Object value) {

		String		methodName = "genericConvert(EDataType inputType, EDataType outputType, Object value)";
		String		stringValue = null;
		Object		convertedValue = null;
		
		if (logger.isLoggable(Level.FINER)) {
			logEntering		(methodName, inputType, outputType, value);
		}
		
		if (inputType != null ) {
			// String input is used as is and list input through toString. Other types go through
			// the EMF factory string conversion.
			if (String.class == inputType.getInstanceClass()){
				stringValue = (String)value;
			} else if (List.class == inputType.getInstanceClass()){
				stringValue = value.toString();
			} else {
				stringValue = EcoreUtil.convertToString(inputType, value);
			}
		}else{
			stringValue = value.toString();
		}

		if (String.class == outputType.getInstanceClass()) {
			convertedValue = stringValue;
		} else if (List.class == outputType.getInstanceClass()) {
			// List output keeps the original value, ignoring the string form built above.
			convertedValue = value;
		} else {
			convertedValue = EcoreUtil.createFromString(outputType, stringValue);
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logExiting		(methodName, String.valueOf(convertedValue));
		}
		return convertedValue;
	}
	
	/**
	 * Converts a date related value to the instance class of the output type
	 * (Date, String, long or Object). Returns null for any other output type.
	 */
	Object getValueFromDate(Object value, EDataType inEType, EDataType outEType) throws WBIInvalidDatatypeException {
		
		String			methodName = "getValueFromDate(Object value, EDataType inEType, EDataType outEType)";
		Date			date = null;
		Object			output = null;
		Object			dateObject = null;
		String			stringValue = null;
				
		if (logger.isLoggable(Level.FINER)) {
			logEntering			(methodName, value, inEType, outEType);
		}
			
		// A Date going to a Date typed output is round-tripped through the output type's string
		// form, so it comes back as that type's own instance class.
		if(value instanceof Date && Date.class.isAssignableFrom(outEType.getInstanceClass())) {
			stringValue = EcoreUtil.convertToString(outEType, value);
			output = EcoreUtil.createFromString(outEType, stringValue);

			if (logger.isLoggable(Level.FINER)) {
				logExiting	(methodName, String.valueOf(output));
			}
			return output;
		} else if (Date.class.isAssignableFrom(outEType.getInstanceClass())){
			// A Long is read as milliseconds since the epoch.
			if (value instanceof Long) {
				date = new Date(Long.parseLong(value.toString()));
				if (logger.isLoggable(Level.FINER)) {
					logExiting			(methodName);
				}
				return date;
			}
			stringValue = value.toString();
			dateObject = EcoreUtil.createFromString(outEType, stringValue);
			date = (Date) dateObject;
			if (logger.isLoggable(Level.FINER)) {
				logExiting			(methodName);
			}
			return date;
		} else if (outEType.getInstanceClass()== String.class){
			output = EcoreUtil.convertToString(inEType, value);
			if (logger.isLoggable(Level.FINER)) {
				logExiting	(methodName, String.valueOf(output));
			}
			return output;
		} else if (outEType.getInstanceClass() == long.class) {
			// This cast assumes the value is a Date. Any other input throws ClassCastException.
			long timeValue = ((Date)value).getTime();
			output = new Long(timeValue);
			if (logger.isLoggable(Level.FINER)) {
				logExiting	(methodName, String.valueOf(output));
			}
			return output;
		} else if (outEType.getInstanceClass()==Object.class) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting	(methodName, String.valueOf(value));
			}
			return value;
		}else{

			if (logger.isLoggable(Level.FINER)) {
				logExiting		(methodName, null);
			}
			// Output types other than Date, String, long and Object produce null.
			return null;
		}
	}

	/**
	 * This method sets the values in the Array properties.
	 * @param value : The object value to be set
	 * @param thisDO : DataObject to be modified with the output value
	 * @param attrName : Attribute name which will be modified with the output value
	 * @param inputType : md attribute type for the input value.
	 */

	void setArrayPropertyValue(DataObject thisDO, String attrName, List value, EDataType inputType) throws WBIInvalidDatatypeException {
		
		String		methodName = "setArrayPropertyValue(DataObject thisDO, String attrName, Object value, EDataType inputType)";
		Object		convertedValue;
		EDataType	outEType;
		int			outCardinality;
		int			outputSize;
		List 		outputList;
		int 		inputSize;
		
		
		if (logger.isLoggable(Level.FINER)) {
			logEntering		(methodName, thisDO, attrName, value, inputType);
		}

		EStructuralFeature eFeature = ((EObject)thisDO).eClass().getEStructuralFeature (attrName);
		outEType = (EDataType) eFeature.getEType();
		outCardinality = getAttrUpperBound(eFeature);
		outputSize = outCardinality; 

		
		inputSize = value.size();
		outputList = thisDO.getList(attrName);
		if(outputList == null) {
			outputList = new ArrayList();
			thisDO.setList(attrName, outputList);
		}

		// An upper bound of -1 means unbounded. The copy count is the smaller of the bound and the
		// input size, so extra input elements are dropped.
		if (outCardinality==-1 || outCardinality > inputSize) {
			outputSize = inputSize;
		}

		for (int i = 0; i < outputSize; i++){
			convertedValue = convertPropertyValue(inputType, outEType, value.get(i));
			
			// Elements are inserted at index i, so any existing entries shift to the right after
			// the new ones.
			outputList.add(i, convertedValue);	
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logExiting	(methodName);
		}
	}
		public void setCachedBOs(DataObject parentDO, String boPath, DataObject childBO) {
		String	methodName = "setCachedBOs(DataObject parentDO, String boPath, DataObject childBO)";
		
		if (logger.isLoggable(Level.FINER)) {
			logEntering		(methodName, parentDO, boPath, childBO);
		}
		
		// cached_Parents must be initialised before this is called. Child objects are cached per
		// parent and keyed by their path.
		cached_BOs = (HashMap) cached_Parents.get(parentDO);
		
		if (cached_BOs == null){
			cached_BOs = new HashMap();
			cached_Parents.put(parentDO, cached_BOs);
		}
		
		cached_BOs.put(boPath, childBO);
		
		if (logger.isLoggable(Level.FINER)) {
			logExiting		(methodName);	
		}
	}

	protected void setSplitValue(DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position)
		throws WBIInvalidAttrNameSpecException,WBIInvalidAttrSubscriptSpecException,
			   WBIInvalidDatatypeException,WBIMapFailureException, WBIIncompatibleMappingException
	{	
		
		
		String	methodName = "setSplitValue(DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position)";
		String[]		tokens;		
		String			value;		
		String[]		params;
		String			formattedMsg;
		EDataType		inputType;
		
	
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inDO, inAttr, outDO, outAttr, delim, position);
		}
                
		value = getAttrValueForSourceBOinSplit (inDO, inAttr);
		// A null source value leaves the output untouched. Validation is skipped in that case.
		if(value==null){
			//if the value is null then just return as split does not do anything if the value is null
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}
			try
			{
				  validateJoinSplit(inDO, inAttr);	
			} catch (WBIRuntimeValidationException e)
			{
				Object[] ffdcParams = new Object[] {inDO, inAttr};					
				FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.setSplitValue", "969", ffdcParams);
				
				params = new String[] { inAttr, e.getParam(), getXSDTypeName(inDO), "source", "Split" };
				formattedMsg = MapUtil.getString("invalid.data.type.for.transform",params);									
				logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);				
				throw new WBIInvalidDatatypeException(formattedMsg, e);
			}



		// The delimiter is turned into a literal regular expression before splitting.
		String outputdelimiter = makeDelimiterValid(delim);
		
		{
 				
			
			tokens = split (value,outputdelimiter);
						
			// A position beyond the last token sets nothing. Position is zero based.
			if(tokens.length>position){
																										
				inputType=null;
								
				// A null input type makes the token be treated as a plain string when it is set.
				setWithCreate (outDO,outAttr,tokens[position],inputType,false);
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		
	}



	private String getAttrValueForSourceBOinSplit(DataObject inDO, String inAttr) {
		String boPath = getBOPath (inAttr);
		String attrname = getProperty (inAttr);
		String value = null;
		String fieldName = getStrippedToken (inAttr, inDO);
		if (boPath==null) {
			// value() refers to the simple content held in the object's first property.
			if(inAttr.equalsIgnoreCase("value()")){
				value = getDataObjectValueForSimpleContent(inDO,fieldName);
				} else {
				// An unset attribute is looked up in the deleted child object instead, so values
				// removed by a change summary can still be split.
				if(!inDO.isSet(inAttr)) {					
					value = getDataObjectValue(inDO,fieldName, inAttr);
				}
				else{
				value = inDO.getString(inAttr);
				}
		    }
		}
		else{
							
			DataObject childBO = retrieveBO(inDO, boPath);
			if(childBO!=null){ 
			    if(!childBO.isSet(attrname)){
				    return null ;
				    }
				if(attrname.equalsIgnoreCase("value()")){
					Type thisType = childBO.getType();
					// For simple content, the first property holds the value.
					Property currentProperty = (Property)thisType.getProperties().get(0);
					if(!childBO.isSet(currentProperty)){
						return null ;
					}
					value = childBO.getString(0);
				} else{
						if(!childBO.isSet(attrname)){
							return null ;
						}
				    value = childBO.getString(attrname);
				    }
			 }

		}
		return value;
	}

	private String getDataObjectValue(DataObject inDO,String fieldName, String inAttr) {
		Object boAttr = retrieveDeletedChildBOFromCS(inDO,fieldName);
		String value = null;
		if(boAttr == null){
			return null;			
		}
		DataObject DO = (DataObject) boAttr;
		if(DO.isSet(inAttr)){
		 value = DO.getString(inAttr);
		}
		return value;
	}

	private String getDataObjectValueForSimpleContent(DataObject inDO,String fieldName) {
		Type thisType = inDO.getType();
		Property currentProperty = (Property)thisType.getProperties().get(0);
		Object boAttr;
		boAttr = null;
		String value = null;
		if(!inDO.isSet(currentProperty)){
			boAttr = retrieveDeletedChildBOFromCS(inDO,fieldName);
			if(boAttr != null){
				DataObject DO= (DataObject) boAttr;
				if(DO.isSet(currentProperty)){
				value = DO.getString(0);
			     }
		       }
		}else{
			value = inDO.getString(0);
		}
		
		
		
		return value;
	}

	/**
	 * Splits the string form of the value at the delimiter and returns one token.
	 *
	 *@param  objValue						The object value (data object name or null)
	 *@param  delim							The value of the delimiter
	 *@param  position					The number of the token to return		
	 *@return result					 	The token at the position, or null if there is none
	 * 
	 */

	protected String getSplitPart (Object objValue, String delim, int position) { 
		String methodName = "getSplitPart(Object objValue, String delim, int position)";
		
		if ( logger.isLoggable(Level.FINER) ) {
			logEntering(methodName, objValue, delim, position);
		}		
		
		String value=null;
		String[] tokens; 		
		if(objValue==null){
			//if the value is null then just return as split does not do anything if the value is null
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName, null);
			}
			return null;
		}		
		value=objValue.toString();
		String outputdelimiter = makeDelimiterValid(delim);		 
		tokens = split (value,outputdelimiter);
		// Returns null when the position is beyond the last token. For example, "a,b" split at ","
		// gives null for position 2.
		if(tokens.length>position){
			if ( logger.isLoggable(Level.FINER) ) {
				logExiting	(methodName, tokens[position]);
			}
			return tokens[position];
		}
		
		if ( logger.isLoggable(Level.FINER) ) {
			logExiting	(methodName, null);
		}
		return null;
	}

	
	

	/**
	 * Unescapes XML entities in the delimiter and escapes regular expression
	 * metacharacters so the delimiter can be used as a split pattern.
	 */
	private String makeDelimiterValid(String delim) {		
		String methodName = "makeDelimiterValid(String delim)";		 
		if ( logger.isLoggable(Level.FINER) ) {
			logEntering		(methodName, delim);
		}
		
		delim = replaceAll(delim,"&lt;","<");
		delim = replaceAll(delim,"&gt;",">");
		delim = replaceAll(delim, "&quot;","\"");
		delim = replaceAll(delim,"&apos;","'");
		// &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
		delim = replaceAll(delim,"&amp;","&");
		StringBuffer outputdelimiter = new StringBuffer();

		for (int j = 0; j < delim.length(); j++) {
			char ch = delim.charAt(j);
			// Each regular expression metacharacter is escaped with a backslash. For example, "|"
			// becomes "\|" so it splits on a literal bar.
			if (ch == '$' || ch == '*' || ch == '^' || ch == '(' || ch == ')' || ch == '+' ||
				ch == '[' || ch == ']' || ch == '\\'|| ch == '|' || ch == '.' || ch == '?' || ch == '}' || ch == '{'){
			outputdelimiter.append("\\");
		}
			outputdelimiter.append(ch);
	}
		
		if ( logger.isLoggable(Level.FINER) ) {
			logExiting	(methodName, outputdelimiter.toString());
		}
	
		return outputdelimiter.toString();
	}

	/**
	 * Step which calls submap to be invoked.
	 * @param parentExecContext
	 */

	
	void subMapCallSingleInputSingleOutput( String submapTNS, String submapName, ExecutionContext parentExecContext) throws WBIMapFailureException,
			WBIMapNotFoundException, WBIMapServiceException, WBIRuntimeValidationException, 
			WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {


		// The marker names Parent_BO_Input and Parent_BO_Output map to an empty path, which refers
		// to the top level business object itself.
		String inPath = submapInAttrNames[0].equals("Parent_BO_Input") ? "" : submapInAttrNames[0]; 
		String outPath = submapOutAttrNames[0].equals("Parent_BO_Output") ? "" : submapOutAttrNames[0];
		
		Object submapIn, submapOut, inOrig = null, outOrig = null;
		
		boolean isInMany = false, isOutMany = false, isOneToOne = true,
				isResponse = false;
		int iterations = -1, inSize, outOrigSize, inOrigSize, 
			inMax, outMax;
		
		submapIn = getBOAttribute(submapInBOs[0], inPath);	
        
		inMax = getChildBOUpperCount(submapInBOs[0], inPath);
 		outMax = getChildBOUpperCount(submapOutBOs[0], outPath);

				
		// An upper count of -1 means unbounded. Any count above 1 is treated as a list attribute
		// too.
		isInMany = (( inMax == -1 ) || ( inMax > 1));
		isOutMany = (( outMax == -1 ) || ( outMax > 1));
		
				
		// The one-to-many loop is used only when both sides are lists. Otherwise a single submap
		// call is made, taking the first input element when only the input is a list.
		if (isOutMany & isInMany) {
			
			inSize = ( (List)submapIn).size();	
            // Caps the iteration count at the smaller bound, where -1 means unbounded on that
            // side. For example, inMax -1 with outMax 3 gives 3, and inMax 5 with outMax 2 gives
            // 2.
            iterations = inMax == -1? outMax : outMax == -1? inMax : inMax > outMax? outMax : inMax;
			// The input size is the final cap. If both sides are unbounded this uses inSize,
			// otherwise the smaller of inSize and the bound. For example, a bound of 3 with 2
			// inputs gives 2 iterations.
			iterations = iterations == -1? inSize : (inSize > iterations? iterations : inSize);
			isOneToOne = false;
			
			// The output children are created before the loop so that submapOutList.get(i) exists
			// for every i below iterations.
			createChildBOs(submapOutBOs[0], outPath, false, iterations);
			submapOut = new ArrayList();
			((List)submapOut).addAll((List)getBOAttribute(submapOutBOs[0], outPath));
		}else {
			submapOut = outPath.length() > 0 ? 
					createChildBOs(submapOutBOs[0], outPath, false) : submapOutBOs[0];
			
			// Locate the boToMap if it's a list.
			//
			if (isInMany){
				List in = (List)submapIn;
				// An empty input list means there is nothing to map, so the submap is never
				// called.
				if (in.isEmpty()){
					return;
				}else{
					submapIn = (DataObject)( (List)submapIn).get(0);
				}
			}
		}

		if (parentExecContext != null) {
			isResponse = isResponse(parentExecContext.getCallingContext());
			
			// For a response, the originals are swapped. The in originals come from the submap's
			// output variable and path, and the out originals from its input side, because the
			// roles reverse on the way back.
			if (isResponse){
				//Need to get the origBOs if invoked BO context is response.
				//
				inOrig = getOrig(parentExecContext.getInOrigBOs(), 
									submapOutBOVarNames[0], 
									submapOutBOs[0], outPath,
									isOutMany,
									isOneToOne);
									
				outOrig = getOrig(parentExecContext.getOutOrigBOs(), 
									submapInBOVarNames[0], 
									submapInBOs[0], inPath,
									isInMany,
									isOneToOne);

			} else{
				// Outside a response, the current objects stand in as their own originals.
				inOrig = submapIn;
				outOrig = submapOut;
			}
		}


		if (!isOneToOne){
			List submapInList = (List)submapIn;
			List submapOutList = (List)submapOut;
			List outOrigList = (List)outOrig;
			List inOrigList = (List)inOrig;
			Object outO;
			Object inO; 
			
			outOrigSize = outOrigList == null? 0 : outOrigList.size(); 
			inOrigSize = inOrigList == null? 0 : inOrigList.size();
			
			// The originals may be shorter than the iteration count or absent. Missing positions
			// pass null instead of failing.
			for ( int i=0; i < iterations; i++){
				outO = outOrigList != null &&  i < outOrigSize?
						outOrigList.get(i) : null;
						
				inO = inOrigList != null && i < inOrigSize?
						inOrigList.get(i) : null;
						
				doSubMap(submapTNS, submapName, parentExecContext, 
							submapInList.get(i), submapOutList.get(i),
								outO, inO, isResponse);
			}
		}else{

			doSubMap(submapTNS, submapName, parentExecContext, 
						submapIn, submapOut, outOrig, inOrig, isResponse);
		}
		
	}

	private Object getOrig(HashMap origBOs, String key, DataObject parent, 
							String path, boolean isList, boolean singleReturn) 
			throws WBIInvalidAttrSubscriptSpecException,
			   WBIInvalidAttrNameSpecException
	{
	
		Object orig = null;
		
		DataObject origParent = getOrigBOForResponse(key, origBOs, parent);
					
		if (origParent != null){
			orig = getBOAttribute(origParent, path);
			
			// When one element is wanted from a list attribute, only the first entry is returned.
			// An empty or null list falls through and returns the list value itself.
			if (isList && singleReturn){
				List origList = (List)orig;
				
					if (origList != null && !origList.isEmpty()){
						return origList.get(0);
					}
			}
		}
		return orig;
	}

	private void doSubMap(String submapTNS, String submapName,
			ExecutionContext parentExecContext, Object submapIn,
			Object submapOut, Object outOrig, Object inOrig, boolean isResponse)
			throws WBIMapFailureException, WBIMapNotFoundException,
			WBIMapServiceException {
		HashMap submapInMap = new HashMap(1);
		HashMap submapOutMap = new HashMap(1);
		ExecutionContext childExecCtx = null;
	
		// Each map holds a single entry keyed by the first variable name, since this path handles
		// one input and one output.
		submapInMap.put(submapInVarNames[0], submapIn);
		submapOutMap.put(submapOutVarNames[0], submapOut);
		
		if (parentExecContext != null){
			childExecCtx = new ExecutionContext();
			String callingCtx = parentExecContext.getCallingContext();

			if (callingCtx != null){
				childExecCtx.setCallingContext(callingCtx);
			}
			if(isResponse){
				HashMap origOutputMap = new HashMap();
				HashMap origInputMap = new HashMap();
				
				// Only non-null originals are put in the maps, so the child context gets empty
				// maps rather than null entries.
				if (outOrig != null){
					origOutputMap.put(submapInVarNames[0], outOrig);
				}
				if (inOrig != null){
					origInputMap.put(submapOutVarNames[0], inOrig);
				}
				
				childExecCtx.setInOrigBO(origInputMap);
				childExecCtx.setOutOrigBO(origOutputMap);
			}
		}
		
		callSubmap( submapTNS, submapName, submapInMap, submapOutMap, childExecCtx);
	}


	/** Calls a submap using the business objects set up in submapInBOs, submapInAttrNames,
	 *  submapInVarNames, submapInBOVarNames and their output counterparts.
	 *
	 *      An entry of submapInAttrNames or submapOutAttrNames is either the name of the child
	 *      attribute to pass, or 'Parent_BO_Input' / 'Parent_BO_Output' to pass the business
	 *      object itself.
	 */
	protected void invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)
				throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException, WBIInvalidAttrNameSpecException {

		// Tracing needs this exact text to match the entry and exit records.
		final String methodName = "invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, submapTNS, submapName, parentExecContext);
		}

		// One input and one output are handled by subMapCallSingleInputSingleOutput. Everything
		// below assumes at least one side has more than one entry, or that the single input is a
		// list to split.
		if(submapInBOs.length == 1 && submapOutBOs.length == 1)
		{
			subMapCallSingleInputSingleOutput(submapTNS, submapName, parentExecContext);
			return;
		}
        // We have more than 1 input or multiple outputs.
		
		HashMap gen_inputObjects = new HashMap();
		HashMap gen_outputObjects = new HashMap();
		
		boolean doExecContext = false;
		boolean isRequest = true;
		int numOfExpectedOutputs = 0;
		int numOfInputs = 0;
		ExecutionContext childContext = null;
		HashMap inChildOrigBOs = null;
		HashMap outChildOrigBOs = null;
		HashMap inParentOrigBOs = null;
		HashMap outParentOrigBOs = null;
		if(parentExecContext != null)
		{
			doExecContext = true;
			childContext = new ExecutionContext();
			String context = parentExecContext.getCallingContext();
			// Only a service call request or an event delivery counts as a request. In any other
			// calling context the roles of the original business objects are swapped. Originals
			// for the submap inputs are then looked up in the parent's out map and stored in the
			// child's out map, and originals for the outputs are looked up in the parent's in map
			// and stored in the child's in map.
			if (!context.equals("SERVICE_CALL_REQUEST") && !context.equals("EVENT_DELIVERY")) {
				isRequest = false;
			}
			// The child context keeps the parent's calling context, so the submap resolves the
			// same request/non-request swap.
			childContext.setCallingContext(parentExecContext.getCallingContext());
			inChildOrigBOs = new HashMap();
			outChildOrigBOs = new HashMap();

			// The original business objects can be put into childContext later
			// when the parent input business object is identified.
			inParentOrigBOs = parentExecContext.getInOrigBOs();
			outParentOrigBOs = parentExecContext.getOutOrigBOs();
		}
		
		boolean multCardException = false;
		int indexOfParent = 0;
		int indexOfMultChild = 0;

		// This is the splitting pattern. There are exactly two inputs, one passed as the parent
		// business object itself ('Parent_BO_Input'), and the other's attribute holds a List. The
		// submap is then called per list element, with the parent passed alongside each call. If
		// the parent is in slot 0, only slot 1 is read. If the list is in slot 0, slot 1 must be
		// the parent. Any other two-input shape falls through to the per-input branch.
		if(submapInBOs.length == 2){

			String attrName = submapInAttrNames[0];

			if(attrName.equals("Parent_BO_Input")){
				Object obj = submapInBOs[1].get(submapInAttrNames[1]);

				if(obj instanceof List){
					multCardException = true;
					indexOfParent = 0;
					indexOfMultChild = 1;
				}
			}
			else{
				Object obj = submapInBOs[0].get(submapInAttrNames[0]);
				if(obj instanceof List){
					if(submapInAttrNames[1].equals("Parent_BO_Input")){
						multCardException = true;
						indexOfParent = 1;
						indexOfMultChild = 0;
					}
				}
			}
		}		
		
		// Two cases follow. One splits over the list-valued child; the other passes each input
		// once and rejects list values.
		if(submapInBOs.length > 1)
		{
			if(multCardException){
				// We are splitting by the list-valued input business object.
				int i;
				String attrName = submapInAttrNames[indexOfMultChild];
				Object objValue = null;
				DataObject parentInOrigBO = null;
				DataObject parentForException = null;
				Object origObjValue = null;

				// Looks for an object in the outParentOrigBOs hashmap whose type is a super
				// type of the input business object.
				if(doExecContext && isRequest == false) {
					if(outParentOrigBOs != null)
					{
					// The original is looked up by the input's variable name first. If nothing is
					// found there, the parent's originals are scanned for one whose type is a
					// supertype of the input's type. If several match, the last one the HashMap
					// iteration returns wins, so the choice is not ordered.
					parentInOrigBO = (DataObject)outParentOrigBOs.get(submapInBOVarNames[indexOfMultChild]);
					parentForException = (DataObject)outParentOrigBOs.get(submapInBOVarNames[indexOfParent]);
					}
					
					if(parentInOrigBO == null)
					{
						if(outParentOrigBOs != null)
						{
						Iterator it = outParentOrigBOs.values().iterator();
						while(it.hasNext())
						{
							DataObject thisDO = (DataObject)it.next();
							if(thisDO != null)
							{
								Type thisDOType = thisDO.getType();
								Type submapInBOType = submapInBOs[indexOfMultChild].getType();
								if(isSuperType(thisDOType, submapInBOType))
								{
									parentInOrigBO = thisDO;
								}
							}
						}
						}
					}
				}
				
				// This search runs even when no execution context applies. In that case
				// outParentOrigBOs is null, so nothing is found.
				if(parentForException == null)
				{
					if(outParentOrigBOs != null)
					{
					Iterator it = outParentOrigBOs.values().iterator();
					while(it.hasNext())
					{
						DataObject thisDO = (DataObject)it.next();
						if(thisDO != null)
						{
							Type thisDOType = thisDO.getType();
							Type submapInBOType = submapInBOs[indexOfParent].getType();
							if(isSuperType(thisDOType, submapInBOType))
							{
								parentForException = thisDO;
							}
						}
					}
					}
				}
					
				// The List instance is re-read here. The earlier read only classified the shape.
				objValue = submapInBOs[indexOfMultChild].get(attrName);

				// Check for the case in which the object does not exist, but it can
				// be retrieved from CommonStore
				if (objValue == null) {
					// A null attribute may still be recoverable from CommonStore before the list
					// is split.
					objValue = retrieveDeletedChildBOFromCS(submapInBOs[indexOfMultChild], attrName);
				}

				if(doExecContext)
				{
					if(isRequest)
					{
						origObjValue = objValue;
					}
					else {
						if(parentInOrigBO != null) {
							origObjValue = getBOAttribute(parentInOrigBO, attrName);
						}
					}				
				}
				
				// numOfExpectedOutputs starts as the input count. Later it is lowered to the
				// output cardinality or forced to 1.
				List inputList = (List)objValue;
				numOfInputs = inputList.size();
				
				List origInputList = (List)origObjValue;
				numOfExpectedOutputs = numOfInputs;
				boolean nullOutputBO = false;
				
				//This block of code handle multiple in to multiple out
				if(submapOutBOs.length > 1){
					for(i = 0; i < submapOutBOs.length; i++)
					{
						// Check to see if the output business objects are lists.
						if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
						{
							try 
							{ 
								int numOfOutputs= getChildBOUpperCount(submapOutBOs[i], submapOutAttrNames[i]);
								// An upper count of -1 means unbounded and is rejected like any
								// count above 1. The failure thrown here is also caught by the
								// catch below, which records FFDC and rethrows it wrapped.
								if(numOfOutputs > 1 || numOfOutputs == -1)
								{
									// We have an output list of business objects.
									String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]); //$NON-NLS-1$							
									logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
									throw new WBIMapFailureException(formattedMsg);								
								}
							}
							catch(Exception e)
							{
								Object[] ffdcParams = {
										submapTNS,
										submapName,
										submapOutBOs[i],
										submapOutAttrNames[i] };

								FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "3277", ffdcParams);  //$NON-NLS-1$//$NON-NLS-2$
								String formattedMsg = e.getLocalizedMessage(); 
								logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
								throw new WBIMapFailureException(formattedMsg, e);
							}
						}	
						DataObject parentOutOrigBO = null;						
						if(doExecContext && isRequest == false) {
							if(inParentOrigBOs != null)
							{
							parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[i]);
							}
							if(parentOutOrigBO == null)
							{
								if(inParentOrigBOs != null)
								{
								Iterator it = inParentOrigBOs.values().iterator();
								while(it.hasNext())
								{
									DataObject thisDO = (DataObject)it.next();
									if(thisDO != null)
									{
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[i].getType();
										if(isSuperType(thisDOType, submapOutBOType))
										{
											parentOutOrigBO = thisDO;
										}
									}
								}
								}
							}
						}
						if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
						{
							// The child business object is created on the output parent before it
							// is read back. If the attribute is list-valued, the first element
							// receives the submap's result.
							DataObject outputDO = createChildBOs(submapOutBOs[i], submapOutAttrNames[i],true);
							Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
							if(child instanceof List)
							{
								outputDO = (DataObject)((List)(child)).get(0);
							}
							else{
								outputDO = (DataObject)child;
							}
							
							gen_outputObjects.put(submapOutVarNames[i], outputDO);
							if(doExecContext)
							{
								Object origOutputBO = null;
								if(isRequest)
								{
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}
								else {
									if(parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
										if(origOutputBO == null)
										{
											// A missing original output, together with a missing
											// original input (origObjValue), makes the submap run
											// without an execution context.
											nullOutputBO = true;
										}
										if(origOutputBO instanceof List)
										{
											List list = (List)origOutputBO;
											if(list != null && !list.isEmpty()) {
												origOutputBO = (DataObject)list.get(0);
											}
											else {
												origOutputBO = null;
											}	
										}
									}
									// In a non-request context the output's original goes into the
									// child's in map, which is the swap described above. A null
									// entry is still stored.
									inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}
							}
						}
						else
						{
							gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);
							if(doExecContext)
							{
								if(isRequest) {
									outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
								}
								else {
									inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
								}
							}
						}
					}
					// The split collapses to a single call on element 0. The rest of the input
					// list is not passed in this multiple-output shape.
					numOfExpectedOutputs = 1;
					
					gen_inputObjects.put(submapInVarNames[indexOfMultChild], (DataObject)inputList.get(0));
					if(doExecContext)
					{
						if(isRequest)
						{
							if(origInputList != null) {
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject)origInputList.get(0));
							}
							else {
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
						}
						else {
							if(origInputList != null) {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject)origInputList.get(0));
							}
							else {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
						}
					}
					gen_inputObjects.put(submapInVarNames[indexOfParent],submapInBOs[indexOfParent]);
					if(doExecContext)
					{
						if(isRequest) {
							inChildOrigBOs.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
						}
						else {
							outChildOrigBOs.put(submapInVarNames[indexOfParent], parentForException);
						}
					}
					if(doExecContext)
					{
						childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
					}
					// The context is dropped only when both the original input is absent and an
					// original output attribute was null.
					if(origObjValue == null && nullOutputBO) {
						// No original business objects: call the submap without an execution context.
						childContext = null;
					}
					callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
					// Persistence demanded by the submap is raised onto the parent. It is never
					// cleared here.
					if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
						parentExecContext.setPersistenceRequired(true);
					}
				}	
				//This block handle mulitiple in to one out
				else{
				// Multiple inputs to one output: the submap is called once per input element,
				// capped by the output's cardinality.
				int numOfOutputs = 0;
				try{
					if(!submapOutAttrNames[0].equals("Parent_BO_Output"))						
						numOfOutputs = getChildBOUpperCount(submapOutBOs[0], submapOutAttrNames[0]);
					else
						numOfOutputs = 1;				
				}
				catch(Exception e) {
					String formattedMsg = e.getMessage(); 
					logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
					Object[] ffdcParams = {
							submapTNS,
							submapName,
							submapOutBOs[0],
							submapOutAttrNames[0] };

					FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "1383", ffdcParams);  //$NON-NLS-1$//$NON-NLS-2$
					throw new WBIMapFailureException(formattedMsg, e);
				}
				// An upper count of -1 (unbounded) leaves the input count as it is. Otherwise the
				// count is capped. Example: 5 inputs and an upper bound of 3 give 3 calls, and
				// elements 3 and 4 are not mapped.
				if(numOfOutputs != -1){
					if(numOfExpectedOutputs > numOfOutputs)
						numOfExpectedOutputs = numOfOutputs;
				}
				for(i = 0; i < numOfExpectedOutputs; i++)
				{
					// The same maps are reused on every iteration. Each entry is replaced so the
					// submap sees only element i and the unchanged parent.
					gen_inputObjects.remove(submapInVarNames[indexOfMultChild]);
					gen_inputObjects.remove(submapInVarNames[indexOfParent]);
					gen_inputObjects.put(submapInVarNames[indexOfMultChild], (DataObject)inputList.get(i));
					gen_inputObjects.put(submapInVarNames[indexOfParent],submapInBOs[indexOfParent]);
					if(doExecContext)
					{
						if(isRequest)
						{
							if(origInputList != null && origInputList.size() > i) {
								// origInputList is indexed like inputList; a shorter original list
								// gives null.
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject)origInputList.get(i));
							}
							else {
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
							inChildOrigBOs.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
						}
						else {
							if(origInputList != null && origInputList.size() > i) {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject)origInputList.get(i));
							}
							else {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
							outChildOrigBOs.put(submapInVarNames[indexOfParent], parentForException);
						}
						
					}
					DataObject parentOutOrigBO = null;						
					if(doExecContext && isRequest == false) {
						if(inParentOrigBOs != null)
						{
						parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[0]);
						}
						if(parentOutOrigBO == null)
						{
							if(inParentOrigBOs != null)
							{
							Iterator it = inParentOrigBOs.values().iterator();
							while(it.hasNext())
							{
								DataObject thisDO = (DataObject)it.next();
								if(thisDO != null)
								{
									Type thisDOType = thisDO.getType();
									Type submapOutBOType = submapOutBOs[0].getType();
									if(isSuperType(thisDOType, submapOutBOType))
									{
										parentOutOrigBO = thisDO;
									}
								}
							}
							}
						}
					}
					boolean nullBOOutput = false;
					if(!submapOutAttrNames[0].equals("Parent_BO_Output"))
					{
						DataObject outputDO = createChildBOs(submapOutBOs[0], submapOutAttrNames[0],true);
						Object child = submapOutBOs[0].get(submapOutAttrNames[0]);
						if(child instanceof List)
						{
							// The i-th element of the output list pairs with the i-th input
							// element.
							outputDO = (DataObject)((List)(child)).get(i);
						}
						else{
							outputDO = (DataObject)child;
						}
						gen_outputObjects.remove(submapOutVarNames[0]);
						gen_outputObjects.put(submapOutVarNames[0], outputDO);
						if(doExecContext)
						{
							Object origOutputBO = null;
							if(isRequest) {
								origOutputBO = outputDO;
								outChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
							}
							else {
								if(parentOutOrigBO != null) {
									origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[0]);
									if(origOutputBO == null)
									{
										nullBOOutput = true;
									}
									if(origOutputBO instanceof List)
									{
										List list = (List)origOutputBO;
										// An original output list shorter than i+1 gives a null
										// original, not an exception.
										if(list != null && !list.isEmpty() && list.size() > i) {
											origOutputBO = (DataObject)list.get(i);
										}
										else {
											origOutputBO = null;
										}
									}
								}
								inChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
							}	
						}
					}
					else
					{
						gen_outputObjects.remove(submapOutVarNames[0]);
						gen_outputObjects.put(submapOutVarNames[0], submapOutBOs[0]);
						if(doExecContext)
						{
							if(isRequest) {
								outChildOrigBOs.put(submapOutVarNames[0], submapOutBOs[0]);
							}
							else {
								inChildOrigBOs.put(submapOutVarNames[0], parentOutOrigBO);
							}
						}
					}		
					if(doExecContext && childContext != null)
					{
						childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
					}
					// childContext stays null for the remaining iterations once it has been
					// cleared, because nothing reassigns it inside the loop.
					if(origObjValue == null && nullBOOutput) {
						// No original business objects: call the submap without an execution context.
						childContext = null;
					}
					callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
					if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
						parentExecContext.setPersistenceRequired(true);
					}					
				}
				}	
			}		
			else{
				int i;
				boolean nullBOOutput = false;
				// This single variable is overwritten by each input. The check before the call
				// therefore sees only the last input's original.
				Object  origObjValue  = null;
				// Lets simply deal with each input.
				for(i = 0; i < submapInBOs.length; i++)
				{
					String attrName = submapInAttrNames[i];
					DataObject parentInOrigBO = null;

					// Looks for an object in the outParentOrigBOs hashmap whose type is a super
					// type of the input business object.
					if(doExecContext && isRequest == false) {
						if(outParentOrigBOs != null)
						{
						parentInOrigBO = (DataObject)outParentOrigBOs.get(submapInBOVarNames[i]);
						}
						if(parentInOrigBO == null)
						{
							if(outParentOrigBOs != null)
							{
							Iterator it = outParentOrigBOs.values().iterator();
							while(it.hasNext())
							{
								DataObject thisDO = (DataObject)it.next();
								if(thisDO != null)
								{
									Type thisDOType = thisDO.getType();
									Type submapInBOType = submapInBOs[i].getType();
									if(isSuperType(thisDOType, submapInBOType))
									{
										parentInOrigBO = thisDO;
									}
								}
							}
							}
						}
					}
					Object objValue = null;
					if(attrName.equals("Parent_BO_Input") == true)
					{
						objValue = submapInBOs[i];
						if(doExecContext)
						{
							if(isRequest)
							{
								origObjValue = objValue;
							}
							else {
								origObjValue = parentInOrigBO;
							}
						}
					}
					else
					{
						objValue = submapInBOs[i].get(attrName);
						
						// Check for the case in which the object does not exist, but it can
						// be retrieved from CommonStore
						if (objValue == null) {
							objValue = retrieveDeletedChildBOFromCS(submapInBOs[i], attrName);
						}
						if(doExecContext)
						{
							if(isRequest)
							{
								origObjValue = objValue;
							}
							else {
								if(parentInOrigBO != null) {
									origObjValue = getBOAttribute(parentInOrigBO, attrName);
								}
							}
						}
					}

					// Without the splitting pattern, a list-valued input cannot be passed as one
					// variable, so it is a validation failure.
					if(objValue instanceof List) {
						String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]); //$NON-NLS-1$							
						logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
						throw new WBIMapFailureException(formattedMsg);
					}

					gen_inputObjects.put(submapInVarNames[i], objValue);
					if(doExecContext)
					{
						if(isRequest) {
							inChildOrigBOs.put(submapInVarNames[i], origObjValue);
						}
						else
						{
							outChildOrigBOs.put(submapInVarNames[i], origObjValue);
						}
					}
				}
				// The submap is called exactly once, after all inputs and outputs are collected.
				numOfExpectedOutputs = 1;
				
				for(i = 0; i < submapOutBOs.length; i++)
				{
					DataObject parentOutOrigBO = null;						
					
					if(doExecContext && isRequest == false) {
						if(inParentOrigBOs != null)
						{
						parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[i]);
						}
						if(parentOutOrigBO == null)
						{
							if(inParentOrigBOs != null)
							{
							Iterator it = inParentOrigBOs.values().iterator();
							while(it.hasNext())
							{
								DataObject thisDO = (DataObject)it.next();
								if(thisDO != null)
								{
									Type thisDOType = thisDO.getType();
									Type submapOutBOType = submapOutBOs[i].getType();
									if(isSuperType(thisDOType, submapOutBOType))
									{
										parentOutOrigBO = thisDO;
									}
								}
							}
							}
						}
					}
					if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
					{
						DataObject outputDO = createChildBOs(submapOutBOs[i], submapOutAttrNames[i],true);
						Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
						if(child instanceof List)
						{
							outputDO = (DataObject)((List)(child)).get(0);
						}
						else{
							outputDO = (DataObject)child;
						}

						gen_outputObjects.put(submapOutVarNames[i], outputDO);
						if(doExecContext)
						{
							Object origOutputBO = null;
							if(isRequest) {
								origOutputBO = outputDO;
								outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
							}
							else {
								if(parentOutOrigBO != null) {
									origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
									if(origOutputBO == null)
									{
										nullBOOutput = true;
									}
									if(child instanceof List)
									{
										List list = (List)origOutputBO;
										if(list != null && !list.isEmpty()) {
											origOutputBO = (DataObject)list.get(0);
										}
										else {
											origOutputBO = null;
										}
										
									}
								}
								inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
							}	
						}
					}
					else
					{
						gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);
						if(doExecContext)
						{
							if(isRequest) {
								outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
							}
							else {
								inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
							}
						}
					}
				}				
				if(doExecContext)
				{
					childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
				}
				if(origObjValue == null && nullBOOutput) {
					// No original business objects: call the submap without an execution context.
					childContext = null;
				}
				callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
				if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
					parentExecContext.setPersistenceRequired(true);
				}
				
			}
		}

		else{
			// A single input, so submapOutBOs.length is greater than 1 here, or the input is a
			// list split per element.
			String attrName = submapInAttrNames[0];
			Object inParamObjValue = null;
			DataObject parentInOrigBO = null;
			Object  origObjValue  = null;
			if(doExecContext && isRequest == false) {
				if(outParentOrigBOs != null)
				{
				parentInOrigBO = (DataObject)outParentOrigBOs.get(submapInBOVarNames[0]);
				}
				if(parentInOrigBO == null)
				{
					if(outParentOrigBOs != null)
					{
					Iterator it = outParentOrigBOs.values().iterator();
					while(it.hasNext())
					{
						DataObject thisDO = (DataObject)it.next();
						if(thisDO != null)
						{
							Type thisDOType = thisDO.getType();
							Type submapInBOType = submapInBOs[0].getType();
							if(isSuperType(thisDOType, submapInBOType))
							{
								parentInOrigBO = thisDO;
							}
						}
					}
					}
				}
			}
			if(attrName.equals("Parent_BO_Input") == true) {
	
				inParamObjValue = submapInBOs[0];
				
				
				if(doExecContext)
				{
					if(isRequest)
					{
						origObjValue = inParamObjValue;
					}
					else {
						origObjValue = parentInOrigBO;
					}
				}
			}
			else {
				
				inParamObjValue = submapInBOs[0].get(attrName);
	
				// Check for the case in which the object does not exist, but it can
				// be retrieved from CommonStore
				if (inParamObjValue == null) {
					inParamObjValue = retrieveDeletedChildBOFromCS(submapInBOs[0], attrName);
				}
				
				
				if(doExecContext)
				{
					if(isRequest)
					{
						origObjValue = inParamObjValue;
					}
					else {
						if(parentInOrigBO != null) {
							origObjValue = getBOAttribute(parentInOrigBO, attrName);
						}
					}
				}
			}
			
			// FeatureEList values are treated as lists and split element by element like any other
			// List.
			if(inParamObjValue instanceof List || inParamObjValue instanceof FeatureMapUtil.FeatureEList){
	
				int numOfOutputs = 0;
				List inputList = (List)inParamObjValue;
				numOfInputs = inputList.size();
				List origInputList = (List)origObjValue;
				numOfExpectedOutputs = numOfInputs;
				boolean nullOutputBO = false;
				if(submapOutBOs.length > 1){
					for(int i = 0; i < submapOutBOs.length; i++)
					{
						// Check to see if the output business objects are lists.
						if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
						{
							try 
							{ 
								int numOfOutputs1= getChildBOUpperCount(submapOutBOs[i], submapOutAttrNames[i]);
								// Unlike the two-input branch, only counts above 1 are rejected
								// here. An unbounded count (-1) passes.
								if(numOfOutputs1 > 1)
								{
									// We have an output list of business objects.
									String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]); //$NON-NLS-1$							
									logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
									throw new WBIMapFailureException(formattedMsg);								
								}
							}
							catch(Exception e)
							{
								Object[] ffdcParams = {
										submapTNS,
										submapName,
										submapOutBOs[i],
										submapOutAttrNames[i] };

								FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "3884", ffdcParams);  //$NON-NLS-1$//$NON-NLS-2$
								String formattedMsg = e.getLocalizedMessage(); 
								logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
								throw new WBIMapFailureException(formattedMsg, e);
							}
						}
						
						DataObject parentOutOrigBO = null;
						if(doExecContext && isRequest == false) {
							if(inParentOrigBOs != null)
							{
							parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[i]);
							}
							if(parentOutOrigBO == null)
							{
								if(inParentOrigBOs != null)
								{
								Iterator it = inParentOrigBOs.values().iterator();
								while(it.hasNext())
								{
									DataObject thisDO = (DataObject)it.next();
									if(thisDO != null)
									{
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[i].getType();
										if(isSuperType(thisDOType, submapOutBOType))
										{
											parentOutOrigBO = thisDO;
										}
									}
								}
								}
							}
						}	
						if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
						{
							DataObject outputDO = createChildBOs(submapOutBOs[i], submapOutAttrNames[i],true);
							Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
							if(child instanceof List)
							{
								outputDO = (DataObject)((List)(child)).get(0);
							}
							else{
								outputDO = (DataObject)child;
							}
							
							gen_outputObjects.put(submapOutVarNames[i], outputDO);
							if(doExecContext)
							{
								Object origOutputBO = null;
								if(isRequest)
								{
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}
								else {
									if(parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
										if(origOutputBO == null)
										{
											nullOutputBO = true;
										}
										if(origOutputBO instanceof List)
										{
											List list = (List)origOutputBO;
											if(list != null && !list.isEmpty()) {
												origOutputBO = (DataObject)list.get(0);
											}
											else {
												origOutputBO = null;
											}	
										}
									}
									inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}
							}	
						}
						else
						{
							gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);
							if(doExecContext)
							{
								if(isRequest) {
									outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
								}
								else {
									inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
								}
							}
						}
					}
					// With several outputs, only element 0 of the input list is mapped, in a
					// single call.
					numOfExpectedOutputs = 1;
					
					gen_inputObjects.put(submapInVarNames[0], (DataObject)inputList.get(0));
					if(doExecContext)
					{
						DataObject obj = null;
						if(origInputList != null) {
							// An empty original list makes get(0) throw.
							obj = (DataObject)origInputList.get(0);
						}
						if(isRequest)
						{
							inChildOrigBOs.put(submapInVarNames[0], obj);
						}
						else {
							outChildOrigBOs.put(submapInVarNames[0], obj);
						}
					}
											
					if(doExecContext)
					{
						childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
					}
					if(origObjValue == null && nullOutputBO) {
						// No original business objects: call the submap without an execution context.
						childContext = null;
					}
					callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
					if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
						parentExecContext.setPersistenceRequired(true);
					}
				}	
				else{
				
				if(!submapOutAttrNames[0].equals("Parent_BO_Output"))
					try{
						numOfOutputs = getChildBOUpperCount(submapOutBOs[0], submapOutAttrNames[0]);
					}
					catch(Exception e) 
					{
						String formattedMsg = e.getMessage(); 
						logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
						Object[] ffdcParams = {
								submapTNS,
								submapName,
								submapOutBOs[0],
								submapOutAttrNames[0] };

						FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "1383", ffdcParams);  //$NON-NLS-1$//$NON-NLS-2$
						throw new WBIMapFailureException(formattedMsg, e);					
					}
				else
					{numOfOutputs = 1;}
	
	
				// Same cap as in the two-input case: -1 means unbounded, otherwise calls are
				// limited to the output's upper bound.
				if(numOfOutputs != -1){
					if(numOfExpectedOutputs > numOfOutputs)
					numOfExpectedOutputs = numOfOutputs;
				}
				for(int i = 0; i < numOfExpectedOutputs; i++)
				{
	
					gen_inputObjects.remove(submapInVarNames[0]);
					gen_inputObjects.put(submapInVarNames[0], (DataObject)inputList.get(i));
					if(doExecContext)
					{
						// When the original list is missing or shorter than the input list, null is
						// put as element i's original.
						if(origInputList != null && origInputList.size() > i) {
							if(isRequest) {
								inChildOrigBOs.put(submapInVarNames[0],(DataObject)origInputList.get(i));
							}
							else {
								outChildOrigBOs.put(submapInVarNames[0],(DataObject)origInputList.get(i));
							}	
						}
						else {
							if(isRequest) {
								inChildOrigBOs.put(submapInVarNames[0], null);
							}
							else {
								outChildOrigBOs.put(submapInVarNames[0], null);
							}
						}
					}			
					
					DataObject parentOutOrigBO = null;
					if(doExecContext && isRequest == false) {
						if(inParentOrigBOs != null)
						{
						parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[0]);
						}
						if(parentOutOrigBO == null)
						{
							if(inParentOrigBOs != null)
							{
							Iterator it = inParentOrigBOs.values().iterator();
							while(it.hasNext())
							{
								DataObject thisDO = (DataObject)it.next();
								if(thisDO != null)
								{
									Type thisDOType = thisDO.getType();
									Type submapOutBOType = submapOutBOs[0].getType();
									if(isSuperType(thisDOType, submapOutBOType))
									{
										parentOutOrigBO = thisDO;
									}
								}
							}
							}
						}
					}
					if(!submapOutAttrNames[0].equals("Parent_BO_Output"))
					{
						DataObject outputDO = createChildBOs(submapOutBOs[0], submapOutAttrNames[0],true);
						Object child = submapOutBOs[0].get(submapOutAttrNames[0]);
						if(child instanceof List)
						{
							// For an empty output list, the object returned by createChildBOs is
							// used instead of element i.
							if(((List)child).size() != 0)
								outputDO = (DataObject)((List)(child)).get(i);
						}
						else{
							outputDO = (DataObject)child;
						}
						gen_outputObjects.remove(submapOutVarNames[0]);
						gen_outputObjects.put(submapOutVarNames[0], outputDO);
						if(doExecContext)
						{
							Object origOutputBO = null;
							if(isRequest) {
								origOutputBO = outputDO;
								outChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
							}
							else {
								if(parentOutOrigBO != null) {
									origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[0]);
									if(origOutputBO == null)
									{
										nullOutputBO = true;
									}
									if(origOutputBO instanceof List)
									{
										List list = (List)origOutputBO;
										if(list != null && !list.isEmpty() && list.size() > i) {
											origOutputBO = (DataObject)list.get(i);
										}
										else {
											origOutputBO = null;
										}
									}
								}
								inChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
							}	
						}
					}
					else
					{
						gen_outputObjects.remove(submapOutVarNames[0]);
						gen_outputObjects.put(submapOutVarNames[0], submapOutBOs[0]);
						if(doExecContext)
						{
							if(isRequest) {
								outChildOrigBOs.put(submapOutVarNames[0], submapOutBOs[0]);
							}
							else {
								inChildOrigBOs.put(submapOutVarNames[0], parentOutOrigBO);
							}
						}
					}
					// This loop never clears childContext, so every element runs with the
					// execution context when one exists.
					if(doExecContext)
					{
						childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
					}
	
					callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
					if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
						parentExecContext.setPersistenceRequired(true);
					}					
				}
			
				}
			}
			else{
			// Non-list single input: pass it once, with every output, in one submap call.
			gen_inputObjects.remove(submapInVarNames[0]);
			gen_inputObjects.put(submapInVarNames[0], inParamObjValue);
			if(doExecContext)
			{
				if(isRequest) {
					inChildOrigBOs.put(submapInVarNames[0],origObjValue);
				}
				else {
					outChildOrigBOs.put(submapInVarNames[0],origObjValue);
				}
			}

			boolean nullOutputBO = false;
			// Declared outside the loop, so an output without an original parent keeps the
			// previous output's value. In the non-request path, however, it is put only when it is
			// reassigned or is still null.
			Object origOutputBO = null;
			for(int i = 0; i < submapOutBOs.length; i++)
			{
				DataObject parentOutOrigBO = null;						
				if(doExecContext && isRequest == false) {
					if(inParentOrigBOs != null)
					{
					parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[i]);
					}
					if(parentOutOrigBO == null)
					{
						if(inParentOrigBOs != null)
						{
						Iterator it = inParentOrigBOs.values().iterator();
						while(it.hasNext())
						{
							DataObject thisDO = (DataObject)it.next();
							if(thisDO != null)
							{
								Type thisDOType = thisDO.getType();
								Type submapOutBOType = submapOutBOs[i].getType();
								if(isSuperType(thisDOType, submapOutBOType))
								{
									parentOutOrigBO = thisDO;
								}
							}
						}
						}
					}
				}
				if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
				{
					DataObject outputDO = createChildBOs(submapOutBOs[i], submapOutAttrNames[i],true);
					Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
					if(child instanceof List)
					{
						outputDO = (DataObject)((List)(child)).get(0);
					}
					else{
						outputDO = (DataObject)child;
					}
					gen_outputObjects.remove(submapOutVarNames[i]);	
					gen_outputObjects.put(submapOutVarNames[i], outputDO);	

					if(doExecContext)
					{
						if(isRequest) {
							origOutputBO = outputDO;
							outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						}
						else {
							if(parentOutOrigBO != null) {
								origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
								if(origOutputBO == null)
								{
									nullOutputBO = true;
								}
								if(origOutputBO instanceof List)
								{
									List list = (List)origOutputBO;
									if(list != null && !list.isEmpty()) {
										origOutputBO = (DataObject)list.get(0);
									}
									else {
										origOutputBO = null;
									}	
								}
							}
							inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						}
					}	
				}
				else
				{
					gen_outputObjects.remove(submapOutVarNames[i]);
					gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);	

					if(doExecContext)
					{
						if(isRequest) {
							outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
						}
						else {
							inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
						}
					}
				}								
			}					
			if(doExecContext)
			{
				childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
			}
			// As in the other branches, the context is dropped only when the input has no original
			// and some original output attribute was null.
			if(origObjValue == null && nullOutputBO) {
				// No original business objects: call the submap without an execution context.
				childContext = null;
			}
			callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
			if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
				parentExecContext.setPersistenceRequired(true);
			}
		}
	}

		// Early returns above (the single-input single-output path) skip this exit trace.
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}

		return;
			
	}
	
	
	/**
	 * Delegates to the map service, which fills outputObjects in place. Entry and exit tracing are
	 * logged only at FINER, but the parameter trace is always written.
	 */
	private void callSubmap(String mapTNS, String mapName,
			HashMap inputObjects, HashMap outputObjects,
			ExecutionContext execContext) throws WBIMapFailureException, 
	WBIMapNotFoundException, WBIMapServiceException {
		
		String methodName = "callSubmap(String mapTNS, String mapName, "
				+ "HashMap inputObjects, HashMap outputObjects, ExecutionContext execContext)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}		
		String traceMsg = "Calling submap with params: ";
		logTraceInfo(methodName, traceMsg, mapTNS,mapName,inputObjects,outputObjects,execContext);
		mapService.transform(mapTNS, mapName, inputObjects, outputObjects, execContext);
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Copies the change-summary flags and the event summary from one input object to every output
	 * object. This happens only when plain business objects are involved: if the input is itself a
	 * business graph, or any output is one, nothing is copied.
	 */
	protected void implicitCSESMove(DataObject in, List outList){
		String methodName = "implicitCSESMove(DataObject in, List outList)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
		
		boolean isBgIn = false;
	    boolean containBgOut = false;
	    
	    // getBusinessGraph returns the object itself when it is the graph root. Identity
	    // comparison with the input therefore means the input is a graph.
	    DataObject in_bg = bosBODataObject.getBusinessGraph(in);
	    if ( in_bg!=in ) {
			// One output that is a graph root is enough to skip the whole copy, so the loop stops
			// at the first one.
			for ( int i=0; i<outList.size(); i++ ) {
				DataObject out = (DataObject)outList.get(i);
				DataObject out_bg = bosBODataObject.getBusinessGraph(out);
				if ( out_bg==out ) {
					containBgOut = true;
					break;
				}
			}
		} else {
			isBgIn = true;
		}
		if ( isBgIn || containBgOut ) {
			//nothing to move when a business graph is involved
		} else {
			// move ChangeSummary
			ChangeSummary in_cs = bosBODataObject.getChangeSummary(in);			
			// Without a change summary there are no flags to copy, but the event summary is still
			// copied below.
			if ( in_cs!=null ) {
				boolean isCreated = in_cs.isCreated(in);
				boolean isUpdated = bosBOChangeSummary.isUpdated(in);
				boolean isDeleted = in_cs.isDeleted(in);
				// All three flags are checked independently, so an input that is both created and
				// updated marks each output with both.
				if (isCreated || isUpdated || isDeleted ) {
					for ( int i=0; i<outList.size(); i++ ) {					
						DataObject out = (DataObject)outList.get(i);
						if ( isCreated ) {
							bosBOChangeSummary.markCreated(out);
						}
						if ( isUpdated ) {
							bosBOChangeSummary.markUpdated(out);
						}
						if ( isDeleted ) {
							//Only BO at the top level of the BusinessGraph can be marked deleted 
							if ( in_cs == in.getContainer() ) {
								bosBOChangeSummary.markDeleted(out);
							}
						}
					}
				}
			}
			// move EventSummary
			BOEventSummary in_es = bosBODataObject.getEventSummary(in);			
			if ( in_es!=null ) {
				for ( int i=0; i<outList.size(); i++ ) {
					DataObject out = (DataObject)outList.get(i);
					BOEventSummary out_es = bosBODataObject.getEventSummary(out);
					// Outputs without an event summary are skipped without error.
					if ( out_es!=null ) {
						String in_event = in_es.getEvent(in);
						if ( in_event!=null ) {
							out_es.setEvent(out, in_es.getEvent(in));
						}
						String oei = in_es.getObjectEventID(in);
						// A missing object event ID on the input is replaced by a freshly
						// generated one for each output. Outputs then get distinct IDs rather than
						// a shared null.
						if ( oei!=null ) {
							out_es.setObjectEventID(out, oei);
						} else {
							out_es.setObjectEventID(out, generateOEI());
						}
					}
				}
			}
		}		 
	
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}

	/**
	 * Copies create, update or delete status from an input object, or from its named child, to an
	 * output object or its named child. An empty attribute name means the parent itself is used.
	 * For that case inParentCS must be the parent's change summary.
	 */
	protected void moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, 
			DataObject outParent, String outAttrName){		
		
		String methodName = "moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, "
		      + "DataObject outParent, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
	    boolean isInChild = false;
	    boolean isOutChild = false;
	    ChangeSummary inCS = null;
	    
	    if ( !isEmptyProperty(inAttrName) ){
	    	isInChild = true;
	    }
	    if ( !isEmptyProperty(outAttrName) ) {
	    	isOutChild = true;
	    }
	    
	    Object inObj = null;
	    Object outObj = null;
	    if ( isInChild ) {
	    	 //Check whether the property listed in the mapping doc is wrong
	    	 try{	    		 
	    		 inObj = inParent.get(inAttrName);	    	 
	    	 } catch (Exception npe){	 
	    		 if (logger.isLoggable(Level.FINER)) {
	    			 logExiting(methodName);
	    		 }
	    		 return;	    		 
	    	 }
	    	 // An absent or empty child may have been deleted. It is looked up among the detached
	    	 // objects recorded in the change summary, so the delete can still be carried over.
	    	 if ( inObj==null || (inObj instanceof List && ((List)inObj).isEmpty()) ) {
	    		 inObj = retrieveDeletedChildBOFromCS(inParent, inAttrName);
	    		 if (inObj == null ){
	    			 if (logger.isLoggable(Level.FINER)) {
	    				 logExiting(methodName);
	    			 }
	    			 return;
	    		 }
	    	 }
	    }
	    
	    if ( isOutChild ) {
	    	try{	    		 
	    		 outObj = outParent.get(outAttrName);	    	 
	    	}catch (Exception npe){	 
	    		if (logger.isLoggable(Level.FINER)) {
	    			logExiting(methodName);
	    		}
	    		 return;
	    	}
	    	// A missing output child is never created here, unlike in moveES and setES. Status is
	    	// copied only onto existing objects.
	    	if ( outObj==null || (outObj instanceof List && ((List)outObj).isEmpty()) ) {
	    		//We don't create child BO in output BO even if it's missing
	    		if (logger.isLoggable(Level.FINER)) {
	    			logExiting(methodName);
	    		}
	    		return;
	    	}
	    }
	    
		DataObject inBO = null;
		if ( !isInChild || (isInChild && inObj instanceof DataObject) ) {
	    	
	    	if ( !isInChild ) {
	    		inBO = inParent;
	    		inCS = inParentCS;
	    	} else {
	    		inBO = (DataObject)inObj;
	    		inCS = bosBODataObject.getChangeSummary(inBO);
	    	}
	    	
	    	// No recorded changes means there is no status to copy. Any output stays as it is.
	    	List in_changedObjs = inCS.getChangedDataObjects();
	    	if ( in_changedObjs==null || in_changedObjs.isEmpty() ) {
	    		if (logger.isLoggable(Level.FINER)) {
	    			logExiting(methodName);
	    		}
	    		return;
	    	}
	    	
	    	List list = new Vector();
			// A single output child is wrapped in a list so one loop handles both single and
			// many-valued outputs.
			if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
				 if ( !isOutChild ) {
				     list.add(outParent);
				 }
				 else {
				     list.add((DataObject)outObj);           
				 }
			} else {
				list = (List)outObj;
			}
			
			for ( int i=0; i<list.size(); i++ ) {
				DataObject outBO = (DataObject)list.get(i);
				// The order gives created precedence over updated, and updated over deleted.
				// Exactly one mark is applied per output.
				if ( inCS.isCreated(inBO) ) {
					bosBOChangeSummary.markCreated(outBO);
				} else if ( bosBOChangeSummary.isUpdated(inBO) ) {
					bosBOChangeSummary.markUpdated(outBO);
				} else if ( inCS.isDeleted(inBO) ) {
					bosBOChangeSummary.markDeleted(outBO);
				}
			}
	    } else {
	    	// A many-valued input is paired with outputs by index. Only the shorter length is
	    	// walked, so with 3 inputs and 2 outputs the third input is ignored.
	    	List inList = (List)inObj;
	    	int inputSize = inList.size();
	    	List outList = new Vector();
	    	if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
	    		if ( !isOutChild ) {
					outList.add(outParent);
				}
				else {
					outList.add((DataObject)outObj);		        
				}
	    	} else{
	    		outList = new Vector((List)outObj);
	    	}
	    	int outputSize = outList.size();
	    	int size;
	    	if ( outputSize < inputSize ) {
	    		size = outputSize;
	    	} else {
	    		size = inputSize;
	    	}
	    	
	    	for ( int i=0; i<size; i++ ) {
	    		inBO = (DataObject)inList.get(i);
	    		inCS = bosBODataObject.getChangeSummary(inBO);
	    		List in_changedObjs = inCS.getChangedDataObjects();
		    	if ( in_changedObjs==null || in_changedObjs.isEmpty() ) {
		    		//if the inBO haven't been updated, do nothing for now
		    		continue;
		    	}
		    	DataObject outBO = (DataObject)outList.get(i);
		    	if ( inCS.isCreated(inBO) ) {
		    		bosBOChangeSummary.markCreated(outBO);
		    	}
		    	if ( bosBOChangeSummary.isUpdated(inBO) ) {
		    		bosBOChangeSummary.markUpdated(outBO);
		    	}
		    	if ( inCS.isDeleted(inBO) ) {
		    		// Here, unlike the single-object branch, the output is marked and then actually
		    		// deleted, and the flags are not exclusive.
		    		bosBOChangeSummary.markDeleted(outBO);
		    		outBO.delete();
		    		}
		    	}
	    }
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * If value is "Create", then change status is Create.
	 * If value is "Update", then change status is Update.
	 * If value is "Delete", then change status is Delete.
	 * 
	 * @param outParent
	 * @param outAttrName
	 * @param value
	 */
	protected void setCS(DataObject outParent, String outAttrName, String value){
		String methodName = "setCS(DataObject outParent, String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, outParent, outAttrName, value);
		}
		boolean isOutChild = false;
	    
	    if ( !isEmptyProperty(outAttrName) ) {
	    	isOutChild = true;
	    }
	    
	    Object outObj = null;
	    
	    if ( isOutChild ) {
	    	try{	    		 
	    		 outObj = outParent.get(outAttrName);	    	 
	    	 } catch (Exception npe){
	    		 if (logger.isLoggable(Level.FINER)) {
	    			 logExiting(methodName);
	    		 }
	    		 return;	    		 
	    	 }
	    	 if ( outObj==null ) {
	    		 if (logger.isLoggable(Level.FINER)) {
	    		  	logExiting(methodName);
	    		 }
	    		 return;
	    	 }
	    }	    
	    
	    List list = new Vector();
		if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
			 if ( !isOutChild ) {
			     list.add(outParent);
			 }
			 else {
			     list.add((DataObject)outObj);           
			 }
		} else {
			list = (List)outObj;
		}
		
		for ( int i=0; i<list.size(); i++ ) {
			DataObject outBO = (DataObject)list.get(i);
			if ( value.equals("Create") ) {
				bosBOChangeSummary.markCreated(outBO);
			} else if ( value.equals("Update")) {
				bosBOChangeSummary.markUpdated(outBO);
			} else if ( value.equals("Delete")){
				bosBOChangeSummary.markDeleted(outBO);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Copy EventSummary from inParent or its child DataObject to the outParent 
	 * or its child object.
	 * 
	 * <p>
	 * Parameter <code>type</code> indicates which ES field will be copied.
	 * If type is "Event", only event field will be copied.
	 * If type is "ObjectEventId", only ObjectEventId field will be copied.
	 * If type is "Both", both of the fields will be copied
	 * 
	 * @param inParent
	 * @param inParentES
	 * @param inAttrName
	 * @param outParent
	 * @param outParentES
	 * @param outAttrName
	 * @param type
	 */
	protected void moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, 
	           DataObject outParent, BOEventSummary outParentES, String outAttrName, 
	           String type) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, 
	           WBIInvalidAttrNameSpecException {
		
		String methodName = "moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, "
	      + "DataObject outParent, BOEventSummary outParentES, String outAttrName, String type)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
	    boolean isInChild = false;
	    boolean isOutChild = false;
	    BOEventSummary inES = null;
	    BOEventSummary outES = null;
	    
	    if ( !isEmptyProperty(inAttrName) ){
			isInChild = true;
		}
	    if ( !isEmptyProperty(outAttrName) ) {
	    	isOutChild = true;
	    }
	    
	    Object inObj = null;
	    Object outObj = null;
	    
	    if ( isInChild ) {
	    	 //Check whether the property listed in the mapping doc is wrong
	    	 try{	    		 
	    		 inObj = inParent.get(inAttrName);	    	 
	    	 } catch (Exception npe){
	    		 if (logger.isLoggable(Level.FINER)) {
	    			 logExiting(methodName);
	    		 }
	    		 return;	    		 
	    	 }
	    	 if ( inObj==null ) {
	    		 if (logger.isLoggable(Level.FINER)) {
	    			 logExiting(methodName);
	    		 }
	    		 return;
	    	 }
	    }
	    
	    if ( isOutChild ) {
	    	try{	    		 
	    		 outObj = outParent.get(outAttrName);	    	 
	    	 } catch (Exception npe){
	    		 // The same recovery runs when get throws and when it returns null, so both paths
	    		 // end with an output object if one can be made.
	    		 outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
	    		 if (outObj==null) {
	    			 createChildBOs(outParent, outAttrName, false);
		    		 outObj = getBOAttribute(outParent,outAttrName);
	    		 }
	    	 }
	    	 
	    	 if ( outObj==null ) {
	    		 outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
	    		 if (outObj==null) {
		    		 createChildBOs(outParent, outAttrName, false);
		    		 outObj = getBOAttribute(outParent,outAttrName);
	    		 }
	    	 }
	    }
	    
		DataObject inBO = null;
		if ( !isInChild || (isInChild && inObj instanceof DataObject) ) {
			
			if ( !isInChild ) {
	    		inBO = inParent;
	    		inES = inParentES;
	    	} else {
	    		inBO = (DataObject)inObj;
	    		inES = bosBODataObject.getEventSummary(inBO);
	    	}
			// An input without an event summary leaves outputs untouched. For list inputs, such
			// elements are skipped individually.
			if ( inES==null ) {
	    		if (logger.isLoggable(Level.FINER)) {
	    			logExiting(methodName);
	    		}
	    		return;
	    	}
	    	
	    	List list = new Vector();
			
			if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
				 if ( !isOutChild ) {
				     list.add(outParent);
				 }
				 else {
				     list.add((DataObject)outObj);           
				 }
			} else {
				list = (List)outObj;
			}
			
			for ( int i=0; i<list.size(); i++ ) {
				DataObject outBO = (DataObject)list.get(i);
				outES = bosBODataObject.getEventSummary(outBO);
				if ( outES==null ) {	    			
	    			continue;
	    		}
				// The event is overwritten only when the input has one, so a null input event
				// keeps the output's existing event.
				if ( type.equals("Event") ||type.equals("Both") ) {					
					String in_event = inES.getEvent(inBO);
					if ( in_event!=null ) {
						outES.setEvent(outBO, in_event);
					}
				}
				
				if ( type.equals("ObjectEventId") ||type.equals("Both") ) {						
					String oei = inES.getObjectEventID(inBO);
					if ( oei==null ) {
						oei = generateOEI();						
					}
					outES.setObjectEventID(outBO, oei);
				}
				
				// For "ObjectEventId" or any unrecognised type, the output event is cleared to
				// null. An unknown type therefore still changes the output.
				if ( !type.equals("Event") && !type.equals("Both") ) {
					outES.setEvent(outBO, null);
				}
			}
	    } else {			
			List inList = (List)inObj;
	    	int inputSize = inList.size();
	    	List outList = new Vector();
	    	if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
	    		if ( !isOutChild ) {
					outList.add(outParent);
				}
				else {
					outList.add((DataObject)outObj);		        
				}
	    	} else{
	    		outList = (List)outObj;
	    	}
	    	int outputSize = outList.size();
	    	int size;
	    	if ( outputSize < inputSize ) {
	    		size = outputSize;
	    	} else {
	    		size = inputSize;
	    	}
	    	
	    	// Pairs list elements by index up to the shorter list, as in moveCS.
	    	for ( int i=0; i<size; i++ ) {
	    		inBO = (DataObject)inList.get(i);
	    		inES = bosBODataObject.getEventSummary(inBO);
	    		if ( inES==null ) {
		    		continue;
		    	}
	    		DataObject outBO = (DataObject)outList.get(i);
		    	outES = bosBODataObject.getEventSummary(outBO);
		    	if ( outES==null ) {
	    			continue;
	    		}
		    	if ( type.equals("Event") ||type.equals("Both") ) {
					String in_event = inES.getEvent(inBO);
					if ( in_event!=null ) {
						outES.setEvent(outBO, in_event);
					}
				}
				
				if ( type.equals("ObjectEventId") || type.equals("Both") ) {						
					String oei = inES.getObjectEventID(inBO);
					if (oei==null) {
						oei = generateOEI();
					}
					outES.setObjectEventID(outBO, oei);
				}
				
				if ( !type.equals("Event") && !type.equals("Both") ) {
					outES.setEvent(outBO, null);
				}
		    }
		}
	    if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Sets the event of the EventSummary of outParent or its child objects to value.
	 * An object event ID is generated where none is set yet.
	 * 
	 * @param outParent
	 * @param outParentES
	 * @param outAttrName
	 * @param value
	 */
	protected void setES(DataObject outParent, BOEventSummary outParentES, 
			String outAttrName, String value) throws WBIMapFailureException,
			WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		String methodName = "setES(DataObject outParent, BOEventSummary outParentES, "
			      + "String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
	    boolean isOutChild = false;
	    BOEventSummary outES = null;
	    if ( !isEmptyProperty(outAttrName) ) {
	    	isOutChild = true;
	    }
	    
	    Object outObj = null;
	    if ( isOutChild ) {
	    	try{	    		 
	    		 outObj = outParent.get(outAttrName);	    	 
	    	 } catch (Exception npe){
	    		 outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
	    		 if (outObj==null) {
	    			 createChildBOs(outParent, outAttrName, false);
		    		 outObj = getBOAttribute(outParent,outAttrName);
	    		 }
	    	 }
	    	 
	    	 if ( outObj==null ) {
	    		 outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
	    		 if (outObj==null) {
		    		 createChildBOs(outParent, outAttrName, false);
		    		 outObj = getBOAttribute(outParent,outAttrName);
	    		 }
	    	 }
	    }	    
	    
	    List list = new Vector();
		if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
			 if ( !isOutChild ) {
			     list.add(outParent);
			 }
			 else {
			     list.add((DataObject)outObj);           
			 }
		} else {
			list = (List)outObj;
		}
		
		for ( int i=0; i<list.size(); i++ ) {
			DataObject outBO = (DataObject)list.get(i);
			outES = bosBODataObject.getEventSummary(outBO);
			if ( outES==null ) {	    			
    			continue;
    		}
			
			// The event is set even when value is null. An existing object event ID is kept; only
			// a missing one is generated.
			outES.setEvent(outBO, value);
			
			String objectEventID = outES.getObjectEventID(outBO);
			if ( objectEventID==null ) {
				outES.setObjectEventID(outBO, generateOEI());				
			}
		}		
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Builds the ID from this map's toString followed by the current time in milliseconds. For
	 * example, "M@1a" at time 1000 gives "M@1a1000". Two calls in the same millisecond on the same
	 * instance return the same ID.
	 */
	public String generateOEI(){
		java.util.Date thisDate = new java.util.Date();

		String oei = toString() + new Long(thisDate.getTime()).toString();

		return oei;
    }
	
	
	/**
     * Search for Deleted child BO from the ChangeSummary.
     * 
     * @param parent
     * @param childBOattrName
     * @return This method return the type expected from
     *         <code>childBOattrName</code>
     */
    protected DataObject retrieveDeletedChildBOFromCS(DataObject parent, String childBOattrName) {
    	String methodName = "retrieveDeletedChildBOFromCS(DataObject parent, String childBOattrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName,parent,childBOattrName);
		}
		
		 // For a path-style name, the search is moved to the lowest parent on that path, and only
		 // the final property name is matched.
		 if ( isXPathProperty(childBOattrName) ) {
			 	parent = getLowestLevelChild(parent,childBOattrName,false);
	    	 	childBOattrName = getProperty(childBOattrName);
	     }				
			 
			
		 if ( parent == null ){
			 if (logger.isLoggable(Level.FINER)) {
				 logExiting(methodName);
			 }
			 return parent;
		 }
		 
		 ChangeSummary cs = bosBODataObject.getChangeSummary(parent);
		 if ( cs == null){
			 if (logger.isLoggable(Level.FINER)) {
				 logExiting(methodName,null);
			 }
			 return null;
		 }
		 
		 ChangeDescription cd = (ChangeDescription)cs;
		 // The change description's objects-to-attach are the ones detached since logging began. A
		 // match needs the same old container and the same containment property name.
		 List list = cd.getObjectsToAttach();
		 for (int k = 0;k < list.size();k++)
		 {
			 DataObject curDO = (DataObject)list.get(k);
			 DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
             Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
             Property curProperty = null;             
             // For names containing "xsd:any", the property is looked up on the old container
             // through getAnyProperty rather than by name on the parent type.
             if ( childBOattrName.contains("xsd:any") ) {
            	 curProperty = getAnyProperty(parentDO) ;
             } else {
            	 curProperty = parent.getType().getProperty(childBOattrName);
             }            
             if ( parentDO.equals(parent) && oldProperty.getName().equals(curProperty.getName()) )
             {
            	 if (logger.isLoggable(Level.FINER)) {
            		 logExiting(methodName);
            	 }
            	 return curDO;
             }
		 }
		 if (logger.isLoggable(Level.FINER)) {
			 logExiting(methodName,null);
		 }
    	 return null;
    }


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
                   if (origDO == null) {
                       continue;
                   }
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

    /**
     * Gets the last parent data object.
     * 
     * @param dataObject the data object
     * @param attrName the attr name
     * 
     * @return the last parent data object
     * 
     * @throws WBIRuntimeValidationException the WBI runtime validation exception
     */
    DataObject getLastParentDataObject(DataObject dataObject, String attrName)
                               throws WBIRuntimeValidationException
    {
        String thisAttrName = attrName;

        String methodName = "getLastParentDataObject(DataObject dataObject, String attrName)";

        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, dataObject, attrName);
        }

        // A name without a separator is a property of the given object itself, so no walk is
        // needed.
        if (thisAttrName.indexOf("/") == -1)
        {
            if (logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }

            return dataObject;
        }

        String[] attrNameTokens = compiledXPATHSEP.split(thisAttrName);

        int size = attrNameTokens.length;

        // A path without any tokens has no parent object.
        if (size == 0)
        {
            if (logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }

            return null;
        }

        String propertyName;

        // Walks every token except the last, so the result is the object that owns the final
        // property. With "a/b/c" the loop steps into a and then b, and returns the object held in
        // b.
        for (int i = 0; i < size; i++)
        {
            // A single token after splitting means there is no intermediate object to step into,
            // so the starting object is returned.
            if (size == 1)
            {
                break;
            }

            if (i == size - 1)
            {
                //Last property name, that is we are on the element whose data is being modified
                //break out of for loop.
                break;
            }

            propertyName = attrNameTokens[i];

            Object propertyValue = null;
            try
            {
                propertyValue = dataObject.get(propertyName);

                if (propertyValue instanceof DataObject)
                {
                    dataObject = ((DataObject) propertyValue);
                } else if (propertyValue instanceof List)
                {

                    // An intermediate list cannot be stepped into without an index, so the path is
                    // rejected rather than guessing an element.
                    String[] params = new String[] {"The property path has an intermediate list without index."};

                    String formattedMsg = MapUtil.getString("runtime.validation.error", params);

                    logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    throw new WBIRuntimeValidationException(formattedMsg);

                } else if (propertyValue == null) // handle deleted BO
                {
                    // A null value may mean the child was deleted; the old child is looked up in
                    // the change summary so that a path through a deleted object can still be
                    // resolved. Only when that also yields null does the walk fail.
                    dataObject = retrieveDeletedChildBOFromCS(dataObject, propertyName);
                    if (dataObject == null)
                    {

                        String[] params = new String[] {"The property path has an intermediate object with value null."};

                        String formattedMsg = MapUtil.getString("runtime.validation.error", params);

                        logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                        throw new WBIRuntimeValidationException(formattedMsg);

                    }
                }
            }
            catch (IndexOutOfBoundsException e1)
            {
                Object[] ffdcParams = new Object[] {dataObject, attrName, propertyName};
                FFDCFilter.processException(e1, "com.ibm.wbiserver.map.dlm.BaseMAP.getLastParentDataObject", "5676", ffdcParams);
                WBIRuntimeValidationException exp = new WBIRuntimeValidationException(e1.getMessage());
                exp.initCause(e1);
                throw exp;
            }

        }

        if (logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }

        return dataObject;
    }

    /**
     * Store element in list at index.
     * 
     * @param dataObject the parent data object
     * @param attrName the attr name
     * @param value the value
     * 
     * @throws WBIInvalidAttrSubscriptSpecException the WBI invalid attr subscript spec exception
     */
    void storeElementInListAtIndex(DataObject dataObject, String attrName, Object value)
                                throws WBIInvalidAttrSubscriptSpecException
    {
        String methodName = "storeElementInListAtIndex(DataObject dataObject, String attrName, Object value)";

        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, dataObject, attrName, value);
        }

        int subscript = getSubscript(attrName, dataObject);
        String fieldName = getStrippedToken(attrName, dataObject);

        List list = dataObject.getList(fieldName);

        int size = list.size();

        // Only the existing range or the position one past the end can be written; with size 3,
        // subscript 3 appends, subscript 4 is rejected.
        if (size > subscript)
        {
            //Set value at index subscript.
            list.set(subscript, value);

            if (logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;

        } else if (size == subscript)
        {
            //Append value at index subscript.
            list.add(subscript, value);

            if (logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;

        } else if (subscript > size)
        {

            // Throw exception, subscript is beyond the end of the list.
            String[] params = new String[] {new Integer(subscript).toString(), new Integer(size).toString()};

            String formattedMsg = MapUtil.getString("illegal.index.error", params);

            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);

            throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);

        }
    }

    /**
     * Store result list.
     * 
     * @param dataObject the parent data object
     * @param attrName the attr name
     * @param value the value
     */
    void storeResultList(DataObject dataObject, String attrName, List value)
    {
        String methodName = "storeResultList(DataObject dataObject, String attrName, List value)";

        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, dataObject, attrName, value);
        }

        // The target property is assumed to be many-valued; its live list is returned and changed
        // in place.
        List outputList = (List) dataObject.get(attrName);

        /*
         * Short circuit the array comparison if the incoming and output lists are identical
         */
        if (outputList == value)
        {
            if (logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        }

        /*
         * Only bother with the array comparison if the output and input lists are the same size
         */
        if (outputList.size() == value.size())
        {
            /*
             * See if all the elements in the incoming list are the same as those in the outList
             * Use == so we don't enforce a deep compare on the elements.
             */
            int i;
            for (i = 0; i < outputList.size(); i++)
            {
                Object obj1 = outputList.get(i);
                Object obj2 = value.get(i);

                if (obj1 != obj2)
                    break;
            }

            /*
             * If they are all the same, return without doing anything
             */
            if (i == outputList.size())
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }
        }

        // empties the output list
        outputList.clear();

        // Clearing the list records its old children as objects to attach; those records are
        // dropped so the refill does not leave stale entries tied to this property.
        clearCSList(dataObject, attrName);

        for (int i = 0; i < value.size(); i++)
        {
            Object listObject = value.get(i);

            if (listObject instanceof DataObject)
            {
                // A DataObject already present in the output list is copied, because a containment
                // list cannot hold the same object twice. Null elements are skipped, so the result
                // can be shorter than the input.
                if (outputList.contains(listObject))
                    outputList.add(bosBOCopy.copy((DataObject) listObject));
                else
                    outputList.add(listObject);
            } else if (listObject != null)
            {
                outputList.add(listObject);
            }
        }

        if (logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
    }

    /**
     * Clear cs list.
     * 
     * @param dataObject the parent data object
     * @param attrName the attr name
     */
    void clearCSList(DataObject dataObject, String attrName)
    {
        String methodName = "clearCSList(DataObject dataObject, String attrName)";

        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, dataObject, attrName);
        }

        // Without a change summary there are no change records to remove.
        ChangeSummary cs = bosBODataObject.getChangeSummary(dataObject);

        if (cs == null)
            return;

        ChangeDescription cd = (ChangeDescription) cs;

        List list = cd.getObjectsToAttach();

        int listSize = list.size();

        // The loop runs listSize times but only advances i when an entry is kept; a matching entry
        // is assumed to leave the list once its changes are removed, so the next entry slides into
        // position i. If removeChanges did not shrink the list, the same entry would be examined
        // again.
        for (int i = 0, x = 0; x < listSize; x++)
        {

            DataObject curDO = (DataObject) list.get(i);
            DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
            Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
            Property curProperty = dataObject.getType().getProperty(attrName);

            // Only objects that were held in this property of dataObject are affected.
            if (parentDO.equals(dataObject) && oldProperty.getName().equals(curProperty.getName()))
            {

                // Remove all changes recorded for this object; it drops out of the list.
                bosBOChangeSummary.removeChanges(curDO);

            } else
            {

                // Keep this entry and go on with the next one.
                i++;
            }
        }

        if (logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
    }

    /**
     * Store custom result.
     * 
     * @param thisDO the target data object
     * @param attrName the attr name
     * @param value the value
     * 
     * @throws WBIInvalidAttrNameSpecException the WBI invalid attr name spec exception
     * @throws WBIInvalidAttrSubscriptSpecException the WBI invalid attr subscript spec exception
     * @throws WBIInvalidDatatypeException the WBI invalid datatype exception
     * @throws WBIMapFailureException the WBI map failure exception
     */
    protected void storeCustomResult(DataObject thisDO, String attrName, Object value)
                              throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException,
                              WBIMapFailureException
    {
        String methodName = "storeCustomResult(DataObject thisDO, String attrName, Object value)";

        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, thisDO, attrName, value);

        }

        try
        {
            //Use a cached parent data object if there is one, else walk the path.
            DataObject dataObject = null;

            // A cached parent avoids walking the whole path again when the same object path was
            // resolved before.
            String boPath = getBOPath(attrName);
            if (boPath != null)
            {
                dataObject = getCachedBOs(thisDO, boPath);
            }
            if (dataObject == null)
            {
                dataObject = getLastParentDataObject(thisDO, attrName);
            }

            String thisPropertyName = getLastPropertyName(attrName);

            Type thisType = dataObject.getType();
            Property thisProperty = thisType.getProperty(thisPropertyName);

            // xsd:any targets are set separately
            if (thisPropertyName.contains("xsd:any"))
            {

                checkAndSetTargetAny(dataObject, value);
                return;

            } else if ((value instanceof DataObject))
            {
                DataObject anySimpTypeObj = (DataObject) value;
                // A data type wrapper is replaced by its inner value so a simple property receives
                // the plain value.
                if (boType.isDataTypeWrapper(anySimpTypeObj))
                {
                    value = anySimpTypeObj.get("value"); // use the value
                }
                // A containment property of an SDO built-in type is set through the any-type path
                // instead of being copied as a normal child.
                if ((thisProperty != null) && thisProperty.getType().getURI().equalsIgnoreCase("commonj.sdo") && thisProperty.isContainment())
                {
                    EDataType type = getAttrDataType(dataObject, thisPropertyName);
                    SetAnyTypeTarget(dataObject, thisPropertyName, type, value);
                    return;
                }
            }

            if (value instanceof List)
            {
                storeResultList(dataObject, thisPropertyName, (List) value);
                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            // A subscript of -1 means the name has no index and the property is set whole; any
            // other value writes one element of the list.
            int subscript = getSubscript(thisPropertyName, dataObject);

            if (subscript == -1)
            {

                setProperty(dataObject, thisProperty, thisPropertyName, value);

                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;

            } else if (subscript != -1)
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                storeElementInListAtIndex(dataObject, thisPropertyName, value);
                return;

            }
        }
        catch (WBIRuntimeValidationException e)
        {
            Object[] ffdcParams = new Object[] {thisDO, attrName, value};
            FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.storeCustomResult", "5894", ffdcParams);
            WBIInvalidDatatypeException e1 = new WBIInvalidDatatypeException(e.getLocalizedMessage());
            e1.initCause(e);
            throw e1;
        }

        if (logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
    }

    /**
     * Sets the property.
     * 
     * @param dataObject the parent data object
     * @param thisProperty the this property
     * @param propertyName the property name
     * @param value the value
     * 
     * @throws WBIInvalidAttrSubscriptSpecException the WBI invalid attr subscript spec exception
     */
    void setProperty(DataObject dataObject, Property thisProperty, String propertyName, Object value)
                  throws WBIInvalidAttrSubscriptSpecException
    {
        String methodName = "setProperty(DataObject dataObject," + "Property thisProperty," + "String propertyName,Object value)";

        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, dataObject, propertyName, value);

        }

        if (!(value instanceof DataObject))
        {
            // The name "value()" stands for the object's simple content, held at property index 0.
            if (propertyName.equals("value()"))
            {
                dataObject.set(0, value);
            } else
            {
                dataObject.set(propertyName, value);
                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            if (logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        } else
        {
            /*
             * Only mark for delete if a child object was previously there, otherwise just
             * copy the object into the target.
             */
            DataObject actualObject = dataObject.getDataObject(propertyName);
            // Setting a child to the object already held there changes nothing, so the change
            // summary is left untouched.
            if (actualObject == value)
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            if ((actualObject != null) && (actualObject != value))
            {
                copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);

                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            if (actualObject == null)
            {
                // With no current child, a child deleted earlier in this change summary counts as
                // the previous value, so the replacement is recorded against it.
                actualObject = retrieveDeletedChildBOFromCS(dataObject, propertyName);

                if (actualObject != null)
                {
                    if (actualObject == value)
                    {
                        if (logger.isLoggable(Level.FINER))
                        {
                            logExiting(methodName);
                        }
                        return;
                    } else if (actualObject != value)
                    {
                        // Old change records for this property are dropped before copying, so the
                        // deleted child and the new one are not both tracked for it.
                        clearCSList(dataObject, propertyName); // drop the old change records of this property first
                        copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
                        bosBOChangeSummary.markDeleted(dataObject.getDataObject(propertyName));
                        if (logger.isLoggable(Level.FINER))
                        {
                            logExiting(methodName);
                        }
                        return;
                    }
                }

                if (actualObject == null)
                {
                    copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
                    if (logger.isLoggable(Level.FINER))
                    {
                        logExiting(methodName);
                    }
                    return;
                }

            }
        }
        return;
    }

    /**
     * Move a change summary property from in node to out node.
     * 
     * @param cs the change summary
     * @param inDO the in data object
     * @param outDO the out data object
     * @param inAttrName the in attr name
     * @param outAttrName the out attr name
     * @param isSpilt the is split flag
     * @param delim the delim
     * @param position the position
     * 
     * @throws WBIInvalidAttrSubscriptSpecException the WBI invalid attr subscript spec exception
     * @throws WBIInvalidAttrNameSpecException the WBI invalid attr name spec exception
     */
    protected void movePropertyCS(ChangeSummary cs, DataObject inDO, DataObject outDO, String inAttrName, String outAttrName,
                               boolean isSpilt, String delim, int position)

    throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException
    {
        String methodName = "movePropertyCS(ChangeSummary cs, DataObject inDO, DataObject outDO, String inAttrName, " +
                            "String outAttrName, boolean isSpilt, String delim, int position)";
        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, "cs", inDO, outDO, inAttrName, outAttrName, isSpilt, delim, position);
        }

        // Changes are only moved while the change summary is logging; otherwise there is nothing
        // recorded to carry over.
        if ((cs != null) && cs.isLogging())
        {

            DataObject inDO_bg = bosBODataObject.getBusinessGraph(inDO);
            DataObject outDO_bg = bosBODataObject.getBusinessGraph(outDO);

            /*
             * Nothing to move when either object is itself a business graph.
             */
            if (inDO_bg == inDO || outDO_bg == outDO)
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            if (cs.getOldValues(inDO) == null)
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return; // nothing to move if the input node has no changes
            }

            if (isXPathProperty(inAttrName) || isXPathProperty(outAttrName))
            {
                // XPath properties are not handled
                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            Type inType = inDO.getType();
            String inAttrNameWithoutSubscript = getStrippedToken(inAttrName, inDO);
            // "value()" is the path form of simple content; the property itself is named "value".
            if ("value()".equals(inAttrNameWithoutSubscript))
                inAttrNameWithoutSubscript = "value";

            Property inProperty = inType.getProperty(inAttrNameWithoutSubscript);

            Type outType = outDO.getType();
            String outAttrNameWithoutSubscript = getStrippedToken(outAttrName, outDO);
            if ("value()".equals(outAttrNameWithoutSubscript))
                outAttrNameWithoutSubscript = "value";

            Property outProperty = outType.getProperty(outAttrNameWithoutSubscript);

            // For two containment properties no old values are copied; the created, updated or
            // deleted state of the input child is copied to the output child instead.
            if (inProperty.isContainment() && outProperty.isContainment()) // If the both are containment, just compare the state in the 2 DOs.
            {
                Object inObj = getBOAttribute(inDO, inAttrName);
                Object outObj = getBOAttribute(outDO, outAttrName);

                if (outObj instanceof DataObject && !(inObj instanceof List && ((List) inObj).isEmpty()))
                {
                    // For a list input only the first element's state is used; an empty list has none to carry over.
                    DataObject in = (inObj instanceof List) ? (DataObject) ((List) inObj).get(0) : (DataObject) inObj;
                    DataObject out = (DataObject) outObj;

                    if (cs.isCreated(in))
                    {
                        bosBOChangeSummary.markCreated(out);
                    } else if (bosBOChangeSummary.isUpdated(in))
                    {
                        bosBOChangeSummary.markUpdated(out);
                    }

                    // only propagate a delete that originates from the same business graph as cs
                    else if (cs.isDeleted(in) && cs == in.getContainer())
                    {
                        bosBOChangeSummary.markDeleted(out);
                    }
                }

                if (logger.isLoggable(Level.FINER))
                {
                    logExiting(methodName);
                }
                return;
            }

            // Otherwise move the old values recorded in cs for the input property.

            EDataType inEType = getAttrDataType(inDO, inAttrName);
            EDataType outEType = getAttrDataType(outDO, outAttrName);

            boolean inMultCardinality = inProperty.isMany();
            boolean outMultCardinality = outProperty.isMany();

            int inSubscript = getSubscript(inAttrName, inDO);
            int outSubscript = getSubscript(outAttrName, outDO);

            // Every recorded old value of the input property is moved; a list input is handled as
            // a whole per matching setting.
            List<ChangeSummary.Setting> csSettings = cs.getOldValues(inDO); // only the values recorded in cs are handled
            for (Iterator<ChangeSummary.Setting> it = csSettings.iterator(); it.hasNext();)
            {
                ChangeSummary.Setting setting = it.next();
                if (setting.getProperty().getName().equals(inAttrNameWithoutSubscript))
                {
                    if (!inMultCardinality)
                    {
                        movePropertyCSFromSimpleInput(setting, outDO, inEType, outEType, outAttrNameWithoutSubscript, outSubscript,
                                                      outMultCardinality, isSpilt, delim, position);
                    } else
                    {
                        movePropertyCSFromListInput(cs, inDO, outDO, inEType, outEType, inAttrNameWithoutSubscript,
                                                    outAttrNameWithoutSubscript, inSubscript, outSubscript, outMultCardinality,
                                                    isSpilt, delim, position);
                    }
                }
            }
            if (logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        } else
        {
            if (logger.isLoggable(Level.FINER))
            {
                logExiting(methodName);
            }
            return;
        }
    }

    // Move a change summary property from in node to out node when in node is not a list
    /**
     * Move property CS from simple input.
     * 
     * @param setting the setting
     * @param outDO the out data object
     * @param inEType the in type
     * @param outEType the out type
     * @param outAttrName the out attr name
     * @param outSubscript the out subscript
     * @param outMultCardinality the out multi cardinality Flag
     * @param isSpilt the is split flag
     * @param delim the delim
     * @param position the position
     */
    private void movePropertyCSFromSimpleInput(ChangeSummary.Setting setting,
                                               DataObject outDO,
                                               EDataType inEType, EDataType outEType,
                                               String outAttrName, int outSubscript, boolean outMultCardinality,
                                               boolean isSpilt, String delim, int position)
    {
        String methodName =
            "movePropertyCSFromSimpleInput(ChangeSummary.Setting setting, DataObject outDO, " +
                            "EDataType inEType, EDataType outEType, String outAttrName, int outSubscript, boolean outMultCardinality, " +
                            "boolean isSpilt, String delim, int position)";

        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, "setting", outDO, inEType, outEType, outAttrName, outSubscript, outMultCardinality, isSpilt, delim,
                        position);
        }

        Object oldValue = setting.getValue();

        if (isSpilt)
        {
            // With a split, only the part at the given position of the delimited old value is
            // carried over.
            oldValue = getSplitPart(oldValue, delim, position);
        }

        /*
         * The input and output types may differ, e.g. a string input and an int output.
         * The old value is converted to a string with the input type and then created
         * again from that string with the output type.
         */
        String stringValue = EcoreUtil.convertToString(inEType, oldValue);
        oldValue = EcoreUtil.createFromString(outEType, stringValue);

        if (!outMultCardinality)
        {
            // Add the property into outDO
            addPropertyCSFromSimpleInputToSimpleOutput(outDO, outAttrName, oldValue, setting.isSet());
        } else
        {
            addPropertyCSFromSimpleInputToListOutput(outDO, outAttrName, outSubscript, oldValue);
        }

        if (logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
    }

    // Move a change summary property from in node to out node when in node is not a list and out node not a list 
    /**
     * Adds the property CS from simple input to simple output.
     * 
     * @param thisDO the out data object
     * @param attrName the out attr name
     * @param oldValue the old value to be recorded
     * @param isSet the is set flag
     */
    private void addPropertyCSFromSimpleInputToSimpleOutput(DataObject thisDO, String attrName, Object oldValue, boolean isSet)
    {
        String methodName = "addPropertyCSFromSimpleInputToSimpleOutput(DataObject thisDO, String attrName, Object oldValue, boolean isSet)";

        if (logger.isLoggable(Level.FINER))
        {
            logEntering(methodName, thisDO, attrName, oldValue, isSet);
        }

        // The isSet flag of the input setting is passed on so the output records whether the
        // property was set before the change.
        if (isSet)
        {
            bosBOChangeSummary.addOldValue(thisDO, attrName, oldValue, true);
        } else
        {
            bosBOChangeSummary.addOldValue(thisDO, attrName, oldValue, false);
        }

        if (logger.isLoggable(Level.FINER))
        {
            logExiting(methodName);
        }
        return;
    }

	/**
	 * This function adds change summary to an output property which is a List. In this case the change summary is added from a simple Input type.
	 * The 'oldValue' is marked as deleted at the subscript position and the current value is marked as created.
	 * 
	 * @param thisDO
	 *            - The Data Object that the changes are added to.
	 * @param attrName
	 *            - The name of the List attribute of 'thisDO'.
	 * @param subscript
	 *            - The index in the List; -1 is treated as 0.
	 * @param oldValue
	 *            - The old value that is marked as deleted.
	 */
	private void addPropertyCSFromSimpleInputToListOutput(final DataObject thisDO, String attrName, int subscript, Object oldValue) {
		final String methodName = "addPropertyCSFromSimpleInputToListOutput(DataObject thisDO, String attrName, int subscript, Object oldValue)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, thisDO, attrName, subscript, oldValue);
		}

		// A subscript of -1 means no subscript was given; the first list element is used.
		if (subscript == -1) {
			subscript = 0;
		}
		final List valueList = thisDO.getList(attrName);
		// Hold the current value before overwriting the slot, so it can be put back after the old
		// value has been recorded as deleted.
		final Object originalValue = valueList.get(subscript);

		// The old value is placed in the list only long enough to be marked deleted; the change
		// summary must see it as a member of the list.
		valueList.set(subscript, oldValue);

		bosBOChangeSummary.markSimpleTypeDeleted(oldValue, thisDO, attrName);

		// Inserting (not setting) restores the current value at the subscript; the old value moves
		// to subscript+1. For example, with [B] at 0 and old value A, the list goes [A], then [B,
		// A].
		valueList.add(subscript, originalValue);

		// The current value is read back from the list after the insert, so the element marked
		// created is the one now held at the subscript.
		bosBOChangeSummary.markSimpleTypeCreated(valueList.get(subscript), thisDO, attrName);

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * This function moves change summary to an output property from an input property which is a List. The list changes of the
	 * first changed object in the change summary that belong to the input list property are converted to the output type and
	 * added to the output property.
	 * 
	 * @param cs -
	 *            The Change Summary to read the list changes from.
	 * @param inDO -
	 *            The input DO data.
	 * @param outDO -
	 *            THe output DO that the changes are added to.
	 * @param inEType -
	 *            The EType of the in attribute
	 * @param outEType -
	 *            The EType of the output attribute
	 * @param inAttrName
	 *            - The attribute name of the input BO
	 * @param outAttrName -
	 *            The attribute name of the output BO
	 * @param inSubscript -
	 *            The index of the value in the input DO.
	 * @param outSubscript -
	 *            The index of the value in the output DO
	 * @param outMultCardinality -
	 *            true is the outAttrName is a multi-valued cardinality
	 * @param isSpilt -
	 *            true if the input string to the output actually moved some parts from the attribute but not all.
	 */
	private void movePropertyCSFromListInput(final ChangeSummary cs, final DataObject inDO, final DataObject outDO, final EDataType inEType,
			                                 final EDataType outEType, String inAttrName, String outAttrName, int inSubscript, int outSubscript,
			                                 boolean outMultCardinality, boolean isSpilt, String delim, int position) throws WBIInvalidAttrSubscriptSpecException {
		final String methodName = "movePropertyCSFromListInput(ChangeSummary cs, DataObject inDO, DataObject outDO, EDataType inEType, EDataType outEType, String inAttrName, String outAttrName, int inSubscript, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, "cs", inDO, outDO, inEType, outEType, inAttrName, outAttrName, inSubscript, outSubscript, outMultCardinality, isSpilt, delim, position);
		}
		
		// Nothing is copied when there is no change summary or it is not logging; the method only
		// logs its exit.
		if (cs != null && cs.isLogging()) {
		    List listChanges = null;
	    	List value;
	    	ChangeDescription cd;
	    	ListChange listChange;
	    	EObjectToChangesMapEntryImpl featureChange;
	    	EChangeSummarySettingImpl change;
	    	Iterator changesIterator;
	        Iterator mapIterator;
	        Iterator valueIterator;
	        
	    	// The SDO change summary is cast to its EMF ChangeDescription to reach the per-object
	    	// feature changes.
	    	cd = (ChangeDescription)cs;
	    	
			EMap map = cd.getObjectChanges();
			mapIterator = map.iterator();
			// Only the changes of the input object are looked at
			while(mapIterator.hasNext()){
		    	featureChange = (EObjectToChangesMapEntryImpl)mapIterator.next();
		    	if(featureChange.getKey() != inDO)
		    		continue;
		    	
		    	// Here is the actual list of changes
				listChanges = (List)featureChange.getValue();
				
				// Now loop through our changes
				changesIterator = listChanges.iterator();
			    while(changesIterator.hasNext()){
			    	change = (EChangeSummarySettingImpl)changesIterator.next();
			    	
					// Actual list of ListChange
					value = change.getList("listChanges");
					valueIterator = value.iterator();
			        while(valueIterator.hasNext()){
			            listChange = (ListChange)valueIterator.next();
			            int index = listChange.getIndex();
			            final List oldValueList = listChange.getDataValues();
			            Object oldValue = null;
			            // An empty data-value list leaves oldValue null, and null is then passed
			            // through splitting and conversion.
			            if (!oldValueList.isEmpty()) {
			                oldValue = oldValueList.get(0);
			            }
			            if (isSpilt) {
			               // In a split move only the delimited part at the given position is
			               // carried over, matching what went to the output.
			               oldValue = getSplitPart(oldValue, delim, position);
			            }
			            // Old values go through their string form to convert from the input EType
			            // to the output EType. For example, an int 5 becomes "5" and is then
			            // parsed by the output type.
			            String stringValue = EcoreUtil.convertToString(inEType, oldValue);
			            oldValue = EcoreUtil.createFromString(outEType, stringValue);
			            String changeKind = listChange.getKind().getName();
			            // Changes on other features of the same object are skipped; only the
			            // mapped input attribute counts.
			            if (listChange.getFeature().getName().equals(inAttrName)) {
			            	if (!outMultCardinality) {
				            	addPropertyCSFromListInputToSimpleOutput(oldValue, index, changeKind, inSubscript, outDO, outAttrName);
				            } else {
				            	addPropertyCSFromListInputToListOutput(oldValue, index, changeKind, inSubscript, outSubscript, outDO, outAttrName);
				            }
			            }
		            }
			    }
		    }
		
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
		} else {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
		}
	}
	
	/**
	 * This function adds change summary from input property List to an output simple type attribute. The 'oldValue' is added as the
	 * old value of the output attribute if the 'index' position is equal to the input subscript and the change kind is "ADD".
	 * 
	 * @param oldValue -
	 *            The old value of the input property List
	 * @param index -
	 *            The index position of the input property List of type ListChange.
	 * @param changeKind -
	 *            The name of the ListChange 'kind' of change record.
	 * @param inSubscript -
	 *            The index position of input property which is a List type.
	 * @param outDO -
	 *            The output simple type data object.
	 * @param outAttrName -
	 *            The attribute name of the output simple data type.
	 * 
	 */
	private void addPropertyCSFromListInputToSimpleOutput(Object oldValue, int index, String changeKind, int inSubscript, DataObject outDO, String outAttrName) {
		final String methodName = "addPropertyCSFromListInputToSimpleOutput(Object oldValue, int index, String changeKind, int inSubscript, DataObject outDO, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, oldValue, index, changeKind, inSubscript, 0, outDO, outAttrName);
		}
		
		boolean applyChange = true;
		if (inSubscript == -1) {
			inSubscript = 0;
		}
		// Only an ADD at the mapped subscript gives the single-valued output an old value; any
		// other kind or index is ignored.
		if (index == inSubscript && changeKind.equals("ADD")) {
			// Add the oldValue to outDO assuming that change kind is an ADD. This also
		    // sets the change summary for outDO.
			bosBOChangeSummary.addOldValue(outDO, outAttrName, oldValue, applyChange);
		}
	
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * This function adds change summary from input property List to an output List attribute. For an "ADD" change the 'oldValue'
	 * is marked as deleted at the 'index' position of the output List; for any other change the value at that position is marked as created.
	 * 
	 * @param oldValue -
	 *            The old value of the input property List
	 * @param index -
	 *            The index position of the input property List of type ListChange.
	 * @param changeKind -
	 *            The name of the ListChange 'kind' of change record.
	 * @param inSubscript -
	 *            The index position of input property which is a List type.
	 * @param outSubscript -
	 *            The index position of output property which is a List type.
	 * @param outDO -
	 *            The output List data object.
	 * @param outAttrName -
	 *            The attribute name of the output List data type.
	 * 
	 */
	private void addPropertyCSFromListInputToListOutput(Object oldValue, int index, String changeKind, int inSubscript, int outSubscript, DataObject outDO, String outAttrName) throws WBIInvalidAttrSubscriptSpecException {
		final String methodName = "addPropertyCSFromListInputToListOutput(Object oldValue, int index, String changeKind, int inSubscript, int outSubscript, DataObject outDO, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, oldValue, index, changeKind, inSubscript, outSubscript, outDO, outAttrName);
		}
		// -1 becomes 0 only when the output has a subscript. When both are -1, the whole list is
		// mapped and every index is accepted.
		if (inSubscript == -1 && outSubscript != -1) {
			inSubscript = 0;
		}
		// When neither side has a subscript, the change index is used directly as the position in
		// the output list, so the output list must have at least index+1 elements.
		if (index == inSubscript || (inSubscript == -1 && outSubscript == -1)) {
			final List valueList = outDO.getList(outAttrName);
			if (changeKind.equals("ADD")) {
				
				// Same sequence as in the simple-input case: overwrite with the old value, mark it
				// deleted, then insert the original back so the output keeps its current value at
				// the index.
				final Object originalValue = valueList.get(index);
	
				valueList.set(index, oldValue);
	
				bosBOChangeSummary.markSimpleTypeDeleted(oldValue, outDO, outAttrName);
	
				valueList.add(index, originalValue);
	
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}
				return;
	
			} else {
				// Any kind other than ADD marks the output's current value at the index as
				// created.
				bosBOChangeSummary.markSimpleTypeCreated(valueList.get(index), outDO, outAttrName);
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}
				return;
			}
		}
	}

	/**
	 * This function actually sets the values from the input DO to the output DO.
	 * 
	 * @param inputDataObject
	 *            The input DO
	 * @param inputPropertyName
	 *            The attrName of the Property to copy the value from.
	 * @param outputDataObject
	 *            The output DO that is filled.
	 * @param outputPropertyName
	 *            The attrName of the Property to copy the value to.
	 * @throws WBIInvalidAttrSubscriptSpecException
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIRuntimeValidationException
	 */
	
	protected void move( DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject, String outputPropertyName )
	throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
		final String methodName = "move(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject, String outputPropertyName)";
		
			if ( logger.isLoggable(Level.FINER) ) {
				logEntering(methodName, inputDataObject, inputPropertyName, outputDataObject, outputPropertyName);
			}
		
			// Which move is done depends on which names are null. When both names are given, no
			// branch runs and nothing is moved.
			if ( inputPropertyName == null && outputPropertyName == null ) {
				moveDataObjectToDataObject(inputDataObject, outputDataObject);
				// Deletion is copied after the values have been moved, so a deleted input also
				// marks its output counterpart deleted.
				deleteOutputIfInputDeleted(inputDataObject, outputDataObject);
				if ( logger.isLoggable(Level.FINER) ) {
					logExiting(methodName);
				}
				return;
			} else if ( inputPropertyName == null ) {
				moveDataObjectToProperty(inputDataObject, outputDataObject, outputPropertyName);
				if ( logger.isLoggable(Level.FINER) ) {
					logExiting(methodName);
				}
				return;
			} else if ( outputPropertyName == null ) {
				movePropertyToDataObject(inputDataObject, inputPropertyName, outputDataObject);
				if ( logger.isLoggable(Level.FINER) ) {
					logExiting(methodName);
				}
				return;
			}
	}
	
	void deleteOutputIfInputDeleted(final DataObject inputDataObject, final DataObject outputDataObject){
		final String methodName = "deleteOutputIfInputDeleted(DataObject inputDataObject, DataObject outputDataObject)";
		if( logger.isLoggable(Level.FINER) ){
			logEntering(methodName, inputDataObject, outputDataObject);
		}
		
		final ChangeSummary inChangeSummary=bosBODataObject.getChangeSummary(inputDataObject);
		final ChangeSummary outChangeSummary=bosBODataObject.getChangeSummary(outputDataObject);
		// Deletion is copied only when both objects carry a change summary.
		if( inChangeSummary != null && outChangeSummary != null && inChangeSummary.isDeleted(inputDataObject) ){
			bosBOChangeSummary.markDeleted(outputDataObject);
		}
		
		if( logger.isLoggable(Level.FINER) ){
			logExiting(methodName);
		}
	}
	
	private void movePropertyToDataObject(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject)  throws WBIRuntimeValidationException, WBIInvalidAttrSubscriptSpecException,  WBIInvalidAttrNameSpecException {
		final String methodName = "moveDataObjectProperty(DataObject inputDataObject, String inputProeprtyName, DataObject outputDataObject)";
		
			if ( logger.isLoggable(Level.FINER) ) 
				logEntering(methodName, inputDataObject, inputPropertyName, outputDataObject);
			
			Object inputObject = getBOAttribute(inputDataObject, inputPropertyName);
			DataObject inputChildObject=null;
			if (inputObject instanceof DataObject) {
				inputChildObject=(DataObject)inputObject;
			}
			else if (inputObject instanceof List) {
				List childList=(List)inputObject;
				// For a list, only the first element is moved, and only if it is a DataObject; an
				// empty list or non-DataObject value moves nothing.
				if (!childList.isEmpty()) {
					Object firstChild = childList.get(0);
					if (firstChild instanceof DataObject) {
						inputChildObject=(DataObject)firstChild;
					}
				}				
			}
			if (inputChildObject!=null)
			{
				moveDataObjectToDataObject(inputChildObject, outputDataObject);
				deleteOutputIfInputDeleted(inputChildObject, outputDataObject);
			}
			
			if ( logger.isLoggable(Level.FINER) ) 
				logExiting(methodName);
	}
	
	private void moveDataObjectToProperty(DataObject inputDataObject, DataObject outputDataObject,	String outputPropertyPath) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
		final String methodName = "moveDataObjectProperty(DataObject inputDataObject, DataObject outputDataObject, String outputPropertyPath)";
		
			if ( logger.isLoggable(Level.FINER) ) {
				logEntering(methodName, inputDataObject, outputDataObject, outputPropertyPath);
			}
			// Creates any missing objects along the output path before the move; a null result is
			// reported as a validation error.
			DataObject outputChildObject = createChildBOs(outputDataObject, outputPropertyPath, false, 1);
			if ( outputChildObject == null ) {
				throw new WBIRuntimeValidationException("The output data object is null");
			}
			
			String boPath=getBOPath(outputPropertyPath);
			String fieldName=null;
			DataObject parentDO=null;

			if (boPath!=null) {
				// Strips the BO path and its separator. For example, with "a/b/c" and boPath
				// "a/b", the field name is "c".
				fieldName=outputPropertyPath.substring(boPath.length()+1,outputPropertyPath.length());
				parentDO=outputChildObject;
			} else {
				fieldName=outputPropertyPath;
				parentDO=outputDataObject;	
			}  // end if  else for BO path

			fieldName = getStrippedToken(fieldName, parentDO);
			
			if (boPath!=null) { // get actual parent DO
				// With a BO path, the created child object is the target itself, so its container
				// holds the field being set.
				parentDO = parentDO.getContainer();
			}
			
			Type thisType = parentDO.getType(); // the type of the BO to set
			Property thisProperty = thisType.getProperty(fieldName);
			boolean isAnyType = isAnyTypeProperty( thisProperty );
			
			// An any-type target receives the whole input object and returns at once, without the
			// type check, deep copy or deletion handling below. The exit is not logged.
			if (isAnyType) {
				SetAnyTypeTarget( parentDO, fieldName, null, inputDataObject );
				return;
			}

			moveDataObjectToDataObject(inputDataObject, outputChildObject);
			deleteOutputIfInputDeleted(inputDataObject, outputChildObject);

			if ( logger.isLoggable(Level.FINER) ) {
				logExiting(methodName);
			}
	}
	
	private void moveDataObjectToDataObject( final DataObject inputDataObject, final DataObject outputDataObject )
	throws WBIRuntimeValidationException {
		final String methodName = "moveDataObjectToDataObject(DataObject inputDataObject, DataObject outputDataObject)";
		
			if ( logger.isLoggable(Level.FINER) ) {
				logEntering(methodName, inputDataObject, outputDataObject);
			}
		
			if ( inputDataObject != null && outputDataObject != null ) {
				String inputTypeName = getXSDTypeName(inputDataObject);
				String outputTypeName = getXSDTypeName(outputDataObject);
		
				// Input and output must have the same XSD type name; otherwise the properties
				// copied below might not exist on the output.
				if ( inputTypeName.equals(outputTypeName) == false ) {
					throw new WBIRuntimeValidationException(new StringBuilder("The input and output objects are not the same type "+inputTypeName).append(" ").append(outputTypeName).toString() );
				}
			} else {
				throw new WBIRuntimeValidationException("The input or output object is null");
			}
		
			final Type inputType           = inputDataObject.getType();
			Type inputPropertyType         = null;
		
			final List inputPropertyList = inputType.getProperties();
			final Iterator propertyIterator = inputPropertyList.iterator();
		
			while ( propertyIterator.hasNext() ) {
				final Property inputProperty = (Property) propertyIterator.next();
		
				final String inputPropertyName   = inputProperty.getName();
				final boolean isContainment      = inputProperty.isContainment();
				final boolean isMany             = inputProperty.isMany();
		
				final boolean isSet = inputDataObject.isSet(inputPropertyName);
		
				// Unset properties are skipped, so the output keeps its own value for them.
				if ( isSet == false ) {
					continue;
				}
		
				final Object inputValue = inputDataObject.get(inputPropertyName);
		
				if ( isContainment == false ) {
			
					// Non-containment values are set directly; referenced objects are shared, not
					// copied.
					outputDataObject.set(inputPropertyName, inputValue);
			
					continue;
				} else if ( isMany == false ) {
					// Assumes a set single-valued containment holds a non-null DataObject.
					inputPropertyType = ((DataObject) inputValue).getType();
			
					DataObject outputChildDataObject = outputDataObject.getDataObject(inputPropertyName);

					// An existing output child is reused, so its values not set on the input are
					// kept.
					if(outputChildDataObject == null)
						outputChildDataObject = outputDataObject.createDataObject(inputProperty, inputPropertyType);
			
					moveDataObjectToDataObject((DataObject) inputValue, outputChildDataObject);
			
					continue;
				} else if ( isMany == true ) {
					final List outDataObjectList = outputDataObject.getList(inputPropertyName);
					final List inputDataObjectList = (List) inputValue;
			
					final int inputSize = inputDataObjectList.size();
			
					for ( int i = 0; i < inputSize; i++ ) {
				
						final DataObject inChildDataObject = (DataObject) inputDataObjectList.get(i);
						inputPropertyType = inChildDataObject.getType();
								
						final int outputListSize = outDataObjectList.size();
								
						DataObject outChildDataObject = null;
									
						// Output children are matched to input children by position, and new ones
						// are created only past the end of the output list. Extra output children
						// are left untouched.
						if ( outputListSize > i ){
							outChildDataObject = (DataObject) outDataObjectList.get(i);
						} else {
							outChildDataObject = outputDataObject.createDataObject(inputProperty, inputPropertyType);
						}
				
						moveDataObjectToDataObject(inChildDataObject, outChildDataObject);
					}
				}
			}
		
			if ( logger.isLoggable(Level.FINER) ) {
				logExiting(methodName);
			}
	}
	
	// Compares the two types by name only
	public static boolean isSuperType(Type parent, Type child) {
		return parent.getName().equals(child.getName());
	}

	
	protected void invokeStaticLookup(final String rel, final String inputRole, final DataObject inputBO, final String[] inputAttrs,
											  final String outputRole, final DataObject outputBO, final String[] outputAttrs)
											  throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException,
											  WBIInvalidAttrSubscriptSpecException, WBIDtpIncompatibleFormatException,
											  WBIRelationshipInvocationException {
		final String methodName = "invokeStaticLookup(String rel, String inputRole, DataObject inputBO, String[] inputAttrs, String outputRole, DataObject outputBO, String[] outputAttrs)";
		final String traceString = "Calling staticLookup in RelationShipService with params: ";
	
			logEntering(methodName, rel, inputRole, inputBO, outputRole, outputBO);
		
			/* Validate that we're not going to call staticLookup with input attributes which have null values */
			for ( int i = 0; i < inputAttrs.length; i++ ) {
				final Object value = getBOAttribute(inputBO, inputAttrs[i]);
				
				// A null or empty input attribute stops the lookup silently, leaving the output
				// unchanged.
				if ( value == null || ( value instanceof List && ((List)value).isEmpty() ) ) {
					if ( logger.isLoggable(Level.FINER) ) {
						logExiting(methodName);
					}
					return;
				}
			}
		
			/* Create the missing elements of the output attribute paths before the lookup */
			for ( int j = 0; j < outputAttrs.length; j++ ) {
				/* check if output attribute value is null, if it is null & a path pass it to createChildBOs
				   with the boolean set to false in order to create the elements of the path * */
				if ( outputAttrs[j].indexOf("/") > -1 ) {
					Object value = getBOAttribute(outputBO, outputAttrs[j]);
				
					if ( value == null ) {
						createChildBOs(outputBO, outputAttrs[j], false, 0);
					}
				}
			}
		
			try {
		        logTraceInfo(methodName, traceString, rel, inputRole, inputBO, inputAttrs, outputRole, outputBO, outputAttrs);
		        
		        relService.staticLookup(rel, inputRole, inputBO, inputAttrs, outputRole, outputBO, outputAttrs);
	    } catch (final Exception e) {
		    	final Object[] ffdcParams = new Object[] { rel, inputRole, inputBO, inputAttrs, outputRole, outputBO, outputAttrs };
	    		FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeStaticLookup", "6751", ffdcParams);
			logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}
		
			if ( logger.isLoggable(Level.FINER) ) {
				logExiting(methodName);
			}
	}
}
