// Stand-in for the IDE launcher's class-path set-up: makes JFace 3.2's org.eclipse.jface.util.Assert (which GEF/Draw2d 3.2, as served, call) available beside the build's signed JFace.
package com.ibm.wbit.launcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;

/**
 * The stand-in Assert is compiled with the build, but the class loader refuses to define an
 * unsigned class in the package of the signed JFace jar. It is defined here instead through a
 * lookup in that package, so it takes the package's code source; GEF then finds it loaded.
 */
public final class JFaceCompatibility {

	private static boolean installed;

	private JFaceCompatibility() {
	}

	/** Defines the stand-in Assert in JFace's package, once, before GEF first calls it. */
	public static synchronized void install() {
		if (installed) {
			return;
		}
		installed = true;
		try (InputStream in = JFaceCompatibility.class.getClassLoader().getResourceAsStream("org/eclipse/jface/util/Assert.class")) { //$NON-NLS-1$
			if (in == null) {
				return;
			}
			MethodHandles.privateLookupIn(org.eclipse.jface.util.Util.class, MethodHandles.lookup()).defineClass(in.readAllBytes());
		} catch (IOException | IllegalAccessException | LinkageError | SecurityException e) {
			// already defined, or left undefined: GEF's calls to it fail as before
		}
	}
}
