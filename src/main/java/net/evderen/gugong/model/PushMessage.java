package net.evderen.gugong.model;

import java.io.Serializable;

/**
 * A push message as received: its type (-1 for a custom message), its text and an optional title.
 */
public class PushMessage implements Serializable {
    /**
     * Keep this value unchanged, or messages serialized under it will no longer deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Type and text are fixed at construction; title is optional and may stay null.
     */
    private final int type;
    private final String msg;
    private String title;

    public PushMessage(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
