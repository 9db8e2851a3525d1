package com.ibm.wbit.mediation.ui.commands.java.templates;

import com.ibm.wbit.mediation.ui.commands.java.AbstractJETTemplateModel;
import com.ibm.wbit.mediation.ui.commands.java.JavaPMMethodBodyGenerator;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaHelper;

import java.util.Iterator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaPackage;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.Method;
import org.eclipse.jface.util.Assert;

/**
 * JET template model for the embedded Java Snippet template.
 * 
 */
public class MediationJavaPMTemplateModel extends AbstractJETTemplateModel {
	
	/** The target JavaMediation class name. */
	private String clazz;
	
	/** Info string of the target class.*/
	private String comment;
	
	/** The target JavaMediation imports. */
	private String[] imports;

	/** The target JavaMediation package name. */
	private String targetPackageName;
	
	/** The target project. */
	private IContainer container;
	
	private IFile file;

	private Method contextMethod;
	private JavaPMMethodBodyGenerator generator;
	
	private EList paramList;
	private String paramString = null;
	/**
	 * @param classInfo 
	 * @param imports 
	 * @param generator 
	 */
	public MediationJavaPMTemplateModel(MediationJavaHelper.ClassInfo classInfo,
			String [] imports, JavaPMMethodBodyGenerator generator) {
		
		this.clazz = classInfo.clazz.getName();
		Assert.isNotNull(clazz);
		this.contextMethod = classInfo.method;
		Assert.isNotNull(contextMethod);
		this.comment = classInfo.clazz.infoString();
		
		//make sure we have imports on JavaMediation
		//we need JavaMediation and MediateException
		boolean needJavaMediationImport = true;
		boolean needMediateExceptionImport = true;
		// Imports are compared by exact string, so an entry with extra spaces or a wildcard
		// package import still counts as missing.
		for(int i=0; i<imports.length;i++) {
			if(imports[i].equals("com.ibm.wbiserverspi.mediation.JavaMediation"))
				needJavaMediationImport = false;
			if(imports[i].equals("com.ibm.wbiserverspi.mediation.MediateException"))
				needMediateExceptionImport = false;
		}
		
		// The array is grown only by the number of missing imports, e.g. 3 imports with both
		// missing gives 5 slots.
		if(needJavaMediationImport || needMediateExceptionImport){
			if(needJavaMediationImport && needMediateExceptionImport)
				this.imports = new String[imports.length + 2];
			else
				this.imports = new String[imports.length + 1];
			
			// The index is declared outside the loop so that, afterwards, it points to the first
			// free slot after the copied imports.
			int i;
			for(i=0; i<imports.length;i++)
				this.imports[i] = imports[i]; 
			
			if(needJavaMediationImport && needMediateExceptionImport){
				this.imports[i] = "com.ibm.wbiserverspi.mediation.JavaMediation";
				this.imports[i+1] = "com.ibm.wbiserverspi.mediation.MediateException";
			}
			else {
				if(needJavaMediationImport) {
					this.imports[i] = "com.ibm.wbiserverspi.mediation.JavaMediation";
				}
				else {
					if(needMediateExceptionImport) {
						this.imports[i] = "com.ibm.wbiserverspi.mediation.MediateException";
					}
				}
			}
		}
		else {
			// The caller's array is shared, not copied, when nothing needs adding.
			this.imports = imports;
		}
		// The package name stays null for a class outside a package, and the template then omits
		// the package line.
		EObject eContainer = classInfo.clazz.eContainer();
		if (eContainer instanceof JavaPackage)
			this.targetPackageName = ((JavaPackage)eContainer).getName();
		
		this.container = classInfo.file.getProject();
		this.generator=generator; 
		
		paramList = classInfo.method.getParameters();
		// A method with no parameters still gets one Object parameter, because mediate always
		// takes an argument; any other method leaves paramString null so getParams builds the
		// list.
		if (paramList.size() == 0) {
			paramString = "Object arg0";
		}

	}

	/**
	 * @see com.ibm.wbit.mediation.ui.commands.java.AbstractJETTemplateModel#getTemplateInstance()
	 */
	public Object getTemplateInstance() {
		return new MediationJavaPMTemplate();
	}
	
	
	
	/**
	 * @return Returns the target Java Mediation Class name.
	 */
	public String getTargetSimpleTypeName() {
		// For a name without a dot, lastIndexOf returns -1 and the whole name is returned.
		return clazz.substring(clazz.lastIndexOf('.') + 1);
	}
	
	/**
	 * @return Returns the target JavaMediation package name.
	 */
	public String getTargetPackageName() {
		return targetPackageName;
	}

	public String[] getImplClassImportNames() {
		return imports;
	}

	public String getBody() {
		// The body is generated anew on each call, not cached.
		String body = generator.generateMethodBody(contextMethod);
		return body;
	}

	/**
	 * Gets the project of the target java file.
	 */
	public IContainer getContainer() {
		return container;
	}
	
	public void setFile(IFile file) {
		this.file = file;
	}


	/**
	 * Get the parameters for the JavaMediation.mediate() method.
	 */
	public String getParams() {
		if (paramString != null)
			return paramString;
		
		StringBuffer sb = new StringBuffer();
		boolean isFirst = true;
		Iterator paramIter = paramList.iterator();
		while (paramIter.hasNext()) {
			// Parameters are joined with a bare comma, e.g. "String a,int b".
			if (!isFirst) sb.append(',');
			JavaParameter jparam = (JavaParameter) paramIter.next();
			// Each parameter type is a JavaHelpers, covering both classes and primitive types.
			sb.append(((JavaHelpers)jparam.getEType()).getJavaName());
			sb.append(' ');
			sb.append(jparam.getName());
			isFirst = false;
		}
		return sb.toString();
	}
	
}
