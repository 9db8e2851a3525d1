package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.SetJavaClassCommand;
import com.ibm.wbit.mediation.ui.commands.java.GenerateJavaCodeCommand;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper;
import com.ibm.wbit.activity.ui.context.JavaEditingComposite;
import com.ibm.wbit.mediation.ui.editor.properties.model.JavaMap;
import com.ibm.wbit.mediation.ui.wizards.MedNewClassCreationWizard;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.commands.Command;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.ui.IJavaElementSearchConstants;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.ui.dialogs.SelectionDialog;
import org.eclipse.jdt.internal.ui.wizards.NewWizardMessages;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IFileEditorInput;

/**
 * Property section for Java mediations,
 * bound to JavaMap model objects
 */
public class JavaSection extends JavaPropertySection implements FocusListener, SelectionListener {



	/**
	 * Names of the supported mediation superclasses
	 */
	private static String SUPERCLASS_NAME = "JavaMediation"; //$NON-NLS-1$
	private static String SUPERCLASS_NAME1 = "JavaMediationDataObject"; //$NON-NLS-1$
	private static String PACKAGE = "com.ibm.wbiserverspi.mediation"; //$NON-NLS-1$
	private static String SUPERCLASS = "com.ibm.wbiserverspi.mediation.JavaMediation"; //$NON-NLS-1$
	private static String SUPERCLASS1 = "com.ibm.wbiserverspi.mediation.JavaMediationDataObject"; //$NON-NLS-1$




	protected Composite fComposite= null;

	private String cName = null;
	private Text className;
	private Button browseButton;
	private Button newButton;
	/**
	 * embedded Java editor, created lazily
	 */
	protected JavaEditingComposite editor = null;

	/**
	 * Code snapshot to prevent redundant commands
	 */
	private String code = ""; //$NON-NLS-1$


	private String oldClassName;

	/**
	 * Forces the next generation command even if nothing changed
	 */
	private boolean shouldExecuteCodeChange = true;

	/**
	 * Indicates whether this code is generated new or is for an existing class
	 */
	private boolean newClass = false;

	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		wf = getWidgetFactory();

		fComposite = wf.createFlatFormComposite(parent);


		/**
		 * set up the base UI elements
		 */
		Composite composite = null;

		Composite innerComposite = null;
		Label classLabel = null;
		Label classNameLabel = null;
		String pathLabel = Messages.getString("propertySection.title.java"); //$NON-NLS-1$
		if (pathLabel == null || pathLabel.indexOf("!") > -1){ //$NON-NLS-1$
			pathLabel = "Select or create a Java class extending ";
		}
		
		classLabel = wf.createLabel(fComposite, pathLabel + SUPERCLASS);
		FormData classLabelData = new FormData();
		classLabelData.left = new FormAttachment(0, 5);
		classLabelData.top = new FormAttachment(0, 0);
		classLabel.setLayoutData(classLabelData);

		classNameLabel = wf.createLabel(fComposite, Messages.getString("propertySection.label.className")); //$NON-NLS-1$

		FormData classNameLabelData = new FormData();
		classNameLabelData.left = new FormAttachment(0,5);
		classNameLabelData.top = new FormAttachment(classLabel, 0, SWT.LEFT);
		classNameLabel.setLayoutData(classNameLabelData);

		/**
		 * text field holding the selected class name
		 */
		wf.setBorderStyle(SWT.BORDER);
		className = wf.createText(fComposite, ""); //$NON-NLS-1$
		FormData cText = new FormData();
		cText.left = new FormAttachment(classNameLabel, 25, SWT.RIGHT);
		cText.right = new FormAttachment(70, -20);
		cText.top = new FormAttachment(classLabel, 0, SWT.LEFT);
		className.setLayoutData(cText);
		className.addFocusListener(this);
		className.setEnabled(false);
		

		browseButton = wf.createButton(fComposite, Messages.getString("newmed.browse"), SWT.PUSH); //$NON-NLS-1$
		FormData bd = new FormData();
		bd.left = new FormAttachment(className, 25, SWT.RIGHT);
		bd.top = new FormAttachment(classLabel, 0, SWT.LEFT);
		browseButton.setLayoutData(bd);
		browseButton.addSelectionListener(this);

		newButton = wf.createButton(fComposite, Messages.getString("newmed.new"), SWT.PUSH); //$NON-NLS-1$
		FormData nd = new FormData();
		nd.left = new FormAttachment(browseButton, 25, SWT.RIGHT);
		nd.top = new FormAttachment(classLabel, 0, SWT.LEFT);
		newButton.setLayoutData(nd);
		newButton.addSelectionListener(this);

		/**
		 * Container for the embedded Java editor, which is created lazily by createEditor
		 */
		editorComposite = wf.createFlatFormComposite(fComposite);
		FormData editorData = new FormData();
		editorData.left = new FormAttachment(0, 5);
		editorData.top = new FormAttachment(classNameLabel, 5, SWT.LEFT);
		editorData.right = new FormAttachment(100, -5);
		editorData.bottom = new FormAttachment(100, 0);
		editorComposite.setLayoutData(editorData);
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight=0;
		fillLayout.marginWidth = 0;
		fillLayout.type = SWT.HORIZONTAL;
		editorComposite.setLayout(fillLayout);

		createChangeHelper();
	}


	protected void updateWidgets(){
		/**
		 * Resolve the implementation file lazily and load its context into the editor
		 */
		if (currentClassInfo == null){
			try {
				currentClassInfo = resolveImplementationFile();
				updateEditorContent();
			} catch (JavaModelException jme) {
				currentClassInfo = null;
				MediationUIPlugin.logError(jme, "JavaSection.updateWidgets()"); //$NON-NLS-1$
			}
		}

		/**
		 * call update for the editor selection
		 */
		super.updateWidgets();
	}


	/**
	 * Command label
	 * @return
	 */
	protected String getCommandLabel() {
		return Messages.getString("command.update.javapm.code"); //$NON-NLS-1$
	}



	protected Command getGenerationCommand(){

		if (editor == null  ){
			return null;
		}
		Command command = null;

		String oldCode = null;
		if (editor.getContext() != null){
			oldCode = editor.getContext().getCode();
		}

		String currentCode = editor.getJavaCode();

		/**
		 * Avoid duplicating the command if the previous value is the same as the old value
		 */
		if (shouldExecuteCodeChange ||
				(currentCode != null && !currentCode.equals(oldCode)) ||
				(oldClassName != null && !oldClassName.equals(className.getText()))){

			if (className != null && !className.isDisposed()){
				oldClassName = className.getText();
			}
			//do the command
			shouldExecuteCodeChange = false;
			
			String[] imports = editor.getJavaImports();

			command =  new GenerateJavaCodeCommand(currentClassInfo, code, editor.getJavaCode(), imports);
			code = editor.getJavaCode();
			return command;
		}

		return null;

	}

	/**
	 * Refreshes the class name field and the editor from the model
	 */
	public void refresh() {
		super.refresh();
		
		JavaMap pm = (JavaMap) getModel();
		if (pm == null){
			return;
		}
		
		ParameterMediation msPrimitive = pm.getParameterMediation();
		if (msPrimitive instanceof JavaSnippet){
			if ( ((JavaSnippet)msPrimitive).getJavaclass() != null){
				className.setText(((JavaSnippet)msPrimitive).getJavaclass());
				editorComposite.setVisible(true);
			} else {
				className.setText(""); //$NON-NLS-1$
				editorComposite.setVisible(false);
			}
			editorComposite.redraw();
		}

		
		if (oldClassName == null || !oldClassName.equals(className.getText())){
			newExistingFile = true;
			oldClassName = className.getText();
			updateEditor();
		}
	}




	/**
	 * @param ms - ParameterMediation to use to create the context
	 * @return
	 */
	protected JavaActivityEditorContext createContext(ParameterMediation ms){

		if (ms == null) return null;

		String cName = ((JavaSnippet)ms).getJavaclass();

		if (cName == null || cName.equals("")){ //$NON-NLS-1$
			return null;
		}

		/**
		 * Resolve the java compilation unit and type
		 */
		resolveJavaFile(cName);

		/**
		 * Resolve the implementation class info
		 */
		try {
			currentClassInfo = MediationJavaHelper.resolveSnippetImplementationFile(javaFile.getProject(), cName);
		} catch (JavaModelException jme) {
			currentClassInfo = null;
			MediationUIPlugin.logError(jme, "JavaSection.createContext()"); //$NON-NLS-1$
		}


		JavaActivityEditorContext fs = null;
		try {
			if (currentClassInfo != null){
				fs = MediationJavaHelper.createJavaActivityEditorContext(currentClassInfo, ms);
				if (newClass){
					/**
					 * mark a newly created class with the generated tag if it is not there yet
					 */
					String code = fs.getCode();

					if (code.indexOf("//@generated:") == -1){ //$NON-NLS-1$
						fs.setCode(code + "\n" + "//@generated:" + "com.ibm.wbit.activity.ui"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					newClass = false;
				}
			}
		} catch (JavaModelException jme){
			MediationUIPlugin.logError(jme, "JavaSection.createContext()"); //$NON-NLS-1$
		}
		return fs;

	}






	/**
	 * This is for updating the editor with the context stored on the model
	 */
	protected void updateEditorContent() {

		/**
		 * Get the context from the model and update the editor
		 */
		JavaActivityEditorContext fs = (JavaActivityEditorContext) ((JavaMap)getModel()).getJavaContext();
		if (fs != null){
			editor.setContext(fs);
			newExistingFile = false;
		}
	}







	/**
	 * Creates the Java editor in the given parent composite.
	 *
	 * @param parent the parent composite
	 */
	protected void createEditor(Composite parent) {

		Composite innerParent = wf.createComposite(parent);
		FillLayout fillLayout = new FillLayout();
		innerParent.setLayout(fillLayout);

		String editorId = "com.ibm.wbit.mediation.ui.editor.properties.JavaMediationEditorID"; //$NON-NLS-1$
		String partId = "com.ibm.wbit.mediation.ui.CustomActivityEditorID"; //$NON-NLS-1$
		editor = new JavaEditingComposite(editorId, partId);

		editor.createControls(innerParent, wf);
		editor.setPropertyListener(getPropertyListener());

	}






	/**
	 * Creates a SetJavaClassCommand from the class name in the text field
	 */
	public void executeCommand() {
		cName = className.getText();
		SetJavaClassCommand JMclassName = new SetJavaClassCommand(getMediationEditor(), ((JavaMap) getModel()).getParameterMediation() ,cName);

		if (getCommandStack() != null) {
			getCommandStack().execute(JMclassName);
		}

	}





	/*
	 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
	 */
	/**
	 * Sets the class name and regenerates the code when the class name text has changed
	 */
	public void focusLost(FocusEvent e) {
		
		if ( e.widget == className && ((cName != null && !cName.equals(className.getText())) || (cName == null && className.getText() != null))){
			executeCommand();
			executeGenerationCommand();
		} 
	}

	public void focusGained(FocusEvent e) {
		// NOT USED

	}

	public void widgetSelected(SelectionEvent e) {
		if ( e.widget == browseButton){
			handleBrowseFolderPressed();
		} else if (e.widget == newButton) {
			handleNewButtonPressed();
		}
	}

	public void widgetDefaultSelected(SelectionEvent e) {
		// NOT USED

	}


	/**
	 * Lets the user select an existing mediation class
	 * @return
	 */
	protected boolean handleBrowseFolderPressed() {
		IType superType = null;

		//bring up the List for selection
		superType = chooseSuperType();

		if (superType != null) {
			String superclassName = null;

			try {
				superclassName = superType.getSuperclassName();
			} catch (JavaModelException e) {
				return false;
			}
			if (superclassName == null || (!superclassName.equals(SUPERCLASS_NAME) && !superclassName.equals(SUPERCLASS_NAME1))) {
				MessageDialog.openError(getMediationEditor().getGraphicalViewer().getControl().getShell(),
										Messages.getString("propertyJava.error.title"), //$NON-NLS-1$
										Messages.format("propertyJava.error.text", new Object[]{SUPERCLASS_NAME, SUPERCLASS_NAME1, PACKAGE})); //$NON-NLS-1$
				return false;
			}

	
			//update the class name and resolve any other data.
			className.setText(superType.getParent().getPath().removeFirstSegments(1).removeFileExtension().toString().replace('/','.'));
			/**
			 * Execute the command
			 */
			executeCommand();
			newExistingFile = true;
			propagateClassNameToEditor();
			updateEditor();

			return true;
		}
		return false;
	}





	/**
	 * Creates a new mediation class through the class creation wizard
	 * @return
	 */
	protected boolean handleNewButtonPressed() {
		/**
		 * Need to load up a new Mediation class creation wizard
		 */
		IFile resource = ((IFileEditorInput) getMediationEditor().getEditorInput()).getFile();

		StructuredSelection selection = new StructuredSelection(new Object[]{resource});
		MedNewClassCreationWizard w = new MedNewClassCreationWizard();
		w.init(getPart().getSite().getWorkbenchWindow().getWorkbench(), selection);
		final WizardDialog dialog = new WizardDialog(getPart().getSite().getShell(), w);
		w.setSuperclass(SUPERCLASS);
		
		// bring up the dialog
		int result = dialog.open();
		
		// All done if the user cancelled....
		if (result != WizardDialog.OK) {
			return false;
		}

		String fullClassPath = w.getClassName();
		String longName = fullClassPath.substring(fullClassPath.indexOf('/') + 1);
		longName = longName.substring(longName.indexOf('/') + 1);
		String pureClassName = longName.substring(0, longName.lastIndexOf('.'));
		
		if (pureClassName.indexOf('/') != -1){
			pureClassName = pureClassName.replace('/', '.');
		}

		className.setText(pureClassName);

		/**
		 * Execute the command
		 */
		shouldExecuteCodeChange = true;
		executeCommand();
		newClass = true;

		propagateClassNameToEditor();
		if (currentClassInfo != null){
			currentClassInfo.clazz.setName(pureClassName);
		}
		updateEditor();
		return true;
	}





	/**
	 * Stores a fresh context for the selected class on the model and creates the editor if needed
	 */
	private void propagateClassNameToEditor(){
		
		((JavaMap)modelObject).setJavaContext(createContext(((JavaMap) modelObject).getParameterMediation()));

		/**
		 * If this is the first time we are adding the class to the file, we need to create the editor
		 */
		if (editor == null){
			createEditor(editorComposite);
		}
	}


	private IType chooseSuperType() {

		/**
		 * Leverage the JDT TypeSelectionDialog
		 */
		IJavaSearchScope scope = SearchEngine.createWorkspaceScope();
		
		SelectionDialog dialog;
		try {
			dialog = JavaUI.createTypeDialog(getPart().getSite().getShell(), getPart().getSite().getWorkbenchWindow(), scope, IJavaElementSearchConstants.CONSIDER_CLASSES, false);
		} catch (JavaModelException e) {
			MediationUIPlugin.logError(e, "JavaSection.chooseSuperType()"); //$NON-NLS-1$
			return null;
		}

		String newClassSuperClassSelectionDialog = Messages.getString("dialog.newclass.select"); //$NON-NLS-1$
		if (newClassSuperClassSelectionDialog == null){
			newClassSuperClassSelectionDialog = NewWizardMessages.NewTypeWizardPage_SuperClassDialog_title;
		}
		dialog.setTitle(newClassSuperClassSelectionDialog);
		dialog.setMessage(NewWizardMessages.NewTypeWizardPage_SuperClassDialog_message);
		
		if (dialog.open() == Window.OK) {
			return (IType) dialog.getResult()[0];
		}
		return null;
	}


	public void setDirty(boolean dirty) {
		if (!dirty) editor.markAsClean();
	}
	
	/**
	 * Indicates whether the editor has been created and initialized
	 * @return
	 */
	protected boolean editorExists() {
		return (editor != null) ? true : false;
	}
	
	/**
	 * 
	 * this is necessary because the property listeners for the Java editor need to be managed so they can be suspended
	 */
	protected void addPropertyListenerToEditor() {
		editor.setPropertyListener(getPropertyListener());
	}
	
	/**
	 * necessary because the property listeners for the Java editor need to be managed so they can be suspended
	 */
	protected void removePropertyListenerFromEditor() {
		editor.setPropertyListener(null);
	}
	
	/**
	 * 
	 * Update the class name field in the UI
	 */
	protected void updateClassName(JavaMap pm, String fileName) {
		cName = (fileName == null) ? "" : fileName; //$NON-NLS-1$
		className.setText(cName);
	}
	
	/**
	 * 
	 * return the name of the class stored against the Javasnippet
	 */
	protected String getClassName() {
		return className.getText();
	}
	
	
	/**
	 * 
	 * Explicitly removes the editor
	 */
	protected void disposeEditor(){
		editor.dispose();
		editor = null;
	}
	
	protected JavaContext getContext() {
		return editor.getContext();
	}
	
	/**
	 * 
	 * return true if the code has changed
	 */
	protected boolean isCodeDelta() {
		return !editor.getJavaCode().equals(code);
	}

}
