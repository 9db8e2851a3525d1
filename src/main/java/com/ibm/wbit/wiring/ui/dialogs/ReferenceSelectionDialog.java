/*
 * Extends the interface picker with a reference-name field that is refilled with a generated
 * default whenever the selected interface changes, until the user types a different name.
 * _referenceNameIsDefault records whether the field still counts as default; key releases update
 * it and re-run validation. validateCurrentSelection adds a non-empty-name check after the
 * inherited checks. Once setReferenceSet is called, generated names are adjusted against that set
 * and a validator reports names already used in it. The caller reads the final name through
 * getReferenceName.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.InterfaceSelectionDialog;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.dialogs.misc.IReferenceSelectionDialog;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.text.MessageFormat;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.search.TypeNameMatch;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;

/**
 * This dialog is used to allow users to select a reference interface.
 */
public class ReferenceSelectionDialog extends InterfaceSelectionDialog implements IReferenceSelectionDialog {

    private static final String copyright = "Licensed Material - Property of Example Vendor " +
      " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " +
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

    protected Text _referenceNameText;
    /**
     * True while the field is empty or holds the generated name, so a new selection may overwrite
     * it; false once the user has typed something else.
     */
    protected boolean _referenceNameIsDefault = true;
    /**
     * Copy of the field text kept by the modify listener, so the name stays available to
     * getReferenceName once the dialog's widgets are gone.
     */
    protected String _referenceName;
    /**
     * Null until setReferenceSet is called; while null, default names are not adjusted against
     * existing references and no uniqueness validator is installed.
     */
    protected ReferenceSet referenceSet;
    
    /**
     * Constuctor
     */
    public ReferenceSelectionDialog (Shell shell, QName interfaceQName, IProject project) {
        super (shell, interfaceQName, project);
        this.setStatusLineAboveButtons(true);
        this.setExitAfterNew(false);
    }

    /**
     * Override this to add the name field to the dialog
     */
    protected Label createMessageArea (Composite parent) {
 
        Label label = new Label(parent, SWT.NONE);
        label.setText(Messages.getString("ReferenceSelectionDialog.nameTitle")); //$NON-NLS-1$
        _referenceNameText = new Text(parent, SWT.SINGLE | SWT.BORDER);
        _referenceNameText.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        // Recomputes the default for the current lower selection and compares it with the field,
        // so typing back exactly the generated name marks the field as default again; an empty
        // field also counts as default so the next selection refills it.
        _referenceNameText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (_referenceNameText.getText() != null && _referenceNameText.getText().length() > 0) {
                    Object obj = getLowerSelectedElement();
                    String defaultName = ""; //$NON-NLS-1$
                    if (obj instanceof InterfaceArtifact) {
                        defaultName = generateDefaultReferenceName(((InterfaceArtifact)obj).getDisplayName());
                    }
                    else if (obj instanceof TypeNameMatch) {
                        defaultName = generateDefaultReferenceName(((TypeNameMatch)obj).getSimpleTypeName());
                    }
                    _referenceNameIsDefault = _referenceNameText.getText().equals(defaultName);
                }
                else {
                    _referenceNameIsDefault = true;
                }
                validateCurrentSelection();
            }
        });
        
        // The modify listener fires for typed text and for setText calls alike, so _referenceName
        // also follows the defaults written by handleSelectionChanged.
        _referenceNameText.addModifyListener(new ModifyListener () {
            public void modifyText(ModifyEvent e) {
                _referenceName = _referenceNameText.getText();
            }
        });
        
        // The name label and field are added to the parent before the inherited message area, so
        // they appear above it.
        return super.createMessageArea(parent);
    }
    
    /**
     * Override this to initialize the reference name field
     */
    protected void handleSelectionChanged() {
        super.handleSelectionChanged();
        // A name the user typed survives selection changes; only a default name is replaced.
        if (_referenceNameIsDefault) {
            // Only InterfaceArtifact and TypeNameMatch selections produce a default; any other
            // selection leaves the field unchanged.
            Object obj = getLowerSelectedElement();
            if (obj instanceof InterfaceArtifact) {
                _referenceNameText.setText(generateDefaultReferenceName(((InterfaceArtifact)obj).getDisplayName()));
            }
            else if (obj instanceof TypeNameMatch) {
                _referenceNameText.setText(generateDefaultReferenceName(((TypeNameMatch)obj).getSimpleTypeName()));
            }
            validateCurrentSelection();
        }
    }
    
    protected boolean validateCurrentSelection() {
        // Inherited validation runs first; when it fails its result is returned as is and the name
        // check is skipped, keeping the inherited status.
        boolean initialValidationStatus = super.validateCurrentSelection();
        
        //if it isn't already in an error state, do further validation.
        if (!initialValidationStatus) {
            return initialValidationStatus;
        }
        Status status = null;
        
        // An empty name sets a nameRequired error and yields false; a non-empty name yields true
        // without touching the status set by the inherited check.
        if (_referenceNameText.getText() == null || _referenceNameText.getText().length() == 0) {
            String message = Messages.getString("ReferenceSelectionDialog.error.nameRequired"); //$NON-NLS-1$
            status = new Status(IStatus.ERROR, "com.ibm.wbit.wiring.ui", 0, message, null);
        }
        if (status != null) {
            this.updateStatus(status);
            return false;
        } else {
            return true;
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.wbit.ui.InterfaceSelectionDialog#setDialogLabels()
     */
    protected void setDialogLabels() {
        super.setDialogLabels();
        
        setTitle(Messages.getString("ReferenceSelectionDialog.title")); //$NON-NLS-1$
    }

    public String getReferenceName() {
        return _referenceName;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.dialogs.misc.IReferenceSelectionDialog#generateDefaultReferenceName(java.lang.String)
     */
    public String generateDefaultReferenceName(String baseName) {
        // The base name is placed into the localized NewReferenceName.format pattern; with a
        // reference set, SCDLModelUtils.createNewReferenceName then derives the returned name from
        // that result and the set.
        String newName = MessageFormat.format(Messages.getString("NewReferenceName.format"), new String[] {baseName});

        if (referenceSet != null)
            return SCDLModelUtils.createNewReferenceName(referenceSet, newName);
        else
            return newName;
    }

    /**
     * Each call installs a new validator bound to the given set, replacing any earlier one.
     */
    public void setReferenceSet(ReferenceSet referenceSet) {
        this.referenceSet = referenceSet;

        // set the validator for uniqueness of the reference name
        setValidator(new ReferenceDialogValidator(referenceSet, this));
    }
    
    /**
     * Rejects a reference name that is already used in the reference set given to it.
     */
    protected class ReferenceDialogValidator implements ISelectionStatusValidator {
        protected ReferenceSet _references;
        protected ReferenceSelectionDialog _dialog;
        
        public ReferenceDialogValidator (ReferenceSet references, ReferenceSelectionDialog dialog) {
            _references = references;
            _dialog = dialog;
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.ui.dialogs.ISelectionStatusValidator#validate(java.lang.Object[])
         */
        public IStatus validate(Object[] selection) {
            // A missing set or dialog, or an empty name, counts as valid here; empty names are
            // rejected by validateCurrentSelection instead.
            if (_references != null && _dialog != null) {
                String refName = _dialog.getReferenceName();
                if (refName != null && refName.length() > 0){
                    // Any existing reference found under exactly this name makes the selection an
                    // error.
                    if (_references.getReference(refName) != null) {
                        String message = Messages.getString("ReferenceSelectionDialog.error.nameNotUnique"); //$NON-NLS-1$
                        return new Status(IStatus.ERROR, "com.ibm.wbit.wiring.ui", 0, message, null);
                    }
                }
            }
            return new Status(IStatus.OK, "com.ibm.wbit.wiring.ui", 0, "", null); //$NON-NLS-1$
        }
        
    }
}
