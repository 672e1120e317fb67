/*
 * Gives German text for the message keys of the OHS cloning plugin as a ListResourceBundle. The
 * _de suffix makes ResourceBundle.getBundle choose this class whenever the requested locale's
 * language is German, such as de or de_DE, and getBundle sets the unsuffixed base bundle as its
 * parent. A lookup first checks the table from getContents and, on a miss, moves to the parent, so
 * a key missing here still resolves to English text rather than failing. Message numbering,
 * suffixes and placeholders follow the base bundle, so one key serves both languages.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * OHS T2P plugin specific message
 *
 * The following messages belong to OHS T2P plugin module, and all the messages are related to it.
 */
public class OHSComponentCloningResources_de extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle instantiates this class by reflection, which needs a public
     * constructor with no arguments; adding parameters or narrowing its access would stop this
     * German bundle from loading. The body is empty because all lookups come from getContents
     * through the superclass. Loaded bundles are cached by getBundle per base name and locale, so
     * this constructor normally runs once per class loader and locale rather than on every lookup.
     */
    public OHSComponentCloningResources_de() {
    }

    /**
     * Each row pairs a key with its German value, and the key must match the base bundle's key
     * character for character. A differently spelled key only adds a new entry and leaves the
     * English text showing for the real key. Placeholders keep the base numbering so the same
     * arguments land in the right slots: with "8080" and "8081", CLONE-26117-INFO reads " Der Port
     * 8080 ist nicht frei. Es wird ein neuer Port 8081 zugewiesen." The umlauts are stored in this
     * Java source, so javac must read it with the encoding it was saved in, or the text comes out
     * garbled.
     */
    public static final Object[][] contents =
        { 
            { "CLONE-26001-ERR",
                " OHS-T2P-Property-Datei ist ungültig." },
            { "CLONE-26001-CAUSE",
                " Entweder war die Property-Datei nicht vorhanden oder die Eingaben waren ungültig." },
            { "CLONE-26001-ACTION",
                " Stellen Sie sicher, dass die Property-Datei {0} einen gültigen Eintrag enthält." },
            { "CLONE-26002-ERR",
                " OHS-Cloning war nicht erfolgreich." },
            { "CLONE-26002-CAUSE",
                " OHS konnte nicht erstellt werden." },
            { "CLONE-26002-ACTION",
                " Weitere Einzelheiten finden Sie in der Clone-Logdatei." },
            
            { "CLONE-26003-ERR",
                            " Fehler bei der Validierung von Listening-Host und -Port." },
            { "CLONE-26003-CAUSE",
                            " Die Ursachen waren:\n{0}" },
            { "CLONE-26003-ACTION",
                            " Stellen Sie sicher, dass die angegebenen Listening-Host- und -Portwerte richtig und die Ports auf dem entsprechenden Host frei sind." },
            
            // source env.
            { "CLONE-26101-INFO",
                " Die folgenden OHS-Komponenten sind in der Domain konfiguriert: {0}." },
            { "CLONE-26102-INFO",
                " CopyConfig-Vorgang für Komponente {0} wird ausgeführt ..." },
            { "CLONE-26103-INFO",
                " CopyConfig-Vorgang für Komponente {0} ist abgeschlossen." },
            { "CLONE-26104-INFO",
                " Konfiguration wird im Verschiebungsplan erfasst ..." },
            { "CLONE-26105-INFO",
                " Konfiguration wurde im Verschiebungsplan erfasst." },
            { "CLONE-26106-INFO",
                " Konfigurationsdateien werden archiviert ..." },
            { "CLONE-26107-INFO",
                " Archivierung der Konfigurationsdateien abgeschlossen." },
            { "CLONE-26108-INFO",
                " WebGate-Konfiguration wird gegebenenfalls erfasst ..." },
            { "CLONE-26110-INFO",
                " Konfigurationseigenschaften von Konfigurationsgruppe {0} werden validiert ..." },
            { "CLONE-26111-INFO",
                " Konfigurationseigenschaften von Konfigurationsgruppe {0} werden validiert und aktualisiert." },
            { "CLONE-26113-INFO",
                " Virtueller Port {0} ist nicht in Listening-Portliste enthalten." },
            { "CLONE-26114-INFO",
                " Virtueller Port wird auf {0} festgelegt." },
            { "CLONE-26115-INFO",
                " Virtueller Port ist nicht in der neuen Listening-Portliste enthalten. Dieser virtuelle Hostport wird unverändert belassen." },
            { "CLONE-26116-INFO",
                " Webgate-spezifische Konfiguration wird gegebenenfalls aktualisiert ..." },
            { "CLONE-26117-INFO",
                " Der Port {0} ist nicht frei. Es wird ein neuer Port {1} zugewiesen." },
            { "CLONE-26118-INFO",
                " Archivierung von {0}-Dateien gestartet, sofern zutreffend ..." },
            { "CLONE-26119-INFO",
                " Archivierung von {0}-Dateien beendet." },
            { "CLONE-26120-INFO",
                " Wiederherstellung der {0}-Dateien aus dem Archiv wurde gestartet ..." },
            { "CLONE-26121-INFO",
                " Wiederherstellung der {0}-Dateien aus dem Archiv ist abgeschlossen." },

            // source - target common
            { "CLONE-26122-INFO",
                " Instanzverzeichnis, Komponentenname und Oracle Home werden aktualisiert ..." },
            { "CLONE-26123-INFO",
                " Instanzverzeichnis, Komponentenname und Oracle Home wurden erfolgreich aktualisiert." },
            { "CLONE-26124-INFO",
                " Anweisung und Container werden aktualisiert ..." },
            { "CLONE-26125-INFO",
                " Anweisung und Container wurden erfolgreich aktualisiert." },
            { "CLONE-26127-INFO",
                " Validierung des Listening- und virtuellen Hosts wird durchgeführt ..." },

            // target side
            { "CLONE-26128-INFO",
                " Alle XML-Dateien unter {0} werden aktualisiert ..." },
            { "CLONE-26129-INFO",
                " Alle XML-Dateien unter {0} wurden erfolgreich aktualisiert." },
            { "CLONE-26130-INFO",
                " Alle Konfigurationsdateien werden aktualisiert ..." },
            { "CLONE-26131-INFO",
                " Alle Konfigurationsdateien wurden erfolgreich aktualisiert." },
            { "CLONE-26133-INFO",
                " Konfigurationsdatei {0} ist nicht vorhanden. Dateikorrektur kann nicht ausgeführt werden." },
            { "CLONE-26134-INFO",
                " In der Quellumgebung war die Konfigurationsdatei {0} nicht im Instanz-Home enthalten. In der Zielumgebung wird versucht, sie in demselben Verzeichnis wiederherzustellen." },
            { "CLONE-26135-INFO",
                " Es wurde versucht, die Konfigurationsdatei in {0} wiederherzustellen, dieser Pfad ist jedoch bereits vorhanden. Deshalb wird die Konfigurationsdatei nicht erneut wiederhergestellt." },
            { "CLONE-26136-INFO",
                " Konfigurationsdatei wird unter {0} extrahiert ..." },
            { "CLONE-26137-INFO",
                " Konfigurationsdatei {0} wurde erfolgreich wiederhergestellt." },
            { "CLONE-26138-INFO",
                " Es wurde versucht, {0}-Anweisung in {1} wiederherzustellen, dieser Pfad ist jedoch bereits vorhanden. Deshalb wird die Anweisung nicht erneut wiederhergestellt." },
            { "CLONE-26139-INFO",
                " Anweisungsdateien werden unter {0} extrahiert ..." },
           
            { "CLONE-26143-INFO",
                " Kennwort der PL/SQL-Datenbank wird verschlüsselt, sofern vorhanden." },
            { "CLONE-26144-INFO",
                " Keine Konfigurationsdatei enthält das Kennwort der PL/SQL-Datenbank." },
            { "CLONE-26145-INFO",
                " Verschlüsselung des Kennworts der PL/SQL-Datenbank ist nicht erfolgt." },
            { "CLONE-26146-INFO",
                " Konfigurationsdatei {0} wurde nicht aus dem Archiv wiederhergestellt. Verschlüsselung wird nicht durchgeführt." },
            { "CLONE-26147-INFO",
                " Konfigurationsdatei {0} ist nicht vorhanden. Verschlüsselung wird nicht durchgeführt." },
            { "CLONE-26148-INFO",
                " Kennwortfeld in der Konfigurationsdatei {0} wird aktualisiert." },
            { "CLONE-26149-INFO",
                " Kennwort für {0} kann nicht aus der Datei {1} abgerufen werden." },
            { "CLONE-26150-INFO",
                " Kennwortfeld in der Konfigurationsdatei {0} kann nicht aktualisiert werden." },
            { "CLONE-26151-INFO",
                " Kennwortfeld wurde in der Konfigurationsdatei {0} erfolgreich aktualisiert." },
            { "CLONE-26152-INFO",
                " Kennwort der PL/SQL-Datenbank wird verschlüsselt ..." },
            { "CLONE-26153-INFO",
                " Kennwort der PL/SQL-Datenbank wurde erfolgreich verschlüsselt." },
            { "CLONE-26154-INFO",
                " Kennwort der PL/SQL-Datenbank kann nicht verschlüsselt werden." },
            { "CLONE-26155-INFO",
                " Berechtigung von Konfigurationsdateien wird wiederhergestellt ..." },
            { "CLONE-26156-INFO",
                " Berechtigung von Konfigurationsdateien wurde erfolgreich wiederhergestellt." },
            { "CLONE-26157-INFO",
                " Berechtigung von Konfigurationsdateien kann nicht wiederhergestellt werden." },    
            { "CLONE-26158-INFO",
                " Kennwortfeld in der Konfigurationsdatei {0} kann nicht aktualisiert werden." },        
            { "CLONE-26159-INFO",
                " Verschiebungsplan für OHS-Komponente \"{0}\" wird validiert ..." },    
            { "CLONE-26160-INFO",
                "Im Verschiebungsplan lautet der Name der Eigenschaft {0} und der Wert für diese ist leer. Der Wert darf nicht leer sein." },
            { "CLONE-26161-INFO",
                " Im Verschiebungsplan ist der Name der Eigenschaft {0}. Der Wert {1} ist keine gültige Ganzzahl. Er muss eine gültige Ganzzahl sein." },
            { "CLONE-26162-INFO",
                " Oradav-Konfigurationsdatei wird aktualisiert, sofern vorhanden ..." },
            { "CLONE-26163-INFO",
                " Oradav-Konfigurationsdatei wird aktualisiert ..." },
            { "CLONE-26164-INFO",
                " Oradav-Kennwort wird verschlüsselt ..." },
            { "CLONE-26165-INFO",
                " Oradav-Kennwort wurde erfolgreich verschlüsselt." },
            { "CLONE-26166-INFO",
                " Oradav-Kennwort kann nicht verschlüsselt werden." },
            { "CLONE-26167-INFO",
                " Oradav-Konfigurationsdatei wurde erfolgreich aktualisiert." },
            { "CLONE-26168-INFO",
                " Oradav-Konfigurationsdatei kann nicht aktualisiert werden." },
            { "CLONE-26169-INFO",
                " Webgate-Installationsverzeichnis wird aktualisiert, sofern vorhanden ..." },
            { "CLONE-26170-INFO",
                " Webgate-Installationsverzeichnis wurde erfolgreich in Konfigurationsdateien aktualisiert." },
            { "CLONE-26171-INFO",
                " Konfigurationseigenschaften von Konfigurationsgruppe {0} werden validiert ..." },
            { "CLONE-26172-INFO",
                " Konfigurationseigenschaften von Konfigurationsgruppe {0} werden validiert." },
                
            // target side
            { "CLONE-26181-INFO",
                " Die folgenden OHS-Komponenten sind im Verschiebungsplan vorhanden: {0}." },
            { "CLONE-26182-INFO",
                " Ausführung von pasteConfig für OHS-Komponente {0} wurde gestartet ..." },
            { "CLONE-26183-INFO",
                " Ausführung von pasteConfig für OHS-Komponente {0} ist abgeschlossen." },
                
                
            // Start of topology related info messages
            { "CLONE-26201-INFO",
                " In der Domain ist keine OHS-Komponente konfiguriert." },
            { "CLONE-26202-INFO",
                " Die folgenden OHS-Komponenten sind in der Domain konfiguriert: {0}." },
            { "CLONE-26203-INFO",
                " Admin-Server wird neu gestartet, damit die Konfigurationsdateien übereinstimmen ..." },
            { "CLONE-26204-INFO",
                " Alle OHS-Komponenten werden gestartet ..." },
            { "CLONE-26205-INFO",
                " Die folgenden Komponenten {0} werden gestartet, weil sie als Ziel für den Admin-Server in der Quellumgebung bestimmt waren. Es wird erwartet, dass sie auch als Ziel für den Admin-Server in der Zielumgebung bestimmt sind ... " },
            { "CLONE-26206-INFO",
                " OHS-Komponente {0} wird gestartet ..." },
            { "CLONE-26207-INFO",
                " OHS-Komponente {0} wurde erfolgreich gestartet ..." },    
                
                // Trace messages
            { "CLONE-26301-TRC",
                " OracleASComponent-Objekt für OHS-Komponente wird erstellt ..." },
            { "CLONE-26302-TRC",
                " OracleASComponent-Objekt wurde erfolgreich erstellt." },
            { "CLONE-26303-TRC",
                " OracleASComponentProperties-Objekt für OHS-Komponente wird erstellt ..." },
            { "CLONE-26304-TRC",
                " OracleASComponentProperties-Objekt wurde erfolgreich erstellt." },
            { "CLONE-26305-TRC",
                " OHS-Parameter für pasteConfig-Vorgang sind: {0}." },   
            { "CLONE-26306-TRC",
                " {0}-Verschiebungsplan wird gedruckt ..." },        
            { "CLONE-26307-TRC",
                " Konfigurationsdatei {0} wird mit Dateikorrekturprogramm aktualisiert ..." },        
        };

    /**
     * ListResourceBundle calls this once, under a lock, when the first key is requested from this
     * bundle, and copies every row into a HashMap that all later lookups use. During that copy, a
     * null key or value throws NullPointerException and a non-String key throws
     * ClassCastException, making every lookup through this bundle fail. A key listed twice keeps
     * its later value. Parent fallback is not handled here: handleGetObject searches only this
     * table, and getObject asks the base bundle when that search returns null.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so all instances and any reader of the public
        // field see the same rows. CLONE-26204-INFO and CLONE-26206-INFO have rows only here, so
        // they resolve only when this German bundle is chosen. CLONE-26004 and CLONE-26005 have no
        // rows here, so a German lookup for them returns the base bundle's English text through
        // the parent.
        return contents;
    }
}
