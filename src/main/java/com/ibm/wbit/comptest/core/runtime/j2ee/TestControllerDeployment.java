/*
 * Installs the TestController EAR on a server and waits for it to start. publishTestController
 * reads the admin host, port and server name through a J2EEServer helper and asks it whether the
 * application is installed. If it is not, the method installs the EAR bundled with the plugin
 * through ArchiveInstallOperation. It then polls the application state every two seconds while
 * advancing the progress monitor. When the application is already installed and the caller asks
 * for it, the EAR is uninstalled instead and the method returns without waiting.
 */
package com.ibm.wbit.comptest.core.runtime.j2ee;

import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.ws.rd.websphere.operations.ArchiveInstallOperation;
import com.ibm.ws.rd.websphere.wtemodel.Server;
import com.ibm.ws.rd.websphere.wtemodel.util.WTEConfigurationHelper;
import com.ibm.wtp.server.core.IServer;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;

/**
 * Publishes the TestController application to the server.
 */
public class TestControllerDeployment
{
    private final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    private IServer _server;
    private J2EEServer _ourServerHelper;

    public TestControllerDeployment(IServer server, J2EEServer serverHelper)
    {
        super();
        _server = server;
        // With a null helper the class builds its own J2EEServer from the IServer, which opens its
        // JMX connection on first use.
        if (serverHelper == null)
            _ourServerHelper = new J2EEServer(server);
        else
            _ourServerHelper = serverHelper;
    }

    /**
     * Installs the TestController application on the server if needed and
     * waits for it to start.
     */
    public void publishTestController(boolean uninstallIfAlreadyInstalled, IProgressMonitor monitor)
    {
        Log.log(5, "Publishing Test Controller");

        // The 100 units are split into 10 after the install check and up to 90 while waiting for
        // startup.
        monitor.beginTask(CorePlugin.getResource("%deploy.testcontroller.label"), 100);

        // Get a connection to the server, and initialize the JMXAgent
        int portNum = _ourServerHelper.getAdminPortNum();
        String hostname = _ourServerHelper.getAdminHostName();
        // For a server that is not ND, this call goes through the JMX agent and so can open the
        // connection.
        String jmxServerName = _ourServerHelper.getServerName();
        String serverID = _server.getName();

        // A missing value, or a port of zero or less, ends the method at once without calling
        // monitor.done().
        if (serverID == null || jmxServerName == null || hostname == null || portNum <= 0)
        {
            return;
        }
        String applicationName = "TestController";

        // Does the ear need to be installed?
        boolean installed = _ourServerHelper.isAppInstalled(applicationName);
        if (monitor.isCanceled())
            return;
        monitor.worked(10);

        Log.log(5, "Publishing Test Controller -> App Installed = " + installed);
        if (!installed)
        {
            // Deploy the test controller
            File earFile = null;
            try
            {
                // The EAR is looked up at the root of this plugin's bundle. An IOException leaves
                // earFile null, which the check below treats as nothing to install.
                URL url = org.eclipse.core.runtime.Platform.resolve(CorePlugin.getDefault().getBundle().getEntry("/"));
                url = new URL(url, "TestController.ear"); //$NON-NLS-1$ 
                earFile = new File(url.getFile());
            }
            catch (IOException e)
            {
                // General Status message will do.
            }

            // A missing file, or a directory, skips the install, and the code still goes on to
            // wait for the application.
            if (earFile != null && earFile.exists() && !earFile.isDirectory())
            {
                // Check to see if this server has already been created for Model
                // Merge purposes. Don't duplicate.
                if (WTEConfigurationHelper.getInstance().getServerByID(serverID) == null)
                {
                    // Create the server mo for use by the deployer.
                    Server serverMO = _ourServerHelper.createWrdServerElement(serverID, jmxServerName,
                            hostname, portNum);

                    WTEConfigurationHelper.getInstance().addOrReplaceServer(serverMO);
                }

                try
                {
                    // Deploy the app
                    Log.log(5, "Publishing Test Controller -> Installing App...");
                    // Any exception from the install returns at once and leaves the monitor
                    // unfinished.
                    ArchiveInstallOperation op = new ArchiveInstallOperation(earFile.toString(), serverID);
                    op.execute();
                    Log.log(5, "Publishing Test Controller -> App Installed...");
                }
                catch (Exception e)
                {
                    // Installation failed.
                    return;
                }
            }
        }

        // This branch is reached only when the application was found installed at the start, so an
        // install made in this call is never removed here.
        if (installed && uninstallIfAlreadyInstalled)
        {
            _ourServerHelper.uninstallApp(applicationName + ".ear");

            return;
        }

        Log.log(5, "Publishing Test Controller -> Waiting for App to start...");

        // Wait for the application to start (state 2 means started).
        int workLeft = 90;

        // Polling has no limit. It ends only on state 2, a cancel or an interrupt. Example: if the
        // application starts after two polls, 2 of the 90 units are used here and the remaining 88
        // are reported below, so the monitor reaches 100.
        while (_ourServerHelper.getApplicationState(applicationName) != 2)
        {
            try
            {
                if (monitor.isCanceled())
                    return;
                workLeft--;
                monitor.worked(1);
                // An interrupt breaks out of the loop, and the code still finishes the monitor and
                // logs the start as if the application were running.
                Thread.sleep(2000);
            }
            catch (InterruptedException e)
            {
                // stop waiting when interrupted
                break;
            }
        }
        // After 90 or more polls workLeft is zero or negative, so nothing more is reported.
        if (workLeft >= 1)
            monitor.worked(workLeft);
        monitor.done();
        Log.log(5, "Publishing Test Controller -> App started...");
    }

    /**
     * Finalization disconnects the helper's JMX agent, including a helper that was passed in by
     * the caller and is the same object the caller holds.
     */
    protected void finalize() throws Throwable
    {
        super.finalize();

        if (_ourServerHelper != null)
            _ourServerHelper.disconnect();
        _ourServerHelper = null;

        _server = null;
    }
}
