/*
 * Changes a value through an IFeatureAccessor as an undoable editor command and builds its label
 * from message keys. Execute points the accessor at the command's target, then keeps the current
 * value and the undo record returned by update. Undo hands both back to the accessor, so undo
 * depends on execute having run first. Failures that reach this class are shown as an error on the
 * status line instead of being thrown.
 */
package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.contributions.IUndoSpecification;
import com.ibm.wbit.wiring.ui.properties.DetailsMessages;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IStatusLineManager;

public class GenericUpdateNestedFeatureCommand extends EditorCommand {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    protected IStatusLineManager _slManager;
    protected EObject _eObject;
    protected Object _newValue;
    protected String _fieldTitle;
    protected String _typeName;
    /**
     * Set only by the second constructor; when non-null it takes precedence over type name and
     * field title in getLabel.
     */
    protected String _undoRedoText = null;
    protected Object _oldValue;
    protected String _label;
    protected IFeatureAccessor _accessor;
    protected IUndoSpecification _undoSpec;

    /**
     * @param statusLineManager
     * @param targetObject
     * @param accessor
     * @param newValue
     * @param typeName
     * @param fieldTitle
     * @param editorHandler
     */
    public GenericUpdateNestedFeatureCommand(IStatusLineManager statusLineManager, EObject targetObject, IFeatureAccessor accessor, Object newValue, String typeName, String fieldTitle, IEditorHandler editorHandler) {
        super(editorHandler, targetObject);
        _slManager = statusLineManager;
        _eObject = targetObject;
        _newValue = newValue;
        _fieldTitle = fieldTitle;
        _typeName = typeName;
        _accessor = accessor;
    }

    /**
     * @param statusLineManager
     * @param targetObject
     * @param accessor
     * @param newValue
     * @param undoRedoText
     * @param editorHandler
     */
    public GenericUpdateNestedFeatureCommand(IStatusLineManager statusLineManager, EObject targetObject, IFeatureAccessor accessor, Object newValue, String undoRedoText, IEditorHandler editorHandler) {
        super(editorHandler, targetObject);
        _slManager = statusLineManager;
        _eObject = targetObject;
        _newValue = newValue;
        _undoRedoText = undoRedoText;
        _accessor = accessor;
    }

    /* (non Javadoc)
     * @see EditorCommand#internalExecute()
     */
    public void internalExecute() {
        // The target is set before access so the accessor reads and writes from the command's
        // current target rather than the object it was built with.
        _accessor.setTargetObject(getTargetObject());
        _oldValue = _accessor.access();
        try{
            // The undo record comes from the accessor; GenericNestedFeatureAccessor records the
            // first object it creates or, if it creates none, the old value of the final feature.
            _undoSpec = _accessor.update(_newValue);
        }catch (Exception ex){
            // With the undoRedoText constructor _fieldTitle is null and is passed to the message
            // as is.
            _slManager.setErrorMessage(DetailsMessages.format("Problem.updateFailed", new String[]{ _fieldTitle }));
            _slManager.update(false);
        }
    }

    /* (non Javadoc)
     * @see EditorCommand#internalUndo()
     */
    public void internalUndo() {
        try{
            // GenericNestedFeatureAccessor and its list subclass reverse the change from the spec
            // and do not read _oldValue; OperationsAccessor inherits that undo.
            _accessor.undo(_oldValue, _undoSpec);
        }catch (Exception ex){
            _slManager.setErrorMessage(DetailsMessages.format("Problem.undoFailed", new String[]{ _fieldTitle }));
            _slManager.update(false);
        }
    }

    /* (non Javadoc)
     * @see EditorCommand#getLabel()
     */
    public String getLabel() {
        // The label is built once and cached; mnemonic markers are stripped only from the
        // field-title labels, not from the undoRedoText one.
        if (_label == null){
            if (_undoRedoText != null){
                _label = DetailsMessages.format("Command.undoRedoText.updateFieldValue", new String[]{ _undoRedoText }); //$NON-NLS-1$
            }else{
                if (_typeName == null){
                    _label = DetailsMessages.format("Command.updateGenericFeatureLabel", new String[]{ _fieldTitle }); //$NON-NLS-1$
                }else{
                    _label = DetailsMessages.format("Command.updateGenericFeatureLabelWithType", new String[]{_typeName, _fieldTitle }); //$NON-NLS-1$
                }
                _label = PropertiesUtils.removeMnemonics(_label);
            }
        }
        return _label;
    }
}
