/*
 * Supplies the Romanian texts for the titles and descriptions of a set of administrative
 * configuration commands and their parameters, looked up by string key. The class is a
 * ListResourceBundle, so the ResourceBundle machinery calls getContents, loads the returned key
 * and value pairs into its own lookup table, and answers getString and getObject calls from that
 * table. The pairs themselves live in one static array that is built once, when the class is
 * initialised. Any key not found here is looked up in the parent bundle that
 * ResourceBundle.getBundle chains behind this one, normally the bundle for the base name without a
 * locale suffix.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _ro suffix to the base name of the
 * bundle family when the requested locale's language is ro, then creates it by reflection. That
 * lookup needs the class to be public and to have a public no-argument constructor. The implicit
 * default constructor provides this, so adding a constructor that takes arguments, without also
 * keeping a no-argument one, would stop the bundle from loading.
 */
public class bpcConfigPIINonMessages_ro extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this method when it first needs a key and copies every pair into a
     * map. After that, lookups go to the map rather than to this method. Entry order does not
     * affect lookup. If a key appears twice, the pair put into the map later replaces the earlier
     * one.
     */
    public Object[][] getContents() 
    {
        // The static array is handed back directly rather than copied, so every call returns the
        // same array object that the class initialiser built.
        return resources;
    }

    /**
     * Each inner array must hold exactly two elements, a String key first and its value second.
     * ListResourceBundle reads the element at index 0 as the key and the element at index 1 as the
     * value, and it throws a NullPointerException while loading if either one is null. Keys are
     * grouped by command: a TITLE and DESC pair names the command, and PARAM_..._TITLE and
     * PARAM_..._DESC pairs name each of its parameters. Several values are the empty string.
     * Because those keys are present, a lookup returns that empty text and does not fall back to
     * the parent bundle.
     */
    private static final Object[][] resources = 
    {

        // Target and task related strings.
        {"CONFIGURE_BPC_TITLE", "Configurarea Business Process Choreographer"},
        {"CONFIGURE_BPC_DESC", "Configurarea Business Process Choreographer pe un server sau un cluster"},
        {"CONFIGURE_BPC_TARGET_TITLE", "Server/Cluster destinaţie"},
        {"CONFIGURE_BPC_TARGET_DESC", "Serverul sau clusterul pe care să fie configurat Business Process Choreographer"},

        {"CONFIGURE_HTM_TITLE", "Configurare Human Task Manager"},
        {"CONFIGURE_HTM_DESC", "Configurare Human Task Manager pe un server sau un cluster"},
        {"CONFIGURE_HTM_TARGET_TITLE", "Server/cluster destinaţie"},
        {"CONFIGURE_HTM_TARGET_DESC", "Serverul sau clusterul pe care să fie configurat Human Task Manager"},

        {"CONFIGURE_BFM_TITLE", "Configurarea Business Flow Manager"},
        {"CONFIGURE_BFM_DESC", "Configurarea Business Flow Manager pe un server sau un cluster"},
        {"CONFIGURE_BFM_TARGET_TITLE", "Server/Cluster destinaţie"},
        {"CONFIGURE_BFM_TARGET_DESC", "Serverul sau clusterul pe care să fie configurat Business Flow Manager"},

        {"configuration.component.WBI_BPC", "Business Process Choreographer"},
        {"configuration.component.WBI_BPCEventCollector", "Business Process Choreographer Event Collector"},
        {"configuration.component.WBI_BPCExplorer", "Business Process Choreographer Explorer"},
        {"configuration.component.WBI_BPCObserver", "Business Process Choreographer Observer"},
        {"configuration.component.WBI_BPC_HTM", "Human Task Manager"},
        {"configuration.component.WBI_BPC_BFM", "Business Flow Manager"},

        {"CONFIGURE_BPC_PARAM_NODE_TITLE", "Nume nod"},
        {"CONFIGURE_BPC_PARAM_NODE_DESC", ""},
        {"CONFIGURE_BPC_PARAM_SERVER_TITLE", "Nume server"},
        {"CONFIGURE_BPC_PARAM_SERVER_DESC", ""},
        {"CONFIGURE_BPC_PARAM_CLUSTER_TITLE", "Nume cluster"},
        {"CONFIGURE_BPC_PARAM_CLUSTER_DESC", ""},
        {"CONFIGURE_BPC_PARAM_ME_NODE_TITLE", "Nume nod motor mesagerie"},
        {"CONFIGURE_BPC_PARAM_ME_NODE_DESC", ""},
        {"CONFIGURE_BPC_PARAM_ME_SERVER_TITLE", "Nume server motor mesagerie"},
        {"CONFIGURE_BPC_PARAM_ME_SERVER_DESC", ""},
        {"CONFIGURE_BPC_PARAM_ME_CLUSTER_TITLE", "Nume cluster motor mesagerie"},
        {"CONFIGURE_BPC_PARAM_ME_CLUSTER_DESC", ""},

        {"BPC_COMMANDS_TITLE", "Comenzi Business Process Choreographer"},
        {
          "BPC_COMMANDS_DESC",
          "Comenzi folosite pentru configurarea Business Process Choreographer."
        },

        {"INSTALL_TASK_CONTAINER_TITLE", "Instalare Human Task Container"},
        {"INSTALL_TASK_CONTAINER_DESC", "Instalează Human Task Container"},
        {"INSTALL_TASK_CONTAINER_PARAM_CONTEXT_ROOT_TITLE", "Rădăcină context"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_CONTEXT_ROOT_DESC",
          "Rădăcina de context pentru serviciul web Human Task Container."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_ADMIN_USERS_TITLE", "Utilizatori administrativi"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_ADMIN_USERS_DESC",
          "Utilizatorii care pot fi desemnaţi în rolul de TaskSystemAdministrator. Trebuie să specificaţi cel puţin unul dintre parametrii adminUsers şi adminGroups."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_ADMIN_GROUPS_TITLE", "Grupuri administrative"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_ADMIN_GROUPS_DESC",
          "Grupurile care pot fi asignate rolului de TaskSystemAdministrator. Trebuie să specificaţi cel puţin unul dintre parametrii adminUsers şi adminGroups."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_MONITOR_USERS_TITLE", "Utilizatori de monitorizare"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_MONITOR_USERS_DESC",
          "Utilizatorii cărora li se poate asigna rolul de TaskSystemMonitor. Dacă nu specificaţi nici parametrul  monitorUsers nici parametrul monitorGroups, toţi utilizatorii autentificaţi sunt asignaţi acestui rol."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_MONITOR_GROUPS_TITLE", "Grupuri de monitorizare"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_MONITOR_GROUPS_DESC",
          "Grupurile care pot fi asignate rolului de TaskSystemMonitor. Dacă nu specificaţi nici parametrul  monitorUsers nici parametrul monitorGroups, toţi utilizatorii autentificaţi sunt asignaţi acestui rol."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_MESSAGING_TYPE_TITLE", "Tip mesagerie"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_MESSAGING_TYPE_DESC",
          "Tipul de mesagerie care să se folosească. Trebuie să fie unul dintre următoarele: WPM sau MQSeries. Valoarea implicită este WPM."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_VIRTUAL_HOST_TITLE", "Gazdă virtuală"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_VIRTUAL_HOST_DESC",
          "Gazda virtuală pentru serviciul web Human Task Container."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_ESCALATION_USER_TITLE", "Utilizatorul de escaladare"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_USER_DESC",
          "Utilizatorul căruia să i se asigneze rolul de EscalationUser. Mailurile de escaladare vor fi trimise în contul acestui utilizator."
        },
        {
          "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_PASSWORD_TITLE",
          "Parola utilizatorului de escaladare."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_ESCALATION_PASSWORD_DESC", "Parola pentru utilizatorul de escaladare."},
        {"INSTALL_TASK_CONTAINER_PARAM_ASYNC_TITLE", "Invocare comandă asincron"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_ASYNC_DESC",
          "Specifică dacă comanda ar trebui să invoce AppManagement într-o manieră asincronă. Apelantul este responsabil pentru înregistrarea NotificationListen cu AppManagement MBean."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_NODE_TITLE", "Nume nod"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_NODE_DESC",
          "Numele nodului pe care trebuie instalat Human Task Container. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul serverName. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_SERVER_TITLE", "Nume server"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_SERVER_DESC",
          "Numele serverului pe care trebuie instalat Human Task Container. Trebuie să specificaţi acest parametru dacă parametrul nodeName este deja specificat. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {"INSTALL_TASK_CONTAINER_PARAM_CLUSTER_TITLE", "Nume cluster"},
        {
          "INSTALL_TASK_CONTAINER_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care trebuie instalat Human Task Container. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName este specificat."
        },

        {"INSTALL_PROCESS_CONTAINER_TITLE", "Instalare Container proces"},
        {"INSTALL_PROCESS_CONTAINER_DESC", "Instalează Container-ul de proces."},
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_CONTEXT_ROOT_TITLE",
          "Rădăcină context"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_CONTEXT_ROOT_DESC",
          "rădăcină context pentru Serviciul web de Container proces."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_USERS_TITLE",
          "Utilizatori administrativi"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_USERS_DESC",
          "Utilizatorii care pot fi desemnaţi în rolul de BPESystemAdministrator. Trebuie să specificaţi cel puţin unul dintre parametrii adminUsers şi adminGroups."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_GROUPS_TITLE",
          "Grupuri administrative"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_GROUPS_DESC",
          "Grupurile cărora li se poate asigna rolul de BPESystemAdministrator. Trebuie să specificaţi cel puţin unul dintre parametrii adminUsers şi adminGroups."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_USERS_TITLE",
          "Utilizatori de monitorizare"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_USERS_DESC",
          "Utilizatorii cărora li se poate asigna rolul de BPESystemMonitor. Dacă nu specificaţi nici parametrul  monitorUsers nici parametrul monitorGroups, toţi utilizatorii autentificaţi sunt asignaţi acestui rol."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_GROUPS_TITLE",
          "Grupuri de monitorizare"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_GROUPS_DESC",
          "Grupurile care pot fi asignate rolului de BPESystemMonitor. Dacă nu specificaţi nici parametrul  monitorUsers nici parametrul monitorGroups, toţi utilizatorii autentificaţi sunt asignaţi acestui rol."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_MESSAGING_TYPE_TITLE",
          "Tip mesagerie"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_MESSAGING_TYPE_DESC",
          "Tipul de mesagerie care să se folosească. Trebuie să fie unul dintre următoarele: WPM sau MQSeries. Valoarea implicită este WPM."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_VIRTUAL_HOST_TITLE",
          "Gazdă virtuală"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_VIRTUAL_HOST_DESC",
          "Gazda virtuală pentru Serviciul web de Container proces."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_USER_TITLE",
          "Utilizator API JMS"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_USER_DESC",
          "Utilizatorul căruia i se poate asigna rolul de JMSAPIUser. Cererile API-ului JMS vor fi procesate în numele acestui utilizator."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_PASSWORD_TITLE",
          "Parola utilizatorului de API JMS"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_PASSWORD_DESC",
          "Parola pentru utilizatorul de API JMS."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_ASYNC_TITLE",
          "Invocare comandă asincronă"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_ASYNC_DESC",
          "Specifică dacă comanda ar trebui să invoce AppManagement într-o manieră asincronă. Apelantul este responsabil pentru înregistrarea NotificationListen cu AppManagement MBean."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_NODE_DESC",
          "Numele nodului pe care ar trebui instalat Containerul de proces. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul serverName. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_SERVER_DESC",
          "Numele serverului pe care ar trebui instalat Containerul de proces. Trebuie să specificaţi acest parametru dacă parametrul nodeName este deja specificat. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "INSTALL_PROCESS_CONTAINER_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care ar trebui instalat Containerul de proces. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName este specificat."
        },

        {"INSTALL_BPC_EXPLORER_TITLE", "Instalare Explorer Business Process Choreographer"},
        {"INSTALL_BPC_EXPLORER_DESC", "Instalează Explorer Business Process Choreographer"},
        {
          "INSTALL_BPC_EXPLORER_PARAM_CONTEXT_ROOT_TITLE",
          "Rădăcină context"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_CONTEXT_ROOT_DESC",
          "Rădăcină context pentru Business Process Choreographer Explorer"
        },
        {"INSTALL_BPC_EXPLORER_PARAM_MAX_LIST_ENTRIES_TITLE", "Maxim intrări listă"},
        {
          "INSTALL_BPC_EXPLORER_PARAM_MAX_LIST_ENTRIES_DESC",
          "Numărul maxim de intrări în listă pe care le afişează Business Process Choreographer Explorer."
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_PRECOMIPLE_JSPS_TITLE",
          "Precompilare JSP-uri"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_PRECOMIPLE_JSPS_DESC",
          "Precompilare JSP-uri ( JSP-urile precompilate nu pot fi depanate) ?"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_VIRTUAL_HOST_TITLE",
          "Gazdă virtuală"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_VIRTUAL_HOST_DESC",
          "Gazdă virtuală pentru Business Process Choreographer Explorer"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_ASYNC_TITLE",
          "Invocare comandă asincron"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_ASYNC_DESC",
          "Specifică dacă comanda ar trebui să invoce AppManagement într-o manieră asincronă. Apelantul este responsabil pentru înregistrarea NotificationListen cu AppManagement MBean."
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_REMOTE_NODE_TITLE",
          "Nume nod la distanţă"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_REMOTE_NODE_DESC",
          "Numele nodului la care ar trebui conectat Business Process Choreographer Explorer. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul remoteServerName. Trebuie să specificaţi acest parametru dacă parametrul remoteClusterName este deja specificat."
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_REMOTE_SERVER_TITLE",
          "Nume server la distanţă"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_REMOTE_SERVER_DESC",
          "Numele serverului la care ar trebui conectat Business Process Choreographer Explorer. Trebuie să specificaţi acest parametru dacă parametrul remoteNodeName este deja specificat. Trebuie să specificaţi acest parametru dacă parametrul remoteClusterName este deja specificat."
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_REMOTE_CLUSTER_TITLE",
          "Nume cluster la distanţă"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_REMOTE_CLUSTER_DESC",
          "Numele clusterului la care ar trebui conectat Business Process Choreographer Explorer. Nu specificaţi acest parametru dacă parametrul remoteNodeName sau remoteServerName este specificat."
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_NODE_DESC",
          "Numele nodului pe care ar trebui instalat Business Process Choreographer Explorer. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul serverName. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_SERVER_DESC",
          "Numele serverului pe care ar trebui instalat Business Process Choreographer Explorer. Trebuie să specificaţi acest parametru dacă parametrul nodeName este deja specificat. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "INSTALL_BPC_EXPLORER_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care ar trebui instalat Business Process Choreographer Explorer. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName este specificat."
        },

        {"INSTALL_BPC_OBSERVER_TITLE", "Instalare Business Process Choreographer Observer"},
        {
          "INSTALL_BPC_OBSERVER_DESC",
          "Instalează Business Process Choreographer Observer. Colectorul de evenimente Business Process Choreographer trebuie să fie instalat separat."
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_CONTEXT_ROOT_TITLE",
          "Rădăcină context"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_CONTEXT_ROOT_DESC",
          "Rădăcină context pentru Business Process Choreographer Observer"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_DATA_SOURCE_TITLE",
          "Sursă de date"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_DATA_SOURCE_DESC",
          "Numele JNDI al sursei de date pentru Business Process Choreographer Observer"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_PRECOMIPLE_JSPS_TITLE",
          "Precompilare JSP-uri"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_PRECOMIPLE_JSPS_DESC",
          "Precompilare JSP-uri ( JSP-urile precompilate nu pot fi depanate) ?"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_VIRTUAL_HOST_TITLE",
          "Gazdă virtuală"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_VIRTUAL_HOST_DESC",
          "Gazdă virtuală pentru Business Process Choreographer Observer"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_ASYNC_TITLE",
          "Invocare comandă asincron"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_ASYNC_DESC",
          "Specifică dacă comanda ar trebui să invoce AppManagement într-o manieră asincronă. Apelantul este responsabil pentru înregistrarea NotificationListen cu AppManagement MBean."
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_NODE_DESC",
          "Numele nodului pe care ar trebui instalat Business Process Choreographer Observer. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul serverName. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_SERVER_DESC",
          "Numele serverului pe care ar trebui instalat Business Process Choreographer Observer. Trebuie să specificaţi acest parametru dacă parametrul nodeName este deja specificat. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "INSTALL_BPC_OBSERVER_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care ar trebui instalat Business Process Choreographer Observer. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName este specificat."
        },

        {"INSTALL_BPC_EVENT_COLLECTOR_TITLE", "Instalare colector de evenimente Business Process Choreographer"},
        {
          "INSTALL_BPC_EVENT_COLLECTOR_DESC",
          "Instalează Colectorul de evenimente Business Process Choreographer şi configurează resursele care sunt necesare de către acesta. "
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_USER_TITLE",
          "Utilizator JMS"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_USER_DESC",
          "Numele de utilizator pe care ar trebui să îl folosească Colectorul de evenimente BPC pentru a se conecta la magistrala Common Event Infrastructure."
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_PASSWORD_TITLE",
          "Parolă JMS"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_PASSWORD_DESC",
          "Parola pentru utilizatorul JMS."
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ASYNC_TITLE",
          "Invocare comandă asincron"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ASYNC_DESC",
          "Specifică dacă comanda ar trebui să invoce AppManagement într-o manieră asincronă. Apelantul este responsabil pentru înregistrarea NotificationListen cu AppManagement MBean."
        },
        {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_ME_CLUSTER_TITLE", "Cluster motor mesagerie"},
        {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_ME_CLUSTER_DESC", "Numele clusterului motor mesagerie."},
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_SUFFIX_TITLE",
          "Identificator unic pentru grupul de evenimente"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_SUFFIX_DESC",
          "Un identificator unic pentru grupul de evenimente care să facă distincţia între mai multe grupuri de evenimente."
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_PROFILE_JNDI_NAME_TITLE",
          "Nume JNDI profil grup de evenimente"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_PROFILE_JNDI_NAME_DESC",
          "Numele JNDI al profilului de grup de evenimente al serverului de evenimente care ar trebui folosit."
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_NODE_DESC",
          "Numele nodului pe care ar trebui instalat Colectorul de evenimente Business Process Choreographer. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul serverName. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_SERVER_DESC",
          "Numele serverului pe care ar trebui instalat Colectorul de evenimente Business Process Choreographer. Trebuie să specificaţi acest parametru dacă parametrul nodeName este deja specificat. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care ar trebui instalat Colectorul de evenimente Business Process Choreographer. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName este specificat."
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_DATA_SOURCE_TITLE",
          "Sursă de date"
        },
        {
          "INSTALL_BPC_EVENT_COLLECTOR_PARAM_DATA_SOURCE_DESC",
          "Numele JNDI al sursei de date pentru Colectorul de evenimente Business Process Choreographer"
        },

        {
          "UPDATE_PROCESS_CONTAINER_TITLE",
          "Actualizare Business Process Container"
        },
        {
          "UPDATE_PROCESS_CONTAINER_DESC",
          "Actualizează Business Process Container."
        },
        {
          "UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME",
          "Nume aplicaţie"
        },
        {
          "UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME_DESC",
          "Numele aplicaţiei Business Process Container care trebuie actualizată."
        },
        {
          "UPDATE_PROCESS_CONTAINER_PARAM_ASYNC_TITLE",
          "Invocare comandă asincron"
        },
        {
          "UPDATE_PROCESS_CONTAINER_PARAM_ASYNC_DESC",
          "Specifică dacă comanda ar trebui să invoce AppManagement într-o manieră asincronă. Apelantul este responsabil pentru înregistrarea NotificationListen cu AppManagement MBean."
        },

        {
          "UPDATE_TASK_CONTAINER_TITLE",
          "Actualizare Human Task Container"
        },
        {
          "UPDATE_TASK_CONTAINER_DESC",
          "Actualizează Human Task Container"
        },
        {
          "UPDATE_TASK_CONTAINER_PARAM_APP_NAME",
          "Nume aplicaţie"
        },
        {
          "UPDATE_TASK_CONTAINER_PARAM_APP_NAME_DESC",
          "Numele aplicaţiei Human Task Container care trebuie actualizată."
        },
        {
          "UPDATE_TASK_CONTAINER_PARAM_ASYNC_TITLE",
          "Invocare comandă asincron"
        },
        {
          "UPDATE_TASK_CONTAINER_PARAM_ASYNC_DESC",
          "Specifică dacă comanda ar trebui să invoce AppManagement într-o manieră asincronă. Apelantul este responsabil pentru înregistrarea NotificationListen cu AppManagement MBean."
        },

        {
          "MOVE_BPC_EXPLORER_TITLE",
          "Mutare Explorer Business Process Choreographer"
        },
        {
          "MOVE_BPC_EXPLORER_DESC",
          "Mută Business Process Choreographer Explorer dintr-o destinaţie de implemantare într-o altă destinaţie de implementare."
        },
        {
          "MOVE_BPC_EXPLORER_APPLICATION_NAME_TITLE",
          "Nume aplicaţie"
        },
        {
          "MOVE_BPC_EXPLORER_APPLICATION_NAME_DESC",
          "Numele aplicaţiei Business Process Choreographer Explorer care ar trebui mutată. Dacă acest parametru nu este specificat atunci toate aplicaţiile Business Process Choreographer Explorer de pe serverul de implemenatre sunt mutate."
        },
        {
          "MOVE_BPC_EXPLORER_FROM_NODE_NAME_TITLE",
          "Din nodul"
        },
        {
          "MOVE_BPC_EXPLORER_FROM_NODE_NAME_DESC",
          "Numele nodului în care este instalat Business Process Choreographer Explorer. Dacă specificaţi acest parametru, atunci trebuie să specificaţi de asemenea şi parametrul 'fromServerName'. Nu specificaţi acest parametru dacă parametrul 'fromClusterName' este specificat."
        },
        {
          "MOVE_BPC_EXPLORER_FROM_SERVER_NAME_TITLE",
          "Din serverul"
        },
        {
          "MOVE_BPC_EXPLORER_FROM_SERVER_NAME_DESC",
          "Numele serverului în care este instalat Business Process Choreographer Explorer. Dacă specificaţi acest parametru, atunci trebuie să specificaţi de asemenea şi parametrul 'fromNodeName'. Nu specificaţi acest parametru dacă parametrul 'fromClusterName' este specificat."
        },
        {
          "MOVE_BPC_EXPLORER_FROM_CLUSTER_NAME_TITLE",
          "Din clusterul"
        },
        {
          "MOVE_BPC_EXPLORER_FROM_CLUSTER_NAME_DESC",
          "Numele clusterului în care este instalat Business Process Choreographer Explorer. Nu specificaţi acest parametru dacă parametrul 'fromNodeName' sau 'fromServerName' este specificat."
        },
        {
          "MOVE_BPC_EXPLORER_TO_NODE_NAME_TITLE",
          "În nodul"
        },
        {
          "MOVE_BPC_EXPLORER_TO_NODE_NAME_DESC",
          "Numele nodului pe care ar trebui mutat Business Process Choreographer Explorer. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul serverName. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "MOVE_BPC_EXPLORER_TO_SERVER_NAME_TITLE",
          "În serverul"
        },
        {
          "MOVE_BPC_EXPLORER_TO_SERVER_NAME_DESC",
          "Numele serverului în care este instalat Business Process Choreographer Explorer. Trebuie să specificaţi acest parametru dacă parametrul 'toNodeName' este deja specificat. Nu specificaţi acest parametru dacă parametrul 'toClusterName' este  deja specificat."
        },
        {
          "MOVE_BPC_EXPLORER_TO_CLUSTER_NAME_TITLE",
          "În clusterul"
        },
        {
          "MOVE_BPC_EXPLORER_TO_CLUSTER_NAME_DESC",
          "Numele clusterului pe care ar trebui mutat Business Process Choreographer Explorer. Nu specificaţi acest parametru dacă parametrul 'toNodeName' sau 'toServerName' este specificat."
        },

        {
          "PUBLISH_BPC_WSDLS_TITLE",
          "Publicare WSDL-uri Business Process Choreographer"
        },
        {
          "PUBLISH_BPC_WSDLS_DESC",
          "Exportă fişierele WSDL pentru Business Process Choreographer într-un fişier zip"
        },
        {
          "PUBLISH_BPC_WSDLS_PARAM_APPNAME_TITLE",
          "Numele aplicaţiei"
        },
        {
          "PUBLISH_BPC_WSDLS_PARAM_APPNAME_DESC",
          "Numele aplicaţiei BPC."
        },

        {
          "CREATE_HTM_MAIL_SESSION_TITLE",
          "Creare sesiune de poştă pentru Human Task Manager"
        },
        {
          "CREATE_HTM_MAIL_SESSION_DESC",
          "Creează sesiunea de poştă pentru Human Task Manager."
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_NODE_DESC",
          "Numele nodului pe care ar trebui creată sesiunea de poştă. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul serverName. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_SERVER_DESC",
          "Numele serverului pe care ar trebui creată sesiunea de poştă. Trebuie să specificaţi acest parametru dacă parametrul nodeName este deja specificat. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care ar trebui creată sesiunea de poştă. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName este specificat."
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_USER_ID_TITLE",
          "ID utilizator"
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_USER_ID_DESC",
          "ID-ul de utilizator care să fie folosit"
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_PASSWORD_TITLE",
          "Parolă"
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_PASSWORD_DESC",
          "Parolă"
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_MAILSERVER_TITLE",
          "Server de poştă"
        },
        {
          "CREATE_HTM_MAIL_SESSION_PARAM_MAILSERVER_DESC",
          "Numele de gazdă al serverului de poştă."
        },

        {
          "GET_HTM_MAIL_SESSION_TITLE",
          "Obţinere sesiune de poştă pentru Human Task Manager"
        },
        {
          "GET_HTM_MAIL_SESSION_DESC",
          "Obţine sesiunea de poştă pentru Human Task Manager"
        },
        {
          "GET_HTM_MAIL_SESSION_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "GET_HTM_MAIL_SESSION_PARAM_NODE_DESC",
          "Numele nodului pe care este configurată sesiunea de poştă. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul serverName. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "GET_HTM_MAIL_SESSION_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "GET_HTM_MAIL_SESSION_PARAM_SERVER_DESC",
          "Numele serverului pe care este configurată sesiunea de poştă. Trebuie să specificaţi acest parametru dacă parametrul nodeName este deja specificat. Trebuie să specificaţi acest parametru dacă parametrul clusterName este deja specificat."
        },
        {
          "GET_HTM_MAIL_SESSION_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "GET_HTM_MAIL_SESSION_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care este configurată sesiunea de poştă. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName este specificat."
        },

        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TITLE",
          "Creare extensie de configurare implicită WCCM pentru Business Process Choreographer"
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_DESC",
          "Creează o extensie de configurare implicită WCCM pentru Business Process Choreographer."
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TARGET_TITLE",
          "Domeniul pentru care trebuie creată extensia de configurare WCCM pentru Business Process Choreographer."
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TARGET_DESC",
          "Domeniul pentru care trebuie creată extensia de configurare WCCM pentru Business Process Choreographer. Acest lucru este opţional, puteţi fie specifica nodul/serverul/clusterul, fie folosi obiectul destinaţie."
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_NODE_DESC",
          "Numele nodului pe care extensia de configurare WCCM pentru Business Process Choreographer ar trebui creată. Nu specificaţi acest parametru dacă parametrul clusterName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_SERVER_DESC",
          "Numele serverului pe care extensia de configurare WCCM pentru Business Process Choreographer ar trebui creată. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul nodeName. Nu specificaţi acest parametru dacă parametrul clusterName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care extensia de configurare WCCM pentru Business Process Choreographer ar trebui creată. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_OVERWRITE_TITLE",
          "Suprascriere cu valori implicite"
        },
        {
          "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_OVERWRITE_DESC",
          "Suprascrieţi setările cu valori implicite dacă acestea există."
        },

        {
          "CREATE_BPC_DB_CONFIG_TITLE",
          "Creare sursă de date pentru Business Process Choreographer"
        },
        {
          "CREATE_BPC_DB_CONFIG_DESC",
          "Creaţi o sursă de date pentru Business Process Choreographer."
        },
        {
          "CREATE_BPC_DB_CONFIG_TARGET_TITLE",
          "Domeniul pentru care ar trebui creată configuraţia bazei de date."
        },
        {
          "CREATE_BPC_DB_CONFIG_TARGET_DESC",
          "Domeniul pentru care ar trebui creată configuraţia bazei de date. Acest lucru este opţional, puteţi fie specifica parametrii de nod/server/cluster, fie folosi obiectul destinaţie."
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_NODE_DESC",
          "Numele nodului pe care ar trebui creată configuraţia bazei de date. Nu specificaţi acest parametru dacă parametrul clusterName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_SERVER_DESC",
          "Numele serverului pe care ar trebui creată configuraţia bazei de date. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul nodeName. Nu specificaţi acest parametru dacă parametrul clusterName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care ar trebui creată configuraţia bazei de date. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_PROVIDER_DESC",
          "Numele Furnizorului JDBC."
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_PROVIDER_TITLE",
          "Nume Furnizor"
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_DB_SERVER_DESC",
          ""
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_DB_SERVER_TITLE",
          ""
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_DB_PORT_DESC",
          ""
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_DB_PORT_TITLE",
          ""
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_DB_NAME_DESC",
          ""
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_DB_NAME_TITLE",
          ""
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_DB_AUTH_ALIAS_DESC",
          ""
        },
        {
          "CREATE_BPC_DB_CONFIG_PARAM_DB_AUTH_ALIAS_TITLE",
          ""
        },
        {
          "CREATE_JDBC_PROVIDER_TITLE",
          "Creare Furnizor JDBC"
        },
        {
          "CREATE_JDBC_PROVIDER_DESC",
          "Creează un Furnizor JDBC dintr-un şablon."
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_PROVIDER_DESC",
          "Numele Furnizorului JDBC"
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_PROVIDER_TITLE",
          "Nume Furnizor"
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_NODE_DESC",
          "Numele nodului pe care ar trebui creat Furnizorul JDBC. Nu specificaţi acest parametru dacă parametrul clusterName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_SERVER_DESC",
          "Numele serverului pe care ar trebui creat Furnizorul JDBC. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul nodeName. Nu specificaţi acest parametru dacă parametrul clusterName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care ar trebui creat Furnizorul JDBC. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName sau un obiect destinaţie este specificat."
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_REMOVE_DATA_SOURCE_TITLE",
          "Înlăturaţi sursa de date implicită."
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_REMOVE_DATA_SOURCE_DESC",
          "Specifică dacă sursa de date care este creată în mod implicit trebuie înlăturată."
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_DESCRIPTION_TITLE",
          "Descriere"
        },
        {
          "CREATE_JDBC_PROVIDER_PARAM_DESCRIPTION_DESC",
          "Descrierea pentru Furnizorul JDBC."
        },
        {
          "CREATE_JDBC_PROVIDER_TARGET_TITLE",
          "Domeniul pentru care ar trebui creat Furnizorul JDBC."
        },
        {
          "CREATE_JDBC_PROVIDER_TARGET_DESC",
          "Domeniul pe care ar trebui creat Furnizorul JDBC. Acest lucru este opţional, puteţi fie specifica parametrii de nod/server/cluster, fie folosi obiectul destinaţie."
        },

        {
          "GET_JDBC_PROVIDER_TITLE",
          "Obţinere Furnizor JDBC"
        },
        {
          "GET_JDBC_PROVIDER_DESC",
          "Obţine un Furnizor JDBC dintr-un şablon ."
        },
        {
          "GET_JDBC_PROVIDER_PARAM_PROVIDER_DESC",
          "Numele Furnizorului JDBC."
        },
        {
          "GET_JDBC_PROVIDER_PARAM_PROVIDER_TITLE",
          "Nume furnizor."
        },
        {
          "GET_JDBC_PROVIDER_PARAM_NODE_DESC",
          "Numele nodului pe care este configurat Furnizorul JDBC. Nu specificaţi acest parametru dacă parametrul clusterName sau un obiect destinaţie este specificat."
        },
        {
          "GET_JDBC_PROVIDER_PARAM_NODE_TITLE",
          "Nume nod"
        },
        {
          "GET_JDBC_PROVIDER_PARAM_SERVER_DESC",
          "Numele serverului pe care este configurat Furnizorul JDBC. Dacă specificaţi acest parametru, atunci trebuie specificat şi parametrul nodeName. Nu specificaţi acest parametru dacă parametrul clusterName sau un obiect destinaţie este specificat."
        },
        {
          "GET_JDBC_PROVIDER_PARAM_SERVER_TITLE",
          "Nume server"
        },
        {
          "GET_JDBC_PROVIDER_PARAM_CLUSTER_DESC",
          "Numele clusterului pe care este configurat Furnizorul JDBC. Nu specificaţi acest parametru dacă parametrul nodeName sau serverName sau un obiect destinaţie este specificat."
        },
        {
          "GET_JDBC_PROVIDER_PARAM_CLUSTER_TITLE",
          "Nume cluster"
        },
        {
          "GET_JDBC_PROVIDER_TARGET_TITLE",
          "Domeniul pe care este configurat Furnizorul JDBC."
        },
        {
          "GET_JDBC_PROVIDER_TARGET_DESC",
          "Domeniul pe care este configurat Furnizorul JDBC. Acest lucru este opţional, puteţi fie specifica nodul/serverul/clusterul, fie folosi obiectul destinaţie."
        },

        {
          "GET_JDBC_PROVIDER_TEMPLATE_TITLE",
          "Obţinere şablon de Furnizor JDBC"
        },
        {
          "GET_JDBC_PROVIDER_TEMPLATE_DESC",
          "Obţine un şablon de Furnizor JDBC."
        },
        {
          "GET_JDBC_PROVIDER_TEMPLATE_PARAM_PROVIDER_DESC",
          "Numele şablonului de Furnizor JDBC."
        },
        {
          "GET_JDBC_PROVIDER_TEMPLATE_PARAM_PROVIDER_TITLE",
          "Nume şablon."
        },

        {
          "GET_AUTHENTICATION_ALIAS_TITLE",
          "Obţineţi un alias de autentificare J2C"
        },
        {
          "GET_AUTHENTICATION_ALIAS_DESC",
          "Obţine un alias de autentificare J2C."
        },
        {
          "GET_AUTHENTICATION_ALIAS_PARAM_ALIAS_DESC",
          "Numele aliasului."
        },
        {
          "GET_AUTHENTICATION_ALIAS_PARAM_ALIAS_TITLE",
          "Alias"
        },

        {
          "GET_CUSTOM_PROPERTY_VALUE_TITLE",
          "Obţineţi o valoare de proprietate personalizată"
        },
        {
          "GET_CUSTOM_PROPERTY_VALUE_DESC",
          "Obţine valoarea proprietăţii personalizate dintr-un obiect de configurare."
        },
        {
          "GET_CUSTOM_PROPERTY_VALUE_TARGET_TITLE",
          "Obiectul destinaţie."
        },
        {
          "GET_CUSTOM_PROPERTY_VALUE_TARGET_DESC",
          "Obiectul de unde ar trebui citită proprietatea personalizată."
        },
        {
          "GET_CUSTOM_PROPERTY_VALUE_PARAM_PROPERTY_NAME_TITLE",
          "Nume proprietate."
        },
        {
          "GET_CUSTOM_PROPERTY_VALUE_PARAM_PROPERTY_NAME_DESC",
          "Valoarea atributului de nume al proprietăţii personalizate."
        },

        {
          "SET_CUSTOM_PROPERTY_TITLE",
          "Setare proprietate personalizată"
        },
        {
          "SET_CUSTOM_PROPERTY_DESC",
          "Setează o proprietate personalizată pe un obiect de configurare."
        },
        {
          "SET_CUSTOM_PROPERTY_TARGET_TITLE",
          "Obiectul destinaţie."
        },
        {
          "SET_CUSTOM_PROPERTY_TARGET_DESC",
          "Obiectul unde ar trebui creată proprietatea personalizată."
        },
        {
          "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_TITLE",
          "Nume proprietate."
        },
        {
          "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_DESC",
          "Valoarea atributului de nume al proprietăţii personalizate."
        },
        {
          "SET_CUSTOM_PROPERTY_PARAM_DESCRIPTION_TITLE",
          "Descriere proprietate."
        },
        {
          "SET_CUSTOM_PROPERTY_PARAM_DESCRIPTION_DESC",
          "Valoarea atributului de descriere al proprietăţii personalizate."
        },
        {
          "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_VALUE_TITLE",
          "Valoare proprietate."
        },
        {
          "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_VALUE_DESC",
          "Valoarea atributului de valoare al proprietăţii personalizate."
        },

        {
          "REMOVE_CUSTOM_PROPERTY_TITLE",
          "Înlăturare proprietate personalizată"
        },
        {
          "REMOVE_CUSTOM_PROPERTY_DESC",
          "Înlătură o proprietate personalizată de pe un obiect de configurare."
        },
        {
          "REMOVE_CUSTOM_PROPERTY_TARGET_TITLE",
          "Obiectul destinaţie."
        },
        {
          "REMOVE_CUSTOM_PROPERTY_TARGET_DESC",
          "Obiectul de unde ar trebui înlăturată proprietatea personalizată."
        },
        {
          "REMOVE_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_TITLE",
          "Nume proprietate."
        },
        {
          "REMOVE_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_DESC",
          "Valoarea atributului de nume al proprietăţii personalizate."
        },

        {
          "CREATE_AUTHENTICATION_ALIAS_TITLE",
          "Creare alias de autentificare J2C"
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_DESC",
          "Creează un alias de autentificare J2C."
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_PARAM_USER_ID_TITLE",
          "ID utilizator"
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_PARAM_USER_ID_DESC",
          "ID-ul de utilizator care să fie folosit."
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_PARAM_PASSWORD_TITLE",
          "Parolă"
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_PARAM_PASSWORD_DESC",
          "Parola care să fie folosită."
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_PARAM_ALIAS_TITLE",
          "Alias"
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_PARAM_ALIAS_DESC",
          "Numele aliasului."
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_PARAM_DESCRIPTION_TITLE",
          "Descriere"
        },
        {
          "CREATE_AUTHENTICATION_ALIAS_PARAM_DESCRIPTION_DESC",
          "Descrierea pentru acest alias de autentificare."
        }
    };
}
