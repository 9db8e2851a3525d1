/*
 * Specializes the titled section for an SWT Text edit control, single-line or multi-line with a
 * vertical scroll bar. A multi-line text gets a height hint of four times its largest font height.
 * addControlListeners attaches a ChangeManager with a TextChangeHandler: each edit is checked by
 * the validator and its message is shown or cleared through the editor handler. Committing
 * compares the text with the model string, validates it again, converts it with the property
 * handler and hands it to the editor handler. Behavior bit 0x800 forces a single line, and bit 2
 * makes the text read-only and skips the listeners.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public abstract class AbstractTextSectionWithTitleControl extends AbstractSectionWithTitleControl implements ISectionControl {
    /**
     * Constructor for AbstractTextSectionWithTitleControl
     */
    protected AbstractTextSectionWithTitleControl(EClass eClass, EStructuralFeature feature,boolean singleLineString, ResourceBundle resourceBundle, EReference[] enclosingFeatures) {
        super(eClass, feature, resourceBundle, enclosingFeatures);
        // This runs after the super constructor, so during initialize the single-line flag still
        // holds false.
        _singleLineString = singleLineString; 
        // behavior flag 0x800 forces a single line text
        if ( _propertyFeatureSpecification != null ) {
            if ( (_propertyFeatureSpecification.getBehaviorValue() & 0x800) != 0 )
                _singleLineString = true;
        }
    }
    
    
    /**
     * Method createEditControl
     * @param parent
     */
    public Control createEditControl(Composite parent, TabbedPropertySheetWidgetFactory factory) {
        // The 0x800 bit was folded into _singleLineString by the constructor, so only the flag is
        // tested here.
        int flags    = _singleLineString ? SWT.SINGLE : SWT.MULTI | SWT.V_SCROLL;
        // behavior flag 2 makes the text read-only
        if ( _propertyFeatureSpecification != null && (( _propertyFeatureSpecification.getBehaviorValue() & 2) != 0) )
            flags |= SWT.READ_ONLY;
        Text  text   = factory.createText(parent, "", flags); //$NON-NLS-1$
        return text;
    }

    
    /**
     * Method getTextControl
     * @return Text
     */
    protected Text getTextControl() {
        // The cast relies on createEditControl returning a Text; a subclass that overrides it must
        // keep doing so.
        return (Text)_editControl;
    }


    /**
     * Method getControlLayoutData
     * @return GridData
     */
    public GridData getControlLayoutData(boolean useBrowseButton) {
        GridData gd = super.getControlLayoutData(useBrowseButton);
        if ( ! _singleLineString )
            gd.heightHint = computeMultiLineEditControlHeight(getTextControl());
        return gd;
    }


    /**
     * Method computeMultiLineEditControlHeight
     * @param control
     * @return int
     */
    public static int computeMultiLineEditControlHeight(Control control) {
        // The height is the largest font height in points among the font's data, falling back to
        // 10 when none is found; a 9 point font gives 4 * 9 = 36.
        FontData [] fontDataList  = control.getFont().getFontData();
        int height = 0;
        for(int i=0; i<fontDataList.length; i++){
            if (height < fontDataList[i].getHeight()){
                height = fontDataList[i].getHeight();
            }    
        }
        
        if ( height == 0 )
            height = 10;
        return 4 * height;    
    }

    
    /**
     * Method addControlListeners
     */
    protected void addControlListeners()  {
        // read-only texts (behavior flag 2) get no change listeners
        if ( _propertyFeatureSpecification != null &&  ( _propertyFeatureSpecification.getBehaviorValue() & 2 ) != 0 )
            return;
        // setInput calls this each time the input changes; the manager is kept while the Text is
        // unchanged, so each change does not add another set of listeners, and a new one is made
        // only for a new Text.
        if ( _changeManager == null ) {
            _changeManager = new ChangeManager(getTextControl(), new TextChangeHandler());
        } else 
            if ( _changeManager.getTextControl() != getTextControl() ) {
                _changeManager = new ChangeManager(getTextControl(), new TextChangeHandler());
        }
    }


    /**
     * Method enableListeners
     * @param value
     */
    protected void enableListeners(boolean value) {
        // Before any manager exists, as for a read-only text or before setInput, this does
        // nothing.
        if ( _changeManager != null)
            _changeManager.setSendNotifications(value);
    }


    /**
     * Method areListenersEnabled
     * @return boolean
     */
    protected boolean areListenersEnabled() {
        if ( _changeManager != null)
            return _changeManager.isSendNotifications();
        return false;
    }

    protected class TextChangeHandler implements ChangeManager.ChangeHandler {
        /**
         * Set while a commit is running, so a nested call to handleModified returns at once; the
         * finally block clears it even when the commit returns early.
         */
        protected boolean _isHandling = false;
        
        public String getCurrentValueAsString() {
            return AbstractTextSectionWithTitleControl.this.getCurrentValueAsString();
        }
        
        public void handleModified() {
            if (_isHandling) return;
            try {
                _isHandling = true;
                String originalModelValue = getCurrentValueAsString(); 
                String textControlValue   = getTextControl().getText();
                // Text equal to the model string is not written back.
                if ( textControlValue.equals(originalModelValue) ) {
                    return;
                } else {
                    // Success is identity with the shared Status.OK_STATUS object; any other
                    // status object, even one with OK severity, skips the update.
                    if ( _validator.validate(textControlValue, new String[] { _titleText }, _eObject, _eStructuralFeature, _enclosingFeatures) == Status.OK_STATUS) {
                        try {                        
                            // With undo text the update uses it as the description; otherwise the
                            // type name and the title are passed instead. Exceptions thrown by the
                            // update are swallowed.
                            if (getUndoRedoText() != null){
                                _editorHandler.updateProperty( _eObject, 
                                        _propertyHandler.convertFromString(getTextControl().getText()),
                                        getUndoRedoText(),
                                        _accessor);            
                            } else {
                                _editorHandler.updateProperty( _eObject, 
                                        _propertyHandler.convertFromString(getTextControl().getText()),
                                        getTypeName(),
                                        _titleText,
                                        _accessor);                	
                            }
                        } catch (Exception e) {
                            // update failures are ignored
                        }
                    }
                }
            } finally {
                _isHandling = false;
            }
        }
    
        public void validate() {
            IStatus status = _validator.validate( getTextControl().getText(), new String[] { _titleText }, _eObject, _eStructuralFeature, _enclosingFeatures);
            if ( status != Status.OK_STATUS ) {
                String message = null;
                // For a multi-status the first child's message is shown; the status's own message
                // is used when there are no children or that message is null.
                if ( status.isMultiStatus() ) {
                    IStatus [] children = status.getChildren();
                    if ( children.length > 0 )
                        message = children[0].getMessage();
                }
                if ( message == null )
                    message = status.getMessage();
                if ( message != null) {
                    _editorHandler.reportError(message);
                }
            } else {
                // Each valid edit clears any error shown earlier.
                _editorHandler.clearError(); 
            }
        }
    } // end of inner class
    
    
    protected boolean _singleLineString = false;
    protected ChangeManager _changeManager;    
}
