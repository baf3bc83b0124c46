package com.velratia.MainUI.Data;

/**
 * A Java class so that Kotlin callers can use both the properties and setName()/setOwnerId().
 */
public class CommentRequestModel {
    private String name;
    private String email;
    private String message;
    private Integer ownerId;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Integer getOwnerId() { return ownerId; }
    public void setOwnerId(Integer ownerId) { this.ownerId = ownerId; }
}
