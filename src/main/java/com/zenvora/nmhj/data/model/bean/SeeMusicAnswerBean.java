/*
 * Plain holder for one question's text and two answer strings, set and read through matching
 * accessors with no checks.
 */
package com.zenvora.nmhj.data.model.bean;

public class SeeMusicAnswerBean {
    private String questionContent;
    /**
     * The underscore names carry into the accessor names, such as getAnswer_one and setAnswer_two,
     * unlike questionContent.
     */
    private String answer_one;
    private String answer_two;

    public String getAnswer_one() {
        return answer_one;
    }

    public String getAnswer_two() {
        return answer_two;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setAnswer_one(String answer_one) {
        this.answer_one = answer_one;
    }

    public void setAnswer_two(String answer_two) {
        this.answer_two = answer_two;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }
}
