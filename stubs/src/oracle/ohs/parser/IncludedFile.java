// Stand-in for the configuration parser: a file named by an Include line.
package oracle.ohs.parser;

public class IncludedFile {
    private final String includedFilename;

    IncludedFile(String includedFilename) {
        this.includedFilename = includedFilename;
    }

    /** The name as written, relative to the including file's folder unless absolute. */
    public String getIncludedFilename() {
        return includedFilename;
    }
}
