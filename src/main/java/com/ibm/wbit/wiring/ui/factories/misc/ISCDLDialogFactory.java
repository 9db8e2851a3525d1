/*
 * Declares one creation method for each dialog the assembly editor opens. Each method returns a
 * dialog interface rather than a concrete dialog, so editor code depends only on those interfaces,
 * and another implementation can supply every dialog. Most methods take the parent Shell. Some
 * take the editor instead, and the insert and mediate dialogs also take the model manager.
 */
package com.ibm.wbit.wiring.ui.factories.misc;

import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.dialogs.misc.IConversationCallbackDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IInputDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IInsertOrMediateDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IInterfaceSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMediateDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageDialogWithToggle;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageUtility;
import com.ibm.wbit.wiring.ui.dialogs.misc.INewPartDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IReferenceSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionStatusDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IUISelectionDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wsspi.sca.scdl.Part;
import java.util.List;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;
import com.ibm.wbit.wiring.ui.dialogs.NewPartDialog;

/**
 * Creates the dialogs of the assembly editor; an editor may be given another factory (as tests do).
 */
public interface ISCDLDialogFactory {

	/**
	 * The only member that takes no arguments and creates no dialog.
	 */
	IMessageUtility getMessageUtility();

	ISelectionDialog createAuthoredSourceFolderDialog(Shell parent, IProject project);

	IConversationCallbackDialog createConversationCallbackDialog(Shell parent, String title, String message, int kind);

	IInsertOrMediateDialog createInsertOrMediateDialog(Shell parent, String title, String message, SCDLModelManager manager);

	IInterfaceSelectionDialog createInterfaceSelectionDialog(Shell parent, QName interfaceType, IProject project);

	/**
	 * Takes the editor rather than a Shell, as createPartLocationDialog also does.
	 */
	ISelectionStatusDialog createJavaSourceFolderSelectionDialog(SCDLGraphicalEditor editor, IJavaProject project, ITypeDescriptor td);

	IMediateDialog createMediateDialog(Shell parent, String title, String message, SCDLModelManager manager);

	/**
	 * names is a raw List. The validator type is nested in NewPartDialog, so every implementation
	 * of this interface also depends on that type.
	 */
	INewPartDialog createNewPartDialog(Shell parent, List names, int titleResourceKey, int messageKey, NewPartDialog.INewNameInputValidator validator);

	ISelectionStatusDialog createPartLocationDialog(SCDLGraphicalEditor editor, Part part, IProject project, IPath path, String newName);

	IReferenceSelectionDialog createReferenceSelectionDialog(Shell parent, QName referenceType, IProject project);

	ISelectionDialog createSCAObjectSelectionDialog(Shell shell, int object_type, List selection);

	/**
	 * Has the same parameters and return type as createTypeDescriptorSelectionDialog, so only the
	 * choice of method tells the implementation which dialog to build.
	 */
	ISelectionDialog createSimpleTypeDescriptorSelectionDialog(Shell parent, List root, List selection, List disabled);

	ISelectionDialog createTypeDescriptorSelectionDialog(Shell parent, List root, List selection, List disabled);

	/**
	 * Takes a JFace IInputValidator directly, unlike createNewPartDialog, whose validator type is
	 * its own.
	 */
	IInputDialog createInputDialog(Shell parent, String title, String message, String initialValue, IInputValidator validator);

	IDialog createPropertyGroupDialog(Shell shell, String proptg, IPropertyGroup pg);

	IUISelectionDialog createSelectionDialog(Shell parent, QName root, IProject project);

	/**
	 * The only creation method that is handed a preference store and key, along with the toggle's
	 * starting state.
	 */
	IMessageDialogWithToggle createMessageDialogWithToggle(Shell shell, String title, String message, String toggleMessage, boolean toggleState, IPreferenceStore store, String key);

}
