package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.properties.model.JavaMap;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
* Base property section that hosts a Java snippet editor for a parameter mediation.
*/
public abstract class JavaPropertySection extends AbstractPropertySection {
    
    public static final String PROPERTY_VIEW_ID = "org.eclipse.ui.views.PropertySheet";
    
    protected Composite editorComposite;
    private EditPart inputEP;
    protected Object modelObject;
    private CommandStack commandStack;
    protected IOngoingChange change;
    protected IPropertyListener propertyListener;
    protected MediationJavaHelper.ClassInfo currentClassInfo = null;
    protected boolean isExecutingStoreCommand = false;    
    protected boolean updating = false;
    // forces the implementation file to be resolved again on the next editor update
    protected boolean newExistingFile = false;
    protected IFile javaFile;  
        
    TabbedPropertySheetWidgetFactory wf;
    

    protected abstract void setDirty(boolean dirty);
    
    /**
     * Return the command that applies the current code change.
     * 
     * @return Command
     */
    protected abstract Command getGenerationCommand();
    
    protected abstract boolean editorExists();
    protected abstract void createEditor(Composite composite);
    protected abstract void addPropertyListenerToEditor();
    protected abstract void removePropertyListenerFromEditor();
    protected abstract void updateClassName(JavaMap model, String className);
    protected abstract String getClassName();
    protected abstract void disposeEditor();
    protected abstract JavaActivityEditorContext createContext(ParameterMediation paramMediation);
    protected abstract JavaContext getContext();
    protected abstract void updateEditorContent();
    protected abstract boolean isCodeDelta();
    
    /**
     * Creates the ongoing change that applies the generation command.
     */
    protected void createChangeHelper() {        
        change = new IOngoingChange() {

            /**
             * (non-Javadoc)
             * 
             * @see com.ibm.wbit.visual.utils.details.IOngoingChange#getLabel()
             */
            public String getLabel() {
                return getCommandLabel();
            }

            /**
             * (non-Javadoc)
             * 
             * @see com.ibm.wbit.visual.utils.details.IOngoingChange#createApplyCommand()
             */
            public Command createApplyCommand() {
                Command cmd = getGenerationCommand();
                // With no generation command there is nothing to apply, and null is returned
                // instead of an empty compound command.
                if (cmd == null) return null;
                CompoundCommand compoundCmd = new CompoundCommand() {

                    public void execute() {
                        // The flag makes the property listener ignore the dirty events raised
                        // while the stored command runs. It is reset in finally, so a failing
                        // command cannot leave the listener muted.
                        isExecutingStoreCommand = true;
                        try {
                            super.execute();
                        } finally {
                            isExecutingStoreCommand = false;
                        }
                    }
                };
                // The DummyCommand is added first so that it sits inside the compound command. A
                // later edit finds it as the undo command and undoes this change before starting a
                // new one.
                Command dummyCmd = new DummyCommand(JavaPropertySection.this);
                compoundCmd.add(dummyCmd);
                compoundCmd.add(cmd);
                return compoundCmd;
            }

            /**
             * (non-Javadoc)
             * 
             * @see com.ibm.wbit.visual.utils.details.IOngoingChange#restoreOldState()
             */
            public void restoreOldState() {
                if(editorExists()) {
                    updateWidgets();
                }
            }
        };
    }
    
    /**
     * Returns the command label.
     * 
     * @return String
     */
    protected String getCommandLabel() {
        return Messages.getString("command.update.javapm.code"); //$NON-NLS-1$
    }

    /**
     * Return the editor for this section.
     */
    public MediationEditor getMediationEditor() {
        if (getPart() instanceof MediationEditor)
            return (MediationEditor) getPart();
        // This falls back to the workbench's active editor. It throws NullPointerException when no
        // window or page is active.
        IEditorPart part = PlatformUI.getWorkbench()
                .getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        if (part instanceof MediationEditor)
            return (MediationEditor) part;
        return null;
    }
    
    /**
     * Returns the command stack for use in updating the details. This is obtained from the currently active editor.
     * 
     * @return the command stack
     */
    public CommandStack getCommandStack() {
        // The stack is cached after the first successful lookup. It stays null, and a lookup is
        // tried again, while there is no part.
        if (commandStack == null && getPart() != null) {
            try {
                IEditorPart part = getPart().getSite().getWorkbenchWindow().getActivePage().getActiveEditor();
                
                // The CommandStack class is resolved once and kept in the static
                // commandStackClass.
                Class z = commandStackClass;
                if (z == null) {
                    try {
                        z = Class.forName("org.eclipse.gef.commands.CommandStack"); //$NON-NLS-1$
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    commandStackClass = z;
                }
                // A null active editor causes the NullPointerException that is caught below, and
                // the method then returns null.
                commandStack = (CommandStack) part.getAdapter(z);
                

            } catch (NullPointerException npe) {
                // May occur when trying to obtain a part when the active window is not set
                return null;
            }
        }
        return commandStack;
    }

    /**
     * @return Returns the modelObject.
     */
    protected Object getModel() {
        return modelObject;
    }
    
    /**
     * Set the model.
     * @param d
     */
    public void setModel(Object d) {
        modelObject = d;
    }
    
    /**
     * Apply the current change through the editor's command framework and
     * store the section's context on the model.
     */
    public void executeGenerationCommand() {
        // Throws NullPointerException when no MediationEditor can be found.
        getMediationEditor().getCommandFramework().applyCurrentChange();
        getMediationEditor().getCommandFramework().notifyChangeDone(change);
        setDirty(false);
        // Resets the flag so that dirty events from the editor are handled again.
        updating = false;
        // since section is responsable for updating context on the model i'm doing it here.
        if (this instanceof JavaSection){
            ((JavaMap)getModel()).setJavaContext((JavaActivityEditorContext)getContext());
        }
        if (this instanceof JavaImportsSection){
            ((JavaMap)getModel()).setImportsContext((JavaActivityEditorContext)getContext());
        }

    }
    
    /**
     * Update the widgets displaying the content of the scriptlet based on the current state of the model.
     */
    protected void updateWidgets() {
        // No widget update happens until a Java file has been resolved.
        if (javaFile == null) {
            return;
        }
        // Guards against re-entry, because updating the editor fires property events that could
        // call back into this method.
        if (!updating) {
            updating = true;
            try {
                updateEditor();
            } finally {
                updating = false;
            }
        }
    }
    
    
    /**
     * Resolve the String javaClassName to a file of qualified name JavaClassName in the 
     * same project as the mapping editor.
     * @param javaClassName
     */
    protected void resolveJavaFile(String javaClassName){
        // Both null and "" clear javaFile, which hides the editor in updateEditor().
        if (javaClassName == null || javaClassName.equals("")) {
            javaFile = null;
        }else {
            // Builds the path "/<project>/<className>.java". For project P and class a/B, that is
            // "/P/a/B.java".
            javaFile = ResourcesPlugin.getWorkspace().getRoot()
                    .getFile(
                            new Path(
                                    new StringBuffer()
                            .append(Path.SEPARATOR)
                            .append(((IFileEditorInput)getMediationEditor().getEditorInput()).getFile().getProject().getName())
                            .append(Path.SEPARATOR)
                            .append(javaClassName)
                            .append(".java") //$NON-NLS-1$
                            .toString()));
        }        
    }
    
    /**
     * Prepare the content of the Java Editor widget.
     */
    protected void updateEditor() {
        // Even after the editor is disposed, the cast below still runs and throws
        // NullPointerException when modelObject is null.
        if(modelObject==null){
            disposeEditor();
        }
        resolveJavaFile(((JavaSnippet)(((JavaMap)modelObject)).getParameterMediation()).getJavaclass());
        if (javaFile == null) {
            editorComposite.setVisible(false);
        }else  {
            editorComposite.setVisible(true);
            
            if (!editorExists()) {
                createEditor(editorComposite);
                // Listeners are attached only if createEditor() actually produced an editor.
                if (editorExists()) {
                    addPropertyListenerToEditor();
                }
            }
            /*
             * Resolve the implementation file when there is no context or client file yet,
             * or when a new existing file has been chosen.
             */
            if (getContext()==null || getContext().getClientFile()==null || newExistingFile){
                try {
                    currentClassInfo = resolveImplementationFile();
                } catch (JavaModelException e) {
                    MediationUIPlugin.logError(e, "JavaSection.updateEditor()"); //$NON-NLS-1$
                }
            }
            updateEditorContent();
        }
        
    }

    protected IPropertyListener getPropertyListener() {
        if (propertyListener == null) {
            propertyListener = new IPropertyListener() {
                
                public void propertyChanged(Object source, int propId) {
                    if (isExecutingStoreCommand) return;
                    if (!updating) {
                        switch (propId) {
                            case IEditorPart.PROP_DIRTY:
                                if (change != null && getCommandStack() != null) {
                                    // A DummyCommand leading the command on top of the stack means the last stored
                                    // change belongs to this section. It is undone so that the new
                                    // edit replaces it.
                                    Command undoCmd = getCommandStack().getUndoCommand();
                                    if (undoCmd instanceof DummyCommand
                                            || (undoCmd instanceof CompoundCommand
                                                    && !((CompoundCommand) undoCmd).isEmpty()
                                                    && ((CompoundCommand) undoCmd).getCommands().get(0) instanceof DummyCommand)) {
                                        getCommandStack().undo();
                                    }
                                    getMediationEditor().getCommandFramework().notifyChangeInProgress(change);
                                }
                                break;
                        }
                    }
                }
            };
        }
        return propertyListener;
    }
    
    /**
     * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#aboutToBeShown()
     */
    public void aboutToBeShown() {
        super.aboutToBeShown();
        if (editorExists()) {
            addPropertyListenerToEditor();
        }
    }
    
    /**
     * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#aboutToBeHidden()
     */
    public void aboutToBeHidden() {
        super.aboutToBeHidden();
        // Any pending code change is stored before the section hides, and only if the code
        // differs.
        if (change != null && editorExists() && isCodeDelta()) {
            executeGenerationCommand();
        }
        if(editorExists()) {
            removePropertyListenerFromEditor();
        }
    }
        
    public void setInput(IWorkbenchPart part, ISelection selection) {
        // Fails with ClassCastException if the selection is not structured.
        IStructuredSelection sel = (IStructuredSelection)selection;
        Object input = sel.getFirstElement();
        
        // if the section is already displaying the same input do nothing
        if (input==inputEP)
            return;
            
        super.setInput(part, selection);
        
        JavaMap model = null;
        
        if (input instanceof EditPart) {
            inputEP = (EditPart) input;
            input = inputEP.getModel();
            
            if(input instanceof ParameterMediation)
                model = new JavaMap((ParameterMediation)input);
            else if(input instanceof ParameterMediationWrapper)
                model = new JavaMap(((ParameterMediationWrapper)input).getModelObject());
        } else if (input instanceof JavaMap)
            model = (JavaMap)input;

            Object existingModel = getModel();
        // The model is rebuilt only when the parameter mediation changes; reselecting the same
        // mediation keeps the current context.
        if(model!=null  && (existingModel==null || ((JavaMap)existingModel).getParameterMediation() != model.getParameterMediation())){            
            updateClassName(model, ((JavaSnippet)model.getParameterMediation()).getJavaclass());
            JavaActivityEditorContext context = createContext(model.getParameterMediation());
            if(context!=null) {
                if(this instanceof JavaSection) {
                    model.setJavaContext(context);
                }else if (this instanceof JavaImportsSection) {
                    model.setImportsContext(context);
                }
            }
            setModel(model);
            updateEditor();           
        }
    }
    
    
    public boolean shouldUseExtraSpace() {
        return true;
    }
    
    protected MediationJavaHelper.ClassInfo resolveImplementationFile() throws JavaModelException {
        String className = getClassName();
        // A null class name means there is no implementation to resolve, and null is returned.
        if (className==null) return null;
        return MediationJavaHelper.resolveSnippetImplementationFile(
                ((IFileEditorInput)getMediationEditor().getEditorInput()).getFile().getProject(), className);
    }
    
    /**
     * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#dispose()
     */
    public void dispose() {
        super.dispose();
        // super.dispose() runs first; the editor is then released only if it exists.
        if (editorExists()) {
            disposeEditor();
        }
        currentClassInfo = null;
    }
    
    /**
     * A dummy command implementation to ensure that when the details changes once a code delta
     * is made, a command is on the command stack above our actual command so we can safely execute
     * it without affecting other commands
     *   
     */
    static class DummyCommand extends AbstractEditModelCommand {
        
        final JavaPropertySection section;
        
        DummyCommand(JavaPropertySection section) {
            this.section = section;
        }
        
        /**
         * @see org.eclipse.gef.commands.Command#execute()
         */
        public void execute() {
            section.setDirty(false);
        }

        /**
         * The resources associated with this command => none.
         */
        public Resource[] getResources() {
            return EMPTY_RESOURCE_ARRAY;
        }

        /**
         * @see com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand#getModifiedResources()
         */
        public Resource[] getModifiedResources() {
            return EMPTY_RESOURCE_ARRAY;
        }
    }
    
    
  static Class commandStackClass;


}
