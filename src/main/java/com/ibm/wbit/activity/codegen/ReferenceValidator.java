/*
 * Extends snippet validation so that the problems for a method are the base validator's compile
 * problems followed by one problem for each faulty business-object reference in the method body.
 * JavaRefactor.visitBOReferences walks the body and hands each reference to a visitor, which
 * passes its namespace and name to getProblem. getProblem looks up a data-type definition with
 * that qualified name in the index. A missing definition yields a "does not exist" problem naming
 * both parts. A definition whose first element has a typeKind outside the allowed kinds yields an
 * "incorrect kind" problem. Each problem spans the invocation that made the reference.
 */
package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.jsnippet.ui.JavaSnippetValidator;
import com.ibm.wbit.jsnippet.ui.Method;
import com.ibm.wbit.refactor.utils.java.JavaRefactor;
import com.ibm.wbit.refactor.utils.java.ReferenceVisitor;
import com.ibm.wbit.refactor.utils.java.ReferenceVisitorInfo;
import com.ibm.wbit.ui.WBIUIConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodInvocation;

/**
 * This is a validator that will do the standard jsnippet validation
 * but will also check references to the BO's that are extracted from the
 * jsnippet.
 * 
 *
 */
public class ReferenceValidator extends JavaSnippetValidator {

	/**
	 * @param context
	 * @param key
	 */
	public ReferenceValidator(JavaContext context, String key) {
		super(context, key);
	}
	
	/**
	 * Base problems come first, then reference problems; if either array is empty, the result is
	 * just the other one.
	 */
	public IProblem[] getCompilationProblems(Method aMethod) {
		List<IProblem> problems = new ArrayList<IProblem>();
		problems.addAll(Arrays.asList(super.getCompilationProblems(aMethod)));
		problems.addAll(Arrays.asList(getBOReferenceProblems(aMethod)));
		return problems.toArray(new IProblem[problems.size()]);
	}
	
	/**
	 * The anonymous visitor appends to result, which it captures from this method, and its visit
	 * method returns true whether or not a problem was found.
	 */
	protected IProblem[] getBOReferenceProblems(Method aMethod) {
		List<IProblem> result = new ArrayList<IProblem>();
		ReferenceVisitor visitor = new ReferenceVisitor(){
			public boolean visit(String targetNamespace, String name,
					ReferenceVisitorInfo info) {
				// The cast assumes each reported node is a method invocation, whose start and
				// length define the problem range.
				MethodInvocation invocation = ((MethodInvocation)info.getCurrentNode());
				// A referenced type's kind must equal one of these strings exactly, case included,
				// because the check uses String.equals.
				String[] validKinds = new String[] {"complex", "businessGraph", "namedTypeElement"};
				IProblem problem = getProblem(info.getCompilationUnit(), invocation,  
						targetNamespace, name, validKinds);
				if (problem != null){
					// Before a problem is stored, its positions go through fixOffset with the fake
					// method start taken from info.
					fixOffset(problem, info.getFakeMethodStartPosition());
					result.add(problem);
				}
				return true;
			}
		};
		JavaRefactor.visitBOReferences(this.context, aMethod.getBody(), visitor);
		return result.toArray(new IProblem[result.size()]);
	}
	
	protected IProblem getProblem(CompilationUnit unit, MethodInvocation invocation, String namespace, String localName, String validKinds[]){
		// Returning null means "no problem", so references without a usable name pass silently.
		if (localName == null)					// can't do anything here if person typed in a non-string
			return null;
		Problem problem = null;
		// A null namespace is searched as IIndexSearch.NULL_NAMESPACE, and that same substituted
		// value appears in the not-found message.
		String new_namespace = (namespace!=null) ? namespace : IIndexSearch.NULL_NAMESPACE;
		IndexSearcher searcher = new IndexSearcher();

		QName qname = new QName (new_namespace, localName);
		ElementDefInfo[] infos = (ElementDefInfo[]) null;
		try {
			// Searches every file for data-type definitions with this qualified name. If the
			// search is interrupted, it is logged and infos stays null, so the reference is then
			// reported as missing.
			infos = searcher.findElementDefinitions(
					IIndexSearch.ANY_FILE,
					WBIUIConstants.INDEX_QNAME_DATA_TYPE,
					qname,
					null,
					new NullProgressMonitor());
		} catch (InterruptedException ie) {
			ActivityUIPlugin.getPlugin().logError("", ie);
		}
		
		if (infos == null || infos.length <= 0) {
			String problemName = Messages.getString("ReferenceValidator.boDoesNotExist", new String[] {new_namespace, localName});
			problem = new Problem(problemName, true);
			problem.setSourceStart(invocation.getStartPosition());
			// The end is start plus length, so the range covers the whole invocation text; the
			// line number comes from the start position.
			problem.setSourceEnd(invocation.getStartPosition() + invocation.getLength());
			problem.setSourceLineNumber(unit.lineNumber(invocation.getStartPosition()));
			return (IProblem)problem;
		}
		else { 
			if (validKinds != null){
				// Only the first definition and its first element are inspected. If that element
				// array is null or empty, the kind check is skipped and the reference is accepted.
				ElementInfo[] elementInfos = infos[0].getElements();
				if (elementInfos != null && elementInfos.length >0){
					String typeKind = elementInfos[0].getProperties().getValue("typeKind");
					boolean found = false;
					for (int i=0;i<validKinds.length;i++){
						// A null typeKind never equals any allowed kind, so it falls through to
						// the incorrect-kind problem.
						found = validKinds[i].equals(typeKind);
						if (found){
							break;
						}
					}
					if (!found){
						problem = new Problem(Messages.getString("ReferenceValidator.IncorrectBoKind"), true);
						problem.setSourceStart(invocation.getStartPosition());
						problem.setSourceEnd(invocation.getStartPosition() + invocation.getLength());
						problem.setSourceLineNumber(unit.lineNumber(invocation.getStartPosition()));
						return (IProblem)problem;
					}
				}
			}
		}
		// Reached when a definition exists and its kind matched, or validKinds was null, or there
		// was no element to check.
		return null;
	}

}
