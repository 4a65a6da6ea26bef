/*
 * Holds the list of questions; the getter returns the live Vector itself.
 */
package Classes;

import java.util.Vector;

public class Response {
    private Vector<Question> questionList = new Vector<>();

    public Vector<Question> getQuestionList() {
        return questionList;
    }
}
