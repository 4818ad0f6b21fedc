/*
 * Checked parse failure; getErrMsg returns the same text as getMessage.
 */
package BradeVel;

public class ParseErrorEx extends Exception {
    public ParseErrorEx(String msg) {
        super(msg);
    }

    public String getErrMsg() {
        return getMessage();
    }
}
