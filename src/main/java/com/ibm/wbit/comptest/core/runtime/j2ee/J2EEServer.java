package com.ibm.wbit.comptest.core.runtime.j2ee;

import com.ibm.ws.ast.st.v6.internal.AbstractWASTestServer;
import com.ibm.ws.ast.st.v6.internal.jmx.ApplicationMonitor;
import com.ibm.ws.ast.st.v6.internal.jmx.WebSphereJMXAgent;
import com.ibm.ws.rd.websphere.wtemodel.Server;
import com.ibm.ws.rd.websphere.wtemodel.util.WTEConfigurationHelper;
import com.ibm.wtp.server.core.IServer;

import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps a tooling server and its WebSphere test server delegate, and opens a JMX agent on first
 * use for application queries.
 */
public class J2EEServer
{
  public static final String       copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

  private IServer                  _abstractServer;
  private AbstractWASTestServer    _serverDelegate;

  private WebSphereJMXAgent        _jmxAgent;

  
  public J2EEServer(IServer server)
  {
    _abstractServer   = server;
    // The delegate must be an AbstractWASTestServer; any other delegate type throws
    // ClassCastException here.
    _serverDelegate = (AbstractWASTestServer) server.getDelegate();
  }

  public IServer getServer()
  {
    return _abstractServer;
  }

  public AbstractWASTestServer getServerDelegate()
  {
    return _serverDelegate;
  }
  
  public int getAdminPortNum()
  {
    return _serverDelegate.getServerAdminPortNum();
  }
  
  public String getAdminHostName()
  {
    return _serverDelegate.getServerAdminHostName();
  }
  
  public Vector getInstalledAppNames()
  {
    return getJmxAgent().getInstalledAppNames();
  }

  /**
   * Uninstalls the application specified.
   *  
   * @param appName 
   */
  public void uninstallApp(String appName)
  {
    getJmxAgent().uninstallApp(appName);
  }

  public String getServerName()
  {
    // ND servers report their name from the delegate, while others ask the server's JMX object,
    // which opens the agent connection.
    if (_serverDelegate.isNDServer())
    {
      return _serverDelegate.getNDServerName();
    }
    else
    {
      return getJmxAgent().getServerJmxObject().getServerName();
    }
  }

  public byte getApplicationState(String applicationName)
  {
    return ApplicationMonitor.convertAppStateToRestartModuleState(ApplicationMonitor.getApplicationState(getJmxAgent(), applicationName));
  }

  public boolean isAppInstalled(String applicationName)
  {
    // Exact, case-sensitive match against the installed names; a null applicationName throws on
    // the first name checked.
    Iterator i = getJmxAgent().getInstalledAppNames().iterator();

    while (i.hasNext())
    {
      if (applicationName.equals((String) i.next()))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * The connection types are represented as constants
   * in WRD's domain model, namely RMI or SOAP. So if we
   * obtain the string value of the server's JMX connection
   * type, convert it to that number related to WRD's
   * model.
   */
  public int getConnectionType()
  {
    String serverConnType = _serverDelegate.getServerConnectionType();
    // Any value other than exactly "RMI", null included, gives 1.
    if ("RMI".equals(serverConnType))
    {
      return 0;
    }
    else
    {
      return 1;
    }
  }

  /**
   * Creates the server element representative of the tooling sever
   * so that we can interact with WRD
   * @param serverID                 the tooling server id
   * @param jmxServerName            the server name on the target server. if null we'll assume server1
   * @param jmxHostName              the hostname to connect to
   * @param jmxPortNum               the port number to connect over
   */
  public Server createWrdServerElement(String serverID, String jmxServerName, String jmxHostName, int jmxPortNum)
  {
    Server wtedomain = WTEConfigurationHelper.createEmptyServer();
    wtedomain.setId(serverID);
    wtedomain.setName(serverID);
    // Local-as-remote is set when the server does not run with workspace resources.
    wtedomain.setUseLocalAsRemote(!_serverDelegate.isRunServerWithWorkspaceResources());

    String svrName = null;
    if (jmxServerName == null) 
    {
      // we didnt find a server.
      svrName = _serverDelegate.getBaseServerName();
      // Falls back to "server1" when the caller passed no name and the delegate has no base server
      // name either.
      if (svrName == null) svrName = "server1";
    } 
    else 
    {
      // we found the server. great. use this one.
      svrName = jmxServerName;
    }

    wtedomain.getConfiguration().setName(svrName);
    wtedomain.getConfiguration().setHost(jmxHostName);
    wtedomain.getConfiguration().setJmxPort(jmxPortNum);
    // The watch interval is always 1, whatever the delegate is set to.
    wtedomain.getConfiguration().setWatchInterval(1);
    wtedomain.getConfiguration().setConnectionType(getConnectionType());
    wtedomain.setSecurityEnabled(_serverDelegate.isSecurityEnabled());
    wtedomain.getConfiguration().setUserName(_serverDelegate.getSecurityUserId());
    wtedomain.getConfiguration().setPassword(_serverDelegate.getSecurityPasswd());
    wtedomain.setDescription("");

    //our server is different of the delegate, so we check for the server state only
    boolean autopub = (_abstractServer.getServerState()==6)?false:_serverDelegate.isAutoPublishEnabled();
    wtedomain.setAutoPublish(autopub);

    wtedomain.setAutoPublishInterval(_serverDelegate.getAutoPublishInterval());
    
    return wtedomain;
  }

  /**
   * Returns the lazy initialized jmxagent that will delegate all requests 
   * related to jmx calls
   * 
   * @return                         the jmx agent
   */
  protected WebSphereJMXAgent getJmxAgent()
  {
    // Built once; if connecting fails, the unconnected agent is still cached and returned on later
    // calls, with no retry.
    if (_jmxAgent == null)
    {
      String WS_INSTALL_PATH = _serverDelegate.getWebSphereInstallPath();
      String profileName = _serverDelegate.getProfileName();
      String profilePath = null;
      if (profileName != null)
      {
        profilePath = _serverDelegate.getProfileLocation(profileName);
      }

      _jmxAgent   = new WebSphereJMXAgent(_serverDelegate.getServerAdminHostName(),
                                          _serverDelegate.getServerConnectionType(), 
                                          _serverDelegate.getServerAdminPortNum(), 
                                          WS_INSTALL_PATH, profilePath, 
                                          _serverDelegate.isNDServer());

      // Only attempts a connection when there is a host and a non-negative port, and waits up to
      // 5000 ms.
      if (_serverDelegate.getServerAdminHostName() != null && _serverDelegate.getServerAdminPortNum() >= 0)
      {
        _jmxAgent.setSecuritySettings(_serverDelegate.isSecurityEnabled(), 
                                      _serverDelegate.getSecurityUserId(), 
                                      _serverDelegate.getSecurityPasswd(), null, null);
  
        if (_jmxAgent.connect(5000L))
        {
          // Config service and app management are set up only after a successful connect.
          _jmxAgent.getConfigService();
          _jmxAgent.createAppManagement();
        }
      }
    }

    return _jmxAgent;
  }

  /**
   * Disconnect the jmx agent now
   */
  public void disconnect()
  {
    if (_jmxAgent!=null)
      _jmxAgent.disconnect();
  }

  /**
   * Drops the JMX connection if the caller never called disconnect.
   */
  protected void finalize() throws Throwable
  {
    super.finalize();
    if (_jmxAgent!=null)
      _jmxAgent.disconnect();
    _jmxAgent = null;

    _abstractServer = null;
    _serverDelegate = null;
  }
}
