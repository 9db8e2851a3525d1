package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.IncorrectTypeException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Runtime wrapper around list type variables.
 */
public class DataWrapperList extends DataWrapper {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006."; //$NON-NLS-1$

    //Holds the List instance.
    private List myValue = null;

    /**
     * Constructor.
     * 
     * @param value The value of the instance.
     * @param variableName The name of the instance.
     * @param ruleLogicInstance The instance of GeneratedRuleLogic that owns this
     *        variable.
     */
    public DataWrapperList(List value, String variableName,
            GeneratedRuleLogic ruleLogicInstance) {
        super(variableName, Type.LIST_TYPE, ruleLogicInstance);
        myValue = value;
    }

    /**
     * Constructor without an owning GeneratedRuleLogic instance.
     * 
     * @param value The value of the instance.
     * @param variableName The name of the instance.
     */
    public DataWrapperList(List value, String variableName) {
        super(variableName, Type.LIST_TYPE);
        myValue = value;
    }

    /**
     * Returns the underlying List instance.
     * 
     * @return The underlying List instance.
     */
    public List getList() {
        return myValue;
    }

    /**
     * Returns the underlying List instance. Ensures this variable's value is
     * not null; if it is, then a NullValueException is thrown.
     * 
     * @return The underlying List instance.
     * 
     * @throws NullValueException Thrown if the underlying List instance is
     *         null.
     */
    public List getListNotNull() {
        throwNullValueExceptionIfNull(myValue, myVariableName);
        
        return myValue;
    }

    /**
     * Only the first element is checked for type. An empty list gives a zero-length array and a
     * null list gives null.
     */
    public byte[] getByteArray() {
        if (myValue == null) {
            return null;
        }
        else if (myValue.isEmpty()) {
            return new byte[0];
        }
        else if (myValue.get(0) instanceof Byte) {
            byte[] result = new byte[myValue.size()];
            
            for (int i = 0; i < myValue.size(); i++) {
                result[i] = ((Byte) myValue.get(i)).byteValue();
            }
            
            return result;
        }
        else {
            // Reached only when the list is non-empty and its first element is not a Byte.
            throw new IncorrectTypeException("Tried to get a byte[] value from a DataWrapper but the actual type of the data is a list" + //$NON-NLS-1$
                " with elements of type " + myValue.get(0).getClass().getName() + "."); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Unlike getByteArray(), a null value throws NullValueException instead of returning null.
     */
    public byte[] getByteArrayNotNull() {
        throwNullValueExceptionIfNull(myValue, myVariableName);
        
        return getByteArray();
    }
    
    public Object getJavaObject() {
        return myValue;
    }
    
    /**
     * @return the myValue Object, never null.
     * @throws NullValueException if myValue is null.
     */
    public Object getJavaObjectNotNull() {
        throwNullValueExceptionIfNull(myValue, myVariableName);
        return myValue;
    }
    
    /**
     * Get the requested list element as a DataWrapper.
     * 
     * @param index The index of the element to retrieve.
     */
    public DataWrapper getListElementAsDataWrapper(int index) 
        throws NullValueException {
        // Indexes outside the list fail in the underlying List.get(). The synthetic name ties the
        // element wrapper to this variable, for example "element2OfListitems".
        throwNullValueExceptionIfNull(myValue, myVariableName);
        
        return DataWrapperFactory.createDataWrapper(
            "element" + index + "OfList" + myVariableName, myValue.get(index)); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    public boolean isNullValue() {
        if (myValue == null) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * A string wrapper's value is turned into a byte list, and any other wrapper must supply a
     * List. The owning rule logic, when present, is told after every set so its field stays in
     * sync.
     */
    public void set(DataWrapper wrapper) {
        if (wrapper instanceof DataWrapperString) {
            myValue = toListOfBytes(wrapper.getString());
        }
        else {
            myValue = wrapper.getList();
        }
        
        // Wrappers built without a GeneratedRuleLogic have nothing to update.
        if (myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }
    
    public void set(List newValue) {
        myValue = newValue;
        
        if (myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }
    
    /**
     * Sets this DataWrapperList's value to be the list equivalent
     * of the input string.
     */
    public void set(String newValue) {
        // The string is stored as a list of bytes, so later byte-array reads and hex comparisons
        // see bytes.
        myValue = toListOfBytes(newValue);
        
        if (myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }
    
    /**
     * Helper method used when assigning an instance of List
     * to an attribute within an SDO.
     * 
     * @param dataObject The SDO to assign into.
     * @param attrName The name of the attribute.
     * @param attrType The type of the attribute.
     * @throws IncompatibleTypesException if the attribute type cannot hold the list.
     */
    public void setIntoDataObjectAttribute(DataObject dataObject, String attrName,
            Type attrType) {
        // Only a list attribute or a byte[] attribute can hold this value. A byte[] attribute gets
        // null for a null list, an empty array for an empty list, and otherwise the converted
        // Bytes.
        if (attrType == Type.LIST_TYPE) {
            dataObject.set(attrName, myValue);
        }
        else if (attrType == Type.BYTE_ARRAY_TYPE) {
            if (myValue == null) {
                dataObject.set(attrName, null);
            }
            else if (myValue.isEmpty()) {
                dataObject.set(attrName, new byte[0]);
            }
            else if (myValue.get(0) instanceof Byte) {
                byte[] byteArray = byteListToArray(myValue);
                dataObject.set(attrName, byteArray);
            }
            else {
                throw new IncompatibleTypesException("Tried to assign a value of type java.util.List " + //$NON-NLS-1$
                    "to attribute " + attrName + " of type " + attrType.getName() + //$NON-NLS-1$ //$NON-NLS-2$
                    "; the types are not compatible since the list elements are not of type Byte."); //$NON-NLS-1$
            }
        }
        else {
            throw new IncompatibleTypesException("Tried to assign a value of type java.util.List " + //$NON-NLS-1$
                "to attribute " + attrName + " of type " + attrType.getName() + //$NON-NLS-1$ //$NON-NLS-2$
                "; the types are not compatible."); //$NON-NLS-1$
        }
    }

    /**
     * Adds the given element to the end of this DataWrapper's underlying list.
     * If element is a DataObject, a copy of the DataObject will be made
     * using the business rules runtime copyBO() method, and that copy will
     * be added to this DataWrapper's underlying list.
     * 
     * @param element The object to add to this DataWrapper's underlying list.
     * @return boolean - true if the list changed based on this add operation.
     */
    public boolean addListElement(Object element) {
        // All mutators require a non-null list and throw NullValueException instead of creating
        // one.
        throwNullValueExceptionIfNull(myValue, myVariableName);
        
        Object elementToAdd = element;
        // The list keeps its own copy of a DataObject, so later changes through the caller's
        // reference do not reach the list, and the reverse.
        if (element instanceof DataObject) {
            elementToAdd = BusinessRulesRuntimeHelper.getBusinessRulesRuntime().copyBO((DataObject) element);
        }
        
        return myValue.add(elementToAdd);
    }
    
    /**
     * Inserts the given element into this DataWrapper's underlying list
     * at the specified index. If element is a DataObject, a copy of the
     * DataObject will be made using the business rules runtime copyBO()
     * method, and that copy will be added to this DataWrapper's underlying
     * list.
     * 
     * @param index The index where the new element will be added.
     * @param element The object to add to this DataWrapper's underlying list.
     */
    public void addListElement(int index, Object element) {
        throwNullValueExceptionIfNull(myValue, myVariableName);

        Object elementToAdd = element;
        if (element instanceof DataObject) {
            elementToAdd = BusinessRulesRuntimeHelper.getBusinessRulesRuntime().copyBO((DataObject) element);
        }
        
        myValue.add(index, elementToAdd);
    }
    
    /**
     * Replaces the element at the given index in this DataWrapper's underlying list
     * with element. If element is a DataObject, a copy of the DataObject will be
     * made using the business rules runtime copyBO() method, and that copy will be
     * added to this DataWrapper's underlying list.
     * 
     * @param index The index of the element to replace.
     * @param element The new object to add to this DataWrapper's underlying list at
     *        the specified index.
     * @return The old value at that index in this DataWrapper's underlying list.
     */
    public Object setListElement(int index, Object element) {
        throwNullValueExceptionIfNull(myValue, myVariableName);
        
        Object newElementToUse = element;
        if (element instanceof DataObject) {
            newElementToUse = BusinessRulesRuntimeHelper.getBusinessRulesRuntime().copyBO((DataObject) element);
        }
        
        return myValue.set(index, newElementToUse);
    }

    /**
     * Appends all of the elements in the specified Collection to the end of this
     * DataWrapper's underlying list. If any element of the specified Collection is a
     * DataObject, a copy of that DataObject will be made by calling the business
     * rules runtime copyBO() method, and that copy will be used instead of the
     * original DataObject.
     * 
     * @param c The specified Collection.
     * @return true if this DataWrapper's underlying list changed as a result of the
     *         call; false otherwise.
     */
    public boolean addAllListElements(Collection c) {
        throwNullValueExceptionIfNull(myValue, myVariableName);
        
        Collection collectionToUse = c;
        // The collection is rebuilt only when it holds at least one DataObject. Otherwise it is
        // passed through unchanged, and a null collection goes straight to addAll().
        if (c != null && collectionContainsDataObject(c)) {
            collectionToUse = makeCopiesOfDataObjects(c);
        }
        
        return myValue.addAll(collectionToUse);
    }
    
    /**
     * Inserts all of the elements in the specified Collection into this DataWrapper's
     * underlying list at the specified index. If any element of the specified Collection
     * is a DataObject, a copy of that DataObject will be made by calling the business
     * rules runtime copyBO() method, and that copy will be used instead of the original
     * DataObject.
     * 
     * @param index The index within this DataWrapper's underlying list where the
     *        specified Collection will begin.
     * @param c The specified Collection.
     * @return true if this DataWrapper's underlying list changed as a result of the
     *         call; false otherwise.
     */
    public boolean addAllListElements(int index, Collection c) {
        throwNullValueExceptionIfNull(myValue, myVariableName);
        
        Collection collectionToUse = c;
        if (c != null && collectionContainsDataObject(c)) {
            collectionToUse = makeCopiesOfDataObjects(c);
        }
        
        return myValue.addAll(index, collectionToUse);
    }
    
    /**
     * Returns true if the specified Collection contains any DataObject instances, and
     * returns false otherwise.
     * 
     * @param c The Collection to check.
     * @return boolean - true if the Collection contains any DataObject instances, and
     *         false otherwise.
     */
    private boolean collectionContainsDataObject(Collection c) {
        Iterator elements = c.iterator();
        while(elements.hasNext()) {
            if (elements.next() instanceof DataObject) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Iterates through the specified Collection. For each element that is a DataObject,
     * call the business rules runtime copyBO() method to make a copy of that DataObject,
     * and use that in place of the original DataObject in the returned Collection. Returns
     * the new Collection containing copies of all of the DataObjects in the original
     * Collection that was passed in.
     * 
     * @param c The original Collection, leaving that Collection untouched.
     * @return The Collection, with any DataObjects copied.
     */
    private Collection makeCopiesOfDataObjects(Collection c) {
        // Builds a new list with the same order and size as c, so c itself is left unchanged and
        // only its DataObject elements are replaced by copies.
        ArrayList returnValue = new ArrayList(c.size());
        
        Iterator elements = c.iterator();
        while(elements.hasNext()) {
            Object currElement = elements.next();
            if (currElement instanceof DataObject) {
                currElement = BusinessRulesRuntimeHelper.getBusinessRulesRuntime().copyBO((DataObject) currElement);
            }
            returnValue.add(currElement);
        }
        
        return returnValue;
    }
    
    /**
     * A null value equals only another null value. A string wrapper is compared as hex text. Any
     * other wrapper is compared byte by byte through its getByteArray().
     */
    public boolean equals(DataWrapper otherWrapper) throws NullValueException {
        if (myValue == null && !otherWrapper.isNullValue()) {
            return false;
        }
        else if (myValue != null && otherWrapper.isNullValue()) {
            return false;
        }
        else if (myValue == null && otherWrapper.isNullValue()) {
            return true;
        }
        else if (otherWrapper instanceof DataWrapperString) {
            return equals(otherWrapper.getString());
        }
        else {
            byte[] otherByteArray = otherWrapper.getByteArray();
            int myValueSize = myValue.size();
            
            if (myValueSize != otherByteArray.length) {
                return false;
            }
            else {
                boolean result = true;
                
                for (int i = 0; i < myValueSize; i++) {
                    // Each element of this list is cast to Byte, so the list must hold only Bytes
                    // to reach this point.
                    byte currByteFromList = ((Byte) myValue.get(i)).byteValue();
                    
                    if (currByteFromList != otherByteArray[i]) {
                        result = false;
                        break;
                    }
                }
                
                return result;
            }
        }
    }
    
    /**
     * Compares against hex text, two characters per byte. For example "0A1B" matches a list of the
     * two Bytes 0x0A and 0x1B. A null string equals only a null list. Any other string is checked
     * for even length and hex digits before the null and empty cases are looked at.
     */
    public boolean equals(String otherValue) {
        if (otherValue == null) {
            return myValue == null;
        }
        int stringLength = otherValue.length();
        // An odd length cannot split into whole bytes. For example "ABC" fails here instead of
        // comparing only "AB".
        if (stringLength % 2 != 0) {
            throw new IllegalArgumentException("Tried to compare variable " + myVariableName + //$NON-NLS-1$
                " to the hexadecimal value \"" + otherValue + "\" but the length of the hexadecimal " + //$NON-NLS-1$ //$NON-NLS-2$
                "value is not a multiple of 2."); //$NON-NLS-1$
        }
        
        for (int i = 0; i < stringLength; i++) {
            // Character.digit returns -1 for any character that is not valid in radix 16, upper or
            // lower case.
            if (Character.digit(otherValue.charAt(i), 16) == -1) {
                throw new IllegalArgumentException("Tried to compare variable " + myVariableName + //$NON-NLS-1$
                    " to the hexadecimal value \"" + otherValue + "\" but " + otherValue.charAt(i) + //$NON-NLS-1$ //$NON-NLS-2$
                    " is not a valid hexadecimal digit."); //$NON-NLS-1$
            }
        }
        
        if (myValue == null || otherValue == null) {
            if (myValue == null && otherValue == null) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (myValue.isEmpty() || otherValue.length() == 0) {
            if (myValue.isEmpty() && otherValue.length() == 0) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (!(myValue.get(0) instanceof Byte)) {
            return false;
        }
        else {
            // Already validated the length to make sure it's an even number
            if ((float) stringLength / 2 != myValue.size()) {
                return false;
            }
            else {
                int currStringIndex = 0;
                int currListIndex = 0;
                boolean result = true;
                while (currStringIndex < stringLength) {
                    // Takes the next two-character pair. currStringIndex stays even, so the end
                    // index never passes stringLength.
                    String currByteStr = otherValue.substring(currStringIndex, currStringIndex + 2);
                    byte currByteFromList = ((Byte) myValue.get(currListIndex)).byteValue();
                    
                    if (currByteFromList != convertHexStringToByte(currByteStr)) {
                        result = false;
                        break;
                    }
                    else {
                        currStringIndex += 2;
                        ++currListIndex;
                    }
                }
                
                return result;
            }
        }
    }
    
    /**
     * This method provides special-case handling of an equals comparison between a
     * DataWrapperList instance and a DataWrapperString instance. In this case the
     * String value is treated as hexadecimal text and compared against the byte
     * elements of this list.
     * 
     * @param stringWrapper The DataWrapperString instance to compare to.
     * @return true if this DataWrapperList instance's actual List value is equal
     *         to stringWrapper's String value, and false otherwise.
     */
    protected boolean stringValueEquals(DataWrapperString stringWrapper) {
        if (myValue == null) {
            if (stringWrapper.isNullValue()) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return equals(stringWrapper.getString());
        }
    }
    
    /**
     * Equals implementation.
     */
    public boolean equals(Object object) throws NullValueException {
        if (object instanceof DataWrapperList) {
            DataWrapperList otherDataWrapperList = (DataWrapperList) object;
            if (myValue == null) {
                return otherDataWrapperList.myValue == null;
            }
            return myValue.equals(otherDataWrapperList.myValue);
        }
        else if (!(object instanceof List)) {
            return false;
        }
        else {
            List list = (List) object;
            if (myValue == null || list == null) {
                if (myValue == null && list == null) {
                    return true;
                }
                else {
                    return false;
                }
            }
            else {
                if (myValue.size() != list.size()) {
                    return false;
                }
                else {
                    for (int i = 0; i < myValue.size(); i++) {
                        Object myValueElement = myValue.get(i);
                        Object listElement = list.get(i);
                        // A DataObject matches only another DataObject, through areEqual(). A
                        // DataObject paired with a non-DataObject is a mismatch.
                        if (myValueElement instanceof DataObject && listElement instanceof DataObject) {
                            if (!BusinessRulesRuntimeHelper.getBusinessRulesRuntime().
                                    areEqual((DataObject) myValueElement, (DataObject) listElement)) {
                                return false;
                            }
                        }
                        else if (myValueElement instanceof DataObject || listElement instanceof DataObject) {
                            return false;
                        }
                        else if (!myValueElement.equals(listElement)) {
                            return false;
                        }
                    }
                    
                    return true;
                }
            }
        }
    }
    
    /**
     * hashcode implementation.
     */
    public int hashCode() {
        // 17 and 37 are the seed and multiplier of the usual hash recipe. A null list hashes to 37
        // * 17 = 629, and otherwise the result is 629 + the list's hashCode().
        int result = 17;
        int c = myValue == null ? 0 : myValue.hashCode();
        result = 37 * result + c;
        return result;
    }
    
    /**
     * This method returns true if this list contains all of the elements of the specified
     * collection. It iterates through the specified collection, returning false immediately
     * if any element of that collection is not contained in this list. The implementation
     * of the contains() method is used to determine whether an object is in this list.
     * 
     * @param c The collection to validate against this list.
     * @return true if this list contains all of the elements of the specified collection,
     *         false otherwise.
     */
    public boolean containsAll(Collection c) {
        // A null list contains nothing, so the result is false even when c is empty.
        if (myValue == null)
            return false;

        for (Iterator it = c.iterator(); it.hasNext(); ) {
            Object cElement = it.next();
            if (!contains(cElement)) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * This method returns true if this list contains the specified element. For non-DataObject
     * elements, the contains() method from the underlying List instance is called. For
     * DataObject elements, this method iterates through the list elements and checks to see
     * if there is an element in the list that has a match. If there is such a match, true
     * is returned.
     * 
     * @param o The element whose presence in this list is to be tested.
     * @return true if this list contains the specified element, false otherwise.
     */
    public boolean contains(Object o) {
        if (myValue == null) {
            return false;
        }
        else if (o instanceof DataObject) {
            // DataObjects are matched by areEqual() rather than equals(), so a copy made on
            // insertion can still be found. Non-DataObject elements of the list are skipped here.
            boolean foundO = false;
            for (int i = 0; i < myValue.size(); i++) {
                Object myValueElement = myValue.get(i);
                if (myValueElement instanceof DataObject) {
                    if (BusinessRulesRuntimeHelper.getBusinessRulesRuntime().areEqual((DataObject) myValueElement, (DataObject) o)) {
                        foundO = true;
                        break;
                    }
                }
            }
            
            return foundO;
        }
        else {
            return myValue.contains(o);
        }
    }
    
    /**
     * This method returns the index in this list of the first occurrence of the specified element,
     * or -1 if this list does not contain this element. For non-DataObject elements, the
     * indexOf() method from the underlying List instance is called. For DataObject elements,
     * this method iterates through the list elements from front to back, and returns
     * the index of the first matching element found.
     * 
     * @param o The element to search for.
     * @return The index in this list of the first occurrence of the specified element,
     *         or -1 if this list does not contain this element.
     */
    public int indexOf(Object o) {
        if (myValue == null) {
            return -1;
        }
        else if (o instanceof DataObject) {
            int index = -1;
            for (int i = 0; i < myValue.size(); i++) {
                Object myValueElement = myValue.get(i);
                if (myValueElement instanceof DataObject) {
                    if (BusinessRulesRuntimeHelper.getBusinessRulesRuntime().areEqual((DataObject) myValueElement, (DataObject) o)) {
                        index = i;
                        break;
                    }
                }
            }
            
            return index;
        }
        else {
            return myValue.indexOf(o);
        }
    }
    
    /**
     * Returns the index in this list of the last occurrence of the specified element,
     * or -1 if this list does not contain this element. For non-DataObject elements,
     * the lastIndexOf() method from the underlying List instance is called. For
     * DataObject elements, this method iterates through the list elements from back to
     * front, and returns the index of the first matching element found (which is the
     * final occurrence).
     * 
     * @param object The element to search for.
     * @return The index in this list of the last occurrence of the specified element,
     *         or -1 if this list does not contain this element.
     */
    public int lastIndexOf(Object object) {
        if (myValue == null) {
            return -1;
        }
        else if (object instanceof DataObject) {
            int index = -1;
            // Scans from the end so the first match found is the last occurrence.
            for (int i = myValue.size() - 1; i >= 0; i--) {
                Object myValueElement = myValue.get(i);
                if (myValueElement instanceof DataObject) {
                    if (BusinessRulesRuntimeHelper.getBusinessRulesRuntime().areEqual((DataObject) myValueElement, (DataObject) object)) {
                        index = i;
                        break;
                    }
                }
            }
            
            return index;
        }
        else {
            return myValue.lastIndexOf(object);
        }
    }
    
    /**
     * This method removes the first occurrence in this list of the specified element (optional operation).
     * For non-DataObject elements, the remove() method from the underlying List instance is called. For
     * DataObject elements, this method iterates through the list checking to see if there is a match
     * with the element compared to each of the DataObjects in the list. The first such match that is found
     * is removed from the list.
     * 
     * @param o Element to be removed from this list, if present.
     * @return true if this list contained the specified element, and false otherwise.
     */
    public boolean remove(Object o) {
        if (myValue == null) {
            return false;
        }
        else if (o instanceof DataObject) {
            boolean found = false;
            for (int i = 0; i < myValue.size(); i++) {
                Object myValueElement = myValue.get(i);
                if (myValueElement instanceof DataObject) {
                    if (BusinessRulesRuntimeHelper.getBusinessRulesRuntime().areEqual((DataObject) myValueElement, (DataObject) o)) {
                        // Removes by index rather than by object, so exactly the matched element
                        // goes, even if equals() would pick a different one.
                        myValue.remove(i);
                        found = true;
                        // Only the first match is removed, as with List.remove(Object).
                        break; // from for loop - only remove the first occurrence
                    }
                }
            }
            
            return found;
        }
        else {
            return myValue.remove(o);
        }
    }
    
    /**
     * This method removes from this list all of its elements that are contained in the specified
     * list (optional operation). For each element in the specified list, the result of the remove()
     * method is ORd together with the previous return values, and that overall result is returned.
     * 
     * @param list Containing elements to be removed from this list.
     * @return true if this list changed as a result of the call, false otherwise.
     */
    public boolean removeAll(List list) {
        boolean retVal = false;
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            // remove(o) comes first so it runs for every element. With retVal first, the
            // short-circuit would stop removing after the first hit.
            retVal = remove(o) || retVal;
        }
        
        return retVal;
    }
    
    /**
     * This method retains only the elements in this list that are contained in the specified
     * list (optional operation). Each element of this list is compared against the elements of
     * the specified list; DataObject elements are compared with the business rules runtime
     * areEqual() method, other elements with equals(). When no match is found for an element
     * of this list, the remove() method is called to remove that element.
     * 
     * @param list Containing elements to be retained in this list.
     * @return true if this list changed as a result of the call, false otherwise.
     */
    public boolean retainAll(List list) {
        boolean retVal = false;
        for (int i = 0; i < myValue.size(); i++) {
           boolean foundObject = false;
           Object myValueObject = myValue.get(i);
           for (int j = 0; j < list.size(); j++) {
               Object o = list.get(j);
               
               if ((myValueObject instanceof DataObject && o instanceof DataObject)) {
                   if (BusinessRulesRuntimeHelper.getBusinessRulesRuntime().areEqual((DataObject) myValueObject, (DataObject) o)) {
                       foundObject = true;
                       break;
                   }
               }
               else if (!(myValueObject instanceof DataObject || o instanceof DataObject)) {
                   if (myValueObject.equals(o)) {
                       foundObject = true;
                       break;
                   }
               }
           }
           if (!foundObject) {
               // remove() drops the first matching occurrence, using areEqual() for DataObjects,
               // which is not always the element at index i.
               remove(myValueObject);
               // The removal shifts the later elements one place left, so the index steps back to
               // look next at the element that moved into slot i. Without this, the element after
               // each removed one would be skipped.
               --i;
               retVal = true;
           }
        }

        return retVal;
    }
}
