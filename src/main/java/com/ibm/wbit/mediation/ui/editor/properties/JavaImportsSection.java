package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.jsnippet.ui.JavaContextEditorInput;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.commands.java.GenerateJavaImportsCommand;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper;
import com.ibm.wbit.mediation.ui.editor.properties.model.JavaMap;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.utils.composite.EditorInViewManager;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.Arrays;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.gef.commands.Command;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class JavaImportsSection extends JavaPropertySection {
	
	public static final String copyright = ("Licensed Material - Property of Example Corp "+ //$NON-NLS-1$
	"<<PART NUMBER - 5724-D15>> " +  //$NON-NLS-1$ 
	"(C) Copyright Example Corp. 2004, 2007 - All Rights Reserved." +  //$NON-NLS-1$ 
	" US Government Users Restricted Rights - Use, duplication or disclosure" +  //$NON-NLS-1$ 
	" restricted by GSA ADP Schedule Contract with Example Corp.").intern(); //$NON-NLS-1$
	
	protected JavaMediationEditor editor;
	
	private String className;
	private String[] importsArray;
	private JavaActivityEditorContext context = null;
	TabbedPropertySheetPage tabbedPropertySheetPage;
	
	protected boolean isCreated = false;
	
	protected boolean isHidden;

	private Composite marginComposite;
	protected EditorInViewManager manager;

	public JavaImportsSection() {
		super();
	}

	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		try {
			// The parent controls must be built first, because wf comes from the widget factory
			// they set up.
			super.createControls(parent, aTabbedPropertySheetPage);
			tabbedPropertySheetPage = aTabbedPropertySheetPage;
			 wf = this.getWidgetFactory();
			 
			 // The client may be built only once per section. A second call trips this assertion.
			 Assert.isTrue(!isCreated); // could only create the client once
			marginComposite = wf.createComposite(parent);
			FillLayout marginLayout = new FillLayout();
			marginLayout.marginWidth = 6;
			marginLayout.marginHeight = 3;
			marginComposite.setLayout(marginLayout);
			
			// We create the client only once, before ever getting a selection
			createClient(marginComposite);
			// Starts hidden and flagged as a new file, so the first refresh resolves the class.
			isHidden = true;
			newExistingFile = true;
		}
		catch (RuntimeException e) {
			// Runtime failures are logged rather than thrown, which can leave the section partly
			// built.
			MediationUIPlugin.logError(e, "MediationPropertySection.createControls"); //$NON-NLS-1$			
		}
	}
	
	protected void createClient(Composite parent) {
		Composite composite = parent;

		editorComposite = MediationUtils.createBorderComposite(composite, wf);

		// This depends on the type of edit part selected so we will do this once we get a selection event
		createChangeHelper();		
	}
	
	/**
	 * Caches the imports from the context. getModelBody and isCodeDelta later read this same
	 * array.
	 */
	protected String getModelBody(JavaActivityEditorContext context) {
		importsArray = context.getImports();
		return getModelBody();
	}
	
	/**
	 * Builds one "import x;" line per entry. For example, {"java.util.List"} gives "import
	 * java.util.List;" followed by the line separator. An empty array gives "". importsArray must
	 * be set first or this throws.
	 */
	protected String getModelBody() {
		StringBuffer body = new StringBuffer();
		
		for (int i = 0; i < importsArray.length; i++) {
			String importStatement = importsArray[i];

			body.append("import"); //$NON-NLS-1$
			body.append(' ');
			body.append(importStatement);
			body.append(';' + MediationConstants.LINE_SEPARATOR);
		}
		
		return body.toString();
	}
	
	/**
	 * Only JavaSnippet mediations with a non-empty class name update the editor. Otherwise the
	 * current editor is left alone.
	 */
	public void refresh() {
		JavaMap model = (JavaMap)getModel();
		if (model == null)
			return;
		
		ParameterMediation javaMapParmMdn = model.getParameterMediation();
		String newClass = ""; //$NON-NLS-1$
		if (javaMapParmMdn instanceof JavaSnippet) {
			if(((JavaSnippet)javaMapParmMdn).getJavaclass()!=null) {
				newClass = ((JavaSnippet)javaMapParmMdn).getJavaclass();
			}
		}
		
		if (! newClass.equals("")) { //$NON-NLS-1$
			// the java class may have changed since the last refresh, so it is retrieved here
			newExistingFile = true;
			className = newClass;
    		updateEditor();
		}
	}

	
	//sets the context/content of the JavaContextEditorInput (in the editor) to `context'
	//context is null if the java file doesn't exist or any other resolving exception occurs
	protected void updateEditorContent() {
		// The fresh context is stored on the map before the editor input is built from it. A null
		// context is stored too when the class does not resolve.
		if(className!=null) {
			JavaActivityEditorContext jaec = createContext(((JavaMap)getModel()).getParameterMediation());
			((JavaMap)getModel()).setImportsContext(jaec);
			JavaContextEditorInput editorInput = new JavaContextEditorInput(((JavaMap)getModel()).getImportsContext());
			if (editor != null) {
				editor.setInput(editorInput);
			}
		}
	}
	
	//creates context based on selected JavaActivity
	protected JavaActivityEditorContext createContext(ParameterMediation pm) {
		//first try to resolve file.  don't create a JavaActivityEditorContext unless it resolves properly
		className = ((JavaSnippet)pm).getJavaclass();
		// A missing or empty class name yields no context.
		if(className==null || className.equals("")) { //$NON-NLS-1$
			return null;
		}
		
		// The file is looked up as /<project>/<className>.java in the project of the active
		// mediation editor. Package dots in the name are not turned into folders here.
		javaFile = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path("/" + ((IFileEditorInput) getMediationEditor().getEditorInput()).getFile().getProject().getName() + "/" + className+".java"));		 //$NON-NLS-1$ //$NON-NLS-2$	 //$NON-NLS-3$
	 	try {
			// A resolve failure is logged and currentClassInfo is cleared.
			currentClassInfo = MediationJavaHelper.resolveSnippetImplementationFile(javaFile.getProject(), className);
		} catch (JavaModelException e) {
			currentClassInfo = null;
			MediationUIPlugin.logError(e, "JavaImportsSection.getJavaCodeChangeCommand()"); //$NON-NLS-1$
		}
		
		try {
			if(currentClassInfo!=null) {
				// The first context only supplies the imports for the body. It is then replaced by
				// the full Java context.
				context = MediationJavaHelper.createJavaActivityEditorContext(currentClassInfo, pm);
				//only gets here if resolved properly
				context = MediationJavaHelper.createJavaContext(javaFile, pm, getModelBody(context), importsArray);

				return context;
			}
		} catch (JavaModelException e) {
			MediationUIPlugin.logError(e, "JavaImportsSection.createContext()"); //$NON-NLS-1$
		}
		return null;
	}
	
	protected void createEditor(Composite parent) {
		Composite editorParent = wf.createComposite(parent);
		FillLayout fillLayout = new FillLayout();
		editorParent.setLayout(fillLayout);

		// The editor is built once using the imports context of the current map. Later selections
		// change only its input.
		editor = (JavaMediationEditor) createEditor("com.ibm.wbit.mediation.ui.editor.properties.JavaMediationEditorID", new JavaContextEditorInput(((JavaMap)getModel()).getImportsContext()), editorParent); //$NON-NLS-1$

		// don't allow fully qualified type to be overridden by the jsnippet editor
		if(editor != null){
				editor.setProperty("com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor.PROPERTY_FORCE_FULLY_QUALIFIED_TYPE", Boolean.valueOf(true)); //$NON-NLS-1$
		}
		isCreated = true;
	}
	
	protected IEditorPart createEditor(String id_, IEditorInput editorInput_, Composite parent_) {
		try {
			return getEditorManager().createEditor(id_, editorInput_, parent_);		
		} catch (CoreException e) {
			ActivityUIPlugin.getPlugin().logError("Could not instantiate editor.",e); //$NON-NLS-1$
			return null;
		}
	}	
	
	protected EditorInViewManager getEditorManager() {
		if( manager == null) {
			// Finds the Properties view, opening it if needed, and caches the manager. If opening
			// fails, null is returned and is retried on the next call.
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IViewPart view = page.findView("org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
			try {

				if (view == null)
					view = page.showView("org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
				manager = new EditorInViewManager(view.getViewSite());
			}
			catch (PartInitException e) {
				ActivityUIPlugin.getPlugin().logError("Could not find properties view.",e); //$NON-NLS-1$
			}
		}
		return manager;
	}
	
	/**
	 * Return the command used to save the imports.
	 * 
	 */
	protected Command getGenerationCommand() {
		//only generate if there is an editor
		if (editor != null) {
        	String[] newImports = MediationJavaHelper.getImports(editor.getContents());
        	
			GenerateJavaImportsCommand cmd = new GenerateJavaImportsCommand(currentClassInfo, importsArray, newImports);
			
			// Afterwards the cached array, the context imports and the code all agree with the
			// editor text.
			importsArray = newImports;
			
			((JavaMap)modelObject).getImportsContext().setImports(importsArray);
			((JavaMap)modelObject).getImportsContext().setCode(getModelBody());
			
			return cmd;
		}
		// Without an editor there is nothing to save, so null is returned.
		return null;
	}
	
	public void setDirty(boolean dirty) {
		// Ignored until a class name is known.
		if (className == null) {
			return;
		}
		if(editor != null){
			editor.setDirty(dirty);
		}
	}	
	
    protected boolean editorExists() {
        if(editor != null)
        	return true;
        return false;
    }
    
    protected void addPropertyListenerToEditor() {
    	if(editor != null)
        	editor.addPropertyListener(getPropertyListener());
    }
    
    protected void removePropertyListenerFromEditor() {
    	if(editor != null)
        	editor.removePropertyListener(getPropertyListener());    	
    }
    
    protected void updateClassName(JavaMap map, String className) {
    	this.className = className;
    }

    protected void updateEditor() {
    	// don't update anything without a model object
    	if(modelObject == null){
    		if (editor != null) {
    			// Discards the editor when there is no model. disposeEditor resets isCreated.
    			disposeEditor(); // just in case
    		}
    		return;
    	}
    	
		// don't update editor if file is not a java file (ie it doesnt' exist)    	    	
        JavaSnippet javaSnippet = ((JavaSnippet)((JavaMap)modelObject).getParameterMediation());
        String javaClassName = javaSnippet.getJavaclass();
		resolveJavaFile(javaClassName);
		// A javaFile of null hides the editor area instead of showing an empty editor.
		if(javaFile == null) {
			//not a java file (doesn't exist probably); don't display editor
			editorComposite.setVisible(false);
		}
		else {
    		editorComposite.setVisible(true);

    		//creates the editor if it hasn't been created already
    		if (!isCreated) {
    			createEditor(editorComposite);
    			addPropertyListenerToEditor();
    			editorComposite.pack(false);
    			marginComposite.layout();
    		}
    		
    		// Class info is re-resolved when there is no context or file, or when a new file was
    		// flagged.
    		if (getContext() == null || getContext().getClientFile() == null || newExistingFile){
    			//resolve current class info to get current imports and signatures
        		try {
        			currentClassInfo = resolveImplementationFile();
    			} catch (JavaModelException e) {
    				MediationUIPlugin.logError(e, "JavaSection.updateEditor()"); //$NON-NLS-1$
    			}
    		}
    		//set the context for the editor by retrieving it from the editorinput
    		updateEditorContent();
		}
    }
    
	protected String getClassName() {
		return className;
	}
	
    protected void disposeEditor() {
		// Requires a non-null editor.
		editor.dispose();
		editor = null;
		isCreated = false;
	}
    
    protected JavaContext getContext() {
    	if(editorExists()) {
    		return editor.getContext();
    	}
    	else {
    		return null;
    	}
    }
    
    /**
     * Compares the imports in the editor with the cached imports, entry by entry.
     */
    protected boolean isCodeDelta() {
    	String[] newImports = MediationJavaHelper.getImports(editor.getContents());

    	if (!Arrays.equals(newImports, importsArray)) 
    		return true;
    	else
    		return false;
    }
}
