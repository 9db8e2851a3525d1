// Stands in for the profile tool's generic defaulter base class (older package name).
package com.ibm.ws.profile.defaulters;

public abstract class GenericDefaulter extends com.ibm.wsspi.profile.defaulters.GenericDefaulter
{
}
