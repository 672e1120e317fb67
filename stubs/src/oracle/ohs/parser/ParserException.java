// Stand-in for the configuration parser's error: the file's <...> and </...> lines do not pair up.
package oracle.ohs.parser;

public class ParserException extends Exception {
    public ParserException(String message) {
        super(message);
    }
}
