/*
 * Carries the credentials of a connection request. Two infos are equal when both user and password
 * match, and two nulls count as a match.
 */
package com.ibm.wps.wpai.jca.sap;

import javax.resource.spi.ConnectionRequestInfo;

/**
 * The user and password a connection is asked for with.
 */
public class SAPConnRequestInfo implements ConnectionRequestInfo {
  private final String user;
  private final String password;

  public SAPConnRequestInfo(String user, String password) {
    this.user = user;
    this.password = password;
  }

  public String getUser() {
    return user;
  }

  public String getPassword() {
    return password;
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof SAPConnRequestInfo))
      return false;
    SAPConnRequestInfo other = (SAPConnRequestInfo) obj;
    return same(user, other.user) && same(password, other.password);
  }

  public int hashCode() {
    // Only the user feeds the hash. This stays consistent with equals, because equal infos share
    // their user; infos that differ only in password simply share a hash.
    return user == null ? 0 : user.hashCode();
  }

  private static boolean same(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }
}
