package com.ibm.wbit.wiring.ui.utils;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;
import com.ibm.wbit.ui.QNameComposite;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.SCDLModelManagerRegistry;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.dialogs.MessageDialogWithToggle;
import com.ibm.wbit.wiring.ui.dialogs.MessageDialogWithToggleAndHelp;
import com.ibm.wbit.wiring.ui.dialogs.misc.IInterfaceSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageDialogWithToggle;
import com.ibm.wbit.wiring.ui.dialogs.misc.IReferenceSelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;
import com.ibm.wbit.wiring.ui.figures.ISCDLFigureConstants;
import com.ibm.wbit.wiring.ui.preferences.PreferenceConstants;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.core.search.TypeNameMatch;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;

/**
 * This utility class defines several helper routines used in the 
 * construction of SCDL user interfaces such as dialogs and message boxes.
 *
 *
 */
public class SCDLUIUtils {

	private static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
	"2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, " +
	"duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.".intern(); //$NON-NLS-1$
	
	/**
	 * A cache of the workbench's ColorRegistry.
	 */
	protected static ColorRegistry registry;
	
	
	/**
	 * Flag that helps in controlling animation of connections
	 */	
	protected static boolean animated = false;
	
	/**
	 * Flag that helps in controlling animation of ghost images
	 */	
	protected static boolean reveal = false;	
	
	/**
	 * Draws a line between the specified points of the specified width and height using
	 * the given shape drawing tool.
	 *
	 */
	public static void drawLine ( Graphics shape, Point a, Point b, Image image ) {
		
		// Draws the image as repeated tiles only when the two points share an x or a y; any other
		// pair of points draws nothing. The tiles run from a toward b, so b must lie below or to
		// the right of a.
		if(a.x == b.x){			//Vertical Line			
			// Leaves out one image height, because the last tile is placed flush against b after
			// the loop. Example: a.y=0, b.y=50 and a 10-pixel image give 40, so tiles start at 0,
			// 10, 20, 30 and 40, and the last one starts at 40.
			int lineHeight = b.y - a.y - image.getImageData().height;
				
			// Rounds the length down to a whole number of tiles so that no loop tile runs past b.
			// Example: a length of 37 with a 10-pixel image becomes 30. The lengths here are never
			// negative, so the remainder is never negative either.
			if ( lineHeight % image.getImageData().height != 0 )
				lineHeight = lineHeight - (lineHeight % image.getImageData().height);
			
			// The <= also draws a tile at offset lineHeight itself. When the gap is shorter than
			// one image, lineHeight is negative and only the tile at b is drawn.
			for ( int h = 0; h <= lineHeight; h += image.getImageData().height)
				shape.drawImage(image, a.getTranslated(0, h));
					
			// Ends the line exactly at b. This tile may overlap the one before it when the length
			// is not a whole number of tiles.
			shape.drawImage(image, b.getTranslated(0,-image.getImageData().height));			
		}		
		else if(a.y == b.y){	//Horizontal Line 			
			// Does the same for horizontal lines as the vertical branch does, using the image
			// width. Example: a.x=0, b.x=35 and an 8-pixel image give 27, which is rounded to 24.
			// Tiles go at 0, 8, 16 and 24, and the last one goes at 27.
			int sourceLineWidth = b.x - a.x - image.getImageData().width;
				
			if ( sourceLineWidth % image.getImageData().width != 0 )
				sourceLineWidth = sourceLineWidth - (sourceLineWidth % image.getImageData().width);
			
			// Lays tiles from a in steps of one image width. The tile at b below closes the line.
			for ( int w = 0; w <= sourceLineWidth; w += image.getImageData().width)
				shape.drawImage(image, a.getTranslated(w, 0));
					
			// Places the last tile flush with b, whatever gap the rounding left.
			shape.drawImage(image, b.getTranslated(-image.getImageData().width,0));				
		}
				
	}
	
	
	/**
	 * Utility method to create a ghost shape used during drag-drop/drag-move
	 * operations. Specifically, the XOR fill/outline is drawn so that the ghost
	 * shape is shown in a discernable manner to the user.
	 *
	 * @return Returns the Shape representing the ghost and having specified graphic properties.
	 */
	public static Shape makeGhostShape(){
		
		// Builds a new figure on every call, so a caller may change the returned ghost without
		// affecting other ghosts.
		RoundedRectangle ghost = new RoundedRectangle();
		ghost.setCornerDimensions( new Dimension(8,8) );
		// With XOR fill and XOR outline, drawing the ghost again over the same spot restores what
		// was under it. That keeps the drag feedback visible over any background.
		ghost.setFillXOR( true );
		ghost.setOutlineXOR( true );
		ghost.setBackgroundColor( ISCDLFigureConstants.COLOR_BLUE_FOR_FILL_INVERSE );
		ghost.setForegroundColor( ISCDLFigureConstants.COLOR_BLUE_FOR_STROKE_INVERSE );		
		ghost.setLineStyle(Graphics.LINE_SOLID);
		
		return ghost;
	}
	
	
	/**
	 * Opens a preference dialog that includes a toggle message.  This is a simple wrapper of
	 * the {@link #openPreferenceDialog(SCDLGraphicalEditor, Shell, String, String, String, String)} method,
	 * with the first editor parameter passed in as null.  In cases where the editor used for creating
	 * an ISCDLDialogFactory exists, then the other version of openPreferenceDialog should be used.
	 * @param shell the shell.
	 * @param dialogTitle the dialog title.
	 * @param message the message.
	 * @param toggleMessage the toggle message.
	 * @param prefKey the key to the preference boolean that is used as a flag to whether to show the dialog.
	 * @return true, if okay for operation to continue, false otherwise.
	 */
	public static boolean openPreferenceDialog(Shell shell, String dialogTitle, String message, String toggleMessage, String prefKey) {
		// A null editor makes the general method build a plain MessageDialogWithToggle instead of
		// using an editor's dialog factory.
		return SCDLUIUtils.openPreferenceDialog(null, shell, dialogTitle, message, toggleMessage, prefKey);
	}
	
	/**
	 * Opens a preference dialog that includes a toggle message.  This method is a generalized 
	 * utility method that is a wrapper for how a preference dialog with a toggle message 
	 * is generated. This method checks if the dialog needs to be shown
	 * as per preference store. If so, it pops the {@link MessageDialogWithToggle} dialog,
	 * and unsets the preference store based on the result of the user's interaction.
	 * @param editor the editor wherein the dialog would be displayed, which can by null.
	 * @param shell the shell.
	 * @param dialogTitle the dialog title.
	 * @param message the message.
	 * @param toggleMessage the toggle message.
	 * @param prefKey the key to the preference boolean that is used as a flag to whether to show the dialog.
	 * @return true, if okay for operation to continue, false otherwise.
	 */
	public static boolean openPreferenceDialog(SCDLGraphicalEditor editor, Shell shell, String dialogTitle, String message, String toggleMessage, String prefKey) {
		// This method returns false only when the dialog is cancelled. Any other way of closing it
		// counts as OK.
		boolean isOK = true;
			
		// Returns true without showing anything once the preference flag is false, that is, after
		// the user has asked not to see this dialog again.
		if (!(PreferenceConstants.getPreferenceBooleanValue(prefKey))) {
		    return isOK;
		} 

		// Only the way the dialog is built differs between the two branches; what happens after
		// the user answers is the same.
		if (editor != null) {
			//If the editor is available, then utilize its corresponding dialog factory to create the dialog.
			IMessageDialogWithToggle dialog = editor.getDialogFactory().createMessageDialogWithToggle
				(shell, dialogTitle, message, toggleMessage, false, SCDLUIPlugin.getDefault().getPreferenceStore(), prefKey);
			dialog.open();
		
			// A cancel stops the operation and ignores the toggle, so the dialog keeps appearing.
			if (dialog.getReturnCode() == IDialogConstants.CANCEL_ID) {
				return false;
			} else {
				// A checked toggle turns the flag off and saves the preferences straight away, so
				// the choice lasts beyond this session.
				if (dialog.getToggleState()) {
					dialog.getPrefStore().setValue(dialog.getPrefKey(), false);
					SCDLUIPlugin.getDefault().savePluginPreferences();
				}
			}
		} else {
			IMessageDialogWithToggle dialog = new MessageDialogWithToggle
				(shell, dialogTitle, message, toggleMessage, false, SCDLUIPlugin.getDefault().getPreferenceStore(), prefKey);
			dialog.open();
		
			if (dialog.getReturnCode() == IDialogConstants.CANCEL_ID) {
				return false;
			} else {
				if (dialog.getToggleState()) {
					dialog.getPrefStore().setValue(dialog.getPrefKey(), false);
					SCDLUIPlugin.getDefault().savePluginPreferences();
				}
			}
		}
		return isOK;
	}

	/**
	 * Opens a preference dialog that includes as Yes and No buttons.  
	 * @param shell the shell.
	 * @param dialogTitle the dialog title.
	 * @param message the message.
	 * @param acceptedValue the value that is considered the accepted value in the preferences store.
	 * @param rejectedValue the value that is considered the rejected value in the preferences store.
	 * @return true, if okay for operation to continue, false otherwise.
	 */
	public static boolean openPreferenceDialog(Shell shell, String dialogTitle, String message, String toggleMessage, String prefKey, String acceptedValue, String rejectedValue) {
		// Defaults to false, so the operation goes ahead only on an explicit Yes or a stored
		// accepted value.
		boolean isOK = false;
			
		// The stored preference has three states: the accepted value, the rejected value, or
		// anything else. Anything else means ask the user.
		String preferenceValue = PreferenceConstants.getPreferenceStringValue(prefKey);
		
		// The result of equals depends on how the preference getter handles a key that was never
		// set. Any value that matches neither setting leads to the prompt.
		if (preferenceValue.equals(acceptedValue)) {
			return true;
		} else if (preferenceValue.equals(rejectedValue)) {
			return false;
		} else {  // Prompt the user
			// Sets the button order Yes, No, Help. The default index 0 passed below makes Yes the
			// default button.
			String[] btnLabels = {IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.HELP_LABEL};
			// 3 is the question dialog image type
			MessageDialogWithToggleAndHelp dialog = new MessageDialogWithToggleAndHelp
				(shell, dialogTitle, null, message, 3, btnLabels, 0, toggleMessage, false, "com.ibm.wbit.help.wiring.ui.doc/topics/cwsdljava.html"); //$NON-NLS-1$
			dialog.setPrefStore(SCDLUIPlugin.getDefault().getPreferenceStore());
			dialog.setPrefKey(prefKey);
			dialog.open();
		
			// The choice is remembered only when the toggle is checked. Any return code other than
			// Yes, including closing the dialog, is stored as the rejected value.
			if (dialog.getToggleState()) {
				if (dialog.getReturnCode() == IDialogConstants.YES_ID) {				
					dialog.getPrefStore().setValue(dialog.getPrefKey(), acceptedValue);
				} else {
					dialog.getPrefStore().setValue(dialog.getPrefKey(), rejectedValue);						
				}
				SCDLUIPlugin.getDefault().savePluginPreferences();
			}
			// Outside a Yes answer this method returns false, whatever the toggle was.
			if (dialog.getReturnCode() == IDialogConstants.YES_ID) {
				isOK = true;
			}
		}
		return isOK;
	}	
	/**
	 * Opens the specified file in an editor.
	 *
	 * @param file The file whose opening in the editor is being handled by this method.
	 */
	public static IEditorPart openEditor(SCDLGraphicalEditor scdlEditor, IWorkbenchPart operationEditor, IFile file) {
		FileEditorInput fileEditorInput = new FileEditorInput(file);	
		return openEditor(scdlEditor, operationEditor, fileEditorInput);
	}

	/**
	 * Opens the provided IFileEditorInput in an editor.
	 *
	 * @param input the input for which the editor will be opened. Usually this is file-based.
	 * @param scdlEditor the editor whose dialog factory is used to report errors.
	 */
	public static IEditorPart openEditor(SCDLGraphicalEditor scdlEditor, IWorkbenchPart operationEditor, IFileEditorInput input) {
		try {
			// The workbench window comes from operationEditor's site, but errors are reported
			// through scdlEditor's dialog factory.
			IWorkbenchWindow window = operationEditor.getSite().getWorkbenchWindow();
			
			if ( window != null ) {
				IWorkbenchPage page = window.getActivePage();
				if ( page != null ) {
					// The last argument true activates the opened editor. The editor id is looked
					// up from the file's name.
					return IDE.openEditor(page, input,
							IDE.getEditorDescriptor(input.getFile()).getId(), true);
				}
			}
	
		} catch (PartInitException e) {
			// Shows the failure to the user and also logs it. The method then returns null, just
			// as it does when there is no window or active page.
			Object[] args = new String[]{input.getFile().getFullPath().toString(),e.getLocalizedMessage()};
			String errorMessage = MessageFormat.format(Messages.getString("SCDLUIUtils.ERROR_CANNOT_OPEN_RESOURCE"), args); //$NON-NLS-1$
			SCDLLogger.displayError( scdlEditor.getDialogFactory(), Messages.getString("SCDLUIUtils.TITLE_OPEN"), errorMessage); //$NON-NLS-1$
			SCDLLogger.logError(SCDLUIUtils.class,"openEditor",e); //$NON-NLS-1$
		}
			
		// Null means the editor was not opened.
		return null;
	}
	
	/**
	 * Select the SCA object out of the provided list of SCA objects. If there is only
	 * one element in the list, no prompting is done and that element is returned; otherwise
	 * a prompt is presented to the user to make a selection from.
	 *
	 * @param scaObjects the list of SCA objects out of which the user will select a single one.
	 * @param title the title of the prompt utilized in the event of multiple selection.
	 * @param message the message of the prompt utilized in the event of multiple selection.
	 * @return the selected SCA object or <code>null</code> if the user cancelled making a selection.
	 */
	public static Object selectSingleSCAObject(SCDLGraphicalEditor editor, List scaObjects, String title, String message) {
		
		// Null is returned for an empty list and when the user cancels the prompt.
		Object scaObject = null;
		
		Shell shell = editor.getSite().getShell();	
		// Returns early only when both the shell and the list are null. A null list with a shell
		// present still reaches size().
		if ( shell == null && scaObjects == null )
			return scaObject;
		
		// With exactly one choice, that object is returned without any prompt.
		if ( scaObjects.size() == 1)
			scaObject = scaObjects.get(0);
		
		if ( scaObjects.size() > 1) {
			ISelectionDialog dialog = editor.getDialogFactory().createSCAObjectSelectionDialog(shell, SWT.SINGLE, scaObjects);
			dialog.setTitle(title);
			dialog.setMessage(message);
			if (dialog.open() == Window.OK) {
				// Single-selection mode yields one result, so the first element is the user's
				// choice.
				scaObject = dialog.getResult()[0];
			}
		}
		return scaObject;
	}

	/**
	 * Select the SCA objects out of the provided list of SCA objects. If there is only
	 * one element in the list, no prompting is done and that element is returned; otherwise
	 * a prompt is presented to the user to make a selection from.
	 *
	 * @param scaObjects the list of SCA objects out of which the user will select.
	 * @param title the title of the prompt utilized for the selection.
	 * @param message the message of the prompt utilized for the selection.
	 * @return the selected SCA objects or an empty list if the user cancelled making a selection.
	 */
	public static List selectMultipleSCAObjects(SCDLGraphicalEditor editor, List scaObjects, String title, String message) {
		
		// An empty list means no choice, either because the input was empty or because the user
		// cancelled.
		List selections = null;
		Shell shell = editor.getSite().getShell();
		// As with single selection, the early return needs both the shell and the list to be null.
		if ( shell == null && scaObjects == null )
			return Collections.EMPTY_LIST;
		
		// Each call returns a new list, so callers may change it.
		selections = new ArrayList();
		
		// A single candidate is selected without asking the user.
		if ( scaObjects.size() == 1)
			selections.add(scaObjects.get(0));
		
		if ( scaObjects.size() > 1) {
			ISelectionDialog dialog = editor.getDialogFactory().createSCAObjectSelectionDialog(shell, SWT.MULTI, scaObjects);
			dialog.setTitle(title);
			dialog.setMessage(message);
			if (dialog.open() == Window.OK) {
				// Converts the dialog's result array into a list and adds every chosen object.
				selections.addAll(SCDLModelUtils.createList(dialog.getResult()));
			}
		}
		return selections;
	}

	
	/**
	 * Returns a boolean indicating whether connection animation is currently running
	 */
	public static boolean isAnimated() {
		return animated;
	}
	
	/**
	 * Mark a boolean flag to see if connection animation is currently running.
	 * This flag is useful to synchronize waypoints during animation
	 */
	public static void setAnimated(boolean flag) {
		// A single static flag is shared by all editors.
		animated = flag;
	}
	
	
	/**
	 * Returns a boolean indicating whether ghost feedback is currently being shown
	 */
	public static boolean isReveal() {
		return reveal;
	}
	
	/**
	 * Mark a boolean flag to see if ghost feedback is currently being shown
	 * This flag is useful to check visibility of ghost images for commands
	 */
	public static void setReveal(boolean flag) {
		// A single static flag is shared by all editors.
		reveal = flag;
	}
		
	/**
	 * Opens an interface selection dialog for a user to select the interface. 
	 *
	 * @param shell the shell. 
	 * @param factory the dialog factory used to construct the {@link IInterfaceSelectionDialog}.
	 * @param type the dialog type.
	 * @param preferredDisplay indicator as to the preferred display.
	 * @param addToModel the model of the element being manipulated, which this interface would be added to.
	 * @param currentInterface the current interface in the given model which is being replaced.
	 * @param project the project in which the list of interfaces will be retrieved.
	 * @return the resulting interface element.
	 */
	public static Object selectInterface(Shell shell, ISCDLDialogFactory factory, 
			int type, int preferredDisplay, EObject addToModel, Interface currentInterface, IProject project) {
		
		// The title tells adding apart from changing: a null currentInterface means a new
		// interface is being added.
		String title = null;
		
		if (currentInterface == null) {
			title=Messages.getString("InterfaceSelectionDialog.addTitle"); //$NON-NLS-1$
		} else {
			title=Messages.getString("InterfaceSelectionDialog.changeTitle"); //$NON-NLS-1$			
		}
		
		return SCDLUIUtils.selectInterface(shell, factory, 
				type, preferredDisplay, addToModel, currentInterface, project, title);
	}
	/**
	 * Opens an interface selection dialog for a user to select the interface and
	 * handles the selected result. Default WBI interface qnames are provided to the 
	 * dialog.
	 *
	 * @param shell the shell. 
	 * @param factory the dialog factory used to construct the {@link IInterfaceSelectionDialog}.
	 * @param type defines what type of interface to show: 1 for Java, 2 for WSDL, 3 for both; 4 is rejected as mixed.
	 * @param preferredDisplay indicates the preferred location options for where the user selects the artifact to create.
	 * @param addToModel the model of the element being manipulated, which this interface would be added to.
	 * @param currentInterface the current interface in the given model which is being replaced.
	 * @param project the project in which the list of interfaces will be retrieved.
	 * @param title the dialog title.
	 * @return the resulting interface element, which is either a PortType or an IType.
	 */
	public static Object selectInterface(Shell shell, ISCDLDialogFactory factory, 
			int type, int preferredDisplay, EObject addToModel, Interface currentInterface, IProject project, String title) {
		
		// Type 4 is rejected before any dialog is built, and the error is shown under the given
		// title.
		if (type == 4) {
			SCDLLogger.displayError(factory, title, Messages.getString("AddInterfaceAction.ERROR_INTERFACE_HAS_MIXED_TYPE")); //$NON-NLS-1$
			return null;
		}

		// For a type other than 1, 2, 3 or 4, qn stays null and is passed to the dialog factory as
		// is.
		QName qn = null;
		if (type == 2) {
			qn = WBIUIConstants.INDEX_QNAME_INTERFACE;
		} else if (type == 1) {
			qn = WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE;
		} else if (type == 3) {
			// Type 3 combines the WSDL and Java interface kinds so that one dialog lists both.
			QName[] types = new QName[2];
			types[0] = WBIUIConstants.INDEX_QNAME_INTERFACE;
			types[1]=WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE;
			qn = new QNameComposite(types);
		}

		IInterfaceSelectionDialog dialog = factory.createInterfaceSelectionDialog(
				shell, qn,project);
		dialog.setTitle(title);
		
		InterfaceSet currentIfaces = null;
		// Takes the interface set straight from a component, import or export. For any other
		// object it walks the containers upward to the nearest InterfaceSet, if one exists.
		if (addToModel instanceof Component ) {
			currentIfaces = ((Component)addToModel).getInterfaceSet();
		} else if (addToModel instanceof Import) {
			currentIfaces = ((Import)addToModel).getInterfaceSet();
		} else if (addToModel instanceof Export) {
			currentIfaces = ((Export)addToModel).getInterfaceSet();
		} else {
			// look for an InterfaceSet above this one.
			EObject container = addToModel;
			while (container != null) {
				if (container instanceof InterfaceSet) {
					currentIfaces = (InterfaceSet)container;
					break;
				}
				container = container.eContainer();
			}
		}
		if (currentIfaces != null) {
			// Passes in the existing interfaces together with the one being replaced.
			dialog.setIntefaceSet(currentIfaces, currentInterface);
		}
		
		// the preferred display values are swapped when handed to the dialog
		if (preferredDisplay == 2) {
			dialog.setPreferredDisplay(1);
		} else if (preferredDisplay == 1) {
			dialog.setPreferredDisplay(2);
		}
		
		dialog.setAllowCreateNewArtifact(true);
		
		// set filter based on current interface
		if (currentInterface != null) {
			// For a current interface that is neither WSDL nor Java, the filter is set to null.
			String interfaceName = null;
			if (currentInterface instanceof WSDLPortType)
			{
				try {
					WSDLPortType wsd = (WSDLPortType)currentInterface;
					Object pt = wsd.getPortType();
                    // Only interfaceName feeds the filter. The QName and list built below are not
                    // used after this block.
                    interfaceName = XMLTypeUtil.getQNameLocalPart(pt);
					QName interfaceQName = new QName(XMLTypeUtil.getQNameNamespaceURI(pt), interfaceName);
					List qNames = new ArrayList();
					qNames.add(IndexSystemUtils.createArtifactElementFor(WBIUIConstants.INDEX_QNAME_INTERFACE, interfaceQName, null, false));
				}
				catch (ClassCastException cce) {
					// normally will not occur
				}
			} else if (currentInterface instanceof JavaInterface) {
				JavaInterface ji = (JavaInterface)currentInterface;
				interfaceName = ji.getInterface();
					
				// For a nested class, keeps the part after the last '$'. Example:
				// "a.b.Outer$Inner" becomes "Inner".
				int ind = interfaceName.lastIndexOf('$');
				if ( (ind >= 0) && (ind+1 < interfaceName.length())) {
					interfaceName = interfaceName.substring(ind+1);
				} else {
					// as last resort, lets try to get everything after a dot (.)
					ind = interfaceName.lastIndexOf('.');
					// Otherwise keeps the simple name after the last dot. Example: "a.b.Foo"
					// becomes "Foo". A name that ends with '$' or '.' is kept whole.
					if ( (ind >= 0) && (ind + 1 < interfaceName.length())) {
						interfaceName = interfaceName.substring(ind+1);
					}
				}
			} 
			dialog.setFilter(interfaceName);
		}			
		
		if (dialog.open() == Window.OK) {						
			Object[] selections = dialog.getResult();
			// Only the first selection is used.
			if (selections.length > 0) {
				if (selections[0] instanceof InterfaceArtifact) {
					InterfaceArtifact artifact = ((InterfaceArtifact) selections[0]);
					IFile artifactFile = artifact.getPrimaryFile();
					String portType = artifact.getDisplayName();
					// do an assert
					if ((artifactFile != null) && (portType != null)) {
						// The artifact kinds are compared by reference with the constants.
						if (artifact.getArtifactTypeQName() == WBIUIConstants.INDEX_QNAME_INTERFACE) {
							// A WSDL choice resolves to a javax.wsdl PortType, found by display
							// name in the artifact's file.
							return getPortType(artifactFile, portType, project);
						} else if (artifact.getArtifactTypeQName() == WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE) {
							// handled below
						}
					}
				} else {
					// A Java choice is the type the search matched.
					if (selections[0] instanceof TypeNameMatch) {
						return ((TypeNameMatch)selections[0]).getType();
					}	
				}
			}
		}
		// Null covers cancel, no selection, an unresolved choice and an interface artifact for a
		// Java interface.
		return null;
	}

	/**
	 * Builds a search scope that covers only the given project's Java elements.
	 */
	public static IJavaSearchScope getJavaSearchScope(IProject p) {
		IJavaProject jp = JavaCore.create(p);
		IJavaElement[] elems = {jp};
		return SearchEngine.createJavaSearchScope(elems);
	}

	/**
	 * Gets the PortType instances out of a WSDL file based on the specified
	 * local name. 
	 *
	 * @param artifactFile the artifact file reference of a WSDL file.
	 * @param localName the local name that signifies a particular PortType within the WSDL file.
	 * @param project the project that this editor's resources are located in.
	 * @return the returned instance of PortType.
	 */
	public static PortType getPortType(IFile artifactFile, String localName, IProject project) {
		
		// Only module projects have a model manager, so any other project is rejected with an
		// IllegalArgumentException.
		SCDLModelManager modelManager = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(project);
		if (modelManager == null)
			throw new IllegalArgumentException(project + " is not a valid module project"); //$NON-NLS-1$
		
		// Loads the WSDL through the module's shared resource set.
		return SCDLUIUtils.getPortType(artifactFile, localName, modelManager.getEditModel().getResourceSet());	

	}
	
	/**
	 * Obtain the PortType instance out of a WSDL file based on the specified
	 * local name and the resource set provided for the wsdl resource. 
	 *
	 * @param artifactFile the artifact file reference of a WSDL file.
	 * @param localName the local name of the element that signifies a particular PortType within the WSDL file.
	 * @param resourceSet the resource set that contains the WSDL resource.
	 * @return the returned PortType instance, looked up in the target namespace of the WSDL definition.
	 */
	public static PortType getPortType(IFile artifactFile, String localName, ResourceSet resourceSet) {

		Definition defn = null;
		Resource res = null;
		
		try{
			// The true argument loads the resource if it is not yet in the set. A load failure is
			// logged at info level and then handled as a missing definition.
			res = resourceSet.getResource(URI.createPlatformResourceURI(artifactFile.getFullPath().toString()), true);
		}catch(RuntimeException re){
		    SCDLLogger.logInfo(SCDLUIUtils.class,"getPortTypes", re);			 //$NON-NLS-1$
        }

		// Reads a Definition only as the first root object. Empty or non-WSDL content returns
		// null.
		if ( res != null && !res.getContents().isEmpty()){
			if ( res.getContents().get(0) instanceof Definition ) {					
				defn = (Definition) res.getContents().get(0);	
			}
		}
		if (defn != null) {
			
			List retList = new ArrayList();
			
			// The port type is looked up by local name in the definition's target namespace only.
			javax.xml.namespace.QName qname = new javax.xml.namespace.QName(defn.getTargetNamespace(), localName);
			PortType portType = defn.getPortType(qname);
			
			return portType;
		} 
		return null;		
	}
	
	
	/**
	 * Gets the javax.wsdl Port instance out of a WSDL file based on the specified
	 * QName. 
	 *
	 * @param artifactFile the artifact file reference of a WSDL file.
	 * @param qName the QName that signifies a particular WSDL Service within the WSDL file.
	 * @param portName the local name of the Port, which is a part of the WSDL Service that the QName resolves to.
	 * @param moduleProject the project that this editor's resources are located in.
	 * @return the returned instance of javax.wsdl Port.
	 */
	public static Port getPort(IFile artifactFile, javax.xml.namespace.QName qName, String portName, IProject moduleProject) {
		
		SCDLModelManager modelManager = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(moduleProject);
		if (modelManager == null)
			throw new IllegalArgumentException(moduleProject + " is not a valid module project"); //$NON-NLS-1$
		
		return SCDLUIUtils.getPort(artifactFile, qName, portName, modelManager.getEditModel().getResourceSet());		
	}
	
	/**
	 * Gets the javax.wsdl Port instance out of a WSDL file based on the specified
	 * QName. 
	 *
	 * @param artifactFile the artifact file reference of a WSDL file.
	 * @param qName the QName that signifies a particular WSDL Service within the WSDL file.
	 * @param portName the local name of the Port, which is a part of the WSDL Service that the QName resolves to.
	 * @param resourceSet the resource set that contains the WSDL resource.
	 * @return the returned instance of javax.wsdl Port.
	 */
	public static Port getPort(IFile artifactFile, javax.xml.namespace.QName qName, String portName, ResourceSet resourceSet) {

		Definition defn = null;
		Resource res = null;
		
		try{
			// Loading fails the same way as in getPortType: the error is logged and null is
			// returned.
			res = resourceSet.getResource(URI.createPlatformResourceURI(artifactFile.getFullPath().toString()), true);
		}catch(RuntimeException re){
		    SCDLLogger.logInfo(SCDLUIUtils.class,"getPort", re);			 //$NON-NLS-1$
        }

		if ( res != null && !res.getContents().isEmpty()){
			if ( res.getContents().get(0) instanceof Definition ) {					
				defn = (Definition) res.getContents().get(0);	
			}
		}
		if (defn != null) {
			// A missing service or port gives null instead of an exception.
			Service service = defn.getService(qName);
			if (service != null) {
				return service.getPort(portName);
			}			
		} 
		return null;		
	}
	
	
	/**
	 * If the specified the interface is present within a project referenced as a build path
	 * dependency, then this method notifies the user to add the specified project as a project
	 * reference.  
	 *
	 * @param portType the PortType that is being checked.
	 * @param editor the editor through which the dialog is opened.
	 */
	public static void handleCrossProjectIssues(PortType portType, SCDLGraphicalEditor editor) {
		// The cast assumes the PortType is an EMF object held in a resource.
		handleCrossProjectIssuesOf((EObject) portType, editor);
	}

	/**
	 * The same for a port type of the EMF WSDL model (as the interface selection gives it).
	 */
	public static void handleCrossProjectIssues(com.ibm.etools.wsdl.PortType portType, SCDLGraphicalEditor editor) {
		handleCrossProjectIssuesOf(portType, editor);
	}

	private static void handleCrossProjectIssuesOf(EObject portType, SCDLGraphicalEditor editor) {
		String resourcePath = portType.eResource().getURI().toString();
		// Removes the platform resource prefix so the rest can be used as a workspace path.
		// Example: "platform:/resource/P/a.wsdl" becomes "/P/a.wsdl".
		if (resourcePath.startsWith("platform:/resource")) {
			resourcePath = resourcePath.substring("platform:/resource".length());
		}		 
		
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(resourcePath));		
		
		IProject project = file.getProject();
		// Compares the module project with the project that holds the WSDL, so a project
		// dependency can be offered.
		ManageProjectDependencyDialog.handleProjectDependency(
				editor.getSite().getShell(), editor.getSite().getPage(), editor.getSCDLModelManager().getModuleProject(), project);
	}
	

	/**
	 * If the specified the interface is present within a project referenced as a build path
	 * dependency, then this method notifies the user to add the specified project as a project
	 * reference.  
	 *
	 * @param interfaceType the javaType whose definition was picked out of a Java type.
	 * @param editor the editor through which the dialog is opened.
	 */
	public static void handleCrossProjectIssues(IType interfaceType, SCDLGraphicalEditor editor) {
		// Binary types are skipped because they come from libraries, not from a workspace project
		// that can be referenced.
		boolean binary = interfaceType.isBinary();
		//Binary types are not checked for a project dependency.
		if (!binary ) {
			ManageProjectDependencyDialog.handleProjectDependency(
					editor.getSite().getShell(), editor.getSite().getPage(), editor.getSCDLModelManager().getModuleProject(), interfaceType.getJavaProject().getProject());
		}		
	}
	
	/**
	 * Opens a reference selection dialog, names the given reference after the user's choice
	 * and adds the selected WSDL or Java interface to it.
	 *
	 * @return the selected PortType or IType, or null if nothing was selected.
	 */
	public static Object selectInterfaceForReference(Shell shell, ISCDLDialogFactory factory, 
			int type, int preferredDisplay, Reference reference, ReferenceSet refSet, IProject project) {
		
		QName qn = null;
		if (type == 2) {
			qn = WBIUIConstants.INDEX_QNAME_INTERFACE;
		} else if (type == 1) {
			qn = WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE;
		} else if (type == 3) {
			QName[] types = new QName[2];
			types[0] = WBIUIConstants.INDEX_QNAME_INTERFACE;
			types[1]=WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE;
			qn = new QNameComposite(types);
		}

		IReferenceSelectionDialog dialog = factory.createReferenceSelectionDialog(
				shell, qn, project);
				

		dialog.setReferenceSet(refSet);	
		
		dialog.setAllowCreateNewArtifact(true);
		
		// the preferred display values are swapped when handed to the dialog
		if (preferredDisplay == 2) {
			dialog.setPreferredDisplay(1);
		} else if (preferredDisplay == 1) {
			dialog.setPreferredDisplay(2);
		}		
		
		if (dialog.open() == Window.OK) {
			// The reference is named from the dialog on every OK, even when nothing was selected.
			reference.setName(dialog.getReferenceName());
			Object[] selections = dialog.getResult();
			if (selections.length > 0) {
				reference.setName(dialog.getReferenceName());
				if (selections[0] instanceof InterfaceArtifact) {
					InterfaceArtifact artifact = ((InterfaceArtifact) selections[0]);
					IFile artifactFile = artifact.getPrimaryFile();
					String portType = artifact.getDisplayName();
					// do an assert
					if ((artifactFile != null) && (portType != null)) {
						// Adds a WSDL interface only when the port type resolves. The PortType is
						// returned even when it is null.
						if (artifact.getArtifactTypeQName() == WBIUIConstants.INDEX_QNAME_INTERFACE) {
							PortType pt  = getPortType(artifactFile, portType, project);
							if (pt != null) {							
								WSDLPortType wsdlPortType = WSDLFactory.eINSTANCE.createWSDLPortType();
								
								// Links the new SCDL WSDL interface to the resolved port type
								// before it is added to the reference.
								SCAEditModel.setPortTypeFor(wsdlPortType, pt);
								
								reference.getInterfaces().add(wsdlPortType);
							}
							return pt;
						} else if (artifact.getArtifactTypeQName() == WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE) {
							// handled below
						}	
					}	
				} else {
					
					if (selections[0] instanceof TypeNameMatch) {
						// Stores the fully qualified name of the chosen Java type as the
						// reference's interface.
						IType type2 = ((TypeNameMatch)selections[0]).getType();
						JavaInterface ji = JavaFactory.eINSTANCE.createJavaInterface();							
						ji.setInterface(type2.getFullyQualifiedName());						
						reference.getInterfaces().add(ji);							
						return type2;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the file corresponding to the specified object, if the object is obtainable from
	 * a file-based resource, else returns null.
	 * @param object the object whose resource corresponds to the file that will be returned.
	 * @return the file from where the model came from, or null if that object did not come from a file
	 * or could not be placed into EMF.
	 */
	
	public static IFile getFile(EObject object) {
		// Objects that are not in a resource, and URIs that fail with an I/O error, give null.
		Resource res = object.eResource();
		if ( res != null ) {
			URI uri = res.getURI();
			try {
				return SCAEditModelUtils.getIFileForURI(uri);
			} catch (IOException e) {	//$JL-EXC$
			}
		}
		return null;
	}
	
	/**
	 * Returns the specified system color from the workbench color registry.
	 */
	public static Color getSystemColor ( String colorValue ) {
		/*
		 * This method contains a cache to minimize the accessor time to the color registry.
		 */
		if ( registry == null ) {
			registry = SCDLUIPlugin.getDefault().getColorRegistry();
		}
		
		// Returns null for a key the registry does not know.
		return registry.get(colorValue);
	}
	
	public static void runInUIThread(Runnable operation) {
		// Runs at once on a UI thread. From any other thread it queues the work asynchronously on
		// the default display, so the caller does not wait.
		if (Display.getCurrent() != null) {
			operation.run();
		} else {
			Display.getDefault().asyncExec(operation);
		}
	}	
	
 	 /**
     * Prefixes s with a left-to-right mark.
     */
    public static String wrapBidiLREBlock(String s){
        // Prepends U+200E, the left-to-right mark, so the text keeps left-to-right order in
        // bidirectional layouts. A null argument yields the mark followed by "null".
        return ('\u200E'+s);
    }

}
