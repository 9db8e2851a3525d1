// Stands in for the profile tool's server-profile cell name defaulter.
package com.ibm.ws.profile.defaulters.wbis;

import com.ibm.ws.profile.defaulters.CellNameDefaulter;

public class WbiCellNameDefaulter extends CellNameDefaulter
{
}
