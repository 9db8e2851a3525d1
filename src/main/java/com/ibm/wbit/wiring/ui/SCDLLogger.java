package com.ibm.wbit.wiring.ui;

import com.ibm.wbit.wiring.ui.factories.SCDLDialogFactory;
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;

/**
 * Displays and logs error messages of the SCDLUI plugin.
 */

public class SCDLLogger {

	/**
	 * This field is never read here; it only keeps the notice text in the class.
	 */
	private static final String copyright =
		"Licensed Material - Property of Sample Vendor " +
		" 5724-I66 " +
		"(C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP " +
		"Schedule Contract with Sample Vendor." +
		"".intern();
		
	/**
	 * Static method for simply display an error message
	 */
	public static void displayError(ISCDLDialogFactory factory, String title, Throwable t){
	
	
		// A null title falls back to the bundled error title. A message from t that is null falls
		// back to a see-the-log text. t itself must not be null.
		String t_title;
		String message;
		
		/** if the title is null **/
		if(title!=null) t_title=title;
		else t_title = Messages.getString("SCDLLogger.TITLE_ERROR"); //$NON-NLS-1$
		
		/** if the message is null **/
		if (t.getMessage()!=null) message= t.getMessage();
		else  message= Messages.getString("SCDLLogger.ERROR_OCCURED_SEE_LOG"); //$NON-NLS-1$
		
		/** if the factory is null  - be secure **/
		if(factory==null) factory = new SCDLDialogFactory();
	
		/** open the message **/
		factory.getMessageUtility().openError( t_title, message);
	}
	
	/**
	 * Display an error with the given title and message
	 * @param factory
	 * @param title
	 * @param message
	 */
	public static void displayError(ISCDLDialogFactory factory, String title, String message){
		// Unlike the Throwable overload, a null message is passed on as it is; only the title and
		// the factory get defaults.
		String t_title;
		
		/** if the title is null **/
		if(title!=null) t_title=title;
		else t_title = Messages.getString("SCDLLogger.TITLE_ERROR"); //$NON-NLS-1$
		
		/** if the factory is null  - be secure **/
		if(factory==null) factory = new SCDLDialogFactory();
		
		/** open the message **/
		factory.getMessageUtility().openError( t_title, message);
	}
	
	/**
	 * Log the error
	 * @param t
	 */
	public static void logError( Object source, String title, Throwable t ){
		
		// A null exception message is logged as an empty string, and t is still attached to the
		// Status, so the stack trace is kept. t must not be null.
		String message = ( t.getMessage() != null ) ? t.getMessage() : ""; //$NON-NLS-1$
		
		/** add to the log **/
		SCDLUIPlugin.getDefault().getLog().log( new Status( IStatus.ERROR, "com.ibm.wbit.wiring.ui", IStatus.OK, message, t ) ); //$NON-NLS-1$
	}
	
	/**
	 * The source and title arguments are not used; only the message, with null made empty, reaches
	 * the log.
	 */
	public static void logError( Object source, String title, String message ){	
		String message2 = ( message != null ) ? message : ""; //$NON-NLS-1$
		SCDLUIPlugin.getDefault().getLog().log( new Status( IStatus.ERROR, "com.ibm.wbit.wiring.ui", IStatus.OK, message2, null ) ); //$NON-NLS-1$
	}
	
	/**
	 * Info logging does nothing
	 */
	public static void logInfo( Object source, String title, Throwable t ){
	
	}
	
	/**
	 * Like the Throwable overload, this method does nothing.
	 */
	public static void logInfo( Object source, String title, String message ){	
	
	}
	
	/**
	 * Returns null if there is no active window, page or editor. The chain then throws a
	 * RuntimeException, which is caught here, so callers must handle a null shell.
	 */
	protected static Shell getDefaultShell(){
		
		/** protect entire block, as c ast in various places **/
		try {			
		
			/** get the editor. an exception prevents any null in teh code **/
			IEditorPart editor = SCDLUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			
			/** return the default shell **/
			return editor.getSite().getShell();
			
		} catch(RuntimeException e){
			
			/** exception **/
			return null;	
		}
	}
}
