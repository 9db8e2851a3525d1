/*
 * Checks the parts of an SCDL model in two passes and offers to repair what it finds. The first
 * pass compares each Part's name with the project-relative path of its file, minus the extension.
 * If any differ, the user is asked whether to rename them, and on Yes a command renames each part
 * to its path. The second pass runs only if the first was not declined. It groups Components and
 * Imports by name, asks about duplicate names, and on Yes renames the import in each pair to a
 * numbered name. The _validating flag makes a nested call return true without checking anything.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class SCDLModelValidator {

    private static final String copyright = 
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
    
    /**
     * Supplies the shell that parents both dialogs and runs the repair commands.
     */
    protected SCDLGraphicalEditor _editor;
    
    /**
     * True only while validate is running, so a validate call reached from a dialog or rename does
     * not start a second check.
     */
    protected boolean _validating;
    
    public SCDLModelValidator(SCDLGraphicalEditor scdlEditor) {
        
        _editor = scdlEditor;
        _validating = false;
    }
    
    /**
     * Returns true when nothing is broken or the user answers Yes to each dialog shown. It returns
     * false as soon as a dialog is declined, and in that case the matching rename is not run.
     */
    public boolean validate(SCDLModelManager modelManager) {
        
        boolean valid = true;
        
        if (!_validating) {
        
            try {
                _validating = true;
                // In the first pass this maps each mismatched Part to the name derived from its
                // file. In the second pass it is cleared and reused to map each group of parts
                // that share a name to that name.
                Hashtable brokenParts = new Hashtable();
                List contents = modelManager.getContents();
                // Check for naming synchronization
                for (int i=0; i < contents.size(); i++) {
                    Object nextObj = contents.get(i);
                    if (nextObj instanceof Part) {
                        Resource nextResource = ((EObject)nextObj).eResource();
                        if (nextResource != null) {
                            try {
                                // For example, a part stored in "a/Order.ext" yields "a/Order",
                                // and the part is recorded only if its name is not exactly that
                                // string.
                                String nextResourceName = SCAEditModelUtils.getIFileForEMFResource(nextResource)
                                                                           .getProjectRelativePath()
                                                                           .removeFileExtension()
                                                                           .toString();
                                if (!nextResourceName.equals(((Part)nextObj).getName())) {
                                    brokenParts.put(nextObj, nextResourceName);
                                }
                            } catch (IOException ioe) {
                                // Skip validation for this part
                            }
                        }
                    }
                }
                if (brokenParts.size() > 0) {
                    ResynchPartNamesDialog dialog = new ResynchPartNamesDialog(this, _editor.getSite().getShell(), brokenParts);
                    // Yes is button 0, which equals Window.OK. No, or closing the dialog, sets
                    // valid to false, and that also skips the conflict check below.
                    valid = (dialog.open() == Window.OK);
                    if (valid) {
                        ResynchPartNamesCommand command = new ResynchPartNamesCommand(this, _editor, brokenParts);
                        _editor.execute(command);
                    }
                }
                // Check for naming conflicts
                if (valid) {
                    // Reset broken parts
                    brokenParts.clear();
                    // Compile list of parts by name
                    Hashtable allPartsByName = new Hashtable();
                    for (int i=0; i < contents.size(); i++) {
                        Object nextObj = contents.get(i);
                        // Only Components and Imports take part in the conflict check. Any other
                        // content, such as exports, is ignored here.
                        if ((nextObj instanceof Component) || (nextObj instanceof Import)) {
                            String nextPartName = ((Part)nextObj).getName();
                            if (allPartsByName.containsKey(nextPartName)) {
                                List parts = (List)allPartsByName.get(nextPartName);
                                parts.add(nextObj);
                                // The first duplicate puts the group's list into brokenParts with
                                // the shared name as its value. For example, a Component "A" and
                                // an Import "A" give allPartsByName {"A": [component, import]} and
                                // brokenParts {[component, import]: "A"}.
                                brokenParts.put(parts, nextPartName);
                            }
                            else {
                                List parts = new ArrayList();
                                parts.add(nextObj);
                                allPartsByName.put(nextPartName, parts);
                            }
                        }
                    }
                    // Check for broken parts
                    if (brokenParts.size() > 0) {
                        ConflictingPartNamesDialog dialog = new ConflictingPartNamesDialog(this, _editor.getSite().getShell(), brokenParts);
                        valid = (dialog.open() == Window.OK);
                        if (valid) {
                            // allPartsByName is passed in so the command can choose new names that
                            // no grouped part already uses.
                            ConflictingPartNamesCommand command = new ConflictingPartNamesCommand(this, _editor, allPartsByName, brokenParts);
                            _editor.execute(command);
                        }
                    }
                }
            }
            finally {
                // Runs in finally, so an exception or a failed rename cannot leave the flag set
                // and block every later validation.
                _validating = false;
            }
        }
        
        return valid;
    }
    
    /**
     * Resolves each duplicate name by giving the Import in the group a new name, and leaves the
     * Component's name unchanged.
     */
    static class ConflictingPartNamesCommand extends Command {
        
        protected Hashtable _allParts;
        protected Hashtable _badParts;
        protected SCDLGraphicalEditor _editor;
        
        public ConflictingPartNamesCommand(SCDLModelValidator validator, SCDLGraphicalEditor editor, Hashtable parts, Hashtable badParts) {
            super();
            _allParts = parts;
            _editor = editor;
            _badParts = badParts;
            this.setLabel(Messages.getString("SCDLModelValidator.commandLabel")); //$NON-NLS-1$
        }
        
        /**
         * The renames cannot be undone as one step from the command stack.
         */
        public boolean canUndo() {
            return false;
        }
        
        public void execute() {
            if (_badParts != null) {
                // The entries are copied into an array before the loop, because the loop then
                // mutates the lists that serve as keys and the _allParts table.
                Map.Entry[] entries = new Map.Entry[_badParts.size()];
                _badParts.entrySet().toArray(entries);
                for (int i=0; i < entries.length; i++) {
                    List badParts = (List)entries[i].getKey();
                    String name = (String)entries[i].getValue();
                    // The list is expected to hold one component and one import
                    Component component;
                    Import imp;
                    // The casts here and in the else branch accept only a list whose first two
                    // entries are one Component and one Import, in either order.
                    if (badParts.get(0) instanceof Component) {
                        component = (Component)badParts.get(0);
                        imp = (Import)badParts.get(1);
                    }
                    else {
                        imp = (Import)badParts.get(0);
                        component = (Component)badParts.get(1);
                    }
                    // For example, a conflict on "Order" while "Order0" is already taken yields
                    // "Order1".
                    String uniqueName = getUniqueName(_allParts, name);
                    // Remove imp from badParts  List
                    badParts.remove(imp);
                    // Add new entry to _allParts Hashtable for newly modified import
                    List singleImportList = new ArrayList(1);
                    singleImportList.add(imp);
                    // Registering the new name means that a later pair in this loop cannot be
                    // given the same generated name.
                    _allParts.put(uniqueName, singleImportList);
                    // Now make the change
                    RenamePartCommand command = new RenamePartCommand(_editor, imp, uniqueName);
                    // Each rename is executed directly rather than pushed on a command stack,
                    // which matches canUndo returning false.
                    command.execute();
                }
            }
        }
        
        /**
         * Appends 0, 1, 2 and so on to the name and returns the first result that is not a key in
         * allParts. String.valueOf turns a null name into "null" before the counter is appended.
         */
        protected String getUniqueName(Hashtable allParts, String name) {
            int attempt = 0;
            while (true) {
                String nameAttempt = new StringBuffer(String.valueOf(name)).append(attempt).toString();
                if (allParts.containsKey(nameAttempt)) {
                    attempt++;
                }
                else {
                    return nameAttempt;
                }
            }
        }
    }

    /**
     * A Yes/No question whose custom area lists the duplicated names, one per conflicting group,
     * above an explanatory label.
     */
    static class ConflictingPartNamesDialog extends MessageDialog {
        
        protected Hashtable _badParts;
        
        public ConflictingPartNamesDialog(SCDLModelValidator validator, Shell shell, Hashtable badParts) {
            
            super(shell,
                  Messages.getString(Messages.getString("SCDLModelValidator.10")), //$NON-NLS-1$
                  null, // no image
                  Messages.getString(Messages.getString("SCDLModelValidator.11")), //$NON-NLS-1$
                  MessageDialog.QUESTION, 
                  new String[] { IDialogConstants.YES_LABEL,
                                 IDialogConstants.NO_LABEL }, 
                  0); // Yes is the default
            _badParts = badParts;
        }
        
        /**
         * Fills a single-selection list with the names taken from the values of _badParts. The
         * map's iteration order decides the order shown.
         */
        protected Control createCustomArea(Composite parent) {
            
            Composite contentComposite = new Composite(parent, SWT.NULL);
            GridLayout layout = new GridLayout();
            layout.marginHeight = 0;
            layout.marginWidth = 0;
            contentComposite.setLayout(layout);
            org.eclipse.swt.widgets.List list = new org.eclipse.swt.widgets.List(contentComposite, SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
            Map.Entry[] entries = new Map.Entry[_badParts.size()];
            _badParts.entrySet().toArray(entries);
            String[] items = new String[entries.length];
            for (int i=0; i < entries.length; i++) {
                List partList = (List)entries[i].getKey();
                String column0 = (String)entries[i].getValue();
                items[i] = column0;
            }
            list.setItems(items);
            Label label = new Label(contentComposite, SWT.WRAP);
            label.setText(Messages.getString(Messages.getString("SCDLModelValidator.12"))); //$NON-NLS-1$
            GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
            // The wrapping label needs a width hint, here 300 dialog units, to know where to break
            // its text.
            data.widthHint = convertHorizontalDLUsToPixels(300);
            label.setLayoutData(data);
            return contentComposite;
        }
    }
    
    /**
     * Renames each Part to the name derived from its file path, as collected in the first pass of
     * validate.
     */
    static class ResynchPartNamesCommand extends Command {
        
        protected Hashtable _badParts;
        protected SCDLGraphicalEditor _editor;
        
        public ResynchPartNamesCommand(SCDLModelValidator validator, SCDLGraphicalEditor editor, Hashtable brokenParts) {
            super();
            _editor = editor;
            _badParts = brokenParts;
            this.setLabel(Messages.getString("SCDLModelValidator.commandLabel")); //$NON-NLS-1$
        }
        
        public boolean canUndo() {
            return false;
        }
        
        public void execute() {
            if (_badParts != null) {
                Map.Entry[] entries = new Map.Entry[_badParts.size()];
                _badParts.entrySet().toArray(entries);
                for (int i=0; i < entries.length; i++) {
                    // Each key is the mismatched Part and each value is the name it is renamed to.
                    Part part = (Part)entries[i].getKey();
                    String name = (String)entries[i].getValue();
                    RenamePartCommand command = new RenamePartCommand(_editor, part, name);
                    command.execute();
                }
            }
        }
    }

    /**
     * A Yes/No question whose custom area shows a three-column table of the parts to be renamed,
     * with a closing message below it.
     */
    static class ResynchPartNamesDialog extends MessageDialog {
        
        protected Hashtable _badParts;
        
        public ResynchPartNamesDialog(SCDLModelValidator validator, Shell shell, Hashtable brokenParts) {
            
            super(shell,
                  Messages.getString("SCDLModelValidator.ResynchPartNameDialog.title"), //$NON-NLS-1$
                  null, // no image
                  Messages.getString("SCDLModelValidator.ResynchPartNameDialog.text"), //$NON-NLS-1$
                  MessageDialog.QUESTION, 
                  new String[] { IDialogConstants.YES_LABEL,
                                 IDialogConstants.NO_LABEL }, 
                  0); // Yes is the default
            _badParts = brokenParts;
        }
        
        protected Control createCustomArea(Composite parent) {
            
            Composite contentComposite = new Composite(parent, SWT.NULL);
            GridLayout layout = new GridLayout();
            layout.marginHeight = 0;
            layout.marginWidth = 0;
            contentComposite.setLayout(layout);
            // The columns are the part's kind, the name derived from its file, and the part's
            // current name.
            Table table = new Table(contentComposite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
            TableColumn column0 = new TableColumn(table, SWT.NULL);
            column0.setText(Messages.getString("SCDLModelValidator.ResynchPartNameDialog.table.objectTypeTitle")); //$NON-NLS-1$
            TableColumn column1 = new TableColumn(table, SWT.NULL);
            column1.setText(Messages.getString("SCDLModelValidator.ResynchPartNameDialog.table.fileNameTitle")); //$NON-NLS-1$
            TableColumn column2 = new TableColumn(table, SWT.NULL);
            column2.setText(Messages.getString("SCDLModelValidator.ResynchPartNameDialog.table.objectNameTitle")); //$NON-NLS-1$
            table.setHeaderVisible(true);
            Map.Entry[] entries = new Map.Entry[_badParts.size()];
            _badParts.entrySet().toArray(entries);
            for (int i=0; i < entries.length; i++) {
                Part part = (Part)entries[i].getKey();
                String name = (String)entries[i].getValue();
                TableItem item = new TableItem(table, SWT.NULL);
                String[] itemLabels = new String[3];
                if (part instanceof Component) {
                    itemLabels[0] = Messages.getString("SCDLModelValidator.ResynchPartNameDialog.table.objectType.component"); //$NON-NLS-1$
                }
                else if (part instanceof Import) {
                    itemLabels[0] = Messages.getString("SCDLModelValidator.ResynchPartNameDialog.table.objectType.import"); //$NON-NLS-1$
                }
                else {
                    // Any part that is neither a Component nor an Import is labelled as an export.
                    itemLabels[0] = Messages.getString("SCDLModelValidator.ResynchPartNameDialog.table.objectType.export"); //$NON-NLS-1$
                }
                itemLabels[1] = name;
                itemLabels[2] = part.getName();
                item.setText(itemLabels);
            }
            // The columns are packed after all rows are added, so each one is sized to its widest
            // header or cell.
            for (int i=0; i < table.getColumnCount(); i++) {
                table.getColumn(i).pack();
            }
            
            Label label = new Label(contentComposite, SWT.WRAP);
            label.setText(Messages.getString("SCDLModelValidator.Dialog.finalMessage")); //$NON-NLS-1$
            GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
            data.widthHint = convertHorizontalDLUsToPixels(300);
            label.setLayoutData(data);

            return contentComposite;
        }
    }

}
