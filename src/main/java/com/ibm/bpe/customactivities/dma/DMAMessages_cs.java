/*
 * Supplies Czech message texts for the data management activity as a java.util.ListResourceBundle.
 * When ResourceBundle.getBundle is asked for this bundle's base name with a Czech locale, it can
 * pick this class by its _cs suffix and then call getContents to fill its key lookup. Callers
 * fetch a message by its DMA key, such as getString("DMA00004"), and get back the matching CWWBI
 * text with its numbered placeholders still unfilled. The table is the only state, a static array
 * shared by every instance.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Nachrichten-Resource-Bundle für Daten-Management-Aktivität
 * 
 */
public class DMAMessages_cs extends ListResourceBundle {

    /**
     * Each row is a key and value pair: the String key is DMA plus five digits, and the text
     * starts with a CWWBI number that repeats those digits, so DMA00031 carries CWWBI0031W. Keys
     * skip numbers; for example there is no DMA00009. A lookup of a missing key here goes to a
     * parent bundle if one is set, and otherwise raises MissingResourceException. The {0}
     * placeholders and doubled quotes follow java.text.MessageFormat syntax. Formatting DMA00019
     * with ORDERS gives "Příkazy vyčištění pro tabulku 'ORDERS' nebyly spuštěny.", since ''
     * becomes one quote. Keys must stay String and values non-null, because ListResourceBundle
     * throws on a null key or value when it builds its lookup.
     */
    private static final Object[][] resources = {
        { "DMA00001","CWWBI0001E: Rozpoznáno neznámé rozšíření třídy ''{0}'': ''{1}.''" },
        { "DMA00002","CWWBI0002E: Část INTO příkazu SELECT INTO/VALUES INTO nelze odstranit: ''{0}.''" },
        { "DMA00003","CWWBI0003E: Skutečný počet sloupců (''{0}'') neodpovídá počtu výstupních parametrů (''{1}'') příkazu SELECT INTO: ''{2}.''" },
        { "DMA00004","CWWBI0004W: Výsledek příkazu SELECT INTO ''{0}'' neobsahuje žádné řádky. Výstupní parametry nebudou vyplněny." },
        { "DMA00005","CWWBI0005E: Výsledkem úplného skalárního výběru, příkazu SELECT INTO nebo příkazu VALUES INTO je více než jeden řádek. Má dopady na příkaz ''{0}.''" },
        { "DMA00006","CWWBI0006W: Došlo k výjimce SQLException při spuštění příkazů vyčištění." },
        { "DMA00007","CWWBI0007W: Došlo k výjimce SQLException při zavírání připojení k databázi." },
        { "DMA00008","CWWBI0008E: Existuje ''{0}'' nedostatečně zadaných odkazů na sadu vstupů." },
        { "DMA00010","CWWBI0010E: Název rozhraní JNDI zdroje dat odkazu na sadu (''{0}'') se neshoduje s názvem rozhraní JNDI zdroje dat úseku kódu SQL (''{1}'')." },
        { "DMA00011","CWWBI0011E: Došlo k výjimce při zpracování aktivity. Bude vrácena porucha." },
        { "DMA00012","CWWBI0012E: Dojde k poruše (QName: ''{0}'', zpráva: ''{1}'', kód chyby SQL: ''{2}'', stav SQL: ''{3}'')."},
        { "DMA00013","CWWBI0013E: V definici příkazu SQL se smíšeným obsahem (položka mapy funkcí: ''{0}'', ''{1}'') bylo nalezeno neznámé rozšíření." },
        { "DMA00014","CWWBI0014E: Došlo k interní chybě." },
        { "DMA00016","CWWBI0016E: Příkaz SELECT INTO a VALUES INTO ''{0}'' musí mít alespoň jeden výstupní parametr." },
        { "DMA00019","CWWBI0019I: Příkazy vyčištění pro tabulku ''{0}'' nebyly spuštěny." },
        { "DMA00020","CWWBI0020W: Nelze nalézt odkaz na výslednou sadu pro pozici ''{0}''. Tato výsledná sada se přeskočí." },
        { "DMA00021","CWWBI0021W: Rozšíření modelu s oborem názvů ''{0}'' a xsi:type ''{1}'' nelze převést na název třídy Java." },
        { "DMA00025","CWWBI0025E: Proměnná ''{0}'' neobsahuje platný odkaz na sadu." },
        { "DMA00026","CWWBI0026E: Aktivita správy dat nebude zpracována kvůli chybě při spuštění procesu. Zpráva výjimky: ''{0}.''" },
        { "DMA00027","CWWBI0027E: Nelze odvodit datový typ proměnné ''{0}'' v dotazu ''{1}''." },
        { "DMA00028","CWWBI0028E: Hodnota proměnné ''{0}'' v dotazu ''{1}'' nemá jednoduchý typ. Skutečný typ je ''{2}.''" },
        { "DMA00029","CWWBI0029E: Došlo k výjimce při spouštění instance procesu. Proces nebude spuštěn." },
        { "DMA00030","CWWBI0030W: Došlo k výjimce při spuštění příkazu vyčištění ''{0}'' instance procesu. Výjimka bude ignorována." },
        { "DMA00031","CWWBI0031W: Došlo k výjimce při otevírání připojení pro zdroj dat s použitím názvu rozhraní JNDI ''{0}.'' Příkaz vyčištění ''{1}'' instance procesu bude ignorován. Následuje trasování zásobníku." },
        { "DMA00032","CWWBI0032E: Došlo k výjimce při instalaci šablony procesu." },
        { "DMA00033","CWWBI0033W: Došlo k výjimce při odinstalaci šablony procesu. Výjimka bude ignorována." },
        { "DMA00034","CWWBI0034E: Hodnota parametru SQL ''{0}'' v proměnné ''{1}'' je null." },
        { "DMA00036","CWWBI0036E: Odkaz na sadu s vyčištěním nastaveným na ''Zahodit tabulku na konci aktivity'' nebyl připraven ve stejné aktivitě." },
        { "DMA00037","CWWBI0037E: Došlo k výjimce při otevírání souboru podnikového archivu (EAR)."},
        { "DMA00038","CWWBI0038W: Došlo k výjimce při zpracování operace AtomicSQLSnippetSequence, bude spuštěna transakce odvolání."},
        { "DMA00039","CWWBI0039W: Hodnota parametru ''{0}'' InvokeInformationService je null." },
        { "DMA00100","CWWBI0100E: Nalezen neznámý typ těla SQL {0}." },
        { "DMA00101","CWWBI0101E: V definici příkazu SQL se smíšeným obsahem bylo nalezeno neznámé rozšíření (položka mapy funkcí: ''{0}'', ''{1}'')." },
        { "DMA00102","CWWBI0102E: Zadaný příkaz SQL je prázdný." },
        { "DMA00104","CWWBI0104E: Chybí atribut ''position'' ve vícenásobných odkazech na výsledné sady." },
        { "DMA00105","CWWBI0105E: Záporná pozice ''{0}'' není platnou pozicí u odkazu na výslednou sadu." },
        { "DMA00106","CWWBI0106E: Pozice ''{0}'' odkazu na výslednou sadu je vyšší než skutečný počet výsledných sad minus 1 (''{1}'')." },
        { "DMA00107","CWWBI0107E: Odkaz na výslednou sadu obsahuje duplicitní pozici, ''{0}.''" },
        { "DMA00108","CWWBI0108E: V odkazech na výslednou sadu chybí pozice ''{0}''." },
        { "DMA00110","CWWBI0110E: Nebyla zadána žádná proměnná zdroje dat." },
        { "DMA00111","CWWBI0111W: Specifikace zdroje dat obsahuje atribut proměnné i vloženou definici zdroje dat. Bude použita vložená definice." },
        { "DMA00113","CWWBI0113E: Název schématu může být poskytnut pouze tehdy, je-li atribut ''Generate name'' nastaven na ''no''." },
        { "DMA00114","CWWBI0114E: Název tabulky může být poskytnut pouze tehdy, je-li atribut ''Generate name'' nastaven na ''no.''" },
        { "DMA00115","CWWBI0115E: Specifikace odkazu na sadu daného příkazu neobsahuje atribut proměnné ani vloženou definici odkazu na sadu." },
        { "DMA00116","CWWBI0116W: Specifikace odkazu na sadu obsahuje atribut proměnné i vloženou definici odkazu na sadu. Bude použita vložená definice." },
        { "DMA00118","CWWBI0118E: Prvek specifikace parametru musí obsahovat atribut vlastnosti nebo dotazu." },
        { "DMA00119","CWWBI0119E: Zadaná proměnná neexistuje: ''{0}.''" },
        { "DMA00121","CWWBI0121I: Ověření platnosti vytvořilo následující informační zprávu: ''{0}.''" },
        { "DMA00122","CWWBI0122W: Došlo k varování ověření platnosti: ''{0}.''" },
        { "DMA00123","CWWBI0123E: Došlo k chybě ověření platnosti: ''{0}.''" },
        { "DMA00124","CWWBI0124E: Proměnná ''{0}'' má nesprávný typ (skutečný typ je '''{'{1}'}'{2}'', avšak očekávaný typ je '''{'{3}'}'{4}'')." },
        { "DMA00125","CWWBI0125E: Druh parametru ''{0}'' dotazu pro aktivitu RetrieveSet může být pouze IN." },
        { "DMA00126","CWWBI0126E: Dotaz aktivity RetrieveSet obsahuje jiné odkazy na sadu než odkaz v proměnné ''{0}'' definovaný jako zdroj." },
        { "DMA00127","CWWBI0127E: Atributy přípravy a vyčištění odkazu na vstupní sadu ''{0}'' musí být nastaveny na ''no.''" },
        { "DMA00128","CWWBI0128E: Atribut přípravy pro odkaz na výslednou sadu na pozici ''{0}'' je nastaven na ''no'', ale atribut vyčištění není." },
        { "DMA00129","CWWBI0129E: Příkaz SQL má být patrně SELECT INTO nebo VALUES INTO, ale nedefinuje žádné výstupní parametry." },
        { "DMA00130","CWWBI0130E: Aktivita SQL má výstupní parametr, ale zdá se, že se nejedná o SELECT INTO, VALUES INTO ani CALL." },
        { "DMA00131","CWWBI0131E: Aktivita SQL má ''{0}'' definovány odkazy na výslednou sadu, ale zdá se, že to není žádný z příkazů typu ''{1}''." },
        { "DMA00132","CWWBI0132E: Proměnná ''{0}'' je zadána v souboru <název_procesu>.ids, v procesu však neexistuje." },
        { "DMA00133","CWWBI0133E: Aktivita Informační služba není podporována." }
    };

    /**
     * Get resources of this resource bundle.
     *
     * @return Object[][] resources
     */
    public Object[][] getContents() {

        // Returns the same static array on every call, not a fresh one. ListResourceBundle reads
        // it once, on its first lookup, and copies the rows into its own hash map, so a repeated
        // key would end up with the later row's text. A new message needs a new row with an unused
        // key. A language bundle without that row falls back through its parent chain as described
        // for the table.
        return resources;
    }
}
