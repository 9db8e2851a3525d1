/*
 * Resolves slash-separated attribute paths against SDO DataObjects so a map can read source values
 * and read or create target values. A path is split at its last slash into a BO path and a final
 * property name. The BO is found first in a per-root cache, else by walking the path token by
 * token with retrieveBO, which stores what it finds in that cache. getAttribute then reads the
 * property, falling back to the retrieveDeletedChildBOFromCS and retrieveDeletedChildrenFromCS
 * results when a property is unset. getBOAttribute serves source reads and records the resolved
 * Property in sourceProperty; getOutputBOAttribute first calls createMissingBOs and leaves
 * sourceProperty alone.
 */
package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.ffdc.FFDCFilter;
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

/**
 * Subclasses supply the map body through the two abstract executeMethod forms; the path helpers
 * here rely on the logger, compiledXPATHSEP and the token helpers inherited from BaseMapUtils.
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

    private static final String CLASSNAME = BaseMAP.class.getName();

    private static final String BASEMAPVERSION = "6.1.0.0";

    private static final String VERSION_6_1 = "6.1.0";

    private static final String VERSION_UNKNOWN = "UNKNOWN";

    /**
     * One form takes HashMap inputs and outputs plus an ExecutionContext, the other takes
     * DataObject inputs and outputs; both report failure as WBIMapFailureException.
     */
    public abstract void executeMethod(String methodName, HashMap inputs, HashMap outputs, ExecutionContext context) throws WBIMapFailureException;

    public abstract void executeMethod(String methodName, DataObject inputs, DataObject outputs) throws WBIMapFailureException;



    /**
     * A marker EDataType that carries only a kind flag and, except for the unset kind, the
     * EDataType it wraps; it has no name, package or instance class of its own.
     */
    private static class InternalEDataType implements EDataType {
        /**
         * The kinds are distinct bit values, but the isX checks compare with ==, so each instance
         * has exactly one kind.
         */
        private final static int UNSET = 1;
        private final static int CX_BLANK = 2;
        private final static int CX_IGNORE = 4;
        private final static int CX_NULL = 8;
        
        private final int wrapperType;
        private final EDataType wrappedEDataType;

        /**
         * The unset kind wraps no type, so getWrappedEDataType returns null for it.
         */
        static final InternalEDataType createUnset() {
            return new InternalEDataType(null, UNSET);
        }

        static final InternalEDataType createCxBlank(EDataType type) {
            return new InternalEDataType(type, CX_BLANK);
        }

        static final InternalEDataType createCxIgnore(EDataType type) {
            return new InternalEDataType(type, CX_IGNORE);
        }

        static final InternalEDataType createCxNull(EDataType type) {
            return new InternalEDataType(type, CX_NULL);
        }

        private InternalEDataType(EDataType wrappedEDataType, int wrapperType) {
            this.wrappedEDataType = wrappedEDataType;
            this.wrapperType = wrapperType;
        }

        boolean isUnset() {
            return wrapperType == UNSET;
        }

        boolean isCxBlank() {
            return wrapperType == CX_BLANK;
        }

        boolean isCxIgnore() {
            return wrapperType == CX_IGNORE;
        }

        boolean isCxNull() {
            return wrapperType == CX_NULL;
        }

        EDataType getWrappedEDataType() {
            return this.wrappedEDataType;
        }

        /**
         * Every EDataType and EObject method below either does nothing or returns null, false or
         * 0, so code that inspects this object as a real type learns nothing from it.
         */
        public boolean isSerializable() {
            return false;
        }

        public void setSerializable(boolean arg0) {
            // skip
        }

        public String getInstanceClassName() {
            return null;
        }

        public void setInstanceClassName(String arg0) {
            // skip
        }

        public Class getInstanceClass() {
            return null;
        }

        public void setInstanceClass(Class arg0) {
            // skip
        }

        public Object getDefaultValue() {
            return null;
        }

        public EPackage getEPackage() {
            return null;
        }

        public boolean isInstance(Object arg0) {
            return false;
        }

        public int getClassifierID() {
            return 0;
        }

        public String getName() {
            return null;
        }

        public void setName(String arg0) {
            // skip
        }

        public EList getEAnnotations() {
            return null;
        }

        public EAnnotation getEAnnotation(String arg0) {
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

        public Object eGet(EStructuralFeature arg0) {
            return null;
        }

        public Object eGet(EStructuralFeature arg0, boolean arg1) {
            return null;
        }

        public void eSet(EStructuralFeature arg0, Object arg1) {
            // skip
        }

        public boolean eIsSet(EStructuralFeature arg0) {
            return false;
        }

        public void eUnset(EStructuralFeature arg0) {
            // skip
        }

        public EList eAdapters() {
            return null;
        }

        public boolean eDeliver() {
            return false;
        }

        public void eSetDeliver(boolean arg0) {
            // skip
        }

        public void eNotify(Notification arg0) {
            // skip
        }
    }

    protected DataObject[] submapInBOs;
    protected String[] submapInAttrNames;
    protected String[] submapInVarNames;
    protected DataObject[] submapOutBOs;
    protected String[] submapOutAttrNames;
    protected String[] submapOutVarNames;
    protected String[] submapInBOVarNames;
    protected String[] submapOutBOVarNames;
    
    protected final static String PARENT_BO_INPUT = "Parent_BO_Input";
    protected final static String PARENT_BO_OUTPUT = "Parent_BO_Output";

    protected DataObject[] relInBOs;
    protected String[] relInAttrNames;
    protected String relInBOVarName;
    protected DataObject[] relOutBOs;
    protected String[] relOutAttrNames;
    protected String relOutBOVarName;
    /**
     * Two-level cache keyed first by a root DataObject, then by a BO path under it; retrieveBO
     * fills it through setCachedBOs and getCachedBOs reads it.
     */
    HashMap cached_Parents = null;
    /**
     * Reassigned by every getCachedBOs call to the map of the parent last looked up, or to a fresh
     * empty map when that parent has none.
     */
    HashMap cached_BOs = null;
    /**
     * Holds the Property resolved by the latest source read in getAttribute; output reads do not
     * change it.
     */
    Property sourceProperty = null; 



    /**
     * The logger and system services from the superclass are set up before the caches, and both
     * cache maps start empty for each instance.
     */
    public BaseMAP() {
        super();
        setLogger(CLASSNAME);
        initSystemServices();
        cached_Parents= new HashMap();
        cached_BOs= new HashMap();   
    }
    
    /*
     * Get BaseMapVersion of this base map implementation
     */
    protected String getBaseMapVersion() {
        return BASEMAPVERSION;
    }
    
    /*
     * Get codegenVersion of generated classes; UNKNOWN unless overridden
     */
    protected String getCodeGenVersion() {
        return VERSION_UNKNOWN;
    }

    protected void createMissingBOs(DataObject parent, String path) throws WBIMapFailureException {

        String methodSignature = "createMissingBOs(DataObject bo, String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, parent, path);
        }
        
        // For "Order/Customer/Name" the BO path is "Order/Customer"; for "Customer", which has no
        // slash, it is null and the second branch runs with the whole path.
        String createPath = getBOPath(path);


        if (createPath != null) {
            // creating into=bo, path=attrName
            createChildBOs(parent, createPath, false);
        } else if(path !=null) {
            // creating into=bo, path=attrName
            try {
                // With no slash the whole path is the child to create, passed with -1 instead of a
                // subscript.
                createChildBOs(parent, path, false, -1);
            } catch (WBIInvalidAttrNameSpecException e) {
                FFDCFilter.processException(e,
                        "com.ibm.wbiserver.map.dlm.BaseMAP.createMissingBOs", "298",
                        new Object[] {parent, path});
                String errorMessage = e.getMessage();
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, methodSignature, errorMessage);
                }
                // Both path-spec exceptions are first reported to FFDC and logged at SEVERE, then
                // rethrown as WBIMapFailureException with the same message so callers handle a
                // single failure type.
                throw new WBIMapFailureException(errorMessage, e);
            } catch (WBIInvalidAttrSubscriptSpecException e) {
                FFDCFilter.processException(e,
                        "com.ibm.wbiserver.map.dlm.BaseMAP.createMissingBOs", "304",
                        new Object[] {parent, path});
                String errorMessage = e.getMessage();
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, methodSignature, errorMessage);
                }
                throw new WBIMapFailureException(errorMessage, e);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
    }

    /**
     * Splits the path into BO path and property, finds the BO by cache or by retrieveBO, then
     * reads the property as a source read. For "Order/Customer/Name" the BO at "Order/Customer" is
     * found and its "Name" is read; a path that cannot be resolved to a BO yields null rather than
     * an error.
     */
    protected final Object getBOAttribute(DataObject source, String xPath) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {

        String methodSignature = "getBOAttribute(DataObject parentDO, String inputString)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, source, xPath);
        }
        
        Object value = null;
        String propertyName = getProperty(xPath);
        String boPath = getBOPath(xPath);
        // No slash means the property is read directly on source.
        if (boPath == null) {
            value = getAttribute(source, propertyName, true);
        } else {
            // A cache hit skips the token walk; on a miss retrieveBO both walks the path and
            // caches the BO it finds.
            DataObject target = getCachedBOs(source, boPath);
            if (target != null) {
                value = getAttribute(target, propertyName, true);
            } else {
                target = retrieveBO(source, boPath);
                // a missing target BO leaves the value null
                if (target != null) {
                    value = getAttribute(target, propertyName, true);
                }
            }
        }
        return value;
    }

    /**
     * Open-content properties sit after the type's declared properties in getInstanceProperties,
     * so only those trailing indices are scanned, and only the ones BOXSDHelper reports as XML
     * attributes are kept. The result is an empty list for a closed type or one with no extra
     * properties.
     */
    private static List getOpenAttributes(DataObject bo){
        List openProperties = new ArrayList();
        BOXSDHelper boxsdHelper = (BOXSDHelper) com.ibm.websphere.sca.ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXSDHelper");

        if(!bo.getType().isOpen())
            return openProperties;

        // For a type with 3 declared properties and 5 instance properties, indices 3 and 4 are
        // checked.
        int listSize =bo.getInstanceProperties().size();
        int notListSize =bo.getType().getProperties().size();
        if(listSize == notListSize)
            return openProperties;

        for(int i=notListSize; i<listSize; i++){
            Property p = (Property)((List)bo.getInstanceProperties()).get(i);
            if(boxsdHelper.isAttribute(p)){
                openProperties.add(p);
            }
        }

        return openProperties;
    }

    /**
     * Scans the same trailing open-content properties as getOpenAttributes but returns the first
     * that BOXSDHelper reports as an XML element, or null when the type is closed, has no extra
     * properties or has no element among them.
     */
    private static Property getAnyProperty(DataObject bo){

        if(!bo.getType().isOpen())
            return null;

        int listSize =bo.getInstanceProperties().size();
        int notListSize =bo.getType().getProperties().size();
        if(listSize == notListSize)
            return null;

        BOXSDHelper boxsdHelper = (BOXSDHelper) com.ibm.websphere.sca.ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXSDHelper");
        for(int i=notListSize; i<listSize; i++){
            Property p = (Property)((List)bo.getInstanceProperties()).get(i);
            if(boxsdHelper.isElement(p)){
                return p;
            }
        }
        return null;
    }

    /**
     * Reads the path as a source attribute and reduces the result to one DataObject: the first
     * element of a non-empty list when that element is a DataObject, the value itself when it is a
     * DataObject, and null otherwise, including for an empty list.
     */
    private final DataObject getBO(DataObject parent, String path) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
        DataObject bo = null;
        Object o = getBOAttribute(parent, path);
        if (o instanceof List) {
            List list = (List) o;
            if (!list.isEmpty()){
                Object temp = list.get(0);
                if (temp instanceof DataObject){
                    bo = (DataObject) temp;
                }
            }
        } else if (o instanceof DataObject) {
            bo =  (DataObject) o;
        }

        return bo ;
    }

    /**
     * Reads one path segment from bo. isSource decides whether the resolved Property is stored in
     * sourceProperty. The segment may be empty, "value()", an xsd:any form, or a property name
     * possibly carrying a subscript, which getSubscript and getStrippedToken interpret. An unknown
     * name throws WBIInvalidAttrNameSpecException.
     */
    private Object getAttribute(DataObject bo, String path, boolean isSource) throws WBIInvalidAttrNameSpecException {
        String methodSignature = "getAttribute(DataObject parentDO, String attributeName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, bo, path);
        }

        // An empty segment addresses bo itself.
        if (isEmptyProperty(path)) return bo;

        // value() addresses the simple content of the object
        if ("value()".equalsIgnoreCase(path)) return bo.get(0);

        Object value = null;
        Property p;

        // "xsd:anyAttribute" in any letter case returns the list of open attributes; any other
        // segment starting with "xsd:any" returns the value of the first open element property, or
        // null if there is none.
        if(path.startsWith("xsd:any")){
            if(path.equalsIgnoreCase("xsd:anyAttribute")){
                return getOpenAttributes(bo);
            }else{
                p = getAnyProperty(bo);
                if(p!=null){
                    if(isSource)
                        sourceProperty =p;
                    return bo.get(p);
                }
                return null;
            }
        }else{
            // Subscript text is removed before the property lookup, so the name must match a
            // property declared on the type.
            String propertyName = getStrippedToken(path, bo);
            p = bo.getType().getProperty(propertyName);
            if (null == p) {
                String errMessage = MapUtil.getString("invalid.attribute.name",
                        new String[] { propertyName, getXSDTypeName(bo) });
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, methodSignature, errMessage);
                }
                throw new WBIInvalidAttrNameSpecException(errMessage);
            }

            if(isSource)
                sourceProperty =p; 
                
            // For an unset property, deleted children from retrieveDeletedChildrenFromCS or
            // retrieveDeletedChildBOFromCS are offered in place of the live value when the
            // property holds DataObjects.
            if (!bo.isSet(p)) {

                EClassifier eClassifier = ((EType) p.getType()).getEClassifier();
                // It is possible that bo is not set but EClass type

                if (p.isMany()) {
                    int subscript = getSubscript(path, bo);
                    if (eClassifier instanceof EClass){
                        List deletedBos = retrieveDeletedChildrenFromCS(bo, propertyName);
                        if(deletedBos != null && !deletedBos.isEmpty()){
                            // With a subscript the deleted list is indexed: with 2 deleted
                            // children, subscript 1 returns the second and subscript 2 returns
                            // null. Without one the whole deleted list is returned.
                            if(subscript >= 0){
                                if (subscript < deletedBos.size()){
                                    return deletedBos.get(subscript);
                                }
                                return null;
                            }
                            return deletedBos;
                        }
                    }
                    // When no deleted children apply, a subscripted read of an unset list gives
                    // null, while an unsubscripted read returns the property's list from getList.
                    if (subscript >= 0){
                        value = null;
                    }else{
                        value = bo.getList(p);
                    }
                } else {
                    // A single-valued DataObject property falls back to the deleted child; a
                    // data-typed one returns bo.get(p).
                    if (eClassifier instanceof EClass)
                        value = retrieveDeletedChildBOFromCS(bo, propertyName);
                    else
                        value = bo.get(p);
                }


            } else {
                // A subscript past the end of a set list leaves value null instead of throwing; a
                // subscript on a single-valued property is ignored.
                int subscript = getSubscript(path, bo);
                if (subscript != -1 && p.isMany() ) {
                    List list = bo.getList(p);
                    if (subscript < list.size()){
                        value = list.get(subscript);
                    }
                } else if (p.isMany() && (((EType) p.getType()).getEClassifier() instanceof EClass)) {
                    // A new list holds the live children followed by the deleted ones, so with 2
                    // live and 1 deleted the deleted child is at index 2 and the property's own
                    // list is not changed.
                    List actual = bo.getList(p);
                    List deleted = retrieveDeletedChildrenFromCS(bo, propertyName);
                    if (deleted != null){
                        value = new ArrayList(actual.size() + deleted.size());
                        ((List) value).addAll(actual);
                        ((List) value).addAll(deleted);
                    } else {
                        value = actual;
                    }
                } else {
                    value = bo.get(p);
                }
            }
        }
        return value;
    }

    /**
     * Tells whether the path resolves to a set value: false for a null parent, true for a null or
     * empty path, false when the BO part of the path cannot be found, and otherwise the
     * isPropertySet answer for the last segment.
     */
    private boolean isSet(DataObject parent, String path) throws WBIInvalidAttrNameSpecException {

        String methodSignature = "isSet(DataObject parent, String path)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, parent, path);
        }

        boolean isPropertySet;
        if (parent == null) {
            isPropertySet = false;
        } else if (path == null || path.length() == 0) {
            isPropertySet = true;
        } else {
            String propertyName = getProperty(path);
            String boPath = getBOPath(path);
            if (boPath == null) {
                isPropertySet = isPropertySet(parent, propertyName);
            } else {
                // The BO is looked up through the cache and retrieveBO in the same way as
                // getBOAttribute, so a positive answer here matches what a later read will reach.
                DataObject bo = getCachedBOs(parent, boPath);
                if (bo != null) {
                    isPropertySet = isPropertySet(bo, propertyName);
                } else {
                    DataObject childBO = retrieveBO(parent, boPath);
                    if (childBO == null) {
                        isPropertySet = false;
                    } else {
                        isPropertySet = isPropertySet(childBO, propertyName);
                    }
                }
            }
        }

        return isPropertySet;
    }

    /**
     * Decides set-ness of one segment on parent, counting deleted children as set so the answer
     * agrees with what getAttribute would return. An unknown property name throws
     * WBIInvalidAttrNameSpecException.
     */
    private boolean isPropertySet(DataObject parent, String path) throws WBIInvalidAttrNameSpecException {
        String methodSignature = "isPropertySet(DataObject parent, String path)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, parent, path);
        }

        if ("value()".equalsIgnoreCase(path)) return parent.isSet(0);

        boolean isSet = false;

        Property p;
        Object value = null;
        String propertyName = getStrippedToken(path, parent);
        // The subscript is taken before the xsd:any check, so it is computed for xsd:any segments
        // too.
        int subscript = getSubscript(path, parent);

        // Unlike getAttribute, which tests the prefix, this matches "xsd:any" anywhere in the
        // name.
        if(propertyName.contains("xsd:any")){
            if(propertyName.equalsIgnoreCase("xsd:anyAttribute")){
                return !getOpenAttributes(parent).isEmpty();
            }else{
                p = getAnyProperty(parent);
            }
        }else{
            p = parent.getType().getProperty(propertyName);
        }

        if (null == p) {
            String errMessage = MapUtil.getString("invalid.attribute.name",
                    new String[] { propertyName, getXSDTypeName(parent) });
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, methodSignature, errMessage);
            }
            throw new WBIInvalidAttrNameSpecException(errMessage);
        }

        // A set list with a subscript counts only if the index is in range: a list of 3 gives true
        // for subscript 2 and false for 3.
        if (parent.isSet(p)) {
            if (subscript < 0 || !p.isMany() ) {
                isSet = true;
            } else {
                isSet = (subscript < parent.getList(p).size());
            }
        } else {
            // Unset data-typed properties stay false; unset DataObject properties are set only if
            // deleted children exist, with a subscript checked against the deleted list's size.
            EClassifier eClassifier = ((EType) p.getType()).getEClassifier();

            if (eClassifier instanceof EClass) {
                if (p.isMany()) {
                    List list = retrieveDeletedChildrenFromCS(parent, propertyName);
                    if (list != null && !list.isEmpty()) {
                        // When only deleted children exist, a subscript is checked against
                        // the deleted list.
                        if (subscript < 0){
                            isSet = true;
                        } else {
                            isSet = subscript < list.size();
                        }
                    }
                } else {
                    value = retrieveDeletedChildBOFromCS(parent, propertyName);
                    if (value != null) isSet = true;
                }
            }
        }

        return isSet;
    }

    /**
     * Walks the BO path one token at a time from parent, descending into each DataObject found,
     * and caches the final DataObject under the original root and full path. Returns null when the
     * last value reached is not a DataObject.
     */
    DataObject retrieveBO(DataObject parent, String path) {

        String methodSignature = "retrieveBO(DataObject parent, String boPath)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, parent, path);
        }
        
        // Retrieve the path using the Tokens
        Object value = null;
        DataObject root = parent;
        int colIndex;
        String token;
        // compiledXPATHSEP decides the separator between tokens.
        String[] xPathTokens = compiledXPATHSEP.split(path);
        for (String eachToken : xPathTokens) {
            token = eachToken;
            try {
                // getSubscript returns -1 when the token has no subscript, and then the token is
                // read by name; otherwise the stripped name is read as a list and indexed.
                colIndex = getSubscript(token, parent);
                if (colIndex == -1) {
                    value = parent.get(token);
                } else {
                    token = getStrippedToken(token, parent);
                    value = parent.getList(token).get(colIndex);
                }
                // A null value falls back to the deleted child of the current parent under the
                // same token.
                if (value == null) {
                    value = retrieveDeletedChildBOFromCS(parent, token);
                }
            } catch (Exception ex) {
                // Any lookup failure, such as an unknown name or an index out of range, takes the
                // same deleted-child fallback instead of propagating.
                value = retrieveDeletedChildBOFromCS(parent, token);
            }
            // A non-DataObject value does not move parent, so the next token is read from the same
            // object.
            if (value instanceof DataObject){
                parent = (DataObject) value;
            }
        }

        // A result that is not a DataObject is not cached, so a later call walks the path again.
        if (value instanceof DataObject) {
            setCachedBOs(root,path,(DataObject)value);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature);
            }
            return (DataObject) value;
        }
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature, null);
        }
        return null;

    }

    /**
     * Returns everything before the last slash, or null when there is none: "A/B/C" gives "A/B",
     * and "/C" gives an empty string.
     */
    private String getBOPath(String completePath) {
        String methodSignature = "getBOPath(String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, completePath);
        }

        int index = completePath.lastIndexOf("/");
        if (index == -1) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature, null);
            }
            return null;
        }
        String boPath = completePath.substring(0, index);
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature, boPath);
        }
        return boPath;
    }

    /**
     * Returns the DataObject cached for path under parent, or null. As a side effect the
     * cached_BOs field is set to this parent's map, or to a new empty map that is not stored in
     * cached_Parents.
     */
    public DataObject getCachedBOs(DataObject parent, String path) {
        String methodSignature = "getCachedBOs(DataObject parentDO, String boPath)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, parent, path);
        }


        // cached_Parents is a HashMap, so parents are matched by their equals and hashCode.
        cached_BOs= (HashMap)cached_Parents.get(parent);
        if(cached_BOs == null){
            cached_BOs= new HashMap();
        }
        DataObject result = (DataObject) cached_BOs.get(path);
        
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature);
        }
        return result;
    }

    /**
     * Reads a target path like getBOAttribute, but first has createMissingBOs build any missing
     * BOs along it, so the read normally finds its container. Reads here pass isSource false and
     * leave sourceProperty unchanged. A null or empty path skips the creation step.
     */
    protected final Object getOutputBOAttribute(DataObject parent, String path) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {

        if (path != null && path.length() > 0) {
            // make sure the BOs along the path exist
            createMissingBOs(parent, path);
        }
        Object value = null;
        String propertyName = getProperty(path);
        String boPath = getBOPath(path);
        if (boPath == null) {
            // isSource false keeps target reads from overwriting sourceProperty.
            value = getAttribute(parent, propertyName, false);
        } else {
            DataObject cachedBO = getCachedBOs(parent, boPath);
            if (cachedBO != null) {
                value = getAttribute(cachedBO, propertyName, false);
            } else {
                DataObject target = retrieveBO(parent, boPath);
                // a missing target BO leaves the value null
                if (target != null) {
                    value = getAttribute(target, propertyName, false);
                }
            }
        }
        return value;

    }

    /**
     * Returns the text after the last slash, or the whole string when there is none, since
     * lastIndexOf gives -1 and the substring then starts at 0; "A/B/C" gives "C".
     */
    private String getProperty(String xPath) {
        String methodSignature = "getProperty(String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, xPath);
        }
        String property = xPath.substring(xPath.lastIndexOf("/") + 1, xPath.length());
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature, property);
        }
        return property;
    }

    /**
     * Finds the DataObject at loopXPath under bo; with isBO false the path names an attribute and
     * its last segment is dropped first. Lookup goes through the cache, then retrieveBO, then a
     * plain SDO path get on bo.
     */
    private DataObject getLowestLevelChild(DataObject bo, String loopXPath, boolean isBO) {
        String methodSignature = "getLowestLevelChild(DataObject bo, String xpath, boolean isBOPath)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodSignature, bo, loopXPath, isBO);
        }
        
        String childXPath = loopXPath;
        Object o = null;
        if (!isBO)
            childXPath = getBOPath(childXPath);

        DataObject child = null;
        // retrieveBO is tried only on a cache miss, and it caches what it finds for later calls.
        DataObject returnObj = getCachedBOs(bo, childXPath);
        if (returnObj == null) {
            returnObj = retrieveBO(bo, childXPath);
        }
        child = returnObj;
        if (child == null) {
            // fall back to a direct lookup on bo
            o = bo.get(childXPath);
            if(o instanceof DataObject) {
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodSignature);
                }
                return (DataObject)o;
            } else if (o instanceof List) {
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodSignature);
                }
                // A list result is assumed non-empty; get(0) on an empty list throws
                // IndexOutOfBoundsException, and a non-DataObject element fails the cast.
                return  (DataObject) ((List)o).get(0);
            } 
        }
        
        if (child instanceof DataObject) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodSignature);
            }
            return child;
        }

        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodSignature, null);
        }
        
        return null;
    }
}
