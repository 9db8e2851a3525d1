// Stand-in for the application server ORB's javax.rmi.PortableRemoteObject (gone from the JDK since 11): narrowing a looked-up home.
package javax.rmi;

public class PortableRemoteObject {

	/** The object as the class asked for: in one VM the looked-up object is the home itself, so narrowing is a checked cast. */
	public static Object narrow(Object narrowFrom, Class narrowTo) throws ClassCastException {
		if (narrowFrom == null || narrowTo.isInstance(narrowFrom))
			return narrowFrom;
		throw new ClassCastException(narrowFrom.getClass().getName() + " cannot be narrowed to " + narrowTo.getName());
	}
}
