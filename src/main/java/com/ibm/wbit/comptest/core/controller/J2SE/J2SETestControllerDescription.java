/*
 * Describes the J2SE test controller. Its client side talks to the runtime through a socket
 * channel wrapped in CommChannelDelegate. It picks a free port for the runtime channel by probing
 * upward from a shared static counter. It also builds the archive lists the runtime needs as Path
 * objects, taken from each installed bundle's Bundle-ClassPath header and resolved against the
 * bundle's location.
 */
package com.ibm.wbit.comptest.core.controller.J2SE;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.ITestControllerDescription;
import com.ibm.wbit.comptest.common.framework.ITestControllerDescriptionExtension;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.client.commchannel.CommChannelDelegate;
import com.ibm.wbit.comptest.core.client.commchannel.socket.SocketCommChannel;
import com.ibm.wbit.comptest.core.runtime.RuntimeLocator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.ManifestElement;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

public class J2SETestControllerDescription implements ITestControllerDescription {

	/**
	 * Static and advanced by getRuntimeCommChannelPort, so each later call, from any instance,
	 * resumes the scan after the last port handed out; UNIQUE_PORT_FINAL is the exclusive upper
	 * bound of the scan.
	 */
	public static int					UNIQUE_PORT		= 8001;

	public static int					UNIQUE_PORT_FINAL	= 100000;

	public IClientCommChannel getClientCommChannel() {
		return new CommChannelDelegate( SocketCommChannel.class );
	}

	public String getRuntimeCommChannelClassName() {
		return "com.ibm.wbit.comptest.controller.J2SE.commChannel.CommChannel"/*@non-java*/;
	}

	public synchronized int getRuntimeCommChannelPort(String ipAddr, int defaultPort) 
	{
		int freePort = defaultPort ;

		// A port counts as taken when a connect succeeds, because something is listening there;
		// the first connect that throws marks the port free. Example: with UNIQUE_PORT at 8001, if
		// 8001 accepts and 8002 refuses, 8002 is returned and UNIQUE_PORT becomes 8003. If every
		// probe connects, defaultPort is returned and UNIQUE_PORT is left unchanged.
		for( int i = J2SETestControllerDescription.UNIQUE_PORT ; i < J2SETestControllerDescription.UNIQUE_PORT_FINAL ; i++ )
		{
			// 
			// check to see if this port is free
			//
			Socket freeSocket = new Socket() ;
			try
			{
				freeSocket.connect(new InetSocketAddress(InetAddress.getByName(ipAddr), i)) ;
				freeSocket.close() ;
				freeSocket = null ;
			}
			catch( Exception e)
			{
				freePort = i ;
				UNIQUE_PORT = ( freePort + 1 ) ;
				break ;
			}
		}
		return freePort ;
	}

	public List getRuntimeCommChannelArchives() {
		List archives = new LinkedList();
		addPluginRuntimeJarPaths("com.ibm.wbit.comptest.controller.J2SE", archives);

		return archives;
	}

	public List getTestControllerArchives() {
		List archives = new LinkedList();
		// Archives from extensions registered for J2SETestController come first, followed by the
		// classpath entries of the bundles listed below, in that order.
		List descriptionExtensions = RuntimeLocator.getTestControllerDescriptionExtensions("J2SETestController"); //$NON-NLS-1$
		if (descriptionExtensions!=null) {
			for (Iterator it = descriptionExtensions.iterator(); it.hasNext(); ) {
				ITestControllerDescriptionExtension ext = (ITestControllerDescriptionExtension)it.next();
				archives.addAll(ext.getAdditionalTestControllerArchives());
			}
		}
		addPluginRuntimeJarPaths("com.ibm.wbit.comptest.common", archives);
		addPluginRuntimeJarPaths("com.ibm.wbit.comptest.controller", archives);
		addPluginRuntimeJarPaths("org.eclipse.core.resources", archives);
		addPluginRuntimeJarPaths("org.eclipse.core.runtime", archives);
		addPluginRuntimeJarPaths("org.eclipse.osgi", archives);
		return archives;
	}

	private void addPluginRuntimeJarPaths(String pluginId, List list) {
		Bundle b = Platform.getBundle(pluginId);
		// A bundle that is not installed adds nothing to the list.
		if ( b == null ) return;
		
		String runtimeClasspath = b.getHeaders().get("Bundle-ClassPath");
		ManifestElement[] runtimeClasspathElements = null;
		try {
			runtimeClasspathElements = ManifestElement.parseHeader("Bundle-ClassPath", runtimeClasspath);
		} catch (BundleException e) {
			Log.logException(CorePlugin.getResource("%addPluginToClasspath.error", new Object[]{pluginId}), e);//NL::
			return;
		}
		try {
			// The bundle's root entry is resolved to a local path and each classpath entry is
			// appended to it; the null check in the loop covers a header that parses to nothing.
			// If the header cannot be parsed or the root cannot be resolved, the error is logged
			// and this bundle adds nothing, while entries from earlier bundles stay in the list.
			Path commonLoc = new Path(Platform.resolve(b.getEntry("/")).getPath()); //$NON-NLS-1$
			for (int i = 0; runtimeClasspathElements != null && i < runtimeClasspathElements.length; i++) {
				list.add(commonLoc.append(new Path(runtimeClasspathElements[i].getValue()))); //$NON-NLS-1$
			}
		} catch (IOException e) {
			Log.logException(CorePlugin.getResource("%addPluginToClasspath.error", new Object[]{pluginId}), e);
		}
	}
}
