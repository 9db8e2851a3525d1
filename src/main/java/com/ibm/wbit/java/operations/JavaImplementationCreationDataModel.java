package com.ibm.wbit.java.operations;

import com.ibm.wbit.internal.java.core.operation.SCAEditModelOperationDataModel;
import com.ibm.wbit.internal.java.operations.DefaultJavaImplMethodBodyGenerator;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wtp.common.operation.WTPOperation;
import com.ibm.wtp.common.plugin.WTPCommonPlugin;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.JavaCore;

/**
 * JavaImplementationCreationDataModel is the data model which is used for implementing the methods from the interface(s) 
 * that this Impl implements. The code generation is handled by the {@link JavaImplementationCreationOperation}.
 * 
 */
public class JavaImplementationCreationDataModel extends SCAEditModelOperationDataModel  {
		/** ID token for the component instance, instance of {@link Component}.*/
		public final static String COMPONENT = "JavaImplementationCreationDataModel.COMPONENT";  //$NON-NLS-1$
		/** ID token for the implementation class name, instance of String. */
		public final static String IMPL_CLASS_NAME = "JavaImplementationCreationDataModel.IMPL_CLASS_NAME";  //$NON-NLS-1$
		/** ID token for the list of SCA interfaces that the current implementation will implements. */
		public final static String SCA_INTERFACES = "JavaImplementationCreationDataModel.SCA_INTERFACES";  //$NON-NLS-1$
		/** ID token for the container where the code(s) will be generated. */
		public final static String CONTAINER = "JavaImplementationCreationDataModel.CONTAINER";  //$NON-NLS-1$
		/** ID token for the implementation method body generator, which fills in the bodies of the generated methods.
		 * 
		 * @see DefaultJavaImplMethodBodyGenerator for the default setting.
		 */
		public final static String IMPL_METHOD_BODY_GENERATOR = "JavaImplementationCreationDataModel.IMPL_METHOD_BODY_GENERATOR";  //$NON-NLS-1$
		
		/** ID token for the list of result files used by this operation, instance of {@link List} of IFile instances. */
		public final static String RESULT_FILES = "JavaImplementationCreationDataModel.RESULT_FILES";  //$NON-NLS-1$
		/** ID token for the result implementation instance created via this operation. */
		public final static String IMPLEMENTATION = "JavaImplementationCreationDataModel.IMPLEMENTATION";  //$NON-NLS-1$
		/** ID token used when merge is necessary. Default is TRUE. */
		public final static String MERGE = "JavaImplementationCreationDataModel.MERGE";  //$NON-NLS-1$
		
		/**
		 * Gets the default operation for this data model.
		 */
		public WTPOperation getDefaultOperation() {
			return new JavaImplementationCreationOperation(this);
		}

		protected void initValidBaseProperties() {
			super.initValidBaseProperties();
			addValidBaseProperty(COMPONENT);
			addValidBaseProperty(IMPL_CLASS_NAME);
			addValidBaseProperty(SCA_INTERFACES);
			addValidBaseProperty(CONTAINER);
			addValidBaseProperty(IMPL_METHOD_BODY_GENERATOR);
			addValidBaseProperty(RESULT_FILES);
			addValidBaseProperty(MERGE);
		}

		/**
		 * Determines whether the property is a result property or not.
		 * @param propertyName the name of the property to be tested
		 * @return true if the property is a result property or false if not.  
		 */
		protected boolean isResultProperty(String propertyName) {
			if (propertyName.equals(RESULT_FILES)) return true;
			if (super.isResultProperty(propertyName)) return true;
			return false;
		}
		/**
		 * Gets the result files created via this operation.
		 * @return List - list of IFile instances which represented the files that have been created as 
		 * a result of invoking the {@link JavaImplementationCreationOperation}.
		 */
		public List getResultFiles() {
			return (List) getProperty(RESULT_FILES);
		}
		/**
		 * Gets the JavaImplementation instance of the component.
		 * @return the {@link JavaImplementation} set on the COMPONENT property.
		 */
		public JavaImplementation getJavaImplementation() {
			// Throws if COMPONENT is unset; the cast assumes the component's implementation is a
			// Java implementation.
			return (JavaImplementation) ((Component)getProperty(COMPONENT)).getImplementation();
		}

		protected Object getDefaultProperty(String propertyName) {
			if (IMPL_METHOD_BODY_GENERATOR.equals(propertyName)) 
				return new DefaultJavaImplMethodBodyGenerator();
			else if (SCA_INTERFACES.equals(propertyName)) return getDefaultSCAInterfaces();
			else if (MERGE.equals(propertyName)) return new Boolean(true);
			return super.getDefaultProperty(propertyName);
		}

		/**
		 * Gets the default SCA_INTERFACES property value, which is an empty list.
		 * @return the empty list. Never <code>null</code>.
		 */
		private Object getDefaultSCAInterfaces() {
			// The default is the shared immutable empty list, so callers must not add to it.
			return Collections.EMPTY_LIST;
		}
		/**
		 * Validates the property for the current model
		 * @param propertyName the property to be validated
		 * @return severity status
		 */
		protected IStatus doValidateProperty(String propertyName) {
			// ensure the container property maps to a java element
			if (propertyName.equals(CONTAINER)) {
					IContainer container = (IContainer) getProperty(CONTAINER);
					// A null container passes this check; only a set container is checked.
					if (container != null) {
						// JavaCore.create returns null for a container that is not part of a Java
						// project structure, and that is reported as an error naming the
						// container.
						final IJavaElement javaElement = JavaCore.create(container);
						if (javaElement == null) return WTPCommonPlugin.createErrorStatus(JavaHandlerMessages.getResourceString("5",new Object[] {container.getName()})); //$NON-NLS-1$
					}
					
				
			}
			return super.doValidateProperty(propertyName);
		}

}
