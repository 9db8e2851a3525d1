/*
 * Takes part in renaming a Java type so that SCA components whose Java implementation names that
 * type follow the new name. initialize records the old and new fully qualified names.
 * checkConditions searches the index and fills a map from each affected component to the file that
 * declares it, and createChange turns that map into nested changes. createChange relies on the map
 * filled by checkConditions, so checkConditions must run first; before it runs, createChange
 * returns null.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.search.FileRefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.CompositeChange;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RenameArguments;
import org.eclipse.ltk.core.refactoring.participants.RenameParticipant;

public class TypeRenameParticipant extends RenameParticipant {
	
	IType type;
	/**
	 * Keys are Component objects and values are the IFile each was loaded from. The map is rebuilt
	 * from scratch on each checkConditions call.
	 */
	private Map affectedJavaComponentsToComponentFileMap;
	String oldImplName;
	String newImplName;
	
	
	protected boolean initialize(Object element) {
		type = (IType)element;
		
		oldImplName = type.getFullyQualifiedName();

		RenameArguments arguments = getArguments();
		
		// Keeps the package prefix and swaps the simple name. For "a.b.Foo" renamed to "Bar",
		// lastIndexOf gives 3, the prefix is "a.b." and the result is "a.b.Bar". In the default
		// package lastIndexOf is -1, so the prefix is empty and the result is just "Bar".
		newImplName = oldImplName.substring(0, oldImplName.lastIndexOf('.')+1) + arguments.getNewName();
		return true;
	}
	
	public String getName() {
		return JavaHandlerMessages.getResourceString("22"); //$NON-NLS-1$
	}

	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context)
			throws OperationCanceledException {
		
		IndexSearcher searcher = new IndexSearcher();
		
		
		affectedJavaComponentsToComponentFileMap = new HashMap();
		try {
			// Finds files of any kind that reference the type's underlying file. Each one is
			// loaded into its project's resource set so that its document root and component can
			// be read.
			FileRefInfo[] fileRefInfos = searcher.findFileReferences(IIndexSearch.ANY_FILE, (IFile)type.getUnderlyingResource(), null, pm);
			for (int i = 0; i < fileRefInfos.length; i++) {
				IFile referencingFile = fileRefInfos[i].getReferencingFile();
				
				ResourceSet referringSet = JEMUtilities.INSTANCE.getResourceSet(referencingFile.getProject());
				Resource referringResource = ResourceUtils.loadModel(referencingFile, referringSet);
				DocumentRoot root = JavaComponentUtilities.INSTANCE.getDocumentRootFromFile(referringResource);
				
				if (root != null) {
					Component referringComp = root.getComponent();
					
					// Only components with a Java implementation whose class exactly equals the
					// old name are recorded; other referencing files are skipped.
					if (referringComp != null && referringComp.getImplementation() instanceof JavaImplementation) {
						if (((JavaImplementation)referringComp.getImplementation()).getClass_() != null 
								&& ((JavaImplementation)referringComp.getImplementation()).getClass_().equals(oldImplName)) {
							affectedJavaComponentsToComponentFileMap.put(referringComp, referencingFile);
						}
					}	
				}
				
			}
		} catch (JavaModelException e) {
			// Each of the three failures returns an ERROR status wrapping the exception. The map
			// keeps whatever entries were found before the failure.
			return RefactoringStatus.create(
					new Status(Status.ERROR, 
							"com.ibm.wbit.java", //$NON-NLS-1$
							Status.ERROR, "Error", //$NON-NLS-1$
							e
					)
			);
		} catch (InterruptedException e) {
			return RefactoringStatus.create(
					new Status(Status.ERROR, 
							"com.ibm.wbit.java", //$NON-NLS-1$
							Status.ERROR, "Error", //$NON-NLS-1$
							e
					)
			);			
		} catch (IndexException e) {
			return RefactoringStatus.create(
					new Status(Status.ERROR, 
							"com.ibm.wbit.java", //$NON-NLS-1$
							Status.ERROR, "Error", //$NON-NLS-1$
							e
					)
			);				
		}
		
		
		
		return RefactoringStatus.create(
				new Status(Status.OK, 
						"com.ibm.wbit.java", //$NON-NLS-1$
						Status.OK, "", //$NON-NLS-1$
						null
				)
		);
	}
	
	public Change createChange(IProgressMonitor pm) throws CoreException,OperationCanceledException {
		if (affectedJavaComponentsToComponentFileMap != null && !affectedJavaComponentsToComponentFileMap.isEmpty()) {
				List<Change> changes = new ArrayList<Change>();

				// Iteration follows the HashMap, so the per-component changes have no fixed order.
				// Each component gets its own composite change, labelled with its name.
				Iterator compIter=affectedJavaComponentsToComponentFileMap.keySet().iterator();
				while(compIter.hasNext()){
					Component comp=(Component)compIter.next();
					CompositeChange compChange = new CompositeChange(JavaHandlerMessages.getResourceString("12", new Object[] { comp.getName() }));
					compChange.add(new JavaComponentElementChange(comp,(IFile)affectedJavaComponentsToComponentFileMap.get(comp), oldImplName, newImplName));
					changes.add(compChange);
				}

				if(changes.size() > 0)
					return new CompositeChange(
						JavaHandlerMessages.getResourceString("17"),
						changes.toArray(new Change[changes.size()]));
				else return null;
				
		} else {
			return null;
		}
	}
	

	}
