/*
 * Serializable form for user feedback: a rating as an int, plus problem type, description and
 * contact text, carried through plain accessors. toString prints all four fields, the contact text
 * included, on a single line.
 */
package com.zenvora.nmhj.data.model.bean;

import java.io.Serializable;

/**
 * 提交建议的Bean
 */
public class SubmitSuggestionBean implements Serializable {
    /**
     * No range check is made, so any value the caller sets is kept as is, and the value is 0 when
     * never set.
     */
    private int experienceEvaluation;
    private String problemType;
    private String problemDescription;
    private String contact;

    public String getContact() {
        return contact;
    }

    public int getExperienceEvaluation() {
        return experienceEvaluation;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setExperienceEvaluation(int experienceEvaluation) {
        this.experienceEvaluation = experienceEvaluation;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    @Override
    public String toString() {
        // Quotes the three strings but not the rating. A null string prints as 'null' inside the
        // quotes, so it reads the same as the literal text "null".
        return "SubmitSuggestionBean{" +
                "experienceEvaluation=" + experienceEvaluation +
                ", problemType='" + problemType + '\'' +
                ", problemDescription='" + problemDescription + '\'' +
                ", contact='" + contact + '\'' +
                '}';
    }
}
