package com.ibm.bpe.engine;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;

/**
 * This is the interface for the bpe engine
 */
public interface BpelEngine 
{
	   public static final String COPYRIGHT ="\n\n Copyright Example Vendor 2010.\n\n";    

	   /** The engine's persistence layer of the current unit of work. */
	   Tom getTom();

	   /** Whether the context's caller may do the request (an action code) on the process template. */
	   boolean isAuthorizedForProcessTemplate(ProcessTemplateB processTemplateB, int request, EngineContext context);

	   /** The human task manager plug-in that the API uses (the engine's), or null when there is none. */
	   static HumanTaskManagerPlugin getHumanTaskManagerPluginForAPI()
	   {
	      return ProcessEngine.getHumanTaskManagerPluginForAPI();
	   }
}
