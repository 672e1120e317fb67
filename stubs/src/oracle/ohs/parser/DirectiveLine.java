// Stand-in for the configuration parser: one directive line, "Name value".
package oracle.ohs.parser;

import java.util.List;

public class DirectiveLine {
    private final String name;
    private String value;
    private final String filename;
    private final int linenum;
    private final List<String> fileLines;

    DirectiveLine(String name, String value, String filename, int linenum, List<String> fileLines) {
        this.name = name;
        this.value = value;
        this.filename = filename;
        this.linenum = linenum;
        this.fileLines = fileLines;
    }

    public String getName() {
        return name;
    }

    public String getDirectiveName() {
        return name;
    }

    /** The rest of the line after the name, quotes kept. */
    public String getValue() {
        return value;
    }

    public String getDirectiveValue() {
        return value;
    }

    /** Rewrites this line, keeping its indentation. */
    public void setValue(String value) {
        this.value = value;
        String line = fileLines.get(linenum - 1);
        fileLines.set(linenum - 1, line.substring(0, line.indexOf(line.trim())) + name + " " + value);
    }

    /** The path of the file the line came from. */
    public String getFilename() {
        return filename;
    }

    public int getLinenum() {
        return linenum;
    }
}
