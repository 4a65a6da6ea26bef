package Classes;

import java.util.Vector;

public class Response {
    private Vector<Question> questionList;

    public Vector<Question> getQuestionList() {
        return questionList;
    }
}
