package com.ibm.ws.monitoring.session;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.session.MonitoringSpec;

import java.io.Serializable;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Top level Monitoring Spec.
 * 
 */
public class MonitoringSpecImpl implements Serializable, MonitoringSpec {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    /**
     * Accepts e.g. "SCA.CEI.FINE" or "COMP.FINEST"; the CEI/LOG part is optional.
     */
    private static Pattern specPattern = Pattern.compile( "^(SCA|COMP)\\.((CEI|LOG)\\.)?(FINE|FINER|FINEST)$");
	private static final int KIND_GROUP = 1;
	/**
	 * Group 3 is the inner CEI/LOG alternative without its dot; group 2 includes the dot.
	 */
	private static final int TARGET_GROUP = 3;
	private static final int LEVEL_GROUP = 4;

	private static Logger logger = Logger.getLogger( MonitoringSpecImpl.class.getName());
	
	private Level compCei = Level.OFF;
	private Level compLog = Level.OFF;
	private Level scaCei = Level.OFF;
	private Level scaLog = Level.OFF;

	public MonitoringSpecImpl() {
		super();
	}

	/**
	 * @param spec
	 */
	public MonitoringSpecImpl( String spec) {
		this();
		setSpec( spec);
	}

	/**
	 * Normal formatting
	 * 
	 * @return the class name followed by the spec
	 */
	public String toString() {
		return getClass().getName() + "{" + getSpec() + "}";
	}
	
	/**
	 * Get the threshold level SCA logging.
	 * 
	 * @return Level to turn SCA logging on
	 */
	public Level getScaLogLevel() {
		return scaLog;
	}
	
	/**
	 * @param scaLog to set
	 */
	public void setScaLogLevel( Level scaLog) {
		this.scaLog = scaLog;
	}

	/**
	 * Get the threshold level SCA CEI logging.
	 * @return Level to turn CEI logging on
	 */
	public Level getScaCeiLevel() {
		return scaCei;
	}
	
	/**
	 * @param scaCei to set
	 */
	public void setScaCeiLevel( Level scaCei) {
		this.scaCei = scaCei;
	}

	/**
	 * Get the threshold level component logging.
	 * @return Component logging level
	 */
	public Level getCompLogLevel() {
		return compLog;
	}

	/**
	 * @param compLog to set
	 */
	public void setCompLogLevel( Level compLog) {
		this.compLog = compLog;
	}

	/**
	 * Get the threshold level component CEI logging.
	 * @return Component  CEI Logging level
	 */
	public Level getCompCeiLevel() {
		return compCei;
	}

	/**
	 * @param compCei to set
	 */
	public void setCompCeiLevel( Level compCei) {
		this.compCei = compCei;
	}

	/**
	 * Parses the spec string, a list of entries separated
	 * by ';' or ' '. Illegal entries are reported and skipped.
	 * 
	 * @param spec
	 */
	private void setSpec( String spec) {
		Level[][] scompLevels = 
			new Level[][] { new Level[] {
								Level.OFF, Level.OFF
							},
							new Level[] {
								Level.OFF, Level.OFF
							}};
							
		// Only this local array is reset; the instance fields keep their OFF defaults or earlier
		// values.
		Arrays.fill( scompLevels[0], Level.OFF);
		Arrays.fill( scompLevels[1], Level.OFF);

		// A null spec leaves every level OFF, which the default specs rely on.
		if (spec == null)
			return;

		// Both ';' and ' ' separate entries, and runs of them yield no empty tokens.
		StringTokenizer tt = new StringTokenizer( spec, "; ");
		String token = null;

		while (tt.hasMoreTokens()) {
			try {
				token = tt.nextToken();
				parse( token);
			}
			catch (Exception ex) {
				FFDCFilter.processException( ex, this.getClass().getName() + ".setSpec", "112", this);
				if (logger.isLoggable( Level.FINE))
					logger.log( LR.fine ( this, "setSpec", "Illegal session logspec:", token));
			}
		}
	}
	
	public String getSpec() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append( "SCA.LOG.").append(scaLog.getName()).append(';');
		buffer.append( "SCA.CEI.").append(scaCei.getName()).append(';');
		buffer.append( "COMP.LOG.").append( compLog.getName()).append(';');
		buffer.append( "COMP.CEI.").append(compCei.getName()).append(';');

		// The buffer always holds four entries, so this never returns null.
		return (buffer.length() == 0)? null : buffer.toString();
	}

	/**
	 * @param spec
	 */
	private void parse( String spec) {
		// Upper-casing makes entries case-insensitive and turns level names into the forms
		// Level.parse accepts.
		spec = spec.toUpperCase();
		Matcher matcher = specPattern.matcher( spec);
		
		if (matcher.matches()) {
			Level level = Level.parse( matcher.group( LEVEL_GROUP));
			String target = matcher.group( TARGET_GROUP);
			// Without a target the entry sets CEI: "SCA.FINE" equals "SCA.CEI.FINE".
			boolean doCei = (target == null)?true:(target.equals( "CEI"));
			boolean isSCA = matcher.group( KIND_GROUP).equals( "SCA");
			
			if (isSCA) {
				if (doCei) {
					scaCei = level;
				} else {
					scaLog = level;
				}
			} else {
				if (doCei) {
					compCei = level;
				} else {
					compLog = level;
				}
			}
		} else {
			// Matched only when the whole token fits, so trailing text rejects the entry.
			throw new IllegalArgumentException( spec);
		}
	}

    public static class Manager implements com.ibm.wsspi.monitoring.session.MonitoringSpec.Manager {
        public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

       	/*
    	 * Spec returned when no session spec is available.
    	 */
    	private static MonitoringSpec defaultSessionMonitoringSpec = new MonitoringSpecImpl( (String)null);

    	public com.ibm.wsspi.monitoring.session.MonitoringSpec getSessionMonitoringSpec() {
            MonitoringSpec monitoringSpec;
		
            // With session monitoring off, the session is never consulted and the all-OFF spec is
            // returned.
            if (!(GlobalMonitoring.singleton.isSessionMonitoringEnabled()))
    			return defaultSessionMonitoringSpec;

            Object temp = SessionAccess.INSTANCE.getValue( MonitoringSpec.KEY);
            // A stored value of another type fails this cast with ClassCastException.
            monitoringSpec = (MonitoringSpecImpl)temp;
            if (monitoringSpec == null)
            	return defaultSessionMonitoringSpec;
            return monitoringSpec;
        }

    	public com.ibm.wsspi.monitoring.session.MonitoringSpec createSessionMonitoringSpec( String spec) {
            return new MonitoringSpecImpl( spec);
        }
    }
}
