/*
 * Holds one defence grade row: the text, grade name and icon URL that QjPreventGradeAdapter shows
 * in its content, name and image views. Values are set through setters and read through getters.
 */
package com.taldalin.weather.business.alertDetail.bean;

/**
 * <pre>
 *     desc ：防御等级-各级别bean
 * </pre>
 */
public class QjPreventGradeBean {

    private String content;

    private String gradeName;

    private String imageUrl;

    public String getContent() {
        return content;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
