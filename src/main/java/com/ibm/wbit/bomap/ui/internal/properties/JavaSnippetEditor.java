/*
 * Java snippet editor used by the imports section. It supplies a document provider whose
 * annotation model accepts only JavaContextEditorInput, its own context menu IDs, and a completion
 * filter that hides "- Object" proposals at the start of an expression. init records the input so
 * that a document provider created later can connect to it. dispose uses reflection to empty and
 * null listener collections in the platform text editor and viewer base classes around the
 * superclass disposal.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.jsnippet.ui.AbstractCompletionProposalFilter;
import com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor;
import com.ibm.wbit.jsnippet.ui.JavaContextEditorInput;
import com.ibm.wbit.jsnippet.ui.JavaSnippetDocumentProvider;
import com.ibm.wbit.jsnippet.ui.JavaSnippetSourceViewer;

import java.lang.reflect.Field;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class JavaSnippetEditor extends AbstractJavaSnippetEditor {

	public static final String copyright = "Licensed Material - Property of Example Vendor  " //$NON-NLS-1$
			+ "5724-I66 (C) Copyright Example Vendor 2005, 2007 " //$NON-NLS-1$
			+ "- All Rights Reserved. Note to U.S. Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Example Vendor."; //$NON-NLS-1$

	/**
	 * Prefix that isOnThis looks for directly before the cursor.
	 */
	protected static final String THIS = "this."; //$NON-NLS-1$

	/**
	 * Set by init; createDocumentProvider connects the new provider only when this is non-null.
	 */
	protected IEditorInput fInput = null;

	protected AbstractCompletionProposalFilter proposalFilter;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor#createDocumentProvider()
	 */
	protected JavaSnippetDocumentProvider createDocumentProvider() {
		// Connects eagerly to the recorded input. A CoreException is logged, and the provider is
		// still returned.
		BOMapJavaSnippetDocumentProvider documentProvider = new BOMapJavaSnippetDocumentProvider(this);
		try {
			if (fInput != null) {
				documentProvider.connect(fInput);
			}
		} catch (CoreException e) {
			BOMapUIPlugin.log(e);
		}
		return documentProvider;
	}

	static class BOMapJavaSnippetDocumentProvider extends JavaSnippetDocumentProvider {

		final JavaSnippetEditor snippetEditor;

		BOMapJavaSnippetDocumentProvider(JavaSnippetEditor snippetEditor) {
			this.snippetEditor = snippetEditor;
		}

		/**
		 * Any other element type raises a CoreException carrying an error status.
		 */
		protected IAnnotationModel createAnnotationModel(Object element) throws CoreException {
			if (element instanceof JavaContextEditorInput) {
				JavaContextEditorInput input = (JavaContextEditorInput) element;
				return new BOMapJavaAnnotationModel(input.getContext().getClientFile(), this.snippetEditor);
			}

			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", IStatus.OK, "This EditorInput is not supported.", null)); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor#initializeEditor()
	 */
	protected void initializeEditor() {

		super.initializeEditor();
		setRulerContextMenuId("#JavaScriptRulerContext"); //$NON-NLS-1$
		setEditorContextMenuId("#com.ibm.wbit.bomap.ui.JavaSnippetEditorContext");
		
	}

	public AbstractCompletionProposalFilter getCompletionProposalFilter() {
		if (proposalFilter == null) {
			
			
			proposalFilter = new AbstractCompletionProposalFilter() {
				
				// True when the cursor starts a new expression: at offset 0, or when the character
				// before it (skipping a directly preceding "this.") is neither an identifier part
				// nor '.'. Example: for "x = this." with the cursor after the dot, the character
				// checked is ' ', so the result is true. For "this." at offset 5 the strict > test
				// fails, '.' is checked, and the result is false.
				protected boolean isOnThis(String doc, int documentOffset)
				{
					if (documentOffset == 0 )
						return true;
					int li = THIS.length();
					char ch;
					if (( documentOffset > li) && (THIS.equals( doc.substring(documentOffset-li, documentOffset)) == true))
					{
						ch = doc.charAt(documentOffset - li - 1);
					}
					else
						ch = doc.charAt(documentOffset - 1);
					return !(Character.isJavaIdentifierPart(ch) || (ch == '.'));
				}
				
				// Proposals are dropped only when the cursor is at a new expression and their
				// display string ends in "- Object"; every other proposal is kept.
				public boolean isValid(ICompletionProposal proposal, String doc, int documentOffset) {

					// filter out the model object from the proposals if on "THIS."
					if (isOnThis(doc, documentOffset) == true) {

						String	displayString = proposal.getDisplayString();
						
						if (displayString != null && displayString.endsWith("- Object")) {
							return false;
						}
					}

					return true;
				}
			};

		}
		return proposalFilter;
	}

	/**
	 * Class objects cached on the first dispose so later disposals skip the Class.forName lookup.
	 */
	static Class abstractTextEditorClass;
	static Class viewerClass;
	
	/**
	 * Any Exception from the reflective access, such as a missing field, is swallowed. A missing
	 * class raises NoClassDefFoundError, which the catch does not intercept.
	 */
	public void dispose()
	{
		try{
			Class c = abstractTextEditorClass;
			if (c == null) {
				try {
					c = Class.forName("org.eclipse.ui.texteditor.AbstractTextEditor");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				abstractTextEditorClass = c;
			}
			Field f = c.getDeclaredField("fRulerContextMenuListeners");
			f.setAccessible(true);
			
			List l = (List)f.get(this);
			l.clear();
			f.set(this, null);
		}
		catch (Exception ex) {
			
		}

		// The viewer is captured before super.dispose so its selection listeners can still be
		// cleared afterwards. The context's client object is cleared before disposal.
		ISourceViewer iSourceViewer = getSourceViewer();
		getContext().setClientObject(null);
		super.dispose();
		try{
			if (iSourceViewer instanceof JavaSnippetSourceViewer) {
				Class c = viewerClass;
				if (c == null) {
					try {
						c = Class.forName("org.eclipse.jface.viewers.Viewer");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					viewerClass = c;
				}
				Field f = c.getDeclaredField("selectionChangedListeners");
				f.setAccessible(true);
				ListenerList l = (ListenerList) f.get(iSourceViewer);
				l.clear();
				f.set(iSourceViewer, null);
			}
		}
		catch (Exception e) {
			
		}
	}

	/**
	 * The input is recorded after super.init so that createDocumentProvider can connect to it.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		fInput = input;
	}

}
