/*
 * Holds one comment's text, set once in the constructor and only read after that.
 */
package unnamed;

/** One comment of an ad's comment list (CommentDialogHelper). */
public class Comment {
    private String content;

    public Comment(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
