package com.ibm.wbimonitor.xml.editor.debug.util;

import com.ibm.wbimonitor.xml.ice.Branch;
import com.ibm.wbimonitor.xml.ice.DocumentRoot;
import com.ibm.wbimonitor.xml.ice.Ice;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.m2i.M2i;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.ice.util.IceResourceFactoryImpl;
import com.ibm.wbimonitor.xml.model.mm.ContextType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.ws.ast.st.common.core.internal.AbstractWASServer;
import com.ibm.ws.ast.st.common.core.internal.config.ServerIndexXmlFileHandler;
import com.ibm.ws.ast.st.core.internal.util.FileUtil;
import com.ibm.ws.ast.st.v61.core.internal.jmx.WASConfigModelHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.server.core.IServer;
import org.eclipse.wst.server.core.ServerCore;

public class DebugUtils
{
	/**
	 * The stopwatch's last-start time holds this value while stopped; see
	 * calculateElapsedTimeStopwatch.
	 */
	private static final String INITIALIZED_TIME_VALUE = "0001-01-01T00:00:00Z";
	public static final String COPYRIGHT = Constants.COPYRIGHT;
	/**
	 * Utilities for finding the parent of a debug execution instance
	 */
	
	/*
	 * hasOnEvent - return true if the MmStep contains the OnEvent reference,
	 * if false it means the MmStep is an intermediate step
	 */
	public static boolean hasOnEvent(MmStep step)
	{
		// Only the first ice reference is examined; an OnEvent in any later position is ignored.
		if (step != null && step.getIceRefs().size() > 0)
		{
			return step.getIceRefs().get(0) instanceof OnEvent;
		}
		else
		{
			return false;
		}
	}

	/*
	 * getParentEvent - return the event (NamedElement) which is the parent of
	 * the intermediate or the named element step that is the current one
	 */
	public static NamedElementType getParentEvent(MmStep currentStep)
	{
		if (currentStep != null)
		{
			// The current step could be a 'root' named element step or
			// intermediate step
			if (hasOnEvent(currentStep) == true)
			{
				// Assumes a step holding an OnEvent always has a named element as its mm
				// reference; any other type throws ClassCastException.
				return (NamedElementType)currentStep.getMmRef();
			}
			else if (currentStep.eContainer() instanceof MmStep)
			{
				// not our root step, so search further up the
				// tree, the parent of the current level
				return getParentEvent((MmStep)currentStep.eContainer());
			}
		}
		// we didnt find our parent
		return null;
	}
	
	/**
	 * getMonitorType - return the type of monitor which is the parent for the
	 * passed object
	 * 
	 * @param monitorElement
	 * @return the enclosing monitor type, or null if there is none
	 */
	public static MonitorType getMonitorType(EObject monitorElement)
	{
		EObject elem = monitorElement;
		while (elem != null && !(elem instanceof MonitorType))
		{
			elem = elem.eContainer();
		}

		if (elem instanceof MonitorType)
		{
			return (MonitorType)elem;
		}

		return null;
	}

	/**
	 * getNamedElement - return the named element referenced by the step,
	 * or the nearest named element containing that reference
	 * 
	 * @param step
	 * @return the named element
	 */
	public static NamedElementType getNamedElement(MmStep step)
	{
		// Throws NullPointerException if the step has no mm reference; with no named element in
		// the chain the top container is cast and fails.
		EObject mmElement = step.getMmRef();
		EObject mmNamedElement = mmElement;
		while ((!(mmNamedElement instanceof NamedElementType))
				&& (mmNamedElement.eContainer() != null))
		{
			mmNamedElement = mmNamedElement.eContainer();
		}
		return (NamedElementType)mmNamedElement;
	}

	/**
	 * Builds the id of the named element prefixed by the ids of all its
	 * named element containers, separated by '/'
	 */
	public static String getFullyQualifiedId(NamedElementType namedElement) {
		String id = namedElement.getId();

		// Example: element "b" inside "a" inside a non-named root gives "a/b".
		while (namedElement.eContainer() instanceof NamedElementType) {
			id = ((NamedElementType) namedElement.eContainer()).getId() + "/"
					+ id;
			namedElement = (NamedElementType) namedElement.eContainer();
		}
		return id;
	}

	/**
	 * @param monitorElement
	 * @return the nearest monitoring context containing the element, or null
	 */
	public static ContextType getParentMC(EObject monitorElement)
	{
		// Begins at the container, so an element that is itself a context is not returned;
		// getParentMCs relies on this to step outward without looping.
		EObject elem = monitorElement.eContainer();
		while (elem != null && !(elem instanceof ContextType))
		{
			elem = elem.eContainer();
		}

		if (elem instanceof ContextType)
		{
			return (ContextType)elem;
		}

		return null;
	}
	
	/**
	 * @param monitorElement
	 * @return all monitoring contexts containing the element, the outermost on top
	 */
	public static Stack<ContextType> getParentMCs(EObject monitorElement)
	{
		Stack<ContextType> mcStack = new Stack<ContextType>();
		ContextType nextParentMC = DebugUtils.getParentMC(monitorElement);
		while (nextParentMC != null){
			// Innermost context is pushed first, so the outermost ends up on top.
			mcStack.push(nextParentMC);
			nextParentMC = DebugUtils.getParentMC(nextParentMC);
		}
		return mcStack;
	}

	/**
	 * findSibling finds the next MmStep steps eObject
	 * 
	 * @param step
	 * @return the next step, or null if there is none
	 */
	public static MmStep findSibling(MmStep step)
	{
		List<MmStep> steps = null;
		EObject parent = step.eContainer();
		// try to find the steps for the parent
		if (parent instanceof M2i)
		{
			steps = ((M2i)parent).getMmStep();
		}
		else if (parent instanceof MmStep)
		{
			steps = ((MmStep)parent).getMmStep();
		}
		MmStep nextStep = null;
		if (steps != null)
		{
			// If the step is absent, indexOf returns -1 and the first step is returned.
			int i = steps.indexOf(step);
			if (i < steps.size() - 1)
			{
				nextStep = steps.get(i + 1);
			}
			else if (step.eContainer() instanceof MmStep)
			{
				// The last child moves up and returns the sibling after its parent, giving the
				// next step in depth-first order.
				return findSibling((MmStep)step.eContainer());
			}
		}
		return nextStep;
	}

	/**
	 * @param parent the MmStep that is the parent of the compareStep
	 * @param compareStep the MmStep that you are comparing to the parent
	 * @return boolean true if the parent contains the compare step
	 */
	public static boolean isContained(MmStep parent, MmStep compareStep)
	{
		if (parent == null || compareStep == null)
		{
			return false; // a null step cannot contain another step
		}
		else if (parent.equals(compareStep))
		{
			return true;
		}
		else
		{
			TreeIterator ti = parent.eAllContents();
			while (ti.hasNext())
			{
				if (ti.next().equals(compareStep))
				{
					return true;
				}
			}
			return false;
		}
	}
	
	public static boolean isContained(List<MmStep> parent, MmStep compareStep)
	{
		if (parent == null)
		{
			return false; // a null list cannot contain another step
		}
		else if (parent.contains(compareStep))
		{
			return true;
		}
		else
		{
			//try all the children to find the step
			boolean foundInChild = false;
			for (MmStep m : parent)
			{
				// Non-short-circuit OR searches every child even after a match; the result is the
				// same.
				foundInChild = foundInChild | isContained(m.getMmStep(), compareStep);
			}
			return foundInChild;
		}
	}
	
	/**
	 * Converting the program string to Ice Model
	 */
	public Ice toIce(String program)
	{
		Ice ice = null;
		Resource r = new IceResourceFactoryImpl().createResource(URI
				.createURI("program.ice"));

		// An empty program returns null without loading anything.
		if (program.length() > 0)
		{
			try
			{
				r.load(new ByteArrayInputStream(program.getBytes("UTF-8")), null);
			}
			catch (IOException e)
			{
				Logger.log(IStatus.ERROR, "Error loading program to Ice model", e);
				Logger.log(program);
				return null;
			}
			// Runs only after a successful load.
			ice = ((DocumentRoot)r.getContents().get(0)).getIce();
		}

		return ice;
	}
	
	public static void getAllFilesInContainerOfType(String ext, IResource resource, List<IResource> resList) {
        if (resource instanceof IContainer) {
            try {
                IResource[] resMemebers = ((IContainer) resource).members();
                for (int i = 0; i < resMemebers.length; i++) {
                    if (resMemebers[i] instanceof IFile) {
                        // A null extension collects every file; files with no extension never
                        // match a non-null one.
                        if (ext == null) {
                            resList.add(resMemebers[i]);
                        } else {
                        	if (((IFile) resMemebers[i]).getFileExtension() != null) {
                        		if (((IFile) resMemebers[i]).getFileExtension().equals(ext)) {
                        			resList.add(resMemebers[i]);
                        		}
                        	}
                        }
                    } else if (resMemebers[i] instanceof IContainer) {
                        getAllFilesInContainerOfType(ext, resMemebers[i], resList);
                    }
                }
            } catch (CoreException e) {
            	// A container whose members cannot be read is skipped and logged; files found so
            	// far stay in resList.
            	Logger.log(e.getLocalizedMessage());
            }
        }
	}

	public static String generateXpathForMCInstanceId(String mcId) {
		StringBuffer xpath = new StringBuffer("monitor/monitorDetailsModel");
		String [] ids = mcId.split("\\.");
		// The first two dot-separated segments are skipped. Example: "a.b.c.d" gives
		// monitor/monitorDetailsModel/monitoringContext[@id="c"]/monitoringContext[@id="d"].
		for (int i = 2; i < ids.length; ++i) {
			xpath.append("/monitoringContext[@id=\"");
			xpath.append(ids[i]);
			xpath.append("\"]");
		}
		return xpath.toString();
	}

	private static final String defaultHostname = "localhost";
	private static final String defaultUser = "admin"; 
	private static final String defaultPass = "admin"; 
	private static final String monitorStringProfilePrefix = "WBMon";
	private static final String wasMonitor61Profile = "WBMonSrv";
	private static final String wpsMonitor61Profile = wasMonitor61Profile + "_wps";
	private static final String esbMonitor61Profile = wasMonitor61Profile + "_esb";
	
	public static Map<String, ServerInfo> loadAllWBIMonitorServers() {
		Map<String, ServerInfo> serverInfoMap = new HashMap<String, ServerInfo>();
		// Get all server configurations
		IServer[] servers = ServerCore.getServers();
		
		// filter out the ones we don't care about
		for (IServer server : servers) {
			AbstractWASServer wasServer = (AbstractWASServer) server.loadAdapter(AbstractWASServer.class, null);
			if (wasServer != null) {
				String profileName = wasServer.getProfileName();
				// If profile name starts with 'WBMon', then this is assumed to be a monitor server.
				
				if ( profileName.length() >= 5 ) {
					if(profileName.substring(0 , 5).equalsIgnoreCase(monitorStringProfilePrefix)){
						// Only these three exact profile names are accepted; any other name
						// starting with the prefix is skipped.
						if(profileName.equalsIgnoreCase(wasMonitor61Profile) || profileName.equalsIgnoreCase(wpsMonitor61Profile) || profileName.equalsIgnoreCase(esbMonitor61Profile)){
							// Profile is for WAS 6.1
							String wasHome = server.getRuntime().getLocation().toString();
							String serverPort = getServerPort(profileName, wasHome);
							// Servers whose port cannot be read are left out of the map entirely.
							if (serverPort != null) {		
								ServerInfo serverInfo = new ServerInfo();
								serverInfo.setDisplayName(server.getName());
								serverInfo.setServerId(server.getId());
								serverInfo.setPort(serverPort);
								serverInfo.setProfileName(profileName);
								String profileDir = wasServer.getProfileLocation(profileName);
								serverInfo.setProfileDir(profileDir);
								serverInfo.setEmitterEventType(ServerInfo.EMITTER_EVENT_TYPE.REST_EVENT);
								serverInfo.setWasHome(wasHome);
								serverInfo.setHostName(defaultHostname);
								serverInfo.setWasUser(defaultUser);
								serverInfo.setWasPass(defaultPass);
								// Server security settings replace the default credentials only
								// when non-empty.
								if (wasServer.getSecurityUserId() != null && wasServer.getSecurityUserId().length() > 0) {
									serverInfo.setWasUser(wasServer.getSecurityUserId());
								}
								if (wasServer.getSecurityPasswd() != null && wasServer.getSecurityPasswd().length() > 0) {
									serverInfo.setWasPass(wasServer.getSecurityPasswd());
								}
								// Keyed by server id, so a later server with the same id replaces
								// an earlier one.
								serverInfoMap.put(serverInfo.getServerId(), serverInfo);
							}
						}
					}
				}
			}
		}
		return serverInfoMap;
	}
	
	private static String getServerPort(String profileName, String serverPath)
	{

		String serverPort = null;
		try {
			String nodeLevelLocation = WASConfigModelHelper.getNodeLevelLocation(serverPath, profileName);
			if (nodeLevelLocation != null) {
				String serverIndexFile = FileUtil.ensureEndingPathSeparator(nodeLevelLocation, true) + "serverindex.xml";
				ServerIndexXmlFileHandler serverIndexFileHandler = ServerIndexXmlFileHandler.create(serverIndexFile);

				// The port comes from the WC_defaulthost endpoint in the node's serverindex.xml.
				Integer portInt = serverIndexFileHandler.getEndPointPort(WC_DEFAULTHOST);
				if (portInt != null) {
					serverPort = portInt.toString();
				}
			}
		} catch (Exception e) {
			// Any failure yields null, which makes the caller skip this server.
			Logger.log(IStatus.ERROR, "Could not obtain profile settings for " + profileName);
		}
		return serverPort;
	}

	private static final String WC_DEFAULTHOST = "WC_defaulthost";	
	public static String calculateElapsedTimeStopwatch(String currentDateTimeAsString, 
			String timeLastStartedAsString, String timeAccumulatedAsString, String currentThreads) 
	throws DatatypeConfigurationException {
		DatatypeFactory factory = DatatypeFactory.newInstance();
		XMLGregorianCalendar currentDateTime = factory.newXMLGregorianCalendar(currentDateTimeAsString);
		XMLGregorianCalendar timeLastStarted = factory.newXMLGregorianCalendar(timeLastStartedAsString);
		Duration timeAccumulated = factory.newDuration(timeAccumulatedAsString);
		
		int nCurrentThreads = 1;
		if ( currentThreads != null && currentThreads.trim().length() > 0 )
		{
			try
			{
				nCurrentThreads  = Integer.parseInt(currentThreads);
				// Zero threads is treated as one, so a running stopwatch still advances; negative
				// values are not adjusted.
				if( nCurrentThreads == 0 )
					nCurrentThreads = 1;
			}
			catch ( NumberFormatException nfe )
			{
				Logger.log( IStatus.ERROR, "currentThreads value is not a number. Using value of 1.", nfe );
			}
		}		
		long currentDateTimeMillis = currentDateTime.toGregorianCalendar().getTimeInMillis();
		long timeLastStartedMillis = timeLastStarted.toGregorianCalendar().getTimeInMillis();
		long timeAccumulatedMillis = timeAccumulated.getTimeInMillis(currentDateTime.toGregorianCalendar());
		long elapsedTimeMillis = 0;

		// For stop being pressed.
		if ( timeLastStartedAsString.equals(INITIALIZED_TIME_VALUE) ){
			elapsedTimeMillis = timeAccumulatedMillis;			
		} else {
			// Wall time is multiplied by the thread count. Example: 2 threads, 10 s since start, 5
			// s accumulated gives 25 s.
			elapsedTimeMillis =   nCurrentThreads * ( currentDateTimeMillis - timeLastStartedMillis ) + timeAccumulatedMillis;
		}
		Duration elapsedTime = factory.newDuration(elapsedTimeMillis);
		
		return elapsedTime.toString();
	}
	
	/**
	 * Returns true for a closing step: a step without mm reference and child steps
	 * whose only ice reference is a Branch, otherwise false.
	 * 
	 * @param mmstep
	 * @return true if that is a closing step
	 */
	public static boolean isClosingStep(MmStep mmstep){
		if(mmstep != null){
			// Closing steps have exactly one ice reference, a Branch, with no mm reference and no
			// child steps.
			if(mmstep.getMmRef() == null && mmstep.getMmStep().size() == 0 && mmstep.getIceRefs().size() == 1 && mmstep.getIceRefs().get(0) instanceof Branch){
				return true;
			}
		}
		return false;
	}
	
}
