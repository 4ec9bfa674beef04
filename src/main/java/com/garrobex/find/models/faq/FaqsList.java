/*
 * Holds one question and its answer as two plain strings from the question and answer keys. No
 * markup is parsed or stripped here, so any formatting in the answer text reaches callers
 * unchanged.
 */
package com.garrobex.find.models.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one question and its (HTML) answer.
 */
public class FaqsList {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
