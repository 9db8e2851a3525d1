/*
 * Runs a J2CMethodBindingImpl subclass outside a server. main loads the .import file as SCDL and
 * puts the import into a new Module whose class loader sees the import's folder. It finds the WSDL
 * operation and the EIS method binding of the given method. It creates the managed connection
 * factory and the interaction spec by reflection, from class names in the binding, and sets their
 * bean properties from the import's property elements. It then fills an input business object from
 * name=value arguments, calls invoke with connection, input, operation and spec, and prints every
 * property of the output.
 */
package com.ibm.ws.sca.internal.j2c;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.eis.EISImportBinding;
import com.ibm.wsspi.sca.scdl.eis.EISImportMethodBinding;
import com.ibm.wsspi.sca.scdl.eis.EISPackage;
import com.ibm.wsspi.sca.scdl.eis.NProperty;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;

import commonj.connector.runtime.DataBinding;
import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.List;

import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.InteractionSpec;
import javax.resource.spi.ManagedConnectionFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * Run of an EIS import's method binding: does the SCA runtime's part. The EIS import named is read in its module (the
 * folder it is in: its WSDL interface); the connection factory is made from the import's connection (the adapter's
 * managed connection factory, its properties set), and the interaction spec of the method's binding from its
 * interaction's properties; the method binding the deploy tools generate for the import's method makes the data
 * bindings the binding names (the output one bound to an empty business object of the operation's output). The input
 * business object of the operation holds the values given (name=value), the method binding calls the adapter with it
 * and the output business object's values are printed; a call the adapter or the binding refuses ends with exit code 1.
 * Usage: J2CMethodBindingExample file.import method name=value ...
 */
public class J2CMethodBindingExample {

	/** The method binding generated for a method of an EIS import: the data bindings its binding names, by class. */
	static class ImportMethodBinding extends J2CMethodBindingImpl {
		private final String importName;

		private final EISImportMethodBinding methodBinding;

		private final OperationType operation;

		ImportMethodBinding(String importName, EISImportMethodBinding methodBinding, OperationType operation) {
			this.importName = importName;
			this.methodBinding = methodBinding;
			this.operation = operation;
		}

		public List createInputDataBindings() {
			// A one-element, unmodifiable list holding the single input data binding class, built
			// with its no-argument constructor.
			return List.of(newInstance(methodBinding.getInDataBindingType()));
		}

		public DataBinding createOutputDataBinding() {
			DataBinding output = (DataBinding) newInstance(methodBinding.getOutDataBindingType());
			try {
				output.setDataObject(((BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory")) //$NON-NLS-1$
						.createByType(operation.getOutputType()));
			} catch (Exception e) {
				// Any failure, whether locating BOFactory or creating the type, is rethrown as
				// ServiceRuntimeException, a RuntimeException that main treats as a refusal.
				throw new ServiceRuntimeException(e);
			}
			return output;
		}

		public String createFaultSelectorType() {
			return null;
		}

		/**
		 * Names the binding after the import given at construction, the one read from the file.
		 */
		public String getImportName() {
			return importName;
		}
	}

	public static void main(String[] args) throws Exception {
		File importFile = new File(args[0]).getAbsoluteFile();
		// the runtime's SCDL packages of WSDL interfaces and EIS bindings; the import in its module, whose WSDL messages are
		// its types (no deployed data types here)
		System.setProperty("SCA.DebugModeEnabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		WSDLPackage.eINSTANCE.getNsURI();
		EISPackage.eINSTANCE.getNsURI();
		Resource resource = new SCDLResourceFactoryImpl().createResource(URI.createFileURI(importFile.getPath()));
		// null loads with default options. The resource's first root is taken as a DocumentRoot
		// that holds the import.
		resource.load(null);
		Import eisImport = ((DocumentRoot) resource.getContents().get(0)).getImport();
		Module module = SCDLFactory.eINSTANCE.createModule();
		// The module is named after the import file's folder; for example, /work/Orders/Svc.import
		// gives module Orders.
		module.setName(importFile.getParentFile().getName());
		// The folder becomes the module's class path, with this class's loader as its parent, so
		// files next to the import can be found through it.
		module.setClassLoader(new URLClassLoader(new URL[] { importFile.getParentFile().toURI().toURL() }, J2CMethodBindingExample.class.getClassLoader()));
		module.getImports().add(eisImport);
		OperationType operation = ((Interface) eisImport.getInterfaceSet().getInterfaces().get(0)).getInterfaceType().getOperationType_(args[1]);
		EISImportBinding binding = (EISImportBinding) eisImport.getBinding();
		EISImportMethodBinding methodBinding = null;
		for (Iterator i = binding.getMethodBinding().iterator(); i.hasNext();) {
			EISImportMethodBinding b = (EISImportMethodBinding) i.next();
			// Method names are compared exactly; if several bindings share a name, the last one
			// wins.
			if (b.getMethod().equals(args[1]))
				methodBinding = b;
		}
		// If either lookup fails, the run ends with exit code 1 before any connection is made.
		if (operation == null || methodBinding == null) {
			System.out.println("no method " + args[1] + " in import " + eisImport.getName()); //$NON-NLS-1$ //$NON-NLS-2$
			System.exit(1);
		}

		// The class names come from the import's connection element. newInstance uses
		// Class.forName, which loads through this class's loader and not the module's.
		ManagedConnectionFactory factory = (ManagedConnectionFactory) newInstance(binding.getConnection().getType());
		setProperties(factory, binding.getConnection().getProperties());
		// createConnectionFactory with no argument is the JCA non-managed form. The factory it
		// returns is cast to the CCI ConnectionFactory and asked for one connection.
		Connection connection = ((ConnectionFactory) factory.createConnectionFactory()).getConnection();
		InteractionSpec spec = (InteractionSpec) newInstance(binding.getConnection().getInteractionType());
		setProperties(spec, methodBinding.getInteraction().getProperties());

		DataObject input = ((BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory")).createByType(operation.getInputType()); //$NON-NLS-1$
		// Arguments from index 2 onwards are name=value pairs. Everything after the first '=' is
		// kept, so "note=a=b" sets note to "a=b".
		for (int i = 2; i < args.length; i++) {
			String name = args[i].substring(0, args[i].indexOf('='));
			// The text is converted with the EMF data type of the named property, so "42" becomes
			// an int for an int property.
			input.set(name, EcoreUtil.createFromString((EDataType) ((EProperty) input.getType().getProperty(name)).getEStructuralFeature().getEType(),
					args[i].substring(name.length() + 1)));
		}
		try {
			// invoke returns the output business object. Any RuntimeException from the binding or
			// the adapter is caught below as a refusal.
			DataObject output = (DataObject) new ImportMethodBinding(eisImport.getName(), methodBinding, operation).invoke(connection, input, operation, spec);
			for (Iterator i = output.getType().getProperties().iterator(); i.hasNext();) {
				Property p = (Property) i.next();
				System.out.println(p.getName() + " = " + output.get(p)); //$NON-NLS-1$
			}
		} catch (RuntimeException refused) {
			System.out.println(args[1] + " refused: " + refused.getMessage()); //$NON-NLS-1$
			System.exit(1);
		} finally {
			connection.close();
		}
	}

	/** The object's bean properties set from the import's property elements (a property element's text is its value). */
	private static void setProperties(Object bean, NProperty properties) throws Exception {
		// A null property list sets nothing; the null check sits in the loop condition, so size is
		// never read on null.
		for (int i = 0; properties != null && i < properties.getAny().size(); i++) {
			String name = properties.getAny().getEStructuralFeature(i).getName();
			// The element name is the bean property name. For example,
			// <serverName>host</serverName> calls setServerName with "host", so the setter must
			// accept the element's first mixed value, its text.
			new PropertyDescriptor(name, bean.getClass()).getWriteMethod().invoke(bean, ((AnyType) properties.getAny().getValue(i)).getMixed().getValue(0));
		}
	}

	private static Object newInstance(String className) {
		try {
			// Needs an accessible no-argument constructor. Any reflective failure becomes a
			// ServiceRuntimeException.
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new ServiceRuntimeException(e);
		}
	}
}
