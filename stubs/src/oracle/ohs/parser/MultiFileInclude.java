// Stand-in for the configuration parser: an Include line whose last part holds a wildcard,
// such as "moduleconf/*.conf", expanded against the parser's root folder.
package oracle.ohs.parser;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.activation.FileDataSource;

import oracle.ohs.DataSourceProvider;

public class MultiFileInclude {
    private final String includePattern;
    private final DataSourceProvider provider;

    MultiFileInclude(String includePattern, DataSourceProvider provider) {
        this.includePattern = includePattern;
        this.provider = provider;
    }

    public String getIncludePattern() {
        return includePattern;
    }

    /** The matching files in name order, each named as the pattern names its folder. */
    public List<IncludedFile> getIncludedFileContents() {
        int slash = includePattern.lastIndexOf('/');
        String folder = slash < 0 ? "" : includePattern.substring(0, slash + 1);
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + includePattern.substring(slash + 1));
        String[] names = ((FileDataSource) provider.getDataSource(folder.isEmpty() ? "." : folder)).getFile().list();
        List<IncludedFile> files = new ArrayList<IncludedFile>();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (matcher.matches(Paths.get(name))) {
                    files.add(new IncludedFile(folder + name));
                }
            }
        }
        return files;
    }
}
