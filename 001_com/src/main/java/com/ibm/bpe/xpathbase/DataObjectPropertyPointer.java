package com.ibm.bpe.xpathbase;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyPointer;

/**
 * XPath PropertyPointer for dataObjects.
 */
public class DataObjectPropertyPointer extends PropertyPointer {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";

    private DataObject _obj; // container node
    private Type _type; // type of dataObject
    private String[] _names = null; // property names of the type
    // for open content
    private int[] _sequenceIndex; // sequence index for a property index
    private Map<String, List> _sequenceValueMap; // map with value list for a property name

    private String _name = null; // property name

    private static final long serialVersionUID = 1L;

    private static final int PROPERTY_NOT_SET = -1; // no sequence entry for the property

    /**
     * Creates the pointer.
     * 
     * @param parent XPath parent pointer.
     * @param obj the container object for which we need the properties.
     */
    public DataObjectPropertyPointer(NodePointer parent, DataObject obj) {
        super(parent);

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Assert.assertion(obj != null, "obj != null");
        _obj = obj;

        _type = _obj.getType();

        if (TraceLog.isTracing) {
            String typeString = null;

            if (_type != null) {
                typeString = "{" + _type.getURI() + "}" + _type.getName();
            }

            TraceLog.exit("_type= " + typeString);
        }
    }

    /**
     * Checks if this pointer is a container.
     * 
     * @return boolean true if the node can be a container.
     */
    public boolean isContainer() {
        return true;
    }

    /**
     * Gets the property value.
     * 
     * @return Object base value
     */
    public Object getBaseValue() {
        Object baseValue = null;

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(getPropertyName());
            }

            baseValue = _obj.get(getPropertyName());

            if (TraceLog.isTracing) {
                TraceLog.exit(baseValue);
            }

            return baseValue;
        } // end try
        catch (RuntimeException e) {
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.getBaseValue",
                    "150",
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
    }

    /**
     * Gets the number of properties.
     * 
     * @return int property count.
     */
    public int getPropertyCount() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        int propertyCount = getPropertyNames().length;

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(propertyCount));
        }

        return propertyCount;
    }

    /**
     * Gets the list of properties.
     * First we need to check if we have open content
     * if so, then retrieve the internal sequence 
     * (sequence = all elements for the dataObject ordered by appearance)
     * iterate over the sequence and extract the element names. Also we set
     * the dictionary to remember all element values in the sequence.
     * And last we build the index only for properties in the type but
     * not in (all elements) of the sequence.
     * If we don't support open content or the sequence is empty then we use the
     * definition of the type and build our index and names.
     * 
     * @return String[] list of property names.
     * 
     */
    public String[] getPropertyNames() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        try {
            // The names and the sequence index are built once and cached; later changes to the
            // DataObject's sequence are not reflected in this pointer.
            if (_names == null) { // build index and names

                // check if the dataObject support open content...
                if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() &&
                        _type.isSequenced() &&
                        _obj.getSequence() != null &&
                        _obj.getSequence().size() > 0) {
                    // open content with data (not empty sequence)

                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "DataObject with open content - actual size " + Integer.toString(_obj.getSequence().size()));

                    Sequence sequence = _obj.getSequence();
                    List properties = new ArrayList(sequence.size() + _type.getProperties().size());

                    // first process sequence and build values list by name 
                    _sequenceValueMap = new HashMap(sequence.size());
                    // Sized for sequence entries plus declared properties, because every name
                    // appended to properties below also writes one slot here; entries with a null
                    // Property write nothing, so trailing slots stay zero and are never read
                    // through a valid property index.
                    _sequenceIndex = new int[sequence.size() + _type.getProperties().size()];
                    int index = 0;
                    for (int i = 0; i < sequence.size(); i++) {
                        Property property = sequence.getProperty(i);
                        if (property != null) { // elements 
                            String name = FlavorManager.getInstance().getSDOService().getPropertyQName(property).getLocalPart();
                            properties.add(name);

                            List values = _sequenceValueMap.get(name);
                            if (values == null) {
                                values = new ArrayList();
                                _sequenceValueMap.put(name, values);
                            }
                            // All values for a name are gathered under that name in sequence
                            // order, so a repeated element yields a list of values while its name
                            // appears once per occurrence in _names.
                            values.add(unwrapAnyType(sequence.getValue(i)));
                            // Records the position in the sequence for this name slot, so
                            // _sequenceIndex[k] is the sequence position of _names[k]. With a
                            // sequence of Junior, Senior, Junior the names are Junior, Senior,
                            // Junior and the indexes 0, 1, 2.
                            _sequenceIndex[index++] = i;
                        }
                        else {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Item in sequence without corresponding Property; i= " + i + "; value= " + sequence.getValue(i));
                            }
                        }
                    }

                    List properties2 = _type.getProperties();
                    int propertiesSize = properties2.size();
                    for (int i = 0; i < propertiesSize; i++) {
                        // Compares the raw property name against the local parts collected above;
                        // a declared property already present in the sequence is skipped, so it is
                        // listed only once, at its sequence position.
                        if (!properties.contains(((Property)properties2.get(i)).getName())) {
                            properties.add(FlavorManager.getInstance().getSDOService().getPropertyQName((Property)properties2.get(i)).getLocalPart());
                            // A declared property without a sequence entry is marked
                            // PROPERTY_NOT_SET, so getImmediateNode reads it through _obj.get
                            // instead of _sequenceValueMap.
                            _sequenceIndex[index++] = PROPERTY_NOT_SET;
                        }
                    }

                    // move values to the index
                    _names = new String[properties.size()];
                    for (int i = 0; i < properties.size(); i++) {
                        _names[i] = (String)properties.get(i);
                    }
                }
                else {
                    // no open content
                    List propertiesList = _type.getProperties();
                    int propertiesSize = propertiesList.size();
                    _names = new String[propertiesSize];
                    for (int i = 0; i < propertiesSize; i++) {
                        _names[i] = FlavorManager.getInstance().getSDOService().getPropertyQName((Property)propertiesList.get(i)).getLocalPart();
                    }
                    // Null marks the plain-type layout, for which getSequenceIndex reports every
                    // property as not set.
                    _sequenceIndex = null;
                }
            }
        }
        catch (RuntimeException e) {
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.getPropertyNames",
                    "240",
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            StringBuffer output = new StringBuffer();
            for (int i = 0; i < _names.length; i++) {
                output.append(_names[i]);
                if (i < (_names.length - 1)) {
                    output.append(", ");
                }
            }
            TraceLog.trace(TraceLogger.TYPE_DEBUG, output.toString());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return _names;
    }

    /**
     * When we have an unspecified property index, this method returns a "*"
     * else the property name. For open content the name of the property is
     * equal the name of the element like in other cases.
     * Example: our DO is
     *  <sample:Levels xmlns:sample="http://sample.example/levels">
     *   <Junior>Jim</Junior>
     *   <Senior>Jack</Senior>
     *  </sample:Levels>
     * create XPath "//Levels/Senior" and later setValue("Bob")
     * then we create XPath "//Levels/*" and we fill Junior and Senior
     * = <Junior>Jim</Junior> and <Senior>Bob</Senior>
     * 
     * @return the name of the property
     */
    public String getPropertyName() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        if (_name == null) {
            // Any index outside the name array, including Integer.MIN_VALUE set by
            // setPropertyName, maps to the wildcard name "*".
            if ((propertyIndex >= 0) && (propertyIndex < getPropertyNames().length)) {
                _name = _names[propertyIndex];
            }
            else {
                _name = "*";
            }
        }

        // Strips a namespace prefix, so "sample:Senior" becomes "Senior"; the check is greater
        // than zero, so a name starting with ":" is left as is.
        if ((_name != null) && (_name.indexOf(":") > 0)) {
            _name = _name.substring(_name.indexOf(":") + 1);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(_name);
        }
        return _name;
    }

    /**
     * Sets the name of the property.
     * 
     * @param newName
     */
    public void setPropertyName(String newName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(newName);
        }

        // Integer.MIN_VALUE marks the index as unknown, so getPropertyIndex resolves it again from
        // the name; the call also clears _name, which is why the name is assigned only afterwards.
        setPropertyIndex(Integer.MIN_VALUE);
        _name = newName;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Gets the property index. If this is not set, then we try to
     * figure it out.
     * 
     * @return int property index
     */
    @Override
    public int getPropertyIndex() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Resolves the index lazily from _name; if no name matches, the index stays
        // Integer.MIN_VALUE.
        if (propertyIndex == Integer.MIN_VALUE) {
            String[] names = getPropertyNames();
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(_name)) {
                    // setPropertyIndex in the base class resets the collection index, so it is
                    // saved and restored to keep an indexed step such as Senior[2] pointing at the
                    // same element.
                    int savedIndex = index;
                    setPropertyIndex(i);
                    setIndex(savedIndex); // keep the collection index
                    break;
                }
            }
        }
        int propertyIndex = super.getPropertyIndex();
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(propertyIndex));
        }
        return propertyIndex;
    }

    /**
     * Sets the property index into the property name specific values.
     * 
     * @param newPropertyIndex int
     */
    @Override
    public void setPropertyIndex(int newPropertyIndex) {
        if (TraceLog.isTracing) {
            TraceLog.entry(Integer.toString(newPropertyIndex));
        }
        // The cached name is dropped only on a real change, so setting the same index keeps a name
        // given by setPropertyName.
        if (propertyIndex != newPropertyIndex) {
            super.setPropertyIndex(newPropertyIndex);
            _name = null;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Gets the sequence index.
     * 
     * @return int index
     */
    private int getSequenceIndex() {
        int propertyIndex = getPropertyIndex();
        // Indexes outside the built array, including Integer.MIN_VALUE, are treated as not set
        // rather than causing an array access error.
        if (_sequenceIndex != null && propertyIndex >= 0 && propertyIndex < _sequenceIndex.length) {
            return _sequenceIndex[propertyIndex];
        }
        return PROPERTY_NOT_SET;
    }

    /**
     * Creates an instance of the object through a DataObjectFactory
     * if there is no value for the property yet.
     */
    public NodePointer createPath(JXPathContext context) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }

            // An object is only created when the property has no value yet, so an existing value
            // is never replaced here.
            if (getImmediateNode() == null) { // no instance yet
                DataObjectFactory factory = new DataObjectFactory();
                // A false result from the factory is turned into a JXPathException that carries
                // the path and the factory's reason.
                if (!factory.createObject(context, this, _obj, getPropertyName(), index)) {
                    throw new JXPathException("Factory "
                            + factory.getClass().getName()
                            + " could not create an object for path: "
                            + asPath() + ". \n"
                            + factory.getReason() + "\n");
                }
            }

            if (TraceLog.isTracing) {
                TraceLog.exit(this);
            }
            return this;
        } // end try

        catch (RuntimeException e) {
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.createPath",
                    "395",
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
    }

    /**
     * Creates the path unless the property is of the any type
     * and sets the given value.
     */
    public NodePointer createPath(JXPathContext context, Object value) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry("value=\"" + value + "\"");
            }

            String propertyName = getPropertyName();
            if ((propertyName != null) && (_obj != null) && (_type != null)) {
                // get property from this dataObject
                Property property = _type.getProperty(propertyName);
                // A name found only in open content is not declared on the type and gives null here.
                if (property == null) {
                    // Undeclared (open-content) name: the value is set directly by name.
                    _obj.set(propertyName, value);
                    if (TraceLog.isTracing) {
                        TraceLog.exit(this);
                    }
                    return this;
                }
                Type propertyType = property.getType();

                boolean isAnyType = FlavorManager.getInstance().getSDOService().isAnyType(propertyType);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + propertyName
                            + ", isMany= " + property.isMany()
                            + ", propertyType= {" + propertyType.getURI() + "}" + propertyType.getName()
                            + ", isAbstract= " + propertyType.isAbstract()
                            + ", isAnyType= " + isAnyType);
                }

                // Properties of the any type are not created through the factory; setValue below
                // stores the value directly.
                if (!isAnyType) {
                    createPath(context);
                }
            }

            setValue(value);

            if (TraceLog.isTracing) {
                TraceLog.exit(this);
            }
            return this;
        } // end try

        catch (RuntimeException e) {
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.createPath",
                    "446",
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
    }

    /**
     * Gets the value of the property, if there is one.
     * Returns null if there is no local child by this name.
     * 
     * @return Object property value (can be null)
     */
    public Object getImmediateNode() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Object value = null;
        String propertyName = null;

        try {
            propertyName = getPropertyName();

            // The wildcard stands for no single property, so no value is returned for it.
            if (propertyName.equals("*")) {
                value = null;
            }
            else {
                // check open content...
                if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() &&
                        _type.isSequenced() &&
                        _obj.getSequence() != null &&
                        _obj.getSequence().size() > 0 &&
                        getSequenceIndex() != PROPERTY_NOT_SET) {

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Getting value for property index " + getPropertyIndex());
                    }

                    _obj.getSequence();

                    List values = _sequenceValueMap.get(propertyName);
                    // One value is returned as is and several as a list, so a later index step can
                    // pick one of the repeated elements.
                    if (values.size() == 1) {
                        value = values.get(0);
                    }
                    else { // = values.size() > 1
                        value = values;
                    }
                }
                else { // No open content
                    value = _obj.get(propertyName);
                }

                // check if the value is assigned to a list object
                if (index != Integer.MIN_VALUE) {
                    // property with index - could be a list or sequence
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Getting value for " + propertyName + "[" + index + "])");
                    }

                    if ((value instanceof Sequence) &&
                            FlavorManager.getInstance().getSDOService().isSDOE(_type)) {
                        // An index outside the sequence or list gives null, not an exception, so
                        // the caller sees a missing node.
                        if ((index < ((Sequence)value).size()) && (index >= 0)) {
                            value = ((Sequence)value).getValue(index);
                        }
                        else {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Specified index does not exist: " + index);
                            }
                            value = null;
                        }
                    }
                    else { // List
                        if ((value instanceof List)) {
                            if ((index < ((List)value).size()) && (index >= 0)) {
                                value = ((List)value).get(index);
                            }
                            else {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Specified index does not exist: " + index);
                                }
                                value = null;
                            }
                        }
                    }
                }
                else {
                    // no index - just a simple property
                    Property prop = _type.getProperty(propertyName);

                    // Values of DateTime properties are returned as a GregorianCalendar when they
                    // parse as ISO 8601, otherwise as their string form.
                    if ((prop != null) && (value != null) && (prop.getType().getName().equals("DateTime"))) {
                        String dateString = value.toString();
                        if (Iso8601ToJavaConverter.isDateTime(dateString)) {
                            value = Iso8601ToJavaConverter.dateTime2GregorianCalendar(dateString);
                        }
                        else {
                            // a simple string - just to be sure that the ISO converter did not fail
                            value = dateString;
                        }
                    }

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Getting value for " + propertyName);
                    }
                }
            }
            // Unwrapping happens after the index step, so elements picked out of a list are
            // unwrapped too.
            return unwrapAnyType(value);
        } // end try
        catch (RuntimeException e) {
            Object[] objs = { _obj, propertyName };
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.DataObjectPropertyPointer.getImmediateNode",
                    "521",
                    objs);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            throw e;
        }
    }

    /**
     * Removes "any" wrapper DataObjects if and only if we are running with an implementation
     * which supports Open Content, and the wrapped object is a datatype such as Double,
     * for instance if we have the following nesting: <property><any>33.5</any></property>,
     * then the wrapped value for the property element is 33.5 (a java.lang.Double).
     * 
     * @param value the value for which a wrapper will be removed if the value is a DataObject and
     *              that DataObject is a wrapper for an "any" element.
     * 
     * @return the value, devoid of containing "any" element wrappers.
     */
    private Object unwrapAnyType(Object value) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            if (FlavorManager.getInstance().getSDOService().isOpenContentSupported()) {
                if (value instanceof DataObject) {
                    DataObject dataObject = (DataObject)value;
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance class: " + value.getClass().getName());
                    }
                    if (FlavorManager.getInstance().getSDOService().isSimpleAnyType(dataObject)) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "AnySimpleType wrapper removed");
                        }
                        value = FlavorManager.getInstance().getSDOService().getSimpleAnyTypeValue(dataObject);
                    }
                    else if (FlavorManager.getInstance().getSDOService().isAnyType(dataObject)) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "any wrapper removed");
                        }
                        value = FlavorManager.getInstance().getSDOService().getAnyValue(dataObject);
                    }
                }

                else { // value is not a DataObject
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is not a DataObject");
                    }
                }
            } // end if isOpenContentSupported

            if (TraceLog.isTracing) {
                TraceLog.exit(value);
            }
            return value;
        } // end try
        catch (RuntimeException e) {
            FFDCFilter.processException(e, "com.ibm.bpe.xpathbase.DataObjectPropertyPointer.unwrapAnyType", "601",
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
    }

    /**
     * Set the value for the property for the object.
     * 
     * @param value Object to which we change the property value (can be null)
     */
    public void setValue(Object value) {
        if (TraceLog.isTracing) {
            TraceLog.entry("value= \"" + value + "\"");
        }

        try {
            // get property from this dataObject
            Property property = _type.getProperty(getPropertyName());

            // A Sequence value on an SDOE type is appended entry by entry to the sequence
            // currently held by the property, not swapped in as a whole.
            if ((value instanceof Sequence) &&
                    FlavorManager.getInstance().getSDOService().isSDOE(_type)) {

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting sequence value (" + getPropertyName() + "): " + value);
                }

                // XML sequence
                Sequence src = (Sequence)value;
                // Assumes the current node is itself a Sequence; any other node makes the cast
                // below fail.
                Object target = getImmediateNode();

                for (int i = 0; i < src.size(); i++) {
                    ((Sequence)target).add(src.getProperty(i), src.getValue(i));
                }
            }
            else { // no XML sequence

                // check if is a list object
                if ((index != Integer.MIN_VALUE) && isIndexedProperty()) {
                    // property with index and isIndexedProperty == true
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting list value (" + getPropertyName() + "[" + index + "]): " + value);
                    }

                    List dataObjectList = _obj.getList(property);

                    // if we want to remove a list element and have as value null
                    // then we delete the element given by the index
                    if (value == null) {
                        // A null value removes the list element at the index, so later elements
                        // move down by one.
                        dataObjectList.remove(index);
                    }
                    else {
                        // The value is first converted to the property's instance class so the
                        // list does not receive a value of the wrong type.
                        Object convertedObj = getTypeCorrectedValue(value, property);
                        dataObjectList.set(index, convertedObj);
                    }
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting simple value (" + getPropertyName() + "): " + value);
                    }

                    // A string matching an enumeration literal of the property type is replaced by
                    // that literal before it is stored.
                    Object stringToEnum = FlavorManager.getInstance().getSDOService()
                            .getEnumLiteralFromStringValue(property.getType(),
                                    value);
                    if (stringToEnum != null) { // transformation needed
                        value = stringToEnum;
                    }

                    // A property without a list, or a non-list value written to a non-indexed
                    // property, is set directly; other cases replace the list content below.
                    if (!(value instanceof List) && !isIndexedProperty() ||
                            _obj.getList(property) == null) {
                        // not a collection nor indexed property...
                        if ((value == null) || (value instanceof DataObject)) {
                            _obj.set(property, value);
                        }
                        else {
                            // force a type conversion...
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type conversion from " + value.getClass().getName()
                                        + " to " + property.getType().getInstanceClass().getName()
                                        + " is many " + isIndexedProperty());
                            }
                            // A single value for a many-valued property is appended to its list,
                            // not set over it.
                            if (isIndexedProperty()) {
                                _obj.getList(property).add(value);
                            }
                            else if (value instanceof Double) {
                                _obj.setDouble(property, ((Double)value).doubleValue());
                            }
                            else if (value instanceof Boolean) {
                                _obj.setBoolean(property, ((Boolean)value).booleanValue());
                            }
                            else if (value instanceof String) {
                                _obj.setString(property, (String)value);
                            }
                            else if (value instanceof Integer) {
                                _obj.setInt(property, ((Integer)value).intValue());
                            }
                            else if (value instanceof Long) {
                                _obj.setLong(property, ((Long)value).longValue());
                            }
                            else if (value instanceof Short) {
                                _obj.setShort(property, ((Short)value).shortValue());
                            }
                            else if (value instanceof Float) {
                                _obj.setFloat(property, ((Float)value).floatValue());
                            }
                            else if (value instanceof BigDecimal) {
                                _obj.setBigDecimal(property, (BigDecimal)value);
                            }
                            else if (value instanceof BigInteger) {
                                _obj.setBigInteger(property, (BigInteger)value);
                            }
                            else if (value instanceof Date) {
                                _obj.setDate(property, (Date)value);
                            }
                            else {
                                _obj.set(property, value);
                            }
                        }
                    }
                    else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Simple type is a list " + property.getType().getName());
                        }

                        // only refill if a different list is set
                        if (value != _obj.getList(property)) {
                            _obj.getList(property).clear();

                            if (value instanceof List) {
                                // copy every item into the property list
                                for (int i = 0; i < ((List)value).size(); i++) {
                                    Object item = ((List)value).get(i);

                                    if (item instanceof DataObject) {
                                        // DataObject items are copied before they are added, so
                                        // the new list does not take them from their current
                                        // container.
                                        item = SDOMessageHandler.copyMessage((Serializable)item);
                                    }
                                    _obj.getList(property).add(item);
                                }
                            }
                            else {
                                _obj.getList(property).add(value);
                            }
                        }
                    }
                }
            }
        } // end try

        catch (RuntimeException e) {
            Object[] objs = { _obj, getPropertyName() };
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.DataObjectPropertyPointer.setValue",
                    "708",
                    objs);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Converts the value to the instance class of the property type.
     * Otherwise we run into ClassCastException for simple types
     * not using the basic class types like Double and String.
     * 
     * @param value    Object new value
     * @param property Property property with type information
     * @return Object corrected object value
     */
    private Object getTypeCorrectedValue(Object value, Property property) {

        if (TraceLog.isTracing) {
            TraceLog.entry(property);
        }

        Object correctedValue = value;

        try {
            Object stringToEnum = FlavorManager.getInstance().getSDOService()
                    .getEnumLiteralFromStringValue(property.getType(),
                            value);
            if (stringToEnum != null) { // transformation
                correctedValue = stringToEnum;
            }

            // not a collection
            if ((value != null) && !(value instanceof DataObject)) {
                // force a type conversion...
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type conversion from " + value.getClass().getName()
                            + " to " + property.getType().getInstanceClass().getName());
                }

                // depending on the property type we need to create the instance
                // to store the dataObject

                String className = property.getType().getInstanceClass().getName();
                if (className.equals("int") ||
                        className.equals("java.lang.Integer")) {
                    if (value instanceof Integer) {
                        correctedValue = value;
                    }
                    else if (value instanceof Double) {
                        // Converting from Double truncates toward zero, so 3.9 becomes 3; values
                        // outside the int range are clamped by the narrowing.
                        correctedValue = new Integer(((Double)value).intValue());
                    }
                    else {
                        // Parses the string form; a non-integer string such as "3.5" throws a
                        // NumberFormatException.
                        correctedValue = new Integer(value.toString());
                    }
                }
                else if (className.equals("long") ||
                        className.equals("java.lang.Long")) {
                    if (value instanceof Long) {
                        correctedValue = value;
                    }
                    else if (value instanceof Double) {
                        correctedValue = new Long(((Double)value).longValue());
                    }
                    else {
                        correctedValue = new Long(value.toString());
                    }
                }
                else if (className.equals("[B")) { // byte[]
                    if (value instanceof byte[]) {
                        correctedValue = value;
                    }
                    else {
                        // Non-byte values are read as Base64 text and decoded.
                        correctedValue = Base64.decode(value.toString());
                    }
                }
                else if (className.equals("double") ||
                        className.equals("java.lang.Double")) {
                    if (value instanceof Double) {
                        correctedValue = value;
                    }
                    else {
                        correctedValue = new Double(value.toString());
                    }
                }
                else if (className.equals("float") ||
                        className.equals("java.lang.Float")) {
                    if (value instanceof Float) {
                        correctedValue = value;
                    }
                    else {
                        correctedValue = new Float(value.toString());
                    }
                }
                else if (className.equals("boolean") ||
                        className.equals("java.lang.Boolean")) {
                    if (value instanceof Boolean) {
                        correctedValue = value;
                    }
                    else {
                        // Any string other than "true" in any case gives false.
                        correctedValue = new Boolean(value.toString());
                    }
                }
                else if (className.equals("java.lang.String")) {
                    if (value instanceof String) {
                        correctedValue = value;
                    }
                    else {
                        correctedValue = value.toString();
                    }
                }
                else if (className.equals("java.util.Date")) {
                    if (value instanceof java.util.Date) {
                        correctedValue = value;
                    }
                    else {
                        try {
                            // Date parsing errors are rethrown as ProcessError so the caller sees
                            // one failure type.
                            correctedValue = (new UTCDate(value.toString())).getDate();
                        }
                        catch (Exception e) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                            }
                            throw new ProcessError(e);
                        }
                    }
                }
                else {
                    correctedValue = value;
                }
            }
        }

        catch (RuntimeException e) {
            Object[] objs = { property.getName() };
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.DataObjectPropertyPointer.getTypeCorrectedValue",
                    "812",
                    objs);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(correctedValue);
        }
        return correctedValue;
    }

    /**
     * Removes the property from the parent object.
     * 
     * First check what kind of property it is
     * property or list
     */

    public void remove() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        try {

            // get property from this dataObject
            Property property = _type.getProperty(getPropertyName());

            // With a collection index set only that list element is removed, and later elements
            // move down by one.
            if (index != Integer.MIN_VALUE) {
                // remove from list
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "removing list value (" + getPropertyName() + "[" + index + "])");
                }
                _obj.getList(property).remove(index);
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "removing simple value (" + getPropertyName());
                }

                // need to check for containment or just unset
                if (property.isContainment()) {
                    DataObject dataObj = _obj.getDataObject(property);
                    if (dataObj != null) {
                        dataObj.delete();
                    }
                }
                else {
                    _obj.unset(property);
                }
            }
        }

        catch (RuntimeException e) {
            Object[] objs = { getPropertyName() };
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.DataObjectPropertyPointer.remove",
                    "861",
                    objs);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks if this pointer refers to an actual property
     *
     * @return boolean
     */
    protected boolean isActualProperty() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean isProperty = false;

        try {
            // get property from this dataObject
            Property property = _type.getProperty(getPropertyName());
            isProperty = (property != null) ? true : false;

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + getPropertyName());
            }

            // check if open content has been used, then the property may not be in the type
            if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() &&
                    !isProperty &&
                    _type.isOpen() &&
                    _type.isSequenced()) {

                Sequence sequence = _obj.getSequence();

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "check open content");
                }

                for (int seqIt = 0; seqIt < sequence.size(); seqIt++) {
                    Property sProperty = sequence.getProperty(seqIt);
                    if (sProperty != null &&
                            sProperty.getName().equals(getPropertyName())) {
                        isProperty = true;
                        break;
                    }
                }
            }
        }

        catch (RuntimeException e) {
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.DataObjectPropertyPointer.isActualProperty",
                    "949",
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(isProperty));
        }
        return isProperty;
    }

    /**
     * Verifies if we have a list.
     *
     * @return boolean (true if property is a list, otherwise false)
     */
    protected boolean isIndexedProperty() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean isIndexedProperty = false;
        Property property = null;

        try {
            // get property from this dataObject
            property = _type.getProperty(getPropertyName());

            // check if open content has been used, then the property may not be in the type
            if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() &&
                    property == null &&
                    _type.isOpen() &&
                    _type.isSequenced()) {

                Sequence sequence = _obj.getSequence();

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "check open content");
                }

                for (int seqIt = 0; seqIt < sequence.size(); seqIt++) {
                    Property sProperty = sequence.getProperty(seqIt);
                    if (sProperty != null &&
                            sProperty.getName().equals(getPropertyName())) {
                        property = sProperty;
                        break;
                    }
                }
            }

            // check if property is many or an open content collection
            if (property != null &&
                    (property.isMany() ||
                    (property.isOpenContent() && _obj.get(property) instanceof List))) {
                isIndexedProperty = true;
            }
        }

        catch (RuntimeException e) {
            FFDCFilter.processException(e,
                    "com.ibm.bpe.xpathbase.DataObjectPropertyPointer.isIndexedProperty",
                    "1002",
                    new Object[0]);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(isIndexedProperty));
        }
        return isIndexedProperty;
    }

}
