/*
 * Builds the editor's dialogs behind the ISCDLDialogFactory interface, so callers depend only on
 * the dialog interfaces and never on the concrete classes. Each create method makes a new dialog
 * and passes its arguments through unchanged, in the same order. The factory keeps no reference to
 * the dialogs it returns. Its only state is one message utility, created the first time it is
 * asked for and then shared by every later caller of this factory instance.
 */
package com.ibm.wbit.wiring.ui.factories;

import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.dialogs.AuthoredSourceFolderDialog;
import com.ibm.wbit.wiring.ui.dialogs.ConversationCallbackDialog;
import com.ibm.wbit.wiring.ui.dialogs.InputDialog;
import com.ibm.wbit.wiring.ui.dialogs.InsertOrMediateDialog;
import com.ibm.wbit.wiring.ui.dialogs.InterfaceSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.JavaSourceFolderSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.MediateDialog;
import com.ibm.wbit.wiring.ui.dialogs.MessageDialogWithToggle;
import com.ibm.wbit.wiring.ui.dialogs.MessageUtility;
import com.ibm.wbit.wiring.ui.dialogs.NewPartDialog;
import com.ibm.wbit.wiring.ui.dialogs.PartLocationDialog;
import com.ibm.wbit.wiring.ui.dialogs.PropertyGroupDialog;
import com.ibm.wbit.wiring.ui.dialogs.ReferenceSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.SCAObjectSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.SimpleTypeDescriptorSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.TypeDescriptorSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.UISelectionDialog;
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
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;

/**
 * Central repository for creating all dialogs
 */

public class SCDLDialogFactory implements ISCDLDialogFactory
{

  /**
   * Starts as null and is filled in by getMessageUtility. Read it through that method rather than
   * directly.
   */
  protected MessageUtility utility;
  
	// ================================================================================
	// Implementation of ISCDLDialogFactory
  // ================================================================================
	
  /**
   * Return the message utility
   */
  public IMessageUtility getMessageUtility ()
  {
  	// Lazy creation: the first call builds the utility, and every later call returns that same
  	// object.
  	if (utility == null)
  	{
  		utility = new MessageUtility();
  	}
  	return utility;
  }
  
  /**
   * Create a folder selection dialog
   */
  public ISelectionDialog createAuthoredSourceFolderDialog (Shell parent, IProject project)
  {
  	// The parent shell and project go straight to the dialog. A new instance is made on each call.
  	return new AuthoredSourceFolderDialog (parent, project);
  }

  /**
   * Create a conversation callback dialog
   */
  public IConversationCallbackDialog createConversationCallbackDialog (Shell parent, String title, String message, int kind)
  {
    // The int kind is passed on unchecked, so it must be a value that ConversationCallbackDialog
    // understands.
    return new ConversationCallbackDialog (parent, title, message, kind);
  }

  /**
   * Create an insert-or-mediate dialog
   */
  public IInsertOrMediateDialog createInsertOrMediateDialog (Shell parent, String title, String message,
                                                             SCDLModelManager manager)
  {
    // The model manager is handed to the dialog itself, so the dialog can work with the model
    // directly rather than through this factory.
    return new InsertOrMediateDialog (parent, title, message, manager);
  }

  /**
   * Create an internal dialog for selecting an interface.
   */
  public IInterfaceSelectionDialog createInterfaceSelectionDialog (Shell parent, QName interfaceType, IProject project)
  {
  	// The interface type and project are passed unchanged to the dialog, which does its own work
  	// with them.
  	return new InterfaceSelectionDialog (parent, interfaceType, project);
  }
  
  /**
   * Create a Java source folder selection dialog
   */
  public ISelectionStatusDialog createJavaSourceFolderSelectionDialog (SCDLGraphicalEditor editor, IJavaProject project,
                                                                       ITypeDescriptor td)
  {
    // This dialog takes the graphical editor and a type descriptor instead of a Shell, unlike most
    // dialogs built here.
    return new JavaSourceFolderSelectionDialog (editor, project, td);
  }

  /**
   * Create a mediate dialog
   */
  public IMediateDialog createMediateDialog (Shell parent, String title, String message, SCDLModelManager manager)
  {
    // Same argument shape as the insert-or-mediate dialog above, including the model manager, but
    // a different dialog class.
    return new MediateDialog (parent, title, message, manager);
  }

  /**
   * Create a NewPartDialog
   */
  public INewPartDialog createNewPartDialog (Shell parent, List names, int titleResourceKey,
      int messageKey, NewPartDialog.INewNameInputValidator validator)
  {
  	// The title and message come in as int resource keys rather than strings. The names list and
  	// the validator are passed on unchanged.
  	return new NewPartDialog (parent, names, titleResourceKey, messageKey, validator);
  }
  
  /**
   * Create a dialog to select the location of an SCA part
   */
  public ISelectionStatusDialog createPartLocationDialog (SCDLGraphicalEditor editor, Part part, IProject project,
                                                         IPath path, String newName)
  {
    // The editor, part, project, path and proposed new name all go unchanged to
    // PartLocationDialog.
    return new PartLocationDialog (editor, part, project, path, newName);
  }
  
  /**
   * Create a ReferenceSelectionDialog
   */
  public IReferenceSelectionDialog createReferenceSelectionDialog (Shell parent, QName referenceType, IProject project)
  {
  	// Mirrors createInterfaceSelectionDialog, but takes a reference type QName.
  	return new ReferenceSelectionDialog (parent, referenceType, project); 
  }

  /**
   * Create a SCAObjectSelectionDialog
   */
  public ISelectionDialog createSCAObjectSelectionDialog (Shell shell, int object_type, List selection)
  {
  	// The int object_type and the selection list are passed through unchanged, and the result is
  	// exposed only as ISelectionDialog.
  	return new SCAObjectSelectionDialog (shell, object_type, selection); 
  }
  
  /**
   * Create a selection dialog for a given type descriptor
   */
  public ISelectionDialog createSimpleTypeDescriptorSelectionDialog (Shell parent, List root, List selection, List disabled)
  {
    // Same signature as createTypeDescriptorSelectionDialog below. The method a caller picks
    // decides which dialog class is built.
    return new SimpleTypeDescriptorSelectionDialog (parent, root, selection, disabled);
  }
  
  /**
   * Create a selection dialog for a given type descriptor
   */
  public ISelectionDialog createTypeDescriptorSelectionDialog (Shell parent, List root, List selection, List disabled)
  {
  	// Takes the root, selection and disabled lists, like the simple variant, but builds
  	// TypeDescriptorSelectionDialog.
  	return new TypeDescriptorSelectionDialog (parent, root, selection, disabled);
  }

  /**
   * Create an input dialog
   */
  public IInputDialog createInputDialog (Shell parent, String title, String message, String initialValue,
		  												           IInputValidator validator)
  {
	// The initial value and the JFace IInputValidator go unchanged to this package's InputDialog,
	// not the JFace class of the same name.
	return new InputDialog (parent, title, message, initialValue, validator);
	
  }

  /**
   * Create a PropertyGroup dialog
   */
  public IDialog createPropertyGroupDialog (Shell shell, String proptg, IPropertyGroup pg)
  {
    // The property group and its string argument proptg are passed on unchanged.
    return new PropertyGroupDialog (shell, proptg, pg);
  }
  
  /**
   * Create a selection dialog for a given type
   */
  public IUISelectionDialog createSelectionDialog (Shell parent, QName root, IProject project)
  {
    // Takes a QName root and a project, unlike the list-based selection dialogs above.
    return new UISelectionDialog (parent, root, project);
  }
  
	// ================================================================================
	// Implementation of Shell dialog
	// ================================================================================
	
  /**
   * Create a message dialog with toggle
   */
  public IMessageDialogWithToggle createMessageDialogWithToggle (Shell shell,
		                                                         String title,
		                                                         String message,
		                                                         String toggleMessage,
		                                                         boolean toggleState,
		                                                         IPreferenceStore store,
		                                                         String key) {
	// The preference store and key are given to the dialog together with the toggle text and its
	// starting state.
	return new MessageDialogWithToggle(shell,
                                       title,
                                       message,
                                       toggleMessage,
                                       toggleState,
                                       store,
                                       key);
	  
  }
}
