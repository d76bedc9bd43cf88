/*
 * Deprecated cookie source holding a title and a subtitle; its extra token is always null.
 */
package unnamed;

@Deprecated
public class PairInfo implements CookieSource {

    public String title;
    public String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public OssFederationToken getExtra() {
        return null;
    }
}
