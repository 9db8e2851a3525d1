package com.ibm.wbit.java.operations;

import com.ibm.wbit.internal.java.core.operation.IProjectDependencyCreation;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wtp.common.operation.WTPOperation;
import com.ibm.wtp.common.operation.WTPOperationDataModel;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jem.java.JavaClass;

/**
 * Data model for Java Component creation.
 * 
 * 
 *  @see JavaComponentCreationOperation
 */
public class JavaComponentCreationDataModel extends WTPOperationDataModel implements IProjectDependencyCreation {
	
	private final static String DEFAULT_NAME = "JavaComponent"; //$NON-NLS-1$
	
	/**
	 * Data Model property whose value is the String name of the new component.  Default is "JavaComponent"
	 */
	public final static String NAME = "JavaComponentCreationDataModel.NAME"; //$NON-NLS-1$

	/**
	 * Data Model property whose value is of type Module.  If set, the 
	 * new component will be added to this module.  If null, no component will be added.
	 * Default is null.
	 */
	public final static String MODULE = "JavaComponentCreationDataModel.MODULE"; //$NON-NLS-1$
	
	/**
	 * Data Model property whose value is of type Boolean.  If TRUE, the new
	 * component file will be created.  If FALSE, no component file will be created.
	 * Default is TRUE if MODULE is set, FALSE otherwise.
	 */
	public final static String CREATE_COMPONENT_FILE = "JavaComponentCreationDataModel.CREATE_COMPONENT_FILE"; //$NON-NLS-1$

	/**
	 * Data Model property whose value is of type String.  Default is a String that describes 
	 * this component's implementation class.
	 */
	public final static String DESCRIPTION = "JavaComponentCreationDataModel.DESCRIPTION"; //$NON-NLS-1$
	
	/** Data Model property whose value is of type IContainer.  This is used to locate the
	 * container to put the new component into.
	 */
	public final static String COMPONENT_LOC = "JavaComponentCreationDataModel.COMPONENT_LOC"; //$NON-NLS-1$
	
	/** Data Model property whose value is of type IFile.  If set, Bottom-Up is performed,
	 * and this property contains the implementation class file from which a Component will
	 * be generated.  */
	public final static String SOURCE_FILE = "JavaComponentCreationDataModel.SOURCE_FILE"; //$NON-NLS-1$
	
	/** 
	 * Data model property whose value is a collection of JavaClasses.  If set during bottom up, this value is used to
	 * build the interface set on the Java component.  If null, no interface set will be created.
	 * Default is a collection containing all the interfaces to which this java type is subject to.
	 * 
	 * @see JavaClass
	 */
	public final static String SELECTED_INTERFACES = "JavaComponentCreationDataModel.SELECTED_INTERFACES"; //$NON-NLS-1$
	
	/** 
	 * Data model property whose value is a collection of JavaClasses.
	 * Default is the collection of interfaces referenced by the java type, excluding the selected interfaces.
	 * 
	 * @see JavaClass
	 */
	public final static String SELECTED_REF_INTERFACES = "JavaComponentCreationDataModel.SELECTED_REF_INTERFACES"; //$NON-NLS-1$
	
	/** 
	 * Data model property whose value is of type Boolean.  This identifies whether to populate an implementation
	 * on the component being created.  If TRUE, a Java Implementation will be created
	 *  for the component.  False (by default) means no implementation is set on the component.
	 */
	public final static String CREATE_IMPLEMENTATION = "JavaComponentCreationDataModel.CREATE_IMPLEMENTATION"; //$NON-NLS-1$
	
	/** Data Model property whose value is of type JavaClass.
	 * The source java type from which the SCASets will be built */
	public final static String SOURCE_JAVACLASS = "JavaComponentCreationDataModel.SOURCE_JAVACLASS"; //$NON-NLS-1$
	
	/** Data Model property used as a result property containing a instance of a Component. */
	public final static String COMPONENT = "JavaComponentCreationDataModel.COMPONENT"; //$NON-NLS-1$
	
	/** Package prefix of the core java types. */
	private static final String JAVA_PACKAGE_PREFIX = "java."; //$NON-NLS-1$
	
	/** Cache of the default source JavaClass. */
	private JavaClass defaultJavaClass;
	
	/** Cache of {@link #defaultAvailableInterfaces} */
	private Collection defaultAvailableInterfaces;
	
	/** Cache of {@link #defaultAvailableRefInterfaces} */
	private Collection defaultAvailableRefInterfaces;
	

	public WTPOperation getDefaultOperation() {
		return new JavaComponentCreationOperation(this);
	}

	/**
	 * Gets the result of this operation.
	 * @return the new Component resulting.
	 */
	public Component getResult(){
		return (Component)getProperty(COMPONENT);
	}

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(NAME);
		addValidBaseProperty(MODULE);
		addValidBaseProperty(CREATE_COMPONENT_FILE);
		addValidBaseProperty(DESCRIPTION);
		addValidBaseProperty(COMPONENT);
		addValidBaseProperty(COMPONENT_LOC);
		addValidBaseProperty(SOURCE_FILE);
		addValidBaseProperty(SOURCE_JAVACLASS);
		addValidBaseProperty(SELECTED_INTERFACES);
		addValidBaseProperty(SELECTED_REF_INTERFACES);
		addValidBaseProperty(CREATE_IMPLEMENTATION);
		
	}

	protected Object getDefaultProperty(String propertyName) {
		if(NAME.equals(propertyName)) return getDefaultName();
		else if(DESCRIPTION.equals(propertyName)) return getDefaultDescription();
		else if(CREATE_COMPONENT_FILE.equals(propertyName)) return getDefaultCreateComponentFile();
		else if(SOURCE_JAVACLASS.equals(propertyName)) return getDefaultJavaClass();
		else if (SELECTED_INTERFACES.equals(propertyName)) return getDefaultAvailableInterfaces();
		else if (SELECTED_REF_INTERFACES.equals(propertyName)) return getDefaultAvailableRefInterfaces();
		else if (CREATE_IMPLEMENTATION.equals(propertyName)) return new Boolean(false);
		return super.getDefaultProperty(propertyName);
	}

	private Boolean getDefaultCreateComponentFile() {
		// Depends on whether MODULE was set explicitly, not on its value, so a module set to null
		// still counts as set here.
		if(isSet(MODULE)) return Boolean.TRUE;
		return Boolean.FALSE;
	}

	protected Object[] doGetValidPropertyValues(String propertyName) {
		// The valid values are the full defaults, so a caller's own choice is checked against the
		// interfaces found on the source type.
		if (SELECTED_INTERFACES.equals(propertyName)) return getDefaultAvailableInterfaces().toArray();
		else if (SELECTED_REF_INTERFACES.equals(propertyName)) return getDefaultAvailableRefInterfaces().toArray();
		return super.doGetValidPropertyValues(propertyName);
	}
	
	/**
	 * Gets the available interfaces for this java type.
	 * @return the collection of JavaClass instances subject to this type, or in other words interfaces that this implementation 
	 * type implements.
	 */
	private Collection getDefaultAvailableInterfaces() {
		if (defaultAvailableInterfaces  == null) initDefaultAvailableInterfaces();
		return defaultAvailableInterfaces;
	}
	
	/**
	 * Initializes the available interfaces for this java type.
	 */
	private void initDefaultAvailableInterfaces() {
		// Computed once and cached; a later change to SOURCE_JAVACLASS or SOURCE_FILE does not
		// refresh this list.
		defaultAvailableInterfaces = JavaComponentUtilities.INSTANCE.getAllInterfacesForService(getBottomUpJavaType());
		filterCoreJava(defaultAvailableInterfaces);
	}
	
	/**
	 * Removes any java interfaces which are part of the core java package.
	 * @param interfaces the collection of JavaClass instances to be filtered of core java entries.
	 */
	private void filterCoreJava(Collection interfaces) {
		// A null or empty collection is left untouched, so the caller's cached value stays as it
		// was.
		if (interfaces == null || interfaces.isEmpty()) return;
		for(Iterator iter = interfaces.iterator(); iter.hasNext();) {
			JavaClass aJavaClass = (JavaClass)iter.next();
			// Removal goes through the iterator because removing from the collection while
			// iterating would fail on the next call to next().
			if (isCoreJava(aJavaClass)) iter.remove();
		}
	}
	
	/**
	 * Determines whether the given java class is part of the core java package set, e.g. java.io.*, java.lang.*, etc
	 * @param aJavaClass the java class to be tested
	 * @return true if core java or false if not
	 */
	private boolean isCoreJava(JavaClass aJavaClass) {
		// The check is a plain prefix match on the qualified name, so javax.* and other packages
		// are kept and only names starting with "java." are dropped.
		return aJavaClass.getQualifiedName().startsWith(JAVA_PACKAGE_PREFIX);
	}
	
	/**
	 * Gets the availableRefinterfaces for this java type.  This will be the collection of 
	 * referenced java interfaces (with "java.*" filtered out).
	 * @return the collection of JavaClass instances to which this type references.
	 */
	private Collection getDefaultAvailableRefInterfaces() {
		if (defaultAvailableRefInterfaces == null) initDefaultAvailableRefInterfaces();
		return defaultAvailableRefInterfaces;
	}
	
	/**
	 * Initializes the available reference interfaces to which this implementation type references.
	 */
	private void initDefaultAvailableRefInterfaces() {
		// The returned collection is changed in place by removeAll and filterCoreJava below, so it
		// must be a modifiable collection.
		defaultAvailableRefInterfaces = JEMUtilities.INSTANCE.getReferencedInterfaces(getBottomUpJavaType());
		// Filter any that have been selected as interfaces
		final Collection interfaces = (Collection) getProperty(SELECTED_INTERFACES);
		// If SELECTED_INTERFACES holds null, removeAll throws, so this default needs the selected
		// interfaces resolved first.
		defaultAvailableRefInterfaces.removeAll(interfaces);
		filterCoreJava(defaultAvailableRefInterfaces);
	}

	/**
	 * Decides on a default name for the new Component.  If the component should be added to a Module, it needs to
	 * ensure that it picks a unique name.
	 * @return a String representing the default name of the new Component.
	 */
	private String getDefaultName() {
		String name = null;
		JavaClass itype = getBottomUpJavaType();
		if(itype != null) name = itype.getName();
		// With no source class, or a class with no simple name, the fixed fallback name is used.
		if(name == null) name = DEFAULT_NAME;
		if(isSet(MODULE)) {
			// Uniqueness is checked only when a module is set, because only the module's component
			// list can clash with the name.
			name = ensureUniqueComponentName(name);
		}
		return name;
	}

	private String ensureUniqueComponentName(String originalName) {
		String working_name = originalName;
		Module module = (Module)getProperty(MODULE);
		if(module == null) return working_name;
		
		int i_count = 0;

		// Suffixes count up from 1 until no component in the module has the name, e.g. "Foo" taken
		// and "Foo1" taken gives "Foo2".
		while(module.getComponent(working_name) != null) {
			i_count++;
			// The suffix is always added to the original name, so names come out as "Foo1",
			// "Foo2", never "Foo12".
			working_name = originalName + i_count;
		}
		return working_name;
	}
	
	
	/**
	 * Generates a default description using qualified name of java class.
	 */
	private String getDefaultDescription() {
		String javaTypeName = null;
		JavaClass itype = getBottomUpJavaType();
		if(itype != null) {
			javaTypeName = itype.getQualifiedName();
		}
		if(javaTypeName != null) {
			Object[] args = {javaTypeName};
			// With a source type the description names its qualified name; otherwise a fixed
			// message is used.
			return JavaHandlerMessages.getResourceString("1", args); //$NON-NLS-1$
		}
		return JavaHandlerMessages.getResourceString("6"); //$NON-NLS-1$
	}
    
	protected boolean isResultProperty(String propertyName) {
		if(COMPONENT.equals(propertyName)) return true;
		if(super.isResultProperty(propertyName)) return true;
		return false;
	}
	
	/**
	 * Returns the resolved implFile property
	 * @return the IFile that is part of the SOURCE_FILE data model property
	 */
	protected IFile getImplFile() {
		return (IFile) getProperty(SOURCE_FILE);	
	}
	/**
	 * Gets the Java Class to which the impl is "bound to" during a bottom-up
	 * creation.
	 * @return the JavaClass for this implementation (if created).  If there is no JavaClass associated with this implementation, then
	 * <code>null</code> is returned.
	 */
	protected JavaClass getBottomUpJavaType() {
		return (JavaClass) getProperty(SOURCE_JAVACLASS);
	}
	
	/**
	 * Gets the default source java class, resolved from the implementation file.
	 * @return the java class of the implementation file, or <code>null</code> if no implementation file is set.
	 */
	private JavaClass getDefaultJavaClass() {
		// A null result is not cached, so the lookup is tried again on each call while no
		// implementation file is set.
		if(defaultJavaClass == null) initDefaultJavaClass();
		return defaultJavaClass;
	}
	/**
	 * Gets the Java Class from the Impl File
	 */
	private void initDefaultJavaClass() {
		IFile implFile = getImplFile();
		// The class is resolved inside the project of the file itself, not the project given by
		// COMPONENT_LOC.
		defaultJavaClass = implFile == null ? null : JEMUtilities.INSTANCE.getJavaClass(implFile,implFile.getProject());
	}
	boolean isBottomUp() {
		// Bottom-up mode depends only on SOURCE_FILE being set; SOURCE_JAVACLASS alone does not
		// turn it on.
		return isSet(SOURCE_FILE);
	}
	/* (non-Javadoc)
	 * @see com.ibm.wbit.internal.java.core.operation.IProjectDependencyCreation#getModuleProject()
	 */
	public IProject getModuleProject() {
		final IContainer container = (IContainer) getProperty(COMPONENT_LOC);
		// Null when no component location is set.
		return container == null ? null : container.getProject();
	}
	/* (non-Javadoc)
	 * @see com.ibm.wbit.internal.java.core.operation.IProjectDependencyCreation#getDependencyProject()
	 */
	public IProject getDependencyProject() {
		// Throws when SOURCE_FILE is unset, so this is only valid for bottom-up creation.
		return getImplFile().getProject();
	}

}
