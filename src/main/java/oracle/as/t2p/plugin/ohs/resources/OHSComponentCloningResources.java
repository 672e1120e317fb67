/*
 * Maps the message keys of the OHS cloning plugin to English text through ListResourceBundle.
 * getContents hands the key-value table to the superclass. The superclass builds its lookup map
 * from that table the first time any key is requested, then answers getString and getObject calls
 * from the map. Each key joins a number to a suffix: an error number has ERR, CAUSE and ACTION
 * rows, while INFO and TRC rows stand alone. With no locale suffix in its name, this class is the
 * base bundle, so the German variant in the same package falls back to it for any key it lacks.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * All of the message objects used by this class are here.
 */
public class OHSComponentCloningResources extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates class-based bundles by reflection, which needs a public
     * constructor that takes no arguments; giving this one parameters or less than public access
     * would make the bundle fail to load. The body stays empty because the superclass does all
     * lookup work from getContents. getBundle caches loaded bundles per base name and locale by
     * default, so this constructor normally runs once per class loader and locale rather than on
     * every lookup.
     */
    public OHSComponentCloningResources() {
    }

    /**
     * Each row is a two-element array of a key and its value; keys must be unique strings, and
     * values come back verbatim, including the leading space each one here begins with. The {0}
     * and {1} markers are positional slots in java.text.MessageFormat syntax: with arguments
     * "8080" and "8081", CLONE-26117-INFO becomes " The port 8080 is not free. Assigning new port
     * 8081." If an Integer is passed instead, MessageFormat groups the digits by locale, so 8080
     * prints as 8,080 in English. CLONE-26003-CAUSE puts a newline before {0}, so a multi-line
     * list of causes starts on its own line.
     */
    public static final Object[][] contents =
        { 
            { "CLONE-26001-ERR",
                " OHS T2P property file is invalid." },
            { "CLONE-26001-CAUSE",
                " Either property file did not exist or had invalid inputs." },
            { "CLONE-26001-ACTION",
                " Make sure that the property file {0} has a valid entry." },
            { "CLONE-26002-ERR",
                " OHS cloning has failed." },
            { "CLONE-26002-CAUSE",
                " OHS creation failed." },
            { "CLONE-26002-ACTION",
                " Check the clone log file for more details." },
            
            { "CLONE-26003-ERR",
                            " Error in validating listen host and port." },
            { "CLONE-26003-CAUSE",
                            " The causes were:\n{0}" },
            { "CLONE-26003-ACTION",
                            " Make sure the listen host and port values provided are correct and the ports are free on the corresponding host." },
            { "CLONE-26004-ERR",
                " Moveplan validation failed for OHS component." },
            { "CLONE-26004-CAUSE",
                " There was no movable component of type {0} and name {1} in the source moveplan." },
            { "CLONE-26004-ACTION",
                " Make sure that the movable component type and name are not chnaged in the moveplan." },
            { "CLONE-26005-ERR",
                " Moveplan validation failed for OHS component." },
            { "CLONE-26005-CAUSE",
                " The possible causes are: \n {0}" },
            { "CLONE-26005-ACTION",
                " Make sure that you have updated only values of READ_WRITE config properties of OHS component." },
            
            // source env.
            { "CLONE-26101-INFO",
                " Following OHS components are configured in the domain :{0}." },
            { "CLONE-26102-INFO",
                " Performing copyConfig operation for component {0} ..." },
            { "CLONE-26103-INFO",
                " CopyConfig operation for component {0} is completed." },
            { "CLONE-26104-INFO",
                " Capturing configuration in the moveplan ..." },
            { "CLONE-26105-INFO",
                " Captured configuration in the moveplan." },
            { "CLONE-26106-INFO",
                " Archiving configuration files ..." },
            { "CLONE-26107-INFO",
                " Archive of configuration files completed." },
            { "CLONE-26108-INFO",
                " Capturing WebGate configuration, if any ..." },
            { "CLONE-26110-INFO",
                " Validating config properties of config group {0}..." },
            { "CLONE-26111-INFO",
                " Config properties of config group {0} are validated and updated." },
            { "CLONE-26113-INFO",
                " Virtual port {0} is not in listen port list." },
            { "CLONE-26114-INFO",
                " Setting virtual port to {0}." },
            { "CLONE-26115-INFO",
                " Virtual port is not in the new listen port list. Leaving this virtual host port as it is." },
            { "CLONE-26116-INFO",
                " Updating webgate specific configuration, if any ..." },
            { "CLONE-26117-INFO",
                " The port {0} is not free. Assigning new port {1}." },
            { "CLONE-26118-INFO",
                " Archive of {0} files started, if any..." },
            { "CLONE-26119-INFO",
                " Archive of {0} files finished." },
            { "CLONE-26120-INFO",
                " Restoring {0} files from the archive started ..." },
            { "CLONE-26121-INFO",
                " Restoring {0} files from the archive completed." },

            // source - target common
            { "CLONE-26122-INFO",
                " Updating instance location, component name and Oracle Home ..." },
            { "CLONE-26123-INFO",
                " Instance location, component name and Oracle Home updated successfully." },
            { "CLONE-26124-INFO",
                " Updating directive and container..." },
            { "CLONE-26125-INFO",
                " Directive and container are updated successfully." },
            { "CLONE-26127-INFO",
                " Performing validation of Listen and Virtualhost ..." },

            // target side
            { "CLONE-26128-INFO",
                " Updating all xml files under {0}..." },
            { "CLONE-26129-INFO",
                " All xml files under {0} are updated successfully." },
            { "CLONE-26130-INFO",
                " Updating all configuration files ..." },
            { "CLONE-26131-INFO",
                " All configuration files are updated successfully." },
            { "CLONE-26133-INFO",
                " Configuration file {0} does not exist. Unable to run file fixer." },
            { "CLONE-26134-INFO",
                " In source environment, configuration file {0} was outside of the instance home. In target environment, trying to restore to same location." },
            { "CLONE-26135-INFO",
                " An attempt was made to restore configuration file at {0}, but this path already exists. So configuration file will not be restored again." },
            { "CLONE-26136-INFO",
                " Extracting configuration file under {0}..." },
            { "CLONE-26137-INFO",
                " Configuration file {0} is restored successfully." },
            { "CLONE-26138-INFO",
                " An attempt was made to restore {0} directive at {1}, but this path already exists. So directive will not be restored again." },
            { "CLONE-26139-INFO",
                " Extracting directive files under {0}..." },
           
            { "CLONE-26143-INFO",
                " Obfuscating PLSQL database password, if exists." },
            { "CLONE-26144-INFO",
                " No configuration file carries PLSQL database password." },
            { "CLONE-26145-INFO",
                " Obfuscation of PLSQL database password did not happen." },
            { "CLONE-26146-INFO",
                " Configuration file {0} was not restored from the archive. Obfuscate will not be performed." },
            { "CLONE-26147-INFO",
                " Configuration file {0} does not exist. Obfuscate will not be performed." },
            { "CLONE-26148-INFO",
                " Updating password field in the configuration file {0}." },
            { "CLONE-26149-INFO",
                " Unable to retrieve password for {0} from file {1}." },
            { "CLONE-26150-INFO",
                " Unable to update password field in the configuration file {0}." },
            { "CLONE-26151-INFO",
                " Password field is updated in the configuration file {0} successfully." },
            { "CLONE-26152-INFO",
                " Obfuscating PLSQL database password..." },
            { "CLONE-26153-INFO",
                " PLSQL database password obfuscated successfully." },
            { "CLONE-26154-INFO",
                " Unable to obfuscate PLSQL database password." },
            { "CLONE-26155-INFO",
                " Restoring permission of configuration files..." },
            { "CLONE-26156-INFO",
                " Permission of configuration files are restored successfully." },
            { "CLONE-26157-INFO",
                " Unable to restore permission of configuration files." },    
            { "CLONE-26158-INFO",
                " Unable to update password field in the configuration file {0}." },        
            { "CLONE-26159-INFO",
                " Validating move plan for OHS component \"{0}\" ..." },    
            { "CLONE-26160-INFO",
                " From move plan, the name of the property is {0}, and its value is empty. Value cannot be empty." },
            { "CLONE-26161-INFO",
                " From move plan, the name of the property is {0}, and its value {1} is not a valid integer. It should be a valid integer." },
            { "CLONE-26162-INFO",
                " Updating oradav configuration file, if exists ..." },
            { "CLONE-26163-INFO",
                " Updating oradav configuration file ..." },
            { "CLONE-26164-INFO",
                " Obfuscating oradav password..." },
            { "CLONE-26165-INFO",
                " Oradav password is obfuscated successfully." },
            { "CLONE-26166-INFO",
                " Unable to obfuscate oradav password." },
            { "CLONE-26167-INFO",
                " Oradav configuration file is updated successfully." },
            { "CLONE-26168-INFO",
                " Unable to update oradav configuration file." },
            { "CLONE-26169-INFO",
                " Updating webgate install directory, if present ..." },
            { "CLONE-26170-INFO",
                " Webgate install directory is updated successfully in configuration files." },
            { "CLONE-26171-INFO",
                " Validating config properties of config group {0}..." },
            { "CLONE-26172-INFO",
                " Config properties of config group {0} are validated." },
                
            // target side
            { "CLONE-26181-INFO",
                " Following OHS components are present in the moveplan :{0}." },
            { "CLONE-26182-INFO",
                " Executing pasteConfig for OHS component {0} started ..." },
            { "CLONE-26183-INFO",
                " Execution of pasteConfig for OHS component {0} completed." },
                
                
            // Start of topology related info messages
            { "CLONE-26201-INFO",
                " No OHS component is configured in the domain." },
            { "CLONE-26202-INFO",
                " Following OHS components are configured in the domain :{0}." },
            { "CLONE-26203-INFO",
                " Restarting admin server so that configuration files will be in sync ..." },
            { "CLONE-26205-INFO",
                " Starting following components {0} as they were targeted for admin server in the src env and expecting that they are targeted for admin server in target env ... " },
            { "CLONE-26207-INFO",
                " OHS component {0}  is started successfully.." },
                
             // Trace messages
            { "CLONE-26301-TRC",
                " Building OracleASComponent object for OHS component..." },
            { "CLONE-26302-TRC",
                " OracleASComponent object is created successfully." },
            { "CLONE-26303-TRC",
                " Building OracleASComponentProperties object for OHS component ..." },
            { "CLONE-26304-TRC",
                " OracleASComponentProperties object is created successfully." },
            { "CLONE-26305-TRC",
                " OHS parameters for pasteConfig operation are : {0}." },   
            { "CLONE-26306-TRC",
                " Printing {0} move plan ..." },        
            { "CLONE-26307-TRC",
                " Updating configuration file {0} through file fixer ..." },        
                
        };

    /**
     * ListResourceBundle calls this once, under a lock, when the first key is looked up, and
     * copies every row into a HashMap that serves all later lookups; changes made to the array
     * after that point are not seen. While copying, it casts each key to String and throws
     * NullPointerException for a null key or value, or ClassCastException for a non-String key.
     * One bad row therefore makes every lookup in the bundle fail. A key listed twice keeps the
     * value of its later row.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so every instance of this bundle and any code
        // reading the public field see the same rows. CLONE-26204-INFO and CLONE-26206-INFO appear
        // only in the German table. Under a locale that resolves to this base bundle alone, asking
        // for either key finds no row, and getString throws MissingResourceException. The
        // CLONE-26004 and CLONE-26005 rows appear only here, so German lookups for them get
        // English text through the parent fallback.
        return contents;
    }
}
