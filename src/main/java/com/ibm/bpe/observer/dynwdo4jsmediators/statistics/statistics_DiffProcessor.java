/*
 * Runs one diff pass over a StatisticsBean tree. It builds a handler for each of the two client
 * classes, registers each in a shared environment map and on a traverser, traverses, and then
 * returns the objects collected in that map. Both handlers receive the same root and the same map,
 * so a handler can reach its parent's handler through the "DIFF+HANDLER==>" keys. An
 * ExportException is rethrown as a DiffException; any other exception is logged and the method
 * returns null.
 */
package com.ibm.bpe.observer.dynwdo4jsmediators.statistics;

import com.ibm.bpe.observer.model.beans.StatisticsBean;
import com.ibm.odcb.jrender.diff.DiffException;
import com.ibm.odcb.jrender.diff.DiffHandler;
import com.ibm.odcb.jrender.diff.DiffProcessor;
import com.ibm.odcb.jrender.diff.DiffTraverser;
import com.ibm.odcb.jrender.mediators.ExportException;
import com.ibm.odcb.jrender.mediators.Mediator;
import com.ibm.odcb.jrender.mediators.MediatorFactory;
import com.ibm.odcb.jrender.misc.Streamer;

import java.util.HashMap;
import java.util.Map;

public class statistics_DiffProcessor extends DiffProcessor {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005.\n\n";
    protected Map _DiffHandlers = new HashMap(7);

    public DiffedObjectsLists handle(Object root_p, String rootName_p) throws DiffException {
        try {

            Streamer.debug.Header().println(" = = = = = = = = =  Diffing 'statistics'  = = = = = = = = = ");
            Streamer.trace.Header().println(rootName_p);

            // A new map is made for each call, so handlers, cached lookups and per-id markers
            // never carry over from one pass to the next.
            Map env = new HashMap(101);

            DiffTraverser traverser = new DiffTraverser("statistics_StatisticsBean", rootName_p);
            DiffHandler diffHandler_statistics_StatisticItemBean =
                new statistics_statistics_StatisticItemBean_DiffHandler(
                    (StatisticsBean) root_p,
                    env,
                    Mediator.getEClassMapForJavaComplexName("com.ibm.bpe.observer.model.beans.StatisticItemBean"),
                    (MediatorFactory.getMediator_OnlyUseIfYouKnowWhatYouAreDoing(
                        "com.ibm.bpe.observer.model.beans.StatisticItemBean",
                        "_wdo4js_js")));
            // The suffix must equal the client EClass name that DiffInfo.getEClassName reports,
            // because the item handler finds its parent's handler by "DIFF+HANDLER==>" plus that
            // name.
            env.put("DIFF+HANDLER==>statistics_StatisticItemBean", diffHandler_statistics_StatisticItemBean);
            traverser.addHandler("statistics_StatisticItemBean", diffHandler_statistics_StatisticItemBean);

            DiffHandler diffHandler_statistics_StatisticsBean =
                new statistics_statistics_StatisticsBean_DiffHandler(
                    (StatisticsBean) root_p,
                    env,
                    Mediator.getEClassMapForJavaComplexName("com.ibm.bpe.observer.model.beans.StatisticsBean"),
                    (MediatorFactory.getMediator_OnlyUseIfYouKnowWhatYouAreDoing(
                        "com.ibm.bpe.observer.model.beans.StatisticsBean",
                        "_wdo4js_js")));
            env.put("DIFF+HANDLER==>statistics_StatisticsBean", diffHandler_statistics_StatisticsBean);
            traverser.addHandler("statistics_StatisticsBean", diffHandler_statistics_StatisticsBean);

            // Both handlers are registered before traversal starts, so each can resolve the other
            // through env during the pass.
            traverser.traverse();
            return getDiffedObjects(env);
        } catch (ExportException ee) {
            throw new DiffException(ee.getMessage());
        } catch (Exception e) {
            // Execution falls through to return null here, so callers must expect a null result
            // after a logged failure.
            Streamer.error.Header().printStackTrace(e);
        }
        return null;
    } // handle
} // statistics_DiffProcessor
