package com.ibm.wps390.pmt.wesb.v7.uiutilities;

/**
 * Template and server type questions of the v7 WESB panels, answered as for the v7.5 panels
 * (stand-alone template, server type parameter).
 */
public class ZWESBUIUtilities extends com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBUIUtilities {
}
