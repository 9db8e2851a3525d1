/*
 * Hosts a Java snippet editor for mediations: init stores the editor input, and
 * createDocumentProvider connects a provider to that input when one is set. The nested provider
 * builds annotation models from the client file of a JavaContextEditorInput and rejects any other
 * input. The completion filter hides proposals whose display string ends in "- Object" when the
 * caret follows "this." or non-identifier text. dispose empties two framework listener lists by
 * reflection, one before and one after the superclass disposes.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.jsnippet.ui.AbstractCompletionProposalFilter;
import com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor;
import com.ibm.wbit.jsnippet.ui.JavaContextEditorInput;
import com.ibm.wbit.jsnippet.ui.JavaSnippetDocumentProvider;
import com.ibm.wbit.jsnippet.ui.JavaSnippetSourceViewer;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;

import java.lang.reflect.Field;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.texteditor.AbstractTextEditor;

public class JavaMediationEditor extends AbstractJavaSnippetEditor {

    /**
     * Null until init completes without an exception; createDocumentProvider checks it before
     * connecting.
     */
    protected IEditorInput fInput = null;
    /**
     * Prefix that isOnThis matches just before the proposal offset.
     */
    protected static final String THIS = "this.";
    /**
     * Built lazily by getCompletionProposalFilter; the same instance is returned afterwards.
     */
    protected AbstractCompletionProposalFilter proposalFilter;

    protected JavaSnippetDocumentProvider createDocumentProvider() {
        JavaSnippetDocumentProvider docProvider = new IFMapJavaSnippetDocumentProvider(this);
        try {
            /**
            * If we have set the input during #init()
            * then lets connect the document provider here
            */
            if (fInput != null) {
                // A connect failure is logged, and the provider is still returned unconnected.
                docProvider.connect(fInput);
            }
        } catch (CoreException e) {
            MediationUIPlugin.logError(e, "JavaMediationEditor.createDocumentProvider()"); //$NON-NLS-1$
        }
        return docProvider;
    }


    /**
     * Keeps a reference to its editor so each annotation model it creates is tied to that editor.
     */
    static class IFMapJavaSnippetDocumentProvider extends JavaSnippetDocumentProvider {
        
        final JavaMediationEditor editor;

        IFMapJavaSnippetDocumentProvider(JavaMediationEditor editor) {
            this.editor = editor;
        }

        protected IAnnotationModel createAnnotationModel(Object element) throws CoreException {
            if (element instanceof JavaContextEditorInput) {
                // The annotation model is keyed to the file of the input's context.
                IFile file = ((JavaContextEditorInput)element).getContext().getClientFile();
                return new MediationJavaAnnotationModel(file, editor);
            }
            // Severity 4 is IStatus.ERROR, so callers see an error status for any input that is
            // not a JavaContextEditorInput.
            throw new CoreException(new Status(4, MediationUIPlugin.PLUGIN_ID, 0, "This EditorInput is not supported.", null)); //$NON-NLS-1$
        }
    }

    protected void initializeEditor() {
    	super.initializeEditor();
    }
    
    /**
     * This method is called by Eclipse to initialize the editor.
     */
    public void init(IEditorSite site, IEditorInput input) throws PartInitException { 
        // Any exception from super.init is swallowed, so no PartInitException escapes and fInput
        // stays null when initialization fails.
        try {
            super.init(site, input);
            fInput = input;
        } catch (Exception e) {
            //ignore
        }
    }
    
    /**
     * Make completion proposal filter for java editor.
     */
    public AbstractCompletionProposalFilter getCompletionProposalFilter() {
        // The filter reads THIS from the outer class and keeps no other state, so one instance
        // serves every request.
        if (proposalFilter == null)
            proposalFilter = new AbstractCompletionProposalFilter() {
                /**
                 * (non-Javadoc)
                 * @see com.ibm.wbit.jsnippet.ui.AbstractCompletionProposalFilter#isValid(org.eclipse.jface.text.contentassist.ICompletionProposal, java.lang.String, int)
                 */
                public boolean isValid(ICompletionProposal proposal, String beforeString, int offsetOfProposal) {
                    // With java snippet "this.<String>" we do not want the method's completion
                    if (isOnThis(beforeString, offsetOfProposal)) {
                        String displayString = proposal.getDisplayString();
                        // A null display string is kept; only a matching suffix after a qualifying
                        // position is dropped.
                        if (displayString != null && displayString.endsWith("- Object"))
                            return false;
                    }
                    return true;
                }
                
                /**
                 * Returns true if user typed in "this." before current method proposal.
                 * 
                 * @param beforeString
                 * @param offsetOfProposal
                 * @return boolean
                 */
                protected boolean isOnThis(String beforeString, int offsetOfProposal) {
                    // Offset 0 means nothing was typed before the proposal, so filtering applies.
                    if (offsetOfProposal == 0) return true;
                    // Get the character before the trigger position of the completion invocation
                    char charBeforeCaret = '\0';
                    int thisLength = THIS.length();
                    // Example: beforeString "x = this." with offset 9: substring(4, 9) is "this.",
                    // so the character checked is charAt(3), a space.
                    if (offsetOfProposal > thisLength && THIS.equals(beforeString.substring(offsetOfProposal - thisLength, offsetOfProposal))) {
                        // In "athis." with offset 6, this reads 'a', an identifier part, so the
                        // filter does not apply.
                        charBeforeCaret = beforeString.charAt(offsetOfProposal - thisLength - 1);
                    }
                    else 
                        charBeforeCaret = beforeString.charAt(offsetOfProposal - 1);

                    // A preceding identifier character or a dot means the proposal completes some
                    // other expression, so it is not filtered.
                    if (Character.isJavaIdentifierPart(charBeforeCaret) || charBeforeCaret == '.')
                        return false;
                    return true;
                }
            };
        return proposalFilter;
    }
    
    
    /**
     * @see org.eclipse.ui.texteditor.AbstractTextEditor#dispose()
     */
    public void dispose() {
        
        // Clear and release the ruler context menu listeners held by AbstractTextEditor.
        try {
            // Reads a private field of AbstractTextEditor; if the field is absent or inaccessible,
            // the exception is ignored and disposal continues.
            Field f = AbstractTextEditor.class.getDeclaredField("fRulerContextMenuListeners");	 //$NON-NLS-1$
            f.setAccessible(true);
            List listeners = (List)f.get(this);
            listeners.clear();
            // Nulling the field after clearing drops the list itself as well as its entries.
            f.set(this,null);
        } catch (Exception e) {
        	//ignore
        }
        
        // keep the viewer so its listeners can be cleared after disposal
        ISourceViewer viewer = getSourceViewer();
        
        // clean out the clientObject
        getContext().setClientObject(null);
        
        // The superclass disposes between the two reflective clears, so the ruler listeners are
        // emptied before it runs.
        super.dispose();
        
        //this will clear the selectionChangedListeners of the viewer
        try {
            // A null viewer, or one of another type, skips the selection listener clearing.
            if (viewer instanceof JavaSnippetSourceViewer){
                Field f = Viewer.class.getDeclaredField("selectionChangedListeners");	 //$NON-NLS-1$
                f.setAccessible(true);
                // The field is read from the Viewer base class, so this works for any
                // JavaSnippetSourceViewer subclass.
                ListenerList listeners = (ListenerList)f.get(viewer);
                listeners.clear();
                f.set(viewer,null);
            }
        } catch (Exception e) {
           // ignore
        }
        
    }
    
}
