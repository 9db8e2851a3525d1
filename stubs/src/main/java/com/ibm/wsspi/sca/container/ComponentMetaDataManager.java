// Stand-in for the application server's SCA runtime SPI: com.ibm.wsspi.sca.container.ComponentMetaDataManager.
package com.ibm.wsspi.sca.container;

import java.util.ArrayDeque;
import java.util.Deque;

public class ComponentMetaDataManager {
	private static final ThreadLocal<Deque<ClassLoader>> previous = new ThreadLocal<Deque<ClassLoader>>() {
		protected Deque<ClassLoader> initialValue() {
			return new ArrayDeque<ClassLoader>();
		}
	};

	/** Enters the component context of the class loader: it becomes the thread's context class loader. */
	public static void beginContext(ClassLoader classLoader, boolean nested) {
		Thread t = Thread.currentThread();
		previous.get().push(t.getContextClassLoader() == null ? ClassLoader.getSystemClassLoader() : t.getContextClassLoader());
		if (classLoader != null)
			t.setContextClassLoader(classLoader);
	}

	/** Leaves the innermost context: the context class loader before it is restored. */
	public static void endContext(Object context) {
		Deque<ClassLoader> stack = previous.get();
		if (!stack.isEmpty())
			Thread.currentThread().setContextClassLoader(stack.pop());
	}
}
