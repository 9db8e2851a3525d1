package com.ibm.ws.monitoring.core.sca;

import com.ibm.ws.monitoring.core.MonitorFactory;
import com.ibm.ws.monitoring.core.Probe;
import com.ibm.wsspi.monitoring.EventPoint;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.xml.utils.QName;

/**
 * Cache SCA Event Points. SCA Event Points will be queries here according to a cached
 * key : <componentName,opName,nature>
 * The cache is kept per context class loader (weakly referenced), as an app-server 
 * could use different delegates
 * <p/>
 *
 */
public class SCAEventPoints {
    /** Constant containing the copyright string. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    
    private static final QName typeQName=new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0","Component");
    private static final String tns="http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0";
    private static final String sMethodInvocation="MethodInvocation";
    /**
     * The order of these names must match the Natures indexes, since getEventPoint uses the nature
     * int to index both this array and each operation's probe array.
     */
    private static final String[] natures=new String[]{"ENTRY","EXIT","FAILURE"};
    
    /**
     * Nature for Services , Reference and CallBack
     */
    public interface Natures{
        public static final int ENTRY=0;
        public static final int EXIT=1;
        public static final int FAILURE=2;
    }
    /**
     * Keyed by class loader, so each context class loader gets its own component map, and an entry
     * can be dropped once its loader is no longer referenced.
     */
    private static final WeakHashMap ctx=new WeakHashMap();
    
    /**
     * Return the SCA Event Point for <componentName,opName,nature>
     * init the cache environment if required
     * @param componentName
     * @param opName
     * @param nature
     * @return EvenPoint
     */
    static synchronized public EventPoint  getEventPoint(String componentName, String opName, int nature) {
        // The whole method is synchronized, so the nested maps and probe arrays are read and
        // filled under one lock. A nature outside 0..2 throws ArrayIndexOutOfBoundsException.
        Map components=getServices();
        Map ops=(Map) components.get(componentName);
        if (ops==null){
            ops=new HashMap();
            components.put(componentName,ops);
        }
        Probe[] probes=(Probe[]) ops.get(opName);
        if (probes==null){
            // One slot per nature, filled lazily. A slot stays null until that nature is first
            // requested.
            probes=new Probe[]{null,null,null};
            ops.put(opName,probes);
        }
        Probe p=probes[nature];
        if (p==null){
            // Probes are created once per component, operation and nature for each class loader,
            // and later calls reuse the cached one.
            p=getProbe(componentName,opName,natures[nature]);
            probes[nature]=p;
        }
        return p;
    }
    
    private static Map getServices(){
        ClassLoader ctx=getClassLoader();
        Map services=(Map) SCAEventPoints.ctx.get(ctx);
        if (services==null){
            services=new HashMap();
            SCAEventPoints.ctx.put(ctx,services);
        }
        
        return services;
    }
    
    
    private static ClassLoader getClassLoader(){
        ClassLoader ctx=Thread.currentThread().getContextClassLoader();
        // A thread with no context loader falls back to the system loader, so the WeakHashMap key
        // is never null.
        if (ctx==null) ctx=ClassLoader.getSystemClassLoader();
        return ctx;
    }
    
    /**
     * Create the Event Point on demande
     * @param componentName
     * @param opName
     * @param nature
     * @return Probe
     */
    private static Probe getProbe(String componentName, String opName, String nature){
        // The component QName shares the tns namespace with typeQName. Each nature string selects
        // its event point under the MethodInvocation source.
        return (Probe) MonitorFactory.INSTANCE.create(typeQName,new QName(tns,componentName)).getEventSource(sMethodInvocation,opName).getEventPoint(nature);
    }

}
