// Stand-in for the configuration parser: a "<Name value>" ... "</Name>" block, or the whole file
// (the global container, whose name and value are null).
package oracle.ohs.parser;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import oracle.ohs.DataSourceProvider;

public class Container {
    private final String name;
    private String value;
    private final int linenum;
    private final List<String> fileLines;
    private final DataSourceProvider provider;
    private final List<Container> containers = new ArrayList<Container>();
    private final List<DirectiveLine> directives = new ArrayList<DirectiveLine>();

    Container(String name, String value, int linenum, List<String> fileLines, DataSourceProvider provider) {
        this.name = name;
        this.value = value;
        this.linenum = linenum;
        this.fileLines = fileLines;
        this.provider = provider;
    }

    void add(Container container) {
        containers.add(container);
    }

    void add(DirectiveLine directive) {
        directives.add(directive);
    }

    public String getName() {
        return name;
    }

    public String getContainerName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getContainerValue() {
        return value;
    }

    /** Rewrites the container's opening line, keeping its indentation. */
    public void setValue(String value) {
        this.value = value;
        String line = fileLines.get(linenum - 1);
        fileLines.set(linenum - 1, line.substring(0, line.indexOf(line.trim())) + "<" + name + " " + value + ">");
    }

    /** The containers directly inside this one, in file order. */
    public List<Container> getContainers(boolean expandIncludes, boolean recursive, boolean parseComments) {
        return new ArrayList<Container>(containers);
    }

    /** Directives of that name, ignoring case, in line order; with recursive, nested ones too. */
    public List<DirectiveLine> findDirectiveByName(String directiveName, boolean recursive, boolean expandIncludes, boolean parseComments) {
        List<DirectiveLine> found = new ArrayList<DirectiveLine>();
        for (DirectiveLine directive : directives) {
            if (directive.getName().equalsIgnoreCase(directiveName)) {
                found.add(directive);
            }
        }
        if (recursive) {
            for (Container container : containers) {
                found.addAll(container.findDirectiveByName(directiveName, true, expandIncludes, parseComments));
            }
            found.sort(Comparator.comparingInt(DirectiveLine::getLinenum));
        }
        return found;
    }

    /** Files named by Include lines anywhere in this container, wildcard patterns left out. */
    public List<IncludedFile> getIncludedFiles(boolean expandIncludes, boolean recursive, boolean parseComments) {
        List<IncludedFile> files = new ArrayList<IncludedFile>();
        for (String include : includes()) {
            if (!isPattern(include)) {
                files.add(new IncludedFile(include));
            }
        }
        return files;
    }

    /** Include lines anywhere in this container whose file name holds a wildcard. */
    public List<MultiFileInclude> getMultiFileIncludes(boolean expandIncludes, boolean recursive, boolean parseComments) {
        List<MultiFileInclude> patterns = new ArrayList<MultiFileInclude>();
        for (String include : includes()) {
            if (isPattern(include)) {
                patterns.add(new MultiFileInclude(include, provider));
            }
        }
        return patterns;
    }

    private List<String> includes() {
        List<String> names = new ArrayList<String>();
        for (DirectiveLine directive : findDirectiveByName("Include", true, false, false)) {
            names.add(directive.getValue().replace("\"", "").trim());
        }
        for (DirectiveLine directive : findDirectiveByName("IncludeOptional", true, false, false)) {
            names.add(directive.getValue().replace("\"", "").trim());
        }
        return names;
    }

    private static boolean isPattern(String fileName) {
        return fileName.indexOf('*') >= 0 || fileName.indexOf('?') >= 0 || fileName.indexOf('[') >= 0;
    }

    /** Writes the whole file back: unchanged lines as they were read, changed ones rewritten. */
    public void write(PrintWriter writer, boolean writeIncludes) {
        for (String line : fileLines) {
            writer.println(line);
        }
        writer.flush();
    }
}
