package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

/**
 * <p>
 * MonitoringPIIMessages_de
 * </p>
 */
public class MonitoringPIIMessages_de extends ListResourceBundle
{
  /**
   * Internal Use Only.
   */
  public Object[][] getContents()
  {
    // This returns the shared static array itself. ListResourceBundle reads it once to build its
    // lookup table.
    return resources;
  }

  /**
   * Each key must match the base bundle's key exactly, including the two literal keys and the w
   * key. Lookup uses string equality, so a misspelled key silently falls back to the base text.
   */
  private static final Object[][] resources =
{
 { "eANONYMOUS_LOGGER_REPLACING_$INVALID",
   "CWLBS0007E: Unzul\u00e4ssige Protokollfunktion <{0}>,  wurde durch anonyme Protokollfunktion ersetzt." }

    ,{ "eCREATED_$LOGGER_MISSING_$BUNDLE"
  ,"CWLBS0006E: Die Protokollfunktion hat <{0}> erstellt, das Paket <{1}> wurde nicht gefunden." }

  ,{ MessageConstants.eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING
  ,"CWLBS0001E: Der Protokollfunktionsname konnte f\u00fcr Element <{0}> nicht erstellt werden. Die Protokollfunktion <{1}> wird wieder verwendet." }

  ,{ MessageConstants.eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT
  ,"CWLBS0002E: Protokollfunktionsname kann nicht f\u00fcr Ereignispunkt <{0}> erstellt werden." }

  ,{ MessageConstants.eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE
  ,"CWLBS0003E: Der Ereignispunkt <{0}><{1}> konnte nicht initialisiert werden." }

  ,{ MessageConstants.eFAILED_TO_FIRE_$EVENT_POINT_$NATURE
  ,"CWLBS0004E: Von <{0}> kann kein Ereignis ausgel\u00f6st werden. Typ: <{1}>." }

  ,{ MessageConstants.eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME
  ,"CWLBS0005E: Statischer Monitor <{0}><{1}> konnte nicht erstellt werden." }

  ,{ MessageConstants.eUNEXPECTED_RUNTIME_EXCEPTION
  ,"CWLBS0000E: Es ist eine unerwartete Ausnahmebedingung zur Laufzeit aufgetreten."  }

  ,{ "wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE"
  ,"CWLBS0008W: Die Ereignisspezifikation f\u00fcr die \u00dcberwachung (.mes) konnte f\u00fcr den Komponententyp <{0}> nicht gefunden werden."}

  ,{ MessageConstants.w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND
  ,"CWLBS0009W: Die \u00dcberwachungsspezifikation <{0}> des Typs <{1}> verweist auf den ung\u00fcltigen Elementtyp <{2}>." }

  ,{ MessageConstants.w$CANNOT_ACCESS_ECS_EMITTER,
    "CWLBS0010W: Der ECS-Emitter konnte nicht aktiviert werden." }

  // Artifact search aborted.
  ,{ MessageConstants.wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE
  ,"CWLBS0011W: Der Artifactloader hat die Suche nach dem Artefakttyp <{0}> mit dem Namen <{1}> und dem Bereich <{2}> abgebrochen." }
};
}
