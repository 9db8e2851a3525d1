// Stand-in for the application server's security runtime: com.ibm.ws.security.util.AuthData, a user ID and its password (a J2C authentication data entry).
package com.ibm.ws.security.util;

public class AuthData {

	public String uid;

	public String psw;

	public AuthData(String uid, String psw) {
		this.uid = uid;
		this.psw = psw;
	}
}
