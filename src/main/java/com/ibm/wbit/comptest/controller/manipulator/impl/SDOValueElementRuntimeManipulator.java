package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.GeneralUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.ModelUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.common.utils.ValueUtils;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.BusinessGraph;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.SDOFactory;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class SDOValueElementRuntimeManipulator  implements IValueElementRuntimeManipulator {

    /**
     * Holds state only for the duration of one business-graph fill: it is set from the element's
     * change-summary flag before the graph's children are walked and reset to false afterwards, so
     * nested setters can consult it without a parameter.
     */
    private boolean isBG = false;

    public Object setObjectFromValueElement(Object object, ValueElement element, ClassLoader classLoader) throws TestException {
        // Elements whose type lies in the tool's own namespace carry no data to copy, so the
        // object is returned unchanged.
        if (element.getType() != null && element.getType().startsWith("http://com.ibm.wbit.comptest") )
            return object;
        if (object instanceof DataObject && SDOValueElementUtils.isBG((DataObject)object)) {
            // Must be assigned before the children are walked, because the nested setters and
            // setOrUnset read it to route values through the change-summary hook.
            isBG = Property2ChangeSummaryManipulator.isChangeSummaryEnabled(element);
            DataObject clone = (DataObject)object;
            ValueStructure vstruct = (ValueStructure)element;

            for (Iterator childValueElementIter = vstruct.getElements().iterator(); childValueElementIter.hasNext();) {
                ValueElement childval = (ValueElement) childValueElementIter.next();
                // Header elements of the business graph, and nameless children, are not copied as
                // data; "properties" is skipped just below for the same reason.
                if (childval.getName() == null || childval.getName().equals("changeSummary") || childval.getName().equals("eventSummary") || childval.getName().equals("name")) 
                    continue;  //skip the business graph header elements
                if (childval.getName() != null) {
                    if ( !childval.getName().equals("properties")) {
                        if (childval instanceof ValueField)
                            setObjectFromValueElement(clone, (ValueField)childval);
                        else if (childval instanceof ValueStructure) {
                            Object obj = createObject((DataObject)object, childval, object.getClass().getClassLoader()) ;
                            if (obj != null) 
                                setObjectFromValueElement((DataObject)obj, (ValueStructure)childval);
                            setOrUnset(clone, childval, obj, false);

                        } else if (childval instanceof ValueSequence)
                            setObjectFromValueElement(clone, (ValueSequence) childval);
                    }
                }
            }

            for (Iterator childValueElementIter = vstruct.getElements().iterator(); childValueElementIter.hasNext();) {  
                ValueElement cval = (ValueElement) childValueElementIter.next(); 
                if (cval.getName() != null && cval.getName().equals("eventSummary")) { 
                    Object summary = clone.get(cval.getName());
                    if (cval.getName().equals("changeSummary"))
                        setObjectFromValueElement((ChangeSummary)summary, (ValueStructure)cval, classLoader);  
                }
            }

            // Change-summary content is populated only for a top-level parameter (one whose
            // container is a ParameterList), after all data children have been set, so it sees the
            // final values.
            if (element.eContainer() instanceof ParameterList && clone instanceof BusinessGraph) {
                new Property2ChangeSummaryManipulator(element, (BusinessGraph)clone).populateChangeSummary2BG();
            }

            // Reset so that later non-graph calls on this instance do not route values through the
            // change-summary hook.
            isBG = false;

            return object;
        } else if (object instanceof DataObject) {
            setObjectFromValueElement((DataObject)object, (ValueStructure)element);
        } else if (object instanceof List) {
            List objlist = (List)object;
            for (int i = 0 ; i < objlist.size(); i++) {
                /* For any element defined as having array/list indexing in XSD, we need to create an element for the XSD so
                 * an appropriate type can be determined for the array/list element
                 */
                if (element instanceof ValueStructure && ((ValueStructure)element).isSoapEncArray()) {
                    ValueSequence vseq = (ValueSequence)((ValueStructure)element).getElements().get(0);
                    ValueElement valueElement = (ValueElement)vseq.getElements().get(i);
                    setObjectFromValueElement(objlist.get(i), valueElement , classLoader);
                } else {
                    // The list and the sequence are matched by position; the sequence must have at
                    // least as many elements as the list.
                    setObjectFromValueElement(objlist.get(i), (ValueElement)((ValueSequence)element).getElements().get(i) , classLoader);
                }
            }
        }
        return object;
    }

    private void setObjectFromValueElement(DataObject object, ValueStructure element) throws TestException {//Walk the ValueElement structure recursively
        for (Iterator childValueElementIter = element.getElements().iterator(); childValueElementIter.hasNext();) {
            ValueElement childval = (ValueElement) childValueElementIter.next();
            Object obj = null;

            /* For any element defined as having array/list indexing in XSD, we need to create an element for the XSD so
             * an appropriate type can be determined for the array/list element
             */
            if (childval instanceof ValueStructure && ((ValueStructure)childval).isSoapEncArray()) {
                ValueSequence vseq = (ValueSequence)((ValueStructure)childval).getElements().get(0);
                Object arrayObj = createObject(null, vseq, object.getClass().getClassLoader());
                setObjectFromValueElement(arrayObj, vseq, object.getClass().getClassLoader());
                obj = createObject(object, childval, object.getClass().getClassLoader()) ;
                setOrUnset((DataObject)obj, vseq, arrayObj, true);
                setOrUnset(object, childval, obj, false);
                // The array has been fully handled, so the generic path below must not run for it.
                continue;  
            }

            if (object!=null) { //if this is a ModelElement parent
                if (childval instanceof ValueSequence) {
                    // ModelGroupArray sequences hold groups of differently named children, so they
                    // are spread onto the parent by property name instead of filling one sequence
                    // property.
                    if("com.ibm.wbit.comptest.ModelGroupArray".equals(childval.getType())){
                        setModelGroupArray(object, (ValueSequence) childval);
                    }else{
                        setObjectFromValueElement(object, (ValueSequence)childval); 
                    }                    
                } else {
                    obj = createObject(object, childval, object.getClass().getClassLoader());
                    //Handles BuiltIn abstract model group element
                    if (childval instanceof ValueStructure) {
                        // A structure child is filled into the object just created for it; its
                        // assignment to the parent happens in the check below.
                        setObjectFromValueElement(obj,childval, null);
                    } else {
                        setOrUnset(object, childval, obj, false);
                    }
                }
                if( !(childval instanceof ValueSequence) ) {
                    setOrUnset(object, childval, obj, false);
                }
            }                 
        }
    }

    /** Returns the part of the given name before the first '['.
     * @param packageClassName the name to strip
     * @return substring of packageClassName before the first '[', or the whole name if it has none
     */
    private String removeBrackets(String packageClassName) {
        // For example "java.lang.String[]" gives "java.lang.String".
        int brackIdx;
        if ((brackIdx = packageClassName.indexOf('[')) == -1)
            return packageClassName;
        else
            return packageClassName.substring(0, brackIdx);
    }

    /**Fills the children of a nested ModelGroupArray into the given parent DataObject.
     * Nested ModelGroupArrays are handled recursively; "any" sequences get the created
     * value added with a demanded property, list properties get the created value(s) appended.
     * 
     * @param object    The parent of this arrays children 
     * @param valueSequence ValueElement with children to instance within this array
     * @throws TestException 
     */
    private void setModelGroupArray(DataObject object, ValueSequence valueSequence) throws TestException {
        ClassLoader loader = object.getClass().getClassLoader();

        for (Iterator iter = valueSequence.getElements().iterator(); iter.hasNext();) {
            ValueStructure valStruct = (ValueStructure)iter.next();
            for (Iterator iter2 = valStruct.getElements().iterator(); iter2.hasNext();) {
                ValueElement valElement = (ValueElement)iter2.next();
                
                if(valElement instanceof ValueSequence && "com.ibm.wbit.comptest.ModelGroupArray".equals(valElement.getType())){
                    setModelGroupArray(object, (ValueSequence)valElement);
                    continue;
                }
                
                // The current value of the property decides how the child is added: a Sequence
                // takes only "any" entries, a List receives appended items.
                Object chkObj = object.get(valElement.getName());
                if (chkObj instanceof Sequence) {
                	 if ("any".equals(valElement.getName())) {
                    Object newObj = createObject(valElement, loader);
                    setObjectFromValueElement(newObj, valElement,loader);
                    // For "any" entries the element type string is used as the name of the
                    // demanded global property under which the value is added.
                    String propName = valElement.getType();

                    EProperty prop = SDOUtil.adaptProperty(ExtendedMetaData.INSTANCE.demandFeature(null, propName, true));
                    ((Sequence)chkObj).add(prop, newObj);
                	 }
                }
                if (chkObj instanceof List) {   
                    List valList = (List)chkObj;
                    Object listElement = createObject(valElement, loader);
                    setObjectFromValueElement(listElement, valElement, loader);
                    // A ValueSequence child is created as a Vector, so its items are appended
                    // individually rather than nested as one list entry.
                    if (listElement instanceof Vector) { 
                        valList.addAll((Vector)listElement);
                    } else {
                        valList.add(listElement);
                    }                    
                }
            }
        }
    }

    private void setObjectFromValueElement(DataObject object, ValueField valField) throws TestException {
        if (valField.getEnumerations().size() > 0) {
            //Enumeration values would also be potentially dependent on metadata of parent/child type relationships
            String enumString = (String) createObject(object, valField, object.getClass().getClassLoader());
            if (enumString != null) { //If the field is not valid for the selected enumeration, then one won't be found
                // When the property already holds an EMF enum literal, the literal with the same
                // name is set; the raw string is then set as well.
                EEnumLiteral enm = (EEnumLiteral)object.get(valField.getName());
                if (enm != null) {
                    setOrUnset(object, valField, enm.getEEnum().getEEnumLiteral(valField.getValue()), false);
                }
                setOrUnset(object, valField, valField.getValue() , false);
                return;
            }
        }

        setOrUnset(object, valField, 
                createObject(object, valField,object.getClass().getClassLoader() ), false);

    }

    private void setObjectFromValueElement(DataObject object, ValueSequence valSeq) throws TestException {
        // A sequence with an abstract type other than java.util.List is an SDO Sequence and needs
        // a property per entry; otherwise the property is a plain List and items are appended.
        if (valSeq.getAbstractType() != null && !valSeq.getAbstractType().equals("java.util.List")) {
            Sequence seq = (Sequence)object.get(valSeq.getName());
            for (Iterator childIter = valSeq.getElements().iterator(); childIter.hasNext();) {
                ValueElement childVal = (ValueElement) childIter.next();
                Object obj = createObject(object, childVal, object.getClass().getClassLoader());
                if (childVal instanceof ValueStructure) {
                    if (obj != null)
                        setObjectFromValueElement((DataObject)obj, (ValueStructure)childVal);
                    else if (childVal instanceof ValueSequence)
                        setObjectFromValueElement((DataObject)obj, (ValueSequence)childVal);
                }
                if (isBG) {
                    obj = Property2ChangeSummaryManipulator.getChangeSummarySetValue(obj, childVal);
                }
                if (obj != null)
                    seq.add(SDOUtil.adaptProperty(ExtendedMetaData.INSTANCE.demandFeature(valSeq.getType().indexOf("#") > 0 ? valSeq.getType().substring(0,valSeq.getType().indexOf("#")) : valSeq.getType(), valSeq.getTypeDisplayText(), true)), obj);
            }
        } else {
            List seq = (List)object.get(valSeq.getName());
            for (Iterator childIter = valSeq.getElements().iterator(); childIter.hasNext();) {
                ValueElement childVal = (ValueElement) childIter.next();
                Object obj = createObject(object, childVal, object.getClass().getClassLoader());
                if (childVal instanceof ValueStructure)
                    setObjectFromValueElement((DataObject)obj, (ValueStructure)childVal);
                else if (childVal instanceof ValueSequence)
                    setObjectFromValueElement((DataObject)obj, (ValueSequence)childVal);
                if (isBG) {
                    obj = Property2ChangeSummaryManipulator.getChangeSummarySetValue(obj, childVal);
                }
                // Null items (null or unset children, or values dropped by the change-summary
                // hook) are left out of the list.
                if (obj != null)
                    seq.add(obj);
            }
        }
    }


    public ValueElement setValueElementFromObject(ValueElement valueElement, Object object) throws TestException {
        return valueElement;
    }


    public ValueElement createValueElement(Object object) { 
        ValueElement valueElement;
        if (object instanceof DataObject) {
            HashMap roleDataTable = null;
            // Only a business graph gets a role table; it is shared between structure creation and
            // the change-summary-to-property pass so both see the same roles.
            if (SDOValueElementUtils.isBG((DataObject)object))
                roleDataTable = new HashMap();
            valueElement = SDOValueElementUtils.createValueStructureFor((DataObject)object,roleDataTable);
            if (object instanceof SimpleAnyType)
                ModelUtils.setProperty(valueElement, "simple xsd type name", ((SimpleAnyType)object).getInstanceType().getName());
            valueElement.setFactoryId(getFactoryId());
            if (SDOValueElementUtils.isBG((DataObject)object) ) {
                new ChangeSummary2PropertyManipulator(valueElement, (BusinessGraph)object,roleDataTable).createPropertiesForValueElements();
            } 
        } else if (object instanceof Type) {
            // A Type is rendered by creating an empty instance through the BOFactory and
            // describing that instance.
            BOFactory factory = (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
            DataObject obj = factory.createByType((Type)object);
            valueElement = SDOValueElementUtils.createValueStructureFor(obj, null);
            valueElement.setFactoryId(getFactoryId());
        } else if (object instanceof List) {
           valueElement = SDOValueElementUtils.createValueSequenceFor((List)object, null);
           valueElement.setFactoryId(getFactoryId());
        } else if (object instanceof SimpleAnyType) {
            ValueField  field = ValueUtils.createValueField();
            field.setName("result");
            field.setType(((SimpleAnyType)object).getInstanceType().getName());
            field.setValue(((SimpleAnyType)object).getValue().toString());
            valueElement = field;
        } else 
           valueElement = null;
        return valueElement;
    }



    public Object createObject(DataObject altParent,ValueElement element, ClassLoader classLoader) throws TestException {
        // Null and unset elements both produce no object; callers treat null as "leave the
        // property alone".
        if (element.isNull() || element.isUnset()) {
            return null;
        } else {
            if (element instanceof ValueField) {
                ValueField valField = (ValueField)element;
                return createPrimitiveObject(valField.getType(), valField.getValue());
            } else if (element instanceof ValueStructure) {
                return createNewObject(altParent, (ValueStructure)element);
            } else if (element instanceof ValueSequence) {
                Vector list = new Vector();                
                ValueSequence seq = (ValueSequence)element;               
                
                // A ModelGroupArray sequence yields an empty Vector here; its children are filled
                // by setModelGroupArray instead.
                if("com.ibm.wbit.comptest.ModelGroupArray".equals(seq.getType())){ //Empty array
                    return list;
                }

                for (Iterator childIter = seq.getElements().iterator(); childIter.hasNext();) {
                    ValueElement childVal = (ValueElement) childIter.next();
                    Object obj = createObject(altParent, childVal, classLoader);
                    if (obj != null) 
                        list.add(obj);
                }                
                return list;
            } else {
                return null;
            }
        }
    }



    /**
     * Creates an object of the appropriate type.  Basic types (long, String, etc.) need to be initialized using a general string represenation value.
     * Complex types can be created using the XSD definitions, so parameters to those constructors don't accept initialization strings.
     * @param element the ValueElement to use for object type and initialization values
     * @param classLoader the class loader to use
     * @return the created object, or null if the element is null or unset
     * @throws TestException
     */
    public Object createObject(ValueElement element, ClassLoader classLoader) throws TestException {   
        return createObject(null,element, classLoader);
    }

    /**Creates the DataObject for the given ValueStructure. Types in the
     * http://com.ibm.wbit.comptest namespace become simple XSD built-in values; otherwise the
     * object is created on the parent or through the BOFactory.
     * @param altParent the parent DataObject, may be null
     * @param valStruct the ValueStructure describing the object
     * @return the newly created DataObject
     * @throws TestException if an XSD built-in type cannot be created
     */
    public DataObject createNewObject(DataObject altParent, ValueStructure valStruct) throws TestException {
        Object obj = null; 
        String type = valStruct.getType();
        String namespace = "";
        String localName = type;
        int  index;
        if ((index = type.indexOf('#')) >= 0) {
            namespace = type.substring(0, index);
            localName = valStruct.getType().substring(index + 1, type.length());
        }

        if ("http://com.ibm.wbit.comptest".equals(namespace)) {
            //Simple type..package does not contain this class, create the type we 
            // know
            EDataObjectSimpleAnyType simple = SDOFactory.eINSTANCE.createEDataObjectSimpleAnyType();
            EDataType simpleType = null;
            try {
                // The built-in type is looked up reflectively as XMLTypePackage.get<localName>(),
                // so the local name must match one of its accessor names exactly.
                simpleType = (EDataType) XMLTypePackage.eINSTANCE.getClass().getMethod("get" + localName, null).invoke(XMLTypePackage.eINSTANCE, null);
            } catch (Exception e) {
                throw new TestException("Problem creating XSD built-in type for " + localName + ".", e);
            }
            simple.setInstanceType(simpleType);
            // A simple built-in value is carried in the structure's first child, which must be a
            // ValueField.
            simple.setValue(createObject(altParent, (ValueField)valStruct.getElements().get(0), null));
            obj = simple;
        } else { 
            // Creating through the parent gives the child the property's declared type; abstract
            // types cannot be instantiated that way and go through the BOFactory by name instead.
            if (altParent != null && !valStruct.isAbstract()) {
                String name = valStruct.getName();
                EObject parent = valStruct.eContainer();
                // Items inside sequences have no property of their own, so the name of the
                // outermost enclosing sequence is the property the new child is created on.
                while (parent instanceof ValueSequence) {
                    name = ((ValueSequence)parent).getName();
                    parent = parent.eContainer();
                }
                return altParent.createDataObject(name);
            } else {
                BOFactory factory = (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
                obj = factory.create(namespace, localName); 
                if (altParent != null) {
                    setOrUnset(altParent, valStruct, obj, false);
                }
            }
        }
        return (DataObject)obj;
    }


    public String getFactoryId() {
        return "WSDL";
    }



    /**
     * This is needed by recursive calls to handle when children of ValueElements need to be set
     * @param object the Object to attempt to set a parameter on
     * @param element the ValueElement containing the value that needs to be set on object
     * @param objectToSet the value that needs to be set onto object
     * @param showAsArray whether the value is added as array items
     */
    private void setOrUnset(DataObject object, ValueElement element, Object objectToSet, boolean showAsArray) {
        Object useObject = objectToSet;
        // While a business graph is being filled, every value passes through the change-summary
        // hook first, which may replace it or return null; a null result means nothing is set or
        // unset.
        if (isBG) {
            useObject = Property2ChangeSummaryManipulator.getChangeSummarySetValue(useObject,element);
        }
        if (useObject != null) {
            // The element's own unset flag is honoured only when the change-summary hook returned
            // the value untouched, or when no business graph is being filled; a substituted value
            // from that hook is always set.
            if (element.isUnset() && (useObject == objectToSet || !isBG)) { 
                unset(object, element.getName());
            } else {
                set(object, element.getName(), useObject, showAsArray);
            }
        }
    }

    /**
     * For XSD types...xsi:type.
     * 
     * This method takes an object and attempts to set it's property (by name) with the the value passed in.  This method does not throw
     * exceptions.
     * @param parameterizable the Object to attempt to set a parameter on
     * @param name the name of the parameter to set the value on
     * @param value the value to set onto parameterizable
     * @param showAsArray whether the value is a Vector whose items are added to the wrapper sequence as "Item" entries
     */
    public static void set(DataObject parameterizable, String name, Object value, boolean showAsArray) {
        try {
            if (showAsArray) {
                // Array items are added to the first property of the wrapper, which must be a
                // Sequence, each under a demanded "Item" property in the wrapper type's namespace.
                Sequence arrayWrapper = (Sequence)parameterizable.get(0);
                for (Iterator iterator = ((Vector)value).iterator(); iterator.hasNext();) {
                    DataObject lobj = (DataObject) iterator.next();
                    String namespace = parameterizable.getType().getURI();
                    arrayWrapper.add(SDOUtil.adaptProperty(ExtendedMetaData.INSTANCE.demandFeature(namespace.indexOf("#") > 0 ? namespace.substring(0,namespace.indexOf("#")) : namespace, "Item", true)), 
                            lobj);
                }
            } else {
                EProperty prop = (EProperty) parameterizable.getType().getProperty(name);
                // Wildcard properties absent from the type are added into the "any"/"anyAttribute"
                // sequence under a property named after the value's type, an element for "any" and
                // an attribute otherwise.
                if (prop == null && ("any".equals(name) || "anyAttribute".equals(name))) {
                    String xsiType = "";
                    boolean any = "any".equals(name);
                    if (value instanceof DataObject) {
                        xsiType = ((DataObject)value).getType().getName();
                    }
                    prop = SDOUtil.adaptProperty(ExtendedMetaData.INSTANCE.demandFeature(null, xsiType, any)); 
                    ((Sequence) parameterizable.get(name)).add(
                            prop, value);
                } else if (prop != null) {
                    // Read-only properties are skipped silently; failures while setting are
                    // printed and never propagated.
                    if  (!prop.isReadOnly()) {
                        try {
                            parameterizable.set(name, value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } 
        catch (Throwable e) {
            e.printStackTrace();
            Log.logException(e);
        }
    }

    public static void unset(DataObject parameterizable, String name) {
        try {
            EProperty prop = (EProperty) parameterizable.getType().getProperty(name);
            // Unsetting a name the type does not declare is ignored.
            if (prop != null)
                parameterizable.unset(name);
        } catch (Throwable e) {
            Log.logException(e);
        }
    }

    /**
     * Creates an object of the appropriate type.  Basic types (long, String, etc.) need to be initialized using a general string represenation value.
     * 
     * This method creates/parses string values to create value objects of the appropriate type.
     * @param type the type name for this basic primitive base type
     * @param value the value to initialize objects with
     * @return the created value object, or null if type is null
     */
    static Object createPrimitiveObject(String type, String value) {    
        if (type == null)
            return null;

        if (type.equals("BigDecimal") || type.equals("decimal")) {
            // Numeric types throw NumberFormatException on malformed or null text; no fallback is
            // applied.
            return new BigDecimal(value);
        } else if (type.equals("BigInteger") || type.equals("integer") || type.equals("negativeInteger") || 
                type.equals("nonNegativeInteger") || type.equals("nonPositiveInteger") || type.equals("positiveInteger") || type.equals("unsignedLong")) {
            return new BigInteger(value);
        } else if (type.equals("Boolean") || type.equals("boolean") || type.equals("BooleanOrNil")) {
            return new Boolean(value);
        } else if (type.equals("Byte") || type.equals("byte") || type.equals("ByteOrNil")) {
            return new Byte(value);
        } else if (type.equals("Bytes") || type.equalsIgnoreCase("base64Binary") || type.equalsIgnoreCase("hexBinary")) {
            // Binary types use the string's bytes in the platform default charset, not a decoded
            // base64 or hex form.
            return value.getBytes();
        } else if (type.equals("Character") || type.equals("char") || type.equals("CharacterOrNil")) {
            // An empty string gives null; otherwise only the first character is kept, e.g. "abc"
            // gives 'a'.
            if (value.toCharArray().length > 0)
                return new Character(value.toCharArray()[0]);
            return null;
        } else if (type.equals("Date") || type.equals("date") || type.equals("dateTime") || type.equals("gYear") || type.equals("gYearMonth")) {
            Date date = null;
            SimpleDateFormat df = new SimpleDateFormat();
            if (type.equals("Date") || type.equals("date")) {
                df = new SimpleDateFormat("yyyy-MM-dd");            
            } else if (type.equals("dateTime")) {
                df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            } else if (type.equals("gYear")) {
                df = new SimpleDateFormat("yyyy");
            } else if (type.equals("gYearMonth")) {
                df = new SimpleDateFormat("yyyy-MM");
            }

            try {
                df.setLenient(true);
                // Dates are parsed leniently in GMT, so "2000-13-01" rolls over to the next year;
                // on a parse error the error is logged and null is returned.
                df.setTimeZone(TimeZone.getTimeZone("GMT"));
                date = df.parse(value);
            } catch (ParseException e) {
                Log.logException(e);
            } 

            return date;
        } else if (type.equals("Double") || type.equals("double") || type.equals("DoubleOrNil")) {
            return new Double(value);
        } else if (type.equals("Float") || type.equals("float") || type.equals("FloatOrNil")) {
            return new Float(value);
        } else if (type.equals("Integer") || type.equals("int") || type.equals("IntegerOrNil") || type.equals("unsignedShort")) {
            return new Integer(value);
        } else if (type.equals("Long") || type.equals("long") || type.equals("LongOrNil") || type.equals("unsignedInt")) {
            return new Long(value);
        } else if (type.equals("Short") || type.equals("short") || type.equals("ShortOrNil") || type.equals("unsignedByte")) {
            return new Short(value);
        }
        else {
            // Any type not listed is treated as a string with Unicode escapes replaced by
            // characters.
            return GeneralUtils.replaceUnicodeWithChars(value);        
        }
    }    

}
