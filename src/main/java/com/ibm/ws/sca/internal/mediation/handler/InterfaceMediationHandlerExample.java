/*
 * Runs one Java component under the SCA runtime with the interface-mediation handler in its
 * handler chain. It invokes one operation on the component with a value built from the command
 * line, and prints either the result or the refusal message.
 */
package com.ibm.ws.sca.internal.mediation.handler;

import com.ibm.wbit.comptest.core.example.ComponentTestExample;
import com.ibm.websphere.sca.Service;
import com.ibm.ws.sca.internal.container.Container;
import com.ibm.ws.sca.internal.container.RuntimeModule;

/**
 * Run of the interface-mediation handler: does the SCA runtime's part. The runtime runs in development mode
 * with the handler in its handler chain, starts a module of one Java component (the class named is its
 * implementation and its Java interface, as the sample component's) and calls the component's operation with the
 * value given as the message body: the handler checks the request against the operation's input type on its way to
 * the component, and the answer against its output type on its way back. The value is a String, or made from the
 * text by the constructor of the class given last (e.g. java.lang.Integer), as a caller's Java value. Prints the
 * answer, or the refusal (exit code 1).
 * Usage: InterfaceMediationHandlerExample implementationClass operation value [valueClass]
 */
public class InterfaceMediationHandlerExample {

	public static void main(String[] args) throws Exception {
		// The first argument must name a class on the classpath. If it does not, Class.forName
		// throws and main ends with that exception.
		Class implementation = Class.forName(args[0]);
		// With a fourth argument, that class needs a public constructor taking one String. For
		// example, "42 java.lang.Integer" gives an Integer 42. Without it, the body stays the
		// String "42".
		Object body = args.length > 3 ? Class.forName(args[3]).getConstructor(String.class).newInstance(args[2]) : args[2];
		// The handler settings go to the shared Container.INSTANCE before the module is started.
		Container.INSTANCE.setDevelopmentMode(true);
		Container.INSTANCE.addHandler(new InterfaceMediationHandler());

		// The simple name names both the component and its module. For example, com.x.Calc gives
		// component "Calc" in module "CalcModule".
		String component = implementation.getSimpleName();
		RuntimeModule module = ComponentTestExample.startModule(component + "Module", component, implementation, implementation.getName()); //$NON-NLS-1$

		// The body is shown through its toString, for example "Calc.add(42)".
		String call = component + "." + args[1] + "(" + body + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try {
			System.out.println(call + " = " + ((Service) module.locateService(component)).invoke(args[1], body)); //$NON-NLS-1$
		} catch (RuntimeException refused) {
			System.out.println(call + " refused: " + refused.getMessage()); //$NON-NLS-1$
			// A refusal ends the run with status 1; a successful call returns normally.
			System.exit(1);
		}
	}
}
