package com.ibm.wbit.activity.ui.index;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.ActivityUtils;
import com.ibm.wbit.activity.ui.IActivityEditorConstants;
import com.ibm.wbit.activity.ui.ILibraryActivityIndexer;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ContextManager;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.ui.refactor.IndexUtil;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.project.nature.WBINatureUtils;
import com.ibm.wbit.ui.WBIUIConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Indexes .activity files: custom activity definitions with a signature and generated-file
 * references, plus references to other activities and non-schema XSD types found in activities and
 * Java snippets.
 */
public class ActivityIndexHandler extends AbstractEMFModelIndexer {

	ContextManager fContextManager = null;
	CompositeActivity fActivityForContext = null;
	JavaActivityEditorContext fJavaContext = null;

	public boolean addFileToIndex(IFile fileToIndex, 
				      IIndexWriter indexWriter, 
				      ResourceSet resSet, 
				      IProgressMonitor monitor) 
	    throws IndexException 
	{
		// Only index content in WBI module projects.
		if (WBINatureUtils.isWBIModuleProject(fileToIndex.getProject())) {
			// Files outside WBI module projects are never indexed and report false.
			return super.addFileToIndex(fileToIndex, indexWriter, resSet, monitor);
		}
		
		return false;
	}
	
   /**
    * Adds Java Snippets to the index.
    * @param snippets The snippets to index.
    * @param indexWriter The index writer to add the items into the index.
    * @param processName	The process name.
    * @return	Whether this indexer performed any indexing operations.
    * @throws IndexException
    */
   public boolean addJavaSnippetsToIndex(List snippets, IIndexWriter indexWriter, QName processName) throws IndexException {
    	return addJavaSnippetsToIndex(snippets, indexWriter, WBIUIConstants.INDEX_QNAME_PROCESSES, processName);
   }
   
   /**
    * Adds a Java Snippet to the index.
    * @param javaContext
    * @param snippet
    * @param indexWriter
    * @param ownerQName
    * @param ownerIndexQName
    * @return true if any information from the snippet was added to the index.
    */
   public boolean addJavaSnippetToIndex(JavaActivityEditorContext javaContext, String snippet, IIndexWriter indexWriter, QName ownerQName, QName ownerIndexQName){
	   // A fresh resource set is used so the temporary snippet resource is not added to any
	   // caller's set.
	   return addJavaSnippetToIndex(javaContext, snippet, new ALResourceSetImpl(), indexWriter, ownerQName, ownerIndexQName);
   }

   /**
    * Generic method to add the contents of a Java Snippet to the index.
    * @param javaContext The {@link JavaActivityEditorContext} used to add the contents of the Java snippet to the index	
    * @param snippet The java code snippet to add to the index.
    * @param resSet	The {@link ResourceSet} to use.  You can use the {@link ResourceSet} from the owning process/bpel if this snippet is coming from the same.
    * @param indexWriter The {@link IIndexWriter} used to add the information to the index.
    * @param ownerQName The index type of the owner of the snippet.
    * @param ownerIndexQName	The {@link QName} of the owner the snippet comes from. 
    * @return true if we were able to parse any information from this snippet into the index.
    */
   public boolean addJavaSnippetToIndex(JavaActivityEditorContext javaContext, String snippet, ResourceSet resSet, IIndexWriter indexWriter, QName ownerQName, QName ownerIndexQName){

	   CompositeActivity activity = null;
      
	   // create resource to hold activity
       URI uri = URI.createURI("anyname"); //$NON-NLS-1$
    	
       
       // The snippet's activity is loaded into this temporary resource, which is unloaded before
       // returning whether or not parsing succeeded.
       Resource oneResource = resSet.createResource(uri);
       boolean wasIndexed = false;
       
       // The index writer is set on this indexer first because library activity indexers and
       // closeContext read it through getIndexWriter.
       setIndexWriter(indexWriter);
     
       if (snippet != null)
    	   activity = ActivityModelUtils.getEmbeddedActivityDefinition(snippet, oneResource);
    	      
       if (activity != null){
       		List customActivityReferences = new ArrayList();		
			List xsdDataTypes = new ArrayList();	
			setUpContext(activity, javaContext);
		
			getCustomActivityAndXSDReferences(activity, javaContext, customActivityReferences, xsdDataTypes, ownerQName, ownerIndexQName);
		
			for (Iterator iter = customActivityReferences.iterator(); iter.hasNext();) {
		
				Object element = iter.next();
				if (element instanceof CustomActivityReference) {
					CustomActivityReference car = (CustomActivityReference) element;
					QName referenceId = new QName(car.getTargetNamespace(), car.getName());
					indexWriter.addElementReference(IActivityEditorConstants.INDEX_QNAME_ACTIVITY, referenceId, ownerQName, ownerIndexQName);
					wasIndexed = true;
				}
			}
			for (Iterator iter = xsdDataTypes.iterator(); iter.hasNext();) {
				Object element = iter.next();
				if (element instanceof XSDElementType) {
					XSDElementType xet = (XSDElementType) element;
					// Built-in XML Schema types are not recorded as data type references; a null
					// namespace is indexed under NULL_NAMESPACE.
					if (!"http://www.w3.org/2001/XMLSchema".equals(xet.getNamespace())) { //$NON-NLS-1$
						QName referenceId = new QName(xet.getNamespace() != null ? xet.getNamespace() : IIndexSearch.NULL_NAMESPACE, xet.getName());
						indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE,
							referenceId, ownerQName, ownerIndexQName);
						wasIndexed = true;
					}
				}
			}
			closeContext(ownerIndexQName, ownerQName);
       }
       oneResource.unload();
	   return wasIndexed;
   }

   /**
    * Adds the Java Snippet contents to the index.
    * @param snippets The java code snippets to be added to the index.
    * @param indexWriter	The {@link IIndexWriter} to add the information to the index.
    * @param ownerQName The index type of the owner (e.g. process) of these snippets.
    * @param ownerIndexQName	The {@link QName} of the owner these snippets belong to.
    * @return	Whether this indexer performed any indexing operations.
    * @throws IndexException
    */
   public boolean addJavaSnippetsToIndex(List snippets, IIndexWriter indexWriter, QName ownerQName, QName ownerIndexQName) throws IndexException {
      
	   // create resource to hold activity
       URI uri = URI.createURI("anyname"); //$NON-NLS-1$
    	
       // One resource is shared by all snippets in the list, and it is never unloaded here.
       Resource oneResource = new ALResourceSetImpl().createResource(uri);
       
       Iterator iter = snippets.iterator();
       String snippet = null;
       boolean wasIndexed = false;
       
       setIndexWriter(indexWriter);
       while (iter.hasNext()) {
    	   CompositeActivity activity = null;
    	   // Each element must be a String; a null element is skipped.
    	   snippet = (String) iter.next();
    	      
		   if (snippet != null)
	    	   activity = ActivityModelUtils.getEmbeddedActivityDefinition(snippet, oneResource);
	    	      
		   if (activity != null){
	       		List customActivityReferences = new ArrayList();		
				List xsdDataTypes = new ArrayList();	
				// No Java context is available for a plain list of snippets, so the context is
				// built from the activity alone.
				setUpContext(activity, null);
				
				getCustomActivityAndXSDReferences(activity, null, customActivityReferences, xsdDataTypes, ownerQName, ownerIndexQName);
	
				for (Iterator iter2 = customActivityReferences.iterator(); iter2.hasNext();) {
	
					Object element = iter2.next();
					if (element instanceof CustomActivityReference) {
						CustomActivityReference car = (CustomActivityReference) element;
						QName referenceId = new QName(car.getTargetNamespace(), car.getName());
						indexWriter.addElementReference(IActivityEditorConstants.INDEX_QNAME_ACTIVITY, referenceId, ownerQName, ownerIndexQName);
						wasIndexed = true;
					}
				}
				for (Iterator iter2 = xsdDataTypes.iterator(); iter2.hasNext();) {
					Object element = iter2.next();
					if (element instanceof XSDElementType) {
						XSDElementType xet = (XSDElementType) element;
						if (!"http://www.w3.org/2001/XMLSchema".equals(xet.getNamespace())) { //$NON-NLS-1$
							QName referenceId = new QName(xet.getNamespace() != null ? xet.getNamespace() : IIndexSearch.NULL_NAMESPACE, xet.getName());
							indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE,
								referenceId, ownerQName, ownerIndexQName);
							wasIndexed = true;
						}
					}
				}
	
				closeContext(ownerIndexQName, ownerQName);
		   }
       }
       
	   return wasIndexed;
   }

	public boolean addModelToIndex(EList list) throws IndexException {
		boolean wasIndexed = false;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			EObject object = (EObject) iter.next();
			if (object instanceof CustomActivity) {
				CustomActivity ca = (CustomActivity) object;
				setUpContext(ca, null);
				IIndexWriter indexWriter = getIndexWriter();
				indexWriter.setTargetNamespace(ca.getTargetNamespace());
				Property categoryProperty = new Property("category", ca //$NON-NLS-1$
						.getCategory());
				// Build a signature string from the parameters, result and exceptions.
				StringBuffer buf = new StringBuffer();
				List params = ca.getParameters();
				List excepts = ca.getExceptions();
				Result result = ca.getResult();
				// The signature marks sections with <p> for parameters, <r> for the result and <e>
				// for exceptions; <n> stands for an empty name and <b> for an empty type. For
				// example, one parameter "a" of type "int" with no result and no exceptions gives
				// "<p>aint<r><b><e>".
				buf.append("<p>"); //$NON-NLS-1$
				for (Iterator iter2 = params.iterator(); iter2.hasNext();) {
					Parameter param = (Parameter) iter2.next();
					String tmp = param.getName();
					if (tmp != null && tmp.length() != 0) {
						buf.append(tmp);
					} else {
						buf.append("<n>"); //$NON-NLS-1$
					}
					ElementType et = param.getType();
					if (et != null && et.getName() != null && et.getName().length() != 0) {
						buf.append(et.getName());
					} else {
						buf.append("<b>"); //$NON-NLS-1$
					}
				}
				buf.append("<r>"); //$NON-NLS-1$
				if (result != null) {
					String name = result.getName();
					if (name != null && name.length() != 0) {
						buf.append(name);
					} else {
						buf.append("<n>"); //$NON-NLS-1$
					}
					ElementType et = result.getType();
					if (et != null && et.getName() != null && et.getName().length() != 0) {
						buf.append(et.getName());
					} else {
						buf.append("<b>"); //$NON-NLS-1$
					}
				} else {
					buf.append("<b>"); //$NON-NLS-1$
				}
				buf.append("<e>"); //$NON-NLS-1$
				for (Iterator iter2 = excepts.iterator(); iter2.hasNext();) {
					com.ibm.wbit.activity.Exception except = (com.ibm.wbit.activity.Exception) iter2.next();
					String tmp = except.getName();
					if (tmp != null && tmp.length() != 0) {
						buf.append(tmp);
					} else {
						buf.append("<n>"); //$NON-NLS-1$
					}
					ElementType et = except.getType();
					if (et != null && et.getName() != null && et.getName().length() != 0) {
						buf.append(et.getName());
					} else {
						buf.append("<b>"); //$NON-NLS-1$
					}
				}
				// end of signature.

				Property signatureProperty = new Property("vs_signature", buf //$NON-NLS-1$
						.toString());
				// Each activity definition carries its category and an encoded signature used to
				// compare activities.
				Properties elementProperties = new Properties(new Property[] { categoryProperty });
				elementProperties.addProperty(signatureProperty);
				getIndexWriter().addElementDefinition(IActivityEditorConstants.INDEX_QNAME_ACTIVITY,
						new QName(ca.getTargetNamespace(), ca.getName()), elementProperties);
				Properties fileProperties = new Properties();
				fileProperties.addProperty(new Property("fileType", "generated")); //$NON-NLS-1$ //$NON-NLS-2$
				// The generated Java file name is derived from the model file by capitalising its
				// first letter, e.g. /Mod/acts/myAct.activity gives /Mod/acts/MyAct.java and
				// /Mod/acts/MyAct.java.smap.
				IPath modelFullPath = getFileToIndex().getFullPath().removeFileExtension();
				String guessedJavaName = modelFullPath.lastSegment();
				if (guessedJavaName != null && guessedJavaName.length() > 0) {
					guessedJavaName = guessedJavaName.substring(0, 1).toUpperCase() + guessedJavaName.substring(1);
				}
				IPath javaPath = modelFullPath.removeLastSegments(1).append(guessedJavaName);
				String javaExtension = "java"; //$NON-NLS-1$
				String javaName = new StringBuffer().append(javaPath).append(".").append(javaExtension).toString(); //$NON-NLS-1$
				// lookup relative to file location.
				getIndexWriter().addFileReference("com.ibm.wbit.index.workspaceOrFileRelativeRef", javaName, IIndexSearch.NO_NAMESPACE, //$NON-NLS-1$
						fileProperties);
				String smapExtension = "java.smap"; //$NON-NLS-1$
				String smapName = new StringBuffer().append(javaPath).append(".").append(smapExtension).toString(); //$NON-NLS-1$
				// lookup relative to file location.
				getIndexWriter().addFileReference("com.ibm.wbit.index.workspaceOrFileRelativeRef", smapName, IIndexSearch.NO_NAMESPACE, //$NON-NLS-1$
						fileProperties);

				// Indexed is reported once the definition and file references are written; the
				// reference loops below do not change the result.
				wasIndexed = true;

				List customActivityReferences = new ArrayList();
				List xsdDataTypes = new ArrayList();
				for (Iterator iter2 = params.iterator(); iter2.hasNext();) {
					ElementType type = ((Parameter) iter2.next()).getType();
					if (type instanceof XSDElementType) {
						// Parameter and result types are cloned before collection so the list does
						// not hold elements still owned by the model.
						type = (ElementType) ActivityModelUtils.cloneSubtree(type).targetRoots.get(0);
						xsdDataTypes.add((XSDElementType) type);
					}
				}
				if (result != null) {
					ElementType type = result.getType();
					if (type instanceof XSDElementType) {
						type = (ElementType) ActivityModelUtils.cloneSubtree(type).targetRoots.get(0);
						xsdDataTypes.add((XSDElementType) type);
					}
				}
				QName ownerQName = new QName(ca.getTargetNamespace(), ca.getName());
				getCustomActivityAndXSDReferences(ca, null, customActivityReferences, xsdDataTypes,
						IActivityEditorConstants.INDEX_QNAME_ACTIVITY, ownerQName);
				for (Iterator iter2 = customActivityReferences.iterator(); iter2.hasNext();) {

					Object element = iter2.next();
					if (element instanceof CustomActivityReference) {
						CustomActivityReference car = (CustomActivityReference) element;
						QName referenceId = new QName(car.getTargetNamespace(), car.getName());
						QName ownerQName2 = new QName(ca.getTargetNamespace(), ca.getName());
						getIndexWriter().addElementReference(IActivityEditorConstants.INDEX_QNAME_ACTIVITY,
								referenceId, IActivityEditorConstants.INDEX_QNAME_ACTIVITY, ownerQName2);
					}
				}
				for (Iterator iter2 = xsdDataTypes.iterator(); iter2.hasNext();) {
					Object element = iter2.next();
					if (element instanceof XSDElementType) {
						XSDElementType xet = (XSDElementType) element;
						if (!"http://www.w3.org/2001/XMLSchema".equals(xet.getNamespace())) { //$NON-NLS-1$
							QName referenceId = new QName(xet.getNamespace() != null ? xet.getNamespace()
									: IIndexSearch.NULL_NAMESPACE, xet.getName());
							QName ownerQName2 = new QName(ca.getTargetNamespace(), ca.getName());
							getIndexWriter().addElementReference(
									WBIUIConstants.INDEX_QNAME_DATA_TYPE, referenceId,
									IActivityEditorConstants.INDEX_QNAME_ACTIVITY, ownerQName2);
						}
					}
				}
				// The context may never have been built if no expression needed it; in that case
				// there is nothing to close.
				if (fContextManager != null) {
					QName ownerQName2 = new QName(ca.getTargetNamespace(), ca.getName());
					closeContext(ownerQName2, IActivityEditorConstants.INDEX_QNAME_ACTIVITY);
				}
			}
		}
		return wasIndexed;
	}

	public boolean isFileTypeSupported(IFile fileToIndex) {
		boolean isFileTypeSupported = false;
		if (fileToIndex == null)
			return isFileTypeSupported;
		String extension = fileToIndex.getFileExtension();
		// Only files with the .activity extension, in any case, are handled.
		if ("activity".equalsIgnoreCase(extension)) { //$NON-NLS-1$
			isFileTypeSupported = true;
		}
		return isFileTypeSupported;
	}
	
	/**
	 * Hands a library activity to the registered library activity indexers until one of
	 * them indexes it.
	 * @param libraryActivity   {@link LibraryActivity} - the library activity to index.
	 * @param ownerQName		{@link QName}   The index type of the owner.
	 * @param ownerIndexQName   {@link QName}   The qName of the file/snippet that owns this library activity.
	 * @return boolean  true when library activity has been successfully added to index.  False
	 * otherwise.
	 */
	public boolean handleLibraryActivity(LibraryActivity libraryActivity, QName ownerQName, QName ownerIndexQName) {
		
		IConfigurationElement[] elements = ActivityUIPlugin.getLibraryActivityIndexerExtensions();
		
		for (int i = 0; i < elements.length; i++){

			try {
				// A new extension instance is created for every call and every registered element.
				Object ext = elements[i].createExecutableExtension("class");
				
				if (ext != null && ext instanceof ILibraryActivityIndexer){
					
					boolean result = ((ILibraryActivityIndexer)ext).indexActivity(libraryActivity, getIndexWriter(), ownerQName, ownerIndexQName);
					// The first indexer that reports success ends the search; later indexers are
					// not consulted.
					if (result)
						return true;
				}
				
			} catch (CoreException e) {
				// A failing extension is logged and skipped so the remaining indexers still get a
				// chance.
				ActivityUIPlugin.getPlugin().logError("Unexpected exception during indexing.", e);
			}
		}
		
		return false;
	}
	
	
	/*
	 * Registers the file itself as an activity definition in the index.
	 * @see com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer#handleNoRootObjects(com.ibm.wbit.index.exception.IndexException)
	 */
	protected boolean handleNoRootObjects(IndexException e) throws IndexException {
		
		IFile fileContext = getFileToIndex();
		
		// really bad, this shouldn't happen;
		if (fileContext == null){
			return super.handleNoRootObjects(e);
		}
		
		// For example, /Mod/acts/foo.activity becomes namespace "/Mod/acts" with name "foo". The
		// substring assumes the name contains a dot, which holds for the .activity files this
		// indexer accepts.
		QName fileQName = new QName(fileContext.getFullPath().removeLastSegments(1).toString(), fileContext.getName().substring(0, fileContext.getName().lastIndexOf('.')));
		
		// add defintion into index.
		getIndexWriter().addElementDefinition(IActivityEditorConstants.INDEX_QNAME_ACTIVITY, fileQName);
		return true;
	}
	
	private void getCustomActivityAndXSDReferences(CompositeActivity ca, JavaActivityEditorContext javaContext, List customActivityReferences, List xsdDataTypes, QName ownerQName, QName ownerIndexQName) {
		EList elements = ca.getExecutableElements();

		for (Iterator iter = elements.iterator(); iter.hasNext();) {

			Object element = iter.next();
			if (element instanceof CustomActivityReference) {
				customActivityReferences.add((CustomActivityReference) element);
			} else if (element instanceof Expression){
				Expression exp = (Expression)element;
 				
				// Expressions of kind 4 contribute no XSD type reference, but they are still
				// parsed below.
				if (((Expression) element).getKind() != 4){
					ElementType type = exp.getType();
					if (type instanceof XSDElementType) {
						// The type is cloned so the collected list holds its own copy rather than
						// the element still contained in the activity model.
						type = (ElementType) ActivityModelUtils.cloneSubtree(type).targetRoots.get(0);
						xsdDataTypes.add((XSDElementType) type);
					}
				}
				
				// Parsing the expression with the shared context records the types it uses; those
				// are written out when closeContext runs.
				indexExpression(exp);
				
			} else if (element instanceof CompositeActivity) {
				// Nested activities are walked with a null Java context; only the top-level call
				// carries the caller's context.
				getCustomActivityAndXSDReferences((CompositeActivity) element, null, customActivityReferences, xsdDataTypes, ownerQName,
						ownerIndexQName);
			} else if (element instanceof BranchElement) {
				BranchElement be = (BranchElement) element;
				EList branchActivities = be.getConditionalActivities();
				for (Iterator iterator = branchActivities.iterator(); iterator.hasNext();) {
					Object tmp = iterator.next();
					if (tmp instanceof ConditionalActivity) {
						getCustomActivityAndXSDReferences((ConditionalActivity) tmp, null, customActivityReferences, xsdDataTypes,
								ownerQName, ownerIndexQName);
					}
				}
			} else if (element instanceof WhileActivity) {
				// Both the loop body and its condition are walked, so references in either are
				// indexed.
				getCustomActivityAndXSDReferences(((WhileActivity) element).getBody(), null, customActivityReferences, xsdDataTypes, ownerQName,
						ownerIndexQName);
				getCustomActivityAndXSDReferences(((WhileActivity) element).getCondition(), null, customActivityReferences, xsdDataTypes, ownerQName,
						ownerIndexQName);
			} else if (element instanceof LibraryActivity) {
				// The result is ignored: a library activity that no registered indexer accepts is
				// simply left out of the index.
				handleLibraryActivity((LibraryActivity)element, ownerQName, ownerIndexQName);
			}			
		}
	}

	private void indexExpression(Expression expression) {
		Context context = getContext();
		if (context != null) {
			ExpressionParser parser = new ExpressionParser(context);
			if (expression.getValue() != null)
				parser.parseAndValidate(expression.getValue());
		}
	}

	/**
	 * Starts a new context scope for one activity: the context manager is cleared so getContext
	 * builds a fresh one for this activity instead of reusing the previous activity's.
	 */
	private void setUpContext(CompositeActivity fActivityForContext2, JavaActivityEditorContext fJavaContext2) {
		this.fActivityForContext = fActivityForContext2;
		this.fJavaContext = fJavaContext2;	
		this.fContextManager = null;
	}
	
	/**
	 * Creates the context manager on first use only, so activities with no indexed expressions
	 * never build one; returns null when createContext yields no manager.
	 */
	private Context getContext() {
		if (this.fContextManager == null){
			this.fContextManager = ActivityUtils.createContext(this.fActivityForContext, this.fJavaContext);
		}
		return this.fContextManager == null ? null : this.fContextManager.getContext();
	}	
	
	/**
	 * Type references gathered by parsed expressions are written to the index only if a context
	 * was actually built; the manager is always cleared afterwards so the next activity cannot see
	 * this one's context.
	 */
	private void closeContext(QName holderIndexQName,QName holderQName) {
		// The argument order here is holder index QName first, then holder QName, which is the
		// reverse of the owner/ownerIndex order used by the callers' other methods.
		if (fContextManager != null) IndexUtil.addTypesToIndex(getContext(), getIndexWriter(), holderIndexQName, holderQName);
		this.fContextManager = null;
	}	

}
