package com.ibm.wbit.bpel.extensions.ui.editors;

import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.jsnippet.ui.ASTHelper;
import com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor;
import com.ibm.wbit.jsnippet.ui.JavaCompletionProposalWrapper;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.jsnippet.ui.JavaContextEditorInput;
import com.ibm.wbit.jsnippet.ui.JavaSnippetDocumentProvider;
import com.ibm.wbit.jsnippet.ui.Method;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.ThisExpression;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.internal.ui.text.java.JavaTypeCompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.source.IAnnotationModel;

/**
 * Java snippet editor used for the Java code of BPEL processes.
 */
public class JavaSnippetEditor extends AbstractJavaSnippetEditor {
  public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
  "restricted by GSA ADP Schedule Contract with Acme Software."; 

  /*
   * @see com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor#createDocumentProvider()
   */
  protected JavaSnippetDocumentProvider createDocumentProvider() {
    return new BPELJavaSnippetDocumentProvider(this);
  }

  /**
   * @see AbstractJavaSnippetEditor#initializeEditor()
   */
  protected void initializeEditor() {
    super.initializeEditor();
    setRulerContextMenuId("#com.ibm.wbit.bpel.extensions.ui.editors.JavaScriptRulerContext"); //$NON-NLS-1$
    setEditorContextMenuId("#com.ibm.wbit.bpel.extensions.ui.editors.JavaSnippetEditorContext"); //$NON-NLS-1$
  }

  /**
   * Filters the code assist proposals against the BPEL process the snippet belongs to.
   */
  protected void filterProposals(List list, ICompletionProposal[] proposals, String code, int offset) 
  {
    JavaContext context = getContext();
    com.ibm.wbit.bpel.Process process = ModelHelper.getProcess(context.getClientObject());
    ASTHelper astHelper = new ASTHelper(context);
    //hack: we need to change the compilation unit name on the fly...
    astHelper.setCompilationUnitName(process.getName());
    // The snippet becomes the body of a single void method; its name is used again to find the
    // body offset and the method declaration.
    Method snippetHolder = new Method("fakeMethod0", null, code, "void");
    astHelper.setUserMethods(new Method[] {snippetHolder});
    astHelper.setBreakLineOnImports(false);
    String content = astHelper.getCompilationUnitSource();
    CompilationUnit cu = astHelper.getCompilationUnit();
    
    // The unwrapped offset is kept because isValid treats a cursor at 0 in the snippet specially.
    int oldCursorPosition = offset;
    int delta = ASTHelper.getMethodBodyBeginning(content, snippetHolder.getName());
    //translate the offset to make up for the wrapper code we have added
    offset += delta;
    TypeDeclaration processDecl = ASTHelper.getTypeDeclaration(cu, process.getName());
    MethodDeclaration methodDecl = ASTHelper.getMethodDeclaration(processDecl, snippetHolder.getName());
    
    Block methodBody = methodDecl.getBody();
    ASTNode methodBodyNode = ASTHelper.findNodeInOffset(methodBody, offset);
    for(int i=0; i<proposals.length;i++) {
      Object proposal = proposals[i];
      String displayString = ((ICompletionProposal)proposal).getDisplayString();
      // Code snippet completions and the bare "this" proposal are never offered.
      if ((displayString != null) && (displayString.indexOf("CodeSnippetCompletion") != -1)) { //$NON-NLS-1$
        continue;
      }
      if ("this".equals(((ICompletionProposal)proposal).getDisplayString())) { //$NON-NLS-1$
        continue;
      } 
      boolean valid = isValid((ICompletionProposal)proposal, astHelper, methodBodyNode, processDecl, methodBody, oldCursorPosition, offset);
      if (valid) {
        // Type proposals are wrapped so they carry their display string and can reach this editor.
        if (proposal instanceof JavaTypeCompletionProposal) {
          proposal = new JavaCompletionProposalWrapper((JavaTypeCompletionProposal)proposal, ((ICompletionProposal)proposal).getDisplayString()); 
          ((JavaCompletionProposalWrapper)proposal).setEditor(this);
        }
        list.add(proposal);
      }
    }
  }
 
  /**
   * Determines whether a given code assist proposal is valid with respect to language rules and the current context.
   * Some proposals are disabled, e.g. a reference to an <code>Object</code> instance  
   * in a Java snippet 
   * @param proposal the Code Assist proposal
   * @param astHelper the helper holding the wrapped snippet source
   * @param methodBodyNode The AST node corresponding to the current cursor location
   * @return true if the proposal should be offered
   */
  protected boolean isValid(ICompletionProposal proposal, ASTHelper astHelper, ASTNode methodBodyNode, TypeDeclaration processDecl, Block methodBody, int oldCursorPosition, int cursorPosition) 
  {
    String content = astHelper.getCompilationUnitSource();
  
    switch (methodBodyNode.getNodeType()) 
    {
      case ASTNode.BLOCK : 
        // reject when the code before the cursor ends in "this." after a complete statement
        if (methodBodyNode == methodBody) {
          // is it a complete statement, eg: 'xxxx;' or '}'
          if (codeAssistOnSnippet(processDecl, methodBody, methodBodyNode, content, cursorPosition)) {
            // Compares the five characters ending one past the cursor against "this."; the cursor
            // must be at least four characters in and one short of the end, or substring throws.
            if (content.substring(cursorPosition-"this.".length()+1, cursorPosition+1).equals("this.")) { //$NON-NLS-1$ //$NON-NLS-2$
              return false;
            }
          }      
        }
        break;
      case ASTNode.THIS_EXPRESSION :
        // A "this" that binds to the generated process type itself refers to wrapper code, so
        // proposals there are rejected.
        if (processDecl.resolveBinding() == ((ThisExpression)methodBodyNode).resolveTypeBinding()) {
          return false;
        }
        break;
      default :     
    }
    // At the snippet start, or right after a complete statement, proposals ending in "- Object"
    // are dropped.
    if (oldCursorPosition == 0 || codeAssistOnSnippet(processDecl, methodBody, methodBodyNode, content, cursorPosition)) {
      // drop proposals whose display string ends with "- Object"
      String displayString = proposal.getDisplayString();
      if (displayString != null && displayString.endsWith("- Object")) { //$NON-NLS-1$
        return false;
      }
    }
    return true;
  }

  
  // helper method
  protected boolean codeAssistOnSnippet(TypeDeclaration processDecl, Block methodBody, ASTNode methodBodyNode, String content, int cursorPosition) {
    int s = methodBodyNode.getStartPosition();
    int e = s + methodBodyNode.getLength();
    for (int i=e; i >= s; i--) {
      // Starts at the index equal to start plus length, one past the node, so that position must
      // exist in the content.
      char c = content.charAt(i);
      if (c == ';') {
        return true;
      }
      else if (c == '}' && methodBody == methodBodyNode) {
        return true;
      }
      else if (!Character.isWhitespace(c)) {
        return false;
      }
    }
    return false;
  }

  static class BPELJavaSnippetDocumentProvider extends JavaSnippetDocumentProvider 
  {
    final JavaSnippetEditor editor;
    
    BPELJavaSnippetDocumentProvider(JavaSnippetEditor editor) {
      this.editor = editor;
    }
    
    /*
     * @see com.ibm.wbit.jsnippet.ui.JavaSnippetDocumentProvider#createAnnotationModel(Object)
     */
    protected IAnnotationModel createAnnotationModel(Object element) throws CoreException {
      // Only JavaContextEditorInput carries a context with a client file to build the filtering
      // model on; any other input fails with a CoreException.
      if (element instanceof JavaContextEditorInput) {
        return new BPELJavaAnnotationModel(((JavaContextEditorInput)element).getContext().getClientFile(), editor);
      }
      else { 
        // This case is not recognized
        throw new CoreException(new Status(IStatus.ERROR, "com.ibm.wbit.bpel.extensions.ui", 0, "This EditorInput is not supported.", null)); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
  }
}
