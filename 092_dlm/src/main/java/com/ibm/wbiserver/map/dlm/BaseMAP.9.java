package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

    /** The Constant CLASSNAME. */
    private static final String CLASSNAME = BaseMAP.class.getName();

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
                        bosBOChangeSummary.markDeleted((DataObject) value);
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

                if (outObj instanceof DataObject)
                {
                    // For a list input only the first element's state is used.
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

}
