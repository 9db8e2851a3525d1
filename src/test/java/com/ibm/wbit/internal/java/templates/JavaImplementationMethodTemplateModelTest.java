/*
 * Builds a JEM method with one exception in its Java exceptions and another in its EExceptions. It
 * checks that the template model lists both names, the Java one first, and that the method's Java
 * exceptions list still has its single entry.
 */
package com.ibm.wbit.internal.java.templates;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jem.java.Method;
import org.junit.jupiter.api.Test;

class JavaImplementationMethodTemplateModelTest {

	/**
	 * Makes a JavaClass that carries only a name.
	 */
	static JavaClass javaClass(String name) {
		JavaClass c = JavaRefFactory.eINSTANCE.createJavaClass();
		c.setName(name);
		return c;
	}

	/** The throws clause names both kinds of exception; the method's own exception list is left as it is. */
	@Test
	void exceptionNamesLeaveTheMethodUnchanged() {
		Method method = JavaRefFactory.eINSTANCE.createMethod();
		method.setName("ship");
		method.getJavaExceptions().add(javaClass("IOException"));
		((List) method.getEExceptions()).add(javaClass("ServiceBusinessException"));
		JavaImplementationMethodTemplateModel model = new JavaImplementationMethodTemplateModel(method, null);

		assertArrayEquals(new String[] { "IOException", "ServiceBusinessException" }, model.getExceptionTypeNames());
		assertEquals(1, method.getJavaExceptions().size());
	}
}
