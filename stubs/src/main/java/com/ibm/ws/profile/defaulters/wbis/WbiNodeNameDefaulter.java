// Stands in for the profile tool's server-profile node name defaulter.
package com.ibm.ws.profile.defaulters.wbis;

import com.ibm.ws.profile.defaulters.NodeNameDefaulter;

public class WbiNodeNameDefaulter extends NodeNameDefaulter
{
}
