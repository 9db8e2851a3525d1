package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.commands.RemoveBOMappingCommand;
import com.ibm.wbit.bomap.ui.commands.RemoveInputBOCommand;
import com.ibm.wbit.bomap.ui.commands.RemoveOutputBOCommand;
import com.ibm.wbit.bomap.ui.commands.RemoveTempVariableCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateInputsCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateOutputCommand;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.VariableEditPart;
import com.ibm.wbit.bomap.ui.internal.table.BOMapComboBoxWrapper;
import com.ibm.wbit.bomap.ui.internal.table.DataObjectWrapper;
import com.ibm.wbit.bomap.ui.internal.table.PropertyWrapper;
import com.ibm.wbit.bomap.ui.internal.table.TransformContainerWrapper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * Utilities for creating the commands that delete business objects,
 * temporary variables and mappings from a business object map.
 */
public class CommandUtils {
    /** The copyright string. **/
    public static final String copyright = "Licensed Material - Property of Acme  " //$NON-NLS-1$
    + "5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " //$NON-NLS-1$
    + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
    + "Contract with Acme Corp.".intern(); //$NON-NLS-1$
    
    /**
     * Returns the command that must be executed to delete the passed in
     * <code>MappingDataObjectEditPart</code>.
     * 
     * @param boModel
     *            <code>MappingDataObjectEditPart</code> to create the delete
     *            command for.
     * @param bomap
     *            business object map to delete the connections from
     * @param isSource
     *            true if the business object is a source object, false if the
     *            business object is a target object
     * @return the command to execute to delete the data object
     */
    private static Command getDeleteBOCommand(BOType boModel,
            BusinessObjectMap bomap, boolean isSource) {
        // The isSource argument is not consulted; the side is taken from the model's own isTarget
        // flag.
        Command rc = null;
        if (boModel.isTarget()) {
            rc = new RemoveOutputBOCommand(bomap, boModel
                    .getExternalObjectReference());
        } else {
            rc = new RemoveInputBOCommand(bomap, boModel
                    .getExternalObjectReference());
        }
        return rc;
    }
    
    /**
     * Returns the command to execute to delete the passed in business object and
     * all references to it's attributes.
     * 
     * @param mappingDataObjectModel
     *            model object that represents the business object
     * @param bomap
     *            business object map to remove the objects from
     * @param isSource
     *            true if the business object is a source object, false if the
     *            business object is a target object
     * @return command that removes the business object and all mapping
     *         references.
     */
    public static Command getDeleteBOAndReferencesCommand(
            BOType mappingDataObjectModel, BusinessObjectMap bomap,
            boolean isSource) {
        // The reference removal must run before the business object is removed, so it is added to
        // the compound first.
        Command rc = null;
        // first remove the references to the bo
        Command cmd = getDeleteBOReferencesCommand(mappingDataObjectModel, bomap,
                isSource);
        // next remove the bo
        Command delBOCmd = getDeleteBOCommand(mappingDataObjectModel, bomap,
                isSource);
        // append a compound command with the other commands already added
        if (cmd != null) {
            rc = new CompoundCommand();
            ((CompoundCommand) rc).add(cmd);
            ((CompoundCommand) rc).add(delBOCmd);
        } else {
            // With no references to clear, the plain remove command is returned without wrapping
            // it in a compound.
            rc = delBOCmd;
        }
        return rc;
    }
    
    /**
     * Returns the compound command needed to delete the list of edit parts
     * passed in.
     * 
     * @param editParts
     *            list of edit parts to delete
     * @return the command to execute to delete the edit parts selected
     */
    public static CompoundCommand getDeleteCommand(List editParts,
            BusinessObjectMap bomap) {
        CompoundCommand rc = new CompoundCommand();
        // these are used to store business object models for deleting since
        // if data objects are selected for deleting, they must be deleted after 
        // deleting all references
        List mappingDataObjects = new ArrayList();
        for (int count = 0; count < editParts.size(); count++) {
            Object obj = editParts.get(count);
            if (obj instanceof MappingDataObjectEditPart) {
                MappingDataObjectEditPart part = (MappingDataObjectEditPart) obj;
                // The variable is named isSource but holds the target flag; it is passed on as-is
                // and the reference search negates it again.
                boolean isSource = part.isTarget();
                // create the commands to remove all references to the business
                // object
                Command deleteReferenceCmd = getDeleteBOReferencesCommand(
                        (BOType) part.getModel(), bomap, isSource);
                if (deleteReferenceCmd != null) {
                    rc.add(deleteReferenceCmd);
                }
                // save the model off to add the delete command to the end of
                // the
                // compound command
                mappingDataObjects.add(part);
            } else if (obj instanceof VariableEditPart) {
                // this should delete all other objects and then return the
                // remove command as this will delete everything anyway
                VariableType varType = (VariableType) ((VariableEditPart) obj)
                .getModel();
                // A BO-typed variable with an attribute path is replaced by the variable for its
                // whole business object, so references are removed for that object rather than the
                // path.
                if (varType.isBOType() && varType.getAttrPath() != null) {
                    // we have a variable that represents an attribute path
                    // we need to get the real attribute so we can properly
                    // set the command to delete / remove all the other commands
                    BOMapEditor bomapEditor = BOMapEditor.getBOMapEditor(varType
                            .getVariableModel());
                    if (bomapEditor != null) {
                        varType = bomapEditor.getVariableType(varType.getBOName());
                    }
                }
                // create the references to remove all references to the
                // variable
                Command deleteReferenceCmd = getDeleteVariableReferencesCommand(varType);
                if (deleteReferenceCmd != null) {
                    rc.add(deleteReferenceCmd);
                } 
                // remove the temporary variable
                rc.add(new RemoveTempVariableCommand(bomap, varType.getVariableModel()));
                // stop processing the selection as this will remove everything else anyway
                break;
            } else if (obj instanceof EditPart){
                // Any other edit part gets its own delete command, which may be null for
                // unsupported models; CompoundCommand.add ignores null.
                rc.add( getDeleteCommand((EditPart) obj));
            }
        }
        // now delete the business objects
        for (int count = 0; count < mappingDataObjects.size(); count++) {
            MappingDataObjectEditPart part = (MappingDataObjectEditPart) mappingDataObjects
            .get(count);
            rc.add(getDeleteBOCommand((BOType) part.getModel(), bomap, part
                    .isTarget()));
        }
        return rc;
    }
    
    /**
     * Returns the command that removes the references to the business object
     * name from the opaque attribute map passed in
     * 
     * @param boName
     *            name of the business object
     * @param opaqueMap
     *            map to remove the references from
     * @param sourceBO
     *            true if the business object name matches a source business
     *            object, false if it matches a target
     * @return the command to execute to remove the reference
     */
    private static Command getDeleteMapReference(String boName,
            PropertyMap opaqueMap, boolean sourceBO) {
        Command rc = null;
        // check to see what side matches the business object, since we already
        // know about
        // it, we can optimize where to look for references in the opaque map
        if (sourceBO) {
            rc = removeInputReferences(boName, opaqueMap);
        } else {
            // it is a target business object, this could also be a source if it
            // is mapped to a target
            // optimize by checking both inputs and outputs but pass which
            // variable we want to check back
            CompoundCommand cmd = new CompoundCommand();
            Command input = removeInputReferences(boName, opaqueMap);
            if (input != null) {
                cmd.add(input);
            }
            Command output = removeOutputReferences(boName, opaqueMap);
            if (output != null) {
                cmd.add(output);
            }
            // An empty compound is reported as null so callers can tell that nothing needs
            // removing.
            if (!cmd.isEmpty()) {
                rc = cmd;
            }
        }
        return rc;
    }
    
    private static Command removeInputReferences(String boName,
            PropertyMap opaqueMap) {
        Object inputData = MappingConnectionUtils.getPropertyMapInputs(opaqueMap);
        // A single required or optional reference that matches means the whole property map loses
        // its only input and is removed.
        if (inputData instanceof BusinessObjectRequiredPropertyReference) {
            if (((BusinessObjectRequiredPropertyReference) inputData)
                    .getBusinessObjectVariableRef().equals(boName)) {
                return new RemoveBOMappingCommand(opaqueMap);
            }
        } else if (inputData instanceof BusinessObjectOptionalPropertyReference) {
            if (((BusinessObjectOptionalPropertyReference) inputData)
                    .getBusinessObjectVariableRef().equals(boName)) {
                return new RemoveBOMappingCommand(opaqueMap);
            }
        } else if (inputData instanceof List) {
            List inputList = (List) inputData;
            CompoundCommand cmd = null;
            // A join is checked before a submap; for either, every list element is cast to that
            // kind of reference and a different element type throws ClassCastException.
            if (opaqueMap.getJoin() != null) {
                // join, check the join inputs
                // called when reference to the source object is being deleted
                int removed = 0;
                for (int count = 0; count < inputList.size(); count++) {
                    if (((BusinessObjectPropertyReferenceJoinInput) inputList
                            .get(count)).getBusinessObjectVariableRef().equals(boName)) {
                        if (cmd == null) {
                            cmd = new CompoundCommand();
                        }
                        // Each matching input gets its own update command, passing the literal 1
                        // and the reference to drop.
                        cmd.add(new UpdateInputsCommand(opaqueMap, 1,
                                inputList.get(count)));
                        removed++;
                    }
                }
                // When every input matches, the map is removed instead of emptied, e.g. two inputs
                // both referring to the object give one remove command rather than two updates; an
                // empty list also takes this branch, since 0 equals 0.
                if (removed == inputList.size()) {
                    // all inputs are no longer valid delete entire opaque map
                    return new RemoveBOMappingCommand(opaqueMap);
                } else if (cmd != null) {
                    // not all are valid but at least one is, return command
                    // to remove the correct inputs
                    return cmd;
                }
            } else if (opaqueMap.getSubmap() != null) {
                // submap, check the submap inputs
                // called when reference to the source object is being deleted
                int removed = 0;
                for (int count = 0; count < inputList.size(); count++) {
                    if (((BusinessObjectPropertyReferenceSubmap) inputList.get(count))
                            .getBusinessObjectVariableRef().equals(boName)) {
                        if (cmd == null) {
                            cmd = new CompoundCommand();
                        }
                        cmd.add(new UpdateInputsCommand(opaqueMap, 1,
                                inputList.get(count)));
                        removed++;
                    }
                }
                if (removed == inputList.size()) {
                    // all inputs are no longer valid delete entire opaque map
                    return new RemoveBOMappingCommand(opaqueMap);
                } else if (cmd != null) {
                    // not all are valid but at least one is, return command
                    // to remove the correct inputs
                    return cmd;
                }
                
            } else {
                // list of inputs are optional property references
                // simple case where user is deleting the references to 
                // one input, create the commands to delete the inputs
                int removed = 0;
                // Here entries of other types are skipped rather than cast, but they still count
                // towards the total, so a list holding any of them is never removed whole.
                for (int count = 0; count < inputList.size(); count++) {
                    Object ref = inputList.get(count);
                    if (ref instanceof BusinessObjectOptionalPropertyReference && ((BusinessObjectOptionalPropertyReference) ref)
                            .getBusinessObjectVariableRef().equals(boName)) {
                        if (cmd == null) {
                            cmd = new CompoundCommand();
                        }
                        cmd.add(new UpdateInputsCommand(opaqueMap, 1,
                                inputList.get(count)));
                        removed++;
                    }
                }
                if (removed == inputList.size()) {
                    // removing all inputs return a delete map command instead
                    return new RemoveBOMappingCommand(opaqueMap);
                } else if (cmd != null) {
                    // return command
                    return cmd;
                }
            }
        }
        // Null means the map does not reference the object on its input side.
        return null;
    }
    
    private static Command removeOutputReferences(String boName,
            PropertyMap opaqueMap) {
        // now check the outputs
        Object outputData = MappingConnectionUtils.getPropertyMapOutputs(opaqueMap);
        if (outputData instanceof BusinessObjectRequiredPropertyReference) {
            if (((BusinessObjectRequiredPropertyReference) outputData)
                    .getBusinessObjectVariableRef().equals(boName)) {
                return new RemoveBOMappingCommand(opaqueMap);
            }
        } else if (outputData instanceof BusinessObjectOptionalPropertyReference) {
            if (((BusinessObjectOptionalPropertyReference) outputData)
                    .getBusinessObjectVariableRef().equals(boName)) {
                return new RemoveBOMappingCommand(opaqueMap);
            }
        } else if (outputData instanceof List) {
            List outputList = (List) outputData;
            CompoundCommand outputCmd = null;
            int removed = 0;
            // list of submap, required or optional output references.
            // called when user is removing references to a target business
            // object
            // or a business object that is being mapped to and from
            for (int count = 0; count < outputList.size(); count++) {
                // Outputs may mix submap, required and optional references; entries of any other
                // type are skipped but still count towards the total.
                if (outputList.get(count) instanceof BusinessObjectPropertyReferenceSubmap) {
                    if (((BusinessObjectPropertyReferenceSubmap) outputList
                            .get(count)).getBusinessObjectVariableRef().equals(
                                    boName)) {
                        if (outputCmd == null) {
                            outputCmd = new CompoundCommand();
                        }
                        outputCmd.add(new UpdateOutputCommand(opaqueMap, 1,
                                outputList.get(count)));
                        removed++;
                    }
                } else if (outputList.get(count) instanceof BusinessObjectRequiredPropertyReference) {
                    if (((BusinessObjectRequiredPropertyReference) outputList
                            .get(count)).getBusinessObjectVariableRef().equals(
                                    boName)) {
                        if (outputCmd == null) {
                            outputCmd = new CompoundCommand();
                        }
                        outputCmd.add(new UpdateOutputCommand(opaqueMap, 1,
                                outputList.get(count)));
                        removed++;
                    }
                } else if (outputList.get(count) instanceof BusinessObjectOptionalPropertyReference) {
                    if (((BusinessObjectOptionalPropertyReference) outputList
                            .get(count)).getBusinessObjectVariableRef().equals(
                                    boName)) {
                        if (outputCmd == null) {
                            outputCmd = new CompoundCommand();
                        }
                        outputCmd.add(new UpdateOutputCommand(opaqueMap, 1,
                                outputList.get(count)));
                        removed++;
                    }
                }
            }
            // Removing all outputs removes the whole map, and an empty output list also leads to
            // removal since 0 equals 0.
            if (removed == outputList.size()) {
                // all outputs are no longer valid delete entire opaque map
                return new RemoveBOMappingCommand(opaqueMap);
            } else if (outputCmd != null) {
                // not all are valid but at least one is, return command
                // to remove the correct outputs
                return outputCmd;
            }
        }
        return null;
    }
    
    /**
     * Returns the command that must be executed to delete the references to the
     * business object for all opaque attributes.
     * 
     * @param boModel
     *            business object to delete all references for
     * @param bomap
     *            <code>BusinessObjectMap</code> that contains the business
     *            object
     * @param isSource
     *            true if the business object is a source object, false if the
     *            business object is a target object
     * @return the command to execute to remove all references.
     */
    private static Command getDeleteBOReferencesCommand(BOType boModel,
            BusinessObjectMap bomap, boolean isSource) {
        // Stays null when no property map references the object, letting the caller skip an empty
        // compound.
        CompoundCommand rc = null;
        // get the external business object reference that is used internally
        ExternalBusinessObjectReference ref = boModel
        .getExternalObjectReference();
        EList list = bomap.getPropertyMap();
        Command cmd = null;
        for (int count = 0; count < list.size(); count++) {
            PropertyMap opaqueMap = (PropertyMap) list.get(count);
            // check to see what side matches the business object, since we
            // already know about
            // it, we can optimize where to look for references in the opaque
            // map
            cmd = getDeleteMapReference(ref.getName(), opaqueMap, !isSource);
            if (cmd != null) {
                // create the compound command if it has not already been 
                // created and add the command to it
                if (rc == null) {
                    rc = new CompoundCommand();
                }
                // check to see if the command has a non empty compound
                if (cmd instanceof CompoundCommand
                        && ((CompoundCommand) cmd).size() != 0) {
                    rc.add(cmd);
                } else if (!(cmd instanceof CompoundCommand)) {
                    rc.add(cmd);
                }
            }
        }
        return rc;
    }
    
    /**
     * Returns the command to execute to remove the references to the passed in
     * <code>VariableType</code>.
     * 
     * @param varType
     *            variable to create the delete references command for
     * @return the command to execute to delete the references to the
     *         <code>VariableType</code>
     */
    private static Command getDeleteVariableReferencesCommand(
            VariableType varType) {
        CompoundCommand rc = null;
        // Source connections use the variable as an input, so only input references are searched;
        // target connections may reach both sides.
        List connections = varType.getSourceConnections();
        Command cmd = null;
        for (int count = 0; count < connections.size(); count++) {
            MappingType connection = (MappingType) connections.get(count);
            // remove the reference from the source
            cmd = getDeleteMapReference(varType.getBOName(), connection
                    .getPropertyMap(), true);
            if (cmd != null) {
                // create the compound command if it has not already been 
                // created and add the command to it
                if (rc == null) {
                    rc = new CompoundCommand();
                }
                rc.add(cmd);
            }
        }
        connections = varType.getTargetConnections();
        for (int count = 0; count < connections.size(); count++) {
            MappingType connection = (MappingType) connections.get(count);
            // remove the reference from the target
            cmd = getDeleteMapReference(varType.getBOName(), connection
                    .getPropertyMap(), false);
            if (cmd != null) {
                // create the compound command if it has not already been 
                // created and add the command to it
                if (rc == null) {
                    rc = new CompoundCommand();
                }
                rc.add(cmd);
            }
        }
        // check to see if the variable being deleted is a BO type
        if (varType.isBOType()) {
            // A BO-typed variable has child temporary variables whose references are removed too,
            // so none is left pointing into the deleted parent.
            Command delCmd = getDeleteTempVarChildReferencesCommand(varType);
            if (delCmd != null) {
                // create the compound command if it has not already been 
                // created and add the command to it
                if (rc == null) {
                    rc = new CompoundCommand();
                }
                rc.add(delCmd);
            }
        }
        return rc;
    }
    
    /**
     * Returns the command to execute to remove the references to the children 
     * temporary variables of the passed in <code>VariableType</code>.
     * 
     * <p>This should only be used if {@link VariableType#isBOType()} is true
     * for the passed in <code>VariableType</code>.</p>
     * 
     * @param varType variable to create the delete references command for
     * @return the command to execute to delete the references to the children
     * of the <code>VariableType</code>
     */
    public static Command getDeleteTempVarChildReferencesCommand(VariableType varType) {
        CompoundCommand rc = null;
        // Relies on an editor being found for the variable; each child is handled recursively, so
        // a deeper BO-typed child also brings in its own children.
        BOMapEditor editor = BOMapEditor.getBOMapEditor(varType.getVariableModel());
        List tempChildren = MappingUtils.getTempVarChildren(editor, varType);
        for (int index = 0; index < tempChildren.size(); index++) {
            Command cmd = getDeleteVariableReferencesCommand((VariableType) tempChildren.get(index));
            if (cmd != null) {
                if (rc == null) {
                    rc = new CompoundCommand();
                }
                rc.add(cmd);
            }
        }
        return rc;
    }
    
    /**
     * Returns the proper delete command for the passed in <code>EditPart</code>
     * part.
     * 
     * @param part
     *            <code>EditPart</code> to retrieve the delete command for.
     * @return the command that removes the data associated with the passed in
     *         <code>EditPart</code>.
     */
    public static Command getDeleteCommand(EditPart part) {
        // Connection edit parts are always deleted through their model, never through the property
        // map lookup.
        if (part instanceof BOMapConnectionEditPart) {
            return getDeleteCommand(part.getModel());
        } else {
            // search to see if there is a PropertyMap associated with this
            // edit part
            PropertyMap map = MappingUtils.getPropertyMapFromEditPart(part);
            if (map != null) {
                // found a map now get the delete command for this edit part
                return getDeleteMapCommand(part, map);
            }
        }
        // Reached when no property map is tied to the edit part; the result may be null for
        // unsupported models.
        return getDeleteCommand(part.getModel());
    }
    
    
    /**
     * Returns the proper delete command (or commands inside of a compound
     * command) to delete the passed in data property map, from the passed in
     * edit part.
     * 
     * <p>
     * This does not handle if there is no property map (or an invalid
     * property map, deleting the edit part should be handled by
     * {@link #getDeleteCommand(Object model)}.
     * </p>
     * 
     * @param part
     *            <code>EditPart</code> target of the delete action
     * @param map
     *            the property map associated with the passed in edit part
     * @return the command that must be executed to delete the property map from
     *         the edit part
     */
    protected static Command getDeleteMapCommand(EditPart part, PropertyMap map) {
        Object model = part.getModel();
        // Only table rows for a data object or property remove one input or output; any other edit
        // part with a map removes the whole map.
        if (model instanceof DataObjectWrapper
                || model instanceof PropertyWrapper) {
            BOMapComboBoxWrapper wrapper = (BOMapComboBoxWrapper) model;
            if (wrapper.isForInput()) {
                // deleting input from property map
                return CommonTransformationCreationUtils.getChangeSingleInputCommand(
                        null, wrapper.getUIModelObject(), map);
            } else {
                return CommonTransformationCreationUtils.getChangeSingleOutputCommand(
                        null, wrapper.getUIModelObject(), map, false);
            }
        } else {
            // delete the whole property map
            return new RemoveBOMappingCommand(map);
        }
    }
    
    /**
     * Returns the command that must be executed to delete the passed in model
     * object.
     * 
     * @param model
     *            model object to delete<br>
     * <ul>
     * <li>{@link com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType
     * SingleInputConnectionType}</li>
     * <li>{@link com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType
     * SingleOutputConnectionType}</li>
     * <li>{@link com.ibm.wbit.bomap.ui.editparts.MappingType MappingType}</li>
     * <li>{@link com.ibm.wbit.bomap.ui.internal.table.TransformContainerWrapper
     * TransformContainerWrapper}</li>
     * <li>{@link com.ibm.wbit.bomap.ui.editparts.VariableType VariableType}</li>
     * </ul>
     * 
     * @return the command to execute, or <code>null</code> if the type of
     *         model object is not supported
     */
    public static Command getDeleteCommand(Object model) {
        if (model instanceof SingleInputConnectionType) {
            SingleInputConnectionType singleInputConnection = (SingleInputConnectionType) model;
            PropertyMap propertyMap = singleInputConnection.getPropertyMap();
            return CommonTransformationCreationUtils.getChangeSingleInputCommand(null,
                    singleInputConnection.getSourceModelType(), propertyMap);
        } else if (model instanceof SingleOutputConnectionType) {
            SingleOutputConnectionType singleOutputConnection = (SingleOutputConnectionType) model;
            PropertyMap propertyMap = singleOutputConnection.getPropertyMap();
            return CommonTransformationCreationUtils.getChangeSingleOutputCommand(
                    null, singleOutputConnection.getTargetModelType(),
                    propertyMap, false);
        } else if (model instanceof MappingType) {
            return new RemoveBOMappingCommand(((MappingType)model).getPropertyMap());
        } else if (model instanceof TransformContainerWrapper){
            return new RemoveBOMappingCommand((PropertyMap) ((TransformContainerWrapper)model).getEObject());
        } else if (model instanceof VariableType){
            TempVariableReference var = ((VariableType)model).getVariableModel();
            BOMapEditor editor = BOMapEditor.getBOMapEditor(var);
            // Assumes an editor exists for the variable; a null editor would throw here.
            return  new RemoveTempVariableCommand(editor.getMappingRoot(), var);
                
        }
        // Null tells callers the model type has no delete command.
        return null;
    }
}
