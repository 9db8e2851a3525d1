package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.xsd.XSDFeature;

/**
 * 
 * Utilities to assist in making the BOMap UI more screen reader friendly.
 *
 */
public class AccessibilityUtils {
    /** The copyright string. **/
    public static final String copyright = "Licensed Material - Property of Acme  " //$NON-NLS-1$
    + "5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " //$NON-NLS-1$
    + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
    + "Contract with Acme Corp.".intern(); //$NON-NLS-1$
    
    /**
     * Retrieve a name/description that represents the passed in property map.
     * 
     * @param propertyMapModel
     *            property map to get the name of.
     * @return name/description of the property map
     */
    public static String getPropertyMapName(Object propertyMapModel) {
        String name = null;
        PropertyMap propMap = null;
        if (propertyMapModel instanceof MappingType) {
            propMap = ((MappingType) propertyMapModel).getPropertyMap();
        } else if (propertyMapModel instanceof PropertyMap) {
            propMap = (PropertyMap) propertyMapModel;
        } else {
            // this means there no mapping between the two, return a string
            // indicating that
            return BOMapUIPlugin
            .getResourceString("connection.no.mapping"); //$NON-NLS-1$
        }
        // get the the name of the transformation as it will be displayed in the
        // UI
        String transformationName = MappingConnectionUtils
        .getTransformationDisplayName(propMap);
        
        // crawl input
        String inputString = ""; //$NON-NLS-1$
        String outputString = ""; //$NON-NLS-1$
        List inputList = MappingConnectionUtils.getPropertyMapModelObjectInputs(propMap);
        // The input and output lists are assumed non-null; an empty list gives an empty string and
        // steers the choice of message further down.
        int inputSize = inputList.size();
        // now get the display name of each input and add it to the buffer
        for (int index = 0; index < inputSize; index++) {
            // Entries that are neither attribute nor data object types add no name but still get a
            // separator, so a list with such an entry can produce adjacent or trailing commas.
            Object obj = inputList.get(index);
            // check to see what kind of node it is
            if (obj instanceof AttributeType) {
                // attribute type
                if (obj instanceof VariableType) {
                    inputString += VariableType
                    .getDisplayName((VariableType) obj);
                } else {
                    inputString += XSDUtils
                    .getDisplayName(((AttributeType) obj)
                            .getAttributeModel());
                }
            } else if (obj instanceof DataObjectType) {
                // data object type
                inputString += XSDUtils
                .getDisplayName(((DataObjectType) obj)
                        .getComplexTypeDefinition());
            }
            // only add the commas inbetween the items
            if (index != inputSize - 1) {
                // Items are joined by a bare comma with no space, e.g. three inputs a, b, c give
                // "a,b,c".
                inputString += ","; //$NON-NLS-1$
            }
        } // end for - inputList
        
        // crawl outputs
        List outputList = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propMap);
        // Outputs are crawled exactly like inputs so both halves of the sentence use the same
        // naming and separator rules.
        int outputSize = outputList.size();
        // now get the display name of each output and add it to the buffer
        for (int index = 0; index < outputSize; index++) {
            Object obj = outputList.get(index);
            // check to see what kind of node it is
            if (obj instanceof AttributeType) {
                // attribute type
                if (obj instanceof VariableType) {
                    outputString += VariableType
                    .getDisplayName((VariableType) obj);
                } else {
                    // normal attribute
                    outputString += XSDUtils
                    .getDisplayName(((AttributeType) obj)
                            .getAttributeModel());
                }
            } else if (obj instanceof DataObjectType) {
                // data object type
                outputString += XSDUtils
                .getDisplayName(((DataObjectType) obj)
                        .getComplexTypeDefinition());
            }
            // only add the commas inbetween the items
            if (index != outputSize - 1) {
                outputString += ","; //$NON-NLS-1$
            }
        } // end for - outputList
        
        // now that we have the name of the transformation, the names of the
        // inputs and the names of the outputs we can create a sentence
        // describing everything that is happening in this mapping
        if (inputSize > 0 && outputSize > 0) {
            // composition
            name = MessageFormat.format(BOMapUIPlugin
                    .getResourceString("accessibility.connection.composition"), //$NON-NLS-1$
                    new String[] { transformationName, inputString,
                            outputString });
        } else if (inputSize > 0) {
            // input only
            name = MessageFormat.format(BOMapUIPlugin
                    .getResourceString("accessibility.connection.inputOnly"), //$NON-NLS-1$
                    new String[] { transformationName, inputString });
        } else {
            // output only
            name = MessageFormat.format(BOMapUIPlugin
                    .getResourceString("accessibility.connection.outputOnly"), //$NON-NLS-1$
                    new String[] { transformationName, outputString });
        }
        
        // When both lists are empty the output-only message is used with an empty output string,
        // so the result is never null for a recognised map.
        return name;
    }
    
    /**
     * Retrieve a name/description that represents the property map and assign
     * it to the appropiate fields of the accessibility event.
     * 
     * @param propertyMapModel
     *            property map to get the name of.
     * @param e
     *            event to assign the name to
     */
    public static void getPropertyMapName(Object propertyMapModel,
            AccessibleEvent e) {
        // Only the result field of the event is set; the event is filled in place and nothing is
        // returned.
        e.result = getPropertyMapName(propertyMapModel);
    }
    
    /**
     * Retrieve a name/description that represents the passed in business object
     * map and assign it to the appropiate fields of the accessibility event.
     * 
     * @param boModel
     *            map to get the name of.
     * @param e
     *            event to assign the name to
     */
    public static void getBOMapName(BusinessObjectMap boModel,
            AccessibleEvent e) {
        // The business object map is assumed non-null; its name fills the single placeholder of
        // the canvas message.
        e.result = MessageFormat
        .format(
                BOMapUIPlugin
                .getResourceString("accessibility.canvas"), boModel.getName()); //$NON-NLS-1$
    }
    
    /**
     * Retrieve a name/description that represents the passed in temporary
     * variable and assign it to the appropiate fields of the accessibility
     * event.
     * 
     * @param varModel
     *            temporary variable to get the name of.
     * @param e
     *            event to assign the name to
     */
    public static void getVariableName(Object varModel, AccessibleEvent e) {
        // The cast assumes the caller only passes VariableType models; anything else throws
        // ClassCastException.
        String name = VariableType.getDisplayName((VariableType) varModel);
        e.result = MessageFormat
        .format(
                BOMapUIPlugin
                .getResourceString("accessibility.var"), name); //$NON-NLS-1$   
    }
    
    /**
     * Retrieve a name/description that represents the passed in attribute type
     * and assign it to the appropiate fields of the accessibility event.
     * 
     * @param attrTypeModel
     *            attribute type to get the name of
     * @param e
     *            event to assign the name to
     */
    public static void getAttributeTypeName(Object attrTypeModel,
            AccessibleEvent e) {
        // Variables must be routed first because they are also AttributeTypes but are described
        // with the variable message.
        if (attrTypeModel instanceof VariableType) {
            getVariableName(attrTypeModel, e);
        } else {
            XSDFeature feature = ((AttributeType) attrTypeModel)
            .getAttributeModel();
            // An attribute with no XSD feature still gets a result, an empty string, so the event
            // never keeps a stale value.
            if (feature != null) {
                e
                .result = MessageFormat
                .format(
                        BOMapUIPlugin
                        .getResourceString("accessiblity.bo.attr"), XSDUtils.getDisplayName(feature)); //$NON-NLS-1$
            } else {
                e.result = ""; //$NON-NLS-1$
            }
        }
    }
    
}
